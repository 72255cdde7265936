/*
 * Holds typed references to the views of activity_double_check_list_detail. These are a title bar
 * binding, a tab strip, title and room info texts, a status list, a divider view and a feedback
 * heading with a MediaTabSwitcher. Instances come from the inflate overloads or from bind on an
 * existing view. Each route reaches ViewDataBinding with
 * R.layout.activity_double_check_list_detail, and the constructor only stores views a subclass has
 * already located.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class ActivityDoubleCheckListDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clTab;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * Typed as a plain View, so it offers only View methods unless cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final CustomTabView tabView;

  /**
   * A nested binding for an included title bar; reach its children through its own fields, not
   * through findViewById on this root.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvCheckFeedback;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the inflated tree; nothing here searches or validates them.
   */
  protected ActivityDoubleCheckListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clTab, MediaTabSwitcher feedbackTabLayout,
      View line, TextView roomInfo, RecyclerView rvStatus, CustomTabView tabView,
      LayoutBlackTitleBarBinding titleContent, TextView tvCheckFeedback, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.feedbackTabLayout = feedbackTabLayout;
    this.line = line;
    this.roomInfo = roomInfo;
    this.rvStatus = rvStatus;
    this.tabView = tabView;
    this.titleContent = titleContent;
    this.tvCheckFeedback = tvCheckFeedback;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDoubleCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null, in which
    // case no parent layout params are applied.
    return ViewDataBinding.<ActivityDoubleCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_double_check_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoubleCheckListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned view to a
    // hierarchy.
    return ViewDataBinding.<ActivityDoubleCheckListDetailBinding>inflateInternal(inflater, R.layout.activity_double_check_list_detail, null, false, component);
  }

  public static ActivityDoubleCheckListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoubleCheckListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view inflated from activity_double_check_list_detail can be bound, because the
    // library resolves the binding class from that view's layout tag.
    return (ActivityDoubleCheckListDetailBinding)bind(component, view, R.layout.activity_double_check_list_detail);
  }
}
