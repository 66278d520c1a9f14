/*
 * Flattens the model's grouped notice refs into a mixed list of Date headers and NoticeGroup rows
 * for a RecyclerView. The list is rebuilt whenever groupedNoticeRefs changes, and every row is
 * redrawn when selectedGroupRefs changes. Selection lives only in subscriptionsModel: headers and
 * rows write a new set through setSelectedGroupRefs, and the resulting observer callback calls
 * notifyDataSetChanged, so each bind reads the current selection. In the unread list, a tap either
 * toggles selection (while anything is selected) or opens the group's link, and long presses start
 * or extend a selection. The adapter must be built while the fragment is attached and has a view,
 * because it reads requireContext and viewLifecycleOwner at construction.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.NoticeGroup
import com.bellefen.app.data.SubscriptionsList
import com.bellefen.app.data.ThingRef
import com.bellefen.app.databinding.ChevronForwardBinding
import com.bellefen.app.databinding.ListItemSubscriptionDateHeaderBinding
import com.bellefen.app.databinding.ListItemSubscriptionItemBinding
import com.bellefen.app.databinding.SubscriptionItemPathItemBinding
import com.bellefen.app.model.SubscriptionsModel
import com.bellefen.app.ui.mygeek.EditSubscriptionFragment
import com.bellefen.app.ui.mygeek.SubListImageType
import com.bellefen.app.util.InternalLinks
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The four view flags come from the constructor and can later be replaced by setViewSettings; only
 * hideDateHeaders affects which entries itemList holds, while the rest are read during bind.
 */
class SubscriptionOverviewAdapter(
    val fragment: NavFragment,
    val subscriptionsModel: SubscriptionsModel,
    private var hideDateHeaders: Boolean,
    private var hideVia: Boolean,
    private var imageType: SubListImageType,
    private var separateMediaPreview: Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Short-date text for the moment createList last ran; a header whose date formats to the same
     * text is labelled "Today".
     */
    private lateinit var todayString: String

    /**
     * Only these two values are produced by getItemViewType, and onCreateViewHolder treats any
     * value other than the item type as a header.
     */
    private var viewTypeSubscriptionItem = 0
    private val viewTypeDateHeader = 1

    /**
     * Holds only Date entries (headers) and NoticeGroup entries (rows); bind casts by position,
     * relying on getItemViewType to match.
     */
    private lateinit var itemList: List<Any>
    /**
     * Anchor for range selection by long press; it is checked with isInitialized before it is
     * read, because no group has been long-pressed at first.
     */
    private lateinit var lastLongPressedGroup: NoticeGroup
    /**
     * Resolved once from the fragment's context and shared by every row holder.
     */
    private val selectedRowBackground: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.color.listRowSelectedBackground)
    private val selectButtonIcon: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.fa_circle_open)
    private val selectButtonActiveIcon: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.fa_check_circle)

    /**
     * Formats header dates other than today, using the locale's best pattern for month name plus
     * day, so the field order follows the user's locale.
     */
    private var dateFormatter: SimpleDateFormat

    init {
        // IDs come from getItemId, which lets RecyclerView keep rows matched to their items across
        // the full notifyDataSetChanged refreshes used throughout.
        setHasStableIds(true)

        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMM d")
        dateFormatter = SimpleDateFormat(pattern)

        // Built synchronously from the current value so that getItemCount is valid before the
        // first observer callback; both observers stop with the fragment's view lifecycle.
        createList(subscriptionsModel.groupedNoticeRefs.value.orEmpty())
        subscriptionsModel.groupedNoticeRefs.observe(fragment.viewLifecycleOwner, { groupedNoticeRefs: List<ThingRef> ->
            createList(groupedNoticeRefs)
            notifyDataSetChanged()
        })
        // Selection changes do not alter itemList; rows and headers recompute selection state when
        // they are rebound.
        subscriptionsModel.selectedGroupRefs.observe(fragment.viewLifecycleOwner, {
            notifyDataSetChanged()
        })
    }

    /**
     * For each ref found in groupedNoticesIndex, adds the group's startOfDate (when headers are
     * shown and it is non-null) and then the group; refs missing from the index are skipped.
     * Example: refs [a, b] with a.startOfDate = D and b.startOfDate = null give [D, a, b].
     */
    private fun createList(groupedNoticeRefs: List<ThingRef>) {
        val itemList = mutableListOf<Any>()

        groupedNoticeRefs.forEach { groupRef ->
            subscriptionsModel.groupedNoticesIndex[groupRef]?.let { group ->
                if (!hideDateHeaders) group.startOfDate?.let { itemList += it }
                itemList.add(group)
            }
        }

        // Replaces the whole list at once; callers must notify the adapter afterwards.
        this.itemList = itemList
        todayString = Utility.formatTimestamp(Date(), TimestampFormat.shortDate)
    }

    /**
     * Only a change to hideDateHeaders rebuilds itemList, because the other flags are read during
     * bind; a full refresh is requested in every case.
     */
    fun setViewSettings(hideDateHeaders: Boolean, hideVia: Boolean, imageType: SubListImageType, separateMediaPreview: Boolean) {
        val refresh = this.hideDateHeaders != hideDateHeaders
        this.hideDateHeaders = hideDateHeaders
        this.hideVia = hideVia
        this.imageType = imageType
        this.separateMediaPreview = separateMediaPreview
        if (refresh) {
            createList(subscriptionsModel.groupedNoticeRefs.value.orEmpty())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSubscriptionItem) {
            val binding = ListItemSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SubscriptionItemViewHolder(binding)
        } else {
            val binding = ListItemSubscriptionDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateHeaderViewHolder(binding)
        }
    }

    /**
     * The casts hold because getItemViewType picks the header type exactly when the entry is a
     * Date.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubscriptionItemViewHolder -> holder.bind(itemList[position] as NoticeGroup)
            is DateHeaderViewHolder -> holder.bind(itemList[position] as Date)
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * Headers use the date's epoch milliseconds and rows use the group id; the positional fallback
     * applies only to entries that are neither.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = itemList[position]) {
            is Date -> item.time
            is NoticeGroup -> item.id
            else -> position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is Date) viewTypeDateHeader else viewTypeSubscriptionItem
    }

    inner class DateHeaderViewHolder(val binding: ListItemSubscriptionDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(startOfDate: Date) {
            val formattedDate = Utility.formatTimestamp(startOfDate, TimestampFormat.shortDate)
            // Comparison is by formatted text, so any header on the same calendar day as the last
            // rebuild reads "Today".
            val dateString = if (formattedDate == todayString) "Today" else dateFormatter.format(startOfDate)
            binding.dateString = dateString

            if (subscriptionsModel.list == SubscriptionsList.unread) {
                binding.selectAllButton.visibility = View.VISIBLE

                // allSelected is true when the current selection contains every ref for this date;
                // a null selection gives false, and a day with no refs gives true through
                // containsAll.
                val groupsForDate = subscriptionsModel.getGroupedNoticeRefsForDate(startOfDate)
                val allSelected = subscriptionsModel.selectedGroupRefs.value?.containsAll(groupsForDate) ?: false
                binding.selectAllButton.text = if (allSelected) {
                    "Select None from $dateString"
                } else {
                    "Select All ${groupsForDate.size} from $dateString"
                }
                // The click acts on allSelected as captured at bind time; the model update
                // triggers the selection observer, which rebinds this header with the new label.
                binding.selectAllButton.setOnClickListener {
                    val workingSet = subscriptionsModel.selectedGroupRefs.value?.toMutableSet() ?: mutableSetOf<ThingRef>()
                    groupsForDate.forEach { groupRef ->
                        if (allSelected) workingSet.remove(groupRef) else workingSet.add(groupRef)
                    }
                    subscriptionsModel.setSelectedGroupRefs(workingSet)
                }
            } else {
                binding.selectAllButton.visibility = View.GONE
            }
        }
    }

    inner class SubscriptionItemViewHolder(val binding: ListItemSubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Detaches the markedForDeletion observer of the group previously bound to this recycled
         * holder.
         */
        private var removeMarkedObserver: (() -> Unit)? = null

        fun bind(noticeGroup: NoticeGroup) {
            val thing = subscriptionsModel.essentialItems[noticeGroup.group]
            binding.noticeGroup = noticeGroup
            binding.thingName = subscriptionsModel.thingNameForItem(noticeGroup.group)
            binding.isUnreadList = subscriptionsModel.list == SubscriptionsList.unread
            binding.hideVia = hideVia
            // With hideVia only the trigger count is shown; otherwise the first trigger's name,
            // plus a suffix for the rest, e.g. three triggers give "Name +2 more", and none give
            // an empty string.
            if (hideVia) {
                binding.triggerCountString = "${noticeGroup.triggers().size}"
            } else {
                val triggers = noticeGroup.triggers()
                binding.trigger = triggers.firstOrNull()?.let {
                    subscriptionsModel.thingNameForItem(it) + if (triggers.size > 1) " +${triggers.size - 1} more" else ""
                } ?: ""
            }
            binding.showThumbnail = imageType == SubListImageType.thumbnail
            binding.showIcon = imageType == SubListImageType.icon
            // Defaults for the thumbnail request: reload unless the loaded bitmap is 200 pixels
            // tall, requesting "square100". The wide media-preview branch below changes them to
            // 112 and "mediacard100".
            var wantImageSize = 200
            var wantImageKey = "square100"
            if (imageType == SubListImageType.thumbnail) {
                // Uses the first trigger's item as the thumbnail source when the media preview is
                // active and triggers exist, otherwise the group's own item.
                val subListThing = (if (mediaPreviewActive(noticeGroup) && noticeGroup.triggers().isNotEmpty())
                    noticeGroup.triggers().firstOrNull()?.let { subscriptionsModel.essentialItems[it] }
                else null) ?: thing
                binding.thingForImage = subListThing
                update(subListThing?.image?.value?.image, binding.thumbnailView)
                // A load starts when no image data is loaded yet, or when the loaded bitmap's
                // height differs from wantImageSize.
                subListThing.takeIf { it?.image?.value?.dataLoaded != true || it.image?.value?.image?.height != wantImageSize }?.loadImage(fragment.lifecycleScope, wantImageKey)
                // The id check against thingForImage drops results for an item this recycled row
                // no longer shows.
                subListThing?.image?.observeUntilLoaded(fragment.viewLifecycleOwner) { image ->
                    if (binding.thingForImage?.id?.toLong() == image.linkedId)
                        update(image.image, binding.thumbnailView)
                }
            }
            // Shown only for image or video groups when separateMediaPreview is on, and only if
            // the group's item is in essentialItems.
            if (mediaPreviewActive(noticeGroup) && thing != null) {
                binding.mediaPreview.visibility = View.VISIBLE
                binding.videoOverlay1.visibility = if (noticeGroup.group.type == "videos") View.VISIBLE else View.GONE
                binding.videoOverlay2.visibility = if (noticeGroup.group.type == "videos") View.VISIBLE else View.GONE
                binding.groupThing = thing
                // Items offering a "mediacard100" size use the wide view and request that size at
                // 112 pixels; others keep the square defaults.
                val imageView = if (thing.sizeSources.containsKey("mediacard100")) {
                    binding.mediaImageViewWide.also {
                        binding.mediaImageViewWide.visibility = View.VISIBLE
                        binding.mediaImageView.visibility = View.GONE
                        wantImageSize = 112
                        wantImageKey = "mediacard100"
                    }
                } else {
                    binding.mediaImageView.also {
                        binding.mediaImageViewWide.visibility = View.GONE
                        binding.mediaImageView.visibility = View.VISIBLE
                    }
                }
                update(thing.image.value?.image, imageView)
                thing.takeIf { it.image.value?.dataLoaded != true || it.image.value?.image?.height != wantImageSize }?.loadImage(fragment.lifecycleScope, wantImageKey)
                thing.image.observeUntilLoaded(fragment.viewLifecycleOwner) { image ->
                    if (binding.groupThing?.id?.toLong() == image.linkedId)
                        update(image.image, imageView)
                }
            } else {
                binding.mediaPreview.visibility = View.GONE
            }

            // The same type colour and icon go onto all three badges, whichever one the layout
            // shows.
            val typeColor = ContextCompat.getDrawable(fragment.requireContext(), subscriptionsModel.colorForType(noticeGroup.group.type))
            val typeIcon = ContextCompat.getDrawable(fragment.requireContext(), subscriptionsModel.imageResourceForType(noticeGroup.group.type))
            binding.thumbnailBadge1.backgroundView.background = typeColor
            binding.thumbnailBadge2.backgroundView.background = typeColor
            binding.thumbnailBadge3.backgroundView.background = typeColor
            binding.thumbnailBadge1.iconView.setImageDrawable(typeIcon)
            binding.thumbnailBadge2.iconView.setImageDrawable(typeIcon)
            binding.thumbnailBadge3.iconView.setImageDrawable(typeIcon)

            var typesText = ""
            val counts = noticeGroup.countsPerType()
            val predeterminedOrder = listOf("any", "listitems", "articles", "comments")
            // Types absent from the predetermined list have indexOf -1 and sort first. Example:
            // {comments: 2, foo: 1, articles: 3} gives foo, articles, comments.
            val sortedKeys = counts.keys.sortedWith { o1, o2 -> predeterminedOrder.indexOf(o1).compareTo(predeterminedOrder.indexOf(o2)) }
            sortedKeys.forEachIndexed { index, type ->
                if (index > 0) typesText += ", "
                // Each type renders as a bold count followed by its label, e.g. "<b>3 </b>" plus
                // the label that labelForType gives for three of that type.
                counts[type]?.let { typesText += "<b>$it </b>${subscriptionsModel.labelForType(type, it)}" }
            }
            // Html.fromHtml turns the bold tags into styled text.
            binding.noticeTypesText = Html.fromHtml(typesText)
            binding.noticeDateString = Utility.formatTimestamp(noticeGroup.notices.lastOrNull()?.date, TimestampFormat.relativeCompact)

            // sub item breadcrumbs
            binding.pathItems.removeAllViews()
            // Recycled rows still hold the previous item's path views, so they are cleared before
            // adding. Without breadcrumbs a single type label is shown; otherwise breadcrumb names
            // are separated by chevron views.
            val breadcrumbs = thing?.breadcrumbs ?: emptyList()
            if (breadcrumbs.isEmpty()) {
                val pathBinding = SubscriptionItemPathItemBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                pathBinding.itemText.text = subscriptionsModel.labelForType(noticeGroup.group.type, 1)
                binding.pathItems.addView(pathBinding.root)
            } else {
                breadcrumbs.forEachIndexed { index, breadcrumb ->
                    if (index > 0) {
                        val pathBinding = ChevronForwardBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                        binding.pathItems.addView(pathBinding.root)
                    }
                    val pathBinding = SubscriptionItemPathItemBinding.inflate(LayoutInflater.from(binding.pathItems.context), binding.pathItems, false)
                    pathBinding.itemText.text = breadcrumb.name
                    binding.pathItems.addView(pathBinding.root)
                }
            }

            binding.settingsButton.setOnClickListener {
                showSubscriptionSettings(noticeGroup)
            }
            binding.settingsButtonInline.setOnClickListener {
                showSubscriptionSettings(noticeGroup)
            }
            binding.settingsButtonSub.setOnClickListener {
                showSubscriptionSettings(noticeGroup)
            }

            // A non-empty selection switches every row into selection mode, where a tap toggles
            // the row; the set captured here is reused by the tap and long-press handlers until
            // the next bind.
            val selectedGroups = subscriptionsModel.selectedGroupRefs.value ?: setOf<ThingRef>()
            if (selectedGroups.isNotEmpty()) {
                binding.selectButtonView.visibility = View.VISIBLE
                val isSelected = selectedGroups.contains(noticeGroup.group)
                binding.rowBackground.background = if (isSelected) selectedRowBackground else null
                binding.selectButton.setImageDrawable(if (isSelected) selectButtonActiveIcon else selectButtonIcon)
                binding.subscriptionItemView.setOnClickListener {
                    toggleSelection(noticeGroup, selectedGroups)
                }
            } else {
                binding.selectButtonView.visibility = View.GONE
                binding.rowBackground.background = null
                binding.subscriptionItemView.setOnClickListener {
                    // In the unread list, opening a group first marks it for deletion, which dims
                    // the row through the markedForDeletion observer.
                    if (subscriptionsModel.list == SubscriptionsList.unread)
                        noticeGroup.markForDeletion()
                    when (noticeGroup.group.type) {
                        "images" -> {
                            fragment.showSubInfoButtonForGroupRef = noticeGroup.group
                        }
                        else -> {
                            fragment.showSubInfoButtonForGroupRef = null
                            Preferences.setSharedPreferenceBool("setupSubInfoButton", true)
                            AppUser.shared.setLastViewedGroupRef(noticeGroup.group)
                        }
                    }
                    // A URL returned at once is opened directly; a null return shows a "Loading…"
                    // toast, and any URL handed to the callback is opened on the UI thread through
                    // runOnUiThread.
                    subscriptionsModel.linkUrlForNoticeGroup(noticeGroup) { url ->
                        fragment.activity?.runOnUiThread {
                            InternalLinks.linkTo(fragment, url)
                        }
                    }?.let {
                        InternalLinks.linkTo(fragment, it)
                    } ?: Toast.makeText(fragment.requireContext(), "Loading…", Toast.LENGTH_SHORT).show()
                }
            }

            // Applies the current mark immediately, then moves the observer from the previously
            // bound group to this one so that only this group drives the row's opacity.
            setOpacity(noticeGroup.markedForDeletion.value ?: false)
            removeMarkedObserver?.invoke()
            val markedObserver = Observer<Boolean> { setOpacity(it) }
            noticeGroup.markedForDeletion.observe(fragment.viewLifecycleOwner, markedObserver)
            removeMarkedObserver = { noticeGroup.markedForDeletion.removeObserver(markedObserver) }

            // Applies pending data-binding values now rather than on the next frame, so the row is
            // complete before RecyclerView lays it out.
            binding.executePendingBindings()
            // Outside the unread list the long press is consumed and nothing else happens.
            // Otherwise, with a selection, an anchor, and a different pressed group, every
            // unselected group from one endpoint to the other, inclusive, is added. Example: order
            // A B C D, anchor B selected, press D: C and D are added. The anchor is only moved in
            // the else branch, and a long press there selects but never deselects.
            binding.subscriptionItemView.setOnLongClickListener {
                if (subscriptionsModel.list != SubscriptionsList.unread) true
                else {
                    Utility.performHapticFeedback(it)
                    val wasSelectedForLongClick = selectedGroups.contains(noticeGroup.group)
                    if (selectedGroups.isNotEmpty() && this@SubscriptionOverviewAdapter::lastLongPressedGroup.isInitialized && lastLongPressedGroup != noticeGroup) {
                        var selectingBetween = false
                        val groupsToSelectBetween = mutableListOf<ThingRef>()
                        for (thingRef in subscriptionsModel.groupedNoticeRefs.value.orEmpty()) {
                            val actualNoticeGroup = subscriptionsModel.groupedNoticesIndex[thingRef] ?: continue
                            // Groups after the first endpoint are collected here, including the
                            // closing endpoint, because this check runs before the endpoint test.
                            if (selectingBetween && !selectedGroups.contains(actualNoticeGroup.group)) {
                                groupsToSelectBetween += actualNoticeGroup.group
                            }
                            if (actualNoticeGroup == lastLongPressedGroup || actualNoticeGroup == noticeGroup) {
                                if (!selectingBetween && !selectedGroups.contains(actualNoticeGroup.group)) {
                                    groupsToSelectBetween += actualNoticeGroup.group
                                }
                                if (selectingBetween) break
                                selectingBetween = !selectingBetween
                            }
                        }
                        selectedGroups.toMutableSet().let {
                            it += groupsToSelectBetween
                            subscriptionsModel.setSelectedGroupRefs(it)
                        }
                    } else {
                        lastLongPressedGroup = noticeGroup
                        if (!wasSelectedForLongClick) {
                            toggleSelection(noticeGroup, selectedGroups)
                        }
                    }
                    true
                }
            }
        }

        /**
         * Defaults to the bound group and the model's current selection; with no group nothing
         * changes. The set is copied before editing, and the model receives the new set.
         */
        fun toggleSelection(noticeGroup: NoticeGroup? = binding.noticeGroup, selectedGroupRefs: Set<ThingRef> = subscriptionsModel.selectedGroupRefs.value ?: setOf<ThingRef>()) {
            if (noticeGroup != null) {
                val wasSelected = selectedGroupRefs.contains(noticeGroup.group)
                val mutableSet = selectedGroupRefs.toMutableSet()
                if (wasSelected) mutableSet -= noticeGroup.group else mutableSet += noticeGroup.group
                subscriptionsModel.setSelectedGroupRefs(mutableSet)
            }
        }

        /**
         * Marks only the bound group read through the model; nothing happens if no group is bound.
         */
        fun markRead() {
            binding.noticeGroup?.let {
                subscriptionsModel.markRead(listOf(it.group))
            }
        }

        /**
         * Dimming to 0.6 applies only in the unread list, so marks in other lists leave the row
         * fully opaque.
         */
        fun setOpacity(markedForDeletion: Boolean) {
            binding.subscriptionItemView.alpha = if (subscriptionsModel.list == SubscriptionsList.unread && markedForDeletion) 0.6f else 1.0f
        }

        private fun showSubscriptionSettings(noticeGroup: NoticeGroup) {
            fragment.pushFragment(EditSubscriptionFragment.newInstance(noticeGroup.group))
        }

        /**
         * A null bitmap, for example one not loaded yet, shows the placeholder drawable instead.
         */
        private fun update(image: Bitmap?, imageView: ImageView) {
            if (image != null) {
                imageView.setImageBitmap(image)
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }

        /**
         * True only when separateMediaPreview is on and the group type is "images" or "videos"; a
         * null group gives false.
         */
        private fun mediaPreviewActive(noticeGroup: NoticeGroup?): Boolean = if (!separateMediaPreview) false
        else noticeGroup?.group?.type == "images" || noticeGroup?.group?.type == "videos"
    }
}
