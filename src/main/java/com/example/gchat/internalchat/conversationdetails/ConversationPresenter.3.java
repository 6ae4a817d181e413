package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import com.example.gchat.R;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentForSendAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.SearchResultMessage;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.utils.GlobalStuff;
import com.example.gchat.utils.previewlink.PreviewLinkUtil;
import com.bradenex.base.viper.Presenter;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.typing.TypingUserController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds the loaded messages in mListMessage, with listMessageForSearch as an index of those
 * messages by id. Code that adds or removes messages keeps the two in step.
 */
public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor>
        implements ConversationContract.Presenter {
    private boolean mIsLeaveChannel;
    private boolean isLoadingMoreItems;
    private UpdateConversationCallBack mUpdateConvs;
    private PreviewLinkUtil previewLinkUtil;
    private Conversation mConversation = new Conversation();
    private String mConversationId = "";
    private final List<FileAttachtToMessage> mlistPathImage = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathVideo = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathOtherFile = new ArrayList<>();
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();
    /**
     * Messages created locally and not yet confirmed, keyed by their unique code.
     */
    private final HashMap<String, TextMessage> mListMessSending = new HashMap<>();
    private final ArrayList<FileAttachtToMessage> imagePaths = new ArrayList<>();
    private final HashMap<String, UserDTO> listMentionCache = new HashMap<>();
    private final Handler handler = new Handler();
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();
    private SendMessageDTO messageQueue = null;
    private final List<UserDTO> mTagMembers = new ArrayList<>();
    private List<String> mMentions = new ArrayList<>();
    private final List<TextMessage> mListMessage = new ArrayList<>();
    private TypingUserController mTypingUserController;

    public interface UpdateConversationCallBack {
        void onAction(String action, Object response, int unread);
        void onReloadListChannel();
    }

    private void loadToFirstMessageSearchPosition(String searchMsgId) {
        ((ConversationContract.Interactor) mInteractor).loadMore(mConversationId, "middle", searchMsgId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                // The list and the id index are cleared and refilled together, so every loaded
                // message is also in the index.
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage textMessage : response) {
                    mListMessage.add(textMessage);
                    addMessageForSearch(textMessage);
                }
                mView.updateSearchMessage(((ConversationContract.Interactor) mInteractor).getSearchResultMessage(), true);
                getPreviewLink(response);
                checkCandidateDocument(response);
                getPreviewOrder(response);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void loadMore(final String loadMoreMode, final boolean isFromSearch) {
        // An empty list has no anchor id. The flag stops a second request while one is in flight,
        // and both callbacks clear it.
        if (!mListMessage.isEmpty() && !isLoadingMoreItems) {
            isLoadingMoreItems = true;
            mView.setLoading(true);
            String msgId;
            // The "desc" mode anchors on the last loaded message and the other modes anchor on the
            // first. That is why an empty list cannot load more.
            if (loadMoreMode.equalsIgnoreCase("desc")) {
                msgId = mListMessage.get(mListMessage.size() - 1).getId();
            } else {
                msgId = mListMessage.get(0).getId();
            }
            ((ConversationContract.Interactor) mInteractor).loadMore(mConversationId, loadMoreMode, msgId, 50, new CallbackObj<List<TextMessage>>() {
                @Override
                public void onSuccess(List<TextMessage> response) {
                    // The size is taken before insertion and passed to the view as the start
                    // position of the change.
                    int startPos = mListMessage.size();
                    boolean hasMessageToUpdate = false;
                    ArrayList<TextMessage> olderMessageOnly = new ArrayList<>();
                    if (!response.isEmpty()) {
                        for (TextMessage textMessage : response) {
                            // listMessageForSearch is the index of loaded ids. Only ids not seen
                            // yet are kept, so pages that overlap add no duplicates.
                            if (!listMessageForSearch.containsKey(textMessage.getId())) {
                                olderMessageOnly.add(textMessage);
                                addMessageForSearch(textMessage);
                            }
                        }
                        mView.enableLoadmore(true, loadMoreMode);
                        if (!olderMessageOnly.isEmpty()) {
                            if (loadMoreMode.equalsIgnoreCase("desc")) {
                                mListMessage.addAll(olderMessageOnly);
                            } else {
                                // Any mode other than "desc" puts the new page at the head of the
                                // list, in the order the response gives it.
                                mListMessage.addAll(0, olderMessageOnly);
                            }
                            mView.updateListMess(startPos, olderMessageOnly, loadMoreMode);
                        }
                        hasMessageToUpdate = true;
                    }
                    // A load started from search keeps load-more enabled even when the page comes
                    // back empty.
                    if (isFromSearch) {
                        mView.enableLoadmore(true, loadMoreMode);
                    } else {
                        mView.enableLoadmore(hasMessageToUpdate, loadMoreMode);
                    }
                    mView.setLoading(false);
                    isLoadingMoreItems = false;
                    getPreviewLink(response);
                    checkCandidateDocument(response);
                    getPreviewOrder(response);
                }

                @Override
                public void onError(String message) {
                    mView.setLoading(false);
                    mView.enableLoadmore(false, loadMoreMode);
                    isLoadingMoreItems = false;
                }
            });
        }
    }

    /**
     * Returns the index of the first message with the same id, or -1 when none is loaded.
     */
    private int getCurrentPositionOfMessage(TextMessage search) {
        int pos = -1;
        for (int i = 0; i < mListMessage.size(); i++) {
            if (mListMessage.get(i).getId().equals(search.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    @Override
    public void getPageListSearchMessage(final String query) {
        ((ConversationContract.Interactor) mInteractor).getPageListSearchMessage(query, mConversationId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                if (!response.isEmpty()) {
                    // Only the first hit is checked. If it is already loaded, messages are tagged
                    // with the query and scrolled to. Otherwise the window around that hit is
                    // fetched.
                    if (getListMessageForSearch().containsKey(response.get(0).getId())) {
                        for (TextMessage mMessage : mListMessage) {
                            mMessage.setSearchMessage(query);
                        }
                        setCurrentMessageId(response.get(0).getId());
                        mView.scrollToCurrentMsgId();
                        mView.updateSearchMessage(((ConversationContract.Interactor) mInteractor).getSearchResultMessage(), false);
                    } else {
                        loadToFirstMessageSearchPosition(response.get(0).getId());
                    }
                } else {
                    mView.displayProgressSearch(false);
                    mView.resetSearchData(getViewContext().getResources().getString(R.string.search_result_empty));
                }
            }

            @Override
            public void onError(String message) {
                mView.displayProgressSearch(false);
                mView.resetSearchData(getViewContext().getResources().getString(R.string.search_result_empty));
            }
        });
    }

    @Override
    public SearchResultMessage getSearchResultMessage() {
        return mInteractor.getSearchResultMessage();
    }

    @Override
    public void getListSearchMessage(final boolean isNavigateUp) {
        if (!isNavigateUp) {
            mInteractor.getSearchResultMessage().index -= 1;
        } else {
            mInteractor.getSearchResultMessage().index += 1;
        }
        // The index is 1-based, so for example index 3 reads searchResultIds.get(2). It is stepped
        // before the lookup: down when not navigating up, up when navigating up.
        String searchId = mInteractor.getSearchResultMessage().searchResultIds.get(mInteractor.getSearchResultMessage().index - 1);
        if (getListMessageForSearch().containsKey(searchId)) {
            setCurrentMessageId(searchId);
            mView.scrollToCurrentMsgId();
            mView.updateSearchMessage(mInteractor.getSearchResultMessage(), false);
            mInteractor.getSearchResultMessage().searchMessageId = searchId;
            return;
        }
        mView.displayProgressSearch(true);
        ((ConversationContract.Interactor) mInteractor).getListSearchMessage(mConversationId, searchId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage textMessage : response) {
                    mListMessage.add(textMessage);
                    addMessageForSearch(textMessage);
                }
                mView.updateSearchMessage(((ConversationContract.Interactor) mInteractor).getSearchResultMessage(), true);
            }

            @Override
            public void onError(String message) {
                mView.displayProgressSearch(false);
                // The request failed, so the step taken above is undone and the index still points
                // at the hit that is on screen.
                if (!isNavigateUp) {
                    ((ConversationContract.Interactor) mInteractor).getSearchResultMessage().index += 1;
                } else {
                    ((ConversationContract.Interactor) mInteractor).getSearchResultMessage().index -= 1;

                }
            }
        });
    }

    @Override
    public ArrayList<FileAttachtToMessage> getListPathFile() {
        return imagePaths;
    }

    @Override
    public void sendMessage(List<String> currentMentions, String contentNoChange, boolean isSend) {
        // imagePaths must be filled before doSendTextMessage, which checks its size to decide
        // whether to send images. It is cleared afterwards so the same attachments are not sent
        // again.
        imagePaths.clear();
        imagePaths.addAll(mView.getImagePathFile());
        doSendTextMessage(currentMentions, contentNoChange, isSend);
        imagePaths.clear();
        mlistPathImage.clear();
        mlistPathVideo.clear();
        mlistPathOtherFile.clear();
        mView.UpdateListAttachment(imagePaths);
        mView.setTextEdt("");
        mView.removeQuotesMess();

    }

    @Override
    public String getConversationID() {
        // Falls back to the conversation object's id while mConversationId is still empty.
        return StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId;
    }

    @Override
    public void updateInFoConvs(String action, String chanelId) {
        mView.updateInFoConvs(action, chanelId);
    }

    @Override
    public void removeMessage(final TextMessage textMessage, final TextMessage preMessage) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms later on the handler. It acts only when the id is in the
                // loaded-message index, and it removes only the first list entry with that id.
                if (listMessageForSearch.containsKey(textMessage.getId() + "")) {
                    int pos = 0;
                    for (TextMessage mess : mListMessage) {
                        if (Objects.equals(mess.getId(), textMessage.getId())) {
                            mListMessage.remove(pos);
                            if (pos > 0) {
                                mView.changeLocalListMessage("remove_item", pos, mListMessage.get(pos));
                                pos--;
                                mView.changeLocalListMessage("item_change", pos, mListMessage.get(pos));
                            }
                            // Removal inside the for-each is safe only because the loop breaks
                            // right after it, before the iterator advances again.
                            listMessageForSearch.remove(textMessage.getId());
                            break;
                        }
                        pos++;
                    }
                }
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        GchatApplicationContext.getInstance().setCurrentChannel("");
        // Typing is stopped only if the user has not left the channel. The timer is released in
        // both cases.
        if (!mIsLeaveChannel) {
            stopTypingAction();
        }
        mTypingUserController.releaseTimer();
        if (mUpdateConvs != null) {
            // Reports zero unread for this conversation when the view closes.
            mUpdateConvs.onAction("gcall.ghtk.vn.number_unread_has_change", getConversation(), 0);
        } // update unread
        if (previewLinkUtil != null) previewLinkUtil.onDestroy();
    }

    @Override
    public void getMemberForMention(String skipMember) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", mConversationId);
        requestParam.addParam("keyword", skipMember);
        requestParam.addParam("limit", 10);
        requestParam.addParam("skip", 0);
        ((ConversationContract.Interactor) mInteractor).getListMemberForMention(requestParam, new CallbackObj<ArrayList<UserDTO>>() {
            @Override
            public void onSuccess(ArrayList<UserDTO> response) {
                // A null or empty result shows nothing. Otherwise an "all" entry is put in front
                // of the members.
                if (response != null && !response.isEmpty()) {
                    UserDTO user = new UserDTO();
                    user.setUserId("all");
                    user.setFullname("Tất cả");
                    response.add(0, user);
                    mView.showMentionMembers(response);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public HashMap<String, UserDTO> getlistMentionCache() {
        return listMentionCache;
    }

    @Override
    public void setEnableNotify() {
        ((ConversationContract.Interactor) mInteractor).setEnableNotify(mConversationId, new RequestParam(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String response) {
                String result = response.split(" ", 1)[0];
                boolean enableNotify = !result.contains("Tắt");
                mConversation.setEnableNotify(enableNotify);
                Toast.makeText(getViewContext(), response, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void LeaveGroup() {
        ((ConversationContract.Interactor) mInteractor).LeaveGroup(Authenticator.getUserId(), mConversationId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private UserDTO getCurrentSender() {
        UserDTO userDTO = new UserDTO();
        // Internal users get a full profile. Otherwise only an id is set, and it is empty when no
        // stored user object exists.
        if (SharedPrefGChat.isInternalType()) {
            userDTO.setUserId(String.valueOf(Authenticator.getUserId()));
            userDTO.setFullname(Authenticator.getUser().fullName);
            userDTO.setUserType("user");
            userDTO.setAvatar(Authenticator.getAvatar(getViewContext()));
        } else {
            userDTO.setUserId(SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getIdMySender() : "");
        }
        return userDTO;
    }

    private TextMessage createTempTextMessage(TypeMessage type, String content) {
        TextMessage m = new TextMessage();
        m.setContent(content);
        m.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
        m.setStatusSended(false);
        // The 30-character code is the key in mListMessSending and is also sent as the request's
        // ref id.
        String uniqueCode = createKeySend(30);
        m.setUniqueCode(uniqueCode);
        m.setSender(getCurrentSender());
        m.setType(type);
        m.setChanelID(mConversation.getConversationID());
        mListMessSending.put(uniqueCode, m);
        return m;
    }

    public void doSendTextMessage(List<String> currentMentions, final String contentNoChange,
                                  boolean isSend) {
        // Returns only when there is neither text nor an attachment. A message with only images
        // passes this check.
        if (contentNoChange.trim().isEmpty() && mView.getImagePathFile().size() < 1) {
            return;
        }
        try {
            // The temporary message is created and registered as sending before the content check
            // below. An image-only send therefore still leaves an entry in mListMessSending.
            TextMessage mess = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, contentNoChange);
            if (imagePaths.size() > 0) {
                doSendImages();
            }

            // Images have already been handed off at this point. With no text there is nothing
            // more to send.
            if (StringUtils.isEmpty(contentNoChange)) {
                return;
            }

            String idQuote = "";
            if (mView.getMessageToQuote() != null) {
                idQuote = mView.getMessageToQuote().getId();
                mess.setMessageQuote(mView.getMessageToQuote());
                // A quote of a message that has any attachment is shown as a media message instead
                // of plain text.
                if (mView.getMessageToQuote().getListAttachment().size() > 0 ||
                        mView.getMessageToQuote().getListAttachmentNotImage().size() > 0) {
                    mess.setType(TypeMessage.MSG_MEDIA_OUT);
                }
            }
            SendMessageDTO messageSend = new SendMessageDTO();
            messageSend.setChannelId(mConversation.getConversationID());
            messageSend.setMessageContent(contentNoChange);
            messageSend.setRefId(mess.getUniqueCode());
            String type = "text";
            if (!StringUtils.isEmpty(idQuote)) {
                type = "quote_message";
            }
            messageSend.setMsgType(type);

            // check mention
            boolean isMention = false;
            StringBuilder contentTemp = new StringBuilder();
            // Mention parsing runs only when both lists are non-empty. Segments without "@" are
            // copied as they are.
            if (!mMentions.isEmpty() && !currentMentions.isEmpty()) {
                for (String str : currentMentions) {
                    if (str.startsWith("@")) {
                        isMention = true;
                        String contentMention = str.trim();
                        for (UserDTO userDTO : mTagMembers) {
                            String member1 = "@".concat(userDTO.getFullname());
                            String member2 = "@".concat(userDTO.getFullname());
                            // A segment starting with "@" is replaced with R.string.mention_format
                            // filled with the member's user key, or with "all" for the "all"
                            // entry. A segment that matches no tagged member is dropped from the
                            // content.
                            if (contentMention.equalsIgnoreCase(member1.trim()) || contentMention.equalsIgnoreCase(member2.trim())) {
                                boolean isNameMatch = contentMention.equalsIgnoreCase(member1.trim());
                                String userId = "all";
                                if (isNameMatch && !userDTO.getUserId().equals("all")) {
                                    userId = userDTO.getUserKey();
                                }
                                contentTemp.append(String.format(getViewContext().getString(R.string.mention_format), userId));
                                break;
                            }
                        }
                    } else {
                        contentTemp.append(str);
                    }
                }
            }
            // The rewritten content is used only if some segment started with "@". Otherwise the
            // raw text is sent.
            if (isMention) {
                messageSend.setMessageContent(contentTemp.toString());
                mess.setMentionsUser(mTagMembers);
            }
            if (!idQuote.isEmpty()) {
                messageSend.setQuoteMessageId(idQuote);
            }
            listMentionCache.clear();
            // The message is shown locally only when the list already holds messages.
            if (mListMessage.size() > 0) {
                // In ticket-only mode the message goes right after the mListTicketChat.size()
                // leading entries instead of at the top.
                if (isTicketOnly()) {
                    int pos = mListTicketChat.size();
                    mListMessage.add(pos, mess);
                    mView.changeLocalListMessage("insert_item", pos, mess);
                } else {
                    addMsgToList(mess, 0);
                }
            }
            if (isSend) {
                sendTextMessage(messageSend);
            } else {
                // Only the latest unsent message is held. Each call replaces the previous one.
                messageQueue = messageSend;
            }
        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    /**
     * Inserts at the given position and tells the view, returning that position.
     */
    private int addMsgToList(TextMessage mess, int pos) {
        mListMessage.add(pos, mess);
        mView.changeLocalListMessage("insert_item", pos, mess);
        return pos;
    }


    @Override
    public void doSendFileGeneral(ArrayList<FileAttachtToMessage> paths) {
        try {
            // Returns at once on an empty list. Only the first path is sent.
            if (paths.size() <= 0) {
                return;
            }
            ArrayList<String> mPaths = new ArrayList<>();
            TextMessage mess = new TextMessage();
            String key = createKeySend(30);
            mess.setContent("");
            mess.setFullName(Authenticator.getUser().fullName);
            mess.setUrlAvatar("");
            mess.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
            mess.setStatusSended(false);
            mess.setUniqueCode(key);
            mess.setSender(getCurrentSender());
            mess.setIs_attachment(true);
            mess.setType(TypeMessage.MSG_MEDIA_OUT);
            mess.setMsgType("text");
            mess.setName(Authenticator.getUser().getUsername());
            GalleryDTO galleryDTO = new GalleryDTO();
            Uri fileUri = paths.get(0).getUriFile();
            String f = paths.get(0).getRealPathFile();
            // The type is the text after the last dot, for example "report.pdf" gives "pdf". With
            // no dot, lastIndexOf gives -1, so the whole path is used.
            String type = f.substring(f.lastIndexOf(".") + 1);
            galleryDTO.setType(type);
            galleryDTO.setUrl(paths.get(0).getRealPathFile());
            String filename = AttachmentForSendAdapter.getFileName(fileUri,getViewContext());
            galleryDTO.setFileName(filename);
            mess.getListAttachmentNotImage().add(galleryDTO);
            mPaths.add(paths.get(0).getRealPathFile());
            // As with text messages, the local item is inserted only when the list is non-empty,
            // but it is always registered as sending under the same key passed to the service as
            // ref_id.
            if (mListMessage.size() > 0) {
                mListMessage.add(0, mess);
                mView.changeLocalListMessage("insert_item", 0, mess);
            }
            mListMessSending.put(key, mess);
            mView.scrollToPosition(0);
            Intent intent = new Intent(getViewContext(), SendFileService.class);
            // Each upload gets a fresh notification id, passed to SendFileService with the file
            // paths and channel.
            int notificationId = GlobalStuff.getFreshInt();
            intent.putExtra("list_file", mPaths.toArray(new String[mPaths.size()]));
            intent.putExtra("channel_id", mConversation.getConversationID());
            intent.putExtra("ref_id", key);
            intent.putExtra("notification_id", notificationId);
            getViewContext().startService(intent);
        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }
}
