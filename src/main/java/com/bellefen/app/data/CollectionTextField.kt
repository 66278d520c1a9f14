/*
 * Holds a text field's raw value and timestamp alongside its rendered and htmlStripped forms.
 */
package com.bellefen.app.data

data class CollectionTextField(
    var value: String? = null,
    var timestamp: String? = null,
    var rendered: String,
    var htmlStripped: String,
)
