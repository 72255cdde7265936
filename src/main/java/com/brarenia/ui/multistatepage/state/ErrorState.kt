/*
 * Inflates the error page once, writes the configured error text on every show, and sends taps on
 * its retry view to the last action given to retry, for example from the addExtraData callback of
 * MultiStateContainer.show.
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

/** Error page (mult_state_error, icon img_error); tv_retry runs the action set with [retry]. */
class ErrorState : MultiState() {
    private var tvMsg: TextView? = null
    /**
     * Read when the tap happens, not when the listener is attached, so a retry call made after the
     * view exists still takes effect; while null, a tap does nothing.
     */
    private var onRetry: (() -> Unit)? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        inflater.inflate(R.layout.mult_state_error, container, false)

    override fun onViewCreated(view: View) {
        tvMsg = view.findViewById(R.id.tv_error_msg)
        view.findViewById<View?>(R.id.tv_retry)?.setOnClickListener { onRetry?.invoke() }
    }

    override fun onHiddenChanged(hide: Boolean) {
        if (!hide) tvMsg?.text = MultiStatePage.config.errorMsg
    }

    fun retry(action: () -> Unit) {
        onRetry = action
    }
}
