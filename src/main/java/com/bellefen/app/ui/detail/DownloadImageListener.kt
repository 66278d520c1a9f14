/*
 * Saves a loaded image's bitmap into the shared media store, then opens a send chooser that offers
 * the stored image's content URI.
 */
package com.bellefen.app.ui.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.bellefen.app.data.LoadedImage

internal class DownloadImageListener(
    private val context: Activity
) : (LoadedImage) -> Unit {
    override fun invoke(result: LoadedImage) {
        // Stops quietly when there is no bitmap or when the media store insert returns no URI.
        val bitmap = result.image ?: return
        val file = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null)?.let {
            Uri.parse(it)
        } ?: return
        val downloadIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, file)
        }
        context.startActivity(Intent.createChooser(downloadIntent, "Download Image"))
    }
}
