/*
 * Holds one page entry: a page record copied from a NewPageDTO or read through the Gson field
 * names, plus flags for selection, checkboxes and list position. A PageType value chooses what the
 * entry stands for. From it, getTypePageDTO picks an integer item type, getKeyPage and
 * getKeyFilterPage pick request keys, and getNamePage picks a display label. Several getters turn
 * null or empty stored values into "" or "0" so that callers get text they can show.
 */
package com.bradenex.shopservice.data.model.employee;

import android.text.TextUtils;

import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageDTO {
    /**
     * These item-type codes are returned by getTypePageDTO and stored in mTypeItem. They are plain
     * mutable statics, so a reassignment changes every later comparison. TYPE_ALL (11) and
     * TYPE_GROUP_PAGES (10) are not numbered in declaration order, and getTypePageDTO never
     * returns them or the four action codes.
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
    public static int TYPE_ALL = 11;
    public static int TYPE_GROUP_PAGES = 10;
    @SerializedName("pageType")
    PageType pageType = PageType.NORMAL;
    @SerializedName("id")
    private int id;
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
    private ArrayList<String> mListAvatar = new ArrayList<>();
    @SerializedName("notification_mode")
    private String notification_mode = "";
    @SerializedName("social_type")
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

    @SerializedName("mTypeItem")
    private int mTypeItem = TYPE_NOMARL_PAGE;

    @SerializedName("isPageEnd")
    private boolean isPageEnd = false;
    @SerializedName("is_checkbox")
    private boolean isCheckBox = false;

    // Negative values are clamped to 0 and stored back
    public int getIncreased() {
        if (increased <0){
            increased = 0;
        }
        return increased;
    }
    /**
     * Returns the raw value, negatives included, unless getIncreased has already run. For example,
     * with increased = -3 this returns -3, but after one getIncreased call both getters return 0.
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

    @SerializedName("enable_select")
    private boolean isEnableSelect = true;
    @SerializedName("selected")
    private boolean selected = false;

    /**
     * Has no setter, so callers fill it through the returned list reference.
     */
    private List<String> listPidItemPageOfGroup = new ArrayList<>();

    public PageDTO() {
    }

    /**
     * Copies only the display fields. id, increased, counts and flags keep their field defaults,
     * and mListAvatar stays an empty list.
     */
    public PageDTO(final NewPageDTO page) {
        // TextUtils.isEmpty treats both null and "" as empty, so getIdo() wins only when it has
        // text. For example, ido "" with id "123" gives pid "123".
        this.pid = TextUtils.isEmpty(page.getIdo()) ? page.getId() : page.getIdo();
        this.avatar = page.getAvatar();
        this.name = page.getName();
        this.notification_mode = String.valueOf(page.getNotification());
        this.category = page.getCategory();
        this.mAccountName = page.getAccountName();
        this.type = page.getType();
        this.description = page.getDesc();
        this.cover_photo = page.getCoverPhoto();
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public PageType getPageType() {
        return pageType;
    }

    /**
     * Sorts page types into item codes. All seven order-pipeline types map to TYPE_CUSTOMER (5),
     * and all seven report-colour types map to TYPE_CUSTOMER_REPORT (9). CUSTOMER_BOUGHT maps to
     * TYPE_COUNT, SEARCH and EMPTY get their own codes, and NORMAL maps to 0. A new PageType
     * constant falls to the default, 0, until it gets its own case.
     */
    public int getTypePageDTO() {
        switch (pageType) {
            case INTERACTION:
            case HAS_INFO:
            case COME_BACK:
            case ORDER:
            case DELIVERING:
            case DELIVERED:
            case CANCEL_ORDER:
                return TYPE_CUSTOMER;
            case TRUSTED:
            case IS_GOODREPORT:
            case IS_YELLOW:
            case IS_SUPER_RED:
            case IS_RED:
            case IS_PURPLE:
            case IS_REPORT:
                return TYPE_CUSTOMER_REPORT;
            case CUSTOMER_BOUGHT:
                return TYPE_COUNT;
            case SEARCH:
                return TYPE_SEARCH;
            case EMPTY:
                return TYPE_EMPTY;
            case NORMAL:
            default:
                return TYPE_NOMARL_PAGE;
        }
    }

    /**
     * SEARCH and EMPTY have no case here and fall through to "", the same as NORMAL.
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
            case NORMAL:
            default:
                return "";
        }
    }

    /**
     * Matches getKeyPage for every type except six report types, where the key takes an is_ prefix
     * or different wording. For example, TRUSTED gives "is_blue" here but "blue" in getKeyPage,
     * and IS_REPORT gives "is_report" against "bad_report". IS_GOODREPORT gives "good_report" in
     * both. A new type needs a case in both methods.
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
            case NORMAL:
            default:
                return "";
        }
    }


    /**
     * Each non-default type returns a fixed label. NORMAL, SEARCH and EMPTY fall back to the
     * stored name.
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
            case NORMAL:
            default:
                return name;
        }
    }

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }

    /**
     * An empty stored string is shown as "0". Any other value, including non-numeric text, is
     * returned as it is.
     */
    public String getTotal_customer_old() {
        if (total_customer_old.isEmpty())
            return "0";
        return total_customer_old;
    }

    public void setTotal_customer_old(String total_customer_old) {
        this.total_customer_old = total_customer_old;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNotification_mode() {
        return notification_mode;
    }

    public void setNotification_mode(String notification_mode) {
        this.notification_mode = notification_mode;
    }

    public String getTotal_customer() {
        if (total_customer.isEmpty())
            return "0";
        return total_customer;
    }

    public void setTotal_customer(String total_customer) {
        this.total_customer = total_customer;
    }

    /**
     * Returns the live list, not a copy, so changes to it affect this entry.
     */
    public List<String> getListPidItemPageOfGroup() {
        return listPidItemPageOfGroup;
    }

    public void setPageAccessToken(String pageAccessToken) {
        this.pageAccessToken = pageAccessToken;
    }

    public String getPageAccessToken() {
        return pageAccessToken;
    }

    public void setPageRegisteredBefore(boolean pageRegisteredBefore) {
        this.pageRegisteredBefore = pageRegisteredBefore;
    }

    public boolean isPageRegisteredBefore() {
        return pageRegisteredBefore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        // Returns the name as the entry's text form. An empty name yields "".
        if (!this.name.isEmpty()) {
            return this.name;
        }
        return "";
    }

    /**
     * Maps null to "" because the NewPageDTO constructor copies values without checking them.
     * getCategory and getDescription do the same.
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
     * This and the other setters that return this allow chained calls on one entry.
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

    public PageDTO setListAvatar(ArrayList<String> mListAvatar) {
        this.mListAvatar = mListAvatar;
        return this;
    }

    public boolean isEnableSelect() {
        return isEnableSelect;
    }

    public PageDTO setEnableSelect(boolean enableSelect) {
        isEnableSelect = enableSelect;
        return this;
    }

    /**
     * Has no setter, so id is set only by deserialization from the "id" field. Otherwise it stays
     * 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Each constant has a case in getTypePageDTO, while getKeyPage, getKeyFilterPage and
     * getNamePage send SEARCH, EMPTY and NORMAL to their defaults.
     */
    public enum PageType {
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
        EMPTY
    }
}
