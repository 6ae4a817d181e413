package com.example.gchat.internalchat.memberlist;

import com.example.gchat.internalchat.DeatilConversation.Adapter.ChatMemberAdapter;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * A channel's member list: the view shows the members and asks before one is removed, the
 * presenter pages the members in and the interactor asks the server.
 */
interface ListMemberContract {
	interface View extends PresentView<Presenter> {
		void showShimmerLayout();

		void showRemoveDialog(UserDTO dto, int index);

		void updateChannelInfor(UpdateChannelDTO dto);
	}

	interface Presenter extends IPresenter<View, Interactor> {
		void removeMember(UserDTO userDTO, int position);

		ChatMemberAdapter getMemberAdapter();

		void refreshData();

		void loadMore();

		void addMember();
	}

	interface Interactor extends IInteractor<Presenter> {
		void getListMembers(int skip, int limit, String channelId, CallbackObj<List<UserDTO>> callbackObj);

		void removeMember(RemoveMemberDTO removeMemberDTO, CallbackObj<String> callbackObj);
	}
}
