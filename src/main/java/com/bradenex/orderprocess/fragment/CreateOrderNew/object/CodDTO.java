package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

/**
 * The courier (COD) booked for an Xfast order: GHTK id, name, avatar and phone. The phone is shown
 * masked until setShowFullTel(true).
 */
public class CodDTO {
    private String ghtk_id = "";
    private String fullname = "";
    private String image_profile = "";
    private String tel = "";
    private boolean isShowFullTel = false;

    public String getGhtk_id() {
        return ghtk_id;
    }

    public void setGhtk_id(String ghtk_id) {
        this.ghtk_id = ghtk_id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getImage_profile() {
        return image_profile;
    }

    public void setImage_profile(String image_profile) {
        this.image_profile = image_profile;
    }

    public String getTel() {
        return tel;
    }

    public void setShowFullTel(boolean showFullTel) {
        isShowFullTel = showFullTel;
    }

    /** As XfastObj's: brought to a leading 0, then the three digits before the last four hidden. */
    public String getSecurityCustomerTelV3() {
        String t = tel;
        if (isShowFullTel) {
            return t;
        }
        if (t != null && t.length() > 2) {
            t = t.replace("+", "");
            if (t.startsWith("84")) {
                t = "0" + t.substring(2);
            } else if (!t.startsWith("0")) {
                t = "0" + t;
            }
        }
        if (t != null && t.length() >= 10) {
            return t.substring(0, t.length() - 7) + "***" + t.substring(t.length() - 4);
        }
        return t;
    }
}
