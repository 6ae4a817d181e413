/*
 * Builds and sends the warehouse dashboard's GET requests through a lazily created BaseController,
 * then turns each JSON reply into model objects for the presenter. Each request method follows the
 * same path. It fills a RequestParam from filter state and calls doRequest. The reply then goes to
 * onSuccess with parsed data, to onError with the server's message when the result is not
 * successful, or to onError with the failure text. The two product-list methods parse on an
 * AsyncTask and also write per-product statistics into the presenter's shared map, keyed by
 * product id. Their date range is read from the presenter's own filter, not from the filter object
 * passed in.
 */
package com.bradenex.product.ui.dashboard;

import android.os.AsyncTask;
import android.util.Pair;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.CountRealTimeReport;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.product.model.IndexDashBoardWarehouse;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.table.DataProductStorageObj;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.utils.JsonGetDataResult;
import com.bradenex.utils.StringUtils;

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

/**
 * Interactor for the home contract, holding the presenter as mPresenter. The request methods below
 * read mPresenter's view context, filter and product map.
 */
class HomeInteractor extends Interactor<HomeContract.Presenter> implements HomeContract.Interactor {

    /**
     * Passes the presenter to the base Interactor, which exposes it as mPresenter. Every later
     * request depends on mPresenter for the context and filter values.
     */
    HomeInteractor(HomeContract.Presenter basePresenter) {
        super(basePresenter);
    }

    /**
     * Created on first use by getBasControllerX. All requests in this class are sent through this
     * single instance.
     */
    BaseController baseControllerX;
    /**
     * A second controller built from the same view context, created on first use by
     * getBaseControllerXGChat.
     */
    BaseController baseControllerXGChat;

    /**
     * Creates the controller from the presenter's view context the first time it is called and
     * returns that same object afterwards. As a result, each request method reuses one controller
     * instead of building a new one per call.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    /**
     * Same lazy pattern as getBasControllerX, but it fills the separate baseControllerXGChat
     * field, so the two getters never share an instance.
     */
    public BaseController getBaseControllerXGChat() {
        if (baseControllerXGChat == null) {
            baseControllerXGChat = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerXGChat;
    }

    /**
     * Loads one page of active products from products/list, using the page and limit stored in the
     * filter object. It adds each optional bound only when its condition is set. The parsed page,
     * plus a running total, goes back through the callback as a map.
     */
    @Override
    public void getListProduct(final NewFilterProductObj mNewFilterProductObj, final CallbackObj<HashMap<String, Object>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", mNewFilterProductObj.getPage());
        requestParam.addParam("page_size", mNewFilterProductObj.getLimit());
        // These four values are sent on every call whatever the filter holds, so the server always
        // applies the active status, the all-types search and the statistics flag.
        requestParam.addParam("status", "ACTIVE");
        requestParam.addParam("search_product_type", "ALL");
        requestParam.addParam("warehouse_id", mNewFilterProductObj.getWarehouseId());
        requestParam.addParam("is_statistic", "1");
        // A null price condition skips both price bounds. Otherwise each bound is sent on its own
        // when its compare string is non-empty, so a filter can have only a minimum, only a
        // maximum or both.
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompare().isEmpty()) {
                requestParam.addParam("fr_retail_prices", mNewFilterProductObj.getFilterParamProduct().getRetailPricesMin());
            }
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompareSecondary().isEmpty()) {
                requestParam.addParam("to_retail_prices", mNewFilterProductObj.getFilterParamProduct().getRetailPricesMax());
            }
        }
        // Unlike price and total out, the available-stock bounds are gated by two boolean flags on
        // the filter, not by a condition object.
        if (mNewFilterProductObj.getFilterParamProduct().isSetMinTotalAvai()) {
            requestParam.addParam("fr_total_avai", mNewFilterProductObj.getFilterParamProduct().getRangeTotalAvaiMin());
        }
        if (mNewFilterProductObj.getFilterParamProduct().isSetMaxTotalAvai()) {
            requestParam.addParam("to_total_avai", mNewFilterProductObj.getFilterParamProduct().getRangeTotalAvaiMax());
        }
        // Same rule as price: each total-out bound is sent only when its compare string is
        // non-empty, and a null condition sends neither.
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompare().isEmpty()) {
                requestParam.addParam("fr_total_out", mNewFilterProductObj.getFilterParamProduct().getReangeTotalOutMin());
            }
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompareSecondary().isEmpty()) {
                requestParam.addParam("to_total_out", mNewFilterProductObj.getFilterParamProduct().getReangeTotalOutMax());
            }
        }

        // For MORE_CONDITION the lower bound is sent as min + 1, so a minimum of 10 becomes
        // fr_average_inventory 11. For any other condition the minimum is sent unchanged.
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompare().isEmpty()) {
                if (mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                    requestParam.addParam("fr_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMin() + 1);
                } else {
                    requestParam.addParam("fr_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMin());
                }
            }
            // The upper bound is left out whenever the condition is MORE_CONDITION, even if a
            // secondary value is set. This leaves such a filter open-ended above.
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompareSecondary().isEmpty()
                    && !mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                requestParam.addParam("to_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMax());
            }

        }
        // Both dates must be positive; if either is 0 neither is sent. They are concatenated into
        // strings, so 1700 and 1600 go out as "1700" and "1600".
        if (mPresenter.getFilterParamProduct().getToTime() > 0 && mPresenter.getFilterParamProduct().getFromTime() > 0) {
            requestParam.addParam("to_date", "" + mPresenter.getFilterParamProduct().getToTime());
            requestParam.addParam("from_date", "" + mPresenter.getFilterParamProduct().getFromTime());
        }
        // Joins the filter's tag strings with commas, putting a separator before every entry after
        // the first. For example, "3" and "7" give "3,7".
        StringBuilder tagID = new StringBuilder();
        int i = 0;
        for (String s : mNewFilterProductObj.getFilterParamProduct().getMap()) {
            if (i != 0) {
                tagID.append(",");
                tagID.append(s);
            } else {
                tagID.append(s);
            }
            i++;
        }
        // An empty tag collection leaves the builder empty, so tag_ids is omitted rather than sent
        // blank.
        if (!StringUtils.isEmpty(tagID.toString())) {
            requestParam.addParam("tag_ids", tagID.toString());
        }
        // GET on products/list under the ApiUtils domain and path. Success and failure both come
        // back asynchronously through the CallbackModel below.
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "products/list", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Parsing and the writes into the presenter's product map run in
                            // doInBackground. Only the final hand-off to the callback happens in
                            // onPostExecute.
                            new AsyncTask<Void, Void, HashMap<String, Object>>() {
                                @Override
                                protected HashMap<String, Object> doInBackground(Void... voids) {
                                    HashMap<String, Object> data = new HashMap<>();
                                    List<ProductObjDTO> listProduct = new ArrayList<>();
                                    JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                                    int total = 0;
                                    // total stays 0 when the reply has no "total" key. It is still
                                    // put into the result map, so callers can always read it.
                                    if (object.has("total")) {
                                        total = getIntFromJSON("total", object);
                                    }
                                    data.put("total", total);
                                    JSONArray jsonArray = getJSONArrayFromJSON("list", object);
                                    // A missing "list" array is treated as an empty page:
                                    // list_product is an empty list while total keeps its parsed
                                    // value.
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            ProductObjDTO productObjDTO = new ProductObjDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                            listProduct.add(productObjDTO);
                                            // Each product's order, exported, sold, refund and
                                            // in-stock counts are packed into a
                                            // DataProductStorageObj. It is stored in the
                                            // presenter's map under the product id as a string. A
                                            // product id already in the map, from an earlier page
                                            // or a repeat in the same reply, is overwritten.
                                            DataProductStorageObj dataProductStorageObj = new DataProductStorageObj(productObjDTO.getmOptionalInformation().getTotalOrder(),
                                                    productObjDTO.getmOptionalInformation().getTotalExported(),
                                                    productObjDTO.getmOptionalInformation().getTotalSell(),
                                                    productObjDTO.getmOptionalInformation().getTotalRefund(),
                                                    productObjDTO.getTotalInStock());
                                            mPresenter.getListDataProduct().put(String.valueOf(productObjDTO.getId()), dataProductStorageObj);
                                        }
                                    }
                                    // Callers read the result by key: "total" holds an Integer and
                                    // "list_product" holds a List of ProductObjDTO.
                                    data.put("list_product", listProduct);
                                    return data;
                                }

                                // onPostExecute runs on the main thread, so callback.onSuccess is
                                // delivered there after the background parsing has finished.
                                @Override
                                protected void onPostExecute(HashMap<String, Object> list) {
                                    super.onPostExecute(list);
                                    callback.onSuccess(list);
                                }
                            }.execute();
                        } else {
                            // A reply marked unsuccessful reports result.msg. A transport failure
                            // reports the failure string in onFailure. Both reach the caller
                            // through onError.
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        callback.onError(str);
                    }
                });
    }

    /**
     * Same request and parsing as the other getListProduct overload, except that page and page
     * size come from the arguments and not from the filter object. That lets a caller fetch any
     * page without changing the filter.
     */
    @Override
    public void getListProduct(NewFilterProductObj mNewFilterProductObj, int pageIndex, int pageSize,
                               final CallbackObj<HashMap<String, Object>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", pageIndex);
        requestParam.addParam("page_size", pageSize);
        requestParam.addParam("status", "ACTIVE");
        requestParam.addParam("search_product_type", "ALL");
        requestParam.addParam("warehouse_id", mNewFilterProductObj.getWarehouseId());
        requestParam.addParam("is_statistic", "1");
        // Price, available-stock and total-out bounds follow exactly the same set-or-skip rules as
        // in the overload above.
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompare().isEmpty()) {
                requestParam.addParam("fr_retail_prices", mNewFilterProductObj.getFilterParamProduct().getRetailPricesMin());
            }
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompareSecondary().isEmpty()) {
                requestParam.addParam("to_retail_prices", mNewFilterProductObj.getFilterParamProduct().getRetailPricesMax());
            }
        }
        if (mNewFilterProductObj.getFilterParamProduct().isSetMinTotalAvai()) {
            requestParam.addParam("fr_total_avai", mNewFilterProductObj.getFilterParamProduct().getRangeTotalAvaiMin());
        }
        if (mNewFilterProductObj.getFilterParamProduct().isSetMaxTotalAvai()) {
            requestParam.addParam("to_total_avai", mNewFilterProductObj.getFilterParamProduct().getRangeTotalAvaiMax());
        }
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompare().isEmpty()) {
                requestParam.addParam("fr_total_out", mNewFilterProductObj.getFilterParamProduct().getReangeTotalOutMin());
            }
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompareSecondary().isEmpty()) {
                requestParam.addParam("to_total_out", mNewFilterProductObj.getFilterParamProduct().getReangeTotalOutMax());
            }
        }
        // MORE_CONDITION again sends min + 1 as the lower bound and drops the upper bound. A
        // minimum of 5 is sent as 6 with no to_average_inventory.
        if (mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock() != null) {
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompare().isEmpty()) {
                if (mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                    requestParam.addParam("fr_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMin() + 1);
                } else {
                    requestParam.addParam("fr_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMin());
                }
            }
            if (!mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompareSecondary().isEmpty()
                    && !mNewFilterProductObj.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                requestParam.addParam("to_average_inventory", mNewFilterProductObj.getFilterParamProduct().getAverageInventoryMax());
            }
        }
        // Tags are joined here before the dates are added, the reverse of the other overload. Only
        // the order of insertion differs; both add the same keys.
        StringBuilder tagID = new StringBuilder();
        int i = 0;
        for (String s : mNewFilterProductObj.getFilterParamProduct().getMap()) {
            if (i != 0) {
                tagID.append(",");
                tagID.append(s);
            } else {
                tagID.append(s);
            }
            i++;
        }
        if (!StringUtils.isEmpty(tagID.toString())) {
            requestParam.addParam("tag_ids", tagID.toString());
        }
        // As in the other overload, the date range comes from the presenter's filter and is sent
        // only when both ends are positive.
        if (mPresenter.getFilterParamProduct().getToTime() > 0 && mPresenter.getFilterParamProduct().getFromTime() > 0) {
            requestParam.addParam("to_date", "" + mPresenter.getFilterParamProduct().getToTime());
            requestParam.addParam("from_date", "" + mPresenter.getFilterParamProduct().getFromTime());
        }
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "products/list", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            new AsyncTask<Void, Void, HashMap<String, Object>>() {
                                @Override
                                protected HashMap<String, Object> doInBackground(Void... voids) {
                                    HashMap<String, Object> data = new HashMap<>();
                                    List<ProductObjDTO> listProduct = new ArrayList<>();
                                    JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                                    int total = 0;
                                    if (object.has("total")) {
                                        total = getIntFromJSON("total", object);
                                    }
                                    data.put("total", total);
                                    JSONArray jsonArray = getJSONArrayFromJSON("list", object);
                                    if (jsonArray != null) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            ProductObjDTO productObjDTO = new ProductObjDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                            listProduct.add(productObjDTO);
                                            DataProductStorageObj dataProductStorageObj = new DataProductStorageObj(productObjDTO.getmOptionalInformation().getTotalOrder(),
                                                    productObjDTO.getmOptionalInformation().getTotalExported(),
                                                    productObjDTO.getmOptionalInformation().getTotalSell(),
                                                    productObjDTO.getmOptionalInformation().getTotalRefund(),
                                                    productObjDTO.getTotalInStock());
                                            mPresenter.getListDataProduct().put(String.valueOf(productObjDTO.getId()), dataProductStorageObj);
                                        }
                                    }
                                    data.put("list_product", listProduct);
                                    return data;
                                }

                                @Override
                                protected void onPostExecute(HashMap<String, Object> list) {
                                    super.onPostExecute(list);
                                    callback.onSuccess(list);
                                }
                            }.execute();
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        callback.onError(str);
                    }
                });
    }

    /**
     * Loads a page of warehouse bills with their report data from warehouses/bills. Each request
     * asks for 20 bills of any status.
     */
    @Override
    public void getListCirculationBill(FilterBillCirculationObj mFilterBillCirculationObj, final CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // from_date is always sent, even when it is 0. to_date is added only when it is non-zero,
        // so a 0 end date leaves the range open-ended.
        requestParam.addParam("from_date", String.valueOf(mFilterBillCirculationObj.getFromDate()));
        if (mFilterBillCirculationObj.getToDate() != 0) {
            requestParam.addParam("to_date", String.valueOf(mFilterBillCirculationObj.getToDate()));
        }
        requestParam.addParam("page", mFilterBillCirculationObj.getPage());
        requestParam.addParam("page_size", 20);
        requestParam.addParam("status", "ALL");
        // An empty type list is sent as "ALL". Otherwise the types are joined with commas in the
        // list's order, so a and b give "a,b".
        if (mFilterBillCirculationObj.getListType().isEmpty()) {
            requestParam.addParam("types", "ALL");
        } else {
            int i = 0;
            String type = "";
            for (String s : mFilterBillCirculationObj.getListType()) {
                if (i == 0) {
                    type = s;
                } else {
                    type += "," + s;
                }
                i++;
            }
            requestParam.addParam("types", type);
        }
        requestParam.addParam("is_including_report", "true");

        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "warehouses/bills", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Unlike the product lists, this reply is parsed directly inside onFinish
                        // without an AsyncTask. Each entry of data.list becomes a
                        // BillCirculationProductsDTO in reply order.
                        if (result.success) {
                            ArrayList<BillCirculationProductsDTO> mBillCirculationProductsDTOS = new ArrayList<>();
                            JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                            JSONArray jsonArray = getJSONArrayFromJSON("list", object);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                mBillCirculationProductsDTOS.add(new BillCirculationProductsDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                            }
                            callbackObj.onSuccess(mBillCirculationProductsDTOS);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        callbackObj.onError(str);
                    }
                });
    }

    /**
     * Loads the warehouse configuration from warehouses/config with no parameters. Here "data" is
     * itself a JSON array, not an object wrapping a list.
     */
    @Override
    public void getWarehouseConfig(final CallbackObj<ArrayList<WareHouseDTO>> arrayListCallbackObj) {
        RequestParam param = new RequestParam();
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "warehouses/config", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            ArrayList<WareHouseDTO> data = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data",
                                    result.jsonObject);
                            // Builds one WareHouseDTO per array element, keeping the server's
                            // order, and returns the whole list in one onSuccess call.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                WareHouseDTO wareHouseDTO = new WareHouseDTO(jsonObject);
                                data.add(wareHouseDTO);
                            }
                            arrayListCallbackObj.onSuccess(data);
                        } else {
                            arrayListCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        arrayListCallbackObj.onError(str);
                    }
                });
    }

    /**
     * Loads the dashboard for one warehouse, whose id is part of the path, such as
     * warehouses/dashboard/12 for id 12.
     */
    @Override
    public void getDataDashBoard(final int warehouseID, long fromTime, long toTime, final CallbackObj<IndexDashBoardWarehouse> indexDashBoardWarehouseCallbackObj) {
        String path = "warehouses/dashboard/" + warehouseID;
        RequestParam param = new RequestParam();
        // Only fromTime decides whether dates are sent. When it is positive, toTime is sent
        // unchanged even if it is 0: fromTime 1000 with toTime 0 sends from_date "1000" and
        // to_date "0".
        if (fromTime > 0) {
            param.addParam("from_date", "" + fromTime);
            param.addParam("to_date", "" + toTime);
        }
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + path, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The "data" object is passed whole to the IndexDashBoardWarehouse
                            // constructor, which does all field parsing for this reply.
                            JSONObject jsonObject = JsonGetDataResult.getJSONObjectFromJSON("data", result.jsonObject);
                            IndexDashBoardWarehouse mIndexDashBoardWarehouse = new IndexDashBoardWarehouse(jsonObject);
                            indexDashBoardWarehouseCallbackObj.onSuccess(mIndexDashBoardWarehouse);
                        } else {
                            indexDashBoardWarehouseCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        indexDashBoardWarehouseCallbackObj.onError(str);
                    }
                });

    }

    /**
     * Fetches bill counts from bills/numbers with no parameters and returns them as a Pair.
     */
    @Override
    public void getCountBills(final CallbackObj<Pair<Integer, Integer>> pairCallbackObj) {
        RequestParam param = new RequestParam();
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,
                true, ApiUtils.getUrlPath() + "bills/numbers", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            int input = getIntFromJSON("number_input", jsonObject);
                            int output = getIntFromJSON("number_output", jsonObject);
                            // The pair is built as (output, input): first holds number_output and
                            // second holds number_input. Callers that swap them will show the
                            // counts reversed.
                            Pair<Integer, Integer> mPair = new Pair<>(output, input);
                            pairCallbackObj.onSuccess(mPair);
                        } else {
                            pairCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        pairCallbackObj.onError(str);
                    }
                });
    }

    @Override
    public void countUnreadMessGchat(CallbackObj<Integer> callbackObj) {

    }

    @Override
    public void getTokenGchat(CallbackObj<String> stringCallbackObj) {

    }

    @Override
    public void countRealTimeReport(Hub hubById, CallbackObj<CountRealTimeReport> callbackObj) {

    }
}
