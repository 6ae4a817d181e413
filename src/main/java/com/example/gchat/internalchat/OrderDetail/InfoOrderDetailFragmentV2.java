/*
 * Shows one delivery order's details inside a dialog fragment. Callers configure it through the
 * chained setters before showing it. Each onStart re-fetches the package through getPackageInfo,
 * which parses the server JSON into a fresh Order; doSearch then swaps that Order into mOrder and
 * initView rebuilds the header, a single-tab pager holding PickInfoFragment, and the action list.
 * The action button opens a BottomActionDialogFragment, and showOrHiddenAction routes its menu IDs
 * to printing, call logging and user lookups. If no order was set, an error alert appears once,
 * and confirming it closes the dialog.
 */
package com.example.gchat.internalchat.OrderDetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.EComBaseDialogFragment;
import com.example.gchat.internalchat.OrderDetail.Dialog.BottomActionDialogFragment;
import com.example.gchat.internalchat.OrderDetail.Dialog.PickInfoFragment;
import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.OrderDetail.Model.OperatorPackageType;
import com.example.gchat.internalchat.OrderDetail.Model.SimInfo;
import com.bradenex.base.adapter.ContainerPagerAdapter;
import com.bradenex.utils.RecyclerUtils;
import com.google.android.material.tabs.TabLayout;
import com.loopj.android.http.RequestParams;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller.CreateNewShopSOSController;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.ReasonTicket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserTicket;
import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.EcomModels.PackageLog;
import gchat.ghtk.gservice.EcomModels.Product;
import gchat.ghtk.gservice.EcomModels.Review;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.EcomModels.Station;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.oldcontroller.ControllerCallBack;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is configured only through the setters below, so mOrder must be set before the
 * fragment starts or the no-data alert is shown.
 */
public class InfoOrderDetailFragmentV2 extends EComBaseDialogFragment {

    /**
     * These three values name the print kind that each doPrint method passes to
     * getFullInfoAndPrint, one per ticket type.
     */
    private static final String PHIEU_HEN = "PHIEU_HEN";
    private static final String PHIEU_GIAO = "PHIEU_GIAO";
    private static final String PHIEU_TRA = "PHIEU_TRA";
    /**
     * Read only in initView, so a change made through setShowActionMore shows up the next time the
     * fetched order is rendered.
     */
    private boolean isShowActionMore = true;

    @BindView(R2.id.m_header_title_tv)
    TextView mHeaderTitleTv;

    @BindView(R2.id.m_back_iv)
    View mBackIv;

    /**
     * ButterKnife wires this to the back icon once bind has run in onCreateView; it closes the
     * whole dialog.
     */
    @OnClick(R2.id.m_back_iv)
    public void back() {
        dismiss();
    }
    @BindView(R2.id.m_action_view)
    View mActionView;

    @BindView(R2.id.m_action_rv)
    RecyclerView mActionRv;

    @BindView(R2.id.m_action_iv)
    ImageView mActionMoreIv;

    @BindView(R2.id.m_action_tv)
    TextView mActionMoreTv;

    @BindView(R2.id.m_action_action)
    View mActionMore;


    @BindView(R2.id.m_order_detail_vp)
    ViewPager mOrderDetailVp;

    @BindView(R2.id.m_order_detail_tab)
    TabLayout mOrderDetailTab;

    /**
     * Hides the bottom sheet if one is showing; see showOrHiddenAction(false).
     */
    @OnClick({R2.id.m_action_dismiss})
    public void dismissAction() {
        showOrHiddenAction(false);
    }

    /**
     * Each tap builds and shows a new bottom sheet for the order as it stands at that moment.
     */
    @OnClick(R2.id.m_action_action)
    public void showAction() {
        showOrHiddenAction(true);
    }

    /**
     * Holds the most recently built sheet, so the hide path dismisses that one only; each show
     * call replaces it.
     */
    BottomActionDialogFragment bottomActionDialog;

    private OnNeedUpdateListener mOnNeedUpdateListener;

    private OnBackListener mOnBackListener;

    /**
     * Set from the customer's phone by menu actions 44 and 45; startCall takes its number as a
     * parameter instead of reading this field.
     */
    private String mPhoneNumber;

    //data controller
    BaseController baseControllerX;

    /**
     * Builds the controller on first use with the fragment's context and reuses it afterwards, so
     * the first call must come while the fragment is attached and getContext is non-null.
     */
    public BaseController getBasController(){
        if(baseControllerX == null) baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    ContainerPagerAdapter mOrderDetailAdapter;

    Order mOrder;
    OperatorPackageType mPackageType;
    /**
     * startCall writes the SIM slot index under each of these extra keys, so the order and
     * duplicates here do not change the result.
     */
    public static final String[] simSlotName = {
            "extra_asus_dial_use_dualsim",
            "com.android.phone.extra.slot",
            "slot",
            "simslot",
            "sim_slot",
            "subscription",
            "Subscription",
            "phone",
            "com.android.phone.DialingMode",
            "simSlot",
            "slot_id",
            "simId",
            "simnum",
            "phone_type",
            "slotId",
            "slotIdx"
    };

    /**
     * No arguments bundle is used; all state arrives later through setOrder and the other setters.
     */
    public static InfoOrderDetailFragmentV2 newInstance(){
        InfoOrderDetailFragmentV2 fragment = new InfoOrderDetailFragmentV2();
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the order detail layout without attaching it; the dialog framework adds it to
        // its window.
        View view = inflater.inflate(R.layout.internal_fragment_info_order_detail_v2,container,false);
        // Dereferences getActivity(), so the fragment must already be attached to an activity when
        // the view is created.
        setupDialogSize(this,view);

        // setStatusBarColor is called only on API 23 and up, and only when an activity is present.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            if(getActivity()!=null)
                getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Binding must happen before initView runs, since initView and the click handlers use the
        // bound views.
        ButterKnife.bind(this,view);
        return view;
    }
    /**
     * Returns early when the fragment is detached or the given code is empty; otherwise it
     * refreshes mOrder from the server.
     */
    private void doSearch(String order_id) {
        if(!isAdded()) return;

        if(order_id.equals("")) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("term",order_id);

        // The request uses mOrder.getId(); the order_id argument only serves as the emptiness gate
        // above.
        getPackageInfo(mOrder.getId(), new ControllerCallBack() {
            @Override
            public void onFinish(Object result) {
                super.onFinish(result);
                // The callback always receives an Order built in getPackageInfo, so the cast
                // holds.
                Order order = (Order) result;
                // Replaces the logs just parsed from the response with the list held by the
                // previous order before that order is swapped out.
                order.packageLogs = mOrder.packageLogs;
                mOrder = order;
                // Rebuilding after the swap makes the header and pager show the freshly fetched
                // data.
                initView();
            }
        });

    }

    private void initView() {

        // With no order, nothing is rendered; onStart shows the error alert instead.
        if(mOrder == null) return;

        // Hides the action button completely (GONE) when the caller turned actions off.
        mActionMore.setVisibility(isShowActionMore ? View.VISIBLE : View.GONE);

        mHeaderTitleTv.setText(mOrder.getAlias());
        setupViewPagerWithTab();
        RecyclerUtils.setupVerticalRecyclerView(getActivity(),mActionRv);
        mActionMoreIv.setImageResource(R.drawable.ic_double_arrow_top);
    }


    /**
     * Guards the no-data alert so it shows at most once per fragment instance, even though onStart
     * runs again on every restart.
     */
    boolean hasShowPopupNodata = false;
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen fetches again. The code is turned into a
        // string by concatenation, for example 123 becomes "123".
        if (mOrder != null)
            doSearch(mOrder.getOrder()+"");

        // The alert needs an activity for its builder; without one, nothing is shown and the flag
        // stays false, so a later start can try again.
        if (mOrder == null && !hasShowPopupNodata) {
            if(getActivity()!= null) {
                hasShowPopupNodata = true;
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity())
                        .setTitle("Có lỗi xảy ra")
                        .setMessage("Chúng tôi rất tiếc khi hệ thống Nexa gặp lỗi. Hãy liên hệ support@nexa.example để được hỗ trợ.")
                        .setNegativeButton("OK", (dialog, which) -> {
                            // Confirming the alert closes this fragment, because it has nothing to
                            // display.
                            dismiss();
                        });
                AlertDialog mAlertDialog = mBuilder.create();
                mAlertDialog.show();
            }
        }
    }


    /**
     * Skips the work if the fetch result arrives after the fragment was detached, since
     * getChildFragmentManager needs an attached fragment.
     */
    private void setupViewPagerWithTab() {
        if(!isAdded()) return;
        // Uses the child fragment manager so the pages belong to this fragment. A new adapter and
        // page are created on each render.
        mOrderDetailAdapter = new ContainerPagerAdapter(getChildFragmentManager());

        mPickInfoFragment = new PickInfoFragment().setOrder(mOrder);

        mOrderDetailAdapter.addFragment(mPickInfoFragment, "THÔNG TIN");

        mOrderDetailVp.setAdapter(mOrderDetailAdapter);

        // Takes the TabLayout's first child as the strip that holds the tab views and adds a 1 by
        // 1 px gray divider between tabs, padded 10 px.
        LinearLayout linearLayout = (LinearLayout) mOrderDetailTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(10);
        linearLayout.setDividerDrawable(drawable);

        // Tab titles come from the adapter's page titles, so the adapter must be filled and set on
        // the pager first.
        mOrderDetailTab.setupWithViewPager(mOrderDetailVp);
        mOrderDetailAdapter.notifyDataSetChanged();
        // Selects the first tab explicitly; the null check covers a pager with no pages.
        TabLayout.Tab tabAt = mOrderDetailTab.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Must be called before the fragment starts; onStart uses this order to decide between
     * fetching and showing the error alert.
     */
    public InfoOrderDetailFragmentV2 setOrder(Order order) {
        mOrder = order;
        return this;
    }


    public InfoOrderDetailFragmentV2 setPackageType(OperatorPackageType packageType) {
        mPackageType = packageType;
        return this;
    }

    @Override
    public void onDestroyView() {
        // The listener fires each time the view is destroyed, before the base class tears the view
        // down.
        if (mOnBackListener != null) {
            mOnBackListener.onBack();
        }
        super.onDestroyView();
    }

    public InfoOrderDetailFragmentV2 setOnNeedUpdateListener(OnNeedUpdateListener onNeedUpdateListener) {
        mOnNeedUpdateListener = onNeedUpdateListener;
        return this;
    }



    /**
     * Takes effect when initView next runs, so it should be set before the first fetch completes.
     */
    public InfoOrderDetailFragmentV2 setShowActionMore(boolean showActionMore) {
        isShowActionMore = showActionMore;
        return this;
    }

    public interface OnNeedUpdateListener {
        void onNeedDeleteToUpdate();
    }


    /**
     * Each call with true builds a new bottom action sheet for the current mOrder and shows it.
     * A call with false hides the sheet that is showing.
     */
    public void showOrHiddenAction(boolean show) {
        if (!show) {
            if (bottomActionDialog != null && bottomActionDialog.isAdded()) {
                bottomActionDialog.dismiss();
            }
            return;
        }
        (bottomActionDialog = BottomActionDialogFragment.newInstance()
                .setOrder(mOrder)
                .setOnItemMenuClickListener(action -> {
                    // Dispatches on the menu item's numeric id. The first group of ids is accepted
                    // and does nothing in this handler, and unknown ids fall to the default
                    // message.
                    switch (action.id) {
                        case 11:
                        case 12:
                        case 16:
                        case 19:
                        case 22:
                        case 31:
                        case 148:
                        case 1000:
                        case 1001:
                            // handled elsewhere, nothing to do here
                            break;
                        case 30:
                            searchOrderByCode(mOrder.getOrder() + "");
                            break;
                        // Cases 41, 42 and 43 dereference the pick, deliver and return Cod fields,
                        // which getPackageInfo fills only when the response carries the matching
                        // object.
                        case 41:
                            onClickUserId(mOrder.pickCod.getId());
                            break;
                        case 42:
                            onClickUserId(mOrder.deliverCod.getId());
                            break;
                        case 43:
                            onClickUserId(mOrder.returnCod.getId());
                            break;
                        // Ids 150, 151 and 152 each print a single ticket for this package:
                        // delivery, return and appointment in that order.
                        case 152:
                            doPrintOrderAppointment();
                            break;
                        case 150:
                            doPrintOrderDeliver();
                            break;
                        case 151:
                            doPrintOrderReturn();
                            break;
                        case 17: // chon chua co gio lay
                            onSelectCartNull(mOrder, OperatorPackageType.CHUA_CO_GIO_LAY);
                            break;
                        case 18: //chọn chưa có giờ giao
                            onSelectCartNull(mOrder, OperatorPackageType.CHUA_CO_GIO_GIAO);
                            break;
                        // Action 44 records the phone number and builds a call log entry. Action
                        // 45 only records the number. Neither one dials from here.
                        case 44:
                            mPhoneNumber = mOrder.getCustomerTel();
                            pushCallCustomerActions(mOrder);
                            break;
                        case 45:
                            mPhoneNumber = mOrder.getCustomerTel();
                            break;
                        // Any id not listed above shows a placeholder message with an empty title.
                        default:
                            showMessage("", "Action đang cập nhật");
                            break;
                    }
                })).setCancelable(true);
        // The sheet is shown through the base class helper after the chain has set its order,
        // listener and cancelable flag.
        showDialogFragment(bottomActionDialog);
    }



    /**
     * Sends a GET for the package id to the ecom domain and builds an Order from the reply. The
     * progress dialog is shown before the request and hidden at the start of onFinish. The block
     * runs only when the reply succeeds and contains a data object.
     */
    public void getPackageInfo(String pkgId, ControllerCallBack block) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pkgId", pkgId);
        showProgressDialog(true);
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, "/admin/packages/getPkgInfo",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onFinish(EComRequestResult res) {
                        showProgressDialog(false);
                        if (res.success) {
                            // The reply nests everything under "data", and the package fields sit
                            // under data.Package.
                            JSONObject data = getJSONObjectFromJSON("data", res.jsonObject);
                            if (data != null) {
                                JSONObject packageInfo = getJSONObjectFromJSON("Package", data);
                                Order new_order = new Order(packageInfo);

                                // Each entry of the package's "log" array becomes a PackageLog
                                // appended to the new order, in array order.
                                JSONArray logs = getJSONArrayFromJSON("log", packageInfo);


                                if (logs != null && logs.length() > 0) {
                                    for (int i = 0; i < logs.length(); i++) {
                                        JSONObject f = getJSONObjectInJSONArrayAtIndex(i, logs);
                                        PackageLog log = new PackageLog(f);
                                        new_order.packageLogs.add(log);
                                    }
                                }

                                // The shop object is passed to Shop.fromJSONObject even when the
                                // key is absent.
                                JSONObject shopObject = getJSONObjectFromJSON("Shop", packageInfo);
                                Shop shop =Shop.fromJSONObject(shopObject);
                                new_order.setShop(shop);
                                // Despite its key name, product_name is read as an array of
                                // objects, and each one becomes a Product appended to the order's
                                // product list.
                                JSONArray productJson = getJSONArrayFromJSON("product_name", packageInfo);

                                if (productJson != null && productJson.length() > 0) {
                                    for (int i = 0; i < productJson.length(); i++){
                                        JSONObject productJsonObject = getJSONObjectInJSONArrayAtIndex(i, productJson);
                                        Product product = Product.fromJSONObject(productJsonObject);
                                        new_order.getProducts().add(product);

                                    }
                                }

                                //cods
                                JSONObject pickCodJson = getJSONObjectFromJSON("pickCod", packageInfo);
                                JSONObject deliverCodJson = getJSONObjectFromJSON("deliverCod", packageInfo);
                                JSONObject returnCodJson = getJSONObjectFromJSON("returnCod", packageInfo);

                                // A Cod is built and set only when its object exists, so an absent
                                // key leaves whatever value the Order constructor gave that field.
                                if (pickCodJson != null)
                                    new_order.pickCod = Cod.codFromJSONObject(pickCodJson);

                                if (deliverCodJson != null)
                                    new_order.deliverCod = Cod.codFromJSONObject(deliverCodJson);


                                if (returnCodJson != null)
                                    new_order.returnCod = Cod.codFromJSONObject(returnCodJson);

                                // "station" becomes the source, "tf_station" the destination and
                                // "cur_station" the current station, each set only when present.
                                JSONObject src_station = getJSONObjectFromJSON("station", packageInfo);
                                if (src_station != null)
                                    new_order.srcStation = new Station(src_station);

                                JSONObject dst_station = getJSONObjectFromJSON("tf_station", packageInfo);
                                if (dst_station != null)
                                    new_order.dstStation = new Station(dst_station);



                                JSONObject cur_station = getJSONObjectFromJSON("cur_station", packageInfo);
                                if (cur_station != null)
                                    new_order.currentStation = new Station(cur_station);


                                JSONObject reviewPublic;
                                // Reviews are read from data, not from Package. Causes are applied
                                // only after a review object was present, since updateCauses is
                                // called on that review.
                                if (data.has("ReviewPublic") && !data.isNull("ReviewPublic")){
                                    reviewPublic = getJSONObjectFromJSON("ReviewPublic", data);
                                    new_order.reviewPubllic = new Review(reviewPublic);
                                    if (data.has("CausesPublic") && !data.isNull("CausesPublic")){
                                        JSONArray causesPublic = getJSONArrayFromJSON("CausesPublic", data);
                                        new_order.reviewPubllic.updateCauses(causesPublic);
                                    }

                                }

                                JSONObject reviewPrivate;
                                if (data.has("ReviewPrivate") && !data.isNull("ReviewPrivate")){
                                    reviewPrivate = getJSONObjectFromJSON("ReviewPrivate", data);
                                    new_order.reviewPrivate = new Review(reviewPrivate);
                                    if (data.has("CausesPrivate") && !data.isNull("CausesPrivate")){
                                        JSONArray causesPrivate = getJSONArrayFromJSON("CausesPrivate", data);
                                        new_order.reviewPrivate.updateCauses(causesPrivate);
                                    }

                                }

                                // A null block is allowed; the parsed order is then simply
                                // discarded.
                                if (block != null) {
                                    block.onFinish(new_order );
                                }

                            } else {
                                showProgressDialog(false);
                            }

                        } else {

                            showProgressDialog(false);
                        }
                    }
                });

    }

    public void searchOrderByCode(String orderCode) {

    }

    /**
     * The ticket lists start as empty ArrayLists, so they stay non-null unless a caller passes
     * null here.
     */
    public InfoOrderDetailFragmentV2 setReasonTickets(ArrayList<ReasonTicket> reasonTickets) {
        this.reasonTickets = reasonTickets;
        return this;
    }

    public InfoOrderDetailFragmentV2 setUserCanAssignTickets(ArrayList<UserTicket> userCanAssignTickets) {
        this.userCanAssignTickets = userCanAssignTickets;
        return this;
    }


    ArrayList<ReasonTicket> reasonTickets = new ArrayList<>();
    ArrayList<UserTicket> userCanAssignTickets = new ArrayList<>();

    public void onSelectCartNull(Order order, OperatorPackageType type) {

    }


    private CreateNewShopSOSV2DialogFragment createNewSosShopDialog;

    private CreateNewShopSOSController createNewShopSOSController;

    /**
     * Created on first use with the current activity and reused afterwards.
     */
    public CreateNewShopSOSController getCreateNewShopSOSController() {
        if (createNewShopSOSController == null) {
            createNewShopSOSController = new CreateNewShopSOSController(getActivity());
        }
        return createNewShopSOSController;
    }

    /**
     * Invoked from onDestroyView each time the dialog's view is torn down.
     */
    public interface OnBackListener {
        void onBack();
    }

    public InfoOrderDetailFragmentV2 setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
        return this;
    }

    /**
     * Sets the view's minimum width to the screen width minus 20 px, for example 1080 px becomes
     * 1060 px. The dialog must be attached to an activity when this runs.
     */
    public static void setupDialogSize(EComBaseDialogFragment dialog, View view){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = dialog.getActivity().getWindowManager();

        if(windowManager != null ){
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            view.setMinimumWidth(displayMetrics.widthPixels-20);
        }
    }

    /**
     * Replaced by a new instance on each call to setupViewPagerWithTab.
     */
    PickInfoFragment mPickInfoFragment = null;

    /**
     * Builds a log entry for a customer call. The time is formatted as yyyy-MM-dd'T'HH:mm:ss in
     * GMT+07:00, and the detail text joins the username, the customer phone and that time. The
     * subject id comes from the logged-in user. Any exception raised while filling the entry is
     * caught and ignored, so the menu action continues.
     */
    private void pushCallCustomerActions(Order order) {
        EComLog log = null;
        try {
            log = new EComLog();
            java.util.Date date = new java.util.Date(java.util.Calendar.getInstance().getTimeInMillis());
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            df.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            log.subject = "cod";
            log.subject_id = Authenticator.getUser().getCodIdIfIsGroupCod();
            log.action_time = df.format(date);
            log.action_detail = Authenticator.getUser().username.concat(" thao tác gọi khách hàng tới số " + order.getCustomerTel() + " lúc " + log.action_time);
            // The object id comes from mOrder, while the phone in the detail text comes from the
            // order parameter.
            log.object_id = mOrder.getId();
            log.object = "package";
        } catch (Exception e) {
        }

    }

    public void onClickUserId(String cod_id) {

    }

    public void getFullInfoAndPrint(RequestParams requestParams, String action){

    }

    private Cod codSelectSupport = null;

    /**
     * Without the CALL_PHONE grant, it closes any progress dialog and shows an alert asking the
     * user to enable the permission. Otherwise it dials, and if starting the call throws (for
     * example when no activity handles the intent), it only closes the progress dialog. getContext
     * must be non-null when this is called.
     */
    private void requestCallPermission(String phoneNumber, SimInfo simInfo) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showErrorPermisstionAlert("Lỗi",
                    "Bạn chưa thiết lập quyền gọi điện cho ứng dụng. Vui lòng nhấn cài đặt để thiết lập lại quyền gọi điện cho ứng dụng");
        } else {
            try {
                startCall(phoneNumber, simInfo);
            } catch (Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * A null simInfo starts a plain ACTION_CALL to "tel:" plus the number. Otherwise the intent
     * also carries FLAG_ACTIVITY_NEW_TASK and the SIM slot index as an int extra.
     */
    void startCall(String phoneNumber, SimInfo simInfo) {
        if (simInfo == null) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // pass the SIM slot under every extra name known to dialers
            for (String slotName : simSlotName) {
                intent.putExtra(slotName, simInfo.getSimSlotIndex());
            }
            startActivity(intent);
        }
    }

    /**
     * Each print helper sends a one-element list containing the current package id under
     * "package_id", tagged with the matching print kind.
     */
    private void doPrintOrderAppointment() {
        ArrayList<String> pkgs = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        pkgs.add(mOrder.getId());
        requestParams.put("package_id", pkgs);
        getFullInfoAndPrint(requestParams, PHIEU_HEN);
    }

    private void doPrintOrderDeliver() {
        ArrayList<String> pkgs = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        pkgs.add(mOrder.getId());
        requestParams.put("package_id", pkgs);
        getFullInfoAndPrint(requestParams, PHIEU_GIAO);
    }

    private void doPrintOrderReturn() {
        ArrayList<String> pkgs = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        pkgs.add(mOrder.getId());
        requestParams.put("package_id", pkgs);
        getFullInfoAndPrint(requestParams, PHIEU_TRA);
    }

    /**
     * Groups the orders by deliver_cart_id; orders with an empty id go under the "Không có giỏ"
     * key, so deliver_cart_id must be non-null. For example, A and B in cart "c1" plus C with ""
     * give closes {c1: "2"} and pkg_id [A, B]. The empty-cart bucket is left out of both.
     */
    RequestParams consumeHasPackageData(Cod cod, List<Order> orders) {
        HashMap<String,String> closes = new HashMap<>();
        HashMap<String,List<Order>> cartsHash = new HashMap<>();

        for (Order order: orders) {
            if(!order.deliver_cart_id.equals("")) {
                if(cartsHash.containsKey(order.deliver_cart_id)) {
                    // The cast holds because every value stored in cartsHash is an ArrayList
                    // created just below.
                    ArrayList<Order> cachedCart = (ArrayList<Order>) cartsHash.get(order.deliver_cart_id);
                    cachedCart.add(order);
                }else {
                    ArrayList<Order> map = new ArrayList<>();
                    map.add(order);
                    cartsHash.put(order.deliver_cart_id, map);
                }
            }else {
                if(cartsHash.containsKey("Không có giỏ")) {
                    ArrayList<Order> cachedCart = (ArrayList<Order>) cartsHash.get("Không có giỏ");
                    cachedCart.add(order);
                }else {
                    ArrayList<Order> map = new ArrayList<>();
                    map.add(order);
                    cartsHash.put("Không có giỏ", map);
                }
            }
        }

        Iterator cartsHashIterator = cartsHash.keySet().iterator();
        while(cartsHashIterator.hasNext()) {
            String key = (String) cartsHashIterator.next();
            List<Order> orderList = cartsHash.get(key);
            Order order = null;
            // Each bucket is created holding one order, so this check always passes, and every
            // real cart key gets its order count as a string.
            if(orderList.size() > 0 ) order = orderList.get(0);
            if(order != null && !key.equals("Không có giỏ")) {
                closes.put(key, String.valueOf(orderList.size()));
            }
        }

        RequestParams requestParams = new RequestParams();
        List<String> pkgArr = new ArrayList<>();
        for(Order order: orders) {
            // Only orders assigned to a cart are sent as package ids, matching the keys counted in
            // closes.
            if(!order.deliver_cart_id.equals("")) pkgArr.add(order.getId());
        }
        requestParams.put("cod_id", cod.getId());
        requestParams.put("pkg_id", pkgArr);
        requestParams.put("closes", closes);

        return requestParams;
    }


}
