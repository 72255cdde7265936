package com.brarenia.xunjiestar.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.utils.Utils;

/**
 * Gap of sizeDp to the right of and above every chip of a wrapping (flexbox) list, filled with
 * color; callers offset the first row with a negative top padding of the same size.
 */
public class FlexboxItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public FlexboxItemDecoration(int color, int sizeDp) {
        this.size = Utils.dp2px(sizeDp);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, size, size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop() - size, child.getRight() + size, child.getBottom(), paint);
            c.drawRect(child.getLeft(), child.getTop() - size, child.getRight(), child.getTop(), paint);
        }
    }
}
