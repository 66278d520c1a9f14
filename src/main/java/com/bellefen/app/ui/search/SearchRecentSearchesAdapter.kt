/*
 * Shows recent search query strings as a list; tapping a row calls back into the owning
 * SearchActiveFragment's doSearch with that query. All rows use one view type, and update swaps in
 * a new list and redraws every row.
 */
package com.bellefen.app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.databinding.ListItemSearchRecentQueryBinding

/*
 * Adapter for the list of recent search queries
 */
class SearchRecentSearchesAdapter(val fragment: SearchActiveFragment, private var mRecentList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The only view type, so every row is inflated as a recent-query row.
     */
    private var viewTypeRecentQuery = 0

    init {
        // Stable ids come from getItemId, which uses the row position.
        setHasStableIds(true)
    }

    fun update(newRecents: List<String>) {
        mRecentList = newRecents
        // Redraws every row, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemSearchRecentQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentQueryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecentQueryViewHolder) {
            // positionInList returns the position unchanged, so the adapter position indexes
            // mRecentList directly.
            val pos = positionInList(viewTypeRecentQuery, position)
            val recentQuery = mRecentList[pos]
            holder.bind(recentQuery)
        }
    }

    override fun getItemCount(): Int {
        return mRecentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeRecentQuery
    }

    private fun positionInList(viewType: Int, position: Int): Int {
        var pos = position
        return pos
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class RecentQueryViewHolder(val binding: ListItemSearchRecentQueryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.label = item
            // The listener is set again on each bind, so a recycled row searches for its current
            // query.
            binding.listItem.setOnClickListener {
                fragment.doSearch(item)
            }
            binding.executePendingBindings()
        }
    }
}
