/*
 * Boxes a Boolean so it can be changed through a shared reference.
 */
package com.bellefen.app.util

class MutableBool(var bool: Boolean)
