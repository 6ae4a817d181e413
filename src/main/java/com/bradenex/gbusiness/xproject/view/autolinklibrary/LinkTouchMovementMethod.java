/*
 * Gives TouchableSpan links a pressed look that follows the finger: a down on a link presses and
 * selects it, moving off it releases it, and lifting or cancelling unpresses it and lets
 * LinkMovementMethod handle the event.
 */
package com.bradenex.gbusiness.xproject.view.autolinklibrary;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * The span pressed by the current gesture; null when the gesture began off a link or has left
     * it.
     */
    private TouchableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = getPressedSpan(widget, text, event);
            if (null != pressedSpan) {
                //for touch down, set selection to be the pressed span
                pressedSpan.setPressed(true);
                Selection.setSelection(text, text.getSpanStart(pressedSpan), text.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            //check to see if we've moved out of the pressed span
            TouchableSpan touchedSpan = getPressedSpan(widget, text, event);
            // Once cleared, moving back onto the link does not press it again, since only a down
            // sets the span.
            if (null != pressedSpan
                    && touchedSpan != pressedSpan) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(text);
            }
        } else {
            if (null != pressedSpan) {
                pressedSpan.setPressed(false);
                // let LinkMovementMethod dispatch the click on the touched link
                super.onTouchEvent(widget, text, event);
            }
            pressedSpan = null;
            Selection.removeSelection(text);
        }
        // Always reports the event as handled, link or not.
        return true;
    }

    private TouchableSpan getPressedSpan(TextView widget, Spannable text, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Maps the touch into layout coordinates: with 16px left padding and no scroll, a touch at
        // x=50 becomes 34.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        TouchableSpan[] link = text.getSpans(off, off, TouchableSpan.class);
        TouchableSpan touchedSpan = null;
        // Where spans overlap at the offset, the first one found wins.
        if (link.length > 0) {
            touchedSpan = link[0];
        }
        return touchedSpan;
    }
}
