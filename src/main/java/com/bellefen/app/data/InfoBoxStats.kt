/*
 * Mutable holder for an info box: a required title and button title, up to four optional key/value
 * pairs, a key line limit defaulting to 1, and an icon flag off by default.
 */
package com.bellefen.app.data

data class InfoBoxStats(
    var title: String,
    var subHeader: String? = null,
    var buttonTitle: String,
    var key1: String? = null,
    var key2: String? = null,
    var key3: String? = null,
    var key4: String? = null,
    var value1: String? = null,
    var value2: String? = null,
    var value3: String? = null,
    var value4: String? = null,
    var maxLinesForKeys: Int = 1,
    var valueIconVisible: Boolean = false
)
