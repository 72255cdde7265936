// Stand-in for the NumberPicker of loper7's DateTimePicker library (com.loper7:date_time_picker), which
// no registry here serves: android.widget.NumberPicker plus the member DateTimePicker calls.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) { super(context); }
    public NumberPicker(Context context, AttributeSet attrs) { super(context, attrs); }
    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Colours the selected value, which the framework picker shows in its child EditText. */
    public void setSelectedTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setTextColor(color);
        invalidate();
    }
}
