/*
 * Screen-side data layer for a social channel's message and comment screen: each method builds a
 * RequestParam, sends it through one lazily created BaseController, turns the JSON reply into
 * model objects and reports through a CallbackObj's onSuccess or onError. The presenter supplies
 * the view context (for the controller, resources and uploads) and the platform value that chooses
 * between Instagram and other endpoints. Four of the channel requests share one error path: a
 * reply with code 800 and an empty message gets a localized offline text, and code 403 posts an
 * EventChannel for that channel on the default EventBus before the error is reported. Calls are
 * independent; none depends on another having run first.
 */
package com.bradenex.gbusiness.xproject.comment;

import android.text.TextUtils;
import android.util.Log;

import com.bradenex.base.viper.Interactor;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.APIConstant;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.comment.model.EventChannel;
import com.bradenex.gbusiness.xproject.model.ChannelDetailsDTO;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.OrderDetailDTO;
import com.bradenex.gbusiness.xproject.model.PostDTO;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.FileUploadUtils;
import gchat.ghtk.gservice.utils.ICallbackUploadFiles;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interactor bound to the screen's presenter, which it reads through mPresenter for context,
 * strings and the current platform.
 */
class ChannelCommnetDetatails2Interactor extends Interactor<ChannelCommnetDetatails2Contract.Presenter>
        implements ChannelCommnetDetatails2Contract.Interactor {
    /**
     * Shared by every request method here; stays null until getBasControllerX first runs.
     */
    private BaseController baseControllerX;

    /**
     * Builds the controller from the presenter's view context on the first call and reuses it
     * afterwards, so every later request goes through the controller made with that first context.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    /**
     * Hands the presenter to the base Interactor, which makes it available as mPresenter to all
     * request methods.
     */
    ChannelCommnetDetatails2Interactor(ChannelCommnetDetatails2Contract.Presenter presenter) {
        super(presenter);
    }


    /**
     * Posts to the WH domain asking for the channel's message details (type "message", limit 20);
     * on success the whole response object, not a "data" field, is passed to ChannelDetailsDTO.
     */
    @Override
    public void getPageChannelMessageDetails(String channel, CallbackObj<ChannelDetailsDTO> channelDetailsDTOBaseCallback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel", channel);
        requestParam.addParam("type", "message");
        requestParam.addParam("limit",20);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD, true,  APIConstant.GET_CHANNEL_DETAIL,
                requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success){
                            channelDetailsDTOBaseCallback.onSuccess(new ChannelDetailsDTO(result.jsonObject));
                        }else {
                            // The server message is the default error text; it is only replaced
                            // below when the code is 800 and the message is empty.
                            String msg = result.msg;
                            // Worked cases: code 800 with msg "" reports the offline_status_alert
                            // string; code 800 with msg "busy" reports "busy"; code 403 posts the
                            // event and still reports the server msg; any other code, or no code,
                            // reports msg unchanged.
                            if (result.jsonObject.has("code")){
                                int code = getIntFromJSON("code", result.jsonObject);
                                if (code==800){
                                    if (msg.isEmpty())
                                        msg = mPresenter.getViewContext().getString(R.string.offline_status_alert);
                                }else if (code == 403){
                                    // The channel-level event is posted before onError runs, so
                                    // EventBus subscribers are told about the 403 in addition to
                                    // this caller's error callback.
                                    EventBus.getDefault().post(new EventChannel(channel));
                                }
                            }
                            channelDetailsDTOBaseCallback.onError(msg);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Transport-level failures skip the code inspection and forward the
                        // controller's message as is.
                        channelDetailsDTOBaseCallback.onError(errorMsg);
                    }
                });
    }

    /**
     * Sends a private reply tied to a comment: postId goes out as comment_id, and on success the
     * caller receives the raw response JSON as a string rather than a parsed model.
     */
    @Override
    public void sendPrivateMessage(String channel, String postId, String text, CallbackObj<String> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("comment_id", postId);
        requestParam.addParam("channel", channel);
        requestParam.addParam("text", text);
        requestParam.addParam("limit",20);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD, true, APIConstant.SEND_PRIVATE_REPLY, requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success){
                    callback.onSuccess(result.jsonObject.toString());
                }else {
                    String msg = result.msg;
                    // Same 800/403 handling as the channel detail request, so a 403 here also
                    // posts EventChannel for this channel.
                    if (result.jsonObject.has("code")){
                        int code = getIntFromJSON("code", result.jsonObject);
                        if (code==800){
                            if (msg.isEmpty())
                                msg = mPresenter.getViewContext().getString(R.string.offline_status_alert);
                        }else if (code==403){
                            EventBus.getDefault().post(new EventChannel(channel));
                            Log.e("EventBus", "post");
                        }
                    }
                    callback.onError(msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                callback.onError(errMsg);
            }
        });
    }

    /**
     * Reports a phone call to the X domain; each field is added only when non-empty, so a null or
     * empty channel or phone is simply left out of the request. Success carries an empty string
     * because no result data is used.
     */
    @Override
    public void updateCallLog(String channel, String phone,
                              final CallbackObj<String> stringCallbackObj) {
        RequestParam requestParam = new RequestParam();
        if (!StringUtils.isEmpty(channel)) {
            requestParam.addParam("channel", channel);
        }
        if (!StringUtils.isEmpty(phone)) {
            requestParam.addParam("tel", phone);
        }
        // Active-account fields are read from shared preferences and each one is sent only when
        // present; with no active account the request carries just channel and tel.
        if (SharedPrefGChat.getAccountActive() != null) {
            if (!StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getOrder())) {
                requestParam.addParam("order", SharedPrefGChat.getAccountActive().getOrder());
            }
            if (!StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getName())) {
                requestParam.addParam("fullname", SharedPrefGChat.getAccountActive().getName());
            }
            if (!StringUtils.isEmpty(SharedPrefGChat.getAccountActive().getId())) {
                requestParam.addParam("id", SharedPrefGChat.getAccountActive().getId());
            }
        }
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, APIConstant.UPDATE_CALL_PHONE, requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                // Unlike the WH requests, failures here forward result.msg without looking at a
                // code.
                if (result.success) {
                    stringCallbackObj.onSuccess("");
                } else {
                    stringCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                stringCallbackObj.onError(errMsg);
            }
        });
    }

    /**
     * Fetches quick replies for a platform id with a GET; subject_id is added only when non-empty,
     * and it is dereferenced directly, so callers must pass a non-null string.
     */
    @Override
    public void getQuickResponse(String platform, String subject_id, final CallbackObj<ArrayList<QuickResponseDTO>> arrayListCallbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pid", platform);
        if (!subject_id.isEmpty())
            requestParam.addParam("subject_id", subject_id);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/fulfilment/v3/quick-replies/list-by-pid",
                requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success){
                            // A successful reply without a "data" array yields an empty list,
                            // still delivered through onSuccess.
                            JSONArray dataArr = getJSONArrayFromJSON("data", result.jsonObject);
                            ArrayList<QuickResponseDTO> data = new ArrayList<>();

                            if (dataArr != null) {
                                for (int i=0; i<dataArr.length(); i++) {
                                    // Each array element is wrapped in a QuickResponseDTO in
                                    // server order.
                                    QuickResponseDTO q = new QuickResponseDTO(getJSONObjectInJSONArrayAtIndex(i, dataArr));
                                    data.add(q);
                                }
                            }
                            arrayListCallbackObj.onSuccess(data);
                        }else {
                            arrayListCallbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        arrayListCallbackObj.onError(errorMsg);
                    }
                });
    }

    /**
     * Loads one order by alias from the X domain and returns the OrderDTO extracted from an
     * OrderDetailDTO.
     */
    @Override
    public void getDetailOrder(String id, final CallbackObj<OrderDTO> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", id);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/fulfilment/v1/package-detail",
                requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success){
                            JSONObject dataObj = getJSONObjectFromJSON("data", result.jsonObject);
                            // A success flag alone is not enough: when "data" is absent the call
                            // is treated as an error and result.msg is passed to onError.
                            if (dataObj != null) {
                                OrderDetailDTO orderDTO = new OrderDetailDTO(dataObj);
                                callbackObj.onSuccess(orderDTO.getOrderDTO());
                            } else {
                                callbackObj.onError(result.msg);
                            }
                        }else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callbackObj.onError(errorMsg);
                    }
                });

    }

    /**
     * Uploads the local image paths through FileUploadUtils and converts each returned
     * FileUploadDTO into an UploadImage, keeping the order the upload utility reports.
     */
    @Override
    public void sendImage(List<String> mListImagePrivate, String message, final CallbackObj<List<UploadImage>> listBaseCallback) {
        FileUploadUtils.uploadFiles(mListImagePrivate, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                List<UploadImage> list = new ArrayList<>();
                // Copies id, creation time, extension, mine value and URL field by field; nothing
                // else from the upload result is carried over.
                for (FileUploadDTO mFileUploadDTO : fileUploadDTOS) {
                    UploadImage mUploadImage = new UploadImage();
                    mUploadImage.setId(mFileUploadDTO.getImageId());
                    mUploadImage.setCreated(mFileUploadDTO.getCreated());
                    mUploadImage.setExt(mFileUploadDTO.getExt());
                    mUploadImage.setMine(mFileUploadDTO.getMine());
                    mUploadImage.setUrl(mFileUploadDTO.getUrl());
                    list.add(mUploadImage);
                }
                listBaseCallback.onSuccess(list);
            }

            @Override
            public void onError(String msg) {
                listBaseCallback.onError(msg);
            }
        });
    }

    /**
     * Replies to a comment with optional text and image URL; the endpoint and parameter names
     * depend on the presenter's platform. Example: on Instagram the request is
     * /api/v1/ig/reply-comment with comment_id and message; on any other platform it is
     * /api/v2/comment/send with id and text.
     */
    @Override
    public void sendCommentImage(String postId, String message, String url,
                                 final String channel, final CallbackObj<String> callback) {
        RequestParam requestParam = new RequestParam();

        // Both branches below assign the path, so the empty initial value is never sent.
        String API = "";
        if (mPresenter.getPlatform() == SocialType.TYPE_INSTAGRAM.getValue()) {
            API = "/api/v1/ig/reply-comment";
            requestParam.addParam("comment_id", postId);
            // TextUtils.isEmpty accepts null, so a missing message just leaves the text parameter
            // out and the reply can be image only.
            if(!TextUtils.isEmpty(message)){
                requestParam.addParam("message", message);
            }
        } else {
            API = "/api/v2/comment/send";
            requestParam.addParam("id", postId);
            if(!TextUtils.isEmpty(message)){
                requestParam.addParam("text", message);
            }
        }

        // The url is dereferenced directly, so it must be non-null; an empty string means no image
        // is attached.
        if (!url.isEmpty())
            requestParam.addParam("url", url);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD,
                true, API, requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success){
                            callback.onSuccess(result.jsonObject.toString());
                        } else {
                            String msg = result.msg;
                            // Same 800/403 handling as the other WH channel requests, using the
                            // channel passed in for the EventChannel.
                            if (result.jsonObject.has("code")){
                                int code = getIntFromJSON("code", result.jsonObject);
                                if (code==800){
                                    if (msg.isEmpty())
                                        msg = mPresenter.getViewContext().getString(R.string.offline_status_alert);
                                }else if (code == 403){
                                    EventBus.getDefault().post(new EventChannel(channel));
                                }
                            }
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        callback.onError(errMsg);
                    }
                });
    }

    /**
     * Pages through the channel's posts ten at a time; page is passed through unchanged, so its
     * starting value is whatever the server expects.
     */
    @Override
    public void getListPost(String channel, int page, CallbackObj<List<PostDTO>> callback) {

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel", channel);
        requestParam.addParam("limit",10);
        requestParam.addParam("page",page);

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.GET_METHOD, true, APIConstant.GET_LIST_POST, requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // A missing "data" array produces an empty list, which callers cannot tell
                    // apart from an empty final page.
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    List<PostDTO> list = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PostDTO postDTO = new PostDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                            list.add(postDTO);
                        }
                    }
                    callback.onSuccess(list);
                } else {
                    String msg = result.msg;
                    // Same 800/403 handling as the other channel requests; a 403 while paging
                    // posts also posts EventChannel.
                    if (result.jsonObject.has("code")) {
                        int code = getIntFromJSON("code", result.jsonObject);
                        if (code == 800) {
                            if(msg.isEmpty())
                            msg = mPresenter.getViewContext().getString(R.string.offline_status_alert);
                        } else if (code == 403) {
                            EventBus.getDefault().post(new EventChannel(channel));
                        }
                    }
                    callback.onError(msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /**
     * Loads one page of twenty comments for a post in a channel; errors here forward result.msg
     * with no 800 or 403 handling, so no EventChannel is posted.
     */
    @Override
    public void loadMoreComment(String channel, String postId, int page, CallbackObj<List<CommentDTO>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel", channel);
        requestParam.addParam("post_id",postId);
        requestParam.addParam("limit",20);
        requestParam.addParam("page",page);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/v3/channel/comment/detail/post", requestParam, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // As with posts, a missing "data" array yields an empty list instead of an
                    // error.
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    List<CommentDTO> list = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CommentDTO commentDTO = new CommentDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                            list.add(commentDTO);
                        }
                    }
                    callback.onSuccess(list);
                } else {
                    callback.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /**
     * Sends a like, hide or delete action for a comment; tag is forwarded as the type parameter
     * without checking, and the endpoint is picked by platform as in sendCommentImage.
     */
    @Override
    public void reactionComment(String channel, String postId, String tag, CallbackObj<EComRequestResult> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel", channel);
        requestParam.addParam("comment_id", postId);
        requestParam.addParam("type", tag);

        String api = mPresenter.getPlatform() == SocialType.TYPE_INSTAGRAM.getValue() ?
                "/api/v1/ig/comment/like-hide-delete" :
                "/api/v1/comment/like-hide-delete";

        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD,
                true, api, requestParam, new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The whole EComRequestResult is returned on success, so the caller reads
                        // any response fields it needs itself.
                        if (result.success){
                            callback.onSuccess(result);
                        }else {
                            callback.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        callback.onError(errMsg);
                    }
                });
    }
}
