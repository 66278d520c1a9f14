/*
 * Forwards each click to the top-level onOverlayClick, passing along the viewer, image model,
 * activity, overlay binding, fragment and gallery captured at construction, with the clicked view
 * last.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.view.View
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ImageViewerOverlayBinding
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel

internal class OverlayTitleClickListener(
    private val viewer: GalleryImageViewer,
    private val model: GalleryImageModel,
    private val activity: Activity,
    private val binding: ImageViewerOverlayBinding,
    private val fragment: NavFragment,
    private val imageGallery: GalleryModel,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onOverlayClick(viewer, model, activity, binding, fragment, imageGallery, view)
    }
}
