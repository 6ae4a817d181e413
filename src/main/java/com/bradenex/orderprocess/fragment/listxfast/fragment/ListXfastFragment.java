/*
 * Shows a paged, pull-to-refresh list of orders fetched through XfastController next to a map of
 * nearby LocationCod points, with a pickup-address line and entry points to order creation and
 * chat. setupViews wires the adapter, map and click handlers, then after 200 ms calls reloadData.
 * reloadData resets mPage to 1, loads the first page, checks GPS and location permission, and
 * fetches pickup hubs while none are cached. Each page reply goes into xfastObjs, the same list
 * the adapter reads, and starts two lookups keyed by phone and by order whose results are merged
 * into the adapter's maps and shown through a debounced refresh. Refusing GPS or permission calls
 * back to the host through OnActionFragment, and tapping an order fetches its chat channel and
 * forwards the JSON reply as a local broadcast.
 */
package com.bradenex.orderprocess.fragment.listxfast.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.MapUtils;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CreateOrderNewInteracter;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.listxfast.DetailOrderXfastPopup;
import com.bradenex.orderprocess.fragment.listxfast.LocationCod;
import com.bradenex.orderprocess.fragment.listxfast.XfastObj;
import com.bradenex.orderprocess.fragment.listxfast.adapter.XfastAdapter;
import com.bradenex.orderprocess.fragment.listxfast.createXfast.CreateXfastActivity;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Response;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListXfastFragment extends BaseFragmentV2 implements OnMapReadyCallback {

    @BindView(R2.id.mRv)        SuperRecyclerView mRv;
    @BindView(R2.id.mapXfast)   MapView mapXfast;
    @BindView(R2.id.textStart)  TextView textStart;
    @BindView(R2.id.textEnd)    TextView textEnd;
    @BindView(R2.id.viewCreateOrder)   RelativeLayout viewCreateOrder;
    @BindView(R2.id.uncount_read_chat) TextView uncount_read_chat;
    @BindView(R2.id.uncount_read_rl) View uncount_read_rl;

    /**
     * Finishes the host activity only when a callback was supplied through newInstance or
     * setmOnActionFragment; without one the close button does nothing.
     */
    @OnClick(R2.id.btnClose)
    void actionClose(){
        if(mOnActionFragment != null){
            getActivity().finish();
        }
    }

    /**
     * Only broadcasts the show_gchat action; whatever listens for it decides how chat opens.
     */
    @OnClick(R2.id.btn_gchat)
    void btnGChat(){
        openGchat();
    }

    /**
     * Holds a reference to xfastObjs, so every change to that list must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    XfastAdapter mVatAdapter;
    GoogleMap           map;
    /**
     * Created in setupViews; its lm manager is used to check the GPS provider, so
     * checkEnableLocationReloadData must not run before setupViews.
     */
    MyLocation mMyLocation;
    /**
     * Created lazily by getController and the target of setStopRequest in onDestroyView; the phone
     * and order lookups in loadData build their own XfastController instances instead.
     */
    XfastController sBaseController;
    /**
     * Page number the next loadData requests: reset to 1 by reloadData, advanced by loadMore and
     * stepped back when a later page fails.
     */
    int mPage = 1;
    /**
     * Positions reported by the adapter callbacks index into this list, so it must match what the
     * adapter currently shows.
     */
    List<XfastObj> xfastObjs = new ArrayList<>();
    /**
     * Cache of pickup hubs; reloadData refetches only while it is empty, whereas pull-to-refresh
     * always refetches.
     */
    ArrayList<Hub> savedHubs = new ArrayList<>();

    /**
     * May be set through setCountChat before views are bound; setupViews replays it through
     * updateCountChat.
     */
    public int countChat = 0;
    public ListXfastFragment setCountChat(int countChat){
        this.countChat = countChat;
        return this;
    }
    /**
     * Stores the count before the view checks so a call made before binding is not lost. For
     * example, 150 shows "99+", 7 shows "7", and 0 or a negative value hides the badge and clears
     * its text.
     */
    public void updateCountChat(int countChat){
        this.countChat = countChat;
        if(uncount_read_rl == null){
            return;
        }
        if(uncount_read_chat == null){
            return;
        }
        if(countChat > 0){
            String countChatStr = "" + countChat;
            if(countChat > 99){
                countChatStr = "99+";
            }
            uncount_read_rl.setVisibility(View.VISIBLE);
            uncount_read_chat.setText(countChatStr);
        } else {
            uncount_read_rl.setVisibility(View.GONE);
            uncount_read_chat.setText("");
        }
    }

    /**
     * May be null; then the close button, the GPS refusal and the permission denial leave the
     * screen as it is.
     */
    OnActionFragment mOnActionFragment;
    public interface OnActionFragment {
        void onBackPackageFragment();
    }

    /**
     * The callback is kept in a field rather than the Bundle, so an instance the system recreates
     * through the no-argument constructor has none until setmOnActionFragment is called.
     */
    public static ListXfastFragment newInstance(OnActionFragment mOnActionFragment) {
        Bundle args = new Bundle();
        ListXfastFragment fragment = new ListXfastFragment();
        fragment.setArguments(args);
        fragment.mOnActionFragment = mOnActionFragment;
        return fragment;
    }


    private XfastController getController() {
        if (sBaseController == null) {
            sBaseController = new XfastController(getContext());
        }
        return sBaseController;
    }


    @Override
    protected int getLayout() {
        return R.layout.list_xfast_fragment;
    }

    @Override
    protected void setupViews(View view) {
        updateCountChat(countChat);
        mMyLocation = new MyLocation(getContext());

        // Each callback reads xfastObjs at the position the adapter reports.
        mVatAdapter = new XfastAdapter(xfastObjs, new XfastAdapter.OnClickItem() {
            @Override
            public void onClickItem(int pos) {
                // The popup's request action goes through the same isCallRequest guard as the
                // row's own request button.
                DetailOrderXfastPopup mDetailOrderXfastPopup = DetailOrderXfastPopup.newInstance(xfastObjs.get(pos));
                mDetailOrderXfastPopup.setOnClickListener(new DetailOrderXfastPopup.OnListener() {
                    @Override
                    public void actionRequest(String order) {
                        getChannelFromPackageOrder(order);
                    }
                });
                showDialogFragment(mDetailOrderXfastPopup);
            }

            @Override
            public void onSendRequest(int pos) {
                getChannelFromPackageOrder(xfastObjs.get(pos).getOrder());
            }

            @Override
            public void showDetailCustomer(int pos) {
                XfastObj xfastObj = xfastObjs.get(pos);
                // Only the four customer fields are copied into the Package shown by
                // DetailsCustomerFragment.
                Package pkg = new Package();
                pkg.customer_tel = xfastObj.getCustomer_tel();
                pkg.customer_first_address = xfastObj.getCustomer_first_address();
                pkg.customer_last_address = xfastObj.getCustomer_last_address();
                pkg.customer_fullname = xfastObj.getCustomer_fullname();

                DetailsCustomerFragment mDetailsCustomerFragment = DetailsCustomerFragment.newInstance(pkg);
                showDialogFragment(mDetailsCustomerFragment);
            }
        }).setmFragment(this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv.getRecyclerView());
        mRv.setAdapter(mVatAdapter);

        // reloadData already fetches hubs when the cache is empty; the extra call makes every pull
        // refetch them even when cached.
        mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                getPickupAddress();
            }
        });

        // The MapView needs onCreate before getMapAsync, and its other lifecycle calls are
        // forwarded further down; null passes no saved map state.
        if (mapXfast != null) {
            mapXfast.onCreate(null);
            mapXfast.getMapAsync(this);
        }

        // The first load runs 200 ms later on the main thread and shows a progress dialog that the
        // loadData callbacks dismiss.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(true);
                reloadData();
            }
        }, 200);

        // Both create entry points start CreateXfastActivity with request code 123, which
        // onActivityResult matches to reload the list on RESULT_OK.
        viewCreateOrder.setOnClickListener(new OnSingleClickListener(new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_open_create_order_xfast", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), CreateXfastActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 123);
            }
        });

        textEnd.setOnClickListener(new OnSingleClickListener(new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_open_create_order_xfast", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), CreateXfastActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The only difference from the create-order entry point is this select_customer
                // extra.
                intent.putExtra("select_customer","true");
                startActivityForResult(intent, 123);
            }
        });
    }

    /**
     * A successful reply replaces savedHubs and shows the first hub's address in textStart. An
     * empty reply empties the cache but leaves the old text, and errors are ignored.
     */
    public void getPickupAddress(){
        CreateOrderNewInteracter.newInstance(getContext()).getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> data) {
                savedHubs.clear();
                savedHubs.addAll(data);

                if(data.size()>0){
                    textStart.setText(data.get(0).getFullAddress());
                }
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Stores fixed coordinates in latitude and longitude, the same values loadLocationAndData
     * uses, and centres the map on them.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        MapsInitializer.initialize(getContext());
        map = googleMap;

        latitude = 21.0140225;
        longitude = 105.7827747;
        LatLng latLng = new LatLng(latitude, longitude);
        setMapLocation(latLng);
    }

    /**
     * Does nothing until onMapReady has set map. Each call adds a further marker without clearing
     * old ones; loadPostOffice later clears them all.
     */
    private void setMapLocation(LatLng latLng){
        if(map == null){
            return;
        }
        float zoomLevel = 13.0f;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        map.addMarker(new MarkerOptions().position(latLng)).setTitle("GHTK");
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Resets paging before loadData so the reply replaces the list instead of appending to it.
     */
    void reloadData() {
        mPage = 1;
        loadData();
        checkEnableLocationReloadData();
        if(savedHubs.isEmpty()) {
            getPickupAddress();
        }

    }

    /**
     * Ignored while map is null, and failures are ignored. On success it replaces mLocationCods,
     * clears every marker on the map, draws one randomly rotated marker per point and then a
     * marker at the given centre.
     */
    void loadPostOffice(double latitude, double longitude){
        getController().getLocationCodAround(latitude, longitude, new GhtkCallback<List<LocationCod>>() {
            @Override
            public void onSuccess(List<LocationCod> data) {
                if (map == null) return;
                mLocationCods.clear();
                mLocationCods.addAll(data);

                map.clear();
                for (LocationCod locationCod: mLocationCods){
                    LatLng latLng = new LatLng(locationCod.getLat(), locationCod.getLng());
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(
                            MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_cod_xfast)
                    ).rotation(getRamdomDirection());

                    map.addMarker(option);
                }

                MarkerOptions option = new MarkerOptions().position(new LatLng(latitude, longitude)).icon(
                        MapUtils.bitmapDescriptorFromVector24(getContext(), R.drawable.ic_dot_green)
                );

                map.addMarker(option).setTitle("GHTK");
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * nextInt(9) yields 0 to 8. Values 1 to 8 give steps of 45 degrees from 45 to 360, and 0 gives
     * 0. For example, 3 gives 135, and 0 and 8 draw the same orientation.
     */
    int getRamdomDirection(){
        Random rand = new Random();
        int randInt = rand.nextInt(9);
        switch (randInt){
            case 1:
                return 45;
            case 2:
                return 90;
            case 3:
                return 135;
            case 4:
                return 180;
            case 5:
                return 225;
            case 6:
                return 270;
            case 7:
                return 315;
            case 8:
                return 360;
            default:
                return 0;
        }
    }

    void loadMore() {
        // The page is advanced before the request, and a failed request rolls it back.
        mPage = mPage + 1;
        loadData();
    }

    void setRefreshing(boolean isRefresh) {
        mRv.setRefreshing(isRefresh);
    }

    List<LocationCod> mLocationCods = new ArrayList<>();

    /**
     * page is captured at call time, and replies for a page above the current mPage are dropped.
     * For example, if loadMore moved to 3 and a refresh reset to 1, a late reply for page 3 is
     * ignored. Page 1 replaces the list and later pages append to it.
     */
    void loadData() {
        final int page = mPage;
        getController().getListPkgXfast(page, new GhtkCallback<List<XfastObj>>() {
            @Override
            public void onSuccess(List<XfastObj> data) {
                if (page > mPage) return;
                showProgressDialog(false);
                setRefreshing(false);
                // Load-more is turned on for every reply and turned off again when a page comes
                // back empty. An empty page 1 clears the current items.
                enableLoadmore(true);
                if (data.isEmpty()) {
                    enableLoadmore(false);
                    if (page == 1) {
                        xfastObjs.clear();
                        mVatAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (page == 1) {
                        xfastObjs.clear();
                    }

                    xfastObjs.addAll(data);
                    mVatAdapter.notifyDataSetChanged();

                    // The lookups cover only this page's items; their results are merged into the
                    // adapter's maps, so entries from earlier pages stay.
                    List<String> phoneList = new ArrayList<>();
                    List<String> orderList = new ArrayList<>();
                    for (XfastObj item: data){
                        phoneList.add(item.getCustomer_tel());
                        orderList.add(item.getOrder());
                    }

                    // Lookup failures are ignored, leaving rows without that extra data.
                    if(phoneList.size() > 0){
                        XfastController
                                .newInstance(getContext())
                                .getPointBytel(phoneList, new GhtkCallback<HashMap<String, PointOrderObj>>() {
                                    @Override
                                    public void onSuccess(HashMap<String, PointOrderObj> data) {
                                        mVatAdapter.getmOrderObjHashMap().putAll(data);
                                        reloadList();
                                    }

                                    @Override
                                    public void onFailure(String msg) {

                                    }
                                });

                        XfastController
                                .newInstance(getContext())
                                .getCodLatLng(orderList, new GhtkCallback<HashMap<String, LocationCod>>() {
                                    @Override
                                    public void onSuccess(HashMap<String, LocationCod> data) {
                                        mVatAdapter.getmCoDObjHashMap().putAll(data);
                                        reloadList();
                                    }

                                    @Override
                                    public void onFailure(String msg) {

                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (page > mPage) return;
                // Stepping back lets the next scroll request the failed page again, while page 1
                // stays at 1.
                if (page > 1) {
                    mPage = page - 1;
                }
                showProgressDialog(false);
                setRefreshing(false);
                showToast(msg);
                Log.d("ddewqw", "onFailure: haha2");
            }
        });
    }

    /**
     * Posted by reloadList, so both lookups that finish close together cause a single notify.
     */
    Runnable runnableLoadList = new Runnable() {
        @Override
        public void run() {
            mVatAdapter.notifyDataSetChanged();
        }
    };

    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each call cancels the pending notify and schedules a new one 500 ms later, so calls made
     * within that window collapse into one.
     */
    public void reloadList() {
        mHandler.removeCallbacks(runnableLoadList);
        mHandler.postDelayed(runnableLoadList, 500);
    }

    /**
     * true installs a listener that calls loadMore with threshold 1, and false removes it and
     * hides the footer progress. Both reset the loading flag so that a later scroll can ask again.
     */
    public void enableLoadmore(boolean isLoadmore) {
        if (isLoadmore) {
            mRv.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    loadMore();
                }
            }, 1);
        } else {
            mRv.hideMoreProgress();
            mRv.setupMoreListener(null, 0);
        }
        mRv.setLoadingMore(false);
    }

    /**
     * Shared by onMapReady and loadLocationAndData; loadPostOffice takes them as arguments.
     */
    double latitude;
    double longitude;
    /**
     * With GPS off it shows a dialog. Otherwise, on API 23 and above, both fine and coarse
     * permission must already be granted or they are requested with
     * REQUEST_CODE_ACCESS_FINE_LOCATION. Below API 23 the location is read directly, and an
     * invalid context stops it early.
     */
    private void checkEnableLocationReloadData() {
        if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS();
        } else {
            if (!ContextUtils.isValidContext(getContext())) return;
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        loadLocationAndData();
                    } else {
                        requestPermissions(permissions, REQUEST_CODE_ACCESS_FINE_LOCATION);
                    }
                } else {
                    loadLocationAndData();
                }
            }
        }
    }

    private void loadLocationAndData() {
        mMyLocation.getLocation(new MyLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                // The reported location is ignored; a fixed default position is used.
                latitude = 21.0140225;
                longitude = 105.7827747;
                LatLng latLng = new LatLng(latitude, longitude);
                setMapLocation(latLng);
                loadPostOffice(latitude, longitude);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Agreeing opens location settings, and
     * nothing here reloads on return; refusing calls onBackPackageFragment when a callback exists.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ").setCancelable(false)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        ListXfastFragment.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        if(mOnActionFragment != null){
                            mOnActionFragment.onBackPackageFragment();
                        }
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 3333;
    /**
     * Both fine and coarse must be granted. Empty result arrays leave both flags false and so
     * count as a denial that leaves the screen through the callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_ACCESS_FINE_LOCATION:
                boolean locationFine = false, locationCoarse = false;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED) {
                        locationFine = true;
                    }
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED) {
                        locationCoarse = true;
                    }
                }
                if (locationFine && locationCoarse) {
                    loadLocationAndData();
                } else {
                    if(mOnActionFragment != null){
                        mOnActionFragment.onBackPackageFragment();
                    }
                }
                break;
        }
    }

    public void setmOnActionFragment(OnActionFragment mOnActionFragment) {
        this.mOnActionFragment = mOnActionFragment;
    }


    /**
     * MapView needs each lifecycle event forwarded to it; mapXfast is assumed bound whenever these
     * run.
     */
    @Override
    public void onResume() {
        mapXfast.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapXfast.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapXfast.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapXfast.onLowMemory();
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process get
     * the order's channel JSON.
     */
    public void sendRequest(String json){
        Intent intent=new Intent();
        intent.setAction("show_request_order");
        intent.putExtra("json", json);
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(
                        intent
                );
    }

    public void openGchat(){
        Intent intent=new Intent();
        intent.setAction("show_gchat");
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(
                        intent
                );
    }

    /**
     * Ignores further taps while a channel request is in flight; both callbacks clear it so the
     * next tap works.
     */
    boolean isCallRequest = false;
     private void getChannelFromPackageOrder(String order){
        if (isCallRequest) return;
        isCallRequest = true;
        showProgressDialog(true);
         RequestParam param = new RequestParam();
         param.addParam("order", order);
         param.addParam("mode", "shop");
         param.addParam("type", "package");

         Single<Response<ResponseBody>> callReqest = ServiceBuilder.getServiceGChat().getChannelByOrder(param.getBody());

         // The request runs on a worker thread. An unsuccessful result only dismisses the progress
         // dialog, with no message, while onError shows the error text.
         GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(callReqest, new OnCompleted<EComRequestResult>() {
             @Override
             public void onFinish(EComRequestResult data) {
                 isCallRequest = false;
                 showProgressDialog(false);
                 if (data.success) {
                    sendRequest(data.jsonObject.toString());
                 }
             }

             @Override
             public void onError(String error) {
                 isCallRequest = false;
                 showProgressDialog(false);
                 showToast(error);
             }
         });
    }

    /**
     * Sets the stop flag only on the shared sBaseController; the lookups started from loadData use
     * separate controller instances.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getController().setStopRequest(true);
    }

    /**
     * 123 matches the request code used by both create entry points in setupViews.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == getActivity().RESULT_OK) {
                reloadData();
            }
        }
    }
}
