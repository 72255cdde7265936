// Stand-in for AigeStudio's WheelPicker (cn.aigestudio.wheelpicker), which no registry here serves: a
// wheel of text items on android.widget.NumberPicker, with the members the app calls only.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends FrameLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final NumberPicker picker;
    private final int dividerHeight;
    private List<?> data = new ArrayList<>();
    private int visibleItemCount = 7;
    private boolean sameWidth, indicator;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) { this(context, null); }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        dividerHeight = Build.VERSION.SDK_INT >= 29 ? picker.getSelectionDividerHeight() : 0;
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null && !data.isEmpty()) listener.onItemSelected(this, data.get(newVal), newVal);
        });
        setData(data);
        setIndicator(false);
    }

    public List<?> getData() { return data; }

    /** Shows the items' text; the selection stays where it was, or moves to the last item if the list got shorter. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] shown = new String[Math.max(1, this.data.size())];
        shown[0] = "";
        for (int i = 0; i < this.data.size(); i++) shown[i] = String.valueOf(this.data.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setWrapSelectorWheel(false);
    }

    public int getSelectedItemPosition() { return picker.getValue(); }

    /** Moves the selection without calling the listener, which only hears the user's scrolls. */
    public void setSelectedItemPosition(int position) { setSelectedItemPosition(position, true); }

    public void setSelectedItemPosition(int position, boolean animated) {
        picker.setValue(Math.max(0, Math.min(position, picker.getMaxValue())));
    }

    /** Kept for the callers; the framework wheel always shows three rows. */
    public int getVisibleItemCount() { return visibleItemCount; }

    public void setVisibleItemCount(int count) { visibleItemCount = count; }

    /** The framework wheel draws every row in one column width already; the flag is only kept. */
    public void setSameWidth(boolean sameWidth) { this.sameWidth = sameWidth; }

    /** The indicator is the pair of lines around the selected row. */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        if (Build.VERSION.SDK_INT >= 29) picker.setSelectionDividerHeight(indicator ? dividerHeight : 0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }
}
