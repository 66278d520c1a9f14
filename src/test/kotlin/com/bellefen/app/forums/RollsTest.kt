/*
 * Tests read a thread's dice rolls from its more menu and add a roll to a post through the roll
 * dialog, checking the validation and posting requests. The last two tests build fresh rolls
 * adapters over the screen's ForumThreadModel. They swap the users' geekUser LiveData for empty
 * ones, so rowUsersAfterRecycling can feed user 601's data through late and expect each row's
 * bound user to stay null.
 */
package com.bellefen.app.forums

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.Roll
import com.bellefen.app.model.ForumThreadModel
import com.bellefen.app.ui.forums.RollsAllListAdapter
import com.bellefen.app.ui.forums.RollsListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Dice rolls of a thread and a post. */
class RollsTest : ForumsAppTest() {
    override val data = "forums-home"

    @Test
    fun threadRollsAreListed() {
        openThread()
        tapId(R.id.moreButton)
        popupTap("Dice Rolls")
        // The rolls screen asks for page 1 of thread 900's rolls and must show the fixture's one
        // roll rather than the empty notice.
        assertEquals(1, requests("GET", "/api/threads/900/parentrolls?page=1").size)
        assertTrue(shown().contains("1 roll"))
        assertFalse(shown().contains("This Thread has no dice rolls."))
    }

    @Test
    fun rollIsValidatedThenAddedToThePost() {
        openThread(signedIn = true)
        // Index 0 is the add-roll button of the first post, article 5001, which the roll is later
        // posted to.
        tapId(R.id.addRollButton, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.d6).performClick()
        settle()
        val checks = requests("POST", "/api/geekrolls/validate")
        // Every validation request must name d6, so no request may carry an empty or earlier roll.
        assertTrue(checks.isNotEmpty() && checks.all { org.json.JSONObject(it.body()).getString("roll") == "d6" })
        dialog.findViewById<android.widget.EditText>(R.id.commentField).setText("for initiative")
        dialog.findViewById<android.view.View>(R.id.addRollButton).performClick()
        settle()
        val sent = body("POST", "/api/articles/5001/geekrolls")
        assertEquals("d6", sent.getString("roll"))
        assertEquals("for initiative", sent.getString("comment"))
    }

    /**
     * Set by openRolls and handed to rowUsersAfterRecycling; it is lateinit, so it must not be
     * read before openRolls runs.
     */
    private lateinit var late: MutableLiveData<GeekUser>

    /**
     * Opens the thread's rolls, with users 601 and 602 not loaded yet and 601's data to come through [late]; gives
     * that screen, its thread model and a roll by each of the two.
     */
    private fun openRolls(): Triple<NavFragment, ForumThreadModel, List<Roll>> {
        openThread()
        tapId(R.id.moreButton)
        popupTap("Dice Rolls")
        // Several shown views share this id, so the recycler is told apart by its adapter type.
        val list = shownViews(R.id.recyclerView).map { it as RecyclerView }.first { it.adapter is RollsAllListAdapter }
        val model = (list.adapter as RollsAllListAdapter).forumThreadModel
        late = MutableLiveData()
        // Replacing each user's geekUser with an empty LiveData leaves both unloaded, whatever the
        // model fetched; only late can later give 601 a value.
        model.userModelForId(601).geekUser = late
        model.userModelForId(602).geekUser = MutableLiveData()
        // findFragment returns the fragment that holds the list, which the adapters built in the
        // tests need; one roll is made for each of the two users.
        return Triple(FragmentManager.findFragment(list), model, listOf(601, 602).map { Roll(it, it, "", "2026-12-01T10:05:00+00:00", "articles", 5002) })
    }

    @Test
    fun recycledRowOfTheRollsScreenShowsOnlyItsOwnUser() {
        val (fragment, model, rolls) = openRolls()
        val adapter = RollsAllListAdapter(fragment, model, null, rolls)
        assertEquals(listOf(null, null), rowUsersAfterRecycling(adapter, late) { (it as RollsAllListAdapter.RollItemViewHolder).binding.geekUser })
    }

    @Test
    fun recycledRowOfAPostsRollsShowsOnlyItsOwnUser() {
        val (fragment, model, rolls) = openRolls()
        val adapter = RollsListAdapter(fragment, model, rolls, null)
        assertEquals(listOf(null, null), rowUsersAfterRecycling(adapter, late) { (it as RollsListAdapter.RollItemViewHolder).binding.geekUser })
    }
}
