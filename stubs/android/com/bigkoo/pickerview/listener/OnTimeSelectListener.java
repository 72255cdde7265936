// Stand-in for Bigkoo's Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves: the time picker's callback, as the app calls it.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
