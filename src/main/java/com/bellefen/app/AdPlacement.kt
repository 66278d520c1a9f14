/*
 * Names each screen slot where an ad can appear; AdManager maps each one to an ad definition.
 */
package com.bellefen.app

enum class AdPlacement {
    homeHero,
    homeSidekick,
    homeRepeater,
    leaderboardGame,
    leaderboardForums,
    leaderboardSearch,
    inlinePost,
    inlineHotness,
    inlineMyGeek,
    inlineGame,
    dashboardTopRight,
}
