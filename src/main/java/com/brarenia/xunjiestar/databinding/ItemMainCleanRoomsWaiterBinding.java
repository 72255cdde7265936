/*
 * Wraps the item_main_clean_rooms_waiter layout and exposes only its ConstraintLayout root, since
 * no child views are bound. inflate inflates the layout detached, attaches it if asked, and passes
 * the root to bind.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarenia.xunjiestar.R;

/**
 * A view binding class for the layout item_main_clean_rooms_waiter.xml.
 */
public final class ItemMainCleanRoomsWaiterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMainCleanRoomsWaiterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCleanRoomsWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCleanRoomsWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_main_clean_rooms_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCleanRoomsWaiterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // ConstraintLayout fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMainCleanRoomsWaiterBinding((ConstraintLayout) rootView);
  }
}
