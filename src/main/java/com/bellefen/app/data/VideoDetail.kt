/*
 * Holds one posted video's metadata and turns it into display text and embeddable player markup.
 * The date and gallery helpers reformat the stored strings on each call, and getVideoFrame builds
 * an iframe from videoHost and extVideoId, returning an empty string for any host other than the
 * two it matches.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility

import java.util.Locale
import java.util.concurrent.ThreadLocalRandom

/**
 * Each instance gets a random Long id by default, so two objects built from identical data still
 * differ in id.
 */
class VideoDetail(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var videoId: Int,
    var videoHost: String, // youtube or vimeo
    var extVideoId: String,
    var gallery: String,
    var language: String? = null,
    var languageCode: String? = null,
    var sourceId: Int? = null,
    var sourceType: String? = null,
    var postDate: String,
    var title: String,
    var description: String,
    var descriptionXml: String,
    var featured: Boolean,
    var featuredPlacementSponsored: Boolean,
    var hidden: Boolean,
    var href: String,
    var submitterId: Int
) {
    fun postDateTimeText(): String {
        // Parses the stored postDate string and reformats it with the dayMonthOptYear pattern,
        // both steps handled by Utility.
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.dayMonthOptYear)
    }

    fun galleryString(): String {
        // An empty gallery returns early because first() would throw on it; otherwise only the
        // first character is uppercased, so "music videos" becomes "Music videos".
        return when (gallery.isEmpty()) {
            true -> ""
            else -> "" + gallery.first().uppercase(Locale.ROOT) + gallery.drop(1)
        }
    }

    /**
     * The autoplay flag changes only the youtube URL, appending autoplay=1; the vimeo URL is the
     * same either way.
     */
    fun getVideoFrame(autoplay: Boolean = false) = when (videoHost) {
        "youtube" -> """<iframe allow="accelerometer; autoplay; fullscreen; encrypted-media; picture-in-picture; gyroscope" allowfullscreen loading="lazy" style="position:relative; top:0;bottom:0;left:0;width:100%;height:100%;border:0;background:black;" src="https://www.youtube.com/embed/$extVideoId?playsinline=1&origin=https://bellefen.com${if (autoplay) "&autoplay=1" else ""}"></iframe>"""
        "vimeo" -> """<iframe allow="autoplay; fullscreen; encrypted-media" webkitallowfullscreen allowfullscreen loading="lazy" style="position:relative; top:0;bottom:0;left:0;width:100%;height:100%;border:0;background:black;" src="https://player.vimeo.com/video/$extVideoId?title=0&amp;byline=0&amp;portrait=0"></iframe>"""
        else -> ""
    }
}
