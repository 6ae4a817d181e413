package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The marker over a selected chart point: its text is the point's ChartObject value, or the y value
 * when the point carries none.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() instanceof ChartObject) {
            tvContent.setText(((ChartObject) e.getData()).getValue());
        } else {
            tvContent.setText(String.valueOf(e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}
