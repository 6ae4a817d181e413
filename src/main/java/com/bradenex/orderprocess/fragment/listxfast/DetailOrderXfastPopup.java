/*
 * Shows one Xfast order in a dialog and lets the user reach the customer's phone, address and
 * record. setupViews fills the title, log list, customer block and phone text from mXfastObj. It
 * then asks the child map fragment for its map, and after a 200 ms delay loadData fetches the full
 * Package and the customer's points to fill the address and summary text. Once the map is ready it
 * draws the decoded route and markers, then on load fetches a COD position and moves the camera.
 * The confirm button only hands the order code to the OnListener, and sendRequest posts an
 * event-bus message after a debounce.
 */
package com.bradenex.orderprocess.fragment.listxfast;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.eventbus.EventBusObj;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.MapUtils;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.listxfast.adapter.LogXfastAdapter;
import com.bradenex.orderprocess.fragment.listxfast.fragment.XfastController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FeeObj;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.orderprocess.view.WorkaroundMapFragment;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog for one Xfast order: route map, customer block, masked phone and address, a fee summary
 * and the order log. The map fragment comes from the layout, so it belongs to this dialog's child
 * fragment manager.
 */
public class DetailOrderXfastPopup extends BaseDialogFragment2 {

    /**
     * The view fields below are assigned from the layout's ids by the matching _ViewBinding class
     * and set back to null when it unbinds, so they are only usable while bound.
     */
    @BindView(R2.id.textTitle)
    TextView textTitle;
    @BindView(R2.id.viewCustomer)
    ViewCustomer viewCustomer;
    @BindView(R2.id.textPhone)
    TextView textPhone;
    @BindView(R2.id.textAddress)
    TextView textAddress;
    @BindView(R2.id.textContent)
    TextView textContent;
    @BindView(R2.id.listLog)
    RecyclerView listLog;
    @BindView(R2.id.btnConfirm)
    LinearLayout btnConfirm;
    @BindView(R2.id.main_scrollview)
    NestedScrollView mainScrollView;
    /**
     * Starts as an empty object so the view code has something to read; newInstance replaces it,
     * and a dialog re-created by the system reads it back from its arguments.
     */
    XfastObj mXfastObj = new XfastObj();
    /**
     * Looked up in setupViews from the child fragment manager; the cast requires the layout's
     * mapXfast2 fragment to be a WorkaroundMapFragment.
     */
    WorkaroundMapFragment mapFragment;
    /**
     * Holds an empty Package until getOrderDetail succeeds, then the returned one.
     */
    Package aPackage = new Package();
    /**
     * Main-thread handler shared by every sendRequest call, so clearing its queue cancels a
     * request that has not been posted yet.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null unless setOnClickListener was called, in which case the confirm button does nothing.
     */
    OnListener onClickListener;

    @OnClick(R2.id.btnClose)
    void closeDialog(){
        dismiss();
    }

    public void setOnClickListener(OnListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private static final String ARG_XFAST_OBJ = "xfast_obj";

    /**
     * Serialises the order with Gson into the arguments and also keeps the caller's instance in
     * mXfastObj. A dialog shown right away uses that same object, while a re-created one gets a
     * copy parsed back from JSON.
     */
    public static DetailOrderXfastPopup newInstance(XfastObj xfastObj) {
        Bundle args = new Bundle();
        args.putString(ARG_XFAST_OBJ, new Gson().toJson(xfastObj));
        DetailOrderXfastPopup fragment = new DetailOrderXfastPopup();
        fragment.setArguments(args);
        // The order is held in this field and, for a re-created dialog, in the arguments bundle.
        fragment.mXfastObj = xfastObj;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.detail_order_xfast_popup;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * The layout's map fragment stays in the child manager after this dialog's view is gone
     * unless removed here. commitAllowingStateLoss lets the removal run even after the host has
     * saved its state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getChildFragmentManager()
                .beginTransaction()
                .remove(getChildFragmentManager().findFragmentById(R.id.mapXfast2))
                .commitAllowingStateLoss();
    }

    @Override
    protected void setupViews(View view) {
        // Only a restored dialog, one with saved state, re-reads the order from the arguments. A
        // fresh one keeps the object passed to newInstance.
        if (getSavedInstanceState() != null && getArguments() != null && getArguments().getString(ARG_XFAST_OBJ) != null) {
            mXfastObj = new Gson().fromJson(getArguments().getString(ARG_XFAST_OBJ), XfastObj.class);
        }
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listLog, 6);
        LogXfastAdapter logXfastAdapter = new LogXfastAdapter(mXfastObj.getmLogs());
        listLog.setAdapter(logXfastAdapter);
        viewCustomer.setTextName(mXfastObj.getCustomer_fullname());
        viewCustomer.updateView(mXfastObj.getPointOrderObj());
        // Rendered as underlined black HTML after a leading slash; showFullTel below rebuilds
        // exactly this markup after setting the flag.
        textPhone.setText(Html.fromHtml("/ <font color='#000000'><u>" + mXfastObj.getSecurityCustomerTelV3() +
                "</u></font>"));
        textPhone.setOnClickListener(view1 -> {
            // When the full number may be shown, a tap opens the call dialog with the raw
            // customer_tel. Otherwise PopupOptionTel offers revealing the number or calling it.
            if(mXfastObj.isShowFullTel()) {
                CallPhoneNumberDialogFragment.instance(mXfastObj.getCustomer_tel())
                        .show(getFragmentManager(), "");
            } else {
                PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(mXfastObj.getSecurityCustomerTelV3());
                popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                    @Override
                    public void showFullTel() {
                        // Sets the flag first so later taps take the direct-call branch, then
                        // redraws the phone text.
                        mXfastObj.setShowFullTel(true);
                        textPhone.setText(Html.fromHtml("/ <font color='#000000'><u>" + mXfastObj.getSecurityCustomerTelV3() +
                                "</u></font>"));
                    }

                    @Override
                    public void call() {
                        CallPhoneNumberDialogFragment.instance(mXfastObj.getCustomer_tel())
                                .show(getFragmentManager(), "");
                    }
                });

                popupOptionTel.show(getFragmentManager(), "");
            }
        });
        textTitle.setText(mXfastObj.getAlias());
        mapFragment = (WorkaroundMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapXfast2);
        // Passes only the order code; the listener decides what the request does.
        btnConfirm.setOnClickListener(view1 -> {
            if(onClickListener != null){
                onClickListener.actionRequest(mXfastObj.getOrder());
            }
        });
        // Map setup waits for the async map. The touch listener makes the outer NestedScrollView
        // stop intercepting, so dragging on the map pans it instead of scrolling the dialog.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                setMapLocation(googleMap, mXfastObj);
                mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                    @Override
                    public void onTouch() {
                        mainScrollView.requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
        // Builds a Package holding only phone, both address parts and name for
        // DetailsCustomerFragment; it does not use aPackage from loadData.
        viewCustomer.setOnClickListener(view1 -> {
            Package _package = new Package();
            _package.customer_tel = mXfastObj.getCustomer_tel();
            _package.customer_first_address = mXfastObj.getCustomer_first_address();
            _package.customer_last_address = mXfastObj.getCustomer_last_address();
            _package.customer_fullname = mXfastObj.getCustomer_fullname();
            DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(_package);
            showDialogFragment(detailsCustomerFragment);
        });

        // Defers the two fetches in loadData by 200 ms on a new main-thread handler. This is not
        // mHandler, so the queue clearing in sendRequest does not cancel it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 200);
    }

    /**
     * Debounces requests. Each call drops any pending one from mHandler and schedules a new event
     * 100 ms later. For calls at 0, 50 and 120 ms, only the last is posted, at 220 ms.
     */
    public void sendRequest(String order) {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusObj event = new EventBusObj();
                event.order = order;
                startChannelDetail(event);
            }
        }, 100);
    }

    private void startChannelDetail(EventBusObj event) {
        EventBusWrapper.post(event);
    }

    /**
     * Returns without drawing when either argument is null. The route string is decoded twice:
     * here for bounds and markers, and in drawDirectionToStop for the line.
     */
    private void setMapLocation(GoogleMap googleMap, XfastObj xfastObj){
        if(googleMap == null){
            return;
        }
        if(xfastObj == null){
            return;
        }
        drawDirectionToStop(googleMap, xfastObj.getOverview_polyline());
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        CameraUpdate center;

        final List<LatLng> latLngs = MapUtils.decodeOverviewPolyLinePonts(xfastObj.getOverview_polyline());
        final LatLngBounds.Builder b = new LatLngBounds.Builder();

        LatLng customerPosition = new LatLng(xfastObj.getCustomer_lat(), xfastObj.getCustomer_lng());

        // With route points, the first point gets the red marker, the last the green one, and the
        // camera will fit all points with 100 px padding. Without points, only a green marker at
        // the customer's coordinates is added, and the camera zooms to level 12 on it.
        if (latLngs.size() > 0) {
            for (LatLng latLng : latLngs) {
                b.include(latLng);
            }
            LatLngBounds bounds = b.build();

            LatLng startPosition = new LatLng(latLngs.get(0).latitude, latLngs.get(0).longitude);

            MarkerOptions startMarker = new MarkerOptions().position(startPosition).icon(MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_location_red));
            LatLng stopPosition = new LatLng(latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude);
            MarkerOptions marker = new MarkerOptions().position(stopPosition).icon(MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_dot_green));
            googleMap.addMarker(marker);
            googleMap.addMarker(startMarker);
            center = CameraUpdateFactory.newLatLngBounds(bounds, 100);
        } else {
            googleMap.addMarker(new MarkerOptions().position(customerPosition).icon(MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_dot_green)));
            center = CameraUpdateFactory.newLatLngZoom(customerPosition, 12);
        }
        // The camera move waits for the map to finish loading, since newLatLngBounds needs the
        // map's laid-out size. The COD lookup starts in the same callback, but the camera moves
        // without waiting for its answer.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                List<String> list = new ArrayList<>();
                list.add(mXfastObj.getOrder());
                XfastController.newInstance(getContext())
                        .getCodLatLng(list, new GhtkCallback<HashMap<String,LocationCod>>() {
                            @Override
                            public void onSuccess(HashMap<String, LocationCod> stringLocationCodHashMap) {
                                // A COD marker centred on its position is added only when the
                                // response holds this order and the status id equals "4". Failures
                                // are ignored, leaving just the route markers.
                                if(stringLocationCodHashMap.containsKey(mXfastObj.getOrder())){
                                    if(mXfastObj.getPackage_status_id().equals("4")){
                                        LocationCod locationCod = stringLocationCodHashMap.get(mXfastObj.getOrder());
                                        MarkerOptions markerOptions = new MarkerOptions()
                                                .position(new LatLng(locationCod.getLat(),locationCod.getLng()))
                                                .icon(MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_cod_xfast))
                                                .anchor(0.5f, 0.5f);
                                        googleMap.addMarker(markerOptions);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
                googleMap.moveCamera(center);
            }
        });
    }

    /**
     * Does nothing for a null route or a null decode result. Otherwise it draws one 5 px
     * accent-coloured line through the decoded points in order.
     */
    private void drawDirectionToStop(GoogleMap googleMap, String overView){
        if(overView != null){
            final List<LatLng> latLngs = MapUtils.decodeOverviewPolyLinePonts(overView);
            if(latLngs != null){
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(latLngs);
                polylineOptions.width(5);
                polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorAccent));
                googleMap.addPolyline(polylineOptions);
            }
        }
    }

    /**
     * Starts two independent requests. The progress dialog covers only the order-detail call and
     * is hidden on both its success and its failure. The points lookup updates viewCustomer
     * whenever it returns, in either order relative to the first.
     */
    private void loadData(){
        showProgressDialog(true);
        XfastController.newInstance(getContext())
                .getOrderDetail(mXfastObj.getId(), new GhtkCallback<Package>() {
                    @Override
                    public void onSuccess(Package data) {
                        aPackage = data;
                        // LinkMovementMethod is what lets the ClickableSpan from getSpannable
                        // receive taps.
                        textAddress.setMovementMethod(LinkMovementMethod.getInstance());
                        textAddress.setText(getSpannable(data));

                        // The summary is HTML joined with <br/>, with amounts formatted by
                        // Utils.formatMoney. An is_freeship value of "1" selects the first of the
                        // two payer labels, and any other value selects the second.
                        String content = "Lấy hàng: " + data.pick_fullname
                                + "<br/>Cân nặng: " + data.weight +" kg"
                                + "<br/>Phí ship: " + Utils.formatMoney(data.ship_fee_only)+" đ"
                                + "<br/>Trả ship: " + (data.is_freeship.equals("1") ? "shop trả" : "khách trả")
                                + "<br/>Tiền thu hộ: " + Utils.formatMoney(data.pick_money)+" đ"
                                + "<br/>Giá trị hàng hoá: " + Utils.formatMoney(data.packageValue)+" đ"
                                + "<br/>Phí bảo hiểm: " + Utils.formatMoney(data.insurance)+" đ";

                        // The storage-fee, tip, note and product lines appear only when their
                        // value is non-zero or non-empty. Each entry in fees adds its own titled
                        // line.
                        if(data.store_fee != 0){
                            content += "<br/>Phí lưu kho: " + Utils.formatMoney(data.store_fee)+" đ";
                        }
                        for (FeeObj feeObj: data.fees){
                            content += "<br/>"+feeObj.getTitle()+": "+Utils.formatMoney(feeObj.getAmount())+" đ";
                        }
                        // Both dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy after the
                        // shift text, followed by the status line.
                        content += "<br/>Phí DV cuối cùng: " + Utils.formatMoney(data.final_ship_fee)+" đ " +
                                "<br/>Lấy hàng dự kiến: " + data.getShiftPick()+" "+DateTimeUtils.convertDateStringToDateString3(data.date_to_delay_pick,"yyyy-MM-dd","dd-MM-yyyy") +
                                "<br/>Giao hàng dự kiến: " + data.getShiftDeliver() +" "+DateTimeUtils.convertDateStringToDateString3(data.date_to_delay_deliver,"yyyy-MM-dd","dd-MM-yyyy") +
                                "<br/>"+data.getPackageStatus();
                        if(data.tip_cod != 0){
                            content += "<br/><i>Đã tip cho COD: " + Utils.formatMoney(data.tip_cod)+" đ</i>";
                        }
                        if(!data.message.equals("")){
                            // Each line break form (\r\n, \n\r, \r or \n) becomes one <br/>, since
                            // Html.fromHtml would otherwise fold raw breaks into spaces.
                            content += "<br/>Ghi chú: " + data.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br/>");
                        }
                        if(!data.productList.isEmpty()){
                            content += "<br/>"+data.getProductNames();
                        }
                        textContent.setText(Html.fromHtml(content));

                        showProgressDialog(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showProgressDialog(false);
                    }
                });
        List<String> list = new ArrayList<>();
        list.add(mXfastObj.getCustomer_tel());
        XfastController.newInstance(getContext())
                .getPointBytel(list, new GhtkCallback<HashMap<String,PointOrderObj>>() {
            @Override
            public void onSuccess(HashMap<String, PointOrderObj> data) {
                // Only the entry keyed by this order's phone is used. A missing key or a failure
                // leaves the points set in setupViews.
                if(data.containsKey(mXfastObj.getCustomer_tel())){
                    PointOrderObj pointOrderObj = data.get(mXfastObj.getCustomer_tel());
                    viewCustomer.updateView(pointOrderObj);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Builds the label, the detail address, a comma and the last address. While the full address
     * is hidden, the detail part gets a black clickable span. Its tap sets the flag and rebuilds
     * the text through this same method, which then returns the text with no span.
     */
    public Spannable getSpannable(Package _package) {
        String content = "Địa chỉ: " + (_package.getDetailAddressSecurity()) + ", " + _package.customer_last_address;

        Spannable spannable = new SpannableString(content);
        if (!_package.isShowFullAddress()) {
            spannable = Utils.setOnClickText(content, _package.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    _package.setShowFullAddress(true);
                    textAddress.setText(getSpannable(_package));
                }
            });
        }
        return spannable;
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * Receives the order code from mXfastObj.getOrder() when the confirm button is tapped.
     */
    public interface OnListener{
        void actionRequest(String order);
    }
}
