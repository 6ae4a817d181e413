/*
 * Holds one medal record read from a JSON object and turns its type code into icons and fixed
 * display texts. The JSON constructor copies each key into a string or boolean field, while the
 * no-argument constructor leaves every field at its empty or false default for the setters to
 * fill. The switch-based methods all branch on the same type field, mapping it to three drawable
 * sets (Pass, Printer, Miss) and to fixed Vietnamese name, benefit and message texts.
 * MedalSelectedAdapter reads the Pass icon, the name and the pass note when it binds a row.
 */
package com.solriVia.EComShop.Fragments.Notification;

import com.solriVia.EComShop.R;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class MedalObj extends BaseObj {
    /**
     * Type code that every switch-based method branches on. It must stay non-null, because a
     * switch on a null String throws NullPointerException, so setType(null) would break all of
     * those methods.
     */
    String type = "" ;
    /**
     * The start and end dates are kept as raw strings, and nothing in this class parses or
     * compares them.
     */
    String start_date ="" ;
    String end_date ="" ;
    boolean shop_read =false ;
    String description ="" ;
    String title = "";
    String body = "";
    String content = "";
    String body_unreached = "";
    String content_unreached = "";
    String benefit = "";
    /**
     * Filled from the JSON key "enable", not "isSelected", and changed afterwards only through
     * setSelected.
     */
    boolean isSelected = false ;

    public MedalObj(JSONObject jsonObject) {
        // With a null object every field keeps its declared default, so the getters return empty
        // strings and false rather than null.
        if (jsonObject == null)
            return;
        // Each key is read through the string and boolean helpers inherited from BaseObj, one key
        // per field, under the same name as the field except for the last one.
        this.type = getStringFromJSON("type", jsonObject);
        this.start_date = getStringFromJSON("start_date", jsonObject);
        this.end_date = getStringFromJSON("end_date", jsonObject);
        this.shop_read = getBoolFromJSON("shop_read", jsonObject);
        this.description = getStringFromJSON("description", jsonObject);
        this.title = getStringFromJSON("title", jsonObject);
        this.body = getStringFromJSON("body", jsonObject);
        this.content = getStringFromJSON("content", jsonObject);
        this.body_unreached = getStringFromJSON("body_unreached", jsonObject);
        this.content_unreached = getStringFromJSON("content_unreached", jsonObject);
        this.benefit = getStringFromJSON("benefit", jsonObject);
        // The key here is "enable", so a payload that sends "isSelected" or "selected" leaves this
        // field unchanged.
        this.isSelected = getBoolFromJSON("enable", jsonObject);
    }

    /**
     * Leaves all fields at their defaults: type is "", so the switch methods return the
     * placeholder drawable or an empty string until setType is called.
     */
    public MedalObj() {

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public boolean isShop_read() {
        return shop_read;
    }

    public void setShop_read(boolean shop_read) {
        this.shop_read = shop_read;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the Pass drawable id for the type. "REPUTATION2" falls through to the "REPUTATION"
     * case, so both give ic_medal_like. A type that is not listed, such as "GOLD", leaves the
     * switch and gets R.drawable.placeholder.
     */
    public int getResourceMedalPass() {
        switch (type) {
            case "FRIENDLY":
                return R.drawable.ic_medal_heart;
            case "REPUTATION2":
            case "REPUTATION" :
                return R.drawable.ic_medal_like;
            case "GROWING":
                return R.drawable.ic_medal_star;
            case "PRO":
                return R.drawable.ic_medal_pro;
            case "SPRO":
                return R.drawable.ic_medal_s_pro;
            case "CHARMING":
                return R.drawable.ic_medal_charming;

        }
        return R.drawable.placeholder;
    }

    /**
     * Uses the same type table and placeholder fallback as getResourceMedalPass but returns the
     * _printe drawables, so a new type has to be added to all three icon methods together.
     */
    public int getResourceMedalPrinter() {
        switch (type) {
            case "FRIENDLY":
                return R.drawable.ic_medal_heart_printe;
            case "REPUTATION2":
            case "REPUTATION" :
                return R.drawable.ic_medal_like_printe;
            case "GROWING":
                return R.drawable.ic_medal_star_printe;
            case "PRO":
                return R.drawable.ic_medal_pro_printe;
            case "SPRO":
                return R.drawable.ic_medal_pros_printe;
            case "CHARMING":
                return R.drawable.ic_medal_charming_printe;

        }
        return R.drawable.placeholder;
    }

    /**
     * Grey counterpart of the two icon tables above, with the same REPUTATION2 fall-through and
     * the same placeholder fallback.
     */
    public int getResourceMedalMiss() {
        switch (type) {
            case "FRIENDLY":
                return R.drawable.ic_medal_heart_grey;
            case "REPUTATION2":
            case "REPUTATION" :
                return R.drawable.ic_medal_like_grey;
            case "GROWING":
                return R.drawable.ic_medal_star_grey;
            case "PRO":
                return R.drawable.ic_medal_pro_grey;
            case "SPRO":
                return R.drawable.ic_medal_s_pro_grey;
            case "CHARMING":
                return R.drawable.ic_medal_charming_grey;
        }
        return R.drawable.placeholder;
    }

    /**
     * The label for the type. An unknown type gives "" instead of a placeholder, so a TextView
     * bound to it shows blank.
     */
    public String getMedalName() {
        switch (type) {
            case "FRIENDLY":
                return "Thân thiện";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Uy tín";
            case "GROWING":
                return "Đang lên";
            case "PRO":
                return "PRO";
            case "SPRO":
                return "SUPPER PRO";
            case "CHARMING":
                return "Yêu thích";
        }
        return "";
    }


    /**
     * Fixed benefit text chosen by type alone. It does not depend on the benefit field parsed from
     * JSON, which getBenefit returns separately.
     */
    public String getMedalBenifit() {
        switch (type) {
            case "FRIENDLY":
                return "Shop sẽ nhận được 1 SET QUÀ VẬN HÀNH siêu cấp đáng yêu.";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Shop sẽ được FREE TOÀN BỘ PHÍ GIAO VÀ PHÍ HOÀN HÀNG của các đơn hàng hoàn trong tháng.";
            case "GROWING":
                return "Shop sẽ được TÍCH LŨY NGAY 1.000đ với mỗi đơn hàng tăng trưởng so với tháng trước, tổng số tiền tích lũy sẽ được quy đổi ra coupon áp dụng vào đơn hàng đăng trong tháng này của Shop.";
            case "PRO":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ HOÀN VÀ GIẢM THÊM 10% PHÍ GIAO HÀNG cho các đơn hàng hoàn trong tháng.";
            case "SPRO":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ HOÀN VÀ GIẢM THÊM 15% PHÍ GIAO HÀNG cho các đơn hàng hoàn trong tháng.";
            case "CHARMING":
                return "Shop sẽ được TÍCH LŨY NGAY 1000đ với mỗi khách quay lại mua hàng trong tháng trước, tổng số tiền tích lũy sẽ được quy đổi ra coupon áp dụng vào đơn hàng đăng trong tháng này của Shop.";
        }
        return "";
    }

    /**
     * Short note for an earned medal, which MedalSelectedAdapter shows under the medal name.
     */
    public String getContentPassNote() {
        switch (type) {
            case "FRIENDLY":
                return "Shop đã có những đóng góp đáng ghi nhận với GHTK";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Chất lượng sản phẩm và dịch vụ của Shop thật tuyệt vời";
            case "GROWING":
                return "Tốc độ tăng trưởng của Shop thật đáng kinh ngạc";
            case "PRO":
                return "Quy mô và chất lượng của Shop đang phát triển thật ấn tượng";
            case "SPRO":
                return "Quy mô và chất lượng của Shop đang nằm trong top đầu của GHTK";
            case "CHARMING":
                return "Shop có nhiều khách hàng uy tín và xịn xò quá đi";
        }
        return "";
    }

    /**
     * Congratulation line for an earned medal. Each case repeats the name that getMedalName
     * returns, so renaming a medal means editing both methods.
     */
    public String getContentPassBold() {
        switch (type) {
            case "FRIENDLY":
                return "Chúc mừng Shop đã nhận được huy hiệu Thân thiện của nhà Kiệm";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Chúc mừng Shop đã nhận được huy hiệu Uy tín của nhà Kiệm";
            case "GROWING":
                return "Chúc mừng Shop đã nhận được huy hiệu Đang lên của nhà Kiệm";
            case "PRO":
                return "Chúc mừng Shop đã nhận được huy hiệu PRO của nhà Kiệm";
            case "SPRO":
                return "Chúc mừng Shop đã nhận được huy hiệu SUPPER PRO của nhà Kiệm";
            case "CHARMING":
                return "Chúc mừng Shop đã nhận được huy hiệu Yêu thích của nhà Kiệm";
        }
        return "";
    }

    /**
     * Text telling the shop how to keep the medal it has earned, with one entry per type and ""
     * for unknown types.
     */
    public String getContentPass() {
        switch (type) {
            case "FRIENDLY":
                return "Shop hãy tiếp tục đóng góp thêm nhiều ý kiến hơn nữa trong tháng này để giữ được huy hiệu Thân thiện của nhà Kiệm nhé.";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Shop hãy tiếp tục nâng cao tỉ lệ giao hàng thành công trong tháng này để giữ được huy hiệu Uy tín của nhà Kiệm nhé.";
            case "GROWING":
                return "Shop hãy tiếp tục tích lũy thêm nhiều đơn hàng hơn nữa trong tháng này để giữ được huy hiệu Đang lên của nhà Kiệm nhé.";
            case "PRO":
                return "Shop hãy tiếp tục phát triển quy mô và nâng cao chất lượng trong tháng này để giữ được huy hiệu PRO của nhà Kiệm nhé.";
            case "SPRO":
                return "Shop hãy tiếp tục mở rộng quy mô và nâng cao chất lượng trong tháng này để giữ được huy hiệu Supper Pro của nhà Kiệm nhé.";
            case "CHARMING":
                return "Shop hãy tiếp tục phát triển sản phẩm và dịch vụ tốt hơn nữa cho khách hàng để giữ được huy hiệu Yêu thích của nhà Kiệm nhé.";
        }
        return "";
    }

    /**
     * Headline for a medal that has not been earned, restating the reward that getMedalBenifit
     * gives for the same type.
     */
    public String getContentMissBold() {
        switch (type) {
            case "FRIENDLY":
                return "Cơ hội rinh ngay 1 SET QUÀ VẬN HÀNH siêu cấp đáng yêu khi nhận được huy hiệu THÂN THIỆN của nhà Kiệm.";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Cơ hội FREE TOÀN BỘ PHÍ GIAO HÀNG VÀ PHÍ HOÀN HÀNG của các đơn hoàn trong tháng khi nhận được huy hiệu UY TÍN của nhà Kiệm.";
            case "GROWING":
                return "Cơ hội TÍCH LŨY NGAY 1.000đ với mỗi đơn hàng tăng trưởng khi nhận được huy hiệu ĐANG LÊN của nhà Kiệm.";
            case "PRO":
                return "Cơ hội FREE PHÍ HOÀN VÀ GIẢM THÊM 10% PHÍ GIAO HÀNG cho các đơn hoàn trong tháng khi nhận được huy hiệu PRO của nhà Kiệm.";
            case "SPRO":
                return "Cơ hội FREE PHÍ HOÀN VÀ GIẢM THÊM 15% PHÍ GIAO HÀNG cho các đơn hoàn trong tháng khi nhận được huy hiệu Supper Pro của nhà Kiệm.";
            case "CHARMING":
                return "Cơ hội TÍCH LŨY NGAY 1000đ với mỗi khách quay lại mua hàng trong tháng khi nhận được huy hiệu YÊU THÍCH của nhà Kiệm.";
        }
        return "";
    }

    /**
     * Text telling the shop how to earn a medal it does not have yet. Like the other text methods,
     * it returns "" when the type is not matched.
     */
    public String getContentMiss() {
        switch (type) {
            case "FRIENDLY":
                return "Để nhận được huy hiệu này, Shop hãy đóng góp thêm nhiều ý kiến hơn nữa cho sự phát triển sản phẩm dịch vụ của GHTK nhé.";
            case "REPUTATION2":
            case "REPUTATION" :
                return "Để nhận được huy hiệu này, Shop hãy nâng cao tỷ lệ giao hàng thành công lên nhé.";
            case "GROWING":
                return "Để nhận được huy hiệu này, Shop hãy tích lũy nhiều đơn hàng hơn nữa nhé!";
            case "PRO":
                return "Để nhận được huy hiệu này, Shop hãy phát triển quy mô và nâng cao chất lượng hơn nữa nhé!";
            case "SPRO":
                return "Để nhận được huy hiệu này, Shop hãy mở rộng quy mô và nâng cao chất lượng hơn nữa nhé!";
            case "CHARMING":
                return "Để nhận được huy hiệu này, Shop hãy tiếp tục phát triển sản phẩm và dịch vụ tốt hơn nữa cho khách hàng nhé!";
        }
        return "";
    }

    /**
     * From here on the getters return the texts sent by the server. Unlike the fixed texts above
     * they come straight from JSON, and none of them has a setter.
     */
    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getContent() {
        return content;
    }

    public String getBody_unreached() {
        return body_unreached;
    }

    public String getContent_unreached() {
        return content_unreached;
    }

    /**
     * Server-supplied benefit text, kept apart from the type-based text of getMedalBenifit.
     */
    public String getBenefit() {
        return benefit;
    }
}
