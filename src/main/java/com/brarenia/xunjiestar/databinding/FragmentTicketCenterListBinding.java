/*
 * Binds fragment_ticket_center_list, a ConstraintLayout root holding one required RecyclerView,
 * rv_work_order_list. inflate builds the tree and hands it to bind; bind fails with a
 * NullPointerException naming the id if the list is absent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Generated ViewBinding for fragment_ticket_center_list.xml.
 */
public final class FragmentTicketCenterListBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	private FragmentTicketCenterListBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull RecyclerView rvWorkOrderList
	) {
		this.rootView = rootView;
		this.rvWorkOrderList = rvWorkOrderList;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTicketCenterListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTicketCenterListBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// parent is used only for layout params here; if attachToParent is true it must be
		// non-null, since addView is then called on it directly.
		View root = inflater.inflate(R.layout.fragment_ticket_center_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTicketCenterListBinding bind(@NonNull View root) {
		// The id is held in a local so the lookup and the error message use the same value.
		int id = R.id.rv_work_order_list;
		RecyclerView rvWorkOrderList = ViewBindings.findChildViewById(root, id);
		if (rvWorkOrderList == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		// The root must be a ConstraintLayout or this cast throws ClassCastException.
		return new FragmentTicketCenterListBinding((ConstraintLayout) root, rvWorkOrderList);
	}

	@NonNull
	public final RecyclerView rvWorkOrderList;
}
