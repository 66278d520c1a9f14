/*
 * Pairs a game name and object id with a rank that defaults to null.
 */
package com.bellefen.app.model

data class BoardGameTopRank(
        var name: String,
        var objectId: Int,
        var rank: Int? = null)
