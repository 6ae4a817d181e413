/*
 * Holds the signed-in account's profile for the chat service: user and shop identifiers, role,
 * phone, tokens, cookie, and the cashier, staff, marketplace and 3pl flags. Each constructor fills
 * a different subset of fields and leaves the rest at their defaults, which are empty strings and
 * false. updateInfoUserGChatObj refreshes the same subset as the twelve-argument constructor on an
 * existing object. Derived answers come from the stored fields: isAdmin reads the role,
 * getIdMySender picks the shop or user id from it, and isPharmacity reads the marketplace key.
 */
package gchat.ghtk.gservice.model;

public class UserGChatObj {
    /**
     * String fields start as empty strings, so getters return "" rather than null unless a
     * constructor or setter stores null.
     */
    private String mUserId = "";
    private String mUserPhone = "";
    private String mShopOrder = "";
    private String mShopID = "";
    private String mRole = "";
    private String mToken = "";
    private String mShopName = "";
    private String mShopCode = "";
    private String mStationID = "";
    private String mProvinceID = "";
    private String mAvatar = "";
    /**
     * Set by the ten- and thirteen-argument constructors or by setAccCashier;
     * updateInfoUserGChatObj leaves it as it was.
     */
    private boolean isAccCashier = false;
    private boolean mIsShopStaff = false;
    private boolean isEnable3pl = false;
    private String mShopType = "";
    /**
     * The shop's access key, the token that a shop account's requests carry.
     */
    public String access_token_shop = "";
    /**
     * The key of the shop's marketplace (ShopType2: "ghtk", "pharmacity", ...).
     */
    public String marketplace = "";
    private String mEmail = "";
    /** The session cookie and the staff's access key that the app's requests carry. */
    private String cookie = "";
    /**
     * Stays empty until setAccess_token runs, because no constructor and not
     * updateInfoUserGChatObj sets it or the cookie.
     */
    private String access_token = "";


    public String getmAvatar() {
        return mAvatar;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setShopStaff(boolean isStaff) {
        mIsShopStaff = isStaff;
    }

    public boolean isShopStaff() {
        return this.mIsShopStaff;
    }

    /**
     * Has no setter and no initializer, so it is false until a constructor or
     * updateInfoUserGChatObj assigns it.
     */
    private boolean mIsShopMarketPlace;

    public boolean isShopMarketPlace() {
        return mIsShopMarketPlace;
    }

    /**
     * The shop sells on the Pharmacity marketplace.
     */
    public boolean isPharmacity() {
        // Comparing from the literal makes a null marketplace return false instead of throwing,
        // and the match is case-sensitive.
        return "pharmacity".equals(marketplace);
    }

    public boolean isAccCashier() {
        return isAccCashier;
    }

    public void setAccCashier(boolean accCashier) {
        isAccCashier = accCashier;
    }

    public void setEnable3pl(boolean value){
        this.isEnable3pl = value;
    }

    public boolean isEnable3pl(){
        return this.isEnable3pl;
    }

    /**
     * Leaves station, province, shop type and e-mail at their empty defaults.
     */
    public UserGChatObj(String role, String userId, String user_phone, String shopOrder, String shopID, String token, String shopName, String shopCode, boolean isShopMarketPlace, boolean isAccCashier) {
        this.mUserId = userId;
        this.mUserPhone = user_phone;
        this.mShopOrder = shopOrder;
        this.mShopID = shopID;
        this.mRole = role;
        this.mToken = token;
        this.mShopName = shopName;
        this.mShopCode = shopCode;
        this.mIsShopMarketPlace = isShopMarketPlace;
        this.isAccCashier = isAccCashier;
    }

    /**
     * Sets the same fields as the ten-argument form plus station, province and shop type, while
     * e-mail stays empty.
     */
    public UserGChatObj(String role, String userId, String user_phone, String shopOrder, String shopID, String token, String shopName, String shopCode, boolean isShopMarketPlace, boolean isAccCashier, String mStationID, String mProvinceID, String mShopType) {
        this.mUserId = userId;
        this.mUserPhone = user_phone;
        this.mShopOrder = shopOrder;
        this.mShopID = shopID;
        this.mRole = role;
        this.mToken = token;
        this.mShopName = shopName;
        this.mShopCode = shopCode;
        this.mIsShopMarketPlace = isShopMarketPlace;
        this.isAccCashier = isAccCashier;
        this.mStationID = mStationID;
        this.mProvinceID = mProvinceID;
        this.mShopType = mShopType;

    }

    /**
     * Takes no shop code, so it stays empty, and the cashier flag stays false.
     */
    public UserGChatObj(String role, String userId, String user_phone, String shopOrder, String shopID, String token, String shopName, boolean isShopMarketPlace) {
        this.mUserId = userId;
        this.mUserPhone = user_phone;
        this.mShopOrder = shopOrder;
        this.mShopID = shopID;
        this.mRole = role;
        this.mToken = token;
        this.mShopName = shopName;
        this.mIsShopMarketPlace = isShopMarketPlace;
    }

    /**
     * The app's form: the shop's station and e-mail and its type; the cashier flag stays false.
     */
    public UserGChatObj(String role, String userId, String user_phone, String shopOrder, String shopID, String token, String shopName, String shopCode, boolean isShopMarketPlace, String mStationID, String email, String mShopType) {
        updateInfoUserGChatObj(role, userId, user_phone, shopOrder, shopID, token, shopName, shopCode, isShopMarketPlace, mStationID, email, mShopType);
    }

    /** Sets the same fields as the app's constructor on a stored object. */
    public void updateInfoUserGChatObj(String role, String userId, String user_phone, String shopOrder, String shopID, String token, String shopName, String shopCode, boolean isShopMarketPlace, String mStationID, String email, String mShopType) {
        // Avatar, province, cashier, staff, 3pl, marketplace, cookie and both access tokens are
        // not touched here, so values set earlier survive a refresh.
        this.mUserId = userId;
        this.mUserPhone = user_phone;
        this.mShopOrder = shopOrder;
        this.mShopID = shopID;
        this.mRole = role;
        this.mToken = token;
        this.mShopName = shopName;
        this.mShopCode = shopCode;
        this.mIsShopMarketPlace = isShopMarketPlace;
        this.mStationID = mStationID;
        this.mEmail = email;
        this.mShopType = mShopType;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token_shop() {
        return access_token_shop;
    }

    public void setAccess_token_shop(String access_token_shop) {
        this.access_token_shop = access_token_shop;
    }

    /**
     * Every field keeps its default until setters run, so getIdMySender then returns "" because
     * the role and the user id are both "".
     */
    public UserGChatObj() {

    }

    public String getShopName() {
        return mShopName;
    }

    public void setShopName(String shopName) {
        this.mShopName = shopName;
    }

    /**
     * An admin account sends as its shop and any other role as its user. With role "admin" and
     * shop id "S1" the result is "S1", and with role "staff" and user id "U7" it is "U7". A null
     * id becomes "", so callers never get null.
     */
    public String getIdMySender() {
        String data = isAdmin() ? getmShopID() : getmUserId();
        if (data == null) return "";
        return data;
    }

    public boolean isAdmin() {
        // Compares case-sensitively, so "Admin" does not count as admin, and the role must be
        // non-null or equals throws.
        if (getmRole().equals("admin")) {
            return true;
        }
        return false;
    }

    public String getmShopCode() {
        return mShopCode;
    }

    public void setmShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    public String getmToken() {
        return mToken;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmUserPhone() {
        return mUserPhone;
    }

    public void setmUserPhone(String mUserPhone) {
        this.mUserPhone = mUserPhone;
    }

    public String getmShopOrder() {
        return mShopOrder;
    }

    public void setmShopOrder(String mShopOrder) {
        this.mShopOrder = mShopOrder;
    }

    public String getmShopID() {
        return mShopID;
    }

    public void setmShopID(String mShopID) {
        this.mShopID = mShopID;
    }

    public String getmRole() {
        return mRole;
    }

    public void setmRole(String mRole) {
        this.mRole = mRole;
    }

    public String getmStationID() {
        return mStationID;
    }

    public void setmStationID(String mStationID) {
        this.mStationID = mStationID;
    }

    public String getmProvinceID() {
        return mProvinceID;
    }

    public void setmProvinceID(String mProvinceID) {
        this.mProvinceID = mProvinceID;
    }

    public String getmShopType() {
        return mShopType;
    }

    public void setmShopType(String mShopType) {
        this.mShopType = mShopType;
    }
}
