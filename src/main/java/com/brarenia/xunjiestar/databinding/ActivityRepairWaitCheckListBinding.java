/*
 * Declares the typed view handles of the activity_repair_wait_check_list layout and the static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both keyed by that layout's resource id. The
 * concrete subclass chosen for the layout fills the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.brarenia.xunjiestar.R;

public abstract class ActivityRepairWaitCheckListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeaderRoot;
    /**
     * A nested binding for the included list layout rather than a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutListBinding incList;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvListHint;
    protected ActivityRepairWaitCheckListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clHeaderRoot, LayoutListBinding incList,
        TextView tvBack, TextView tvHeaderTitle, TextView tvListHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderRoot = clHeaderRoot;
        this.incList = incList;
        this.tvBack = tvBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvListHint = tvListHint;
    }
    @NonNull
    public static ActivityRepairWaitCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairWaitCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairWaitCheckListBinding>inflateInternal(inflater, R.layout.activity_repair_wait_check_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairWaitCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairWaitCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root stays detached until the caller adds it to
        // one.
        return ViewDataBinding.<ActivityRepairWaitCheckListBinding>inflateInternal(inflater, R.layout.activity_repair_wait_check_list, null, false, component);
    }
    public static ActivityRepairWaitCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepairWaitCheckListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of this layout.
        return (ActivityRepairWaitCheckListBinding)bind(component, view, R.layout.activity_repair_wait_check_list);
    }
}
