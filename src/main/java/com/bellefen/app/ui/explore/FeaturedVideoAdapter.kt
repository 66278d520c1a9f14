/*
 * Shows featured videos in a RecyclerView, or five placeholder rows while the list is empty.
 * `update` replaces the list and the `isEmpty` flag together, and the count, id and view-type
 * callbacks all branch on that flag. A bound item row first shows any bitmap already cached on the
 * video. If the image is not yet loaded, it starts loading it in `viewModelScope`. It then
 * observes `loadedImage` under the fragment's view lifecycle, and a tap pushes a `VideoFragment`.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.databinding.ListItemFeaturedVideoBinding
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

class FeaturedVideoAdapter(
    val fragment: NavFragment,
    private var mItemList: List<FeaturedVideo>,
    private var viewModelScope: CoroutineScope,
    private var showVideoDetails: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeItem = 0
    private val viewTypeEmpty = 1
    /**
     * Set only in `init` and `update`, and always from the current list, so item count, ids and
     * view types stay consistent with `mItemList`.
     */
    private var isEmpty: Boolean

    init {
        setHasStableIds(true)
        isEmpty = mItemList.isEmpty()
    }

    fun update(newItems: List<FeaturedVideo>) {
        mItemList = newItems
        isEmpty = newItems.isEmpty()
        // The whole list is replaced, and the count can jump between the 5 placeholders and the
        // real size, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeItem) {
            val binding = ListItemFeaturedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        } else {
            // Placeholder rows inflate the same layout as real items and differ only in what gets
            // bound.
            val binding = ListItemFeaturedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(mItemList[position])
            is EmptyViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return when {
            // An empty list still yields 5 rows, each bound by `EmptyViewHolder` with only the
            // details flag.
            isEmpty -> 5
            else -> mItemList.size
        }
    }

    override fun getItemId(position: Int): Long {
        return when {
            // Stable ids are on, so placeholders use their position (ids 0 to 4) and real rows use
            // the video's own id.
            isEmpty -> position.toLong()
            else -> mItemList[position].id
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isEmpty -> viewTypeEmpty
            else -> viewTypeItem
        }
    }

    inner class ItemViewHolder(val binding: ListItemFeaturedVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeaturedVideo) {
            binding.video = item
            binding.showVideoDetails = showVideoDetails
            // Shows whatever bitmap is already cached; a null value hides the image by setting its
            // alpha to 0.
            val currentImage = item.loadedImage.value
            update(currentImage?.image)
            // Reads the value again and starts a load only when no loaded result is present yet.
            val latestImage = item.loadedImage.value
            if (latestImage?.dataLoaded != true) {
                item.loadImage(viewModelScope)
            }
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                // The holder may have been rebound to another video before the image arrived, so
                // only an image linked to the currently bound video is applied.
                if (binding.video?.videoId?.toLong() == it.linkedId) {
                    update(it.image)
                }
            }
            binding.itemView.setOnClickListener {
                fragment.pushFragment(
                    VideoFragment.newInstance(item.videoId, videoDuration = item.duration)
                )
            }
        }

        private fun update(image: Bitmap?) {
            if (image != null) {
                binding.imageView.setImageBitmap(image)
                // Fades in only when the image was hidden, so repeated updates with a bitmap do
                // not restart the animation.
                if (binding.imageView.alpha == 0f) {
                    binding.imageView.animate().alpha(1f)
                }
            } else {
                binding.imageView.alpha = 0f
            }
        }
    }

    inner class EmptyViewHolder(val binding: ListItemFeaturedVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.showVideoDetails = showVideoDetails
        }
    }
}
