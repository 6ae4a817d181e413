/*
 * Static client for five smart-OTP backend calls: register, send SMS OTP, change PIN, fetch the
 * user profile and verify. Each public method calls a private overload with canRetry true. That
 * overload builds RequestParams, forms the URL and calls doRequestNonCheckToken with a callback
 * that forwards success. A "session_expired" message or a 401 clears the stored Epay token and
 * refresh token and repeats the same request once with canRetry false. The repeat's outcome goes
 * to the caller, so one public call makes at most two requests. onLogout hands off to the api
 * registered in SOtpNavigateController.
 */
package vn.bradenex.sotp.service;

import com.bradenex.id.AuthenConstants;
import android.util.Log;

import com.bradenex.model.remote.BaseRemoteObject;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.bradenex.sotp.auth.model.EpayStatusData;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;

public class SOtpFancyService {

    /**
     * Relative paths; every one except GET_USER_PROFILE is appended to
     * AuthenConstants.serverUrl(), while the profile path is appended to a fixed gateway host.
     */
    private static final String GET_USER_PROFILE = "/user/profile";
    private static final String REGISTER_SMART_OTP = "/api/v1/sotp/register";
    private static final String WITHDRAW_OTP = "/api/v1/sms-otp/send";
    private static final String CHANGE_SMART_OTP = "/api/v1/sotp/change-pin";
    private static final String VERIFY_SOTP = "/api/v1/sotp/verify";
    /**
     * Entry point that allows one repeat after an expired session.
     */
    public static void registerSmartOtp(String deviceId, String sharedKey,
                                        String version, String sotp,
                                        String transactionId, String deviceOS,
                                        String deviceOSVersion, String deviceName,
                                        String sms_otp,
                                        OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        registerSmartOtp(true, deviceId, sharedKey, version, sotp, transactionId, deviceOS,
                deviceOSVersion, deviceName, sms_otp, loadDataCompleted);
    }

    /**
     * canRetry is true on the first attempt and false on the repeat, which stops a second 401 from
     * looping.
     */
    private static void registerSmartOtp(boolean canRetry, String deviceId, String sharedKey,
                                        String version, String sotp,
                                        String transactionId, String deviceOS,
                                        String deviceOSVersion, String deviceName,
                                        String sms_otp,
                                        OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        // All nine values are sent as the JSON body under snake_case keys.
        RequestParams params = new RequestParams();
        params.addParam( "device_id",  deviceId);
        params.addParam( "shared_key",  sharedKey);
        params.addParam( "version",  version);
        params.addParam( "sotp",  sotp);
        params.addParam( "transaction_id",  transactionId);
        params.addParam( "device_os",  deviceOS);
        params.addParam( "device_os_version",  deviceOSVersion);
        params.addParam( "device_name",  deviceName);
        params.addParam( "sms_otp",  sms_otp);
        String url = AuthenConstants.serverUrl() + REGISTER_SMART_OTP;
        // The response is parsed as BaseRemoteObject, the class passed last, and delivered to this
        // callback.
        AuthenServiceImp.getInstance(). doRequestNonCheckToken(url,  BaseRetrofitService.TypeRequest.POST_JSON, params, new OnLoadDataCompleted<BaseRemoteObject>() {
            @Override
            public void onFinish(BaseRemoteObject data) {
                loadDataCompleted.onFinish(data);
            }

            @Override
            public void onError(int responseCode, String errorMessage) {
                // As in the other calls, a failed repeat is reported to the caller.
                if (canRetry && (errorMessage.contains("session_expired") || responseCode == 401)){
                    // Both tokens are cleared before repeating, e.g. first attempt gets 401,
                    // tokens become empty, the repeat runs with canRetry false, and a second 401
                    // goes through the else branch below to the caller.
                    GHTKSharePreferences.putEpayToken("");
                    GHTKSharePreferences.putEpayRefreshToken("");
                    // Repeats with the same arguments; the new callback only relays its outcome to
                    // the original caller.
                    registerSmartOtp( false, deviceId,  sharedKey,
                            version,  sotp,
                            transactionId,  deviceOS,
                            deviceOSVersion,  deviceName,
                            sms_otp,
                            new OnLoadDataCompleted<BaseRemoteObject>() {
                                @Override
                                public void onFinish(BaseRemoteObject data) {
                                    loadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int responseCode, String errorMessage) {
                                    loadDataCompleted.onError(responseCode,errorMessage);
                                }
                            });
                }else {
                    loadDataCompleted.onError(responseCode,errorMessage);
                }
            }

            @Override
            public void onLogout() {
                // Needs a SOtpNavigateApi registered through setEKycNavigateApi before any request
                // reaches this point.
                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
            }
        }, BaseRemoteObject.class);
    }
    /**
     * Entry point for sending an SMS OTP, with one repeat allowed.
     */
    public static void withdrawSendOTP(OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        withdrawSendOTP(true, loadDataCompleted);
    }

    private static void withdrawSendOTP(boolean canRetry, OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        RequestParams params = new RequestParams();
        // The action value is fixed, so this request is always tied to smart OTP registration.
        params.addParam("action", "Register_Smart_Otp");
        String url = AuthenConstants.serverUrl() + WITHDRAW_OTP;
        AuthenServiceImp.getInstance(). doRequestNonCheckToken(url,
                BaseRetrofitService.TypeRequest.POST_JSON, params, new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject data) {
                        loadDataCompleted.onFinish(data);
                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {
                        // Same expiry rule as registration: the message contains "session_expired"
                        // or the code is 401, and only on the first attempt.
                        if (canRetry && (errorMessage.contains("session_expired") || responseCode == 401)){
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            // The repeat sends the same fixed action and relays its result.
                            withdrawSendOTP(false, new OnLoadDataCompleted<BaseRemoteObject>() {
                                @Override
                                public void onFinish(BaseRemoteObject data) {
                                    loadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int responseCode, String errorMessage) {
                                    loadDataCompleted.onError(responseCode,errorMessage);
                                }
                            });
                        }else {
                            loadDataCompleted.onError(responseCode,errorMessage);
                        }
                    }

                    @Override
                    public void onLogout() {
                        SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
    }

    /**
     * Entry point for changing the smart OTP PIN, with one repeat allowed.
     */
    public static void changeSmartOtp(String deviceId, String sotp,
                                      String version,
                                      String newSotp, String newSharedKey,
                                      String transactionId,
                                      OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        changeSmartOtp(true, deviceId, sotp, version, newSotp, newSharedKey, transactionId, loadDataCompleted);
    }

    private static void changeSmartOtp(boolean canRetry, String deviceId, String sotp,
                                      String version,
                                      String newSotp, String newSharedKey,
                                      String transactionId,
                                      OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        // Sends both the current sotp and the new one, plus the new shared key, tied to a
        // transaction id.
        RequestParams params = new RequestParams();
        params.addParam( "device_id",  deviceId);
        params.addParam( "version",  version);
        params.addParam( "sotp",  sotp);
        params.addParam( "transaction_id",  transactionId);
        params.addParam( "new_sotp",  newSotp);
        params.addParam( "new_shared_key",  newSharedKey);
        String url = AuthenConstants.serverUrl() + CHANGE_SMART_OTP;
        AuthenServiceImp.getInstance(). doRequestNonCheckToken(url,
                BaseRetrofitService.TypeRequest.POST_JSON, params, new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject data) {
                        loadDataCompleted.onFinish(data);
                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {
                        // Same one-time repeat rule as the other calls.
                        if (canRetry && (errorMessage.contains("session_expired") || responseCode == 401)){
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            // The repeat reuses every argument unchanged.
                            changeSmartOtp( false, deviceId, sotp, version, newSotp, newSharedKey, transactionId,
                                    new OnLoadDataCompleted<BaseRemoteObject>() {
                                @Override
                                public void onFinish(BaseRemoteObject data) {
                                    loadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int responseCode, String errorMessage) {
                                    loadDataCompleted.onError(responseCode,errorMessage);
                                }
                            });
                        }else {
                            loadDataCompleted.onError(responseCode,errorMessage);
                        }
                    }

                    @Override
                    public void onLogout() {
                        SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
    }
    /**
     * Entry point for fetching the user profile, with one repeat allowed.
     */
    public static void getUserProfile(OnLoadDataCompleted<EpayUserProfileDto> onLoadDataCompleted){
        getUserProfile(true, onLoadDataCompleted);
    }

    private static void getUserProfile(boolean canRetry, OnLoadDataCompleted<EpayUserProfileDto> onLoadDataCompleted){
        // Unlike the other calls, this one uses a fixed host instead of
        // AuthenConstants.serverUrl() and sends a GET with empty params.
        String url = "https://gateway.wallet-service.example" + GET_USER_PROFILE;
        AuthenServiceImp.getInstance(). doRequestNonCheckToken(url,
                BaseRetrofitService.TypeRequest.GET, new RequestParams(),
                new OnLoadDataCompleted<EpayUserProfileDto>() {
                    @Override
                    public void onFinish(EpayUserProfileDto data) {
                        // The ref user id and mobile are saved to preferences before the caller is
                        // notified, so the caller sees the new values in its own onFinish; on the
                        // repeat path the inner call does this saving.
                        SOtpSharePreferences.putString("PREF_KEY_SOTP_REAL_USER_ID", data.getData().getRefUserId());
                        SOtpSharePreferences.putString("PREF_KEY_SOTP_USER_PHONE", data.getData().getMobile());
                        onLoadDataCompleted.onFinish(data);
                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {
                        // Same one-time repeat rule as the other calls.
                        if (canRetry && (errorMessage.contains("session_expired") || responseCode == 401)){
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            // The repeat goes through this same private method, so its success
                            // also writes the profile preferences.
                            getUserProfile(false, new OnLoadDataCompleted<EpayUserProfileDto>() {
                                @Override
                                public void onFinish(EpayUserProfileDto data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int responseCode, String errorMessage) {
                                    onLoadDataCompleted.onError(responseCode,errorMessage);
                                }
                            });
                        }else {
                            onLoadDataCompleted.onError(responseCode,errorMessage);
                        }
                    }

                    @Override
                    public void onLogout() {
                        SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, EpayUserProfileDto.class);
    }

    /**
     * Entry point for verifying a smart OTP, with one repeat allowed.
     */
    public static void verifySmartOtp(String device_id, String version,
                                      String transaction_id, String sotp,
                                      OnLoadDataCompleted<EpayStatusData> onLoadDataCompleted){
        verifySmartOtp(true, device_id, version, transaction_id, sotp, onLoadDataCompleted);
    }

    private static void verifySmartOtp(boolean canRetry, String device_id, String version,
                                      String transaction_id, String sotp,
                                      OnLoadDataCompleted<EpayStatusData> onLoadDataCompleted){
        // Four fields identify the device, version, transaction and the OTP to check.
        RequestParams params = new RequestParams();
        params.addParam("device_id", device_id);
        params.addParam("version", version);
        params.addParam("transaction_id", transaction_id);
        params.addParam("sotp", sotp);
        String url = AuthenConstants.serverUrl() + VERIFY_SOTP;
        AuthenServiceImp.getInstance().doRequestNonCheckToken(url,
                BaseRetrofitService.TypeRequest.POST_JSON, params, new OnLoadDataCompleted<EpayStatusData>() {
                    @Override
                    public void onFinish(EpayStatusData data) {
                        onLoadDataCompleted.onFinish(data);
                        // The response is logged only after the caller's callback has returned.
                        Log.d("sotp_dev", "onFinish: "+data.toString());
                    }

                    @Override
                    public void onError(int responseCode, String errorMessage) {
                        // Same one-time repeat rule as the other calls.
                        if (canRetry && (errorMessage.contains("session_expired") || responseCode == 401)){
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            // The repeat's callback relays the result without logging it.
                            verifySmartOtp(false, device_id, version, transaction_id, sotp,
                                    new OnLoadDataCompleted<EpayStatusData>() {
                                @Override
                                public void onFinish(EpayStatusData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int responseCode, String errorMessage) {
                                    onLoadDataCompleted.onError(responseCode,errorMessage);
                                }
                            });
                        }else {
                            onLoadDataCompleted.onError(responseCode,errorMessage);
                        }
                    }

                    @Override
                    public void onLogout() {
                       // Session loss is handed to the host through the registered api.
                       SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, EpayStatusData.class);
    }
}
