package com.brarenia.xunjiestar.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** View-tree geometry helpers. */
public class ViewGroupUtils {

    private ViewGroupUtils() {
    }

    /** Sets out to the bounds of descendant in the coordinates of parent. */
    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        parent.offsetDescendantRectToMyCoords(descendant, out);
    }
}
