/*
 * Holds a version link's fields: target object, link type, direction and primary flag.
 */
package com.bellefen.app.data

data class BoardGameVersionLink(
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
