/*
 * Mutable property reference to isSelect on CleanEmployeeFeiPeiResponse, so callers can read and
 * write that flag through the KMutableProperty1 interface.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FirstSelectProperty : MutablePropertyReference1Impl(
    CleanEmployeeFeiPeiResponse::class.java,
    "isSelect",
    "isSelect()Z",
    0
) {
    /**
     * The receiver is cast, so a receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as CleanEmployeeFeiPeiResponse).isSelect
    }

    /**
     * The value must be a non-null Boolean, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CleanEmployeeFeiPeiResponse).isSelect = value as Boolean
    }
}
