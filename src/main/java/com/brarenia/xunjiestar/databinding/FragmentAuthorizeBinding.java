/*
 * Holds typed references to an ImageView and a RecyclerView of fragment_authorize. The concrete
 * subclass that inflateInternal or ViewDataBinding.bind creates for this layout id fills them in.
 * The inflate overloads without a component and the one-argument bind use DataBindingUtil's
 * default component; the deprecated overloads let a caller pass one.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_authorize. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuildAu;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The Impl maps rv_content to slot 1 and iv_build_au to slot 2, then passes slot 2 here first.
   * The parameter order therefore follows this signature, not the slot numbers, and reordering
   * either side needs the other changed to match.
   */
  protected FragmentAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBuildAu, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuildAu = ivBuildAu;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_authorize, null, false, component);
  }

  /**
   * The view must be the root of a fragment_authorize inflation; the lookup goes by its layout tag.
   */
  public static FragmentAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorizeBinding)bind(component, view, R.layout.fragment_authorize);
  }
}
