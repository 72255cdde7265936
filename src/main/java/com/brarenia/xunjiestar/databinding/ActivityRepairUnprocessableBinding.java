/*
 * Exposes the three views of the activity_repair_unprocessable layout and the static factories
 * that create the binding: a PhotoAndAudioView, a title-bar binding and a CustomTextView. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.activity_repair_unprocessable. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass for the layout sets
 * the final fields through the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public abstract class ActivityRepairUnprocessableBinding extends ViewDataBinding {
    @NonNull
    public final PhotoAndAudioView photoAndAudioView;
    /**
     * A binding object for the title bar, so its child views are reached through it rather than
     * directly.
     */
    @NonNull
    public final LayoutBlackTitleBarBinding titleContent;
    @NonNull
    public final CustomTextView tvSubmit;
    protected ActivityRepairUnprocessableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PhotoAndAudioView photoAndAudioView,
        LayoutBlackTitleBarBinding titleContent, CustomTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoAndAudioView = photoAndAudioView;
        this.titleContent = titleContent;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityRepairUnprocessableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root or whether root only lends it
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairUnprocessableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairUnprocessableBinding>inflateInternal(inflater, R.layout.activity_repair_unprocessable, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRepairUnprocessableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairUnprocessableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the returned root has no parent yet.
        return ViewDataBinding.<ActivityRepairUnprocessableBinding>inflateInternal(inflater, R.layout.activity_repair_unprocessable, null, false, component);
    }
    public static ActivityRepairUnprocessableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRepairUnprocessableBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout for the returned binding to be of this type.
        return (ActivityRepairUnprocessableBinding)bind(component, view, R.layout.activity_repair_unprocessable);
    }
}
