/*
 * Makes the network calls for the forward-message presenter through one BaseController, which is
 * created the first time it is needed. searchChannel sends a GET to the search endpoint, turns the
 * response's data.channels array into Conversation objects and returns them through the caller's
 * callback. forwardMessage sends the given DTO as the body of a POST to the messages endpoint.
 */
package com.example.gchat.internalchat.ForwardMessageFragment;

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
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

class ForwardMessageInteractor extends Interactor<ForwardMessageContract.Presenter> implements ForwardMessageContract.Interactor {
    /**
     * This controller is shared by both requests. It is built from the presenter's view context,
     * so that context must exist when the first request is made.
     */
    BaseController baseControllerX;

    public BaseController getBasController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ForwardMessageInteractor(ForwardMessageContract.Presenter presenter) {
        super(presenter);
    }


    @Override
    public void searchChannel(RequestParam param, CallbackObj<List<Conversation>> callbackObj) {
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/search", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // The response is read as result.jsonObject, then the "data" object, then the
                // "channels" array. Each array element becomes one Conversation, in the same
                // order, so three channels give a list of three.
                JSONObject jsonObject = ForwardMessageInteractor.this.getJSONObjectFromJSON("data", result.jsonObject);
                JSONArray jsonArray = ForwardMessageInteractor.this.getJSONArrayFromJSON("channels", jsonObject);
                List<Conversation> conversationList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    conversationList.add(new Conversation(ForwardMessageInteractor.this.getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                }

                // A null callback is allowed; the parsed list is then simply dropped.
                if (callbackObj != null) {
                    callbackObj.onSuccess(conversationList);
                }
            }

            @Override
            public void onFailure(String error) {
                // The error string from the controller is passed on to the caller unchanged.
                if (callbackObj != null) {
                    callbackObj.onError(error);
                }
            }
        });
    }

    @Override
    public void forwardMessage(SendMessageDTO dto, CallbackObj<String> obj) {
        // The DTO is sent as the POST body, using the same domain and the same boolean flag as the
        // search request.
        getBasController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/messages", dto, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }
}
