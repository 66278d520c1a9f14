/*
 * Holds one vote on a question, found by its column and row choice ids.
 */
package com.bellefen.app.data

data class PollAnswer(
        var pollid: Int,
        var questionId: Int,
        var userId: Int,
        var voteId: Int,
        var choiceIdColumn: Int,
        var choiceIdRow: Int,
        var voteDate: String
)
