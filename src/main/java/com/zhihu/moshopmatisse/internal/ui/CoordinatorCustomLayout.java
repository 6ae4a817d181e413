/*
 * Routes touches on a coordinator layout between a bottom sheet and a child list. The host first
 * registers the header view, the sheet behavior and container, and the child view, then keeps
 * pushing in the sheet offset, last state, list-at-top flag, scroll direction and swipe distance.
 * onInterceptTouchEvent uses these to decide each event. Touches starting below the header's top
 * are fed to the sheet behavior when they fall on the header or the sheet is already dragging.
 * Other touches go to the child view. On release, the stored offset picks the state the sheet
 * settles into.
 */
package com.zhihu.moshopmatisse.internal.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.internal.utils.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorCustomLayout extends CoordinatorLayout {
    View mHeaderView;
    View mBottomSheetLayout;
    View mChildView;
    View mGalleryView;
    View mEdittextView;
    int mScreenHeight;
    GhtkBottomSheetBehavior mBottomSheetLayoutBehavior;

    /**
     * Latest ratio from setBottomSheetOffset; read only on ACTION_UP/CANCEL to choose the settle
     * state.
     */
    private float mCurrentBottomSheetOffset;
    private boolean mIsScrollToTop;
    private boolean mIsScrollUpDirection;
    /**
     * State saved through setLastState; decides whether the 0.2 or the 0.8 threshold applies on
     * release.
     */
    private int mIsLastState;
    /**
     * True while the current gesture is being given to the sheet; it also gates
     * requestDisallowInterceptTouchEvent below.
     */
    private boolean touchIsFromActionBar;
    private float mSwipeDistance;
    /**
     * Recomputed on each ACTION_DOWN once a header is set, so a value given through
     * setEnableDragGallery lasts only until the next press.
     */
    private boolean mEnableDragGallery;
    /**
     * Scratch rectangle and screen position shared by every bounds helper, so each call overwrites
     * the result of the previous one.
     */
    public Rect outRect = new Rect();

    public  int[] location = new int[2];

    public CoordinatorCustomLayout(Context context) {
        super(context);
    }

    public CoordinatorCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CoordinatorCustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Offsets the view's drawing rect by its on-screen location so it matches raw event
     * coordinates; e.g. a 1080x200 rect drawn at screen (0, 600) becomes 0..1080 x 600..800, so a
     * DOWN at rawY 700 is inside.
     */
    public boolean isTopViewBounds(View v, float rawX, float rawY, float action) {
        v.getDrawingRect(outRect);
        v.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        // While moving, any touch above the view's top counts as inside
        if (action == MotionEvent.ACTION_MOVE) {
            return rawY < outRect.top;
        }
        return outRect.contains(Math.round(rawX), Math.round(rawY));
    }

    public boolean isGalleryViewBounds(View v, float rawX, float rawY) {
        v.getDrawingRect(outRect);
        v.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(Math.round(rawX),Math.round(rawY));
    }

    public boolean isInViewBounds(View v, float rawX, float rawY) {
        v.getDrawingRect(outRect);
        v.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(Math.round(rawX),Math.round(rawY));
    }

    /**
     * Ignores x and tests only for a point strictly below the view's top edge; with the top at
     * 600, rawY 600 gives false and 601 gives true.
     */
    public boolean isTopBelongViewBounds(View v, float rawY) {
        v.getDrawingRect(outRect);
        v.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return rawY > outRect.top ;
    }

    /**
     * Returns the shared outRect itself, so any later bounds call changes the rectangle the caller
     * holds.
     */
    public Rect getDimentionOfView(View v){
        v.getDrawingRect(outRect);
        v.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // getAction() is compared directly with the plain action constants in the checks and
        // switch below.
        int actionMasked = event.getAction();
        // on action down, gallery dragging is enabled only when the touch starts below the header's top
        if (mHeaderView != null && actionMasked == MotionEvent.ACTION_DOWN){
            mEnableDragGallery = isTopBelongViewBounds(mHeaderView,event.getRawY());
        }

        // Interceptor touch event in header view
        if (mHeaderView != null && mBottomSheetLayoutBehavior != null && mBottomSheetLayoutBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && mEnableDragGallery){

            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touchIsFromActionBar = isTopViewBounds(mHeaderView, event.getRawX(), event.getRawY(),actionMasked) || mBottomSheetLayoutBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING;
                    // touch is inside the header or the sheet is being dragged: give the touch to the sheet
                    if (touchIsFromActionBar) {
                        if (mBottomSheetLayoutBehavior.isAllowUserDragging()) {
                            try {
                                mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, event);
                            } catch (Exception e) {
                            }
                        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                            // immediately first dispatch ACTION_DOWN
                            MotionEvent event2 = MotionEvent.obtain(event);  // create new
                            // The copy is fed first as DOWN so the behavior starts a drag from
                            // this point, then as MOVE; it is recycled because obtain gave a new
                            // pooled event.
                            event2.setAction(MotionEvent.ACTION_DOWN);
                            mBottomSheetLayoutBehavior.setAllowUserDragging(true);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, event2);

                            event2.setAction(MotionEvent.ACTION_MOVE);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, event2);
                            event2.recycle();
                        } else {
                            mBottomSheetLayoutBehavior.setAllowUserDragging(true);
                            mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, event);
                        }
                        // Returning false leaves the event flowing to children while the sheet
                        // also tracks it.
                        return false;
                    }

                    else if (mIsScrollToTop && !mIsScrollUpDirection && mSwipeDistance > 100){
                        mBottomSheetLayoutBehavior.onTouchEvent(this, mBottomSheetLayout, event);
                        return false;

                    }else {
                        // Sheet dragging is switched off, and the child's own result becomes the
                        // intercept answer; true makes this layout take the rest of the gesture.
                        mBottomSheetLayoutBehavior.setAllowUserDragging(false);
                        if (mChildView != null) {
                            return mChildView.onTouchEvent(event);

                        } else {
                            return false;
                        }
                    }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mBottomSheetLayoutBehavior.setAllowUserDragging(false);
                    touchIsFromActionBar = false;

                    // From a collapsed start, an offset above 0.2 expands (0.35), one within ±0.2
                    // stays collapsed (-0.1), and anything else hides (-0.5).
                    if (mIsLastState == BottomSheetBehavior.STATE_COLLAPSED){
                        if (mCurrentBottomSheetOffset > 0.2F){
                            mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        }else if (Math.abs(mCurrentBottomSheetOffset) <= 0.2F  && Math.abs(mCurrentBottomSheetOffset) >= 0){
                            mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        }else mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    }else {
                        // From any other state the bar is 0.8: 0.9 expands, 0.5 or -0.6 collapses,
                        // and -0.85 hides.
                        if (mCurrentBottomSheetOffset > 0.8F){
                            mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        }else if (Math.abs(mCurrentBottomSheetOffset) <= 0.8F  && Math.abs(mCurrentBottomSheetOffset) >= 0){
                            mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        }else mBottomSheetLayoutBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


                    }
                    break;
            }
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; e.g. 10 dp at 480 dpi gives 10 × 3 = 30 px.
     */
    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public void setChilView(View childView) {
        mChildView = childView;
    }


    // Cached MotionEvents from the RecyclerView
    private List<MotionEvent> cachedEventList = new ArrayList<> ();
    private boolean yTranslationThresholdPassed;

    /**
     * Holds events back until the y position moves more than 2 px from the last cached event; the
     * first event is only cached. Once the flag is set, it returns true at once without caching.
     */
    private boolean shouldDispatchEventToRecyclerView(MotionEvent ev) {
        if (yTranslationThresholdPassed) return true;

        if (cachedEventList.isEmpty()) {
            cachedEventList.add(MotionEvent.obtain(ev));
            return false;
        }

        // The comparison is with the newest cached event, so a drift of 1 px per event keeps being
        // cached and never passes the threshold.
        if (Math.abs(cachedEventList.get(cachedEventList.size() - 1).getY() - ev.getY()) > 2) {
            yTranslationThresholdPassed = true;
            return true;
        } else {
            cachedEventList.add(MotionEvent.obtain(ev));
        }
        return false;
    }

    public void setBottomSheetView(GhtkBottomSheetBehavior bottomSheetBehavior, View bottomSheetContainer, int screenHeight) {
        mBottomSheetLayoutBehavior = bottomSheetBehavior;
        mBottomSheetLayout = bottomSheetContainer;
        mScreenHeight = screenHeight;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Child requests are ignored unless the gesture belongs to the sheet, so a child cannot
        // stop this layout from seeing later events in onInterceptTouchEvent.
        if (touchIsFromActionBar) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public void setHeaderView(View v) {
        mHeaderView = v;
    }

    public void setBottomSheetOffset(float offsetRatio) {
        mCurrentBottomSheetOffset = offsetRatio;
    }

    /**
     * Only the at-top flag is stored here; the direction read by onInterceptTouchEvent comes from
     * setScrollUpDirection.
     */
    public void setRecyclerScrollToTop(boolean isScrollToTop, boolean isScrollUpDirection) {
        mIsScrollToTop = isScrollToTop;
    }

    public boolean isScrollToTop(){
        return mIsScrollToTop;
    }

    public void setScrollUpDirection(boolean isScrollUpDirection){
        mIsScrollUpDirection = isScrollUpDirection;
    }

    public void setLastState(int lastState) {
        mIsLastState = lastState;
    }


    public void setEnableDragGallery(boolean enableDragGallery) {
        mEnableDragGallery = enableDragGallery;
    }

    public boolean isEnableDragGallery() {
        return mEnableDragGallery;
    }

    public void setGalleryView(NonSwipeableViewPager galleryView) {
        mGalleryView = galleryView;
    }

    public void setEdittextView(EditText edittextView) {
        mEdittextView = edittextView;
    }

    // listener for touches outside the edit text
    public interface OnTouchOutsideEdittextEventListener{
        void onTouchEvent(boolean isTouchOutSite, MotionEvent event);
    }

    private OnTouchOutsideEdittextEventListener mOnTouchOutsideEdittextEventListener;
    public void setOnTouchOutsideEdittextEventListener(OnTouchOutsideEdittextEventListener listener){
        mOnTouchOutsideEdittextEventListener = listener;
    }

    /**
     * Compared against 100 in onInterceptTouchEvent to let a move from the list's top pass to the
     * sheet.
     */
    public void setSwipeDistance(float swipeDistance) {
        mSwipeDistance = swipeDistance;
    }
}
