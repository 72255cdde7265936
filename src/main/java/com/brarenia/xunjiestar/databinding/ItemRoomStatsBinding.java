/*
 * Holds the four text views of an item_room_stats row under a LinearLayout root, so a screen can
 * set the available, date, occupied and reserved texts through fields. inflate always builds the
 * view detached and adds it to the parent only on request, then hands the root to bind. bind looks
 * each child up in a fixed order and fails fast, so a layout missing any of the four ids cannot
 * yield a half-filled holder.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemRoomStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView occupiedText;

    @NonNull
    public final TextView reservedText;

    private ItemRoomStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView availableText,
            @NonNull TextView dateText, @NonNull TextView occupiedText,
            @NonNull TextView reservedText) {
        this.rootView = rootView;
        this.availableText = availableText;
        this.dateText = dateText;
        this.occupiedText = occupiedText;
        this.reservedText = reservedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomStatsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labelled block is left by break with id set to the lookup that failed; for example
        // if availableText is found but dateText is not, id equals R.id.dateText and the two later
        // lookups are skipped.
        missingId: {
            id = R.id.availableText;
            TextView availableText = ViewBindings.findChildViewById(rootView, id);
            if (availableText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.occupiedText;
            TextView occupiedText = ViewBindings.findChildViewById(rootView, id);
            if (occupiedText == null) {
                break missingId;
            }

            id = R.id.reservedText;
            TextView reservedText = ViewBindings.findChildViewById(rootView, id);
            if (reservedText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast requires a
            // LinearLayout top element.
            return new ItemRoomStatsBinding((LinearLayout) rootView, availableText, dateText,
                    occupiedText, reservedText);
        }
        // getResourceName turns the numeric id into its full resource name for the message;
        // reaching this line means no binding was created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
