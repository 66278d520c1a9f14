/*
 * Stores a fetched subscribed flag in a shared Ref, then posts a SubscriptionState pairing it with
 * the blocked flag from the other Ref.
 */
package com.bellefen.app.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class SubscribedStateCallback(
    private val isSubscribed: Ref.BooleanRef,
    private val subState: MutableLiveData<SubscriptionState>,
    private val isBlocked: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(subscriptionState: Boolean) {
        // Kept in the Ref so later posts that read this Ref carry the latest flag.
        isSubscribed.element = subscriptionState
        subState.postValue(
            SubscriptionState(
                isSubscribed.element,
                isBlocked.element
            )
        )
    }
}
