/*
 * Sends the channel-list screen's network requests to the GCHAT domain and turns each response
 * into a callback on the presenter's `CallbackObj`. Every request goes through one shared
 * `BaseController`, which is created lazily. Action methods such as leaving, pinning, marking
 * read, favoriting and joining only report success text or an error. The two fetch methods hand
 * the response to a private parser. The parser builds `Conversation` objects on a worker thread
 * and then delivers them through `OnCompleted`.
 */
package com.example.gchat.internalchat.ListConversation;

import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ListInternalConversationsInteractor extends Interactor<ListInternalConversationsContract.Presenter> implements ListInternalConversationsContract.Interactor {
    /**
     * Shared by every request method; stays null until the first call to `getBasController`.
     */
    private BaseController mBaseController;

    /**
     * Lazy creation means the presenter's view context is read only on the first request, so the
     * presenter must be able to supply a context by then; later calls reuse the same instance.
     */
    public BaseController getBasController() {
        if (this.mBaseController == null) {
            this.mBaseController = new BaseController(this.mPresenter.getViewContext());
        }
        return this.mBaseController;
    }

    ListInternalConversationsInteractor(ListInternalConversationsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void leaveGroup(String leaveAction, String channelId, final CallbackObj<String> callbackObj){
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("user_id", leaveAction);
        String url = "/api/channel/".concat(channelId).concat("/member/remove");
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Any `onFinish` is reported as success with a fixed message; `result` is not
                // inspected here, unlike in `removeMember`.
                if (callbackObj != null) {
                    callbackObj.onSuccess("remove member success!");
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });

    }

    @Override
    public void pinChannels(ChannelActionDTO pin, final CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", pin.getChannelsId());
        requestParam.addParam("is_favorite", pin.getIsPin());
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    // The server's message is passed through rather than a fixed string.
                    callbackObj.onSuccess(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });

    }

    @Override
    public void removeMember(RemoveMemberDTO body, final CallbackObj<String> callbackObj) {
        // Unlike the other actions, this one sends the DTO itself as the body of a DELETE instead
        // of building a `RequestParam`.
        getBasController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channel/members",
                body, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) return;
                        // `onFinish` alone does not mean success here: `result.success` chooses
                        // the branch, and the server's `msg` goes to whichever callback is called.
                        if (result.success) {
                            callbackObj.onSuccess(result.msg);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj != null) {
                            callbackObj.onError(message);
                        }
                    }
                });
    }

    @Override
    public void markReadAllChannels(final CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // Marks all channels at once, with the mark type fixed to "shop"; no channel id is sent.
        requestParam.addParam("is_mask_all", 1);
        requestParam.addParam("type_mask", "shop");
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, APIConstant.urlMarkAsRead, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    callbackObj.onSuccess("mark as read all success!");
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });
    }

    @Override
    public void addToPublicChannel(Conversation conversation, final CallbackObj<String> callbackObj) {
        // The channel id is only in the path, so an empty `RequestParam` is sent as the body.
        String url = "/api/channel/" + conversation.getConversationID() + "/public/member";
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, url, new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    callbackObj.onSuccess(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });
    }

    @Override
    public void markChannelAsRead(Conversation conversation, final CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // Setting `mark_as_read` to 1 on the channel-member PUT marks this single channel read.
        requestParam.addParam("channel_id", conversation.getConversationID());
        requestParam.addParam("mark_as_read", 1);
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    callbackObj.onSuccess("mark as read success!");
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });
    }

    @Override
    public void markChannelAsFavorite(Conversation conversation, final CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // Toggles the current state: a conversation that is already a favorite sends 0 to
        // unfavorite, and one that is not sends 1.
        requestParam.addParam("is_favorite", conversation.isFavoriteChannel() ? 0 : 1); // 1 là true, 0 là false.
        requestParam.addParam("channel_id", conversation.getConversationID());
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/channel/members", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    callbackObj.onSuccess("success!");
                }
            }

            @Override
            public void onFailure(String message) {
                if (callbackObj != null) {
                    callbackObj.onError(message);
                }
            }
        });
    }

    /**
     * Runs the parse off the caller's thread and delivers the `ListChannelDTO` through
     * `OnCompleted`; `callBack` is used without a null check, so callers must check it first, as
     * `getListInternalConversations` does.
     */
    private void parserListChannelResult(final EComRequestResult result, final CallbackObj<ListChannelDTO> callBack) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable<ListChannelDTO>() {
            @Override
            public ListChannelDTO run() {
                JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                ListChannelDTO listChannelDTO = new ListChannelDTO();
                List<Conversation> conversations = new ArrayList<>();
                // One `Conversation` is built for each element of the "data" array, in server
                // order; for example, a three-element array gives a list of three.
                for (int i = 0; i < jsonArray.length(); i++) {
                    conversations.add(new Conversation(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                }
                listChannelDTO.setConversations(conversations);
                return listChannelDTO;
            }
        }, new OnCompleted<ListChannelDTO>() {
            @Override
            public void onFinish(ListChannelDTO data) {
                callBack.onSuccess(data);
            }

            @Override
            public void onError(String msgError) {
                // The worker's own error text is dropped, and the request's `msg` is reported
                // instead.
                callBack.onError(result.msg);
            }
        });
    }

    @Override
    public void getListInternalConversations(RequestParam requestParams, final CallbackObj<ListChannelDTO> callBack) {

        String ulr = "/api/v3/channels";
        BaseController.TYPE_METHOD methodType = BaseController.TYPE_METHOD.GET_METHOD;

        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, methodType, true, ulr, requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack != null) {
                    // Parsing is deferred to the worker thread, so `callBack` fires later, not
                    // inside this `onFinish`.
                    parserListChannelResult(result, callBack);
                }
            }

            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onError(message);
                }
            }
        });

    }

    @Override
    public void getChannelInfo(String channelId, final CallbackObj<Conversation> conversationCallbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", channelId);

        // Fetches one channel's details, which `parserConversationResult` turns into a single
        // `Conversation`.
        getBasController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/channels/info", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (conversationCallbackObj != null) {
                    parserConversationResult(result, conversationCallbackObj);
                }
            }

            @Override
            public void onFailure(String message) {
                conversationCallbackObj.onError(message);
            }
        });
    }

    /**
     * Same worker-thread pattern as the list parser, but it reads a single "data" object instead
     * of an array.
     */
    private void parserConversationResult(final EComRequestResult result, final CallbackObj<Conversation> callBack) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable<Conversation>() {
            @Override
            public Conversation run() {
                JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                return new Conversation(jsonObject);
            }
        }, new OnCompleted<Conversation>() {
            @Override
            public void onFinish(Conversation data) {
                callBack.onSuccess(data);
            }

            @Override
            public void onError(String msgError) {
                // Like the list parser, this reports the request's `msg` rather than the worker's
                // error text.
                callBack.onError(result.msg);
            }
        });
    }
}
