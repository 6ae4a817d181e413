/*
 * Sends the three network requests for the payment-verification screen and turns each response
 * into a single callback result. These are a lookup of payment info by QR code, a confirmation of
 * payment for that code, and a fetch of the full contact number by id. Each request picks its
 * domain and path from the stored login type, where MOSHOP accounts use DOMAIN_X fulfilment v2
 * paths and all others use DOMAIN_NEW v1 paths. Both an unsuccessful result and a transport
 * failure are reported through onError, so callers see exactly one of onSuccess or onError per
 * request.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify;

import android.content.Context;

import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

public class OrderVerifyInteractor extends BaseController implements OrderVerifyContact.Interactor {
    public OrderVerifyInteractor(Context mContext) {
        super(mContext);
    }

    /**
     * Sends a GET with the code parameter. On success, the response's "data" object is parsed into
     * a QrCodeDTO.
     */
    public void callGetInfoByQrCode(String code, final CallbackObj<QrCodeDTO> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("code", code);

        BaseControllerV2.TypeDomain domain;
        String path;

        // This domain and path choice is repeated in all three requests, so changing the
        // account-type routing means editing each of them.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v2/package/get-payment-info-by-qrcode";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/package/get-payment-info-by-qrcode";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    QrCodeDTO dto = new QrCodeDTO(jsonObject);
                    callbackObj.onSuccess(dto);
                } else {
                    // A response that arrived but reports failure passes the server's message
                    // through unchanged.
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    /**
     * POSTs the code as a payment confirmation. A successful response body is not read, and the
     * caller receives a fixed success message that the presenter shows in a dialog.
     */
    public void callConfirmPaymentOpm(String code, final CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("code", code);

        BaseControllerV2.TypeDomain domain;
        String path;

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v2/package/confirm-payment-opm";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/package/confirm-payment-opm";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.POST_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callbackObj.onSuccess("Xác nhận nộp tiền thành công!");
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    /**
     * Looks up contact numbers by the cod id and returns a single phone string for the presenter
     * to store on the DTO.
     */
    public void callShowFullPhoneNumber(String id, final CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("id", id);

        BaseControllerV2.TypeDomain domain;
        String path;

        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v2/package/cod";
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
            path = "api/v1/package/cod";
        }

        doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    if (jsonObject != null) {
                        String phone1 = getStringFromJSON("phone1", jsonObject);
                        // phone1 is preferred and phone2 is used only when phone1 is empty. For
                        // example, phone1 "" and phone2 "0901..." yields "0901...", and if both
                        // are empty the empty value is passed to onSuccess.
                        String phone = StringUtils.isEmpty(phone1) ? getStringFromJSON("phone2", jsonObject) : phone1;
                        callbackObj.onSuccess(phone);
                    } else {
                        callbackObj.onError(result.msg);
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }
}
