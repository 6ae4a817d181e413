/*
 * Keeps a list of strings and a scroll offset in pixels. Drawing places each item relative to the
 * offset, so the item under the centre line is the selection. Drags move the offset through the
 * GestureDetector, while flings run an OverScroller that computeScroll follows frame by frame.
 * Both end in settle, which rounds the offset to the nearest item, snaps to it and notifies the
 * listener. Setting data or a position goes through the same selectIndex path, but without
 * notification.
 */
package com.bradenex.ui.views.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: shows the items around the selected one, scrolls by drag and fling,
 * snaps to the nearest item and reports the settled index to the LoopScrollListener.
 */
public class GHTKLoopView extends View {

    /**
     * Number of item rows that the default height holds.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Row height is 2.4 times the text size. For example, 16 sp at density 2 is 32 px of text and
     * 76.8 px per row.
     */
    private final float itemHeight;
    private LoopScrollListener loopListener;
    /**
     * Index applied by setDataList each time a new list arrives.
     */
    private int initPosition;
    private int selectedItem;
    /** Scroll offset in pixels: item i is centred when offset == i * itemHeight. */
    private float offset;
    /**
     * Set by a drag or a fling and cleared by selectIndex, so isScroll covers the time between the
     * finger moving and the wheel settling.
     */
    private boolean scrolling;
    /** When set, items are drawn from a left margin instead of centred (see setTextFromLeft). */
    private boolean textFromLeft;

    public GHTKLoopView(Context context) {
        this(context, null);
    }

    public GHTKLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        itemHeight = textSize * 2.4f;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling, so the wheel stays where it was caught. Returning
                // true keeps the detector reporting the scroll and fling that follow.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrolling = true;
                // dy is the previous finger position minus the current one, so moving the finger
                // up raises the offset and brings later items to the centre. clamp stops the wheel
                // at the first and last item.
                offset = clamp(offset + dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scrolling = true;
                // The velocity is negated to match the offset direction of a drag. The fling uses
                // the same 0 to maxOffset range as a drag.
                scroller.fling(0, Math.round(offset), 0, Math.round(-vy), 0, 0, 0, Math.round(maxOffset()));
                // Starts the frames in which computeScroll advances the fling.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setDataList(List<String> list) {
        items.clear();
        // A null list leaves the wheel empty.
        if (list != null) {
            items.addAll(list);
        }
        // Reapplies initPosition, clamped to the new list, and moves the wheel there without
        // telling the listener.
        selectIndex(initPosition, false);
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        // While there are no items, the index is only stored; setDataList applies it later.
        if (!items.isEmpty()) {
            selectIndex(initPosition, false);
        }
    }

    public int getInitPosition() {
        return initPosition;
    }

    /** Moves the wheel to the index (clamped to the list) without notifying the listener. */
    public void setPosition(int position) {
        selectIndex(position, false);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    /** True while the wheel is dragged or still settling, so its selection is not final yet. */
    public boolean isScroll() {
        return scrolling || !scroller.isFinished();
    }

    public void setLoopListener(LoopScrollListener loopListener) {
        this.loopListener = loopListener;
    }

    /** Draws the items left-aligned, one item height in from the left padding, or centred again. */
    protected void setTextFromLeft(boolean textFromLeft) {
        this.textFromLeft = textFromLeft;
        Paint.Align align = textFromLeft ? Paint.Align.LEFT : Paint.Align.CENTER;
        textPaint.setTextAlign(align);
        selectedPaint.setTextAlign(align);
        invalidate();
    }

    protected boolean isTextFromLeft() {
        return textFromLeft;
    }

    protected int itemCount() {
        return items.size();
    }

    private void selectIndex(int index, boolean notify) {
        // Drops any drag or fling still running, so it cannot move the wheel after the snap.
        scroller.forceFinished(true);
        scrolling = false;
        int max = items.size() - 1;
        // Clamps the index to the list. For example, with 10 items, 12 becomes 9 and -3 becomes 0;
        // an empty list gives 0.
        selectedItem = max < 0 ? 0 : Math.max(0, Math.min(index, max));
        offset = selectedItem * itemHeight;
        invalidate();
        // The listener hears only about non-empty selections made with notify set, which settle
        // requests.
        if (notify && loopListener != null && !items.isEmpty()) {
            loopListener.onItemSelect(selectedItem);
        }
    }

    private float maxOffset() {
        // This is the offset that centres the last item; it is 0 for one item or none.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    private void settle() {
        // Rounds to the nearest row. For example, an offset of 170 with 76.8 px rows is 2.21 rows,
        // so item 2 is selected.
        selectIndex(Math.round(offset / itemHeight), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        // Stops a scrolling parent from taking over the vertical drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector runs first. If this ACTION_UP produced a fling, the scroller has already
        // started and settling waits for computeScroll; a plain drag settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Follows the scroller on each frame, clamped to the item range.
            offset = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                // Settles once the fling ends; otherwise asks for the next frame.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is five rows plus padding, for example 384 px with 76.8 px rows,
        // limited by the parent's spec.
        int height = resolveSize(Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // In left mode, x is where the text starts, half a row in from the left padding; otherwise
        // it is the centre of the view.
        float centerX = textFromLeft ? getPaddingLeft() + itemHeight / 2 : getWidth() / 2f;
        // The two lines mark the edges of the centre row, which holds the selection.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // ascent is negative, so this shift puts the text's vertical middle on the row centre.
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        // Only rows within half the view height of the centre are drawn. For example, with centreY
        // at 192 and offset 153.6 (item 2 centred), first is 0 and last is 5, which is then
        // clamped to the list.
        int first = Math.max(0, (int) Math.floor((offset - centerY) / itemHeight));
        int last = Math.min(items.size() - 1, (int) Math.ceil((offset + centerY) / itemHeight));
        for (int i = first; i <= last; i++) {
            // Row i is centred when the offset equals i * itemHeight, so its screen y is the view
            // centre plus that value minus the current offset.
            float y = centerY + i * itemHeight - offset;
            // The row within half a row of the centre uses the black selected paint, so the
            // highlight follows a drag even before the wheel settles.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(items.get(i), centerX, y + baseline, selected ? selectedPaint : textPaint);
        }
    }
}
