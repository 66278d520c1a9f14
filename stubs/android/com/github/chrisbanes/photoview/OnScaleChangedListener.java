// Stand-in for PhotoView's OnScaleChangedListener (com.github.chrisbanes:PhotoView): told of each zoom step by a gesture.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
