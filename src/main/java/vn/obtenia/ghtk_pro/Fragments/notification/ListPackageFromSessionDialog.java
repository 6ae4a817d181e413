/*
 * Shows, as a full-screen dialog, the packages that belong to one session and lets the user act on
 * each row. setupViews binds the layout, builds PackageAdapterNew over the shared mPackages list
 * and calls reloadData. reloadData fetches the session's package ID strings into mPkgIDObjs along
 * with the session's first_created time, and only then calls loadPackage to fetch the package
 * objects for those IDs. Row taps open a detail fragment, while row actions go through
 * doHandleEvent, which dispatches by action type to rating, chat, printing, sharing or
 * confirmation popups that post requests. mSessionObj and handleAction come from newInstance and
 * are restored from the arguments Bundle in onCreate when the fragment is recreated.
 */
package vn.obtenia.ghtk_pro.Fragments.notification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.gchat.ListChannelActivity;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.eventbus.EventBusObj;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceInPackageDialogFragmentV3;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.PermissionUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

import vn.obtenia.ghtk_pro.Adapters.PackageAdapterNew;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.FragmentPackageListBinding;

public class ListPackageFromSessionDialog extends BaseDialogFragment {
    /**
     * sendRequest clears every pending callback and message on this handler before starting a chat
     * flow.
     */
    Handler mHandler = new Handler();
    private final static String TAG = "FromSessionDialog";

    /**
     * Starts as an empty SessionObj. reloadData reads its id and writes first_created into it, and
     * loadPackage then uses that value as the start of its time range.
     */
    SessionObj mSessionObj = new SessionObj();
    private com.bradenex.orderprocess.object.Package packageSelected = new com.bradenex.orderprocess.object.Package();
    /**
     * Package ID strings from the session response. reloadData replaces the contents on each
     * successful parse, and loadPackage sends them as the ID filter.
     */
    List<String> mPkgIDObjs = new ArrayList<>();
    /**
     * This list is shared by reference with PackageAdapterNew, so it is always cleared and
     * refilled in place rather than reassigned. Row callbacks index into it by adapter position.
     */
    List<com.bradenex.orderprocess.object.Package> mPackages = new ArrayList<>();
    PackageAdapterNew packageAdapterNew;
    /**
     * The same code is passed to PermissionUtils.hasPermissions and checked in
     * onRequestPermissionsResult to resume the incognito chat flow.
     */
    private final static int READ_PHONE_STATE_REQUEST_CODE = 999;
    private FragmentPackageListBinding binding;
    /**
     * Passed as the page to getPackageListNewV2 with a page size of 100. It is reset to 1 only in
     * onEvent.
     */
    private int page = 1;

    public ListPackageFromSessionDialog() {
        // Required empty public constructor
    }

    /**
     * The session and handleAction are set on the new instance and also put into the arguments
     * Bundle for recreation. A null session becomes an empty SessionObj so that getId and getAlias
     * can be called without a null check.
     */
    public static ListPackageFromSessionDialog newInstance(SessionObj mSessionObj, int handleAction) {
        Bundle bundle  = new Bundle();
        // A null session is not serialized, so onCreate finds no session_obj key on recreation and
        // keeps the default empty SessionObj.
        if (mSessionObj != null)
            bundle.putString("session_obj", new Gson().toJson(mSessionObj));
        bundle.putInt("handle_action", handleAction);
        ListPackageFromSessionDialog listPackageFromSessionDialog = new ListPackageFromSessionDialog();
        listPackageFromSessionDialog.setArguments(bundle);
        listPackageFromSessionDialog.mSessionObj = mSessionObj;
        if (mSessionObj == null)
            listPackageFromSessionDialog.mSessionObj = new SessionObj();
        listPackageFromSessionDialog.handleAction = handleAction;
        return listPackageFromSessionDialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_package_list;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected void setupViews(View v) {
        binding = FragmentPackageListBinding.bind(v);
        binding.btnClose.setOnClickListener(v1 -> dismiss());
        // The same explanatory text is set for every session, whatever the value of handleAction.
        String mNameSession = "Danh sách này gồm các ĐH không giao được, shop yêu cầu trả shop, đang trong thời gian chờ xuất trả và các đơn delay trả.";
        binding.textContent.setText(mNameSession);

        binding.btnClose.setImageResource(R.drawable.ic_back_green);
        packageAdapterNew = new PackageAdapterNew(mPackages);
        // The adapter receives a copy of handleAction at this point, so newInstance or onCreate
        // must have set it before setupViews runs.
        packageAdapterNew.handleAction = handleAction;
        // handleAction 12 gets a fixed title. Any other value titles the screen with the session's
        // alias.
        if (handleAction == 12) {
            binding.textTitle.setText("Chờ trả");
        } else {
            binding.textTitle.setText("DS ĐH phiên " + mSessionObj.getAlias());
        }
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.mRv.getRecyclerView());
        binding.mRv.setAdapter(packageAdapterNew);
        // Starts the first load at once. Pull-to-refresh below repeats the same two-step fetch.
        reloadData();

        binding.mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // The position indexes mPackages directly, which matches the adapter's rows because both
        // use the same list object.
        packageAdapterNew.setOnSelectItemCallBack(position -> showPackageDetail(mPackages.get(position)));

        packageAdapterNew.holderFragment = this;
        // Row actions pass their action type and the package at that position to doHandleEvent.
        packageAdapterNew.setEventItemCallBack((actionType, position) -> doHandleEvent(actionType, mPackages.get(position)));
    }

    /**
     * First step of every load. It shows the spinner and asks the controller for the session's
     * package IDs by session id. On success it stores the IDs and first_created, then hands over
     * to loadPackage. A response with success false goes to onFailure and a parse exception is
     * caught, and both only stop the spinner.
     */
    void reloadData() {
        binding.mRv.setRefreshing(true);
        NotificationController controller = NotificationController.instance(getContext());
        controller.getListPkgFromSession(mSessionObj.getId(), new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult response) {
                try {
                    if (response.success) {
                        List<String> listPkgID = new ArrayList<>();
                        JSONArray arrData = response.getJsonArrayFromJsonObj("data");
                        // Each array element is read as a string at its index. For example, data
                        // ["a","b"] yields listPkgID of size 2.
                        for (int i = 0; i < arrData.length(); i++) {
                            listPkgID.add(controller.getStringInJSONArrayAtIndex(i, arrData));
                        }
                        // The IDs are swapped in only after the whole array has been read, so an
                        // exception during reading leaves the previous IDs in place.
                        mPkgIDObjs.clear();
                        mPkgIDObjs.addAll(listPkgID);

                        if (mSessionObj != null) {
                            // first_created from the response overwrites the session's created
                            // time, and loadPackage uses it as the window start.
                            String firstCreate = controller.getStringFromJsonObj("first_created", response.jsonObject);
                            mSessionObj.setCreated(firstCreate);
                        }
                        loadPackage();
                    } else {
                        onFailure(response.msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    binding.mRv.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                binding.mRv.setRefreshing(false);
            }
        });
    }

    void loadPackage() {
        // When the session has no IDs, the spinner stops and mPackages is emptied, so rows
        // from an earlier load are removed from the screen.
        if (mPkgIDObjs.isEmpty()) {
            binding.mRv.setRefreshing(false);
            mPackages.clear();
            packageAdapterNew.notifyDataSetChanged();
            return;
        }

        // The current time is both the end of the query window and the reference for the fallback
        // start.
        String strDay = GhtkTime.getCurrentDateTime();
        // The window starts at the session's created time when it is non-null and non-empty.
        // Otherwise it starts at DateTimeUtils.getLast4Week applied to now, with a midnight time
        // appended.
        String time = mSessionObj != null && mSessionObj.getCreated() != null && !mSessionObj.getCreated().isEmpty() ? mSessionObj.getCreated() :
                DateTimeUtils.getLast4Week(strDay, "yyyy-MM-dd HH:mm:ss") + " 00:00:00";
        NotificationController controller = NotificationController.instance(getContext());

        // Requests `page` with up to 100 packages, filtered to mPkgIDObjs between time and strDay.
        controller.getPackageListNewV2(page, 100, mPkgIDObjs, time, strDay, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                binding.mRv.setRefreshing(false);
                // The package list is read from the pkgs key with an unchecked cast. It replaces
                // mPackages entirely rather than appending to it.
                List<com.bradenex.orderprocess.object.Package> pkgs = (List<com.bradenex.orderprocess.object.Package>) data.get("pkgs");
                mPackages.clear();
                mPackages.addAll(pkgs);
                packageAdapterNew.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                binding.mRv.setRefreshing(false);
            }
        });
    }

    public void showPackageDetail(com.bradenex.orderprocess.object.Package packageObj) {
        // Opens the detail screen by the package's id and alias, passing an empty string and 0 as
        // the remaining arguments.
        NewDetailOrderFragment detailOrderFragment = NewDetailOrderFragment.Companion.newInstance(packageObj.id, packageObj.alias, "", 0);
        showDialogFragment(detailOrderFragment);
    }

    /**
     * Set by newInstance and restored in onCreate. It chooses the title in setupViews, is copied
     * into the adapter, and is passed to sendRequest for actions 1, 17 and 103.
     */
    int handleAction = 0;

    /**
     * Dispatches a row action by the action type the adapter reports. Types without a case do
     * nothing.
     */
    private void doHandleEvent(int actionType, com.bradenex.orderprocess.object.Package pkg) {
        switch (actionType) {
            case 2:
                // Opens the rating dialog for this package. Its completion callback is empty, so
                // the list is not reloaded afterwards.
                RateServiceInPackageDialogFragmentV3.instance(pkg, new RateServiceInPackageDialogFragmentV3.OnCallbackFragmentReview() {
                    @Override
                    public void onCallBack() {

                    }
                }).show(getFragmentManager(),"");
                break;
            // Types 1, 17 and 103 behave the same way. With a package they start the chat flow
            // through sendRequest; without one they show a message that includes this class's
            // name.
            case 1:
                if (pkg != null) {
                    sendRequest(handleAction, pkg);
                } else {
                    showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                }
                break;
            case 17:
                if (pkg != null) {
                    sendRequest(handleAction, pkg);
                } else {
                    showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                }
                break;
            case 103:
                if (pkg != null) {
                    sendRequest(handleAction, pkg);
                } else {
                    showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                }
                break;
            case 4:
                // The printer's success or failure text is shown to the user as a message in
                // either case.
                PrinterController.instance(getContext()).printPackage(pkg, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String msg) {
                        showDialogMessage(msg);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        showDialogMessage(errorMsg);
                    }
                });
                break;
            case 18:
                // Opens the detail of the package's old package, by oldPkgId and oldPkgAlias,
                // instead of the row's own package.
                showDialogFragment(NewDetailOrderFragment.Companion.newInstance(pkg.oldPkgId, pkg.oldPkgAlias, "", 0));
                break;
            case 5:
                // Builds a plain-text summary from the order alias, customer name and phone,
                // address, pick_money, predicted pick and delivery, and status. It is offered
                // through the system chooser.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Mã ĐH: " + pkg.alias + "\n" +
                        "Người nhận: " + pkg.customer_fullname + ", " + pkg.customer_tel + "\n" +
                        "Địa chỉ: " + pkg.customer_first_address + ", " + pkg.customer_last_address + "\n" +
                        "Thu của khách: " + pkg.pick_money + " \n" +
                        "LH dự kiến: " + pkg.prediction_pick + "\n" +
                        "GH dự kiến: " + pkg.prediction_deliver + "\n" +
                        pkg.getPackageStatus();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Chia sẻ qua "));
                break;
            case 112233:
                // Types 112233, 404 and 405 each show a two-button confirmation. Both buttons
                // dismiss the popup, and only the right button sends the matching request.
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setContent("Bạn có chắc muốn hủy đơn hàng " + pkg.order + " không?");
                popupDefaultIOS.setOnClickButtonLeft("Đóng", dialog -> dialog.dismiss());
                popupDefaultIOS.setOnClickButtonRight("Đồng ý", dialog -> {
                    cancelOrder(pkg);
                    dialog.dismiss();
                });
                showDialogFragment(popupDefaultIOS);
                break;
            case 404:
                PopupDefaultIOS popup = new PopupDefaultIOS();
                popup.setmTitle("Thông báo");
                popup.setContent("Bạn có chắc chắn muốn gửi yêu cầu xuất trả lại cho đơn hàng " + pkg.order + " ?");
                popup.setOnClickButtonLeft("Đóng", dialog -> dialog.dismiss());
                popup.setOnClickButtonRight("Xác nhận", dialog -> {
                    reReturnOrder(pkg);
                    dialog.dismiss();
                });
                showDialogFragment(popup);
                break;
            case 405:
                PopupDefaultIOS popupRemoveDH = new PopupDefaultIOS();
                popupRemoveDH.setmTitle("Thông báo");
                popupRemoveDH.setContent("Bạn chắc chắn muốn nhận đơn hàng " + pkg.order + " nữa?");
                popupRemoveDH.setOnClickButtonLeft("Đóng", dialog -> dialog.dismiss());
                popupRemoveDH.setOnClickButtonRight("Xác nhận", dialog -> {
                    dontReturnOrder(pkg);
                    dialog.dismiss();
                });
                showDialogFragment(popupRemoveDH);
                break;
        }
    }

    BaseController baseControllerX;

    /**
     * Created lazily from the current activity on first use and then reused for every later
     * request from this dialog.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    private void getChannelFromPackageOrder(int _action, com.bradenex.orderprocess.object.Package packageObj) {
        // Opens the chat screen for the package's order and customer phone, with this fragment and
        // its context passed along.
        Utils.startActivityGchat(packageObj.order, packageObj.customer_tel, null
                , this, getContext(), false);
    }

    /**
     * Chooses the chat route by shop type. Marketplace shops need READ_PHONE_STATE before an
     * incognito channel is created; other shops open chat for the package directly. When
     * hasPermissions returns false, nothing more happens here, and onRequestPermissionsResult
     * resumes the flow if the permission is granted.
     */
    public void sendRequest(final int _action
            , final com.bradenex.orderprocess.object.Package packageObj) {
        mHandler.removeCallbacksAndMessages(null);
        if (SharedPref.isTypeMarketPlaceShop()) {
            if (PermissionUtils.hasPermissions(getContext(), new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_REQUEST_CODE)) {
                createIncognitoChannel();
            }
        } else {
            getChannelFromPackageOrder(_action, packageObj);
        }
    }

    /**
     * Asks the chat service, on a worker thread, for an incognito access token tied to this
     * device's id. On success it saves the access token, refresh token and incognito flag before
     * starting ListChannelActivity, so that activity can find them in preferences. A failed result
     * or an error shows the message.
     */
    private void createIncognitoChannel() {
        ServiceBuilderV2 serviceBuilder = ServiceBuilderV2.INSTANCE;
        Single<Response<ResponseBody>> mCreate = serviceBuilder.getServiceGChat().getAccessSaveTokenV3Rx(
                "incognito",
                DeviceUtils.getDeviceId(getContext()));
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(
                mCreate, new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonData = BaseObject.getJSONObjectFromJSON("data", result.jsonObject);
                            String accessToken = BaseObject.getStringFromJSON("access_token", jsonData);
                            String refreshToken = BaseObject.getStringFromJSON("refresh_token", jsonData);
                            SharedPrefGChat.saveTokenGChat(accessToken);
                            SharedPrefGChat.saveRefreshTokenGChat(refreshToken);
                            SharedPrefGChat.saveIsIncognito(true);
                            startActivity(new Intent(getContext(), ListChannelActivity.class));
                        } else {
                            showDialogMessage(result.msg);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        Log.e("@@@@@", "check update app failed");
                        showDialogMessage(message);
                    }
                });
    }

    /**
     * Posts a feedback request for the package with feedback_type_id 10, its alias and its id. A
     * progress dialog is shown while the request runs and hidden in both callbacks. On success it
     * calls refreshData and confirms; a failed response or a transport error opens the support
     * chat popup with the message.
     */
    private void cancelOrder(com.bradenex.orderprocess.object.Package packageObj) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("alias", packageObj.alias);
        params.addParam("feedback_type_id", 10);
        params.addParam("package_id", packageObj.id);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, BaseControllerV2.TypeRequest.POST_METHOD, true
                , "marketplace/khach-hang/m-shop-dang-phan-hoi", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult response) {
                        showProgressDialog(false);
                        if (response.success) {
                            refreshData();
                            showDialogMessage("Gửi yêu cầu thành công !");
                        } else {
                            DialogUtils.showPopupChatCSKH(response.msg, getContext());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        DialogUtils.showPopupChatCSKH(error, getContext());
                    }
                });
    }

    /**
     * Adds a ticket for the package alias with feedback_type_id 273 and fixed content text. On
     * success it calls reloadData so the list reflects the new state; on failure it opens the
     * support chat popup.
     */
    private void reReturnOrder(com.bradenex.orderprocess.object.Package packageObj) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        params.addParam("alias", packageObj.alias);
        params.addParam("feedback_type_id", 273);
        params.addParam("content", "Xuất trả lại");
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true
                , "api/v1/ticket/add", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult response) {
                        showProgressDialog(false);
                        showProgressDialog(false);
                        if (response.success) {
                            reloadData();
                            showDialogMessage("Gửi yêu cầu trả hàng thành công !");
                        } else {
                            DialogUtils.showPopupChatCSKH(response.msg, getContext());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        DialogUtils.showPopupChatCSKH(error, getContext());
                    }
                });
    }

    /**
     * Sends the package's order code as a one-element pkg_orders list. On success it calls
     * reloadData so the list is fetched again; errors go to the support chat popup.
     */
    private void dontReturnOrder(com.bradenex.orderprocess.object.Package packageObj) {
        showProgressDialog(true);
        RequestParam params = new RequestParam();
        List<String> packageIDs = new ArrayList<>();
        packageIDs.add(packageObj.order);
        params.addParam("pkg_orders", packageIDs);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_TICKET, BaseControllerV2.TypeRequest.POST_METHOD, true
                , "api/shop/package/no-need-to-return", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult response) {
                        showProgressDialog(false);
                        if (response.success) {
                            reloadData();
                            showDialogMessage("Gửi yêu cầu không nhận hàng trả thành công!");
                        } else {
                            DialogUtils.showPopupChatCSKH(response.msg, getContext());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showProgressDialog(false);
                        DialogUtils.showPopupChatCSKH(error, getContext());
                    }
                });
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && getArguments() != null) {
            String sessionJson = getArguments().getString("session_obj");
            if (sessionJson != null)
                mSessionObj = new Gson().fromJson(sessionJson, SessionObj.class);
            // If the key is missing, handleAction keeps its current value instead of falling back
            // to 0.
            handleAction = getArguments().getInt("handle_action", handleAction);
        }
        EventBusWrapper.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusWrapper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView: ");
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: ");
        super.onStop();
    }

    /**
     * Sticky subscription, so a reload event posted before this dialog registered in onCreate is
     * still delivered on registration. That can happen before setupViews, which is why the adapter
     * is null-checked. On ACTION_RELOAD the handler resets page to 1, empties the list, refreshes
     * the adapter and calls initData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String notifyEvent) {
        if (notifyEvent.equals(EventBusObj.ACTION_RELOAD)) {
            page = 1;
            mPackages.clear();
            if (packageAdapterNew != null) {
                packageAdapterNew.notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_PHONE_STATE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createIncognitoChannel();
        }
    }

    private void initData() {
    }

    private void refreshData() {
    }
}
