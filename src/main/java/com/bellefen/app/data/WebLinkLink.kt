package com.bellefen.app.data

/** Relationship between a web link and another item. */
data class WebLinkLink(
    var direction: String,
    var href: String,
    var itemState: String,
    var linkId: Int,
    var linkType: String,
    var name: String,
    var objectId: Int,
    var objectType: String,
    var primaryLink: Boolean,
)
