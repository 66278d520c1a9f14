/*
 * Four post actions, two for subscribing and two for blocking.
 */
package com.bellefen.app.util

enum class SubscriptionPostAction {
    subscribe, unsubscribe, block, unblock
}
