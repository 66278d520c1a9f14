/*
 * Holds one feed item's post metadata and two lists of linked items, and derives display text from
 * them. The show title comes from the first podcast link, and the post date is parsed and then
 * reformatted as relative time.
 */
package com.bellefen.app.data

import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import java.util.concurrent.ThreadLocalRandom

data class Podcast(
    // Random id unless one is given
    val id: Long = ThreadLocalRandom.current().nextLong(),

    var name: String,
    var linkId: Int,
    var linkType: String,
    var objectType: String,
    var objectId: Int,
    var episodePostDate: String,
    var enclosureLink: String,
    var enclosureSize: String,
    var enclosureDuration: String,
    var guid: String,
    var postDate: String,
    var itemState: String,
    var subType: String,
    var podcasts: ArrayList<PodcastLink> = ArrayList(),
    var boardGames: ArrayList<PodcastLink> = ArrayList()
) {
    /**
     * Returns null when the podcasts list is empty.
     */
    fun showTitle(): String? {
        return podcasts.firstOrNull()?.name
    }

    fun postDateString(): String? {
        // The stored postDate text is parsed to a timestamp before it is reformatted.
        return Utility.formatTimestamp(Utility.parseTimestampString(postDate), TimestampFormat.relative)
    }

    fun linkedNames(links: ArrayList<WebLinkLink>): String {
        val builder = StringBuilder()
        links.forEach {
            // A separator is added only once text exists, so names "A" and "B" give "A, B", and an
            // empty list gives "".
            if (builder.isNotEmpty())
                builder.append(", ")
            builder.append(it.name)
        }
        return builder.toString()
    }
}
