/*
 * Sends each delivered forum-review list to the explore adapter's nested forum-review adapter, and
 * skips it while that adapter is null.
 */
package com.bellefen.app.ui.explore

import com.bellefen.app.data.HomeForumReview

class ForumReviewCallback(
    private val exploreAdapter: ExploreAdapter,
) : (List<HomeForumReview>) -> Unit {
    override fun invoke(forumReviews: List<HomeForumReview>) {
        exploreAdapter.homeForumReviewModel.homeForumReviewAdapter?.update(forumReviews)
    }
}
