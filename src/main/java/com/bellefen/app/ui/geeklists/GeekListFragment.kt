/*
 * Shows one geeklist in a vertical RecyclerView by giving a GeekListModel to a GeekListAdapter,
 * and applies the results that come back from the compose and item-edit screens. onCreate keeps an
 * injected model or builds one from the argument ids, then registers three result launchers.
 * onViewCreated creates the adapter once, passes it those launchers, and reuses it whenever the
 * view is rebuilt. The options menu offers share actions and a focus action, and the focus action
 * is visible only while the adapter's focusItemFound is true. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.geeklists

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentGeekListBinding
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.Utility

class GeekListFragment : NavFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in its getter.
     */
    private var _binding: FragmentGeekListBinding? = null
    private val binding get() = _binding!!

    /**
     * Set either by the model constructor or in onCreate, so it is always initialized before
     * onCreateView reads it.
     */
    private lateinit var geekListModel: GeekListModel
    /**
     * Kept so the focusItemFound observer can toggle it later; before onCreateOptionsMenu runs it
     * is null and the safe calls do nothing.
     */
    private var focusMenuItem: MenuItem? = null
    /**
     * Lives on the fragment instead of the view, so the adapter and its state survive
     * onDestroyView and are reattached when the view is recreated.
     */
    private var geekListAdapter: GeekListAdapter? = null
    /**
     * Result of composing a comment on the geeklist itself, as opposed to
     * composePostActivityLauncherItem, which handles comments on a single list item.
     */
    private var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var composePostActivityLauncherItem: ActivityResultLauncher<Intent>? = null
    var geekListItemEditActivityLauncher: ActivityResultLauncher<Intent>? = null

    constructor() : super()

    /**
     * When Android recreates a fragment it calls the no-arg constructor, so the model passed here
     * is lost; newInstance(geekListModel) therefore also writes the ids to arguments so onCreate
     * can rebuild the model.
     */
    constructor(geekListModel: GeekListModel) : this() {
        this.geekListModel = geekListModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 means no id was supplied
        val geekListId = arguments?.getInt(ARG_GEEK_LIST_ID) ?: 0
        val focusListItemId = arguments?.getInt(ARG_FOCUS_LIST_ITEM_ID) ?: 0
        // Skips rebuilding when a model was injected through the constructor.
        if (!::geekListModel.isInitialized) {
            geekListModel = GeekListModel(geekListId, focusListItemId = focusListItemId.takeIf { it != 0 })
        }
        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the fragment reaches STARTED.
        composePostActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        if (data.hasExtra("newArticleId")) {
                            val articleId = data.getIntExtra("newArticleId", 0)
                            geekListModel.forumThreadModel.apply {
                                // A missing or zero article id skips the refresh but still allows
                                // the subscription step below.
                                if (articleId != 0) {
                                    focusArticleId = articleId
                                    refresh(false)
                                }
                                if (data.getBooleanExtra("isSubbed", false)) {
                                    // Uses the id read from arguments, not
                                    // geekListModel.geekListId.
                                    SubscriptionHelper.subscribe(this@GeekListFragment, SubscriptionObjectType.geeklists, geekListId) { result ->
                                        if (result) {
                                            // Marks the thread as subscribed and keeps the current
                                            // blocked flag; postValue can be called from any
                                            // thread.
                                            subscriptionState.postValue(SubscriptionState(true, subscriptionState.value?.blocked))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        composePostActivityLauncherItem =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        if (data.hasExtra("newArticleId")) {
                            val articleId = data.getIntExtra("newArticleId", 0)
                            // The adapter records which item is being commented on; if that is
                            // null, the result is dropped.
                            geekListAdapter?.commentingOnItem?.let { item: GeekListItem ->
                                geekListModel.forumThreadModelFor(item).apply {
                                    if (articleId != 0) {
                                        focusArticleId = articleId
                                        refresh(false)
                                    }
                                    if (data.getBooleanExtra("isSubbed", false)) {
                                        SubscriptionHelper.subscribe(this@GeekListFragment, SubscriptionObjectType.listitems, item.itemId) { result ->
                                            if (result) {
                                                subscriptionState.postValue(SubscriptionState(true, subscriptionState.value?.blocked))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        geekListItemEditActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        if (data.hasExtra("newGeekListItemId")) {
                            val itemId = data.getIntExtra("newGeekListItemId", 0)
                            val page = data.getIntExtra("newGeekListItemPageId", 0)
                            // Both values must be non-zero; for example itemId 55 and page 3 set
                            // the focus to item 55 and call loadPage(3, true).
                            if (itemId != 0 && page != 0) {
                                geekListModel.focusListItemId = itemId
                                geekListModel.loadPage(page, true)
                            }
                        }
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGeekListBinding.inflate(inflater, container, false)
        val root = binding.root
        // With no geeklist id there is nothing to load, so the screen is left at once.
        if (geekListModel.geekListId == 0) {
            requireActivity().onBackPressed()
            return root
        }

        // Falls back to a fixed title while the body has not loaded yet.
        val title = geekListModel.geekListBody.value?.name ?: "GeekList"
        setTitle(title)

        setHasOptionsMenu(true)

        // Logs the screen view with an empty name when the body is not available yet.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "geeklist",
                AnalyticsParameterName.itemID to geekListModel.geekListId,
                AnalyticsParameterName.itemName to (geekListModel.geekListBody.value?.name ?: "")
            )
        )

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A reused adapter is rebound to the new RecyclerView and the new fragment view.
        if (geekListAdapter != null) {
            geekListAdapter!!.update(this, binding.recyclerView)
        } else {
            geekListAdapter = GeekListAdapter(
                this,
                binding.recyclerView,
                geekListModel,
                composePostActivityLauncher = composePostActivityLauncher,
                composePostActivityLauncherItem = composePostActivityLauncherItem,
                geekListItemEditActivityLauncher = geekListItemEditActivityLauncher,
            )
        }
        binding.recyclerView.adapter = geekListAdapter
        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are added
        // again for each new view.
        geekListAdapter?.focusItemFound?.observe(viewLifecycleOwner) { showMenuItem ->
            focusMenuItem?.isVisible = showMenuItem
        }
        // Sets the overlay from the current loading value at once; a null value counts as not
        // loading.
        val isLoading = geekListAdapter?.showLoading?.value ?: false
        binding.progressOverlay.isVisible = isLoading
        geekListAdapter?.showLoading?.observe(viewLifecycleOwner) {
            binding.progressOverlay.isVisible = it
        }
    }

    override fun scrollToTop() = binding.recyclerView.smoothScrollToPosition(0)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.geek_list_menu, menu)
        focusMenuItem = menu.findItem(R.id.menu_focus_on_item)
        // The menu can be created after focusItemFound has already emitted, so the current value
        // is read here and null means hidden.
        focusMenuItem?.isVisible = geekListAdapter?.focusItemFound?.value ?: false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The popup is anchored to the toolbar's share button; if that view is not an
            // ActionMenuItemView, nothing is shown, but the click is still consumed.
            item.itemId == R.id.menu_item_share -> {
                (requireActivity().findViewById<View>(R.id.menu_item_share) as? ActionMenuItemView)?.let { button ->
                    PopupMenu(requireContext(), button).apply {
                        // Item ids 0, 1 and 2 are the values the click listener below checks.
                        menu.add(Menu.NONE, 0, 0, "View in Browser")
                        menu.add(Menu.NONE, 1, 1, "Share GeekList…")
                        menu.add(Menu.NONE, 2, 2, "Copy to Links Clipboard")
                        setOnMenuItemClickListener { item ->
                            if (item.itemId == 0) {
                                val id = geekListModel.geekListId
                                // The page falls back to 1 when pageId is null; for example list
                                // 42 on page 3 opens .../geeklist/42?page=3, while the shared URL
                                // below has no page.
                                val url = "https://bellefen.com/geeklist/$id?page=${geekListModel.pageId.value ?: 1}"
                                pushFragment(WebBrowserFragment.newInstance(url))
                            }
                            if (item.itemId == 1) {
                                val url = "https://bellefen.com/geeklist/${geekListModel.geekListId}"
                                Utility.shareUrl(requireContext(), url)
                            }
                            if (item.itemId == 2) {
                                // The entry takes its image from the first loaded item, or null
                                // when no items have loaded.
                                LinksClipboard.addItem(
                                    LinksClipboardItem(
                                        objectType = "geeklist",
                                        objectId = geekListModel.geekListId,
                                        searchType = SearchType.boardgame,
                                        name = geekListModel.geekListBody.value?.name ?: "GeekList",
                                        imageId = geekListModel.geekListItems.value?.firstOrNull()?.imageId,
                                    )
                                )
                            }
                            // Returning true marks every popup click as handled.
                            true
                        }
                        show()
                    }
                }
                return true
            }
            item.itemId == R.id.menu_focus_on_item -> {
                // Scrolls to the model's current focus item, which the edit launcher may have
                // changed.
                geekListAdapter?.scrollToItem(geekListModel.focusListItemId)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no reference to the destroyed view.
        _binding = null;
    }

    companion object {
        private const val ARG_GEEK_LIST_ID = "geekListId"
        private const val ARG_FOCUS_LIST_ITEM_ID = "focusListItemId"

        /**
         * No focus id is stored, so onCreate reads 0 and the model gets a null focusListItemId.
         */
        fun newInstance(geekListId: Int) = GeekListFragment().apply {
            arguments = bundleOf(
                ARG_GEEK_LIST_ID to geekListId,
            )
        }

        /**
         * Uses the injected model directly, and also stores its ids so a recreated fragment can
         * rebuild an equivalent model.
         */
        fun newInstance(geekListModel: GeekListModel) = GeekListFragment(geekListModel).apply {
            arguments = bundleOf(
                ARG_GEEK_LIST_ID to geekListModel.geekListId,
            ).apply {
                // The focus id is written only when it is non-null, which matches the 0-to-null
                // mapping in onCreate.
                geekListModel.focusListItemId?.let { putInt(ARG_FOCUS_LIST_ITEM_ID, it) }
            }
        }
    }
}
