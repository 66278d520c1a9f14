/*
 * Builds the geek lists section of a board game's Overview page. Position 0 is a total-count row
 * whose tap pushes a GameGeekListsFragment for the same object, position 1 is the "Hot GeekLists"
 * header, and every later position is either one geek list or a single "No results" row when there
 * are none. The lists come from a snapshot of geekListsModel taken by processParams at
 * construction and on update(), while the total count is read from boardGameModel at bind time.
 * Every list row hosts its own nested GameGeekListItemImagesAdapter.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GameGeekList
import com.bellefen.app.databinding.ListItemDataRowBinding
import com.bellefen.app.databinding.ListItemGameGeekListDetailBinding
import com.bellefen.app.databinding.ListItemHeaderBinding
import com.bellefen.app.databinding.ListItemWithIconBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.GameGeekListsModel
import com.bellefen.app.ui.detail.GameGeekListsFragment
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import kotlin.math.max

/**
 * Emits the views seen on the Overview page
 */
class GameGeekListsOverviewAdapter(
    val fragment: NavFragment,
    private val boardGameModel: BoardGameModel,
    private val geekListsModel: GameGeekListsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The four view type values are distinct, and onCreateViewHolder treats any value it does not
     * match as a header.
     */
    private var viewTypeGeekList = 0
    private val viewTypeTotalRow = 1
    private val viewTypeHeader = 2
    private val viewTypeNoResults = 3

    /**
     * Starts empty and is only replaced when the model holds a non-null list, so a null value
     * keeps the previous lists instead of clearing them.
     */
    private var geekLists: List<GameGeekList> = ArrayList<GameGeekList>()
    private val geekListsIconResId = R.drawable.gf_view_list

    init {
        setHasStableIds(true)
        processParams()
    }

    private fun processParams() {
        val list = geekListsModel.lists.value
        if (list != null) {
            geekLists = list
        }
    }

    fun update() {
        processParams()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeGeekList) {
            val binding = ListItemGameGeekListDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GeekListViewHolder(binding)
        } else if (viewType == viewTypeTotalRow) {
            val binding = ListItemWithIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TypeTotalViewHolder(binding)
        } else if (viewType == viewTypeNoResults) {
            val binding = ListItemDataRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NoResultsViewHolder(binding)
        } else {
            val binding =
                ListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeekListViewHolder) {
            // List rows start after the total row and the header, so position 2 maps to index 0
            // and position 4 maps to index 2.
            holder.bind(geekLists.get(position - 2))
        } else if (holder is TypeTotalViewHolder) {
            // The count is read through boardGameModel's own geekListsModel, not the
            // geekListsModel passed to the constructor; a null count shows as an empty string.
            val geekListCount = boardGameModel.geekListsModel.totalListCount.value?.toString() ?: ""
            holder.bind(
                "All GeekLists",
                geekListCount,
                geekListsIconResId
            ) {
                // The pushed fragment gets this game's objectId and objectType, with false as its
                // third argument.
                fragment.pushFragment(
                    GameGeekListsFragment.newInstance(
                        boardGameModel.objectId,
                        boardGameModel.objectType,
                        false
                    )
                )
            }
        } else if (holder is NoResultsViewHolder) {
            holder.bind("No results")
        } else if (holder is HeaderViewHolder) {
            holder.bind("Hot GeekLists")
        }
    }

    override fun getItemCount(): Int {
        // There is always room for at least one row after the two fixed rows: no lists gives 3
        // rows (total, header, "No results"), and 5 lists give 7 rows.
        return max(1, geekLists.size) + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeTotalRow
            1 -> viewTypeHeader
            else -> {
                // Positions 2 and beyond are geek lists, or the single "No results" row when the
                // snapshot is empty.
                if (geekLists.size == 0) viewTypeNoResults
                else viewTypeGeekList
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so the total row is always 0 and the header is always 1.
        return position.toLong()
    }

    inner class GeekListViewHolder internal constructor(val binding: ListItemGameGeekListDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameGeekList) {
            with(binding) {
                title = item.title
                author = item.userName
                val timestamp = item.postDate
                dateTimeText = Utility.formatTimestamp(Utility.parseTimestampString(timestamp), TimestampFormat.relative)
                thumbCountText = Utility.formatStat(item.numRecommend)
                itemCountText = Utility.formatStat(item.numItems)
                // A new nested images adapter is created on every bind, replacing whatever adapter
                // a recycled row held before.
                val adapter = GameGeekListItemImagesAdapter(fragment, item)
                recyclerView.adapter = adapter
                executePendingBindings()
                // The click opens the list's href under the site root, as in the full geek lists
                // screen.
                listItem.setOnClickListener { InternalLinks.linkTo(fragment, "https://bellefen.com${item.href}") }
            }
        }
    }

    inner class HeaderViewHolder internal constructor(val binding: ListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // Only the label is set here; the header text is fixed by onBindViewHolder.
            this.binding.label = item
        }
    }

    inner class NoResultsViewHolder internal constructor(val binding: ListItemDataRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.label = item
        }
    }

    inner class TypeTotalViewHolder internal constructor(val binding: ListItemWithIconBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: String, value: String, iconResId: Int, action: () -> Unit) {
            with(binding) {
                this.label = label
                this.value = value
                // requireContext throws if the fragment is not attached, so this row must be bound
                // while the fragment is attached.
                this.iconSrc = ContextCompat.getDrawable(fragment.requireContext(), iconResId)
                // The click runs whatever action the caller passed in, which for the total row
                // pushes the full lists fragment.
                listItem.setOnClickListener { action() }
            }
        }
    }
}
