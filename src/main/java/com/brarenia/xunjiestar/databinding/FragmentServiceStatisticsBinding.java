/*
 * Binds the views of the fragment_service_statistics layout to typed fields, so callers can reach
 * them without repeated id lookups. A caller can inflate the layout through one of the inflate
 * overloads, which then delegate to bind. A caller can also pass an already inflated root straight
 * to bind. bind resolves twenty-seven child views in a fixed order and builds an instance only
 * when every one is found; otherwise it throws, naming the first absent id. The resulting object
 * just holds references to those views and the root and does no further lookups.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * ServiceStatistics
 */
public final class FragmentServiceStatisticsBinding implements ViewBinding {
    /**
     * The layout's root is kept private and exposed only through getRoot. bind casts the incoming
     * view to ConstraintLayout, so a root of any other type fails with a ClassCastException before
     * an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is a final reference to a view that bind found under the root. None
     * is null on a constructed instance, because bind never reaches the constructor while a lookup
     * has failed.
     */
    @NonNull
    public final View bottomViewLine;

    @NonNull
    public final View bottomViewLine2;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clHeader1;

    @NonNull
    public final ConstraintLayout clOwner;

    @NonNull
    public final RadioButton rbCurrentMonth;

    @NonNull
    public final RadioButton rbLastMonth;

    @NonNull
    public final RadioButton rbToday;

    @NonNull
    public final RadioButton rbYesterday;

    /**
     * The radio group and the four radio buttons are separate fields, so callers can reach the
     * group and each button directly without casting or searching its children.
     */
    @NonNull
    public final RadioGroup rgTime;

    /**
     * The three lists are bound as plain RecyclerView references. This class attaches no adapter
     * or layout manager; that is left to whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvEmployeeList;

    @NonNull
    public final RecyclerView rvServiceTypeNumList;

    @NonNull
    public final RecyclerView rvServicedNumList;

    @NonNull
    public final TextView tvCleaned;

    @NonNull
    public final TextView tvCompleted;

    @NonNull
    public final TextView tvCompletionRate;

    @NonNull
    public final TextView tvDistribution;

    @NonNull
    public final TextView tvEmployee;

    @NonNull
    public final TextView tvServiceNum;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvServicedNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * The constructor is private, so an instance can only come from bind or the inflate methods.
     * It performs no checks and just stores each reference, relying on bind to have resolved all
     * of them first.
     */
    private FragmentServiceStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomViewLine,
            @NonNull View bottomViewLine2, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHeader1,
            @NonNull ConstraintLayout clOwner, @NonNull RadioButton rbCurrentMonth,
            @NonNull RadioButton rbLastMonth, @NonNull RadioButton rbToday, @NonNull RadioButton rbYesterday,
            @NonNull RadioGroup rgTime, @NonNull RecyclerView rvEmployeeList,
            @NonNull RecyclerView rvServiceTypeNumList, @NonNull RecyclerView rvServicedNumList,
            @NonNull TextView tvCleaned, @NonNull TextView tvCompleted, @NonNull TextView tvCompletionRate,
            @NonNull TextView tvDistribution, @NonNull TextView tvEmployee, @NonNull TextView tvServiceNum,
            @NonNull TextView tvServiceType, @NonNull TextView tvServicedNum, @NonNull TextView tvTime,
            @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4) {
        this.rootView = rootView;
        this.bottomViewLine = bottomViewLine;
        this.bottomViewLine2 = bottomViewLine2;
        this.clHeader = clHeader;
        this.clHeader1 = clHeader1;
        this.clOwner = clOwner;
        this.rbCurrentMonth = rbCurrentMonth;
        this.rbLastMonth = rbLastMonth;
        this.rbToday = rbToday;
        this.rbYesterday = rbYesterday;
        this.rgTime = rgTime;
        this.rvEmployeeList = rvEmployeeList;
        this.rvServiceTypeNumList = rvServiceTypeNumList;
        this.rvServicedNumList = rvServicedNumList;
        this.tvCleaned = tvCleaned;
        this.tvCompleted = tvCompleted;
        this.tvCompletionRate = tvCompletionRate;
        this.tvDistribution = tvDistribution;
        this.tvEmployee = tvEmployee;
        this.tvServiceNum = tvServiceNum;
        this.tvServiceType = tvServiceType;
        this.tvServicedNum = tvServicedNum;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Returns the same view that bind received, so handing it to a container or returning it as a
     * fragment's view gives back the whole inflated hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload has no parent. Root layout parameters in the layout are not resolved against
     * any container, and the result is not attached anywhere.
     */
    @NonNull
    public static FragmentServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call is always made with attach set to false, and the root is added by hand
     * only when attachToParent is true. Passing a parent still lets the inflater build layout
     * parameters for the root. When attachToParent is true, parent must be non-null because
     * addView is called on it. The binding wraps the inflated root, never the parent.
     */
    @NonNull
    public static FragmentServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind. If a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves each required view in declaration order and stops at the first one not found.
     * Example: if tv_cleaned is absent, the thirteen lookups before it succeed and id is left at
     * R.id.tv_cleaned. The block is then exited, and the exception text is "Missing required view
     * with ID: " followed by the full resource name, of the form package:id/tv_cleaned.
     */
    @NonNull
    public static FragmentServiceStatisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name after the block.
        int id;
        // The labeled block stands in for nested ifs. Any break leaves it with id naming the
        // failed lookup, while full success returns from inside, so the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.bottom_view_line;
            // findChildViewById returns null rather than throwing when no view beneath rootView
            // carries this id, and that null is what each check tests.
            View bottomViewLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewLine == null) {
                break missingId;
            }

            id = R.id.bottom_view_line2;
            View bottomViewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewLine2 == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_header1;
            ConstraintLayout clHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (clHeader1 == null) {
                break missingId;
            }

            id = R.id.cl_owner;
            ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
            if (clOwner == null) {
                break missingId;
            }

            id = R.id.rb_current_month;
            RadioButton rbCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (rbCurrentMonth == null) {
                break missingId;
            }

            id = R.id.rb_last_month;
            RadioButton rbLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (rbLastMonth == null) {
                break missingId;
            }

            id = R.id.rb_today;
            RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
            if (rbToday == null) {
                break missingId;
            }

            id = R.id.rb_yesterday;
            RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
            if (rbYesterday == null) {
                break missingId;
            }

            id = R.id.rg_time;
            RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
            if (rgTime == null) {
                break missingId;
            }

            id = R.id.rv_employee_list;
            RecyclerView rvEmployeeList = ViewBindings.findChildViewById(rootView, id);
            if (rvEmployeeList == null) {
                break missingId;
            }

            id = R.id.rv_service_type_num_list;
            RecyclerView rvServiceTypeNumList = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTypeNumList == null) {
                break missingId;
            }

            id = R.id.rv_serviced_num_list;
            RecyclerView rvServicedNumList = ViewBindings.findChildViewById(rootView, id);
            if (rvServicedNumList == null) {
                break missingId;
            }

            id = R.id.tv_cleaned;
            TextView tvCleaned = ViewBindings.findChildViewById(rootView, id);
            if (tvCleaned == null) {
                break missingId;
            }

            id = R.id.tv_completed;
            TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleted == null) {
                break missingId;
            }

            id = R.id.tv_completion_rate;
            TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletionRate == null) {
                break missingId;
            }

            id = R.id.tv_distribution;
            TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
            if (tvDistribution == null) {
                break missingId;
            }

            id = R.id.tv_employee;
            TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployee == null) {
                break missingId;
            }

            id = R.id.tv_service_num;
            TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNum == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            id = R.id.tv_serviced_num;
            TextView tvServicedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServicedNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // This is the last lookup. Adding a view to the layout's binding means adding a field,
            // a constructor parameter, a lookup in this block and an argument below, all in
            // matching positions.
            id = R.id.view_line4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Arguments must follow the constructor's
            // parameter order exactly: many parameters share a type, so a swapped pair would still
            // compile but bind the wrong views.
            return new FragmentServiceStatisticsBinding((ConstraintLayout) rootView, bottomViewLine, bottomViewLine2,
                    clHeader, clHeader1, clOwner, rbCurrentMonth, rbLastMonth, rbToday, rbYesterday, rgTime,
                    rvEmployeeList, rvServiceTypeNumList, rvServicedNumList, tvCleaned, tvCompleted, tvCompletionRate,
                    tvDistribution, tvEmployee, tvServiceNum, tvServiceType, tvServicedNum, tvTime, viewLine, viewLine1,
                    viewLine2, viewLine3, viewLine4);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name. It
        // throws Resources.NotFoundException if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced. The message, not
        // the exception type, is what tells a caller which layout view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
