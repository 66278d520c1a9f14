/*
 * Shows one forum's threads in a scrolling list with pull-to-refresh, swipe-right to toggle a
 * thread's read state, and a search entry scoped to this forum. The ForumModel and optional object
 * model come from the secondary constructor that newInstance uses. When the framework recreates
 * the fragment through the no-arg constructor, onCreate rebuilds them from the arguments Bundle
 * that newInstance wrote. onCreate also registers the compose-post launcher, then onCreateView
 * sets the title and onViewCreated wires the adapter, refresh spinner and swipe handling. The
 * model's busy LiveData decides when the spinner stops.
 */
package com.bellefen.app.ui.forums

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.databinding.FragmentForumThreadsBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumSort
import com.bellefen.app.model.SimpleObjectModel
import com.bellefen.app.ui.search.SearchForumsFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

/**
 * The no-arg constructor leaves forumModel unset and objectModel null, so both are then restored
 * from the arguments in onCreate.
 */
class ForumThreadsFragment() : SearchableNavFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentForumThreadsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Can stay uninitialized if neither the constructor nor the arguments supply a forum, which is
     * why later methods test isInitialized.
     */
    private lateinit var forumModel: ForumModel
    private var objectModel: BggObjectModel? = null

    private var displaySortOptions = true
    private var displayHeaderButtons = true
    private var showSource = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var forumThreadsAdapter: ForumThreadsAdapter? = null
    /**
     * Registered in onCreate and handed to the adapter, which launches the compose screen with it.
     */
    private var compostPostActivityLauncher: ActivityResultLauncher<Intent>? = null

    constructor(forumModel: ForumModel, objectModel: BggObjectModel?) : this() {
        this.forumModel = forumModel
        this.objectModel = objectModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty type means newInstance received no object model, so objectModel stays null.
        var modelType = arguments?.getString(ARG_MODEL_TYPE).orEmpty()
        if (modelType.isNotEmpty()) {
            // Bundle.getInt gives 0 for a missing key.
            val bggId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
            // A missing string makes the !! throw and an unknown name makes valueOf throw;
            // runCatching turns either into the default, thing here, and likewise person and
            // designer below.
            val objectType =
                runCatching { BggObjectType.valueOf(arguments?.getString(ARG_OBJECT_TYPE)!!) }.getOrNull()
                    ?: BggObjectType.thing
            val name = arguments?.getString(ARG_NAME).orEmpty()
            val entityType =
                runCatching { EntityType.valueOf(arguments?.getString(ARG_ENTITY_TYPE)!!) }.getOrNull() ?: EntityType.person
            val entitySubType =
                runCatching { EntitySubType.valueOf(arguments?.getString(ARG_ENTITY_SUB_TYPE)!!) }.getOrNull() ?: EntitySubType.designer
            // Only rebuilt when the constructor did not supply one, since a recreated instance
            // starts with null fields.
            if (objectModel == null) {
                // The else branch covers MODEL_TYPE_SIMPLE and any other unrecognized tag.
                val objectModel = when (modelType) {
                    MODEL_TYPE_BOARD_GAME -> BoardGameModel(bggId, name)
                    MODEL_TYPE_ENTITY -> EntityModel(
                        Entity(objectId = bggId, name = name, entityType = entityType, entitySubType = entitySubType)
                    )
                    else -> SimpleObjectModel(name, bggId, objectType)
                }
                this.objectModel = objectModel
            }
        }

        val forumInfo = arguments?.getSerializable(ARG_FORUM_INFO) as? ForumInfo
        // A model passed to the constructor wins; the serialized ForumInfo only seeds a fresh
        // ForumModel.
        if (!::forumModel.isInitialized && forumInfo != null) {
            forumModel = ForumModel(forumInfo)
        }

        // newInstance writes all three keys, so these read its values; the fallbacks apply only
        // when there is no arguments Bundle.
        displaySortOptions = arguments?.getBoolean(ARG_DISPLAY_SORT_OPTIONS) ?: true
        displayHeaderButtons = arguments?.getBoolean(ARG_DISPLAY_HEADER_BUTTON) ?: true
        showSource = arguments?.getBoolean(ARG_SHOW_SOURCE) ?: false

        // Activity result callbacks must be registered before the fragment is started, hence here
        // rather than in a view callback.
        compostPostActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A positive result carrying a nonzero newThreadId opens that new thread; 0 or a
                // missing extra is ignored.
                if (data != null && data.hasExtra("newThreadId")) {
                    val newThreadId = data.getIntExtra("newThreadId", 0)
                    if (newThreadId != 0) {
                        pushFragment(
                            ForumThreadFragment.newInstance(newThreadId)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForumThreadsBinding.inflate(inflater, container, false)
        val rootView = binding.root

        // With no forum to show, it navigates back and returns the bare root; onViewCreated
        // repeats this check and returns early.
        if (!::forumModel.isInitialized) {
            requireActivity().onBackPressed()
            return rootView
        }

        swipeRefreshLayout = binding.swipeContainer
        swipeRefreshLayout?.setOnRefreshListener(this)

        val forumInfo = forumModel.forumInfo.value
        val title = forumInfo?.title ?: "Threads"
        setTitle(title)

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "forum_threads_list")
        )

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::forumModel.isInitialized) return
        // Local copy of the mutable property so the adapter gets one fixed value.
        val objectModel = this.objectModel

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Forum titles per row appear when the forum id is 0, negative or unknown, for example a
        // null forumInfo gives 0 and shows them. Last-active dates appear only when sorting by
        // activity.
        forumThreadsAdapter = ForumThreadsAdapter(
            fragment = this,
            composePostActivityLauncher = compostPostActivityLauncher,
            forumModel = forumModel,
            objectModel = objectModel,
            lifecycleOwner = viewLifecycleOwner,
            displaySortOptions = displaySortOptions,
            displayHeaderButtons = displayHeaderButtons,
            showForumTitle = (forumModel.forumInfo.value?.forumId ?: 0) <= 0,
            forumTitleInline = false,
            showLastActiveDate = forumModel.sortType() == ForumSort.active,
            showSource = showSource,
        )
        binding.recyclerView.adapter = forumThreadsAdapter

        // With busy true and no refresh running, the swipe gesture is disabled so the user cannot
        // start a second load. With busy true during a pull, it stays enabled so the spinner keeps
        // showing. With busy false, the spinner stops and the gesture is re-enabled.
        forumModel.busy.observe(viewLifecycleOwner) { isBusy ->
            // While busy, pull-to-refresh stays enabled only if a refresh is already running
            swipeRefreshLayout?.isEnabled = if (isBusy) swipeRefreshLayout?.isRefreshing == true else true
            if (!isBusy) {
                swipeRefreshLayout?.isRefreshing = false
                swipeRefreshLayout?.isEnabled = true
            }
        }

        Utility.addSwipeListenerToRecyclerView(
            requireActivity(),
            binding.recyclerView,
            swipeRightColorId = R.color.blue,
            swipeRightIconId = { viewHolder ->
                val itemIsRead = (viewHolder as? ForumThreadViewHolder)?.itemIsRead() == true
                if (itemIsRead) R.drawable.fa_eye_slash_white else R.drawable.fa_eye_white
            },
            listener = object : Utility.Companion.SwipeActionListener {
                override fun swipeAllowed(viewHolder: RecyclerView.ViewHolder) = viewHolder is ForumThreadViewHolder
                // Left swipes have no action; swipeAllowed limits swiping to thread rows.
                override fun swipedLeft(viewHolder: RecyclerView.ViewHolder) {
                }

                override fun swipedRight(viewHolder: RecyclerView.ViewHolder) {
                    if (viewHolder is ForumThreadViewHolder) {
                        viewHolder.toggleRead()
                    }
                    // Rebinds the row so it redraws with its new read state.
                    forumThreadsAdapter?.notifyItemChanged(viewHolder.adapterPosition)
                }
            },
        )
    }

    /**
     * The recycler view is reported as this screen's main scrolling view.
     */
    override fun mainScrollView(): ScrollingView = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views; the fragment itself may
        // outlive them.
        _binding = null
    }

    override fun iconifiedSearchIcon() = true

    override fun searchFieldHint(): String {
        val forumInfo = forumModel.forumInfo.value
        val title = forumInfo?.title ?: "Forums"
        return "Search $title"
    }

    override fun searchFragment(): NavFragment {
        // A non-generic forum limits the search to its own id. A generic forum, or no loaded info,
        // gives null and then an empty id list.
        val forumId = forumModel.forumInfo.value?.let { forumInfo ->
            if (!forumInfo.isGeneric) listOf(forumInfo.forumId) else null
        }

        val objectModel = objectModel
        // Each object field is null when there is no object model, and the search fragment
        // receives it as null.
        val queryString = objectModel?.objectType?.queryString()
        val objectId = objectModel?.objectId
        val objectName = objectModel?.name

        return SearchForumsFragment.newInstance(
            objectType = queryString,
            objectId = objectId,
            objectName = objectName,
            searchInForumIds = forumId ?: emptyList(),
            searchInForumNames = listOf(forumModel.forumInfo.value?.title ?: "Forum"),
        )
    }

    override fun onRefresh() {
        // Pull-to-refresh asks the model to reload; the busy observer clears the spinner once it
        // finishes.
        forumModel.reloadData(true)
    }

    companion object {
        /**
         * Keys shared by newInstance, which writes them, and onCreate, which reads them back; both
         * sides must use the same names.
         */
        private const val ARG_FORUM_INFO = "forumInfo"
        private const val ARG_DISPLAY_SORT_OPTIONS = "displaySortOptions"
        private const val ARG_DISPLAY_HEADER_BUTTON = "displayHeaderButton"
        private const val ARG_MODEL_TYPE = "modelType"
        private const val ARG_OBJECT_ID = "bggId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_NAME = "name"
        private const val ARG_ENTITY_TYPE = "entityType"
        private const val ARG_ENTITY_SUB_TYPE = "entitySubType"
        private const val ARG_SHOW_SOURCE = "showSource"
        private const val MODEL_TYPE_BOARD_GAME = "boardGame"
        private const val MODEL_TYPE_ENTITY = "entity"
        private const val MODEL_TYPE_SIMPLE = "simple"

        fun newInstance(
            forumModel: ForumModel,
            displaySortOptions: Boolean = true,
            displayHeaderButtons: Boolean = true,
            showSource: Boolean = false,
            objectModel: BggObjectModel? = null,
        ): ForumThreadsFragment {
            val fragment = ForumThreadsFragment(forumModel, objectModel)

            val arguments = Bundle()
            // Prefers the loaded ForumInfo and falls back to forumInfoArg, so a model that has not
            // loaded yet can still be restored.
            arguments.putSerializable(ARG_FORUM_INFO, forumModel.forumInfo.value ?: forumModel.forumInfoArg)

            if (objectModel != null) {
                // These tags must match the when in onCreate, or a recreated fragment builds the
                // wrong model type.
                val typeName = when (objectModel) {
                    is BoardGameModel -> MODEL_TYPE_BOARD_GAME
                    is EntityModel -> MODEL_TYPE_ENTITY
                    else -> MODEL_TYPE_SIMPLE
                }
                arguments.putString(ARG_MODEL_TYPE, typeName)
                arguments.putInt(ARG_OBJECT_ID, objectModel.objectId)
                arguments.putString(ARG_OBJECT_TYPE, objectModel.objectType.toString())
                arguments.putString(ARG_NAME, objectModel.name)
                if (objectModel is EntityModel) {
                    // If the entity LiveData is null, toString writes "null"; valueOf then fails
                    // in onCreate, which falls back to person and designer.
                    arguments.putString(ARG_ENTITY_TYPE, objectModel.entity.value?.entityType.toString())
                    arguments.putString(ARG_ENTITY_SUB_TYPE, objectModel.entity.value?.entitySubType.toString())
                }
            }

            arguments.putBoolean(ARG_DISPLAY_SORT_OPTIONS, displaySortOptions)
            arguments.putBoolean(ARG_DISPLAY_HEADER_BUTTON, displayHeaderButtons)
            arguments.putBoolean(ARG_SHOW_SOURCE, showSource)
            // Arguments survive recreation, while the constructor-set fields do not.
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
