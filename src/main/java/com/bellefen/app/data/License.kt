/*
 * License record with names, link fields and cc strings; it is not a data class, so equals
 * compares identity.
 */
package com.bellefen.app.data

class License(
    var licenseId: Int,
    var licenseType: String,
    var name: String,
    var url: String,
    var ccName: String,
    var ccVersion: String,
    var longName: String,
    var linkText: String,
    var ccAttribs: String,
    var cc: List<String>
)
