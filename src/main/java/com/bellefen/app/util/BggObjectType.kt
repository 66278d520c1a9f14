/*
 * Names the kinds of objects that forums can belong to, and maps each one to a forum screen title
 * and two API strings.
 */
package com.bellefen.app.util

import android.content.Context
import com.bellefen.app.R
import java.io.Serializable

/**
 * Serializable lets a value travel in Bundle or Intent extras; each when below has no else branch,
 * so a new constant will not compile until every mapping handles it.
 */
enum class BggObjectType : Serializable {
    thing,
    person,
    company,
    region,
    user,
    property,
    family,
    guild;

    fun forumTitle(context: Context): String {
        return when (this) {
            thing -> context.getString(R.string.title_board_game_forums)
            person -> context.getString(R.string.title_creator_forums)
            company -> context.getString(R.string.title_company_forums)
            user -> context.getString(R.string.title_user_forums)
            // Regions reuse the generic forums menu label rather than a dedicated title.
            region -> context.getString(R.string.menu_forums)
            property -> context.getString(R.string.title_property_forums)
            family -> context.getString(R.string.title_family_forums)
            guild -> context.getString(R.string.title_guild_forums)
        }
    }

    /**
     * Plural form, for example person gives people.
     */
    fun queryString(): String {
        return when (this) {
            thing -> "things"
            person -> "people"
            company -> "companies"
            user -> "users"
            region -> "regions"
            property -> "properties"
            family -> "families"
            guild -> "guilds"
        }
    }

    /**
     * Singular form, the same text as the constant's name.
     */
    fun objectTypeString(): String {
        return when (this) {
            thing -> "thing"
            person -> "person"
            company -> "company"
            user -> "user"
            region -> "region"
            property -> "property"
            family -> "family"
            guild -> "guild"
        }
    }
}
