/*
 * Describes a shop account the app can sign in to: its shop type, name and phone, access key and
 * cookie, shop id and staff role, plus notification and last-login bookkeeping. Setters return
 * this, so calls can be chained. The type is held as a ShopType2, and an older ShopType enum value
 * is converted on demand by getType. That type decides the GHTK or marketplace checks, account
 * matching and the notification topic. Activating an account also saves its e-commerce shop user
 * through EComUserModel.
 */
package gchat.ghtk.gservice.model;

import com.bradenex.utils.TimeUtils;

import gchat.ghtk.gservice.EcomModels.EComUserModel;
import gchat.ghtk.gservice.GchatApplicationContext;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class Account {

    public int notifyCount = 0;
    private ShopType2 type2;
    private String name;
    private String phone;
    private String accessKey;
    private String cookie;
    private String shopId;
    private String staffRole;
    private boolean isActive;
    private String lastLoginTime;
    private boolean enableNotify;
    private String lastTimeSeeImportantNotification;
    private String passWord;
    private EComUser mShopUserEcom = new EComUser();
    private Shop mShopInfo;

    public Account(ShopType2 type2, String name, String phone) {
        this.type2 = type2;
        this.name = name;
        this.phone = phone;
        // Starts lastLoginTime at construction in "yyyy-MM-dd HH:mm:ss", the same pattern
        // getLastLoginTimeCalendar parses.
        lastLoginTime = TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public Account updateCookieAndAccessKey(String cookie, String accessKey) {
        this.accessKey = accessKey;
        this.cookie = cookie;
        return this;
    }

    public boolean isShopMarketPlace() {
        // Any key other than "ghtk" counts as a marketplace shop; this and isShopGHTK both need
        // getType to return non-null.
        return !"ghtk".equals(getType().getKey());
    }

    public boolean isShopGHTK() {
        if ("ghtk".equals(getType().getKey())) {
            return true;
        }
        return false;
    }

    public static enum ShopType {
        GHTK, SHOPEE, NHANHVN, ETOP, UNKNOWN
    }

    /**
     * Legacy enum value, read only by getType and converted there into type2.
     */
    private ShopType type;

    /**
     * Converts the legacy enum only when type2 is unset, e.g. SHOPEE becomes ShopType2("shopee")
     * and is kept. UNKNOWN matches no case, so type2 stays null and null is returned.
     */
    public ShopType2 getType() {

        if (type != null && type2 == null) {
            switch (type) {
                case GHTK:
                    type2 = new ShopType2("ghtk");
                    break;
                case SHOPEE:
                    type2 = new ShopType2("shopee");
                    break;
                case NHANHVN:
                    type2 = new ShopType2("nhanhvn");
                    break;
                case ETOP:
                    type2 = new ShopType2("etop");
                    break;
            }

        }
        return type2;
    }

    public Account setType(ShopType2 type) {
        this.type2 = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public Account setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public Account setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Normalises the key to a bearer header value: "abc" gives "Bearer abc", "Bearer abc" is
     * returned unchanged, and null, "" or "Bearer " alone give null.
     */
    public String getAccessKey() {
        if (accessKey == null) {
            return null;
        }

        if (accessKey.replace("Bearer", "").trim().isEmpty()) {
            return null;
        }

        return (accessKey.contains("Bearer") ? "" : "Bearer ") + accessKey;
    }

    public Account setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public String getCookie() {
        return cookie == null ? "" : cookie;
    }

    public Account setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public boolean isActive() {
        return isActive;
    }

    public Account setActive(boolean active) {
        // Refreshes lastLoginTime on every call, including deactivation; only activation saves the
        // shop user.
        this.lastLoginTime = TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        isActive = active;
        if (isActive) {
            EComUserModel.instance(GchatApplicationContext.getInstance().getApplicationContext()).saveEcomShopUserInfo(getShopUserEcom());
        }
        return this;
    }

    public String getShopId() {
        return shopId;
    }

    public Account setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public String getStaffRole() {
        return staffRole;
    }

    public Account setStaffRole(String staffRole) {
        this.staffRole = staffRole;
        return this;
    }

    public boolean checkSameAccount(Account account) {
        // Two empty shop ids count as the same, and otherwise the ids must be equal. The type keys
        // must also match, e.g. shop "7" of "ghtk" and shop "7" of "shopee" are different
        // accounts.
        boolean checkShopId = (StringUtils.isEmpty(shopId) && StringUtils.isEmpty(account.shopId))
                || (!StringUtils.isEmpty(shopId) && shopId.equals(account.getShopId()));
        return checkShopId && getType().getKey().equals(account.getType().getKey());
    }

    public String getRole() {
        // Admin and unknown or null roles give ""; operator and cashier give a bracketed label
        // with a leading space, ready to append to a name.
        switch (staffRole == null ? "" : staffRole) {
            case "admin":
                return "";
            case "operator":
                return " (Vận hành)";
            case "cashier":
                return " (Kế toán)";
        }
        return "";
    }

    public Date getLastLoginTimeCalendar() {
        try {
            return TimeUtils.convertStringToDate(lastLoginTime, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the current date is returned instead of throwing.
            return new Date();
        }
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public Account setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        return this;
    }

    public boolean isEnableNotify() {
        return enableNotify;
    }

    public Account setEnableNotify(boolean enableNotify) {
        this.enableNotify = enableNotify;
        return this;
    }

    public Shop getShopInfo() {
        // Without a stored shop, a new empty Shop is returned on each call and is not kept.
        return mShopInfo == null ? new Shop() : mShopInfo;
    }

    public Account setShopInfo(Shop mShopInfo) {
        this.mShopInfo = mShopInfo;
        return this;
    }

    public String getSubcribeTopic() {
        // GHTK shops get the plain production topic prefix and other shops the "MP" prefix, each
        // followed by shopId.
        return getType().isShopGHTK() ? ("/topics/production-S_" + shopId) : ("/topics/production-S_MP_" + shopId);
    }

    public EComUser getShopUserEcom() {
        return mShopUserEcom;
    }

    public Account setShopUserEcom(EComUser mShopUserEcom) {
        this.mShopUserEcom = mShopUserEcom;
        return this;
    }

    public String getLastTimeSeeImportantNotification() {
        return lastTimeSeeImportantNotification;
    }

    public Account setLastTimeSeeImportantNotification(String lastTimeSeeImportantNotification) {
        this.lastTimeSeeImportantNotification = lastTimeSeeImportantNotification;
        return this;
    }

    public String getPassWord() {
        return passWord;
    }

    public Account setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }
}
