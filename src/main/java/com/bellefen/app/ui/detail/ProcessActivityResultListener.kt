/*
 * Handles the result of posting, where a successful post marks the thread as subscribed.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.util.SubscriptionState

internal class ProcessActivityResultListener(
    private val forumThreadModel: ForumThreadModel
) : (Boolean) -> Unit {
    override fun invoke(posted: Boolean) {
        // A false result changes nothing; on true the blocked flag is carried over from the
        // current state, or null if that state is unset.
        if (posted) {
            // updated subscribed state of THIS thread forum model
            forumThreadModel.subscriptionState.postValue(
                SubscriptionState(
                    true,
                    forumThreadModel.subscriptionState.value?.blocked
                )
            )
        }
    }
}
