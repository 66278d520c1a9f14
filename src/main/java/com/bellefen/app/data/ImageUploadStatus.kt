/*
 * States of an image picked for upload; invalid follows size checks.
 */
package com.bellefen.app.data

enum class ImageUploadStatus {
    selected, invalid, uploading, uploaded, error
}
