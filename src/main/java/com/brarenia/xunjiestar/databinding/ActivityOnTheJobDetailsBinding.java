/*
 * Declares the typed view holder for the on-the-job details layout, exposing a title bar include,
 * an online count label and a list inside a constraint container. Its static inflate and bind
 * overloads all reach the data-binding library, which produces the concrete subclass for this
 * layout id; overloads without a component supply the default one and pass the call on.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class ActivityOnTheJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvOnlineNum;

  /**
   * Invoked by the concrete subclass with the views it located; the title bar comes in already
   * wrapped as its own binding.
   */
  protected ActivityOnTheJobDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRecyclerView, RecyclerView recyclerView,
      LayoutTitleBarBinding titleContent, TextView tvOnlineNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecyclerView = clRecyclerView;
    this.recyclerView = recyclerView;
    this.titleContent = titleContent;
    this.tvOnlineNum = tvOnlineNum;
  }

  @NonNull
  public static ActivityOnTheJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnTheJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preserves the caller's parent and attach flag while adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnTheJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the on-the-job details layout and instantiates the binding registered
    // for it, attaching to root only when asked.
    return ViewDataBinding.<ActivityOnTheJobDetailsBinding>inflateInternal(inflater, R.layout.activity_on_the_job_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnTheJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnTheJobDetailsBinding>inflateInternal(inflater, R.layout.activity_on_the_job_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityOnTheJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnTheJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the library chooses the
    // binding class by layout id.
    return (ActivityOnTheJobDetailsBinding)bind(component, view, R.layout.activity_on_the_job_details);
  }
}
