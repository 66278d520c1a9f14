package com.bellefen.app.custom

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.SearchView
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.util.Utility

/**
 * Base class for navigation screens that show a search field in the toolbar; tapping into or
 * submitting that field pushes the subclass's `searchFragment()`. Subclasses supply the scrolling
 * view, the search screen, the hint and whether the field is collapsed to an icon. `paused` links
 * the lifecycle to the focus listener: it is true until a posted reset in `onResume` has cleared
 * the field, so focus changes caused by that reset do not open the search screen. `scrollToTop` is
 * final, so reselecting the tab either scrolls to the top or, when already at the top and the
 * subclass opts in, focuses the search field.
 */
abstract class SearchableNavFragment : NavFragment() {
    /**
     * Starts true so that focus events before the first resume completes are ignored.
     */
    private var paused = true
    protected var searchView: SearchView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requested before `super` so the toolbar menu, and with it `searchView`, is created for
        // this fragment.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun mainScrollView(): ScrollingView

    abstract fun searchFragment(): NavFragment
    abstract fun searchFieldHint(): String

    open fun searchFieldWidth(): Int {
        return Int.MAX_VALUE
    }

    open fun focusSearchFieldOnNavItemReselect(): Boolean {
        return false
    }

    final override fun scrollToTop() {
        val scrollView = mainScrollView()
        // An offset of 0 means the view is already at the top, so a reselect can move on to the
        // search field.
        if (scrollView.computeVerticalScrollOffset() == 0) {
            if (focusSearchFieldOnNavItemReselect()) {
                focusSearchField()
            }
        } else {
            when (scrollView) {
                is RecyclerView -> {
                    scrollView.smoothScrollToPosition(0)
                }

                is ScrollView -> {
                    scrollView.smoothScrollTo(0, 0)
                }

                is NestedScrollView -> {
                    scrollView.smoothScrollTo(0, 0)
                }

                else -> {}
            }
        }
    }


    fun focusSearchField() {
        if (searchView != null) {
            searchView!!.requestFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open, since requesting focus alone may not show it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    abstract fun iconifiedSearchIcon(): Boolean

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates only into an empty menu, so a menu that already has visible items gets no
        // second search item.
        if (!menu.hasVisibleItems()) {
            if (iconifiedSearchIcon()) {
                inflater.inflate(R.menu.search_menu_icon, menu)
            } else {
                inflater.inflate(R.menu.search_menu, menu)
            }
        }

        val searchItem = menu.findItem(
            if (iconifiedSearchIcon()) {
                R.id.menu_search_icon
            } else {
                R.id.menu_search
            }
        )
        // With no matching item the search field is not set up and `searchView` keeps its previous
        // value.
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
            searchView!!.setIconifiedByDefault(iconifiedSearchIcon())
            searchView!!.queryHint = searchFieldHint()
            searchView!!.maxWidth = searchFieldWidth()

            if (!iconifiedSearchIcon()) {
                // The expanded field gets a custom background on its first `LinearLayout` child,
                // the container that holds the query box.
                searchView!!.children.firstOrNull { it is LinearLayout }?.setBackgroundResource(R.drawable.search_background)
            }

            searchView!!.setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus && !paused) {
                    goToSearchScreen()
                }
            }

            searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    goToSearchScreen()
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Returning false lets `SearchView` handle typing in its default way.
                    return false
                }
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun goToSearchScreen() {
        searchView?.children?.firstOrNull { it is LinearLayout }?.setBackgroundResource(R.drawable.search_background)
        pushFragment(searchFragment(), true)
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        // Posted so that it runs after the view has finished resuming; `paused` is cleared only
        // after the query and focus have been reset.
        view?.post {
            searchView?.setQuery("", false)
            if (iconifiedSearchIcon()) {
                searchView?.isIconified = iconifiedSearchIcon()
            }
            searchView?.clearFocus()
            paused = false
        }

        Utility.hideKeyboard(context, view)
        super.onResume()
    }
}
