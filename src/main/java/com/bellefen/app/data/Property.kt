/*
 * Holds one property record (a category, mechanism or family) and translates its propertyType into
 * the subtype, object-type and string identifiers used elsewhere. Each mapping is a `when` over
 * propertyType, and most list all three values with no else, so adding a PropertyType value breaks
 * compilation until they are extended.
 */
package com.bellefen.app.data

import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.util.BggObjectType
import java.util.concurrent.ThreadLocalRandom

data class Property(
    val id: Long = ThreadLocalRandom.current().nextLong(),
    var objectId: Int,
    var name: String,
    var propertyType: PropertyType,

    var imageId: Int? = null,
    var imageUrl: String? = null,
    var countBoardGame: Int? = null,
    var alternateNames: List<String> = mutableListOf(),
    var description: String? = null,
    var descriptionRendered: String? = null,
    var wikiHtml: String? = null
) : LoadedData(
) {
    fun subType(): LinkedItemSubtype = when (propertyType) {
        PropertyType.category -> LinkedItemSubtype.boardgameCategory
        PropertyType.mechanism -> LinkedItemSubtype.boardgameMechanism
        PropertyType.family -> LinkedItemSubtype.boardgameFamily
    }

    /**
     * Only family gets its own string; category and mechanism both fall to else and give
     * "property".
     */
    fun objectTypeString(): String = when (propertyType) {
        PropertyType.family -> "family"
        else -> "property"
    }

    fun objectSubtypeString(): String = when (propertyType) {
        PropertyType.category -> "boardgamecategory"
        PropertyType.mechanism -> "boardgamemechanic"
        PropertyType.family -> "boardgamefamily"
    }

    fun bggObjectType(): BggObjectType = when (propertyType) {
        PropertyType.category -> BggObjectType.property
        PropertyType.mechanism -> BggObjectType.property
        PropertyType.family -> BggObjectType.family
    }

    /**
     * Returns the same two keys whatever propertyType is.
     */
    fun filterKeys(): Array<String> = arrayOf("categoryfilter", "mechanicfilter")

    // The primary name followed by every alternate name, one per line
    fun allNames(): String {
        var names = name
        for (alternateName in alternateNames) {
            names += "\n$alternateName"
        }
        return names
    }

    fun fanCountText(): String {
        return ""
    }

}
