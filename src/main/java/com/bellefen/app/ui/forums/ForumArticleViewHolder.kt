/*
 * Binds one forum article or comment row in a RecyclerView: the author header, the hidden or
 * collapsed state, the reply, quote and context-menu actions, the thumbs/tips controls, the
 * article body rendered as HTML in a WebView, the dice-roll section, and either a breadcrumb path
 * or, for search results, the source thread's breadcrumbs. Holders are recycled, so bind() first
 * detaches the LiveData observers it attached for the previous article, then registers new ones
 * against the fragment's view lifecycle owner. setVisibility is driven by the hidden-users
 * LiveData and by the show-anyway and report actions. popupContextMenu builds a per-article menu
 * from login, authorship and thread-lock state. The companion updateRollsList shows or hides a
 * rolls list, reloads its rolls and rotates the expand icon, and any caller can use it with its
 * own item type and id.
 */
package com.bellefen.app.ui.forums

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AdPlacement
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.BelleFen
import com.bellefen.app.ComposePostActivity
import com.bellefen.app.R
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.Roll
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.ListItemForumArticleBinding
import com.bellefen.app.databinding.SquareBulletBinding
import com.bellefen.app.databinding.ThreadHeaderPathItemBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.games.CreateRollDialog
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.BannerHelper
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.PostArticleHelper
import com.bellefen.app.util.RollHelper
import com.bellefen.app.util.ThumbsTipsDetailsHelper
import com.bellefen.app.util.Utility
import com.bellefen.app.util.animateVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When composePostActivityLauncher is null, reply, quote and edit all fall through to the "Could
 * not launch" toast, because every launch branch requires a launcher.
 */
class ForumArticleViewHolder(
    val fragment: NavFragment,
    val forumThreadModel: ForumThreadModel,
    val binding: ListItemForumArticleBinding,
    private val composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Whether the thumbs/tips details panel is expanded. This state is kept on the holder rather
     * than on the article, and bind applies its current value to the panel's main view.
     */
    private var showArticleDetails = false
    /**
     * These adapters are built once in init with empty lists and the thread creator id as read at
     * construction time. They are then handed to ThumbsTipsDetailsHelper each time the details
     * panel is toggled.
     */
    private var thumbsTappableUserAdapter: ForumArticleTappableUserAdapter
    private var tipsTappableUserAdapter: ForumArticleTappableUserAdapter
    /**
     * The adapter is created on the first bind and again whenever the holder is bound to a
     * different article, using that article's rolls and author.
     */
    var rollsListAdapter: RollsListAdapter? = null
    /**
     * Id of the article the current rollsListAdapter was built for. bind compares it with the new
     * article to decide whether the adapter must be rebuilt.
     */
    private var rollsAdapterArticleId: Int? = null
    /**
     * Holds a function that detaches the hidden-users observer added by the last bind. bind
     * invokes it before adding a new one, so a recycled holder does not also react on behalf of
     * the article it showed before.
     */
    private var removeHiddenUsersObserver: (() -> Unit)? = null
    /**
     * Holds a function that detaches the previous article's output-HTML observer. Without it, late
     * parser output for an old article would be loaded into this holder's WebView.
     */
    private var removeOutputHtmlObserver: (() -> Unit)? = null

    /**
     * Display density, used to turn the dp margins of the web view container into pixels. For
     * example, at density 2.0 a margin of 1.5 becomes 3 px and a margin of 6 becomes 12 px.
     */
    private val density : Float
    /**
     * Resource id of the theme's selectableItemBackground. It stays null if the attribute does not
     * resolve, and in that case the path items keep their default background.
     */
    private var inactiveButtonBgResId: Int? = null

    init {
        // forumThread.value is read only once, here. If the thread has not loaded yet, the creator
        // id passed to both adapters is null.
        thumbsTappableUserAdapter = ForumArticleTappableUserAdapter(fragment, listOf(), null, forumThreadModel.forumThread.value?.creatorId)
        tipsTappableUserAdapter = ForumArticleTappableUserAdapter(fragment, listOf(), listOf(), forumThreadModel.forumThread.value?.creatorId)

        density = fragment.resources.displayMetrics.density

        // background used for the tappable breadcrumb and path items
        val value = TypedValue()
        // resolveRefs is true so that value.resourceId holds the final drawable resource rather
        // than an attribute reference.
        if (fragment.requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            inactiveButtonBgResId = value.resourceId
        }
    }

    /**
     * A null item hides the whole row. loadFinished receives the article id each time the WebView
     * finishes loading a page. The early return avoids touching viewLifecycleOwner, which throws
     * when the fragment has no view.
     */
    fun bind(item: ForumArticle?, recyclerView: RecyclerView, itemPosition: Int, loadFinished: ((articleId: Int)->Unit)? = null) {
        if (fragment.view == null) return;
        item?.let { article ->
            binding.listItem.visibility = View.VISIBLE
            // Only the row bound at position 9 shows an inline banner, and only without an active
            // subscription. Every other bind hides the banner and empties its container, so a
            // recycled holder does not keep showing an ad.
            if (itemPosition == 9 && !BelleFen.app.subscriptionManager.subscriptionActive()) {
                BannerHelper.displayAdBanner(fragment, binding.inlinePostBanner, AdPlacement.inlinePost, 12, 0, false, false)
            } else {
                binding.inlinePostBanner.adBanner.visibility = View.GONE
                binding.inlinePostBanner.adContainer.removeAllViews()
            }

            // These data binding variables are only applied to the views by executePendingBindings
            // further down.
            binding.forumThread = forumThreadModel.forumThread.value
            binding.forumArticle = article
            binding.forumArticleState = forumThreadModel.getStateForArticle(article)

            // The author's user model fills the header here. The quote action reuses it later for
            // the author name.
            val articleUserModel = forumThreadModel.userModelForId(article.author)
            articleUserModel.displayInBinding(
                    binding.userDetail,
                    fragment.viewLifecycleOwner, 
                    fragment,
            )
            binding.isSearchResult = forumThreadModel.isSearchResults
            // if the hidden users change...
            removeHiddenUsersObserver?.invoke()
            // Re-evaluates hiding whenever hiddenUsers changes, treating a null list as empty. If
            // the view lifecycle is at least started, LiveData delivers its current value on
            // observe, so visibility is also applied as part of binding.
            val hiddenUsersObserver = Observer<Any?> {
                setVisibility(
                        forumThreadModel,
                        article,
                        article.author,
                        forumThreadModel.hiddenUsers.value ?: listOf()
                )
            }
            forumThreadModel.hiddenUsers.observe(fragment.viewLifecycleOwner, hiddenUsersObserver)
            removeHiddenUsersObserver = { forumThreadModel.hiddenUsers.removeObserver(hiddenUsersObserver) }

            // Each tap flips the stored flag and lets ThumbsTipsDetailsHelper redraw the panel and
            // icon. It also passes whether the article has an edit date.
            binding.expandIcon.setOnClickListener {
                showArticleDetails = !showArticleDetails
                ThumbsTipsDetailsHelper.updateArticleDetails(
                        fragment,
                        binding.articleDetailsView,
                        binding.expandIcon,
                        forumThreadModel,
                        article,
                        showArticleDetails,
                        article.editDateTimeText() != null,
                        thumbsTappableUserAdapter,
                        tipsTappableUserAdapter
                )
            }
            // On bind, only the panel's visibility is restored; the helper is not called until the
            // next tap.
            binding.articleDetailsView.mainView.isVisible = showArticleDetails

            // no replying or quoting in locked threads or comments
            if (forumThreadModel.forumThread.value?.locked == true || forumThreadModel.commentsLocked == true) {
                binding.replyButton.isVisible = false
                binding.quoteButton.isVisible = false
            } else {
                binding.replyButton.isVisible = true
                binding.quoteButton.isVisible = true
            }

            // The launch target is chosen in this order: a thread reply when both threadId and
            // forumId are known, otherwise a comment on objectType/objectId. If neither pair is
            // complete, or there is no launcher, a toast is shown instead.
            binding.replyButton.setOnClickListener { _ ->
                val threadId = forumThreadModel.forumThread.value?.threadId
                val forumId = forumThreadModel.forumThread.value?.forumUid
                val objectId = forumThreadModel.objectId
                val objectType = forumThreadModel.objectType

                if ((composePostActivityLauncher != null) && (threadId != null) && (forumId != null)) {
                    ComposePostActivity.launchForArticle(fragment.requireContext(), composePostActivityLauncher, forumId, threadId, replyToArticleId = article.articleId, composeString = null, enableDiceRolls = false,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else if ((composePostActivityLauncher != null) && (objectId != null) && (objectType != null)) {
                    ComposePostActivity.launchForComment(fragment.requireContext(), composePostActivityLauncher, objectType, objectId, composeString = null,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else {
                    Toast.makeText(fragment.requireContext(),"Could not launch Compose Post activity.", Toast.LENGTH_SHORT).show()
                    // Do Nothing / without the data we really can't reply
                }
            }

            binding.quoteButton.setOnClickListener {_ ->
                val threadId = forumThreadModel.forumThread.value?.threadId
                val forumId = forumThreadModel.forumThread.value?.forumUid
                val objectId = forumThreadModel.objectId
                val objectType = forumThreadModel.objectType
                // Falls back to an empty name if the author's user has not loaded yet, which
                // produces [q=""].
                val authorName = articleUserModel.geekUser.value?.userName ?: ""
                // The raw article body is wrapped in quote tags, followed by a newline. For
                // example, author "ann" and body "hi" give [q="ann"]hi[/q] and a line break.
                val body = "[q=\"$authorName\"]${article.body}[/q]\n"

                if ((composePostActivityLauncher != null) && (threadId != null) && (forumId != null)) {
                    ComposePostActivity.launchForArticle(fragment.requireContext(), composePostActivityLauncher, forumId, threadId, replyToArticleId = article.articleId, composeString = body, enableDiceRolls = false,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else if ((composePostActivityLauncher != null) && (objectId != null) && (objectType != null)) {
                    ComposePostActivity.launchForComment(fragment.requireContext(), composePostActivityLauncher, objectType,objectId, composeString = body,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else {
                    Toast.makeText(fragment.requireContext(),"Could not launch Compose Post activity.", Toast.LENGTH_SHORT).show()
                    // Do Nothing / without the data we really can't reply
                }
            }

            // The menu is rebuilt on every tap, so it reflects login, lock and report state at
            // that moment.
            binding.contextButton.setOnClickListener { view ->
                popupContextMenu(view, article)
            }

            // do the thumbs/tips set up and help
            forumThreadModel.thumbsTipsModel.displayInBindings(
                    forumThreadModel,
                    binding.thumbButton,
                    binding.tipButton,
                    article,
                    fragment,
                    fragment.viewLifecycleOwner
            )

            // Together these make the page lay out at its own width and then zoom out to fit the
            // view.
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true

            // A new client is created on every bind. Each finished page resets the container
            // margins and reports the article id through loadFinished.
            val browserClient = InternalWebViewClient(fragment.requireActivity(), fragment, binding.webView,false, pageFinished = {
                // once the page has loaded, give the web view container its margins
                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.marginStart = (1.5 * density).toInt()
                params.marginEnd = (1.5 * density).toInt()
                params.topMargin = (6 * density).toInt()
                params.bottomMargin = (6 * density).toInt()

                binding.webViewContainer.layoutParams = params;
                
                loadFinished?.invoke(article.articleId)
            })
            binding.webView.webViewClient = browserClient

            // Any HTML the article's parser model already holds is loaded at once. The observer
            // below picks up output that arrives later. Empty strings are never loaded.
            val model = forumThreadModel.articleParserModelFor(article)
            model.outputHtml.value?.let { html ->
                if (html.isNotEmpty()) loadWebView(binding.webView, html)
            }
            removeOutputHtmlObserver?.invoke()
            val outputHtmlObserver = Observer<String> { html ->
                if (html.isNotEmpty()) loadWebView(binding.webView,html)
            }
            model.outputHtml.observe(fragment.viewLifecycleOwner, outputHtmlObserver)
            removeOutputHtmlObserver = { model.outputHtml.removeObserver(outputHtmlObserver) }

            // The rolls adapter is kept across rebinds of the same article and rebuilt only when
            // the article id differs.
            if (rollsListAdapter == null || rollsAdapterArticleId != article.articleId) {
                rollsListAdapter  = RollsListAdapter(fragment, forumThreadModel, article.rolls, article.author)
                rollsAdapterArticleId = article.articleId
            }

            // Takes the larger of the loaded rolls list and the stored count. For example, an
            // empty rolls list with rollsCount 3 shows 3.
            val checkRollCount = maxOf(article.rolls.count(), article.rollsCount)

            // The rolls section is hidden only when adding rolls is disabled and there are no
            // rolls to show.
            if (!article.rollsEnabled && checkRollCount <= 0) {
                binding.hasRolls = false
            } else {
                binding.hasRolls = true
                binding.rollsDetails.rollsCount = checkRollCount
                // The add button appears only when rolls are enabled. The section can still show
                // for existing rolls when they are not.
                binding.rollsDetails.addRollButton.isVisible = article.rollsEnabled
                binding.rollsDetails.addRollButton.setOnClickListener {

                    // After a roll is created, the rolls are reloaded from the server, the list is
                    // forced open with animation, and the count is refreshed.
                    CreateRollDialog.newInstance("articles", article.articleId) { _ ->
                        // data was updated let's refresh the roll info
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            RollHelper.loadItemRolls(fragment.lifecycleScope, "articles", article.articleId) { rolls ->
                                article.rollsVisible = true
                                updateRollsList(
                                    fragment, binding.rollsDetails.expandRollsIcon, binding.rollsDetails.rollsList,
                                    binding.rollsDetails.listWrapper,
                                    rollsListAdapter, article.rollsVisible, true, article.rolls, "articles", article.articleId
                                )

                                // The count again uses the larger of the fetched list size and the
                                // stored rollsCount.
                                binding.rollsDetails.rollsCount = maxOf(rolls.count(), article.rollsCount)
                            }
                        }
                    }.show(fragment.parentFragmentManager, "createroll")
                }

                // update the list / setup page, given the current setting
                if (article.rollsVisible) {
                    // On bind an already-open list is restored without animation. A closed list is
                    // left as the layout has it.
                    updateRollsList(
                        fragment, binding.rollsDetails.expandRollsIcon, binding.rollsDetails.rollsList,
                        binding.rollsDetails.listWrapper,
                        rollsListAdapter, article.rollsVisible, false, article.rolls, "articles", article.articleId
                    )
                }

                // tapping the rolls count shows/hides the rolls list
                binding.rollsDetails.rollsCountView.setOnClickListener {
                    // The open/closed flag is stored on the article, so it survives rebinding.
                    article.rollsVisible = !article.rollsVisible
                    updateRollsList(
                        fragment, binding.rollsDetails.expandRollsIcon, binding.rollsDetails.rollsList,
                        binding.rollsDetails.listWrapper,
                        rollsListAdapter, article.rollsVisible, true, article.rolls, "articles", article.articleId
                    )
                }
            }

            // Applies the variables set above right away instead of at the next frame.
            binding.executePendingBindings()

            // Search results hide the thread path and show the breadcrumbs of the thread the
            // article came from instead. showSource is set only when the article carries a thread.
            if (forumThreadModel.isSearchResults) {
                binding.showPath = false
                article.thread?.let { srThread ->
                    binding.showSource = true
                    // The container is cleared first because a recycled holder still holds the
                    // previous article's crumbs.
                    binding.sourcePathItems.removeAllViews()
                    // A bullet goes before every crumb except the first. So n crumbs produce 2n−1
                    // child views; for example, 3 crumbs give 5.
                    srThread.breadcrumbs.forEachIndexed { pathitemIndex, crumb ->
                        if (pathitemIndex > 0) {
                            binding.sourcePathItems.addView(
                                SquareBulletBinding.inflate(LayoutInflater.from(binding.sourcePathItems.context), binding.sourcePathItems, false).root
                            )
                        }
                        val itemBinding = ThreadHeaderPathItemBinding.inflate(LayoutInflater.from(binding.sourcePathItems.context), binding.sourcePathItems, false)
                        binding.sourcePathItems.addView(itemBinding.root)
                        itemBinding.itemText.text = crumb.name
                        inactiveButtonBgResId?.let { itemBinding.itemText.setBackgroundResource(it) }
                        itemBinding.itemText.setOnClickListener {
                            // Each crumb opens its own href through InternalLinks.
                            InternalLinks.linkTo(fragment, crumb.href)
                        }
                    }
                    // Tapping the source article navigates only when the article has an href;
                    // otherwise no listener is set here.
                    article.href?.let { href ->
                        binding.sourceArticle.setOnClickListener {
                            InternalLinks.linkTo(fragment, href)
                        }
                    }
                }

            } else {
                // Outside search results, the model decides per article whether the path header is
                // drawn.
                if (forumThreadModel.shouldShowPathForArticle(article)) {
                    binding.showPath = true
                    binding.pathItems.removeAllViews()
                    // Uses the same bullet-separated layout as the source crumbs. A null path list
                    // leaves the container empty.
                    forumThreadModel.pathItems.value?.forEachIndexed { pathItemIndex, item ->
                        if (pathItemIndex > 0) {
                            binding.pathItems.addView(SquareBulletBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false).root)
                        }
                        val itemBinding = ThreadHeaderPathItemBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                        binding.pathItems.addView(itemBinding.root)

                        itemBinding.itemText.text = item.title
                        // The text style depends on whether the item is clickable. Only clickable
                        // items get the ripple background and a tap listener.
                        TextViewCompat.setTextAppearance(
                            itemBinding.itemText,
                            if (item.clickable()) R.style.Path_Clickable else R.style.Path_Root
                        )
                        if (item.clickable()) {
                            inactiveButtonBgResId?.let { itemBinding.itemText.setBackgroundResource(it) }
                            itemBinding.itemText.setOnClickListener {
                                // Navigation to the forum's thread list happens only when the item
                                // has forumInfo; otherwise the tap does nothing.
                                item.forumInfo?.let {
                                    fragment.pushFragment(ForumThreadsFragment.newInstance(
                                        ForumModel(forumInfoArg = it)
                                    ))
                                }
                            }
                        }
                    }
                } else {
                    binding.showPath = false
                }
            }

            // Because the let block ends in Unit, it never yields null, so the run block below
            // runs only for a null item.
            Unit
        } ?: run {
            binding.listItem.visibility = View.GONE
        }
    }

    /**
     * Admin hiding comes first and offers no show-anyway button. Otherwise the article is hidden
     * if it is collapsed without admin "visible", its author is in hiddenUsers, the thumbs/tips
     * model hides it, or it was reported. Even then it is shown once the user has expanded it. For
     * example, collapsed with adminVisiblity "visible" and no other condition leaves it shown.
     */
    fun setVisibility(
        forumThreadModel: ForumThreadModel,
        forumArticle: ForumArticle,
        userId:Int,
        hiddenUsers: List<Int>
    ) {

        if (forumArticle.adminVisiblity == "hidden") {
            binding.hidden = true
            binding.hiddenByAdmin = true
            // The admin stub text is shown in place of the body.
            binding.adminStub = forumArticle.adminStub

        } else if ((forumArticle.collapsed && forumArticle.adminVisiblity != "visible")
            || hiddenUsers.contains(userId)
            || forumThreadModel.thumbsTipsModel.hidden(forumArticle)
            || forumArticle.articleReported) {
                // articleExpanded lives on the article, so a row the user chose to reveal stays
                // revealed when rebound.
                if (!forumArticle.articleExpanded) {
                    binding.hidden = true
                    binding.hiddenByAdmin = false
                    // The binding is told which reason applies to hidden users and to reported
                    // posts.
                    binding.hiddenUser = hiddenUsers.contains(userId)
                    binding.articleReported = forumArticle.articleReported
                    // Sets the expanded flag and re-runs this method, which then takes the unhide
                    // branch.
                    binding.showAnywayButton.setOnClickListener {
                        forumArticle.articleExpanded = true
                        setVisibility(forumThreadModel, forumArticle, userId, hiddenUsers)
                    }
                } else {
                    binding.hidden = false
                }
        } else {
            // always unhide the article
            binding.hidden = false
        }
    }

    /**
     * Menu item ids map to actions: 0 edit, 1 delete, 2 report or un-report, 3 browser, 4 share, 5
     * links clipboard. Edit is offered only to the logged-in author of an unlocked thread, and
     * delete only to the author. The other four are always added.
     */
    private fun popupContextMenu(view: View, forumArticle: ForumArticle) {
        val popup = PopupMenu(fragment.requireContext(), view)

        // Captured when the menu is built. It sets both the report label and the value sent by the
        // report action.
        val hidden = forumThreadModel.thumbsTipsModel.hidden(forumArticle)

        if (AppUser.shared.loggedIn()) {
            if (AppUser.shared.userId == forumArticle.author) {
                if (forumThreadModel.forumThread.value?.locked != true) {
                    popup.menu.add(Menu.NONE, 0, 0, "Edit")
                }
                // The title is replaced with the warning-styled version of the same text.
                popup.menu.add(Menu.NONE, 1, 1, "Delete…").title = Utility.warningText("Delete…")
            }
        }

        popup.menu.add(Menu.NONE, 2, 2, if (hidden) "Un-Report" else "Report")
        popup.menu.add(Menu.NONE, 3, 3, "View in Browser")
        popup.menu.add(Menu.NONE, 4, 4, "Share Post…")
        popup.menu.add(Menu.NONE, 5, 5, "Copy to Links Clipboard")

        // Returning true marks every menu click as handled.
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == 0) {
                AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(
                    AnalyticsParameterName.itemName to "article_edit_button"
                ))

                val threadId = forumThreadModel.forumThread.value?.threadId
                val forumId = forumThreadModel.forumThread.value?.forumUid
                val objectId = forumThreadModel.objectId
                val objectType = forumThreadModel.objectType
                // Edit uses the same thread-then-comment routing as reply. It passes the article
                // id to edit and its current body. Dice rolls follow the article's setting only in
                // the thread case.
                if ((composePostActivityLauncher != null) && (threadId != null) && (forumId != null)) {
                    ComposePostActivity.launchForArticle(fragment.requireContext(), composePostActivityLauncher, forumId, threadId, editArticleId = forumArticle.articleId, composeString = forumArticle.body, enableDiceRolls = forumArticle.rollsEnabled,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else if ((composePostActivityLauncher != null) && (objectId != null) && (objectType != null)) {
                    ComposePostActivity.launchForComment(fragment.requireContext(), composePostActivityLauncher, objectType, objectId, editArticleId = forumArticle.articleId, composeString = forumArticle.body,
                        isSubbed = forumThreadModel.subscriptionState.value?.subscribed == true)
                } else {
                    Toast.makeText(fragment.requireContext(),"Could not launch Compose Post activity.", Toast.LENGTH_SHORT).show()
                    // Do Nothing / without the data we really can't reply
                }
            } else if (item.itemId == 1) {
                AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(
                    AnalyticsParameterName.itemName to "article_delete_post_button"
                ))

                // Deletion runs only after confirmation. On success the thread is refreshed with
                // the focus article reset. On failure a toast with the reason, or "unknown
                // reason", is posted on the main thread.
                val alertDialog = AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Confirm Deletion")
                    .setMessage("Are you sure you want to delete this post?\nReplies or quotes to this post will be preserved.")
                    .setPositiveButton(Utility.warningText("Delete")) { _, _ ->
                        PostArticleHelper.deleteArticle(
                            fragment.lifecycleScope,
                            forumThreadModel,
                            forumArticle.articleId
                        ) { success, reason ->
                            if (success) {
                                // refresh the thread
                                forumThreadModel.refresh(resetFocusArticle = true)
                            } else {

                                // use launch on ui thread to display any error messaging,
                                // updates etc
                                fragment.lifecycleScope.launch(Dispatchers.Main) {

                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Delete Failed: ${reason ?: "unknown reason"}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                    }.setNeutralButton("Cancel", null).create()

                alertDialog.show()

            } else if (item.itemId == 2) {
                // An open details panel is closed before the article may be hidden.
                if (showArticleDetails) {
                    showArticleDetails = false
                    ThumbsTipsDetailsHelper.updateArticleDetails(
                        fragment,
                        binding.articleDetailsView,
                        binding.expandIcon,
                        forumThreadModel,
                        forumArticle,
                        showArticleDetails,
                        forumArticle.editDateTimeText() != null,
                        thumbsTappableUserAdapter,
                        tipsTappableUserAdapter
                    )
                }

                // Sends a report when the article is not currently hidden, and an un-report when
                // it is. The callback switches to the main thread because it touches views and may
                // show a dialog.
                forumThreadModel.thumbsTipsModel.reportArticle(forumThreadModel, forumArticle, !hidden) { success, reason ->
                    // since we are changing the UI then on main-ui thread
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        if (success) {

                            // update the local article reported state
                            forumArticle.articleReported = !hidden
                            // The new reported state is recorded on the article and in the model's
                            // per-article map, and the row's visibility is then recomputed.
                            forumThreadModel.thumbsTipsModel.hiddenPerArticle[forumArticle.articleId] = (!hidden)
                            fragment.lifecycleScope.launch(Dispatchers.Main) {

                                setVisibility(
                                    forumThreadModel,
                                    forumArticle,
                                    forumArticle.author,
                                    forumThreadModel.hiddenUsers.value ?: listOf()
                                )
                            }
                        } else {
                            // something went wrong lets advise them...
                            AlertDialog.Builder(fragment.requireContext())
                                .setTitle("Report Failed")
                                .setMessage("Reporting failed, reason: ${reason ?: "unknown"}")
                                .setPositiveButton(R.string.alert_ok_button, null).create().show()
                        }
                    }
                }
            } else if (item.itemId == 3) {
                // Both the browser and share actions use the URL that the model builds for this
                // article.
                fragment.pushFragment(WebBrowserFragment.newInstance(forumThreadModel.articleUrl(forumArticle)))
            } else if (item.itemId == 4) {
                Utility.shareUrl(fragment.requireContext(), forumThreadModel.articleUrl(forumArticle))
            } else if (item.itemId == 5) {

                // create a links item out of it
                val title = forumThreadModel.forumThread.value?.subject ?: "Thread"

                // Replies are saved as "Re: " plus the thread subject, or "Re: Thread" if the
                // subject is unknown. The first post uses the title alone.
                LinksClipboard.addItem(
                    LinksClipboardItem(
                    objectType = "article",
                    objectId = forumArticle.articleId,
                        searchType = SearchType.boardgame,
                    name = (if (!forumArticle.firstPost) "Re: $title" else title)
                ))
            }
            true
        }
        popup.show()
    }

    private fun loadWebView(webView: WebView, html: String) {
        // Utility.htmlString wraps the parsed fragment before loading.
        val wrappedHtml = Utility.htmlString(fragment,html)
        // The base URL lets relative links and assets in the post resolve against
        // bellefen.com.
        webView.loadDataWithBaseURL("https://bellefen.com", wrappedHtml, "text/html", "UTF-8", null)
    }

    companion object {
        /**
         * Shows or hides a rolls list for any item type and id. When shown, it displays curList at
         * once, then reloads the rolls and replaces both the adapter data and curList in place.
         * Because the list is passed by reference, the caller's list, such as article.rolls, ends
         * up holding the fetched rolls.
         */
        fun updateRollsList(
            fragment: NavFragment,
            expandIcon: ImageFilterView,
            recyclerView: RecyclerView,
            listWrapper: LinearLayout,
            rollsListAdapter: RollsListAdapter?,
            listVisible: Boolean,
            animate: Boolean,
            curList: MutableList<Roll>,
            itemType: String,
            itemId: Int
        ) {


            // Returns if the fragment has no view, since loading uses the fragment's lifecycle
            // scope.
            if (fragment.view == null) return;

            // expected height of the list, 36 per roll
            var height = curList.count() * 36
            if (listVisible) {
                // show the wrapper, load the recycle view and its contents
                recyclerView.setAdapter(rollsListAdapter)
                rollsListAdapter?.update(curList)
                // The size before reloading decides whether the wrapper is animated again once the
                // fetch returns.
                val curListSize = curList.count()

                RollHelper.loadItemRolls(fragment.lifecycleScope, itemType, itemId) { rolls ->
                    // update the height (if we are visible)
                    height = rolls.count() * 36
                    rollsListAdapter?.update(rolls)

                    // It re-animates to the new height only when animation is requested and the
                    // roll count changed. Otherwise it just makes the wrapper visible.
                    if (animate && curListSize != rolls.size) {
                        listWrapper.animateVisibility(
                            listVisible,
                            height
                        )
                    } else {
                        listWrapper.isVisible = true
                    }
                    curList.clear()
                    curList.addAll(rolls)
                }
            } else {
                // it isn't visible, so collapse all rolls
                rollsListAdapter?.collapseAll()
            }

            // animate the parent container of the roll list up or down, or just set its visibility
            if (animate) {
                // This runs before the reload returns, so it uses the height computed from
                // curList. For example, 4 rolls give 144.
                listWrapper.animateVisibility(
                        listVisible,
                        height
                )
            } else {
                listWrapper.isVisible = listVisible
            }

            // always need to animate the rotation of the expand icon
            val anim = ValueAnimator.ofFloat(
                    if (listVisible) 0f else -180f,
                    if (listVisible) -180f else 0f
            )
            // The icon turns from 0 to −180 degrees when opening and back to 0 when closing, in
            // both animated and non-animated calls.
            anim.addUpdateListener { valueAnimator ->
                val rot = valueAnimator.animatedValue as Float
                expandIcon.rotation = rot
            }
            // The rotation takes 300 ms.
            anim.duration = 300
            anim.start()
        }
    }

}
