package com.bradenex.orderprocess.fragment;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import gchat.ghtk.gservice.model.RequestParam;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment for creating a package. It loads pickup hubs, pickup and delivery time slots, and
 * suggestions, then fills the spinners and address views from the selected hub and customer.
 */
public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    AdapterShiftTime adapter_picks, adapter_delivers;
    @BindView(3915)
    CustomSpinner deliverTimeSpinner;
    private FragmentDialogQueue dialogQueue;
    @BindView(3588)
    LinearLayout llRadioSelectPickAtShop;
    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(3916)
    CustomSpinner pickTimeSpinner;
    Hub selectedHub;
    @BindView(4149)
    TextView textPickOrderAtLocation;
    @BindView(4279)
    GhtkTextView txtPickAddress;
    /**
     * Picks which list, fly or road, of each pickup slot fills the delivery spinner.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    private Customer customer = new Customer();

    /**
     * Counts delivery-time answers received in the current refresh.
     */
    int deliver_times_count = 0;
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Index into pickDeliverTimeSuggestion. It is reset to 0 whenever a new list arrives.
     */
    public int popup_position = 0;
    private boolean isShopPayShip = false;
    private boolean isShopFF = false;
    /**
     * When false, a completed refresh also calls updatePickDeliverInfo.
     */
    private Boolean visiblePick = true;

    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();

    public void getPopup() {
        if (selectedHub == null) return;
        // Without both customer district and province ids, no request is sent.
        if (customer.dsc_id.equals("") || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }
        RequestParam createOrderParam = new RequestParam();
        createOrderParam.addParam("district_id", selectedHub.district_id);
        createOrderParam.addParam("province_id", selectedHub.province_id);
        createOrderParam.addParam("transfer_district_id", customer.dsc_id);
        createOrderParam.addParam("transfer_province_id", customer.prv_id);
        // Requires pickTimeSpinner to have a selected item that is a ShiftTime.
        createOrderParam.addParam("pick_time", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        // Date and time come from one Calendar instant, so they describe the same moment in the
        // device's default time zone, for example "2024-01-31" and "17:05:00".
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        SimpleDateFormat dff = new SimpleDateFormat("HH:mm:ss");
        String formattedTime = dff.format(c.getTime());
        createOrderParam.addParam("date", formattedDate);
        createOrderParam.addParam("time", formattedTime);
        PackageController.instance(getContext()).getPopup(createOrderParam, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> object) {
                // An empty answer leaves the earlier suggestions and popup_position as they were.
                if (object.size() > 0) {
                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(object);
                    // A new list of suggestions always restarts at the first one.
                    popup_position = 0;
                    dialogQueue.insert(1, PopupPickEveningSuggestionDialogFragment.class, object);
                }
            }

            @Override
            public void onDataReturn(PopupPickDeliver object) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }

    /**
     * Builds the pickup-slot list, then sends one delivery-time request per slot. The spinners are
     * filled only once all of those requests have answered.
     */
    private void updatePlanPickup() {
        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals(""))
            return;
        if (selectedHub == null || customer == null) {
            return;
        }
        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject jsonObject = (JSONObject) response;

                try {
                    // Slots are gathered in a temporary list so the visible pick_times stays
                    // unchanged until every delivery answer is in.
                    ArrayList<ShiftTime> temp_pick_times = new ArrayList<>();
                    // The counter is shared by all delivery requests of one refresh and is reset
                    // here, before any of them is sent.
                    deliver_times_count = 0;
                    JSONArray pickup = jsonObject.getJSONObject("data").getJSONArray("pickup");
                    for (int i = 0; i < pickup.length(); i++) {
                        JSONObject pickupObject = pickup.getJSONObject(i);
                        String pickup_type = pickupObject.getString("type");
                        String pickup_name = pickupObject.getString("name");
                        ShiftTime shiftTime = new ShiftTime(pickup_name, pickup_type);
                        temp_pick_times.add(shiftTime);
                    }

                    for (int i = 0; i < temp_pick_times.size(); i++) {
                        // k is captured per iteration so each asynchronous answer writes into its
                        // own pickup slot, whatever order the answers come back in.
                        final int k = i;
                        final ShiftTime shiftTime = temp_pick_times.get(k);
                        RequestParam param = new RequestParam();
                        param.addParam("district_id", selectedHub.district_id);
                        param.addParam("province_id", selectedHub.province_id);
                        param.addParam("transfer_province_id", customer.prv_id);
                        param.addParam("transfer_district_id", customer.dsc_id);
                        param.addParam("pick_time", shiftTime.type);
                        PackageController.instance(getContext()).getDeliverTime(param, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object response) {
                                try {
                                    JSONObject jsonObject2 = (JSONObject) response;
                                    // The counter goes up before any parsing, so a malformed
                                    // answer still counts toward completion. Only onFailure leaves
                                    // it unchanged, and then the spinners are not refreshed for
                                    // this round.
                                    deliver_times_count++;
                                    JSONObject data = jsonObject2.getJSONObject("data");
                                    JSONObject road = null,
                                            fly = null;
                                    if (data.has("road")) {
                                        road = data.getJSONObject("road");
                                    }
                                    if (data.has("fly")) {
                                        fly = data.getJSONObject("fly");
                                    }


                                    ArrayList<ShiftTime> arrayList = new ArrayList<>();
                                    if (road != null) {
                                        JSONArray deliver = road.getJSONArray("deliver");
                                        for (int i3 = 0; i3 < deliver.length(); i3++) {
                                            JSONObject time = deliver.getJSONObject(i3);
                                            String type = time.getString("type");
                                            String name = time.getString("name");
                                            ShiftTime shiftTime1 = new ShiftTime(name, type);
                                            arrayList.add(shiftTime1);
                                            temp_pick_times.get(k).getShiftTimesRoad().add(shiftTime1);
                                        }
                                    }
                                    if (fly != null) {
                                        JSONArray deliver = fly.getJSONArray("deliver");
                                        for (int i3 = 0; i3 < deliver.length(); i3++) {
                                            JSONObject time = deliver.getJSONObject(i3);
                                            String type = time.getString("type");
                                            String name = time.getString("name");
                                            ShiftTime shiftTime1 = new ShiftTime(name, type);
                                            arrayList.add(shiftTime1);
                                            temp_pick_times.get(k).getShiftTimesFly().add(shiftTime1);
                                        }
                                    }
                                    // Each transport list gets a placeholder with an empty type
                                    // when the answer had none, so the delivery spinner always has
                                    // at least one entry.
                                    if (temp_pick_times.get(k).getShiftTimesFly().size() == 0) {
                                        temp_pick_times.get(k).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }
                                    if (temp_pick_times.get(k).getShiftTimesRoad().size() == 0) {
                                        temp_pick_times.get(k).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Refresh the spinners once every pickup slot has its delivery answer
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);
                                        deliver_times.clear();
                                        // The delivery spinner always starts with the first pickup
                                        // slot's delivery list for the current transport type,
                                        // matching setSelection(0) below.
                                        deliver_times.addAll((temp_pick_times.get(0).getShiftTimes(typeTranspost)));
                                        adapter_picks.notifyDataSetChanged();
                                        adapter_delivers.notifyDataSetChanged();
                                        pickTimeSpinner.setSelection(0);
                                        deliverTimeSpinner.setSelection(0);
                                        if (!visiblePick) {
                                            updatePickDeliverInfo();
                                        }
                                    }
                                }


                            }

                            @Override
                            public void onFailure(String s) {
                                showToast(s);
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> response) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });

    }

    private void checkShopFF() {
        PackageController.instance(getContext()).getShopFF(new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                // Stays false when the request fails.
                isShopFF = b;
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject object = (JSONObject) response;
                try {
                    // Keeps its previous value on failure or if "data" is missing or not a
                    // boolean.
                    isShopPayShip = object.getBoolean("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });
    }

    private void parsePickupAddress(JSONObject jsonObject) {
        savedHubs.clear();
        actions.clear();
        try {

            // Expects Result.Data. Both lists are cleared first. If parsing fails partway, the
            // hubs read so far remain, and setDefaultHub is not called.
            JSONArray listAddress = jsonObject.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < listAddress.length(); i++) {
                JSONObject object = listAddress.getJSONObject(i);
                Hub hub = new Hub(object);
                savedHubs.add(hub);
                // The action index is the hub's position in savedHubs, and the two lists stay the
                // same length.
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
            public void onObjectReturn(Object response) {
                JSONObject object = (JSONObject) response;
                parsePickupAddress(object);
                updateTagDefault();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });
    }

    public void getPickStationFF() {
        // Does nothing until checkShopFF has answered true, because isShopFF starts as false.
        if (!isShopFF) return;
        RequestParam param = new RequestParam();
        param.addParam("customer_district", customer.dsc);
        param.addParam("customer_province", customer.prv);
        param.addParam("customer_ward", customer.wrd);
        param.addParam("customer_street", customer.str);
        param.addParam("customer_hamlet", customer.hml);
        param.addParam("custommet_specific", "");
        PackageController.instance(getContext()).getStationFF(param, new GhtkCallback<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> hubs) {
                // Only the first returned station is used. An empty result, or having no saved
                // hubs yet, leaves both lists unchanged.
                if (hubs.size() > 0) {
                    Hub hub = hubs.get(0);
                    if (savedHubs.size() > 0) {
                        Hub hubKho = savedHubs.get(savedHubs.size() - 1);
                        // A trailing post-office hub is replaced in place, so actions keeps the
                        // same size. Otherwise the hub is appended together with a new action at
                        // index actions.size(), which keeps each action index equal to its hub's
                        // position.
                        if (hubKho.isPostOffice) {
                            savedHubs.remove(hubKho);
                            savedHubs.add(hub);
                        } else {
                            savedHubs.add(hub);
                            Action action = Action.pickupAddressAction(actions.size(), "Kho GHTK");
                            actions.add(action);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * A default is chosen only when no hub is selected yet. With a hub already selected, only the
     * ship money is recalculated.
     */
    public void setDefaultHub() {
        if (selectedHub == null) {
            if (savedHubs.size() > 0) {
                updateDataWithHub(savedHubs.get(0));
            } else {
                // With no saved hubs, the user is asked to create one. After creation,
                // getPickupAddress reloads the list and this method runs again.
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (builder != null) {
                    builder.setNegativeButton("Tạo", (di, i) -> {
                        newPickAddressAction();
                    });
                    builder.show();
                }
            }

        } else {
            calculateShipMoney();
        }
    }
    void newPickAddressAction() {
        AddPickAddressDialogFragment dialog = AddPickAddressDialogFragment.instance();
        dialog.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                // Reloads the hubs so the new address is parsed and, if none was selected, becomes
                // the default.
                getPickupAddress();
            }
        });
        showDialogFragment(dialog);
    }

    private void updateDataWithHub(Hub selectedHub) {
        this.selectedHub = selectedHub;
        initPostOfficeDataV2();
        // A post-office hub disables and dims the send-at-post-office option. It also clicks the
        // pick-at-shop row, so the pick-up choice stays consistent.
        if (selectedHub.isPostOffice) {
            txtPickAddress.setText("Kho GHTK");
            llRadioSelectSendAtPostOffice.setEnabled(false);
            llRadioSelectSendAtPostOffice.setAlpha(0.5f);
            textPickOrderAtLocation.setText("Lấy hàng tại kho GHTK");
            llRadioSelectPickAtShop.performClick();
        } else {
            textPickOrderAtLocation.setText("Lấy hàng tận nơi");
            txtPickAddress.setText(selectedHub.getFullAddress());
            llRadioSelectSendAtPostOffice.setAlpha(1f);
            llRadioSelectSendAtPostOffice.setEnabled(true);
            // The validation answer is not acted on, whether it succeeds or fails.
            PackageController.instance(getContext()).validatePickAddress(selectedHub.hub_code, new IFRawDataCallbackController() {
                @Override
                public void onObjectReturn(Object response) {

                }

                @Override
                public void onFailure(String s) {

                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> response) {

                }
            });
        }
        onChangePickOrDeliverProvince();
    }

}
