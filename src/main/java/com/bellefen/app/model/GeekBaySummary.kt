package com.bellefen.app.model

/**
 * Parsed summary: item count, currency symbol and the fromprice value.
 */
data class GeekBaySummary(var numItems: Int, var currencySymbol: String, var fromPrice: Float)
