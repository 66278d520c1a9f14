/*
 * Fills a RecyclerView from a GenericSearchModel's LiveData, showing either one status row or one
 * row per result. Observers registered in init on the fragment's view lifecycle copy the latest
 * results and redraw the whole list. getItemCount and getItemViewType read the same results,
 * isLoading and isLoaded values to choose between a status row and result rows. onBindViewHolder
 * writes the status text or hands the result to GenericSearchResult.displaySearchResultInBinding.
 * It must be built after the fragment's view exists, since it reads viewLifecycleOwner.
 */
package com.bellefen.app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemDetailSearchResultBinding
import com.bellefen.app.model.GenericSearchModel

class SearchDetailedResultsAdapter(
        val fragment: SearchActiveFragment,
        private val mSearchModel: GenericSearchModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Local copy of the results, replaced wholesale by the observers and read by the count, view
     * type and bind methods.
     */
    private var mResultList: List<GenericSearchResult>
    private val viewTypeMessage = 0
    private val viewTypeResult = 1

    init {
        // Seeded from the current value so the first layout pass is right before any observer
        // fires; a null value becomes empty.
        mResultList = mSearchModel.results.value ?: emptyList()
        mSearchModel.results.observe(fragment.viewLifecycleOwner, Observer { results ->
            mResultList = results
            notifyDataSetChanged()
        })
        // Row count and row type depend on the loading flag, so each change of it redraws the
        // list.
        mSearchModel.isLoading.observe(fragment.viewLifecycleOwner, Observer { loading ->
            mResultList = mSearchModel.results.value ?: emptyList()
            notifyDataSetChanged()
        })
        mSearchModel.isLoading.observe(fragment.viewLifecycleOwner, Observer { loading ->
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Status rows reuse the data row layout; every other type gets a search result row.
        if (viewType == viewTypeMessage) {
            val binding = ListItemDataRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageViewHolder(binding)
        }
        val binding = ListItemDetailSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenericSearchResultViewHolder(fragment as NavFragment, binding, mSearchModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageViewHolder) {
            val message = when {
                mSearchModel.isLoading.value == true -> "Loading…"
                // Example: loaded with no results gives one status row reading "No results".
                mSearchModel.isLoaded.value == true -> if (mResultList.isEmpty()) "No results" else "${mResultList.size} results"
                else -> "Not loaded"
            }
            holder.bind(message)
        } else if (holder is GenericSearchResultViewHolder) {
            // Tells the model which position is now on screen, once for each bind of a result row.
            mSearchModel.viewingItemAtIndex(position)
            val result = mResultList[position]
            holder.bind(result)
        }
    }

    override fun getItemCount(): Int {
        // Loading with an empty list gives one status row; once loaded, an empty list gives one
        // status row and five results give 5 rows; otherwise the list shows nothing.
        return when {
            // If loading and previous items exist... Just show the items?
            mSearchModel.isLoading.value == true && mResultList.isEmpty() -> 1
            mSearchModel.isLoaded.value == true -> if (mResultList.isEmpty()) 1 else mResultList.size
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a status row, matching the single-row cases in getItemCount.
        return if (position == 0) {
            when {
                mSearchModel.isLoading.value == true -> if (mResultList.isEmpty()) viewTypeMessage else viewTypeResult
                mSearchModel.isLoaded.value == true ->
                    if (mResultList.isEmpty()) viewTypeMessage else viewTypeResult
                else -> viewTypeMessage
            }
        } else {
            viewTypeResult
        }
    }

    inner class GenericSearchResultViewHolder(val fragment: NavFragment, val binding: ListItemDetailSearchResultBinding, private val searchModel: GenericSearchModel) : RecyclerView.ViewHolder(binding.root) {
        fun bind(result: GenericSearchResult) {
            GenericSearchResult.displaySearchResultInBinding(fragment, binding, searchModel.searchType, searchModel, result)
        }
    }

    inner class MessageViewHolder(val binding: ListItemDataRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: String) {
            // The value is blanked so a reused row shows no stale text, and executePendingBindings
            // applies both values at once.
            binding.label = label
            binding.value = ""
            binding.executePendingBindings()
        }
    }

}
