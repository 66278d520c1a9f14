/*
 * Shows spotlight hero cards in a RecyclerView, and five placeholder cards while the list is
 * empty. The isEmpty flag, set in init and in update, selects the view type, the item count and
 * the id scheme. Item holders bind header, title, author caption and a large image, and subscribe
 * to LiveData for the source Thing, the author and the image. The header and caption observers
 * from the previous bind are removed through stored release lambdas before new ones are added.
 * Image loads start in the given coroutine scope, and a result is applied only if its linkedId
 * matches the item still bound.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.HeroItem
import com.bellefen.app.data.Thing
import com.bellefen.app.databinding.HomeHeroItemBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.observeUntilLoaded

import kotlinx.coroutines.CoroutineScope

class HomeHeroAdapter(
    val fragment: NavFragment,
    private var mItemList: List<HeroItem>,
    private var viewModelScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeItem: Int = 0
    private val viewTypeEmpty: Int = 1
    /**
     * Must change together with mItemList, because getItemCount, getItemId and getItemViewType all
     * read it instead of checking the list.
     */
    private var isEmpty: Boolean

    init {
        setHasStableIds(true)
        isEmpty = mItemList.isEmpty()
    }

    fun update(newItems: List<HeroItem>) {
        mItemList = newItems
        isEmpty = newItems.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * Both view types inflate the same layout; they differ only in which holder binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeItem) {
            val binding = HomeHeroItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        } else {
            val binding = HomeHeroItemBinding.inflate(inflater, parent, false)
            EmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = mItemList[position]
            holder.bind(item)
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields 5 placeholder rows; otherwise there is one row per item.
        return if (isEmpty) 5 else mItemList.size
    }

    override fun getItemId(position: Int): Long {
        // Placeholders use their positions 0 to 4 as ids, and real items use their own id.
        return if (isEmpty) position.toLong() else mItemList[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmpty) viewTypeEmpty else viewTypeItem
    }

    inner class EmptyViewHolder(val binding: HomeHeroItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.header = "Spotlight"
            // A horizontal ellipsis stands in for a title while there is no data.
            binding.title = "\u2026"
        }

    }

    inner class ItemViewHolder(val binding: HomeHeroItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each lambda removes the observer added during the last bind, so a recycled holder stops
         * reacting to the previous item's LiveData.
         */
        private var headerRelease: (() -> Unit)? = null
        private var captionRelease: (() -> Unit)? = null

        fun bind(item: HeroItem) {
            // Releasing before observing again keeps at most one header observer and one caption
            // observer per holder.
            headerRelease?.invoke()
            headerRelease = null
            captionRelease?.invoke()
            captionRelease = null

            // The header is recomputed whenever the source Thing's LiveData changes; without a
            // source Thing, no observer is added.
            item.sourceThing?.thing?.let { thing ->
                val headerObserver = Observer<Thing> { binding.header = item.header() }
                thing.observe(fragment.viewLifecycleOwner, headerObserver)
                headerRelease = { thing.removeObserver(headerObserver) }
            }
            binding.itemId = item.id
            // Set at once, so the card is correct even before any observer fires.
            binding.header = item.header()
            binding.title = item.title

            // Shows an already-known author at once, or none on a recycled card until it loads,
            // and the observer below keeps it current.
            binding.caption = item.userModel.value?.geekUser?.value?.userName?.let { "by $it" }
            item.userModel.value?.geekUser?.let { geekUser ->
                val captionObserver = Observer<GeekUser> { binding.caption = "by ${it.userName}" }
                geekUser.observe(fragment.viewLifecycleOwner, captionObserver)
                captionRelease = { geekUser.removeObserver(captionObserver) }
            }

            update(item.loadedImage.value?.image)

            // Starts loading in viewModelScope only when there is no image yet or its data has not
            // loaded.
            if (item.loadedImage.value == null || item.loadedImage.value?.dataLoaded == false)
                item.loadImage(viewModelScope)
            // The itemId check ignores images that arrive after the holder was rebound to another
            // item.
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                if (binding.itemId == loadedImage.linkedId)
                    update(loadedImage.image)
            }

            binding.itemView.setOnClickListener { InternalLinks.linkTo(fragment, item.href) }
        }

        /**
         * A missing bitmap hides the view at alpha 0 behind the large placeholder. When a bitmap
         * later arrives, it fades in. A view that is already visible just swaps the bitmap with no
         * animation.
         */
        private fun update(image: Bitmap?) {
            if (image != null) {
                binding.imageView.setImageBitmap(image)
                if (binding.imageView.alpha == 0f) {
                    binding.imageView.animate().alpha(1f)
                }
            } else {
                binding.imageView.alpha = 0f
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_large_placeholder)
                )
            }
        }

    }
}
