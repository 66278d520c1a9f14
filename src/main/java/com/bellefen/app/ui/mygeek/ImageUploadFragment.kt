/*
 * Lets the user pick images from the system photo picker, review them in a list and set an
 * encoding quality and a license before upload. onCreate reads the target object from the
 * arguments and registers the two picker launchers. Picked URIs are decoded into bitmaps by
 * addImages and stored in selectedImages, a list that the nested InnerAdapter reads by reference.
 * updateView refreshes the button text, the empty-state label and every row after each change. The
 * quality choice is saved to shared preferences and applied to each image not yet uploaded, while
 * licenseId drives the license labels, icons and details link.
 */
package com.bellefen.app.ui.mygeek

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.MenuCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.ImageUploadQuality
import com.bellefen.app.data.ImageUploadStatus
import com.bellefen.app.data.ImageUploadableItem
import com.bellefen.app.data.PropertyType
import com.bellefen.app.databinding.FragmentImageUploadBinding
import com.bellefen.app.databinding.ListItemUploadableImageBinding
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Preferences

class ImageUploadFragment : NavFragment() {
    private var _binding: FragmentImageUploadBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Starts as the signed-in user's id, or 0 when there is none. onCreate may overwrite it, and
     * onCreateView finishes the activity if it is still 0.
     */
    private var postToObjectId = AppUser.shared.userId ?: 0
    private var postToObjectType = BggObjectType.thing
    private var postToObjectName: String? = null
    private var postToObjectPropertyType: PropertyType? = null
    private var postToObjectEntitySubType: EntitySubType? = null
    /**
     * When true, the picker returns one image, and a later pick replaces the first item's bitmap
     * instead of adding a new row.
     */
    private var singleImage = false

    private lateinit var innerAdapter: InnerAdapter
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private var saveInProgress = false

    /**
     * Read once when the fragment is constructed and falls back to jpg80. valueOf throws
     * IllegalArgumentException if the stored string is not an enum name.
     */
    private var imageUploadQuality = ImageUploadQuality.valueOf(Preferences.getSharedPreferenceString("imageUploadQuality", ImageUploadQuality.jpg80.name))
    /**
     * The same list object is handed to InnerAdapter, so changes made here show up in the adapter
     * once notifyDataSetChanged runs.
     */
    private val selectedImages = mutableListOf<ImageUploadableItem>()

    // License ids: 1 = all rights reserved, 2 = no rights reserved, 3..8 = Creative Commons variants
    private var defaultLicenseId = 1
    /**
     * Holds the current choice, while defaultLicenseId is the value compared against it to decide
     * whether the save-as-default button shows.
     */
    private var licenseId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the field defaults stay, so the type is thing. With a bundle that
        // lacks the type key, the type becomes user instead.
        arguments?.let {
            // getInt returns 0 for a missing key, so the next line falls back to the user id in
            // that case.
            postToObjectId = it.getInt("postToObjectId")
            if (postToObjectId == 0) postToObjectId = AppUser.shared.userId ?: 0
            val str = it.getString("postToObjectType") ?: BggObjectType.user.name
            postToObjectType = BggObjectType.valueOf(str)
            postToObjectName = it.getString("postToObjectName")
            it.getString("postToObjectPropertyType")?.let { type ->
                postToObjectPropertyType = PropertyType.valueOf(type)
            }
            it.getString("postToObjectEntitySubType")?.let { type ->
                postToObjectEntitySubType = EntitySubType.valueOf(type)
            }
            singleImage = it.getBoolean("singleImage")
        }

        // Must run after the arguments are parsed, because isPersonal is computed once here and is
        // never recomputed.
        innerAdapter = InnerAdapter(this@ImageUploadFragment, selectedImages, postToObjectType == BggObjectType.user)
        // AndroidX requires activity-result launchers to be registered before the fragment is
        // started, so both launchers are created here rather than in a click handler. A cancelled
        // multi-pick yields an empty list, which is ignored.
        pickMultipleMedia =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
                if (uris.isNotEmpty()) {
                    addImages(uris)
                }
            }
        // The single-image picker yields null on cancel.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                addImages(listOf(uri))
            }
        }
    }

    private fun addImages(images: List<Uri>) {
        for (item in images) {
            // Decodes each URI synchronously through the content resolver, and a null bitmap skips
            // that URI without marking the screen dirty.
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, item)
            if (bitmap != null) {
                setDirty(true)
                // Example: with singleImage true and one row present, a second pick swaps row 0's
                // bitmap and resets its quality and size string. The list stays at size 1, and
                // caption, note and status are kept.
                if (singleImage && selectedImages.isNotEmpty()) {
                    selectedImages[0].image = bitmap
                    selectedImages[0].quality = imageUploadQuality
                    selectedImages[0].updateSizeString()
                } else {
                    selectedImages.add(ImageUploadableItem(bitmap, imageUploadQuality))
                }
            }
        }
        // Called once after the loop, so one refresh covers a multi-image pick.
        updateView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageUploadBinding.inflate(inflater, container, false)

        val rootView = binding.root

        val title = if (singleImage) R.string.title_upload_image else R.string.title_upload_images
        setTitle(getString(title))
        // With no target id the hosting activity is finished, but the view is still returned so
        // that onCreateView completes normally.
        if (postToObjectId == 0) {
            activity?.finish()
        }

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectImagesButton.setOnClickListener {
            val request = PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
            // Chooses which registered launcher to use. Both launchers restrict the picker to
            // images.
            if (!singleImage) {
                pickMultipleMedia.launch(request)
            } else {
                pickMedia.launch(request)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = innerAdapter
        updateView()

        binding.qualityDropdown.text = imageUploadQuality.label()
        binding.qualityDropdown.setOnClickListener {
            val menu = PopupMenu(requireContext(), binding.qualityDropdown)
            // Item ids 0 to 3 are what the click listener maps back to the enum values, and the
            // order argument keeps them in that sequence.
            menu.menu.add(0, 0, 0, ImageUploadQuality.jpg70.label()).setChecked(imageUploadQuality == ImageUploadQuality.jpg70)
            menu.menu.add(0, 1, 1, ImageUploadQuality.jpg80.label()).setChecked(imageUploadQuality == ImageUploadQuality.jpg80)
            menu.menu.add(0, 2, 2, ImageUploadQuality.jpg90.label()).setChecked(imageUploadQuality == ImageUploadQuality.jpg90)
            menu.menu.add(0, 3, 3, ImageUploadQuality.png.label()).setChecked(imageUploadQuality == ImageUploadQuality.png)
            // Makes group 0 exclusive, so the checked entry shows as a single radio selection.
            menu.menu.setGroupCheckable(0, true, true)
            menu.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == 0) {
                    imageUploadQuality = ImageUploadQuality.jpg70
                } else if (menuItem.itemId == 1) {
                    imageUploadQuality = ImageUploadQuality.jpg80
                } else if (menuItem.itemId == 2) {
                    imageUploadQuality = ImageUploadQuality.jpg90
                } else if (menuItem.itemId == 3) {
                    imageUploadQuality = ImageUploadQuality.png
                }
                binding.qualityDropdown.text = imageUploadQuality.label()
                Preferences.setSharedPreferenceString("imageUploadQuality", imageUploadQuality.name)
                // Rows already uploaded keep their quality, while every other row takes the new
                // one and recomputes its size text. For example, switching to png with one
                // uploaded row and two selected rows changes only the two selected rows.
                selectedImages.forEach { item ->
                    if (item.status != ImageUploadStatus.uploaded) {
                        item.quality = imageUploadQuality
                        item.updateSizeString()
                    }
                }
                updateView()
                // Returning true marks the click as handled.
                true
            }
            menu.show()
        }

        updateLicenseLabels()
        binding.licenseDropdown.setOnClickListener {
            val menu = PopupMenu(requireContext(), binding.licenseDropdown)
            // Each item id equals its license id. Group 0 holds id 1, group 3 is the disabled
            // Creative Commons header with id 0, group 1 holds ids 3 to 8 and group 2 holds id 2,
            // and dividers separate the groups.
            menu.menu.add(0, 1, 0, "All Rights Reserved").setChecked(licenseId == 1)
            menu.menu.add(3, 0, 1, "Creative Commons").setEnabled(false)
            menu.menu.add(1, 3, 2, "- Attribution").setChecked(licenseId == 3)
            menu.menu.add(1, 4, 3, "- Attribution, Share Alike").setChecked(licenseId == 4)
            menu.menu.add(1, 5, 4, "- Attribution, No Derivatives").setChecked(licenseId == 5)
            menu.menu.add(1, 6, 5, "- Attribution, Non-commercial").setChecked(licenseId == 6)
            menu.menu.add(1, 7, 6, "- Attrib., Non-com., Share Alike").setChecked(licenseId == 7)
            menu.menu.add(1, 8, 7, "- Attrib., Non-com., No Derivatives").setChecked(licenseId == 8)
            menu.menu.add(2, 2, 8, "No Rights Reserved").setChecked(licenseId == 2)
            menu.menu.setGroupCheckable(0, true, true)
            menu.menu.setGroupCheckable(1, true, true)
            menu.menu.setGroupCheckable(2, true, true)
            MenuCompat.setGroupDividerEnabled(menu.menu, true)
            menu.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId != 0) {
                    licenseId = menuItem.itemId
                    updateLicenseLabels()
                }
                true
            }
            menu.show()
        }
        // The default lives only in this field, and hiding the button lasts until
        // updateLicenseLabels sees licenseId differ from it again.
        binding.saveAsDefaultButton.setOnClickListener {
            defaultLicenseId = licenseId
            binding.saveAsDefaultButton.isVisible = false
        }

        // The terms link is shown only when uploading to the user's own object.
        if (postToObjectType == BggObjectType.user) {
            binding.termsOfServiceLink.isVisible = true
            binding.termsOfServiceLink.setOnClickListener {
                pushFragment(WebBrowserFragment.newInstance("https://www.tabletop.example/terms"))
            }
        } else {
            binding.termsOfServiceLink.isVisible = false
        }
    }

    /**
     * Shows the license icons by id range. For example, id 7 shows BY (7 is at least 3), NC (at
     * least 6) and SA (4 or 7) but not ND. Id 2 shows the details block with none of the four
     * icons, because 2 is below 3. The click listener is reassigned on each call, and licenseUrl
     * is read at click time.
     */
    private fun updateLicenseLabels() {
        binding.licenseDropdown.text = when (licenseId) {
            1 -> "© All rights reserved"
            2 -> "No rights reserved"
            else -> "Some rights reserved"
        }
        binding.saveAsDefaultButton.isVisible = licenseId != defaultLicenseId
        if (licenseId > 1) {
            binding.licenseDetails.isVisible = true
            binding.licenseCcBy.isVisible = licenseId >= 3
            binding.licenseCcNc.isVisible = licenseId >= 6
            binding.licenseCcSa.isVisible = licenseId == 4 || licenseId == 7
            binding.licenseCcNd.isVisible = licenseId == 5 || licenseId == 8
            binding.ccDetailsButton.text = licenseLongText()
            binding.ccDetailsButton.setOnClickListener {
                pushFragment(WebBrowserFragment.newInstance(licenseUrl()))
            }
        } else {
            binding.licenseDetails.isVisible = false
        }
    }

    /**
     * Within this fragment it is only called when licenseId is above 1, so the branch for id 1 and
     * the else branch are not reached from updateLicenseLabels.
     */
    private fun licenseLongText(): String {
        return when (licenseId) {
            1 -> "© All Rights Reserved"
            2 -> "No Rights Reserved"
            3 -> "Attribution"
            4 -> "Attribution, Share Alike"
            5 -> "Attribution, No Derivatives"
            6 -> "Attribution, Non-commercial"
            7 -> "Attribution, Non-commercial, Share Alike"
            8 -> "Attribution, Non-commercial, No Derivatives"
            else -> "Some rights reserved"
        }
    }

    /**
     * Ids 3 to 8 each map to the page of their Creative Commons variant. Every other id, including
     * 2, falls to the public-domain dedication page.
     */
    private fun licenseUrl(): String {
        return when (licenseId) {
            3 -> "http://creativecommons.org/licenses/by/3.0"
            4 -> "http://creativecommons.org/licenses/by-sa/3.0"
            5 -> "http://creativecommons.org/licenses/by-nd/3.0"
            6 -> "http://creativecommons.org/licenses/by-nc/3.0"
            7 -> "http://creativecommons.org/licenses/by-nc-sa/3.0"
            8 -> "http://creativecommons.org/licenses/by-nc-nd/3.0"
            else -> "http://creativecommons.org/publicdomain/zero/1.0/"
        }
    }

    /**
     * The empty-state label shows only when no images are selected.
     */
    private fun updateView() {
        binding.statusLabel.isVisible = selectedImages.isEmpty()

        val isPhotoPickerAvailable = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()
        // Three cases decide the button text. Single mode always asks to select one image, picker
        // mode switches from "select" to "add" once rows exist, and without the photo picker the
        // singular labels are used even in multi mode.
        if (singleImage) {
            binding.selectImagesButton.setText(R.string.button_select_image)
        } else if (isPhotoPickerAvailable) {
            binding.selectImagesButton.setText(if (selectedImages.isEmpty()) R.string.button_select_images else R.string.button_add_images)
        } else {
            binding.selectImagesButton.setText(if (selectedImages.isNotEmpty()) R.string.button_add_image else R.string.button_select_image)
        }
        // Rebinds every row, which is also needed after quality or status changes that do not
        // alter the list size.
        innerAdapter.notifyDataSetChanged()
    }

    /**
     * A null bitmap falls back to the placeholder drawable.
     */
    private fun update(imageView: ImageView, objectImage: Bitmap?) {
        if (objectImage != null) {
            imageView.setImageBitmap(objectImage)
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.image_placeholder))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Dividers are enabled before inflating, so they apply to the groups defined in the menu
        // resource.
        MenuCompat.setGroupDividerEnabled(menu, true)
        inflater.inflate(R.menu.upload_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The upload item is reported as handled here, and any other id goes to the superclass.
        if (item.itemId == R.id.upload) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, so the fragment does not keep views
        // alive after they are destroyed.
        _binding = null
    }

    /**
     * Shows one row per ImageUploadableItem using a single view type. isPersonal hides the admin
     * note and gallery controls and drops the "(required)" hint from the caption prompt.
     */
    class InnerAdapter(
        val fragment: ImageUploadFragment,
        val selectedImages: List<ImageUploadableItem>,
        val isPersonal: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var viewTypeItem = 0

        init {
            // Stable ids come from getItemId, which returns the position, so an id follows a slot
            // in the list rather than a particular image.
            setHasStableIds(true)
        }

        inner class ItemViewHolder(val binding: ListItemUploadableImageBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ImageUploadableItem) {
                binding.imageView.setImageBitmap(item.image)
                // An empty caption shows an italic prompt instead. An uploaded item reads "No
                // caption", while a pending non-personal item reads "Tap to add caption
                // (required)".
                binding.captionLabel.text = item.caption.ifEmpty {
                    Html.fromHtml(
                        "<i>${if (item.status == ImageUploadStatus.uploaded)
                            "No caption"
                        else
                            "Tap to add caption${if (isPersonal) "" else " (required)"}"}</i>"
                    )
                }
                if (isPersonal) {
                    binding.adminNoteLabel.isVisible = false
                } else {
                    binding.adminNoteLabel.isVisible = true
                    binding.adminNoteLabel.text = item.adminNote.ifEmpty {
                        Html.fromHtml(
                            "<i>${if (item.status == ImageUploadStatus.uploaded) "No admin note" else "Tap to add admin note"}</i>"
                        )
                    }
                }
                // Invalid and error states render in red. An error falls back to a generic message
                // when errorMessage is null.
                if (item.status == ImageUploadStatus.selected) {
                    binding.statusLabel.text = item.sizeString
                } else if (item.status == ImageUploadStatus.invalid) {
                    binding.statusLabel.text = Html.fromHtml("<font color=red>${item.sizeString}</font>")
                } else if (item.status == ImageUploadStatus.error) {
                    binding.statusLabel.text = Html.fromHtml("<font color=red>${item.errorMessage ?: "An error occurred."}</font>")
                } else if (item.status == ImageUploadStatus.uploading) {
                    binding.statusLabel.text = "Uploading…"
                } else if (item.status == ImageUploadStatus.uploaded) {
                    binding.statusLabel.text = "Uploaded."
                }
                // All three indicators are reset on every bind, because recycled holders may still
                // show a previous item's state. After the reset, at most one of them is turned on.
                binding.galleryDropdownLayout.isVisible = false
                binding.uploadedCheckmark.isVisible = false
                binding.progressBar.isVisible = false
                if (item.status == ImageUploadStatus.uploading) {
                    binding.progressBar.isVisible = true
                } else if (item.status == ImageUploadStatus.uploaded) {
                    binding.uploadedCheckmark.isVisible = true
                } else {
                    // The gallery picker appears only for non-personal rows that are neither
                    // uploading nor uploaded. GalleryModelGallery.all is treated as unset, which
                    // shows the "Gallery" placeholder and the required label.
                    if (!isPersonal) {
                        binding.galleryDropdownLayout.isVisible = true
                        binding.galleryRequiredLabel.isVisible = item.gallery == GalleryModelGallery.all
                        binding.galleryDropdown.text =
                            if (item.gallery == GalleryModelGallery.all) "Gallery" else
                                item.gallery.label()
                        binding.galleryDropdown.setOnClickListener {
                            val menu = PopupMenu(fragment.requireContext(), binding.galleryDropdown)
                            menu.menu.add(0, 0, 0, GalleryModelGallery.game.label()).setChecked(item.gallery == GalleryModelGallery.game)
                            menu.menu.add(0, 1, 1, GalleryModelGallery.people.label()).setChecked(item.gallery == GalleryModelGallery.people)
                            menu.menu.add(0, 2, 2, GalleryModelGallery.creative.label()).setChecked(item.gallery == GalleryModelGallery.creative)
                            menu.menu.setGroupCheckable(0, true, true)
                            // Menu ids 0 to 2 map to game, people and creative. The item and this
                            // holder's views are updated directly, without notifying the adapter.
                            menu.setOnMenuItemClickListener { menuItem ->
                                if (menuItem.itemId == 0) {
                                    item.gallery = GalleryModelGallery.game
                                } else if (menuItem.itemId == 1) {
                                    item.gallery = GalleryModelGallery.people
                                } else if (menuItem.itemId == 2) {
                                    item.gallery = GalleryModelGallery.creative
                                }
                                binding.galleryDropdown.text = item.gallery.label()
                                binding.galleryRequiredLabel.isVisible = item.gallery == GalleryModelGallery.all
                                true
                            }
                            menu.show()
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemUploadableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only ItemViewHolder is ever created, so other holder types are never bound.
            when (holder) {
                is ItemViewHolder -> holder.bind(selectedImages[position])
            }
        }

        override fun getItemCount() = selectedImages.size

        override fun getItemViewType(position: Int): Int {
            return viewTypeItem
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * The bundle keys are the ones read in onCreate, and a null bundle leaves every default in
     * place.
     */
    companion object {
        // Instantiate a new instance of this fragment
        fun newInstance(bundle: Bundle? = null) = ImageUploadFragment().apply { arguments = bundle }
    }
}
