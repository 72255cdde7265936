/*
 * Binds the item_consumable_static layout: three text views plus four views held as plain View.
 * inflate builds the tree and passes it to bind. bind finds the seven descendants by id in field
 * order, throws at the first one missing, and otherwise builds the instance, whose fields and
 * getRoot give callers the views.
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

import com.brarenia.xunjiestar.R;

public final class ItemConsumableStaticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSecond;

  /**
   * This field and the three after it are typed as plain View, so bind accepts any widget type
   * under their ids; callers that need a specific subclass must cast the view themselves.
   */
  @NonNull
  public final View vBottomAll;

  @NonNull
  public final View vBottomContent;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemConsumableStaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirst, @NonNull TextView tvNum, @NonNull TextView tvSecond,
      @NonNull View vBottomAll, @NonNull View vBottomContent, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvNum = tvNum;
    this.tvSecond = tvSecond;
    this.vBottomAll = vBottomAll;
    this.vBottomContent = vBottomContent;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumableStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumableStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the inflated root is
    // what bind receives. The optional addView below throws NullPointerException if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.item_consumable_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumableStaticBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups, so after a break it holds the first missing one.
    // With tv_second and view_line1 both absent, tv_second is reported.
    missingId: {
      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.v_bottom_all;
      View vBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (vBottomAll == null) {
        break missingId;
      }

      id = R.id.v_bottom_content;
      View vBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vBottomContent == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ItemConsumableStaticBinding((ConstraintLayout) rootView, tvFirst, tvNum, tvSecond,
          vBottomAll, vBottomContent, viewLine1, viewLine2);
    }
    // For example, a missing view_line2 gives "Missing required view with ID:
    // com.brarenia.xunjiestar:id/view_line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
