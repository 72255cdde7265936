/*
 * Abstract base for one page state: subclasses inflate its view, then set it up in onViewCreated.
 */
package com.brarenia.ui.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)

    /**
     * Does nothing by default; override it only when the state must react to being hidden or
     * shown.
     */
    open fun onHiddenChanged(hide:Boolean) {

    }
}
