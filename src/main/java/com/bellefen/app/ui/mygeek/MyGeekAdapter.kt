/*
 * Builds one flat RecyclerView list for the My Geek screen out of menu rows, an optional sign-in
 * button, a dashboard header, dashboard sections with their items and "See All" buttons, and an
 * inline ad row. Every row lives in the single mixed-type list allItemsList, and the runtime type
 * of each element picks its view type and id. updateList rebuilds that list from scratch when the
 * menu items, the dashboard lists or the subscription state change. updateSubList rewrites only
 * the rows under one section header when that section's items or collapsed flag change. Both paths
 * end in notifyDataSetChanged.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdPlacement
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.LoginActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.DashboardItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentBannerBinding
import com.bellefen.app.databinding.ListItemDashboardBinding
import com.bellefen.app.databinding.ListItemDashboardHeaderBinding
import com.bellefen.app.databinding.ListItemDashboardItemButtonBinding
import com.bellefen.app.databinding.ListItemDashboardListHeaderBinding
import com.bellefen.app.databinding.ListItemLargeButtonBinding
import com.bellefen.app.databinding.ListItemWithIconBinding
import com.bellefen.app.databinding.ListItemWithImageIconBinding
import com.bellefen.app.model.DashboardItemListModel
import com.bellefen.app.model.DashboardItemListType
import com.bellefen.app.model.DashboardModel
import com.bellefen.app.util.BannerHelper

class MyGeekAdapter(
    val fragment: NavFragment,
    private var dashboardModel: DashboardModel,
    private var mMenuItems: List<MenuItemWithIcon>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type values are also what getItemViewType returns. The inline ad row is stored in
     * allItemsList as the Int viewTypeInlineAd itself, and any Int element is returned unchanged
     * as its view type.
     */
    private val viewTypeMenuItem = 0
    private val viewTypeSignInButton = 1
    private val viewTypeDashboardHeader = 2
    private val viewTypeDashboardListHeader = 3
    private val viewTypeDashboardItem = 4
    private val viewTypeDashboardItemButton = 5
    private val viewTypeMenuItemImage = 6
    private val viewTypeInlineAd = 7
    /**
     * A String row is the sign-in button or the dashboard header only when it equals one of these
     * two markers. Any other String is treated as a "See All" button label.
     */
    private val dashboardHeaderRowMarker = "dashboardHeaderRow"
    private val signInButtonRowMarker = "signInButtonRow"
    /**
     * Holds MenuItemWithIcon, String markers or labels, DashboardItemListModel headers,
     * DashboardItem rows and the Int ad row. Adapter positions index straight into this list.
     */
    private val allItemsList = ArrayList<Any>()

    init {
        // RecyclerView throws if stable ids are switched on after the adapter has observers, so
        // this call comes before anything else runs.
        setHasStableIds(true)
        // Fills the list at construction so the first layout has rows. The observers below rebuild
        // the list again whenever the dashboard lists or the subscription flag change.
        updateList(dashboardModel.dashboardLists.value)
        dashboardModel.dashboardLists.observe(fragment.viewLifecycleOwner) {
            updateList(it)
            notifyDataSetChanged()
        }
        // Subscription state decides whether the ad row is present, so a change forces a full
        // rebuild.
        BelleFen.app.subscriptionManager.subscriptionActive.observe(fragment.viewLifecycleOwner) {
            updateList(dashboardModel.dashboardLists.value)
            notifyDataSetChanged()
        }
    }

    /**
     * Swaps in new menu rows and rebuilds everything after them, because the sections and markers
     * all sit below the menu items.
     */
    fun update(newMenuItems: List<MenuItemWithIcon>) {
        mMenuItems = newMenuItems
        updateList(dashboardModel.dashboardLists.value)
        notifyDataSetChanged()
    }

    /**
     * Builds rows in this order: menu items, sign-in marker, header marker, announcements,
     * contests, the first list, the ad, then the other lists. For example, with three lists and no
     * subscription: menu rows, header, list 0 and its rows, ad (7), list 1, list 2.
     */
    private fun updateList(itemListModels: List<DashboardItemListModel>?) {
        allItemsList.clear()
        allItemsList.addAll(mMenuItems)
        // The sign-in row shows when the user is logged out, or logged in but without a userId.
        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) allItemsList.add(signInButtonRowMarker)

        allItemsList.add(dashboardHeaderRowMarker)
        dashboardModel.announcements.value?.let {
            insertAndObserveList(it)
        }

        dashboardModel.contests.value?.let {
            insertAndObserveList(it)
        }

        // Only index 0 goes here, so the ad always follows the first user section. The loop below
        // skips index 0 so that list is not added twice.
        if (itemListModels != null && itemListModels.isNotEmpty())
            insertAndObserveList(itemListModels[0])

        if (!BelleFen.app.subscriptionManager.subscriptionActive())
            allItemsList.add(viewTypeInlineAd)

        if (itemListModels != null) {
            itemListModels.indices.forEach { if (it != 0) insertAndObserveList(itemListModels[it]) }
        }
    }

    /**
     * Appends a section header. Its item rows and the browsable "See All" label are appended only
     * when items are already loaded and the section is not collapsed.
     */
    private fun insertAndObserveList(listModel: DashboardItemListModel) {
        allItemsList.add(listModel)
        val items = listModel.limitedItems.value
        // With no items yet, only the header is added. Once loadData fills limitedItems, the
        // observer below inserts the rows through updateSubList.
        if (items == null)
            //subscribe and wait for items to return
            listModel.loadData()
        else if (listModel.collapsed.value != true) {
            allItemsList.addAll(items)
            if (listModel.browsable) {
                allItemsList.add("See All from ${listModel.title}")
            }
        }

        // Full rebuilds call this method again for the same model, so this guard stops a second
        // pair of observers being added while the first pair is active.
        if (!listModel.limitedItems.hasActiveObservers()) {
            listModel.limitedItems.observe(fragment.viewLifecycleOwner) {
                updateSubList(listModel, it)
            }
            // A collapse toggle re-splices the current items. updateSubList then drops the rows
            // when collapsed or restores them when expanded.
            listModel.collapsed.observe(fragment.viewLifecycleOwner) {
                listModel.limitedItems.value?.let { items ->
                    updateSubList(listModel, items)
                }
            }
        }
    }

    /**
     * Finds the header row by equality and deletes the rows after it, up to the next header or the
     * Int ad row. It then inserts the new items plus the "See All" label. Example: header at 5,
     * items at 6–8, label at 9, next header at 10; four rows are removed and the new items are
     * inserted from 6.
     */
    @Synchronized
    internal fun updateSubList(listModel: DashboardItemListModel, items: List<DashboardItem>) {
        (0 until allItemsList.size).forEach {
            if (allItemsList[it] == listModel) {
                val pos = it
                val listStart = pos + 1

                // These rows are collected only so their count gives the end of the range to
                // clear.
                val markers = ArrayList<Any>()
                for (i in listStart until allItemsList.size) {
                    // The scan stops at a section header or the Int ad row, so it never removes
                    // rows that belong to a neighbouring section or the ad.
                    if (allItemsList[i] is DashboardItemListModel || allItemsList[i] is Int)
                        break
                    else
                        markers.add(allItemsList[i])
                }
                allItemsList.subList(listStart, listStart + markers.size).clear()

                // A collapsed section keeps just its header row; its rows were already cleared
                // above.
                if (listModel.collapsed.value != true) {
                    allItemsList.addAll(listStart, items)

                    if (listModel.browsable) {
                        allItemsList.add(listStart + items.size, "See All from ${listModel.title}")
                    }
                }
                notifyDataSetChanged()
                // Only the first matching header is updated, and the scan stops here because the
                // list's indices changed.
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates the layout for one view type. viewTypeDashboardHeader and any
        // unknown value fall through to the dashboard header layout at the end.
        if (viewType == viewTypeMenuItem) {
            val binding = ListItemWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuItemViewHolder(binding)
        }
        if (viewType == viewTypeMenuItemImage) {
            val binding = ListItemWithImageIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuItemImageViewHolder(binding)
        }
        if (viewType == viewTypeSignInButton) {
            val binding = ListItemLargeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SignInButtonViewHolder(binding)
        }
        if (viewType == viewTypeDashboardListHeader) {
            val binding = ListItemDashboardListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListHeaderViewHolder(binding)
        }
        if (viewType == viewTypeDashboardItem) {
            val binding = ListItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DashboardItemViewHolder(binding)
        }
        if (viewType == viewTypeDashboardItemButton) {
            val binding = ListItemDashboardItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeeAllButtonViewHolder(binding)
        }
        // The ad holder gets the fragment and the inline placement; binding it is handled by
        // BannerHelper.
        if (viewType == viewTypeInlineAd) {
            val binding = FragmentBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BannerHelper.BannerViewHolder(fragment, binding, AdPlacement.inlineMyGeek)
        }
        val binding = ListItemDashboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardHeaderViewHolder(binding)
    }

    /**
     * Each branch binds a row only when the element has the type its holder expects. A mismatch
     * leaves the holder showing its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListHeaderViewHolder) {
            if (allItemsList[position] is DashboardItemListModel) {
                val item = allItemsList[position] as DashboardItemListModel
                holder.bind(item)
            }
        } else if (holder is MenuItemViewHolder) {
            if (allItemsList[position] is MenuItemWithIcon) {
                holder.bind(allItemsList[position] as MenuItemWithIcon)
            }
        } else if (holder is MenuItemImageViewHolder) {
            if (allItemsList[position] is MenuItemWithIcon) {
                holder.bind(allItemsList[position] as MenuItemWithIcon)
            }
        } else if (holder is SignInButtonViewHolder) {
            holder.bind()
        } else if (holder is DashboardHeaderViewHolder) {
            holder.bind()
        } else if (holder is DashboardItemViewHolder) {
            if (allItemsList[position] is DashboardItem) {
                holder.bind(fragment, allItemsList[position] as DashboardItem)
            }
        } else if (holder is BannerHelper.BannerViewHolder) {
            holder.bind()
        } else if (holder is SeeAllButtonViewHolder) {
            (position - 1 downTo 0).forEach {
                if (allItemsList[it] is DashboardItemListModel) {
                    val item = allItemsList[it] as DashboardItemListModel
                    val label = allItemsList[position] as? String ?: "See All"
                    holder.bind(item, label)
                    return
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return allItemsList.size
    }

    /**
     * Sections and dashboard items use their own ids. All other rows use their position, so those
     * ids stay stable only while the rows above them don't move.
     */
    override fun getItemId(position: Int): Long {
        val item = allItemsList[position]
        return when (item) {
            is DashboardItemListModel -> {
                item.id
            }
            is DashboardItem -> {
                item.id
            }
            else -> {
                position.toLong()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (allItemsList[position]) {
            is MenuItemWithIcon -> {
                // A menu item that carries a loadedImage gets the image layout; without one it
                // gets the icon layout.
                if ((allItemsList[position] as MenuItemWithIcon).loadedImage != null) {
                    viewTypeMenuItemImage
                } else {
                    viewTypeMenuItem
                }
            }
            is String -> {
                val marker = allItemsList[position] as String
                when (marker) {
                    signInButtonRowMarker -> viewTypeSignInButton
                    dashboardHeaderRowMarker -> viewTypeDashboardHeader
                    else -> viewTypeDashboardItemButton
                }
            }
            is DashboardItemListModel -> {
                viewTypeDashboardListHeader
            }
            is DashboardItem -> {
                viewTypeDashboardItem
            }
            is Int -> {
                // Only the ad marker is stored as an Int, so this returns viewTypeInlineAd.
                allItemsList[position] as Int
            }
            else -> {
                // Any element of another type is shown as a dashboard header.
                viewTypeDashboardHeader
            }
        }
    }

    private fun goToModuleBrowser(dashboardItemListModel: DashboardItemListModel) {
        fragment.pushFragment(DashboardModuleFragment.newInstance(dashboardItemListModel))
    }

    inner class MenuItemViewHolder(val binding: ListItemWithIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds a way to detach the live sub-label observer from the item this holder showed last.
         * Calling it on rebind stops a recycled row from being updated by another item's LiveData.
         */
        private var liveSubLabelRelease: (() -> Unit)? = null

        fun bind(item: MenuItemWithIcon) {
            liveSubLabelRelease?.invoke()
            liveSubLabelRelease = null
            binding.label = item.label
            item.iconResId?.let {
                binding.iconSrc = ContextCompat.getDrawable(fragment.requireContext(), it)
            }
            // When an item has a drawable, it replaces any resource icon set above, and the tint
            // is cleared so the drawable shows in its own colours.
            item.drawable?.let {
                binding.iconSrc = it
                ImageViewCompat.setImageTintList(binding.iconImageView, null)
            }
            item.action?.let { action -> binding.listItem.setOnClickListener(action) }
            // Sub-label and next button are hidden first, because a recycled row may still show
            // the previous item's state. The branches below show them again when needed.
            binding.subLabel.visibility = View.GONE
            binding.subNextButton?.itemView?.visibility = View.GONE

            // The click hands the action both the button and its progress bar. subNextButton may
            // be absent from the layout, so every access is null-checked.
            item.subNextButtonAction?.let {
                binding.subNextButton?.buttonView?.setOnClickListener { _ ->
                    it.invoke(
                        binding.subNextButton!!.buttonView,
                        binding.subNextButton!!.progressBar
                    )
                }
            }

            if (item.subLabel != null) {
                binding.subLabel.visibility = View.VISIBLE
                binding.subNextButton?.itemView?.visibility =
                    if (item.subNextButtonAction != null) View.VISIBLE else View.GONE
                binding.subLabel.text = item.subLabel
            } else if (item.liveSubLabel != null) {
                // Shows the current value at once. The observer below then keeps the row in step,
                // and a null value hides the sub-label and the button.
                item.liveSubLabel?.value?.let {
                    binding.subLabel.visibility = View.VISIBLE
                    binding.subNextButton?.itemView?.visibility =
                        if (item.subNextButtonAction != null) View.VISIBLE else View.GONE
                    binding.subLabel.text = it
                }
                val liveSubLabelObserver = Observer<String?> {
                    if (it != null) {
                        binding.subLabel.visibility = View.VISIBLE
                        binding.subNextButton?.itemView?.visibility =
                            if (item.subNextButtonAction != null) View.VISIBLE else View.GONE
                        binding.subLabel.text = it
                    } else {
                        binding.subLabel.visibility = View.GONE
                        binding.subNextButton?.itemView?.visibility = View.GONE
                    }
                }
                item.liveSubLabel?.observe(fragment.viewLifecycleOwner, liveSubLabelObserver)
                liveSubLabelRelease = { item.liveSubLabel?.removeObserver(liveSubLabelObserver) }
            }
        }
    }

    inner class MenuItemImageViewHolder(val binding: ListItemWithImageIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItemWithIcon) {
            binding.label = item.label
            updateImage(item.loadedImage?.value)
            // Observes the image only while it is missing or not yet loaded. Until then,
            // updateImage shows the avatar placeholder.
            if (item.loadedImage != null &&
                (item.loadedImage?.value == null || item.loadedImage?.value?.dataLoaded == false)
            ) {
                item.loadedImage?.observe(fragment.viewLifecycleOwner) {
                    updateImage(it)
                }
            }
            item.action?.let { action -> binding.listItem.setOnClickListener(action) }
            // Rows without an action are neither clickable nor focusable.
            binding.listItem.isClickable = item.action != null
            binding.listItem.isFocusable = item.action != null
        }

        internal fun updateImage(image: LoadedImage?) {
            image?.image?.let { binding.imageView.setImageBitmap(it) }
                ?: binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.avatar_placeholder
                    )
                )
        }
    }

    inner class SignInButtonViewHolder(val binding: ListItemLargeButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.buttonText = fragment.getString(R.string.button_sign_in_or_create_account)
            // Opens LoginActivity with a "loginReason" extra that is explicitly null.
            binding.button.setOnClickListener {
                val activity = Intent(fragment.requireActivity(), LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putString("loginReason", null)
                activity.putExtras(bundle)
                fragment.requireActivity().startActivity(activity)
            }
        }
    }

    inner class DashboardHeaderViewHolder(val binding: ListItemDashboardHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.title = fragment.getString(R.string.title_dashboard)
            // The edit button uses the same logged-in-with-userId test that hides the sign-in row
            // in updateList.
            if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
                binding.editButton.visibility = View.VISIBLE
                binding.editButton.setOnClickListener {
                    fragment.pushFragment(EditDashboardFragment.newInstance())
                }
            } else {
                binding.editButton.visibility = View.GONE
            }
        }
    }

    inner class ListHeaderViewHolder(val binding: ListItemDashboardListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardItemListModel) {
            // refresh runs on every bind of the header, so scrolling a header back into view calls
            // it again.
            item.refresh()
            val isCollapsed = item.collapsed.value ?: false
            // A dropdown is offered only when there is more than one filter option. Its title is
            // the option at selectedFilter.
            val hasDropdown = item.filterOptions.size > 1

            binding.title = item.title
            // The count comes from the full items list, not from limitedItems, so it can exceed
            // the number of rows shown.
            binding.listCount = item.items.value?.size ?: 0
            binding.isCollapsed = isCollapsed
            binding.isBrowsable = item.browsable
            binding.hasDropdown = hasDropdown
            binding.dropdownTitle = if (hasDropdown) item.filterOptions[item.selectedFilter] else ""
            binding.isAnnouncements = item.type == DashboardItemListType.announcements
            binding.isSponsored = item.type == DashboardItemListType.contests

            if (!isCollapsed && hasDropdown) {
                binding.dropdownButton.setOnClickListener {
                    val menu = PopupMenu(fragment.requireContext(), binding.dropdownButton)
                    // Each menu entry's id and order equal its option index, so the click handler
                    // can pass itemId straight to updateSelectedFilter.
                    item.filterOptions.forEachIndexed { i, opt ->
                        val mi = menu.menu.add(0, i, i, opt)
                        mi.isChecked = (i == item.selectedFilter)
                    }
                    // Group 0 is made exclusive-checkable, so only the current filter shows as
                    // checked.
                    menu.menu.setGroupCheckable(0, true, true)
                    menu.setOnMenuItemClickListener {
                        item.updateSelectedFilter(it.itemId)
                        true
                    }
                    menu.show()
                }
            }
            // Both the header and the collapse button toggle collapsed. The collapsed observer
            // from insertAndObserveList then re-splices the section's rows.
            binding.headerItem.setOnClickListener { _ ->
                item.toggleCollapsed()
            }
            binding.collapseButton.setOnClickListener {
                item.toggleCollapsed()
            }
            binding.seeAllButton.setOnClickListener {
                goToModuleBrowser(item)
            }
        }
    }

    inner class SeeAllButtonViewHolder(val binding: ListItemDashboardItemButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The label is the "See All from …" String stored in the row. The model is the section
         * header found by onBindViewHolder.
         */
        fun bind(dashboardItemListModel: DashboardItemListModel, label: String) {
            binding.buttonText = label
            binding.button.setOnClickListener { goToModuleBrowser(dashboardItemListModel) }
        }
    }
}
