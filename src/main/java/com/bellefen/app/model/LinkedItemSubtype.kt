/*
 * Names each kind of link one item can have to another, and turns each constant into two strings:
 * a type from subtypeString() and an index key from linkdataIndex(). The two mappings differ, so
 * one constant can give different strings from each. Several constants share a string, and any
 * constant a mapping does not list falls to "boardgame". Neither function keeps state, so they can
 * be called in any order.
 */
package com.bellefen.app.model

// the list of linked subtypes to match the BGG XMLAPI2 types
enum class LinkedItemSubtype {
    boardgameExpansion,
    boardgameCategory,
    boardgameSubdomain,
    boardgameAsDesigner,
    boardgameAsArtist,
    boardgameAsDeveloper,
    boardgameAsSolodesigner,
    boardgameAsGraphicdesigner,
    boardgameAsEditor,
    boardgameAsSculptor,
    boardgameAsWriter,
    boardgameAsInsertDesigner,
    boardgameAsIssueArtist,
    boardgameAsIssueAuthor,
    boardgameAccessoryAsArtist,
    boardgameAccessoryAsDesigner,
    boardgameAsPublisher,
    boardgameAccessoryAsPublisher,
    boardgameFamily,
    boardgameMechanism,
    boardgameHonor,
    boardgameAccessory,
    boardgameContains,
    boardgameContainedIn,
    boardgameReimplementation,
    boardgameReimplements,
    boardgameIntegration,
    boardgameVideoGame,
    boardgameAsHonor,
    expandsBoardgame;

    // this is the value used by the BGG XMLAPI2
    // the xml api calls the subtype a type
    fun subtypeString(): String = when (this) {
            boardgameExpansion -> "boardgameexpansion"
            boardgameCategory -> "boardgamecategory"
            boardgameSubdomain -> "boardgamesubdomain"
            // All three accessory role constants, and boardgameAccessory further down, return
            // "boardgameaccessory", so this string alone cannot tell them apart.
            boardgameAccessoryAsDesigner -> "boardgameaccessory"
            boardgameAccessoryAsArtist -> "boardgameaccessory"
            boardgameAsPublisher -> "boardgamepublisher"
            boardgameAccessoryAsPublisher -> "boardgameaccessory"
            boardgameFamily -> "boardgamefamily"
            // The string here ends in "mechanic", so it is not just the lowercased constant name.
            boardgameMechanism -> "boardgamemechanic"
            boardgameHonor -> "boardgamehonor"
            boardgameAccessory -> "boardgameaccessory"
            // boardgameHonor and boardgameAsHonor both give "boardgamehonor". Constants not
            // listed, such as the role and relation ones, reach else; for example
            // boardgameAsDesigner gives "boardgame" here but "boardgamedesigner" from
            // linkdataIndex.
            boardgameAsHonor -> "boardgamehonor"
            else -> "boardgame"
        }

    // this is the index in the <linkdata_index> located inside the linkeditems
    fun linkdataIndex(): String =  when (this) {
        boardgameExpansion -> "boardgameexpansion"
        // Unlike subtypeString, the two accessory role constants get distinct keys here.
        // boardgameAccessoryAsPublisher still shares "boardgameaccessory" with boardgameAccessory.
        boardgameAccessoryAsDesigner -> "boardgameaccessorydesigner"
        boardgameAccessoryAsArtist -> "boardgameaccessoryartist"
        boardgameAsDesigner -> "boardgamedesigner"
        boardgameAsGraphicdesigner -> "boardgamegraphicdesigner"
        boardgameAsArtist -> "boardgameartist"
        boardgameAsSculptor -> "boardgamesculptor"
        boardgameAsSolodesigner -> "boardgamesolodesigner"
        boardgameAsDeveloper -> "boardgamedeveloper"
        boardgameAsEditor -> "boardgameeditor"
        boardgameAsWriter -> "boardgamewriter"
        boardgameAsInsertDesigner -> "boardgameinsertdesigner"
        boardgameAsIssueArtist -> "boardgameissueartist"
        boardgameAsIssueAuthor -> "boardgameissueauthor"
        boardgameAccessoryAsPublisher -> "boardgameaccessory"
        boardgameAccessory -> "boardgameaccessory"
        boardgameHonor -> "boardgamehonor"
        // These relation keys, and "videogamebg", do not start with "boardgame".
        boardgameContains -> "contains"
        boardgameContainedIn -> "containedin"
        boardgameReimplementation -> "reimplementation"
        boardgameReimplements -> "reimplements"
        boardgameIntegration -> "boardgameintegration"
        boardgameVideoGame -> "videogamebg"
        // Category, Subdomain, AsPublisher, Family, Mechanism and AsHonor are not listed and reach
        // else. So here boardgameAsHonor gives "boardgame" while boardgameHonor gives
        // "boardgamehonor".
        expandsBoardgame -> "expandsboardgame"
        else -> "boardgame"
    }

}
