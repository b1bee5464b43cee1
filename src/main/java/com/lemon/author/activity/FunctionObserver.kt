/*
 * Wraps a plain Kotlin function as a lifecycle Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same lambda count as one observer.
 */
package com.lemon.author.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Accepts any Observer that is also a FunctionAdapter with an equal delegate. This matches
     * hashCode, which hashes the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
