package com.bellefen.app.ui.detail

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ImageViewerOverlayBinding
import com.bellefen.app.model.GalleryImageModel

/**
 * Forwards clicks like OverlayTitleClickListener, but to the onOverlayClick overload that takes a
 * lifecycle owner instead of the gallery model.
 */
internal class OverlayCommentsClickListener(
    private val activity: Activity,
    private val viewer: GalleryImageViewer,
    private val binding: ImageViewerOverlayBinding,
    private val model: GalleryImageModel,
    private val owner: LifecycleOwner,
    private val fragment: NavFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onOverlayClick(activity, viewer, binding, model, owner, fragment, view)
    }
}
