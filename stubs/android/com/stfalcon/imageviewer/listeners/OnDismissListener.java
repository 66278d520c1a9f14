// Stand-in for StfalconImageViewer's OnDismissListener (com.github.stfalcon-studio:StfalconImageViewer, as the
// app's callers use it): told when the viewer was closed.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
