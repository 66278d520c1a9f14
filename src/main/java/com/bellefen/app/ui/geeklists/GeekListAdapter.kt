/*
 * Drives a RecyclerView that shows either one page of a GeekList or the comment thread for the
 * list or for one of its items, chosen by viewComments and the model's showCommentsForItemId. Each
 * row's role comes from its position: getItemViewType, getItemCount, getGeekListItem,
 * getArticleIndex and the scroll helpers all use the same offsets, so changing the top rows means
 * changing them together. Data flows from GeekListModel and ForumThreadModel LiveData into mItems
 * and mArticles through observers that call notifyDataSetChanged. The inner view holders wire
 * buttons, menus, web views and images to those models. They share adapter state such as
 * isLoading, the collapsed-description flag and the rank/rating overlay toggle.
 */
package com.bellefen.app.ui.geeklists

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdPlacement
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.GeekListItemEditActivity
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.ListItemButtonBinding
import com.bellefen.app.databinding.ListItemForumArticleBinding
import com.bellefen.app.databinding.ListItemGeekListActionsBinding
import com.bellefen.app.databinding.ListItemGeekListCommentsBinding
import com.bellefen.app.databinding.ListItemGeekListHeaderBinding
import com.bellefen.app.databinding.ListItemGeekListItemBinding
import com.bellefen.app.databinding.ListItemGeekListMessageBinding
import com.bellefen.app.databinding.ListItemGeekListPagerBinding
import com.bellefen.app.databinding.ListItemSaleItemBinding
import com.bellefen.app.model.ArticleParserModel
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.forums.BrowseButtonViewHolder
import com.bellefen.app.ui.forums.ForumArticleTappableUserAdapter
import com.bellefen.app.ui.forums.ForumArticleViewHolder
import com.bellefen.app.ui.forums.RollsListAdapter
import com.bellefen.app.ui.games.CreateRollDialog
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.PostGeekListHelper
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.ThumbsTipsDetailsHelper
import com.bellefen.app.util.Utility
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

/**
 * The launcher parameters may be null. The add-comment buttons then show a toast and stop, while
 * the item editor falls back to a plain startActivity.
 */
class GeekListAdapter(
    internal var fragment: NavFragment,
    internal var recyclerView: RecyclerView,
    internal val geekListModel: GeekListModel,
    internal val viewComments: Boolean = false,
    private val linkToObject: Boolean = false,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>?,
    private val composePostActivityLauncherItem: ActivityResultLauncher<Intent>?,
    private val geekListItemEditActivityLauncher: ActivityResultLauncher<Intent>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type constants. viewTypeItem and viewTypeArticle also serve as bases that
     * getItemViewType adds to a row's position. Those rows therefore produce types of 10 and up,
     * which match none of these constants and reach the last branches of onCreateViewHolder.
     */
    private var viewTypeHeader = 0
    private val viewTypePager = 1
    private val viewTypeActions = 2
    private val viewTypeCommentsBar = 4
    private val viewTypeMessage = 5
    private val viewTypeBrowseButton = 6
    private val viewTypeItem = 7
    private val viewTypeArticle = 8
    /**
     * These two flags gate the repeated jump to the thread's focus article in onBindViewHolder.
     * Both are reset whenever a new item list arrives.
     */
    private var scrolledToFocusArticle = false
    private var focusArticleLoaded = false
    /**
     * Starts collapsed on a comments screen and expanded on the list screen. It is written only
     * through _setDescriptionCollapsed and read by configureExpandCollapseButtons.
     */
    private val _collapseDescription = MutableLiveData<Boolean>(viewComments)
    private val collapseDescription: LiveData<Boolean> = _collapseDescription
    /**
     * One flag for the whole adapter. Every bound item row observes it, so flipping it swaps rank
     * and rating on all rows at once.
     */
    private val toggleRatingOverlay = MutableLiveData<Boolean>(false)
    /**
     * Set from the animated argument each time a collapsed state is requested.
     */
    internal var animateDescriptionCollapsedChange = true
    /**
     * Filled with the header web view's height each time its page finishes loading.
     */
    internal var originalHeight: Int? = null
    /**
     * 300 scaled by the display density, which is 300 dp in pixels; at density 2.0 this gives 600.
     */
    internal val minHeight = 300 * fragment.resources.displayMetrics.density
    /**
     * Stays null until a pager's loading observer first writes it. updateStatus enables buttons
     * only when this is exactly false, so the pager buttons start disabled.
     */
    internal var isLoading: Boolean? = null
    /**
     * The lists the adapter renders. The observers replace them as a whole; nothing here edits
     * them in place.
     */
    private var mItems: List<GeekListItem>
    private var mArticles: List<ForumArticle>
    private var countFormatter: NumberFormat = DecimalFormat.getNumberInstance()
    /**
     * In comments mode this is the thread model the list model returns for comments, otherwise the
     * list's own thread model. The comments bar, the header details, the browse buttons and the
     * article holders all use whichever one is chosen here.
     */
    private val forumThreadModel: ForumThreadModel =
            if (viewComments) geekListModel.forumThreadModelForComments() else geekListModel.forumThreadModel
    /**
     * Holds the item whose add-comment button last launched the compose screen.
     */
    var commentingOnItem: GeekListItem? = null
    /**
     * _showLoading becomes true when a focus item id exists at observer setup, and false after
     * eight seconds or on any page change. _focusItemFound is reset to false on page changes; both
     * are exposed below typed as LiveData.
     */
    internal var _focusItemFound = MutableLiveData<Boolean>(false)
    internal var _showLoading = MutableLiveData<Boolean>(false)
    var focusItemFound: LiveData<Boolean> = _focusItemFound
    var showLoading: LiveData<Boolean> = _showLoading

    /**
     * Seeds both lists from the current LiveData values so the first layout pass has data before
     * any observer fires. Stable ids go with getItemId, which keys item rows by their item id.
     */
    init {
        mItems = geekListModel.geekListItems.value ?: mutableListOf()
        mArticles = if (viewComments) forumThreadModel.articles.value ?: arrayListOf() else emptyList()

        setHasStableIds(true)
        initObservers()
    }

    /**
     * Points the adapter at a new fragment and RecyclerView, then registers the observers again
     * against the new fragment's viewLifecycleOwner.
     */
    fun update(fragment: NavFragment, recyclerView: RecyclerView) {
        this.fragment = fragment
        this.recyclerView = recyclerView
        initObservers()
    }

    private fun initObservers() {
        // Every new item list resets the focus-article flags, redraws all rows and jumps to the
        // model's focus item without animation. scrollToItem does nothing in comments mode.
        geekListModel.geekListItems.observe(fragment.viewLifecycleOwner) {
            scrolledToFocusArticle = false
            focusArticleLoaded = false
            mItems = it
            notifyDataSetChanged()
            scrollToItem(geekListModel.focusListItemId,false)
        }

        // The loading indicator is raised only when there is an item to jump to; the timer below
        // clears it again.
        if (geekListModel.focusListItemId != null) {
            _showLoading.value = true
        }

        // Refreshes mArticles from the current value before observing, so a call coming from
        // update starts from the latest list.
        if (viewComments) {
            mArticles = forumThreadModel.articles.value ?: arrayListOf()
            forumThreadModel.articles.observe(fragment.viewLifecycleOwner) {
                mArticles = it
                notifyDataSetChanged()
            }
        } else {
            mArticles = emptyList()
        }

        // Each call starts a new Timer whose task runs off the main thread, hence postValue. After
        // 8000 ms the loading indicator is cleared whether or not the focus item was reached.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                _showLoading.postValue(false)
            }
        }, 8000)

        geekListModel.geekListBody.observe(fragment.viewLifecycleOwner) {
            // In comments mode the title names list or item comments, depending on
            // showCommentsForItemId. Otherwise it is the list's name, with a fixed label while the
            // body is still null.
            fragment.setTitle(if (viewComments) if (geekListModel.showCommentsForItemId == null) "GeekList Comments" else "GeekList Item Comments" else geekListModel.geekListBody.value?.name
                    ?: "GeekList")
            notifyDataSetChanged()
        }
    }

    /**
     * Article rows start after three fixed rows for list comments and four for item comments,
     * where the item row is extra; this matches getArticleIndex. Example: the focus article at
     * index 2 on an item's comment screen scrolls to row 6. An id not found in mArticles leaves
     * the scroll position alone.
     */
    private fun scrollToCommentItem(focusArticleId: Int?, animated: Boolean = true) {
        if (focusArticleId == null) return
        val position = mArticles.indexOfFirst { it.articleId == focusArticleId }
        if (position > -1) {
            val offsetPosition = position + if (geekListModel.showCommentsForItemId == null) 3 else 4
            recyclerView.layoutManager?.scrollToPosition(offsetPosition)
        }
    }

    /**
     * Items start at row 3, after the header, actions and top pager, so the item at index 0
     * scrolls to row 3. Nothing happens in comments mode, or when the id is null or not on the
     * current page.
     */
    fun scrollToItem(focusListItemId: Int?, animated: Boolean = true) {
        if (viewComments || focusListItemId == null) return
        val position = mItems.indexOfFirst { it.itemId == focusListItemId }
        if (position > -1) {
            val offsetPosition = position + 3
            recyclerView.layoutManager?.scrollToPosition(offsetPosition)
        }
    }

    /**
     * Builds a holder per view type. Types of 10 and up match no constant and fall through to the
     * end, where the mode decides between an article holder and an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeHeader) {
            val binding = ListItemGeekListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListHeaderViewHolder(binding)
        }
        if (viewType == viewTypePager) {
            val binding = ListItemGeekListPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListPagerViewHolder(binding)
        }
        if (viewType == viewTypeActions) {
            val binding = ListItemGeekListActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListActionsViewHolder(binding)
        }
        if (viewType == viewTypeCommentsBar) {
            val binding = ListItemGeekListCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListCommentsViewHolder(binding)
        }
        if (viewType == viewTypeBrowseButton) {
            val binding = ListItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BrowseButtonViewHolder(forumThreadModel, binding)
        }
        if (viewType == viewTypeMessage) {
            val binding = ListItemGeekListMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListMessageViewHolder(binding)
        }
        if (viewType == viewTypeItem) {
            val binding = ListItemGeekListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GeekListItemViewHolder(binding)
        }
        // Article rows exist only in comments mode. An article holder gets the item launcher when
        // one item's comments are shown, otherwise the list launcher.
        if (viewComments) {
            val binding = ListItemForumArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ForumArticleViewHolder(
                    fragment, forumThreadModel, binding,
                    if (geekListModel.showCommentsForItemId == null)
                        composePostActivityLauncher
                    else
                        composePostActivityLauncherItem
            )
        }

        val binding = ListItemGeekListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeekListItemViewHolder(binding)
    }

    /**
     * Dispatches on the holder's class, not on the view type. An item row is left unbound when its
     * position maps to no item. isLast compares the item with the page's final entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GeekListItemViewHolder) {
            val item = getGeekListItem(position)
            if (item != null)
                holder.bind(item, item == mItems.last(), position)
        } else if (holder is GeekListHeaderViewHolder) {
            holder.bind()
        } else if (holder is GeekListPagerViewHolder) {
            // The top pager sits at row 2, so only the bottom pager, which is always later,
            // receives true.
            holder.bind(position > 2)
        } else if (holder is GeekListActionsViewHolder) {
            holder.bind()
        } else if (holder is GeekListCommentsViewHolder) {
            holder.bind()
        } else if (holder is GeekListMessageViewHolder) {
            holder.bind()
        }

        if (holder is ForumArticleViewHolder) {
            // The article holder calls back with an article id. While a focus article is set, each
            // call scrolls to it again until the callback reports the focus article's own id; that
            // sets focusArticleLoaded and ends further scrolling.
            holder.bind(getArticleItem(position), recyclerView, getArticleIndex(position) ?: 0) {
                if (forumThreadModel.focusArticleId != null) {
                    if (!scrolledToFocusArticle || !focusArticleLoaded) {
                        scrolledToFocusArticle = true
                        if (it == forumThreadModel.focusArticleId) {
                            focusArticleLoaded = true
                        }
                        scrollToCommentItem(forumThreadModel.focusArticleId)
                    }
                }
            }
        } else if (holder is BrowseButtonViewHolder) {
            // Passes true only for the upper browse button, which sits just before the first
            // article.
            holder.bind(if (geekListModel.showCommentsForItemId == null) position == 2 else position == 3)
        }
    }

    /**
     * A missing body or a deleted list gives one message row. Comments mode has three fixed top
     * rows (four with the item row), the articles and one trailing browse button, so 10 list
     * comments make 14 rows. List mode has five fixed rows (header, actions, two pagers, comments
     * bar) plus the page's items, so 25 items make 30.
     */
    override fun getItemCount(): Int {
        if (geekListModel.geekListBody.value == null || geekListModel.isDeleted) {
            return if (geekListModel.notAllowed.value == true || geekListModel.isDeleted) {
                1
            } else {
                1
            }
        }

        if (viewComments) {
            return (if (geekListModel.showCommentsForItemId == null) 3 else 4) + mArticles.size + 1 };

        return 5 + mItems.size
    }

    /**
     * In comments mode only row 1 of an item's comment screen holds a list item, looked up through
     * the model. In list mode, rows from 3 map onto mItems. With 4 items, row 5 gives index 2 and
     * row 7, the bottom pager, gives null.
     */
    private fun getGeekListItem(position: Int): GeekListItem? {
        if (viewComments) {
            val geekListItemId = geekListModel.showCommentsForItemId
            if (geekListItemId != null && position == 1)
                return geekListModel.listItem(geekListItemId)

            return null
        }

        if (position < 3)
            return null

        return (position - 3)
            .takeIf { it < mItems.size }
            ?.let { mItems[it] }
    }

    /**
     * Returns null for header, bar and browse-button rows, and otherwise the article at the mapped
     * index.
     */
    private fun getArticleItem(position: Int): ForumArticle? {
        return getArticleIndex(position)
            .takeIf { it != null }
            ?.let { mArticles[it] }
    }

    /**
     * Returns the article index for a row, or null when the row comes before the first article or
     * after the last. Example: list comments with 5 articles, row 7 gives 4, while row 8, the
     * trailing browse button, gives null.
     */
    private fun getArticleIndex(position: Int): Int? {
        val start = if (geekListModel.showCommentsForItemId == null) 3 else 4
        if (position < start)
            return null

        return (position - start)
            .takeIf { it + 1 <= mArticles.size }
    }

    /**
     * Item rows use the list item's id so their stable id follows the item across reloads; every
     * other row uses its position.
     */
    override fun getItemId(position: Int): Long {
        val geekListItem = getGeekListItem(position)
        return if (geekListItem != null) geekListItem.itemId.toLong() else position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Before the body loads, or once the list is deleted, the only row is a message.
        if (geekListModel.geekListBody.value == null || geekListModel.isDeleted)
            return viewTypeMessage

        if (viewComments) {
            // List comments go header, comments bar, browse button, articles, browse button. Item
            // comments put the item row at 1 and push everything else down by one. With 3 list
            // comments the trailing browse button is row 6.
            return if (geekListModel.showCommentsForItemId == null) {
                when (position) {
                    0 -> viewTypeHeader
                    1 -> viewTypeCommentsBar
                    2 -> viewTypeBrowseButton
                    mArticles.size + 3 -> viewTypeBrowseButton
                    else -> position + viewTypeArticle
                }
            } else {
                when (position) {
                    0 -> viewTypeHeader
                    1 -> viewTypeItem
                    2 -> viewTypeCommentsBar
                    3 -> viewTypeBrowseButton
                    mArticles.size + 4 -> viewTypeBrowseButton
                    else -> position + viewTypeArticle
                }
            }
        }

        // List mode goes header, actions, top pager, items, bottom pager, comments bar. The fixed
        // cases are checked first, so on an empty page (itemCount 5) row 3 is the bottom pager and
        // row 4 the comments bar. Any other row returns its position plus the base, so no two rows
        // share a type and a holder is only recycled for the same position.
        return when (position) {
            0 -> viewTypeHeader
            1 -> viewTypeActions
            2 -> viewTypePager
            itemCount - 2 -> viewTypePager
            itemCount - 1 -> viewTypeCommentsBar
            else -> position + viewTypeItem
        }
    }

    /**
     * Binds the list header: creator, title, optional title link and the expandable thumbs/tips
     * details. Outside item-comments mode it also binds the description web view with its expand,
     * collapse and jump buttons.
     */
    inner class GeekListHeaderViewHolder(val binding: ListItemGeekListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The details panel state lives in the holder. It survives a rebind of the same holder but
         * starts hidden for a new one.
         */
        private var showArticleDetails = false
        /**
         * The tappable user adapters are built once per holder, with the thread creator known at
         * that moment, and handed to the details helper on every toggle.
         */
        private var thumbsTappableUserAdapter = ForumArticleTappableUserAdapter(
            fragment,
            emptyList(),
            null,
            forumThreadModel.forumThread.value?.creatorId
        )
        private var tipsTappableUserAdapter = ForumArticleTappableUserAdapter(
            fragment,
            emptyList(),
            emptyList(),
            forumThreadModel.forumThread.value?.creatorId
        )

        fun bind() {
            binding.geekListModel = geekListModel
            binding.geekListBody = geekListModel.geekListBody.value
            val userModel = geekListModel.geekListUserModel()
            if (userModel != null) {
                userModel.displayInBinding(binding.userDetail, fragment.viewLifecycleOwner, fragment)
            }
            binding.commentsLocked =
                geekListModel.geekListBody.value?.isCommentsAllowed == false
            binding.viewingComments = viewComments
            binding.linkToObject = linkToObject
            // A title tap opens the list's own route, or its item route when one item's comments
            // are shown.
            if (linkToObject) {
                binding.titleView.setOnClickListener {
                    InternalLinks.linkTo(fragment, "/geeklist/${geekListModel.geekListId}${if (geekListModel.showCommentsForItemId == null) "" else "/item/${geekListModel.showCommentsForItemId}"}" )
                }
            }
            binding.expandIcon.setOnClickListener {
                // Each tap flips the panel and lets the helper redraw it. isEdited is true when
                // the body reports an edit time text.
                showArticleDetails = !showArticleDetails
                ThumbsTipsDetailsHelper.updateArticleDetails(
                    fragment,
                    binding.geekListDetailsView,
                    binding.expandIcon,
                    forumThreadModel,
                    null,
                    showArticleDetails,
                    isEdited = (geekListModel.geekListBody.value?.editDateTimeText() != null),
                    thumbsTappableUserAdapter = thumbsTappableUserAdapter,
                    tipsTappableUserAdapter = tipsTappableUserAdapter,
                )
            }
            // The panel visibility is reapplied on every bind, so a rebound holder matches
            // showArticleDetails.
            binding.geekListDetailsView.mainView.visibility = if (showArticleDetails) VISIBLE else GONE
            // On an item's comment screen the item row is shown instead, so the list description
            // and its buttons are hidden.
            if (viewComments && geekListModel.showCommentsForItemId != null) {
                binding.buttonsWrapper.visibility = GONE
                binding.webViewWrapper.visibility = GONE
            } else {
                binding.buttonsWrapper.visibility = VISIBLE
                binding.webViewWrapper.visibility = VISIBLE
                // Smooth-scrolls until row 1 snaps to the top, moving past the header.
                binding.scrollToItemsButton.setOnClickListener {
                    val smoothScroller = object : LinearSmoothScroller(fragment.requireContext()) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }
                    smoothScroller.targetPosition = 1
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }
                // The jump button starts hidden here and only appears after a later change expands
                // the description.
                configureExpandCollapseButtons(binding.expandButton, binding.collapseButton, binding.scrollToItemsButton, binding.webViewWrapper)
                // Applies the pending binding values now rather than on the next frame.
                binding.executePendingBindings()
                val webSettings = binding.webView.settings
                // Wide viewport with overview mode makes the web view fit page content to its
                // width.
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                // pageFinished stores the rendered height in originalHeight.
                binding.webView.webViewClient = InternalWebViewClient(
                    fragment.requireActivity(),
                    fragment,
                    binding.webView,
                    false,
                    pageFinished = {
                        originalHeight = binding.webView.height
                    }
                )

                // Loads the parsed description HTML now if it is ready, and again whenever it
                // changes.
                observeForWebView(binding.webView, geekListModel.geekListArticleParserModel())
            }
        }
    }

    /**
     * Used twice per page, above and below the items. bind tells each instance which one it is,
     * and each instance refreshes its label and buttons from the model's page LiveData.
     */
    inner class GeekListPagerViewHolder(val binding: ListItemGeekListPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var bottomPager = false
        /**
         * Keeps observers from stacking when the same holder is bound again. The observers read
         * bottomPager rather than a captured argument, so they follow the holder's latest role.
         */
        private var observersAdded = false

        fun bind(isBottomPager: Boolean) {
            bottomPager = isBottomPager
            // Add Item shows when public additions are allowed or when the signed-in user created
            // the list.
            binding.addItemButton.visibility = if (geekListModel.geekListBody.value?.isPublicAdditionsAllowed == true || geekListModel.geekListBody.value?.creatorId == AppUser.shared.userId) VISIBLE else GONE

            // Draws from the model's current values at once instead of waiting for the observers.
            updateStatus(isBottomPager)

            // Added on the first bind only; later binds of this holder reuse them.
            if (!observersAdded) {
                observersAdded = true
                // Each observer passes the value that just changed and lets updateStatus read the
                // rest from the model.
                geekListModel.pageCount.observe(fragment.viewLifecycleOwner) {
                    updateStatus(bottomPager, pageCount = it)
                }

                geekListModel.resultCount.observe(fragment.viewLifecycleOwner) {
                    updateStatus(bottomPager, resultCount = it)
                }

                geekListModel.pageId.observe(fragment.viewLifecycleOwner) {
                    updateStatus(bottomPager, pageId = it)
                }

                // Writes the adapter-wide isLoading, which every pager and its buttons read.
                geekListModel.loading.observe(fragment.viewLifecycleOwner) { loading ->
                    isLoading = loading
                    updateStatus(bottomPager)
                }
            }

            // A signed-in user opens the item editor with only the list id, through the launcher
            // when one was given. Anyone else is sent to sign in.
            binding.addItemButton.setOnClickListener {
                if (AppUser.shared.loggedIn() && AppUser.shared.userId != null) {
                    val intent = Intent(fragment.requireContext(), GeekListItemEditActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("geekListId", geekListModel.geekListId)
                    intent.putExtras(bundle)
                    if (geekListItemEditActivityLauncher != null) {
                        geekListItemEditActivityLauncher.launch(intent)
                    } else {
                        fragment.requireActivity().startActivity(intent)
                    }
                } else {
                    AppUser.shared.startAuthentication(
                        fragment.requireContext(),
                        fragment.viewLifecycleOwner,
                        "add an item",
                        {}
                    )
                }
            }
            // Collapses the description without animation before overlaying the item index screen.
            binding.listItemButton.setOnClickListener {
                collapseDescription(false)
                fragment.overlayFragment(GeekListItemsFragment.newInstance(geekListModel))
            }

            // A page change clears the loading and focus flags and collapses the description. From
            // the bottom pager, the list first jumps to row 1 so the new page starts at the top
            // controls.
            binding.prevPageButton.setOnClickListener {
                _showLoading.postValue(false)
                _focusItemFound.postValue(false)
                collapseDescription(false)
                if (isBottomPager) recyclerView.layoutManager?.scrollToPosition(1)
                geekListModel.loadPrevPage()
            }
            binding.nextPageButton.setOnClickListener {
                _showLoading.postValue(false)
                _focusItemFound.postValue(false)
                collapseDescription(false)
                if (isBottomPager) recyclerView.layoutManager?.scrollToPosition(1)
                geekListModel.loadNextPage()
            }
            // Builds one checkable entry per page, using the page number as menu id, which
            // loadPage receives directly. Until pageCount is known, two pages are offered. The
            // exclusive checkable group leaves the current page as the single checked entry.
            binding.pageDropdown.setOnClickListener {
                val popupMenu = PopupMenu(fragment.requireContext(), binding.pageDropdown)
                val pageCount: Int = geekListModel.pageCount.value ?: 2

                for (i in 1..pageCount) {
                    val menuItem = popupMenu.menu.add(Menu.NONE, i, i, "Page $i")
                    menuItem.isChecked = geekListModel.pageId.value?.let { i == it } ?: false
                }

                popupMenu.menu.setGroupCheckable(Menu.NONE, true, true)

                popupMenu.setOnMenuItemClickListener { item ->
                    _showLoading.postValue(false)
                    _focusItemFound.postValue(false)
                    collapseDescription(false)
                    if (isBottomPager) recyclerView.layoutManager?.scrollToPosition(1)
                    geekListModel.loadPage(item.itemId)
                    true
                }

                popupMenu.show()
            }
        }

        /**
         * The defaults read the model's current values, so an observer only needs to pass the
         * value that changed. While loading, the status says so. With both counts known, 1 gives
         * "1 item" and 42 gives "42 items"; otherwise it shows an ellipsis.
         */
        internal fun updateStatus(
            isBottomPager: Boolean,
            pageCount: Int? = geekListModel.pageCount.value,
            resultCount: Int? = geekListModel.resultCount.value,
            pageId: Int? = geekListModel.pageId.value
        ) {
            val status = if (isLoading == true)
                "Loading…"
            else if (resultCount != null && pageCount != null)
                if (resultCount == 1) "$resultCount item" else "$resultCount items"
            else
                "…"
            // The list-index button always shows on the top pager. On the bottom pager it shows
            // only when not loading and resultCount is non-null and non-zero.
            binding.listItem.visibility =
                if (isBottomPager) {
                    if (isLoading != true) {
                        geekListModel.resultCount.value?.takeIf { it != 0 }?.let { VISIBLE } ?: GONE
                    } else {
                        GONE
                    }
                } else {
                    VISIBLE
                }
            binding.statusLabel.text = status
            // Missing page values count as 1, so an unknown state reads as page 1 of 1.
            binding.pageDropdownLabel.text =
                String.format(fragment.getString(R.string.x_of_y), pageId ?: 1, pageCount ?: 1)
            // The dropdown arrow appears only when there are two or more pages.
            binding.pageDropdownIcon.visibility = if ((pageCount ?: 1) >= 2) VISIBLE else GONE
            // Buttons enable only when loading is known to be false. Prev also needs a page above
            // 1 and Next a page below pageCount, so on page 3 of 3 only Prev is active.
            setEnabled(binding.listItemButton, isLoading == false)
            setEnabled(binding.prevPageButton, isLoading == false && (pageId ?: 1) > 1)
            setEnabled(binding.pageDropdown, isLoading == false)
            setEnabled(binding.nextPageButton, isLoading == false && (pageId ?: 1) < (pageCount ?: 1))
        }

        /**
         * Dims a disabled control to 60 percent opacity as well as disabling it.
         */
        private fun setEnabled(view: View, isEnabled: Boolean) {
            view.alpha = if (isEnabled) 1.0f else 0.6f
            view.isEnabled = isEnabled
        }
    }

    /**
     * Row under the header with the comment counts, thumbs and tips, subscribe, bookmark and the
     * list menu. It always uses the list's own thread model, even on a comments screen.
     */
    inner class GeekListActionsViewHolder(val binding: ListItemGeekListActionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.geekListModel = geekListModel
            binding.commentsLocked =
                geekListModel.geekListBody.value?.isCommentsAllowed == false
            // The counts start from the current LiveData values, and the observers keep them up to
            // date afterwards.
            binding.commentCount = geekListModel.forumThreadModel.articleCount.value
            geekListModel.forumThreadModel.articleCount.observe(fragment.viewLifecycleOwner) {
                binding.commentCount = it
            }
            binding.newCommentCount = geekListModel.commentEventCount.value
            geekListModel.commentEventCount.observe(fragment.viewLifecycleOwner) {
                binding.newCommentCount = it
            }
            // Like and Tip buttons
            val thumbsTipsModel = geekListModel.forumThreadModel.thumbsTipsModel
            val forumModel = geekListModel.forumThreadModel
            thumbsTipsModel.displayInBindings(forumModel, binding.thumbButton, binding.tipButton, null, fragment, fragment.viewLifecycleOwner)
            // A missing launcher, or a missing thread object id or type, shows a toast instead of
            // launching. The compose screen is told whether the user already subscribes to the
            // thread.
            binding.addCommentButton.setOnClickListener {
                val objectId = geekListModel.forumThreadModel.objectId
                val objectType = geekListModel.forumThreadModel.objectType
                if (composePostActivityLauncher == null || objectId == null || objectType == null) {
                    Toast.makeText(
                            fragment.requireContext(),
                            "Could not launch Compose Post activity.",
                            Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                ComposePostActivity.launchForComment(
                        fragment.requireContext(),
                        composePostActivityLauncher,
                        objectType,
                        objectId,
                        composeString = null,
                        isSubbed = (forumModel.subscriptionState.value?.subscribed == true)
                )
            }
            // Clearing showCommentsForItemId makes the overlaid comments screen show the whole
            // list's thread.
            binding.commentsView.setOnClickListener {
                geekListModel.showCommentsForItemId = null
                fragment.overlayFragment(GeekListCommentsFragment.newInstance(geekListModel))
            }
            // Both buttons are keyed by the list id under the geeklists object type and reflect
            // the model's subscription and bookmark states.
            SubscriptionHelper.setupSmallSubscriptionButton(
                    fragment,
                    binding.subscribeButton,
                    SubscriptionObjectType.geeklists,
                    geekListModel.geekListId,
                    geekListModel.subscriptionState
            )
            SubscriptionHelper.setupSmallBookmarkButton(
                    fragment,
                    binding.bookmarkButton,
                    SubscriptionObjectType.geeklists,
                    geekListModel.geekListId,
                    geekListModel.bookmarkState
            )
            binding.moreButton.setOnClickListener {
                // The menu is rebuilt on each tap, and entry ids 0 to 5 select the action below.
                // Edit, Order and Delete appear only for the signed-in list creator. Exactly one
                // of Un-report and Report appears, depending on listReported.
                val loggedIn = AppUser.shared.loggedIn()

                val isListCreator = loggedIn && (AppUser.shared.userId == geekListModel.geekListBody.value?.creatorId)
                val isListReported = geekListModel.listReported.value == true

                val popupMenu = PopupMenu(fragment.requireContext(), it)
                popupMenu.menu.add(0, 0, 0, "Dice Rolls")
                if (isListCreator) popupMenu.menu.add(0, 1, 1, "Edit Description & Settings")
                if (isListCreator) popupMenu.menu.add(0, 2, 2, "Order Items")
                if (isListCreator) popupMenu.menu.add(0, 3, 3, "Delete…")
                if (isListReported) popupMenu.menu.add(0, 4, 4, "Un-report")
                else popupMenu.menu.add(0, 5, 5, "Report")
                popupMenu.setOnMenuItemClickListener { item ->
                    if (item.itemId == 0)
                        fragment.pushFragment(RollsFragment.newInstance(geekListModel))
                    else if (item.itemId == 1)
                        // Edit and Order only explain that the action has to be done in a browser.
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Not yet possible")
                            .setMessage("Editing description & settings in the app is not yet possible. Please view the GeekList in the regular browser with the top right button and choose 'Settings' there.")
                            .setPositiveButton(R.string.alert_ok_button, null)
                            .create()
                            .show()
                    else if (item.itemId == 2)
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Not yet possible")
                            .setMessage("Ordering items in the app is not yet possible. Please view the GeekList in the regular browser with the top right button and choose 'Order' there.")
                            .setPositiveButton(R.string.alert_ok_button, null)
                            .create()
                            .show()
                    else if (item.itemId == 3)
                        // Delete asks for confirmation first, and its result callback receives
                        // this adapter.
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Confirm Deletion")
                            .setMessage("Are you sure you want to delete this entire GeekList, along with all items and comments?")
                            .setPositiveButton(Utility.warningText("Yes, Delete List")) { _, _ ->
                                PostGeekListHelper.deleteGeekList(
                                    fragment.lifecycleScope,
                                    geekListModel.geekListId,
                                    GeekListActionsDeleteResult(this@GeekListAdapter)
                                )
                            }
                            .setNeutralButton(R.string.alert_cancel_button, null)
                            .create()
                            .show()
                    else if (item.itemId == 4) {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(Pair(AnalyticsParameterName.itemName, "geeklist_unreport_button"))
                        )
                        // A null first argument targets the list rather than an item, and false as
                        // the report flag withdraws the report.
                        geekListModel.reportListOrItem(
                            null,
                            false,
                            null,
                            GeekListActionsUnreportResult(this@GeekListAdapter)
                        )
                    } else if (item.itemId == 5) {
                        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) {
                            AppUser.shared.startAuthentication(
                                fragment.requireContext(),
                                fragment.viewLifecycleOwner,
                                "report a list",
                                {}
                            )
                        }
                        // The Report analytics event and the request are sent only after the user
                        // confirms in this dialog.
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Report GeekList")
                            .setMessage("Report this GeekList?")
                            .setPositiveButton(Utility.warningText("Report")) { _, _ ->
                                AnalyticsManager.shared.logEvent(
                                    AnalyticsEventName.selectItem,
                                    mapOf(Pair(AnalyticsParameterName.itemName, "geeklist_report_button"))
                                )
                                geekListModel.reportListOrItem(
                                    null,
                                    true,
                                    null,
                                    GeekListActionsReportResult(this@GeekListAdapter)
                                )
                            }
                            .setNeutralButton(R.string.alert_cancel_button, null)
                            .create()
                            .show()
                    }
                    true
                }
                popupMenu.show()
            }
        }
    }

    /**
     * Comments bar used in both modes. It picks the list or item compose launcher from
     * showCommentsForItemId and, on the list screen only, opens the list's comments when its label
     * is tapped.
     */
    inner class GeekListCommentsViewHolder(val binding: ListItemGeekListCommentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.viewingComments = viewComments
            // The count comes from the thread model chosen at construction, so on an item's
            // comment screen it is that item's count.
            binding.commentCount = forumThreadModel.articleCount.value
            binding.commentsLocked =
                geekListModel.geekListBody.value?.isCommentsAllowed == false
            forumThreadModel.articleCount.observe(fragment.viewLifecycleOwner) {
                binding.commentCount = it
            }
            binding.addCommentButton.setOnClickListener {
                val objectId = forumThreadModel.objectId
                val objectType = forumThreadModel.objectType
                val anyComposePostActivityLauncher =
                    if (geekListModel.showCommentsForItemId == null)
                        composePostActivityLauncher
                    else
                        composePostActivityLauncherItem
                if (anyComposePostActivityLauncher == null || objectId == null || objectType == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Could not launch Compose Post activity.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                ComposePostActivity.launchForComment(
                    fragment.requireContext(),
                    anyComposePostActivityLauncher,
                    objectType,
                    objectId,
                    composeString = null,
                    isSubbed = (forumThreadModel.subscriptionState.value?.subscribed == true)
                )
            }

            // Only the list screen turns the label into a link to the comments overlay.
            if (!viewComments) {
                binding.statusLabel.setOnClickListener {
                    geekListModel.showCommentsForItemId = null
                    fragment.overlayFragment(GeekListCommentsFragment.newInstance(geekListModel))
                }
            }
        }
    }

    /**
     * Binds one list entry: title, image, rank or rating, sale notes, dice rolls, author, thumbs,
     * menu and description web view. The per-item models come from the GeekListModel lookups at
     * the start of bind.
     */
    inner class GeekListItemViewHolder(val binding: ListItemGeekListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The panel state and tappable user adapters belong to the holder, as in the header
         * holder.
         */
        private var showArticleDetails = false
        private var thumbsTappableUserAdapter = ForumArticleTappableUserAdapter(
            fragment,
            emptyList(),
            null,
            forumThreadModel.forumThread.value?.creatorId
        )
        private var tipsTappableUserAdapter = ForumArticleTappableUserAdapter(
            fragment,
            emptyList(),
            emptyList(),
            forumThreadModel.forumThread.value?.creatorId
        )
        /**
         * The rolls adapter is kept together with the item id it was built for.
         */
        internal var rollsListAdapter: RollsListAdapter? = null
        private var rollsAdapterItemId: Int? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: GeekListItem, isLast: Boolean, position: Int) {
            val itemForumThreadModel = geekListModel.forumThreadModelFor(item)
            val itemUserModel = geekListModel.userModelForId(item.authorId)
            val itemArticleParserModel = geekListModel.articleParserModelFor(item)

            // An inline ad goes into the item at list position 7 for users without an active
            // subscription. Every other bind hides the banner and empties its container, so an ad
            // from an earlier bind does not linger.
            if (item.position == 7 && !BelleFen.app.subscriptionManager.subscriptionActive()) {
                BannerHelper.displayAdBanner(fragment, binding.inlinePostBanner, AdPlacement.inlinePost, 12, 12, false, true)
            } else {
                binding.inlinePostBanner.adBanner.visibility = GONE
                binding.inlinePostBanner.adContainer.removeAllViews()
            }

            binding.geekListItem = item
            // In comments mode the single item row is always styled as the last one.
            binding.isLast = viewComments || isLast
            binding.isVisible = geekListModel.isVisible(item.itemId)
            binding.expandIcon.setOnClickListener {
                // Each tap flips this holder's details panel and redraws it from the item's own
                // thread model.
                showArticleDetails = !showArticleDetails
                ThumbsTipsDetailsHelper.updateArticleDetails(
                    fragment,
                    binding.geekListItemDetailsView,
                    binding.expandIcon,
                    itemForumThreadModel,
                    null,
                    showArticleDetails,
                    isEdited = (item.editDateTimeText() != null),
                    thumbsTappableUserAdapter = thumbsTappableUserAdapter,
                    tipsTappableUserAdapter = tipsTappableUserAdapter,
                )
            }
            binding.geekListItemDetailsView.mainView.visibility = if (showArticleDetails) VISIBLE else GONE
            binding.commentsLocked =
                geekListModel.geekListBody.value?.isCommentsAllowed == false
            // The count starts from the item's thread model and stays current through the
            // observer. newCommentCount is a fixed value taken from the item.
            binding.commentCount = itemForumThreadModel.articleCount.value
            binding.viewingComments = viewComments
            itemForumThreadModel.articleCount.observe(fragment.viewLifecycleOwner) {
                binding.commentCount = it
            }
            binding.newCommentCount = item.commentEventCount
            // Uses the item compose launcher, with the same toast fallback when it or the thread's
            // object id or type is missing. commentingOnItem is set only when the launch goes
            // ahead.
            binding.addCommentButton.setOnClickListener {
                val objectId = itemForumThreadModel.objectId
                val objectType = itemForumThreadModel.objectType
                if (composePostActivityLauncherItem == null || objectId == null || objectType == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Could not launch Compose Post activity.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                commentingOnItem = item
                ComposePostActivity.launchForComment(
                    fragment.requireContext(),
                    composePostActivityLauncherItem,
                    objectType,
                    objectId,
                    composeString = null,
                    isSubbed = (itemForumThreadModel.subscriptionState.value?.subscribed == true)
                )
            }
            binding.commentsView.setOnClickListener {
                // Setting showCommentsForItemId before the overlay makes the comments screen open
                // on this item's thread.
                geekListModel.showCommentsForItemId = item.itemId
                fragment.overlayFragment(GeekListCommentsFragment.newInstance(geekListModel))
            }
            SubscriptionHelper.setupSmallSubscriptionButton(
                    fragment,
                    binding.subscribeButton,
                    SubscriptionObjectType.listitems,
                    item.itemId,
                    item.subscriptionState
            )
            binding.moreButton.setOnClickListener {
                // Menu ids 0 to 7. Edit is only for the item's author, and Delete for the author
                // or the list creator; signed-out users see neither. Exactly one of Un-report and
                // Report appears, based on isReported.
                val isListCreator =
                    if (AppUser.shared.loggedIn())
                        AppUser.shared.userId == geekListModel.geekListBody.value?.creatorId
                    else
                        false
                val isItemCreatedByUser =
                    if (AppUser.shared.loggedIn())
                        AppUser.shared.userId == item.authorId
                    else
                        false
                val popupMenu = PopupMenu(fragment.requireContext(), it)
                if (isItemCreatedByUser) popupMenu.menu.add(0, 0, 0, "Edit")
                if (isItemCreatedByUser || isListCreator) popupMenu.menu.add(0, 1, 1, "Delete…")
                popupMenu.menu.add(0, 2, 2, "Hide")
                if (geekListModel.isReported(item.itemId)) popupMenu.menu.add(0, 3, 3, "Un-report")
                else popupMenu.menu.add(0, 4, 4, "Report")
                popupMenu.menu.add(0, 5, 5, "View in Browser")
                popupMenu.menu.add(0, 6, 6, "Share Item…")
                popupMenu.menu.add(0, 7, 7, "Copy to Links Clipboard")
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == 0) {
                        // The editor gets the list id and the item id; isSubbed is added only when
                        // the user subscribes to the item.
                        val intent = Intent(fragment.requireContext(), GeekListItemEditActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("geekListId", geekListModel.geekListId)
                        bundle.putInt("geekListItemId", item.itemId)
                        if (item.subscriptionState.value?.subscribed == true) {
                            bundle.putBoolean("isSubbed", true)
                        }
                        intent.putExtras(bundle)
                        if (geekListItemEditActivityLauncher != null) {
                            geekListItemEditActivityLauncher.launch(intent)
                        } else {
                            fragment.requireActivity().startActivity(intent)
                        }
                    } else if (menuItem.itemId == 1) {
                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Confirm Deletion")
                            .setMessage("Are you sure you want to delete “${item.thing.name}”, along with any comments on the item?")
                            .setPositiveButton(Utility.warningText("Yes, Delete Item")) { _, _ ->
                                PostGeekListHelper.deleteGeekListItem(
                                    fragment.lifecycleScope,
                                    item.itemId,
                                    DeleteResultCallback(this@GeekListAdapter)
                                )
                            }
                            .setNeutralButton(R.string.alert_cancel_button, null)
                            .create()
                            .show()
                    } else if (menuItem.itemId == 2) {
                        // Hiding needs a signed-in user. Otherwise sign-in starts and the menu tap
                        // is consumed without hiding.
                        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) {
                            AppUser.shared.startAuthentication(
                                fragment.requireContext(),
                                fragment.viewLifecycleOwner,
                                "hide an item",
                                {}
                            )
                            return@setOnMenuItemClickListener true
                        }
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(Pair(AnalyticsParameterName.itemName, "geeklistitem_hide_button"))
                        )
                        // A null report flag with true as the third argument hides the item for
                        // this user. The unhide button sends false the same way.
                        geekListModel.reportListOrItem(
                            item.itemId,
                            null,
                            true,
                            HideResultCallback(this@GeekListAdapter, this@GeekListItemViewHolder, item)
                        )
                    } else if (menuItem.itemId == 3) {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(Pair(AnalyticsParameterName.itemName, "geeklistitem_unreport_button"))
                        )
                        geekListModel.reportListOrItem(
                            item.itemId,
                            false,
                            null,
                            ReportUndoResultCallback(this@GeekListAdapter, item)
                        )
                    } else if (menuItem.itemId == 4) {
                        if (!AppUser.shared.loggedIn() || AppUser.shared.userId == null) {
                            AppUser.shared.startAuthentication(
                                fragment.requireContext(),
                                fragment.viewLifecycleOwner,
                                "report an item",
                                {}
                            )
                        }

                        AlertDialog.Builder(fragment.requireContext())
                            .setTitle("Report GeekList item")
                            .setMessage("Report this GeekList item?")
                            .setPositiveButton(Utility.warningText("Report")) { _, _ ->
                                AnalyticsManager.shared.logEvent(
                                    AnalyticsEventName.selectItem,
                                    mapOf(Pair(AnalyticsParameterName.itemName, "geeklistitem_report_button"))
                                )
                                geekListModel.reportListOrItem(
                                    item.itemId,
                                    true,
                                    null,
                                    ReportResultCallback(this@GeekListAdapter, this@GeekListItemViewHolder, item)
                                )
                            }
                            .setNeutralButton(R.string.alert_cancel_button, null)
                            .create()
                            .show()
                    } else if (menuItem.itemId == 5) {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(Pair(AnalyticsParameterName.itemName, "view_in_browser_button"))
                        )
                        // View in Browser and Share both use the list page URL with the item id as
                        // a query parameter.
                        val link = "https://bellefen.com/geeklist/${geekListModel.geekListId}?itemid=${item.itemId}"
                        fragment.pushFragment(WebBrowserFragment.newInstance(link))
                    } else if (menuItem.itemId == 6) {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(Pair(AnalyticsParameterName.itemName, "share_button"))
                        )
                        val link = "https://bellefen.com/geeklist/${geekListModel.geekListId}?itemid=${item.itemId}"
                        Utility.shareUrl(fragment.requireContext(), link)
                    } else if (menuItem.itemId == 7) {
                        // The clipboard entry carries the item id, a label built from the list
                        // name (empty while the body is unloaded) and the item's image id.
                        LinksClipboard.addItem(LinksClipboardItem(
                            0L,
                            "listitem",
                            item.itemId,
                            null,
                            SearchType.boardgame,
                            "Item for GeekList ${geekListModel.geekListBody.value?.name
                                ?: ""}",
                            item.imageId,
                        ))
                    }
                    true
                }
                popupMenu.show()
            }

            // Hidden-state text: the name is placed into the string resource template, and the
            // first match of the name gets a bold-italic span.
            SpannableString(
                String.format(fragment.getString(R.string.youve_hidden_x), item.thing.name)
            ).apply {
                indexOf(item.thing.name).let {
                    setSpan(
                        StyleSpan(Typeface.BOLD_ITALIC),
                        it,
                        it + item.thing.name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }.also { binding.hiddenText = it }

            // The title is prefixed with the list position when there is one. Example: position 3
            // and the name "Azul" give "3. Azul", and characters 3 to 7 get the accent colour.
            SpannableString("${if (item.position == null) "" else "${item.position}. "}${item.thing.name}").apply {
                val index = indexOf(item.thing.name)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.AccentColor)),
                    index, index + item.thing.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The name is struck through when the item has sale entries, which are listed
                // further down.
                if (item.saleItems.isNotEmpty()) {
                    setSpan(
                        StrikethroughSpan(),
                        index, index + item.thing.name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }.also { binding.itemTitle = it }
            binding.forumArticleState = geekListModel.getStateFor(item)
            val loadedImageModel = geekListModel.loadedImageModelFor(item)
            // Loading starts only when the image is neither loading nor loaded. An observer is
            // added whenever the image is not loaded yet. Otherwise the image already held is
            // shown right away.
            loadedImageModel.value?.apply {
                if (!this.dataLoaded) {
                    if (!this.isLoading) this.loadImage(fragment.lifecycleScope, loadedImageModel)
                    loadedImageModel.observe(fragment.viewLifecycleOwner) {
                        displayImage(binding, it, item.linkedImageHref)
                    }
                } else {
                    displayImage(binding, this, item.linkedImageHref)
                }
            }
            // Draws rank or rating now, and again whenever the shared overlay toggle flips.
            displayRankOrRating(binding, item)
            toggleRatingOverlay.observe(fragment.viewLifecycleOwner) {
                displayRankOrRating(binding, item)
            }
            // Tapping either badge flips the shared toggle, so every item row switches together.
            View.OnClickListener {
                toggleRatingOverlay.postValue(!(toggleRatingOverlay.value ?: false))
            }.also {
                binding.ratingHex.setOnClickListener(it)
                binding.rankView.setOnClickListener(it)
            }

            // Sale rows are rebuilt on each bind; inflating with attachToRoot true adds each one
            // to the container. Each row shows the currency symbol and price and opens the sale
            // link in the in-app browser.
            binding.saleItemsList.removeAllViews()
            item.saleItems.forEach {
                val saleItemBinding = ListItemSaleItemBinding.inflate(LayoutInflater.from(binding.saleItemsList.context), binding.saleItemsList, true)
                saleItemBinding.soldForLabel.text = "Sold for ${toCurrency(it.currency)}${it.price}"
                saleItemBinding.listItem.setOnClickListener { _ ->
                    fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com${it.href}"))
                }
            }

            // Created on the first bind and again whenever the holder shows a different item.
            if (rollsListAdapter == null || rollsAdapterItemId != item.itemId) {
                rollsListAdapter = RollsListAdapter(
                    fragment,
                    itemForumThreadModel,
                    item.rolls,
                    item.authorId,
                )
                rollsAdapterItemId = item.itemId
            }

            // Takes the larger of the loaded rolls and the reported count. Example: 2 loaded with
            // a count of 5 shows 5.
            val rollsCount = max(item.rolls.size, item.rollsCount)
            // The rolls section hides only when rolls are disabled and none exist. Add Roll shows
            // only when rolls are enabled.
            if (!item.rollsEnabled && rollsCount <= 0) {
                binding.hasRolls = false
            } else {
                binding.hasRolls = true
                binding.rollsDetails.rollsCount = rollsCount
                binding.rollsDetails.addRollButton.visibility =
                    if (item.rollsEnabled) VISIBLE else GONE
                binding.rollsDetails.addRollButton.setOnClickListener {
                    CreateRollDialog.newInstance(
                        itemType = "listitems",
                        itemId = item.itemId,
                        callback = CreateRollDialogAction(item, this@GeekListAdapter, this),
                    ).show(
                        fragment.parentFragmentManager,
                        "createroll"
                    )
                }
                // Restores an expanded rolls list on bind. The flag after rollsVisible is false
                // here and true in the tap handler below.
                if (item.rollsVisible) {
                    ForumArticleViewHolder.updateRollsList(
                        fragment,
                        binding.rollsDetails.expandRollsIcon,
                        binding.rollsDetails.rollsList,
                        binding.rollsDetails.listWrapper,
                        rollsListAdapter,
                        item.rollsVisible, false, item.rolls,
                        "listitems", item.itemId
                    )
                }
                // Flips the item's own rollsVisible, so the state stays with the item across
                // rebinds.
                binding.rollsDetails.rollsCountView.setOnClickListener {
                    item.rollsVisible = !item.rollsVisible
                    ForumArticleViewHolder.updateRollsList(
                        fragment,
                        binding.rollsDetails.expandRollsIcon,
                        binding.rollsDetails.rollsList,
                        binding.rollsDetails.listWrapper,
                        rollsListAdapter,
                        item.rollsVisible, true, item.rolls,
                        "listitems", item.itemId
                    )
                }
            }

            // The author detail is bound from the user model looked up by the item's author id.
            itemUserModel.displayInBinding(binding.userDetail, fragment.viewLifecycleOwner, fragment)

            val thumbsTipsModel = itemForumThreadModel.thumbsTipsModel
            thumbsTipsModel.displayInBindings(itemForumThreadModel, binding.thumbButton, binding.tipButton, null, fragment, fragment.viewLifecycleOwner)

            // A title tap follows the item's thing URL through internal link routing.
            binding.titleTextView.setOnClickListener {
                InternalLinks.linkTo(fragment, item.thing.url)
            }

            binding.unhideButton.setOnClickListener {
                geekListModel.reportListOrItem(
                    item.itemId,
                    null,
                    false,
                    GeekListItemUnhideResult(this@GeekListAdapter, this@GeekListItemViewHolder, item)
                )
            }

            // Only in comments mode does the item description get collapse buttons, driven by the
            // adapter's shared collapsed flag.
            if (viewComments) {
                configureExpandCollapseButtons(
                    binding.expandButton,
                    binding.collapseButton,
                    null,
                    binding.webViewWrapper,
                )
            }
            val webSettings = binding.webView.settings
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // After a page loads, the web view measures itself again. FocusItemAction then runs
            // with this holder, the item, the adapter and the row position.
            binding.webView.webViewClient = InternalWebViewClient(
                fragment.requireActivity(),
                fragment,
                binding.webView,
                false,
                pageFinished = {
                    binding.webView.requestLayout()
                    FocusItemAction(this@GeekListItemViewHolder, item, this@GeekListAdapter, position)()
                }
            )
            observeForWebView(binding.webView, itemArticleParserModel)
        }

        /**
         * Maps five currency codes to symbols and returns any other code unchanged.
         */
        private fun toCurrency(currency: String?): String? {
            if (currency == "EUR") return "€"
            if (currency == "USD") return "$"
            if (currency == "GBP") return "£"
            if (currency == "CAD") return "CA$"
            if (currency == "AUD") return "AU$"
            return currency
        }

        internal fun displayRankOrRating(binding: ListItemGeekListItemBinding, item: GeekListItem) {
            // Shows the rank when "sort by rank" and the overlay toggle differ. Example: rank sort
            // with the toggle off shows rank, and one tap shows rating. Any other sort shows
            // rating until tapped.
            if ((geekListModel.geekListBody.value?.sortType == "rank")
                != (toggleRatingOverlay.value ?: false)) {
                binding.ratingHex.visibility = GONE
                // A missing or non-positive rank hides the rank badge.
                if ((item.statsRank ?: 0) > 0) {
                    binding.rankView.visibility = VISIBLE
                    binding.rankText = item.statsRank.toString()
                } else {
                    binding.rankView.visibility = GONE
                }
            } else {
                binding.rankView.visibility = GONE
                // A missing or zero average hides the rating hex; otherwise the text and
                // background drawable come from the average.
                if ((item.statsAverage ?: 0F) == 0F) {
                    binding.ratingHex.visibility = GONE
                } else {
                    binding.ratingHex.visibility = VISIBLE
                    binding.ratingText = BoardGame.ratingText(item.statsAverage)
                    binding.ratingBackground = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        BoardGame.ratingBackgroundResId(item.statsAverage, null)
                    )
                }
            }
        }

        internal fun displayImage(binding: ListItemGeekListItemBinding, loadedImage: LoadedImage, imageHref: String?) {
            // Drops results meant for another image. The binding's key is its item's imageId, or
            // the itemId when there is none, and it must equal loadedImage.linkedId. An observer
            // from an earlier bind can still deliver to the same binding.
            val currentId = binding.geekListItem?.imageId ?: binding.geekListItem?.itemId
            if (currentId?.toLong() != loadedImage.linkedId) return
            var success = false
            val image: Bitmap? = loadedImage.image
            if (image != null) {
                binding.imageView.setImageDrawable(null)
                binding.imageView.setImageBitmap(image)
                // The background takes the image's average colour, which fills the space around
                // the bitmap.
                binding.imageView.setBackgroundColor(Utility.getAverageColor(image))
                imageHref?.let {
                    binding.imageView.setOnClickListener {
                        InternalLinks.linkTo(fragment, imageHref)
                    }
                }
                success = true
            }
            // Without a bitmap the view shows the placeholder with no background and no tap
            // handler, so a link from an earlier image does not carry over.
            if (!success) {
                binding.imageView.background = null
                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.image_placeholder
                    )
                )
                binding.imageView.setOnClickListener(null)
            }
        }
    }

    inner class GeekListMessageViewHolder(val binding: ListItemGeekListMessageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.geekListModel = geekListModel
        }
    }

    /**
     * All collapse requests go through _setDescriptionCollapsed, which records whether to animate
     * and posts the new state. postValue delivers it later on the main thread, so the views change
     * after the call returns.
     */
    private fun collapseDescription(animated: Boolean = true) {
        _setDescriptionCollapsed(true, animated)
    }
    /**
     * An unset value counts as expanded, so the first toggle collapses.
     */
    private fun toggleDescriptionCollapsed(animated: Boolean = true) {
        _setDescriptionCollapsed(!(_collapseDescription.value ?: false), animated)
    }
    private fun _setDescriptionCollapsed(collapsed: Boolean, animated: Boolean) {
        animateDescriptionCollapsedChange = animated
        _collapseDescription.postValue(collapsed)
    }
    /**
     * Applies the current state directly, then observes for changes. Collapsed means the expand
     * button is opaque and clickable, the collapse button is transparent and inert, and the web
     * view wrapper has height 0. Expanded is the reverse, with MATCH_PARENT height. The jump
     * button starts hidden and only shows after a change to expanded.
     */
    private fun configureExpandCollapseButtons(expandButton: Button, collapseButton: Button, scrollToItemsButton: Button?, webViewWrapper: View) {
        scrollToItemsButton?.visibility = GONE
        scrollToItemsButton?.alpha = 0.0F
        collapseButton.setOnClickListener {
            toggleDescriptionCollapsed()
        }
        expandButton.setOnClickListener {
            toggleDescriptionCollapsed()
        }
        expandButton.alpha = if (collapseDescription.value == true) 1.0F else 0.0F
        expandButton.isClickable = collapseDescription.value == true
        collapseButton.alpha = if (collapseDescription.value != true) 1.0F else 0.0F
        collapseButton.isClickable = collapseDescription.value != true
        webViewWrapper.layoutParams.height = if (collapseDescription.value == true) (0) else (ViewGroup.LayoutParams.MATCH_PARENT)
        // Remembers the state already applied so only actual changes update the views
        var lastCollapsed = collapseDescription.value
        collapseDescription.observe(fragment.viewLifecycleOwner) { collapsed ->
            if (collapsed == lastCollapsed) return@observe
            lastCollapsed = collapsed
            expandButton.alpha = if (collapsed == true) 1.0F else 0.0F
            expandButton.isClickable = collapsed == true
            collapseButton.alpha = if (collapsed != true) 1.0F else 0.0F
            collapseButton.isClickable = collapsed != true
            scrollToItemsButton?.visibility = if (collapsed == true) GONE else VISIBLE
            scrollToItemsButton?.alpha = if (collapsed == true) 0.0F else 1.0F
            webViewWrapper.layoutParams.height = if (collapsed == true) 0 else ViewGroup.LayoutParams.MATCH_PARENT
            // Needed because only layoutParams.height changed, and the wrapper must be measured
            // again.
            webViewWrapper.requestLayout()
        }
    }
    /**
     * Loads HTML that is already parsed at once, then reloads on every non-empty update. Empty
     * output and a null parser model are ignored.
     */
    private fun observeForWebView(webView: WebView, articleParserModel: ArticleParserModel?) {
        articleParserModel?.outputHtml?.value?.apply {
            if (this.isNotEmpty()) {
                loadWebView(webView, this)
            }
        }
        articleParserModel?.outputHtml?.observe(fragment.viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                loadWebView(webView, it)
            }
        }
    }
    /**
     * The base URL makes relative links and resources in the parsed HTML resolve against
     * bellefen.com.
     */
    private fun loadWebView(webView: WebView, html: String) {
        // The final null is the history URL; the content is HTML in UTF-8, as formatted by
        // Utility.htmlString.
        webView.loadDataWithBaseURL(
            "https://bellefen.com",
            Utility.htmlString(fragment, html, 0, 0),
            "text/html", "UTF-8", null
        )
    }
}
