/*
 * Shows market items as rows of a single type, read from geekMarketModel.items when the adapter is
 * built and on each update(); a null value gives an empty list. The adapter does not observe the
 * model, so callers must call update() after the items change. Each bind reports its position to
 * the model, then fills the row. The row colours the condition text by code, draws the item's flag
 * image in a small WebView, and opens the item's href in the in-app browser when tapped.
 */
package com.bellefen.app.ui.detail.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekMarketItem
import com.bellefen.app.databinding.ListItemGeekMarketBinding
import com.bellefen.app.model.GeekMarketModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Utility

class GeekMarketAdapter(val fragment: NavFragment, private var geekMarketModel: GeekMarketModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeVersion = 0
    private var itemList: List<GeekMarketItem> = emptyList()

    init {
        setHasStableIds(true)
        val list = geekMarketModel.items.value
        itemList = list ?: emptyList()
    }

    fun update() {
        val list = geekMarketModel.items.value
        itemList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GeekMarketItemViewHolder(ListItemGeekMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, before the holder is filled, with the position in itemList.
        geekMarketModel.viewingItemAtIndex(position)
        if (holder is GeekMarketItemViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int): Long {
        return itemList[position].id.toLong()
    }

    override fun getItemViewType(position: Int) = viewTypeVersion

    inner class GeekMarketItemViewHolder(val binding: ListItemGeekMarketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeekMarketItem) {
            binding.item = item
            binding.executePendingBindings()

            // Example: "vg" maps to condition_vg, while an unknown or empty code gets
            // secondaryLabel.
            binding.conditionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), conditionColorResId(item.conditionCode)))

            // An empty URL hides the WebView, so a recycled row does not keep an earlier flag.
            if (item.flagImgUrl.isNotEmpty()) {
                binding.flagWebView.isVisible = true
                // The URL is HTML-escaped before it goes into the src attribute, so quotes or
                // ampersands in it cannot break the markup. The image is drawn 15 pixels wide.
                val html = "<html><body><img src=\"${TextUtils.htmlEncode(item.flagImgUrl)}\" width=15></body></html>"
                binding.flagWebView.loadDataWithBaseURL("https://bellefen.com", Utility.htmlStringSimple(html), "text/html", "UTF-8", null)
            } else {
                binding.flagWebView.isVisible = false
            }

            binding.listItem.setOnClickListener {
                // The href is appended to the site root with no separator added.
                fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com${item.href}"))
            }
        }

        /**
         * Maps the item's condition code to a colour resource, matching codes exactly.
         */
        fun conditionColorResId(conditionCode: String): Int {
            return when (conditionCode) {
                "a" -> R.color.condition_a
                "g" -> R.color.condition_g
                "n" -> R.color.condition_n
                "ln" -> R.color.condition_ln
                "vg" -> R.color.condition_vg
                else -> R.color.secondaryLabel
            }
        }
    }
}
