/*
 * Wraps the layout_main_header layout, exposing two ImageViews (ivLocation, ivMessage) and a
 * TextView tvLocation under a ConstraintLayout root. inflate builds the header and then calls
 * bind. bind verifies the three children by id and stores them, and the caller then sets the
 * location text and icon behaviour through the fields. If any of the ids is absent, bind throws a
 * NullPointerException with that id's resource name.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutMainHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvLocation;

    private LayoutMainHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLocation, @NonNull ImageView ivMessage,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.ivMessage = ivMessage;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the header unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. When attachToParent is true the view is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_main_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The order is iv_location, iv_message, tv_location. The first null result breaks out with
        // id still set to that view's id, and later ids are not checked.
        missingId: {
            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // All three children exist by this point. The root must be a ConstraintLayout or the
            // cast throws.
            return new LayoutMainHeaderBinding((ConstraintLayout) rootView, ivLocation, ivMessage,
                    tvLocation);
        }
        // The failing id is turned into its resource name so that the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
