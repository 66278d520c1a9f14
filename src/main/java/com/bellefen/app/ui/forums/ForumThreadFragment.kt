/*
 * Displays a forum thread as a scrolling list with pull-to-refresh, a share and draft menu, and
 * per-item headers that stay pinned while a tall item scrolls past. The ForumThreadModel is either
 * passed to the constructor or built in onCreate from the thread id in the arguments bundle, which
 * the companion factories fill in. onCreate registers the compose-post launcher, onCreateView
 * inflates the binding and wires model observers, and onViewCreated builds the layout manager,
 * adapter and header-pinning scroll listener. The binding exists only between onCreateView and
 * onDestroyView, so the view code must run inside that window.
 */
package com.bellefen.app.ui.forums

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentForumThreadBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.PreloadingLinearLayoutManager
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility

class ForumThreadFragment() : NavFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentForumThreadBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private lateinit var forumThreadAdapter: ForumThreadAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var loadReplies = true
    /**
     * Stays null until onCreate registers it, so the adapter and the draft menu both null-check
     * it; both share the result callback set up in onCreate.
     */
    private var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null

    // sticky header positioning
    private var defaultHeaderYSet = false
    /**
     * Placeholder until the first header view is seen in onScrolled; from then on every header is
     * reset to that first measured y.
     */
    private var defaultHeaderY = 17f
    /**
     * The pinning thresholds below are raw pixels, not dp, so their effect varies with screen
     * density.
     */
    private val topPositionTrigger = -20
    private val heightTrigger = 600
    private val scrollHeaderAwayTrigger = 490
    private val scrollAwaySpeed: Float = 1.5f
    private var totalScrolled = 0
    /**
     * Holds the header views currently pulled out of their resting position, so they can be put
     * back once another item reaches the top.
     */
    private val viewsToReset = mutableSetOf<RelativeLayout>()
    private var showArticleDetailId = 0
    private var draftMenuItem: MenuItem? = null
    private var density = 1.5f
    /**
     * Read once when the fragment is created, so changing the preference only affects fragments
     * created later.
     */
    private var stickyHeadersEnabled: Boolean = Preferences.getSharedPreferenceBool("stickyHeadersInThreads", true)
    private lateinit var forumThreadModel: ForumThreadModel

    init {
        if (this::forumThreadModel.isInitialized) {
            forumThreadModel.loadData()
        }
    }

    /**
     * Used by the factory when a model already exists; a fragment recreated through the
     * no-argument constructor rebuilds its model from the arguments in onCreate instead.
     */
    constructor(forumThreadModel: ForumThreadModel) : this() {
        this.forumThreadModel = forumThreadModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing thread id reads as 0, which is passed to the model as null below.
        val threadId = arguments?.getInt(ARG_THREAD_ID) ?: 0
        loadReplies = arguments?.getBoolean(ARG_LOAD_REPLIES)?: false
        showArticleDetailId = arguments?.getInt(ARG_SHOW_ARTICLE_DETAILS_ID, 0)?: 0
        // Only builds a model when the constructor did not supply one, so a passed-in model keeps
        // its loaded state.
        if (!this::forumThreadModel.isInitialized) {
            this.forumThreadModel = ForumThreadModel(
                null,
                if (threadId == 0) null else threadId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                )
        }

        // Must be registered in onCreate, before the fragment starts. On RESULT_OK with a nonzero
        // newArticleId, the model focuses that article and refreshes.
        composePostActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val i = result.data
                if (i != null && i.hasExtra("newArticleId")) {
                    val articleIdToFocus = i.getIntExtra("newArticleId", 0)
                    if (articleIdToFocus != 0) {
                        forumThreadModel.focusArticleId = articleIdToFocus
                        forumThreadModel.refresh(false)
                    }
                    // The subscribe request is only reached when the result carries newArticleId.
                    // On success, subscribed is posted as true and the previous blocked value is
                    // kept.
                    if (i.getBooleanExtra("isSubbed", false)) {
                        SubscriptionHelper.subscribe(this, SubscriptionObjectType.threads, threadId) { subscribed: Boolean ->
                            if (subscribed)
                                forumThreadModel.subscriptionState.postValue(
                                    SubscriptionState(
                                        true,
                                        forumThreadModel.subscriptionState.value?.blocked
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForumThreadBinding.inflate(inflater, container, false)

        val rootView = binding.root
        swipeRefreshLayout = binding.swipeContainer
        swipeRefreshLayout?.setOnRefreshListener(this)
        // Uses the subject only if the thread is already loaded when the view is built; otherwise
        // the title is "Thread".
        title = forumThreadModel.forumThread.value?.subject ?: "Thread"
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)

        // If the thread has not loaded yet, the event is logged with id 0 and an empty name.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to "thread_article_list",
                AnalyticsParameterName.itemID to (forumThreadModel.forumThread.value?.threadId ?: 0),
                AnalyticsParameterName.itemName to (forumThreadModel.forumThread.value?.subject ?: ""),
            )
        )

        // Mark the thread as viewed
        forumThreadModel.forumThread.observe(viewLifecycleOwner) { it?.markViewed() }

        // Converts the 15dp breadcrumb padding used in onScrolled into pixels.
        density = resources.displayMetrics.density

        ForumThreadModel.draftsUpdated.observe(viewLifecycleOwner) {
            // The draft item is visible only when loadDraft returns a draft for the loaded
            // thread's id. The safe call covers the case where the menu has not been created yet.
            draftMenuItem?.isVisible = forumThreadModel.forumThread.value?.threadId?.let { ForumThreadModel.loadDraft(it) } != null
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda returns a pixel value only while an article is focused: the current scroll
        // offset or 500, whichever is larger. For example, an offset of 1200 gives 1200 and an
        // offset of 100 gives 500; with no focus it returns null.
        layoutManager = PreloadingLinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            if (forumThreadModel.focusArticleId != null) Integer.max(500, binding.recyclerView.computeVerticalScrollOffset()) else null
        }
        binding.recyclerView.layoutManager = layoutManager

        forumThreadAdapter = ForumThreadAdapter(this, composePostActivityLauncher, binding.recyclerView, forumThreadModel)
        binding.recyclerView.adapter = forumThreadAdapter
        // Only a true value stops the refresh spinner and re-enables swipe; false leaves both
        // unchanged.
        forumThreadModel.articlesLoaded.observe(viewLifecycleOwner) { articlesLoaded ->
            if (articlesLoaded) {
                swipeRefreshLayout?.isRefreshing = false
                swipeRefreshLayout?.isEnabled = true
            }
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrolled += dy

                if (stickyHeadersEnabled) {
                    // Only the topmost attached child is examined, since only its header can be
                    // pinned.
                    val childAt = layoutManager.getChildAt(0)
                    val childTop = childAt?.top ?: 0

                    // Breadcrumbs: is the xml inflated?
                    var breadcrumbSizeHeightPx = 0
                    if (childAt != null) {
                        val breadcrumbs = childAt.findViewById<LinearLayout>(R.id.breadCrumb)

                        if (breadcrumbs != null && breadcrumbs.visibility == View.VISIBLE) {
                            // Breadcrumbs are visible, so we need their height
                            breadcrumbSizeHeightPx = breadcrumbs.height + (15 * density).toInt()
                        }
                    }
                    // With no child the bottom defaults to 500, but headerView is then null, so
                    // nothing is moved.
                    val childBottom = childAt?.bottom ?: 500

                    // Sticky Banner: is it in the view?
                    var containsStickyBanner = false
                    var bannerHeight = 0
                    val headerView: RelativeLayout?
                    if (childAt != null) {
                        val stickyBanner = childAt.findViewById<View>(R.id.inlinePostBanner)

                        if (stickyBanner != null && stickyBanner.visibility == View.VISIBLE) {
                            // Since there's an inline post banner, I should replace "bottom" with bottom - bannerSize
                            containsStickyBanner = true
                            // The banner height is later subtracted from childBottom, so the
                            // header stops pinning above the banner.
                            bannerHeight = stickyBanner.height
                        }
                        headerView = childAt.findViewById<RelativeLayout>(R.id.headerView)
                    } else {
                        headerView = null
                    }
                    if (headerView != null) {
                        // The resting y is captured only once, from the first header seen, and is
                        // then reused for every row.
                        if (!defaultHeaderYSet) {
                            defaultHeaderY = headerView.y
                            defaultHeaderYSet = true
                        }
                        // Main logic
                        if (childTop < topPositionTrigger - breadcrumbSizeHeightPx
                            && (if (containsStickyBanner) (childBottom - bannerHeight) else childBottom) - childTop > heightTrigger
                        ) {
                            // Animate the header container away
                            val newPos = (childTop * -1) + defaultHeaderY + topPositionTrigger - breadcrumbSizeHeightPx
                            // Pins when the child's top is above -20 minus the breadcrumb height
                            // and its usable height exceeds 600. Example: top -300, bottom 400, no
                            // banner or breadcrumbs, default y 17 gives newPos = 300 + 17 - 20 =
                            // 297. Because 400 is below 490, y becomes 297 - 1.5 × 90 = 162, so
                            // the header slides away 1.5px for each pixel the bottom drops.
                            headerView.y = if ((if (containsStickyBanner) (childBottom - bannerHeight) else childBottom) < scrollHeaderAwayTrigger)
                                newPos - (scrollAwaySpeed * (scrollHeaderAwayTrigger - (if (containsStickyBanner) (childBottom - bannerHeight) else childBottom))).toFloat()
                            else newPos
                            // Raised so the pinned header draws over the content; the loop below
                            // resets it to 0.
                            headerView.elevation = 1f
                            viewsToReset.add(headerView)
                        } else {
                            // Animate it back for all intents and purposes
                            headerView.y = defaultHeaderY
                            // Once the item no longer qualifies, it is dropped from the set along
                            // with being reset.
                            viewsToReset.remove(headerView)
                        }
                    }
                    // Remove all sticky headers not on top currently
                    for (headerViews in viewsToReset) {
                        // Reference comparison: every displaced header except the one on the
                        // current top item goes back to the default y and zero elevation.
                        if (headerView !== headerViews) {
                            headerViews.y = defaultHeaderY
                            headerViews.elevation = 0f
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        // Attached once per view creation; with sticky headers off and no focused article, the
        // listener is never added.
        if (stickyHeadersEnabled || (forumThreadModel.focusArticleId != null)) binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun scrollToTop() {
        val lm = binding.recyclerView.layoutManager as? LinearLayoutManager
        // With no LinearLayoutManager, the position counts as 0 and a plain smooth scroll is used.
        if ((lm?.findFirstVisibleItemPosition() ?: 0) < 5) {
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            // Jumps close to the top first, so the animation crosses at most five items. For
            // example, from position 120 it jumps to 5 and then animates to 0.
            binding.recyclerView.scrollToPosition(5)
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.forum_thread_menu, menu)
        draftMenuItem = menu.findItem(R.id.menu_item_draft)
        // Repeats the draftsUpdated rule because the menu can be created after that observer has
        // already fired.
        draftMenuItem?.isVisible = forumThreadModel.forumThread.value?.threadId?.let { ForumThreadModel.loadDraft(it) } != null
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_item_share -> {
                // Anchors the popup to the toolbar view for the share item; if that view is
                // missing or not an ActionMenuItemView, no popup appears but the click is still
                // consumed.
                val actionMenuItemView: ActionMenuItemView? =
                    requireActivity().findViewById<View>(R.id.menu_item_share) as? ActionMenuItemView

                if (actionMenuItemView != null) {
                    // Prepare the context from the fragment and the anchor from the view
                    val context = requireContext()
                    val anchorView = actionMenuItemView

                    val popup = PopupMenu(context, anchorView)
                    // The popup item ids 0, 1 and 2 (Menu.NONE, FIRST, FIRST + 1) select browser,
                    // share and clipboard in the listener below.
                    popup.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "View in Browser")
                    popup.menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, "Share Thread…")
                    // The clipboard option is offered only once the thread has loaded.
                    if (forumThreadModel.forumThread.value != null) popup.menu.add(Menu.NONE, Menu.FIRST + 1, Menu.FIRST + 1, "Copy to Links Clipboard")

                    popup.setOnMenuItemClickListener {
                        // The URL is computed at click time, not when the popup is built.
                        val url = forumThreadModel.threadUrl()
                        when (it.itemId) {
                            Menu.NONE -> {
                                pushFragment(WebBrowserFragment.newInstance(url))
                            }

                            Menu.FIRST -> {
                                Utility.shareUrl(requireContext(), url)
                            }

                            Menu.FIRST + 1 -> {
                                // If the thread value has become null by then, nothing is added.
                                forumThreadModel.forumThread.value?.run {
                                    LinksClipboard.addItem(
                                        LinksClipboardItem(
                                            objectType = "thread",
                                            objectId = threadId,
                                            searchType = SearchType.boardgame,
                                            name = subject,
                                        )
                                    )
                                }
                            }
                        }
                        true
                    }

                    popup.show()
                }
                return true
            }
            // This branch falls through to the super call at the end, so it returns that result
            // rather than true.
            item.itemId == R.id.menu_item_draft -> {
                val threadId = forumThreadModel.forumThread.value?.threadId
                val forumId = forumThreadModel.forumThread.value?.forumUid
                val launcher = composePostActivityLauncher

                if (launcher != null) {
                    // Needs both ids from the loaded thread; if the launcher is null, nothing
                    // happens and no toast is shown.
                    if (threadId != null && forumId != null) {
                        ComposePostActivity.launchForArticle(
                            requireContext(),
                            launcher,
                            forumId,
                            threadId,
                            null,
                            null,
                            null,
                            false,
                            forumThreadModel.subscriptionState.value?.subscribed == true
                        )
                    } else {
                        Toast.makeText(requireContext(), "Could not launch Compose Post activity.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // The spinner is cleared later by the articlesLoaded observer, not here.
        forumThreadModel.refresh(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed; any later
        // binding access throws.
        _binding = null
    }

    companion object {
        private const val ARG_THREAD_ID = "threadId"
        private const val ARG_LOAD_REPLIES = "loadReplies"
        private const val ARG_SHOW_ARTICLE_DETAILS_ID = "showArticleDetailsId"
        fun newInstance(forumThreadModel: ForumThreadModel, loadReplies: Boolean = false, showArticleDetailsId: Int = 0): ForumThreadFragment {
            // Prefers the model's own threadId and falls back to the loaded thread's id, so the
            // arguments can rebuild the model after recreation.
            return createInstance(forumThreadModel, forumThreadModel.threadId ?: forumThreadModel.forumThread.value?.threadId, loadReplies, showArticleDetailsId)
        }
        fun newInstance(threadId: Int?, loadReplies: Boolean = false, showArticleDetailsId: Int = 0): ForumThreadFragment {
            return createInstance(null, threadId, loadReplies, showArticleDetailsId)
        }
        /**
         * With no model, the no-argument constructor is used and onCreate builds the model from
         * the arguments.
         */
        private fun createInstance(forumThreadModel: ForumThreadModel?, threadId: Int?, loadReplies: Boolean, showArticleDetailsId: Int): ForumThreadFragment {
            val fragment: ForumThreadFragment =
                if (forumThreadModel == null) {
                    ForumThreadFragment()
                } else {
                    ForumThreadFragment(forumThreadModel)
                }

            val arguments = Bundle()
            // A null id leaves the key out, and onCreate then reads it as 0.
            if (threadId != null) {
                arguments.putInt(ARG_THREAD_ID, threadId)
            }
            arguments.putBoolean(ARG_LOAD_REPLIES, loadReplies)
            arguments.putInt(ARG_SHOW_ARTICLE_DETAILS_ID, showArticleDetailsId)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
