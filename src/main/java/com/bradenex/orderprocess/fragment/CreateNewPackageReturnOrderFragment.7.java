package com.bradenex.orderprocess.fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.WardPostOffice;
import com.bradenex.ui.views.CustomSpinner;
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
 * Dialog for a return package order. The pick address comes from a saved hub and the other end
 * from customer; pick and deliver time spinners are filled from the server.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R2.id.txt_pick_address)
    GhtkTextView txtPickAddress;

    Hub selectedHub;

    @BindView(R2.id.ll_provide_deliver_order)
    LinearLayout llProvideDeliveOrder;

    @BindView(R2.id.deliver_time_spinner)
    CustomSpinner deliverTimeSpinner;
    @BindView(R2.id.pick_time_spinner)
    CustomSpinner pickTimeSpinner;

    @BindView(R2.id.llTransportNormal)
    LinearLayout llTransportNormal;
    @BindView(R2.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(R2.id.viewRBEco)
    LinearLayout viewRBEco;
    @BindView(R2.id.viewRBXFast)
    LinearLayout viewRBXFast;

    /**
     * Route transport types keyed by TransportType id; rebuilt on every route lookup.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Starts as fly; updateTransportType resets it from the route response. The deliver spinner
     * shows the shift list for this type.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    AdapterShiftTime adapter_picks;
    AdapterShiftTime adapter_delivers;
    private Customer customer = new Customer();
    /**
     * Deliver-time responses received in the current updatePlanPickup round; compared against the
     * pick-time count to know when the round is complete.
     */
    int deliver_times_count = 0;

    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    private FragmentDialogQueue dialogQueue;
    public int popup_position = 0;
    private boolean isShopPayShip = false;
    private Boolean visiblePick = true;
    /**
     * Asks the server for a pick/deliver time suggestion. Needs a selected hub, the customer's
     * district and province, and a selected pick time.
     */
    public void getPopup() {
        if (selectedHub == null) {
            return;
        }
        if ("".equals(customer.dsc_id) || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        RequestParam param = new RequestParam();
        param.addParam("district_id", customer.dsc_id);
        param.addParam("province_id", customer.prv_id);
        param.addParam("transfer_district_id", selectedHub.district_id);
        param.addParam("transfer_province_id", selectedHub.province_id);
        param.addParam("pick_time", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        Calendar calendar = Calendar.getInstance();
        // Date and time use the device clock in the default time zone, as "yyyy-MM-dd" and
        // "HH:mm:ss" (e.g. 14:05:09).
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(calendar.getTime());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String time = timeFormat.format(calendar.getTime());
        param.addParam("date", date);
        param.addParam("time", time);
        PackageController.instance(getContext()).getPopup(param, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturn(PopupPickDeliver data) {

            }

            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> list) {
                // An empty list keeps the previous suggestions and queues no popup; a non-empty
                // one replaces them and restarts at the first.
                if (list.size() > 0) {
                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(list);
                    popup_position = 0;
                    dialogQueue.insert(1, PopupPickEveningSuggestionDialogFragment.class, list);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Loads pick times for the hub, then one deliver-time request per pick time. The spinners
     * change only after all of these requests have answered.
     */
    private void updatePlanPickup() {

        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals("")) {
            return;
        }

        if (selectedHub == null || customer == null) {
            return;
        }

        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                JSONObject objReturn = (JSONObject) data;
                try {
                    ArrayList<ShiftTime> temp_pick_times = new ArrayList<>();
                    // Reset before the deliver requests go out, since each response increments it.
                    deliver_times_count = 0;
                    JSONObject objData = objReturn.getJSONObject("data");
                    JSONArray jsonPickTime = objData.getJSONArray("pickup");
                    // time nhan don
                    for (int i = 0; i < jsonPickTime.length(); i++) {
                        JSONObject objOption = jsonPickTime.getJSONObject(i);
                        String type = objOption.getString("type");
                        String name = objOption.getString("name");
                        ShiftTime shiftTime = new ShiftTime(name, type);
                        temp_pick_times.add(shiftTime);
                    }

                    for (int i = 0; i < temp_pick_times.size(); i++) {
                        // Copy of the loop index for the callback, which needs an effectively
                        // final value.
                        int pickIndex = i;

                        ShiftTime shiftTime = temp_pick_times.get(i);

                        RequestParam param = new RequestParam();
                        param.addParam("transfer_province_id", selectedHub.province_id);
                        param.addParam("transfer_district_id", selectedHub.district_id);
                        param.addParam("province_id", customer.prv_id);
                        param.addParam("district_id", customer.dsc_id);
                        param.addParam("pick_time", shiftTime.type);

                        PackageController.instance(getContext()).getDeliverTime(param, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object data) {
                                JSONObject objReturn = (JSONObject) data;
                                try {
                                    // Counted before parsing, so a response that fails to parse
                                    // still completes the round.
                                    deliver_times_count++;
                                    JSONObject objData = objReturn.getJSONObject("data");
                                    JSONObject objRoadDeliver = null;
                                    JSONObject objFlyDeliver = null;
                                    if (objData.has("road")) {
                                        objRoadDeliver = objData.getJSONObject("road");
                                    }

                                    if (objData.has("fly")) {
                                        objFlyDeliver = objData.getJSONObject("fly");
                                    }

                                    String name;
                                    String type;
                                    ArrayList<ShiftTime> temp_deliver_times = new ArrayList<>();

                                    if (objRoadDeliver != null) {
                                        // time giao hang
                                        JSONArray jsonDelivery = objRoadDeliver.getJSONArray("deliver");
                                        for (int j = 0; j < jsonDelivery.length(); j++) {
                                            JSONObject objDeliver = jsonDelivery.getJSONObject(j);
                                            type = objDeliver.getString("type");
                                            name = objDeliver.getString("name");
                                            ShiftTime sTime = new ShiftTime(name, type);
                                            temp_deliver_times.add(sTime);
                                            temp_pick_times.get(pickIndex).getShiftTimesRoad().add(sTime);
                                        }
                                    }
                                    if (objFlyDeliver != null) {
                                        JSONArray jsonDelivery = objFlyDeliver.getJSONArray("deliver");
                                        for (int j = 0; j < jsonDelivery.length(); j++) {
                                            JSONObject objDeliver = jsonDelivery.getJSONObject(j);
                                            type = objDeliver.getString("type");
                                            name = objDeliver.getString("name");
                                            ShiftTime sTime = new ShiftTime(name, type);
                                            temp_deliver_times.add(sTime);
                                            temp_pick_times.get(pickIndex).getShiftTimesFly().add(sTime);
                                        }
                                    }

                                    // A placeholder with an empty type keeps each fly and road
                                    // list non-empty whatever the response held.
                                    if (temp_pick_times.get(pickIndex).getShiftTimesFly().size() == 0) {
                                        temp_pick_times.get(pickIndex).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                    if (temp_pick_times.get(pickIndex).getShiftTimesRoad().size() == 0) {
                                        temp_pick_times.get(pickIndex).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Once every pick time has its deliver times, refresh the spinners
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);

                                        deliver_times.clear();
                                        // The deliver list follows the first pick time, matching
                                        // the pick spinner being reset to index 0 just below.
                                        deliver_times.addAll(temp_pick_times.get(0).getShiftTimes(typeTranspost));

                                        adapter_picks.notifyDataSetChanged();
                                        adapter_delivers.notifyDataSetChanged();
                                        pickTimeSpinner.setSelection(0);
                                        deliverTimeSpinner.setSelection(0);
                                        // With the pick spinner hidden, the pick/deliver info is
                                        // refreshed straight away.
                                        if (!visiblePick) {
                                            updatePickDeliverInfo();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> objs) {

                            }

                            @Override
                            public void onFailure(String message) {
                                showToast(message);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * isShopPayShip changes only on a parsable "data" boolean; on failure it keeps its previous
     * value, false at first.
     */
    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                JSONObject objReturn = (JSONObject) data;
                try {
                    isShopPayShip = objReturn.getBoolean("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();

    /**
     * Expects Result.Data as an array of hubs. Action i is built with index i, so actions and
     * savedHubs stay in step. On a parse error the lists may be partly filled and no default hub
     * is chosen.
     */
    private void parsePickupAddress(JSONObject response) {
        savedHubs.clear();
        actions.clear();
        try {
            JSONArray jsonData = response.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject objHub = jsonData.getJSONObject(i);
                Hub hub = new Hub(objHub);
                savedHubs.add(hub);
                Action action = Action.pickupAddressAction(i, hub.getFullAddress());
                actions.add(action);
            }
            setDefaultHub();
        } catch (Exception e) {
            Log.e("ABC", e.getMessage());
        }
    }

    public void getPickupAddress() {
        PackageController.instance(getContext()).getHub("1", new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                parsePickupAddress((JSONObject) data);
                updateTagDefault();
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * The first saved hub is used only when none is selected yet. With no saved hubs, the user is
     * offered to create one; otherwise the shipping fee is recalculated for the current hub.
     */
    public void setDefaultHub() {
        if (selectedHub == null) {
            if (savedHubs.size() > 0) {
                this.updateDataWithHub(savedHubs.get(0));
            } else {
                AlertDialog.Builder dialog = this.newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                // The builder can be null, in which case no prompt is shown.
                if (dialog != null) {
                    dialog.setNegativeButton("Tạo", (dialogInterface, i) -> newPickAddressAction());
                    dialog.show();
                }
            }
        } else {
            calculateShipMoney();
        }
    }

    void newPickAddressAction() {
        AddPickAddressDialogFragment addPickAddressDialogFragment = AddPickAddressDialogFragment.instance();
        addPickAddressDialogFragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                // Refetches the hubs so the new address can become the default.
                getPickupAddress();
            }
        });
        showDialogFragment(addPickAddressDialogFragment);
    }

    /**
     * ward_id is set only when validation answers, which can be after
     * onChangePickOrDeliverProvince below has already run.
     */
    private void updateDataWithHub(final Hub hub) {
        selectedHub = hub;
        txtPickAddress.setText(selectedHub.getFullAddress());
        getPostOfficeDeliver();
        PackageController.instance(getContext()).validatePickAddress(hub.hub_code, new IFCallBackController<WardPostOffice>() {
            @Override
            public void onDataReturn(WardPostOffice data) {
                selectedHub.ward_id = data.ward_id;
            }

            @Override
            public void onDataReturnList(ArrayList<WardPostOffice> list) {

            }

            @Override
            public void onFailure(String message) {
            }
        });

        onChangePickOrDeliverProvince();
    }


    /**
     * The hub address is sent as the customer_* side and the customer address as the pick_* side.
     */
    private void updateTransportType() {
        RequestParam param = new RequestParam();
        param.addParam("customer_province_id", selectedHub.province_id);
        param.addParam("customer_district_id", selectedHub.district_id);
        param.addParam("customer_ward_id", selectedHub.ward_id);
        param.addParam("customer_street_id", selectedHub.street_id);
        param.addParam("pick_province_id", customer.prv_id);
        param.addParam("pick_district_id", customer.dsc_id);
        param.addParam("pick_ward_id", customer.wrd_id);
        param.addParam("pick_street_id", customer.str_id);

        PackageController.instance(getContext()).getRouterTransportType(param, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturn(TransportType data) {
            }

            @Override
            public void onDataReturnList(ArrayList<TransportType> list) {
                // Every option is hidden first, so only the types in this response are shown.
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);
                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);

                transportTypesDataKM.clear();

                for (TransportType position : list) {
                    // Entries with the same id overwrite each other; the last one wins.
                    transportTypesDataKM.put(position.id, position);
                }

                // Eco is always added, so the eco option is always shown.
                transportTypesDataKM.put("eco", new TransportType("eco", "eco"));

                if (transportTypesDataKM.containsKey("fly")) {
                    llTransportFly.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("road")) {
                    llTransportNormal.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("eco")) {
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                // Fly is preferred when offered; otherwise road is selected even when the route
                // lacks it.
                if (transportTypesDataKM.containsKey("fly")) {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                // XFast was hidden above and is shown again only through this call.
                updateListXFast();
            }

            @Override
            public void onFailure(String message) {

            }
        }, is_transport_most_success -> {
        });
    }
}
