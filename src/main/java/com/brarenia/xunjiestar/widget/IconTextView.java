/*
 * Text view with a left compound drawable that can be hidden and shown again without being
 * removed. The show, hide and toggle methods only change a flag and invalidate, and onDraw applies
 * the flag by resizing the drawable's bounds before the superclass draws.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左侧图标可隐藏的文本控件
 */
public class IconTextView extends AppCompatTextView {

    /**
     * Kept so onDraw can resize it. It is null until setIconDrawable is called, and then onDraw
     * changes nothing.
     */
    private Drawable iconDrawable;
    private boolean isIconVisible = true;

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        // Passing null for the other three positions clears any top, right or bottom compound
        // drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void hideIcon() {
        // The icon disappears only on the next draw, when onDraw gives it empty bounds. The space
        // the text view reserves for it is not recomputed here.
        isIconVisible = false;
        invalidate();
    }

    public void showIcon() {
        isIconVisible = true;
        invalidate();
    }

    public void toggleIconVisibility() {
        isIconVisible = !isIconVisible;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Before the superclass draws, a hidden icon gets empty bounds and a shown icon its
        // intrinsic bounds. It stays set as the compound drawable.
        if (iconDrawable != null) {
            if (isIconVisible) {
                iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
            } else {
                iconDrawable.setBounds(0, 0, 0, 0);
            }
        }
        super.onDraw(canvas);
    }
}
