/*
 * Feeds a RecyclerView with the items of a geek list held by GeekListModel. The rows are a header,
 * a pager row (item count, sort menu, add button) and then one row per item. While the list body
 * is still null, a single message row is shown instead. The adapter asks the model to load all
 * items when it is built, then observes allGeekListItems and rebinds every row on each emission.
 * Item rows show a position, rank or rating depending on the selected sort, and fall back to the
 * list's own default sort. Sort choices go back to the model through sortAllItems, and taps on
 * items go back through jumpTo.
 */
package com.bellefen.app.ui.geeklists

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.GeekListItemEditActivity
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.GeekListBody
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.databinding.ListItemGeekListItemsHeaderBinding
import com.bellefen.app.databinding.ListItemGeekListItemsItemBinding
import com.bellefen.app.databinding.ListItemGeekListItemsPagerBinding
import com.bellefen.app.databinding.ListItemGeekListMessageBinding
import com.bellefen.app.model.GeekListItemsSort
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.detail.UserFragment

/**
 * Observers are registered against fragment.viewLifecycleOwner, so the adapter must be constructed
 * after the fragment's view exists.
 */
class GeekListItemsAdapter(
    val fragment: NavFragment,
    var recyclerView: RecyclerView,
    private val geekListModel: GeekListModel,
    private val viewComments: Boolean = false,
    private val linkToObject: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeHeader: Int = 0
    private val viewTypePager: Int = 1
    private val viewTypeItem: Int = 3
    private val viewTypeMessage: Int = 5
    private var mItems: List<GeekListItem>
    private val defaultSort: GeekListItemsSort
    /**
     * Stays null until the model's loading LiveData first emits; updateStatus treats anything but
     * true as not loading.
     */
    private var isLoading: Boolean? = null

    init {
        // Stable ids come from getItemId: item rows use their itemId and the header and pager rows
        // use their positions.
        setHasStableIds(true)
        geekListModel.loadAllItems()
        // Starts with whatever the model already holds, or an empty list, so row counts are valid
        // before the first emission.
        mItems = geekListModel.allGeekListItems.value ?: ArrayList()
        // Computed once from the body present at construction. If the body is still null, this
        // stays creatorsOrder even after the body arrives.
        defaultSort = defaultSortType(geekListModel.geekListBody.value)
        geekListModel.allGeekListItems.observe(fragment.viewLifecycleOwner, {
            mItems = it
            // The item count changes as pages arrive, so every row is rebound.
            notifyDataSetChanged()
        })
    }

    /**
     * Maps the list's sortType string to a sort. For example, "rank" gives overallRank, while a
     * null body or an unrecognised string gives creatorsOrder.
     */
    private fun defaultSortType(body: GeekListBody?): GeekListItemsSort {
        return when (body?.sortType) {
            "name" -> GeekListItemsSort.alphabetical
            "rank" -> GeekListItemsSort.overallRank
            "average" -> GeekListItemsSort.averageRating
            else -> GeekListItemsSort.creatorsOrder
        }
    }

    /**
     * Must agree with getItemViewType, which uses the same null check. With a body and 10 items
     * this returns 12; with no body it returns 1 for the message row.
     */
    override fun getItemCount(): Int {
        return if (geekListModel.geekListBody.value == null) {
            geekListModel.notAllowed.value == true
            1
        } else {
            2 + mItems.size
        }
    }

    // Rows 0 and 1 are the header and the pager; the list items follow.
    private fun getGeekListItem(position: Int): GeekListItem? {
        // Callers must pass a position below 2 + mItems.size, otherwise the list index is out of
        // bounds.
        return if (position < 2) {
            null
        } else mItems[position - 2]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than item, header or pager gets the message holder.
        return if (viewType == viewTypeItem) {
            GeekListItemViewHolder(
                ListItemGeekListItemsItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == viewTypeHeader) {
            GeekListHeaderViewHolder(
                ListItemGeekListItemsHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == viewTypePager) {
            GeekListPagerViewHolder(
                ListItemGeekListItemsPagerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else
            GeekListMessageViewHolder(
                ListItemGeekListMessageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GeekListItemViewHolder -> getGeekListItem(position)?.let { holder.bind(it, position) }
            is GeekListHeaderViewHolder -> holder.bind()
            is GeekListPagerViewHolder -> holder.bind()
            is GeekListMessageViewHolder -> holder.bind()
        }
    }

    /**
     * Example: the row at position 5 with itemId 812 yields 812, while the pager row yields 1.
     */
    override fun getItemId(position: Int): Long {
        return getGeekListItem(position)?.itemId?.toLong() ?: position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        if (geekListModel.geekListBody.value == null) {
            return viewTypeMessage
        } else {
            return when (position) {
                0 -> viewTypeHeader
                1 -> viewTypePager
                else -> viewTypeItem
            }
        }
    }

    inner class GeekListItemViewHolder(val binding: ListItemGeekListItemsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GeekListItem, position: Int) {
            val userModel = geekListModel.userModelForId(item.authorId)
            // When no sort has been selected, the list's default sort applies.
            val sort = geekListModel.selectedItemsSort.value ?: defaultSort
            var pos = ""
            // The numeric prefix appears only in creator's order. Position 3 gives "3.  Name", and
            // the span below bolds the first 4 characters.
            if (item.position != null && sort == GeekListItemsSort.creatorsOrder) {
                pos = item.position.toString() + ".  "
            }
            val title = SpannableString(pos + item.thing.name)
            if (pos.isNotEmpty()) {
                title.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    pos.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.itemTitle = title
            // Item rows start at adapter position 2, so the first, third, fifth and following
            // items get isOddRow true.
            binding.isOddRow = position % 2 == 0
            if (sort == GeekListItemsSort.overallRank) {
                binding.rankView.visibility = View.VISIBLE
                val rank = item.statsRank
                // A rank of null or 0 shows a dash placeholder instead of a number.
                binding.rankText = if (rank == null || rank == 0) {
                    "––"
                } else {
                    rank.toString()
                }
            } else {
                binding.rankView.visibility = View.GONE
            }
            if (sort == GeekListItemsSort.averageRating) {
                // A missing or zero average hides the rating hex, even when sorting by rating.
                val rating = item.statsAverage ?: 0f
                if (rating != 0f) {
                    binding.ratingHex.visibility = View.VISIBLE
                    binding.ratingText = BoardGame.ratingText(item.statsAverage)
                    binding.ratingBackground =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            BoardGame.ratingBackgroundResId(item.statsAverage, null)
                        )
                } else {
                    binding.ratingHex.visibility = View.GONE
                }
            } else {
                binding.ratingHex.visibility = View.GONE
            }
            // Pops the back stack and then asks the model to jump to this item.
            binding.itemView.setOnClickListener {
                fragment.parentFragmentManager.popBackStack()
                geekListModel.jumpTo(item.itemId)
            }
            binding.userModel = userModel
            binding.postAndEditedText = item.postAndEditedDateText()
            binding.userInfoView.setOnClickListener {
                fragment.pushFragment(UserFragment.newInstance(userModel))
            }
        }
    }

    inner class GeekListHeaderViewHolder(val binding: ListItemGeekListItemsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.geekListModel = geekListModel
            binding.geekListBody = geekListModel.geekListBody.value
            // If the model has no list user model, the user detail is left unbound.
            geekListModel.geekListUserModel()?.displayInBinding(
                binding.userDetail,
                fragment.viewLifecycleOwner,
                fragment,
            )
            binding.userDetail.setPostAndEditedText(geekListModel.geekListBody.value?.postAndEditedDateTimeText(false))
            binding.executePendingBindings()
        }
    }

    inner class GeekListPagerViewHolder(val binding: ListItemGeekListItemsPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each argument defaults to the model's current value at call time; the resultCount
         * observer passes the freshly emitted count instead.
         */
        private fun updateStatus(
            pageCount: Int? = geekListModel.pageCount.value,
            resultCount: Int? = geekListModel.resultCount.value,
            pageId: Int? = geekListModel.pageId.value,
        ) {
            // While loading, the add button is hidden and the sort dropdown is disabled and
            // dimmed.
            binding.statusLabel.text = if (isLoading == true) {
                binding.addItemButton.isVisible = false
                binding.sortDropdown.isEnabled = false
                binding.sortDropdown.alpha = 0.5f
                "Loading…"
            } else {
                // A count is shown only when both the result and page counts are known. For
                // example, 1 gives "1 item" and 5 gives "5 items"; otherwise an ellipsis is shown.
                val text = if (resultCount != null && pageCount != null) {
                    "$resultCount item${if (resultCount == 1) "" else "s"}"
                } else {
                    "…"
                }
                // The add button shows when the list allows public additions or the signed-in user
                // created the list; a null body counts as neither.
                binding.addItemButton.isVisible = (geekListModel.geekListBody.value?.isPublicAdditionsAllowed
                    ?: false) || (geekListModel.geekListBody.value?.creatorId == AppUser.shared.userId)
                binding.sortDropdown.isEnabled = true
                binding.sortDropdown.alpha = 1.0f
                text
            }
        }

        /**
         * This is a per-holder flag that stops repeated binds of the same holder from stacking
         * duplicate observers.
         */
        private var observersAdded = false

        fun bind() {
            updateStatus()
            // The flag is only set after the sort observer below, so on the first bind both
            // guarded blocks run.
            if (!observersAdded) {
                geekListModel.resultCount.observe(fragment.viewLifecycleOwner, {
                    updateStatus(resultCount = it)
                })
                geekListModel.loading.observe(fragment.viewLifecycleOwner, {
                    isLoading = it
                    updateStatus()
                })
            }

            binding.sortDropdown.text = (geekListModel.selectedItemsSort.value ?: defaultSort).label()
            if (!observersAdded) {
                observersAdded = true
                geekListModel.selectedItemsSort.observe(fragment.viewLifecycleOwner, {
                    binding.sortDropdown.text = it.label()
                })
            }
            // The popup is rebuilt on every tap, so the checked entry reflects the sort current at
            // that moment.
            binding.sortDropdown.setOnClickListener {
                val popupMenu = PopupMenu(fragment.requireContext(), binding.sortDropdown)
                val sortsAll = GeekListItemsSort.values()
                val selected = geekListModel.selectedItemsSort.value ?: defaultSort
                for (i in sortsAll.indices) {
                    // Creator's order is offered only when it is the list's own default.
                    if (sortsAll[i] == GeekListItemsSort.creatorsOrder && defaultSort != GeekListItemsSort.creatorsOrder) {
                        continue
                    }
                    var label = sortsAll[i].label()
                    if (sortsAll[i] == defaultSort) {
                        label += " – List Default"
                    }
                    // The menu item id is the index into sortsAll, which lets the click handler
                    // map back to the chosen sort. Skipped entries simply leave a gap in the ids.
                    val item = popupMenu.menu.add(0, i, i, label)
                    item.isChecked = sortsAll[i] == selected
                }
                // Makes the group exclusive, so only one entry carries a check mark.
                popupMenu.menu.setGroupCheckable(0, true, true)
                popupMenu.setOnMenuItemClickListener {
                    geekListModel.sortAllItems(sortsAll[it.itemId])
                    return@setOnMenuItemClickListener true
                }
                popupMenu.show()
            }
            binding.addItemButton.setOnClickListener {
                // Adding requires both a login and a known user id.
                if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
                    // Closes this overview first, then launches through the list screen's launcher, so the
                    // list screen shown loads and focuses the added item.
                    fragment.rootFragment?.handleBackPressed()
                    fragment.parentFragmentManager.fragments.filterIsInstance<GeekListFragment>().lastOrNull()?.geekListItemEditActivityLauncher
                        ?.launch(Intent(fragment.requireContext(), GeekListItemEditActivity::class.java).putExtra("geekListId", geekListModel.geekListId))
                } else {
                    // Otherwise this starts the authentication flow, with an empty completion
                    // callback.
                    AppUser.shared.startAuthentication(fragment.requireContext(), fragment.viewLifecycleOwner, "add an item", {})
                }
            }
        }
    }

    inner class GeekListMessageViewHolder(val binding: ListItemGeekListMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives the message layout the model, so it can render its own state while the body is
         * absent.
         */
        fun bind() {
            binding.geekListModel = geekListModel
        }
    }
}
