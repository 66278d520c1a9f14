/*
 * Lists the kinds of item a user can be a fan of and maps each to an entity subtype, a property
 * type and a display label.
 */
package com.bellefen.app.model

import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.PropertyType

/**
 * Constant names are sent as the subtype parameter of the fan items request, so renaming one
 * changes the query.
 */
enum class FanType {
    boardgame,
    boardgamedesigner,
    boardgameartist,
    boardgamepublisher,
    boardgameaccessory,
    boardgamefamily,
    boardgamehonor,
    boardgamemechanic,
    boardgamecategory;

    /**
     * Types other than the three entity types fall back to designer.
     */
    fun toSubType(): EntitySubType {
        return when (this) {
            boardgamepublisher -> EntitySubType.publisher
            boardgameartist -> EntitySubType.artist
            boardgamedesigner -> EntitySubType.designer
            else -> EntitySubType.designer
        }
    }

    /**
     * Honors share the family type; non-property types fall back to category.
     */
    fun toPropertyType(): PropertyType {
        return when (this) {
            boardgamefamily -> PropertyType.family
            boardgamehonor -> PropertyType.family
            boardgamecategory -> PropertyType.category
            boardgamemechanic -> PropertyType.mechanism
            else -> PropertyType.category
        }
    }

    /**
     * The when has no else, so a new constant fails to compile until it gets a label.
     */
    fun label(): String {
        return when (this) {
            boardgame -> "Boardgames"
            boardgameaccessory -> "Accessories"
            boardgamepublisher -> "Publishers"
            boardgameartist -> "Artists"
            boardgamedesigner -> "Designers"
            boardgamefamily -> "Families"
            boardgamehonor -> "Honors"
            boardgamecategory -> "Categories"
            boardgamemechanic -> "Mechanisms"
        }
    }

    fun isThing(): Boolean {
        return this == boardgame
    }

    fun isEntity(): Boolean {
        return this == boardgamedesigner || this == boardgameartist || this == boardgamepublisher
    }
}
