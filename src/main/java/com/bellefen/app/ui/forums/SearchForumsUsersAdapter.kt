/*
 * Lists user search results from the search model, refreshing from its live data while the
 * fragment has a view, and passes the tapped user back to the model. Each row's label is built
 * from the result name and the model's current author search text. Tapping a row stores that user
 * as the selected one and then hides the soft keyboard.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.GenericSearchResult
import com.bellefen.app.databinding.ListItemUserSuggestionBinding
import com.bellefen.app.model.ForumSearchModel
import com.bellefen.app.util.Utility

class SearchForumsUsersAdapter(
    val fragment: NavFragment,
    private val forumSearchModel: ForumSearchModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mUsers: List<BGGSearchResult>
    private var viewTypeUser = 0

    init {
        setHasStableIds(true)
        mUsers = forumSearchModel.searchUserResults.value ?: arrayListOf()
        if (fragment.view != null) {
            // Registered only when the fragment has a view, because the observer is bound to the
            // view lifecycle.
            forumSearchModel.searchUserResults.observe(fragment.viewLifecycleOwner) {
                mUsers = it
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemUserSuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserSuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserSuggestionViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return mUsers.size
    }

    private fun getItem(position: Int): BGGSearchResult {
        // Positions come from RecyclerView and stay below mUsers.size, the count that getItemCount
        // reports.
        return mUsers[position]
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeUser
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a row's id follows its place in the list, not the user it shows.
        return position.toLong()
    }

    inner class UserSuggestionViewHolder(val binding: ListItemUserSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BGGSearchResult) {
            binding.textLabel.text = GenericSearchResult.styleSearchResultLabel(
                fragment.requireContext(),
                item.name,
                null,
                null,
                forumSearchModel.searchAuthor
            )
            // Both the label and the click use requireContext, so the fragment must still be
            // attached when a row is bound or tapped.
            binding.listItem.setOnClickListener {
                forumSearchModel.setSelectedUser(item)
                Utility.hideKeyboard(fragment.requireContext(), binding.root)
            }
        }
    }
}
