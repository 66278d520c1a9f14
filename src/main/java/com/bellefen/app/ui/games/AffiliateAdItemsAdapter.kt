/*
 * Builds a RecyclerView list of affiliate ads, which may be preceded by two header rows that show
 * the text ad held by AffiliateAdModel. The constructor seeds its list and text ad from the
 * model's current LiveData values, then observes both through the fragment's view lifecycle and
 * rebinds all rows on each change. Whether mAmazonAd is null sets the layout: the mapping from
 * position to view type, to id and to item all shift by two when it is present. Affiliate rows
 * show a placeholder until the item's image loads, then swap the image in if the row still shows
 * that item.
 */
package com.bellefen.app.ui.games

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.AffiliateAdItem
import com.bellefen.app.data.AmazonTextAd
import com.bellefen.app.databinding.ListItemAdAffiliateBinding
import com.bellefen.app.databinding.ListItemAdAmazonBinding
import com.bellefen.app.databinding.ListItemAdSuggestedRetailBinding
import com.bellefen.app.model.AffiliateAdModel
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

class AffiliateAdItemsAdapter(
    val fragment: NavFragment,
    private val affiliateAdModel: AffiliateAdModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; getItemId
     * also reuses the first two as the ids of the header rows.
     */
    private val viewTypeSuggestedRetail = 0
    private val viewTypeAmazon = 1
    private val viewTypeAffiliate = 2

    /**
     * Starts from the model's current values so rows can draw before the first observer callback;
     * a null list becomes empty.
     */
    private var mItemList = affiliateAdModel.items.value ?: emptyList()
    private var mAmazonAd = affiliateAdModel.amazonTextAd.value

    init {
        // Both observers end with the fragment's view lifecycle; notifyDataSetChanged is used
        // because a change to the text ad shifts every position.
        affiliateAdModel.items.observe(fragment.viewLifecycleOwner) {
            mItemList = it
            notifyDataSetChanged()
        }
        affiliateAdModel.amazonTextAd.observe(fragment.viewLifecycleOwner) {
            mAmazonAd = it
            notifyDataSetChanged()
        }
        // Stable ids let RecyclerView match rows across the full refreshes that the observers
        // trigger.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the two header codes inflates an affiliate row.
        return when (viewType) {
            viewTypeSuggestedRetail -> {
                val binding = ListItemAdSuggestedRetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SuggestedRetailViewHolder(binding)
            }
            viewTypeAmazon -> {
                val binding = ListItemAdAmazonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AmazonViewHolder(binding)
            }
            else -> {
                val binding = ListItemAdAffiliateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AffiliateViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SuggestedRetailViewHolder -> holder.bind(mAmazonAd)
            is AmazonViewHolder -> holder.bind(mAmazonAd)
            is AffiliateViewHolder -> {
                // With the text ad present, item indexes trail positions by two, so position 5
                // reads mItemList[3].
                val i = if (mAmazonAd == null) position else position - 2
                holder.bind(mItemList[i])
            }
        }
    }

    // With an Amazon ad, the suggested retail and Amazon rows come before the affiliate items
    override fun getItemCount(): Int {
        return mItemList.size + if (mAmazonAd == null) 0 else 2
    }

    override fun getItemId(position: Int): Long {
        // Without the text ad, each position maps straight to an item and uses that item's own id.
        return if (mAmazonAd == null) mItemList[position].id
        else when (position) {
            0 -> viewTypeSuggestedRetail.toLong()
            1 -> viewTypeAmazon.toLong()
            else -> mItemList[position - 2].id
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mAmazonAd == null) viewTypeAffiliate
        else when (position) {
            0 -> viewTypeSuggestedRetail
            1 -> viewTypeAmazon
            else -> viewTypeAffiliate
        }
    }

    inner class SuggestedRetailViewHolder(val binding: ListItemAdSuggestedRetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AmazonTextAd?) {
            // A missing ad or price shows an empty string.
            binding.listPrice = item?.listPrice.orEmpty()
        }
    }

    inner class AmazonViewHolder(val binding: ListItemAdAmazonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AmazonTextAd?) {
            binding.defaultPrice = item?.defaultPrice.orEmpty()
            binding.sponsorName = item?.sponsorName ?: "Amazon"
            // The listener is set even when item is null; a click then does nothing.
            binding.adItemView.setOnClickListener {
                if (item != null) {
                    Utility.viewInBrowser(fragment.activity, item.url)
                }
            }
        }
    }

    inner class AffiliateViewHolder(val binding: ListItemAdAffiliateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AffiliateAdItem) {
            binding.item = item
            // Shows an image already held by the item, or the placeholder, so a recycled view
            // never keeps the previous item's image.
            update(item.loadedImage.value?.image)
            // Starts a load only when no image data has arrived yet, so an item that already has
            // its image is not fetched again.
            if (item.loadedImage.value == null || item.loadedImage.value?.dataLoaded == false) item.loadImage(fragment.lifecycleScope)
            item.loadedImage
                .observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                    if (binding.item?.id == loadedImage.linkedId) {
                        update(loadedImage.image)
                    }
                }
            binding.adItemView.setOnClickListener {
                Utility.viewInBrowser(fragment.activity, "https://bellefen.com${item.redirectUrl}")
            }
        }

        /**
         * Shared by the immediate bind and the late image callback; a null bitmap falls back to
         * the placeholder drawable.
         */
        private fun update(advertiserImage: Bitmap?) {
            if (advertiserImage != null) {
                binding.advertiserImageView.setImageBitmap(advertiserImage)
            } else {
                binding.advertiserImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }
    }
}
