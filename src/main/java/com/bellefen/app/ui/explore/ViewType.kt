/*
 * Names Int as a row view type; any Int value is accepted.
 */
package com.bellefen.app.ui.explore

typealias ViewType = Int
