/*
 * Binds the activity_base_has_fragment layout: a ConstraintLayout root holding a FrameLayout and a
 * TitleLayout. inflate produces the root, and bind looks up the two children by id. The root
 * itself is cast to serve as baseHasFragmentCl, so that field and getRoot return the same view. If
 * either child id is absent, bind throws a NullPointerException naming it instead of returning a
 * partial binding.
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

public final class ActivityBaseHasFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view here, so this field always equals rootView.
   */
  @NonNull
  public final ConstraintLayout baseHasFragmentCl;

  /**
   * Container found by fragment_id. The assignment from the generic lookup fails with a
   * ClassCastException if that id belongs to a view that is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentId;

  @NonNull
  public final TitleLayout titleTl;

  private ActivityBaseHasFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBaseHasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. Attaching happens afterwards only when
    // requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_base_has_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHasFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws a ClassCastException even
      // when both children exist.
      ConstraintLayout baseHasFragmentCl = (ConstraintLayout) rootView;

      id = R.id.fragment_id;
      FrameLayout fragmentId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentId == null) {
        break missingId;
      }

      id = R.id.title_tl;
      TitleLayout titleTl = ViewBindings.findChildViewById(rootView, id);
      if (titleTl == null) {
        break missingId;
      }

      return new ActivityBaseHasFragmentBinding((ConstraintLayout) rootView, baseHasFragmentCl,
          fragmentId, titleTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
