/*
 * Declares the three roles of the conversation screen as nested interfaces, each built on a base
 * interface from com.bradenex.base.viper. View renders messages, pins, tags, search results and
 * dialogs. Interactor runs the data requests, and most of them hand their result back
 * asynchronously through a CallbackObj typed to the expected value. Presenter sits between them:
 * it takes user and socket events, several of which arrive as JSONObject payloads, and pushes
 * updates into View. View and Interactor are both parameterised with Presenter, and Presenter is
 * parameterised with both of them, so the three refer to each other only through these types.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter;
import com.example.gchat.internalchat.pinmsglist.PinMsgAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.TrackingFileOpenDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.OrderTicketObject;
import com.example.gchat.internalchat.internalchatmodels.SearchResultMessage;
import com.example.gchat.internalchat.internalchatmodels.SenderObj;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.google.android.gms.maps.model.LatLng;
import com.belmerel.fbreaction.ReactButton;

import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.CommonCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Nesting the roles lets implementations refer to them as ConversationContract.View,
 * ConversationContract.Interactor and ConversationContract.Presenter. Inside this file the nested
 * View shadows android.view.View.
 */
public interface ConversationContract {

    /**
     * Extending PresentView<Presenter> ties every implementation of this View to the Presenter
     * declared below, not to some other presenter type.
     */
    interface View extends PresentView<Presenter> {

        void bindData(Conversation conversation);

        void initData();

        void initView();

        void initBottomSheet();

        void showRateStarFragment(List<UserDTO> mListUserTag);

        /**
         * The three-argument overload passes a position, a replacement message list and the
         * current message id. The no-argument overload below carries no data, so it can only
         * re-render from state the view already holds.
         */
        void updateListMess(int position, ArrayList<TextMessage> lstMess, String currentMessId);

        void updateListMess();

        void resetSearchData(String text);

        void updateCountMember(List<UserDTO> lis);

        void updateGroupCountMember();

        void hidePackageDetails();

        /**
         * Overloaded by startCall(UserDTO) further down: this form takes only a flag, while the
         * other names the partner to call.
         */
        void startCall(boolean isNotExitUser);

        void showQuotesMessView(TextMessage message);

        /**
         * Exposes the fragment manager so the presenter can show fragments itself. showDialog
         * offers a narrower route that takes a ready-built DialogFragment.
         */
        FragmentManager getFragmentManager();

        void removeQuotesMess();

        void callPartner(SenderObj senderObj);

        void reloadConversation();

        void UpdateListAttachment(ArrayList<FileAttachtToMessage> listPathFile);

        void updateListQUickAnswer();

        /**
         * Hands the pinned messages back to the presenter. showPinLayout and updatePinsList push
         * pinned messages the other way.
         */
        List<TextMessage> getPinsMsg();

        /**
         * The parameter is written as android.view.View because the simple name View inside this
         * interface means the contract's own View. Every other Android view parameter in this file
         * uses the same form for the same reason.
         */
        void removeQuotesMess(android.view.View view);

        void updateInFoConvs(String conversationId, String conversationName);

        void updateUserSeen(String userId, UserSeen userSeen);

        void updateUserTypingMessage(String userName);

        void startCall(UserDTO partnerCall);

        /**
         * Lets the presenter read the list's scroll position without holding a reference to the
         * list widget.
         */
        int findFirstVisibleItemPosition();

        /**
         * Carries both the on/off flag and a message id, so the view learns where further loading
         * should start as well as whether it is allowed.
         */
        void enableLoadmore(boolean enable, String msgId);

        void notyAddItemListMess(int position, int itemMess);

        void removeMessage(int position);

        void removePinLayout();

        void showPinLayout(List<TextMessage> pinsMsg);

        void updatePinsList(ArrayList<TextMessage> arrayList);

        void updatePinLayout(TextMessage curMsgPin);

        void updateItemMess(int mediaPosition, TextMessage message);

        /**
         * The pin adapter and the message adapter below are handed out directly, so a caller can
         * change adapter data without going through the update methods declared here.
         */
        PinMsgAdapter getPinMsgAdapter();

        MessageAdapter getMessageAdapter();

        void setLoading(boolean isload);

        void updateTag(Collection<Tag> currentTags);

        void updateTagList();

        String getEdtContent();

        void setTextEdt(String contentMsg);

        /**
         * Third reload entry point alongside reloadConversation() on this interface and
         * Presenter.reloadConversation(TextMessage). This one narrows the reload to a list
         * position.
         */
        void reloadConversation(int position);

        void scrollToMsgPosition(int position);

        void scrollToCurrentMsgId();

        void setContentNewMess(String content);

        void setAvatarNewMess(String avatar);

        void scrollToPosition(int orderCurrentMsg);

        void updateAddCallMess(TextMessage textMessage);

        void hideChannelHeader();

        void registerSocket();

        /**
         * Returns the actions offered for the message at the given adapter position, so the set
         * can differ from one message to the next.
         */
        List<BottomAction> getMessageBottomActions(int position);

        void highlightMessage(boolean highlight);

        void checkIsBottomScreen(String messtemp);

        void resetRecordingState();

        void editMessage(TextMessage mesage);

        void bookmarkMessage(TextMessage mesage);

        void unBookmarkMessage(TextMessage mesage);

        void logEventFirebase(String viewConversation, Bundle bundle);

        void fastCloseRecordView();

        void showCreateOrder(TextMessage message, String avatarLink);

        TextMessage getMessageToQuote();

        void removeEditMess();

        void showSearchView();

        void setViewNewMessLLVisibility(int visibility);

        boolean isChangedDataOrder();

        ArrayList<FileAttachtToMessage> getImagePathFile();

        void setActionBackToFirstMessVisibility(int visibility);

        /**
         * Unlike the int visibility setters just above, this takes a boolean.
         */
        void displayProgressSearch(boolean visibility);

        void bindInfoSOSMe(SOSMeInfo mSosinfo);

        void hideHeaderForUrgeDelivery();

        void attachTextView(List<AttachDTO> attachDTOS);

        void updateListQUickAnswerUrgeDelivery();

        void updateSearchMessage(SearchResultMessage result, boolean isReferMessage);

        void fastCloseQuickAnswer();

        void showListSeenUsers(List<UserSeen> mListUserSeen, android.view.View view, String messageId);

        void updateListSeenUsers(List<UserSeen> mListUserSeen, boolean isLoadMore);

        /**
         * Receives previews keyed by string together with a list position.
         * updatePreviewOrderNotExists below covers a code that has no preview.
         */
        void updatePreviewOrder(HashMap<String, OrderPreview> listPreviews, int position);

        void updatePreviewOrderNotExists(String code, int position);

        void showInfoOrderDetail(Order result);

        void showDialog(DialogFragment dialog);

        /**
         * Receives the anchor view, the reaction type as a boxed Integer, the message position and
         * the users who reacted. Presenter.getListUserReaction takes the same first three
         * arguments plus a ReactionDTO.
         */
        void showReactionUserDialog(android.view.View view, Integer reactionType, int position, List<UserDTO> lst);

        void changeLocalListMessage(String key, int position, TextMessage message);

        void showLoadingMoshop(boolean isLoading);

        void hideBottomShadow(boolean state);

        void setCurrentConversationId(String conversationId);

        void setImageStatusNotifi(Conversation conversation);

        void showCskhChannel(Conversation conversation);

        void showMentionMembers(ArrayList<UserDTO> members);

        void showRemoveDialog(TextMessage message);

        void updatedStatusSOS(int status);

    }

    /**
     * Extends IInteractor<Presenter>, so the interactor is typed to the same Presenter as the
     * view.
     */
    interface Interactor extends IInteractor<Presenter> {

        /**
         * Takes no arguments and no callback, so whatever it sends must come from state the
         * interactor already holds. No outcome comes back through this interface.
         */
        void sendMessage();

        void contactAll(RequestParam params,CallbackObj<Conversation>_callback);

        /**
         * Returns its list directly rather than through a callback, so the caller waits for the
         * result.
         */
        java.util.List<CandidateDocument> getListCandidateDocument(HashMap<String, String> mapCandidateAttachments);

        void removeFromChannel(String sender_id, CallbackObj<String>_callback);


        void joinToGroup(String conversationId, CallbackObj<String>_callback);

        void chatUser(String userId,CallbackObj<Conversation> _callback);

        void LeaveGroup(String currentId, String conversationId, CallbackObj<String> _callback);

        void addMember(String text, ArrayList<String> mListMember, CallbackObj<String> _callback);

        /**
         * Like most requests here, the result is delivered later through the CallbackObj, typed
         * here as TextMessage. The caller must not expect the message to exist when this method
         * returns.
         */
        void sendPackageMessage(String  conversationId, String code, String content, CallbackObj<TextMessage> callbackObj);

        void updateCandidateProfile(String mCandidate_id, List<String> documentIds, CallbackObj<String> callbackObj);

        void updateMess(RequestParam body, CallbackObj<TextMessage> textMessageCallbackObj);

        void sendSessionMessage(String channel_id, String code, CallbackObj<TextMessage> callbackObj);

        /**
         * Has no callback, so this contract gives the caller no outcome for the new group.
         */
        void createNewGroup(ArrayList<String> mListMemberId);

        void reactMessage(ReactDTO reactDTO, String messsageId,CallbackObj<String> callbackObj);

        void getListQuickAnswer(CallbackObj<List<TemplateAnswer>> callbackObj);

        void createNewConversation(String text,CallbackObj<String> callbackObj);

        void getSubConversation(String statusIndex,CallbackObj<String> callbackObj);

        void getConversationInfor(String conversation_id,CallbackObj<Conversation> callbackObj);

        void setEnableNotify(String currentChannel,RequestParam body ,CallbackObj<String> callbackObj);

        void removeReaction(ReactDTO reactDTO, String messsageId, CallbackObj<String> _callback);

        void bookmarkMessage(RequestParam body, CallbackObj<String> callbackObj);

        /**
         * Takes a plain String body, whereas bookmarkMessage above takes a RequestParam. The two
         * calls are not symmetric in how their request is built.
         */
        void unBookmarkMessage(String body, CallbackObj<String> callbackObj);

        void updateStatusTicketSideChat(String currentID, String ticketId, int status, CallbackObj<String> callbackObj);

        void confirmIssueHandovers(String issueId,CallbackObj<Boolean> callbackObj);

        void pushActionLog(EComLog model,CallbackObj<String> callbackObj);

        void createNewIssueComment(String issue_id,String message,CallbackObj<String> callbackObj);

        void addTemplateAnswer(String txt,CallbackObj<TemplateAnswer> callbackObj);

        void updateTemplateAnswer(TemplateAnswer templateAnswer, CallbackObj<TemplateAnswer> callbackObj);

        void changeStatusTicket(String tappedId,int status,CallbackObj<Boolean> callback);

        void reportMissingPackage(String ticketId, CallbackObj<Boolean> callback);

        void getInfoSOSMeByChannel(String id,CallbackObj<SOSMeInfo> callback);

        void changeStatusSOS(String id, int status, CallbackObj<Integer> callback);

        void SearchPagkeByOrder(String code, CallbackObj<Order> callback);

        void chatWithDeliveryCOD(String package_id,String channel_id,String currentID, CallbackObj<String> callback);

        void chatSessionWithCOD(String package_id,String sessionID, CallbackObj<String> callback);

        void sendAudio(String currentChannel,String path, String time, CallbackObj<TextMessage> messageCallbackObj);

        /**
         * setSearching and getSearchResultMessage read and write state held by the interactor
         * rather than issuing a request. Calls made while searching can therefore behave
         * differently from calls made otherwise.
         */
        void setSearching(boolean isSearching);

        SearchResultMessage getSearchResultMessage();

        /**
         * Like sendTypingStateAction below, this has no callback, so its outcome never reaches the
         * presenter through this contract.
         */
        void sendLastSeenMsg(String channelId, String msgId);

        void loadToCurrentMessagePosition(RequestParam param, CallbackObj<Conversation> callbackObj);

        /**
         * Loads the opening page of a channel. The int sets how many messages to fetch before the
         * starting point, and loadMore below continues from a given message id.
         */
        void getDetailConversation(String channelId, int before, CallbackObj<List<TextMessage>> callbackObj);

        /**
         * Direction is a String and the page size is explicit here. Presenter.loadMore takes a
         * boolean directionDown and no size, so the presenter supplies both values when it
         * forwards the call.
         */
        void loadMore(String channelId, String messageID, String direction, int pageSize, CallbackObj<List<TextMessage>> callbackObj);

        void getUserInforByToken(CallbackObj<GchatUserDTO> callbackObj);

        void getTicketByOrder(String orderCode, CallbackObj<ArrayList<OrderTicketObject>> callbackObj);

        /**
         * Pages through seen users with an int cursor named next. Presenter.loadMoreSeenUsers
         * passes that cursor along with the message and conversation ids.
         */
        void getListSeenUser(int next, String messageId, String conversationId, int pageSize, CallbackObj<List<UserSeen>> callbackObj);

        void deleteMessage(String currentID, String messageId, CallbackObj<TextMessage> _callback);

        /**
         * Returns the previews directly instead of through a callback, unlike
         * searchPackagesForPreviewOrder below, which fetches previews asynchronously.
         */
        ArrayList<OrderPreview> getPreviewOrderNotAsync(HashMap<String,String> params);


        void searchOrderByCode(String orderCode, CallbackObj<ArrayList<SimpleOrder>> callbackObj);

        void searchPackagesForPreviewOrder(RequestParam body, CallbackObj<ArrayList<OrderPreview>> callbackObj);

        void updateTelCart(int actionID, String codeTicket, String ticketID, CallbackObj<EComRequestResult> callbackObj);

        void updateAddressCart(int actionId, String codeTicket,String IssueID, RequestParam param, CallbackObj<EComRequestResult> callbackObj);

        /**
         * Pages pinned messages by page number and page size. Presenter.getListPins exposes only
         * the page number.
         */
        void getListPinMsgs(String channelId, int page, int pageSize, CallbackObj<List<TextMessage>> callbackObj);

        void forwardSupported(String ticketId, String messageId, CallbackObj<Boolean> callbackObj);

        void getPageListSearchMessage(String keyword, String conversationId, int page, CallbackObj<List<TextMessage>> callbackObj);

        void getListSearchMessage(String keyword, String conversationId, int page, CallbackObj<List<TextMessage>> callbackObj);

        /**
         * Reports through a CommonCallback, which carries no typed result, rather than through
         * CallbackObj.
         */
        void eventFileClicked(TrackingFileOpenDTO body,CommonCallback callback);

        void getCSKHChannel(CallbackObj<String> callbackObj);

        void sendTypingStateAction(String channelId,int state);

        void getListMemberForMention(RequestParam body, CallbackObj<ArrayList<UserDTO>> callbackObj);

        void getListImageChannel(RequestParam body,CallbackObj<ArrayList<GalleryDTO>> callbackObj);

        void getListUserInChannel(RequestParam body, CallbackObj<List<UserDTO>> callbackObj);

        void getListCskhInChannel(RequestParam body, CallbackObj<List<UserDTO>> callbackObj);

        void getListUserReaction(TextMessage skey, ReactionDTO reactionDTO, CallbackObj<List<UserDTO>> callbackObj);

        void sendCallMess(SendMessageDTO body,CallbackObj<TextMessage> callbackObj);

        /**
         * Takes a list of ids next to the message body. Presenter.sendMessage also receives a list
         * of ids along with the text.
         */
        void sendMessageText(ArrayList<String> listId, SendMessageDTO body, CallbackObj<TextMessage> callbackObj);
    }

    /**
     * IPresenter<View, Interactor> binds the presenter to this contract's View and Interactor
     * types.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * directionDown selects which way to page from the message identified by uuid.
         */
        void loadMore(String uuid, boolean directionDown);

        void doSearch(String s);

        void showConfig(int typeConfig, TicketType type);

        /**
         * This and the other set… methods return ConversationPresenter, the concrete class, so
         * configuration calls can be chained. It also ties the contract to that one
         * implementation.
         */
        ConversationPresenter setFromState(String fromState);

        void redirectToAnotherChannel(String channelId, String orderIdStr);

        void hideSearchMessageView();

        void goToMsgPosition(String msgId, TextMessage quote);

        void showChannelDetails();

        void showGallery();

        /**
         * Overloaded by name with the Interactor's getListSearchMessage. This one takes only a
         * boolean, so the keyword, conversation and page must come from presenter state.
         */
        void getListSearchMessage(boolean b);

        void getUserList();

        void showFile(GalleryDTO mFileObj);

        void showPartnerInfor(UserDTO partnerInfo,String direction);

        void goToConversationDetails(String channelId);

        void updateCandidateProfile(String mCandidate_id, List<String> documentIds);

        ConversationPresenter setIsStartFromC2C(boolean is_start_from_c2c);

        boolean isStartFromC2C();

        void hideBottomSheet();

        void getMissingMessage();

        void refreshListMessage();

        void showShareLocation();

        void LeaveGroup();

        /**
         * handleRemoveUser, handleMessage, updateActionTyping, updateActionRead and
         * handleReactMessage all take raw JSONObject payloads. Parsing those payloads is left to
         * the presenter.
         */
        void handleRemoveUser(JSONObject data);

        void refreshConversation();

        void addMessageForSearch(TextMessage message);

        Conversation getPackageChannel();

        void getMemberForMention(String query);

        /**
         * Takes its position as a String, unlike View.removeMessage, which takes an int.
         */
        void deleteMessage(String position);

        void setupRecyclerView(RecyclerView rcvListMessage);

        void getListPins(int page);

        void initListTemplateAnswer();

        ConversationPresenter setHandleAction(int handleAction);

        ConversationPresenter setIssue_id(String issue);

        ConversationPresenter setConversationId(String conversationId);

        boolean isFocusInputMessage();

        String getLastSeenMsgId();

        ArrayList<String> getListUrlInQuickReply();

        SOSMeInfo getSosInfo();

        /**
         * The single-message overload needs the list position so the matching item can be
         * refreshed. The list overload below handles several messages at once.
         */
        void getPreviewLink(TextMessage message,int position);

        void getPreviewLink(List<TextMessage> textMessages);

        void changeStatusTicketCancelOrder(ChatTicketObject ticketObject, int requestActionId,String message);

        void changeStatusTicketDeliveryOrder(ChatTicketObject ticketObject, int requestActionId,String content);

        void changeStatusSOSMe(int requestActionCode);

        String getOrderStr();

        void sendVoipLog(String channelId, String time, String isSuccess);

        void reloadSOSInfo();

        void showPackageOrderDetails(String msgId);

        void setEnableNotify();

        Conversation getConversation();

        ConversationPresenter setConversation(Conversation conversation);

        /**
         * isTagsMessage distinguishes tag messages from ordinary text sent through the same call.
         */
        void sendMessage(List<String> listId, String content, boolean isTagsMessage);

        void doSendFileGeneral(ArrayList<FileAttachtToMessage> mListPathFile);

        void startTimer(boolean enable);

        void sendTypingAction();

        void stopTypingAction();

        /**
         * Receives the ReactButton and message position that ReactionAnimationListener passes in
         * when its animation ends.
         */
        void reactionMessage(ReactButton reactButton, int position);

        void sendGallery(List<String> paths);

        void sendAudio(String recordPath, int recordTime);

        void curdRelocation(JSONObject address, String action);

        void showInfoConversation(String callerId,boolean isGroup);

        /**
         * Entry point for an incoming message payload delivered as a JSONObject.
         */
        void handleMessage(JSONObject data);

        ConversationPresenter setLastSeenMsgId(String lastSeenMsgId);

        String getIssue_id();

        int getHandleAction();

        List<String> getListMentionNames();

        List<ChatTicketObject> getChatTicketObjects();

        String getPackageId();

        /**
         * Reload keyed by a message rather than by a position.
         */
        void reloadConversation(TextMessage textMessage);

        void removeMessage(TextMessage quoteMessage, TextMessage callback);

        List<UserDTO> getTagMembers();

        ConversationPresenter setCurrentMessageId(String msgId);

        /**
         * Combines the view arguments of View.showReactionUserDialog with a ReactionDTO. The
         * interactor's getListUserReaction takes a TextMessage and a ReactionDTO and returns the
         * users through a callback.
         */
        void getListUserReaction(android.view.View view, Integer reactionType, int position, ReactionDTO reactionDTO);

        void sendMessageQueue();

        void updateNumberOfChannel(int size);

        void changeStatusTicket(String  ticketId,int orderId, String txt,TemplateAnswer callback);

        void updateAddressCart(int orderCode, ChatTicketObject ticketObject, String tappedId);

        void updateTelCart(int orderCode, ChatTicketObject ticketObject, String tappedId);

        HashMap<String, TextMessage> getListMessageForSearch();

        void bookmarkMessage(TextMessage mesage);

        void unBookmarkMessage(TextMessage skey);

        void createOrder(TextMessage message, String avatar);

        HashMap<String, UserDTO> getlistMentionCache();

        List<TextMessage> getListMessage();

        void resetState();

        void confirmIssueHandovers(ChatTicketObject ticketObject, String ticketId, String toString,int requestActionId);

        void reportMissingPackage(ChatTicketObject ticketObject);

        void getListCskhInChannel();

        void chatSessionToCOD(String packageId, String orderCode);

        void showDialogDetailLinkOrder(String orderCode, String orderUrl);

        String getConversationID();

        void shareContact();

        void reportMissingPackagedeficient(ChatTicketObject ticketObject);

        void addOrder();

        void forwardSupported(ChatTicketObject ticketObject, String channel);

        void showForWardialog(TextMessage message);

        void hideBottomSheetMoshop();

        void chatUser(String packageId);

        void pinMessage(TextMessage messageId);

        /**
         * Counterpart by name to View.registerSocket.
         */
        void unSubSocket();

        void showTags();

        void joinToGroup(String id);

        ConversationPresenter setPackageChannel(Conversation conversation);

        ConversationPresenter setPackageId(String pkId);

        UserDTO getCod();

        void chatDeliveryCOD(String packageId,String message);

        boolean isTicketOnly();

        void openSubConversation(String tapped);

        String getCurrentMessageId();

        void sendPackageMessage(String message);

        void showMessage(String message, String title);

        UserDTO getPartnerCall();

        void showRateStarView();

        void showListOrder();

        void showPinsList();

        void getCurrentUserInfor();

        void showDialogFragmentAttach();

        void showQuickAnswer();

        void showSearchFragment();

        void showAudioRecord();

        void shareCurrentLocation(LatLng location);

        /**
         * Lifecycle hook for the hosting view's teardown. The implementation decides what to
         * release.
         */
        void onDestroyView();

        void eventFileClicked(TextMessage skey, GalleryDTO image);

        void updateInFoConvs(String conversationId, String conversationName);

        void updateActionTyping(JSONObject data);

        void updateActionRead(JSONObject data);

        /**
         * Call updates arrive as an Android Bundle, not as the JSONObject used by the other socket
         * handlers.
         */
        void updateCallMess(Bundle data);

        void searchOrderByCode(String code);

        void updateMess(TextMessage textMessage, List<String> listId);

        void sendSessionMessage(String currentChannel);

        /**
         * Matches a sent message by its client-side id, so a locally queued message can be updated
         * once the server copy arrives.
         */
        void updateStatusSendMess(String clientId,TextMessage message);

        void handleReactMessage(JSONObject data);

        void getCSKHChannel();

        void checkIfCanRedirect(TextMessage message);

        void contactAll(String content);

        ArrayList<FileAttachtToMessage> getListPathFile();

        void getListSeenUser(android.view.View view, String messageId, String conversationId);

        String getPackageOrder();

        void getPageListSearchMessage(String messageId);

        SearchResultMessage getSearchResultMessage();

        boolean isShowInMoshopChat();

        /**
         * Forwards the paging cursor next to Interactor.getListSeenUser. View.updateListSeenUsers
         * takes an isLoadMore flag so the view can tell appended pages from the first one.
         */
        void loadMoreSeenUsers(int next, String messageId, String conversationId);

        void notifySeenLastMessage(String messageId);

        void pushActionLog(EComLog model);

        /**
         * Sets the ticket list and the order string in one call and returns ConversationPresenter
         * for chaining.
         */
        ConversationPresenter setListTicketObjs(List<ChatTicketObject> ticketObjects, String orderStr);

        void showInfoOrderDetail(Order order);

        void showMessageAction(android.view.View view, android.view.View view1, int i, boolean b, android.view.View view2, boolean finalIsBookmarked);

    }

}
