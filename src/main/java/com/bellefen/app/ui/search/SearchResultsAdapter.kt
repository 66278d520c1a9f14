/*
 * Fills the search results list from a list of BGGSearchResult, and can put a single button row in
 * front of the results when they are mixed. update replaces the flag, query and list together and
 * redraws everything. getItemCount, getItemViewType, getItemId and onBindViewHolder all use the
 * same offset rule through positionInList, so the button is at position 0 and results start at 1.
 * Result rows record the query as a recent search and ask the fragment to open the result. The
 * button row opens the detailed search and shows the view model's loading state in its progress
 * bar.
 */
package com.bellefen.app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.databinding.ListItemButtonSubtextBinding
import com.bellefen.app.databinding.ListItemSearchResultBinding
import com.bellefen.app.model.SearchViewModel
import com.bellefen.app.util.Utility

class SearchResultsAdapter(
    val fragment: SearchActiveFragment,
    val searchViewModel: SearchViewModel,
    private var isMixedResults: Boolean,
    private var searchQuery: String,
    private var mResultList: List<BGGSearchResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Stable ids come from getItemId: 0 for the button row, otherwise the result's uniqueId().
        setHasStableIds(true)
    }

    fun update(isMixedResults: Boolean, searchQuery: String, newResults: List<BGGSearchResult>) {
        this.isMixedResults = isMixedResults
        this.searchQuery = searchQuery
        mResultList = newResults
        // The whole list is redrawn because a change of the flag can add or remove the button row
        // and shift every position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeButton) {
            ButtonViewHolder(ListItemButtonSubtextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else SearchResultViewHolder(
            ListItemSearchResultBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ButtonViewHolder) {
            holder.bind("Browse all results", "including Accessories, Families, Honors, Categories and Mechanics")
        } else if (holder is SearchResultViewHolder) {
            // With mixed results, adapter position 3 maps to list index 2 through positionInList.
            val result = mResultList[positionInList(viewTypeResult, position)]
            holder.bind(result)
        }
    }

    override fun getItemCount(): Int {
        // Mixed results add one row for the button, so 5 results give 6 rows and an empty list
        // still gives 1.
        return mResultList.size + if (isMixedResults) 1 else 0
    }

    // In mixed results the button takes position 0, shifting results by one
    private fun positionInList(viewType: Int, position: Int): Int {
        return if (viewType == viewTypeButton) 0 else if (isMixedResults) position - 1 else position
    }

    override fun getItemId(position: Int): Long {
        return if (isMixedResults && position == 0) 0 else mResultList[positionInList(viewTypeResult, position)].uniqueId()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isMixedResults && position == 0) viewTypeButton else viewTypeResult
    }

    inner class ButtonViewHolder(val binding: ListItemButtonSubtextBinding) : RecyclerView.ViewHolder(binding.root) {
        private var loadingObserver: Observer<Boolean>? = null

        fun bind(label: String, subtext: String) {
            binding.run {
                buttonText = label
                this.subtext = subtext
                button.setOnClickListener {
                    // The tab is chosen from the first result, or from null when the list is
                    // empty.
                    val tabIndex = fragment.tabIndexForSearchResult(mResultList.firstOrNull())
                    fragment.showDetailedSearch(tabIndex)
                }

                // The current loading value is applied right away, before the observer delivers
                // anything.
                progressBar.isVisible = searchViewModel.isLoadingLive
                // A recycled holder is bound again, so the earlier observer is removed and each
                // holder keeps only one.
                loadingObserver?.let { searchViewModel.isLoadingData.removeObserver(it) }
                val observer = Observer<Boolean> { loading ->
                    progressBar.isVisible = loading
                }
                loadingObserver = observer
                // Uses the binding's own lifecycle owner if it has one, otherwise the fragment's
                // view lifecycle.
                searchViewModel.isLoadingData.observe(lifecycleOwner ?: fragment.viewLifecycleOwner, observer)
                executePendingBindings()
            }
        }
    }

    inner class SearchResultViewHolder(val binding: ListItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: BGGSearchResult) {
            binding.run {
                listItem.setOnClickListener {
                    // The query is saved as a recent search before navigating to the result.
                    Utility.addRecentSearch(searchQuery)
                    fragment.navigateToResultDetail(result.toGenericSearchResult())
                }
                label = GenericSearchResult.styleSearchResultLabel(
                    fragment.requireContext(),
                    result.name,
                    result.yearPublished,
                    result.userName,
                    searchQuery
                )
                // The type label is shown only when results of different types are mixed;
                // otherwise the category is an empty string.
                category = if (isMixedResults) result.searchTypeLabel() else ""
                executePendingBindings()
            }
        }
    }

    /**
     * View type ids: getItemViewType returns 0 only for position 0 when results are mixed.
     */
    private val viewTypeButton = 0
    private val viewTypeResult = 1
}
