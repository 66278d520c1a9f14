/*
 * Wraps a bitmap picked for upload with its caption, gallery and status; updateSizeString
 * re-encodes it through data() at the chosen quality to build a size label and to mark it invalid
 * above 20 MB.
 */
package com.bellefen.app.data

import android.graphics.Bitmap
import com.bellefen.app.model.GalleryModelGallery
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.text.NumberFormat

class ImageUploadableItem(
        var image: Bitmap,
        var quality: ImageUploadQuality = ImageUploadQuality.jpg80) {
    var sizeString = ""
    var caption = ""
    var adminNote = ""
    var gallery = GalleryModelGallery.all
    var status = ImageUploadStatus.selected
    var imageId: Int? = null
    var errorMessage: String? = null

    init {
        updateSizeString()
    }

    fun updateSizeString() {
        // A failed encode counts as 0 bytes.
        val size = data()?.size() ?: 0
        // For example, 3145728 bytes gives 3.0 and a label such as 3.0 MB – 1920 x 1080.
        val mbSize = BigDecimal(size).divide(BigDecimal(1024)).divide(BigDecimal(1024))
        sizeString = NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }.format(mbSize) + " MB \u2013 ${image.width} x ${image.height}"
        // images above 20 MB are rejected
        if (size > 20971520) {
            status = ImageUploadStatus.invalid
        } else if (status == ImageUploadStatus.invalid) {
            status = ImageUploadStatus.selected
        }
    }

    /**
     * Encodes the whole bitmap again on each call and returns null when compress fails.
     */
    fun data(): ByteArrayOutputStream? {
        val stream = ByteArrayOutputStream()
        val frm = if (quality == ImageUploadQuality.png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        if (image.compress(frm, quality.compression(), stream)) {
            return stream
        }
        return null
    }
}
