/*
 * Abstract binding for R.layout.activity_login that exposes eleven views as public final fields:
 * two EditTexts, five TextViews, an ImageView, a LinearLayout and two plain Views. A concrete
 * subclass maps the inflated tree and passes every view to the protected constructor, which
 * assigns each field once. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload wraps an existing view. Both use DataBindingUtil's default
 * component unless one is passed.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivCompanyWechat;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the eleven views in field order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneCode, EditText etPhoneNum, ImageView ivCompanyWechat,
      LinearLayout llWxLogin, TextView tvGetPhoneCode, TextView tvLogin, TextView tvOtherLogin,
      TextView tvPhoneCode, TextView tvPhoneNum, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivCompanyWechat = ivCompanyWechat;
    this.llWxLogin = llWxLogin;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvLogin = tvLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNum = tvPhoneNum;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * When root is non-null it supplies layout parameters, and the view joins root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
