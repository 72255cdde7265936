/*
 * Subclasses supply a layout id and may override the size getters. onCreateView inflates that
 * layout onto a titleless, transparent dialog window, and onStart applies the size once the dialog
 * is shown.
 */
package com.brarenia.xunjiestar.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Centered dialog showing the layout getRootViewResId() on a transparent window, sized
 * getWidth() x getHeight() (by default 80% of the screen width, height wrapping the content).
 */
public abstract class BaseCustomDialogFragment extends DialogFragment {

    public abstract int getRootViewResId();

    public int getWidth() {
        // Example: a screen 1080 px wide gives 1080 * 4 / 5 = 864 px.
        return getScreenWidth() * 4 / 5;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(getRootViewResId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sized after super.onStart(), which shows the dialog, so the layout is applied to the
            // visible window.
            getDialog().getWindow().setLayout(getWidth(), getHeight());
        }
    }

    /** Dismisses at once (the fragment library here predates DialogFragment.dismissNow()). */
    public void dismissNow() {
        dismiss();
        // Runs the queued removal right away. Throws if the fragment is no longer attached to a
        // FragmentManager.
        getParentFragmentManager().executePendingTransactions();
    }
}
