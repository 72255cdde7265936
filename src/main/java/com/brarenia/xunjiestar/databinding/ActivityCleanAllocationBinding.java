/*
 * Declares the typed fields for activity_clean_allocation, namely a tab strip, a title-bar include
 * and a ViewPager2, together with the static factories that create the binding. Inflation goes
 * through inflateInternal with this layout's id, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent(). Binding an existing root goes through the base class
 * lookup, and the result is cast to this type.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_clean_allocation. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityCleanAllocationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Nested binding for the shared title bar layout from the commonlibrary package, not a plain
   * view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so that only the concrete Impl, which maps the slots, constructs it; each field is
   * assigned once and is final.
   */
  protected ActivityCleanAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, LayoutTitleBarBinding titleContent,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleContent = titleContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCleanAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanAllocationBinding>inflateInternal(inflater, R.layout.activity_clean_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanAllocationBinding>inflateInternal(inflater, R.layout.activity_clean_allocation, null, false, component);
  }

  /**
   * The view must be the root of a activity_clean_allocation inflation; the lookup goes by its layout tag.
   */
  public static ActivityCleanAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanAllocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound only when the view came from activity_clean_allocation, because the lookup
    // uses that layout id.
    return (ActivityCleanAllocationBinding)bind(component, view, R.layout.activity_clean_allocation);
  }
}
