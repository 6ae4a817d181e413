/*
 * Sends the channel-details screen's network calls to the chat backend and turns each JSON reply
 * into model objects or plain strings for the caller. Every public method builds its parameters or
 * a body object and sends them through one shared BaseController, which is created the first time
 * it is needed. The method then gets its answer through an anonymous CallbackModel. Most handlers
 * read the "data" field of the reply and hand the parsed result or an error message to the
 * caller's CallbackObj. The member list is the one exception: it is parsed on the worker thread
 * before the callback is called.
 */
package com.example.gchat.internalchat.channeldetails;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond the lazily built controller. Calls may be made in any order,
 * because each request builds its own parameters and callback.
 */
class ChannelDetailsInteractor extends Interactor<ChannelDetailsContract.Presenter>
        implements ChannelDetailsContract.Interactor {

    /**
     * Stays null until the first request, so the presenter's view context is read only when a call
     * is actually made.
     */
    private BaseController baseController;

    /**
     * Builds the controller on first call from mPresenter.getViewContext(), so the presenter must
     * already have a view context by then. Later calls return the same instance, and every request
     * in this class shares it.
     */
    public BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(mPresenter.getViewContext());
        }
        return baseController;
    }

    ChannelDetailsInteractor(ChannelDetailsContract.Presenter presenter) {
        super(presenter);
    }


    /**
     * Pages through the members of a channel. For example, skip=20 and limit=0 sends only skip and
     * channel_id, while skip=0 and limit=50 also sends limit=50.
     */
    @Override
    public void getListMembers(int skip, int limit, String channelId, CallbackObj<List<UserDTO>> callbackObj) {
        RequestParam param = new RequestParam();

        // A zero or negative limit leaves the key out of the request completely. skip is always
        // sent, even when it is 0.
        if (limit > 0) {
            param.addParam("limit", limit);
        }
        param.addParam("skip", skip);
        param.addParam("channel_id", channelId);

        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, "/api/v3/channel/members", param, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        // A null callback means the reply is dropped; parsing is not even started.
                        if (callbackObj == null) {
                            return;
                        }
                        if (result.success) {
                            // Success is passed on for parsing off the current thread. The
                            // callback is already known to be non-null here, which
                            // parserConversationMembers depends on, since it does not check for
                            // null itself.
                            parserConversationMembers(result, callbackObj);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj == null) {
                            return;
                        }
                        callbackObj.onError(message);
                    }
                });
    }

    /**
     * Sends is_favorite as 1 or 0 to the channel-members endpoint with PUT. In onFinish, success
     * is reported with the fixed text "success!" without reading result.success or the reply body.
     */
    @Override
    public void markChannelAsFavorite(String conversationID, boolean isChecked, CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        // The boolean is mapped to a number for the request: true sends 1, false sends 0.
        param.addParam("is_favorite", isChecked ? 1 : 0);
        param.addParam("channel_id", conversationID);

        String urlMarkAsFavorite = APIConstant.urlMarkAsFavorite;
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD,
                true, "/api/v3/channel/members", param, new CallbackModel() {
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
     * Adds is_notification (1 or 0) and channel_id to the caller's own RequestParam, then sends a
     * PUT to the channel-members endpoint. The param must not be null. After the call it still
     * holds these two keys, so reusing it for another request carries them along.
     */
    @Override
    public void markChannelReceivedNotification(String conversationID, boolean isChecked, RequestParam param, CallbackObj<String> callbackObj) {
        param.addParam("is_notification", isChecked ? 1 : 0);
        param.addParam("channel_id", conversationID);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.PUT_METHOD,
                true, "/api/v3/channel/members", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The "data" field is read as a string before the callback check and
                        // before any look at result.success. The caller gets whatever that field
                        // holds.
                        String data = getStringFromJSON("data", result.jsonObject);
                        if (callbackObj != null) {
                            callbackObj.onSuccess(data);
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
     * Fetches the channel's uploaded attachments with a fixed limit of 3. For channelId "abc" the
     * path becomes "/api/channel/abc/upload".
     */
    @Override
    public void getListGallery(String channelId, CallbackObj<List<Attachment>> callbackObj) {
        String path = String.format("/api/channel/%s/upload", channelId);
        RequestParam param = new RequestParam();
        param.addParam("limit", 3);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, path, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) {
                            return;
                        }

                        if (result.success) {
                            // Each element of the "data" array is parsed into an Attachment,
                            // keeping the server's order. This parsing runs inside onFinish
                            // itself, unlike the member list, which goes to the worker thread.
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            List<Attachment> data = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                Attachment attachment = new Attachment(jsonObject);
                                data.add(attachment);
                            }
                            callbackObj.onSuccess(data);

                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj == null) {
                            return;
                        }
                        callbackObj.onError(message);
                    }
                });
    }


    /**
     * Turns the "data" array of a successful member reply into UserDTO objects. The loop runs on
     * the worker thread, and the list is passed to the callback through OnCompleted. The callback
     * must not be null; the caller, getListMembers, has already checked it.
     */
    private void parserConversationMembers(EComRequestResult result, CallbackObj<List<UserDTO>> callbackObj) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(
                new GRunnable<List<UserDTO>>() {
                    @Override
                    public List<UserDTO> run() {
                        List<UserDTO> listMembers = new ArrayList<>();
                        JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            UserDTO user = new UserDTO(jsonObject);
                            listMembers.add(user);
                        }
                        return listMembers;
                    }
                }, new OnCompleted<Object>() {
                    @Override
                    public void onFinish(Object o) {
                        // The worker passes its result back as an Object, so it is cast back to
                        // the list type built in run().
                        callbackObj.onSuccess((List<UserDTO>) o);
                    }

                    @Override
                    public void onError(String message) {
                        // Errors raised by the worker thread reach the caller the same way as
                        // request errors, as a message string.
                        callbackObj.onError(message);
                    }
                });
    }

    /**
     * Updates a channel's name and avatar in one request. The file, if given, is passed under the
     * name "avatar", and the updated channel is parsed into a Conversation from the reply.
     */
    @Override
    public void updateChannelDetails(File avoid, String channelName, String channelId, CallbackObj<Conversation> callbackObj) {
        RequestParam param = new RequestParam();
        // StringUtils.isEmpty is true for both null and "". So channelName="" or null leaves
        // channel_name out, and only the fields that have a value are sent.
        if (!StringUtils.isEmpty(channelName)) {
            param.addParam("channel_name", channelName);
        }
        if (!StringUtils.isEmpty(channelId)) {
            param.addParam("channel_id", channelId);
        }
        List<String> fileNames = new ArrayList<>();
        // When avoid is null, fileNames stays empty and the request carries only the text
        // parameters.
        if (avoid != null) {
            fileNames.add(avoid.getPath());
        }
        getBaseController().doUpdateWithFile(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channels",
                "avatar", fileNames, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            if (callbackObj != null) {
                                // The reply's "data" object is only parsed when there is a
                                // callback to receive it.
                                JSONObject object = getJSONObjectFromJSON("data", result.jsonObject);
                                Conversation conversation = new Conversation(object);
                                callbackObj.onSuccess(conversation);
                            }
                        } else {
                            if (callbackObj != null) {
                                callbackObj.onError(result.msg);
                            }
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
     * The conversationID argument is passed as the request path, not as a parameter. The caller
     * must supply the full path and any query values in param.
     */
    @Override
    public void getConversationInfor(RequestParam param, String conversationID, CallbackObj<Conversation> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, conversationID, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) {
                            return;
                        }
                        if (result.success) {
                            JSONObject dataJson = getJSONObjectFromJSON("data", result.jsonObject);
                            Conversation conversation = new Conversation(dataJson);
                            callbackObj.onSuccess(conversation);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj == null) {
                            return;
                        }
                        callbackObj.onError(message);
                    }
                });
    }

    /**
     * Opens a direct channel with the given member and reports only the new channel's ID. The
     * conversationID argument is sent as "members", so it names the other party.
     */
    @Override
    public void createNewConversation(String conversationID, CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("members", conversationID);
        param.addParam("channel_type", "direct");
        // The mode follows a stored preference. When SharedPrefGChat.is3PL() is true, "3pl" is
        // sent; otherwise "internal" is sent.
        String mode = "";
        if (SharedPrefGChat.is3PL()) {
            mode = "3pl";
        } else {
            mode = "internal";
        }
        param.addParam("channel_mode", mode);


        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD,
                true, "/api/v3/channels", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // A full Conversation is built from "data", but only its conversation
                            // ID goes back to the caller.
                            JSONObject dataJson = getJSONObjectFromJSON("data", result.jsonObject);
                            Conversation conversation = new Conversation(dataJson);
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
                    public void onFailure(String message) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }
                });
    }

    /**
     * Sends the RemoveMemberDTO to the channel-members endpoint with doDelete. On success the
     * caller receives the server's message text rather than a parsed object.
     */
    @Override
    public void removeMember(RemoveMemberDTO removeMemberDTO, CallbackObj<String> callbackObj) {
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channel/members",
                removeMemberDTO, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) {
                            return;
                        }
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

    /**
     * Loads one user's profile from the users endpoint. The query comes entirely from the caller's
     * param, and the "data" object is parsed into a UserDTO.
     */
    @Override
    public void getPartnerInfor(RequestParam param, String userID, CallbackObj<UserDTO> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, "/api/v3/users", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) {
                            return;
                        }
                        if (result.success) {
                            JSONObject dataJson = getJSONObjectFromJSON("data", result.jsonObject);
                            UserDTO userDTO = new UserDTO(dataJson);
                            callbackObj.onSuccess(userDTO);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj == null) {
                            return;
                        }
                        callbackObj.onError(message);
                    }
                });


    }

    /**
     * Asks the share-link endpoint with a POST for the channel's link. The caller receives the
     * "url" string nested inside the reply's "data" object.
     */
    @Override
    public void generateShareLink(String channelId, boolean isCreate, CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("channel_id", channelId);

        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD,
                true, "/api/v3/share_link", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) {
                            return;
                        }
                        if (result.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            // This read goes through JSONUtils by name; the other reads in this
                            // class call the helper without naming a class.
                            String url = JSONUtils.getStringFromJSON("url", jsonObject);
                            callbackObj.onSuccess(url);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (callbackObj == null) {
                            return;
                        }
                        callbackObj.onError(message);
                    }
                });
    }

    /**
     * Sends a POST with user_id to a channel-specific member-removal path. In onFinish, success is
     * reported with the fixed text "remove member success!" without looking at result.success.
     */
    @Override
    public void leaveGroup(String userID, String conversationID, CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("user_id", userID);
        // For conversationID "c1" the path becomes "/api/channel/c1/member/remove". String.concat
        // throws a NullPointerException when its argument is null, so conversationID must be
        // non-null.
        String urls = "/api/channel/".concat(conversationID).concat("/member/remove");
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD,
                true, urls, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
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

    /**
     * Loads every tag with an empty parameter set and parses each element of "data" into a Tag,
     * keeping the server's order. The callback is used without a null check, so callers must pass
     * one.
     */
    @Override
    public void getTagList(final CallbackObj<List<Tag>> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, "/api/v3/tags", new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray listJson = getJSONArrayFromJSON("data", result.jsonObject);
                            List<Tag> data = new ArrayList<Tag>();
                            for (int i = 0; i < listJson.length(); i++) {
                                JSONObject conversationJson = getJSONObjectInJSONArrayAtIndex(i, listJson);
                                Tag tag = new Tag(conversationJson);
                                data.add(tag);
                            }
                            callback.onSuccess(data);
                        } else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * Builds a Tag that has only its name set and sends it as the POST body.
     */
    @Override
    public void createTag(String tagName, CallbackObj<Tag> callbackObj) {
        Tag createTag = new Tag();
        createTag.setTagName(tagName);
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/tags",
                createTag, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The reply's "data" object is turned into a Tag before the callback
                        // check, whether or not result.success is set.
                        JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                        Tag tag = new Tag(jsonObject);
                        if (callbackObj != null) {
                            callbackObj.onSuccess(tag);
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
     * Sends the ChannelActionDTO as the POST body to the channel-tags endpoint. The caller
     * receives result.msg from any finished reply.
     */
    @Override
    public void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD,
                true, "/api/v3/channel/tags", channelActionDTO, new CallbackModel() {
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

    /**
     * Reads a bookmark total from a URL the caller supplies. The caller receives the total as a
     * string taken from "data.total", left as text for the caller to convert.
     */
    @Override
    public void getBookmarkCount(RequestParam param, String url, CallbackObj<String> callbackObj) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD,
                true, url, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            // "total" is read as a string from the nested "data" object.
                            String total = getStringFromJSON("total", jsonObject);
                            if (callbackObj != null) {
                                callbackObj.onSuccess(total);
                            }
                        } else {
                            if (callbackObj != null) {
                                callbackObj.onError(result.msg);
                            }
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
     * Removes tags from a channel by sending the ChannelActionDTO to the channel-tags endpoint
     * with doDelete, the counterpart of assignTagToChannel. As with assigning, any finished reply
     * passes result.msg to the caller's success path without checking result.success.
     */
    @Override
    public void removeTagFromChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channel/tags", channelActionDTO,
                new CallbackModel() {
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


}
