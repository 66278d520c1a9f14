/*
 * Feeds one RecyclerView list made of an optional banner ad, a block of menu items, and two
 * collapsible sections headed "Categories" and "Regional Gaming", each followed by its forum rows.
 * getItemViewType maps each position to one of six row kinds using arithmetic on the list sizes,
 * and onBindViewHolder, getForumItem and getItemId reuse that same arithmetic to find the backing
 * item. The shared state is adCount, the two collapse flags and the three lists, and every change
 * to them is followed by notifyDataSetChanged so counts and positions stay in step. Tapping a
 * forum row pushes a subforum or thread fragment onto the host NavFragment.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdPlacement
import com.bellefen.app.BelleFen
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentBannerBinding
import com.bellefen.app.databinding.ListItemForumHeaderBinding
import com.bellefen.app.databinding.ListItemForumRowBinding
import com.bellefen.app.databinding.ListItemWithIconBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.util.BannerHelper

class ForumsAdapter(
    val fragment: NavFragment,
    private var forumsModel: ForumsModel,
    private var mMenuItems: List<MenuItemWithIcon>,
    private var mCategoriesList: List<ForumInfo>,
    private var mGameGroupsList: List<ForumInfo>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When a flag is true, that section's forum rows are left out of the count and positions, but
     * its header stays so the section can be expanded again.
     */
    private var categoriesCollapsed = false
    private var gameGroupsCollapsed = false

    /**
     * These are the row kinds returned by getItemViewType; both forum kinds share one row layout
     * in onCreateViewHolder.
     */
    private var viewTypeForumCategory = 0
    private val viewTypeForumGameGroup = 1
    private val viewTypeMenuItem = 2
    private val viewTypeHeaderCategories = 3
    private val viewTypeHeaderGameGroups = 4
    private val viewTypeAd = 5

    /**
     * This is 1 while no subscription is active and 0 otherwise; it is both the number of ad rows
     * and the shift applied to every other position.
     */
    private var adCount = if (BelleFen.app.subscriptionManager.subscriptionActive()) 0 else 1

    private val categoriesHeader = "Categories"
    private val gameGroupsHeader = "Regional Gaming"

    init {
        // The stable ids come from getItemId, which gives forum rows their forumId.
        setHasStableIds(true)

        // Observing with viewLifecycleOwner means the fragment's view must already exist when the
        // adapter is built. A subscription change adds or removes the ad row and shifts every
        // position, so the whole list is refreshed.
        BelleFen.app.subscriptionManager.subscriptionActive.observe(fragment.viewLifecycleOwner) { isActive ->
            adCount = if (isActive) 0 else 1
            notifyDataSetChanged()
        }
    }

    inner class ForumViewHolder(val binding: ListItemForumRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ForumInfo) {
            binding.label = item.title
            // The trailing value shows how many sub-forums a forum has, and is blank when it has
            // none.
            binding.value = if (item.subForumIds.size == 0) "" else item.subForumIds.size.toString()
            // The listener is reset on each bind so a recycled row never keeps a previous forum's
            // action; a forum with no sub-forums and no posting permission ignores taps.
            binding.listItem.setOnClickListener {
                when {
                    item.subForumIds.size > 0 -> {
                        fragment.pushFragment(SubforumsFragment.newInstance(forumsModel, item))
                    }
                    item.postingPermitted -> {
                        fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(item, ForumSort.active, true)))
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: ListItemForumHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, viewType: Int) {
            binding.label = item
            // Only the two header kinds reach here, so any type other than the Categories header
            // is treated as the game-groups header.
            binding.collapsed = if (viewType == viewTypeHeaderCategories) categoriesCollapsed else gameGroupsCollapsed
            binding.headerItem.setOnClickListener {
                if (viewType == viewTypeHeaderCategories) categoriesCollapsed = !categoriesCollapsed
                if (viewType == viewTypeHeaderGameGroups) gameGroupsCollapsed = !gameGroupsCollapsed
                // Flipping a flag changes categoryCount or gameGroupsCount, which moves every
                // later position, so a full refresh is needed.
                notifyDataSetChanged()
            }
        }
    }

    inner class MenuItemViewHolder(val binding: ListItemWithIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItemWithIcon) {
            binding.label = item.label
            binding.iconSrc = item.iconResId?.let {
                ContextCompat.getDrawable(fragment.requireContext(), it)
            }
            // The listener is cleared first so that a recycled row whose new item has no action
            // does not keep the old listener.
            binding.listItem.setOnClickListener(null)
            item.action?.let {
                binding.listItem.setOnClickListener(it)
            }
        }
    }

    /**
     * A null argument leaves that list unchanged, so either section can be replaced on its own.
     */
    fun update(newCategories: List<ForumInfo>? = null, newGameGroups: List<ForumInfo>? = null) {
        newCategories?.let {
            mCategoriesList = it
        }
        newGameGroups?.let {
            mGameGroupsList = it
        }
        notifyDataSetChanged()
    }

    fun update(newMenuItems: List<MenuItemWithIcon>) {
        mMenuItems = newMenuItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == viewTypeMenuItem -> {
                val binding = ListItemWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuItemViewHolder(binding)
            }
            viewType == viewTypeForumCategory || viewType == viewTypeForumGameGroup -> {
                val binding = ListItemForumRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ForumViewHolder(binding)
            }
            viewType == viewTypeAd -> {
                val binding = FragmentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerHelper.BannerViewHolder(fragment, binding, AdPlacement.leaderboardForums)
            }
            else -> {
                val binding = ListItemForumHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getForumItem returns null only for non-forum types, and in that case the row is left
        // unbound.
        if (holder is ForumViewHolder) getForumItem(position)?.let {
            holder.bind(it)
        } else if (holder is MenuItemViewHolder) {
            // Menu rows start right after the ad slot, so with an ad, position 1 maps to index 0,
            // and without one, position 0 does.
            val item = mMenuItems[position - adCount]
            holder.bind(item)
        } else if (holder is HeaderViewHolder) {
            val viewType = getItemViewType(position)
            if (viewType == viewTypeHeaderCategories) {
                holder.bind(categoriesHeader, viewType)
            } else {
                holder.bind(gameGroupsHeader, viewType)
            }
        } else if (holder is BannerHelper.BannerViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Both header rows are always counted, even when their sections are collapsed or empty.
        // With an ad, 3 menu items, 4 categories and 2 game groups all expanded, this is
        // 1+3+1+4+1+2 = 12.
        return adCount + mMenuItems.size + 1 + categoryCount() + 1 + gameGroupsCount()
    }

    private fun getForumItem(position: Int): ForumInfo? {
        // This uses the same shift as getItemViewType. In the 12-row example, position 5 is the
        // first category (5-3-2 = 0) and position 10 is the first game group (10-3-2-4-1 = 0).
        val p = position - adCount + 1
        return when (getItemViewType(position)) {
            viewTypeForumCategory -> mCategoriesList[p - mMenuItems.size - 2]
            viewTypeForumGameGroup -> mGameGroupsList[p - mMenuItems.size - 2 - categoryCount() - 1]
            else -> null
        }
    }

    override fun getItemId(position: Int): Long {
        // Forum rows use their forumId; all other rows use their position, offset into the
        // negative range so they cannot match a forumId.
        return getForumItem(position)?.forumId?.toLong() ?: (Long.MIN_VALUE + position)
    }

    override fun getItemViewType(position: Int): Int {
        // Shift so that index 0 is always the ad slot, whether or not an ad is shown
        val p = position - adCount + 1
        // Continuing the 12-row example: position 0 is the ad, 1-3 are menu items, 4 is the
        // Categories header, 5-8 are categories, 9 is the Regional Gaming header and 10-11 are
        // game groups.
        return when {
            p == 0 -> viewTypeAd
            p < mMenuItems.size + 1 -> viewTypeMenuItem
            p == mMenuItems.size + 1 -> viewTypeHeaderCategories
            p < mMenuItems.size + 2 + categoryCount() -> viewTypeForumCategory
            p == mMenuItems.size + 2 + categoryCount() -> viewTypeHeaderGameGroups
            else -> viewTypeForumGameGroup
        }
    }

    /**
     * A collapsed section reports zero rows, and getItemCount, getItemViewType and getForumItem
     * all rely on that to skip it.
     */
    private fun categoryCount(): Int {
        return if (categoriesCollapsed) 0 else mCategoriesList.size
    }

    private fun gameGroupsCount(): Int {
        return if (gameGroupsCollapsed) 0 else mGameGroupsList.size
    }
}
