/*
 * Holds one file entry's metadata and derives a display file type from its name.
 */
package com.bellefen.app.data

import java.util.Locale
import java.util.concurrent.ThreadLocalRandom

data class FilePageFile(
        val id: Long = ThreadLocalRandom.current().nextLong(),
        var fileId: Int,
        var fileName: String,
        var fileState: String,
        var postDate: String,
        var approveDate: String,
        var uploader: Int,
        var downloadCount: Int,
        var size: Int,
        var description: String,
        var descriptionXml: String
) {
    /**
     * Takes the text after the last dot, uppercased with the root locale so the device locale has
     * no effect: "a.v2.pdf" gives "PDF", a name with no dot gives null, and "file." gives an empty
     * string.
     */
    fun fileType(): String? {
        val list = fileName.split(".")
        return if (list.size < 2) null else return list.last().uppercase(Locale.ROOT)
    }
}
