/*
 * Wraps a Kotlin one-argument function as a LiveData Observer whose onChanged passes each value
 * straight to that function. Equality and hash code both follow the wrapped function, so two
 * adapters built around the same function compare equal.
 */
package com.brarenia.xunjiestar.module.check.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class RoomCheckActivityObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    RoomCheckActivityObserverAdapter(Function1 function) {
        this.function = function;
    }

    public boolean equals(Object other) {
        boolean result = false;
        // Only another object that is both an Observer and a FunctionAdapter can be equal.
        // Anything else, including null, yields false.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return result;
    }

    public final Function<?> getFunctionDelegate() {
        return (Function<?>) function;
    }

    public int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

}
