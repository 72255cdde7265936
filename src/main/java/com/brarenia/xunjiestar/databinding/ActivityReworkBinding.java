/*
 * Declares typed references to every view with an id in the rework screen layout. It also holds
 * bindings for the three included audio items and the title bar, so screen code reads views
 * through fields instead of looking them up. A subclass fills the fields once in the constructor,
 * and they never change afterward because they are final. The static inflate overloads build the
 * view tree from R.layout.activity_rework, with or without a parent. bind wraps a tree that is
 * already inflated, and the overloads without a component argument use the data binding default
 * component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

/**
 * Abstract because the mapping from slots to fields and the rebind bookkeeping live in the
 * subclass; callers normally get instances through inflate or bind.
 */
public abstract class ActivityReworkBinding extends ViewDataBinding {

    @NonNull
    public final TextView arrTime;
    /**
     * audio1 to audio3 are bindings of the same item layout, one for each included copy, so each
     * exposes its own set of child views.
     */
    @NonNull
    public final ItemOfRoomReworkAudiorBinding audio1;
    @NonNull
    public final ItemOfRoomReworkAudiorBinding audio2;
    @NonNull
    public final ItemOfRoomReworkAudiorBinding audio3;
    /**
     * The three clean buttons and the clean type views are CustomTextView, so these fields expose
     * that widget's API and not only TextView's.
     */
    @NonNull
    public final CustomTextView btnContinueClean;
    @NonNull
    public final CustomTextView btnPauseClean;
    @NonNull
    public final CustomTextView btnStartClean;
    /**
     * The ConstraintLayout fields are section containers; changing the visibility of one affects
     * all its children at once.
     */
    @NonNull
    public final ConstraintLayout clArr;
    @NonNull
    public final ConstraintLayout clBottomButton;
    @NonNull
    public final ConstraintLayout clBottomButtons;
    @NonNull
    public final ConstraintLayout clCleanButton;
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
    /**
     * Typed as TextView, so only TextView methods are reachable through this field without a cast.
     */
    @NonNull
    public final TextView etNotes;
    /**
     * A custom tab switcher from the app's widget package; its API is its own and is not driven by
     * this binding.
     */
    @NonNull
    public final MediaTabSwitcher feedbackTabLayout;
    /**
     * A SelectableItemView from the shared UI module; only its own API is reachable through this
     * field.
     */
    @NonNull
    public final SelectableItemView itemCleanRange;
    @NonNull
    public final ImageView ivBigClean;
    @NonNull
    public final LinearLayout layoutCleanRange;
    @NonNull
    public final NestedScrollView nestedScrollview;
    /**
     * Both RecyclerView fields show nothing until the screen code sets an adapter and a layout
     * manager on them.
     */
    @NonNull
    public final RecyclerView rvCleanType;
    @NonNull
    public final RecyclerView rvImageFeedback;
    /**
     * Binding of the title bar layout from the common library module; its own fields hold the
     * bar's views.
     */
    @NonNull
    public final LayoutTitleBarBinding titleContent;
    @NonNull
    public final TextView tvBigCleanTime;
    /**
     * tvCancelClean, tvChangeCleaner and the other action texts are plain TextView fields, and no
     * click handling is set on them in this class.
     */
    @NonNull
    public final TextView tvCancelClean;
    @NonNull
    public final CustomTextView tvChangeCleanType;
    @NonNull
    public final TextView tvChangeCleaner;
    @NonNull
    public final TextView tvCheckFeedback;
    @NonNull
    public final TextView tvCheckerName;
    @NonNull
    public final CustomTextView tvCleanType;
    @NonNull
    public final TextView tvCleanTypeTip;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreateTimeText;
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
    public final TextView tvNoClean;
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
    public final TextView tvRoomRepair;
    @NonNull
    public final TextView tvRoomTempStatusTip;
    @NonNull
    public final TextView tvSta;
    @NonNull
    public final TextView tvSwitchBigClean;
    /**
     * viewLine1 to viewLine5 are plain View, so only View-level properties such as visibility and
     * background are reachable.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;

    /**
     * Parameters arrive in alphabetical field order, not layout order, and each one lands in the
     * field of the same name. A subclass must pass views in exactly this order, or a field ends up
     * holding the wrong view. _localFieldCount is the number of observable objects the subclass
     * tracks.
     */
    protected ActivityReworkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView arrTime, com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding audio1
            , com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding audio2, com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding audio3
            , CustomTextView btnContinueClean, CustomTextView btnPauseClean, CustomTextView btnStartClean
            , ConstraintLayout clArr, androidx.constraintlayout.widget.ConstraintLayout clBottomButton
            , androidx.constraintlayout.widget.ConstraintLayout clBottomButtons, androidx.constraintlayout.widget.ConstraintLayout clCleanButton
            , androidx.constraintlayout.widget.ConstraintLayout clCleanType, androidx.constraintlayout.widget.ConstraintLayout clNormal
            , androidx.constraintlayout.widget.ConstraintLayout clPlan, androidx.constraintlayout.widget.ConstraintLayout clPlanContent
            , androidx.constraintlayout.widget.ConstraintLayout clReworkHeader, androidx.constraintlayout.widget.ConstraintLayout clReworkToDo
            , TextView etNotes, com.brarenia.xunjiestar.widget.MediaTabSwitcher feedbackTabLayout
            , com.brarenia.ui.cus.selectitem.SelectableItemView itemCleanRange, ImageView ivBigClean
            , LinearLayout layoutCleanRange, NestedScrollView nestedScrollview
            , RecyclerView rvCleanType, RecyclerView rvImageFeedback
            , com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding titleContent, TextView tvBigCleanTime
            , TextView tvCancelClean, CustomTextView tvChangeCleanType
            , TextView tvChangeCleaner, TextView tvCheckFeedback
            , TextView tvCheckerName, CustomTextView tvCleanType
            , TextView tvCleanTypeTip, TextView tvCreateTime
            , TextView tvCreateTimeText, TextView tvFirstBigClean
            , TextView tvImageFeedback, TextView tvLabelBigClean
            , TextView tvLabelBigCleanTime, TextView tvLabelCleanType
            , TextView tvLabelPlan, TextView tvLabelSta
            , TextView tvLablePlanTip, TextView tvLostManager
            , TextView tvNoClean, TextView tvNormalConsumable
            , TextView tvNotes, TextView tvPlan
            , TextView tvPlanExplan, TextView tvPmsType
            , TextView tvReworkToDo, TextView tvRoomInfoButton
            , TextView tvRoomNum, TextView tvRoomRepair
            , TextView tvRoomTempStatusTip, TextView tvSta
            , TextView tvSwitchBigClean, View viewLine1
            , View viewLine2, View viewLine3
            , View viewLine4, View viewLine5) {

        // The base class records the component and the root and sizes its observer table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies; the views stay owned by the inflated tree, and this
        // object only points at them.
        this.arrTime = arrTime;
        this.audio1 = audio1;
        this.audio2 = audio2;
        this.audio3 = audio3;
        this.btnContinueClean = btnContinueClean;
        this.btnPauseClean = btnPauseClean;
        this.btnStartClean = btnStartClean;
        this.clArr = clArr;
        this.clBottomButton = clBottomButton;
        this.clBottomButtons = clBottomButtons;
        this.clCleanButton = clCleanButton;
        this.clCleanType = clCleanType;
        this.clNormal = clNormal;
        this.clPlan = clPlan;
        this.clPlanContent = clPlanContent;
        this.clReworkHeader = clReworkHeader;
        this.clReworkToDo = clReworkToDo;
        this.etNotes = etNotes;
        this.feedbackTabLayout = feedbackTabLayout;
        this.itemCleanRange = itemCleanRange;
        this.ivBigClean = ivBigClean;
        this.layoutCleanRange = layoutCleanRange;
        this.nestedScrollview = nestedScrollview;
        this.rvCleanType = rvCleanType;
        this.rvImageFeedback = rvImageFeedback;
        this.titleContent = titleContent;
        this.tvBigCleanTime = tvBigCleanTime;
        this.tvCancelClean = tvCancelClean;
        this.tvChangeCleanType = tvChangeCleanType;
        this.tvChangeCleaner = tvChangeCleaner;
        this.tvCheckFeedback = tvCheckFeedback;
        this.tvCheckerName = tvCheckerName;
        this.tvCleanType = tvCleanType;
        this.tvCleanTypeTip = tvCleanTypeTip;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeText = tvCreateTimeText;
        this.tvFirstBigClean = tvFirstBigClean;
        this.tvImageFeedback = tvImageFeedback;
        this.tvLabelBigClean = tvLabelBigClean;
        this.tvLabelBigCleanTime = tvLabelBigCleanTime;
        this.tvLabelCleanType = tvLabelCleanType;
        this.tvLabelPlan = tvLabelPlan;
        this.tvLabelSta = tvLabelSta;
        this.tvLablePlanTip = tvLablePlanTip;
        this.tvLostManager = tvLostManager;
        this.tvNoClean = tvNoClean;
        this.tvNormalConsumable = tvNormalConsumable;
        this.tvNotes = tvNotes;
        this.tvPlan = tvPlan;
        this.tvPlanExplan = tvPlanExplan;
        this.tvPmsType = tvPmsType;
        this.tvReworkToDo = tvReworkToDo;
        this.tvRoomInfoButton = tvRoomInfoButton;
        this.tvRoomNum = tvRoomNum;
        this.tvRoomRepair = tvRoomRepair;
        this.tvRoomTempStatusTip = tvRoomTempStatusTip;
        this.tvSta = tvSta;
        this.tvSwitchBigClean = tvSwitchBigClean;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }
    /**
     * Inflates with the default component; attachToRoot true adds the new tree to root, while
     * false only uses root for layout params.
     */
    @NonNull
    public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A deprecated form that takes the component directly; inflateInternal inflates
     * R.layout.activity_rework, and the binding it returns is cast here to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReworkBinding)inflateInternal(inflater, R.layout.activity_rework, root, attachToRoot, component);
    }


    /**
     * There is no parent, so the root's layout params from the XML are not resolved against any
     * container, and the tree is not attached.
     */
    @NonNull
    public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as the three-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReworkBinding)inflateInternal(inflater, R.layout.activity_rework, (ViewGroup)null, false, component);
    }

    /**
     * Wraps an already inflated activity_rework tree, using the default component.
     */
    public static ActivityReworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for the layout id R.layout.activity_rework and casts it to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityReworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReworkBinding)bind(component, view, R.layout.activity_rework);
    }

}
