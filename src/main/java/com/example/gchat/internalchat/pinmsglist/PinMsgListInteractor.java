/*
 * Fetches a page of pinned messages from the chat server and turns the JSON reply into TextMessage
 * objects. getListPins sends a GET request with the caller's parameters and reports either the
 * parsed list or an error string through the callback. The network controller is created on first
 * use from the presenter's view context and then reused. Each parsed page is sorted newest first
 * by creation time.
 */
package com.example.gchat.internalchat.pinmsglist;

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

class PinMsgListInteractor extends Interactor<PinMsgListContract.Presenter> implements
    PinMsgListContract.Interactor {

    private BaseController baseController;

    /**
     * Created on the first request rather than in the constructor, so the presenter's view context
     * is read only when a request is actually made.
     */
    private BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }

    PinMsgListInteractor(PinMsgListContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPins(RequestParam params, CallbackObj<List<TextMessage>> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
            false, "/api/channel/pinned", params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {

                    // With a null callback the reply is dropped, although the request was still
                    // sent.
                    if (callback == null) {
                        return;
                    }

                    if (result.success) {

                        // A successful reply with no data object or no pins array gives an empty
                        // list, which the presenter's loadMore treats as the end of the list.
                        List<TextMessage> pins = parseDataFromJson(result.jsonObject);

                        callback.onSuccess(pins);
                    } else {
                        callback.onError(result.msg);
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
    }

    private List<TextMessage> parseDataFromJson(JSONObject obj) {

        List<TextMessage> list = new ArrayList<>();

        if (obj != null) {

            JSONObject objData = getJSONObjectFromJSON("data", obj);
            if (objData == null) {
                return list;
            }

            JSONArray pinsArray = getJSONArrayFromJSON("pins", objData);
            if (pinsArray == null) {
                return list;
            }

            for (int i = 0; i < pinsArray.length(); ++i) {
                JSONObject objPin = getJSONObjectInJSONArrayAtIndex(i, pinsArray);
              list.add(new TextMessage(objPin));
            }
        }

        // Newest first
        Collections.sort(list, (o1, o2) -> {
            // Comparing o2 against o1 puts larger creation times first: times 5000 and 9000 come
            // out as 9000, 5000. Equal times keep their server order because Collections.sort is
            // stable. Only this page is sorted; pages that loadMore appends are not re-sorted with
            // earlier ones.
            long time2 = o2.getCreateTimeInMilis();
            long time1 = o1.getCreateTimeInMilis();

            if (time2 < time1) {
                return -1;
            } else if (time2 == time1) {
                return 0;
            } else {
                return 1;
            }
        });

        return list;
    }
}
