/*
 * Shows contest cards in a RecyclerView, one view type per item, with stable ids taken from each
 * contest. Binding a card fills its title and end-time text and shows any cached image, starting a
 * load in `viewModelScope` if none has been loaded. While the fragment has a view, the card
 * observes the publisher name and the loaded image. Each bind first removes the publisher observer
 * left by the previous bind, so a recycled card stops following its old contest. The image
 * container is clipped to a rounded outline.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.graphics.Outline
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.HomeContest
import com.bellefen.app.databinding.HomeContestItemBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

class HomeContestAdapter(
    val fragment: NavFragment,
    private var mItemList: List<HomeContest>,
    private var viewModelScope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeItem = 0
    /**
     * Converts dp to pixels for the corner radius in `setOutline`.
     */
    private val density = fragment.resources.displayMetrics.density

    init {
        setHasStableIds(true)
    }

    fun update(newItems: List<HomeContest>) {
        mItemList = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeContestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(mItemList[position])
        }
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun getItemId(position: Int): Long {
        return mItemList[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeItem
    }

    inner class ItemViewHolder(val binding: HomeContestItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds a lambda that detaches this holder's current publisher-name observer; null when
         * nothing is attached.
         */
        private var publisherNameRelease: (() -> Unit)? = null

        fun bind(item: HomeContest) {
            // Without this, a recycled holder would keep receiving the previous contest's
            // publisher name and overwrite the new one.
            publisherNameRelease?.invoke()
            publisherNameRelease = null
            binding.item = item
            binding.title = SpannableString(item.shortTitle)
            binding.endsInText = Utility.endsInText(item.endDate)
            val currentImage = item.loadedImage.value
            update(currentImage?.image)
            val latestImage = item.loadedImage.value
            // A load is started only when the latest value does not report its data as loaded.
            if (latestImage?.dataLoaded != true) {
                item.loadData(viewModelScope)
            }
            // Accessing `viewLifecycleOwner` throws while the fragment has no view, so the
            // observers are attached only when a view exists.
            if (fragment.view != null) {
                val publisherNameObserver = Observer<String> { binding.publisherName.text = it }
                item.publisherName.observe(fragment.viewLifecycleOwner, publisherNameObserver)
                publisherNameRelease = { item.publisherName.removeObserver(publisherNameObserver) }
                item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                    // Applies the image only if it belongs to the contest currently bound, which
                    // guards against late results on a recycled card.
                    if (binding.item?.id == it.linkedId) {
                        update(it.image)
                    }
                }
            }
            binding.itemView.setOnClickListener {
                InternalLinks.linkTo(fragment, item.url)
            }
            // Passing true rounds all four corners rather than hiding the bottom curves.
            setOutline(binding.imageContainer, true)
        }

        private fun update(image: Bitmap?) {
            if (image != null) {
                binding.imageView.setImageBitmap(image)
                if (binding.imageView.alpha == 0f) {
                    binding.imageView.animate().alpha(1f)
                }
            } else {
                binding.imageView.alpha = 0f
            }
        }
    }

    private fun setOutline(view: View, roundAllCorners: Boolean) {
        // A 3 dp radius; for example, at density 2.0 this is 6 px.
        val curveRadius: Float = (3 * density)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (roundAllCorners) {
                    outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
                } else {
                    // extend the outline to hide the bottom curves
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
        }
        // Without clipping, the outline would only shape shadows, and the image corners would stay
        // square.
        view.clipToOutline = true
    }
}
