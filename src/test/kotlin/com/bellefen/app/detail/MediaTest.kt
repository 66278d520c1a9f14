/*
 * Covers image and video galleries and viewers, reached from the game page, from direct links and
 * from the explore screen. gallery() opens the game's image gallery and returns its binding. row()
 * gives the item view at an adapter position, which the tall test screen keeps laid out. Several
 * tests rebind rows or move the viewer while loads are still pending, then check that the late
 * results do not overwrite what is shown now.
 */
package com.bellefen.app.detail

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.ImageUploadActivity
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.FragmentBoardGameDetailBinding
import com.bellefen.app.databinding.FragmentImageGalleryBinding
import com.bellefen.app.databinding.FragmentVideoGalleryBinding
import com.bellefen.app.ui.detail.FeaturedVideoListFragment
import com.bellefen.app.ui.detail.GalleryImageViewer
import com.bellefen.app.ui.detail.HomeVideosFragment
import com.bellefen.app.ui.detail.ImageGalleryFragment
import com.bellefen.app.ui.detail.VideoFragment
import com.bellefen.app.ui.detail.VideoGalleryFragment
import com.bellefen.app.ui.forums.CommentsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class MediaTest : DetailTest() {
    private fun gallery(): FragmentImageGalleryBinding {
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().imagesHeader.buttonSeeAll)
        assertTrue(top() is ImageGalleryFragment)
        return binding()
    }

    /**
     * The !! throws when no view holder sits at that position, e.g. one not laid out.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun browsesTheImageGallery() {
        gallery()
        assertShown("Set up on a table")
        // The gallery's listing request must be for object 2001 and the all gallery.
        assertTrue(requests("GET", "/api/images?partial=listing").any { "objectid=2001" in it.url() && "gallery=all" in it.url() })
    }

    @Test
    fun opensAnImageInTheViewer() {
        tap(gallery().recyclerView.row(1).findViewById(R.id.imageItemView))
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertTrue("Set up on a table" in texts(viewer.window!!.decorView))
        // Opening image 5002 in the viewer fetches that image's reactions.
        assertTrue(requests("GET", "/api/images/5002/reactions").isNotEmpty())
    }

    @Test
    fun changingPageBeforeAnImagesDetailsArriveKeepsTheNewPagesOverlay() {
        val rows = gallery().recyclerView
        tap(rows.row(0).findViewById(R.id.imageItemView))
        ShadowDialog.getLatestDialog().dismiss(); settle()
        // 5001's details have loaded; 5002's are still on their way when the viewer moves back to 5001.
        assertTrue(rows.row(1).findViewById<View>(R.id.imageItemView).performClick())
        // The viewer sits in a private field of NavFragment, so it is read by reflection to change
        // page without a swipe.
        val viewer = NavFragment::class.java.getDeclaredField("galleryImageViewer").apply { isAccessible = true }.get(top())
        (viewer as GalleryImageViewer).imageViewer.setCurrentPosition(0)
        settle()
        // The overlay must show 5001's id; 5002's details, arriving after the move, must not
        // replace it.
        assertEquals("ID: 5001", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.imageIdView).text.toString())
    }

    @Test
    fun anImageOpenedOnACommentOpensItsCommentsPanel() {
        gallery()
        (top() as NavFragment).showImageGalleryViewer(imageId = 5001, focusArticleId = 7)
        settle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).adapter is CommentsAdapter)
    }

    @Test
    fun anImageLinkOpensTheViewerOnThatImage() {
        open("/image/5002/set-up-on-a-table")
        // An image link opens the viewer dialog straight on that image.
        assertEquals("ID: 5002", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.imageIdView).text.toString())
    }

    @Test
    fun opensTheUploadScreenFromTheGallery() {
        tap(gallery().fab)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageUploadActivity::class.java.name, intent.component?.className)
        // The default of 0 makes a missing postToObjectId extra fail the check.
        assertEquals(2001, intent.getIntExtra("postToObjectId", 0))
        val upload = Robolectric.buildActivity(ImageUploadActivity::class.java, intent).setup().get()
        settle()
        assertTrue(texts(upload.window.decorView).isNotEmpty())
    }

    @Test
    fun browsesTheVideoGalleryAndOpensAVideo() {
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().videosHeader.buttonSeeAll)
        assertTrue(top() is VideoGalleryFragment)
        assertTrue(shown().any { it.endsWith("Harbor in five minutes") })
        tap(binding<FragmentVideoGalleryBinding>().recyclerView.row(0).findViewById(R.id.videoItemView))
        assertTrue(top() is VideoFragment)
    }

    @Test
    fun clearingTheVideoFiltersReloadsWithTheRecentSort() {
        // Serves an empty Review gallery whose config lists both galleries, so Review appears in
        // the category popup.
        serve("api.*.com/api/videos/?objectid=2001&gallery=review/index.json",
            """{"config": {"numitems": 0, "galleries": [{"type": "all", "name": "All"}, {"type": "review", "name": "Review"}]}, "videos": []}""")
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().videosHeader.buttonSeeAll)
        tap(binding<FragmentVideoGalleryBinding>().categoryButton)
        choose("Review")
        val clear = binding<FragmentVideoGalleryBinding>().clearFiltersButton
        assertTrue(clear.isShown)
        tap(clear)
        val url = requests("GET", "/api/videos?").last().url()
        // Clearing the filters must reload the all gallery sorted by recent.
        assertTrue(url, "gallery=all" in url && "sort=recent" in url)
    }

    @Test
    fun aVideoRowReboundBeforeTheOldVideosThumbnailArrivesKeepsItsOwnThumbnail() {
        // Builds one video's JSON with its square thumbnail URL.
        fun video(id: Int, thumb: String) = """{"videoid": $id, "images": {"square": "https://cdn.static.example/$thumb"}, "title": "Video $id", "duration": 60}"""
        serve("api.*.com/api/videos/?objectid=2001/index.json",
            """{"config": {"numitems": 2}, "videos": [${video(9601, "start/square.png")}, ${video(9602, "later.png")}]}""")
        open("/boardgame/2001/lantern-harbor")
        tap(binding<FragmentBoardGameDetailBinding>().videosHeader.buttonSeeAll)
        // 9602's thumbnail was not there yet; binding its row again fetches it, and the row
        // shows 9601 before it arrives.
        ImageIO.write(BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "png", File(dataDir, "cdn.static.example/later.png"))
        val list = binding<FragmentVideoGalleryBinding>().recyclerView
        val holder = list.findViewHolderForAdapterPosition(1)!!
        // Binding the holder to 1 starts fetching later.png; binding it to 0 right after makes it
        // show 9601 while that fetch is still pending.
        list.adapter!!.bindViewHolder(holder, 1)
        list.adapter!!.bindViewHolder(holder, 0)
        settle()
        // later.png is 600 wide, so a width of 550 shows the row kept 9601's thumbnail after the
        // late image arrived.
        assertEquals(550, (holder.itemView.findViewById<ImageView>(R.id.thumbnailView).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun watchesAVideoWithItsDescription() {
        open("/video/9601/harbor-in-five-minutes")
        assertTrue(top() is VideoFragment)
        assertShown("Harbor in five minutes")
        // Only the bare video request is counted, and it must be sent exactly once.
        assertEquals(1, requests("GET", "/api/videos/9601").filter { it.url().endsWith("/api/videos/9601") }.size)
        // Opening the video also fetches user 101.
        assertTrue(requests("GET", "/api/users/101").isNotEmpty())
    }

    @Test
    fun listsHomeAndFeaturedVideosFromExplore() {
        // Launching with no intent opens the launcher screen, where the explore lists live.
        activity = launch()
        fun seeAll(title: String) {
            var list: View = findText(activity.window.decorView, "Featured Videos")!!
            // Climbs from the Featured Videos label to the first RecyclerView with at least 10
            // items, the list that holds all the sections.
            while (list !is RecyclerView || list.adapter!!.itemCount < 10) list = list.parent as View
            // Scrolls one position at a time until the section title is laid out, idling the
            // looper after each scroll.
            for (i in 0 until list.adapter!!.itemCount) {
                if (findText(list, title) != null) break
                list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle()
            }
            var row: View = checkNotNull(findText(activity.window.decorView, title)) { "$title in ${shown()}" }
            // Climbs from the title to the row that holds that section's See All button.
            while (row.findViewById<View>(R.id.seeAllFeaturedVideosButton) == null) row = row.parent as View
            tap(row.findViewById(R.id.seeAllFeaturedVideosButton))
        }
        seeAll("Featured Videos")
        assertTrue(top() is FeaturedVideoListFragment)
        assertTrue(shown().any { it.endsWith("Harbor in five minutes") })
        activity.onBackPressed(); settle()
        seeAll("Hot Videos")
        assertTrue(top() is HomeVideosFragment)
        assertTrue(shown().any { it.endsWith("Harbor in five minutes") })
    }
}
