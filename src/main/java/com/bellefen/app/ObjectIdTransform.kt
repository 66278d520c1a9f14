/*
 * Function object turning an object id into its decimal text.
 */
package com.bellefen.app

internal object ObjectIdTransform : (Int) -> CharSequence {
    override fun invoke(objectId: Int): CharSequence = objectId.toString()
}
