/*
 * Picks the grid layout PollQuestionAdapter builds for one question.
 */
package com.bellefen.app.ui.detail.adapters

enum class PollQuestionType {
    singleRowQuestion,
    multipleRowQuestion
}
