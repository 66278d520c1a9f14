/*
 * A RecyclerView adapter that shows a list of Roll items, each with a tap-to-expand text, its
 * poster's user info and a tappable date. The expanded state is kept as roll ids in one
 * adapter-wide list that every holder reads and toggles, so the state survives when rows are
 * recycled. User info comes from the per-user model that forumThreadModel returns for each roll's
 * userId. A date tap closes this screen and asks either geekListModel or forumThreadModel to jump
 * to the roll's parent.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.Roll
import com.bellefen.app.databinding.ListItemRollAllBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.detail.UserFragment

class RollsAllListAdapter(
    val fragment: NavFragment,
    val forumThreadModel: ForumThreadModel,
    val geekListModel: GeekListModel?,
    private var mRollList: List<Roll>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses this one view type, so onCreateViewHolder never needs to check viewType.
     */
    private var viewTypeRoll: Int = 0
    /**
     * Ids of expanded rolls, kept in the adapter rather than in holders so a recycled holder
     * restores the right state. Toggling removes before adding, so each id appears at most once.
     */
    private val expandedRollIds = mutableListOf<Int>()

    init {
        setHasStableIds(true)
    }

    /**
     * Redraws every row; expanded ids are kept, so a roll that is still in the new list stays
     * expanded.
     */
    fun update(newRollList: List<Roll>) {
        mRollList = newRollList
        notifyDataSetChanged()
    }

    // region RecyclerView stuff

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRollAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RollItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RollItemViewHolder -> {
                holder.bind(mRollList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mRollList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeRoll
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so position 3 reports id 3 whatever roll is there.
        return position.toLong()
    }

    inner class RollItemViewHolder(val binding: ListItemRollAllBinding) : RecyclerView.ViewHolder(binding.root) {
        private var geekUserRelease: (() -> Unit)? = null

        fun bind(roll: Roll) {
            // Detaches the observer from this holder's previous bind, so a recycled row is not
            // overwritten when an earlier roll's user finishes loading.
            geekUserRelease?.invoke()
            geekUserRelease = null
            binding.roll = roll
            binding.isExpanded = expandedRollIds.contains(roll.id)
            binding.rollTextStyled.setOnClickListener {
                // For example, tapping collapsed roll 7 adds 7 and expands it, and a second tap
                // removes 7 and collapses it.
                if (expandedRollIds.contains(roll.id)) {
                    expandedRollIds.remove(roll.id)
                } else {
                    expandedRollIds.add(roll.id)
                }
                binding.isExpanded = expandedRollIds.contains(roll.id)
            }

            // If the user is already loaded, it is set directly and no observer is added.
            val model = forumThreadModel.userModelForId(roll.userId)
            // Only observe when the user hasn't been loaded yet
            model.geekUser.value?.let { binding.geekUser = it } ?: run {
                binding.geekUser = null
                // Tied to the fragment's view lifecycle, so updates stop once the view is
                // destroyed, and released on the next bind.
                val geekUserObserver = Observer<GeekUser> { binding.geekUser = it }
                model.geekUser.observe(fragment.viewLifecycleOwner, geekUserObserver)
                geekUserRelease = { model.geekUser.removeObserver(geekUserObserver) }
            }
            binding.userNameView.setOnClickListener { fragment.pushFragment(UserFragment.newInstance(model)) }

            // A tap only acts when the parent is a "listitems" entry and a geek list model exists,
            // or when the parent is an "articles" entry. For any other parent, the tap does
            // nothing.
            binding.dateView.setOnClickListener {
                if (roll.parentType == "listitems" && geekListModel != null) {
                    fragment.parentFragmentManager.popBackStack()
                    geekListModel.jumpTo(roll.parentId)
                } else if (roll.parentType == "articles") {
                    fragment.parentFragmentManager.popBackStack()
                    forumThreadModel.jumpTo(roll.parentId)
                }
            }
            // Applies the binding values now rather than on the next frame, so the row is measured
            // with its current content.
            binding.executePendingBindings()
        }
    }
}
