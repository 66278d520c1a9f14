/*
 * Drives the list for one forum thread: a header row, a pager row above and below the posts, a
 * status message row, and one row per loaded article, all fed from a shared ForumThreadModel.
 * Observers registered in init swap in each new article list or thread and reset the
 * scroll-to-focus state, while pager holders add their own observers on bind and drop them when
 * recycled. Article rows report finished loads through a callback, which keeps pulling the list
 * back to the model's focus article until that article has loaded and a three second timer has run
 * out. The header menu, title editing and page input push changes into the model or through
 * PostArticleHelper, and rebind rows once the results arrive.
 */
package com.bellefen.app.ui.forums

import android.app.AlertDialog
import android.content.Intent
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.databinding.ListItemForumArticleBinding
import com.bellefen.app.databinding.ListItemForumThreadHeaderBinding
import com.bellefen.app.databinding.ListItemForumThreadMessageBinding
import com.bellefen.app.databinding.ListItemForumThreadsPagerBinding
import com.bellefen.app.databinding.SquareBulletBinding
import com.bellefen.app.databinding.ThreadHeaderPathItemBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.geeklists.RollsFragment
import com.bellefen.app.util.PostArticleHelper
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility
import java.text.DecimalFormat
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * recyclerView is kept for scrolling to the focus article and for posting work back to the main
 * thread from the timer task.
 */
class ForumThreadAdapter(val fragment: NavFragment,
                         private val composePostActivityLauncher: ActivityResultLauncher<Intent>?,
                         private var recyclerView: RecyclerView,
                         val forumThreadModel: ForumThreadModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Snapshot of the model's article list, replaced only by the articles observer in init;
     * getItemCount and the article lookups read it rather than the live value.
     */
    private var mArticles: List<ForumArticle>

    /**
     * Row types for the fixed rows. Article rows do not use viewTypeArticle directly; it is the
     * base added to their position in getItemViewType.
     */
    private val viewTypeHeader = 0
    private val viewTypePager = 1
    private val viewTypeMessage = 3
    private val viewTypeArticle = 20

    /**
     * Formats page numbers for the pager buttons with the default locale's grouping, so 1234 shows
     * as "1,234" in a US locale.
     */
    private val countFormatter = DecimalFormat.getNumberInstance()
    /**
     * Set by the timer three seconds after the first finished article load, and cleared when a new
     * article list arrives; while it is false, binds keep scrolling to the focus article.
     */
    var scrolledToFocusArticle = false
    /**
     * Set once the article whose id equals focusArticleId reports that it finished loading;
     * together with scrolledToFocusArticle it ends the forced scrolling.
     */
    private var focusArticleLoaded = false

    /**
     * Created on the first bind of an article while a focus article is set, and cleared when a new
     * article list arrives, so the 3 second cutoff runs once per article list.
     */
    private var stopScrollingToFocussedItemTimer: Timer? = null

    /**
     * Ripple background resolved from the theme in init, or null if the theme does not resolve the
     * attribute; only clickable path items get it.
     */
    private var inactiveButtonBgResId: Int? = null

    /**
     * Header row: binds the thread to the layout, sets up the subscribe, bookmark and thumb
     * buttons, builds the overflow menu and rebuilds the forum path breadcrumbs on every bind.
     */
    inner class ForumThreadHeaderViewHolder(val binding: ListItemForumThreadHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.forumThreadModel = forumThreadModel
            // The subscription and bookmark buttons need the thread id, so they are set up only
            // once the thread has loaded.
            forumThreadModel.forumThread.value?.let {
                SubscriptionHelper.setupLargeSubscriptionButton(fragment, binding.subscribeButton, SubscriptionObjectType.threads, it.threadId, forumThreadModel.subscriptionState)
                SubscriptionHelper.setupLargeBookmarkButton(fragment, binding.bookmarkButton, SubscriptionObjectType.threads, it.threadId, forumThreadModel.bookmarkState)
            }

            binding.moreButton.setOnClickListener {
                val menu = PopupMenu(fragment.requireContext(), it).apply {
                    // Edit Title is added only when the signed-in user created the thread; takeIf
                    // yields null otherwise, so the add call is skipped. Item ids 0, 1 and 2 are
                    // what the click listener below switches on.
                    menu.takeIf { AppUser.shared.loggedIn() && AppUser.shared.userId == forumThreadModel.forumThread.value?.creatorId }?.add(Menu.NONE, 0, 0, "Edit Title")
                    menu.add(Menu.NONE, 1, 1, "Dice Rolls")
                    menu.add(Menu.NONE, 2, 2, "Wrong Forum")
                }
                // Returning true marks the menu click as handled for every item.
                menu.setOnMenuItemClickListener { mi ->
                    if (mi.itemId == 0) {
                        // The edit field starts with the current subject, and the save and cancel
                        // listeners are set again each time Edit Title is chosen.
                        binding.titleEditText.setText(forumThreadModel.forumThread.value?.subject)
                        binding.editTitleView.animateVisibility(true, 52, onEnd = {
                            binding.titleEditText.requestFocus()
                        })
                        binding.titleEditCancelButton.setOnClickListener {
                            binding.titleEditText.clearFocus()
                            Utility.hideKeyboard(fragment.context, binding.root)
                            binding.editTitleView.animateVisibility(false, 52)
                        }
                        binding.titleEditSaveButton.setOnClickListener {
                            val newTitle = binding.titleEditText.text.toString()
                            AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(AnalyticsParameterName.itemName to "thread_edit_title_button"))

                            PostArticleHelper.changeTitle(fragment.lifecycleScope, forumThreadModel, newTitle) { success: Boolean, message: String? ->
                                fragment.lifecycleScope.launch(Dispatchers.Main) {
                                    if (success) {
                                        binding.titleEditText.clearFocus()
                                        Utility.hideKeyboard(fragment.context, binding.root)
                                        // The subject is changed locally, so the header and
                                        // fragment title show the new text without reloading the
                                        // thread; the header is rebound only after the edit view
                                        // has finished hiding.
                                        forumThreadModel.forumThread.value?.subject = newTitle
                                        binding.editTitleView.animateVisibility(false, 52, onEnd = {
                                            notifyItemChanged(0)
                                            fragment.title = forumThreadModel.forumThread.value?.subject ?: "Thread"
                                        })
                                    } else {
                                        Toast.makeText(fragment.requireContext(), "Renaming title failed: $message", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    } else if (mi.itemId == 1) {
                        fragment.pushFragment(RollsFragment.newInstance(forumThreadModel))
                    } else if (mi.itemId == 2) {
                        // A confirmation dialog comes first; the report is sent only from the
                        // Report button, and its result is shown in a second dialog.
                        AlertDialog.Builder(fragment.requireContext())
                                .setTitle("Report Wrong Forum")
                                .setMessage("Report this thread as posted to the wrong forum?")
                                .setPositiveButton("Report") { _, _ ->
                                    PostArticleHelper.reportWrongForum(fragment.lifecycleScope, forumThreadModel) { success: Boolean, message: String? ->
                                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                                            if (success) {
                                                AlertDialog.Builder(fragment.requireContext())
                                                        .setTitle("Report Wrong Forum")
                                                        .setMessage("Report submitted.")
                                                        .setPositiveButton(R.string.alert_ok_button, null)
                                                        .create().show()
                                            } else {
                                                AlertDialog.Builder(fragment.requireContext())
                                                        .setTitle("Report Failed")
                                                        .setMessage("Reporting failed, reason: " + (message ?: "unknown"))
                                                        .setPositiveButton(R.string.alert_ok_button, null)
                                                        .create().show()
                                            }
                                        }
                                    }
                                }
                                .setNeutralButton(R.string.alert_cancel_button, null)
                                .create().show()
                    }
                    true
                }
                menu.show()
            }
            forumThreadModel.thumbsTipsModel.displayInBindings(forumThreadModel, binding.thumbButton, null, null, fragment, fragment.viewLifecycleOwner)
            binding.executePendingBindings()

            // Breadcrumbs are rebuilt from scratch on each bind, so old views are removed before
            // the new ones are added.
            binding.pathItems.removeAllViews()
            forumThreadModel.pathItems.value?.let { list ->
                var ago = 0
                for (item in list) {
                    // ago is checked before it is incremented, so a bullet goes before every item
                    // but the first; three path items give item, bullet, item, bullet, item.
                    if (ago++ > 0) {
                        val mbinding = SquareBulletBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                        binding.pathItems.addView(mbinding.root)
                    }
                    val mbinding = ThreadHeaderPathItemBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                    binding.pathItems.addView(mbinding.root)
                    mbinding.itemText.text = item.title
                    // Clickable items get the clickable text style and the theme ripple, and open
                    // the thread list for their forum when forumInfo is set; other items show in
                    // the root style and do nothing on tap.
                    TextViewCompat.setTextAppearance(mbinding.itemText, if (item.clickable()) R.style.Path_Clickable else R.style.Path_Root)
                    if (item.clickable()) {
                        inactiveButtonBgResId?.let { resId ->
                            mbinding.itemText.setBackgroundResource(resId)
                        }
                        mbinding.itemText.setOnClickListener {
                            item.forumInfo?.let { forumInfo ->
                                fragment.pushFragment(ForumThreadsFragment.newInstance(ForumModel(forumInfo)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pager row, used both above and below the posts; it shows page buttons, a post count label,
     * and a page number field that replaces the buttons when a gap button is tapped.
     */
    inner class ForumThreadsPagerViewHolder(val binding: ListItemForumThreadsPagerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stored so that pageCountObserver can redraw the pager for the same position it was bound
         * at.
         */
        private var isBottomPager = false

        /**
         * A page count change redraws the buttons with animation and refreshes the label.
         */
        private val pageCountObserver = Observer<Any?> {
            updatePager(isBottomPager, true)
            updateStatusLabel()
        }

        private val labelObserver = Observer<Any?> {
            updateStatusLabel()
        }

        /**
         * isBottomPager is true for the row after the articles and false for the row at position
         * 1.
         */
        fun bind(isBottomPager: Boolean) {
            this.isBottomPager = isBottomPager
            updatePager(isBottomPager, false)
            binding.bottomDivider.setVisibility(if (isBottomPager) View.GONE else View.VISIBLE)

            // These observers refresh the pager and label when page count, articles or total count
            // change after bind. Those from an earlier bind are removed first.
            unbind()
            forumThreadModel.pageCount.observe(fragment.viewLifecycleOwner, pageCountObserver)

            forumThreadModel.articles.observe(fragment.viewLifecycleOwner, labelObserver)

            forumThreadModel.articleCount.observe(fragment.viewLifecycleOwner, labelObserver)
        }

        fun unbind() {
            forumThreadModel.pageCount.removeObserver(pageCountObserver)
            forumThreadModel.articles.removeObserver(labelObserver)
            forumThreadModel.articleCount.removeObserver(labelObserver)
        }

        /**
         * Builds the count text, "1 post" for one and "N posts" otherwise, or empty while the
         * count is unknown.
         */
        fun updateStatusLabel() {
            val count = forumThreadModel.articleCount.value
            val countText = when (count) {
                null -> ""
                1 -> "1 post"
                else -> "$count posts"
            }
            binding.statusLabel1.text = countText
            binding.statusLabel2.text = countText
            // Both labels get the same text, but the first is then hidden, so only statusLabel2
            // shows it.
            binding.statusLabel1.visibility = View.GONE
        }

        /**
         * Runs as a main-thread coroutine, so it can be called from observers and binds alike; it
         * sets the row visibility, places the active page marker and then fills the seven page
         * buttons.
         */
        fun updatePager(isBottomPager: Boolean, animate: Boolean) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val visibility: Int
                var animate = animate
                if (isBottomPager) {
                    // The bottom pager shows only when there is more than one page and more than
                    // one article on this page; for example, a page count of 3 with a single
                    // article on the page hides it.
                    visibility = if ((forumThreadModel.pageCount.value ?: 0 > 1) && (forumThreadModel.articles.value?.size ?: 0 > 1)) View.VISIBLE else View.GONE
                    // When the row's visibility flips there is nothing to slide from, so the
                    // marker is placed directly.
                    if (visibility != binding.pagerView.visibility) animate = false
                    binding.pagerView.setVisibility(visibility)
                } else {
                    // The top pager shows as soon as the thread has at least one post.
                    visibility = if ((forumThreadModel.articleCount.value ?: 0 > 0)) View.VISIBLE else View.GONE
                    if (visibility != binding.pagerView.visibility) animate = false
                    binding.pagerView.setVisibility(visibility)
                }
                val pagerIds = forumThreadModel.getPagerIds()
                // With fewer than two page ids there is nothing to switch to; INVISIBLE hides the
                // buttons but keeps their space.
                if (pagerIds.size < 2) {
                    binding.pagerList.setVisibility(View.INVISIBLE)
                    return@launch
                }
                binding.pagerList.setVisibility(View.VISIBLE)
                val pageId = forumThreadModel.pageId.value
                // Fewer than seven pager ids throw on the index lookups, which leaves no active button
                var active = try {
                    if (pageId == pagerIds[0])
                        binding.pager1
                    else if (pageId == pagerIds[1])
                        binding.pager2
                    else if (pageId == pagerIds[2])
                        binding.pager3
                    else if (pageId == pagerIds[3])
                        binding.pager4
                    else if (pageId == pagerIds[4])
                        binding.pager5
                    else if (pageId == pagerIds[5])
                        binding.pager6
                    else if (pageId == pagerIds[6])
                        binding.pager7
                    else null
                } catch (e1: Throwable) {
                    null
                }
                // The marker is 2 px wider than the active button and as tall as the first button.
                // With no active button the width is WRAP_CONTENT, which is -2, plus 2, giving a
                // marker of zero width at x of -1.
                val rparms = RelativeLayout.LayoutParams((active?.width
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT) + 2,
                        binding.pager1.height)
                binding.activeMarker.setLayoutParams(rparms)
                // The animated path shifts 1 px left. The direct path below shifts the same 1 px.
                if (animate) binding.activeMarker.animate().x(((active?.x ?: 0F) - 1))
                        .setInterpolator(DecelerateInterpolator()).duration = 200 else {
                    val xpos = ((active?.x ?: 0F) - 1)
                    binding.activeMarker.setX(xpos)
                }
                // Button n shows page id n-1. The first button has no separator in front of it;
                // each later button shows or hides its separator along with itself.
                updatePagerButton(pagerIds, 0, binding.pager1, null)
                updatePagerButton(pagerIds, 1, binding.pager2, binding.separator1)
                updatePagerButton(pagerIds, 2, binding.pager3, binding.separator2)
                updatePagerButton(pagerIds, 3, binding.pager4, binding.separator3)
                updatePagerButton(pagerIds, 4, binding.pager5, binding.separator4)
                updatePagerButton(pagerIds, 5, binding.pager6, binding.separator5)
                updatePagerButton(pagerIds, 6, binding.pager7, binding.separator6)
            }
        }

        /**
         * Shows the button and its separator only when the page list has an entry at this index,
         * and hides both otherwise; tapping opens that page, or the page number field for a gap
         * entry.
         */
        fun updatePagerButton(pageIds: List<Int>, index: Int, pager: Button, separator: View?) {
            if (pageIds.size > index) {
                pager.setVisibility(View.VISIBLE)
                separator?.setVisibility(View.VISIBLE)
                // A page id of 0 stands for a gap in the page list
                pager.setText(if (pageIds[index] == 0) "\u2026" else countFormatter.format(pageIds[index].toLong()))
                // pageIds and index are captured per button, so each listener refers to the list
                // from the call that created it.
                pager.setOnClickListener {
                    if (pageIds[index] == 0) {
                        binding.pagerList.setVisibility(View.GONE)
                        binding.pageInputView.setVisibility(View.VISIBLE)
                        binding.pageInputText.requestFocus()
                        // The field's action label is tied to the custom action id 66, which the
                        // listener below matches as one of its submit conditions.
                        binding.pageInputText.setImeActionLabel("Go", 66)
                        // The IME next action, the Go action or an Enter key-down submits, and
                        // true consumes the event. Other keys fall through.
                        binding.pageInputText.setOnEditorActionListener { _, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == 66 ||
                                    event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                                handlePageInput()
                                true
                            } else false
                        }
                        // The Go button submits the same way as the keyboard action.
                        binding.pageInputButton.setOnClickListener { handlePageInput() }
                    } else forumThreadModel.setPageId(pageIds[index])
                }
            } else {
                pager.setVisibility(View.GONE)
                separator?.setVisibility(View.GONE)
            }
        }

        /**
         * Reads the typed page number, clamps it into 1 through the page count and opens that
         * page, then always swaps the field back for the buttons.
         */
        private fun handlePageInput() {
            binding.pageInputText.clearFocus()
            Utility.hideKeyboard(fragment.context, binding.root)
            // Text that is not a whole number opens no page, but the views are still restored
            // below.
            binding.pageInputText.text.toString().toIntOrNull()?.let {
                var input = it
                // Clamping: with 12 pages, 0 becomes 1 and 40 becomes 12. If the page count is
                // unknown it counts as 0, so any input above 0 becomes 1.
                if (input < 1) input = 1
                if (input > (forumThreadModel.pageCount.value ?: 0))
                    input = forumThreadModel.pageCount.value ?: 1
                binding.pageInputText.setText(input.toString())
                forumThreadModel.setPageId(input)
            }
            binding.pageInputView.setVisibility(View.GONE)
            binding.pagerList.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Status row under the top pager that explains deleted or locked content.
     */
    inner class ForumThreadMessageViewHolder(val binding: ListItemForumThreadMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // All four notices are hidden first, since the holder may show notices from an
                // earlier bind.
                allPostsDeletedMessage.visibility = View.GONE
                originalPostDeletedMessage.visibility = View.GONE
                allRepliesPreservedBelowMessage.visibility = View.GONE
                lockedInformation.visibility = View.GONE
                forumThreadModel.forumThread.value?.let {
                    // Deletion notices apply only to page 1 of a loaded thread.
                    if (forumThreadModel.pageId.value == 1) {
                        // An empty list counts as all posts deleted only after the articles have
                        // finished loading, so an empty list that is still loading shows nothing.
                        // A list whose first article is not the first post means the opening post
                        // was removed.
                        if ((forumThreadModel.articles.value?.size
                                        ?: 0 == 0) && (forumThreadModel.articlesLoaded.value == true))
                            allPostsDeletedMessage.visibility = View.VISIBLE
                        else if (forumThreadModel.articles.value?.size ?: 0 > 0 &&
                                forumThreadModel.articles.value?.firstOrNull()?.firstPost != true) {
                            originalPostDeletedMessage.visibility = View.VISIBLE
                            allRepliesPreservedBelowMessage.visibility = View.VISIBLE
                        }
                    }
                }
                // The lock text depends on whether a thread is loaded: the thread-locked message
                // with a thread, the comments-disabled message without one.
                if (forumThreadModel.forumThread.value?.locked == true ||
                        forumThreadModel.commentsLocked == true) {
                    lockedInformation.visibility = View.VISIBLE
                    lockedMessage.text = fragment.getString(
                            if (forumThreadModel.forumThread.value != null)
                                R.string.this_thread_is_locked
                            else
                                R.string.comments_have_been_disabled)
                }
            }
        }
    }

    init {
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
        mArticles = forumThreadModel.articles.value ?: ArrayList()
        // Keep at most two recycled views of this type in the pool
        (recyclerView.recycledViewPool).setMaxRecycledViews(1, 2)

        // A new article list restarts the focus-article scrolling: both flags clear and any
        // running cutoff timer is cancelled, so the next finished load starts a fresh 3 second
        // window.
        forumThreadModel.articles.observe(fragment.viewLifecycleOwner, Observer {
            scrolledToFocusArticle = false
            focusArticleLoaded = false
            stopScrollingToFocussedItemTimer?.cancel()
            stopScrollingToFocussedItemTimer = null
            mArticles = it
            notifyDataSetChanged()
            // The range starts at the message row at position 2 and spans it plus one row per
            // article; for 5 articles that is positions 2 to 7.
            notifyItemRangeChanged(2, mArticles.size + 1)
        })

        // Any thread change renames the fragment, with "Thread" while there is no subject, and
        // rebinds every row.
        forumThreadModel.forumThread.observe(fragment.viewLifecycleOwner, Observer {
            fragment.title = forumThreadModel.forumThread.value?.subject ?: "Thread"
            notifyDataSetChanged()
        })

        // resolveAttribute returns false when the theme lacks the attribute, which leaves
        // inactiveButtonBgResId null.
        val tv = TypedValue()
        if (fragment.requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true)) {
            inactiveButtonBgResId = tv.resourceId
        }
    }

    /**
     * Types 0, 1 and 3 map to the fixed rows; every other type is an article row, since articles
     * get a type of their own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeHeader) {
            val binding = ListItemForumThreadHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ForumThreadHeaderViewHolder(binding)
        }
        if (viewType == viewTypePager) {
            val binding = ListItemForumThreadsPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ForumThreadsPagerViewHolder(binding)
        }
        if (viewType == viewTypeMessage) {
            val binding = ListItemForumThreadMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ForumThreadMessageViewHolder(binding)
        }
        val binding = ListItemForumArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ForumArticleViewHolder(fragment, forumThreadModel, binding, composePostActivityLauncher)
    }

    /**
     * Article rows get the list index, position minus 3, and a loadFinished callback that keeps
     * the focus article in view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ForumArticleViewHolder)
            holder.bind(getArticleItem(position), recyclerView, position - 3,
                    loadFinished = { articleId: Int ->
                        if (forumThreadModel.focusArticleId != null) {
                            // Only the first finished load of an article list starts the timer, as
                            // later binds find it already set.
                            if (stopScrollingToFocussedItemTimer == null) {
                                val timer = Timer()
                                stopScrollingToFocussedItemTimer = timer
                                // After 3 seconds scrolledToFocusArticle is set, so binds stop
                                // forcing the list back to the focus article. The task runs on the
                                // Timer's thread, ends the Timer and sets the flag on the main thread.
                                timer.schedule(timerTask {
                                    timer.cancel()
                                    // If a new article list replaced the timer before this post
                                    // runs, the identity check keeps the old task from marking the
                                    // new list as scrolled.
                                    recyclerView.post { if (stopScrollingToFocussedItemTimer === timer) scrolledToFocusArticle = true }
                                }, 3000)
                            }
                            // Each load that finishes before both flags are set jumps the list
                            // straight to the focus article again, since loads above it can change
                            // row heights and move it.
                            if (!scrolledToFocusArticle || !focusArticleLoaded) {
                                if (forumThreadModel.focusArticleId != null && articleId == forumThreadModel.focusArticleId) {
                                    focusArticleLoaded = true
                                }
                                scrollToItem(forumThreadModel.focusArticleId, false)
                            }
                        }
                    })
        else if (holder is ForumThreadHeaderViewHolder)
            holder.bind()
        else if (holder is ForumThreadsPagerViewHolder)
            // Only the top pager sits at position 1, so any later pager position is the bottom
            // one.
            holder.bind(position > 1)
        else if (holder is ForumThreadMessageViewHolder)
            holder.bind()
    }

    /**
     * Converts a focus article id to its adapter position and scrolls there; an id that is null or
     * not in mArticles leaves the scroll as it is.
     */
    private fun scrollToItem(focusArticleId: Int?, animated: Boolean = true) {
        focusArticleId ?: return
        var newPosition = -1
        (mArticles.indexOfFirst { it.articleId == (focusArticleId) }).also { newPosition = it }
        if (newPosition > -1) {
            // Articles start after the header, top pager and message rows, so list index 4 becomes
            // position 7.
            newPosition += 3
            if (animated) {
                recyclerView.smoothScrollToPosition(newPosition)
            } else {
                recyclerView.scrollToPosition(newPosition)
            }
        }
    }

    /**
     * Pager observers are tied to the fragment's view lifecycle, not to the holder, so they are
     * removed here to stop a recycled row from redrawing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ForumThreadsPagerViewHolder) holder.unbind()
    }

    /**
     * Four fixed rows plus the articles: header, top pager, message and bottom pager. An empty
     * list gives 4 rows, with the bottom pager at position 3.
     */
    override fun getItemCount() = mArticles.size + 4

    /**
     * Returns null for the three leading rows and for any position past the last article, such as
     * the bottom pager.
     */
    private fun getArticleItem(position: Int): ForumArticle? {
        if (position < 3)
            return null
        val idx = position - 3
        return if (idx < mArticles.size) mArticles[idx] else null
    }

    /**
     * Articles get position plus 20, so each article row has a type of its own and is never reused
     * for another position; position 3 is type 23, above the fixed types 0, 1 and 3. The last
     * position is checked before that, so the bottom pager keeps type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeHeader
        else if (position == 1) viewTypePager
        else if (position == 2) viewTypeMessage
        else if (position == itemCount - 1) viewTypePager
        else position + viewTypeArticle
    }

    /**
     * The position itself serves as the id, so a row keeps its id only as long as it keeps its
     * position.
     */
    override fun getItemId(position: Int) = position.toLong()
}
