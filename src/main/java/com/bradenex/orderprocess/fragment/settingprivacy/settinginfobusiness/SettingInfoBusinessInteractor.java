/*
 * Sends this screen's privacy-setting requests and turns the replies into typed results. Both
 * public methods pick a domain and path from SharedPrefGChat.isMoShop(). They issue the call
 * through one lazily created BaseController, parse the reply JSON with Gson and report the outcome
 * to the caller's GhtkCallback.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness;

import com.bradenex.base.viper.Interactor;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseActionSettingInfoShop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.ResponseSettingInfoShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

public class SettingInfoBusinessInteractor extends Interactor<SettingInfoBusinessContact.Presenter>
        implements SettingInfoBusinessContact.Interactor {

    /**
     * Built on first use from the presenter's view context and reused for every later request, so
     * the presenter must have a view context before the first call.
     */
    private BaseController baseControllerX2;
    private BaseController getBasControllerX(){
        if(baseControllerX2 ==  null){
            baseControllerX2 = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX2;
    }

    public SettingInfoBusinessInteractor(SettingInfoBusinessContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void onSaveStatus(int type, GhtkCallback<ResponseActionSettingInfoShop> callBack) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("type", type);

        BaseControllerV2.TypeDomain typeDomain;
        String path = "" ;
        // When isMoShop() is true, saving posts to the same path that getInfoSetting reads with
        // GET. Other shops save to a separate update path on the CWS domain.
        if(SharedPrefGChat.isMoShop()){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/privacy/profile";
        }else{
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
            path = "api/shops/v1/privacy/update";
        }

        getBasControllerX().doRequest(
                typeDomain,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true, path,
                requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The try also wraps callBack.onSuccess. An exception thrown by the
                            // caller's success handler is therefore reported as onFailure with the
                            // server's message, just like a parse error.
                            try {
                                ResponseActionSettingInfoShop responseActionSettingInfoShop =
                                        new Gson().fromJson(result.jsonObject.toString(), ResponseActionSettingInfoShop.class);
                                callBack.onSuccess(responseActionSettingInfoShop);
                            }
                            catch (Exception e) {
                                callBack.onFailure(result.msg);
                            }
                        } else callBack.onFailure(result.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A transport-level failure from the controller is forwarded unchanged.
                        callBack.onFailure(msg);
                    }
                });
    }

    @Override
    public void getInfoSetting(GhtkCallback<ResponseSettingInfoShop> callBack) {
        BaseControllerV2.TypeDomain typeDomain;
        String path = "" ;
        if(SharedPrefGChat.isMoShop()){
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/privacy/profile";
        }else{
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_CWS;
            path = "api/shops/v1/privacy/profile";
        }
        // A GET with a null RequestParam; the reply is parsed into ResponseSettingInfoShop the
        // same way as in onSaveStatus.
        getBasControllerX().doRequest(
                typeDomain,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true, path,
                null,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            try {
                                ResponseSettingInfoShop responseSettingInfoShop =
                                        new Gson().fromJson(result.jsonObject.toString(), ResponseSettingInfoShop.class);
                                callBack.onSuccess(responseSettingInfoShop);
                            }
                            catch (Exception e) {
                                // Malformed JSON or a null jsonObject (whose toString() throws)
                                // ends here, so the presenter sees a failure rather than a null
                                // result.
                                callBack.onFailure(result.msg);
                            }
                        } else callBack.onFailure(result.msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.onFailure(msg);
                    }
                });
    }
}
