/*
 * Builds the request parameters for the search screen's network calls and turns the responses into
 * model objects. Each public method fills a RequestParam and sends it through one BaseController,
 * created on first use, to the GCHAT domain. On success it parses the "data" object of the
 * response into a SearchAllDTO or a Conversation and passes that to the callback. A failed result
 * passes result.msg to onError, and a transport failure passes its own message. A null callback is
 * skipped in every branch.
 */
package com.example.gchat.internalchat.seach;

import android.text.TextUtils;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.bradenex.base.viper.Interactor;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class SearchAllInteractor extends Interactor<SearchAllContract.Presenter> implements SearchAllContract.Interactor {
    /**
     * Cached controller that every request in this class shares.
     */
    private BaseController mBaseController;

    /**
     * Builds the controller from the presenter's view context on the first call and reuses it
     * afterwards, so the presenter must already have a context when the first request is made.
     */
    private BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    SearchAllInteractor(SearchAllContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void doSearchChannel(String query, String filter, CallbackObj<SearchAllDTO> callbackObj) {
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("type", filter);
        // filter must not be null, since equals is called on it.
        if (filter.equals("all")) {
            requestParams.addParam("limit", 5);
        } else {
            requestParams.addParam("limit", SearchAllPresenter.LIMIT);
        }
        requestParams.addParam("skip", 0);
        if (!StringUtils.isEmpty(query)) {
            requestParams.addParam("keyword", query);
        }
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/search", requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The whole "data" object becomes one SearchAllDTO that carries every result
                    // type the server returned.
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    SearchAllDTO searchAllDTO = new SearchAllDTO(jsonData);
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
            public void onFailure(String msg) {
                if (callbackObj != null) {
                    callbackObj.onError(msg);
                }
            }
        });
    }

    @Override
    public void loadMore(String filter, String query, int limit, int skip, CallbackObj<SearchAllDTO> callbackObj) {
        RequestParam requestParams = new RequestParam();
        if (!StringUtils.isEmpty(query)) {
            requestParams.addParam("keyword", query);
        }
        requestParams.addParam("limit", limit);
        requestParams.addParam("type", filter);
        requestParams.addParam("skip", skip);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v3/search", requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
                    SearchAllDTO searchAllDTO = new SearchAllDTO(jsonData);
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
            public void onFailure(String msg) {
                if (callbackObj != null) {
                    callbackObj.onError(msg);
                }
            }
        });
    }

    @Override
    public void createNewConversation(String id, final CallbackObj<Conversation> callbackObj) {
        RequestParam requestParams = new RequestParam();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        requestParams.addParam("members", TextUtils.join(",", ids));
        requestParams.addParam("channel_type", "direct");
        if (SharedPrefGChat.is3PL()) {
            requestParams.addParam("channel_mode", "3pl");
        } else {
            requestParams.addParam("channel_mode", "internal");
        }
        // Sent as a POST to the channels path. The returned "data" object is parsed into the
        // Conversation handed to the callback.
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true, "/api/v3/channels", requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonData = getJSONObjectFromJSON("data", result.jsonObject);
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
            public void onFailure(String msg) {
                if (callbackObj != null) {
                    callbackObj.onError(msg);
                }
            }
        });
    }
}
