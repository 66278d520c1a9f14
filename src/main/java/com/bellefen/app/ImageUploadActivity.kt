/*
 * Hosts the image upload flow in one NavRootFragment placed in R.id.container. On a fresh launch
 * it fills the fragment's arguments with the upload target taken from the launching intent's
 * extras. On recreation the fragment manager restores the fragment, and onCreate finds it again by
 * its initial-fragment argument, so the lateinit field is set before back handling or the title
 * tap reads it. Back and the toolbar home button take the same path: pop inside the fragment's
 * child stack, or at its root ask before discarding unfinished uploads.
 */
package com.bellefen.app

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityImageUploadBinding
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.Utility

class ImageUploadActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageUploadBinding
    /**
     * Assigned either when created or when found among the restored fragments; every later method
     * reads it, so onCreate must assign it first.
     */
    private lateinit var imageUploadFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lambda reads the field only when the title is tapped, after onCreate has assigned
        // it.
        Utility.makeNavTitleTappable(this) { imageUploadFragment.scrollTopTop() }

        // Only a fresh launch builds and adds the fragment; after recreation the restored instance
        // is reused, and adding again would place a second copy in the container.
        if (savedInstanceState == null) {
            val bundle = bundleOf(NavRootFragment.ARG_INITIAL_FRAGMENT to InitialFragmentKey.IMAGE_UPLOAD.name)

            intent.extras?.let { extras ->
                var objectId = extras.getInt(ARG_POST_TO_OBJECT_ID)
                // No target object given: post to the current user
                if (objectId == 0) objectId = AppUser.shared.userId ?: 0
                // When the type extra is missing, the constant named user is used, which matches
                // the current-user id fallback above.
                val objectType = BggObjectType.valueOf(extras.getString(ARG_POST_TO_OBJECT_TYPE) ?: "user")
                bundle.run {
                    putInt(ARG_POST_TO_OBJECT_ID, objectId)
                    putString(ARG_POST_TO_OBJECT_TYPE, objectType.name)
                    // The name and the two type strings are copied through unchanged and may be
                    // null.
                    putString(ARG_POST_TO_OBJECT_NAME, extras.getString(ARG_POST_TO_OBJECT_NAME))
                    putString(ARG_POST_TO_OBJECT_PROPERTY_TYPE, extras.getString(ARG_POST_TO_OBJECT_PROPERTY_TYPE))
                    putString(ARG_POST_TO_OBJECT_ENTITY_SUB_TYPE, extras.getString(ARG_POST_TO_OBJECT_ENTITY_SUB_TYPE))
                    // getBoolean gives false when the extra is absent.
                    putBoolean(ARG_SINGLE_IMAGE, extras.getBoolean(ARG_SINGLE_IMAGE))
                }
            }

            imageUploadFragment = NavRootFragment.newInstance(InitialFragmentKey.IMAGE_UPLOAD, bundle)
            supportFragmentManager.commit {
                add(R.id.container, imageUploadFragment)
            }
        }

        // After recreation this is the only place the field is assigned.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == InitialFragmentKey.IMAGE_UPLOAD.name) {
                imageUploadFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        // An empty child back stack means the upload screen itself is showing, so the next back
        // step leaves the activity.
        if (imageUploadFragment.childFragmentManager.backStackEntryCount == 0) {
            askToDiscard()
        } else {
            imageUploadFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun askToDiscard() {
        // With nothing pending, the activity closes without a prompt.
        if (!imageUploadFragment.isDirty) {
            finish()
            return
        }
        // "Stay on Screen" only dismisses the dialog; only the neutral discard button finishes the
        // activity.
        AlertDialog.Builder(this)
            .setTitle("Your Upload")
            .setMessage("Your uploads have not been completed.")
            .setPositiveButton("Stay on Screen") { _, _ -> }
            .setNeutralButton(Utility.warningText(getString(R.string.alert_button_discard))) { _, _ -> finish() }
            .create().show()
    }

    companion object {
        /**
         * These keys name both the intent extras callers send and the fragment arguments built in
         * onCreate.
         */
        const val ARG_POST_TO_OBJECT_ID = "postToObjectId"
        const val ARG_POST_TO_OBJECT_TYPE = "postToObjectType"
        const val ARG_POST_TO_OBJECT_NAME = "postToObjectName"
        const val ARG_POST_TO_OBJECT_PROPERTY_TYPE = "postToObjectPropertyType"
        const val ARG_POST_TO_OBJECT_ENTITY_SUB_TYPE = "postToObjectEntitySubType"
        const val ARG_SINGLE_IMAGE = "singleImage"
    }
}
