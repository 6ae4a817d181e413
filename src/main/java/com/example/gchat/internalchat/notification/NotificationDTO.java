/*
 * Holds one notification parsed from a JSON object and formats its parts for the notification
 * rows. The JSON constructor fills the scalar fields and derives typeNotification from the type
 * string. It builds the author, conversation and text message only when their keys exist, leaving
 * them null otherwise. The display getters read those nested objects, so each getter needs the
 * parts it uses to be present.
 */
package com.example.gchat.internalchat.notification;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.CustomerObj;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class NotificationDTO extends BaseObject {
    /**
     * The Gson names match the keys the JSON constructor reads. The conversation and text-message
     * fields carry no names; the constructor fills them from "channel" and "content".
     */
    @SerializedName("is_read")
    private boolean isRead;
    @SerializedName("created")
    private String created;
    @SerializedName("author")
    private UserDTO author;
    @SerializedName("action")
    private String action;
    @SerializedName("read_at")
    private String readAt;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("is_notification")
    private int isNotification;
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    private Conversation mConversation;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("status")
    private int status;
    private TextMessage mTextMessage;
    /**
     * Derived from type in the constructor rather than read from JSON; the adapter uses it to pick
     * the row kind.
     */
    private NotificationType typeNotification;

    public Conversation getConversation() {
        return mConversation;
    }

    public TextMessage getTextMessage() {
        return mTextMessage;
    }

    /**
     * Only the local flag changes; a row shows the new state after it is rebound.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public NotificationDTO(JSONObject jsonObject) {
        super(jsonObject);
        // isRead is true only for the integer 1; 0, 2 or any other value gives false.
        this.isRead = getIntFromJsonObj("is_read", jsonObject) == 1;
        this.created = getStringFromJSON("created", jsonObject);
        this.action = getStringFromJSON("action", jsonObject);
        this.readAt = getStringFromJSON("read_at", jsonObject);
        this.messageId = getStringFromJSON("message_id", jsonObject);
        this.isNotification = getIntFromJsonObj("is_notification", jsonObject);
        this.id = getIntFromJsonObj("id", jsonObject);
        this.type = getStringFromJSON("type", jsonObject);
        this.channelId = getStringFromJSON("channel_id", jsonObject);
        this.status = getIntFromJsonObj("status", jsonObject);
        this.typeNotification = NotificationType.typeOfValue(this.type);
        if (jsonObject.has("author"))
            this.author = new UserDTO(getJSONObjectFromJSON("author", jsonObject));
        if (jsonObject.has("channel"))
            this.mConversation = new Conversation(getJSONObjectFromJSON("channel", jsonObject));
        if (jsonObject.has("content"))
            this.mTextMessage = new TextMessage(getJSONObjectFromJSON("content", jsonObject));
    }

    public Spanned getTitleAndContent(Context context) {
        // Picks a format by type. "mentioned" fills in the author's full name, one of two fixed
        // words chosen by whether action equals "you", and the message description. "reaction" and
        // "quoted" fill in the name and the description. Any other type gives an empty result. The
        // text is parsed as HTML, so markup in the format resources is rendered.
        return Html.fromHtml("mentioned".equals(type) ?
                "you".equals(action) ?
                        String.format(context.getString(R.string.notification_mention_format), author.getFullname(), "bạn", mTextMessage.getContentDesc().toString())
                        : String.format(context.getString(R.string.notification_mention_format), author.getFullname(), "tất cả", mTextMessage.getContentDesc().toString()) :
                "reaction".equals(type) ? String.format(context.getString(R.string.notification_react_format), author.getFullname(), mTextMessage.getContentDesc().toString())
                        : "quoted".equals(type) ? String.format(context.getString(R.string.notification_quote_format), author.getFullname(), mTextMessage.getContentDesc().toString())
                        : "");
    }

    public String getTitle() {
        // Joins the channel name and the ticket name with " / ", so "Sales" and "Refund" give
        // "Sales / Refund". Needs both channel and content.
        return mConversation.getChannelName() + " / " + mTextMessage.getTicketDesDTO().getTicketName();
    }

    public boolean getIsRead() {
        return isRead;
    }

    public String getCreated() {
        return created;
    }

    public UserDTO getAuthor() {
        return author;
    }

    public String getAction() {
        return action;
    }

    public String getReadAt() {
        return readAt;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getIsNotification() {
        return isNotification;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }

    public NotificationType getTypeNotification() {
        return typeNotification;
    }

    public String getInfoCustomer() {
        // Joins the customer's name, phone value and province with "/ ", giving "A/ B/ C". The
        // conversation must carry package data with a customer.
        CustomerObj customerObj = mConversation.getPackageDescObj().getCustomerObj();
        return customerObj.getFullname() + "/ " + customerObj.getSecurityCustomerTelV2() + "/ " + customerObj.getProvince();
    }

    public String getReasonTicket() {
        // Returns the ticket description, which PackageLogVH renders as HTML.
        return mTextMessage.getTicketDesDTO().getDes();
    }
}
