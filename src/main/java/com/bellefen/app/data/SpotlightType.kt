/*
 * Names the two kinds of subject a spotlight can feature.
 */
package com.bellefen.app.data

enum class SpotlightType {
    youtubechannel, boardgame;
}
