/*
 * Performs the two network requests behind the choose-user dialog and turns their JSON replies
 * into lists for the presenter. getListUsers asks the ECOM domain for the users of one station and
 * parses the data array into ChatUserDTO items. doSearchUser asks the GCHAT domain for users
 * matching a text and parses data into Member items. Both go through one BaseController created on
 * first use from the presenter's context, and report results only through the callback passed in.
 */
package com.example.gchat.internalchat.searchuser.choosegroupchatuser;

import com.example.gchat.internalchat.searchuser.dto.ChatUserDTO;
import com.example.gchat.internalchat.searchuser.dto.Member;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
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

class ChooseGroupChatUserInteractor extends Interactor<ChooseGroupChatUserContract.Presenter> implements ChooseGroupChatUserContract.Interactor {

    private BaseController baseControllerX;

    /**
     * Built on the first request and reused for every later one.
     */
    private BaseController getBaseController() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    ChooseGroupChatUserInteractor(ChooseGroupChatUserContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getListUsers(StationDTO stationDTO, final CallbackObj<List<ChatUserDTO>> callbackObj) {
        RequestParam requestParam = new RequestParam();
        // The station id from stationDTO selects whose users are returned.
        requestParam.addParam("station", stationDTO.getStationId());
        requestParam.addParam("limit", 99999999);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_ECOM,
                BaseController.TYPE_METHOD.GET_METHOD,
                true, "/admin/users/getUsers", requestParam,
                new CallbackModel() {
                    @Override
                    public void onFailure(String errorMsg) {

                    }

                    @Override
                    public void onFinish(EComRequestResult result) {
                        // On success the data array becomes ChatUserDTO items; a missing array
                        // gives an empty list rather than an error.
                        if (result.success) {
                            if (callbackObj != null) {
                                ArrayList<ChatUserDTO> listUser = usersFromJSON("data", result.jsonObject);
                                callbackObj.onSuccess(listUser);
                            }
                        } else {
                            // The server's message goes to onError when success is false.
                            callbackObj.onError(result.msg);
                        }
                    }
                });
    }
    @Override
    public void doSearchUser(String userName, final CallbackObj<List<Member>> listCallbackObj) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("key_search", userName);
        getBaseController().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT,
                BaseController.TYPE_METHOD.GET_METHOD,
                true, "/api/user/search", requestParam,
                new CallbackModel() {
                    @Override
                    public void onFailure(String errorMsg) {
                    }
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // The reply is parsed without checking result.success; with no data array
                        // the list stays empty.
                        ArrayList<Member> members = new ArrayList<>();
                        JSONArray dataJSON = getJSONArrayFromJSON("data", result.jsonObject);
                        if (dataJSON != null) {
                            for (int i = 0; i < dataJSON.length(); i++) {
                                JSONObject jsonObjectData = getJSONObjectInJSONArrayAtIndex(i, dataJSON);
                                Member member = new Member(jsonObjectData);
                                members.add(member);
                            }
                        }
                        // Every path through onFinish ends here, so a search with no data array
                        // shows as no suggestions.
                        listCallbackObj.onSuccess(members);
                    }
                });
    }


    /**
     * Builds one ChatUserDTO per element of the array under key, in server order; when the lookup
     * gives null the list is empty.
     */
    private ArrayList<ChatUserDTO> usersFromJSON(String key, JSONObject jsonObject) {
        ArrayList<ChatUserDTO> users = new ArrayList<>();
        JSONArray dataJSON = getJSONArrayFromJSON(key, jsonObject);
        if (dataJSON != null) {
            for (int i = 0; i < dataJSON.length(); i++) {
                JSONObject jsonObjectData = getJSONObjectInJSONArrayAtIndex(i, dataJSON);
                ChatUserDTO chatUserDTO = new ChatUserDTO(jsonObjectData);
                users.add(chatUserDTO);
            }
        }
        return users;
    }
}
