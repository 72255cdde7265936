/*
 * Holds direct references to the views of the new-work-order layout, whose root is a drawer that
 * also serves as the dl field. The inflate overloads inflate the layout and pass its root to bind,
 * which finds each required child by id and builds the holder, throwing with the resource name of
 * the first child it cannot find. The consumable drawer content is an included layout, so its view
 * is wrapped in its own binding before being stored.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.TitleLayout;

public final class ActivityNewWorkOrderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout baseHasFragmentCl;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout fragmentId;

  @NonNull
  public final FragmentNewWorkOrderDrawerContentBinding layoutConsumable;

  @NonNull
  public final TitleLayout titleTl;

  private ActivityNewWorkOrderBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout baseHasFragmentCl, @NonNull DrawerLayout dl,
      @NonNull FrameLayout fragmentId, @NonNull FragmentNewWorkOrderDrawerContentBinding layoutConsumable,
      @NonNull TitleLayout titleTl) {
    this.rootView = rootView;
    this.baseHasFragmentCl = baseHasFragmentCl;
    this.dl = dl;
    this.fragmentId = fragmentId;
    this.layoutConsumable = layoutConsumable;
    this.titleTl = titleTl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root rather than
    // the parent; the parent is used only for layout parameters, and the root is added by hand
    // when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be this layout's drawer, since it is cast directly; a different root type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityNewWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.base_has_fragment_cl;
      ConstraintLayout baseHasFragmentCl = ViewBindings.findChildViewById(rootView, id);
      if (baseHasFragmentCl == null) {
        break missingId;
      }

      // The drawer is the root itself, so no lookup can fail here and rootView and dl end up as
      // the same object.
      DrawerLayout dl = (DrawerLayout) rootView;

      id = R.id.fragment_id;
      FrameLayout fragmentId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentId == null) {
        break missingId;
      }

      id = R.id.layout_consumable;
      View layoutConsumable = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumable == null) {
        break missingId;
      }
      // Wraps the included drawer content in its own binding, which checks that layout's required
      // views in turn.
      FragmentNewWorkOrderDrawerContentBinding binding_layoutConsumable = FragmentNewWorkOrderDrawerContentBinding.bind(layoutConsumable);

      id = R.id.title_tl;
      TitleLayout titleTl = ViewBindings.findChildViewById(rootView, id);
      if (titleTl == null) {
        break missingId;
      }

      return new ActivityNewWorkOrderBinding((DrawerLayout) rootView, baseHasFragmentCl, dl,
          fragmentId, binding_layoutConsumable, titleTl);
    }
    // Turns the numeric id into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
