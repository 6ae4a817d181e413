/*
 * Binds the views of an inflated overview layout to fields of an OverviewFragment and connects two
 * "view more" texts to click handlers on that fragment. The constructor looks each view up by its
 * resource id in the given root, checks its type, stores it in the fragment, and keeps the two
 * clickable views so their listeners can be detached later. unbind reverses this: it nulls every
 * bound field and removes both listeners. Call the constructor once for a view tree and unbind at
 * most once; a second unbind throws.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ChooseTimeGroupView;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.orderprocess.view.chart.GhtkChartViewPie;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds the bindings for one fragment and one view tree, and is the Unbinder through which they
 * are released.
 */
public class OverviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; it is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private OverviewFragment target;

    /**
     * The textViewMoreTopProduct view, kept only so unbind can remove the click listener set on
     * it.
     */
    private View view2978;

    /**
     * The textViewMoreTopArea view, kept for the same reason as view2978.
     */
    private View view2977;

    /**
     * source must be the root of a tree that contains every id used below; a missing id makes
     * Utils.findRequiredView throw, and a view of the wrong class makes the typed lookup throw.
     * Either failure stops the constructor part-way, leaving only the earlier fields assigned and
     * no listeners set.
     */
    public OverviewFragment_ViewBinding(final OverviewFragment target, View source) {
        this.target = target;

        // Reused for the two views that need both a field and a click handler, because each must
        // be found once and then cast and wired.
        View view;
        // The quoted description is only used in the error message when the lookup fails, so it
        // names the fragment field that could not be bound.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_sl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.viewRules = Utils.findRequiredViewAsType(source, R.id.viewRules, "field 'viewRules'", LinearLayout.class);
        target.viewActionRate = Utils.findRequiredViewAsType(source, R.id.viewActionRate, "field 'viewActionRate'", LinearLayout.class);
        target.viewActionAnswer = Utils.findRequiredViewAsType(source, R.id.viewActionAnswer, "field 'viewActionAnswer'", LinearLayout.class);
        target.viewActionNews = Utils.findRequiredViewAsType(source, R.id.viewActionNews, "field 'viewActionNews'", LinearLayout.class);
        target.viewListEvent = Utils.findRequiredViewAsType(source, R.id.viewListEvent, "field 'viewListEvent'", RecyclerView.class);
        target.listProductTop = Utils.findRequiredViewAsType(source, R.id.listProductTop, "field 'listProductTop'", RecyclerView.class);
        target.txtNoDataProductTop = Utils.findRequiredViewAsType(source, R.id.txtNoDataProductTop, "field 'txtNoDataProductTop'", GhtkTextView.class);
        target.txtNoDataAreaTop = Utils.findRequiredViewAsType(source, R.id.txtNoDataAreaTop, "field 'txtNoDataAreaTop'", GhtkTextView.class);
        // Looked up without a type check, so the fragment field is only assumed to be a plain
        // View.
        target.appBarPin = Utils.findRequiredView(source, R.id.appBarPin, "field 'appBarPin'");
        target.mCircleRippleDotView = Utils.findRequiredViewAsType(source, R.id.circle_ripple_dot, "field 'mCircleRippleDotView'", CircleView.class);
        target.clCircleDot = Utils.findRequiredViewAsType(source, R.id.clCircleDot, "field 'clCircleDot'", ConstraintLayout.class);
        target.liveTime = Utils.findRequiredViewAsType(source, R.id.header_notification_txt_live_time, "field 'liveTime'", GhtkTextView.class);
        target.ivDot = Utils.findRequiredViewAsType(source, R.id.ivDot, "field 'ivDot'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", GhtkTextView.class);
        // Bound as an untyped View like appBarPin, so any view class in the layout satisfies it.
        target.liTotalMoney = Utils.findRequiredView(source, R.id.li_total_money, "field 'liTotalMoney'");
        target.imvLoadingTotalMoney = Utils.findRequiredViewAsType(source, R.id.imvLoadingTotalMoney, "field 'imvLoadingTotalMoney'", ImageView.class);
        target.llDelivering = Utils.findRequiredView(source, R.id.llDelivering, "field 'llDelivering'");
        target.imvLoadingDelivering = Utils.findRequiredViewAsType(source, R.id.imvLoadingDelivering, "field 'imvLoadingDelivering'", ImageView.class);
        // Rows 1 to 3 each bind a quantity text and a percent text for order, product and cod, all
        // as GhtkTextView; row 4 binds the same pairing for the delivery and refund ids.
        target.textQuantityOrder1 = Utils.findRequiredViewAsType(source, R.id.textQuantityOrder1, "field 'textQuantityOrder1'", GhtkTextView.class);
        target.tvPercentOrder1 = Utils.findRequiredViewAsType(source, R.id.tvPercentOrder1, "field 'tvPercentOrder1'", GhtkTextView.class);
        target.textQuantityProduct1 = Utils.findRequiredViewAsType(source, R.id.textQuantityProduct1, "field 'textQuantityProduct1'", GhtkTextView.class);
        target.tvPercentProduct1 = Utils.findRequiredViewAsType(source, R.id.tvPercentProduct1, "field 'tvPercentProduct1'", GhtkTextView.class);
        target.textQuantityCod1 = Utils.findRequiredViewAsType(source, R.id.textQuantityCod1, "field 'textQuantityCod1'", GhtkTextView.class);
        target.tvPercentCod1 = Utils.findRequiredViewAsType(source, R.id.tvPercentCod1, "field 'tvPercentCod1'", GhtkTextView.class);
        target.textQuantityOrder2 = Utils.findRequiredViewAsType(source, R.id.textQuantityOrder2, "field 'textQuantityOrder2'", GhtkTextView.class);
        target.tvPercentOrder2 = Utils.findRequiredViewAsType(source, R.id.tvPercentOrder2, "field 'tvPercentOrder2'", GhtkTextView.class);
        target.textQuantityProduct2 = Utils.findRequiredViewAsType(source, R.id.textQuantityProduct2, "field 'textQuantityProduct2'", GhtkTextView.class);
        target.tvPercentProduct2 = Utils.findRequiredViewAsType(source, R.id.tvPercentProduct2, "field 'tvPercentProduct2'", GhtkTextView.class);
        target.textQuantityCod2 = Utils.findRequiredViewAsType(source, R.id.textQuantityCod2, "field 'textQuantityCod2'", GhtkTextView.class);
        target.tvPercentCod2 = Utils.findRequiredViewAsType(source, R.id.tvPercentCod2, "field 'tvPercentCod2'", GhtkTextView.class);
        target.textQuantityOrder3 = Utils.findRequiredViewAsType(source, R.id.textQuantityOrder3, "field 'textQuantityOrder3'", GhtkTextView.class);
        target.tvPercentOrder3 = Utils.findRequiredViewAsType(source, R.id.tvPercentOrder3, "field 'tvPercentOrder3'", GhtkTextView.class);
        target.textQuantityProduct3 = Utils.findRequiredViewAsType(source, R.id.textQuantityProduct3, "field 'textQuantityProduct3'", GhtkTextView.class);
        target.tvPercentProduct3 = Utils.findRequiredViewAsType(source, R.id.tvPercentProduct3, "field 'tvPercentProduct3'", GhtkTextView.class);
        target.textQuantityCod3 = Utils.findRequiredViewAsType(source, R.id.textQuantityCod3, "field 'textQuantityCod3'", GhtkTextView.class);
        target.tvPercentCod3 = Utils.findRequiredViewAsType(source, R.id.tvPercentCod3, "field 'tvPercentCod3'", GhtkTextView.class);
        target.textQuantityDelivery4 = Utils.findRequiredViewAsType(source, R.id.textQuantityDelivery4, "field 'textQuantityDelivery4'", GhtkTextView.class);
        target.tvPercentDelivery4 = Utils.findRequiredViewAsType(source, R.id.tvPercentDelivery4, "field 'tvPercentDelivery4'", GhtkTextView.class);
        // The field and id names are used exactly as spelled in the layout and the fragment;
        // renaming one side without the other breaks the lookup or the assignment.
        target.textQuantityRufuned4 = Utils.findRequiredViewAsType(source, R.id.textQuantityRufuned4, "field 'textQuantityRufuned4'", GhtkTextView.class);
        target.tvPercentRefuned4 = Utils.findRequiredViewAsType(source, R.id.tvPercentRefuned4, "field 'tvPercentRefuned4'", GhtkTextView.class);
        target.imvDeliveredSuccess = Utils.findRequiredViewAsType(source, R.id.imvDeliveredSuccess, "field 'imvDeliveredSuccess'", ImageView.class);
        target.img1001 = Utils.findRequiredViewAsType(source, R.id.img1001, "field 'img1001'", ImageView.class);
        target.viewDeliveredSuccess = Utils.findRequiredViewAsType(source, R.id.viewDeliveredSuccess, "field 'viewDeliveredSuccess'", LinearLayout.class);
        target.imvRefundOrder = Utils.findRequiredViewAsType(source, R.id.imvRefundOrder, "field 'imvRefundOrder'", ImageView.class);
        target.viewFeeDelivered = Utils.findRequiredViewAsType(source, R.id.viewFeeDelivered, "field 'viewFeeDelivered'", LinearLayout.class);
        target.listAreaTop = Utils.findRequiredViewAsType(source, R.id.listAreaTop, "field 'listAreaTop'", RecyclerView.class);
        target.buttonGroupRounded = Utils.findRequiredViewAsType(source, R.id.buttonGroupRounded, "field 'buttonGroupRounded'", SegmentedButtonGroup.class);
        target.buttonGroupRoundedArea = Utils.findRequiredViewAsType(source, R.id.buttonGroupRoundedArea, "field 'buttonGroupRoundedArea'", SegmentedButtonGroup.class);
        target.imvChartCircle = Utils.findRequiredViewAsType(source, R.id.imvChartCircle, "field 'imvChartCircle'", ImageView.class);
        // Only a View is required here, unlike chartPieOrderRefund below, which must be a
        // GhtkChartViewPie.
        target.viewChartPie = Utils.findRequiredView(source, R.id.viewChartPie, "field 'viewChartPie'");
        target.chooseTimeGroupView = Utils.findRequiredViewAsType(source, R.id.chooseTimeGroup, "field 'chooseTimeGroupView'", ChooseTimeGroupView.class);
        target.textOrderProduct = Utils.findRequiredViewAsType(source, R.id.textOrderProduct, "field 'textOrderProduct'", GhtkTextView.class);
        target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", GhtkTextView.class);
        target.rlChartOrderProduct = Utils.findRequiredView(source, R.id.rlChartOrderProduct, "field 'rlChartOrderProduct'");
        // The loading containers for the two V2 charts are bound as plain Views, while the charts
        // themselves must be GHTKChartViewV2.
        target.re_loading_chart_orderV2 = Utils.findRequiredView(source, R.id.re_loading_chart_orderV2, "field 're_loading_chart_orderV2'");
        target.chartOrderV2 = Utils.findRequiredViewAsType(source, R.id.chartOrderV2, "field 'chartOrderV2'", GHTKChartViewV2.class);
        target.imvLoadingChartOrderV2 = Utils.findRequiredViewAsType(source, R.id.imvLoadingChartOrderV2, "field 'imvLoadingChartOrderV2'", ImageView.class);
        target.rlChartMoneyV2 = Utils.findRequiredView(source, R.id.rlChartMoneyV2, "field 'rlChartMoneyV2'");
        target.re_loading_chart_moneyV2 = Utils.findRequiredView(source, R.id.re_loading_chart_moneyV2, "field 're_loading_chart_moneyV2'");
        target.chartMoneyV2 = Utils.findRequiredViewAsType(source, R.id.chartMoneyV2, "field 'chartMoneyV2'", GHTKChartViewV2.class);
        target.imvLoadingChartMoneyV2 = Utils.findRequiredViewAsType(source, R.id.imvLoadingChartMoneyV2, "field 'imvLoadingChartMoneyV2'", ImageView.class);
        target.chartPieOrderRefund = Utils.findRequiredViewAsType(source, R.id.chartPieOrderRefund, "field 'chartPieOrderRefund'", GhtkChartViewPie.class);
        target.listOrderReject = Utils.findRequiredViewAsType(source, R.id.listOrderReject, "field 'listOrderReject'", RecyclerView.class);
        target.llTopProduct = Utils.findRequiredView(source, R.id.llTopProduct, "field 'llTopProduct'");
        target.imvLoadingTopProduct = Utils.findRequiredViewAsType(source, R.id.imvLoadingTopProduct, "field 'imvLoadingTopProduct'", ImageView.class);
        target.llTopArea = Utils.findRequiredView(source, R.id.llTopArea, "field 'llTopArea'");
        target.imvLoadingTopArea = Utils.findRequiredViewAsType(source, R.id.imvLoadingTopArea, "field 'imvLoadingTopArea'", ImageView.class);
        // Bound as a plain View with no click handler attached here; only the two "view more"
        // texts get listeners.
        target.btn1001 = Utils.findRequiredView(source, R.id.btn1001, "field 'btn1001'");
        target.tvCount1001 = Utils.findRequiredViewAsType(source, R.id.tvCount1001, "field 'tvCount1001'", TextView.class);
        // The description names both the field and the handler method, so a missing view is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.textViewMoreTopProduct, "field 'textViewMoreTopProduct' and method 'actionViewMoreTopProduct'");
        // castView checks the view already found instead of searching again, and throws if it is
        // not a GhtkTextView.
        target.textViewMoreTopProduct = Utils.castView(view, R.id.textViewMoreTopProduct, "field 'textViewMoreTopProduct'", GhtkTextView.class);
        // Stored before the listener is set so unbind can reach the same instance even after the
        // fragment field is nulled.
        view2978 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, so
        // one fast double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter rather than this.target; after unbind this
                // listener is removed, so it is not invoked with a cleared binding.
                target.actionViewMoreTopProduct();
            }
        });
        // Same find, cast, store and listen sequence as the top-product text, applied to the
        // top-area text.
        view = Utils.findRequiredView(source, R.id.textViewMoreTopArea, "field 'textViewMoreTopArea' and method 'actionViewMoreTopArea'");
        target.textViewMoreTopArea = Utils.castView(view, R.id.textViewMoreTopArea, "field 'textViewMoreTopArea'", GhtkTextView.class);
        // Kept so unbind can detach this listener independently of the fragment's field.
        view2977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the click to the fragment's top-area handler through the captured
                // fragment reference.
                target.actionViewMoreTopArea();
            }
        });
    }

    /**
     * Releases everything the constructor bound, leaving the fragment with no references into the
     * view tree.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the fields below are still
        // reached through the copy.
        OverviewFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so if anything below throws, a later unbind call still fails
        // fast instead of repeating partial work.
        this.target = null;

        // Every field assigned in the constructor is set back to null here; a field added there
        // must also be cleared here, or the fragment keeps that view alive after unbind.
        target.mRefreshLayout = null;
        target.viewRules = null;
        target.viewActionRate = null;
        target.viewActionAnswer = null;
        target.viewActionNews = null;
        target.viewListEvent = null;
        target.listProductTop = null;
        target.txtNoDataProductTop = null;
        target.txtNoDataAreaTop = null;
        target.appBarPin = null;
        target.mCircleRippleDotView = null;
        target.clCircleDot = null;
        target.liveTime = null;
        target.ivDot = null;
        target.tvDate = null;
        target.liTotalMoney = null;
        target.imvLoadingTotalMoney = null;
        target.llDelivering = null;
        target.imvLoadingDelivering = null;
        target.textQuantityOrder1 = null;
        target.tvPercentOrder1 = null;
        target.textQuantityProduct1 = null;
        target.tvPercentProduct1 = null;
        target.textQuantityCod1 = null;
        target.tvPercentCod1 = null;
        target.textQuantityOrder2 = null;
        target.tvPercentOrder2 = null;
        target.textQuantityProduct2 = null;
        target.tvPercentProduct2 = null;
        target.textQuantityCod2 = null;
        target.tvPercentCod2 = null;
        target.textQuantityOrder3 = null;
        target.tvPercentOrder3 = null;
        target.textQuantityProduct3 = null;
        target.tvPercentProduct3 = null;
        target.textQuantityCod3 = null;
        target.tvPercentCod3 = null;
        target.textQuantityDelivery4 = null;
        target.tvPercentDelivery4 = null;
        target.textQuantityRufuned4 = null;
        target.tvPercentRefuned4 = null;
        target.imvDeliveredSuccess = null;
        target.img1001 = null;
        target.viewDeliveredSuccess = null;
        target.imvRefundOrder = null;
        target.viewFeeDelivered = null;
        target.listAreaTop = null;
        target.buttonGroupRounded = null;
        target.buttonGroupRoundedArea = null;
        target.imvChartCircle = null;
        target.viewChartPie = null;
        target.chooseTimeGroupView = null;
        target.textOrderProduct = null;
        target.textMoney = null;
        target.rlChartOrderProduct = null;
        target.re_loading_chart_orderV2 = null;
        target.chartOrderV2 = null;
        target.imvLoadingChartOrderV2 = null;
        target.rlChartMoneyV2 = null;
        target.re_loading_chart_moneyV2 = null;
        target.chartMoneyV2 = null;
        target.imvLoadingChartMoneyV2 = null;
        target.chartPieOrderRefund = null;
        target.listOrderReject = null;
        target.llTopProduct = null;
        target.imvLoadingTopProduct = null;
        target.llTopArea = null;
        target.imvLoadingTopArea = null;
        target.btn1001 = null;
        target.tvCount1001 = null;
        // The two clickable fields are nulled like the rest; their listeners are detached
        // separately below through the stored references.
        target.textViewMoreTopProduct = null;
        target.textViewMoreTopArea = null;

        // Listeners are removed through the kept views because the fragment fields were just
        // nulled; without this the views would keep anonymous listeners that still hold the
        // fragment.
        view2978.setOnClickListener(null);
        view2978 = null;
        // Same detachment for the top-area text, then the reference is dropped so this binding
        // holds no views.
        view2977.setOnClickListener(null);
        view2977 = null;
    }
}
