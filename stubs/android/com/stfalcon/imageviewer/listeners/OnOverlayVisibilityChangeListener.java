// Stand-in for StfalconImageViewer's OnOverlayVisibilityChangeListener (com.github.stfalcon-studio:StfalconImageViewer, as the
// app's callers use it): told when the overlay was shown or hidden.
package com.stfalcon.imageviewer.listeners;

public interface OnOverlayVisibilityChangeListener {
    void onOverlayVisibilityChange(boolean visible);
}
