/*
 * Shows a forum's child forums as a vertical list, placing each child's own children right after
 * it, marked for indented display, and offers a search limited to those forums. Model and forum
 * info come straight from the constructor via newInstance, or are rebuilt from the arguments in
 * onCreate when the fragment is recreated through the no-argument constructor. onCreateView asks
 * the model to reload the subforum, and onViewCreated rebuilds the whole list each time the
 * model's forums data changes. The binding exists only between onCreateView and onDestroyView.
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
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.databinding.FragmentSubforumsBinding
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.ui.search.SearchForumsFragment
import com.bellefen.app.util.BggObjectType

class SubforumsFragment() : SearchableNavFragment() {

    private var _binding: FragmentSubforumsBinding? = null
    private val binding
        get() = _binding!!

    private var forumsModel: ForumsModel? = null
    private var showMainForum: Boolean = false

    private var forumInfo: ForumInfo? = null

    private var subforumsAdapter: SubforumsAdapter? = null

    /**
     * onCreate fills these fields from the arguments only while they are still null, so the
     * instances passed here are kept.
     */
    constructor(forumsModel: ForumsModel, forumInfo: ForumInfo) : this() {
        this.forumsModel = forumsModel
        this.forumInfo = forumInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        // A missing or unknown type name makes valueOf throw, and runCatching then falls back to
        // thing.
        val objectType = runCatching {
            BggObjectType.valueOf(arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString())
        }.getOrDefault(BggObjectType.thing)
        val parcelForumDetails = arguments?.getSerializable(ARG_FORUM_INFO) as? ForumInfo
        showMainForum = arguments?.getBoolean(ARG_SHOW_MAIN_FORUM) ?: false
        if (forumInfo == null) {
            if (parcelForumDetails != null) {
                // not set through the constructor; restore the forum info from the arguments
                forumInfo = parcelForumDetails
            }
        }
        if (forumsModel == null) {
            // A recreated fragment has no model yet, so it builds a new one from the saved id and
            // type.
            forumsModel = ForumsModel(objectId, objectType, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubforumsBinding.inflate(inflater, container, false)
        val view = binding.root
        val currentForumInfo = forumInfo
        // Without forum info there is nothing to show, so it backs out; onViewCreated checks the
        // same field and then skips its setup.
        if (currentForumInfo == null) {
            requireActivity().onBackPressed()
            return view
        }
        setTitle(currentForumInfo.title)
        AnalyticsManager.shared.logEvent(AnalyticsEventName.screenView, mapOf(AnalyticsParameterName.screenName to "sub_forums_list"))
        forumsModel!!.reloadSubForum(currentForumInfo)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (forumInfo == null) return
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        subforumsAdapter = SubforumsAdapter(this, createSubforumList())
        binding.recyclerView.adapter = subforumsAdapter
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed; every
        // emission rebuilds the full list.
        forumsModel!!.forums.observe(viewLifecycleOwner) { subforumsAdapter?.update(createSubforumList()) }
    }

    override fun mainScrollView(): ScrollingView = binding.recyclerView

    override fun searchFieldHint() = "Search ${forumInfo!!.title}"

    override fun iconifiedSearchIcon() = true

    override fun searchFragment(): NavFragment = SearchForumsFragment.newInstance(searchInForumIds = subForumIds(), searchInForumNames = listOf(forumInfo!!.title))

    /**
     * Collects ids from two levels only, children and grandchildren. For example, forum A with
     * children B (which has C and D) and E gives [B, C, D, E].
     */
    private fun subForumIds(): List<Int> = mutableListOf<Int>().apply {
        val forumsModel = forumsModel!!
        forumsModel.subForums(forumInfo!!).forEach {
            add(it.forumId)
            if (it.subForumIds.isNotEmpty()) {
                forumsModel.subForums(it).forEach {
                    add(it.forumId)
                }
            }
        }
    }

    private fun createSubforumList(): List<ForumInfo> {
        val items = arrayListOf<ForumInfo>()
        // With showMainForum the list starts from the forum itself, so it shows that forum
        // followed by its direct children, indented.
        val subForums = if (showMainForum) listOf(forumInfo!!) else forumsModel!!.subForums(forumInfo!!)
        subForums.forEach { fi ->
            items.add(fi)
            if (fi.subForumIds.isNotEmpty()) {
                forumsModel!!.subForums(fi).forEach { fic ->
                    fic.displayIndented = true
                    items.add(fic)
                }
            }
        }
        return items
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held; any later use of binding throws
        // until onCreateView runs again.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_OBJECT_ID = "bggId"
        private const val ARG_FORUM_INFO = "forumInfo"
        private const val ARG_SHOW_MAIN_FORUM = "showMainForum"

        /**
         * The arguments mirror the constructor values so onCreate can rebuild the same state after
         * the framework recreates the fragment.
         */
        fun newInstance(forumsModel: ForumsModel, forumInfo: ForumInfo, showMainForum: Boolean = false) =
            SubforumsFragment(forumsModel, forumInfo).apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FORUM_INFO, forumInfo)
                    putInt(ARG_OBJECT_ID, forumsModel.objectId)
                    putString(ARG_OBJECT_TYPE, forumsModel.objectType.toString())
                    putBoolean(ARG_SHOW_MAIN_FORUM, showMainForum)
                }
            }
    }
}
