/*
 * Binds fragment_web, a ConstraintLayout root with one required WebView under the id webview.
 * inflate creates the tree and calls bind; bind alone wraps a tree built elsewhere, and throws a
 * NullPointerException naming the id if the WebView is missing.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Generated ViewBinding for fragment_web.xml.
 */
public final class FragmentWebBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	private FragmentWebBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull WebView webview
	) {
		this.rootView = rootView;
		this.webview = webview;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root gets no parent-derived layout params and is left
		// detached for the caller to add.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWebBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		View root = inflater.inflate(R.layout.fragment_web, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWebBinding bind(@NonNull View root) {
		int id = R.id.webview;
		WebView webview = ViewBindings.findChildViewById(root, id);
		if (webview == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
		}
		// The stored webview is the same instance found inside the tree, so calls made through it
		// act on the view under getRoot().
		return new FragmentWebBinding((ConstraintLayout) root, webview);
	}

	@NonNull
	public final WebView webview;
}
