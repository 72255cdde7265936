/*
 * Declares the views of the fragment_repair_log layout as public final fields. These are two
 * ConstraintLayouts, a list container, a RecyclerView, a refresh layout and three text views, with
 * no included child bindings. The static inflate and bind factories create an instance for that
 * layout. Overloads without a component delegate to the deprecated overloads with the default
 * binding component. A subclass supplies every view once through the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public abstract class FragmentRepairLogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public final androidx.constraintlayout.widget.ConstraintLayout clSelectTime;

    public final android.widget.LinearLayout llList;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final com.brarenia.ui.cus.CustomTextView tvEndTime;

    public final com.brarenia.ui.cus.CustomTextView tvStartTime;

    public final android.widget.TextView tvTimeMsg;

    /**
     * _localFieldCount is the number of observed child objects the subclass tracks. The eight
     * views are stored in parameter order, and their slots are decided by the subclass.
     */
    protected FragmentRepairLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.constraintlayout.widget.ConstraintLayout clSelectTime
        , android.widget.LinearLayout llList, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.brarenia.ui.cus.CustomTextView tvEndTime
        , com.brarenia.ui.cus.CustomTextView tvStartTime, android.widget.TextView tvTimeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clSelectTime = clSelectTime;
        this.llList = llList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTimeMsg = tvTimeMsg;
    }

    @NonNull
    public static FragmentRepairLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Passing attachToRoot as true adds the inflated view
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the new view.
        return androidx.databinding.ViewDataBinding.<FragmentRepairLogBinding>inflateInternal(inflater, R.layout.fragment_repair_log, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRepairLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout params from
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentRepairLogBinding>inflateInternal(inflater, R.layout.fragment_repair_log, null, false, component);
    }
    @NonNull
    public static FragmentRepairLogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind call is cast to this type, so the view should be the
        // root of this layout.
        return (FragmentRepairLogBinding)bind(component, view, R.layout.fragment_repair_log);
    }
 
}
