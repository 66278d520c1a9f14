/*
 * A mutable data class holding a description, name and type for an image post location.
 */
package com.bellefen.app.model

data class ImagePostLocation(
    var description: String,
    var name: String,
    var type: String
)
