/*
 * Adapts a list of TextMessage items to RecyclerView rows of a conversation, choosing one row kind
 * per message type. getViewHolder first asks getBindingViewHolder for a binding-based holder and
 * falls back to a layout-based holder only when that returns null. Each holder is given the
 * adapter, through which it can read the listeners, the shared child-adapter caches and the
 * seen-user map stored here. When isShowRequest or isShowRequestSession is set, one extra request
 * row follows the messages. Audio rows share a single MediaPlayer, whose progress is drawn on the
 * playing holder by a Handler message that reschedules itself every 100 ms until removed.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import com.example.gchat.databinding.InternalItemMessageAddMemberBinding;
import com.example.gchat.databinding.InternalItemOrderPackageBuyerV2Binding;
import com.example.gchat.databinding.InternalItemOrderPackageShopV2Binding;
import com.example.gchat.databinding.InternalItemPackageCouponBinding;
import com.example.gchat.databinding.InternalItemPackageCouponOutBinding;
import com.example.gchat.databinding.InternalItemPackageExternalBinding;
import com.example.gchat.databinding.InternalItemPackageExternalInBinding;
import com.example.gchat.databinding.InternalItemPackageSessionInBinding;
import com.example.gchat.databinding.InternalItemPackageSessionOutBinding;
import com.example.gchat.databinding.ItemMessageAppointmentBinding;
import com.example.gchat.databinding.ItemMessageAppointmentReminderBinding;
import com.example.gchat.databinding.ItemMessageChatContractBinding;
import com.example.gchat.databinding.ItemMessageChatContractOutBinding;
import com.example.gchat.databinding.ItemMessageChatLessonBinding;
import com.example.gchat.databinding.ItemMessageEditAppointmentBinding;
import com.example.gchat.databinding.ItemMessageLinkOrderInBinding;
import com.example.gchat.databinding.ItemMessageLinkOrderOutBinding;
import com.example.gchat.databinding.ItemMessageListProductInBinding;
import com.example.gchat.databinding.ItemMessageListProductOutBinding;
import com.example.gchat.databinding.ItemMessagePackageRatingReviewBinding;
import com.example.gchat.databinding.ItemMessagePackageRatingReviewOutBinding;
import com.example.gchat.databinding.ItemMessagePostInBinding;
import com.example.gchat.databinding.ItemMessagePostOutBinding;
import com.example.gchat.databinding.ItemMessageShareContactInGroupV2Binding;
import com.example.gchat.databinding.ItemMsgMediaV2Binding;
import com.example.gchat.databinding.ItemMsgRouteXfastBinding;
import com.example.gchat.databinding.ItemMsgUpdateEkycBinding;
import com.example.gchat.databinding.ItemPollMessageBinding;
import com.example.gchat.databinding.ItemSuggestActionShopBinding;
import com.example.gchat.databinding.ItemTextMessageBinding;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAppointmentAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IOrderAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IPollAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IShareContactAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.ITrainingAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.AddMemberVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.AppointmentMsgInVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.AppointmentMsgOutVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.AppointmentReminderMsgVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.CollectConfirmMeetingVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.ContactInGroupVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.ContactOutGroupVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.EditAppointmentMsgVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MessageRouteXfastVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MessageUpdateEkycVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.PollMessageInVH;
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.PollMessageOutVH;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.gbase.GChatBaseAdapter;
import com.example.gchat.internalchat.actionpackage.ViewActionRequest;
import com.example.gchat.internalchat.actionpackage.ViewActionSessionRequest;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.data.remote.dto.ProfileDTO;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAddMemberAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction;
import com.example.gchat.internalchat.conversationdetails.adapterv2.ISosMeRequestAction;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto;
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO;
import com.example.gchat.internalchat.sos.me.model.SOS;
import com.bradenex.shopservice.data.model.campaign.Property;
import vn.bradenex.gmap.view.MapView;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.example.gchat.internalchat.internalchatmodels.CandidateDesDTO;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.SpecialContent;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The adapter is its own Handler.Callback, so mSeekbarUpdateHandler delivers each seek bar tick to
 * handleMessage on the thread that built the adapter.
 */
public class MessageAdapter extends GChatBaseAdapter<TextMessage> implements Handler.Callback {


    public static final String PAYLOAD_HIGH_LIGHT_MESSAGE = "PAYLOAD_HIGH_LIGHT_MESSAGE";
    public static final String PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE = "PAYLOAD_HIGH_LIGHT_SEARCH_MESSAGE";
    public static final String PAYLOAD_UPDATE_MESSAGE_API = "PAYLOAD_UPDATE_MESSAGE_API";
    public static final String PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API = "PAYLOAD_UPDATE_MESSAGE_PREVIEW_LINK_API";
    public static final String PAYLOAD_UPDATE_CANDIDATE_DOCUMENT = "PAYLOAD_UPDATE_CANDIDATE_DOCUMENT";
    public static final String PAYLOAD_INSERT_CANDIDATE_DOCUMENT = "PAYLOAD_INSERT_CANDIDATE_DOCUMENT";
    public static final String PAYLOAD_UPDATE_TICKET_PREVIEW = "PAYLOAD_UPDATE_TICKET_PREVIEW";
    public static final String SHOW_PROFILE = "SHOW_PROFILE";
    public static final String ALL_USER = "<@all>";
    public static final String ALL_USER_OLD = "<@user_all>";

    /**
     * The what code of the seek bar tick. handleMessage, removeMessages and every
     * sendEmptyMessageDelayed here match on this one constant, so a tick sent with any other code
     * would neither be drawn nor be cancelled.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;

    /**
     * Nested bot-chat adapters, cached per string key and handed out by getBotChatAdapterHashMap,
     * so a row can reuse its inner adapter across binds instead of building a new one.
     */
    private final Map<String, BotChatAdapter> mBotChatAdapterHashMap = new HashMap<>();
    /**
     * Keyed by the TextMessage object itself, so lookups depend on how TextMessage defines equals
     * and hashCode, not on the message id.
     */
    private final HashMap<TextMessage, ImageCareGridAdapter> mImageCareGridAdapterHashMap = new HashMap<>();
    /**
     * Order-preview adapters cached per string key, exposed by getTicketPreviewAdapterHashMap for
     * the rows that show ticket previews.
     */
    private final Map<String, PreviewOrderAdapter> mTicketPreviewAdapterHashMap = new HashMap<>();

    /**
     * Null when the adapter was built by MessageAdapter(boolean), so anything calling
     * getActionListConversation must allow for null.
     */
    private onActionMessageListener mActionListConversation;
    /**
     * Either this flag or isShowRequestSession makes getItemCount report one row more than the
     * data. When both are set, this one decides that the extra row is the MSG_REQUEST_GCHAT kind.
     */
    private boolean isShowRequest = false;
    private boolean isShowRequestSession = false;
    private boolean mIsLoadMore = false;

    /**
     * Built with the no-looper Handler constructor, so it is bound to the looper of the thread
     * running the constructor. The adapter therefore has to be created on a thread that has a
     * looper, normally the main thread.
     */
    private final Handler mSeekbarUpdateHandler;
    /**
     * Null while nothing plays. startMediaPlayer sets it and releaseMediaPlayer releases and
     * clears it, and handleMessage and updatePlayingView dereference it without a check.
     */
    private MediaPlayer mediaPlayer;
    /**
     * -1 means no row is playing. It is set to -1 at construction and by releaseMediaPlayer.
     */
    private int playingPosition;
    /**
     * Holder of the row whose audio is playing, recorded by setPlayingHolder. releaseMediaPlayer
     * resets its view but leaves the reference in place.
     */
    private RecyclerView.ViewHolder playingHolder;
    /**
     * One pool per adapter, handed out by getRecycledViewPool so nested lists in different rows
     * can share their recycled child views.
     */
    private final RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * Maps a message id to the users, keyed by user id, whose seen marker sits under that message.
     * updateUserSeenMap moves a user's entry between messages.
     */
    private Map<String, Map<String, UserSeen>> mUserSeenMap;
    /**
     * Seen-user list adapters cached per string key, returned by getSeenMsgAdapterMap.
     */
    private final Map<String, UserSeenMsgAdapter> mSeenMsgAdapterMap;
    /**
     * Reaction adapters cached per string key, returned by getEmotionReactAdapterMap.
     */
    private final Map<String, EmotionReactAdapter> mEmotionReactAdapterMap;
    /**
     * Public and also set by setCurrentDocument; the adapter itself only stores it.
     */
    public CandidateDocument mCandidateDocument;
    private boolean mIsShowSeenMsg;
    private IFActionListener mActionListener;
    private ActionWithTicketListener mActionWithTicketListener;
    private OnShowUserSeenListener mOnShowUserSeenListener;

    /**
     * True unless the boolean constructor is given false; read back through isBubbleGroup.
     */
    private boolean isBubbleGroup = true;
    /** Made by the newer chat screens, whose text and media rows are the binding rows. */
    private boolean isNewChat = false;
    private boolean isEnableMultipleSelection = false;
    private String keySearch = "";
    /**
     * Final and returned live by getMessageSearchMap, so callers fill and clear this same map in
     * place.
     */
    private final HashMap<String, TextMessage> messageSearchMap = new HashMap<>();
    private UserDTO partner;
    private ProfileDTO profileDTO;
    private boolean showProfile = false;
    private String feedbackId;
    private String ticketType;
    private String mChannelType;
    private SOS sosMeRequestChat;
    private boolean isNeedShowRequestSosMe = false;
    private MapView mapView;
    private IMessageAction messageAction;
    private IMediaAction mediaAction;
    private ISosMeRequestAction sosMeRequestAction;
    private IAddMemberAction addMemberAction;
    private IOrderAction orderAction;
    private IPollAction pollAction;
    private IAppointmentAction appointmentAction;
    private ITrainingAction trainingAction;
    private IShareContactAction shareContactAction;
    private RequestPackageActionListener mRequestPackageActionListener;
    private LoaLoaListener loaLoaListener;
    private RouteXfastListener routeXfastListener;
    private UpdateEkycListener updateEkycListener;
    private IChangePassword changePasswordListener;
    private ScanQrListener scanQrListener;
    private RechargeListener rechargeListener;
    private RechargeListener rechargeCardListener;
    private ConfirmAccountBranchListener confirmAccountBranchListener;
    private ActionPropertyUserListener actionPropertyUserListener;

    /** The newer chat screens (mini chat, SOS chat, quick answer preview) start with no messages. */
    public MessageAdapter(boolean isBubbleGroup) {
        // Delegates with an empty list and a null conversation listener, so these screens add
        // their messages later through setData or the shared list.
        this(new ArrayList<>(), null);
        // Set after this(...) returns, because the field initializer that sets isBubbleGroup to
        // true runs inside the delegated constructor and would otherwise override the argument.
        this.isBubbleGroup = isBubbleGroup;
        // getBindingViewHolder reads this flag when it creates each text or media holder. It is
        // set here before any row can be created, so every text and media row of this adapter gets
        // the binding holders.
        this.isNewChat = true;
    }

    /**
     * The given list is stored as is, not copied, so later changes the caller makes to it show up
     * here once a notify method runs.
     */
    public MessageAdapter(List<TextMessage> data, onActionMessageListener actionListConversation) {
        mData = data;
        mActionListConversation = actionListConversation;

        final Calendar atStartOfDay = Calendar.getInstance();
        atStartOfDay.set(Calendar.HOUR_OF_DAY, 0);
        atStartOfDay.set(Calendar.MINUTE, 0);
        atStartOfDay.set(Calendar.SECOND, 0);
        atStartOfDay.set(Calendar.MILLISECOND, 0);

        // The callback is this adapter, so every MSG_UPDATE_SEEK_BAR posted here ends in
        // handleMessage.
        mSeekbarUpdateHandler = new Handler(this);
        // -1 stands for no playing row, the same value releaseMediaPlayer restores.
        playingPosition = -1;
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        mUserSeenMap = new HashMap<>();
        mSeenMsgAdapterMap = new HashMap<>();
        mEmotionReactAdapterMap = new HashMap<>();
    }

    /**
     * Positions at or past the data size can only be the single request row that getItemCount
     * adds. For example, with 5 messages and only isShowRequestSession set, the count is 6 and
     * position 5 gets MSG_REQUEST_SESSION. Every other position takes the numeric value of its
     * message's TypeMessage.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.size() <= position) {
            return (isShowRequest ? TypeMessage.MSG_REQUEST_GCHAT.value : TypeMessage.MSG_REQUEST_SESSION.value);
        }
        return mData.get(position).getType().value;
    }

    @Override
    public int getItemCount() {
        // Adds exactly one row when either request flag is set, even when both are set, matching
        // the one extra position that getItemViewType handles.
        return !isShowRequest && !isShowRequestSession ? mData.size() : mData.size() + 1;
    }

    /**
     * Layouts for the holders that getViewHolder builds with createView. The two switches list the
     * same message kinds and must be changed together. -1 is returned for every other kind,
     * including the binding-based kinds that inflate their own binding instead.
     */
    @Override
    protected int getLayoutResource(int viewType) {
        switch (TypeMessage.valueOf(viewType)) {
            case TEXT_MSG_IN:
                return R.layout.item_message_chat_shop_in;
            case TEXT_MSG_OUT:
                return R.layout.item_message_chat_shop_out;
            case MSG_SHOP_EVENT:
                return R.layout.item_message_chat_shop_event;
            case MSG_CALL_OUT:
                return R.layout.item_mess_call_out;
            case MSG_CALL_IN:
                return R.layout.item_mess_call_in;
            case MSG_TICKET_REQUEST:
                return R.layout.internal_item_ticket_request;
            case MSG_REQUEST_PACKAGE:
                return R.layout.internal_item_request_package;
            case MSG_SHOP_TICKET_ACTION:
                return R.layout.internal_item_ticket_shop_with_action;
            case MSG_PIN:
                return R.layout.item_pin_message;
            case MSG_MEDIA_IN:
                return R.layout.internal_left_gchat_media_item;
            case MSG_MEDIA_OUT:
                return R.layout.internal_right_gchat_media_item;
            // The package log and the shop ticket request share one layout, and getViewHolder
            // gives both of them ShopTicketRequestVH.
            case MSG_SHOP_PACKAGE_LOG:
            case MSG_SHOP_TICKET_REQUEST:
                return R.layout.internal_item_ticket_request_shop;
            case MSG_REQUEST_GCHAT:
                return R.layout.internal_item_request_gchat;
            case MSG_REQUEST_SESSION:
                return R.layout.internal_item_request_session;
            case MSG_SHOP_REQUEST_PACKAGE:
                return R.layout.internal_item_shop_request_package;
            case MSG_MAP_IN:
                return R.layout.item_message_map_in;
            case MSG_MAP_OUT:
                return R.layout.item_message_map_out;
            case MSG_CONTACT_IN:
                return R.layout.item_message_share_contact_in;
            case MSG_CONTACT_OUT:
                return R.layout.item_message_share_contact_out;
            case MSG_CANDIDATE:
                return R.layout.item_message_candidate;
            case MSG_GOLD_IN:
                return R.layout.item_msg_gold;
            case MSG_GOLD_OUT:
                return R.layout.item_msg_gold_out;
            case MSG_STICKER_IN:
            case MSG_STICKER_OUT:
                // StickerOutVH mirrors the incoming row.
                return R.layout.item_sticker_in;
            case MSG_QLTT:
                return R.layout.item_message_qltt;
            case MSG_CONFIRM_TICKET:
                return R.layout.internal_item_ticket_confirm_new;
            default:
                return -1;
        }

    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // A non-null result wins outright, so a kind handled in getBindingViewHolder never reaches
        // the layout switch below. Text and media kinds take that path only when isNewChat is
        // true; otherwise the binding method returns null for them and they fall through to the
        // legacy holders.
        RecyclerView.ViewHolder boundHolder = getBindingViewHolder(viewGroup, viewType);
        if (boundHolder != null) {
            return boundHolder;
        }
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Legacy holders built from the layout chosen in getLayoutResource. Each one gets the
        // adapter so it can read listeners and shared state back from it.
        switch (TypeMessage.valueOf(viewType)) {
            case TEXT_MSG_IN:
                view = createView(viewGroup, viewType);
                viewHolder = new TextInVH(view, this);
                break;
            case TEXT_MSG_OUT:
                view = createView(viewGroup, viewType);
                viewHolder = new TextOutVH(view, this);
                break;
            case MSG_SHOP_EVENT:
                view = createView(viewGroup, viewType);
                viewHolder = new ShopEventVH(view, this);
                break;
            case MSG_CALL_OUT:
                view = createView(viewGroup, viewType);
                viewHolder = new CallOutVH(view, this);
                break;
            case MSG_CALL_IN:
                view = createView(viewGroup, viewType);
                viewHolder = new CallInVH(view, this);
                break;
            case MSG_TICKET_REQUEST:
                view = createView(viewGroup, viewType);
                viewHolder = new TickRequestVH(view, this);
                break;
            case MSG_REQUEST_PACKAGE:
                view = createView(viewGroup, viewType);
                viewHolder = new RequestPackageVH(view, this);
                break;
            case MSG_SHOP_TICKET_ACTION:
                view = createView(viewGroup, viewType);
                viewHolder = new ShopTickActionVH(view, this);
                break;
            case MSG_PIN:
                view = createView(viewGroup, viewType);
                viewHolder = new PinVH(view, this);
                break;
            case MSG_MEDIA_IN:
                view = createView(viewGroup, viewType);
                viewHolder = new MediaInVH(view, this);
                break;
            case MSG_MEDIA_OUT:
                view = createView(viewGroup, viewType);
                viewHolder = new MediaOutVH(view, this);
                break;
            // Shares ShopTicketRequestVH with MSG_SHOP_TICKET_REQUEST, mirroring the shared layout
            // in getLayoutResource.
            case MSG_SHOP_PACKAGE_LOG:
            case MSG_SHOP_TICKET_REQUEST:
                view = createView(viewGroup, viewType);
                viewHolder = new ShopTicketRequestVH(view, this);
                break;
            case MSG_REQUEST_GCHAT:
                view = createView(viewGroup, viewType);
                viewHolder = new RequestGChatVH(view, this);
                break;
            case MSG_REQUEST_SESSION:
                view = createView(viewGroup, viewType);
                viewHolder = new RequestSessionVH(view, this);
                break;
            case MSG_SHOP_REQUEST_PACKAGE:
                view = createView(viewGroup, viewType);
                viewHolder = new ShopRequestPackageVH(view, this);
                break;
            case MSG_MAP_IN:
                view = createView(viewGroup, viewType);
                viewHolder = new MapInVH(view, this);
                break;
            case MSG_MAP_OUT:
                view = createView(viewGroup, viewType);
                viewHolder = new MapOutVH(view, this);
                break;
            case MSG_CONTACT_IN:
                view = createView(viewGroup, viewType);
                viewHolder = new ContactInVH(view, this);
                break;
            case MSG_CONTACT_OUT:
                view = createView(viewGroup, viewType);
                viewHolder = new ContactOutVH(view, this);
                break;
            case MSG_CANDIDATE:
                view = createView(viewGroup, viewType);
                viewHolder = new CandidateVH(view, this);
                break;
            case MSG_GOLD_IN:
                viewHolder = new GoldInVH(createView(viewGroup, viewType), this);
                break;
            case MSG_GOLD_OUT:
                viewHolder = new GoldOutVH(createView(viewGroup, viewType), this);
                break;
            case MSG_STICKER_IN:
                viewHolder = new StickerInVH(createView(viewGroup, viewType), this);
                break;
            case MSG_STICKER_OUT:
                viewHolder = new StickerOutVH(createView(viewGroup, viewType), this);
                break;
            case MSG_QLTT:
                viewHolder = new QlttVH(createView(viewGroup, viewType), this);
                break;
            case MSG_CONFIRM_TICKET:
                viewHolder = new ConfirmTickRequestVH(createView(viewGroup, viewType), this);
                break;
            default:
                break;
        }
        // Stays null for any kind that neither this switch nor getBindingViewHolder covers.
        return viewHolder;
    }

    /**
     * The message kinds whose rows are drawn from a binding: the order, product, post, contract and
     * rating rows, and the polls, appointments, group contacts and account notices of the newer
     * chat screens. The text and media rows of the newer screens (made with
     * MessageAdapter(boolean)) take their binding rows too. null for the other kinds.
     */
    private RecyclerView.ViewHolder getBindingViewHolder(ViewGroup parent, int viewType) {
        // Bindings are inflated with attachToParent false, because RecyclerView attaches each row
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (TypeMessage.valueOf(viewType)) {
            case TEXT_MSG_IN:
                // The fully qualified adapterv2 TextInVH is needed because the plain name TextInVH
                // in this package refers to the legacy holder used by getViewHolder. The action
                // fields are passed by value at creation, so a setter called after this holder
                // exists does not reach it through these arguments.
                return isNewChat ? new com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.TextInVH(
                        ItemTextMessageBinding.inflate(inflater, parent, false), this, messageAction, orderAction) : null;
            case TEXT_MSG_OUT:
                return isNewChat ? new com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.TextOutVH(
                        ItemTextMessageBinding.inflate(inflater, parent, false), this, messageAction, orderAction) : null;
            // Media rows of the newer screens get the adapterv2 MediaInVH. That is a different
            // class from the MediaInVH that handleMessage and updatePlayingView test with
            // instanceof.
            case MSG_MEDIA_IN:
                return isNewChat ? new com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MediaInVH(
                        ItemMsgMediaV2Binding.inflate(inflater, parent, false), messageAction, mediaAction, this) : null;
            case MSG_MEDIA_OUT:
                return isNewChat ? new com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MediaOutVH(
                        ItemMsgMediaV2Binding.inflate(inflater, parent, false), messageAction, mediaAction, this) : null;
            // Poll holders receive pollAction as it is when the holder is made, so setPollAction
            // has to run before the list first lays out rows.
            case MSG_POLL_IN:
                return new PollMessageInVH(ItemPollMessageBinding.inflate(inflater, parent, false), messageAction, pollAction, this);
            case MSG_POLL_OUT:
                return new PollMessageOutVH(ItemPollMessageBinding.inflate(inflater, parent, false), messageAction, pollAction, this);
            case MSG_APPOINTMENT_IN:
                return new AppointmentMsgInVH(ItemMessageAppointmentBinding.inflate(inflater, parent, false), messageAction, appointmentAction, this);
            case MSG_APPOINTMENT_OUT:
                return new AppointmentMsgOutVH(ItemMessageAppointmentBinding.inflate(inflater, parent, false), messageAction, appointmentAction, this);
            case MSG_APPOINTMENT_REMINDER:
                return new AppointmentReminderMsgVH(ItemMessageAppointmentReminderBinding.inflate(inflater, parent, false), appointmentAction, this);
            // Reuses the add-member binding for the meeting confirmation row, so changes to that
            // layout affect both row kinds.
            case MSG_COLLECT_CONFIRM_MEETING:
                return new CollectConfirmMeetingVH(InternalItemMessageAddMemberBinding.inflate(inflater, parent, false), appointmentAction, this);
            case MSG_EDIT_APPOINTMENT:
                return new EditAppointmentMsgVH(ItemMessageEditAppointmentBinding.inflate(inflater, parent, false), messageAction, this);
            case MSG_ADD_MEMBER:
                // Takes the adapter before the action, unlike most holders here, and receives
                // addMemberAction as it is at creation.
                return new AddMemberVH(InternalItemMessageAddMemberBinding.inflate(inflater, parent, false), this, addMemberAction);
            case MSG_CONTACT_IN_GROUP:
                return new ContactInGroupVH(ItemMessageShareContactInGroupV2Binding.inflate(inflater, parent, false), shareContactAction, this);
            case MSG_CONTACT_OUT_GROUP:
                return new ContactOutGroupVH(ItemMessageShareContactInGroupV2Binding.inflate(inflater, parent, false), shareContactAction, this);
            case MSG_ROUTE_XFAST:
                return new MessageRouteXfastVH(ItemMsgRouteXfastBinding.inflate(inflater, parent, false), messageAction, this);
            case MSG_UPDATE_EKYC:
                return new MessageUpdateEkycVH(ItemMsgUpdateEkycBinding.inflate(inflater, parent, false), messageAction, this);
            case MSG_TYPE_PACKAGE_COUPON:
                return new PackageCouponVH(InternalItemPackageCouponBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_PACKAGE_COUPON_OUT:
                return new PackageCouponOutVH(InternalItemPackageCouponOutBinding.inflate(inflater, parent, false), this);
            // The incoming external-package holder uses the ...ExternalIn binding and the outgoing
            // one uses the plain ...External binding.
            case MSG_TYPE_PACKAGE_EXTERNAL:
                return new PackageExternalVH(InternalItemPackageExternalInBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_PACKAGE_EXTERNAL_OUT:
                return new PackageExternalOutVH(InternalItemPackageExternalBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_RATING_PACKAGE_PREVIEW:
                return new PackageRatingReviewVH(ItemMessagePackageRatingReviewBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_RATING_PACKAGE_PREVIEW_OUT:
                return new PackageRatingReviewOutVH(ItemMessagePackageRatingReviewOutBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_SESSION_IN:
                return new PackageSessionInVH(InternalItemPackageSessionInBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_SESSION_OUT:
                return new PackageSessionOutVH(InternalItemPackageSessionOutBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_CONTRACT_IN:
                return new ContractMessageInVH(ItemMessageChatContractBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_CONTRACT_OUT:
                return new ContractMessageOutVH(ItemMessageChatContractOutBinding.inflate(inflater, parent, false), this);
            // Commitment rows reuse the contract bindings, so the contract layouts serve both
            // kinds.
            case MSG_TYPE_HDKQ_IN:
                return new CommitmentContractMessageInVH(ItemMessageChatContractBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_HDKQ_OUT:
                return new CommitmentContractMessageOutVH(ItemMessageChatContractOutBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_LESSON_IN:
                return new LessonMessageInVH(ItemMessageChatLessonBinding.inflate(inflater, parent, false), this);
            case MSG_LINK_ORDER_IN:
                return new LinkOrderInVH(ItemMessageLinkOrderInBinding.inflate(inflater, parent, false), this);
            case MSG_LINK_ORDER_OUT:
                return new LinkOrderOutVH(ItemMessageLinkOrderOutBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_LIST_PRODUCT_IN:
                return new ListProductInVH(ItemMessageListProductInBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_LIST_PRODUCT_OUT:
                return new ListProductOutVH(ItemMessageListProductOutBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_POST_IN:
                return new PostInVH(ItemMessagePostInBinding.inflate(inflater, parent, false), this);
            case MSG_TYPE_POST_OUT:
                return new PostOutVH(ItemMessagePostOutBinding.inflate(inflater, parent, false), this);
            case MSG_CREATE_PACKAGE:
                return new CreatePackageVH(InternalItemOrderPackageBuyerV2Binding.inflate(inflater, parent, false), this);
            case MSG_CREATE_PACKAGE_SHOP:
                return new CreatePackageShopVH(InternalItemOrderPackageShopV2Binding.inflate(inflater, parent, false), this);
            // Falls through to null for every kind not listed, which tells getViewHolder to try
            // its layout-based switch.
            case MSG_TYPE_SUGGEST_ACTION_SHOP:
                return new SuggestActionShopVH(ItemSuggestActionShopBinding.inflate(inflater, parent, false), this);
            default:
                return null;
        }
    }

    /**
     * Draws the remaining time, duration minus position, as mm:ss. For example, a 125000 ms track
     * at 20000 ms leaves 105000 ms, which is 105 s, shown as "01:45". Minutes are not wrapped at
     * 60, so 100 minutes shows as "100:00". The tick reschedules itself 100 ms later only when the
     * playing holder is a legacy media holder, so any other holder ends the chain. It reads
     * mediaPlayer unchecked, so pending ticks must be removed before the player is cleared.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_SEEK_BAR:
                long milliseconds = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
                int seconds = (int) (milliseconds / 1000) % 60;
                int minutes = (int) ((milliseconds / 1000) / 60);
                String m = minutes < 10 ? ("0" + minutes) : (minutes + "");
                String s = seconds < 10 ? ("0" + seconds) : seconds + "";
                String timer = "" + m + ":" + s;
                if (playingHolder instanceof MediaOutVH) {
                    ((MediaOutVH) playingHolder).mAudioSb.setProgress(mediaPlayer.getCurrentPosition());
                    mSeekbarUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                    ((MediaOutVH) playingHolder).mChronometer.setText(timer);
                } else if (playingHolder instanceof MediaInVH) {
                    ((MediaInVH) playingHolder).mAudioSb.setProgress(mediaPlayer.getCurrentPosition());
                    mSeekbarUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                    ((MediaInVH) playingHolder).mChronometer.setText(timer);
                }
                // Consumes only MSG_UPDATE_SEEK_BAR; any other what code returns false and is left
                // to the Handler's own handling.
                return true;
        }
        return false;
    }

    public boolean isBubbleGroup() {
        return isBubbleGroup;
    }

    public boolean isEnableMultipleSelection() {
        return isEnableMultipleSelection;
    }

    public void setEnableMultipleSelection(boolean isEnableMultipleSelection) {
        this.isEnableMultipleSelection = isEnableMultipleSelection;
    }

    public String getKeySearch() {
        return keySearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public UserDTO getPartner() {
        return partner;
    }

    public void setPartner(UserDTO partner) {
        this.partner = partner;
    }

    public ProfileDTO getProfileDTO() {
        return profileDTO;
    }

    public void setProfileDTO(ProfileDTO profileDTO) {
        this.profileDTO = profileDTO;
    }

    public boolean getShowProfile() {
        return showProfile;
    }

    public void setShowProfile(boolean showProfile) {
        this.showProfile = showProfile;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getmChannelType() {
        return mChannelType;
    }

    public void setmChannelType(String mChannelType) {
        this.mChannelType = mChannelType;
    }

    public SOS getSosMeRequestChat() {
        return sosMeRequestChat;
    }

    public void setSosMeRequestChat(SOS sosMeRequestChat) {
        this.sosMeRequestChat = sosMeRequestChat;
    }

    public boolean isNeedShowRequestSosMe() {
        return isNeedShowRequestSosMe;
    }

    public void setNeedShowRequestSosMe(boolean isNeedShowRequestSosMe) {
        this.isNeedShowRequestSosMe = isNeedShowRequestSosMe;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public IMessageAction getMessageAction() {
        return messageAction;
    }

    public void setMessageAction(IMessageAction messageAction) {
        this.messageAction = messageAction;
    }

    public IMediaAction getMediaAction() {
        return mediaAction;
    }

    public void setMediaAction(IMediaAction mediaAction) {
        this.mediaAction = mediaAction;
    }

    public ISosMeRequestAction getSosMeRequestAction() {
        return sosMeRequestAction;
    }

    public void setSosMeRequestAction(ISosMeRequestAction sosMeRequestAction) {
        this.sosMeRequestAction = sosMeRequestAction;
    }

    public IAddMemberAction getAddMemberAction() {
        return addMemberAction;
    }

    public void setAddMemberAction(IAddMemberAction addMemberAction) {
        this.addMemberAction = addMemberAction;
    }

    public LoaLoaListener getLoaLoaListener() {
        return loaLoaListener;
    }

    public void setLoaLoaListener(LoaLoaListener loaLoaListener) {
        this.loaLoaListener = loaLoaListener;
    }

    public RouteXfastListener getRouteXfastListener() {
        return routeXfastListener;
    }

    public void setRouteXfastListener(RouteXfastListener routeXfastListener) {
        this.routeXfastListener = routeXfastListener;
    }

    public UpdateEkycListener getUpdateEkycListener() {
        return updateEkycListener;
    }

    public void setUpdateEkycListener(UpdateEkycListener updateEkycListener) {
        this.updateEkycListener = updateEkycListener;
    }

    public IChangePassword getChangePasswordListener() {
        return changePasswordListener;
    }

    public void setChangePasswordListener(IChangePassword changePasswordListener) {
        this.changePasswordListener = changePasswordListener;
    }

    public ScanQrListener getScanQrListener() {
        return scanQrListener;
    }

    public void setScanQrListener(ScanQrListener scanQrListener) {
        this.scanQrListener = scanQrListener;
    }

    public RechargeListener getRechargeListener() {
        return rechargeListener;
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public RechargeListener getRechargeCardListener() {
        return rechargeCardListener;
    }

    public void setRechargeCardListener(RechargeListener rechargeCardListener) {
        this.rechargeCardListener = rechargeCardListener;
    }

    public ConfirmAccountBranchListener getConfirmAccountBranchListener() {
        return confirmAccountBranchListener;
    }

    public void setConfirmAccountBranchListener(ConfirmAccountBranchListener confirmAccountBranchListener) {
        this.confirmAccountBranchListener = confirmAccountBranchListener;
    }

    public ActionPropertyUserListener getActionPropertyUserListener() {
        return actionPropertyUserListener;
    }

    public void setActionPropertyUserListener(ActionPropertyUserListener actionPropertyUserListener) {
        this.actionPropertyUserListener = actionPropertyUserListener;
    }

    public IOrderAction getOrderAction() {
        return orderAction;
    }

    public void setOrderAction(IOrderAction orderAction) {
        this.orderAction = orderAction;
    }

    public IPollAction getPollAction() {
        return pollAction;
    }

    public void setPollAction(IPollAction pollAction) {
        this.pollAction = pollAction;
    }

    public IAppointmentAction getAppointmentAction() {
        return appointmentAction;
    }

    public void setAppointmentAction(IAppointmentAction appointmentAction) {
        this.appointmentAction = appointmentAction;
    }

    public ITrainingAction getTrainingAction() {
        return trainingAction;
    }

    public void setTrainingAction(ITrainingAction trainingAction) {
        this.trainingAction = trainingAction;
    }

    public IShareContactAction getShareContactAction() {
        return shareContactAction;
    }

    public void setShareContactAction(IShareContactAction shareContactAction) {
        this.shareContactAction = shareContactAction;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, TextMessage> getMessageSearchMap() {
        return messageSearchMap;
    }

    public boolean isShowSeenMsg() {
        return mIsShowSeenMsg;
    }

    public boolean getShowRequest() {
        return isShowRequest;
    }

    public boolean getShowRequestSession() {
        return isShowRequestSession;
    }

    /**
     * Only swaps the list reference and sends no notification; the caller must notify RecyclerView
     * afterwards.
     */
    public void setData(List<TextMessage> data) {
        mData = data;
    }

    public RequestPackageActionListener getRequestPackageActionListener() {
        return mRequestPackageActionListener;
    }

    public void setRequestPackageActionListener(RequestPackageActionListener listener) {
        mRequestPackageActionListener = listener;
    }

    public onActionMessageListener getActionListConversation() {
        return mActionListConversation;
    }

    public ActionWithTicketListener getActionWithTicketListener() {
        return mActionWithTicketListener;
    }

    public IFActionListener getActionListener() {
        return mActionListener;
    }

    public void setItemActionListener(IFActionListener listener) {
        mActionListener = listener;
    }

    public void setActionWithTicketListener(ActionWithTicketListener actionWithTicketListener) {
        mActionWithTicketListener = actionWithTicketListener;
    }

    /**
     * Changes getItemCount, so the caller must notify an insert or a removal of the last position
     * to keep RecyclerView in step.
     */
    public void setShowRequest(boolean showRequest) {
        isShowRequest = showRequest;
    }

    public void setShowRequestSession(boolean showRequestSession) {
        isShowRequestSession = showRequestSession;
    }

    /**
     * Returns this so it can be chained with setOnShowUserSeenListener. The map is stored by
     * reference, and updateUserSeenMap mutates it in place.
     */
    public MessageAdapter setUserSeenMap(Map<String, Map<String, UserSeen>> userSeenMap) {
        this.mUserSeenMap = userSeenMap;
        return this;
    }

    public Map<String, EmotionReactAdapter> getEmotionReactAdapterMap() {
        return mEmotionReactAdapterMap;
    }

    public Map<String, UserSeenMsgAdapter> getSeenMsgAdapterMap() {
        return mSeenMsgAdapterMap;
    }

    public Map<String, Map<String, UserSeen>> getUserSeenMap() {
        return mUserSeenMap;
    }

    /**
     * Records the holder and its adapter position. getAdapterPosition yields -1 for a holder
     * without a bound position, which is the same value used here for no playing row.
     */
    public void setPlayingHolder(RecyclerView.ViewHolder holder) {
        playingHolder = holder;
        playingPosition = playingHolder.getAdapterPosition();
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    public Map<String, BotChatAdapter> getBotChatAdapterHashMap() {
        return mBotChatAdapterHashMap;
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }

    public HashMap<TextMessage, ImageCareGridAdapter> getImageCareGridAdapterHashMap() {
        return mImageCareGridAdapterHashMap;
    }

    public Map<String, PreviewOrderAdapter> getTicketPreviewAdapterHashMap() {
        return mTicketPreviewAdapterHashMap;
    }

    public void setIsShowSeenMsg(boolean isShow) {
        this.mIsShowSeenMsg = isShow;
    }

    public MessageAdapter setOnShowUserSeenListener(OnShowUserSeenListener listener) {
        mOnShowUserSeenListener = listener;
        return this;
    }

    public OnShowUserSeenListener getOnShowUserSeenListener() {
        return mOnShowUserSeenListener;
    }

    public void setCurrentDocument(CandidateDocument document) {
        mCandidateDocument = document;
    }

    /**
     * Stops the tick chain by dropping any pending tick. handleMessage schedules the next tick
     * only when it handles one, so nothing restarts it until addMediaCallback or updatePlayingView
     * runs.
     */
    public void removeMediaCallback() {
        if (mSeekbarUpdateHandler != null) {
            mSeekbarUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
    }

    /**
     * Starts one tick 100 ms out, and each handled tick schedules the next. Call it only while
     * mediaPlayer is set and no tick is pending, because two pending ticks keep two chains running
     * side by side.
     */
    public void addMediaCallback() {
        if (mSeekbarUpdateHandler != null) {
            mSeekbarUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
        }
    }

    /**
     * Writes the same field as setPlayingPosition.
     */
    public void setPositionPlay(int positionPlay) {
        this.playingPosition = positionPlay;
    }


    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void canLoadMore(boolean b) {
        mIsLoadMore = b;
    }

    public void resetItemScale() {
    }

    /**
     * -1, which is also RecyclerView's value for no position, gives null. Any other index outside
     * the list throws from List.get.
     */
    public TextMessage getItemPosition(int position) {
        if (position == -1) return null;
        return mData.get(position);
    }

    /**
     * Linear scan that returns the first index whose id equals the given one. id must not be null,
     * since equals is called on it. When no message matches, the result is 0, so a missing id
     * points at the first row; for example, with ids [a, b, c], "c" gives 2 and "z" gives 0.
     */
    public int getMsgIndexById(String id) {
        int itemPos = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (id.equals(mData.get(i).getId())) {
                itemPos = i;
                break;
            }
        }
        return itemPos;
    }

    /**
     * Moves one user's seen marker to messageId. The old row is notified with payload 0 and the
     * new row with payload 1, so holders can tell a removal from an addition. For example, with
     * {m1:{u1}}, the call (m2, u1) takes u1 out of m1, notifies m1's row with 0, stores {u1} under
     * m2 and notifies m2's row with 1.
     */
    public void updateUserSeenMap(String messageId, UserSeen seen) {
        Set<String> chatRoomId = new HashSet<>();
        //remove
        for (Map.Entry<String, Map<String, UserSeen>> setEntry : mUserSeenMap.entrySet()) {
            Map<String, UserSeen> users = setEntry.getValue();
            if (users == null) {
                // Replacing the value of a key that already exists is not a structural change to a
                // HashMap, so this put inside the entrySet loop does not throw
                // ConcurrentModificationException.
                users = new HashMap<>();
                mUserSeenMap.put(setEntry.getKey(), users);
            }
            if (users.containsKey(seen.getUserId())) {
                users.remove(seen.getUserId());
                // The break stops the scan at the first message holding this user, so later
                // entries are not checked for emptiness in this call.
                notifyItemChanged(getMsgIndexById(setEntry.getKey()), 0);
                break;
            }
            if (users.isEmpty()) {
                // Empty entries are only gathered here; removing them inside the loop would break
                // the entrySet iteration.
                chatRoomId.add(setEntry.getKey());
            }
        }
        Set<String> keys = mUserSeenMap.keySet();
        // keySet is a view of the map, so removeAll deletes those entries from mUserSeenMap
        // itself.
        keys.removeAll(chatRoomId);
        Map<String, UserSeen> userSeens = mUserSeenMap.get(messageId);
        if (userSeens == null) {
            userSeens = new HashMap<>();
        }
        // Keyed by user id, so a user already under messageId is replaced rather than added twice.
        userSeens.put(seen.getUserId(), seen);
        mUserSeenMap.put(messageId, userSeens);
        notifyItemChanged(getMsgIndexById(messageId), 1);
    }


    /**
     * Plays the first media item of the message at position. The field is overwritten with a new
     * player, so callers stop any earlier one with stopPlayer first. prepareAsync returns at once,
     * and playback starts later in the prepared listener. MediaPlayer posts its callbacks to the
     * creating thread's looper, so listeners set right after this block are in place before any
     * callback fires.
     */
    public void startMediaPlayer(int position) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setLooping(false);
            // Assumes the message at position exists and has at least one media item with a URL;
            // getItemPosition(-1) would give null here.
            mediaPlayer.setDataSource(getItemPosition(position).getListMedia().get(0).getUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the half-built player is released and the playing row reset, and
            // no listeners are attached.
            releaseMediaPlayer();
            return;
        }
        // Completion releases the player, which also puts the playing row back to its idle look
        // through updateNonPlayingView.
        mediaPlayer.setOnCompletionListener(mp -> releaseMediaPlayer());
        mediaPlayer.setOnPreparedListener(mp -> prepareMediaPlayer());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            releaseMediaPlayer();
            Log.e("@@@@@", "MediaPlayer: onError");
            return false;
        });
    }

    /**
     * Starts playback before updatePlayingView, so isPlaying is true there and the tick chain
     * begins.
     */
    private void prepareMediaPlayer() {
        mediaPlayer.start();
        updatePlayingView();
    }

    /**
     * Resets the playing row first, while mediaPlayer is still set. updateNonPlayingView removes
     * pending ticks for that holder, so no tick can reach handleMessage after mediaPlayer becomes
     * null. It requires mediaPlayer to be non-null, which stopPlayer checks before calling.
     */
    private void releaseMediaPlayer() {
        if (playingHolder != null) {
            updateNonPlayingView(playingHolder);
        }
        mediaPlayer.release();
        mediaPlayer = null;
        playingPosition = -1;
    }

    /**
     * Safe to call when nothing is playing: with no player it does nothing.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

    /**
     * Puts a row back to its idle look. Pending ticks are removed only when this holder is the
     * playing one, so resetting another row leaves the running playback's ticks alone. Holders
     * without a layout position, where getLayoutPosition is below 0, are skipped.
     */
    public void updateNonPlayingView(RecyclerView.ViewHolder holder) {
        if (holder == playingHolder) {
            mSeekbarUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
        if (holder != null && holder.getLayoutPosition() >= 0) {
            TextMessage textMessage = getItemPosition(holder.getLayoutPosition());
            // Duration is treated as whole seconds here, unlike the milliseconds MediaPlayer
            // reports in handleMessage. For example, 75 gives minutes 1 and seconds 15, shown as
            // "01:15".
            int duration = textMessage.getListMedia().get(0).getDuration();
            int seconds = duration % 60;
            int minutes = (duration / 60);
            // show at least one second
            if (seconds < 1 && minutes == 0) {
                seconds = 1;
            }
            String m = minutes < 10 ? ("0" + minutes) : (minutes + "");
            String s = seconds < 10 ? ("0" + seconds) : seconds + "";
            String timer = "" + m + ":" + s;
            if (holder instanceof MediaOutVH) {
                ((MediaOutVH) holder).mAudioSb.setEnabled(false);
                ((MediaOutVH) holder).mAudioSb.setProgress(0);
                ((MediaOutVH) holder).mPlayIv.setSelected(false);
                ((MediaOutVH) holder).mChronometer.setText(timer);
                ((MediaOutVH) holder).mAudioSb.setProgress(0);
                // The message's own flag is cleared as well, so a rebind of this message does not
                // show it as playing.
                textMessage.setAudioPlaying(false);
                ((MediaOutVH) holder).mPlayIv.setSelected(textMessage.isAudioPlaying());
                // Stops and drops the holder's timer so it cannot keep updating a row that is no
                // longer playing.
                if (((MediaOutVH) holder).easyTimer != null) {
                    ((MediaOutVH) holder).easyTimer.stop();
                    ((MediaOutVH) holder).easyTimer = null;
                }
            } else if (holder instanceof MediaInVH) {
                ((MediaInVH) holder).mAudioSb.setEnabled(false);
                ((MediaInVH) holder).mAudioSb.setProgress(0);
                ((MediaInVH) holder).mPlayIv.setSelected(false);
                ((MediaInVH) holder).mChronometer.setText(timer);
                ((MediaInVH) holder).mAudioSb.setProgress(0);
                textMessage.setAudioPlaying(false);
                ((MediaInVH) holder).mPlayIv.setSelected(textMessage.isAudioPlaying());
                if (((MediaInVH) holder).easyTimer != null) {
                    ((MediaInVH) holder).easyTimer.stop();
                    ((MediaInVH) holder).easyTimer = null;
                }
            }
        }
    }

    /**
     * Sizes the seek bar to the player's duration in milliseconds, the same unit as the positions
     * handleMessage sets. It then starts or stops the tick chain to match isPlaying. Only the
     * legacy media holders are handled, and playingHolder must be set by setPlayingHolder before
     * the prepared callback arrives.
     */
    public void updatePlayingView() {
        if (playingHolder instanceof MediaOutVH) {
            ((MediaOutVH) playingHolder).mAudioSb.setMax(mediaPlayer.getDuration());
            ((MediaOutVH) playingHolder).mAudioSb.setProgress(mediaPlayer.getCurrentPosition());
            ((MediaOutVH) playingHolder).mAudioSb.setEnabled(true);
            if (mediaPlayer.isPlaying()) {
                mSeekbarUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                ((MediaOutVH) playingHolder).mPlayIv.setSelected(true);
            } else {
                mSeekbarUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                ((MediaOutVH) playingHolder).mPlayIv.setSelected(false);
            }
        } else if (playingHolder instanceof MediaInVH) {
            ((MediaInVH) playingHolder).mAudioSb.setMax(mediaPlayer.getDuration());
            ((MediaInVH) playingHolder).mAudioSb.setProgress(mediaPlayer.getCurrentPosition());
            ((MediaInVH) playingHolder).mAudioSb.setEnabled(true);
            if (mediaPlayer.isPlaying()) {
                mSeekbarUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                ((MediaInVH) playingHolder).mPlayIv.setSelected(true);
            } else {
                mSeekbarUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                ((MediaInVH) playingHolder).mPlayIv.setSelected(false);
            }
        }
    }

    /**
     * The actions passed to onActionMessageListener.onAction together with a position and an
     * object.
     */
    public enum ActionTouch {
        SHOW_ROOT_MESSAGE, CALL_BACK, SHOW_LIST_IMAGE, SHOW_BOTTOM_ATTACHMENT, SHOW_PROFILE, ACTION_PLAY_VIDEO, ACTION_OPEN_FILE, ACTION_SHOW_BOTTOM_ACTION_WITH_ORDER, ACTION_CREATE_TICKET_WITH_ORDER, SHOW_ROOT_MESSAGE_FOR_LINK, SHOW_BOTTOM, SHOW_ACTION_CLICK, CONTACT_ALL,
    }

    /**
     * The adapter only stores this listener through setItemActionListener and returns it from
     * getActionListener; it calls none of its methods.
     */
    public interface IFActionListener {
        void ActionGetData(String action, Object object, String type, int pos);

        void showMessageAction(View view, int pos, boolean isYou);

        void showMessageWithLinkAction(View view, int pos, boolean isYou);

        void doCreateNewTicket(String eventName);

        void showProfile();

        void doSelectLink(View view, boolean isMyMessage, SpecialContent specialContent);
    }

    /**
     * Stored by setRequestPackageActionListener and returned by getRequestPackageActionListener;
     * it carries the request setup and the ticket confirm and cancel actions with the chosen
     * action type.
     */
    public interface RequestPackageActionListener {
        void setupActionRequest(ViewActionRequest actionRequest);

        void setupActionRequestSession(ViewActionSessionRequest actionRequestSession);

        void confirmTicket(TicketDesDTO itemTicketDTO, int selectedTypeAction);

        void cancelTicket(TicketDesDTO itemTicketDTO, int selectedTypeAction);
    }

    /**
     * Stored by setLoaLoaListener; each method gets the message the action came from.
     */
    public interface LoaLoaListener {
        void chatCskh(TextMessage message);

        void showCreateOrderXfast(TextMessage message);
    }

    /**
     * Stored by setRouteXfastListener; it receives the route object to show, not the message.
     */
    public interface RouteXfastListener {
        void showDetail(RouteXfastDto routeXfast);
    }

    public interface UpdateEkycListener {
        void updateEkyc(TextMessage message);
    }

    public interface ScanQrListener {
        void scanQr(TextMessage message);
    }

    /**
     * One interface serves two fields, rechargeListener and rechargeCardListener, so the two
     * recharge actions can go to different handlers.
     */
    public interface RechargeListener {
        void recharge(TextMessage message);
    }

    public interface ConfirmAccountBranchListener {
        void confirmAccountBranch(TextMessage message);
    }

    /**
     * Gets the properties to show together with the view they relate to.
     */
    public interface ActionPropertyUserListener {
        void showProperty(List<Property> properties, View view);
    }

    /**
     * Passed to the two-argument constructor and null for adapters made by
     * MessageAdapter(boolean). The adapter stores it and returns it from getActionListConversation
     * without calling it itself.
     */
    public interface onActionMessageListener {
        void onAction(ActionTouch action, int position, Object object);

        void openAttachment(int position, CandidateDocument document);

        void openJobDescription(CandidateDesDTO candidateDes);

        void openDirectMapWarehouse(CandidateDesDTO candidateDes);

        void showDetailLocation(String latitude, String longitude);

        void callUser(UserDTO user);

        void chatUser(UserDTO user);

        void onQuoteMsg(TextMessage textMessage, int position);

        /**
         * Carries two indexes, position and positionInData, as well as the message.
         */
        void onSelectedTag(String id, int position, int positionInData, TextMessage data);

        void onShowReactionDialog(int x, ImageView v);

        /**
         * typeReact is a boxed Integer, so a caller may pass null.
         */
        void onShowReactionUserDialog(View view, Integer typeReact, int x, ReactionDTO reactionDTO);

        void onShowImage(String url);

        void setupActionRequest(ViewActionRequest viewActionRequest);

        void setupActionRequestSession(ViewActionSessionRequest actionSessionRequest);

        /** Opens the detail of the order (package) that a package message shows. */
        void showProductDetails(String orderCode);

        /** Opens the signing of the contract that a contract message carries (msgType: the message's type). */
        void onSignContract(com.example.gchat.data.model.ContractModel contract, String msgType);

        /** Opens the signing of the commitment that a commitment message carries. */
        void onSignCommitment(com.example.gchat.data.remote.dto.CommitmentDTO commitment);

        /** Opens a commitment that is signed already. */
        void onViewCommitment(com.example.gchat.data.remote.dto.CommitmentDTO commitment);

        /** A ticket action tapped under an external package message (its order's fields, the ticket and the package type). */
        void actionTicket(String alias, Long order, com.example.gchat.data.remote.dto.ShopDTO shop, String customerTel,
                          com.example.gchat.data.remote.dto.TicketDTO ticket, String type,
                          com.example.gchat.data.remote.dto.PackageDetailDTO packageDetail);

        /** A ticket action tapped under a pick-session message. */
        void actionSessionTicket(com.example.gchat.data.remote.dto.TicketDTO ticket,
                                 com.example.gchat.data.remote.dto.SessionDetailsDTO sessionDetails);

        /** Opens the list of sessions of a pick-session message. */
        void openListSessions(com.example.gchat.data.remote.dto.SessionDetailsDTO sessionDetails);

        /** Cancels the package a create-package message offers (its position, id, order and whether it has coupons). */
        void onCancelPackage(int position, int packageId, String packageOrder, boolean hasCoupons);

        /** Creates the order that a create-package message offers. */
        void onCreateNewOrder(com.example.gchat.data.remote.dto.NewPackageDTO packageDTO);

        /** Opens the post that a post message shares. */
        void onShowDetailsPost(com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel post);

        /** Opens a product of a product-list message. */
        void onShowDetailsProduct(com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel product);

        /** Opens the gold donation of a gold message. */
        void onShowDonateGold();

        /** Shows the order of a package message on the map. */
        void onShowGhtkMap(TextMessage message, Long order);

        /** Opens the lesson of a lesson message. */
        void onShowLesson(String lessonId);

        /** Opens the orders, the report images and the shop notification of a QLTT message. */
        void showListQlttOrder(TextMessage message);

        void showListReportImage(TextMessage message);

        void showNotificationShop(TextMessage message, String sessionId);
    }

    /**
     * Stored by setActionWithTicketListener; it gets an action string, a ticket string and the
     * ticket object.
     */
    public interface ActionWithTicketListener {
        void onAction(String action, String ticket, ChatTicketObject object);
    }

    public interface OnTagSelectedListener {
        void onTagSelected();
    }

    /**
     * Stored by setOnShowUserSeenListener, which returns the adapter so it chains with
     * setUserSeenMap. It receives the view, the users who have seen a message and the current
     * user's id.
     */
    public interface OnShowUserSeenListener {
        void onShowUserSeen(View v, List<UserSeen> userSeens, String currentUid);
    }
}
