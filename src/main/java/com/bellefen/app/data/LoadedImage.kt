/*
 * Holds an image URL and, on request, downloads it on the IO dispatcher into a Bitmap. If either
 * side is over 2048 it scales the image down, then posts this same object to the given LiveData.
 * isLoading stops a second download from starting while one is running. unloadData drops the
 * bitmap so that a later loadImage call downloads it again.
 */
package com.bellefen.app.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

data class LoadedImage(
    var imageUrl: String? = null,
    val linkedId: Long? = null
) : LoadedData() {
    /**
     * These body properties are outside the data-class equals, hashCode and copy, which use only
     * imageUrl and linkedId.
     */
    var image: Bitmap? = null
    var isLoading = false
    fun unloadData() {
        image = null
        dataLoaded = false
    }

    fun loadImage(viewModelScope: CoroutineScope, liveData: MutableLiveData<in LoadedImage>) {
        // Does nothing while a load is running, once an image is held, or when the URL is null or
        // empty.
        if (!isLoading && image == null && !imageUrl.isNullOrEmpty()) {
            // Set before launching so that a repeat call made before the coroutine runs is
            // ignored.
            isLoading = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val url = URL(imageUrl)
                    val inputStream = url.openStream()
                    // A decode that throws becomes null. The use block closes the stream either
                    // way.
                    var bitmap = runCatching { inputStream.use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    if (bitmap != null) {
                        // Scale down so neither side exceeds maxSize, keeping the aspect ratio
                        val maxSize = 2048
                        if ((bitmap.width > maxSize) || (bitmap.height > maxSize)) {
                            Log.d(
                                "LoadedImage",
                                "Resizing loaded image of ${bitmap.width}x${bitmap.height} to max of ${maxSize}x$maxSize"
                            )
                            var aspectRatio: Float =
                                bitmap.width.toFloat() / bitmap.height.toFloat()
                            if (aspectRatio == 0f) aspectRatio = 1f
                            var targetWidth = maxSize
                            var targetHeight = maxSize
                            // For example, 4096x2048 gives a ratio of 2, so the size is 2048x1024.
                            // For 1000x3000 the else branch gives a width of (2048 *
                            // 0.333).toInt() = 682 and a height of 2048.
                            if (bitmap.width > maxSize && bitmap.width >= bitmap.height) {
                                targetHeight = (maxSize / aspectRatio).toInt()
                            } else {
                                targetWidth = (maxSize * aspectRatio).toInt()
                            }
                            bitmap =
                                Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                        }
                        image = bitmap
                        dataLoaded = true
                        // postValue because this runs on a background thread. Observers get the
                        // same instance, now holding the bitmap.
                        liveData.postValue(this@LoadedImage)
                    } else Log.d(
                        "LoadedImage",
                        "Couldn't load bitmap for id $linkedId"
                    )
                } catch (e: Exception) {
                    Log.d(
                        this.javaClass.name,
                        "Error reading image from url ${imageUrl}: ${e.localizedMessage}"
                    )
                } finally {
                    // Reset on success and on failure, so a failed URL can be tried again.
                    isLoading = false
                }
            }
        }
    }
}
