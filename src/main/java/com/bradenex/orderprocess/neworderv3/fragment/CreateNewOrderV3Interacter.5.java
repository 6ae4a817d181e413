package com.bradenex.orderprocess.neworderv3.fragment;
import android.os.AsyncTask;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ImageProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductRequest;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.orderprocess.neworderv3.model.ParamOrderUtils;
import com.bradenex.orderprocess.model.Product;
import com.bradenex.orderprocess.model.UploadImageObj;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request picks its domain and path from the account type: the MoShop path goes to DOMAIN_X,
 * and the others go to DOMAIN_NEW or DOMAIN_FANCY_FORWARD.
 */
public class CreateNewOrderV3Interacter extends BaseController implements CreateNewOrderV3Contract.Interactor {

    @Override
    public void getShipMoney3pl(RequestParam params, GhtkCallback<FeeShip3plObj> callback) {
        BaseControllerV2.TypeDomain typeDomain;
        String url = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/services/3pl/fee";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            url = ConstantData.getUrlGHTK("khach-hang/services/tinh-phi-ship-3pl");
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                    // When the response has no "data" object, neither callback method runs.
                    if (json != null) {
                        callback.onSuccess(new FeeShip3plObj(json));
                    }
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String draftId, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        // The single draft id is sent as the first element of an "ids" array.
        params.addParam("ids[0]", draftId);
        BaseControllerV2.TypeDomain typeDomain;
        String url = "";
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/package/draft/delete";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/package/draft/delete";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The success text is fixed and does not come from the server.
                    callback.onSuccess("Xóa ĐH thành công");
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * Converts each upload result in the order the upload utility returns them, then hands the
     * whole list to the callback in one call.
     */
    public void uploadImage(List<String> paths, GhtkCallback<List<UploadImageObj>> callback) {
        FileUploadUtils.uploadFiles(paths, getContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> listResult) {
                List<UploadImageObj> list = new ArrayList<>();
                for (FileUploadDTO d : listResult) {
                    list.add(UploadImageObj.parseObj(d));
                }
                callback.onSuccess(list);
            }

            @Override
            public void onError(String mess) {
                callback.onFailure(mess);
            }
        });
    }

    public void detailProduct(String proId, GhtkCallback<Product> callback) {
        String url = "";
        BaseControllerV2.TypeDomain typeDomain;
        // MoShop is detected here by a case-insensitive match of the stored login type against the
        // MOSHOP enum name, not through isMoShop().
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/warehouse-service/products/detail/" + proId;
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            url = ConstantData.getUrlGHTK("khach-hang/services/ffm/view-product") + "/" + proId;
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                    Product product = new Product(json);
                    // The id passed in overrides whatever id was parsed from the response.
                    product.product_id = proId;
                    callback.onSuccess(product);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Creates one product and passes its new id to callBack.onSuccess. On the non-MoShop path it
     * also sets product_id and isSelected on the given product.
     */
    public void createProduct(Product product, GhtkCallback<String> callBack) {
        if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            List<Object> listDataRequest = new ArrayList<>();
            listDataRequest.add(product.getCreateProduct());
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/product/products/import", listDataRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                        JSONObject json = getJSONObjectInJSONArrayAtIndex(0, jsonArray);
                        if (json == null || !json.has("child_ids")) {
                            callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                        } else {
                            JSONArray jsonIds = getJSONArrayFromJSON("child_ids", json);
                            String proId = getStringInJSONArrayAtIndex(0, jsonIds);
                            // An empty id in child_ids is treated as a failed creation, and the
                            // product is left unchanged.
                            if (proId.isEmpty()) {
                                callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                                return;
                            }
                            // The new product is given its id and marked selected only after the
                            // server has returned that id.
                            product.product_id = proId;
                            product.isSelected = true;
                            callBack.onSuccess(proId);
                        }
                    } else {
                        callBack.onFailure(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.onFailure(msg);
                    }
                }
            });
        } else {
            // The MoShop path sends a single ProductRequest object, while the other path wraps the
            // product in a list and reads the first result back.
            ProductRequest request = new ProductRequest();
            request.setName(product.full_name);
            request.setCode(product.code);
            // Both the cost and the retail price are taken from retail_prices.
            request.setCost(String.valueOf(product.retail_prices));
            request.setRtPrice(String.valueOf(product.retail_prices));
            request.setWeight(product.weight + "");
            request.setHeight(product.mHeight);
            request.setLength(product.mLong);
            request.setWidth(product.mWidth);
            // Each image path becomes one ImageProductRequest entry, in list order.
            for (int i = 0; i < product.product_images.size(); i++) {
                ImageProductRequest imageProductRequest = new ImageProductRequest();
                imageProductRequest.setGhtk_path(product.product_images.get(i));
                request.getImagePath().add(imageProductRequest);
            }
            doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true,"api/fulfilment/v1.1/warehouse-service/products/create", request, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                        String proId = getStringFromJSON("id", json);
                        callBack.onSuccess(proId);
                    } else {
                        callBack.onFailure(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (callBack != null) {
                        callBack.onFailure(msg);
                    }
                }
            });
        }

    }

    /**
     * Fetches one page of 20 active products matching keyword and returns a map with "total" and,
     * when present, "list".
     */
    public void searchProduct(int page, String keyword, GhtkCallback<Map<String, Object>> callback) {
        RequestParam params = new RequestParam();
        params.addParam("name", keyword);
        params.addParam("page_size", 20);
        params.addParam("sort_types", "DESC");
        params.addParam("sorts", "USED_AT");
        params.addParam("page", page);
        BaseControllerV2.TypeDomain typeDomain;
        boolean isMoShop = SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
        String url = "";
        // The status and product-type filters are sent to both the MoShop and the non-MoShop
        // endpoint.
        params.addParam("status", "ACTIVE");
        params.addParam("search_product_type", "ALL");
        if (isMoShop) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/warehouse-service/products/list";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/product/products/list";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    Map<String, Object> map = new HashMap<>();
                    JSONArray jsonArray = null;
                    int totalPages = 0;
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    if (jsonData != null) {
                        jsonArray = getJSONArrayFromJSON("list", jsonData);
                        totalPages = getIntFromJSON("total", jsonData);
                    }
                    // "total" is always present, and it is 0 when the response has no data object.
                    // "list" is added only when the response holds a list array, so callers must
                    // allow for its absence.
                    map.put("total", totalPages);
                    List<Product> list = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            Product product = new Product(json);
                            list.add(product);
                        }
                        map.put("list", list);
                    }
                    if (callback != null) {
                        callback.onSuccess(map);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    public void getPostOfficeDeliver(PackageItemModel model, GhtkCallback<JSONArray> callback) {
        RequestParam params = new RequestParam();

        // The query parameters come entirely from the model, through ParamOrderUtils.
        params.getParam().putAll(ParamOrderUtils.getParamPostOfficeDeliver(model));

        BaseControllerV2.TypeDomain typeDomain;
        String apiUrl;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            apiUrl = "api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            apiUrl = "api/v1/address/get-near-offices";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, apiUrl, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The "data" array is read in an AsyncTask, and onPostExecute hands the result
                    // to the callback on the main thread. When "data" holds no array, neither
                    // callback method runs.
                    AsyncTask<Void, Void, JSONArray> task = new AsyncTask<Void, Void, JSONArray>() {
                        @Override
                        protected JSONArray doInBackground(Void... voids) {
                            return getJSONArrayFromJSON("data", result.jsonObject);
                        }

                        @Override
                        protected void onPostExecute(JSONArray jsonArray) {
                            super.onPostExecute(jsonArray);
                            if (jsonArray != null) {
                                callback.onSuccess(jsonArray);
                            }
                        }
                    };
                    task.execute();
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * Uses the same endpoints as getPostOfficeDeliver but builds its query from
     * ParamOrderUtils.getParamPickAndCustomer.
     */
    public void callListPostOfficeSpecicalBBS(PackageItemModel model, GhtkCallback<JSONArray> callback) {
        RequestParam params = new RequestParam();

        params.getParam().putAll(ParamOrderUtils.getParamPickAndCustomer(model));
        BaseControllerV2.TypeDomain typeDomain;
        String apiUrl;
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            apiUrl = "api/fulfilment/v1/package/services/list-buu-cuc-district";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            apiUrl = "api/v1/address/get-near-offices";
        }
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, apiUrl, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Same handling as the post-office lookup above; only the parameters differ
                    // (pick and customer rather than post-office deliver).
                    AsyncTask<Void, Void, JSONArray> task = new AsyncTask<Void, Void, JSONArray>() {
                        @Override
                        protected JSONArray doInBackground(Void... voids) {
                            return getJSONArrayFromJSON("data", result.jsonObject);
                        }

                        @Override
                        protected void onPostExecute(JSONArray jsonArray) {
                            super.onPostExecute(jsonArray);
                            if (jsonArray != null) {
                                callback.onSuccess(jsonArray);
                            }
                        }
                    };
                    task.execute();
                } else {
                    if (callback != null) {
                        callback.onFailure(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        });

    }

    /**
     * Creates only the products whose product_id is empty and writes each returned id back into
     * the caller's Product objects. When every product already has an id, no request is sent and
     * onSuccess("") is called at once.
     */
    public void createListProduct(List<Product> listProduct, GhtkCallback<String> callBack) {
        if (SharedPrefGChat.isMoShop()) {
            //moshop
            List<ProductRequest> listDataRequest = new ArrayList<>();
            //ArrayList for record products position
            List<Integer> listRecord = new ArrayList<>();

            RequestParam params = new RequestParam();
            for (int i = 0; i < listProduct.size(); i++) {
                Product productV3 = listProduct.get(i);
                if (StringUtils.isEmpty(productV3.product_id)) {
                    //post -> this product must be added.
                    ProductRequest request = new ProductRequest();
                    request.setName(productV3.full_name);
                    request.setCode(productV3.code);
                    request.setCost(String.valueOf(productV3.retail_prices));
                    request.setRtPrice(String.valueOf(productV3.retail_prices));
                    request.setWeight(productV3.weight + "");

                    for (int j = 0; j < productV3.product_images.size(); j++) {
                        ImageProductRequest imageProductRequest = new ImageProductRequest();
                        imageProductRequest.setGhtk_path(productV3.product_images.get(j));
                        request.getImagePath().add(imageProductRequest);

                        params.put("dataProducts[" + i + "][images][" + j + "][ghtk_path]", productV3.product_images.get(j));
                    }
                    listDataRequest.add(request);

                    // Positions of the products actually sent, in send order, so that the i-th
                    // entry of the response maps back to listProduct.get(listRecord.get(i)). For
                    // example, with four products where only those at 1 and 3 have no id,
                    // listRecord is [1, 3] and response entry 0 sets the id of product 1.
                    listRecord.add(i);

                    params.put("dataProducts[" + i + "][name]", productV3.full_name);
                    params.put("dataProducts[" + i + "][retail_prices]", productV3.retail_prices);
                    params.put("dataProducts[" + i + "][weight]", productV3.weight);
                    params.put("dataProducts[" + i + "][width]", productV3.mWidth + "");
                    params.put("dataProducts[" + i + "][length]", productV3.mLong + "");
                    params.put("dataProducts[" + i + "][height]", productV3.mHeight + "");
                }
            }
            // No request is made when every product already has an id.
            if (listDataRequest.size() > 0) {
                doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/fulfilment/v1.1/warehouse-service/products/create/multiple", listDataRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                //product add successfully.
                                String id = getStringFromJSON("id", json);
                                //check first
                                if (i < listRecord.size()) {
                                    int position = listRecord.get(i);
                                    if (position >= 0 && position < listProduct.size()) {
                                        listProduct.get(position).product_id = id;
                                    }
                                }

                            }
                            callBack.onSuccess(result.msg);
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
            } else {
                callBack.onSuccess("");
            }
        } else {
            List<Object> listDataRequest = new ArrayList<>();
            // Kept in the same order as listDataRequest, so response entry i belongs to
            // listProductForAdd.get(i). For example, with products [A(id set), B, C] only B and C
            // are sent, and entry 0 gives B its id.
            List<Product> listProductForAdd = new ArrayList<>();
            for (Product product : listProduct) {
                if (StringUtils.isEmpty(product.product_id)) {
                    listDataRequest.add(product.getCreateProduct());
                    listProductForAdd.add(product);
                }
            }
            if (listDataRequest.size() > 0) {
                doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/v1/product/products/import", listDataRequest, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            // One entry without a usable child id fails the whole call. The loop
                            // still runs to the end, so the products that did succeed keep their
                            // new ids in the caller's list.
                            boolean isFailure = false;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                if (json == null || !json.has("child_ids")) {
                                    //add product fail
                                    isFailure = true;
                                } else {
                                    JSONArray jsonIds = getJSONArrayFromJSON("child_ids", json);
                                    String productId = getStringInJSONArrayAtIndex(0, jsonIds);
                                    if (productId.isEmpty()) {
                                        //add product fail
                                        isFailure = true;
                                    } else {
                                        //product add successfully.
                                        listProductForAdd.get(i).product_id = productId;
                                    }
                                }
                            }
                            if (isFailure) {
                                callBack.onFailure("Có lỗi trong quá trình tạo sản phẩm !");
                            } else {
                                callBack.onSuccess(result.msg);
                            }
                        } else {
                            callBack.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.onFailure(msg);
                        }
                    }
                });
            } else {
                callBack.onSuccess("");
            }
        }
    }

    /**
     * Drops the OPM list when the list is empty or when the OPM value is empty or "0". The
     * live-stream info is cleared in every case.
     */
    private void validPackageOrder(PackageItemMoshop packageItemMoshop) {
        if (packageItemMoshop.getListOPMs().isEmpty() || StringUtils.isEmpty(packageItemMoshop.getOpm())
                || packageItemMoshop.getOpm().equals("0")) {
            packageItemMoshop.setListOPMs(null);
        }
        packageItemMoshop.setLiveStreamInfoRequest(null);
    }
}
