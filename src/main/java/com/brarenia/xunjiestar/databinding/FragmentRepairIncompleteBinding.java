/*
 * Declares the views of the fragment_repair_incomplete layout as public final fields and provides
 * static inflate and bind factories that return an instance for that layout. The overloads without
 * a component pass the default binding component to the deprecated overloads, which take the
 * component explicitly. A subclass supplies the views through the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public abstract class FragmentRepairIncompleteBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout baseHasFragmentCl;

    /**
     * This can be null: the subclass passes null when the search view is not in the inflated tree.
     */
    public final com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding incSearch;

    public final com.brarenia.ui.tablayout.CustomTabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observed child objects the subclass tracks. Each view is
     * stored once and never reassigned.
     */
    protected FragmentRepairIncompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout baseHasFragmentCl, com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding incSearch
        , com.brarenia.ui.tablayout.CustomTabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHasFragmentCl = baseHasFragmentCl;
        this.incSearch = incSearch;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRepairIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<FragmentRepairIncompleteBinding>inflateInternal(inflater, R.layout.fragment_repair_incomplete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRepairIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no layout params from
        // a container.
        return androidx.databinding.ViewDataBinding.<FragmentRepairIncompleteBinding>inflateInternal(inflater, R.layout.fragment_repair_incomplete, null, false, component);
    }
    @NonNull
    public static FragmentRepairIncompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRepairIncompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind call is cast to this type, so the view should be the
        // root of this layout.
        return (FragmentRepairIncompleteBinding)bind(component, view, R.layout.fragment_repair_incomplete);
    }
 
}
