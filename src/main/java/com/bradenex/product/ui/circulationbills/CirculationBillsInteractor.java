/*
 * Runs the circulation bills screen's server requests and turns the JSON responses into objects
 * for the presenter. It fetches the bill list, the warehouse configuration, products with stock
 * left, dashboard order detail and a draft order. Each method builds a GET request and sends it
 * through one BaseController that is created on first use. That controller is built from the
 * presenter's view context. A successful response is parsed and passed to the callback's
 * onSuccess. An unsuccessful response or a transport failure goes to onError with the server or
 * failure message.
 */
package com.bradenex.product.ui.circulationbills;

import android.os.AsyncTask;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.OrderDashboardProductResponse;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CirculationBillsInteractor extends Interactor<CirculationBillsContract.Presenter> implements CirculationBillsContract.Interactor {
    /**
     * Created lazily by getBasControllerX() and then reused by every request; access it through
     * that getter rather than directly, since it starts out null.
     */
    BaseController baseControllerX;

    /**
     * On the first call this needs mPresenter and its view context, which the constructor supplies
     * through super(presenter).
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    CirculationBillsInteractor(CirculationBillsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListCirculationBill(FilterBillCirculationObj filterBillCirculationObj, CallbackObj<HashMap<String, Object>> callback) {
        // A from or to date of 0 means no bound, so that parameter is left out of the request.
        RequestParam requestParams = new RequestParam();
        if (filterBillCirculationObj.getFromDate() != 0) {
            requestParams.addParam("from_date_approved", String.valueOf(filterBillCirculationObj.getFromDate()));
        }
        if (filterBillCirculationObj.getToDate() != 0) {
            requestParams.addParam("to_date_approved", String.valueOf(filterBillCirculationObj.getToDate()));
        }
        // The warehouse id and page are always sent, and the page size is fixed at 20, so callers
        // page through results by changing only getPage().
        requestParams.addParam("warehouse_id", filterBillCirculationObj.getWareHouseID());
        requestParams.addParam("page", filterBillCirculationObj.getPage());
        requestParams.addParam("page_size", 20);
        // An empty status is sent as "ALL" rather than omitted.
        if (!StringUtils.isEmpty(filterBillCirculationObj.getStatus())) {
            requestParams.addParam("status", filterBillCirculationObj.getStatus());
        } else {
            requestParams.addParam("status", "ALL");
        }
        // getListType() must not be null, since isEmpty() is called on it directly.
        if (filterBillCirculationObj.getListType().isEmpty()) {
            requestParams.addParam("types", "ALL");
        } else {
            // Join the selected types into a comma-separated list
            int i = 0;
            String type = "";
            for (String s : filterBillCirculationObj.getListType()) {
                // The first element goes in with no leading comma; for example the types A, B and
                // C build "A", then "A,B", then "A,B,C".
                if (i == 0) {
                    type = s;
                } else {
                    type = type.concat(",").concat(s);
                }
                i++;
            }
            requestParams.addParam("types", type);
        }

        // A product filter is sent only for positive ids; 0 or a negative id means all products.
        if (filterBillCirculationObj.getProductId() > 0) {
            requestParams.addParam("product_id", String.valueOf(filterBillCirculationObj.getProductId()));
        }

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/bills", requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    List<BillCirculationProductsDTO> listOrder = new ArrayList<>();
                    // The result map holds "list_bill" with the current page of bills and "count"
                    // with the server's "total". That count can exceed the list size when there
                    // are more pages.
                    JSONObject datas = getJSONObjectFromJSON("data", response.jsonObject);
                    int count = getIntFromJSON("total", datas);
                    JSONArray array = getJSONArrayFromJSON("list", datas);
                    for (int i = 0; i < array.length(); i++) {
                        listOrder.add(new BillCirculationProductsDTO(getJSONObjectInJSONArrayAtIndex(i, array)));
                    }
                    hashMap.put("list_bill", listOrder);
                    hashMap.put("count", count);
                    callback.onSuccess(hashMap);
                } else {
                    callback.onError(response.msg);

                }
            }

            @Override
            public void onFailure(String s) {
                callback.onError(s);
            }
        });
    }

    @Override
    public void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> callback) {
        RequestParam requestParam = new RequestParam();
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/config", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    ArrayList<WareHouseDTO> listWareHouse = new ArrayList<>();
                    JSONArray array = getJSONArrayFromJSON("data", response.jsonObject);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = getJSONObjectInJSONArrayAtIndex(i, array);
                        listWareHouse.add(new WareHouseDTO(object));
                    }
                    callback.onSuccess(listWareHouse);
                } else {
                    callback.onError(response.msg);
                }
            }

            @Override
            public void onFailure(String s) {
                callback.onError(s);
            }
        });
    }

    @Override
    public void getListProductLeftOver(RequestParam param, CallbackObj<HashMap<String, Object>> callback) {
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "products/list", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    // Parsing runs on a background thread, and onPostExecute hands the map back on
                    // the main thread, so callback.onSuccess runs on the UI thread.
                    new AsyncTask<Void, Void, HashMap<String, Object>>() {
                        @Override
                        protected HashMap<String, Object> doInBackground(Void... params) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            List<ProductObjDTO> mListProductLeftOver = new ArrayList<>();
                            int count = 0;
                            JSONObject datas = getJSONObjectFromJSON("data", response.jsonObject);
                            JSONArray array = getJSONArrayFromJSON("list", datas);
                            // A response with no "list" array yields an empty list and a total of
                            // 0 rather than an error.
                            if (array != null) {
                                // Keep only followed products that still have stock for sale
                                for (int i = 0; i < array.length(); i++) {
                                    ProductObjDTO item = new ProductObjDTO(getJSONObjectInJSONArrayAtIndex(i, array));
                                    if (item.getLeftOverForSale() > 0 && item.isFollowing()) {
                                        mListProductLeftOver.add(item);
                                        count++;
                                    }
                                }
                            }
                            // Unlike the bill list, "total" here counts only the kept items. For
                            // example, 10 products of which 3 are followed and have stock give a
                            // total of 3, not 10.
                            hashMap.put("list_product", mListProductLeftOver);
                            hashMap.put("total", count);
                            return hashMap;
                        }

                        @Override
                        protected void onPostExecute(HashMap<String, Object> stringObjectHashMap) {
                            super.onPostExecute(stringObjectHashMap);
                            callback.onSuccess(stringObjectHashMap);
                        }
                    }.execute();

                } else {
                    callback.onError(response.msg);
                }
            }

            @Override
            public void onFailure(String e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void getListOrderDashboadProduct(RequestParam param, CallbackObj<OrderDashboardProductResponse> callback) {
        // Gson maps the whole response object, not just its "data" field, onto
        // OrderDashboardProductResponse.
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath()
                + "warehouses/dashboard/detail", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    try {
                        Gson gson = new Gson();
                        OrderDashboardProductResponse obj = gson.fromJson(response.jsonObject.toString(), OrderDashboardProductResponse.class);
                        callback.onSuccess(obj);
                    } catch (Exception e) {
                        callback.onError(e.getMessage());
                    }

                } else {
                    callback.onError(response.msg);
                }
            }

            @Override
            public void onFailure(String s) {
                callback.onError(s);
            }
        });
    }

    @Override
    public void getDetailDraftOrder(String idKy, CallbackObj<String> callback) {
        // This request uses the package path from getUrlPathPackage() rather than getUrlPath(),
        // and sends only the draft id.
        RequestParam param = new RequestParam();
        param.addParam("draft_id", idKy);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPathPackage() + "package/draft", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if (response.success) {
                    JSONObject object = getJSONObjectFromJSON("data", response.jsonObject);
                    // A successful response without a "data" object is still reported as an error,
                    // using the response message. Otherwise the "package" value is returned as a
                    // raw string for the caller to parse.
                    if (object != null) {
                        String draftData = getStringFromJSON("package", object);
                        callback.onSuccess(draftData);
                    } else {
                        callback.onError(response.msg);
                    }
                } else {
                    callback.onError(response.msg);
                }
            }

            @Override
            public void onFailure(String s) {
                callback.onError(s);
            }
        });
    }
}
