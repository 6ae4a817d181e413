/*
 * Custom RelativeLayout that inflates a line chart with a bottom legend list and a right-side
 * index list, binds them through ButterKnife, and draws one line per ChartNoteObject. Callers may
 * replace the series list with setNoteChart and set the two legend flags, then call setupChart,
 * which reads all three, styles the axes, builds a LineDataSet for each series with entries and
 * hands the same list to both legend views. The first series' entries supply the X-axis labels.
 * Tapping a bottom legend entry re-applies that series' show flag to its line and redraws.
 * updateLine can add the left-axis and zero lines afterwards.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class GHTKChartViewV2 extends RelativeLayout {
    /**
     * Chart kind codes passed to setupChart; in this class only TYPE_ORDER_TREND (legend-tap
     * logging) and TYPE_MONEY_CASH (no forced Y label count) change behaviour.
     */
    public static final int TYPE_CUSTOMER_TREND = 0;
    public static final int TYPE_ORDER_TREND = 1;
    public static final int TYPE_MONEY_CASH = 3;
    public static final int TYPE_TREND_ORDER_V2 = 4;
    public static final int TYPE_TREND_MONEY_V2 = 5;

    public static final int TYPE_PROFIT_TREND=6;
    public static final float X_MAX_LABEL = 8f;

    @BindView(R2.id.lineChart)
    public LineChart chart;
    /**
     * Series drawn by the chart, shared by reference with both legend views; entry 0 also supplies
     * the X-axis labels. Until setNoteChart replaces it, it holds the one placeholder added by
     * setupData, whose value list is empty, so no line is drawn from it.
     */
    ArrayList<ChartNoteObject> mNoteObjects = new ArrayList<>();
    @BindView(R2.id.viewNote)
    public ViewListNoteChartBottom viewNote;
    @BindView(R2.id.viewIndexRight)
    ViewListNoteChartRight viewIndexRight;


    /**
     * LineData built by the last setupChart call; each call builds a new one.
     */
    private LineData data;
    /**
     * Both legend flags are read only inside setupChart, so they must be set before it runs.
     */
    private boolean isShowNoteRight = false;
    private boolean isShowNoteBotton = true;
    /**
     * Chart kind from the last setupChart call, -1 before the first one.
     */
    private int type = -1;


    public void setShowNoteRight(boolean showNoteRight) {
        isShowNoteRight = showNoteRight;
    }

    public void setShowNoteBotton(boolean showNoteBotton) {
        isShowNoteBotton = showNoteBotton;
    }

    public GHTKChartViewV2(Context context) {
        super(context);
        setupViews(context);
    }

    public GHTKChartViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public GHTKChartViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout under this view; the bind that follows
     * fills chart, viewNote and viewIndexRight, which setupChart needs to be non-null.
     */
    private void setupViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.chart_layout_v2, this, true);
        ButterKnife.bind(this, view);
        setupData();
    }

    /**
     * Adds one placeholder series, green with an empty value list, so mNoteObjects is non-empty
     * before real data is supplied.
     */
    public void setupData() {
        ChartNoteObject obj1 = new ChartNoteObject(0, "Chú thích 1", "line_green", new ArrayList<>());
        ChartNoteObject obj2 = new ChartNoteObject(1, "Chú thích 2", "line_red", new ArrayList<>());
        ChartNoteObject obj3 = new ChartNoteObject(2, "Chú thích 3", "line_orange", new ArrayList<>());
        ChartNoteObject obj4 = new ChartNoteObject(3, "Chú thích 4", "line_blue", new ArrayList<>());
        mNoteObjects.add(obj1);
    }

    /**
     * Styles one series with the given color resource: white dots with a hole in the line color,
     * no value text and a transparent highlight. A null isShow counts as visible; otherwise the
     * flag sets both visibility and whether the series' points can be highlighted.
     */
    public void setupLine(LineDataSet set, int color, Boolean isShow) {
        set.setColor(ContextCompat.getColor(getContext(), color));
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(4f);
        set.setLineWidth(1.2f);
        set.setCircleHoleColor(ContextCompat.getColor(getContext(), color));
        set.setCircleHoleRadius(3f);
        set.setDrawValues(false);
        set.setHighLightColor(0);
        if (isShow != null) {
            set.setVisible(isShow);
            set.setHighlightEnabled(isShow);
        } else {
            set.setVisible(true);
            set.setHighlightEnabled(true);
        }
    }

    /**
     * Builds the whole chart from the current fields, so call it after setNoteChart and the legend
     * setters; calling it again rebuilds the data from the current list.
     */
    public void setupChart(int type) {
        this.type = type;
        int mColorTextLabel = R.color.chart_text;
        int mColorLine = R.color.chart_line;
        if (isShowNoteRight) viewIndexRight.setVisibility(VISIBLE);
        else viewIndexRight.setVisibility(GONE);

        if (isShowNoteBotton) viewNote.setVisibility(VISIBLE);
        else viewNote.setVisibility(GONE);

        chart.setDrawGridBackground(false);

        //disable description text
        chart.getDescription().setEnabled(false);

        //disable the legend
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(0);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // The marker shows details for a tapped point, which is why touch stays enabled while drag
        // and zoom are off.
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        XAxis labels = chart.getXAxis();
        labels.setDrawLabels(true);
        labels.setDrawAxisLine(false);
        labels.setPosition(XAxis.XAxisPosition.BOTTOM);
        labels.setTextSize(11f);
        labels.setDrawGridLines(false);
        // Padding of 0.3 at each end keeps the first and last points off the edges; granularity 1
        // keeps label positions on whole indices.
        labels.setSpaceMin(0.3f);
        labels.setSpaceMax(0.3f);
        labels.setGranularity(1f);
        labels.setGranularityEnabled(true);
        labels.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only whole values name a point: 2.0 maps to the key of entry 2 of the first
                // series, while 2.5 rounds to 3, differs from 2.5 and gives an empty label.
                // Indices outside the first series, entries without a ChartObject payload and an
                // empty list also give an empty label. The field is read at draw time, so a later
                // setNoteChart changes the labels.
                int index = Math.round(value);
                if (index != value) return "";
                if (!mNoteObjects.isEmpty()) {
                    if (index >= 0 && index < mNoteObjects.get(0).getValues().size()) {
                        Object data = mNoteObjects.get(0).getValues().get(index).getData();
                        if (data instanceof ChartObject) return ((ChartObject) data).getKey();
                        else return "";
                    } else return "";
                } else return "";
            }
        });

        labels.setTextColor(ContextCompat.getColor(getContext(), mColorTextLabel));

        YAxis lAxis = chart.getAxisLeft();
        lAxis.setDrawAxisLine(false);
        lAxis.setGridLineWidth(1f);
        lAxis.enableGridDashedLine(15f, 15f, 0f);
        lAxis.setGridColor(ContextCompat.getColor(getContext(), mColorLine));
        // For TYPE_MONEY_CASH the chart chooses its own label count; every other type gets exactly
        // 6 evenly spaced labels.
        if (type != GHTKChartViewV2.TYPE_MONEY_CASH) lAxis.setLabelCount(6, true);
        lAxis.setTextSize(11f);
        lAxis.setTextColor(ContextCompat.getColor(getContext(), mColorTextLabel));
        lAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The sign is taken first and only the magnitude is converted, then 'M' and 'B'
                // suffixes are rewritten, so converted text '1.5M' for a negative value reads
                // '-1.5 Tr'.
                String unit = "";
                if (value < 0) unit = "-";
                return unit + Utils.convertNumber(Math.abs(value)).replace("M", " Tr").replace("B", " Tỷ");
            }
        });


        YAxis rAxis = chart.getAxisRight();
        rAxis.setEnabled(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (ChartNoteObject noteObject : mNoteObjects) {
            // Only series with entries get a new LineDataSet, labelled with their color type; a
            // series that is empty now keeps any data set from an earlier call, and the next check
            // still adds it.
            if (noteObject != null && !noteObject.getValues().isEmpty()) {
                noteObject.setLineDataSet(new LineDataSet(noteObject.getValues(), noteObject.getTypeColor()));
                setupLine(noteObject.getLineDataSet(), noteObject.getColor(noteObject.getTypeColor()), noteObject.isShow());
            }
            if (noteObject != null && noteObject.getLineDataSet() != null) dataSets.add(noteObject.getLineDataSet());
        }

        viewNote.setmData(mNoteObjects);
        // Here type is the method parameter; only type 1 logs the legend tap before the line is
        // updated.
        viewNote.setCallback(data -> {
            if(type==1){
                LogUserUtils.setLog(new ActionLogModel("5","","overview","chat_overview_legend_delivered"),this.getRootView());

            }

            displayLine(data);

        });
        viewIndexRight.setmData(mNoteObjects);

        // With no qualifying series the data set list is empty and the chart is drawn without
        // lines.
        data = new LineData(dataSets);
        chart.setData(data);
        chart.animateX(200);
        ((LineData) chart.getData()).setHighlightEnabled(true);
        chart.invalidate();
    }

    /**
     * Adds a left-axis line and a zero line in the axis color on top of the setupChart styling;
     * any exception is printed and not rethrown.
     */
    public void updateLine() {
        try {
            int mColorAxis = R.color.axis_line;
            YAxis lAxis = chart.getAxisLeft();
            lAxis.setDrawAxisLine(true);
            lAxis.setAxisLineWidth(1f);
            lAxis.setAxisLineColor(ContextCompat.getColor(getContext(), mColorAxis));
            lAxis.setDrawZeroLine(true);
            lAxis.setZeroLineWidth(1f);
            lAxis.setZeroLineColor(ContextCompat.getColor(getContext(), mColorAxis));

            chart.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Applies the series' current isShow flag to its line; a series without a data set is skipped,
     * but the chart still redraws.
     */
    private void displayLine(ChartNoteObject data) {
        if (data.getLineDataSet() != null) displayLineData(data, data.getLineDataSet());
        chart.invalidate();
    }

    private void displayLineData(ChartNoteObject data, ILineDataSet iLineDataSet) {
        boolean isShow = data.isShow();
        iLineDataSet.setVisible(isShow);
        iLineDataSet.setHighlightEnabled(isShow);
    }

    /**
     * Keeps the caller's list itself; setupChart must run afterwards to build lines from it, and
     * the legend views and X labels then share this list.
     */
    public void setNoteChart(ArrayList<ChartNoteObject> mNoteObjects) {
        this.mNoteObjects = mNoteObjects;
    }

    int position = 0;

}
