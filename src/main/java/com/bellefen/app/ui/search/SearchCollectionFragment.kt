/*
 * Lets the user pick which field of a GeekCollectionModel to search and type the search text, then
 * writes both back to that model. The model arrives through newInstance and is kept only as a
 * field, and onCreateView leaves the screen at once when it is absent. onViewCreated sets six
 * radio buttons from the model's current search type, and whichever button becomes checked writes
 * its type back through setSearchType. The toolbar SearchView built in onCreateOptionsMenu is
 * prefilled from the model's searchText. Submitting trims and stores the query, calls reload on
 * the model, then navigates back.
 */
package com.bellefen.app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.core.view.descendants
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentCollectionSearchBinding
import com.bellefen.app.model.CollectionSearchType
import com.bellefen.app.model.GeekCollectionModel

class SearchCollectionFragment : NavFragment() {
    private var searchView: SearchView? = null

    private var geekCollectionModel: GeekCollectionModel? = null

    private var _binding: FragmentCollectionSearchBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionSearchBinding.inflate(inflater, container, false)
        val rootView = binding.root

        setTitle("Collection Search")

        // Without this, onCreateOptionsMenu is not called and the search field is never built.
        setHasOptionsMenu(true)

        if (geekCollectionModel == null) {
            // No model to search in, so leave the screen.
            activity?.onBackPressed()
        }

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked states are set before any listener is attached, so this initial sync never calls
        // setSearchType; with a null model every button starts unchecked.
        binding.searchTitleRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.title)
        binding.searchCommentsRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.comments)
        binding.searchConditionRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.tradeCondition)
        binding.searchWishlistRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.wishlistComment)
        binding.searchHasPartsRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.hasPartsList)
        binding.searchWantPartsRadio.isChecked = (geekCollectionModel?.searchType == CollectionSearchType.wantPartsList)
        // Only the button turning on acts, so a switch writes the newly chosen type once and
        // ignores the callback for the button turning off.
        binding.searchTitleRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.title)
            }
        }
        binding.searchCommentsRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.comments)
            }
        }
        binding.searchConditionRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.tradeCondition)
            }
        }
        binding.searchWishlistRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.wishlistComment)
            }
        }
        binding.searchHasPartsRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.hasPartsList)
            }
        }
        binding.searchWantPartsRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSearchType(CollectionSearchType.wantPartsList)
            }
        }
    }

    /**
     * Does nothing when no model is held.
     */
    private fun setSearchType(type: CollectionSearchType) {
        geekCollectionModel?.searchType = type
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        searchView = searchItem.actionView as SearchView
        // Keeps the field expanded instead of collapsed to an icon, so it can take focus right
        // away.
        searchView?.setIconifiedByDefault(false)
        searchView?.requestFocus()
        searchView?.setQueryHint("Search in Collection")
        // Lifts the default width cap so the field can span the whole toolbar.
        searchView?.maxWidth = Integer.MAX_VALUE
        val searchText = geekCollectionModel?.searchText ?: ""
        // Runs later from the view's message queue; passing false fills the text without firing
        // onQueryTextSubmit.
        searchView?.post { searchView?.setQuery(searchText, false) }
        (searchView?.children?.firstOrNull { it is LinearLayout } as? LinearLayout)?.let {
            val searchPlate = it
            searchPlate.setBackgroundResource(R.drawable.search_active_background)
            // Hide the magnifier icon inside the search plate.
            searchPlate.descendants.forEach { v ->
                if (v.toString().contains("search_mag_icon")) {
                    v.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView?.clearFocus()
                // A null query becomes an empty string, and "  lego  " is stored as "lego".
                geekCollectionModel?.searchText = (query ?: "").trim()
                // The text is stored before reload so the reload sees it; only then does the
                // screen close.
                geekCollectionModel?.reload()
                activity?.onBackPressed()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Returning true consumes each keystroke, and the model changes only on submit.
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive; the binding accessor throws
        // from here on.
        _binding = null
    }

    /**
     * Left empty; this screen does nothing on scroll-to-top.
     */
    override fun scrollToTop() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SearchCollectionFragment.
         */
        fun newInstance(geekCollectionModel: GeekCollectionModel): SearchCollectionFragment {
            val fragment = SearchCollectionFragment()
            // The model is set as a plain field and is not put into the arguments bundle, which
            // stays empty.
            fragment.geekCollectionModel = geekCollectionModel
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
