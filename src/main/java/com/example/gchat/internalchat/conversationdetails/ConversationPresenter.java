/*
 * Drives one chat screen: it owns the in-memory message list that the view renders, loads pages of
 * it through the interactor, merges socket events into it, and sends text, files, audio, contacts,
 * locations, pins and reactions. mListMessage holds the newest message at index 0 and older ones
 * toward the end, and when the first page is built the ticket pseudo-messages from mListTicketChat
 * are placed at its head. listMessageForSearch maps each loaded id to its message and is used to
 * drop duplicates and to test membership before a linear scan. Outgoing items are first inserted
 * as local copies tagged with a random 30-character unique code, which is sent as the ref id, and
 * updateStatusSendMess later swaps the server copy in at the same index. The conversation or its
 * id has to be set before start(), which checks the network, registers the socket and then loads
 * info, pins and messages.
 */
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
import java.util.Locale;
import org.json.JSONObject;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.assigntag.AssignTagsPresenter;
import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.utils.GCountDownTimer;
import com.bradenex.utils.TimeUtils;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFCreateSosActionListener;
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.thread.OnCompleted;
import java.util.Objects;
import org.json.JSONArray;
import android.net.Uri;
import com.example.gchat.R;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentForSendAdapter;
import com.example.gchat.internalchat.internalchatmodels.SearchResultMessage;
import com.example.gchat.utils.GlobalStuff;
import gchat.ghtk.gservice.model.RequestParam;
import com.example.gchat.internalchat.addmember.AddMemberPresenter;
import com.example.gchat.internalchat.internalchatmodels.OrderPreview;
import com.bradenex.utils.ContextUtils;
import gchat.ghtk.gservice.socket.GchatSocketManager;
import java.util.Iterator;
import java.util.Random;
import org.json.JSONException;
import android.annotation.SuppressLint;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.example.gchat.internalchat.ForwardMessageFragment.ForwardMessagePresenter;
import com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer.ConfigAnswerPresenter;
import com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.ConfigAnswerV2Presenter;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import gchat.ghtk.gservice.model.EComRequestResult;
import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.conversationdetails.dto.FileDTO;
import com.example.gchat.internalchat.conversationdetails.dto.TrackingFileOpenDTO;
import com.example.gchat.internalchat.fileviewer.FileViewerPresenter;
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO;
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj;
import com.example.gchat.internalchat.internalchatmodels.PackageSimpleObj;
import com.example.gchat.internalchat.listpinmsg.ListPinMsgPresenter;
import com.example.gchat.internalchat.packagedetails.PackageOrderDetailsPresenter;
import com.bradenex.utils.FileData;
import gchat.ghtk.gservice.service.CommonCallback;
import java.io.File;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.attach.AttachMessageFragmentPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO;
import com.example.gchat.internalchat.ratecskh.RateCskhPresenter;
import com.example.gchat.internalchat.ratepackage.RateGhtkPresenter;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.google.android.gms.maps.model.LatLng;
import gchat.ghtk.gservice.thread.OnUpdate;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.internalchatmodels.CandidateDesDTO;
import com.example.gchat.internalchat.internalchatmodels.Contact;
import gchat.ghtk.gservice.thread.GResult;
import gchat.ghtk.gservice.thread.GRunnable;

public class ConversationPresenter extends Presenter<ConversationContract.View, ConversationContract.Interactor> implements ConversationContract.Presenter {
    private static final int DELAY_TIME_SEEN_MSG = 2;

    private static final int LIMIT = 50;

    private static final int LIMIT_PIN = 10;

    private static final int LIMIT_USER = 10;

    /**
     * Upper bound on channel size for read receipts: isSeenMsgValid allows seen tracking only
     * while the conversation's member count is at most this value, so a 20-member group shows seen
     * status and a 21-member group does not.
     */
    public static final int MAX_PERSON_HAVE_SEEN_STATUS = 20;

    // số người tối đa hiển thị ở message trạng thái đã xem
    public static final int MAX_SEARCH_RESULT = 20;
    /** Modes of the chat screen (ConversationDetailsV2VM.stateChat, the "EXTRA_STATE" argument). */
    public static final String STATE_CHAT_MESSAGE = "STATE_CHAT_MESSAGE";
    public static final String STATE_MULTIPLE_SELECTION_MESSAGE = "STATE_MULTIPLE_SELECTION_MESSAGE";
    public static final String STATE_SEARCH_MESSAGE = "STATE_SEARCH_MESSAGE";
    public static final String STATE_QUOTE_MESSAGE = "STATE_QUOTE_MESSAGE";

    /**
     * Guard that keeps loadMore to one request at a time; loadMore sets it before calling the
     * interactor, and the callbacks of loadMore and getMissingMessage reset it on both success and
     * error, so a lost callback would block further paging.
     */
    private boolean isLoadingMoreItems;

    /**
     * Name of the screen that opened this one. isFocusInputMessage compares it with the simple
     * class names of ChannelDetailsFragment and SearchAllFragment, onDirectChat sets it, and
     * resetState clears it back to the empty string.
     */
    private String state = "";

    private boolean isStartFromC2C;

    private List<UserDTO> userList = new ArrayList<>();

    /**
     * Id of the channel being shown. When it is empty, getConversationID and the typing calls fall
     * back to mConversation's id; setConversation, setConversationId and updateChannelData
     * overwrite it.
     */
    private String mConversationId = "";

    /**
     * Id of the message the screen should scroll to. loadMessage loads the page around it instead
     * of the newest page when it is non-empty, search and goToMsgPosition set it, and
     * refreshConversation clears it to force the newest page.
     */
    private String mCurrentMessageId;

    private String mLastSeenMsgId;

    private int mCountMember;

    private int mHandleAction;

    /**
     * Set when the user leaves this channel from the details screen; onDestroyView then skips
     * sending the stop-typing state for a channel the user no longer belongs to.
     */
    private boolean mIsLeaveChannel;

    private ConversationViewModel mConversationViewModel;

    /**
     * Filled by getSOSInfo for conversations of type sos_me; it stays null until that request
     * succeeds, and changeStatusSOSMe reads its id without a null check.
     */
    private SOSMeInfo sosMeInfo;

    /**
     * Map from message id (as a string) to the message for every entry loaded into mListMessage
     * from the server; ticket pseudo-messages go into listTicketMessageForSearch instead. Paging
     * uses it to drop ids already shown, and removal, edit and jump code check it before scanning
     * the list, so it must be cleared and refilled together with mListMessage.
     */
    private final HashMap<String, TextMessage> listMessageForSearch = new HashMap<>();

    private final HashMap<String, TextMessage> listTicketMessageForSearch = new HashMap<>();

    /**
     * Local unsent copies keyed by their random unique code, the same code that is sent to the
     * server as ref id; entries are added by createTempTextMessage and by the file, image and
     * audio senders.
     */
    private final HashMap<String, TextMessage> mListMessSending = new HashMap<>();

    /**
     * Buckets for the picked files split by extension: images (png, jpg, jpeg), videos (mp4,
     * x-m4v) and everything else. doSendImages and sendGallery clear and refill them from
     * imagePaths.
     */
    private final List<FileAttachtToMessage> mlistPathImage = new ArrayList<>();

    private final List<FileAttachtToMessage> mlistPathVideo = new ArrayList<>();

    private final List<FileAttachtToMessage> mlistPathOtherFile = new ArrayList<>();

    /**
     * Files to attach to the next send. sendMessage copies the view's picked files in, sends, then
     * clears it; sendGallery fills it from gallery paths before calling doSendImages.
     */
    private final ArrayList<FileAttachtToMessage> imagePaths = new ArrayList<>();

    /**
     * Mention lookup handed to the view through getlistMentionCache; doSendTextMessage clears it
     * each time it gets past the empty-input check.
     */
    private final HashMap<String, UserDTO> listMentionCache = new HashMap<>();

    private static final int LIMIT_DETAILS = 20;

    /**
     * Created without a looper argument, so it is bound to the looper of the thread that builds
     * the presenter; socket callbacks post through it so list mutations and view updates run on
     * that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Starts as an empty Conversation rather than null so getters such as getType and
     * getConversationID can be called before the server data arrives. getConversationInfor
     * replaces it with the server response.
     */
    private Conversation mConversation = new Conversation();

    private List<ChatTicketObject> mChatTicketObjects;

    private String packageId = "";

    private String issue_id = "";

    /**
     * Package channel whose package description is sent by sendPackageMessage; it has to be set
     * through setPackageChannel before that call.
     */
    private Conversation mPackageChannel;

    private String mPackageOrder;

    private CreateNewShopSOSV2DialogFragment createNewSosShopDialogFromOrder;

    private String orderStr = "";

    /**
     * Pseudo-messages built from unhandled tickets by setListTicketObjs. updateChannelData puts
     * them at the head of mListMessage, and in ticket-only mode new outgoing and incoming messages
     * are inserted at index mListTicketChat.size(), directly after them.
     */
    private ArrayList<TextMessage> mListTicketChat = new ArrayList<>();

    /**
     * When true, back() reports the conversation's current tags to resultListener so the opening
     * screen can refresh its list.
     */
    public boolean isUpdateTag = false;

    boolean isChangeTicket = false;

    private ArrayList<String> mListUrlInQuickReply = new ArrayList<>();

    private boolean mIsShowInMoshopChat;

    private PreviewLinkUtil previewLinkUtil;

    /**
     * Text request prepared by doSendTextMessage with isSend false; sendMessageQueue sends it and
     * resets it to null. It holds one request, so a second queued send replaces the first.
     */
    private SendMessageDTO messageQueue = null;

    /**
     * Host callbacks used when the screen is embedded in the shop chat. It is null otherwise, and
     * every show or hide method that uses it does nothing in that case.
     */
    private OnMoshopDetailsEventListener mOnMoshopDetailsEventListener;

    private OnReloadChannelEventListener mOnReloadChannelEventListener;

    private UpdateConversationCallBack mUpdateConvs;

    /**
     * Members the user picked for mentions. doSendTextMessage and updateMess match "@" plus a
     * member's full name against them, and sendTextMessage clears them, along with mMentions,
     * after a successful send.
     */
    private final List<UserDTO> mTagMembers = new ArrayList<>();

    private List<String> mMentions = new ArrayList<>();

    /**
     * Rows rendered by the view, newest at index 0. Every add, remove or set here is paired with a
     * view notification at the same index, and indexes passed to changeLocalListMessage are
     * positions in this list.
     */
    private final List<TextMessage> mListMessage = new ArrayList<>();

    private TypingUserController mTypingUserController;

    public ResultListener resultListener;

    /**
     * Both constructors wire the typing controller so each change in the set of typing users is
     * pushed to the view as one text; the key argument of the callback is not used.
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

    /**
     * Chained setter; when true, start() hides the channel header instead of showing the progress
     * indicator.
     */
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

    /**
     * Callback to the channel list. onDestroyView sends it the unread-changed action with the
     * conversation, and leaving, joining and tagging ask it to reload the channel list.
     */
    public interface UpdateConversationCallBack {
        void onAction(String action, Object data, int actionIndex);

        void onReloadListChannel();
    }

    /**
     * Host callbacks for the embedded shop chat; each one is reached through a presenter method
     * that first checks the listener for null.
     */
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

    /**
     * Receives the conversation's tags and id from back() when isUpdateTag is set.
     */
    public interface ResultListener {
        void updateTagList(List<Tag> tags, String conversationID);
    }

    /** What the opening screen does when the chat screen it opened is left with back. */
    public interface BehaviorBackPress {
        void onBackPress();
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    /**
     * Decides whether a user id belongs to the signed-in user. The stored user JSON is parsed on
     * every call. For internal accounts it matches the stored user id or the Authenticator id; for
     * other accounts it matches the stored user id or the sender id of the gchat user object,
     * which is empty when that object is missing. Example: internal user 42 and idUser "42" gives
     * true even if the stored JSON is absent.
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
     * Applies a reaction event from the socket to the loaded message. Events for other channels,
     * events without a sender and events from the current user are dropped; the current user's own
     * reactions are already counted locally by createReaction and removeReaction, so applying them
     * again would count them twice.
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
        // Linear search for the reacted message; if it is not loaded nothing changes, since its
        // reaction totals will come with the next page load.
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
        // Only the type ADD_REACTION adds; any other type value is handled as a removal.
        boolean isReaction = typeMss.equalsIgnoreCase("ADD_REACTION");
        for (ReactionDTO reactionDTO : reactionList) {
            if (reaction.equalsIgnoreCase(reactionDTO.getReaction())) {
                countReactionView = reactionDTO;
                break;
            }
        }
        // Removal example: a heart count of 3 becomes 2, while a count of 1 removes the heart
        // entry. A removal for a reaction not listed on the message is ignored.
        if (!isReaction) {
            if (countReactionView == null)
                return;
            if (countReactionView.getCount() > 1) {
                countReactionView.setCount(countReactionView.getCount() - 1);
            } else {
                message.getReactionDTOS().remove(countReactionView);
            }
        } else {
            // Addition example: a first like creates a new entry with count 1; a like already at 4
            // becomes 5.
            if (countReactionView == null) {
                ReactionDTO item = new ReactionDTO(reaction, 1);
                message.getReactionDTOS().add(item);
            } else {
                countReactionView.setCount(countReactionView.getCount() + 1);
            }

        }

        // positionReaction is the index found in the scan above, so the row refresh targets
        // exactly the changed message.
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
     * Handles a read event from the socket: ignored when seen tracking is off or the event's
     * channel differs, otherwise the parsed reader is attached to the message id it read.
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
     * Returns the channel id of a socket payload, or the empty string when the payload is null or
     * reading it throws, so callers comparing it with the current id get a plain mismatch instead
     * of an exception.
     */
    private String getChannelIdFromDataSocket(JSONObject data) {
        try {
            return data != null ? JSONUtils.getStringFromJSON("channel_id", data) : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handles a typing event: events for other channels and from the current user are skipped,
     * type 1 adds the sender to the typing controller, and any other type removes them; the
     * controller then rebuilds the typing text shown by the view.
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

    /**
     * Records which screen opened the chat so isFocusInputMessage can decide whether to focus the
     * input on arrival.
     */
    @Override
    public ConversationPresenter setFromState(String state) {
        this.state = state;
        return this;
    }

    /**
     * True only when the chat was opened from the channel details screen or the global search
     * screen.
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
     * Receives the new tag list from the channel details screen; the existing tag list object is
     * cleared and refilled in place, then the view redraws its tags.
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
     * Returned from the gallery: this screen is brought back first, then goToMsgPosition jumps to
     * the message whose id came in the MESSAGE_ID_EXTRA extra.
     */
    private GalleryPresenter.OnBackListener onBackListener = new GalleryPresenter.OnBackListener() {
        @Override
        public void onBack(int resultCode, Intent intent) {
            mContainerView.back(ConversationFragment.class);
            goToMsgPosition(intent.getStringExtra("MESSAGE_ID_EXTRA"), null);
        }
    };

    /**
     * Navigates back first and only then, when isUpdateTag is set and a listener exists, hands the
     * current tags to the opening screen.
     */
    @Override
    public void back() {
        super.back();


        if (isUpdateTag && resultListener != null) {
            resultListener.updateTagList(mConversation.getTags(), mConversation.getConversationID());
        }
    }

    /**
     * Entry point after the presenter is configured. Offline, it shows an error whose action goes
     * back and stops. A shop account viewing a package conversation gets the local data bound at
     * once even without an id; any other case needs a non-empty mConversationId. Then it sets up
     * the header or progress, ensures user info before the socket is registered, and loads data.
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
        if (isShowInMoshopChat()) {
            mView.hideChannelHeader();
        } else {
            mView.showProgress();
        }
        // The socket is registered only after the current user's info is stored; when that info is
        // missing, getCurrentUserInfor fetches it and registers the socket in its success
        // callback.
        if (StringUtils.isEmpty(SharedPrefGChat.getCurrentUserInfor())) {
            getCurrentUserInfor();
        } else {
            mView.registerSocket();
        }
        loadData();
    }

    /**
     * Requests conversation info and the first pin page at once, and posts the message load 250 ms
     * later on the main looper, so the message request starts after the other two.
     */
    private void loadData() {
        getConversationInfor();
        getListPins(0);

        new Handler(Looper.getMainLooper()).postDelayed(this::loadMessage, 250);
    }

    /**
     * Loads the page around mCurrentMessageId when one was set, otherwise the newest page; quick
     * replies are loaded only for users in the CSKH group.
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
     * Fetches conversation metadata. A shop account with a package conversation and no id has
     * nothing to fetch, so the local object is bound instead. On success the server object
     * replaces mConversation but keeps the session id and type set locally, loads SOS info for
     * sos_me conversations, and cancels the notification keyed by the numeric id when that id is
     * not negative.
     */
    private void getConversationInfor() {
        if (mConversationId.isEmpty() && SharedPrefGChat.isShopType() && mConversation.getType().equals("package")) {
            mView.bindData(mConversation);
            return;
        }
        mInteractor.getConversationInfor(mConversationId, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation responObj) {
                responObj.setSessionId(mConversation.getSessionId());
                responObj.setSessionType(mConversation.getSessionType());
                mConversation = responObj;

                mView.bindData(mConversation);
                if (mConversation != null && mConversation.getType().equals("sos_me"))
                    getSOSInfo();
                if (mConversation.getId() > -1) {
                    AppUtils.cancelNotification(getViewContext(), mConversation.getId());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the local object is still bound for shop package conversations so the
                // screen shows their data.
                if (SharedPrefGChat.isShopType() && mConversation.getType().equals("package")) {
                    mView.bindData(mConversation);
                }
            }
        });
    }

    /**
     * Turns a socket message payload into a TextMessage and routes it through
     * createMessageFromJsonSocket.
     */
    @Override
    public void handleMessage(JSONObject data) {
        createMessageFromJsonSocket(new TextMessage(data));
    }

    /**
     * Opens the long-press action sheet for the message at position. The item's screen location
     * and a bitmap of it are captured so the sheet can draw the item over a blurred background.
     * With isCheck the action list comes from createActionCopyLink; call logs get only the quote
     * action; other messages use the view's list, and an empty list there cancels the sheet.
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

        if (isCheck) {
            dataList = createActionCopyLink();
        } else if (message.getType() == TypeMessage.MSG_CALL_IN || message.getType() == TypeMessage.MSG_CALL_OUT) {
            dataList = createActionCall();
        } else {
            dataList = mView.getMessageBottomActions(position);


            if (dataList.isEmpty())
                return;
        }


        // The host blur is switched on here and switched off in the sheet's dimiss callback.
        if (mOnMoshopDetailsEventListener != null)
            mOnMoshopDetailsEventListener.blurBackgroud(true);
        new MessageActionPresenter(this.mContainerView)
                .setOnMessageActionEventListener(new MessageActionPresenter.OnMessageActionEventListener() {
                    @Override
                    public void onReactionMessage(ReactButton reactButton, int position) {
                        reactionMessage(reactButton, position);
                    }

                    // Dispatches the chosen action by its type name; actions that produce an
                    // actionLog name are also written to the click log, while the three order
                    // actions only open the create-order view.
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
                            // Copy text: a message with mentions copies its content description
                            // without "@" signs, link mode copies the first link, and otherwise
                            // the content is copied, falling back to the quoted message's content
                            // when the message's own content is empty.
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

    /**
     * Posts the reaction handling to the handler so the list is changed on the handler's thread,
     * the same one that applies other socket-driven list changes.
     */
    @Override
    public void handleReactMessage(JSONObject data) {
        handler.post(() -> handleActionReaction(data));
    }

    @Override
    public ConversationContract.Interactor onCreateInteractor() {
        return new ConversationInteractor(this);
    }

    /**
     * Loads the newest page of conversationID and tells the view which conversation is current;
     * openSubConversation uses this to show another conversation in the same screen.
     */
    @Override
    public void showInfoConversation(String conversationID, boolean isUpdateServer) {
        Handler handler = new Handler();
        getConversationDetails(conversationID);
        mView.setCurrentConversationId(conversationID);
    }

    private void updateChannelData(final List<TextMessage> result, final
                                   String conversationID) {
        // The list and the search map are cleared and refilled together in onFinish, so ids stay
        // in step. The view is refreshed only in onFinish.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(() -> {
            if (mConversation.getId() > -1)
                AppUtils.cancelNotification(getViewContext(), mConversation.getId());
        }, new OnCompleted() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinish(Object o) {
                // From here the list is rebuilt: ticket items first, so they sit at the head, then
                // the server page in its returned order; ticket items go into their own map, not
                // listMessageForSearch.
                mListMessage.clear();
                mConversationId = conversationID;
                listMessageForSearch.clear();
                mView.enableLoadmore(true, "desc");

                //set up item chat ticket
                for (TextMessage e : mListTicketChat) {
                    mListMessage.add(e);
                    addTicketMessageForSearch(e);
                }
                for (TextMessage e : result) {
                    mListMessage.add(e);
                    addMessageForSearch(e);
                }
                // After the rows are in place, link previews, candidate documents and order
                // previews are fetched for the server messages only, and each result updates its
                // row by index.
                mView.hideProgress();
                mView.updateListMess();
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }
        });
    }

    /**
     * Stores the conversation and, when it is non-null, takes its id as the current channel id; a
     * null conversation leaves mConversationId unchanged.
     */
    @Override
    public ConversationPresenter setConversation(Conversation conversation) {
        mConversation = conversation;
        if (Objects.nonNull(conversation)) {
            mConversationId = conversation.getConversationID();
        }
        return this;
    }

    /**
     * Logs the end of a call in this conversation. action_time is parsed as whole seconds, and a
     * non-numeric value throws NumberFormatException. A positive duration sends a success_call
     * line with the formatted duration and the created time; zero sends a miss_call line whose
     * symbol depends on whether user_id is the current user.
     */
    @Override
    public void updateCallMess(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (!bundle.getString("conversation_id", "").equals(mConversationId)) {
            return;
        }
        String name = bundle.getString("user_id", "");
        int duration = Integer.parseInt(bundle.getString("action_time", "0"));
        String time = bundle.getString("created_time", "");
        if (duration > 0) {
            sendVoipLog(name, "✆  " + TimeUtils.converSecondToStr(duration) + time, "success_call");
        } else {
            sendVoipLog(name, name.equals(Authenticator.getUserId() + "") ? "⬉  " + time : "☇  " + time, "miss_call");
        }
    }

    /**
     * Sends a call log line with a random 30-character ref id. No local copy is inserted first, so
     * on success updateStatusSendMess finds no matching unique code and inserts the returned
     * message as new, and the view is also told of the added call message.
     */
    @Override
    public void sendVoipLog(String name, String content, String type) {
        String key = createKeySend(30);
        SendMessageDTO dto = new SendMessageDTO();
        dto.setType(type);
        dto.setChannelId(mConversationId);
        dto.setMessageContent(content);
        dto.setRefId(key);
        mInteractor.sendCallMess(dto, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                updateStatusSendMess(textMessage.getUniqueCode(), textMessage);
                addMessageForSearch(textMessage);
                mView.updateAddCallMess(textMessage);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Reports the last seen message to the server after a countdown, only for conversations
     * without ticket objects and with seen tracking allowed. The list and the id are checked when
     * the countdown finishes, not when it starts.
     */
    @Override
    public void notifySeenLastMessage(String lastMsgId) {
        if (mConversation.getChatTicketObjects() == null && isSeenMsgValid()) {
            GCountDownTimer.startTimerToReload(true, 2, 1, new GCountDownTimer.OnCountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("GCountDownTimer", "OnTick: " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.e("GCountDownTimer", "onFinish");
                    if (mListMessage.isEmpty() || StringUtils.isEmpty(lastMsgId)) {
                        return;
                    }
                    mInteractor.sendLastSeenMsg(mConversation.getConversationID(), lastMsgId);
                }
            });
        }
    }

    /**
     * Fetches quick reply templates and replaces the static TemplateAnswerUtils.listTemp, which is
     * shared by every screen that reads it; errors are shown as an alert.
     */
    private void loadQuickReply() {
        mInteractor.getListQuickAnswer(new CallbackObj<List<TemplateAnswer>>() {
            @Override
            public void onSuccess(List<TemplateAnswer> result) {
                updateDataQuickReplyLocal(result);
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    private void updateDataQuickReplyLocal(List<TemplateAnswer> quickReplyList) {
        TemplateAnswerUtils.listTemp.clear();
        TemplateAnswerUtils.listTemp.addAll(quickReplyList);
    }

    /**
     * Quick answers, audio recording and the gallery are host panels; each is opened only when the
     * embedded-chat listener exists.
     */
    @Override
    public void showQuickAnswer() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            mOnMoshopDetailsEventListener.onShowQuickAnswer();
        }
    }

    @Override
    public void showAudioRecord() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onShowAudioRecord();
        }
    }

    /**
     * The bottom shadow is hidden first and the order list is opened 300 ms later through the
     * listener.
     */
    @Override
    public void showListOrder() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOnMoshopDetailsEventListener.onShowListOrder();
                }
            }, 300);
        }
    }

    @Override
    public void showGallery() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            mOnMoshopDetailsEventListener.onShowGallery();
        }
    }

    /**
     * Like showListOrder, the location panel opens 300 ms later, while the record view and quick
     * answer panel are closed at once so they do not overlap it.
     */
    @Override
    public void showShareLocation() {
        if (mOnMoshopDetailsEventListener != null) {
            mView.hideBottomShadow(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOnMoshopDetailsEventListener.onShowShareLocation();
                }
            }, 300);
            mView.fastCloseRecordView();
            mView.fastCloseQuickAnswer();
        }
    }

    @Override
    public void addOrder() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onAddOrder(getConversation());
        }
    }

    /**
     * Opens tag assignment for this conversation; the channel ids are joined with commas, here a
     * single id. When tags are assigned, the channel list is reloaded if a callback exists and the
     * view shows the new tags.
     */
    @Override
    public void showTags() {
        ChannelActionDTO dto = new ChannelActionDTO();
        List<String> list = new ArrayList<>();
        list.add(getConversation().getConversationID());
        String conversations = TextUtils.join(",", list);
        dto.setChannelsId(conversations);
        AssignTagsPresenter assignTagsPresenter = new AssignTagsPresenter(mContainerView);
        assignTagsPresenter.setChannelAction(dto)
                .setSelectedTags(mConversation.getTags())
                .setOnAssignTagEventListener(listTags -> {
                    if (Objects.nonNull(mUpdateConvs)) {
                        mUpdateConvs.onReloadListChannel();
                    }
                    mView.updateTag(listTags);
                }).presentView();
    }

    /**
     * Asks the server for the channel with the given id, creating it when needed, and then
     * switches to the returned channel id through redirectToAnotherChannel, which broadcasts the
     * reload and goes back.
     */
    @Override
    public void goToConversationDetails(String conversationID) {
        mView.showProgress();
        mInteractor.createNewConversation(conversationID, new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                mView.hideProgress();
                redirectToAnotherChannel(s, "");
            }

            @Override
            public void onError(String errorMessage) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Handles a member-removal event: only the first removed user is compared with the current
     * user, and a match leaves the screen. The member count is then taken from count_members and
     * the view redraws it.
     */
    @Override
    public void handleRemoveUser(JSONObject json) {
        if (json.has("data_remove")) {
            JSONArray jsonArray = JSONUtils.getJSONArrayFromJSON("data_remove", json);
            List<UserDTO> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                UserDTO userDTO = new UserDTO(jsonObject);
                list.add(userDTO);
            }
            if (!list.isEmpty() && list.get(0).getUserId().equals(Authenticator.getUserId())) { //Check if user remove is you
                back();
            }
            mConversation.setCountMember(JSONUtils.getIntFromJSON("count_members", json));
            mView.updateGroupCountMember();
        }
    }

    @Override
    public String getLastSeenMsgId() {
        return mLastSeenMsgId;
    }

    /**
     * Loads a page of 20 centred on messageID ("middle" mode) and replaces the whole list and map
     * with it. The view is told paging is enabled with an empty mode, the newest loaded message
     * (index 0) is reported as seen, and the previews are fetched.
     */
    private void loadToCurrentMessagePosition(String messageID) {
        mInteractor.loadMore(mConversationId, "middle", messageID, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                mView.enableLoadmore(true, "");
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage item : result) {
                    mListMessage.add(item);
                    addMessageForSearch(item);
                }
                mView.updateListMess();
                if (mConversation.getId() > -1)
                    AppUtils.cancelNotification(getViewContext(), mConversation.getId());
                if (!mListMessage.isEmpty()) {
                    notifySeenLastMessage(mListMessage.get(0).getId());
                }
                mView.hideProgress();
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Fetches the newest 20 messages of the conversation and hands them to updateChannelData; the
     * progress and, for the shop app, the shop loading indicator are hidden on both outcomes.
     */
    private void getConversationDetails(final String conversationID) {
        mInteractor.getDetailConversation(conversationID, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                updateChannelData(result, conversationID);
                mView.hideProgress();
                if (SharedPrefGChat.isMoShop())
                    mView.showLoadingMoshop(false);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                if (SharedPrefGChat.isMoShop())
                    mView.showLoadingMoshop(false);
            }
        });
    }

    /**
     * First page of readers of a message: offset 0, page size 10, shown anchored to the given
     * view.
     */
    @Override
    public void getListSeenUser(View view, String conversationId, String messageID) {
        mInteractor.getListSeenUser(0, conversationId, messageID, 10, new CallbackObj<List<UserSeen>>() {
            @Override
            public void onSuccess(List<UserSeen> result) {
                mView.showListSeenUsers(result, view, messageID);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Next page of readers. More pages are assumed only when exactly 10 came back: 10 results keep
     * paging on, 7 results or none stop it.
     */
    @Override
    public void loadMoreSeenUsers(int offset, String messageID, String conversationId) {
        mInteractor.getListSeenUser(offset, conversationId, messageID, 10, new CallbackObj<List<UserSeen>>() {
            @Override
            public void onSuccess(List<UserSeen> result) {
                mView.updateListSeenUsers(result, !result.isEmpty() && result.size() == 10);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    // pin
    @Override
    public void getListPins(int offset) {
        mInteractor.getListPinMsgs(StringUtils.isEmpty(getConversationID()) ? mConversation.getConversationID() : mConversationId, 10, offset, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                List<TextMessage> list = new ArrayList<>();
                for (TextMessage textMessage : result) {
                    if (textMessage.getMessageQuote().getStatus() == 1) {
                        list.add(textMessage);
                    }
                }
                if (offset == 0) {
                    mView.showPinLayout(list);
                } else {
                    mView.updatePinsList((ArrayList<TextMessage>) list);
                }
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Fetches up to 20 messages newer than the newest loaded one ("asc" mode from index 0), to
     * fill what arrived while the screen was away. Ids already in the map are skipped; the
     * remaining ones go to the head of the list, and the last of them is flagged as the first
     * unread so the view can mark the boundary.
     */
    @Override
    public void getMissingMessage() {
        if (getListMessage() == null || getListMessage().isEmpty()) {
            return;
        }
        mInteractor.loadMore(mConversationId, "asc", getListMessage().get(0).getId(), 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                // The list size before insertion is passed to the view as the reference point for
                // keeping the visible position.
                int firstVisiblePonit = mListMessage.size();
                ArrayList<TextMessage> newList = new ArrayList<>();
                if (!result.isEmpty()) {
                    for (TextMessage itemMessage : result) {
                        if (!listMessageForSearch.containsKey(itemMessage.getId())) {
                            newList.add(itemMessage);
                            addMessageForSearch(itemMessage);
                        }
                    }
                    mView.enableLoadmore(true, "asc");
                    if (!newList.isEmpty()) {
                        newList.get(newList.size() - 1).setUnreadMsg(true);
                        mListMessage.addAll(0, newList);
                        mView.updateListMess(firstVisiblePonit, newList, "asc");
                    }
                } else {
                    mView.enableLoadmore(false, "asc");
                }
                mView.setLoading(false);
                isLoadingMoreItems = false;
                getPreviewLink(result);
                checkCandidateDocument(result);
                getPreviewOrder(result);
            }

            @Override
            public void onError(String message) {
                mView.setLoading(false);
                mView.enableLoadmore(false, "asc");
                isLoadingMoreItems = false;
            }
        });
    }

    /**
     * Looks up a package by order code and shows its details; users in the COD-all group get
     * nothing from this search.
     */
    @Override
    public void doSearch(String keySearch) {
        if (Authenticator.getUser().isGroupCodAll()) {
            return;
        }
        mView.showProgress();
        mInteractor.SearchPagkeByOrder(keySearch, new CallbackObj<Order>() {
            @Override
            public void onSuccess(Order orderSearchItem) {
                mView.hideProgress();

                showInfoOrderDetail(orderSearchItem);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Searches orders by code and, when at least one matches, opens the SOS creation dialog preset
     * with the first match.
     */
    @Override
    public void searchOrderByCode(String code) {
        mInteractor.searchOrderByCode(code, new CallbackObj<ArrayList<SimpleOrder>>() {
            @Override
            public void onSuccess(ArrayList<SimpleOrder> simpleOrders) {
                if (simpleOrders.size() > 0) {
                    createNewSosShopDialogFromOrder = new CreateNewShopSOSV2DialogFragment()
                            .setOrderSelected(simpleOrders.get(0));
                    createNewSosShopDialogFromOrder.setSosActionCreatedListener(new IFCreateSosActionListener() {
                        @Override
                        public void onCreateSosSuccess() {

                        }
                    });
                    mView.showDialog(createNewSosShopDialogFromOrder);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public String getCurrentMessageId() {
        return mCurrentMessageId;
    }

    /**
     * Used when the first search hit is not loaded: replaces the list with the 20 messages around
     * it and passes true to the view so it handles the new list before scrolling to the hit.
     */
    private void loadToFirstMessageSearchPosition(String searchMsgId) {
        mInteractor.loadMore(mConversationId, "middle", searchMsgId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage textMessage : response) {
                    mListMessage.add(textMessage);
                    addMessageForSearch(textMessage);
                }
                mView.updateSearchMessage(mInteractor.getSearchResultMessage(), true);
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

    /**
     * Pages through the conversation, 50 at a time. In "desc" mode the request starts at the last
     * (oldest) loaded id and the results are appended; in any other mode it starts at index 0 and
     * the results go to the head. Nothing happens on an empty list or while a load is running.
     */
    @Override
    public void loadMore(final String loadMoreMode, final boolean isFromSearch) {
        if (!mListMessage.isEmpty() && !isLoadingMoreItems) {
            isLoadingMoreItems = true;
            mView.setLoading(true);
            String msgId;
            if (loadMoreMode.equalsIgnoreCase("desc")) {
                msgId = mListMessage.get(mListMessage.size() - 1).getId();
            } else {
                msgId = mListMessage.get(0).getId();
            }
            mInteractor.loadMore(mConversationId, loadMoreMode, msgId, 50, new CallbackObj<List<TextMessage>>() {
                @Override
                public void onSuccess(List<TextMessage> response) {
                    int startPos = mListMessage.size();
                    boolean hasMessageToUpdate = false;
                    ArrayList<TextMessage> olderMessageOnly = new ArrayList<>();
                    if (!response.isEmpty()) {
                        // Results already in the map are dropped, so overlapping pages do not
                        // duplicate rows. Example: 50 returned, 3 already loaded, 47 are added and
                        // passed to the view from startPos.
                        for (TextMessage textMessage : response) {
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
                                mListMessage.addAll(0, olderMessageOnly);
                            }
                            mView.updateListMess(startPos, olderMessageOnly, loadMoreMode);
                        }
                        hasMessageToUpdate = true;
                    }
                    // From a search, paging stays enabled; otherwise it stays enabled only when
                    // the server returned something, so an empty page stops further requests in
                    // that direction.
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
     * Returns the index of the message with the same id, or -1 when it is not loaded.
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

    /**
     * Runs a text search in this conversation. If the first hit is already loaded, every loaded
     * message gets the query for highlighting and the view scrolls to the hit; otherwise the page
     * around the hit is loaded first. No hits, or an error, reset the search bar with the
     * empty-result text.
     */
    @Override
    public void getPageListSearchMessage(final String query) {
        mInteractor.getPageListSearchMessage(query, mConversationId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                if (!response.isEmpty()) {
                    if (getListMessageForSearch().containsKey(response.get(0).getId())) {
                        for (TextMessage mMessage : mListMessage) {
                            mMessage.setSearchMessage(query);
                        }
                        setCurrentMessageId(response.get(0).getId());
                        mView.scrollToCurrentMsgId();
                        mView.updateSearchMessage(mInteractor.getSearchResultMessage(), false);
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

    /**
     * Steps to the previous or next search hit. The index counts from 1, so hit n is
     * searchResultIds[n - 1]; example: at 3, going up makes it 4 and reads element 3. A loaded hit
     * is scrolled to directly; otherwise the page around it replaces the list. On error the step
     * is undone, so the index stays on the hit still shown.
     */
    @Override
    public void getListSearchMessage(final boolean isNavigateUp) {
        if (!isNavigateUp) {
            mInteractor.getSearchResultMessage().index -= 1;
        } else {
            mInteractor.getSearchResultMessage().index += 1;
        }
        String searchId = mInteractor.getSearchResultMessage().searchResultIds.get(mInteractor.getSearchResultMessage().index - 1);
        if (getListMessageForSearch().containsKey(searchId)) {
            setCurrentMessageId(searchId);
            mView.scrollToCurrentMsgId();
            mView.updateSearchMessage(mInteractor.getSearchResultMessage(), false);
            mInteractor.getSearchResultMessage().searchMessageId = searchId;
            return;
        }
        mView.displayProgressSearch(true);
        mInteractor.getListSearchMessage(mConversationId, searchId, 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> response) {
                mListMessage.clear();
                listMessageForSearch.clear();
                for (TextMessage textMessage : response) {
                    mListMessage.add(textMessage);
                    addMessageForSearch(textMessage);
                }
                mView.updateSearchMessage(mInteractor.getSearchResultMessage(), true);
            }

            @Override
            public void onError(String message) {
                mView.displayProgressSearch(false);
                if (!isNavigateUp) {
                    mInteractor.getSearchResultMessage().index += 1;
                } else {
                    mInteractor.getSearchResultMessage().index -= 1;

                }
            }
        });
    }

    @Override
    public ArrayList<FileAttachtToMessage> getListPathFile() {
        return imagePaths;
    }

    /**
     * Order matters: the view's picked files are copied into imagePaths before sending, because
     * doSendTextMessage and doSendImages read that field. Afterwards the field, the buckets, the
     * attachment strip, the input text and the quote are all reset.
     */
    @Override
    public void sendMessage(List<String> currentMentions, String contentNoChange, boolean isSend) {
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

    /**
     * Prefers the id set directly and falls back to the conversation object's id when that is
     * empty.
     */
    @Override
    public String getConversationID() {
        return StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId;
    }

    @Override
    public void updateInFoConvs(String action, String chanelId) {
        mView.updateInFoConvs(action, chanelId);
    }

    /**
     * Removes a message locally 200 ms later on the handler thread, only when its id is in the
     * map. After the removal the row at pos - 1, the neighbour toward index 0, is refreshed too;
     * at pos 0 there is no such row.
     */
    @Override
    public void removeMessage(final TextMessage textMessage, final TextMessage preMessage) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listMessageForSearch.containsKey(textMessage.getId() + "")) {
                    int pos = 0;
                    for (TextMessage mess : mListMessage) {
                        if (Objects.equals(mess.getId(), textMessage.getId())) {
                            mListMessage.remove(pos);
                            mView.changeLocalListMessage("remove_item", pos, textMessage);
                            if (pos > 0) {
                                pos--;
                                mView.changeLocalListMessage("item_change", pos, mListMessage.get(pos));
                            }
                            listMessageForSearch.remove(textMessage.getId());
                            break;
                        }
                        pos++;
                    }
                }
            }
        }, 200);
    }

    /**
     * Teardown: clears the global current channel, sends the stop-typing state unless the user
     * left the channel, stops the typing timer, reports the unread change to the list, and
     * releases the link preview helper if one was created.
     */
    @Override
    public void onDestroyView() {
        GchatApplicationContext.getInstance().setCurrentChannel("");
        if (!mIsLeaveChannel) {
            stopTypingAction();
        }
        mTypingUserController.releaseTimer();
        if (mUpdateConvs != null) {
            mUpdateConvs.onAction("gcall.ghtk.vn.number_unread_has_change", getConversation(), 0);
        } // update unread
        if (previewLinkUtil != null) previewLinkUtil.onDestroy();
    }

    /**
     * Requests up to 10 members whose names match the keyword, from the first result. When any are
     * found, a pseudo-user with id "all" is put first so the whole group can be mentioned; an
     * empty or null response shows nothing.
     */
    @Override
    public void getMemberForMention(String skipMember) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("channel_id", mConversationId);
        requestParam.addParam("keyword", skipMember);
        requestParam.addParam("limit", 10);
        requestParam.addParam("skip", 0);
        mInteractor.getListMemberForMention(requestParam, new CallbackObj<ArrayList<UserDTO>>() {
            @Override
            public void onSuccess(ArrayList<UserDTO> response) {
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

    /**
     * Toggles notifications on the server. The new state is read from the first word of the
     * response text: if that word contains "Tắt" notifications are stored as off, otherwise as on;
     * the text is also shown as a toast.
     */
    @Override
    public void setEnableNotify() {
        mInteractor.setEnableNotify(mConversationId, new RequestParam(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String response) {
                String result = response.split(" ", 2)[0];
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
        mInteractor.LeaveGroup(Authenticator.getUserId(), mConversationId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Builds the sender for local copies. Internal accounts get id, name, type "user" and avatar;
     * other accounts get only the sender id of the gchat user object, or the empty string when
     * that object is missing.
     */
    private UserDTO getCurrentSender() {
        UserDTO userDTO = new UserDTO();
        if (SharedPrefGChat.isInternalType()) {
            userDTO.setUserId(String.valueOf(Authenticator.getUserId()));
            userDTO.setFullname(Authenticator.getUser().getFullName());
            userDTO.setUserType("user");
            userDTO.setAvatar(Authenticator.getAvatar(getViewContext()));
        } else {
            userDTO.setUserId(SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getIdMySender() : "");
        }
        return userDTO;
    }

    /**
     * Builds an unsent local copy stamped with the current time and a new random 30-character
     * unique code, and registers it in mListMessSending under that code. Callers send the code as
     * the ref id so the server's echo can be matched in updateStatusSendMess.
     */
    private TextMessage createTempTextMessage(TypeMessage type, String content) {
        TextMessage m = new TextMessage();
        m.setContent(content);
        m.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
        m.setStatusSended(false);
        String uniqueCode = createKeySend(30);
        m.setUniqueCode(uniqueCode);
        m.setSender(getCurrentSender());
        m.setType(type);
        m.setChanelID(mConversation.getConversationID());
        mListMessSending.put(uniqueCode, m);
        return m;
    }

    /**
     * Sends typed text and any picked files. Blank text with no picked files does nothing. Files
     * go out first as their own message through doSendImages; if the text is empty the method
     * stops there.
     */
    public void doSendTextMessage(List<String> currentMentions, final String contentNoChange,
                                  boolean isSend) {
        if (contentNoChange.trim().isEmpty() && mView.getImagePathFile().size() < 1) {
            return;
        }
        try {
            TextMessage mess = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, contentNoChange);
            if (imagePaths.size() > 0) {
                doSendImages();
            }

            if (StringUtils.isEmpty(contentNoChange)) {
                return;
            }

            // A quote turns the request type into quote_message, and the local copy shows as a
            // media message when the quoted message carries attachments.
            String idQuote = "";
            if (mView.getMessageToQuote() != null) {
                idQuote = mView.getMessageToQuote().getId();
                mess.setMessageQuote(mView.getMessageToQuote());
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
            if (!mMentions.isEmpty() && !currentMentions.isEmpty()) {
                for (String str : currentMentions) {
                    if (str.startsWith("@")) {
                        isMention = true;
                        String contentMention = str.trim();
                        for (UserDTO userDTO : mTagMembers) {
                            String member1 = "@".concat(userDTO.getFullname());
                            String member2 = "@".concat(userDTO.getFullname());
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
            // Only the server request carries the converted text; the local copy keeps the typed
            // content and records the tagged members.
            if (isMention) {
                messageSend.setMessageContent(contentTemp.toString());
                mess.setMentionsUser(mTagMembers);
            }
            if (!idQuote.isEmpty()) {
                messageSend.setQuoteMessageId(idQuote);
            }
            listMentionCache.clear();
            // The copy is shown only when a list is already loaded; in ticket-only mode it goes
            // right after the ticket items, otherwise at index 0.
            if (mListMessage.size() > 0) {
                if (isTicketOnly()) {
                    int pos = mListTicketChat.size();
                    mListMessage.add(pos, mess);
                    mView.changeLocalListMessage("insert_item", pos, mess);
                } else {
                    addMsgToList(mess, 0);
                }
            }
            // With isSend false the request is parked in messageQueue until sendMessageQueue is
            // called.
            if (isSend) {
                sendTextMessage(messageSend);
            } else {
                messageQueue = messageSend;
            }
        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    private int addMsgToList(TextMessage mess, int pos) {
        mListMessage.add(pos, mess);
        mView.changeLocalListMessage("insert_item", pos, mess);
        return pos;
    }

    /**
     * Sends one general file: only the first path is used. The attachment type is the text after
     * the last dot, so "/sdcard/report.pdf" gives "pdf" and a path without a dot gives the whole
     * path. The local copy is shown at index 0 when a list is loaded, and SendFileService uploads
     * it with the unique code as ref id and without a type extra.
     */
    @Override
    public void doSendFileGeneral(ArrayList<FileAttachtToMessage> paths) {
        try {
            if (paths.size() <= 0) {
                return;
            }
            ArrayList<String> mPaths = new ArrayList<>();
            TextMessage mess = new TextMessage();
            String key = createKeySend(30);
            mess.setContent("");
            mess.setFullName(Authenticator.getUser().getFullName());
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
            String type = f.substring(f.lastIndexOf(".") + 1);
            galleryDTO.setType(type);
            galleryDTO.setUrl(paths.get(0).getRealPathFile());
            String filename = AttachmentForSendAdapter.getFileName(fileUri,getViewContext());
            galleryDTO.setFileName(filename);
            mess.getListAttachmentNotImage().add(galleryDTO);
            mPaths.add(paths.get(0).getRealPathFile());
            if (mListMessage.size() > 0) {
                mListMessage.add(0, mess);
                mView.changeLocalListMessage("insert_item", 0, mess);
            }
            mListMessSending.put(key, mess);
            mView.scrollToPosition(0);
            Intent intent = new Intent(getViewContext(), SendFileService.class);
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

    /**
     * Sorts the picked files into image, video and other lists, shows one pending message locally,
     * and hands the upload to SendFileService. The three lists are fields and are cleared here
     * first, so only the files in imagePaths are sent.
     */
    public void doSendImages() {
        try {
            // Sort the picked files into images, videos and other files by extension
            mlistPathImage.clear();
            mlistPathVideo.clear();
            mlistPathOtherFile.clear();
            for (FileAttachtToMessage file : imagePaths) {
                // A picked file with an empty path ends the whole send here, before any message or
                // upload is created.
                if (StringUtils.isEmpty(file.getRealPathFile())) {
                    return;
                }
                // The extension is lower-cased and tested with contains, so "Photo.JPG" counts as
                // an image and "clip.MP4" as a video.
                String extension = file.getRealPathFile().substring(file.getRealPathFile().lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());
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
            // Files that are neither images nor videos go into the non-image attachment list,
            // typed by their extension.
            for (int i = 0; i < mlistPathOtherFile.size(); i++) {
                GalleryDTO dto = new GalleryDTO();
                Uri uriFile = mlistPathOtherFile.get(i).getUriFile();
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
            message.setFullName(Authenticator.getUser().getFullName());
            message.setUrlAvatar("");
            message.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
            message.setStatusSended(false);
            message.setUniqueCode(uniqueCode);
            message.setSender(getCurrentSender());
            message.setType(TypeMessage.MSG_MEDIA_OUT);
            message.setName(Authenticator.getUser().getUsername());
            message.setMsgType("text");
            message.setIs_attachment(true);
            // The local copy goes to index 0 even in ticket-only mode, and only when a list is
            // already loaded; the view is scrolled to it either way.
            if (mListMessage.size() > 0) {
                mListMessage.add(0, message);
                mView.changeLocalListMessage("insert_item", 0, message);
            }
            mListMessSending.put(uniqueCode, message);
            mView.scrollToPosition(0);
            // The upload itself runs in a background service
            Intent intent = new Intent(getViewContext(), SendFileService.class);
            int notificationId = GlobalStuff.getFreshInt();
            intent.putExtra("list_file", listPath.toArray(new String[listPath.size()]));
            intent.putExtra("channel_id", mConversation.getConversationID());
            intent.putExtra("ref_id", uniqueCode);
            intent.putExtra("type", "image");
            intent.putExtra("notification_id", notificationId);
            getViewContext().startService(intent);
        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    /**
     * Also tells the click logger which channel is current, so later action logs carry this id.
     */
    @Override
    public ConversationPresenter setConversationId(String conversationId) {
        mConversationId = conversationId;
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

    /**
     * Keys are built with "" + id, so a null id is stored under the text "null".
     */
    @Override
    public void addMessageForSearch(TextMessage message) {
        listMessageForSearch.put("" + message.getId(), message);
    }

    @Override
    public HashMap<String, TextMessage> getListMessageForSearch() {
        return listMessageForSearch;
    }

    /**
     * The remove before put leaves the same result as a plain put: one entry per id pointing at
     * the latest message object.
     */
    private void addTicketMessageForSearch(TextMessage message) {
        if (listTicketMessageForSearch.containsKey("" + message.getId())) {
            listTicketMessageForSearch.remove("" + message.getId());
        }
        listTicketMessageForSearch.put("" + message.getId(), message);
    }

    /**
     * Builds a random key from 36 characters, the 26 capital letters and 10 digits, using
     * java.util.Random; a length of zero or less still yields one character. Example: 30 gives 30
     * characters out of 36^30 possible keys.
     */
    public static String createKeySend(int key) {
        String CHAR_LIST = "QWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        Random generator = new Random();
        String str = new String();
        if (key <= 0) {
            str += CHAR_LIST.charAt(generator.nextInt(36));
        } else {
            for (int i = 0; i < key; i++) {
                str += CHAR_LIST.charAt(generator.nextInt(36));
            }
        }
        return str;
    }

    /**
     * Reconciles a message coming from the server with the local list. It looks for a local copy
     * with the same unique code when the id is already known, when a key is given and the sender
     * is the current user, or in incognito mode, and only if the list is non-empty. A found copy
     * is replaced at its index; otherwise the message is inserted as new.
     */
    @Override
    public void updateStatusSendMess(String invokeUniqueKey, TextMessage msgFromSocket) {
        boolean containsKey = listMessageForSearch.containsKey(msgFromSocket.getId());
        int index = -1;
        if ((containsKey
                || !StringUtils.isEmpty(invokeUniqueKey) && isCurrentUser(msgFromSocket.getIdSender())
                || SharedPrefGChat.getValueIsIncognito()) && mListMessage.size() > 0) {
            // Find the locally sent message that this socket message confirms
            for (int i = 0; i < mListMessage.size(); i++) {
                TextMessage oldMessage = mListMessage.get(i);
                if (oldMessage.getUniqueCode().equals(invokeUniqueKey)) {
                    // A shared location keeps the metadata of the local copy, and a forwarded
                    // message keeps its quote's metadata, because the server copy is not given
                    // them here; other types get link and order previews fetched.
                    if (msgFromSocket.getMsgType().equalsIgnoreCase("share_location")
                            && oldMessage.getMetaData() != null) {
                        msgFromSocket.setMetaData(oldMessage.getMetaData());
                    } else if (msgFromSocket.getMsgType().equalsIgnoreCase("forward_message")
                            && oldMessage.getMessageQuote() != null
                            && oldMessage.getMessageQuote().getMetaData() != null) {
                        msgFromSocket.getMessageQuote().setMetaData(oldMessage.getMessageQuote().getMetaData());
                    } else {
                        getPreviewLink(msgFromSocket, -1);
                        getPreviewOrder(msgFromSocket, -1);
                    }
                    index = i;
                    break;
                }
            }
        }
        // No local copy: in ticket-only mode the message goes right after the ticket items;
        // otherwise it goes to index 0, with a link preview for text and location messages and an
        // order preview for every message.
        if (index < 0) {
            if (isTicketOnly()) {
                listMessageForSearch.put(msgFromSocket.getId(), msgFromSocket);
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

    /**
     * Handles a message event from the socket. add_member raises the member count, using the
     * channel's count when the event carries one and adding 1 otherwise. Non-chat types, or any
     * type from another channel, only produce a pin or unpin notice. Chat messages of this channel
     * update the new-message banner and the seen state.
     */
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
                // One of two fixed notice texts, chosen by whether the event is pin_msg or
                // unpin_msg.
                mView.setContentNewMess(message.getMsgType().equalsIgnoreCase("pin_msg")
                        ? "\u0111\u00e3 ghim m\u1ed9t tin nh\u1eafn."
                        : "\u0111\u00e3 b\u1ecf ghim m\u1ed9t tin nh\u1eafn.");
                updateSeendMsg(message);
            }
        } else {
            mView.setAvatarNewMess(message.getSender().getAvatar());
            mView.setContentNewMess(message.isIs_attachment()
                    ? "\u0111\u00e3 g\u1eedi m\u1ed9t t\u1ec7p \u0111\u00ednh k\u00e8m." : message.getContent());
            updateSeendMsg(message);
        }
        // For this channel the list change is posted to the handler thread. When the first visible
        // row is past position 2, the user is scrolled away from the newest messages, so the
        // new-message bar is hidden and the back-to-newest button is shown.
        if (message.getChanelID().equals(mConversation.getConversationID())) {
            handler.post(() -> updateStatusSendMess(message.getUniqueCode(), message));
            if (mView.findFirstVisibleItemPosition() > 2) {
                mView.setViewNewMessLLVisibility(View.GONE);
                mView.setActionBackToFirstMessVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For messages from other users, when seen tracking is on, the sender is recorded as having
     * seen their own message, and the view checks whether it is at the bottom for this id.
     */
    private void updateSeendMsg(TextMessage message) {
        if (!Authenticator.getUserId().equals(message.getIdSender()) && isSeenMsgValid()) {
            mView.checkIsBottomScreen(message.getId());
            UserSeen seen = new UserSeen(message.getId(), message.getSender());
            mView.updateUserSeen(message.getId(), seen);
        }
    }

    /**
     * Applies a channel or message change from the socket. The payload comes from "data" and stays
     * an empty object if that read fails. update_channel changes only the name and avatar that are
     * non-empty; remove_msg and update_msg act only on messages of this channel that are loaded.
     */
    @Override
    public void curdRelocation(JSONObject object, String action) {
        JSONObject data = new JSONObject();
        try {
            data = object.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (action.equals("update_channel")) {
            Conversation conversation = new Conversation(data);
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
                int i = 0;
                // A removed message stays in the list with its deleted flag set, and the view is
                // given its index; the pin layout is updated first whenever pins are shown.
                if (action.equals("remove_msg")) {
                    String id = message.getId();
                    if (!mView.getPinsMsg().isEmpty()) {
                        mView.updatePinLayout(message);
                    }
                    if (listMessageForSearch.containsKey(message.getId())) {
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
                                // The edited content is copied into the old object, and the
                                // server's object is then put in its place and passed to the view;
                                // the link preview request uses the old object.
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

    /**
     * Opens the add-member screen for this channel. Selected users update the view's member count,
     * and a newly created group opens in a new presenter of this class.
     */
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
                new ConversationPresenter(mContainerView).setConversation(conversation)
                        .setConversationId(conversation.getConversationID()).pushView();
            }
        });
        presenter.pushView();
    }

    /**
     * Adds count to the member count, so a negative count lowers it.
     */
    @Override
    public void updateNumberOfChannel(int count) {
        mConversation.setCountMember(mConversation.getCountMember() + count);
    }

    /**
     * Asks the server for the sub-conversation of a message and loads it into this same screen.
     */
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

    /**
     * After the server deletes the message, the loaded copy is marked deleted and its row redrawn;
     * the row stays in the list.
     */
    @Override
    public void deleteMessage(String messageId) {
        mInteractor.deleteMessage(messageId, mConversation.getConversationID(), new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage message) {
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

    /**
     * Edits a message with the text in the input, not the message's own content. Blank input
     * returns at once, leaving the input untouched. Mentions are converted as in
     * doSendTextMessage, and a converted text replaces the "text" parameter. On success the
     * server's message replaces the entry with the same id.
     */
    @Override
    public void updateMess(TextMessage message, List<String> list) {
        try {
            RequestParam param = new RequestParam();
            String edtContent = mView.getEdtContent();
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
                            String userKey = "all";
                            if (tag.equalsIgnoreCase(nameTag.trim()) && !dto.getUserId().equals("all")) {
                                userKey = dto.getUserKey();
                            }
                            builder.append(String.format(getViewContext().getString(R.string.mention_format), userKey));
                            break;
                        }
                        hasMention = true;
                        continue;
                    }
                    builder.append(part);
                }
            }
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
        // Placed after the try, so the input and quote are cleared even when building the request
        // throws.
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

    /**
     * Sends the shop status command through the socket; both the status value and the command are
     * built from string resource formats, and nothing is sent without a valid context.
     */
    private void updateUserStatus() {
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
     * Finds the row of msgId and posts the order preview update for that index to the handler
     * thread; nothing happens when the id is not loaded.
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

    // Marks the order preview of the given message as not existing and refreshes its row
    private void updateOrderPreviewNotExists(String idOrder, String messageId) {
        if (listMessageForSearch.containsKey(messageId)) {
            int index = 0;
            for (TextMessage message : mListMessage) {
                if (messageId.equals("" + message.getId())) {
                    // The order entry gets loaded state 2, the same value getPreviewOrder gives to
                    // orders that could not be matched.
                    if (message.getIdOrders().containsKey(idOrder)) {
                        message.getIdOrders().get(idOrder).setLoaded(2);
                        int finalIndex = index;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.updatePreviewOrderNotExists(idOrder, finalIndex);
                            }
                        });
                    }
                    return;
                }
                index++;
            }
        }
    }

    /**
     * Decides whether ticket items are pinned at the head of the list. For internal accounts:
     * campaign conversations, or package conversations that are not in internal mode when the user
     * is in the COD-all group. For other accounts: package and session conversations.
     */
    @Override
    public boolean isTicketOnly() {
        if (SharedPrefGChat.isInternalType()) {
            if (mConversation != null) {
                return mConversation.getType().equals("campaign")
                        || (!mConversation.getChannelMode().equals("internal")
                        && Authenticator.getUser().isGroupCodAll()
                        && mConversation.getType().equals("package"));
            }
            return false;
        }
        return mConversation.getType().equals("package") || mConversation.getType().equals("session");
    }

    @Override
    public Conversation getPackageChannel() {
        return mPackageChannel;
    }

    @Override
    public ConversationPresenter setPackageChannel(Conversation mPackageChannel) {
        this.mPackageChannel = mPackageChannel;
        return this;
    }

    /**
     * Opens answer configuration. Type 0 opens the newer editor, which on dismiss refreshes the
     * quick answer list and reloads the templates. Other types open the older editor with a list
     * picked by ticket type: GIUC_LAY uses listTempUP, GIUC_GIAO uses listTempUD, any other type
     * listTempUR.
     */
    @Override
    public void showConfig(int configType, TicketType type) {
        if (configType == 0) {
            new ConfigAnswerV2Presenter(mContainerView)
                    .setOnDismissListener(new ConfigAnswerV2Presenter.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mView.updateListQUickAnswer();
                            initListTemplateAnswer();
                        }
                    }).pushView();
        } else {
            ConfigAnswerPresenter presenter = new ConfigAnswerPresenter(mContainerView);
            presenter.setConfigCallback(new ConfigAnswerPresenter.ConfigCallback() {
                @Override
                public void onDismis() {
                    mView.updateListQUickAnswerUrgeDelivery();
                }
            });
            // Without a ticket type the delivery-urge answers are used
            presenter.setListAnswer(type != null
                    ? type == TicketType.GIUC_LAY ? TemplateAnswerUtils.listTempUP
                    : type == TicketType.GIUC_GIAO ? TemplateAnswerUtils.listTempUD : TemplateAnswerUtils.listTempUR
                    : TemplateAnswerUtils.listTempUD, type).setType(1).pushView();
        }
    }

    /**
     * Reloads quick answer templates, saves them through TemplateAnswerUtils and redraws the quick
     * answer list; errors are ignored.
     */
    @Override
    public void initListTemplateAnswer() {
        mInteractor.getListQuickAnswer(new CallbackObj<List<TemplateAnswer>>() {
            @Override
            public void onSuccess(List<TemplateAnswer> data) {
                TemplateAnswerUtils.saveListAnswer(data);
                mView.updateListQUickAnswer();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void showForWardialog(TextMessage message) {
        new ForwardMessagePresenter(mContainerView, ForwardMessagePresenter.FORWARD_MESSAGE_STATE)
                .setTextMessage(message).presentView();
    }

    /**
     * Handles a ticket with a chosen quick answer: it sets the ticket status, then the status of
     * the side-chat message, then posts the answer's quick name as an issue comment. Each step
     * starts only after the previous one succeeds, and any failure just hides the progress.
     */
    @Override
    public void changeStatusTicket(String ticket_id, int status, String messageId, TemplateAnswer content) {
        mView.showProgress();
        mInteractor.changeStatusTicket(ticket_id, status, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.updateStatusTicketSideChat(messageId, ticket_id, status, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String data) {
                        sendQuoteTicketMessage(messageId, content.getQuickName(), ticket_id, mConversation.getConversationID());
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Last step of every ticket flow: posts the reply as a comment on the issue, then hides the
     * progress and the urge-delivery header, removes the ticket item and broadcasts the new
     * status.
     */
    private void sendQuoteTicketMessage(String messageId, String quoteMessage, String ticket_id, String conversationID) {
        mInteractor.createNewIssueComment(quoteMessage, ticket_id, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                mView.hideHeaderForUrgeDelivery();
                updateTicketStatus(ticket_id, conversationID, messageId);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    // Removes the handled ticket message from the lists and notifies listeners of the new status
    private void updateTicketStatus(String ticketId, String conversationId, String messageId) {
        int messageIndex = 0;
        int ticketIndex = 0;
        // Looks for the ticket item whose ticket object refers to messageId, removes its row from
        // the list and the view, and remembers its index in mListTicketChat; ticketIndex ends at
        // -1 when none matches. The status broadcast is sent either way.
        while (true) {
            if (ticketIndex >= mListTicketChat.size()) {
                ticketIndex = -1;
                break;
            }
            TextMessage message = mListTicketChat.get(ticketIndex);
            if (message.getChatTicketObject() != null
                    && message.getChatTicketObject().getMessage_id().equalsIgnoreCase(messageId)) {
                for (; messageIndex < mListMessage.size(); messageIndex++) {
                    TextMessage listMessage = mListMessage.get(messageIndex);
                    if (message.getId().equalsIgnoreCase(listMessage.getId())) {
                        mListMessage.remove(messageIndex);
                        mView.changeLocalListMessage("remove_item", messageIndex, new TextMessage());
                        break;
                    }
                }
                mListMessage.remove(message);
                break;
            }
            ticketIndex++;
        }
        if (ticketIndex > -1) {
            mListTicketChat.remove(ticketIndex);
        }
        Intent intent = new Intent("gcall.ghtk.vn.update_ticket_status");
        intent.putExtra("ticket_id", ticketId);
        intent.putExtra("conversation_id", conversationId);
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
    }

    private void removeFromChannel(String channelId) {
        mInteractor.removeFromChannel(channelId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("@@@@", "remove from channel ss");
            }

            @Override
            public void onError(String error) {
                Log.e("@@@@", "remove from channel er");
            }
        });
    }

    /**
     * Replaces the ticket list with the caller's list object, so later changes made here are seen
     * by the caller too.
     */
    public void setListTicketChat(ArrayList<TextMessage> mListTicketChat) {
        this.mListTicketChat = mListTicketChat;
    }

    @Override
    public ConversationPresenter setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    /**
     * Changes the delivery address of the package with the address fields of the ticket. On
     * success the ticket and its side-chat message are both set to status 3, then a fixed reply
     * naming the package order is posted. A false result from the status change stops the chain.
     */
    @Override
    public void updateAddressCart(int status, ChatTicketObject chatTicketObject, String messageId) {
        RequestParam param = new RequestParam();
        param.addParam("street_id", chatTicketObject.stressId);
        param.addParam("street", chatTicketObject.stress);
        param.addParam("ward_id", chatTicketObject.wardId);
        param.addParam("ward", chatTicketObject.ward);
        param.addParam("district_id", chatTicketObject.districtId);
        param.addParam("district", chatTicketObject.district);
        param.addParam("province_id", chatTicketObject.mProvinceId);
        param.addParam("province", chatTicketObject.getProvince());
        mView.showProgress();
        mInteractor.updateAddressCart(status, chatTicketObject.mFirtAddressInfo, packageId, param, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 3, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    mView.hideProgress();
                                    @SuppressLint("DefaultLocale")
                                    String quoteMessage = String.format("Chào shop, ShipCo đã hỗ trợ shop đổi địa chỉ đơn hàng %s Đơn hàng sẽ được giao trong ca sớm nhất. ShipCo trân trọng!", chatTicketObject.package_order);
                                    sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                                }

                                @Override
                                public void onError(String mess) {
                                    mView.hideProgress();

                                }
                            });
                        } else {
                            mView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();

                    }
                });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Reports the package as missing, sets the ticket to status 2 and posts a fixed reply; the
     * side-chat message status is not updated in this flow.
     */
    @Override
    public void reportMissingPackage(ChatTicketObject chatTicketObject) {
        mView.showProgress();
        mInteractor.reportMissingPackage(packageId, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 2, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            String quoteMessage = "Chào shop, nhân viên giao hàng đang tiến hàng kiểm tra đơn hàng. ShipCo sẽ liên hệ với khách. Mong shop thông cảm. ShipCo trân trọng!";
                            sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                        } else {
                            mView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Changes the receiver phone of the package, then sets the ticket and its side-chat message to
     * status 3 and posts a fixed reply that includes the customer phone value from the ticket.
     */
    @Override
    public void updateTelCart(int status, ChatTicketObject chatTicketObject, String messageId) {
        mView.showProgress();
        mInteractor.updateTelCart(status, chatTicketObject.getPhoneNumberMustChange(), packageId, new CallbackObj<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 3, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                            @Override
                            public void onSuccess(String data) {
                                @SuppressLint("DefaultLocale")
                                String quoteMessage = String.format(" Chào shop, ShipCo đã hỗ trợ shop số ĐT: %s Đơn hàng sẽ được giao trong ca sớm nhất. ShipCo trân trọng!", chatTicketObject.getSecurityCustomerTelV2());
                                sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                            }

                            @Override
                            public void onError(String error) {
                                mView.hideProgress();

                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Confirms the handover for the ticket's order and uses the given status for both the ticket
     * and its side-chat message before posting the given reply.
     */
    @Override
    public void confirmIssueHandovers(ChatTicketObject chatTicketObject, String messageId, String quoteMessage, int status) {
        mView.showProgress();
        mInteractor.confirmIssueHandovers(chatTicketObject.getOrder(), new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mInteractor.changeStatusTicket(chatTicketObject.ticket_id, status, new CallbackObj<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, status, new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());

                                }

                                @Override
                                public void onError(String mess) {
                                    mView.hideProgress();
                                }
                            });
                        } else {
                            mView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        mView.hideProgress();
                    }
                });
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Reports the package as missing and posts the fixed reply without changing any ticket status.
     */
    @Override
    public void reportMissingPackagedeficient(ChatTicketObject chatTicketObject) {
        mView.showProgress();
        mInteractor.reportMissingPackage(packageId, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                String quoteMessage = "Chào shop, nhân viên giao hàng đang tiến hàng kiểm tra đơn hàng. ShipCo sẽ liên hệ với khách. Mong shop thông cảm. ShipCo trân trọng!";
                sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Sets the ticket to the given reject status, but the side-chat message is set to 3, then a
     * cancellation reply naming the order is posted.
     */
    @Override
    public void changeStatusTicketCancelOrder(ChatTicketObject chatTicketObject, int rejectTicket, String messageId) {
        mView.showProgress();
        mInteractor.changeStatusTicket(chatTicketObject.ticket_id, rejectTicket, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    mInteractor.updateStatusTicketSideChat(messageId, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String data) {
                            @SuppressLint("DefaultLocale")
                            String quoteMessage = String.format("Chào shop, ShipCo đã nhận tin và hủy đơn hàng %s thành công. Đơn hàng sẽ được hoàn về trong thời gian sớm nhất khi hết thời hạn lưu kho.", chatTicketObject.getOrder());
                            sendQuoteTicketMessage(chatTicketObject.message_id, quoteMessage, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                        }

                        @Override
                        public void onError(String error) {
                            mView.hideProgress();

                        }
                    });
                } else {
                    mView.hideProgress();
                }
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Builds ticket items from tickets that are not handled and whose status is not 3, tagged with
     * channelId, and appends them to mListTicketChat. It has to run before the first page loads,
     * because updateChannelData reads that list.
     */
    @Override
    public ConversationPresenter setListTicketObjs(List<ChatTicketObject> chatTicketObjects, String channelId) {
        this.mChatTicketObjects = chatTicketObjects;
        if (mChatTicketObjects != null && !mChatTicketObjects.isEmpty()) {
            for (ChatTicketObject object :
                    mChatTicketObjects) {
                if (!object.isHandledTicket && object.ticket_status != 3) {
                    TextMessage message = new TextMessage(object);
                    message.setChanelID(channelId);
                    mListTicketChat.add(message);
                }
            }
        }
        return this;
    }

    @Override
    public List<ChatTicketObject> getChatTicketObjects() {
        return mChatTicketObjects;
    }

    /**
     * Same chain as changeStatusTicketCancelOrder, ending with a reply that the order will
     * continue to be delivered.
     */
    @Override
    public void changeStatusTicketDeliveryOrder(ChatTicketObject ticketObject, int rejectTicket, String messageId) {
        mView.showProgress();
        mInteractor.changeStatusTicket(ticketObject.ticket_id, rejectTicket, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    mInteractor.updateStatusTicketSideChat(messageId, ticketObject.ticket_id, 3, new CallbackObj<String>() {
                        @Override
                        public void onSuccess(String data) {

                            @SuppressLint("DefaultLocale")
                            String quoteMessage = String.format("Chào shop, đơn hàng %s sẽ được tiếp tục giao đến khách hàng. Trân trọng!", ticketObject.getOrder());
                            sendQuoteTicketMessage(ticketObject.message_id, quoteMessage, ticketObject.getTicket_id(), mConversation.getConversationID());
                        }

                        @Override
                        public void onError(String error) {
                            mView.hideProgress();

                        }
                    });
                } else {
                    mView.hideProgress();
                }
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });

    }

    /**
     * Sends a voice clip: a local copy with one audio attachment and its duration is shown, in
     * ticket-only mode after the ticket items, and SendFileService uploads the file with type
     * audio and the unique code as ref id.
     */
    @Override
    public void sendAudio(String path, int duration) {
        try {
            TextMessage tempMsgText = new TextMessage();

            tempMsgText.setFullName(Authenticator.getUser().getFullName());
            tempMsgText.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
            tempMsgText.setStatusSended(false);

            String keyTemp = createKeySend(30);
            tempMsgText.setUniqueCode(keyTemp);
            tempMsgText.setSender(getCurrentSender());
            tempMsgText.setType(TypeMessage.TEXT_MSG_OUT);
            tempMsgText.setName(Authenticator.getUser().getUsername());
            tempMsgText.setMsgType("text");
            tempMsgText.setIs_attachment(true);

            GalleryDTO voice = new GalleryDTO();
            voice.setType("audio");
            voice.setUrl(path);
            voice.setDuration(duration);

            tempMsgText.getListAttachment().add(voice);

            if (mListMessage.size() > 0) {
                if (isTicketOnly()) {
                    int insertInt = mListTicketChat.size();
                    mListMessage.add(insertInt, tempMsgText);
                    mView.changeLocalListMessage("insert_item", insertInt, tempMsgText);
                } else {
                    int insertInt = 0;
                    mListMessage.add(insertInt, tempMsgText);
                    mView.changeLocalListMessage("insert_item", insertInt, tempMsgText);
                }

                // The view scrolls to the new clip only when the first visible row is 0 or 1, so a
                // user reading older messages is not moved.
                if (mView.findFirstVisibleItemPosition() > -1 && mView.findFirstVisibleItemPosition() < 2) {
                    mView.scrollToPosition(0);
                }
            }

            mListMessSending.put(keyTemp, tempMsgText);

            Intent intent = new Intent(getViewContext(), SendFileService.class);
            List<String> paths = new ArrayList<>();
            paths.add(path);
            int notificationID = GlobalStuff.getFreshInt();
            intent.putExtra("list_file", paths.toArray(new String[paths.size()]));
            intent.putExtra("channel_id", mConversation.getConversationID());
            intent.putExtra("ref_id", keyTemp);
            intent.putExtra("type", "audio");
            intent.putExtra("notification_id", notificationID);
            getViewContext().startService(intent);


        } catch (Exception e) {
            Log.e("upload image", "error");
            e.printStackTrace();
        }
    }

    @Override
    public String getOrderStr() {
        return orderStr;
    }

    @Override
    public void showPackageOrderDetails(String orderRef) {
        new PackageOrderDetailsPresenter(mContainerView)
                .setPackageOrder(orderRef)
                .setChannelId(mConversationId)
                .pushView();
    }

    /**
     * Forwards the ticket to customer care, then sets the ticket to status 2 and its side-chat
     * message to 3, and posts a reply naming the order. The progress is hidden as soon as the
     * first call returns, and a false result at either step ends the chain.
     */
    @Override
    public void forwardSupported(ChatTicketObject chatTicketObject, String ticketContent) {

        mView.showProgress();
        mInteractor.forwardSupported(chatTicketObject.getTicket_id(), ticketContent, new CallbackObj<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mView.hideProgress();

                if (result) {
                    mInteractor.changeStatusTicket(chatTicketObject.ticket_id, 2, new CallbackObj<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (result) {
                                mInteractor.updateStatusTicketSideChat(chatTicketObject.message_id, chatTicketObject.ticket_id, 3, new CallbackObj<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        String quoteRelpy = String.format("Yêu cầu với ĐH %s đã được chuyển đến CSKH xử lý, Acme trân trọng!", chatTicketObject.getOrder());
                                        sendQuoteTicketMessage(chatTicketObject.message_id, quoteRelpy, chatTicketObject.getTicket_id(), mConversation.getConversationID());
                                    }

                                    @Override
                                    public void onError(String error) {
                                        mView.hideProgress();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String error) {
                            mView.hideProgress();
                        }
                    });
                }

            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showFile(GalleryDTO attachmentObj) {
        new FileViewerPresenter(mContainerView)
                .setAttachment(attachmentObj)
                .pushView();
    }

    /**
     * With openInC2C the target channel opens inside the view from a stub conversation marked as
     * started from C2C. Otherwise this screen goes back and a reload broadcast carries the target
     * id and the current conversation as JSON under package_channel.
     */
    public void viewRequestActionChatToChannel(String chanelID, String typeChanel, boolean openInC2C) {

        //open chat in c2c
        if (openInC2C) {
            Conversation conversation = new Conversation();
            conversation.setConversationID(chanelID);
            conversation.setType(typeChanel);
            conversation.setStartFromC2C(true);
            mView.showCskhChannel(conversation);
        } else {
            back();
            Intent localIntent = new Intent("gcall.ghtk.vn.RELOAD_CONVERSATION");
            localIntent.putExtra("conversation_id", chanelID);
            localIntent.putExtra("package_channel", new Gson().toJson(getConversation()));
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(localIntent);
        }
    }

    /**
     * Broadcasts the channel id and the message to jump to, then leaves this screen; the receiver
     * of the reload broadcast opens the other channel.
     */
    @Override
    public void redirectToAnotherChannel(String conversationId, String idMessageRedirect) {
        Intent localIntent = new Intent("gcall.ghtk.vn.RELOAD_CONVERSATION");
        localIntent.putExtra("conversation_id", conversationId);
        localIntent.putExtra("message_id", idMessageRedirect);
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(localIntent);

        back();
    }

    /**
     * Opens channel details for a partner. Jumps to a message stay here when the message belongs
     * to this channel and redirect otherwise, and direct chat switches channels.
     */
    @Override
    public void showPartnerInfor(UserDTO partner, String userKeyPartner) {

        ChannelDetailsPresenter mCurrentFragment = new ChannelDetailsPresenter(mContainerView, resultDetailChannelListener, onBackListener)
                .setOnSettingEventListener(new ChannelDetailsPresenter.OnSettingEventListener() {
                    @Override
                    public void onStartCall(UserDTO partner) {

                    }

                    @Override
                    public void onLeave(String channelId) {

                    }

                    @Override
                    public void onSearchMessage() {

                    }

                    @Override
                    public void onDirectChat(String channelId) {
                        redirectToAnotherChannel(channelId, "");
                    }

                    @Override
                    public void goToMessagePosition(String messageId, TextMessage message) {
                        if (message.getChanelID().equalsIgnoreCase(mConversation.getConversationID())) {
                            goToMsgPosition(messageId, null);
                        } else {
                            redirectToAnotherChannel(message.getChanelID(), messageId);
                        }
                    }
                });

        if (partner != null) {
            mCurrentFragment.setPartner(partner);
        }

        if (!StringUtils.isEmpty(userKeyPartner)) {
            mCurrentFragment.setPartnerUserKey(userKeyPartner);
        }

        mCurrentFragment.presentView();
    }

    /**
     * Opens channel details. Leaving acts only when the left channel is this one and the list
     * callback exists; search switches the interactor into search mode and shows the search view.
     * Direct conversations pass their partner, other types pass the conversation.
     */
    @Override
    public void showChannelDetails() {
        ChannelDetailsPresenter mCurrentFragment = new ChannelDetailsPresenter(mContainerView, resultDetailChannelListener, onBackListener)
                .setConversation(mConversation)
                .setOnSettingEventListener(new ChannelDetailsPresenter.OnSettingEventListener() {
                    @Override
                    public void onStartCall(UserDTO partner) {
                        mView.startCall(true);
                    }

                    @Override
                    public void onLeave(String channelId) {
                        if (mConversation.getConversationID().equalsIgnoreCase(channelId) && mUpdateConvs != null) {
                            mIsLeaveChannel = true;
                            back();
                            if (mUpdateConvs != null) {
                                mUpdateConvs.onReloadListChannel();
                            }
                        }
                    }

                    @Override
                    public void onSearchMessage() {
                        mInteractor.setSearching(true);
                        mView.showSearchView();
                    }

                    // Choosing direct chat with the channel already open only records the state,
                    // so the input gets focus instead of a reload.
                    @Override
                    public void onDirectChat(String channelId) {
                        if (!mConversation.getConversationID().equalsIgnoreCase(channelId)) {
                            redirectToAnotherChannel(channelId, "");

                        } else {
                            state = ChannelDetailsFragment.class.getSimpleName();
                        }
                    }

                    @Override
                    public void goToMessagePosition(String messageId, TextMessage message) {
                        if (message.getChanelID().equalsIgnoreCase(mConversation.getConversationID())) {
                            goToMsgPosition(messageId, null);
                        } else {
                            redirectToAnotherChannel(message.getChanelID(), messageId);
                        }
                    }
                });

        if ("direct".equalsIgnoreCase(mConversation.getType())) {
            mCurrentFragment.setPartner(mConversation.getPartner());
        } else {
            mCurrentFragment.setConversation(mConversation);
        }

        mCurrentFragment.pushView();
    }

    public ConversationPresenter setOrderStr(String orderStr) {
        this.orderStr = orderStr;
        return this;
    }

    /**
     * Typing state 1 means typing and 0 means stopped, matching the type values handled in
     * updateActionTyping; the id falls back to the conversation's id when none was set.
     */
    @Override
    public void sendTypingAction() {
        mInteractor.sendTypingStateAction(StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId, 1);
    }

    @Override
    public void stopTypingAction() {
        mInteractor.sendTypingStateAction(StringUtils.isEmpty(mConversationId) ? mConversation.getConversationID() : mConversationId, 0);
    }

    /**
     * Opens the channel of the quoted message at the quoted id, and for sos_me conversations
     * reloads their SOS info as well.
     */
    @Override
    public void reloadConversation(TextMessage message) {
        redirectToAnotherChannel(message.getMessageQuote().getChanelID(), message.getMessageQuote().getId());
        if (mConversation.getType().equals("sos_me")) {
            getSOSInfo();
        }
    }

    /**
     * Only records a file-open event with the channel, message and file fields; the file itself is
     * opened elsewhere.
     */
    @Override
    public void eventFileClicked(TextMessage itemMessage, GalleryDTO attachmentObj) {

        if (attachmentObj == null) return;

        FileDTO fileEvent = new FileDTO(attachmentObj);

        TrackingFileOpenDTO mTrackingFileOpenDTO = new TrackingFileOpenDTO(itemMessage.getChanelID(), itemMessage.getChannelMode(), mConversation.getType(),
                itemMessage.getId(), itemMessage.getMsgType(), attachmentObj.getFileId(), attachmentObj.getFileName(), fileEvent);

        mInteractor.eventFileClicked(mTrackingFileOpenDTO, new CommonCallback(getViewContext()) {
            @Override
            public void onFinish(EComRequestResult result) {
                Log.e("@@@@@", "tracking filed open ss");
            }

            @Override
            public void onFailure(String error) {
                Log.e("@@@@@", "tracking filed open failed");
            }
        });
    }

    /**
     * Jumps to a message. A forwarded message opens its source channel instead. Otherwise the old
     * highlight is cleared and, when the id is in the map and found in the list, the view
     * highlights it and scrolls there; in any other case the page around the id is loaded.
     */
    @Override
    public void goToMsgPosition(String idMessage, TextMessage itemMess) {
        if (itemMess != null && itemMess.isForwardMessage()) {
            reloadConversation(itemMess);
        } else {
            int pos = -1;
            mView.highlightMessage(false);
            mCurrentMessageId = idMessage;
            if (listMessageForSearch.containsKey(mCurrentMessageId)) {
                for (int i = 0; i < mListMessage.size(); i++) {
                    if (mCurrentMessageId.equalsIgnoreCase(mListMessage.get(i).getId())) {
                        pos = i;
                        break;
                    }
                }
                if (pos > -1) {
                    mView.highlightMessage(true);
                    mView.scrollToCurrentMsgId();
                } else {
                    loadToCurrentMessagePosition(mCurrentMessageId);
                }
            } else {
                loadToCurrentMessagePosition(mCurrentMessageId);
            }
        }
    }

    /**
     * Starts or stops the timer of the typing controller; nothing happens before the controller
     * exists.
     */
    @Override
    public void startTimer(boolean isOn) {
        if (mTypingUserController == null) return;
        if (isOn) {
            mTypingUserController.setupTimerTask();
        } else {
            mTypingUserController.releaseTimer();
        }
    }

    /**
     * Sends paths picked from the gallery. Paths containing "Pictures", or content URIs of images,
     * are resized into files; content URIs of videos are copied into files; other paths are used
     * as they are. The sorted files are then sent as one media message.
     */
    @Override
    public void sendGallery(List<String> listImgPath) {
        imagePaths.clear();

        mlistPathImage.clear();
        mlistPathVideo.clear();
        mlistPathOtherFile.clear();

        for (String imgOutPath : listImgPath) {
            File imgFile;
            if (imgOutPath.contains("Pictures") || (imgOutPath.contains("content://") && imgOutPath.contains("images"))) {
                imgFile = FileData.instance(getViewContext()).resizeFile(imgOutPath);
            } else {
                if (imgOutPath.contains("content://") && imgOutPath.contains("video")) {
                    imgFile = FileData.instance(getViewContext()).getVideoFileFromUri(getViewContext(), imgOutPath);
                } else {
                    imgFile = new File(imgOutPath);
                }

            }
            imagePaths.add(new FileAttachtToMessage(Uri.fromFile(imgFile), imgFile.getAbsolutePath()));
        }

        for (FileAttachtToMessage fileAttachtToMessage : imagePaths) {
            // A file with an empty path stops the method here, so nothing from this batch is sent.
            if (StringUtils.isEmpty(fileAttachtToMessage.getRealPathFile())) return;
            String extensionFile = fileAttachtToMessage.getRealPathFile().substring(fileAttachtToMessage.getRealPathFile().lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());
            if (extensionFile.contains("png") || extensionFile.contains("jpg") || extensionFile.contains("jpeg")) {
                mlistPathImage.add(fileAttachtToMessage);
            } else if (extensionFile.contains("mp4") || extensionFile.contains("x-m4v")) {
                mlistPathVideo.add(fileAttachtToMessage);
            } else {
                mlistPathOtherFile.add(fileAttachtToMessage);
            }
        }

        TextMessage mMessage = new TextMessage();
        mMessage.setContent("");
        mMessage.setFullName(Authenticator.getUser().getFullName());
        mMessage.setUrlAvatar("");
        mMessage.setTimeLeft(TimeUtils.getCurrentTimeFormatString());
        mMessage.setStatusSended(false);
        mMessage.setUniqueCode(createKeySend(30));
        mMessage.setSender(getCurrentSender());
        mMessage.setType(TypeMessage.TEXT_MSG_OUT);
        mMessage.setName(Authenticator.getUser().getUsername());

        //send image
        if (imagePaths.size() > 0) {
            // doSendImages sorts imagePaths into the buckets again before sending.
            doSendImages();

        }
    }

    /**
     * Opens the pin list; choosing a pin jumps to it with goToMsgPosition.
     */
    @Override
    public void showPinsList() {
        new ListPinMsgPresenter(mContainerView)
                .setConversation(mConversation)
                .setOnShowPinMessageEventListener((messageId, message) -> goToMsgPosition(messageId, null))
                .pushView();
    }

    /**
     * Loads the quoted message's channel first; success is taken as proof it can be opened, and
     * only then does it redirect. The loaded page itself is not used.
     */
    @Override
    public void checkIfCanRedirect(TextMessage messageItem) {
        mInteractor.getDetailConversation(messageItem.getMessageQuote().getChanelID(), 20, new CallbackObj<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> result) {
                reloadConversation(messageItem);
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void pushActionLog(EComLog postLog) {
        mInteractor.pushActionLog(postLog, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("@@@@@", "push action log ss");
            }

            @Override
            public void onError(String error) {
                Log.e("@@@@@", "push action log failed");
            }
        });
    }

    @Override
    public boolean isStartFromC2C() {
        return isStartFromC2C;
    }

    @Override
    public int getHandleAction() {
        return mHandleAction;
    }

    @Override
    public String getIssue_id() {
        return issue_id;
    }

    @Override
    public ConversationPresenter setIssue_id(String issue_id) {
        this.issue_id = issue_id;
        return this;
    }

    @Override
    public ConversationPresenter setHandleAction(int handleAction) {
        this.mHandleAction = handleAction;
        return this;
    }

    @Override
    public ConversationPresenter setIsStartFromC2C(boolean isStartFromC2C) {
        this.isStartFromC2C = isStartFromC2C;
        return this;
    }

    /**
     * Opens the parent channel as type cskh_b2c when the conversation has a parent id.
     */
    @Override
    public void getCSKHChannel() {
        if (mConversation != null && !StringUtils.isEmpty(mConversation.getChannelParentId())) {
            viewRequestActionChatToChannel(mConversation.getChannelParentId(), "cskh_b2c", isStartFromC2C());
        }
    }

    /**
     * Sends a package link message. For a session channel the channel name is first stored as the
     * package order. The package object goes as JSON in desc, and the local copy gets a
     * description carrying that package, a request text with the order code and the copy's time.
     * mPackageChannel must be set beforehand.
     */
    @Override
    public void sendPackageMessage(String message) {
        SendMessageDTO messageDTO = new SendMessageDTO();

        //message loại package
        messageDTO.setMsgType("package_link");

        //nội dung msg text
        messageDTO.setMessageContent(message);

        //channel id của conversation
        messageDTO.setChannelId(getConversation().getConversationID());

        if (getPackageChannel().getType().equals("session")) {
            getPackageChannel().getPackageDescObj().getPackageSimpleObj().setOrder(getPackageChannel().getChannelName());
        }

        //object package
        messageDTO.setDesc(new Gson().toJson(getPackageChannel().getPackageDescObj().getPackageSimpleObj()));

        //Tạo msg text giả
        TextMessage tempMsgText = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, message);
        tempMsgText.setMsgType("package_link");

        //quote msg

        PackageDescObj packageDescObj;

        PackageSimpleObj packageSimpleObj = getPackageChannel().getPackageDescObj().getPackageSimpleObj();

        packageDescObj = new PackageDescObj();

        packageDescObj.setPackageSimpleObj(packageSimpleObj);

        if (packageDescObj.getPackageSimpleObj()!=null) {

            MsgDescDTO mMsgDescDTO = new MsgDescDTO();
            mMsgDescDTO.setPackageDescObj(packageDescObj);
            mMsgDescDTO.setRequestText("Yêu cầu ĐH ".concat(packageDescObj.getPackageSimpleObj().getOrder()));
            mMsgDescDTO.setCreatedAt(tempMsgText.getTimeLeft());

            tempMsgText.setMsgDescDTO(mMsgDescDTO);
        }

        addMsgToList(tempMsgText, 0);

        messageDTO.setRefId(tempMsgText.getUniqueCode());

        mView.showProgress();
        mInteractor.sendMessageText(new ArrayList<>(), messageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage result) {
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.hidePackageDetails();
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String error) {
                mView.showAlertDialog(message);
                mView.hidePackageDetails();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }

    /**
     * Sends a text to the session conversation; the package details panel is closed on both
     * outcomes, and an error also shows an alert.
     */
    @Override
    public void sendSessionMessage(String message) {
        mInteractor.sendSessionMessage(getConversation().getConversationID(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                mView.hidePackageDetails();
            }

            @Override
            public void onError(String mess) {
                mView.showAlertDialog(mess);
                mView.hidePackageDetails();
            }
        });
    }

    /**
     * In the shop app the order detail goes to the host listener; otherwise a tracking dialog
     * opens for the tracking code and order code.
     */
    @Override
    public void showDialogDetailLinkOrder(String orderCode, String trackingCode) {
        if (SharedPrefGChat.isMoShop()) {
            if (mOnMoshopDetailsEventListener != null) {
                mOnMoshopDetailsEventListener.showOrderDetail(orderCode);
            }
        } else {
            PackageTrackingDetailDialogFragment.instance(trackingCode, orderCode).show(getFragment().getFragmentManager(), "");
        }
    }

    /**
     * Opens the attach screen; confirmed items go to the view. Opening a conversation from there
     * leaves this screen and starts the external chat activity with the conversation as JSON.
     */
    @Override
    public void showDialogFragmentAttach() {
        AttachMessageFragmentPresenter attachPresenter = new AttachMessageFragmentPresenter(mContainerView);
        attachPresenter.pushView();
        attachPresenter.setOnConfirmListener(new AttachMessageFragmentPresenter.OnConfirmListener() {
            @Override
            public void onFinish(List<AttachDTO> attachDTOS) {
                mView.attachTextView(attachDTOS);
            }

            @Override
            public void onShowConversationDetails(Conversation conversation, int handleAction, boolean startFromC2C) {
                back();
                conversation.setStartFromC2C(startFromC2C);
                conversation.setHandleAction(handleAction);
                Intent intent = new Intent(getViewContext(), ExternalChatDetailsActivity.class);
                intent.putExtra("conversation_id", conversation.getConversationID());
                intent.putExtra("channel_chat_obj", new Gson().toJson(conversation));
                getViewContext().startActivity(intent);
            }
        });
    }

    /**
     * Creates a session chat with COD for the order and opens the returned channel as type cod.
     */
    @Override
    public void chatSessionToCOD(String orderCode, String note) {
        mView.showProgress();
        if (this.getConversation() == null){
            return;
        }
        mInteractor.chatSessionWithCOD(orderCode, note, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onSuccess");
                viewRequestActionChatToChannel(channelId, "cod", isStartFromC2C());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                mView.showAlertDialog("Thao tác thực hiện không thành công!");
                Log.e("@@@@", "chatDeliveryCOD: onError");
            }
        });
    }

    /**
     * Same as chatSessionToCOD but passes this conversation's id, and shows no alert on error.
     */
    @Override
    public void chatDeliveryCOD(String orderCode, String note) {
        mView.showProgress();
        if (this.getConversation() == null){
            return;
        }
        mInteractor.chatWithDeliveryCOD(orderCode, note,  getConversation().getConversationID(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onSuccess");
                viewRequestActionChatToChannel(channelId, "cod", isStartFromC2C());
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                Log.e("@@@@", "chatDeliveryCOD: onError");
            }

        });
    }

    /**
     * CSKH conversations open the customer-care rating; package conversations open the package
     * rating; other types open nothing.
     */
    @Override
    public void showRateStarView() {
        if (mConversation.isCSKH()){
            RateCskhPresenter rateCskhPresenter = new RateCskhPresenter(mContainerView);
            rateCskhPresenter.setChannelId(mConversation.getConversationID()).pushView();

        }else if ("package".equals(mConversation.getType())){
            RateGhtkPresenter rateGhtkPresenter = new  RateGhtkPresenter(mContainerView);
            rateGhtkPresenter.setConversation(mConversation).pushView();
        }
    }

    /**
     * Clears the jump target so loadData reloads info, pins and the newest page.
     */
    @Override
    public void refreshConversation() {
        mCurrentMessageId = "";
        loadData();
    }

    /**
     * Logs the click, then loads the users who gave this reaction to the message at posMsg and
     * shows them anchored to the source view.
     */
    @Override
    public void getListUserReaction(View sourceView, Integer reactTypes,int posMsg, ReactionDTO reactionDTO) {
        OnSingleClickListener.addActionLog(sourceView, 2, "chat_show_likes");

        TextMessage textMessage = mListMessage.get(posMsg);
        mInteractor.getListUserReaction(textMessage, reactionDTO, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> userDTOS) {
                mView.showReactionUserDialog(sourceView, reactTypes,posMsg,userDTOS);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Applies a reaction locally after the server accepts it. Without an existing summary a new
     * one is created with count 1 and marked as the user's own; otherwise the count grows by one.
     * Example: 2 likes become 3, marked as own.
     */
    private  void createReaction(ReactionDTO reactionDTO, ReactDTO  reactDTO ,TextMessage textMessage, int posMsg,String reactChoice ){
        mInteractor.reactMessage(reactDTO,textMessage.getChanelID() , new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("@@@@@", "react Msg ss!" );
                if (  reactionDTO == null){
                    ReactionDTO newReaction = new ReactionDTO(reactChoice, 1);
                    newReaction.setReaction(true);
                    textMessage.getReactionDTOS().add(newReaction);

                }else {
                    reactionDTO.setReaction(true);
                    reactionDTO.setCount(reactionDTO.getCount() + 1);
                }
                mView.changeLocalListMessage("item_change",posMsg,mListMessage.get(posMsg));
            }

            @Override
            public void onError(String mess) {
                Log.e("@@@@@", "react Msg failed!" );
            }
        });
    }

    /**
     * After the server removes it, a count above 1 drops by one and loses the own mark, while a
     * count of 1 removes the summary; without a summary nothing changes.
     */
    private  void removeReaction(ReactionDTO reactionDTO, ReactDTO reactDTO ,TextMessage textMessage, int posMsg){
        mInteractor.removeReaction(reactDTO,textMessage.getChanelID() , new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("@@@@@", "react Msg ss!" );

                if (reactionDTO == null) return;
                if (reactionDTO.getCount() > 1){
                    reactionDTO.setCount(reactionDTO.getCount() - 1);
                    reactionDTO.setReaction(false);
                }else {
                    textMessage.getReactionDTOS().remove(reactionDTO);
                }

                mView.changeLocalListMessage("item_change",posMsg,mListMessage.get(posMsg));


            }

            @Override
            public void onError(String mess) {
                Log.e("@@@@@", "react Msg failed!" );

            }
        });
    }

    /**
     * Finds the summary whose reaction name equals the button's type, ignoring case. A button
     * already reacted removes the reaction; otherwise one is added.
     */
    @Override
    public void reactionMessage(ReactButton reactButton, int posMsg) {
        TextMessage textMessage = mListMessage.get(posMsg);

        ReactionDTO reactionCurrent = null;
        for (ReactionDTO reactionDTO: textMessage.getReactionDTOS()
        ) {

            if (  reactButton.getReactType().toString().equalsIgnoreCase( reactionDTO.getReaction())){
                reactionCurrent = reactionDTO;
                break;

            }
        }

        boolean isReacted = reactButton.isReacted();
        String reactChoice = reactButton.getReactType().toString();


        String typeAction = !isReacted ? "ADD_REACTION" : "REMOVE_REACTION";
        ReactDTO  reactDTO = new ReactDTO(textMessage.getId(),typeAction,   reactChoice, textMessage.getChanelID() );

        if ( isReacted){
            removeReaction(reactionCurrent, reactDTO,textMessage,posMsg);
        }else {
            createReaction(reactionCurrent,reactDTO,  textMessage, posMsg,reactChoice);
        }
    }

    /**
     * Joins the group; when the server returns another channel id the list is reloaded and the
     * screen switches to it, and an empty or same id stays here.
     */
    @Override
    public void joinToGroup(String channelId) {
        mView.showProgress();
        mInteractor.joinToGroup(channelId, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {
                mView.hideProgress();
                if (StringUtils.isEmpty(channelId) || channelId.equalsIgnoreCase(getConversation().getConversationID())) {
                    return;
                }
                if (mUpdateConvs!= null){
                    mUpdateConvs.onReloadListChannel();
                }
                redirectToAnotherChannel(channelId, "");

            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Toggles a pin. A pin_msg notice or a pinned message is unpinned; anything else is pinned.
     * The local flag flips before the request, and the message id is sent as both quote and parent
     * id.
     */
    @Override
    public void pinMessage(TextMessage textMessage) {
        SendMessageDTO message = new SendMessageDTO();

        boolean isPined = textMessage.isPined();
        String msgId = textMessage.getId();

        if (textMessage.getMsgType().equalsIgnoreCase("pin_msg") || isPined){

            message.setType("unpin_msg");
            message.setMsgType("unpin_msg");
            textMessage.setPined(false);

        }else {
            message.setType("pin_msg");
            message.setMsgType("pin_msg");
            textMessage.setPined(true);
        }

        message.setChannelId(mConversation.getConversationID());
        message.setQuoteMessageId(msgId);
        message.setParentId(msgId);


        mView.showProgress();
        mInteractor.sendMessageText( new ArrayList<>(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage result) {
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
                mView.hideProgress();
                mView.scrollToPosition(0);

                // position of the pinned message in the local list, -1 if absent
                int index = -1;
                for (int i = 0; i < getListMessage().size(); i++) {
                    if (textMessage.getId().equalsIgnoreCase(getListMessage().get(i).getId())) {
                        index = i;
                        break;
                    }
                }

                mView.changeLocalListMessage("item_change",index,textMessage);
                mView.updatePinLayout(result);

            }

            @Override
            public void onError(String mess) {
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
                mView.hideProgress();

            }
        });

    }

    /**
     * Builds a map search link from the latitude and longitude, shows a local copy of type
     * share_location at index 0 with its preview requested at once, and sends it with the copy's
     * unique code as ref id.
     */
    @Override
    public void shareCurrentLocation(LatLng latLng) {
        String content = "https://www.google.com/maps/search/?api=1&query="+latLng.latitude+","+latLng.longitude;

        SendMessageDTO message = new SendMessageDTO();
        message.setMsgType("share_location");
        message.setMessageContent(content);
        message.setChannelId(mConversation.getConversationID());

        TextMessage textMessage = createTempTextMessage(TypeMessage.MSG_MAP_OUT, content);
        textMessage.setMsgType("share_location");
        message.setRefId(textMessage.getUniqueCode());
        addMsgToList(textMessage, 0);
        getPreviewLink(textMessage, 0);

        mView.showProgress();
        mInteractor.sendMessageText( new ArrayList<>(), message, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());

            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());

            }
        });
    }

    /**
     * Uses the context as container when it implements ContainerView, otherwise this presenter's
     * container. Each user selected in the share screen is sent as a separate contact message.
     */
    @Override
    public void shareContact() {
        ContainerView baseContainerView;
        if (this.getViewContext() instanceof ContainerView) {
            baseContainerView = (ContainerView) this.getViewContext();
        } else {
            baseContainerView = this.mContainerView;
        }
        AddMemberPresenter addMemberPresenter = new AddMemberPresenter(baseContainerView, AddMemberPresenter.SHARE_CONTACT_STATE);
        addMemberPresenter.setOnSelectUserEventListener(new AddMemberPresenter.OnSelectUserEventListener() {
                    @Override
                    public void onSelectedUser(List<UserDTO> listRoles) {
                        sendContactList(listRoles);
                    }

                    @Override
                    public void createNewGroupSs(Conversation newConversation) {
                    }
                })
                .setCreateGroup(true)
                .pushView();
    }

    /**
     * Opens the internal package channel of the order that includes all parties, then switches to
     * it.
     */
    @Override
    public void contactAll( String order) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("mode", "internal");
        requestParam.put("type", "package");
        requestParam.put("sub_type", "all");
        requestParam.put("order", order);
        mView.showProgress();
        mInteractor.contactAll(requestParam, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                redirectToAnotherChannel(conversation.getConversationID(), null);
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
                mView.showAlertDialog(mess);
            }
        });
    }

    /**
     * Opens the direct chat with the given user code and switches to it.
     */
    @Override
    public void chatUser(String userCode) {
        mView.showProgress();
        mInteractor.chatUser(userCode, new CallbackObj<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                mView.hideProgress();
                redirectToAnotherChannel(conversation.getConversationID(), null);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Fetches link previews for a batch; each finished item is redrawn at its current index in the
     * list, found by indexOf.
     */
    @Override
    public void getPreviewLink(List<TextMessage> textMessages) {
        if (previewLinkUtil == null)
            previewLinkUtil = new PreviewLinkUtil();
        previewLinkUtil.getMetaData(textMessages, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                int index = mListMessage.indexOf(item);
                mView.changeLocalListMessage("item_change_preview_link", index, item);
            }

            @Override
            public void onError(String mess) {

            }
        });


    }

    /**
     * Loads the users of this channel in extend mode and opens the star rating with them.
     */
    @Override
    public void getListCskhInChannel(){
        mView.showProgress();

        RequestParam param = new RequestParam();
        param.addParam("channel_id", getConversationID());
        param.addParam("mode", "extend");
        param.addParam("type", "user");
        mInteractor.getListCskhInChannel(param, new CallbackObj<List<UserDTO>>() {

            @Override
            public void onSuccess(List<UserDTO> users) {
                mView.hideProgress();
                mView.showRateStarFragment(users);
            }

            @Override
            public void onError(String mess) {
                mView.hideProgress();
            }
        });
    }

    /**
     * Fetches the link preview of one message. When it is no longer in the list the update is
     * dropped; otherwise textMessage is put back at the found index and redrawn.
     */
    @Override
    public void getPreviewLink(TextMessage textMessage, int position) {

        if (previewLinkUtil == null)
            previewLinkUtil = new PreviewLinkUtil();
        previewLinkUtil.getMetaData(textMessage, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                int index = mListMessage.indexOf(item);
                if( index < 0) return;
                mListMessage.set(index,textMessage );
                mView.changeLocalListMessage("item_change_preview_link", index, textMessage);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Fetches the user by token and stores it as JSON; the socket is registered only after that,
     * since isCurrentUser and other checks read the stored user.
     */
    @Override
    public void getCurrentUserInfor (){
        mInteractor.getUserInforByToken(new CallbackObj<GchatUserDTO>() {
            @Override
            public void onSuccess(GchatUserDTO gchatUserDTO) {
                if (gchatUserDTO != null){
                    SharedPrefGChat.saveCurrentUserInfor(new Gson().toJson(gchatUserDTO));
                    mView.registerSocket();
                }
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Sends the candidate's profile update with the given role ids; the response is not used.
     */
    @Override
    public void updateCandidateProfile(String candidateId, List<String> roleIdUsers) {
        mInteractor.updateCandidateProfile(candidateId, roleIdUsers, new CallbackObj<String>() {
            @Override
            public void onSuccess(String channelId) {

            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Bookmarks the message, stores the returned bookmark id on it and redraws it by its current
     * index.
     */
    @Override
    public void bookmarkMessage(TextMessage textMessage) {
        RequestParam params = new RequestParam();
        params.put("key_id", textMessage.getId());
        params.put("channel_id", textMessage.getChanelID());
        params.put("type", "message");
        mInteractor.bookmarkMessage(params, new CallbackObj<String>() {
            @Override
            public void onSuccess(String bookmarkId) {
                textMessage.setBookmarkId(bookmarkId);
                mView.changeLocalListMessage("item_change",mListMessage.indexOf(textMessage),textMessage);
                mView.logEventFirebase("chats_iGHTK_ghim_tin_nhan_thanh_cong",new Bundle());

            }

            @Override
            public void onError(String mess) {
                mView.logEventFirebase("chats_iGHTK_ghim_tin_nhan_loi",new Bundle());
            }
        });
    }

    @Override
    public void hideSearchMessageView() {
        mInteractor.setSearching(false);
    }

    /**
     * Removes the bookmark by its id and clears the id on the message, which is then redrawn.
     */
    @Override
    public void unBookmarkMessage(TextMessage textMessage) {
        mInteractor.unBookmarkMessage(textMessage.getBookmarkId(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String s) {
                textMessage.setBookmarkId("");
                mView.changeLocalListMessage("item_change",mListMessage.indexOf(textMessage),textMessage);
            }

            @Override
            public void onError(String mess) {

            }
        });
    }

    /**
     * Sends a text queued by doSendTextMessage and then empties the queue; nothing happens when it
     * is empty.
     */
    @Override
    public void sendMessageQueue() {
        if (messageQueue != null) {
            sendTextMessage(messageQueue);
            messageQueue = null;
        }
    }

    /**
     * Sets a new SOS status for the loaded SOS record and shows the status the server returns.
     */
    @Override
    public void changeStatusSOSMe(int newSOSStatus) {
        mInteractor.changeStatusSOS(sosMeInfo.getId(), newSOSStatus, new CallbackObj<Integer>() {
            @Override
            public void onSuccess(Integer sosModel) {
                sosMeInfo.setStatusId(sosModel);
                mView.updatedStatusSOS(sosMeInfo.getStatusId());
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Replaces userList with the channel's users; getCod and getPartnerCall see an empty list
     * until this succeeds.
     */
    @Override
    public void getUserList() {
        RequestParam param = new RequestParam();
        param.addParam("channel_id", getConversationID());
        param.addParam("type", "user");
        mInteractor.getListUserInChannel(param, new CallbackObj<List<UserDTO>>() {
            @Override
            public void onSuccess(List<UserDTO> info) {
                userList.clear();
                userList.addAll(info);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public SOSMeInfo getSosInfo() {
        return sosMeInfo;
    }

    @Override
    public void reloadSOSInfo(){
        getSOSInfo();
    }

    private void getSOSInfo() {
        mInteractor.getInfoSOSMeByChannel(mConversation.getConversationID(), new CallbackObj<SOSMeInfo>() {
            @Override
            public void onSuccess(SOSMeInfo sosInfo) {
                sosMeInfo = sosInfo;
                mView.bindInfoSOSMe(sosMeInfo);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Returns the first user other than the current user whose position name is "COD", or null.
     */
    @Override
    public UserDTO getCod() {
        if (userList.isEmpty()) return null;
        for (UserDTO user : userList) {
            if (user.getUserId().equals(Authenticator.getUserId())) {
            } else if (user.getPositionName().equals("COD")) {
                return user;
            }
        }
        return null;
    }

    /**
     * Returns the first user in the list that is not the current user, or null when there is none.
     */
    @Override
    public UserDTO getPartnerCall() {
        if (userList.isEmpty()) return null;
        for (UserDTO user : userList) {
            if (!user.getUserId().equals(Authenticator.getUserId())) {
                return user;
            }
        }
        return null;
    }

    /**
     * For candidate messages only, loads each one's documents on a worker thread and redraws its
     * row. Messages without a candidate id return null, and a null document list leaves the
     * message as it was.
     */
    private void checkCandidateDocument(List<TextMessage> data) {
        List<TextMessage> candidateList = new ArrayList<>();
        for (TextMessage message : data) {
            if (message.getType() == TypeMessage.MSG_CANDIDATE) {
                candidateList.add(message);
            }
        }

        if (candidateList.isEmpty()) return;
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithUpdate(candidateList, new GResult<TextMessage>() {
            @Override
            public TextMessage run(TextMessage message) {
                HashMap<String, String> params = new HashMap<>();
                CandidateDesDTO candidate = message.getCandidateDesDTO();
                if (candidate == null || StringUtils.isEmpty(candidate.getCandidateId())) return null;
                params.put("candidateId", candidate.getCandidateId());
                params.put("jobId", candidate.getJobId());
                List<CandidateDocument> documentList = mInteractor.getListCandidateDocument(params);
                if (documentList == null)
                    return message;
                message.setCandidateDocuments(documentList);
                return message;
            }
        }, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                mView.changeLocalListMessage("UPDATE_CANDIDATE_DOCUMENT", mListMessage.indexOf(item), item);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Loads order previews for a batch on a worker thread. Each message with order ids sends them
     * joined with commas; each preview is marked 1 when it has an alias and its id is among the
     * asked ids, and 2 otherwise. Example: asking A and B, preview A with an alias gives 1,
     * preview C gives 2; all go into the message's order map.
     */
    private void getPreviewOrder(List<TextMessage> data) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithUpdate(data, new GResult<TextMessage>() {
            @Override
            public TextMessage run(TextMessage message) {
                HashMap<String, String> params = new HashMap<>();
                List<String> orderIdList = message.getOrderIdList();
                if (orderIdList == null || orderIdList.isEmpty()) return null;
                params.put("order", TextUtils.join(",", message.getOrderIdList()));
                params.put("obj", "package");

                ArrayList<OrderPreview> listOrderPreview = mInteractor.getPreviewOrderNotAsync(params);
                if (listOrderPreview == null || listOrderPreview.isEmpty()) return null;
                for (OrderPreview preview : listOrderPreview) {
                    if (preview.getAliasOrder().isEmpty()) {
                        preview.setLoaded(2);
                    } else if (orderIdList.contains(preview.getOrderId())) {
                        preview.setLoaded(1);
                    } else {
                        preview.setLoaded(2);
                    }

                    message.getIdOrders().put(preview.getOrderId(), preview);
                }

                return message;
            }
        }, new OnUpdate<TextMessage>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onUpdate(TextMessage item) {
                mView.changeLocalListMessage("UPDATE_PREVIEW_ORDER", mListMessage.indexOf(item), item);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Single-message form of the order preview fetch. The row is redrawn at pos only when the
     * result is non-null; callers pass 0 for a new head message and -1 where no index is known.
     */
    private void getPreviewOrder(TextMessage data, int pos) {
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThread(new GRunnable<Object>() {
            @Override
            public Object run() {
                HashMap<String, String> params = new HashMap<>();

                List<String> orderIdList = data.getOrderIdList();
                if (orderIdList == null || orderIdList.isEmpty()) return null;
                params.put("order", TextUtils.join(",", data.getOrderIdList()));

                params.put("obj", "package");

                ArrayList<OrderPreview> listOrderPreview = mInteractor.getPreviewOrderNotAsync(params);
                if (listOrderPreview == null || listOrderPreview.isEmpty()) return null;

                for (OrderPreview preview : listOrderPreview) {
                    if (preview.getAliasOrder().isEmpty()) {
                        preview.setLoaded(2);
                    } else if (orderIdList.contains(preview.getOrderId())) {
                        preview.setLoaded(1);
                    } else {
                        preview.setLoaded(2);
                    }
                    data.getIdOrders().put(preview.getOrderId(), preview);
                }

                return data;
            }
        }, new OnCompleted() {
            @Override
            public void onFinish(Object result) {
                if (result != null) {
                    mView.changeLocalListMessage("UPDATE_PREVIEW_ORDER", pos, data);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Sends one contact card: the contact goes as JSON in desc, the local copy carries the same
     * JSON and is shown at index 0.
     */
    private void sendContact(Contact contact) {
        SendMessageDTO sendMessageDTO = new SendMessageDTO();
        sendMessageDTO.setMsgType("share_contact");
        sendMessageDTO.setMessageContent(getViewContext().getString(R.string.title_share_contact_msg));
        sendMessageDTO.setDesc(new Gson().toJson(contact));
        sendMessageDTO.setChannelId(mConversation.getConversationID());
        TextMessage data = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, getViewContext().getString(R.string.title_share_contact_msg));
        data.setMsgType("share_contact");
        data.setDesString(sendMessageDTO.getDesc());
        sendMessageDTO.setRefId(data.getUniqueCode());
        addMsgToList(data, 0);
        mView.showProgress();
        mInteractor.sendMessageText(new ArrayList<>(), sendMessageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage textMessage) {
                mView.hideProgress();
                mView.scrollToPosition(0);
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }

    /**
     * Sends a prepared text. The mention state is cleared only after success, so a failed send
     * keeps the tagged members; the server copy then replaces the local one, is put in the map and
     * is reported as seen.
     */
    private void sendTextMessage(SendMessageDTO sendMessageDTO) {
        mInteractor.sendMessageText(new ArrayList<>(), sendMessageDTO, new CallbackObj<TextMessage>() {
            @Override
            public void onSuccess(TextMessage data) {
                mMentions.clear();
                mTagMembers.clear();
                updateStatusSendMess(data.getUniqueCode(), data);
                addMessageForSearch(data);
                Log.e("@@@@@@", "New Message Api");
                notifySeenLastMessage(data.getId());
                mView.logEventFirebase("chats_iGHTK_reply_thanh_cong", new Bundle());
            }

            @Override
            public void onError(String message) {
                mView.logEventFirebase("chats_iGHTK_reply_loi", new Bundle());
            }
        });
    }

    private void sendContactList(List<UserDTO> contacts) {
        for (UserDTO contact : contacts) {
            sendContact(new Contact(contact));
        }
    }

    /**
     * Gives an empty action list, so a link long-press opens the sheet with reactions but no
     * actions.
     */
    private List<BottomAction> createActionCopyLink() {
        return new ArrayList<>();
    }

    /**
     * Call log messages offer the quote action alone.
     */
    private List<BottomAction> createActionCall() {
        return new ArrayList<BottomAction>() {{
            add(new BottomAction(R.drawable.ic_internal_reply_new, getViewContext().getString(R.string.quote_message),
                    "ACTION_QUOTE"));
        }};
    }

    /**
     * Passes the mention list view to the host listener when embedded.
     */
    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.setupRecycle(recyclerView);
        }
    }

    /**
     * Gives the message content and action name to the host listener to start an order.
     */
    @Override
    public void createOrder(TextMessage data, String name) {
        if (mOnMoshopDetailsEventListener != null)
            mOnMoshopDetailsEventListener.createOrder(data.getContent(), name);
    }

    public ConversationPresenter setOnMoshopDetailsEventListener(OnMoshopDetailsEventListener onMoshopDetailsEventListener) {
        mOnMoshopDetailsEventListener = onMoshopDetailsEventListener;
        return this;
    }

    public ConversationPresenter setOnReloadChannelEventListener(OnReloadChannelEventListener onMoshopDetailsEventListener) {
        mOnReloadChannelEventListener = onMoshopDetailsEventListener;
        return this;
    }

    @Override
    public void hideBottomSheetMoshop() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onShowBottomActions();
        }
    }

    @Override
    public ArrayList<String> getListUrlInQuickReply() {
        return mListUrlInQuickReply;
    }

    @Override
    public void hideBottomSheet() {
        if (mOnMoshopDetailsEventListener != null) {
            mOnMoshopDetailsEventListener.onHideBottomSheet();
        }
    }

    @Override
    public void unSubSocket() {

    }

    @Override
    public void showMessage(String action, String message) {

    }

    public interface ConversationStatusCallBack {
        void onAction(String action);
    }
}
