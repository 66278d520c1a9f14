/*
 * Shows the versions held by a VersionsModel as a RecyclerView list, one row per board game
 * version, with a coloured title, a size block, a subscription button and a thumbnail. The adapter
 * copies the model's items LiveData when it is built and again on each update() call, so callers
 * must call update() after the model's list changes. Binding a row reports its position to the
 * model, loads the thumbnail if needed, and wires taps for switching units, choosing a version,
 * zooming the image and opening a web page. One metric/imperial flag serves all rows, and a tap on
 * any size row rebinds the whole list.
 */
package com.bellefen.app.ui.detail.adapters

import android.graphics.Bitmap
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BoardGameVersion
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.ListItemVersionBinding
import com.bellefen.app.model.GeekImageModel
import com.bellefen.app.model.VersionsModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.SubscriptionObjectType
import com.bellefen.app.util.observeUntilLoaded
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.listeners.OnDismissListener
import java.util.Locale

class VersionsAdapter(
    val fragment: NavFragment,
    private var versionsModel: VersionsModel,
    val selectVersion: Boolean,
    val versionSelected: ((BoardGameVersion) -> Unit)? = null,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter has a single row type, so getItemViewType always returns this value.
     */
    private val viewTypeVersion = 0
    private var itemList: List<BoardGameVersion>
    /**
     * Resolved once through fragment.requireContext(), so the adapter must be built while the
     * fragment is attached.
     */
    private val secondaryLabelColor: Int
    /**
     * Shared by every row and flipped by taps on the size, dimension title or weight rows.
     */
    private var displayMetric: Boolean

    init {
        secondaryLabelColor = ContextCompat.getColor(fragment.requireContext(), R.color.secondaryLabel)
        // Metric by default, unless the locale measures in US units
        displayMetric = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocaleData.getMeasurementSystem(ULocale.getDefault()) != LocaleData.MeasurementSystem.US
        } else {
            // Before API 28 the default locale's three-letter country code is compared without
            // case against the US code and one other listed code, and any match selects non-metric
            // display.
            !(Locale.getDefault().isO3Country.equals(Locale.US.isO3Country, true) ||
                    Locale.getDefault().isO3Country.equals("mmr", true))
        }

        // Stable IDs rely on getItemId giving each version a distinct id within the list.
        setHasStableIds(true)
        // A model with no value yet gives an empty list rather than a crash.
        itemList = versionsModel.items.value ?: emptyList()
    }

    fun update() {
        itemList = versionsModel.items.value ?: emptyList()
        // There is no diffing, so every row is rebound after each refresh.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VersionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Called on every bind, including the full rebinds caused by unit toggles, before the
        // position is used to index itemList.
        versionsModel.viewingItemAtIndex(position)
        if (holder is VersionViewHolder)
            holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int) = itemList[position].id

    override fun getItemViewType(position: Int) = viewTypeVersion

    inner class VersionViewHolder(private val binding: ListItemVersionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(version: BoardGameVersion) {
            binding.version = version
            // Example: linkedName "Catan", versionName "English" and year 1995 give text "Catan -
            // English" (15 chars). The spans then cover from index 16 to the end, so only "(1995)"
            // is grey and drawn at 75% size.
            val text = "${version.linkedName} - ${version.versionName}"
            val string = SpannableString("$text (${version.yearPublished})").apply {
                setSpan(ForegroundColorSpan(secondaryLabelColor), text.length + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.75f), text.length + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.title = string
            binding.selectVersion = selectVersion
            // The row is marked focused only when the model has a focus id and it equals this
            // version's objectId.
            binding.focused = versionsModel.focusVersionId != null && versionsModel.focusVersionId == version.objectId
            binding.executePendingBindings()
            binding.displayMetric = displayMetric

            SubscriptionHelper.setupSmallSubscriptionButton(
                fragment,
                binding.subscribeButton,
                SubscriptionObjectType.version,
                version.objectId,
                version.subscriptionState
            )

            val image = version.versionImage.value
            // Shows any bitmap that is already cached, or the placeholder, before loading starts.
            update(image?.image)
            // The check "!= true" also covers a null LiveData value, so a load starts when nothing
            // has been fetched yet.
            if (version.versionImage.value?.dataLoaded != true)
                version.loadImage(fragment.lifecycleScope)
            // The holder may have been rebound to another version by the time the image arrives
            version.versionImage.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                if (binding.version?.objectId?.toLong() == loadedImage.linkedId)
                    update(loadedImage.image)
            }

            (binding.sizeRow.setOnClickListener {
                // Toggling rebinds all rows, which keeps every row in the same unit system.
                displayMetric = !displayMetric
                notifyDataSetChanged()
            })
            binding.dimensionTitleRow.setOnClickListener {
                displayMetric = !displayMetric
                notifyDataSetChanged()
            }
            binding.weightRow.setOnClickListener {
                displayMetric = !displayMetric
                notifyDataSetChanged()
            }

            binding.selectButton.setOnClickListener {
                versionSelected?.invoke(version)
                // After the optional callback runs, the back stack is popped so that choosing a
                // version closes this screen.
                fragment.parentFragmentManager.popBackStack()
            }

            // Image zoom is wired only in browse mode and only for versions that have a
            // representative image id.
            if (!selectVersion) {
                version.repImageId?.let { imageId ->
                    binding.versionImageView.setOnClickListener {
                        val largeImage = version.largeImage.value
                        // A large image that has already been loaded is reused without a new
                        // request.
                        if (largeImage != null) {
                            displayImageViewer(version.largeImage)
                        } else {
                            val geekImage = GeekImageModel(imageId).geekImage
                            geekImage.observe(fragment.viewLifecycleOwner) { image ->
                                if (version.largeImage.value != null) return@observe
                                // If the image has no size sources, nothing is loaded and no
                                // viewer opens.
                                if (image.sizeSources.isNotEmpty()) {
                                    // Prefer the largest named size, else whatever is available
                                    val source = image.sizeSources["imagepagezoom"]
                                        ?: image.sizeSources["large"]
                                        ?: image.sizeSources["expanded"]
                                        ?: image.sizeSources["imagepage"]
                                        ?: image.sizeSources.values.first()
                                    // The viewer opens right away. Its loader shows the
                                    // placeholder and watches version.largeImage until the bitmap
                                    // arrives.
                                    version.loadLargeImage(source.bestSource(), fragment.lifecycleScope)
                                    displayImageViewer(version.largeImage)
                                }
                            }
                        }
                    }
                }
            }

            binding.gameItemView.setOnClickListener {
                // The page address is built from the version's objectId.
                val webFragment = WebBrowserFragment.newInstance("https://bellefen.com/boardgameversion/${version.objectId}")
                fragment.pushFragment(webFragment)
            }
        }

        /**
         * A null bitmap falls back to the placeholder drawable, so a recycled row never keeps
         * another version's image.
         */
        private fun update(gameImage: Bitmap?) {
            gameImage?.let {
                binding.versionImageView.setImageBitmap(it)
            } ?: run {
                binding.versionImageView.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
            }
        }

        /**
         * The viewer's single item is the LiveData itself, so the loader can watch it when no
         * bitmap is ready yet.
         */
        private fun displayImageViewer(liveLoadedImage: LiveData<LoadedImage?>) {
            var imageObserver: Observer<LoadedImage?>? = null
            StfalconImageViewer.Builder<LiveData<LoadedImage?>>(
                fragment.requireContext(),
                listOf(liveLoadedImage)
            ) { view, data ->
                data.value?.image?.let {
                    view.setImageBitmap(it)
                } ?: run {
                    view.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.image_placeholder))
                    // Any earlier observer from this viewer is removed first, so at most one is
                    // attached at a time.
                    imageObserver?.let { data.removeObserver(it) }
                    val observer = Observer<LoadedImage?> { loadedImage ->
                        view.setImageBitmap(loadedImage?.image)
                    }
                    imageObserver = observer
                    // This observes with the adapter's lifecycleOwner rather than the fragment's
                    // view owner. Removal happens on dismiss or when that owner is destroyed.
                    data.observe(lifecycleOwner, observer)
                }
            }
                .withDismissListener(object : OnDismissListener {
                    override fun onDismiss() {
                        // Dismissing the viewer detaches the observer so it no longer updates the
                        // discarded view.
                        imageObserver?.let { liveLoadedImage.removeObserver(it) }
                        imageObserver = null
                    }
                })
                .withTransitionFrom(binding.versionImageView)
                .withHiddenStatusBar(false)
                .withStartPosition(0)
                .withBackgroundColorResource(R.color.imageViewerBackground)
                .show()
        }
    }
}
