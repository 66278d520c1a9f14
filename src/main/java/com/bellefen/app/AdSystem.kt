/*
 * Ad networks that AdManager can configure; only Google Mobile Ads is listed.
 */
package com.bellefen.app

enum class AdSystem {
    googleMobileAds,
}
