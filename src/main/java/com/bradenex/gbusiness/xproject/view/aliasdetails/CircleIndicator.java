/*
 * Builds each dot as a plain View with an oval GradientDrawable background. createIndicators
 * replaces the whole row, then animatePageSelected recolours every dot at once with no animation
 * step and records the position in current.
 */
package com.bradenex.gbusiness.xproject.view.aliasdetails;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one a page, the current page's dot dark and the others light. */
public class CircleIndicator extends LinearLayout {
    private static final int SELECTED = 0xFF069255;
    private static final int UNSELECTED = 0xFFD6D6D6;
    private int current = -1;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Makes count dots with the dot of currentPosition selected. */
    public void createIndicators(int count, int currentPosition) {
        removeAllViews();
        // A dot is 6dp square, for example 18px at density 3. Half a dot of margin on each side
        // leaves 6dp between neighbours.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            addView(dot, params);
        }
        // Reset before the selection below is applied to the new dots.
        current = -1;
        animatePageSelected(currentPosition);
    }

    public void animatePageSelected(int position) {
        // A position outside the row leaves colours and current unchanged. When there are no dots,
        // every position is outside.
        if (position < 0 || position >= getChildCount()) return;
        // The cast holds because createIndicators gives every child a GradientDrawable background.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? SELECTED : UNSELECTED);
        }
        current = position;
    }
}
