/*
 * Fetches one page of shop channel search results from the chat server and turns the JSON reply
 * into Conversation objects for the presenter. Each call sends the query with a page size of 20
 * and the given skip offset. The result is reported once through the CallbackObj: onSuccess with
 * the parsed list, or onError with the server or transport message.
 */
package com.example.gchat.internalchat.searchchannelshop;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class SearchChannelShopInteractor extends Interactor<SearchChannelShopContract.Presenter> implements SearchChannelShopContract.Interactor {

    /**
     * Created on the first request from the presenter's view context, then reused for later
     * searches.
     */
    private BaseController mBaseController;

    private BaseController getBaseController() {
        if (mBaseController == null) {
            mBaseController = new BaseController(mPresenter.getViewContext());
        }
        return mBaseController;
    }

    SearchChannelShopInteractor(SearchChannelShopContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * skip is the number of results already loaded; for the third page of 20, a caller passes 40.
     */
    @Override
    public void getListChannelForKey(String keysearch, int skip, final CallbackObj<List<Conversation>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("key_search", keysearch);
        requestParam.addParam("limit", 20);
        requestParam.addParam("skip", skip);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/v2/shop/channel/search", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                if (eComRequestResult.success) {
                    List<Conversation> channelSearchObjs = new ArrayList<>();
                    JSONArray jsonArray = SearchChannelShopInteractor.this.getJSONArrayFromJSON("data", eComRequestResult.jsonObject);
                    // A successful reply without a data array yields an empty list, not an error.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Conversation channelSearchObj = new Conversation(SearchChannelShopInteractor.this.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                            channelSearchObjs.add(channelSearchObj);
                        }
                    }
                    callbackObj.onSuccess(channelSearchObjs);
                } else {
                    // An unsuccessful result and a request failure both end in onError, so the
                    // presenter handles one error path.
                    callbackObj.onError(eComRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

}
