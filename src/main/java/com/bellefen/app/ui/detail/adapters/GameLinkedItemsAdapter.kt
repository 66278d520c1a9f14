/*
 * Turns a map of section titles to game models into one flat list of rows for a RecyclerView. Each
 * key becomes a header row followed by its games. When a total count exceeds the games shown, a
 * "More" header and a link row are added at the end. The kind of each row comes from the runtime
 * type of its element in allItems, and both getItemViewType and onBindViewHolder branch on that
 * type. Game rows show what is already loaded, ask the model to load whatever is missing, and then
 * follow item.boardGame and item.gameImage through observeUntilLoaded, tied to lifecycleOwner.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemGameBinding
import com.bellefen.app.databinding.ListItemHeaderBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.LinkedItemsListFragment
import com.bellefen.app.util.observeUntilLoaded

class GameLinkedItemsAdapter(
    val fragment: NavFragment,
    private var mGameLists: Map<String, List<BoardGameModel>>,
    private var totalLinkedItemsCount: Int?,
    private val boardGameModel: BoardGameModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds rows of mixed types: a String is a header, a BoardGameModel is a game, and an Array of
     * two Strings is the link row. A new kind of row needs its own runtime type here, because
     * every lookup branches on type.
     */
    private var allItems = arrayListOf<Any>()

    /**
     * View type codes passed to onCreateViewHolder; any code other than game or more-link falls
     * through to the header layout.
     */
    private var viewTypeGame = 0
    private val viewTypeMoreLink = 1
    private val viewTypeHeader = 2

    init {
        // Must be set before the adapter is attached to a RecyclerView; getItemId supplies the
        // ids.
        setHasStableIds(true)

        processParams()
    }

    /**
     * Example: {"Expansions": [a, b], "Designers": [c]} with a total of 5 gives "Expansions", a,
     * b, "Designers", c, "More", ["All Linked Items", "5"]. With a total of 3 or null, the last
     * two rows are left out. Clearing first lets update rerun this without duplicating rows.
     */
    private fun processParams() {
        allItems.clear()
        var itemCount = 0
        for ((key, value) in mGameLists) {
            allItems.add(key)
            allItems.addAll(value)
            itemCount += value.size
        }
        // A null total counts as 0, so no link row is added.
        if ((totalLinkedItemsCount ?: 0) > itemCount) {
            allItems.add("More")
            allItems.add(arrayOf("All Linked Items", totalLinkedItemsCount.toString()))
        }
    }

    fun update(
        newGamesLists: Map<String, List<BoardGameModel>>,
        totalLinkedItemsCount: Int
    ) {
        this.mGameLists = newGamesLists
        this.totalLinkedItemsCount = totalLinkedItemsCount

        processParams()

        // Any row of any type may shift after a rebuild, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            viewTypeGame -> {
                val binding = ListItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GameViewHolder(binding)
            }
            viewTypeMoreLink -> {
                val binding = ListItemDataRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MoreLinkViewHolder(binding)
            }
            else -> {
                val binding = ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is GameViewHolder) {
            allItems[position].let {
                if (it is BoardGameModel) {
                    holder.bind(it)
                }
            }
        } else if (holder is MoreLinkViewHolder) {
            allItems[position].let { moreLink ->
                if (moreLink is Array<*>) {
                    if (moreLink.size > 1) {
                        // Destructuring an Array reads indexes 0 and 1, which is why the size
                        // check comes first.
                        val (first, second) = moreLink
                        if (first is String && second is String) {
                            holder.bind(first, second)
                        }
                    }
                }
            }
        } else if (holder is HeaderViewHolder) {
            allItems[position].let {
                if (it is String) {
                    holder.bind(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    override fun getItemId(position: Int): Long {
        // A game keeps its game id across rebuilds. Headers, the link row and games with no loaded
        // data fall back to their position.
        return (allItems[position] as? BoardGameModel)?.boardGame?.value?.id?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        if (allItems[position] is BoardGameModel) {
            return viewTypeGame
        }
        if (allItems[position] is Array<*>) {
            return viewTypeMoreLink
        }
        return viewTypeHeader
    }

    inner class GameViewHolder(val binding: ListItemGameBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The model this holder currently shows, compared by identity in the data observer.
         */
        private var boundItem: BoardGameModel? = null

        fun bind(item: BoardGameModel) {
            boundItem = item
            binding.gameItemPosition.isVisible = false

            // Shows any data already present right away, before loading finishes.
            update(item.boardGame.value)

            binding.gameItemView.setOnClickListener {
                fragment.pushFragment(BoardGameFragment.newInstance(item))
            }

            // Loading starts only when data exists but is not loaded; a null value starts no load
            // here.
            if (item.boardGame.value?.dataLoaded == false) {
                item.loadData(false, true)
            }
            item.boardGame.observeUntilLoaded(lifecycleOwner) {
                // Holders are recycled, so a callback may belong to a game this row no longer
                // shows. It is applied only while this row is still bound to the same model.
                if (boundItem === item) {
                    update(it)
                }
            }

            // Sets the current image or the placeholder at once, so a recycled row does not keep
            // the previous game's picture.
            update(item.gameImage.value?.image)

            val loadedImage = item.gameImage.value
            if (loadedImage != null && !loadedImage.dataLoaded) {
                item.loadImage(false)
            }

            item.gameImage.observeUntilLoaded(lifecycleOwner) {
                // This callback checks the image's linkedId against the game currently in the
                // binding rather than against boundItem. An image that arrives unloaded triggers
                // another load request.
                if (binding.item?.bggId?.toLong() == it.linkedId) {
                    if (it.dataLoaded)
                        update(it.image)
                    else
                        item.loadImage(false)
                }
            }
        }

        /**
         * The rating hex is shown only when presentedRating is non-null; when boardGame is null
         * its visibility is left as it was. executePendingBindings applies the binding immediately
         * instead of on the next frame.
         */
        private fun update(boardGame: BoardGame?) {
            binding.item = boardGame
            if (boardGame != null) {
                val rating = boardGame.presentedRating()
                if (rating != null) {
                    binding.ratingHex.isVisible = true
                    binding.ratingText = BoardGame.ratingText(rating)
                    binding.ratingBackground =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            boardGame.ratingBackgroundResId()
                        )
                } else {
                    binding.ratingHex.isVisible = false
                }
            }
            binding.executePendingBindings()
        }

        private fun update(gameImage: Bitmap?) {
            if (gameImage != null) {
                binding.gameImageView.setImageBitmap(gameImage)
            } else {
                binding.gameImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
            }
        }
    }

    inner class HeaderViewHolder(val binding: ListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.label = item
        }
    }

    inner class MoreLinkViewHolder(val binding: ListItemDataRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(name: String, value: String) {
            binding.label = name
            binding.value = value
            // The link opens the list for the adapter's own boardGameModel, not for anything
            // stored in the row.
            binding.listItem.setOnClickListener {
                fragment.pushFragment(LinkedItemsListFragment.newInstance(boardGameModel))
            }
        }
    }
}
