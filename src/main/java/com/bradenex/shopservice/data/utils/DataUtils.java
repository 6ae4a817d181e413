package com.bradenex.shopservice.data.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bradenex.shopservice.data.local.SharedPrefs;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;

import java.util.Calendar;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

/**
 * Tiện ích xử lý liên quan đến dữ liệu
 */

public class DataUtils {
    /**
     * Lưu trữ thông tin đăng nhập của người sử dụng xuống local
     *
     * @param token   Token
     * @param context Context
     */
    public static void saveLoginData(String token, String refreshToken, long expiresIn, Context context) {
        // An empty token leaves all four token stores untouched. A non-empty token goes to the
        // encrypted store, to the wallet domain entry and to the epay entry.
        if (!TextUtils.isEmpty(token)) {
            SharedPrefsEncrypted.getInstance(context).saveString("token_wallet", token);
            SharedPrefsEncrypted.getInstance(context).saveBoolean("IS_LOGIN_IN_DEVICE", true);
            GHTKSharePreferences.saveTokenByDomain("https://wallet-gateway.example", token, expiresIn);
            GHTKSharePreferences.putEpayToken(token);

        }

        // Either a token or a refresh token alone is enough to set IS_LOGIN_IN_DEVICE.
        if (!TextUtils.isEmpty(refreshToken)) {
            SharedPrefsEncrypted.getInstance(context).saveString("token_wallet_refresh", refreshToken);
            SharedPrefsEncrypted.getInstance(context).saveBoolean("IS_LOGIN_IN_DEVICE", true);
            GHTKSharePreferences.putEpayRefreshToken(refreshToken);
        }

        // This runs even when both tokens are empty. expiresIn is in seconds and 5 s is taken off,
        // so 3600 gives now + 3,595,000 ms.
        long sysTime = Calendar.getInstance().getTimeInMillis();
        long tokenExpiredIn = (expiresIn * 1000) - 5 * 1000 + sysTime;
        SharedPrefs.getInstance(context).put("TokenExpiredIn", tokenExpiredIn);
    }

    /**
     * Xóa dữ liệu đăng nhập (nếu người dùng đăng xuất)
     */
    public static void clearLoginData(Context context) {
        // Wipes every key in the encrypted store, including profile, and empties the epay token in
        // GHTKSharePreferences. SharedPrefs is not touched here.
        SharedPrefsEncrypted.getInstance(context).clear();
        GHTKSharePreferences.putEpayToken("");
    }

    /**
     * Kiểm tra xem đã có dữ liệu đăng nhập ở local hay chưa, dữ liệu đăng nhập là token
     */
    public static boolean hasLoginData(Context context) {
        // Reads the token from GHTKSharePreferences, not from the encrypted store.
        return !TextUtils.isEmpty(GHTKSharePreferences.getEpayToken());
    }

    /**
     * Trả về giá trị xem có đăng nhập vào ví không
     */
    public static boolean isLoginWalletOnDevice(Context context) {
        return SharedPrefsEncrypted.getInstance(context).getBoolean("IS_LOGIN_IN_DEVICE", false);
    }

    /**
     * Kiểm tra xem đã có dữ liệu tạo, lấy thông tin ví hay chưa
     */
    public static boolean hasWalletData(Context context) {
        return !TextUtils.isEmpty(SharedPrefsEncrypted.getInstance(context).getString("profile", ""));
    }
}
