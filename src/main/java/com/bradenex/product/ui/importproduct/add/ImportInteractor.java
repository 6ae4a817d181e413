/*
 * Performs the network calls of the product-import screen for its presenter: it loads the
 * warehouse list, loads one page of inventory products for a warehouse, and submits an import
 * bill. Each method sends its request through one lazily created BaseController. Each turns the
 * JSON response into model objects and reports the outcome through the supplied CallbackObj as
 * onSuccess or onError. The presenter supplies the context for the controller, the SKU-to-quantity
 * map used to pre-mark products already chosen, and the warehouse flag that picks the success
 * message.
 */
package com.bradenex.product.ui.importproduct.add;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.CirculationProduct;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.utils.ApiUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ImportInteractor extends Interactor<ImportContract.Presenter> implements ImportContract.Interactor {
    /**
     * Stays null until getBaseControllerX first runs, so other code should reach the controller
     * only through that getter.
     */
    BaseController baseControllerX;

    /**
     * Creates the controller on the first call using the presenter's view context, so the
     * presenter must be able to supply a context by then.
     */
    public BaseController getBaseControllerX() {
        if(baseControllerX == null)
            baseControllerX = new BaseController(mPresenter.getViewContext());
        return baseControllerX;
    }

    ImportInteractor(ImportContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListWarehouse(CallbackObj<List<WareHouseDTO>> callback) {
        // A GET to the warehouses/config path with no query parameters.
        getBaseControllerX().doRequest(ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/config", null, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult response) {
                        if (response.success) {
                            JSONArray jsonArray = getJSONArrayFromJSON("data", response.jsonObject);
                            List<WareHouseDTO> wareHouseDTOS = new ArrayList<>();
                            // A successful response with no "data" array still reports success,
                            // with an empty list.
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    wareHouseDTOS.add(new WareHouseDTO(jsonObject));
                                }

                            }
                            callback.onSuccess(wareHouseDTOS);
                        } else {
                            // A server-side refusal (success false) and a transport failure in
                            // onFailure both go to onError, so callers handle a single error path.
                            callback.onError(response.msg);
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        callback.onError(err);
                    }
                });
    }

    @Override
    public void addBillImport(CreateBillExportParam createBillExport, CallbackObj<String> callback) {
        // Sends createBillExport as the body to the warehouses/input path. Only the success flag
        // of the response is used, never its data.
        getBaseControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + "warehouses/input", createBillExport, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                if(response.success){
                    // The flag is read when the response arrives, so the presenter's state at that
                    // moment picks which message is returned.
                    if(mPresenter.isCurrentWarehouseIsFF())
                        callback.onSuccess("Tạo phiếu nhập thành công");
                    else
                        callback.onSuccess("Nhập sản phẩm thành công");
                }else {
                    callback.onError(response.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onError(err);
            }
        });
    }

    @Override
    public void getListProduct(int warehouseId, String q, int page, CallbackObj<CirculationProduct> callback) {
        // The query asks for the caller's page with a fixed size of 20. It filters by product name
        // q and by the warehouse, and passes the LACK_FOR_SALE priority type.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", page);
        requestParam.addParam("page_size", 20);
        requestParam.addParam("product_name", q);
        requestParam.addParam("shop_warehouse_id", warehouseId);
        requestParam.addParam("priority_type", "LACK_FOR_SALE");
        getBaseControllerX().doRequest(ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/products/inventory", requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult response) {
                        if (response.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", response.jsonObject);
                            // A response marked successful but lacking a "data" object is still
                            // reported as an error, carrying response.msg.
                            if(jsonObject != null) {
                                CirculationProduct circulationProduct = new CirculationProduct(jsonObject);
                                JSONArray jsonArray = getJSONArrayFromJSON("list", jsonObject);
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject json = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                        ProductV2 productV2 = new ProductV2();
                                        productV2.setDataV3(json);
                                        // Example: if the chosen map holds {"A1": 3} and this
                                        // item's SKU is "A1", the item is checked, given number 3,
                                        // and added to the chosen list. A key mapped to null gives
                                        // number -1 instead. An SKU absent from the map leaves the
                                        // item unmarked.
                                        if(mPresenter.getProductsChoosed().containsKey(productV2.getSku())){
                                            productV2.setCheckSelect(true);
                                            Integer quantity = mPresenter.getProductsChoosed().get(productV2.getSku());
                                            productV2.setNumber(quantity == null ? -1 : quantity);
                                            circulationProduct.getProductV2ListChosed().add(productV2);
                                        }
                                        // Every parsed item joins the full list in server order,
                                        // whether chosen or not. The chosen list is therefore a
                                        // subset that holds the same objects.
                                        circulationProduct.getProductV2List().add(productV2);
                                    }

                                }
                                callback.onSuccess(circulationProduct);
                            } else {
                                callback.onError(response.msg);
                            }
                        } else {
                            callback.onError(response.msg);
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        callback.onError(err);
                    }
                });
    }
}
