// Stand-in for StfalconImageViewer's ImageLoader (com.github.stfalcon-studio:StfalconImageViewer):
// the app fills each page's image view with its image.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
