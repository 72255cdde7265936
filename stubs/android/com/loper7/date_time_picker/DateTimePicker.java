// Stand-in for loper7's DateTimePicker (com.loper7:date_time_picker), which no registry here serves:
// a date/time picker made of NumberPicker columns (year, month, day, hour, minute, second), with the
// members the app calls only.
package com.loper7.date_time_picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import java.util.Calendar;
import java.util.Locale;

/**
 * Builds six picker columns for year, month, day, hour, minute and second in one row, or takes
 * them by id from a layout passed to setLayout. Each setter re-runs setUp or refresh, and refresh
 * rebuilds every column's range from the current time. A column is narrowed to the min or max date
 * only while all columns before it equal that date's values. Changing the year or month keeps the
 * day within the new month, so 31 March moved to February gives its last day. The result is then
 * clamped to min and max. Months display one-based, and text colour applies only from API 29.
 */
public class DateTimePicker extends FrameLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final String[] IDS = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute", "np_datetime_second"};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private int[] displayType = {0, 1, 2, 3, 4, 5};
    private boolean showLabel = true;
    private Integer textColor, themeColor;
    private long minMillisecond = at(1900, 0, 1, 0, 0, 0);
    private long maxMillisecond = at(2100, 11, 31, 23, 59, 59);
    private long millisecond;

    public DateTimePicker(Context context) { this(context, null); }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MILLISECOND, 0);
        millisecond = now.getTimeInMillis();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            pickers[i] = new NumberPicker(context);
            row.addView(pickers[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setUp();
    }

    private static long at(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c.getTimeInMillis();
    }

    /** Replaces the columns with the given layout; its NumberPickers are found by the ids np_datetime_year etc. */
    public void setLayout(int layoutRes) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        for (int i = 0; i < 6; i++) {
            int id = getResources().getIdentifier(IDS[i], "id", getContext().getPackageName());
            View v = id == 0 ? null : findViewById(id);
            pickers[i] = v instanceof NumberPicker ? (NumberPicker) v : null;
        }
        setUp();
    }

    /** Types: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second. */
    public void setDisplayType(int[] types) {
        displayType = types == null ? new int[]{0, 1, 2, 3, 4, 5} : types;
        setUp();
    }

    public void setTextColor(int color) { textColor = color; setUp(); }

    public void setThemeColor(int color) { themeColor = color; setUp(); }

    public void showLabel(boolean show) { showLabel = show; refresh(); }

    public void setDefaultMillisecond(long ms) { millisecond = clamp(ms); refresh(); }

    public void setMinMillisecond(long ms) {
        minMillisecond = ms;
        if (maxMillisecond < ms) maxMillisecond = ms;
        millisecond = clamp(millisecond);
        refresh();
    }

    public void setMaxMillisecond(long ms) {
        maxMillisecond = ms;
        if (minMillisecond > ms) minMillisecond = ms;
        millisecond = clamp(millisecond);
        refresh();
    }

    public long getMillisecond() { return millisecond; }

    private long clamp(long ms) { return Math.max(minMillisecond, Math.min(maxMillisecond, ms)); }

    private void setUp() {
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            boolean shown = false;
            for (int t : displayType) shown |= t == i;
            p.setVisibility(shown ? VISIBLE : GONE);
            p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            final int column = i;
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged(column, newVal));
            if (textColor != null && Build.VERSION.SDK_INT >= 29) p.setTextColor(textColor);
            if (themeColor != null) p.setSelectedTextColor(themeColor);
        }
        refresh();
    }

    private void onColumnChanged(int column, int value) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (FIELDS[column] == Calendar.YEAR || FIELDS[column] == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(FIELDS[column], value);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            c.set(FIELDS[column], value);
        }
        millisecond = clamp(c.getTimeInMillis());
        refresh();
    }

    /** Sets each column's range (narrowed at the min/max dates) and value from the current millisecond. */
    private void refresh() {
        Calendar c = Calendar.getInstance(), min = Calendar.getInstance(), max = Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        min.setTimeInMillis(minMillisecond);
        max.setTimeInMillis(maxMillisecond);
        boolean atMin = true, atMax = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int lo = f == Calendar.YEAR ? min.get(f) : f == Calendar.DAY_OF_MONTH ? 1 : 0;
            int hi = f == Calendar.YEAR ? max.get(f) : c.getActualMaximum(f);
            if (atMin) lo = Math.max(lo, min.get(f));
            if (atMax) hi = Math.min(hi, max.get(f));
            int v = c.get(f);
            atMin &= v == min.get(f);
            atMax &= v == max.get(f);
            NumberPicker p = pickers[i];
            if (p == null) continue;
            String[] shown = new String[hi - lo + 1];
            for (int k = 0; k < shown.length; k++) shown[k] = text(i, lo + k);
            p.setDisplayedValues(null);
            p.setMinValue(lo);
            p.setMaxValue(hi);
            p.setDisplayedValues(shown);
            p.setValue(v);
            p.setWrapSelectorWheel(false);
        }
    }

    private String text(int column, int value) {
        String s = column == 0 ? String.valueOf(value)
                : String.format(Locale.ROOT, "%02d", column == 1 ? value + 1 : value);
        return showLabel ? s + LABELS[column] : s;
    }
}
