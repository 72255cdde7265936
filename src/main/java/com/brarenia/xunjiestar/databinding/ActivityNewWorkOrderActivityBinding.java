/*
 * Declares the typed view holder for the new-work-order screen layout, exposing its drawer, tab
 * strip, bottom button row and four included sub-layouts as final fields. Every static factory
 * funnels into the data-binding library, either inflating the layout or binding an already
 * inflated view, and the library returns the concrete subclass that fills these fields. The
 * convenience overloads only add the process-wide default binding component and pass the call on,
 * so the deprecated overloads that take an explicit component do the real work.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

public abstract class ActivityNewWorkOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final LeftRightTextView clBottomButtons;

  @NonNull
  public final CustomConstraintLayout clTab;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final LayoutOrderCleanDeliveryBinding incOrderCleanDelivery;

  @NonNull
  public final LayoutOrderRepairServiceBinding incOrderRepairService;

  @NonNull
  public final FragmentNewWorkOrderDrawerContentBinding layoutConsumable;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  /**
   * Called only by the concrete subclass once it has located each view; the three-argument super
   * call registers the root and the number of observed fields, which the subclass passes as zero.
   * The included layouts arrive already wrapped in their own binding types rather than as raw
   * views.
   */
  protected ActivityNewWorkOrderActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftRightTextView clBottomButtons, CustomConstraintLayout clTab,
      DrawerLayout dl, LayoutOrderCleanDeliveryBinding incOrderCleanDelivery,
      LayoutOrderRepairServiceBinding incOrderRepairService,
      FragmentNewWorkOrderDrawerContentBinding layoutConsumable, CustomTabView tabView,
      LayoutBlackTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButtons = clBottomButtons;
    this.clTab = clTab;
    this.dl = dl;
    this.incOrderCleanDelivery = incOrderCleanDelivery;
    this.incOrderRepairService = incOrderRepairService;
    this.layoutConsumable = layoutConsumable;
    this.tabView = tabView;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityNewWorkOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, so the layout is
    // inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewWorkOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWorkOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the new-work-order activity layout through the library, which builds the concrete
    // binding for that layout id and attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewWorkOrderActivityBinding>inflateInternal(inflater, R.layout.activity_new_work_order_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewWorkOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the returned root
    // view has no parent yet.
    return ViewDataBinding.<ActivityNewWorkOrderActivityBinding>inflateInternal(inflater, R.layout.activity_new_work_order_activity, null, false, component);
  }

  public static ActivityNewWorkOrderActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWorkOrderActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for the layout id, so the view must come
    // from this layout or the cast fails.
    return (ActivityNewWorkOrderActivityBinding)bind(component, view, R.layout.activity_new_work_order_activity);
  }
}
