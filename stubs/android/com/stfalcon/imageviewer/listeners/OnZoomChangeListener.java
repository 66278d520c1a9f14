// Stand-in for StfalconImageViewer's OnZoomChangeListener (com.github.stfalcon-studio:StfalconImageViewer, as the
// app's callers use it): told when the current image was zoomed by a gesture (zoom is the new scale, x/y the focus).
package com.stfalcon.imageviewer.listeners;

public interface OnZoomChangeListener {
    void onZoomChange(float zoom, float x, float y);
}
