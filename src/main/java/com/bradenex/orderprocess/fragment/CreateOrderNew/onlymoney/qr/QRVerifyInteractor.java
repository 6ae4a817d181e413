/*
 * Fetches payment info for a scanned QR code. It sends the code as a POST parameter, picks the
 * domain and endpoint from the stored login type, and converts the reply's data object into a
 * QrCodeDTO for the callback. A rejected reply and a transport failure both end in the callback's
 * onError with a message.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import com.bradenex.base.viper.Interactor;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

public class QRVerifyInteractor  extends Interactor<QRVerifyContact.Presenter> implements QRVerifyContact.Interactor {

    BaseController baseController;

    public BaseController getBaseController() {
        // Created lazily on first use from the presenter's view context, then reused for later
        // requests.
        if (baseController == null){
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }

    public QRVerifyInteractor(QRVerifyContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callGetInfoByQrCode(String qrCode, CallbackObj<QrCodeDTO> callbackObj){
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("code", qrCode);
        BaseControllerV2.TypeDomain typeDomain;
        String url;
        // Case-insensitive match against the account type's name. That account type goes to one
        // domain with a separate versioned path; any other login type goes to the other domain and
        // the v1 path.
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v2/package/get-payment-info-by-qrcode";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            url = "api/v1/package/get-payment-info-by-qrcode";
        }
        getBaseController().doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A reply marked unsuccessful passes the server's message to onError instead of
                // parsing data.
                if (result.success){
                    JSONObject jsonData = QRVerifyInteractor.this.getJSONObjectFromJSON("data", result.jsonObject);
                    QrCodeDTO qrCodeDTO = new QrCodeDTO(jsonData);
                    callbackObj.onSuccess(qrCodeDTO);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                callbackObj.onError(errorMessage);
            }
        });
    }
}
