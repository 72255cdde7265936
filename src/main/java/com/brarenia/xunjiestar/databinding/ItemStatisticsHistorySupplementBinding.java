/*
 * Gives typed access to the seven text views of an item_statistics_history_supplement entry under
 * a ConstraintLayout root, one of them a CustomTextView for tv_fillNum. Both inflate overloads
 * create the layout without attaching it, add it to the parent only when asked, and then call
 * bind. bind resolves the children one at a time in declaration order and either returns a
 * complete holder or throws naming the first id it could not find, so no partial holder is
 * returned.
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

public final class ItemStatisticsHistorySupplementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCleaner;

    @NonNull
    public final TextView tvCountHintMsg;

    @NonNull
    public final CustomTextView tvFillNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReasonAdjustment;

    @NonNull
    public final TextView tvRoomNum;

    @NonNull
    public final TextView tvSupplementaryRegistrationTime;

    private ItemStatisticsHistorySupplementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCleaner, @NonNull TextView tvCountHintMsg,
            @NonNull CustomTextView tvFillNum, @NonNull TextView tvName,
            @NonNull TextView tvReasonAdjustment, @NonNull TextView tvRoomNum,
            @NonNull TextView tvSupplementaryRegistrationTime) {
        this.rootView = rootView;
        this.tvCleaner = tvCleaner;
        this.tvCountHintMsg = tvCountHintMsg;
        this.tvFillNum = tvFillNum;
        this.tvName = tvName;
        this.tvReasonAdjustment = tvReasonAdjustment;
        this.tvRoomNum = tvRoomNum;
        this.tvSupplementaryRegistrationTime = tvSupplementaryRegistrationTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticsHistorySupplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticsHistorySupplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached first makes root the layout's own top view, which bind casts to
        // ConstraintLayout; addView then attaches it if requested.
        View root = inflater.inflate(R.layout.item_statistics_history_supplement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticsHistorySupplementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so at the break it always names the view that
        // failed; for instance a missing tv_name leaves id equal to R.id.tv_name with three views
        // already found and the remaining three never searched.
        missingId: {
            id = R.id.tv_cleaner;
            TextView tvCleaner = ViewBindings.findChildViewById(rootView, id);
            if (tvCleaner == null) {
                break missingId;
            }

            id = R.id.tv_count_hint_msg;
            TextView tvCountHintMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvCountHintMsg == null) {
                break missingId;
            }

            id = R.id.tv_fillNum;
            // findChildViewById returns the view under the declared type, so a tv_fillNum element
            // that is not a CustomTextView would fail with ClassCastException rather than the
            // missing-view error.
            CustomTextView tvFillNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFillNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reason_adjustment;
            TextView tvReasonAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonAdjustment == null) {
                break missingId;
            }

            id = R.id.tv_room_num;
            TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNum == null) {
                break missingId;
            }

            id = R.id.tv_supplementary_registration_time;
            TextView tvSupplementaryRegistrationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementaryRegistrationTime == null) {
                break missingId;
            }

            // Arguments go in the constructor's parameter order, which is also the order of the
            // lookups above; the root cast requires a ConstraintLayout top element.
            return new ItemStatisticsHistorySupplementBinding((ConstraintLayout) rootView, tvCleaner,
                    tvCountHintMsg, tvFillNum, tvName, tvReasonAdjustment, tvRoomNum,
                    tvSupplementaryRegistrationTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
