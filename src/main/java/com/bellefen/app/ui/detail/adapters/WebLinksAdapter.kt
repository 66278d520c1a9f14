/*
 * Lists a model's web links as RecyclerView rows, each showing the link through data binding plus
 * a row of category labels. The list is read from the model's items at construction and re-read by
 * update, which redraws every row. Each bind reports its position to the model, and tapping a row
 * pushes a WebBrowserFragment for the link's URL.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.WebLink
import com.bellefen.app.databinding.ListItemWebLinkBinding
import com.bellefen.app.databinding.ListItemWebLinkCategoryBinding
import com.bellefen.app.model.WebLinksModel
import com.bellefen.app.ui.main.WebBrowserFragment

class WebLinksAdapter(
    val fragment: NavFragment,
    private var webLinksModel: WebLinksModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeWebLink = 0
    private var itemList: List<WebLink>

    init {
        setHasStableIds(true)
        itemList = webLinksModel.items.value ?: emptyList()
    }

    /**
     * Takes no argument and re-reads the model's current items, treating a missing value as an
     * empty list.
     */
    fun update() {
        itemList = webLinksModel.items.value ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemWebLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WebLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Called for every bound position, before the holder type is checked.
        webLinksModel.viewingItemAtIndex(position)
        if (holder is WebLinkViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Stable ids come from each WebLink's id, so ids need to be distinct within the list.
     */
    override fun getItemId(position: Int): Long {
        return itemList[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeWebLink
    }

    inner class WebLinkViewHolder(val binding: ListItemWebLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WebLink) {
            binding.item = item
            // Applies the bound item to the views now rather than on the next frame.
            binding.executePendingBindings()

            // A recycled row still holds the previous link's labels, so they are cleared before
            // one label per category is inflated and added; an empty category list leaves the row
            // with no labels.
            binding.categoryList.removeAllViews()
            item.categories.forEach { category ->
                val categoryBinding = ListItemWebLinkCategoryBinding.inflate(
                    LayoutInflater.from(binding.categoryList.context),
                    binding.categoryList,
                    false
                )
                categoryBinding.categoryLabel.text = category.name
                binding.categoryList.addView(categoryBinding.root)
            }

            binding.listItemView.setOnClickListener {
                fragment.pushFragment(WebBrowserFragment.newInstance(item.url))
            }
        }
    }
}
