package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Doughnut chart with its legend on the right: the slices come from the notes' value and colour,
 * the legend rows from their total and name.
 */
public class GhtkChartViewPieV2 extends LinearLayout {
    private final GhtkChartViewPie mChartPie;
    private final ViewListNoteChartRight mListNote;

    public GhtkChartViewPieV2(Context context) {
        this(context, null);
    }

    public GhtkChartViewPieV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mChartPie = new GhtkChartViewPie(context);
        mListNote = new ViewListNoteChartRight(context);
        addView(mChartPie, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mListNote, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mChartPie.setMinimumHeight((int) (140 * getResources().getDisplayMetrics().density));
    }

    public void setTextCenter(CharSequence textCenter) {
        mChartPie.setTextCenter(textCenter);
    }

    public void setData(ArrayList<ChartNoteObject> data) {
        List<GhtkChartViewPie.DataPie> pies = new ArrayList<>();
        for (ChartNoteObject note : data) {
            pies.add(new GhtkChartViewPie.DataPie(note.getName(), note.getValue(), note.getColor()));
        }
        mChartPie.setData(pies);
        mListNote.setmData(data);
    }
}
