/*
 * Holds one logged-in shop or staff account: its access keys and cookie, shop and staff identity,
 * shop type, and login and notification bookkeeping. The shop type is read through getType, which
 * turns a ShopType enum value into a ShopType2 on first use and caches it; the type checks, the
 * icon, the notification topic and the same-account comparison all use that ShopType2's key. Most
 * setters return this so calls can be chained. Two time strings use different formats:
 * lastLoginTime is yyyy-MM-dd HH:mm:ss and is parsed back by getLastLoginTimeCalendar, while
 * timeLogin is compared with today in dd/MM/yyyy by isCheckApiLogin.
 */
package vn.obtenia.ghtk_pro.Objects;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bradenex.orderprocess.object.Shop;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import com.bradenex.utils.DateTimeUtils;

public class Account {
    private String accessKey;
    /**
     * Starts as "" rather than null, like shopId and staffRole, because getRole and
     * checkSameAccount read these strings directly.
     */
    private String cookie = "";
    private String shopId = "";
    private String staffRole = "";
    private String staffAccessKey;
    private Shop mShopInfo;
    private Staff mStaffInfo;
    /**
     * Enum-based type; getType converts it into type2 the first time it is read.
     */
    private ShopType type;
    private ShopType2 type2;
    private String lastLoginTime;
    private String name;
    private String phone;
    private boolean isActive;
    /**
     * Public and mutable, so other code can change the count without a setter.
     */
    public int notifyCount = 0;
    private boolean enableNotify;
    private String lastTimeSeeImportantNotification;
    private String accessKeyShop = "";
    private int enable_wallet = 0;
    private String timeLogin = "";
    private String against_bank_account = "";

    /**
     * getType never returns null, so this call always reaches a ShopType2.
     */
    public void setIconView(ImageView image_shop) {
        getType().setIconView(image_shop);
    }

    public enum ShopType {GHTK, SHOPEE, NHANHVN, ETOP, TIKTOK, PHARMACITY;}

    public Account(ShopType2 type2, String name, String phone) {
        this.type2 = type2;
        this.name = name;
        this.phone = phone;
        this.mShopInfo = new Shop();
        this.mStaffInfo = new Staff();
        // Stamps creation time in the same pattern that getLastLoginTimeCalendar parses.
        lastLoginTime = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The staff key is set to the same value as accessKey. Unlike setAccessKeyShop, this
     * overwrites accessKeyShop even when the new value is null or empty.
     */
    public Account updateCookieAndAccessKey(String cookies, String accessKey, String accessKeyShop) {
        this.accessKey = accessKey;
        this.cookie = cookies;
        this.staffAccessKey = accessKey;
        this.accessKeyShop = accessKeyShop;
        return this;
    }

    public boolean isShopMarketPlace() {
        // A marketplace shop is any type whose key is non-empty and not "ghtk", so every non-GHTK
        // key counts, including "pharmacity".
        return  !TextUtils.isEmpty(getType().getKey()) && !"ghtk".equals(getType().getKey());
    }

    public boolean isShopGHTK() {
        if ("ghtk".equals(getType().getKey())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isShopPharmacity() {
        if ("pharmacity".equals(getType().getKey())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns the cached type2 if set. Otherwise it maps the enum to a lowercase key, for example
     * SHOPEE becomes "shopee", and caches the result.
     */
    public ShopType2 getType () {
        if (type != null) {
            if (type2 == null) {
                switch (type) {
                    case GHTK:
                        type2 = new ShopType2("ghtk");
                        break;
                    case SHOPEE:
                        type2 = new ShopType2("shopee");
                        break;
                    case ETOP:
                        type2 = new ShopType2("etop");
                        break;
                    case NHANHVN:
                        type2 = new ShopType2("nhanhvn");
                        break;
                    case PHARMACITY:
                        type2 = new ShopType2("pharmacity");
                        break;
                    case TIKTOK:
                        type2 = new ShopType2("tiktok");
                        break;
                }
            }
        }

        // When neither type is set, a fresh default ShopType2 is returned each call and is not
        // stored, so callers never get null.
        if (type2 == null) {
            return new ShopType2();
        } else {
            return type2;
        }
    }

    public ShopType2 getType2() {
        return type2;
    }

    /**
     * Sets only type2. Once type2 is non-null, getType ignores the enum field.
     */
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

    public String getAccessKey() {
        return accessKey;
    }

    public Account setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public Shop getShopInfo() {
        return mShopInfo;
    }

    public Account setShopInfo(Shop mShopInfo) {
        this.mShopInfo = mShopInfo;
        return this;
    }

    public String getCookie() {
        return cookie;
    }

    public Account setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public boolean isActive() {
        return isActive;
    }

    public Account setActive(boolean active) {
        // update lastTimeActive if account is active
        if (isActive) {
            lastLoginTime = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        }

        isActive = active;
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

    /**
     * Constant: every account reports dashboard mode 1.
     */
    public int getDashboard_shop() {
        return 1;
    }

    /**
     * Constant: product management UI is shown for every account.
     */
    public boolean isShowUIManageProduct() {
        return true;
    }

    public String getStaffAccessKey() {
        return staffAccessKey;
    }

    public Account setStaffAccessKey(String staffAccessKey) {
        this.staffAccessKey = staffAccessKey;
        return this;
    }

    /**
     * Two accounts match when their shop ids are equal or both empty, their staff roles are equal
     * or both empty, and their type keys are equal. For example, an empty shopId and a null shopId
     * count as the same.
     */
    public boolean checkSameAccount(Account nextAccount) {
        boolean isShopIdBothEmpty = StringUtils.isEmpty(shopId) && StringUtils.isEmpty(nextAccount.getShopId());
        boolean isStaffRoleBothEmpty = StringUtils.isEmpty(staffRole) && StringUtils.isEmpty(nextAccount.getStaffRole());
        return (isShopIdBothEmpty || shopId.equals(nextAccount.getShopId()))
                && (isStaffRoleBothEmpty || staffRole.equals(nextAccount.staffRole))
                && getType().getKey().equals(nextAccount.getType().getKey());
    }

    public String getRole() {
        // A null role is treated as "". Admin and any unknown role get no suffix; only operator
        // and cashier get a display label appended to the name.
        switch (staffRole == null ? "" : staffRole) {
            case "admin" :
                return "";
            case "operator" :
                return " (Vận hành)";
            case  "cashier" :
                return " (Kế toán)";
            default:
                return "";
        }
    }

    public Staff getStaffInfo() {
        return mStaffInfo;
    }

    public Account setStaffInfo(Staff mStaffInfo) {
        this.mStaffInfo = mStaffInfo;
        return this;
    }

    /**
     * If parsing fails, the current time is returned instead of an error, so a bad stored value
     * looks like a login just now.
     */
    public Date getLastLoginTimeCalendar() {
        try {
            return DateTimeUtils.convertStringToDate(this.lastLoginTime, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public String getLastLoginTime () {
        return this.lastLoginTime;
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

    public String getSubcribeTopic() {
        // The topic prefix depends on ShopType2's GHTK check. For example, shopId "123" gives
        // "/topics/production-S_123" for GHTK and "/topics/production-MPC2C_123" otherwise.
        if (getType().isShopGHTK()) {
            return ("/topics/production-S_" + shopId);
        } else {
            return ("/topics/production-MPC2C_" + shopId);
        }
    }

    public String getLastTimeSeeImportantNotification() {
        return lastTimeSeeImportantNotification;
    }

    public Account setLastTimeSeeImportantNotification(String lastTimeSeeImportantNotification) {
        this.lastTimeSeeImportantNotification = lastTimeSeeImportantNotification;
        return this;
    }

    public String getAccessKeyShop() {
        return accessKeyShop;
    }

    public void setAccessKeyShop(String accessKeyShop) {
        // Null or empty input is ignored, so an already stored shop key is kept.
        if (accessKeyShop != null && !accessKeyShop.isEmpty()) {
            this.accessKeyShop = accessKeyShop;
        }
    }

    public void setDataConfig(int enable_wallet) {
        this.enable_wallet = enable_wallet;
    }

    public int getEnableWallet() {
        // The wallet is enabled only when the config flag is exactly 1 and the staff role is
        // "admin"; any other combination returns 0.
        if (enable_wallet == 1 && staffRole.equals("admin")) {
            return 1;
        }
        return 0;
    }

    public String getTimeLogin() {
        return timeLogin;
    }

    public void setTimeLogin(String timeLogin) {
        this.timeLogin = timeLogin;
    }

    // nếu người dùng đăng nhập lần đầu, sau qua 1 ngày mới gọi API lấy thông tin dashboard
    // hoặc onResume phải lớn hơn 1 ngày
    public boolean isCheckApiLogin() {
        // timeLogin must hold a date in dd/MM/yyyy for this check to work. A value saved earlier
        // on the same day gives false; a value from another day gives true.
        if (!TextUtils.isEmpty(timeLogin)) {
            String date = DateTimeUtils.convertDateToString(new Date((System.currentTimeMillis())), "dd/MM/yyyy");
            return !timeLogin.equals(date);
        }
        // An empty timeLogin counts as a first login, so the API should be called.
        return true;
    }

    public String getAgainstBankAccount() {
        return against_bank_account;
    }

    public void setAgainstBankAccount(String against_bank_account) {
        this.against_bank_account = against_bank_account;
    }
}
