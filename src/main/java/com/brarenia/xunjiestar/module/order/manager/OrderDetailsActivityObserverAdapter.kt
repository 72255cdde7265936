/*
 * Adapts a Kotlin function into a LiveData Observer, so that every value the observed data emits
 * is forwarded unchanged to the wrapped function.
 */
package com.brarenia.xunjiestar.module.order.manager

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* renamed from: com.brarenia.xunjiestar.module.order.manager.OrderDetailsActivity$sam$androidx_lifecycle_Observer$0 */
internal class OrderDetailsActivityObserverAdapter(private val function: Function1<Object?, Unit>) : Observer<Object?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares only the wrapped functions, so two adapters around the same lambda count
     * as the same observer, and hashCode follows suit.
     */
    override fun equals(o: Any?): Boolean {
        if (o is Observer<*> && o is FunctionAdapter) {
            return functionDelegate == o.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: Object?) {
        function.invoke(o)
    }
}
