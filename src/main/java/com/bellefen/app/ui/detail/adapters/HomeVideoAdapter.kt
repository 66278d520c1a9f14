/*
 * Shows the featured video list held by the home videos model as RecyclerView rows, and rebinds
 * every row whenever that list is replaced. Each bind fills the row's text, shows a cached
 * thumbnail or hides the image, starts loading it if needed, and watches it until loaded. Tapping
 * a row pushes a video screen. Every bind also reports its position back to the model.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FeaturedVideo
import com.bellefen.app.databinding.ListItemHomeVideoBinding
import com.bellefen.app.model.HomeVideosModel
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class HomeVideoAdapter(
    val fragment: NavFragment,
    private var homeVideosModel: HomeVideosModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always non-null: a null model value is replaced by an empty list here and in the observer.
     */
    private var mFeaturedVideoList: List<FeaturedVideo>

    private val viewTypeImage = 1
    @Suppress("unused")
    private val viewTypeHeader = 2

    init {
        // Seeding from the current value makes the item count right before the observer's first
        // callback.
        mFeaturedVideoList = homeVideosModel.videos.value ?: emptyList()
        setHasStableIds(true)

        // The whole list is swapped, so the full data set is redrawn rather than single items.
        homeVideosModel.videos.observe(lifecycleOwner, {
            mFeaturedVideoList = it.orEmpty()
            notifyDataSetChanged()
        })
    }

    inner class VideoViewHolder(val binding: ListItemHomeVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeaturedVideo) {
            binding.title = SpannedString(item.thingName)
            binding.videoId = item.videoId.toLong()
            val submitterUserName = item.submitterUserName
            // Dim and shrink the separator between the submitter and the title
            binding.caption =
                SpannableString("$submitterUserName ■ ${item.title}").apply {
                    // In "$user ■ title" the space sits at index user.length and the square at
                    // user.length + 1. For "amy ■ Cat" both spans cover index 4 only, the square.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.tertiaryLabel
                            )
                        ),
                        submitterUserName.length + 1,
                        submitterUserName.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RelativeSizeSpan(0.5f),
                        submitterUserName.length + 1,
                        submitterUserName.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            // Concatenating with an empty string turns the numeric counts into text.
            binding.numRecommendText = "" + item.numThumbs
            binding.numCommentsText = "" + item.numPosts
            binding.videoId = item.videoId.toLong()
            binding.durationText = Utility.videoDurationToString(item.duration)
            // A missing cached image sets alpha to 0, so the thumbnail fades in once it arrives.
            update(item.loadedImage.value?.image)
            if (item.loadedImage.value?.dataLoaded != true) {
                item.loadImage(fragment.lifecycleScope)
            }
            // Recycled holders can get load results for an item they showed before. Comparing
            // linkedId with the bound videoId drops those results.
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                if (binding.videoId == it.linkedId) {
                    update(it.image)
                }
            }
            binding.videoItemView.setOnClickListener {
                fragment.pushFragment(
                    VideoFragment.newInstance(
                        item.videoId,
                        null,
                        item.loadedImage.value,
                        item.duration
                    )
                )
            }
        }

        /**
         * A present image fades in only when the view is hidden, so rebinding a visible thumbnail
         * does not animate it again.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemHomeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(mFeaturedVideoList[position])
            // The model hears each bound position, in the order RecyclerView binds rows.
            homeVideosModel.viewingVideoAt(position)
        }
    }

    override fun getItemCount(): Int {
        return mFeaturedVideoList.size
    }

    /**
     * Every row uses the one video layout, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    /**
     * The id is the position, so ids follow row slots, not particular videos.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
