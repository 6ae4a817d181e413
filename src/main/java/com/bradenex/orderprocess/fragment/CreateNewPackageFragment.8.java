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
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.controller.PackageController;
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

public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    ArrayAdapter<String> adapterExpectPick;

    SimpleSpinnerAdapter arraySpinnerAdapter;
    public OrderInfo info;
    ArrayList<String> addressesDataSpinner = new ArrayList<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Fly is the selection until transport types arrive.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    File mImageFile = null;

    /**
     * Bound to the main looper, so the debounced runnables below run on the UI thread and can
     * touch views directly.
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

    private boolean insurancePriceSaved = false;
    private boolean stopStateOnBefore = false;

    @BindView(4391)
    LinearLayout viewRBEco;


    @BindView(3227)
    LinearLayout llProvideDeliveOrder;

    @BindView(2959)
    View mClearImageIv;

    @BindView(3230)
    LinearLayout llTransportNormal;

    @BindView(3229)
    LinearLayout llTransportFly;

    @BindView(3794)
    ImageView mPackageIv;

    @BindView(4008)
    Spinner spPickAddress;

    class OrderViewHolder {
        LinearLayout layout_order;
        AutoCompleteTextView edit_name;
        GhtkTextView txtDelete;
        GhtkTextView txt_order;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        GhtkTextView txt_title_weight;

        private OrderViewHolder() {}
    }


    @BindView(4381)
    LinearLayout viewNoteCorona;


    @BindView(4193)
    TextView textViewNoteCorona;

    @BindView(4283)
    GhtkTextView txt_summary_package_info;
    @BindView(4281)
    GhtkTextView txt_ship_fee;
    @BindView(4286)
    GhtkTextView txt_total_money;

    @BindView(4392)
    LinearLayout viewRBXFast;


    /**
     * Asks the server which transport types (fly, road) serve this hub-to-customer route, then
     * rebuilds the options and the default selection.
     */
    private void updateTransportType() {
        // lấy define fly, hay road
        RequestParam params = new RequestParam();
        params.addParam("pick_province_id", selectedHub.province_id);
        params.addParam("pick_district_id", selectedHub.district_id);
        params.addParam("pick_ward_id", selectedHub.ward_id);
        params.addParam("pick_street_id", selectedHub.street_id);

        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);


        PackageController.instance(getContext()).getRouterTransportType(params, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturn(TransportType data) {

            }

            @Override
            public void onDataReturnList(ArrayList<TransportType> data) {
                // Every option row is hidden first, so options from the previous hub or customer
                // do not linger when the new response lacks them.
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);

                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);


                // Keyed by id; if the response repeats an id, the later entry wins.
                transportTypesDataKM.clear();
                for (TransportType transportType : data) {
                    transportTypesDataKM.put(transportType.id, transportType);
                }

                // eco is only offered when the pickup hub is not a post office
                if (!selectedHub.isPostOffice) {
                    // Eco is not in the server response; it is added locally for any hub that is
                    // not a post office.
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                }

                // lọc các hinh thức giao
                if (transportTypesDataKM.containsKey("fly")) {
                    llTransportFly.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("road")) {
                    llTransportNormal.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("eco")) {
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                //typeTranspost default fly
                if (transportTypesDataKM.containsKey("fly")) {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                // Runs after the default above is set, so a non-empty XFast list can still switch
                // the selection to XFAST in its callback.
                updateListXFast();

            }


            @Override
            public void onFailure(String error) {

            }
        }, aBoolean -> {


        });
    }

    /**
     * Loads the XFast pickup shifts. Visibility of the XFast option depends only on isShowXFast;
     * the server result only changes its opacity and the selection.
     */
    private void updateListXFast() {
        messageXfast = "";
        listShiftXFastObjPick.clear();

        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }

        RequestParam params = new RequestParam();
        // A post office pickup is described by its address component ids, including hamlet; any
        // other hub is sent by hub_code only.
        if (selectedHub.isPostOffice) {
            params.addParam("pick_district_id", selectedHub.district_id);
            params.addParam("pick_province_id", selectedHub.province_id);
            params.addParam("pick_ward_id", selectedHub.ward_id);
            params.addParam("pick_street_id", selectedHub.street_id);
            params.addParam("pick_hamlet_id", selectedHub.hamlet_id);
        } else {
            params.addParam("pick_address_id", selectedHub.hub_code);
        }

        params.addParam("source", "mapp2");
        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);
        PackageController.instance(getContext()).getListXFast(params, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturn(List<ShiftXFastObj> data) {
                // An empty list leaves the option visible at half opacity instead of hiding it;
                // listShiftXFastObjPick was already cleared above.
                if (data.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(data);

                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();

                    for (ShiftXFastObj xFastObj : data) {
                        pickExpectedXFasts.add(xFastObj.pick);

                        ShiftTime shiftTime = new ShiftTime(xFastObj.pick, "pick", xFastObj);
                        pickExpectedXFastObjs.add(shiftTime);

                    }
                    adapterExpectPick.notifyDataSetChanged();

                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1.0f);
                } else {
                    viewRBXFast.setAlpha(0.5f);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> data) {

            }

            @Override
            public void onFailure(String error) {
                // Kept for showPopupNotifyXFast; while it is empty, the generic XFast notice is
                // shown instead.
                messageXfast = error;
                viewRBXFast.setAlpha(0.5f);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set when the fragment stops. Nothing in this class sets it back to false.
        stopStateOnBefore = true;
    }

    public void showPopupNotifyXFast() {
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }


    public boolean isShowXFast() {
        if (selectedHub == null) return false;
        if (customer == null) return false;
        if (selectedHub.province_id.isEmpty() || customer.prv_id.isEmpty()) return false;

        // XFast is offered only when the pickup hub and the customer are in the same province and
        // that province is one of the two ids listed here. Empty ids on either side return false
        // before the comparison.
        if (selectedHub.province_id.equals(customer.prv_id) && (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Kept as fields so removeCallbacks can cancel the exact instance posted earlier.
     */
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

    private void onChangePickOrDeliverProvince() {
        if (selectedHub == null) return;
        updateTransportType();

        // Weight fields are shown once a province change has a hub selected.
        isShowWeight = true;
        updateShowWeight(isShowWeight);

        // debounce the pickup plan update
        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300);


        getPostOfficeDeliver();
    }


    /**
     * Requests the ship fee for the given weight and route and writes the fee and total into the
     * summary views.
     */
    private void getShipMoney(float totalWeight, final Hub hub, Customer customer, String currentTransport) {
        RequestParam params = new RequestParam();
        params.addParam("weight", totalWeight);
        params.addParam("pick_address_id", hub.hub_code);
        if (hub.isPostOffice) {
            params.addParam("pick_district_id", hub.district_id);
            params.addParam("pick_province_id", hub.province_id);
            params.addParam("pick_ward_id", hub.ward_id);
            params.addParam("pick_street_id", hub.street_id);
        }
        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);
        // An empty hamlet id is sent as "-1".
        if (customer.hml_id.isEmpty()) {
            params.addParam("customer_specific_id", "-1");
        } else {
            params.addParam("customer_specific_id", customer.hml_id);
        }


        params.addParam("transport", currentTransport);


        // The XFast and eco flags are added only after transport types have loaded.
        // currentTransport stays "road" for both.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size() > 0) {
            params.addParam("is_xfast", "xteam");
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size() > 0) {
            params.addParam("is_economy", "1");
        }

        if (selectPickPackageAtPostOffice) {
            params.addParam("pick_option", "post");
        } else {
            params.addParam("pick_option", "cod");
        }


        PackageController.instance(getContext()).getShipMoneyV3(params, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                try {
                    JSONObject response = (JSONObject) object;

                    // A response without options, or with an empty options array, leaves the
                    // previously shown fee unchanged.
                    if (!response.has("options")) return;
                    if (response.isNull("options")) return;

                    JSONArray options = response.getJSONArray("options");
                    if (options.length() <= 0) return;

                    // Only the first option is used.
                    JSONObject option = options.getJSONObject(0);

                    String shipmoney = option.getString("shipMoney");

                    info.info.shipMoney = shipmoney;
                    info.info.calculateTotalMoney();

                    if (response.has("shipMoneyText") && response.has("vatText")) {
                        String shipText = response.getString("shipMoneyText");
                        String vatText = response.getString("vatText");
                        // Example: shipMoneyText "22.000 đ" with vatText "2.200 đ" shows "22.000 đ
                        // (+2.200 đ thuế VAT)". An empty vatText shows the fee alone.
                        if (!vatText.equals("")) shipText += (" (+" + vatText + " thuế VAT)");


                        txt_ship_fee.setText(shipText);

                    } else {
                        txt_ship_fee.setText(info.info.getShipMoneyText());
                    }

                    String txtTotalMoney = info.info.getTotalMoneyText();
                    // An empty total is displayed as "0 đ".
                    if (txtTotalMoney.equals("")) txtTotalMoney = "0 đ";

                    txt_total_money.setText(txtTotalMoney);


                    // The package summary is refreshed only while it is visible.
                    if (txt_summary_package_info.getVisibility() == View.VISIBLE) {
                        updatePacketInfo();
                    }

                } catch (Exception ex) {
                    Log.e("NewOrderCDF", ex.getMessage());
                }

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Needs a hub, customer province and district, and at least one of ward or street. Otherwise
     * it returns without a request.
     */
    private void calenderShipNew() {

        if (selectedHub == null) {
            Log.i("NewOrderCDF", "selectedHub is null");
            return;
        }
        if (customer == null) {
            Log.i("NewOrderCDF", "customer is null");
            return;
        }

        if (customer.prv_id.equals("") || customer.dsc_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }
        if (customer.wrd_id.equals("") && customer.str_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }


        // Weight counts only while weights are shown, only entries with isOrder set, and skips
        // non-numeric values. It stays 0 when weights are hidden.
        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo order : orders) {
                if (order.isOrder) {
                    if (NumberUtils.isNumber(order.order.weight)) {
                        totalWeight += NumberUtils.toFloat(order.order.weight);
                    }
                }
            }
        }

        // Only "fly" and "road" are ever sent as transport. XFAST and ECO go out as "road" plus a
        // flag.
        String currentTransport = "road";
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            currentTransport = "fly";
        }


        // No fee is requested until updateTransportType has filled the map.
        if (transportTypesDataKM.size() > 0) {
            getShipMoney(totalWeight, selectedHub, customer, currentTransport);
        }
    }

    private void calculateShipMoney() {
        // Same 300 ms debounce as the pickup plan: several edits in quick succession cause a
        // single ship fee request.
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300);
    }


    private void updateShowWeight(Boolean isShowWeight) {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder ovh = orderViewHolders.get(i);
            // INVISIBLE rather than GONE keeps the row layout the same whether or not weight is
            // shown.
            ovh.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
            ovh.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void showPickupAddress(ArrayList<Action> actions) {
        // A non-empty list refills the spinner and opens it. An empty list fetches the pickup
        // addresses instead.
        if (actions.size() > 0) {
            addressesDataSpinner.clear();
            for (Action action : actions) {
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            spPickAddress.performClick();
        } else {
            getPickupAddress();
        }
    }

    @Override
    public void changeInsurancePrice(String insurancePrice) {
        insurancePriceSaved = true;
        this.insurancePrice = insurancePrice;
        updateInsuranceFee(insurancePrice);

        this.insurancePrice = insurancePrice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked image is used, after it is resized. An empty pick shows an error
        // toast and hides the clear button.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                List<Image> imageList = ImagePicker.getImages(data);
                if (imageList != null && imageList.size() > 0) {
                    mImageFile = FileData.instance(getContext()).resizeFile(imageList.get(0).getPath());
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
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private String[] initWeight() {
        // 400 steps of 0.05: entry 0 is 0.05 and entry 399 is 20.
        String[] data = new String[400];
        for (int i = 1; i <= 400; i++) {
            float f_value = (float) i * 0.05f;
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(f_value);
        }
        return data;
    }

    private String[] initWeightEco() {
        // 200 steps of 0.5, from 0.5 up to 100.
        String[] data = new String[200];
        for (int i = 1; i <= 200; i++) {
            float f_value = (float) i * 0.5f;
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(f_value);
        }
        return data;
    }

    public void getCorona() {
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String data) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                // The two-argument fromHtml exists from API 24. Older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    textViewNoteCorona.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(data));
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String error) {
                // The note stays hidden when the request fails.
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }
}
