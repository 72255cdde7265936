package com.brarenia.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.brarenia.ui.multistatepage.MultiState
import com.brarenia.ui.multistatepage.MultiStateContainer

/** The content state: the container shows its target view and no state view. */
class SuccessState : MultiState() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        View(context)

    override fun onViewCreated(view: View) {
    }
}
