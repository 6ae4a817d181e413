/*
 * Fills a popup for a highlighted package chart entry. The entry's x is truncated to an index into
 * the report list passed at construction, and that report's point text plus its created, delivered
 * and cancelled counts go into text views found once in the constructor. getOffset centers the
 * popup above the point.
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

import vn.obtenia.ghtk_pro.Objects.PackageReport;
import vn.obtenia.ghtk_pro.R;

@SuppressLint("ViewConstructor")
public class OperationMarkerView extends MarkerView {

    private ArrayList<PackageReport> packageReports;
    private TextView mDateTv;
    private TextView contentTv1;
    private TextView contentTv2;
    private TextView contentTv3;

    public OperationMarkerView(Context context, int layoutResource, ArrayList<PackageReport> packageReports) {
        super(context, layoutResource);
        this.packageReports = packageReports;
        mDateTv = findViewById(R.id.date_tv);
        contentTv1 = findViewById(R.id.contentTv1);
        contentTv2 = findViewById(R.id.contentTv2);
        contentTv3 = findViewById(R.id.contentTv3);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An entry at x 3.0 reads report 3. Every plotted x must have a report at that position in
        // packageReports.
        PackageReport packageReport = packageReports.get((int)e.getX());
        mDateTv.setText(packageReport.point);
        contentTv1.setText("Đã tạo : " + packageReport.totalCreated + " ĐH");
        contentTv2.setText("Đã giao : " + packageReport.totalDelivered + " ĐH");
        contentTv3.setText("Đã hủy : " + packageReport.totalCancel + " ĐH");
        // Called last so the superclass measures the popup with the updated texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width centers the popup and a negative height lifts it above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
