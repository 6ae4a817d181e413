/*
 * Models one chat message and turns it into what a chat bubble needs. The JSON constructor reads
 * the server payload into plain fields, nested objects, attachment lists, reactions, mentions and
 * a recursively parsed quoted message, then calls setMessageType. setMessageType picks a
 * TypeMessage display kind from msgType, the attachments, the quote and whether the sender is the
 * logged-in user or shop, as stored in shared preferences. Rendering helpers replace mention
 * tokens with names and return coloured, bold and optionally clickable spans, and extractors pull
 * the first web link and order ids out of the text. Several list getters return the quoted
 * message's lists instead of this message's own whenever a quote is present.
 */
package com.example.gchat.internalchat.internalchatmodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.gchat.R;
import com.example.gchat.data.model.Appointment;
import com.example.gchat.data.model.ContractModel;
import com.example.gchat.data.model.Poll;
import com.example.gchat.data.remote.dto.CommitmentDTO;
import com.example.gchat.data.remote.dto.GoldDTO;
import com.example.gchat.data.remote.dto.LessonDTO;
import com.example.gchat.data.remote.dto.LinkOrderDTO;
import com.example.gchat.data.remote.dto.NewPackageDTO;
import com.example.gchat.data.remote.dto.PackageDetailDTO;
import com.example.gchat.data.remote.dto.TrackingPackageDTO;
import com.example.gchat.data.remote.dto.PackageRatingDTO;
import com.example.gchat.data.remote.dto.PageDTO;
import com.example.gchat.data.remote.dto.ProductDTO;
import com.example.gchat.data.remote.dto.SessionDetailsDTO;
import com.example.gchat.data.remote.dto.ShareLocationDesDTO;
import com.example.gchat.data.remote.dto.StickerDto;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3;
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel;
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter;
import com.example.gchat.internalchat.conversationdetails.dto.CallDesDTO;
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument;
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO;
import com.example.gchat.utils.previewlink.MetaData;
import com.bradenex.utils.ContextUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.belmerel.fbreaction.ReactType;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.GchatUserDTO;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on BaseObject, whose JSON helpers (getStringFromJsonObj, getIntFromJsonObj,
 * getJSONObjectInJSONArrayAtIndex and others) the JSON constructor uses for every field. As a
 * Serializable class, Java serialization of an instance fails unless every non-transient field it
 * holds is serializable as well.
 */
public class TextMessage extends BaseObject implements Serializable {
    public final static String TYPE_INTERNAL = "internal";
    public final static String TYPE_DIRECT = "direct";
    public final static String TYPE_CSKH = "cskh";
    public final static String TYPE_CSKH_UNREP = "cskh_unrep";

    /**
     * Values of the "msg_type" JSON field, held in msgType. setMessageType compares some with
     * equals and others with contains, so a msgType such as "text_mention" reaches the text branch
     * through its own literal, while any msgType containing "pin_msg" gets the pin bubble.
     */
    public final static String TYPE_TEXT_MSG = "text";
    public final static String TYPE_IGHTK_MODE = "ightk";
    public final static String TYPE_FORWARD_MSG = "forward_message";
    public final static String TYPE_QUOTE_MSG = "quote_message";
    public final static String TYPE_TICKET = "ticket";
    public final static String TYPE_PACKAGE_LOGS = "package_logs";
    public final static String TYPE_CALL = "call_event";
    public final static String TYPE_CREATE_CHANNEL_TICKET = "create_channel_ticket";
    public final static String TYPE_REQUEST_PACKAGE = "request_package";
    public final static String TYPE_UNPIN_MSG = "unpin_msg";
    public final static String TYPE_PACKAGE_LINK = "package_link";
    public final static String TYPE_PIN_MSG = "pin_msg";
    /**
     * No branch of setMessageType tests add_member or remove_member, so such messages fall through
     * to MSG_SHOP_EVENT.
     */
    public final static String ADD_MEMBER = "add_member";
    public final static String TYPE_REMOVE_MEMBER = "remove_member";

    /**
     * Share and candidate kinds. isShareLocationMsg, isShareContact and isShareLocation match
     * these on the message itself or on its quoted message.
     */
    public static final String TYPE_SHARE_LOCATION = "share_location";
    public static final String TYPE_SHARE_CONTACT = "share_contact";
    public static final String TYPE_CANDIDATE = "candidate";

    @Expose private String mContent = "";
    /**
     * Taken from "ref_id" by the JSON constructor; keeps this literal default only for objects
     * built by the other constructors that are never given a code.
     */
    private String uniqueCode = "@@@@";
    private MetaData metaData;

    public MetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    @Expose private String id = "";
    public void setCountRep(int countRep){}
    public void setParentId(String parentID){}
    private boolean isHasDelete = false;
    private boolean hasEdit = false;
    /**
     * Display kind. It starts as TEXT_MSG_IN and is overwritten by setMessageType or by the ticket
     * constructor. If none of the text sub-branches in setMessageType applies, this earlier value
     * survives.
     */
    private TypeMessage type = TypeMessage.TEXT_MSG_IN;

    /**
     * Replaced by setMessageType for ticket messages. For a quoted message the JSON constructor
     * fills it through getMoreInfo with the quote's "msg_desc".
     */
    private ChatTicketObject mChatTicketObject = new ChatTicketObject();

    /**
     * Filled from "updated_at" by the JSON constructor. getTimeLeft returns it only when
     * mCreatedAt is empty.
     */
    private String mTimeLeft = "";
    public void setFullName(String name){}

    public void setName(String name){}
    private String urlAvatar = "";
    private String mChannelID = "";
    /**
     * Exposed through getChilds. Nothing in this class adds to it, so callers fill it.
     */
    private ArrayList<TextMessage> listChildMessage = new ArrayList<>();
    private String mChannelMode = "";


    /**
     * Order previews keyed by order id, kept together with the hasPreviewOrder flag. This class
     * only stores them; getOrderIdList computes ids separately.
     */
    private HashMap<String, OrderPreview> mIdOrders = new HashMap<>();
    private boolean hasPreviewOrder = false;
    private String mSenderType = "";
    private List<CandidateDocument> mCandidateDocuments = new ArrayList<>();
    private CandidateDesDTO mCandidateDesDTO = new CandidateDesDTO();

    private boolean mIsPined;

    public void setPined(boolean pined) {
        mIsPined = pined;
    }

    public boolean isPined() {
        return mIsPined;
    }

    /** The person a local share_user message carries, so its bubble shows before the server echoes it. */
    private UserDTO mShareUser;

    public UserDTO getShareUser() {
        return mShareUser;
    }

    public void setShareUser(UserDTO shareUser) {
        mShareUser = shareUser;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    /** Exactly one attachment, image or not. */
    public boolean checkOnlyOneAttachment() {
        return getAllAttachmentList().size() == 1;
    }

    /** Exactly one attachment, and it is a video. */
    public boolean isOnlyOneVideo() {
        // The && stops get(0) from running on an empty list. The single item comes from the
        // image/video/audio list when that list holds it, otherwise from the other list.
        return checkOnlyOneAttachment() && getAllAttachmentList().get(0).isVideo();
    }

    public void setCandidateDocuments(List<CandidateDocument> documents) {
        mCandidateDocuments = documents;
    }

    public List<CandidateDocument> getCandidateDocuments() {
        return mCandidateDocuments;
    }

    public CandidateDesDTO getCandidateDesDTO() {
        return mCandidateDesDTO;
    }

    public void setCandidateDesDTO(CandidateDesDTO candidateDesDTO) {
        this.mCandidateDesDTO = candidateDesDTO;
    }

    /**
     * Set from the "channel" object only when the payload has that key; otherwise it stays null.
     */
    public Conversation getChannel() {
        return mChannel;
    }

    public void setChannel(Conversation channel) {
        mChannel = channel;
    }

    private Conversation mChannel;

    public UserDTO getSender() {
        return mSender;
    }

    public void setSender(UserDTO sender) {
        mSender = sender;
    }

    private UserDTO mSender = new UserDTO();
    private List<UserDTO> mMentionsUser = new ArrayList<>();

    public List<UserDTO> getMentionsUser() {
        return mMentionsUser;
    }

    /**
     * Raw "created_at" string. getTimeLeft prefers it, and isHasEdit compares it with mUpdatedAt.
     */
    public String getCreatedAt() {
        return mCreatedAt;
    }

    private String mCreatedAt;

    /** The e-mail an e-mail message carries in its description (JSON); null when the message has no description. */
    public com.example.gchat.internalchat.emaillist.model.Email parseDescToEmail() {
        // A new Gson is built on each call. Gson throws JsonSyntaxException when desString holds
        // malformed JSON, rather than returning null.
        return new Gson().fromJson(getDesString(), com.example.gchat.internalchat.emaillist.model.Email.class);
    }

    public String getDesString() {
        return desString;
    }

    private String desString = "";

    public void setDesString(String desString) {
        this.desString = desString;
    }

    public boolean isShareLocationMsg() {
        // Compares case-insensitively, unlike isShareLocation, which uses exact equals. A message
        // that only quotes a shared location also counts, so a reply to a location is treated like
        // the location itself.
        return TYPE_SHARE_LOCATION.equalsIgnoreCase(getMsgType())
                || (getMessageQuote() != null && getMessageQuote().getMsgType().equalsIgnoreCase(TYPE_SHARE_LOCATION));
    }
    public boolean isShareContact() {
        // Exact-case match on this message's msgType or on its quote's msgType. The quote's type
        // is read only after the null check on the quote.
        return TYPE_SHARE_CONTACT.equals(getMsgType())
                || (getMessageQuote() != null && TYPE_SHARE_CONTACT.equals(getMessageQuote().getMsgType()));
    }
    public boolean isShareLocation() {
        return TYPE_SHARE_LOCATION.equals(getMsgType())
                || (getMessageQuote() != null && TYPE_SHARE_LOCATION.equals(getMessageQuote().getMsgType()));
    }

    public void setUnreadMsg(boolean unreadMsg) {
        isUnreadMsg = unreadMsg;
    }

    public boolean isUnreadMsg() {
        return isUnreadMsg;
    }

    public MsgDescDTO getMsgDescDTO() {
        return mMsgDescDTO;
    }

    private boolean isUnreadMsg = false;

    public void setHighLight(boolean highLight) {
        isHighLight = highLight;
    }

    public boolean isHighLight() {
        return isHighLight;
    }

    private boolean isHighLight = false;

    public void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    private boolean isAudioPlaying = false;
    private MsgDescDTO mMsgDescDTO = new MsgDescDTO();

    public void setMsgDescDTO(MsgDescDTO msgDescDTO) {
        mMsgDescDTO = msgDescDTO;
    }

    /**
     * Derived from this message's own lists each time it is called. The quoted message's
     * attachments are not counted here; setMessageType checks those separately.
     */
    public boolean isIs_attachment() {
        return !getListAttachment().isEmpty() || !getListAttachmentNotImage().isEmpty();
    }

    public void setIs_attachment(boolean is_attachment) {
        this.is_attachment = is_attachment;
    }

    private boolean is_attachment = false;

    public void setCallDesDTO(CallDesDTO mCallDesDTO) {
        this.mCallDesDTO = mCallDesDTO;
    }

    public CallDesDTO getCallDesDTO() {
        return mCallDesDTO;
    }

    private CallDesDTO mCallDesDTO;

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public boolean isForwardMessage() {
        // True in two cases: the message quotes one from a different channel, or its own msgType
        // is forward_message (any case). For example, a quote whose channel id is "A" inside a
        // message of channel "B" counts as forwarded, while a quote from the same channel does
        // not.
        if ((getMessageQuote() != null && !getMessageQuote().getChanelID().equalsIgnoreCase(getChanelID()))
                || getMsgType().equalsIgnoreCase(TYPE_FORWARD_MSG)) {
            return true;
        }
        return false;
    }

    public TicketObj getTicketObj() {
        return ticketObj;
    }

    public void setTicketObj(TicketObj ticketObj) {
        this.ticketObj = ticketObj;
    }

    /**
     * Defaults to an empty TicketObj. The JSON constructor replaces it from the "ticket" key
     * whether or not that key is present.
     */
    private TicketObj ticketObj = new TicketObj();

    public BotContentDTO getBotContentDTO() {
        return mBotContentDTO;
    }

    public void setBotContentDTO(BotContentDTO mBotContentDTO) {
        this.mBotContentDTO = mBotContentDTO;
    }

    /**
     * Null unless the payload has "bot_content".
     */
    private BotContentDTO mBotContentDTO;
    private List<Member> mMemberDTOS;

    public List<Member> getMemberDTOS() {
        return mMemberDTOS;
    }

    public void setMemberDTOS(List<Member> mMemberDTOS) {
        this.mMemberDTOS = mMemberDTOS;
    }

    public boolean isCurrentShop() {
        // The shop id comes from the stored gchat user's idMySender, and is "" when no user is
        // stored. A sender whose user type is "incognito" also counts as the current shop,
        // whatever its id.
        String shopId =
                SharedPrefGChat.getUserGChatObj() != null ? SharedPrefGChat.getUserGChatObj().getIdMySender() : "";
        return shopId.equals(getIdSender()) || (getSender() != null && "incognito".equals(getSender().getUserType()));
    }

    public void setMentionsUser(List<UserDTO> mentionsUser) {
        mMentionsUser = mentionsUser;
    }

    public boolean isCurrentUser() {
        // Matches the sender's id either against Authenticator.getUserId() (as a string) or
        // against the user id in the stored user JSON. The JSON is parsed again on every call, and
        // setMessageType can call this several times for one message.
        GchatUserDTO gchatUserDTO = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        return getSender() != null
                && (String.valueOf(Authenticator.getUserId()).equals(getSender().getUserId()) || (gchatUserDTO != null && String.valueOf(gchatUserDTO.getUserId())
                .equals(getSender().getUserId())));
    }

    public boolean isCurrentGchatUser() {
        // Narrower than isCurrentUser. Only the stored gchat user's id is compared, and it is
        // false when no user info can be parsed.
        GchatUserDTO gchatUserDTO = new Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO.class);
        return getSender() != null && gchatUserDTO != null && String.valueOf(gchatUserDTO.getUserId()).equals(getSender().getUserId());
    }

    public String getChannelName() {
        return mChannelName;
    }

    private String mChannelName;

    public void setChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public List<ReactionDTO> getReactionDTOS() {
        return mReactionDTOS;
    }

    public void setReactionDTOS(List<ReactionDTO> mReactionDTOS) {
        this.mReactionDTOS = mReactionDTOS;
    }

    /**
     * From "created_ts". getCreateTimeInMilis and getCreateTimeStamp both return it.
     */
    private long mCreateTimeInMilis;

    public long getCreateTimeInMilis() {
        return mCreateTimeInMilis;
    }

    private List<ReactionDTO> mReactionDTOS = new ArrayList<>();
    /**
     * Filled only by initReaction, which only the JSON constructor calls. It stays null for
     * objects built by the other constructors, and the constructor uses its keys as the list of
     * accepted reaction names.
     */
    private HashMap<String, Integer> mReactionDrawableHashMap;

    /**
     * Maps five reaction kinds, keyed by ReactType.toString(), to their drawables. It must run
     * before the reaction loop in the JSON constructor, because that loop reads this map with
     * containsKey.
     */
    private void initReaction() {
        mReactionDrawableHashMap = new HashMap<>();
        mReactionDrawableHashMap.put(ReactType.HAHA.toString(), R.drawable.internal_haha_new);
        mReactionDrawableHashMap.put(ReactType.WOW.toString(), R.drawable.internal_wow_new);
        mReactionDrawableHashMap.put(ReactType.SAD.toString(), R.drawable.internal_sad_new);
        mReactionDrawableHashMap.put(ReactType.LIKE.toString(), R.drawable.internal_like_new);
        mReactionDrawableHashMap.put(ReactType.LOVE.toString(), R.drawable.internal_heart_new);
    }
    /**
     * Built only for package_logs, ticket and create_channel_ticket messages. It stays null if
     * mContent is not valid JSON.
     */
    private TicketDesDTO mTicketDesDTO;
    private String mBookmarkId;

    public TicketDesDTO getTicketDesDTO() {
        return mTicketDesDTO;
    }

    public void setTicketDesDTO(TicketDesDTO ticketDesDTO) {
        mTicketDesDTO = ticketDesDTO;
    }

    /**
     * Parses one server message. Plain fields come first, then type-specific descriptions, nested
     * objects, reactions, mentions, attachments and the quote, and setMessageType runs last
     * because it reads all of them. statusSended is set true here, while the other constructors
     * leave it false.
     */
    public TextMessage(JSONObject jsonObject) {
        initReaction();
        statusSended = true;
        status = getIntFromJsonObj("status", jsonObject);
        mContent = getStringFromJsonObj("text", jsonObject);
        msgType = getStringFromJsonObj("msg_type", jsonObject);
        uniqueCode = getStringFromJsonObj("ref_id", jsonObject);
        mCreateTimeInMilis = getLongFromJsonObj("created_ts", jsonObject);
        id = getStringFromJsonObj("id", jsonObject);
        mChannelID = getStringFromJsonObj("channel_id", jsonObject);
        // mTimeLeft and mUpdatedAt both come from "updated_at"; one is read with
        // getStringFromJsonObj and the other with getStringFromJSON.
        mTimeLeft = getStringFromJsonObj("updated_at", jsonObject);
        mCreatedAt = getStringFromJsonObj("created_at", jsonObject);
        hasEdit = getBooleanFromJsonObj("is_edit", jsonObject);
        mChannelMode = getStringFromJsonObj("channel_mode", jsonObject);
        mUpdatedAt = getStringFromJSON("updated_at",jsonObject);

        mBookmarkId = getStringFromJSON("bookmark_id", jsonObject);

        // Type-specific parsing. package_logs and the two ticket types parse mContent, the "text"
        // field, as JSON. request_package, package_link and candidate parse the separate "desc"
        // field. A JSONException is only printed, so the matching DTO keeps its default value.
        if (msgType.equalsIgnoreCase(TYPE_PACKAGE_LOGS)) {
            try {
                JSONObject logsDesJson = new JSONObject(mContent);
                mTicketDesDTO = new TicketDesDTO();
                // Gets the updated_at value (mTimeLeft) along with the parsed log JSON.
                mTicketDesDTO.getInfoTicketFromPackageLog(logsDesJson, mTimeLeft);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msgType.equalsIgnoreCase(TYPE_CREATE_CHANNEL_TICKET) || msgType.equalsIgnoreCase(TYPE_TICKET)) {
            try {
                JSONObject ticketDesJson = new JSONObject(mContent);
                mTicketDesDTO = new TicketDesDTO(ticketDesJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msgType.equalsIgnoreCase(TYPE_REQUEST_PACKAGE)) {
            try {
                // If the payload also has "msg_desc", the later step replaces this object, so
                // msg_desc wins over desc.
                JSONObject requestPackageDes = new JSONObject(getStringFromJSON("desc", jsonObject));
                mMsgDescDTO = new MsgDescDTO(requestPackageDes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msgType.equalsIgnoreCase(TYPE_PACKAGE_LINK)) {
            try {
                JSONObject packageLinkJSON = new JSONObject(getStringFromJSON("desc", jsonObject));

                PackageSimpleObj packageSimpleObj = new PackageSimpleObj(packageLinkJSON);
                PackageDescObj packageDescObj = new PackageDescObj();
                packageDescObj.setPackageSimpleObj(packageSimpleObj);

                if (packageDescObj.getPackageSimpleObj() != null) {
                    mMsgDescDTO = new MsgDescDTO();
                    mMsgDescDTO.setPackageDescObj(packageDescObj);
                    // The request text is a fixed prefix followed by the order value.
                    // getOrderIdList scans this text instead of mContent when the type is
                    // MSG_REQUEST_PACKAGE, which is the type setMessageType gives package_link
                    // messages in internal mode.
                    mMsgDescDTO.setRequestText("Yêu cầu ĐH ".concat(packageDescObj.getPackageSimpleObj().getOrder()));
                    mMsgDescDTO.setCreatedAt(mCreatedAt);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msgType.equalsIgnoreCase(TYPE_SHARE_CONTACT) | msgType.equals(TYPE_CALL)) {
            desString = getStringFromJsonObj("desc", jsonObject);
        }else if(msgType.equals(TYPE_CANDIDATE)){
            try {
                JSONObject requestPackageDes = new JSONObject(getStringFromJSON("desc", jsonObject));
                mCandidateDesDTO = new CandidateDesDTO(requestPackageDes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Nested objects are built only when their key exists. Without "sender", mSender keeps its
        // empty default UserDTO, so getSender does not return null unless setSender is given null.
        if (jsonObject.has("channel")) {
            mChannel = new Conversation(BaseObj.getJSONFromJSON("channel", jsonObject));
        }
        if (jsonObject.has("sender")) {
            mSender = new UserDTO(BaseObj.getJSONFromJSON("sender", jsonObject));
        }
        if (jsonObject.has("bot_content")) {
            mBotContentDTO = new BotContentDTO(BaseObj.getJSONFromJSON("bot_content", jsonObject));
        }

        ticketObj = new TicketObj(BaseObj.getJSONFromJSON("ticket", jsonObject));
        // Only the value 1 marks the message as pinned; any other value or a missing key leaves it
        // unpinned.
        mIsPined = getIntFromJsonObj("is_pin", jsonObject) == 1;
        mChannelName = getStringFromJSON("channel_name", jsonObject);

        // When "reactions" is present, the list is rebuilt and a reaction is kept only if its name
        // is one of the five keys from initReaction. Unknown kinds are dropped. Without the key,
        // the default empty list stays.
        if (jsonObject.has("reactions")) {
            mReactionDTOS = new ArrayList<>();
            JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("reactions", jsonObject);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject reactJson = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    ReactionDTO reactionDTO = new ReactionDTO(reactJson);
                    if (mReactionDrawableHashMap.containsKey(reactionDTO.getReaction())) {
                        mReactionDTOS.add(reactionDTO);
                    }
                }
            }
        }

        // Every mentioned user is kept. getContentDesc later matches each one's getUserKey against
        // the <@...> tokens in the text.
        if (jsonObject.has("mentions")) {
            mMentionsUser = new ArrayList<>();
            JSONArray mentionJsonArray = BaseObj.getJSONArrayFromJSON("mentions", jsonObject);
            if (mentionJsonArray != null) {
                for (int i = 0; i < mentionJsonArray.length(); i++) {
                    JSONObject mentionJson = getJSONObjectInJSONArrayAtIndex(i, mentionJsonArray);
                    UserDTO userDTO = new UserDTO(mentionJson);
                    mMentionsUser.add(userDTO);
                }
            }
        }
        if (jsonObject.has("msg_desc")) {
            mMsgDescDTO = new MsgDescDTO(BaseObj.getJSONFromJSON("msg_desc", jsonObject));
        }
        typeConversation = getStringFromJsonObj("channel_type",jsonObject);


        // An attachment whose type string contains "image", "video" or "audio" goes to listImage
        // (its URL) and to listAttachment together, so the two lists stay index-aligned. Any other
        // type goes to listAttachmentNotImage. For example, "video/mp4" lands in the media lists
        // and "application/pdf" in the other list.
        if (jsonObject.has("attachments")) {
            JSONArray attachmentArray = getJsonArrayFromJsonObj("attachments", jsonObject);
            if (attachmentArray != null) {
                for (int i = 0; i < attachmentArray.length(); i++) {
                    JSONObject jsonObjectImage = getJSONObjectInJSONArrayAtIndex(i, attachmentArray);
                    GalleryDTO galleryDTO = new GalleryDTO(jsonObjectImage);
                    if (galleryDTO.getType().contains("image") || galleryDTO.getType().contains("video") ||
                            galleryDTO.getType().contains("audio")) {
                        listImage.add(galleryDTO.getUrl());
                        listAttachment.add(galleryDTO);
                    } else {
                        listAttachmentNotImage.add(galleryDTO);
                    }

                }
            }
        }

        // The quote is parsed by this same constructor, so nested quotes recurse and get their own
        // display type. An empty quote object leaves mMessageQuote null. This must come before
        // setMessageType, whose map, contact and media branches look at the quote.
        if (jsonObject.has("quote_message")) {
            JSONObject orgObjJson = BaseObj.getJSONFromJSON("quote_message", jsonObject);

            if (orgObjJson.length() != 0) {
                mMessageQuote = new TextMessage(orgObjJson);
                JSONObject descJson = BaseObj.getJSONFromJSON("msg_desc", orgObjJson);
                mMessageQuote.getChatTicketObject().getMoreInfo(descJson);
            }
        }

        // A status of -1 marks the message as deleted. getOrderIdList returns null for deleted
        // messages and enableSelectionMessage refuses them.
        isHasDelete = getIntFromJsonObj("status", jsonObject) == -1;
        mSenderType = getStringFromJsonObj("sender_type", jsonObject);
        setMessageType();
    }

    /**
     * The first matching branch wins. It is public, so it can be run again after setters change
     * msgType, the attachments, the quote or the sender. Direction is decided by isCurrentUser or
     * isCurrentShop: a match gives an _OUT type, otherwise the _IN type.
     */
    public void setMessageType() {
        if (msgType.equals(TYPE_PACKAGE_LOGS)) {
            type = TypeMessage.MSG_SHOP_PACKAGE_LOG;
        } else if (msgType.equals(TYPE_TEXT_MSG) || msgType.contains("text_mention") || msgType.contains(TYPE_QUOTE_MSG)
                || msgType.contains(TYPE_FORWARD_MSG) || msgType.equals("msg_web_base")) {

            // The message's own attachments come before anything in the quote. The second half
            // repeats what isIs_attachment already checks.
            if (isIs_attachment() && (!listAttachment.isEmpty() || !listAttachmentNotImage.isEmpty())) {
                if (isCurrentUser() || isCurrentShop()) {
                    type = TypeMessage.MSG_MEDIA_OUT;
                } else {
                    type = TypeMessage.MSG_MEDIA_IN;
                }
            } else if (mMessageQuote != null
                    && mMessageQuote.getMsgType().equalsIgnoreCase(TYPE_SHARE_LOCATION)) {
                if (!isCurrentShop() && !isCurrentUser()) {
                    type = TypeMessage.MSG_MAP_IN;
                } else {
                    type = TypeMessage.MSG_MAP_OUT;
                }
            } else if (mMessageQuote != null
                    && mMessageQuote.getMsgType().equalsIgnoreCase(TYPE_SHARE_CONTACT)) {
                if (!isCurrentShop() && !isCurrentUser()) {
                    type = TypeMessage.MSG_CONTACT_IN;
                } else {
                    type = TypeMessage.MSG_CONTACT_OUT;
                }
            } else if (mMessageQuote != null && mMessageQuote.isIs_attachment() && (!mMessageQuote.listAttachment.isEmpty() || !mMessageQuote.listAttachmentNotImage.isEmpty())) {
                if (isCurrentUser() || isCurrentShop()) {
                    type = TypeMessage.MSG_MEDIA_OUT;
                } else {
                    type = TypeMessage.MSG_MEDIA_IN;
                }
            } else if (isCurrentUser() || isCurrentShop()) {
                type = TypeMessage.TEXT_MSG_OUT;
            } else if (mSenderType.equals("user")) {
                type = TypeMessage.TEXT_MSG_IN;
            }

        } else if (msgType.equals(TYPE_CALL)) {
            if (isCurrentUser() || isCurrentShop()) {
                type = TypeMessage.MSG_CALL_OUT;
            } else {
                type = TypeMessage.MSG_CALL_IN;
            }
            // desString is filled for call messages by the JSON constructor. When it is missing or
            // invalid, the JSONException is printed and mCallDesDTO keeps its previous value.
            try {
                mCallDesDTO = new CallDesDTO(new JSONObject(desString));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (msgType.equals(TYPE_CREATE_CHANNEL_TICKET) || msgType.equals(TYPE_TICKET)) {
            // The same ticket message gets the internal or the shop bubble depending on the
            // app-wide isInternalType preference, not on anything in the message itself.
            if (SharedPrefGChat.isInternalType()) {
                type = TypeMessage.MSG_TICKET_REQUEST;
            } else {
                type = TypeMessage.MSG_SHOP_TICKET_REQUEST;
            }

            if(jsonObject.has("ticket")){
                JSONObject ticket = BaseObj.getJSONFromJSON("ticket", jsonObject);
                mChatTicketObject = new ChatTicketObject(ticket);
                mChatTicketObject = new ChatTicketObject(ticket);
            }

            // Ticket messages from the server hide the ticket actions. Only the local ticket
            // constructor turns them on.
            isShowActionWithTicket = false;
        } else if (msgType.contains(TYPE_REQUEST_PACKAGE) || msgType.contains(TYPE_PACKAGE_LINK)) {
            if (SharedPrefGChat.isInternalType()) {
                type = TypeMessage.MSG_REQUEST_PACKAGE;
            } else {
                type = TypeMessage.MSG_SHOP_REQUEST_PACKAGE;
            }
        }else if (msgType.contains(TYPE_PIN_MSG) || msgType.contains(TYPE_UNPIN_MSG)) {
            type = TypeMessage.MSG_PIN;
        } else if (msgType.contains(TYPE_SHARE_LOCATION)) {
            if (!isCurrentShop() && !isCurrentUser()) {
                type = TypeMessage.MSG_MAP_IN;
            } else {
                type = TypeMessage.MSG_MAP_OUT;
            }
        } else if (msgType.contains(TYPE_SHARE_CONTACT)) {
            if (!isCurrentShop() && !isCurrentUser()) {
                type = TypeMessage.MSG_CONTACT_IN;
            } else {
                type = TypeMessage.MSG_CONTACT_OUT;
            }
        }else if(msgType.contains(TYPE_CANDIDATE)){
            type = TypeMessage.MSG_CANDIDATE;
        }else type = TypeMessage.MSG_SHOP_EVENT;

    }

    public void setBookmarkId(String bookmarkId) {
        mBookmarkId = bookmarkId;
    }

    public String getBookmarkId() {
        return mBookmarkId;
    }

    public SpannableStringBuilder getMentionText(final SpannableStringBuilder sentence, final List<String> allWords
            , final int color) {

        ForegroundColorSpan[] spans = sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class);

        for (final ForegroundColorSpan span : spans) {
            sentence.removeSpan(span);
        }
        String text = sentence.toString();

        for (String aWord : allWords) {
            int start = text.indexOf(aWord);
            if (start > -1) {
                while (start >= 0) {
                    sentence.setSpan(new ForegroundColorSpan(color), start, start + aWord.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    sentence.setSpan(new StyleSpan(Typeface.BOLD), start, start + aWord
                            .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The next search starts one character past the end of the current match.
                    // Searching text, a snapshot taken before any span was added, keeps indexes
                    // stable.
                    start = text.indexOf(aWord, start + aWord.length() + 1);
                }

            }
        }
        return sentence;
    }

    /**
     * The name shown is a fixed literal when the sender's id equals Authenticator.getUserId().
     * Otherwise it is the sender's full name, or the username when the full name is empty. A
     * msgType equal to pin_msg (any case) uses the pin format; anything else uses the unpin
     * format.
     */
    public Spannable getPinMsg(Context context){
        String name;
        if(this.getIdSender().equalsIgnoreCase(String.valueOf(Authenticator.getUserId()))){
            name = "Bạn";
        } else {
            name = this.getSender().getFullname();
            if (StringUtils.isEmpty(name)) {
                name = this.getSender().getUsername();
            }
        }
        String content = this.getMsgType().equalsIgnoreCase(TYPE_PIN_MSG)
                ? String.format(context.getString(R.string.pin_msg_format), name) : String.format(context.getString(R.string.unpin_msg_format), name);
        SpannableString spanPinText = new SpannableString(content);
        // Only another person's name is styled bold and italic in black; the literal used for the
        // current user stays plain.
        if(!this.getIdSender().equalsIgnoreCase(String.valueOf(Authenticator.getUserId()))) Utils.boldAndItalicOfString(name, name,
                spanPinText, Color.BLACK);
        return spanPinText;
    }
    /**
     * Returns "" when the sender is null. Callers such as getPinMsg call equalsIgnoreCase on the
     * result.
     */
    public String getIdSender(){
        return getSender() != null ? getSender().getUserId() : "";
    }
    /**
     * Clickable variant of getMentionText. Each occurrence gets a ClickableSpan as well as the
     * colour and bold spans. Android delivers span clicks only when the TextView has a movement
     * method such as LinkMovementMethod.
     */
    public SpannableStringBuilder getMentionText(final SpannableStringBuilder sentence, final int color
            , final MessageAdapter.onActionMessageListener actionListConversation
            , final TextMessage message, HashMap<String, UserDTO> userSelected, List<String> allWords
            , final MessageAdapter.OnTagSelectedListener onTagSelectedListener) {

        ForegroundColorSpan[] spans = sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class);

        for (final ForegroundColorSpan span : spans) {
            sentence.removeSpan(span);
        }
        String text = sentence.toString();

        for (String aWord : allWords) {

            int start = text.indexOf(aWord);
            if (start > -1) {
                while (start >= 0) {
                    sentence.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View tv) {
                            // The span reads its own bounds from the view's current text at click
                            // time. It therefore works only while this span is still attached to
                            // the text shown in that TextView.
                            Spanned s = (Spanned) ((TextView) tv).getText();
                            int start = s.getSpanStart(this);
                            int end = s.getSpanEnd(this);

                            // the "@all" tag is not clickable
                            if (actionListConversation != null && !s.subSequence(start,
                                    end).toString().replace("@", "").trim().equalsIgnoreCase("tất cả")) {
                                actionListConversation.onSelectedTag(s.subSequence
                                        (start, end).toString(), start, end, message);
                                if(onTagSelectedListener != null){
                                    onTagSelectedListener.onTagSelected();
                                }
                            }
                            Log.e("@@@@@", "onClick [" + s.subSequence(start, end) + "]");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(color);

                        }
                    }, start, start + aWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sentence.setSpan(new ForegroundColorSpan(color), start, start + aWord.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    sentence.setSpan(new StyleSpan(Typeface.BOLD), start, start + aWord
                            .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    start = text.indexOf(aWord, start + aWord.length() + 1);
                }

            }
        }
        return sentence;
    }

    public TypeMessage getType() {
        return type;
    }

    public ArrayList<TextMessage> getChilds() {
        return listChildMessage;
    }

    public void setType(TypeMessage type) {
        this.type = type;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * Prefers created_at. For example, with mCreatedAt "" and mTimeLeft "t2" it returns "t2", and
     * with mCreatedAt "t1" it returns "t1".
     */
    public String getTimeLeft() {
        if(StringUtils.isEmpty(mCreatedAt)) return mTimeLeft;
        return mCreatedAt;
    }

    public void setTimeLeft(String mTimeLeft) {
        this.mTimeLeft = mTimeLeft;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getChanelID() {
        return mChannelID;
    }

    public void setChanelID(String mChannelID) {
        this.mChannelID = mChannelID;
    }

    public String getUrlAvatar() {
        return urlAvatar;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }


    private ArrayList<String> listImage = new ArrayList<>();

    /**
     * When a quote exists, its lists are returned instead of this message's own, even if the own
     * list is non-empty. getListMedia and getListFile behave the same way, while getListAttachment
     * and getListAttachmentNotImage always return the message's own lists.
     */
    public ArrayList<String> getListImage() {
        if (mMessageQuote == null) {
            return listImage;
        } else {
            return mMessageQuote.listImage;
        }
    }

    public void setListImage(ArrayList<String> listImage) {
        this.listImage = listImage;
    }

    public ArrayList<GalleryDTO> getListMedia() {
        if (mMessageQuote == null) {
            return listAttachment;
        } else {
            return mMessageQuote.listAttachment;
        }
    }

    public ArrayList<GalleryDTO> getListAttachment() {
        return listAttachment;
    }

    public void setListAttachment(ArrayList<GalleryDTO> listAttachment) {
        this.listAttachment = listAttachment;
    }

    private ArrayList<GalleryDTO> listAttachment = new ArrayList<>();

    private String typeConversation = "";

    public String getTypeConversation() {
        return typeConversation;
    }

    public void setTypeConversation(String typeConversation) {
        this.typeConversation = typeConversation;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Defaults to "text", so objects built without JSON take the text branch of setMessageType.
     */
    private String msgType = TYPE_TEXT_MSG;


    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public ArrayList<GalleryDTO> getListFile() {
        if (mMessageQuote == null) {
            return listAttachmentNotImage;
        } else {
            return mMessageQuote.listAttachmentNotImage;
        }
    }

    public ArrayList<GalleryDTO> getListAttachmentNotImage() {
        return listAttachmentNotImage;
    }

    public void setListAttachmentNotImage(ArrayList<GalleryDTO> listAttachmentNotImage) {
        this.listAttachmentNotImage = listAttachmentNotImage;
    }

    private ArrayList<GalleryDTO> listAttachmentNotImage = new ArrayList<>();




    public HashMap<String, OrderPreview> getIdOrders() {
        return mIdOrders;
    }

    public void setIdOrders(HashMap<String, OrderPreview> idOrders) {
        mIdOrders = idOrders;
    }

    /** Orders of this message as the tracking API gives them, one per order id (the newest wins). */
    private LinkedHashMap<String, TrackingPackageDTO> mTrackingOrders = new LinkedHashMap<>();

    public LinkedHashMap<String, TrackingPackageDTO> getTrackingOrders() {
        return mTrackingOrders;
    }

    /**
     * The key is the order value as a string, or "" when the package or its order is missing, so
     * all such orders share one entry. Putting an existing key replaces the value but keeps that
     * key's original place in the LinkedHashMap's iteration order.
     */
    public void insertOrder(TrackingPackageDTO order) {
        String orderId = order.getPackageDTO() != null && order.getPackageDTO().getOrder() != null
                ? String.valueOf(order.getPackageDTO().getOrder()) : "";
        mTrackingOrders.put(orderId, order);
    }

    /**
     * Filled by either getContentDesc overload, and replaced with a new list on each call that
     * finds a mention. It is empty before the first such call.
     */
    public List<String> getTagsName() {
        return mTagNames;
    }

    public SpannableStringBuilder getContentDesc() {
        HashMap<String, UserDTO> mentionHashMap = new HashMap<>();
        SpannableStringBuilder descSpanStringBuilder = new SpannableStringBuilder(mContent);
        String descString = mContent;
        Context context = GchatApplicationContext.getInstance().getApplicationContext();

        if (!ContextUtils.isValidContext(context)) {
            return SpannableStringBuilder.valueOf(descString);
        }

        if (isHasMention()) {
            // Matches <@user_ or <@shop_ followed by 1–50 letters, digits, '_' or '-', or by
            // "all", and then '>'. A bare <@all> does not fit this pattern and is handled after
            // the loop instead.
            Pattern MY_PATTERN = Pattern.compile("(<@user_|<@shop_)([A-Za-z0-9\\_\\-]{1,50}|all)>");
            String[] split = mContent.split("\\s+");
            for (String word : split) {
                Matcher mat = MY_PATTERN.matcher(word);

                // The while loop lets one whitespace-separated word carry several tokens, as in
                // "<@user_1><@user_2>". A token with no matching user in getMentionsUser stays in
                // the text as it is.
                while (mat.find()) {
                    for (UserDTO item : getMentionsUser()) {
                        String userKey = String.format("<@%s>", item.getUserKey());
                        if (userKey.equals(mat.group())) {
                            mentionHashMap.put(mat.group(), item);
                            break;
                        }
                    }
                }
            }

            mTagNames = new ArrayList<>();
            for (Map.Entry<String, UserDTO> entry : mentionHashMap.entrySet()) {

                String mentionName = "@".concat(entry.getValue().getFullname());
                mTagNames.add(mentionName);
                // The token's characters (letters, digits, '_', '-', '<', '@', '>') are not regex
                // metacharacters, so replaceAll matches it literally. quoteReplacement keeps any
                // '$' or '\' in a name from being read as a group reference.
                descString = descString.replaceAll(entry.getKey(), Matcher.quoteReplacement(mentionName));

            }
            if (descString.contains("<@all>") || descString.contains("<@user_all>")) {

                descString = descString.replaceAll("<@all>", "@Tất cả").replaceAll("<@user_all>", "@Tất cả");
                mTagNames.add("@Tất cả");
            }

            descSpanStringBuilder = new SpannableStringBuilder(descString);
            // White is used when the sender is the Authenticator user, and the primary colour
            // otherwise. The boolean overload below takes this choice from the caller instead.
            if (getSender().getUserId().equalsIgnoreCase(String.valueOf(Authenticator.getUserId()))) {

                descSpanStringBuilder = getMentionText(descSpanStringBuilder, mTagNames, Color.WHITE);
            } else {

                descSpanStringBuilder = getMentionText(descSpanStringBuilder, mTagNames, context.getResources().getColor(R.color
                        .colorPrimary));
            }
        }
        return descSpanStringBuilder;
    }

    /**
     * Same resolution steps as getContentDesc(). The caller's isCurrentUser alone decides between
     * white and the primary colour.
     */
    public SpannableStringBuilder getContentDesc(boolean isCurrentUser) {
        HashMap<String, UserDTO> userMap = new HashMap<>();
        SpannableStringBuilder descString = new SpannableStringBuilder(mContent);
        String content = mContent;
        Context context = GchatApplicationContext.getInstance().getApplicationContext();

        if (!ContextUtils.isValidContext(context)) {
            return SpannableStringBuilder.valueOf(content);
        }

        if (isHasMention()) {
            Pattern MY_PATTERN = Pattern.compile("(<@user_|<@shop_)([A-Za-z0-9\\_\\-]{1,50}|all)>");
            String[] split = mContent.split("\\s+");
            for (String word : split) {
                Matcher mat = MY_PATTERN.matcher(word);

                while (mat.find()) {
                    for (UserDTO item : getMentionsUser()) {
                        String userKey = String.format("<@%s>", item.getUserKey());
                        if (userKey.equals(mat.group())) {
                            userMap.put(mat.group(), item);
                            break;
                        }
                    }
                }
            }

            mTagNames = new ArrayList<>();
            for (Map.Entry<String, UserDTO> entry : userMap.entrySet()) {

                String mentionName = "@".concat(entry.getValue().getFullname());
                mTagNames.add(mentionName);
                content = content.replaceAll(entry.getKey(), Matcher.quoteReplacement(mentionName));

            }
            if (content.contains("<@all>") || content.contains("<@user_all>")) {

                content = content.replaceAll("<@all>", "@Tất cả").replaceAll("<@user_all>", "@Tất cả");
                mTagNames.add("@Tất cả");
            }

            descString = new SpannableStringBuilder(content);
            if (isCurrentUser) {

                descString = getMentionText(descString, mTagNames, Color.WHITE);
            } else {

                descString = getMentionText(descString, mTagNames, context.getResources().getColor(R.color
                        .colorPrimary));
            }
        }
        return descString;
    }



    public boolean isHasDelete() {
        return isHasDelete;
    }

    public void setHasDelete(boolean hasDelete) {
        isHasDelete = hasDelete;
    }

    private List<String> mTagNames = new ArrayList<>();

    public boolean isHasPreviewOrder() {
        return hasPreviewOrder;
    }

    public void setHasPreviewOrder(boolean hasPreviewOrder) {
        this.hasPreviewOrder = hasPreviewOrder;
    }

    /**
     * Reads the user type from the sender object. The separate mSenderType string, from
     * "sender_type" or setmSenderType, is what setMessageType compares with "user".
     */
    public String getmSenderType() {
        return mSender.getUserType();
    }

    public void setmSenderType(String mSenderType) {
        this.mSenderType = mSenderType;
    }

    /**
     * Treats the message as edited when updated_at is non-empty and differs from created_at. For
     * example, "t1" and "t2" give true, while equal values or an empty updated_at give false. The
     * is_edit flag stored in hasEdit plays no part.
     */
    public boolean isHasEdit() {
        if (StringUtils.isEmpty(mUpdatedAt) || mUpdatedAt.equals(mCreatedAt)) return false;
        return true;
    }

    public void setHasEdit(boolean hasEdit) {
        this.hasEdit = hasEdit;
    }

    public String getChannelMode() {
        return mChannelMode;
    }

    public void setChannelMode(String mChannelMode) {
        this.mChannelMode = mChannelMode;
    }

    private String mUpdatedAt;

    public TextMessage getMessageQuote() {
        return mMessageQuote;
    }

    public void setMessageQuote(TextMessage orgObj) {
        this.mMessageQuote = orgObj;
    }

    private TextMessage mMessageQuote;

    /**
     * Builds a local ticket-action bubble. The id is a random key of length 30 from
     * Utils.createKeySend, and the fixed content and type are set directly. setMessageType is not
     * called, so the type stays MSG_SHOP_TICKET_ACTION, and initReaction is not called either.
     */
    public TextMessage(ChatTicketObject chatTicketObject) {
        mChatTicketObject = chatTicketObject;
        this.id = Utils.createKeySend(30);
        this.mChannelID = chatTicketObject.channel_id;
        this.msgType = TYPE_CREATE_CHANNEL_TICKET;
        this.type = TypeMessage.MSG_SHOP_TICKET_ACTION;
        this.mContent = "Tạo ticket";
        this.isShowActionWithTicket = true;
    }

    /**
     * Leaves every field at its default: type TEXT_MSG_IN, msgType "text", an empty sender,
     * statusSended false and no reaction map.
     */
    public TextMessage() {
    }

    public ChatTicketObject getChatTicketObject() {
        return mChatTicketObject;
    }

    public void setChatTicketObject(ChatTicketObject chatTicketObject) {
        mChatTicketObject = chatTicketObject;
    }

    public boolean isStatusSended() {
        return statusSended;
    }

    public void setStatusSended(boolean statusSended) {
        this.statusSended = statusSended;
    }

    public boolean isShowActionWithTicket() {
        return isShowActionWithTicket;
    }

    public void setShowActionWithTicket(boolean showActionWithTicket) {
        isShowActionWithTicket = showActionWithTicket;
    }

    /**
     * True only for messages built from server JSON, unless setStatusSended changes it.
     */
    private boolean statusSended = false;
    private boolean isShowActionWithTicket = false;

    private String searchMessage;

    public String getSearchMessage() {
        return searchMessage;
    }

    public void setSearchMessage(String searchMessage) {
        this.searchMessage = searchMessage;
    }

    /**
     * Returns the builder unchanged when there is no search term. Otherwise it delegates to the
     * app's TextUtils.highlightIndexes with the search term and the colours yellow and black.
     */
    public SpannableStringBuilder highlightText(SpannableStringBuilder builder) {
        if (TextUtils.isEmpty(searchMessage)) {
            return builder;
        } else {
            return new com.example.gchat.utils.TextUtils().highlightIndexes(searchMessage, builder, Color.YELLOW, Color.BLACK);
        }
    }

    public boolean isHasMention() {
        boolean result = false;
        if (mContent.contains("<@all>") || mContent.contains("<@user_all>")) {
            result = true;
        }

        Pattern MY_PATTERN = Pattern.compile("(<@user_|<@shop_)([A-Za-z0-9\\_\\-]{1,50}|all)>");

        String[] split = mContent.split("\\s+");
        for (String word : split) {
            Matcher mat = MY_PATTERN.matcher(word);
            if (mat.find()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Parses desString as the shared contact. On a JSONException it returns an empty UserDTO, so
     * the result is not null.
     */
    public UserDTO getContactShare() {
        try {
            JSONObject jsonObject = new JSONObject(desString);
            return new UserDTO(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return new UserDTO();
        }
    }

    /**
     * Returns a link matched by Utils.patternLinkWebV2, or null when none. Matches are gathered in
     * insertion order, so with several links the one returned is the first in the text.
     */
    public String getFirstLink() {
        LinkedHashSet<String> urlLinkWebSet = new LinkedHashSet<>();
        String[] split = mContent.split("\\s+");
        // Only the first match in each word is taken, and the LinkedHashSet drops repeated links
        // while keeping their first position.
        for (String numberStr : split) {
            Matcher matcher = Utils.patternLinkWebV2.matcher(numberStr);
            if (matcher.find()) {
                urlLinkWebSet.add(matcher.group());
            }
        }

        Iterator<String> iterator = urlLinkWebSet.iterator();
        if (!urlLinkWebSet.isEmpty()) {

            return iterator.next();
        } else {
            return null;
        }
    }


    /**
     * Gathers order ids from the request text (for MSG_REQUEST_PACKAGE) or from mContent, plus the
     * ticket's package order for MSG_TICKET_REQUEST. Duplicates are removed through a HashSet, so
     * the list order is not defined. It returns null outside internal mode, for other display
     * types, and for deleted messages.
     */
    public List<String> getOrderIdList() {
        String inputString;
        // A prefixed code is S, digits, one or more dot-ended segments, then a 9–10 digit number.
        // For example, "S12.HN.123456789" matches, and its last dot-separated segment "123456789"
        // is the id kept.
        Pattern patternOrderHasPrefix = Pattern.compile("S[0-9]{1,}\\.([A-Za-z0-9]{1,}\\.){1,}[0-9]{9,10}");
        Pattern patternOrderNoHasPrefix = Pattern.compile("^[1-9][0-9]{8,9}$");
        if (type == TypeMessage.MSG_REQUEST_PACKAGE && getMsgDescDTO() != null) {
            inputString = getMsgDescDTO().getRequestText();
        } else {
            inputString = mContent;
        }
        HashSet<String> stringHashSet = new HashSet<>();
        HashSet<String> stringHashSetHasPrefix = new HashSet<>();
        HashSet<String> stringHashSetOnlyNumber = new HashSet<>();
        String[] split = inputString.split("\\s+");
        for (String numberStr : split) {


            Matcher matcher = patternOrderHasPrefix.matcher(numberStr);
            if (matcher.find()) {

                stringHashSetHasPrefix.add(matcher.group());
            } else {
                // Commas are removed first, and the anchors require the whole word to be the
                // number: 9 or 10 digits with no leading zero. So "987654321," matches, while
                // "987654321." with a trailing period does not. The else means a word already
                // matched as prefixed is not tested again.
                Matcher descSpanStringBuilder = patternOrderNoHasPrefix.matcher(numberStr.replace(",", "").trim());
                if (descSpanStringBuilder.find()) {
                    stringHashSetOnlyNumber.add(descSpanStringBuilder.group());
                }
            }

        }
        for (String temp : stringHashSetHasPrefix) {
            temp = temp.split("\\.")[temp.split("\\.").length - 1];
            stringHashSet.add(temp);
        }

        for (String temp : stringHashSetOnlyNumber) {
            if (!stringHashSet.contains(temp)) {
                stringHashSet.add(temp);
            }
        }
        if (type == TypeMessage.MSG_TICKET_REQUEST) {
            if (ticketObj != null && !StringUtils.isEmpty(ticketObj.getPackage_order()))
                stringHashSet.add(ticketObj.getPackage_order());
        }
        // The ids are exposed only in internal mode, for text, media, ticket-request and
        // package-request messages that are not deleted.
        if ((SharedPrefGChat.isInternalType())
                && (type == TypeMessage.TEXT_MSG_IN || type == TypeMessage.TEXT_MSG_OUT || type == TypeMessage.MSG_TICKET_REQUEST || type == TypeMessage.MSG_REQUEST_PACKAGE || type == TypeMessage.MSG_MEDIA_OUT || type == TypeMessage.MSG_MEDIA_IN)
                && !isHasDelete) {
            return new ArrayList<>(stringHashSet);
        }
        return null;
    }

    /**
     * Raw "status" value. The JSON constructor also derives isHasDelete from it, where -1 means
     * deleted.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    private boolean selected;
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    /**
     * Starts as an empty list. Nothing in this class fills it.
     */
    private List<UserSeenV3> userSeenV3s = new ArrayList<>();
    public List<UserSeenV3> getUserSeenV3s() {
        return userSeenV3s;
    }

    public void setUserSeenV3s(List<UserSeenV3> userSeenV3s) {
        this.userSeenV3s = userSeenV3s;
    }
    /**
     * From here to shareConversation, each field is a plain holder that the JSON constructor never
     * fills, so it stays null until its setter runs.
     */
    private SessionDetailsDTO sessionDetailsDTO;
    public SessionDetailsDTO getSessionDetailsDTO() {
        return sessionDetailsDTO;
    }

    public void setSessionDetailsDTO(SessionDetailsDTO sessionDetailsDTO) {
        this.sessionDetailsDTO = sessionDetailsDTO;
    }
    private CommitmentDTO commitmentDTO;
    public CommitmentDTO getCommitmentDTO() {
        return commitmentDTO;
    }

    public void setCommitmentDTO(CommitmentDTO commitmentDTO) {
        this.commitmentDTO = commitmentDTO;
    }
    private Appointment appointment;
    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }
    private List<Poll> pollList;
    public List<Poll> getPollList() {
        return pollList;
    }

    public void setPollList(List<Poll> pollList) {
        this.pollList = pollList;
    }
    private List<ContractModel> contractModels;
    public List<ContractModel> getContractModels() {
        return contractModels;
    }

    public void setContractModels(List<ContractModel> contractModels) {
        this.contractModels = contractModels;
    }
    private List<LinkOrderDTO> linkOrderDTOS;
    public List<LinkOrderDTO> getLinkOrderDTOS() {
        return linkOrderDTOS;
    }

    public void setLinkOrderDTOS(List<LinkOrderDTO> linkOrderDTOS) {
        this.linkOrderDTOS = linkOrderDTOS;
    }
    private LessonDTO lessonDTO;
    public LessonDTO getLessonDTO() {
        return lessonDTO;
    }

    public void setLessonDTO(LessonDTO lessonDTO) {
        this.lessonDTO = lessonDTO;
    }
    private PackageDetailDTO packageDetailDTO;
    public PackageDetailDTO getPackageDetailDTO() {
        return packageDetailDTO;
    }

    public void setPackageDetailDTO(PackageDetailDTO packageDetailDTO) {
        this.packageDetailDTO = packageDetailDTO;
    }
    private PackageRatingDTO packageRatingDTO;
    public PackageRatingDTO getPackageRatingDTO() {
        return packageRatingDTO;
    }

    public void setPackageRatingDTO(PackageRatingDTO packageRatingDTO) {
        this.packageRatingDTO = packageRatingDTO;
    }
    private NewPackageDTO newPackageDTO;
    public NewPackageDTO getNewPackageDTO() {
        return newPackageDTO;
    }

    public void setNewPackageDTO(NewPackageDTO newPackageDTO) {
        this.newPackageDTO = newPackageDTO;
    }
    private GoldDTO goldDTO;
    public GoldDTO getGoldDTO() {
        return goldDTO;
    }

    public void setGoldDTO(GoldDTO goldDTO) {
        this.goldDTO = goldDTO;
    }
    private ProductDTO productDTO;
    public ProductDTO getProductDTO() {
        return productDTO;
    }

    public void setProductDTO(ProductDTO productDTO) {
        this.productDTO = productDTO;
    }
    private PageDTO pageDTO;
    public PageDTO getPageDTO() {
        return pageDTO;
    }

    public void setPageDTO(PageDTO pageDTO) {
        this.pageDTO = pageDTO;
    }
    private StickerDto sticker;
    public StickerDto getSticker() {
        return sticker;
    }

    public void setSticker(StickerDto sticker) {
        this.sticker = sticker;
    }
    private ShareLocationDesDTO shareLocationDesDTO;
    public ShareLocationDesDTO getShareLocationDesDTO() {
        return shareLocationDesDTO;
    }

    public void setShareLocationDesDTO(ShareLocationDesDTO shareLocationDesDTO) {
        this.shareLocationDesDTO = shareLocationDesDTO;
    }
    private PaymentDescDTO paymentDesc;
    public PaymentDescDTO getPaymentDesc() {
        return paymentDesc;
    }

    public void setPaymentDesc(PaymentDescDTO paymentDesc) {
        this.paymentDesc = paymentDesc;
    }
    private PostInputModel mPostInputModel;
    public PostInputModel getmPostInputModel() {
        return mPostInputModel;
    }

    public void setmPostInputModel(PostInputModel mPostInputModel) {
        this.mPostInputModel = mPostInputModel;
    }
    private List<ProductSettingModel> mListProductSettingModels;
    public List<ProductSettingModel> getmListProductSettingModels() {
        return mListProductSettingModels;
    }

    public void setmListProductSettingModels(List<ProductSettingModel> mListProductSettingModels) {
        this.mListProductSettingModels = mListProductSettingModels;
    }
    private String mailContent;
    public String getMailContent() {
        return mailContent;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }
    private Conversation shareConversation;
    public Conversation getShareConversation() {
        return shareConversation;
    }

    public void setShareConversation(Conversation shareConversation) {
        this.shareConversation = shareConversation;
    }

    /**
     * Returns the same flag as isHasDelete.
     */
    public boolean getHasDelete() {
        return isHasDelete;
    }

    /** A deleted message can't be picked in the multiple selection. */
    public boolean enableSelectionMessage() {
        return !isHasDelete;
    }

    /** A bookmarked message carries the id of its bookmark. */
    public boolean isBookmark() {
        return !TextUtils.isEmpty(mBookmarkId);
    }

    /** Drawn on the outgoing side: its display type is one of the *_OUT types. */
    public boolean isOutMsg() {
        // Depends on the TypeMessage constant names. For example, MSG_MEDIA_OUT gives true, while
        // MSG_SHOP_TICKET_ACTION and MSG_PIN give false. A null type gives false.
        return type != null && type.name().endsWith("_OUT");
    }

    /**
     * Returns the same "created_ts" value as getCreateTimeInMilis.
     */
    public long getCreateTimeStamp() {
        return mCreateTimeInMilis;
    }

    /** The image attachments followed by the other attachments. */
    public List<GalleryDTO> getAllAttachmentList() {
        // Builds a new list on each call, so adding to or removing from the result does not change
        // the message's own lists. Quoted attachments are not included.
        List<GalleryDTO> all = new ArrayList<>();
        if (getListAttachment() != null) all.addAll(getListAttachment());
        if (getListAttachmentNotImage() != null) all.addAll(getListAttachmentNotImage());
        return all;
    }

    public boolean isExistAttachment() {
        return !getAllAttachmentList().isEmpty();
    }

    /**
     * When both kinds exist, the result is the first image/video/audio attachment, since that list
     * is added first.
     */
    public GalleryDTO getFirstAttachmentOnAllAttachmentList() {
        List<GalleryDTO> all = getAllAttachmentList();
        return all.isEmpty() ? null : all.get(0);
    }

    /** True when the message has attachments and every one is an image or a video. */
    public boolean isOnlyVideoAndImage() {
        List<GalleryDTO> all = getAllAttachmentList();
        // An empty message gives false, so callers do not need a separate emptiness check.
        if (all.isEmpty()) return false;
        for (GalleryDTO item : all) {
            if (!item.isImage() && !item.isVideo()) return false;
        }
        return true;
    }

    /** The message's images and videos as the newer chat screens send and show them. */
    private ArrayList<com.example.gchat.data.model.Attachment> mediaList = new ArrayList<>();
    /** The test of a "training" message. */
    private com.example.gchat.data.model.TrainingMessage training;

    public ArrayList<com.example.gchat.data.model.Attachment> getMediaList() {
        return mediaList;
    }

    public void setMediaList(ArrayList<com.example.gchat.data.model.Attachment> mediaList) {
        this.mediaList = mediaList;
    }

    public com.example.gchat.data.model.TrainingMessage getTraining() {
        return training;
    }

    public void setTraining(com.example.gchat.data.model.TrainingMessage training) {
        this.training = training;
    }
}
