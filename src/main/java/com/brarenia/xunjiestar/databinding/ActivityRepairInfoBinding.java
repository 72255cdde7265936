/*
 * Abstract base binding for activity_repair_info that keeps one public final reference per view
 * with an id, plus static factories that inflate the layout or bind an existing view. Each factory
 * passes R.layout.activity_repair_info to ViewDataBinding, which resolves the concrete subclass;
 * that subclass builds the views and hands them to the protected constructor. titleContent holds a
 * LayoutBlackTitleBarBinding, not a view, so title bar views are reached through it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class ActivityRepairInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ConstraintLayout clAiChatList;
    @NonNull
    public final TextView countDownText;
    /**
     * A single MediaTabSwitcher here, whereas the check details binding carries three.
     */
    @NonNull
    public final MediaTabSwitcher feedbackTabLayout;
    @NonNull
    public final DrawerContainerLayout layoutFirstDrawer;
    @NonNull
    public final LinearLayout llMediaPlay;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvChatList;
    /**
     * Uses the black title bar binding, unlike the check details screen, which uses
     * LayoutTitleBarBinding.
     */
    @NonNull
    public final LayoutBlackTitleBarBinding titleContent;
    @NonNull
    public final TextView tvAiRemark;
    @NonNull
    public final TextView tvRepairItemLabel;
    @NonNull
    public final TextView tvRepairPerson;
    /**
     * CustomTextView rather than TextView, so its own methods are available without a cast.
     */
    @NonNull
    public final CustomTextView tvRepairProject;
    @NonNull
    public final TextView tvRepairTime;

    /**
     * Parameters are ordered by field name; the subclass must pass views in exactly this order,
     * because several TextView parameters share a type and a swap would still compile.
     */
    protected ActivityRepairInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnPlay, ConstraintLayout clAiChatList, TextView countDownText,
        MediaTabSwitcher feedbackTabLayout, DrawerContainerLayout layoutFirstDrawer,
        LinearLayout llMediaPlay, NestedScrollView nestedScrollview, ProgressBar progressBar,
        RecyclerView rvChatList, LayoutBlackTitleBarBinding titleContent, TextView tvAiRemark,
        TextView tvRepairItemLabel, TextView tvRepairPerson, CustomTextView tvRepairProject,
        TextView tvRepairTime) {
        // _localFieldCount tells the parent how many observable slots the subclass needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.clAiChatList = clAiChatList;
        this.countDownText = countDownText;
        this.feedbackTabLayout = feedbackTabLayout;
        this.layoutFirstDrawer = layoutFirstDrawer;
        this.llMediaPlay = llMediaPlay;
        this.nestedScrollview = nestedScrollview;
        this.progressBar = progressBar;
        this.rvChatList = rvChatList;
        this.titleContent = titleContent;
        this.tvAiRemark = tvAiRemark;
        this.tvRepairItemLabel = tvRepairItemLabel;
        this.tvRepairPerson = tvRepairPerson;
        this.tvRepairProject = tvRepairProject;
        this.tvRepairTime = tvRepairTime;
    }

    @NonNull
    public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, following
        // LayoutInflater rules.
        return ViewDataBinding.<ActivityRepairInfoBinding>inflateInternal(inflater, R.layout.activity_repair_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and the caller must
        // place it.
        return ViewDataBinding.<ActivityRepairInfoBinding>inflateInternal(inflater, R.layout.activity_repair_info, null, false, component);
    }

    @NonNull
    public static ActivityRepairInfoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRepairInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if this layout id resolves to a subclass of this type.
        return (ActivityRepairInfoBinding)bind(component, view, R.layout.activity_repair_info);
    }
}
