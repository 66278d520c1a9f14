/*
 * Shows a caller-supplied list of subforums, replaced through update, which redraws every row.
 * Each row binds the forum info and its indent flag to the layout. Tapping a row pushes a threads
 * screen for that forum, sorted by active, onto the fragment's navigation.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.databinding.ListItemSubforumBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort

class SubforumsAdapter(
    val fragment: NavFragment,
    private var mSubforums: List<ForumInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeSubforum = 1

    init {
        setHasStableIds(true)
    }

    /**
     * Replaces the list outright with no diffing, so every row is rebound.
     */
    fun update(subForums: List<ForumInfo>) {
        mSubforums = subForums
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemSubforumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubforumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubforumViewHolder) {
            val item = mSubforums[position]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return mSubforums.size
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from forumId, so a row's id stays tied to its forum across update calls.
        return mSubforums[position].forumId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeSubforum
    }

    inner class SubforumViewHolder(val binding: ListItemSubforumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ForumInfo) {
            binding.forumInfo = item
            binding.indented = item.displayIndented
            binding.listItem.setOnClickListener {
                // A new ForumModel for the tapped forum is built on each click.
                fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(item, ForumSort.active, true)))
            }
        }
    }
}
