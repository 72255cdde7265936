/*
 * Binds a small layout whose root is a LinearLayout, exposing a CustomConstraintLayout and two
 * TextViews as final fields. inflate builds the tree and calls bind, which checks the three ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;

public final class LayoutUnprocessableCountBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a root of another type makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomConstraintLayout clUnprocessable;

    @NonNull
    public final TextView tvUnprocessableCount;

    @NonNull
    public final TextView tvUnprocessableTime;

    private LayoutUnprocessableCountBinding(@NonNull LinearLayout rootView,
            @NonNull CustomConstraintLayout clUnprocessable, @NonNull TextView tvUnprocessableCount,
            @NonNull TextView tvUnprocessableTime) {
        this.rootView = rootView;
        this.clUnprocessable = clUnprocessable;
        this.tvUnprocessableCount = tvUnprocessableCount;
        this.tvUnprocessableTime = tvUnprocessableTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving attaching to the caller.
     */
    @NonNull
    public static LayoutUnprocessableCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUnprocessableCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps the return value the
        // inflated root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_unprocessable_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUnprocessableCountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each lookup, so the break after a null result carries the
            // missing view's id. If only tv_unprocessable_time is absent, the first two checks
            // pass and the third reports it.
            id = R.id.cl_unprocessable;
            CustomConstraintLayout clUnprocessable = ViewBindings.findChildViewById(rootView, id);
            if (clUnprocessable == null) {
                break missingId;
            }

            id = R.id.tv_unprocessable_count;
            TextView tvUnprocessableCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnprocessableCount == null) {
                break missingId;
            }

            id = R.id.tv_unprocessable_time;
            TextView tvUnprocessableTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUnprocessableTime == null) {
                break missingId;
            }

            return new LayoutUnprocessableCountBinding((LinearLayout) rootView, clUnprocessable, tvUnprocessableCount,
                    tvUnprocessableTime);
        }
        // Converts the numeric id to its resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
