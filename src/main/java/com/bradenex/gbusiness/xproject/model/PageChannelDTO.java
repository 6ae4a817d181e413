/*
 * Holds one customer conversation channel: contact details, tags, color and report data, package
 * counters, comments and draft orders. Gson can fill it through the SerializedName keys, the
 * JSONObject constructor reads each key by hand, and two other constructors copy from ChannelData
 * or MoshopChannelDTO. After construction, setParameter and setColor (or setcolorV2) lay counters
 * and color data over the object. Draft orders come from getPackageObj, which prunes and totals
 * listProduct; create, setupPackageDraft and the JSONObject constructor wrap the result in
 * CreatePackageObj entries kept in listOrder, with the fresh draft last. The validation methods
 * also set the show*Error flags, so they must run before those flags are read.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import gchat.ghtk.gservice.model.Tag;

import android.text.TextUtils;

import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageChannelDTO extends BaseObject {
    @SerializedName("has_phone")
    private int hasPhone = 0;
    @SerializedName("type")
    private String mType = "";
    @SerializedName("last_from")
    private String mLastFrom = "";
    @SerializedName("last_messages")
    private List<MessageDTO> lastMessages = new ArrayList<>();
    @SerializedName("is_hide")
    private int isHide;
    @SerializedName("ss_percent")
    private String successPercent = "";

    /**
     * Color label: setColor reads it from the "color" key, setcolorV2 takes it from the first true
     * color flag, and histories built by either method are tagged with it.
     */
    private String color = "";
    @SerializedName("post_pkg_id")
    private String post_pkg_id;

    @SerializedName("check_address")
    private boolean checkAddress;
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("is_prioritize")
    private int isPrioritize;
    @SerializedName("is_reply")
    private int isReply;
    @SerializedName("tags")
    private TagChannelDTO tags = new TagChannelDTO();
    @SerializedName("is_read")
    private int isRead;
    @SerializedName("check_product")
    private boolean checkProduct;
    @SerializedName("name")
    private String name = "";
    /**
     * Text read by the JSONObject constructor from the same "address_list" key that is also
     * parsed, entry by entry, into addressDTOS.
     */
    private String addressChannel = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("last_phone")
    private String lastPhone = "";
    @SerializedName("mid")
    private String mid = "";
    /**
     * Phone entries used by getPhoneList, getPhoneListMask and isValidPackage; isValidPackage
     * reads the last entry as the fallback number.
     */
    @SerializedName("check_phone")
    List<PhoneDTO> phoneDTOS = new ArrayList<>();

    @SerializedName("id")
    private int id;
    @SerializedName("buying_status")
    private String buyingStatus;
    @SerializedName("total_deal")
    private int totalDeal;
    /**
     * JSON text of the "buying_statuses" object, stored only when the JSONObject constructor finds
     * that object.
     */
    private String buyingObject;
    /**
     * JSON text of the "total_deals" object, stored the same way as buyingObject.
     */
    private String dealObject;
    @SerializedName("post_id")
    private String postId;
    @SerializedName("is_bookmark")
    private int isBookmark;
    @SerializedName("is_phone")
    private int isPhone;
    /**
     * Declared as Object: the JSONObject constructor stores a String here, while Gson or
     * setCustomerId may store another type.
     */
    @SerializedName("customer_id")
    private Object customerId;
    @SerializedName("last_chat_time")
    private String lastChatTime = "";
    @SerializedName("last_chat_time_message")
    private String lastChatTimeMessage = "";
    @SerializedName("last_chat_time_comment")
    private String lastChatTimeComment = "";
    @SerializedName("snippet")
    private String mSnippet = "";
    @SerializedName("post_thumb")
    private String mPostThumb = "";
    @SerializedName("count_unread")
    private int mCountUnread;
    @SerializedName("called_times")
    private int callTimes;
    @SerializedName("package_draft_temp")
    private String packageDraftTemp;
    /**
     * JSON text of the "package_draft_temps" object. setupPackageDraft parses the singular
     * packageDraftTemp instead.
     */
    private String packageDraftTemps;
    @SerializedName("package_draft")
    private List<CreatePackageObj> listOrder = new ArrayList<>();
    /**
     * JSON text of the "package_drafts" object, stored by the JSONObject constructor.
     */
    private String listOrderString;
    @SerializedName("packageDraftsCount")
    private PackageDraftsCount packageDraftsCount;
    private int mCountUnreadTmp;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("call_times")
    private String call_times = "";

    @SerializedName("tmp_address")
    private String addresses = "";
    @SerializedName("tmp_name")
    private String nameCopy = "";
    @SerializedName("tmp_phone")
    private String phoneCopy = "";

    /**
     * Action buttons. The JSONObject constructor adds a call button only when a phone is known,
     * then always adds a reply button.
     */
    private List<ButtonModel> models = new ArrayList<>();

    private boolean state;

    @SerializedName("address_list")
    private List<AddressDTO> addressDTOS = new ArrayList<>();
    @SerializedName("comments")
    private List<CommentDTO> commentDTOS = new ArrayList<>();
    /**
     * Parsed from the "messages" key; every CreatePackageObj built here receives this list as its
     * comment list.
     */
    @SerializedName("messages")
    private List<CommentDTO> messageSorted = new ArrayList<>();

    @SerializedName("products")
    public List<OrderItem> listProduct = new ArrayList<>();

    @SerializedName("ordering")
    private int ordering;
    /**
     * The show*Error flags below are written by isValidPackage, isValidPackageV1 and
     * isValidAddress. Only isValidPackage writes showPhoneError, and none of them writes
     * showHamletError.
     */
    private int action;
    private boolean showPhoneError;
    private boolean showAddressError;
    private boolean showCityError;
    private boolean showDistrictError;
    private boolean showWardError;

    private boolean showHamletError;

    @SerializedName("is_red")
    private int isRed;

    @SerializedName("is_yellow")
    private int isYellow;

    @SerializedName("is_purple")
    private int isPurple;

    @SerializedName("is_super_red")
    private int isSuperRed;

    @SerializedName("pkg_success")
    private int pkg_success = 0;

    @SerializedName("pkg_return")
    private int pkg_return = 0;

    @SerializedName("pkg_value")
    private double pkg_value = 0d;

    @SerializedName("pkg_value_avg")
    private double pkg_value_avg = 0d;

    @SerializedName("last_comment_user")
    private String last_comment_user = "";

    @SerializedName("pages")
    private List<PageDTO> pageDTOS = new ArrayList<>();

    /**
     * number_pkgs and draft_pkgs change only through setParameter, which applies positive values,
     * or through their setters.
     */
    private int number_pkgs = 0;
    private int draft_pkgs = 0;

    @SerializedName("timelines")
    private List<TimeLines> timelines = new ArrayList<>();

    private int delivering_pkgs;

    public int getDelivering_pkgs() {
        return delivering_pkgs;
    }

    public void setDelivering_pkgs(int delivering_pkgs) {
        this.delivering_pkgs = delivering_pkgs;
    }


    @SerializedName("comment_print_count")
    public int commentPrintCount = 0;

    @SerializedName("package_print_count")
    public int packagePrintCount = 0;

    /**
     * Raw text of the last object passed to setParameter.
     */
    private String params = "";

    public String getParams() {
        return params;
    }

    /**
     * Stores the object's text in params, then copies each package counter whose key is present
     * and not null. A counter changes only when the new value is above zero, so a 0, negative,
     * missing or unparsable value keeps the current figure. Each key has its own try block, so one
     * bad value does not stop the others. Returns this so calls can be chained after construction.
     */
    public PageChannelDTO setParameter(JSONObject object) {
        this.params = object.toString();
        if (object.has("pkg_success") && !object.isNull("pkg_success")) {
            try {
                int pkg_success = object.getInt("pkg_success");
                // Example: with pkg_success already 5, an object holding "pkg_success": 0 leaves
                // 5, while "pkg_success": 8 replaces it with 8.
                if (pkg_success > 0) {
                    this.pkg_success = pkg_success;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("pkg_return") && !object.isNull("pkg_return")) {
            try {
                int pkg_return = object.getInt("pkg_return");
                if (pkg_return > 0) {
                    this.pkg_return = pkg_return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("pkg_value") && !object.isNull("pkg_value")) {
            try {
                double pkg_value = object.getDouble("pkg_value");
                if (pkg_value > 0) {
                    this.pkg_value = pkg_value;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("pkg_value_avg") && !object.isNull("pkg_value_avg")) {
            try {
                double pkg_value_avg = object.getDouble("pkg_value_avg");
                if (pkg_value_avg > 0) {
                    this.pkg_value_avg = pkg_value_avg;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("number_pkgs") && !object.isNull("number_pkgs")) {
            try {
                int number_pkgs = object.getInt("number_pkgs");
                if (number_pkgs > 0) {
                    this.number_pkgs = number_pkgs;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("draft_pkgs") && !object.isNull("draft_pkgs")) {
            try {
                int draft_pkgs = object.getInt("draft_pkgs");
                if (draft_pkgs > 0) {
                    this.draft_pkgs = draft_pkgs;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("delivering_pkgs") && !object.isNull("delivering_pkgs")) {
            try {
                int delivering_pkgs = object.getInt("delivering_pkgs");
                if (delivering_pkgs > 0) {
                    this.delivering_pkgs = delivering_pkgs;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * Last object passed to setColor, kept unchanged for callers of getJsonColor.
     */
    private JSONObject jsonColor;

    public JSONObject getJsonColor() {
        return jsonColor;
    }

    @SerializedName("good_report")
    private boolean good_report = false;
    /**
     * Set only by setcolorV2 or setBad_report. setColor leaves it as it was.
     */
    private boolean bad_report = false;
    private String total_histories = "";
    private String percent_return = "";

    private List<ReportDTO> reportDTOS = new ArrayList<>();
    private List<Histories> histories = new ArrayList<>();
    private List<YellowDTO> yellowDTOS = new ArrayList<>();

    /**
     * Fills color fields from a typed response instead of JSON. Only the first true flag, checked
     * in the order blue, good report, purple, red, super red, bad report, yellow, is applied: a
     * channel flagged both purple and red gets "purple". color is not cleared first, so when good
     * or bad report wins, color keeps its earlier value and those booleans are set instead.
     */
    public void setcolorV2(ColorResponseData data) {
        this.percent_return = data.getPercentReturn().toString();
        this.total_histories = data.getTotalHistories().toString();
        this.channelColorData = data.getColors();
        /*set màu*/
        if (this.channelColorData.getIsBlue()) {
            color = "blue";
        } else if (this.channelColorData.getIsGoodReport()) {
            this.good_report = true;
        } else if (this.channelColorData.getIsPurple()) {
            color = "purple";
        } else if (this.channelColorData.getIsRed()) {
            color = "red";
        } else if (this.channelColorData.getIsSuperred()) {
            color = "superRed";
        } else if (this.channelColorData.getIsBadReport()) {
            this.bad_report = true;
        } else if (this.channelColorData.getIsYellow()) {
            color = "yellow";
        }
        // The verify flag is copied whichever color branch was taken.
        this.isVeriFy = this.channelColorData.getVerify();
        // Shipper reports replace the yellow list with a new list, one YellowDTO each.
        this.yellowDTOS = new ArrayList<>();
        List<ShipperReportData> shipperReportData = data.getShipperReports();
        for (ShipperReportData sp : shipperReportData) {
            this.yellowDTOS.add(new YellowDTO(sp));
        }

        this.histories = new ArrayList<>();
        List<ColorHistoryData> colorHistoryData = data.getHistories();
        for (ColorHistoryData history : colorHistoryData) {
            // Every history is tagged with the color chosen above, so the color branch must run
            // before this loop.
            this.histories.add(new Histories(history, color));

        }

    }


    /**
     * Clears color, yellow entries, histories, totals, percent, good_report and reports, then
     * refills each from its key when present and not null. Keys missing from object leave those
     * values cleared, not kept from an earlier call. bad_report is not touched. Returns this for
     * chaining.
     */
    public PageChannelDTO setColor(JSONObject object) {
        this.jsonColor = object;
        this.color = "";
        // The yellow, histories and report lists are cleared in place, so a list already handed
        // out by their getters empties too. histories and reportDTOS are swapped for new lists
        // below only when their keys are present.
        if (yellowDTOS != null) {
            yellowDTOS.clear();
        }
        if (histories != null) {
            histories.clear();
        }
        this.total_histories = "";
        this.percent_return = "";
        this.good_report = false;
        if (reportDTOS != null) {
            reportDTOS.clear();
        }
        if (object.has("color") && !object.isNull("color")) {
            try {
                this.color = object.getString("color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // One variable is reused for the yellow, histories and report arrays. The later catch
        // blocks set it back to null so that a failed read does not parse the array from the
        // previous key again.
        JSONArray timeStamp = null;
        if (object.has("yellow") && !object.isNull("yellow")) {
            try {
                timeStamp = object.getJSONArray("yellow");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (timeStamp != null) {
                for (int i = 0; i < timeStamp.length(); i++) {
                    yellowDTOS.add(new YellowDTO(getJSONObjectInJSONArrayAtIndex(i, timeStamp)));
                }
            }
        }
        if (object.has("histories") && !object.isNull("histories")) {
            this.histories = new ArrayList<>();
            try {
                timeStamp = object.getJSONArray("histories");
            } catch (JSONException e) {
                e.printStackTrace();
                timeStamp = null;
            }

            if (timeStamp != null) {
                for (int i = 0; i < timeStamp.length(); i++) {
                    // Each history takes this.color, so the "color" key has to be read before this
                    // loop.
                    this.histories.add(new Histories(getJSONObjectInJSONArrayAtIndex(i, timeStamp), this.color));
                }
            }
        }
        if (object.has("total_histories") && !object.isNull("total_histories")) {
            try {
                this.total_histories = object.getString("total_histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("percent_return") && !object.isNull("percent_return")) {
            try {
                this.percent_return = object.getString("percent_return");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (object.has("report") && !object.isNull("report")) {
            this.reportDTOS = new ArrayList<>();
            try {
                timeStamp = object.getJSONArray("report");
            } catch (JSONException e) {
                e.printStackTrace();
                timeStamp = null;
            }

            if (timeStamp != null) {
                for (int i = 0; i < timeStamp.length(); i++) {
                    reportDTOS.add(new ReportDTO(getJSONObjectInJSONArrayAtIndex(i, timeStamp)));
                }
            }

        }
        // good_report comes from its own key here, and is false when the key is absent because of
        // the reset above.
        if (object.has("good_report") && !object.isNull("good_report")) {
            try {
                this.good_report = object.getBoolean("good_report");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public PageChannelDTO() {
    }

    /**
     * Builds a non-empty channel from ChannelData. Phones, addresses and tags replace the field
     * defaults only when their lists have entries, and a non-empty address list also sets
     * checkAddress. The four package counters are copied unconditionally.
     */
    public PageChannelDTO(ChannelData channelData) {
        this.isEmpty = false;
        this.phone = channelData.getPhone();
        if (channelData.getCheckPhone() != null && channelData.getCheckPhone().size() > 0) {
            this.phoneDTOS = channelData.getCheckPhone();
        }
        this.channel = channelData.getChannel();
        this.avatar = channelData.getAvatar();
        this.name = channelData.getName();
        if (channelData.getAddressList() != null && channelData.getAddressList().size() > 0) {
            this.checkAddress = true;
            this.addressDTOS = channelData.getAddressList();
        }
        if (channelData.getTags() != null && channelData.getTags().size() > 0) {
            // A new TagChannelDTO receives the tags instead of the default instance.
            this.tags = new TagChannelDTO();
            this.tags.setTags(channelData.getTags());
        }
        this.pkg_return = channelData.getPkgReturn();
        this.pkg_success = channelData.getPkgSuccess();
        this.pkg_value = channelData.getPkgValue();
        this.pkg_value_avg = channelData.getPkgValueAvg();
    }


    /**
     * Builds a non-empty channel from MoshopChannelDTO. With a list of two phone numbers, phone is
     * the first and phoneDTOS holds both. With no list but a single non-empty phone, that phone
     * becomes the only entry. With neither, phone stays "" and phoneDTOS stays empty. Color data,
     * priority, page id, social type and profile flag are copied as given.
     */
    public PageChannelDTO(MoshopChannelDTO dto) {
        this.isEmpty = false;
        this.channel = dto.getChannel();
        this.avatar = dto.getAvatar();
        this.name = dto.getName();
        if (dto.getPhones() != null && dto.getPhones().size() > 0) {
            this.phone = dto.getPhones().get(0);
            List<PhoneDTO> phoneDTOS = new ArrayList<>();
            for (int i = 0; i < dto.getPhones().size(); i++) {
                phoneDTOS.add(new PhoneDTO(dto.getPhones().get(i)));
            }
            this.phoneDTOS = phoneDTOS;
        } else if (!StringUtils.isEmpty(dto.getPhone())) {
            this.phone = dto.getPhone();
            List<PhoneDTO> phoneDTOS = new ArrayList<>();
            phoneDTOS.add(new PhoneDTO(this.phone));
            this.phoneDTOS = phoneDTOS;
        }
        if (dto.getListAddress() != null && dto.getListAddress().size() > 0) {
            this.checkAddress = true;
            this.addressDTOS = dto.getListAddress();
        }
        if (dto.getTagData() != null && dto.getTagData().size() > 0) {
            this.tags = new TagChannelDTO();
            this.tags.setTags(dto.getTagData());
        }
        // lastReportDTOS is replaced only when the source list has entries, so the field's empty
        // default stays otherwise.
        if (dto.getLastReport() != null && dto.getLastReport().size() > 0) {
            this.lastReportDTOS = dto.getLastReport();
        }
        this.channelColorData = dto.getChannelColorData();
        this.isPrioritize = dto.getIsPrioritize();
        this.pid = dto.getPid();
        this.mSocialType = dto.getSocialType();
        this.isProfile = dto.isProfile();
    }

    /**
     * Parses a channel from a JSONObject key by key. The nested arrays are parsed after the scalar
     * fields because the draft-order step at the end needs phone, name, callTimes, products,
     * messages and lastChatTimeComment already set.
     */
    public PageChannelDTO(JSONObject jsObj) {
        super(jsObj);
        this.isEmpty = false;
        this.isMute = getIntFromJsonObj("is_mute");
        this.mPackageOrder = getStringFromJsonObj("m_package_order");
        this.hasPhone = getIntFromJsonObj("has_phone");
        this.ordering = getIntFromJsonObj("ordering");
        this.call_times = getStringFromJsonObj("call_times");
        this.id = getIntFromJsonObj("id");
        this.name = getStringFromJsonObj("name");
        this.isBookmark = getIntFromJsonObj("is_bookmark");
        this.phone = getStringFromJsonObj("phone"); // Number phone
        this.channel = getStringFromJsonObj("channel");
        this.avatar = getStringFromJsonObj("avatar");
        this.isRead = getIntFromJsonObj("is_read");
        this.lastChatTime = getStringFromJsonObj("last_chat_time");
        this.lastChatTimeMessage = getStringFromJsonObj("last_chat_time_message");
        this.lastChatTimeComment = getStringFromJsonObj("last_chat_time_comment");
        this.checkProduct = getBooleanFromJsonObj("check_product");
        this.checkAddress = getBooleanFromJsonObj("check_address");
        this.addressChannel = getStringFromJsonObj("address_list");
        this.isHide = getIntFromJsonObj("is_hide");
        this.isReply = getIntFromJsonObj("is_reply");
        this.isPrioritize = getIntFromJsonObj("is_prioritize");
        this.isRed = getIntFromJsonObj("is_red");
        this.isYellow = getIntFromJsonObj("is_yellow");
        this.isPurple = getIntFromJsonObj("is_purple");
        this.isSuperRed = getIntFromJsonObj("is_super_red");
        this.pkg_success = getIntFromJsonObj("pkg_success");
        this.pkg_return = getIntFromJsonObj("pkg_return");
        // pkg_value and pkg_value_avg are read with the int helper, so here they hold whole
        // numbers even though the fields are doubles.
        this.pkg_value = getIntFromJsonObj("pkg_value");
        this.pkg_value_avg = getIntFromJsonObj("pkg_value_avg");
        this.mLastFrom = getStringFromJsonObj("last_from");
        this.isPhone = getIntFromJsonObj("is_phone");
        this.customerId = getStringFromJsonObj("customer_id");
        this.mCountUnread = getIntFromJsonObj("count_unread");
        this.mid = getStringFromJsonObj("mid");
        this.commentPrintCount = getIntFromJsonObj("comment_print_count");
        this.packagePrintCount = getIntFromJsonObj("package_print_count");
        this.callTimes = getIntFromJsonObj("called_times");
        this.buyingStatus = getStringFromJsonObj("buying_status");
        this.isValidAddress = getIntFromJsonObj("is_valid_address", 1);
        this.pid = getStringFromJsonObj("pid");
        this.mSocialType = getStringFromJsonObj("social_type");
        // is_live is read only when the key exists; otherwise it is set to 0 explicitly.
        if (jsObj.has("is_live")) {
            this.isLive = getIntFromJsonObj("is_live");
        } else {
            this.isLive = 0;
        }

        this.auto_print = getIntFromJsonObj("auto_print");
        this.totalDeal = getIntFromJsonObj("total_deal");
        this.postId = getStringFromJsonObj("post_id");
        this.mSnippet = getStringFromJsonObj("snippet");
        // An empty phone falls back to last_phone, so the call button and the drafts below see
        // that number. lastPhone itself is not set here.
        if (StringUtils.isEmpty(phone)) {
            this.phone = getStringFromJsonObj("last_phone");
        }

        // These nested objects are kept as JSON text, not parsed. Each field stays null when its
        // object is missing.
        JSONObject jsonObject = getJSONObjectFromJSON("buying_statuses", jsObj);
        if (jsonObject != null) {
            this.buyingObject = jsonObject.toString();
        }
        jsonObject = getJSONObjectFromJSON("total_deals", jsObj);
        if (jsonObject != null) {
            this.dealObject = jsonObject.toString();
        }
        jsonObject = getJSONObjectFromJSON("channel_called_times", jsObj);
        if (jsonObject != null) {
            this.phoneObject = jsonObject.toString();
        }

        jsonObject = getJSONObjectFromJSON("package_draft_temps", jsObj);
        if (jsonObject != null) {
            this.packageDraftTemps = jsonObject.toString();
        }
        jsonObject = getJSONObjectFromJSON("package_drafts", jsObj);
        if (jsonObject != null) {
            this.listOrderString = jsonObject.toString();
        }

        // Products are appended to the initialized list, each parsed with false as its second
        // argument. When the key has no array, listProduct is replaced with a new empty list.
        JSONArray jsonArray = getJsonArrayFromJsonObj("products");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.listProduct.add(new OrderItem(getJSONObjectInJSONArrayAtIndex(i, jsonArray), false));
            }
        } else {
            this.listProduct = new ArrayList<>();
        }


        JSONObject objectProduct = getJsonObjectFromJsonObj("channel_products");
        if (objectProduct != null) {
            this.productObject = objectProduct.toString();
        }

        JSONObject objectCampaign = getJsonObjectFromJsonObj("campaign_data");
        if (objectCampaign != null) {
            this.campaignObject = objectCampaign.toString();
        }

        jsonArray = getJsonArrayFromJsonObj("address_list");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Address entries are parsed with true as the second argument and appended, so the
                // newest address the other methods read is the last element.
                this.addressDTOS.add(new AddressDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray), true));
            }
        }

        jsonArray = getJsonArrayFromJsonObj("last_messages");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.lastMessages.add(new MessageDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }

        // pick_address replaces address only when an array is present; otherwise the field keeps
        // its empty default.
        List<AddressDTO> lPickAdd = new ArrayList<>();
        jsonArray = getJsonArrayFromJsonObj("pick_address", jsObj);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AddressDTO addressDTO = new AddressDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                lPickAdd.add(addressDTO);
            }
            this.address = lPickAdd;
        }

        this.last_comment_user = getStringFromJsonObj("last_comment_user");

        List<PageDTO> lPage = new ArrayList<>();
        jsonArray = getJsonArrayFromJsonObj("pages");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                PageDTO pageDTO = new PageDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                lPage.add(pageDTO);
            }

            this.pageDTOS = lPage;
        }

        // check_phone replaces phoneDTOS only when an array is present.
        jsonArray = getJsonArrayFromJsonObj("check_phone");
        if (jsonArray != null) {
            List<PhoneDTO> phoneDTOS = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                phoneDTOS.add(new PhoneDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
            this.phoneDTOS = phoneDTOS;
        }

        Object object;
        try {
            // tags may arrive as an object, parsed by TagChannelDTO, or as an array of tag
            // objects, each marked selected. If one array element fails to parse, the
            // JSONException ends the loop before setTags, leaving tags as the new empty
            // TagChannelDTO.
            if (jsObj.has("tags")) {
                object = jsObj.get("tags");
                if (object instanceof JSONObject) {
                    JSONObject jsTagObj = (JSONObject) object;
                    TagChannelDTO tagChannelDTO = new TagChannelDTO(jsTagObj);
                    this.tags = tagChannelDTO;
                } else if (object instanceof JSONArray) {
                    jsonArray = (JSONArray) object;
                    if (jsonArray != null) {
                        this.tags = new TagChannelDTO();
                        List<Tag> tags = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Tag tag = new Tag(jsonArray.getJSONObject(i));
                            tag.setSelected(true);
                            tags.add(tag);
                        }

                        this.tags.setTags(tags);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The packageDraftsCount object is parsed only when present; otherwise the field stays
        // null.
        objectProduct = getJsonObjectFromJsonObj("packageDraftsCount");
        if (objectProduct != null) {
            this.packageDraftsCount = new PackageDraftsCount(objectProduct);
        }
        // last_reports entries are appended to the initialized list, or the field is replaced with
        // a new empty list when the key has no array.
        jsonArray = getJsonArrayFromJsonObj("last_reports");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.lastReportDTOS.add(new ReportDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        } else {
            this.lastReportDTOS = new ArrayList<>();
        }

        // phone here already includes the last_phone fallback, so a channel known only by its last
        // phone still gets the call button.
        if (!phone.isEmpty()) {
            models.add(new ButtonModel(com.bradenex.gbusiness.R.drawable.ic_phone, "Gọi điện"));
        }
        models.add(new ButtonModel(com.bradenex.gbusiness.R.drawable.ic_quick_response, "Trả lời"));

        jsonArray = getJsonArrayFromJsonObj("comments");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CommentDTO dto = new CommentDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                commentDTOS.add(dto);
            }
        }
        jsonArray = getJsonArrayFromJsonObj("timelines");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.timelines.add(new TimeLines(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }
        jsonArray = getJsonArrayFromJsonObj("messages");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                this.messageSorted.add(new CommentDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
            }
        }

        // Draft orders are built only when the package_draft key exists. Server drafts are kept
        // when they have an alias and either no shop code or the active account's shop code, and
        // are stamped with this channel's data. Then one fresh draft from getPackageObj is
        // appended, so listOrder ends with it.
        if (jsObj.has("package_draft")) {
            jsonArray = getJsonArrayFromJsonObj("package_draft");
            if (jsonArray != null) {
                String id;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A draft whose id is "0" does not pass it on, so its package items keep their
                    // own draft id. For example, "15" would be set as pkg_draft_id.
                    id = getStringFromJsonObj("id", getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                    CreatePackageObj obj = new CreatePackageObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                    if (!id.equals("0")) {
                        obj.getmPackageItems().setPkg_draft_id(id);
                    }
                    if (!StringUtils.isEmpty(obj.getAlias())) {
                        // A draft with a shop code different from the active account's is left out
                        // of listOrder.
                        if (StringUtils.isEmpty(obj.getShop_code()) || SharedPrefGChat.getAccountActive().getShop().getG_code().equals(obj.getShop_code())) {
                            obj.setShop_code(mPackageOrder + "");
                            obj.setChannel(getChannel());
                            // Server drafts can merge only when the channel has products; the
                            // fresh draft below always has merging off.
                            obj.setMergeEnable(listProduct != null && listProduct.size() > 0);
                            obj.setCalledTime(callTimes);
                            obj.setComment(messageSorted);
                            obj.setLastChatTimeComment(lastChatTimeComment);
                            listOrder.add(obj);
                        }
                    }
                }

            }
            // The fresh draft takes its items from getPackageObj, which also removes unnamed
            // products from listProduct.
            CreatePackageObj obj = new CreatePackageObj();
            obj.setmPackageItems(getPackageObj());
            obj.setCustomer_tel(phone);
            obj.setCustomer_fullname(name);
            obj.setShop_code(mPackageOrder + "");
            // getmPageInfo may search the saved page list when no page object was parsed.
            obj.setPageName(getmPageInfo().getmNamePage());
            obj.setChannel(getChannel());
            obj.setCalledTime(callTimes);
            obj.setMergeEnable(false);
            obj.setComment(messageSorted);
            obj.setLastChatTimeComment(lastChatTimeComment);
            listOrder.add(obj);
        }

    }

    public ColorChannelLSDTO getColorComment() {
        return colorComment;
    }

    public void setColorComment(ColorChannelLSDTO colorComment) {
        this.colorComment = colorComment;
    }

    /**
     * Color data for comments, starting as an empty ColorChannelLSDTO instead of null.
     */
    private ColorChannelLSDTO colorComment = new ColorChannelLSDTO();

    public String getClient_draft_id() {
        return client_draft_id;
    }

    public void setClient_draft_id(String client_draft_id) {
        this.client_draft_id = client_draft_id;
    }

    @SerializedName("client_draft_id")
    private String client_draft_id;

    public String getPost_pkg_id() {
        return post_pkg_id;
    }

    public void setPost_pkg_id(String post_pkg_id) {
        this.post_pkg_id = post_pkg_id;
    }

    private boolean isPinChannel;


    public boolean isPinChannel() {
        return isPinChannel;
    }

    public void setPinChannel(boolean pinChannel) {
        isPinChannel = pinChannel;
    }

    @SerializedName("last_reports")
    private ArrayList<ReportDTO> lastReportDTOS = new ArrayList<>();

    public ArrayList<ReportDTO> getLastReportDTOS() {
        return lastReportDTOS;
    }

    public void setLastReportDTOS(ArrayList<ReportDTO> reportDTOS) {
        this.lastReportDTOS = reportDTOS;
    }

    public String getCustomer_last_address() {
        return customer_last_address;
    }

    public void setCustomer_last_address(String customer_last_address) {
        this.customer_last_address = customer_last_address;
    }

    private String customer_last_address = "";

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    private boolean isShowTag;

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    private ArrayList<Tag> tagListAll = new ArrayList<>();

    public List<Tag> getTagListAll() {
        return tagListAll;
    }

    /**
     * Stores the caller's list itself, not a copy. The cast throws ClassCastException unless the
     * list is an ArrayList.
     */
    public void setTagList(List<Tag> tagList) {
        this.tagListAll = (ArrayList<Tag>) tagList;
    }


    /**
     * A null or empty list is ignored and the current list is kept. Otherwise the tags are copied
     * through a Gson round trip, so changing their selection does not touch the caller's Tag
     * objects. Copies whose name appears in the channel's tags are then marked selected: a tag
     * named "sale" that the channel already carries becomes selected. Selection is only ever
     * turned on, never off, and tags must not be null.
     */
    public void setTagListAll(List<Tag> tagList) {
        if (tagList == null || tagList.isEmpty()) return;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(tagList);
        this.tagListAll = gson.fromJson(jsonStr, new TypeToken<List<Tag>>() {
        }.getType());
        for (Tag tag : this.tagListAll) {
            if (this.getTags().getTagsName().contains(tag.getName())) {
                tag.setSelected(true);
            }
        }
    }

    /**
     * Stores the caller's list without copying (the ArrayList cast applies as in setTagList), then
     * puts only its selected tags into the channel's TagChannelDTO, so tags must not be null.
     */
    public void setTags(List<Tag> list) {
        this.tagListAll = (ArrayList<Tag>) list;
        List<Tag> listSelected = new ArrayList<>();
        for (Tag t : tagListAll) {
            if (t.isSelected()) {
                listSelected.add(t);
            }
        }
        tags.setTags(listSelected);
    }


    /**
     * Joins the selected tags as " #a, #b", with a leading space. Names longer than 20 characters
     * are cut to their first 19 characters plus "...", so a 25-character name shows as 22
     * characters. Empty names are skipped until the first non-empty one; after that, an empty name
     * still adds ", #".
     */
    public String textListTag() {
        String tagShow = "";
        String tagName;
        boolean first = true;
        for (Tag tag : tagListAll) {
            if (tag.isSelected()) {
                tagName = tag.getName();
                if (tag.getName().length() > 20) {
                    tagName = tag.getName().substring(0, 19) + "...";
                }
                if (first) {
                    if (!tagName.isEmpty()) {
                        tagShow += " #" + tagName;
                        first = false;
                    }
                } else {
                    tagShow += ", #" + tagName;
                }
            }
        }
        return tagShow;
    }

    public int getIsPhone() {
        return isPhone;

    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
    }

    public int getPkg_success() {
        return pkg_success;
    }

    public void setPkg_success(int pkg_success) {
        this.pkg_success = pkg_success;
    }

    public int getPkg_return() {
        return pkg_return;
    }

    public void setPkg_return(int pkg_return) {
        this.pkg_return = pkg_return;
    }

    public double getPkg_value() {
        return pkg_value;
    }

    public void setPkg_value(double pkg_value) {
        this.pkg_value = pkg_value;
    }

    public double getPkg_value_avg() {
        return pkg_value_avg;
    }

    public void setPkg_value_avg(double pkg_value_avg) {
        this.pkg_value_avg = pkg_value_avg;
    }

    public List<AddressDTO> getAddress() {
        return address;
    }

    public void setAddress(List<AddressDTO> address) {
        this.address = address;
    }

    @SerializedName("pick_address")
    private List<AddressDTO> address = new ArrayList<>();

    public boolean isGood_report() {
        return good_report;
    }

    public void setGood_report(boolean good_report) {
        this.good_report = good_report;
    }

    public boolean isBad_report() {
        return bad_report;
    }

    public void setBad_report(boolean bad_report) {
        this.bad_report = bad_report;
    }

    public List<PageDTO> getPageDTOS() {
        return pageDTOS;
    }

    public OrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
    }

    public OrderItem orderItem;

    public int getNumber_pkgs() {
        return number_pkgs;
    }

    public void setNumber_pkgs(int number_pkgs) {
        this.number_pkgs = number_pkgs;
    }

    public int getDraft_pkgs() {
        return draft_pkgs;
    }

    public void setDraft_pkgs(int draft_pkgs) {
        this.draft_pkgs = draft_pkgs;
    }

    public String getCall_times() {
        return call_times;
    }

    public void setCall_times(String call_times) {
        this.call_times = call_times;
    }

    public int getCommentPrintCount() {
        return commentPrintCount;
    }

    public void setCommentPrintCount(int commentPrintCount) {
        this.commentPrintCount = commentPrintCount;
    }

    public List<TimeLines> getTimelines() {
        return timelines;
    }

    public void setTimelines(List<TimeLines> timelines) {
        this.timelines = timelines;
    }

    @SerializedName("m_package_order")
    private String mPackageOrder;

    public String getmPackageOrder() {
        return mPackageOrder;
    }

    public void setmPackageOrder(String mPackageOrder) {
        this.mPackageOrder = mPackageOrder;
    }

    public int getPackagePrintCount() {
        return packagePrintCount;
    }

    public void setPackagePrintCount(int packagePrintCount) {
        this.packagePrintCount = packagePrintCount;
    }

    /**
     * Rebuilds listOrder. The fresh draft comes from getPackageObj, or from packageDraftTemp when
     * that text is non-empty, with gaps filled from this channel. Existing drafts that pass the
     * alias and shop check are restamped and placed before it; the others are dropped. Returns
     * true only when a phone, address or product list was filled into the temp draft. When isBook
     * is true, a non-empty name in the temp replaces this.name.
     */
    public boolean setupPackageDraft(boolean isBook) {
        boolean isUpdate = false;
        List<CreatePackageObj> listCreateObj = new ArrayList<>();
        // getPackageObj runs even when the temp draft replaces its result, so unnamed products are
        // always pruned from listProduct.
        PackageItemObj obj = getPackageObj();
        if (!StringUtils.isEmpty(packageDraftTemp)) {
            try {
                obj = new PackageItemObj(new JSONObject(packageDraftTemp));
                obj.setChannel(channel);
                obj.setClient_id(mPackageOrder);
                String name = obj.getCustomerFullname();
                if (StringUtils.isEmpty(name)) {
                    obj.setCustomerFullname(this.name);
                }
                if (isBook && !StringUtils.isEmpty(name)) {
                    this.name = obj.getCustomerFullname();
                }
                // Rewrites the temp's address validity as 1 or 0 from its own isValidAddress
                // check.
                obj.setIsValidAddress(obj.isValidAddress() ? 1 : 0);
                // Same fallback as getPhone: an empty phone uses lastPhone.
                String phone = StringUtils.isEmpty(this.phone) ? lastPhone : this.phone;
                if (StringUtils.isEmpty(obj.getCustomerTel()) && !StringUtils.isEmpty(phone)) {
                    isUpdate = true;
                    obj.setCustomerTel(phone);
                }

                if (StringUtils.isEmpty(obj.getCustomer_province()) && !addressDTOS.isEmpty()) {
                    isUpdate = true;
                    // The newest address is the last element of addressDTOS.
                    obj.setCustomerAddress(addressDTOS.get(addressDTOS.size() - 1));
                }

                if (obj.getOrder().isEmpty() && listProduct.size() > 0) {
                    isUpdate = true;
                    obj.setOrder(listProduct);
                }

                // An empty pick money, "0" or "-1" all count as unset and trigger setupFee.
                if (StringUtils.isEmpty(obj.getPickMoney()) || obj.getPickMoney().equals("0") || obj.getPickMoney().equals("-1")) {
                    obj.setupFee();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CreatePackageObj createPackageObj = new CreatePackageObj();
        createPackageObj.setmPackageItems(obj);
        createPackageObj.setCustomer_tel(obj.getCustomerTel());
        // The draft's customer name is this.name, which the isBook branch above may already have
        // replaced.
        createPackageObj.setCustomer_fullname(name);
        createPackageObj.setShop_code(mPackageOrder + "");
        createPackageObj.setPageName(getmPageInfo().getmNamePage());
        createPackageObj.setChannel(getChannel());
        createPackageObj.setCalledTime(callTimes);
        createPackageObj.setMergeEnable(false);
        createPackageObj.setComment(messageSorted);
        createPackageObj.setLastChatTimeComment(lastChatTimeComment);
        listCreateObj.add(createPackageObj);
        if (listOrder != null && listOrder.size() > 0) {
            for (CreatePackageObj order : listOrder) {
                if (!StringUtils.isEmpty(order.getAlias())) {
                    if (StringUtils.isEmpty(order.getShop_code()) || SharedPrefGChat.getAccountActive().getShop().getG_code().equals(order.getShop_code())) {
                        order.setShop_code(mPackageOrder + "");
                        order.setChannel(getChannel());
                        order.setMergeEnable(listProduct != null && listProduct.size() > 0);
                        order.setCalledTime(callTimes);
                        order.setComment(messageSorted);
                        order.setLastChatTimeComment(lastChatTimeComment);
                        order.setupPackageItems();
                        // Inserting at size minus one keeps the fresh draft last and the existing
                        // drafts in their order: [fresh] becomes [A, fresh], then [A, B, fresh].
                        listCreateObj.add(listCreateObj.size() - 1, order);
                    }
                }
            }
        }
        listOrder = listCreateObj;

        return isUpdate;
    }

    /**
     * Builds a PackageItemObj from listProduct and the newest address. A combo item needs a combo
     * name and any other item needs a product name; items without one are removed from listProduct
     * itself. For named items with money, quantity times price is added to the total: 2 × 15000
     * and 1 × 5000 give pickMoney and value "35000". An empty price adds nothing and an empty
     * quantity counts as 0.
     */
    public PackageItemObj getPackageObj() {
        long total = 0L;
        String name;
        PackageItemObj obj = new PackageItemObj();
        if (listProduct != null && listProduct.size() > 0) {
            for (int i = 0; i < listProduct.size(); i++) {
                name = null;
                OrderItem item = listProduct.get(i);
                if (!StringUtils.isEmpty(item.getComboId())) {
                    if (!StringUtils.isEmpty(item.getComboName())) {
                        name = item.getComboName();
                    }
                } else {
                    if (!StringUtils.isEmpty(item.getProductName())) {
                        name = item.getProductName();
                    }
                }
                if (StringUtils.isEmpty(name)) {
                    // stay on the same index after removing the unnamed item
                    listProduct.remove(i);
                    i--;
                    continue;
                } else {
                    obj.getOrder().add(item);
                }
                if (item.getMoney() != null && !item.getMoney().isEmpty()) {
                    String price = Utils.replaceStringMoney(item.getMoney());
                    String quantity = Utils.replaceStringMoney(item.getQuantity());
                    if (quantity.isEmpty()) {
                        quantity = "0";
                    }
                    if (price.isEmpty()) {
                        continue;
                    }
                    // A quantity or price that fails to parse adds nothing, but the item stays in
                    // the order.
                    try {
                        int count = Integer.parseInt(quantity);
                        total += (count * Utils.parseLong(price));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // Pick money and value are set only when listProduct has items, so with no products
            // they stay as PackageItemObj left them.
            obj.setPickMoney(String.valueOf(total));
            obj.setValue(String.valueOf(total));
        }
        obj.setChannel(channel);
        // The order list is replaced with listProduct itself, which after pruning holds the same
        // items the loop added.
        obj.setOrder(listProduct);
        obj.setClient_id(mPackageOrder);
        // getPhone falls back to lastPhone, so the package can carry the last known number.
        if (this.getPhone() != null && !this.getPhone().isEmpty()) {
            obj.setCustomerTel(this.getPhone());
        }
        if (getName() != null && !getName().isEmpty()) {
            obj.setCustomerFullname(getName());
        }
        // isValidAddress also rewrites the show*Error flags, so building a package refreshes them.
        obj.setIsValidAddress(isValidAddress() ? 1 : 0);
        if (getAddressDTOS() != null && getAddressDTOS().size() > 0) {
            // Each address part is copied only when non-empty, so parts left blank in the newest
            // address keep PackageItemObj's values.
            AddressObj addressObj = getAddressDTOS().get(getAddressDTOS().size() - 1).getAddressObj();
            if (!StringUtils.isEmpty(addressObj.getProvince()))
                obj.setCustomer_province(addressObj.getProvince());
            if (!StringUtils.isEmpty(addressObj.getProvince_id()))
                obj.setCustomerProvinceId(addressObj.getProvince_id());
            if (!StringUtils.isEmpty(addressObj.getDistrict()))
                obj.setCustomer_district(addressObj.getDistrict());
            if (!StringUtils.isEmpty(addressObj.getDistrict_id()))
                obj.setCustomerDistrictId(addressObj.getDistrict_id());
            if (!StringUtils.isEmpty(addressObj.getStreet())) obj.setCustomer_street(addressObj.getStreet());
            if (!StringUtils.isEmpty(addressObj.getStreet_id())) {
                obj.setCustomerStreetId(addressObj.getStreet_id());
            }
            if (!StringUtils.isEmpty(addressObj.getWard_id())) {
                obj.setCustomerWardId(addressObj.getWard_id());
            }
            if (!StringUtils.isEmpty(addressObj.getWard())) {
                obj.setCustomer_ward(addressObj.getWard());
            }
            if (!StringUtils.isEmpty(addressObj.getHamlet())) obj.setCustomer_hamlet(addressObj.getHamlet());
            if (!StringUtils.isEmpty(addressObj.getHamlet_id()))
                obj.setCustomerHamletId(addressObj.getHamlet_id());
            if (!StringUtils.isEmpty(addressObj.getSpecific()))
                obj.setCustomer_specific(addressObj.getSpecific());
            if (!StringUtils.isEmpty(addressObj.getSpecificId()))
                obj.setCustomer_specific_id(addressObj.getSpecificId());

            String firstAddress = getAddressDTOS().get(getAddressDTOS().size() - 1).getAddressText();
            // Uses the address text of the newest address, or the address object's first_address
            // when that text is empty.
            obj.setCustomerFirstAddress(StringUtils.isEmpty(firstAddress) ? addressObj.getFirst_address() : firstAddress);
        }
        return obj;
    }

    /**
     * Returns the masked numbers wrapped in underline tags and joined with ", ", as in "<u>x</u>,
     * <u>y</u>", or "" when no entry has a number. Entries with an empty number are skipped.
     */
    public String getPhoneListMask() {
        String phoneList = "";
        List<String> listPhone = new ArrayList<>();
        for (PhoneDTO item : phoneDTOS) {
            if (!item.getPhone().isEmpty()) {
                listPhone.add("<u>" + PhoneUtils.getMaskPhone(item.getPhone()) + "</u>");
            }
        }
        if (listPhone.isEmpty()) {
            return phoneList;
        } else {
            return TextUtils.join(", ", listPhone);
        }
    }

    /**
     * Same as getPhoneListMask but shows the numbers unmasked.
     */
    public String getPhoneList() {
        String phoneList = "";
        List<String> listPhone = new ArrayList<>();
        for (PhoneDTO item : phoneDTOS) {
            if (!StringUtils.isEmpty(item.getPhone())) {
                listPhone.add("<u>" + item.getPhone() + "</u>");
            }
        }
        if (listPhone.isEmpty()) {
            return phoneList;
        } else {
            return TextUtils.join(", ", listPhone);
        }
    }

    /**
     * Joins each address's display text with newlines. The newline is added only when text has
     * already been written, so a leading empty address adds no blank line.
     */
    public String textListAddress() {
        StringBuilder builder = new StringBuilder();
        for (AddressDTO item : addressDTOS) {
            if (!builder.toString().isEmpty()) {
                builder.append("\n");
            }
            builder.append(item.displayAddress());
        }
        return builder.toString();
    }

    /**
     * Same joining as textListAddress, using each address's masked display text.
     */
    public String textListAddressMask() {
        StringBuilder builder = new StringBuilder();
        for (AddressDTO item : addressDTOS) {
            if (!builder.toString().isEmpty()) {
                builder.append("\n");
            }
            builder.append(item.displayAddressMask());
        }
        return builder.toString();
    }

    public List<PhoneDTO> getPhoneDTOS() {
        return phoneDTOS;
    }

    public void setPhoneDTOS(List<PhoneDTO> phoneDTOS) {
        this.phoneDTOS = phoneDTOS;
    }


    public List<MessageDTO> getLastMessages() {
        return lastMessages;
    }

    public List<CommentDTO> getMessageSorted() {
        return messageSorted;
    }

    public void setMessageSorted(List<CommentDTO> messageSorted) {
        this.messageSorted = messageSorted;
    }

    public int isHasPhone() {
        return hasPhone;
    }

    public void setHasPhone(int hasPhone) {
        this.hasPhone = hasPhone;
    }


    /**
     * True only for objects built with the no-argument constructor (or by Gson) until setEmpty
     * changes it; every other constructor sets it to false.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    private boolean isEmpty = true;

    public String getLast_comment_user() {
        return last_comment_user;
    }

    public void setLast_comment_user(String last_comment_user) {
        this.last_comment_user = last_comment_user;
    }

    public void setSnippet(String snippet) {
        this.mSnippet = snippet;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setLastFrom(String lastFrom) {
        this.mLastFrom = lastFrom;
    }

    public String getLastFrom() {
        return mLastFrom;
    }

    public void setPostThumb(String postThumb) {
        this.mPostThumb = postThumb;
    }

    public String getPostThumb() {
        return mPostThumb;
    }

    public void setShowQuickResponse(boolean isShowQuickResponse) {
        this.isShowQuickResponse = isShowQuickResponse;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public int getCountUnread() {
        return mCountUnread;
    }

    public void setCountUnread(int countUnread) {
        this.mCountUnread = countUnread;
    }

    public String getType() {
        return mType;
    }

    public boolean isShowQuickResponse() {
        return isShowQuickResponse;
    }

    private boolean isShowQuickResponse;

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setSuccessPercent(String successPercent) {
        this.successPercent = successPercent;
    }

    public String getSuccessPercent() {
        return successPercent;
    }

    public void setLastMessages(List<MessageDTO> lastMessages) {
        this.lastMessages = lastMessages;
    }

    public void setCheckAddress(boolean checkAddress) {
        this.checkAddress = checkAddress;
    }

    public boolean isCheckAddress() {
        return checkAddress;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        // A null channel is returned as "", so drafts never receive a null channel from here.
        return channel == null ? "" : channel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setIsPrioritize(int isPrioritize) {
        this.isPrioritize = isPrioritize;
    }

    public int getIsPrioritize() {
        return isPrioritize;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setPageDTOS(List<PageDTO> pageDTOS) {
        this.pageDTOS = pageDTOS;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setCheckProduct(boolean checkProduct) {
        this.checkProduct = checkProduct;
    }

    public boolean isCheckProduct() {
        return checkProduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        // An empty or null phone falls back to lastPhone.
        return StringUtils.isEmpty(phone) ? lastPhone : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIsBookmark(int isBookmark) {
        this.isBookmark = isBookmark;
    }

    public int getIsBookmark() {
        return isBookmark;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public TagChannelDTO getTags() {
        return tags;
    }

    public String getListOrderString() {
        return listOrderString;
    }

    public void setListOrderString(String listOrderString) {
        this.listOrderString = listOrderString;
    }

    /**
     * Lists the names of all tags, selected or not, in list order; returns an empty list when
     * none.
     */
    public List<String> getAllTagsName() {
        List<String> allTags = new ArrayList<>();
        if (getTagListAll() != null && !getTagListAll().isEmpty()) {
            for (Tag tag : getTagListAll()) {
                allTags.add(tag.getName());
            }
        }
        return allTags;
    }

    public void setTags(TagChannelDTO tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Only a subset of fields appears here; package, color and draft data are left out.
        return "PageChannelDTO{" +
                "is_hide = '" + isHide + '\'' +
                ",last_messages = '" + lastMessages + '\'' +
                ",check_address = '" + checkAddress + '\'' +
                ",channel = '" + channel + '\'' +
                ",avatar = '" + avatar + '\'' +
                ",is_prioritize = '" + isPrioritize + '\'' +
                ",is_reply = '" + isReply + '\'' +
                ",tags = '" + tags + '\'' +
                ",is_read = '" + isRead + '\'' +
                ",check_product = '" + checkProduct + '\'' +
                ",name = '" + name + '\'' +
                ",check_phone = '" + phoneDTOS + '\'' +
                ",id = '" + id + '\'' +
                ",is_bookmark = '" + isBookmark + '\'' +
                ",customer_id = '" + customerId + '\'' +
                ",last_chat_time = '" + lastChatTime + '\'' +
                "}";
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getAddresses() {
        return addresses;
    }

    public void setAddresses(String addresses) {
        this.addresses = addresses;
    }

    public String getNameCopy() {
        return nameCopy;
    }

    public void setNameCopy(String nameCopy) {
        this.nameCopy = nameCopy;
    }

    public String getPhoneCopy() {
        return phoneCopy;
    }

    public void setPhoneCopy(String phoneCopy) {
        this.phoneCopy = phoneCopy;
    }

    public String getLastChatTimeMessage() {
        // A null value is replaced by "" and stored, so later reads also see "".
        if (lastChatTimeMessage == null) {
            lastChatTimeMessage = "";
        }
        return lastChatTimeMessage;
    }

    public void setLastChatTimeMessage(String lastChatTimeMessage) {
        this.lastChatTimeMessage = lastChatTimeMessage;
    }

    public String getLastChatTimeComment() {
        if (lastChatTimeComment == null) {
            lastChatTimeComment = "";
        }
        return lastChatTimeComment;
    }

    public void setLastChatTimeComment(String lastChatTimeComment) {
        this.lastChatTimeComment = lastChatTimeComment;
    }

    public List<ButtonModel> getModels() {
        return models;
    }

    public String getColor() {
        return color;
    }

    public void setColorChannel(String color) {
        this.color = color;
    }

    public List<YellowDTO> getYellowDTOS() {
        return yellowDTOS;
    }

    public List<Histories> getHistories() {
        return histories;
    }

    public void setHistories(List<Histories> histories) {
        this.histories = histories;
    }

    public String getTotal_histories() {
        return total_histories;
    }

    public void setTotal_histories(String total_histories) {
        this.total_histories = total_histories;
    }

    public String getPercent_return() {
        return percent_return;
    }

    public void setPercent_return(String percent_return) {
        this.percent_return = percent_return;
    }

    public String getAddressChannel() {
        return addressChannel;
    }

    public void setAddressChannel(String addressChannel) {
        this.addressChannel = addressChannel;
    }

    public PackageDraftsCount getPackageDraftsCount() {
        return packageDraftsCount;
    }

    public void setPackageDraftsCount(PackageDraftsCount packageDraftsCount) {
        this.packageDraftsCount = packageDraftsCount;
    }

    public List<ReportDTO> getReportDTOS() {
        return reportDTOS;
    }

    public void setReportDTOS(List<ReportDTO> reportDTOS) {
        this.reportDTOS = reportDTOS;
    }

    public List<AddressDTO> getAddressDTOS() {
        return addressDTOS;
    }

    public void setAddressDTOS(List<AddressDTO> addressDTOS) {
        this.addressDTOS = addressDTOS;
    }

    public int getNumNewMes() {
        return numNewMes;
    }

    public int getNumNewCom() {
        return numNewCom;
    }

    public void setNumNewMes(int numNewMes) {
        this.numNewMes = numNewMes;
    }

    public void setNumNewCom(int numNewCom) {
        this.numNewCom = numNewCom;
    }

    private int numNewMes;
    private int numNewCom;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getCountUnreadTmp() {
        return mCountUnreadTmp;
    }

    public void setCountUnreadTmp(int mCountUnreadTmp) {
        this.mCountUnreadTmp = mCountUnreadTmp;
    }

    public List<CommentDTO> getCommentDTOS() {
        return commentDTOS;
    }

    public void setCommentDTOS(List<CommentDTO> commentDTOS) {
        this.commentDTOS = commentDTOS;
    }

    public int getCallTimes() {
        return callTimes;
    }

    public void setCallTimes(int callTimes) {
        this.callTimes = callTimes;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public List<OrderItem> getListProduct() {
        return listProduct;
    }

    public void setListProduct(List<OrderItem> listProduct) {
        this.listProduct = listProduct;
    }

    public String getBuyingStatus() {
        return buyingStatus;
    }

    public void setBuyingStatus(String buyingStatus) {
        this.buyingStatus = buyingStatus;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    @SerializedName("is_live")
    private int isLive;

    public int getTotalDeal() {
        return totalDeal;
    }

    public void setTotalDeal(int totalDeal) {
        this.totalDeal = totalDeal;
    }

    public String getBuyingObject() {
        return buyingObject;
    }

    public void setBuyingObject(String buyingObject) {
        this.buyingObject = buyingObject;
    }

    public String getProductObject() {
        return productObject;
    }

    public void setProductObject(String productObject) {
        this.productObject = productObject;
    }

    private String productObject;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public boolean isShowPhoneError() {
        return showPhoneError;
    }

    public void setShowPhoneError(boolean showPhoneError) {
        this.showPhoneError = showPhoneError;
    }

    public boolean isShowAddressError() {
        return showAddressError;
    }

    public void setShowAddressError(boolean showAddressError) {
        this.showAddressError = showAddressError;
    }

    public boolean isShowCityError() {
        return showCityError;
    }

    public void setShowCityError(boolean showCityError) {
        this.showCityError = showCityError;
    }

    public boolean isShowDistrictError() {
        return showDistrictError;
    }

    public void setShowDistrictError(boolean showDistrictError) {
        this.showDistrictError = showDistrictError;
    }

    public boolean isShowWardError() {
        return showWardError;
    }

    public boolean isShowHamletError() {
        return showHamletError;
    }

    public void setShowHamletError(boolean showHamletError) {
        this.showHamletError = showHamletError;
    }

    public void setShowWardError(boolean showWardError) {
        this.showWardError = showWardError;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;

    public String getDealObject() {
        return dealObject;
    }

    public void setDealObject(String dealObject) {
        this.dealObject = dealObject;
    }

    public String getPhoneObject() {
        return phoneObject;
    }

    public void setPhoneObject(String phoneObject) {
        this.phoneObject = phoneObject;
    }

    private String phoneObject;

    public int getIsRed() {
        return isRed;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }

    public int getIsPurple() {
        return isPurple;
    }

    public void setIsPurple(int isPurple) {
        this.isPurple = isPurple;
    }

    public int getIsYellow() {
        return isYellow;
    }

    public void setIsYellow(int isYellow) {
        this.isYellow = isYellow;
    }

    public int getIsSuperRed() {
        return isSuperRed;
    }

    public void setIsSuperRed(int isSuperRed) {
        this.isSuperRed = isSuperRed;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPackageDraftTemp() {
        return packageDraftTemp;
    }

    public void setPackageDraftTemp(String packageDraftTemp) {
        this.packageDraftTemp = packageDraftTemp;
    }

    public String getPackageDraftTemps() {
        return packageDraftTemps;
    }

    public void setPackageDraftTemps(String packageDraftTemps) {
        this.packageDraftTemps = packageDraftTemps;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    private int totalComments;

    /**
     * Checks the phone and the newest address, setting the matching show*Error flags, and returns
     * true only when none is set. The phone is the raw phone field, without the lastPhone
     * fallback, or the last PhoneDTO's number when the field is empty. The ward error is raised
     * only when both ward and street are empty: a street with no ward passes. With no addresses,
     * every address flag is set.
     */
    public boolean isValidPackage() {
        String phone = this.phone;
        if (StringUtils.isEmpty(phone)) {
            List<PhoneDTO> phoneDTOS = getPhoneDTOS();
            if (phoneDTOS != null && phoneDTOS.size() > 0) {
                phone = phoneDTOS.get(phoneDTOS.size() - 1).getPhone();
            }
        }
        this.showPhoneError = StringUtils.isEmpty(phone);
        if (addressDTOS != null && addressDTOS.size() > 0) {
            AddressDTO addressDTO = addressDTOS.get(addressDTOS.size() - 1);
            this.showAddressError = StringUtils.isEmpty(addressDTO.getAddressText());
            this.showDistrictError = StringUtils.isEmpty(addressDTO.getAddressObj().getDistrict());
            this.showCityError = StringUtils.isEmpty(addressDTO.getAddressObj().getProvince());
            this.showWardError = StringUtils.isEmpty(addressDTO.getAddressObj().getWard()) && StringUtils.isEmpty(addressDTO.getAddressObj().getStreet());

        } else {
            this.showAddressError = true;
            this.showWardError = true;
            this.showCityError = true;
            this.showDistrictError = true;
        }
        return !showPhoneError && !showAddressError && !showDistrictError && !showCityError && !showWardError;
    }

    /**
     * Same address checks as isValidPackage without the phone check, so showPhoneError keeps
     * whatever an earlier call left.
     */
    public boolean isValidPackageV1() {
        if (addressDTOS != null && addressDTOS.size() > 0) {
            AddressDTO addressDTO = addressDTOS.get(addressDTOS.size() - 1);
            this.showAddressError = StringUtils.isEmpty(addressDTO.getAddressText());
            this.showDistrictError = StringUtils.isEmpty(addressDTO.getAddressObj().getDistrict());
            this.showCityError = StringUtils.isEmpty(addressDTO.getAddressObj().getProvince());
            this.showWardError = StringUtils.isEmpty(addressDTO.getAddressObj().getWard()) && StringUtils.isEmpty(addressDTO.getAddressObj().getStreet());

        } else {
            this.showAddressError = true;
            this.showWardError = true;
            this.showCityError = true;
            this.showDistrictError = true;
        }
        return !showAddressError && !showDistrictError && !showCityError && !showWardError;
    }

    /**
     * True only when the list has items and each is complete: combo items need a combo name,
     * quantity and weight, other items need a product name, weight and quantity. The first
     * incomplete item returns false.
     */
    public boolean isValidProductItem() {
        if (listProduct == null || listProduct.size() == 0) return false;
        for (int i = 0; i < listProduct.size(); i++) {
            OrderItem orderItem = listProduct.get(i);
            if (!StringUtils.isEmpty(orderItem.getComboId())) {
                if (StringUtils.isEmpty(orderItem.getComboName()) || StringUtils.isEmpty(orderItem.getComboQuantity()) || StringUtils.isEmpty(orderItem.getComboWeight())) {
                    return false;
                }
            } else {
                if (StringUtils.isEmpty(listProduct.get(i).getProductName()) || StringUtils.isEmpty(listProduct.get(i).getWeight()) || StringUtils.isEmpty(listProduct.get(i).getQuantity())) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isRefreshLassMessage() {
        return isRefreshLassMessage;
    }

    public void setRefreshLassMessage(boolean refreshLassMessage) {
        isRefreshLassMessage = refreshLassMessage;
    }

    private boolean isRefreshLassMessage;

    /**
     * Same checks and flag updates as isValidPackageV1. getPackageObj calls it, so building a
     * package refreshes these flags.
     */
    public boolean isValidAddress() {
        if (addressDTOS != null && addressDTOS.size() > 0) {
            AddressDTO addressDTO = addressDTOS.get(addressDTOS.size() - 1);
            this.showAddressError = StringUtils.isEmpty(addressDTO.getAddressText());
            this.showDistrictError = StringUtils.isEmpty(addressDTO.getAddressObj().getDistrict());
            this.showCityError = StringUtils.isEmpty(addressDTO.getAddressObj().getProvince());
            this.showWardError = StringUtils.isEmpty(addressDTO.getAddressObj().getWard()) && StringUtils.isEmpty(addressDTO.getAddressObj().getStreet());

        } else {
            this.showAddressError = true;
            this.showWardError = true;
            this.showCityError = true;
            this.showDistrictError = true;
        }
        return !showAddressError && !showDistrictError && !showCityError && !showWardError;
    }

    public List<CreatePackageObj> getListOrder() {
        return listOrder;
    }

    public void setListOrder(List<CreatePackageObj> listOrderServer) {
        this.listOrder = listOrderServer;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int getIsValidAddress() {
        return isValidAddress;
    }

    public void setIsValidAddress(int isValidAddress) {
        this.isValidAddress = isValidAddress;
    }

    @SerializedName("is_valid_address")
    private int isValidAddress;

    /**
     * Builds one fresh draft without touching listOrder. The draft's customer_tel is the raw phone
     * field, while its package items get the lastPhone fallback through getPackageObj.
     */
    public CreatePackageObj create() {
        CreatePackageObj createPackageObj = new CreatePackageObj();
        createPackageObj.setmPackageItems(getPackageObj());
        createPackageObj.setCustomer_tel(phone);
        createPackageObj.setCustomer_fullname(name);
        createPackageObj.setShop_code(mPackageOrder + "");
        createPackageObj.setPageName(getmPageInfo().getmNamePage());
        createPackageObj.setChannel(getChannel());
        createPackageObj.setCalledTime(callTimes);
        createPackageObj.setMergeEnable(false);
        createPackageObj.setComment(messageSorted);
        createPackageObj.setLastChatTimeComment(lastChatTimeComment);
        return createPackageObj;
    }

    /**
     * Checks the newest address by ids instead of text, and changes no error flags. It needs
     * province and district ids, plus a ward or street id, plus a specific or hamlet id. A ward id
     * with no street id and a hamlet id with no specific id passes. Returns false with no
     * addresses.
     */
    public boolean validAddress() {
        List<AddressDTO> addressDTOS = getAddressDTOS();
        if (addressDTOS != null && addressDTOS.size() > 0) {
            AddressObj addressObj = addressDTOS.get(addressDTOS.size() - 1).getAddressObj();
            if (StringUtils.isEmpty(addressObj.getProvince_id()) || StringUtils.isEmpty(addressObj.getDistrict_id()))
                return false;

            if (StringUtils.isEmpty(addressObj.getStreet_id()) && StringUtils.isEmpty(addressObj.getWard_id())) return false;
            if (StringUtils.isEmpty(addressObj.getSpecificId()) && StringUtils.isEmpty(addressObj.getHamlet_id()))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Empties the product list of the last draft, which is the fresh one when listOrder was built
     * here. Any exception, such as an empty listOrder, is swallowed, so the call then does
     * nothing.
     */
    public void resetProduct() {
        try {
            listOrder.get(listOrder.size() - 1).getmPackageItems().setOrder(new ArrayList<>());
        } catch (Exception e) {

        }


    }

    /**
     * Merges newer ChannelData into this object. channel and the four package counters are always
     * overwritten. Phone, avatar and name change only when the new value is non-empty. The phone
     * list is replaced only when its first entry has a number, the address list only when its
     * first entry has an id. Tags are written into the existing TagChannelDTO.
     */
    public void update(ChannelData data) {
        this.channel = data.getChannel();
        if (!StringUtils.isEmpty(data.getPhone())) {
            this.phone = data.getPhone();
        }
        if (data.getCheckPhone() != null && data.getCheckPhone().size() > 0 && !StringUtils.isEmpty(data.getCheckPhone().get(0).getPhone())) {
            this.phoneDTOS = data.getCheckPhone();
        }
        if (!StringUtils.isEmpty(data.getAvatar())) {
            this.avatar = data.getAvatar();
        }
        if (!StringUtils.isEmpty(data.getName())) {
            this.name = data.getName();
        }
        if (data.getAddressList() != null && data.getAddressList().size() > 0 && !StringUtils.isEmpty(data.getAddressList().get(0).getId())) {
            this.addressDTOS = data.getAddressList();
        }
        if (data.getTags() != null && data.getTags().size() > 0) {
            this.tags.setTags(data.getTags());
        }
        this.pkg_return = data.getPkgReturn();
        this.pkg_success = data.getPkgSuccess();
        this.pkg_value = data.getPkgValue();
        this.pkg_value_avg = data.getPkgValueAvg();

    }

    public int getAuto_print() {
        return auto_print;
    }

    public void setAuto_print(int auto_print) {
        this.auto_print = auto_print;
    }

    @SerializedName("auto_print")
    private int auto_print;

    /**
     * Returns the cached page info when present. Otherwise, with a pid, it parses the saved page
     * list, skips its first two entries, and caches the first remaining page whose id equals pid.
     * With five saved entries, entries 2 to 4 are checked. When nothing matches, the list fails to
     * parse or pid is empty, a new empty PageInfoResponse is returned on every call and nothing is
     * cached.
     */
    public PageInfoResponse getmPageInfo() {
        if (this.mPageInfo != null) {
            return this.mPageInfo;
        }
        if (!StringUtils.isEmpty(pid)) {
            String pages = SharedPrefGChat.getUserSocialPagesV3();
            ArrayList<PageDTO> lPage = new ArrayList<>();
            try {
                ArrayList<NewPageDTO> list = new Gson().fromJson(pages, new TypeToken<List<NewPageDTO>>() {
                }.getType());
                for (int i = 2; i < list.size(); i++) {
                    lPage.add(new PageDTO(list.get(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (PageDTO dto : lPage) {
                if (dto.getId().equals(pid)) {
                    this.mPageInfo = new PageInfoResponse(dto);
                    break;
                }
            }
            return this.mPageInfo == null ? new PageInfoResponse() : this.mPageInfo;
        }
        return new PageInfoResponse();
    }

    @SerializedName("page")
    private PageInfoResponse mPageInfo;
    @SerializedName("pid")
    private String pid;

    public String getPid() {
        // A null pid is returned as "".
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPackageOrder() {
        return mPackageOrder;
    }

    public void setPackageOrder(String mPackageOrder) {
        this.mPackageOrder = mPackageOrder;
    }

    public String getCampaignObject() {
        return campaignObject;
    }

    public void setCampaignObject(String campaignObject) {
        this.campaignObject = campaignObject;
    }

    private String campaignObject;

    /**
     * Joins the toString form of each selected tag with commas and no spaces; returns "" when no
     * tag is selected.
     */
    public String getTagToString() {
        StringBuilder builder = new StringBuilder();
        for (Tag tag : getTagListAll()) {
            if (tag.isSelected()) {
                if (!StringUtils.isEmpty(builder)) {
                    builder.append(",");
                }
                builder.append(tag.toString());
            }
        }
        return builder.toString();
    }

    public String getSocialType() {
        // Falls back to the type field when no social type is set.
        return TextUtils.isEmpty(mSocialType) ? mType : mSocialType;
    }

    public PageChannelDTO setSocialType(String mSocialType) {
        this.mSocialType = mSocialType;
        return this;
    }

    @SerializedName("social_type")
    private String mSocialType;

    @SerializedName("is_mute")
    private int isMute;

    public ColorDataV2 getChannelColorData() {
        return channelColorData;
    }

    public void setChannelColorData(ColorDataV2 channelColorData) {
        this.channelColorData = channelColorData;
    }

    private ColorDataV2 channelColorData = null;

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public boolean isProfile() {
        return isProfile;
    }

    public void setProfile(boolean profile) {
        isProfile = profile;
    }

    private boolean isProfile;

    public boolean isVeriFy() {
        return isVeriFy;
    }

    public void setVeriFy(boolean veriFy) {
        isVeriFy = veriFy;
    }

    private boolean isVeriFy;

    public int getIsActionCopyDataToCreateOrder() {
        return isActionCopyDataToCreateOrder;
    }

    public void setIsActionCopyDataToCreateOrder(int isActionCopyDataToCreateOrder) {
        this.isActionCopyDataToCreateOrder = isActionCopyDataToCreateOrder;
    }

    @SerializedName("is_action_copy_data_to_create_order")
    private int isActionCopyDataToCreateOrder;
}
