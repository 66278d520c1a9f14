/*
 * Pairs a user id with a tip amount as mutable data.
 */
package com.bellefen.app.model

data class TipInfo(
    var userId:Int,
    var amount: Int
)
