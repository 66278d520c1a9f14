// Part of the StfalconImageViewer stand-in: a horizontal pager that holds the current page and its
// neighbours and changes page on a sideways swipe.
package com.stfalcon.imageviewer;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lays pages side by side by translation: populate keeps only the current position and its
 * neighbours, creating missing ones through Pages.create, and place shifts each by its distance
 * from current times the width plus the drag offset. A single-finger, mostly horizontal move past
 * the touch slop claims the gesture. On release the page changes when the drag passes a quarter
 * width, or when it flings in its own direction faster than four times the minimum fling velocity,
 * and select then reports the change.
 */
final class ImagePager extends FrameLayout {
    interface Pages {
        View create(int position);

        void selected(int position);
    }

    private final Pages pages;
    private final SparseArray<View> views = new SparseArray<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private int count;
    private int current;
    private float downX;
    private float downY;
    private float offset;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    ImagePager(Context context, Pages pages) {
        super(context);
        this.pages = pages;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    int current() {
        return current;
    }

    /** Drops all pages and shows count pages from position, without telling of a page change. */
    void reset(int count, int position) {
        this.count = count;
        current = Math.max(0, Math.min(position, count - 1));
        removeAllViews();
        views.clear();
        populate();
    }

    void select(int position) {
        if (position < 0 || position >= count || position == current) return;
        current = position;
        offset = 0;
        populate();
        pages.selected(position);
    }

    private void populate() {
        for (int i = views.size() - 1; i >= 0; i--) {
            int position = views.keyAt(i);
            if (Math.abs(position - current) > 1) {
                removeView(views.valueAt(i));
                views.removeAt(i);
            }
        }
        for (int position = current - 1; position <= current + 1; position++) {
            if (position < 0 || position >= count || views.get(position) != null) continue;
            View view = pages.create(position);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            views.put(position, view);
        }
        place();
    }

    private void place() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setTranslationX((views.keyAt(i) - current) * getWidth() + offset);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (event.getPointerCount() == 1 && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getX() - downX;
                if ((current == 0 && offset > 0) || (current == count - 1 && offset < 0)) offset = 0;
                place();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                boolean far = Math.abs(offset) > getWidth() / 4f;
                boolean fling = Math.abs(velocity) > minFlingVelocity;
                int target = current;
                if (offset < 0 && (far || (fling && velocity < 0))) target = current + 1;
                if (offset > 0 && (far || (fling && velocity > 0))) target = current - 1;
                offset = 0;
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                if (target != current) select(target);
                else place();
                return true;
            default:
                return true;
        }
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }
}
