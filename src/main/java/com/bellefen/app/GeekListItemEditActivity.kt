/*
 * Hosts a NavRootFragment for editing a geek list item, and asks before closing when there are
 * unsaved changes. onCreate copies a fixed set of keys from the launch extras into fresh fragment
 * arguments. It then re-finds the fragment by its tag after a restore. Back and the toolbar's home
 * button pop the fragment's child stack first. At its root they go through askToDiscard, which
 * checks the fragment's isDirty flag.
 */
package com.bellefen.app

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityPlayLoggingBinding
import com.bellefen.app.util.Utility

class GeekListItemEditActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayLoggingBinding
    private lateinit var geekListItemEditFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayLoggingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.makeNavTitleTappable(this) { geekListItemEditFragment.scrollTopTop() }

        if (savedInstanceState == null) {
            // A new bundle is built rather than reusing the extras, so only the keys copied below
            // reach the fragment. With no extras, it holds just the tag.
            val bundle = Bundle()
            bundle.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "GEEK_LIST_ITEM_EDIT")
            intent.extras?.let {
                // Bundle.getInt returns 0 for a missing key, so an absent id reaches the fragment
                // as 0. Missing booleans likewise become false.
                val geekListId = it.getInt(ARG_GEEK_LIST_ID)
                val geekListItemId = it.getInt(ARG_GEEK_LIST_ITEM_ID)
                bundle.putInt(ARG_GEEK_LIST_ID, geekListId)
                bundle.putInt(ARG_GEEK_LIST_ITEM_ID, geekListItemId)
                bundle.putBoolean(IS_SUBBED, it.getBoolean(IS_SUBBED))
                // The literal key has the same value as ComposePostActivity.ARG_INPUT_TEXT.
                bundle.putString("inputText", it.getString("inputText"))
                bundle.putBoolean(ARG_ENABLE_DICE_ROLLS, it.getBoolean(ARG_ENABLE_DICE_ROLLS))
            }

            geekListItemEditFragment = NavRootFragment.newInstance(InitialFragmentKey.GEEK_LIST_ITEM_EDIT, bundle)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, geekListItemEditFragment)
            }.commit()
        }

        // After a restore the re-created fragment is found here by its tag. On a fresh start the
        // field already holds the new instance.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavRootFragment && fragment.initialFragmentArg == "GEEK_LIST_ITEM_EDIT") {
                geekListItemEditFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        if (geekListItemEditFragment.childFragmentManager.backStackEntryCount == 0) {
            askToDiscard()
        } else {
            geekListItemEditFragment.handleBackPressed()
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
        // Leaving without edits needs no confirmation.
        if (!geekListItemEditFragment.isDirty) {
            finish()
            return
        }
        AlertDialog.Builder(this@GeekListItemEditActivity)
                .setTitle(getString(R.string.alert_title_your_changes))
                .setMessage(getString(R.string.alert_text_your_changes_have_not_been_saved))
                .setPositiveButton(getString(R.string.alert_button_continue_editing)) { _, _ ->
                    // User may continue editing.
                }
                .setNeutralButton(Utility.warningText(getString(R.string.alert_button_discard))) { _, _ ->
                    finish()
                }
                .create()
                .show()
    }

    companion object {
        const val ARG_GEEK_LIST_ID = "geekListId"
        const val ARG_GEEK_LIST_ITEM_ID = "geekListItemId"
        const val ARG_ENABLE_DICE_ROLLS = "enableDiceRolls"
        const val IS_SUBBED = "isSubbed"
        const val NEW_GEEK_LIST_ITEM_ID = "newGeekListItemId"
        const val NEW_GEEK_LIST_ITEM_PAGE_ID = "newGeekListItemPageId"
    }
}
