/*
 * Shows the user's coupons in a pull-to-refresh list and lets the user activate one, with both
 * server calls going through NotificationController. setupViews finds the views, creates the
 * adapter once, gives it this fragment as its holder, and triggers the first load. getListCoupon
 * rebuilds the adapter from three parts of one JSON reply: plain coupons, visible coupons flagged
 * as activated, and an optional running event. activeCoupon posts the activation, shows the
 * server's message, and reloads the list only after a successful activation's dialog is closed.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solriVia.EComShop.Adapters.CouponAdapter;
import com.solriVia.EComShop.Controllers.NotificationController;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Coupon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponFragment extends BaseFragment {
    /**
     * Kept across view re-creation: setupViews builds it only when null, so a rebuilt view reuses
     * the same adapter instance.
     */
    CouponAdapter adapter;
    private ListView list_coupon;
    private TextView txt_no_coupon;
    private SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void setupViews(View view) {
        list_coupon = (ListView) view.findViewById(R.id.list_coupon);
        txt_no_coupon = (TextView) view.findViewById(R.id.txt_no_coupon);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_coupon_refresh);
        if (adapter == null){
            adapter = new CouponAdapter(getActivity());
            adapter.holderFragment = this;
        }
        list_coupon.setAdapter(adapter);
        // Pull-to-refresh and the initial load share getListCoupon, whose callbacks are
        // responsible for stopping the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListCoupon();
            }
        });
        getListCoupon();
    }

    /**
     * Event coupons are sent by their code and ordinary ones by their coupon value, and the
     * isEvent flag tells the controller which kind it is.
     */
    public void activeCoupon(final Coupon coupon){
        NotificationController.instance(getContext()).activeCoupon(coupon.isEvent ? coupon.code : coupon.coupon, coupon.isEvent, new IFRawDataCallBack() {
            @Override
            public void onJsonArrayReturn(JSONArray response) {

            }

            @Override
            public void onJsonDataReturn(JSONObject response) {
                try {
                    // getString and getBoolean throw when a key is missing, which jumps to the
                    // catch and shows the reply's msg, or a default text if that is absent too.
                    final String msg = response.getString("msg");
                    final boolean success = response.getBoolean("success");
                    AlertDialog.Builder alert = newDialogBuilder("Thông báo", msg);
                    // The builder is null when it could not be created, and then no dialog
                    // appears.
                    if (alert != null){
                        // Setting the negative button again replaces any earlier one on the
                        // builder, so closing the dialog reloads the list only when success was
                        // true.
                        alert.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (success){
                                    getListCoupon();
                                }
                            }
                        });
                        alert.show();
                    }
                }catch (Exception ex){
                    showActivationError(response.optString("msg", "Kích hoạt coupon không thành công"));
                }
            }

            @Override
            public void onFailure(String message) {
                showActivationError(message);
            }
        });
    }

    /**
     * Used for both a malformed activation reply and a transport failure, so each shows one
     * informational dialog.
     */
    private void showActivationError(String msg){
        AlertDialog.Builder alert = newDialogBuilder("Thông báo", msg);
        if (alert != null){
            alert.show();
        }
    }

    /**
     * Parses into a local list and adds to the adapter only at the end, so a parse error leaves
     * the adapter empty rather than half-filled.
     */
    public void getListCoupon(){
        NotificationController.instance(getContext()).getCouponList(new IFRawDataCallBack() {
            @Override
            public void onJsonArrayReturn(JSONArray response) {

            }

            @Override
            public void onJsonDataReturn(JSONObject response) {
                // The spinner is stopped before parsing so it also stops when parsing fails.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                try {
                    // Clearing first means that any exception before the final add leaves the list
                    // empty and makes the no-coupon text visible.
                    adapter.clear();
                    ArrayList<Coupon> couponList = new ArrayList<>();
                    // getJSONArray throws if "coupons" is missing, which skips the later sections
                    // as well.
                    JSONArray jCouponList = response.getJSONArray("coupons");
                    if (jCouponList.length() > 0){
                        for (int i = 0; i < jCouponList.length(); i++) {
                            JSONObject couponO = jCouponList.getJSONObject(i);
                            couponList.add(new Coupon(couponO));
                        }
                    }
                    // Entries here wrap the coupon under a "Coupon" key and are marked activated;
                    // for example, 2 plain coupons and 1 visible coupon give 3 rows, with only the
                    // last one flagged.
                    JSONArray jActiveCouponList = response.getJSONArray("allVisibleCoupons");
                    if (jActiveCouponList.length() > 0) {
                        for (int i = 0; i < jActiveCouponList.length(); i++) {
                            JSONObject couponO = jActiveCouponList.getJSONObject(i).getJSONObject("Coupon");
                            Coupon c = new Coupon(couponO);
                            c.actived = true;
                            couponList.add(c);
                        }
                    }
                    // The running event is optional: when it is absent, getJSONObject throws and
                    // the inner catch swallows the error, so the coupons already collected are
                    // still shown.
                    try {
                        JSONObject jEvent = response.getJSONObject("runningEvent");
                        if (jEvent != null){
                            Coupon event = new Coupon();
                            event.copyFromJson(jEvent);
                            couponList.add(event);
                        }
                    }catch (Exception ex){

                    }
                    // With nothing collected, a placeholder Coupon that carries only a message is
                    // added, so the list shows one text row instead of being empty.
                    if (couponList.size() > 0) {
                        adapter.addAll(couponList);
                    }else{
                        Coupon m = new Coupon();
                        m.content = "Hiện tại chưa có Coupon nào";
                        adapter.add(m);
                    }

                }catch (Exception ex){
                    if (adapter.getCount() > 0){
                        txt_no_coupon.setVisibility(View.GONE);
                    }else{
                        txt_no_coupon.setVisibility(View.VISIBLE);
                    }
                }finally {
                    // Runs after both success and failure, so the no-coupon text is hidden
                    // whenever the adapter holds any row, including the placeholder.
                    if (adapter.getCount() > 0){
                        txt_no_coupon.setVisibility(View.GONE);
                    }else{
                        txt_no_coupon.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(String message) {
                // A failure only stops the spinner, so the adapter keeps whatever it showed
                // before.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
}
