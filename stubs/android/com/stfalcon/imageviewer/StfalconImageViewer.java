// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, in the extended
// form the app calls: overlay visibility and zoom listeners, hide/unhide, background colour,
// hideOverlay): a full-screen dialog that pages through the images, each page a PhotoView that the
// app's ImageLoader fills, with the app's overlay view on top. A tap on an image shows or hides the
// overlay. There is no opening or closing animation.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.listeners.OnOverlayVisibilityChangeListener;
import com.stfalcon.imageviewer.listeners.OnZoomChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the builder's images and settings into a dialog whose root holds the pager, with the
 * overlay view above it, moved there from any earlier parent. Pages are built as the pager asks
 * for them, each a PhotoView filled by the loader and wired to the overlay toggle and the zoom
 * listener; page changes and dismissal reach the builder's listeners. Unlike the library, no
 * vertical swipe closes the viewer.
 */
public class StfalconImageViewer<T> {
    private final Context context;
    private final Builder<T> builder;
    private final Dialog dialog;
    private final FrameLayout root;
    private final ImagePager pager;
    private List<T> images;
    private boolean overlayVisible = true;
    private boolean hidden;

    private StfalconImageViewer(Builder<T> builder) {
        this.context = builder.context;
        this.builder = builder;
        this.images = new ArrayList<>(builder.images);
        root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundColor);
        pager = new ImagePager(context, new ImagePager.Pages() {
            @Override
            public View create(int position) {
                return createPage(position);
            }

            @Override
            public void selected(int position) {
                if (builder.imageChangeListener != null) builder.imageChangeListener.onImageChange(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog = new Dialog(context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (builder.dismissListener != null) builder.dismissListener.onDismiss();
        });
        pager.reset(images.size(), builder.startPosition);
    }

    private View createPage(int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setOnViewTapListener((view, x, y) -> setOverlayVisible(!overlayVisible));
        photoView.setOnScaleChangeListener((factor, x, y) -> {
            if (builder.zoomChangeListener != null) builder.zoomChangeListener.onZoomChange(photoView.getScale(), x, y);
        });
        builder.imageLoader.loadImage(photoView, images.get(position));
        return photoView;
    }

    private void setOverlayVisible(boolean visible) {
        if (builder.overlayView == null || visible == overlayVisible) return;
        overlayVisible = visible;
        builder.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (builder.overlayVisibilityChangeListener != null) {
            builder.overlayVisibilityChangeListener.onOverlayVisibilityChange(visible);
        }
    }

    private void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int currentPosition() {
        return pager.current();
    }

    public void setCurrentPosition(int position) {
        pager.select(position);
    }

    public void updateImages(List<T> images) {
        this.images = new ArrayList<>(images);
        pager.reset(this.images.size(), pager.current());
    }

    public void setBackgroundColorResource(int colorRes) {
        root.setBackgroundColor(context.getColor(colorRes));
    }

    public void hideOverlay() {
        setOverlayVisible(false);
    }

    /** Takes the viewer off the screen without closing it; unhide() brings it back. */
    public void hide() {
        hidden = true;
        dialog.hide();
    }

    public void unhide() {
        hidden = false;
        dialog.show();
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Closes at once, as dismiss() does; the library's close() first plays the closing transition
     * back to the source image.
     */
    public void close() {
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;
        private int backgroundColor = 0xFF000000;
        private boolean hiddenStatusBar = true;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener dismissListener;
        private OnOverlayVisibilityChangeListener overlayVisibilityChangeListener;
        private OnZoomChangeListener zoomChangeListener;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> withBackgroundColorResource(int colorRes) {
            backgroundColor = context.getColor(colorRes);
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        /** The viewer opens without animation, so the view it would grow from is not used. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener listener) {
            imageChangeListener = listener;
            return this;
        }

        public Builder<T> withDismissListener(OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder<T> withOverlayVisibilityChangeListener(OnOverlayVisibilityChangeListener listener) {
            overlayVisibilityChangeListener = listener;
            return this;
        }

        public Builder<T> withZoomChangeListener(OnZoomChangeListener listener) {
            zoomChangeListener = listener;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show();
            return viewer;
        }
    }
}
