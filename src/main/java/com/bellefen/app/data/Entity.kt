/*
 * Holds one creator record (a person or company with a subtype and per-subtype credit counts) and
 * derives display text and URL path segments from it. entityTypeString relies on
 * addEntityTypeString to build a newline-separated label list, while relativeUrlBase and
 * subTypeForUrl convert between subtypes and path segments. countFor reads the same count fields
 * with null read as zero. The counts and names are mutable, so results reflect the values at call
 * time.
 */
package com.bellefen.app.data

import java.util.concurrent.ThreadLocalRandom

data class Entity(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        val objectId: Int,
        var name: String,
        var entityType: EntityType,
        var entitySubType: EntitySubType,
        var repImageId: Int? = null,
        var imageUrl: String? = null,
        var specialUserName: String? = null,
        var specialUserId: Int? = null,
        var countBoardGameArtist: Int? = null,
        var countBoardGameDesigner: Int? = null,
        var countBoardGameAccessoryArtist: Int? = null,
        var countBoardGameAccessoryDesigner: Int? = null,
        var countBoardGameDeveloper: Int? = null,
        var countBoardGameEditor: Int? = null,
        var countBoardGameGraphicdesigner: Int? = null,
        var countBoardGameInsertdesigner: Int? = null,
        var countBoardGameIssueartist: Int? = null,
        var countBoardGameIssueauthor: Int? = null,
        var countBoardGameSculptor: Int? = null,
        var countBoardGameSolodesigner: Int? = null,
        var countBoardGameWriter: Int? = null,
        var alternateNames: List<String> = arrayListOf(),
        var description: String? = null,
        var descriptionRendered: String? = null,
        var countBlogs: Int? = null,
        var countNews: Int? = null,
        var countPodcasts: Int? = null,
        var countWebLinks: Int? = null,
        var wikiHtml: String? = null
) : LoadedData() {
    /**
     * Takes the first character of each space-separated word, keeping its case; for example "red
     * fox games" gives "rfg".
     */
    fun initials(): String {
        val stringBuilder = StringBuilder()
        // Splitting on a single space yields empty parts for repeated spaces, which the emptiness
        // check below skips; tabs are not separators, so tab-joined words count as one.
        val list = name.split(" ")
        for (string in list) {
            val part = string.trim()
            if (part.isNotEmpty()) {
                stringBuilder.append(part.first())
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Gets the appropriate creator string type. Will combine multiple values with \n
     */
    fun entityTypeString(): String {
        // A publisher returns its label alone and ignores every count field.
        return if (entitySubType == EntitySubType.publisher) {
            EntitySubType.publisher.label()
        } else {
            val result = StringBuilder()
            // Labels are appended in this fixed order, not the enum's order; with designer 3,
            // artist 1 and the rest null or zero, the result is the designer label, a newline,
            // then the artist label, and it is empty when no count is positive.
            addEntityTypeString(result, countBoardGameDesigner, EntitySubType.designer)
            addEntityTypeString(result, countBoardGameSolodesigner, EntitySubType.solodesigner)
            addEntityTypeString(result, countBoardGameArtist, EntitySubType.artist)
            addEntityTypeString(result, countBoardGameDeveloper, EntitySubType.developer)
            addEntityTypeString(result, countBoardGameGraphicdesigner, EntitySubType.graphicdesigner)
            addEntityTypeString(result, countBoardGameSculptor, EntitySubType.sculptor)
            addEntityTypeString(result, countBoardGameEditor, EntitySubType.editor)
            addEntityTypeString(result, countBoardGameWriter, EntitySubType.writer)
            addEntityTypeString(result, countBoardGameInsertdesigner, EntitySubType.insertdesigner)
            addEntityTypeString(result, countBoardGameIssueauthor, EntitySubType.issueauthor)
            addEntityTypeString(result, countBoardGameIssueartist, EntitySubType.issueartist)
            addEntityTypeString(result, countBoardGameAccessoryDesigner, EntitySubType.accessoryDesigner)
            addEntityTypeString(result, countBoardGameAccessoryArtist, EntitySubType.accessoryArtist)
            result.toString()
        }
    }

    /**
     * Maps the subtype to a path segment; subTypeForUrl performs the reverse lookup.
     */
    fun relativeUrlBase(): String = when (entitySubType) {
        EntitySubType.designer -> "boardgamedesigner"
        EntitySubType.artist -> "boardgameartist"
        EntitySubType.developer -> "boardgamedeveloper"
        EntitySubType.editor -> "boardgameeditor"
        EntitySubType.graphicdesigner -> "boardgamegraphicdesigner"
        EntitySubType.insertdesigner -> "boardgameinsertdesigner"
        EntitySubType.sculptor -> "boardgamesculptor"
        EntitySubType.solodesigner -> "boardgamesolodesigner"
        EntitySubType.writer -> "boardgamewriter"
        EntitySubType.issueauthor -> "issueauthor"
        EntitySubType.issueartist -> "issueartist"
        EntitySubType.publisher -> "boardgamepublisher"
        EntitySubType.accessoryDesigner -> "boardgameaccessorydesigner"
        EntitySubType.accessoryArtist -> "boardgameaccessoryartist"
        else -> if (entityType == EntityType.person) "person" else "company" //default
    }

    /**
     * Null and non-positive counts add nothing, and the newline is written only before a label
     * that follows an earlier one, so there is never a leading or trailing separator.
     */
    private fun addEntityTypeString(result: StringBuilder, count: Int?, subType: EntitySubType) {
        val c = count ?: 0
        if (c > 0) {
            if (result.isNotEmpty()) result.append("\n")
            result.append(subType.label())
        }
    }

    /**
     * Puts the primary name first, then each alternate on its own line; name "A" with alternates
     * ["B", "C"] gives "A\nB\nC".
     */
    fun allNames(): String {
        return if (alternateNames.isEmpty()) {
            name
        } else {
            var alternate = name
            for (alt in alternateNames) {
                alternate += "\n$alt"
            }
            alternate
        }
    }

    /**
     * Returns zero for a null count, and always zero for publisher because no publisher count
     * field exists.
     */
    fun countFor(entitySubType: EntitySubType) = when (entitySubType) {
        EntitySubType.designer -> countBoardGameDesigner ?: 0
        EntitySubType.artist -> countBoardGameArtist ?: 0
        EntitySubType.developer -> countBoardGameDeveloper ?: 0
        EntitySubType.editor -> countBoardGameEditor ?: 0
        EntitySubType.graphicdesigner -> countBoardGameGraphicdesigner ?: 0
        EntitySubType.insertdesigner -> countBoardGameInsertdesigner ?: 0
        EntitySubType.sculptor -> countBoardGameSculptor ?: 0
        EntitySubType.solodesigner -> countBoardGameSolodesigner ?: 0
        EntitySubType.writer -> countBoardGameWriter ?: 0
        EntitySubType.issueauthor -> countBoardGameIssueauthor ?: 0
        EntitySubType.issueartist -> countBoardGameIssueartist ?: 0
        EntitySubType.publisher -> 0
        EntitySubType.accessoryDesigner -> countBoardGameAccessoryDesigner ?: 0
        EntitySubType.accessoryArtist -> countBoardGameAccessoryArtist ?: 0
    }

    fun fanCountText(): String {
        return ""
    }

    companion object {
        /**
         * Uses substring matching, and the first matching branch wins, so the branch order decides
         * the result when a segment contains more than one of these texts. For example
         * "/boardgamesculptor/12" gives sculptor.
         */
        fun subTypeForUrl(href: String): EntitySubType {
            return when {
                href.contains("boardgamedesigner") -> EntitySubType.designer
                href.contains("boardgameartist") -> EntitySubType.artist
                href.contains("boardgamedeveloper") -> EntitySubType.developer
                href.contains("boardgameeditor") -> EntitySubType.editor
                href.contains("boardgamegraphicdesigner") -> EntitySubType.graphicdesigner
                href.contains("boardgameinsertdesigner") -> EntitySubType.insertdesigner
                href.contains("boardgamesculptor") -> EntitySubType.sculptor
                href.contains("boardgamesolodesigner") -> EntitySubType.solodesigner
                href.contains("boardgamewriter") -> EntitySubType.writer
                href.contains("issueauthor") -> EntitySubType.issueauthor
                href.contains("issueartist") -> EntitySubType.issueartist
                href.contains("boardgameaccessorydesigner") -> EntitySubType.accessoryDesigner
                href.contains("boardgameaccessoryartist") -> EntitySubType.accessoryArtist
                href.contains("boardgamepublisher") -> EntitySubType.publisher
                else -> EntitySubType.designer
            }
        }
    }
}
