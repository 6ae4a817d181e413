/*
 * Requests address lists, hamlet lists, address suggestions and pick-address updates from the
 * server, and turns the JSON replies into AddressCommon or AddressSuggestCommon lists for a
 * caller's callback. Each method fills a RequestParam and passes it, with a path from the
 * constants below, to the inherited doRequest. The reply is handled in an anonymous CallbackModel
 * that parses the data field, filters and sorts where the method does so, then calls onSuccess or
 * onFailure/onError. The controller keeps no state of its own beyond what BaseController holds, so
 * calls are independent and may be issued in any order.
 */
package com.bradenex.addresscommon;

import android.content.Context;

import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.GhtkCallback;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class được sử dụng để gọi xuống api lấy về các danh sách
 * Xã, Phường, Huyện, Quận.
 *
 * Dữ liệu dependency tới gchat::BaseController;
 */

public class AddressController extends BaseController {

    /**
     * Same path as GET_LIST_ADDRESS; getAddress uses it when isPick is false.
     */
    public static final String PACKAGE_GET_ADDRESS_PATH_NEW = "api/v1/address/list";
    /**
     * getAddress uses this path in place of the one above when isPick is true.
     */
    public static final String GET_LIST_ADDRESS_PUBLIC = "api/v1/public/address/list";
    /**
     * Endpoint read by getAddressXom, whose data object carries special_address and hamlet_address
     * arrays.
     */
    public static final String PACKAGE_GET_ADDRESS_THON_XOM_PUBLIC = "api/v1/public/address/hamlet";
    public static final String GET_LIST_ADDRESS = "api/v1/address/list";

    /**
     * Suggestion endpoint for getSearchAddressFull; the text typed by the user goes in the search
     * parameter.
     */
    public static final String GET_SUGGEST_ADDRESS_NEW = "api/v1/address/suggest";
    /**
     * Base path for updatePickAddressShop, which appends "/" and the address id.
     */
    public static final String UPDATE_PICK_ADDRESS = "api/v1/shop/pick-address/update";


    /**
     * Hàm khởi tạo method của AddressController
     *
     * @param context là context
     */
    public AddressController(Context context) {
        super(context);
    }

    /**
     * Khởi tạo factory cho controller
     *
     * @param context truyền vào context
     * @return trả về đối tượng AddressController đã khởi tạo
     */
    public static AddressController instance(Context context) {
        // Builds a fresh controller on every call; nothing is cached, so two calls give two
        // independent instances.
        AddressController controller = new AddressController(context);
        return controller;
    }

    /**
     * @param keySearch từ cần tìm
     * @param level     cấp bậc
     * @param provinceId
     * @param districtId
     * @param wardId
     * @param streetId
     * @param callback  kết quả trả về
     */
    public void getSearchAddressFull(String keySearch, int level, String provinceId, String districtId, String wardId, String streetId, final GhtkCallback<List<AddressSuggestCommon>> callback) {

        // Only level and search are always sent; each id is added only when it carries a real
        // filter.
        RequestParam param = new RequestParam();
        param.addParam("level", level);

        // Province and district ids of "" or "0" mean no filter, so the parameter is left out;
        // ward and street use "-1" for the same purpose. For example provinceId "0", districtId
        // "12", wardId "-1", streetId "" sends only districtId=12. All four ids must be non-null,
        // because isEmpty is called on them directly.
        if (!provinceId.isEmpty() && !provinceId.equals("0")) {
            param.addParam("provinceId", provinceId);
        }
        if (!districtId.isEmpty() && !districtId.equals("0")) {
            param.addParam("districtId", districtId);
        }
        if (!wardId.isEmpty() && !wardId.equals("-1")) {
            param.addParam("wardId", wardId);
        }
        if (!streetId.isEmpty() && !streetId.equals("-1")) {
            param.addParam("streetId", streetId);
        }
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = GET_SUGGEST_ADDRESS_NEW;
        param.addParam("search", keySearch);
        this.doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<AddressSuggestCommon> lstResult = new ArrayList<>();

                            // A reply with no data array still succeeds and yields an empty list
                            // rather than a failure.
                            JSONArray array = AddressController.this.getJSONArrayFromJSON("data", result.jsonObject);
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    AddressSuggestCommon address = new AddressSuggestCommon(AddressController.this.getJSONObjectInJSONArrayAtIndex(i, array));
                                    // Each suggestion keeps the search text that produced it, so
                                    // the caller can relate results to the query.
                                    address.setKeySearch(keySearch);
                                    lstResult.add(address);
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(lstResult);
                            }
                        } else {
                            // A reply with success false reaches the caller through onFailure with
                            // the server message, the same callback used for transport failures
                            // below.
                            if (callback != null) {
                                callback.onFailure(result.msg);
                            }
                        }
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
     * Lists the special addresses and hamlets under parentId, keeping only entries whose
     * is_delivered is "1" and tagging each with typeAddress4 so the caller can tell the two groups
     * apart. Special addresses come first, sorted by accent-stripped name; hamlets follow in
     * server order. When isPick is true the is_pick flag is added to the request.
     */
    public void getAddressXom(String parentId, boolean isPick, boolean b, final GhtkCallback<ArrayList<AddressCommon>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("parentId", parentId);
        if (isPick) {
            param.addParam("is_pick", true);
        }
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, false, PACKAGE_GET_ADDRESS_THON_XOM_PUBLIC, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Returning early keeps the parsing below from running on a failed reply.
                if (!result.success) {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                    return;
                }
                ArrayList<AddressCommon> add = new ArrayList<>();
                JSONObject obj = AddressController.this.getJSONObjectFromJSON("data", result.jsonObject);
                // Either key may be absent from data; a missing one simply contributes no entries.
                if (obj.has("special_address")) {
                    JSONArray arrSpecialAddress = AddressController.this.getJSONArrayFromJSON("special_address", obj);
                    for (int i = 0; i < arrSpecialAddress.length(); i++) {
                        JSONObject objSpecial = AddressController.this.getJSONObjectInJSONArrayAtIndex(i, arrSpecialAddress);
                        AddressCommon specialAddress = new AddressCommon(objSpecial);
                        specialAddress.typeAddress4 = AddressCommon.SPECIAL_ADDRESS;
                        if (specialAddress.is_delivered.equals("1")) {
                            add.add(specialAddress);
                        }
                    }
                }

                // Sắp xếp theo tên không dấu
                Collections.sort(add, (o1, o2) -> {
                    // Names are compared after removeAccent, so the order follows the unaccented
                    // spelling rather than raw UTF-16 code values.
                    String o1DA = AddressObject.removeAccent(o1.name);
                    String o2DA = AddressObject.removeAccent(o2.name);
                    return o1DA.compareTo(o2DA);
                });

                // Hamlets are appended after the sort above, so they always follow the special
                // addresses and keep the order the server sent.
                if (obj.has("hamlet_address")) {
                    JSONArray arrThonxom = AddressController.this.getJSONArrayFromJSON("hamlet_address", obj);
                    for (int i = 0; i < arrThonxom.length(); i++) {
                        AddressCommon thonxom = new AddressCommon(AddressController.this.getJSONObjectInJSONArrayAtIndex(i, arrThonxom));
                        thonxom.typeAddress4 = AddressCommon.HAMLET_ADDRESS;
                        if (thonxom.is_delivered.equals("1")) {
                            add.add(thonxom);
                        }
                    }
                }
                if (callback != null) {
                    callback.onSuccess(add);
                }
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
     * Loads the child addresses of parentId, keeps those whose is_delivered is "1", and orders
     * them by the type argument: 1 puts ids 126, 1 and 129 first in that order and the rest by
     * name, 3 puts type-2 entries before the others, and any other value keeps server order.
     * isPick switches the request to the public list path.
     */
    public void getAddress(int type, String parentId, boolean isPick, final GhtkCallback<List<AddressCommon>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("parentId", parentId);
        BaseControllerV2.TypeDomain domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String url = PACKAGE_GET_ADDRESS_PATH_NEW;
        if (isPick) {
            url = GET_LIST_ADDRESS_PUBLIC;
        }

        // The reply may arrive either as an object with a data array or as a bare array; the two
        // overrides below parse each shape.
        this.doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, false, url, param, new CallbackModel() {
            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }

            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                // The object is wrapped in EComRequestResult so success, msg and data are read the
                // same way as in the other methods' onFinish.
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (callback != null) {
                    // Nothing is parsed when callback is null, since the list would have no
                    // receiver.
                    if (result.success) {
                        JSONArray jsonArray = AddressController.this.getJSONArrayFromJSON("data", result.jsonObject);

                        List<AddressCommon> addressList = new ArrayList<>();
                        for (int index = 0; index < jsonArray.length(); index++) {
                            AddressCommon _address = new AddressCommon(AddressController.this.getJSONObjectInJSONArrayAtIndex(index, jsonArray));
                            // Type-2 entries with region 0 get the "Đường " prefix before
                            // filtering and sorting, so the prefix takes part in the name
                            // comparisons below; for example a type 2, region 0 entry named "X"
                            // becomes "Đường X".
                            if (_address.type == 2 && _address.region == 0) {
                                _address.name = "Đường " + _address.name;
                            }
                            if (_address.is_delivered.equals("1")) {
                                addressList.add(_address);
                            }
                        }

                        if (type == 1) {
                            Collections.sort(addressList, new Comparator<AddressCommon>() {
                                @Override
                                public int compare(AddressCommon addressCommon, AddressCommon addressCommon1) {
                                    // When neither side has id 1, 126 or 129 the names decide.
                                    // Otherwise the chain below puts 126 before everything, then
                                    // 1, then 129: for a=1, b=129 the second test returns -1, and
                                    // for a=129, b=1 every test fails and 1 is returned, so 1
                                    // stays ahead of 129. Any other id compared with one of these
                                    // three falls through to 1 and goes after it.
                                    if (addressCommon.id != 1 && addressCommon.id != 126 && addressCommon.id != 129 && addressCommon1.id != 1 && addressCommon1.id != 126 && addressCommon1.id != 129)
                                        return addressCommon.name.compareTo(addressCommon1.name);
                                    if (addressCommon.id == 126) {
                                        return -1;
                                    }
                                    if (addressCommon.id == 1 && addressCommon1.id != 126) {
                                        return -1;
                                    }
                                    if (addressCommon.id == 129 && addressCommon1.id != 126 && addressCommon1.id != 1) {
                                        return -1;
                                    }
                                    return 1;
                                }
                            });
                        }

                        if (type == 3) {
                            Collections.sort(addressList, new Comparator<AddressCommon>() {
                                @Override
                                public int compare(AddressCommon addressCommon, AddressCommon addressCommon1) {
                                    // Type-2 entries sort before all others; inside each group the
                                    // order is by name with String.compareTo, which compares
                                    // UTF-16 code values.
                                    if (addressCommon.type == 2 || addressCommon1.type == 2) {
                                        if (addressCommon.type == 2 && addressCommon1.type == 2) {
                                            return addressCommon.name.compareTo(addressCommon1.name);
                                        } else if (addressCommon.type == 2 && addressCommon1.type != 2) {
                                            return -1;
                                        } else if (addressCommon.type != 2 && addressCommon1.type == 2) {
                                            return 1;
                                        }
                                    }
                                    return addressCommon.name.compareTo(addressCommon1.name);
                                }
                            });
                        }
                        callback.onSuccess(addressList);
                    } else {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                // Same parsing, "Đường " prefixing and is_delivered filter as the object branch
                // above.
                List<AddressCommon> addressList = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    AddressCommon _address = new AddressCommon(AddressController.this.getJSONObjectInJSONArrayAtIndex(index, jsonArray));
                    if (_address.type == 2 && _address.region == 0) {
                        _address.name = "Đường " + _address.name;
                    }
                    if (_address.is_delivered.equals("1")) {
                        addressList.add(_address);
                    }
                }
                // Only the type 3 ordering applies on this path; a type 1 list keeps the order in
                // which the array arrived.
                if (type == 3) {
                    Collections.sort(addressList, new Comparator<AddressCommon>() {
                        @Override
                        public int compare(AddressCommon addressCommon, AddressCommon addressCommon1) {
                            if (addressCommon.type == 2 || addressCommon1.type == 2) {
                                if (addressCommon.type == 2 && addressCommon1.type == 2) {
                                    return addressCommon.name.compareTo(addressCommon1.name);
                                } else if (addressCommon.type == 2 && addressCommon1.type != 2) {
                                    return -1;
                                } else if (addressCommon.type != 2 && addressCommon1.type == 2) {
                                    return 1;
                                }
                            }
                            return addressCommon.name.compareTo(addressCommon1.name);
                        }
                    });
                }
                if (callback != null) {
                    callback.onSuccess(addressList);
                }
            }

        });
    }


    /**
     * Posts the shop's pick-address fields to UPDATE_PICK_ADDRESS plus "/" and address.id, so id
     * 42 gives api/v1/shop/pick-address/update/42, and reports the server message through
     * onSuccess or onError.
     */
    public void updatePickAddressShop(PickAddress address, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("street_id", address.street_id);
        param.addParam("province_id", address.province_id);
        param.addParam("fullname", address.fullname);
        param.addParam("tel", address.tel);
        param.addParam("first_address", address.first_address);
        param.addParam("district_id", address.district_id);
        param.addParam("ward_id", address.ward_id);
        param.addParam("hamlet_id", address.hamlet_id);
        // Device coordinates are sent only when both are non-zero; a zero in either leaves out the
        // pair, so 0 acts as "unknown".
        if (address.user_lat != 0 && address.user_lng != 0) {
            param.addParam("user_lat", address.user_lat);
            param.addParam("user_lng", address.user_lng);
        }
        // lat and lng are strings here; both must be non-zero after Utils.parseDouble for the
        // original strings to be sent.
        if (Utils.parseDouble(address.lat) != 0 && Utils.parseDouble(address.lng) != 0) {
            param.addParam("lat", address.lat);
            param.addParam("lng", address.lng);
        }
        String path = UPDATE_PICK_ADDRESS + "/" + address.id;
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // On success the server's msg is passed on as the result string; a reply with
                // success false sends the same field to onError.
                try {
                    if (callback != null) {
                        if (result.success) {
                            callback.onSuccess(result.msg);
                        } else {
                            callback.onError(result.msg);
                        }
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
            }

            // Transport failures also go to onError, so callers handle every failure through one
            // method.
            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }
        });
    }

}
