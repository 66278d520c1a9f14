/*
 * Holds either a successful value or an exception with an optional HTTP status.
 */
package com.bellefen.app.util

sealed class JsonResult<out R> {
    data class Success<out T>(val data: T) : JsonResult<T>()
    data class Error(val exception: Exception, val statusCode: Int? = null) : JsonResult<Nothing>()
}
