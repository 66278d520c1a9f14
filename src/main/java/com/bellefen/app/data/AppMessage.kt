/*
 * Pairs a subject with a message body in mutable fields.
 */
package com.bellefen.app.data

data class AppMessage(var subject: String, var message: String)
