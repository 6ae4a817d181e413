/*
 * Network calls for the order-creation screen. Each method builds a RequestParam or a request
 * body, sends it through the BaseController request helpers, turns the JSON reply into app
 * objects, and reports back through the callback the caller passed in. Most methods choose between
 * two backends by checking the stored login type. Accounts matching AccountEnum.MOSHOP use
 * DOMAIN_X with /api/fulfilment paths, and all other accounts use DOMAIN_KHACHHANG with paths
 * built through ConstantData. Several methods change the caller's own objects instead of only
 * returning data: image uploads append URLs to a Product, product creation writes new ids into the
 * caller's list, and the product refresh replaces entries in the list it is given. Callers should
 * therefore read those objects only from inside the callback. The draft-order methods always
 * target DOMAIN_X.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.CampaignRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.ImageOrderMoshop;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.UploadImageObj;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No fields are declared here, so an instance carries only what BaseController holds, and one
 * instance can serve many calls in turn. Every method returns void, and results arrive only
 * through the callback argument, never through a return value.
 */
public class CreateOrderNewInteracter extends BaseController implements CreateOrderNewContract.Interactor {
    public CreateOrderNewInteracter(Context context) {
        super(context);
    }

    /**
     * A shorthand for the constructor; it adds no caching, so each call gives a fresh controller
     * bound to the given Context.
     */
    public static CreateOrderNewInteracter newInstance(Context context) {
        return new CreateOrderNewInteracter(context);
    }

    @Override
    public void getListPickAddress(RequestParam params, final CallbackObj<List<Hub>> callbackObj) {
        // This puts full=1 into the caller's own params object, so the RequestParam passed in is
        // changed by this call and keeps the key afterwards.
        params.put("full", "1");
        TYPE_DOMAIN domainType;
        String url;
        // This is the routing rule repeated across the file. A case-insensitive match of the
        // stored login type against the MOSHOP enum name selects DOMAIN_X and a fulfilment path,
        // and anything else selects DOMAIN_KHACHHANG. Adding a new account type means touching
        // every such branch.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = APIConstant.PACKAGE_GET_HUB_PATH;
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/list-hub");
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<Hub> listHub = new ArrayList<>();
                    // Hubs are read from Result.Data, with capitalised keys, unlike the lowercase
                    // data key the other parsers in this file use. Each array element becomes one
                    // Hub, kept in server order.
                    JSONObject object = getJSONObjectFromJSON("Result", result.jsonObject);
                    JSONArray array = getJSONArrayFromJSON("Data", object);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                        Hub item = new Hub(jObject);
                        listHub.add(item);
                    }
                    callbackObj.onSuccess(listHub);
                } else {
                    // A reply that arrives but is flagged unsuccessful goes to onError with the
                    // server's msg. A transport failure goes to onError through onFailure just
                    // below, so callers see both kinds of failure the same way.
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String messageError) {
                callbackObj.onError(messageError);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }
        });
    }

    @Override
    public void validatePickAddress(String pickAddressId, final IFSimpleCallbackController callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pickAddressId", pickAddressId);

        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/validate-pick-address-API";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/validate-pick-address-API");
        }
        // Unlike most methods here, this one only hooks onFinish and onFailure; it does not
        // override onReturnJSONObject.
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult data) {
                if (!data.success) {
                    callBack.onSuccess("");
                }
            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }
        });
    }

    @Override
    public void getPostOfficeList(String wardId, String streetId, String provinceId, String districtId, final IFCallBackController<PostOffice> callBack) {
        RequestParam param = new RequestParam();
        // Province and district are always sent. The finer ward or street filter is added only for
        // non-MOSHOP accounts.
        param.addParam("provinceId", provinceId);
        param.addParam("districtId", districtId);
        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/list-buu-cuc-district");
            // wardId takes priority over streetId, and at most one of them is sent. Example: ward
            // "12", street "5" sends only wardId=12. Both are read only in this branch, so they
            // must be non-null for non-MOSHOP accounts because isEmpty is called on them.
            if (!wardId.isEmpty()) {
                param.addParam("wardId", wardId);
            } else if (!streetId.isEmpty()) {
                param.addParam("streetId", streetId);
            }
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, param, new CallbackModel() {
            // onFinish is left empty on purpose. Parsing happens in onReturnJSONObject, which
            // rebuilds an EComRequestResult from the raw JSON to read success and msg.
            @Override
            public void onFinish(EComRequestResult data) {

            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                super.onReturnJSONObject(jsonObject);
                EComRequestResult data = new EComRequestResult(jsonObject);
                if (data.success) {
                    // The list is built only when data is present and non-null. Each element
                    // becomes a PostOffice in server order and is delivered through
                    // onDataReturnList.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONArray array = getJSONArrayFromJSON("data", jsonObject);
                        ArrayList<PostOffice> listPostOffice = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                            PostOffice postOffice = new PostOffice(jObject);
                            listPostOffice.add(postOffice);
                        }
                        // The callback is null-checked in every branch of this method, so callers
                        // may pass null when they want only the side effect of the request.
                        if (callBack != null) {
                            callBack.onDataReturnList(listPostOffice);
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(data.msg);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (callBack != null) {
                    callBack.onFailure(data);
                }
            }
        });
    }

    @Override
    public void getPickTime(String districtId, String provinceId, final boolean isBigSize, final GhtkCallback<ArrayList<ShiftTime>> callBack) {
        RequestParam requestParam = new RequestParam();
        // Snake-case keys (district_id, province_id) are used for both account types. This differs
        // from the camelCase keys used by the post-office lookup.
        requestParam.addParam("district_id", districtId);
        requestParam.addParam("province_id", provinceId);
        TYPE_DOMAIN domainType;
        String url;

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = APIConstant.PACKAGE_GET_PICK_TIME_PATH;
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/ca-lay-mobile");
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    ArrayList<ShiftTime> listShiftTime = new ArrayList<>();
                    // Pickup shifts are read from data.pickup, and each element becomes one
                    // ShiftTime.
                    JSONObject jsonObject = getJSONFromJSON("data", data.jsonObject);
                    JSONArray array = getJSONArrayFromJSON("pickup", jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                        ShiftTime shiftTime = new ShiftTime(jObject);
                        // Large-parcel filter: when isBigSize is true, any shift whose lowercased
                        // name contains "tối" is dropped; otherwise every shift is kept. Example:
                        // names ["Sáng", "Tối"] with isBigSize true give ["Sáng"]. Lowercasing
                        // first makes the match catch the capitalised name as well.
                        if (!isBigSize) {
                            listShiftTime.add(shiftTime);
                        } else {
                            if (!shiftTime.name.toLowerCase().contains("tối")) {
                                listShiftTime.add(shiftTime);
                            }
                        }
                    }
                    callBack.onSuccess(listShiftTime);
                } else {
                    callBack.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }
        });
    }

    @Override
    public void getDeliverTime(RequestParam requestParam, final boolean isBigSize, final GhtkCallback<HashMap<String, ArrayList<ShiftTime>>> callBack) {
        TYPE_DOMAIN domainType;
        String url;

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = APIConstant.PACKAGE_GET_DELIVER_TIME_PATH_V2;
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/ca-giao-mobile-v2");
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // The result maps each key of the data object to its own filtered list of
                    // delivery shifts. Shifts stay grouped by key rather than being merged into
                    // one list.
                    HashMap<String, ArrayList<ShiftTime>> hashMap = new HashMap<>();
                    JSONObject jsonObject = getJSONFromJSON("data", data.jsonObject);

                    Iterator<String> iter = jsonObject.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        try {
                            Object value = jsonObject.get(key);
                            ArrayList<ShiftTime> listShiftTime = new ArrayList<>();
                            // A value that is not a JSON object still gets an entry, holding an
                            // empty list, so every key of data appears in the map. Example: data
                            // {"a": {"deliver": [...]}, "b": null} gives a → shifts and b → [],
                            // because a JSON null is not a JSONObject.
                            if (value instanceof JSONObject) {
                                JSONObject jsonObjectValue = (JSONObject) value;
                                JSONArray array = getJSONArrayFromJSON("deliver", jsonObjectValue);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                                    ShiftTime shiftTime = new ShiftTime(jObject);
                                    if (!isBigSize) {
                                        listShiftTime.add(shiftTime);
                                    } else {
                                        // Same large-parcel rule as getPickTime: with isBigSize
                                        // true, shifts whose lowercased name contains "tối" are
                                        // left out of each key's list.
                                        if (!shiftTime.name.toLowerCase().contains("tối")) {
                                            listShiftTime.add(shiftTime);
                                        }
                                    }
                                }
                            }
                            hashMap.put(key, listShiftTime);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Key order in the result carries no meaning, because a HashMap is used.
                    // Callers that need a specific order must sort the keys themselves.
                    callBack.onSuccess(hashMap);

                } else {
                    callBack.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callBack.onFailure(data);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }
        });
    }

    @Override
    public void searchCustomer(String textSearch, final GhtkCallback<ArrayList<Customer>> callBack) {
        RequestParam requestParam = new RequestParam();
        // Only the first page is requested, with full=1. The search text is sent unchanged as
        // term.
        requestParam.addParam("term", textSearch);
        requestParam.addParam("page", 1);
        requestParam.addParam("full", 1);

        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/get-history-pkg";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi-khach-hang");
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            // Left empty because the reply is handled by the two onReturn hooks below, which cover
            // a bare-array body and an object body.
            @Override
            public void onFinish(EComRequestResult data) {

            }

            // Handles a reply whose whole body is a JSON array. If one element fails to parse, the
            // loop stops there, and the customers parsed before it are still delivered through
            // onSuccess.
            @Override
            public void onReturnJSONArray(JSONArray jArr) {
                ArrayList<Customer> listCustomer = new ArrayList<>();
                try {
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject jObject = jArr.getJSONObject(i);
                        Customer item = new Customer(jObject);
                        listCustomer.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callBack != null) {
                    callBack.onSuccess(listCustomer);
                }
            }

            @Override
            public void onReturnJSONObject(final JSONObject jsonObject) {
                super.onReturnJSONObject(jsonObject);
                try {
                    ArrayList<Customer> listCustomer = new ArrayList<>();
                    // data may be either an object or an array, and both shapes yield one flat
                    // list. For an object, the keys are dropped, and the order follows JSONObject
                    // key iteration rather than any server ordering.
                    Object value = jsonObject.get("data");
                    if (value instanceof JSONObject) {
                        JSONObject jsonObjectValue = (JSONObject) value;
                        Iterator<String> iter = jsonObjectValue.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            JSONObject jObject = jsonObjectValue.getJSONObject(key);
                            Customer item = new Customer(jObject);
                            listCustomer.add(item);
                        }
                    } else {
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jObject = array.getJSONObject(i);
                            Customer item = new Customer(jObject);
                            listCustomer.add(item);
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(listCustomer);
                    }
                } catch (Exception e) {
                    callBack.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String data) {
                if (callBack != null) {
                    callBack.onFailure(data);
                }
            }
        });
    }

    @Override
    public void searchProduct(int page, String query, GhtkCallback<Map<String, Object>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("name", query);
        // Results come in pages of 20, sorted by USED_AT descending, so recently used products
        // come first. The page number comes from the caller.
        requestParam.addParam("page_size", 20);
        requestParam.addParam("sort_types", "DESC");
        requestParam.addParam("sorts", "USED_AT");
        requestParam.addParam("page", page);

        // Computed once and captured by the callback, so the reply is parsed for the same account
        // type the request was routed for.
        final boolean fromMOSHOP = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());

        TYPE_DOMAIN domainType;
        String url;

        if (fromMOSHOP) {
            // MOSHOP searches are further limited to ACTIVE products, with search_product_type
            // ALL.
            requestParam.addParam("status", "ACTIVE");
            requestParam.addParam("search_product_type", "ALL");
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/warehouse-service/products/list";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/ffm/get-products");
        }
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    int total = 0;
                    JSONArray array = null;
                    // The reply shape differs by account. MOSHOP nests list and total under data,
                    // while other accounts put the product array directly in data and total at top
                    // level.
                    if (fromMOSHOP) {
                        JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                        if (object != null) {
                            array = getJSONArrayFromJSON("list", object);
                            total = getIntFromJSON("total", object);
                        }
                    } else {
                        array = getJSONArrayFromJSON("data", data.jsonObject);
                        total = getIntFromJSON("total", data.jsonObject);
                    }

                    // The map always holds total, which is 0 when not found. list is added only
                    // when an array was found. Example: a MOSHOP reply with no data object gives
                    // {total=0} with no list key, so callers must handle a missing list.
                    Map<String, Object> map = new HashMap<>();
                    map.put("total", total);
                    List<Product> listProduct = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                            Product product = new Product(jObject);
                            listProduct.add(product);
                        }
                        map.put("list", listProduct);
                    }
                    if (callback != null) {
                        callback.onSuccess(map);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(data.msg);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void uploadImage(List<String> paths, final GhtkCallback<List<UploadImageObj>> callback) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            // MOSHOP uploads are sent as multipart parts named files to the warehouse image path.
            // Other accounts go through doRequestUploadFileX. Either way, each element of data
            // becomes an UploadImageObj in reply order.
            doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_X, "/api/fulfilment/v1/warehouse-service/images/upload", "files", paths, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        List<UploadImageObj> images = new ArrayList<>();
                        JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                        for (int i = 0; i < array.length(); i++) {
                            UploadImageObj img = new UploadImageObj(getJSONObjectInJSONArrayAtIndex(i, array));
                            images.add(img);
                        }
                        callback.onSuccess(images);
                    } else {
                        callback.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    callback.onFailure(data);
                }
            });
        } else {
            doRequestUploadFileX(true, paths, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        // For non-MOSHOP replies, the image list is built only when the reply JSON
                        // contains data.
                        if (data.jsonObject.has("data")) {
                            List<UploadImageObj> images = new ArrayList<>();
                            JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                            for (int i = 0; i < array.length(); i++) {
                                UploadImageObj img = new UploadImageObj(getJSONObjectInJSONArrayAtIndex(i, array));
                                images.add(img);
                            }
                            callback.onSuccess(images);
                        }
                    } else {
                        callback.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    callback.onFailure(data);
                }
            });
        }
    }

    /**
     * Uploads a product's pending local image files and moves the results onto the product. Each
     * returned URL is appended to product_images, and product_images_path is then cleared, so a
     * repeat call uploads nothing. The success string is always empty, so callers read the outcome
     * from the product itself.
     */
    public void uploadImageProductV2(final Product product, final GhtkCallback<String> callback) {
        // With no pending paths, the method succeeds at once without sending a request.
        if (product.product_images_path.isEmpty()) {
            callback.onSuccess("");
            return;
        }
        // This branch uses SharedPrefGChat.isMoshop() rather than the login-type comparison used
        // by most other methods.
        if (SharedPrefGChat.isMoshop()) {
            doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_X, "/api/fulfilment/v1/warehouse-service/images/upload", "files", product.product_images_path, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                        for (int i = 0; i < array.length(); i++) {
                            UploadImageObj img = new UploadImageObj(getJSONObjectInJSONArrayAtIndex(i, array));
                            // URLs are appended after any already on the product, so images
                            // uploaded earlier are kept and the new ones follow in reply order.
                            product.product_images.add(img.getUrl());
                        }
                        // Paths are cleared only after a successful reply. A failed upload
                        // therefore leaves them in place for a retry.
                        product.product_images_path.clear();
                        callback.onSuccess("");
                    } else {
                        callback.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    callback.onFailure(data);
                }
            });
        } else {
            doRequestUploadFileX(true, product.product_images_path, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        if (data.jsonObject.has("data")) {
                            Map<String, UploadImageObj> images = new HashMap<>();
                            JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                            for (int i = 0; i < array.length(); i++) {
                                UploadImageObj img = new UploadImageObj(getJSONObjectInJSONArrayAtIndex(i, array));
                                product.product_images.add(img.getUrl());
                            }
                            // Same bookkeeping as the MOSHOP branch: returned URLs are appended
                            // first, and only then are the pending local paths emptied.
                            product.product_images_path.clear();
                            callback.onSuccess("");
                        }
                    } else {
                        callback.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    callback.onFailure(data);
                }
            });
        }
    }

    @Override
    public void updatedProduct(final Product product, final GhtkCallback<String> callBack) {
        // Non-MOSHOP update: a form POST to the update path with the product id appended. Name,
        // price, weight and each image path are sent as separate form fields.
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("name", product.full_name);
            requestParam.addParam("retail_prices", product.retail_prices);
            requestParam.addParam("cost", product.retail_prices);
            requestParam.addParam("weight", product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                // Images are sent as indexed form keys in list order. Example: two images give
                // images[0][...] and images[1][...].
                requestParam.addParam("images[" + i + "][ghtk_path]", product.product_images.get(i));
            }

            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/services/ffm/update-product") + "/" + product.product_id, requestParam, new CallbackModel() {

                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        callBack.onSuccess(data.msg);
                    } else {
                        callBack.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    if (callBack != null) {
                        callBack.onFailure(data);
                    }
                }
            });
        } else {
            // MOSHOP update uses a ProductRequest body. full_name fills both name and full_name,
            // retail_prices fills both cost and rtPrice, and weight is sent as a string.
            ProductRequest productRequest = new ProductRequest();
            productRequest.setName(product.full_name);
            productRequest.setFull_name(product.full_name);
            productRequest.setCode(product.code);
            productRequest.setCost(String.valueOf(product.retail_prices));
            productRequest.setRtPrice(String.valueOf(product.retail_prices));
            productRequest.setWeight("" + product.weight);

            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imageR = new ImageProductRequest();
                imageR.setGhtk_path(product.product_images.get(i));
                productRequest.getImagePath().add(imageR);
            }

            // Type 2 is a combo: send its component products too
            if (product.getType() == 2) {
                // Each combo component is sent as a product id and quantity pair. The pairs are
                // added in the order getItemInComboMoshop returns them.
                for (OrderItemInComboMoshop itemInCombo : product.getItemInComboMoshop()) {
                    ProductData productData = new ProductData();
                    productData.setProductId(itemInCombo.getProduct_id());
                    productData.setNumber(itemInCombo.getQuantity());
                    productRequest.getmListProduct().add(productData);
                }
            }

            BaseController.TYPE_METHOD type;
            String url;
            // Combos (type 2) are updated with PUT on the combo path, and every other type with
            // POST on the update path. The chosen method is passed to doRequestPutWithBody in both
            // cases.
            if (product.getType() == 2) {
                url = "api/fulfilment/v1/warehouse-service/products/combo/" + product.product_id;
                type = TYPE_METHOD.PUT_METHOD;
            } else {
                url = "/api/fulfilment/v1/warehouse-service/products/update/" + product.product_id;
                type =TYPE_METHOD.POST_METHOD;
            }

            doRequestPutWithBody(TYPE_DOMAIN.DOMAIN_X,type, true, url, productRequest, new CallbackModel() {

                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        callBack.onSuccess(data.msg);
                    } else {
                        callBack.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    if (callBack != null) {
                        callBack.onFailure(data);
                    }
                }
            });
        }
    }

    /**
     * Creates in one request every product in the list whose product_id is empty, then writes the
     * returned ids back into those same list entries. Products that already have an id are not
     * sent and not changed. When nothing needs creating, the callback succeeds with an empty
     * string and no request is made.
     */
    public void createListProduct(List<Product> listProduct, final GhtkCallback<String> callBack) {
        RequestParam requestParam = new RequestParam();
        List<ProductRequest> lstRequest = new ArrayList<>();
        // positionAdd records, in order, the list index of each product that is sent. This lets
        // the n-th id in the reply be written back to the right product.
        final List<Integer> positionAdd = new ArrayList<>();
        for (int i = 0; i < listProduct.size(); i++) {
            Product product = listProduct.get(i);
            // Both request forms are filled in the same pass: a ProductRequest list for the JSON
            // body and indexed dataProducts form keys. Only one of them is sent, depending on the
            // account type.
            if (StringUtils.isEmpty(product.product_id)) {
                ProductRequest request = new ProductRequest();
                request.setName(product.full_name);
                request.setCode(product.code);
                request.setCost(String.valueOf(product.retail_prices));
                request.setRtPrice(String.valueOf(product.retail_prices));
                request.setWeight("" + product.weight);
                for (int idx = 0; idx < product.product_images.size(); idx++) {
                    ImageProductRequest imgProduct = new ImageProductRequest();
                    imgProduct.setGhtk_path(product.product_images.get(idx));
                    request.getImagePath().add(imgProduct);
                    requestParam.put("dataProducts[" + i + "][images][" + idx + "][ghtk_path]", product.product_images.get(idx));
                }
                lstRequest.add(request);
                positionAdd.add(i);
                // Form keys use the original list index i, so the indexes can have gaps. Example:
                // if only the products at 0 and 2 need creating, the keys are dataProducts[0][...]
                // and dataProducts[2][...].
                requestParam.put("dataProducts[" + i + "][name]", product.full_name);
                requestParam.put("dataProducts[" + i + "][retail_prices]", product.retail_prices);
                requestParam.put("dataProducts[" + i + "][weight]", product.weight);
            }
        }
        if (lstRequest.size() > 0) {
            TYPE_DOMAIN domainType;
            BaseController.TYPE_METHOD type;
            String url;

            if (SharedPrefGChat.isMoShop()) {
                domainType = TYPE_DOMAIN.DOMAIN_X;
                url = "/api/fulfilment/v1.1/warehouse-service/products/create/multiple";
                type = TYPE_METHOD.POST_METHOD;
                // The MOSHOP branch posts the ProductRequest list itself as the body, so the form
                // keys built above are not used here.
                doRequestWithBody(domainType,type, true, url, lstRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        if (data.success) {
                            JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                            int countProduct = 0;
                            // Ids are matched by position: the reply's i-th element goes to
                            // listProduct[positionAdd[i]]. Example: positionAdd [0, 2] and reply
                            // ids [a, b] set listProduct[0].product_id = a and
                            // listProduct[2].product_id = b. Reply elements beyond positionAdd are
                            // ignored, and the bounds check skips indexes that no longer fit the
                            // list.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, array);
                                String product_id = getStringFromJSON("id", object);
                                if (countProduct < positionAdd.size()) {
                                    int index = positionAdd.get(countProduct);
                                    if (index >= 0 && index < listProduct.size()) {
                                        listProduct.get(index).product_id = product_id;
                                    }
                                }
                                countProduct += 1;
                            }
                            callBack.onSuccess(data.msg);
                        } else {
                            callBack.onFailure(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String data) {
                        if (callBack != null) {
                            callBack.onFailure(data);
                        }
                    }
                });
            } else {
                domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
                url = ConstantData.getUrlGHTK("/khach-hang/services/ffm/create-multiple-products");
                type = TYPE_METHOD.POST_METHOD;
                // The non-MOSHOP branch sends the dataProducts form keys, and the ProductRequest
                // list built above is not used.
                doRequest(domainType,type, true, url, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        if (data.success) {
                            JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                            int countProduct = 0;
                            // Same positional write-back as the MOSHOP branch: the i-th returned
                            // id goes to the product at positionAdd[i].
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, array);
                                String product_id = getStringFromJSON("id", object);
                                if (countProduct < positionAdd.size()) {
                                    int index = positionAdd.get(countProduct);
                                    if (index >= 0 && index < listProduct.size()) {
                                        listProduct.get(index).product_id = product_id;
                                    }
                                }
                                countProduct += 1;
                            }
                            callBack.onSuccess(data.msg);
                        } else {
                            callBack.onFailure(data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String data) {
                        if (callBack != null) {
                            callBack.onFailure(data);
                        }
                    }
                });
            }
        } else {
            callBack.onSuccess("");
        }
    }

    @Override
    public void createProduct(final Product product, final GhtkCallback<String> callBack) {
        // The two account types leave the product in different states. The non-MOSHOP path stores
        // the new id on the product and marks it selected. The MOSHOP path only passes the id to
        // the callback and leaves the product unchanged.
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("name", product.full_name);
            requestParam.addParam("retail_prices", product.retail_prices);
            requestParam.addParam("cost", product.retail_prices);
            requestParam.addParam("weight", product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                requestParam.addParam("images[" + i + "][ghtk_path]", product.product_images.get(i));
            }

            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/services/ffm/create-product"), requestParam, new CallbackModel() {

                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        // The new product's id is read from data.id and then stored on the product
                        // before the callback runs.
                        JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                        String product_id = getStringFromJSON("id", object);
                        product.product_id = product_id;
                        // Marking the product selected here means a freshly created product comes
                        // back already chosen for the order.
                        product.isSelected = true;
                        callBack.onSuccess(product_id);
                    } else {
                        callBack.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    if (callBack != null) {
                        callBack.onFailure(data);
                    }
                }
            });
        } else {
            String url;
            TYPE_DOMAIN domainType;
            BaseController.TYPE_METHOD type;

            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1.1/warehouse-service/products/create";
            type = TYPE_METHOD.POST_METHOD;

            // Unlike updatedProduct, full_name is sent only as name, and no combo components are
            // added, so this path always creates a plain product.
            ProductRequest productRequest = new ProductRequest();
            productRequest.setName(product.full_name);
            productRequest.setCode(product.code);
            productRequest.setCost(String.valueOf(product.retail_prices));
            productRequest.setRtPrice(String.valueOf(product.retail_prices));
            productRequest.setWeight("" + product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imgProduct = new ImageProductRequest();
                imgProduct.setGhtk_path(product.product_images.get(i));
                productRequest.getImagePath().add(imgProduct);
            }
            doRequestWithBody(domainType,type, true, url, productRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult data) {
                    if (data.success) {
                        JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                        String product_id = getStringFromJSON("id", object);
                        callBack.onSuccess(product_id);
                    } else {
                        callBack.onFailure(data.msg);
                    }
                }

                @Override
                public void onFailure(String data) {
                    if (callBack != null) {
                        callBack.onFailure(data);
                    }
                }
            });

        }
    }

    @Override
    public void detailProduct(final String id, final GhtkCallback<Product> callback) {
        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/warehouse-service/products/detail/" + id;
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/ffm/view-product") + "/" + id;
        }

        // No query parameters are sent; the id is part of the path for both account types.
        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                    Product product = new Product(object);
                    // The requested id overwrites whatever id Product parsed from data, so the
                    // returned product always carries the id the caller asked for.
                    product.product_id = id;
                    callback.onSuccess(product);
                } else {
                    callback.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void getShipMoney(RequestParam requestParam, final GhtkCallback<FeeShipObj> callback) {
        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/tinh-phi-ship-v3";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-v3");
        }

        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // The whole reply JSON, not just a data field, is handed to FeeShipObj to
                    // parse.
                    callback.onSuccess(new FeeShipObj(data.jsonObject));
                } else {
                    callback.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void getShipMoney3pl(RequestParam requestParam, final GhtkCallback<FeeShip3plObj> callback) {
        TYPE_DOMAIN domainType;
        String url;
        // The branch and the reply parsing both use isMoShop(), so the request and the reading of
        // the reply follow the same account check.
        if (SharedPrefGChat.isMoShop()) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/3pl/fee";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-3pl");
        }

        // This fee lookup is sent as POST, while getShipMoney sends its fee request as GET.
        doRequest(domainType, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // MOSHOP replies wrap the fee in data; replies for other accounts are parsed
                    // from the top-level JSON.
                    if (SharedPrefGChat.isMoShop()) {
                        JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                        if (object != null) {
                            callback.onSuccess(new FeeShip3plObj(object));
                        }
                    } else {
                        callback.onSuccess(new FeeShip3plObj(data.jsonObject));
                    }
                } else {
                    callback.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void uploadImage(RequestParam requestParam, List<String> paths, final GhtkCallback<String> callback) {
        String url = ConstantData.getUrlGHTK("/khach-hang/documents/images/upload");
        // This upload always uses DOMAIN_KHACHHANG, whatever the login type. The caller's
        // requestParam is sent along with the files, and success carries only an empty string.
        doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "files", paths, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callback.onFailure(data);
            }
        });
    }

    @Override
    public void createOrder(RequestParam requestParam, final GhtkCallback<EComRequestResult> callback) {
        String url = ConstantData.getUrlGHTK("/khach-hang/don-hang/them-don-hang-v2");
        // Order creation always goes to DOMAIN_KHACHHANG. On success the whole result object is
        // passed back, so callers can read any field of the reply JSON themselves.
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callback.onFailure(data);
            }
        });
    }

    @Override
    public void getRountTransportType(RequestParam requestParam, final GhtkCallback<List<TransportType>> callback) {
        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/getRouteByAddress";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/getRouteByAddress");
        }

        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // The route list is built only when data is present and non-null.
                    if (data.jsonObject.has("data") && !data.jsonObject.isNull("data")) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", data.jsonObject);
                        List<TransportType> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // data is an array of route keys. fly and road get fixed display
                            // names, and any other key is still listed, with its key as id and an
                            // empty name. Example: ["road", "sea"] gives [road/"Đường bộ",
                            // sea/""].
                            String keyName = getStringInJSONArrayAtIndex(i, jsonArray);
                            String keyValue = "";
                            if (keyName.equals("fly")) {
                                keyValue = "Đường hàng không";
                            } else if (keyName.equals("road")) {
                                keyValue = "Đường bộ";
                            }
                            TransportType item = new TransportType();
                            item.id = keyName;
                            item.name = keyValue;
                            list.add(item);
                        }
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(data.msg);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void getListXFast(RequestParam requestParam, final GhtkCallback<List<ShiftXFastObj>> callback) {
        TYPE_DOMAIN domainType;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domainType = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/xfast-available-capacity";
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/get-xteam");
        }

        doRequest(domainType, TYPE_METHOD.GET_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    if (data.jsonObject.has("data") && !data.jsonObject.isNull("data")) {
                        JSONObject jsonObject = getJSONObjectFromJSON("data", data.jsonObject);
                        // data is an object whose values are shift entries. Gson maps each value
                        // to a ShiftXFastObj and the keys are dropped, so only the values reach
                        // the caller.
                        Type type = new TypeToken<Map<String, ShiftXFastObj>>() {
                        }.getType();
                        Map<String, ShiftXFastObj> myMap = new Gson().fromJson(String.valueOf(jsonObject), type);
                        // The values are copied into a new list, so the list the caller gets does
                        // not depend on the Gson map.
                        List<ShiftXFastObj> list = new ArrayList<>(myMap.values());

                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(data.msg);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (callback != null) {
                    callback.onFailure(data);
                }
            }
        });
    }

    @Override
    public void getColorPhone(List<String> phoneList, final GhtkCallback<HashMap<String, PointOrderObj>> callBack) {
        RequestParam requestParam = new RequestParam();
        // The whole phone list is sent as customer_tels, with size 10. This lookup always goes to
        // DOMAIN_KHACHHANG.
        requestParam.addParam("customer_tels", phoneList);
        requestParam.addParam("size", 10);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/tel-report"), requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    HashMap<String, PointOrderObj> hashMap = new HashMap<>();
                    // Entries are read from data.results, and each one becomes a PointOrderObj.
                    JSONObject object = getJsonObjectFromJsonObj(data.jsonObject, "data");
                    if (object == null) {
                        return;
                    }
                    JSONArray array = getJSONArrayFromJSON("results", object);
                    if (array == null) {
                        return;
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jObject = getJSONObjectInJSONArrayAtIndex(i, array);
                        PointOrderObj pp = new PointOrderObj(jObject);
                        // The result is keyed by each entry's customer_tel. If a number appears
                        // twice in the array, the later entry replaces the earlier one.
                        hashMap.put(pp.getCustomer_tel(), pp);
                    }
                    if (callBack != null) {
                        callBack.onSuccess(hashMap);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(data.msg);
                    }
                }
            }

            @Override
            public void onFailure(String data) {
                if (callBack != null) {
                    callBack.onFailure(data);
                }
            }
        });

    }

    /**
     * Checks the status of one draft session and turns it into a number: completed → 1, pending →
     * 2, failed → 3. Only the first element of the data array is read, and its status comes from
     * session.status.
     */
    public void checkPendingOrders(String sessionId, final CallbackObj<HashMap<String, Integer>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("sessions", sessionId);
        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.GET_METHOD, true, "/api/fulfilment/v1/package/draft/pending/sessions/check-v2", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    JSONArray array = getJSONArrayFromJSON("data", data.jsonObject);
                    if (array == null) return;
                    JSONObject dataObject = getJSONObjectInJSONArrayAtIndex(0, array);
                    if (dataObject == null) return;
                    JSONObject sessions = getJSONObjectFromJSON("session", dataObject);
                    if (sessions == null || !sessions.has("status") || sessions.isNull("status"))
                        return;
                    try {
                        HashMap<String, Integer> resultMap = new HashMap<>();
                        String status = sessions.getString("status");
                        // A status outside the three known values leaves the map empty but still
                        // calls onSuccess. Callers must therefore treat a missing status key as
                        // unknown.
                        switch (status) {
                            case "pending":
                                resultMap.put("status", 2);
                                break;
                            case "failed":
                                resultMap.put("status", 3);
                                break;
                            case "completed":
                                resultMap.put("status", 1);
                                break;
                        }
                        callbackObj.onSuccess(resultMap);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    callbackObj.onError(data.msg);
                }
            }


            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    /**
     * Saves a MOSHOP draft package. type_order picks both the form key the package is sent under
     * and the endpoint. Type 4 is the only type that triggers a second request.
     */
    public void createOrderMoshop(int type_order, PackageItemMoshop packageItemMoshop, int pkgDraftId, final CallbackObj<String> callbackObj) {
        String url = "";
        RequestParam requestParam = new RequestParam();
        // Types 3, 4 and 5 send one package under package; types 1 and 2 send it as packages[0].
        // In every case the package is serialised with Gson into a JSON string inside a single
        // form field.
        if (type_order == 5 || type_order == 3 || type_order == 4) {
            requestParam.addParam("package", new Gson().toJson(packageItemMoshop));
        } else {
            requestParam.addParam("packages[0]", new Gson().toJson(packageItemMoshop));
        }
        // channel is also sent as its own field, but only when the package has a non-empty one.
        if (!StringUtils.isEmpty(packageItemMoshop.getChannel())){
            requestParam.addParam("channel",packageItemMoshop.getChannel());
        }
        if (type_order == 1) {
            url = "/api/fulfilment/v1/package/draft/save/multiple-v3";
        } else if (type_order == 2) {
            url = "/api/fulfilment/v2/package/draft/save/multiple";
        } else if (type_order == 3) {
            // Types 3 and 4 share the update path for pkgDraftId. They differ only in what happens
            // after a successful reply.
            url = "/api/fulfilment/v1/package/draft/update-v2/" + pkgDraftId;
        } else if (type_order == 4) {
            url = "/api/fulfilment/v1/package/draft/update-v2/" + pkgDraftId;
        }else if (type_order == 5) {
            url = "/api/fulfilment/v1/package/draft/temp/save";
        }
        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // Type 4 runs in two steps. After the draft update succeeds,
                    // createOrderMoshopType4 submits the package, and the outcome of that second
                    // request is what reaches callbackObj.
                    if (type_order == 4) {
                        createOrderMoshopType4(packageItemMoshop, pkgDraftId, callbackObj);
                    } else if (type_order == 1) {
                        // Type 1 gives the caller the session_id from data instead of the server
                        // message.
                        JSONObject dataObject = getJSONObjectFromJSON("data", data.jsonObject);
                        if (dataObject == null || !dataObject.has("session_id") || dataObject.isNull("session_id"))
                            return;
                        try {
                            String sessionId = dataObject.getString("session_id");
                            callbackObj.onSuccess(sessionId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Types 2, 3 and 5 report the server's msg on success.
                        callbackObj.onSuccess(data.msg);
                    }
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    /**
     * Builds a CreatePackageDTO holding the package, tagged with pkgDraftId, and the same id in
     * pkgDraftIds. It posts this as a JSON body to APIConstant.CREATE_NEW_PACKAGE.
     */
    private void createOrderMoshopType4(PackageItemMoshop packageItemMoshop, int pkgDraftId, final CallbackObj<String> callbackObj) {
        CreatePackageDTO param = new CreatePackageDTO();
        // setPkg_draft_id changes the caller's package object too, so it keeps the draft id after
        // this call.
        packageItemMoshop.setPkg_draft_id(pkgDraftId);
        param.getPackage().add(packageItemMoshop);
        param.getPkgDraftIds().add(pkgDraftId);
        doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, APIConstant.CREATE_NEW_PACKAGE, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {

                if (data.success) {
                    callbackObj.onSuccess(data.msg);
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    public void getRealData(int orderId, final CallbackObj<ViewPkgModel> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("orderId", orderId);
        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v3/package/get-hide-data", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    JSONObject object = getJSONObjectFromJSON("data", data.jsonObject);
                    // data is mapped onto ViewPkgModel with Gson. A null mapping is replaced by an
                    // empty model, so onSuccess is never given null.
                    ViewPkgModel pkgModel = new Gson().fromJson(object.toString(), ViewPkgModel.class);
                    if (pkgModel == null) {
                        pkgModel = new ViewPkgModel();
                    }
                    callbackObj.onSuccess(pkgModel);
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    public void uploadImageMoshop(List<String> paths, final CallbackObj<ArrayList<ImageOrderMoshop>> callbackObj) {
        doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_X, "/api/fulfilment/v1/package/images/upload", "files", paths, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    ArrayList<ImageOrderMoshop> listItem = null;
                    // A missing data array or a Gson error is logged and turned into an empty
                    // list. This way a successful reply always delivers a non-null list.
                    try {
                        listItem = new Gson().fromJson(getJSONArrayFromJSON("data", data.jsonObject).toString(), new com.google.gson.reflect.TypeToken<ArrayList<ImageOrderMoshop>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (listItem == null) {
                        listItem = new ArrayList<>();
                    }
                    callbackObj.onSuccess(listItem);
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    /**
     * Loads a saved temporary draft order and returns its package JSON.
     */
    public void callGetTempDraftOrder(String id, final CallbackObj<String> callbackObj) {
        String url = "/api/fulfilment/v1/package/draft/temp/get/" + id;
        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.GET_METHOD, true, url, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    JSONObject dataObject = getJSONObjectFromJSON("data", data.jsonObject);
                    if (dataObject == null) return;
                    // The package value is handed back as an unparsed string, for the caller to
                    // deserialise.
                    String jsonString = getStringFromJSON("package", dataObject);
                    callbackObj.onSuccess(jsonString);
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    public void deleteOrder(int pkgDraftId, final CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        // A single draft is deleted, sent as the first element of the ids form array.
        param.addParam("ids[0]", pkgDraftId);

        doRequest(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v1/package/draft/delete", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // Success reports a fixed message rather than the server's msg.
                    callbackObj.onSuccess("Xóa ĐH thành công");
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    /**
     * Reloads the latest details of the products already in the order and puts them back into the
     * caller's list in place. It keeps the size, weight and count the user entered locally.
     */
    public void callGetListProductSelected(final List<Product> listProductOld, final CallbackObj<List<Product>> callBack) {
        RequestParam params = new RequestParam();
        List<String> productSelected = new ArrayList<>();
        for (Product product : listProductOld) {
            // Entries with no id, or with the id "-1", are left out of the request and stay
            // unchanged in the list.
            if (StringUtils.isEmpty(product.product_id) || product.product_id.equals("-1")) {
                continue;
            }
            productSelected.add(product.product_id);
        }
        params.addParam("product_ids", productSelected);
        TYPE_DOMAIN domainType;
        String url;
        domainType = TYPE_DOMAIN.DOMAIN_X;
        url = "/api/fulfilment/v1/warehouse-service/products/list-details";
        doRequest(domainType,TYPE_METHOD.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    JSONArray dataArray = getJSONArrayFromJSON("data", data.jsonObject);
                    if(dataArray != null){
                        for(int i = 0; i < dataArray.length(); i++){
                            Product item = new Product(getJSONObjectInJSONArrayAtIndex(i, dataArray));
                            // Reply items without an id are skipped, since they can't be matched
                            // to an old entry.
                            if(StringUtils.isEmpty(item.product_id)) continue;
                            // Each fresh item replaces the first old entry with the same id, at
                            // the same position, so list order is kept. Example: old [A(id 5,
                            // count 3), B(id 7)] and a reply with only id 5 leave position 0
                            // holding the fresh product with count 3, while B stays as it was.
                            for(Product product1 : listProductOld){
                                if(product1.product_id.equals(item.product_id)){
                                    // Keep the locally entered size, weight and count on the refreshed product
                                    item.weight = product1.weight;
                                    item.setCount(product1.getCount());
                                    item.mLong = product1.mLong;
                                    item.mHeight = product1.mHeight;
                                    item.mWidth = product1.mWidth;
                                    item.weightBigSize = product1.weightBigSize;
                                    try {
                                        int position = listProductOld.indexOf(product1);
                                        // Replacing by index keeps the list length the same. The
                                        // change happens inside the for-each over this same list,
                                        // so the break right after stops iteration before the
                                        // list's iterator can see the modification.
                                        listProductOld.remove(position);
                                        listProductOld.add(position , item);
                                    } catch (Exception ex){
                                        ex.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // The list passed in is the one returned, now holding the refreshed products.
                    callBack.onSuccess(listProductOld);
                } else {
                    callBack.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                if(callBack != null){
                    callBack.onError(data);
                }
            }
        });
    }

    public void saveOrderSetting(CampaignRequest campaignRequest, final CallbackObj<String> callbackObj) {
        doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v1/scenario/update", campaignRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                // The progress dialog is closed before either callback whenever a reply arrives.
                // Transport failures go straight to onError without closing it here.
                showProgressDialog(false);
                if (data.success) {
                    callbackObj.onSuccess(data.msg);
                } else {
                    callbackObj.onError(data.msg);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }

    public void checkExistedProduct(String fullName, final CallbackObj<Boolean> callbackObj) {
        ProductRequest productRequest = new ProductRequest();
        // Only full_name is set on the request body, which is posted to the exact-search path.
        productRequest.setFull_name(fullName);

        doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v1/warehouse-service/products/search/exactly", productRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult data) {
                if (data.success) {
                    // data is read as a number, and any value above 0 means a product with this
                    // name exists. Example: data 2 gives true, and data 0 or a missing value gives
                    // false.
                    int isExisted = getIntFromJSON("data", data.jsonObject);
                    boolean isSuccess = isExisted > 0;
                    callbackObj.onSuccess(isSuccess);
                } else {
                    // An unsuccessful reply is reported as "not existing" rather than as an error.
                    // Only transport failures reach onError.
                    callbackObj.onSuccess(false);
                }
            }

            @Override
            public void onFailure(String data) {
                callbackObj.onError(data);
            }
        });
    }


}
