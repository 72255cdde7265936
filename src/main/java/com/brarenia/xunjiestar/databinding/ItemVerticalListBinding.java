/*
 * Binds an item_vertical_list layout that consists of a single RecyclerView, exposed both as
 * getRoot and as horizontalRecyclerView. inflate builds it detached, adds it to the parent when
 * requested, and bind casts the root without searching for children.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.xunjiestar.R;

public final class ItemVerticalListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView horizontalRecyclerView;

    private ItemVerticalListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView horizontalRecyclerView) {
        this.rootView = rootView;
        this.horizontalRecyclerView = horizontalRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vertical_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalListBinding bind(@NonNull View rootView) {
        // Since no child ids are looked up, the only failure paths are this null check, which
        // throws with the message rootView, and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView horizontalRecyclerView = (RecyclerView) rootView;

        // Both constructor arguments are the same RecyclerView, so setting an adapter or layout
        // manager on the field affects the root too.
        return new ItemVerticalListBinding((RecyclerView) rootView, horizontalRecyclerView);
    }
}
