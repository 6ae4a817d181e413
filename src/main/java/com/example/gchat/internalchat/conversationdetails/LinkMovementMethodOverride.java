/*
 * Classifies touches on a view as a short tap, long press or drag, and routes taps on a TextView's
 * clickable spans to those spans. On down it records the time and view bounds and posts onTap
 * after the tap timeout. onTap posts onLongPress so the long press fires LONG_PRESS_DELAY ms after
 * the down. Leaving the bounds or lifting the finger cancels both. A lift within LONG_PRESS_DELAY
 * with no drag clicks the span under the finger, or otherwise calls onShortClick.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LinkMovementMethodOverride implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        // getAction keeps pointer-index bits, so secondary-pointer events match none of these
        // branches and return false.
        int actionType = event.getAction();
        if (actionType == MotionEvent.ACTION_DOWN) {
            mSelectedView = v;
            then = System.currentTimeMillis();
            isItemMoved = false;
            // Bounds are in parent coordinates; the move check adds the view's left and top to the
            // view-relative touch point to compare in the same space.
            boundaries[0] = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            handler.postDelayed(onTap, ViewConfiguration.getTapTimeout());
            return true;
        }
        else if (actionType == MotionEvent.ACTION_MOVE) {
            if (boundaries != null && !boundaries[0].contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                isItemMoved = true;
                handler.removeCallbacks(onLongPress);
                handler.removeCallbacks(onTap);
            }
            return true;
        }
        if (actionType == MotionEvent.ACTION_UP || actionType == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(onLongPress);
            handler.removeCallbacks(onTap);
        } else {
            return false;
        }

        // For example, a lift 120 ms after the down without a drag is a short click. At 200 ms the
        // long press has already fired, and the lift does nothing more.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Execute short click if < LONG_PRESS_DELAY
            if ((System.currentTimeMillis() - then < LONG_PRESS_DELAY) && !isItemMoved) {
                if (v instanceof TextView) {
                    TextView widget1 = (TextView) v;
                    Object text1 = widget1.getText();
                    if (text1 instanceof Spanned) {
                        Spanned buffer = (Spanned) text1;
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        // Touch coordinates are shifted into text layout space by removing padding
                        // and adding scroll. A tap at x=50 with 16 px left padding and no scroll
                        // maps to layout x=34.
                        x -= widget1.getTotalPaddingLeft();
                        y -= widget1.getTotalPaddingTop();

                        x += widget1.getScrollX();
                        y += widget1.getScrollY();

                        Layout layout = widget1.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        // Only spans covering the exact character offset are returned, and the
                        // first one gets the click.
                        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                        if (link.length != 0) {
                            if (action == MotionEvent.ACTION_UP) {
                                link[0].onClick(widget1);
                            }
                            return true;
                        }
                        // A tap on spanned text that misses every link counts as a short click. A
                        // TextView whose text is not Spanned triggers no callback at all.
                        if (mOnLinkSelectEventListener != null) {
                            mOnLinkSelectEventListener.onShortClick();
                        }
                    }
                }
                else {
                    if (mOnLinkSelectEventListener != null) {
                        mOnLinkSelectEventListener.onShortClick();
                    }
                }
            }
            return true;
        }
        return true;
    }

    private View mSelectedView;

    public void setOnLinkSelectEventListener(OnLinkSelectEventListener listener) {
        this.mOnLinkSelectEventListener = listener;
    }

    private OnLinkSelectEventListener mOnLinkSelectEventListener;

    private long then;
    public interface OnLinkSelectEventListener {
        void onLinkLongPress();
        void onShortClick();

        default void onDoubleClick() {
        }
    }

    /**
     * Milliseconds from the down that separate a short click from a long press.
     */
    long LONG_PRESS_DELAY = 150;

    /**
     * Bound to the looper of the thread that constructs this listener, so both runnables run
     * there.
     */
    Handler handler = new Handler();

    /**
     * Holds the view's bounds at the most recent down, in parent coordinates.
     */
    final Rect[] boundaries = new Rect[1];
    private boolean isItemMoved;

    /**
     * Gives haptic feedback even if the user turned it off globally, then notifies the listener.
     */
    final Runnable onLongPress = new Runnable() {
        @Override
        public void run() {
            if (mSelectedView != null) {
                mSelectedView.performHapticFeedback(
                        HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            if (mOnLinkSelectEventListener != null) {
                mOnLinkSelectEventListener.onLinkLongPress();
            }
        }
    };

    /**
     * Runs at the tap timeout and waits for the rest of LONG_PRESS_DELAY, so the long press lands
     * LONG_PRESS_DELAY ms after the down.
     */
    final Runnable onTap = () -> handler.postDelayed(onLongPress, LONG_PRESS_DELAY - ViewConfiguration.getTapTimeout());
}
