/*
 * Callback that hands a finished image load to the item's holder. The holder displays the image on
 * its binding together with the item's linked image href.
 */
package com.bellefen.app.ui.geeklists

import com.bellefen.app.data.GeekListItem
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.ui.geeklists.GeekListAdapter.GeekListItemViewHolder

internal class ImageLoadedAction(
    private val holder: GeekListItemViewHolder,
    private val item: GeekListItem,
) : (LoadedImage) -> Unit {
    override fun invoke(loadedImage: LoadedImage) {
        holder.binding.let {
            holder.displayImage(it, loadedImage, item.linkedImageHref)
        }
    }
}
