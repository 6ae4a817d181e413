/*
 * Models one feedback message in a thread about a package, filled from JSON by key. While parsing,
 * the constructor classifies the message as a thread root or as one of two kinds of reply, and
 * fills in a missing package order from the package alias. The display helpers then build the
 * title, status and content text, with the content depending on that classification and the status
 * on reply_type.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Feedback extends BaseObject {
    /**
     * Kinds assigned to type in the constructor: TYPE_PARENT for a message with no parent,
     * TYPE_CUSTOMER and TYPE_CSKH for replies.
     */
    public static int TYPE_PARENT = 0, TYPE_CSKH = 1, TYPE_CUSTOMER = 2;
    public int type = TYPE_PARENT;

    public String id = "";
    public String title = "";
    public String content = "";
    public String package_id = "";
    public String package_alias = "";
    public String package_order = "";
    public String shop_id = "";
    public String shop_code = "";
    public String parent_id = "";
    public String rght = "", lft = "";
    public String feedback_type_id = "";
    public String feedback_type = "";
    public String feedback_count = "";
    public String is_shop_read = "";
    public String reply_type = "";
    public String created_user_id = "";
    public String created_username = "";
    public String created = "";
    public String modified = "";
    public String viewed = "";
    public String comment = "";
    public String ticketDes = "";

    public int childrenFeedback = 0;

    public Feedback() {

    }

    public Feedback(JSONObject jo) {
        super(jo);

        id = getStringFromJsonObj("id");
        title = getStringFromJsonObj("title");
        content = getStringFromJsonObj("content");
        package_id = getStringFromJsonObj("package_id");
        package_alias = getStringFromJsonObj("package_alias");
        package_order = getStringFromJsonObj("package_order");
        shop_id = getStringFromJsonObj("shop_id");
        shop_code = getStringFromJsonObj("shop_code");
        parent_id = getStringFromJsonObj("parent_id");
        if (parent_id.equals(""))
            type = TYPE_PARENT;
        rght = getStringFromJsonObj("rght");
        lft = getStringFromJsonObj("lft");
        feedback_type_id = getStringFromJsonObj("feedback_type_id");
        feedback_type = getStringFromJsonObj("feedback_type");
        feedback_count = getStringFromJsonObj("feedback_count");
        is_shop_read = getStringFromJsonObj("is_shop_read");
        reply_type = getStringFromJsonObj("reply_type");
        created_user_id = getStringFromJsonObj("created_user_id");
        created_username = getStringFromJsonObj("created_username");
        created = getStringFromJsonObj("created");
        modified = getStringFromJsonObj("modified");
        viewed = getStringFromJsonObj("viewed");

        // A message with a parent is a reply: when its creator id equals shop_id it is
        // TYPE_CUSTOMER, otherwise TYPE_CSKH. For example, shop_id "42" with created_user_id "42"
        // gives TYPE_CUSTOMER.
        if (!parent_id.equals("")) {
            if (shop_id.equals(created_user_id)) {
                type = TYPE_CUSTOMER;
            } else {
                type = TYPE_CSKH;
            }
        }

        // Example: an empty package_order with alias "S1.A2.12345" gives "12345", the text after
        // the last dot. An alias with no dot leaves the order empty.
        if (package_order.isEmpty() && package_alias.contains(".")){
            //lay lai package_order tu phan cuoi cua package_alias
            package_order = package_alias.substring(package_alias.lastIndexOf(".") + 1, package_alias.length());
        }
    }

    /**
     * Falls back to the fixed label "SỬA" when feedback_type is null or empty, since
     * StringUtils.isEmpty treats both alike.
     */
    public String getFeedbackText() {
        if (StringUtils.isEmpty(feedback_type)) {
            return "SỬA";
        } else {
            return feedback_type;
        }

    }

    /**
     * Builds HTML markup from getFeedbackText and package_alias rather than returning the title
     * field read from JSON, so the view showing it must render tags.
     */
    public String getTitle() {
        return "<b>Gửi yêu cầu <u>" + getFeedbackText() + "</u> cho đơn hàng " + package_alias+ "</b>";
    }

    public String getDisplayTime() {
        return modified;
    }

    /**
     * Maps reply_type "1", "2" and "3" to display text, the last wrapped in a font tag for colour.
     * Any other value, including empty, gives an empty string.
     */
    public String getStatus() {
        if (reply_type.equals("1")) {
            return "Chờ tiếp nhận";
        } else if (reply_type.equals("2")) {
            return "Đang xử lý";
        } else if (reply_type.equals("3")) {
            return "<font color='#00904a'>Đã hoàn thành</font>";
        }

        return "";
    }

    public String getContent() {
        // Only TYPE_CSKH messages whose content is exactly one of the two fixed status phrases are
        // replaced by a longer sentence. All other content is returned unchanged.
        if (type == TYPE_CSKH) {
            if (content.equals("Đang xử lý")) {
                return "GHTK đang xử lý yêu cầu.";
            } else if (content.equals("Đã hoàn thành")) {
                return "GHTK đã hoàn thành yêu cầu.";
            }
        }

        return content;
    }

    public String getCommentNo() {
        return comment;
    }

}
