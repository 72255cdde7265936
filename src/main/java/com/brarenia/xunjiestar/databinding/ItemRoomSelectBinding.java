/*
 * Declares the data-binding holder for the item_room_select layout: it exposes the tvFloorName
 * text view and keeps a Room variable that the implementing class turns into displayed text. Every
 * static inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with the
 * same layout id, supplying DataBindingUtil's default component when none is given.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room;

public abstract class ItemRoomSelectBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvFloorName;

    /**
     * Holds the last Room passed to setRoom; getRoom returns it unchanged and it may be null.
     */
    @Bindable
    protected Room mRoom;

    protected ItemRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvFloorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFloorName = tvFloorName;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the text view
     * changes on the next binding pass rather than inside this call.
     */
    public abstract void setRoom(@Nullable Room room);

    @Nullable
    public Room getRoom() {
        return mRoom;
    }

    @NonNull
    public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomSelectBinding>inflateInternal(inflater, R.layout.item_room_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRoomSelectBinding>inflateInternal(inflater, R.layout.item_room_select, null, false, component);
    }

    @NonNull
    public static ItemRoomSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so view must be the root of an item_room_select
        // layout.
        return (ItemRoomSelectBinding)bind(component, view, R.layout.item_room_select);
    }
}
