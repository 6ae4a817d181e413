/*
 * Holds one medal record read from a JSON object and maps its type code to drawables and fixed
 * display texts. The JSON constructor fills the fields. Along the way it derives a short medal
 * name from the title, cuts the benefit text down to what follows its first colon, and falls back
 * from time_type to response_type. Each lookup method switches on the same eight type codes and
 * returns a placeholder drawable or an empty string for any other code. The selected flag starts
 * from the "enable" key and can be changed later through setSelected, so a list can keep selection
 * state on the object itself.
 */
package com.bradenex.orderprocess.fragment.medal;

import com.bradenex.orderprocess.R;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * The constructor calls getStringFromJSON and getBoolFromJSON unqualified; they are not declared
 * in this class, so they come from BaseObj or one of its ancestors.
 */
public class MedalObj extends BaseObj {
    /**
     * These start as empty strings. An object built with the no-arg constructor, or from a null
     * JSON object, therefore reaches the default branch of every type switch instead of switching
     * on a null String, which would throw NullPointerException.
     */
    String type = "", start_date = "", end_date = "";
    boolean shop_read = false;
    /**
     * The constructor sets name_medal only when the title contains the marker text, and no setter
     * exists for it. In every other case it stays empty and getMedalName falls back to its fixed
     * labels.
     */
    String description = "", title = "", body = "", content = "", body_unreached = "", content_unreached = "", benefit = "", time = "", time_type = "", name_medal = "";

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Filled from the JSON key "enable" rather than from a key named after the field, so a
     * server-enabled medal starts out selected.
     */
    boolean isSelected = false;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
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
     * Leaves every field at its default: empty strings, false flags.
     */
    public MedalObj() {
    }

    public MedalObj(JSONObject jsonObject) {
        // A null argument produces the same object as the no-arg constructor rather than throwing.
        if (jsonObject == null) {
            return;
        }
        this.type = getStringFromJSON("type", jsonObject);
        this.start_date = getStringFromJSON("start_date", jsonObject);
        this.end_date = getStringFromJSON("end_date", jsonObject);
        this.shop_read = getBoolFromJSON("shop_read", jsonObject);
        this.description = getStringFromJSON("description", jsonObject);
        this.title = getStringFromJSON("title", jsonObject);
        // contains and indexOf find the first occurrence of the marker. The offset of 8 equals the
        // marker's length when each of its letters is a single char, so the substring starts right
        // after the marker. For example, the title "Award Huy hiệu Gold" gives name_medal "Gold".
        // A title that ends with the marker gives an empty name, so the fallback label is used.
        if(this.title.contains("Huy hiệu")){
            this.name_medal = this.title.substring(this.title.indexOf("Huy hiệu")+8, this.title.length()).trim();
        }
        this.body = getStringFromJSON("body", jsonObject);
        this.content = getStringFromJSON("content", jsonObject);
        this.body_unreached = getStringFromJSON("body_unreached", jsonObject);
        this.content_unreached = getStringFromJSON("content_unreached", jsonObject);
        this.benefit = getStringFromJSON("benefit", jsonObject);
        // Only the text after the first colon is kept, trimmed. "Benefit: 10 coupons" becomes "10
        // coupons". Text without a colon is stored unchanged. getBenefit therefore never returns
        // the prefix before the colon.
        if(this.benefit.contains(":")){
            this.benefit = this.benefit.substring(this.benefit.indexOf(":")+1,this.benefit.length()).trim();
        }
        this.time = getStringFromJSON("time", jsonObject);
        this.time_type = getStringFromJSON("time_type", jsonObject);
        // response_type is read only when time_type came back empty and the key is actually
        // present. A non-empty time_type always wins, and unitTimeName then switches on whichever
        // value was kept.
        if(this.time_type.isEmpty() && jsonObject.has("response_type")){
            this.time_type = getStringFromJSON("response_type", jsonObject);
        }
        this.isSelected = getBoolFromJSON("enable", jsonObject);
    }

    /**
     * Returns the drawable for the normal, full-colour medal. REPUTATION2 and REPUTATION share one
     * icon. Any type outside the eight codes, including the empty default, gets the placeholder.
     */
    public int getResourceMedalPass() {
        switch (type) {
            case "DEVOTED":
                return R.drawable.ic_medal_devoted;
            case "REPUTATION2":
            case "REPUTATION":
                return R.drawable.ic_medal_like;
            case "GROWING":
                return R.drawable.ic_medal_star;
            case "FRIENDLY":
                return R.drawable.ic_medal_heart;
            case "PRO":
                return R.drawable.ic_medal_pro;
            case "SPRO":
                return R.drawable.ic_medal_s_pro;
            case "CHARMING":
                return R.drawable.ic_medal_charming;
            default:
                return R.drawable.placeholder;
        }
    }
    /**
     * Same mapping as getResourceMedalPass but to a parallel set of drawables with the printe
     * suffix. SPRO maps to ic_medal_pros_printe, not an s_pro name, and the placeholder still
     * covers unknown types.
     */
    public int getResourceMedalPrinter() {
        switch (type) {
            case "DEVOTED":
                return R.drawable.ic_medal_devoted_printe;
            case "REPUTATION2":
            case "REPUTATION":
                return R.drawable.ic_medal_like_printe;
            case "GROWING":
                return R.drawable.ic_medal_star_printe;
            case "FRIENDLY":
                return R.drawable.ic_medal_heart_printe;
            case "PRO":
                return R.drawable.ic_medal_pro_printe;
            case "SPRO":
                return R.drawable.ic_medal_pros_printe;
            case "CHARMING":
                return R.drawable.ic_medal_charming_printe;
            default:
                return R.drawable.placeholder;
        }
    }
    /**
     * Same mapping to the grey drawable set. Callers pick between this and getResourceMedalPass
     * themselves; nothing in this class decides which one applies.
     */
    public int getResourceMedalMiss() {
        switch (type) {
            case "DEVOTED":
                return R.drawable.ic_medal_devoted_grey;
            case "REPUTATION2":
            case "REPUTATION":
                return R.drawable.ic_medal_like_grey;
            case "GROWING":
                return R.drawable.ic_medal_star_grey;
            case "FRIENDLY":
                return R.drawable.ic_medal_heart_grey;
            case "PRO":
                return R.drawable.ic_medal_pro_grey;
            case "SPRO":
                return R.drawable.ic_medal_s_pro_grey;
            case "CHARMING":
                return R.drawable.ic_medal_charming_grey;
            default:
                return R.drawable.placeholder;
        }
    }

    /**
     * Static check against the eight codes the lookup methods recognise, so a caller can filter
     * records before building objects. Passing null throws NullPointerException, because Java's
     * switch on a null String does.
     */
    public static boolean isValidateType(String type) {
        switch (type) {
            case "DEVOTED":
            case "REPUTATION2":
            case "REPUTATION":
            case "GROWING":
            case "FRIENDLY":
            case "PRO":
            case "SPRO":
            case "CHARMING":
                return true;
            default:
                return false;
        }
    }

    /**
     * A name parsed from the title takes priority. Only when the title had no marker, or nothing
     * followed it, does the fixed label for the type apply; unknown types then give an empty
     * string.
     */
    public String getMedalName() {
        if(this.name_medal.isEmpty()){
            switch (type) {
                case "DEVOTED":
                    return "Có tâm";
                case "REPUTATION2":
                case "REPUTATION":
                    return "Uy tín";
                case "GROWING":
                    return "Đang lên";
                case "FRIENDLY":
                    return "Thân thiện";
                case "PRO":
                    return "PRO";
                case "SPRO":
                    return "SUPPER PRO";
                case "CHARMING":
                    return "Yêu thích";
                default:
                    return "";
            }
        } else{
            return this.name_medal;
        }
    }

    /**
     * Unlike the icon lookups, REPUTATION2 and REPUTATION return different texts here. This fixed
     * text is separate from the benefit field parsed from JSON and does not read it.
     */
    public String getMedalBenifit() {
        switch (type) {
            case "DEVOTED":
                return "Shop sẽ NHẬN NGAY 10 COUPON 10.000đ cho các đơn hàng trong tháng.";
            case "REPUTATION2":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ HOÀN HÀNG của các đơn hàng hoàn trong tháng.";
            case "REPUTATION":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ GIAO VÀ PHÍ HOÀN HÀNG của các đơn hàng hoàn trong tháng.";
            case "GROWING":
                return "Shop sẽ được TÍCH LŨY NGAY 1.000đ với mỗi đơn hàng tăng trưởng so với tháng trước, tổng số tiền tích lũy sẽ được quy đổi ra coupon áp dụng vào đơn hàng đăng trong tháng này của Shop.";
            case "FRIENDLY":
                return "Shop sẽ nhận được 1 SET QUÀ VẬN HÀNH siêu cấp đáng yêu.";
            case "PRO":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ HOÀN VÀ GIẢM THÊM 10% PHÍ GIAO HÀNG cho các đơn hàng hoàn trong tháng.";
            case "SPRO":
                return "Shop sẽ được FREE TOÀN BỘ PHÍ HOÀN VÀ GIẢM THÊM 15% PHÍ GIAO HÀNG cho các đơn hàng hoàn trong tháng.";
            case "CHARMING":
                return "Shop sẽ được TÍCH LŨY NGAY 1000đ với mỗi khách quay lại mua hàng trong tháng trước, tổng số tiền tích lũy sẽ được quy đổi ra coupon áp dụng vào đơn hàng đăng trong tháng này của Shop.";
            default:
                return "";
        }
    }

    /**
     * Fixed note text for a medal already earned. REPUTATION2 and REPUTATION share one text, and
     * unknown types give an empty string.
     */
    public String getContentPassNote() {
        switch (type) {
            case "DEVOTED":
                return "Shop đã chăm khóc khách hàng của mình rất tốt và có chất lượng dịch vụ thật tuyệt vời";
            case "REPUTATION2":
            case "REPUTATION":
                return "Chất lượng sản phẩm và dịch vụ của Shop thật tuyệt vời";
            case "GROWING":
                return "Tốc độ tăng trưởng của Shop thật đáng kinh ngạc";
            case "FRIENDLY":
                return "Shop đã có những đóng góp đáng ghi nhận với GHTK";
            case "PRO":
                return "Quy mô và chất lượng của Shop đang phát triển thật ấn tượng";
            case "SPRO":
                return "Quy mô và chất lượng của Shop đang nằm trong top đầu của GHTK";
            case "CHARMING":
                return "Shop có nhiều khách hàng uy tín và xịn xò quá đi";
            default:
                return "";
        }
    }


    /**
     * Fixed congratulation headline for an earned medal. The eight cases return distinct strings
     * except the two reputation codes, which share one.
     */
    public String getContentPassBold() {
        switch (type) {
            case "DEVOTED":
                return "Chúc mừng Shop đã nhận được huy hiệu Có tâm của nhà Kiệm.";
            case "REPUTATION2":
            case "REPUTATION":
                return "Chúc mừng Shop đã nhận được huy hiệu Uy tín của nhà Kiệm";
            case "GROWING":
                return "Chúc mừng Shop đã nhận được huy hiệu Đang lên của nhà Kiệm";
            case "FRIENDLY":
                return "Chúc mừng Shop đã nhận được huy hiệu Thân thiện của nhà Kiệm";
            case "PRO":
                return "Chúc mừng Shop đã nhận được huy hiệu PRO của nhà Kiệm";
            case "SPRO":
                return "Chúc mừng Shop đã nhận được huy hiệu SUPPER PRO của nhà Kiệm";
            case "CHARMING":
                return "Chúc mừng Shop đã nhận được huy hiệu Yêu thích của nhà Kiệm";
            default:
                return "";
        }
    }

    /**
     * Fixed text urging the shop to keep an earned medal. The two reputation codes share a text;
     * anything else returns an empty string.
     */
    public String getContentPass() {
        switch (type) {
            case "DEVOTED":
                return "Shop hãy tiếp tục nâng cao chất lượng dịch vụ và chăm sóc khách hàng của mình tốt hơn nữa để giữ được huy hiệu Có tâm của nhà Kiệm nhé.";
            case "REPUTATION2":
            case "REPUTATION":
                return "Shop hãy tiếp tục nâng cao tỉ lệ giao hàng thành công trong tháng này để giữ được huy hiệu Uy tín của nhà Kiệm nhé.";
            case "GROWING":
                return "Shop hãy tiếp tục tích lũy thêm nhiều đơn hàng hơn nữa trong tháng này để giữ được huy hiệu Đang lên của nhà Kiệm nhé.";
            case "FRIENDLY":
                return "Shop hãy tiếp tục đóng góp thêm nhiều ý kiến hơn nữa trong tháng này để giữ được huy hiệu Thân thiện của nhà Kiệm nhé.";
            case "PRO":
                return "Shop hãy tiếp tục phát triển quy mô và nâng cao chất lượng trong tháng này để giữ được huy hiệu PRO của nhà Kiệm nhé.";
            case "SPRO":
                return "Shop hãy tiếp tục mở rộng quy mô và nâng cao chất lượng trong tháng này để giữ được huy hiệu Supper Pro của nhà Kiệm nhé.";
            case "CHARMING":
                return "Shop hãy tiếp tục phát triển sản phẩm và dịch vụ tốt hơn nữa cho khách hàng để giữ được huy hiệu Yêu thích của nhà Kiệm nhé.";
            default:
                return "";
        }
    }

    /**
     * Fixed headline for a medal not yet earned. As in getMedalBenifit, REPUTATION2 and REPUTATION
     * differ here because their offers differ.
     */
    public String getContentMissBold() {
        switch (type) {
            case "DEVOTED":
                return "Cơ hội NHẬN NGAY 10 COUPON giảm 10.000đ cho các đơn hàng trong tháng khi nhận được huy hiệu CÓ TÂM của nhà Kiệm.";
            case "REPUTATION2":
                return "Cơ hội FREE TOÀN BỘ PHÍ HOÀN HÀNG cho các đơn hoàn trong tháng khi nhận được huy hiệu UY TÍN của nhà Kiệm.";
            case "REPUTATION":
                return "Cơ hội FREE TOÀN BỘ PHÍ GIAO HÀNG VÀ PHÍ HOÀN HÀNG của các đơn hoàn trong tháng khi nhận được huy hiệu UY TÍN của nhà Kiệm.";
            case "GROWING":
                return "Cơ hội TÍCH LŨY NGAY 1.000đ với mỗi đơn hàng tăng trưởng khi nhận được huy hiệu ĐANG LÊN của nhà Kiệm.";
            case "FRIENDLY":
                return "Cơ hội rinh ngay 1 SET QUÀ VẬN HÀNH siêu cấp đáng yêu khi nhận được huy hiệu THÂN THIỆN của nhà Kiệm.";
            case "PRO":
                return "Cơ hội FREE PHÍ HOÀN VÀ GIẢM THÊM 10% PHÍ GIAO HÀNG cho các đơn hoàn trong tháng khi nhận được huy hiệu PRO của nhà Kiệm.";
            case "SPRO":
                return "Cơ hội FREE PHÍ HOÀN VÀ GIẢM THÊM 15% PHÍ GIAO HÀNG cho các đơn hoàn trong tháng khi nhận được huy hiệu Supper Pro của nhà Kiệm.";
            case "CHARMING":
                return "Cơ hội TÍCH LŨY NGAY 1000đ với mỗi khách quay lại mua hàng trong tháng khi nhận được huy hiệu YÊU THÍCH của nhà Kiệm.";
            default:
                return "";
        }
    }

    /**
     * Fixed hint on how to earn a medal not yet reached. The two reputation codes share one hint,
     * and unknown types get an empty string.
     */
    public String getContentMiss() {
        switch (type) {
            case "DEVOTED":
                return "Để nhận được huy hiệu này, Shop hãy tiếp tục nâng cao chất lượng dịch vụ và chăm sóc khách hàng của mình tốt hơn nữa nhé!";
            case "REPUTATION2":
            case "REPUTATION":
                return "Để nhận được huy hiệu này, Shop hãy nâng cao tỷ lệ giao hàng thành công lên nhé.";
            case "GROWING":
                return "Để nhận được huy hiệu này, Shop hãy tích lũy nhiều đơn hàng hơn nữa nhé!";
            case "FRIENDLY":
                return "Để nhận được huy hiệu này, Shop hãy đóng góp thêm nhiều ý kiến hơn nữa cho sự phát triển sản phẩm dịch vụ của GHTK nhé.";
            case "PRO":
                return "Để nhận được huy hiệu này, Shop hãy phát triển quy mô và nâng cao chất lượng hơn nữa nhé!";
            case "SPRO":
                return "Để nhận được huy hiệu này, Shop hãy mở rộng quy mô và nâng cao chất lượng hơn nữa nhé!";
            case "CHARMING":
                return "Để nhận được huy hiệu này, Shop hãy tiếp tục phát triển sản phẩm và dịch vụ tốt hơn nữa cho khách hàng nhé!";
            default:
                return "";
        }
    }

    /**
     * Matches exact lowercase values only: "day" gives "N", "house" gives "H". "Day", an empty
     * time_type or any other value gives an empty string, so callers should expect no unit suffix.
     */
    public String unitTimeName() {
        switch (this.time_type) {
            case "day":
                return "N";
            case "house":
                return "H";
            default:
                return "";
        }
    }

    /**
     * Exact, case-sensitive comparison; "devoted" returns false.
     */
    public boolean isDevoted() {
        if(this.type.equals("DEVOTED")){
            return true;
        }
        return false;
    }


    /**
     * Returns the raw title, marker included. The derived short name is available only through
     * getMedalName.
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

    /**
     * body_unreached and content_unreached are stored as received; the constructor derives nothing
     * from them.
     */
    public String getBody_unreached() {
        return body_unreached;
    }

    public String getContent_unreached() {
        return content_unreached;
    }

    /**
     * Returns the benefit text already cut after its first colon by the constructor, not the full
     * JSON value.
     */
    public String getBenefit() {
        return benefit;
    }
}
