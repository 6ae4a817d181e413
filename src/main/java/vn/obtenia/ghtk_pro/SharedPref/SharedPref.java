/*
 * Persists the app's shop, staff, account and UI-state settings in one private SharedPreferences
 * file, all through static methods. Every accessor goes through getSharePref, which opens the file
 * once and caches it in a static field, so all methods share that one instance. Simple values sit
 * under fixed keys. The accounts list, the export filter, the shop info cache and the VAT config
 * are Gson JSON strings that are read, changed and rewritten whole. The once-a-day markers embed
 * the active account's shop id, so they depend on the accounts list written by addAccount or
 * changeAccountActive.
 */
package vn.obtenia.ghtk_pro.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;
import com.bradenex.orderprocess.object.Shop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatStatusConfig;
import vn.obtenia.ghtk_pro.MyApplication;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.ShopInfo;
import vn.obtenia.ghtk_pro.Objects.ShopType2;
import vn.obtenia.ghtk_pro.Objects.Staff;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class SharedPref {
    /**
     * Name of the private preferences file that holds every key below; changing it would leave
     * values already saved on a device unreachable.
     */
    private static final String SHOP_SHARED_PREFERENCES = "vn.obtenia.ghtk_pro.shopconfig";
    /**
     * The string values, not the constant names, are what is written to disk, so a constant can be
     * renamed freely but its value must stay as is; for example KEY_SHOP_NAME is stored as
     * "key_shop_nam" and existing data is only found under that exact spelling.
     */
    private static final String KEY_CHANGE_ACCOUNT = "key_change_account";
    private static final String KEY_CHECK_TYPE_SHOP = "key_check_type_market_place";
    private static final String KEY_SHOP_STATION_ID = "key_shop_station_id";
    private static final String KEY_SHOP_SERVICE_TOKEN = "key_shop_service_token";
    private static final String KEY_SHOP_LAST_ADDRESS = "key_shop_last_address";
    private static final String KEY_SHOP_FIRST_ADDRESS = "key_shop_first_address";
    private static final String KEY_SHOP_CODE = "key_shop_code";
    private static final String KEY_SHOP_TEL = "key_shop_tel";
    private static final String KEY_SHOP_EMAIL = "key_shop_email";
    private static final String KEY_SHOP_NAME = "key_shop_nam";
    private static final String KEY_SHOP_ID = "key_shop_id";
    private static final String KEY_ACCOUNTS = "key_account";
    private static final String KEY_RETURN_ORDER_FEATURE = "KEY_RETURN_ORDER_FEATURE";
    private static final String KEY_SHOP_TYPE = "KEY_SHOP_TYPE";
    private static final String KEY_B2C_FILTER_CONDITION = "KEY_B2C_FILTER_CONDITION";
    private static final String KEY_ACC_CURRENT_UPDATED_INFO_SHOP = "KEY_ACC_CURRENT_UPDATED_INFO_SHOP";
    private static final String KEY_ACC_CURRENT_UPDATED_TOKEN = "KEY_ACC_CURRENT_UPDATED_TOKEN";
    private static final String KEY_ACC_CURRENT_UPDATED_INFO_BANK = "KEY_ACC_CURRENT_UPDATED_INFO_BANK";
    private static final String KEY_SHOP_INFO = "KEY_SHOP_INFO";
    private static final String KEY_SHOW_UPDATE_AVATAR = "KEY_SHOW_UPDATE_AVATAR";
    /**
     * These four constants are used as prefixes: the current shop code is appended to build the
     * real key, so each shop keeps its own popup state.
     */
    private static final String LAST_TIME_SHOW_POPUP_REMOVE_APP = "LAST_TIME_SHOW_POPUP_REMOVE_APP";
    private static final String IS_SHOW_POPUP_IN_TODAY = "IS_SHOW_POPUP_IN_TODAY";
    private static final String LAST_TIME_OPEN_APP = "LAST_TIME_OPEN_APP";
    private static final String IS_SHOW_POPUP_INSTALL_GHTK_APP = "IS_SHOW_POPUP_INSTALL_GHTK_APP";
    private static final String IS_FORCE_INSTALL_GHTK_APP = "IS_FORCE_INSTALL_GHTK_APP";
    /**
     * Also a prefix: the active account's shop id is appended to form the key read by
     * isHideActiveWalletPopup and written by saveHideActiveWalletPopup.
     */
    private static final String KEY_SHOW_POPUP_ACTIVE_WALLET = "KEY_SHOW_POPUP_ACTIVE_WALLET";
    private static final String KEY_FIRST_INSTALL = "KEY_FIRST_INSTALL";
    private static final String KEY_TYPE_PRINT_HORIZONTAL = "KEY_TYPE_PRINT_HORIZONTAL";

    /**
     * Start and end of the money-management time filter, stored as the raw strings callers pass
     * and expanded to full timestamps only when read back.
     */
    private static final String KEY_OVER_END_TIME = "over_end_time";
    private static final String KEY_OVER_START_TIME = "over_start_time";

    /**
     * Handle filled by the first getSharePref call and reused by every later call, whatever
     * Context those calls pass.
     */
    private static SharedPreferences sSharedPreferences;


    /**
     * Goes through saveValueToKey with the application context, so callers need no Context;
     * isTypePrintHorizontal returns false until this has been called once.
     */
    public static void setKeyTypePrintHorizontal(boolean typePrintHorizontal) {
        saveValueToKey(MyApplication.getInstance().getApplicationContext(), KEY_TYPE_PRINT_HORIZONTAL, typePrintHorizontal);
    }

    public static boolean isTypePrintHorizontal() {
        return getSharePref(MyApplication.getInstance().getApplicationContext()).getBoolean(KEY_TYPE_PRINT_HORIZONTAL, false);
    }

    /**
     * Only the first caller's Context is used to open the file; after that the cached handle is
     * returned and the argument is not touched. Before the cache is filled, a null context makes
     * context.getSharedPreferences throw a NullPointerException, which matters for the getters
     * here that do not check for null.
     */
    private static SharedPreferences getSharePref(Context context) {
        if (sSharedPreferences == null) {
            sSharedPreferences = context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        }
        return sSharedPreferences;
    }

    /**
     * Stores the text unchanged without checking its format; getEndTime expects yyyy-MM-dd and
     * hands back the raw text if it cannot parse it.
     */
    public static void saveEndTime(Context context, String endTime) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_OVER_END_TIME, endTime);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when nothing is stored. A stored yyyy-MM-dd day is parsed, its hour, minute and
     * second fields are set to 23, 59 and 59, and the result is reformatted as "yyyy-MM-dd
     * HH:mm:ss". On a ParseException the stored text is returned as is, because endTime is only
     * reassigned after a successful parse.
     */
    public static String getEndTime(Context context) {
        String endTime = getSharePref(context).getString(KEY_OVER_END_TIME, "");
        try {
            if (!endTime.isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(endTime);
                Calendar calendarEndTime = Calendar.getInstance();
                calendarEndTime.setTime(date);
                calendarEndTime.set(Calendar.HOUR, 23);
                calendarEndTime.set(Calendar.MINUTE, 59);
                calendarEndTime.set(Calendar.SECOND, 59);
                endTime = DateTimeUtils.convertDateToString(calendarEndTime.getTime(), "yyyy-MM-dd HH:mm:ss");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endTime;
    }

    public static void saveStartTime(Context context, String startTime) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_OVER_START_TIME, startTime);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A parsed yyyy-MM-dd value has no time part, so the result is that day followed by "
     * 00:00:00". Empty input stays "" and text that cannot be parsed is returned as stored.
     */
    public static String getStartTime(Context context) {
        String startTime = getSharePref(context).getString(KEY_OVER_START_TIME, "");
        try {
            if (!startTime.isEmpty()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(startTime);
                startTime = DateTimeUtils.convertDateToString(date, "yyyy-MM-dd HH:mm:ss");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * Removes the start and end keys in one edit, so both filter bounds are cleared together;
     * unlike the other writers, any exception here is dropped without being printed.
     */
    public static void clearnFilterTimeInMoneyManage(Context context) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.remove(KEY_OVER_START_TIME);
                editor.remove(KEY_OVER_END_TIME);
                editor.apply();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Besides staff login, addAccount and changeAccountActive also overwrite this key with the
     * chosen account's access key, so it follows account switching.
     */
    private static final String STAFF_ACCESS_KEY = "staff_access_key";

    public static void saveStaffAccessKey(Context context, String accessKey) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(STAFF_ACCESS_KEY, accessKey);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields "" when no key has been saved or after removeAllStaffInfo /
     * removeAllStaffInfoNotToken.
     */
    public static String getStaffAccessKey(Context context) {
        String staffAccessKey = getSharePref(context).getString(STAFF_ACCESS_KEY, "");
        return staffAccessKey;
    }

    /**
     * Written by saveStaffToken and saveStaffInfo; it is not cleared by
     * removeAllStaffInfoNotToken.
     */
    private static final String STAFF_TOKEN = "staff_token";

    public static void saveStaffToken(Context context, String staffToken) {

        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(STAFF_TOKEN, staffToken);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStaffToken(Context context) {
        String staffToken = getSharePref(context).getString(STAFF_TOKEN, "");
        return staffToken;
    }

    /**
     * Within this class the login flag has no setter of its own: only saveStaffInfo writes it,
     * from Staff.is_login, and the getter returns false when it is absent.
     */
    private static final String PRE_STAFF_LOGIN = "pre_staff_login";

    public static boolean getPreStaffLogin(Context context) {
        boolean preStaffLogin = getSharePref(context).getBoolean(PRE_STAFF_LOGIN, false);
        return preStaffLogin;
    }

    /**
     * The staff id has no dedicated setter; it is written by saveStaffInfo and
     * saveStaffInfoNotToken.
     */
    private static final String KEY_STAFF_ID = "staff_id";

    public static String getStaffId(Context context) {
        String staffId = getSharePref(context).getString(KEY_STAFF_ID, "");
        return staffId;
    }


    private static final String KEY_STAFF_ROLE = "staff_role";

    public static void saveStaffRole(Context context, String staffRole) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_STAFF_ROLE, staffRole);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getStaffRole(Context context) {
        String staffRole = getSharePref(context).getString(KEY_STAFF_ROLE, "");
        return staffRole;
    }

    /**
     * Deletes every staff key, including token and login flag, in a single apply. The keys it
     * names are declared further down, which a method body may reference.
     */
    public static void removeAllStaffInfo(Context context) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.remove(KEY_STAFF_STATUS_ID);
                editor.remove(KEY_STAFF_USERNAME);
                editor.remove(KEY_STAFF_FULLNAME);
                editor.remove(KEY_STAFF_TEL);
                editor.remove(KEY_STAFF_ROLE);
                editor.remove(KEY_STAFF_ID);
                editor.remove(STAFF_ACCESS_KEY);
                editor.remove(STAFF_TOKEN);
                editor.remove(PRE_STAFF_LOGIN);
                editor.apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal as removeAllStaffInfo except that STAFF_TOKEN and PRE_STAFF_LOGIN are kept, so
     * getStaffToken and getPreStaffLogin still return their earlier values afterwards.
     */
    public static void removeAllStaffInfoNotToken(Context context) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.remove(KEY_STAFF_STATUS_ID);
                editor.remove(KEY_STAFF_USERNAME);
                editor.remove(KEY_STAFF_FULLNAME);
                editor.remove(KEY_STAFF_TEL);
                editor.remove(KEY_STAFF_ROLE);
                editor.remove(KEY_STAFF_ID);
                editor.remove(STAFF_ACCESS_KEY);
                editor.apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String KEY_STAFF_STATUS_ID = "staff_status_id";
    private static final String KEY_STAFF_USERNAME = "staff_username";
    private static final String KEY_STAFF_FULLNAME = "staff_fullname";
    private static final String KEY_STAFF_TEL = "staff_tel";

    /**
     * Writes the whole Staff record, token and login flag included, in one apply. A null staffInfo
     * throws inside the try, is only printed, and nothing is written. A null String field given to
     * putString removes that key, so the matching getter then returns "".
     */
    public static void saveStaffInfo(Context context, Staff staffInfo) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_STAFF_STATUS_ID, staffInfo.status_id);
                editor.putString(KEY_STAFF_USERNAME, staffInfo.username);
                editor.putString(KEY_STAFF_FULLNAME, staffInfo.fullname);
                editor.putString(KEY_STAFF_TEL, staffInfo.tel);
                editor.putString(KEY_STAFF_ROLE, staffInfo.role);
                editor.putString(KEY_STAFF_ID, staffInfo.id);
                editor.putString(STAFF_ACCESS_KEY, staffInfo.access_key);
                editor.putString(STAFF_TOKEN, staffInfo.token);
                editor.putBoolean(PRE_STAFF_LOGIN, staffInfo.is_login);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a Staff from the stored strings, each defaulting to "". Token and is_login are not
     * read back and keep whatever Staff's constructor gives them. A null context returns the
     * freshly constructed Staff without reading anything.
     */
    public static Staff getCurrentStaff(Context context){
        Staff staffInfo =  new Staff();
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                staffInfo.status_id = prefs.getString(KEY_STAFF_STATUS_ID, "");
                staffInfo.username = prefs.getString(KEY_STAFF_USERNAME, "");
                staffInfo.fullname = prefs.getString(KEY_STAFF_FULLNAME, "");
                staffInfo.tel = prefs.getString(KEY_STAFF_TEL, "");
                staffInfo.role = prefs.getString(KEY_STAFF_ROLE, "");
                staffInfo.id = prefs.getString(KEY_STAFF_ID, "");
                staffInfo.access_key = prefs.getString(STAFF_ACCESS_KEY,"");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return staffInfo;
    }

    /**
     * Writes the same fields as saveStaffInfo but leaves the token and login-flag keys exactly as
     * they were.
     */
    public static void saveStaffInfoNotToken(Context context, Staff staffInfo) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_STAFF_STATUS_ID, staffInfo.status_id);
                editor.putString(KEY_STAFF_USERNAME, staffInfo.username);
                editor.putString(KEY_STAFF_FULLNAME, staffInfo.fullname);
                editor.putString(KEY_STAFF_TEL, staffInfo.tel);
                editor.putString(KEY_STAFF_ROLE, staffInfo.role);
                editor.putString(KEY_STAFF_ID, staffInfo.id);
                editor.putString(STAFF_ACCESS_KEY, staffInfo.access_key);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These shop getters read the keys written by saveShopInfo and return "" when absent;
     * getShopCode's result also becomes the suffix of the per-shop popup keys further down.
     */
    public static String getShopId(Context context) {
        String id = getSharePref(context).getString(KEY_SHOP_ID, "");
        return id;
    }

    public static String getShopName(Context context) {
        String name = getSharePref(context).getString(KEY_SHOP_NAME, "");
        return name;
    }

    public static String getShopTel(Context context) {
        String tel = getSharePref(context).getString(KEY_SHOP_TEL, "");
        return tel;
    }

    public static String getShopCode(Context context) {
        String code = getSharePref(context).getString(KEY_SHOP_CODE, "");
        return code;
    }

    /**
     * Clears the shop fields plus the cached ShopInfo JSON and the avatar marker. KEY_SHOP_TYPE
     * and KEY_RETURN_ORDER_FEATURE are not in this list and keep their values after the call.
     */
    public static void removeAllShopInfo(Context context) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.remove(KEY_SHOP_STATION_ID);
                editor.remove(KEY_SHOP_SERVICE_TOKEN);
                editor.remove(KEY_SHOP_LAST_ADDRESS);
                editor.remove(KEY_SHOP_FIRST_ADDRESS);
                editor.remove(KEY_SHOP_CODE);
                editor.remove(KEY_SHOP_TEL);
                editor.remove(KEY_SHOP_EMAIL);
                editor.remove(KEY_SHOP_NAME);
                editor.remove(KEY_SHOP_ID);
                editor.remove(KEY_SHOW_UPDATE_AVATAR);
                editor.remove(KEY_SHOP_INFO);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies each Shop field into its own key; a null field passed to putString removes that key,
     * and getShopInfo then returns "" for it. A null shopInfo is caught and printed, and nothing
     * is written.
     */
    public static void saveShopInfo(Context context, Shop shopInfo) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_SHOP_STATION_ID, shopInfo.station_id);
                editor.putString(KEY_SHOP_SERVICE_TOKEN, shopInfo.service_token);
                editor.putString(KEY_SHOP_LAST_ADDRESS, shopInfo.last_address);
                editor.putString(KEY_SHOP_FIRST_ADDRESS, shopInfo.first_address);
                editor.putString(KEY_SHOP_CODE, shopInfo.code);
                editor.putString(KEY_SHOP_TEL, shopInfo.tel);
                editor.putString(KEY_SHOP_EMAIL, shopInfo.email);
                editor.putString(KEY_SHOP_NAME, shopInfo.name);
                editor.putString(KEY_SHOP_ID, shopInfo.id);
                editor.putString(KEY_SHOP_TYPE, shopInfo.shop_type);
                editor.putString(KEY_RETURN_ORDER_FEATURE, shopInfo.enable_return_store_feature);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same keys as saveShopInfo through the application instance, so no Context is
     * needed; each missing key becomes "". All calls after the first reuse the cached handle.
     */
    public static Shop getShopInfo() {
        Shop shopInfo = new Shop();
        try {
            shopInfo.station_id = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_STATION_ID, "");
            shopInfo.service_token = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_SERVICE_TOKEN, "");
            shopInfo.last_address = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_LAST_ADDRESS, "");
            shopInfo.first_address = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_FIRST_ADDRESS, "");
            shopInfo.code = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_CODE, "");
            shopInfo.tel = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_TEL, "");
            shopInfo.email = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_EMAIL, "");
            shopInfo.name = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_NAME, "");
            shopInfo.id = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_ID, "");
            shopInfo.shop_type = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_TYPE, "");
            shopInfo.enable_return_store_feature = getSharePref(MyApplication.getInstance()).getString(KEY_RETURN_ORDER_FEATURE, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shopInfo;
    }

    /**
     * Plain string value defaulting to ""; saveChangeAccount below is its only writer here.
     */
    public static String getChangeAccount(Context context) {
        String changeAcc = getSharePref(context).getString(KEY_CHANGE_ACCOUNT, "");
        return changeAcc;
    }

    public static void saveChangeAccount(Context context, String keyChange) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_CHANGE_ACCOUNT, keyChange);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * changeAccountActive overwrites this flag with the activated account's isShopMarketPlace
     * value, so it tracks the current account.
     */
    public static void saveTypeMarketPlace(boolean type) {
        saveValueToKey(MyApplication.getInstance(), KEY_CHECK_TYPE_SHOP, type);
    }

    public static boolean isTypeMarketPlaceShop() {
        return getSharePref(MyApplication.getInstance()).getBoolean(KEY_CHECK_TYPE_SHOP, false);
    }

    /**
     * Shared boolean writer: a null context is a no-op, and any failure is printed instead of
     * thrown.
     */
    private static void saveValueToKey(Context context, String key, boolean value) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putBoolean(key, value);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * String overload of the writer; it stores the accounts list JSON and the ShopInfo cache JSON.
     */
    private static void saveValueToKey(Context context, String key, String value) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the stored JSON list, or starts empty when the key is blank. Each stored entry that
     * checkSameAccount matches takes the new credentials, names, times and shop info and becomes
     * active, and every other entry is deactivated. The whole list is then written back, so at
     * most one entry ends up active unless several entries match.
     */
    public static void addAccount(Account account){
        try {
            List<Account> accountList = new ArrayList<>();
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
            }
            // Despite its name, isAddnew turns true when an existing entry matched, and that
            // suppresses the append below.
            boolean isAddnew = false;
            for (Account obj: accountList) {
                if(obj.checkSameAccount(account)){
                    obj.setActive(true);
                    obj.setCookie(account.getCookie());
                    obj.setAccessKey(account.getAccessKey());
                    obj.setShopInfo(account.getShopInfo());
                    obj.setDataConfig(account.getEnableWallet());
                    obj.setAccessKeyShop(account.getAccessKeyShop());
                    obj.setName(account.getName());
                    obj.setTimeLogin(account.getTimeLogin());
                    obj.setLastLoginTime(account.getLastLoginTime());
                    obj.setLastTimeSeeImportantNotification(account.getLastTimeSeeImportantNotification());
                    // The staff access key and the GChat preferences are refreshed only on this
                    // matched path; a brand-new account updates the access key but does not call
                    // saveUserGChat.
                    saveStaffAccessKey(MyApplication.getInstance(), obj.getAccessKey());
                    obj.setEnableNotify(true);
                    saveUserGChat(obj);
                    isAddnew = true;
                } else {
                    obj.setActive(false);
                }
            }
            // New account path: it is appended active, with notifications on and its last login
            // time set to now as "yyyy-MM-dd HH:mm:ss".
            if(!isAddnew){
                account.setActive(true);
                account.setEnableNotify(true);
                account.setLastLoginTime(DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                accountList.add(account);
                saveStaffAccessKey(MyApplication.getInstance(), account.getAccessKey());
            }
            // The entire list is serialized again on every call, so earlier accounts are kept only
            // because they were loaded above.
            saveValueToKey(MyApplication.getInstance(),
                    KEY_ACCOUNTS, new Gson().toJson(accountList));

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the first stored entry whose active flag is set. If none is active, or the JSON
     * fails to parse, it returns a blank Account built from a new ShopType2 and two empty strings
     * rather than null.
     */
    public static Account getAccountActive(){
        try {
            List<Account> accountList = new ArrayList<>();
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
            }
            for (Account obj: accountList) {
                if(obj.isActive()){
                    return obj;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return new Account(new ShopType2(), "", "");
    }

    /**
     * Activates the matching stored entry and deactivates the rest, then writes the list back and
     * copies the given account's marketplace flag into KEY_CHECK_TYPE_SHOP. The matched entry gets
     * notifications on, a fresh last login time, and its access key and GChat data pushed to the
     * other preference stores.
     */
    public static void changeAccountActive(Account account){
        try {
            List<Account> accountList = new ArrayList<>();
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
            }
            for (Account obj: accountList) {
                if(obj.checkSameAccount(account)){
                    obj.setActive(true);
                    obj.setEnableNotify(true);
                    obj.setLastLoginTime(DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    saveStaffAccessKey(MyApplication.getInstance(), obj.getAccessKey());
                    saveUserGChat(obj);
                } else {
                    // The entry that was active until now gets its last login time stamped before
                    // it is deactivated, so the time records when the user left that account.
                    if(obj.isActive()) {
                        obj.setLastLoginTime(DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    obj.setActive(false);
                }
            }

            saveValueToKey(MyApplication.getInstance(),
                    KEY_ACCOUNTS, new Gson().toJson(accountList));
            saveTypeMarketPlace(account.isShopMarketPlace());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * If no account is active, getAccountActive hands back the blank placeholder, and
     * removeAccount then removes only a stored entry that checkSameAccount judges equal to it.
     */
    public static void removeCurrentActiveAccount(){
        Account account = SharedPref.getAccountActive();
        SharedPref.removeAccount(account);
    }

    /**
     * Returns true only when a matching entry was found and removed. With an empty stored string
     * nothing is written and false is returned.
     */
    public static boolean removeAccount(Account account){
        boolean isRemove = false;
        try {
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                List<Account> accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
                boolean isActive = false;
                for (Account obj: accountList) {
                    if(obj.checkSameAccount(account)){
                        isActive = obj.isActive();
                        // The loop breaks right after removing, so the for-each never advances
                        // over the modified list.
                        accountList.remove(obj);
                        isRemove = true;
                        break;
                    }
                }
                // Keeps one account active after removing the active one: from [A(active), B, C],
                // removing A leaves [B, C] with B activated. Removing inactive B leaves A active
                // and changes no flags.
                if(isActive && !accountList.isEmpty()){
                    accountList.get(0).setActive(true);
                }
                saveValueToKey(MyApplication.getInstance(),
                        KEY_ACCOUNTS, new Gson().toJson(accountList));
                return isRemove;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return isRemove;
    }

    /**
     * Returns an empty list when nothing is stored or parsing fails, otherwise the stored accounts
     * with the active one moved to the front.
     */
    public static List<Account> getAllAccounts(){
        List<Account> accountList = new ArrayList<>();
        try {
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Collections.sort is stable, so only active entries move forward while the others keep
        // their stored order: [B, A(active), C] sorts to [A, B, C], since (B, A) compares as 1,
        // (A, C) as -1 and (B, C) as 0.
        Collections.sort(accountList, (obj1, obj2) -> {
            if(obj1.isActive()){
                return -1;
            } else if(obj2.isActive()){
                return 1;
            }
            return 0;
        });
        return accountList;
    }

    /**
     * Refreshes the keys, cookie, login time, wallet config and notify flag on the first matching
     * entry only; its active flag, name and shop info stay unchanged. With no match the list is
     * still rewritten unchanged.
     */
    public static void updateAccount(Account account){
        try {
            List<Account> accountList = new ArrayList<>();
            String accountJson = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if(!StringUtils.isEmpty(accountJson)){
                Gson gson = new Gson();
                accountList = gson.fromJson(accountJson, new TypeToken<List<Account>>(){}.getType());
            }
            for (Account obj: accountList) {
                if(obj.checkSameAccount(account)){
                    obj.setAccessKeyShop(account.getAccessKeyShop());
                    obj.setAccessKey(account.getAccessKey());
                    obj.setCookie(account.getCookie());
                    obj.setTimeLogin(account.getTimeLogin());
                    obj.setDataConfig(account.getEnableWallet());
                    obj.setEnableNotify(account.isEnableNotify());
                    break;
                }
            }
            saveValueToKey(MyApplication.getInstance(),
                    KEY_ACCOUNTS, new Gson().toJson(accountList));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the JSON for an empty list instead of removing the key, so readers parse it and get
     * an empty list.
     */
    public static void removeAllShopAccount(){
        try {
            saveValueToKey(MyApplication.getInstance(),
                    KEY_ACCOUNTS, new Gson().toJson(new ArrayList<>()));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Serialized with Gson and read back by getB2xExportCondition; a null context writes nothing.
     */
    public static void saveB2cFilterConditions(Context context,B2CExportCondition condition) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_B2C_FILTER_CONDITION, new Gson().toJson(condition));
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the stored marker equals the active account's shop id + "_true_" + today's
     * Utils.dayVnFormat2 string. A marker saved for shop "123" with checked true matches only that
     * day while "123" is active; the next day, after switching shops, or if saved with false, the
     * result is false.
     */
    public static boolean isAccUpdatedInfoShop(Context context) {
        String info = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_INFO_SHOP, "");
        if (info.isEmpty()) return false;
        String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        SharedPreferences prefs = getSharePref(context);
        SharedPreferences.Editor editor =
                prefs.edit();
        if (info.equals(SharedPref.getAccountActive().getShopId() + "_" + true + "_" + day)) {
            return true;
        }
        return false;
    }

    /**
     * Builds the marker from the active shop id, the checked value and today's day string; saving
     * false produces "..._false_..." text that the check above never accepts.
     */
    public static void saveAccCurrentUpdatedInfoShop(Context context, boolean checked) {
        try {
            if (context != null) {
                String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_INFO_SHOP, SharedPref.getAccountActive().getShopId() + "_" + checked + "_" + day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no condition has been saved. The parse is outside any try, so malformed
     * JSON throws to the caller.
     */
    public static B2CExportCondition getB2xExportCondition(Context context) {
        String dataCondition = getSharePref(context).getString(KEY_B2C_FILTER_CONDITION, "");
        if (StringUtils.isEmpty(dataCondition)) {
            return null;
        }
        return new Gson().fromJson(dataCondition, B2CExportCondition.class);
    }

    /**
     * Copies the account's identity, shop info and credentials into a UserGChatObj and stores it
     * through SharedPrefGChat, along with the access key as the FToken. It dereferences
     * getShopInfo() and getType2() directly, so both must be non-null; callers in this class run
     * it inside their own try blocks.
     */
    public static void saveUserGChat(Account account){
        String order_gchat = account.getShopInfo().order;
        String token_gchat = account.getShopInfo().token;
        // Role falls back to "admin" when the account has no staff info, and the shop id is passed
        // in two argument positions.
        UserGChatObj obj = new UserGChatObj(
                account.getStaffInfo() != null ? account.getStaffInfo().role : "admin",
                account.getShopId(),
                account.getPhone(),
                order_gchat, account.getShopId(),
                token_gchat, account.getName(),
                account.getShopInfo().code,
                account.isShopMarketPlace(),
                account.getShopInfo().station_id,
                account.getShopInfo().email,
                account.getShopInfo().shop_type);
        // Marks the object as a staff login exactly when staff info is present, matching the role
        // fallback above.
        obj.setShopStaff(account.getStaffInfo() != null);
        obj.marketplace = account.getType2().getKey();
        obj.setCookie(account.getCookie());
        obj.setAccess_token(account.getAccessKey());
        obj.setAccess_token_shop(account.getAccessKeyShop());
        SharedPrefGChat.saveUserGChatObj(obj);
        SharedPrefGChat.saveFToken(account.getAccessKey());
    }

    /**
     * Same marker scheme as isAccUpdatedInfoShop under KEY_ACC_CURRENT_UPDATED_TOKEN: true only
     * for the active shop id with checked true on the current day.
     */
    public static boolean isAccUpdatedToken(Context context) {
        String info = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_TOKEN, "");
        if (info.isEmpty()) return false;
        String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        if (info.equals(SharedPref.getAccountActive().getShopId() + "_" + true + "_" + day)) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the single token marker, so saving for a second shop replaces the first shop's
     * marker.
     */
    public static void saveAccCurrentUpdatedToken(Context context, boolean checked) {
        try {
            if (context != null) {
                String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_TOKEN, SharedPref.getAccountActive().getShopId() + "_" + checked + "_" + day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the token marker, so isAccUpdatedToken returns false until
     * saveAccCurrentUpdatedToken runs again.
     */
    public static void removeAccUpdatedToken(Context context) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.remove(KEY_ACC_CURRENT_UPDATED_TOKEN);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bank-info marker check under its own key, with the same shop-id, true and day rule as the
     * other markers.
     */
    public static boolean isAccUpdatedInfoBank(Context context) {
        String  info = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_INFO_BANK, "");
        if (info.isEmpty()) return false;
        String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        if (info.equals(SharedPref.getAccountActive().getShopId() + "_" + true + "_" + day)) {
            return true;
        }
        return false;
    }

    /**
     * Writes the bank-info marker for the active shop and today's day string.
     */
    public static void saveAccCurrentUpdatedInfoBank(Context context, boolean checked) {
        try {
            if (context != null) {
                String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_INFO_BANK, SharedPref.getAccountActive().getShopId() + "_" + checked + "_" + day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cached ShopInfo JSON. On an empty string or a parse error it returns a new
     * ShopInfo, so a failed parse looks the same as having no cache.
     */
    public static ShopInfo getShopInfoCache() {
        String jsonCache = getSharePref(MyApplication.getInstance().getApplicationContext()).getString(KEY_SHOP_INFO, "");
        if (!StringUtils.isEmpty(jsonCache)) {
            try {
                ShopInfo info = new Gson().fromJson(jsonCache, ShopInfo.class);
                return info;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ShopInfo();
    }

    /**
     * When isCounter is true, timeCacher is set to the current millis before saving; otherwise the
     * value already in info is kept, so refreshing the cache without counting does not reset its
     * age.
     */
    public static void saveShopInfoCache(ShopInfo info, boolean isCounter) {
        if (isCounter) {
            info.timeCacher = System.currentTimeMillis();
        }
        saveValueToKey(MyApplication.getInstance().getApplicationContext(), KEY_SHOP_INFO, new Gson().toJson(info));
    }

    /**
     * Avatar marker check; removeAllShopInfo deletes this key, so the check reads false after shop
     * data is cleared.
     */
    public static boolean isShowPopupUpdateAvatat(Context context) {
        String info = getSharePref(context).getString(KEY_SHOW_UPDATE_AVATAR, "");
        if (info.isEmpty()) return false;
        String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        if (info.equals(SharedPref.getAccountActive().getShopId() + "_" + true + "_" + day)) {
            return true;
        }
        return false;
    }

    /**
     * Writes the avatar marker for the active shop and today's day string.
     */
    public static void saveShowedUpdateAvatar(Context context, boolean checked) {
        try {
            if (context != null) {
                String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_SHOW_UPDATE_AVATAR, SharedPref.getAccountActive().getShopId() + "_" + checked + "_" + day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores today's date as "dd/MM/yyyy" text under a key suffixed with the shop code; with shop
     * code "AB" the key is LAST_TIME_SHOW_POPUP_REMOVE_APP followed directly by "AB". Without a
     * shop code nothing is saved, and only day precision is kept.
     */
    public static void saveLastTimeShowPopupRemoveApp(Context context) {
        try {
            if (context != null) {
                String shopCode = getShopCode(context);
                if (shopCode.isEmpty()) {
                    return;
                }
                String key = LAST_TIME_SHOW_POPUP_REMOVE_APP + shopCode;
                String day = DateTimeUtils.convertMiliSecondToDateString(System.currentTimeMillis(), "dd/MM/yyyy");
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when there is no shop code; otherwise DateTimeUtils converts the stored
     * "dd/MM/yyyy" text, or "" if never saved, to milliseconds.
     */
    public static long getLastTimeShowPopupRemoveApp(Context context) {
        String shopCode = getShopCode(context);
        if (shopCode.isEmpty()) {
            return 0;
        }
        String key = LAST_TIME_SHOW_POPUP_REMOVE_APP + shopCode;
        String timeLastShow = getSharePref(context).getString(key, "");
        return DateTimeUtils.convertDateToMillisecondSecond(timeLastShow, "dd/MM/yyyy");
    }

    /**
     * Per-shop boolean; skipped entirely when no shop code is stored, so saveShopInfo must have
     * run first.
     */
    public static void saveShowPopupRemoveAppInToday(Context context, Boolean isShowPopupInToday) {
        try {
            if (context != null) {
                String shopCode = getShopCode(context);
                if (shopCode.isEmpty()) {
                    return;
                }
                String key = IS_SHOW_POPUP_IN_TODAY + shopCode;
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(key, isShowPopupInToday);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False with no shop code or when the per-shop flag was never saved.
     */
    public static boolean isShowPopupRemoveAppInToday(Context context) {
        String shopCode = getShopCode(context);
        if (shopCode.isEmpty()) {
            return false;
        }
        String key = IS_SHOW_POPUP_IN_TODAY + shopCode;
        return getSharePref(context).getBoolean(key, false);
    }

    /**
     * Unlike the popup keys this is a single app-wide key with no shop suffix, holding today's
     * date as "dd/MM/yyyy".
     */
    public static void saveLastTimeOpenApp(Context context) {
        try {
            if (context != null) {
                String day = DateTimeUtils.convertMiliSecondToDateString(System.currentTimeMillis(), "dd/MM/yyyy");
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(LAST_TIME_OPEN_APP, day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the stored day text, or "" when absent, through the same DateTimeUtils call used
     * for the remove-app popup time.
     */
    public static long getLastTimeOpenApp(Context context) {
        return DateTimeUtils.convertDateToMillisecondSecond(getSharePref(context).getString(LAST_TIME_OPEN_APP, ""), "dd/MM/yyyy");
    }

    /**
     * Per-shop flag for the install popup; no shop code means nothing is stored.
     */
    public static void saveShowPopupInstallGhtkApp(Context context, Boolean isShowPopupInToday) {
        try {
            if (context != null) {
                String shopCode = getShopCode(context);
                if (shopCode.isEmpty()) {
                    return;
                }
                String key = IS_SHOW_POPUP_INSTALL_GHTK_APP + shopCode;
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(key, isShowPopupInToday);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the install-popup flag for the current shop code; false when the code is empty or the
     * flag is missing.
     */
    public static boolean isShowPopupInstallGhtkApp(Context context) {
        String shopCode = getShopCode(context);
        if (shopCode.isEmpty()) {
            return false;
        }
        String key = IS_SHOW_POPUP_INSTALL_GHTK_APP + shopCode;
        return getSharePref(context).getBoolean(key, false);
    }

    /**
     * Per-shop force-install flag, following the same shop-code suffix rule and early return as
     * the flags above.
     */
    public static void saveForceInstallGhtkApp(Context context, Boolean isForceInstallApp) {
        try {
            if (context != null) {
                String shopCode = getShopCode(context);
                if (shopCode.isEmpty()) {
                    return;
                }
                String key = IS_FORCE_INSTALL_GHTK_APP + shopCode;
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(key, isForceInstallApp);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False unless the flag was saved for the current shop code.
     */
    public static boolean isForceInstallGhtkApp(Context context) {
        String shopCode = getShopCode(context);
        if (shopCode.isEmpty()) {
            return false;
        }
        String key = IS_FORCE_INSTALL_GHTK_APP + shopCode;
        return getSharePref(context).getBoolean(key, false);
    }

    /**
     * The key and the value both embed the active shop id, so each shop keeps its own marker.
     * getAccountActive is called twice, and each call parses the whole accounts JSON again.
     */
    public static boolean isHideActiveWalletPopup(Context context) {
        String info = getSharePref(context).getString(KEY_SHOW_POPUP_ACTIVE_WALLET + SharedPref.getAccountActive().getShopId(), "");
        if (info.isEmpty()) return false;
        String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        if (info.equals(SharedPref.getAccountActive().getShopId() + "_" + true + "_" + day)) {
            return true;
        }
        return false;
    }

    /**
     * The value follows the usual shopId_checked_day pattern and is stored under the wallet prefix
     * plus the same shop id.
     */
    public static void saveHideActiveWalletPopup(Context context, boolean checked) {
        try {
            if (context != null) {
                String day = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_SHOW_POPUP_ACTIVE_WALLET + SharedPref.getAccountActive().getShopId(),
                        SharedPref.getAccountActive().getShopId() + "_" + checked + "_" + day);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * App-wide boolean, not tied to any shop; isFirstInstall reads false until it has been saved.
     */
    public static void saveFirstInstallApp(Context context, boolean firstInstall){
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putBoolean(KEY_FIRST_INSTALL, firstInstall);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isFirstInstall(Context context) {
        return getSharePref(context).getBoolean(KEY_FIRST_INSTALL, false);
    }

    private static final String KEY_MASTER_SHOP = "KEY_MASTER_SHOP";

    /**
     * Returns "" for a null context or a missing value, and prints any exception instead of
     * throwing it.
     */
    public static String getMasterShop(Context context){
        String masterShop = "";
        try {
            if (context != null) {
                masterShop = getSharePref(context).getString(KEY_MASTER_SHOP, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return masterShop;
    }

    /**
     * Plain string write; a null masterShop removes the key, so getMasterShop then returns "".
     */
    public static void saveMasterShop(Context context, String masterShop) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                editor.putString(KEY_MASTER_SHOP, masterShop);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefix for the per-shop VAT config key.
     */
    private static final String CONFIG_VAT = "CONFIG_VAT";
    public static void saveConfigVat(Context context, VatStatusConfig vatStatusConfig) {
        try {
            if (context != null) {
                SharedPreferences prefs = getSharePref(context);
                SharedPreferences.Editor editor =
                        prefs.edit();
                // Keyed by the shop id stored by saveShopInfo, not by the active account: shop id
                // "123" gives key "CONFIG_VAT123", and an empty id gives plain "CONFIG_VAT".
                editor.putString(CONFIG_VAT + getShopId(context), new Gson().toJson(vatStatusConfig));
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from a new VatStatusConfig, which is returned when the context is null, nothing is
     * stored for the current shop id, or the JSON fails to parse.
     */
    public static VatStatusConfig getVatStatusConfig(Context context) {
        VatStatusConfig vatStatusConfig = new VatStatusConfig();
        try{
            if(context != null){
                String jsonVatStatus = getSharePref(context).getString(CONFIG_VAT + getShopId(context), "");
                if(!jsonVatStatus.isEmpty()){
                    vatStatusConfig = new Gson().fromJson(jsonVatStatus, VatStatusConfig.class);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return vatStatusConfig;
    }
}
