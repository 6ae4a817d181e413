/*
 * Fetches one audit session's detail with a GET request to the report/audit path and parses the
 * JSON reply into ResponseDetailOverviewSession with Gson. The result goes to the caller's
 * CallbackObj. A failed result and a transport failure both end in onError with the message they
 * carry.
 */
package com.bradenex.product.ui.dashboard.detailreport.overviewsession;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.dashboard.ResponseDetailOverviewSession;
import com.bradenex.product.utils.ApiUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

class OverviewSessionInteractor extends Interactor<OverviewSessionContract.Presenter> implements OverviewSessionContract.Interactor {

    /**
     * Created lazily by getBaseControllerX; use the getter rather than this field, which stays
     * null until the first request.
     */
    BaseController baseControllerX;

    /**
     * On the first call, the controller is built from the presenter's view context and then reused
     * for later requests.
     */
    public BaseController getBaseControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(mPresenter.getViewContext());
        return baseControllerX;
    }

    OverviewSessionInteractor(OverviewSessionContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getDetailReportOverviewSession(RequestParam requestParam, final CallbackObj<ResponseDetailOverviewSession> callbackObj) {
        // The endpoint is ApiUtils.getUrlPath() followed by "report/audit", with the parameters
        // sent by GET.
        getBaseControllerX().doRequest(ApiUtils.getDomainType(),
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                ApiUtils.getUrlPath() + "report/audit",
                requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // This flag covers the transport result only; the presenter checks the
                        // server's own success flag inside the parsed response.
                        if (result.success) {
                            Gson gson = new Gson();
                            // The whole JSON object is parsed into the response type; Gson throws
                            // at this point if the JSON does not fit that type.
                            ResponseDetailOverviewSession responseDetailReportInstock = gson.fromJson(result.jsonObject.toString(),
                                    ResponseDetailOverviewSession.class);
                            callbackObj.onSuccess(responseDetailReportInstock);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String mess) {
                        callbackObj.onError(mess);
                    }
                });
    }
}
