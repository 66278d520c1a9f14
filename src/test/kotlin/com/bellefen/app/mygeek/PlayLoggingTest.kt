package com.bellefen.app.mygeek

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bellefen.app.PlayLoggingActivity
import com.bellefen.app.R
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

/** The play form as the game page's "Log play" (playId 0) and a logged play's edit (playId, playDateLong) start it. */
class PlayLoggingTest : MyGeekBase() {
    override val data = "mygeek-plays"

    private fun form(extras: Intent) = Robolectric.buildActivity(PlayLoggingActivity::class.java, extras.putExtra("bggId", 1001))
        .setup().get().also { settle() }

    @Test
    fun job30_newPlayIsPostedWithItsQuantity() {
        signIn()
        val activity = form(Intent().putExtra("playId", 0))
        activity.findViewById<View>(R.id.quantityPlusButton).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("POST", "/geekplay.php").single().body())
        assertEquals("save", body.getString("action"))
        assertEquals(1001, body.getInt("objectid"))
        assertEquals(2, body.getInt("quantity"))
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date()), body.getString("playdate"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun job31_existingPlayIsLoadedAndSavedWithItsPlayers() {
        signIn()
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-10")!!.time
        val activity = form(Intent().putExtra("playId", 4001).putExtra("playDateLong", date))
        assertTrue(requests("GET", "action=getplays").single().url().contains("date=2026-12-10"))
        assertTrue(findText(activity.window.decorView, "Home") != null)
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val body = JSONObject(requests("POST", "/geekplay.php").single().body())
        assertEquals(4001, body.getInt("playid"))
        val players = body.getJSONArray("players")
        assertEquals("sample_user", players.getJSONObject(0).getString("username"))
        assertEquals("Alex", players.getJSONObject(1).getString("name"))
    }

    private fun save(activity: PlayLoggingActivity): JSONObject {
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        return JSONObject(requests("POST", "/geekplay.php").single().body())
    }

    @Test
    fun job32_pickedLocationIsSaved() {
        signIn()
        val activity = form(Intent().putExtra("playId", 0))
        activity.findViewById<View>(R.id.locationRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingLocationsFragment)
        tap(activity, "Game Cafe")
        assertEquals("Game Cafe", save(activity).getString("location"))
    }

    @Test
    fun job33_pickedPlayerIsSavedWithHisUserName() {
        signIn()
        val activity = form(Intent().putExtra("playId", 0))
        activity.findViewById<View>(R.id.playersRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingPlayersFragment)
        tap(activity, "Pat")
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val player = save(activity).getJSONArray("players").getJSONObject(0)
        assertEquals("Pat", player.getString("name"))
        assertEquals("player_two", player.getString("username"))
    }

    @Test
    fun job34_playerDetailsEditTheRightPlayer() {
        signIn()
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2026-12-10")!!.time
        val activity = form(Intent().putExtra("playId", 4001).putExtra("playDateLong", date))
        activity.findViewById<View>(R.id.playerDetailsRow).performClick()
        settle()
        assertTrue(top(activity) is PlayLoggingPlayersDetailFragment)
        val list = top(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.scoreTextField).setText("45")
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val players = save(activity).getJSONArray("players")
        assertEquals("42", players.getJSONObject(0).getString("score"))
        assertEquals("45", players.getJSONObject(1).getString("score"))
    }

    @Test
    fun job30_failedSaveShowsTheErrorAndStays() {
        signIn()
        java.io.File(dataDir, "bellefen.com/geekplay.php/meta.json").writeText("""{"POST": {"status": 500}}""")
        val activity = form(Intent().putExtra("playId", 0))
        shadowOf(activity).clickMenuItem(R.id.save)
        settle()
        val error = activity.findViewById<android.widget.TextView>(R.id.errorLabel)
        assertTrue(error.isShown && error.text.isNotEmpty())
        assertTrue(!activity.isFinishing)
    }
}
