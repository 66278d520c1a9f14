/*
 * Builds the forum overview list for a single object: a header card for the object, its first
 * forums, a collapsible "More" group with the remaining forums, and then a section of recent
 * threads. Forum lists come from ForumsModel and threads from ForumModel. The adapter observes
 * both through LiveData and redraws the whole list whenever either one emits. Row positions are
 * computed from the sizes of mainForums and moreForums, from the moreCollapsed flag and from the
 * current thread count. So getItemCount, getItemViewType, getThreadItem and the index math in
 * onBindViewHolder must all agree on the same row layout. Tapping a row pushes a new fragment, and
 * the header's post button opens a forum picker that starts ComposePostActivity.
 */
package com.bellefen.app.ui.forums

import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.ForumThread
import com.bellefen.app.databinding.ListItemForumHeaderBinding
import com.bellefen.app.databinding.ListItemForumInsetRowBinding
import com.bellefen.app.databinding.ListItemForumRowBinding
import com.bellefen.app.databinding.ListItemForumThreadBinding
import com.bellefen.app.databinding.ListItemSectionHeaderBinding
import com.bellefen.app.databinding.ObjectForumHeaderBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.model.ThingModel
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.observeUntilLoaded
import kotlin.math.max

class ObjectForumsAdapter(
    val fragment: NavFragment,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>?,
    private val objectModel: BggObjectModel,
    private var forumsModel: ForumsModel,
    private var recentThreadsModel: ForumModel,
    private var linkToObject: Boolean,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids run from 0 to 5, each one more than the last, so every row kind gets a
     * distinct id.
     */
    private var viewTypeForum = 0
    private val viewTypeForumMore = viewTypeForum + 1
    private val viewTypeHeader = viewTypeForumMore + 1
    private val viewTypeHeaderMore = viewTypeHeader + 1
    private val viewTypeHeaderRecentThreads = viewTypeHeaderMore + 1
    private val viewTypeThread = viewTypeHeaderRecentThreads + 1

    /**
     * Number of forums shown ungrouped; the same value splits the forum list into mainForums and
     * moreForums.
     */
    private val MAIN_COUNT = 6
    private val moreHeader = "More"
    private val recentThreadsHeader = "Recent threads"
    private val activeThreadsHeader = "Active threads"
    private val topThreadsHeader = "Top threads"
    /**
     * Starts collapsed, so the "More" forums take no rows until their header is tapped.
     */
    private var moreCollapsed = true
    private val thingModel: ThingModel
    private var mainForums: List<ForumInfo>
    private var moreForums: List<ForumInfo>

    /**
     * The lists are filled from whatever the model already holds, so the first layout has data
     * before loadData finishes; each later forums emission recomputes the split.
     */
    init {
        // Stable ids require getItemId to return the same id for the same item across data
        // changes.
        setHasStableIds(true)
        thingModel = ThingModel(objectModel.objectId, objectModel.objectType.queryString())
        mainForums = forumsModel.mainForums(MAIN_COUNT)
        moreForums = forumsModel.moreForums(MAIN_COUNT)
        forumsModel.loadData()
        forumsModel.forums.observe(lifecycleOwner) {
            mainForums = forumsModel.mainForums(MAIN_COUNT)
            moreForums = forumsModel.moreForums(MAIN_COUNT)
            // A full refresh is used because a new forum split changes every later row position.
            notifyDataSetChanged()
        }
        // Thread changes move no rows above the threads section, but the item count still changes.
        recentThreadsModel.threads.observe(lifecycleOwner) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeHeader -> ObjectForumHeaderViewHolder(ObjectForumHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewTypeForum -> ForumViewHolder(ListItemForumRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewTypeForumMore -> MoreForumViewHolder(ListItemForumInsetRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewTypeHeaderMore -> MoreHeaderViewHolder(ListItemForumHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewTypeHeaderRecentThreads -> RecentThreadsHeaderViewHolder(ListItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ForumThreadViewHolder(ListItemForumThreadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ForumViewHolder -> {
                // Main forums start at position 1, just after the object header, so position 1
                // maps to index 0.
                holder.bind(mainForums[position - 1])
            }
            is MoreForumViewHolder -> {
                // The offset skips the object header, the main forums and the "More" header; with
                // 6 main forums, position 8 maps to index 0.
                holder.bind(moreForums[position - (mainForums.size + 2)])
            }
            is ObjectForumHeaderViewHolder -> {
                holder.bind()
            }
            is MoreHeaderViewHolder -> {
                holder.bind(moreHeader)
            }
            is RecentThreadsHeaderViewHolder -> {
                // The header text follows the stored sort, defaulting to active when nothing is
                // stored; any sort other than top or active is labelled "Recent threads".
                val sort = ForumSort.valueOf(Preferences.getSharedPreferenceString("lastForumSort", ForumSort.active.name))
                if (sort == ForumSort.top) {
                    holder.bind(topThreadsHeader)
                } else if (sort == ForumSort.active) {
                    holder.bind(activeThreadsHeader)
                } else {
                    holder.bind(recentThreadsHeader)
                }
            }
            is ForumThreadViewHolder -> {
                // May be null when the thread list has not loaded or the index is past its end;
                // bind receives it as nullable.
                val threadItem = getThreadItem(position)
                holder.bind(fragment, threadItem, showSource = false, showForumTitle = true, forumTitleInline = false)
            }
        }
    }

    override fun getItemCount(): Int {
        val headerCount = 1
        val mainCount = mainForums.size
        // A collapsed group still shows its header row, but only if there is at least one extra
        // forum.
        val moreCount = if (moreCollapsed) 0 else moreForums.size
        val moreHeaderCount = if (moreForums.isEmpty()) 0 else 1
        val recentHeaderCount = 1
        // Null thread data counts as zero rows, so before loading the list ends with the threads
        // section header.
        val recentThreadCount = recentThreadsModel.threads.value?.size ?: 0
        return headerCount + mainCount + moreHeaderCount + moreCount + recentHeaderCount + recentThreadCount
    }

    private fun getThreadItem(position: Int): ForumThread? {
        val headerCount = 1
        val mainCount = mainForums.size
        val moreCount = if (moreCollapsed) 0 else moreForums.size
        val moreHeaderCount = if (moreForums.isEmpty()) 0 else 1
        val recentHeaderCount = 1
        // Subtracting every row above the threads gives the thread index; with 6 main forums, a
        // collapsed "More" and position 9, 9 - (1 + 6 + 1 + 0 + 1) = 0. The value is clamped at 0
        // so earlier positions never produce a negative index.
        val threadCount = max(0, position - (headerCount + mainCount + moreHeaderCount + moreCount + recentHeaderCount))
        recentThreadsModel.threads.value?.let { threads ->
            return if (threadCount < threads.size) threads[threadCount] else null
        }
        return null
    }

    /**
     * Thread rows use their threadId, falling back to the position when the thread is missing; all
     * other rows use their position.
     */
    override fun getItemId(position: Int): Long {
        if (getItemViewType(position) == viewTypeThread) {
            return getThreadItem(position)?.threadId?.toLong() ?: position.toLong()
        }
        return position.toLong()
    }

    // Rows: object header, main forums, optional "More" header with its forums, recent threads header, threads.
    override fun getItemViewType(position: Int): Int {
        val mainCount = mainForums.size
        val moreCount = if (moreCollapsed) 0 else moreForums.size
        val moreHeaderCount = if (moreForums.isEmpty()) 0 else 1

        // Checks run in row order; each branch returns, so later ranges only need to be right for
        // positions that reach them.
        if (position == 0) return viewTypeHeader

        val mainRange = 1..mainCount

        if (position in mainRange) {
            return viewTypeForum
        } else if (position == mainRange.last + 1 && moreHeaderCount > 0) {
            return viewTypeHeaderMore
        }

        // With the header present, this range starts at the header's position, which has already
        // returned, so extra forums occupy the next moreCount positions. With 6 main forums and 3
        // expanded extras, the range is 7..10 and the extras are at 8 to 10. When collapsed, the
        // range is 7..7 and the threads header falls at 8.
        val moreRange = (mainRange.last + moreHeaderCount)..(mainRange.last + moreHeaderCount + moreCount)

        if (position in moreRange) {
            return viewTypeForumMore
        } else if (position == moreRange.last + 1) {
            return viewTypeHeaderRecentThreads
        }

        // Every position past the threads section header is a thread row, including positions that
        // getThreadItem cannot fill.
        return viewTypeThread
    }

    inner class ForumViewHolder(val binding: ListItemForumRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ForumInfo) {
            binding.label = item.title
            binding.value = "${item.numThreads ?: 0}"

            // Each forum opens its own thread list, built from a new ForumModel for that
            // ForumInfo.
            binding.listItem.setOnClickListener { fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(item), objectModel = objectModel)) }
        }
    }

    inner class MoreForumViewHolder(val binding: ListItemForumInsetRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ForumInfo) {
            binding.label = item.title
            binding.value = "${item.numThreads ?: 0}"

            binding.listItem.setOnClickListener { fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(item), objectModel = objectModel)) }
        }
    }

    inner class MoreHeaderViewHolder(val binding: ListItemForumHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.label = header
            binding.collapsed = moreCollapsed

            binding.headerItem.setOnClickListener {
                // Flipping the flag changes getItemCount and every position after the group, so
                // the whole list is redrawn.
                moreCollapsed = !moreCollapsed
                notifyDataSetChanged()
            }
        }
    }

    inner class ObjectForumHeaderViewHolder(val binding: ObjectForumHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.linkToObject = linkToObject
            binding.forumTitle = objectModel.objectType.forumTitle(fragment.requireContext())

            // A cached name is shown at once; otherwise objectModel's name fills in until
            // thingModel emits a thing, whose name then replaces it.
            thingModel.thing.value?.let { binding.name = it.name } ?: run {
                binding.name = objectModel.name
                thingModel.thing.observe(lifecycleOwner) { binding.name = it.name }
            }

            (objectModel as? BoardGameModel)?.let { gameModel ->
                binding.objectImageView.visibility = View.VISIBLE
                binding.entityImageView.viewItem.visibility = View.GONE

                // Shows the current bitmap, or a placeholder, before any load completes.
                update(binding, gameModel.largeGameImage.value?.image)

                if (gameModel.largeGameImage.value?.dataLoaded == false) gameModel.loadImage(large = true)

                // Each emission either draws the loaded image or, if it is not yet loaded, asks
                // for the large image again.
                gameModel.largeGameImage.observeUntilLoaded(lifecycleOwner) {
                    if (it.dataLoaded) {
                        update(binding, it.image)
                    } else {
                        gameModel.loadImage(large = true)
                    }
                }
            } ?: (objectModel as? EntityModel)?.let { entityModel ->
                binding.objectImageView.visibility = View.GONE
                binding.entityImageView.viewItem.visibility = View.VISIBLE

                update(entityModel.entityImage.value?.image, entityModel)

                if (entityModel.entityImage.value?.dataLoaded == false) entityModel.loadImage()

                // Same pattern as the board game image, using the entity's own image and
                // loadImage.
                entityModel.entityImage.observeUntilLoaded(lifecycleOwner) {
                    if (it.dataLoaded) {
                        update(it.image, entityModel)
                    } else {
                        entityModel.loadImage()
                    }
                }
            }

            binding.postButton.setOnClickListener {
                val menu = PopupMenu(fragment.requireContext(), binding.postButton)

                // Id 0 belongs to the disabled title entry, so forum entries get ids from 1 upward
                // in list order.
                var itemId = 0
                menu.menu.add(0, itemId++, 0, "Pick a Forum").isEnabled = false

                forumsModel.moreForums(0).forEach { info ->
                    menu.menu.add(0, itemId, itemId, info.title)
                    itemId++
                }

                menu.setOnMenuItemClickListener { item ->
                    if (item.itemId > 0) {
                        // The list is fetched again on click, so the id maps back only if
                        // moreForums(0) returns the same order it did when the menu was built.
                        val forumInfo = forumsModel.moreForums(0)[item.itemId - 1]

                        if (composePostActivityLauncher != null) {
                            ComposePostActivity.launchForNewThread(
                                fragment.requireContext(),
                                composePostActivityLauncher,
                                forumInfo.objectType.name,
                                forumInfo.objectId,
                                forumInfo.forumId,
                                forumInfo.title,
                                forumInfo.title == "Rules",
                                forumInfo.title == "Reviews",
                                forumInfo.title == "Sessions"
                            )
                        } else {
                            Toast.makeText(fragment.requireContext(), "Could not launch Compose Post activity.", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Returning true marks every click as handled, including the disabled title
                    // entry.
                    true
                }

                menu.show()
            }

            // Without linkToObject, neither the title nor the overlay gets a click listener, so
            // the header stays non-navigating.
            if (linkToObject) {
                binding.titleItem.setOnClickListener {
                    // Nothing happens while the thing has not loaded, because there is no url to
                    // follow yet.
                    thingModel.thing.value?.let { thing -> InternalLinks.linkTo(fragment, thing.url) }
                }
                binding.overlay.setOnClickListener {
                    thingModel.thing.value?.let { thing -> InternalLinks.linkTo(fragment, thing.url) }
                }
            }
        }

        /**
         * Falls back to the placeholder drawable for a null bitmap, so recycled views never keep
         * an old image.
         */
        private fun update(binding: ObjectForumHeaderBinding, objectImage: Bitmap?) {
            if (objectImage != null) {
                binding.objectImageView.setImageBitmap(objectImage)
            } else {
                binding.objectImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }

        private fun update(image: Bitmap?, entityModel: EntityModel) {
            binding.entityImageView.setEntity(entityModel.entity.value)
            // The entity value comes from entityModel at call time and may be null if the entity
            // has not loaded.
            EntityModel.updateEntityImage(binding.entityImageView, entityModel.entity.value, image)
        }
    }

    inner class RecentThreadsHeaderViewHolder(val binding: ListItemSectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.header = header
            binding.subtitle = null
            binding.button = fragment.getString(R.string.button_see_all)

            // "See all" hands over the same recentThreadsModel, so the pushed screen starts from
            // the threads already loaded here.
            binding.buttonSeeAll.setOnClickListener { fragment.pushFragment(ForumThreadsFragment.newInstance(recentThreadsModel, objectModel = objectModel)) }
        }
    }
}
