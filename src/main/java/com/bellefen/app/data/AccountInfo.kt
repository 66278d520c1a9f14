/*
 * Holds an account's identity and feature flags, and tests whether its ad-block expiration
 * timestamp is still in the future.
 */
package com.bellefen.app.data

import com.bellefen.app.util.Utility
import java.util.Date

data class AccountInfo(
        var userId: Int,
        var userName: String,
        var email: String,
        var emailVerified: Boolean,
        var tweetPlays: Boolean,
        var bskyPlays: Boolean,
        var showDashboardIcon: Boolean,
        var adminAny: Boolean,
        var adminLogin: Boolean,
        var adBlockExpiration: String?
) {
    fun adBlockValid(): Boolean {
        val date = Utility.parseTimestampString(adBlockExpiration)
        // A null parse result counts as not valid.
        return date != null && date > Date()
    }
}
