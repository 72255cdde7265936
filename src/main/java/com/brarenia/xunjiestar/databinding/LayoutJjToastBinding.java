/*
 * Wraps the layout_jj_toast layout in typed references to its ConstraintLayout root, the inner
 * ConstraintLayout clConent and the two TextViews tvMsg and tvTitle. The inflate overloads inflate
 * the layout and then call bind, which finds each child by id before building the object. Callers
 * fill the text fields and show getRoot() wherever they display it. If any of the three ids is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutJjToastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clConent;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private LayoutJjToastBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clConent, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clConent = clConent;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJjToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJjToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens by hand
        // below, and it requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_jj_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJjToastBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // clConent is looked up first, then tv_msg and tv_title. A break leaves id at the lookup
        // that failed, and the code after the block reports exactly that id.
        missingId: {
            id = R.id.cl_conent;
            ConstraintLayout clConent = ViewBindings.findChildViewById(rootView, id);
            if (clConent == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type fails here with a
            // ClassCastException even though all three children were found.
            return new LayoutJjToastBinding((ConstraintLayout) rootView, clConent, tvMsg, tvTitle);
        }
        // The id is turned into its resource name so the exception text identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
