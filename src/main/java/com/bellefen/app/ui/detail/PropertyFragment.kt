/*
 * Shows the detail screen for one property, built around a PropertyModel that either arrives
 * through the constructor or is rebuilt in onCreate from the fragment arguments. onCreateView
 * inflates the binding and logs a screen view. onViewCreated connects LiveData observers on the
 * model's property, recommendations, images, forum thread count and list count to the binding, and
 * sets click handlers that push other fragments keyed by the model's objectId and objectType. Each
 * property emission runs update, which rebinds the item, starts detail loading and drives the
 * header image load. The binding exists only between onCreateView and onDestroyView, and the
 * model's data is unloaded on detach.
 */
package com.bellefen.app.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope

import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.LinksClipboardItem
import com.bellefen.app.data.Property
import com.bellefen.app.data.PropertyType
import com.bellefen.app.data.SearchType
import com.bellefen.app.databinding.FragmentPropertyDetailBinding
import com.bellefen.app.model.BlogType
import com.bellefen.app.model.ForumModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.model.PropertyModel
import com.bellefen.app.ui.detail.adapters.ImageListAdapter
import com.bellefen.app.ui.detail.adapters.RecommendationListAdapter
import com.bellefen.app.ui.forums.ObjectForumsFragment
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.FanHelper
import com.bellefen.app.util.LinksClipboard
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.Utility
import com.bellefen.app.util.observeUntilLoaded

/**
 * The framework re-creates fragments through the public no-arg constructor, so the model must be
 * rebuildable from the arguments alone; the secondary constructor only pre-seeds propertyModel.
 */
class PropertyFragment() : NavFragment() {
	private var _binding: FragmentPropertyDetailBinding? = null
	/**
	 * Throws IllegalStateException when read outside the onCreateView to onDestroyView window,
	 * because _binding is null there.
	 */
	private val binding get() = checkNotNull(_binding)

	/**
	 * Set either by the secondary constructor or in onCreate; every later lifecycle method reads
	 * it, so onCreate has to run first.
	 */
	private lateinit var propertyModel: PropertyModel
	private var imageListAdapter: ImageListAdapter? = null
	private var recommendationListAdapter: RecommendationListAdapter? = null
	/**
	 * Built in onViewCreated from the general forum and handed to ObjectForumsFragment, so the
	 * forums row count and the pushed screen share one model.
	 */
	private lateinit var recentThreadsModel: ForumModel

	constructor(propertyModel: PropertyModel) : this() {
		this.propertyModel = propertyModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val arguments = arguments
		// Missing arguments give objectId 0, type category and an empty name; the runCatching maps
		// an unknown type string to category instead of letting valueOf throw.
		val objectId: Int = arguments?.getInt(ARG_OBJECT_ID) ?: 0
		val typeString: String = arguments?.getString(ARG_PROPERTY_TYPE) ?: PropertyType.category.toString()
		val type = runCatching { PropertyType.valueOf(typeString) }.getOrNull() ?: PropertyType.category
		val name: String = arguments?.getString(ARG_NAME) ?: ""
		// Keeps a model passed through the constructor; only the no-arg path, including
		// re-creation, builds a fresh model holding just the id, type and name.
		if (!this::propertyModel.isInitialized) {
			propertyModel = PropertyModel(
				Property(
					objectId = objectId,
					propertyType = type,
					name = name
				)
			)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = FragmentPropertyDetailBinding.inflate(inflater, container, false)
		// The property may not be loaded yet, so the title can start empty until the observer in
		// onViewCreated sets it.
		setTitle(propertyModel.property.value?.name ?: "")
		setHasOptionsMenu(true)
		// The screen name falls back to the argument's type while the property is unloaded; for
		// example type category gives "category_detail_view".
		AnalyticsManager.shared.logEvent(
			AnalyticsEventName.screenView, mapOf(
				AnalyticsParameterName.screenName to "${(propertyModel.property.value?.propertyType ?: propertyModel.propertyArg.propertyType).name}_detail_view",
				AnalyticsParameterName.itemID to propertyModel.objectId,
				AnalyticsParameterName.itemName to propertyModel.name
			)
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Adds a path of the form /<objectTypeString>/<objectId> to the user's history each time
		// the view is created.
		AppUser.shared.addHistory(lifecycleScope, "/${propertyModel.propertyArg.objectTypeString()}/${propertyModel.objectId}")
		// Renders an already loaded property at once. LiveData also hands its current value to the
		// new observer below once the view lifecycle starts, so update can run twice for the same
		// property.
		propertyModel.property.value?.let {
			update(it)
		}
		propertyModel.property.observe(viewLifecycleOwner) {
			title = it.name
			update(it)
			// Flushes the binding changes made by update immediately instead of on the next frame.
			binding.executePendingBindings()
		}
		FanHelper.setupFanButton(this, binding.headerView.fanButton, propertyModel)

		SubscriptionHelper.setupSmallSubscriptionButton(
			this,
			binding.headerView.subscribeButton,
			SubscriptionObjectType.property,
			propertyModel.objectId,
			propertyModel.subscriptionState
		)

		// Width in dp is pixels divided by density, with a zero density treated as 1. For example,
		// 1080 px at density 2.625 is about 411 dp, which is not wide, while 1600 px at 2.0 is 800
		// dp and sets wideScreen.
		val scale = resources.displayMetrics.density
		val sw = resources.displayMetrics.widthPixels / if (scale == 0f) 1f else scale
		binding.wideScreen = sw >= 700

		// The box and the full-description button below open the same overlay. Each one disables
		// its view for 500 ms, so a quick second tap cannot open a second overlay.
		binding.infoBoxesView.aboutInfoBox.boxView.setOnClickListener { view ->
			view.isEnabled = false
			view.postDelayed({ view.isEnabled = true }, 500L)
			overlayFragment(BoardGameAboutFragment.newInstance(propertyModel.property.value?.description))
		}

		binding.infoBoxesView.aboutInfoBox.fullDescriptionButton.setOnClickListener { view ->
			view.isEnabled = false
			view.postDelayed({ view.isEnabled = true }, 500L)
			overlayFragment(BoardGameAboutFragment.newInstance(propertyModel.property.value?.description))
		}

		binding.infoBoxesView.scrollableIndicatorButton.alpha = 0.0f

		// Each emission refreshes the flag, header and slider visibility, the adapter contents and
		// the see-all count from recommendationCount, with a null count treated as 0.
		propertyModel.recommendations.recommendations.observe(viewLifecycleOwner) {
			binding.hasRecommendations = (propertyModel.recommendations.recommendationCount ?: 0) > 0
			setRecommendationVisibility()
			recommendationListAdapter?.update(it)
			binding.topGamesHeader.buttonSeeAll.text = getText(R.string.button_see_all_count).toString()
				.format(propertyModel.recommendations.recommendationCount ?: 0)
		}
		// Sets visibility from the current count before any emission. The adapter then starts from
		// the current list, or an empty one if none is loaded yet.
		setRecommendationVisibility()
		recommendationListAdapter = RecommendationListAdapter(
			this,
			propertyModel.recommendations.recommendations.value ?: ArrayList(),
			viewLifecycleOwner
		).also {
			binding.gamesSliderView.recyclerView.adapter = it
		}
		binding.topGamesHeader.buttonSeeAll.text =
			getText(R.string.button_see_all_count).toString().format((propertyModel.recommendations.recommendationCount ?: 0))
		binding.topGamesHeader.buttonSeeAll.setOnClickListener {
			propertyModel.property.value?.subType() ?: EntitySubType.publisher
			linkToLinkedItemsView()
		}


		// IMAGES
		propertyModel.imageGallery.totalImageCount.value?.let {
			binding.imagesHeader.buttonSeeAll.text =
				getText(R.string.button_see_all_count).toString().format(it)
		}
		// Hides the loading text, shows the no-images text only for an empty list, refreshes the
		// adapter and rewrites the see-all count when it is known.
		propertyModel.imageGallery.galleryImages.observe(viewLifecycleOwner) {
			binding.imageSliderView.loadingText.visibility = View.GONE
			binding.imageSliderView.noImagesFoundText.visibility =
				if (propertyModel.imageGallery.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
			imageListAdapter?.update()
			propertyModel.imageGallery.totalImageCount.value?.let {
				binding.imagesHeader.buttonSeeAll.text =
					getText(R.string.button_see_all_count).toString().format(it)
			}
		}
		// Initial state before any emission: a null list shows the loading text, and an empty list
		// shows the no-images text.
		binding.imageSliderView.loadingText.visibility = if (propertyModel.imageGallery.galleryImages.value == null) View.VISIBLE else View.GONE
		binding.imageSliderView.noImagesFoundText.visibility =
			if (propertyModel.imageGallery.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
		imageListAdapter = ImageListAdapter(this, propertyModel.imageGallery, viewLifecycleOwner).also {
			binding.imageSliderView.recyclerView.adapter = it
		}
		binding.imagesHeader.buttonSeeAll.setOnClickListener {
			pushFragment(
				ImageGalleryFragment.newInstance(
					GalleryModel.newInstance(
						propertyModel.imageGallery,
						GalleryModelGallery.all,
					)
				)
			)
		}

		// VIDEOS
		propertyModel.videos.videoCount.value?.let {
			binding.countVideos = it
		}
		binding.videosRow.listItem.setOnClickListener {
			pushFragment(
				VideoGalleryFragment.newInstance(
					propertyModel.objectId, propertyModel.objectType,
					sortMode = GalleryModelSort.recent,
				)
			)
		}

		// FORUM
		recentThreadsModel = ForumModel(propertyModel.forums.generalForum())
		// A null count leaves whatever value the forums row already shows.
		recentThreadsModel.threadCount.observe(viewLifecycleOwner) { count ->
			count?.let {
				binding.communityRows.forumsRow.setValue("$it")
			}
		}

		// GEEK LISTS
		propertyModel.geekListsModel.totalListCount.value?.let {
			binding.communityRows.geekListsRow.setValue("$it")
		} ?: run {
			binding.communityRows.geekListsRow.setValue("")
			propertyModel.geekListsModel.totalListCount.observe(viewLifecycleOwner) {
				binding.communityRows.geekListsRow.setValue("$it")
			}
		}
		binding.communityRows.geekListsRow.listItem.setOnClickListener {
			pushFragment(
				GameGeekListsFragment.newInstance(propertyModel.objectId, propertyModel.objectType, false)
			)
		}
		binding.communityRows.forumsRow.listItem.setOnClickListener {
			pushFragment(
				ObjectForumsFragment.newInstance(propertyModel, recentThreadsModel)
			)
		}
		binding.newsAndLinksRows.webLinksRow.listItem.setOnClickListener {
			pushFragment(WebLinksFragment.newInstance(propertyModel.objectId, propertyModel.objectType))
		}
		binding.newsAndLinksRows.bggNewsRow.listItem.setOnClickListener {
			pushFragment(BlogsFragment.newInstance(propertyModel.objectId, propertyModel.objectType, BlogType.news))
		}
		binding.newsAndLinksRows.bggBlogPostsRow.listItem.setOnClickListener {
			pushFragment(BlogsFragment.newInstance(propertyModel.objectId, propertyModel.objectType, BlogType.other))
		}
		binding.newsAndLinksRows.podcastsRow.listItem.setOnClickListener {
			pushFragment(PodcastsFragment.newInstance(propertyModel.objectId, propertyModel.objectType))
		}

		binding.executePendingBindings()

		binding.communityRows.inDepthReviewsRow.visibility = View.GONE
		binding.communityRows.filesRow.listItem.visibility = View.GONE
		binding.communityRows.wikiRow.listItem.visibility = View.GONE

		binding.objectIdView.setOnClickListener {
			// The single popup entry copies the objectId to the clipboard, using the id view's
			// text as the clip label, and confirms with a toast.
			val popup = PopupMenu(requireContext(), binding.objectIdView)
			popup.menu.add(0, 0, 0, "Copy ID")
			popup.setOnMenuItemClickListener {
				val clipboard =
					requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				clipboard.setPrimaryClip(ClipData.newPlainText(binding.objectIdView.text, "${propertyModel.objectId}"))
				Toast.makeText(requireContext(), "Copied \"${propertyModel.objectId}\" to clipboard", Toast.LENGTH_SHORT)
					.show()
				true
			}
			popup.show()
		}
	}

	override fun scrollToTop() {
		binding.verticalScrollView.smoothScrollTo(0, 0)
	}

	/**
	 * Falls back to boardgameCategory when the property is unloaded or has no subtype, and passes
	 * the property's filter keys, which are null while it is unloaded.
	 */
	private fun linkToLinkedItemsView() {
		val property = propertyModel.property.value
		val subType = property?.subType() ?: LinkedItemSubtype.boardgameCategory

		pushFragment(
			LinkedItemsFragment.newInstance(
				propertyModel.objectId, propertyModel.objectType, subType,
				property?.filterKeys(),
				title = "Linked Games"
			)
		)
	}

	/**
	 * Header and slider are hidden together when the count is null or 0, and shown together
	 * otherwise.
	 */
	private fun setRecommendationVisibility() {
		val numRec = propertyModel.recommendations.recommendationCount ?: 0
		if (numRec == 0) {
			binding.topGamesHeader.layout.visibility = View.GONE
			binding.gamesSliderView.recommendationsSlider.visibility = View.GONE
		} else {
			binding.topGamesHeader.layout.visibility = View.VISIBLE
			binding.gamesSliderView.recommendationsSlider.visibility = View.VISIBLE
		}
	}

	/**
	 * Rebinds the item and asks the model for details. It then shows the current image, or the
	 * default one, and drives the header image through observeUntilLoaded.
	 */
	private fun update(property: Property) {
		binding.item = property
		val numRec = propertyModel.recommendations.recommendationCount ?: 0
		binding.hasRecommendations = numRec > 0

		propertyModel.loadDetails()
		update(propertyModel.propertyImage.value?.image)
		// Only an explicit false starts a load; a null image value does not.
		if (propertyModel.propertyImage.value?.dataLoaded == false) {
			propertyModel.loadImage()
		}
		propertyModel.propertyImage.observeUntilLoaded(viewLifecycleOwner) {
			// Ignore images belonging to a different item
			if (binding.item?.objectId?.toLong() == it.linkedId) {
				// A loaded image is drawn into the header; an unloaded emission asks the model to
				// load again.
				if (it.dataLoaded) {
					update(it.image)
				} else {
					propertyModel.loadImage()
				}
			}
		}
		binding.topGamesHeader.setHeader(getString(R.string.top_games))
	}

	/**
	 * Does nothing until the property is loaded, because the default image resource depends on its
	 * type; a null bitmap is passed on together with that default.
	 */
	private fun update(propertyImage: Bitmap?) {
		propertyModel.property.value?.let {
			val defaultImageResId = PropertyModel.propertyDefaultImageResId(it.propertyType)
			PropertyModel.updatePropertyImageView(requireContext(), binding.headerView.propertyImageView, defaultImageResId, propertyImage)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.board_game_menu, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menu_item_share -> {
				// The share item's view is looked up in the activity so the popup can anchor to
				// it. If that view is not an ActionMenuItemView, no popup appears but the
				// selection is still reported as handled.
				requireActivity().findViewById<View>(R.id.menu_item_share).let { view ->
					if (view !is ActionMenuItemView) return@let
					val popup = PopupMenu(requireContext(), view)
					popup.menu.add(0, 0, 0, "View in Browser")
					popup.menu.add(0, 1, 1, "Share…")
					popup.menu.add(0, 2, 2, "Copy to Links Clipboard")
					popup.setOnMenuItemClickListener { menuItem ->
						val url = "https://bellefen.com/${(propertyModel.property.value ?: propertyModel.propertyArg).objectSubtypeString()}/${propertyModel.objectId}"
						if (menuItem.itemId == 0) {
							pushFragment(WebBrowserFragment.newInstance(url))
						}
						if (menuItem.itemId == 1) {
							Utility.shareUrl(requireContext(), url)
						}
						if (menuItem.itemId == 2) {
							// The clipboard item is recorded with SearchType.boardgamecategory
							// whatever the property's type is.
							LinksClipboard.addItem(
								LinksClipboardItem(
									objectType = propertyModel.objectType.name,
									objectId = propertyModel.objectId,
									searchType = SearchType.boardgamecategory,
									name = propertyModel.name,
									imageId = propertyModel.property.value?.imageId,
								)
							)
						}
						true
					}
					popup.show()
				}
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onDetach() {
		super.onDetach()
		// Runs on detach rather than in onDestroyView, so loaded data outlives a torn-down view
		// while the fragment stays attached.
		propertyModel.unloadData()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view hierarchy; any binding access after this throws.
		_binding = null
	}

	companion object {
		private const val ARG_OBJECT_ID = "objectId"
		private const val ARG_PROPERTY_TYPE = "propertyType"
		private const val ARG_NAME = "name"

		fun newInstance(objectId: Int, propertyType: PropertyType, name: String): PropertyFragment {
			return createInstance(objectId, propertyType, name, null)
		}

		fun newInstance(propertyModel: PropertyModel): PropertyFragment {
			// The type comes from the loaded property when present, and from propertyArg
			// otherwise.
			return createInstance(propertyModel.objectId, propertyModel.property.value?.propertyType ?: propertyModel.propertyArg.propertyType, propertyModel.name, propertyModel)
		}

		private fun createInstance(objectId: Int, propertyType: PropertyType, name: String, model: PropertyModel?): PropertyFragment {
			// Arguments are written even when a model is supplied, so a re-created fragment, which
			// gets the no-arg constructor, can rebuild its model in onCreate.
			return (if (model != null) PropertyFragment(model) else PropertyFragment()).apply {
				arguments = Bundle().apply {
					putInt(ARG_OBJECT_ID, objectId)
					putString(ARG_PROPERTY_TYPE, propertyType.toString())
					putString(ARG_NAME, name)
				}
			}
		}
	}
}
