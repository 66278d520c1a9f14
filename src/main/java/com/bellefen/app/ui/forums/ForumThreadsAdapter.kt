/*
 * Shows a forum's threads in a RecyclerView as one header row, a top pager row, one row per thread
 * and a bottom pager row. The thread list comes from forumModel.threads, and every change redraws
 * all rows. The header holder drives the sort buttons, the subscribe and post buttons, and the
 * forum or object title and image. Both pager holders turn forumModel.getPagerIds() into up to
 * seven page buttons plus a typed page input, and both report choices back through
 * forumModel.setPageId. Each holder observes ForumModel LiveData, so loading state, forum info,
 * page and count changes reach the views without a new bind.
 */
package com.bellefen.app.ui.forums

import android.content.Intent
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumThread
import com.bellefen.app.databinding.ListItemForumThreadBinding
import com.bellefen.app.databinding.ListItemForumThreadsHeaderBinding
import com.bellefen.app.databinding.ListItemForumThreadsPagerBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * displaySortOptions and displayHeaderButtons go to the header binding, and showSource,
 * showForumTitle and forumTitleInline go to each thread row's bind.
 */
class ForumThreadsAdapter(
    val fragment: NavFragment,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>?,
    private val forumModel: ForumModel,
    private val objectModel: BggObjectModel?,
    private val lifecycleOwner: LifecycleOwner,
    private val displaySortOptions: Boolean,
    private val displayHeaderButtons: Boolean,
    private val showForumTitle: Boolean,
    private val forumTitleInline: Boolean,
    private val showLastActiveDate: Boolean,
    private val showSource: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three values are the only view types that getItemViewType returns, and
     * onCreateViewHolder switches on them.
     */
    private val viewTypeHeader: Int = 0
    private val viewTypePager: Int = 1
    private val viewTypeThread: Int = 2
    private var countFormatter: NumberFormat = DecimalFormat.getNumberInstance()
    /**
     * Starts from the model's current thread list, or an empty list if it has not loaded yet, so
     * getItemCount is valid before the first observer call.
     */
    private var mThreads: List<ForumThread> = forumModel.threads.value ?: ArrayList()
    /**
     * Stays null when the theme does not resolve selectableItemBackground.
     */
    private var inactiveButtonBgResId: Int? = null

    init {
        // Stable ids come from getItemId, which uses the thread id for thread rows and the
        // position for the three fixed rows.
        setHasStableIds(true)
        // The whole list is swapped and every row is redrawn, because thread positions are offset
        // by the header and top pager and the bottom pager moves with the list size.
        forumModel.threads.observe(lifecycleOwner) {
            mThreads = it
            notifyDataSetChanged()
        }
        val outValue = TypedValue()
        // With resolveRefs set to true, a successful lookup leaves the drawable's resource id in
        // outValue.resourceId.
        if (fragment.requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
        ) {
            inactiveButtonBgResId = outValue.resourceId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than thread or header becomes a pager holder, so both pager rows
        // share one layout.
        return when (viewType) {
            viewTypeThread -> {
                val binding = ListItemForumThreadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumThreadViewHolder(binding)
            }
            viewTypeHeader -> {
                val binding = ListItemForumThreadsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumThreadsHeaderViewHolder(binding)
            }
            else -> {
                val binding = ListItemForumThreadsPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumThreadsPagerViewHolder(binding)
            }
        }
    }

    /**
     * A pager at position 1 is the top pager, and any later pager is the bottom one. For example,
     * with 3 threads the rows are header 0, top pager 1, threads 2 to 4, and bottom pager 5.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ForumThreadViewHolder -> {
                val item = getThreadItem(position)
                holder.bind(
                    fragment = fragment,
                    item = item,
                    showSource = showSource,
                    showForumTitle = showForumTitle,
                    forumTitleInline = forumTitleInline,
                )
            }

            is ForumThreadsHeaderViewHolder -> holder.bind()
            is ForumThreadsPagerViewHolder -> holder.bind(position > 1)
        }
    }

    override fun getItemCount(): Int {
        // Three fixed rows are added: the header, the top pager and the bottom pager. An empty
        // thread list still gives 3 rows.
        return mThreads.size + 3
    }

    /**
     * Positions 0 and 1 and the bottom pager position map to null. With 3 threads, position 2
     * gives index 0, and position 5 gives index 3, which is past the end and returns null.
     */
    private fun getThreadItem(position: Int): ForumThread? {
        return if (position < 2) {
            null
        } else {
            val pos = position - 2
            if (pos >= mThreads.size) null else mThreads[pos]
        }
    }

    /**
     * Fixed rows fall back to their position as the id, so the header is 0, the top pager is 1 and
     * the bottom pager is itemCount - 1.
     */
    override fun getItemId(position: Int): Long = getThreadItem(position)?.threadId?.toLong() ?: position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Position 1 is tested before itemCount - 1. With no threads, itemCount is 3, so position
        // 2 is the bottom pager and no thread rows appear.
        return when (position) {
            0 -> viewTypeHeader
            1, itemCount - 1 -> viewTypePager
            else -> viewTypeThread
        }
    }

    inner class ForumThreadsHeaderViewHolder(val binding: ListItemForumThreadsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The first bind of this holder registers its LiveData observers. Later binds, such as
         * those after each notifyDataSetChanged, only refresh the current values.
         */
        private var observing = false

        fun bind() {
            // Captured once per bind, so the post button's non-popup path uses the forum info from
            // the latest bind, not the info at click time.
            val forumInfo = forumModel.forumInfo.value
            val firstBind = !observing
            observing = true
            binding.displaySortOptions = displaySortOptions
            binding.displayHeaderButtons = displayHeaderButtons

            // The current value is applied at once, because the observer below is only added on
            // the first bind.
            binding.progressBar.isVisible = forumModel.busy.value == true
            if (firstBind) forumModel.busy.observe(binding.lifecycleOwner ?: lifecycleOwner) {
                binding.progressBar.isVisible = it
            }

            if (displayHeaderButtons) {
                // The forum id comes from the loaded forum info, or from forumInfoArg until that
                // info arrives.
                SubscriptionHelper.setupLargeSubscriptionButton(
                    fragment,
                    binding.subscribeButton,
                    SubscriptionObjectType.uforums,
                    (forumModel.forumInfo.value ?: forumModel.forumInfoArg).forumId,
                    forumModel.subscriptionState,
                )
            }

            binding.postButton.setOnClickListener {
                val forums = objectModel?.forums
                // The forum picker only appears when an object model with forums exists and the
                // loaded forum is the all-forums id. Menu item 0 is a disabled title, and items
                // 1..n map to moreForums(0) indexes 0..n-1.
                if (forums != null && forumModel.forumInfo.value?.forumId == ForumModel.FORUM_ID_ALL_FORUMS) {
                    val popupMenu = PopupMenu(fragment.requireContext(), binding.postButton)
                    popupMenu.menu.add(0, 0, 0, "Pick a Forum").isEnabled = false
                    var i = 0
                    val forumInforMore = forums.moreForums(0)
                    for (info in forumInforMore) {
                        ++i
                        popupMenu.menu.add(0, i, i, info.title)
                    }
                    popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                        if (item.itemId > 0) {
                            // The list is read again at click time, and the menu position is
                            // shifted back by one. Picking item 3, for example, reads
                            // moreForums(0)[2].
                            val info = forums.moreForums(0)[item.itemId - 1]
                            if (composePostActivityLauncher != null) {
                                ComposePostActivity.launchForNewThread(
                                    fragment.requireContext(),
                                    composePostActivityLauncher,
                                    info.objectType.name,
                                    info.objectId,
                                    info.forumId,
                                    info.title,
                                    info.title == "Rules",
                                    info.title == "Reviews",
                                    info.title == "Sessions"
                                )
                            } else {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    "Could not launch Compose Post activity.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Every menu click is reported as handled, including clicks on the
                        // disabled title item.
                        true
                    }
                    popupMenu.show()
                } else if (composePostActivityLauncher != null) {
                    // Every forumInfo field may be null here if the info had not loaded at bind
                    // time. The three flags are true only for an exact title match.
                    ComposePostActivity.launchForNewThread(
                        fragment.requireContext(),
                        composePostActivityLauncher,
                        forumInfo?.objectType?.name,
                        forumInfo?.objectId,
                        forumInfo?.forumId,
                        forumInfo?.title,
                        forumInfo?.title == "Rules",
                        forumInfo?.title == "Reviews",
                        forumInfo?.title == "Sessions")
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Could not launch Compose Post activity.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Without an object model, the title and subtitle follow forumInfo through an
            // observer, and the object image area stays hidden.
            if (objectModel == null) {
                binding.title = forumInfo?.title
                binding.subtitle = forumInfo?.description
                if (firstBind) forumModel.forumInfo.observe(binding.lifecycleOwner ?: lifecycleOwner) {
                    binding.title = it?.title
                    binding.subtitle = it?.description
                }
                binding.imageViewWrapper.isVisible = false
            } else {
                binding.title = objectModel.name
                binding.subtitle = null
                binding.imageViewWrapper.isVisible = true
                // Board games show the large image and hide the entity view. A loaded-but-empty
                // image falls back to the placeholder, and an unloaded one triggers
                // loadImage(true).
                if (objectModel is BoardGameModel) {
                    binding.imageViewWrapper.isVisible = true
                    binding.entityImageView.viewItem.isVisible = false
                    update(binding, objectModel.largeGameImage.value?.image)
                    if (objectModel.largeGameImage.value?.dataLoaded == false) {
                        objectModel.loadImage(true)
                    }
                    // This observer uses the adapter's lifecycleOwner, not the binding's. Each
                    // non-loaded emission requests the image again.
                    if (firstBind) objectModel.largeGameImage.observeUntilLoaded(lifecycleOwner) {
                        if (it.dataLoaded) {
                            update(binding, it.image)
                        } else {
                            objectModel.loadImage(true)
                        }
                    }
                } else if (objectModel is EntityModel) {
                    // Entities do the opposite of board games: the image wrapper is hidden and the
                    // entity view shows the entity's own image.
                    binding.imageViewWrapper.isVisible = false
                    binding.entityImageView.viewItem.isVisible = true
                    update(objectModel.entityImage.value?.image, objectModel)
                    if (objectModel.entityImage.value?.dataLoaded == false) {
                        objectModel.loadImage()
                    }
                    if (firstBind) objectModel.entityImage.observeUntilLoaded(lifecycleOwner) {
                        if (it.dataLoaded) {
                            update(it.image, objectModel)
                        } else {
                            objectModel.loadImage()
                        }
                    }
                }
            }
            // Applies the data-binding values now, instead of on the next frame.
            binding.executePendingBindings()

            // Launching on Dispatchers.Main posts updateSort to a later main-thread turn, after
            // this bind has returned.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                updateSort(false)
            }
        }

        /**
         * Hands both the current entity and its image to EntityModel.updateEntityImage. The entity
         * view's own entity field is set first.
         */
        private fun update(
            entityImage: Bitmap?,
            objectModel: EntityModel
        ) {
            binding.entityImageView.entity = objectModel.entity.value
            EntityModel.updateEntityImage(
                binding.entityImageView,
                objectModel.entity.value,
                entityImage
            )
        }

        /**
         * A null bitmap shows the placeholder drawable, so the view never keeps an image from an
         * earlier bind.
         */
        private fun update(binding: ListItemForumThreadsHeaderBinding, objectImage: Bitmap?) {
            if (objectImage != null) {
                binding.objectImageView.setImageBitmap(objectImage)
            } else {
                binding.objectImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
            }
        }

        fun updateSort(animate: Boolean = true) {
            // Any sort other than top or recent marks the active button.
            val activeButton = when {
                forumModel.sortType() == ForumSort.top -> binding.sortTop
                forumModel.sortType() == ForumSort.recent -> binding.sortRecent
                else -> binding.sortActive
            }

            // The marker is 2 dp wider than the active button and shifted left by 1 dp, so it
            // overhangs the button slightly.
            binding.activeMarker.layoutParams =
                RelativeLayout.LayoutParams(activeButton.width + (2 * fragment.resources.displayMetrics.density).toInt(), binding.sortTop.height)
            // On a screen with density 2, a 100 px button gives a 104 px marker placed 2 px left
            // of the button's x.
            val destX = activeButton.x - 1 * fragment.resources.displayMetrics.density

            // Clicks animate the marker over 200 ms, while the initial call from bind places it
            // directly.
            if (animate)
                binding.activeMarker.animate()
                    .x(destX)
                    .setInterpolator(DecelerateInterpolator())
                    .duration = 200
            else {
                binding.activeMarker.x = destX
            }

            // These calls only attach click listeners. Each click stores the sort type in the
            // model and then re-runs updateSort, which moves the marker with animation.
            updateSortButton(ForumSort.top, binding.sortTop)
            updateSortButton(ForumSort.recent, binding.sortRecent)
            updateSortButton(ForumSort.active, binding.sortActive)
        }

        private fun updateSortButton(
            sortType: ForumSort,
            pager: Button
        ) {
            pager.setOnClickListener {
                forumModel.setSortType(sortType)
                updateSort()
            }
        }
    }

    inner class ForumThreadsPagerViewHolder(val binding: ListItemForumThreadsPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The shared observer reads this field, so it always redraws with the role from the latest
         * bind.
         */
        private var bottomPager = false
        /**
         * One observer instance is reused across binds. LiveData ignores a repeat observe with the
         * same observer and owner, so rebinding does not stack callbacks.
         */
        private val pagerObserver = Observer<Any?> { updatePager(bottomPager) }

        fun bind(isBottomPager: Boolean) {
            // The bottom pager row is hidden only when there are no threads. The top pager row is
            // always shown.
            binding.pagerView.isVisible = !isBottomPager || mThreads.size != 0
            binding.bottomDivider.isVisible = !isBottomPager

            fragment.lifecycleScope.launch(Dispatchers.Main) {
                updatePager(isBottomPager, false)
            }
            bottomPager = isBottomPager
            // Any change to the load state, the total count or the current page redraws this
            // pager.
            forumModel.initialLoadDone.observe(binding.lifecycleOwner ?: lifecycleOwner, pagerObserver)
            forumModel.threadCount.observe(binding.lifecycleOwner ?: lifecycleOwner, pagerObserver)
            forumModel.pageId.observe(binding.lifecycleOwner ?: lifecycleOwner, pagerObserver)
        }

        private fun updateStatusLabel(pageCount: Int) {
            // More than four page buttons push the label onto two lines. For example, with 5 page
            // ids and a count of 1200 the label reads "1,200\nthreads" in the default number
            // format.
            val lineBreak = if (pageCount > 4) "\n" else " "
            // The checks run in order: loading, then a single thread on one page, then an unknown
            // total shown as the model's minimum with a plus sign, then the exact count.
            val text = if (forumModel.initialLoadDone.value == false) {
                "Loading…"
            } else if (pageCount < 2 && forumModel.threads.value?.size == 1) {
                "1${lineBreak}thread"
            } else if (forumModel.threadCount.value == null) {
                "${countFormatter.format(forumModel.minimumThreadCount())}+${lineBreak}threads"
            } else {
                "${countFormatter.format(forumModel.threadCount.value)}${lineBreak}threads"
            }
            binding.statusLabel1.text = text
            binding.statusLabel2.text = text
            // Both labels get the same text, but only statusLabel2 is left visible.
            binding.statusLabel1.isVisible = false
        }

        fun updatePager(isBottomPager: Boolean, animate: Boolean = true) {
            val pageIds = forumModel.getPagerIds()
            updateStatusLabel(pageIds.size)

            // The bottom pager's visibility is set from the page state. It needs at least two
            // pages and at least five loaded threads.
            if (isBottomPager) {
                binding.pagerView.isVisible =
                    pageIds.size >= 2 && (forumModel.threads.value?.size ?: 0) >= 5
            }
            // isInvisible keeps the list's layout space, unlike the isVisible = false used
            // elsewhere, so the row height stays the same.
            if (pageIds.size >= 2 && forumModel.threads.value != null) {
                binding.pagerList.isVisible = true

                // Fewer than seven page ids throw here, which leaves no active button
                val activeButton = runCatching {
                    when (forumModel.pageId.value) {
                        pageIds[0] -> binding.pager1
                        pageIds[1] -> binding.pager2
                        pageIds[2] -> binding.pager3
                        pageIds[3] -> binding.pager4
                        pageIds[4] -> binding.pager5
                        pageIds[5] -> binding.pager6
                        pageIds[6] -> binding.pager7
                        else -> null
                    }
                }.getOrDefault(null)
                // Unlike the sort marker, the marker is widened by raw pixels. With no active
                // button, WRAP_CONTENT (-2) plus 2 gives a zero-width marker at x -1.
                binding.activeMarker.layoutParams =
                    RelativeLayout.LayoutParams(
                        (activeButton?.width ?: RelativeLayout.LayoutParams.WRAP_CONTENT) + 2,
                        binding.pager1.height
                    )
                val destX = (activeButton?.x ?: 0f) - 1
                if (animate)
                    binding.activeMarker.animate()
                        .x(destX)
                        .setInterpolator(DecelerateInterpolator())
                        .duration = 200
                else {
                    binding.activeMarker.x =
                        (activeButton?.x ?: 0f) - 1
                }

                // There are seven fixed buttons, and only the first has no separator before it.
                // Buttons past the end of pageIds are hidden with their separators.
                updatePagerButton(pageIds, 0, binding.pager1, null)
                updatePagerButton(pageIds, 1, binding.pager2, binding.separator1)
                updatePagerButton(pageIds, 2, binding.pager3, binding.separator2)
                updatePagerButton(pageIds, 3, binding.pager4, binding.separator3)
                updatePagerButton(pageIds, 4, binding.pager5, binding.separator4)
                updatePagerButton(pageIds, 5, binding.pager6, binding.separator5)
                updatePagerButton(pageIds, 6, binding.pager7, binding.separator6)
            } else {
                binding.pagerList.isInvisible = true
            }
        }

        private fun updatePagerButton(
            pageIds: List<Int>,
            index: Int,
            pager: Button,
            separator: View?
        ) {
            if (pageIds.size > index) {
                pager.isVisible = true
                separator?.isVisible = true
                // The click handlers capture this call's pageIds list, so a later updatePager call
                // replaces them.
                pager.text = if (pageIds[index] == 0) "…" else countFormatter.format(pageIds[index])
                pager.setOnClickListener {
                    // A zero page id is the gap button that opens the page input
                    if (pageIds[index] == 0) {
                        binding.pagerList.isVisible = false
                        binding.pageInputView.isVisible = true
                        binding.pageInputText.setText("")
                        binding.pageInputText.requestFocus()
                        binding.pageInputText.setImeActionLabel("Go", EditorInfo.IME_ACTION_NEXT)
                        // Either the IME action or a hardware Enter key-down submits the page.
                        // Other key events fall through unhandled.
                        binding.pageInputText.setOnEditorActionListener { _, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_NEXT
                                || (event != null
                                        && event.keyCode == KeyEvent.KEYCODE_ENTER
                                        && event.action == KeyEvent.ACTION_DOWN)
                            ) {
                                handlePageInput()
                                return@setOnEditorActionListener true
                            }
                            false
                        }
                        binding.pageInputButton.setOnClickListener {
                            handlePageInput()
                        }
                    } else {
                        forumModel.setPageId(pageIds[index])
                    }
                }
            } else {
                pager.isVisible = false
                separator?.isVisible = false
            }
        }

        /**
         * Non-numeric input changes no page but still closes the input and shows the page list
         * again.
         */
        private fun handlePageInput() {
            binding.pageInputText.clearFocus()
            Utility.hideKeyboard(fragment.context, binding.root)
            binding.pageInputText.text?.toString()?.toIntOrNull()?.let {
                // The page is clamped to 1..endPage. For example, with endPage 12, an input of 40
                // becomes 12 and 0 becomes 1. With endPage null, any input becomes 1.
                var userPage = if (it < 1) 1 else it
                if (userPage > (forumModel.endPage ?: 0)) {
                    userPage = forumModel.endPage ?: 1
                }
                binding.pageInputText.setText(userPage.toString())
                forumModel.setPageId(userPage)
            }
            binding.pageInputView.isVisible = false
            binding.pagerList.isVisible = true
        }
    }
}
