/*
 * Hosts the play-logging screen in a single NavRootFragment root. On first creation it copies
 * selected intent extras into the root's arguments, and after recreation it finds that root again
 * among the fragment manager's fragments. Back presses and the toolbar home button pop the root's
 * child back stack first. When that stack is empty, the activity asks before leaving only if the
 * root reports unsaved changes.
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

class PlayLoggingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlayLoggingBinding
    private lateinit var playLoggingFragment: NavRootFragment

    /**
     * playLoggingFragment must be set by the end of onCreate, because the title-tap, back and
     * discard handlers all read this lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayLoggingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Utility.makeNavTitleTappable(this) {
            playLoggingFragment.scrollTopTop()
        }

        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "PLAY_LOGGING")
            intent.extras?.let {
                val playId = it.getInt(ARG_PLAY_ID)
                // getInt returns 0 for a missing extra, so 0 means no play and the key is left out
                // rather than passed as 0.
                if (playId != 0) args.putInt(ARG_PLAY_ID, playId)

                // Copied even when absent, so the fragment then receives 0.
                args.putInt(ARG_BGG_ID, it.getInt(ARG_BGG_ID))

                val playDateLong = it.getLong(ARG_PLAY_DATE_LONG)
                if (playDateLong != 0L) args.putLong(ARG_PLAY_DATE_LONG, playDateLong)
            }

            playLoggingFragment = NavRootFragment.newInstance(InitialFragmentKey.PLAY_LOGGING, args)

            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, playLoggingFragment)
                commit()
            }
        }

        // Pick up the existing root fragment after the activity is recreated
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavRootFragment) {
                // Must match the "PLAY_LOGGING" string put into ARG_INITIAL_FRAGMENT above, or the
                // field stays unset after recreation.
                if (fragment.initialFragmentArg == "PLAY_LOGGING") {
                    playLoggingFragment = fragment
                }
            }
        }
    }

    override fun onBackPressed() {
        if (playLoggingFragment.childFragmentManager.backStackEntryCount == 0) {
            askToDiscard()
        } else {
            playLoggingFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Sends the Up arrow through the same discard check as the back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun askToDiscard() {
        if (!playLoggingFragment.isDirty) {
            finish()
            return
        }
        // Continue editing only dismisses the dialog; only Discard finishes the activity.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alert_title_your_changes))
            .setMessage(getString(R.string.alert_text_your_changes_have_not_been_saved))
            .setPositiveButton(getString(R.string.alert_button_continue_editing)) { _, _ -> }
            .setNeutralButton(Utility.warningText(getString(R.string.alert_button_discard))) { _, _ -> finish() }
            .create()
            .show()
    }

    companion object {
        const val ARG_PLAY_ID = "playId"
        const val ARG_BGG_ID = "bggId"
        const val ARG_PLAY_DATE_LONG = "playDateLong"

        const val RESULT_PLAY_MODEL_OBJECT = "playModelObject"
        const val RESULT_PLAY_DELETED = "playDeleted"
        const val RESULT_PLAY_COUNT = "playCount"
        const val RESULT_SHARE_TEXT = "shareText"
    }
}
