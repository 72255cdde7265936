/*
 * Declares the typed fields for activity_consumables_entry and the static factories that build the
 * binding. The fields are a search box, two lists, a bottom-bar include and a title-bar include.
 * Each inflate overload without a component passes DataBindingUtil.getDefaultComponent() and ends
 * in inflateInternal with this layout id, which builds the concrete Impl. The bind overloads look
 * up a binding for an already inflated root instead.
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
 * Typed holder for the views of R.layout.activity_consumables_entry. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityConsumablesEntryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included bottom-bar layout; its views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutConsumableBottomViewBinding layoutBottom;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  /**
   * Nested binding for the shared title bar from the commonlibrary package.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Protected so that construction goes through the Impl, which supplies each argument from a
   * mapped slot; the parameters follow the fields' alphabetical order.
   */
  protected ActivityConsumablesEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LayoutConsumableBottomViewBinding layoutBottom,
      RecyclerView rvFirst, RecyclerView rvSecond, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutBottom = layoutBottom;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityConsumablesEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as LayoutInflater defines
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesEntryBinding>inflateInternal(inflater, R.layout.activity_consumables_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumablesEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumablesEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumablesEntryBinding>inflateInternal(inflater, R.layout.activity_consumables_entry, null, false, component);
  }

  /**
   * The view must be the root of a activity_consumables_entry inflation; the lookup goes by its layout tag.
   */
  public static ActivityConsumablesEntryBinding bind(@NonNull View view) {
    // The view must carry this layout's tag, because the base class lookup is keyed by the layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumablesEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the id passed is activity_consumables_entry's.
    return (ActivityConsumablesEntryBinding)bind(component, view, R.layout.activity_consumables_entry);
  }
}
