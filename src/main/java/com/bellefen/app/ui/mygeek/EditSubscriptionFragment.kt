/*
 * Shows one notice group as a list whose first row is the group itself and whose next rows are its
 * triggers, and lets the user subscribe to, block or edit each row. The fragment rebuilds the
 * group reference from its arguments and hands it to InnerAdapter, which looks the group up in the
 * shared subscriptions model. The adapter owns one LiveData per reference holding a
 * subscribed/blocked pair. This lets a recycled holder reuse a state already fetched instead of
 * calling SubscriptionHelper again. Each holder fetches a missing state and observes that LiveData
 * for the view's lifetime. After a successful subscribe, unsubscribe, block or unblock call it
 * posts the new pair.
 */
package com.bellefen.app.ui.mygeek

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.NoticeGroup
import com.bellefen.app.data.ThingRef
import com.bellefen.app.databinding.FragmentEditSubscriptionBinding
import com.bellefen.app.databinding.ListItemEditSubscriptionBinding
import com.bellefen.app.databinding.SquareBulletBinding
import com.bellefen.app.databinding.ThreadHeaderPathItemBinding
import com.bellefen.app.model.SubscriptionsModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.observeUntilLoaded

class EditSubscriptionFragment : NavFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if the
     * views are touched outside that window.
     */
    private var _binding: FragmentEditSubscriptionBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments set by newInstance, so it survives re-creation. When it is null,
     * onCreateView leaves the screen and onViewCreated attaches no adapter.
     */
    private val groupRef: ThingRef?
        get() = arguments?.run { getString(ARG_GROUP_TYPE)?.let { ThingRef(it, getInt(ARG_GROUP_ID)) } }
    /**
     * Held so the adapter is reachable after onViewCreated; it is created only when groupRef is
     * present.
     */
    private var listAdapter: InnerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditSubscriptionBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_edit_subscription))

        // onCreateView must still return a View, so the layout is inflated and returned even while
        // leaving the screen.
        if (groupRef == null) {
            // no group to edit, so go back
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repeats the null check from onCreateView, so with no group the list stays without an
        // adapter while the fragment is being popped.
        groupRef?.let {
            listAdapter = InnerAdapter(this, it)
            binding.recyclerView.adapter = listAdapter
        }
    }

    /**
     * Uses the binding, so it is only valid while the view exists.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the next onCreateView.
        _binding = null
    }

    companion object {
        private const val ARG_GROUP_TYPE = "groupType"
        private const val ARG_GROUP_ID = "groupId"

        /**
         * ThingRef is split into a string and an int for the Bundle; the groupRef getter
         * reassembles them, and a missing type string makes it null.
         */
        fun newInstance(groupRef: ThingRef): EditSubscriptionFragment {
            return EditSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GROUP_TYPE, groupRef.type)
                    putInt(ARG_GROUP_ID, groupRef.id)
                }
            }
        }
    }

    /**
     * Builds one row for the group and one for each trigger, all sharing the same item layout and
     * a single view type.
     */
    class InnerAdapter(val fragment: EditSubscriptionFragment, val groupRef: ThingRef) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val subscriptionsModel: SubscriptionsModel = AppUser.shared.subscriptionsModel
        /**
         * First is subscribed and second is blocked. Entries are created empty in
         * onBindViewHolder, and an entry whose value is null means its state has not been fetched
         * yet.
         */
        private val subStatePerThingRef: MutableMap<ThingRef, MutableLiveData<Pair<Boolean, Boolean>>> = mutableMapOf()
        /**
         * Holds the theme's selectableItemBackground, used as the ripple for clickable
         * breadcrumbs. It is null if the theme cannot resolve it, and then those breadcrumbs get
         * no background.
         */
        private val inactiveButtonBgResId: Int?

        private val noticeGroup: NoticeGroup?
        private val triggers: List<ThingRef>

        /**
         * Never reassigned, so getItemViewType returns 0 for every position.
         */
        private var viewTypeItem: Int = 0

        init {
            // Stable ids are simply the positions, given by getItemId below.
            setHasStableIds(true)
            // The group and its trigger list are read once, here, so the row count is fixed for
            // the life of the adapter.
            noticeGroup = subscriptionsModel.groupedNoticesIndex[groupRef]
            triggers = noticeGroup?.triggers() ?: emptyList()

            val value = TypedValue()
            inactiveButtonBgResId = if (fragment.requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
                value.resourceId
            } else null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemEditSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        /**
         * Position 0 is the group and position p is triggers[p - 1]. With 3 triggers there are 4
         * rows, and position 3 maps to triggers[2] and is marked last.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                noticeGroup?.let { noticeGroup ->
                    if (position == 0) {
                        // The LiveData entry must exist before bind, because bind reads, observes
                        // and posts to it.
                        if (subStatePerThingRef[noticeGroup.group] == null) {
                            subStatePerThingRef[noticeGroup.group] = MutableLiveData()
                        }
                        holder.bind(noticeGroup.group, true, false, SubscriptionObjectType.fromObjectType(noticeGroup.group.type))
                    } else {
                        val ref = triggers[position - 1]
                        if (subStatePerThingRef[ref] == null) {
                            subStatePerThingRef[ref] = MutableLiveData()
                        }
                        // The root row always passes isLast = false, so a group with no triggers
                        // shows only the root row with its bottom end hidden.
                        holder.bind(ref, false, position == triggers.size, SubscriptionObjectType.fromObjectType(ref.type))
                    }
                }
            }
        }

        /**
         * One root row plus one per trigger, or none when the group was not found.
         */
        override fun getItemCount() = if (noticeGroup == null) 0 else triggers.size + 1

        override fun getItemViewType(position: Int) = viewTypeItem

        override fun getItemId(position: Int) = position.toLong()

        inner class ItemViewHolder(val binding: ListItemEditSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {
            // These track what this holder currently observes, so a rebind can detach them before
            // attaching to another reference's LiveData.
            private var stateLiveData: MutableLiveData<Pair<Boolean, Boolean>>? = null
            private var stateObserver: Observer<Pair<Boolean, Boolean>>? = null
            fun bind(thingRef: ThingRef, isRoot: Boolean, isLast: Boolean, objectType: SubscriptionObjectType) {
                val thing = subscriptionsModel.essentialItems[thingRef]
                binding.thingName = subscriptionsModel.thingNameForItem(thingRef)
                binding.thingForImage = thing
                // Shows any cached bitmap at once, or the placeholder when there is none.
                update(thing?.image?.value?.image, binding.thumbnailView)
                if (thing?.image?.value?.dataLoaded != true) thing?.loadImage(fragment.lifecycleScope, "square100")
                thing?.image?.run {
                    observeUntilLoaded(fragment.viewLifecycleOwner) {
                        // The holder may have been rebound to another thing before the image
                        // arrives, so only an image whose linkedId matches the currently bound
                        // thing is applied.
                        if (binding.thingForImage?.id?.toLong() == it.linkedId) {
                            update(it.image, binding.thumbnailView)
                        }
                    }
                }
                // The root row shows the type badge, the breadcrumb path and the trigger banner,
                // and hides the type label. Trigger rows do the reverse.
                if (isRoot) {
                    binding.topConnection.isInvisible = true
                    binding.thumbnailBadge.root.isVisible = true
                    val color = ContextCompat.getDrawable(fragment.requireContext(), subscriptionsModel.colorForType(thingRef.type))
                    val icon = ContextCompat.getDrawable(fragment.requireContext(), subscriptionsModel.imageResourceForType(thingRef.type))
                    binding.thumbnailBadge.backgroundView.background = color
                    binding.thumbnailBadge.iconView.setImageDrawable(icon)
                    binding.thingType.isVisible = false
                    binding.pathItems.isVisible = true
                    // Holders are recycled, so old breadcrumb views must be removed or they would
                    // pile up on each bind.
                    binding.pathItems.removeAllViews()
                    // A bullet goes before every breadcrumb but the first. Three breadcrumbs give
                    // item, bullet, item, bullet, item: five views.
                    thing?.breadcrumbs?.forEachIndexed { index, breadcrumb ->
                        if (index > 0) {
                            binding.pathItems.addView(
                                SquareBulletBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false).root
                            )
                        }
                        val pathItemBinding = ThreadHeaderPathItemBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                        binding.pathItems.addView(pathItemBinding.root)
                        pathItemBinding.itemText.text = breadcrumb.name
                        // Breadcrumbs whose href starts with the region prefix are styled as root
                        // text and get no ripple or click handler.
                        val isClickable = !breadcrumb.href.startsWith("/region/")
                        TextViewCompat.setTextAppearance(pathItemBinding.itemText, if (isClickable) R.style.Path_Clickable else R.style.Path_Root)
                        if (isClickable) {
                            inactiveButtonBgResId?.let {
                                pathItemBinding.itemText.setBackgroundResource(it)
                            }
                            pathItemBinding.itemText.setOnClickListener {
                                InternalLinks.linkTo(fragment, breadcrumb.href)
                            }
                        }
                    }
                    binding.triggerBanner.isVisible = true
                } else {
                    binding.topConnection.isVisible = true
                    binding.thumbnailBadge.root.isVisible = false
                    binding.thingType.isVisible = true
                    // Falls back to the raw type string when no essential item is known for the
                    // reference.
                    binding.thingType.text = thing?.label ?: thingRef.type
                    binding.pathItems.isVisible = false
                    binding.triggerBanner.isVisible = false
                }

                binding.bottomEnd.isVisible = isLast

                var loading = false
                // The state is fetched only when none is cached. Until it arrives, the edit
                // buttons are hidden and both buttons are dimmed to half alpha. A reply with
                // either value null is ignored and leaves them dimmed. postValue is used because
                // it may be called from any thread.
                if (subStatePerThingRef[thingRef]?.value == null) {
                    loading = true
                    binding.editSubscriptionButton.isVisible = false
                    binding.editBlockButton.isVisible = false
                    binding.subscribeButton.alpha = 0.5f
                    binding.blockButton.alpha = 0.5f
                    SubscriptionHelper.isSubscribedOrBlocked(fragment, objectType, thingRef.id) { subscribed, blocked ->
                        if (subscribed != null && blocked != null) {
                            loading = false
                            subStatePerThingRef[thingRef]?.postValue(subscribed to blocked)
                        }
                    }
                }

                // Without detaching, the previous reference's LiveData would keep rewriting this
                // recycled row.
                stateObserver?.let { stateLiveData?.removeObserver(it) }
                stateLiveData = subStatePerThingRef[thingRef]
                // loading is a local captured per bind, so a row bound from a cached state shows
                // full alpha straight away. A fetched row turns full once the callback clears the
                // flag before posting.
                stateObserver = Observer<Pair<Boolean, Boolean>> {
                    binding.subscribeButton.text = if (it.first) "Unsubscribe" else "Subscribe"
                    binding.subscribeButton.alpha = if (loading) 0.5f else 1f
                    binding.blockButton.text = if (it.second) "Unblock" else "Block"
                    binding.blockButton.alpha = if (loading) 0.5f else 1f
                    if (it.first) {
                        binding.editSubscriptionButton.isVisible = true
                    } else {
                        binding.editSubscriptionButton.isVisible = false
                    }
                    if (it.second) {
                        binding.editBlockButton.isVisible = true
                    } else {
                        binding.editBlockButton.isVisible = false
                    }
                }
                // Observing with the view lifecycle owner means a LiveData that already holds a
                // value delivers it once the view is started, so cached rows render without a new
                // fetch.
                stateObserver?.let { stateLiveData?.observe(fragment.viewLifecycleOwner, it) }

                // The pair is read at click time, so a click while the state is still unknown does
                // nothing. On success, only the subscribed flag is flipped and the blocked flag is
                // kept.
                binding.subscribeButton.setOnClickListener {
                    subStatePerThingRef[thingRef]?.value?.let {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(
                                AnalyticsParameterName.itemName to "subscribe_button",
                                AnalyticsParameterName.content to (if (it.first) "unsubscribe" else "subscribe")
                            )
                        )

                        if (it.first) {
                            SubscriptionHelper.unsubscribe(fragment, objectType, thingRef.id) { success ->
                                if (success) subStatePerThingRef[thingRef]?.postValue(false to it.second)
                            }
                        } else {
                            SubscriptionHelper.subscribe(fragment, objectType, thingRef.id) { success ->
                                if (success) subStatePerThingRef[thingRef]?.postValue(true to it.second)
                            }
                        }
                    }
                }
                // Same pattern as subscribe, except that success flips only the blocked flag and
                // keeps the subscribed flag.
                binding.blockButton.setOnClickListener {
                    subStatePerThingRef[thingRef]?.value?.let {
                        AnalyticsManager.shared.logEvent(
                            AnalyticsEventName.selectItem,
                            mapOf(
                                AnalyticsParameterName.itemName to (if (it.second) "unblock_buton" else "block_button")
                            )
                        )

                        if (it.second) {
                            SubscriptionHelper.unblock(fragment, objectType, thingRef.id) { success ->
                                if (success) subStatePerThingRef[thingRef]?.postValue(it.first to false)
                            }
                        } else {
                            SubscriptionHelper.block(fragment, objectType, thingRef.id) { success ->
                                if (success) subStatePerThingRef[thingRef]?.postValue(it.first to true)
                            }
                        }
                    }
                }
                // Opens the subscription edit page in WebBrowserFragment, with a URL built from
                // objectType.bggObjectType() and the reference id. The same is done for blocks
                // below.
                binding.editSubscriptionButton.setOnClickListener {
                    AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(
                        AnalyticsParameterName.itemName to "edit_subscription_button"
                    ))
                    fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/subscription/edit/feed/${objectType.bggObjectType()}/${thingRef.id}"))
                }
                binding.editBlockButton.setOnClickListener {
                    AnalyticsManager.shared.logEvent(AnalyticsEventName.selectItem, mapOf(
                        AnalyticsParameterName.itemName to "edit_block_button"
                    ))
                    fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/subscription/edit/block/${objectType.bggObjectType()}/${thingRef.id}"))
                }
            }

            // A null bitmap falls back to the placeholder drawable, so a recycled view never keeps
            // the previous row's image.
            private fun update(image: Bitmap?, imageView: ImageView) {
                image?.let {
                    imageView.setImageBitmap(it)
                } ?: run {
                    imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
                }
            }
        }
    }
}
