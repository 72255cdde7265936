/*
 * Gives typed access to the activity_main_with_drawer layout, whose root view is a DrawerLayout.
 * The inflate overloads inflate that layout and pass its root to bind. bind finds the two required
 * children by id, wraps each in its own nested binding, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ActivityMainWithDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FragmentMainDrawerContentBinding layoutConsumable;

  @NonNull
  public final ActivityMainBinding layoutMain;

  private ActivityMainWithDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dl,
      @NonNull FragmentMainDrawerContentBinding layoutConsumable,
      @NonNull ActivityMainBinding layoutMain) {
    this.rootView = rootView;
    this.dl = dl;
    this.layoutConsumable = layoutConsumable;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_with_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithDrawerBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a DrawerLayout.
    DrawerLayout dl = (DrawerLayout) rootView;

    // Leaves the block with the id of the first required child that is missing
    int id;
    missingId: {
      id = R.id.layout_consumable;
      View layoutConsumable = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumable == null) {
        break missingId;
      }
      FragmentMainDrawerContentBinding binding_layoutConsumable = FragmentMainDrawerContentBinding.bind(layoutConsumable);

      id = R.id.layout_main;
      View layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }
      ActivityMainBinding binding_layoutMain = ActivityMainBinding.bind(layoutMain);

      return new ActivityMainWithDrawerBinding((DrawerLayout) rootView, dl,
          binding_layoutConsumable, binding_layoutMain);
    }
    // Turns the numeric id of the missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
