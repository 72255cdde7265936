/*
 * Inflates the empty page once, on its first show, and keeps its message view; MultiStateContainer
 * then calls onHiddenChanged(false) on every show, which writes the current
 * MultiStatePage.config.emptyMsg into it.
 */
package com.brarenia.ui.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brarenia.comui.R
import com.brarenia.ui.multistatepage.MultiState
import com.brarenia.ui.multistatepage.MultiStateContainer
import com.brarenia.ui.multistatepage.MultiStatePage

/** Empty page (mult_state_empty, icon img_empty) showing MultiStatePage.config.emptyMsg. */
open class EmptyState : MultiState() {
    /**
     * Stays null until onViewCreated runs, and also if the layout has no tv_empty_msg; the safe
     * call then skips the text.
     */
    private var tvMsg: TextView? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        inflater.inflate(R.layout.mult_state_empty, container, false)

    override fun onViewCreated(view: View) {
        tvMsg = view.findViewById(R.id.tv_empty_msg)
    }

    override fun onHiddenChanged(hide: Boolean) {
        if (!hide) tvMsg?.text = MultiStatePage.config.emptyMsg
    }
}
