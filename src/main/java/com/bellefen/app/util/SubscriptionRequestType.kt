/*
 * Four request kinds, named after the HTTP methods HEAD, PUT, POST and DELETE.
 */
package com.bellefen.app.util

enum class SubscriptionRequestType {
    head, put, post, delete
}
