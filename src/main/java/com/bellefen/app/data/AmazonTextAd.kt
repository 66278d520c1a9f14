/*
 * Holds one sponsored product text ad in mutable fields; only listPrice is optional and defaults
 * to null.
 */
package com.bellefen.app.data

data class AmazonTextAd(
        var sponsorName: String,
        var superSaver: Boolean,
        var prime: Boolean,
        var title: String,
        var defaultPrice: String,
        var newPrice: String,
        var listPrice: String? = null,
        var url: String,
        var sponsorUrl: String,
        var addToCartUrl: String,
        var body: String
)
