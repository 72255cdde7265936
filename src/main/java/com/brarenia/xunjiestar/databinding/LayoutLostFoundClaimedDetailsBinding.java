/*
 * Wraps the layout for claimed lost-and-found details in typed references: five TextViews and a
 * CustomTextView tvState under a ConstraintLayout root. The inflate overloads inflate
 * layout_lost_found_claimed_details and then call bind. bind checks each of the six ids in a fixed
 * order and passes the views to the private constructor. Callers write the claimed and processing
 * details through the public fields. A missing id stops bind with a NullPointerException that
 * names it.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class LayoutLostFoundClaimedDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClaimedMsg;

    @NonNull
    public final TextView tvClaimedName;

    @NonNull
    public final TextView tvProcessingMethodMsg;

    @NonNull
    public final TextView tvProcessingTime;

    @NonNull
    public final TextView tvProcessingTimeMsg;

    @NonNull
    public final CustomTextView tvState;

    private LayoutLostFoundClaimedDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvClaimedMsg, @NonNull TextView tvClaimedName,
            @NonNull TextView tvProcessingMethodMsg, @NonNull TextView tvProcessingTime,
            @NonNull TextView tvProcessingTimeMsg, @NonNull CustomTextView tvState) {
        this.rootView = rootView;
        this.tvClaimedMsg = tvClaimedMsg;
        this.tvClaimedName = tvClaimedName;
        this.tvProcessingMethodMsg = tvProcessingMethodMsg;
        this.tvProcessingTime = tvProcessingTime;
        this.tvProcessingTimeMsg = tvProcessingTimeMsg;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLostFoundClaimedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() and the root has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLostFoundClaimedDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false and done manually below. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_lost_found_claimed_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLostFoundClaimedDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The lookups run in the order declared, from tv_claimed_msg to tv_state. id always holds
        // the id of the lookup that just ran, so a break reports the first one that is absent. For
        // example, if only tv_state is absent, five lookups succeed and the exception names
        // tv_state.
        missingId: {
            id = R.id.tv_claimed_msg;
            TextView tvClaimedMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimedMsg == null) {
                break missingId;
            }

            id = R.id.tv_claimed_name;
            TextView tvClaimedName = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimedName == null) {
                break missingId;
            }

            id = R.id.tv_processing_method_msg;
            TextView tvProcessingMethodMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingMethodMsg == null) {
                break missingId;
            }

            id = R.id.tv_processing_time;
            TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingTime == null) {
                break missingId;
            }

            id = R.id.tv_processing_time_msg;
            TextView tvProcessingTimeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingTimeMsg == null) {
                break missingId;
            }

            id = R.id.tv_state;
            // tv_state must be a CustomTextView, as declared by the field type that receives it.
            CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed, and it needs a ConstraintLayout root for
            // the cast.
            return new LayoutLostFoundClaimedDetailsBinding((ConstraintLayout) rootView, tvClaimedMsg,
                    tvClaimedName, tvProcessingMethodMsg, tvProcessingTime, tvProcessingTimeMsg,
                    tvState);
        }
        // The resource name of the failing id is what appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
