/*
 * Holds one sale entry's type, numeric id, link, and its price with the currency as text.
 */
package com.bellefen.app.data

data class GeekListSaleItem(
    var type: String,
    var id: Int,
    var price: String,
    var currency: String,
    var href: String
)
