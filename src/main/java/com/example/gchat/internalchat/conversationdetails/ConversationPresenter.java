package com.example.gchat.internalchat.conversationdetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.example.gchat.data.viewmodel.ConversationViewModel;
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction;
import com.example.gchat.internalchat.DeatilConversation.gallery.GalleryPresenter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.channeldetails.ChannelDetailsFragment;
import com.example.gchat.internalchat.channeldetails.ChannelDetailsPresenter;
import com.example.gchat.internalchat.chataction.MessageActionPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo;
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.SearchAllFragment;
import com.example.gchat.utils.SocketUtils;
import com.example.gchat.utils.previewlink.PreviewLinkUtil;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.ClipboardUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.NetworkUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.belmerel.fbreaction.ReactButton;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.JSONUtils;
import gchat.ghtk.gservice.utils.typing.TypingDataSocket;
import gchat.ghtk.gservice.utils.typing.TypingUserController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Presenter for one conversation screen. It loads the conversation info, pins and messages,
 * applies socket events (reactions, read receipts, typing) to the loaded message list, and builds
 * the long-press action menu for a message.
 */
public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {

    private static final int DELAY_TIME_SEEN_MSG = 2;
    private static final int LIMIT = 50;
    private static final int LIMIT_PIN = 10;
    private static final int LIMIT_USER = 10;
    public static final int MAX_PERSON_HAVE_SEEN_STATUS = 20; // số người tối đa hiển thị ở message trạng thái đã xem
    public static final int MAX_SEARCH_RESULT = 20;
    private boolean isLoadingMoreItems;


    private String state = "";
    private boolean isStartFromC2C;

    private List<UserDTO> userList = new ArrayList<>();

    private String mConversationId = "";
    private String mCurrentMessageId;
    private String mLastSeenMsgId;
    private int mCountMember;
    private int mHandleAction;
    private boolean mIsLeaveChannel;
    private ConversationViewModel mConversationViewModel;
    private SOSMeInfo sosMeInfo;

    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();
    private final HashMap<String, TextMessage> listTicketMessageForSearch = new HashMap<>();

    private final HashMap<String, TextMessage> mListMessSending = new HashMap<>();

    private final List<FileAttachtToMessage> mlistPathImage = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathVideo = new ArrayList<>();
    private final List<FileAttachtToMessage> mlistPathOtherFile = new ArrayList<>();

    private final ArrayList<FileAttachtToMessage> imagePaths = new ArrayList<>();
    private final HashMap<String, UserDTO> listMentionCache = new HashMap<>();
    private static final int LIMIT_DETAILS = 20;
    private final Handler handler = new Handler();


    private Conversation mConversation = new Conversation();
    private List<ChatTicketObject> mChatTicketObjects;
    private String packageId = "";
    private String issue_id = "";
    private Conversation mPackageChannel;
    private String mPackageOrder;
    private CreateNewShopSOSV2DialogFragment createNewSosShopDialogFromOrder;

    private String orderStr = "";
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();
    public boolean isUpdateTag = false;
    boolean isChangeTicket = false;
    private ArrayList<String> mListUrlInQuickReply = new ArrayList<>();

    private boolean mIsShowInMoshopChat;
    private PreviewLinkUtil previewLinkUtil;
    private SendMessageDTO messageQueue = null;

    private OnMoshopDetailsEventListener mOnMoshopDetailsEventListener;
    private OnReloadChannelEventListener mOnReloadChannelEventListener;
    private UpdateConversationCallBack mUpdateConvs;

    private final List<UserDTO> mTagMembers = new ArrayList<>();
    private List<String> mMentions = new ArrayList<>();
    private final List<TextMessage> mListMessage = new ArrayList<>();
    private TypingUserController mTypingUserController;

    public ResultListener resultListener;

    /**
     * The typing controller passes only the combined typing text to the view; its key argument is
     * not used.
     */
    public ConversationPresenter(ContainerView view) {
        super(view);
        mTypingUserController = new TypingUserController((key, typingText) -> mView.updateUserTypingMessage(typingText));
    }

    public ConversationPresenter(ContainerView view, ResultListener resultListener) {
        super(view);
        mTypingUserController = new TypingUserController((key, typingText) -> mView.updateUserTypingMessage(typingText));
        this.resultListener = resultListener;
    }

    public ConversationPresenter setShowInMoshopChat(boolean showInMoshopChat) {
        mIsShowInMoshopChat = showInMoshopChat;
        return this;
    }

    @Override
    public boolean isShowInMoshopChat() {
        return mIsShowInMoshopChat;
    }

    public ConversationPresenter setmUpdateConvs(UpdateConversationCallBack mUpdateConvs) {
        this.mUpdateConvs = mUpdateConvs;
        return this;
    }

    public interface UpdateConversationCallBack {
        void onAction(String action, Object data, int actionIndex);

        void onReloadListChannel();
    }


    public interface OnMoshopDetailsEventListener {
        void onShowGallery();

        void onShowListOrder();

        void onShowAudioRecord();

        void onShowBottomActions();

        void onHideBottomSheet();

        void onShowQuickAnswer();

        void showOrderDetail(String orderId);

        void onShowShareLocation();

        void onAddOrder(Conversation conversation);

        void setupRecycle(RecyclerView listUserTag);

        void blurBackgroud(boolean isBlur);

        void createOrder(String phoneOrAddress, String type);
    }

    public interface OnReloadChannelEventListener {
        void redirectToChannel(String channelId, Conversation conversation);
    }

    public interface ResultListener {
        void updateTagList(List<Tag> tags, String conversationID);
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    /**
     * Checks whether a user id belongs to the signed-in user. Both user types accept the user id
     * from the stored user info. Internal users also match the Authenticator id, and other users
     * match the sender id, which is empty when no GChat user object is stored. idUser must be
     * non-null. handleActionReaction filters out empty ids before calling.
     */
    private boolean isCurrentUser(String idUser) {
        GchatUserDTO userDTO = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        boolean isCurrent;
        if (SharedPrefGChat.isInternalType()) {
            isCurrent = (userDTO != null && userDTO.getUserId().equals(idUser)) || idUser.equals(String.valueOf(Authenticator.getUserId()));
        } else {
            String idMySenderId = "";
            if (SharedPrefGChat.getUserGChatObj() != null)
                idMySenderId = SharedPrefGChat.getUserGChatObj().getIdMySender();
            isCurrent = (userDTO != null && userDTO.getUserId().equals(idUser)) || idUser.equals(idMySenderId);
        }
        return isCurrent;
    }


    /**
     * Applies a reaction socket event to a loaded message. The event is dropped if it is for
     * another channel, has an empty sender id, was sent by the current user, or names a message
     * not in the current list. Only "ADD_REACTION" adds; any other type is treated as a removal.
     */
    private void handleActionReaction(JSONObject data) {
        String channelId = JSONUtils.getStringFromJSON("channel_id", data);
        if (!getConversationID().equalsIgnoreCase(channelId))
            return;

        String mssId = JSONUtils.getStringFromJSON("message_id", data);
        JSONObject senderObj = JSONUtils.getJSONObjectFromJSON("sender", data);
        UserDTO sender = new UserDTO(senderObj);
        if (StringUtils.isEmpty(sender.getUserId()) || isCurrentUser(sender.getUserId()))
            return;

        TextMessage message = null;
        int positionReaction = -1;
        for (int i = 0; i < getListMessage().size(); i++) {
            TextMessage tx = getListMessage().get(i);
            if (tx.getId().equals(mssId)) {
                message = tx;
                positionReaction = i;
                break;
            }
        }
        if (message == null)
            return;

        String reaction = JSONUtils.getStringFromJSON("reaction", data);
        String typeMss = JSONUtils.getStringFromJSON("type", data);
        ReactionDTO countReactionView = null;
        List<ReactionDTO> reactionList = message.getReactionDTOS();
        boolean isReaction = typeMss.equalsIgnoreCase("ADD_REACTION");
        // The reaction name is matched case-insensitively, and only the first matching entry is
        // used.
        for (ReactionDTO reactionDTO : reactionList) {
            if (reaction.equalsIgnoreCase(reactionDTO.getReaction())) {
                countReactionView = reactionDTO;
                break;
            }
        }
        // A removal lowers the count, or drops the entry when the count is 1. For example, a count
        // of 3 becomes 2, and a count of 1 removes the entry. A removal for a reaction the message
        // does not have is ignored.
        if (!isReaction) {
            if (countReactionView == null)
                return;
            if (countReactionView.getCount() > 1) {
                countReactionView.setCount(countReactionView.getCount() - 1);
            } else {
                message.getReactionDTOS().remove(countReactionView);
            }
        } else {
            // An addition for a new reaction creates an entry with count 1. Otherwise the existing
            // count goes up by one.
            if (countReactionView == null) {
                ReactionDTO item = new ReactionDTO(reaction, 1);
                message.getReactionDTOS().add(item);
            } else {
                countReactionView.setCount(countReactionView.getCount() + 1);
            }

        }

        mView.changeLocalListMessage("item_change", positionReaction, mListMessage.get(positionReaction));
    }

    /**
     * check tin nhắn có cho phép cập nhật trạng thái seen ?
     */
    private boolean isSeenMsgValid() {
        // Điều kiện chặn:
        // - chặn non-internal
        // - chặn hội thoại lớn hơn 20 thành viên
        return SharedPrefGChat.isInternalType() && (mConversation != null && MAX_PERSON_HAVE_SEEN_STATUS >= mConversation.getCountMember());
    }

    /**
     * Read receipts are shown only for internal users in conversations with at most
     * MAX_PERSON_HAVE_SEEN_STATUS members. For example, 20 members are accepted and 21 are
     * ignored. Events for other channels are dropped as well.
     */
    @Override
    public void updateActionRead(JSONObject data) {
        // Chặn seen đối với non-internal
        if (isSeenMsgValid() == false) return;

        String channelId = getChannelIdFromDataSocket(data);
        if (!mConversationId.equals(channelId)) {
            return;
        }
        UserSeen userSeen = new UserSeen()
                .parseDataSocket(data);

        Log.e("Action Read", userSeen.getFullName());
        mView.updateUserSeen(userSeen.getMessageId(), userSeen);
    }

    /**
     * Returns "" for null data or a parse failure. With a conversation id set, "" never matches
     * it, so the event is ignored instead of throwing.
     */
    private String getChannelIdFromDataSocket(JSONObject data) {
        try {
            return data != null ? SocketUtils.getStringFromJSON("channel_id", data) : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Typing events for other channels, or from the current user, are ignored. Channel and sender
     * ids are compared case-insensitively. Type 1 adds the sender to the typing list, and any
     * other type removes them.
     */
    @Override
    public void updateActionTyping(JSONObject data) {
        TypingDataSocket typingDataSocket = new TypingDataSocket(data);
        Log.e("@@@@@@", typingDataSocket.getKeyValue() + "_" + typingDataSocket.getType());
        if (!mConversationId.equalsIgnoreCase(typingDataSocket.getChannelId()))
            return;
        if (Authenticator.getUserId().equalsIgnoreCase(typingDataSocket.getSender().getId()))
            return;

        // type 1: đang gõ
        if (typingDataSocket.getType() == 1) {
            mTypingUserController.addUser(typingDataSocket);
        } else {
            mTypingUserController.removeUser(typingDataSocket);
        }
    }


    @Override
    public ConversationPresenter setFromState(String state) {
        this.state = state;
        return this;
    }

    /**
     * True only when the screen was opened from channel details or search. Those screens are
     * recognised by the simple class name passed to setFromState. A null or reset state gives
     * false.
     */
    @Override
    public boolean isFocusInputMessage() {
        return (state != null && (state.equals(ChannelDetailsFragment.class.getSimpleName()) || state.equals(SearchAllFragment.class.getSimpleName())));
    }

    @Override
    public void resetState() {
        state = "";
    }

    /**
     * get danh sach ten @ed
     */
    @Override
    public List<String> getListMentionNames() {
        return mMentions;
    }

    /**
     * get danh sach tag trong tin nhan
     */
    @Override
    public List<UserDTO> getTagMembers() {
        return mTagMembers;
    }

    @Override
    public ConversationContract.View onCreateView() {
        return ConversationFragment.getInstance();
    }

    /**
     * Tags are replaced in place (clear, then addAll), so the Conversation keeps the same tag list
     * instance.
     */
    private ChannelDetailsPresenter.ResultListener resultDetailChannelListener = new ChannelDetailsPresenter.ResultListener() {
        @Override
        public void onUpdateTags(List<Tag> newTags) {
            mConversation.getTags().clear();
            mConversation.getTags().addAll(newTags);

            mView.updateTagList();
        }
    };

    /**
     * Returns to this conversation, then scrolls to the message id in the "MESSAGE_ID_EXTRA"
     * extra. The intent must not be null.
     */
    private GalleryPresenter.OnBackListener onBackListener = new GalleryPresenter.OnBackListener() {
        @Override
        public void onBack(int resultCode, Intent intent) {
            mContainerView.back(ConversationFragment.class);
            goToMsgPosition(intent.getStringExtra("MESSAGE_ID_EXTRA"), null);
        }
    };

    /**
     * The tag list is reported to resultListener only after isUpdateTag has been set, and only
     * when a listener was given to the constructor.
     */
    @Override
    public void back() {
        super.back();


        if (isUpdateTag && resultListener != null) {
            resultListener.updateTagList(mConversation.getTags(), mConversation.getConversationID());
        }
    }

    /**
     * When offline, an error dialog is shown and nothing is loaded; its action closes the screen.
     * A shop user with a "package" conversation is bound from the local object at once and may
     * have no id. Any other conversation needs a non-empty id. getType() must not be null here.
     */
    @Override
    public void start() {
        if (!NetworkUtils.isOnline(getViewContext())) {
            DialogUtils.showErrorAlertWithAction(getViewContext(), "Không có kết nối Internet.", dialog -> {
                back();
            });
            return;
        }
        if (SharedPrefGChat.isShopType() && mConversation.getType().equals("package")) {
            mView.bindData(mConversation);
        } else {
            if (StringUtils.isEmpty(mConversationId)) return;
        }
        // Inside the Moshop chat the channel header is hidden and no progress indicator is shown.
        if (isShowInMoshopChat()) {
            mView.hideChannelHeader();
        } else {
            mView.showProgress();
        }
        // If no user info is stored it is fetched first; otherwise the socket is registered right
        // away.
        if (StringUtils.isEmpty(SharedPrefGChat.getCurrentUserInfor())) {
            getCurrentUserInfor();
        } else {
            mView.registerSocket();
        }
        loadData();
    }

    /**
     * Conversation info and pins are requested first. Messages are loaded 250 ms later on the main
     * looper.
     */
    private void loadData() {
        getConversationInfor();
        getListPins(0);

        new Handler(Looper.getMainLooper()).postDelayed(this::loadMessage, 250);
    }

    /**
     * If a target message id is set, the list loads around that message; otherwise the
     * conversation loads from its start. Quick replies are loaded only for CSKH group users.
     */
    private void loadMessage() {
        if (!StringUtils.isEmpty(mCurrentMessageId)) {
            loadToCurrentMessagePosition(mCurrentMessageId);
        } else {
            showInfoConversation(mConversationId, true);
        }

        if (Authenticator.getUser().isGroupCSKH()) {
            loadQuickReply();
        }
    }

    /**
     * A shop "package" conversation with no id is bound locally and no request is sent.
     */
    private void getConversationInfor() {
        if (mConversationId.isEmpty() && SharedPrefGChat.isShopType() && mConversation.getType().equals("package")) {
            mView.bindData(mConversation);
            return;
        }
        mInteractor.getConversationInfor(mConversationId, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation responObj) {
                // The response replaces mConversation, so the session id and type are copied over
                // from the local object first.
                responObj.setSessionId(mConversation.getSessionId());
                responObj.setSessionType(mConversation.getSessionType());
                mConversation = responObj;

                mView.bindData(mConversation);
                if (mConversation != null && mConversation.getType().equals("sos_me"))
                    getSOSInfo();
                // A notification is cancelled only for a conversation id above -1.
                if (mConversation.getId() > -1) {
                    AppUtils.cancelNotification(getViewContext(), mConversation.getId());
                }
            }

            // On error only the shop "package" case rebinds the local object; other errors leave
            // the view as it is.
            @Override
            public void onError(String errorMessage) {
                if (SharedPrefGChat.isShopType() && mConversation.getType().equals("package")) {
                    mView.bindData(mConversation);
                }
            }
        });
    }

    @Override
    public void handleMessage(JSONObject data) {
        createMessageFromJsonSocket(new TextMessage(data));
    }


    /**
     * Shows the action overlay for the message at position in mListMessage. The view's screen
     * location and a bitmap of it are captured for the overlay.
     */
    @Override
    public void showMessageAction(View blurView, View view, int position, boolean isMyMessage, View itemBody, boolean isCheck) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int x = locations[0];
        int y = locations[1];

        Bitmap bitmap = Utils.getBitmapFromView(view);

        List<BottomAction> dataList;

        TextMessage message = this.mListMessage.get(position);

        // Link actions are used when isCheck is set, and call actions for call messages. Otherwise
        // the view supplies the list, and an empty list shows no menu.
        if (isCheck) {
            dataList = createActionCopyLink();
        } else if (message.getType() == TypeMessage.MSG_CALL_IN || message.getType() == TypeMessage.MSG_CALL_OUT) {
            dataList = createActionCall();
        } else {
            dataList = mView.getMessageBottomActions(position);


            if (dataList.isEmpty())
                return;
        }


        // The background is blurred while the overlay is open, and the blur is removed in
        // dimiss().
        if (mOnMoshopDetailsEventListener != null)
            mOnMoshopDetailsEventListener.blurBackgroud(true);
        new MessageActionPresenter(this.mContainerView)
                .setOnMessageActionEventListener(new MessageActionPresenter.OnMessageActionEventListener() {
                    @Override
                    public void onReactionMessage(ReactButton reactButton, int position) {
                        reactionMessage(reactButton, position);
                    }

                    @Override
                    public void onActionSelected(View view, BottomAction action) {
                        String actionLog = "";
                        if ("ACTION_REPLY".equalsIgnoreCase(action.getActionType())) {
                            openSubConversation(message.getId());
                            actionLog = "chat_quote";
                        } else if ("ACTION_QUOTE".equalsIgnoreCase(action.getActionType())) {
                            mView.showQuotesMessView(message);
                            actionLog = "chat_quote";
                        } else if ("ACTION_FORWARD".equalsIgnoreCase(action.getActionType())) {
                            showForWardialog(message);
                            actionLog = "chat_forward";
                        } else if ("ACTION_EDIT".equalsIgnoreCase(action.getActionType())) {
                            mView.editMessage(message);
                            actionLog = "chat_edit";
                        } else if ("ACTION_BOOKMARK".equalsIgnoreCase(action.getActionType())) {
                            mView.bookmarkMessage(message);
                            actionLog = "chat_bookmark";
                        } else if ("ACTION_UN_BOOKMARK".equalsIgnoreCase(action.getActionType())) {
                            mView.unBookmarkMessage(message);
                            actionLog = "chat_un_bookmark";
                        } else if ("ACTION_COPY".equalsIgnoreCase(action.getActionType())) {
                            // Mention messages are copied from their description with "@" removed.
                            // In link mode the first link is copied. Otherwise the message content
                            // is copied, or the quoted message's content when the content is
                            // empty.
                            String msgCopy;
                            if (message.isHasMention()) {
                                msgCopy = message.getContentDesc().toString().replace("@", "");
                            } else if (isCheck) {
                                msgCopy = message.getFirstLink();
                            } else {
                                msgCopy = message.getContent();
                                if (StringUtils.isEmpty(msgCopy) && message.getMessageQuote() != null) {
                                    msgCopy = message.getMessageQuote().getContent();
                                }
                            }
                            ClipboardUtils.copyToClipboard(getViewContext(), msgCopy);
                            Toast.makeText(getViewContext(), "Đã sao chép tin nhắn!", Toast.LENGTH_LONG).show();
                            actionLog = "chat_copy";
                        } else if ("ACTION_PIN".equalsIgnoreCase(action.getActionType()) || "ACTION_UNPIN".equalsIgnoreCase(action.getActionType())) {
                            pinMessage(message);
                            actionLog = "chat_pin";
                        } else if ("ACTION_REMOVE".equalsIgnoreCase(action.getActionType())) {
                            mView.showRemoveDialog(message);
                            actionLog = "chat_recall";
                        } else if ("ACTION_PHONE_TO_ORDER".equals(action.getActionType())) {
                            mView.showCreateOrder(message, action.getActionType());
                        } else if ("ACTION_PRODUCT_TO_ORDER".equals(action.getActionType())) {
                            mView.showCreateOrder(message, action.getActionType());
                        } else if ("ACTION_ADDRESS_TO_ORDER".equals(action.getActionType())) {
                            mView.showCreateOrder(message, action.getActionType());
                        }
                        // Only actions that set a log name are recorded.
                        if (!StringUtils.isEmpty(actionLog)) {
                            OnSingleClickListener.addActionLog(view, 2, actionLog);
                        }
                    }

                    @Override
                    public void dimiss() {
                        if (mOnMoshopDetailsEventListener != null)
                            mOnMoshopDetailsEventListener.blurBackgroud(false);
                    }
                })
                .setReactionDTOS(getListMessage().get(position).getReactionDTOS())
                .setItemInfor(x, y, bitmap, isMyMessage, itemBody)
                .setCurrentMsgPosition(position)
                .setCurrentMessage(message)
                .setBlurView(blurView)
                .setBottomActions(dataList)
                .presentView();
    }

}
