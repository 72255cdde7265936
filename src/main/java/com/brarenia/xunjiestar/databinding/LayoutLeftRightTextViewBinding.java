/*
 * Wraps the layout_left_right_text_view layout, exposing its two Button children as tvLeft and
 * tvRight under a ConstraintLayout root. inflate builds the view tree and then calls bind. bind
 * checks that both buttons exist and builds the object, and the caller then sets labels and click
 * listeners through the fields. If either id is missing, bind throws a NullPointerException naming
 * it.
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

public final class LayoutLeftRightTextViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button tvLeft;

    @NonNull
    public final Button tvRight;

    private LayoutLeftRightTextViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button tvLeft, @NonNull Button tvRight) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeftRightTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the returned root is detached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeftRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that the attaching is done below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_left_right_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeftRightTextViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // tv_left is checked before tv_right. If both are missing, only tv_left is reported,
        // because the first break ends the block.
        missingId: {
            id = R.id.tv_left;
            Button tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            Button tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutLeftRightTextViewBinding((ConstraintLayout) rootView, tvLeft, tvRight);
        }
        // The failing id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
