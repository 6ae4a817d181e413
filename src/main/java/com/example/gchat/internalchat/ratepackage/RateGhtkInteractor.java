/*
 * Makes the two network calls of the rating screen through a lazily built BaseController: a GET
 * for the review options, parsed into a RateConfig, and a POST that submits a review for a
 * package. Each callback first returns early if the caller passed no callback. A result marked
 * successful goes to onSuccess, an unsuccessful one goes to onError with a fixed message, and a
 * transport failure passes its own message through.
 */
package com.example.gchat.internalchat.ratepackage;

import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RateGhtkInteractor extends Interactor<RateGhtkContract.Presenter> implements RateGhtkContract.Interactor{

    private BaseController baseController;

    /**
     * The controller is created on the first request rather than in the constructor, so the
     * presenter's view context is read only when a call is made.
     */
    private BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }

    RateGhtkInteractor(RateGhtkContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getReviewConst(CallbackObj<RateConfig> callback) {
        RequestParam param = new RequestParam();
        param.addParam("review_type", "shop_package");

        getBaseController().doRequest(
                BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD,
                false,
                "/api/v1/review/options",
                param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // With a null callback the request still runs, but its result is dropped.
                        if(callback == null){
                            return;
                        }

                        if(result.success){
                            callback.onSuccess(parseRateReasonList(result.jsonObject));
                        }else {
                            callback.onError("C\u00f3 l\u1ed7i x\u1ea3y ra, vui l\u00f2ng th\u1eed l\u1ea1i!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if(callback == null){
                            return;
                        }

                        callback.onError(message);
                    }
                }
        );
    }

    /**
     * Returns a RateConfig whose two lists start empty and are filled in place. If data is null,
     * or options is null or empty, the config comes back empty. Only the first element of options
     * is read: its rates array becomes RateLevel items and its elements array becomes RateReason
     * items, each kept in the server's sequence.
     */
    private RateConfig parseRateReasonList(JSONObject jsonObject){
        List<RateReason> reasonList = new ArrayList<>();
        List<RateLevel> rateLevelList = new ArrayList<>();
        RateConfig rateConfig = new RateConfig(rateLevelList, reasonList);
        JSONObject objData = getJSONObjectFromJSON("data", jsonObject);
        if (objData == null) {
            return rateConfig;
        }

        JSONArray rateOPtionsArr = getJSONArrayFromJSON("options", objData);
        if(rateOPtionsArr == null || rateOPtionsArr.length() == 0){
            return rateConfig;
        }

        JSONObject rateObj = getJSONObjectInJSONArrayAtIndex(0, rateOPtionsArr);
        // Parse rate.
        JSONArray rateArr = getJSONArrayFromJSON("rates", rateObj);
        for (int index = 0; index < rateArr.length();index++){
            JSONObject newRateObj = getJSONObjectInJSONArrayAtIndex(index, rateArr);
            rateLevelList.add(new RateLevel(newRateObj));
        }

        // Parse reason.
        JSONArray reasonArr = getJSONArrayFromJSON("elements", rateObj);
        for (int index = 0; index < reasonArr.length(); index++){
            JSONObject newReasonObj = getJSONObjectInJSONArrayAtIndex(index, reasonArr);
            reasonList.add(new RateReason(newReasonObj));
        }

        return rateConfig;
    }

    @Override
    public void sendRate(String packageId, RequestParam param, CallbackObj<String> callback) {
        // packageId is appended to the path, and the presenter passes the conversation id as this
        // value.
        getBaseController().doRequest(
                BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD,
                false,
                "/api/v1/review/package/" + packageId,
                param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if(callback == null){
                            return;
                        }

                        if(result.success){
                            // On success the string under data is handed back, and the presenter
                            // shows it in a dialog.
                            callback.onSuccess(getStringFromJSON("data", result.jsonObject));
                        }else {
                            callback.onError("C\u00f3 l\u1ed7i x\u1ea3y ra, vui l\u00f2ng th\u1eed l\u1ea1i!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if(callback != null){
                            callback.onError(message);
                        }
                    }
                }
        );
    }
}
