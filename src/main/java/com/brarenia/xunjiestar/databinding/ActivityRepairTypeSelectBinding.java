/*
 * Holds the typed views of the repair-type selection layout and the static factories that produce
 * them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_repair_type_select. The bind overloads end in ViewDataBinding.bind on a view
 * that is already inflated. Either way, the concrete subclass fills the final fields through the
 * protected constructor, and callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.inputmethodservice.ExtractEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ActivityRepairTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnSubmit;
    @NonNull
    public final LinearLayout clRoot;
    /**
     * Typed as ExtractEditText, so the subclass casts the layout's view to exactly this class.
     */
    @NonNull
    public final ExtractEditText etSearch;
    @NonNull
    public final RecyclerView rvAreaList;
    @NonNull
    public final RecyclerView rvRepairType;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each field is assigned once here and is final. _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ActivityRepairTypeSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView btnSubmit, LinearLayout clRoot,
        ExtractEditText etSearch, RecyclerView rvAreaList, RecyclerView rvRepairType,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clRoot = clRoot;
        this.etSearch = etSearch;
        this.rvAreaList = rvAreaList;
        this.rvRepairType = rvRepairType;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityRepairTypeSelectBinding>inflateInternal(inflater, R.layout.activity_repair_type_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root in a container.
        return ViewDataBinding.<ActivityRepairTypeSelectBinding>inflateInternal(inflater, R.layout.activity_repair_type_select, null, false, component);
    }
    public static ActivityRepairTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepairTypeSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_repair_type_select for the cast to hold.
        return (ActivityRepairTypeSelectBinding)bind(component, view, R.layout.activity_repair_type_select);
    }
}
