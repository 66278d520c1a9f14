/*
 * Shows the forums of one object (a board game, an entity or another object) as a vertical
 * RecyclerView list, and can open a sub-forum's thread list or a newly posted thread straight
 * away. newInstance passes live models through the secondary constructor and also saves the
 * object's identity in the arguments Bundle. onCreate rebuilds the models from those arguments
 * only when the constructor did not set them. onViewCreated builds ObjectForumsAdapter from the
 * models and the result launcher registered in onCreate, and, when a sub-forum id was given,
 * pushes that sub-forum once the forum infos are known.
 */
package com.bellefen.app.ui.forums

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.custom.SearchableNavFragment
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.ForumInfo
import com.bellefen.app.databinding.FragmentForumsBinding
import com.bellefen.app.model.BggObjectModel
import com.bellefen.app.model.BoardGameModel
import com.bellefen.app.model.EntityModel
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.ForumsModel
import com.bellefen.app.model.SimpleObjectModel
import com.bellefen.app.ui.search.SearchForumsFragment
import com.bellefen.app.util.BggObjectType

/**
 * When Android recreates a fragment it calls this no-arg constructor, so only the arguments
 * survive and the lateinit models must be filled in onCreate.
 */
class ObjectForumsFragment() : SearchableNavFragment() {
    private var _binding: FragmentForumsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Handed to ObjectForumsAdapter; its callback, set in onCreate, opens the thread that the
     * launched activity reports back.
     */
    private var compostPostActivityLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var objectModel: BggObjectModel
    private lateinit var recentThreadsModel: ForumModel
    private var linkToObject = false
    /**
     * Null or 0 means there is no sub-forum to open; it is set to 0 after the push so the link
     * happens only once.
     */
    private var subForumId: Int? = null
    private var objectForumsAdapter: ObjectForumsAdapter? = null

    constructor(objectModel: BggObjectModel, recentThreadsModel: ForumModel) : this() {
        this.objectModel = objectModel
        this.recentThreadsModel = recentThreadsModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val modelType = arguments?.getString(ARG_MODEL_TYPE, MODEL_TYPE_SIMPLE)
        // getInt returns 0 when the key is absent.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectTypeString = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // valueOf throws on an unknown name, so a missing or bad value falls back to thing instead
        // of crashing.
        val objectType =
            runCatching { BggObjectType.valueOf(objectTypeString) }.getOrNull() ?: BggObjectType.thing
        val objectName = arguments?.getString(ARG_NAME).orEmpty()
        val entityTypeString = arguments?.getString(ARG_ENTITY_TYPE) ?: EntityType.person.toString()
        val entitySubTypeString =
            arguments?.getString(ARG_ENTITY_SUB_TYPE) ?: EntitySubType.designer.toString()
        val entityType =
            runCatching { EntityType.valueOf(entityTypeString) }.getOrNull() ?: EntityType.person
        val entitySubType =
            runCatching { EntitySubType.valueOf(entitySubTypeString) }.getOrNull()
                ?: EntitySubType.designer
        // If object model has already been assigned through the constructor, skip re-assignment (don't want to
        // recreate the model with default values from the Bundle).
        if (!::objectModel.isInitialized) {
            objectModel = when {
                modelType == MODEL_TYPE_BOARD_GAME -> BoardGameModel(objectId, objectName)
                // The entity type and sub-type come from the arguments; if they could not be
                // parsed, they fall back to person and designer.
                modelType == MODEL_TYPE_ENTITY -> EntityModel(Entity(0L, objectId, objectName, entityType, entitySubType))
                else -> SimpleObjectModel(objectName, objectId, objectType)
            }
        }
        if (!::recentThreadsModel.isInitialized) {
            // With no model from the constructor, recent threads are taken from the object's
            // general forum.
            recentThreadsModel = ForumModel(objectModel.forums.generalForum())
        }
        linkToObject = arguments?.getBoolean(ARG_LINK_TO_OBJECT) ?: false
        // A missing key also reads as 0, which is treated as no sub-forum.
        val subForumIdOrNull = arguments?.getInt(ARG_SUB_FORUM_ID) ?: 0
        if (subForumIdOrNull != 0) {
            subForumId = subForumIdOrNull
        }

        // The Activity Result API needs this registration during creation, before the fragment is
        // started, so it cannot be moved to onViewCreated.
        compostPostActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let { intent ->
                        if (intent.hasExtra(
                                "newThreadId"
                            )
                        ) {
                            // The 0 default for a missing or zero extra is ignored, so no thread
                            // is pushed.
                            val newThreadId = intent.getIntExtra("newThreadId", 0)
                            if (newThreadId != 0) {
                                pushFragment(ForumThreadFragment.newInstance(newThreadId))
                            }
                        }
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForumsBinding.inflate(inflater, container, false)

        // Setup with special cased title
        setTitle(objectModel.objectType.forumTitle(requireContext()))

        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView,
            mapOf(AnalyticsParameterName.screenName to "object_forums_list")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links before the adapter is attached, but it only ever pushes a new fragment, so this
        // order does not affect the list.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val forumsModel = objectModel.forums
        val subForumId = this.subForumId
        if (subForumId != null && subForumId != 0) {
            // If the forum list is already loaded, link now; otherwise wait for the LiveData to
            // deliver it.
            val forums = forumsModel.forums.value
            if (forums != null) {
                tryToLinkToSubForum(forumsModel, forums, subForumId)
            } else {
                forumsModel.forums.observe(viewLifecycleOwner, { forumInfos ->
                    if (this.subForumId == subForumId) {
                        tryToLinkToSubForum(forumsModel, forumInfos, subForumId)
                    }
                })
            }
        }

        objectForumsAdapter = ObjectForumsAdapter(
            this,
            compostPostActivityLauncher,
            objectModel,
            forumsModel,
            recentThreadsModel,
            linkToObject,
            viewLifecycleOwner,
        )
        binding.recyclerView.adapter = objectForumsAdapter
    }

    override fun mainScrollView(): ScrollingView {
        return binding.recyclerView
    }

    private fun tryToLinkToSubForum(forumsModel: ForumsModel, forums: List<ForumInfo>, subForumId: Int) {
        // The returned info is checked against the requested id, and nothing is pushed if it
        // differs. For example, asking for 42 when no forum has href id 42 leaves subForumId at
        // 42, so a later emission can try again.
        val info = forumsModel.forumInfoForHrefId(forums, subForumId)
        if (info.forumHrefId() == subForumId) {
            val forumModel = ForumModel(info)
            // Setting this to 0 prevents the linking from being done twice.
            this@ObjectForumsFragment.subForumId = 0
            pushFragment(
                ForumThreadsFragment.newInstance(forumModel, objectModel = objectModel)
            )
        }
    }

    /**
     * Search is limited to this object's forums by its type query string, id and name.
     */
    public override fun searchFragment(): NavFragment {
        return SearchForumsFragment.newInstance(
            objectModel.objectType.queryString(),
            objectModel.objectId,
            objectModel.name
        )
    }

    override fun iconifiedSearchIcon(): Boolean {
        return true
    }

    override fun searchFieldHint(): String {
        return "Search Forums"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and adapter stops the fragment from holding views after they are
        // destroyed, since the fragment can outlive its view on the back stack.
        _binding = null
        objectForumsAdapter = null
    }

    companion object {
        private const val ARG_MODEL_TYPE = "modelType"
        private const val ARG_ENTITY_TYPE = "entityType"
        private const val ARG_ENTITY_SUB_TYPE = "entitySubType"
        private const val ARG_OBJECT_ID = "bggId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_NAME = "name"
        private const val ARG_LINK_TO_OBJECT = "linkToObject"
        private const val ARG_SUB_FORUM_ID = "subForumId"

        private const val MODEL_TYPE_SIMPLE = "simple"
        private const val MODEL_TYPE_BOARD_GAME = "boardGame"
        private const val MODEL_TYPE_ENTITY = "entity"

        /**
         * Sets both the constructor models, for immediate use, and the Bundle, which is all that
         * remains after recreation.
         */
        fun newInstance(
            objectModel: BggObjectModel,
            recentThreadsModel: ForumModel,
            linkToObject: Boolean = false,
            subForumId: Int? = null
        ): ObjectForumsFragment {
            val fragment = ObjectForumsFragment(objectModel, recentThreadsModel)
            val args = Bundle()
            // The model type tag lets onCreate rebuild the same model class: BoardGameModel,
            // EntityModel or SimpleObjectModel.
            if (objectModel is BoardGameModel) {
                args.putString(ARG_MODEL_TYPE, MODEL_TYPE_BOARD_GAME)
            } else if (objectModel is EntityModel) {
                args.putString(ARG_MODEL_TYPE, MODEL_TYPE_ENTITY)
            } else {
                args.putString(ARG_MODEL_TYPE, MODEL_TYPE_SIMPLE)
            }
            args.putInt(ARG_OBJECT_ID, objectModel.objectId)
            args.putString(ARG_OBJECT_TYPE, objectModel.objectType.toString())
            args.putString(ARG_NAME, objectModel.name)
            if (objectModel is EntityModel) {
                // If entity.value is null, the safe call gives null and toString stores "null",
                // which onCreate's valueOf fallback maps to person and designer.
                args.putString(ARG_ENTITY_TYPE, objectModel.entity.value?.entityType.toString())
                args.putString(ARG_ENTITY_SUB_TYPE, objectModel.entity.value?.entitySubType.toString())
            }
            args.putBoolean(ARG_LINK_TO_OBJECT, linkToObject)
            // With a null id the key is left out, and onCreate reads it back as 0, meaning no
            // sub-forum.
            if (subForumId != null) {
                args.putInt(ARG_SUB_FORUM_ID, subForumId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
