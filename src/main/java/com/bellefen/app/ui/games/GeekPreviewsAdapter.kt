/*
 * Binds the model's previews into RecyclerView rows, each with up to three images and the
 * preview's details, following the same flow as the geek list rows. update() and
 * configurationChanged() must be called after data or orientation changes, and each rebinds every
 * row. Binding shows the current images at once, starts loading when the first is missing, and
 * watches the three image LiveData values for later results. Images are shown at their own size. A
 * tap on a row opens its page in the in-app browser, and a tap on the location row opens the
 * external URL outside the app.
 */
package com.bellefen.app.ui.games

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekPreview
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemGeekPreviewBinding
import com.bellefen.app.model.GeekPreviewsModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class GeekPreviewsAdapter(
    val fragment: NavFragment,
    private val geekPreviewsModel: GeekPreviewsModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the display size; bind passes it to each row as wideView.
     */
    private var wideScreen = false

    private val viewTypeImage = 1
    private val viewTypeHeader = 2

    /**
     * A copy of the model's items, empty until the LiveData has a value; update() replaces it.
     */
    private var geekPreviews: List<GeekPreview> = geekPreviewsModel.items.value.orEmpty()

    init {
        setHasStableIds(true)
        updateMetrics()
    }

    /**
     * wideView is only set in bind, so every row is rebound after the orientation is recomputed.
     */
    fun configurationChanged() {
        updateMetrics()
        notifyDataSetChanged()
    }

    private fun updateMetrics() {
        wideScreen = fragment.resources.displayMetrics.widthPixels > fragment.resources.displayMetrics.heightPixels
    }

    fun update() {
        geekPreviews = geekPreviewsModel.items.value.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemGeekPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeekPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeekPreviewViewHolder) {
            holder.bind(geekPreviews[position])
        }
    }

    override fun getItemCount() = geekPreviews.size

    /**
     * One view type for all rows; onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int) = viewTypeImage

    /**
     * Each id is the position itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class GeekPreviewViewHolder(val binding: ListItemGeekPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeekPreview) {
            binding.wideView = wideScreen
            binding.previewId = item.previewId.toLong()
            // The layout reads the preview's text fields from the item itself.
            binding.item = item

            // Rounds the corners of the image area with a radius of 11.
            Utility.clipToOutline(binding.imagesContainer, 11f, true)

            // A recycled holder may still show another preview's images, so each slot is reset to
            // the current value or to the placeholder.
            update(item.loadedImage1.value, binding.gameImage1)
            update(item.loadedImage2.value, binding.gameImage2)
            update(item.loadedImage3.value, binding.gameImage3)

            // Only the first image decides whether loading starts.
            if (item.loadedImage1.value == null || item.loadedImage1.value?.dataLoaded != true) {
                item.loadImages(fragment.lifecycleScope)
            }

            // Only apply a loaded image if this holder still shows the preview it was loaded for
            observeUntilLoaded(item.loadedImage1, fragment.viewLifecycleOwner) {
                if (binding.previewId == it.linkedId) update(it, binding.gameImage1)
            }
            observeUntilLoaded(item.loadedImage2, fragment.viewLifecycleOwner) {
                if (binding.previewId == it.linkedId) update(it, binding.gameImage2)
            }
            observeUntilLoaded(item.loadedImage3, fragment.viewLifecycleOwner) {
                if (binding.previewId == it.linkedId) update(it, binding.gameImage3)
            }

            // Applies the bound values now so the row is measured with this preview's content.
            binding.executePendingBindings()
            // The narrow and wide detail views both get the listener, so the location tap works
            // whichever one is shown.
            binding.detailsNarrow.locationRow.setOnClickListener { openExternalUrl(item.externalUrl) }
            binding.detailsWide.locationRow.setOnClickListener { openExternalUrl(item.externalUrl) }
            binding.listItem.setOnClickListener { fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com${item.href}")) }
        }

        /**
         * Opens the URL through Utility in a browser outside the app, using the fragment's
         * activity.
         */
        private fun openExternalUrl(url: String) {
            Utility.viewInBrowser(fragment.activity, url)
        }

        /**
         * A missing LoadedImage or bitmap shows the placeholder; otherwise the bitmap is set as it
         * is, with no scaling.
         */
        private fun update(loadedImage: LoadedImage?, imageView: ImageView) {
            loadedImage?.image?.let { image ->
                imageView.setImageBitmap(image)
            } ?: imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
        }
    }
}
