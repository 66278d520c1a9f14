/*
 * Lays out game-list items in columns that show two items each, one on top and one below. Column p
 * takes items 2p and 2p+1. A final column in an odd-sized list has no bottom item, so its bottom
 * views and separator are hidden. For each half, bind sets the rating hex or hides it, makes a tap
 * open a BoardGameFragment for that game, and shows the image. Images load in the fragment's
 * lifecycleScope and are observed with the view lifecycle. An id check discards results for items
 * the holder no longer shows.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.HomeGameListItem
import com.bellefen.app.databinding.HomeGameListColumnBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

class HomeGameListsAdapter(
    val fragment: NavFragment,
    private var mItemList: List<HomeGameListItem>,
    private var viewModelScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeColumn = 0

    init {
        // Ids are column positions (see getItemId), so an id names a column slot, not a game.
        setHasStableIds(true)
    }

    fun update(newItems: List<HomeGameListItem>) {
        mItemList = newItems
        // Replaces the whole list; getItemCount then recomputes the number of columns from its
        // size.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeGameListColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListColumnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListColumnViewHolder) {
            // Each column holds two consecutive items; the second may be missing
            val i1 = position * 2
            val i2 = i1 + 1
            val item1 = mItemList[i1]
            // With 5 items, column 2 gives i1 = 4 and i2 = 5, which is past the end, so item2 is
            // null.
            val item2 = if (i2 >= mItemList.size) null else mItemList[i2]
            holder.bind(item1, item2)
        }
    }

    override fun getItemCount(): Int {
        // This rounds size/2 up: 5 items give 2 + 1 = 3 columns, and an empty list gives 0.
        return (mItemList.size / 2).plus(mItemList.size % 2)
    }

    override fun getItemViewType(position: Int) = viewTypeColumn

    override fun getItemId(position: Int) = position.toLong()

    inner class ListColumnViewHolder(val binding: HomeGameListColumnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item1: HomeGameListItem, item2: HomeGameListItem?) {
            binding.topItem.item = item1
            binding.bottomItem.item = item2

            // Rounds the top image's corners with a radius of 5 through the shared helper.
            Utility.clipToOutline(binding.topItem.gameImageView, 5f, true)
            // A null rating hides the hex; otherwise the label and background drawable both come
            // from the rating through BoardGame helpers.
            item1.rating?.let {
                binding.topItem.ratingHex.visibility = View.VISIBLE
                binding.topItem.ratingText = BoardGame.ratingText(it)
                binding.topItem.ratingBackground = ContextCompat.getDrawable(fragment.requireContext(), BoardGame.ratingBackgroundResId(it, null))
            } ?: run {
                binding.topItem.ratingHex.visibility = View.GONE
            }
            // Opens the detail screen, built from only this game's thing id and name.
            binding.topItem.itemView.setOnClickListener {
                fragment.pushFragment(
                    BoardGameFragment.newInstance(
                        BoardGameModel(
                            item1.thing.id,
                            item1.thing.name
                        )
                    )
                )
            }

            // The bottom half is set up only when a second item exists; otherwise it is hidden
            // further down.
            if (item2 != null) {
                Utility.clipToOutline(binding.bottomItem.gameImageView, 5f, true)
                item2.rating?.let {
                    binding.bottomItem.ratingHex.visibility = View.VISIBLE
                    binding.bottomItem.ratingText = BoardGame.ratingText(it)
                    binding.bottomItem.ratingBackground = ContextCompat.getDrawable(fragment.requireContext(), BoardGame.ratingBackgroundResId(it, null))
                } ?: run {
                    binding.bottomItem.ratingHex.visibility = View.GONE
                }
                binding.bottomItem.itemView.setOnClickListener {
                    fragment.pushFragment(
                        BoardGameFragment.newInstance(
                            BoardGameModel(
                                item2.thing.id,
                                item2.thing.name
                            )
                        )
                    )
                }
            }

            // A missing item2 passes null, which sets the bottom image's alpha to 0.
            update(item1.loadedImage.value?.image, binding.topItem.gameImageView)
            update(item2?.loadedImage?.value?.image, binding.bottomItem.gameImageView)
            // The load starts only when not yet finished, and it runs in the fragment's
            // lifecycleScope.
            if (item1.loadedImage?.value?.dataLoaded != true) item1.loadImage(fragment.lifecycleScope)
            // The holder may be rebound before the load completes; comparing against the item's id
            // drops results that arrive late.
            item1.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) { value ->
                if (binding.topItem.item?.id == value.linkedId) update(value.image, binding.topItem.gameImageView)
            }
            // The safe calls make loading and observing no-ops for a column with a single item.
            if (item2?.loadedImage?.value?.dataLoaded != true) item2?.loadImage(fragment.lifecycleScope)
            item2?.loadedImage?.observeUntilLoaded(fragment.viewLifecycleOwner) { value ->
                if (binding.bottomItem.item?.id == value.linkedId) update(value.image, binding.bottomItem.gameImageView)
            }

            // Hides the bottom half and its separator only in a final column that holds one item.
            binding.bottomItem.itemView.isGone = item2 == null
            binding.bottomItemSeparator.isGone = item2 == null
            // Applies the pending binding values now instead of on the next frame, so the column
            // is measured with its final content.
            binding.executePendingBindings()
        }

        private fun update(image: Bitmap?, imageView: ImageView) {
            image?.let {
                imageView.setImageBitmap(it)
                // Fades in only views that were hidden when their bitmap was missing.
                if (imageView.alpha == 0f) imageView.animate().alpha(1f)
            } ?: run {
                imageView.alpha = 0f
            }
        }
    }
}
