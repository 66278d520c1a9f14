/*
 * Shows the featured videos held by a FeaturedVideoModel as rows built from
 * ListFeaturedVideoListItemBinding. The adapter observes the model's LiveData itself, so every new
 * list replaces the rows. Each VideoViewHolder fills in the text fields, shows any cached
 * thumbnail and starts an image load if needed. It then observes the image so the thumbnail fades
 * in once it arrives. Tapping a row pushes a VideoFragment with the video id, the current
 * thumbnail and the duration.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.databinding.ListFeaturedVideoListItemBinding
import com.bellefen.app.model.FeaturedVideoModel
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class FeaturedVideoListAdapter(
    val fragment: NavFragment,
    private var featuredVideoModel: FeaturedVideoModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Seeded from the model's current value before the init block registers its observer. A null
     * value becomes an empty list.
     */
    private var mFeaturedVideoList: List<FeaturedVideo> = featuredVideoModel.featuredVideos.value.orEmpty()

    init {
        setHasStableIds(true)
        // Each emission replaces the list and redraws every row, so no outside update call is
        // needed.
        featuredVideoModel.featuredVideos.observe(lifecycleOwner) {
            mFeaturedVideoList = it.orEmpty()
            notifyDataSetChanged()
        }
    }

    private val viewTypeImage = 1
    private val viewTypeHeader = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListFeaturedVideoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(mFeaturedVideoList[position])
        }
    }

    override fun getItemCount(): Int {
        return mFeaturedVideoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so the third row always has id 2 whichever video it holds.
        return position.toLong()
    }

    inner class VideoViewHolder(val binding: ListFeaturedVideoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeaturedVideo) {
            binding.title = SpannedString(item.title)
            binding.videoId = item.videoId.toLong()
            binding.sponsored = item.sponsored
            binding.caption = SpannableString(item.postDateString())
            binding.videoId = item.videoId.toLong()
            binding.durationText = Utility.videoDurationToString(item.duration)

            update(item.loadedImage.value?.image)
            // A load also starts when no image value exists yet, because null != true holds.
            if (item.loadedImage.value?.dataLoaded != true) {
                item.loadImage(fragment.lifecycleScope)
            }
            // Observes with the fragment's view lifecycle. The linkedId check drops images for a
            // video this holder no longer shows after being recycled.
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                if (binding.videoId == it.linkedId) update(it.image)
            }

            binding.videoItemView.setOnClickListener {
                // Passes the thumbnail held at tap time, which is null if no image has arrived
                // yet.
                fragment.pushFragment(
                    VideoFragment.newInstance(
                        item.videoId,
                        videoThumbnail = item.loadedImage.value,
                        videoDuration = item.duration
                    )
                )
            }
        }

        /**
         * A null image hides the thumbnail by setting its alpha to 0, and a later bitmap fades it
         * back to 1. A thumbnail that is already visible just swaps its bitmap without animating.
         */
        private fun update(image: Bitmap?) {
            if (image != null) {
                binding.thumbnailView.setImageBitmap(image)
                if (binding.thumbnailView.alpha == 0f) {
                    binding.thumbnailView.animate().alpha(1f)
                }
            } else {
                binding.thumbnailView.alpha = 0f
            }
        }
    }
}
