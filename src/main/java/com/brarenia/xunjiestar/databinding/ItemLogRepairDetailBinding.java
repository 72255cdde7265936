/*
 * Abstract data-binding holder for item_log_repair_detail, with five views as final fields and
 * factories that inflate the layout or bind an existing root. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_log_repair_detail, and the plain
 * overloads just add DataBindingUtil's default component. viewLine is typed as a plain View, so
 * any view class in that position satisfies it. The fields are set only in the protected
 * constructor, in its parameter order.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_log_repair_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemLogRepairDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final View viewLine;

  /**
   * A subclass passes the five views in exactly this order: icon, content row, status text, detail
   * text, line.
   */
  protected ItemLogRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, LinearLayout llContent, TextView statusText, TextView tvDetail,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.llContent = llContent;
    this.statusText = statusText;
    this.tvDetail = tvDetail;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params, and it becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; this is the only place the factory names the resource it
    // inflates.
    return ViewDataBinding.<ItemLogRepairDetailBinding>inflateInternal(inflater, R.layout.item_log_repair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent and no parent layout params.
    return ViewDataBinding.<ItemLogRepairDetailBinding>inflateInternal(inflater, R.layout.item_log_repair_detail, null, false, component);
  }

  /**
   * The view must be the root of a item_log_repair_detail inflation; the lookup goes by its layout tag.
   */
  public static ItemLogRepairDetailBinding bind(@NonNull View view) {
    // Resolves through the view's layout tag, so a view inflated from another layout does not
    // yield this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_log_repair_detail.
    return (ItemLogRepairDetailBinding)bind(component, view, R.layout.item_log_repair_detail);
  }
}
