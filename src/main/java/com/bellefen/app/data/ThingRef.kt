/*
 * Holds a type and id that point to a Thing, and is built from JSON only when both fields are
 * present.
 */
package com.bellefen.app.data

import com.bellefen.app.util.intOpt
import com.bellefen.app.util.stringOpt
import org.json.JSONObject

data class ThingRef(
    var type: String,
    var id: Int
) {
    companion object {
        /**
         * Returns null for a null object, or when stringOpt or intOpt yields null. type is checked
         * before id.
         */
        fun newFrom(jsonObject: JSONObject?): ThingRef? {
            if (jsonObject != null) {
                val type = stringOpt(jsonObject, "type")
                if (type != null) {
                    val id = intOpt(jsonObject, "id")
                    if (id != null) {
                        return ThingRef(type, id)
                    }
                }
            }
            return null
        }
    }
}
