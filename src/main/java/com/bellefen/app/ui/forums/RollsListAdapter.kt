/*
 * A RecyclerView adapter that lists Roll items with tap-to-expand text and the poster's user info,
 * and marks the rolls whose userId matches authorId. Expanded state is a shared list of roll ids
 * that every holder toggles and that collapseAll empties. User info comes from forumThreadModel's
 * per-user model, and a tap on the user view opens that user's profile.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.Roll
import com.bellefen.app.databinding.ListItemRollBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.detail.UserFragment

class RollsListAdapter(
    val fragment: NavFragment,
    val forumThreadModel: ForumThreadModel,
    private var mRollList: List<Roll>,
    private val authorId: Int?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewTypeRoll: Int = 0
    /**
     * Ids of expanded rolls, shared by all holders so the state survives recycling; each id is
     * held at most once.
     */
    private val expandedRollIds = mutableListOf<Int>()

    init {
        setHasStableIds(true)
    }

    fun update(newRollList: List<Roll>) {
        mRollList = newRollList
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their look until they are bound
     * again, for example after update.
     */
    fun collapseAll() {
        expandedRollIds.clear()
    }

    // region RecyclerView stuff

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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

    inner class RollItemViewHolder(val binding: ListItemRollBinding) : RecyclerView.ViewHolder(binding.root) {
        private var geekUserRelease: (() -> Unit)? = null

        fun bind(roll: Roll) {
            // Detaches the previous bind's observer so a recycled row cannot receive an earlier
            // roll's user.
            geekUserRelease?.invoke()
            geekUserRelease = null
            binding.roll = roll
            // A null authorId marks no row as the author's.
            binding.isAuthor = authorId != null && authorId == roll.userId
            binding.isExpanded = expandedRollIds.contains(roll.id)
            binding.rollTextStyled.setOnClickListener {
                // Tapping adds a missing id or removes a present one, then re-reads the list to
                // set isExpanded.
                if (expandedRollIds.contains(roll.id)) {
                    expandedRollIds.remove(roll.id)
                } else {
                    expandedRollIds.add(roll.id)
                }
                binding.isExpanded = expandedRollIds.contains(roll.id)
            }

            // An already loaded user is set directly; otherwise the row shows no user until the
            // observer fires.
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
            binding.userView.itemView.setOnClickListener {
                fragment.pushFragment(UserFragment.newInstance(model))
            }
            // Applies the values immediately so the row is measured with its current content.
            binding.executePendingBindings()
        }
    }
}
