/*
 * Shows one page at a time of dice rolls, for either a geek list or a forum thread. onCreate fixes
 * the mode: a non-zero geek list id in the arguments selects geek-list mode, otherwise a thread id
 * is used. reloadRolls asks RollHelper for page curPage, and its callback stores the counts,
 * refreshes the header and feeds the adapter. The previous and next buttons and a page popup
 * change curPage and then reload. setLoading disables every paging control while a fetch runs, and
 * updateHeader re-enables them from the new counts.
 */
package com.bellefen.app.ui.geeklists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Roll
import com.bellefen.app.databinding.FragmentRollsBinding
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.ui.forums.RollsAllListAdapter
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.RollHelper

class RollsFragment : NavFragment {
    private var _binding: FragmentRollsBinding? = null

    /**
     * Set by the constructor or in onCreate; in geek-list mode it is the geek list's own thread
     * model.
     */
    private lateinit var forumThreadModel: ForumThreadModel
    /**
     * Non-null means geek-list mode, which selects the "geeklists" parent type and the
     * isGeekListRolls layout flag.
     */
    private var geekListModel: GeekListModel? = null
    private var itemCount = 0
    /**
     * Stays 0 until the first load returns, so the next button and the page popup do nothing
     * before then.
     */
    private var pageCount = 0
    /**
     * 1-based page number, kept across view recreation so a new view reloads the same page.
     */
    private var curPage = 1

    private var rollsAllListAdapter: RollsAllListAdapter? = null
    private var curItems : List<Roll> = listOf()
    private val binding get() = checkNotNull(_binding)

    constructor() : super()

    constructor(forumThreadModel: ForumThreadModel, geekListModel: GeekListModel?) : this() {
        this.forumThreadModel = forumThreadModel
        this.geekListModel = geekListModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-zero geek list id wins; the thread id is only used when no geek list id is
        // present.
        val geekListId = arguments?.getInt(ARG_GEEK_LIST_ID) ?: 0
        val threadId = arguments?.getInt(ARG_THREAD_ID) ?: 0
        if (geekListId != 0) {
            // Rebuilds only when the constructor did not supply the models, and takes the thread
            // model from the new geek list model so both describe the same list.
            if (geekListModel == null) {
                geekListModel = GeekListModel(geekListId = geekListId)
                forumThreadModel = geekListModel!!.forumThreadModel
            }
        } else {
            if (!::forumThreadModel.isInitialized) {
                forumThreadModel = ForumThreadModel(threadId = threadId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRollsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        title = "Dice rolls"
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                Pair(AnalyticsParameterName.screenName, "dice_rolls")
            )
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.isGeekListRolls = geekListModel != null

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Created once with an empty list; reloadRolls fills it through update.
        if (rollsAllListAdapter == null) {
            rollsAllListAdapter = RollsAllListAdapter(this, forumThreadModel, geekListModel, listOf())
        }
        binding.recyclerView.adapter = rollsAllListAdapter

        binding.howToAddRollsText.setOnClickListener {
            pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/wiki/page/Geek_Randomizer_Guide"))
        }

        reloadRolls()

        // @formatter:off
        binding.prevPageButton.setOnClickListener                { if (curPage > 1) { curPage--; reloadRolls() } }
        // Bounds keep curPage within 1..pageCount; with pageCount 0 the next button has no effect.
        binding.nextPageButton.setOnClickListener                { if (curPage < pageCount) { curPage++; reloadRolls() } }
        // @formatter:on

        binding.pageDropdown.setOnClickListener {
            // Show the popup with page numbers
            if (pageCount < 2) return@setOnClickListener
            // Each menu item id equals its page number, so the click handler assigns itemId
            // straight to curPage. For example, with pageCount 3 and curPage 2 the menu shows
            // "Page 1" to "Page 3", with page 2 checked.
            val menu = PopupMenu(requireContext(), binding.pageDropdown)
            for (page in 1..pageCount) {
                menu.menu.add(0, page, page, "Page $page").isChecked = (page == curPage)
            }
            // An exclusive checkable group lets only one page show as checked.
            menu.menu.setGroupCheckable(0, true, true)

            // Attach 'click' handler to handle clicks
            menu.setOnMenuItemClickListener { item ->
                curPage = item.itemId
                reloadRolls()
                true
            }

            menu.show()
        }
    }

    private fun reloadRolls() {
        setLoading(true)
        val parentType = if (geekListModel != null) "geeklists" else "threads"

        // Uses the geek list id, otherwise the model's threadId, otherwise the loaded thread's id,
        // otherwise 0.
        val parentId = if (geekListModel != null) geekListModel!!.geekListId else (forumThreadModel.threadId ?: forumThreadModel.forumThread.value?.threadId ?: 0)
        // The callback receives the items, the total roll count and the page count, and it touches
        // the binding.
        RollHelper.loadParentRolls(viewLifecycleOwner.lifecycleScope, parentType, parentId, curPage) {
                (items, newItemCount, newPageCount) -> curItems = items; itemCount = newItemCount; pageCount = newPageCount
            setLoading(false)
            updateHeader()
            // The empty message appears when the requested page has no rolls.
            binding.noRollsFoundMessage.isVisible = items.isEmpty()
            rollsAllListAdapter?.update(items)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        // For example, with curPage 1, pageCount 3 and no load running, prev is dimmed and
        // disabled while next is at full alpha and enabled; while loading, all controls are dimmed
        // and disabled.
        binding.prevPageButton.alpha    = if (isLoading || curPage < 2) 0.5f else 1.0f
        binding.prevPageButton.isEnabled = !isLoading && curPage > 1
        binding.nextPageButton.alpha = if (isLoading || curPage >= pageCount) 0.5f else 1.0f
        binding.nextPageButton.isEnabled = !isLoading && curPage < pageCount
        binding.pageDropdown.alpha = if (isLoading) 0.5f else 1.0f
        binding.pageDropdown.isEnabled = !isLoading && pageCount > 1
    }

    private fun updateHeader() {
        // Uses the singular only when exactly one roll exists.
        binding.statusLabel.text = if (itemCount == 1) "1 roll" else "$itemCount rolls"
        binding.prevPageButton.alpha     = if (curPage > 1) 1.0f else 0.5f
        binding.prevPageButton.isEnabled  = curPage > 1
        binding.nextPageButton.alpha     = if (curPage < pageCount) 1.0f else 0.5f
        binding.nextPageButton.isEnabled  = curPage < pageCount
        // Fills the count_of_total string with the current page and the page total, for example 2
        // and 5.
        binding.pageDropdownLabel.text    = String.format(getString(R.string.count_of_total), curPage, pageCount)
        binding.pageDropdown.isEnabled    = pageCount > 1
        // Hides the dropdown icon for a single page, matching the popup handler, which ignores
        // taps when there are fewer than 2 pages.
        binding.pageDropdownIcon.isVisible = pageCount > 1
    }

    override fun scrollToTop() = binding.recyclerView.smoothScrollToPosition(0)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.geek_list_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_GEEK_LIST_ID = "geekListId"
        private const val ARG_THREAD_ID = "threadId"

        fun newInstance(geekListModel: GeekListModel): RollsFragment {
            return createInstance(geekListModel, geekListModel.forumThreadModel)
        }

        fun newInstance(forumThreadModel: ForumThreadModel): RollsFragment {
            return createInstance(null, forumThreadModel)
        }

        /**
         * The arguments hold exactly one id, the geek list id or the thread id (0 when neither is
         * known), so onCreate can rebuild the models after the fragment is recreated.
         */
        private fun createInstance(geekListModel: GeekListModel?, forumThreadModel: ForumThreadModel): RollsFragment {
             return RollsFragment(forumThreadModel, geekListModel).apply {
                arguments = Bundle().apply {
                    if (geekListModel != null) putInt(ARG_GEEK_LIST_ID, geekListModel.geekListId)
                    else {
                        val threadId = forumThreadModel.threadId ?: forumThreadModel.forumThread.value?.threadId ?: 0
                        putInt(ARG_THREAD_ID, threadId)
                    }
                }
            }
        }
    }
}
