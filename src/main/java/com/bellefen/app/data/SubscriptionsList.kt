/*
 * Selects a subscription list by read state or recency.
 */
package com.bellefen.app.data

enum class SubscriptionsList {
    unread,
    read,
    recent
}
