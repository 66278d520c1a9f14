package com.bellefen.app

import androidx.lifecycle.MutableLiveData

/**
 * Unread counts of the signed-in user; null while unknown or signed out.
 */
class SubscriptionInfo {
    val unreadSubscriptionCount = MutableLiveData<Int?>()
    val unreadMailCount = MutableLiveData<Int?>()
    val badgeMyGeekValue = MutableLiveData<Int?>()
}
