package com.bradenex.orderprocess.fragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.image.ImageUtils;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean stopStateOnBefore = false;
    private boolean insurancePriceSaved = false;
    private Customer customer = new Customer();
    Hub selectedHub;
    boolean isShowWeight = false;
    public OrderInfo info;
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    ArrayList<String> addressesDataSpinner = new ArrayList<>();
    SimpleSpinnerAdapter arraySpinnerAdapter;
    String insurancePrice = "";
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();


    ArrayAdapter<String> adapterExpectPick;
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap();
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    private boolean selectPickPackageAtPostOffice = false;
    String messageXfast = "";

    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };

    @BindView(R2.id.gtxt_ship_fee)
    GhtkTextView txt_ship_fee;

    @BindView(R2.id.gtxt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R2.id.gtxt_summary_package_info)
    GhtkTextView txt_summary_package_info;

    @BindView(R2.id.textViewNoteCorona) TextView textViewNoteCorona;
    @BindView(R2.id.viewNoteCorona) LinearLayout viewNoteCorona;

    @BindView(R2.id.spPickAddress)
    Spinner spPickAddress;

    @Override
    public void changeInsurancePrice(String priceInsurance) {
        // Records that the user chose an insurance value.
        insurancePriceSaved = true;
        insurancePrice = priceInsurance;
        updateInsuranceFee(priceInsurance);
        insurancePrice = priceInsurance;
    }

    @BindView(R2.id.mPackageIv)
    ImageView mPackageIv;

    @BindView(R2.id.mClearImageIv)
    View mClearImageIv;

    @BindView(R2.id.rb_xfast)
    LinearLayout viewRBXFast;

    @BindView(R2.id.rb_eco)
    LinearLayout viewRBEco;

    File mImageFile = null;

    @BindView(R2.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(R2.id.llTransportNormal)
    LinearLayout llTransportNormal;

    String textNotifyVaildAddress = "";

    class OrderViewHolder {
        GhtkTextView txt_order;
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkTextView txt_title_weight;
        GhtkEditText edit_weight;
        GhtkTextView txtDelete;
        LinearLayout layout_order;

        private OrderViewHolder() {}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // get hinh anh
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                List<Image> images = ImagePicker.getImages(data);
                // Only the first picked image is used, and its resized copy is kept in mImageFile.
                // A null or empty result shows an error toast and hides the clear button.
                if (images != null && images.size() > 0) {
                    mImageFile = FileData.instance(getContext()).resizeFile(images.get(0).getPath());
                    ImageUtils.loadImage(getContext(), mImageFile.getPath(), mPackageIv);
                    mClearImageIv.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "Có lỗi xảy ra, vui lòng thử lại", Toast.LENGTH_SHORT).show();
                    mClearImageIv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the fragment has been stopped; nothing in this method resets it.
        stopStateOnBefore = true;
    }

    private void updateShowWeight(Boolean isVisible) {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            // INVISIBLE rather than GONE keeps each row's layout space while weight is hidden.
            orderViewHolder.edit_weight.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            orderViewHolder.txt_title_weight.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void updateListXFast() {
        // Resetting before the request keeps a reason or a list from the previous address from
        // surviving; the list stays empty until the callback fills it.
        messageXfast = "";
        listShiftXFastObjPick.clear();
        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_province_id", customer.prv_id);
        requestParam.addParam("pick_district_id", customer.dsc_id);
        requestParam.addParam("pick_ward_id", customer.wrd_id);
        requestParam.addParam("pick_street_id", customer.str_id);
        requestParam.addParam("source", "mapp2");
        requestParam.addParam("customer_district_id", selectedHub.district_id);
        requestParam.addParam("customer_province_id", selectedHub.province_id);
        requestParam.addParam("customer_ward_id", selectedHub.ward_id);
        requestParam.addParam("customer_street_id", selectedHub.street_id);
        PackageController.instance(getContext()).getListXFast(requestParam, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> listObj) {

            }

            @Override
            public void onDataReturn(List<ShiftXFastObj> listShiftXFast) {
                // An empty result dims the XFast option and keeps the previous pick-time lists. A
                // non-empty one replaces them and switches the transport to XFAST.
                if (listShiftXFast.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(listShiftXFast);
                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();
                    // Both lists are filled in the same order, so an adapter position maps to the
                    // ShiftTime at the same index.
                    for (ShiftXFastObj x : listShiftXFast) {
                        pickExpectedXFasts.add(x.pick);
                        pickExpectedXFastObjs.add(new ShiftTime(x.pick, "pick", x));
                    }
                    adapterExpectPick.notifyDataSetChanged();
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1);
                } else {
                    viewRBXFast.setAlpha((float) 0.5);
                }
            }

            @Override
            public void onFailure(final String messageXfast) {
                // The server reason is kept so showPopupNotifyXFast can show it later.
                CreateNewPackageReturnOrderFragment.this.messageXfast = messageXfast;
                viewRBXFast.setAlpha((float) 0.5);
            }
        });
    }

    // hien thong bao vi sao ko di dx xfast
    public void showPopupNotifyXFast() {
        // The generic string is used only when no server reason was stored.
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }

    public boolean isShowXFast() {
        // XFast needs a hub and a customer in the same non-empty province, and that province id
        // must be "126" or "1".
        return (selectedHub != null && customer != null && !selectedHub.province_id.isEmpty() && !customer.prv_id.isEmpty() && selectedHub.province_id.equals(customer.prv_id) &&
                (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1")));
    }

    private void onChangePickOrDeliverProvince() {
        // Without a hub there is nothing to compare, so transport, weight, pickup plan and post
        // office data stay as they were.
        if (selectedHub == null) {
            return;
        }
        updateTransportType();
        // After a province change weight fields are shown for every row, which also makes
        // calenderShipNew add up row weights.
        isShowWeight = true;
        updateShowWeight(isShowWeight);


        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        // Removing the pending callback before posting debounces province changes, so several
        // changes within 300 ms on the main looper lead to a single updatePlanPickup call.
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300);

        initPostOfficeDataV2();
    }

    private void getShipMoney(float weight, Hub hub, Customer customer, String transport) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", weight);
        requestParam.addParam("pick_district_id", customer.dsc_id);
        requestParam.addParam("pick_province_id", customer.prv_id);
        requestParam.addParam("pick_ward_id", customer.wrd_id);
        requestParam.addParam("pick_street_id", customer.str_id);
        // An empty hml_id is sent as "-1" rather than as an empty value.
        if (customer.hml_id.isEmpty()) {
            requestParam.addParam("pick_specific_id", "-1");
        } else {
            requestParam.addParam("pick_specific_id", customer.hml_id);
        }
        requestParam.addParam("customer_tel", customer.tel);
        requestParam.addParam("customer_district_id", hub.district_id);
        requestParam.addParam("customer_province_id", hub.province_id);
        requestParam.addParam("customer_ward_id", hub.ward_id);
        requestParam.addParam("customer_street_id ", hub.street_id);
        requestParam.addParam("transport", transport);
        // The is_xfast and is_economy flags also need a non-empty transportTypesDataKM; the
        // selected type alone does not add them.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size()>0) {
            requestParam.addParam("is_xfast", "xteam");
        }

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size()>0) {
            requestParam.addParam("is_economy", "1");
        }

        if(selectPickPackageAtPostOffice){
            requestParam.addParam("pick_option", "post");
        }else{
            requestParam.addParam("pick_option", "cod");
        }



        PackageController.instance(getContext()).getShipMoneyV3(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {

            }

            @Override
            public void onObjectReturn(Object obj) {
                try {
                    JSONObject jsonObject = (JSONObject) obj;
                    if (jsonObject.has("options") && !jsonObject.isNull("options")) {
                        JSONArray optionsArr = jsonObject.getJSONArray("options");
                        if (optionsArr.length() > 0) {
                            // Only the first option's shipMoney is used; a missing, null or empty
                            // options array leaves the fee and total untouched.
                            JSONObject obj0 = optionsArr.getJSONObject(0);
                            String shipMoney = obj0.getString("shipMoney");
                            // shipMoney is stored before calculateTotalMoney so the total includes
                            // the new fee.
                            info.info.shipMoney = shipMoney;

                            info.info.calculateTotalMoney();
                            // When either text key is missing, the fee is formatted locally. The
                            // VAT suffix is added only when vatText is not empty.
                            if (jsonObject.has("shipMoneyText") && jsonObject.has("vatText")) {
                                String shipMoneyText = jsonObject.getString("shipMoneyText");
                                String vatText = jsonObject.getString("vatText");

                                if (!vatText.equals("")) {
                                    shipMoneyText = shipMoneyText + " (+" + vatText + " thuế VAT)";
                                }
                                txt_ship_fee.setText(shipMoneyText);

                            } else {
                                txt_ship_fee.setText(info.info.getShipMoneyText());
                            }

                            // cap nhat
                            String totalMoneyStr = info.info.getTotalMoneyText();
                            // An empty total text is shown as "0 đ".
                            if (totalMoneyStr.equals("")) {
                                totalMoneyStr = "0 đ";
                            }
                            txt_total_money.setText(totalMoneyStr);

                            // The summary is rebuilt only while it is visible.
                            if (txt_summary_package_info.getVisibility() == View.VISIBLE) {
                                updatePacketInfo();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or cast error is logged and swallowed, and the previously shown fee
                    // stays on screen.
                    Log.e("NewOrderCDF", e.getMessage());
                }
            }

            @Override
            public void onFailure(String messgerError) {

            }
        });
    }

    private void calenderShipNew() {
        if (selectedHub == null) {
            Log.i("NewOrderCDF", "selectedHub is null");
            return;
        }
        if (customer == null) {
            Log.i("NewOrderCDF", "customer is null");
            return;
        }
        // A quote needs a province, a district, and a ward or a street; with neither ward nor
        // street nothing is sent.
        if (customer.prv_id.equals("") || customer.dsc_id.equals("")
                || (customer.wrd_id.equals("") && customer.str_id.equals(""))) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        // Weight is summed only while isShowWeight is set, otherwise the quote uses 0. Rows with
        // isOrder false or a non-numeric weight are skipped, so "1.5", "abc", "2" give 3.5.
        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo orderInfo : orders) {
                if (orderInfo.isOrder) {
                    if (NumberUtils.isNumber(orderInfo.order.weight)) {
                        totalWeight += NumberUtils.toFloat(orderInfo.order.weight);
                    }
                }
            }
        }
        // Every type other than TYPE_FLY, including XFAST and ECO, is sent as "road"; getShipMoney
        // sends the XFAST and ECO choice as separate flags.
        String transport = typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
        // No quote is requested while transportTypesDataKM is empty, so the fee and total keep
        // their previous text.
        if (transportTypesDataKM.size()>0) {
            getShipMoney(totalWeight, selectedHub, customer, transport);
        }
    }

    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };

    private void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        // Same debounce for the fee quote: only the last request in a 300 ms burst reaches
        // calenderShipNew.
        mHandler.postDelayed(runnableCalculateShipMoney, 300);
    }

    private String[] initWeight() {
        int max = 400;
        String[] weightList = new String[max];
        for (int i = 1; i <= max; i++) {
            // Values are 0.05 * i for i from 1 to 400, so 0.05 up to 20.0 before formatting.
            weightList[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.05f * i);
        }

        return weightList;
    }

    private String[] initWeightEco() {
        int max = 200;
        String[] weightList = new String[max];
        for (int i = 1; i <= max; i++) {
            // Values are 0.5 * i for i from 1 to 200, so 0.5 up to 100.0 before formatting.
            weightList[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.5f * i);
        }

        return weightList;
    }

    public void getCorona(){
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String notice) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                // The two-argument fromHtml exists from API 24; older devices use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= 24) {
                    textViewNoteCorona.setText(Html.fromHtml(notice, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(notice));
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> arr) {

            }

            @Override
            public void onFailure(String messgarError) {
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }

    public void getValidAddress(){
        textNotifyVaildAddress = "";
        // Options go back to full opacity before validation. Any reply other than "done" dims
        // XFast, fly and normal and switches to ECO.
        viewRBXFast.setAlpha(1);
        llTransportFly.setAlpha(1);
        llTransportNormal.setAlpha(1);
        // The ward id is preferred; the street id is used only when the ward id is empty.
        String id = customer.wrd_id.isEmpty() ? customer.str_id : customer.wrd_id;
        PackageController.instance(getContext()).validAddress(id, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (!s.equals("done")) {
                    viewRBXFast.setAlpha((float) 0.5);
                    llTransportFly.setAlpha((float) 0.5);
                    llTransportNormal.setAlpha((float) 0.5);
                    // Adding "eco" makes transportTypesDataKM non-empty, which lets fee quotes be
                    // requested.
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                    textNotifyVaildAddress = s;
                    viewRBEco.setVisibility(View.VISIBLE);
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
                }
            }

            @Override
            public void onFailure(String error) {
                showDialogMessage(error);
            }
        });
    }

    private void showPickupAddress(ArrayList<Action> actionArrayList){
        // A non-empty list replaces the spinner entries and opens the dropdown through
        // performClick; an empty list loads the addresses instead.
        if(actionArrayList.size()>0){
            addressesDataSpinner.clear();
            for(Action action:actionArrayList){
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            spPickAddress.performClick();
        }else{
            //Load dia chi
            getPickupAddress();
        }
    }
}
