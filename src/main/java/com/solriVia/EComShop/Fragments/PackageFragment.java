/*
 * Shows the shop's paged package list in a ListView and sends each row action to a dialog, an
 * activity, the printer or chat. setupViews builds the header, the footer and the adapter, and
 * then search loads pages of ten from PackagesController into the adapter. onScroll,
 * swipe-to-refresh, onResume and refreshData all start further loads. The fields page, hasMore,
 * isGettingNews, isPackageLoading and searchGeneration are shared between those entry points and
 * the asynchronous callbacks, and refreshData resets them together. Activities started here return
 * through onActivityResult keyed by request code, and allowRefresh decides whether the next
 * onResume reloads the list.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solriVia.EComShop.Activities.DetailActivity;
import com.solriVia.EComShop.Activities.MainActivity;
import com.solriVia.EComShop.Adapters.ListPackagesAdapter;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Controllers.PackageFragmentController;
import com.solriVia.EComShop.Controllers.PackagesController;
import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import com.solriVia.EComShop.Controllers.VoteController;
import com.solriVia.EComShop.EComServices.EComServices;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.ConfirmReturnPackageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.CreateSuccessPackageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.FilterPackageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.NotifyPackageNoImageDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.PrintOrdersDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.SearchPackageListDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.SelectPackagesWithImageDialogFragment;
import com.solriVia.EComShop.Interfaces.IFPrinterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Models.SharedPreferencesKey;
import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.activity.CreateOrderActivity;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.RateOrder.RateServiceFragmentV4;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.fragment.IFDialogFragmentCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.MyLocation;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Progress dialogs, message dialogs and showDialogFragment are not defined here and come from the
 * BaseFragment hierarchy, which also calls getLayout and setupViews to build the view.
 */
public class PackageFragment extends BaseFragment {
    /**
     * Host callback, supplied through newInstance(OnActionFragment) or setmOnActionFragment.
     */
    public interface OnActionFragment {
        void onShowListXfast();
    }

    /**
     * Bundle key under which newInstance(int) stores the section number.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    public ListPackagesAdapter adapterPackage;
    public PrintOrdersDialogFragment printOrdersDialogFragment;
    ShowcaseView showcaseView;
    BaseController baseControllerX;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Next page to request. It starts at 1, and only the load callbacks advance it, when the
     * server count shows more items remain.
     */
    public int page = 1;
    /**
     * True only while the last response showed more items beyond those loaded; onScroll requests
     * another page only while this is set.
     */
    boolean hasMore = false;

    /**
     * Must be set before setupViews runs. When true, the close-button header replaces the list
     * header, setupHeader is skipped and scroll paging is disabled.
     */
    public boolean fromNotification = false;
    /**
     * Package ids sent with the first load and with every refreshData; scroll paging sends an
     * empty array instead.
     */
    public String[] pkgIs = {};

    /**
     * When not empty, search also fetches this bill's packages and appends them to the adapter,
     * ahead of the normal list request.
     */
    public String bill_id = "";

    /**
     * Copied onto the adapter only when setupViews creates it.
     */
    public boolean reschedule = false;
    /**
     * Packages for the next print job. onPrintOrder replaces the contents on each call, and
     * printerFile reads them after the printer connection check succeeds.
     */
    ArrayList<Package> packagesToPrint = new ArrayList<>();
    /**
     * Gate read by onResume. It is cleared before leaving for the dialer or create-order screens,
     * and set again when a list page arrives.
     */
    private boolean allowRefresh = true;
    /**
     * Total package count reported by the server for the current filter; shown in the header as
     * the filter label.
     */
    public int packagesCount = 0;
    /**
     * Number of saved filter conditions, recomputed by initFilterConditions before every list
     * request.
     */
    public int conditionCount = 0;
    /**
     * Start and end day/month of the saved created-date filter, built by initFilterConditions.
     */
    public String filterDate = "";
    private LinearLayout llFilterPackage;
    private LinearLayout llCreateNewPackage;
    private LinearLayout viewListXfast;
    GhtkTextView txtEmptyPackageList;

    private GhtkTextView txtFilterConditionNumber;
    private GhtkTextView txtFilterPackageNumber;
    private GhtkTextView txtSearchText;
    private FrameLayout flNotificationHeader;
    private FrameLayout lfPackageFragmentHeader;
    private ImageButton btnClose;
    ListView listPackage;
    ImageButton btnGoTop;
    private ImageView searchIcon;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Package that a camera upload (request 1552) is attached to. It is set by the row camera
     * action, or to a bare Package holding only the id of a newly created order.
     */
    public Package packageSelected = new Package();
    /**
     * Every package loaded since the last refreshData, across all pages;
     * showNotifyForPackageWithoutImage scans it.
     */
    private ArrayList<Package> tempAllList = new ArrayList<>();
    /**
     * Packages in the pick statuses that have no saved picking image. Filled by
     * showNotifyForPackageWithoutImage and handed to the image selection dialog for request 15290.
     */
    private List<Package> packageListWithoutPic = new ArrayList<>();
    private Context currentContext = getContext();
    /**
     * setupViews sets this to false in notification mode so that setupHeader returns without
     * inflating the list header.
     */
    private boolean isHeaderSetup = true;
    /**
     * Lets anonymous listeners hand this fragment to dialogs such as the filter dialog.
     */
    private PackageFragment currentFragment = this;
    MyLocation mMyLocation;

    OnActionFragment mOnActionFragment;

    /**
     * Creates the controller on first use with the current activity and reuses it afterwards.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) baseControllerX = new BaseController(getActivity());
        return baseControllerX;
    }

    /**
     * Receives row actions from the adapter as a numeric action code plus the row position. Each
     * case reads adapterPackage.getItem(position) at click time, so the position must still match
     * the adapter contents.
     */
    private IFAdapterListener adapterHandle = new IFAdapterListener() {
        @Override
        public void onActionListener(int action, final int position) {
            switch (action) {
                case 5: // change pick service type
                    // Asks for confirmation, then asks the server to switch this package's pick
                    // service to "cod" and shows the server's reply or error text.
                    AlertDialog diaBox =
                            new AlertDialog.Builder(getContext())
                                    .setTitle("Thông báo")
                                    .setMessage("Bạn có muốn đổi từ lấy hàng bưu cục sang lấy hàng tận nhà?")
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(
                                            "Có",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // do something when the OK button is clicked
                                                    showProgressDialog(true);
                                                    PackagesController.instance(getContext()).changePackagePickService(adapterPackage.getItem(position).id, "cod",
                                                            new IFSimpleControllerCallback() {
                                                                @Override
                                                                public void onSuccess(String data) {
                                                                    showProgressDialog(false);
                                                                    showDialogMessage(data);
                                                                }

                                                                @Override
                                                                public void onFailure(String message) {
                                                                    showProgressDialog(false);
                                                                    showDialogMessage(message);
                                                                }
                                                            });
                                                }
                                            })
                                    .setNegativeButton("Không", null)
                                    .show();
                    break;
                case 6: // call phone
                    // Final so that the popup callbacks below can reveal or call the same package.
                    final Package aPackage = adapterPackage.getItem(position);
                    // When the full number is already revealed, the call dialog opens directly.
                    // Otherwise a popup shows the masked number and offers to reveal it or call
                    // it.
                    if (aPackage.isShowFullTel()) {
                        CallPhoneNumberDialogFragment dialogFragment = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                        // Stops the next onResume from calling refreshData, which would clear and
                        // reload the list after the user returns from the call.
                        changeStateRefreshPermission(false);
                        dialogFragment.show(getFragmentManager(), "");
                        // Add call_customer_tel action log
                        ActionLogModel log = new ActionLogModel(MyApplication.userId, "packages", "_call_customer_tel", "Danh sách đơn hàng");
                        // Logs the call action, with btnGoTop passed as the view argument.
                        OnSingleClickListener.addActionLog(btnGoTop, log);
                    } else {
                        PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                        popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                            @Override
                            public void showFullTel() {
                                // Marks the number as revealed on the package itself and redraws,
                                // so the row shows the full number from now on.
                                aPackage.setShowFullTel(true);
                                adapterPackage.notifyDataSetChanged();

                                // Add view_customer_tel action log
                                ActionLogModel log = new ActionLogModel(MyApplication.userId, "packages", "_view_customer_tel", "Danh sách đơn hàng");
                                OnSingleClickListener.addActionLog(btnGoTop, log);
                            }

                            @Override
                            public void call() {
                                CallPhoneNumberDialogFragment dialogFragment1 = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                                changeStateRefreshPermission(false);
                                dialogFragment1.show(getFragmentManager(), "");
                                // Add call_customer_tel action log
                                ActionLogModel log = new ActionLogModel(MyApplication.userId, "packages", "_call_customer_tel", "Danh sách đơn hàng");
                                OnSingleClickListener.addActionLog(btnGoTop, log);
                            }
                        });
                        showDialogFragment(popupOptionTel);
                    }
                    break;
                case 7: // camera
                    // If the adapter has shrunk below this position, for example after a reload,
                    // the list is refreshed instead of using a missing item.
                    if (adapterPackage.getCount() < position + 1) {
                        refreshData();
                        break;
                    }
                    packageSelected = adapterPackage.getItem(position);
                    // The photo result arrives in onActivityResult under request 1552 and is
                    // uploaded for packageSelected.
                    startCameraApi();
                    break;
                case 8: // share package
                    Package packageShared = adapterPackage.getItem(position);
                    // Builds a plain-text summary of the package for the system share chooser,
                    // with one field per line and the status last.
                    String description = "Mã ĐH: " + packageShared.alias + "\n" +
                            "Người nhận: " + packageShared.customer_fullname + ", " + packageShared.customer_tel + "\n" +
                            "Địa chỉ: " + packageShared.customer_first_address + ", " + packageShared.customer_last_address + "\n" +
                            "Thu của khách: " + packageShared.pick_money + " " + "\n" +
                            "LH dự kiến: " + packageShared.prediction_pick + "\n" +
                            "GH dự kiến: " + packageShared.prediction_deliver + "\n" +
                            packageShared.getPackageStatus();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "GHTK");
                    intent.putExtra(Intent.EXTRA_TEXT,
                            description);
                    startActivity(Intent.createChooser(intent, "Chia sẻ qua "));
                    break;
                case 1102: // view customer info
                    // Opens the customer details dialog for the package in this row.
                    DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(adapterPackage.getItem(position));
                    showDialogFragment(detailsCustomerFragment);
                    break;

                case 13: // chat package

                    Package pkg = adapterPackage.getItem(position);
                    // Opens DetailActivity in chat mode, passing the whole package serialized as
                    // JSON.
                    Intent intentChat = new Intent(getContext(), DetailActivity.class);
                    intentChat.putExtra("type", "chat_cskh");
                    intentChat.putExtra("package", new Gson().toJson(pkg));
                    startActivity(intentChat);

                    break;
                case 12: // print label
                    // Prints only this row's package, through the same path as a multi-package
                    // print.
                    ArrayList<Package> printList = new ArrayList<>();
                    printList.add(adapterPackage.getItem(position));
                    onPrintOrder(printList);
                    break;
                case 14: // chat package via GChat
                    // Seeds the GChat session id from the active account cookie when none is
                    // stored yet, so the channel lookup in sendRequest has a session.
                    if (SharedPrefGChat.getPHPSESSID().isEmpty()) {
                        SharedPrefGChat.savePHPSESSID(SharedPref.getAccountActive().getCookie());
                    }
                    Package chat_pkg = adapterPackage.getItem(position);
                    if (chat_pkg != null) {
                        sendRequest(chat_pkg);
                    } else {
                        showDialogMessage("Không có thông tin đơn hàng\n" + this.getClass().getName());
                    }
                    break;
                case 10: // request return
                    // Shows the return confirmation dialog for this package.
                    ConfirmReturnPackageDialogFragment dialog1 = ConfirmReturnPackageDialogFragment.newInstance(adapterPackage.getItem(position));
                    dialog1.show(getFragmentManager(), "");
                    break;
            }
        }
    };

    /**
     * Created with the fragment and bound to the looper of the thread that constructs it. It
     * carries the debounced reloadList refresh, and sendRequest clears it.
     */
    Handler mHandler = new Handler();

    /**
     * Factory that records the section number in the arguments bundle.
     */
    public static PackageFragment newInstance(int sectionNumber) {
        Log.i("PackageFragment", "newInstance");
        PackageFragment fragment = new PackageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that stores the host callback directly on the instance; it is not saved in the
     * arguments bundle.
     */
    public static PackageFragment newInstance(OnActionFragment onActionFragment) {
        Log.i("PackageFragment", "newInstance");
        PackageFragment fragment = new PackageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.mOnActionFragment = onActionFragment;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 15290:
                if (resultCode == getActivity().RESULT_OK) {
                    List<Image> images = ImagePicker.getImages(data);
                    if (images != null && images.size() > 0) {
                        // Only the first picked image is used; it is resized before being handed
                        // to the selection dialog.
                        String imgPath = images.get(0).getPath();
                        SelectPackagesWithImageDialogFragment selectPackagesWithImageDialogFragment =
                                SelectPackagesWithImageDialogFragment.instance(FileData.instance(getContext()).resizeFile(imgPath));
                        selectPackagesWithImageDialogFragment.packageFragment = this;
                        // The dialog receives the list built by the last
                        // showNotifyForPackageWithoutImage run, so that method must have filled it
                        // for the dialog to offer packages.
                        selectPackagesWithImageDialogFragment.setData(packageListWithoutPic);
                        selectPackagesWithImageDialogFragment.show(getFragmentManager(), "");
                    }
                }
                break;
            case 3552: // FOR CALLBACK FROM CREATE ORDER
                if (resultCode == getActivity().RESULT_OK) {
                    // Keeps onResume from reloading the list while the success dialog is on
                    // screen; the dialog's back-to-home action reloads instead.
                    allowRefresh = false;
                    String messageSuccessfull = data.getStringExtra("messageSuccessfull");
                    String pkgIdOrder = data.getStringExtra("pkgIdOrder");
                    // Targets the new order for a follow-up camera upload, using only its id from
                    // the result extras.
                    packageSelected = new Package();
                    packageSelected.id = pkgIdOrder;
                    if (getContext() != null) {
                        // Clears the saved filter so that the next reload shows the unfiltered
                        // list containing the new order.
                        Utils.clearnAllPackageFilterSharedData(getContext());
                    }
                    CreateSuccessPackageDialogFragment createSuccessPackageDialogFragment = CreateSuccessPackageDialogFragment.instance(messageSuccessfull);
                    if (!createSuccessPackageDialogFragment.isVisible()) {
                        createSuccessPackageDialogFragment.setDialogCallBackListener(new IFDialogFragmentCallback() {
                            @Override
                            public void doAction(int actionType, Object actionData) {
                                // 1 photographs the new order, 2 starts another order, and 3
                                // reloads the list.
                                switch (actionType) {
                                    case 1: // camera
                                        startCameraApi();
                                        break;
                                    case 2: // create new
                                        createNewPackageDemand();
                                        break;
                                    case 3: // back to home
                                        refreshData();
                                        break;
                                }
                            }
                        });
                        showDialogFragment(createSuccessPackageDialogFragment);
                    }
                }
                break;
            case 1552:
                if (resultCode == getActivity().RESULT_OK) {
                    List<Image> images = ImagePicker.getImages(data);
                    if (images != null && images.size() > 0) {
                        String imgPath = images.get(0).getPath();
                        // Final because the upload callbacks run later. The photo is resized
                        // before upload.
                        final File imageFile = FileData.instance(getContext()).resizeFile(imgPath);
                        showProgressDialog(true);
                        PackageFragmentController.getInstance(getContext()).uploadImage(packageSelected.id, imageFile, new IFRawDataCallBack() {
                            @Override
                            public void onJsonDataReturn(JSONObject data) {
                                showProgressDialog(false);
                                // After a successful upload the list is reloaded. The internal
                                // folder used by FileData is deleted on both outcomes.
                                refreshData();
                                FileData.instance(getContext()).deleleFolderInternal();
                            }

                            @Override
                            public void onJsonArrayReturn(JSONArray response) {

                            }

                            @Override
                            public void onFailure(String message) {
                                showProgressDialog(false);
                                showDialogMessage("Đăng ảnh không thành công");
                                FileData.instance(getContext()).deleleFolderInternal();
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * The result returns through onActivityResult with request code 1552.
     */
    private void doTakePicture() {
        ImagePicker.cameraOnly()
                .start(this, 1552);
    }

    public void startCameraApi() {
        doTakePicture();
    }

    public void createNewPackageDemand() {
        // Blocks the onResume reload that would otherwise follow the create-order screen; the
        // result itself arrives under request 3552.
        allowRefresh = false;
        showCreateOrder();
    }

    /**
     * Last unread chat count, kept even before the header exists so that showListXfast can pass it
     * on.
     */
    int countChat;

    /**
     * Stores the count and updates the badge once the header views exist. Counts above 99 show as
     * "99+" (150 gives "99+"), and zero or less hides the badge and empties its text.
     */
    public void updateCountChat(int count_unread_chat) {
        countChat = count_unread_chat;
        if (uncount_read_rl == null) return;
        if (uncount_read_chat == null) return;
        if (count_unread_chat > 0) {
            String countString = "" + count_unread_chat;
            if (count_unread_chat > 99) {
                countString = "99+";
            }
            uncount_read_rl.setVisibility(View.VISIBLE);
            uncount_read_chat.setText(countString);
        } else {
            uncount_read_rl.setVisibility(View.GONE);
            uncount_read_chat.setText("");
        }
    }

    RelativeLayout btn_gchat;
    View mSwitchAccView;
    GhtkTextView mAccountNameTv;
    TextView uncount_read_chat;
    RelativeLayout uncount_read_rl;
    ImageView mManageAccountBtn;

    /**
     * Does nothing until setupHeader has inflated the button, which starts hidden.
     */
    public void enableGChat(boolean enable) {
        if (btn_gchat == null) return;
        if (enable) {
            btn_gchat.setVisibility(View.VISIBLE);
        } else {
            btn_gchat.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the list header with the chat, search, create-order, Xfast and filter controls, and
     * attaches it as a header row that cannot be selected. It also adds the load-more footer. It
     * runs only when isHeaderSetup is true, so in notification mode every header view field stays
     * null.
     */
    private void setupHeader() {
        if (!isHeaderSetup) return;
        View headerPkgLst = getLayoutInflater().inflate(R.layout.header_package_list, listPackage, false);

        // The cast assumes the host activity is MainActivity.
        headerPkgLst.findViewById(R.id.btn_gchat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showGChat();
            }
        });

        viewListXfast = headerPkgLst.findViewById(R.id.viewListXfast);

        uncount_read_rl = headerPkgLst.findViewById(R.id.uncount_read_rl);
        btn_gchat = headerPkgLst.findViewById(R.id.btn_gchat);
        btn_gchat.setVisibility(View.GONE);
        uncount_read_chat = headerPkgLst.findViewById(R.id.uncount_read_chat);
        // search package
        searchIcon = (ImageView) headerPkgLst.findViewById(R.id.header_package_list_search_icon);
        txtSearchText = (GhtkTextView) headerPkgLst.findViewById(R.id.header_package_list_txt_search);
        searchIcon.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_search_vc", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                SearchPackageListDialogFragment newFragment = new SearchPackageListDialogFragment();
                newFragment.show(getFragmentManager(), null);
            }
        });
        txtSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search text behaves exactly like tapping the search icon.
                searchIcon.performClick();
            }
        });

        // create new package
        llCreateNewPackage = (LinearLayout) headerPkgLst.findViewById(R.id.header_package_list_ll_create_new_package);
        llCreateNewPackage.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_create_order_vc", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                showCreateOrder();
            }
        });
        // Marketplace shops cannot create orders here, so the create button is hidden for them.
        if (SharedPref.isTypeMarketPlaceShop()) {
            llCreateNewPackage.setVisibility(View.GONE);
        } else llCreateNewPackage.setVisibility(View.VISIBLE);

        // Xfast entry is shown only when the shop flag is exactly "1"; checkShowXfast repeats this
        // check later.
        if (SharedPref.getShopInfo().enable_xfast_order.equals("1")) {
            viewListXfast.setVisibility(View.VISIBLE);
        } else {
            viewListXfast.setVisibility(View.GONE);
        }
        viewListXfast.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_xfast", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                // Relies on mMyLocation, which setupViews creates before calling setupHeader.
                // Without the GPS provider, the user is sent to location settings instead of the
                // Xfast list.
                if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    OnGPS();
                } else {
                    showListXfast();
                }
            }
        });

        // filter package
        llFilterPackage = (LinearLayout) headerPkgLst.findViewById(R.id.header_package_list_ll_filter);
        txtFilterConditionNumber = (GhtkTextView) headerPkgLst.findViewById(R.id.header_package_list_txt_filter_number);
        txtFilterPackageNumber = (GhtkTextView) headerPkgLst.findViewById(R.id.header_package_list_txt_package_filter);
        llFilterPackage.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_filter_vc", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                FilterPackageDialogFragment dialogFragment = new FilterPackageDialogFragment();
                // Hands this fragment to the filter dialog.
                dialogFragment.packageFragment = currentFragment;
                dialogFragment.show(getFragmentManager(), "");
            }
        });

        listPackage.addHeaderView(headerPkgLst, null, false);
        LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer spinner is hidden here; onScroll shows it when a page request starts, and
        // both load callbacks hide it again.
        View vL = inflater.inflate(R.layout.view_load_more, null);
        listPackage.addFooterView(vL);
        viewLoadmore = vL;
        viewLoadmore.setVisibility(View.GONE);

        mManageAccountBtn = headerPkgLst.findViewById(R.id.fragment_list_notification_manage_account_btn);
        mAccountNameTv = headerPkgLst.findViewById(R.id.account_name_tv);
        // Shows the active account's icon and name in the header.
        setupIconAccount();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_package;
    }

    @Override
    protected void setupViews(View v) {
        mMyLocation = new MyLocation(getContext());
        flNotificationHeader = (FrameLayout) v.findViewById(R.id.fragment_package_fl_notification_header);
        btnClose = v.findViewById(R.id.fragment_package_btn_close);
        lfPackageFragmentHeader = (FrameLayout) v.findViewById(R.id.fragment_package_header);

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.fragment_package_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Notification mode shows the close header, which finishes the activity. In the normal
        // branch both fixed headers are hidden because the inflated list header replaces them.
        if (fromNotification) {
            isHeaderSetup = false;
            lfPackageFragmentHeader.setVisibility(View.GONE);
            flNotificationHeader.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            isHeaderSetup = true;
            flNotificationHeader.setVisibility(View.GONE);
            lfPackageFragmentHeader.setVisibility(View.GONE);
        }

        listPackage = (ListView) v.findViewById(R.id.package_list_view);
        txtEmptyPackageList = (GhtkTextView) v.findViewById(R.id.fragment_package_txt_empty_package);
        setupHeader();
        // The adapter is created only once per fragment instance. A recreated view reattaches the
        // existing adapter with its loaded rows, and only the first creation resets paging and
        // issues the first load.
        if (adapterPackage == null) {
            adapterPackage = new ListPackagesAdapter(getActivity(), false, this);
            adapterPackage.fromNotification = fromNotification;
            adapterPackage.reschedule = reschedule;
            page = 1;
            hasMore = false;
            isGettingNews = false;
            adapterPackage.getmOrderObjHashMap().clear();
            search(page + "", pkgIs);
        }
        listPackage.setAdapter(adapterPackage);
        adapterPackage.setAdapterListener(adapterHandle);


        // Loads the next page when the last row (the footer) comes into view. isPackageLoading
        // inside search stops repeated scroll events from starting duplicate requests.
        listPackage.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }


            @Override
            public void onScroll(
                    AbsListView view,
                    int first,
                    int visibleCount,
                    int total) {
                if (
                        (first + visibleCount) == total &&
                                hasMore == true &&
                                fromNotification == false) {
                    // Later pages are requested without package ids.
                    search(page + "", new String[]{});
                    viewLoadmore.setVisibility(View.VISIBLE);
                }
            }

        });

        btnGoTop = (ImageButton) v.findViewById(R.id.fragment_package_btn_gotop);
        btnGoTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listPackage != null) listPackage.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Shows the active account's icon and name in the header.
     */
    private void setupIconAccount() {
        SharedPref.getAccountActive().setIconView(mManageAccountBtn);
        mAccountNameTv.setText(SharedPref.getAccountActive().getName());
    }

    /**
     * Looks up the GChat channel for the package's order on the worker thread, then opens the
     * external chat screen.
     */
    private void getChannelFromPackageOrder(Package pkg) {
        showProgressDialog(true);
        RequestParam param = new RequestParam();
        param.addParam("order", pkg.order);
        param.addParam("mode", "shop");
        param.addParam("type", "package");

        Single<Response<ResponseBody>> obj = ServiceBuilder.getServiceGChat().getChannelByOrder(param.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(obj, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                // On a response that is not successful, only the progress dialog is closed and no
                // chat opens.
                if (result.success) {
                    JSONObject obj = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
                    Conversation conversationObj = new Conversation(obj);
                    conversationObj.setType("package");
                    conversationObj.setStartFromC2C(true);
                    startChannelDetail(conversationObj, pkg);
                }
            }

            // When the request fails, a local conversation is built from the package fields, so
            // chat still opens without a server channel.
            @Override
            public void onError(String message) {
                showProgressDialog(false);
                Conversation conversationObj = new Conversation();
                conversationObj.getPackageDescObj().getPackageSimpleObj().setAlias(pkg.alias);
                conversationObj.getPackageDescObj().getPackageSimpleObj().setOrder(pkg.order);
                conversationObj.getPackageDescObj().getPackageSimpleObj().setId(pkg.id);
                conversationObj.setType("package");
                conversationObj.setStartFromC2C(true);
                conversationObj.setShopName("ĐH " + pkg.order);

                conversationObj.getPackageDescObj().getCustomerObj().setFullname(pkg.customer_fullname);
                conversationObj.getPackageDescObj().getCustomerObj().setTel(pkg.getCustomerTel());
                conversationObj.getPackageDescObj().getCustomerObj().setProvince(pkg.customer_province);

                startChannelDetail(conversationObj, pkg);
            }
        });
    }

    /**
     * Also drops every pending handler message, including a debounced reloadList refresh, before
     * the channel lookup.
     */
    public void sendRequest(Package p) {
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(p);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while allowRefresh is false, which is while a dialer or create-order return is
        // expected and before the first page arrives.
        if (allowRefresh) {
            refreshData();
        }
    }

    private void changeStateRefreshPermission(boolean state) {
        allowRefresh = state;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The refresh item is consumed without triggering a reload.
        if (id == R.id.menu_btn_refresh) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * isGettingNews guards the general list request; isPackageLoading guards all of search;
     * searchGeneration identifies the current load cycle so that stale callbacks can be ignored.
     */
    boolean isGettingNews = false;
    private boolean isPackageLoading = false;
    private int searchGeneration = 0;

    /**
     * Loads page pg. The isPackageLoading flag stops overlapping calls, and the callbacks clear it
     * on success, error or failure. When bill_id is set, the bill request starts first and the
     * general list request is then still issued, unless isGettingNews is set.
     */
    private void search(String pg, String[] pkgIs) {
        if (isPackageLoading) return;
        isPackageLoading = true;
        if (bill_id.equals("") == false) {
            PackagesController.instance(getContext()).getPackageByBill(bill_id, new IFRawDataCallBack() {

                @Override
                public void onJsonDataReturn(JSONObject data) {
                    showProgressDialog(false);
                    JSONArray response = null;
                    try {
                        // Bill results append each entry's "Package" object to the adapter. They
                        // are not added to tempAllList, and no searchGeneration check applies to
                        // them.
                        if (data != null && data.has("data") == true) {
                            response = data.getJSONArray("data");
                            if (response.length() == 0) {
                                hasMore = false;
                            } else {
                                JSONObject obj;

                                for (int i = 0; i < response.length(); i++) {
                                    obj = response.getJSONObject(i);
                                    adapterPackage.add(new Package(obj.getJSONObject("Package")));
                                }
                                int count = data.getInt("count");
                                packagesCount = count;
                                // Paging assumes ten per page. With count 25 and page 1, 10 < 25
                                // moves to page 2, then 20 < 25 moves to page 3, and 30 < 25 ends
                                // paging.
                                if (count <= 10) {
                                    hasMore = false;
                                } else {
                                    if (page * 10 < count) {
                                        hasMore = true;
                                        page++;
                                    } else {
                                        hasMore = false;
                                    }
                                }
                            }
                        } else {
                            Log.i(TAG, "error:" + data.toString());
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        Log.e(TAG, data.toString());
                    } finally {
                        isPackageLoading = false;
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray response) {

                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    isPackageLoading = false;
                }
            });
        }
        // A general list request is already in flight, so no second one is started.
        if (isGettingNews) {
            return;
        }
        isGettingNews = true;
        // Recounts the saved filter conditions, which updates the header badge.
        initFilterConditions();

        EComServices.getInstance().currentActivity = getActivity();
        // Captures the current load cycle. refreshData increments searchGeneration, so a response
        // for an older cycle returns early and cannot append stale rows.
        final int generation = searchGeneration;
        PackagesController.instance(getContext()).getPackageList(pg, pkgIs, new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject data) {
                if (generation != searchGeneration) return;
                // Any loaded page re-enables refresh on resume.
                allowRefresh = true;
                viewLoadmore.setVisibility(View.GONE);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showProgressDialog(false);
                JSONArray response = null;
                isGettingNews = false;
                try {
                    if (data != null && data.has("pkgs") == true) {
                        response = data.getJSONArray("pkgs");

                        int count = data.getInt("count");
                        packagesCount = count;
                        // An empty result still redraws the list, so rows cleared by refreshData
                        // disappear.
                        if (count == 0) {
                            adapterPackage.notifyDataSetChanged();
                        }
                        if (response.length() == 0) {
                            hasMore = false;
                        } else {
                            JSONObject obj;

                            ArrayList<Package> temp = new ArrayList<Package>();
                            ArrayList<String> listPhones = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {
                                obj = response.getJSONObject(i);
                                Package pkg = new Package(response.getJSONObject(i));
                                temp.add(pkg);
                                tempAllList.add(pkg);
                                // Each phone number is requested only once per refresh. A
                                // placeholder is stored right away, so the same customer on a
                                // later page is not sent again.
                                if (!adapterPackage.getmOrderObjHashMap().containsKey(pkg.customer_tel)) {
                                    listPhones.add(pkg.customer_tel);
                                    adapterPackage.getmOrderObjHashMap().put(pkg.customer_tel, new PointOrderObj());
                                }
                            }
                            if (listPhones.size() > 0) {
                                // Points arrive asynchronously and replace the placeholders;
                                // reloadList then coalesces the redraws. A failure leaves the
                                // placeholders in place.
                                PackagesController.instance(getContext()).getPointBytel(listPhones, new GhtkCallback<HashMap<String, PointOrderObj>>() {
                                    @Override
                                    public void onSuccess(HashMap<String, PointOrderObj> obj) {
                                        adapterPackage.getmOrderObjHashMap().putAll(obj);
                                        reloadList();

                                    }

                                    @Override
                                    public void onFailure(String message) {

                                    }
                                });
                            }
                            adapterPackage.addAll(temp);
                            adapterPackage.notifyDataSetChanged();
                            // Same ten-per-page rule as the bill branch: with count 8 paging stops
                            // immediately, and with count 25 it stops after page 3.
                            if (count <= 10) {
                                hasMore = false;
                            } else {
                                if (page * 10 < count) {
                                    hasMore = true;
                                    page++;
                                } else {
                                    hasMore = false;
                                }
                            }
                        }
                        // The empty-list text depends on the adapter's total row count, which
                        // includes any rows added by the bill request.
                        if (adapterPackage.getCount() > 0) {
                            txtEmptyPackageList.setVisibility(View.GONE);
                        } else {
                            txtEmptyPackageList.setVisibility(View.VISIBLE);
                        }
                        if (txtFilterPackageNumber != null)
                            txtFilterPackageNumber.setText("Lọc: " + packagesCount + " ĐH ...");
                    } else {
                        // On a response without "pkgs", the server message is shown only when
                        // "success" is false and the message is not empty.
                        if (data != null) {
                            if (!data.getBoolean("success")) {
                                if (!data.getString("message").equals("")) {
                                    String msg = data.getString("message");
                                    showDialogMessage(msg);
                                }
                            }
                        }
                        Log.i(TAG, "error:" + data.toString());
                    }
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                    Log.e(TAG, data.toString());
                } finally {
                    // Runs on every outcome of this callback, including a JSON parse error, so
                    // loading can start again.
                    isPackageLoading = false;
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray response) {

            }

            @Override
            public void onFailure(String message) {
                // Failures from an older load cycle are ignored, so they do not stop the current
                // cycle's spinners.
                if (generation != searchGeneration) return;
                viewLoadmore.setVisibility(View.GONE);
                isGettingNews = false;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showProgressDialog(false);
                isPackageLoading = false;
                if (adapterPackage != null) {
                    adapterPackage.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Debounces adapter redraws. Each call cancels the pending one and schedules a new one 500 ms
     * later, so calls in quick succession produce a single notifyDataSetChanged.
     */
    public void reloadList() {
        mHandler.removeCallbacks(runnableLoadList);
        mHandler.postDelayed(runnableLoadList, 500);
    }

    /**
     * Shows or hides the Xfast entry from the current shop flag; does nothing before the header
     * exists.
     */
    public void checkShowXfast() {
        if (viewListXfast != null) {
            if (SharedPref.getShopInfo().enable_xfast_order.equals("1")) {
                viewListXfast.setVisibility(View.VISIBLE);
            } else {
                viewListXfast.setVisibility(View.GONE);
            }
        }
    }

    View viewLoadmore;
    /**
     * Redraw posted by reloadList.
     */
    Runnable runnableLoadList = new Runnable() {
        @Override
        public void run() {
            adapterPackage.notifyDataSetChanged();
        }
    };

    /**
     * Throttles the reminder with a counter kept in preferences, where a missing value counts as
     * 5. The first call reaches 6, stores 0 and shows the reminder. Later calls store 1 to 4, and
     * the fifth call after that reaches 5 and shows it again.
     */
    public void showNotifyForPackageWithoutImage() {
        final String PREF_NAME = "com.solriVia.EComShop.popUpTakePicture";
        SharedPreferences preferences = getActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int count = preferences.getInt("showCountTC", 5);
        SharedPreferences.Editor editor = preferences.edit();
        count = count + 1;
        if (count > 4) {
            editor.putInt("showCountTC", 0);
        } else {
            editor.putInt("showCountTC", count);
        }
        editor.commit();
        if (count > 4) {
            packageListWithoutPic.clear();
            for (int i = 0; i < tempAllList.size(); i++) {
                Package ob = tempAllList.get(i);
                boolean isHaveImageNeedToTakeConfirmedImages = false;
                // Only status ids 1, 2, 8 and 12 are checked. A package qualifies when none of its
                // log entries has the action "saveImageForPicking".
                if (ob.package_status_id.equals("1")
                        || ob.package_status_id.equals("2")
                        || ob.package_status_id.equals("8")
                        || ob.package_status_id.equals("12")
                ) {
                    // Check package logDetails whether there is
                    // any picking image saved for this order
                    for (int k = 0; k < ob.logDetails.size(); k++) {
                        if (ob.logDetails.get(k).action.equals("saveImageForPicking")) {
                            isHaveImageNeedToTakeConfirmedImages = true;
                            break; // one saved image is enough
                        }
                    }
                    if (isHaveImageNeedToTakeConfirmedImages == false) {
                        packageListWithoutPic.add(ob);
                    }
                }

            }

            // The dialog appears only when at least one loaded package qualifies; the list it
            // counts is later offered under request 15290.
            if (packageListWithoutPic.size() > 0) {
                NotifyPackageNoImageDialogFragment notifyPackageFragmentDialogFragment = NotifyPackageNoImageDialogFragment.newInstance(packageListWithoutPic.size(), this);
                notifyPackageFragmentDialogFragment.show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Opens the tracking detail dialog for the row, ignoring positions past the end of the
     * adapter.
     */
    public void onSelectItem(int position) {

        if (position >= adapterPackage.getCount()) {
            return;
        }
        Package pkg = adapterPackage.getItem(position);
        ArrayList<String> phones = new ArrayList<String>();
        for (int i = 0; i < pkg.logDetails.size(); i++) {
            PackageLogDetail log = pkg.logDetails.get(i);
            if (log.action.equals("callCustomer")) {
                phones.add(log.desc);
            }
        }
        PackageTrackingDetailDialogFragment fragment = PackageTrackingDetailDialogFragment.instance(pkg.id, pkg.alias);
        fragment.show(getFragmentManager(), "");
    }

    /**
     * Opens the delivery chat for a package. A stale position only redraws the list.
     */
    public void onChatDeliverPacket(int position) {
        if (adapterPackage.getCount() <= position) {
            adapterPackage.notifyDataSetChanged();
            return;
        }
        final Package pkg = adapterPackage.getItem(position);
        showProgressDialog(true);
        DetailActivityController.instance(getContext()).getMessage("package", pkg.alias, new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject data) {
                showProgressDialog(false);
                JSONArray response = null;
                String idParent = "";
                try {
                    // The first message's id becomes the parent id of the conversation. When no
                    // message exists, the parent id stays empty.
                    if (data != null && data.has("data") == true) {
                        response = data.getJSONArray("data");
                        if (response != null && response.length() > 0) {
                            JSONObject obj;
                            if (response.length() > 0) {
                                obj = response.getJSONObject(0);
                                Message m = new Message(obj.getJSONObject("Message"));
                                idParent = m.id;
                            }
                        }
                    } else {
                        Log.i("TopicChat", "error:" + data.toString());
                    }
                } catch (JSONException e) {
                    Log.e("TopicChat", e.getMessage());
                } finally {
                    showProgressDialog(false);
                    // The finally block opens the chat whether or not the response parsed, so a
                    // JSON error still leads to the chat screen.
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("sub_topic_id", pkg.alias);
                    intent.putExtra("pkg_customer_info", pkg.customer_fullname + ", " + pkg.customer_tel);
                    intent.putExtra("pkg_customer_address", pkg.customer_first_address + ", " + pkg.customer_last_address);
                    intent.putExtra("sub_topic_code", "package");
                    intent.putExtra("type", "message_cod_deliver");
                    intent.putExtra("parentID", idParent);
                    intent.putExtra("type", "message_cod_deliver");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray response) {
            }

            @Override
            public void onFailure(String message) {
                // On failure the error is shown and the chat still opens, with an empty parent id.
                showProgressDialog(false);
                showDialogMessage(message);
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("sub_topic_id", pkg.alias);
                intent.putExtra("pkg_customer_info", pkg.customer_fullname + ", " + pkg.customer_tel);
                intent.putExtra("pkg_customer_address", pkg.customer_first_address + ", " + pkg.customer_last_address);
                intent.putExtra("sub_topic_code", "package");
                intent.putExtra("type", "message_cod_deliver");
                intent.putExtra("parentID", "");
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Opens the COD pick chat keyed by the package's pick_cod_id, using the first message's id as
     * the parent id when one exists.
     */
    public void onChatPickCOD(int position) {
        final Package pkg = adapterPackage.getItem(position);
        showProgressDialog(true);
        DetailActivityController.instance(getContext()).getMessage("cod", pkg.pick_cod_id, new IFRawDataCallBack() {
            @Override
            public void onJsonDataReturn(JSONObject data) {
                showProgressDialog(false);
                JSONArray response = null;
                String idParent = "";
                try {
                    if (data != null && data.has("data") == true) {
                        response = data.getJSONArray("data");
                        if (response != null && response.length() > 0) {
                            JSONObject obj;
                            if (response.length() > 0) {
                                obj = response.getJSONObject(0);
                                Message m = new Message(obj.getJSONObject("Message"));
                                idParent = m.id;
                            }
                        }
                    } else {
                        Log.i("TopicChat", "error:" + data.toString());
                    }
                } catch (JSONException e) {
                    Log.e("TopicChat", e.getMessage());
                } finally {
                    showProgressDialog(false);
                    Intent intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("sub_topic_id", pkg.pick_cod_id);
                    intent.putExtra("sub_topic_code", "cod");
                    intent.putExtra("type", "message_cod_pick");
                    intent.putExtra("package_created_time", pkg.created);
                    intent.putExtra("parentID", "");
                    // The second put overwrites the empty parent id with the id found, which may
                    // itself be empty.
                    intent.putExtra("parentID", idParent);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray response) {
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                // On failure the chat opens with an empty parent id and no error message.
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("sub_topic_id", pkg.pick_cod_id);
                intent.putExtra("sub_topic_code", "cod");
                intent.putExtra("type", "message_cod_pick");
                intent.putExtra("package_created_time", pkg.created);
                intent.putExtra("parentID", "");
                intent.putExtra("parentID", "");
                getActivity().startActivity(intent);
            }
        });
    }

    public void onCreatePackage() {
        showCreateOrder();
    }

    /**
     * Replaces the print queue with the given packages and starts printing.
     */
    public void onPrintOrder(ArrayList<Package> packages) {
        packagesToPrint.clear();
        packagesToPrint.addAll(packages);
        printerFile();
    }

    /**
     * Checks the connection to the printer at the saved IP address before printing. An empty queue
     * does nothing, and a failed check shows its message without printing.
     */
    private void printerFile() {
        if (packagesToPrint.size() > 0) {
            final PrinterController printerController = PrinterController.instance(getContext());
            printerController.checkPrinterConnection(SharedPrefOrder.getPrinterIpAddress(getContext()), new IFSimpleCallbackController() {
                @Override
                public void onFailure(String message) {
                    showDialogMessage(message);
                }

                @Override
                public void onSuccess(String message) {
                    printerController.printPackageList(packagesToPrint, new vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener<ArrayList<String>>() {
                        @Override
                        public void onResponse(ArrayList<String> printed) {
                            // After printing, the message shown is the one from the connection
                            // check.
                            showDialogMessage(message);
                        }

                        @Override
                        public void onError(String error) {
                            showDialogMessage(error);
                        }
                    }); // Bắt đầu in hóa đơn
                }
            });
        }
    }

    private void showCreateOrder() {
        // Hides an open showcase overlay first.
        if (showcaseView != null && showcaseView.isShowing()) {
            showcaseView.hide();
        }
        // Shops with enable_order_v2 set to "1" use CreateOrderActivity, and all others use
        // DetailActivity. Both use request 3552, so their results reach the same onActivityResult
        // case.
        if (SharedPref.getShopInfo().enable_order_v2.equals("1")) {
            Utils.logCustomEvent("Click_ThemDonHang", null);
            Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
            intent.putExtra("type", "new_order");
            startActivityForResult(intent, 3552);
        } else {
            Utils.logCustomEvent("Click_ThemDonHang", null);
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("type", "new_order");
            startActivityForResult(intent, 3552);
        }
    }

    public void refreshData() {
        // tempAllList is cleared even when no adapter exists yet.
        tempAllList.clear();
        if (adapterPackage == null) return;
        page = 1;
        // Clearing the adapter and the phone-points map together means every phone number is
        // requested again for the new list.
        adapterPackage.clear();
        adapterPackage.getmOrderObjHashMap().clear();
        hasMore = false;
        // Both loading flags are forced off so that the search below can start even if an earlier
        // request never answered.
        isGettingNews = false;
        isPackageLoading = false;
        // Invalidates every in-flight list callback from the previous cycle.
        searchGeneration++;
        // During a swipe refresh the swipe spinner already shows progress, so the progress dialog
        // is skipped.
        if (!swipeRefreshLayout.isRefreshing())
            showProgressDialog(true);
        search(page + "", pkgIs);
    }

    /**
     * Opens the order rating dialog only after the server confirms that rating is available for
     * the package; otherwise the server message is shown.
     */
    public void showVote(Package pkg) {
        VoteController.instance(getContext()).checkPackageRateAvaiable(pkg.id, new IFSimpleControllerCallback() {

            @Override
            public void onSuccess(String data) {
                RateServiceFragmentV4 rateServiceFragment = RateServiceFragmentV4.instance(pkg, new RateServiceFragmentV4.OnCallbackFragmentReview() {
                    @Override
                    public void onCallBack() {
                    }
                });
                rateServiceFragment.setmTypeRate(RateServiceFragmentV4.TYPE_RATE.ORDER);
                rateServiceFragment.show(PackageFragment.this.getFragmentManager(), "VoteDialogFragment");
            }

            @Override
            public void onFailure(String message) {
                showDialogMessage(message);
            }
        });
    }

    /**
     * Counts the filter conditions saved by the filter dialog and updates the header badge. The
     * count resets to 0 first, and nothing is counted when no context is attached or no filter
     * state is saved.
     */
    private void initFilterConditions() {
        conditionCount = 0;
        Context ctx = getContext();
        if (ctx == null) return;
        SharedPreferences sharedPreferences = ctx
                .getSharedPreferences("com.solriVia.EComShop.filterData", Context.MODE_PRIVATE);
        boolean isFilterDataSaved = sharedPreferences.getBoolean(
                "FilterStateSaved", false);

        if (isFilterDataSaved) {
            // If filter data exists, count the conditions
            // according to what's previously saved.
            String packageStatus = sharedPreferences.getString(
                    SharedPreferencesKey.FILTER_PACKAGE_STATUS, null);
            // A saved status counts even when it is empty, unlike the name and phone, which must
            // not be empty.
            if (packageStatus != null) {
                conditionCount++;
            }
            String customerName = sharedPreferences.getString(
                    "pkgCustomerName", null);
            if (customerName != null && customerName.length() > 0) {
                conditionCount++;
            }
            String customerPhone = sharedPreferences.getString(
                    "pkgCustomerTel", null);
            if (customerPhone != null && customerPhone.length() > 0) {
                conditionCount++;
            }

            String from = sharedPreferences.getString(
                    "pkgCreatedStartTime", null);
            String to = sharedPreferences.getString(
                    "pkgCreatedEndTime", null);

            // The date range counts only when both ends are stored. Each end is split on "-" and
            // must have at least three parts, or indexing throws.
            if (from != null && to != null) {
                String[] fromValues = to.split("-");
                String[] toValues = from.split("-");
                // The names are swapped: toValues holds the start and fromValues the end. For a
                // start of "a-b-c" and an end of "x-y-z", the result is "c/b~z/y".
                filterDate = toValues[2] + "/" + toValues[1] + "~" + fromValues[2] + "/" + fromValues[1];
                conditionCount++;
            }

        } // end if filter data exists

        // Without the header (notification mode) only the count is updated.
        if (txtFilterConditionNumber == null) return;
        if (conditionCount > 0) {
            txtFilterConditionNumber.setVisibility(View.VISIBLE);
            txtFilterConditionNumber.setText(conditionCount + "");
        } else {
            txtFilterConditionNumber.setText("");
            txtFilterConditionNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 3333 opens the camera without reading grantResults.
        if (requestCode == 3333) {
            doTakePicture();
        }
    }

    /**
     * Does nothing when the fragment has no activity, as can happen after an asynchronous lookup
     * finishes late. Otherwise it passes the conversation as JSON to the external chat screen.
     */
    private void startChannelDetail(Conversation conversationObj, Package pkg) {
        if (getActivity() == null) {
            return;
        }
        conversationObj.setStartFromC2C(true);
        Intent intent = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        intent.putExtra("channel_chat_obj", new Gson().toJson(conversationObj));
        startActivity(intent);
    }

    /**
     * Offers to open the system location settings; the negative button only closes the dialog.
     */
    private void OnGPS() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ").setCancelable(false).setPositiveButton("Đồng ý",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }).setNegativeButton("Không", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        final android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    public void setmOnActionFragment(OnActionFragment onActionFragment) {
        mOnActionFragment = onActionFragment;
    }

    /**
     * Opens the Xfast list in CreateOrderActivity, passing the last unread chat count stored by
     * updateCountChat.
     */
    private void showListXfast() {
        Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
        intent.putExtra("type", "list_xfast");
        intent.putExtra("count_chat", countChat);
        startActivity(intent);
    }
}
