/*
 * Holds one customer record for the chat and order screens, built from JSON in two shapes: the
 * one-argument constructor reads customer_* keys and the two-argument constructor reads name,
 * phone and address_list. Gson annotations on the fields allow reflective mapping as well. Risk
 * and color data arrive later through setcolorV2 or setColor(JSONObject), which fill color, the
 * report flags, yellowDTOS, histories and reportDTOS. Several getters derive display text (HTML
 * fragments, tag text, addresses) from stored fields and write some of it back into fields, so
 * tagText, tagSelect, phoneList and color change as a side effect of reading them. The newest
 * address is always the last entry of customerAddresses.
 */
package com.bradenex.gbusiness.xproject.model.customer;

import com.bradenex.gbusiness.xproject.model.AddressDTO;
import com.bradenex.gbusiness.xproject.model.ColorDataV2;
import com.bradenex.gbusiness.xproject.model.ColorHistoryData;
import com.bradenex.gbusiness.xproject.model.ColorResponseData;
import com.bradenex.gbusiness.xproject.model.Histories;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.gbusiness.xproject.model.PhoneDTO;
import com.bradenex.gbusiness.xproject.model.ReportDTO;
import com.bradenex.gbusiness.xproject.model.ShipperReportData;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.gbusiness.xproject.model.YellowDTO;
import com.example.gchat.internalchat.sendRequest.dto.PackageV2;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDTO extends BaseObject {
    /**
     * Values for mTypeItem, which starts at TYPE_NORMAL_CUSTOMER (0). These are static but not
     * final, so reassigning one changes the starting value for every instance created afterwards.
     */
    public static int TYPE_NORMAL_CUSTOMER = 0;
    public static int TYPE_ACTION_ADD_NEW_CUSTOMER = 1;
    /**
     * UI selection flag, read and written only through isSelected and setSelected, and left out of
     * equals and hashCode.
     */
    private boolean selected = false;

    /**
     * Filled only by the two-argument constructor from address_list. The newest-address getters
     * read customerAddresses, never this list.
     */
    private List<AddressDTO> addressDTOS = new ArrayList<>();

    /**
     * Starts null, unlike pageChannelDTO which starts as a new instance; neither constructor
     * touches either of them.
     */
    private PageChannelDTO pageChannelDTOCache = null;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("customer_fullname")
    private String fullname;
    @Expose
    @SerializedName("customer_tel")
    private String tel;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("tel2")
    private String tel2;
    /**
     * Boxed so a missing count can be null; getNumberPkgs turns null into 0.
     */
    @Expose
    @SerializedName("number_pkgs")
    private Integer numberPkgs;
    @Expose
    @SerializedName("success_percent")
    private String successPercent;
    @Expose
    @SerializedName("total_money")
    private String totalMoney;
    @Expose
    @SerializedName("tags")
    private List<Tag> tags = new ArrayList<>();

    @Expose
    @SerializedName("customer_addresses")
    private List<CustomerAddress> customerAddresses = new ArrayList<>();
    @Expose
    @SerializedName("packages")
    private List<PackageV2> mPackages = new ArrayList<>();
    /**
     * Package-private source list for getPhoneList, filled from check_phone by both constructors.
     */
    @SerializedName("check_phone")
    List<PhoneDTO> phoneDTOS = new ArrayList<>();
    /**
     * Address parts start as empty strings and are overwritten only by getObjectFromJson when a
     * key is present and not JSON null.
     */
    @SerializedName("customer_province")
    private String customerProvince = "";
    @SerializedName("customer_province_id")
    private String customerProvinceId = "";
    @SerializedName("customer_district")
    private String customerDistrict = "";
    @SerializedName("customer_district_id")
    private String customerDistrictId = "";
    @SerializedName("customer_street")
    private String customerStreet = "";
    @SerializedName("customer_street_id")
    private String customerStreetId = "";
    @SerializedName("customer_ward")
    private String customerWard = "";
    @SerializedName("customer_ward_id")
    private String customerWardId = "";

    /**
     * These public hamlet and specific parts are also read directly by getFullAddress, which takes
     * the specific part before the hamlet.
     */
    @SerializedName("customer_hamlet")
    public String customerHamlet = "";
    @SerializedName("customer_hamlet_id")
    public String customerHamletId = "";
    @SerializedName("customer_specific")
    public String customerSpecific = "";
    @SerializedName("customer_specific_id")
    public String customerSpecificId = "";
    /**
     * Both are filled by getObjectFromJson; a reqLevel of 4 makes checkValid return false.
     */
    public int CustomerDistricType = 0;
    public int reqLevel = 0;
    private String shipMoney = "";
    private String pickMoney = "";
    /**
     * Starts at 1 and is only read and written through its getter and setter; checkValid looks at
     * isValidAddress, not at this field.
     */
    private int isValidHub = 1;
    private int mTypeItem = TYPE_NORMAL_CUSTOMER;
    @SerializedName("channel")
    private String channel = "";
    @SerializedName("pkg_success")
    private int pkg_success = 0;
    @SerializedName("pkg_return")
    private int pkg_return = 0;
    @SerializedName("pkg_value")
    private String pkg_value = "";
    @SerializedName("pkg_value_avg")
    private String pkg_value_avg = "";
    @SerializedName("pkg_draft")
    private String pkg_draft = "";
    @SerializedName("customer_first_address")
    private String customer_first_address = "";
    @SerializedName("customer_last_address")
    private String customer_last_address = "";
    /**
     * No JSON path fills toTal or paging; callers set them, and equals still compares both.
     */
    private int toTal = 0;
    private Paging paging = new Paging();

    private String avatar = "";

    /**
     * The color setters store "blue", "purple", "red", "superRed" or ""; getColor rewrites
     * "super_red" to "superRed" when it is read.
     */
    private String color = "";
    /**
     * Replaced as whole lists by the color setters; each Histories entry is built with the color
     * value current at that moment.
     */
    private List<YellowDTO> yellowDTOS = new ArrayList<>();
    private List<Histories> histories = new ArrayList<>();
    private String total_histories = "";
    private String percent_return = "";
    /**
     * lastReportDTOS comes from last_reports in the one-argument constructor, while reportDTOS
     * comes only from the "report" key in setColor(JSONObject).
     */
    @SerializedName("last_reports")
    private ArrayList<ReportDTO> lastReportDTOS = new ArrayList<>();
    private List<ReportDTO> reportDTOS = new ArrayList<>();
    private PageChannelDTO pageChannelDTO = new PageChannelDTO();
    /**
     * Neither constructor fills this even though the one-argument constructor reads the colors
     * object; setcolorV2 replaces it and getColorData creates it lazily.
     */
    @SerializedName("colors")
    public CustomerColorData colorData;
    /**
     * The one-argument constructor sets yellow from shipper_report inside colors; setcolorV2 sets
     * it only when no higher-priority flag applies.
     */
    private boolean yellow = false;
    private boolean badReport = false;
    private boolean goodReport = false;
    private boolean isVeriFy = false;

    /**
     * Cache that getPhoneList clears and refills, so callers holding it see each rebuild.
     */
    List<String> phoneList = new ArrayList<>();

    /**
     * Only read and written through getTagAll and setTagAll; nothing in this class fills it.
     */
    List<Tag> tagAll = new ArrayList<>();

    /**
     * Derived from tags by getTagSelect and updateTagsSelected, which clear and refill this same
     * list instance.
     */
    public List<String> tagSelect = new ArrayList<>();

    private String tagText = "";

    /**
     * Leaves every list at its empty default and the address parts at "", which suits Gson or
     * manual filling.
     */
    public CustomerDTO() {
        super();
    }


    public int getIsValidHub() {
        return isValidHub;
    }

    public void setIsValidHub(int isValidHub) {
        this.isValidHub = isValidHub;
    }

    @SerializedName("called_times")
    private int calledTimes;
    @SerializedName("shop_code")
    private String shopCode;
    @SerializedName("total_deals")
    private int totalDeal;
    @SerializedName("is_valid_address")
    private int isValidAddress;

    public String getCustomerHamlet() {
        return customerHamlet;
    }

    public void setCustomerHamlet(String customerHamlet) {
        this.customerHamlet = customerHamlet;
    }

    public String getCustomerHamletId() {
        return customerHamletId;
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    public String getCustomerSpecificId() {
        return customerSpecificId;
    }

    public void setCustomerSpecificId(String customerSpecificId) {
        this.customerSpecificId = customerSpecificId;
    }

    public String getCustomerSpecific() {
        return customerSpecific;
    }

    public void setCustomerSpecific(String customerSpecific) {
        this.customerSpecific = customerSpecific;
    }

    /**
     * Fills scalar fields, the colors flags, address parts, tags, addresses, last reports, phones
     * and packages from one customer object. Every array is optional; a missing one leaves its
     * list empty.
     */
    public CustomerDTO(JSONObject jsonObject) {
        super(jsonObject);
        // super(jsonObject) runs first, and these key-only helper calls take no object, so they
        // depend on what was passed to super.
        id = getStringFromJsonObj("id");
        fullname = getStringFromJsonObj("customer_fullname");
        tel = getStringFromJsonObj("customer_tel");
        email = getStringFromJsonObj("email");
        tel2 = getStringFromJsonObj("tel2");
        numberPkgs = getIntFromJsonObj("number_pkgs");
        successPercent = getStringFromJsonObj("success_percent");
        channel = getStringFromJsonObj("channel");
        avatar = getStringFromJsonObj("avatar");
        totalMoney = getStringFromJsonObj("total_money");
        pkg_success = getIntFromJsonObj("pkg_success");
        pkg_return = getIntFromJsonObj("pkg_return");
        pkg_value = getStringFromJsonObj("pkg_value");
        pkg_value_avg = getStringFromJsonObj("pkg_value_avg");
        customer_first_address = getStringFromJsonObj("customer_first_address");
        customer_last_address = getStringFromJsonObj("customer_last_address");
        // colors is optional; without it, color stays "" and the three flags stay false.
        JSONObject jsonObject1 = getJsonObjectFromJsonObj("colors");
        if (jsonObject1 != null) {
            color = getStringFromJsonObj("color", jsonObject1);
            yellow = getBooleanFromJsonObj("shipper_report", jsonObject1);
            badReport = getBooleanFromJsonObj("bad_report", jsonObject1);
            goodReport = getBooleanFromJsonObj("good_report", jsonObject1);
        }
        // The same object is handed over again so the address parts, reqLevel and
        // CustomerDistricType are copied only when present.
        getObjectFromJson(jsonObject);
        calledTimes = getIntFromJsonObj("called_times");
        shopCode = getStringFromJsonObj("shop_code");
        totalDeal = getIntFromJsonObj("total_deals");
        // Unlike the other int reads, this one uses the overload that takes 1 as an extra
        // argument.
        isValidAddress = getIntFromJsonObj("is_valid_address",1);

        // Builds tagText while collecting tags. For tags named vip and new the text becomes "#vip,
        // #new": the first entry gets no separator, later ones get ", #".
        JSONArray jsonArray = getJsonArrayFromJsonObj("tags");
        StringBuilder stringBuilder = new StringBuilder();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                tags.add(tag);

                if (StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                } else {
                    stringBuilder.append(", ");
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                }
                // The scan covers every tag collected so far, including the one just added. Each
                // new tag ends selected because its name contains itself, and an earlier tag is
                // also marked when its name is a substring of the new tag's name.
                for (Tag tag1 : tags) {
                    if (tag.getName().contains(tag1.getName())) {
                        tag1.setSelected(true);
                    }
                }
            }
            // trim only strips leading and trailing whitespace; the ", " separators inside stay.
            tagText = stringBuilder.toString().trim();
        }


        // Order from the JSON is kept, so the array's last element becomes the newest address used
        // by getNewestAddress.
        JSONArray jsonArrayAddress = getJsonArrayFromJsonObj("customer_addresses");

        if (jsonArrayAddress != null) {
            for (int i = 0; i < jsonArrayAddress.length(); i++) {
                CustomerAddress customerAddress = new CustomerAddress(getJSONObjectInJSONArrayAtIndex(i, jsonArrayAddress));
                customerAddresses.add(customerAddress);
            }
        }
        JSONArray lastReportsArray = getJsonArrayFromJsonObj("last_reports");
        if (lastReportsArray != null) {
            for (int i = 0; i < lastReportsArray.length(); i++) {
                ReportDTO lastReportDTO = new ReportDTO(getJSONObjectInJSONArrayAtIndex(i, lastReportsArray));
                lastReportDTOS.add(lastReportDTO);
            }
        } else {
            // When last_reports is absent the field is set to a fresh empty list.
            lastReportDTOS = new ArrayList<>();
        }

        JSONArray checkPhoneArray = getJsonArrayFromJsonObj("check_phone");
        if (checkPhoneArray != null) {
            for (int i = 0; i < checkPhoneArray.length(); i++) {
                PhoneDTO phoneDTO = new PhoneDTO(getJSONObjectInJSONArrayAtIndex(i, checkPhoneArray));
                phoneDTOS.add(phoneDTO);
            }
        }
        JSONArray packagesArray = getJsonArrayFromJsonObj("packages");

        if (packagesArray != null) {
            for (int i = 0; i < packagesArray.length(); i++) {
                PackageV2 packageV2 = new PackageV2(getJSONObjectInJSONArrayAtIndex(i, packagesArray));
                mPackages.add(packageV2);
            }
        }
    }

    /**
     * The check argument is never read; it only selects this overload for the name, phone and
     * address_list shape.
     */
    public CustomerDTO(JSONObject jsonObject, boolean check) {
        super(jsonObject);
        avatar = getStringFromJsonObj("avatar");
        // This shape uses name and phone, so id, email, tel2, the customer_* parts and the color
        // flags keep their defaults.
        fullname = getStringFromJsonObj("name");
        tel = getStringFromJsonObj("phone");
        JSONArray checkPhoneArray = getJsonArrayFromJsonObj("check_phone");
        if (checkPhoneArray != null) {
            for (int i = 0; i < checkPhoneArray.length(); i++) {
                PhoneDTO phoneDTO = new PhoneDTO(getJSONObjectInJSONArrayAtIndex(i, checkPhoneArray));
                phoneDTOS.add(phoneDTO);
            }
        }
        // Same tag text and selection logic as the one-argument constructor.
        JSONArray jsonArray = getJsonArrayFromJsonObj("tags");
        StringBuilder stringBuilder = new StringBuilder();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                Tag tag = new Tag(getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                tags.add(tag);

                if (StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                } else {
                    stringBuilder.append(", ");
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                }
                for (Tag tag1 : tags) {
                    if (tag.getName().contains(tag1.getName())) {
                        tag1.setSelected(true);
                    }
                }
            }
            tagText = stringBuilder.toString().trim();
        }

        totalMoney = getStringFromJsonObj("total_money");
        pkg_success = getIntFromJsonObj("pkg_success");
        pkg_return = getIntFromJsonObj("pkg_return");
        pkg_value = getStringFromJsonObj("pkg_value");
        pkg_value_avg = getStringFromJsonObj("pkg_value_avg");

        // Addresses go into addressDTOS, leaving customerAddresses empty, so getAddressInfo and
        // the getNewest* getters return "" for objects built here.
        JSONArray jsonArrayAddress = getJsonArrayFromJsonObj("address_list");
        if (jsonArrayAddress != null) {
            for (int i = 0; i < jsonArrayAddress.length(); i++) {
                AddressDTO addressDTO = new AddressDTO(getJSONObjectInJSONArrayAtIndex(i, jsonArrayAddress), true);
                addressDTOS.add(addressDTO);
            }
        }
    }

    /**
     * Copies each optional address key and the two level ints only when the key exists and is not
     * JSON null, so absent keys keep earlier values. Being public, it can be called again to
     * overlay these parts onto an existing instance.
     */
    public void getObjectFromJson(JSONObject jsonObject) {

        if (jsonObject.has("customer_province") && !jsonObject.isNull("customer_province")) {
            customerProvince = getStringFromJSON("customer_province", jsonObject);
        }
        if (jsonObject.has("customer_province_id") && !jsonObject.isNull("customer_province_id")) {
            customerProvinceId = getStringFromJSON("customer_province_id", jsonObject);
        }
        if (jsonObject.has("customer_district") && !jsonObject.isNull("customer_district")) {
            customerDistrict = getStringFromJSON("customer_district", jsonObject);
        }
        if (jsonObject.has("customer_district_id") && !jsonObject.isNull("customer_district_id")) {
            customerDistrictId = getStringFromJSON("customer_district_id", jsonObject);
        }
        if (jsonObject.has("customer_street") && !jsonObject.isNull("customer_street")) {
            customerStreet = getStringFromJSON("customer_street", jsonObject);
        }
        if (jsonObject.has("customer_street_id") && !jsonObject.isNull("customer_street_id")) {
            customerStreetId = getStringFromJSON("customer_street_id", jsonObject);
        }
        if (jsonObject.has("customer_ward") && !jsonObject.isNull("customer_ward")) {
            customerWard = getStringFromJSON("customer_ward", jsonObject);
        }
        if (jsonObject.has("customer_ward_id") && !jsonObject.isNull("customer_ward_id")) {
            customerWardId = getStringFromJSON("customer_ward_id", jsonObject);
        }
        if (jsonObject.has("customer_hamlet") && !jsonObject.isNull("customer_hamlet")) {
            customerHamlet = getStringFromJSON("customer_hamlet", jsonObject);
        }
        if (jsonObject.has("customer_hamlet_id") && !jsonObject.isNull("customer_hamlet_id")) {
            customerHamletId = getStringFromJSON("customer_hamlet_id", jsonObject);
        }
        if (jsonObject.has("customer_specific_id") && !jsonObject.isNull("customer_specific_id")) {
            customerSpecificId = getStringFromJSON("customer_specific_id", jsonObject);
        }
        if (jsonObject.has("customer_specific") && !jsonObject.isNull("customer_specific")) {
            customerSpecific = getStringFromJSON("customer_specific", jsonObject);
        }
        // The int fields use the helper that takes the object explicitly, matching the string
        // reads above.
        if (jsonObject.has("req_level") && !jsonObject.isNull("req_level")) {
            reqLevel = getIntFromJsonObj("req_level", jsonObject);
        }
        if (jsonObject.has("customer_district_type") && !jsonObject.isNull("customer_district_type")) {
            CustomerDistricType = getIntFromJsonObj("customer_district_type", jsonObject);
        }
    }

    public int getReqLevel() {
        return reqLevel;
    }

    public void setReqLevel(int reqLevel) {
        this.reqLevel = reqLevel;
    }

    /**
     * Returns the live list; getPhoneList derives its strings from it on each call.
     */
    public List<PhoneDTO> getPhoneDTOS() {
        return phoneDTOS;
    }

    public void setPhoneDTOS(List<PhoneDTO> phoneDTOS) {
        this.phoneDTOS = phoneDTOS;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public PageChannelDTO getPageChannelDTO() {
        return pageChannelDTO;
    }

    public void setPageChannelDTO(PageChannelDTO pageChannelDTO) {
        this.pageChannelDTO = pageChannelDTO;
    }

    public int getToTal() {
        return toTal;
    }

    public void setToTal(int toTal) {
        this.toTal = toTal;
    }

    public String getCustomer_last_address() {
        return customer_last_address;
    }

    public void setCustomer_last_address(String customer_last_address) {
        this.customer_last_address = customer_last_address;
    }

    public String getCustomer_first_address() {
        return customer_first_address;
    }

    public void setCustomer_first_address(String customer_first_address) {
        this.customer_first_address = customer_first_address;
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

    public String getPkg_value() {
        return pkg_value;
    }

    public void setPkg_value(String pkg_value) {
        this.pkg_value = pkg_value;
    }

    public String getPkg_value_avg() {
        return pkg_value_avg;
    }

    public void setPkg_value_avg(String pkg_value_avg) {
        this.pkg_value_avg = pkg_value_avg;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ArrayList<ReportDTO> getLastReportDTOS() {
        return lastReportDTOS;
    }

    public void setLastReportDTOS(ArrayList<ReportDTO> lastReportDTOS) {
        this.lastReportDTOS = lastReportDTOS;
    }

    public boolean isGoodReport() {
        return goodReport;
    }

    public void setGoodReport(boolean goodReport) {
        this.goodReport = goodReport;
    }

    /**
     * Applies a typed color response. The flags are checked in a fixed priority: blue, good
     * report, purple, red, super red, bad report, yellow. Only the first true flag is applied.
     * Color and the flag booleans are reset first, so no value from an earlier parse survives.
     */
    public void setcolorV2(ColorResponseData colorResponseData) {
        // Both strings come from toString on the response values. colorData is then replaced by a
        // new instance and filled from the results below.
        percent_return = colorResponseData.getPercentReturn().toString();
        total_histories = colorResponseData.getTotalHistories().toString();
        ColorDataV2 colorResD = colorResponseData.getColors();
        colorData = new CustomerColorData();
        color = "";
        goodReport = false;
        badReport = false;
        yellow = false;
        // For example, if both blue and yellow are true, color becomes "blue" and yellow stays
        // false, because the else-if chain stops at the first match.
        if (colorResD.getIsBlue()) {
            color = "blue";
        } else if (colorResD.getIsGoodReport()) {
            goodReport = true;
        } else if (colorResD.getIsPurple()) {
            color = "purple";
        } else if (colorResD.getIsRed()) {
            color = "red";
        } else if (colorResD.getIsSuperred()) {
            color = "superRed";
        } else if (colorResD.getIsBadReport()) {
            badReport = true;
        } else if (colorResD.getIsYellow()) {
            yellow = true;
        }
        // Verification is copied directly and does not take part in the priority chain.
        isVeriFy = colorResD.getVerify();
        // colorData mirrors the chosen values: goodReport maps to setGoodNoti and yellow maps to
        // setShipperReport.
        colorData.setColor(color);
        colorData.setBadReport(badReport);
        colorData.setGoodNoti(goodReport);
        colorData.setShipperReport(yellow);
        // Both lists are replaced rather than appended to, so repeated calls do not pile up
        // entries.
        yellowDTOS = new ArrayList<>();

        for (ShipperReportData data : colorResponseData.getShipperReports()
        ) {
            YellowDTO yellowDTO = new YellowDTO(data);
            yellowDTOS.add(yellowDTO);
        }

        histories = new ArrayList<>();
        for (ColorHistoryData data : colorResponseData.getHistories()
        ) {
            // Each history gets the color chosen above, which is "" when the match was a flag-only
            // branch such as good report.
            Histories histories1 = new Histories(data, color);
            histories.add(histories1);
        }
    }

    /**
     * Unlike setcolorV2, this merges: each key is applied only when present and not null, and
     * everything else keeps its earlier value. It never touches badReport, yellow, isVeriFy or
     * colorData. A JSONException is printed and that key is skipped. Returns this so calls can be
     * chained.
     */
    public CustomerDTO setColor(JSONObject jsonObject) {
        // color is read before histories so that the Histories entries built below receive the new
        // color.
        if (jsonObject.has("color") && !jsonObject.isNull("color")) {
            try {
                color = jsonObject.getString("color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("yellow") && !jsonObject.isNull("yellow")) {
            // The list is emptied as soon as the key exists; if getJSONArray then fails, array
            // stays null and the list remains empty.
            yellowDTOS = new ArrayList<>();
            JSONArray array = null;
            try {
                array = jsonObject.getJSONArray("yellow");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    YellowDTO yellowDTO = new YellowDTO(getJSONObjectInJSONArrayAtIndex(i, array));
                    yellowDTOS.add(yellowDTO);
                }
            }
        }
        if (jsonObject.has("histories") && !jsonObject.isNull("histories")) {
            // Same pattern as yellow: a failed array read leaves an emptied list.
            histories = new ArrayList<>();
            JSONArray array = null;
            try {
                array = jsonObject.getJSONArray("histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    histories.add(new Histories(getJSONObjectInJSONArrayAtIndex(i, array), color));
                }
            }
        }
        if (jsonObject.has("total_histories") && !jsonObject.isNull("total_histories")) {
            try {
                total_histories = jsonObject.getString("total_histories");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("percent_return") && !jsonObject.isNull("percent_return")) {
            try {
                percent_return = jsonObject.getString("percent_return");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject.has("report") && !jsonObject.isNull("report")) {
            // Only this method fills reportDTOS; lastReportDTOS is left unchanged.
            reportDTOS = new ArrayList<>();
            JSONArray array = null;
            try {
                array = jsonObject.getJSONArray("report");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ReportDTO lastReportDTO = new ReportDTO(getJSONObjectInJSONArrayAtIndex(i, array));
                    reportDTOS.add(lastReportDTO);
                }
            }
        }
        // good_report is the only flag this method reads.
        if (jsonObject.has("good_report") && !jsonObject.isNull("good_report")) {
            try {
                goodReport = jsonObject.getBoolean("good_report");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;

    }

    /**
     * Rebuilds phoneList from the phones in phoneDTOS on each call.
     */
    public List<String> getPhoneList() {
        // Clearing and refilling keeps the same list instance, so a list obtained earlier reflects
        // the new contents.
        phoneList.clear();
        for (PhoneDTO phoneDTO : phoneDTOS
        ) {
            phoneList.add(phoneDTO.getPhone());
        }
        return phoneList;
    }

    public String getColor() {
        // Normalizes the stored value itself, so equals and hashCode can change after this getter
        // runs. For example, "super_red" becomes "superRed", the spelling setcolorV2 uses.
        if (color.equals("super_red")) {
            color = "superRed";
        }
        return color;
    }

    public List<YellowDTO> getYellowDTOS() {
        return yellowDTOS;
    }

    public List<Histories> getHistories() {
        return histories;
    }

    public String getTotal_histories() {
        return total_histories;
    }

    public String getPercent_return() {
        return percent_return;
    }

    public List<ReportDTO> getReportDTOS() {
        return reportDTOS;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullname() {
        // Null is replaced by "" and stored, so later direct field reads also see "".
        if (fullname == null) {
            fullname = "";
        }
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel2() {
        return tel2;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public Integer getNumberPkgs() {
        return numberPkgs == null ? 0 : numberPkgs;
    }

    public void setNumberPkgs(Integer numberPkgs) {
        this.numberPkgs = numberPkgs;
    }

    public String getSuccessPercent() {
        // Appends a percent sign: "85" becomes "85%", and an empty value becomes "0%".
        return StringUtils.isEmpty(successPercent) ? "0%" : successPercent + "%";
    }

    public void setSuccessPercent(String successPercent) {
        this.successPercent = successPercent;
    }

    public String getTotalMoney() {
        // Null becomes "0", which getInfoShoping passes to ViewUtils.formatMoney.
        return totalMoney == null ? "0" : totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public List<Tag> getTagAll() {
        return tagAll;
    }

    public void setTagAll(List<Tag> list) {
        this.tagAll = list;
    }

    public List<CustomerAddress> getCustomerAddresses() {
        return customerAddresses;
    }

    public void setCustomerAddresses(List<CustomerAddress> customerAddresses) {
        this.customerAddresses = customerAddresses;
    }

    public List<PackageV2> getPackages() {
        // When the field is null the empty list returned is not stored, so adding to it changes
        // nothing here.
        return mPackages == null ? new ArrayList<>() : mPackages;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public CustomerDTO setPackages(List<PackageV2> packages) {
        this.mPackages = packages;
        return this;
    }


    public String getNamePhoneInfo() {
        // Underlines the phone in HTML, giving "Name / <u>0901</u>"; the fields are used directly,
        // not through their null-safe getters.
        String phone = "<u>" + tel + "</u>";
        return fullname + " / " + phone;
    }

    /**
     * Bold name followed by the phone with a leading plus: tel "84901" gives "<b>Name</b> /
     * +84901", and "+84901" is kept as is.
     */
    public String getNamePhoneInfoCustomer() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<b>").append(fullname).append("</b>");
        if (!StringUtils.isEmpty(tel)) {
            stringBuilder.append(" / ");
            // Reached only when tel is not empty, so the first character exists.
            if (!tel.substring(0, 1).equalsIgnoreCase("+")) {
                stringBuilder.append("+").append(tel);
            } else {
                stringBuilder.append(tel);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Bold name, then the phone and the newest last-address, each added with ", " only when
     * StringUtils.isEmpty says it is not empty.
     */
    public String getSimpleInfo() {
        String str = "<b>" + fullname + "</b>";
        if (!StringUtils.isEmpty(tel)) {
            str = str + ", " + tel;
        }
        if (!StringUtils.isEmpty(getAddressInfo())) {
            str = str + ", " + getAddressInfo();
        }
        return str;
    }

    public String getInfoShoping() {
        // HTML line with the package count and the formatted total money followed by the đ sign;
        // getNumberPkgs and getTotalMoney supply 0 and "0" for missing values.
        return "<i>Đã mua:</i> <b>" + getNumberPkgs() + " lượt,</b> <i>tổng tiền:</i> <b>" + ViewUtils.formatMoney(getTotalMoney()) + "đ</b>";
    }

    /**
     * Rebuilds tagSelect from tag names on every call, overwriting any list contents set through
     * setTagSelect. If tags is null, the current contents are returned unchanged.
     */
    public List<String> getTagSelect() {
        if (tags != null) {
            tagSelect.clear();

            for (Tag tag : tags
            ) {
                tagSelect.add(tag.getName());
            }
        }
        return tagSelect;
    }

    public void setTagSelect(List<String> tagSelect) {
        this.tagSelect = tagSelect;
    }

    /**
     * Rebuilds tagText only when tags is non-empty; with no tags it returns the earlier text. This
     * version does not trim, unlike the constructors.
     */
    public String getTextTags() {
        if (tags != null && tags.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Tag tag : tags) {
                if (StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                } else {
                    stringBuilder.append(", ");
                    stringBuilder.append("#");
                    stringBuilder.append(tag.getName());
                }
            }
            tagText = stringBuilder.toString();
        }
        return tagText;
    }

    /**
     * Returns the newest entry's last address, or "" when there are no entries;
     * getDetailAddressInfo below uses the first address instead.
     */
    public String getAddressInfo() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getLastAddress();
    }

    public String getDetailAddressInfo() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getFirstAddress();
    }

    /**
     * Each getNewest* getter follows this pattern: "" when no customer address exists, otherwise
     * the matching part of the newest entry.
     */
    public String getNewestProvinceId() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getProvinceId();
    }

    public String getNewestProvince() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getProvince();
    }

    public String getNewestDistrictId() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getDistrictId();
    }

    public String getNewestDistrict() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getDistrict();
    }

    public String getNewestWardId() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getWardId();
    }

    public String getNewestWard() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getWard();
    }

    public String getNewestStreetId() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getStreetId();
    }

    public String getNewestStreet() {
        if (getNewestAddress() == null) {
            return "";
        }
        return getNewestAddress().getStreet();
    }

    /**
     * The newest entry is the last element: with three addresses, index 2 is returned. Returns
     * null for a null or empty list, which the callers above turn into "".
     */
    public CustomerAddress getNewestAddress() {
        if (getCustomerAddresses() != null && !getCustomerAddresses().isEmpty()) {
            return getCustomerAddresses().get(getCustomerAddresses().size() - 1);
        }
        return null;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public int getTypeItem() {
        return mTypeItem;
    }

    public void setTypeItem(int mTypeItem) {
        this.mTypeItem = mTypeItem;
    }

    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public int getCalledTimes() {
        return calledTimes;
    }

    public void setCalledTimes(int calledTimes) {
        this.calledTimes = calledTimes;
    }


    public int getTotalDeal() {
        return totalDeal;
    }

    public void setTotalDeal(int totalDeal) {
        this.totalDeal = totalDeal;
    }

    public int getIsValidAddress() {
        return isValidAddress;
    }

    public void setIsValidAddress(int isValidAddress) {
        this.isValidAddress = isValidAddress;
    }

    /**
     * Valid only with a non-empty tel, reqLevel other than 4 and isValidAddress other than 0. For
     * example, tel "0901", reqLevel 2 and isValidAddress 1 give true.
     */
    public boolean checkValid() {
        if (StringUtils.isEmpty(tel)) return false;
        if (reqLevel == 4) return false;
        if (isValidAddress == 0) return false;
        return true;
    }

    /**
     * Compares the same field set that hashCode hashes; change both together. selected,
     * addressDTOS, the report flags, isVeriFy, colorData, lastReportDTOS, calledTimes, shopCode,
     * totalDeal, isValidAddress, isValidHub, shipMoney, pickMoney, pkg_draft and
     * pageChannelDTOCache are not compared. Getters such as getColor, getPhoneList and
     * getTagSelect write to compared fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerDTO that = (CustomerDTO) o;
        return CustomerDistricType == that.CustomerDistricType && reqLevel == that.reqLevel && mTypeItem == that.mTypeItem && pkg_success == that.pkg_success && pkg_return == that.pkg_return && toTal == that.toTal && Objects.equals(id, that.id) && Objects.equals(fullname, that.fullname) && Objects.equals(tel, that.tel) && Objects.equals(email, that.email) && Objects.equals(tel2, that.tel2) && Objects.equals(numberPkgs, that.numberPkgs) && Objects.equals(successPercent, that.successPercent) && Objects.equals(totalMoney, that.totalMoney) && Objects.equals(tags, that.tags) && Objects.equals(customerAddresses, that.customerAddresses) && Objects.equals(mPackages, that.mPackages) && Objects.equals(phoneDTOS, that.phoneDTOS) && Objects.equals(customerProvince, that.customerProvince) && Objects.equals(customerProvinceId, that.customerProvinceId) && Objects.equals(customerDistrict, that.customerDistrict) && Objects.equals(customerDistrictId, that.customerDistrictId) && Objects.equals(customerStreet, that.customerStreet) && Objects.equals(customerStreetId, that.customerStreetId) && Objects.equals(customerWard, that.customerWard) && Objects.equals(customerWardId, that.customerWardId) && Objects.equals(customerHamlet, that.customerHamlet) && Objects.equals(customerHamletId, that.customerHamletId) && Objects.equals(customerSpecificId, that.customerSpecificId) && Objects.equals(customerSpecific, that.customerSpecific) && Objects.equals(channel, that.channel) && Objects.equals(pkg_value, that.pkg_value) && Objects.equals(pkg_value_avg, that.pkg_value_avg) && Objects.equals(customer_first_address, that.customer_first_address) && Objects.equals(customer_last_address, that.customer_last_address) && Objects.equals(paging, that.paging) && Objects.equals(avatar, that.avatar) && Objects.equals(color, that.color) && Objects.equals(yellowDTOS, that.yellowDTOS) && Objects.equals(histories, that.histories) && Objects.equals(total_histories, that.total_histories) && Objects.equals(percent_return, that.percent_return) && Objects.equals(reportDTOS, that.reportDTOS) && Objects.equals(pageChannelDTO, that.pageChannelDTO) && Objects.equals(phoneList, that.phoneList) && Objects.equals(tagAll, that.tagAll) && Objects.equals(tagSelect, that.tagSelect) && Objects.equals(tagText, that.tagText);
    }

    /**
     * Built from mutable fields, so the hash changes whenever one of them, or a getter that
     * rewrites one, changes it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, fullname, tel, email, tel2, numberPkgs, successPercent, totalMoney, tags, customerAddresses, mPackages, phoneDTOS, customerProvince, customerProvinceId, customerDistrict, customerDistrictId, customerStreet, customerStreetId, customerWard, customerWardId, customerHamlet, customerHamletId, customerSpecificId, CustomerDistricType, reqLevel, customerSpecific, mTypeItem, channel, pkg_success, pkg_return, pkg_value, pkg_value_avg, customer_first_address, customer_last_address, toTal, paging, avatar, color, yellowDTOS, histories, total_histories, percent_return, reportDTOS, pageChannelDTO, phoneList, tagAll, tagSelect, tagText);
    }

    /**
     * Joins the specific-or-hamlet part, the ward-or-street part, the district and the province
     * with ", ", then puts customer_first_address in front. For example, hamlet "H1", ward "W",
     * district "D", province "P" and first address "12 Road" give "12 Road, H1, W, D, P". When
     * every part is empty it falls back to first and last address, so "A" and "B" give "A, B".
     */
    public String getFullAddress() {
        StringBuilder addressBuild = new StringBuilder();
        String address = StringUtils.isEmpty(customerSpecific) ? customerHamlet : customerSpecific;
        // The literal "Khác" is dropped, compared without regard to case.
        if (!StringUtils.isEmpty(address) && !address.equalsIgnoreCase("Khác")) {
            addressBuild.append(address);
        }
        // The street is used only when the ward is empty.
        address = StringUtils.isEmpty(customerWard) ? customerStreet : customerWard;
        if (!StringUtils.isEmpty(address)) {
            if (!StringUtils.isEmpty(addressBuild.toString())) {
                addressBuild.append(", ");
            }
            addressBuild.append(address);
        }
        if (!StringUtils.isEmpty(customerDistrict)) {
            if (!StringUtils.isEmpty(addressBuild.toString())) {
                addressBuild.append(", ");
            }
            addressBuild.append(customerDistrict);
        }
        if (!StringUtils.isEmpty(customerProvince)) {
            if (!StringUtils.isEmpty(addressBuild.toString())) {
                addressBuild.append(", ");
            }
            addressBuild.append(customerProvince);
        }
        // With nothing built, it returns customer_last_address alone when the first address is
        // empty.
        if (StringUtils.isEmpty(addressBuild.toString())) {
            address = customer_first_address;
            if (StringUtils.isEmpty(address)) {
                address = customer_last_address;
            } else {
                if (!StringUtils.isEmpty(customer_last_address)) {
                    address = address + ", " + customer_last_address;
                }
            }
        } else {
            if (!StringUtils.isEmpty(customer_first_address)) {
                address = customer_first_address + ", " + addressBuild.toString();
            } else {
                address = addressBuild.toString();
            }
        }
        return address;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Rebuilds tagSelect and tagText together from tags. With no tags both end empty, unlike
     * getTextTags, which keeps its earlier text.
     */
    public void updateTagsSelected() {
        tagSelect.clear();
        tagText = "";
        for (Tag tag : tags) {
            tagSelect.add(tag.getName());
            if (StringUtils.isEmpty(tagText)) {
                tagText = "#" + tag.getName();
            } else {
                tagText += ", #" + tag.getName();
            }
        }
    }

    public List<AddressDTO> getAddressDTOS() {
        return addressDTOS;
    }

    public void setAddressDTOS(List<AddressDTO> addressDTOS) {
        this.addressDTOS = addressDTOS;
    }

    /**
     * Stores the value as given; "super_red" is only rewritten later by getColor.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public boolean isYellow() {
        return yellow;
    }

    public void setYellow(boolean yellow) {
        this.yellow = yellow;
    }

    public boolean isBadReport() {
        return badReport;
    }

    public void setBadReport(boolean badReport) {
        this.badReport = badReport;
    }

    /**
     * Creates an empty CustomerColorData on first access and keeps it, so later calls return the
     * same instance.
     */
    public CustomerColorData getColorData() {
        if (colorData == null) {
            colorData = new CustomerColorData();
        }
        return colorData;
    }

    public void setColorData(CustomerColorData colorData) {
        this.colorData = colorData;
    }

    public String getPkg_draft() {
        if (pkg_draft == null) {
            pkg_draft = "";
        }
        return pkg_draft;
    }

    public void setPkg_draft(String pkg_draft) {
        this.pkg_draft = pkg_draft;
    }

    /**
     * Separate from pageChannelDTO and only read and written through this getter and setter.
     */
    public PageChannelDTO getPageChannelDTOCache() {
        return pageChannelDTOCache;
    }

    public void setPageChannelDTOCache(PageChannelDTO pageChannelDTOCache) {
        this.pageChannelDTOCache = pageChannelDTOCache;
    }

    /**
     * Set by setcolorV2 from the response's verify value; setColor(JSONObject) leaves it
     * unchanged.
     */
    public boolean isVeriFy() {
        return isVeriFy;
    }

    public void setVeriFy(boolean veriFy) {
        isVeriFy = veriFy;
    }
}
