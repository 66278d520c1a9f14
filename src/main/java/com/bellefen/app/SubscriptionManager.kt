/*
 * Tracks whether the "ad_block" purchase is active. A cached preference seeds a plain field for
 * synchronous reads, and each billing update is saved back, stored in that field and posted to
 * subscriptionActive.
 */
package com.bellefen.app

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellefen.app.util.Preferences

class SubscriptionManager {
    /**
     * Starts false even when the cached preference is true, until billing first emits.
     */
    private val _subscriptionActive = MutableLiveData(false)
    val subscriptionActive: LiveData<Boolean> = _subscriptionActive
    private var subscriptionActiveLive: Boolean

    init {
        subscriptionActiveLive = Preferences.getSharedPreferenceBool("adBlockSubscriptionActive", false)
        BelleFen.app.billingDataSource?.isPurchased("ad_block")?.let {
            it.observeForever { active ->
                Log.d("SubscriptionManager", "Setting AdBlock Purchased to $active")
                Preferences.setSharedPreferenceBool("adBlockSubscriptionActive", active)
                subscriptionActiveLive = active
                _subscriptionActive.postValue(active)
            }
        }
    }

    fun subscriptionActive(): Boolean {
        return subscriptionActiveLive
    }
}
