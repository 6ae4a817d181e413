/*
 * Builds a support ticket model from two JSON objects. getDataFromJson copies scalar fields from
 * the ticket object, then fills comments, the feedback type and assigned users from the detail
 * object, and finally derives the display lines in contents from the description. A field is
 * overwritten only when its key is present and non-null, so a second call merges into earlier
 * values rather than resetting them. The content step runs last because it depends on describe and
 * reasonID set earlier in the same call. getFeedbackTypeName turns the feedback type id read here
 * into a label.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ticket extends BaseObj {
    /**
     * The SerializedName keys serve Gson; getDataFromJson ignores them and reads literal keys,
     * several of which differ from the field names, such as reason_id into reasonID and is_created
     * into yourIssue.
     */
    @SerializedName("id")
    public String idTicket = "";
    public String aliasOrder = "";
    public String titleTicket = "";
    @SerializedName("status_id")
    public int status = 0;
    public String titleStatus = "";
    public String shopId = "";
    public String pakageOrder = "";
    public String pakageid = "";
    @SerializedName("package_code")
    public String pakagecode = "";
    @SerializedName("desc")
    public String describe = "";
    public int priority = 0;
    public String createdTicket = "";
    public String modifiedTicket = "";
    public int reasonID = 0;
    public String shop_name = "";
    public String contentTicket = "";
    public boolean yourIssue = false;
    public boolean comment_private = false;
    public String reason = "";
    public String pkg_order = "";
    public String pick_money = "";
    public String feedback_type_id = "";
    public String[] reasonGroup;

    public List<UserTicket> userTickets = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<String> contents = new ArrayList<>();

    public int type = 0;

    public Ticket() {

    }

    /**
     * Sets only these display fields; all others keep their defaults and the three lists start
     * empty.
     */
    public Ticket(String idTicket, String aliasOrder, String titleTicket, String contentTicket, int type, int status, String titleStatus) {
        this.idTicket = idTicket;
        this.aliasOrder = aliasOrder;
        this.titleTicket = titleTicket;
        this.contentTicket = contentTicket;
        this.type = type;
        this.status = status;
        this.titleStatus = titleStatus;
    }

    /**
     * Filled from the optional rf key; stays at its previous value (0 by default) when the key is
     * missing, null or not readable as an int, because the exception is swallowed.
     */
    public int rf = 0;

    public String getIdTicket() {
        return idTicket;
    }

    public int getStatus() {
        return status;
    }


    public String getDescribe() {
        return describe;
    }

    /**
     * Mutates and returns this same instance. Both json and detail must be non-null, since has is
     * called on each without a check.
     */
    public Ticket getDataFromJson(JSONObject json, JSONObject detail) {
        if (json.has("rf")&&!json.isNull("rf")){
            try {
                rf = json.getInt("rf");
            }catch (Exception e){

            }
        }
        if (json.has("id") && !json.isNull("id")) {
            this.idTicket = getStringFromJSON("id", json);
        }
        if (json.has("shop_id") && !json.isNull("shop_id")) {
            this.shopId = getStringFromJSON("shop_id", json);
        }
        if (json.has("package_order") && !json.isNull("package_order")) {
            this.pakageOrder = getStringFromJSON("package_order", json);
        }
        if (json.has("package_id") && !json.isNull("package_id")) {
            this.pakageid = getStringFromJSON("package_id", json);
        }
        if (json.has("package_code") && !json.isNull("package_code")) {
            this.pakagecode = getStringFromJSON("package_code", json);
        }
        if (json.has("comment_private") && !json.isNull("comment_private")) {
            this.comment_private = getBoolFromJSON("comment_private", json);
        }
        if (json.has("desc") && !json.isNull("desc")) {
            this.describe = getStringFromJSON("desc", json);
        }
        if (json.has("status_id") && !json.isNull("status_id")) {
            this.status = getIntFromJSON("status_id", json);
        }
        if (json.has("priority") && !json.isNull("priority")) {
            this.priority = getIntFromJSON("priority", json);
        }
        if (json.has("reason_id") && !json.isNull("reason_id")) {
            this.reasonID = getIntFromJSON("reason_id", json);
        }
        if (json.has("created") && !json.isNull("created")) {
            this.createdTicket = getStringFromJSON("created", json);
        }
        if (json.has("modified") && !json.isNull("modified")) {
            this.modifiedTicket = getStringFromJSON("modified", json);
        }
        if (json.has("shop_name") && !json.isNull("shop_name")) {
            this.shop_name = getStringFromJSON("shop_name", json);
        }
        if (json.has("is_created") && !json.isNull("is_created")) {
            this.yourIssue = getBoolFromJSON("is_created", json);
        }
        if (json.has("reason") && !json.isNull("reason")) {
            this.reason = getStringFromJSON("reason", json);
        }
        if (json.has("pkg_order") && !json.isNull("pkg_order")) {
            this.pkg_order = getStringFromJSON("pkg_order", json);
        }
        if (json.has("pick_money") && !json.isNull("pick_money")) {
            this.pick_money = getStringFromJSON("pick_money", json);
        }

        //Comment
        if (detail.has("IssueComment") && !detail.isNull("IssueComment")) {
            JSONArray jsonArray = getJSONArrayFromJSON("IssueComment", detail);
            // Cleared only inside this branch, so a detail without IssueComment leaves earlier
            // comments in place.
            comments.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject commentJSON = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                Comment comment = new Comment();
                comment.getDataFromJson(commentJSON, this);
                // Entries whose id is still 0 after parsing are dropped.
                if (comment.id != 0) {
                    comments.add(comment);
                }
            }
        }
        //FeedBack
        if (detail.has("Feedback") && !detail.isNull("Feedback")) {
            JSONObject feedBack = getJSONObjectFromJSON("Feedback", detail);
            if (feedBack.has("feedback_type_id") && !feedBack.isNull("feedback_type_id")) {
                // A failed read is swallowed and keeps the previous value, "" by default, which
                // getFeedbackTypeName maps to its default label.
                try {
                    this.feedback_type_id = feedBack.getString("feedback_type_id");
                } catch (Exception e) {

                }
            }
        }
        //UserTicket
        if (detail.has("IssuesUser") && !detail.isNull("IssuesUser")) {
            JSONArray jsonArray = getJSONArrayFromJSON("IssuesUser", detail);
            // Same rule as comments: the list is replaced only when IssuesUser is present, and
            // users with id 0 are skipped.
            userTickets.clear();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    UserTicket userTicket = new UserTicket();
                    userTicket.getDataFromJson(object);
                    if (userTicket.id != 0) {
                        userTickets.add(userTicket);
                    }
                }
            }
        }
        //Content
        if (!describe.equals("")) {
            contents.clear();
            // For these reason ids the description is read as alternating label and value lines.
            if (reasonID == 30 ||
                    reasonID == 31 ||
                    reasonID == 32 ||
                    reasonID == 33) {
                String[] splits = describe.split("\n");
                // Lines are taken in pairs, e.g. "Name\nAn\nNote" gives "Name: An" and then
                // "Note"; an empty or missing second line leaves the first line alone.
                for (int i = 0; i < splits.length; i += 2) {
                    String temp = splits[i];
                    String temp1 = "";
                    if (i + 1 < splits.length) {
                        temp1 = splits[i + 1];
                    }
                    if (!temp1.equals("")) {
                        temp = temp + ": " + temp1;
                    }
                    // "[0-9]{10}+" is a possessive match of exactly ten digits, so a 12-digit run
                    // yields one match of its first ten and the last two stay as they are. Each
                    // match is swapped for the string returned by
                    // AppUtils.getSecurityCustomerTelV2.
                    Matcher m = Pattern.compile("[0-9]{10}+").matcher(temp);
                    // The matcher scans the text as it was before masking, while temp is rebuilt;
                    // replaceAll swaps every copy of the matched digit run at once, and since the
                    // run holds only digits it behaves as a literal pattern.
                    while (m.find()) {
                        String txt = m.group();
                        String tempTxt = AppUtils.getSecurityCustomerTelV2(txt);
                        temp = temp.replaceAll(txt, tempTxt);
                    }
                    // One content entry per line pair; describe itself keeps its unmasked text in
                    // this branch.
                    contents.add(temp);
                }
            } else {
                String temp = describe;
                Matcher m = Pattern.compile("[0-9]{10}+").matcher(temp);
                while (m.find()) {
                    String txt = m.group();
                    String tempTxt = AppUtils.getSecurityCustomerTelV2(txt);
                    temp = temp.replaceAll(txt, tempTxt);
                }
                // the masked text also replaces the stored description
                describe = temp;
                // A single content entry holding the whole masked description.
                contents.add(temp);
            }
        }
        return this;
    }

    /**
     * Maps the feedback type id string to a fixed Vietnamese label; any id not listed, including
     * the empty default, returns "Khác".
     */
    public String getFeedbackTypeName() {
        String name = "Khác";
        switch (feedback_type_id) {
            case "43":
                name = "Sửa khối lượng đơn hàng";
                break;
            case "9":
                name = "Sửa tiền đơn hàng";
                break;
            case "11":
                name = "Sửa địa chỉ giao hàng";
                break;
            case "12":
                name = "Sửa thông tin khách hàng";
                break;
            case "14":
                name = "Hẹn lịch giao hàng";
                break;
            case "15":
                name = "Hẹn thời gian lưu kho";
                break;
            case "16":
                name = "Giục lấy hàng";
                break;
            case "17":
                name = "Giục giao hàng";
                break;
            case "18":
                name = "Giục trả hàng";
                break;
            case "19":
                name = "Giục chuyển tiền CoD";
                break;
            case "20":
                name = "Sửa thông tin điểm lấy hàng";
                break;
            case "21":
                name = "Hẹn lịch lấy hàng";
                break;
            case "22":
                name = "Hẹn lịch trả hàng";
                break;
            case "23":
                name = "Cập nhật sai trạng thái ĐH";
                break;
            case "24":
                name = "Cập nhật sai lý do Delay";
                break;
            case "25":
                name = "Chưa nhận được tiền chuyển khoản";
                break;
            case "26":
                name = "Đối soát thiếu tiền";
                break;
            case "27":
                name = "GHTK thu sai tiền CoD";
                break;
            case "28":
                name = "Hàng hỏng vỡ";
                break;
            case "29":
                name = "Hàng thất lạc, giao thiếu, giao nhầm";
                break;
            case "30":
                name = "Chưa nhận được hàng trả";
                break;
            case "31":
                name = "Thái độ nhân viên GHTK";
                break;
            default:
                break;
        }
        return name;
    }

}
