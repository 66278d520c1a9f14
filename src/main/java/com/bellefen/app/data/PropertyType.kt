/*
 * The three kinds of Property, each with a capitalised display label.
 */
package com.bellefen.app.data

enum class PropertyType {
    category,
    mechanism,
    family;
    val label: String
        get() = when (this) {
            category -> "Category"
            mechanism -> "Mechanism"
            family -> "Family"
        }
}
