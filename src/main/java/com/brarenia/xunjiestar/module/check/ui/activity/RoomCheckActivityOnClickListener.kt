/*
 * Forwards a click on any view it is attached to, together with the five check boxes and the
 * activity it holds, to RoomCheckActivity.onCheckBoxesClicked.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import android.view.View
import android.widget.CheckBox

class RoomCheckActivityOnClickListener(
    private val box0: CheckBox,
    private val box1: CheckBox,
    private val box2: CheckBox,
    private val box3: CheckBox,
    private val box4: CheckBox,
    private val activity: RoomCheckActivity
): View.OnClickListener {
    override fun onClick(view: View) {
        RoomCheckActivity.onCheckBoxesClicked(box0, box1, box2, box3, box4, activity, view)
    }
}
