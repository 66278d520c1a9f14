/*
 * Shows forum reviews as rows, each with a title, an author and a lazily loaded image. The caller
 * swaps in a new list with update, and every row is then rebound. Each bind shows any bitmap the
 * review already holds and starts a load in the given coroutine scope if it has not finished. It
 * then watches the review's loadedImage while the fragment's view is alive. A result is applied
 * only if the holder still shows the review whose id matches linkedId, so a recycled row never
 * takes another review's picture.
 */
package com.bellefen.app.ui.explore

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Outline
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.HomeForumReview
import com.bellefen.app.databinding.HomeForumReviewItemBinding
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

class HomeForumReviewAdapter(
    val fragment: NavFragment,
    private var mItemList: List<HomeForumReview>,
    private var viewModelScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeItem = 0
    private val density: Float = fragment.resources.displayMetrics.density

    init {
        // Ids come from each review's id, so RecyclerView can match views to reviews across full
        // redraws; this relies on ids being unique in the list.
        setHasStableIds(true)
    }

    fun update(newItems: List<HomeForumReview>) {
        mItemList = newItems
        // There is no diffing here, so every visible row is rebound and bind runs again for each.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeForumReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) holder.bind(mItemList[position])
    }

    override fun getItemCount() = mItemList.size

    override fun getItemId(position: Int) = mItemList[position].id.toLong()

    /**
     * Always 0, so every row uses the same layout.
     */
    override fun getItemViewType(position: Int) = viewTypeItem

    /**
     * The radius is 3 density-independent pixels turned into pixels; for example, a density of 2.0
     * gives 6px.
     */
    private fun setOutline(view: View, roundAllCorners: Boolean) {
        val curveRadius = 3f * density
        view.outlineProvider = object : ViewOutlineProvider() {
            @SuppressLint("NewApi")
            override fun getOutline(view: View?, outline: Outline?) {
                if (roundAllCorners) {
                    outline?.setRoundRect(0, 0, view!!.width, view.height, curveRadius)
                } else {
                    // Extend the outline below the view so only the top corners appear rounded
                    outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
                }
            }
        }
        // An outline alone only shapes the shadow; clipping makes the content follow the rounded
        // shape.
        view.clipToOutline = true
    }

    inner class ItemViewHolder(val binding: HomeForumReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeForumReview) {
            binding.item = item
            binding.title = SpannableString(item.name)
            binding.author = item.userName

            // A null bitmap sets alpha to 0, so a recycled holder hides the previous row's image
            // until this one arrives.
            update(item.loadedImage.value?.image)
            // A null value counts as not loaded, so the load starts.
            if (item.loadedImage.value?.dataLoaded != true) {
                item.loadImage(viewModelScope)
            }
            // viewLifecycleOwner throws when the fragment has no view, so observing is skipped in
            // that case.
            fragment.view?.let {
                item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) { value ->
                    if (binding.item?.id == value.linkedId) {
                        update(value.image)
                    }
                }
            }
            binding.itemView.setOnClickListener { InternalLinks.linkTo(fragment, item.href) }
            // Rounds all four corners of the image container.
            setOutline(binding.imageContainer, true)
        }

        private fun update(image: Bitmap?) {
            image?.let {
                binding.imageView.setImageBitmap(it)
                // The fade runs only from hidden, so rebinding an already visible image does not
                // animate it again.
                if (binding.imageView.alpha == 0f) binding.imageView.animate().alpha(1f)
            } ?: run {
                binding.imageView.alpha = 0f
            }

        }
    }
}
