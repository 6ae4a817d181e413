/*
 * Handles the network calls for the export circulation bill screen through one lazily created
 * BaseController, each parsing the response and reporting through a CallbackObj. It lists
 * warehouses, posts a new export bill, and fetches one page of a warehouse's product inventory. In
 * that product list it marks products the presenter already holds in its SKU-to-quantity map. Each
 * response path calls either onSuccess or onError: server-declared failures pass result.msg, and
 * transport failures pass the error string.
 */
package com.bradenex.product.ui.exportproduct;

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

class CreateExportCirculationBillInteractor extends Interactor<CreateExportCirculationBillContract.Presenter>
    implements CreateExportCirculationBillContract.Interactor {
  /**
   * Created on first use by getBaseControllerX; the request methods go through that getter rather
   * than reading this field.
   */
  BaseController baseControllerX;

  public BaseController getBaseControllerX() {
    if (baseControllerX == null) {
      // Needs the presenter's view context, so the presenter must be able to supply one by the
      // time the first request is made.
      baseControllerX = new BaseController(mPresenter.getViewContext());
    }
    return baseControllerX;
  }

  CreateExportCirculationBillInteractor(CreateExportCirculationBillContract.Presenter presenter) {
    super(presenter);
  }

  @Override
  public void getListWarehouse(final CallbackObj<List<WareHouseDTO>> callbackObj) {
    getBaseControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
        ApiUtils.getUrlPath() + "warehouses/config", null, new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult result) {
            // A successful response with no "data" array still succeeds, with an empty list.
            if (result.success) {
              List<WareHouseDTO> list = new ArrayList<>();
              JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
              if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                  // Warehouses keep the server's order, one WareHouseDTO per array element.
                  list.add(new WareHouseDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                }
              }
              callbackObj.onSuccess(list);
            } else {
              callbackObj.onError(result.msg);
            }
          }

          @Override
          public void onFailure(String error) {
            callbackObj.onError(error);
          }
        });
  }

  @Override
  public void addBillExport(CreateBillExportParam param, final CallbackObj<String> callbackObj) {
    // Sends param as the request body; the response content is ignored and success reports a fixed
    // message string.
    getBaseControllerX().doRequestWithBody(ApiUtils.getDomainType(),
        ApiUtils.getUrlPath() + "warehouses/output", param, new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult result) {
            if (result.success) {
              callbackObj.onSuccess("Tạo phiếu xuất thành công");
            } else {
              callbackObj.onError(result.msg);
            }
          }

          @Override
          public void onFailure(String error) {
            callbackObj.onError(error);
          }
        });
  }

  @Override
  public void getListProduct(int idWarehouse, String query, int page, final CallbackObj<CirculationProduct> callback) {
    RequestParam params = new RequestParam();
    params.addParam("page", page);
    // The page size is fixed at 20, so the caller pages by incrementing page; results are ordered
    // by the TOTAL_AVAILABLE priority type.
    params.addParam("page_size", 20);
    params.addParam("product_name", query);
    params.addParam("shop_warehouse_id", idWarehouse);
    params.addParam("priority_type", "TOTAL_AVAILABLE");
    getBaseControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
        ApiUtils.getUrlPath() + "warehouses/products/inventory", params, new CallbackModel() {
          @Override
          public void onFinish(EComRequestResult result) {
            if (result.success) {
              JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
              // Unlike the warehouse call, a success with no "data" object is reported as an error
              // through result.msg.
              if (data != null) {
                CirculationProduct circulationProduct = new CirculationProduct(data);
                JSONArray jsonArray = getJSONArrayFromJSON("list", data);
                if (jsonArray != null) {
                  for (int i = 0; i < jsonArray.length(); i++) {
                    ProductV2 p = new ProductV2();
                    p.setDataV3(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                    // Example: if the presenter's map holds {"A1": 3}, product A1 is marked
                    // selected, given number 3 and added to the chosen list; products not in the
                    // map go only to the full list.
                    if (mPresenter.getProductsChoosed() != null
                        && mPresenter.getProductsChoosed().containsKey(p.getSku())) {
                      p.setCheckSelect(true);
                      Integer quantity = mPresenter.getProductsChoosed().get(p.getSku());
                      // The number becomes -1 when the map holds the SKU with a null quantity.
                      p.setNumber(quantity == null ? -1 : quantity);
                      circulationProduct.getProductV2ListChosed().add(p);
                    }
                    // Every product goes into the full list, so chosen products appear in both
                    // lists.
                    circulationProduct.getProductV2List().add(p);
                  }
                }
                callback.onSuccess(circulationProduct);
              } else {
                callback.onError(result.msg);
              }
            } else {
              callback.onError(result.msg);
            }
          }

          @Override
          public void onFailure(String error) {
            callback.onError(error);
          }
        });
  }
}
