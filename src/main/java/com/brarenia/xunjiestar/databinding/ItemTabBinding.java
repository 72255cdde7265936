/*
 * Wraps an item_tab layout, a ConstraintLayout holding one image and one text, giving callers the
 * tab's icon and label as fields. inflate builds the view detached, adds it to the parent when
 * attachToParent is true, and passes it to bind, which finds tab_content_image before
 * tab_content_text and throws naming the first one missing.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tabContentImage;

    @NonNull
    public final TextView tabContentText;

    private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabContentImage,
            @NonNull TextView tabContentText) {
        this.rootView = rootView;
        this.tabContentImage = tabContentImage;
        this.tabContentText = tabContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the tab's own view rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // When both children are absent only tab_content_image is reported, because the break
        // happens before the text lookup.
        missingId: {
            id = R.id.tab_content_image;
            ImageView tabContentImage = ViewBindings.findChildViewById(rootView, id);
            if (tabContentImage == null) {
                break missingId;
            }

            id = R.id.tab_content_text;
            TextView tabContentText = ViewBindings.findChildViewById(rootView, id);
            if (tabContentText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; both children were
            // found under it by id.
            return new ItemTabBinding((ConstraintLayout) rootView, tabContentImage, tabContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
