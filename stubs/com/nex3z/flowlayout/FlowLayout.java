/*
 * Stands for com.nex3z:flowlayout (FlowLayout), which no registry this build uses serves:
 * a ViewGroup that places its children left to right and wraps them into new rows.
 * Only what the app calls: the ViewGroup constructors and setGravity.
 */
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private int gravity = Gravity.START | Gravity.TOP;
    private final List<Integer> rowWidths = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();
    private final List<Integer> rowCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to the ViewGroup here, so the library's own XML attributes such as child
     * spacing, row spacing and maximum rows are ignored.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Horizontal gravity of each row: start, center_horizontal or end. */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        rowWidths.clear();
        rowHeights.clear();
        rowCounts.clear();
        int rowWidth = 0, rowHeight = 0, rowCount = 0, widest = 0, totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowCount > 0 && rowWidth + w > maxRowWidth) {
                rowWidths.add(rowWidth);
                rowHeights.add(rowHeight);
                rowCounts.add(rowCount);
                widest = Math.max(widest, rowWidth);
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                rowCount = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            rowCount++;
        }
        if (rowCount > 0) {
            rowWidths.add(rowWidth);
            rowHeights.add(rowHeight);
            rowCounts.add(rowCount);
            widest = Math.max(widest, rowWidth);
            totalHeight += rowHeight;
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Only horizontal gravity is used, so each row starts at the left, is centred or ends at
        // the right; rows always stack from the top.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int index = 0;
        int y = getPaddingTop();
        for (int row = 0; row < rowCounts.size(); row++) {
            int x = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) x += (available - rowWidths.get(row)) / 2;
            else if (horizontal == Gravity.RIGHT) x += available - rowWidths.get(row);
            for (int placed = 0; placed < rowCounts.get(row) && index < getChildCount(); index++) {
                View child = getChildAt(index);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                placed++;
            }
            y += rowHeights.get(row);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
