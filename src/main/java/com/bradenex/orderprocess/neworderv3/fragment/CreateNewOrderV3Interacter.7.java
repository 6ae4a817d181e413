package com.bradenex.orderprocess.neworderv3.fragment;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageUploadDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.RequestImageDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.SpecialTag;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.CreatePackageAppShopRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.OrderItemInComboMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.neworderv3.model.LogXFastRequest;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.SuggestSize;
import com.bradenex.orderprocess.model.Customer;
import com.bradenex.orderprocess.model.Hub;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.TimeXfastObj;
import com.bradenex.orderprocess.model.TransportOptionType;
import com.bradenex.orderprocess.model.TransportType;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call picks a domain and path from the account type stored in SharedPrefGChat. Results and
 * errors come back through the caller's callback.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    public void getAvailableTimesXfast(Hub pickAddress, Customer cusInfo, final GhtkCallback<List<TimeXfastObj>> callback) {
        final RequestParam param = new RequestParam();
        param.addParam("pick_province_id", pickAddress.province_id);
        param.addParam("pick_district_id",pickAddress.district_id);
        param.addParam("pick_ward_id",pickAddress.ward_id);
        param.addParam("pick_street_id",pickAddress.street_id);
        param.addParam("pick_hamlet_id",pickAddress.hamlet_id);

        param.addParam("customer_province_id", cusInfo.prv_id);
        param.addParam("customer_district_id",cusInfo.dsc_id);
        param.addParam("customer_street_id",cusInfo.str_id);
        param.addParam("customer_ward_id",cusInfo.wrd_id);
        param.addParam("customer_hamlet_id",cusInfo.hml_id);

        param.addParam("pick_first_address",pickAddress.address);
        param.addParam("shop_id",SharedPrefOrder.getShopInfo(getContext()).id);

        // Shop-type accounts send the customer's add field as the first address. Other accounts
        // send add_first.
        if(SharedPrefGChat.isShopType()){
            param.addParam("customer_first_address",cusInfo.add);
        }else {
            param.addParam("customer_first_address",cusInfo.add_first);
        }
        BaseControllerV2.TypeDomain typeDomain = null;
        String path = "";
        // MoShop accounts ask the fulfilment service on DOMAIN_X. All others use the
        // DOMAIN_FANCY_FORWARD customer path.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/xfast/available-times";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            path = "khach-hang/xfast/available-times";
        }
        doRequest(typeDomain,BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    // Each element of "data" becomes one TimeXfastObj, in server order. An empty
                    // array still reaches onSuccess as an empty list.
                    List<TimeXfastObj> innerTimeBooking = new ArrayList<>();
                    JSONArray jarr = getJSONArrayFromJSON("data",object.jsonObject);
                    for (int j=0;j<jarr.length();j++) {
                        JSONObject jobj = getJSONObjectInJSONArrayAtIndex(j,jarr);
                        innerTimeBooking.add(new TimeXfastObj(jobj));
                    }
                    callback.onSuccess(innerTimeBooking);
                }else {
                    if (callback != null) {
                        callback.onFailure(object.msg);
                    }
                }
            }

            @Override
            public void onFailure(String str) {
                if (callback != null) {
                    callback.onFailure(str);
                }
            }
        });
    }

    public void detailProductV2(String productId, final GhtkCallback<Product> callBack) {
        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;
        // The login type is compared to the MOSHOP enum name, ignoring case.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/warehouse-service/products/detail/" + productId;
        }else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/product/products/detail/" + productId;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject productObj = getJSONObjectFromJSON("data", object.jsonObject);
                    Product product = new Product(productObj);
                    // The product id is set from the requested id, so the caller always gets back
                    // the id it asked for, whatever the response data holds.
                    product.product_id = productId;
                    callBack.onSuccess(product);
                } else {
                    callBack.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }


    @Override
    public void updatedProduct(Product product, final GhtkCallback<String> callBack) {

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            ProductRequest productRequest = new ProductRequest();
            productRequest.setName(product.full_name);
            productRequest.setFull_name(product.full_name);
            productRequest.setCode(product.code);
            // Cost and retail price are both filled from retail_prices.
            productRequest.setCost(String.valueOf(product.retail_prices));
            productRequest.setRtPrice(String.valueOf(product.retail_prices));
            productRequest.setWeight(product.weight + "");
            // Tag id 5800 sets the NONG_SAN special tag. The break stops the loop after the first
            // match, so the special tag is set at most once.
            for(TagProductDTO dto : product.getTags()){
                if(dto.getId()!=null && dto.getId().intValue() == 5800){
                    ArrayList<String> specialTag = new ArrayList<>();
                    specialTag.add("NONG_SAN");
                    productRequest.setSpecialTag(new SpecialTag(specialTag));
                    break;
                }
            }

            // Images are appended to the request's image list in the order of product_images.
            for (int j = 0; j < product.product_images.size(); j++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(j));
                productRequest.getImagePath().add(imageProductRequest);
            }

            String path = "";
            BaseControllerV2.TypeRequest typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD;
            // type 2 is a combo product
            if (product.getType() == 2) {
                // Each combo item becomes one ProductData with its product id and quantity, added
                // to the request's product list.
                for (OrderItemInComboMoshop item : product.getItemInComboMoshop()) {
                    ProductData data = new ProductData();
                    data.setProductId(item.getProduct_id());
                    data.setNumber(item.getQuantity());
                    productRequest.getmListProduct().add(data);
                }
                // Combo products go by PUT to the combo path. Every other type goes by POST to the
                // update path, even through doRequestPutWithBody. Both branches overwrite the PUT
                // set above.
                typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD;
                path = "api/fulfilment/v1/warehouse-service/products/combo/" + product.product_id;
            } else {
                typeRequest = BaseControllerV2.TypeRequest.POST_METHOD;
                path = "api/fulfilment/v1/warehouse-service/products/update/" + product.product_id;
            }

            doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, typeRequest, true, path, productRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult object) {
                    if (object.success) {
                        callBack.onSuccess(object.msg);
                    } else {
                        callBack.onFailure(object.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (callBack != null) {
                        callBack.onFailure(message);
                    }
                }
            });
        } else {
            // Non-MoShop accounts send the body from getProductUpdate() to DOMAIN_NEW, always by
            // POST, whatever the product type.
            String path = "api/v1/product/products/update/"+product.product_id;
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,BaseControllerV2.TypeRequest.POST_METHOD, true, path, product.getProductUpdate(), new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult object) {
                    if (object.success) {
                        callBack.onSuccess(object.msg);
                    } else {
                        callBack.onFailure(object.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (callBack != null) {
                        callBack.onFailure(message);
                    }
                }
            });
        }
    }

    @Override
    public void createOrder(RequestParam param, final GhtkCallback<EComRequestResult> callback) {
        // The path goes through getUrlGHTK before the request is made, unlike the plain paths used
        // elsewhere in this class.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,BaseControllerV2.TypeRequest.POST_METHOD, true, ConstantData.getUrlGHTK("khach-hang/don-hang/them-don-hang-v2"), param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    callback.onSuccess(object);
                } else {
                    callback.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void createOrderV2(CreatePackageAppShopRequest dto, final GhtkCallback<EComRequestResult> callback) {
        String path = "api/v1/package/create";
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW,BaseControllerV2.TypeRequest.POST_METHOD, true, path, dto, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    callback.onSuccess(object);
                } else {
                    callback.onFailure(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void logAddress(LogAddress logAddress, GhtkCallback<String> callback) {
        // The tracking endpoint is sent a list, so the single entry is wrapped in a one-element
        // list.
        List<LogAddress> requestList = new ArrayList<>();
        requestList.add(logAddress);
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "app-address-trackings", requestList, new CallbackModel() {
            // The response is not passed on to the caller in either case.
            @Override
            public void onFinish(EComRequestResult object) {}

            @Override
            public void onFailure(String message) {}
        });
    }

    @Override
    public void logXfast(LogXFastRequest logXFastRequest, GhtkCallback<Boolean> callback) {
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "tracking-json",
                logXFastRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult object) {
                        // onSuccess is called whenever the server answers, even when the call
                        // failed. The Boolean carries the success flag, so callers must check its
                        // value, not just which callback ran.
                        callback.onSuccess(object.success);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
    }

    /**
     * Same tracking-json endpoint as logXfast, but the body is whatever map the caller builds.
     */
    public void saveLog(HashMap<Object,Object> hashMap,final GhtkCallback<Boolean> callback){
        doRequestPutWithBody(BaseControllerV2.TypeDomain.DOMAIN_LOG, BaseControllerV2.TypeRequest.POST_METHOD, true, "tracking-json",
                hashMap, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult object) {
                        callback.onSuccess(object.success);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
    }

    @Override
    public void uploadUrlPhotoPkg(List<ImageUploadDTO> images, GhtkCallback<String> callback) {
        String path = "api/v1/services/images/save";
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        // Only a MoShop account with mobile tickets enabled for its role uses the internal
        // DOMAIN_X path. Admins are checked against the admin flag, others against the staff flag.
        // Every other case keeps the DOMAIN_NEW default above.
        if(SharedPrefGChat.isMoShop() && ((SharedPrefGChat.isShopAdmin() &&SharedPrefGChat.getValueEnableTicketMobile())
        || (!SharedPrefGChat.isShopAdmin() &&SharedPrefGChat.getValueEnableTicketMobileStaff()))){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/khach-hang/services/internal/images/save";
        }

        RequestImageDTO request = new RequestImageDTO();
        request.setImages(images);

        doRequestWithBody(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, request, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success){
                    callback.onSuccess(result.msg);
                }else {
                    callback.onFailure(result.msg);
                }
            }
            @Override
            public void onFailure(String str) {
                callback.onFailure(str);
            }
        });
    }

    public void getAddressDetail(String addressID, final CallbackObj<Hub> callback){
        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;

        // Here the split is on shop type, not on MoShop. Shop-type accounts use the forwarded path
        // wrapped by getUrlGHTK. All others use DOMAIN_X.
        if (SharedPrefGChat.isShopType()) {
            path = ConstantData.getUrlGHTK("khach-hang/services/get-pick-address-API");
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/pick-address/get";
        }

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pickAddressId", addressID);
        doRequest(typeDomain,BaseControllerV2.TypeRequest.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject innerResponse = getJSONObjectFromJSON("data",object.jsonObject);
                    // A success with no "data" object is still reported as an error, with an empty
                    // message.
                    if(innerResponse != null){
                        Hub pickAddress = new Hub(innerResponse,true);
                        callback.onSuccess(pickAddress);
                    }else {
                        callback.onError("");
                    }
                } else {
                    callback.onError(object.msg);
                }
            }
            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        });
    }

    public void checkWarningAddress(final PackageItemModel packageItemModel, int serviceId, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        String packageType = "";
        // Package type is chosen by priority. A BBS transport option is "bigsize" whatever the
        // transport type. XFAST and XFAST_2H are "xfast". Everything else falls back to "express".
        if (packageItemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            packageType = "bigsize";
        } else if (packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || packageItemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            packageType = "xfast";
        } else {
            packageType = "express";
        }
        param.addParam("package_type", packageType);

        // Ids go from coarse to fine: province, then district, then ward, or the street only when
        // the ward is empty. The specific id is added unless it is empty or "-1". For example,
        // province "1", district "2", an empty ward, street "7" and specific "-1" give
        // ["1","2","7"].
        List<String> listProvincesId = new ArrayList<>();
        if(!StringUtils.isEmpty(packageItemModel.getCustomerProvinceId())) listProvincesId.add(packageItemModel.getCustomerProvinceId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomerDistrictId()))listProvincesId.add(packageItemModel.getCustomerDistrictId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomerWardId()))listProvincesId.add(packageItemModel.getCustomerWardId());
        else if(!StringUtils.isEmpty(packageItemModel.getCustomerStreetId()))listProvincesId.add(packageItemModel.getCustomerStreetId());
        if(!StringUtils.isEmpty(packageItemModel.getCustomer_specific_id()) && !packageItemModel.getCustomer_specific_id().equals("-1")){
            listProvincesId.add(packageItemModel.getCustomer_specific_id());
        }

        // The whole id list is sent under the single key address_id.
        param.addParam("address_id", (List) listProvincesId);

        BaseControllerV2.TypeDomain typeDomain = null;
        String path = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/address/blocked";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/address/check-blocked";
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject data = getJSONObjectFromJSON("data", object.jsonObject);
                    String mes = "";
                    if (data != null) {
                        JSONArray blockAddr = getJSONArrayFromJSON("block_address", data);
                        if (blockAddr != null) {
                            // The first entry that passes the check below wins and the loop stops.
                            // If none passes, mes stays "" and onSuccess gets an empty string, so
                            // an empty success means no warning to show.
                            for (int i = 0; i < blockAddr.length(); i++) {
                                JSONObject item = getJSONObjectInJSONArrayAtIndex(i, blockAddr);
                                boolean isBlock = getBooleanFromJSON("is_block", item);
                                String address_id = getStringFromJSON("address_id", item);
                                String message = getStringFromJSON("deliver_message", item);
                                // only a blocked address of this order with a message counts
                                if (!StringUtils.isEmpty(address_id) && isBlock && listProvincesId.contains(address_id) && !StringUtils.isEmpty(message)) {
                                    mes = message;
                                    break;
                                }
                            }
                        }
                    }
                    if (callback != null) callback.onSuccess(mes);

                } else {
                    if (callback != null) callback.onError(object.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) callback.onError(message);
            }
        });
    }

    @Override
    public void suggestSizeOrder(List<Product> productList, int promised_package_order_id, CallbackObj<SuggestSize> callback) {
        RequestParam param = new RequestParam();
        JSONArray productJsonArray = new JSONArray();
        // Each product is sent as its full name and count. A JSONException on one product is
        // logged, that product is skipped, and the loop goes on.
        for (int i = 0; i < productList.size(); i++) {
            JSONObject productObject = new JSONObject();
            try {
                productObject.put("name", productList.get(i).full_name);
                productObject.put("quantity", productList.get(i).getCount());
                productJsonArray.put(productObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("products", productJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = null;
        try {
            // The request body is the JSON text of jsonBody, sent as UTF-8 JSON.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonBody)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String path = "";
        BaseControllerV2.TypeDomain typeDomain = null;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/package/services/address/blocked";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
            path = "api/packages/v1/get-package-size";
        }

        doRequestRaw(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, body, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult object) {
                if (object.success) {
                    JSONObject data = getJSONFromJSON("data", object.jsonObject);
                    SuggestSize sizeSuggest = new Gson().fromJson(data.toString(), SuggestSize.class);

                    // A suggestion only counts when its height is positive. A parsed object with
                    // zero or negative height is treated like a missing one.
                    if (sizeSuggest != null && sizeSuggest.getHeight()>0 ) {
                        if (callback != null) callback.onSuccess(sizeSuggest);
                    } else {
                        callback.onError("Không lấy được size");
                    }
                } else {
                    if (callback != null) callback.onError(object.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callback != null) callback.onError(message);
            }
        });
    }
}
