/*
 * Maps each ad placement to its ad unit path and to a BannerSize that may depend on whether the
 * device is a tablet.
 */
package com.bellefen.app

enum class GoogleAdDefinition {
    homeHero,
    homeSidekick,
    homeRepeater,
    leaderboard,
    appRepeater;

    fun adId() = when (this) {
        homeHero -> "/AD_NETWORK_CODE/app_home_hero"
        homeSidekick -> "/AD_NETWORK_CODE/app_home_sidekick"
        homeRepeater -> "/AD_NETWORK_CODE/app_home_repeater"
        leaderboard -> "/AD_NETWORK_CODE/app_leaderboard"
        appRepeater -> "/AD_NETWORK_CODE/app_repeater"
    }

    /**
     * Only homeHero and leaderboard change with the device, using leaderboard on tablets and high
     * otherwise; every other placement is rectangle.
     */
    fun adSize(isTablet: Boolean) = when (this) {
        homeHero -> if (isTablet) BannerSize.leaderboard else BannerSize.high
        homeSidekick -> BannerSize.rectangle
        homeRepeater -> BannerSize.rectangle
        leaderboard -> if (isTablet) BannerSize.leaderboard else BannerSize.high
        appRepeater -> BannerSize.rectangle
    }
}
