/*
 * Shows spotlight videos as rows whose thumbnails load in the given coroutine scope. Each bind
 * draws the current value of the image LiveData and starts a load unless the image reports that it
 * is loaded. While the fragment has a view, the bind also observes the image and sets a click that
 * opens the link either inside the app or in a browser. Item ids are adapter positions, so stable
 * ids follow the position rather than the video.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.SpotlightVideo
import com.bellefen.app.databinding.ListItemSpotlightVideoBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

class SpotlightAdapter(
    val fragment: NavFragment,
    private var mItemList: List<SpotlightVideo>,
    private var viewModelScope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    private var viewTypeVideo = 0

    fun update(newItems: List<SpotlightVideo>) {
        mItemList = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemSpotlightVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpotlightVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SpotlightVideoViewHolder) holder.bind(mItemList[position])
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeVideo
    }

    override fun getItemId(position: Int): Long {
        // After update, a row keeps its id even when a different video now sits at that position.
        return position.toLong()
    }

    inner class SpotlightVideoViewHolder(val binding: ListItemSpotlightVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpotlightVideo) {
            binding.video = item
            update(item.loadedImage.value?.image)
            // A null flag and a false flag both start a load.
            if (item.loadedImage.value?.dataLoaded != true) item.loadImage(viewModelScope)

            // This guards viewLifecycleOwner, which throws without a view; the click listener is
            // also set only inside this branch.
            if (fragment.view != null) {
                item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                    // Drops results for a video that this holder no longer shows.
                    if (binding.video?.id == it.linkedId) update(it.image)
                }

                binding.itemView.setOnClickListener {
                    // Root-relative paths and links on the app's own site go through
                    // InternalLinks, and every other href opens in the browser.
                    if (item.href.startsWith("/") || item.href.startsWith("https://bellefen.com")) {
                        InternalLinks.linkTo(fragment, item.href)
                    } else {
                        Utility.viewInBrowser(fragment.activity, item.href)
                    }
                }
            }
            // Unlike the click wiring, this runs even when the fragment has no view.
            Utility.clipToOutline(binding.imageContainer, 6f)
        }

        private fun update(image: Bitmap?) {
            image?.let {
                binding.imageView.setImageBitmap(it)
                if (binding.imageView.alpha == 0.0f) {
                    binding.imageView.animate().alpha(1.0f)
                }
            } ?: run {
                // With no image, the view stays hidden until one arrives, and update then fades it
                // in.
                binding.imageView.alpha = 0.0f
            }
        }
    }
}
