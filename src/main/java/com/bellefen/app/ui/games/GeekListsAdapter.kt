/*
 * Binds the model's geek lists into RecyclerView rows, each showing title, author, relative post
 * time, thumb and item counts, and up to three images. The adapter reads the model's list when it
 * is built and again in update(). Callers must call update() after the model's data changes and
 * configurationChanged() after rotation, and both rebind every row. Binding a row reports its
 * position to the model and starts image loading when the first image is missing. It then watches
 * the three image LiveData values, so images that arrive later replace the placeholder, and each
 * image is scaled to a fixed height that keeps its aspect ratio.
 */
package com.bellefen.app.ui.games

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekList
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemGeekListBinding
import com.bellefen.app.model.GeekListsModel
import com.bellefen.app.ui.geeklists.GeekListFragment
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class GeekListsAdapter(
    val fragment: NavFragment,
    private val geekListsModel: GeekListsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True when the display is wider than it is tall; bind reads it for each row, so a change only
     * shows after a full rebind.
     */
    private var wideScreen = false

    private val viewTypeImage = 1
    private val viewTypeHeader = 2

    /**
     * A copy of the model's current list, empty while the LiveData has no value; it only changes
     * when update() runs.
     */
    private var geekLists: List<GeekList> = geekListsModel.lists.value.orEmpty()

    /**
     * 125 dp in pixels, e.g. density 2.0 gives 250 px; kept as a float and truncated when a bitmap
     * is scaled.
     */
    private val imageHeight = 125 * fragment.resources.displayMetrics.density

    init {
        setHasStableIds(true)
        updateMetrics()
    }

    /**
     * wideView is set only in bind, so the orientation must be recomputed and every row rebound
     * for a new layout to take effect.
     */
    fun configurationChanged() {
        updateMetrics()
        notifyDataSetChanged()
    }

    private fun updateMetrics() {
        wideScreen = fragment.resources.displayMetrics.widthPixels > fragment.resources.displayMetrics.heightPixels
    }

    /**
     * Takes a new copy of the model's list and redraws all rows.
     */
    fun update() {
        geekLists = geekListsModel.lists.value.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemGeekListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeekListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeekListViewHolder) {
            holder.bind(geekLists[position])
            // Runs after binding, so the model learns which position the list has reached.
            geekListsModel.viewingListAt(position)
        }
    }

    override fun getItemCount() = geekLists.size

    /**
     * Every row uses the same view type, and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int) = viewTypeImage

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class GeekListViewHolder(val binding: ListItemGeekListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeekList) {
            binding.wideView = wideScreen
            binding.geekListId = item.geekListId.toLong()
            binding.title = item.title
            binding.author = item.userName ?: "N/A"
            binding.dateTimeText = Utility.formatTimestamp(Utility.parseTimestampString(item.postDate), TimestampFormat.relative)
            binding.thumbCountText = Utility.formatStat(item.numThumbs)
            binding.itemCountText = Utility.formatStat(item.numItems)

            // Three images are shown, so the overlay counts the rest, e.g. 7 items gives "+ 4" and
            // 3 or fewer give no text.
            binding.overlayText = if (item.numItems > 3) "+ " + (item.numItems - 3) else ""
            // A null isSubmitted counts as submitted and a null isPrivate counts as public, so
            // neither badge shows without data.
            binding.isUnsubmitted = !(item.isSubmitted ?: true)
            binding.isPrivateList = item.isPrivate ?: false

            Utility.clipToOutline(binding.imagesContainer, 5f, true)

            // A recycled holder may still show images from another list, so the current value or
            // the placeholder is applied at once.
            update(item.loadedImage1.value, binding.gameImage1)
            update(item.loadedImage2.value, binding.gameImage2)
            update(item.loadedImage3.value, binding.gameImage3)

            // Only the first image is checked; loadImages is expected to fill all three.
            if (item.loadedImage1.value == null || item.loadedImage1.value?.dataLoaded != true) {
                item.loadImages(fragment.lifecycleScope)
            }

            // Only apply a loaded image if this holder still shows the list it was loaded for
            observeUntilLoaded(item.loadedImage1, fragment.viewLifecycleOwner) {
                if (binding.geekListId == it.linkedId) update(it, binding.gameImage1)
            }
            observeUntilLoaded(item.loadedImage2, fragment.viewLifecycleOwner) {
                if (binding.geekListId == it.linkedId) update(it, binding.gameImage2)
            }
            observeUntilLoaded(item.loadedImage3, fragment.viewLifecycleOwner) {
                if (binding.geekListId == it.linkedId) update(it, binding.gameImage3)
            }

            // Applies the pending binding values now instead of on the next frame, so the row is
            // laid out with this item's content.
            binding.executePendingBindings()
            binding.listItem.setOnClickListener {
                fragment.pushFragment(GeekListFragment.newInstance(item.geekListId))
            }
        }

        /**
         * A null LoadedImage or a null bitmap shows the placeholder. Otherwise the width follows
         * the aspect ratio, e.g. a 200x100 image at a height of 250 px gives a ratio of 2 and a
         * bitmap of 500x250.
         */
        private fun update(loadedImage: LoadedImage?, imageView: ImageView) {
            loadedImage?.image?.let { image ->
                var ratio = image.width.toFloat() / image.height
                if (ratio == 0.0f) ratio = 1.0f // a zero width falls back to a square image
                val imageWidth = (imageHeight * ratio).toInt()
                if (imageWidth == 0 || imageHeight == 0f) {
                    print("BOoh")
                }
                // Makes a new filtered bitmap on every bind instead of reusing an earlier one.
                val scaledImage = Bitmap.createScaledBitmap(image, imageWidth, imageHeight.toInt(), true)
                imageView.setImageBitmap(scaledImage)
            } ?: imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
        }
    }

}
