/*
 * Binds item_of_authorize_detail, whose root is a CustomConstraintLayout, to six typed children:
 * an ImageView, a CustomTextView and four TextViews. Construction goes only through bind; the
 * inflate overloads inflate the layout detached, attach it to the parent if asked, and then bind
 * the root. bind looks up each id in field order and throws at the first missing one, naming it by
 * resource name.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * A view binding class for the layout item_of_authorize_detail.xml.
 */
public final class ItemOfAuthorizeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CustomConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final TextView tvAuRole;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ItemOfAuthorizeDetailBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull CustomTextView tvAction, @NonNull TextView tvAuRole,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvAction = tvAction;
    this.tvAuRole = tvAuRole;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAuthorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_of_authorize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAuthorizeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks here, leaving id on the failing view.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_action;
      // Typed as CustomTextView; the result of findChildViewById is cast to the requested type, so
      // a view of another class under this id fails with ClassCastException.
      CustomTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_au_role;
      TextView tvAuRole = ViewBindings.findChildViewById(rootView, id);
      if (tvAuRole == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a
      // CustomConstraintLayout.
      return new ItemOfAuthorizeDetailBinding((CustomConstraintLayout) rootView, ivType, tvAction,
          tvAuRole, tvDate, tvName, tvRole);
    }
    // For example, with tv_date missing, the three earlier lookups succeed and the message names
    // tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
