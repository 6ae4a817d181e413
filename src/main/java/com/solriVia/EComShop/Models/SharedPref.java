/*
 * Stores the app's settings and its saved shop accounts in one private SharedPreferences file,
 * each value under one of the key constants below. Accounts are held as one Gson JSON array under
 * KEY_ACCOUNTS, and every account method reads the whole array, changes it in memory and writes
 * all of it back. The entry flagged active is what getAccountActive returns, and it also scopes
 * the shop notes and the per-day flags. Each per-day flag stores "shopId_bool_day" and reads as
 * set only for the active shop on the day it was saved. Some methods take a Context and others use
 * the MyApplication or ApplicationContext singletons, but they all open the same file.
 */
package com.solriVia.EComShop.Models;

import android.content.Context;
import android.content.SharedPreferences;

import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Notification.MedalObj;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.object.ShopNote;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SharedPref {
    /**
     * Name of the one preferences file. getSharePref opens it whichever Context is passed, so
     * values written through MyApplication and through ApplicationContext are visible to each
     * other.
     */
    private static final String SHOP_SHARED_PREFERENCES = "vn.obtenia.ghtk_shop.shopconfig";
    private static final String KEY_OVER_START_TIME = "over_start_time";
    private static final String KEY_OVER_END_TIME = "over_end_time";
    private static final String KEY_OVER_END_TIME_FILTER = "over_end_time_filter";
    private static final String KEY_CHECK_TYPE_SHOP = "key_check_type_market_place";
    private static final String KEY_TEMP_TOKEN = "key_temp_token";
    private static final String KEY_TEMP_TOKEN_REGISTER = "key_temp_token_register";
    /**
     * Holds a JSON array of Account objects. An unset or empty value is read as an empty list by
     * every account method.
     */
    private static final String KEY_ACCOUNTS = "key_account";
    private static final String KEY_ACC_CURRENT_UPDATED_TOKEN = "KEY_ACC_CURRENT_UPDATED_TOKEN";
    private static final String KEY_ACC_CURRENT_UPDATED_INFO_SHOP = "KEY_ACC_CURRENT_UPDATED_INFO_SHOP";
    private static final String KEY_ACC_CURRENT_UPDATED_INFO_BANK = "KEY_ACC_CURRENT_UPDATED_INFO_BANK";
    private static final String KEY_IS_NEW_APP = "key_new_app";
    private static final String KEY_SHOP_NOTE = "shop_note";
    private static final String KEY_ADR = "adr";
    private static final String KEY_SHOW_UPDATE_AVATAR = "KEY_SHOW_UPDATE_AVATAR";
    private static final String KEY_SHOW_POPUP_BANNER = "KEY_SHOW_POPUP_BANNER";
    private static final String KEY_FIRST = "KEY_FIRST";
    private static final String KEY_USER = "KEY_USER";
    private static final String KEY_TYPE_PRINT_HORIZONTAL = "KEY_TYPE_PRINT_HORIZONTAL";
    private static final String KEY_LIST_MEDAL = "KEY_LIST_MEDAL";
    private static final String KEY_SHOP_INFO = "KEY_SHOP_INFO";
    /**
     * Opens the file in MODE_PRIVATE. Android returns the same SharedPreferences object for a
     * given name within the process, so the readers and writers below all share one in-memory
     * copy.
     */
    private static SharedPreferences getSharePref(Context context) {
        return context.getSharedPreferences(SHOP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }
    /**
     * Stores the start day unchanged. commit() writes synchronously. A null context skips the
     * write, and any exception is printed instead of thrown.
     */
    public static void saveStartTime(Context context, String value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_OVER_START_TIME, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the stored value as yyyy-MM-dd and returns it as "yyyy-MM-dd HH:mm:ss" at midnight,
     * so a stored day comes back with " 00:00:00" added. parse reads only the leading day, so a
     * stored value that already has a time still parses, and its time becomes midnight. If parsing
     * fails, the stored text is returned as it is.
     */
    public static String getStartTime(Context context) {
        String date = getSharePref(context).getString(KEY_OVER_START_TIME, "");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(date);
            date = Time.convertDateToString(date1, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void saveEndTimeFilter(Context context, String value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_OVER_END_TIME_FILTER, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw stored text. Unlike getEndTime, it adds no time of day.
     */
    public static String getEndTimeFilter(Context context) {
        return getSharePref(context).getString(KEY_OVER_END_TIME_FILTER, "");
    }

    public static void saveEndTime(Context context, String value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_OVER_END_TIME, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored day the same way as getStartTime, but moves the time to 23:59:59 before
     * formatting. Together the two give an inclusive whole-day range, for example "day 00:00:00"
     * to "day 23:59:59". A value that does not parse is returned unchanged.
     */
    public static String getEndTime(Context context) {
        String date = getSharePref(context).getString(KEY_OVER_END_TIME, "");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            cal.set(Calendar.HOUR, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            date = Time.convertDateToString(cal.getTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Stored through the MyApplication singleton, so no Context is needed. changeAccountActive and
     * removeAccount call this to keep the flag in step with the newly active account.
     */
    public static void saveTypeMarketPlace(boolean isShopMarketPlace) {
        saveValueToKey(MyApplication.getInstance(), KEY_CHECK_TYPE_SHOP, isShopMarketPlace);
    }

    /**
     * Returns false until a value has been saved.
     */
    public static boolean isTypeMarketPlaceShop() {
        return getSharePref(MyApplication.getInstance()).getBoolean(KEY_CHECK_TYPE_SHOP, false);
    }

    /**
     * Kept as a plain string under its own key, apart from the accounts list. It reads back as an
     * empty string until one is saved.
     */
    public static void saveTempToken(String IdToken) {
        saveValueToKey(MyApplication.getInstance(), KEY_TEMP_TOKEN, IdToken);
    }

    public static String getTempToken() {
        return getSharePref(MyApplication.getInstance()).getString(KEY_TEMP_TOKEN, "");
    }

    public static void saveTempTokenRegister(String IdToken) {
        saveValueToKey(MyApplication.getInstance(), KEY_TEMP_TOKEN_REGISTER, IdToken);
    }

    public static String getTempTokenRegister() {
        return getSharePref(MyApplication.getInstance()).getString(KEY_TEMP_TOKEN_REGISTER, "");
    }

    /**
     * Private overloads used by the simple setters. Each opens an editor, commits synchronously,
     * does nothing when the context is null, and prints any exception.
     */
    private static void saveValueToKey(Context context, String key, boolean value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveValueToKey(Context context, String key, int value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putInt(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveValueToKey(Context context, String key, String value) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a UserGChatObj from the account and its shop info, then saves it together with the
     * access key through SharedPrefGChat. This keeps the chat module's stored user in line with
     * whichever account has just become active. The constructor takes the shop id twice, and the
     * shop's order, token, code, station, province and type come from getShopInfo().
     */
    public static void saveUserGChat(
            Account account
    ) {
        String ghtkCode = account.getShopInfo().order;
        SharedPrefGChat.saveUserGChatObj(
                new UserGChatObj(
                        "admin",
                        account.getShopId(),
                        account.getPhone(),
                        ghtkCode,
                        account.getShopId(),
                        account.getShopInfo().getShop_token(),
                        account.getName(),
                        account.getShopInfo().code,
                        account.isShopMarketPlace(),
                        false,
                        account.getShopInfo().station_id,
                        account.getShopInfo().province_id,
                        account.getShopInfo().shop_type
                )
        );
        // The account's access key is stored as the chat module's token.
        SharedPrefGChat.saveFToken(account.getAccessKey());
        // The session cookie is saved only when it is non-empty, so an account without a cookie
        // leaves the previously saved one in place.
        if (!account.getCookie().isEmpty()) {
            SharedPrefGChat.savePHPSESSID(account.getCookie());
        }
    }

    /**
     * Adds or refreshes an account and makes it the active one. Each stored entry that
     * checkSameAccount matches gets the incoming credentials, name, selected shop fields and a
     * fresh login time, and is marked active. Every other entry is marked inactive. If nothing
     * matches, the incoming account is appended as active. The chat store is updated only on the
     * match path, and the whole list is then written back.
     */
    public static void addAccount(Account userModel) {
        try {
            List<Account> list = new ArrayList<>();
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                list = new Gson().fromJson(tempString, type);
            }
            boolean isAdd = false;
            for (Account model : list) {
                if (model.checkSameAccount(userModel)) {
                    model.setActive(true);
                    model.setCookie(userModel.getCookie());
                    model.setAccessKey(userModel.getAccessKey());
                    // Only these shop-info fields come from the incoming account. All other shop
                    // fields keep their stored values.
                    model.getShopInfo().needChangePass = userModel.getShopInfo().needChangePass;
                    model.getShopInfo().shop_status_id = userModel.getShopInfo().shop_status_id;
                    model.getShopInfo().file_path_individual = userModel.getShopInfo().file_path_individual;
                    model.getShopInfo().file_path_avatar = userModel.getShopInfo().file_path_avatar;
                    model.setPassWord(userModel.getPassWord());
                    model.setName(userModel.getName());
                    model.setEnableNotify(true);
                    // The login time is recorded as "yyyy-MM-dd HH:mm:ss", the same format the
                    // date getters above produce.
                    model.setLastLoginTime(Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    model.setShopUserEcom(userModel.getShopUserEcom());
                    model.setLastTimeSeeImportantNotification(userModel.getLastTimeSeeImportantNotification());
                    isAdd = true;
                    saveUserGChat(model);
                } else model.setActive(false);
            }
            // No stored entry matched, so the new account is added. Because the loop has already
            // deactivated every existing entry, the new one is left as the only active entry.
            if (!isAdd) {
                userModel.setActive(true);
                userModel.setLastLoginTime(Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                userModel.setEnableNotify(true);
                list.add(userModel);
            }
            saveValueToKey(MyApplication.getInstance(), KEY_ACCOUNTS, new Gson().toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry flagged active, in stored order. If the list is empty, cannot be
     * parsed or has no active entry, it returns a new blank Account. Callers such as
     * getAllShopNotes and the per-day flags rely on that and call getShopId on the result without
     * a null check.
     */
    public static Account getAccountActive() {
        try {
            List<Account> list = new ArrayList<>();
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                list = new Gson().fromJson(tempString, type);
            }
            for (Account model : list) {
                if (model.isActive())
                    return model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Account(new ShopType2(), "", "");
    }

    /**
     * Switches the active account to the stored entry matching userModel. The match is marked
     * active, stamped with the current time and pushed to the chat store. An entry that was active
     * before is stamped with the switch time before it is deactivated, so its last login time
     * records when it was left. The market-place flag is then taken from the argument, not from
     * the stored copy.
     */
    public static void changeAccountActive(Account userModel) {
        try {
            List<Account> list = new ArrayList<>();
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                list = new Gson().fromJson(tempString, type);
            }
            for (Account model : list) {
                if (model.checkSameAccount(userModel)) {

                    model.setActive(true);
                    model.setLastLoginTime(Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));

                    saveUserGChat(model);
                    // Skips the deactivation below, which the matched entry would otherwise fall
                    // through to.
                    continue;
                }
                if (model.isActive()) {
                    model.setLastLoginTime(Time.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                }
                model.setActive(false);

            }
            saveValueToKey(MyApplication.getInstance(), KEY_ACCOUNTS, new Gson().toJson(list));
            saveTypeMarketPlace(userModel.isShopMarketPlace());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the active account and promotes the first remaining entry. The list is written
     * before changeAccountActive runs because that method re-reads storage. Writing later would
     * let it see the deleted account again.
     */
    public static void removeCurrentActiveAccount() {
        try {
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                List<Account> list = new Gson().fromJson(tempString, type);
                for (Account model : list) {
                    if (model.isActive()) {
                        // Breaking right after remove() is required, because continuing a for-each
                        // loop over an ArrayList after a structural change throws
                        // ConcurrentModificationException.
                        list.remove(model);
                        break;
                    }
                }
                saveValueToKey(MyApplication.getInstance(), KEY_ACCOUNTS, new Gson().toJson(list));
                if (!list.isEmpty()) {
                    changeAccountActive(list.get(0));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the first stored entry that checkSameAccount matches and returns whether one was
     * found. The active flag is read from the removed object. Only when the removed entry was
     * active and others remain does the first remaining entry become active, and then the
     * market-place flag follows it.
     */
    public static boolean removeAccount(Account userModel) {
        boolean isRemove = false;
        boolean isActive = false;
        try {
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                List<Account> list = new Gson().fromJson(tempString, type);
                for (Account model : list) {
                    if (model.checkSameAccount(userModel)) {
                        // The same remove-then-break pattern as removeCurrentActiveAccount, which
                        // keeps the loop clear of a concurrent-modification error.
                        list.remove(model);
                        isActive = model.isActive();
                        isRemove = true;
                        break;
                    }
                }
                if (isActive && !list.isEmpty()) {
                    list.get(0).setActive(true);
                    saveTypeMarketPlace(list.get(0).isShopMarketPlace());
                }

                saveValueToKey(MyApplication.getInstance(), KEY_ACCOUNTS, new Gson().toJson(list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRemove;
    }

    /**
     * Returns every stored account, or an empty list when nothing is stored or parsing fails.
     */
    public static List<Account> getAllAccounts() {
        List<Account> list = new ArrayList<>();
        try {
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                list = new Gson().fromJson(tempString, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The comparator ranks an active entry ahead of an inactive one. Collections.sort is
        // stable, so inactive entries keep their stored order behind it.
        Collections.sort(list, (o1, o2) -> {
            if (o1.isActive()) return -1;
            else if (o2.isActive()) return 1;
            else
                return 0;
        });
        return list;
    }

    public static void saveKeyIsNewApp(boolean isNew) {
        saveValueToKey(MyApplication.getInstance(), KEY_IS_NEW_APP, isNew);
    }

    /**
     * Returns false until saveKeyIsNewApp has stored a value.
     */
    public static boolean checkIsNewApp() {
        return getSharePref(MyApplication.getInstance()).getBoolean(KEY_IS_NEW_APP, false);
    }

    /**
     * Copies only the enable-notify setting onto the first stored entry that matches. All other
     * fields of the argument are ignored. If nothing matches, the list is written back unchanged.
     */
    public static void updateAccount(Account userModel) {
        try {
            List<Account> list = new ArrayList<>();
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_ACCOUNTS, "");
            if (!StringUtils.isEmpty(tempString)) {
                Type type = new TypeToken<List<Account>>() {
                }.getType();
                list = new Gson().fromJson(tempString, type);
            }
            for (Account model : list) {
                if (model.checkSameAccount(userModel)) {
                    model.setEnableNotify(userModel.isEnableNotify());
                    break;
                }
            }
            saveValueToKey(MyApplication.getInstance(), KEY_ACCOUNTS, new Gson().toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the setters, this uses apply(), so the removal reaches disk asynchronously while the
     * in-memory copy changes at once. The contains check skips opening an editor when the key is
     * absent.
     */
    private static void removeKeyData(String key) {
        SharedPreferences sharedPref = SharedPref.getSharePref(MyApplication.getInstance());
        if (sharedPref.contains(key)) {
            SharedPreferences.Editor editor = sharedPref.edit();
            if (editor != null) {
                editor.remove(key).apply();
            }
        }
    }

    /**
     * Clears only the stored accounts list and resets EComUserModel. The other keys in this file,
     * including the per-day flags and notes, are left as they are.
     */
    public static void removeAllShopAccount() {
        try {
            removeKeyData(KEY_ACCOUNTS);
            EComUserModel.instance(ApplicationContext.getInstance().getApplicationContext()).resetEcomUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole stored notes list with the given one. The getters below filter it by
     * shop_id, so any other shop's notes not in the argument are dropped.
     */
    public static void saveShopNotes(List<ShopNote> list) {
        try {
            Gson gson = new Gson();
            String jsonList = gson.toJson(list);
            SharedPref.saveValueToKey(MyApplication.getInstance(), KEY_SHOP_NOTE, jsonList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When nothing has been saved, the "[]" default parses to an empty list. A note is kept only
     * when its shop_id equals shopId exactly. A null shopId throws inside the try, which leaves
     * the result empty.
     */
    public static List<ShopNote> getAllShopNotes(String shopId) {
        List<ShopNote> list = new ArrayList<>();
        try {
            String notesJson = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_NOTE, "[]");
            Type type = new TypeToken<List<ShopNote>>() {
            }.getType();
            List<ShopNote> notes = new Gson().fromJson(notesJson, type);
            for (ShopNote note : notes) {
                if (!shopId.equals(note.shop_id)) continue;
                list.add(note);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same filter as the overload above, using the active account's shop id. With no active
     * account, the blank Account from getAccountActive supplies the id.
     */
    public static List<ShopNote> getAllShopNotes() {
        String shopId = getAccountActive().getShopId();
        List<ShopNote> list = new ArrayList<>();
        try {
            String notesJson = getSharePref(MyApplication.getInstance()).getString(KEY_SHOP_NOTE, "[]");
            Type type = new TypeToken<List<ShopNote>>() {
            }.getType();
            List<ShopNote> notes = new Gson().fromJson(notesJson, type);
            for (ShopNote note : notes) {
                if (!shopId.equals(note.shop_id)) continue;
                list.add(note);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True only when the stored text equals activeShopId + "_true_" + today, with today formatted
     * by Utils.dayVnFormat2. For example, shop "S1" saved with true reads "S1_true_<today>" and
     * matches for the rest of that day. The next day, or after switching to shop "S2", it no
     * longer matches.
     */
    public static boolean isAccUpdatedInfoShop(Context context) {
        String strInfo = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_INFO_SHOP, "");
        if (strInfo.isEmpty()) return false;
        String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        return strInfo.equals(getAccountActive().getShopId() + "_true_" + todayStr);
    }

    /**
     * Writes the value even when isUpdated is false. A stored "_false_" never equals the "_true_"
     * form that the check compares against, so it reads as not updated.
     */
    public static void saveAccCurrentUpdatedInfoShop(Context context, boolean isUpdated) {
        try {
            if (context != null) {
                String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_INFO_SHOP, getAccountActive().getShopId() + "_" + isUpdated + "_" + todayStr);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same same-shop, same-day rule as isAccUpdatedInfoShop, kept under its own key.
     */
    public static boolean isAccUpdatedInfoBank(Context context) {
        String strInfo = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_INFO_BANK, "");
        if (strInfo.isEmpty()) return false;
        String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        return strInfo.equals(getAccountActive().getShopId() + "_true_" + todayStr);
    }

    /**
     * Builds the value in the same format as saveAccCurrentUpdatedInfoShop, from the active shop
     * id and today's date.
     */
    public static void saveAccCurrentUpdatedInfoBank(Context context, boolean isUpdated) {
        try {
            if (context != null) {
                String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_INFO_BANK, getAccountActive().getShopId() + "_" + isUpdated + "_" + todayStr);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the shop-info flag key.
     */
    public static void removeAccUpdatedInfo(Context context) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.remove(KEY_ACC_CURRENT_UPDATED_INFO_SHOP);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same "shopId_true_day" rule, so the flag lapses by itself at the change of day
     * or of active account.
     */
    public static boolean isAccUpdatedToken(Context context) {
        String strToken = getSharePref(context).getString(KEY_ACC_CURRENT_UPDATED_TOKEN, "");
        if (strToken.isEmpty()) return false;
        String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        return strToken.equals(getAccountActive().getShopId() + "_true_" + todayStr);
    }

    /**
     * Must be called after the intended account is active, because the active shop id is written
     * into the value.
     */
    public static void saveAccCurrentUpdatedToken(Context context, boolean isUpdated) {
        try {
            if (context != null) {
                String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_ACC_CURRENT_UPDATED_TOKEN, getAccountActive().getShopId() + "_" + isUpdated + "_" + todayStr);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the value saved today for the active shop was true, following the same
     * "shopId_true_day" rule as the other flags.
     */
    public static boolean isShowPopupUpdateAvatat(Context context) {
        String strToken = getSharePref(context).getString(KEY_SHOW_UPDATE_AVATAR, "");
        if (strToken.isEmpty()) return false;
        String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        return strToken.equals(getAccountActive().getShopId() + "_true_" + todayStr);
    }

    /**
     * Stores the flag in the same "shopId_bool_day" form that isShowPopupUpdateAvatat compares
     * against.
     */
    public static void saveShowedUpdateAvatar(Context context, boolean isShow) {
        try {
            if (context != null) {
                String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_SHOW_UPDATE_AVATAR, getAccountActive().getShopId() + "_" + isShow + "_" + todayStr);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same per-shop, per-day rule under the banner key.
     */
    public static boolean isShowPopupBanner(Context context) {
        String strBanner = getSharePref(context).getString(KEY_SHOW_POPUP_BANNER, "");
        if (strBanner.isEmpty()) return false;
        String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
        return strBanner.equals(getAccountActive().getShopId() + "_true_" + todayStr);
    }

    /**
     * A false value is stored but reads as not shown.
     */
    public static void saveShowPopupBanner(Context context, boolean isShow) {
        try {
            if (context != null) {
                String todayStr = Utils.dayVnFormat2.format(Calendar.getInstance().getTime());
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_SHOW_POPUP_BANNER, getAccountActive().getShopId() + "_" + isShow + "_" + todayStr);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes only the token flag. The other per-day flags are untouched.
     */
    public static void removeAccUpdatedToken(Context context) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.remove(KEY_ACC_CURRENT_UPDATED_TOKEN);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These settings go through ApplicationContext instead of MyApplication, but they open the
     * same file through getSharePref.
     */
    public static void setKeyFirstLogin(boolean isFirst) {
        SharedPref.saveValueToKey(ApplicationContext.getInstance().getApplicationContext(), KEY_FIRST, isFirst);
    }

    public static boolean isFirstLogin() {
        return SharedPref.getSharePref(ApplicationContext.getInstance().getApplicationContext()).getBoolean(KEY_FIRST, false);
    }

    public static void setKeyUser(String name) {
        SharedPref.saveValueToKey(ApplicationContext.getInstance().getApplicationContext(), KEY_USER, name);
    }

    public static String getKeyUser() {
        return SharedPref.getSharePref(ApplicationContext.getInstance().getApplicationContext()).getString(KEY_USER, "");
    }

    public static void setKeyTypePrintHorizontal(boolean isPrint) {
        SharedPref.saveValueToKey(ApplicationContext.getInstance().getApplicationContext(), KEY_TYPE_PRINT_HORIZONTAL, isPrint);
    }

    public static boolean isTypePrintHorizontal() {
        return SharedPref.getSharePref(ApplicationContext.getInstance().getApplicationContext()).getBoolean(KEY_TYPE_PRINT_HORIZONTAL, false);
    }

    /**
     * Saves the list as a Gson JSON array. A null list is written as the JSON literal null.
     */
    public static void setListMeDal(List<MedalObj> list) {
        SharedPref.saveValueToKey(ApplicationContext.getInstance().getApplicationContext(), KEY_LIST_MEDAL, new Gson().toJson(list));
    }

    /**
     * When the key is unset or holds null, Gson returns null, which the check turns into an empty
     * list. Malformed JSON is caught and also gives an empty list.
     */
    public static List<MedalObj> getListMedal() {
        List<MedalObj> list = new ArrayList<>();
        try {
            String tempString = getSharePref(MyApplication.getInstance()).getString(KEY_LIST_MEDAL, "");
            Type type = new TypeToken<List<MedalObj>>() {
            }.getType();
            List<MedalObj> parsed = new Gson().fromJson(tempString, type);
            if (parsed != null) list = parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Uses the two-argument string overload, which resolves its own Context.
     */
    public static void setShopInfo(Shop shop) {
        SharedPref.saveValueToKey(KEY_SHOP_INFO, new Gson().toJson(shop));
    }

    /**
     * Returns a new Shop when nothing is stored or the JSON cannot be parsed, so callers never get
     * null.
     */
    public static Shop getShopInfo() {
        String str = SharedPref.getSharePref(ApplicationContext.getInstance().getApplicationContext()).getString(KEY_SHOP_INFO, "");
        if (!org.apache.commons.lang3.StringUtils.isEmpty(str))
            try {
                return new Gson().fromJson(str, Shop.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return new Shop();
    }

    /**
     * Guards on GchatApplicationContext's context being non-null, then writes through
     * ApplicationContext's context. Either singleton failing is caught and printed.
     */
    private static void saveValueToKey(String key, String value) {
        try {
            if (GchatApplicationContext.getInstance().getApplicationContext() != null) {
                SharedPreferences.Editor editor = SharedPref.getSharePref(
                        ApplicationContext.getInstance().getApplicationContext()).edit();
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each level gets its own key, built as "adr" + level + "-1". For example, level "2" is stored
     * under "adr2-1".
     */
    public static void saveArea(Context context, String value, String  level) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = getSharePref(context).edit();
                editor.putString(KEY_ADR + level + "-" + 1, value);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the same per-level key that saveArea builds, and returns an empty string when nothing
     * is stored for that level.
     */
    public static String getArea(Context context, String level) {
        return getSharePref(context).getString(KEY_ADR + level + "-" + 1, "");
    }
}
