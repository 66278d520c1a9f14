/*
 * Lists the roles a linked entity can have and maps each role to a lowercase key, filter keys, an
 * object type, a display label and a linked-item subtype. Each mapping is a method on the
 * constant, so callers get every related value from the role alone.
 */
package com.bellefen.app.data

import com.bellefen.app.model.LinkedItemSubtype
import com.bellefen.app.util.BggObjectType

enum class EntitySubType {
    designer,
    artist,
    developer,
    editor,
    graphicdesigner,
    insertdesigner,
    sculptor,
    solodesigner,
    writer,
    issueartist,
    issueauthor,
    accessoryDesigner,
    accessoryArtist,
    publisher;


    /**
     * An enum's toString is its name, so accessoryDesigner gives accessorydesigner, while names
     * that are already lowercase stay the same.
     */
    fun key(): String = toString().lowercase()

    fun filterKeys(): Array<String> {
        // The two accessory roles get no filter keys, and every other role gets the category and
        // mechanic filter keys.
        return if (this == accessoryDesigner || this == accessoryArtist)
            emptyArray()
        else
            arrayOf("categoryfilter", "mechanicfilter")
    }

    fun objectType(): BggObjectType {
        // Only publisher maps to company, and all other roles map to person.
        return if (this == publisher) {
            BggObjectType.company
        } else {
            BggObjectType.person
        }
    }

    fun label(): String {
        // The when has no else branch, so adding a constant without a label here stops the build.
        return when (this) {
            designer -> "Designer"
            artist -> "Artist"
            developer -> "Developer"
            editor -> "Editor"
            graphicdesigner -> "Graphic Designer"
            insertdesigner -> "Insert Designer"
            sculptor -> "Sculptor"
            solodesigner -> "Solo Designer"
            writer -> "Writer"
            publisher -> "Publisher"
            issueartist -> "Issue Artist"
            issueauthor -> "Issue Author"
            accessoryDesigner -> "Accessory Designer"
            accessoryArtist -> "Accessory Artist"
        }
    }

    fun linkedItemSubType() : LinkedItemSubtype {
        return when (this) {
            designer -> LinkedItemSubtype.boardgameAsDesigner
            artist -> LinkedItemSubtype.boardgameAsArtist
            developer -> LinkedItemSubtype.boardgameAsDeveloper
            editor -> LinkedItemSubtype.boardgameAsEditor
            graphicdesigner -> LinkedItemSubtype.boardgameAsGraphicdesigner
            insertdesigner -> LinkedItemSubtype.boardgameAsInsertDesigner
            sculptor -> LinkedItemSubtype.boardgameAsSculptor
            solodesigner -> LinkedItemSubtype.boardgameAsSolodesigner
            writer -> LinkedItemSubtype.boardgameAsWriter
            publisher -> LinkedItemSubtype.boardgameAsPublisher
            issueartist -> LinkedItemSubtype.boardgameAsIssueArtist
            issueauthor -> LinkedItemSubtype.boardgameAsIssueAuthor
            // The two accessory roles map to boardgameAccessory subtypes, and all other roles map
            // to boardgameAs subtypes.
            accessoryDesigner -> LinkedItemSubtype.boardgameAccessoryAsDesigner
            accessoryArtist -> LinkedItemSubtype.boardgameAccessoryAsArtist
        }
    }
}
