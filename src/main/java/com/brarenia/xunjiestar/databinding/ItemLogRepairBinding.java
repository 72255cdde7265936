/*
 * Abstract data-binding holder for the item_log_repair layout, with its eight views as final
 * fields and static factories that either inflate the layout or bind a root that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_log_repair, and the result is cast to this type. The non-deprecated overloads
 * differ from the deprecated ones only in passing DataBindingUtil's default component. The fields
 * are assigned only in the protected constructor, so a subclass must hand over every view in the
 * parameter order declared there.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_log_repair. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemLogRepairBinding extends ViewDataBinding {
  @NonNull
  public final TextView abnormalReasonResult;

  @NonNull
  public final TextView abnormalReasonText;

  /**
   * Declared as a CustomTextView rather than a TextView, so the slot feeding it must hold that
   * exact class or the subclass's cast fails.
   */
  @NonNull
  public final com.brarenia.ui.cus.CustomTextView finishStatus;

  @NonNull
  public final TextView projectResult;

  @NonNull
  public final TextView repairerResult;

  @NonNull
  public final TextView reportTimeResult;

  @NonNull
  public final TextView reporterResult;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The parameter order
   * here, not the field order above, is what a subclass's arguments must follow.
   */
  protected ItemLogRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abnormalReasonResult, TextView abnormalReasonText, com.brarenia.ui.cus.CustomTextView finishStatus,
      TextView projectResult, TextView repairerResult, TextView reportTimeResult,
      TextView reporterResult, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalReasonResult = abnormalReasonResult;
    this.abnormalReasonText = abnormalReasonText;
    this.finishStatus = finishStatus;
    this.projectResult = projectResult;
    this.repairerResult = repairerResult;
    this.reportTimeResult = reportTimeResult;
    this.reporterResult = reporterResult;
    this.title = title;
  }

  @NonNull
  public static ItemLogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and is only made the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this factory to item_log_repair; inflating any other
    // layout through it would yield a binding of the wrong shape.
    return ViewDataBinding.<ItemLogRepairBinding>inflateInternal(inflater, R.layout.item_log_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params, to be added to a
    // container by the caller.
    return ViewDataBinding.<ItemLogRepairBinding>inflateInternal(inflater, R.layout.item_log_repair, null, false, component);
  }

  /**
   * The view must be the root of a item_log_repair inflation; the lookup goes by its layout tag.
   */
  public static ItemLogRepairBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogRepairBinding)bind(component, view, R.layout.item_log_repair);
  }
}
