/*
 * Declares the typed views of the activity_lost_found_details layout and the static ways to obtain
 * a binding for it. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal,
 * either directly or after filling in DataBindingUtil's default component. The bind overloads look
 * up a binding for a root view that is already inflated. A subclass supplies every field through
 * the protected constructor, which assigns each one once; incPending and titleContent hold
 * bindings of included layouts rather than plain views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed holder for the views of R.layout.activity_lost_found_details. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityLostFoundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * Holds a nested binding object for an included layout rather than a view; the subclass sets it
   * to null when that include's view is absent.
   */
  @NonNull
  public final LayoutLostFoundClaimedDetailsBinding incPending;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final LinearLayout llRemarkShow;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final SelectableItemView selectableItemView;

  /**
   * Also a nested binding rather than a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscoveredName;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomTextView tvSub;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its set of observed
   * fields. The remaining arguments are stored as given, null included, since nothing here checks
   * them.
   */
  protected ActivityLostFoundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, MediaTabSwitcher feedbackTabLayout,
      LayoutLostFoundClaimedDetailsBinding incPending, LinearLayout llContentRoot,
      LinearLayout llRemarkEdit, LinearLayout llRemarkShow, TextView locationText,
      MaterialCardView materialCardView, SelectableItemView selectableItemView,
      LayoutTitleBarBinding titleContent, TextView tvCreateTime, TextView tvDiscoveredName,
      TextView tvProcessing, TextView tvRemarkNumber, TextView tvRoomNum, CustomTextView tvSub,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.feedbackTabLayout = feedbackTabLayout;
    this.incPending = incPending;
    this.llContentRoot = llContentRoot;
    this.llRemarkEdit = llRemarkEdit;
    this.llRemarkShow = llRemarkShow;
    this.locationText = locationText;
    this.materialCardView = materialCardView;
    this.selectableItemView = selectableItemView;
    this.titleContent = titleContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscoveredName = tvDiscoveredName;
    this.tvProcessing = tvProcessing;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvRoomNum = tvRoomNum;
    this.tvSub = tvSub;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityLostFoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostFoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which builds the concrete
    // binding for this layout id. A non-null root supplies layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityLostFoundDetailsBinding>inflateInternal(inflater, R.layout.activity_lost_found_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLostFoundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostFoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no parent layout
    // params and is not attached anywhere.
    return ViewDataBinding.<ActivityLostFoundDetailsBinding>inflateInternal(inflater, R.layout.activity_lost_found_details, null, false, component);
  }

  /**
   * The view must be the root of a activity_lost_found_details inflation; the lookup goes by its layout tag.
   */
  public static ActivityLostFoundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLostFoundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base lookup returns for this layout id.
    return (ActivityLostFoundDetailsBinding)bind(component, view, R.layout.activity_lost_found_details);
  }
}
