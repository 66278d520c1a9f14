/*
 * Shows a sortable list of news or blog entries for one object and keeps its count and empty-state
 * labels in step with a BlogsModel. Arguments from newInstance are read in onCreate to build the
 * model before any view exists. onViewCreated attaches the adapter and observers, which are tied
 * to the view lifecycle and stop when the view is destroyed. The sort button opens a popup whose
 * choice is written back to the model, which then reloads. The binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.bellefen.app.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentBlogsBinding
import com.bellefen.app.model.BlogType
import com.bellefen.app.model.BlogsModel
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.ui.detail.adapters.BlogsAdapter
import com.bellefen.app.util.BggObjectType

class BlogsFragment : NavFragment() {
    /**
     * These keys must match the string literals used in newInstance, which cannot reach these
     * instance fields.
     */
    private val ARG_OBJECT_ID = "objectId"
    private val ARG_OBJECT_TYPE = "objectType"
    private val ARG_BLOG_TYPE = "blogType"

    private var _binding: FragmentBlogsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so callbacks that touch it must
     * run only while the view exists.
     */
    private val binding: FragmentBlogsBinding
        get() = _binding!!

    private var listAdapter: BlogsAdapter? = null
    private var sortMenu: MenuItem? = null
    internal lateinit var blogsModel: BlogsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to id 0 and the default types, so the model is always built.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectTypeName = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        val blogTypeName = arguments?.getString(ARG_BLOG_TYPE) ?: BlogType.news.toString()
        // An unknown enum name, for example "foo", makes valueOf throw; runCatching turns that
        // into null and the default is used instead.
        val type = runCatching { BggObjectType.valueOf(objectTypeName) }.getOrNull() ?: BggObjectType.thing
        val blogType = runCatching { BlogType.valueOf(blogTypeName) }.getOrNull() ?: BlogType.news
        blogsModel = BlogsModel(objectId, type, blogType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBlogsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        setTitle(getString(if (blogsModel.blogType == BlogType.news) R.string.title_news else R.string.title_blogs))
        setHasOptionsMenu(true)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to if (blogsModel.blogType == BlogType.news) "news_list" else "blogs_list"
            )
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first text shown while loading is "Loading…"; a count of 1 shows "1 item", and 5
        // shows "5 items".
        var resultCount: Int? = blogsModel.totalListCount.value
        binding.resultText.text = when {
            blogsModel.isLoading.value == true -> "Loading…"
            resultCount == null -> "No results"
            resultCount == 0 -> "No results"
            resultCount == 1 -> "1 item"
            else -> "$resultCount items"
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // This is registered before listAdapter is assigned, so the safe call skips any update
        // that arrives before the adapter exists.
        blogsModel.items.observe(viewLifecycleOwner) {
            listAdapter?.update()
        }

        listAdapter = BlogsAdapter(
            this,
            blogsModel,
            viewLifecycleOwner,
        )

        binding.recyclerView.adapter = listAdapter

        // The loading label shows only while items is still null; the empty label needs a
        // non-null, empty list.
        binding.loadingText.isVisible = blogsModel.items.value == null
        binding.noItemsFoundText.isVisible = blogsModel.items.value?.isEmpty() == true

        // Later count changes replace the text without the loading branch, and they refresh both
        // labels because items may have changed along with the count.
        blogsModel.totalListCount.observe(viewLifecycleOwner) {
            resultCount = it
            binding.resultText.text = when {
                resultCount == null -> "No results"
                resultCount == 0 -> "No results"
                resultCount == 1 -> "1 item"
                else -> "$resultCount items"
            }
            binding.loadingText.isVisible = blogsModel.items.value == null
            binding.noItemsFoundText.isVisible = blogsModel.items.value?.isEmpty() == true
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        // The sort item reference is kept so updateSortMenu can later change its title.
        menu.children.forEach { menuItem ->
            if (menuItem.itemId == R.id.simple_sort_menu_item) {
                sortMenu = menuItem
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // The title is the current sort label followed by a down-pointing triangle, for example
        // "Hot ▼".
        sortMenu?.title = blogsModel.sortMode.menuLabel() + " \u25BC"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.simple_sort_menu_item) {
            // If the toolbar view for the sort item is not found, no popup opens, but the event is
            // still consumed.
            val anchor = requireActivity().findViewById<View>(R.id.simple_sort_menu_item) as? ActionMenuItemView
            anchor?.let {
                val popup = PopupMenu(requireContext(), it)
                popup.menuInflater.inflate(R.menu.hot_recent_sort_menu, popup.menu)
                val menuId = blogsModel.sortMode.menuId()
                popup.menu.children.forEach { menuItem ->
                    if (!menuItem.isVisible) menuItem.isChecked = true
                }
                // Only the item whose id matches the current sort mode gets a check mark.
                popup.menu.children.forEach { menuItem ->
                    if (menuItem.itemId == menuId) menuItem.isChecked = true
                }
                // Maps the chosen item id back to a sort mode; an id with no matching mode leaves
                // the sort unchanged but still consumes the click.
                popup.setOnMenuItemClickListener { menuItem ->
                    for (sort in GalleryModelSort.values()) {
                        if (sort.menuId() == menuItem.itemId) {
                            blogsModel.sortMode = sort
                            updateSortMenu()
                            // The title is updated before the reload, so it shows the new sort
                            // mode at once.
                            blogsModel.reloadData()
                            break
                        }
                    }
                    true
                }
                popup.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    companion object {
        fun newInstance(objectId: Int, objectType: BggObjectType, blogType: BlogType): BlogsFragment {
            return BlogsFragment().apply {
                arguments = Bundle().apply {
                    putInt("objectId", objectId)
                    putString("objectType", objectType.toString())
                    putString("blogType", blogType.toString())
                }
            }
        }
    }
}
