package com.example.gchat.internalchat.searchuser.choosegroupchatuser;

import com.example.gchat.internalchat.searchuser.dto.ChatUserDTO;
import com.example.gchat.internalchat.searchuser.dto.GroupUserDTO;
import com.example.gchat.internalchat.searchuser.dto.Member;
import com.example.gchat.internalchat.searchuser.dto.StationDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking the users of a new group chat: the view shows a station's users grouped and the search
 * suggestions, the presenter loads them and creates the channel, the interactor asks the server.
 */
interface ChooseGroupChatUserContract {
	interface View extends PresentView<Presenter> {
		void bindData(List<GroupUserDTO> data);

		void updateUserSuggestion(List<Member> searchResult);

		void setNameStation(String name);
	}

	interface Presenter extends IPresenter<View, Interactor> {
		void confirmSelectUsers(ArrayList<String> users);

		void showChooseStationScreen();

		void confirmCreateChannel(ArrayList<Integer> users);

		void getListUser(StationDTO station);

		void doSearchUser(String con);
	}

	interface Interactor extends IInteractor<Presenter> {
		void getListUsers(StationDTO stationDTO, CallbackObj<List<ChatUserDTO>> callbackObj);

		void doSearchUser(String userName, CallbackObj<List<Member>> listCallbackObj);
	}
}
