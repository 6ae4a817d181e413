/*
 * Vertical LinearLayout that shows one inflated row per ChartNoteObject, with the object's total
 * and name and a divider line under each row except the last. Calling setmData replaces the list
 * and rebuilds every row through updateView, and the constructors run updateView on the initially
 * empty list, which leaves the layout empty.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradenex.orderprocess.R;

import java.util.ArrayList;

public class ViewListNoteChartRight extends LinearLayout {
    private ArrayList<ChartNoteObject> mData = new ArrayList<>();

    public ViewListNoteChartRight(Context context) {
        super(context);
        setupViews(context);
    }

    public ViewListNoteChartRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public ViewListNoteChartRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        initView();
    }

    private void initView() {
        updateView();
    }

    public void setmData(ArrayList<ChartNoteObject> mData) {
        // Stores the caller's list without copying it; a null list would make updateView throw on
        // size().
        this.mData = mData;
        updateView();
    }

    public void updateView(){
        // Removes the old rows first so repeated calls do not stack duplicates.
        removeAllViews();

        int size = mData.size();
        for (int i=0; i< size; i++) {
            ChartNoteObject itemPick = mData.get(i);
            // The flag is false only for the last index: with three items rows 0 and 1 show a
            // divider, and a single item shows none.
            View view = getViewImage(itemPick, i < size - 1);
            addView(view);
        }
    }

    public View getViewImage(ChartNoteObject noteChartRight, boolean isVisibleLine) {
        // Inflated with no parent and added by updateView afterwards.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_note_chart_right, null, false);

        TextView tvIndex = view.findViewById(R.id.textIndex);
        TextView tvNote = view.findViewById(R.id.textNote);
        View line = view.findViewById(R.id.line);

        tvIndex.setText(noteChartRight.getTotal());
        tvNote.setText(noteChartRight.getName());
        line.setVisibility(isVisibleLine ? View.VISIBLE : View.GONE);

        return view;
    }
}
