/*
 * Binds fragment_wait_clean into a holder for its ConstraintLayout root and the one required child
 * ll_room_type, a LinearLayout. inflate builds the tree from the layout resource and defers to
 * bind, which can also wrap an already-inflated root.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Generated ViewBinding for fragment_wait_clean.xml.
 */
public final class FragmentWaitCleanBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	private FragmentWaitCleanBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull LinearLayout llRoomType
	) {
		this.rootView = rootView;
		this.llRoomType = llRoomType;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWaitCleanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWaitCleanBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Returns the inflated root, not parent, because attachToRoot is false; attaching is done
		// afterwards and only when asked.
		View root = inflater.inflate(R.layout.fragment_wait_clean, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWaitCleanBinding bind(@NonNull View root) {
		int id = R.id.ll_room_type;
		LinearLayout llRoomType = ViewBindings.findChildViewById(root, id);
		if (llRoomType == null) {
			// getResourceName expands the numeric id into its full resource name for the message.
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		// Construction happens only after the child is found; a root that is not a
		// ConstraintLayout then fails at the cast.
		return new FragmentWaitCleanBinding((ConstraintLayout) root, llRoomType);
	}

	@NonNull
	public final LinearLayout llRoomType;
}
