/*
 * Binds crowdfunding campaigns into one of two row layouts, chosen once per adapter by layoutType
 * and returned as the view type for every position. Both holders call bindCommon for taps,
 * impression tracking, rounded image clipping and image loading. They then size the progress bar
 * to the funded share of a width: the card row measures its image container after layout, and the
 * list uses maxProgressWidth or, while that is unknown, attaches a CrowdfundItemLayoutListener.
 * recordedImpressions lives as long as the adapter, so rebinding a row or calling update does not
 * record the same campaign again.
 */
package com.bellefen.app.ui.explore

import android.graphics.Bitmap
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.CrowdfundItem
import com.bellefen.app.databinding.HomeCrowdfundItemBinding
import com.bellefen.app.databinding.ListItemCrowdfundItemBinding
import com.bellefen.app.util.AdTrackingService
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import kotlinx.coroutines.CoroutineScope

/**
 * Crowdfunding campaigns. layoutType 0 is the horizontal card row of the explore screen, 1 the
 * vertical list of the crowdfunding screen.
 */
class CrowdfundAdapter(
    val fragment: NavFragment,
    private var mItemList: List<CrowdfundItem>,
    private val location: AdTrackingService.AdTrackingLocation,
    private val layoutType: Int,
    private val viewModelScope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Full width of the list layout's progress track in pixels. While it is null or 0, each list
     * bind attaches a layout listener instead of sizing the bar.
     */
    var maxProgressWidth: Float? = null
    /**
     * Converts dp to pixels for the corner radius in bindCommon.
     */
    private val density = fragment.resources.displayMetrics.density
    /**
     * versionIds this adapter has already reported. Set.add returns false for a repeat, so each
     * versionId is recorded at most once per adapter.
     */
    private val recordedImpressions = mutableSetOf<String>()

    init {
        // Ids come from getItemId, which is each item's id, so RecyclerView can match holders to
        // items across notifyDataSetChanged.
        setHasStableIds(true)
    }

    /**
     * Replaces the whole list and rebinds every row, with no diffing.
     */
    fun update(newItems: List<CrowdfundItem>) {
        mItemList = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always layoutType: 0 inflates the card layout, and any other value inflates
        // the list layout.
        return if (viewType == 0) HomeItemViewHolder(HomeCrowdfundItemBinding.inflate(inflater, parent, false))
        else ItemViewHolder(ListItemCrowdfundItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeItemViewHolder -> holder.bind(mItemList[position])
            is ItemViewHolder -> holder.bind(mItemList[position])
        }
    }

    override fun getItemCount(): Int = mItemList.size

    /**
     * Backs the stable ids enabled in init.
     */
    override fun getItemId(position: Int): Long = mItemList[position].id

    override fun getItemViewType(position: Int): Int = layoutType

    /**
     * For example, progress 45 gives "45% funded". The value is not clamped here, unlike in
     * progressWidth.
     */
    private fun percentageFundedText(item: CrowdfundItem) = "${item.progress}% funded"

    /**
     * Only an orderType of exactly "preorder" gets the pre-order label; every other value gets the
     * visit label.
     */
    private fun visitText(item: CrowdfundItem) =
        fragment.getString(if (item.orderType == "preorder") R.string.pre_order else R.string.visit_project)

    /**
     * Featured items are paid placements: each one shown records one impression, and a visit
     * records a click before the pledge page opens in the browser.
     */
    private fun bindCommon(item: CrowdfundItem, itemView: View, visitView: View, imageView: ImageView, imageContainer: View, idOf: () -> Long?) {
        // Short-circuits, so non-featured items are never added to the set.
        if (item.featured && recordedImpressions.add(item.versionId)) {
            AdTrackingService.recordImpression(viewModelScope, item.versionId, location)
        }
        itemView.setOnClickListener { InternalLinks.linkTo(fragment, item.thing.url) }
        visitView.setOnClickListener {
            if (item.featured) AdTrackingService.recordInternalClick(viewModelScope, item.versionId, location)
            Utility.viewInBrowser(fragment.activity, item.getOrderUrl(location))
        }
        // The first argument is true for the list layout. The radius is 3 dp, for example 9 px at
        // density 3.
        imageContainer.outlineProvider = CrowdfundOutlineProvider(layoutType != 0, 3 * density)
        imageContainer.clipToOutline = true
        // Shows a cached bitmap at once. Otherwise the image is hidden (alpha 0) until the bitmap
        // arrives.
        updateImage(item.loadedImage.value?.image, imageView)
        // Starts a load only when the data is not loaded yet.
        if (item.loadedImage.value?.dataLoaded != true) item.loadImage(viewModelScope)
        // viewLifecycleOwner throws when the fragment has no view, so no observer is attached
        // then.
        if (fragment.view != null) {
            item.loadedImage.observeUntilLoaded(fragment.viewLifecycleOwner) {
                // A recycled holder may already show another item. idOf reads the holder's current
                // binding item, so a bitmap is applied only when its linkedId matches that item.
                if (idOf() == it.linkedId) updateImage(it.image, imageView)
            }
        }
    }

    /**
     * Fades in only from hidden, so a bitmap that is already visible is swapped without animating.
     */
    private fun updateImage(image: Bitmap?, imageView: ImageView) {
        if (image != null) {
            imageView.setImageBitmap(image)
            if (imageView.alpha == 0f) imageView.animate().alpha(1f)
        } else {
            imageView.alpha = 0f
        }
    }

    /**
     * For example, fullWidth 300 and progress 45 give 300*45/100 = 135. Progress 150 is clamped to
     * 100 and gives 300, and a negative value gives 0.
     */
    private fun progressWidth(item: CrowdfundItem, fullWidth: Float): Int =
        (fullWidth * item.progress.coerceIn(0, 100) / 100f).toInt()

    inner class HomeItemViewHolder(val binding: HomeCrowdfundItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CrowdfundItem) {
            binding.item = item
            binding.title = SpannableString(item.name)
            binding.endsInText = Utility.endsInText(item.endDate)
            binding.percentageFundedText = percentageFundedText(item)
            binding.visitCrowdfundTextView.text = visitText(item)
            bindCommon(item, binding.itemView, binding.visitCrowdfundView, binding.imageView, binding.imageContainer) { binding.item?.id }
            // The container's width is 0 until layout, so sizing waits for a posted run after the
            // pending layout pass.
            binding.imageContainer.post {
                binding.progressBar.updateLayoutParams { width = progressWidth(item, binding.imageContainer.width.toFloat()) }
            }
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(val binding: ListItemCrowdfundItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CrowdfundItem) {
            binding.item = item
            binding.title = SpannableString(item.name)
            binding.endsInText = Utility.endsInText(item.endDate)
            binding.percentageFundedText = percentageFundedText(item)
            binding.amountPledgedText = Utility.formatCurrency(item.pledged, item.currency)
            binding.backersCountText = "${Utility.formatStat(item.backersCount)} backers"
            binding.visitCrowdfundTextView.text = visitText(item)
            bindCommon(item, binding.itemView, binding.visitCrowdfundView, binding.imageView, binding.imageContainer) { binding.item?.id }
            // Copied to a local so the null and zero checks hold for the value used below.
            val fullWidth = maxProgressWidth
            if (fullWidth == null || fullWidth == 0f) {
                binding.progressBarBackground.viewTreeObserver.addOnGlobalLayoutListener(
                    CrowdfundItemLayoutListener(this, this@CrowdfundAdapter)
                )
            } else {
                binding.progressBar.updateLayoutParams { width = progressWidth(item, fullWidth) }
            }
            binding.executePendingBindings()
        }
    }
}
