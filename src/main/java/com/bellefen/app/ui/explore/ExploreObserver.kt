/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from that function.
 */
package com.bellefen.app.ui.explore

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ExploreObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is a FunctionAdapter over an equal function, not only to
        // another ExploreObserver.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
