/*
 * Loads the product list and the outgoing warehouse bills for the in-stock screen by issuing paged
 * GET requests through a lazily built BaseController and turning the JSON replies into DTOs.
 * getListProduct turns the presenter's filter object into query parameters and parses the reply on
 * an AsyncTask. It hands a map with "total" and "list_product" keys back on the main thread.
 * getListExprotProducts parses its reply directly in the request callback and pushes the bill
 * total into the presenter before returning the bill list. Both report server-side failures and
 * transport failures through the same onError path.
 */
package com.bradenex.product.ui.availableInstockfragment;

import android.os.AsyncTask;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.utils.ApiUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableInStockInteractor extends Interactor<AvailableInStockContact.Presenter> implements AvailableInStockContact.Interactor {

    /**
     * Shared by both requests and created on first use, so at least one request must be made
     * before it exists.
     */
    BaseController baseControllerX;

    /**
     * Needs mPresenter to have a view context at the time of the first request, because the
     * controller is built from it only once.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    public AvailableInStockInteractor(AvailableInStockContact.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getListProduct(NewFilterProductObj entityParam, CallbackObj<HashMap<String, Object>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("page", entityParam.getPage());
        param.addParam("page_size", entityParam.getLimit());
        // Status and product type are fixed, so every request asks for active products of all
        // types whatever the filter holds.
        param.addParam("status", "ACTIVE");
        param.addParam("search_product_type", "ALL");
        param.addParam("warehouse_id", entityParam.getWarehouseId());


        // A price bound is sent only if the price condition exists and its primary (lower) or
        // secondary (upper) flag string is non-empty, so a cleared flag drops that side of the
        // range.
        if (entityParam.getFilterParamProduct().getValueConditionPrice() != null && !entityParam.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompare().isEmpty()) {
            param.addParam("fr_retail_prices", entityParam.getFilterParamProduct().getRetailPricesMin());
        }
        if (entityParam.getFilterParamProduct().getValueConditionPrice() != null && !entityParam.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompareSecondary().isEmpty()) {
            param.addParam("to_retail_prices", entityParam.getFilterParamProduct().getRetailPricesMax());
        }

        // Available-quantity bounds use plain boolean flags instead of the condition objects used
        // by the other ranges.
        if (entityParam.getFilterParamProduct().isSetMinTotalAvai()) {
            param.addParam("fr_total_avai", entityParam.getFilterParamProduct().getRangeTotalAvaiMin());
        }
        if (entityParam.getFilterParamProduct().isSetMaxTotalAvai()) {
            param.addParam("to_total_avai", entityParam.getFilterParamProduct().getRangeTotalAvaiMax());
        }
        if (entityParam.getFilterParamProduct().getValueConditionTotalOut() != null && !entityParam.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompare().isEmpty()) {
            param.addParam("fr_total_out", entityParam.getFilterParamProduct().getReangeTotalOutMin());
        }
        if (entityParam.getFilterParamProduct().getValueConditionTotalOut() != null && !entityParam.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompareSecondary().isEmpty()) {
            param.addParam("to_total_out", entityParam.getFilterParamProduct().getReangeTotalOutMax());
        }
        // For a MORE_CONDITION the lower bound is raised by one to make it exclusive, e.g. "more
        // than 10" sends fr_average_inventory 11.
        if (entityParam.getFilterParamProduct().getValueConditionAverageInstock() != null && !entityParam.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompare().isEmpty()) {
            if (entityParam.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                param.addParam("fr_average_inventory", entityParam.getFilterParamProduct().getAverageInventoryMin() + 1);
            } else {
                param.addParam("fr_average_inventory", entityParam.getFilterParamProduct().getAverageInventoryMin());
            }
        }
        // The upper average-inventory bound is left out under MORE_CONDITION, so that condition
        // only ever sends a lower bound.
        if (entityParam.getFilterParamProduct().getValueConditionAverageInstock() != null && !entityParam.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompareSecondary().isEmpty()) {
            if (!entityParam.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.MORE_CONDITION)) {
                param.addParam("to_average_inventory", entityParam.getFilterParamProduct().getAverageInventoryMax());
            }
        }

        // Join the selected tag ids with commas
        StringBuilder builder = new StringBuilder();
        // Acts as a first-item flag, so a separator goes only between ids, e.g. ["3","7"] becomes
        // "3,7"; with no tags the builder stays empty and tag_ids is not sent.
        int j = 0;
        for (String i :
                entityParam.getFilterParamProduct().getMap()) {
            if (j != 0) {
                builder.append(",");
                builder.append(i);
            } else {
                builder.append(i);
            }
            j = 1;
        }
        if (!StringUtils.isEmpty(builder.toString())) {
            param.addParam("tag_ids", builder.toString());
        }


        // The reply arrives in onFinish with a success flag; onFailure covers requests that
        // produced no result, and both routes end in callback.onError.
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "products/list", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {


                    // JSON parsing runs in doInBackground, and onPostExecute delivers the map back
                    // on the main thread, which the presenter's view calls rely on.
                    new AsyncTask<Void, Void, HashMap<String, Object>>() {
                        @Override
                        protected HashMap<String, Object> doInBackground(Void... voids) {
                            HashMap<String, Object> objectHashMapResult = new HashMap<>();
                            ArrayList<ProductObjDTO> productObjDTOS = new ArrayList<>();
                            JSONObject innerJsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            // Stays 0 when the reply has no "total" field, so the presenter always
                            // finds an Integer under that key.
                            int totalProduct = 0;
                            if (innerJsonObject.has("total")) {
                                totalProduct = getIntFromJSON("total", innerJsonObject);
                            }
                            objectHashMapResult.put("total", totalProduct);
                            // A missing "list" array still yields an empty list under
                            // "list_product", which the presenter treats as an empty page.
                            JSONArray products = getJSONArrayFromJSON("list", innerJsonObject);
                            if (products != null) {
                                for (int i = 0; i < products.length(); i++) {
                                    JSONObject itemJsonObject = getJSONObjectInJSONArrayAtIndex(i, products);
                                    ProductObjDTO productObjDTO = new ProductObjDTO(itemJsonObject);
                                    productObjDTOS.add(productObjDTO);
                                }
                            }

                            objectHashMapResult.put("list_product", productObjDTOS);

                            return objectHashMapResult;
                        }

                        @Override
                        protected void onPostExecute(HashMap<String, Object> aVoid) {
                            super.onPostExecute(aVoid);
                            callback.onSuccess(aVoid);
                        }
                    }.execute();
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String calbackMsg) {
                callback.onError(calbackMsg);
            }
        });
    }

    @Override
    public void getListExprotProducts(int page, CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("page", page);
        param.addParam("page_size", 20);
        getBasControllerX().doRequest(
                ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                ApiUtils.getUrlPath() + "warehouses/bills/output",
                param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Unlike the product path, this parsing runs inside the request callback
                        // itself, with no background task.
                        if (result.success) {
                            ArrayList<BillCirculationProductsDTO> billProducts = new ArrayList<>();
                            JSONObject dataObject = getJSONObjectFromJSON("data", result.jsonObject);
                            JSONArray billArrays = getJSONArrayFromJSON("list", dataObject);
                            // The total is pushed into the presenter before onSuccess, so it is
                            // already current when the presenter handles the page.
                            int totalBill = getIntFromJSON("total", dataObject);
                            ((AvailableInStockContact.Presenter) mPresenter).setTotalBill(totalBill);
                            for (int i = 0; i < billArrays.length(); i++) {
                                JSONObject itemJsonObject = getJSONObjectInJSONArrayAtIndex(i, billArrays);
                                BillCirculationProductsDTO subModel = new BillCirculationProductsDTO(itemJsonObject);
                                billProducts.add(subModel);
                            }
                            callbackObj.onSuccess(billProducts);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String calbackMsg) {
                        callbackObj.onError(calbackMsg);
                    }
                }
        );
    }

}
