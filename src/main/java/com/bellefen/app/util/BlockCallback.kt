/*
 * Marks the shared subscription state as blocked after a successful update, keeping the current
 * subscribed flag, possibly null.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData

internal class BlockCallback(
    private val subState: MutableLiveData<SubscriptionState>
) : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        if (updated) subState.postValue(SubscriptionState(subState.value?.subscribed, true))
    }
}
