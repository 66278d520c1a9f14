package com.bellefen.app.model

/**
 * Listing sort orders, each mapped to a sort value in the request URL.
 */
enum class GeekBayModelSort {
    recent,
    ending,
    fixedPrice
}
