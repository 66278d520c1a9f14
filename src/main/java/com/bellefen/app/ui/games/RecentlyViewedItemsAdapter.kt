/*
 * Shows a mixed list of recently viewed board games, entities and properties in a RecyclerView,
 * each kind with its own row layout and view holder. Models of any other type are filtered out
 * both at construction and in update, so getItemViewType only ever meets the three known kinds.
 * Each holder first draws the model's current LiveData values, then observes its data and image
 * LiveData through observeUntilLoaded on the fragment's view lifecycle. It applies a late result
 * only if the row still shows that item. Tapping a row pushes the matching detail fragment through
 * the NavFragment.
 */
package com.bellefen.app.ui.games

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.Entity
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.Property
import com.bellefen.app.databinding.EntityImageViewBinding
import com.bellefen.app.databinding.ListItemSearchRecentEntityBinding
import com.bellefen.app.databinding.ListItemSearchRecentGameBinding
import com.bellefen.app.databinding.ListItemSearchRecentPropertyBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.PropertyModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.ui.detail.EntityFragment
import com.bellefen.app.ui.detail.PropertyFragment
import com.bellefen.app.util.observeUntilLoaded

class RecentlyViewedItemsAdapter(val fragment: NavFragment, val recyclerView: RecyclerView, items: List<BggObjectModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = items

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder matches only the game and
     * entity codes explicitly, so any other code, viewTypeHidden included, is given a property
     * row.
     */
    private val viewTypeGame = 0
    private val viewTypeEntity = 1
    private val viewTypeProperty = 2
    private val viewTypeHidden = 3
    /**
     * The filtered list that every adapter method indexes by position; it is replaced wholesale,
     * never mutated in place.
     */
    private var mItemList: List<BggObjectModel>

    init {
        mItemList = items.filter { it is BoardGameModel || it is EntityModel || it is PropertyModel }
        // Stable ids come from each model's modelId in getItemId, so RecyclerView expects no two
        // listed models to share one.
        setHasStableIds(true)
    }

    /**
     * Swaps in the new filtered list and calls notifyDataSetChanged with no diffing, so every
     * visible row is rebound.
     */
    fun update(newItems: List<BggObjectModel>) {
        mItemList = newItems.filter { it is BoardGameModel || it is EntityModel || it is PropertyModel }
        notifyDataSetChanged()
        // Load the data of any shown item that has not been loaded yet
        recyclerView.post {
            // Posting defers the load requests to a later pass of the UI thread, after the
            // data-set change has been dispatched.
            mItemList.forEach {
                when (it) {
                    is BoardGameModel -> {
                        // The comparison with false means a null LiveData value triggers no load;
                        // only a present value whose dataLoaded is false does.
                        if (it.boardGame.value?.dataLoaded == false) {
                            it.loadData(false)
                        }
                    }
                    is EntityModel -> {
                        if (it.entity.value?.dataLoaded == false) {
                            it.loadData()
                        }
                    }
                    is PropertyModel -> {
                        if (it.property.value?.dataLoaded == false) {
                            it.loadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the row layout from the code getItemViewType returned for that position, and
     * inflates it without attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeGame -> {
                val binding = ListItemSearchRecentGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GameViewHolder(binding)
            }
            viewTypeEntity -> {
                val binding = ListItemSearchRecentEntityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EntityViewHolder(binding)
            }
            else -> {
                val binding = ListItemSearchRecentPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PropertyViewHolder(binding)
            }
        }
    }

    /**
     * Binds only when holder type and item type agree; on a mismatch the row keeps whatever it
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItemList[position]
        if (holder is GameViewHolder) {
            if (item is BoardGameModel) holder.bind(item)
        } else if (holder is EntityViewHolder) {
            if (item is EntityModel) holder.bind(item)
        } else if (holder is PropertyViewHolder) {
            if (item is PropertyModel) holder.bind(item)
        }
    }

    override fun getItemCount() = mItemList.size

    override fun getItemId(position: Int): Long {
        return mItemList[position].modelId
    }

    override fun getItemViewType(position: Int): Int {
        val item = mItemList[position]
        return when (item) {
            is BoardGameModel -> viewTypeGame
            is EntityModel -> viewTypeEntity
            is PropertyModel -> viewTypeProperty
            else -> viewTypeHidden
        }
    }

    /**
     * Game rows show the game's data and rating hex, plus its image or a placeholder.
     */
    inner class GameViewHolder(val binding: ListItemSearchRecentGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BoardGameModel) {
            update(item.boardGame.value)

            binding.gameItemView.setOnClickListener {
                fragment.pushFragment(BoardGameFragment.newInstance(item))
            }

            observeUntilLoaded(item.boardGame, fragment.viewLifecycleOwner) {
                // Recycled holders keep observers from earlier binds, so a loaded game is applied
                // only if its id matches the bound game. When no game is bound yet, it is applied
                // only if the holder's current position still holds this same model instance. For
                // example, a holder moved from game A to game B ignores A's late load because the
                // ids differ.
                if (binding.item?.id == it.id || (binding.item == null && mItemList.getOrNull(adapterPosition) === item)) {
                    update(it)
                }
            }

            update(item.gameImage.value?.image)
            observeUntilLoaded(item.gameImage, fragment.viewLifecycleOwner) {
                // Images are matched by comparing the bound game's bggId with the image's
                // linkedId, so an image arriving for a previous occupant of the row is dropped.
                if (binding.item?.bggId?.toLong() == it.linkedId) {
                    update(it.image)
                }
            }
        }

        private fun update(boardGame: BoardGame?) {
            binding.item = boardGame
            if (boardGame != null) {
                // With a null game neither branch runs, so the rating hex keeps the visibility
                // left by the previous bind of this holder.
                boardGame.presentedRating()?.let {
                    binding.ratingHex.isVisible = true
                    binding.ratingText = BoardGame.ratingText(it)
                    binding.ratingBackground = ContextCompat.getDrawable(fragment.requireContext(), boardGame.ratingBackgroundResId())
                } ?: run {
                    binding.ratingHex.isVisible = false
                }
            }
            // Forces the data-binding expressions to run now rather than on the next frame, so a
            // recycled row does not briefly show the old item.
            binding.executePendingBindings()
        }

        private fun update(gameImage: Bitmap?) {
            if (gameImage != null) {
                binding.gameImageView.setImageBitmap(gameImage)
            } else {
                binding.gameImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }
    }

    inner class EntityViewHolder(val binding: ListItemSearchRecentEntityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EntityModel) {
            update(item.entity.value)

            binding.entityItemView.setOnClickListener {
                fragment.pushFragment(EntityFragment.newInstance(item))
            }

            // Applies the loaded entity only when its id equals the id of the entity already bound
            // to this row.
            observeUntilLoaded(item.entity, fragment.viewLifecycleOwner) {
                if (binding.item?.id == it.id) {
                    update(it)
                }
            }

            EntityModel.updateEntityImage(binding.entityImageView, item.entity.value, item.entityImage.value?.image)
            observeUntilLoaded(item.entityImage, fragment.viewLifecycleOwner) {
                if (binding.item?.objectId?.toLong() == it.linkedId) {
                    // An image value can arrive before its data has loaded; in that case the model
                    // is asked to load the image, and the observer applies it on a later emission.
                    if (it.dataLoaded) {
                        EntityModel.updateEntityImage(binding.entityImageView, binding.item, it.image)
                    } else {
                        item.loadImage()
                    }
                }
            }
        }

        private fun update(entity: Entity?) {
            binding.item = entity
            binding.executePendingBindings()
        }
    }

    inner class PropertyViewHolder(val binding: ListItemSearchRecentPropertyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PropertyModel) {
            // The property is read at bind time and observed until it has loaded.
            binding.item = item.property.value
            binding.executePendingBindings()
            // Matches by adapter position and model identity rather than by id, because
            // binding.item may still be null when the row is first bound.
            observeUntilLoaded(item.property, fragment.viewLifecycleOwner) {
                if (mItemList.getOrNull(adapterPosition) === item) {
                    binding.item = it
                    binding.executePendingBindings()
                    // The image is redrawn once the property arrives, because its default image
                    // depends on the property's propertyType.
                    update(item, item.propertyImage.value?.image)
                }
            }

            update(item, item.propertyImage.value?.image)
            observeUntilLoaded(item.propertyImage, fragment.viewLifecycleOwner) {
                // A late image is used only when its linkedId equals the bound property's
                // objectId.
                if (binding.item?.objectId?.toLong() == it.linkedId) {
                    if (it.dataLoaded) {
                        update(item, it.image)
                    } else {
                        item.loadImage()
                    }
                }
            }

            binding.propertyItemView.setOnClickListener {
                fragment.pushFragment(PropertyFragment.newInstance(item))
            }
        }

        private fun update(item: PropertyModel, propertyImage: Bitmap?) {
            // Only the placeholder is drawn until the property itself is present, since the default
            // image depends on its propertyType.
            item.property.value?.let {
                PropertyModel.updatePropertyImageView(
                    context = fragment.requireContext(),
                    imageView = binding.propertyImageView,
                    defaultResId = PropertyModel.propertyDefaultImageResId(it.propertyType),
                    propertyImage = propertyImage
                )
            } ?: binding.propertyImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
        }
    }
}
