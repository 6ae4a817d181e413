/*
 * Full-screen dialog that lists the packages of one session and routes each row's actions. Opening
 * it runs reloadData, which fetches the session's package ids. It then runs loadPackage, which
 * fetches the package objects for those ids from the last 120 days and refills mPackages for the
 * adapter. Row taps open a tracking dialog, and row events go through doHandleEvent to chat,
 * rating, printing, sharing, permission or history screens. The chat path looks up a channel for
 * the package's order; if that lookup fails, it builds a fallback conversation from the package
 * fields and opens the chat activity with it.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.NotificationControllerB2C;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShowLogUpdateDialogFragment;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.solriVia.EComShop.R;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class ListPackageFromSessionDialog extends BaseDialogFragment {
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.filter_btn)
    View filter_btn;
    @BindView(R.id.textContent)
    TextView textContent;
    @OnClick(R.id.btnClose)
    void actionClose() {
        this.dismiss();
    }


    @BindView(R.id.mRv) SuperRecyclerView mRv;



    /**
     * Session whose packages are listed. It is set by newInstance or rebuilt from the arguments in
     * setupViews, and it must be non-null when setupViews reads its alias and id.
     */
    SessionObj mSessionObj;
  PackageAdapterNew packageAdapterNew;

    /**
     * The session and the action are kept in fields and also stored in the arguments Bundle.
     */
    public static ListPackageFromSessionDialog newInstance(SessionObj sessionObj, int handleAction){
        // The session is stored as Gson JSON under session_obj and the action under handle_action.
        // The arguments Bundle survives the system recreating the fragment, while the fields set
        // below do not.
        Bundle args = new Bundle();
        args.putString("session_obj", new Gson().toJson(sessionObj));
        args.putInt("handle_action", handleAction);
        ListPackageFromSessionDialog fragment = new ListPackageFromSessionDialog();
        fragment.setArguments(args);
        fragment.mSessionObj = sessionObj;
        fragment.handleAction = handleAction;
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The fields are empty only after recreation. The JSON is then parsed into a new
        // SessionObj, and handle_action falls back to the current handleAction, 0 by default, if
        // it is absent.
        if (mSessionObj == null && getArguments() != null) {
            mSessionObj = new Gson().fromJson(getArguments().getString("session_obj"), SessionObj.class);
            handleAction = getArguments().getInt("handle_action", handleAction);
        }
        btnClose.setImageResource(R.drawable.ic_back_green);

        textTitle.setText("DS ĐH phiên "+ mSessionObj.getAlias());
        // The adapter gets the same handleAction that this dialog later passes to sendRequest.
        packageAdapterNew = new PackageAdapterNew(mPackages);
        packageAdapterNew.handleAction = handleAction;
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv.getRecyclerView());
        mRv.setAdapter(packageAdapterNew);
        // First load; pull-to-refresh below runs the same sequence.
        reloadData();

        mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        // Set Callback here
        packageAdapterNew.setOnSelectItemCallBack(position -> showPackageDetail(mPackages.get(position)));

        packageAdapterNew.holderFragment = this;
        // Row events carry an event id that doHandleEvent switches on, together with the package
        // at that position.
        packageAdapterNew.setEventItemCallBack((idEvent, position) -> {
            com.bradenex.orderprocess.object.Package packageSelected = mPackages.get(position);
            doHandleEvent(idEvent,packageSelected);
        });

    }

    /**
     * Two-step load: this fetches the package id strings for the session, then loadPackage fetches
     * the packages themselves. Whichever step ends the chain turns the refresh spinner off,
     * including on failure, where the current list is kept.
     */
    void reloadData(){
        mRv.setRefreshing(true);
        NotificationControllerB2C.instance(getContext()).getListPkgFromSession(mSessionObj.getId(), new GhtkCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The ids are replaced, not appended, so a refresh never carries over ids from an
                // earlier load.
                mPkgIDObjs.clear();
                mPkgIDObjs.addAll(data);
                loadPackage();
            }

            @Override
            public void onFailure(String message) {
                mRv.setRefreshing(false);
            }
        });
    }
    /**
     * Package ids of the session from the latest successful fetch; loadPackage sends them all in
     * one request.
     */
    List<String> mPkgIDObjs = new ArrayList<>();
    void loadPackage(){
        // With no ids the spinner stops and mPackages is left as it was, so packages from an
        // earlier load stay on screen.
        if(mPkgIDObjs.isEmpty()){
            mRv.setRefreshing(false);
            return;
        }
        // The start bound is 120 days before now, formatted by DateTimeUtils.formatDMYHMS; older
        // packages fall outside the requested window.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -120);
        String strDateStart = DateTimeUtils.formatDMYHMS(calendar);
        // page starts at 1 and this class never changes it, so only the first page of up to 100
        // packages is requested.
        NotificationControllerB2C.instance(getContext()).getPackageListNew(page, 100, mPkgIDObjs,
                strDateStart, "", new GhtkCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> data) {
                        mRv.setRefreshing(false);

                        // The callback map must hold the package list under list and an Integer
                        // under count; a missing count throws when unboxed to int.
                        List<com.bradenex.orderprocess.object.Package> packages = (List<com.bradenex.orderprocess.object.Package>) data.get("list");

                        int countPage = (int) data.get("count");

                        // Cleared and refilled in place, so the list object handed to the adapter
                        // in setupViews is the one that changes.
                        mPackages.clear();
                        mPackages.addAll(packages);
                        packageAdapterNew.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        mRv.setRefreshing(false);
                    }
                });
    }



    /**
     * Opens the tracking dialog by the package's id and alias; row taps land here.
     */
    public void showPackageDetail(com.bradenex.orderprocess.object.Package packageSelected) {
        PackageTrackingDetailDialogFragment fragment = PackageTrackingDetailDialogFragment.instance(packageSelected.id, packageSelected.alias);
        fragment.show(getFragmentManager(), "");
    }

    /**
     * Remembered by event 3 while camera and storage permissions are requested.
     */
    private com.bradenex.orderprocess.object.Package packageSelected;

    /**
     * Dispatches a row event by id; ids not listed below do nothing. Events 1, 17 and 103 open the
     * package chat with this dialog's handleAction, not the event id, as the chat action.
     */
    private void doHandleEvent(int eventID, com.bradenex.orderprocess.object.Package mPackage) {
        switch (eventID) {
            case 1:
                new Gson();
                if (mPackage != null) {
                    sendRequest(handleAction, mPackage);
                }else{
                    // A null package only shows a message naming this class; no chat is opened.
                    showDialogMessage("Không có thông tin đơn hàng\n"+getClass().getName());
                }
                break;
            case 103:
            case 17:
                Gson gd = new Gson();
                com.bradenex.orderprocess.object.Package _mPackage = gd.fromJson(gd.toJson(mPackage), com.bradenex.orderprocess.object.Package.class);
                if (mPackage != null) {
                    sendRequest(handleAction, mPackage);
                }else{
                    showDialogMessage("Không có thông tin đơn hàng\n"+getClass().getName());
                }
                break;


            case 2:
                // The rating dialog's callback is empty, so the list is not reloaded after rating.
                RateServiceInPackageDialogFragmentV3 rateShipFragment = RateServiceInPackageDialogFragmentV3.instance(mPackage,new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
                    @Override
                    public void onCallBack() {

                    }
                });
                rateShipFragment.show(getFragmentManager(), "");
                break;
            case 3:
                this.packageSelected = mPackage;
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // Permissions are requested with code 6777 only when checkGrantPermissions returns
                // false; otherwise this case just stores the package.
                if (!Device.instance(getActivity()).checkGrantPermissions(permissions)) {
                    requestPermissions(permissions, 6777);
                }
                break;

            case 5:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Cases 5, 333, 18 and 19 read fields of mPackage directly, so it must be non-null
                // for them.
                String message = "Mã ĐH: " + mPackage.alias + "\n" +
                        "Người nhận: " + mPackage.customer_fullname + ", " + mPackage.customer_tel + "\n" +
                        "Địa chỉ: " + mPackage.customer_first_address + ", " + mPackage.customer_last_address + "\n" +
                        "Thu của khách: " + mPackage.pick_money + " \n" +
                        "LH dự kiến: " + mPackage.prediction_pick + "\n" +
                        "GH dự kiến: " + mPackage.prediction_deliver + "\n" +
                        mPackage.getPackageStatus();
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sendIntent, "Chia sẻ qua "));
                break;
            case 4:
                // Printing waits until the printer connects. A failed connection or print error
                // is shown as a message.
                final ArrayList<com.bradenex.orderprocess.object.Package> packagesToPrint = new ArrayList<>();
                // The printer call takes a list, so the single package is wrapped in one.
                packagesToPrint.add(mPackage);
                if (packagesToPrint.size() > 0) {
                    final PrinterController printerController = PrinterController.instance(getContext());
                    // The printer address comes from SharedPrefOrder. Printing starts only from
                    // the connection check's success callback, and a connection failure skips
                    // printing.
                    printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
                        @Override
                        public void onSuccess(String data) {
                            printerController.printPackageList(packagesToPrint, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                                @Override
                                public void onResponse(ArrayList<String> printed) {
                                }

                                @Override
                                public void onError(String error) {
                                    showDialogMessage(error);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            showDialogMessage(message);
                        }
                    });
                }
                break;
            case 333:
                // The header is HTML: the alias in bold green, then name with phone, then the
                // address with its last part before its first.
                ShowLogUpdateDialogFragment logUpdateDialogFragment = ShowLogUpdateDialogFragment.newInstance(
                        "<font color='#00904a'><b>" + mPackage.alias + "</b></font>" +
                                "<br/><font color='#000000'><b>Tên: </b>" + mPackage.customer_fullname + " / " + mPackage.customer_tel + "<br/>"
                                + "<b>Địa chỉ: </b>" + mPackage.customer_last_address + ", " + mPackage.customer_first_address + "</font>",
                        mPackage
                );
                logUpdateDialogFragment.show(getFragmentManager(), "");
                break;
            case 18:
                // Cases 18 and 19 both open tracking for an earlier package but read different
                // field pairs: oldPkgId/oldPkgAlias and old_package_id/old_package_alias.
                PackageTrackingDetailDialogFragment.instance(mPackage.oldPkgId, mPackage.oldPkgAlias).show(getFragmentManager(), "");
                break;
            case 19:
                PackageTrackingDetailDialogFragment.instance(mPackage.old_package_id, mPackage.old_package_alias).show(getFragmentManager(), "");
                break;
        }
    }

    public BaseController getBasControllerX() {
        // Created on first call with the current activity and reused afterwards.
        if(baseControllerX == null){
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }
    BaseController baseControllerX;
    /**
     * Action passed to the adapter and set on each chat Conversation; it is 0 unless newInstance
     * or the saved arguments supply one.
     */
    int handleAction = 0;
    /**
     * Looks up the chat channel for the package's order, with mode shop and type package, through
     * the worker thread manager. The success and failure paths both end in startChannelDetail, so
     * a chat is opened either way.
     */
    private void getChannelFromPackageOrder(int actionId, com.bradenex.orderprocess.object.Package pkg){

        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("order", pkg.order);
        params.addParam("mode", "shop");
        params.addParam("type", "package");

        Single<Response<ResponseBody>> body = ServiceBuilder.getServiceGChat().getChannelByOrder(params.getBody());

        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(body, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult requestResult) {
                // A response marked unsuccessful goes to the same fallback as a transport error.
                if (requestResult.success) {
                    showProgressDialog(false);

                    // The channel is parsed from the response's data object; type and action are
                    // then set for this package.
                    JSONObject dataObj = JSONUtils.getJSONObjectFromJSON("data", requestResult.jsonObject);
                    Conversation channelObj = new Conversation(dataObj);
                    channelObj.setType("package");
                    channelObj.setHandleAction(actionId);
                    startChannelDetail(channelObj,pkg);
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(String error) {

                showProgressDialog(false);
                // Fallback conversation built only from the package. It gets the package's alias,
                // order and id, the customer's name, phone and province, and a shop name made from
                // the order.
                Conversation channelObj = new Conversation();
                channelObj.getPackageDescObj().getPackageSimpleObj().setAlias(pkg.alias);
                channelObj.getPackageDescObj().getPackageSimpleObj().setOrder(pkg.order);
                channelObj.getPackageDescObj().getPackageSimpleObj().setId(pkg.id);
                channelObj.setType("package");
                channelObj.setStartFromC2C(true);
                channelObj.setHandleAction(actionId);
                channelObj.setShopName("ĐH " + pkg.order);
                channelObj.getPackageDescObj().getCustomerObj().setFullname(pkg.customer_fullname);
                channelObj.getPackageDescObj().getCustomerObj().setTel(pkg.getCustomerTel());
                channelObj.getPackageDescObj().getCustomerObj().setProvince(pkg.customer_province);

                startChannelDetail(channelObj,pkg);
            }
        });
    }

    /**
     * Handler created with the fragment; sendRequest clears its queue.
     */
    Handler mHandler = new Handler();

    public void sendRequest(int action, com.bradenex.orderprocess.object.Package pkg) {
        // Drops any callbacks and messages still queued on mHandler before a new lookup starts.
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(action, pkg);
    }

    private void startChannelDetail(Conversation channelObj, com.bradenex.orderprocess.object.Package pkg){
        // The lookup finishes later, so the dialog may be detached by then; in that case no
        // activity is started.
        if (getActivity() == null) {
            return;
        }
        channelObj.setStartFromC2C(true);

        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        // The Conversation is passed as Gson JSON under channel_chat_obj, the key the chat
        // activity must read.
        intent.putExtra("channel_chat_obj", new Gson().toJson(channelObj));
        startActivity(intent);
    }

    private void initData() {

    }

    private void refreshData() {

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_package_list;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    private int page = 1;
    /**
     * Rows shown by the adapter; replaced on each successful loadPackage.
     */
    List<com.bradenex.orderprocess.object.Package> mPackages = new ArrayList<>();
}
