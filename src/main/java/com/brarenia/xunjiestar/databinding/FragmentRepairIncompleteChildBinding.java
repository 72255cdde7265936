/*
 * Declares the views of the fragment_repair_incomplete_child layout as public final fields,
 * including three bindings of included layouts. The static inflate and bind factories produce an
 * instance for that layout. Overloads without a component fill in the default binding component
 * and delegate to the deprecated ones. A subclass passes the views in through the protected
 * constructor, and the fields are never reassigned afterwards.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public abstract class FragmentRepairIncompleteChildBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout baseHasFragmentCl;

    public final com.brarenia.xunjiestar.databinding.LayoutListBinding incList;

    /**
     * This and incUnprocessable may be null when the subclass finds no view for them in the
     * inflated tree.
     */
    public final com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding incSearch;

    public final com.brarenia.xunjiestar.databinding.LayoutUnprocessableCountBinding incUnprocessable;

    public final android.widget.LinearLayout llList;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The arguments follow the declared field order, not the order of views in the layout.
     * _localFieldCount tells the superclass how many observed children the subclass tracks.
     */
    protected FragmentRepairIncompleteChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout baseHasFragmentCl, com.brarenia.xunjiestar.databinding.LayoutListBinding incList
        , com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding incSearch, com.brarenia.xunjiestar.databinding.LayoutUnprocessableCountBinding incUnprocessable
        , android.widget.LinearLayout llList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHasFragmentCl = baseHasFragmentCl;
        this.incList = incList;
        this.incSearch = incSearch;
        this.incUnprocessable = incUnprocessable;
        this.llList = llList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRepairIncompleteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the new view and does
        // not receive it as a child.
        return androidx.databinding.ViewDataBinding.<FragmentRepairIncompleteChildBinding>inflateInternal(inflater, R.layout.fragment_repair_incomplete_child, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRepairIncompleteChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentRepairIncompleteChildBinding>inflateInternal(inflater, R.layout.fragment_repair_incomplete_child, null, false, component);
    }
    @NonNull
    public static FragmentRepairIncompleteChildBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the library's bind call to this type, so the view should be the root
        // of this layout.
        return (FragmentRepairIncompleteChildBinding)bind(component, view, R.layout.fragment_repair_incomplete_child);
    }
 
}
