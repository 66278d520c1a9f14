/*
 * Lists the possible states of a forum article, using lowercase constant names.
 */
package com.bellefen.app.model

enum class ForumArticleState {
    normal, unread, event, focus, focusEvent
}
