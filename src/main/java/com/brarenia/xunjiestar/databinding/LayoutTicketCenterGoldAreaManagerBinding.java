/*
 * Binds a layout whose root is a ConstraintLayout holding four LinearLayout groups and eight
 * TextViews, giving callers typed final references to each. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each of the twelve ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Nothing is looked up again after
 * construction, so the references are valid only for the tree passed to bind.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Immutable once built; the only way to get one is through inflate or bind.
 */
public final class LayoutTicketCenterGoldAreaManagerBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, typed as ConstraintLayout since bind casts the
     * root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cleanOrder;

    @NonNull
    public final LinearLayout customerOrder;

    @NonNull
    public final LinearLayout inspectionOrder;

    @NonNull
    public final LinearLayout llMaintenanceWorkOrder;

    @NonNull
    public final TextView tvCleanOrderCount;

    @NonNull
    public final TextView tvCleanOrderTitle;

    @NonNull
    public final TextView tvCustomerOrderCount;

    @NonNull
    public final TextView tvCustomerOrderTitle;

    @NonNull
    public final TextView tvInspectionOrderCount;

    @NonNull
    public final TextView tvInspectionOrderTitle;

    @NonNull
    public final TextView tvMaintenanceWorkOrder;

    @NonNull
    public final TextView tvMaintenanceWorkOrderNum;

    /**
     * Private so that every instance first passes through the null checks in bind.
     */
    private LayoutTicketCenterGoldAreaManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cleanOrder, @NonNull LinearLayout customerOrder,
            @NonNull LinearLayout inspectionOrder, @NonNull LinearLayout llMaintenanceWorkOrder,
            @NonNull TextView tvCleanOrderCount, @NonNull TextView tvCleanOrderTitle,
            @NonNull TextView tvCustomerOrderCount, @NonNull TextView tvCustomerOrderTitle,
            @NonNull TextView tvInspectionOrderCount, @NonNull TextView tvInspectionOrderTitle,
            @NonNull TextView tvMaintenanceWorkOrder, @NonNull TextView tvMaintenanceWorkOrderNum) {
        this.rootView = rootView;
        this.cleanOrder = cleanOrder;
        this.customerOrder = customerOrder;
        this.inspectionOrder = inspectionOrder;
        this.llMaintenanceWorkOrder = llMaintenanceWorkOrder;
        this.tvCleanOrderCount = tvCleanOrderCount;
        this.tvCleanOrderTitle = tvCleanOrderTitle;
        this.tvCustomerOrderCount = tvCustomerOrderCount;
        this.tvCustomerOrderTitle = tvCustomerOrderTitle;
        this.tvInspectionOrderCount = tvInspectionOrderCount;
        this.tvInspectionOrderTitle = tvInspectionOrderTitle;
        this.tvMaintenanceWorkOrder = tvMaintenanceWorkOrder;
        this.tvMaintenanceWorkOrderNum = tvMaintenanceWorkOrderNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form for inflate(inflater, null, false): the result has no parent, takes no layout
     * parameters from one and is not attached anywhere.
     */
    @NonNull
    public static LayoutTicketCenterGoldAreaManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTicketCenterGoldAreaManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, so inflate returns the new root itself.
        // The parent, when given, only lets the root's layout attributes be applied.
        View root = inflater.inflate(R.layout.layout_ticket_center_gold_area_manager, parent, false);
        // A null parent combined with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind repeats the id checks, so a layout edited to drop one of the twelve ids fails at
        // inflate time, not later at first use.
        return bind(root);
    }

    /**
     * Accepts a view inflated by other means, as long as its tree holds every required id and the
     * view itself is a ConstraintLayout. Otherwise the cast before the constructor throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutTicketCenterGoldAreaManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing.
            // With both customer_order and tv_clean_order_count absent, the second check breaks
            // first and customer_order is named.
            id = R.id.clean_order;
            LinearLayout cleanOrder = ViewBindings.findChildViewById(rootView, id);
            if (cleanOrder == null) {
                break missingId;
            }

            id = R.id.customer_order;
            LinearLayout customerOrder = ViewBindings.findChildViewById(rootView, id);
            if (customerOrder == null) {
                break missingId;
            }

            id = R.id.inspection_order;
            LinearLayout inspectionOrder = ViewBindings.findChildViewById(rootView, id);
            if (inspectionOrder == null) {
                break missingId;
            }

            id = R.id.ll_maintenance_work_order;
            LinearLayout llMaintenanceWorkOrder = ViewBindings.findChildViewById(rootView, id);
            if (llMaintenanceWorkOrder == null) {
                break missingId;
            }

            id = R.id.tv_clean_order_count;
            TextView tvCleanOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_clean_order_title;
            TextView tvCleanOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_customer_order_count;
            TextView tvCustomerOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_customer_order_title;
            TextView tvCustomerOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_inspection_order_count;
            TextView tvInspectionOrderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_inspection_order_title;
            TextView tvInspectionOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_maintenance_work_order;
            TextView tvMaintenanceWorkOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceWorkOrder == null) {
                break missingId;
            }

            id = R.id.tv_maintenance_work_order_num;
            TextView tvMaintenanceWorkOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceWorkOrderNum == null) {
                break missingId;
            }

            // Only reached once all twelve lookups returned non-null views.
            return new LayoutTicketCenterGoldAreaManagerBinding((ConstraintLayout) rootView, cleanOrder,
                    customerOrder, inspectionOrder, llMaintenanceWorkOrder, tvCleanOrderCount, tvCleanOrderTitle,
                    tvCustomerOrderCount, tvCustomerOrderTitle, tvInspectionOrderCount, tvInspectionOrderTitle,
                    tvMaintenanceWorkOrder, tvMaintenanceWorkOrderNum);
        }
        // After the break, id holds the id of the failed lookup, which getResourceName converts to
        // its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
