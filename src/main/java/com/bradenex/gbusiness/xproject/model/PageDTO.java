/*
 * Page record for a social account, filled from JSON, from three other page types or by setters,
 * and rendered in lists of pages and customer categories. The JSON constructors read flat fields;
 * the grouped one also merges a "group_pages" array into one combined entry. PageType picks the
 * list view type, the filter keys and the label, and mTypeItem holds a view-type code directly.
 * Getters replace empty or null values with fallbacks, such as "0" counts or the id standing in
 * for pid.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import android.text.TextUtils;

import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.shopservice.data.remote.request.social.PopularQuestion;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageDTO extends BaseObject {
    /**
     * UI selection flag, changed only through setSelected.
     */
    private boolean selected;
    List<PopularQuestion> popularQuestionList = new ArrayList<>();
    /**
     * Child page pids of a grouped entry, in array order; they match the "_"-separated segments of
     * pid.
     */
    private List<String> listPidItemPageOfGroup = new ArrayList<>();
    @SerializedName("pageType")
    PageType pageType = PageType.NORMAL;

    public List<PopularQuestion> getPopularQuestionList() {
        return popularQuestionList;
    }

    public void setPopularQuestionList(List<PopularQuestion> popularQuestionList) {
        this.popularQuestionList = popularQuestionList;
    }

    public enum PageType{
        NORMAL,
        INTERACTION,
        HAS_INFO,
        COME_BACK,
        ORDER,
        DELIVERING,
        DELIVERED,
        CANCEL_ORDER,
        CUSTOMER_BOUGHT,
        TRUSTED,
        IS_GOODREPORT,
        IS_YELLOW,
        IS_SUPER_RED,
        IS_RED,
        IS_PURPLE,
        IS_REPORT,
        SEARCH,
        EMPTY;
    }

    @SerializedName("increased")
    private int increased = 0;

    @SerializedName("page_access_token")
    private String pageAccessToken = "";

    @SerializedName("page_registered_before")
    private boolean pageRegisteredBefore = false;

    @SerializedName("name")
    private String name = "";

    @SerializedName("pid")
    private String pid = "";

    @SerializedName("avatar")
    private String avatar = "";

    @SerializedName("cover_photo")
    private String cover_photo = "";

    @SerializedName("category")
    private String category = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("list_avatar")
    private ArrayList<String> mListAvatar = new ArrayList<String>();

    @SerializedName("notification_mode")
    private String notification_mode = "";

    /**
     * Reads either "social_type" or "type" from JSON into the same field.
     */
    @SerializedName(value = "social_type", alternate = {"type"})
    private String type = "";

    @SerializedName("mCountUnread")
    private int mCountUnread = 0;

    @SerializedName("account_name")
    private String mAccountName = "";

    @SerializedName("partitionKey")
    private String partitionKey = "";

    @SerializedName("total_customer")
    private String total_customer = "";

    @SerializedName("total_customer_old")
    private String total_customer_old = "";

    @SerializedName("id")
    private String id;

    /**
     * Holds one of the TYPE_ codes below and is set to TYPE_GROUP_PAGES by the grouped JSON
     * constructor.
     */
    @SerializedName("mTypeItem")
    private int mTypeItem = TYPE_NOMARL_PAGE;

    @SerializedName("isPageEnd")
    private boolean isPageEnd = false;

    @SerializedName("is_checkbox")
    private boolean isCheckBox = false;

    @SerializedName("enable_select")
    private boolean isEnableSelect = true;

    @SerializedName("ido")
    private String ido;

    @SerializedName("pivot")
    private Pivot pivot;
    /**
     * View-type codes for page list items; getTypePageDTO maps each PageType onto one of them.
     */
    public static int TYPE_NOMARL_PAGE = 0;
    public static int TYPE_ACTION_SHOW_LIST_OLD_CUSTOMER = 1;
    public static int TYPE_ACTION_ADD_CUSTOMER = 2;
    public static int TYPE_ACTION_ADD_NEW_ACOUNT = 3;
    public static int TYPE_ACTION_ADD_NEW_CAMPAIGN = 4;
    public static int TYPE_CUSTOMER = 5;
    public static int TYPE_COUNT = 6;
    public static int TYPE_SEARCH = 7;
    public static int TYPE_EMPTY = 8;
    public static int TYPE_CUSTOMER_REPORT = 9;
    public static int TYPE_GROUP_PAGES = 10;
    public static int TYPE_ALL = 11;

    /**
     * The notification value is turned into text through String.valueOf, so notification_mode
     * always receives its string form.
     */
    public PageDTO(NewPageDTO pageDTO) {
        pid = pageDTO.getIdo();
        id = pageDTO.getId();
        avatar = pageDTO.getAvatar();
        name = pageDTO.getName();
        notification_mode = String.valueOf(pageDTO.getNotification());
        category = pageDTO.getCategory();
        mAccountName = pageDTO.getAccountName();
        type = pageDTO.getType();
        description = pageDTO.getDesc();
        cover_photo = pageDTO.getCoverPhoto();
    }

    public PageDTO(PageData data) {
        pid = data.getPid();
        id = data.getId()  + "";
    }

    public PageDTO(PagesItem pagesItem) {
        pid = pagesItem.getPid();
        name = pagesItem.getName();
        avatar = pagesItem.getAvatar();
        pivot = pagesItem.getPivot();
    }

    /**
     * With isT false this behaves like the single-argument JSON constructor except that it never
     * reads group_pages; with isT true it replaces name and pid with values combined from the
     * children.
     */
    public PageDTO(JSONObject mData, boolean isT) {
        super(mData);
        increased = getIntFromJsonObj("increased");
        pageAccessToken = getStringFromJsonObj("page_access_token");
        pageRegisteredBefore = getBooleanFromJsonObj("page_registered_before");
        name = getStringFromJsonObj("name");
        id = getStringFromJsonObj("id");
        pid = getStringFromJsonObj("pid");
        avatar = getStringFromJsonObj("avatar");
        category = getStringFromJsonObj("category");
        cover_photo = getStringFromJsonObj("cover_photo");
        description = getStringFromJsonObj("description");
        notification_mode = getStringFromJsonObj("notification_mode");
        total_customer = getStringFromJsonObj("count");
        type = getStringFromJsonObj("social_type");
        mAccountName = getStringFromJsonObj("account_name");
        // Merges children so that pid joins the child pids with "_" in array order, while name
        // joins the distinct child names with "/" in pid-sorted order.
        if (isT) {
            HashSet<String> set = new HashSet<>();
            int nameIndex = 0;
            name = "";
            mTypeItem = TYPE_GROUP_PAGES;
            JSONArray listPage = JsonGetDataResult.getJSONArrayFromJSON("group_pages", mData);
            pid = "";
            List<PageInfoResponse> tmp = new ArrayList<>();
            int pidIndex = 0;
            // Example: children {pid "b", name "Shop"} and {pid "a", name "Shop"} give pid "b_a"
            // here, listPidItemPageOfGroup [b, a], and mListAvatar with both avatars in the same
            // order.
            for (int i = 0; i < listPage.length(); i++) {
                JSONObject jsonObject = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, listPage);
                tmp.add(new PageInfoResponse(jsonObject));
                String avatarTmp = JsonGetDataResult.getStringFromJSON("avatar", jsonObject);
                String pidTmp = JsonGetDataResult.getStringFromJSON("pid", jsonObject);
                listPidItemPageOfGroup.add(pidTmp);
                mListAvatar.add(avatarTmp);
                pid = pid + (pidIndex != 0 ? "_" : "") + pidTmp;
                pidIndex++;
            }
            // Sorting by pid makes the joined name independent of the order the server sent the
            // children in.
            Collections.sort(tmp, new Comparator<PageInfoResponse>() {
                @Override
                public int compare(PageInfoResponse pageInfoResponse, PageInfoResponse t1) {
                    return pageInfoResponse.getmPid().compareTo(t1.getmPid());
                }
            });
            // The set drops repeated names, so the example above yields name "Shop". nameIndex
            // counts every item, so any name after the first is prefixed with "/".
            for (PageInfoResponse item : tmp) {
                String nameTmp = item.getmNamePage();
                if (!set.contains(nameTmp)) {
                    name = name + (nameIndex != 0 ? "/" : "") + nameTmp;
                    set.add(nameTmp);
                }
                nameIndex++;
            }
        }
    }

    /**
     * Reads the same flat JSON keys as the grouped constructor; "count" fills total_customer.
     */
    public PageDTO(JSONObject mData) {
        super(mData);
        increased = getIntFromJsonObj("increased");
        pageAccessToken = getStringFromJsonObj("page_access_token");
        pageRegisteredBefore = getBooleanFromJsonObj("page_registered_before");
        name = getStringFromJsonObj("name");
        id = getStringFromJsonObj("id");
        pid = getStringFromJsonObj("pid");
        avatar = getStringFromJsonObj("avatar");
        category = getStringFromJsonObj("category");
        cover_photo = getStringFromJsonObj("cover_photo");
        description = getStringFromJsonObj("description");
        notification_mode = getStringFromJsonObj("notification_mode");
        total_customer = getStringFromJsonObj("count");
        type = getStringFromJsonObj("social_type");
        mAccountName = getStringFromJsonObj("account_name");
        // This branch builds the joined pid, the child pid list and the avatar list, but it leaves
        // the combined name untouched.
        if (mTypeItem == TYPE_GROUP_PAGES) {
            JSONArray listPage = JsonGetDataResult.getJSONArrayFromJSON("group_pages", mData);
            pid = "";
            int pidIndex = 0;
            for (int i = 0; i < listPage.length(); i++) {
                JSONObject jsonObject = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, listPage);
                String avatarTmp = JsonGetDataResult.getStringFromJSON("avatar", jsonObject);
                String pidTmp = JsonGetDataResult.getStringFromJSON("pid", jsonObject);
                listPidItemPageOfGroup.add(pidTmp);
                mListAvatar.add(avatarTmp);
                pid = pid + (pidIndex != 0 ? "_" : "") + pidTmp;
                pidIndex++;
            }
        }
    }

    public PageDTO() {
        listPidItemPageOfGroup = new ArrayList<>();
    }

    /**
     * Clamps a negative value to 0 and stores the clamp, so later calls to getDashboardIncreased
     * also see 0.
     */
    public int getIncreased() {
        if (increased < 0) increased = 0;
        return increased;
    }

    /**
     * Returns the stored value as is and can be negative if getIncreased has not clamped it yet.
     */
    public int getDashboardIncreased() {
        return increased;
    }

    public void setIncreased(int increased) {
        this.increased = increased;
    }

    public boolean isPageEnd() {
        return isPageEnd;
    }

    public void setPageEnd(boolean pageEnd) {
        isPageEnd = pageEnd;
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public PageType getPageType() {
        return pageType;
    }

    /**
     * The customer-status types share TYPE_CUSTOMER, the report and colour types share
     * TYPE_CUSTOMER_REPORT, and CUSTOMER_BOUGHT maps to TYPE_COUNT.
     */
    public int getTypePageDTO() {
        switch (pageType) {
            case NORMAL:
                return TYPE_NOMARL_PAGE;
            case INTERACTION:
            case HAS_INFO:
            case COME_BACK:
            case ORDER:
            case DELIVERING:
            case DELIVERED:
            case CANCEL_ORDER:
                return TYPE_CUSTOMER;
            case CUSTOMER_BOUGHT:
                return TYPE_COUNT;
            case TRUSTED:
            case IS_GOODREPORT:
            case IS_YELLOW:
            case IS_SUPER_RED:
            case IS_RED:
            case IS_PURPLE:
            case IS_REPORT:
                return TYPE_CUSTOMER_REPORT;
            case SEARCH:
                return TYPE_SEARCH;
            case EMPTY:
                return TYPE_EMPTY;
        }
        // Java requires this return after the enum switch even though every constant has a case.
        return TYPE_NOMARL_PAGE;
    }

    /**
     * Category key for the current pageType. NORMAL, SEARCH and EMPTY give "".
     */
    public String getKeyPage() {
        switch (pageType) {
            case INTERACTION:
                return "has_interaction";
            case HAS_INFO:
                return "has_info";
            case COME_BACK:
                return "retention";
            case ORDER:
                return "has_draft";
            case DELIVERING:
                return "has_delivering";
            case DELIVERED:
                return "delivered";
            case CANCEL_ORDER:
                return "has_cancel";
            case TRUSTED:
                return "blue";
            case IS_GOODREPORT:
                return "good_report";
            case IS_YELLOW:
                return "yellow";
            case IS_SUPER_RED:
                return "super_red";
            case IS_RED:
                return "red";
            case IS_PURPLE:
                return "purple";
            case IS_REPORT:
                return "bad_report";
            case CUSTOMER_BOUGHT:
                return "has_bought";
        }
        return "";
    }

    /**
     * Same as getKeyPage except for the colour and report types, which use "is_"-prefixed keys,
     * for example TRUSTED gives "is_blue" here but "blue" there, and IS_REPORT gives "is_report"
     * instead of "bad_report".
     */
    public String getKeyFilterPage() {
        switch (pageType) {
            case INTERACTION:
                return "has_interaction";
            case HAS_INFO:
                return "has_info";
            case COME_BACK:
                return "retention";
            case ORDER:
                return "has_draft";
            case DELIVERING:
                return "has_delivering";
            case DELIVERED:
                return "delivered";
            case CANCEL_ORDER:
                return "has_cancel";
            case TRUSTED:
                return "is_blue";
            case IS_GOODREPORT:
                return "good_report";
            case IS_YELLOW:
                return "is_yellow";
            case IS_SUPER_RED:
                return "is_super_red";
            case IS_RED:
                return "is_red";
            case IS_PURPLE:
                return "is_purple";
            case IS_REPORT:
                return "is_report";
            case CUSTOMER_BOUGHT:
                return "has_bought";
        }
        return "";
    }

    /**
     * Fixed display label per customer category. NORMAL, SEARCH and EMPTY fall back to the page's
     * own name.
     */
    public String getNamePage() {
        switch (pageType) {
            case INTERACTION:
                return "Khách hàng tương tác";
            case HAS_INFO:
                return "Khách hàng có thông tin";
            case COME_BACK:
                return "Khách hàng quay lại";
            case ORDER:
                return "Khách hàng đang chốt đơn";
            case DELIVERING:
                return "Khách hàng đang giao";
            case DELIVERED:
                return "Khách hàng giao thành công";
            case CANCEL_ORDER:
                return "Khách hàng hủy đơn";
            case TRUSTED:
                return "Khách hàng trusted";
            case IS_GOODREPORT:
                return "Khách hàng hài lòng";
            case IS_YELLOW:
                return "Khách hàng shipper report";
            case IS_SUPER_RED:
                return "Khách hàng khó giao";
            case IS_RED:
                return "Khách hàng 5 đơn chỉ nhận 1";
            case IS_PURPLE:
                return "Khách hàng 10 đơn chỉ nhận 1";
            case IS_REPORT:
                return "Khách hàng đã báo xấu";
            case CUSTOMER_BOUGHT:
                return "Khách hàng đã mua";
        }
        return name;
    }

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }

    /**
     * An empty stored count reads as "0".
     */
    public String getTotal_customer_old() {
        if (total_customer_old.isEmpty()) return "0";
        return total_customer_old;
    }

    public void setTotal_customer_old(String total_customer_old) {
        this.total_customer_old = total_customer_old;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public String getNotification_mode() {
        return notification_mode;
    }

    public void setNotification_mode(String notification_mode) {
        this.notification_mode = notification_mode;
    }

    /**
     * Backed by the JSON key "count"; an empty value reads as "0".
     */
    public String getTotal_customer() {
        if (total_customer.isEmpty())
            return "0";
        return total_customer;
    }

    public void setTotal_customer(String total_customer) {
        this.total_customer = total_customer;
    }

    /**
     * Returns the live list, so callers that change it also change this object.
     */
    public List<String> getListPidItemPageOfGroup() {
        return listPidItemPageOfGroup;
    }

    public void setPageAccessToken(String pageAccessToken) {
        this.pageAccessToken = pageAccessToken;
    }

    public String getPageAccessToken() {
        return this.pageAccessToken;
    }

    public void setPageRegisteredBefore(boolean pageRegisteredBefore) {
        this.pageRegisteredBefore = pageRegisteredBefore;
    }

    public boolean isPageRegisteredBefore() {
        return this.pageRegisteredBefore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * When pid is null or empty, the id is returned instead, so entries built with only an id
     * still have a key.
     */
    public String getPid() {
        if (TextUtils.isEmpty(pid)) {
            return id;
        }
        return this.pid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    @Override
    public String toString() {
        // Yields the page name, so adapters that call toString show the name.
        return !name.isEmpty() ? name : "";
    }

    /**
     * These getters turn null into "", so callers never receive null for cover, category or
     * description.
     */
    public String getCover_photo() {
        return cover_photo == null ? "" : cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters that return this can be chained.
     */
    public PageDTO setType(String type) {
        this.type = type;
        return this;
    }

    public int getCountUnread() {
        return mCountUnread;
    }

    public PageDTO setCountUnread(int mCountUnread) {
        this.mCountUnread = mCountUnread;
        return this;
    }

    public int getTypeItem() {
        return mTypeItem;
    }

    public PageDTO setTypeItem(int mTypeItem) {
        this.mTypeItem = mTypeItem;
        return this;
    }

    public String getAccountName() {
        return mAccountName;
    }

    public PageDTO setAccountName(String mAccountName) {
        this.mAccountName = mAccountName;
        return this;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }

    public ArrayList<String> getListAvatar() {
        return mListAvatar;
    }

    public String getIdo() {
        return ido;
    }

    public void setIdo(String pageID) {
        this.ido = pageID;
    }

    /**
     * Replaces the list reference, so the grouped avatars from the constructor are dropped.
     */
    public PageDTO setListAvatar(ArrayList<String> mListAvatar) {
        this.mListAvatar = mListAvatar;
        return this;
    }

    public boolean isEnableSelect() {
        return isEnableSelect;
    }

    public PageDTO setEnableSelect(boolean isEnableSelect) {
        this.isEnableSelect = isEnableSelect;
        return this;
    }

    public String getId() {
        return id;
    }
}
