/*
 * Makes the network requests behind tag handling, all sent through one BaseController created
 * lazily from the stored context. Each method takes an optional callback that gets the response
 * message, a parsed Tag or a Tag list on success, or the error string on failure; when the
 * callback is null, the result is dropped. Channel assign and remove requests build their body
 * from a uid and pid split out of the channel id. assignTags picks between two endpoints based on
 * the new chat preference flag.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.content.Context;

import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO;
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionRequest;
import gchat.ghtk.gservice.model.Tag;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.JSONUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AssignTagsInteractor implements AssignTagsContract.Interactor {

    public static final String MODE_SOCIAL = "social";
    private Context context;
    private BaseController mBaseController;

    public AssignTagsInteractor(Context context) {
        this.context = context;
    }

    public static AssignTagsInteractor newInstance(Context context) {
        return new AssignTagsInteractor(context);
    }

    /**
     * Created on the first request from the stored context and reused by every later request from
     * this instance.
     */
    public BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(context);
        }
        return mBaseController;
    }

    // The channel id holds the uid before its last "_" and the pid after it
    public String getUid(ChannelActionDTO channelActionDTO) {
        // Returns "" when the DTO or its id is null, empty or has no "_"; otherwise it cuts at the
        // last "_", so "12_34_56" gives "12_34".
        return (channelActionDTO == null || channelActionDTO.getChannelsId() == null || channelActionDTO.getChannelsId().isEmpty() || channelActionDTO.getChannelsId().lastIndexOf("_") < 0) ? "" : channelActionDTO.getChannelsId().substring(0, channelActionDTO.getChannelsId().lastIndexOf("_"));
    }

    public String getPid(ChannelActionDTO channelActionDTO) {
        // Same guards as getUid, but keeps what follows the last "_": "12_34_56" gives "56", and
        // "12_" gives an empty pid.
        return (channelActionDTO == null || channelActionDTO.getChannelsId() == null || channelActionDTO.getChannelsId().isEmpty() || channelActionDTO.getChannelsId().lastIndexOf("_") < 0) ? "" : channelActionDTO.getChannelsId().substring(channelActionDTO.getChannelsId().lastIndexOf("_") + 1, channelActionDTO.getChannelsId().length());
    }

    @Override
    public void assignTags(ChannelActionDTO channelActionDTO, String channel, ArrayList<String> selectedTag, CallbackObj<String> callbackObj) {
        // With the flag on, the body holds assign=true, the split uid and pid, and the given tag
        // ids; with it off, the older endpoint's parameters come from the DTO alone.
        if (SharedPrefGChat.isEnableNewChat()) {
            ChannelActionRequest channelActionRequest = new ChannelActionRequest();
            channelActionRequest.setAssign(true);
            channelActionRequest.setUid(getUid(channelActionDTO));
            channelActionRequest.setPid(getPid(channelActionDTO));
            channelActionRequest.setTagId(selectedTag);

            getBaseController().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "v1/social/channel/tags",
                    channelActionRequest, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    // The success callback receives result.msg unchanged; the failure branch
                    // passes the error string through.
                    if (callbackObj != null)
                        callbackObj.onSuccess(result.msg);
                }

                @Override
                public void onFailure(String error) {
                    if (callbackObj != null)
                        callbackObj.onError(error);
                }
            });
        } else {
            RequestParam requestParam = new RequestParam();
            requestParam.addParam("channel", channelActionDTO.getChannelsId());
            // The comma-joined names become a list, so "vip,new" is sent as ["vip","new"], a name
            // with no comma as one item, and "a,b," as ["a","b"], because split drops trailing
            // empty strings.
            requestParam.addParam("tag_names", Arrays.asList(channelActionDTO.getTagNames().split(",")));

            getBaseController().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/fulfilment/v1/customer/channel/set-tags",
                    requestParam, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (callbackObj != null)
                        callbackObj.onSuccess(result.msg);
                }

                @Override
                public void onFailure(String error) {
                    if (callbackObj != null)
                        callbackObj.onError(error);
                }
            });
        }
    }

    @Override
    public void saveNewTag(String tagName, CallbackObj<Tag> callbackObj) {
        // Only the name is set before the Tag is posted as the request body.
        Tag newTag = new Tag();
        newTag.setName(tagName);
        getBaseController().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_GCHAT, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "/api/v3/tags", newTag, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // The callback gets a Tag built from the response's "data" object, not the newTag
                // that was sent.
                JSONObject jsonObject = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
                Tag tag = new Tag(jsonObject);
                if (callbackObj != null)
                    callbackObj.onSuccess(tag);
            }

            @Override
            public void onFailure(String error) {
                if (callbackObj != null)
                    callbackObj.onError(error);
            }
        });

    }

    @Override
    public void getPrivateTags(CallbackObj<List<Tag>> callbackObj) {
        // Sent with empty parameters. Each element of the response's "data" array becomes one Tag,
        // in array order, so an empty array yields an empty list.
        getBaseController().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "v1/social/tags", new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONArray jsonArray = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                List<Tag> tags = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objectInJSONArrayAtIndex = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    Tag tag = new Tag(objectInJSONArrayAtIndex);
                    tags.add(tag);
                }
                if (callbackObj != null)
                    callbackObj.onSuccess(tags);
            }

            @Override
            public void onFailure(String error) {
                if (callbackObj != null)
                    callbackObj.onError(error);
            }
        });
    }

    @Override
    public void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj) {
        // Posts the whole DTO as the body, whereas assignTags and removeTagFromChannel build a
        // ChannelActionRequest.
        getBaseController().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_GCHAT, BaseControllerV2.TypeRequest.POST_METHOD, true,
                "/api/v3/channel/tags", channelActionDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (callbackObj != null)
                    callbackObj.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String error) {
                if (callbackObj != null)
                    callbackObj.onError(error);
            }
        });
    }

    @Override
    public void getMoshopTags(CallbackObj<List<Tag>> callbackObj) {
        // Same path, parameters and parsing as getPrivateTags, so both calls produce the same kind
        // of list from the same response.
        getBaseController().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "v1/social/tags", new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                JSONArray jsonArray = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                List<Tag> tags = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject objectInJSONArrayAtIndex = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    Tag tag = new Tag(objectInJSONArrayAtIndex);
                    tags.add(tag);
                }
                if (callbackObj != null)
                    callbackObj.onSuccess(tags);
            }

            @Override
            public void onFailure(String error) {
                if (callbackObj != null)
                    callbackObj.onError(error);
            }
        });
    }

    @Override
    public void removeTagFromChannel(ChannelActionDTO channelActionDTO, String channel, ArrayList<String> removedTag, CallbackObj<String> callbackObj) {
        // Same body shape as the flag-on branch of assignTags but with assign=false, so one path
        // both adds and removes tags depending on that value.
        ChannelActionRequest channelActionRequest = new ChannelActionRequest();
        channelActionRequest.setAssign(false);
        // Unlike getUid and getPid, nothing is checked first: the id must be non-null and contain
        // "_", because lastIndexOf returns -1 otherwise and substring(0, -1) throws.
        channelActionRequest.setUid(channelActionDTO.getChannelsId().substring(0, channelActionDTO.getChannelsId().lastIndexOf("_")));
        channelActionRequest.setPid(channelActionDTO.getChannelsId().substring(channelActionDTO.getChannelsId().lastIndexOf("_") + 1, channelActionDTO.getChannelsId().length()));
        channelActionRequest.setTagId(removedTag);

        getBaseController().doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_X_NEW, BaseControllerV2.TypeRequest.POST_METHOD, true, "v1/social/channel/tags",
                channelActionRequest, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Both callbacks are null-checked, so this request can be sent without any
                // listener.
                if (callbackObj != null)
                    callbackObj.onSuccess(result.msg);
            }

            @Override
            public void onFailure(String error) {
                if (callbackObj != null)
                    callbackObj.onError(error);
            }
        });
    }
}
