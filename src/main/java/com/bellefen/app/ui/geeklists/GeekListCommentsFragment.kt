/*
 * Shows the comment threads of a GeekList, or of one item in it, in a RecyclerView backed by
 * GeekListAdapter. The GeekListModel comes either from the constructor or, when none was passed,
 * is rebuilt in onCreate from the arguments Bundle that createInstance writes. onCreateView then
 * uses showCommentsForItemId to pick the title and the analytics screen event. onCreate registers
 * two activity-result launchers, and onViewCreated hands them to the adapter. When one of them
 * returns a new post, the matching forum thread model is focused on it, refreshed, and optionally
 * subscribed.
 */
package com.bellefen.app.ui.geeklists

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentGeekListBinding
import com.bellefen.app.model.GeekListModel
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.SubscriptionState

class GeekListCommentsFragment : NavFragment {
    private var _binding: FragmentGeekListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Receives results for posts made on the list's own thread. The launcher below does the same
     * for a single item, whose target is read from the adapter's commentingOnItem.
     */
    private var composePostActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var composePostActivityLauncherItem: ActivityResultLauncher<Intent>? = null

    constructor() : super()

    /**
     * When the framework recreates a fragment it calls the no-argument constructor, so this model
     * is lost; onCreate then rebuilds one from the arguments.
     */
    constructor(geekListModel: GeekListModel) : this() {
        this.geekListModel = geekListModel
    }

    /**
     * Set either by the model constructor or in onCreate, and read in onCreateView, which the
     * lifecycle always runs after onCreate.
     */
    private lateinit var geekListModel: GeekListModel

    private var geekListAdapter: GeekListAdapter? = null

    private var focusMenuItem: MenuItem? = null

    private var linkToObject = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGeekListBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // A null item id means the whole list's comments; otherwise only that item's comments are
        // shown and logged.
        if (geekListModel.showCommentsForItemId == null) {
            title = "GeekList Comments"

            AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView,
                mapOf(
                    AnalyticsParameterName.screenName to "geeklist_comments",
                    AnalyticsParameterName.itemID to geekListModel.geekListId,
                    AnalyticsParameterName.itemName to (geekListModel.geekListBody.value?.name ?: ""),
                )
            )
        } else {
            title = "GeekList Item Comments"

            AnalyticsManager.shared.logEvent(
                AnalyticsEventName.screenView,
                mapOf(
                    AnalyticsParameterName.screenName to "geeklist_item_comments",
                    AnalyticsParameterName.itemID to (geekListModel.showCommentsForItemId ?: 0),
                    AnalyticsParameterName.itemListName to (geekListModel.geekListBody.value?.name ?: ""),
                )
            )
        }
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
        // The launchers were registered in onCreate, which runs before this, so the adapter
        // receives the live launcher objects.
        geekListAdapter = GeekListAdapter(
            this,
            binding.recyclerView,
            geekListModel,
            true,
            linkToObject,
            composePostActivityLauncher,
            composePostActivityLauncherItem,
        )
        binding.recyclerView.adapter = geekListAdapter
        // Shows or hides the focus menu item as the adapter reports whether its focus item was
        // found. Tying the observer to viewLifecycleOwner ends updates when the view is destroyed.
        geekListAdapter?.focusItemFound?.observe(
            viewLifecycleOwner, { onFocusItemFound: Boolean ->
                focusMenuItem?.isVisible = onFocusItemFound
            }
        )

        // Sets the overlay from the current loading value straight away, before the observer below
        // takes over later changes.
        binding.progressOverlay.visibility =
            if (geekListAdapter?.showLoading?.value == true) View.VISIBLE else View.GONE
        geekListAdapter?.showLoading?.observe(
            viewLifecycleOwner, { showLoading: Boolean ->
                binding.progressOverlay.visibility =
                    if (showLoading) View.VISIBLE else View.GONE
            }
        )
    }

    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.geek_list_comments_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Keys of the arguments Bundle; onCreate reads them back.
         */
        private const val ARG_GEEK_LIST_ID = "geekListId"
        private const val ARG_LINK_TO_OBJECT = "linkToObject"
        private const val ARG_SHOW_COMMENTS_FOR_ITEM_ID = "showCommentsForItemId"

        /**
         * Keeps the given model and also stores its ids in arguments, so a recreated fragment can
         * rebuild an equivalent model.
         */
        fun newInstance(
            geekListModel: GeekListModel,
            linkToObject: Boolean = false
        ): GeekListCommentsFragment {
            return createInstance(
                geekListModel,
                geekListModel.geekListId,
                linkToObject,
                geekListModel.showCommentsForItemId
            )
        }

        /**
         * Passes no model, so onCreate builds one from these ids.
         */
        fun newInstance(
            geekListId: Int,
            linkToObject: Boolean = false,
            showCommentsForItemId: Int? = null
        ): GeekListCommentsFragment {
            return createInstance(
                null,
                geekListId,
                linkToObject,
                showCommentsForItemId
            )
        }

        private fun createInstance(
            geekListModel: GeekListModel?,
            geekListId: Int,
            linkToObject: Boolean,
            showCommentsForItemId: Int?,
        ): GeekListCommentsFragment {
            val fragment = if (geekListModel == null) {
                GeekListCommentsFragment()
            } else {
                GeekListCommentsFragment(geekListModel)
            }
            val args = Bundle()
            args.putInt(ARG_GEEK_LIST_ID, geekListId)
            args.putBoolean(ARG_LINK_TO_OBJECT, linkToObject)
            // The item id is stored only when present. onCreate reads a missing key as 0 and
            // treats 0 as "no item".
            if (showCommentsForItemId != null) {
                args.putInt(ARG_SHOW_COMMENTS_FOR_ITEM_ID, showCommentsForItemId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis operator covers null arguments.
        val geekListId = arguments?.getInt(ARG_GEEK_LIST_ID) ?: 0
        linkToObject = arguments?.getBoolean(ARG_LINK_TO_OBJECT) ?: false
        val itemId = arguments?.getInt(ARG_SHOW_COMMENTS_FOR_ITEM_ID) ?: 0
        // Runs only when no model came through the constructor. For example, newInstance(42,
        // showCommentsForItemId = 7) gives GeekListModel(geekListId = 42) with
        // showCommentsForItemId set to 7; with a null item id, itemId is 0 and the field is left
        // unset.
        if (!::geekListModel.isInitialized) {
            geekListModel = GeekListModel(geekListId = geekListId)
            if (itemId != 0) {
                geekListModel.showCommentsForItemId = itemId
            }
        }
        // Captured for the SubscriptionHelper callbacks below.
        val fragment = this
        // registerForActivityResult must be called before the fragment is created, which is why
        // both launchers are set up here and not in onViewCreated.
        composePostActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.hasExtra("newArticleId")) {
                    val newArticleId = data.getIntExtra("newArticleId", 0)
                    val forumThreadModel = geekListModel.forumThreadModel
                    // A result of 0 means the extra held no usable id. Only a real id sets
                    // focusArticleId and then triggers refresh(false).
                    if (newArticleId != 0) {
                        forumThreadModel.focusArticleId = newArticleId
                        forumThreadModel.refresh(false)
                    }
                    // When the compose screen reports that the user chose to subscribe, the
                    // geeklist itself is subscribed by geekListId.
                    if (data.getBooleanExtra("isSubbed", false)) {
                        SubscriptionHelper.subscribe(
                            fragment, SubscriptionObjectType.geeklists, geekListId
                        ) { success ->
                            if (success) {
                                // On success, marks the thread as subscribed and carries over the
                                // existing blocked value.
                                forumThreadModel.subscriptionState.postValue(
                                    SubscriptionState(
                                        true, forumThreadModel.subscriptionState.value?.blocked
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        composePostActivityLauncherItem = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.hasExtra("newArticleId")) {
                    val newArticleId = data.getIntExtra("newArticleId", 0)
                    // The item is read when the result arrives. If the adapter is null or is not
                    // commenting on an item, the result is ignored.
                    val item = geekListAdapter?.commentingOnItem
                    if (item != null) {
                        // Resolves the thread model for this particular item, not the list-level
                        // forumThreadModel.
                        val model = geekListModel.forumThreadModelFor(item)
                        if (newArticleId != 0) {
                            model.focusArticleId = newArticleId
                            model.refresh(false)
                        }
                        if (data.getBooleanExtra("isSubbed", false)) {
                            // Subscribes to the single item by its itemId under the listitems
                            // type, not to the whole geeklist.
                            SubscriptionHelper.subscribe(
                                fragment, SubscriptionObjectType.listitems, item.itemId
                            ) { success ->
                                if (success) {
                                    model.subscriptionState.postValue(
                                        SubscriptionState(true, model.subscriptionState.value?.blocked)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
