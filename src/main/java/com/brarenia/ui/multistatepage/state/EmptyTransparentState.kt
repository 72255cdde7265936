package com.brarenia.ui.multistatepage.state

import android.graphics.Color
import android.view.View

/** The empty page on a transparent background, over the still visible target view. */
class EmptyTransparentState : EmptyState() {
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.setBackgroundColor(Color.TRANSPARENT)
    }
}
