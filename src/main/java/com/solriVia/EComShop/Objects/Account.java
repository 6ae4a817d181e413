/*
 * Models one shop account: its platform type, identity, credentials, staff role and notification
 * preference, with setters that return this so calls can be chained. getType is the hub: it lazily
 * turns the older ShopType enum into a ShopType2 and caches it. The marketplace checks, account
 * comparison, icon and push topic all go through getType. Two setters have side effects: setActive
 * restamps the login time and, on activation, saves the shop's e-commerce user via EComUserModel.
 * setEnableNotify subscribes or unsubscribes a Firebase Messaging topic built from shopId and the
 * type.
 */
package com.solriVia.EComShop.Objects;

import android.util.Log;
import android.widget.ImageView;

import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class Account {
    /**
     * Older enum form of the type; read only by getType, and only while type2 is still null.
     */
    private ShopType type;
    private ShopType2 type2;
    private String name;
    private String phone;
    private String accessKey;
    private String cookie;
    private boolean isActive;
    private String shopId;
    private String staffRole;
    private String lastLoginTime;
    private boolean enableNotify;
    private Shop mShopInfo;
    /**
     * Starts as an empty EComUser, so getShopUserEcom is not null unless a caller passes null to
     * the setter.
     */
    private EComUser mShopUserEcom = new EComUser();
    public  int notifyCount = 0;
    private String lastTimeSeeImportantNotification;
    private String passWord;


    public Account(ShopType2 type, String name, String phone) {
        this.type2 = type;
        this.name = name;
        this.phone = phone;
        this.lastLoginTime = Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public Account updateCookieAndAccessKey(String cookie, String accessKey) {
        this.accessKey = accessKey;
        this.cookie = cookie;
        return this;
    }

    public enum ShopType {
        GHTK,
        SHOPEE,
        NHANHVN,
        ETOP,
        UNKNOWN
    }

    public void setIconView(ImageView iconView) {
        getType().setIconView(iconView);
    }

    /**
     * Any key other than "ghtk" counts as marketplace, including keys this class does not list.
     */
    public boolean isShopMarketPlace() {
        return !"ghtk".equals(getType().getKey());
    }
    public boolean isShopGHTK() {
        return "ghtk".equals(getType().getKey());
    }



    /**
     * Converts the legacy enum only when type2 is unset; the result is cached in type2, so later
     * changes to type are ignored. UNKNOWN falls to default and leaves type2 null, so a null
     * result is possible.
     */
    public ShopType2 getType() {
        if (type != null  && type2 == null) {
            switch (type) {
                default:
                    break;
                case GHTK:
                    type2 = new ShopType2("ghtk");
                    break;

                case ETOP:
                    type2 = new ShopType2("etop");
                    break;

                case NHANHVN:
                    type2 = new ShopType2("nhanhvn");
                    break;

                case SHOPEE:
                    type2 = new ShopType2("shopee");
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
     * Returns the key in header form: null when unset or holding only "Bearer" and whitespace, the
     * stored text if it already contains "Bearer", otherwise with "Bearer " prepended, so "abc123"
     * becomes "Bearer abc123".
     */
    public String getAccessKey() {
        if (accessKey == null) return null;
        if(accessKey.replace("Bearer", "").trim().isEmpty()) return null;
        return (accessKey.contains("Bearer") ? "" : "Bearer ") +  accessKey;
    }

    public Account setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public String getCookie() {
        if(cookie == null) return "";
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
        // The login time is refreshed for both true and false; only activation also persists
        // getShopUserEcom through the application-wide EComUserModel.
        this.lastLoginTime = Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        isActive = active;
        if (active) EComUserModel.instance(MyApplication.getInstance()).saveEcomShopUserInfo(getShopUserEcom());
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
     * Two accounts match when their shop ids are equal, or both are null or empty (null and ""
     * count as the same), and their type keys are equal; both getType results must be non-null.
     */
    public boolean checkSameAccount(Account account) {
        return (((StringUtils.isEmpty(shopId) && StringUtils.isEmpty(account.shopId)) || !StringUtils.isEmpty(shopId) && shopId.equals(account.getShopId()))
                && (getType().getKey().equals(account.getType().getKey()))
        );
    }


    /**
     * Maps staffRole to a display suffix with a leading space, for appending after a name; admin
     * and any unlisted role give an empty string.
     */
    public String getRole() {
        switch (getStaffRole()){
            case "admin":
                return "";
            case "cashier":
                return " (Kế toán)";
            case "operator":
                return " (Vận hành)";

            default:
                return "";
        }
    }

    /**
     * If parsing throws, the stack trace is printed and the current time is returned instead.
     */
    public Date getLastLoginTimeCalendar() {
        try {
            return Time.convertStringToDate(lastLoginTime, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Date();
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
        // The topic comes from getSubcribeTopic at the time of the call, so shopId and type must
        // already be set; the flag is stored even when the messaging instance is null.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        if (firebaseMessaging != null) {
            if (!enableNotify) {
                firebaseMessaging.unsubscribeFromTopic(getSubcribeTopic());
                Log.e("@@@@ UnsubscribeTopics", getSubcribeTopic());

            }
            else {
                firebaseMessaging.subscribeToTopic(getSubcribeTopic());
                Log.e("@@@@ SubscribeTopics", getSubcribeTopic());
            }
        }
        return this;
    }

    public Shop getShopInfo() {
        // Returns a fresh empty Shop when none is set; changes made to it are not stored on this
        // account.
        if (mShopInfo == null) return new Shop();
        return mShopInfo;
    }

    public Account setShopInfo(Shop mShopInfo) {
        this.mShopInfo = mShopInfo;
        return this;
    }

    public String getSubcribeTopic() {
        // When the type reports isShopGHTK the prefix is S_, otherwise S_MP_; for example shopId
        // "42" on any other type gives "/topics/production-S_MP_42".
        if (getType().isShopGHTK())
            return  "/topics/production-S_" + shopId;
        return "/topics/production-S_MP_" + shopId;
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
