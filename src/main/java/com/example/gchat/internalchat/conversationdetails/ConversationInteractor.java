/*
 * Serves a chat conversation screen as its data layer, turning presenter requests into HTTP calls
 * against the chat, ecom, delivery and candidate backends and handing parsed models back. Most
 * public methods build a RequestParam or a DTO body, send it through the single BaseController
 * returned by getBaseController, read the "data" part of the JSON reply, and answer through a
 * CallbackObj or directly through mPresenter. Message lists go through parserMessagesResult or
 * parserSearchMessagesResult, which parse on a worker thread before the callback runs. Message
 * search spans several calls that share searchResultMessage: getPageListSearchMessage starts a
 * fresh search and records hit ids, then getListSearchMessage loads the page around a chosen hit
 * and fills in its scroll position and id-to-message map. Order lookups chain two ecom requests
 * and build Order objects from many optional nested JSON sections.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.text.TextUtils;
import android.util.Log;

import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.conversationdetails.dto.DeleteMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.TrackingFileOpenDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UnBookmark;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.OrderTicketObject;
import com.example.gchat.internalchat.internalchatmodels.SearchResultMessage;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Interactor;
import com.bradenex.utils.StringUtils;
import com.loopj.android.http.RequestParams;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.gservice.EcomModels.Cod;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.EcomModels.PackageAddress;
import gchat.ghtk.gservice.EcomModels.PackageLog;
import gchat.ghtk.gservice.EcomModels.Product;
import gchat.ghtk.gservice.EcomModels.Shop;
import gchat.ghtk.gservice.EcomModels.Station;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;
import gchat.ghtk.gservice.service.ProgressRequestBody;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the business logic as specified by the use-cases.
 */
class ConversationInteractor extends Interactor<ConversationContract.Presenter> implements ConversationContract.Interactor, ProgressRequestBody.UploadCallbacks {
    /**
     * Hands the presenter to the base Interactor and reads the stored chat user once.
     * mUserGChatObj is not re-read afterwards, so getCSKHChannel and the member filter in
     * getListCskhInChannel use whatever user was stored when this interactor was built.
     */
    ConversationInteractor(ConversationContract.Presenter mPresenter) {
        super(mPresenter);
        mUserGChatObj = SharedPrefGChat.getUserGChatObj();
    }
    /**
     * Created on the first getBaseController call rather than here, because it needs the
     * presenter's view context. Request code should go through the accessor, not this field, which
     * stays null until then.
     */
    private BaseController baseControllerX;
    /**
     * Set from outside through setSearching. While true, parserMessagesResult tags search hits and
     * updates scroll data for every message page it parses, not only pages requested by
     * getListSearchMessage.
     */
    private boolean mIsSearching;
    /**
     * Ticket number and a status query string are appended to this prefix in changeStatusTicket.
     */
    private static final String POST_CHANGE_TICKET_STATUS = "/admin/issues/status/";
    /**
     * Shared by updateAddressCart and updateTelCart; the two differ only in whether first_address
     * or tel is added to the parameters.
     */
    private static final String POST_UPDATE_ADDRESS_CART = "/admin/adPackages/updateAddressCart";
    /**
     * Resolved against the delivery domain, not the ecom domain, in reportMissingPackage.
     */
    private static final String reportMissingPackage = "/admin/AdDelivering/reportMissingPackage";
    private static final String confirmIssueHandovers = "/admin/AdDelivering/confirmIssueHandoversCod";
    private UserGChatObj mUserGChatObj;

    /**
     * Builds the controller lazily from mPresenter.getViewContext(), so the presenter must be able
     * to supply a context by the time the first request is sent. Later calls reuse the same
     * instance, and every request method in this class goes through it.
     */
    public BaseController getBaseController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }
    /**
     * Posts the new status to the ecom SOS endpoint with the channel id appended to the path. The
     * reply body is never read: on success the requested status is echoed back, so a call with
     * status 2 ends in onSuccess(2). A server-side failure reports an empty error text, while a
     * transport failure passes the controller's message through.
     */
    @Override
    public void changeStatusSOS(String channelId, int status, CallbackObj<Integer> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("new_value",status);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM,
                BaseController.TYPE_METHOD.POST_METHOD,
                true,
                "/erp/sos/apiChangeStatusTicketByCreator/" + channelId,params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            callbackObj.onSuccess(status);
                        } else {
                            callbackObj.onError("");
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError(err);
                    }
                });
    }
    /**
     * Reads the SOS ticket tied to a channel. The id, creator_id and status_id fields come from
     * the reply's data object and are copied into a new SOSMeInfo. Any other field in the reply is
     * ignored.
     */
    @Override
    public void getInfoSOSMeByChannel(String channelId, CallbackObj<SOSMeInfo> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id",channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM,
                BaseController.TYPE_METHOD.GET_METHOD,
                true,
                "/erp/sos/getInfoSos",
                params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            SOSMeInfo sosMeInfo = new SOSMeInfo();
                            JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                            sosMeInfo.setId(getStringFromJSON("id", jsonData));
                            sosMeInfo.setCreatorId(getStringFromJSON("creator_id", jsonData));
                            sosMeInfo.setStatusId(getIntFromJSON("status_id", jsonData));
                            callbackObj.onSuccess(sosMeInfo);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError(err);
                    }
                });
    }
    /**
     * Opens a direct channel with a single user through the chat channel endpoint. The one-element
     * list joined with commas is just the id, so a user "42" is sent as members "42". The mode is
     * "3pl" or "internal" depending on the stored 3PL flag. Every branch checks callbackObj for
     * null, so a caller may pass none.
     */
    @Override
    public void chatUser(String userId, CallbackObj<Conversation> callbackObj) {
        RequestParam params = new RequestParam();
        List<String> list = new ArrayList<>();
        list.add(userId);
        params.addParam("members", TextUtils.join(",", list));
        params.addParam("channel_type", "direct");
        if (SharedPrefGChat.is3PL()) {
            params.addParam("channel_mode", "3pl");
        } else {
            params.addParam("channel_mode", "internal");
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                    Conversation conversation = new Conversation(jsonData);
                    if (callbackObj != null){
                        callbackObj.onSuccess(conversation);
                    }
                } else {
                    if (callbackObj != null){
                        callbackObj.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null){
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Joins a group through its share link, sending the channel id as resource_key. The
     * conversation id comes from the channel_id of the first element of the data array; a
     * successful reply with a missing or empty array is still reported as an error carrying the
     * server message.
     */
    @Override
    public void joinToGroup(String channelId, CallbackObj<String> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("resource_key", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/share_link/members", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                if (result.success) {
                    JSONArray jsonData = getJSONArrayFromJSON("data",result.jsonObject);
                    if (jsonData != null && jsonData.length() > 0) {
                        JSONObject jb = getJSONObjectInJSONArrayAtIndex(0, jsonData);
                        String conversationId = JSONUtils.getStringFromJSON("channel_id", jb);
                        callbackObj.onSuccess(conversationId);
                    } else {
                        callbackObj.onError(result.msg);
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }


            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Asks for up to limit messages of the channel without any before, after or middle cursor,
     * which is what separates it from loadMore. Parsing goes through parserMessagesResult with the
     * search flag false, though an active mIsSearching still causes tagging. A transport failure
     * is replaced by a fixed user-facing message instead of the controller's text.
     */
    @Override
    public void getDetailConversation(String conversationId, int limit, CallbackObj<List<TextMessage>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id", conversationId);
        params.addParam("limit", limit);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "api/v3/messages", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack != null) {
                    parserMessagesResult(result,callBack,false);
                }
            }
            @Override
            public void onFailure(String err) {
                if (callBack != null) {
                    callBack.onError("Không lấy được dữ liệu cuộc hội thoại");
                }
            }
        });
    }

    /**
     * Sends the tracking DTO as a JSON body and passes the raw result or error text straight to
     * the CommonCallback, leaving any interpretation to the caller.
     */
    @Override
    public void eventFileClicked(TrackingFileOpenDTO trackingFileOpenDTO, CommonCallback commonCallback) {
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, APIConstant.urlTrackingFileOpen, trackingFileOpenDTO, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (commonCallback != null) {
                            commonCallback.onFinish(result);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (commonCallback != null) {
                            commonCallback.onFailure(err);
                        }
                    }
                });
    }

    @Override
    public void loadToCurrentMessagePosition(RequestParam param, CallbackObj<Conversation> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, APIConstant.urlSearchMessage, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) return;
                        if (!result.success) {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError(err);
                    }
                });
    }

    /**
     * Sends a DELETE whose body carries only the bookmark id. On success the server's msg text,
     * not an id, is returned.
     */
    @Override
    public void unBookmarkMessage(String bookmarkId, CallbackObj<String> callback) {
        UnBookmark unBookmark = new UnBookmark();
        unBookmark.setBookmarkId(bookmarkId);
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/bookmark", unBookmark, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    if (callback != null) {
                        callback.onSuccess(result.msg);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callback != null) {
                    callback.onError(err);
                }
            }
        });
    }

    /**
     * Posts caller-built parameters to the same path that unBookmarkMessage deletes from. The id
     * of the new bookmark is read from data.id and returned, so the caller can keep it for later
     * removal.
     */
    @Override
    public void bookmarkMessage(RequestParam param, CallbackObj<String> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD,
                true,
                "/api/v3/bookmark",param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonObjectData = getJSONObjectFromJSON("data",result.jsonObject);
                            String bookmarId = getStringFromJSON("id",jsonObjectData);
                            if (callback != null) {
                                callback.onSuccess(bookmarId);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError(err);
                        }
                    }
                });
    }

    /**
     * Runs a GET with caller-built parameters on the gc channel endpoint and builds a Conversation
     * from the data object of the reply.
     */
    @Override
    public void contactAll(RequestParam param, CallbackObj<Conversation> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/gc/v3/channels", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    Conversation conversation = new Conversation(jsonData);
                    if (callback != null) {
                        callback.onSuccess(conversation);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callback != null) {
                    callback.onError(err);
                }
            }
        });
    }

    /**
     * Asks the chat backend who the current access token belongs to and wraps the data object in a
     * GchatUserDTO. No extra parameters are sent; the token is expected to be attached by the
     * controller.
     */
    @Override
    public void getUserInforByToken(CallbackObj<GchatUserDTO> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/auth/access_token", new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObject = getJSONObjectFromJSON("data",result.jsonObject);
                    GchatUserDTO gchatUserDTO = new GchatUserDTO(jsonObject);
                    if (callbackObj != null) {
                        callbackObj.onSuccess(gchatUserDTO);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Lists channel members but leaves out the member whose user id equals the stored user's shop
     * id. With a shop id "100" and members "100" and "200", only "200" is returned. A missing or
     * empty data array yields an empty list through onSuccess, not an error.
     */
    @Override
    public void getListCskhInChannel(RequestParam param, CallbackObj<List<UserDTO>> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/channel/members", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                if (result.success) {
                    List<UserDTO> userDTOList = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data",result.jsonObject);
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jb = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            UserDTO userDTO = new UserDTO(jb);
                            if (mUserGChatObj != null && !mUserGChatObj.getmShopID().equals(userDTO.getUserId())) {
                                userDTOList.add(userDTO);
                            }
                        }
                        callbackObj.onSuccess(userDTOList);
                    } else {
                        callbackObj.onSuccess(new ArrayList<>());
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Sends a DELETE with the reaction DTO as body to the same path reactMessage posts to, and
     * returns the server msg on success.
     */
    @Override
    public void removeReaction(ReactDTO reactDTO, String idMessage, CallbackObj<String> callbackObj) {
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/messages/reaction", reactDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Fetches a single channel's details by channel_id and wraps the data object in a
     * Conversation.
     */
    @Override
    public void getConversationInfor(String channelId, CallbackObj<Conversation> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("channel_id", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/channels/info", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                    Conversation conversation = new Conversation(jsonData);
                    if (callbackObj != null) {
                        callbackObj.onSuccess(conversation);
                    }
                } else {
                    if (callbackObj != null) {
                        callbackObj.onError(result.msg);
                    }
                }
            }
            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Same request as chatUser, but the member ids arrive already comma-joined, for example "a,b",
     * and only the new conversation's id is handed back instead of the whole Conversation.
     */
    @Override
    public void createNewConversation(String memberIds, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        params.addParam("members",memberIds);
        params.addParam("channel_type", "direct");
        if (SharedPrefGChat.is3PL()) {
            params.addParam("channel_mode", "3pl");
        } else {
            params.addParam("channel_mode", "internal");
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                    Conversation conversation = new Conversation(jsonData);
                    if (callback != null) {
                        callback.onSuccess(conversation.getConversationID());
                    }
                } else {
                    if (callback != null) {
                        callback.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callback != null) {
                    callback.onError(err);
                }
            }
        });
    }

    /**
     * Both ids go into the path, while skip and limit page through the viewers. For example skip
     * 20 with limit 20 asks for entries 21 to 40. A missing data array still ends in onSuccess
     * with an empty list.
     */
    @Override
    public void getListSeenUser(int lastPositionRemaining, String channelId, String messageId, int limit, CallbackObj<List<UserSeen>> callbackObj) {
        String newApiScreenListUserSeen = "/api/message/seen-msg/" + channelId + "/" + messageId;

        RequestParam param = new RequestParam();
        param.addParam("skip", lastPositionRemaining);
        param.addParam("limit", limit);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, newApiScreenListUserSeen, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonData = getJSONArrayFromJSON("data", result.jsonObject);
                    List<UserSeen> userSeenList = new ArrayList<>();
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonData);
                            userSeenList.add(new UserSeen(jsonObject));
                        }
                    }
                    if (callbackObj != null) {
                        callbackObj.onSuccess(userSeenList);
                    }
                } else {
                    if (callbackObj != null) {
                        callbackObj.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Loads a channel's media entries with caller-built paging parameters, turning each element of
     * the data array into a GalleryDTO in server order. A missing array gives an empty list.
     */
    @Override
    public void getListImageChannel(RequestParam param, CallbackObj<ArrayList<GalleryDTO>> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "api/v3/media", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonData = getJSONArrayFromJSON("data",result.jsonObject);
                    ArrayList<GalleryDTO> galleryDTOS = new ArrayList<>();
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject jb = getJSONObjectInJSONArrayAtIndex(i, jsonData);
                            galleryDTOS.add(new GalleryDTO(jb));
                        }
                    }
                    if (callbackObj != null) {
                        callbackObj.onSuccess(galleryDTOS);
                    }
                } else {
                    if (callbackObj != null) {
                        callbackObj.onError(result.msg);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Posts the DTO as a JSON body and builds a TextMessage from the returned data object.
     * callBack is used without a null check, so a caller must always pass one.
     */
    @Override
    public void sendMessageText(ArrayList<String> listPathFile, SendMessageDTO sendMessageDTO, CallbackObj<TextMessage> callBack) {
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/messages", sendMessageDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                    TextMessage textMessage = new TextMessage(jsonData);
                    callBack.onSuccess(textMessage);
                } else {
                    callBack.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callBack.onError(err);
            }
        });
    }
    /**
     * Picks the paging cursor from direction: "desc" sends before, "asc" sends after, and any
     * other value sends middle, all set to oldestMessageId. For example "asc" with "m5" becomes
     * after=m5. When the id is empty no cursor is sent and the request matches
     * getDetailConversation. direction must be non-null whenever an id is given, because equals is
     * called on it.
     */
    @Override
    public void loadMore(String conversationId, String direction, String oldestMessageId, int limit, CallbackObj<List<TextMessage>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id", conversationId);
        if (!StringUtils.isEmpty(oldestMessageId)) {
            if (direction.equals("desc")) {
                params.addParam("before", oldestMessageId);
            } else if (direction.equals("asc")) {
                params.addParam("after", oldestMessageId);
            } else {
                params.addParam("middle", oldestMessageId);
            }
        }
        params.addParam("limit", limit);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true,
                "api/v3/messages",
                params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callBack != null) {
                            parserMessagesResult(result,callBack,false);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (callBack != null) {
                            callBack.onError("Không thể lấy danh sách tin nhắn");
                        }
                    }
                });
    }

    /**
     * Converts the log with toRequestParamsV3 and posts it to the ecom action-log URL. onFinish
     * hands the server msg to onSuccess whether or not the request succeeded; only a transport
     * failure reaches onError.
     */
    @Override
    public void pushActionLog(EComLog ecomLog, CallbackObj<String> callBack) {
        String urlPushActionLog = APIConstant.urlPushActionLog;
        RequestParam params = ecomLog.toRequestParamsV3();
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, urlPushActionLog, params,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack != null)
                    callBack.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String err) {
                if (callBack != null) callBack.onError(err);
            }
        });
    }

    /**
     * Builds the path from the stored user's shop order, so mUserGChatObj must be non-null here.
     * The support channel's id is taken from data.channel_id.
     */
    @Override
    public void getCSKHChannel(CallbackObj<String> callbackObj) {
        RequestParam params = new RequestParam();
        String newAPI = "/api/shop/" + mUserGChatObj.getmShopOrder() + "/channel-infor";
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, newAPI, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonContact = getJSONObjectFromJSON("data",result.jsonObject);
                    callbackObj.onSuccess(getStringFromJSON("channel_id", jsonContact));
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callbackObj.onError(err);
            }
        });
    }

    /**
     * Gets or creates a shop-mode channel of type cod, using the COD id as sub_type and the
     * package order as order. A successful reply without a data object is reported as an error
     * with the server message.
     */
    @Override
    public void chatWithDeliveryCOD(String packageOrder, String codId, String phone, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        params.addParam("mode", "shop");
        params.addParam("type", "cod");
        params.addParam("sub_type", codId);
        params.addParam("order", packageOrder);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/gc/v3/channels", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject object = getJSONObjectFromJSON("data",result.jsonObject);
                    if (object != null) {
                        String conversationID = getStringFromJSON("channel_id", object);
                        callback.onSuccess(conversationID);
                    } else {
                        callback.onError(result.msg);
                    }
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onError(err);
            }
        });
    }

    /**
     * Posts a message into a package channel. text is only added when it is non-null, so a null
     * text sends just the channel and package ids.
     */
    @Override
    public void sendPackageMessage(String channelId, String text, String channelPackageId, CallbackObj<TextMessage> callback) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id", channelId);
        params.addParam("channel_package_id", channelPackageId);
        if (text != null) {
            params.addParam("text", text);
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/shop/message", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject messageObject = getJSONObjectFromJSON("data",result.jsonObject);
                    if (messageObject != null) {
                        callback.onSuccess(new TextMessage(messageObject));
                    }
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onError(err);
            }
        });
    }

    /**
     * Same call as sendPackageMessage without channel_package_id: text is optional, and the
     * returned data object becomes the TextMessage.
     */
    @Override
    public void sendSessionMessage(String channelId, String text,  CallbackObj<TextMessage> callback) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id", channelId);
        if (text != null) {
            params.addParam("text", text);
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/shop/message", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject messageObject = getJSONObjectFromJSON("data",result.jsonObject);
                    if (messageObject != null) {
                        callback.onSuccess(new TextMessage(messageObject));
                    }
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onError(err);
            }
        });
    }

    /**
     * Maps type to sub_type: "2" becomes "deliver" and any other value becomes "pick", so "1"
     * sends pick. type must not be null. The package order is sent as session_id.
     */
    @Override
    public void chatSessionWithCOD(String packageOrder, String type, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        params.addParam("session_id", packageOrder);
        params.addParam("sub_type", type.equals("2") ? "deliver" : "pick");
        params.addParam("mode", "shop");
        params.addParam("type", "session");
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/gc/v3/channels", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                    if (jsonData != null) {
                        String conversationId = getStringFromJSON("channel_id", jsonData);
                        callback.onSuccess(conversationId);
                    } else {
                        callback.onError(result.msg);
                    }
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                callback.onError(err);
            }
        });
    }

    /**
     * Queries who reacted with one reaction on one message, using the message's channel id and id
     * as filters. Each element of the data array becomes a UserDTO.
     */
    @Override
    public void getListUserReaction(TextMessage message, ReactionDTO reactionDTO, CallbackObj<List<UserDTO>> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("channel_id", message.getChanelID());
        params.addParam("message_id", message.getId());
        params.addParam("reaction", reactionDTO.getReaction());
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/messages/reaction", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                List<UserDTO> userDTOS = new ArrayList<>();
                JSONArray jsonArray = getJSONArrayFromJSON("data",result.jsonObject);
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
                    UserDTO userDTO = new UserDTO(jsonObject);
                    userDTOS.add(userDTO);
                }
                if (result.success) {
                    callbackObj.onSuccess(userDTOS);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Posts the reaction DTO as a JSON body; removeReaction undoes it with a DELETE on the same
     * path.
     */
    @Override
    public void reactMessage(ReactDTO reactDTO, String idMessage, CallbackObj<String> callbackObj) {
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/messages/reaction", reactDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }
            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }

    /**
     * Puts the ticket number into the path followed by a fixed "/0" segment, so ticket "123" posts
     * to /admin/issues/createComment/123/0. The server msg is handed to onSuccess regardless of
     * the success flag.
     */
    @Override
    public void createNewIssueComment(String message, String numberTicket, CallbackObj<String> callBack) {
        String url = String.format("/admin/issues/createComment/%s/0", numberTicket);
        RequestParam params = new RequestParam();
        params.addParam("content", message);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, url,params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack != null) {
                    callBack.onSuccess(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callBack != null) {
                    callBack.onError(err);
                }
            }
        });
    }
    /**
     * Shared state for one message search: the keyword, ids of all hits, the hit currently shown,
     * its scroll position and a map of the loaded page. Writes happen inside worker-thread
     * parsing, and getSearchResultMessage hands out this same object.
     */
    private SearchResultMessage searchResultMessage = new SearchResultMessage();

    /**
     * Replaces the search state with a new object before sending, so hits from a previous keyword
     * are dropped and parserSearchMessagesResult starts from an empty id list. Only results of
     * type message are requested.
     */
    @Override
    public void getPageListSearchMessage(String textSearch, String channelId, int limit, CallbackObj<List<TextMessage>> callBack) {
        searchResultMessage = new SearchResultMessage();
        searchResultMessage.searchMessage = textSearch;
        RequestParam params = new RequestParam();
        params.addParam("channel_id", channelId);
        params.addParam("keyword", textSearch);
        params.addParam("type", "message");
        params.addParam("limit", limit);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true,
                "/api/v3/search",
                params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {parserSearchMessagesResult(result,callBack);
                    }

                    @Override
                    public void onFailure(String err) {
                        callBack.onError("Không thể lấy danh sách tin nhắn");
                    }
                });
    }

    /**
     * Returns the current object itself, not a copy. After the next getPageListSearchMessage the
     * field points to a new object, and a reference taken earlier keeps the old search's data.
     */
    @Override
    public SearchResultMessage getSearchResultMessage() {
        return searchResultMessage;
    }

    @Override
    public void setSearching(boolean searching) {
        this.mIsSearching = searching;
    }

    /**
     * Parses a message page on a worker thread and returns it through OnCompleted. The list keeps
     * server order, while the LinkedHashMap is keyed by message id: if an id appears twice, the
     * list holds both entries and the map keeps the later message at the first one's position. The
     * map is only stored in the search state when search handling is active.
     */
    private void parserMessagesResult(EComRequestResult result,CallbackObj<List<TextMessage>> callBack, boolean isFindRecentSearchResult){
        final LinkedHashMap<String,TextMessage> mapTextMessage = new LinkedHashMap<>();
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(
                new GRunnable() {
                    @Override
                    public List<TextMessage> run() {
                        JSONArray jsonMessageArray = getJSONArrayFromJSON("data", result.jsonObject);
                        List<TextMessage> textMessages = new ArrayList<>();
                        for (int i=0;i<jsonMessageArray.length();i++){
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonMessageArray);
                            TextMessage textMessage = new TextMessage(jsonObject);
                            textMessages.add(textMessage);
                            mapTextMessage.put(textMessage.getId(),textMessage);
                        }
                        // Runs when the caller asked for search handling or the searching flag is
                        // set. Messages whose ids are among the recorded hits get the search
                        // keyword attached, so the view can highlight them.
                        if(isFindRecentSearchResult || mIsSearching){
                            for(String search : searchResultMessage.searchResultIds){
                                if(mapTextMessage.containsKey(search)){
                                    TextMessage message = mapTextMessage.get(search);
                                    if(message != null){
                                        message.setSearchMessage(searchResultMessage.searchMessage);
                                    }
                                }
                            }
                            // set vị trí cho recycleview scroll
                            List<String> ids = new ArrayList<>(mapTextMessage.keySet());
                            // The index comes from the map's key order, which matches first
                            // arrival order. With keys a, b, c and a current hit b the position is
                            // 1, and when the hit is not in this page indexOf gives -1.
                            searchResultMessage.scrollPosition = ids.indexOf(searchResultMessage.searchMessageId);
                            searchResultMessage.mapTextMessage = mapTextMessage;
                        }

                        return textMessages;
                    }
                },
                new OnCompleted() {
                    @Override
                    public void onFinish(Object data) {
                        // The cast holds because run builds an ArrayList.
                        callBack.onSuccess((ArrayList<TextMessage>) data);
                    }

                    @Override
                    public void onError(String err) {
                        // Reports the server's msg from the original result rather than the
                        // worker's own error text.
                        callBack.onError(result.msg);
                    }
                });
    }
    /**
     * Reads hits from the messages array inside data and tags each one with the current keyword.
     * The first hit's id becomes searchMessageId, and every hit id is appended to searchResultIds,
     * which getPageListSearchMessage emptied by replacing the object.
     */
    private void parserSearchMessagesResult(EComRequestResult result,CallbackObj<List<TextMessage>> callBack){
        final LinkedHashMap<String,TextMessage> mapTextMessage = new LinkedHashMap<>();
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(
                new GRunnable() {
                    @Override
                    public List<TextMessage> run() {
                        JSONObject mJsonObject = getJSONObjectFromJSON("data",result.jsonObject);
                        JSONArray jsonMessageArray = getJSONArrayFromJSON("messages",mJsonObject);
                        List<TextMessage> textMessages = new ArrayList<>();
                        for (int i=0;i<jsonMessageArray.length();i++){
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonMessageArray);
                            TextMessage textMessage = new TextMessage(jsonObject);
                            textMessage.setSearchMessage(searchResultMessage.searchMessage);

                            if (i == 0) {
                                searchResultMessage.searchMessageId = textMessage.getId();
                            }
                            searchResultMessage.searchResultIds.add(textMessage.getId());
                            textMessages.add(textMessage);
                        }
                        return textMessages;
                    }
                },
                new OnCompleted() {
                    @Override
                    public void onFinish(Object data) {
                        callBack.onSuccess((ArrayList<TextMessage>) data);
                    }

                    @Override
                    public void onError(String err) {
                        callBack.onError(result.msg);
                    }
                });
    }

    /**
     * Pages through pinned messages with skip and limit, then parses them with the same routine as
     * normal message pages, so an active search flag also tags pinned messages.
     */
    @Override
    public void getListPinMsgs(String channelId,int limit, int skip, CallbackObj<List<TextMessage>> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("limit", limit);
        params.addParam("skip", skip);
        params.addParam("channel_id", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true,
                "/api/v3/pinned",
                params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        parserMessagesResult(result, callBack, false);
                    }

                    @Override
                    public void onFailure(String err) {
                        callBack.onError("Không thể lấy danh sách tin nhắn");
                    }
                });

    }

    /**
     * Stores the chosen hit id before sending, because parserMessagesResult needs it to compute
     * scrollPosition. The middle cursor asks for messages around that id, and passing true forces
     * search tagging even when mIsSearching is false.
     */
    @Override
    public void getListSearchMessage(String channelId,String messageId,int limit, CallbackObj<List<TextMessage>> callBack) {
        searchResultMessage.searchMessageId = messageId;
        RequestParam params = new RequestParam();
        params.addParam("channel_id", channelId);
        params.addParam("middle", messageId);
        params.addParam("limit", limit);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "api/v3/messages", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callBack != null) {
                    parserMessagesResult(result,callBack,true);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callBack != null) {
                    callBack.onError("Không thể lấy danh sách tin nhắn");
                }
            }
        });
    }

    /**
     * Formats the channel id into the notification path. The data field of the reply is read as a
     * string and returned through onSuccess without checking the success flag.
     */
    @Override
    public void setEnableNotify(String channelId,RequestParam params, CallbackObj<String> callBack) {
        String url = String.format("/api/channel/%s/action-notification", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, url,
                new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        String data = getStringFromJSON("data",result.jsonObject);
                        callBack.onSuccess(data);
                    }
                    @Override
                    public void onFailure(String err) {callBack.onError(err);}
                });
    }

    /**
     * Returns every channel member for mention suggestions, with no filtering, unlike
     * getListCskhInChannel. The data array is read without a null check.
     */
    @Override
    public void getListMemberForMention(RequestParam params, CallbackObj<ArrayList<UserDTO>> callBack) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/channel/members", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                ArrayList<UserDTO> userDTO = new ArrayList<>();
                JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
                for (int i=0;i<data.length();i++){
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,data);
                    UserDTO user = new UserDTO(jsonObject);
                    userDTO.add(user);
                }
                callBack.onSuccess(userDTO);
            }

            @Override
            public void onFailure(String err) {
                callBack.onError(err);
            }
        });
    }



    @Override
    public void sendMessage() {
        ArrayList<String> listPathFile = new ArrayList<>();
        ArrayList<FileAttachtToMessage> files = mPresenter.getListPathFile();
        for(int i=0 ; i<files.size() ; i++){
            listPathFile.add(files.get(i).getRealPathFile());
        }
    }

    @Override
    public void onProgressUpdate(long filePath, long fileName, int thumbnailLink, long isSent, int uploadStatus) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Sends the user id in the parameters, with the channel id placed into the path through
     * concat, so channelId must not be null. A fixed confirmation text is handed to onSuccess once
     * a reply arrives.
     */
    @Override
    public void LeaveGroup(String userId, String channelId, CallbackObj<String> callback) {
        RequestParam params = new RequestParam();
        params.addParam("user_id", userId);
        String url = "/api/channel/".concat(channelId).concat("/member/remove");
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, url, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                callback.onSuccess("remove member success!");
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Removes duplicate ids through a HashSet, so [a, b, a] is sent as a and b in no fixed order.
     * The set goes out as form data through a loopj RequestParams. The new channel_id is passed to
     * the presenter with true instead of through a callback.
     */
    @Override
    public void createNewGroup(ArrayList<String> userIds) {
        RequestParams params = new RequestParams();
        Set<String> listUserId = new HashSet<>();
        for (String s : userIds) {
            listUserId.add(s);
        }
        params.put("user_ids", listUserId);
        getBaseController().doRequestPostFormData(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/channel/internal/group", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject data = getJSONObjectFromJSON("data",result.jsonObject);
                String conversationId = getStringFromJSON("channel_id", data);
                mPresenter.showInfoConversation(conversationId, true);
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Joins the ids with commas, so [u1, u2, u3] becomes "u1,u2,u3" and a single id is sent alone.
     * An empty list returns before any request and without any callback. After success the
     * callback receives the reply's message field first, and only then is the presenter told how
     * many members were added.
     */
    @Override
    public void addMember(String channelId, ArrayList<String> accept, CallbackObj<String> callback) {
        String url = String.format("/api/channel/%s/member", channelId);
        String members = "";
        RequestParam globalParams = new RequestParam();
        if(accept.size() == 1) members = accept.get(0);
        else if(accept.size() > 1){
            members = accept.get(0);
            for (int i = 1; i < accept.size(); i++) {
                members += "," + accept.get(i);
            }
        }else if(accept.size() < 1) return;

        globalParams.addParam("user_ids", ""+members);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, url, globalParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                String data = getStringFromJSON("message", result.jsonObject);
                callback.onSuccess(data);
                mPresenter.updateNumberOfChannel(accept.size());
            }
            @Override
            public void onFailure(String err) {callback.onError("Thêm thành viên không thành công");}
        });
    }

    /**
     * Turns the gc search data array into OrderPreview objects through getListOrderPreview.
     */
    @Override
    public void searchPackagesForPreviewOrder(RequestParam params, CallbackObj<ArrayList<OrderPreview>> orderPreviewCallbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/gc/v3/search", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
                JSONObject object = getJSONObjectInJSONArrayAtIndex(0,data);
                JSONObject pkg = getJSONObjectFromJSON("Package", object);
                orderPreviewCallbackObj.onSuccess(getListOrderPreview(data));
            }

            @Override
            public void onFailure(String err) {
                orderPreviewCallbackObj.onError("");
            }
        });
    }

    /**
     * Appends the code to the query string and reads success directly from the raw JSON. A
     * missing, null or non-boolean success counts as false. Elements that fail to parse into
     * SimpleOrder are dropped one by one, and the callback only fires when success is true and a
     * data array exists.
     */
    @Override
    public void searchOrderByCode(String code, CallbackObj<ArrayList<SimpleOrder>> arrayListCallbackObj) {
        String url = "/admin/AdUsers/searchPkgByOrder?order=" + code;
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, url, new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject response = result.jsonObject;
                boolean success = false;
                if (response.has("success") && !response.isNull("success")) {
                    try {
                        success = response.getBoolean("success");
                    } catch (Exception ignored) {
                        success = false;
                    }
                }

                if (success) {
                    // get data
                    JSONArray dataArray = null;
                    if (response.has("data") && !response.isNull("data")) {
                        try {
                            dataArray = response.getJSONArray("data");
                        } catch (Exception ignored) {
                        }
                    }

                    if (dataArray != null) {
                        ArrayList<SimpleOrder> orders = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            try {
                                orders.add(new SimpleOrder(dataArray.getJSONObject(i)));
                            } catch (Exception ignored) {
                            }
                        }

                        if (arrayListCallbackObj != null) {
                            arrayListCallbackObj.onSuccess(orders);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Asks the chat backend for a channel built from a parent message and returns its channel_id
     * from the data object.
     */
    @Override
    public void getSubConversation(String message_parent_id, CallbackObj<String> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("message_parent_id", message_parent_id);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, "/api/channel/create-from-message", params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONObject jsonObject = getJSONObjectFromJSON("data",result.jsonObject);
                        String channel_id = getStringFromJSON("channel_id", jsonObject);
                        callbackObj.onSuccess(channel_id);
                    }

                    @Override
                    public void onFailure(String err) {
                    }
                });
    }

    /**
     * Runs two ecom calls in sequence. The first searches packages by term and keeps only the
     * first Order built by ordersFromJSONTerm. The second fetches that package's logs by id,
     * attaches them to the order and only then reports success. No match ends in onError with
     * empty text and no second request.
     */
    @Override
    public void SearchPagkeByOrder(String term, CallbackObj<Order> callbackObj) {
        RequestParam globalParams = new RequestParam();
        globalParams.addParam("term", term);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.GET_METHOD, true, "/admin/packages/searchOrderByUser", globalParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONArray json = getJSONArrayFromJSON("data",result.jsonObject);
                ArrayList<Order> orders = ordersFromJSONTerm(json);
                if (orders.size() > 0) {
                    Order mOrder = orders.get(0);
                    RequestParam globalParams = new RequestParam();
                    globalParams.addParam("package_id", mOrder.getId());
                    getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM,
                            BaseController.TYPE_METHOD.POST_METHOD, true, "/admin/api/getPackageLogsById",
                            globalParams, new CallbackModel() {
                                @Override
                                public void onFinish(EComRequestResult result) {
                                    JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
                                    ArrayList<PackageLog> packageLogs = packageLogsFromData(data);
                                    mOrder.packageLogs = packageLogs;
                                    callbackObj.onSuccess(mOrder);
                                }
                                @Override
                                public void onFailure(String err) {
                                    callbackObj.onError(err);
                                }
                            });
                } else {
                    callbackObj.onError("");
                }
            }
            @Override
            public void onFailure(String err) {
                callbackObj.onError(err);
            }
        });
    }
    /**
     * Builds one OrderPreview per element in array order; jsonArray must not be null.
     */
    private ArrayList<OrderPreview> getListOrderPreview(JSONArray jsonArray){
        ArrayList<OrderPreview> orderPreviews = new ArrayList<>();
        for (int i=0;i<jsonArray.length();i++){
            JSONObject json = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
            OrderPreview orderPreview = new OrderPreview(json);
            orderPreviews.add(orderPreview);
        }
        return orderPreviews;
    }
    /**
     * Builds one CandidateDocument per element in array order; jsonArray must not be null.
     */
    private List<CandidateDocument> getListCandidateDocuments(JSONArray jsonArray){
        List<CandidateDocument> candidateList = new ArrayList<>();
        for (int i=0;i<jsonArray.length();i++){
            JSONObject json = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
            CandidateDocument candidateDocument = new CandidateDocument(json);
            candidateList.add(candidateDocument);
        }
        return candidateList;
    }
    /**
     * Each element holds a Package object plus optional sections such as carts, COD records,
     * stations, address and products. A section is applied only when its key exists and is not
     * JSON null. A null array gives an empty list, and null elements are skipped.
     */
    private ArrayList<Order> ordersFromJSONTerm(JSONArray jsonOrders) {
        ArrayList<Order> orders = new ArrayList<>();
        if (jsonOrders == null) return orders;
        for (int j = 0; j < jsonOrders.length(); j++) {
            JSONObject jsonOrder = getJSONObjectInJSONArrayAtIndex(j, jsonOrders);
            if (jsonOrder != null) {
                JSONObject pack = getJSONObjectFromJSON("Package", jsonOrder);
                Order order = Order.fromJSONObject(pack);
                if (jsonOrder.has("PickCart") && !jsonOrder.isNull("PickCart")) {
                    JSONObject jsonPickCart = getJSONObjectFromJSON("PickCart", jsonOrder);
                    order.pick_cart_alias = getStringFromJSON("alias", jsonPickCart);
                    order.pick_cart_id = getStringFromJSON("id", jsonPickCart);
                }
                if (jsonOrder.has("DeliverCart") && !jsonOrder.isNull("DeliverCart")) {
                    JSONObject jsonPickCart = getJSONObjectFromJSON("DeliverCart", jsonOrder);
                    // The cart alias from DeliverCart only replaces the alias the Package already
                    // set when that alias contains neither of two markers, while the cart id is
                    // always copied. deliver_cart_alias must be non-null here because contains is
                    // called on it.
                    if (!order.deliver_cart_alias.contains("B\u00F4\u0323.") && !order.deliver_cart_alias.contains("BO.")) {
                        order.deliver_cart_alias = getStringFromJSON("alias", jsonPickCart);
                    }
                    order.deliver_cart_id = getStringFromJSON("id", jsonPickCart);
                }
                if (jsonOrder.has("ReturnCart") && !jsonOrder.isNull("ReturnCart")) {
                    JSONObject mJsonOrder = getJSONObjectFromJSON("ReturnCart", jsonOrder);
                    order.return_cart_alias = getStringFromJSON("alias", mJsonOrder);
                    order.return_cart_id = getStringFromJSON("id", mJsonOrder);
                }
                if (jsonOrder.has("PickCod") && !jsonOrder.isNull("PickCod")) {
                    JSONObject mJsonOrder = getJSONObjectFromJSON("PickCod", jsonOrder);
                    Cod cod = Cod.codFromJSONObject(mJsonOrder);
                    order.pickCod = cod;
                }
                if (jsonOrder.has("DeliverCod") && !jsonOrder.isNull("DeliverCod")) {
                    JSONObject mJsonOrder = getJSONObjectFromJSON("DeliverCod", jsonOrder);
                    Cod cod = Cod.codFromJSONObject(mJsonOrder);
                    order.deliverCod = cod;
                }
                if (jsonOrder.has("ReturnCod") && !jsonOrder.isNull("ReturnCod")) {
                    JSONObject mJsonOrder = getJSONObjectFromJSON("ReturnCod", jsonOrder);
                    Cod cod = Cod.codFromJSONObject(mJsonOrder);
                    order.returnCod = cod;
                }
                if (jsonOrder.has("PackageAddress") && !jsonOrder.isNull("PackageAddress")) {
                    JSONObject mJsonOrder = getJSONObjectFromJSON("PackageAddress", jsonOrder);
                    PackageAddress packageAddress = new PackageAddress(mJsonOrder);
                    order.packageAddress = packageAddress;
                }
                // Products may come from "Orders" here or from "Order" below. When both keys are
                // present, the "Order" list is set last and is the one kept.
                if (jsonOrder.has("Orders") && !jsonOrder.isNull("Orders")) {
                    JSONArray jsonArray = getJSONArrayFromJSON("Orders", jsonOrder);
                    List<Product> products = Product.fromJSONArray(jsonArray);
                    if (products != null) {
                        order.setProducts(products);
                    }
                }

                if (jsonOrder.has("PickStation") && !jsonOrder.isNull("PickStation")) {
                    JSONObject jsonStation = getJSONObjectFromJSON("PickStation", jsonOrder);
                    Station station = new Station(jsonStation);
                    order.pickStation = station;
                }
                if (jsonOrder.has("DeliverStation") && !jsonOrder.isNull("DeliverStation")) {
                    JSONObject jsonStation = getJSONObjectFromJSON("DeliverStation", jsonOrder);
                    Station station = new Station(jsonStation);
                    order.deliverStation = station;
                }
                if (jsonOrder.has("ReturnStation") && !jsonOrder.isNull("ReturnStation")) {
                    JSONObject jsonStation = getJSONObjectFromJSON("ReturnStation", jsonOrder);
                    Station station = new Station(jsonStation);
                    order.returnStation = station;
                }
                if (jsonOrder.has("logCreated") && !jsonOrder.isNull("logCreated")) {
                    order.logCreated = getStringFromJSON("logCreated", jsonOrder);
                }
                // Elements that throw while parsing are printed and skipped, and a null product is
                // left out, so the product list can be shorter than the JSON array.
                if (jsonOrder.has("Order") && !jsonOrder.isNull("Order")) {
                    ArrayList<Product> products = new ArrayList<>();
                    JSONArray jsonProducts = getJSONArrayFromJSON("Order", jsonOrder);
                    for (int i = 0; i < jsonProducts.length(); i++) {
                        try {
                            JSONObject jsonProduct = jsonProducts.getJSONObject(i);
                            Product product = Product.fromJSONObject(jsonProduct);
                            if (product != null) {
                                products.add(product);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    order.setProducts(products);
                }
                // The shop is filled from the order's own pick-side fields, so it must run after
                // all sections above are applied.
                Shop shop = new Shop();
                parseDataFromJSONObject(shop, order);
                order.setShop(shop);
                if (order != null) {
                    orders.add(order);
                }
            }
        }
        return orders;
    }

    /**
     * Builds one TemplateAnswer per element in array order; data must not be null.
     */
    public List<TemplateAnswer> getAnswersFromArray(JSONArray data) {
        List<TemplateAnswer> answers = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonInfor = getJSONObjectInJSONArrayAtIndex(i, data);
            TemplateAnswer templateAnswer = new TemplateAnswer(jsonInfor);
            answers.add(templateAnswer);
        }
        return answers;
    }
    /**
     * Each element wraps its entry under a PackageLog key, which is unwrapped before building the
     * PackageLog.
     */
    ArrayList<PackageLog> packageLogsFromData(JSONArray data) {
        ArrayList<PackageLog> listPackageLog = new ArrayList<>();
        for(int i = 0; i<data.length(); i++){
            JSONObject mJOSON = getJSONObjectInJSONArrayAtIndex(i, data);
            JSONObject pkg = getJSONObjectFromJSON("PackageLog", mJOSON);
            PackageLog packageLog = new PackageLog(pkg);
            listPackageLog.add(packageLog);
        }
        return listPackageLog;
    }
    /**
     * Reads nothing from JSON: it copies the order's shop id and the pick-side name, phone and two
     * address parts into the shop.
     */
    protected void parseDataFromJSONObject(Shop shop, Order order) {
        shop.setId(order.getShopId());
        shop.setFullName(order.getPickFullName());
        shop.setTel(order.getPickTel());
        shop.setFirstAddress(order.getPickFirstAddress());
        shop.setLastAddress(order.getPickLastAddress());
    }
    /**
     * Posts the DTO to the v2 send-message URL and builds a TextMessage from the reply's data
     * object without checking the success flag.
     */
    @Override
    public void sendCallMess(SendMessageDTO sendMessageDTO, CallbackObj<TextMessage> callbackObj) {
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, APIConstant.sendMessageV2, sendMessageDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject data = getJSONObjectFromJSON("data",result.jsonObject);

                    TextMessage message = new TextMessage(data);
                    callbackObj.onSuccess(message);

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Sends a DELETE whose body carries both the message id and the channel id. The reply's data
     * object is wrapped in a TextMessage and returned.
     */
    @Override
    public void deleteMessage(String messId,String channelId,CallbackObj<TextMessage> callbackObj) {

        DeleteMessageDTO deleteMessageDTO = new DeleteMessageDTO();
        deleteMessageDTO.setMessageId(messId);
        deleteMessageDTO.setChannelId(channelId);
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/messages", deleteMessageDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject data = getJSONObjectFromJSON("data",result.jsonObject);
                TextMessage message = new TextMessage(data);
                callbackObj.onSuccess(message);
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Sends caller-built parameters with PUT to the messages path and wraps the returned data
     * object in a TextMessage.
     */
    @Override
    public void updateMess(RequestParam param, CallbackObj<TextMessage> textMessageCallbackObj) {
       getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD, true, "/api/v3/messages", param, new CallbackModel() {
           @Override
           public void onFinish(EComRequestResult result) {
               JSONObject data = getJSONObjectFromJSON("data",result.jsonObject);
               TextMessage message = new TextMessage(data);
               textMessageCallbackObj.onSuccess(message);
           }

           @Override
           public void onFailure(String err) {

           }
       });
    }

    /**
     * Fetches the quick-reply list with no parameters and converts the data array through
     * getAnswersFromArray. A transport failure is replaced by a fixed user-facing message.
     */
    @Override
    public void getListQuickAnswer(CallbackObj<List<TemplateAnswer>> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD, true, "/api/quick-reply", new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
                        callbackObj.onSuccess(getAnswersFromArray(data));
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError("Không thể lấy danh sách trả lời nhanh");
                    }
                });
    }

    /**
     * Posts the new text as quick_name and reads data through the result's own
     * getJsonObjectFromJsonObj helper before building the TemplateAnswer.
     */
    @Override
    public void addTemplateAnswer(String text, CallbackObj<TemplateAnswer> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("quick_name",text);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/quick-reply", param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONObject data = result.getJsonObjectFromJsonObj("data",result.jsonObject);
                        TemplateAnswer templateAnswer = new TemplateAnswer(data);
                        callbackObj.onSuccess(templateAnswer);
                    }
                    @Override
                    public void onFailure(String err) {

                    }
                });
    }

    /**
     * Puts the answer id into the path and sends the new quick_name. The reply's data is an array,
     * and the first entry is returned, so it expects a non-empty array.
     */
    @Override
    public void updateTemplateAnswer(TemplateAnswer templateAnswer, CallbackObj<TemplateAnswer> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("quick_name", templateAnswer.getQuickName());
        String updateTemplateAnswerUrl = String.format("/api/quick-reply/%s/update", templateAnswer.getId());
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, updateTemplateAnswerUrl, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
                        List<TemplateAnswer> answers = getAnswersFromArray(data);
                        callbackObj.onSuccess(answers.get(0));
                    }
                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError("");
                    }
                });
    }

    /**
     * Adds the status as a query parameter: ticket "77" with status 3 posts to
     * /admin/issues/status/77?status=3 with no body parameters. On a server-side failure the
     * presenter shows the server message in a dialog before the callback gets empty error text.
     */
    @Override
    public void changeStatusTicket(String numberTicket, int status, CallbackObj<Boolean> callback) {
        RequestParam param = new RequestParam();
        String url = POST_CHANGE_TICKET_STATUS + numberTicket;
        url += "?status=" + status;
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, url, param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(result.success);
                            }
                        } else {
                            mPresenter.showMessage("Thông báo", result.msg);
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                });
    }

    /**
     * Posts the package id to the delivery domain. The callback only receives the success flag or
     * empty error text, so the server msg is not passed on.
     */
    @Override
    public void reportMissingPackage(String packageId, CallbackObj<Boolean> callback) {
        RequestParam param = new RequestParam();
        param.addParam("package_id", packageId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_DELIVERY, BaseController.TYPE_METHOD.POST_METHOD, true,  reportMissingPackage, param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(result.success);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                });
    }

    /**
     * Adds to the caller's params object instead of a new one, so the caller's instance is
     * changed. Type 1 sends "deliver" and any other value sends "pick", and first_address is only
     * added when non-empty. The full result is returned whether or not it succeeded.
     */
    @Override
    public void updateAddressCart(int type, String firstAddress, String packageId, RequestParam params, CallbackObj<EComRequestResult> callBack) {
        params.addParam("package_id", packageId);
        params.addParam("type", type == 1 ? "deliver" : "pick");
        if (firstAddress != null && !firstAddress.isEmpty()) {
            params.addParam("first_address", firstAddress);
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, POST_UPDATE_ADDRESS_CART, params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (callBack != null) {
                            callBack.onError("");
                        }
                    }
                });
    }

    /**
     * Uses the same endpoint as updateAddressCart with its own fresh parameters. tel is only added
     * when non-empty, and the type mapping is the same, with 1 sending deliver.
     */
    @Override
    public void updateTelCart(int type, String tel, String packageId, CallbackObj<EComRequestResult> callBack) {
        RequestParam params = new RequestParam();
        params.addParam("package_id", packageId);
        params.addParam("type", type == 1 ? "deliver" : "pick");
        if (tel != null && !tel.isEmpty()) {
            params.addParam("tel", tel);
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, POST_UPDATE_ADDRESS_CART, params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (callBack != null) {
                            callBack.onError("");
                        }
                    }
                });
    }

    /**
     * Formats the ticket id and message id into the path and posts the status. onSuccess receives
     * the fixed text "Success" whenever a reply arrives.
     */
    @Override
    public void updateStatusTicketSideChat(String ticketId, String messageId,int status, CallbackObj<String> callBack){
        String url = String.format("/api/message/%s/%s/update-status", ticketId,messageId);
        RequestParam params = new RequestParam();
        params.addParam("status",status);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, url, params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        callBack.onSuccess("Success");
                    }

                    @Override
                    public void onFailure(String err) {
                        callBack.onError("");
                    }
                });
    }

    /**
     * Posts the package id with confirm set to 1 to the delivery domain, and reports only a
     * boolean or empty error text.
     */
    @Override
    public void confirmIssueHandovers(String packageId, CallbackObj<Boolean> callback) {
        RequestParam params = new RequestParam();
        params.addParam("package_id", packageId);
        params.addParam("confirm", 1);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_DELIVERY, BaseController.TYPE_METHOD.POST_METHOD, true, confirmIssueHandovers, params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(result.success);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                });
    }

    /**
     * Sends the ticket as issue_id and the conversation as channel_id to the ecom assign endpoint.
     * Success yields true, and any failure yields empty error text.
     */
    @Override
    public void forwardSupported(String ticketId, String conversationId, CallbackObj<Boolean> callback) {
        RequestParam params = new RequestParam();
        params.addParam("issue_id", ticketId);
        params.addParam("channel_id", conversationId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM, BaseController.TYPE_METHOD.POST_METHOD, true, "/admin/chat/assignTicketToCS", params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(true);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }
                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError("");
                        }
                    }
                });
    }

    /**
     * Removes the signed-in user, whose id comes from Authenticator rather than from the caller,
     * through the channel's public member path. Success hands back the server msg.
     */
    @Override
    public void removeFromChannel(String channelId, CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("user_id", Authenticator.getUserId());
        String requestUrl = "/api/channel/" + channelId + "/public/member/remove";
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, requestUrl, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callback != null) {
                                callback.onSuccess(result.msg);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (callback != null) {
                            callback.onError(err);
                        }
                    }
                });
    }

    /**
     * Sends nothing, and calls nothing back, when path is empty. Otherwise it posts a DTO holding
     * only the channel and ref ids to the v2 send-message URL.
     */
    @Override
    public void sendAudio(String channelId, String path, String refId, CallbackObj<TextMessage> callbackObj) {
        SendMessageDTO dto = new SendMessageDTO();
        dto.setChannelId(channelId);
        dto.setRefId(refId);
        if (!StringUtils.isEmpty(path)) {
            getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, APIConstant.sendMessageV2, dto, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success){
                        JSONObject jsonData = getJSONObjectFromJSON("data",result.jsonObject);
                        TextMessage textMessage = new TextMessage(jsonData);
                        callbackObj.onSuccess(textMessage);
                    } else {
                        callbackObj.onError(result.msg);
                    }
                }

                @Override
                public void onFailure(String err) {
                    callbackObj.onError(err);
                }
            });
        }
    }

    /**
     * An empty order id returns before any request and without any callback. Success is judged by
     * code equal to 0 in the raw JSON: a missing or unreadable code becomes -1 and is reported as
     * an error. data is an object whose values become tickets when they are JSON objects; other
     * values are skipped.
     */
    @Override
    public void getTicketByOrder(String orderId, CallbackObj<ArrayList<OrderTicketObject>> orderTicketObjectCallbackObj) {
        RequestParam param = new RequestParam();
        if (orderId.isEmpty()){
            return;
        }
        param.addParam("package_orders", orderId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/channel/message/package-order/three-messages", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONObject response = result.jsonObject;
                int code = -1;
                if (response.has("code") && !response.isNull("code")) {
                    try {
                        code = response.getInt("code");
                    } catch (Exception ignored) {
                        code = -1;
                    }
                }
                if (code == 0) {
                    // get data
                    if (response.has("data") && !response.isNull("data")) {
                        try {
                            JSONObject dataObj = response.getJSONObject("data");
                            ArrayList<OrderTicketObject> tickets = new ArrayList<>();
                            for (Iterator<String> iterKey = dataObj.keys(); iterKey.hasNext(); ) {
                                String key = iterKey.next();
                                try {
                                    Object ticketObj = dataObj.get(key);
                                    if (ticketObj instanceof JSONObject) {
                                        tickets.add(new OrderTicketObject((JSONObject) ticketObj));
                                    }
                                } catch (JSONException ignored) {
                                }
                            }

                            if (orderTicketObjectCallbackObj != null) {
                                orderTicketObjectCallbackObj.onSuccess(tickets);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    if (orderTicketObjectCallbackObj != null) {
                        orderTicketObjectCallbackObj.onError("Có lỗi khi lấy ticket của đơn hàng");
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                orderTicketObjectCallbackObj.onError("Có lỗi khi lấy ticket của đơn hàng");
            }
        });
    }

    /**
     * Returns early for conversations of type "package", so the presenter must already hold a
     * conversation. The reply is ignored in both cases.
     */
    @Override
    public void sendTypingStateAction(String channelId, int status) {
        if ("package".equalsIgnoreCase(mPresenter.getConversation().getType())){            // Kênh order thì ko ss
            return;
        }
        RequestParam param = new RequestParam();
        param.addParam("type", status);
        param.addParam("channel_id", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, false, "/api/v3/realtime/typing_message", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }
            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Same package-channel guard as sendTypingStateAction. Reports the message id as last seen in
     * the channel and ignores the reply.
     */
    @Override
    public void sendLastSeenMsg(String channelId, String messageId) {
        if ("package".equalsIgnoreCase(mPresenter.getConversation().getType())){            // Kênh order thì ko ss
            return;
        }
        RequestParam param = new RequestParam();
        param.addParam("message_id", messageId);
        param.addParam("channel_id",channelId);
        Log.e("GCountDownTimer","sendLastSeenMsg");
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, false, "/api/v3/seen/messages", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }
            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Returns the result directly instead of through a callback. It returns null when the reply
     * has no documents key, so callers must handle null.
     */
    @Override
    public List<CandidateDocument> getListCandidateDocument(HashMap<String,String> params) {
        EComRequestResult result = getBaseController().getCandidateDocuments(BaseController.TYPE_DOMAIN.DOMAIN_CANDIDATE,params);
        if (result.jsonObject.has("documents")){
            JSONArray data = getJSONArrayFromJSON("documents",result.jsonObject);
            return getListCandidateDocuments(data);
        }
        return null;
    }

    /**
     * Gives every file the same form key "files[]", one key per path, so the two lists line up
     * index by index. Three files, for example, produce three "files[]" keys. The outcome is only
     * written to the log.
     */
    @Override
    public void updateCandidateProfile(String documentId,List<String> listFile, CallbackObj<String> obj) {
        RequestParam params = new RequestParam();
        params.addParam("documentId", documentId);
        List<String> listKeyFile = new ArrayList<>();
        for (String s : listFile) {
            listKeyFile.add("files[]");
        }

        getBaseController().doUploadMultiFileNeedCookie(BaseController.TYPE_DOMAIN.DOMAIN_CANDIDATE, APIConstant.urlUploadCandidateDocument, "", listFile, listKeyFile, params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                Log.e("@@@@","update document ss");
            }

            @Override
            public void onFailure(String err) {
                Log.e("@@@@","update document failed");
            }
        });
    }

    /**
     * Returns the preview list directly, or null when the reply has no data key.
     */
    @Override
    public ArrayList<OrderPreview> getPreviewOrderNotAsync(HashMap<String, String> params) {
        EComRequestResult result = getBaseController().doRequestNotAsync(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,params);
        if (result.jsonObject.has("data")){
            JSONArray data = getJSONArrayFromJSON("data",result.jsonObject);
            return getListOrderPreview(data);
        }
        return null;
    }

    /**
     * Same request and empty-list handling as getListCskhInChannel, but every member is kept,
     * including the stored shop's own account.
     */
    @Override
    public void getListUserInChannel(RequestParam param, CallbackObj<List<UserDTO>> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/channel/members", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj == null) return;
                if (result.success) {
                    List<UserDTO> userDTOList = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data",result.jsonObject);
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jb = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            UserDTO userDTO = new UserDTO(jb);
                            userDTOList.add(userDTO);
                        }
                        callbackObj.onSuccess(userDTOList);
                    } else {
                        callbackObj.onSuccess(new ArrayList<>());
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String err) {
                if (callbackObj != null) {
                    callbackObj.onError(err);
                }
            }
        });
    }
}
