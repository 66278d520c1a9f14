/*
 * Shows a flat list of geek lists taken from GameGeekListsModel, one identical row layout per
 * list. The adapter keeps its own snapshot of the model's lists, read at construction and again
 * whenever update() is called, so a change in the model is only shown after update(). Each time a
 * row is bound, the adapter reports that position back to the model through viewingListAt. Tapping
 * a row opens the list's href on the app's site through InternalLinks.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GameGeekList
import com.bellefen.app.databinding.ListItemGameGeekListBinding
import com.bellefen.app.model.GameGeekListsModel
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

class GameGeekListsAdapter(
    val fragment: NavFragment,
    private val gameGeekListsModel: GameGeekListsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Snapshot of the model's lists; a null model value becomes an empty list, so the row count is
     * 0 rather than a crash.
     */
    private var mGeekLists: List<GameGeekList>

    /**
     * getItemViewType returns viewTypeImage for every position, so onCreateViewHolder always
     * inflates the same row layout.
     */
    private val viewTypeImage = 1
    private val viewTypeHeader = 2

    init {
        mGeekLists = gameGeekListsModel.lists.value ?: emptyList()
        // Item ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    fun update() {
        mGeekLists = gameGeekListsModel.lists.value ?: emptyList()
        // Replaces the snapshot and rebinds every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListItemGameGeekListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GameGeekListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GameGeekListViewHolder) {
            holder.bind(mGeekLists.get(position))
            // Called on every bind, including rebinds after scrolling back, so the model can see
            // the same position more than once.
            gameGeekListsModel.viewingListAt(position)
        }
    }

    override fun getItemCount(): Int {
        return mGeekLists.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class GameGeekListViewHolder internal constructor(val binding: ListItemGameGeekListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameGeekList) {
            with(binding) {
                title = item.title
                // A missing user name is shown as "N/A".
                author = item.userName ?: "N/A"
                val timestamp = item.postDate
                // The post date string is parsed and then formatted as a relative time.
                dateTimeText = Utility.formatTimestamp(
                    Utility.parseTimestampString(timestamp), TimestampFormat.relative
                )
                thumbCountText = Utility.formatStat(item.numRecommend)
                itemCountText = Utility.formatStat(item.numItems)
                // Pushes the new binding values into the views at once, so a recycled row never
                // shows the previous item's text.
                executePendingBindings()
                listItem.setOnClickListener {
                    // The item's href is appended to the site root, for example "/geeklist/5"
                    // becomes the full site URL ending in "/geeklist/5".
                    InternalLinks.linkTo(fragment, "https://bellefen.com${item.href}")
                }
            }
        }
    }
}
