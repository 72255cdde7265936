/*
 * Abstract base binding for activity_repair_check_details that exposes each view with an id as a
 * public final field and offers static factories to inflate the layout or bind an existing view.
 * Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the parent class picks the concrete subclass from that id. The protected
 * constructor only stores references that the subclass has already pulled out of its slot array.
 * Two fields, layoutAiChat and titleContent, hold bindings of included layouts rather than views,
 * so their inner views are reached through those bindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class ActivityRepairCheckDetailsBinding extends ViewDataBinding {
    /**
     * clBottom, clContent, clRepairFeedback, clUnableHandle and clWaitingRework are separate
     * ConstraintLayout containers, each filled from its own slot by the subclass.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clRepairFeedback;
    @NonNull
    public final ConstraintLayout clUnableHandle;
    @NonNull
    public final ConstraintLayout clWaitingRework;
    /**
     * drawerContainer and layoutFirstDrawer share a type but are different views looked up under
     * different ids, so swapping them still compiles.
     */
    @NonNull
    public final DrawerContainerLayout drawerContainer;
    /**
     * The three MediaTabSwitcher fields are distinct instances, found under
     * feedback_repair_tabLayout, feedbackTabLayout and feedback_unable_tabLayout respectively.
     */
    @NonNull
    public final MediaTabSwitcher feedbackRepairTabLayout;
    @NonNull
    public final MediaTabSwitcher feedbackTabLayout;
    @NonNull
    public final MediaTabSwitcher feedbackUnableTabLayout;
    @NonNull
    public final ImageFilterView ivWaitingRework;
    /**
     * Binding of the included AI statistics layout; the subclass registers it as a child, so
     * invalidation, pending checks, lifecycle owner and execution are forwarded to it.
     */
    @NonNull
    public final LayoutRepairStatisticsAiBinding layoutAiChat;
    @NonNull
    public final DrawerContainerLayout layoutFirstDrawer;
    /**
     * Title bar binding from the common library, created by binding the included view rather than
     * by inflating a separate layout.
     */
    @NonNull
    public final LayoutTitleBarBinding titleContent;
    @NonNull
    public final TextView tvAiRemark;
    @NonNull
    public final TextView tvLostManager;
    @NonNull
    public final TextView tvMaintenancePerson;
    @NonNull
    public final TextView tvRepairEndTime;
    @NonNull
    public final TextView tvRepairFeedbackLabel;
    @NonNull
    public final TextView tvRepairFeedbackLabel1;
    @NonNull
    public final TextView tvRepairFeedbackLabel2;
    @NonNull
    public final TextView tvRepairItemLabel;
    @NonNull
    public final TextView tvRepairPerson;
    @NonNull
    public final TextView tvRepairProcessingTime;
    @NonNull
    public final TextView tvRepairProcessingTimeLabel;
    @NonNull
    public final CustomTextView tvRepairProject;
    @NonNull
    public final TextView tvRepairTime;
    @NonNull
    public final TextView tvRepairTotalMoney;
    @NonNull
    public final TextView tvRepairUnableHandleLabel;
    @NonNull
    public final TextView tvRoomNum;
    @NonNull
    public final TextView tvRoomRepair;
    @NonNull
    public final TextView tvRoomType;
    @NonNull
    public final CustomTextView tvStartCheck;
    @NonNull
    public final CustomTextView tvStatus;
    @NonNull
    public final TextView tvSwaMaintMsg;
    @NonNull
    public final TextView tvWaitingReworkLeftMsg;
    @NonNull
    public final TextView tvWaitingReworkMsg;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View veLine1;

    /**
     * Parameters follow the field order, and the subclass's super call must match it exactly: many
     * arguments are TextView, so a misordered one compiles but silently binds the wrong view to a
     * field.
     */
    protected ActivityRepairCheckDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clContent,
        ConstraintLayout clRepairFeedback, ConstraintLayout clUnableHandle,
        ConstraintLayout clWaitingRework, DrawerContainerLayout drawerContainer,
        MediaTabSwitcher feedbackRepairTabLayout, MediaTabSwitcher feedbackTabLayout,
        MediaTabSwitcher feedbackUnableTabLayout, ImageFilterView ivWaitingRework,
        LayoutRepairStatisticsAiBinding layoutAiChat, DrawerContainerLayout layoutFirstDrawer,
        LayoutTitleBarBinding titleContent, TextView tvAiRemark, TextView tvLostManager,
        TextView tvMaintenancePerson, TextView tvRepairEndTime, TextView tvRepairFeedbackLabel,
        TextView tvRepairFeedbackLabel1, TextView tvRepairFeedbackLabel2, TextView tvRepairItemLabel,
        TextView tvRepairPerson, TextView tvRepairProcessingTime,
        TextView tvRepairProcessingTimeLabel, CustomTextView tvRepairProject, TextView tvRepairTime,
        TextView tvRepairTotalMoney, TextView tvRepairUnableHandleLabel, TextView tvRoomNum,
        TextView tvRoomRepair, TextView tvRoomType, CustomTextView tvStartCheck,
        CustomTextView tvStatus, TextView tvSwaMaintMsg, TextView tvWaitingReworkLeftMsg,
        TextView tvWaitingReworkMsg, View veLine1) {
        // _localFieldCount sets how many observable slots the parent allocates; the subclass
        // passes 1, for the included AI binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clRepairFeedback = clRepairFeedback;
        this.clUnableHandle = clUnableHandle;
        this.clWaitingRework = clWaitingRework;
        this.drawerContainer = drawerContainer;
        this.feedbackRepairTabLayout = feedbackRepairTabLayout;
        this.feedbackTabLayout = feedbackTabLayout;
        this.feedbackUnableTabLayout = feedbackUnableTabLayout;
        this.ivWaitingRework = ivWaitingRework;
        this.layoutAiChat = layoutAiChat;
        this.layoutFirstDrawer = layoutFirstDrawer;
        this.titleContent = titleContent;
        this.tvAiRemark = tvAiRemark;
        this.tvLostManager = tvLostManager;
        this.tvMaintenancePerson = tvMaintenancePerson;
        this.tvRepairEndTime = tvRepairEndTime;
        this.tvRepairFeedbackLabel = tvRepairFeedbackLabel;
        this.tvRepairFeedbackLabel1 = tvRepairFeedbackLabel1;
        this.tvRepairFeedbackLabel2 = tvRepairFeedbackLabel2;
        this.tvRepairItemLabel = tvRepairItemLabel;
        this.tvRepairPerson = tvRepairPerson;
        this.tvRepairProcessingTime = tvRepairProcessingTime;
        this.tvRepairProcessingTimeLabel = tvRepairProcessingTimeLabel;
        this.tvRepairProject = tvRepairProject;
        this.tvRepairTime = tvRepairTime;
        this.tvRepairTotalMoney = tvRepairTotalMoney;
        this.tvRepairUnableHandleLabel = tvRepairUnableHandleLabel;
        this.tvRoomNum = tvRoomNum;
        this.tvRoomRepair = tvRoomRepair;
        this.tvRoomType = tvRoomType;
        this.tvStartCheck = tvStartCheck;
        this.tvStatus = tvStatus;
        this.tvSwaMaintMsg = tvSwaMaintMsg;
        this.tvWaitingReworkLeftMsg = tvWaitingReworkLeftMsg;
        this.tvWaitingReworkMsg = tvWaitingReworkMsg;
        this.veLine1 = veLine1;
    }

    @NonNull
    public static ActivityRepairCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when false, root only supplies layout
        // parameters, and the returned binding's root is not added to it.
        return ViewDataBinding.<ActivityRepairCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_repair_check_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRepairCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, but through the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false attach gives a detached root that has no layout parameters from
        // a container; the caller must attach it, for example as the activity's content view.
        return ViewDataBinding.<ActivityRepairCheckDetailsBinding>inflateInternal(inflater, R.layout.activity_repair_check_details, null, false, component);
    }

    @NonNull
    public static ActivityRepairCheckDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set as content; delegates with
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairCheckDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on this layout id resolving to a subclass of this type inside
        // ViewDataBinding.bind.
        return (ActivityRepairCheckDetailsBinding)bind(component, view, R.layout.activity_repair_check_details);
    }
}
