/*
 * Interactor that fetches the in-stock detail report over the network and hands the parsed result,
 * or an error message, to the presenter's callback. Requests go through a BaseController that is
 * created lazily from the presenter's context.
 */
package com.bradenex.product.ui.dashboard.detailreport.inventoryreport;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.dashboard.DetailReportInstockResponse;
import com.bradenex.product.utils.ApiUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

class InventoryReportInteractor extends Interactor<InventoryReportContract.Presenter> implements InventoryReportContract.Interactor {
    /**
     * Created on first use by getBaseControllerX and reused for later requests.
     */
    BaseController baseControllerX;

    public BaseController getBaseControllerX() {
        if (baseControllerX == null) {
            // Needs the presenter's view context, so the first request must come while that
            // context is available.
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    InventoryReportInteractor(InventoryReportContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getDetailReportInstock(RequestParam request, final CallbackObj<DetailReportInstockResponse> callback) {
        // Sends a GET to the API's URL path plus "report/detail", with the request's parameters.
        getBaseControllerX().doRequest(
                ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                ApiUtils.getUrlPath() + "report/detail",
                request,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // On success the JSON object is parsed with Gson into the response type.
                        // Otherwise the result's message is passed on as the error.
                        if (result.success) {
                            DetailReportInstockResponse response = new Gson().fromJson(result.jsonObject.toString(), DetailReportInstockResponse.class);
                            callback.onSuccess(response);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String apiName) {
                        // On failure the callback receives the apiName string as its error text.
                        callback.onError(apiName);
                    }
                }
        );
    }
}
