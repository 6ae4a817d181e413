/*
 * Compact variant of the same chart view: it inflates a mini layout and draws the series so the
 * plot fills the view. It has no X axis, and its left axis has hidden labels and a minimum of 0,
 * leaving only dashed grid lines. The flow is the same: setNoteChart and the legend flags go
 * before setupChart, which builds a LineDataSet for each non-empty series and shares the list with
 * both legend views. Bottom legend taps re-apply a series' show flag. No marker is attached.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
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

public class GHTKChartViewV2Mini extends RelativeLayout {
    /**
     * Chart kind codes for setupChart; here only TYPE_ORDER_TREND changes behaviour, by logging
     * legend taps.
     */
    public static final int TYPE_CUSTOMER_TREND = 0;
    public static final int TYPE_ORDER_TREND = 1;
    public static final int TYPE_MONEY_CASH = 3;
    public static final int TYPE_TREND_ORDER_V2 = 4;
    public static final int TYPE_TREND_MONEY_V2 = 5;

    public static final float X_MAX_LABEL = 8f;

    @BindView(R2.id.lineChart)
    public LineChart chart;
    /**
     * Series shared by reference with both legend views; it starts with the empty placeholder from
     * setupData.
     */
    ArrayList<ChartNoteObject> mNoteObjects = new ArrayList<>();
    @BindView(R2.id.viewNote)
    public ViewListNoteChartBottom viewNote;
    @BindView(R2.id.viewIndexRight)
    ViewListNoteChartRight viewIndexRight;


    private LineData data;
    /**
     * Both legend flags are read only inside setupChart, so set them first.
     */
    private boolean isShowNoteRight = false;
    private boolean isShowNoteBotton = true;
    /**
     * Chart kind from the last setupChart call, -1 before it.
     */
    private int type = -1;


    public void setShowNoteRight(boolean showNoteRight) {
        isShowNoteRight = showNoteRight;
    }

    public void setShowNoteBotton(boolean showNoteBotton) {
        isShowNoteBotton = showNoteBotton;
    }

    public GHTKChartViewV2Mini(Context context) {
        super(context);
        setupViews(context);
    }

    public GHTKChartViewV2Mini(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public GHTKChartViewV2Mini(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);


    }

    /**
     * Inflating with attachToRoot true puts the mini layout under this view; binding then fills
     * the three view fields that setupChart uses.
     */
    private void setupViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.chart_layout_v2_mini, this, true);
        ButterKnife.bind(this, view);
        setupData();
    }

    /**
     * Adds one placeholder series with an empty value list, so the list is non-empty before real
     * data is supplied.
     */
    public void setupData() {
        ChartNoteObject obj1 = new ChartNoteObject(0, "Chú thích 1", "line_green", new ArrayList<>());
        ChartNoteObject obj2 = new ChartNoteObject(1, "Chú thích 2", "line_red", new ArrayList<>());
        ChartNoteObject obj3 = new ChartNoteObject(2, "Chú thích 3", "line_orange", new ArrayList<>());
        ChartNoteObject obj4 = new ChartNoteObject(3, "Chú thích 4", "line_blue", new ArrayList<>());
        mNoteObjects.add(obj1);
    }

    /**
     * Thin lines with small solid dots in the series color, no hole, no value text and a
     * transparent highlight; a null isShow counts as visible.
     */
    public void setupLine(LineDataSet set, int color, Boolean isShow) {
        set.setColor(ContextCompat.getColor(getContext(), color));
        set.setCircleColor(ContextCompat.getColor(getContext(), color));
        set.setCircleRadius(1.2f);
        set.setLineWidth(1f);
        set.setDrawCircleHole(false);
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
     * Builds the chart from the current list and flags; call it after setNoteChart and the legend
     * setters, and again to rebuild.
     */
    public void setupChart(int type) {
        this.type = type;
        int mColorTextLabel = R.color.chart_text;
        int mColorLine = R.color.chart_line;
        if (isShowNoteRight) viewIndexRight.setVisibility(VISIBLE);
        else viewIndexRight.setVisibility(GONE);

        if (isShowNoteBotton) viewNote.setVisibility(VISIBLE);
        else viewNote.setVisibility(GONE);

        // Zero offsets let the plot use the whole view, since no axis labels are drawn that would
        // need space.
        chart.setViewPortOffsets(0, 0, 0,0);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(0);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);


        XAxis labels = chart.getXAxis();
        // The X axis is disabled, so the formatter set below does not produce visible labels.
        labels.setDrawLabels(false);
        labels.setEnabled(false);
        labels.setDrawAxisLine(false);
        labels.setPosition(XAxis.XAxisPosition.BOTTOM);
        labels.setTextSize(11f);
        labels.setDrawGridLines(false);
        labels.setSpaceMin(0.3f);
        labels.setSpaceMax(0.3f);
        labels.setGranularity(1f);
        labels.setGranularityEnabled(true);
        labels.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Whole values map to entry keys of the first series, for example 2.0 to entry 2;
                // 2.5 rounds to 3, differs from 2.5 and gives an empty label, as do indices out of
                // range and entries without a ChartObject payload.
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
        lAxis.enableGridDashedLine(6f, 6f, 0f);
        lAxis.setGridColor(ContextCompat.getColor(getContext(), mColorLine));
        // Six forced grid positions starting at 0 split the range into five equal bands; values
        // below 0 fall outside the axis.
        lAxis.setLabelCount(6, true);
        lAxis.setTextSize(11f);
        lAxis.setAxisMinimum(0f);
        lAxis.setDrawLabels(false);
        lAxis.setTextColor(ContextCompat.getColor(getContext(), mColorTextLabel));
        lAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Unlike the full view, there is no separate sign handling, and 'M' becomes 'tr'
                // with no space; the labels are hidden, so this only applies if they are turned
                // back on.
                return Utils.convertNumber(value).replace("M", "tr").replace("B", "Tỷ");
            }
        });

        YAxis rAxis = chart.getAxisRight();
        rAxis.setEnabled(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (ChartNoteObject noteObject : mNoteObjects) {
            // Only series with entries get a new LineDataSet; an empty series keeps any data set
            // from an earlier call, and the next check still adds it.
            if (noteObject != null && !noteObject.getValues().isEmpty()) {
                noteObject.setLineDataSet(new LineDataSet(noteObject.getValues(), noteObject.getTypeColor()));
                setupLine(noteObject.getLineDataSet(), noteObject.getColor(noteObject.getTypeColor()), noteObject.isShow());

            }
            if (noteObject != null && noteObject.getLineDataSet() != null) dataSets.add(noteObject.getLineDataSet());
        }
        viewNote.setmData(mNoteObjects);
        // The lambda uses the method parameter type; only type 1 logs the tap before the line is
        // updated.
        viewNote.setCallback(data -> {
            if(type==1){
                LogUserUtils.setLog(new ActionLogModel("5","","overview","chat_overview_legend_delivered"),this.getRootView());

            }

            displayLine(data);

        });
        viewIndexRight.setmData(mNoteObjects);

        data = new LineData(dataSets);
        chart.setData(data);
        chart.animateX(200);
        ((LineData) chart.getData()).setHighlightEnabled(true);
        chart.invalidate();
    }

    /**
     * Returns without redrawing when the series has no data set.
     */
    private void displayLine(ChartNoteObject data) {
        if (data.getLineDataSet() == null) return;
        displayLineData(data, data.getLineDataSet());
        chart.invalidate();
    }

    private void displayLineData(ChartNoteObject data, ILineDataSet iLineDataSet) {
        boolean isShow = data.isShow();
        iLineDataSet.setVisible(isShow);
        iLineDataSet.setHighlightEnabled(isShow);
    }

    /**
     * Keeps the caller's list itself; run setupChart afterwards to build lines from it.
     */
    public void setNoteChart(ArrayList<ChartNoteObject> mNoteObjects) {
        this.mNoteObjects = mNoteObjects;
    }

    int position = 0;

}
