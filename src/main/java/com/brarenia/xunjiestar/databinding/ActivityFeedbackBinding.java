/*
 * Gives typed, final references to the views of the activity_feedback layout. Callers then reach
 * each view through a field instead of looking it up by id. The protected constructor receives
 * every view in a fixed order and stores it. The static inflate overloads build a new view tree
 * from the layout, and the bind overloads wrap a tree that already exists. Overloads without a
 * component argument pass on the default component from DataBindingUtil.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.NonInterceptingEditText;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final CustomTextView clTip;

  @NonNull
  public final NonInterceptingEditText etRemark;

  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  /**
   * Holds the binding object of an included title bar rather than a View, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final CustomTextView tvSubmit;

  @NonNull
  public final TextView tvTelephoneContact;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * The _localFieldCount argument tells the base class how many observable fields it has to watch.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRemark, CustomTextView clTip, NonInterceptingEditText etRemark,
      PhotoAndAudioView photoAndAudioView, LayoutTitleBarBinding titleContent,
      TextView tvRemarkNumber, CustomTextView tvSubmit, TextView tvTelephoneContact,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemark = clRemark;
    this.clTip = clTip;
    this.etRemark = etRemark;
    this.photoAndAudioView = photoAndAudioView;
    this.titleContent = titleContent;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvSubmit = tvSubmit;
    this.tvTelephoneContact = tvTelephoneContact;
    this.tvTip = tvTip;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters. With
   * attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_feedback. The cast to this type depends
    // on the layout id given here.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
