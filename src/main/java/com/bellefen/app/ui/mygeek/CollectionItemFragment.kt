/*
 * Shows one board-game collection entry in a one-row list and opens the edit screen on demand. An
 * entry arrives either already loaded (read-only factory) or as a collection id that
 * CollectionHelper fetches into the collectionItem LiveData. The LiveData observer refreshes both
 * the adapter and the status label. Loading starts in onCreate and again on every onResume. Each
 * factory also writes its values into the arguments Bundle, so onCreate can rebuild what it needs
 * after the system recreates the fragment through the no-argument constructor.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.CollectionEditActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentCollectionBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.ui.detail.adapters.CollectionItemAdapter
import com.bellefen.app.util.CollectionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionItemFragment() : NavFragment() {
    /**
     * Editable entry point: the item is fetched later by collectionId, and startEditOnAppear opens
     * the edit screen once that fetch returns an item.
     */
    constructor(
        boardGameModel: BoardGameModel,
        collectionId: Int?,
        startEditOnAppear: Boolean = false,
        readOnly: Boolean = false,
        updateCallback: ((Int?) -> Unit)? = null,
    ) : this() {
        this.boardGameModel = boardGameModel
        this.collectionId = collectionId
        this.startEditOnAppear = startEditOnAppear
        this.readOnly = readOnly
        this.updateCallback = updateCallback
    }

    /**
     * Read-only entry point: the item is already known, so no id is stored and nothing is fetched.
     */
    constructor(
        boardGameModel: BoardGameModel,
        collectionItemModel: CollectionItemModel,
        readOnly: Boolean = true,
        updateCallback: ((Int?) -> Unit)? = null,
    ) : this() {
        this.boardGameModel = boardGameModel
        this.collectionItem.postValue(collectionItemModel)
        this.readOnly = readOnly
        this.updateCallback = updateCallback
    }

    private var _binding: FragmentCollectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding
        get() = checkNotNull(_binding)

    private var listAdapter: CollectionItemAdapter? = null
    /**
     * Guards against overlapping fetches, since onCreate and onResume can both call
     * loadCollectionItem before the first result returns.
     */
    private var collectionItemLoading: Boolean = false
    private var collectionItem = MutableLiveData<CollectionItemModel?>()
    /**
     * Set only when a fetch returns null; it switches the status text from "loading" to a
     * not-found message.
     */
    private var notFound: Boolean = false

    private lateinit var boardGameModel: BoardGameModel
    private var readOnly = false
    private var updateCallback: ((Int?) -> Unit)? = null
    private var collectionId: Int? = null
    private var startEditOnAppear = false
    private var editMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val name = arguments?.getString(ARG_NAME).orEmpty()
        // A missing key counts as read-only, so a fragment built without a factory never fetches
        // from onCreate.
        readOnly = arguments?.getBoolean(ARG_READ_ONLY, true) ?: true
        // Constructor values win; after recreation, only objectId and name from the arguments are
        // left to rebuild the model.
        if (!this::boardGameModel.isInitialized) {
            boardGameModel = BoardGameModel(objectId, name)
        }
        if (collectionId == null) {
            collectionId = arguments?.getInt(ARG_COLLECTION_ID)
            // Bundle.getInt returns 0 when the key is absent, and the factories omit the key for a
            // null id, so 0 is mapped back to null.
            if (collectionId == 0) collectionId = null
            if (!readOnly) {
                loadCollectionItem()
            }
        }
        if (collectionItem.value != null) {
            startEditOnAppear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCollectionBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // With no item and nothing to show, the fragment presses back and skips the title, menu
        // and analytics setup.
        if (readOnly && collectionItem.value == null) {
            requireActivity().onBackPressed()
            return rootView
        }

        val title = getString(R.string.title_collection_item)
        setTitle(title)
        setHasOptionsMenu(true)
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(
                AnalyticsParameterName.screenName to "collection_item_detail",
                AnalyticsParameterName.itemID to boardGameModel.objectId,
                AnalyticsParameterName.itemName to boardGameModel.name
            )
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter is seeded with the current item, if any, so the list is not empty before the
        // first observer callback.
        listAdapter = CollectionItemAdapter(
            this,
            boardGameModel,
            collectionItem.value?.let { listOf(it) } ?: emptyList(),
            linkToGame = true,
            showEditButton = false,
        )
        // Each emission replaces the list with zero or one row and recomputes the label and
        // edit-button state.
        collectionItem.observe(viewLifecycleOwner) {
            if (it == null) {
                listAdapter?.update(emptyList())
            } else {
                listAdapter?.update(listOf(it))
            }
            updateStatusLabel()
        }

        binding.recyclerView.adapter = listAdapter

        updateStatusLabel()
    }

    /**
     * Example: no item, notFound true and collectionId 12 gives the "deleted" text; no item with
     * notFound false shows the loading text.
     */
    private fun updateStatusLabel() {
        // editMenuItem stays null until onCreateOptionsMenu runs, so this line does nothing before
        // the menu exists.
        editMenuItem?.isVisible = !readOnly && collectionItem.value != null

        if (collectionItem.value != null) {
            binding.statusText.visibility = View.GONE
        } else {
            binding.statusText.visibility = View.VISIBLE
            if (notFound) {
                if (collectionId == null) {
                    binding.statusText.text = getString(R.string.status_not_in_collection)
                } else {
                    binding.statusText.text = getString(R.string.status_collection_item_deleted)
                }
            } else {
                binding.statusText.text = getString(R.string.loading_ellipsis)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes saved in CollectionEditActivity appear when the
        // user returns.
        loadCollectionItem()
    }

    private fun loadCollectionItem() {
        if (!collectionItemLoading) {
            // With a null id, nothing is fetched and the loading flag stays false.
            collectionId?.let { collectionId ->
                collectionItemLoading = true
                CollectionHelper.getCollectionItem(lifecycleScope, collectionId) {
                    // postValue is used because this callback is not assumed to run on the main
                    // thread.
                    collectionItem.postValue(it)
                    collectionItemLoading = false
                    if (it == null) {
                        notFound = true
                    } else if (startEditOnAppear) {
                        startEditOnAppear()
                    }
                    // startEditOnAppear() clears the flag first, so the callback still runs after
                    // the edit screen launches. It is skipped only when a null result arrives
                    // while edit-on-appear is still pending.
                    if (!startEditOnAppear) updateCallback?.invoke(it?.collectionItem?.collectionId)
                }
            }
        }
    }

    /**
     * Clearing the flag before launching ensures the edit screen opens at most once, even if
     * several loads complete.
     */
    private fun startEditOnAppear() {
        if (startEditOnAppear) {
            startEditOnAppear = false
            lifecycleScope.launch(Dispatchers.Main) {
                val intent = Intent(requireContext(), CollectionEditActivity::class.java)
                intent.putExtras(Bundle().apply {
                    collectionId?.let {
                        // The extras use the same keys as the fragment's own arguments, but the
                        // objectId is sent as "bggId".
                        putInt("collectionItemId", it)
                    }
                    putInt("bggId", boardGameModel.objectId)
                    putString("name", boardGameModel.name)
                })
                requireContext().startActivity(intent)
            }
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.edit_menu, menu)
        // The item is kept so that updateStatusLabel can toggle the edit button later, when the
        // LiveData changes.
        editMenuItem = menu.findItem(R.id.edit)
        editMenuItem?.isVisible = !readOnly && collectionItem.value != null
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // Without a collection id there is nothing to edit, but the event is still
                // reported as handled.
                collectionId?.let { collectionId ->
                    val intent = Intent(requireContext(), CollectionEditActivity::class.java)
                    intent.putExtras(Bundle().apply {
                        putInt("collectionItemId", collectionId)
                        putInt("bggId", boardGameModel.objectId)
                        putString("name", boardGameModel.name)
                    })
                    requireContext().startActivity(intent)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed; binding must not be read again until
        // the next onCreateView.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_READ_ONLY = "readOnly"
        private const val ARG_COLLECTION_ID = "collectionItemId"
        private const val ARG_NAME = "name"

        fun newInstance(
            boardGameModel: BoardGameModel,
            collectionId: Int?,
            startEditOnAppear: Boolean = false,
            updateCallback: ((Int?) -> Unit)? = null,
        ): CollectionItemFragment {
            // The constructor sets the live values, and the Bundle below holds copies of the
            // values that onCreate can read back after recreation.
            val fragment = CollectionItemFragment(
                boardGameModel,
                collectionId,
                startEditOnAppear,
                readOnly = false,
                updateCallback = updateCallback,
            )
            val arguments = Bundle()
            arguments.putInt(ARG_OBJECT_ID, boardGameModel.objectId)
            arguments.putBoolean(ARG_READ_ONLY, false)
            // A null id is left out, and onCreate then reads the missing key as 0 and maps it back
            // to null.
            if (collectionId != null) arguments.putInt(ARG_COLLECTION_ID, collectionId)
            arguments.putString(ARG_NAME, boardGameModel.name)
            fragment.arguments = arguments
            return fragment
        }

        fun newInstance(
            boardGameModel: BoardGameModel,
            collectionItemModel: CollectionItemModel,
            updateCallback: ((Int?) -> Unit)? = null,
        ): CollectionItemFragment {
            val fragment = CollectionItemFragment(
                boardGameModel,
                collectionItemModel,
                readOnly = true,
                updateCallback = updateCallback,
            )
            // The collection item itself is not saved here, so a recreated read-only fragment has
            // no item and backs out in onCreateView.
            val arguments = Bundle()
            arguments.putInt(ARG_OBJECT_ID, boardGameModel.objectId)
            arguments.putBoolean(ARG_READ_ONLY, true)
            arguments.putString(ARG_NAME, boardGameModel.name)
            fragment.arguments = arguments
            return fragment
        }
    }
}
