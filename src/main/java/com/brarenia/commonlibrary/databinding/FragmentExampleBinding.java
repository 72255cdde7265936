/*
 * Abstract data-binding type for the fragment_example layout, exposing its ProgressBar and
 * TextView. FragmentExampleBindingImpl extends it and supplies those views. Each overload that
 * takes no component passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload, which inflates or binds. The two-argument inflate returns a root with no parent, which
 * suits a fragment's onCreateView.
 */
package com.brarenia.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.R;

public abstract class FragmentExampleBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewExample;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * FragmentExampleBindingImpl passes 0.
   */
  protected FragmentExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textViewExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textViewExample = textViewExample;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_example and returns its binding. Here root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentExampleBinding>inflateInternal(inflater, R.layout.fragment_example, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout is returned unattached.
    return ViewDataBinding.<FragmentExampleBinding>inflateInternal(inflater, R.layout.fragment_example, null, false, component);
  }

  public static FragmentExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view using the given layout id, and the cast assumes the
    // view was inflated from fragment_example.
    return (FragmentExampleBinding)bind(component, view, R.layout.fragment_example);
  }
}
