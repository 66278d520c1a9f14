/*
 * Three service kinds; their lowercase constant names make name return lowercase strings.
 */
package com.bellefen.app.util

enum class SubscriptionServiceType {
    subscriptions, blocks, bookmarks
}
