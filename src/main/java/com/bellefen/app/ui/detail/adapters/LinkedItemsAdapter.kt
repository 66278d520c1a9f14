/*
 * Shows a model's linked items in a RecyclerView, either as board game cards that load their
 * details and images on demand, or as plain text rows, where honor rows open a further linked-item
 * list. The adapter works from a snapshot of linkedItemsModel.items taken at construction and in
 * update(), so the owner must call update() after the model's items change. The view type is
 * chosen per position from the model's subtype and from whether an item has a board game model,
 * and it picks both the layout and the holder that binds it. Board game holders observe their game
 * and image until loaded, comparing ids so that a recycled holder ignores results meant for its
 * earlier item.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.LinkedItem
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemLinkedItemBinding
import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.model.LinkedItemsModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.LinkedItemsFragment
import com.bellefen.app.util.observeUntilLoaded
import com.bellefen.app.util.stringToBggObjectType

class LinkedItemsAdapter(
    val fragment: NavFragment,
    private var linkedItemsModel: LinkedItemsModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are view type codes; honor rows and other-item rows share the data-row layout and
     * differ only by the flag passed to their holder.
     */
    private val viewTypeLinkedBoardGame = 0
    private val viewTypeLinkedHonor = 1
    private val viewTypeLinkedOtherItem = 2
    /**
     * Snapshot of the model's items; a null LiveData value becomes an empty list, and the adapter
     * then shows no rows.
     */
    private var itemList: List<LinkedItem>

    init {
        // Stable ids come from LinkedItem.id in getItemId, which lets RecyclerView match rows
        // across notifyDataSetChanged.
        setHasStableIds(true)
        itemList = linkedItemsModel.items.value ?: emptyList()
    }

    /**
     * Refreshes the snapshot and rebinds every row; no other method in this adapter re-reads the
     * model's items.
     */
    fun update() {
        itemList = linkedItemsModel.items.value ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeLinkedBoardGame) {
            val binding = ListItemLinkedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LinkedBoardGameViewHolder(binding)
        }
        val binding = ListItemDataRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkedHonorOrOtherItemViewHolder(binding, viewType == viewTypeLinkedHonor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reports each bound position to the model before the row itself is bound.
        linkedItemsModel.viewingItemAtIndex(position)
        if (holder is LinkedBoardGameViewHolder) {
            holder.bind(itemList[position])
        } else if (holder is LinkedHonorOrOtherItemViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int) = itemList[position].id

    override fun getItemViewType(position: Int): Int {
        // For the honor subtype every row is an honor row, even one that carries a board game
        // model; otherwise having a board game model decides between a card and a plain row.
        if (linkedItemsModel.subType == LinkedItemSubtype.boardgameHonor) return viewTypeLinkedHonor
        return if (itemList[position].boardGameModel != null) viewTypeLinkedBoardGame else viewTypeLinkedOtherItem
    }

    inner class LinkedBoardGameViewHolder(val binding: ListItemLinkedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(linkedItem: LinkedItem) {

            // getItemViewType routes only items with a board game model here, outside the honor
            // subtype, so the let body runs for every row this holder receives.
            linkedItem.boardGameModel?.let {
                binding.linkedItem = linkedItem

                update(it.boardGame.value)
                binding.gameItemView.setOnClickListener { _ ->
                    fragment.pushFragment(BoardGameFragment.newInstance(it))
                }
                // Starts a load only when a game value exists and is not yet loaded; a null value
                // starts no load here.
                it.boardGame.value?.takeIf { data -> !data.dataLoaded }?.let { _ ->
                    it.loadData(false)
                }

                // binding.item is set by update(), so once the holder is rebound to another item
                // the ids no longer match and late results for the old game are dropped.
                it.boardGame.observeUntilLoaded(lifecycleOwner) { data ->
                    if (binding.item?.id == data.id) {
                        update(data)
                    }
                }

                update(it.gameImage.value?.image)

                it.gameImage.value?.takeIf { data -> !data.dataLoaded }?.let { _ ->
                    it.loadImage(false)
                }

                // Same guard for the image, matching the shown game's bggId against the image's
                // linkedId.
                it.gameImage.observeUntilLoaded(lifecycleOwner) { data ->
                    if (binding.item?.bggId?.toLong() == data.linkedId) {
                        update(data.image)
                    }
                }
            }
        }

        private fun update(boardGame: BoardGame?) {
            binding.item = boardGame

            // Rating views are changed only when a game is present; with a null game they keep
            // whatever the previous bind left.
            boardGame?.let {
                it.presentedRating()?.let {
                    binding.ratingHex.visibility = View.VISIBLE
                    binding.ratingText = BoardGame.ratingText(it)
                    binding.ratingBackground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        boardGame.ratingBackgroundResId()
                    )
                } ?: run {
                    binding.ratingHex.visibility = View.GONE
                }
            }
            // Makes the data binding apply the new values now instead of on the next frame.
            binding.executePendingBindings()
        }

        /**
         * A null bitmap, as before the image has loaded, shows the placeholder drawable.
         */
        private fun update(gameImage: Bitmap?) =
            if (gameImage != null) {
                binding.gameImageView.setImageBitmap(gameImage)
            } else {
                binding.gameImageView.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder)
                )
            }
    }

    inner class LinkedHonorOrOtherItemViewHolder(val binding: ListItemDataRowBinding, val isHonor: Boolean) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LinkedItem) {

            binding.label = item.name
            // Linked rows show only a label, so the value column is set empty.
            binding.value = ""

            // isHonor is fixed when the holder is created, and honor and other rows have different
            // view types, so a holder never switches between them; other-item rows get no colour
            // change and no click listener.
            if (isHonor) {
                binding.textLabel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.AccentColorDark))
                // Tapping an honor opens the board games linked to that honor, with category and
                // mechanic filters and the honor's name as the title.
                binding.listItem.setOnClickListener {
                    fragment.pushFragment(
                        LinkedItemsFragment.newInstance(
                            item.objectId,
                            item.objectType.stringToBggObjectType(),
                            LinkedItemSubtype.boardgameAsHonor,
                            arrayOf(
                                "categoryfilter",
                                "mechanicfilter"
                            ),
                            title = item.name
                        )
                    )
                }
            }
        }
    }
}
