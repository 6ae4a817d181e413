/*
 * Runs the network calls for the comment-detail screen. Each method builds a RequestParam and
 * sends it through one lazily created BaseController, then turns the response into a DTO or a
 * message for the caller's CallbackObj. Most requests go to DOMAIN_WH, the order lookup goes to
 * DOMAIN_X, and image upload skips the controller and uses FileUploadUtils instead. The presenter
 * supplies the Context, the activity used for background parsing, and the current platform, which
 * picks Instagram or generic endpoints in setReaction and sendComment. Only loadMore parses
 * through a GhtkAsyncTask; the others build their results directly in the response callback.
 */
package com.bradenex.gbusiness.xproject.comment.detail;

import com.bradenex.base.viper.Interactor;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.utils.GhtkAsyncTask;
import com.bradenex.gbusiness.xproject.model.CommentDTO;
import com.bradenex.gbusiness.xproject.comment.model.CommentDetailDTO;
import com.bradenex.gbusiness.xproject.comment.model.EventChannel;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.model.OrderDetailDTO;
import com.bradenex.gbusiness.xproject.model.UploadImage;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.FileUploadDTO;
import gchat.ghtk.gservice.model.RequestParam;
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

class ChannelCommentDetails3Interactor extends Interactor<ChannelCommentDetails3Contract.Presenter> implements ChannelCommentDetails3Contract.Interactor {

    /**
     * Stays null until getBaseControllerX first runs, so read it through that getter rather than
     * directly.
     */
    BaseController baseControllerX;

    /**
     * Builds the controller from the presenter's view context on the first request and reuses it
     * afterwards, so the presenter must already have a context by then.
     */
    public BaseController getBaseControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ChannelCommentDetails3Interactor(ChannelCommentDetails3Contract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Fetches one page of a post's comment detail, keyed by post_id and page, with the page size
     * fixed at 20. A successful response with a data object becomes a CommentDetailDTO. A failure
     * or a missing data object sends the server message to onError.
     */
    @Override
    public void loadMore(int page, String postId, String channel, CallbackObj<CommentDetailDTO> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("limit", 20);
        param.addParam("post_id", postId);
        param.addParam("page", page);
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/v2/post/detail", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A null callback drops the response before any parsing task is started.
                if (callbackObj == null) {
                    return;
                }
                // Parsing happens in doInBackground and delivery in onPostExecute. The returned
                // Object is either the parsed DTO or the message string, and onPostExecute tells
                // them apart by its type.
                new GhtkAsyncTask(mPresenter.getBaseActivity()) {
                    @Override
                    protected Object doInBackground(Void... params) {
                        if (result.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            if (jsonObject != null) {
                                CommentDetailDTO item = new CommentDetailDTO(jsonObject);
                                return item;
                            } else {
                                return result.msg;
                            }
                        }
                        return result.msg;
                    }

                    @Override
                    protected void onPostExecute(Object item) {
                        if (item instanceof CommentDetailDTO) {
                            callbackObj.onSuccess((CommentDetailDTO) item);
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null to onError.
                            callbackObj.onError("" + item);
                        }
                    }
                }.execute();
            }

            @Override
            public void onFailure(String failure) {
                callbackObj.onError(failure);
            }
        });
    }

    /**
     * Likes, hides or deletes a comment: the action goes in type and the platform string is sent
     * as channel. The endpoint follows the presenter's platform rather than the platform argument.
     * Instagram uses the ig path and every other platform the generic one. Success reports an
     * empty string.
     */
    @Override
    public void setReaction(String type, int channel, CommentDTO commentDTO, String platform, CallbackObj<String> stringCallbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("type", type);
        param.addParam("channel", platform);
        param.addParam("comment_id", commentDTO.getCommentId());
        String url;
        if (mPresenter.getmPlatform() == SocialType.TYPE_INSTAGRAM.getValue()) {
            url = "/api/v1/ig/comment/like-hide-delete";
        } else {
            url = "/api/v1/comment/like-hide-delete";
        }
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    stringCallbackObj.onSuccess("");
                } else {
                    stringCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String failure) {
                stringCallbackObj.onError(failure);
            }
        });
    }

    /**
     * Loads one page of replies under commentParent. Each element of the data array becomes a
     * CommentDTO, in order, and a missing array yields an empty list rather than an error.
     */
    @Override
    public void loadMoreReyly(CommentDTO commentParent, String postId, String platform, int page, CallbackObj<List<CommentDTO>> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("channel", platform);
        param.addParam("parent_id", commentParent.getCommentId());
        param.addParam("post_id", postId);
        param.addParam("page", page);
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/v2/channel/comment/loadmore", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    List<CommentDTO> commentDTOS = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CommentDTO item = new CommentDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                            commentDTOS.add(item);
                        }
                    }
                    // The parent's has_loadmore flag is updated before onSuccess fires, so the
                    // caller can already read it inside the callback.
                    commentParent.setHasLoadmore(getBooleanFromJSON("has_loadmore", result.jsonObject));
                    callbackObj.onSuccess(commentDTOS);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String failure) {
                callbackObj.onError(failure);
            }
        });
    }

    /**
     * Looks up a package on DOMAIN_X, passing postId as its alias. Only the OrderDTO taken from
     * the parsed OrderDetailDTO reaches the caller, and success without a data object is reported
     * as an error.
     */
    @Override
    public void getDetailOrder(String postId, CallbackObj<OrderDTO> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", postId);
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/fulfilment/v1/package-detail", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    if (jsonObject != null) {
                        OrderDetailDTO orderDetailDTO = new OrderDetailDTO(jsonObject);
                        callbackObj.onSuccess(orderDetailDTO.getOrderDTO());
                    } else {
                        callbackObj.onError(result.msg);
                    }
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String failure) {
                callbackObj.onError(failure);
            }
        });
    }

    /**
     * Sends a private reply to a comment. On success the caller gets a fixed confirmation text,
     * not anything read from the response.
     */
    @Override
    public void sendMess(String message, String commentId, String channel, CallbackObj<String> stringCallbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("comment_id", commentId);
        param.addParam("channel", channel);
        param.addParam("text", message);
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD, true, "/api/v1/comment/private-reply", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    stringCallbackObj.onSuccess("Gửi tin nhắn thành công");//gửi tin nhắn thành công
                } else {
                    stringCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String failure) {
                stringCallbackObj.onError(failure);
            }
        });
    }

    /**
     * Posts a comment or reply, and the request shape depends on the presenter's platform. For
     * Instagram, isMessage true sends send_id, text and channel to the ig send path. isMessage
     * false replies to the comment whose id is extraId, using message instead of text and no
     * channel. Every other platform uses the generic send path with send_id, channel and text,
     * whatever isMessage is.
     */
    @Override
    public void sendComment(boolean isMessage, String text, String extraId, String commentId, String platform, CallbackObj<CommentDTO> commentDTOCallbackObj) {
        String url;
        RequestParam param = new RequestParam();
        if (mPresenter.getmPlatform() == SocialType.TYPE_INSTAGRAM.getValue()) {
            if (isMessage) {
                param.addParam("send_id", extraId);
                param.addParam("text", text);
                param.addParam("channel", platform);
                url = "/api/v1/ig/comment/send";
            } else {
                param.addParam("comment_id", extraId);
                param.addParam("message", text);
                url = "/api/v1/ig/reply-comment";
            }
        } else {
            param.addParam("send_id", extraId);
            param.addParam("channel", platform);
            param.addParam("text", text);
            url = "/api/v1/comment/send";
        }
        getBaseControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_WH, BaseControllerV2.TypeRequest.POST_METHOD, true, url, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    //gửi tin nhắn thành công
                    JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                    // A success without a data object is reported as an error carrying the server
                    // message.
                    if (jsonObject != null) {
                        CommentDTO commentDTO = new CommentDTO(jsonObject);
                        commentDTOCallbackObj.onSuccess(commentDTO);
                    } else {
                        commentDTOCallbackObj.onError(result.msg);
                    }
                } else {
                    // The server code refines the error. With code 800 and a missing or empty message, the
                    // offline_status_alert string is used instead. With code 403, an EventChannel
                    // for the platform is posted on the EventBus, and the callback still receives
                    // the message.
                    String messError = result.msg;
                    // This reads result.jsonObject directly, so the failure branch relies on the
                    // failed result still carrying a JSON body.
                    if (result.jsonObject.has("code")) {
                        int code = getIntFromJSON("code", result.jsonObject);
                        if (code == 800) {
                            if (messError == null || messError.isEmpty()) {
                                messError = mPresenter.getViewContext().getString(R.string.offline_status_alert);
                            }
                        } else if (code == 403) {
                            EventBus.getDefault().post(new EventChannel(platform));
                        }
                    }
                    commentDTOCallbackObj.onError(messError);
                }
            }

            @Override
            public void onFailure(String failure) {
                commentDTOCallbackObj.onError(failure);
            }
        });
    }

    /**
     * Uploads the local files and copies each returned FileUploadDTO, field by field, into an
     * UploadImage, keeping the upload order. The whole list is delivered in one onSuccess call,
     * and an upload error passes its message straight to the callback.
     */
    @Override
    public void sendImage(List<String> imagePaths, CallbackObj<List<UploadImage>> listBaseCallback) {
        FileUploadUtils.uploadFiles(imagePaths, mPresenter.getViewContext(), new ICallbackUploadFiles() {
            @Override
            public void onFinished(List<FileUploadDTO> fileUploadDTOS) {
                List<UploadImage> images = new ArrayList<>();
                for (FileUploadDTO dto : fileUploadDTOS) {
                    UploadImage image = new UploadImage();
                    image.setId(dto.getImageId());
                    image.setCreated(dto.getCreated());
                    image.setExt(dto.getExt());
                    image.setMine(dto.getMine());
                    image.setUrl(dto.getUrl());
                    images.add(image);
                }
                listBaseCallback.onSuccess(images);
            }

            @Override
            public void onError(String s) {
                listBaseCallback.onError(s);
            }
        });
    }
}
