/*
 * Declares the data-binding base type for the repair statistics AI layout: six final view fields
 * plus inflate and bind factories that defer to ViewDataBinding. Each factory either supplies
 * DataBindingUtil.getDefaultComponent() or takes a component as a plain Object. It then lets
 * ViewDataBinding inflate R.layout.layout_repair_statistics_ai or wrap an existing view, and the
 * library decides which concrete subclass to create.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Abstract because the rebinding logic (dirty flags, executeBindings) lives in a subclass; this
 * type only carries the view references callers use.
 */
public abstract class LayoutRepairStatisticsAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final LinearLayout llMediaPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvClose;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected LayoutRepairStatisticsAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPlay, TextView countDownText, LinearLayout llMediaPlay,
      ProgressBar progressBar, RecyclerView rvChatList, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.countDownText = countDownText;
    this.llMediaPlay = llMediaPlay;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.tvClose = tvClose;
  }

  @NonNull
  public static LayoutRepairStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRepairStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRepairStatisticsAiBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_ai, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRepairStatisticsAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRepairStatisticsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root has no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<LayoutRepairStatisticsAiBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_ai, null, false, component);
  }

  public static LayoutRepairStatisticsAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static LayoutRepairStatisticsAiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and creates it
    // over view. The cast assumes that lookup yields a LayoutRepairStatisticsAiBinding.
    return (LayoutRepairStatisticsAiBinding)bind(component, view, R.layout.layout_repair_statistics_ai);
  }
}
