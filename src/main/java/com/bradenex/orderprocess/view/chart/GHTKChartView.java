/*
 * Renders one of several report charts: a line chart from the MPAndroidChart library with up to
 * four colored series (green, red, orange, blue), a tappable legend row per series, and a tooltip
 * card placed over a tapped point. Callers first pass each series' entries and legend title
 * through the set*Values methods (and, for the customer kind, the realtime report through
 * setCustomerRealTime), then call setupChart with one of the TYPE_ constants. setupChart builds a
 * LineDataSet for every non-empty list, styles the axes, wires legend clicks and installs the
 * selection listener. The four show flags are shared by the legend clicks, displayLine and
 * updateLineStatus. On a tap, setupMakerView parses the JSON string carried in the entry's
 * ChartObject with Gson into a model chosen by chart kind and series, fills the card, and a layout
 * listener then positions it next to the point.
 */
package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.bradenex.orderprocess.object.HardDeliveriesData;
import com.bradenex.orderprocess.object.ShopCustomerTrendReportData;
import com.bradenex.orderprocess.object.SuccessDeliveriesData;
import com.bradenex.orderprocess.object.cashflow.CashFlowTimeLineData;
import com.bradenex.orderprocess.object.cashflow.MoneyCodsData;
import com.bradenex.orderprocess.object.cashflow.MoneyCostsData;
import com.bradenex.orderprocess.object.cashflow.MoneyTransfersData;
import com.bradenex.orderprocess.object.cashflow.OrderCreatedInDaysData;
import com.bradenex.orderprocess.object.cashflow.OrderDelayCanceltReturnsData;
import com.bradenex.orderprocess.object.cashflow.OrderDeliveringsData;
import com.bradenex.orderprocess.object.cashflow.OrderSuccessDeliveriesData;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class GHTKChartView extends RelativeLayout {

    /**
     * Labels given to the four LineDataSets. The selection listener and setupMakerView switch on
     * them to learn which series was tapped, and displayLine finds series with getDataSetByLabel,
     * so the four strings must stay distinct.
     */
    public static final String LINE_RED = "line_red";
    public static final String LINE_GREEN = "line_green";
    public static final String LINE_ORANGE = "line_orange";
    public static final String LINE_BLUE = "line_blue";
    public static final float X_MAX_LABEL = 8f;
    /**
     * Chart kinds passed to setupChart and kept in type. They choose the line highlight style,
     * which legend clicks are logged and which tooltip section setupMakerView fills. When an entry
     * carries data, only 0, 1 and 2 have a tooltip branch. TYPE_MONEY_CASH only affects the money
     * formatting used when the entry has no data.
     */
    public static final int TYPE_CUSTOMER_TREND = 0;
    public static final int TYPE_ORDER_TREND = 1;
    public static final int TYPE_MONEY_REPORT = 2;
    public static final int TYPE_MONEY_CASH = 3;
    public static final int TYPE_TREND_ORDER_V2 = 4;
    public static final int TYPE_TREND_MONEY_V2 = 5;
    @BindView(R.id.chart)
    public LineChart chart;
    @BindView(R.id.tv_line_red)
    GhtkTextView tvLineRed;
    @BindView(R.id.iv_line_green)
    ImageView ivLineGreen;
    @BindView(R.id.tv_line_green)
    GhtkTextView tvLineGreen;
    @BindView(R.id.tv_line_orange)
    GhtkTextView tvLineOrange;
    @BindView(R.id.iv_line_orange)
    ImageView ivLineOrange;
    @BindView(R.id.iv_line_red)
    ImageView ivLineRed;
    @BindView(R.id.iv_line_blue)
    ImageView ivLineBlue;
    @BindView(R.id.tv_line_blue)
    GhtkTextView tvLineBlue;
    /**
     * The two legend rows. setupChart hides both for the customer kind and shows them for every
     * other kind.
     */
    @BindView(R.id.ll_line_2)
    public LinearLayout llLine2;
    @BindView(R.id.ll_line_1)
    public LinearLayout llLine1;
    @BindView(R.id.rl_line_green)
    public RelativeLayout rlLineGreen;
    @BindView(R.id.rl_line_red)
    public RelativeLayout rlLineRed;
    @BindView(R.id.rl_line_orange)
    public RelativeLayout rlLineOrange;
    @BindView(R.id.rl_line_blue)
    public RelativeLayout rlLineBlue;
    /**
     * Dot drawn over the selected point. onValueSelected swaps its drawable to match the tapped
     * series' color and moves it to the point's pixel position.
     */
    @BindView(R.id.red_selected)
    public ImageView redSelected;
    /**
     * The tooltip card. It is kept INVISIBLE rather than GONE while it is being filled, so it
     * still gets measured before the layout listener positions it.
     */
    @BindView(R.id.roleName)
    public CardView markerRoot;
    @BindView(R.id.tv_content)
    GhtkTextView tvContent;
    @BindView(R.id.tv_money_report)
    GhtkTextView tvMoneyReport;
    @BindView(R.id.tv_money_title)
    GhtkTextView tvMoneyTitle;
    /**
     * Three tabs in the order-trend tooltip for the red series. Each tab's click listener shows
     * its own breakdown in tvContent and restyles the other two as unselected.
     */
    @BindView(R.id.bt_delay)
    GhtkTextView btDelay;
    @BindView(R.id.bt_cancel)
    GhtkTextView btCancel;
    @BindView(R.id.bt_return)
    GhtkTextView btReturn;
    /**
     * Alternative tooltip sections. setupMakerView shows the one that matches type, or only the
     * money section when the entry has no data.
     */
    @BindView(R.id.order_report)
    RelativeLayout orderReport;
    @BindView(R.id.customer_report)
    LinearLayout customerReport;
    @BindView(R.id.rl_money_report)
    RelativeLayout rlMoneyReport;
    @BindView(R.id.tv_order_title)
    GhtkTextView tvOrderTitle;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.iv_trusted_note)
    ImageView ivTrustedNote;
    @BindView(R.id.rl_trusted_note)
    RelativeLayout rlTrustedNote;
    @BindView(R.id.tv_trusted_note)
    GhtkTextView tvTrustedNote;
    @BindView(R.id.button_group)
    LinearLayout buttonGroup;
    @BindView(R.id.tv_title)
    GhtkTextView tvTitle;
    @BindView(R.id.rl_trusted)
    RelativeLayout rlTrusted;
    @BindView(R.id.tv_trusted)
    GhtkTextView tvTrusted;
    @BindView(R.id.iv_purple_note)
    ImageView ivPurpleNote;
    @BindView(R.id.tv_purple_note)
    GhtkTextView tvPurpleNote;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R.id.rl_red_dot)
    RelativeLayout rlRedDot;
    @BindView(R.id.tv_red_dot)
    GhtkTextView tvRedDot;
    @BindView(R.id.rl_bad_report)
    RelativeLayout rlBadReport;
    @BindView(R.id.tv_bad_report)
    GhtkTextView tvBadReport;
    @BindView(R.id.iv_bad_report_note)
    ImageView ivBadReportNote;
    @BindView(R.id.tv_bad_report_note)
    GhtkTextView tvBadReportNote;
    @BindView(R.id.rl_supper_red)
    RelativeLayout rlSupperRed;
    @BindView(R.id.tv_supper_red)
    GhtkTextView tvSupperRed;
    @BindView(R.id.iv_supper_red_note)
    ImageView ivSupperRedNote;
    @BindView(R.id.tv_supper_red_note)
    GhtkTextView tvSupperRedNote;
    @BindView(R.id.rl_good_report)
    RelativeLayout rlGoodReport;
    @BindView(R.id.tv_good_report)
    GhtkTextView tvGoodReport;
    @BindView(R.id.iv_good_report_note)
    ImageView ivGoodReportNote;
    @BindView(R.id.rl_good_report_note)
    RelativeLayout rlgoodReportNote;
    @BindView(R.id.tv_good_report_note)
    GhtkTextView tvgoodReportNote;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_red)
    GhtkTextView tvRed;
    @BindView(R.id.rl_purple)
    RelativeLayout rlPurple;
    @BindView(R.id.tv_purple)
    GhtkTextView tvPurple;
    /**
     * Summary block with realtime counts, shown only for the customer kind and only when realtime
     * data is present.
     */
    @BindView(R.id.rl_chart_customer2)
    LinearLayout rlChartCustomer2;
    @BindView(R.id.rl_chart_customer)
    RelativeLayout rlChartCustomer;
    /**
     * Series built by setupChart. Each is null when its entry list is empty, which keeps it out of
     * the LineData.
     */
    private LineDataSet greenLine, redLine, orangeLine, blueLine;
    /**
     * The LineData last set on the chart. A Highlight's data-set index is mapped back to a label
     * through this object. The indexes follow only the non-null series, in green, red, orange,
     * blue order.
     */
    private LineData data;
    /**
     * Starts at -1, which matches no TYPE_ constant, until setupChart stores the caller's kind.
     */
    private int type;
    int position;

    /**
     * Entries for each series. The green list also supplies the x-axis labels through its
     * ChartObject keys. The empty default lists mean "no series".
     */
    private ArrayList<Entry> greenValues = new ArrayList<>();
    private ArrayList<Entry> redValues = new ArrayList<>();
    private ArrayList<Entry> orangeValues = new ArrayList<>();
    private ArrayList<Entry> blueValues = new ArrayList<>();
    /**
     * Legend texts stored by the set*Values methods and applied by setupChart.
     */
    private String titleGreen, titleRed, titleOrange, titleBlue, titleGoodReport, titleRedDot;
    /**
     * Starts as an empty report. setCustomerRealTime may replace it with null, which setupChart
     * handles by hiding the realtime block.
     */
    private ShopCustomerTrendReportData customerTrendReport = new ShopCustomerTrendReportData();
    /**
     * Three-state flags. true means the series is drawn and its legend is bold. false means the
     * user turned it off. null means displayLine forced it back on after every flag had become
     * false. A legend click on a null flag sets it to true.
     */
    private Boolean isShowGreenLine = true;
    private Boolean isShowRedLine = true;
    private Boolean isShowBlueLine = true;
    private Boolean isShowOrangeLine = true;

    /**
     * All three constructors set type to -1 before inflating the same layout, so the view works
     * the same whether it is built in code or from XML.
     */
    public GHTKChartView(Context context) {
        super(context);
        type = -1;
        setupViews(context);
    }

    public GHTKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        type = -1;
        setupViews(context);
    }

    public GHTKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        type = -1;
        setupViews(context);
    }

    private void setupViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.chart_layout, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Applies the style shared by all series. color is a color resource id, resolved through
     * ContextCompat. Point markers are a white circle of radius 4 with a hole of radius 3 in the
     * line color, which leaves a thin white ring. Value labels on the points are turned off.
     */
    public void setupLine(LineDataSet line, int color, Boolean visible) {

        line.setColor(ContextCompat.getColor(getContext(), color));
        line.setCircleColor(Color.WHITE);
        line.setCircleRadius(4f);
        line.setLineWidth(1.2f);
        line.setCircleHoleColor(ContextCompat.getColor(getContext(), color));
        line.setCircleHoleRadius(3f);
        line.setDrawValues(false);

        // Only the money report draws a thin vertical crosshair at the selected x. Every other
        // kind sets the highlight color to 0, a fully transparent ARGB value, so tapping still
        // selects a point but no highlight line is seen.
        if (type == TYPE_MONEY_REPORT) {
            line.setDrawHorizontalHighlightIndicator(false);
            line.setDrawVerticalHighlightIndicator(true);
            line.setHighLightColor(ContextCompat.getColor(getContext(), R.color.chart_line));
            line.setHighlightLineWidth(0.5f);
        } else {
            line.setHighLightColor(0);
        }

        // A null flag counts as shown, which matches the state displayLine leaves when it forces
        // every line back on.
        if (visible != null) {
            line.setVisible(visible);
            line.setHighlightEnabled(visible);
        } else {
            line.setVisible(true);
            line.setHighlightEnabled(true);
        }
    }

    /**
     * May be called again on the same view. Each call rebuilds the series from the current lists
     * and flags, replaces the legend click listeners and sets a new LineData. The selection dot
     * and card are hidden first, so a marker from earlier data does not stay on screen.
     */
    public void setupChart(int type) {

        this.type = type;
        redSelected.setVisibility(INVISIBLE);
        markerRoot.setVisibility(INVISIBLE);
        // Refreshes legend fonts and icons from the flags before the legend rows are rebuilt, so a
        // repeated call keeps the user's on/off choices visible.
        updateLineStatus();
        if (type == TYPE_CUSTOMER_TREND) {
            rlChartCustomer.setVisibility(VISIBLE);

            // Either a null report or one without realtime data hides the block again right after
            // it was made visible.
            if (customerTrendReport == null || customerTrendReport.getRealTimeTrendReportData() == null) {
                rlChartCustomer.setVisibility(GONE);
            } else {
                // Each note is a fixed caption followed by the count in parentheses. For example,
                // getBlue() returning 12 gives "Trusted(12)".
                tvTrustedNote.setText("Trusted(" + customerTrendReport.getRealTimeTrendReportData().getBlue() + ")");
                tvgoodReportNote.setText("Hài lòng(" + customerTrendReport.getRealTimeTrendReportData().getGoodReport() + ")");
                tvBadReportNote.setText("Báo xấu(" + customerTrendReport.getRealTimeTrendReportData().getBadReport() + ")");
                tvPurpleNote.setText("10 đơn nhận 1(" + customerTrendReport.getRealTimeTrendReportData().getPurple() + ")");
                tvRedDot.setText("5 đơn nhận 1(" + customerTrendReport.getRealTimeTrendReportData().getRed() + ")");
                tvSupperRedNote.setText("Khó giao(" + customerTrendReport.getRealTimeTrendReportData().getSuperRed() + ")");
            }
            llLine1.setVisibility(GONE);
            llLine2.setVisibility(GONE);
        } else {
            rlChartCustomer.setVisibility(GONE);
            llLine1.setVisibility(VISIBLE);
            llLine2.setVisibility(VISIBLE);
        }
        // With no entries, the legend cell becomes INVISIBLE, so it keeps its space in the row,
        // and the series is dropped from the chart.
        if (greenValues.isEmpty()) {
            rlLineGreen.setVisibility(INVISIBLE);
            greenLine = null;
        } else {
            rlLineGreen.setVisibility(VISIBLE);
            // updateWeightLinear

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlLineGreen.getLayoutParams();

            // For the money report, the green cell (and the orange cell below) gets layout weight
            // 1.3, a larger share of the row than weight 1. Other kinds set the weight back to 1,
            // because a later setupChart call with a different kind reuses the same params.
            if (type == TYPE_MONEY_REPORT) {
                layoutParams.weight = 1.3f;
            } else {
                layoutParams.weight = 1;
            }
            rlLineGreen.setLayoutParams(layoutParams);
            tvLineGreen.setText(titleGreen);
            // The data set wraps greenValues, and its label LINE_GREEN is how the rest of the
            // class recognizes this series.
            greenLine = new LineDataSet(greenValues, LINE_GREEN);
            setupLine(greenLine, R.color.green_color, isShowGreenLine);
            // A legend click flips the flag (null becomes true) and logs an event only for the
            // order-trend and money-report kinds. displayLine then applies all four flags
            // together, so the fallback for "everything off" is checked on every click.
            rlLineGreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowGreenLine == null) {
                        isShowGreenLine = true;
                    } else {
                        isShowGreenLine = !isShowGreenLine;
                    }

                    if (type == TYPE_ORDER_TREND) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_delivered"), GHTKChartView.this.getRootView());
                    } else if (type == TYPE_MONEY_REPORT) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_collected"), GHTKChartView.this.getRootView());
                    }
                    displayLine();
                }
            });
        }
        if (redValues.isEmpty()) {
            rlLineRed.setVisibility(INVISIBLE);
            redLine = null;
        } else {
            rlLineRed.setVisibility(VISIBLE);
            tvLineRed.setText(titleRed);
            // The red series follows the same build-and-toggle pattern as green. The legend cell
            // weight is left as the layout defines it.
            redLine = new LineDataSet(redValues, LINE_RED);
            setupLine(redLine, R.color.red_color, isShowRedLine);
            rlLineRed.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowRedLine == null) {
                        isShowRedLine = true;
                    } else {
                        isShowRedLine = !isShowRedLine;
                    }
                    if (type == TYPE_ORDER_TREND) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_cancelled"), GHTKChartView.this.getRootView());
                    } else if (type == TYPE_MONEY_REPORT) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_cost"), GHTKChartView.this.getRootView());
                    }
                    displayLine();
                }
            });
        }
        if (orangeValues.isEmpty()) {
            rlLineOrange.setVisibility(INVISIBLE);
            orangeLine = null;
        } else {
            rlLineOrange.setVisibility(VISIBLE);
            // As with green, the orange cell's weight depends on the kind and is reset on every
            // call, so it does not carry over from a previous kind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlLineOrange.getLayoutParams();
            if (type == TYPE_MONEY_REPORT) {
                layoutParams.weight = 1.3f;
            } else {
                layoutParams.weight = 1;
            }
            rlLineOrange.setLayoutParams(layoutParams);
            tvLineOrange.setText(titleOrange);
            orangeLine = new LineDataSet(orangeValues, LINE_ORANGE);
            setupLine(orangeLine, R.color.orange_color, isShowOrangeLine);
            rlLineOrange.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowOrangeLine == null) {
                        isShowOrangeLine = true;
                    } else {
                        isShowOrangeLine = !isShowOrangeLine;
                    }
                    if (type == TYPE_ORDER_TREND) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_delivering"), GHTKChartView.this.getRootView());
                    } else if (type == TYPE_MONEY_REPORT) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_workingcap"), GHTKChartView.this.getRootView());
                    }
                    displayLine();
                }
            });
        }
        if (blueValues.isEmpty()) {
            rlLineBlue.setVisibility(INVISIBLE);
            blueLine = null;
        } else {
            rlLineBlue.setVisibility(VISIBLE);
            tvLineBlue.setText(titleBlue);
            // The blue legend logs only for the order-trend kind. Money-report clicks on blue
            // toggle the series without logging.
            blueLine = new LineDataSet(blueValues, LINE_BLUE);
            setupLine(blueLine, R.color.blue_color, isShowBlueLine);
            rlLineBlue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowBlueLine == null) {
                        isShowBlueLine = true;
                    } else {
                        isShowBlueLine = !isShowBlueLine;
                    }

                    if (type == TYPE_ORDER_TREND) {
                        LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_legend_inday"), GHTKChartView.this.getRootView());
                    }
                    displayLine();
                }
            });
        }


        // Touch stays enabled so points can be tapped, but drag, scaling and pinch zoom are off.
        // The chart stays fixed, and a touch only selects a point.
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        // 0.3 units of padding at both ends keep the first and last points off the chart edges.
        // Granularity 1 limits x labels to whole-number positions, which the formatter below
        // relies on.
        xAxis.setSpaceMin(0.3f);
        xAxis.setSpaceMax(0.3f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        // Labels come only from the green list. The value must be an exact integer index inside
        // it, and the entry's data must be a ChartObject, whose key is shown. For example, 2.0
        // gives the key of greenValues[2], while 2.5 rounds to 3, fails the equality check and
        // gives "". When green is empty, every label is blank, even if other series exist.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = Math.round(value);
                if (index == value && index >= 0 && index < greenValues.size()) {
                    Object rowData = greenValues.get(index).getData();
                    if (rowData instanceof ChartObject) {
                        ChartObject data = (ChartObject) rowData;
                        return data.getKey();
                    }
                }
                return "";
            }
        });
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_text));

        // Six grid labels with forced even spacing and a minimum of 0. Values below zero fall
        // outside the drawn range.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.enableGridDashedLine(15f, 15f, 0f);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.chart_line));
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextSize(11f);
        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_text));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Whatever string Utils.convertNumber returns, every "M" is replaced with "tr" and
                // every "B" with "Tỷ".
                return Utils.convertNumber(value).replace("M", "tr").replace("B", "Tỷ");
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                markerRoot.setVisibility(INVISIBLE);
                redSelected.setVisibility(VISIBLE);
                // The index is resolved through data, which holds only the non-null series. Index
                // 0 is therefore green only when green exists, and the label is the reliable way
                // to identify the series.
                int dataSetIndex = h.getDataSetIndex();
                String selectedName = data.getDataSetByIndex(dataSetIndex).getLabel();
                switch (selectedName) {
                    case LINE_GREEN:
                        redSelected.setImageResource(R.drawable.chart_green_selected);
                        break;
                    case LINE_RED:
                        redSelected.setImageResource(R.drawable.chart_red_selected);
                        break;
                    case LINE_BLUE:
                        redSelected.setImageResource(R.drawable.chart_blue_selected);
                        break;
                    case LINE_ORANGE:
                        redSelected.setImageResource(R.drawable.chart_orange_selected);
                        break;
                }
                // The card is filled before the layout listener is added, so the size it measures
                // already reflects the new content.
                setupMakerView(e, h);
                // Positioning waits for a layout pass in which the card has a measured width above
                // 0. The listener then places the card, reveals it and removes itself, so one
                // selection positions the card once.
                markerRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // get markerRoot measure width and measure height
                        int measureWidth = markerRoot.getMeasuredWidth();
                        if (measureWidth > 0) {
                            int measureHeight = markerRoot.getMeasuredHeight();

                            // x
                            if (h.getXPx() - measureWidth / 2f < 10) {
                                markerRoot.setX(h.getXPx() + 20);
                            } else if (chart.getWidth() - h.getXPx() - measureWidth / 2f < measureWidth / 2f
                                    && h.getXPx() - measureWidth > 10) {
                                markerRoot.setX(h.getXPx() - measureWidth);
                            } else {
                                markerRoot.setX(h.getXPx() - measureWidth / 2f);
                            }

                            //y
                            if (h.getYPx() - measureHeight < 20) {
                                if (h.getYPx() + measureHeight > chart.getHeight()) {
                                    if (h.getXPx() - measureWidth < 40) {
                                        markerRoot.setX(h.getXPx() + 40);
                                    } else {
                                        markerRoot.setX(h.getXPx() - measureWidth - 10);
                                    }
                                    markerRoot.setY(h.getYPx() - measureHeight / 2f);
                                } else {
                                    markerRoot.setY(h.getYPx() + 40);
                                }
                            } else {
                                markerRoot.setY(h.getYPx() - measureHeight - 20);
                            }
                            // Moves the dot's top-left corner 6 px up and left of the point's
                            // pixel position.
                            float radius = 6;
                            redSelected.setX(h.getXPx() - radius);
                            redSelected.setY(h.getYPx() - radius);
                            // The card is revealed only after it has been placed, so it never
                            // shows at its old position.
                            markerRoot.setVisibility(VISIBLE);
                            markerRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }

            @Override
            public void onNothingSelected() {
                redSelected.setVisibility(GONE);
                markerRoot.setVisibility(GONE);
            }
        });


        // Data sets are added in green, red, orange, blue order, skipping nulls. This fixes the
        // indexes that Highlight.getDataSetIndex reports.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (greenLine != null)
            dataSets.add(greenLine);
        if (redLine != null)
            dataSets.add(redLine);
        if (orangeLine != null)
            dataSets.add(orangeLine);
        if (blueLine != null)
            dataSets.add(blueLine);
        data = new LineData(dataSets);
        chart.setData(data);

        // Runs a 200 ms horizontal animation and schedules a redraw. displayLine then applies the
        // current flags to the new data sets and hides any marker.
        chart.animateX(200);
        chart.invalidate();
        displayLine();
    }

    /**
     * Looks each series up by its label, using exact case matching, so absent series come back
     * null and are skipped. When at least one flag is true, each present series is drawn and
     * selectable exactly when its flag is true. When none is true, for example after the last
     * shown line of four is clicked off, every present series is forced visible and its flag
     * becomes null, so the chart is never left empty.
     */
    private void displayLine() {

        ILineDataSet greenLine = chart.getLineData().getDataSetByLabel(LINE_GREEN, false);
        ILineDataSet redLine = chart.getLineData().getDataSetByLabel(LINE_RED, false);
        ILineDataSet orangeLine = chart.getLineData().getDataSetByLabel(LINE_ORANGE, false);
        ILineDataSet blueLine = chart.getLineData().getDataSetByLabel(LINE_BLUE, false);

        if ((isShowGreenLine != null && isShowGreenLine) || (isShowRedLine != null && isShowRedLine) || (isShowOrangeLine != null && isShowOrangeLine) || (isShowBlueLine != null && isShowBlueLine)) {
            if (greenLine != null) {
                greenLine.setVisible(isShowGreenLine != null && isShowGreenLine);
                greenLine.setHighlightEnabled(isShowGreenLine != null && isShowGreenLine);
            }
            if (redLine != null) {
                redLine.setVisible(isShowRedLine != null && isShowRedLine);
                redLine.setHighlightEnabled(isShowRedLine != null && isShowRedLine);
            }

            if (orangeLine != null) {
                orangeLine.setVisible(isShowOrangeLine != null && isShowOrangeLine);
                orangeLine.setHighlightEnabled(isShowOrangeLine != null && isShowOrangeLine);
            }

            if (blueLine != null) {
                blueLine.setVisible(isShowBlueLine != null && isShowBlueLine);
                blueLine.setHighlightEnabled(isShowBlueLine != null && isShowBlueLine);

            }


        } else {
            if (greenLine != null) {
                // Setting null rather than true keeps the legend in its regular, not-selected
                // style, because updateLineStatus treats null like false while the line is still
                // drawn.
                isShowGreenLine = null;
                greenLine.setVisible(true);
                greenLine.setHighlightEnabled(true);
            }
            if (redLine != null) {
                isShowRedLine = null;
                redLine.setVisible(true);
                redLine.setHighlightEnabled(true);
            }
            if (orangeLine != null) {
                isShowOrangeLine = null;
                orangeLine.setVisible(true);
                orangeLine.setHighlightEnabled(true);
            }
            if (blueLine != null) {
                isShowBlueLine = null;
                blueLine.setVisible(true);
                blueLine.setHighlightEnabled(true);
            }
        }
        // Legend styles are refreshed, and the marker is hidden because the selected point may
        // belong to a series that was just hidden. A redraw then applies the visibility changes.
        updateLineStatus();
        redSelected.setVisibility(INVISIBLE);
        markerRoot.setVisibility(INVISIBLE);
        chart.invalidate();

    }

    /**
     * A true flag makes the legend text semibold. false or null makes it regular and resets the
     * legend icon to the plain line drawable for that color. The icon is not changed in the true
     * branch.
     */
    private void updateLineStatus() {
        if (isShowGreenLine != null && isShowGreenLine) {
            tvLineGreen.setFontForText(GhtkTextView.Semibold);
        } else {
            ivLineGreen.setImageResource(R.drawable.line_green);
            tvLineGreen.setFontForText(GhtkTextView.Regular);
        }
        if (isShowRedLine != null && isShowRedLine) {
            tvLineRed.setFontForText(GhtkTextView.Semibold);
        } else {
            ivLineRed.setImageResource(R.drawable.line_red);
            tvLineRed.setFontForText(GhtkTextView.Regular);
        }
        if (isShowOrangeLine != null && isShowOrangeLine) {
            tvLineOrange.setFontForText(GhtkTextView.Semibold);
        } else {
            ivLineOrange.setImageResource(R.drawable.line_orange);
            tvLineOrange.setFontForText(GhtkTextView.Regular);
        }
        if (isShowBlueLine != null && isShowBlueLine) {
            tvLineBlue.setFontForText(GhtkTextView.Semibold);
        } else {
            ivLineBlue.setImageResource(R.drawable.line_blue);
            tvLineBlue.setFontForText(GhtkTextView.Regular);
        }
    }

    /**
     * Fills the tooltip for the tapped entry. The entry's data is cast to ChartObject, so entries
     * must carry a ChartObject or nothing. With no data or an empty value, only the money section
     * is shown with the bare y value. Money kinds format it with Utils.formatMoney and append "
     * đ". Others cast to int, which truncates, so 12.7 shows as "12".
     */
    private void setupMakerView(Entry e, Highlight h) {
        ChartObject data = (ChartObject) e.getData();
        if (data == null || StringUtils.isEmpty(data.getValue())) {
            customerReport.setVisibility(GONE);
            orderReport.setVisibility(GONE);
            rlMoneyReport.setVisibility(VISIBLE);
            tvMoneyTitle.setVisibility(GONE);
            tvMoneyReport.setVisibility(VISIBLE);
            if (type == TYPE_MONEY_REPORT || type == TYPE_MONEY_CASH)
                tvMoneyReport.setText(Utils.formatMoney(e.getY()) + " đ");
            else
                tvMoneyReport.setText((int) e.getY() + "");
        } else {
            // With data present, the section matching type is shown. For any other type all three
            // sections are hidden, and the card shows none of them.
            customerReport.setVisibility(type == TYPE_CUSTOMER_TREND ? VISIBLE : GONE);
            orderReport.setVisibility(type == TYPE_ORDER_TREND ? VISIBLE : GONE);
            rlMoneyReport.setVisibility(type == TYPE_MONEY_REPORT ? VISIBLE : GONE);
            String value = data.getValue();
            int dataSetIndex = h.getDataSetIndex();
            // this.data refers to the chart's LineData field. The local ChartObject named data
            // shadows it inside this method.
            String selectedName = this.data.getDataSetByIndex(dataSetIndex).getLabel();
            // The text views are reused on every selection, so their font is reset here, and some
            // branches below set it to 1 again.
            tvContent.setFontForText(0);
            tvMoneyReport.setFontForText(0);
            switch (type) {
                case TYPE_CUSTOMER_TREND:
                    //CustomerTrend
                    LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_cus_chart"), this.getRootView());
                    // Customer-trend tooltips: the green series shows total, trusted and satisfied
                    // counts, and the red series shows total and four problem counts. Each branch
                    // shows its own rows and hides the other group. A null parse result leaves the
                    // rows as the previous selection set them.
                    switch (selectedName) {
                        case LINE_GREEN:
                            SuccessDeliveriesData successDeliveriesData = new Gson().fromJson(value, SuccessDeliveriesData.class);
                            if (successDeliveriesData != null) {
                                tvTitle.setText(String.format(Locale.getDefault(), "Tổng KH: %d", successDeliveriesData.getTotal()));
                                tvTrusted.setText(String.format(Locale.getDefault(), "KH tin cậy: %d", successDeliveriesData.getBlue()));
                                tvGoodReport.setText(String.format(Locale.getDefault(), "KH hài lòng: %d", successDeliveriesData.getGoodReport()));
                                rlTrusted.setVisibility(VISIBLE);
                                rlGoodReport.setVisibility(VISIBLE);
                                rlSupperRed.setVisibility(GONE);
                                rlRed.setVisibility(GONE);
                                rlPurple.setVisibility(GONE);
                                rlBadReport.setVisibility(GONE);
                            }
                            break;
                        case LINE_RED:
                            HardDeliveriesData hardDeliveriesData = new Gson().fromJson(value, HardDeliveriesData.class);
                            if (hardDeliveriesData != null) {
                                tvTitle.setText(String.format(Locale.getDefault(), "Tổng KH: %d", hardDeliveriesData.getTotal()));
                                tvSupperRed.setText(String.format(Locale.getDefault(), "KH khó giao: %d", hardDeliveriesData.getSuperRed()));
                                tvRed.setText(String.format(Locale.getDefault(), "KH 5 đơn nhận 1: %d", hardDeliveriesData.getRed()));
                                tvPurple.setText(String.format(Locale.getDefault(), "KH 10 đơn nhận 1: %d", hardDeliveriesData.getPurple()));
                                tvBadReport.setText(String.format(Locale.getDefault(), "KH báo xấu: %d", hardDeliveriesData.getBadReport()));
                                rlSupperRed.setVisibility(VISIBLE);
                                rlRed.setVisibility(VISIBLE);
                                rlPurple.setVisibility(VISIBLE);
                                rlBadReport.setVisibility(VISIBLE);
                                rlTrusted.setVisibility(GONE);
                                rlGoodReport.setVisibility(GONE);
                            }
                            break;
                    }
                    break;
                case TYPE_ORDER_TREND:
                    // OrderTrend
                    LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_order_chart"), this.getRootView());
                    // Cleared first, so a series whose parse yields null does not show text left
                    // from a previous selection.
                    tvContent.setText("");
                    switch (selectedName) {
                        case LINE_GREEN:
                            rlButton.setVisibility(GONE);
                            tvOrderTitle.setVisibility(GONE);
                            OrderSuccessDeliveriesData orderSuccessDeliveriesData = new Gson().fromJson(value, OrderSuccessDeliveriesData.class);
                            if (orderSuccessDeliveriesData != null) {
                                tvContent.setText(String.format("Giao thành công: %s ĐH", Utils.formatNumber(orderSuccessDeliveriesData.getTotal())));
                                tvContent.setFontForText(1);
                            }
                            break;
                        case LINE_RED:
                            rlButton.setVisibility(VISIBLE);
                            tvOrderTitle.setVisibility(GONE);
                            // final so the three tab listeners below can capture the parsed object
                            // and rebuild their breakdowns on click without parsing again.
                            final OrderDelayCanceltReturnsData returnsData = new Gson().fromJson(value, OrderDelayCanceltReturnsData.class);
                            if (returnsData != null) {
                                if (returnsData.getDelayOrder() != null) {
                                    String message = "Không liên lạc được KH: " + returnsData.getDelayOrder().getCannotContact() + " ĐH\n"
                                            + "KH báo không nhận SP: " + returnsData.getDelayOrder().getDontReceive() + " ĐH\n"
                                            + "Sai thông tin ĐH: " + returnsData.getDelayOrder().getWrongInfo() + " ĐH\n"
                                            + "KH hẹn ngày giao: " + returnsData.getDelayOrder().getChangeTimeReceive() + " ĐH\n"
                                            + "Khác: " + returnsData.getDelayOrder().getOther() + " ĐH";
                                    tvContent.setText(message);
                                    // The Delay tab count is the sum of its five parts. For
                                    // example, 2+1+0+3+1 gives "Delay (7)". The Delay tab starts
                                    // selected, matching the breakdown just placed in tvContent.
                                    int delay = returnsData.getDelayOrder().getCannotContact() +
                                            returnsData.getDelayOrder().getDontReceive() +
                                            returnsData.getDelayOrder().getWrongInfo() +
                                            returnsData.getDelayOrder().getChangeTimeReceive() +
                                            returnsData.getDelayOrder().getOther();
                                    btDelay.setText("Delay (" + delay + ")");
                                    btDelay.setBackgroundResource(R.drawable.bg_round_chart_selected_3dp);
                                    btDelay.setTextColor(Color.WHITE);
                                    btDelay.setFontForText(GhtkTextView.Semibold);
                                }
                                // Each tab's count and style are updated only when its part is
                                // present. Otherwise the button keeps what an earlier selection
                                // set. The Cancel count, for example, is reportedByShop 4 +
                                // cannotContact 2, giving "Huỷ (6)".
                                if (returnsData.getCancelOrder() != null) {
                                    int cancel = returnsData.getCancelOrder().getReportedByShop() +
                                            returnsData.getCancelOrder().getCannotContact();
                                    btCancel.setText("Huỷ (" + cancel + ")");
                                    btCancel.setBackgroundColor(Color.TRANSPARENT);
                                    btCancel.setTextColor(Color.BLACK);
                                    btCancel.setFontForText(GhtkTextView.Regular);
                                }
                                if (returnsData.getReturnOrder() != null) {
                                    int returns = returnsData.getReturnOrder().getNumReturning() +
                                            returnsData.getReturnOrder().getNumReturned() +
                                            returnsData.getReturnOrder().getNumMiss() +
                                            returnsData.getReturnOrder().getNumStorage() +
                                            returnsData.getReturnOrder().getNumExchange();
                                    btReturn.setText("Trả (" + returns + ")");
                                    btReturn.setBackgroundColor(Color.TRANSPARENT);
                                    btReturn.setTextColor(Color.BLACK);
                                    btReturn.setFontForText(GhtkTextView.Regular);

                                }

                                // Each tab listener repaints all three tabs: the clicked one gets
                                // the selected background, white text and semibold font, and the
                                // others get a transparent background, black text and regular
                                // font. This means the result does not depend on which tab was
                                // selected before.
                                btDelay.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (returnsData.getDelayOrder() != null) {
                                            String message = "Không liên lạc được KH: " + returnsData.getDelayOrder().getCannotContact() + " ĐH\n"
                                                    + "KH không nhận SP: " + returnsData.getDelayOrder().getDontReceive() + " ĐH\n"
                                                    + "Sai thông tin ĐH: " + returnsData.getDelayOrder().getWrongInfo() + " ĐH\n"
                                                    + "KH hẹn ngày giao: " + returnsData.getDelayOrder().getChangeTimeReceive() + " ĐH\n"
                                                    + "Khác: " + returnsData.getDelayOrder().getOther() + " ĐH";
                                            tvContent.setText(message);
                                            btDelay.setFontForText(GhtkTextView.Semibold);
                                            btDelay.setBackgroundResource(R.drawable.bg_round_chart_selected_3dp);
                                            btDelay.setTextColor(Color.WHITE);
                                            btCancel.setBackgroundColor(Color.TRANSPARENT);
                                            btReturn.setBackgroundColor(Color.TRANSPARENT);
                                            btReturn.setTextColor(Color.BLACK);
                                            btCancel.setTextColor(Color.BLACK);
                                            btReturn.setFontForText(GhtkTextView.Regular);
                                            btCancel.setFontForText(GhtkTextView.Regular);

                                        }
                                    }
                                });

                                btCancel.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (returnsData.getCancelOrder() != null) {
                                            String message = "Shop báo: " + returnsData.getCancelOrder().getReportedByShop() + " ĐH\n"
                                                    + "KH không nhận/không gọi được: " + returnsData.getCancelOrder().getCannotContact() + " ĐH";
                                            tvContent.setText(message);
                                            btCancel.setFontForText(GhtkTextView.Semibold);
                                            btCancel.setBackgroundResource(R.drawable.bg_round_chart_selected_3dp);
                                            btCancel.setTextColor(Color.WHITE);
                                            btDelay.setBackgroundColor(Color.TRANSPARENT);
                                            btReturn.setBackgroundColor(Color.TRANSPARENT);
                                            btReturn.setTextColor(Color.BLACK);
                                            btDelay.setTextColor(Color.BLACK);
                                            btReturn.setFontForText(GhtkTextView.Regular);
                                            btDelay.setFontForText(GhtkTextView.Regular);
                                        }
                                    }
                                });

                                btReturn.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (returnsData.getReturnOrder() != null) {
                                            String message = "Đang trả: " + returnsData.getReturnOrder().getNumReturning() + " ĐH\n"
                                                    + "Đã trả: " + returnsData.getReturnOrder().getNumReturned() + " ĐH\n"
                                                    + "Thất lạc, hỏng vỡ: " + returnsData.getReturnOrder().getNumMiss() + " ĐH\n"
                                                    + "Lưu kho chờ trả: " + returnsData.getReturnOrder().getNumStorage() + " ĐH\n"
                                                    + "Hàng đổi trả: " + returnsData.getReturnOrder().getNumExchange() + " ĐH";
                                            tvContent.setText(message);
                                            btReturn.setFontForText(GhtkTextView.Semibold);
                                            btReturn.setBackgroundResource(R.drawable.bg_round_chart_selected_3dp);
                                            btReturn.setTextColor(Color.WHITE);
                                            btCancel.setBackgroundColor(Color.TRANSPARENT);
                                            btDelay.setBackgroundColor(Color.TRANSPARENT);
                                            btCancel.setTextColor(Color.BLACK);
                                            btDelay.setTextColor(Color.BLACK);
                                            btCancel.setFontForText(GhtkTextView.Regular);
                                            btDelay.setFontForText(GhtkTextView.Regular);
                                        }
                                    }
                                });
                            }
                            break;
                        case LINE_ORANGE:
                            // The title total is waiting plus new-customer orders, for example 5 +
                            // 3 giving "Tổng: 8 ĐH". The title is made visible even when the parse
                            // gives null, in which case it keeps its earlier text.
                            OrderDeliveringsData orderDeliveringsData = new Gson().fromJson(value, OrderDeliveringsData.class);
                            if (orderDeliveringsData != null) {
                                String message = "Chờ giao ở kho đích: " + Utils.formatNumber(orderDeliveringsData.getNumWait()) + " ĐH\n"
                                        + "Giao KH mới: " + Utils.formatNumber(orderDeliveringsData.getNumNewCustomer()) + " ĐH";
                                tvContent.setText(message);
                                tvOrderTitle.setText(String.format(Locale.getDefault(), "Tổng: %d ĐH", orderDeliveringsData.getNumWait() + orderDeliveringsData.getNumNewCustomer()));
                            }
                            tvOrderTitle.setVisibility(VISIBLE);
                            rlButton.setVisibility(GONE);
                            break;
                        case LINE_BLUE:
                            // The title total adds all three counts. For example, total 10, picked
                            // 6 and delay/cancel 2 give "Tổng: 18 ĐH".
                            OrderCreatedInDaysData orderCreatedInDaysData = new Gson().fromJson(value, OrderCreatedInDaysData.class);
                            if (orderCreatedInDaysData != null) {
                                String message = "Phát sinh: " + Utils.formatNumber(orderCreatedInDaysData.getTotal()) + " ĐH\n"
                                        + "Đã lấy: " + Utils.formatNumber(orderCreatedInDaysData.getNumPicked()) + " ĐH\n"
                                        + "Delay & Hủy lấy: " + Utils.formatNumber(orderCreatedInDaysData.getNumDelayAndCancel()) + " ĐH";
                                tvContent.setText(message);
                                tvOrderTitle.setText(String.format(Locale.getDefault(), "Tổng: %d ĐH", orderCreatedInDaysData.getTotal() + orderCreatedInDaysData.getNumPicked() + orderCreatedInDaysData.getNumDelayAndCancel()));
                            }

                            tvOrderTitle.setVisibility(VISIBLE);
                            rlButton.setVisibility(GONE);
                            break;
                    }
                    break;
                case TYPE_MONEY_REPORT:
                    /**
                     * Money Report
                     */
                    LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "chat_overview_cashflow_chart"), this.getRootView());
                    // The money text is cleared and shown up front, so a series with no branch
                    // (blue) leaves it empty rather than stale.
                    tvMoneyReport.setText("");
                    tvMoneyReport.setVisibility(VISIBLE);
                    tvOrderTitle.setVisibility(GONE);
                    switch (selectedName) {
                        case LINE_GREEN:
                            tvMoneyTitle.setVisibility(GONE);
                            // Green, orange and red all show the same three-line cash-flow summary
                            // from CashFlowTimeLineData. If the value is not valid JSON for the
                            // model, Gson throws JsonSyntaxException, and the raw string is shown
                            // as the tooltip text instead.
                            try {
                                if (type == TYPE_MONEY_REPORT) {
                                    CashFlowTimeLineData timeLineData = new Gson().fromJson(value, CashFlowTimeLineData.class);
                                    String message = "Tiền hàng đã giao chờ đối soát: " + Utils.formatNumber(timeLineData.getDeliveryMoneyWaiting()) + " đ\n"
                                            + "Tiền hàng đang giao dự thu: " + Utils.formatNumber(timeLineData.getCashOnDeliveryAccrued()) + " đ\n"
                                            + "Tổng chi: " + Utils.formatNumber(timeLineData.getTotalExpense()) + " đ";
                                    tvMoneyReport.setText(message);
                                } else {
                                    MoneyCodsData moneyCodsData = new Gson().fromJson(value, MoneyCodsData.class);
                                    if (moneyCodsData != null) {
                                        tvMoneyReport.setText(String.format("Tiền CoD: %s đ", Utils.formatNumber(moneyCodsData.getTotal())));
                                        tvMoneyReport.setFontForText(1);
                                    }
                                }
                            } catch (JsonSyntaxException e2) {
                                tvMoneyReport.setText(value);
                                tvMoneyReport.setFontForText(1);
                            }
                            break;
                        case LINE_ORANGE:
                            tvMoneyTitle.setVisibility(GONE);
                            try {
                                if (type == TYPE_MONEY_REPORT) {
                                    CashFlowTimeLineData timeLineData = new Gson().fromJson(value, CashFlowTimeLineData.class);
                                    String message = "Tiền hàng đã giao chờ đối soát: " + Utils.formatNumber(timeLineData.getDeliveryMoneyWaiting()) + " đ\n"
                                            + "Tiền hàng đang giao dự thu: " + Utils.formatNumber(timeLineData.getCashOnDeliveryAccrued()) + " đ\n"
                                            + "Tổng chi: " + Utils.formatNumber(timeLineData.getTotalExpense()) + " đ";
                                    tvMoneyReport.setText(message);
                                } else {
                                    MoneyTransfersData moneyTransfersData = new Gson().fromJson(value, MoneyTransfersData.class);
                                    if (moneyTransfersData != null) {
                                        tvMoneyReport.setText(String.format("Tiền đang luân chuyển: %s đ", Utils.formatNumber(moneyTransfersData.getTotal())));
                                        tvMoneyReport.setFontForText(1);
                                    }
                                }
                            } catch (JsonSyntaxException e2) {
                                tvMoneyReport.setText(value);
                                tvMoneyReport.setFontForText(1);
                            }
                            break;
                        case LINE_RED:
                            try {
                                if (type == TYPE_MONEY_REPORT) {
                                    tvMoneyTitle.setVisibility(GONE);
                                    CashFlowTimeLineData timeLineData = new Gson().fromJson(value, CashFlowTimeLineData.class);
                                    String message = "Tiền hàng đã giao chờ đối soát: " + Utils.formatNumber(timeLineData.getDeliveryMoneyWaiting()) + " đ\n"
                                            + "Tiền hàng đang giao dự thu: " + Utils.formatNumber(timeLineData.getCashOnDeliveryAccrued()) + " đ\n"
                                            + "Tổng chi: " + Utils.formatNumber(timeLineData.getTotalExpense()) + " đ";
                                    tvMoneyReport.setText(message);
                                } else {
                                    tvMoneyTitle.setVisibility(VISIBLE);
                                    MoneyCostsData moneyCostsData = new Gson().fromJson(value, MoneyCostsData.class);
                                    int total = moneyCostsData.getDeliveryCost() + moneyCostsData.getRefundCost() + moneyCostsData.getInsuranceCost() + moneyCostsData.getChangeAddressCost() + moneyCostsData.getStorageCost() + moneyCostsData.getTransferCost();
                                    tvMoneyTitle.setText(String.format("Tổng tiền: %s đ", Utils.formatNumber(total)));
                                    String message = "Phí giao hàng: " + Utils.formatNumber(moneyCostsData.getDeliveryCost()) + " đ\n"
                                            + "Phí hoàn hàng: " + Utils.formatNumber(moneyCostsData.getRefundCost()) + " đ\n"
                                            + "Phí bảo hiểm: " + Utils.formatNumber(moneyCostsData.getInsuranceCost()) + " đ\n"
                                            + "Phí đổi địa chỉ: " + Utils.formatNumber(moneyCostsData.getChangeAddressCost()) + " đ\n"
                                            + "Phí lưu kho: " + Utils.formatNumber(moneyCostsData.getStorageCost()) + " đ\n"
                                            + "Phí chuyển khoản: " + Utils.formatNumber(moneyCostsData.getTransferCost()) + " đ\n"
                                            + "Khuyến mãi: " + Utils.formatNumber(moneyCostsData.getPromotion()) + " đ";
                                    tvMoneyReport.setText(message);
                                }
                            } catch (JsonSyntaxException e2) {
                                // On a parse failure, the money title is hidden as well, so only
                                // the raw value string remains in the card.
                                tvMoneyTitle.setVisibility(GONE);
                                tvMoneyReport.setText(value);
                                tvMoneyReport.setFontForText(1);
                            }
                            break;
                        case LINE_BLUE:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * The field keeps the caller's list itself, and the title is stored for the legend. Neither
     * shows on screen until setupChart is called again.
     */
    public void setGreenValues(ArrayList<Entry> greenValues, String title) {
        this.greenValues = greenValues;
        this.titleGreen = title;
    }

    public void setRedValues(ArrayList<Entry> redValues, String title) {
        this.redValues = redValues;
        this.titleRed = title;
    }

    public void setOrangeValues(ArrayList<Entry> orangeValues, String title) {
        this.orangeValues = orangeValues;
        this.titleOrange = title;
    }

    public void setBlueValues(ArrayList<Entry> blueValues, String title) {
        this.blueValues = blueValues;
        this.titleBlue = title;
    }


    /**
     * Null is accepted. The next setupChart call then hides the realtime summary block.
     */
    public void setCustomerRealTime(ShopCustomerTrendReportData customerTrendReport) {
        this.customerTrendReport = customerTrendReport;
    }

}
