/*
 * Makes ClickableSpans in a TextView respond to touch without allowing free text selection.
 * Touching down on a span selects its text as feedback, and lifting on a span runs its onClick. A
 * touch anywhere else clears the selection and is reported as unhandled. getInstance hands out one
 * shared instance, created on first use.
 */
package com.solriVia.EComShop.Adapters;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

//Lớp có chức năng xác nhận vị trí chạm được textView có chứa chuỗi có action
public class ClickableMovementMethod extends BaseMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();

        return sInstance;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into text-layout coordinates. For a touch at x=120 with 20 px
            // of left padding and scrollX 40, the layout is queried at x=140.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Both down and up on a span are reported as handled.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        // Other actions, such as moves, and touches that miss every span fall through as
        // unhandled.
        return false;
    }
}
