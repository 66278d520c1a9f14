/*
 * Hosts the post composer as a single NavRootFragment and gives other screens one way to open it.
 * Callers use one of the launchFor helpers, which fill a Bundle through the private launch method
 * and start this activity through the caller's ActivityResultLauncher. onCreate passes those
 * extras on as the fragment's arguments. On a restore, it finds the fragment again by its
 * initial-fragment tag. The back key and the toolbar's home button share one rule: they close the
 * activity only when the fragment's child back stack is empty.
 */
package com.bellefen.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.bellefen.app.custom.InitialFragmentKey
import com.bellefen.app.custom.NavRootFragment
import com.bellefen.app.databinding.ActivityComposePostBinding
import com.bellefen.app.util.Utility

class ComposePostActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, on a fresh start or from the restored fragment list, before any back
     * press or title tap uses it.
     */
    private lateinit var binding: ActivityComposePostBinding
    private lateinit var composePostFragment: NavRootFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityComposePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lambda reads composePostFragment only when the title is tapped, so onCreate can
        // assign the field after this line.
        Utility.makeNavTitleTappable(this) { composePostFragment.scrollTopTop() }

        // Only a fresh start adds the fragment, because after a restore the fragment manager has
        // already re-created it.
        if (savedInstanceState == null) {
            // The launch extras become the fragment's arguments, with the initial-fragment tag
            // added; with no extras the fragment gets only the tag.
            val bundle = intent.extras ?: Bundle()
            // This string must match the one checked in the loop below, or a restored fragment
            // would not be found.
            bundle.putString(NavRootFragment.ARG_INITIAL_FRAGMENT, "COMPOSE_POST")
            composePostFragment = NavRootFragment.newInstance(InitialFragmentKey.COMPOSE_POST, bundle)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, composePostFragment)
            }.commit()
        }

        // The fragment manager re-creates saved fragments during super.onCreate, so this loop
        // finds the restored instance. On a fresh start the commit above has not run yet, and the
        // field keeps the instance just created.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavRootFragment && fragment.initialFragmentArg == "COMPOSE_POST") {
                composePostFragment = fragment
            }
        }
    }

    override fun onBackPressed() {
        // With no child fragments on the stack, the composer is at its root screen, so back closes
        // the activity.
        if (composePostFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            composePostFragment.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button goes through the same back logic, and returning true marks
            // the event as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * These keys are shared by launch and the fragment that reads its arguments. Keys with the
     * ARG_ prefix, plus IS_SUBBED, are written by launch.
     */
    companion object {
        const val ARG_IS_NEW_THREAD = "isNewThread"
        const val ARG_OBJECT_TYPE = "objectType"
        const val ARG_OBJECT_ID = "objectId"
        const val ARG_FORUM_ID = "forumId"
        const val ARG_FORUM_TITLE = "forumTitle"
        const val ARG_IS_RULES_FORUM = "isRulesForum"
        const val ARG_IS_REVIEWS_FORUM = "isReviewsForum"
        const val ARG_IS_SESSIONS_FORUM = "isSessionsForum"
        const val ARG_FORUM_THREAD_ID = "forumThreadId"
        const val ARG_INPUT_TEXT = "inputText"
        const val ARG_REPLY_TO_ARTICLE_ID = "replyToArticleId"
        const val ARG_EDIT_ARTICLE_ID = "editArticleId"
        const val ARG_ENABLE_DICE_ROLLS = "enableDiceRolls"
        const val IS_SUBBED = "isSubbed"
        const val NEW_THREAD_ID = "newThreadId"
        const val NEW_ARTICLE_ID = "newArticleId"

        fun launchForNewThread(
                context: Context,
                launcher: ActivityResultLauncher<Intent>,
                objectType: String?,
                objectId: Int?,
                forumId: Int?,
                forumTitle: String?,
                isRulesForum: Boolean,
                isReviewsForum: Boolean,
                isSessionsForum: Boolean,
        ) {
            // Starts a new thread, so isNewThread is true and no thread, reply or edit id is sent.
            // The input text is stored as null.
            launch(
                    context,
                    launcher,
                    true,
                    objectType,
                    objectId,
                    forumId,
                    isRulesForum = isRulesForum,
                    isReviewsForum = isReviewsForum,
                    isSessionsForum = isSessionsForum,
                    forumTitle = forumTitle
            )
        }

        fun launchForArticle(
                context: Context,
                launcher: ActivityResultLauncher<Intent>,
                forumId: Int,
                forumThreadId: Int,
                replyToArticleId: Int? = null,
                editArticleId: Int? = null,
                composeString: String?,
                enableDiceRolls: Boolean,
                isSubbed: Boolean,
        ) {
            // Posts inside an existing thread: forumId and forumThreadId are always set, and
            // objectType and objectId are sent as null.
            launch(
                    context,
                    launcher,
                    false,
                    null,
                    null,
                    forumId = forumId,
                    forumThreadId = forumThreadId,
                    replyToArticleId = replyToArticleId,
                    editArticleId = editArticleId,
                    composeString = composeString,
                    enableDiceRolls = enableDiceRolls,
                    isSubbed = isSubbed,
            )
        }

        fun launchForComment(
                context: Context,
                launcher: ActivityResultLauncher<Intent>,
                objectType: String?,
                objectId: Int?,
                editArticleId: Int? = null,
                composeString: String?,
                isSubbed: Boolean,
        ) {
            // Comments on an object rather than in a forum thread, so no forum or thread id is
            // written and isNewThread is false.
            launch(
                    context,
                    launcher,
                    false,
                    objectType,
                    objectId,
                    editArticleId = editArticleId,
                    composeString = composeString,
                    isSubbed = isSubbed
            )
        }

        private fun launch(
                context: Context,
                launcher: ActivityResultLauncher<Intent>,
                isNewThread: Boolean = false,
                objectType: String?,
                objectId: Int?,
                forumId: Int? = null,
                forumTitle: String? = null,
                isRulesForum: Boolean = false,
                isReviewsForum: Boolean = false,
                isSessionsForum: Boolean = false,
                forumThreadId: Int? = null,
                replyToArticleId: Int? = null,
                editArticleId: Int? = null,
                composeString: String? = null,
                enableDiceRolls: Boolean = false,
                isSubbed: Boolean = false,
        ) {
            // Null Int arguments are left out of the bundle entirely, while the String and Boolean
            // ones are always written, except isSubbed. For example, launchForComment with
            // objectType "x", objectId 5 and the rest null or false writes isNewThread false,
            // objectType "x", objectId 5, the three forum flags false, inputText null and
            // enableDiceRolls false. It writes no forumId, forumThreadId, replyToArticleId,
            // editArticleId or isSubbed.
            val intent = Intent(context, ComposePostActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_NEW_THREAD, isNewThread)
            bundle.putString(ARG_OBJECT_TYPE, objectType)
            objectId?.let { bundle.putInt(ARG_OBJECT_ID, it) }
            forumId?.let { bundle.putInt(ARG_FORUM_ID, it) }
            forumTitle?.let { bundle.putString(ARG_FORUM_TITLE, it) }
            bundle.putBoolean(ARG_IS_RULES_FORUM, isRulesForum)
            bundle.putBoolean(ARG_IS_REVIEWS_FORUM, isReviewsForum)
            bundle.putBoolean(ARG_IS_SESSIONS_FORUM, isSessionsForum)
            forumThreadId?.let { bundle.putInt(ARG_FORUM_THREAD_ID, it) }
            bundle.putString(ARG_INPUT_TEXT, composeString)
            bundle.putBoolean(ARG_ENABLE_DICE_ROLLS, enableDiceRolls)
            replyToArticleId?.let { bundle.putInt(ARG_REPLY_TO_ARTICLE_ID, it) }
            editArticleId?.let { bundle.putInt(ARG_EDIT_ARTICLE_ID, it) }
            // isSubbed is written only when true, so a reader sees the key as absent, not false.
            if (isSubbed) bundle.putBoolean(IS_SUBBED, isSubbed)
            intent.putExtras(bundle)
            // The result comes back through the caller's launcher callback, not to this class.
            launcher.launch(intent)
        }
    }
}
