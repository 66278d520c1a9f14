/*
 * Holds a choice's id, position and text; optional fields default to null.
 */
package com.bellefen.app.data

data class PollChoice(
        var choiceId: Int,
        var choiceNum: Int,
        var body: String,
        var rowVoters: Int? = null,
        var bodyPlain: String? = null
)
