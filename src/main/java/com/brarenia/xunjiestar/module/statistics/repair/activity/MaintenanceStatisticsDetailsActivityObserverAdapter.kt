/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and hands each changed value
 * straight to that function.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MaintenanceStatisticsDetailsActivityObserverAdapter(private val function: Function1<Any?, Any?>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function, so two adapter instances around the same
        // function compare equal. hashCode uses the same delegate to keep the equals and hashCode
        // contract.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
