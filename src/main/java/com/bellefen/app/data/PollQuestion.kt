/*
 * Holds a poll question with its column and row choices, the answers given, and the vote results.
 * Both lookups scan their list and match a cell by the column's and row's choiceId.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

/**
 * When no id is passed, each instance draws a random one, so two otherwise equal questions compare
 * unequal.
 */
data class PollQuestion(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var pollId: Int,
        var questionId: Int,
        var questionType: String,
        var questionNum: Int,
        var questionFormat: String,
        var userId: Int? = null,
        var answers: List<PollAnswer>,
        var body: String,
        var columns: List<PollChoice>,
        var rows: List<PollChoice>,
        var results: List<PollResult>,
        var voters: Int
) {
    /**
     * Returns the first matching result; later duplicates are ignored, and null means no result
     * for that cell.
     */
    fun getResult(column: PollChoice, row: PollChoice): PollResult? {
        for (r in results) {
            if (r.choiceIdColumn == column.choiceId && r.choiceIdRow == row.choiceId) {
                return r
            }
        }
        return null
    }

    /**
     * Same matching as getResult, over answers; null when no answer covers that cell.
     */
    fun getAnswer(column: PollChoice, row: PollChoice): PollAnswer? {
        for (a in answers) {
            if (a.choiceIdColumn == column.choiceId && a.choiceIdRow == row.choiceId) {
                return a
            }
        }
        return null
    }
}
