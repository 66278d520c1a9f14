/*
 * Lists which post parts a forum search matches, with labels.
 */
package com.bellefen.app.data

enum class ForumSearchScope {
    all, body, subject ;

    fun label() = when (this) {
        all -> "Subject and body"
        body -> "Body Only"
        subject -> "Subject Only"
    }
}
