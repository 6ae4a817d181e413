/*
 * Models one chat message, built empty, from a GMessageDTO network response, or from a raw
 * JSONObject read through the BaseObject helpers; Gson can also fill it through the
 * @SerializedName fields. The GMessageDTO constructor does most of the work. It chooses id and
 * detection sources by SharedPrefGChat flags, normalizes the sent time, builds reply-comment
 * models, splits attachments into plain items and template product cards, and turns any event into
 * an Appointment through convertEvent. The convertDTO, convertProductDTO and
 * convertPayloadProductDTO overloads map remote DTOs onto the app's AttachmentsItem,
 * AttachImageProduct and PostInputModel types. The remaining fields hold local sending and display
 * state.
 */
package com.bradenex.gbusiness.xproject.model;

import android.text.TextUtils;

import com.example.basemedia.model.AttachmentProduct;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.utils.MessageUtils;
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel;
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.SourceContent;
import com.bradenex.gbusiness.xproject.model.appointment.Appointment;
import com.bradenex.shopservice.data.model.campaign.Author;
import com.bradenex.gbusiness.xproject.model.appointment.EventTypeEnum;
import com.bradenex.gbusiness.xproject.model.appointment.LocationAppointment;
import com.bradenex.gbusiness.xproject.model.appointment.RemindBookingCalendar;
import com.bradenex.gbusiness.xproject.model.appointment.RepeatedTypeEnum;
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel;
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel;
import com.bradenex.shopservice.data.model.campaign.ImageItemModel;
import com.bradenex.shopservice.data.remote.request.social.GoldRequest;
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO;
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO;
import com.bradenex.shopservice.data.remote.response.social.ButtonElement;
import com.bradenex.shopservice.data.remote.response.social.ElementPayload;
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO;
import com.bradenex.shopservice.data.remote.response.social.LinkOrderDTO;
import com.bradenex.shopservice.data.remote.response.social.ObjectDetectDTO;
import com.bradenex.shopservice.data.remote.response.social.PostMessageDTO;
import com.bradenex.shopservice.data.remote.response.social.SendErrorInfoDTO;
import com.bradenex.shopservice.data.remote.response.social.event.EventDTO;
import com.bradenex.shopservice.data.remote.response.social.event.EventParticipantDTO;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseObject. The JSON constructor reads through BaseObject's jsonObject field and its
 * get...FromJsonObj helpers.
 */
public class MessageDTO extends BaseObject {

    /**
     * Local send state, starting at 0. It is separate from sendStatus, which the GMessageDTO
     * constructor copies from the response's send status.
     */
    private int statusSend = 0;

    private String messageError = "";

    /**
     * Defaults to 0. Only the setter changes it; no constructor here assigns it.
     */
    private long idLocalLoading = 0;

    @SerializedName("post_id")
    private String postId;

    public int getStatusSend() {
        return statusSend;
    }

    public void setStatusSend(int statusSend) {
        this.statusSend = statusSend;
    }

    private boolean isPlayFile;

    /**
     * Starts empty and is only read and written through its accessors.
     */
    private String currentIdError24h = "";

    /**
     * Stays null until getListAttachProducts creates it. The GMessageDTO constructor adds template
     * product cards through that getter, so the list never needs to exist beforehand.
     */
    private ArrayList<AttachImageProduct> listAttachProducts;
    /**
     * Has no setter and is filled only by the GMessageDTO constructor. The no-arg and JSON
     * constructors leave it empty.
     */
    private List<String> phonesOccurrenceInfo;

    /**
     * Holds the order aliases detected in the message. Like the phone list it is filled only by
     * the GMessageDTO constructor, either from server detections or by parsing the text.
     */
    private List<String> orderOccurrenceInfo;


    public List<String> getPhonesOccurrenceInfo() {
        return phonesOccurrenceInfo;
    }

    public List<String> getOrderOccurrenceInfo() {
        return orderOccurrenceInfo;
    }

    public PostCommentNewModel getPostCommentNewModel() {
        return postCommentNewModel;
    }

    public void setPostCommentNewModel(PostCommentNewModel postCommentNewModel) {
        this.postCommentNewModel = postCommentNewModel;
    }

    private PostCommentNewModel postCommentNewModel;

    public CommentNewModel getCommentNewModel() {
        return commentNewModel;
    }

    public void setCommentNewModel(CommentNewModel commentNewModel) {
        this.commentNewModel = commentNewModel;
    }

    private CommentNewModel commentNewModel;

    private boolean isDetectedPhone = false;

    public boolean isDetectedPhone() {
        return isDetectedPhone;
    }

    public void setDetectedPhone(boolean detectedPhone) {
        isDetectedPhone = detectedPhone;
    }

    public String getCurrentIdError24h() {
        return currentIdError24h;
    }

    public void setCurrentIdError24h(String currentIdError24h) {
        this.currentIdError24h = currentIdError24h;
    }

    private String noteBookmark = "";

    public String getNoteBookmark() {
        return noteBookmark;
    }

    public void setNoteBookmark(String noteBookmark) {
        this.noteBookmark = noteBookmark;
    }


    public long getIdLocalLoading() {
        return idLocalLoading;
    }

    public void setIdLocalLoading(long idLocalLoading) {
        this.idLocalLoading = idLocalLoading;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * No constructor sets messageType, so it stays TEXT until a caller changes it. The name
     * SCHEDULE_EVENT is also matched against the request type string in the GMessageDTO
     * constructor.
     */
    public enum MESSAGE {
        TEXT, IMAGE, VIDEO, AUDIO, PRODUCT, POST, LINK_ORDER, FILE, GOLD, SCHEDULE_EVENT, DELETE_EVENT, INBOX_PRIVATE
    }

    private MESSAGE messageType = MESSAGE.TEXT;

    public MESSAGE getMessageType() {
        return messageType;
    }

    public void setMessageType(MESSAGE messageType) {
        this.messageType = messageType;
    }

    public String getMessageError() {
        return messageError;
    }

    public void setMessageError(String messageError) {
        this.messageError = messageError;
    }

    /**
     * Creating the list lazily means callers can add to the result at once. If the setter stores
     * null, the next call replaces it with a fresh empty list.
     */
    public ArrayList<AttachImageProduct> getListAttachProducts() {
        if (listAttachProducts == null) {
            listAttachProducts = new ArrayList<>();
        }
        return listAttachProducts;
    }

    public void setListAttachProducts(final ArrayList<AttachImageProduct> listAttachProducts) {
        this.listAttachProducts = listAttachProducts;
    }

    public boolean isPlayFile() {
        return isPlayFile;
    }

    public void setPlayFile(boolean playFile) {
        isPlayFile = playFile;
    }

    /**
     * Creates every list up front so the plain getters return non-null lists for a message that is
     * built locally, and gives sendErrorInfo a fresh empty object.
     */
    public MessageDTO() {
        orderOccurrenceInfo = new ArrayList<>();
        phonesOccurrenceInfo = new ArrayList<>();
        groupIds = new ArrayList<>();
        attachments = new ArrayList<>();
        msIdLocal = new ArrayList<>();
        msIdLocalSocket = new ArrayList<>();
        sendErrorInfo = new SendErrorInfoDTO();
        attachments = new ArrayList<>();
        postRequestList = new ArrayList<>();
        postInputModels = new ArrayList<>();
        listMsgAlias = new ArrayList<>();
        phoneDetectModels = new ArrayList<>();
    }

    /**
     * Fills every field from a GMessageDTO. Lists are recreated first so the detection and
     * attachment steps below can add to them. Later steps depend on earlier ones: the
     * file-attachment step reads text, and the event step may overwrite an appointment set by the
     * request step.
     */
    public MessageDTO(GMessageDTO messageDTO) {
        id = messageDTO.getId();
        phonesOccurrenceInfo = new ArrayList<>();
        orderOccurrenceInfo = new ArrayList<>();
        groupIds = new ArrayList<>();
        attachments = new ArrayList<>();
        msIdLocal = new ArrayList<>();
        msIdLocalSocket = new ArrayList<>();
        attachments = new ArrayList<>();
        postRequestList = new ArrayList<>();
        postInputModels = new ArrayList<>();
        listMsgAlias = new ArrayList<>();
        phoneDetectModels = new ArrayList<>();

        // With the new chat API, mid and saveId come from the response. Otherwise mid mirrors id
        // and saveId keeps its "" default.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            mid = messageDTO.getmId();
            saveId = messageDTO.getSaveId();
        } else {
            mid = id;
        }

        // A null type, uid or social type is stored as "", so these three fields are never null
        // after this constructor.
        typeSocial = messageDTO.getTypeMess() == null ? "" : messageDTO.getTypeMess();
        // The response's list replaces the empty list created just above.
        groupIds = messageDTO.getGroupId();
        postId = messageDTO.getPostId();

        isDeleted = messageDTO.isDeleted();
        mChannel = messageDTO.getChannelId();
        text = messageDTO.getText();

        mType = messageDTO.getMsgType();
        uid = messageDTO.getuId() == null ? "" : messageDTO.getuId();
        threadId = messageDTO.getThreadId();
        socialType = messageDTO.getSocialType() == null ? "" : messageDTO.getSocialType();
        sendStatus = messageDTO.getSendStatus();
        sendErrorInfo = messageDTO.getSendErrorInfo();
        msId = messageDTO.getMsId();
        // Resets the local id list to hold exactly one entry, the server msId, and empties the
        // socket id list.
        msIdLocalSocket.clear();
        msIdLocal.clear();
        msIdLocal.add(messageDTO.getMsId());
        try {
            // Keeps a created time that is already in "yyyy-MM-dd HH:mm:ss". Otherwise it parses
            // the time as UTC in ISO form with milliseconds and a trailing Z, then reformats it to
            // that pattern. If parsing throws, the error is printed and sentTime stays null.
            if (DateTimeUtils.isValidDate(messageDTO.getCreatedAt(), "yyyy-MM-dd HH:mm:ss")) {
                sentTime = messageDTO.getCreatedAt();
            } else {
                sentTime = DateTimeUtils.convertDateToString(
                        DateTimeUtils.convertStringToDateUTC(messageDTO.getCreatedAt(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        "yyyy-MM-dd HH:mm:ss");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        score = messageDTO.getScore();
        isPin = messageDTO.getIsPin();
        if (messageDTO.getSender() != null) {
            chatterName = messageDTO.getSender().getFullname();
            // A sender whose user type is exactly "facebooker" gives isEcho 0. Any other type,
            // including null, gives 1. With no sender, isEcho keeps its default of 0.
            isEcho = messageDTO.getSender().getUserType() == null
                    || !messageDTO.getSender().getUserType().equals("facebooker") ? 1 : 0;
        }
        // A null last id leaves lastId at "".
        if (messageDTO.getLastId() != null) {
            setLastId(messageDTO.getLastId());
        }

        // The new API uses only the server's detected phone values; a null list adds nothing. The
        // legacy path extracts phones from the text with MessageUtils.getListPhone.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            if (messageDTO.getPhonesOccurrenceInfo() != null) {
                for (ObjectDetectDTO objectDetectDTO : messageDTO.getPhonesOccurrenceInfo()) {
                    phonesOccurrenceInfo.add(objectDetectDTO.getValue());
                }
            }
        } else {
            phonesOccurrenceInfo.addAll(MessageUtils.getListPhone(messageDTO.getText()));
        }

        // Order aliases come from the server's detections when the new API is on and the list is
        // present. In every other case they are parsed from the text.
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            if (messageDTO.getOrdersOccurrenceInfo() != null) {
                for (ObjectDetectDTO objectDetectDTO : messageDTO.getOrdersOccurrenceInfo()) {
                    orderOccurrenceInfo.add(objectDetectDTO.getValue());
                }
            } else {
                orderOccurrenceInfo.addAll(MessageUtils.getListAliasId(messageDTO.getText()));
            }
        } else {
            orderOccurrenceInfo.addAll(MessageUtils.getListAliasId(messageDTO.getText()));
        }

        // The optimize-chat flag picks the source. Under requestDTO, each payload is used only
        // when the request type names it: "POST", "LINK_ORDER", or the SCHEDULE_EVENT name.
        // getData() is dereferenced directly, so this path expects data to be present whenever the
        // request is.
        if (SharedPrefGChat.getValueOptimizeChat()) {
            if (messageDTO.getRequestDTO() != null) {
                if (messageDTO.getRequestDTO().getType() != null
                        && messageDTO.getRequestDTO().getType().equals("POST")
                        && messageDTO.getRequestDTO().getData().getPosts() != null) {
                    for (PostMessageDTO postMessageDTO : messageDTO.getRequestDTO().getData().getPosts()) {
                        postInputModels.add(convertDTO(postMessageDTO));
                    }
                }
                if (messageDTO.getRequestDTO().getData().getLinkOrder() != null
                        && messageDTO.getRequestDTO().getType() != null
                        && messageDTO.getRequestDTO().getType().equals("LINK_ORDER")) {
                    linkOrderDTO = messageDTO.getRequestDTO().getData().getLinkOrder();
                }
                if (messageDTO.getRequestDTO().getData().getEvent() != null
                        && MESSAGE.SCHEDULE_EVENT.name().equals(messageDTO.getRequestDTO().getType())) {
                    // May be replaced further down when the response also carries an event DTO.
                    appointment = convertEvent(messageDTO.getRequestDTO().getData().getEvent());
                }
            }

        } else {
            // The legacy sendRequestDTO path has no type check: any posts or link order in its
            // data are taken.
            if (messageDTO.getSendRequestDTO() != null) {
                if (messageDTO.getSendRequestDTO().getData().getPosts() != null) {
                    for (PostMessageDTO postMessageDTO : messageDTO.getSendRequestDTO().getData().getPosts()) {
                        postInputModels.add(convertDTO(postMessageDTO));
                    }
                }
                if (messageDTO.getSendRequestDTO().getData().getLinkOrder() != null) {
                    linkOrderDTO = messageDTO.getSendRequestDTO().getData().getLinkOrder();
                }
            }

        }

        // Builds two models for a reply to a post comment. PostCommentNewModel describes the
        // parent post, with null strings turned into "". CommentNewModel carries the replied
        // comment's id, mid and snippet.
        if (messageDTO.getReplyComment() != null) {
            PostCommentNewModel postCommentNewModel = new PostCommentNewModel();
            postCommentNewModel.setId(messageDTO.getReplyComment().getParentId() == null ? "" : messageDTO.getReplyComment().getParentId());
            postCommentNewModel.setContent(messageDTO.getReplyComment().getPostText() == null ? "" : messageDTO.getReplyComment().getPostText());
            postCommentNewModel.setCreatedAt(messageDTO.getReplyComment().getPostCreatedAt() == null ? "" : messageDTO.getReplyComment().getPostCreatedAt());
            // The post type must be a numeric string; a null or non-numeric value is only
            // printed and leaves the type at its default.
            try {
                postCommentNewModel.setType(Integer.parseInt(messageDTO.getReplyComment().getPostType()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A non-empty thumbnail becomes a one-image list. Without a thumbnail the images stay
            // unset.
            if (!TextUtils.isEmpty(messageDTO.getReplyComment().getPostThumbnail())) {
                ArrayList<ImageItemModel> listImage = new ArrayList<>();
                ImageItemModel imageItemModel = new ImageItemModel();
                imageItemModel.setUrl(messageDTO.getReplyComment().getPostThumbnail());
                listImage.add(imageItemModel);
                postCommentNewModel.setImages(listImage);
            }
            postCommentNewModel.setCountPostAttachment(messageDTO.getReplyComment().getCountPostAttachment() == null ? "" : messageDTO.getReplyComment().getCountPostAttachment());
            postCommentNewModel.setLastId(messageDTO.getReplyComment().getLastId() != null ? messageDTO.getReplyComment().getLastId() : "");

            setPostCommentNewModel(postCommentNewModel);
            CommentNewModel newModel = new CommentNewModel();
            newModel.setId(messageDTO.getReplyComment().getId());
            newModel.setMId(messageDTO.getReplyComment().getMid());
            newModel.setText(messageDTO.getReplyComment().getSnippet());
            setCommentNewModel(newModel);
        }

        // An attachment whose mine or type equals "template" is expanded into product cards: each
        // payload element is added both to attachments and to listAttachProducts. Every other
        // attachment is converted one-to-one.
        if (messageDTO.getListAttachments() != null && messageDTO.getListAttachments().size() > 0) {
            for (AttachmentDTO attachmentDTO : messageDTO.getListAttachments()) {
                if (!"template".equals(attachmentDTO.getMine()) && !"template".equals(attachmentDTO.getType())) {
                    AttachmentsItem attachmentsItem = convertDTO(attachmentDTO);
                    attachments.add(attachmentsItem);
                    // The first "file" attachment fills an empty text with its URL, so getText
                    // shows the link. Later files keep that text because it is no longer empty.
                    if (attachmentsItem.getType().equals("file") && StringUtils.isEmpty(text)) {
                        text = attachmentsItem.getUrl();
                    }
                } else {
                    if (attachmentDTO.getPayload() != null && attachmentDTO.getPayload().getElements() != null && attachmentDTO.getPayload().getElements().size() > 0) {
                        for (ElementPayload elementPayload : attachmentDTO.getPayload().getElements()) {
                            AttachmentsItem attachImageProduct = convertPayloadProductDTO(elementPayload);
                            attachments.add(attachImageProduct);
                            AttachImageProduct imageProduct = convertProductDTO(attachImageProduct);
                            getListAttachProducts().add(imageProduct);
                        }
                    }
                }
            }
        } else {
            // With no attachments, desc is read as a JSON array of AttachmentProduct. Each entry
            // becomes a generic_template item in attachments only; listAttachProducts is not
            // filled on this path.
            if (!StringUtils.isEmpty(messageDTO.getDesc())) {
                List<AttachmentProduct> listProduct = new Gson().fromJson(messageDTO.getDesc(), new TypeToken<List<AttachmentProduct>>() {
                }.getType());
                for (AttachmentProduct attachmentProduct : listProduct) {
                    AttachmentsItem attachmentsItem = convertProductDTO(attachmentProduct);
                    attachments.add(attachmentsItem);
                }
            }
        }

        //Event
        if (messageDTO.getEventDTO() != null) {
            // The event DTO takes precedence over an appointment built from a SCHEDULE_EVENT
            // request.
            appointment = convertEvent(messageDTO.getEventDTO());
        }
    }


    /**
     * super(data) runs first, and then the field initializers, so attachments, msIdLocal and the
     * other initialized lists already exist here. A null object returns at once with only those
     * defaults.
     */
    public MessageDTO(JSONObject data) {
        super(data);
        orderOccurrenceInfo = new ArrayList<>();
        phonesOccurrenceInfo = new ArrayList<>();
        groupIds = new ArrayList<>();
        if (data == null) {
            return;
        }

        // When the payload is wrapped under "data", jsonObject is switched to the inner object.
        // Every helper call below then reads from it.
        if (data.has("data")) {
            this.jsonObject = getJsonObjectFromJsonObj("data");
        } else {
            this.jsonObject = data;
        }
        sentTime = getStringFromJsonObj("sent_time");
        // Only the value 1 marks the message as seen; any other value, including a missing key
        // read as the helper's default, counts as unseen.
        is_seen = getIntFromJsonObj("is_seen");
        if (is_seen == 1) {
            stateSeenMess = true;
        } else {
            stateSeenMess = false;
        }
        text = getStringFromJsonObj("text");

        // Each attachment receives sentTime and the seen state, so both must be read before this
        // loop. A "file" attachment fills an empty text with its URL, as in the GMessageDTO
        // constructor.
        if (this.jsonObject.has("attachments")) {
            JSONArray images = getJsonArrayFromJsonObj("attachments");
            for (int i = 0; i < images.length(); i++) {
                AttachmentsItem attachmentsItem = new AttachmentsItem(getJSONObjectInJSONArrayAtIndex(i, images), sentTime, stateSeenMess);
                attachments.add(attachmentsItem);
                if (attachmentsItem.getType().equals("file") && StringUtils.isEmpty(text)) {
                    text = attachmentsItem.getUrl();
                }
            }
        }
        socialType = getStringFromJsonObj("social_type");
        uid = getStringFromJsonObj("uid");
        chatterName = getStringFromJsonObj("name");
        mChannel = getStringFromJsonObj("channel");
        mType = getStringFromJsonObj("type");
        mAvatar = getStringFromJsonObj("avatar");
        id = getStringFromJsonObj("id");
        isEcho = getIntFromJsonObj("is_echo");
        mid = getStringFromJsonObj("mid");
        threadId = getStringFromJsonObj("thread_id");
    }

    /**
     * These keys are the same ones the JSON constructor reads by hand, so Gson and the manual
     * parser fill the same fields.
     */
    @SerializedName("name")
    private String chatterName;
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("type")
    private String mType;
    @SerializedName("avatar")
    private String mAvatar;
    @SerializedName("id")
    private String id = "";
    @SerializedName("sent_time")
    private String sentTime;
    @SerializedName("text")
    private String text = "";
    @SerializedName("is_deleted")
    private boolean isDeleted;
    private GoldRequest goldRequest;
    @SerializedName("is_echo")
    private int isEcho;
    /**
     * Has no annotation, so Gson uses the field name is_seen as its key. That matches the key the
     * JSON constructor reads.
     */
    private int is_seen;
    private SourceContent sourceContent;
    private List<OrderDTO> orderDTOList;
    private int countRealSendImage;
    @SerializedName("attachments")
    private List<AttachmentsItem> attachments = new ArrayList<>();
    /**
     * Derived from is_seen only in the JSON constructor. The other paths leave it false unless the
     * setter is called.
     */
    private boolean stateSeenMess;
    @SerializedName("score")
    private String score = "";
    @SerializedName("msid")
    private String msId = "";
    @SerializedName("mid")
    private String mid;
    private List<String> listMsgAlias = new ArrayList<>();
    private String urlPreview = "";
    /**
     * Two flags. The getter returns the array itself, so callers change these flags in place.
     */
    private boolean[] isCallGetView = {false, false};
    private List<UserDTO> phoneDetectModels = new ArrayList<>();
    @SerializedName("created_ts")
    private String created_ts;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Defaults to "" and is only overwritten when the response carries a non-null last id.
     */
    private String lastId = "";

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getSaveId() {
        return saveId;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    /**
     * Stays "" unless the new chat API supplies a save id.
     */
    private String saveId = "";

    @SerializedName("send_status")
    private int sendStatus;


    @SerializedName("send_error_info")
    private SendErrorInfoDTO sendErrorInfo = new SendErrorInfoDTO();

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(final int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public SendErrorInfoDTO getSendErrorInfo() {
        return sendErrorInfo;
    }

    public void setSendErrorInfo(final SendErrorInfoDTO sendErrorInfo) {
        this.sendErrorInfo = sendErrorInfo;
    }

    @SerializedName("social_type")
    private String socialType;
    @SerializedName("uid")
    private String uid;
    private LinkOrderDTO linkOrderDTO;
    private Appointment appointment;

    /**
     * Maps a remote event onto an Appointment. The reminder period, status, repeat rule, location,
     * participants and author are each translated separately. Parts missing from the DTO are left
     * at the Appointment's defaults, except period and repeat, which always get a value.
     */
    public Appointment convertEvent(EventDTO dto) {
        Appointment appointment = new Appointment();
        appointment.setId(dto.getId() + "");
        appointment.setStart(dto.getStart());
        appointment.setFinish(dto.getFinish());
        appointment.setCreated(dto.getCreatedAt());
        appointment.setSubject(dto.getSubject());
        appointment.setEventType(dto.getEventType());
        // Objects.equals lets a null period fall through the three comparisons to NONE. Any value
        // that is not BEFORE_15, BEFORE_30 or BEFORE_1_HOUR also becomes NONE.
        Integer period = dto.getPeriod();
        if (Objects.equals(RemindBookingCalendar.BEFORE_15.getValue(), period)) {
            appointment.setPeriod(RemindBookingCalendar.BEFORE_15);
        } else if (Objects.equals(RemindBookingCalendar.BEFORE_30.getValue(), period)) {
            appointment.setPeriod(RemindBookingCalendar.BEFORE_30);
        } else if (Objects.equals(RemindBookingCalendar.BEFORE_1_HOUR.getValue(), period)) {
            appointment.setPeriod(RemindBookingCalendar.BEFORE_1_HOUR);
        } else {
            appointment.setPeriod(RemindBookingCalendar.NONE);
        }

        // An event type equal to SHOP_DELETE gives status 0, and any other non-null type gives 1.
        // Without a type, isCanceled decides: true gives 0, false gives 1. If both are null, the
        // status is not set.
        if (dto.getEventType() != null) {
            appointment.setStatus(EventTypeEnum.SHOP_DELETE.name().equals(dto.getEventType()) ? 0 : 1);
        } else if (dto.isCanceled() != null) {
            appointment.setStatus(Boolean.TRUE.equals(dto.isCanceled()) ? 0 : 1);
        }

        // The delete flag is set only when isCanceled is non-null.
        if (dto.isCanceled() != null) {
            appointment.setDelete(Boolean.TRUE.equals(dto.isCanceled()));
        }

        // Boolean.TRUE.equals turns a null canEdit into false. Member is set true for every
        // converted event.
        appointment.setCanEdit(Boolean.TRUE.equals(dto.getCanEdit()));
        appointment.setMe(dto.isOwner());
        appointment.setMember(true);
        // A null repeat type is first replaced by "NONE". Any value matching none of the four
        // getValue() results, that one included, ends as KHONG_LAP_LAI.
        String repeatedType = dto.getRepeatedType() == null ? "NONE" : dto.getRepeatedType();
        if (repeatedType.equals(RepeatedTypeEnum.HANG_NAM.getValue())) {
            appointment.setRepeated(RepeatedTypeEnum.HANG_NAM);
        } else if (repeatedType.equals(RepeatedTypeEnum.HANG_THANG.getValue())) {
            appointment.setRepeated(RepeatedTypeEnum.HANG_THANG);
        } else if (repeatedType.equals(RepeatedTypeEnum.HANG_TUAN.getValue())) {
            appointment.setRepeated(RepeatedTypeEnum.HANG_TUAN);
        } else if (repeatedType.equals(RepeatedTypeEnum.HANG_NGAY.getValue())) {
            appointment.setRepeated(RepeatedTypeEnum.HANG_NGAY);
        } else {
            appointment.setRepeated(RepeatedTypeEnum.KHONG_LAP_LAI);
        }

        // A location is attached only when the DTO has an address object. Address text, latitude
        // and longitude are copied as they are.
        if (dto.getAddress() != null) {
            LocationAppointment locationAppointment = new LocationAppointment();
            locationAppointment.setAddress(dto.getAddress().getAddress());
            locationAppointment.setLat(dto.getAddress().getLat());
            locationAppointment.setLng(dto.getAddress().getLng());
            appointment.setLocation(locationAppointment);
        }

        // Each participant keeps only its avatar and name. The resulting list becomes the
        // appointment's accept list.
        if (dto.getParticipants() != null) {
            ArrayList<Author> participants = new ArrayList<>();
            for (EventParticipantDTO dto1 : dto.getParticipants()) {
                Author author = new Author();
                author.setAvatar(dto1.getAvatar());
                author.setFullname(dto1.getName());
                participants.add(author);
            }
            appointment.setAcceptList(participants);
        }

        if (dto.getAuthor() != null) {
            // Written with the full package name because the imported UserDTO is a different
            // class.
            com.bradenex.gbusiness.xproject.model.appointment.UserDTO userDTO = new com.bradenex.gbusiness.xproject.model.appointment.UserDTO();
            userDTO.setFullname(dto.getAuthor().getName());
            userDTO.setId(dto.getAuthor().getEmployeeId());
            appointment.setAuthor(userDTO);
        }

        return appointment;
    }

    /**
     * Maps a post attached to a message onto a chat-input model. If any step throws, the error is
     * printed and the partly filled model is still returned.
     */
    public PostInputModel convertDTO(PostMessageDTO postMessageDTO) {
        PostInputModel attachmentsItem = new PostInputModel();
        try {
            attachmentsItem.setId(postMessageDTO.getPostId());
            attachmentsItem.setTitle(postMessageDTO.getContent());
            attachmentsItem.setImageLink(postMessageDTO.getPostImage());
            // Only the exact value "LIVESTREAM" gives TYPE_LIVE. Null or any other value gives
            // TYPE_NORMAL.
            attachmentsItem.setType("LIVESTREAM".equals(postMessageDTO.getPostType()) ? Constant.PostType.TYPE_LIVE : Constant.PostType.TYPE_NORMAL);
            attachmentsItem.setLinkPost(postMessageDTO.getPostLink());
            attachmentsItem.setPageName(postMessageDTO.getPageName());
            attachmentsItem.setPageAvatar(postMessageDTO.getPageAvatar());
            attachmentsItem.set1001Post(postMessageDTO.is1001Post());
            // Reformats the created time from "yyyy-MM-dd HH:mm:ss" to the shorter "HH:mm dd/MM".
            attachmentsItem.setTime(DateTimeUtils.convertStringToDateTime(postMessageDTO.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachmentsItem;
    }

    public GoldRequest getGoldRequest() {
        return goldRequest;
    }

    public void setGoldRequest(GoldRequest goldRequest) {
        this.goldRequest = goldRequest;
    }

    public LinkOrderDTO getLinkOrderDTO() {
        return linkOrderDTO;
    }

    public void setLinkOrderDTO(LinkOrderDTO linkOrderDTO) {
        this.linkOrderDTO = linkOrderDTO;
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public List<PostMessageDTO> getPostRequestList() {
        return postRequestList;
    }

    public void setPostRequestList(List<PostMessageDTO> postRequestList) {
        this.postRequestList = postRequestList;
    }

    public List<PostInputModel> getPostInputModels() {
        return postInputModels;
    }

    public void setPostInputModels(List<PostInputModel> postInputModels) {
        this.postInputModels = postInputModels;
    }

    /**
     * No constructor fills postRequestList; it changes only through its setter. postInputModels
     * holds the converted posts.
     */
    private List<PostMessageDTO> postRequestList = new ArrayList<>();
    private List<PostInputModel> postInputModels = new ArrayList<>();

    public String getIsPin() {
        return isPin;
    }

    public void setIsPin(String isPin) {
        this.isPin = isPin;
    }

    @SerializedName("is_pin")
    private String isPin;

    public String getChannel() {
        return mChannel;
    }

    public void setChannel(String mChannel) {
        this.mChannel = mChannel;
    }

    public String getTypeSocial() {
        return typeSocial;
    }

    public void setTypeSocial(String typeSocial) {
        this.typeSocial = typeSocial;
    }

    /**
     * Separate from socialType. typeSocial comes from the response's message type, socialType from
     * its social type or the JSON "social_type" key.
     */
    private String typeSocial;

    public ArrayList<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(ArrayList<String> groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * The JSON constructor gives it a new empty list. The GMessageDTO constructor replaces it with
     * the response's list.
     */
    private ArrayList<String> groupIds = new ArrayList<>();

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getSentTime() {
        return sentTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public void setAttachments(List<AttachmentsItem> attachments) {
        this.attachments = attachments;
    }

    /**
     * Recreates the list if the setter stored null, so callers always get a list to iterate or add
     * to.
     */
    public List<AttachmentsItem> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return attachments;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreated_ts() {
        return created_ts;
    }

    public void setCreated_ts(String created_ts) {
        this.created_ts = created_ts;
    }

    public void setChatterName(String chatterName) {
        this.chatterName = chatterName;
    }

    public String getChatterName() {
        return chatterName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The field may hold null or ""; both are returned as "".
     */
    public String getText() {
        return StringUtils.isEmpty(text) ? "" : text;
    }

    public void setIsEcho(int isEcho) {
        this.isEcho = isEcho;
    }

    public int getIsEcho() {
        return isEcho;
    }

    /**
     * The GMessageDTO constructor reduces this list to the single server msId.
     */
    private ArrayList<String> msIdLocal = new ArrayList<>();

    public ArrayList<String> getMsIdLocal() {
        return msIdLocal;
    }

    public void setMsIdLocal(ArrayList<String> msIdLocal) {
        this.msIdLocal = msIdLocal;
    }

    public ArrayList<String> getMsIdLocalSocket() {
        return msIdLocalSocket;
    }

    public void setMsIdLocalSocket(ArrayList<String> msIdLocalSocket) {
        this.msIdLocalSocket = msIdLocalSocket;
    }

    private ArrayList<String> msIdLocalSocket = new ArrayList<>();

    @SerializedName("thread_id")
    private String threadId;

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }


    /**
     * Covers the send and loading state and the core display fields only. Fields such as msId,
     * uid, threadId and socialType are not included.
     */
    @Override
    public String toString() {
        return "MessageDTO{" +
                "statusSend=" + statusSend +
                ", idLocalLoading=" + idLocalLoading +
                ", sentTime='" + sentTime + '\'' +
                ", attachments=" + attachments +
                ", chatterName='" + chatterName + '\'' +
                ", mChannel='" + mChannel + '\'' +
                ", mType='" + mType + '\'' +
                ", mAvatar='" + mAvatar + '\'' +
                ", id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", isEcho=" + isEcho +
                ", is_seen=" + is_seen +
                ", sourceContent=" + sourceContent +
                ", orderDTOList=" + orderDTOList +
                ", countRealSendImage=" + countRealSendImage +
                ", stateSeenMess=" + stateSeenMess +
                ", mid='" + mid + '\'' +
                '}';
    }

    public boolean isStateSeenMess() {
        return stateSeenMess;
    }

    public void setStateSeenMess(boolean stateSeenMess) {
        this.stateSeenMess = stateSeenMess;
    }


    /**
     * Delegates entirely to BaseObject.equals; no field of this class is compared here.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public SourceContent getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(SourceContent sourceContent) {
        this.sourceContent = sourceContent;
    }

    /**
     * Created lazily, so it never returns null, even after the setter stores null.
     */
    public List<OrderDTO> getOrderDTOList() {
        if (orderDTOList == null) {
            orderDTOList = new ArrayList<>();
        }
        return orderDTOList;

    }

    public void setOrderDTOList(List<OrderDTO> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }

    public int getCountRealSendImage() {
        return countRealSendImage;
    }

    public void setCountRealSendImage(int countRealSendImage) {
        this.countRealSendImage = countRealSendImage;
    }

    public List<String> getListMsgAlias() {
        return listMsgAlias;
    }

    public void setListMsgAlias(List<String> listMsgAlias) {
        this.listMsgAlias = listMsgAlias;
    }

    public String getUrlPreview() {
        return urlPreview;
    }

    public void setUrlPreview(String urlPreview) {
        this.urlPreview = urlPreview;
    }

    public boolean[] getIsCallGetView() {
        return isCallGetView;
    }

    public void setIsCallGetView(boolean[] isCallGetView) {
        this.isCallGetView = isCallGetView;
    }

    public List<UserDTO> getPhoneDetectModels() {
        return phoneDetectModels;
    }

    public void setPhoneDetectModels(List<UserDTO> phoneDetectModels) {
        this.phoneDetectModels = phoneDetectModels;
    }


    /**
     * Copies an attachment one-to-one. The duration is turned into text by string concatenation.
     * When mine is empty, ext is used instead: a mine of "" with ext "pdf" stores "pdf".
     */
    public AttachmentsItem convertDTO(AttachmentDTO attachmentDTO) {
        AttachmentsItem attachmentsItem = new AttachmentsItem();
        attachmentsItem.setUrl(attachmentDTO.getUrl());
        attachmentsItem.setDuration(attachmentDTO.getDuration() + "");
        attachmentsItem.setType(attachmentDTO.getType());
        attachmentsItem.setTitle(attachmentDTO.getTitle());
        attachmentsItem.setThumbnail(attachmentDTO.getThumbnail());
        String mine = TextUtils.isEmpty(attachmentDTO.getMine()) ? attachmentDTO.getExt() : attachmentDTO.getMine();
        attachmentsItem.setFilename(attachmentDTO.getName());
        attachmentsItem.setMine(mine);
        return attachmentsItem;
    }

    /**
     * Keeps only the first image. The duration field carries a price and weight summary instead of
     * a time: price 150000 and weight 0.5 give "150000đ | 0.5kg". The type is set to
     * generic_template.
     */
    private AttachmentsItem convertProductDTO(AttachmentProduct attachmentDTO) {
        AttachmentsItem attachmentsItem = new AttachmentsItem();
        if (attachmentDTO.getImages() != null && attachmentDTO.getImages().size() > 0)
            attachmentsItem.setImageUrl(attachmentDTO.getImages().get(0));
        attachmentsItem.setDuration(attachmentDTO.getPrice() + "đ | " + attachmentDTO.getWeight() + "kg");
        attachmentsItem.setType("generic_template");
        attachmentsItem.setTitle(attachmentDTO.getName());
        attachmentsItem.setUrl(attachmentDTO.getUrl());
        return attachmentsItem;
    }

    /**
     * Rebuilds price and weight from an item's duration text. Items of any other type than
     * generic_template yield an empty product.
     */
    private AttachImageProduct convertProductDTO(AttachmentsItem attachmentDTO) {
        AttachImageProduct attachmentsItem = new AttachImageProduct();
        if (attachmentDTO.getType().equals("generic_template")) {
            String[] s = null;
            if (!StringUtils.isEmpty(attachmentDTO.getDuration())) {
                // Splits on "đ|" with no spaces. A subtitle of "150.000đ|0.5kg" gives ["150.000",
                // "0.5kg"]. Text without that marker stays one piece, so the whole text is treated
                // as the price and the weight stays "0.0". An empty duration gives price "0" and
                // weight 0.0.
                s = attachmentDTO.getDuration().split("đ\\|");
            }
            String price = s != null && s.length > 0 ? s[0] : "0";
            String kg = "0.0";
            if (s != null && s.length > 1 && !StringUtils.isEmpty(s[1])) {
                kg = s[1].split("kg")[0];
            }
            try {
                // The weight is parsed first. If the price then fails, for example because a value
                // over 2147483647 overflows an int, the weight is kept and the retail price is
                // left unset. The price "150.000" loses its dot and parses to 150000.
                attachmentsItem.setWeight(Double.parseDouble(kg != null ? kg.replace("kg", "") : "0.0"));
                attachmentsItem.setRetailPrices(Integer.parseInt(price != null ? price.replace(",", "").replace(".", "").replace("đ", "") : "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            attachmentsItem.setProductId(attachmentDTO.getProductId());
            attachmentsItem.getImageUrls().add(attachmentDTO.getImageUrl());
            attachmentsItem.setProductName(attachmentDTO.getTitle());
            attachmentsItem.setUrl(attachmentDTO.getUrl());
        }
        return attachmentsItem;
    }

    /**
     * Turns one template payload element into a product item. The subtitle is stored in the
     * duration, so convertProductDTO can later parse the price and weight from it. The URL comes
     * from the first button only. The type is forced to generic_template so that
     * convertProductDTO's parsing branch runs.
     */
    private AttachmentsItem convertPayloadProductDTO(ElementPayload attachmentDTO) {
        AttachmentsItem attachmentsItem = new AttachmentsItem();

        attachmentsItem.setProductId(attachmentDTO.getProductId());
        attachmentsItem.setImageUrl(attachmentDTO.getImage_url());
        attachmentsItem.setDuration(attachmentDTO.getSubtitle());
        attachmentsItem.setTitle(attachmentDTO.getTitle());
        if (attachmentDTO.getButtons() != null && attachmentDTO.getButtons().size() > 0) {
            ButtonElement buttonElement = attachmentDTO.getButtons().get(0);
            attachmentsItem.setUrl(buttonElement.getUrl());
        }

        attachmentsItem.setType("generic_template");
        return attachmentsItem;
    }

}
