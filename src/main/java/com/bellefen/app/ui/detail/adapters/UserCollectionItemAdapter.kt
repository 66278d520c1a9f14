/*
 * A RecyclerView adapter that lists a user's board game collection from a GeekCollectionModel's
 * LiveData items and redraws every row whenever that list or the view settings change. Each row's
 * view holder fills a data-binding layout with the title and alternate name, version and year,
 * personal and average ratings, collection status tags and a caption that depends on the sort. It
 * also loads the item's image lazily. Taps push new screens through the owning NavFragment: the
 * collection item screen, editable only for the logged-in owner, or the game detail page.
 * Construction reads the fragment's view lifecycle owner and context, so the fragment's view must
 * already exist.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.GeekCollectionItem
import com.bellefen.app.data.GeekCollectionSort
import com.bellefen.app.databinding.ListItemUserCollectionItemBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.model.GeekCollectionModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.mygeek.CollectionItemFragment
import com.bellefen.app.util.CollectionHelper
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

/**
 * The three view flags can be changed later through setViewSettings; isMyCollection stays fixed
 * and controls whether status tags can be tapped to add the game to the collection or edit it.
 */
class UserCollectionItemAdapter(
        val fragment: NavFragment,
        val geekCollectionModel: GeekCollectionModel,
        val isMyCollection: Boolean,
        private var hideThumbnails: Boolean,
        private var showRank: Boolean,
        private var hideCollectionStatus: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position reports this single view type, so all rows share one holder kind.
     */
    private var viewTypeCollectionItem: Int = 0
    private var collectionItems: List<GeekCollectionItem>

    init {
        // Stable ids come from getItemId below.
        setHasStableIds(true)
        // Starts from the model's current value, so the item count is right before the observer
        // first delivers.
        collectionItems = geekCollectionModel.items.value ?: emptyList()

        // The observer is tied to the fragment's view lifecycle, and each update swaps the whole
        // list and redraws every row.
        geekCollectionModel.items.observe(fragment.viewLifecycleOwner) {
            collectionItems = it ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * Any change to the view flags redraws every row, because bind reads these fields each time.
     */
    fun setViewSettings(hideThumbnails: Boolean, showRank: Boolean, hideCollectionStatus: Boolean) {
        this.hideThumbnails = hideThumbnails
        this.showRank = showRank
        this.hideCollectionStatus = hideCollectionStatus
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemUserCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserCollectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserCollectionItemViewHolder) {
            holder.bind(collectionItems[position])
        }
    }

    override fun getItemCount(): Int {
        return collectionItems.size
    }

    override fun getItemId(position: Int): Long {
        // The collection id is the row id when present; otherwise the position is used, so an item
        // without collId at position 3 gets id 3.
        return collectionItems[position].collId?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeCollectionItem
    }

    inner class UserCollectionItemViewHolder(val binding: ListItemUserCollectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeekCollectionItem) {
            with(binding) {
                this.item = item
                showThumbnails = !hideThumbnails
                // Rank is shown when the setting is on, and also whenever the list is sorted by
                // rank.
                showRank = this@UserCollectionItemAdapter.showRank || geekCollectionModel.selectedSort == GeekCollectionSort.rank
                showCollectionStatus = !hideCollectionStatus
            }
            // Holders are recycled, so a deleted item must clear the listener a previous item may
            // have set.
            if (!item.deleted) {
                binding.collectionItemView.setOnClickListener {
                    // The editable screen opens only when the logged-in user's name matches the
                    // collection's user name.
                    if (AppUser.shared.loggedIn() && geekCollectionModel.userName == AppUser.shared.userModel.value?.geekUser?.value?.userName) {
                        // After editing, the callback asks the model to refresh this one item by
                        // its collection id.
                        fragment.pushFragment(
                                CollectionItemFragment.newInstance(BoardGameModel(item.bggId ?: 0, item.title ?: ""), item.collId) {
                                    item.collId?.let { collId ->
                                        geekCollectionModel.updateCollectionItem(collId)
                                    }
                                })
                    } else {
                        // Other viewers get a CollectionItemModel built from the row's own data.
                        fragment.pushFragment(CollectionItemFragment.newInstance(BoardGameModel(item.bggId
                                ?: 0, item.title ?: ""), CollectionItemModel(item)))
                    }
                }
            } else {
                binding.collectionItemView.setOnClickListener(null)
            }
            binding.gameNameView.setOnClickListener {
                viewGame(item)
            }
            binding.gameImageView.setOnClickListener {
                viewGame(item)
            }
            // Shows the cached bitmap right away, or the placeholder when there is none.
            update(item.image.value?.image)
            if (item.image.value?.dataLoaded != true)
                item.loadImage(fragment.lifecycleScope)
            // By the time the image arrives this holder may show another item, so the bitmap is
            // applied only when the bound item's collId matches the image's linkedId.
            item.image.observeUntilLoaded(fragment.viewLifecycleOwner) {
                if (binding.item?.collId?.toLong() == it.linkedId)
                    update(it.image)
            }
            val title = item.title ?: "-"
            val aka = item.aka ?: ""
            // For title "Catan" and aka "Die Siedler", the title spans 0..5 in medium type, and
            // the aka spans 6..17 in secondary color at 82% size. With no aka the text ends in a
            // trailing space and gets no aka spans.
            val builder = SpannableString("$title $aka")
            builder.setSpan(TypefaceSpan("sans-serif-medium"), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (aka.isNotEmpty()) {
                builder.setSpan(ForegroundColorSpan(secondaryLabelColor), title.length + 1, title.length + 1 + aka.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(0.82f), title.length + 1, title.length + 1 + aka.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.gameTitle = builder
            if (item.deleted) {
                val versionInfo = fragment.getString(R.string.status_collection_item_deleted)
                val versionText = SpannableString(versionInfo)
                versionText.setSpan(StyleSpan(Typeface.ITALIC), 0, versionText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.versionInfo = versionText
            } else {
                val version = item.version ?: ""
                val year = item.year?.let {
                    // Version "First Edition" and year 1995 give "First Edition (1995)", with "
                    // (1995)" in secondary color. With no version the year becomes "1995", so the
                    // whole text is colored.
                    if (item.version == null) it.toString() else " ($it)"
                }.orEmpty()
                val versionText = SpannableString("$version$year")
                versionText.setSpan(ForegroundColorSpan(secondaryLabelColor), version.length, version.length + year.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.versionInfo = versionText
            }
            // A personal rating of null or 0 counts as no rating, and deleted items never show
            // one.
            if (!item.deleted && (item.rating ?: 0.0f) != 0.0f) {
                binding.ratingHex.visibility = View.VISIBLE
                binding.ratingText = BoardGame.ratingText(item.rating, true)
                binding.ratingBackground = ContextCompat.getDrawable(fragment.requireContext(), BoardGame.ratingBackgroundResId(item.rating, null))
            } else {
                binding.ratingHex.visibility = View.GONE
            }
            if ((item.averageRating ?: 0.0f) == 0.0f) {
                binding.avgRatingHex.visibility = View.GONE
            } else {
                binding.avgRatingHex.visibility = View.VISIBLE
                binding.avgRatingText = BoardGame.ratingText(item.averageRating, true)
                // Unlike the personal rating, the average rating's background also takes the vote
                // count into account.
                binding.avgRatingBackground = ContextCompat.getDrawable(fragment.requireContext(), BoardGame.ratingBackgroundResId(item.averageRating, item.numVotes))
            }
            // Tags appear when the item has statuses, or when this is the user's own collection,
            // unless tags are hidden.
            if ((item.statuses.isNotEmpty() || isMyCollection) && !hideCollectionStatus) {
                binding.collectionItemsView.visibility = View.VISIBLE

                CollectionHelper.displayCollectionTags(binding.collectionItemsView,
                        item.collectionStatuses(),
                        item.collId == null,
                        true,
                        isMyCollection,
                        item.wishlistStatus,
                        true,
                        R.style.Caption2)

                // Clickability is reset on every bind, so a recycled row never keeps the tap
                // action of an earlier item.
                binding.collectionItemsView.isClickable = false
                binding.collectionItemsView.isFocusable = false
                // users can only edit collections for items in their own collection
                if (isMyCollection && item.statuses.isEmpty() && item.bggId != null) {
                    binding.collectionItemsView.isClickable = true
                    binding.collectionItemsView.isFocusable = true
                    binding.collectionItemsView.setOnClickListener {
                        val collId = item.collId
                        // With no collection id the game is not yet in the collection, so it is
                        // saved as a new item (bggId was checked non-null above) and the page
                        // reloads on success; otherwise the edit screen opens.
                        if (collId == null) {
                            CollectionHelper.saveCollectionItem(fragment.lifecycleScope,
                                    CollectionItemModel(item.bggId!!)) { success, _ ->
                                if (success)
                                    geekCollectionModel.reloadPage()
                            }
                        } else {
                            fragment.pushFragment(
                                    CollectionItemFragment.newInstance(BoardGameModel(item.bggId
                                            ?: 0, item.title ?: ""), collId, true) { _ ->
                                        geekCollectionModel.updateCollectionItem(collId)
                                    })
                        }
                    }
                }
            } else {
                // INVISIBLE keeps the tag area's space, so row height stays the same.
                binding.collectionItemsView.visibility = View.INVISIBLE
            }
            // Cleared first so a recycled row does not keep the previous item's caption when the
            // current sort has no value to show.
            binding.sortValue = null
            when (geekCollectionModel.selectedSort) {
                GeekCollectionSort.lastmodified -> {
                    binding.sortValue = "Last modified: ${Utility.formatTimestamp(Utility.parseTimestampString(item.modificationDate), TimestampFormat.dayMonthYear)}"
                }
                GeekCollectionSort.acquisitiondate -> {
                    if (item.acquisitionDate != null) {
                        binding.sortValue = "Acquired: ${Utility.formatTimestamp(Utility.parseTimestampString(item.acquisitionDate), TimestampFormat.dayMonthYear)}"
                    }
                }
                GeekCollectionSort.postdate -> {
                    binding.sortValue = "Added: ${Utility.formatTimestamp(Utility.parseTimestampString(item.postDate), TimestampFormat.dayMonthYear)}"
                }
                GeekCollectionSort.avgweight -> {
                    // Only a positive weight is shown, formatted to two decimals in the default
                    // locale, so 2.456 becomes "2.46" followed by its description.
                    if ((item.averageWeight ?: 0f) > 0f)
                        binding.sortValue = "Avg Weight: ${String.format("%.2f", item.averageWeight)} (${BoardGame.votedWeightDescription(item.averageWeight)})"
                }
                else -> {}
            }
        }

        /**
         * A null bitmap falls back to the placeholder drawable.
         */
        private fun update(gameImage: Bitmap?) {
            if (gameImage != null) {
                binding.gameImageView.setImageBitmap(gameImage)
            } else {
                binding.gameImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }

        private fun viewGame(item: GeekCollectionItem) {
            // A missing bggId is passed as 0 and a missing title as an empty string.
            fragment.pushFragment(BoardGameFragment.newInstance(item.bggId
                    ?: 0, item.title.orEmpty()))
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set after the init block. Bind
     * reads it only later, and resolving it needs the fragment attached to a context.
     */
    private val secondaryLabelColor = ContextCompat.getColor(fragment.requireContext(), R.color.secondaryLabel)
}
