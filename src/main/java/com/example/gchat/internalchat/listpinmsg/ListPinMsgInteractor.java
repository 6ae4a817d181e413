/*
 * Fetches one page of pinned messages for a conversation from the chat service and turns the JSON
 * reply into TextMessage objects. getListPins builds the paging query and sends a GET through a
 * lazily created BaseController. Its callback passes either the parsed list or the error text to
 * the caller's CallbackObj. parseDataFromJson walks data.pins and returns the messages newest
 * first.
 */
package com.example.gchat.internalchat.listpinmsg;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ListPinMsgInteractor extends Interactor<ListPinMsgContract.Presenter> implements ListPinMsgContract.Interactor {

    private BaseController baseController;

    /**
     * Creates the controller on first use from the presenter's view context and reuses it for
     * later requests.
     */
    private BaseController getBaseController() {
        if (baseController == null)
            baseController = new BaseController(mPresenter.getViewContext());

        return baseController;
    }

    ListPinMsgInteractor(ListPinMsgContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPins(int skip, Conversation conversation, CallbackObj<List<TextMessage>> callback) {
        RequestParam param = new RequestParam();
        param.addParam("limit", 10);
        param.addParam("skip", skip);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                false, String.format("/api/channel/%s/pinned", conversation.getConversationID()), param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if(callback == null)
                    return;

                // A reply the service marks unsuccessful goes to onError with the service message,
                // the same way a transport failure does in onFailure.
                if (result.success) {
                    List<TextMessage> pins = parseDataFromJson(result.jsonObject, conversation);
                    callback.onSuccess(pins);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                if(callback != null)
                    callback.onError(msg);
            }
        });
    }

    /**
     * Returns an empty list when the reply, its data object or its pins array is absent.
     */
    private List<TextMessage> parseDataFromJson(JSONObject jsonObject, Conversation conversation) {
        List<TextMessage> pins = new ArrayList<>();
        if (jsonObject != null) {
            JSONObject dataJs = getJSONObjectFromJSON("data", jsonObject);
            if (dataJs == null)
                return pins;
            JSONArray pinsJsArr = getJSONArrayFromJSON("pins", dataJs);
            if (pinsJsArr == null)
                return pins;

            for (int i = 0; i < pinsJsArr.length(); i++) {
                JSONObject msgJs = getJSONObjectInJSONArrayAtIndex(i, pinsJsArr);
                TextMessage message = new TextMessage(msgJs);
                pins.add(message);
            }
        }

        // Orders by creation time descending: times 100, 300 and 200 come out as 300, 200, 100, so
        // each page starts with its newest pin.
        Collections.sort(pins, (txt1, txt2) -> {
            long time1 = txt1.getCreateTimeInMilis();
            long time2 = txt2.getCreateTimeInMilis();
            if (time1 < time2) {
                return 1;
            }
            if (time1 > time2) {
                return -1;
            }
            return 0;
        });

        return pins;
    }
}
