/*
 * Binds an item_take_order_goods layout whose ConstraintLayout root doubles as the clAudio field,
 * alongside a tv_goods text view. inflate creates the view detached, attaches it on request, and
 * calls bind, where tv_goods is the only child looked up; its absence raises a
 * NullPointerException naming that id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemTakeOrderGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAudio;

    @NonNull
    public final TextView tvGoods;

    private ItemTakeOrderGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAudio, @NonNull TextView tvGoods) {
        this.rootView = rootView;
        this.clAudio = clAudio;
        this.tvGoods = tvGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTakeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTakeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own top view.
        View root = inflater.inflate(R.layout.item_take_order_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeOrderGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // clAudio is the root itself, not a child lookup, so id is not yet assigned here and
            // clAudio and getRoot return the same object.
            ConstraintLayout clAudio = (ConstraintLayout) rootView;

            id = R.id.tv_goods;
            TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvGoods == null) {
                break missingId;
            }

            // The cast at the start of the block already required a ConstraintLayout root, so this
            // second cast cannot fail.
            return new ItemTakeOrderGoodsBinding((ConstraintLayout) rootView, clAudio, tvGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
