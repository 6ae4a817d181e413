/*
 * Sends the action-chat screen's server requests through one lazily created BaseController: a GET
 * that loads the channel list, and PUT or DELETE calls that pin, change notifications for, mark
 * read or remove channels. Each call wraps the caller's CallbackObj in a CallbackModel that
 * forwards success or failure. Nothing is forwarded when the callback is null. Channel-list
 * responses are parsed on a worker thread into a ListChannelDTO of Conversation objects before the
 * callback receives them.
 */
package com.example.gchat.internalchat.actionschat;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ActionsChatInteractor extends Interactor<ActionsChatContract.Presenter>
        implements ActionsChatContract.Interactor {
    /**
     * Created on first use by getBaseController and reused for every later request.
     */
    private BaseController mBaseController;


    /**
     * Builds the controller from the inherited mPresenter's view context on the first call, so the
     * presenter must be able to supply a context when the first request is made.
     */
    public BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    ActionsChatInteractor(ActionsChatContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListInternalConversations(RequestParam requestParam, CallbackObj<ListChannelDTO> callBack) {
        BaseController.TYPE_METHOD type = BaseController.TYPE_METHOD.GET_METHOD;

        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Parsing only starts when a callback exists, which is why parserListChannelResult
                // can use callBack without a null check.
                if (callBack != null)
                    parserListChannelResult(result, callBack);
            }

            @Override
            public void onFailure(String error) {
                if (callBack != null)
                    callBack.onError(error);
            }
        };
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, type, true, "/api/v3/channels", requestParam, callbackModel);
    }

    @Override
    public void pinChannels(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelActionDTO.getChannelsId());
        requestParam.addParam("is_favorite", channelActionDTO.getIsPin());

        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (null != callbackObj)
                    callbackObj.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String error) {
                if (null != callbackObj)
                    callbackObj.onError(error);
            }
        };
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, callbackModel);
    }

    @Override
    public void removeChannels(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (null != callbackObj) {
                    callbackObj.onSuccess(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                if (null != callbackObj) {
                    callbackObj.onError(error);
                }
            }
        };
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channels", channelActionDTO, callbackModel);
    }

    @Override
    public void offNotificationConversation(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelActionDTO.getChannelsId());
        requestParam.addParam("is_notification", channelActionDTO.getIsNotification());

        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (null != callbackObj)
                    callbackObj.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String error) {
                if (null != callbackObj)
                    callbackObj.onError(error);
            }
        };
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, callbackModel);
    }

    @Override
    public void markChannelsAsRead(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelActionDTO.getChannelsId());
        // Unlike the pin and notification actions, this flag is the fixed value 1 rather than a
        // DTO field.
        requestParam.addParam("mark_as_read", 1);

        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (null != callbackObj)
                    callbackObj.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String error) {
                if (null != callbackObj)
                    callbackObj.onError(error);
            }
        };
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, callbackModel);
    }

    /**
     * Moves JSON parsing onto a worker thread through the application's worker thread manager,
     * then hands the built ListChannelDTO to callBack.
     */
    private void parserListChannelResult(EComRequestResult result, CallbackObj<ListChannelDTO> callBack) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable<ListChannelDTO>() {
            @Override
            public ListChannelDTO run() {
                // Reads the response's data array, and each element becomes one Conversation in
                // index order. An array of 3 objects yields a list of 3 conversations at positions
                // 0 to 2.
                JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                ListChannelDTO listChannelDTO = new ListChannelDTO();
                List<Conversation> conversations = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    Conversation conversation = new Conversation(jsonObject);
                    conversations.add(conversation);
                }
                listChannelDTO.setConversations(conversations);
                return listChannelDTO;
            }
        }, new OnCompleted<ListChannelDTO>() {
            @Override
            public void onFinish(ListChannelDTO listChannelDTO) {
                callBack.onSuccess(listChannelDTO);
            }

            @Override
            public void onError(String msg) {
                callBack.onError(result.msg);
            }
        });
    }

}
