/*
 * Pairs a numeric rank with its category and the ranked object's id.
 */
package com.bellefen.app.data

data class RankInfo(
    var rankCategory: String,
    var rank: Int,
    var rankObjectId: Int
)
