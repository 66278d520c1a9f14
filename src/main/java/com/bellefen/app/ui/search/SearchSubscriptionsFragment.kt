/*
 * Shows a searchable list of subscription feed types and their trigger items, and turns a
 * submitted query or a tapped row into a NoticeFilter added to the shared subscriptions model's
 * active filters. The fragment observes the model's loading, loadingMore and sortedFeedTypes
 * LiveData to switch between the list and a message and progress layout. It rebuilds the adapter's
 * list whenever the query text or the feed types change. InnerAdapter flattens the model into one
 * list of mixed rows: an optional query row, then a header per feed type with matches, each
 * followed by its matching items. Each path that adds a filter then closes the search through the
 * activity's back press, and a choice already present in the filters only closes.
 */
package com.bellefen.app.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.NoticeFilter
import com.bellefen.app.data.NoticeFilterType
import com.bellefen.app.data.Thing
import com.bellefen.app.data.ThingRef
import com.bellefen.app.databinding.FragmentSubscriptionSearchBinding
import com.bellefen.app.databinding.ListItemSubscriptionSearchGroupBinding
import com.bellefen.app.databinding.ListItemSubscriptionSearchItemBinding
import com.bellefen.app.databinding.ListItemSubscriptionSearchTextBinding
import com.bellefen.app.util.Utility

class SearchSubscriptionsFragment : NavFragment() {
    private var _binding: FragmentSubscriptionSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private var listAdapter: InnerAdapter? = null
    /**
     * The adapter reads the same shared model, so both always see the same filters and feed types.
     */
    private val subscriptionsModel = AppUser.shared.subscriptionsModel
    /**
     * Kept on the fragment so it survives menu recreation; it is restored into the SearchView and
     * handed to the adapter on every text change.
     */
    private var curQuery: String = ""
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionSearchBinding.inflate(inflater, container, false)

        val view = binding.root
        setTitle("Subscription Search")
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's init builds its rows at once from whatever the model holds now, filtered
        // by the current query.
        listAdapter = InnerAdapter(this, curQuery)
        binding.recyclerView.adapter = listAdapter

        // Called with no arguments, so every value is read from the model's current state and the
        // view is correct before any observer fires.
        updateDisplay()

        // Each observer passes only the value that changed; the other parameters fall back to
        // their defaults, which read the model's current values.
        subscriptionsModel.loading.observe(viewLifecycleOwner) {
            updateDisplay(isLoading = it)
        }
        subscriptionsModel.loadingMore.observe(viewLifecycleOwner) {
            updateDisplay(isLoadingMore = it)
        }
        subscriptionsModel.sortedFeedTypes.observe(viewLifecycleOwner) {
            // The list is rebuilt before visibility is updated, so the rows match the new feed
            // types when the list appears.
            listAdapter?.update(curQuery)
            updateDisplay(sortedFeedTypeCount = it.size)
        }


    }

    /**
     * The list shows only when nothing is loading and at least one feed type exists, for example
     * loading=false, loadingMore=false, count=3 gives the list; count=0 gives the message "No
     * items" with no progress bar. The count is of feed types, not of rows that match the query.
     */
    private fun updateDisplay(
        isLoading: Boolean = subscriptionsModel.loading.value == true,
        isLoadingMore: Boolean = subscriptionsModel.loadingMore.value == true,
        sortedFeedTypeCount: Int = subscriptionsModel.sortedFeedTypes.value?.size ?: 0
    ) {
        // INVISIBLE rather than GONE keeps the list's layout space while the message shows.
        binding.recyclerView.visibility =
            if (!isLoading && !isLoadingMore && sortedFeedTypeCount != 0) View.VISIBLE else View.INVISIBLE
        // The message layout is always the opposite of the list, so exactly one of them is shown.
        binding.messageLayout.isVisible = !binding.recyclerView.isVisible
        binding.progressBar.isVisible = isLoading || isLoadingMore
        binding.messageText.text = if (!isLoading && !isLoadingMore) "No items" else "Loading\u2026"
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView?.let { sv ->
            sv.setIconifiedByDefault(false)
            sv.requestFocus()
            sv.queryHint = subscriptionsModel.searchFieldHint()
            // Lets the field stretch across the whole toolbar instead of the SearchView's default
            // width.
            sv.maxWidth = Integer.MAX_VALUE

            // restore the current query once the SearchView is set up
            sv.post {
                // Passing false means restoring does not submit, but onQueryTextChange still runs
                // and refreshes the adapter with the same query, since the listener below is set
                // before this posted block runs.
                sv.setQuery(curQuery, false)
            }

            // Find the LinearLayout inside the SearchView, repaint its background
            // and collapse the magnifier icon by giving it a zero size.
            val searchEditFrame =
                sv.children.firstOrNull { it is LinearLayout } as? LinearLayout
            searchEditFrame?.let {
                searchEditFrame.setBackgroundResource(R.drawable.search_active_background)
                searchEditFrame.descendants.forEach {
                    // Matches views whose toString includes the icon's id name, then shrinks them
                    // to zero size.
                    if (it.toString().contains("search_mag_icon")) {
                        it.layoutParams = LinearLayout.LayoutParams(0, 0)
                    }
                }
            }
            sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A submitted query is trimmed, while text changes below keep the raw text, so
                    // " pump " filters the list as typed but submits as "pump".
                    curQuery = query?.trim() ?: ""
                    // Posted so executeQuery runs after the listener has returned to the
                    // SearchView.
                    sv.post {
                        executeQuery(curQuery)
                    }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    curQuery = newText ?: ""
                    listAdapter?.update(curQuery)
                    return true
                }

            })
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    /**
     * Does nothing at all while the model has no grouped notices, so the search stays open.
     */
    private fun executeQuery(query: String) {
        if (subscriptionsModel.allGroupedNotices.isNotEmpty()) {
            // An empty query, or one equal to an existing search filter, only closes; for example
            // with a search filter "rain" active, submitting "rain" adds no second filter. A null
            // filter list counts as not subscribed.
            val queryAlreadySubscribed = query.isEmpty() || subscriptionsModel.activeFilters.value?.any() {
                it.filterType == NoticeFilterType.search && it.value == query
            } ?: false
            if (queryAlreadySubscribed) {
                closeSearch()
            } else {
                appendFilter(NoticeFilter(filterType = NoticeFilterType.search, value = query))
            }
        }
    }

    private fun appendFilter(noticeFilter: NoticeFilter) {
        // toMutableList makes a new list, so the LiveData's current value is not changed in place
        // before setActiveFilters receives the result.
        val currentFilters = subscriptionsModel.activeFilters.value?.toMutableList() ?: mutableListOf()
        currentFilters.add(noticeFilter)
        subscriptionsModel.setActiveFilters(currentFilters)
        closeSearch()
    }
    private fun closeSearch() {
        // When the fragment is detached the activity is null and nothing happens.
        val context: Context? = activity
        if (context != null) {
            (context as? FragmentActivity)?.let {
                it.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be released while the fragment itself
        // lives on.
        _binding = null
    }

    /**
     * Nested rather than inner, yet it can still call the fragment's private executeQuery,
     * appendFilter and closeSearch through the fragment reference.
     */
    class InnerAdapter(
        val fragment: SearchSubscriptionsFragment,
        var curQuery: String
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * These three constants pair with the row classes in itemList: String, FeedType and, for
         * anything else, FeedItem.
         */
        private val viewTypeText = 0
        private val viewTypeGroup = 1
        private val viewTypeItem = 2
        private var itemList: MutableList<Any> = mutableListOf()
        private val subscriptionsModel = AppUser.shared.subscriptionsModel


        init {
            setHasStableIds(true)
            createItemList()
        }

        /**
         * Every update rebuilds the whole list and redraws every row; there is no diffing.
         */
        fun update(curQuery: String) {
            this.curQuery = curQuery
            createItemList()
            notifyDataSetChanged()
        }

        /**
         * Example: query "pump", types [alarm, status]; alarm has refs A named "Pump 1" and B
         * named "Valve", status has none that match. The result is ["pump", FeedType(alarm),
         * FeedItem(A)]. A type with no matching items gets no header.
         */
        private fun createItemList() {
            itemList.clear()
            if (curQuery.isNotEmpty()) {
                itemList.add(curQuery)
            }
            // A missing filter list counts as empty, so no row is marked as already filtered.
            val activeFilters = subscriptionsModel.activeFilters.value ?: listOf<NoticeFilter>()
            subscriptionsModel.sortedFeedTypes.value?.forEach { feedType ->
                val triggerRefs: List<ThingRef> = subscriptionsModel.triggerRefsPerType[feedType] ?: listOf()
                val items = mutableListOf<FeedItem>()

                // Refs with no entry in essentialItems are dropped silently.
                triggerRefs.forEach { triggerRef ->
                    val itemOrNull: FeedItem? = subscriptionsModel.essentialItems[triggerRef]?.let { essentialItem ->
                        val breadcrumbString =
                            essentialItem.breadcrumbs.mapNotNull { if (it.name.isNotEmpty()) it.name else null }.joinToString(" \ufe65 ")
                        // Both sides go through the same normalization so the substring test
                        // compares like with like; an empty query accepts every item.
                        val curQueryNorm = Utility.normalizedString(curQuery)
                        val nameNorm = Utility.normalizedString(essentialItem.name)
                        val breadcrumbStringNorm = Utility.normalizedString(breadcrumbString)
                        // An item matches on its own name or on its breadcrumb, which joins the
                        // non-empty crumb names with a separator, for example ["Site", "", "Pump"]
                        // becomes "Site", separator, "Pump".
                        if (curQuery.isEmpty() || (nameNorm.contains(curQueryNorm)) || (breadcrumbStringNorm.contains(
                                curQueryNorm
                            ))
                        ) {
                            FeedItem(triggerRef, essentialItem, breadcrumbString)
                        } else null
                    }
                    if (itemOrNull != null) {
                        items.add(itemOrNull)
                    }
                }
                if (items.isNotEmpty()) {
                    // The header counts as filtered when a triggerType filter has this feed type's
                    // name as its value.
                    val inFilter = activeFilters.any{
                        it.filterType == NoticeFilterType.triggerType && it.value == feedType
                    }
                    itemList.add(FeedType(feedType, inFilter))
                }
                items.forEach { item ->
                    if (activeFilters.any { it.filterType == NoticeFilterType.trigger && it.thingRef == item.triggerRef }) {
                        item.inFilter = true
                    }
                    itemList.add(item)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any view type other than text or group falls through to the item holder.
            when (viewType) {
                viewTypeText -> {
                    return TextItemViewHolder(
                        ListItemSubscriptionSearchTextBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                viewTypeGroup -> {
                    return GroupItemViewHolder(
                        ListItemSubscriptionSearchGroupBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    return ThingItemViewHolder(
                        ListItemSubscriptionSearchItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        /**
         * The casts hold because getItemViewType classified the same itemList entry when the
         * holder was created.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TextItemViewHolder -> holder.bind(itemList[position] as String)
                is GroupItemViewHolder -> holder.bind(itemList[position] as FeedType)
                is ThingItemViewHolder -> holder.bind(itemList[position] as FeedItem)
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun getItemViewType(position: Int): Int {
            val obj = itemList[position]
            return when (obj) {
                is String -> viewTypeText
                is FeedType -> viewTypeGroup
                else -> viewTypeItem
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class TextItemViewHolder(val binding: ListItemSubscriptionSearchTextBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(query: String) {
                binding.apply{
                    // The row carries curQuery as typed, untrimmed, so tapping it can submit
                    // surrounding spaces that a keyboard submit would trim.
                    label = "Search Feed for \u201c" + query + "\u201d"
                    listItem.setOnClickListener {
                        fragment.executeQuery(query)
                    }
                }
            }
        }

        inner class GroupItemViewHolder(val binding: ListItemSubscriptionSearchGroupBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(feedType: FeedType) {
                binding.apply {
                    // Only the first character is uppercased, for example "alarm" becomes "Alarm".
                    label = subscriptionsModel.nameForFeedType(feedType.name)
                        .replaceFirstChar { it.uppercase() }
                    // Shows "0" when the model has no notice groups for this type.
                    countString = subscriptionsModel.noticeGroupsPerType[feedType.name]?.size?.toString()
                        ?: "0"
                    listItem.setOnClickListener {
                        // A type that is already filtered only closes the search, so no duplicate
                        // filter is added.
                        if (feedType.inFilter) {
                            fragment.closeSearch()
                        }
                        else {
                            fragment.appendFilter(NoticeFilter(filterType = NoticeFilterType.triggerType, value = feedType.name))
                        }
                    }
                }

            }
        }

        inner class ThingItemViewHolder(val binding: ListItemSubscriptionSearchItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(item: FeedItem) {
                binding.apply {
                    label = highlightedText(item.essentialItem.name, curQuery)
                    // An item with no named crumbs hides the second line entirely.
                    if (item.breadcrumbString.isEmpty()) {
                        subLabel.visibility = View.GONE
                    }
                    else {
                        subLabel.visibility = View.VISIBLE
                        breadcrumb = highlightedText(item.breadcrumbString, curQuery)
                    }
                    countString =
                        subscriptionsModel.noticeGroupsPerTriggerRef[item.triggerRef]?.size?.toString()
                            ?: "0"
                    listItem.setOnClickListener {
                        if (item.inFilter) {
                            fragment.closeSearch()
                        }
                        else {
                            // The filter stores the ref's type as its value and the ref itself,
                            // which createItemList later compares by thingRef.
                            fragment.appendFilter(
                                NoticeFilter(
                                    filterType = NoticeFilterType.trigger,
                                    value = item.triggerRef.type,
                                    thingRef = item.triggerRef
                                )
                            )
                        }
                    }
                }
            }

            /**
             * Builds HTML with each occurrence of the normalized highlight bolded, working on the
             * normalized text; for example text "abcab" with highlight "ab" gives
             * "<b>ab</b>c<b>ab</b>". Each pass appends the prefix and the match, then keeps only
             * what follows the match.
             */
            private fun highlightedText(text: String, highlight: String): Spanned {
                // With no highlight the text is returned as is, without normalization.
                if (highlight.isEmpty()) {
                    return SpannableString(text)
                }
                val arr = StringBuilder()
                val highlightStringNorm = Utility.normalizedString(highlight)
                var textStringLeft = Utility.normalizedString(text)
                var start: Int = textStringLeft.indexOf(highlightStringNorm)
                while (start > -1) {
                    val endPrefix: Int = start
                    val startMatch: Int = start
                    val endMatch: Int = start + highlightStringNorm.length
                    val startPostfix: Int = start + highlightStringNorm.length

                    val prefix = textStringLeft.substring(0, endPrefix)
                    // Each piece is HTML-escaped before the tags are added, so characters such as
                    // < or & in names stay text instead of markup.
                    arr.append(TextUtils.htmlEncode(prefix))
                    arr.append("<b>")
                    val match = textStringLeft.substring(startMatch, endMatch)
                    arr.append(TextUtils.htmlEncode(match))
                    arr.append("</b>")
                    textStringLeft =
                        textStringLeft.substring(startPostfix)
                    start = textStringLeft.indexOf(highlightStringNorm)
                }
                // A text with no match at all reaches here whole and is appended unbolded.
                if (textStringLeft.isNotEmpty()) {
                    // insert any remaining postfix - either behind the last bolded match, or last word
                    arr.append(TextUtils.htmlEncode(textStringLeft))
                }
                // Turns the <b> tags into bold spans for display in the row's label.
                val spanned =  Html.fromHtml(arr.toString())
                return spanned
            }
        }

        /**
         * FeedType's inFilter is fixed when the row is made, while FeedItem's is a var because
         * createItemList sets it after the item is built.
         */
        data class FeedType(val name: String, val inFilter: Boolean)
        data class FeedItem(
            val triggerRef: ThingRef,
            val essentialItem: Thing,
            val breadcrumbString: String,
            var inFilter: Boolean = false
        )
    }

    companion object {
        fun newInstance(): SearchSubscriptionsFragment {
            return SearchSubscriptionsFragment()
        }
    }
}
