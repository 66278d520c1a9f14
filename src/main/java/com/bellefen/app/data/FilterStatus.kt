/*
 * Three-state filter choice, each value with a fixed English label.
 */
package com.bellefen.app.data

enum class FilterStatus {
    any, yes, no;

    fun label(): String {
        return when (this) {
            any -> "Any"
            yes -> "Yes"
            no -> "No"
        }
    }
}
