/*
 * Runs a forum search screen. Arguments are read in onCreate and copied into a fragment-scoped
 * ForumSearchModel in onCreateView. onViewCreated then wires the result lists, the scope, sort and
 * format dropdowns, the author field and the pager bar to that model. onCreateOptionsMenu adds the
 * SearchView that submits queries. The model's LiveData drives redraws through updateAuthor and
 * updateStatus, while isLoading mirrors the loading flag. forumSearchModel must be assigned in
 * onCreateView before onViewCreated or the menu callback touch it, and binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BGGSearchResult
import com.bellefen.app.data.ForumSearchFormat
import com.bellefen.app.data.ForumSearchScope
import com.bellefen.app.data.ForumSearchSort
import com.bellefen.app.databinding.FragmentForumSearchBinding
import com.bellefen.app.model.ForumSearchModel
import com.bellefen.app.ui.forums.SearchForumsAdapter
import com.bellefen.app.ui.forums.SearchForumsUsersAdapter
import com.bellefen.app.util.animateVisibility

class SearchForumsFragment : NavFragment() {

    /**
     * Backing field for binding; it is set in onCreateView and nulled in onDestroyView, so using
     * binding outside that window throws.
     */
    private var _binding: FragmentForumSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null until onCreateOptionsMenu runs, which is why the clear button reaches it with
     * safe calls.
     */
    private var searchView: SearchView? = null

    private var searchForumsAdapter: SearchForumsAdapter? = null

    private var searchForumsUsersAdapter: SearchForumsUsersAdapter? = null

    /**
     * Null means no object was given; onCreate maps a stored 0 to null as well.
     */
    private var objectId: Int? = null

    private var objectType: String? = null

    private var objectName: String? = null

    /**
     * Read from arguments separately from the names list; only the first name is ever displayed.
     */
    private var searchInForumIds: List<Int> =  listOf<Int>()

    private var searchInForumNames: List<String> =  listOf<String>()

    private lateinit var forumSearchModel: ForumSearchModel

    /**
     * Mirrors the model's isLoadingData so updateStatus can read it when called from the page
     * observers.
     */
    private var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The local copy lets the compiler smart-cast away the null check for the block below.
        val arguments = arguments
        if (arguments != null) {
            objectType = arguments.getString(ARG_OBJECT_TYPE)
            objectId = arguments.getInt(ARG_OBJECT_ID)
            objectName = arguments.getString(ARG_OBJECT_NAME)
            if (objectId == 0) objectId = null
            // A missing key gives null, which falls back to an empty list so later isNotEmpty
            // checks need no null handling.
            searchInForumIds = arguments.getIntegerArrayList(ARG_SEARCH_IN_FORUM_IDS) ?: listOf()
            searchInForumNames = arguments.getStringArrayList(ARG_SEARCH_IN_FORUM_NAMES) ?: listOf()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A provider keyed on this fragment returns the same ForumSearchModel for as long as the
        // fragment lives, including across view recreation.
        val provider = ViewModelProvider(this)

        forumSearchModel = provider[ForumSearchModel::class.java]

        // Model values are overwritten only when an argument was supplied, so the model keeps its
        // own defaults otherwise.
        if (objectId != null) {
            forumSearchModel.objectId = objectId!!
        }

        if (objectType != null) {
            forumSearchModel.objectType = objectType!!
        }

        // The lists are always copied. Clearing them in the clear button also clears the fragment
        // fields, so recreating the view does not bring the filter back.
        forumSearchModel.searchInForumIds = searchInForumIds
        forumSearchModel.searchInForumNames = searchInForumNames

        _binding = FragmentForumSearchBinding.inflate(inflater, container, false)
        val root = binding.root

        setTitle("Forum Search")

        // This causes onCreateOptionsMenu to be called, which is where searchView gets created.
        setHasOptionsMenu(true)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter reads thread results from the model's forumThreadModel rather than from the
        // search model itself.
        searchForumsAdapter = SearchForumsAdapter(this, binding.recyclerView, forumSearchModel.forumThreadModel, null)
        binding.recyclerView.adapter = searchForumsAdapter

        binding.userRecyclerView.layoutManager = LinearLayoutManager(activity)
        searchForumsUsersAdapter = SearchForumsUsersAdapter(this, forumSearchModel)
        binding.userRecyclerView.adapter = searchForumsUsersAdapter

        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so they
        // never touch a nulled binding.
        forumSearchModel.isLoadingData.observe(viewLifecycleOwner) {
            isLoading = it
            updateStatus()
        }

        // Draws the author area from the current selectedUser value before the observer below is
        // registered.
        updateAuthor()
        // A null user also empties the text field. That fires the TextWatcher, which resets
        // searchAuthor to "" and hides the user list.
        forumSearchModel.selectedUser.observe(viewLifecycleOwner) {user ->
            if (user == null) { binding.authorEditText.setText("") }
            updateAuthor(user)
        }

        // The three popup items use ids 1 to 3, which the click listener maps back to scope
        // values. Exclusive group checking makes the items act as radio choices.
        binding.scopeDropdown.text = forumSearchModel.selectedSearchScope.label()
        binding.scopeDropdown.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.scopeDropdown)
            popup.menu.add(0, 1, 1, ForumSearchScope.all.label()).apply {
                isChecked = forumSearchModel.selectedSearchScope == ForumSearchScope.all
            }
            popup.menu.add(0, 2, 2, ForumSearchScope.body.label()).apply {
                isChecked = forumSearchModel.selectedSearchScope == ForumSearchScope.body
            }
            popup.menu.add(0, 3, 3, ForumSearchScope.subject.label()).apply {
                isChecked = forumSearchModel.selectedSearchScope == ForumSearchScope.subject
            }
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 1) forumSearchModel.setSearchScope(ForumSearchScope.all)
                if (item.itemId == 2) forumSearchModel.setSearchScope(ForumSearchScope.body)
                if (item.itemId == 3) forumSearchModel.setSearchScope(ForumSearchScope.subject)
                binding.scopeDropdown.text = forumSearchModel.selectedSearchScope.label()
                true
            }
            popup.show()
        }

        // The sort popup follows the same pattern as scope, with ids 1 and 2.
        binding.sortDropdown.text = forumSearchModel.selectedSearchSort.label()
        binding.sortDropdown.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.sortDropdown)
            popup.menu.add(0, 1, 1, ForumSearchSort.newest.label()).apply {
                isChecked = forumSearchModel.selectedSearchSort == ForumSearchSort.newest
            }
            popup.menu.add(0, 2, 2, ForumSearchSort.oldest.label()).apply {
                isChecked = forumSearchModel.selectedSearchSort == ForumSearchSort.oldest
            }
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 1) forumSearchModel.setSearchSort(ForumSearchSort.newest)
                if (item.itemId == 2) forumSearchModel.setSearchSort(ForumSearchSort.oldest)
                binding.sortDropdown.text = forumSearchModel.selectedSearchSort.label()
                true
            }
            popup.show()
        }

        // The button shows shortLabel while the popup items show the full label.
        binding.formatDropdown.text = (forumSearchModel.selectedSearchFormat.shortLabel())
        binding.formatDropdown.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.formatDropdown)
            popup.menu.add(0, 1, 1, ForumSearchFormat.excerpt.label()).apply {
                isChecked = forumSearchModel.selectedSearchFormat == ForumSearchFormat.excerpt
            }
            popup.menu.add(0, 2, 2, ForumSearchFormat.full.label()).apply {
                isChecked = forumSearchModel.selectedSearchFormat == ForumSearchFormat.full
            }
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 1) forumSearchModel.setSearchFormat(ForumSearchFormat.excerpt)
                if (item.itemId == 2) forumSearchModel.setSearchFormat(ForumSearchFormat.full)
                binding.formatDropdown.text = forumSearchModel.selectedSearchFormat.shortLabel()
                true
            }
            popup.show()
        }

        // The keyboard actions Done, Go, Search and Next, as well as a hardware Enter key-down,
        // each run the same author search. Returning true consumes the event, and any other action
        // falls through with false.
        binding.authorEditText.setOnEditorActionListener { v, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_NEXT -> {
                    forumSearchModel.searchAuthor = v.text.toString()
                    updateAuthor()
                    forumSearchModel.searchUser()
                    true
                }
                event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN -> {
                    forumSearchModel.searchAuthor = v.text.toString()
                    updateAuthor()
                    forumSearchModel.searchUser()
                    true
                }
                else -> false
            }
        }

        // Every edit also stores the text and runs searchUser, so each keystroke triggers a user
        // search.
        binding.authorEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                forumSearchModel.searchAuthor = s.toString()
                updateAuthor()
                forumSearchModel.searchUser()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The outer row appears if either a forum filter or an object name is present. The two
        // inner rows are then shown individually.
        binding.searchInRow.isVisible = (forumSearchModel.searchInForumIds.isNotEmpty() || objectName != null)
        binding.searchObjectText.isVisible = (objectName != null)
        binding.searchInForumRow.isVisible = (forumSearchModel.searchInForumIds.isNotEmpty())
        binding.searchObjectText.text = objectName
        binding.searchInText.text = forumSearchModel.searchInForumNames.firstOrNull() ?: ""

        // Removes the forum filter from both the model and this fragment, then reloads results
        // without it.
        binding.clearSearchInButton.setOnClickListener {
            binding.searchInForumRow.animateVisibility(false, 36)
            forumSearchModel.searchInForumIds = listOf()
            forumSearchModel.searchInForumNames = listOf()
            // The fragment copies are cleared too, because onCreateView writes them back into the
            // model whenever the view is recreated.
            searchInForumIds = listOf()
            searchInForumNames = listOf()
            forumSearchModel.reload()
            binding.recyclerView.smoothScrollToPosition(0)
            // With the ids just emptied, the outer row hides only when no object name is showing
            // either.
            if (forumSearchModel.searchInForumIds.isEmpty() && objectName == null) {
                binding.searchInRow.animateVisibility(false, 36)
            }
            if (forumSearchModel.searchInForumNames.isEmpty()) {
                searchView?.queryHint = "Search Forums"
            } else {
                searchView?.queryHint = "Search " + forumSearchModel.searchInForumNames.firstOrNull()
            }
        }

        updatePagerBar()
    }

    /**
     * Called once from onViewCreated. Calling it again would register duplicate observers and
     * listeners.
     */
    private fun updatePagerBar() {
        updateStatus()

        // Each observer passes only the value that changed, and updateStatus takes the other one
        // from the model's current value.
        forumSearchModel.pageCount.observe(viewLifecycleOwner) {
            pageCount -> updateStatus(pageCount = pageCount)
        }

        forumSearchModel.curPage.observe(viewLifecycleOwner) {
            pageId -> updateStatus(pageId = pageId)
        }

        binding.prevPageButton.setOnClickListener {
            forumSearchModel.loadPrevPage()
            binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.nextPageButton.setOnClickListener {
            forumSearchModel.loadNextPage()
            binding.recyclerView.smoothScrollToPosition(0)
        }

        binding.pageDropdown.setOnClickListener {
            // With fewer than two pages the dropdown does nothing. With 3 pages the popup lists
            // "Page 1" to "Page 3" with ids 1 to 3, so the clicked id is the page number handed to
            // loadPage.
            val pages = forumSearchModel.pageCount.value ?: 1
            if (pages < 2) {
                return@setOnClickListener
            }
            val popup = PopupMenu(requireContext(), binding.pageDropdown)
            for (i in 1..(forumSearchModel.pageCount.value ?: 2)) {
                // An item is checked only when curPage equals its number; a null curPage leaves
                // all items unchecked.
                popup.menu.add(0, i, i, "Page $i").apply { isChecked = forumSearchModel.curPage.value?.let {
                    i == it } ?: false }
            }
            popup.menu.setGroupCheckable(0, true, true)
            popup.setOnMenuItemClickListener { item ->
                forumSearchModel.loadPage(item.itemId)
                binding.recyclerView.smoothScrollToPosition(0)
                true
            }
            popup.show()
        }
    }

    private fun updateAuthor(selectedUser: BGGSearchResult? = forumSearchModel.selectedUser.value) {
        val user = selectedUser

        if (user != null) {
            binding.authorEditText.isVisible = false
            binding.selectedUserRow.isVisible = true
            binding.selectedUserText.text = "@" + user.userName
            binding.clearSelectedUserButton.setOnClickListener {
                forumSearchModel.setSelectedUser(null)
            }
        } else {
            binding.selectedUserRow.isVisible = false
            binding.authorEditText.isVisible = true
        }

        // Any author text shows the user list in place of thread results. Marking the results
        // invisible rather than gone keeps their layout space.
        if (forumSearchModel.searchAuthor.isNotEmpty()) {
            binding.userRecyclerView.isVisible = true
            binding.recyclerView.isInvisible = true
        } else {
            binding.userRecyclerView.isVisible = false
            binding.recyclerView.isVisible = true
        }
    }

    /**
     * Parameters default to the model's current page values. The header is revealed once, when
     * loading starts while it is gone.
     */
    private fun updateStatus(pageCount: Int? = forumSearchModel.pageCount.value, pageId: Int? = forumSearchModel.curPage.value) {
        if (isLoading && binding.resultHeader.isGone) {
            binding.resultHeader.animateVisibility(true, 40)
        }
        binding.progressBar.isVisible = isLoading

        // The "No results" state needs loading finished, a non-null empty article list, and either
        // a query or a selected user. It then hides the pager and returns early.
        if (!isLoading && (forumSearchModel.forumThreadModel.articles.value?.isEmpty() == true)) {
            if (forumSearchModel.searchString.isNotEmpty() || forumSearchModel.selectedUser.value != null) {
                binding.statusLabel.text = "No results"
                binding.statusLabel.isVisible = true
                binding.pageBrowser.visibility = View.INVISIBLE
                binding.pageDropdownLabel.text = ""
                return
            }
        }
        binding.statusLabel.isVisible = false
        binding.pageBrowser.visibility = View.VISIBLE
        // For example, page 2 of 3 enables both arrows, while page 3 of 3 disables next because 3
        // < 3 is false. Missing values count as 1, so the default state is 1 of 1 with both arrows
        // off.
        binding.pageDropdownLabel.text =
            String.format(getString(R.string.x_of_y), pageId ?: 1, pageCount ?: 1)
        // The dropdown arrow appears only when there are at least two pages to choose from.
        binding.pageDropdownIcon.isVisible = (pageCount ?: 1) >= 2
        setEnabled(binding.prevPageButton, !isLoading && (pageId ?: 1) > 1)
        setEnabled(binding.pageDropdown, !isLoading)
        setEnabled(binding.nextPageButton, !isLoading && (pageId ?: 1) < (pageCount ?: 1))
    }

    /**
     * A disabled control is dimmed to 0.6 alpha and also stops taking clicks.
     */
    private fun setEnabled(view: View, isEnabled: Boolean) {
        view.alpha = if (isEnabled) 1f else .6f
        view.isEnabled = isEnabled
    }

    /**
     * Jumps the thread results back to the top.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Inflates the search menu and configures its SearchView, including the hint, width, initial
     * query, background and icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchMenuItem = menu.findItem(R.id.menu_search)
        searchView = searchMenuItem.actionView as SearchView
        searchView?.setIconifiedByDefault(false)
        searchView?.requestFocus()
        // The hint names the first forum being searched when a filter with names exists, and falls
        // back to the generic hint otherwise.
        if (forumSearchModel.searchInForumIds.isNotEmpty()) {
            if (forumSearchModel.searchInForumNames.isEmpty()) {
                searchView?.queryHint = "Search Forums"
            } else {
                searchView?.queryHint = "Search " + forumSearchModel.searchInForumNames.firstOrNull()
            }
        } else {
            searchView?.queryHint = "Search Forums"
        }
        // The maximum width lets the search field stretch across the whole toolbar.
        searchView?.maxWidth = Int.MAX_VALUE

        val searchString = forumSearchModel.searchString ?: ""
        // Posting defers setQuery until the view's queue runs. Passing false restores the text
        // without submitting a search.
        searchView?.post {
            searchView?.setQuery(searchString, false)
        }

        // The first LinearLayout child gets the active background. The magnifier icon inside it is
        // found by text in each descendant's toString output and collapsed to zero size instead of
        // being removed.
        val layout = searchView?.children?.firstOrNull { it is LinearLayout } as? LinearLayout
        if (layout != null) {
            layout.setBackgroundResource(R.drawable.search_active_background)
            for (childView in layout.descendants) {
                if (childView.toString().contains("search_mag_icon")) {
                    childView.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting passes the query (empty when null) to the model, drops focus from the
            // field and scrolls results back to the top.
            override fun onQueryTextSubmit(query: String?): Boolean {
                forumSearchModel.searchButtonAction(query ?: "")
                searchView?.clearFocus()
                binding.recyclerView.smoothScrollToPosition(0)
                return true
            }

            // Returning true without acting means typing alone never starts a search.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is gone so it is not held past the view's lifetime.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_NAME = "objectName"
        private const val ARG_SEARCH_IN_FORUM_IDS = "searchInForumIds"
        private const val ARG_SEARCH_IN_FORUM_NAMES = "searchInForumNames"

        /**
         * Only non-null scalars are stored, so missing keys take onCreate's defaults; an explicit
         * objectId of 0 is treated the same as none. The lists are always stored as ArrayList
         * copies, the type Bundle's list methods require.
         */
        fun newInstance(objectType: String? = null, objectId: Int? = null, objectName: String? = null, searchInForumIds: List<Int> = listOf(), searchInForumNames: List<String> = listOf()): SearchForumsFragment {
            val args = Bundle()
            val fragment = SearchForumsFragment()
            if (objectType != null) {
                args.putString(ARG_OBJECT_TYPE, objectType)
            }
            if (objectId != null) {
                args.putInt(ARG_OBJECT_ID, objectId)
            }
            if (objectName != null) {
                args.putString(ARG_OBJECT_NAME, objectName)
            }
            args.putIntegerArrayList(ARG_SEARCH_IN_FORUM_IDS, ArrayList(searchInForumIds))
            args.putStringArrayList(ARG_SEARCH_IN_FORUM_NAMES, ArrayList(searchInForumNames))
            fragment.arguments = args
            return fragment
        }
    }
}
