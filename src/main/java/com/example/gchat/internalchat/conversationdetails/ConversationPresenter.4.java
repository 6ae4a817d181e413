package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.example.gchat.R;
import com.example.gchat.data.viewmodel.ConversationViewModel;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentForSendAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.utils.GlobalStuff;
import com.bradenex.base.viper.Presenter;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.socket.GchatSocketManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {

    private ConversationViewModel mConversationViewModel;
    private int mCountMember;
    private String mCurrentMessageId;
    private String mLastSeenMsgId;
    private String mPackageOrder;
    private Conversation mConversation = new Conversation();
    private String mConversationId = "";
    private final List<FileAttachtToMessage> mlistPathImage = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathVideo = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathOtherFile = new ArrayList<>();
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();
    private final HashMap<String, TextMessage> listTicketMessageForSearch = new HashMap<>();
    private final HashMap<String, TextMessage> mListMessSending = new HashMap<>();
    private final Handler handler = new Handler();
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();
    private final List<UserDTO> mTagMembers = new ArrayList<>();
    private List<String> mMentions = new ArrayList<>();
    private final List<TextMessage> mListMessage = new ArrayList<>();

    /**
     * Sorts the picked files into image, video and other lists, shows one pending message locally,
     * and hands the upload to SendFileService. The three lists are fields and are not cleared
     * here, so files from earlier calls stay in them.
     */
    public void doSendImages() {
        try {
            // Sort the picked files into images, videos and other files by extension
            for (FileAttachtToMessage file : mView.getImagePathFile()) {
                // A single file with an empty path ends the whole send, so nothing is shown or
                // uploaded for that batch.
                if (StringUtils.isEmpty(file.getRealPathFile())) {
                    return;
                }
                // With no dot in the path, lastIndexOf gives -1 and the substring starts at 0, so
                // the whole path becomes the extension.
                String extension = file.getRealPathFile().substring(file.getRealPathFile().lastIndexOf(".") + 1);
                // Matching uses contains, not equals, so an extension such as "jpgx" also counts
                // as an image.
                if (!extension.contains("png") && !extension.contains("jpg") && !extension.contains("jpeg")) {
                    if (!extension.contains("mp4") && !extension.contains("x-m4v")) {
                        mlistPathOtherFile.add(file);
                        continue;
                    }
                    mlistPathVideo.add(file);
                    continue;
                }
                mlistPathImage.add(file);
            }
            ArrayList<String> listPath = new ArrayList<>();
            TextMessage message = new TextMessage();
            for (int i = 0; i < mlistPathImage.size(); i++) {
                GalleryDTO dto = new GalleryDTO();
                Uri uriFile = mlistPathImage.get(i).getUriFile();
                mlistPathImage.get(i).getRealPathFile()
                        .substring(mlistPathImage.get(i).getRealPathFile().lastIndexOf(".") + 1);
                dto.setType("image");
                dto.setUrl(mlistPathImage.get(i).getRealPathFile());
                dto.setFileName(AttachmentForSendAdapter.getFileName(uriFile, getViewContext()));
                dto.setThumbnail(mlistPathImage.get(i).getRealPathFile());
                message.getListAttachment().add(dto);
                listPath.add(mlistPathImage.get(i).getRealPathFile());
            }
            for (int i = 0; i < mlistPathVideo.size(); i++) {
                GalleryDTO dto = new GalleryDTO();
                Uri uriFile = mlistPathVideo.get(i).getUriFile();
                mlistPathVideo.get(i).getRealPathFile()
                        .substring(mlistPathVideo.get(i).getRealPathFile().lastIndexOf(".") + 1);
                dto.setType("video");
                dto.setUrl(mlistPathVideo.get(i).getRealPathFile());
                dto.setFileName(AttachmentForSendAdapter.getFileName(uriFile, getViewContext()));
                dto.setThumbnail(mlistPathVideo.get(i).getRealPathFile());
                message.getListAttachment().add(dto);
                listPath.add(mlistPathVideo.get(i).getRealPathFile());
            }
            for (int i = 0; i < mlistPathOtherFile.size(); i++) {
                GalleryDTO dto = new GalleryDTO();
                Uri uriFile = mlistPathOtherFile.get(i).getUriFile();
                // For other files the type is the raw extension, e.g. "report.pdf" gives "pdf".
                dto.setType(mlistPathOtherFile.get(i).getRealPathFile()
                        .substring(mlistPathOtherFile.get(i).getRealPathFile().lastIndexOf(".") + 1));
                dto.setUrl(mlistPathOtherFile.get(i).getRealPathFile());
                dto.setFileName(AttachmentForSendAdapter.getFileName(uriFile, getViewContext()));
                message.getListAttachmentNotImage().add(dto);
                listPath.add(mlistPathOtherFile.get(i).getRealPathFile());
            }
            message.setListImage(listPath);
            String uniqueCode = createKeySend(30);
            message.setContent("");
            message.setFullName(Authenticator.getUser().fullName);
            message.setUrlAvatar("");
            message.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
            message.setStatusSended(false);
            message.setUniqueCode(uniqueCode);
            message.setSender(getCurrentSender());
            message.setType(TypeMessage.MSG_MEDIA_OUT);
            message.setName(Authenticator.getUser().getUsername());
            message.setMsgType("text");
            message.setIs_attachment(true);
            // The pending message is only inserted when the list already holds messages. It is
            // still stored in mListMessSending under its unique code either way.
            if (mListMessage.size() > 0) {
                mListMessage.add(0, message);
                mView.changeLocalListMessage("insert_item", 0, message);
            }
            mListMessSending.put(uniqueCode, message);
            mView.scrollToPosition(0);
            // The upload itself runs in a background service
            Intent intent = new Intent(getViewContext(), SendFileService.class);
            // Each upload gets its own notification id so parallel uploads do not overwrite each
            // other's notification.
            int notificationId = GlobalStuff.getFreshInt();
            intent.putExtra("list_file", listPath.toArray(new String[listPath.size()]));
            intent.putExtra("channel_id", mConversation.getConversationID());
            // ref_id carries the unique code, which is how the socket confirmation is matched back
            // to this local message in updateStatusSendMess.
            intent.putExtra("ref_id", uniqueCode);
            // The type sent is "image" for every batch, even when it holds videos or other files.
            intent.putExtra("type", "image");
            intent.putExtra("notification_id", notificationId);
            getViewContext().startService(intent);
        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    @Override
    public ConversationPresenter setConversationId(String conversationId) {
        mConversationId = conversationId;
        // Also sets the channel id held statically by OnSingleClickListener, so it follows
        // whichever presenter set it last.
        OnSingleClickListener.setCurrentChannelId(conversationId);
        return this;
    }

    @Override
    public List<TextMessage> getListMessage() {
        return mListMessage;
    }

    @Override
    public void refreshListMessage() {
        getConversationDetails(mConversationId);
    }

    @Override
    public void addMessageForSearch(TextMessage message) {
        // Keys are the string form of the id. Lookups elsewhere pass getId() directly, so both
        // must give the same text.
        listMessageForSearch.put("" + message.getId(), message);
    }

    @Override
    public HashMap<String, TextMessage> getListMessageForSearch() {
        return listMessageForSearch;
    }

    private void addTicketMessageForSearch(TextMessage message) {
        if (listTicketMessageForSearch.containsKey("" + message.getId())) {
            listTicketMessageForSearch.remove("" + message.getId());
        }
        // One entry per id; a later message with the same id replaces the earlier one.
        listTicketMessageForSearch.put("" + message.getId(), message);
    }

    /**
     * Builds a random code from uppercase letters and digits, e.g. createKeySend(30) gives 30
     * characters. A length of zero or less still gives one character.
     */
    public static String createKeySend(int key) {
        String CHAR_LIST = "QWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random generator = new Random();
        String str = new String();
        if (key <= 0) {
            str += CHAR_LIST.charAt(generator.nextInt(35));
        } else {
            for (int i = 0; i < key; i++) {
                str += CHAR_LIST.charAt(generator.nextInt(35));
            }
        }
        return str;
    }

    @Override
    public void updateStatusSendMess(String invokeUniqueKey, TextMessage msgFromSocket) {
        boolean containsKey = listMessageForSearch.containsKey(msgFromSocket.getId());
        int index = -1;
        // && binds tighter than ||, so the search runs when any of the three conditions holds and
        // the list is not empty.
        if ((containsKey
                || !StringUtils.isEmpty(invokeUniqueKey) && isCurrentUser(msgFromSocket.getIdSender())
                || SharedPrefGChat.getValueIsIncognito()) && mListMessage.size() > 0) {
            // Find the locally sent message that this socket message confirms
            for (int i = 0; i < mListMessage.size(); i++) {
                TextMessage oldMessage = mListMessage.get(i);
                // Every message in the list needs a non-null unique code, or this call throws.
                if (oldMessage.getUniqueCode().equals(invokeUniqueKey)) {
                    // Server copies of location and forwarded messages lack the local metadata, so
                    // it is copied over from the local message before replacing it.
                    if (msgFromSocket.getMsgType().equalsIgnoreCase("share_location")
                            && oldMessage.getMetaData() != null) {
                        msgFromSocket.setMetaData(oldMessage.getMetaData());
                    } else if (msgFromSocket.getMsgType().equalsIgnoreCase("forward_message")
                            && oldMessage.getMessageQuote() != null
                            && oldMessage.getMessageQuote().getMetaData() != null) {
                        msgFromSocket.getMessageQuote().setMetaData(oldMessage.getMessageQuote().getMetaData());
                    } else {
                        // Position -1 is passed because the message has no final position yet.
                        getPreviewLink(msgFromSocket, -1);
                        getPreviewOrder(msgFromSocket, -1);
                    }
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            if (isTicketOnly()) {
                listMessageForSearch.put(msgFromSocket.getId(), msgFromSocket);
                // In ticket-only mode new messages go right after the ticket chat items instead of
                // at the top.
                mListMessage.add(mListTicketChat.size(), msgFromSocket);
                mView.changeLocalListMessage("insert_item", mListTicketChat.size(), msgFromSocket);
            } else {
                listMessageForSearch.put(msgFromSocket.getId(), msgFromSocket);
                mListMessage.add(0, msgFromSocket);
                if (msgFromSocket.isShareLocationMsg()
                        || msgFromSocket.getMsgType().equals("text")) {
                    getPreviewLink(msgFromSocket, 0);
                }
                getPreviewOrder(msgFromSocket, 0);
                mView.changeLocalListMessage("insert_item", 0, msgFromSocket);
            }
        } else {
            mListMessage.set(index, msgFromSocket);
            mView.changeLocalListMessage("item_change", index, msgFromSocket);
            listMessageForSearch.put(msgFromSocket.getId(), msgFromSocket);
        }
    }

    private void createMessageFromJsonSocket(TextMessage message) {
        if (message.getMsgType().equals("add_member")) {
            mConversation.setCountMember(message.getChannel() != null ? message.getChannel().getCountMember()
                    : mConversation.getCountMember() + 1);
            mView.updateGroupCountMember();
        } else if (!message.getMsgType().equals("text") && !message.getMsgType().equals("quote_message")
                && !message.getMsgType().equals("forward_message")
                || !message.getChanelID().equals(mConversation.getConversationID())) {
            if (message.getMsgType().equalsIgnoreCase("pin_msg") || message.getMsgType().equalsIgnoreCase("unpin_msg")) {
                mView.updatePinLayout(message);
                mView.setContentNewMess(message.getMsgType().equalsIgnoreCase("pin_msg")
                        ? "\u0111\u00e3 ghim m\u1ed9t tin nh\u1eafn."
                        : "\u0111\u00e3 b\u1ecf ghim m\u1ed9t tin nh\u1eafn.");
                // Pin and unpin events count as seen messages, like text messages.
                updateSeendMsg(message);
            }
        } else {
            mView.setAvatarNewMess(message.getSender().getAvatar());
            mView.setContentNewMess(message.isIs_attachment()
                    ? "\u0111\u00e3 g\u1eedi m\u1ed9t t\u1ec7p \u0111\u00ednh k\u00e8m." : message.getContent());
            updateSeendMsg(message);
        }
        if (message.getChanelID().equals(mConversation.getConversationID())) {
            // Posted to the handler so the list change runs later on the looper thread the
            // presenter was created on.
            handler.post(() -> updateStatusSendMess(message.getUniqueCode(), message));
            // When the user has scrolled past the first few items, the back-to-first button is
            // shown instead of the new-message banner.
            if (mView.findFirstVisibleItemPosition() > 2) {
                mView.setViewNewMessLLVisibility(View.GONE);
                mView.setActionBackToFirstMessVisibility(View.VISIBLE);
            }
        }
    }

    private void updateSeendMsg(TextMessage message) {
        // Seen state is only updated for messages from other users.
        if (!Authenticator.getUserId().equals(message.getIdSender()) && isSeenMsgValid()) {
            mView.checkIsBottomScreen(message.getId());
            UserSeen seen = new UserSeen(message.getId(), message.getSender());
            mView.updateUserSeen(message.getId(), seen);
        }
    }

    @Override
    public void curdRelocation(JSONObject object, String action) {
        // Stays an empty object when "data" is missing, so the models below are built from empty
        // JSON.
        JSONObject data = new JSONObject();
        try {
            data = object.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (action.equals("update_channel")) {
            Conversation conversation = new Conversation(data);
            // Only non-empty fields overwrite the current channel, so a partial update keeps the
            // old name or avatar.
            if (!StringUtils.isEmpty(conversation.getChannelName())) {
                mConversation.setChannelName(conversation.getChannelName());
            }
            if (!StringUtils.isEmpty(conversation.getAvatarConversation())) {
                mConversation.setAvatarConversation(conversation.getAvatarConversation());
            }
            mView.updateInFoConvs(mConversation.getChannelName(), mConversation.getAvatarConversation());
        } else {
            TextMessage message = new TextMessage(data);
            if (message.getChanelID().equals(mConversation.getConversationID())) {
                // i tracks the position in mListMessage and is passed to the view as the adapter
                // position.
                int i = 0;
                if (action.equals("remove_msg")) {
                    String id = message.getId();
                    if (!mView.getPinsMsg().isEmpty()) {
                        mView.updatePinLayout(message);
                    }
                    if (listMessageForSearch.containsKey(message.getId())) {
                        // A removed message is flagged as deleted and removed from the view. It
                        // stays in mListMessage and in the search map.
                        for (TextMessage oldMessage : mListMessage) {
                            if (oldMessage.getId().equals(id)) {
                                oldMessage.setHasDelete(true);
                                mView.removeMessage(i);
                                return;
                            }
                            i++;
                        }
                        return;
                    }
                } else if (action.equals("update_msg")) {
                    String id = message.getId();
                    if (listMessageForSearch.containsKey(message.getId())) {
                        for (TextMessage oldMessage : mListMessage) {
                            if (oldMessage.getId().equals(id)) {
                                oldMessage.setContent(message.getContent());
                                oldMessage.setMemberDTOS(message.getMemberDTOS());
                                oldMessage.setHasEdit(true);
                                // set is not a structural change, so it does not break the running
                                // for-each; the loop stops right after.
                                mListMessage.set(i, message);
                                mView.changeLocalListMessage("item_change", i, message);
                                getPreviewLink(oldMessage, i);
                                break;
                            }
                            i++;
                        }
                    }
                    if (!mView.getPinsMsg().isEmpty()) {
                        mView.updatePinLayout(message);
                    }
                }
            }
        }
    }

    @Override
    public void showSearchFragment() {
        AddMemberPresenter presenter = new AddMemberPresenter(mContainerView, AddMemberPresenter.ADD_MEMBER_STATE);
        presenter.setChannelID(mConversation.getConversationID());
        presenter.setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
            @Override
            public void onSelectedUser(List<UserDTO> list) {
                mView.updateCountMember(list);
            }

            @Override
            public void createNewGroupSs(Conversation conversation) {
                // A newly created group opens in its own presenter, stacked on top of this one.
                new ConversationPresenter(mContainerView).setConversation(conversation)
                        .setConversationId(conversation.getConversationID()).pushView();
            }
        });
        presenter.pushView();
    }

    @Override
    public void updateNumberOfChannel(int count) {
        // count is a change, not a total; a negative value lowers the member count.
        mConversation.setCountMember(mConversation.getCountMember() + count);
    }

    @Override
    public void openSubConversation(String id) {
        mInteractor.getSubConversation(id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String conversationId) {
                showInfoConversation(conversationId, true);
            }

            @Override
            public void onError(String error) {}
        });
    }

    @Override
    public void showInfoOrderDetail(Order order) {
        mView.showInfoOrderDetail(order);
    }

    @Override
    public void deleteMessage(String messageId) {
        mInteractor.deleteMessage(messageId, mConversation.getConversationID(), new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage message) {
                // Deletion only flags the message and refreshes that item; it stays in the list.
                if (listMessageForSearch.containsKey(message.getId())) {
                    int i = 0;
                    for (TextMessage oldMessage : mListMessage) {
                        if (oldMessage.getId().equals(message.getId())) {
                            mListMessage.get(i).setHasDelete(true);
                            mView.changeLocalListMessage("item_change", i, mListMessage.get(i));
                            return;
                        }
                        i++;
                    }
                }
            }

            @Override
            public void onError(String error) {}
        });
    }

    @Override
    public void updateMess(TextMessage message, List<String> list) {
        try {
            RequestParam param = new RequestParam();
            String edtContent = mView.getEdtContent();
            // Blank input returns before the editor is cleared, so the edit state stays as it was.
            if (StringUtils.isEmpty(edtContent.trim())) {
                return;
            }
            param.addParam("text", edtContent);
            param.addParam("message_id", message.getId());
            param.addParam("channel_id", message.getChanelID());
            StringBuilder builder = new StringBuilder();
            boolean hasMention = false;
            // Replace "@name" parts by the mention format of the tagged member
            if (!mMentions.isEmpty() && !list.isEmpty()) {
                for (String part : list) {
                    if (part.startsWith("@")) {
                        String tag = part.trim();
                        for (UserDTO dto : mTagMembers) {
                            String nameTag = "@".concat(dto.getFullname());
                            String otherTag = "@".concat(dto.getFullname());
                            if (!tag.equalsIgnoreCase(nameTag.trim()) && !tag.equalsIgnoreCase(otherTag.trim())) {
                                continue;
                            }
                            // Falls back to "all" when the tagged entry is the special "all"
                            // member.
                            String userKey = "all";
                            if (tag.equalsIgnoreCase(nameTag.trim()) && !dto.getUserId().equals("all")) {
                                userKey = dto.getUserKey();
                            }
                            builder.append(String.format(getViewContext().getString(R.string.mention_format), userKey));
                            break;
                        }
                        // An "@" part counts as a mention even when no tagged member matches, and
                        // such a part is left out of the rebuilt text.
                        hasMention = true;
                        continue;
                    }
                    builder.append(part);
                }
            }
            // The rebuilt text replaces the plain text only when at least one "@" part was seen.
            if (hasMention) {
                param.addParam("text", builder.toString());
            }
            mView.removeEditMess();
            mInteractor.updateMess(param, new CallbackObj<TextMessage>() {
                @Override
                public void onSuccess(TextMessage newMessage) {
                    int i = 0;
                    for (TextMessage oldMessage : mListMessage) {
                        if (newMessage.getId().equals(oldMessage.getId())) {
                            getListMessage().set(i, newMessage);
                            mView.changeLocalListMessage("item_change", i, newMessage);
                            break;
                        }
                        i++;
                    }
                }

                @Override
                public void onError(String error) {}
            });
        } catch (Exception e) {
            Log.e("edit message", "error");
            e.printStackTrace();
        }
        // Runs after both success and a caught error, so the editor is cleared either way.
        mView.setTextEdt("");
        mView.removeQuotesMess();
    }

    @Override
    public ConversationPresenter setCurrentMessageId(String id) {
        mCurrentMessageId = id;
        return this;
    }

    @Override
    public ConversationPresenter setLastSeenMsgId(String id) {
        mLastSeenMsgId = id;
        return this;
    }

    @Override
    public String getPackageOrder() {
        return mPackageOrder;
    }

    public ConversationPresenter setPackageOrder(String orderCode) {
        mPackageOrder = orderCode;
        return this;
    }

    private void updateUserStatus() {
        // Returns without sending when the view context is no longer valid.
        if (!ContextUtils.isValidContext(getViewContext()))
            return;

        String shopStatus = String.format(getViewContext().getString(R.string.socket_shop_type), Authenticator.getUserId());
        String cmd = String.format(getViewContext().getString(R.string.socket_command), "YOUR_SOCKET_KEY", "shop_status", shopStatus);
        Log.e("@@@@@", "update user status");
        GchatSocketManager.getInstance().updateUserStatus(cmd);
    }

    public ConversationPresenter setGroupCountMember(int count) {
        mCountMember = count;
        return this;
    }

    public ConversationPresenter setConversationViewModel(ConversationViewModel viewModel) {
        mConversationViewModel = viewModel;
        return this;
    }

    /**
     * The position is taken when this runs, not when the posted update executes, so inserts made
     * in between can shift the target item.
     */
    private void updateOrderPreview(final HashMap<String, OrderPreview> orderPreview, String msgId) {
        Log.e("updateOrderPreview", "update" + msgId);
        if (listMessageForSearch.containsKey(msgId)) {
            int pos = 0;
            for (TextMessage message : mListMessage) {
                if (msgId.equals("" + message.getId())) {
                    final int finalPos = pos;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.updatePreviewOrder(orderPreview, finalPos);
                        }
                    });
                    return;
                }
                pos++;
            }
        }
    }
}
