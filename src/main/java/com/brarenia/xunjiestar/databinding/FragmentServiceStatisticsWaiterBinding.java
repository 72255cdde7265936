/*
 * Wraps the view tree of fragment_service_statistics_waiter in an object holding the root
 * ConstraintLayout and typed references to twenty-seven of its descendants. inflate builds the
 * tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * resolves each id through requireChildView, and the first absent id ends the call with a
 * NullPointerException, so no instance is created with a partial set of views.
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
 * Generated ViewBinding for fragment_service_statistics_waiter.xml.
 */
public final class FragmentServiceStatisticsWaiterBinding implements ViewBinding {

	/**
	 * Top of the bound tree; kept private and handed out only through getRoot, which is what the
	 * ViewBinding interface requires.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Private so that instances come only from bind, after all twenty-seven lookups have
	 * succeeded; the parameter order has to match the argument order in bind exactly, because many
	 * parameters share a type and a swap would still compile but bind the wrong views.
	 */
	private FragmentServiceStatisticsWaiterBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ConstraintLayout clHeader,
		@NonNull ConstraintLayout clHeaderServiceType,
		@NonNull RadioButton rbCurrentMonth,
		@NonNull RadioButton rbLastMonth,
		@NonNull RadioButton rbToday,
		@NonNull RadioButton rbYesterday,
		@NonNull RadioGroup rgTime,
		@NonNull RecyclerView rvEmployeeList,
		@NonNull RecyclerView rvServiceTypeNumList,
		@NonNull RecyclerView rvServicedNumList,
		@NonNull TextView tvCleaned,
		@NonNull TextView tvCompleted,
		@NonNull TextView tvCompletionRate,
		@NonNull TextView tvDistribution,
		@NonNull TextView tvEmployee,
		@NonNull TextView tvServiceNum,
		@NonNull TextView tvServiceType,
		@NonNull TextView tvServicedNum,
		@NonNull TextView tvTime,
		@NonNull View viewLine,
		@NonNull View viewLine1,
		@NonNull View viewLine2,
		@NonNull View viewLine3,
		@NonNull View viewLine4,
		@NonNull View viewLine5,
		@NonNull View viewLine6,
		@NonNull View viewLine7
	) {
		this.rootView = rootView;
		this.clHeader = clHeader;
		this.clHeaderServiceType = clHeaderServiceType;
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
		this.viewLine5 = viewLine5;
		this.viewLine6 = viewLine6;
		this.viewLine7 = viewLine7;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Form with no parent: the root gets no layout params from a parent and is not attached
	 * anywhere, so the caller must add getRoot() to a hierarchy itself.
	 */
	@NonNull
	public static FragmentServiceStatisticsWaiterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must not be null, because parent.addView is then called
	 * on it directly.
	 */
	@NonNull
	public static FragmentServiceStatisticsWaiterBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing parent while always using attachToRoot false lets the inflater build the root's
		// layout params from parent, yet still returns the inflated root itself rather than
		// parent, which is the view bind needs.
		View root = inflater.inflate(R.layout.fragment_service_statistics_waiter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so if an id is missing the exception is thrown after the
		// root has already been added to parent.
		return bind(root);
	}

	@NonNull
	public static FragmentServiceStatisticsWaiterBinding bind(@NonNull View root) {
		// Lookups run in this order; the first absent id throws and the remaining ids are not
		// checked, so the error names only one missing view at a time.
		ConstraintLayout clHeader = requireChildView(root, R.id.cl_header);
		ConstraintLayout clHeaderServiceType = requireChildView(root, R.id.cl_header_service_type);
		RadioButton rbCurrentMonth = requireChildView(root, R.id.rb_current_month);
		RadioButton rbLastMonth = requireChildView(root, R.id.rb_last_month);
		RadioButton rbToday = requireChildView(root, R.id.rb_today);
		RadioButton rbYesterday = requireChildView(root, R.id.rb_yesterday);
		RadioGroup rgTime = requireChildView(root, R.id.rg_time);
		RecyclerView rvEmployeeList = requireChildView(root, R.id.rv_employee_list);
		RecyclerView rvServiceTypeNumList = requireChildView(root, R.id.rv_service_type_num_list);
		RecyclerView rvServicedNumList = requireChildView(root, R.id.rv_serviced_num_list);
		TextView tvCleaned = requireChildView(root, R.id.tv_cleaned);
		TextView tvCompleted = requireChildView(root, R.id.tv_completed);
		TextView tvCompletionRate = requireChildView(root, R.id.tv_completion_rate);
		TextView tvDistribution = requireChildView(root, R.id.tv_distribution);
		TextView tvEmployee = requireChildView(root, R.id.tv_employee);
		TextView tvServiceNum = requireChildView(root, R.id.tv_service_num);
		TextView tvServiceType = requireChildView(root, R.id.tv_service_type);
		TextView tvServicedNum = requireChildView(root, R.id.tv_serviced_num);
		TextView tvTime = requireChildView(root, R.id.tv_time);
		View viewLine = requireChildView(root, R.id.view_line);
		View viewLine1 = requireChildView(root, R.id.view_line1);
		View viewLine2 = requireChildView(root, R.id.view_line2);
		View viewLine3 = requireChildView(root, R.id.view_line3);
		View viewLine4 = requireChildView(root, R.id.view_line4);
		View viewLine5 = requireChildView(root, R.id.view_line5);
		View viewLine6 = requireChildView(root, R.id.view_line6);
		View viewLine7 = requireChildView(root, R.id.view_line7);

		// The cast requires the layout's top element to be a ConstraintLayout; any other root type
		// throws ClassCastException here, after all child lookups have passed.
		return new FragmentServiceStatisticsWaiterBinding(
			(ConstraintLayout) root,
			clHeader,
			clHeaderServiceType,
			rbCurrentMonth,
			rbLastMonth,
			rbToday,
			rbYesterday,
			rgTime,
			rvEmployeeList,
			rvServiceTypeNumList,
			rvServicedNumList,
			tvCleaned,
			tvCompleted,
			tvCompletionRate,
			tvDistribution,
			tvEmployee,
			tvServiceNum,
			tvServiceType,
			tvServicedNum,
			tvTime,
			viewLine,
			viewLine1,
			viewLine2,
			viewLine3,
			viewLine4,
			viewLine5,
			viewLine6,
			viewLine7
		);
	}

	// Finds a direct-descendant view by id or fails with the missing resource name.
	@NonNull
	private static <T extends View> T requireChildView(@NonNull View root, int id) {
		// The generic return lets each call site assign to its own view type without writing a
		// cast; a view of an unexpected type under the id fails with ClassCastException at that
		// assignment instead.
		T view = ViewBindings.findChildViewById(root, id);
		if (view == null) {
			// getResourceName turns the int id into its package:type/entry name, so the message
			// identifies which layout id is absent.
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		return view;
	}

	@NonNull
	public final ConstraintLayout clHeader;

	@NonNull
	public final ConstraintLayout clHeaderServiceType;

	@NonNull
	public final RadioButton rbCurrentMonth;

	@NonNull
	public final RadioButton rbLastMonth;

	@NonNull
	public final RadioButton rbToday;

	@NonNull
	public final RadioButton rbYesterday;

	@NonNull
	public final RadioGroup rgTime;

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

	/**
	 * viewLine through viewLine7 are bound as plain View, so only View methods are available on
	 * them without a cast.
	 */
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

	@NonNull
	public final View viewLine5;

	@NonNull
	public final View viewLine6;

	@NonNull
	public final View viewLine7;
}
