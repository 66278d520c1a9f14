/*
 * Shows a model's videos as RecyclerView cards, each with a caption, counts, category, relative
 * post date, duration and thumbnail. The list is read from the model's videos at construction and
 * replaced wholesale by update, which redraws every row. Each bind fills the card, reports its
 * position back to the model, starts a thumbnail load if one is pending, and watches the thumbnail
 * so that a late image lands only on the matching card. Tapping a card pushes a VideoFragment for
 * that video.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemVideoGalleryVideoBinding
import com.bellefen.app.model.VideoGalleryModel
import com.bellefen.app.model.VideoModel
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class VideoGalleryAdapter(
    val fragment: NavFragment,
    private var videoGalleryModel: VideoGalleryModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeImage = 1
    private val viewTypeHeader = 2
    private var mVideoModelList: List<VideoModel>

    init {
        // Starts from the model's current videos, or an empty list when none are set yet; later
        // changes arrive only through update.
        mVideoModelList = videoGalleryModel.videos.value ?: emptyList()
        setHasStableIds(true)
    }

    fun update(newList: ArrayList<VideoModel>?) {
        mVideoModelList = newList ?: emptyList()
        // The whole list is swapped, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * The view type is ignored, so every position gets a video row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemVideoGalleryVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(mVideoModelList[position])
            // Reports each bound position to the model after the row has been filled.
            videoGalleryModel.viewingVideoAt(position)
        }
    }

    override fun getItemCount(): Int {
        return mVideoModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    /**
     * Stable ids are the positions, so the id of a given video changes whenever its place in the
     * list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class VideoViewHolder(val binding: ListItemVideoGalleryVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoModel) {
            val username = item.userName ?: "N/A"
            // The square separator sits at index username.length + 1; for username "amy" the
            // caption reads "amy ■ title", and both spans below cover index 4 to 5, which is only
            // the square.
            val caption = SpannableString("$username \u25a0 ${item.title}")
            caption.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.tertiaryLabel)),
                username.length + 1, username.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            caption.setSpan(RelativeSizeSpan(.5f), username.length + 1, username.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.caption = caption
            binding.numRecommendText = "${item.numRecommend}"
            binding.numCommentsText = "${item.numComments}"
            binding.languageText = item.language
            binding.categoryText = videoGalleryModel.nameForCategory(item.gallery)
            binding.postDateText = Utility.formatTimestamp(Utility.parseTimestampString(item.postDate), TimestampFormat.relative)
            binding.videoId = item.videoId.toLong()
            // A duration of "N/A" shows no text rather than being passed to the formatter.
            binding.durationText = if (item.duration == "N/A") "" else Utility.videoDurationToString(item.duration)

            // Shows the current thumbnail, or the placeholder when there is none yet, before any
            // load is started.
            update(item.thumbnail.value)
            item.thumbnail.value?.let {
                // A load is requested only when a thumbnail object exists and its data is not yet
                // loaded; a null thumbnail value triggers no load here.
                if (!it.dataLoaded) {
                    item.loadImage()
                }
            }
            // A loaded image is applied only while the binding's videoId is still this video's. This
            // drops an image that arrives after the holder was rebound to another video.
            observeUntilLoaded(item.thumbnail, lifecycleOwner) {
                if (binding.videoId == item.videoId.toLong()) update(it)
            }

            binding.videoItemView.setOnClickListener {
                // The thumbnail handed on is whatever value the thumbnail holds at tap time.
                fragment.pushFragment(VideoFragment.newInstance(item.videoId, videoThumbnail = item.thumbnail.value, videoDuration = item.duration))
            }
        }

        private fun update(loadedImage: LoadedImage?) {
            // Applies the bound values to the binding now rather than on the next frame.
            binding.executePendingBindings()
            val bitmap = loadedImage?.image
            if (bitmap != null) {
                binding.thumbnailView.setImageDrawable(null)
                // Bitmaps at least 550 on both sides are shown unchanged; bitmaps narrower than
                // 100 are centred, unscaled, on a transparent 550 by 550 canvas, so 80x60 is drawn
                // at (235, 245); every other bitmap is stretched to exactly 550 by 550, so 600x300
                // loses its aspect ratio.
                if (bitmap.width >= 550 && bitmap.height >= 550) {
                    binding.thumbnailView.setImageBitmap(bitmap)
                } else if (bitmap.width < 100) {
                    val outbmp = Bitmap.createBitmap(550, 550, Bitmap.Config.ARGB_8888)
                    Canvas(outbmp).drawBitmap(bitmap, (550 - bitmap.width) / 2.0f, (550 - bitmap.height) / 2.0f, null)
                    binding.thumbnailView.setImageBitmap(outbmp)
                } else {
                    binding.thumbnailView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 550, 550, true))
                }
            } else {
                // A null LoadedImage, or one without a bitmap, falls back to the placeholder
                // drawable.
                binding.thumbnailView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }
    }
}
