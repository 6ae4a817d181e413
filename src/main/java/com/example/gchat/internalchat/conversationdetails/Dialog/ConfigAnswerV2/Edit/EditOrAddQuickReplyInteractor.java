/*
 * Sends the create and update requests for a quick reply and turns each JSON response into a
 * TemplateAnswer for the presenter's callback. Both requests use one BaseController that is built
 * lazily from the presenter's view context, so the presenter must have a context by the first
 * request. Create posts the typed text to the collection endpoint and reads a single object under
 * data. Update posts the answer's already changed name to an id-specific endpoint and reads an
 * array under data, passing on its first element.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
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

class EditOrAddQuickReplyInteractor extends Interactor<EditOrAddQuickReplyContract.Presenter>
        implements EditOrAddQuickReplyContract.Interactor {
    private BaseController baseController;

    /**
     * The controller is created on the first request rather than in the constructor, and every
     * later request of this interactor reuses it.
     */
    private BaseController getBaseController() {
        if (baseController == null)
            baseController = new BaseController(mPresenter.getViewContext());
        return baseController;
    }

    EditOrAddQuickReplyInteractor(EditOrAddQuickReplyContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void addTemplateAnswer(String content, CallbackObj<TemplateAnswer> callbackObj) {

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("quick_name", content);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD,
                true,
                "/api/quick-reply",
                requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult ecomResult) {
                        // A null callback means the caller wants no result, so the response is
                        // dropped without being parsed.
                        if (callbackObj == null)
                            return;

                        JSONObject jsonObject = ecomResult.getJsonObjectFromJsonObj("data", ecomResult.jsonObject);
                        TemplateAnswer templateAnswer = new TemplateAnswer(jsonObject);
                        callbackObj.onSuccess(templateAnswer);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (callbackObj == null)
                            return;
                        callbackObj.onError(errorMsg);
                    }
                });
    }

    @Override
    public void updateTemplateAnswer(TemplateAnswer mCurrentTemplateAnswer, CallbackObj<TemplateAnswer> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("quick_name", mCurrentTemplateAnswer.getQuickName());

        // The id fills the %s in the path, so an answer with id 42 is posted to
        // /api/quick-reply/42/update.
        String url = String.format("/api/quick-reply/%s/update", mCurrentTemplateAnswer.getId());
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD
                , true,
                url,
                requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult ecomResult) {

                        if (callbackObj == null)
                            return;
                        // Parsing happens only when the result is flagged as successful and has a
                        // body. The update response carries a list under data, and only its first
                        // entry is passed on as the updated answer.
                        if (ecomResult.success && ecomResult.jsonObject != null) {
                            JSONArray array = getJSONArrayFromJSON("data", ecomResult.jsonObject);
                            List<TemplateAnswer> templateAnswerList = getAnswersFromArray(array);
                            callbackObj.onSuccess(templateAnswerList.get(0));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (callbackObj == null)
                            return;
                        callbackObj.onError(errorMsg);
                    }
                });
    }

    /**
     * Builds one TemplateAnswer per array element, in array order, using the base Interactor
     * helper to fetch each object by index. An empty array gives an empty list.
     */
    private List<TemplateAnswer> getAnswersFromArray(JSONArray array) {
        List<TemplateAnswer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, array);
            TemplateAnswer templateAnswer = new TemplateAnswer(jsonObject);
            list.add(templateAnswer);
        }
        return list;
    }
}
