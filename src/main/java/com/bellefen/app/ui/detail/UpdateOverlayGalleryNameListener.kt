/*
 * Sets the overlay's gallery name to the name of the location detail that the gallery model
 * returns for the image's gallery.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.data.GeekImage
import com.bellefen.app.databinding.ImageViewerOverlayBinding
import com.bellefen.app.model.GalleryModel

internal class UpdateOverlayGalleryNameListener(
    private val binding: ImageViewerOverlayBinding,
    private val imageGallery: GalleryModel
) : (GeekImage) -> Unit {
    override fun invoke(image: GeekImage) {
        binding.galleryName = imageGallery.getPostLocationDetail(image.gallery).name
    }
}
