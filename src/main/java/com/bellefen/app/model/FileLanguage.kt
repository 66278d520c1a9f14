/*
 * Holds a language's numeric id paired with its display name.
 */
package com.bellefen.app.model

data class FileLanguage(var languageId:Int,var name:String )
