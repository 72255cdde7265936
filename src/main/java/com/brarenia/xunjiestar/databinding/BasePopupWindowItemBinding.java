/*
 * Gives typed access to the views of the base_popup_window_item layout: three TextViews, a
 * LinearLayout and the RelativeLayout root. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by ID and returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the missing ID. The root is held
 * twice, privately as rootView and publicly as itemPopupwindowsParent, and all fields are final.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class BasePopupWindowItemBinding implements ViewBinding {
  /**
   * The same object as itemPopupwindowsParent, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPopupwindowsCamera;

  @NonNull
  public final TextView itemPopupwindowsCancel;

  @NonNull
  public final RelativeLayout itemPopupwindowsParent;

  @NonNull
  public final TextView itemPopupwindowsPhoto;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private BasePopupWindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPopupwindowsCamera, @NonNull TextView itemPopupwindowsCancel,
      @NonNull RelativeLayout itemPopupwindowsParent, @NonNull TextView itemPopupwindowsPhoto,
      @NonNull LinearLayout llPopup) {
    this.rootView = rootView;
    this.itemPopupwindowsCamera = itemPopupwindowsCamera;
    this.itemPopupwindowsCancel = itemPopupwindowsCancel;
    this.itemPopupwindowsParent = itemPopupwindowsParent;
    this.itemPopupwindowsPhoto = itemPopupwindowsPhoto;
    this.llPopup = llPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout params against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent.
    // addView does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupWindowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID. For example, if the
    // cancel view is absent, the exception names item_popupwindows_cancel.
    missingId: {
      id = R.id.item_popupwindows_camera;
      TextView itemPopupwindowsCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsCamera == null) {
        break missingId;
      }

      id = R.id.item_popupwindows_cancel;
      TextView itemPopupwindowsCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsCancel == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so no null check applies. The cast throws
      // ClassCastException when rootView is not a RelativeLayout.
      RelativeLayout itemPopupwindowsParent = (RelativeLayout) rootView;

      id = R.id.item_popupwindows_photo;
      TextView itemPopupwindowsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowsPhoto == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      return new BasePopupWindowItemBinding((RelativeLayout) rootView, itemPopupwindowsCamera,
          itemPopupwindowsCancel, itemPopupwindowsParent, itemPopupwindowsPhoto, llPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
