// Stand-in for AigeStudio's WheelPicker library (its WheelDatePicker), which no registry here serves: year,
// month and day wheels side by side, with the members the app calls only.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker extends LinearLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private static final int FIRST_YEAR = 1900, LAST_YEAR = 2100;
    private final WheelPicker years, months, days;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) { this(context, null); }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        years = wheel(context, FIRST_YEAR, LAST_YEAR, "%d年");
        months = wheel(context, 1, 12, "%02d月");
        days = wheel(context, 1, 31, "%02d日");
        Calendar now = Calendar.getInstance();
        setYear(now.get(Calendar.YEAR));
        setMonth(now.get(Calendar.MONTH) + 1);
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
        WheelPicker.OnItemSelectedListener changed = (picker, data, position) -> {
            if (picker != days) updateDays();
            if (listener != null) listener.onDateSelected(this, getCurrentDate());
        };
        years.setOnItemSelectedListener(changed);
        months.setOnItemSelectedListener(changed);
        days.setOnItemSelectedListener(changed);
    }

    private WheelPicker wheel(Context context, int from, int to, String format) {
        WheelPicker w = new WheelPicker(context);
        w.setData(items(from, to, format));
        addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return w;
    }

    private static List<String> items(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(Locale.ROOT, format, i));
        return list;
    }

    /** Fits the day wheel to the selected month, keeping the day where the month allows. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (days.getData().size() != max) {
            int day = getSelectedDay();
            days.setData(items(1, max, "%02d日"));
            days.setSelectedItemPosition(Math.min(day, max) - 1, false);
        }
    }

    private Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, getSelectedDay());
        return c.getTime();
    }

    public int getYear() { return FIRST_YEAR + years.getSelectedItemPosition(); }

    public void setYear(int year) { years.setSelectedItemPosition(year - FIRST_YEAR, false); updateDays(); }

    public int getMonth() { return 1 + months.getSelectedItemPosition(); }

    public void setMonth(int month) { months.setSelectedItemPosition(month - 1, false); updateDays(); }

    public int getSelectedDay() { return 1 + days.getSelectedItemPosition(); }

    public void setSelectedDay(int day) { days.setSelectedItemPosition(day - 1, false); }

    public int getVisibleItemCount() { return years.getVisibleItemCount(); }

    public void setVisibleItemCount(int count) {
        years.setVisibleItemCount(count);
        months.setVisibleItemCount(count);
        days.setVisibleItemCount(count);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) { this.listener = listener; }
}
