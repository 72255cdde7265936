/*
 * Binds fragment_ticket_center, whose root is a FrameLayout, into a holder of ten child
 * references, one of which is itself a binding. inflate creates the tree and defers to bind; bind
 * looks up each id with requireChildView, stopping at the first missing one with a
 * NullPointerException, then passes the found views to the private constructor in the same order.
 * The header_write view is not kept as a raw view: it is wrapped by
 * LayoutMainNewHeaderBinding.bind, and that nested binding object is stored in headerWrite.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Generated ViewBinding for fragment_ticket_center.xml.
 */
public final class FragmentTicketCenterBinding implements ViewBinding {

	/**
	 * Typed as FrameLayout to match the cast in bind; a layout whose root is any other type fails
	 * at that cast.
	 */
	@NonNull
	private final FrameLayout rootView;

	private FragmentTicketCenterBinding(
		@NonNull FrameLayout rootView,
		@NonNull ConstraintLayout clCommon,
		@NonNull ConstraintLayout clTopHeader,
		@NonNull LayoutMainNewHeaderBinding headerWrite,
		@NonNull ImageFilterView ivNewWorkOrder,
		@NonNull ImageView ivOrderNum,
		@NonNull ImageView ivRefresh,
		@NonNull ImageView ivRightMsg,
		@NonNull RecyclerView rvCommonOrderList,
		@NonNull TextView tvCommon,
		@NonNull TextView tvCommonOrderNum
	) {
		this.rootView = rootView;
		this.clCommon = clCommon;
		this.clTopHeader = clTopHeader;
		this.headerWrite = headerWrite;
		this.ivNewWorkOrder = ivNewWorkOrder;
		this.ivOrderNum = ivOrderNum;
		this.ivRefresh = ivRefresh;
		this.ivRightMsg = ivRightMsg;
		this.rvCommonOrderList = rvCommonOrderList;
		this.tvCommon = tvCommon;
		this.tvCommonOrderNum = tvCommonOrderNum;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTicketCenterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTicketCenterBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// attachToRoot stays false so the returned view is the inflated FrameLayout rather than
		// parent; parent, if given, only supplies layout params until the explicit addView below.
		View root = inflater.inflate(R.layout.fragment_ticket_center, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTicketCenterBinding bind(@NonNull View root) {
		ConstraintLayout clCommon = requireChildView(root, R.id.cl_common);
		ConstraintLayout clTopHeader = requireChildView(root, R.id.cl_top_header);
		// The view found under header_write is handed straight to LayoutMainNewHeaderBinding.bind,
		// so any lookups inside the included header are left to that class rather than done here.
		LayoutMainNewHeaderBinding headerWrite = LayoutMainNewHeaderBinding.bind(requireChildView(root, R.id.header_write));
		ImageFilterView ivNewWorkOrder = requireChildView(root, R.id.iv_new_work_order);
		ImageView ivOrderNum = requireChildView(root, R.id.iv_order_num);
		ImageView ivRefresh = requireChildView(root, R.id.iv_refresh);
		ImageView ivRightMsg = requireChildView(root, R.id.iv_right_msg);
		RecyclerView rvCommonOrderList = requireChildView(root, R.id.rv_common_order_list);
		TextView tvCommon = requireChildView(root, R.id.tv_common);
		TextView tvCommonOrderNum = requireChildView(root, R.id.tv_common_order_num);

		// Argument order mirrors the constructor; ivOrderNum, ivRefresh and ivRightMsg are all
		// ImageView, so swapping them would compile but bind the wrong views.
		return new FragmentTicketCenterBinding(
			(FrameLayout) root,
			clCommon,
			clTopHeader,
			headerWrite,
			ivNewWorkOrder,
			ivOrderNum,
			ivRefresh,
			ivRightMsg,
			rvCommonOrderList,
			tvCommon,
			tvCommonOrderNum
		);
	}

	// Finds a direct-descendant view by id or fails with the missing resource name.
	@NonNull
	private static <T extends View> T requireChildView(@NonNull View root, int id) {
		T view = ViewBindings.findChildViewById(root, id);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		return view;
	}

	@NonNull
	public final ConstraintLayout clCommon;

	@NonNull
	public final ConstraintLayout clTopHeader;

	/**
	 * Holds the nested binding object created in bind, not the raw header view.
	 */
	@NonNull
	public final LayoutMainNewHeaderBinding headerWrite;

	@NonNull
	public final ImageFilterView ivNewWorkOrder;

	@NonNull
	public final ImageView ivOrderNum;

	@NonNull
	public final ImageView ivRefresh;

	@NonNull
	public final ImageView ivRightMsg;

	@NonNull
	public final RecyclerView rvCommonOrderList;

	@NonNull
	public final TextView tvCommon;

	@NonNull
	public final TextView tvCommonOrderNum;
}
