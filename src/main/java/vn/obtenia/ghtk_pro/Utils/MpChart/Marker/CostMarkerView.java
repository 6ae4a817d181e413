/*
 * Fills a popup for a highlighted cost chart entry. The entry's x value is cut to an index into
 * the report list supplied at construction. That report's point text and three money totals,
 * formatted with NumberUtils, go into text views looked up once in the constructor. getOffset
 * places the popup centered above the touched point.
 */
package vn.obtenia.ghtk_pro.Utils.MpChart.Marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.CostReport;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.NumberUtils;

@SuppressLint("ViewConstructor")
public class CostMarkerView extends MarkerView {

    private ArrayList<CostReport> costReports;
    private TextView mDateTv;
    private TextView contentTv1;
    private TextView contentTv2;
    private TextView contentTv3;

    public CostMarkerView(Context context, int layoutResource, ArrayList<CostReport> costReports) {
        super(context, layoutResource);
        this.costReports = costReports;
        mDateTv = findViewById(R.id.date_tv);
        contentTv1 = findViewById(R.id.contentTv1);
        contentTv2 = findViewById(R.id.contentTv2);
        contentTv3 = findViewById(R.id.contentTv3);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates x, so an entry at x 2.0 reads report 2. The list must hold a report
        // at every plotted x, or get throws.
        CostReport costReport = costReports.get((int)e.getX());
        mDateTv.setText(costReport.point);
        contentTv1.setText("Tiền CoD : " + NumberUtils.formatPriceNumber(costReport.totalPickMon)+" đ");
        contentTv2.setText("Trả shop : " + NumberUtils.formatPriceNumber(costReport.totalRetnShp)+" đ");
        contentTv3.setText("Phí dịch vụ : " + NumberUtils.formatPriceNumber(costReport.totalSvcMon)+" đ");
        // Runs after the texts are set so the MarkerView superclass measures and lays out the
        // popup with its new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width to the left centers the popup horizontally. The full height upward puts
        // its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
