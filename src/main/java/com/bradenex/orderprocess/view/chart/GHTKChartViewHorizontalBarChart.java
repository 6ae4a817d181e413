/*
 * Compound view that inflates a horizontal bar chart layout, binds its chart and note views, and
 * draws bars from caller-supplied entries, colours and category labels. setData is the entry
 * point: it stores the entries and colours and builds one BarDataSet. It then reapplies the chart
 * styling and installs a value formatter and a category label formatter before giving the data to
 * the chart and redrawing. Tapping a bar reports that bar's x value to the registered
 * ChartHorizontalListener.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GHTKChartViewHorizontalBarChart extends RelativeLayout {

    @BindView(R.id.lineChart)
    public HorizontalBarChart chart;

    @BindView(R.id.viewNote)
    public View viewNote;

    private ChartHorizontalListener listener;
    /**
     * Bar colours handed to the data set by createChartData, so they must be stored before it
     * runs.
     */
    int[] listColor;
    List<BarEntry> values = new ArrayList<>();

    public GHTKChartViewHorizontalBarChart(Context context) {
        super(context);
        setupViews(context);
    }

    public GHTKChartViewHorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public GHTKChartViewHorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // bind below can find them.
        View view = LayoutInflater.from(context).inflate(R.layout.ghtk_horizontal_bar_chart, this, true);
        ButterKnife.bind(this, view);

        initView();
    }

    private void configureChartAppearance() {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setNoDataText("Dữ liệu đang cập nhật");
        chart.setNoDataTextColor(Color.parseColor("#7A7A7A"));
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        Paint p = chart.getRendererXAxis().getPaintAxisLabels();
        p.setTextAlign(Paint.Align.LEFT);

        //X AXIS
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(4);

        //right AXIS
        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden, so only the left axis draws value labels and grid lines.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawAxisLine(true);

        //Y AXIS
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(0.7F);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7A7A7A));
        if (getContext() != null) {
            leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.color_E8E8E8)
            );
        }
        // Value labels sit inside the chart area, and the axis floor is fixed at 0.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setLabelCount(5, false);
        leftAxis.setTextSize(12f);
        leftAxis.setZeroLineWidth(0.7F);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);

        // Each axis label is produced by Utils.convertNumber, and any M or B in the result is
        // replaced by a space plus a unit word.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.convertNumber(value).replace("M", " Tr").replace("B", " Tỷ");

            }
        });

        // Forwards the tapped bar's x value to the listener; nothing happens when no listener is
        // set or when the selection is cleared.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (listener != null) {
                    listener.onSelection(e.getX());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Maps each bar index to the matching label, so with datas ["Food", "Rent"] an x of 1 is
     * labelled "Rent". A null or empty list returns early and leaves the axis untouched.
     */
    public void setupSpendingChart(List<String> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);
        int i = 0;
        String[] language = new String[datas.size()];
        for (i = 0; i < datas.size(); i++) {
            language[i] = datas.get(i);
        }
        ValueFormatter formatter = new IndexAxisValueFormatter(language);
        xAxis.setValueFormatter(formatter);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        xAxis.setTextSize(14f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(language.length);
    }

    private BarData createChartData() {
        // Builds a single data set from the stored entries and colours with an empty label, which
        // never shows because the legend is disabled.
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        BarDataSet ds1 = new BarDataSet(values, "");
        ds1.setColors(listColor);
        ds1.setDrawValues(true);

        dataSets.add(ds1);

        BarData cd = new BarData(dataSets);
        if (getContext() != null) {
            cd.setValueTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        }
        return cd;
    }

    public void prepareChartData(BarData data, List<String> datas) {
        data.setValueTextSize(12f);
        // The stacked-label hook runs once per stack segment. tempValue adds up the segments,
        // counting a negative one as 0, and once the sum reaches the entry's total it returns the
        // formatted total and resets. For segments 3 then 5 of an entry with y 8, the first call
        // gives "" and the second gives the label for 8, so each stacked bar gets one label.
        data.setValueFormatter(new ValueFormatter() {
            // This sum is shared by all entries, so the labels are right only if every segment of
            // one bar is formatted before the next bar starts.
            float tempValue = 0;

            @Override
            public String getBarStackedLabel(float value, BarEntry entry) {
                float tempVL = 0;
                if (value < 0) {
                    value = 0;
                }
                tempValue = tempValue + value;
                if (tempValue > 0 && tempValue >= entry.getY()) {
                    tempVL = tempValue;
                    tempValue = 0;
                    String valueString = Utils.convertNumber(tempVL);
                    Log.d("ddddddddd", "getBarStackedLabel: " + com.bradenex.ui.Utils.Utils.prettyCount((int) tempVL) + " -- " + valueString);
                    return valueString.replace("M", "tr").replace("B", "Tỷ");
                }
                return "";
            }
        });

        // The axis labels are set before setData, so the first draw already uses them.
        setupSpendingChart(datas);

        // set data
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Values and listColor must be stored before createChartData reads them.
     * configureChartAppearance runs on every call and resets the axes and the selection listener
     * each time. Bars are 0.5 x-units wide.
     */
    public void setData(List<BarEntry> values, List<String> datas, int[] listColor) {
        this.values = values;
        this.listColor = listColor;
        BarData data = createChartData();
        data.setBarWidth(0.5f);
        this.configureChartAppearance();
        this.prepareChartData(data, datas);
    }

    public void setChartHorizontalListener(ChartHorizontalListener listener) {
        this.listener = listener;
    }

    private void initView() {

    }

    /**
     * Bar tap callback that receives the bar's x value as a Float.
     */
    public interface ChartHorizontalListener {
        void onSelection(Float aFloat);
    }
}
