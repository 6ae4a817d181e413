package com.bradenex.orderprocess.fragment;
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

/*
 * Fragment that handles creating a new package change order: the express and eco
 * shipping options, the shipping fee calculation, the pick-up address and weight
 * display, the corona note and the address validation.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R2.id.mClearImageIv)
    View mClearImageIv;
    ArrayAdapter<String> adapterExpectPick;

    @BindView(R2.id.mPackageIv)
    ImageView mPackageIv;

    public OrderInfo info;

    /**
     * Transport options by key. Fee requests are sent only while this map is non-empty.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Defaults to fly until a transport option is selected.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    File mImageFile = null;

    Hub selectedHub;
    String textNotifyVaildAddress = "";
    /**
     * Bound to the main looper so the delayed runnables can update views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private Customer customer = new Customer();
    boolean isShowWeight = false;

    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();

    public ArrayList<OrderInfo> orders = new ArrayList<>();

    String insurancePrice = "";
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    private boolean selectPickPackageAtPostOffice = false;
    String messageXfast = "";

    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };


    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };

    private boolean insurancePriceSaved = false;
    private boolean stopStateOnBefore = false;

    /**
     * Holds the views of one order row; updateShowWeight() toggles the weight fields on every row.
     */
    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        LinearLayout layout_order;
        GhtkTextView txtDelete;
        GhtkTextView txt_order;
        GhtkTextView txt_title_weight;

        private OrderViewHolder() {}
    }


    private void updateListXFast() {
        // Cleared before the request so an old failure message or shift list is not shown for the
        // new hub or customer.
        messageXfast = "";
        listShiftXFastObjPick.clear();

        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_address_id", selectedHub.hub_code);
        requestParam.addParam("source", "mapp2");
        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id", customer.str_id);

        PackageController.instance(getContext()).getListXFast(requestParam, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturn(List<ShiftXFastObj> shiftXFastObjs) {
                if (shiftXFastObjs.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(shiftXFastObjs);

                    // Both pick lists are rebuilt together in the same order, so index i in one
                    // matches index i in the other.
                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();

                    for (ShiftXFastObj shiftXFastObj : shiftXFastObjs) {
                        pickExpectedXFasts.add(shiftXFastObj.pick);
                        pickExpectedXFastObjs.add(new ShiftTime(shiftXFastObj.pick, "pick", shiftXFastObj));
                    }
                    adapterExpectPick.notifyDataSetChanged();

                    // XFast is selected automatically whenever at least one shift comes back.
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1f);

                } else {
                    viewRBXFast.setAlpha(0.5f);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> arr) {

            }

            @Override
            public void onFailure(String message) {
                // Kept so showPopupNotifyXFast() can show the server reason instead of the generic
                // text.
                messageXfast = message;
                viewRBXFast.setAlpha(0.5f);
            }
        });

    }


    public void showPopupNotifyXFast() {
        // An empty message means no server reason was received, so the generic XFast text is
        // shown.
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }

    public boolean isShowXFast() {
        boolean isSupport = false;
        if (selectedHub == null || customer == null) {
            return isSupport;
        }

        // XFast needs both province ids set and equal, and the province must be one of the two ids
        // listed.
        if (!selectedHub.province_id.isEmpty() && !customer.prv_id.isEmpty()) {
            if (selectedHub.province_id.equals(customer.prv_id)) {
                if (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1")) {
                    isSupport = true;
                }
            }
        }
        return isSupport;
    }

    private void onChangePickOrDeliverProvince() {
        if (selectedHub == null) {
            return;
        }
        updateTransportType();
        isShowWeight = true;
        updateShowWeight(true);
        // Removing first replaces a pending run, so rapid changes trigger one plan update 300 ms
        // after the last one.
        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300L);
        getPostOfficeDeliver();
    }

    private void getShipMoney(float weight, Hub hub, Customer customer, String transport) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", weight);
        requestParam.addParam("pick_address_id", hub.hub_code);
        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id ", customer.str_id);
        requestParam.addParam("customer_tel", customer.tel);
        // An empty specific id is sent as "-1", never as an empty string.
        if (customer.hml_id.isEmpty()) {
            requestParam.addParam("customer_specific_id", "-1");
        } else {
            requestParam.addParam("customer_specific_id", customer.hml_id);
        }
        requestParam.addParam("transport", transport);
        // The flags below are added only while transportTypesDataKM is non-empty; in practice this
        // always holds here, because calenderShipNew() only calls in when the map has entries.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size() > 0) {
            requestParam.addParam("is_xfast", "xteam");
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size() > 0) {
            requestParam.addParam("is_economy", "1");
        }
        if (selectPickPackageAtPostOffice) {
            requestParam.addParam("pick_option", "post");
        } else {
            requestParam.addParam("pick_option", "cod");
        }
        PackageController.instance(getContext()).getShipMoneyV3(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object o) {
                try {
                    JSONObject object = (JSONObject) o;
                    if (object.has("options") && !object.isNull("options")) {
                        JSONArray options = object.getJSONArray("options");
                        if (options.length() > 0) {
                            // Only the first option's shipMoney is used. The total is recalculated
                            // before its text is read below.
                            info.info.shipMoney = options.getJSONObject(0).getString("shipMoney");
                            info.info.calculateTotalMoney();
                            if (object.has("shipMoneyText") && object.has("vatText")) {
                                String shipMoneyText = object.getString("shipMoneyText");
                                String vatText = object.getString("vatText");
                                // The VAT part is appended only when vatText is non-empty, for
                                // example "30.000 đ (+3.000 đ thuế VAT)".
                                String shipFee = !vatText.equals("") ? shipMoneyText + " (+" + vatText + " thuế VAT)" : shipMoneyText;
                                txt_ship_fee.setText(shipFee);
                            } else {
                                txt_ship_fee.setText(info.info.getShipMoneyText());
                            }
                            String totalMoneyText = info.info.getTotalMoneyText();
                            // An empty total is shown as "0 đ" rather than a blank field.
                            txt_total_money.setText(totalMoneyText.equals("") ? "0 đ" : totalMoneyText);
                            if (txt_summary_package_info.getVisibility() == View.VISIBLE) {
                                updatePacketInfo();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, and the previous fee text stays on screen.
                    Log.e("NewOrderCDF", e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> list) {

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
        // A fee is requested only with province and district plus at least one of ward or street;
        // otherwise nothing is sent and the shown fee stays as it was.
        if (!customer.prv_id.equals("") && !customer.dsc_id.equals("")
                && (!customer.wrd_id.equals("") || !customer.str_id.equals(""))) {
            float weight = 0f;
            // Weight stays 0 until the weight fields have been shown. Only rows with isOrder set
            // and a numeric weight count, so "1.5", "2" and "abc" sum to 3.5.
            if (isShowWeight) {
                for (OrderInfo orderInfo : orders) {
                    if (orderInfo.isOrder && NumberUtils.isNumber(orderInfo.order.weight)) {
                        weight += NumberUtils.toFloat(orderInfo.order.weight);
                    }
                }
            }
            // Only TYPE_FLY maps to "fly"; XFAST and ECO are both sent as "road", with their own
            // flag added in getShipMoney().
            String transport = typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
            // An empty transport map means no fee request at all. getValidAddress() can fill it
            // with "eco", which lets the request go through.
            if (transportTypesDataKM.size() > 0) {
                getShipMoney(weight, selectedHub, customer, transport);
            }
            return;
        }
        Log.i("NewOrderCDF",
                "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
    }

    // Debounces the ship fee request so rapid changes trigger only one call
    private void calculateShipMoney() {
        // Removing first means a pending calculation is replaced, not queued a second time.
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300L);
    }


    private void updateShowWeight(Boolean isShow) {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            if (!isShow) {
                // INVISIBLE keeps the weight column's space, so the row layout does not shift when
                // it is toggled.
                orderViewHolder.edit_weight.setVisibility(View.INVISIBLE);
                orderViewHolder.txt_title_weight.setVisibility(View.INVISIBLE);
            } else {
                orderViewHolder.edit_weight.setVisibility(View.VISIBLE);
                orderViewHolder.txt_title_weight.setVisibility(View.VISIBLE);
            }
        }
    }


    ArrayList<String> addressesDataSpinner = new ArrayList<>();

    SimpleSpinnerAdapter arraySpinnerAdapter;
    @BindView(R2.id.spPickAddress)
    Spinner spPickAddress;

    private void showPickupAddress(ArrayList<Action> data) {
        // An empty list triggers a fresh fetch instead of opening an empty spinner.
        if (data.size() > 0) {
            addressesDataSpinner.clear();
            for (Action action : data) {
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            // Opens the spinner right away once the titles are refreshed.
            spPickAddress.performClick();
        } else {
            getPickupAddress();
        }
    }

    @Override
    public void changeInsurancePrice(String insurancePrice) {
        // Records that the user set an insurance price through the dialog.
        insurancePriceSaved = true;
        this.insurancePrice = insurancePrice;
        updateInsuranceFee(insurancePrice);
        this.insurancePrice = insurancePrice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 123 are handled, and a cancelled pick is ignored.
        if (requestCode == 123) {
            if (resultCode == getActivity().RESULT_OK) {
                List<Image> images = ImagePicker.getImages(data);
                if (images != null && images.size() > 0) {
                    // Only the first picked image is used, and it is resized before being shown.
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
        // Set on every stop. Nothing in this class resets it.
        stopStateOnBefore = true;
    }

    private String[] initWeight() {
        // There are 400 steps of 0.05, so the values run from i=1 giving 0.05 up to i=400 giving
        // 20, before formatting.
        String[] data = new String[400];
        float index = 0.05f;
        for (int i = 1; i <= 400; i++) {
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * index);
        }
        return data;
    }

    private String[] initWeightEco() {
        // There are 200 steps of 0.5, so the values run from 0.5 up to 100, before formatting.
        String[] dataVals = new String[200];
        float num = 0.5f;
        for (int i = 1; i <= 200; i++) {
            dataVals[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * num);
        }
        return dataVals;
    }


    public void getCorona() {
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String dataHTML) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                // From API 24 the mode flag is passed; older versions only have the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewNoteCorona.setText(Html.fromHtml(dataHTML, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(dataHTML));
                }
            }


            @Override
            public void onDataReturnList(ArrayList<String> strings) {

            }

            @Override
            public void onFailure(String message) {
                // The note is hidden when it cannot be loaded.
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }


    public void getValidAddress() {
        // Reset before the call so an earlier invalid-address result does not dim the options for
        // this one.
        textNotifyVaildAddress = "";
        viewRBXFast.setAlpha(1f);
        llTransportFly.setAlpha(1f);
        llTransportNormal.setAlpha(1f);

        // The ward id is validated when present; otherwise the street id is used.
        String idAddress = customer.wrd_id.isEmpty() ? customer.str_id : customer.wrd_id;
        PackageController.instance(getContext()).validAddress(idAddress, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                // Any reply other than "done" dims the other options, keeps the message, then
                // shows and selects the eco option.
                if (!msg.equals("done")) {
                    viewRBXFast.setAlpha(0.5f);
                    llTransportFly.setAlpha(0.5f);
                    llTransportNormal.setAlpha(0.5f);
                    // Adding "eco" makes the transport map non-empty, so later fee calculations
                    // are sent with is_economy.
                    transportTypesDataKM.put("eco",new TransportType("eco","eco"));

                    textNotifyVaildAddress = msg;
                    viewRBEco.setVisibility(View.VISIBLE);
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
                }
            }

            @Override
            public void onFailure(String msg) {
                showDialogMessage(msg);
            }
        });
    }

    @BindView(R2.id.textViewNoteCorona)
    TextView textViewNoteCorona;

    @BindView(R2.id.viewRBXFast)
    LinearLayout viewRBXFast;


    @BindView(R2.id.viewRBEco)
    LinearLayout viewRBEco;


    @BindView(R2.id.viewNoteCorona)
    LinearLayout viewNoteCorona;

    @BindView(R2.id.llTransportNormal)
    LinearLayout llTransportNormal;

    @BindView(R2.id.llTransportFly)
    LinearLayout llTransportFly;


    @BindView(R2.id.txt_ship_fee)
    GhtkTextView txt_ship_fee;

    @BindView(R2.id.txt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R2.id.txt_summary_package_info)
    GhtkTextView txt_summary_package_info;
}
