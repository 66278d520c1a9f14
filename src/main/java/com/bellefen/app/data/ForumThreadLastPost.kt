/*
 * Holds the details of a forum thread's last post, including its author.
 */
package com.bellefen.app.data

data class ForumThreadLastPost(
    var href: String,
    var name: String,
    var postDate: String,
    var authorName: String,
    var authorId: Int,
    var authorNameWithAt: String,
    var authorThumbUrl: String? = null,
)
