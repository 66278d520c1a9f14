/*
 * Maps each banner choice to a Google Mobile Ads AdSize and to a local fallback drawable, and
 * derives pixel dimensions from that same AdSize so the two stay consistent per value.
 */
package com.bellefen.app

import com.google.android.gms.ads.AdSize

enum class BannerSize {
    regular,
    high,
    rectangle,
    wide,
    leaderboard;

    /**
     * Reads width and height from the mapped AdSize, e.g. regular gives (320, 50).
     */
    fun size() = adSize().let { Pair(it.width, it.height) }

    fun adSize() = when (this) {
        BannerSize.regular -> AdSize.BANNER
        BannerSize.high -> AdSize.LARGE_BANNER
        BannerSize.rectangle -> AdSize.MEDIUM_RECTANGLE
        BannerSize.wide -> AdSize.FULL_BANNER
        BannerSize.leaderboard -> AdSize.LEADERBOARD
    }

    fun fallbackResource() = when (this) {
        BannerSize.regular -> R.drawable.fallback_banner
        BannerSize.high -> R.drawable.fallback_high
        BannerSize.rectangle -> R.drawable.fallback_rectangle
        BannerSize.wide -> R.drawable.fallback_wide
        BannerSize.leaderboard -> R.drawable.fallback_leaderboard
    }
}
