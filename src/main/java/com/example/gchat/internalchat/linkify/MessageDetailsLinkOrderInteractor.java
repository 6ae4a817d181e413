/*
 * Fetches an order's details for a given alias and converts the reply into an OrderDetailDTO for
 * the presenter's callback. The login type picks both the request and the parsing. MOSHOP accounts
 * query the fulfilment path on DOMAIN_X and read the "data" object. All other accounts query the
 * customer path on DOMAIN_KHACHHANG and read the first entry of the "packages" array. Each of
 * onFinish and onFailure ends in a single onSuccess or onError call.
 */
package com.example.gchat.internalchat.linkify;

import com.example.gchat.internalchat.linkify.model.OrderDetailDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageDetailsLinkOrderInteractor extends Interactor<MessageDetailsLinkOrderContract.Presenter>
        implements MessageDetailsLinkOrderContract.Interactor {
    /**
     * Created lazily in getBaseControllerX from mPresenter.getViewContext(); read it through that
     * getter, since the field stays null until then.
     */
    BaseController baseControllerX;

    public BaseController getBaseControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(mPresenter.getViewContext());
        return baseControllerX;
    }

    MessageDetailsLinkOrderInteractor(MessageDetailsLinkOrderContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getDetailOrder(String alias, CallbackObj<OrderDetailDTO> callback) {
        RequestParam requestParam = new RequestParam();
        // The alias is the only query parameter, sent with GET to whichever path is chosen below.
        requestParam.addParam("alias", alias);
        BaseController.TYPE_DOMAIN API;
        String values;
        // Compared case-insensitively against the string form of AccountEnum.MOSHOP; any other
        // login type falls to the customer endpoint.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            API = BaseController.TYPE_DOMAIN.DOMAIN_X;
            values = "/api/fulfilment/v1/package-detail";
        } else {
            API = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            values = "/khach-hang/thong-tin-don-hang";
        }

        getBaseControllerX().doRequest(API,
                BaseController.TYPE_METHOD.GET_METHOD,
                true,
                values,
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            OrderDetailDTO orderDetailDTO = null;
                            // The login type is read again here to pick the reply shape that
                            // matches the request chosen above.
                            if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                                JSONArray jsonArrayPackage = getJSONArrayFromJSON("packages", result.jsonObject);

                                // Only the first package is used; a null array or a null first
                                // entry leaves orderDetailDTO null.
                                if (jsonArrayPackage != null && getJSONObjectInJSONArrayAtIndex(0, jsonArrayPackage) != null) {
                                    orderDetailDTO = new OrderDetailDTO(getJSONObjectInJSONArrayAtIndex(0, jsonArrayPackage));
                                }
                            }else{
                                JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                                if (data != null ) {
                                    orderDetailDTO = new OrderDetailDTO(data);
                                }

                            }

                            // A successful reply without the expected payload is reported as an
                            // error with the server's message, so the view shows its failure state
                            // instead of an empty order.
                            if (orderDetailDTO != null) {
                                callback.onSuccess(orderDetailDTO);
                            } else {
                                callback.onError(result.msg);
                            }
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }
}
