/*
 * Shows a grid of images for one object, with popup filters for gallery, category and license, a
 * sort menu in the toolbar, a details toggle and two tile sizes, all applied to a shared
 * GalleryModel whose reloadData call refreshes the results. Setup follows the fragment lifecycle:
 * onCreate reads the argument bundle and builds the model only when none was handed to the
 * constructor, onCreateView inflates the binding, and onViewCreated wires buttons and LiveData
 * observers. The companion factories write every setting into the arguments, so a fragment
 * recreated by the system can rebuild the model from them. When a selection callback is supplied,
 * an extra panel lets the user enter an image id or reset to a default, and then closes the
 * screen.
 */
package com.bellefen.app.ui.detail

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AnalyticsEventName
import com.bellefen.app.AnalyticsManager
import com.bellefen.app.AnalyticsParameterName
import com.bellefen.app.ImageUploadActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentImageGalleryBinding
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelCategory
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GalleryModelLicense
import com.bellefen.app.model.GalleryModelSort
import com.bellefen.app.ui.detail.adapters.ImageGalleryAdapter
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class ImageGalleryFragment : NavFragment {

    private var _binding: FragmentImageGalleryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set either by the one-argument constructor or, failing that, in onCreate; every later method
     * reads it, so nothing may touch it before onCreate.
     */
    internal lateinit var galleryModel: GalleryModel
    internal var imageGalleryAdapter: ImageGalleryAdapter? = null
    private var sortMenu: MenuItem? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * True when the arguments say a callback was supplied; onCreateView compares it with
     * selectionCallback to detect a fragment rebuilt without its callback.
     */
    private var shouldHaveSelectionCallback: Boolean = false
    /**
     * Held only in memory and never in the arguments bundle, so it is lost when the fragment is
     * rebuilt from arguments. Receives the chosen image id, or 0 from the reset button.
     */
    private var selectionCallback: ((Int?) -> Unit)? = null
    /**
     * Null stands for no selection; an argument of 0 is also read as null.
     */
    private var selectedImageId: Int? = null
    private var defaultImageId: Int? = null

    /**
     * The system recreates fragments through this no-argument constructor, which leaves
     * galleryModel unset until onCreate fills it from the arguments.
     */
    @Suppress("unused")
    constructor() : super()

    constructor(galleryModel: GalleryModel) : super() {
        this.galleryModel = galleryModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so an absent id becomes 0 here.
        val objectId = arguments?.getInt(ARG_OBJECT_ID) ?: 0
        val objectTypeString = arguments?.getString(ARG_OBJECT_TYPE) ?: BggObjectType.thing.toString()
        // An unknown enum name makes valueOf throw; runCatching turns that into null, so the
        // default applies instead of a crash. The same pattern repeats for gallery, category,
        // license and sort.
        val objectType = runCatching {
            BggObjectType.valueOf(objectTypeString)
        }.getOrNull() ?: BggObjectType.thing
        val selectedGalleryString = arguments?.getString(ARG_SELECTED_GALLERY)
            ?: GalleryModelGallery.all.toString()
        val selectedGallery = runCatching {
            GalleryModelGallery.valueOf(selectedGalleryString)
        }.getOrNull() ?: GalleryModelGallery.all
        val selectedCategoryString = arguments?.getString(ARG_SELECTED_CATEGORY)
            ?: GalleryModelCategory.all.toString()
        val selectedCategory = runCatching {
            GalleryModelCategory.valueOf(selectedCategoryString)
        }.getOrNull() ?: GalleryModelCategory.all
        val selectedLicenseString = arguments?.getString(ARG_SELECTED_LICENSE)
            ?: GalleryModelLicense.any.toString()
        val selectedLicense = runCatching {
            GalleryModelLicense.valueOf(selectedLicenseString)
        }.getOrNull() ?: GalleryModelLicense.any
        val sortModeString = arguments?.getString(ARG_SORT_MODE) ?: GalleryModelSort.hot.toString()
        val sortMode = runCatching {
            GalleryModelSort.valueOf(sortModeString)
        }.getOrNull() ?: GalleryModelSort.hot
        // 0 means no focus image; it is turned into null when the model is built.
        val focusImageId = arguments?.getInt(ARG_FOCUS_IMAGE_ID) ?: 0
        shouldHaveSelectionCallback = arguments?.getBoolean(ARG_SHOULD_HAVE_SELECTION_CALLBACK, false) ?: false
        // takeIf maps 0 to null, so 0 can never be a selection or a default, which matches the 0
        // that the reset button reports.
        selectedImageId = arguments
            ?.getInt(ARG_SELECTED_IMAGE_ID)
            ?.takeIf { it != 0 }
        defaultImageId = arguments
            ?.getInt(ARG_DEFAULT_IMAGE_ID)
            ?.takeIf { it != 0 }

        // Skips building when the constructor already supplied a model, so a shared model keeps
        // its loaded data and filters; after a system recreation the no-argument constructor ran,
        // and the model is rebuilt from the arguments.
        if (!::galleryModel.isInitialized) {
            galleryModel = GalleryModel(
                objectId,
                objectType,
                selectedGallery,
                selectedCategory,
                selectedLicense,
                sortMode,
                true,
                focusImageId.takeIf { it != 0 }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImageGalleryBinding.inflate(inflater, container, false)
        val view = binding.root
        val title = getString(R.string.title_image_gallery)
        setTitle(title)

        // Needed for onCreateOptionsMenu to run and add the sort item.
        setHasOptionsMenu(true)

        // Logged on every view creation, so returning from the back stack logs another screen
        // view.
        AnalyticsManager.shared.logEvent(
            AnalyticsEventName.screenView, mapOf(
                AnalyticsParameterName.screenName to "image_gallery",
                AnalyticsParameterName.itemID to galleryModel.objectId,
                AnalyticsParameterName.itemName to galleryModel.objectType,
            )
        )

        // The flag survives recreation in the arguments but the callback does not, so a rebuilt
        // selection screen has no one to report to and closes itself.
        if (shouldHaveSelectionCallback && selectionCallback == null) {
            activity?.onBackPressed()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selector panel stays hidden unless a callback is present.
        if (selectionCallback != null) {
            binding.imageSelectorGroup.visibility = View.VISIBLE
            // Reset is enabled only when a default exists and differs from the current selection;
            // with default 42 and selection 42 it is disabled and dimmed to half opacity.
            binding.resetToDefaultButton.isEnabled = defaultImageId != null && selectedImageId != defaultImageId
            binding.resetToDefaultButton.alpha =
                if (defaultImageId != null && selectedImageId != defaultImageId) {
                    1f
                } else {
                    0.5f
                }
            // The field shows only a selection that differs from the default, so when the default
            // is selected the field is empty and the select button is disabled.
            binding.otherImageIdField.setText(if (selectedImageId == null || selectedImageId == defaultImageId) "" else "$selectedImageId")
            binding.selectButton.isEnabled = binding.otherImageIdField.text.isNotEmpty()
            binding.selectButton.alpha = if (binding.otherImageIdField.text.isEmpty()) 0.5f else 1f
            binding.selectButton.setOnClickListener {
                // An empty field is ignored, as is text that does not fit in an Int.
                if (binding.otherImageIdField.text.isEmpty()) return@setOnClickListener
                val imageId = binding.otherImageIdField.text.toString().toIntOrNull() ?: return@setOnClickListener
                selectionCallback?.invoke(imageId)
                activity?.onBackPressed()
            }
            binding.resetToDefaultButton.setOnClickListener {
                // 0 is sent as the reset value, the same value the arguments treat as no image.
                selectionCallback?.invoke(0)
                activity?.onBackPressed()
            }
            // Keeps the select button's enabled state and opacity in step with the field after
            // every edit.
            binding.otherImageIdField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.selectButton.isEnabled = binding.otherImageIdField.text.isNotEmpty()
                    binding.selectButton.alpha = if (binding.otherImageIdField.text.isEmpty()) 0.5f else 1f
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* ignored */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* ignored */
                }
            })
        }

        // Prefers the model's count for the current selection; if that is unset, it falls back to
        // the number of loaded images, except for region objects, where the count stays null.
        var resultCount: Int? = galleryModel.curSelectionImageCount.value
        if (resultCount == null) {
            resultCount = if (galleryModel.objectType == BggObjectType.region) {
                null
            } else {
                galleryModel.galleryImages.value?.size
            }
        }
        // Example: when not loading, a null count for a region gives No results, a count of 1
        // gives 1 item, and 12 gives 12 items.
        val text = if (galleryModel.isLoading.value == true) {
            "Loading…"
        } else if (resultCount != null) {
            when (resultCount) {
                0 -> "No results"
                1 -> "1 item"
                else -> "$resultCount items"
            }
        } else {
            "No results"
        }
        binding.resultText.text = text

        // Only the progress bar follows isLoading; the result text is refreshed by the count
        // observer further down.
        galleryModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // A filter at its catch-all value shows the generic label; otherwise the chosen value's
        // label is shown.
        binding.galleryButton.text = if (galleryModel.selectedGallery == GalleryModelGallery.all) {
            "Gallery"
        } else {
            galleryModel.selectedGallery.label()
        }

        binding.categoryButton.text = if (galleryModel.selectedCategory == GalleryModelCategory.all) {
            "Category"
        } else {
            galleryModel.selectedCategory.label()
        }

        binding.licenseButton.text = if (galleryModel.selectedLicense == GalleryModelLicense.any) {
            "License"
        } else {
            galleryModel.selectedLicense.label()
        }

        // The second argument is true when the filter is at its catch-all value.
        Utility.setFilterButtonActiveState(binding.galleryButton, galleryModel.selectedGallery == GalleryModelGallery.all)
        Utility.setFilterButtonActiveState(binding.categoryButton, galleryModel.selectedCategory == GalleryModelCategory.all)
        Utility.setFilterButtonActiveState(binding.licenseButton, galleryModel.selectedLicense == GalleryModelLicense.any)

        binding.galleryButton.setOnClickListener {
            val menu = PopupMenu(requireContext(), binding.galleryButton)
            // Each item's id is its enum index, so the click handler can map it back with
            // entries[itemId]; gameAndCreative is left out, but the other entries keep their
            // indices, so the mapping still holds.
            GalleryModelGallery.entries.forEachIndexed { index, value ->
                if (value != GalleryModelGallery.gameAndCreative) {
                    menu.menu.add(Menu.NONE, index, index, value.label()).apply {
                        isChecked = value == galleryModel.selectedGallery
                    }
                }
            }
            // Exclusive checkable group, so only the current value shows as checked.
            menu.menu.setGroupCheckable(Menu.NONE, true, true)
            menu.setOnMenuItemClickListener { item ->
                galleryModel.selectedGallery = GalleryModelGallery.entries[item.itemId]
                binding.galleryButton.text =
                    if (galleryModel.selectedGallery == GalleryModelGallery.all) "Gallery" else galleryModel.selectedGallery.label()
                Utility.setFilterButtonActiveState(binding.galleryButton, galleryModel.selectedGallery == GalleryModelGallery.all)
                // Changing a filter updates the button first and then asks the model to reload
                // with the new selection.
                galleryModel.reloadData()
                true
            }
            menu.show()
        }

        binding.categoryButton.setOnClickListener {
            val menu = PopupMenu(requireContext(), binding.categoryButton)
            // Every category is listed, with ids equal to enum indices as in the gallery menu.
            GalleryModelCategory.entries.forEachIndexed { index, value ->
                menu.menu.add(Menu.NONE, index, index, value.label()).apply {
                    isChecked = value == galleryModel.selectedCategory
                }
            }
            menu.menu.setGroupCheckable(Menu.NONE, true, true)
            menu.setOnMenuItemClickListener { item ->
                galleryModel.selectedCategory = GalleryModelCategory.entries[item.itemId]
                binding.categoryButton.text = if (galleryModel.selectedCategory == GalleryModelCategory.all) {
                    "Category"
                } else {
                    galleryModel.selectedCategory.label()
                }
                Utility.setFilterButtonActiveState(binding.categoryButton, galleryModel.selectedCategory == GalleryModelCategory.all)
                galleryModel.reloadData()
                true
            }
            menu.show()
        }

        binding.licenseButton.setOnClickListener {
            val menu = PopupMenu(requireContext(), binding.licenseButton)
            // Uses the same index-as-id scheme as the other two filter menus.
            GalleryModelLicense.entries.forEachIndexed { index, value ->
                menu.menu.add(Menu.NONE, index, index, value.label()).apply {
                    isChecked = value == galleryModel.selectedLicense
                }
            }
            menu.menu.setGroupCheckable(Menu.NONE, true, true)
            menu.setOnMenuItemClickListener { item ->
                galleryModel.selectedLicense = GalleryModelLicense.entries[item.itemId]
                binding.licenseButton.text = if (galleryModel.selectedLicense == GalleryModelLicense.any) {
                    "License"
                } else {
                    galleryModel.selectedLicense.label()
                }
                Utility.setFilterButtonActiveState(binding.licenseButton, galleryModel.selectedLicense == GalleryModelLicense.any)
                galleryModel.reloadData()
                true
            }
            menu.show()
        }

        binding.fab.setOnClickListener { startImageUpload(it) }
        binding.viewDetails.setOnClickListener {
            // The adapter reads hideDetails and largeImages; updateViewButtons then slides the
            // markers to match.
            imageGalleryAdapter?.hideDetails = false
            updateViewButtons()
        }
        binding.viewNoDetails.setOnClickListener {
            imageGalleryAdapter?.hideDetails = true
            updateViewButtons()
        }
        binding.viewSmall.setOnClickListener {
            // Small tiles use 6 columns in landscape and 3 in portrait; large tiles use 4 and 2.
            // onConfigurationChanged applies the same table.
            gridLayoutManager?.spanCount = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels)
                6
            else
                3
            imageGalleryAdapter?.largeImages = false
            updateViewButtons()
        }
        binding.viewLarge.setOnClickListener {
            gridLayoutManager?.spanCount = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels)
                4
            else
                2
            imageGalleryAdapter?.largeImages = true
            updateViewButtons()
        }

        // Starts with small tiles; wideScreen becomes true only in landscape, where 6 exceeds 3.
        val spanCount = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels)
            6
        else
            3
        binding.wideScreen = spanCount > 3

        gridLayoutManager = GridLayoutManager(activity, spanCount, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        // The adapter receives the callback and both ids so it can mark and report selections
        // inside the grid.
        imageGalleryAdapter = ImageGalleryAdapter(this, galleryModel, viewLifecycleOwner, selectionCallback, selectedImageId, defaultImageId)
        binding.recyclerView.adapter = imageGalleryAdapter
        // A null image list means nothing has loaded yet; an empty list means the query found
        // nothing.
        binding.loadingText.visibility = if (galleryModel.galleryImages.value == null) View.VISIBLE else View.GONE
        binding.noImagesFoundText.visibility =
            if (galleryModel.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
        // Clearing filters is offered only when nothing was found and some filter or the sort differs from the reset state
        binding.clearFiltersButton.visibility =
            if (galleryModel.galleryImages.value?.isEmpty() != true || (
                galleryModel.selectedGallery == GalleryModelGallery.all &&
                galleryModel.selectedCategory == GalleryModelCategory.all &&
                galleryModel.selectedLicense == GalleryModelLicense.any &&
                galleryModel.sortMode == GalleryModelSort.recent)) View.GONE else View.VISIBLE
        // Resets every filter and sets the sort to recent, which is the state the visibility check
        // above treats as cleared, then updates the sort title and reloads.
        binding.clearFiltersButton.setOnClickListener {
            galleryModel.selectedGallery = GalleryModelGallery.all
            binding.galleryButton.text = "Gallery"
            Utility.setFilterButtonActiveState(binding.galleryButton, true)
            galleryModel.selectedCategory = GalleryModelCategory.all
            binding.categoryButton.text = "Category"
            Utility.setFilterButtonActiveState(binding.categoryButton, true)
            galleryModel.selectedLicense = GalleryModelLicense.any
            binding.licenseButton.text = "License"
            Utility.setFilterButtonActiveState(binding.licenseButton, true)
            galleryModel.sortMode = GalleryModelSort.recent
            updateSortMenu()
            galleryModel.reloadData()
        }

        // LiveData delivers the current value when the observer is registered and then each
        // change; every delivery recomputes the count text and empty-state views and tells the
        // adapter to refresh. Unlike the first pass above, this text does not check isLoading.
        galleryModel.curSelectionImageCount.observe(viewLifecycleOwner) { count ->
            resultCount = count
            if (resultCount == null) {
                resultCount = if (galleryModel.objectType == BggObjectType.region) {
                    null
                } else {
                    galleryModel.galleryImages.value?.size
                }
            }
            val text = if (resultCount != null) {
                when (resultCount) {
                    0 -> "No results"
                    1 -> "1 item"
                    else -> "$resultCount items"
                }
            } else {
                "No results"
            }
            binding.resultText.text = text
            binding.loadingText.visibility = if (galleryModel.galleryImages.value == null) View.VISIBLE else View.GONE
            binding.noImagesFoundText.visibility =
                if (galleryModel.galleryImages.value?.isEmpty() == true) View.VISIBLE else View.GONE
            binding.clearFiltersButton.visibility =
                if (galleryModel.galleryImages.value?.isEmpty() != true || (
                    galleryModel.selectedGallery == GalleryModelGallery.all &&
                    galleryModel.selectedCategory == GalleryModelCategory.all &&
                    galleryModel.selectedLicense == GalleryModelLicense.any &&
                    galleryModel.sortMode == GalleryModelSort.recent)) View.GONE else View.VISIBLE
            imageGalleryAdapter?.update()
        }

        updateViewButtons()
    }

    /**
     * Passes the object's id, type names and name to the upload screen as extras; a missing
     * property type or entity subtype is written as a null string.
     */
    private fun startImageUpload(view: View) {
        val intent = Intent(requireContext(), ImageUploadActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("postToObjectId", galleryModel.objectId)
        bundle.putString("postToObjectType", galleryModel.objectType.name)
        bundle.putString("postToObjectPropertyType", galleryModel.propertyType?.name)
        bundle.putString("postToObjectEntitySubType", galleryModel.entitySubType?.name)
        bundle.putString("postToObjectName", galleryModel.objectName)
        intent.putExtras(bundle)
        requireContext().startActivity(intent)
    }

    /**
     * Rotation keeps the chosen tile size: landscape uses 4 for large and 6 for small, portrait
     * uses 2 and 3, so a large landscape grid (4) still counts as wide.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val spanCount = if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
            if (imageGalleryAdapter?.largeImages == true) {
                4
            } else {
                6
            }
        } else {
            if (imageGalleryAdapter?.largeImages == true) {
                2
            } else {
                3
            }
        }
        binding.wideScreen = spanCount > 3
        gridLayoutManager?.spanCount = spanCount
        // A full rebind lets every cell re-measure for the new column count.
        imageGalleryAdapter?.notifyDataSetChanged()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Called through NavFragment; smoothly scrolls the grid back to its first item.
     */
    override fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun updateViewButtons() {
        // Each marker animates to the x position of the active button. If the adapter is null,
        // both comparisons fail and the markers move to the no-details and large buttons.
        binding.viewDetailsMarker.animate().x((if (imageGalleryAdapter?.hideDetails == false) binding.viewDetails else binding.viewNoDetails).x)
        binding.viewSizesMarker.animate().x((if (imageGalleryAdapter?.largeImages == false) binding.viewSmall else binding.viewLarge).x)
    }

    /**
     * Keeps a reference to the sort item so updateSortMenu can retitle it whenever the sort
     * changes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.simple_sort_menu, menu)
        menu.children.forEach { item ->
            if (item.itemId == R.id.simple_sort_menu_item) {
                sortMenu = item
                updateSortMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun updateSortMenu() {
        // Does nothing while sortMenu is still null, for example when the clear-filters button is
        // used before the menu is created.
        sortMenu?.title = "${galleryModel.sortMode.menuLabel()} ▼"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.simple_sort_menu_item -> {
                // The popup is anchored to the toolbar view of the sort item; when that view
                // cannot be found as an ActionMenuItemView, no popup opens, yet the click is still
                // reported as handled.
                val view = requireActivity().findViewById<View>(R.id.simple_sort_menu_item) as? ActionMenuItemView
                view?.let {
                    val popup = PopupMenu(requireContext(), it)
                    popup.menuInflater.inflate(R.menu.recent_hot_variants_sort_menu, popup.menu)
                    MenuCompat.setGroupDividerEnabled(popup.menu, true)
                    // The item whose id equals the current sort's menuId is shown as checked.
                    val sortResourceId = galleryModel.sortMode.menuId()

                    popup.menu.children.forEach { child ->
                        if (!child.isVisible) child.isChecked = true
                    }
                    popup.menu.children.forEach { child ->
                        if (child.itemId == sortResourceId) child.isChecked = true
                    }

                    // The first sort whose menuId matches the tapped item becomes current; a tap
                    // that matches none changes nothing but is still consumed.
                    popup.setOnMenuItemClickListener { menuItem ->
                        for (sort in GalleryModelSort.entries) {
                            if (sort.menuId() == menuItem.itemId) {
                                galleryModel.sortMode = sort
                                updateSortMenu()
                                galleryModel.reloadData()
                                break
                            }
                        }
                        true
                    }

                    popup.show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding because the fragment can outlive its view on the back stack and
        // should not keep the old views.
        _binding = null
    }

    companion object {
        /**
         * Keys for the arguments bundle; onCreate reads each one back.
         */
        private const val ARG_OBJECT_ID = "objectId"
        private const val ARG_OBJECT_TYPE = "objectType"
        private const val ARG_SELECTED_GALLERY = "selectedGallery"
        private const val ARG_SELECTED_CATEGORY = "selectedCategory"
        private const val ARG_SELECTED_LICENSE = "selectedLicense"
        private const val ARG_SORT_MODE = "sortMode"
        private const val ARG_FOCUS_IMAGE_ID = "focusImageId"
        private const val ARG_SELECTED_IMAGE_ID = "selectedImageId"
        private const val ARG_DEFAULT_IMAGE_ID = "defaultImageId"
        private const val ARG_SHOULD_HAVE_SELECTION_CALLBACK = "shouldHaveSelectionCallback"

        /**
         * Builds a fresh fragment whose model is created in onCreate from these values; the
         * defaults here (game gallery, hotAll sort) differ from onCreate's fallbacks, which apply
         * only when an argument is missing or unreadable.
         */
        fun newInstance(
            objectId: Int,
            objectType: BggObjectType,
            selectedGallery: GalleryModelGallery = GalleryModelGallery.game,
            selectedCategory: GalleryModelCategory = GalleryModelCategory.all,
            selectedLicense: GalleryModelLicense = GalleryModelLicense.any,
            sortMode: GalleryModelSort = GalleryModelSort.hotAll,
            focusImageId: Int? = null,
            selectedImageId: Int? = null,
            defaultImageId: Int? = null,
            selectionCallback: ((Int?) -> Unit)? = null,
        ): ImageGalleryFragment = createInstance(
            null,
            objectId,
            objectType,
            selectedGallery,
            selectedCategory,
            selectedLicense,
            sortMode,
            focusImageId,
            selectedImageId,
            defaultImageId,
            selectionCallback
        )

        /**
         * Shares an existing model: it goes to the constructor, and its settings are also written
         * into the arguments for recreation. No callback or selection ids are passed, so the
         * selector panel stays hidden.
         */
        fun newInstance(galleryModel: GalleryModel): ImageGalleryFragment {
            return createInstance(
                galleryModel,
                galleryModel.objectId,
                galleryModel.objectType,
                galleryModel.selectedGallery,
                galleryModel.selectedCategory,
                galleryModel.selectedLicense,
                galleryModel.sortMode,
                galleryModel.focusImageId,
            )
        }

        /**
         * Both factories lead here; the model and the callback go straight onto the instance, and
         * everything else goes into the arguments.
         */
        private fun createInstance(
            galleryModel: GalleryModel?,
            objectId: Int,
            objectType: BggObjectType,
            selectedGallery: GalleryModelGallery = GalleryModelGallery.game,
            selectedCategory: GalleryModelCategory = GalleryModelCategory.all,
            selectedLicense: GalleryModelLicense = GalleryModelLicense.any,
            sortMode: GalleryModelSort = GalleryModelSort.hotAll,
            focusImageId: Int? = null,
            selectedImageId: Int? = null,
            defaultImageId: Int? = null,
            selectionCallback: ((Int?) -> Unit)? = null,
        ): ImageGalleryFragment {
            val fragment = when (galleryModel) {
                null -> ImageGalleryFragment()
                else -> ImageGalleryFragment(galleryModel)
            }
            // Stored on the instance only; the boolean put below is what survives recreation.
            fragment.selectionCallback = selectionCallback
            val args = Bundle()
            args.putInt(ARG_OBJECT_ID, objectId)
            args.putString(ARG_OBJECT_TYPE, objectType.toString())
            args.putString(ARG_SELECTED_GALLERY, selectedGallery.toString())
            args.putString(ARG_SELECTED_CATEGORY, selectedCategory.toString())
            args.putString(ARG_SELECTED_LICENSE, selectedLicense.toString())
            args.putString(ARG_SORT_MODE, sortMode.toString())
            // Null ids are left out, so onCreate reads 0 and turns it back into null.
            selectedImageId?.let {
                args.putInt(ARG_SELECTED_IMAGE_ID, it)
            }
            defaultImageId?.let {
                args.putInt(ARG_DEFAULT_IMAGE_ID, it)
            }
            if (selectionCallback != null) {
                args.putBoolean(ARG_SHOULD_HAVE_SELECTION_CALLBACK, true)
            }
            // The same holds for focusImageId: absence becomes 0 in onCreate and then null in the
            // model.
            focusImageId?.let { args.putInt(ARG_FOCUS_IMAGE_ID, focusImageId) }
            fragment.arguments = args
            return fragment
        }
    }
}
