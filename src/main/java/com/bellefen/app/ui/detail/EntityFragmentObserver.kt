/*
 * Wraps a function as a LiveData Observer, forwarding each changed value to it unchanged.
 */
package com.bellefen.app.ui.detail

import androidx.lifecycle.Observer

internal class EntityFragmentObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is EntityFragmentObserver<*> && function == other.function

    /**
     * Matches equals, so equal wrappers land in the same hash bucket.
     */
    override fun hashCode(): Int = function.hashCode()
}
