/*
 * Mutable title and value pair, compared and hashed by both fields.
 */
package com.bellefen.app.model

data class GeekListCategory(var title: String, var value: String)
