/*
 * Holds nullable subscribed and blocked flags and derives a drawable and a label from them,
 * treating null the same as false.
 */
package com.bellefen.app.util

import androidx.annotation.DrawableRes
import com.bellefen.app.R

data class SubscriptionState(
        var subscribed: Boolean? = null,
        var blocked: Boolean? = null) {

    @DrawableRes
    fun iconResourceId(): Int {
        return if (subscribed == true) if (blocked == true) R.drawable.subscribe_active_blocked else R.drawable.subscribe_active_white
        else if (blocked == true) R.drawable.subscribe_blocked else R.drawable.subscribe_white
    }

    /**
     * Blocked takes precedence, so both flags true gives "Blocked".
     */
    fun label(): String {
        return if (blocked == true) "Blocked"
        else if (subscribed == true) "Subscribed"
        else "Subscribe"
    }
}
