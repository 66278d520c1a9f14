/*
 * Drives the play form the way the app opens it. newPlay() reaches it from a game's "Log play"
 * button, and loggedPlay() from a logged play's edit menu item. Both go through form(), which
 * builds PlayLoggingActivity from the Intent the main activity just started. Most tests change one
 * thing, save through the menu, and read the single POST to /geekplay.php: action, object,
 * quantity, date, play id, location and players with their names, user names and scores. Deletion
 * posts to the same endpoint, and its result is fed back to the main activity. A served 500 makes
 * the form show an error and stay open.
 */
package com.bellefen.app.mygeek

import android.app.Activity
import android.view.View
import com.bellefen.app.MainActivity
import com.bellefen.app.PlayLoggingActivity
import com.bellefen.app.R
import com.bellefen.app.ui.detail.PlayLogSingleFragment
import com.bellefen.app.ui.mygeek.PlayLoggingLocationsFragment
import com.bellefen.app.ui.mygeek.PlayLoggingPlayersDetailFragment
import com.bellefen.app.ui.mygeek.PlayLoggingPlayersFragment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

/** The play form as the app starts it: the game page's "Log play" (a new play) and a logged play's edit. */
class PlayLoggingTest : MyGeekBase() {
    override val data = "mygeek-collection"

    /**
     * nextStartedActivity takes the last Intent the main activity started, so form() must follow
     * the click that opened the form.
     */
    private fun form(activity: MainActivity) = Robolectric.buildActivity(PlayLoggingActivity::class.java,
        shadowOf(activity).nextStartedActivity).setup().get().also { settle() }

    /** My Geek > My Collection > Sample Quest, then its "Log play" button. */
    private fun newPlay(): PlayLoggingActivity {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Collection")
        tap(activity, texts(activity.window.decorView).first { it.trim() == "Sample Quest" })
        top(activity)!!.requireView().findViewById<View>(R.id.logPlayButton).performClick()
        return form(activity)
    }

    /** My Geek > My Profile > Logged Play Sessions > the play of 2026-12-10, then its edit. */
    private fun loggedPlay(): PlayLoggingActivity {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Profile")
        tap(activity, "Logged Play Sessions")
        // The play's row is found by the player name Alex and clicked through its enclosing
        // listItem.
        tapRow(activity, "Alex", R.id.listItem)
        assertTrue(top(activity) is PlayLogSingleFragment)
        shadowOf(activity).clickMenuItem(R.id.edit)
        return form(activity)
    }

    @Test
    fun newPlayIsPostedWithItsQuantity() {
        val activity = newPlay()
        // The quantity starts at 1; one plus click makes the 2 checked below.
        activity.findViewById<View>(R.id.quantityPlusButton).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("POST", "/geekplay.php").single().body())
        assertEquals("save", body.getString("action"))
        assertEquals(1001, body.getInt("objectid"))
        assertEquals(2, body.getInt("quantity"))
        // A new play defaults to today; the date is formatted with Locale.US so its digits match
        // whatever the default locale is.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date()), body.getString("playdate"))
        // A successful save sets RESULT_OK for the screen that started the form.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun existingPlayIsLoadedAndSavedWithItsPlayers() {
        val activity = loggedPlay()
        // Opening the form loads the play again through a getplays request for its date.
        assertTrue(requests("GET", "action=getplays").last().url().contains("date=2026-12-10"))
        // "Home" is the loaded play's location.
        assertTrue(findText(activity.window.decorView, "Home") != null)
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("POST", "/geekplay.php").single().body())
        // The play id makes this save an edit of play 4001 instead of a new play.
        assertEquals(4001, body.getInt("playid"))
        val players = body.getJSONArray("players")
        // Players keep their order: first the signed-in user by user name, then Alex by name.
        assertEquals("sample_user", players.getJSONObject(0).getString("username"))
        assertEquals("Alex", players.getJSONObject(1).getString("name"))
    }

    @Test
    fun deletedPlayIsGoneFromItsScreen() {
        signIn()
        val activity = openMyGeek()
        tap(activity, "My Profile")
        tap(activity, "Logged Play Sessions")
        tapRow(activity, "Alex", R.id.listItem)
        shadowOf(activity).clickMenuItem(R.id.edit)
        // The form is started for a result, which the main activity must get back below.
        val started = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(PlayLoggingActivity::class.java, started.intent).setup().get().also { settle() }
        form.findViewById<View>(R.id.deleteButton).performClick()
        pressDialogButton()
        // Deletion posts to the same endpoint as a save, with action "delete".
        assertEquals("delete", JSONObject(requests("POST", "/geekplay.php").single().body()).getString("action"))
        // The form's result is handed to the main activity by hand, which must then leave the
        // deleted play's screen.
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        assertTrue(top(activity) !is PlayLogSingleFragment)
    }

    private fun save(activity: PlayLoggingActivity): JSONObject {
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        // single() fails unless exactly one POST to /geekplay.php was sent in the test.
        return JSONObject(requests("POST", "/geekplay.php").single().body())
    }

    @Test
    fun pickedLocationIsSaved() {
        val activity = newPlay()
        activity.findViewById<View>(R.id.locationRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingLocationsFragment)
        // Tapping a location in the list picks it for the play.
        tap(activity, "Game Cafe")
        assertEquals("Game Cafe", save(activity).getString("location"))
    }

    @Test
    fun currentLocationIsListedOnce() {
        val activity = loggedPlay()
        activity.findViewById<View>(R.id.locationRow).performClick()
        settle()
        // The play's current location also appears in the saved locations, but the list must show
        // "Home" only once.
        assertEquals(1, texts(top(activity)!!.requireView()).count { it == "Home" })
    }

    @Test
    fun pickedPlayerIsSavedWithHisUserName() {
        val activity = newPlay()
        activity.findViewById<View>(R.id.playersRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingPlayersFragment)
        // Tapping "Pat" picks that player; the save must carry both the name and the linked user
        // name player_two.
        tap(activity, "Pat")
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val player = save(activity).getJSONArray("players").getJSONObject(0)
        assertEquals("Pat", player.getString("name"))
        assertEquals("player_two", player.getString("username"))
    }

    @Test
    fun playerDetailsEditTheRightPlayer() {
        val activity = loggedPlay()
        activity.findViewById<View>(R.id.playerDetailsRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingPlayersDetailFragment)
        val list = top(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only the second player's score is set; the first keeps the loaded 42, so a change that
        // landed on the wrong row would fail one of the two checks.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.scoreTextField).setText("45")
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val players = save(activity).getJSONArray("players")
        assertEquals("42", players.getJSONObject(0).getString("score"))
        assertEquals("45", players.getJSONObject(1).getString("score"))
    }

    @Test
    fun failedSaveShowsTheErrorAndStays() {
        // The served meta file makes the POST to /geekplay.php answer with status 500, and is in
        // place before the form opens.
        serve("bellefen.com/geekplay.php/meta.json", """{"POST": {"status": 500}}""")
        val activity = newPlay()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val error = activity.findViewById<android.widget.TextView>(R.id.errorLabel)
        // The error label must be shown with text, and the form must not finish.
        assertTrue(error.isShown && error.text.isNotEmpty())
        assertTrue(!activity.isFinishing)
    }
}
