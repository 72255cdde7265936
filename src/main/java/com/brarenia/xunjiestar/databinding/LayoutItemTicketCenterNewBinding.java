/*
 * Wraps the ticket-center list item layout in typed view references. Both inflate overloads build
 * the view tree from R.layout.layout_item_ticket_center_new and then call bind. bind can also wrap
 * a row that is already inflated; it finds the seven children by id and hands them to the private
 * constructor. The object only keeps those references and the ConstraintLayout root that getRoot
 * returns, so callers set text, images and visibility through the public fields. bind fails at
 * once with a NullPointerException naming the first id it cannot find.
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

public final class LayoutItemTicketCenterNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvTimeoutNum;

    @NonNull
    public final View viewLine2;

    private LayoutItemTicketCenterNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivWarning, @NonNull TextView tvMessageContent,
            @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime,
            @NonNull TextView tvOrderTitle, @NonNull TextView tvTimeoutNum,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivWarning = ivWarning;
        this.tvMessageContent = tvMessageContent;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTitle = tvOrderTitle;
        this.tvTimeoutNum = tvTimeoutNum;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTicketCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTicketCenterNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit that
        // container, and attach is always false here. When attachToParent is true the view is
        // added by hand instead, so parent must then be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_ticket_center_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTicketCenterNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if tv_order_num is absent, the first two lookups succeed and id equals
        // R.id.tv_order_num when the throw below runs.
        missingId: {
            id = R.id.iv_warning;
            ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_timeout_num;
            TextView tvTimeoutNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeoutNum == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast needs the layout
            // root to be a ConstraintLayout; any other root type throws a ClassCastException here.
            return new LayoutItemTicketCenterNewBinding((ConstraintLayout) rootView, ivWarning,
                    tvMessageContent, tvOrderNum, tvOrderTime, tvOrderTitle, tvTimeoutNum,
                    viewLine2);
        }
        // Converts the numeric id into its resource name, in the package:type/entry form, so the
        // message names the absent view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
