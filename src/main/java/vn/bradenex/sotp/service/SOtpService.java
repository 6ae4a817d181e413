/*
 * Wraps the smart-OTP and wallet profile server calls so that each one first checks for a usable
 * wallet token. Each of the five request methods calls verifyEpayRefreshToken. That method either
 * answers at once with null or, when the stored refresh token counts as expired, runs a wallet
 * login through the navigation API and answers the waiting callers with the login's JSON. The
 * request callbacks read that argument. A null one means an existing token was used, so a session
 * failure clears the stored tokens and repeats the whole call; a non-null one means the token is
 * fresh, and errors go straight to the caller. A static queue holds the callbacks waiting on a
 * login, so overlapping calls share the login already in flight.
 */
package vn.bradenex.sotp.service;

import com.bradenex.id.AuthenConstants;
import com.bradenex.model.remote.BaseRemoteObject;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.factory.MoshiFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.bradenex.sotp.auth.model.EpayStatusData;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;
import vn.bradenex.sotp.auth.model.WalletTokenDto;

/**
 * All members are static, so the token state kept in preferences and the login queue are shared by
 * every caller of this class.
 */
public class SOtpService {
    /**
     * Read once when the class is initialised. Each endpoint URL is this value with one of the
     * paths below appended by plain string concatenation, and the same value is the domain key
     * under which a fresh access token is saved after login.
     */
    private static final String BASE_URL_EPAY = AuthenConstants.serverUrl();

    /**
     * Paths relative to BASE_URL_EPAY, each starting with a slash, so the register URL is the
     * server URL followed directly by /user/sotp/register.
     */
    private static final String VERIFY_SOTP = "/user/sotp/check-status",
            REGISTER_SMART_OTP = "/user/sotp/register",
            CHANGE_SMART_OTP = "/user/sotp/change-pin",
            GET_USER_PROFILE = "/user/profile",
            WITHDRAW_OTP = "/user/otp/send";

    /**
     * Callbacks waiting for the wallet login started in verifyEpayRefreshToken. While it is
     * non-empty a login is in flight. It is drained in FIFO order on success or failure, and an
     * empty queue is what lets the next expired-token call start a new login.
     */
    private static ConcurrentLinkedQueue<OnLoadDataCompleted<JSONObject>> queueLoginWallet = new ConcurrentLinkedQueue<>();

    /**
     * Registers a smart OTP for a device. After the token check it POSTs all nine string arguments
     * as JSON fields under the same names to the register path, then hands the response to
     * loadDataCompleted. If the token check itself fails, its code and message are passed through
     * unchanged.
     */
    public static void registerSmartOtp(String deviceId, String sharedKey, String version,
                                        String sotp, String transactionId, String deviceOs, String deviceOsVersion,
                                        String deviceName, String otp, OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        // _data below is the token check's result: null when the stored token was used as is, and
        // the login JSON when a login has just run. This callback is a raw type, which is why
        // onFinish takes Object.
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object _data) {
                // The parameters are built inside the token callback, so a retry builds a fresh
                // set from the same captured arguments.
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("deviceId", deviceId);
                requestParams.addParam("sharedKey", sharedKey);
                requestParams.addParam("version", version);
                requestParams.addParam("sotp", sotp);
                requestParams.addParam("transactionId", transactionId);
                requestParams.addParam("deviceOs", deviceOs);
                requestParams.addParam("deviceOsVersion", deviceOsVersion);
                requestParams.addParam("deviceName", deviceName);
                requestParams.addParam("otp", otp);

                AuthenServiceImp.getInstance().doRequest(BASE_URL_EPAY + REGISTER_SMART_OTP, BaseRetrofitService.TypeRequest.POST_JSON,
                        requestParams, new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(BaseRemoteObject data) {
                                loadDataCompleted.onFinish(data);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // On a session failure with a token that was not just obtained by
                                // a login, the stored wallet tokens are cleared and the call is
                                // made again. The retry therefore goes back through
                                // verifyEpayRefreshToken with those tokens cleared.
                                if (_data == null && (message.contains("session_expired") || code == 401)) {
                                    GHTKSharePreferences.putEpayToken("");
                                    GHTKSharePreferences.putEpayRefreshToken("");
                                    // Errors in this retry, including a session failure after the
                                    // new login, reach the callback below and are passed to the
                                    // caller.
                                    registerSmartOtp(deviceId, sharedKey, version, sotp, transactionId, deviceOs,
                                            deviceOsVersion, deviceName, otp, new OnLoadDataCompleted<BaseRemoteObject>() {
                                                @Override
                                                public void onFinish(BaseRemoteObject data) {
                                                    loadDataCompleted.onFinish(data);
                                                }

                                                @Override
                                                public void onError(int code, String message) {
                                                    loadDataCompleted.onError(code, message);
                                                }
                                            });
                                } else
                                    loadDataCompleted.onError(code, message);
                            }

                            // On a logout signal only the navigation API's logout is called. The
                            // caller's loadDataCompleted gets neither onFinish nor onError on this
                            // path.
                            @Override
                            public void onLogout() {
                                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                            }
                        }, BaseRemoteObject.class);
            }

            // The token check or wallet login failed, so no request is sent.
            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Asks the server to send an OTP for a withdrawal. The request is a POST_JSON with an empty
     * parameter set, and the success, retry and logout handling match registerSmartOtp.
     */
    public static void withdrawSendOTP(OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object _data) {
                RequestParams requestParams = new RequestParams();

                AuthenServiceImp.getInstance().doRequest(BASE_URL_EPAY + WITHDRAW_OTP, BaseRetrofitService.TypeRequest.POST_JSON,
                        requestParams, new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(BaseRemoteObject data) {
                                loadDataCompleted.onFinish(data);
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (_data == null && (message.contains("session_expired") || code == 401)) {
                                    GHTKSharePreferences.putEpayToken("");
                                    GHTKSharePreferences.putEpayRefreshToken("");
                                    // As in registerSmartOtp, an error left after the retry is
                                    // passed on to the caller, and no logout is triggered.
                                    withdrawSendOTP(new OnLoadDataCompleted<BaseRemoteObject>() {
                                        @Override
                                        public void onFinish(BaseRemoteObject data) {
                                            loadDataCompleted.onFinish(data);
                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            loadDataCompleted.onError(code, message);
                                        }
                                    });
                                } else
                                    loadDataCompleted.onError(code, message);
                            }

                            @Override
                            public void onLogout() {
                                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                            }
                        }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }



    /**
     * Changes the smart OTP PIN by sending the current sotp and version together with the new sotp
     * and new shared key. Unlike the other calls, it uses PUT_JSON.
     */
    public static void changeSmartOtp(String sotp, String version, String newSotp,
                                      String newSharedKey, String transactionId, OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted){
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object _data) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("version", version);
                requestParams.addParam("sotp", sotp);
                requestParams.addParam("transactionId", transactionId);
                requestParams.addParam("newSotp", newSotp);
                requestParams.addParam("newSharedKey", newSharedKey);

                AuthenServiceImp.getInstance().doRequest(BASE_URL_EPAY + CHANGE_SMART_OTP, BaseRetrofitService.TypeRequest.PUT_JSON,
                        requestParams, new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(BaseRemoteObject data) {
                                loadDataCompleted.onFinish(data);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Same retry condition as registerSmartOtp: only a token that was
                                // not just obtained by login is cleared and retried. A 401
                                // straight after a fresh login is therefore passed to the caller
                                // instead.
                                if (_data == null && (message.contains("session_expired") || code == 401)) {
                                    GHTKSharePreferences.putEpayToken("");
                                    GHTKSharePreferences.putEpayRefreshToken("");
                                    changeSmartOtp(sotp, version, newSotp, newSharedKey, transactionId, new OnLoadDataCompleted<BaseRemoteObject>() {
                                                @Override
                                                public void onFinish(BaseRemoteObject data) {
                                                    loadDataCompleted.onFinish(data);
                                                }

                                                @Override
                                                public void onError(int code, String message) {
                                                    loadDataCompleted.onError(code, message);
                                                }
                                            });
                                } else
                                    loadDataCompleted.onError(code, message);
                            }

                            @Override
                            public void onLogout() {
                                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                            }
                        }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Loads the user's profile with a GET that carries no parameters, and caches two of its fields
     * before handing the result to the caller.
     */
    public static void getUserProfile(OnLoadDataCompleted<EpayUserProfileDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object _data) {
                RequestParams requestParams = new RequestParams();

                AuthenServiceImp.getInstance().doRequest(BASE_URL_EPAY + GET_USER_PROFILE, BaseRetrofitService.TypeRequest.GET,
                        requestParams, new OnLoadDataCompleted<EpayUserProfileDto>() {
                            @Override
                            public void onFinish(EpayUserProfileDto data) {

                                // Both fields are stored before onFinish, so a caller that reads
                                // PREF_KEY_SOTP_REAL_USER_ID or PREF_KEY_SOTP_USER_PHONE inside
                                // its callback sees the new values. This needs data.getData() to
                                // be non-null, since it is dereferenced without a check.
                                SOtpSharePreferences.putString("PREF_KEY_SOTP_REAL_USER_ID", data.getData().getRefUserId());
                                SOtpSharePreferences.putString("PREF_KEY_SOTP_USER_PHONE", data.getData().getMobile());

                                onLoadDataCompleted.onFinish(data);
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (_data == null && (message.contains("session_expired") || code == 401)) {
                                    GHTKSharePreferences.putEpayToken("");
                                    GHTKSharePreferences.putEpayRefreshToken("");
                                    // The retried call caches the profile fields again in its own
                                    // success callback before this wrapper forwards the data.
                                    getUserProfile(new OnLoadDataCompleted<EpayUserProfileDto>() {
                                        @Override
                                        public void onFinish(EpayUserProfileDto data) {
                                            onLoadDataCompleted.onFinish(data);
                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            onLoadDataCompleted.onError(code, message);
                                        }
                                    });

                                } else
                                    onLoadDataCompleted.onError(code, message);
                            }

                            @Override
                            public void onLogout() {
                                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                            }
                        }, EpayUserProfileDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Checks the smart OTP status for a device and version, posting both as JSON fields.
     */
    public static void verifySmartOtp(String deviceId, String version, OnLoadDataCompleted<EpayStatusData> onLoadDataCompleted) {
        // Unlike the other methods, the parameters are built before the token check and captured
        // by the callback. A retry calls verifySmartOtp again, which builds a new set.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("deviceId", deviceId);
        requestParams.addParam("version", version);
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object _data) {
                AuthenServiceImp.getInstance().doRequest(BASE_URL_EPAY + VERIFY_SOTP, BaseRetrofitService.TypeRequest.POST_JSON,
                        requestParams, new OnLoadDataCompleted<EpayStatusData>() {
                            @Override
                            public void onFinish(EpayStatusData data) {
                                onLoadDataCompleted.onFinish(data);
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (_data == null && (message.contains("session_expired") || code == 401)) {
                                    GHTKSharePreferences.putEpayToken("");
                                    GHTKSharePreferences.putEpayRefreshToken("");
                                    verifySmartOtp(deviceId, version, new OnLoadDataCompleted<EpayStatusData>() {
                                        @Override
                                        public void onFinish(EpayStatusData data) {
                                            onLoadDataCompleted.onFinish(data);
                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            onLoadDataCompleted.onError(code, message);
                                        }
                                    });

                                } else
                                    onLoadDataCompleted.onError(code, message);
                            }

                            @Override
                            public void onLogout() {
                                SOtpNavigateController.getInstance().geteKycNavigateApi().logout();
                            }
                        }, EpayStatusData.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Decides whether a request may go ahead with the stored token or must wait for a wallet
     * login. It answers onFinish(null) at once when the refresh token is not reported as expired.
     * Otherwise the callback is queued and later receives the login JSON, or the login or parse
     * error. Example: calls A and B arrive while the token is expired. A finds the queue empty, is
     * queued and starts the login; B finds [A], is queued and returns. On success A, then B, get
     * onFinish with the same JSON, so neither will clear and retry on a 401.
     */
    public static void verifyEpayRefreshToken(OnLoadDataCompleted<JSONObject> onLoadDataCompleted) {
        // Written on every call, before the expiry check, whichever branch follows.
        SOtpSharePreferences.putString("PREF_KEY_SOTP_VERSION", "1.0");

        if (GHTKSharePreferences.isRefreshTokenEpayExpire()) {
            // A wallet login is already running; wait for its result
            if (!queueLoginWallet.isEmpty()) {
                queueLoginWallet.add(onLoadDataCompleted);
                return;
            }
            // The first caller is queued before the login starts, so callers arriving meanwhile
            // see a non-empty queue and join it instead of starting a second login.
            queueLoginWallet.add(onLoadDataCompleted);
            SOtpNavigateController.getInstance().geteKycNavigateApi().loginEpay(new OnLoadDataCompleted<JSONObject>() {
                @Override
                public void onFinish(JSONObject result) {
                    // The login result is turned back into text and parsed as a WalletTokenDto.
                    // Success and parse failure both come back through the OnCompleted callbacks.
                    MoshiFactory.getDataFromJsonObject(result.toString(), WalletTokenDto.class, new OnCompleted<WalletTokenDto>() {
                        @Override
                        public void onFinish(WalletTokenDto _data) {
                            // The access token is saved under the server URL with its expiry
                            // converted by intValue(), then stored again together with the refresh
                            // token as the wallet token pair. All of this happens before any
                            // queued caller is released, so their requests run after the new
                            // tokens are written.
                            GHTKSharePreferences.saveTokenByDomain(BASE_URL_EPAY, _data.getData().getAccessToken(),
                                    _data.getData().getAccessTokenExpiredIn().intValue());
                            GHTKSharePreferences.putEpayToken(_data.getData().getAccessToken());
                            GHTKSharePreferences.putEpayRefreshToken(_data.getData().getRefreshToken());
                            // Each queued callback gets the unparsed login JSON rather than the
                            // token object. That JSON is the non-null _data that stops the request
                            // methods from retrying on a session failure.
                            while (!queueLoginWallet.isEmpty())
                                queueLoginWallet.poll().onFinish(result);
                        }

                        @Override
                        public void onError(String error) {
                            // A parse failure is reported with code 400 and the parser's message
                            // to every queued callback, starting with the one that started the
                            // login. The queue is left empty, so the next call can start a new login.
                            while (!queueLoginWallet.isEmpty())
                                queueLoginWallet.poll().onError(400, error);
                        }
                    });

                }

                @Override
                public void onError(int code, String message) {
                    // The login failure's own code and message go to every queued callback, starting
                    // with the one that started the login. Emptying the queue lets a later call try again.
                    while (!queueLoginWallet.isEmpty())
                        queueLoginWallet.poll().onError(code, message);

                }
            });
        } else {
            // Null tells the request methods that the existing token was used, which allows their
            // clear-and-retry path on a session failure.
            onLoadDataCompleted.onFinish(null);
        }
    }
}
