/*
 * Performs the tag screen's server requests through a BaseController that is created on first use:
 * creating a tag, fetching the private tag list, and adding tags to or removing them from a
 * channel. Each method sends one request and reports the outcome to its CallbackObj. Where the
 * caller expects tags, the response's data field is turned into Tag objects; otherwise the
 * response message is passed on. Every failure path forwards the error text unchanged, and with a
 * null callback a method still sends its request but discards the result.
 */
package com.example.gchat.internalchat.assigntag;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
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

class AssignTagsInteractor extends Interactor<AssignTagsContract.Presenter> implements AssignTagsContract.Interactor {
    /**
     * Created by getBaseController on first use and reused for every later request from this
     * interactor.
     */
    private BaseController mBaseController;

    public BaseController getBaseController() {
        if (mBaseController == null) {
            // Built from the presenter's view context, so the first request must happen while the
            // presenter can supply one.
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    AssignTagsInteractor(AssignTagsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void saveNewTag(String tagName, CallbackObj<Tag> callbackObj) {
        // Only the name is set before this tag is sent as the request body; the tag handed to the
        // callback is built from the response instead.
        com.example.gchat.internalchat.ListConversation.model.Tag tag = new com.example.gchat.internalchat.ListConversation.model.Tag();
        tag.setTagName(tagName);
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                "/api/v3/tags", tag, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The created tag is read from the response's data object, so its id and
                        // other fields come from the server rather than from the tag that was
                        // sent.
                        JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                        Tag tag = new Tag(jsonObject);
                        if (callbackObj != null) {
                            callbackObj.onSuccess(tag);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (callbackObj != null) {
                            callbackObj.onError(errMsg);
                        }
                    }
                });
    }

    @Override
    public void getPrivateTags(CallbackObj<List<com.example.gchat.internalchat.ListConversation.model.Tag>> callbackObj) {
        // A GET request with an empty parameter set; the result list is rebuilt from the
        // response's data array.
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                "/api/v3/tags", new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                        List<com.example.gchat.internalchat.ListConversation.model.Tag> tags = new ArrayList<>();
                        // Each array element becomes a Tag in response order; an empty array
                        // yields an empty list, which is still delivered through onSuccess.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jo = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                            com.example.gchat.internalchat.ListConversation.model.Tag t = new com.example.gchat.internalchat.ListConversation.model.Tag(jo);
                            tags.add(t);
                        }
                        if (callbackObj != null) {
                            callbackObj.onSuccess(tags);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (callbackObj != null) {
                            callbackObj.onError(errMsg);
                        }
                    }
                });
    }

    @Override
    public void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        // POSTs the channel action to the channel tags endpoint and passes back only the response
        // message, not any data.
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                "/api/v3/channel/tags", channelActionDTO, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj != null) {
                            callbackObj.onSuccess(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (callbackObj != null) {
                            callbackObj.onError(errMsg);
                        }
                    }
                });
    }

    @Override
    public void removeTagFromChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        // Uses the same endpoint as the assign calls but goes through doDelete, which takes
        // neither the method type nor the boolean flag that the other requests pass.
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, "/api/v3/channel/tags", channelActionDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null) {
                    callbackObj.onSuccess(result.msg);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (callbackObj != null) {
                    callbackObj.onError(errMsg);
                }
            }
        });
    }

    @Override
    public void assignTags(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        // The request matches assignTagToChannel in method, endpoint, body and callback handling;
        // the two differ only in the contract method they implement.
        getBaseController().doRequestWithBody(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                "/api/v3/channel/tags", channelActionDTO, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj != null) {
                            callbackObj.onSuccess(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (callbackObj != null) {
                            callbackObj.onError(errMsg);
                        }
                    }
                });
    }

}
