/*
 * Poll kinds; the constants are lowercase, so name() returns them exactly as written.
 */
package com.bellefen.app.data

enum class PollType {
    numplayers, boardgameweight, playerage, languagedependence, boardgamesubdomain
}
