/*
 * Chooses whether subscriptions are ordered newest or oldest first.
 */
package com.bellefen.app.data

enum class SubscriptionsSort {
    newest,
    oldest
}
