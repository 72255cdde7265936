/*
 * Inflates the shared title layout into itself through view binding and exposes getters and
 * setters that act directly on the bound back icon, title text and right text view. The
 * constructor installs the default back behaviour and hides an empty right button. Later setters
 * can replace the listeners, text, size and colors.
 */
package com.brarenia.xunjiestar.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarenia.xunjiestar.databinding.LayoutCommonTitleBinding;

/**
 * Title bar from layout_common_title: a back icon on the left (finishes the host activity until
 * another listener is set), the title in the middle and an optional text button on the right.
 */
public class TitleLayout extends FrameLayout {

    private final LayoutCommonTitleBinding binding;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true for attachToParent adds the inflated layout as this view's child.
        binding = LayoutCommonTitleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftIv.setOnClickListener(v -> {
            // When the view's context is not an Activity, for example a wrapping context, the
            // default tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Checked only once, at construction; later hiding happens only through setRightTvText.
        if (TextUtils.isEmpty(binding.rightTv.getText())) {
            binding.rightTv.setVisibility(GONE);
        }
    }

    public String getTitleTvText() {
        return binding.titleTv.getText().toString();
    }

    public void setTitleTvText(String text) {
        binding.titleTv.setText(text);
    }

    /** Title text size in sp. */
    public float getTitleTvSize() {
        // getTextSize is in pixels, and dividing by scaledDensity converts it back: for example,
        // 54 px at scaledDensity 3 gives 18 sp.
        return binding.titleTv.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTitleTvSize(float sp) {
        // In sp units the size follows the user's font scale.
        binding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public int getTitleTvColor() {
        return binding.titleTv.getCurrentTextColor();
    }

    public void setTitleTvColor(int color) {
        binding.titleTv.setTextColor(color);
    }

    public void setTitleLeftOnClickListener(OnClickListener listener) {
        // A view holds one click listener, so this replaces the default finish-on-tap.
        binding.leftIv.setOnClickListener(listener);
    }

    public void setLeftIvImageResource(int resId) {
        binding.leftIv.setImageResource(resId);
    }

    /** Shows the right text button with the given text; empty text hides it. */
    public void setRightTvText(String text) {
        binding.rightTv.setText(text);
        binding.rightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTvColor(int color) {
        binding.rightTv.setTextColor(color);
    }

    public void setRightTvBackground(int resId) {
        binding.rightTv.setBackgroundResource(resId);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        binding.rightTv.setOnClickListener(listener);
    }
}
