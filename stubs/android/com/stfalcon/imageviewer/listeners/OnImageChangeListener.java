// Stand-in for StfalconImageViewer's OnImageChangeListener (com.github.stfalcon-studio:StfalconImageViewer, as the
// app's callers use it): told when a page became the current one.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
