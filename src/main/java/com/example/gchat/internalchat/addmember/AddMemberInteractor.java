/*
 * Sends the add-member screen's network requests through one lazily built BaseController and turns
 * each reply into objects for the presenter's callbacks. Each method fills a RequestParam, picks a
 * domain, an HTTP method and a path, sometimes by account type read from SharedPrefGChat, and then
 * calls doRequest with an anonymous CallbackModel. A successful reply goes to onSuccess. An
 * unsuccessful reply passes its msg to onError, and a transport failure passes its string to
 * onError. Every callback is null-checked, so a caller may pass null and simply get no result.
 */
package com.example.gchat.internalchat.addmember;

import android.text.TextUtils;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.bradenex.base.viper.Interactor;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state besides the controller, and results return only through the callback each method
 * receives.
 */
class AddMemberInteractor extends Interactor<AddMemberContract.Presenter> implements AddMemberContract.Interactor {

    /**
     * Created on the first request and reused for all later ones.
     */
    private BaseController mBaseController;

    /**
     * Builds the controller on first use from the presenter's view context, so the presenter must
     * already have a context when the first request is made. Later calls return the same instance.
     */
    private BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    AddMemberInteractor(AddMemberContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Posts the comma-joined member keys and the channel id to the channel members endpoint, so
     * ["a", "b"] is sent as "a,b". On success the callback gets the server's message text, not
     * parsed data.
     */
    @Override
    public void doAddMember(List<String> userKeyName, String channelID, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        param.addParam("members", TextUtils.join(",",userKeyName));
        param.addParam("channel_id", channelID);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channel/members", param,
                new CallbackModel() {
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
                    public void onFailure(String request) {
                        if (callback != null) {
                            callback.onError(request);
                        }
                    }
                });
    }

    /**
     * Searches users or shops for the member list. The keyword is sent only when non-empty, so an
     * empty search asks for an unfiltered list, and skip is passed through exactly as the caller
     * gives it. 3PL accounts use a different path, and the reply's data object is wrapped whole in
     * a SearchAllDTO.
     */
    @Override
    public void doSearchChannel(String keyword, int currentPage, String type, int limit, final CallbackObj<SearchAllDTO> callbackObj) {
        RequestParam param = new RequestParam();
        if (!StringUtils.isEmpty(keyword)) {
            param.addParam("keyword", keyword);
        }
        param.addParam("limit",limit);
        param.addParam("type", type);
        param.addParam("skip", currentPage);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                SharedPrefGChat.is3PL() ? "/api/g3pl/v1/users" :
                        "/api/v3/search",
                param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            SearchAllDTO searchAllDTO = new SearchAllDTO(getJSONObjectFromJSON("data", result.jsonObject));
                            if (callbackObj != null) {
                                callbackObj.onSuccess(searchAllDTO);
                            }
                        } else {
                            if (callbackObj != null) {
                                callbackObj.onError(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String request) {
                        if (callbackObj != null) {
                            callbackObj.onError(request);
                        }
                    }
                });
    }

    /**
     * Looks up buyers by phone: the keyword goes out as tel and is left off when empty. The
     * request goes to the customer domain rather than the chat domain, and its path depends on
     * whether the login type is B2CSHOP.
     */
    @Override
    public void doSearchBuyer(String keyword, int currentPage, int limit, final CallbackObj<List<UserDTO>> callbackObj) {
        RequestParam param = new RequestParam();
        if (!StringUtils.isEmpty(keyword)) {
            param.addParam("tel", keyword);
        }
        param.addParam("limit",limit);
        param.addParam("skip", currentPage);

        String url = SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.B2CSHOP.toString()) ? "/app-b2c/khach-hang/ightk/user" : "/khach-hang/ightk/user";
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true,
                url,
                param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<UserDTO> userDTOList = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            // Each element of the data array becomes a UserDTO carrying only id,
                            // full name and avatar. An empty array yields an empty list, which is
                            // still reported as success.
                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,jsonArray);
                                UserDTO userDTO = new UserDTO();
                                userDTO.setUserId(getStringFromJSON("id", jsonObject));
                                userDTO.setFullname(getStringFromJSON("fullname", jsonObject));
                                userDTO.setAvatar(getStringFromJSON("avatar", jsonObject));
                                userDTOList.add(userDTO);
                            }
                            if (callbackObj != null) {
                                callbackObj.onSuccess(userDTOList);
                            }
                        } else {
                            if (callbackObj != null) {
                                callbackObj.onError(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String request) {
                        if (callbackObj != null) {
                            callbackObj.onError(request);
                        }
                    }
                });
    }

    /**
     * Creates a channel from member ids. channel_mode is checked in order: a 3PL account gets
     * "3pl" even when it is also shop type, then shop type gets "ightk_shop", and anything else
     * gets "internal".
     */
    @Override
    public void createNewGroup(List<String> members, final CallbackObj<Conversation> callbackObj) {
        RequestParam param = new RequestParam();
        if(SharedPrefGChat.is3PL()){
            param.addParam("channel_mode", "3pl");
        }else if(SharedPrefGChat.isShopType()){
            param.addParam("channel_mode", "ightk_shop");
        }else{
            param.addParam("channel_mode", "internal");
        }
        // channel_type is decided separately: a shop-type account always asks for a direct channel
        // and others ask for a group, so a shop-type 3PL account sends "3pl" with "direct".
        if(SharedPrefGChat.isShopType()){
            param.addParam("channel_type", "direct");
        }else{
            param.addParam("channel_type", "group");
        }
        param.addParam("members", TextUtils.join(",", members));
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", param,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The created channel comes back under data and goes through
                            // Conversation's constructor before it reaches the callback.
                            JSONObject jsonObject = getJSONObjectFromJSON("data", result.jsonObject);
                            Conversation conversation = new Conversation(jsonObject);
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
                    public void onFailure(String request) {
                        if (callbackObj != null) {
                            callbackObj.onError(request);
                        }
                    }
                });
    }
}
