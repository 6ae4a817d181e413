/*
 * Talks to the customer-domain backend for the send-request screen: one call fetches the packages
 * for an order alias, the other posts a feedback request for one package. Both calls go through a
 * single BaseController created lazily from the presenter's view context. Results come back only
 * through the CallbackObj passed in, with success mapped to onSuccess and both a server-side
 * failure and a transport failure mapped to onError. Which fields a post carries depends on the
 * feedback type id string.
 */
package com.example.gchat.internalchat.sendRequest;

import com.example.gchat.internalchat.sendRequest.dto.Package;
import com.example.gchat.internalchat.sendRequest.dto.Request;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Acts as the data side of the send-request contract; it holds no state besides the controller.
 */
class SendRequestInteractor extends Interactor<SendRequestContract.Presenter> implements SendRequestContract.Interactor {
    /**
     * Lazily created by the getter below; use the getter rather than the field, which stays null
     * until the first request.
     */
    BaseController baseControllerX;

    /**
     * Builds the controller on first use, so the presenter's view context must already be
     * available the first time a request is made.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }


    SendRequestInteractor(SendRequestContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getInforOrder(String  alias, CallbackObj<ArrayList<Package>> listCallbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("alias", alias);
        String url = "/khach-hang/thong-tin-don-hang-mo-shop";
        // Marketplace shops read from a different endpoint; a missing user object keeps the
        // default shop URL.
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            url = "/marketplace/khach-hang/thong-tin-don-hang";
        }
        // Issued as a GET on the customer domain; the parsed reply arrives in onFinish, and
        // onFailure carries only a text message.
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, url
                , param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The packages array is read from the reply; a missing array yields an
                            // empty list instead of an error.
                            JSONArray array = getJSONArrayFromJSON("packages", result.jsonObject);
                            ArrayList<Package> param = new ArrayList<>();
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    // Each array element is wrapped in a Package built from its
                                    // JSON object, keeping the server's order.
                                    param.add(new Package(getJSONObjectInJSONArrayAtIndex(i, array)));
                                }
                            }
                            listCallbackObj.onSuccess(param);

                        } else {
                            // A reply with success false is reported with the server's message,
                            // the same way as a transport failure.
                            listCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String text) {
                        listCallbackObj.onError(text);
                    }
                });
    }

    @Override
    public void postRequest(Package _package, String s, ArrayList<String> imgPaths, CallbackObj<Request> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("alias", _package.get_package().getAlias());
        param.addParam("feedback_type_id", s);
        // The four listed types carry their own fields and no content field.
        switch (s) {
            case "12":
                param.addParam("customer_name", _package.get_package().getCustomerFullname());
                param.addParam("customer_tel", _package.get_package().getCustomerTel());
                break;
            case "11":
                param.addParam("customer_district_id", _package.get_package().getCustomerDistrictId());
                param.addParam("customer_ward_id", String.valueOf(_package.get_package().getCustomerWardId()));
                param.addParam("customer_street_id", String.valueOf(_package.get_package().getCustomerStreetId()));
                param.addParam("customer_first_address", _package.get_package().getCustomerFirstAddress());
                break;
            case "9":
                param.addParam("pick_money", _package.get_package().getPickMoney());
                param.addParam("is_freeship", _package.get_package().getIsFreeship());
                param.addParam("value", _package.get_package().getValue());
                break;
            case "15":
                param.addParam("rt_delay", _package.get_package().getRtDelay());
                break;
            default:
                // type "10" sends no extra fields
                if (!s.equals("10")) {
                    // Types outside 10, 11, 12, 9 and 15 all send content, and only 21, 22 and 14
                    // also add a shift field.
                    switch (s) {
                        case "21":
                            param.addParam("pick_shift", _package.get_package().getPickWorkShift());
                            break;
                        case "22":
                            param.addParam("return_shift", String.valueOf(_package.get_package().getReturnStatus()));
                            break;
                        case "14":
                            param.addParam("delivery_shift", _package.get_package().getDeliverWorkShift());
                            break;
                    }
                    param.addParam("content", _package.get_package().getValue());
                }
        }
        // Weight is added for type 43 and, independently, for any package whose status id is 28,
        // so both checks can apply to one call.
        if (s.equals("43")) {
            param.addParam("weight", _package.get_package().getWeight());
        }
        if (_package.get_package().getPackageStatusId().equals("28")) {
            param.addParam("weight", _package.get_package().getWeight());
        }

        // These two fields go on every request regardless of type.
        param.addParam("date_to_delay_deliver", _package.get_package().getDateToDelayDeliver());
        param.addParam("package_id", _package.get_package().getId());
        // Posted to the customer domain; a successful reply is wrapped in a Request built from the
        // reply JSON.
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true, "/khach-hang/m-shop-dang-phan-hoi"
                , param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            callbackObj.onSuccess(new Request(result.jsonObject));
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String text) {
                        callbackObj.onError(text);
                    }
                });
    }

}
