/*
 * Binds an item_room_status_gold_area layout: an image, a title and the ConstraintLayout root,
 * which is exposed twice, as getRoot and as llRoomStatusGoldArea. inflate creates the view
 * detached, optionally adds it to the parent, and passes it to bind, which checks iv_img and then
 * tv_title and throws naming the first one absent.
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

public final class ItemRoomStatusGoldAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ConstraintLayout llRoomStatusGoldArea;

    @NonNull
    public final TextView tvTitle;

    private ItemRoomStatusGoldAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImg, @NonNull ConstraintLayout llRoomStatusGoldArea,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llRoomStatusGoldArea = llRoomStatusGoldArea;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomStatusGoldAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomStatusGoldAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own
        // ConstraintLayout and not the parent.
        View root = inflater.inflate(R.layout.item_room_status_gold_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomStatusGoldAreaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            // If iv_img is absent the block is left before tv_title is checked, so the message
            // names iv_img even when both are missing.
            if (ivImg == null) {
                break missingId;
            }

            // No lookup is made for llRoomStatusGoldArea: the root itself is that view, so the
            // field and rootView refer to the same object and id is not changed by this step.
            ConstraintLayout llRoomStatusGoldArea = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRoomStatusGoldAreaBinding((ConstraintLayout) rootView, ivImg,
                    llRoomStatusGoldArea, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
