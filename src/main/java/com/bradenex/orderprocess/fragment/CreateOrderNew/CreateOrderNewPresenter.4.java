package com.bradenex.orderprocess.fragment.CreateOrderNew;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapterV2;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.TransportType.TYPE_TRANSPOST;
import com.bradenex.utils.ContextUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;
import org.apache.commons.lang3.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CreateOrderNewPresenter implements CreateOrderNewContract.Presenter {
    public static final int TYPE_ROAD = 0;
    public static final int TYPE_ECO = 3;
    TransportType mActionService = new TransportType();
    SimpleSpinnerAdapterV2<Hub> pickAddressSpinnerAdapter;
    List<Hub> mListPickAddress = new ArrayList<>();
    CreateOrderNewFragment mView;
    CreateOrderNewInteracter mInteractor;
    PostOfficeAdapterV2 postOfficeAdapter;
    PostOfficeAdapterV2 postOfficeAdapterDeliver;
    ArrayList<PostOffice> mListPostOffice = new ArrayList<>();
    PostOffice mPostOfficeSelected = null;
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    Hub mPickAddressSelected;
    AdapterShiftTime mAdapterPickTimes;
    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimes;
    AdapterShiftTime mAdapterDeliverTimesXFast;
    Handler mHandler = new Handler(Looper.getMainLooper());
    boolean isCheckCondition = true;
    // post offices cached by "province_district_street_ward" key
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    private String pickAddressId = "";
    private String postOfficeId = "";

    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            validateBtn();
        }
    };

    public void validateBtnCreateOrder() {
        // Debounce: each call cancels the pending check and re-arms it, so a burst of calls within
        // 200 ms runs validateBtn once, on the main thread, after the last call.
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    /**
     * Returns true only when every rule holds. Pick money must be 0 or at least 10000, so 9999
     * fails and 10000 passes. Package value must be non-zero. Weight must be at most 100 for ECO,
     * between 20 and 1000 inclusive for BIGSIZE, and between 0 and 20 inclusive for every other
     * type.
     */
    private boolean validData() {
        // With this flag off, validation always fails.
        if (!isCheckCondition) {
            return false;
        }

        //check người nhận
        if (!getCustomer().isValidCustomerFull()) {
            return false;
        }

        if (!PhoneUtils.isValidPhoneNumber(getCustomer().tel)) {
            return false;
        }

        // Any receiver address containing "***" is rejected.
        if (getCustomer().add.contains("***")) {
            return false;
        }

        //check roi moi check cac option khong dung
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO) {
            // An id of "0" counts as no office selected. ECO needs both a pick office and a
            // delivery office.
            if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                return false;
            }
            if (mPostOfficeDeliver == null || StringUtils.isEmpty(mPostOfficeDeliver.id) || mPostOfficeDeliver.id.equals("0")) {
                return false;
            }
        } else {
            // Other types need a pick office only when pickup at a post office is checked.
            if (mView.cbPickPostOffice.isChecked()) {
                if (mPostOfficeSelected == null || StringUtils.isEmpty(mPostOfficeSelected.id) || mPostOfficeSelected.id.equals("0")) {
                    return false;
                }
            }
        }

        //sản phẩm
        if (!validProduct()) {
            return false;
        }

        //check giá trị hàng
        double packageValue = Utils.parseDouble(getPackage().packageValue);
        double pickMoney = Utils.parseDouble(getPackage().pick_money);

        if (pickMoney < 10000 && pickMoney != 0) {
            return false;
        }

        if (packageValue == 0) {
            return false;
        }

        //check trọng lượng
        double weight = Utils.parseDouble(getPackage().weight);

        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO && weight > 100) {
                return false;
            }

            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE && (weight > 1000 || weight < 20)) {
                return false;
            }
        } else {
            if (weight < 0 || weight > 20) {
                return false;
            }
        }

        return true;
    }

    /**
     * Validation gates the buttons only for MoShop with view type other than 4. Otherwise Create
     * is always enabled. Returns false when the view's context is no longer valid.
     */
    private boolean validateBtn() {
        if (!ContextUtils.isValidContext(mView.getContext())) return false;
        if (SharedPrefGChat.isMoShop() && mView.type != 4) {
            if (!validData()) {
                mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
                mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
                mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
                return false;
            }
            mView.btnCreateOrder.setEnabled(true);
            mView.btnSaveOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_green_round_radius_3dp);
            mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.colorAccent));
            // Khong cho luu ban nhap doi voi hinh thuc hoa toc
            if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_XFAST) {
                mView.btnSaveOrder.setEnabled(false);
                mView.btnSaveOrder.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp_v2);
                mView.btnSaveOrder.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.tag_gray));
            }
        } else {
            mView.btnCreateOrder.setEnabled(true);
            mView.btnCreateOrder.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
        }
        return true;
    }

    private boolean validProduct() {
        for (Product p : getListProducts()) {
            if (!p.isValid(mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the default view state first, then the per-type overrides. Reordering these would
     * let the defaults undo the overrides.
     */
    private void setupService(TransportType typeAction) {
        //củng cập nhật lại dữ liệu phù hợp với từng loại Type Transport
        mView.viewPickToPostOffice.setEnabled(true);
        if (mView.orderProductAdapter != null)
            mView.orderProductAdapter.setTransportType(typeAction);

        // Entering or leaving BIGSIZE rebuilds the product list and recomputes weight and money.
        // mActionService is set before the recomputation so it runs with the new type.
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE && typeAction.typeTranspost != TYPE_TRANSPOST.TYPE_BIGSIZE) {
            mView.updateRvProduct();
            mActionService = typeAction;
            updateTotalWeight(false);
            updateInsuranceAndMoney();
        } else if (mActionService.typeTranspost != TYPE_TRANSPOST.TYPE_BIGSIZE && typeAction.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            mView.updateRvProduct();
            mActionService = typeAction;
            updateTotalWeight(false);
            updateInsuranceAndMoney();
        }
        mActionService = typeAction;
        checkChangeBigsize();
        updateListTag();

        if (!StringUtils.isEmpty(mView.textAddressDetails.getText().toString())) {
            mView.textAddressDetails.setVisibility(View.VISIBLE);
        }
        mView.viewPickToPostOffice.setVisibility(View.VISIBLE);
        mView.spinnerExpactedPick.setAdapter(mAdapterPickTimes);
        mView.spinnerExpactedDeliver.setAdapter(mAdapterDeliverTimes);
        mView.llPickEco.setVisibility(View.GONE);
        mView.btnSelectWeight.setEnabled(true);
        //tải khung giờ lấy hàng
        loadPickTime();

        // ROAD and FLY keep the defaults set above.
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ROAD || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_FLY) {
        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_XFAST) {
            selectedOptionPickToPlace();
            mView.viewPickToPostOffice.setVisibility(View.GONE);
            mView.spinnerExpactedPick.setAdapter(mAdapterPickTimesXFast);
            mView.spinnerExpactedDeliver.setAdapter(mAdapterDeliverTimesXFast);

        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_BIGSIZE) {
            selectedOptionPickToPlace();
            mView.viewPickToPostOffice.setEnabled(false);
            mView.viewPickToPostOffice.setVisibility(View.VISIBLE);
            mView.btnSelectWeight.setEnabled(false);
            mView.viewSize.setVisibility(View.INVISIBLE);

        } else if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO) {
            mView.llPickEco.setVisibility(View.VISIBLE);
            mView.textAddressDetails.setVisibility(View.GONE);
            getPostOfficeDeliver();
        }
    }

    public void showPopupSelectProduct(Product product, int position, boolean isValidProduct) {
        // Only products with an id, and only for a MoShop login. The product is sent as JSON in
        // the "product" extra, and only when it has images and positive weight, or is type 2.
        if (!StringUtils.isEmpty(product.product_id) && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            if ((!product.product_images.isEmpty() && product.weight > 0)
                    || product.getType() == 2) {
                Intent intentReset = new Intent();
                intentReset.setAction("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                intentReset.putExtra("product", new Gson().toJson(product));
                LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentReset);
            }
        }
    }

    @Override
    public void loadPickAddress() {
        // A loaded hub list is reused and not fetched again.
        if (mListPickAddress.size() > 0) {
            setDefaultHub();
        } else {
            mInteractor.getListPickAddress(new RequestParam(), new CallbackObj<List<Hub>>() {
                @Override
                public void onSuccess(List<Hub> data) {
                    mListPickAddress.clear();
                    mListPickAddress.addAll(data);
                    pickAddressSpinnerAdapter.notifyDataSetChanged();
                    setDefaultHub();
                }

                @Override
                public void onError(String e) {

                }
            });
        }
    }

    /**
     * Does nothing once a hub is selected. Otherwise it picks the hub whose hub_code matches
     * pickAddressId, ignoring case. If there is no match or no id, it falls back to the first hub
     * and the default tag. An empty list prompts the user to create a pick address.
     */
    public void setDefaultHub() {
        if (mPickAddressSelected == null) {
            if (mListPickAddress.size() > 0) {
                if (!StringUtils.isEmpty(pickAddressId)) {
                    boolean found = false;
                    int index = 0;
                    for (Hub hub : mListPickAddress) {
                        if (hub.hub_code.equalsIgnoreCase(pickAddressId)) {
                            updateDataWithHub(hub, index);
                            found = true;
                            break;
                        }
                        index++;
                    }
                    if (!found) {
                        updateDataWithHub(mListPickAddress.get(0), 0);
                        updateTagDefault();
                    }
                } else {
                    updateDataWithHub(mListPickAddress.get(0), 0);
                    updateTagDefault();
                }
            } else {
                AlertDialog.Builder alert = mView.newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (alert != null) {
                    alert.setNegativeButton("Tạo", (dialogInterface, i) -> {
                        mView.newPickAddressAction();
                    });
                    alert.show();
                }
            }
        }
    }

    private void updateDataWithHub(Hub hub, int pos) {
        mPickAddressSelected = hub;
        mView.updatePickAddress(hub.toString());
        loadPostOffice();
        calculateShipMoney();
        // The express check runs only for ECO and ROAD.
        if (mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO || mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ROAD) {
            checkSelectXFast();//check đẩy qua hoả tốc
        }
        // The spinner is moved only for a hub other than the first.
        if (pos != 0) {
            mView.spinnerPickAddress.setSelection(pos);
        }
        if (!(SharedPrefGChat.isMoShop())) {
            mInteractor.validatePickAddress(hub.hub_code, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String message) {
                    mView.showWarningPickAddresFail();
                    validateBtnCreateOrder();
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }


    private void loadPostOffice() {
        // Cache key joins the ids with underscores, e.g. province 1, district 2, street 0, ward 5
        // gives "1_2_0_5". Delivery lookups build the same key from the customer, so a pick
        // address and a customer address with equal ids share one entry.
        String keyPos = mPickAddressSelected.province_id + "_" + mPickAddressSelected.district_id + "_" + mPickAddressSelected.street_id + "_" + mPickAddressSelected.ward_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> data = kmListPOsFromAddress.get(keyPos);
            mListPostOffice.clear();
            // A present key can still map to null, so the value is checked before copying.
            if (data != null) {
                mListPostOffice.addAll(data);
            }
            postOfficeAdapter.notifyDataSetChanged();
            setPosSelected();
        } else {
            mInteractor.getPostOfficeList(mPickAddressSelected.ward_id, mPickAddressSelected.street_id, mPickAddressSelected.province_id, mPickAddressSelected.district_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> data) {
                    mListPostOffice.clear();
                    mListPostOffice.addAll(data);
                    postOfficeAdapter.notifyDataSetChanged();
                    // The map keeps the very list the callback passed in. mListPostOffice gets its
                    // own copy of the elements.
                    kmListPOsFromAddress.put(keyPos, data);
                    setPosSelected();
                }

                @Override
                public void onDataReturn(PostOffice data) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * A stored postOfficeId preselects that office, ignoring case, and switches to post-office
     * pickup. If the id matches nothing, the view is left as it is. With no id, ECO defaults to
     * post-office pickup and other types default to pickup at place.
     */
    private void setPosSelected() {
        if (!StringUtils.isEmpty(postOfficeId)) {
            for (PostOffice postOffice : mListPostOffice) {
                if (postOffice.id.equalsIgnoreCase(postOfficeId)) {
                    postOffice.isSelected = true;
                    mPostOfficeSelected = postOffice;
                    mView.updatePostOfficePickEco();
                    mView.updatePostOfficePick();
                    mView.showOptionPickToPlace(false);
                    mView.showOptionPickToPostOffice(true);
                    break;
                }
            }
        } else {
            if (!(mActionService.typeTranspost == TYPE_TRANSPOST.TYPE_ECO)) {
                mView.showOptionPickToPlace(true);
                mView.showOptionPickToPostOffice(false);
            } else {
                mView.showOptionPickToPlace(false);
                mView.showOptionPickToPostOffice(true);
            }
        }
    }

    private void getPostOfficeDeliver() {
        String keyPos = getCustomer().prv_id + "_" + getCustomer().dsc_id + "_" + getCustomer().str_id + "_" + getCustomer().wrd_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> data = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            if (data != null) {
                listPostOfficeDeliver.addAll(data);
            }
            // A cache hit only refreshes the list. It does not re-match or clear
            // mPostOfficeDeliver.
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else {
            // On a cache miss the old delivery office is cleared so one from another address does
            // not stay selected. A draft item is kept so the reload can match it again by id.
            if (mPostOfficeDeliver != null && !mPostOfficeDeliver.draftItem) {
                mView.updatePostOfficeDeliver("");
                mPostOfficeDeliver = null;
            }

            mInteractor.getPostOfficeList(getCustomer().wrd_id, getCustomer().str_id,
                    getCustomer().prv_id, getCustomer().dsc_id, new IFCallBackController<PostOffice>() {
                        @Override
                        public void onDataReturnList(ArrayList<PostOffice> data) {
                            listPostOfficeDeliver.clear();
                            listPostOfficeDeliver.addAll(data);
                            // Swaps the kept office for the equal-id instance from the new list
                            // and marks it selected. Ids are compared case-sensitively here,
                            // unlike the pick side.
                            if (mPostOfficeDeliver != null && !StringUtils.isEmpty(mPostOfficeDeliver.id) && listPostOfficeDeliver.size() > 0) {
                                for (PostOffice post : listPostOfficeDeliver) {
                                    if (!StringUtils.isEmpty(post.id) && post.id.equals(mPostOfficeDeliver.id)) {
                                        mPostOfficeDeliver = post;
                                        post.isSelected = true;
                                        mView.updatePostOfficeDeliver(post.name);
                                        break;
                                    }
                                }
                            }
                            postOfficeAdapterDeliver.notifyDataSetChanged();
                            kmListPOsFromAddress.put(keyPos, data);
                        }

                        @Override
                        public void onDataReturn(PostOffice data) {

                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
        }
    }

    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            reloadFeeShip();
        }
    };

    public void calculateShipMoney() {
        // Same debounce with a 500 ms window: only the last call in a burst reaches reloadFeeShip.
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 500);
    }
}
