/*
 * Handles the network calls behind the create-order screen: pick addresses, post offices, pickup
 * and delivery shifts, customer and product search, product creation and update, image upload,
 * shipping fees, routes, xfast capacity, address parsing and order submission. Most methods read
 * the stored login type from SharedPrefGChat, pick DOMAIN_X or DOMAIN_KHACHHANG with a matching
 * path, send the request through a doRequest variant inherited from BaseController, and turn the
 * JSON reply into model objects for the caller's callback. The class keeps no fields of its own;
 * the shared state lives in the Product objects that callers pass in. uploadImageProductV2 moves a
 * product's local image paths into server image paths in product_images, which createListProduct,
 * createProduct and updatedProduct then send, so uploads come before those calls.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.content.Context;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequestDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.UploadImageObj;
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
 * Keeps no state besides the Context handed to BaseController, and each method reads the login
 * type when it runs, so a change of login type applies to the next request without making a new
 * instance.
 */
public class CreateXfastInteracter extends BaseController implements CreateXfastContract.Interactor {

    public CreateXfastInteracter(Context context) {
        super(context);
    }

    /**
     * Builds a new instance on every call; nothing is cached or shared between the instances it
     * returns.
     */
    public static CreateXfastInteracter newInstance(Context context) {
        return new CreateXfastInteracter(context);
    }

    /**
     * Fetches the pick-up hubs, builds one Hub per element of the reply's Result.Data array and
     * returns them in server order; a reply without success is reported through onError with its
     * msg.
     */
    @Override
    public void getListPickAddress(RequestParam param,final CallbackObj<List<Hub>> callbackObj) {
        // This is written into the caller's own RequestParam, so the full flag stays on that
        // object after the call returns.
        param.put("full", "1");
        TYPE_DOMAIN domain;
        String path;
        // The login type is compared with the enum's string form ignoring case; any other value,
        // unknown ones included, takes the DOMAIN_KHACHHANG branch, whose path is built by
        // ConstantData.getUrlGHTK.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_HUB_PATH;
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-hub");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {

                if (comRequestResult.success) {
                    List<Hub> list = new ArrayList<>();

                    // This endpoint nests its list under capitalised keys, Result then Data, while
                    // the other lookups in this class read a lowercase data key.
                    JSONObject result = getJSONObjectFromJSON("Result", comRequestResult.jsonObject);
                    JSONArray jsArray = getJSONArrayFromJSON("Data", result);

                    for (int i = 0; i < jsArray.length(); i++) {
                        JSONObject childObj = getJSONObjectInJSONArrayAtIndex(i, jsArray);
                        Hub obj = new Hub(childObj);
                        list.add(obj);
                    }
                    callbackObj.onSuccess(list);


                } else {
                    callbackObj.onError(comRequestResult.msg);
                }
            }

            // Left empty because this request is fully handled in onFinish from the parsed
            // EComRequestResult.
            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            @Override
            public void onFailure(String errMsg) {
                callbackObj.onError(errMsg);
            }
        });
    }

    @Override
    public void validatePickAddress(String pickAddressId, final IFSimpleCallbackController callBack) {
        // Only pickAddressId goes out as a GET parameter; the endpoint is chosen by the same
        // login-type test as the other lookups.
        RequestParam param = new RequestParam();
        param.addParam("pickAddressId", pickAddressId);
        TYPE_DOMAIN domain;
        String path = "";
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/validate-pick-address-API";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/validate-pick-address-API");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (!comRequestResult.success) {
                    callBack.onSuccess("");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                callBack.onFailure(errMsg);
            }
        });

    }

    /**
     * Lists the post offices of a district; wardId and streetId must be non-null because isEmpty
     * is called on both.
     */
    @Override
    public void getPostOfficeList(String wardId, String streetId, String provinceId, String districtId,
                                  final IFCallBackController<PostOffice> callBack) {
        RequestParam param = new RequestParam();
        param.addParam("provinceId", provinceId);
        param.addParam("districtId", districtId);

        // A ward takes precedence over a street, so only one of them is sent: wardId "12" with
        // streetId "7" sends wardId alone, and when both are empty neither is sent.
        if (!wardId.isEmpty())
            param.addParam("wardId", wardId);
        else if (!streetId.isEmpty()) {
            param.addParam("streetId", streetId);
        }

        TYPE_DOMAIN domain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            url = "/api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = ConstantData.getUrlGHTK("/khach-hang/services/list-buu-cuc-district");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, url, param, new CallbackModel() {
            // Left empty because this request is parsed in onReturnJSONObject from the raw reply.
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                super.onReturnJSONObject(jsonObject);
                // The raw object is wrapped again in EComRequestResult only to read its success
                // flag and msg, since onFinish does no work here.
                EComRequestResult comRequestResult = new EComRequestResult(jsonObject);
                if (comRequestResult.success) {
                    // Only a present, non-null data array is parsed, with one PostOffice per
                    // element in server order.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", jsonObject);
                        ArrayList<PostOffice> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject childObj = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            PostOffice obj = new PostOffice(childObj);
                            list.add(obj);
                        }
                        // The callback is null-checked on every path, so a caller may pass null
                        // and just fire the request.
                        if (callBack != null) {
                            callBack.onDataReturnList(list);
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.onFailure(comRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callBack != null) {
                    callBack.onFailure(errMsg);
                }
            }
        });

    }

    /**
     * Loads the pickup shifts for a district and province from data.pickup in the reply; the
     * isBigsize flag trims the list before it reaches the caller.
     */
    @Override
    public void getPickTime(String districtId, String provinceId, boolean isBigsize, final GhtkCallback<ArrayList<ShiftTime>> callBack) {

        RequestParam param = new RequestParam();
        param.addParam("district_id", districtId);
        param.addParam("province_id", provinceId);

        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_PICK_TIME_PATH;
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ca-lay-mobile");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {

                if (comRequestResult.success) {
                    ArrayList<ShiftTime> listShiftTime = new ArrayList<ShiftTime>();

                    // data is read as an object and pickup as an array inside it, so the reply has
                    // to nest the shifts one level down.
                    JSONObject data = getJSONFromJSON("data", comRequestResult.jsonObject);
                    JSONArray arr = getJSONArrayFromJSON("pickup", data);

                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject job = getJSONObjectInJSONArrayAtIndex(i, arr);
                        ShiftTime shiftTime = new ShiftTime(job);
                        // For big-size packages, any shift whose lowercased name contains "tối" is
                        // dropped: with two shifts, one of them matching, isBigsize true returns
                        // one shift and false returns both. The name must be non-null for
                        // toLowerCase.
                        if (isBigsize && shiftTime.name.toLowerCase().contains("tối"))
                            continue;
                        listShiftTime.add(shiftTime);
                    }
                    callBack.onSuccess(listShiftTime);
                } else {
                    callBack.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }

            @Override
            public void onFailure(String errMsg) {
                callBack.onFailure(errMsg);
            }
        });
    }

    /**
     * Loads the delivery shifts and returns them keyed by the same keys as the reply's data
     * object, each key holding the shifts of that entry's deliver array.
     */
    @Override
    public void getDeliverTime(RequestParam param, boolean isBigsize, final GhtkCallback<HashMap<String, ArrayList<ShiftTime>>> callBack) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = APIConstant.PACKAGE_GET_DELIVER_TIME_PATH_V2;
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ca-giao-mobile-v2");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {

                    HashMap<String, ArrayList<ShiftTime>> map = new HashMap<>();
                    JSONObject data = getJSONFromJSON("data", comRequestResult.jsonObject);
                    // Every key in data gets an entry: data {"a": {"deliver": [x, y]}, "b": 5}
                    // gives {a: [x, y], b: []}, because a value that is not an object leaves its
                    // list empty.
                    Iterator<String> iterator = data.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            Object value = data.get(key);
                            ArrayList<ShiftTime> list = new ArrayList<>();

                            if (value instanceof JSONObject) {
                                JSONObject childObj = (JSONObject) value;
                                JSONArray arr = getJSONArrayFromJSON("deliver", childObj);

                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject job = getJSONObjectInJSONArrayAtIndex(i, arr);
                                    ShiftTime shiftTime = new ShiftTime(job);
                                    // Applies the same big-size filter as getPickTime, separately
                                    // to each key's list.
                                    if (isBigsize && shiftTime.name.toLowerCase().contains("tối"))
                                        continue;
                                    list.add(shiftTime);
                                }

                            }
                            map.put(key, list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    callBack.onSuccess(map);
                } else {
                    callBack.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {

            }

            @Override
            public void onFailure(String errMsg) {
                callBack.onFailure(errMsg);
            }
        });
    }

    /**
     * Looks up customers by a search term, always asking for page 1 with full set to 1; the reply
     * may come back either as a bare JSON array or as an object, so each shape has its own handler
     * and onFinish does nothing.
     */
    @Override
    public void searchCustomer(String param, final GhtkCallback<ArrayList<Customer>> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("term", param);
        requestParam.addParam("page", 1);
        requestParam.addParam("full", 1);
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/get-history-pkg";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/list-dia-chi-khach-hang");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {

            }

            @Override
            public void onReturnJSONArray(JSONArray jsonArray) {
                // Parses a bare array reply; a JSONException stops at the failing element, and the
                // customers parsed before it are still reported through onSuccess.
                ArrayList<Customer> list = new ArrayList<>();
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject job = jsonArray.getJSONObject(i);
                        Customer customer = new Customer(job);
                        list.add(customer);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callBack != null) {
                    callBack.onSuccess(list);
                }
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
                super.onReturnJSONObject(jsonObject);
                // "data" is either a JSON object keyed by address id or a JSON array
                try {
                    ArrayList<Customer> list = new ArrayList<>();
                    // get throws when data is absent, and the catch below reports that as a
                    // failure with the exception's message.
                    Object objData = jsonObject.get("data");
                    // For the keyed-object shape each value becomes one Customer and the keys
                    // themselves are dropped.
                    if (objData instanceof JSONObject) {
                        JSONObject data = (JSONObject) objData;
                        Iterator<String> iterator = data.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONObject job = data.getJSONObject(key);
                            Customer customer = new Customer(job);
                            list.add(customer);
                        }
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject job = jsonArray.getJSONObject(i);
                            Customer customer = new Customer(job);
                            list.add(customer);
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(list);
                    }
                } catch (Exception e) {
                    // Any parse error, including a Customer constructor throwing, ends here with
                    // the exception message.
                    callBack.onFailure(e.getMessage());

                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callBack != null) {
                    callBack.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Pages through products by name, 20 per page, sorted by USED_AT descending, and returns a map
     * whose "total" key holds an Integer and whose "list" key holds a List of Product.
     */
    @Override
    public void searchProduct(int page, String name, final GhtkCallback<Map<String, Object>> callback) {
        final RequestParam requestParam = new RequestParam();
        requestParam.addParam("name", name);
        requestParam.addParam("page_size", 20);
        requestParam.addParam("sort_types", "DESC");
        requestParam.addParam("sorts", "USED_AT");
        requestParam.addParam("page", page);

        // Kept in a final local so the callback can still read which reply shape to expect when it
        // runs after the request.
        final boolean fromMOSHOP = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        TYPE_DOMAIN domain;
        String path;
        if (fromMOSHOP) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/warehouse-service/products/list";
            // Only the DOMAIN_X request narrows the search to ACTIVE products with
            // search_product_type ALL.
            requestParam.addParam("status", "ACTIVE");
            requestParam.addParam("search_product_type", "ALL");

        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ffm/get-products");

        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    Map<String, Object> map = new HashMap<>();
                    int total = 0;
                    JSONArray jsonArray = null;
                    // The two backends nest the page differently: under DOMAIN_X a reply {"data":
                    // {"list": [p1, p2], "total": 45}} gives {total: 45, list: [p1, p2]}, while
                    // the other reads data as the array and total from the top level.
                    if (fromMOSHOP) {
                        JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);
                        if (jsonObject != null) {
                            jsonArray = getJSONArrayFromJSON("list", jsonObject);
                            // total stays 0 when the DOMAIN_X data object is missing, so the map
                            // still always carries a total.
                            total = getIntFromJSON("total", jsonObject);
                        }
                    } else {
                        jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                        total = getIntFromJSON("total", comRequestResult.jsonObject);
                    }

                    map.put("total", total);
                    List<Product> list = new ArrayList<>();
                    // The "list" key is only put when an array was found, so a reply without one
                    // gives a map like {total: 0} and readers must allow for the missing key.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject job = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Product product = new Product(job);
                            list.add(product);
                        }
                        map.put("list", list);
                    }
                    if (callback != null) {
                        callback.onSuccess(map);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(comRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Creates, in one request, only those products in productList whose product_id is empty, then
     * writes each new id back into the matching Product; the callback gets the server msg, or an
     * empty string when nothing needed creating.
     */
    public void createListProduct(final List<Product> productList, final GhtkCallback<String> callBack) {
        // Holds the productList index of each product that was added to the request, in the same
        // order as the products list, so ids in the reply can be matched back.
        List<Integer> positionAdd = new ArrayList<>();
        List<ProductRequest> products = new ArrayList<>();
        RequestParam requestParam = new RequestParam();
        for (int i = 0; i < productList.size(); i++) {
            Product pro = productList.get(i);
            // Products that already have an id are skipped, so calling this again after a partial
            // success only sends the ones still missing an id.
            if (!StringUtils.isEmpty(pro.product_id)) {
                continue;
            }
            ProductRequest request = new ProductRequest();
            request.setName(pro.full_name);
            request.setCode(pro.code);
            // Both the cost and the retail price are taken from retail_prices.
            request.setCost(String.valueOf(pro.retail_prices));
            request.setRtPrice(String.valueOf(pro.retail_prices));
            request.setWeight("" + pro.weight);
            // product_images holds server paths from an earlier upload, not local files, so images
            // must be uploaded before this call.
            for (int i1 = 0; i1 < pro.product_images.size(); i1++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(pro.product_images.get(i1));
                request.getImagePath().add(imageProductRequest);

                // Both payloads are built in the same pass, the products list for a JSON body and
                // requestParam as form fields, and only one is sent depending on login type; the
                // form keys use the original index i, so if index 0 already has an id the first
                // keys are dataProducts[1].
                requestParam.put("dataProducts[" + i + "][images][" + i1 + "][ghtk_path]", pro.product_images.get(i1));
            }
            products.add(request);
            positionAdd.add(i);

            requestParam.put("dataProducts[" + i + "][name]", pro.full_name);
            requestParam.put("dataProducts[" + i + "][retail_prices]", pro.retail_prices);
            requestParam.put("dataProducts[" + i + "][weight]", pro.weight);

        }

        // Skips the network entirely when every product already has an id.
        if (products.size() > 0) {
            if (SharedPrefGChat.isMoShop()) {

                doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true,
                        "/api/fulfilment/v1.1/warehouse-service/products/create/multiple", products, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult comRequestResult) {
                                if (comRequestResult.success) {
                                    JSONArray productArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                                    // j walks positionAdd alongside the reply array, relying on
                                    // the server returning created products in request order:
                                    // positionAdd [1, 3] with reply ids [A, B] sets productList[1]
                                    // to A and productList[3] to B, and reply items beyond
                                    // positionAdd's size are ignored.
                                    for (int i = 0, j = 0; i < productArray.length(); i++) {
                                        JSONObject pJson = getJSONObjectInJSONArrayAtIndex(i, productArray);
                                        String productId = getStringFromJSON("id", pJson);
                                        if (j < positionAdd.size()) {
                                            int position = positionAdd.get(j++);
                                            // The bounds check keeps a stored position from
                                            // indexing outside productList.
                                            if (position >= 0 && position < productList.size()) {
                                                Product product = productList.get(position);
                                                product.product_id = productId;
                                            }
                                        }
                                    }
                                    callBack.onSuccess(comRequestResult.msg);
                                } else {
                                    callBack.onFailure(comRequestResult.msg);
                                }
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                if (callBack != null) {
                                    callBack.onFailure(errMsg);
                                }
                            }
                        });
            } else {
                String path = ConstantData.getUrlGHTK("/khach-hang/services/ffm/create-multiple-products");
                doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, path, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult comRequestResult) {
                        if (comRequestResult.success) {
                            JSONArray productArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                            // Same id write-back as the DOMAIN_X branch, driven by the same
                            // positionAdd order.
                            for (int i = 0, j = 0; i < productArray.length(); i++) {
                                JSONObject pJson = getJSONObjectInJSONArrayAtIndex(i, productArray);
                                String productId = getStringFromJSON("id", pJson);
                                if (j < positionAdd.size()) {
                                    int position = positionAdd.get(j++);
                                    if (position >= 0 && position < productList.size()) {
                                        Product product = productList.get(position);
                                        product.product_id = productId;
                                    }
                                }
                            }
                            callBack.onSuccess(comRequestResult.msg);
                        } else {
                            callBack.onFailure(comRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (callBack != null) {
                            callBack.onFailure(errMsg);
                        }
                    }
                });
            }
        } else {
            // Reports success with an empty message without sending anything when no product
            // lacked an id.
            callBack.onSuccess("");
        }
    }

    /**
     * Uploads a product's local image files and appends the returned image URLs to
     * product.product_images; with no local paths it reports success at once without a request.
     */
    public void uploadImageProductV2(final Product product, final GhtkCallback<String> callback) {
        if (product.product_images_path.isEmpty()) {
            callback.onSuccess("");
            return;
        }
        if (SharedPrefGChat.isMoshop()) {
            // The files go out as multipart parts under the key "files" through
            // doRequestFilesKeyIndex, with no extra parameters.
            doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_X, "/api/fulfilment/v1/warehouse-service/images/upload", "files",
                    product.product_images_path, null, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult comRequestResult) {
                            if (comRequestResult.success) {
                                JSONArray jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    UploadImageObj obj = new UploadImageObj(object);
                                    // URLs are appended, so images the product already had are
                                    // kept, and new ones follow the order of the reply's data
                                    // array.
                                    product.product_images.add(obj.getUrl());
                                }
                                // The local paths are cleared only after a successful upload, so a
                                // failed upload leaves them in place and a later call sends them
                                // again, while a second call after success returns at once.
                                product.product_images_path.clear();
                                callback.onSuccess("");
                            } else {
                                callback.onFailure(comRequestResult.msg);
                            }
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            callback.onFailure(errMsg);
                        }
                    });
        } else {
            // Accounts of other login types upload through doRequestUploadFileX instead, and the
            // reply is parsed into URLs the same way.
            doRequestUploadFileX(true, product.product_images_path, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult comRequestResult) {
                    if (comRequestResult.success) {
                        if (comRequestResult.jsonObject.has("data")) {
                            HashMap<String, Object> map = new HashMap<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                UploadImageObj obj = new UploadImageObj(object);
                                product.product_images.add(obj.getUrl());
                            }
                            product.product_images_path.clear();

                            callback.onSuccess("");
                        }
                    } else {
                        callback.onFailure(comRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    callback.onFailure(errMsg);
                }
            });
        }
    }

    /**
     * Uploads a list of local files and hands back the parsed UploadImageObj entries themselves,
     * without touching any Product, using the same two upload routes as uploadImageProductV2.
     */
    @Override
    public void uploadImage(List<String> listPath, final GhtkCallback<List<UploadImageObj>> callback) {
        TYPE_DOMAIN domain;
        String path;
        boolean fromMoShop = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        if (fromMoShop) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/warehouse-service/images/upload";
            // The request is sent inside the branch because the two login types use different
            // upload helpers, not just different paths.
            doRequestFilesKeyIndex(domain, path, "files", listPath, null, new CallbackModel() {

                @Override
                public void onFinish(EComRequestResult comRequestResult) {
                    if (comRequestResult.success) {
                        List<UploadImageObj> listObj = new ArrayList<>();
                        JSONArray jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            UploadImageObj obj = new UploadImageObj(object);
                            listObj.add(obj);
                        }
                        callback.onSuccess(listObj);
                    } else {
                        callback.onFailure(comRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    callback.onFailure(errMsg);
                }
            });

        } else {
            doRequestUploadFileX(true, listPath, null, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult comRequestResult) {
                    if (comRequestResult.success) {
                        if (comRequestResult.jsonObject.has("data")) {
                            List<UploadImageObj> listObj = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                UploadImageObj obj = new UploadImageObj(object);
                                listObj.add(obj);
                            }
                            callback.onSuccess(listObj);
                        }
                    } else {
                        callback.onFailure(comRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    callback.onFailure(errMsg);
                }
            });
        }
    }

    /**
     * Updates an existing product: DOMAIN_X accounts send a JSON ProductRequest body, and others
     * send form fields to update-product with the id in the path; the callback gets the server
     * msg.
     */
    @Override
    public void updatedProduct(final Product product, final GhtkCallback<String> callBack) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            ProductRequest request = new ProductRequest();
            request.setName(product.full_name);
            // full_name is filled here as well as name, while createProduct sets only name.
            request.setFull_name(product.full_name);
            request.setCode(product.code);
            request.setCost(String.valueOf(product.retail_prices));
            request.setRtPrice(String.valueOf(product.retail_prices));
            request.setWeight("" + product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(i));
                request.getImagePath().add(imageProductRequest);
            }

            // product_id must be non-null. When it equals "-1", the product is first looked up
            // through products/info to get a server id, and only then updated.
            if (product.product_id.equals("-1")) {
                ProductRequestDTO productRequestDTO = new ProductRequestDTO();
                // The shop code comes from SharedPrefOrder for this Context and is sent with the
                // lookup.
                productRequestDTO.setShop_code(SharedPrefOrder.getShopCode(getContext()));
                productRequestDTO.setSearch_product_type("PRODUCT");
                productRequestDTO.getProduct_infos().add(request);
                // include_img is turned on only when the product has at least one image path.
                if (product.product_images.size() > 0) {
                    productRequestDTO.setInclude_img(true);
                }
                doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v1/warehouse-service/products/info", productRequestDTO,
                        new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult comRequestResult) {
                                if (comRequestResult.success) {
                                    JSONArray productsArr = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                                    if (productsArr != null) {
                                        // Each element overwrites product_id, so the last one
                                        // wins: two results with ids 5 and 9 leave 9; an empty or
                                        // missing array leaves product_id unchanged.
                                        for (int i = 0; i < productsArr.length(); i++) {
                                            JSONObject jOb = getJSONObjectInJSONArrayAtIndex(i, productsArr);
                                            Product pro = new Product(jOb);
                                            product.product_id = pro.id;
                                        }
                                    }

                                    // The update is chained inside the lookup's success branch, so
                                    // it runs only after the id lookup succeeded, and the caller
                                    // hears only the update's outcome.
                                    doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true,
                                            "/api/fulfilment/v1/warehouse-service/products/update/" + product.product_id, request, new CallbackModel() {
                                                @Override
                                                public void onFinish(EComRequestResult comRequestResult) {
                                                    if (comRequestResult.success) {
                                                        callBack.onSuccess(comRequestResult.msg);
                                                    } else {
                                                        callBack.onFailure(comRequestResult.msg);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errMsg) {
                                                    if (callBack != null) {
                                                        callBack.onFailure(errMsg);
                                                    }
                                                }
                                            });
                                } else {
                                    callBack.onFailure(comRequestResult.msg);
                                }

                            }

                            @Override
                            public void onFailure(String errMsg) {
                                if (callBack != null) {
                                    callBack.onFailure(errMsg);
                                }
                            }
                        });

            } else {
                // A product that already has a real id goes straight to the update endpoint with
                // the same request body.
                doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true,
                        "/api/fulfilment/v1/warehouse-service/products/update/" + product.product_id, request, new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult comRequestResult) {
                                if (comRequestResult.success) {
                                    callBack.onSuccess(comRequestResult.msg);
                                } else {
                                    callBack.onFailure(comRequestResult.msg);
                                }
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                if (callBack != null) {
                                    callBack.onFailure(errMsg);
                                }
                            }
                        });

            }

        } else {
            // The form version sends retail_prices as both retail_prices and cost, with images as
            // indexed images[i][ghtk_path] fields.
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("name", product.full_name);
            requestParam.addParam("retail_prices", product.retail_prices);
            requestParam.addParam("cost", product.retail_prices);
            requestParam.addParam("weight", product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                requestParam.addParam("images[" + i + "][ghtk_path]", product.product_images.get(i));
            }
            String path = ConstantData.getUrlGHTK("/khach-hang/services/ffm/update-product");
            // The product id is appended to the path, so it has to be set before this call.
            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, path + "/" + product.product_id, requestParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult comRequestResult) {
                    if (comRequestResult.success) {
                        callBack.onSuccess(comRequestResult.msg);
                    } else {
                        callBack.onFailure(comRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    if (callBack != null) {
                        callBack.onFailure(errMsg);
                    }
                }
            });
        }
    }

    /**
     * Creates a single product and passes the new id from the reply's data.id to the callback;
     * unlike createListProduct it does not write the id back into the Product.
     */
    @Override
    public void createProduct(Product product, final GhtkCallback<String> callBack) {

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            ProductRequest request = new ProductRequest();
            request.setName(product.full_name);
            request.setCode(product.code);
            request.setCost(String.valueOf(product.retail_prices));
            request.setRtPrice(String.valueOf(product.retail_prices));
            request.setWeight("" + product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(i));
                request.getImagePath().add(imageProductRequest);
            }
            // DOMAIN_X creation uses the v1.1 products/create endpoint with a JSON body built the
            // same way as in createListProduct.
            doRequestWithBody(TYPE_DOMAIN.DOMAIN_X, TYPE_METHOD.POST_METHOD, true, "/api/fulfilment/v1.1/warehouse-service/products/create", request,
                    new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult comRequestResult) {
                            if (comRequestResult.success) {
                                JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);
                                String id = getStringFromJSON("id", jsonObject);
                                callBack.onSuccess(id);

                            } else {
                                callBack.onFailure(comRequestResult.msg);
                            }
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            if (callBack != null) {
                                callBack.onFailure(errMsg);
                            }
                        }
                    });
        } else {
            // Other login types send the same fields as form parameters, with cost set equal to
            // retail_prices.
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("name", product.full_name);
            requestParam.addParam("retail_prices", product.retail_prices);
            requestParam.addParam("cost", product.retail_prices);
            requestParam.addParam("weight", product.weight);
            for (int i = 0; i < product.product_images.size(); i++) {
                requestParam.addParam("images[" + i + "][ghtk_path]", product.product_images.get(i));
            }
            String path = ConstantData.getUrlGHTK("/khach-hang/services/ffm/create-product");
            doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, path, requestParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult comRequestResult) {
                    if (comRequestResult.success) {
                        JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);
                        String id = getStringFromJSON("id", jsonObject);
                        callBack.onSuccess(id);

                    } else {
                        callBack.onFailure(comRequestResult.msg);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    if (callBack != null) {
                        callBack.onFailure(errMsg);
                    }
                }
            });
        }

    }

    /**
     * Loads one product's details from data in the reply; id is placed in the path for both
     * backends.
     */
    @Override
    public void detailProduct(final String id, final GhtkCallback<Product> callback) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/warehouse-service/products/detail/" + id;
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/ffm/view-product") + "/" + id;
        }
        // No parameters are sent; everything the request needs is in the path.
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);
                    Product product = new Product(jsonObject);
                    // product_id is forced to the requested id whatever the parsed data held, so
                    // the caller can match the result to its request.
                    product.product_id = id;
                    callback.onSuccess(product);
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Requests the shipping fee with the caller's parameters through GET and hands the whole reply
     * object to FeeShipObj for parsing.
     */
    @Override
    public void getShipMoney(RequestParam param, final GhtkCallback<FeeShipObj> callback) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/tinh-phi-ship-v3";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-v3");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    callback.onSuccess(new FeeShipObj(comRequestResult.jsonObject));
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });

    }

    /**
     * Same pattern as getShipMoney for the 3pl fee, but sent as POST and parsed into
     * FeeShip3plObj.
     */
    @Override
    public void getShipMoney3pl(RequestParam param, final GhtkCallback<FeeShip3plObj> callback) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/3pl/fee";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/tinh-phi-ship-3pl");
        }
        doRequest(domain, TYPE_METHOD.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    callback.onSuccess(new FeeShip3plObj(comRequestResult.jsonObject));
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Uploads files with extra parameters, always to DOMAIN_KHACHHANG whatever the login type;
     * success reports an empty string and the reply content is not read.
     */
    @Override
    public void uploadImage(RequestParam param, List<String> listPath, final GhtkCallback<String> callback) {
        String path = ConstantData.getUrlGHTK("/khach-hang/documents/images/upload");
        doRequestFilesKeyIndex(TYPE_DOMAIN.DOMAIN_KHACHHANG, path, "files", listPath, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    /**
     * Submits the order, always to DOMAIN_KHACHHANG, and on success hands the whole
     * EComRequestResult to the caller so it can read any field of the reply.
     */
    @Override
    public void createOrder(RequestParam param, final GhtkCallback<EComRequestResult> callback) {
        String path = ConstantData.getUrlGHTK("/khach-hang/don-hang/them-don-hang-v2");
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    callback.onSuccess(comRequestResult);
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    /**
     * Reads the available routes as an array of id strings under data and wraps each in a
     * TransportType.
     */
    @Override
    public void getRountTransportType(RequestParam param, final GhtkCallback<List<TransportType>> callback) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/getRouteByAddress";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/getRouteByAddress");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    if (comRequestResult.jsonObject.has("data") && !comRequestResult.jsonObject.isNull("data")) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                        ArrayList<TransportType> list = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String ttypeId = getStringInJSONArrayAtIndex(i, jsonArray);
                            String ttypeName = "";
                            // Only the ids "fly" and "road" get a fixed Vietnamese label; any
                            // other id keeps an empty name, so ["road", "sea"] gives road with its
                            // label and sea with "".
                            if (ttypeId.equals("fly")) {
                                ttypeName = "Đường hàng không";
                            } else if (ttypeId.equals("road")) {
                                ttypeName = "Đường bộ";
                            }
                            TransportType obj = new TransportType();
                            obj.id = ttypeId;
                            obj.name = ttypeName;
                            list.add(obj);
                        }
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(comRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Fetches xfast capacity and returns the values of the data object as a list, dropping its
     * keys.
     */
    @Override
    public void getListXFast(RequestParam param, final GhtkCallback<List<ShiftXFastObj>> callback) {
        TYPE_DOMAIN domain;
        String path;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = TYPE_DOMAIN.DOMAIN_X;
            path = "/api/fulfilment/v1/package/services/xfast-available-capacity";
        } else {
            domain = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            path = ConstantData.getUrlGHTK("/khach-hang/services/get-xteam");
        }
        doRequest(domain, TYPE_METHOD.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    if (comRequestResult.jsonObject.has("data") && !comRequestResult.jsonObject.isNull("data")) {
                        JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);

                        // The anonymous subclass of Guava's TypeToken captures the full generic
                        // type Map<String, ShiftXFastObj>, which Gson needs to build typed values
                        // instead of plain maps.
                        Type itemsMapType = new TypeToken<Map<String, ShiftXFastObj>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // The org.json object is turned back into JSON text with String.valueOf,
                        // then parsed again by Gson into ShiftXFastObj values.
                        Map<String, ShiftXFastObj> map = gson.fromJson(String.valueOf(jsonObject), itemsMapType);
                        List<ShiftXFastObj> list = new ArrayList<>(map.values());
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(comRequestResult.msg);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Asks DOMAIN_KHACHHANG to split a free-text address into province, district, ward or street
     * and a special place, filling a CustomerDetail.
     */
    @Override
    public void parseAddress(String address, final GhtkCallback<CustomerDetail> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("address", address);
        doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/services/parse-dia-chi"), requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                // The detail is created before the success check, so a reply without success still
                // reaches onSuccess with an empty CustomerDetail; only a request failure reaches
                // onFailure.
                CustomerDetail detail = new CustomerDetail();
                if (comRequestResult.success) {
                    JSONObject jsonObject = getJSONFromJSON("data", comRequestResult.jsonObject);
                    if (jsonObject != null) {
                        if (jsonObject.has("province")) {
                            JSONObject object = getJSONObjectFromJSON("province", jsonObject);
                            Address addressObj = new Address(object);
                            detail.customer_province = addressObj.name;
                            // Each id is turned into a string by concatenation, so a numeric id 79
                            // is stored as "79".
                            detail.customer_province_id = "" + addressObj.id;
                        }
                        if (jsonObject.has("district")) {
                            JSONObject object = getJSONObjectFromJSON("district", jsonObject);
                            Address addressObj = new Address(object);
                            detail.customer_district = addressObj.name;
                            detail.customer_district_id = "" + addressObj.id;
                        }
                        // As in getPostOfficeList, a ward takes precedence: the street is read
                        // only when the reply has no ward.
                        if (jsonObject.has("ward")) {
                            JSONObject object = getJSONObjectFromJSON("ward", jsonObject);
                            Address addressObj = new Address(object);
                            detail.customer_ward = addressObj.name;
                            detail.customer_ward_id = "" + addressObj.id;
                        } else if (jsonObject.has("street")) {
                            JSONObject object = getJSONObjectFromJSON("street", jsonObject);
                            Address addressObj = new Address(object);
                            detail.customer_street = addressObj.name;
                            detail.customer_street_id = "" + addressObj.id;
                        }
                        // The special entry is read on its own and does not depend on whether a
                        // ward or street was present.
                        if (jsonObject.has("special")) {
                            JSONObject object = getJSONObjectFromJSON("special", jsonObject);
                            Address address = new Address(object);
                            detail.special_address_name = address.name;
                            detail.special_address_id = "" + address.id;
                        }
                    }
                }
                callback.onSuccess(detail);
            }

            @Override
            public void onFailure(String errMsg) {
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }
}
