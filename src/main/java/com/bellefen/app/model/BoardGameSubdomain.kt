/*
 * Lists the subdomains as lowercase constants, with abstract written in backticks.
 */
package com.bellefen.app.model

enum class BoardGameSubdomain {
    strategy,
    `abstract`,
    family,
    thematic,
    customizable,
    children,
    party,
    war
}
