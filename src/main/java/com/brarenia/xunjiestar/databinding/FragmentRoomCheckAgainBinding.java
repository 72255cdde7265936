/*
 * Wraps the fragment_room_check_again layout in a view-binding object holding the root
 * ConstraintLayout, the start button and the binding of an included info layout. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class FragmentRoomCheckAgainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStartClean;

    @NonNull
    public final LayoutRoomCheckAgainInfoBinding includeRoomCheckAgainInfo;

    private FragmentRoomCheckAgainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnStartClean,
            @NonNull LayoutRoomCheckAgainInfoBinding includeRoomCheckAgainInfo) {
        this.rootView = rootView;
        this.btnStartClean = btnStartClean;
        this.includeRoomCheckAgainInfo = includeRoomCheckAgainInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here. The parent, when given, only supplies layout params, and
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_room_check_again, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomCheckAgainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.btn_start_clean;
            Button btnStartClean = ViewBindings.findChildViewById(rootView, id);
            if (btnStartClean == null) {
                break missingId;
            }

            id = R.id.include_room_check_again_info;
            View includeRoomCheckAgainInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeRoomCheckAgainInfo == null) {
                break missingId;
            }
            // The included layout's root is wrapped by its own binding class, giving nested typed
            // access to its views.
            LayoutRoomCheckAgainInfoBinding binding_includeRoomCheckAgainInfo = LayoutRoomCheckAgainInfoBinding.bind(includeRoomCheckAgainInfo);

            // The cast requires the root view to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragmentRoomCheckAgainBinding((ConstraintLayout) rootView, btnStartClean,
                    binding_includeRoomCheckAgainInfo);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
