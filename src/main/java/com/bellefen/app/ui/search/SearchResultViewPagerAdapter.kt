/*
 * Builds one page per entry in the SearchViewModel's searchModels, each holding its own results
 * list. A board-game page also gets a sort bar whose popup menu lists the model's possible sort
 * types and, on selection, applies the chosen sort to the model and relabels the button. Other
 * search types hide the sort bar.
 */
package com.bellefen.app.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentSearchResultDetailListBinding
import com.bellefen.app.model.GenericSearchModel
import com.bellefen.app.model.SearchViewModel

class SearchResultViewPagerAdapter(
    val fragment: SearchActiveFragment,
    private val searchViewModel: SearchViewModel,
) :
    RecyclerView.Adapter<SearchResultViewPagerAdapter.DetailedSearchResultViewHolder>() {

    init {
        // Ids are row positions, so a page keeps its id only as long as searchModels keeps its
        // order.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailedSearchResultViewHolder {
        val binding =
            FragmentSearchResultDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailedSearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailedSearchResultViewHolder, position: Int) {
        // Each entry is cast to GenericSearchModel; an entry of any other type throws
        // ClassCastException here.
        holder.bind(searchViewModel.searchModels[position] as GenericSearchModel)
    }

    override fun getItemCount() = searchViewModel.searchModels.size

    override fun getItemId(position: Int) = position.toLong()

    inner class DetailedSearchResultViewHolder(val binding: FragmentSearchResultDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(searchModel: GenericSearchModel) {
            // Recycled holders can come from board-game pages, so the else branch must hide the
            // sort bar again.
            if (searchModel.searchType == SearchType.boardgame) {
                binding.sortBar.visibility = View.VISIBLE
                binding.sortButton.text = searchModel.sortType.label()
                binding.sortButton.setOnClickListener {
                    val popupMenu = PopupMenu(fragment.requireContext(), it)
                    var itemId = 0
                    searchModel.possibleSortTypes().forEach {
                        // itemId++ is post-increment, so id and order both equal the index: with
                        // three sort types the items get ids 0, 1 and 2.
                        val item = popupMenu.menu.add(0, itemId, itemId++, it.label())
                        if (it == searchModel.sortType) {
                            item.isChecked = true
                        }
                    }
                    // Exclusive checkable group, so only one sort option shows as checked at a
                    // time.
                    popupMenu.menu.setGroupCheckable(0, true, true)
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        val sort = searchModel.possibleSortTypes()[menuItem.itemId]
                        searchModel.setSort(sort)
                        binding.sortButton.text = sort.label()
                        true
                    }
                    popupMenu.show()
                }
            } else {
                binding.sortBar.visibility = View.GONE
            }
            // A new results adapter is created on every bind, so a recycled page never shows the
            // previous model's results.
            binding.recyclerView.adapter = SearchDetailedResultsAdapter(fragment, searchModel)
        }
    }
}
