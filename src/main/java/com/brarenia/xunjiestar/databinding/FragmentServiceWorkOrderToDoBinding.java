/*
 * Binds the single required child fl_todo_fragment_container of a layout whose root is a
 * ConstraintLayout, producing a holder that exposes that FrameLayout and the root. inflate builds
 * the tree from the layout resource and delegates to bind; bind alone can wrap an existing tree.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Generated ViewBinding for fragment_service_work_order_to_do.xml.
 */
public final class FragmentServiceWorkOrderToDoBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	private FragmentServiceWorkOrderToDoBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull FrameLayout flTodoFragmentContainer
	) {
		this.rootView = rootView;
		this.flTodoFragmentContainer = flTodoFragmentContainer;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentServiceWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentServiceWorkOrderToDoBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		View root = inflater.inflate(R.layout.fragment_service_work_order_to_do, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentServiceWorkOrderToDoBinding bind(@NonNull View root) {
		// With only one view the lookup is written inline instead of through a helper; the id is
		// kept in a local so the same value feeds both the search and the error message.
		int id = R.id.fl_todo_fragment_container;
		FrameLayout flTodoFragmentContainer = ViewBindings.findChildViewById(root, id);
		if (flTodoFragmentContainer == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		// The root cast happens only after the child is found, so a missing child is reported
		// before a wrong root type would be.
		return new FragmentServiceWorkOrderToDoBinding((ConstraintLayout) root, flTodoFragmentContainer);
	}

	@NonNull
	public final FrameLayout flTodoFragmentContainer;
}
