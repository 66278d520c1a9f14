/*
 * Hosts the collection edit screen as a NavRootFragment started at the COLLECTION_EDIT key,
 * passing the item ids and name from the launching intent. Back presses and the home button go to
 * the root fragment until its child stack is empty. Then askToDiscard either finishes at once or,
 * when the fragment reports isDirty, asks first. The root fragment is created only on a first
 * launch and found again by its initial argument after recreation.
 */
package com.bellefen.app

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityCollectionEditBinding
import com.bellefen.app.util.Utility

class CollectionEditActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCollectionEditBinding

    private lateinit var collectionEditFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCollectionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) {
            collectionEditFragment.scrollTopTop()
        }

        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "COLLECTION_EDIT")
            intent.extras?.let {
                // getInt returns 0 when the key is absent, so 0 counts as no existing item and the
                // key is left out of the fragment args; bggId, by contrast, is copied even when it
                // is 0.
                val collectionItemId = it.getInt(ARG_COLLECTION_ITEM_ID)
                if (collectionItemId != 0) {
                    args.putInt(ARG_COLLECTION_ITEM_ID, collectionItemId)
                }
                args.putInt(ARG_BGG_ID, it.getInt(ARG_BGG_ID))
                // A missing name becomes an empty string rather than null.
                args.putString(ARG_NAME, it.getString(ARG_NAME, ""))
            }

            collectionEditFragment = NavRootFragment.newInstance(InitialFragmentKey.COLLECTION_EDIT, args)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, collectionEditFragment)
                .commit()
        }

        // Re-attach to the existing root fragment after recreation
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is NavRootFragment && fragment.initialFragmentArg == "COLLECTION_EDIT") {
                collectionEditFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        // At the root screen, back runs the discard check instead of closing directly.
        if (collectionEditFragment.childFragmentManager.backStackEntryCount == 0) {
            askToDiscard()
        } else {
            collectionEditFragment.handleBackPressed()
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

    /**
     * The positive button has an empty listener, so it only dismisses the dialog and editing
     * continues; only the neutral Discard button, styled through Utility.warningText, finishes the
     * activity.
     */
    private fun askToDiscard() {
        if (!collectionEditFragment.isDirty) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alert_title_your_changes))
            .setMessage(getString(R.string.alert_text_your_changes_have_not_been_saved))
            .setPositiveButton(getString(R.string.alert_button_continue_editing)) { _, _ -> }
            .setNeutralButton(Utility.warningText(getString(R.string.alert_button_discard))) { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    companion object {
        const val ARG_COLLECTION_ITEM_ID = "collectionItemId"
        const val ARG_BGG_ID = "bggId"
        const val ARG_NAME = "name"
    }
}
