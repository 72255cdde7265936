/*
 * Exposes typed references to the views of the fragment_clean_rework layout, so callers reach them
 * without findViewById. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_clean_rework. The overloads without a component
 * argument fill in DataBindingUtil's default component. The concrete instance comes back from
 * those library calls, and the protected constructor only stores the references it is handed, so
 * no field changes after construction. Three fields are nested bindings for the audio item views
 * rather than plain views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

/**
 * Abstract so a layout-specific subclass does the view lookup while callers hold only this type.
 */
public abstract class FragmentCleanReworkBinding extends ViewDataBinding {
  /**
   * Nested binding for the first audio item; its own fields reach the views inside that item.
   * audio2 and audio3 work the same way for the second and third items.
   */
  @NonNull
  public final ItemOfRoomReworkAudiorBinding audio1;

  @NonNull
  public final ItemOfRoomReworkAudiorBinding audio2;

  @NonNull
  public final ItemOfRoomReworkAudiorBinding audio3;

  @NonNull
  public final Button btnStartClean;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clCleanType;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanContent;

  @NonNull
  public final ConstraintLayout clReworkHeader;

  @NonNull
  public final ConstraintLayout clReworkToDo;

  @NonNull
  public final TextView etNotes;

  /**
   * Held with the app's own MediaTabSwitcher type, so the layout must declare that class for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  @NonNull
  public final FrameLayout flWarranty;

  @NonNull
  public final ImageView ivBigClean;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvCleanType;

  @NonNull
  public final RecyclerView rvImageFeedback;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final TextView tvCancelClean;

  @NonNull
  public final TextView tvChangeCleaner;

  @NonNull
  public final TextView tvCheckFeedback;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvCleanType;

  @NonNull
  public final TextView tvFirstBigClean;

  @NonNull
  public final TextView tvImageFeedback;

  @NonNull
  public final TextView tvLabelBigClean;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelCleanType;

  @NonNull
  public final TextView tvLabelPlan;

  @NonNull
  public final TextView tvLabelSta;

  @NonNull
  public final TextView tvLablePlanTip;

  @NonNull
  public final TextView tvLostManager;

  @NonNull
  public final TextView tvNormalConsumable;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanExplan;

  @NonNull
  public final TextView tvPmsType;

  @NonNull
  public final TextView tvReworkToDo;

  @NonNull
  public final TextView tvRoomInfoButton;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final TextView tvSwitchBigClean;

  @NonNull
  public final TextView tvWarranty;

  /**
   * Separators kept as plain View; nothing narrower is needed to show, hide or style them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Stores each reference exactly as passed. The subclass must pass the views in this parameter
   * order. Many neighbours share a type, so a swapped ConstraintLayout or TextView would still
   * compile but point at the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its
   * tracking of observable fields from it.
   */
  protected FragmentCleanReworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOfRoomReworkAudiorBinding audio1, ItemOfRoomReworkAudiorBinding audio2,
      ItemOfRoomReworkAudiorBinding audio3, Button btnStartClean,
      ConstraintLayout clBottomButton, ConstraintLayout clBottomButtons,
      ConstraintLayout clCleanType, ConstraintLayout clNormal, ConstraintLayout clPlan,
      ConstraintLayout clPlanContent, ConstraintLayout clReworkHeader,
      ConstraintLayout clReworkToDo, TextView etNotes, MediaTabSwitcher feedbackTabLayout,
      FrameLayout flWarranty, ImageView ivBigClean, NestedScrollView nestedScrollview,
      RecyclerView rvCleanType, RecyclerView rvImageFeedback, TextView tvBigCleanTime,
      TextView tvCancelClean, TextView tvChangeCleaner, TextView tvCheckFeedback,
      TextView tvCheckerName, TextView tvCleanType, TextView tvFirstBigClean,
      TextView tvImageFeedback, TextView tvLabelBigClean, TextView tvLabelBigCleanTime,
      TextView tvLabelCleanType, TextView tvLabelPlan, TextView tvLabelSta,
      TextView tvLablePlanTip, TextView tvLostManager, TextView tvNormalConsumable,
      TextView tvNotes, TextView tvPlan, TextView tvPlanExplan, TextView tvPmsType,
      TextView tvReworkToDo, TextView tvRoomInfoButton, TextView tvRoomNum, TextView tvSta,
      TextView tvSwitchBigClean, TextView tvWarranty, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4) {
    // _root becomes the binding's root view, the one getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio1 = audio1;
    this.audio2 = audio2;
    this.audio3 = audio3;
    this.btnStartClean = btnStartClean;
    this.clBottomButton = clBottomButton;
    this.clBottomButtons = clBottomButtons;
    this.clCleanType = clCleanType;
    this.clNormal = clNormal;
    this.clPlan = clPlan;
    this.clPlanContent = clPlanContent;
    this.clReworkHeader = clReworkHeader;
    this.clReworkToDo = clReworkToDo;
    this.etNotes = etNotes;
    this.feedbackTabLayout = feedbackTabLayout;
    this.flWarranty = flWarranty;
    this.ivBigClean = ivBigClean;
    this.nestedScrollview = nestedScrollview;
    this.rvCleanType = rvCleanType;
    this.rvImageFeedback = rvImageFeedback;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvCancelClean = tvCancelClean;
    this.tvChangeCleaner = tvChangeCleaner;
    this.tvCheckFeedback = tvCheckFeedback;
    this.tvCheckerName = tvCheckerName;
    this.tvCleanType = tvCleanType;
    this.tvFirstBigClean = tvFirstBigClean;
    this.tvImageFeedback = tvImageFeedback;
    this.tvLabelBigClean = tvLabelBigClean;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelCleanType = tvLabelCleanType;
    this.tvLabelPlan = tvLabelPlan;
    this.tvLabelSta = tvLabelSta;
    this.tvLablePlanTip = tvLablePlanTip;
    this.tvLostManager = tvLostManager;
    this.tvNormalConsumable = tvNormalConsumable;
    this.tvNotes = tvNotes;
    this.tvPlan = tvPlan;
    this.tvPlanExplan = tvPlanExplan;
    this.tvPmsType = tvPmsType;
    this.tvReworkToDo = tvReworkToDo;
    this.tvRoomInfoButton = tvRoomInfoButton;
    this.tvRoomNum = tvRoomNum;
    this.tvSta = tvSta;
    this.tvSwitchBigClean = tvSwitchBigClean;
    this.tvWarranty = tvWarranty;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, as in a fragment's onCreateView where the fragment manager
   * attaches the view later.
   */
  @NonNull
  public static FragmentCleanReworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the default-component overload; the explicit component is forwarded
   * untouched.
   */
  @Deprecated
  @NonNull
  public static FragmentCleanReworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, cast here to this type.
    return ViewDataBinding.<FragmentCleanReworkBinding>inflateInternal(inflater, R.layout.fragment_clean_rework, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false for attachToRoot, so the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentCleanReworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanReworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanReworkBinding>inflateInternal(inflater, R.layout.fragment_clean_rework, null, false, component);
  }

  /**
   * For a view already inflated from fragment_clean_rework, such as the one handed to
   * onViewCreated; it should be the layout's root view.
   */
  @NonNull
  public static FragmentCleanReworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanReworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentCleanReworkBinding)bind(component, view, R.layout.fragment_clean_rework);
  }
}
