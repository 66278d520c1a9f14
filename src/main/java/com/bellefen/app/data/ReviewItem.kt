/*
 * Holds one review post with its forum, thread, author and video metadata, and derives the
 * author's total review count and a usable avatar URL from its nullable fields.
 */
package com.bellefen.app.data

import com.bellefen.app.model.UserModel
import java.util.concurrent.ThreadLocalRandom

/**
 * An instance built without an explicit id gets a random Long, and since id is a constructor
 * property, equals and hashCode compare it too.
 */
data class ReviewItem(
        var id: Long = ThreadLocalRandom.current().nextLong(),
        var body: String? = null,
        var extVideoId: String? = null,
        var forumId: Int? = null,
        var forumTitle: String? = null,
        var forumUid: Int? = null,
        var hidden: Boolean? = null,
        var hideFrontPage: Boolean? = null,
        var imageUrl: String? = null,
        var language: String? = null,
        var languageId: Int? = null,
        var lastPostArticleId: Int? = null,
        var lastPostDate: String? = null,
        var lastPostUserId: Int? = null,
        var locked: Boolean? = null,
        var numPosts: Int,
        var numRecommend: Int,
        var objectId: Int,
        var objectType: String,
        var pin: Boolean? = null,
        var postDate: String,
        var subject: String? = null,
        var threadId: Int? = null,
        var title: String? = null,
        var userAvatar: Boolean? = null,
        var userAvatarFile: String? = null,
        var userTextReviewCount: Int? = null,
        var userVideoReviewCount: Int? = null,
        var userId: Int,
        var userName: String? = null,
        var videoHost: String? = null,
        var videoId: Int? = null
) {
    /**
     * Missing counts are taken as zero, so 3 video reviews and a null text count give 3.
     */
    fun reviewCount(): Int = (userVideoReviewCount ?: 0) + (userTextReviewCount ?: 0)

    // Relative avatar file names are resolved against the avatar CDN
    fun avatarImageUrl(): String? {
        // Only a null flag stops here; a false flag still goes on to the file name.
        if (userAvatar == null) return null
        // The returns inside let leave avatarImageUrl itself, and a null file name yields null.
        return userAvatarFile?.let {
            if (it.isEmpty()) return null
            if (it.startsWith("https://")) return it
            // A bare name such as a.png is appended to the avatar base path.
            return "https://cf.geekdo-static.com/avatars/$it"
        }
    }

    /**
     * Built once at construction from userId, so later changes to userId do not reach it, and it
     * is left out of equals, hashCode and toString.
     */
    val userModel = UserModel(userId)

    fun unloadData() {}
}
