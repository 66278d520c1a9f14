/*
 * Shows the forums screen as one vertical list that combines shortcut entries (bookmarks and guild
 * forums for logged-in users, then recent, hot and active discussions) with the categories and
 * game groups held by the shared forums model. onCreateView inflates the binding and builds the
 * shortcut list. A login observer rebuilds that list and passes it to the adapter. onViewCreated
 * creates the adapter only under MainActivity and refreshes it when the model's forums change.
 * onResume reloads the model while the root fragment is visible, and onDestroyView releases
 * adapter and binding, so binding is only valid between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.forums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.data.MenuItemWithIcon
import com.bellefen.app.databinding.FragmentForumsBinding
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.ui.search.SearchForumsFragment
import com.bellefen.app.util.BggObjectType

class ForumsFragment : SearchableNavFragment() {
    private var _binding: FragmentForumsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until onViewCreated, and for good if the host is not MainActivity, so the
     * safe-call updates do nothing in those cases.
     */
    private var forumsAdapter: ForumsAdapter? = null
    /**
     * Cleared and refilled in place by createMenuItems, so this one list object is the one handed
     * to the adapter and passed again on each update.
     */
    private var menuItems = ArrayList<MenuItemWithIcon>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentForumsBinding.inflate(inflater, container, false)
        val view = binding.root

        val title = getString(R.string.menu_forums)
        setTitle(title)

        // The list lives on the fragment instance, so a recreated view reuses entries already
        // built instead of rebuilding them here.
        if (menuItems.size == 0) {
            createMenuItems()
        }
        // Login state decides whether the bookmark and guild entries are shown
        AppUser.shared.loggedInLive.observe(viewLifecycleOwner) {
            // Rebuilds the list for the new login state before handing it to the adapter; with no
            // adapter yet, only the list changes.
            createMenuItems()
            forumsAdapter?.update(menuItems)
        }

        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "forums"))

        return view
    }

    /**
     * The recycler view is what the parent class treats as this screen's scrolling content.
     */
    override fun mainScrollView(): ScrollingView {
        return binding.recyclerView
    }

    override fun iconifiedSearchIcon(): Boolean = true

    override fun searchFieldHint(): String = "Search Forums"

    override fun searchFragment(): NavFragment = SearchForumsFragment.newInstance()

    /**
     * Entry order is bookmarks and guild forums first, then recent, hot and active, so a
     * logged-out user gets 3 entries and a logged-in user 5.
     */
    private fun createMenuItems() {
        menuItems.clear()
        if (AppUser.shared.loggedIn()) {
            menuItems.add(MenuItemWithIcon(getString(R.string.label_bookmarks), R.drawable.fa_bookmark, action = {
                pushFragment(
                    ForumThreadsFragment.newInstance(
                        ForumModel(
                            forumInfoArg = genericForum(
                                "Forum Bookmarks",
                                "Threads you have bookmarked",
                                ForumModel.FORUM_ID_BOOKMARKS
                            )
                        ),
                        true,
                        false,
                        true
                    )
                )
            }))
            menuItems.add(MenuItemWithIcon(getString(R.string.label_guild_forums), R.drawable.fa_shield_alt, action = {
                pushFragment(
                    ForumThreadsFragment.newInstance(
                        ForumModel(
                            forumInfoArg = genericForum(
                                "Guild Forums",
                                "Threads from your Guilds",
                                ForumModel.FORUM_ID_GUILDS
                            )
                        ),
                        true,
                        false,
                        true
                    )
                )
            }))
        }
        // The recent, hot and active entries all use FORUM_ID_ALL_FORUMS and differ only in title,
        // description and sortType.
        menuItems.add(MenuItemWithIcon(getString(R.string.label_recent), R.drawable.fa_clock, action = {
            pushFragment(
                ForumThreadsFragment.newInstance(
                    ForumModel(
                        forumInfoArg = genericForum(
                            "Recent Discussions",
                            "Recently posted threads",
                            ForumModel.FORUM_ID_ALL_FORUMS
                        ),
                        sortType = ForumSort.recent
                    ),
                    false,
                    false
                )
            )
        }))
        menuItems.add(MenuItemWithIcon(getString(R.string.label_hot), R.drawable.fa_thumbs_up, action = {
            pushFragment(
                ForumThreadsFragment.newInstance(
                    ForumModel(
                        forumInfoArg = genericForum(
                            "Hot Discussions",
                            "Most recommended threads in the last days",
                            ForumModel.FORUM_ID_ALL_FORUMS
                        ),
                        sortType = ForumSort.hot
                    ),
                    false,
                    false
                )
            )
        }))
        menuItems.add(MenuItemWithIcon(getString(R.string.label_active), R.drawable.fa_comment, action = {
            pushFragment(
                ForumThreadsFragment.newInstance(
                    ForumModel(
                        forumInfoArg = genericForum(
                            "Active Discussions",
                            "Threads with recent replies",
                            ForumModel.FORUM_ID_ALL_FORUMS
                        ),
                        sortType = ForumSort.active
                    ),
                    false,
                    false
                )
            )
        }))
    }

    /**
     * Only the title, description and id come from the arguments; every other constructor argument
     * is fixed, so all shortcut forums are alike apart from these three values.
     */
    private fun genericForum(title: String, description: String, id: Int): ForumInfo {
        return ForumInfo(0, title, 1, BggObjectType.region, id,
            description, null, 0, null, ArrayList(), null, true, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Here activity is the fragment's nullable property; the local val on the next line
        // shadows it from then on.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val activity = requireActivity()
        // Outside MainActivity no adapter is set, so the list stays empty and the model is not
        // observed.
        if (activity is MainActivity) {
            val model = AppUser.shared.forumsModel
            // The observer ignores the emitted value and reads categories and gameGroups straight
            // from the model.
            model.forums.observe(viewLifecycleOwner) {
                forumsAdapter?.update(model.categories, model.gameGroups)
            }

            // Null categories or game groups become empty lists, so those sections start empty
            // until the forums observer supplies data.
            forumsAdapter = ForumsAdapter(
                this,
                model,
                menuItems,
                model.categories ?: arrayListOf(),
                model.gameGroups ?: arrayListOf(),
                viewLifecycleOwner
            )
            binding.recyclerView.adapter = forumsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        val rootFragment = rootFragment
        // Skips reloading while there is no root fragment or it is hidden, so a hidden screen does
        // not request forum data on resume.
        if (rootFragment != null && !rootFragment.isHidden) {
            AppUser.shared.forumsModel.loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter and the binding so the destroyed view is not held by the fragment.
        binding.recyclerView.adapter = null
        forumsAdapter = null
        _binding = null
    }

    companion object {
        fun newInstance(): ForumsFragment {
            return ForumsFragment()
        }
    }
}
