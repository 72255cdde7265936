/*
 * Binds the room log layout, giving typed access to its RecyclerView and TextView under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * both children by id, and if one is absent it throws with the resource name of that id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class FragmentRoomLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPatronList;

  @NonNull
  public final TextView textDate;

  private FragmentRoomLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPatronList, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.rvPatronList = rvPatronList;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and layout parameters on the root element are
   * ignored.
   */
  @NonNull
  public static FragmentRoomLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so the returned view is the layout root; attachment follows via
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentRoomLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_patron_list is checked before textDate, so when both are absent the error names
   * rv_patron_list. The root must be a ConstraintLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentRoomLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rv_patron_list;
      RecyclerView rvPatronList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatronList == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new FragmentRoomLogBinding((ConstraintLayout) rootView, rvPatronList, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
