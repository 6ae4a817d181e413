/*
 * Makes the two server calls of the quick-answer dialog and hands results back through
 * CallbackObj. updateRelocationAnswer sends the new order as a Retrofit Single on the app's worker
 * thread manager. It reduces the outcome to one fixed success message or one fixed error message.
 * getListQuickAnswer requests the quick-reply endpoint through a BaseController and turns the
 * "data" array of the reply into TemplateAnswer objects.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.QuickRepliesDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

class ConfigAnswerV2Interactor extends Interactor<ConfigAnswerV2Contract.Presenter> implements ConfigAnswerV2Contract.Interactor {

    /**
     * Created on first use by getBaseController, so the presenter must already have a view context
     * when the first list request is made.
     */
    private BaseController baseController;

    private BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }


    ConfigAnswerV2Interactor(ConfigAnswerV2Contract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void updateRelocationAnswer(QuickRepliesDTO quickRepliesDTO, final CallbackObj<String> callbackObj) {
        // Builds the request only; the worker thread manager runs it and reports back through the
        // callback below.
        final Single<Response<ResponseBody>> call = ServiceBuilder.getServiceGChat().updateRelocationAnswer(quickRepliesDTO);
        (GchatApplicationContext.getInstance()).getWorkerThreadManager().doOnWorkerThreadWithCallback(call, new OnCompleted<EComRequestResult>() {
            public void onFinish(EComRequestResult ecomRequestResult) {
                // If the result reports no success, the error callback runs.
                if (ecomRequestResult.success && callbackObj != null) {
                    callbackObj.onSuccess("Thay đổi thành công!!");
                } else if (callbackObj != null) {
                    callbackObj.onError("Có lỗi xảy ra, vui lòng thử lại!");
                }
            }

            // Transport failures give the caller the same error text as an unsuccessful result.
            public void onError(String message) {
                if (callbackObj != null) {
                    callbackObj.onError("Có lỗi xảy ra, vui lòng thử lại!");
                }
            }
        });
    }

    @Override
    public void getListQuickAnswer(CallbackObj<List<TemplateAnswer>> callbackObj) {
        CallbackModel callbackModel = new CallbackModel() {
            public void onFinish(EComRequestResult ecomRequestResult) {
                // Reads the "data" array from the reply body and parses it; success is reported
                // with whatever list comes out, including an empty one.
                JSONArray jsonArray = ConfigAnswerV2Interactor.this.getJSONArrayFromJSON("data", ecomRequestResult.jsonObject);
                List<TemplateAnswer> listAnswer = ConfigAnswerV2Interactor.this.getAnswersFromArray(jsonArray);
                callbackObj.onSuccess(listAnswer);
            }

            public void onFailure(String message) {
                callbackObj.onError("Không thể lấy danh sách trả lời nhanh");
            }
        };
        // GET request to the quick-reply path with an empty RequestParam, sent to the GChat
        // domain.
        this.getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/quick-reply", new RequestParam(), callbackModel);
    }


    /**
     * Builds one TemplateAnswer per array element, in array order; an empty array gives an empty
     * list.
     */
    private List<TemplateAnswer> getAnswersFromArray(JSONArray jsonArray) {
        List<TemplateAnswer> answers = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = this.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
            TemplateAnswer answer = new TemplateAnswer(object);
            answers.add(answer);
        }

        return answers;
    }
}
