/*
 * Binds each delivered license to the overlay binding, replacing whatever license it showed
 * before.
 */
package com.bellefen.app.ui.detail

import com.bellefen.app.data.License
import com.bellefen.app.databinding.ImageViewerOverlayBinding

internal class UpdateOverlayLicenseListener(
    private val binding: ImageViewerOverlayBinding,
) : (License) -> Unit {
    override fun invoke(license: License) {
        binding.license = license
    }
}
