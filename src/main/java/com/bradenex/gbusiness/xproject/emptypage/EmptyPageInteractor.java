/*
 * Runs the network calls of the empty-page screen through one lazily created BaseController. Each
 * call turns its response into a CallbackObj success or error for the presenter. The two login
 * calls post their parameters and split on result.success. The page-list call parses the data
 * array, rewrites each page id through PageUtils, stores the list in shared preferences, and then
 * returns it.
 */
package com.bradenex.gbusiness.xproject.emptypage;

import com.bradenex.base.viper.Interactor;
import com.bradenex.gbusiness.constant.APIConstant;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.PageUtils;
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.List;

import org.json.JSONArray;

class EmptyPageInteractor extends Interactor<EmptyPageContract.Presenter> implements EmptyPageContract.Interactor {

    private BaseController baseControllerX;

    /**
     * Built on first use from the presenter's view context and reused for every later request, so
     * the presenter must already have a view context when the first call is made.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    EmptyPageInteractor(EmptyPageContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void loginFacebook(RequestParam params, CallbackObj<EComRequestResult> message) {
        // Posts the parameter body to LOGIN_FB_V2 on DOMAIN_X_NEW and serves both Facebook and
        // Instagram, since social_type travels inside params. A response with success false
        // reports result.msg, and a transport failure reports err; both go to onError.
        getBasControllerX().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD, true, APIConstant.LOGIN_FB_V2,
                params.getBody(),
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            message.onSuccess(result);
                        } else {
                            String msgError = result.msg;
                            message.onError(msgError);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        message.onError(err);
                    }
                });
    }


    @Override
    public void getListPages(CallbackObj<List<NewPageDTO>> callbackObj) {
        RequestParam params = new RequestParam();
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD, true,
                "v1/social/pages", params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Expects the pages under a "data" array, which Gson maps to a list of
                        // NewPageDTO.
                        JSONArray dataArr = getJSONArrayFromJSON("data", result.jsonObject);
                        List<NewPageDTO> listData = new Gson().fromJson(dataArr.toString(),
                                new TypeToken<List<NewPageDTO>>() {
                                }.getType());
                        // Ids are rewritten before saving, so the stored JSON and the caller both
                        // see the updated ids.
                        for (NewPageDTO page: listData) {
                            page.setId(PageUtils.INSTANCE.updateChannelDefault(page.getId()));
                        }
                        // The list is written to preferences as a JSON string before the caller is
                        // notified.
                        SharedPrefGChat.saveUserSocialPagesV3(new Gson().toJson(listData));
                        callbackObj.onSuccess(listData);
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError(err);
                    }
                });
    }

    @Override
    public void loginZalo(RequestParam params, CallbackObj<EComRequestResult> message) {
        // Unlike loginFacebook, this call targets DOMAIN_WH and passes params through doRequest
        // rather than as a request body; the result handling is the same.
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH,
                BaseControllerV2.TypeRequest.POST_METHOD, true,
                APIConstant.ZALO_FB, params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            message.onSuccess(result);
                        } else {
                            String msgError = result.msg;
                            message.onError(msgError);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        message.onError(err);
                    }
                });
    }
}
