/*
 * Shows a model's items as rows of a single type; tapping a row opens an in-app browser page built
 * from the item's itemId and auctionId. The list is read from geekBayModel.items when the adapter
 * is built and again on each update(), and a null value gives an empty list. The adapter does not
 * observe the model, so callers must call update() after the items change.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekBayItem
import com.bellefen.app.databinding.ListItemGeekBayBinding
import com.bellefen.app.model.GeekBayModel
import com.bellefen.app.ui.main.WebBrowserFragment

class GeekBayAdapter(val fragment: NavFragment, private var geekBayModel: GeekBayModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var viewTypeVersion = 0
    private var itemList: List<GeekBayItem> = emptyList()

    init {
        setHasStableIds(true)
        val list = geekBayModel.items.value
        itemList = list ?: emptyList()
    }

    fun update() {
        val list = geekBayModel.items.value
        itemList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GeekBayItemViewHolder(ListItemGeekBayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, before the holder is filled, with the position in itemList.
        geekBayModel.viewingItemAtIndex(position)
        if (holder is GeekBayItemViewHolder) {
            holder.bind(itemList[position])
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * With stable ids on, each item's id has to be unique within the list.
     */
    override fun getItemId(position: Int): Long {
        return itemList[position].id.toLong()
    }

    /**
     * Every row has type 0, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int) = viewTypeVersion

    inner class GeekBayItemViewHolder(val binding: ListItemGeekBayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeekBayItem) {
            binding.item = item
            binding.executePendingBindings()
            binding.listItem.setOnClickListener {
                fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/geekbay/link/${item.itemId}/${item.auctionId}"))
            }
        }
    }
}
