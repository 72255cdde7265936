/*
 * Binds a search bar layout made of a ConstraintLayout root that doubles as the search container,
 * a CustomConstraintLayout, a ClearableEditText keyword field and a filter TextView. inflate
 * inflates the layout and passes its root to bind. bind resolves the three children by ID in order
 * and returns the holder, or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;

public final class LayoutEdtSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  /**
   * This is the same object as rootView, taken from the root rather than found by ID, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final TextView tvRoomFilter;

  private LayoutEdtSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomConstraintLayout clEdtRoom, @NonNull ConstraintLayout clSearch,
      @NonNull ClearableEditText edtRoomKeyword, @NonNull TextView tvRoomFilter) {
    this.rootView = rootView;
    this.clEdtRoom = clEdtRoom;
    this.clSearch = clSearch;
    this.edtRoomKeyword = edtRoomKeyword;
    this.tvRoomFilter = tvRoomFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edt_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdtSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out reports that view. For example, with
    // edt_room_keyword absent the message names it and tv_room_filter is skipped.
    missingId: {
      id = R.id.cl_edt_room;
      CustomConstraintLayout clEdtRoom = ViewBindings.findChildViewById(rootView, id);
      if (clEdtRoom == null) {
        break missingId;
      }

      // The root view itself is the search container.
      ConstraintLayout clSearch = (ConstraintLayout) rootView;

      id = R.id.edt_room_keyword;
      ClearableEditText edtRoomKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomKeyword == null) {
        break missingId;
      }

      id = R.id.tv_room_filter;
      TextView tvRoomFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFilter == null) {
        break missingId;
      }

      // The first and third arguments are the same root view, so clSearch and getRoot() return one
      // object; that root must be a ConstraintLayout or the casts throw ClassCastException.
      return new LayoutEdtSearchBinding((ConstraintLayout) rootView, clEdtRoom, clSearch,
          edtRoomKeyword, tvRoomFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
