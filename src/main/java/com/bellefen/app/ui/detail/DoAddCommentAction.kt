/*
 * Starts composing a comment on the forum thread behind a gallery image, or shows a short error
 * toast when that is not possible.
 */
package com.bellefen.app.ui.detail

import android.widget.Toast
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.model.GalleryImageModel

internal class DoAddCommentAction(
    private val galleryImageModel: GalleryImageModel,
    private val galleryImageViewer: GalleryImageViewer,
    private val fragment: NavFragment
) : ()-> Unit {
    override fun invoke() {
        val threadId = galleryImageModel.forumThreadModel.objectId
        val objectTypeTag = galleryImageModel.forumThreadModel.objectType
        // Any one missing piece aborts the launch: no registered launcher, no thread id or no
        // object type.
        if (galleryImageViewer.composePostActivityLauncher == null ||
            threadId == null ||
            objectTypeTag == null
        ) {
            Toast.makeText(fragment.requireContext(), "Could not launch Compose Post activity.", Toast.LENGTH_SHORT)
                .show()
        } else {
            // isSubbed is true only when the subscription state has a value whose subscribed flag
            // is true; an unset value counts as not subscribed.
            ComposePostActivity.launchForComment(
                fragment.requireContext(),
                galleryImageViewer.composePostActivityLauncher!!,
                objectTypeTag, threadId,
                composeString = null,
                isSubbed = galleryImageModel.subscriptionState.value?.subscribed == true
            )
        }
    }
}
