/*
 * Marks the shared subscription state as subscribed after a successful request, keeping the
 * current blocked flag, possibly null.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData

internal class SubscribeCallback(
    private val subState: MutableLiveData<SubscriptionState>
) : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        if (updated) subState.postValue(SubscriptionState(true, subState.value?.blocked))
    }
}
