/*
 * Gives typed access to the views of R.layout.activity_plan_clean_type: an EditText, two
 * RecyclerViews and two included layouts, each held as its own binding. The inflate overloads
 * reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both
 * with that layout id. The concrete subclass then fills the fields through the protected
 * constructor. The binding has no variables, so it only holds views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_plan_clean_type. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityPlanCleanTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Binding of the included bottom layout; its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final LayoutConsumableBottomViewBinding layoutBottom;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  /**
   * Binding of the included title bar, kept alongside the bottom layout's binding so that both
   * sets of inner views are reachable.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Views arrive in alphabetical field order, which differs from the slot order the subclass uses.
   */
  protected ActivityPlanCleanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LayoutConsumableBottomViewBinding layoutBottom, RecyclerView rvFirst,
      RecyclerView rvSecond, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutBottom = layoutBottom;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityPlanCleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one installed through DataBindingUtil.setDefaultComponent, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCleanTypeBinding>inflateInternal(inflater, R.layout.activity_plan_clean_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanCleanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCleanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached, with its layout_ attributes not yet
    // resolved.
    return ViewDataBinding.<ActivityPlanCleanTypeBinding>inflateInternal(inflater, R.layout.activity_plan_clean_type, null, false, component);
  }

  /**
   * The view must be the root of a activity_plan_clean_type inflation; the lookup goes by its layout tag.
   */
  public static ActivityPlanCleanTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanCleanTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanCleanTypeBinding)bind(component, view, R.layout.activity_plan_clean_type);
  }
}
