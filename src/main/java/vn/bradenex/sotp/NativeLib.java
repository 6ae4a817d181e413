/*
 * Keeps a PIN-based smart OTP setup in preferences and builds codes from it. Three entries per
 * user hold a random seed, a sharing key and the PIN. Each entry is keyed by the stored user id
 * plus a native suffix, and each value is passed through native crypt with mode1, then Base64,
 * before storage. saveSeedKey has to run before a sharing key is built, because that key reads the
 * seed back through getData. genSOTP then reads the sharing key and passes it to
 * SOTP.generateTOTP.
 */
package vn.bradenex.sotp;

import android.content.Context;
import android.text.TextUtils;

import com.bradenex.internal.logger.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import vn.bradenex.gcore.factory.DeviceAppFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;

public class NativeLib {

    static {
        // The native library has to be loaded before any native method below is called. Doing it
        // here ties loading to the first use of the class.
        System.loadLibrary("sotp");
        SOtpSharePreferences.putString("PREF_KEY_SOTP_VERSION", "1.0");

    }

    public static native byte[] read(String key, long time);

    public static native byte[] crypt(byte[] data, long time, int mode);

    private static native int mode1();

    private static native int mode2();

    private static native String typeGenSotp();

    private static native String key1();

    private static native String key2();

    private static native String key3();

    public static native String genRandomKey();

    /**
     * Each user id gets its own three entries, since every preference key starts with the stored
     * user id. preKey2 and preKey3 follow the same pattern.
     */
    public static String preKey1() {
        return SOtpSharePreferences.getString("PREF_KEY_SOTP_USER_ID") + key1();
    }

    public static String preKey2() {
        return SOtpSharePreferences.getString("PREF_KEY_SOTP_USER_ID") + key2();
    }

    public static String preKey3() {
        return SOtpSharePreferences.getString("PREF_KEY_SOTP_USER_ID") + key3();
    }

    // gen và lưu sharing key
    public static void genASaveShareKey(Context context, String pin) {
        // The sharing key is the PIN, the device id and the decoded seed joined together, then
        // Base64-encoded. The stored form goes through crypt with mode1 and Base64 a second time.
        // If no seed is stored, getData returns null and Java string joining inserts "null".
        String deviceId = DeviceAppFactory.getDeviceID(context);
        String speed = getData(preKey1());
        LogUtils.d("SotpDev: deviceId = " + deviceId);
        String shareKey = pin + deviceId + speed;
        shareKey = Base64.getEncoder().encodeToString(shareKey.getBytes(StandardCharsets.UTF_8));
        SOtpSharePreferences.putString(preKey2(), Base64.getEncoder().encodeToString(crypt(shareKey.getBytes(StandardCharsets.UTF_8), System.currentTimeMillis(), mode1())));
    }

    // gen sharing key tạm, không lưu
    public static String genShareKeyTemp(Context context, String pin) {
        String deviceId = DeviceAppFactory.getDeviceID(context);
        String speed = getData(preKey1());
        LogUtils.d("SotpDev: deviceId = " + deviceId);
        // Builds the same value as genASaveShareKey but only returns it, so a caller can pass it
        // to overwriteShareKey or genSOTPTemp later.
        String shareKey = pin + deviceId + speed;
        shareKey = Base64.getEncoder().encodeToString(shareKey.getBytes(StandardCharsets.UTF_8));
        return shareKey;
    }

    // ghi đè sharing key hiện tại
    public static void overwriteShareKey(String shareKey) {
        // A null or empty key leaves the stored sharing key as it was.
        if (TextUtils.isEmpty(shareKey)) {
            return;
        }
        SOtpSharePreferences.putString(preKey2(), Base64.getEncoder().encodeToString(crypt(shareKey.getBytes(StandardCharsets.UTF_8), System.currentTimeMillis(), mode1())));
    }

    public static void savePin(String pin) {
        // An empty PIN removes all three entries instead of saving anything.
        if (TextUtils.isEmpty(pin)) {
            NativeLib.clearSOtp();
            return;
        }
        GHTKSharePreferences.saveSOTPActivated(true);
        SOtpSharePreferences.putString(preKey3(), Base64.getEncoder().encodeToString(NativeLib.crypt(pin.getBytes(StandardCharsets.UTF_8), System.currentTimeMillis(), NativeLib.mode1())));
    }

    public static void clearSOtp() {
        SOtpSharePreferences.removeKey(preKey1());
        SOtpSharePreferences.removeKey(preKey2());
        SOtpSharePreferences.removeKey(preKey3());
    }

    public static boolean isRegisterSOtp() {
        return !TextUtils.isEmpty(SOtpSharePreferences.getString(preKey1())) && !TextUtils.isEmpty(SOtpSharePreferences.getString(preKey2())) && !TextUtils.isEmpty(SOtpSharePreferences.getString(preKey3()));
    }

    /**
     * Returns null when the key name is empty or nothing is stored under it. Otherwise it
     * Base64-decodes the stored value, runs crypt with mode2 and reads the result as UTF-8, so it
     * reverses what the mode1 writers store.
     */
    public static String getData(String pref) {
        if (TextUtils.isEmpty(pref)) {
            return null;
        } else if (TextUtils.isEmpty(SOtpSharePreferences.getString(pref))) {
            return null;
        }
        return new String(crypt(Base64.getDecoder().decode(SOtpSharePreferences.getString(pref)), System.currentTimeMillis(), mode2()), StandardCharsets.UTF_8);
    }

    public static boolean saveSeedKey() {
        // Returns the result of putString, so the caller can see whether the seed entry was
        // written.
        return SOtpSharePreferences.putString(preKey1(), Base64.getEncoder().encodeToString(crypt(genRandomKey().getBytes(StandardCharsets.UTF_8), System.currentTimeMillis(), mode1())));
    }

    public static String genSOTP(String partnerReferenceNo) {
        // The transaction reference and the generated code are both written to preferences,
        // overwriting the values from the previous call.
        SOtpSharePreferences.putString("PREF_KEY_SOTP_TRANSACTION_ID", partnerReferenceNo);
        String key = NativeLib.getData(NativeLib.preKey2());
        LogUtils.d("SotpDev: transactionId: "+ partnerReferenceNo);
        String sotp = SOTP.generateTOTP(key, partnerReferenceNo, 6, typeGenSotp());
        SOtpSharePreferences.putString("PREF_KEY_SOTP_CODE", sotp);
        return sotp;
    }

    /**
     * Works like genSOTP, except it uses the key supplied by the caller instead of the stored
     * sharing key.
     */
    public static String genSOTPTemp(String partnerReferenceNo, String key) {
        LogUtils.d("SotpDev: transactionId: "+ partnerReferenceNo);
        SOtpSharePreferences.putString("PREF_KEY_SOTP_TRANSACTION_ID", partnerReferenceNo);
        String sotp = SOTP.generateTOTP(key, partnerReferenceNo, 6, typeGenSotp());
        SOtpSharePreferences.putString("PREF_KEY_SOTP_CODE", sotp);
        return sotp;
    }
}
