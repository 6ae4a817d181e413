/*
 * Fetches three kinds of shop data (profile info, a paged list of shipper reviews, and awards)
 * with GET requests and delivers the parsed result to a GhtkCallback. Each method picks its domain
 * and path from SharedPrefGChat.isMoShop(). In that mode it reads a username out of shopCode, a
 * GchatUserDTO in JSON form, and sends it as shop_code; otherwise it uses another domain and path
 * and sends no shop code. All requests share one lazily created BaseController built from the
 * presenter's view context. Responses are parsed by Gson into the typed result, and parse failures
 * are reported through onFailure with the server message.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.previewmode;

import com.bradenex.base.viper.Interactor;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.award.AwardResponse;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview.ResponseShipperReview;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile.ResponseProfileShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.StringUtils;

public class PreviewModeInteractor extends Interactor<PreviewModeContact.Presenter>
implements PreviewModeContact.Interactor {

    public PreviewModeInteractor(PreviewModeContact.Presenter presenter) {
        super(presenter);
    }

    /**
     * Created on the first request by getBasControllerX and reused afterwards. mPresenter must
     * already have a view context at that first call.
     */
    private BaseController baseControllerX;

    private BaseController getBasControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(mPresenter.getViewContext());
        return baseControllerX;
    }

    @Override
    public void getProfileShop(String shopCode, final GhtkCallback<ResponseProfileShop> callback) {
        BaseControllerV2.TypeDomain domain;
        String path;
        // Stays null outside MoShop mode or when shopCode is empty, so in those cases the request
        // carries no parameters.
        RequestParam requestParam = null;
        if (SharedPrefGChat.isMoShop()) {
            if (!StringUtils.isEmpty(shopCode)) {
                // shopCode is parsed as JSON of a GchatUserDTO, not used as a bare code, and only
                // its username is sent. Malformed JSON makes Gson throw here, before any request
                // is made.
                GchatUserDTO gchatUserDTO = new Gson().fromJson(shopCode, GchatUserDTO.class);
                requestParam = new RequestParam();
                requestParam.addParam("shop_code", gchatUserDTO.getUsername());
            }
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/profile/info";
        }
        else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG;
            path = "khach-hang/moshop/shop/profile/info";
        }
        getBasControllerX().doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult ecomResult) {
                // A result with success false reports its own msg rather than attempting a parse.
                if (ecomResult.success) {
                    try {
                        // jsonObject is turned back into a string and reparsed into the response
                        // type. onSuccess also runs inside this try, so an exception thrown by the
                        // caller's success handler becomes an onFailure call carrying the server
                        // message.
                        ResponseProfileShop response = new Gson().fromJson(ecomResult.jsonObject.toString(), ResponseProfileShop.class);
                        callback.onSuccess(response);
                    } catch (Exception e) {
                        callback.onFailure(ecomResult.msg);
                    }
                }
                else {
                    callback.onFailure(ecomResult.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onFailure(err);
            }
        });
    }

    @Override
    public void getListShipperReview(int page, int limit, String shopCode, final GhtkCallback<ResponseShipperReview> callback) {
        BaseControllerV2.TypeDomain domain;
        String path;

        // Unlike the other two methods, the parameters are always created, because page and limit
        // are sent in both modes.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", page);
        requestParam.addParam("limit", limit);
        if (SharedPrefGChat.isMoShop()) {
            if (!StringUtils.isEmpty(shopCode)) {
                GchatUserDTO gchatUserDTO = new Gson().fromJson(shopCode, GchatUserDTO.class);
                requestParam.addParam("shop_code", gchatUserDTO.getUsername());
            }
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/shops/profile/shipper-review";
        }
        else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG;
            path = "khach-hang/moshop/shop/profile/shipper-review";
        }
        getBasControllerX().doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult ecomResult) {
                if (ecomResult.success) {
                    try {
                        ResponseShipperReview response = new Gson().fromJson(ecomResult.jsonObject.toString(), ResponseShipperReview.class);
                        callback.onSuccess(response);
                    } catch (Exception e) {
                        callback.onFailure(ecomResult.msg);
                    }
                }
                else {
                    callback.onFailure(ecomResult.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onFailure(err);
            }
        });
    }

    @Override
    public void getDataAward(String shopCode, final GhtkCallback<AwardResponse> callback) {
        BaseControllerV2.TypeDomain domain;
        String path;
        RequestParam requestParam = null;
        if (SharedPrefGChat.isMoShop()) {
            if (!StringUtils.isEmpty(shopCode)) {
                GchatUserDTO gchatUserDTO = new Gson().fromJson(shopCode, GchatUserDTO.class);
                requestParam = new RequestParam();
                requestParam.addParam("shop_code", gchatUserDTO.getUsername());
            }
            domain = BaseControllerV2.TypeDomain.DOMAIN_X;
            path = "api/fulfilment/v1/customer/award/get";
        }
        else {
            // Outside MoShop mode, awards come from a different domain than the profile and review
            // endpoints.
            domain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            path = "khach-hang/award/get";
        }
        getBasControllerX().doRequest(domain, BaseControllerV2.TypeRequest.GET_METHOD, true, path, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult ecomResult) {
                // This callback does not check ecomResult.success. Any parseable jsonObject goes
                // to onSuccess, and the caller decides from the response's own success flag.
                try {
                    AwardResponse response = new Gson().fromJson(ecomResult.jsonObject.toString(), AwardResponse.class);
                    callback.onSuccess(response);
                } catch (Exception e) {
                    callback.onFailure(ecomResult.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onFailure(err);
            }
        });
    }
}
