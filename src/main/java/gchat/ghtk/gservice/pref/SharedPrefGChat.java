/*
 * Keeps the app's session, account and setting state as static getters and setters over one
 * private SharedPreferences file, plus a second store, SharedPrefEncrypted, which saveSecretData
 * writes on API 21 and later. getString reads that second store first. When it holds nothing,
 * getString takes the plain value, copies it across and deletes the plain copy, so older values
 * move over on their first read. Shop accounts live as one JSON list under "accounts", where
 * addAccount, changeAccountActive and removeCurrentActiveAccount flip the active flag and route
 * the chosen account through saveUserGChat, which first blanks the chat token and then writes the
 * chat user, F token and session cookie. The logout methods each clear a different set of keys,
 * some in both stores, and most setters commit synchronously and swallow exceptions after printing
 * them.
 */
package gchat.ghtk.gservice.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bradenex.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.EcomModels.EComUserModel;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.AccFulfilment;
import gchat.ghtk.gservice.model.Account;
import gchat.ghtk.gservice.model.CompanyInfo;
import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.model.ShopStaffInfor;
import gchat.ghtk.gservice.model.ShopType2;
import gchat.ghtk.gservice.model.UserGChatObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static, and every getter reads the file named by SHOP_SHARED_PREFERENCES through
 * one of the two getSharePref overloads, so a key written by a context-taking method can be read
 * by one without a context and the other way round. Secret values must be read with getString, not
 * getSharePref().getString, because on API 21+ they sit in the other store.
 */
public class SharedPrefGChat {
    private static final String KEY_3PL_TOKEN = "KEY_3PL_TOKEN";
    private static final String KEY_3PL_NAME = "KEY_3PL_NAME";
    private static final String KEY_3PL_AVATAR = "KEY_3PL_AVATAR";
    private static final String CURRENT_USER_INFOR = "CURRENT_USER_INFOR";
    private static final String USER_CONFIG_TABS = "USER_CONFIG_TABS";
    private static final String IS_CALLING = "IS_CALLING";
    private static final String USER_CONFIG_TABS_V3 = "USER_CONFIG_TABS_V3";
    private static final String CONFIG_GCHAT = "CONFIG_GCHAT";
    /**
     * The tab list that getUserConfigTabs answers for an internal login type that has saved none.
     */
    private static final String DEFAULT_CONFIG_TABS = "internal,shop,sos_me";
    private static final String KEY_REFRESH_TOKEN_GCHAT = "KEY_REFRESH_TOKEN_GCHAT";
    private static final String KEY_TOKEN_GCHAT = "KEY_TOKEN_GCHAT";
    private static final String CANDIDATE_ID = "CANDIDATE_ID";
    private static final String AUTHORITY_PROVIDER = "AUTHORITY_PROVIDER";
    private static final String KEY_F_TOKEN = "KEY_F_TOKEN";
    private static final String KEY_PHPSESSID = "KEY_PHPSESSID";
    private static final String KEY_3PL_MODE_USER = "KEY_3PL_MODE_USER";
    private static final String KEY_CHECK_TYPE_SHOP = "key_check_type_market_place";
    private static final String KEY_SHOP_CONFIG = "KEY_SHOP_CONFIG";
    private static final String KEY_IS_FF = "KEY_IS_FF";
    private static final String KEY_BLOCK_AUDIT_WALLET = "KEY_BLOCK_AUDIT_WALLET";
    private static final String KEY_ACTIVE_WALLET = "KEY_ACTIVE_WALLET";
    private static final String KEY_ACTIVE_NEW_LOGIN = "KEY_ACTIVE_NEW_LOGIN";
    private static final String KEY_EKYC_VALUE = "KEY_EKYC_VALUE";
    private static final String KEY_EKYC_VALID = "KEY_EKYC_VALID";
    private static final String KEY_UPDATE_DEMAND = "KEY_UPDATE_DEMAND";
    private static final String KEY_UPDATE_CATEGORY = "KEY_UPDATE_CATEGORY";
    private static final String KEY_ENABLE_NEW_CHAT_API = "KEY_ENABLE_NEW_CHAT_API";
    private static final String KEY_ENABLE_CHAT_V3 = "KEY_ENABLE_CHAT_V3";
    private static final String KEY_HUMAN_TAG_24H = "KEY_HUMAN_TAG_24H";
    private static final String KEY_COMPANY_INFO = "KEY_COMPANY_INFO";

    /**
     * Also the default of getCurrentGroupId, which returns it there as the string "9999".
     */
    public static final int ALL_CHANNEL_GROUP_ID = 9999;
    public static final String QLTS_ACTION_SESSION = "QLTS_ACTION_SESSION";
    private static final String KEY_IS_APP_B2C = "KEY_IS_APP_B2C";
    private static final String KEY_LAST_USER = "KEY_LAST_USER";
    private static final String KEY_LAST_USER_MKP = "KEY_LAST_USER_MKP";
    /**
     * Name of the one preferences file; the printer IP key below lives in it too.
     */
    private static final String SHOP_SHARED_PREFERENCES = "vn.obtenia.gchat";
    private static final String KEY_IS_CHECK_HAS_PAGE = "KEY_IS_CHECK_HAS_PAGE";
    private static final String SHOP_STAFF_INFOR = "SHOP_STAFF_INFOR";
    private static final String KEY_FILTER_POST_1001 = "KEY_FILTER_POST_1001";
    private static final String KEY_IS_USER_TICK_GREEN = "KEY_IS_USER_TICK_GREEN";
    private static final String KEY_LOGIN_TOKEN_TO_GET_TOKEN_GCHAT = "KEY_LOGIN_TOKEN_TO_GET_TOKEN_GCHAT";
    private static final String KEY_GHTK_ID_REFRESH_TOKEN_GCHAT = "KEY_GHTK_ID_REFRESH_TOKEN_GCHAT";
    private static final String DOMAIN_KHACHHANG = "DOMAIN_KHACHHANG";
    private static final String CANDIDATE_SESSION = "CANDIDATE_SESSION";
    private static final String COD_ACTION_SESSION = "COD_ACTION_SESSION";
    private static final String KEY_WH_TOKEN = "key_wh_token";
    private static final String IS_OPTIMIZE_CHAT = "IS_OPTIMIZE_CHAT";
    private static final String IS_SHOW_TIME = "IS_SHOW_TIME";


    private static final String VERSION_APP = "VERSION_APP";
    private static final String VERSION_NAME_APP = "VERSION_NAME_APP";
    private static final String KEY_FT_TRACING_ID = "KEY_FT_TRACING_ID";

    /**
     * Written through saveSecretData and read through getString, so on API 21+ it sits in
     * SharedPrefEncrypted under this key.
     */
    private static final String DEVICE_TOKEN = "DOVICE_TOKEN_STORAGE";

    private static final String SHOP_SHARED_PREFERENCES_PRINTER_IP = "preferencesPrinterIP";

    private static final String KEY_USER_GCHAT = "KEY_USER_GCHAT";
    private static final String KEY_ENABLE_CHAT_BUYER = "KEY_ENABLE_CHAT_BUYER";


    private static final String KEY_TOKEN_WHEN_LOGIN_FB = "KEY_TOKEN_WHEN_LOGIN_FB";

    private static final String KEY_FB_TOKEN = "key_fb_token";

    private static final String KEY_COUNT_CALL_LIST_PAGE = "KEY_COUNT_CALL_LIST_PAGE";

    private static final String KEY_IS_NEW_APP = "key_new_app";

    private static final String KEY_PAGE_SELECTED = "KEY_PAGE_SELECTED";
    private static final String KEY_FACEBOOK_PAGES = "key_facebook_pages";
    private static final String KEY_FACEBOOK_INFOR = "key_facebook_infor";


    private static final String KEY_TEMP_TOKEN = "key_temp_token";
    /**
     * The active fulfilment account as JSON, written to the secret store; logout and logoutGChat
     * blank it in both stores.
     */
    private static final String KEY_ACC_CURRENT = "KEY_ACC_CURRENT";
    /**
     * Holds the local time of the last token update in the pattern yyyy-MM-dd HH:mm:ss, which
     * isAccUpdatedToken parses back.
     */
    private static final String KEY_ACC_CURRENT_UPDATED_TOKEN = "KEY_ACC_CURRENT_UPDATED_TOKEN";
    private static final String KEY_TOKEN_DEVICE = "KEY_TOKEN_DEVICE";
    /**
     * Same pattern, written by saveAccCurrentUpdatedDeviceInfor and checked by
     * isAccUpdatedMobileInfor.
     */
    private static final String LAST_DATE_UPDATE_MOBILE_INFOR = "LAST_DATE_UPDATE_MOBILE_INFOR";

    private static final String IS_INCOGNITO = "IS_INCOGNITO";

    private static final String KEY_CHANNEL_FILTER = "key_channel_filter";

    private static final String KEY_USERNAME = "key_username";

    private static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";

    private static final String ECOM_COOKIE = "key_ecom_cookie";

    private static final String READ_WHAT_NEW_98 = "READ_WHAT_NEW_98";
    private static final String KEY_CHECK_IMAGE_TIME = "KEY_CHECK_IMAGE_TIME";

    /**
     * A plain-file write, unlike saveRefreshTokenGChat, so getGhtkIDRefreshTokenGChat reads it
     * straight from the file and it never goes through the migration in getString.
     */
    public static void saveGhtkIDRefreshTokenGChat(String token) {
        saveValueToKey(KEY_GHTK_ID_REFRESH_TOKEN_GCHAT, token);
    }

    public static String getGhtkIDRefreshTokenGChat() {
        return getSharePref().getString(KEY_GHTK_ID_REFRESH_TOKEN_GCHAT, "");
    }

    /**
     * Also a plain-file value; an empty string and a missing key both read back as "".
     */
    public static void saveLoginTokenToGetTokenGChat(String token) {
        saveValueToKey(KEY_LOGIN_TOKEN_TO_GET_TOKEN_GCHAT, token);
    }

    public static String getLoginTokenToGetTokenGChat() {
        return getSharePref().getString(KEY_LOGIN_TOKEN_TO_GET_TOKEN_GCHAT, "");
    }

    /** The new comment view of page conversations (off unless set). */
    public static boolean isEnableNewComment() {
        // The key is a literal here, not one of the constants, so a search for where it is used
        // must cover string literals too.
        return getSharePref().getBoolean("KEY_ENABLE_NEW_COMMENT", false);
    }

    public static void setEnableNewComment(boolean enable) {
        saveValueToKey("KEY_ENABLE_NEW_COMMENT", enable);
    }

    /** The 1001 feed shows its buy/sell tab (off unless set). */
    public static boolean isShowTabBuySell1001() {
        return getSharePref().getBoolean("KEY_SHOW_TAB_BUY_SELL_1001", false);
    }

    /** The feed's admin flags (news admin, 1001 admin) from the chat config's feeds part, kept for the screens that read them (false unless set). */
    public static void setIsAdminNew(boolean isAdminNew) {
        // apply() writes to disk in the background, while most setters here use commit(); a read
        // right after still sees the new value in memory.
        getSharePref().edit().putBoolean("KEY_IS_ADMIN_NEW_1001", isAdminNew).apply();
    }

    public static boolean getIsAdminNew() {
        return getSharePref().getBoolean("KEY_IS_ADMIN_NEW_1001", false);
    }

    public static void setIsAdmin1001(boolean isAdmin1001) {
        getSharePref().edit().putBoolean("KEY_IS_ADMIN_1001", isAdmin1001).apply();
    }

    public static boolean getIsAdmin1001() {
        return getSharePref().getBoolean("KEY_IS_ADMIN_1001", false);
    }

    /** A 1001 post waiting for its upload worker, as JSON under the worker's key ("" clears it). */
    public static void savePostRequest(String key, String json) {
        // The worker key becomes a suffix: key "abc" is stored as "KEY_POST_REQUEST_abc", so each
        // worker has its own slot, and saving "" makes getPostRequest answer as if nothing were
        // queued.
        saveValueToKey("KEY_POST_REQUEST_" + key, json);
    }

    public static String getPostRequest(String key) {
        return getSharePref().getString("KEY_POST_REQUEST_" + key, "");
    }

    /** The id of the upload work that is sending a chat's files ("" when none). */
    public static void saveCurrentUploadFileWorkerId(String workerId) {
        // Plain string; getCurrentUploadFileWorkerId reads back whatever id was saved last, so it
        // stays set until "" is saved.
        saveValueToKey("KEY_CURRENT_UPLOAD_FILE_WORKER_ID", workerId);
    }

    public static String getCurrentUploadFileWorkerId() {
        return getSharePref().getString("KEY_CURRENT_UPLOAD_FILE_WORKER_ID", "");
    }

    /** The live locations being shared, as the JSON list LocationLiveService keeps. */
    public static void saveCurrentShareLocationChannel(String locations) {
        // Stored as given; this class neither parses nor checks the JSON.
        saveValueToKey("KEY_CURRENT_SHARE_LOCATION_CHANNEL", locations);
    }

    public static String getCurrentShareLocationChannel() {
        return getSharePref().getString("KEY_CURRENT_SHARE_LOCATION_CHANNEL", "");
    }

    public static void saveShopStaffInfor(String infor) {
        // Goes through the context overload, which returns without writing when the application
        // context is null.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(),SHOP_STAFF_INFOR, infor);
    }
    
    public static ShopStaffInfor getShopStaffInfor() {
        // Empty or missing yields null; anything else is parsed with Gson, which throws on
        // malformed JSON because no catch is here.
        String inforString = getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(SHOP_STAFF_INFOR, "");
        if (!StringUtils.isEmpty(inforString)) {
            return new Gson().fromJson(inforString, ShopStaffInfor.class);
        }
        return null;
    }

    public static void saveDOMAIN_KHACHHANG(String domain) {
        // Plain-file value with "" as the default when nothing is saved.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(),DOMAIN_KHACHHANG, domain);
    }

    public static String getDOMAIN_KHACHHANG() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(DOMAIN_KHACHHANG, "");
    }

    public static void saveCODActionSession(String s) {
        // A plain-file write, and getCodActionSession reads the same plain key, so this session
        // stays in the plain file.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(),COD_ACTION_SESSION, s);
    }

    public static String getCodActionSession() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(COD_ACTION_SESSION, "");
    }

    public static String getCandidateSession() {
        // Read through getString, pairing with saveCandidateSession, which writes through
        // saveSecretData.
        return getString(CANDIDATE_SESSION);
    }

    /**
     * The authority of the app's FileProvider, set at start from the package name.
     */
    public static void setAuthorityProvider(String authority) {
        // Each call overwrites the last; getAuthorityProvider gives "" before the first call.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), AUTHORITY_PROVIDER, authority);
    }

    public static String getAuthorityProvider() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(AUTHORITY_PROVIDER, "");
    }

    /**
     * The candidate's id, the user id that a candidate's token request carries.
     */
    public static String getCandidateId() {
        // Read through getString, so either store may hold it.
        return getString(CANDIDATE_ID);
    }

    public static void saveVersionNameApp(String versionName) {
        saveValueToKey(VERSION_NAME_APP, versionName);
    }

    /**
     * The version name the app saved at start, else that of the installed package, or "" when the
     * package manager does not know it.
     */
    public static String getVersionNameApp() {
        // A saved name wins: after saveVersionNameApp("2.1") this returns "2.1" without asking the
        // package manager.
        String saved = getSharePref().getString(VERSION_NAME_APP, "");
        if (!saved.isEmpty()) return saved;
        Context context = GchatApplicationContext.getInstance().getApplicationContext();
        try {
            // Flags 0 ask for no extra package data; versionName may be null, so null is mapped to
            // "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether requests carry the chat service's own token: true once one has been stored.
     */
    public static boolean isUsedTokenGchat() {
        // Goes through getString, so a token still in the plain file counts too and is migrated by
        // this check.
        return !StringUtils.isEmpty(getTokenGChat());
    }

    /**
     * Drops the chat service's access and refresh tokens, so the next request asks for new ones.
     */
    public static void clearGChatsToken(Context context) {
        // Writing "" to both makes isUsedTokenGchat false until a new token is saved.
        saveTokenGChat("");
        saveRefreshTokenGChat("");
    }

    public static void saveCandidateSession(String s) {
        // Secret store on API 21+; getCandidateSession reads it back through getString.
        saveSecretData(CANDIDATE_SESSION , s);
    }

    public static void setSetupChannelInFirstTime(String key) {
        // The caller's key is only ever set to true here, so each key marks a one-time setup that
        // getSetupChannelInFirstTime then reports.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(),key, true);
    }

    public static boolean getSetupChannelInFirstTime(String key) {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(key, false);
    }

    private static SharedPreferences getSharePref(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Clears the GChat token first, so a token issued for the previous user is never paired with
     * the new user. Like the overload without a context, this overload goes through
     * saveSecretData.
     */
    public static void saveUserGChatObj(Context context, UserGChatObj userGChatObj) {
        saveTokenGChat("");
        // Stored as JSON through saveSecretData; getUserGChatObj parses it back.
        saveSecretData(KEY_USER_GCHAT, new Gson().toJson(userGChatObj));
    }

    /**
     * Maps a fulfilment account onto the chat user: role, id and phone come from the account,
     * order, g_id, token and code from its shop, and both trailing flags are false. The F token is
     * overwritten on each call, while the session cookie is saved only when non-empty, so an empty
     * one keeps the previous cookie.
     */
    static void saveUserGChat(AccFulfilment accFulfilment) {
        // saveUserGChatObj blanks the chat token before it stores the user, so this call must come
        // before any token is fetched for the new user.
        saveUserGChatObj(new UserGChatObj(accFulfilment.getAccount().getRole(), accFulfilment.getAccount().getId(), accFulfilment.getAccount().getTel(), accFulfilment.getShop().getG_order(), accFulfilment.getShop().getG_id(), accFulfilment.getShop().getToken(), accFulfilment.getName(), accFulfilment.getShop().getG_code() , false ,false));
        saveFToken(accFulfilment.getAccessKey());

        if(!accFulfilment.getPhpsessid().isEmpty()){
            savePHPSESSID(accFulfilment.getPhpsessid());
        }
    }

    public static void saveUserGChat(Account activeAccount) {
        // The shop code doubles as the category id, except that a non-marketplace shop has every
        // "S" removed: code "S123" gives "123", while a marketplace shop keeps "S123".
        String categoryid = activeAccount.getShopInfo().code;
        if (activeAccount.getShopInfo().code.contains("S") && !activeAccount.isShopMarketPlace()) {
            categoryid = activeAccount.getShopInfo().code.replaceAll("S", "");
        }
        // A shop account is always stored with role "admin" and its shop id as both user id and
        // g_id, so isAdmin is true for it.
        saveUserGChatObj(new UserGChatObj("admin", activeAccount.getShopId(), activeAccount.getPhone(), categoryid, activeAccount.getShopId(), activeAccount.getShopInfo().getShop_token(), activeAccount.getName(), activeAccount.getShopInfo().code , activeAccount.isShopMarketPlace(), false));
        saveFToken(activeAccount.getAccessKey());

        // An empty cookie leaves the earlier session cookie in place.
        if(!activeAccount.getCookie().isEmpty()){
            savePHPSESSID(activeAccount.getCookie());
        }
    }


    /**
     * The three context overloads return silently on a null context and commit synchronously; a
     * failed write is printed and swallowed, so callers get no error.
     */
    private static void saveValueToKey(Context context, String key, boolean value) {
        if (context == null)
            return;
        try {
            SharedPreferences.Editor editor = getSharePref(context).edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void saveValueToKey(Context context, String key, int value) {
        if (context == null)
            return;
        try {
            SharedPreferences.Editor editor = getSharePref(context).edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void saveValueToKey(Context context, String key, String value) {
        if (context == null)
            return;
        try {
            SharedPreferences.Editor editor = getSharePref(context).edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Leaving incognito drops both chat tokens so the next request fetches fresh ones; entering it
     * keeps them. In both cases the V3 tab config is blanked before the flag is written.
     */
    public static void saveIsIncognito(boolean isIncognito) {
        if(!isIncognito){
            saveTokenGChat("");
            saveRefreshTokenGChat("");
        }
        saveUserConfigTabsV3("");
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), IS_INCOGNITO, isIncognito);
    }

    public static boolean getValueIsIncognito() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(IS_INCOGNITO, false);
    }

    /** The optimize-chat setting (message ids, v2 send endpoints); off until it is saved on. */
    public static boolean getValueOptimizeChat() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(IS_OPTIMIZE_CHAT, false);
    }

    public static String getUsername(Context context) {
        // Uses the caller's context, which must not be null here since no check guards it.
        return getSharePref(context).getString(KEY_USERNAME, "");
    }

    public static void saveFbToken(String token) {
        // A non-empty token sets the has-page check flag; an empty one leaves that flag as it was.
        if (!token.isEmpty()) {
            setIsCheckHasPage(true);
        }
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_FB_TOKEN, token);
    }

    public static String getFbToken() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(KEY_FB_TOKEN, "");
    }

    public static void saveLoginType(AppConstant.AccountEnum type) {
        // The enum's toString is stored; the type checks below compare against it
        // case-insensitively.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_LOGIN_TYPE, type.toString());
    }

    /**
     * "" until a login type is saved, and again after a logout of a non-shop login type.
     */
    public static String getLoginType() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(KEY_LOGIN_TYPE, "");
    }

    public static boolean isInternalType() {
        // True for five types: ECOM, XTEAM, GCHATS, CANDIDATE and PL. Each call rereads the
        // preference; with nothing saved, "" matches none and the result is false.
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.ECOM.toString()) || getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.XTEAM.toString()) ||
                getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.GCHATS.toString()) || getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.CANDIDATE.toString())
                || getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.PL.toString());
    }

    public static boolean isGchats() {
        // Same test as isGChats below.
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.GCHATS.toString());
    }

    public static boolean is3PL() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.PL.toString());
    }


    public static boolean isCandidate() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.CANDIDATE.toString());
    }

    public static boolean isIGHTK() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.IGHTK.toString());
    }

    /** The order of the 1001 feed the user chose (a FilterPost name), "" until one is chosen. */
    public static String getFilterPost1001() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(KEY_FILTER_POST_1001, "");
    }

    public static void saveFilterPost1001(String filter) {
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_FILTER_POST_1001, filter);
    }

    /** Whether the user already holds the green tick of the 1001 feed. */
    public static boolean getIsUserTickGreen(Context context) {
        return getSharePref(context).getBoolean(KEY_IS_USER_TICK_GREEN, false);
    }

    public static boolean isMoshop() {
        // Same test as isMoShop below.
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
    }

    public static boolean isXteam() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.XTEAM.toString());
    }

    public static boolean isGChats() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.GCHATS.toString());
    }

    public static boolean isCODApp() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.ECOM.toString());
    }

    public static boolean isShowMenuApp() {
        // True for ECOM, PL or either shop type; "" gives false.
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.ECOM.toString()) || getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.PL.toString()) || isShopType();
    }

    public static boolean isShopType() {
        // When this is true, logout keeps the chat user, cookie, version and login type.
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString()) || getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString());
    }

    public static boolean isMoShop() {
        return getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString());
    }

    /**
     * True when the running app is the Pro (B2C) app rather than the shop app; false until the app
     * says so.
     */
    public static boolean isAppB2C() {
        return getSharePref().getBoolean(KEY_IS_APP_B2C, false);
    }

    public static void setAppB2C(boolean isAppB2C) {
        // apply(), so the disk write happens in the background.
        getSharePref().edit().putBoolean(KEY_IS_APP_B2C, isAppB2C).apply();
    }

    /**
     * The phone or e-mail of the last successful log-in (the login screen fills it in), "" when none.
     */
    public static String getLastUser() {
        return getSharePref().getString(KEY_LAST_USER, "");
    }

    public static void saveLastUser(String user) {
        // Plain file, and logout leaves this key, so it is still there for the next login screen.
        saveValueToKey(KEY_LAST_USER, user);
    }

    /** The same for the marketplace log-in. */
    public static String getLastUserMKP() {
        return getSharePref().getString(KEY_LAST_USER_MKP, "");
    }

    public static void saveLastUserMKP(String user) {
        saveValueToKey(KEY_LAST_USER_MKP, user);
    }

    public static boolean isTypeMarketPlaceShop() {
        return false;
    }

    /**
     * The GChat user is the shop's own account (not a staff account) with the admin role.
     */
    public static boolean isShopAdmin() {
        UserGChatObj user = getUserGChatObj();
        return user != null && !user.isShopStaff() && "admin".equals(user.getmRole());
    }

    /**
     * The GChat user has the admin role: the shop owner, or a staff account given that role.
     */
    public static boolean isAdmin() {
        UserGChatObj user = getUserGChatObj();
        return user != null && "admin".equals(user.getmRole());
    }

    /**
     * The shop config as the server sent it (JSON), kept for the screens that read more of it
     * than the separate flags.
     */
    public static void saveShopConfig(Context context, String config) {
        // Raw JSON; getShopConfigFlag parses it again on every call instead of caching it.
        saveValueToKey(context, KEY_SHOP_CONFIG, config);
    }

    public static String getShopConfig(Context context) {
        return getSharePref(context).getString(KEY_SHOP_CONFIG, "");
    }

    /**
     * Mobile tickets on for the shop owner: the flag enable_ticket_mobile of the saved shop config.
     */
    public static boolean getValueEnableTicketMobile() {
        return getShopConfigFlag("enable_ticket_mobile");
    }

    /**
     * Mobile tickets on for the shop's staff: the flag enable_ticket_mobile_staff of the saved shop
     * config.
     */
    public static boolean getValueEnableTicketMobileStaff() {
        return getShopConfigFlag("enable_ticket_mobile_staff");
    }

    /**
     * A flag of the saved shop config: true, 1 or "1"; false when the config has no such key.
     */
    private static boolean getShopConfigFlag(String key) {
        // Only a Boolean or a value whose text is "1" passes: true, 1 and "1" give true, while 0,
        // 2, the string "true" and JSON null give false. An empty config, a missing key or
        // malformed JSON also give false.
        String config = getShopConfig(GchatApplicationContext.getInstance().getApplicationContext());
        if (StringUtils.isEmpty(config)) return false;
        try {
            Object value = new org.json.JSONObject(config).opt(key);
            if (value instanceof Boolean) return (Boolean) value;
            return value != null && "1".equals(value.toString());
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /** The shop is a fulfilment (is_ff) shop, from the policy config. */
    public static void saveIffConfig(boolean isff) {
        saveValueToKey(KEY_IS_FF, isff);
    }

    /**
     * false until saveIffConfig(true) has run.
     */
    public static boolean isffConfig() {
        return getSharePref().getBoolean(KEY_IS_FF, false);
    }

    /**
     * The new chat API is on (channels "chat id_parent id", message ids from the server); off
     * until the flag is saved.
     */
    public static boolean isEnableNewChatAPI() {
        return getSharePref().getBoolean(KEY_ENABLE_NEW_CHAT_API, false);
    }

    /** Chat V3 is on: messages are saved and un-saved instead of pinned. */
    public static boolean isEnableChatV3() {
        return getSharePref().getBoolean(KEY_ENABLE_CHAT_V3, false);
    }

    /** The shop may answer past Facebook's 24 hours with the human-agent tag. */
    public static boolean isHumanTag24h() {
        return getSharePref().getBoolean(KEY_HUMAN_TAG_24H, false);
    }

    /**
     * The company info saved as JSON (its service domains), or null when none is saved.
     */
    public static CompanyInfo getCompanyInfoCache() {
        // Malformed JSON is not caught, so Gson's exception reaches the caller.
        String json = getSharePref().getString(KEY_COMPANY_INFO, "");
        if (StringUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, CompanyInfo.class);
    }

    /** The wallet blocks the audit (block_audit_wallet of the policy config's wallet). */
    public static void saveBlockAuditWallet(boolean isBlock) {
        saveValueToKey(KEY_BLOCK_AUDIT_WALLET, isBlock);
    }

    public static boolean isBlockAuditWallet() {
        return getSharePref().getBoolean(KEY_BLOCK_AUDIT_WALLET, false);
    }

    /** Set once the wallet of the account has been activated. */
    public static void saveActiveWallet(boolean isActive) {
        saveValueToKey(KEY_ACTIVE_WALLET, isActive);
    }

    public static boolean isActiveWallet() {
        return getSharePref().getBoolean(KEY_ACTIVE_WALLET, false);
    }

    /** The shop registered through the new login (register_v2 of the policy config). */
    public static void saveActiveNewLogin(boolean isActive) {
        saveValueToKey(KEY_ACTIVE_NEW_LOGIN, isActive);
    }

    public static boolean isActiveNewLogin() {
        return getSharePref().getBoolean(KEY_ACTIVE_NEW_LOGIN, false);
    }

    /** The eKYC status of the account (confirm_matched, confirm_pending, ...); "" before any. */
    public static void saveEKYCValue(String status) {
        // null is stored as "", so the getter never has to tell null from missing.
        saveValueToKey(KEY_EKYC_VALUE, status == null ? "" : status);
    }

    public static String getEKYCValue() {
        return getSharePref().getString(KEY_EKYC_VALUE, "");
    }

    /** The eKYC of the account has been verified. */
    public static void saveEKYCValid(boolean isValid) {
        saveValueToKey(KEY_EKYC_VALID, isValid);
    }

    public static boolean isEKYCValid() {
        return getSharePref().getBoolean(KEY_EKYC_VALID, false);
    }

    /** The shop has told its transport demands (the chat admin asks for them until then). */
    public static void saveUpdateDemand(boolean isUpdated) {
        saveValueToKey(KEY_UPDATE_DEMAND, isUpdated);
    }

    public static boolean isUpdateDemand() {
        return getSharePref().getBoolean(KEY_UPDATE_DEMAND, false);
    }

    /** The shop has chosen its goods categories. */
    public static void saveCategory(boolean isUpdated) {
        saveValueToKey(KEY_UPDATE_CATEGORY, isUpdated);
    }

    public static boolean isUpdateCategory() {
        return getSharePref().getBoolean(KEY_UPDATE_CATEGORY, false);
    }

    /**
     * 1 when the server asks the shop to update its eKYC (force_update_ekyc of the active account's
     * shop), else 0.
     */
    public static int getForceEKYC() {
        // getAccountActive never returns null, so only the shop needs a null check here.
        AccFulfilment acc = getAccountActive();
        return acc.getShop() == null ? 0 : acc.getShop().force_update_ekyc;
    }

    public static void saveAccCurrent(String acc) {
        // Secret store on API 21+; getAccountActive reads it back through getString.
        saveSecretData(KEY_ACC_CURRENT, acc);
    }

    public static void saveSecretData(String key, String acc) {
        // Below API 21 the value lands in the plain file under the same key, so getString's
        // older-device branch finds it there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SharedPrefEncrypted.getInstance().saveValueToKey(key, acc);
        } else {
            saveValueToKey(key, acc);
        }
    }

    public static void saveTokenWhenLoginFB(boolean isSuccess) {
        // isLoggedFB reads this flag, and logout, logoutGChat and logoutFB reset it.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_TOKEN_WHEN_LOGIN_FB, isSuccess);
    }

    public static boolean isTokenWhenLoginFB() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(KEY_TOKEN_WHEN_LOGIN_FB, false);
    }

    public static void setIsCheckHasPage(boolean isCheck) {
        // saveFbToken and saveWHToken also set this to true whenever they get a non-empty value.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_IS_CHECK_HAS_PAGE, isCheck);
    }

    public static boolean isCheckHasPage() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(KEY_IS_CHECK_HAS_PAGE, false);
    }


    public static void setTokenDevice(String tokenId) {
        // Plain-file value, kept apart from the token that saveDeviceToken keeps in the secret
        // store.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_TOKEN_DEVICE, tokenId);
    }

    public static String getTokenDevice() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(KEY_TOKEN_DEVICE, "");
    }

    //save page call -> list
    public static void setCountCallListPage(int count) {
        // Stored as an int; logout and logoutGChat reset it to 0.
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_COUNT_CALL_LIST_PAGE, count);
    }

    public static int getCountCallListPage() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getInt(KEY_COUNT_CALL_LIST_PAGE, 0);
    }

    public static void removePrinterIPConfigured(Context context) {
        // A null context makes these printer methods do nothing and read as "" or false.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
            // remove() rather than "", so isPrinterUsing and getPrinterIpAddress fall back to
            // their "" default.
            editor.remove(SHOP_SHARED_PREFERENCES_PRINTER_IP);
            editor.commit();
        }
    }

    public static boolean isPrinterUsing(Context context) {
        if (context != null) {
            // True only when a non-empty IP is saved.
            return !context
                    .getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                    .getString(SHOP_SHARED_PREFERENCES_PRINTER_IP, "")
                    .equals("");
        }
        return false;
    }

    public static String getPrinterIpAddress(Context context) {
        String ipAddress = "";
        if (context != null) {
            ipAddress = context
                    .getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                    .getString(SHOP_SHARED_PREFERENCES_PRINTER_IP, "");

        }
        return ipAddress;
    }

    public static void savePrinterIP(Context context, String ip) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putString(SHOP_SHARED_PREFERENCES_PRINTER_IP, ip);
            editor.commit();
        }
    }


    public static boolean isLoggedFB() {
        // Only the login flag is read; the Facebook token itself is not checked.
        return isTokenWhenLoginFB();
    }

    public static void logout() {
        try {
            // The plain-file changes go into this one editor and land together at the final
            // commit, while saveSecretData and the token setters write the other store at once. An
            // exception partway leaves those secret writes done and the editor uncommitted.
            SharedPreferences.Editor editor = getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).edit();
            // Blanks the plain copy too, so getString cannot fall back to an old account and
            // migrate it.
            editor.putString(KEY_ACC_CURRENT, "");
            editor.putInt(KEY_COUNT_CALL_LIST_PAGE, 0);
            editor.putString(KEY_PAGE_SELECTED, "");
            editor.putString(KEY_FACEBOOK_PAGES, "");
            editor.putString(KEY_FACEBOOK_INFOR, "");
            editor.putString(KEY_FB_TOKEN, "");
            editor.putString(KEY_TOKEN_GCHAT, "");
            editor.putString(KEY_REFRESH_TOKEN_GCHAT, "");
            editor.putBoolean(KEY_TOKEN_WHEN_LOGIN_FB, false);
            editor.putString(USER_CONFIG_TABS_V3, "");
            editor.putString(CURRENT_USER_INFOR, "");
            editor.putString(KEY_3PL_AVATAR, "");
            editor.putString(KEY_3PL_NAME, "");
            editor.putString(KEY_3PL_TOKEN, "");
            editor.putString(CURRENT_USER_INFOR, "");
            editor.putString(KEY_WH_TOKEN, "");
            saveSecretData(KEY_ACC_CURRENT, "");
            saveTokenGChat("");
            saveRefreshTokenGChat("");
            // For shop login types the chat user, session cookie, version and login type survive;
            // logoutShop blanks the first two afterwards.
            if (!isShopType()) {
                saveSecretData(KEY_USER_GCHAT, "");
                saveSecretData(KEY_PHPSESSID, "");
                editor.putString(KEY_USER_GCHAT, "");
                editor.putString(KEY_PHPSESSID, "");
                editor.putString(VERSION_APP, "");
                editor.putString(KEY_LOGIN_TYPE, "");
            }
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The shop app's log-out: logout() and also the user object and the session cookie that
     * logout() keeps for a shop login.
     */
    public static void logoutShop() {
        // Runs the full logout first; because the login type is still a shop type, logout kept the
        // user and cookie, which the lines below then blank in both stores.
        logout();
        try {
            saveSecretData(KEY_USER_GCHAT, "");
            saveSecretData(KEY_PHPSESSID, "");
            getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).edit()
                    .putString(KEY_USER_GCHAT, "")
                    .putString(KEY_PHPSESSID, "")
                    .commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Whether the shop may chat with buyers (set when the shop's info loads). */
    public static void setEnableChatBuyer(boolean enable) {
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_ENABLE_CHAT_BUYER, enable);
    }

    /**
     * Like logout, but for every login type it keeps the chat user, cookie, version and login
     * type, and it turns incognito off.
     */
    public static void logoutGChat() {
        try {
            SharedPreferences.Editor editor = getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).edit();
            editor.putString(KEY_ACC_CURRENT, "");
            editor.putInt(KEY_COUNT_CALL_LIST_PAGE, 0);
            editor.putString(KEY_PAGE_SELECTED, "");
            editor.putString(KEY_FACEBOOK_PAGES, "");
            editor.putString(KEY_FACEBOOK_INFOR, "");
            editor.putString(KEY_FB_TOKEN, "");
            editor.putString(KEY_TOKEN_GCHAT, "");
            editor.putString(KEY_REFRESH_TOKEN_GCHAT, "");
            editor.putBoolean(KEY_TOKEN_WHEN_LOGIN_FB, false);
            editor.putString(USER_CONFIG_TABS_V3, "");
            editor.putString(CURRENT_USER_INFOR, "");
            editor.putString(KEY_3PL_AVATAR, "");
            editor.putString(KEY_3PL_NAME, "");
            editor.putString(KEY_3PL_TOKEN, "");
            editor.putString(CURRENT_USER_INFOR, "");
            // saveIsIncognito(false) commits its own writes before this editor does, and it blanks
            // both chat tokens through saveSecretData, where the editor blanks them only in the
            // plain file.
            saveIsIncognito(false);
            saveSecretData(KEY_ACC_CURRENT, "");
            editor.putString(KEY_WH_TOKEN, "");
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logoutFB() {
        // remove() rather than blanking; the getters fall back to "" and false, so readers see the
        // same values as after logout.
        SharedPreferences.Editor editor = getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).edit();
        editor.remove(KEY_PAGE_SELECTED);
        editor.remove(KEY_FACEBOOK_PAGES);
        editor.remove(KEY_FACEBOOK_INFOR);
        editor.remove(KEY_FB_TOKEN);
        editor.remove(KEY_TOKEN_WHEN_LOGIN_FB);
        editor.commit();
    }

    public static String getIdMySender() {
        AccFulfilment acc = getAccountActive();
        if (acc != null && acc.getAccount() != null) {
            // An admin sends as its shop (the shop's g_id) and any other account sends as itself;
            // when the stored account has no account part the result is "".
            return acc.getAccount().isAdmin() ? acc.getShop().getG_id() : acc.getAccount().getId();
        }
        return "";
    }

    public static String getIdUserAction(Context context) {
        return "";
    }

    public static AccFulfilment getAccountActive() {
        String strAcc = getString(KEY_ACC_CURRENT);
        // With nothing saved getString returns "", which Gson parses to null, so the empty
        // AccFulfilment is returned and callers never get null.
        AccFulfilment acc = new Gson().fromJson(strAcc, AccFulfilment.class);
        return acc == null ? new AccFulfilment() : acc;
    }

    /**
     * The first active entry of the "accounts" list wins; with no list, none active or a parse
     * error, the result is a placeholder Account with an empty ShopType2 and blank strings, never
     * null.
     */
    public static Account getEcomShopAccountActive() {
        try {
            List<Account> ecomAccounts = new ArrayList<>();
            String str = getString("accounts");
            if (!StringUtils.isEmpty(str)) {
                ecomAccounts = new Gson().fromJson(str, new TypeToken<List<Account>>() {
                }.getType());
            }
            for (Account item : ecomAccounts) {
                if (item.isActive()) {
                    return item;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new Account(new ShopType2(), "", "");
    }

    public static boolean isAccUpdatedToken(Context context) {
        SharedPreferences preferences = getSharePref(context);
        // No stamp yet means not updated, so the caller goes ahead with the update.
        String lastTime = preferences.getString(KEY_ACC_CURRENT_UPDATED_TOKEN, "");
        if (StringUtils.isEmpty(lastTime)) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateNewUpdate = simpleDateFormat.parse(lastTime);
            Date curDate = new Date();

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(dateNewUpdate);
            cal2.setTime(curDate);
            // Same calendar day in local time: a stamp written at 23:59 reads false from 00:00 the
            // next day.
            boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
            return sameDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, so an unreadable stamp counts as updated today.
        return true;
    }

    public static void saveAccCurrentUpdatedToken(Context context, boolean isAlwaysUpdate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (context != null) {
            try {
                // Written in the same pattern that isAccUpdatedToken parses.
                String fomatedTime = simpleDateFormat.format(new Date());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_TOKEN, fomatedTime);
                editor.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void saveAccCurrentUpdatedDeviceInfor(Context context) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (context != null) {
            try {
                String fomatedTime = simpleDateFormat.format(new Date());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(LAST_DATE_UPDATE_MOBILE_INFOR, fomatedTime);
                editor.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void resetUserUpdateData(Context context) {
        // Removing both stamps makes isAccUpdatedToken and isAccUpdatedMobileInfor return false,
        // so both updates run again. The tokens are cleared here in the plain file and by the two
        // setters below in the secret store.
        SharedPreferences.Editor editor = getSharePref(context).edit();
        editor.remove(LAST_DATE_UPDATE_MOBILE_INFOR);
        editor.remove(KEY_ACC_CURRENT_UPDATED_TOKEN);
        editor.remove(KEY_TOKEN_GCHAT);
        editor.remove(KEY_REFRESH_TOKEN_GCHAT);
        editor.commit();
        saveTokenGChat("");
        saveRefreshTokenGChat("");
    }


    public static void saveKeyIsNewApp(boolean isNew) {
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_IS_NEW_APP, isNew);
    }

    public static boolean checkIsNewApp() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(KEY_IS_NEW_APP, false);
    }


    /**
     * Reads any caller key as a boolean, false when absent; a key that holds a non-boolean makes
     * getBoolean throw ClassCastException.
     */
    public static boolean getPermissionGrant(String key) {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(key, false);
    }

    /**
     * Logs an account in. The stored list is read, and a matching entry (checkSameAccount) takes
     * the new cookie, access key, shop user and notification time, is marked active and written as
     * the chat user, while every other entry is marked inactive. With no match, the account is
     * appended as active. Any exception leaves the stored list unchanged.
     */
    public static void addAccount(Account acc) {
        try {
            List<Account> ecomAccounts = new ArrayList<>();
            String str = getString("accounts");
            if (!StringUtils.isEmpty(str)) {
                ecomAccounts = new Gson().fromJson(str, new TypeToken<List<Account>>() {
                }.getType());
            }
            boolean isExistAcc = false;
            for (Account item : ecomAccounts) {
                if (item.checkSameAccount(acc)) {
                    item.setActive(true);
                    item.setCookie(acc.getCookie());
                    item.setAccessKey(acc.getAccessKey());
                    item.setEnableNotify(true);
                    // Stamped in the same yyyy-MM-dd HH:mm:ss pattern that the date checks use.
                    item.setLastLoginTime(TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    item.setShopUserEcom(acc.getShopUserEcom());
                    item.setLastTimeSeeImportantNotification(acc.getLastTimeSeeImportantNotification());
                    saveUserGChat(item);
                    isExistAcc = true;
                } else {
                    item.setActive(false);
                }
            }
            if (!isExistAcc) {
                acc.setActive(true);
                acc.setLastLoginTime(TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                acc.setEnableNotify(true);
                ecomAccounts.add(acc);
            }
            // The whole list is rewritten, so the active flags saved here replace all earlier
            // ones.
            saveSecretData("accounts", new Gson().toJson(ecomAccounts));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getTempToken() {
        return getString(KEY_TEMP_TOKEN);
    }

    public static void saveTempToken(String s) {
        // Gson turns the string into a JSON literal, so "abc" is stored with its quotes and
        // getTempToken returns that quoted form.
        saveSecretData(KEY_TEMP_TOKEN, new Gson().toJson(s));
    }

    public static void saveDeviceToken(String tokenFCM) {
        // Secret store on API 21+; getDeviceTokenFCM reads it back through getString.
        saveSecretData(DEVICE_TOKEN, tokenFCM);
    }

    public static String getDeviceTokenFCM() {
        return getString(DEVICE_TOKEN);
    }

    public static void removeAllShopAccount() {
        try {
            // Stores "[]" so getAllAccounts and getEcomShopAccountActive see an empty list, then
            // clears the user data that EComUserModel holds.
            saveSecretData("accounts", new Gson().toJson(new ArrayList<Account>()));
            EComUserModel.instance(GchatApplicationContext.getInstance().getApplicationContext()).resetEcomUserInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void removeCurrentActiveAccount() {
        try {
            String str = getString("accounts");
            // Nothing stored means nothing to remove, and nothing is saved.
            if (StringUtils.isEmpty(str)) {
                return;
            }
            List<Account> ecomAccounts = new Gson().fromJson(str, new TypeToken<List<Account>>() {
            }.getType());
            for (Account item : ecomAccounts) {
                if (item.isActive()) {
                    ecomAccounts.remove(item);
                    // Stops right after the removal; carrying on with the for-each over a list
                    // just changed would throw ConcurrentModificationException.
                    break;
                }
            }
            saveSecretData("accounts", new Gson().toJson(ecomAccounts));

            // The first remaining account becomes active, which also rewrites the chat user; an
            // empty list is saved as [] with no active account.
            if (!ecomAccounts.isEmpty()) {
                changeAccountActive(ecomAccounts.get(0));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The matching entry becomes active, is stamped and rewritten as the chat user; the entry that
     * was active is stamped with the time it was left, and every non-match is marked inactive.
     * Example: with A active, switching to B gives A a leave time, and gives B a login time and
     * the active flag.
     */
    public static void changeAccountActive(Account account) {
        try {
            List<Account> ecomAccounts = new ArrayList<>();
            String str = getString("accounts");
            if (!StringUtils.isEmpty(str)) {
                ecomAccounts = new Gson().fromJson(str, new TypeToken<List<Account>>() {
                }.getType());
            }
            for (Account item : ecomAccounts) {
                if (item.checkSameAccount(account)) {
                    item.setActive(true);
                    item.setLastLoginTime(TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    saveUserGChat(item);
                } else {
                    if (item.isActive()) {
                        item.setLastLoginTime(TimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    item.setActive(false);
                }
            }
            saveSecretData("accounts", new Gson().toJson(ecomAccounts));
            // Written from the argument even when no stored entry matched it.
            saveTypeMarketPlace(account.isShopMarketPlace());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void saveTypeMarketPlace(boolean isMarkPlace) {
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_CHECK_TYPE_SHOP, isMarkPlace);
    }

    public static void saveIsShowTime(boolean isShowTime) {
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), IS_SHOW_TIME, isShowTime);
    }

    public static boolean getIsShowTime() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getBoolean(IS_SHOW_TIME, false);
    }

    public static List<Account> getAllAccounts() {
        List<Account> ecomAccounts = new ArrayList<>();
        try {
            String str = getString("accounts");
            if (!StringUtils.isEmpty(str)) {
                ecomAccounts = new Gson().fromJson(str, new TypeToken<List<Account>>() {
                }.getType());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Active entries move to the front; Collections.sort is stable, so inactive ones keep
        // their saved order.
        Collections.sort(ecomAccounts, (lhs, rhs) -> {
            if (lhs.isActive()) {
                return -1;
            } else if (rhs.isActive()) {
                return 1;
            } else {
                return 0;
            }
        });
        return ecomAccounts;
    }

    private static SharedPreferences getSharePref() {
        // Same file as the context overload, reached through the application context.
        return GchatApplicationContext.getInstance().getApplicationContext().getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * When FileUploadUtils last checked that the uploaded files still exist on the server (epoch
     * milliseconds); 0 before the first check.
     */
    public static long getCheckImageTime() {
        return getSharePref().getLong(KEY_CHECK_IMAGE_TIME, 0L);
    }

    public static void saveCheckImageTime(long time) {
        // commit(), so the time is on disk before this returns.
        getSharePref().edit().putLong(KEY_CHECK_IMAGE_TIME, time).commit();
    }

    public static void saveRefreshTokenGChat(String token) {
        // On API 21+ this lands in SharedPrefEncrypted, so read it with getRefreshTokenGChat, not
        // from the plain file.
        saveSecretData(KEY_REFRESH_TOKEN_GCHAT, token);
    }

    public static String getRefreshTokenGChat() {
        return getString(KEY_REFRESH_TOKEN_GCHAT);
    }

    public static void saveTokenGChat(String token) {
        // Blanked by saveUserGChatObj, logout, resetUserUpdateData and leaving incognito; a token
        // must be saved after the user it belongs to.
        saveSecretData(KEY_TOKEN_GCHAT, token);
    }

    public static String getTokenGChat() {
        return getString(KEY_TOKEN_GCHAT);
    }


    public static void saveFToken(String token) {
        // Overwritten on every saveUserGChat call, even with an empty access key.
        saveSecretData(KEY_F_TOKEN, token);
    }

    public static String getFToken() {
        return getString(KEY_F_TOKEN);
    }

    /**
     * Read through getString, so either store may hold it.
     */
    public static String getQLTSToken() {
        return getString(QLTS_ACTION_SESSION);
    }


    public static void savePHPSESSID(String PHPSESSID) {
        // saveUserGChat calls this only with a non-empty cookie.
        saveSecretData(KEY_PHPSESSID, PHPSESSID);
    }

    public static String getPHPSESSID() {
        return getString(KEY_PHPSESSID);
    }


    /**
     * The tracing id of this run of the app; a new one is set at each start.
     */
    public static void setKeyFtTracingId(String tracingId) {
        // Plain-file value; "" before any start has set one.
        saveValueToKey(KEY_FT_TRACING_ID, tracingId);
    }

    public static String getKeyFtTracingId() {
        return getSharePref().getString(KEY_FT_TRACING_ID, "");
    }

    public static void saveVersionApp(String versionApp) {
        // logout blanks it for non-shop login types.
        saveValueToKey(VERSION_APP, versionApp);
    }

    public static String get3PLToken() {
        return getSharePref().getString(KEY_3PL_TOKEN, "");
    }

    public static void save3PLToken(String s) {
        // The token, name and avatar of this login are blanked by logout and logoutGChat.
        saveValueToKey(KEY_3PL_TOKEN, s);
    }

    public static void save3PLInfor(String name, String avatar) {
        // Each value is committed on its own.
        saveValueToKey(KEY_3PL_NAME, name);
        saveValueToKey(KEY_3PL_AVATAR, avatar);
    }

    public static String get3PLName() {
        return getSharePref().getString(KEY_3PL_NAME, "");
    }

    public static String get3PLAvatar() {
        return getSharePref().getString(KEY_3PL_AVATAR, "");
    }

    public static String getVersionApp() {
        return getSharePref().getString(VERSION_APP, "");
    }

    public static void saveUserGChatObj(UserGChatObj userGChatObj) {
        // As in the context overload, the token is blanked first, so a stored token can only
        // belong to the latest user.
        saveTokenGChat("");
        saveSecretData(KEY_USER_GCHAT, new Gson().toJson(userGChatObj));
    }

    /**
     * Forgets the chat user (both stores), so getUserGChatObj answers null until one is saved again.
     */
    public static void removeUser() {
        saveSecretData(KEY_USER_GCHAT, "");
        // The plain copy must go too, since getString falls back to it when the secret store is
        // empty and would migrate the old user back; apply() writes it in the background.
        getSharePref().edit().remove(KEY_USER_GCHAT).apply();
    }

    public static void saveUserGChatObjAgain(UserGChatObj userGChatObj) {
        // Keeps the shop-staff flag of the stored user and, unlike saveUserGChatObj, leaves the
        // chat token alone, so it suits refreshing the same user's details.
        if (getUserGChatObj() != null) {
            userGChatObj.setShopStaff(getUserGChatObj().isShopStaff());
        }
        saveSecretData(KEY_USER_GCHAT, new Gson().toJson(userGChatObj));
    }

    public static UserGChatObj getUserGChatObj() {
        String str = getString(KEY_USER_GCHAT);
        if (!StringUtils.isEmpty(str)) {
            // Gson throws on malformed JSON, and nothing here catches it.
            UserGChatObj userGChatObj = new Gson().fromJson(str, UserGChatObj.class);
            return userGChatObj;
        }
        return null;
    }


    public static String getString(String key) {
        // API 21+ asks SharedPrefEncrypted first, and an empty answer falls back to getOldValue.
        // Example: with "x" only in the plain file, getString returns "x", and afterwards the
        // value sits only in the secret store. Below API 21 only the plain file is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String str = SharedPrefEncrypted.getInstance().getValueFromKey(key, "");
            return StringUtils.isEmpty(str) ? getOldValue(key) : str;
        } else {
            return getSharePref().getString(key, "");
        }
    }

    public static String getOldValue(String key) {
        // getString calls this on API 21+ when the secret store had nothing.
        String str = getSharePref().getString(key, "");
        if (!StringUtils.isEmpty(str)) {
            // Copies, then removes: after this one read, later reads hit the secret store and the
            // plain copy is gone. An empty plain value returns "" and changes nothing.
            saveSecretData(key, str);
            //remove old values
            SharedPreferences.Editor editor = getSharePref().edit();
            editor.remove(key);
            editor.commit();
        }
        return str;
    }

    /** The shop id of the active shop account (its placeholder's when none is active). */
    public static String shopId() {
        // With no account active this is the placeholder's shop id.
        return getEcomShopAccountActive().getShopId();
    }

    /** Keeps the chat session found for a customer's phone number. */
    public static void setSessionId(String sessionId) {
        // Plain file, under a literal key.
        saveValueToKey("GCHAT_SESSION_ID", sessionId);
    }

    public static void saveValueToKey(String key, String str) {
        try {
            // A null application context skips the write; a null instance throws and is caught
            // below, so that also fails silently.
            if (GchatApplicationContext.getInstance().getApplicationContext() != null) {
                SharedPreferences.Editor editor = getSharePref().edit();
                editor.putString(key, str);
                editor.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Boolean form of the string setter, with the same null and exception handling.
     */
    public static void saveValueToKey(String key, boolean str) {
        try {
            if (GchatApplicationContext.getInstance().getApplicationContext() != null) {
                SharedPreferences.Editor editor = getSharePref().edit();
                editor.putBoolean(key, str);
                editor.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void saveEcomCookie(String cookie) {
        // Secret store on API 21+; getEcomCookie reads it back through getString.
        saveSecretData(ECOM_COOKIE, cookie);
    }

    public static String getEcomCookie() {
        return getString(ECOM_COOKIE);
    }

    /**
     * Same rules as isAccUpdatedToken: no stamp gives false, the same local day gives true, and an
     * unreadable stamp gives true.
     */
    public static boolean isAccUpdatedMobileInfor(Context context) {
        SharedPreferences preferences = getSharePref(context);
        String lastTime = preferences.getString(LAST_DATE_UPDATE_MOBILE_INFOR, "");
        if (StringUtils.isEmpty(lastTime)) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateNewUpdate = simpleDateFormat.parse(lastTime);
            Date curDate = new Date();

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(dateNewUpdate);
            cal2.setTime(curDate);
            boolean sameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
            return sameDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void saveUserConfigTabsV3(String userConfigTabs) {
        // A JSON list of MenuDTO that getUserMenus parses; saveIsIncognito and both logouts blank
        // it.
        saveValueToKey(USER_CONFIG_TABS_V3, userConfigTabs);
    }

    public static String getUserConfigTabsV3() {
        SharedPreferences preferences = getSharePref();
        return preferences.getString(USER_CONFIG_TABS_V3, "");
    }

    public static void saveUserConfigTabs(String userConfigTabs) {
        saveValueToKey(USER_CONFIG_TABS, userConfigTabs);
    }

    /**
     * Only internal login types read the saved list, falling back to "internal,shop,sos_me"; every
     * other type gets "shop" whatever was saved.
     */
    public static String getUserConfigTabs() {
        SharedPreferences preferences = getSharePref();
        if (isInternalType()) {
            return preferences.getString(USER_CONFIG_TABS, DEFAULT_CONFIG_TABS);
        }
        return "shop";
    }

    public static List<MenuDTO> getUserMenus() {
        // Reads the preference twice; empty gives a new empty list, and malformed JSON makes Gson
        // throw.
        if (StringUtils.isEmpty(getUserConfigTabsV3())) return new ArrayList<>();
        List<MenuDTO> list = new Gson().fromJson(getUserConfigTabsV3(), new TypeToken<List<MenuDTO>>() {
        }.getType());
        return list;
    }

    public static String getCurrentUserInfor() {
        // Blanked by logout and logoutGChat.
        SharedPreferences preferences = getSharePref();
        return preferences.getString(CURRENT_USER_INFOR, "");
    }

    public static void saveCurrentUserInfor(String infor) {
        saveValueToKey(CURRENT_USER_INFOR, infor);
    }

    /** The chat server's configuration (gchat's GchatConfigDto as JSON), "" until it is fetched. */
    public static String getConfigGchat() {
        // Plain-file JSON, which the logouts leave in place.
        return getSharePref().getString(CONFIG_GCHAT, "");
    }

    public static void saveConfigGchat(String config) {
        saveValueToKey(CONFIG_GCHAT, config);
    }

    public static void saveReadWhatNewV99(boolean isRead) {
        saveValueToKey(READ_WHAT_NEW_98, isRead);
    }

    public static boolean getReadWhatNew99() {
        SharedPreferences preferences = getSharePref();
        return preferences.getBoolean(READ_WHAT_NEW_98, false);
    }

    public static void saveModeUser3pl(String mode) {
        saveValueToKey(KEY_3PL_MODE_USER, mode);
    }

    public static boolean isOwnerShop3PL() {
        SharedPreferences preferences = getSharePref();
        // Exact, case-sensitive match on "merchant"; "" or any other mode gives false.
        return preferences.getString(KEY_3PL_MODE_USER, "").equals("merchant");
    }

    public static void saveWHToken(String pageID) {
        // A non-empty value also sets the has-page check flag, as saveFbToken does.
        if (!pageID.isEmpty()) {
            setIsCheckHasPage(true);
        }
        saveValueToKey(GchatApplicationContext.getInstance().getApplicationContext(), KEY_WH_TOKEN, pageID);
    }

    public static String getWHToken() {
        return getSharePref(GchatApplicationContext.getInstance().getApplicationContext()).getString(KEY_WH_TOKEN, "");
    }

    /** The shop's social pages (a JSON list of pages) that the livestream screens offer; "" until saved. */
    public static String getUserSocialPagesV3() {
        return getSharePref().getString("USER_SOCIAL_PAGES_V3", "");
    }

    public static void saveUserSocialPagesV3(String pages) {
        saveValueToKey("USER_SOCIAL_PAGES_V3", pages);
    }

    /** The Facebook account the shop signed in with for its pages, saved as JSON. */
    public static void saveFacebookInfor(gchat.ghtk.gservice.model.FacebookInfor infor) {
        // The key "FACEBOOK_INFOR" differs from KEY_FACEBOOK_INFOR, the one that logout blanks and
        // logoutFB removes, so this value outlives both.
        saveValueToKey("FACEBOOK_INFOR", new com.google.gson.Gson().toJson(infor));
    }

    public static gchat.ghtk.gservice.model.FacebookInfor getFacebookInfor() {
        String json = getSharePref().getString("FACEBOOK_INFOR", "");
        // null when nothing is saved; Gson exceptions on malformed JSON are not caught.
        if (json.isEmpty()) return null;
        return new com.google.gson.Gson().fromJson(json, gchat.ghtk.gservice.model.FacebookInfor.class);
    }

    // The livestream's printers (part gbusiness): the IP label printer of the livestream screens, its
    // port, label or order printing, and the Bluetooth printer last connected.

    /** The livestream's IP printer when fromLivestream, else the shop's (preferencesPrinterIP). */
    public static String getPrinterIPLiveStream(Context context, boolean fromLivestream) {
        // The shop path reads the shared printer-IP key with the given context and gives "" for a
        // null one; the livestream path ignores the context and reads its own key.
        if (!fromLivestream) {
            return context == null ? "" : context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE)
                    .getString(SHOP_SHARED_PREFERENCES_PRINTER_IP, "");
        }
        return getSharePref().getString("PRINTER_IP_LIVESTREAM", "");
    }

    public static void savePrinterIPLiveStream(Context context, String ip, boolean fromLivestream) {
        if (!fromLivestream) {
            // Without fromLivestream the shop's printer-IP key is written, so the shop and
            // livestream setters share it in that case.
            savePrinterIP(context, ip);
            return;
        }
        saveValueToKey("PRINTER_IP_LIVESTREAM", ip == null ? "" : ip);
    }

    /** The livestream's label printer IP when fromLivestream, else the shop's (preferencesPrinterIP). */
    public static String getPrinterIpAddress(Context context, boolean fromLivestream) {
        if (!fromLivestream) {
            // Without fromLivestream this reads the same shop key as getPrinterIPLiveStream; with
            // it, it reads a livestream key apart from the one getPrinterIPLiveStream uses.
            return getPrinterIpAddress(context);
        }
        return getSharePref().getString("PRINTER_IP_LABEL_LIVESTREAM", "");
    }

    public static void savePrinterIP(Context context, String ip, boolean fromLivestream) {
        if (!fromLivestream) {
            savePrinterIP(context, ip);
            return;
        }
        saveValueToKey("PRINTER_IP_LABEL_LIVESTREAM", ip == null ? "" : ip);
    }

    /** Whether an IP printer is set up for the livestream screens (or the shop's, without fromLivestream). */
    public static boolean isPrinterUsingLive(Context context, boolean fromLivestream) {
        return !getPrinterIPLiveStream(context, fromLivestream).isEmpty();
    }

    public static boolean isPrinterUsing(Context context, boolean fromLivestream) {
        return !getPrinterIpAddress(context, fromLivestream).isEmpty();
    }

    /** The IP printer's port, 9100 (raw printing) until another is saved. */
    public static String getPrinterPort() {
        // Stored as text; after savePrinterPort(null) the value is "", and this returns "" rather
        // than "9100".
        return getSharePref().getString("PRINTER_PORT_LIVESTREAM", "9100");
    }

    public static void savePrinterPort(String port) {
        saveValueToKey("PRINTER_PORT_LIVESTREAM", port == null ? "" : port);
    }

    /** Whether the livestream prints labels (1) rather than order slips (0). */
    public static boolean isPrinterLabel(Context context, boolean fromLivestream) {
        // Shop and livestream keep separate ints: label 1 gives true, while 0 or 2 give false.
        return getSharePref().getInt(fromLivestream ? "PRINTER_LABEL_LIVESTREAM" : "PRINTER_LABEL", 0) == 1;
    }

    public static void setPrinterLabel(Context context, int label, boolean fromLivestream) {
        // apply(), so the disk write happens in the background.
        getSharePref().edit().putInt(fromLivestream ? "PRINTER_LABEL_LIVESTREAM" : "PRINTER_LABEL", label).apply();
    }

    /** The Bluetooth printer last connected (name and address as JSON), "" until one is. */
    public static String getBluetoothConnection() {
        return getSharePref().getString("BLUETOOTH_PRINTER", "");
    }

    public static void saveBluetoothConnection(String device) {
        // null is stored as "".
        saveValueToKey("BLUETOOTH_PRINTER", device == null ? "" : device);
    }

    /** Whether the last Bluetooth connection succeeded, so printing goes to Bluetooth. */
    public static boolean getIsLastSuccessBluetooth() {
        return getSharePref().getBoolean("BLUETOOTH_PRINTER_LAST_SUCCESS", false);
    }

    public static void saveIsLastSuccessBluetooth(boolean success) {
        saveValueToKey("BLUETOOTH_PRINTER_LAST_SUCCESS", success);
    }

    /** Whether the Bluetooth printer prints order slips (else labels). */
    public static boolean getIsOrderBluetoothDevicePrinter() {
        return getSharePref().getBoolean("BLUETOOTH_PRINTER_ORDER", false);
    }

    public static void saveIsOrderBluetoothDevicePrinter(boolean order) {
        saveValueToKey("BLUETOOTH_PRINTER_ORDER", order);
    }

    /** Whether the IP printer prints order slips (else labels). */
    public static boolean getIsOrderIPDevicePrinter() {
        return getSharePref().getBoolean("IP_PRINTER_ORDER", false);
    }

    public static void saveIsOrderIPDevicePrinter(boolean order) {
        saveValueToKey("IP_PRINTER_ORDER", order);
    }

    // The chat's own screens and workers (part gchat): the forward search's channel group, the
    // screen a channel was opened from, the notification setting, the contact/friend/appointment
    // sync state of the background workers.

    /** The channel-list group (menu) the user is in, ALL_CHANNEL_GROUP_ID until one is saved. */
    public static String getCurrentGroupId() {
        // saveCurrentGroupId stores a string, so callers get text to parse; the default is "9999".
        return getSharePref().getString("CURRENT_GROUP_ID", String.valueOf(ALL_CHANNEL_GROUP_ID));
    }

    public static void saveCurrentGroupId(int groupId) {
        saveValueToKey("CURRENT_GROUP_ID", String.valueOf(groupId));
    }

    /** The signed-in chat account is disabled (it may read, not search or add). */
    public static boolean getAccountDisable() {
        return getSharePref().getBoolean("ACCOUNT_DISABLE", false);
    }

    public static void saveAccountDisable(boolean disable) {
        saveValueToKey("ACCOUNT_DISABLE", disable);
    }

    /** The screen (FromScreenEnum's value) the next channel is opened from; a message sent there names it. */
    public static void saveGoToChannelFrom(String from) {
        saveValueToKey("GO_TO_CHANNEL_FROM", from);
    }

    public static String getGoToChannelDetailsFrom() {
        return getSharePref().getString("GO_TO_CHANNEL_FROM", "");
    }

    /** The notification setting (SettingNotification as JSON), "" until saved. */
    public static String getSettingNotification() {
        return getSharePref().getString("SETTING_NOTIFICATION", "");
    }

    public static void saveSettingNotification(String setting) {
        saveValueToKey("SETTING_NOTIFICATION", setting);
    }

    /** When the friends were last synced (epoch ms), 0 before the first sync. */
    public static long getLastSyncContactTimestamp() {
        return getSharePref().getLong("LAST_SYNC_CONTACT", 0L);
    }

    public static void saveLastSyncContact(long time) {
        // commit(), so the time is on disk before this returns.
        getSharePref().edit().putLong("LAST_SYNC_CONTACT", time).commit();
    }

    /** The id of the friend sync worker that runs, "" when none does. */
    public static String getCurrentSyncFriendWorkerId() {
        return getSharePref().getString("CURRENT_SYNC_CONTACT_WORKER_ID", "");
    }

    public static void saveCurrentSyncContactWorkerId(String workerId) {
        saveValueToKey("CURRENT_SYNC_CONTACT_WORKER_ID", workerId);
    }

    public static void saveCurrentSyncContactWorkerIdMS(String workerId) {
        // The _MS keys form their own set apart from the plain friend-sync keys; writing one set
        // does not touch the other.
        saveValueToKey("CURRENT_SYNC_CONTACT_WORKER_ID_MS", workerId);
    }

    /** The contact upload worker's state (WorkerStatus' value), "" (start) until saved. */
    public static String getCurrentSyncContactWorkerStatusMS() {
        return getSharePref().getString("CURRENT_SYNC_CONTACT_WORKER_STATUS_MS", "");
    }

    public static void saveCurrentSyncContactWorkerStatusMS(String status) {
        saveValueToKey("CURRENT_SYNC_CONTACT_WORKER_STATUS_MS", status);
    }

    /** "true" while the first full sync (paged from the start) is under way. */
    public static String getInitFirstSyncFriend() {
        // A string, not a boolean: saveInitFirstSyncFriend("true") marks the sync, and "" clears
        // it.
        return getSharePref().getString("INIT_FIRST_SYNC_FRIEND", "");
    }

    public static void saveInitFirstSyncFriend(String init) {
        saveValueToKey("INIT_FIRST_SYNC_FRIEND", init);
    }

    /** When the appointments were last synced (epoch ms), 0 before the first sync. */
    public static long getLastSyncAppointmentTimestamp() {
        return getSharePref().getLong("LAST_SYNC_APPOINTMENT", 0L);
    }

    public static void saveLastSyncAppointment(long time) {
        getSharePref().edit().putLong("LAST_SYNC_APPOINTMENT", time).commit();
    }

    /** When the phone's contacts were last read into the database (epoch ms), 0 before. */
    public static long getLastUpdateContactTimestamp() {
        return getSharePref().getLong("LAST_UPDATE_CONTACT", 0L);
    }

    public static void saveLastUpdateContact(long time) {
        getSharePref().edit().putLong("LAST_UPDATE_CONTACT", time).commit();
    }

    public static long getLastUpdateContactTimestampMS() {
        return getSharePref().getLong("LAST_UPDATE_CONTACT_MS", 0L);
    }

    public static void saveLastUpdateContactMS(long time) {
        getSharePref().edit().putLong("LAST_UPDATE_CONTACT_MS", time).commit();
    }

    /** The new chat (and its API) is on: the same flag as isEnableNewChatAPI. */
    public static boolean isEnableNewChat() {
        // Delegates, so both checks change together with KEY_ENABLE_NEW_CHAT_API.
        return isEnableNewChatAPI();
    }

    /** Marks that a channel's messages changed (sent, tagged) while its screen was open. */
    public static void saveChangeMessage(Context context, boolean changed) {
        // Context overload, so a null context skips the write.
        saveValueToKey(context, "CHANGE_MESSAGE", changed);
    }

    /** The social pages the shop picked (JSON), "" until picked; cleared on logout. */
    public static String getSocialPagesSelectedV3() {
        // Blanked by logout and logoutGChat, and removed by logoutFB.
        return getSharePref().getString(KEY_PAGE_SELECTED, "");
    }
}
