/*
 * Describes one link to another object, as held in Podcast's podcasts and boardGames lists.
 */
package com.bellefen.app.data

data class PodcastLink(
    var direction: String,
    var href: String,
    var itemState: String,
    var linkId: Int,
    var linkType: String,
    var name: String,
    var objectId: Int,
    var objectType: String,
    var primaryLink: Boolean
)
