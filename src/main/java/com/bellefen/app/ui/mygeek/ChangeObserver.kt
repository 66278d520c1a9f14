/*
 * Wraps a plain function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package com.bellefen.app.ui.mygeek

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each changed value to the wrapped function.
 */
internal class ChangeObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
