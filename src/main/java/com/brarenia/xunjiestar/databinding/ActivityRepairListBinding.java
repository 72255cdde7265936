/*
 * Declares the typed view handles of the repair-list layout and the static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_repair_list, and each bind overload ends in ViewDataBinding.bind on an
 * existing view. The concrete subclass chosen for the layout fills the final fields through the
 * protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRepairListBinding extends ViewDataBinding {
    /**
     * Holds a binding for the included list layout, not a raw view, so the list's views are
     * reached through it.
     */
    @NonNull
    public final LayoutListBinding incList;
    @NonNull
    public final ImageFilterView ivNewWorkOrder;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds a binding wrapped around the title-bar view rather than the view itself.
     */
    @NonNull
    public final LayoutBlackTitleBarBinding titleContent;
    protected ActivityRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutListBinding incList, ImageFilterView ivNewWorkOrder, LinearLayout llList,
        SmartRefreshLayout refreshLayout, LayoutBlackTitleBarBinding titleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incList = incList;
        this.ivNewWorkOrder = ivNewWorkOrder;
        this.llList = llList;
        this.refreshLayout = refreshLayout;
        this.titleContent = titleContent;
    }
    @NonNull
    public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's XML layout params are not resolved against a container
        // until the caller adds it to one.
        return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, null, false, component);
    }
    public static ActivityRepairListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepairListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_repair_list, because the cast assumes the mapper
        // returns this layout's binding for it.
        return (ActivityRepairListBinding)bind(component, view, R.layout.activity_repair_list);
    }
}
