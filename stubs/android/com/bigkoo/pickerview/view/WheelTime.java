// Stand-in for Bigkoo's Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves: the time picker's columns (year, month, day, hour, minute, second) on android.widget.NumberPicker,
// and the shared date format the app reads.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public WheelTime(LinearLayout view, boolean[] type, int textSizeSp) {
        view.setOrientation(LinearLayout.HORIZONTAL);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, view.getResources().getDisplayMetrics());
        for (int i = 0; i < 6; i++) {
            NumberPicker w = new NumberPicker(view.getContext());
            w.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29) w.setTextSize(px);
            w.setVisibility(type != null && i < type.length && type[i] ? NumberPicker.VISIBLE : NumberPicker.GONE);
            wheels[i] = w;
            view.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        range(0, START_YEAR, END_YEAR);
        range(1, 1, 12);
        range(3, 0, 23);
        range(4, 0, 59);
        range(5, 0, 59);
        NumberPicker.OnValueChangeListener dayFit = (p, o, n) -> fitDays();
        wheels[0].setOnValueChangedListener(dayFit);
        wheels[1].setOnValueChangedListener(dayFit);
        fitDays();
    }

    private void range(int column, int lo, int hi) {
        NumberPicker w = wheels[column];
        int value = Math.max(lo, Math.min(hi, w.getValue()));
        String[] shown = new String[hi - lo + 1];
        for (int k = 0; k < shown.length; k++)
            shown[k] = String.format(Locale.ROOT, column == 0 ? "%d" : "%02d", lo + k) + LABELS[column];
        w.setDisplayedValues(null);
        w.setMinValue(lo);
        w.setMaxValue(hi);
        w.setDisplayedValues(shown);
        w.setValue(value);
        w.setWrapSelectorWheel(column > 0);
    }

    /** The day column runs to the last day of the selected month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        range(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** month is zero-based, as Calendar's. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        wheels[0].setValue(year);
        wheels[1].setValue(month + 1);
        fitDays();
        wheels[2].setValue(day);
        wheels[3].setValue(h);
        wheels[4].setValue(m);
        wheels[5].setValue(s);
    }

    /** The selection in dateFormat's pattern. */
    public String getTime() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", wheels[0].getValue(), wheels[1].getValue(),
                wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
    }
}
