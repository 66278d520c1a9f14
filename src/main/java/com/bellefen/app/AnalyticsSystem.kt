/*
 * Analytics backends that AnalyticsManager can configure; only Firebase is listed.
 */
package com.bellefen.app

enum class AnalyticsSystem {
    firebase,
}
