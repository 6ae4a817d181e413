/*
 * Members arrive in pages: the presenter's getListMembers takes a skip and a limit, getLIMIT
 * exposes a page size, and the view receives rows in bindMembersData and hides the load-more
 * control with hideLoadMoreMembers. Tags have matching methods on both sides, insertTag and
 * createAndInsertTag on the presenter and the view, with the presenter's removeTagSelected paired
 * with the view's removeTag. setConversation and setPartner return the concrete
 * ChannelDetailsPresenter, so setup calls can chain.
 */
package com.example.gchat.internalchat.channeldetails;

import com.example.gchat.internalchat.DeatilConversation.Adapter.ChatMemberAdapter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.bookmark.ListBookMarkFragment;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.internalchatmodels.Attachment;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The channel details screen: the view shows the channel (members, tags, gallery, bookmarks,
 * share link), the presenter runs its actions and the interactor asks the server.
 */
interface ChannelDetailsContract {
	interface View extends PresentView<Presenter> {
		void updateChannelName(String channelName);
		void bindChannelData(Conversation conversation);
		ChatMemberAdapter getChatMemberAdapter();
		void bindMembersData(List<UserDTO> members, int mode);
		void updateChannelInfor(UpdateChannelDTO updateChannelDTO);
		void setLink(String link, boolean isShowShareLink);
		void updateCountMember(int countMember);
		void hideLoadMoreMembers();
		void bindUserInfor(UserDTO userDTO);
		/**
		 * Carries the conversation id and channel mode along with the new notification flag.
		 */
		void updateChannelNotification(boolean enableNotification, String conversationID, String channelMode);
		/**
		 * Takes the removed member and its row position, the same pair the presenter's
		 * removeMember takes.
		 */
		void removeMemberSs(UserDTO userDTO, int position);
		void insertTag(Tag tag);
		void removeTag(Tag tag);
		void createAndInsertTag(Tag tag);
		void bindTags(List<Tag> tags);
		/**
		 * Lets the presenter read which tags the view has selected.
		 */
		List<Tag> getTagSelected();
		void updateBookmarkCount(String entity);
		void bindGallery(List<Attachment> media);
		void showBookMarkFragment(ListBookMarkFragment fragment);
		void bindChannelInfor(Conversation conversation);
	}

	interface Presenter extends IPresenter<View, Interactor> {
		Conversation getConversation();
		UserDTO getPartner();
		ChannelDetailsPresenter setPartner(UserDTO partner);
		String getChannelID();
		List<UserDTO> getMembers();
		List<UserDTO> getAdmins();
		ArrayList<Attachment> getListAttachments();
		void startCall();
		void onSendMessage();
		void createNewConversation(String userKey);
		void searchMessage();
		void createNewGroup();
		void addMember();
		/**
		 * Paged by skip and limit, the same pair the interactor's getListMembers takes together
		 * with the channel id.
		 */
		void getListMembers(int currentSkip, int limitItem);
		void markChannelAsFavorite(boolean isFavorite);
		void markChannelReceivedNotification(boolean isReceivedNoti);
		void openGallery();
		void updateChannelDetails(File thumb, String channelName);
		void removeMember(UserDTO user, int deletedPosition);
		void showMoreMembers();
		void curdRelocation(JSONObject dataObject, String action);
		void handleRemoveUser(JSONObject data);
		void handleMessage(JSONObject data);
		void showMembers();
		void showListPin();
		void generateShareLink(boolean isShow);
		void leaveGroup();
		void showPartnerProfile(UserDTO partner);
		ChannelDetailsPresenter setConversation(Conversation conversation);
		/**
		 * Takes the UserDTO of the conversationdetails package, not the internalchatmodels UserDTO
		 * used everywhere else in this contract.
		 */
		void callVoip(com.example.gchat.internalchat.conversationdetails.dto.UserDTO userDTO);
		List<Tag> getAllTagList();
		void insertTag(Tag tag);
		void createAndInsertTag(String tagName);
		void removeTagSelected(Tag tag);
		ChannelDetailsPresenter.ResultListener getResultListener();
		void showBookmarkInfo();
		void shareContact();
		int getLIMIT();
	}

	interface Interactor extends IInteractor<Presenter> {
		void getListMembers(int skip, int limit, String channelId, CallbackObj<List<UserDTO>> callbackObj);
		void markChannelAsFavorite(String conversationID, boolean isChecked, CallbackObj<String> callbackObj);
		void markChannelReceivedNotification(String conversationID, boolean isChecked, RequestParam param, CallbackObj<String> callbackObj);
		void getListGallery(String channelId, CallbackObj<List<Attachment>> callbackObj);
		/**
		 * The thumb file and the new name travel with the channel id, and the updated Conversation
		 * comes back through the callback.
		 */
		void updateChannelDetails(File avoid, String channelName, String channelId, CallbackObj<Conversation> callbackObj);
		void getConversationInfor(RequestParam param, String conversationID, CallbackObj<Conversation> callbackObj);
		void createNewConversation(String conversationID, CallbackObj<String> callback);
		void removeMember(RemoveMemberDTO removeMemberDTO, CallbackObj<String> callbackObj);
		void getPartnerInfor(RequestParam param, String userID, CallbackObj<UserDTO> callbackObj);
		/**
		 * The link comes back as a String, and the view's setLink takes it together with a flag
		 * for showing the share control.
		 */
		void generateShareLink(String channelId, boolean isCreate, CallbackObj<String> callbackObj);
		void leaveGroup(String userID, String conversationID, CallbackObj<String> callbackObj);
		void getTagList(CallbackObj<List<Tag>> callback);
		void createTag(String tagName, CallbackObj<Tag> callbackObj);
		/**
		 * Assigning and removing a tag both send a ChannelActionDTO and answer with a String.
		 */
		void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);
		/**
		 * The endpoint path is passed in as url instead of being fixed here.
		 */
		void getBookmarkCount(RequestParam param, String url, CallbackObj<String> callbackObj);
		void removeTagFromChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);
	}
}
