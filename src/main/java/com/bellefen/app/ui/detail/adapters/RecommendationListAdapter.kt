/*
 * Shows recommendations as a horizontal list of columns, each stacking two entries: column n takes
 * list entries 2n and 2n+1. update replaces the whole list. onBindViewHolder picks each column's
 * pair, and the view holder fills both slots with a cached bitmap or a placeholder. It then starts
 * image loading for entries marked not loaded and watches their image LiveData on the given
 * lifecycle owner. Tapping a slot pushes a BoardGameFragment for that game onto the NavFragment.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Recommendation
import com.bellefen.app.databinding.ListItemRecsColumnBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.ui.detail.BoardGameFragment
import com.bellefen.app.util.observeUntilLoaded

class RecommendationListAdapter(
    val fragment: NavFragment,
    private var mRecommendationList: List<Recommendation>,
    private val lifecycleOwner: LifecycleOwner,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeRecColumn = 0

    init {
        // Ids come from getItemId, which returns the column position.
        setHasStableIds(true)
    }

    fun update(newRecommendations: List<Recommendation>) {
        mRecommendationList = newRecommendations
        // The list is swapped without diffing, so every visible column is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRecsColumnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecsColumnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecsColumnViewHolder -> {
                // Each column shows two recommendations stacked; the bottom one may be missing
                val topItem = position * 2
                // For example, column 2 binds entries 4 and 5.
                val bottomItem = topItem + 1
                holder.bind(
                    mRecommendationList[topItem],
                    if (bottomItem >= mRecommendationList.size) null else mRecommendationList[bottomItem],
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // This rounds half the size up. Five entries give 2 + 1 = 3 columns, with the last column
        // holding only a top item. An empty list gives 0.
        return mRecommendationList.size / 2 + mRecommendationList.size % 2
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeRecColumn
    }

    override fun getItemId(position: Int) = position.toLong()

    inner class RecsColumnViewHolder(val binding: ListItemRecsColumnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item1: Recommendation, item2: Recommendation?) {
            with(binding) {
                topItem.setItem(item1)
                bottomItem.setItem(item2)
                topItem.itemView.setOnClickListener {
                    fragment.pushFragment(
                        BoardGameFragment.newInstance(BoardGameModel(item1.objectId, item1.name))
                    )
                }
                // The bottom listener is attached only when a bottom entry exists. Otherwise the
                // slot is hidden at the end of bind.
                item2?.let {
                    bottomItem.itemView.setOnClickListener {
                        fragment.pushFragment(
                            BoardGameFragment.newInstance(BoardGameModel(item2.objectId, item2.name))
                        )
                    }
                }
                // A missing bitmap falls back to the placeholder, so a recycled column never keeps
                // the previous game's image.
                item1.image.value?.image?.also {
                    topItem.imageView.setImageBitmap(it)
                } ?: topItem.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
                item2?.image?.value?.image?.also {
                    bottomItem.imageView.setImageBitmap(it)
                } ?: bottomItem.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
                executePendingBindings()
            }
            // A load starts only when the current value says not loaded. A null value gives null
            // == false, which is false, so no load starts.
            if (item1.image.value?.dataLoaded == false) item1.loadImages(fragment.lifecycleScope)
            item2?.image?.also { liveData ->
                if (liveData.value?.dataLoaded == false) item2.loadImages(fragment.lifecycleScope)
            }
            // The bitmap is applied only when its linkedId matches the objectId of the item the
            // slot's binding currently holds. A late result for a game this recycled view no
            // longer shows is therefore ignored.
            observeUntilLoaded(item1.image, lifecycleOwner) {
                with(binding.topItem) {
                    if (item.objectId.toLong() == it.linkedId && it.image != null) {
                        imageView.setImageBitmap(it.image)
                    }
                }
            }
            item2?.image?.let {
                observeUntilLoaded(it, lifecycleOwner) {
                    with(binding.bottomItem) {
                        if (item.objectId.toLong() == it.linkedId && it.image != null) {
                            imageView.setImageBitmap(it.image)
                        }
                    }
                }
            }
            // An odd-sized list leaves the last column without a bottom entry, so that slot and
            // its separator are hidden.
            binding.bottomItem.itemView.isVisible = item2 != null
            binding.bottomItemSeparator.isVisible = item2 != null
        }
    }
}
