/*
 * Fetches package order data from the backend for the package details screen and reports each
 * result through a callback. The presenter first calls getOrderFromChannelId to turn a chat
 * channel id into an order id, then calls getPackageOrderDetails to load that order as a
 * PackageOrderDetailsDTO, while pushActionLog sends a separate audit record. All three requests go
 * through one BaseController, which is created on first use from the presenter's view context.
 * Each request ends in either onSuccess or onError, and an empty payload from the server is
 * reported as an error.
 */
package com.example.gchat.internalchat.packagedetails;

import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.packagedetails.dto.PackageOrderDetailsDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class PackageOrderDetailsInteractor extends Interactor<PackageOrderDetailsContract.Presenter>
        implements PackageOrderDetailsContract.Interactor {

    /**
     * Shared by every request this interactor sends; it stays null until getBasController first
     * runs.
     */
    private BaseController mBaseController;

    /**
     * Builds the controller lazily, so the presenter's view context is read only when a request is
     * made and not in the constructor; later calls return the same instance.
     */
    public BaseController getBasController() {
        if (mBaseController == null)
            mBaseController = new BaseController(mPresenter.getViewContext());
        return mBaseController;
    }

    PackageOrderDetailsInteractor(PackageOrderDetailsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getOrderFromChannelId(String channelId, final CallbackObj<String> callBack) {
        // Searches the chat service for the package bound to a channel: obj fixes the kind of
        // object searched for, and channel_id selects the channel.
        RequestParam params = new RequestParam();

        params.addParam("obj", "package");
        params.addParam("channel_id", channelId);

        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true,
                "/api/gc/v3/search", params, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Only the first entry of "data" is used. If "data" is missing or empty,
                        // onError is called instead.
                        JSONArray jarr = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                        if (jarr != null && jarr.length() != 0) {
                            // The order id is read from the "order" key of that first entry and
                            // handed on as the success value, so the presenter can use it directly
                            // as the details lookup key.
                            JSONObject jsonObject = PackageOrderDetailsInteractor.this.getJSONObjectInJSONArrayAtIndex(0, jarr);
                            String orderId = PackageOrderDetailsInteractor.this.getStringFromJSON("order", jsonObject);
                            if (callBack != null) {
                                callBack.onSuccess(orderId);
                            }
                        } else if (callBack != null) {
                            callBack.onError("Không lấy được thông tin đơn hàng!");
                        }
                    }

                    // Transport or server failures pass the controller's error text through
                    // unchanged, unlike an empty result, which gets the fixed message.
                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    @Override
    public void pushActionLog(EComLog ecomLog, final CallbackObj<String> callBack) {
        // Posts to the e-commerce domain; the log's own toRequestParamsV3 decides the request
        // body.
        String pushActionLogUrl = APIConstant.urlPushActionLog;
        RequestParam params = ecomLog.toRequestParamsV3();
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM,
                BaseController.TYPE_METHOD.POST_METHOD, true,
                pushActionLogUrl, params, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Success carries only the server message, not any payload data.
                        if (callBack != null) {
                            callBack.onSuccess(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callBack != null) {
                            callBack.onError(error);
                        }
                    }
                });
    }

    @Override
    public void getPackageOrderDetails(String package_order_id, final CallbackObj<PackageOrderDetailsDTO> callbackObj) {
        // Sends the order id under the "order" parameter; the "data" object of the reply becomes
        // the DTO.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("order", package_order_id);
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD,
                true, APIConstant.getPackageOrderDetails,
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONObject data = PackageOrderDetailsInteractor.this.getJSONObjectFromJSON("data", result.jsonObject);
                        // A missing or empty "data" object yields the same fixed message used when
                        // the channel lookup finds nothing.
                        if(data != null && data.length() != 0){
                            PackageOrderDetailsDTO dto = new PackageOrderDetailsDTO(data);
                            // callbackObj is invoked here without a null check, so callers must
                            // always pass one.
                            callbackObj.onSuccess(dto);
                        }else {
                            callbackObj.onError("Không lấy được thông tin đơn hàng!");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        callbackObj.onError(error);
                    }
                });
    }
}
