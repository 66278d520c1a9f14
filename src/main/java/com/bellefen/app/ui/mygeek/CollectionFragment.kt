/*
 * Shows one game's collection items in a vertical list and lets a signed-in user open an editor to
 * add another. When built through newInstance, the game model comes from the secondary
 * constructor. When the system recreates the fragment with the no-argument constructor, onCreate
 * rebuilds the model from the argument bundle instead. Items flow through a LiveData: a collection
 * passed at creation seeds it, and each onResume reloads it through CollectionHelper. An observer
 * tied to the view lifecycle pushes every new list into the adapter and refreshes the status
 * label.
 */
package com.bellefen.app.ui.mygeek

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.CollectionEditActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.Collection
import com.bellefen.app.databinding.FragmentCollectionBinding
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.CollectionItemModel
import com.bellefen.app.ui.detail.adapters.CollectionItemAdapter
import com.bellefen.app.util.CollectionHelper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Displays all the user's collection items for a specific game ID.
 */
class CollectionFragment() : NavFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCollectionBinding? = null
    private val binding get() = _binding!!

    private val collectionItemList = MutableLiveData<List<CollectionItemModel>>()
    /**
     * Set before a request starts and cleared in its callback, so an onResume while a load is
     * pending does not start a second one.
     */
    private var collectionLoading: Boolean = false

    private var listAdapter: CollectionItemAdapter? = null

    private lateinit var boardGameModel: BoardGameModel
    private var collection: Collection? = null
    /**
     * Consumed once in onViewCreated and reset, so coming back to the fragment does not reopen the
     * editor.
     */
    private var startAddOnAppear: Boolean = false

    constructor(
            boardGameModel: BoardGameModel,
            collection: Collection? = null,
            startAddOnAppear: Boolean = false,
    ) : this() {
        this.boardGameModel = boardGameModel
        this.collection = collection
        this.startAddOnAppear = startAddOnAppear
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val name = arguments?.getString(ARG_NAME) ?: ""
        // A recreated fragment skips the secondary constructor, leaving the lateinit field unset.
        // Without arguments this gives objectId 0 and an empty name.
        if (!::boardGameModel.isInitialized) {
            boardGameModel = BoardGameModel(objectId, name)
        }
        // postValue delivers later, so value may still be null in onViewCreated, but the observer
        // registered there receives the list.
        collection?.let { collectionItemList.postValue(it.items) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionBinding.inflate(inflater, container, false)
        val rootView = binding.root

        setTitle(getString(R.string.title_my_collection))

        AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "my_collection_game",
                AnalyticsParameterName.itemID to boardGameModel.objectId,
                AnalyticsParameterName.itemName to boardGameModel.name
        )
        )

        binding.fab.setOnClickListener {
            addItem()
        }

        return rootView
    }

    private fun addItem() {
        // Passes the game id and name as extras under the keys bggId and name.
        val intent = Intent(requireContext(), CollectionEditActivity::class.java)
        val bundle = Bundle().apply {
            putInt("bggId", boardGameModel.objectId)
            putString("name", boardGameModel.name)
        }
        intent.putExtras(bundle)
        requireContext().startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A null list before the first load becomes an empty adapter list. The status label still
        // shows the loading state, because it checks for null rather than empty.
        listAdapter = CollectionItemAdapter(this, boardGameModel, collectionItemList.value
                ?: emptyList(), false)
        collectionItemList.observe(viewLifecycleOwner) {
            listAdapter?.update(it)
            updateStatusLabel()
        }
        binding.recyclerView.adapter = listAdapter
        updateStatusLabel()

        // The add button appears only for a signed-in user. The coroutine runs after this method
        // returns, so it checks _binding in case the view was destroyed first.
        if (AppUser.shared.userId != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (_binding != null) {
                    binding.fab.show()
                    if (startAddOnAppear) {
                        startAddOnAppear = false
                        addItem()
                    }
                }
            }
        }
    }

    private fun updateStatusLabel() {
        // Null means no load has delivered yet, so the label shows loading or login-required
        // depending on the user. An empty list shows the game's not-in-collection message instead.
        if (collectionItemList.value != null) {
            if (collectionItemList.value!!.isEmpty()) {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = String.format(
                        getString(R.string.x_is_currently_not_in_your_collection),
                        boardGameModel.name)
            } else {
                binding.statusText.visibility = View.GONE
            }
        } else {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = if (AppUser.shared.userId != null)
                getString(R.string.loading_ellipsis)
            else
                getString(R.string.login_required)
        }
    }

    override fun onResume() {
        super.onResume()

        loadCollection()
    }

    private fun loadCollection() {
        if (!collectionLoading) {
            collectionLoading = true
            // If the result or its items are null, the list keeps its previous value.
            CollectionHelper.getCollection(lifecycleScope, boardGameModel.objectId, boardGameModel.objectType) {
                collectionLoading = false
                collection = it
                collection?.items?.let { items -> collectionItemList.postValue(items) }
            }
        }
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_NAME = "name"

        /**
         * Only the id and name go into the bundle, so the collection and startAddOnAppear are lost
         * when the system recreates the fragment.
         */
        fun newInstance(boardGameModel: BoardGameModel, collection: Collection? = null, startAddOnAppear: Boolean = false): CollectionFragment {
            return CollectionFragment(boardGameModel, collection, startAddOnAppear).apply {
                arguments = Bundle().apply {
                    putInt(ARG_OBJECT_ID, boardGameModel.objectId)
                    putString(ARG_NAME, boardGameModel.name)
                }
            }
        }
    }
}
