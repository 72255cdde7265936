/*
 * Exposes the views of the layout_temporary_setting data-binding layout as final fields, each
 * filled once by the protected constructor. The views are a remark field, a list, a title bar and
 * several text views. Every static inflate overload goes through inflateInternal with this
 * layout's id, and every bind overload goes through the base bind with the same id, so the
 * concrete binding class is chosen by that id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_temporary_setting. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutTemporarySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding over the included title bar, so this field is not itself a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvTemporaryCause;

  /**
   * A subclass's super call must pass the views in exactly this order, after the local field
   * count.
   */
  protected LayoutTemporarySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, RecyclerView rv, LayoutTitleBarBinding titleContent,
      TextView tvConfirm, TextView tvRemarkNumber, TextView tvTemporaryCause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.rv = rv;
    this.titleContent = titleContent;
    this.tvConfirm = tvConfirm;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvTemporaryCause = tvTemporaryCause;
  }

  @NonNull
  public static LayoutTemporarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params, if it is given at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemporarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemporarySettingBinding>inflateInternal(inflater, R.layout.layout_temporary_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemporarySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemporarySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemporarySettingBinding>inflateInternal(inflater, R.layout.layout_temporary_setting, null, false, component);
  }

  /**
   * The view must be the root of a layout_temporary_setting inflation; the lookup goes by its layout tag.
   */
  public static LayoutTemporarySettingBinding bind(@NonNull View view) {
    // The default component is whatever was last set through DataBindingUtil, and it is null if
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemporarySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTemporarySettingBinding)bind(component, view, R.layout.layout_temporary_setting);
  }
}
