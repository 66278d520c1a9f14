/*
 * Lists the two entity kinds, person and company.
 */
package com.bellefen.app.data

enum class EntityType {
    person,
    company,
}
