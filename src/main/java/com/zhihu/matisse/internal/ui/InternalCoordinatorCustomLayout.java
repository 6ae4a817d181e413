/*
 * Routes touches between a bottom sheet's GhtkBottomSheetBehavior and a child view, so that drags
 * starting at or above a header view move the sheet and other touches go to the child. The host
 * wires it up through setBottomSheetView, setHeaderView and setChilView before touches arrive. It
 * then keeps feeding in the sheet's slide offset, last settled state, scroll-at-top flag, scroll
 * direction and swipe distance through setters. onInterceptTouchEvent reads that state, forwards
 * events to the behavior and, on release, snaps the sheet to expanded, collapsed or hidden.
 * requestDisallowInterceptTouchEvent is gated by the same header flag that onInterceptTouchEvent
 * sets.
 */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.widget.EditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.matisse.GhtkBottomSheetBehavior;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class InternalCoordinatorCustomLayout extends CoordinatorLayout {
    /**
     * Scratch rect and screen-location buffer shared by every bounds helper; each helper call
     * overwrites both.
     */
    public Rect outRect = new Rect();
    public int[] location = new int[2];
    View mChildView;
    View mBottomSheetLayout;
    View mHeaderView;
    View mGalleryView;
    View mEdittextView;
    int mScreenHeight;
    GhtkBottomSheetBehavior mBottomSheetLayoutBehavior;
    /**
     * Set on DOWN or MOVE when the touch is on or above the header or the sheet is already
     * dragging, and cleared on UP or CANCEL.
     */
    private boolean touchIsFromActionBar;
    private List<MotionEvent> cachedEventList = new ArrayList<>();
    /**
     * Slide offset supplied through setBottomSheetOffset and compared with 0.2 or 0.8 when the
     * finger lifts.
     */
    private float mCurrentBottomSheetOffset;
    private int mIsLastState;
    private boolean mIsOnGalleryViewBounds;
    private OnTouchOutsideEdittextEventListener mOnTouchOutsideEdittextEventListener;
    private boolean mEnableDrag;
    private boolean mIsScrollUpDirection;
    private float mSwipeDistance;
    private boolean mIsScrollToTop;
    private boolean yTranslationThresholdPassed;

    public InternalCoordinatorCustomLayout(Context context) {
        super(context);
    }

    public InternalCoordinatorCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternalCoordinatorCustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Works in screen coordinates. For a MOVE the touch counts once it has risen above the
     * header's top edge; for any other action it must lie inside the header. The touchEvent
     * argument is compared against the action constants.
     */
    public boolean isTopViewBounds(View view, float x, float y, float touchEvent) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        // getDrawingRect is in local coordinates, so offsetting by the on-screen location makes it
        // comparable with raw event coordinates.
        outRect.offset(location[0], location[1]);
        if (touchEvent == MotionEvent.ACTION_MOVE) {
            return y < outRect.top;
        }
        return outRect.contains(Math.round(x), Math.round(y));
    }

    public boolean isGalleryViewBounds(View view, float x, float y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(Math.round(x), Math.round(y));
    }

    public boolean isInViewBounds(View view, float x, float y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(Math.round(x), Math.round(y));
    }

    /**
     * True when the raw y lies below the header's top edge, meaning the touch is on or beneath the
     * header.
     */
    public boolean isTopBelongViewBounds(View view, float y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return y > outRect.top;
    }

    /**
     * Returns the shared outRect itself, so its contents change on the next helper call; copy it
     * if it must be kept.
     */
    public Rect getDimentionOfView(View view) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int motionEventAction = ev.getAction();
        // Only a DOWN sets mEnableDrag, so the whole gesture keeps the choice made at its first
        // touch unless setEnableDrag changes it.
        if (mHeaderView != null && motionEventAction == MotionEvent.ACTION_DOWN) {
            mEnableDrag = isTopBelongViewBounds(mHeaderView, ev.getRawY());
        }

        // Because && binds tighter than ||, this reads as: header set and (sheet hidden or drag
        // disabled). In either case plain CoordinatorLayout handling takes over.
        if (mHeaderView != null && (mBottomSheetLayoutBehavior != null
                && mBottomSheetLayoutBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN || !mEnableDrag)) {
            return super.onInterceptTouchEvent(ev);
        }

        if (mHeaderView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (motionEventAction) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                boolean isFromActionBar = isTopViewBounds(mHeaderView, ev.getRawX(), ev.getRawY(), motionEventAction);
                // Once the behavior reports dragging, later moves stay with the sheet even if the
                // finger goes back below the header.
                if (isFromActionBar || mBottomSheetLayoutBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
                    touchIsFromActionBar = true;
                } else {
                    touchIsFromActionBar = false;
                }
                if (touchIsFromActionBar) {
                    if (mBottomSheetLayoutBehavior.isAllowUserDragging()) {
                        // Any exception thrown by the behavior here is swallowed, so a forwarded
                        // event that fails does not abort the gesture.
                        try {
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, ev);
                        } catch (Exception e) {
                            // ignored
                        }
                    } else {
                        if (motionEventAction == MotionEvent.ACTION_MOVE) {
                            // Simulate a down event so the behavior starts tracking the drag
                            MotionEvent downEvent = MotionEvent.obtain(ev);
                            downEvent.setAction(MotionEvent.ACTION_DOWN);
                            mBottomSheetLayoutBehavior.setAllowUserDragging(true);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, downEvent);

                            downEvent.setAction(MotionEvent.ACTION_MOVE);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, downEvent);
                            downEvent.recycle();
                        } else {
                            mBottomSheetLayoutBehavior.setAllowUserDragging(true);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, ev);
                        }
                    }
                    // Returning false leaves the event flowing to the children while the behavior
                    // moves the sheet.
                    return false;
                } else {
                    // Example: the list is at its top, the finger moves down and the swipe
                    // distance is 150, which is above 100; the sheet gets the event, so pulling
                    // down on a top-scrolled list drags the sheet.
                    if (mIsScrollToTop && !mIsScrollUpDirection && mSwipeDistance > 100) {
                        mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, ev);
                        return false;
                    }
                    mBottomSheetLayoutBehavior.setAllowUserDragging(false);
                    // setChilView must have been called first. If the child's handler returns
                    // true, this layout intercepts the rest of the gesture.
                    return mChildView.onTouchEvent(ev);
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mBottomSheetLayoutBehavior.setAllowUserDragging(false);
                touchIsFromActionBar = false;
                // Thresholds depend on the last settled state. Starting from collapsed, an offset
                // of 0.3 expands the sheet; starting from any other state, 0.3 collapses it, since
                // expanding needs more than 0.8. Negative offsets beyond -0.2 (from collapsed) or
                // -0.8 (otherwise) hide it; for example, -0.5 from collapsed hides it.
                if (mIsLastState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (mCurrentBottomSheetOffset > 0.2f) {
                        mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else if (Math.abs(mCurrentBottomSheetOffset) <= 0.2f && Math.abs(mCurrentBottomSheetOffset) >= 0.0f) {
                        mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                } else if (mCurrentBottomSheetOffset > 0.8f) {
                    mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (Math.abs(mCurrentBottomSheetOffset) <= 0.8f && Math.abs(mCurrentBottomSheetOffset) >= 0.0f) {
                    mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
        }
        return false;
    }

    public static float convertDpToPixel(float dp, Context mContext) {
        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public void setChilView(View childView) {
        mChildView = childView;
    }

    /**
     * Caches copies of events until one differs in y by more than 2 px from the last cached event.
     * After that the flag stays set and every call returns true. Example: with 100 cached, 101.5
     * is cached, then 103.6 passes.
     */
    private boolean shouldDispatchEventToRecyclerView(MotionEvent ev) {
        if (yTranslationThresholdPassed) {
            return true;
        } else if (cachedEventList.isEmpty()) {
            cachedEventList.add(MotionEvent.obtain(ev));
            return false;
        } else if (Math.abs(cachedEventList.get(cachedEventList.size() - 1).getY() - ev.getY()) > 2) {
            yTranslationThresholdPassed = true;
            return true;
        } else {
            cachedEventList.add(MotionEvent.obtain(ev));
            return false;
        }
    }

    public void setBottomSheetView(GhtkBottomSheetBehavior behavior, View bottomSheetLayout, int screenHeight) {
        mBottomSheetLayoutBehavior = behavior;
        mBottomSheetLayout = bottomSheetLayout;
        mScreenHeight = screenHeight;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Children's disallow requests only reach the parent chain while a header touch is active.
        // Otherwise they are dropped, so onInterceptTouchEvent keeps seeing the events.
        if (touchIsFromActionBar) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * The release logic treats values above 0 as toward expanded and values below 0 as toward
     * hidden.
     */
    public void setBottomSheetOffset(float currentBottomSheetOffset) {
        mCurrentBottomSheetOffset = currentBottomSheetOffset;
    }

    public void setRecyclerScrollToTop(boolean isAtTop, boolean isRecyclerViewTouchEffect) {
        mIsScrollToTop = isAtTop;
    }

    public boolean isScrollToTop() {
        return mIsScrollToTop;
    }

    public void setScrollUpDirection(boolean isUpDrection) {
        mIsScrollUpDirection = isUpDrection;
    }

    /**
     * Holds a BottomSheetBehavior state constant; only STATE_COLLAPSED changes the release
     * thresholds.
     */
    public void setLastState(int isLastState) {
        mIsLastState = isLastState;
    }

    public void setEnableDrag(boolean enableDrag) {
        mEnableDrag = enableDrag;
    }

    public boolean isEnableDrag() {
        return mEnableDrag;
    }

    public void setGalleryView(NonSwipeableViewPager galleryView) {
        mGalleryView = galleryView;
    }

    public void setEdittextView(EditText edittextView) {
        mEdittextView = edittextView;
    }

    public void setOnTouchOutsideEdittextEventListener(OnTouchOutsideEdittextEventListener onTouchOutsideEdittextEventListener) {
        mOnTouchOutsideEdittextEventListener = onTouchOutsideEdittextEventListener;
    }

    /**
     * Compared against 100 when deciding whether a downward pull on a top-scrolled list goes to
     * the sheet.
     */
    public void setSwipeDistance(float swipeDistance) {
        mSwipeDistance = swipeDistance;
    }

    public interface OnTouchOutsideEdittextEventListener {
        void onTouchEvent(boolean isTouchOutside, MotionEvent ev);
    }
}
