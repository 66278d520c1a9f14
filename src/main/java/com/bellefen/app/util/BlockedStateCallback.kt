/*
 * Stores a fetched blocked flag in a shared Ref, then posts a SubscriptionState pairing it with
 * the subscribed flag from the other Ref.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class BlockedStateCallback(
    private val isBlocked: Ref.BooleanRef,
    private val subState: MutableLiveData<SubscriptionState>,
    private val isSubscribed: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(subscriptionState: Boolean) {
        // Kept in the Ref so later posts that read this Ref carry the latest flag.
        isBlocked.element = subscriptionState
        subState.postValue(
            SubscriptionState(
                isSubscribed.element,
                isBlocked.element
            )
        )
    }
}
