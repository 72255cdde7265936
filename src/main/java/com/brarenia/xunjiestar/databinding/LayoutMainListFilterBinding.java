/*
 * Wraps the layout_main_list_filter layout, exposing a RecyclerView rvRoomStatusList and a
 * TextView tvFloor under a ConstraintLayout root. inflate creates the layout and then calls bind.
 * bind checks both children by id and builds the object, and the caller then sets an adapter and
 * the floor text through the fields. A missing child makes bind throw a NullPointerException that
 * names its id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutMainListFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRoomStatusList;

    @NonNull
    public final TextView tvFloor;

    private LayoutMainListFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvRoomStatusList, @NonNull TextView tvFloor) {
        this.rootView = rootView;
        this.rvRoomStatusList = rvRoomStatusList;
        this.tvFloor = tvFloor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand when attachToParent is true, and this requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_main_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainListFilterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // rv_room_status_list is checked before tv_floor. If both are missing, only the
        // RecyclerView's id is reported, because the first break ends the block.
        missingId: {
            id = R.id.rv_room_status_list;
            RecyclerView rvRoomStatusList = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomStatusList == null) {
                break missingId;
            }

            id = R.id.tv_floor;
            TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
            if (tvFloor == null) {
                break missingId;
            }

            // Reached once both lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new LayoutMainListFilterBinding((ConstraintLayout) rootView, rvRoomStatusList,
                    tvFloor);
        }
        // The failing id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
