package com.bradenex.gcustomviews.loopview;

import android.content.Context;
import android.util.AttributeSet;

import com.bradenex.ui.views.customview.GHTKLoopView;

import java.util.List;

/** The wheel picker with the item/listener names the pick-time layouts use. */
public class LoopView extends GHTKLoopView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items) {
        setDataList(items);
    }

    public void setListener(OnItemSelectedListener listener) {
        setLoopListener(listener == null ? null : listener::onItemSelected);
    }

    public void setCurrentPosition(int position) {
        setPosition(position);
    }

    public int sizeItem() {
        return itemCount();
    }

    /** Items start from a left margin (beside a second wheel) instead of being centred. */
    public boolean isLeftMargin() {
        return isTextFromLeft();
    }

    public void setLeftMargin(boolean leftMargin) {
        setTextFromLeft(leftMargin);
    }
}
