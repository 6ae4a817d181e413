/*
 * Drives a single-package order-creation screen with an XFAST option: it holds the order state,
 * reads and writes fields of the bound CreateXfastFragment, and sends every server call through
 * CreateXfastInteracter. start() builds the adapters and input watchers and then, after a 500 ms
 * delay, fills data and loads pick addresses. Address or item changes feed a debounced ship-fee
 * request, whose reply updates fees and the total to collect. The XFAST check asks the server for
 * pick slots and falls back to road delivery when none are offered. An order is then validated
 * into form-style "data[Package][i][...]" parameters, submitted, followed by an optional image
 * upload, and the hosting activity finishes with the new package id.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.esafirm.imagepicker.model.Image;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PackageImageOrderAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagOrderAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.InfoOrder;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * All state lives in fields shared by the view callbacks and the network callbacks. mActionService
 * is the order being edited, and the pick and deliver slot lists are the same list objects that
 * the spinner adapters were built on, so they are refilled in place and never replaced.
 */
public class CreateXfastPresenter  implements CreateXfastContract.Presenter{
    /**
     * Public request and result codes that other classes can refer to; nothing in this class reads
     * them.
     */
    public static final int CODE_PICK_PHOTO = 123;
    public static final int RESULT_SUCCESS_ORDER = 890;
    private static final String TAG = "CreateXfastPresenter";
    /**
     * Not read anywhere in this class.
     */
    private Product mProductSelImg = null;
    private List<Product> listOrderProducts = new ArrayList<>();
    /**
     * Cached product-search results. They are shown again by showAutocomplete when the same query
     * is repeated, and they are cleared only when a page-0 result arrives.
     */
    private ArrayList<Product> listSearchOrderProducts = new ArrayList<>();
    /**
     * The order being built: customer, package, transport type, pay-ship mode and selected tags.
     * setmActionService can swap it for another instance.
     */
    InfoOrder mActionService = new InfoOrder();
    List<ItemAction> listActionService = new ArrayList<>();
    List<ItemAction> listTags = new ArrayList<>();
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimesXFast;
    PackageImageOrderAdapter imageAdapter;
    ArrayAdapter<String> adapterSelectOptionsPayShip;
    /**
     * Filled through the loadPickAddress callback. An empty list makes showListPickAddress load it
     * again and makes setDefaultHub offer to create an address.
     */
    List<Hub> mListPickAddress = new ArrayList<>();
    /**
     * Starts as an empty Hub rather than null, so the null branch in setDefaultHub is only reached
     * if a null is stored through updateDataWithHub.
     */
    Hub mPickAddressSelected = new Hub();
    ArrayList<ShiftTime> mPickTimes = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimes = new ArrayList<>();
    /**
     * Selections for the road/normal flow. validOrder needs both, each with a non-empty type,
     * unless the transport type is XFAST.
     */
    ShiftTime mPickTimeSelected;
    ShiftTime mDeliverTimeSelected;
    /**
     * Selections for the XFAST flow. Only the pick slot is needed for submission, through its
     * ShiftXFastObj session value.
     */
    ShiftTime mPickTimeSelectedXFast;
    ShiftTime mDeliverTimeSelectedXFast;
    SimpleSpinnerAdapterV2<Hub> pickAddressSpinnerAdapter;
    CreateXfastInteracter mInteractor;
    ArrayList<ShiftTime> mPickTimesXFast = new ArrayList<>();
    ArrayList<ShiftTime> mDeliverTimesXFast = new ArrayList<>();
    /**
     * Posts to the main looper, so the delayed start work and both debounced runnables run on the
     * UI thread and may touch views directly.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    NumberTextWatcherWithUnit pickMoneyWatcher;
    NumberTextWatcherWithUnit valueMoneyWatcher;
    /**
     * Shop notes that apply to this order, keyed by note id. updateTagDefault fills it, getNote
     * appends its values to the message, and key -8 is also checked during validation.
     */
    public Map<Integer, String> mNoteMaps = new HashMap<>();
    /**
     * Images attached to the package. The remove handler keeps at least one entry in it, and
     * getPathImageOrderSelected skips entries whose path is empty.
     */
    ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    ArrayList<Image> imagesSelect = new ArrayList<>();
    private String channelId =  "";
    /**
     * True until the first delayed fillData run finishes. During that run checkSelectXFast
     * receives true, so XFAST and its first pick slot get selected automatically.
     */
    private boolean isCreateFragmentFirst = true;
    /**
     * Built at construction time: 100 two-digit-or-more labels from "01" to "100".
     */
    private String[] mQuantities = numberPO();
    boolean isShowFullOrder = false;
    /**
     * Route transport types from the last successful updateTransportType call, keyed by their id.
     * Only the "fly" key is looked up.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    TagOrderAdapter mTagOrderAdapter;
    /**
     * Empty means XFAST may be chosen. Any failed availability check fills it, and
     * selectOptionXfast then shows it instead of switching.
     */
    String msgXfastNotify = "";
    private boolean isFirstXfast = true;

    /**
     * Pads values below 10 with a leading zero and stores value i at index i-1. For example, i=1
     * becomes "01" at index 0, i=10 becomes "10" at index 9, and i=100 becomes "100" at index 99.
     */
    private String[] numberPO() {
        String[] strings = new String[100];
        for (int i = 1; i < 101; i++) {
            strings[i-1] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return strings;
    }


    /**
     * Factory that binds the fragment as the view and creates the interactor from the fragment's
     * context. The fragment therefore has to be attached when this is called, or getContext()
     * gives it nothing to use.
     */
    public static CreateXfastPresenter newInstance(CreateXfastFragment fragment) {
        CreateXfastPresenter createXfastPresenter = new CreateXfastPresenter();
        createXfastPresenter.mView = fragment;
        createXfastPresenter.mInteractor = new CreateXfastInteracter(fragment.getContext());
        return createXfastPresenter;
    }
    CreateXfastFragment mView;

    /**
     * Setup order matters here. The image, tag, address and slot adapters plus the two money
     * watchers are created first, and only then does the delayed runnable fill data and fire the
     * network loads that use those adapters.
     */
    public void start() {
        mView.updateViewCustomer();
        setupService(getActionService().getTransportType());
        imageAdapter = new PackageImageOrderAdapter(imageDataList, mView.getContext());
        imageAdapter.setOnListenerAdapter(new PackageImageOrderAdapter.OnListenerAdapter() {
            @Override
            public void onClickItem(int position) {
                // Tapping an existing image and tapping the add button open the same dialog over
                // the current image list.
                ShowDialogAddImage dialog = ShowDialogAddImage.newInstance().setListUrls(imageDataList);
                mView.showDialogFragment(dialog);
            }

            @Override
            public void onClickRemoveItem(int position) {
                // imagesSelect may be shorter than imageDataList, so the matching picker entry is
                // removed only when that index exists.
                if (position < imagesSelect.size()) {
                    imagesSelect.remove(position);
                }
                imageDataList.remove(position);
                // Re-adds an empty entry whenever the last image is removed, so the list shown by
                // the adapter is never empty.
                if (imageDataList.size() == 0) {
                    imageDataList.add(new ImagePackageCrash());
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickAddPhoto() {
                ShowDialogAddImage dialog = ShowDialogAddImage.newInstance().setListUrls(imageDataList);
                mView.showDialogFragment(dialog);
            }
        });


        pickAddressSpinnerAdapter = new SimpleSpinnerAdapterV2<Hub>(mView.getContext(), mListPickAddress);

        setupAdapterScheduledTime();
        setupAdapterScheduledTimeXfast2h();

        List<String> listSelectOptionsPayShip = new ArrayList<>();
        listSelectOptionsPayShip.add("Shop trả ship");
        listSelectOptionsPayShip.add("Khách trả ship");
        // Position 0 of this list means the shop pays shipping and position 1 means the customer
        // pays; selectModePayShip relies on that order.
        adapterSelectOptionsPayShip = new ArrayAdapter<String>(mView.getContext(), R.layout.item_spinner_new, listSelectOptionsPayShip);

        mTagOrderAdapter = new TagOrderAdapter(getListTags());
        mTagOrderAdapter.setEventListenter(new TagOrderAdapter.EventListenter() {
            @Override
            public void onSelectItem(int position) {
                // Flips the tapped tag, which leaves at most one tag selected, and then brings the
                // order's own tag list in line with it.
                ItemAction action = getListTags().get(position);
                selectTag(position, action);
                // Walks backwards so each removal leaves the indices still to visit unchanged. Any
                // tag that is no longer selected is dropped from the order's list.
                for (int idx = getActionService().getListTag().size() - 1; idx >= 0; idx--) {
                    if (!((ItemAction) getActionService().getListTag().get(idx)).isSelected()) {
                        getActionService().getListTag().remove(idx);
                    }
                }
                if (action.isSelected()) {
                    // The newly selected tag is placed at index 0 of the order's list, and an
                    // action log entry is recorded against the tag view.
                    getActionService().getListTag().add(0, action);
                    ActionLogModel actionLogModel = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "packages",
                            "_select_order_tag",
                            "Danh sách đơn hàng");
                    OnSingleClickListener.addActionLog(mView.listTag, actionLogModel);
                }
                // Both branches clear the extra fee first. Only selecting tag id 1, the first tag
                // in getListTags, requests a new ship fee, and that request is where a fragile
                // surcharge can come back.
                if (action.getmId() == 0) {
                    updatePhuPhi(null);
                } else {
                    updatePhuPhi(null);
                    if (action.getmId() == 1 && action.isSelected()) {
                        calculateShipMoney();
                    }
                }
                mView.actionUpdateItemInfoOrder();
            }
        });



        pickMoneyWatcher = new NumberTextWatcherWithUnit(mView.editPickMoney, new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                Log.e("After Text Change", s.toString());
                // Strips thousand separators and the currency sign before storing the value. For
                // example, "1.500.000 đ" becomes "1500000", which is saved as the package's
                // pick_money.
                String value = s.toString().replace(",", "").replace(".", "").replace("đ", "").trim();
                getPackage().pick_money = value;
                Long money = Utils.parseLong(value);
                mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
                // Above 20,000,000 a notice dialog opens, and its action resets both the
                // pick-money and value fields to 20000000. Otherwise the typed text is copied into
                // the goods-value field.
                if (money > 20000000) {
                    NotiPickMoneyOverDialogFragment dialogFragment = new NotiPickMoneyOverDialogFragment();
                    dialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
                        @Override
                        public void onAction(int action, Object data) {
                            mView.editPickMoney.setText("20000000");
                            mView.editValueMonney.setText("20000000");
                            mView.actionUpdateItemInfoOrder();
                        }
                    });
                    mView.showDialogFragment(dialogFragment);
                } else {
                    mView.editValueMonney.setText(s.toString());
                }
                // The item info and the total to collect are refreshed in both branches, so the
                // total reflects the new pick money even while the limit dialog is open.
                mView.actionUpdateItemInfoOrder();
                updateTotalMoney();

            }
        });

        valueMoneyWatcher = new NumberTextWatcherWithUnit(mView.editValueMonney, new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                // Uses the same cleanup as the pick-money watcher, so "3.500.000" becomes
                // "3500000" before any of the thresholds below are checked.
                String value = s.toString().replace(",", "").replace(".", "").replace("đ", "").trim();
                if (value.contains(",")) {
                    value = value.replace(",", "");
                } else if (value.contains(".")) {
                    value = value.replace(".", "");
                }
                Long money = Utils.parseLong(value);
                mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
                // Above 20,000,000 only the limit dialog runs and packageValue is left unchanged.
                // Above 3,000,000 an insurance fee is shown; at 3,000,000 or less the field shows
                // the free-insurance text.
                if (money > 20000000) {
                    showDialogLimitMoney();
                } else {
                    if (money > 3000000) {
                        updateInsuranceFee(value);
                    } else {
                        mView.txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                    }
                    getPackage().packageValue = value;
                    // A change in value can change the fragile surcharge, because reloadFeeShip
                    // sends the package value whenever tag id 1 is selected.
                    checkCallShipForBreakableTag();
                    validateBtnCreateOrder();
                }

            }
        });

        // isShowFullOrder opens the edit section once and is then cleared, so later calls to
        // start() open the screen collapsed unless setShowFullOrder(true) is called again.
        if (isShowFullOrder) {
            mView.setViewEditOrder(true);
            isShowFullOrder = false;
        }else {
            mView.setViewEditOrder(false);
        }

        // Data filling and the pick-address request are delayed by 500 ms on the main looper.
        // After that run, isCreateFragmentFirst is false and later XFAST checks no longer
        // auto-select.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
                actionUpdateListProductSelected();
                loadPickAddress();
                isCreateFragmentFirst = false;
            }
        }, 500);
    }

    /**
     * Makes the tags behave as a single choice that can also be cleared. Selecting a tag clears
     * every tag with a different id and redraws the whole list; deselecting redraws only that row.
     */
    void selectTag(int position, ItemAction action) {
        action.setSelected(!action.isSelected());
        if (action.isSelected()) {
            for (ItemAction tag : getListTags()) {
                if (action.getmId() == tag.getmId()) {
                    tag.setSelected(true);
                } else {
                    tag.setSelected(false);
                }
            }
            mTagOrderAdapter.notifyDataSetChanged();
        } else {
            mTagOrderAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Steps that need the customer run only for a valid customer: the name/phone line, slot
     * loading when either road slot is missing, and the XFAST check. Default notes are loaded only
     * when no note is set yet.
     */
    void fillData() {
        if (mActionService.getCustomer().isValidCustomer()) {
            mView.textAddressCustomer.setText(mActionService.getCustomer().name + " / " + mActionService.getCustomer().tel);
            if (mPickTimeSelected == null || mDeliverTimeSelected == null) {
                loadPickTime();
            }
            checkSelectXFast(isCreateFragmentFirst);

        }
        mView.updateUIImageOrder(imageDataList);
        if (mNoteMaps.isEmpty()) {
            updateTagDefault();
        }
        updateGroupTag();
    }

    /**
     * Read and cleared by the next call to start().
     */
    public void setShowFullOrder(boolean showFullOrder) {
        isShowFullOrder = showFullOrder;
    }

    /**
     * Re-runs the address-dependent work through changeAddress(): a ship-fee request plus an XFAST
     * check that auto-selects XFAST if slots come back.
     */
    public void reloadData() {
        changeAddress();
    }

    /**
     * Same dialog as in the pick-money watcher, but its action resets only the goods-value field
     * to 20000000.
     */
    public void showDialogLimitMoney() {
        NotiPickMoneyOverDialogFragment dialogFragment = new NotiPickMoneyOverDialogFragment();
        dialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
            @Override
            public void onAction(int action, Object data) {
                mView.editValueMonney.setText("20000000");
            }
        });
        mView.showDialogFragment(dialogFragment);
    }

    /**
     * Adds a placeholder slot ShiftTime("","") so the spinners have a row before the server
     * answers. The placeholder pick slot gets one shared placeholder list for both fly and road
     * delivery. Each adapter is created only once, so a later call keeps the list objects the
     * adapters already hold.
     */
    private void setupAdapterScheduledTime() {
        if (mPickTimes.isEmpty()) {
            mPickTimes.add(new ShiftTime("", ""));
            ArrayList<ShiftTime> lt = new ArrayList<>();
            lt.add(new ShiftTime("", ""));
            mPickTimes.get(0).setShiftTimesFly(lt);
            mPickTimes.get(0).setShiftTimesRoad(lt);
        }
        if (mAdapterPickTimes == null) {
            mAdapterPickTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimes);
        }
        if (mDeliverTimes.isEmpty()) {
            mDeliverTimes.add(new ShiftTime("", ""));
        }
        if (mAdapterDeliverTimes == null) {
            mAdapterDeliverTimes = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimes);
        }
    }

    /**
     * XFAST version of setupAdapterScheduledTime with the same placeholder seeding. When an XFAST
     * deliver slot is already selected, the expected-delivery text is also rebuilt from the first
     * deliver entry, for example "Giao " plus the lower-cased slot name.
     */
    private void setupAdapterScheduledTimeXfast2h() {
        if (mPickTimesXFast.isEmpty()) {
            mPickTimesXFast.add(new ShiftTime("", ""));
            ArrayList<ShiftTime> lt = new ArrayList<>();
            lt.add(new ShiftTime("", ""));
            mPickTimesXFast.get(0).setShiftTimesFly(lt);
            mPickTimesXFast.get(0).setShiftTimesRoad(lt);
        }
        if (mDeliverTimeSelectedXFast != null) {
            // mDeliverTimesXFast can only be non-empty here if it was filled earlier, because the
            // placeholder for it is added further down in this method.
            if (mDeliverTimesXFast.get(0).name.isEmpty()) {
                mView.textExpactedDeliverV2.setText("");
            } else {
                mView.textExpactedDeliverV2.setText("Giao " + mDeliverTimesXFast.get(0).name.toLowerCase());
            }
        }
        if (mAdapterPickTimesXFast == null) {
            mAdapterPickTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mPickTimesXFast);
        }
        if (mDeliverTimesXFast.isEmpty()) {
            mDeliverTimesXFast.add(new ShiftTime("", ""));
        }
        if (mAdapterDeliverTimesXFast == null) {
            mAdapterDeliverTimesXFast = new AdapterShiftTime(mView.getContext(), R.layout.item_spinner_new, mDeliverTimesXFast);
        }
    }

    /**
     * Returns the live list, so callers and adapters that change it also change the products used
     * for totals, validation and submission.
     */
    public List<Product> getListProducts() {
        return listOrderProducts;
    }

    /**
     * Makes sure the product list has at least one entry, adding a blank Product when it is empty.
     */
    public List<Product> initProduct() {
        if (listOrderProducts.isEmpty()) {
            listOrderProducts.add(new Product());
        }
        return listOrderProducts;
    }

    /**
     * Builds a new list of the tags currently selected. Changes to that list do not affect
     * listTags.
     */
    public List<ItemAction> getListTagsSelect() {
        List<ItemAction> listSelected = new ArrayList<>();
        for (ItemAction tag : listTags) {
            if (tag.isSelected()) {
                listSelected.add(tag);
            }
        }
        return listSelected;
    }

    /**
     * Creates the four fixed tags the first time it is called; their ids are 1, 2, 3 and 6. Other
     * code looks tags up by id, and id 1 is the one that triggers the breakable fee parameters.
     */
    public List<ItemAction> getListTags() {
        if (listTags.size() == 0) {
            listTags.add(new ItemAction("Dễ vỡ", 1));
            listTags.add(new ItemAction("Giá trị cao", 2));
            listTags.add(new ItemAction("Cồng kềnh", 3));
            listTags.add(new ItemAction("Thực phẩm", 6));
        }
        return listTags;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Maps 1 to ROAD, 2 to FLY, 3 to XFAST, 4 to BIGSIZE and 5 to ECO. Any other value, including
     * 0, falls back to ROAD.
     */
    private TransportType.TYPE_TRANSPOST getTypeTranspostForPosition(int anInt) {
        switch (anInt){
            case 1:
                return TransportType.TYPE_TRANSPOST.TYPE_ROAD;
            case 2:
                return TransportType.TYPE_TRANSPOST.TYPE_FLY;
            case 3:
                return TransportType.TYPE_TRANSPOST.TYPE_XFAST;
            case 4:
                return TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE;
            case 5:
                return TransportType.TYPE_TRANSPOST.TYPE_ECO;
        }
        return TransportType.TYPE_TRANSPOST.TYPE_ROAD;
    }

    /**
     * Returns without a request unless both the pick address and the customer have a province, a
     * district, and a ward or street. A failure reply is ignored and the previous route map stays.
     */
    private void updateTransportType() {
        if (!validTransportType()) {
            return;
        }
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_province_id", mPickAddressSelected.province_id);
        requestParam.addParam("pick_district_id", mPickAddressSelected.district_id);
        requestParam.addParam("pick_ward_id", mPickAddressSelected.ward_id);
        requestParam.addParam("pick_street_id", mPickAddressSelected.street_id);
        requestParam.addParam("customer_district_id", mActionService.getCustomer().dsc_id);
        requestParam.addParam("customer_province_id", mActionService.getCustomer().prv_id);
        requestParam.addParam("customer_ward_id", mActionService.getCustomer().wrd_id);
        requestParam.addParam("customer_street_id", mActionService.getCustomer().str_id);

        mInteractor.getRountTransportType(requestParam, new GhtkCallback<List<TransportType>>() {
            @Override
            public void onSuccess(List<TransportType> data) {
                transportTypesDataKM.clear();
                for (TransportType transportType : data) {
                    transportTypesDataKM.put(transportType.id, transportType);
                }
                // If FLY is currently selected and the route reply has no "fly" entry, the user is
                // told; the transport type itself is not changed here.
                if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                    if (!transportTypesDataKM.containsKey("fly")) {
                        String msgFlyUnAvailable = "Địa chỉ lấy và giao của đơn hàng không hỗ trợ phương thức vận chuyển bay!\n\nĐơn hàng của bạn sẽ được chuyển về DỊCH VỤ GIAO HÀNG TIÊU CHUẨN";
                        showPopupNotifyServiceFail("Thông báo", msgFlyUnAvailable);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private boolean validTransportType() {
        return validPickAdress() && validCustomer();
    }

    /**
     * Requires a province and a district, plus at least one of ward or street. For example, empty
     * ward with street "12" passes, while empty ward with empty street fails.
     */
    private boolean validPickAdress() {
        return mPickAddressSelected != null && !StringUtils.isEmpty(mPickAddressSelected.province_id) && !StringUtils.isEmpty(mPickAddressSelected.district_id) && !(StringUtils.isEmpty(mPickAddressSelected.ward_id) && StringUtils.isEmpty(mPickAddressSelected.street_id));
    }

    /**
     * Applies the same rule as validPickAdress to the customer's address ids: province, district,
     * and a street or ward.
     */
    private boolean validCustomer() {
        return mActionService.getCustomer() != null && !StringUtils.isEmpty(mActionService.getCustomer().prv_id) && !StringUtils.isEmpty(mActionService.getCustomer().dsc_id) && !((StringUtils.isEmpty(mActionService.getCustomer().str_id) && StringUtils.isEmpty(mActionService.getCustomer().wrd_id)));
    }

    /**
     * Generic notice popup whose single right button only closes it.
     */
    public void showPopupNotifyServiceFail(String title, String content) {
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setmTitle(title);
        popupDefaultIOS.setContent(content);
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        mView.showDialogFragment(popupDefaultIOS);
    }

    /**
     * Starts every check by clearing the delivery text and the message and disabling the option.
     * An invalid customer, an address pair outside the supported provinces, an empty slot list, or
     * a failed request each set the notice message and switch back to the normal option. flag
     * decides whether a successful reply also selects XFAST and its first pick slot.
     */
    private void checkSelectXFast(boolean flag) {
        mView.textExpactedDeliverV2.setText("");
        msgXfastNotify = "";
        mView.enableOptionXfast(false);
        if (!mActionService.getCustomer().isValidCustomer()) {
            msgXfastNotify = "Hiện tại dịch vụ lấy giao nhanh XFAST chưa hỗ trợ ở khu vực lấy & giao hàng đã chọn. Shop có thể chọn địa điểm lấy/giao hàng khác để sử dụng dịch vụ.";
            selectOptionNormal();
            mView.enableOptionXfast(false);
            return;
        }
        if (!isShowXFast()) {
            msgXfastNotify = "Hiện tại dịch vụ lấy giao nhanh XFAST chưa hỗ trợ ở khu vực lấy & giao hàng đã chọn. Shop có thể chọn địa điểm lấy/giao hàng khác để sử dụng dịch vụ.";
            selectOptionNormal();
            mView.enableOptionXfast(false);
            return;
        }
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_address_id", mPickAddressSelected.hub_code);
        requestParam.addParam("source", "mapp2");
        requestParam.addParam("customer_district_id", mActionService.getCustomer().dsc_id);
        requestParam.addParam("customer_province_id", mActionService.getCustomer().prv_id);
        requestParam.addParam("customer_ward_id", mActionService.getCustomer().wrd_id);
        requestParam.addParam("customer_street_id", mActionService.getCustomer().str_id);
        mInteractor.getListXFast(requestParam, new GhtkCallback<List<ShiftXFastObj>>() {
            @Override
            public void onSuccess(List<ShiftXFastObj> response) {
                // Each ShiftXFastObj becomes a pick slot whose name is its pick text. The delivery
                // text shown is taken from the first response entry, regardless of which slot is
                // selected later.
                if (response.size() > 0) {
                    mPickTimesXFast.clear();
                    for (ShiftXFastObj shiftXFastObj : response) {
                        mPickTimesXFast.add(new ShiftTime(shiftXFastObj.pick, "pick", shiftXFastObj));
                    }
                    mView.enableOptionXfast(true);
                    mAdapterPickTimesXFast.notifyDataSetChanged();
                    mView.textExpactedDeliverV2.setText("Giao " + response.get(0).getDeliver().toLowerCase());
                    // Only calls that pass true, namely the first fill, changeAddress() and
                    // reloadData, switch to XFAST automatically; changeAddress(int) passes false
                    // and only refreshes the slots.
                    if (flag) {
                        selectOptionXfast();
                        onSelectPickTime(0);
                    }
                } else {
                    msgXfastNotify = "Hiện tại dịch vụ lấy giao nhanh XFAST chưa hỗ trợ ở khu vực lấy & giao hàng đã chọn. Shop có thể chọn địa điểm lấy/giao hàng khác để sử dụng dịch vụ.";
                    mView.enableOptionXfast(false);
                    selectOptionNormal();
                }
            }

            @Override
            public void onFailure(String msg) {
                msgXfastNotify = "Hiện tại dịch vụ lấy giao nhanh XFAST chưa hỗ trợ ở khu vực lấy & giao hàng đã chọn. Shop có thể chọn địa điểm lấy/giao hàng khác để sử dụng dịch vụ.";
                mView.enableOptionXfast(false);
                selectOptionNormal();
            }
        });
    }

    /**
     * True only when the pick address and the customer are in the same province and that province
     * id is "126" or "1". Calling isEmpty() means neither province id may be null here.
     */
    public boolean isShowXFast() {
        return mPickAddressSelected != null && mActionService.getCustomer() != null && !mPickAddressSelected.province_id.isEmpty() && !mActionService.getCustomer().prv_id.isEmpty() && mPickAddressSelected.province_id.equals(mActionService.getCustomer().prv_id) && (mPickAddressSelected.province_id.equals("126") || mPickAddressSelected.province_id.equals("1"));
    }

    /**
     * The reply is handled by the callback object built with this presenter; the list and
     * selection updates happen there.
     */
    @Override
    public void loadPickAddress() {
        mInteractor.getListPickAddress(new RequestParam(), new CreateXfastPresenter$15(this));
    }

    @Override
    public void showListPickAddress() {
        // Opens the picker when addresses are already loaded; otherwise it requests them again.
        if (mListPickAddress.size() > 0) {
            mView.showPickAddress();
        } else {
            loadPickAddress();
        }
    }

    @Override
    public SimpleSpinnerAdapterV2 getAdapterPickAddress() {
        return pickAddressSpinnerAdapter;
    }

    /**
     * position is not used. Any selection triggers the same address-change work as reloadData.
     */
    @Override
    public void selectPickAddress(int position) {
        changeAddress();
    }

    @Override
    public Hub getPickAddress() {
        return mPickAddressSelected;
    }


    /**
     * Passes the pick district and province, plus whether the transport is BIGSIZE. On success the
     * slot list is replaced in place, the first slot is selected and deliver slots are loaded; a
     * failure leaves the list as it was.
     */
    @Override
    public void loadPickTime() {
        if (mPickAddressSelected != null) {
            mInteractor.getPickTime(mPickAddressSelected.district_id, mPickAddressSelected.province_id, mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<ArrayList<ShiftTime>>() {
                @Override
                public void onSuccess(ArrayList<ShiftTime> data) {
                    mPickTimes.clear();
                    mPickTimes.addAll(data);
                    mAdapterPickTimes.notifyDataSetChanged();
                    mView.spinnerExpactedPick.setSelection(0);
                    loadDeliverTime();
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        }

    }

    /**
     * Completion counter and remembered index for the parallel deliver-slot requests in
     * loadDeliverTime. Both are reset at the start of each run.
     */
    int count_request = 0;
    int positionPickSelect = 0;

    /**
     * Sends one request per pick slot and stores the returned "fly" and "road" lists on that slot.
     * Only successful replies are counted, and once the count equals the number of pick slots the
     * deliver list is rebuilt for the previously chosen slot. With 3 slots and the old choice
     * named like slot 2, positionPickSelect is 2 after the loop.
     */
    @Override
    public void loadDeliverTime() {
        count_request = 0;
        positionPickSelect = 0;
        if (mPickTimes.size() > 0 && mActionService.getCustomer().isValidCustomer()) {
            for (int i = 0; i < mPickTimes.size(); i++) {
                ShiftTime shiftTime = mPickTimes.get(i);
                // Matches by name, so a previous choice survives a reload when the same slot name
                // comes back; without a match index 0 is used.
                if (mPickTimeSelected != null && shiftTime.name.equals(mPickTimeSelected.name)) {
                    positionPickSelect = i;
                }
                RequestParam requestParam = new RequestParam();
                if (mPickAddressSelected != null) {
                    requestParam.addParam("district_id", mPickAddressSelected.district_id);
                    requestParam.addParam("province_id", mPickAddressSelected.province_id);
                }
                if(mActionService.getCustomer() != null){
                    requestParam.addParam("transfer_province_id", mActionService.getCustomer().prv_id);
                    requestParam.addParam("transfer_district_id", mActionService.getCustomer().dsc_id);
                }
                requestParam.addParam("pick_time", shiftTime.type);
                mInteractor.getDeliverTime(requestParam, mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE, new GhtkCallback<HashMap<String, ArrayList<ShiftTime>>>() {
                    @Override
                    public void onSuccess(HashMap<String, ArrayList<ShiftTime>> data) {
                        count_request++;

                        if (data.containsKey("fly")) {
                            shiftTime.setShiftTimesFly(data.get("fly"));
                        }
                        if (data.containsKey("road")) {
                            shiftTime.setShiftTimesRoad(data.get("road"));
                        }

                        if (count_request == mPickTimes.size()) {
                            setupDeliverTime(positionPickSelect);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
            }
        }
    }

    /**
     * Switches to XFAST only when no availability notice is pending. If XFAST is already active it
     * does nothing, which avoids a second ship-fee request.
     */
    @Override
    public void selectOptionXfast() {
        if (msgXfastNotify.isEmpty()) {
            if (getActionService().getTransportType() != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                setupService(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
            }
        } else {
            mView.showDialogMessage(msgXfastNotify);
        }

    }

    /**
     * Returns to ROAD unless ROAD is already active. FLY, ECO or BIGSIZE are also replaced by ROAD
     * here.
     */
    @Override
    public void selectOptionNormal() {
        if (getActionService().getTransportType() != TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            setupService(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    /**
     * position refers to the XFAST slot list when XFAST is active and to the road slot list
     * otherwise, so it has to come from the spinner bound to that list.
     */
    @Override
    public void onSelectPickTime(int position) {
        if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mPickTimeSelectedXFast = mPickTimesXFast.get(position);
            setupDeliverTimeXfast(position);
        } else {
            mPickTimeSelected = mPickTimes.get(position);
            mView.updatePickTime(mPickTimeSelected.name);
            setupDeliverTime(position);
        }
    }

    /**
     * Takes the deliver list for the current transport type from the chosen pick slot. An empty
     * list gets a placeholder added, and that placeholder goes into the pick slot's own list as
     * well as the copy. The list is then copied into mDeliverTimes and the first entry is
     * selected.
     */
    public void setupDeliverTime(int positionPickSelect) {
        ArrayList<ShiftTime> listDeliverTimes = mPickTimes.get(positionPickSelect).getShiftTimes(mActionService.getTransportType());
        if (listDeliverTimes.size() == 0) {
            listDeliverTimes.add(new ShiftTime("", ""));
        }
        mDeliverTimes.clear();
        mDeliverTimes.addAll(listDeliverTimes);
        mView.spinnerExpactedDeliver.setSelection(0);
    }

    /**
     * XFAST always has exactly one deliver slot, built from the chosen pick slot's ShiftXFastObj
     * deliver text and typed "deliver". Its name also drives the expected-delivery label.
     */
    public void setupDeliverTimeXfast(int position) {
        ArrayList<ShiftTime> listDeliverTimes = new ArrayList<>();
        ShiftTime shiftTime = new ShiftTime(mPickTimesXFast.get(position).getShiftXFastObj().getDeliver(), "deliver");
        listDeliverTimes.add(shiftTime);
        if (listDeliverTimes.size() == 0) {
            listDeliverTimes.add(new ShiftTime("", ""));
        }
        mDeliverTimesXFast.clear();
        mDeliverTimesXFast.addAll(listDeliverTimes);
        mView.spinnerExpactedDeliver.setSelection(0);
        if (mDeliverTimesXFast.get(0).name.isEmpty()) {
            mView.textExpactedDeliverV2.setText("");
        } else {
            mView.textExpactedDeliverV2.setText("Giao " + mDeliverTimesXFast.get(0).name.toLowerCase());
        }


    }

    /**
     * Stores the chosen deliver slot in the list that matches the active transport type. Only the
     * road choice is shown in the view through updateDeliverTime.
     */
    @Override
    public void onSelectDeliverTime(int position) {
        if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mDeliverTimeSelectedXFast = mDeliverTimesXFast.get(position);
        } else {
            mDeliverTimeSelected = mDeliverTimes.get(position);
            mView.updateDeliverTime(mDeliverTimeSelected.name);
        }
    }

    @Override
    public Customer getCustomer() {
        return mActionService.getCustomer();
    }

    @Override
    public com.bradenex.orderprocess.object.Package getPackage() {
        return mActionService.getaPackage();
    }

    /**
     * ECO uses half-kilogram steps, with 200 entries from 0.5 to 100. All other types use 0.05
     * steps, with 400 entries from 0.05 to 20.
     */
    @Override
    public String[] getArrayWeight() {
        String[] listWeights = initWeight();
        if(mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_ECO){
            listWeights = initWeightEco();
        }
        return listWeights;
    }

    /**
     * Position 0 means the shop pays shipping, any other position means the customer pays. The
     * total changes because updateTotalMoney adds ship and extra fees only when the customer pays.
     */
    @Override
    public void selectModePayShip(int position) {
        if (position == 0) {
            mActionService.isShopPayShip = true;
        } else {
            mActionService.isShopPayShip = false;
        }
        updateTotalMoney();
        mView.actionUpdateItemInfoOrder();
        mView.updateModePayShip(adapterSelectOptionsPayShip.getItem(position));
    }

    /**
     * Passes the package value to the dialog only when it is not the empty string; otherwise the
     * dialog keeps its default.
     */
    @Override
    public void showInfoInsurancePrice() {
        InsuranceFeeDialogFragment dialogFragment = new InsuranceFeeDialogFragment();
        if (!getPackage().packageValue.equals("")) {
            dialogFragment.insurancePrice = getPackage().packageValue;
        }
        dialogFragment.show(mView.getFragmentManager(), "");
    }

    @Override
    public void onClickNote() {
        mView.createDialogSelectNote();
    }

    /**
     * Appends one entry per picked image using its file path. Existing entries, including an empty
     * placeholder, are kept.
     */
    @Override
    public void setImageSelected(List<Image> images) {
        for (int i = 0; i < images.size(); i++) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            imagePackageCrash.image = images.get(i).getPath();
            imageDataList.add(imagePackageCrash);
        }
        mView.updateUIImageOrder(imageDataList);
    }

    /**
     * The picker is limited to 0.05 to 20.0 kg and starts at the current package weight. Choosing
     * a value stores it, closes the picker and then requests a new ship fee.
     */
    @Override
    public void onClickSelectTotalWeigth() {
        PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", getArrayWeight());

        pickerDialog.setMinMax(0.05, 20.0);
        pickerDialog.setmWeight(getPackage().weight);
        pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
            @Override
            public void onChooseClick(String valueWeight) {
                updateTotalWeight(valueWeight);
                pickerDialog.dissmisDialog();
                calculateShipMoney();
            }
        });
        mView.showDialogFragment(pickerDialog);
    }

    /**
     * Acts only for non-BIGSIZE orders with tag id 1 selected. It clears the current surcharge and
     * requests a new fee, because that fee depends on the package value sent with the breakable
     * flag.
     */
    private synchronized void checkCallShipForBreakableTag() {
        if (mActionService.getTransportType() != TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            for (ItemAction tag : getListTags()) {
                if (tag.getmId() == 1 && tag.isSelected()) {
                    updatePhuPhi(null);
                    calculateShipMoney();
                    return;
                }
            }
        }
    }

    /**
     * Every product gets weightBigSize refreshed, but only products passing
     * isValidProductTotalWeight are added, and a count of 0 counts as 1. For example, 0.5 kg x 2
     * plus 1 kg x 0 gives 2.0. The weight is stored and a fee request optionally sent only when
     * the total differs from the current weight, yet the view is updated every time.
     */
    public void updateTotalWeight(boolean isCalShipMoney) {
        if (getListProducts() != null && getListProducts().size() > 0) {
            // Tính tổng khối lượng
            double totalWeight = 0;
            for (Product product : getListProducts()) {
                product.weightBigSize = product.getWeightCalculatorWeightFee();
                if (product.isValidProductTotalWeight()){
                    double quality = product.getCount() == 0 ? 1 : product.getCount();
                    totalWeight = totalWeight + product.weight * quality;
                    double realWeight = product.weightBigSize;
                }
            }
            if (NumberUtils.toDouble(getPackage().weight, 0) != totalWeight) {
                getPackage().weight = String.valueOf(totalWeight);
                if (isCalShipMoney) {
                    calculateShipMoney();
                }
            }
            updateTotalWeight(getPackage().weight);
        }
    }

    /**
     * Works only while the name field has focus. Repeating the last query without scrolling reuses
     * the cached results when there are any; scrolling asks for the next page and a new query
     * starts again at page 0. keySearchProduct is set before the reply arrives.
     */
    public void showAutocomplete(Autocomplete<Product> autocomplete, View parent, View edtName, String query, boolean needScroll, int position) {
        if (autocomplete != null && edtName.isFocused()) {
            autocomplete.updateAuthorView(parent);
            if (!needScroll && query.equals(keySearchProduct) && listSearchOrderProducts.size() > 0) {
                autocomplete.setList(listSearchOrderProducts);
                autocomplete.showPopup("");
                pageSearchProduct = 0;
                mView.hideLoadingProductSearch(position);
            } else {
                if (needScroll) {
                    pageSearchProduct = pageSearchProduct + 1;
                } else {
                    pageSearchProduct = 0;
                }
                mInteractor.searchProduct(pageSearchProduct, query, new GhtkCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> data) {
                        if (data == null) {
                            return;
                        }
                        if (data.containsKey("list")) {
                            List<Product> dataList = (List<Product>) data.get("list");
                            if (dataList != null) {
                                // A page-0 reply replaces the cache and later pages are appended.
                                // Either way, products already in the order are filtered out
                                // first.
                                if (pageSearchProduct == 0) {
                                    listSearchOrderProducts.clear();
                                }
                                listSearchOrderProducts.addAll(checkValidProduct(dataList));
                                autocomplete.setList(listSearchOrderProducts);
                                autocomplete.showPopup("");
                                mView.hideLoadingProductSearch(position);
                            }
                        }

                        if (data.containsKey("total")) {
                            // Casts the total directly to int, so the reply has to hold an Integer
                            // under "total".
                            int total = (int) data.get("total");
                            mView.updateCountProduct(total);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showToast(msg);
                    }
                });
            }
            keySearchProduct = query;
        }

    }

    /**
     * Drops search results whose product_id matches a product already in the order. Results or
     * order lines with an empty id are never matched, so they stay. With an empty order the input
     * list itself is returned.
     */
    private List<Product> checkValidProduct(List<Product> dataList) {
        List<Product> products = new ArrayList<>();
        if (getListProducts().isEmpty()) {
            return dataList;
        } else {
            for (Product po : dataList) {
                boolean isHas = false;
                for (Product pkPackage : getListProducts()) {
                    if (!StringUtils.isEmpty(po.product_id) && !StringUtils.isEmpty(pkPackage.product_id)) {
                        if (po.product_id.equals(pkPackage.product_id)) {
                            isHas = true;
                            break;
                        }
                    }
                }
                if (!isHas) {
                    products.add(po);
                }
            }
        }
        return products;
    }

    /**
     * Query and page of the last search, used by showAutocomplete to tell cache reuse, the next
     * page and a fresh search apart.
     */
    String keySearchProduct = "";
    private int pageSearchProduct = 0;

    /**
     * Stores the weight string unchanged and shows it. The cube-root side values are computed but
     * not passed on.
     */
    private void updateTotalWeight(String value) {
        getPackage().weight = value;
        double volume = Utils.parseDouble(value) * 6000;
        double edegSizeValue = Math.cbrt(volume);
        String edegSize = Utils.sortText(edegSizeValue, "###");

        mView.updateTotalWeight(value);
    }

    /**
     * The cast drops the fraction, so 1500.9 is stored and shown as "1500".
     */
    private void updateTotalValueOrder(double totalValue) {
        getPackage().packageValue = "" + (int) totalValue;
        mView.updateTotalValueOrder(getPackage().packageValue);

    }

    /**
     * Truncates the same way as updateTotalValueOrder before storing pick_money and showing it.
     */
    private void updateTotalPickMoneyOrder(double totalPickMoney) {
        getPackage().pick_money = "" + (int) totalPickMoney;
        mView.updateTotalPickMoneyOrder(getPackage().pick_money);
    }

    /**
     * Unlike updateTotalWeight(boolean), this sums weight x count for every product, so a count of
     * 0 adds nothing. The sum goes through the "###.##" pattern and back to a number before it is
     * stored. It then always requests a ship fee and a validation.
     */
    private void actionUpdateListProductSelected() {
        double totalWeight = 0;
        for (Product product : getListProducts()) {
            totalWeight = totalWeight + product.weight * product.getCount();
            double totalPrice = product.retail_prices * product.getCount();
        }
        updateTotalWeight("" + Utils.parseDouble(Utils.sortText(totalWeight, "###.##")));
        calculateShipMoney();
        validateBtnCreateOrder();
    }

    /**
     * @return result[0] là tổng khối lượng
     * result[1] là giá trị hàng
     */
    public double[] getTotalWeightProduct() {
        double[] result = new double[2];
        for (Product product : getListProducts()) {
            result[0] = result[0] + product.weight * product.getCount();
            result[1] = result[1] + product.retail_prices * product.getCount();
        }
        return result;
    }

    /**
     * Scheduled only through validateBtnCreateOrder, so quick successive edits end in a single
     * validateBtn run.
     */
    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            validateBtn();
        }
    };

    /**
     * Debounces validation: each call cancels the pending run and posts a new one 200 ms later.
     */
    public void validateBtnCreateOrder() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    private boolean validateBtn() {
        return true;
    }

    public void checkChangePickAddressWhenHide() {

    }

    /**
     * Stores the type before anything else because calculateShipMoney and the view read it. XFAST
     * shows the XFAST option block; ROAD rebinds both slot spinners to the road adapters and shows
     * the normal block; other types only change the stored type.
     */
    private void setupService(TransportType.TYPE_TRANSPOST typeTranspost) {
        getActionService().setTransportType(typeTranspost);

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            mView.showOptionXfast(true);
            mView.showOptionNormal(false);
        } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            mView.spinnerExpactedPick.setAdapter(mAdapterPickTimes);
            mView.spinnerExpactedDeliver.setAdapter(mAdapterDeliverTimes);
            mView.showOptionXfast(false);
            mView.showOptionNormal(true);
        }
        calculateShipMoney();
        mView.actionUpdateItemInfoOrder();
    }

    /**
     * Acts only when no pick address is set. It picks the first loaded address and reloads default
     * notes, or, when none exist, asks the view for a dialog offering to create one; a null
     * builder shows nothing.
     */
    public void setDefaultHub() {
        if (mPickAddressSelected == null) {
            if (mListPickAddress.size() > 0) {
                updateDataWithHub(mListPickAddress.get(0));
                updateTagDefault();
            } else {
                AlertDialog.Builder dialog = mView.newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (dialog != null) {
                    dialog.setNegativeButton("Tạo", (dialog1, which) -> mView.newPickAddressAction());
                    dialog.show();
                }

            }
        }
    }

    private void clearPostOfficeSelected() {

    }


    /**
     * Selects the hub and shows it right away. The server check runs afterwards, and its success
     * reply is what triggers the pick-address warning in the view.
     */
    private void updateDataWithHub(Hub hub) {
        mPickAddressSelected = hub;
        mView.updatePickAddress(mPickAddressSelected.toString());
        mInteractor.validatePickAddress(hub.hub_code, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String data) {
                mView.showWarningPickAddresFail();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Run only through calculateShipMoney, so a burst of changes leads to one fee request.
     */
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            reloadFeeShip();
        }
    };

    /**
     * Debounces fee requests: every call cancels the pending run and schedules a new one 300 ms
     * later. Three changes 100 ms apart therefore cause a single request, 300 ms after the last
     * one.
     */
    public void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300);
    }

    /**
     * Without a pick address or a complete customer address (province, district, and ward or
     * street) the fee is set to "0" and the surcharge cleared, with no request. Otherwise the
     * server is asked using the weight, both address sets, the transport, the XFAST flag and the
     * breakable value.
     */
    private void reloadFeeShip() {

        if (mPickAddressSelected == null || getCustomer() == null ||
                getCustomer().prv_id.equals("")
                || getCustomer().dsc_id.equals("")
                || (getCustomer().wrd_id.equals("") && getCustomer().str_id.equals(""))) {
            getPackage().ship_money = "0";
            mView.updateShipMoney("0 đ");
            updatePhuPhi(null);
            return;
        }
        mView.showLoadingShip(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", getPackage().weight);
        if (mPickAddressSelected != null) {
            requestParam.addParam("pick_address_id", mPickAddressSelected.hub_code);
            // Pick-location ids are sent only for post-office hubs; other hubs are identified by
            // hub_code alone.
            if (mPickAddressSelected.isPostOffice) {
                requestParam.addParam("pick_district_id", mPickAddressSelected.district_id);
                requestParam.addParam("pick_province_id", mPickAddressSelected.province_id);
                requestParam.addParam("pick_ward_id", mPickAddressSelected.ward_id);
                requestParam.addParam("pick_street_id", mPickAddressSelected.street_id);
            }
        }
        requestParam.addParam("customer_district_id", getCustomer().dsc_id);
        requestParam.addParam("customer_province_id", getCustomer().prv_id);
        requestParam.addParam("customer_ward_id", getCustomer().wrd_id);
        requestParam.addParam("customer_street_id", getCustomer().str_id);
        // An empty hml_id is sent as "-1". hml_id must not be null here, because isEmpty() is
        // called on it.
        if (getCustomer().hml_id.isEmpty()) {
            requestParam.addParam("customer_specific_id", "-1");
        } else {
            requestParam.addParam("customer_specific_id", getCustomer().hml_id);
        }
        // Only FLY is sent as "fly". XFAST, ECO and BIGSIZE all go as "road", and XFAST is told
        // apart by the extra is_xfast and first-address parameters.
        requestParam.addParam("transport", mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
        if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            requestParam.addParam("is_xfast", "xteam");
            requestParam.addParam("customer_first_address", getCustomer().add);
        }
        requestParam.addParam("pick_option", "cod");
        requestParam.addParam("customer_tel", getCustomer().tel);
        // is_breakable and value are added only when tag id 1 is selected, so is_breakable is
        // always "1" when present.
        for (ItemAction tag : getListTags()) {
            if (tag.getmId() == 1 && tag.isSelected()) {
                requestParam.addParam("is_breakable", tag.isSelected() ? "1" : "0");
                requestParam.addParam("value", getPackage().packageValue);
                break;
            }
        }
        mInteractor.getShipMoney(requestParam, new GhtkCallback<FeeShipObj>() {
            @Override
            public void onSuccess(FeeShipObj data) {
                // The display text, the stored fee, the surcharge and the total are all taken from
                // the same reply. A failed request leaves the loading state and the previous
                // values unchanged.
                mView.updateShipMoney(data.getShipMoneyText());
                getPackage().ship_money = String.valueOf(data.getShipMoney());
                updatePhuPhi(data);
                updateTotalMoney();
                mView.actionUpdateItemInfoOrder();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * @param data
     * @func cập nhật phụ phí
     */
    private void updatePhuPhi(FeeShipObj data) {
        // Clears the surcharge text and value first, so a null reply or one with no "fragile" fee
        // leaves both empty. Only the first "fragile" entry is used, and it is formatted with dot
        // grouping, for example 15000 becomes "+15.000 đ (?)".
        mView.updatePhuPhi("");
        getPackage().setExtFees("");
        if (data != null && data.getExtFees() != null && data.getExtFees().size() > 0) {
            for (FeeShipObj.ExtFees extFees : data.getExtFees()) {
                if (extFees.getType().equals("fragile")) {
                    BigDecimal bigDecimal = new BigDecimal(extFees.getAmount());
                    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    decimalFormat.applyPattern("###,###.##");
                    String formattedFee = decimalFormat.format(bigDecimal.longValue());
                    mView.updatePhuPhi("+" + formattedFee + " đ (?)");
                    getPackage().setExtFees(String.valueOf(extFees.getAmount()));
                    break;
                }
            }
        }
        updateTotalMoney();
    }

    /**
     * Strings that do not parse count as 0. With pick money 100000, ship 30000 and surcharge 5000,
     * a customer-paid order shows 135000 and a shop-paid order shows 100000.
     */
    public void updateTotalMoney() {
        long pickMoney = NumberUtils.toLong(getPackage().pick_money, 0);
        if (!mActionService.isShopPayShip) {
            pickMoney = pickMoney + NumberUtils.toLong(getPackage().ship_money, 0) + NumberUtils.toLong(getPackage().getExtFees(), 0);
        }
        mView.tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(pickMoney)));
    }

    /**
     * Full refresh after an address change: a debounced fee request plus an XFAST check that may
     * auto-select XFAST.
     */
    public void changeAddress() {
        calculateShipMoney();
        checkSelectXFast(true);
    }

    /**
     * typeChange sets how much work is done: below 2 nothing, 2 only the fee, 3 or more the fee
     * plus an XFAST slot check that does not auto-select.
     */
    public void changeAddress(int typeChange) {
        if (typeChange >= 2) {
            calculateShipMoney();
        }
        if (typeChange >= 3) {
            checkSelectXFast(false);
        }
    }

    public SpinnerAdapter getAdapterPickTime() {
        return mAdapterPickTimes;
    }

    public SpinnerAdapter getAdapterDeliverTime() {
        return mAdapterDeliverTimes;
    }

    /**
     * Checks the order in a fixed sequence and stops at the first problem, showing a toast and
     * returning null. Checks that pass add their parameters as they go. Everything is written
     * under package index 0; getParamOrder builds the same data for any index without toasts.
     */
    private RequestParam validOrder() {
        RequestParam requestParam = new RequestParam();
        if (mView.viewEditInfoCustomer.isInvalidateCustomerAddress(true)) {
            return null;
        }
        if (StringUtils.isEmpty(mActionService.getCustomer().tel) || !mActionService.getCustomer().isValidCustomer()) {
            mView.showToast("Vui lòng chọn thông tin người nhận hàng");
            return null;
        }
        if (!PhoneUtils.isValidPhoneNumber(mActionService.getCustomer().tel)) {
            mView.showToast("Vui lòng nhập SĐT đúng định dạng");
            return null;
        }
        if (mActionService.getCustomer().add.contains("***")) {
            mView.showToast("Địa chỉ nhận hàng không được chứa kí tự đặc biệt");
            return null;
        }
        if (!mActionService.getCustomer().isValidCustomer()) {
            mView.showToast(mView.getString(R.string.thieu_thong_tin), mView.getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            return null;
        }
        // XFAST orders send the deliver option and the pick session and need no deliver slot.
        // Other orders need both a road pick slot and a road deliver slot with non-empty types.
        if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mPickTimeSelectedXFast == null) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
            String sessionPick = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
            requestParam.addParam("data[Package][0][deliver_option]", "xteam");
            requestParam.addParam("data[Package][0][pick_session]", sessionPick);
            if (sessionPick.isEmpty()) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
        } else {
            if (mPickTimeSelected == null || mPickTimeSelected.type.isEmpty()) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến lấy hàng !");
                return null;
            }
            requestParam.addParam("data[Package][0][pick_time]", mPickTimeSelected.type);
            if (mDeliverTimeSelected == null || mDeliverTimeSelected.type.isEmpty()) {
                mView.showToast("Vui lòng chọn lại thời gian dự kiến giao hàng !");
                return null;
            }
            requestParam.addParam("data[Package][0][deliver_time]", mDeliverTimeSelected.type);
        }
        if (!validProduct()) {
            mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm ! ");
            return null;
        }
        // Product lines are numbered from 0 in list order, for example
        // data[Package][0][Order][1][weight] for the second product.
        int indexOrdedr = 0;
        for (Product product : getListProducts()) {
            if (!product.isValidateWeight()) {
                mView.showToast("Vui lòng nhập đầy đủ thông tin sản phẩm !");
                return null;
            }
            requestParam.addParam("data[Package][0][Order][" + indexOrdedr + "][product_name]", product.full_name);
            requestParam.addParam("data[Package][0][Order][" + indexOrdedr + "][quantity]", product.getCount());
            requestParam.addParam("data[Package][0][Order][" + indexOrdedr + "][weight]", product.weight);
            requestParam.addParam("data[Package][0][Order][" + indexOrdedr + "][product_code]", product.sku);
            indexOrdedr++;
        }
        if (Utils.parseDouble(getPackage().weight) > 20) {
            mView.showToast(mView.getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
            return null;
        }

        double value = Utils.parseDouble(getPackage().packageValue);
        double pickMoney = Utils.parseDouble(getPackage().pick_money);
        // Pick money must be 0 or above 10000. For example, 10000 is rejected while 0 and 10001
        // pass; the upper limit is enforced by the input watchers, not here.
        if ((pickMoney <= 10000 && pickMoney != 0)) {
            mView.showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
            return null;
        }
        if (value == 0) {
            mView.showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return null;
        }
        String address = mActionService.getCustomer().add;
        requestParam.addParam("data[Package][0][customer_tel]", mActionService.getCustomer().tel);
        requestParam.addParam("data[Package][0][customer_fullname]", mActionService.getCustomer().name);
        requestParam.addParam("data[Package][0][customer_province_id]", mActionService.getCustomer().prv_id);
        requestParam.addParam("data[Package][0][customer_district_id]", mActionService.getCustomer().dsc_id);
        requestParam.addParam("data[Package][0][customer_specific_id]", mActionService.getCustomer().hml_id);
        requestParam.addParam("data[Package][0][total_weight]", getPackage().weight);
        requestParam.addParam("data[Package][0][customer_street_id]", mActionService.getCustomer().str_id);
        requestParam.addParam("data[Package][0][customer_ward_id]", mActionService.getCustomer().wrd_id);
        requestParam.addParam("data[Package][0][customer_first_address]", address);

        // Only selected tags are sent, numbered from 0 with no gaps, whatever their position in
        // listTags.
        int indexTag = 0;
        for (ItemAction tag : listTags) {
            if (tag.isSelected()) {
                requestParam.addParam("data[Package][0][tags]" + "[" + indexTag + "]", tag.getmId());
                indexTag++;
            }
        }
        requestParam.addParam("data[Package][0][pick_money]", (int) pickMoney);
        requestParam.addParam("data[Package][0][is_freeship]", mActionService.isShopPayShip ? 1 : 0);
        // mPickAddressSelected must be non-null by this point; nothing earlier in this method
        // checks it.
        requestParam.addParam("data[Package][0][pick_address_id]", mPickAddressSelected.hub_code);
        requestParam.addParam("data[Package][0][value]", getPackage().packageValue);
        String note = getNote();
        // a note stored under id -8 marks the package as fragile
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            requestParam.addParam("data[Package][0][is_fragile]", 1);
        }
        requestParam.addParam("data[Package][0][addedNote]", 1);
        requestParam.addParam("data[Package][0][message]", note);
        requestParam.addParam("data[Package][0][pick_option]", "cod");
        requestParam.addParam("data[Package][0][transport]", mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
        return requestParam;
    }

    /**
     * Fails as soon as any product is invalid, with BIGSIZE orders validated under Product's own
     * big-size rule. An empty product list passes.
     */
    private boolean validProduct() {
        for (Product product : getListProducts()) {
            boolean isBigSize = mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE;
            if (!product.isValid(isBigSize)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Silent counterpart of validOrder that writes under data[Package][position]. Money, value and
     * weight are checked before the products, validProduct is not called, and the slot checks come
     * last, so a null result can come from any of these steps.
     */
    public RequestParam getParamOrder(int position) {
        RequestParam requestParam = new RequestParam();
        if (mView.viewEditInfoCustomer.isInvalidateCustomerAddress(true)) {
            return null;
        }
        if (StringUtils.isEmpty(mActionService.getCustomer().tel)
                || !mActionService.getCustomer().isValidCustomer()
        ) {
            return null;
        }
        if (!PhoneUtils.isValidPhoneNumber(mActionService.getCustomer().tel)) {
            return null;
        }
        if (mActionService.getCustomer().add.contains("***")) {
            return null;
        }
        if (!mActionService.getCustomer().isValidCustomer()) {
            return null;
        }
        double value = Utils.parseDouble(getPackage().packageValue);
        double pickMoney = Utils.parseDouble(getPackage().pick_money);
        if ((pickMoney <= 10000 && pickMoney != 0)) {
            return null;
        }
        if (value == 0) {
            return null;
        }
        if (Utils.parseDouble(getPackage().weight) > 20) {
            return null;
        }
        int indexOrdedr = 0;
        for (Product product : getListProducts()) {
            if (!product.isValidateWeight()) {
                return null;
            }
            requestParam.addParam("data[Package][" + position + "][Order][" + indexOrdedr + "][product_name]", product.full_name);
            requestParam.addParam("data[Package][" + position + "][Order][" + indexOrdedr + "][quantity]", product.getCount());
            requestParam.addParam("data[Package][" + position + "][Order][" + indexOrdedr + "][weight]", product.weight);
            requestParam.addParam("data[Package][" + position + "][Order][" + indexOrdedr + "][product_code]", product.sku);
            indexOrdedr++;
        }
        String address = mActionService.getCustomer().add;
        requestParam.addParam("data[Package][" + position + "][customer_tel]", mActionService.getCustomer().tel);
        requestParam.addParam("data[Package][" + position + "][customer_fullname]", mActionService.getCustomer().name);
        requestParam.addParam("data[Package][" + position + "][customer_province_id]", mActionService.getCustomer().prv_id);
        requestParam.addParam("data[Package][" + position + "][customer_district_id]", mActionService.getCustomer().dsc_id);
        requestParam.addParam("data[Package][" + position + "][customer_specific_id]", mActionService.getCustomer().hml_id);
        requestParam.addParam("data[Package][" + position + "][total_weight]", getPackage().weight);
        requestParam.addParam("data[Package][" + position + "][customer_street_id]", mActionService.getCustomer().str_id);
        requestParam.addParam("data[Package][" + position + "][customer_ward_id]", mActionService.getCustomer().wrd_id);
        requestParam.addParam("data[Package][" + position + "][customer_first_address]", address);
        int indexTag = 0;
        for (ItemAction tag : listTags) {
            if (tag.isSelected()) {
                requestParam.addParam("data[Package][" + position + "][tags" + "]" + "[" + indexTag + "]", tag.getmId());
                indexTag++;
            }
        }
        requestParam.addParam("data[Package][" + position + "][pick_money]", (int) pickMoney);
        requestParam.addParam("data[Package][" + position + "][is_freeship]", mActionService.isShopPayShip ? 1 : 0);
        requestParam.addParam("data[Package][" + position + "][pick_address_id]", mPickAddressSelected.hub_code);
        requestParam.addParam("data[Package][" + position + "][value]", getPackage().packageValue);
        String note = getNote();
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            requestParam.addParam("data[Package][" + position + "][is_fragile]", 1);
        }
        requestParam.addParam("data[Package][" + position + "][addedNote]", 1);
        requestParam.addParam("data[Package][" + position + "][message]", note);
        requestParam.addParam("data[Package][" + position + "][pick_option]", "cod");
        requestParam.addParam("data[Package][" + position + "][transport]", mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
        if (mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mPickTimeSelectedXFast == null) {
                return null;
            }
            String sessionPick = mPickTimeSelectedXFast.getShiftXFastObj().getSession_val();
            requestParam.addParam("data[Package][" + position + "][deliver_option]", "xteam");
            requestParam.addParam("data[Package][" + position + "][pick_session]", sessionPick);
            if (sessionPick.isEmpty()) {
                return null;
            }
        } else {
            if (mPickTimeSelected == null || mPickTimeSelected.type.isEmpty()) {
                return null;
            }
            requestParam.addParam("data[Package][" + position + "][pick_time]", mPickTimeSelected.type);
            if (mDeliverTimeSelected == null || mDeliverTimeSelected.type.isEmpty()) {
                return null;
            }
            requestParam.addParam("data[Package][" + position + "][deliver_time]", mDeliverTimeSelected.type);
        }
        return requestParam;
    }

    /**
     * A valid order only collapses the edit view here; an invalid one marks the faulty fields
     * through validateShowError.
     */
    @Override
    public void onCreateOrder() {
        RequestParam requestParam = validOrder();
        if (requestParam != null) {
            mView.setViewEditOrder(false);
        } else {
            validateShowError();
        }
    }

    /**
     * @param customer
     * @func update lại view customer nếu như có thay đổi
     */
    public void updateViewCustomer(Customer customer, boolean isUpdateListAddress) {
        mView.viewEditInfoCustomer.setCustomer(customer, isUpdateListAddress);
    }

    /**
     * Counts products as they finish: products without an id that have image paths are uploaded
     * first, and all others count at once. When the count reaches the list size, the product list
     * is created. The one-element array lets the callbacks increment a shared counter. With an
     * empty product list nothing continues. action 5 runs without the progress dialog.
     */
    private void checkListProductUploadImage(int action) {
        if (action != 5) {
            mView.showProgressDialog(true);
        }

        final int[] flag = {0};
        for (int i = 0; i < listOrderProducts.size(); i++) {
            if ((StringUtils.isEmpty(listOrderProducts.get(i).product_id) && !listOrderProducts.get(i).product_images_path.isEmpty())) {
                mInteractor.uploadImageProductV2(listOrderProducts.get(i), new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        checkFlagUploadImageProduct();
                    }

                    private synchronized void checkFlagUploadImageProduct() {
                        flag[0]++;
                        if (flag[0] >= listOrderProducts.size()) {
                            checkCreateListProduct(action);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showProgressDialog(false);
                        checkFlagUploadImageProduct();
                    }
                });
            } else {
                flag[0]++;
                if (flag[0] >= listOrderProducts.size()) {
                    checkCreateListProduct(action);
                }
            }
        }
    }

    /**
     * Moves on to submission whether product creation succeeds or fails.
     */
    private void checkCreateListProduct(int action) {
        mInteractor.createListProduct(getListProducts(), new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                submitData(action);
            }

            @Override
            public void onFailure(String msg) {
                submitData(action);
            }
        });

    }

    /**
     * Only action 11 submits. If validation fails the progress dialog is hidden, because
     * validOrder has already shown the reason.
     */
    private void submitData(int action) {
        if (action == 11) {
            RequestParam requestParam = validOrder();
            if (requestParam != null) {
                createNewPackageRequest(requestParam);
            } else {
                mView.showProgressDialog(false);
            }
        }
    }

    /**
     * Counter for checkSuccessImage. It is set back to 0 once it reaches the number of selected
     * image paths, so the next batch starts counting from scratch.
     */
    private int flagUploadImage = 0;

    private synchronized boolean checkSuccessImage() {
        flagUploadImage++;
        if (flagUploadImage >= getPathImageOrderSelected().size()) {
            flagUploadImage = 0;
            return true;
        }
        return false;
    }

    /**
     * Blocks a second submission while a create request is in flight. Only a failure clears it, so
     * after success further calls return at once.
     */
    private boolean isCreatingOrder = false;

    private void createNewPackageRequest(RequestParam requestParam) {
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        mView.showProgressDialog(true);
        mInteractor.createOrder(requestParam, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult response) {
                mView.showProgressDialog(false);
                isCreatingOrder = true;
                String pkgId = "";
                // The package id is read only when the key exists and is not JSON null; otherwise
                // an empty id is passed on.
                if (response.jsonObject.has("package_id") && !response.jsonObject.isNull("package_id")) {
                    pkgId = BaseObj.getStringFromJSON("package_id", response.jsonObject);
                }
                uploadImageIfHave(pkgId, response.msg);
            }

            @Override
            public void onFailure(String msg) {
                isCreatingOrder = false;
                mView.showProgressDialog(false);
                mView.showToast("Tạo đơn thất bại", msg);
            }
        });
    }

    /**
     * Uploads the image and then updates the product, hiding the progress dialog at each end
     * point. If either step fails, the product's image paths are cleared and its row is redrawn,
     * so the avatar goes back to its state without images.
     */
    public void updateImageProduct(final Product product, final int positionProductTemp) {
        mView.showProgressDialog(true);
        mInteractor.uploadImageProductV2(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String data) {
                mInteractor.updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                        mView.showProgressDialog(false);
                        mView.showToast(data);
                        mView.logFirebaseEvent("san_pham_nhanh_update_thanh_cong", new Bundle());

                    }

                    @Override
                    public void onFailure(String msg) {
                        product.product_images_path.clear();
                        mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                        mView.showToast(msg);
                        mView.showProgressDialog(false);
                        Bundle params = new Bundle();
                        params.putString("error", msg);
                        mView.logFirebaseEvent("san_pham_nhanh_update_loi", params);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                product.product_images_path.clear();
                mView.updateItemProduct(positionProductTemp, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                mView.showProgressDialog(false);
            }
        });
    }


    /**
     * Image upload comes after order creation and never blocks it: success and failure both finish
     * with the same id and message. Without image paths it finishes at once.
     */
    private void uploadImageIfHave(String pkgId, String msg) {
        List<String> listPathMask = getPathImageOrderSelected();
        if (listPathMask.size() > 0) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("type", "image");
            requestParam.addParam("content", "cod_pickup_done");
            requestParam.addParam("o", "package");
            requestParam.addParam("o_id", pkgId);
            mInteractor.uploadImage(requestParam, listPathMask, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    finishCreateOrder(pkgId, msg);
                }

                @Override
                public void onFailure(String error) {
                    finishCreateOrder(pkgId, msg);
                }
            });
        } else {
            finishCreateOrder(pkgId, msg);
        }
    }

    /**
     * Paths of attached images; entries with an empty path, such as the re-added empty entry, are
     * left out.
     */
    public List<String> getPathImageOrderSelected() {
        List<String> paths = new ArrayList<>();
        for (ImagePackageCrash image : imageDataList) {
            if (!image.image.isEmpty()) {
                paths.add(image.image);
            }
        }
        return paths;
    }

    /**
     * Returns RESULT_OK with the package id and server message to the hosting activity and closes
     * it. Nothing happens if the fragment is already detached.
     */
    private void finishCreateOrder(String pkgId, String msg) {
        Intent intent = new Intent();
        intent.putExtra("pkgIdOrder", pkgId);
        intent.putExtra("messageSuccessfull", msg);
        if (mView.getActivity() != null) {
            mView.getActivity().setResult(Activity.RESULT_OK, intent);
            mView.getActivity().finish();
        }
    }

    /**
     * Produces 400 labels from 0.05 to 20 in steps of 0.05, the same range the picker's min and
     * max allow.
     */
    private String[] initWeight() {
        int maxValue = 400;
        String[] listWeights = new String[maxValue];
        for (int i = 1; i <= maxValue; i++) {
            listWeights[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * 0.05f);
        }
        return listWeights;
    }

    /**
     * Produces 200 labels from 0.5 to 100 in steps of 0.5.
     */
    private String[] initWeightEco() {
        int maxValue = 200;
        String[] listWeights = new String[maxValue];
        for (int i = 1; i <= maxValue; i++) {
            listWeights[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * 0.5f);
        }
        return listWeights;
    }

    /**
     * The fee is 0.5% of the value, capped at 100000. For example, 10,000,000 gives 50000, shown
     * as "Phí BH: 50.000 đ". The caller only passes values up to 20,000,000, which gives exactly
     * the cap.
     */
    private void updateInsuranceFee(String value) {
        Long money = Utils.parseLong(value);
        if (money > 3000000) {
            Double moneyDouble = Double.valueOf(money) * 0.005;
            if (moneyDouble > 100000d) {
                moneyDouble = 100000d;
            }
            BigDecimal bigDecimal = new BigDecimal(moneyDouble);
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            decimalFormat.applyPattern("###,###.##");
            String formattedFee = decimalFormat.format(bigDecimal.longValue());
            mView.txtInsuranceMoreInfo.setText("Phí BH: " +
                    formattedFee + " đ");
        } else {
            mView.txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
        }
    }

    /**
     * Rebuilds the notes from the saved shop notes for the current hub code, customer province and
     * pay-ship mode. It reads mPickAddressSelected.hub_code, so a pick address must be set.
     */
    private void updateTagDefault() {
        mNoteMaps.clear();
        List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(mView.getContext());
        for (ShopNote note : shopNotes) {
            if (note.provinceIdNeedAddNote(mPickAddressSelected.hub_code, mActionService.getCustomer().prv_id, mActionService.isShopPayShip ? 1 : 0)) {
                mNoteMaps.put(note.id, note.content);
            }
        }
        updateGroupTag();
    }

    /**
     * The note button shows "Chọn" with no notes and "Chọn (n)" otherwise, where n is the number
     * of entries in mNoteMaps.
     */
    public void updateGroupTag() {
        if (mNoteMaps.size() == 0) {
            mView.updateActionNote("Chọn");
        } else {
            List<String> noteParseList = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                noteParseList.add(trimNote(entry.getValue()));
            }
            mView.updateActionNote("Chọn (" + mNoteMaps.size() + ")");
        }
    }

    /**
     * Shortens notes of more than three space-separated words. For example, "a b c d" becomes "a b
     * c ...", while "a b c" is returned unchanged.
     */
    public String trimNote(String rawNote) {
        String[] rawArray = rawNote.split(" ");
        if (rawArray.length > 3) {
            String trimmed = "";
            trimmed = trimmed + rawArray[0] + " " + rawArray[1] + " " + rawArray[2] + " ...";
            return trimmed;
        }
        return rawNote;
    }

    /**
     * Typed note first, then each selected note value on its own line, trimmed at the end. For
     * example, "Call first" plus one note "Fragile" gives "Call first\nFragile". The order of the
     * notes follows the HashMap iteration order.
     */
    public String getNote() {
        String note = mView.edtNote.getText().toString();
        if (!mNoteMaps.isEmpty()) {
            if (!StringUtils.isEmpty(note)) {
                note += "\n";
            }
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                note += entry.getValue() + "\n";
            }
        }
        return note.trim();
    }

    // Khối lượng tối đa theo loại vận chuyển
    private double getMaxSizeWeight(TransportType.TYPE_TRANSPOST typeTranspost) {
        // Accounts that are not MOSHOP get 20, ECO 100 and BIGSIZE 5000; MOSHOP accounts get 1000
        // for every type. The login type is compared without regard to case.
        double maxWeight = 0;
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            maxWeight = 20;
            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                maxWeight = 100;
            } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                maxWeight = 5000;
            }
        } else {
            maxWeight = 1000;
        }
        return maxWeight;
    }

    /**
     * The dialog's result replaces the whole image list rather than being appended to it.
     */
    public void addOrderImage() {
        ShowDialogAddImage dialog = ShowDialogAddImage.newInstance().setListUrls(imageDataList).setOnActionListener(rs -> {
            imageDataList.clear();
            imageDataList.addAll(rs);
            mView.updateUIImageOrder(imageDataList);
        });
        mView.showDialogFragment(dialog);
    }

    public ArrayList<ShiftTime> getPickTimes() {
        return mPickTimes;
    }

    public ArrayList<ShiftTime> getDeliverTimes() {
        return mDeliverTimes;
    }

    public ArrayList<ShiftTime> getPickTimesXFast() {
        return mPickTimesXFast;
    }

    public ArrayList<ShiftTime> getDeliverTimesXFast() {
        return mDeliverTimesXFast;
    }

    public ArrayList<ImagePackageCrash> getListImages() {
        return imageDataList;
    }

    public InfoOrder getActionService() {
        return mActionService;
    }

    /**
     * Replaces the order object, which other parts read through getActionService. Lists and
     * adapters built from the previous object are not rebuilt here.
     */
    public void setmActionService(InfoOrder mActionService) {
        this.mActionService = mActionService;
    }

    /**
     * Keeps the edit view open while the customer address is invalid; the customer view performs
     * that check with its argument set to true.
     */
    public void onCollapseOrder() {
        if (mView.viewEditInfoCustomer.isInvalidateCustomerAddress(true)) {
            return;
        }
        mView.setViewEditOrder(false);
    }

    /**
     * Only recolours fields and sets hints; it neither blocks nor toasts. Pick money turns red
     * when empty or when 0 < value < 10000, because && binds tighter than ||, so 10000 itself
     * stays black here.
     */
    private void validateShowError() {
        if (mView == null || mView.getContext() == null) {
            return;
        }
        if (!validPickAdress()) {
            mView.textPickAddress.setHint("Chọn địa chỉ gửi hàng (bắt buộc)");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        } else {
            mView.textPickAddress.setHint("Chọn địa chỉ gửi hàng");
            mView.textPickAddress.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
        }

        if (StringUtils.isEmpty(getPackage().weight) || NumberUtils.toDouble(getPackage().weight, 0) <= 0) {
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        } else {
            mView.textWeight.setHintTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }

        if (StringUtils.isEmpty(getPackage().packageValue) || NumberUtils.toLong(getPackage().packageValue, 0) <= 0) {
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        } else {
            mView.editValueMonney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }

        if (StringUtils.isEmpty(getPackage().pick_money) || NumberUtils.toLong(getPackage().pick_money, 0) < 10000 && NumberUtils.toLong(getPackage().pick_money, 0) > 0) {
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.red));
        } else {
            mView.editPickMoney.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.black));
        }

        boolean isShowErrorProducts = false;
        // Each invalid product gets its error flag set, and the product list is redrawn once
        // afterwards if any were flagged.
        for (Product product1 : getListProducts()) {
            if (!product1.isValid(mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE)) {
                product1.setShowError(true);
                isShowErrorProducts = true;
            }
        }
        double weight = NumberUtils.toDouble(getPackage().weight, 0);

        if (isShowErrorProducts) {
            mView.updateShowErrorProduct();
        }
    }

}
