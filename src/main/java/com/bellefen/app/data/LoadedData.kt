/*
 * Base for data holders that need a flag marking their content as available.
 */
package com.bellefen.app.data

open class LoadedData {
    var dataLoaded = false
}
