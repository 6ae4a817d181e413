package com.bradenex.orderprocess.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.Model_ValidatePickAddress;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import gchat.ghtk.gservice.model.RequestParam;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dialog for creating a package in the change-order flow. Choosing a hub and customer address
 * drives the dependent requests for pick and deliver shifts, transport types and suggestion
 * popups, whose results fill the spinners and the summary text.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {



    @BindView(R.id.autoCompleteCustomerTel)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(R.id.address)
    AddressOptionViewSearchOnl addressCustome; //địa chỉ khách hàng
    @BindView(R.id.editTextCustomerDetailAddress)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.editTextCustomerName)
    GhtkEditText editTextCustomerName;


    @BindView(R.id.pickTimeSpinner)
    CustomSpinner pickTimeSpinner;
    @BindView(R.id.deliverTimeSpinner)
    CustomSpinner deliverTimeSpinner;


    @BindView(R.id.txtPickAddress)
    GhtkTextView txtPickAddress;


    Hub selectedHub;




    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;




    AdapterShiftTime adapter_picks;
    AdapterShiftTime adapter_delivers;
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();

    private Customer customer = new Customer();
    int deliver_times_count = 0;
    private FragmentDialogQueue dialogQueue;



    @BindView(R.id.txt_summary_pick_info)
    GhtkTextView txt_summary_pick_info;


    private  ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public int popup_position = 0;



    /**
     * Builds the four-line pickup and delivery summary from the current field values. Empty fields
     * still produce their label lines.
     */
    private void updatePickDeliverInfo() {
        String pi_info =  "";
        pi_info += "Tên KH: " +  editTextCustomerName.getText()  +"\n";
        pi_info += "Số ĐT: " +  autoCompleteCustomerTel.getText() +"\n";
        pi_info += "Địa chỉ: " + editTextCustomerDetailAddress.getText() +", "+ addressCustome.getTextAddressFull() +"\n";
        pi_info += "Lấy hàng tại : " + txtPickAddress.getText();

        txt_summary_pick_info.setText(pi_info);
        updateTagDefault();

    }



    public void getPopup() {

        if (selectedHub == null) return;
        // Without the customer's district and province there is no route to suggest for, so no
        // request is made.
        if ("".equals(customer.dsc_id) || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        RequestParam  requestParam = new RequestParam();
        requestParam.addParam("district_id", selectedHub.district_id);
        requestParam.addParam("province_id", selectedHub.province_id);
        requestParam.addParam("transfer_district_id", customer.dsc_id);
        requestParam.addParam("transfer_province_id", customer.prv_id);
        // Suggestions depend on the pick shift currently selected in the spinner.
        ShiftTime shiftTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
        requestParam.addParam("pick_time", shiftTime.type);
        // Date and time come from the device clock and default time zone, formatted as in
        // 2024-05-01 and 14:30:00.
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(c.getTime());
        df = new SimpleDateFormat("HH:mm:ss");
        String time = df.format(c.getTime());
        requestParam.addParam("date", date);
        requestParam.addParam("time", time);

        PackageController.instance(getContext()).getPopup(requestParam, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> arr) {
                // An empty result leaves the previous suggestions and popup_position unchanged.
                if (arr.size() > 0) {

                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(arr);
                    popup_position = 0;
                    // The suggestions are queued at position 1 of the dialog queue rather than
                    // shown at once; popup_position restarts at the first suggestion.
                    dialogQueue.insert(1,PopupPickEveningSuggestionDialogFragment.class,arr);

                }
            }

            @Override
            public void onDataReturn(PopupPickDeliver object) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * get shift times
     */
    private void updatePlanPickup(){






        // Deliver shifts depend on both ends of the route, so nothing is requested until a hub is
        // chosen and the customer has a district and province.
        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals("")) return;
        if (selectedHub == null) return;
        if (customer == null) return;


        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object result) {
                JSONObject obj = ((JSONObject) result);

                try {
                    final ArrayList temp_pick_times = new ArrayList();
                    // Counts deliver-time responses from the fan-out below and is reset before any
                    // request is sent. The lists are published only when this count equals the
                    // number of pick shifts.
                    deliver_times_count = 0;
                    JSONArray arr =  obj.getJSONObject("data").getJSONArray("pickup");
                    for (int i = 0; i < arr.length(); i++)
                    {
                        JSONObject o = arr.getJSONObject(i);
                        String type = o.getString("type");
                        String name = o.getString("name");

                        ShiftTime shift_time = new ShiftTime(name, type);
                        temp_pick_times.add(shift_time);
                    }

                    // lấy shift_times cho deliver
                    int len_temp_pick_times = temp_pick_times.size();
                    // Sends one deliver-time request per pick shift. Responses can arrive in any
                    // order, so each callback keeps its own pick_index. With an empty pickup
                    // array, no request is sent and the spinners keep their previous lists.
                    for (int i = 0; i < len_temp_pick_times; i++) {
                        final int pick_index = i;
                        ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);

                        RequestParam requestParam = new RequestParam();
                        requestParam.addParam("district_id", selectedHub.district_id);
                        requestParam.addParam("province_id", selectedHub.province_id);
                        requestParam.addParam("transfer_province_id", customer.prv_id);
                        requestParam.addParam("transfer_district_id", customer.dsc_id);
                        requestParam.addParam("pick_time", pickTime.type);


                        PackageController.instance(getContext()).getDeliverTime(requestParam, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object result) {
                                JSONObject obj = ((JSONObject) result);


                                try {
                                    deliver_times_count += 1;
                                    JSONObject data = obj.getJSONObject("data");
                                    final JSONObject road = data.has("road") ? data.getJSONObject("road") : null;
                                    final JSONObject fly = data.has("fly") ? data.getJSONObject("fly") : null;
                                    // This local list shadows the field of the same name. Only the
                                    // per-shift lists on the pick ShiftTime are kept; the field is
                                    // refilled in the finally block.
                                    ArrayList<ShiftTime> deliver_times = new ArrayList();

                                    if (road != null) {
                                        JSONArray arr_deliver = road.getJSONArray("deliver");


                                        for (int j = 0; j < arr_deliver.length(); j++) {
                                            JSONObject o = arr_deliver.getJSONObject(j);
                                            String type = o.getString("type");
                                            String name = o.getString("name");
                                            ShiftTime shift_time = new ShiftTime(name, type);
                                            deliver_times.add(shift_time);
                                            ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);
                                            pickTime.getShiftTimesRoad().add(shift_time);
                                        }


                                    }

                                    if (fly != null) {
                                        JSONArray arr_deliver = fly.getJSONArray("deliver");
                                        for (int j = 0; j < arr_deliver.length(); j++) {
                                            JSONObject o = arr_deliver.getJSONObject(j);
                                            String type = o.getString("type");
                                            String name = o.getString("name");
                                            ShiftTime shift_time = new ShiftTime(name, type);
                                            deliver_times.add(shift_time);
                                            ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);
                                            pickTime.getShiftTimesFly().add(shift_time);
                                        }

                                    }



                                    // Guarantees every pick shift has at least one fly and one
                                    // road deliver option. A placeholder with an empty type stands
                                    // in when the response had none.
                                    if (((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesFly().size() == 0) {
                                        ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                    if ( ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesRoad().size() == 0) {
                                        ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }



                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Runs after every response, including one whose parsing
                                    // threw, so a malformed reply still counts toward completion.
                                    // A request that ends in onFailure is never counted, so the
                                    // lists are then not published.
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);
                                        deliver_times.clear();
                                        // The count only matches after at least one response, so
                                        // index 0 exists. The deliver list starts from the first
                                        // pick shift's options for the current transport type,
                                        // matching the selection reset to 0 below.
                                        deliver_times.addAll( ((ShiftTime)temp_pick_times.get(0)).getShiftTimes(typeTranspost));
                                        adapter_picks.notifyDataSetChanged();
                                        adapter_delivers.notifyDataSetChanged();

                                        pickTimeSpinner.setSelection(0);
                                        deliverTimeSpinner.setSelection(0);

                                        // The summary is rebuilt here only while the pick section
                                        // is hidden.
                                        if (!visiblePick) {
                                            updatePickDeliverInfo();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> arr) {

                            }

                            @Override
                            public void onFailure(String error) {
                                showToast(error);
                            }
                        });
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }




            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {


            }

            @Override
            public void onFailure(String error) {
            }
        });
    }



    private boolean isShopPayShip = false;

    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {

            @Override
            public void onObjectReturn(Object result) {
                JSONObject obj = ((JSONObject)result);
                try {
                    // Stays false if the request fails or "data" is not a boolean.
                    isShopPayShip = obj.getBoolean("data");
                } catch (Exception  e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    private Boolean visiblePick = true;

    ArrayList<Hub> savedHubs = new ArrayList<Hub>();
    ArrayList<Action> actions = new ArrayList<>();


    private void parsePickupAddress(JSONObject response){
        savedHubs.clear();
        actions.clear();

        try{
            // Hubs are read from Result.Data. The action built for each hub uses the same index i,
            // so an action's index selects the matching entry in savedHubs.
            JSONArray listHub = response.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < listHub.length(); i++){
                JSONObject m = listHub.getJSONObject(i);
                Hub hub = new Hub(m);
                savedHubs.add(hub);

                Action action = Action.pickupAddressAction(i, hub.getFullAddress());
                actions.add(action);
            }

            // If parsing throws part-way, the lists keep the hubs read so far and no default hub
            // is applied.
            setDefaultHub();

        } catch (Exception e){
            Log.e("ABC", e.getMessage());
        }
    }

    /**
     * Lấy tất cả địa chỉ lấy lăng
     */
    public void getPickupAddress(){
        PackageController.instance(getContext()).getHub("1", new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                parsePickupAddress((JSONObject)object);
                updateTagDefault();
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> hubs) {


            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    public void setDefaultHub() {


        // A hub is chosen automatically only the first time. Once one is selected, a reload of the
        // addresses only recalculates the shipping fee.
        if (selectedHub == null) {

            if (savedHubs.size() > 0){
                updateDataWithHub(savedHubs.get(0));
            } else {
                // With no saved pickup address, the user is prompted to create one. Its onDone
                // callback reloads the addresses, which comes back here.
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (builder != null){
                    builder.setNegativeButton("Tạo", (dialog, which) -> {
                        newPickAddressAction();
                    });
                    builder.show();
                }
            }
        } else {
            calculateShipMoney();
        }
    }

    void newPickAddressAction(){
        AddPickAddressDialogFragment fragment = AddPickAddressDialogFragment.instance();
        fragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                getPickupAddress();
            }
        });
        showDialogFragment(fragment);
    }

    private  void updateDataWithHub(Hub selectedHub){
        // The field is assigned before the calls below so they work with the new hub and not the
        // previous one.
        this.selectedHub = selectedHub;
        txtPickAddress.setText(selectedHub.getFullAddress()  );

        this.initPostOfficeDataV2();
        PackageController.instance(getContext()).validatePickAddress(selectedHub.hub_code, new IFCallBackController<Model_ValidatePickAddress>() {
            @Override
            public void onDataReturnList(ArrayList<Model_ValidatePickAddress> object) {

            }

            @Override
            public void onDataReturn(Model_ValidatePickAddress object) {

                // The summary is refreshed only when the pickup address validation returns an
                // object; a failure leaves it as it was.
                updatePickDeliverInfo();
            }

            @Override
            public void onFailure(String error) {

            }
        });

        onChangePickOrDeliverProvince();

    }


    private Map<String, TransportType> transportTypesDataKM = new HashMap<String, TransportType>();

    @BindView(R.id.viewRBXFast)
    LinearLayout viewRBXFast;

    @BindView(R.id.viewRBEco)
    LinearLayout viewRBEco;


    @BindView(R.id.llTransportFly)
    LinearLayout llTransportFly;

    @BindView(R.id.llTransportNormal)
    LinearLayout llTransportNormal;

    @BindView(R.id.llProvideDeliveOrder)
    LinearLayout llProvideDeliveOrder;


    private void updateTransportType() {

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_province_id", selectedHub.province_id);
        requestParam.addParam("pick_district_id", selectedHub.district_id);
        requestParam.addParam("pick_ward_id", selectedHub.ward_id);
        requestParam.addParam("pick_street_id", selectedHub.street_id);

        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id", customer.str_id);


        PackageController.instance(getContext()).getRouterTransportType(requestParam, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturnList(ArrayList<TransportType> object) {

                // Every transport option is hidden first and then shown only for the ids returned.
                // A route that loses an option between calls therefore does not keep showing it.
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);
                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);

                transportTypesDataKM.clear();

                // Keyed by id; a repeated id keeps the last entry.
                for (TransportType t : object) {
                    transportTypesDataKM.put(t.id, t);
                }
                //add type
                transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                if (transportTypesDataKM.containsKey("fly")){
                    llTransportFly.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("road")){
                    llTransportNormal.setVisibility(View.VISIBLE);
                }
                // Always true because "eco" is added above, so the eco option is shown for every
                // route.
                if (transportTypesDataKM.containsKey("eco")){
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                // Fly is the default whenever the route offers it; otherwise road is selected,
                // even when road was not returned.
                if (transportTypesDataKM.containsKey("fly")){
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                updateListXFast();
            }

            @Override
            public void onDataReturn(TransportType object) {

            }

            @Override
            public void onFailure(String error) {

            }
        }, done -> {});
    }
}
