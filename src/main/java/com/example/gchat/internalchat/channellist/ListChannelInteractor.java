/*
 * Requests take one of two paths. Most go through BaseController.doRequest with a CallbackModel,
 * while the user tabs and the unread channel counts run a ServiceBuilderV2 service call on the
 * worker thread manager with an OnCompleted. Every public method except createNewDirectConvs
 * answers through the caller's callback. createNewDirectConvs instead asks the presenter to
 * refresh the channel list on success and does nothing on failure. Row lists are built in loops
 * that check the data array for null, so a null array passes on an empty list or map instead of
 * failing.
 */
package com.example.gchat.internalchat.channellist;

import android.text.TextUtils;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.channellist.model.ProfileStaffObj;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2;
import gchat.ghtk.gservice.thread.OnCompleted;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests of the channel list screen to the chat server: the user's menus (one list a group), the
 * unread counts, the private tags, the quick answers and the current chat user.
 */
class ListChannelInteractor extends Interactor<ListChannelContract.Presenter> implements ListChannelContract.Interactor {
    /**
     * Created lazily, so read it only through getBaseController.
     */
    private BaseController mBaseController;

    ListChannelInteractor(ListChannelContract.Presenter presenter) {
        super(presenter);
    }

    private BaseController getBaseController() {
        if (mBaseController == null) {
            // The controller keeps the presenter's view context from the time of first use.
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    /**
     * The side menu's header shows the chat user kept at login: name, avatar and position.
     */
    @Override
    public void getInfoUser(final CallbackObj<ProfileStaffObj> callback) {
        String userJson = SharedPrefGChat.getCurrentUserInfor();
        // A missing or empty stored value fails with an empty message and is not parsed.
        if (TextUtils.isEmpty(userJson)) {
            callback.onError("");
            return;
        }
        try {
            JSONObject json = new JSONObject(userJson);
            callback.onSuccess(new ProfileStaffObj(getStringFromJSON("fullname", json),
                    getStringFromJSON("avatar", json), getStringFromJSON("position_name", json)));
        } catch (Exception e) {
            // A stored string that is not valid JSON ends in onError with the parser's message.
            callback.onError(e.getMessage());
        }
    }

    /**
     * The count of unread notifications: the first row's "count" of the answer's data.
     */
    @Override
    public void getCountUnreadNotification(final CallbackObj<Integer> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                APIConstant.urlGetCountUnreadNotificationV3, new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (!result.success) {
                            callback.onError(result.msg);
                            return;
                        }
                        // data may be an array or a single object. A non-empty array gives its
                        // first row, and otherwise data is read as an object. For example,
                        // {"data":[{"count":3}]} and {"data":{"count":3}} both give 3. When no row
                        // is found, the count is 0.
                        JSONArray rows = getJSONArrayFromJSON("data", result.jsonObject);
                        JSONObject row = rows != null && rows.length() > 0
                                ? getJSONObjectInJSONArrayAtIndex(0, rows)
                                : getJSONObjectFromJSON("data", result.jsonObject);
                        callback.onSuccess(row == null ? 0 : getIntFromJSON("count", row));
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }

    @Override
    public void createNewDirectConvs(String usersId) {
        RequestParam param = new RequestParam();
        // usersId is sent unchanged as the single user_ids value.
        param.addParam("user_ids", usersId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                APIConstant.urlCreateDirectConversation, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Only success refreshes the list, and both a failed result and onFailure
                        // are silent.
                        if (result.success) {
                            mPresenter.refreshListChannel();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
    }

    /**
     * The menus (one channel list a group) of the user; the answer goes to the callback as it came.
     */
    @Override
    public void getUserConfigTabs(final CommonCallback callback) {
        // The raw result goes to callback.onFinish whether it succeeded or not, so the caller must
        // check it. Only OnCompleted.onError reaches onFailure.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(
                ServiceBuilderV2.INSTANCE.getServiceGChat().getUserConfigTabs(), new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        callback.onFinish(result);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onFailure(error);
                    }
                });
    }

    /**
     * The chat user of the login token; it is kept for the next starts.
     */
    @Override
    public void getUserInforByToken(final CallbackObj<GchatUserDTO> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                "/api/v3/auth/access_token", new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                        // A success without a data object still counts as an error and carries the
                        // result's message.
                        if (!result.success || data == null) {
                            callback.onError(result.msg);
                            return;
                        }
                        // The user is saved before the callback runs, so by the time the caller
                        // hears of success, getInfoUser already reads the new stored user.
                        SharedPrefGChat.saveCurrentUserInfor(data.toString());
                        callback.onSuccess(new GchatUserDTO(data));
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }

    @Override
    public void getPrivateTags(final CallbackObj<List<Tag>> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                APIConstant.urlGetListPrivateTagsV3, new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (!result.success) {
                            callback.onError(result.msg);
                            return;
                        }
                        JSONArray rows = getJSONArrayFromJSON("data", result.jsonObject);
                        List<Tag> tags = new ArrayList<>();
                        // The null check sits in the loop condition, so a null array gives an
                        // empty list instead of an error.
                        for (int i = 0; rows != null && i < rows.length(); i++) {
                            tags.add(new Tag(getJSONObjectInJSONArrayAtIndex(i, rows)));
                        }
                        callback.onSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * Unread channels a group: group_id to count_channel_unread, for the user's menus.
     */
    @Override
    public void getUnreadCountChannel(String channelMode, final CallbackObj<HashMap<Integer, Integer>> callback) {
        List<Integer> groupIds = new ArrayList<>();
        // The group ids come from the menus stored in SharedPrefGChat.
        for (MenuDTO menu : SharedPrefGChat.getUserMenus()) {
            groupIds.add(menu.getGroupId());
        }
        RequestParam param = new RequestParam();
        // The ids are joined with commas, so menus with group ids 1, 4 and 7 send group_id
        // "1,4,7".
        param.addParam("group_id", TextUtils.join(",", groupIds));
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(
                ServiceBuilderV2.INSTANCE.getServiceGChat().getCountUnreadChannel(param.getBody()), new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (!result.success) {
                            callback.onError(result.msg);
                            return;
                        }
                        JSONArray rows = getJSONArrayFromJSON("data", result.jsonObject);
                        HashMap<Integer, Integer> counts = new HashMap<>();
                        for (int i = 0; rows != null && i < rows.length(); i++) {
                            JSONObject row = getJSONObjectInJSONArrayAtIndex(i, rows);
                            // A repeated group_id keeps the count of its last row, because put
                            // overwrites the earlier value.
                            counts.put(getIntFromJSON("group_id", row), getIntFromJSON("count_channel_unread", row));
                        }
                        callback.onSuccess(counts);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onError(error);
                    }
                });
    }

    @Override
    public void markReadAllChannels(String channelId, final CallbackObj<String> callback) {
        RequestParam param = new RequestParam();
        // is_mask_all is always sent as 1, with channelId sent as type_mask.
        param.addParam("is_mask_all", 1);
        param.addParam("type_mask", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                APIConstant.urlMarkAsRead, param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // The server's message is passed on in both branches.
                            callback.onSuccess(result.msg);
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

    @Override
    public void getListQuickAnswer(final CallbackObj<ArrayList<TemplateAnswer>> callback) {
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                APIConstant.urlGetListTemplateAnswer, new RequestParam(), new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The answer's rows become TemplateAnswer objects in the order they
                        // arrived.
                        JSONArray rows = getJSONArrayFromJSON("data", result.jsonObject);
                        ArrayList<TemplateAnswer> answers = new ArrayList<>();
                        for (int i = 0; rows != null && i < rows.length(); i++) {
                            answers.add(new TemplateAnswer(getJSONObjectInJSONArrayAtIndex(i, rows)));
                        }
                        callback.onSuccess(answers);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }
}
