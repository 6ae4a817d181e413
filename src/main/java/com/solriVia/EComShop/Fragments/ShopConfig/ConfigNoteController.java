/*
 * Calls the customer service endpoints for two jobs: fetching the addresses under a parent id and
 * grouping them by region, and adding, editing or deleting notes. Each method builds a path and
 * parameters and passes them to the inherited request with an IFApiRequestCallBack. It then turns
 * the parsed JSON into a call on the caller's callback. The address fetch reacts only to an array
 * body and the note calls only to an object body; in each case the other onSuccess overload does
 * nothing. One shared instance is kept in a static field and handed out by instance.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Controllers.BaseController;
import com.solriVia.EComShop.Models.SharedPref;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigNoteController extends BaseController {
    private static ConfigNoteController mInstance;

    public ConfigNoteController(Context context) {
        super(context);
    }

    /**
     * The instance is created on the first call with that call's context. Later calls get the same
     * object, and their context is not used. The public constructor can still make separate
     * instances.
     */
    public static ConfigNoteController instance(Context context) {
        if (mInstance == null) {
            mInstance = new ConfigNoteController(context);
        }

        return mInstance;
    }

    /**
     * Results arrive through callBack as a map from region key "10", "20" or "30" to that region's
     * addresses, each sorted by name. When isAllItemSelected is true, every address has checked
     * set.
     */
    public void getProvinceListX(String parentId, final int statusType, final boolean isAllItemSelected, final IFCallBackController<Map<String, ArrayList<Address>>> callBack) {
        final ArrayList<Address> addressArrayList = new ArrayList<>();
        RequestParam param = new RequestParam();
        param.addParam("parentId", parentId);
        String path = "/khach-hang/services/list-dia-chi";
        // Marketplace shops use the same path under a prefix, for example
        // /marketplace/khach-hang/services/list-dia-chi.
        if (SharedPref.isTypeMarketPlaceShop()) {
            path = "/marketplace" + path;
        }
        request("GET", true, path, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onSuccess(JSONArray response) {
                try {
                    ArrayList<Address> addressNorthArrayList = new ArrayList<>();
                    ArrayList<Address> addressMiddleArrayList = new ArrayList<>();
                    ArrayList<Address> addressSouthArrayList = new ArrayList<>();

                    ArrayList<Address> regionArrayList = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        Address address = new Address(response.getJSONObject(i));
                        // Type 2 entries with region 0 get a fixed word prefixed to their name
                        // before sorting, so the sort uses the prefixed name.
                        if (address.type == 2) {
                            if (address.region == 0) {
                                address.name = "Đường " + address.name;
                            }
                        }
                        // Keep only addresses that allow both delivery and pick-up
                        if (address.is_delivered.equals("1")) {
                            if (address.is_picked.equals("1")) {
                                address.level = 1;
                                regionArrayList.add(address);
                            }
                        }
                    }
                    // String.compareTo orders by UTF-16 code units, so the sort is case-sensitive:
                    // "Zoo" sorts before "an". Sorting before grouping means each region list
                    // below fills in name order.
                    Collections.sort(regionArrayList, new Comparator<Address>() {
                        @Override
                        public int compare(Address address, Address t1) {
                            return address.name.compareTo(t1.name);
                        }
                    });
                    // Splits the sorted list by region. Anything that is neither north nor south,
                    // including regions 0, -1 and 20, goes into the middle list.
                    for (int i = 0; i < regionArrayList.size(); i++) {
                        Address address = regionArrayList.get(i);
                        // Every address returned ends at level 3, which the adapter shows without
                        // an arrow and answers with action 5.
                        address.level = 3;
                        if (isAllItemSelected) {
                            address.isChecked = true;
                        }
                        if (AddressUtils.isNorthAddress(address)) {
                            // Ids 1, 126 and 129 go in at index 1, right after the first entry
                            // already in their list (or first if it is still empty) and ahead of
                            // the names that follow.
                            if (address.id == 1) {
                                // For example, a north list [An, Bac, Cao] becomes [An, X, Bac,
                                // Cao] when id 1 named X arrives, and an empty list becomes [X].
                                addressNorthArrayList.add(Math.min(1, addressNorthArrayList.size()), address);
                            } else {
                                addressNorthArrayList.add(address);
                            }
                        } else {
                            if (AddressUtils.isSouthAddress(address)) {
                                if (address.id == 126) {
                                    addressSouthArrayList.add(Math.min(1, addressSouthArrayList.size()), address);
                                } else {
                                    addressSouthArrayList.add(address);
                                }
                            } else {
                                if (address.id == 129) {
                                    addressMiddleArrayList.add(Math.min(1, addressMiddleArrayList.size()), address);
                                } else {
                                    addressMiddleArrayList.add(address);
                                }
                            }
                        }
                    }
                    // The keys are the region codes as strings, matching the values AddressUtils
                    // tests. Every key is present even when its list is empty.
                    Map<String, ArrayList<Address>> addressListMap = new HashMap<>();
                    addressListMap.put("10", addressNorthArrayList);
                    addressListMap.put("20", addressMiddleArrayList);
                    addressListMap.put("30", addressSouthArrayList);

                    if (callBack != null) {
                        callBack.onDataReturn(addressListMap);
                    }
                } catch (Exception e) {
                    // Any error while parsing is reported with the exception message, which may be
                    // null. A null is_delivered or is_picked also ends up here.
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // Transport or server errors pass their message straight through to the caller.
                callBack.onFailure(message);
            }
        });
    }

    /**
     * Calls onDataReturn only when the body has success true. The DataObject carries the server
     * message in data (empty if absent) and the new note's id in dataInt (0 if absent). A false or
     * missing success sends no callback.
     */
    public void addNote(RequestParam param, final IFCallBackController<DataObject> callback) {
        request("POST", true, "/khach-hang/them-ghi-chu/", param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("success") && !response.isNull("success") && response.getBoolean("success")) {
                        String message = "";
                        int id = 0;
                        if (response.has("message") && !response.isNull("message")) {
                            message = response.getString("message");
                        }
                        if (response.has("data") && !response.isNull("data")) {
                            JSONObject objectData = response.getJSONObject("data");
                            if (objectData.has("id") && !objectData.isNull("id")) {
                                id = objectData.getInt("id");
                            }
                        }
                        if (callback != null) {
                            DataObject dataObject = new DataObject();
                            dataObject.data = message;
                            dataObject.dataInt = id;
                            callback.onDataReturn(dataObject);
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        // A body that fails to parse is reported with an empty message.
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

        });
    }

    /**
     * Unlike addNote, a false success reaches onFailure with the server's message. A body without
     * a success key gets no callback at all.
     */
    public void editNote(int id, RequestParam param, final IFSimpleCallbackController callback) {
        request("POST", true, "/khach-hang/sua-ghi-chu/" + id, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("success") && !response.isNull("success")) {
                        boolean success = response.getBoolean("success");
                        String message = "";
                        if (response.has("message") && !response.isNull("message")) {
                            message = response.getString("message");
                        }
                        if (success) {
                            if (callback != null) {
                                callback.onSuccess(message);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

        });
    }

    /**
     * Sends no parameters and puts the note id in the path, so id 42 posts to
     * /khach-hang/xoa-ghi-chu/42.
     */
    public void delNote(int id, final IFSimpleCallbackController callback) {
        request("POST", true, "/khach-hang/xoa-ghi-chu/" + id, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("success") && !response.isNull("success") && response.getBoolean("success")) {
                        String message = "";
                        if (response.has("message") && !response.isNull("message")) {
                            message = response.getString("message");
                        }
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    } else {
                        // A false or missing success reports an empty message, so any message the
                        // server sent is dropped.
                        if (callback != null) {
                            callback.onFailure("");
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

        });
    }
}
