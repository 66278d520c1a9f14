/*
 * Holds the vote count and percentage for one column-row cell, matched by getResult.
 */
package com.bellefen.app.data

data class PollResult(
        var choiceIdColumn: Int,
        var choiceIdRow: Int,
        var votes: Int,
        var percent: Float,
        var percentTrunk: String,
        var max: Boolean,
        var maxRows: Boolean
)
