/*
 * Holds one chat channel for the list and detail screens. It is filled either by the JSONObject
 * constructor, field by field through the inherited JSON helpers, or by Gson through the
 * SerializedName fields, and later changed through setters. The channel type string, read from
 * "channel_type", drives the type checks, the default icon and whether the "shop" object is
 * parsed. getLastMessage turns the last TextMessage into preview text and, as it goes, sets the
 * row's icon and sender label views. The class also carries screen-only state, such as header,
 * selection and send progress, that no JSON sets.
 */
package com.example.gchat.internalchat.internalchatmodels;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gchat.R;
import com.example.gchat.data.remote.dto.FriendDTO;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.conversationdetails.dto.PackageDesDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ShopInfoPackage;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;
import com.bradenex.shopservice.data.remote.response.customer.channel.SuggestDTO;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends BaseObject {

    /**
     * Values matched against type. TYPE_CSKH_C2C holds "cskh" and TYPE_CSKH holds "cskh_b2c", and
     * isCSKH accepts both.
     */
    public static final String TYPE_COD = "cod";
    public static final String TYPE_SESSION = "session";
    public static final String TYPE_DIRECT = "direct";
    public static final String TYPE_CAMPAIGN = "campaign";
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_PACKAGE = "package";
    public static final String TYPE_CSKH_C2C = "cskh";
    public static final String TYPE_CSKH = "cskh_b2c";
    public static final String TYPE_TU_VAN = "tu_van";
    public static final String TYPE_THREAD = "thread";
    public static final String TYPE_SUPPORT_MOSHOP = "support_moshop";
    public static final String MODE_SHOP = "shop";
    public static final String MODE_IGHTK_SHOP = "ightk_shop";
    public static final String MODE_3PL = "3pl";
    public static final String MODE_INTERNAL = "internal";
    /**
     * One of the cases in getIconDefaultOfConversation that has its own drawable.
     */
    public static final String SOS_ME = "sos_me";

    public static final String MODE_DATA_REPORT = "data_report";
    /**
     * Both start as empty strings, so an object built with the no-arg constructor returns ""
     * rather than null. The JSON constructor sets them from "user_type" and "name".
     */
    String user_type = "", name = "";
    private boolean mIsHeader;
    /**
     * Stays -1 until the JSON constructor reads "id" or setId is called.
     */
    private int id = -1;

    private String mShopName;


    /**
     * Gson fills this from "channel_mode", and the JSON constructor reads the same key.
     */
    @SerializedName("channel_mode")
    private String mChannelMode = "";
    private String mConversationID = "";
    @SerializedName("channel_name")
    private String mChannelName;
    /**
     * Defaults to empty so that the equals calls in isCSKH, isCOD, getLastMessage and the
     * constructor's package check work on a default object.
     */
    private String type = "";
    private int mCountMember;
    private String mChannelDes;
    private String mTimeUpdate = "";
    /**
     * Starts as an empty TextMessage and is replaced only when the JSON has "last_message".
     * getLastMessage and getTimeUpdate still handle a null set through setLastMessageDTO.
     */
    private TextMessage mLastMessageDTO = new TextMessage();

    private int countMesUnreaded;
    /**
     * Gson fills this from "cover_img", while the JSON constructor reads the "avatar" key instead.
     */
    @SerializedName("cover_img")
    private String mAvatarConversation = "";
    /**
     * The constructor derives isAdmin from role == 1, isAddToChannel from a non-empty "user_id"
     * and isFavoriteChannel from is_favorite == 1. isShareLink is set only through
     * setShareLink(boolean).
     */
    private boolean isAddToChannel, isFavoriteChannel, isAdmin, isShareLink;
    private String mShareLink;
    private String mPickAddressId;
    private String mPickAddressName;

    private String mChannelParentId;

    private int mTotalMemberActiveCount;
    private String issue_id;
    @Expose
    private Spannable mTagSpannable;

    public void setTotalMemberActiveCount(int mTotalMemberActiveCount) {
        this.mTotalMemberActiveCount = mTotalMemberActiveCount;
    }

    public Spannable getTagSpannable() {
        return mTagSpannable;
    }

    public void setTagSpannable(Spannable mTagSpannable) {
        this.mTagSpannable = mTagSpannable;
    }

    public int getTotalMemberActiveCount() {
        return mTotalMemberActiveCount;
    }

    public void setChannelParentId(String mChannelParentId) {
        this.mChannelParentId = mChannelParentId;
    }

    public String getChannelParentId() {
        return mChannelParentId;
    }

    /**
     * Returns true for both the "cskh" and the "cskh_b2c" channel types.
     */
    public boolean isCSKH() {
        return type.equals(TYPE_CSKH_C2C) || type.equals(TYPE_CSKH);
    }

    public boolean isCOD() {
        return type.equals(TYPE_COD);
    }

    private String mLastSeenMsgId = "";
    private String mChannelMoshop = "";
    private String mLastCustomerChatTime = "";
    private int mIsPrioritize;

    public String getLastSeenMsgId() {
        return mLastSeenMsgId;
    }

    public void setLastSeenMsgId(String lastSeenMsgId) {
        mLastSeenMsgId = lastSeenMsgId;
    }

    public String getChannelMoshop() {
        return mChannelMoshop;
    }

    public void setChannelMoshop(String channelMoshop) {
        mChannelMoshop = channelMoshop;
    }

    public String getLastCustomerChatTime() {
        return mLastCustomerChatTime;
    }

    public void setLastCustomerChatTime(String lastCustomerChatTime) {
        mLastCustomerChatTime = lastCustomerChatTime;
    }

    public int getIsPrioritize() {
        return mIsPrioritize;
    }

    public void setIsPrioritize(int isPrioritize) {
        mIsPrioritize = isPrioritize;
    }

    public void setGroupId(int mGroupId) {
        this.mGroupId = mGroupId;
    }

    public int getGroupId() {
        return mGroupId;
    }
    private int mGroupId;

    private String mSessionWorkShift;



    public void setChannelDes(String mChannelDes) {
        this.mChannelDes = mChannelDes;
    }

    public String getChannelDes() {
        return mChannelDes;
    }

    public void setIsShowShareLink(int mIsShowShareLink) {
        this.mIsShowShareLink = mIsShowShareLink;
    }

    private UserDTO mPartner = new UserDTO();

    public UserDTO getPartner() {
        return mPartner;
    }

    public void setPartner(UserDTO partner) {
        this.mPartner = partner;
    }

    private List<Tag> mTags = new ArrayList<>();

    public void setTags(List<Tag> tags) {
        this.mTags = tags;
    }

    public List<Tag> getTags() {
        return mTags;
    }

    public String getSessionWorkShift() {
        return mSessionWorkShift;
    }

    public void setSessionWorkShift(String sessionWorkShift) {
        this.mSessionWorkShift = sessionWorkShift;
    }

    public TextMessage getLastMessageDTO() {
        return mLastMessageDTO;
    }

    public UserDTO getAuthor() {
        return mAuthor;
    }

    public void setLastMessageDTO(TextMessage mLastMessageDTO) {
        this.mLastMessageDTO = mLastMessageDTO;
    }

    public void setAuthor(UserDTO mAuthor) {
        this.mAuthor = mAuthor;
    }

    private UserDTO mAuthor = new UserDTO();
    private String mResourceType = "";

    private int mSessionType;

    public String getPickAddressId() {
        return mPickAddressId;
    }

    public void setPickAddressId(String mPickAddressId) {
        this.mPickAddressId = mPickAddressId;
    }

    public String getPickAddressName() {
        return mPickAddressName;
    }

    public void setPickAddressName(String mPickAddressName) {
        this.mPickAddressName = mPickAddressName;
    }

    public void setResourceType(String mResourceType) {
        this.mResourceType = mResourceType;
    }

    public String getResourceType() {
        return mResourceType;
    }

    public int getSessionType() {
        return mSessionType;
    }

    public void setSessionType(int mSessionType) {
        this.mSessionType = mSessionType;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    private String mSessionId, mChannelNameDetails = "";



    /**
     * Overloaded with setShareLink(boolean): a String argument sets the link text, and a boolean
     * sets the isShareLink flag.
     */
    public void setShareLink(String mShareLink) {
        this.mShareLink = mShareLink;
    }

    public String getShareLink() {
        return mShareLink;
    }

    public void setShareLink(boolean shareLink) {
        isShareLink = shareLink;
    }

    public boolean isShareLink() {
        return isShareLink;
    }

    public String getChannelMode() {
        return mChannelMode;
    }

    public void setChannelMode(String mChannelMode) {
        this.mChannelMode = mChannelMode;
    }

    public boolean isAddToChannel() {
        return isAddToChannel;
    }

    public void setTotalPinCount(int mTotalPinCount) {
        this.mTotalPinCount = mTotalPinCount;
    }

    public int getTotalPinCount() {
        return mTotalPinCount;
    }

    private LastSeenMsgDTO mLastSeenMsgDTO;

    public void setAddToChannel(boolean addToChannel) {
        isAddToChannel = addToChannel;
    }

    public LastSeenMsgDTO getLastSeenMsgDTO() {
        return mLastSeenMsgDTO;
    }

    public void setLastSeenMsgDTO(LastSeenMsgDTO mLastSeenMsgDTO) {
        this.mLastSeenMsgDTO = mLastSeenMsgDTO;
    }

    public String getChannelNameDetails() {
        return mChannelNameDetails;
    }

    public void setChannelNameDetails(String mChannelNameDetails) {
        this.mChannelNameDetails = mChannelNameDetails;
    }

    public List<ChatTicketObject> getChatTicketObjects() {
        return mChatTicketObjects;
    }

    public void setPins(List<TextMessage> mPins) {
        this.mPins = mPins;
    }

    /**
     * Replaces a null or empty list with a fresh ArrayList before returning, so callers never get
     * null. A caller that passed an empty list to setPins gets a different list instance back.
     */
    public List<TextMessage> getPins() {
        if (mPins == null || mPins.isEmpty()) {
            mPins = new ArrayList<>();
        }
        return mPins;
    }

    public List<TextMessage> getLastPinsMessage() {
        return lastPinsMessage;
    }

    /**
     * Returns this so the call can be chained with other fluent setters such as setAllUserSeenMap.
     */
    public Conversation setLastPinsMessage(List<TextMessage> lastPinsMessage) {
        this.lastPinsMessage = lastPinsMessage;
        return this;
    }

    /**
     * Package-private, and no JSON key sets it; it changes only through setStartFromC2C.
     */
    boolean isStartFromC2C;

    /**
     * Counts the tickets whose status is not 3, and returns 0 when the ticket list was never
     * built. For example, statuses [1, 3, 2] give 2.
     */
    public int getUnHandleTicketSize() {
        if (mChatTicketObjects == null)
            return 0;
        int unhandle = 0;
        for (ChatTicketObject ticket : mChatTicketObjects) {
            if (ticket.ticket_status != 3) {
                ++unhandle;
            }
        }
        return unhandle;
    }

    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setChatTicketObjects(List<ChatTicketObject> mChatTicketObjects) {
        this.mChatTicketObjects = mChatTicketObjects;
    }

    public Conversation() {
    }


    /**
     * Turns a length in seconds into zero-padded "mm:ss". For example, 125 gives mins 2 and secs
     * 5, so "02:05". Minutes are not capped at 59, so 3725 gives "62:05".
     */
    private String formatDurationVideo(int duration) {
            /* Calculate video length in minutes & seconds */

        int mins = duration / 60;
        int secs = duration % 60;
        String minutes = mins < 10 ? "0" + mins :  mins + "";
        String seconds = secs < 10 ? "0" + secs : "" + secs;
        String videoDuration = minutes + ":" + seconds;

        return videoDuration;
    }

    /**
     * Builds the list row's preview of the last message and updates the given icon and
     * sender-label views as a side effect. The views are touched directly, so call it on the
     * thread that owns them. It returns an empty builder when there is no last message, and
     * otherwise returns the mention spannable or the chosen text.
     */
    public SpannableStringBuilder getLastMessage(ImageView imageView, TextView name) {
        if (mLastMessageDTO == null) {
            return SpannableStringBuilder.valueOf("");
        }
        String msg = "";
        SpannableStringBuilder ssb = null;
        // The sender label is hidden for direct channels and shown for every other type.
        name.setVisibility(type.equals(TYPE_DIRECT) ? View.GONE : View.VISIBLE);
        // Uses fixed text when the current shop or user sent the message, and otherwise the
        // sender's last name followed by a colon.
        name.setText(mLastMessageDTO.isCurrentShop() || mLastMessageDTO.isCurrentUser() ?
                "Bạn:" : mLastMessageDTO.getSender().getLastName().concat(":"));
        // The branches are checked in order, so a deleted message wins over forwarded, pin,
        // location, member, contact, call and attachment handling. Each branch decides the icon's
        // visibility on its own.
        if (mLastMessageDTO.isHasDelete()) {
            imageView.setVisibility(View.GONE);
            msg = "đã gỡ bỏ tin nhắn";
        } else if (mLastMessageDTO.isForwardMessage()) {
            imageView.setVisibility(View.GONE);
            msg = StringUtils.isEmpty(mLastMessageDTO.getContent()) ? "Tin nhắn chuyển tiếp" : mLastMessageDTO.getContent();
        } else if (mLastMessageDTO.getMsgType().equalsIgnoreCase("pin_msg") || mLastMessageDTO.getMsgType().equalsIgnoreCase("unpin_msg")) {
            imageView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_internal_pushpin_new);
            msg = mLastMessageDTO.getMsgType().equalsIgnoreCase("pin_msg") ? "Đã ghim một tin nhắn." : "Đã bỏ ghim một tin nhắn.";
        } else if (mLastMessageDTO.getMsgType().equalsIgnoreCase("share_location")) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_location_marker);
            msg = "Đã chia sẻ 1 vị trí.";
        } else if (mLastMessageDTO.getMsgType().equalsIgnoreCase("remove_member") || mLastMessageDTO.getMsgType().equalsIgnoreCase("add_member")) {
            imageView.setVisibility(View.GONE);
            msg = mLastMessageDTO.getContent();
        } else if (mLastMessageDTO.getMsgType().equals("share_contact")) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.internal_ic_identification);
            msg = "Đã đính kèm liên lạc.";
        } else if (mLastMessageDTO.getMsgType().equals("call_event")) {
            CallDesDTO callDesDTO = mLastMessageDTO.getCallDesDTO();
            msg = "Bạn có 1 cuộc hội thoại";
            if (callDesDTO != null) {
                imageView.setVisibility(View.VISIBLE);
                Context context = imageView.getContext();
                // Each event picks an incoming or outgoing icon from the message type. Any other
                // event keeps the fallback text and leaves the icon showing whatever image it
                // already had.
                switch (callDesDTO.getEvent()) {
                    case MISSED_CALL:
                        imageView.setImageResource(mLastMessageDTO.getType() == TypeMessage.MSG_CALL_IN ? R.drawable.ic_incoming : R.drawable.ic_outgoing);
                        msg = context.getString(R.string.call_out_msg_miss_call);
                        break;
                    case CANCELLED_CALL:
                        imageView.setImageResource(mLastMessageDTO.getType() == TypeMessage.MSG_CALL_IN ? R.drawable.ic_incoming : R.drawable.ic_outgoing);
                        // A cancelled incoming call shows the missed-call string, and a cancelled
                        // outgoing call shows the cancelled string.
                        msg = context.getString(mLastMessageDTO.getType() == TypeMessage.MSG_CALL_IN ? R.string.call_out_msg_miss_call : R.string.call_out_msg_cancelled_call);
                        break;
                    case COMPLETED_CALL:
                        imageView.setImageResource(mLastMessageDTO.getType() == TypeMessage.MSG_CALL_IN ? R.drawable.ic_incoming : R.drawable.ic_outgoing);
                        msg = context.getString(mLastMessageDTO.getType() == TypeMessage.MSG_CALL_IN ? R.string.call_msg : R.string.call_out_msg);
                        break;
                    case REJECTED_CALL:
                        imageView.setImageResource(R.drawable.ic_outgoing_reject);
                        msg = context.getString(R.string.call_msg_reject);
                        break;
                    default:
                        break;
                }
            }
        } else if (StringUtils.isEmpty(mLastMessageDTO.getContent()) && mLastMessageDTO.isIs_attachment()) {
            imageView.setVisibility(View.VISIBLE);
            // Non-image attachments take precedence: any of them gives the generic attachment icon
            // and text, even if image attachments exist too.
            if (!mLastMessageDTO.getListAttachmentNotImage().isEmpty()) {
                imageView.setImageResource(R.drawable.internal_ic_attachment);
                msg = "File đính kèm";
            } else if (!mLastMessageDTO.getListAttachment().isEmpty()) {
                // Only the last attachment decides the kind. Audio, then image, is checked, and
                // anything else is shown as video.
                GalleryDTO dto = mLastMessageDTO.getListAttachment().get(mLastMessageDTO.getListAttachment().size() - 1);
                if (dto.isAudioFile()) {
                    // An audio attachment shows its duration through formatDurationVideo, for
                    // example 75 becomes "01:15".
                    msg = formatDurationVideo(dto.getDuration());
                    imageView.setImageResource(R.drawable.ic_internal_audio_new);
                } else if (dto.isImageFile()) {
                    imageView.setImageResource(R.drawable.internal_ic_photo_camera_new);
                    msg = "Ảnh";
                } else {
                    imageView.setImageResource(R.drawable.internal_ic_video_camera_new);
                    msg = "Video";
                }
            } else {
                msg = "Tin nhắn có đính kèm";
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
            // Mentioned text returns the spannable from getContentDesc(false), and msg stays
            // empty.
            if (mLastMessageDTO.isHasMention()) {
                ssb = mLastMessageDTO.getContentDesc(false);
            } else {
                // "package_link" and "request_package" show the request text, and
                // "create_channel_ticket" and "ticket" show the ticket description. Each uses the
                // plain content when its DTO is null, and every other type uses the content.
                msg = (mLastMessageDTO.getMsgType().equals("package_link") || mLastMessageDTO.getMsgType().equals("request_package")) && mLastMessageDTO.getMsgDescDTO() != null ?
                        mLastMessageDTO.getMsgDescDTO().getRequestText() : (mLastMessageDTO.getMsgType().equals("create_channel_ticket") || mLastMessageDTO.getMsgType().equals("ticket")) && mLastMessageDTO.getTicketDesDTO() != null ?
                        mLastMessageDTO.getTicketDesDTO().getDes()
                        : mLastMessageDTO.getContent();
            }
        }

        // Prefers the mention spannable and otherwise wraps msg.
        SpannableStringBuilder result = ssb != null ? ssb : SpannableStringBuilder.valueOf(msg);

        return result;
    }

    private int mHandleAction;

    public void setHandleAction(int mHandleAction) {
        this.mHandleAction = mHandleAction;
    }

    public int getHandleAction() {
        return mHandleAction;
    }

    public boolean isStartFromC2C() {
        return isStartFromC2C;
    }

    public void setStartFromC2C(boolean startFromC2C) {
        isStartFromC2C = startFromC2C;
    }

    public LastTicketObj getLastTicketObj() {
        return mLastTicketObj;
    }

    public ShopInfoPackage getShopInfoPackage() {
        return mShopInfoPackage;
    }

    public void setShopInfoPackage(ShopInfoPackage shopInfoPackage) {
        this.mShopInfoPackage = shopInfoPackage;
    }

    public String getPackageOrder() {
        return mPackageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        this.mPackageOrder = packageOrder;
    }

    public PackageDesDTO getPackageDesDTO() {
        return mPackageDesDTO;
    }

    public void setPackageDesDTO(PackageDesDTO packageDesDTO) {
        this.mPackageDesDTO = packageDesDTO;
    }

    public PackageDescObj getPackageDescObj() {
        return mPackageDescObj;
    }

    public void setPackageDescObj(PackageDescObj packageDescObj) {
        this.mPackageDescObj = packageDescObj;
    }

    public boolean isFavoriteChannel() {
        return isFavoriteChannel;
    }

    public void setFavoriteChannel(boolean favoriteChannel) {
        isFavoriteChannel = favoriteChannel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private LastTicketObj mLastTicketObj = new LastTicketObj();

    private AccessDTO mAccessDTO = new AccessDTO();
    private ShopInfoPackage mShopInfoPackage = new ShopInfoPackage();
    private List<ChatTicketObject> mChatTicketObjects;
    private String mPackageOrder;
    private PackageDesDTO mPackageDesDTO;
    private PackageDescObj mPackageDescObj = new PackageDescObj();

    public AccessDTO getAccessDTO() {
        return mAccessDTO;
    }

    public void setAccessDTO(AccessDTO mAccessDTO) {
        this.mAccessDTO = mAccessDTO;
    }

    /**
     * Reads every field from the server's channel JSON. Instance field initializers run before
     * this body even though many are declared further down, so lists such as lastPinsMessage are
     * already non-null here. Later assignments can overwrite earlier ones, so keep the order
     * below.
     */
    public Conversation(JSONObject object) {
        id = getIntFromJsonObj("id", object);
        mBlock = getIntFromJsonObj("block", object);
        // mScore is set only when "score" is present, and otherwise stays null.
        if (object.has("score")) mScore = getStringFromJsonObj("score", object);
        // A present "tags" array replaces the default empty list with one Tag per element.
        if (object.has("tags")){
            JSONArray tagData = BaseObj.getJSONArrayFromJSON("tags", object);
            mTags = new ArrayList<>();
            for (int i = 0; i < tagData.length(); i++) {
                Tag tagObj = new Tag(getJSONObjectInJSONArrayAtIndex(i, tagData));
                mTags.add(tagObj);
            }
        }

        // Each suggestion keeps only its "expire" and "type" strings.
        if (object.has("suggests")) {
            JSONArray suggestData = BaseObj.getJSONArrayFromJSON("suggests", object);
            suggestDTOS = new ArrayList<>();
            for (int i = 0; i < suggestData.length(); i++) {
                JSONObject suggest = getJSONObjectInJSONArrayAtIndex(i, suggestData);
                suggestDTOS.add(new SuggestDTO(getStringFromJsonObj("expire", suggest), getStringFromJsonObj("type", suggest)));
            }
        }

        // Each "group_images" element becomes a UserDTO, and without the key the list stays empty.
        if(object.has("group_images")){
            JSONArray imageData = BaseObj.getJSONArrayFromJSON("group_images", object);
            mGroupImages = new ArrayList<>();
            for (int i = 0; i < imageData.length(); i++) {
                UserDTO userDTO = new UserDTO(getJSONObjectInJSONArrayAtIndex(i, imageData));
                mGroupImages.add(userDTO);
            }
        }


        // Only role 1 makes the user admin. Membership is inferred from a non-empty "user_id".
        isAdmin = getIntFromJsonObj("role", object) == 1;
        isAddToChannel = !StringUtils.isEmpty(getStringFromJSON("user_id", object));
        isFavoriteChannel = getIntFromJsonObj("is_favorite", object) == 1;

        // This first value can be overwritten below by Package.order when "package_oders" carries
        // an "Issue" array.
        mPackageOrder = getStringFromJsonObj("package_order", object);

        if (object.has("package_oders")) {
            JSONObject objectPackages = getJSONObjectFromJSON("package_oders", object);
            JSONObject packageObj = getJSONObjectFromJSON("Package", objectPackages);
            JSONArray issues = BaseObj.getJSONArrayFromJSON("Issue", objectPackages);
            // The order and tickets are taken only when "Issue" is present. Every ChatTicketObject
            // is built from its own issue plus the same shared Package object.
            if (issues != null) {
                mPackageOrder = getStringFromJsonObj("order", packageObj);
                mChatTicketObjects = new ArrayList<>();
                for (int i = 0; i < issues.length(); i++) {
                    JSONObject issue = getJSONObjectInJSONArrayAtIndex(i, issues);
                    ChatTicketObject ticketObject = new ChatTicketObject(issue, packageObj);
                    mChatTicketObjects.add(ticketObject);
                }
            }
        }

        mChannelParentId = getStringFromJSON("channel_parent_id", object);

        mTotalMemberActiveCount = getIntFromJsonObj("total_member_active", object);

        // Without "author" or "partner", the default empty UserDTO instances stay in place.
        if (object.has("author")) mAuthor = new UserDTO(getJSONObjectFromJSON("author", object));

        if (object.has("partner")) mPartner = new UserDTO(getJSONObjectFromJSON("partner", object));

        if (object.has("last_ticket")) mLastTicketObj = new LastTicketObj(getJsonObjectFromJsonObj("last_ticket", object));

        // This PackageDescObj can be replaced further down when "desc" holds valid JSON.
        if (object.has("package_desc"))
            mPackageDescObj = new PackageDescObj(getJsonObjectFromJsonObj("package_desc", object));


        // Without "access", the default empty AccessDTO stays.
        if (object.has("access")) {
            mAccessDTO = new AccessDTO(BaseObj.getJSONFromJSON("access", object));
        }

        mShareLink = getStringFromJSON("share_link", object);

        mCountMember = getIntFromJsonObj("count_member", object);

        mConversationID = getStringFromJsonObj("channel_id", object);

        countMesUnreaded = getIntFromJsonObj("count_message_unread", object);

        // type must be set before the TYPE_PACKAGE check that decides whether "shop" is parsed.
        type = getStringFromJsonObj("channel_type", object);

        mChannelMode = getStringFromJsonObj("channel_mode", object);

        mLastSeenMsgId = getStringFromJsonObj("last_seen_msg_id", object);
        mChannelMoshop = getStringFromJsonObj("channel_moshop", object);
        mLastCustomerChatTime = getStringFromJsonObj("last_customer_chat_time", object);
        mIsPrioritize = getIntFromJsonObj("is_prioritize", object);

        isEnableNotify = getIntFromJsonObj("is_notification", object) == 1;

        mSessionId = getStringFromJsonObj("session_id", object);
        mSessionType = getIntFromJsonObj("session_type", object);
        user_type = getStringFromJsonObj("user_type", object);
        name = getStringFromJsonObj("name", object);
        mResourceType = getStringFromJsonObj("resource_type", object);
        mSessionWorkShift = getStringFromJsonObj("session_work_shift", object);
        mPickAddressId = getStringFromJsonObj("pick_address_id", object);
        mPickAddressName = getStringFromJsonObj("pick_address_name", object);
        mTotalPinCount = getIntFromJsonObj("total_pin", object);


        // The JSON path reads "avatar", unlike the Gson field mapping, which uses "cover_img".
        mAvatarConversation = getStringFromJSON("avatar", object);
        mChannelName = getStringFromJsonObj("channel_name", object);
        mChannelNameDetails = getStringFromJsonObj("channel_name_detail", object);
        mTotalMedia = getIntFromJsonObj("total_media", object);

        mIsShowShareLink = getIntFromJsonObj("is_show_share_link", object);

        // A non-empty "desc" is also tried as JSON. On success it replaces the PackageDescObj
        // built from "package_desc"; invalid JSON only prints the stack trace and keeps the
        // earlier object.
        mChannelDes = getStringFromJSON("desc", object);
        if (!StringUtils.isEmpty(mChannelDes)) {
            try {
                setPackageDescObj(new PackageDescObj(new JSONObject(mChannelDes)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The same "package_desc" object is parsed a second time, by Gson, into the separate
        // PackageDesDTO.
        if (object.has("package_desc")) {
            mPackageDesDTO = new Gson().fromJson(getJSONObjectFromJSON("package_desc", object).toString(), PackageDesDTO.class);
        }

        // The shop object is used only for package channels. For other types mShopInfoPackage
        // keeps its default empty instance.
        JSONObject shopObject = getJSONObjectFromJSON("shop", object);
        if (type.equals(TYPE_PACKAGE))
            mShopInfoPackage = new ShopInfoPackage(shopObject);


        if (object.has("last_message")) {
            JSONObject lastMessages = getJSONObjectFromJSON("last_message", object);
            mLastMessageDTO = new TextMessage(lastMessages);
        }
        if (object.has("seen_message")) {
            JSONObject msgSeen = getJSONObjectFromJSON("seen_message", object);
            mLastSeenMsgDTO = new LastSeenMsgDTO(msgSeen);
        }
        // The key is skipped when it is absent or explicit JSON null. The single message is
        // appended to the list, not set as a list.
        if (object.has("last_pins_message") && !object.isNull("last_pins_message")) {
            JSONObject lastPins = getJSONObjectFromJSON("last_pins_message", object);
            TextMessage textMessage = new TextMessage(lastPins);
            lastPinsMessage.add(textMessage);
        }
    }

    public boolean isEnableNotify() {
        return isEnableNotify;
    }

    public void setEnableNotify(boolean enableNotify) {
        isEnableNotify = enableNotify;
    }

    /**
     * The constructor sets it from is_notification == 1.
     */
    private boolean isEnableNotify;
    private List<TextMessage> mPins = new ArrayList<>();
    /**
     * Kept apart from mPins: the JSON constructor adds the server's last pinned message here,
     * while mPins is filled only through setPins.
     */
    private List<TextMessage> lastPinsMessage = new ArrayList<>();
    private int mTotalPinCount;


    public boolean isHeader() {
        return mIsHeader;
    }


    public int getIsShowShareLink() {
        return mIsShowShareLink;
    }

    /**
     * Raw int from "is_show_share_link", and no boolean view of it is derived.
     */
    private int mIsShowShareLink;
    private int mTotalMedia;

    public int getTotalMedia() {
        return mTotalMedia;
    }

    public List<UserDTO> getGroupImages() {
        return mGroupImages;
    }

    public void setGroupImages(List<UserDTO> mGroupImages) {
        this.mGroupImages = mGroupImages;
    }

    private List<UserDTO> mGroupImages = new ArrayList<>();

    /** The actions the server suggests for this channel (the first one's type decides the row). */
    @SerializedName("suggests")
    private List<SuggestDTO> suggestDTOS = new ArrayList<>();

    public List<SuggestDTO> getSuggestDTOS() {
        return suggestDTOS;
    }

    public void setHeader(boolean header) {
        mIsHeader = header;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public int getCountMesUnreaded() {
        return countMesUnreaded;
    }

    public void setCountMesUnreaded(int countMesUnreaded) {
        this.countMesUnreaded = countMesUnreaded;
    }


    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the last message's getTimeLeft, or empty when there is no last message; the value
     * stored by setTimeUpdate is not read here.
     */
    public String getTimeUpdate() {
        return getLastMessageDTO() != null ? getLastMessageDTO().getTimeLeft() : "";
    }


    public void setTimeUpdate(String mTimeUpdate) {
        this.mTimeUpdate = mTimeUpdate;
    }


    public String getConversationID() {
        return mConversationID;
    }

    public void setConversationID(String mConversationID) {
        this.mConversationID = mConversationID;
    }

    public int getCountMember() {
        return mCountMember;
    }

    public void setCountMember(int mCountMember) {
        this.mCountMember = mCountMember;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatarConversation() {
        return mAvatarConversation;
    }

    public void setAvatarConversation(String mAvatarConversation) {
        this.mAvatarConversation = mAvatarConversation;
    }

    /**
     * Maps a channel type to a default drawable. Empty input returns the group icon before the
     * switch, which also keeps a null argument away from switching on the string.
     */
    public static int getIconDefaultOfConversation(String mode) {
        if (StringUtils.isEmpty(mode)) return R.drawable.iconfinder_group;
        switch (mode) {
            // default shares the group icon with the listed group-like types, so unknown values,
            // including the MODE_ strings, get the group icon.
            default:
            case TYPE_COD:
            case TYPE_DIRECT:
            case TYPE_GROUP:
            case TYPE_THREAD:
                return R.drawable.iconfinder_group;
            case TYPE_CSKH:
            case TYPE_CSKH_C2C:
                return R.drawable.ic_shop;
            case TYPE_PACKAGE:
                return R.drawable.ic_group_order;
            case SOS_ME:
                return R.drawable.sos_me;
        }
    }




    /**
     * Nested map created lazily by the getter, so getAllUserSeenMap never returns null unless a
     * null is set through setAllUserSeenMap and read back before the next getter call.
     */
    private Map<String, Map<String, UserSeen>> allUserSeenMap;

    public Map<String, Map<String, UserSeen>> getAllUserSeenMap() {
        if (allUserSeenMap == null)
            allUserSeenMap = new HashMap<>();
        return allUserSeenMap;
    }

    public Conversation setAllUserSeenMap(Map<String, Map<String, UserSeen>> allUserSeenMap) {
        this.allUserSeenMap = allUserSeenMap;
        return this;
    }

    public void setShopName(String sellerShop) {
        this.mShopName = sellerShop;
    }

    /* Builds "name/ phone/ province" with the middle digits of the phone number masked */
    public String getInfoCustomerForTicket() {
        // Reads the customer from mPackageDescObj, as set by "package_desc" or a parsed "desc".
        // For example, phone "0912345678" gives "091***5678", and an empty phone gives "name/
        // province". A non-empty phone needs at least four characters for both substrings.
        String customerName, customerPhone, customerLocation;
        CustomerObj customerObj = mPackageDescObj.customerObj;
        customerName = customerObj.fullname;
        customerPhone = customerObj.tel;
        customerLocation = customerObj.province;
        StringBuilder str = new StringBuilder(customerName);
        str.append("/ ");
        if (!customerPhone.isEmpty()) {
            str.append(customerPhone.substring(0, 3));
            str.append("***");
            str.append(customerPhone.substring(customerPhone.length() - 4));
            str.append("/ ");
            str.append(customerLocation);
        } else {
            str.append(customerLocation);
        }
        return str.toString();
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public UserDTO getCOD() {
        return null;
    }

    public UserDTO getShop() {
        return null;
    }
    /** The current user's rights in this channel. */
    private Permission mPermission;
    /** The first members of the channel, as the server lists them with it. */
    private List<UserDTO> mMemberList = new ArrayList<>();

    public Permission getPermission() {
        return mPermission;
    }

    public void setPermission(Permission permission) {
        mPermission = permission;
    }

    public List<UserDTO> getMemberList() {
        return mMemberList;
    }

    public void setMemberList(List<UserDTO> memberList) {
        mMemberList = memberList;
    }

    /** 1 when the direct channel is blocked (who blocked it: getPermission().isBlock). */
    private int mBlock = 0;
    /** The server's paging cursor of this channel in a list. */
    private String mScore;
    /** UI selection state in pickers. */
    private boolean mIsSelected = false;

    /**
     * Read from "block" in the JSON constructor, and otherwise 0.
     */
    public int getBlock() {
        return mBlock;
    }

    public void setBlock(int block) {
        mBlock = block;
    }

    /**
     * Sending state of this channel in the send/forward list (STATE_SEND, STATE_SENDING_TEXT,
     * STATE_SENDING_ATTACHMENT, STATE_SENT), whether it was sent and the upload progress in percent.
     * Local to the screen: no JSON reads or writes them.
     */
    private transient String mStateSend;
    private transient Boolean mSent;
    private transient int mProgressUploading;

    public String getStateSend() {
        return mStateSend;
    }

    public void setStateSend(String stateSend) {
        mStateSend = stateSend;
    }

    public Boolean getSent() {
        return mSent;
    }

    public void setSent(Boolean sent) {
        mSent = sent;
    }

    public int getProgressUploading() {
        return mProgressUploading;
    }

    public void setProgressUploading(int progressUploading) {
        mProgressUploading = progressUploading;
    }

    public String getScore() {
        return mScore;
    }

    public void setScore(String score) {
        mScore = score;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
    /** A suggested friend's row in the list (one friend), and the row of suggested friends (the list). */
    private FriendDTO friendDTO;
    private List<FriendDTO> friendDTOS = new ArrayList<>();

    public FriendDTO getFriendDTO() {
        return friendDTO;
    }

    public void setFriendDTO(FriendDTO friendDTO) {
        this.friendDTO = friendDTO;
    }

    public List<FriendDTO> getFriendDTOS() {
        return friendDTOS;
    }

    public void setFriendDTOS(List<FriendDTO> friendDTOS) {
        this.friendDTOS = friendDTOS;
    }
}
