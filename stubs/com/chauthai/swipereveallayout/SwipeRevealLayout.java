// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), the row layout whose main view is swiped
// aside to reveal a view behind it. Child 0 is the hidden (secondary) view, child 1 the main view. Dragging
// the main view towards the start reveals as much of the secondary view as its width; a release past half
// way opens the row, else it closes. Drags can be locked; the listener hears opens, closes and slides.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Moves the main view (child 1) by dragging or by open and close to reveal the secondary view
 * (child 0), tracking its offset in mainOffset and telling the listener when the row settles open
 * or closed. In this stub, the layout's XML attributes are passed only to FrameLayout and are
 * otherwise ignored, unlike the library, which reads settings such as dragEdge, mode and
 * flingVelocity from them. A release also opens on any leftward velocity, whereas the library
 * compares the release against a minimum fling velocity.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    private SwipeListener swipeListener;
    private boolean lockDrag;
    private boolean opened;

    /** Left of the main view when closed, as laid out. */
    private int closedLeft;
    /** How far the main view is moved from closedLeft: 0 when closed, -range when open. */
    private int mainOffset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * While locked the row cannot be dragged; open and close still work.
     */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
        if (lock) {
            dragHelper.abort();
        }
    }

    public void open(boolean animation) {
        moveTo(-getRange(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    private void moveTo(int offset, boolean animation) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        if (animation && ViewCompat.isLaidOut(this)) {
            if (dragHelper.smoothSlideViewTo(main, closedLeft + offset, main.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                settled();
            }
        } else {
            dragHelper.abort();
            main.offsetLeftAndRight(offset - mainOffset);
            mainOffset = offset;
            requestLayout();
            settled();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = getMainView();
        if (main != null) {
            closedLeft = main.getLeft();
            // A layout puts the main view back; keep it where the swipe left it.
            mainOffset = Math.max(-getRange(), Math.min(0, mainOffset));
            main.offsetLeftAndRight(mainOffset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getMainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View getSecondaryView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int getRange() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    private void settled() {
        int range = getRange();
        if (range > 0 && mainOffset == -range && !opened) {
            opened = true;
            if (swipeListener != null) {
                swipeListener.onOpened(this);
            }
        } else if (mainOffset == 0 && opened) {
            opened = false;
            if (swipeListener != null) {
                swipeListener.onClosed(this);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == getMainView();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getRange();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(closedLeft - getRange(), Math.min(closedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mainOffset = left - closedLeft;
            int range = getRange();
            if (swipeListener != null && range > 0) {
                swipeListener.onSlide(SwipeRevealLayout.this, -mainOffset / (float) range);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int range = getRange();
            boolean open = xvel < 0 || (xvel == 0 && -mainOffset > range / 2);
            dragHelper.settleCapturedViewAt(closedLeft - (open ? range : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }
    }

    public interface SwipeListener {

        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }
}
