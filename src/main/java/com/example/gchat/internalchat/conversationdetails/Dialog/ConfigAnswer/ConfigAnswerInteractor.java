/*
 * Makes the network calls behind the answer-config presenter: creating a template answer, renaming
 * one, and saving a new order. Creating and renaming go through a lazily built BaseController and
 * parse TemplateAnswer objects out of the response's data field. The order update builds a
 * QuickRepliesDTO from the presenter's id-to-location map and sends it through the worker thread
 * manager. All results come back through CallbackObj, and every error path passes an empty
 * message.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.QuickRepliesDTO;
import gchat.ghtk.gservice.model.RepliePositionDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

class ConfigAnswerInteractor extends Interactor<ConfigAnswerContract.Presenter> implements ConfigAnswerContract.Interactor {

    /**
     * Built on first use by getBasController, which needs the presenter's view context to be
     * available at that moment.
     */
    BaseController baseControllerX;

    /**
     * The first call builds the controller from the presenter's view context, and later calls
     * reuse that same instance.
     */
    public BaseController getBasController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(this.mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ConfigAnswerInteractor(ConfigAnswerContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void addTemplateAnswer(String value, CallbackObj<TemplateAnswer> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("quick_name", value);
        // Posts quick_name to /api/quick-reply and builds the result from the "data" object. On
        // failure the error callback is called.
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/quick-reply", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                JSONObject jsonObject = eComRequestResult.getJsonObjectFromJsonObj("data", eComRequestResult.jsonObject);
                TemplateAnswer answer = new TemplateAnswer(jsonObject);
                callbackObj.onSuccess(answer);
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError("");
            }
        });
    }

    @Override
    public void updateTemplateAnswer(TemplateAnswer templateAnswer, CallbackObj<TemplateAnswer> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("quick_name", templateAnswer.getQuickName());
        String service = String.format("/api/quick-reply/%s/update", templateAnswer.getId());
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                service, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        JSONArray dataArray = getJSONArrayFromJSON("data", eComRequestResult.jsonObject);
                        ArrayList<TemplateAnswer> answers = getAnswersFromArray(dataArray);
                        callbackObj.onSuccess(answers.get(0));
                    }

                    @Override
                    public void onFailure(String message) {
                        callbackObj.onError("");
                    }
                });
    }

    @Override
    public void updateRelocationAnswer(CallbackObj<String> callbackObj) {
        QuickRepliesDTO quickRepliesDTO = new QuickRepliesDTO();
      for (String id: mPresenter.getListMarkLocation().keySet()) {
          quickRepliesDTO.getRepliePositionDTOS().add(new RepliePositionDTO(Integer.parseInt(id),mPresenter.getListMarkLocation().get(id)));
      }
        Single<Response<ResponseBody>> singleRS = ServiceBuilder.getServiceGChat().updateRelocationAnswer(quickRepliesDTO);
        // The request runs on the worker thread. The success callback fires only on a successful
        // result; an unsuccessful result or an error calls the error callback.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(singleRS, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                if (eComRequestResult.success) {
                    callbackObj.onSuccess("");
                } else {
                    callbackObj.onError("");
                }
            }

            @Override
            public void onError(String message) {
                callbackObj.onError("");
            }
        });
    }
    /**
     * Turns each array element into a TemplateAnswer, keeping the array's order. An empty array
     * gives an empty list.
     */
    public ArrayList<TemplateAnswer> getAnswersFromArray(JSONArray jsonArray) {
        ArrayList<TemplateAnswer> listAnswers = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
            TemplateAnswer templateAnswer = new TemplateAnswer(jsonObject);
            listAnswers.add(templateAnswer);
        }
        return listAnswers;
    }
}
