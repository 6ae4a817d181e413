/*
 * Sends the member-list HTTP requests for one channel and turns their results into callbacks the
 * presenter understands. getListMembers issues a paged GET and, on success, hands the JSON to
 * parserConversationMembers, which builds UserDTO objects on a worker thread before reporting
 * them. removeMember issues a DELETE and passes the server message back. A single BaseController
 * is created lazily from the presenter's context and reused for every request; a null callback
 * means results and failures are dropped.
 */
package com.example.gchat.internalchat.memberlist;

import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.thread.GRunnable;
import gchat.ghtk.gservice.thread.OnCompleted;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ListMemberInteractor extends Interactor<ListMemberContract.Presenter>
        implements ListMemberContract.Interactor {
    private BaseController baseControllerX;

    ListMemberInteractor(ListMemberContract.Presenter presenter) {
        super(presenter);
    }

    public BaseController getBaseController() {
        // Created on first use rather than in the constructor, since the presenter's context is
        // read here; later calls reuse the same instance.
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    @Override
    public void getListMembers(int skip, final int limit, String channelId, final CallbackObj<List<UserDTO>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // A limit of zero or less leaves the parameter out, so the request carries no page size;
        // skip and channel_id are always sent. Example: skip 20 with limit 20 asks for the second
        // page of twenty.
        if(limit>0){
            requestParam.addParam("limit", limit);
        }
        requestParam.addParam("skip", skip);
        requestParam.addParam("channel_id", channelId);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD,
                true, "/api/v3/channel/members", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) return;
                        // A request that reached the server but reported failure goes to onError
                        // with the server's message; transport failures arrive through onFailure
                        // with their own text.
                        if (result.success) {
                            parserConversationMembers(result, callbackObj);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        if (callbackObj == null) return;
                        callbackObj.onError(str);
                    }
                });
    }

    @Override
    public void removeMember(RemoveMemberDTO removeMemberDTO, CallbackObj<String> callbackObj) {
        getBaseController().doDelete(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,"/api/v3/channel/members",
                removeMemberDTO,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (callbackObj == null) return;
                        if (result.success) {
                            // On success the callback receives the server's message text, not any
                            // parsed data.
                            callbackObj.onSuccess(result.msg);
                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        if (callbackObj != null) {
                            callbackObj.onError(s);
                        }
                    }
                });
    }

    private void parserConversationMembers(EComRequestResult result, final CallbackObj<List<UserDTO>> callbackObj) {
        // Parsing is moved onto a worker thread through the manager, and the value returned by
        // run() is what reaches onFinish below.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable() {
            @Override
            public List<UserDTO> run() {
                List<UserDTO> members = new ArrayList<>();
                // The member array is read from the "data" key of the response; each element
                // becomes one UserDTO, in the order the server sent them.
                JSONArray jsonArray = ListMemberInteractor.this.getJSONArrayFromJSON("data", result.jsonObject);
                for(int i = 0; i < jsonArray.length(); i++){
                    members.add(new UserDTO(ListMemberInteractor.this.getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                }
                return members;
            }
        }, new OnCompleted<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onFinish(Object data) {
                // The cast holds because run() above returns a List<UserDTO>.
                callbackObj.onSuccess((List<UserDTO>) data);
            }

            @Override
            public void onError(String message) {
                callbackObj.onError(message);
            }
        });
    }

}
