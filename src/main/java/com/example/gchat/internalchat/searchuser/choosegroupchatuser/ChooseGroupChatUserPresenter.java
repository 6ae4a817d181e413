/*
 * Runs a user-picking screen in which the user first picks a station from a pushed station
 * chooser. That station's users are then loaded through the interactor, grouped by group name and
 * bound to the view. Typed search text goes to the interactor, and the returned members become
 * suggestions. Confirmed selections are handed to the listener given to setOnConfirmListener. That
 * listener must be set before confirmSelectUsers runs, because it is called without a null check.
 */
package com.example.gchat.internalchat.searchuser.choosegroupchatuser;

import com.example.gchat.internalchat.searchuser.choosestation.ChooseStationPresenter;
import com.example.gchat.internalchat.searchuser.dto.ChatUserDTO;
import com.example.gchat.internalchat.searchuser.dto.GroupUserDTO;
import com.example.gchat.internalchat.searchuser.dto.Member;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChooseGroupChatUserPresenter extends Presenter<ChooseGroupChatUserContract.View, ChooseGroupChatUserContract.Interactor> implements ChooseGroupChatUserContract.Presenter {
    private OnConfirmListener mOnConfirmListener;

    public ChooseGroupChatUserPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChooseGroupChatUserContract.View onCreateView() {
        return ChooseGroupChatUserFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public ChooseGroupChatUserContract.Interactor onCreateInteractor() {
        return new ChooseGroupChatUserInteractor(this);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    public void confirmSelectUsers(ArrayList<String> users) {
        mOnConfirmListener.onConfirm(users);
    }

    @Override
    public void showChooseStationScreen() {
        // Each call builds a fresh station presenter; its listener feeds the picked station back
        // into this screen, and pushView shows the chooser.
        new ChooseStationPresenter(mContainerView).setOnChooseStationEventListener(new ChooseStationPresenter.OnChooseStationEventListener() {
            @Override
            public void onStationSelected(StationDTO stationDTO) {
                // The user load is asynchronous, so the station name is set on the view right
                // away, before the grouped users arrive.
                getListUser(stationDTO);
                mView.setNameStation(stationDTO.getStationName() );
            }
        }).pushView();
    }

    @Override
    public void confirmCreateChannel(ArrayList<Integer> users) {

    }

    @Override
    public void getListUser(StationDTO station) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListUsers(station, new CallbackObj<List<ChatUserDTO>>() {
            @Override
            public void onSuccess(List<ChatUserDTO> chatUserDTOS) {
                DialogUtils.dismissProgressDialog();
                List<GroupUserDTO> groupUserDTOS = new ArrayList<>();
                // A null or empty result binds nothing, so the view keeps whatever list it showed
                // before.
                if(chatUserDTOS!=null && chatUserDTOS.size()>0){
                    // A LinkedHashMap keeps groups in the order each group name first appears in
                    // the response.
                    LinkedHashMap<String,List<ChatUserDTO>> hashMapUserGroup = new LinkedHashMap<>();
                    for (ChatUserDTO u : chatUserDTOS) {
                        if(hashMapUserGroup.get(u.getGroupName())==null){
                            // A group whose name contains "COD" never gets a key, so the
                            // containsKey check below drops its users. For example, users in "Kho
                            // A", "COD 1", "Kho A" yield one group "Kho A" holding two users.
                            if(!u.getGroupName().contains("COD"))
                                hashMapUserGroup.put(u.getGroupName(),new ArrayList<ChatUserDTO>());
                        }
                        if(hashMapUserGroup.containsKey(u.getGroupName())){
                            List<ChatUserDTO> items = hashMapUserGroup.get(u.getGroupName());
                            items.add(u);
                        }
                    }
                    for (Map.Entry<String, List<ChatUserDTO>> entry : hashMapUserGroup.entrySet()) {
                        groupUserDTOS.add(new GroupUserDTO(entry.getKey(),entry.getValue()));
                    }

                    mView.bindData(groupUserDTOS);
                }
            }

            @Override
            public void onError(String msg) {
                // On error only the dialog is closed; the view's data is left unchanged.
                DialogUtils.dismissProgressDialog();
            }
        });

    }

    @Override
    public void doSearchUser(String con) {
        // Unlike the user list, search shows no progress dialog, and its errors leave the
        // suggestions as they were.
        mInteractor.doSearchUser(con, new CallbackObj<List<Member>>() {
            @Override
            public void onSuccess(List<Member> members) {
                mView.updateUserSuggestion(members);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(ArrayList<String> users);
    }
}
