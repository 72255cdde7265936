/*
 * Binds activity_base_mine, a layout with the same shape as the one bound by
 * ActivityBaseHasFragmentBinding: a ConstraintLayout root, a FrameLayout with id fragment_id and a
 * TitleLayout with id title_tl. Only the inflated layout resource differs, so each of the two
 * layouts must keep both ids for its own binding to succeed. bind throws a NullPointerException
 * naming the first id it cannot find.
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
import com.brarenia.xunjiestar.widget.TitleLayout;

public final class ActivityBaseMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseHasFragmentCl;

  @NonNull
  public final FrameLayout fragmentId;

  @NonNull
  public final TitleLayout titleTl;

  private ActivityBaseMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseHasFragmentCl, @NonNull FrameLayout fragmentId,
      @NonNull TitleLayout titleTl) {
    this.rootView = rootView;
    this.baseHasFragmentCl = baseHasFragmentCl;
    this.fragmentId = fragmentId;
    this.titleTl = titleTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that root is the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_base_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as baseHasFragmentCl, so that field always refers to the same view as
      // getRoot.
      ConstraintLayout baseHasFragmentCl = (ConstraintLayout) rootView;

      id = R.id.fragment_id;
      FrameLayout fragmentId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentId == null) {
        break missingId;
      }

      // Looked up after fragment_id, so when both views are missing the error names fragment_id.
      id = R.id.title_tl;
      TitleLayout titleTl = ViewBindings.findChildViewById(rootView, id);
      if (titleTl == null) {
        break missingId;
      }

      return new ActivityBaseMineBinding((ConstraintLayout) rootView, baseHasFragmentCl, fragmentId,
          titleTl);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
