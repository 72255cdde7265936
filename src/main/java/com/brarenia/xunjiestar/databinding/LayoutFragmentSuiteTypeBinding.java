/*
 * Declares the data binding holder for the suite type fragment layout: four view fields, including
 * the root ConstraintLayout, set once through the protected constructor. Each inflate and bind
 * overload either supplies DataBindingUtil's default component or takes one explicitly. All of
 * them end in the ViewDataBinding helpers with this layout's resource ID, and the returned binding
 * is cast back to this type.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;

public abstract class LayoutFragmentSuiteTypeBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final RecyclerView rvSuiteList;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * are stored without checks, so they must already be resolved and of the right views.
   */
  protected LayoutFragmentSuiteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clEdtRoom, ConstraintLayout clRoot,
      ClearableEditText edtRoomKeyword, RecyclerView rvSuiteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdtRoom = clEdtRoom;
    this.clRoot = clRoot;
    this.edtRoomKeyword = edtRoomKeyword;
    this.rvSuiteList = rvSuiteList;
  }

  @NonNull
  public static LayoutFragmentSuiteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentSuiteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutFragmentSuiteTypeBinding>inflateInternal(inflater, R.layout.layout_fragment_suite_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentSuiteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentSuiteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // caller adds it to a parent.
    return ViewDataBinding.<LayoutFragmentSuiteTypeBinding>inflateInternal(inflater, R.layout.layout_fragment_suite_type, null, false, component);
  }

  @NonNull
  public static LayoutFragmentSuiteTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentSuiteTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (LayoutFragmentSuiteTypeBinding)bind(component, view, R.layout.layout_fragment_suite_type);
  }
}
