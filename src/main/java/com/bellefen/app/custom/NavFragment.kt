/*
 * Base fragment for screens in a tab's navigation stack. It keeps the activity title and up arrow
 * in step with what is visible, pushes or overlays child fragments into the tab container, and
 * holds at most one gallery image viewer at a time. Every push or overlay commits on the parent
 * fragment manager and also adds an empty back-stack entry on the root fragment's manager, so both
 * stacks grow together. The three gallery overloads all end in one private method, and the
 * image-id variant first loads the image data asynchronously.
 */
package com.bellefen.app.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.bellefen.app.AppUser
import com.bellefen.app.MainActivity
import com.bellefen.app.R
import com.bellefen.app.data.GeekImage
import com.bellefen.app.data.ThingRef
import com.bellefen.app.model.GalleryImageModel
import com.bellefen.app.model.GalleryModel
import com.bellefen.app.model.GalleryModelGallery
import com.bellefen.app.model.GeekImageModel
import com.bellefen.app.ui.detail.GalleryImageViewer
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.Preferences
import com.bellefen.app.util.Utility
import com.bellefen.app.util.stringToBggObjectType

abstract class NavFragment : Fragment() {
    var title: String? = null
        /**
         * The setter is renamed on the JVM so it does not clash with setTitle(String). The
         * activity title changes only when the parent fragment exists and is shown, and there is
         * either no viewer or a viewer that is not hidden. With no parent fragment, the comparison
         * is null, so nothing is updated.
         */
        @JvmName("assignTitle") set(value) {
            field = value
            if (parentFragment?.isHidden == false && galleryImageViewer?.isHidden() != true) {
                setActivityTitle()
            }
        }
    /**
     * Set by the fragment that overlays this one, and restored to the activity in onPause.
     */
    private var prevTitle: CharSequence? = null
    private var galleryImageViewer: GalleryImageViewer? = null
    private lateinit var composePostActivityLauncher: ActivityResultLauncher<Intent>

    var rootFragment: NavRootFragment? = null
    /**
     * Filled in by pushFragment from a one-shot preference flag.
     */
    var showSubInfoButtonForGroupRef: ThingRef? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is created once per fragment and shared with every viewer. Results go to
        // whichever viewer is current, and are dropped if there is none.
        composePostActivityLauncher = GalleryImageViewer.createComposeImageCommentActivityLauncher(this) { data ->
            galleryImageViewer?.processActivityResult(this, null, data)
        }
    }

    abstract fun scrollToTop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any back-stack entry means there is a screen to return to, so the home/up arrow is
        // shown.
        val hasBackStack = parentFragmentManager.backStackEntryCount > 0
        (activity as? MainActivity)?.apply {
            supportActionBar?.setDisplayShowHomeEnabled(hasBackStack)
            supportActionBar?.setDisplayHomeAsUpEnabled(hasBackStack)
        }
        // pushFragment hides the viewer instead of dismissing it, so returning to this screen
        // recreates the view and brings the viewer back.
        galleryImageViewer?.let {
            if (it.isHidden()) it.unhide()
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun updateTitle() {
        setActivityTitle()
    }

    fun hasActiveGalleryImageViewer(): Boolean = galleryImageViewer != null

    fun hideGalleryImageViewer() {
        galleryImageViewer?.hide()
    }

    open fun galleryImageViewerDismissed() {
        // Called when the active gallery image viewer is dismissed; subclasses may override
    }

    fun clearGalleryImageViewer() {
        galleryImageViewer?.dismiss()
        galleryImageViewer = null
    }

    private fun setActivityTitle() {
        // A null title falls back to the app name as plain text. Only a title exactly equal to the
        // app name switches to the custom title layout, so a null title keeps the plain title
        // display.
        activity?.title = title ?: getString(R.string.app_long_name)
        if (title == getString(R.string.app_long_name)) {
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowCustomEnabled(true)
            (activity as? AppCompatActivity)?.supportActionBar?.setCustomView(R.layout.bgg_title)
        } else {
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP)
            (activity as? AppCompatActivity)?.supportActionBar?.setCustomView(null)
        }
    }

    open fun setDirty(isDirty: Boolean = true) {
        rootFragment?.isDirty = isDirty
    }

    fun pushFragment(
        fragment: NavFragment,
        noTransition: Boolean = false,
        name: String? = null,
        isDeepLink: Boolean = false,
    ) {
        // This flag is consumed only when a last-viewed group exists. The group is then passed to
        // the new fragment and the flag is cleared before committing.
        val didSetupSubInfoButton = Preferences.getSharedPreferenceBool("setupSubInfoButton", false)
        if (didSetupSubInfoButton && AppUser.shared.lastViewedGroupRef != null) {
            Preferences.setSharedPreferenceBool("setupSubInfoButton", false)
            fragment.showSubInfoButtonForGroupRef = AppUser.shared.lastViewedGroupRef
        }

        // Children inherit this fragment's root, so nested pushes all report to the same root.
        if (fragment.rootFragment == null) {
            fragment.rootFragment = rootFragment
        }
        try {
            // replace removes this fragment's view; its state returns through the back stack. Deep
            // links get the fixed entry name "DEEPLINK", others get the given name or
            // "Subfragment".
            parentFragmentManager.beginTransaction()
                .replace(R.id.tabContainer, fragment)
                .setTransition(if (noTransition) FragmentTransaction.TRANSIT_NONE else FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(
                    if (isDeepLink) "DEEPLINK"
                    else name ?: "Subfragment"
                )
                .commit()
            // This empty transaction only adds a back-stack entry on the root's own manager, so
            // each push counts there too. Deep links are named by `name` here, not "DEEPLINK".
            rootFragment?.parentFragmentManager
                ?.beginTransaction()
                ?.addToBackStack(name ?: "Subfragment")
                ?.commit()
            if (hasActiveGalleryImageViewer()) {
                // The 300 ms delay hides the viewer after the transition has started.
                view?.postDelayed({ hideGalleryImageViewer() }, 300L)
            }
        } catch (_: IllegalStateException) {
            if (didSetupSubInfoButton) {
                Preferences.setSharedPreferenceBool("setupSubInfoButton", true)
            }
        }
    }

    fun overlayFragment(fragment: NavFragment) {
        if (fragment.rootFragment == null) {
            fragment.rootFragment = rootFragment
        }
        // add keeps this fragment underneath. The overlay records the current activity title so
        // its onPause can restore it.
        fragment.prevTitle = activity?.title
        parentFragmentManager.beginTransaction()
            .add(R.id.tabContainer, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack("Overlay")
            .commit()
        rootFragment?.parentFragmentManager
            ?.beginTransaction()
            ?.addToBackStack("Overlay")
            ?.commit()
    }

    fun showImageGalleryViewer(
        imageGallery: GalleryModel,
        position: Int,
        sourceView: ImageView? = null,
        progressView: ProgressBar? = null,
        showThingLink: Boolean = true,
        onAppear: ((GalleryImageViewer) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        doShowGalleryImageViewer(requireActivity(), imageGallery, position, null, sourceView, progressView, showThingLink, onAppear, onDismiss)
    }

    fun showImageGalleryViewer(
        galleryImageModel: GalleryImageModel,
        imageGallery: GalleryModel,
        sourceView: ImageView? = null,
        progressView: ProgressBar? = null,
        showThingLink: Boolean = true,
        onAppear: ((GalleryImageViewer) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        // The position comes from where the model sits in the gallery, and the model itself is
        // passed on for focus.
        val galleryIndex = imageGallery.indexOf(galleryImageModel)
        doShowGalleryImageViewer(requireActivity(), imageGallery, galleryIndex, galleryImageModel, sourceView, progressView, showThingLink, onAppear, onDismiss)
    }

    fun showImageGalleryViewer(
        imageId: Int,
        focusArticleId: Int? = null,
        sourceView: ImageView? = null,
        progressView: ProgressBar? = null,
        showThingLink: Boolean = true,
        onAppear: ((GalleryImageViewer) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        // observeForever is not tied to a lifecycle. The observer removes itself on its first
        // value so it runs once, and `activity?.let` skips showing the viewer if the fragment has
        // been detached by then.
        val viewModel = GeekImageModel(imageId)
        val geekImageObserver = object: Observer<GeekImage> {
            override fun onChanged(value: GeekImage) {
                viewModel.geekImage.removeObserver(this)
                // An image with a known source opens in a gallery of all of that object's images,
                // focused on this image. Without a source, its web page is pushed instead.
                if (value.sourceId != null && value.sourceType != null) {
                    val imagePub = GalleryImageModel(value)
                    imagePub.forumThreadModel.focusArticleId = focusArticleId
                    val objectId = value.sourceId!!
                    val objectType = value.sourceType!!
                    val imageGallery = GalleryModel(objectId, objectType.stringToBggObjectType(), GalleryModelGallery.all, focusImageId = imageId, focusGalleryImage = imagePub)
                    val index = imageGallery.indexOf(imagePub, 0)
                    activity?.let {
                        doShowGalleryImageViewer(it, imageGallery, index, imagePub, sourceView, progressView, showThingLink, onAppear, onDismiss)
                    }
                } else {
                    pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/image/${imageId}"))
                }
            }
        }
        viewModel.geekImage.observeForever(geekImageObserver)
        viewModel.loadData()
    }

    private fun doShowGalleryImageViewer(
        context: Activity,
        imageGallery: GalleryModel,
        index: Int,
        galleryImageModel: GalleryImageModel?,
        sourceView: ImageView?,
        progressView: ProgressBar?,
        showThingLink: Boolean,
        onAppear: ((GalleryImageViewer) -> Unit)?,
        onDismiss: (() -> Unit)?,
    ) {
        // viewLifecycleOwner throws when there is no view, so nothing is shown before
        // onViewCreated or after onDestroyView.
        if (view == null) return
        val previous = galleryImageViewer
        // The field is cleared before the new viewer exists. A dismiss callback from the previous
        // viewer then no longer matches the field, and cannot clear the new one or fire
        // galleryImageViewerDismissed.
        galleryImageViewer = null
        galleryImageViewer = GalleryImageViewer.showGalleryImageViewer(
            context,
            this,
            viewLifecycleOwner,
            imageGallery,
            sourceView,
            index,
            galleryImageModel,
            progressView,
            showThingLink,
            composePostActivityLauncher,
            onAppeared = {
                onAppear?.invoke(it)
                // dismiss the previous viewer only after a short delay
                view?.postDelayed({ previous?.dismiss() }, 600L)
            },
            onDismiss = { viewer ->
                if (galleryImageViewer == viewer) {
                    // Only the current viewer clears the field and notifies the subclass and
                    // caller. Stale viewers are ignored.
                    galleryImageViewer = null
                    galleryImageViewerDismissed()
                    onDismiss?.invoke()
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        Utility.setupNextButton(this, menu)
    }

    override fun onResume() {
        // The up arrow is refreshed only when the parent fragment is visible; with no parent
        // fragment this is skipped.
        if (parentFragment?.isHidden == false) {
            val hasBackStack = parentFragmentManager.backStackEntryCount > 0
            (activity as? MainActivity)?.apply {
                supportActionBar?.setDisplayShowHomeEnabled(hasBackStack)
                supportActionBar?.setDisplayHomeAsUpEnabled(hasBackStack)
            }
        }
        super.onResume()
    }

    override fun onPause() {
        // Only an overlaid fragment has prevTitle, so pausing it restores the title of the screen
        // beneath. Pushed fragments leave the title alone.
        prevTitle?.let {
            activity?.title = it
        }
        super.onPause()
    }
}
