/*
 * Implements the account-authentication client: most methods build a RequestParams map, send it
 * through an inherited request helper to the identity host, the back-office host or a companion
 * service host, and report back through an OnLoadDataCompleted callback. Login, OTP and eKYC
 * verification responses go through a save-login-data step, and the caller is told of success even
 * when that save fails. Two local stores are shared by these methods: a preference store holding
 * tokens per host plus state and wallet tokens, and a login-data table reached through
 * LocalDatabaseCommon. Recovery and the logout calls clear these stores, and the stored-credential
 * logins read them. The static init must run before getInstance returns an object, and getOTP must
 * run before verifyOtp.
 */
package vn.bradenex.repository.local.auth.token;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradenex.id.AuthenConstants;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.DetailError;
import com.bradenex.model.remote.epay.TokenEpayDto;
import com.bradenex.model.remote.local.AuthenDataLocal;
import com.bradenex.model.remote.login.AccountFactor;
import com.bradenex.model.remote.login.ChallengeResponseDto;
import com.bradenex.model.remote.login.LoginData;
import com.bradenex.model.remote.login.LoginResponseDto;
import com.bradenex.model.remote.login.ProfileRootDto;
import com.bradenex.model.remote.login.UploadResponseDto;
import com.bradenex.model.remote.login.UserResponseDTO;
import com.bradenex.model.remote.recovery.RecoveryPassData;
import com.bradenex.model.remote.recovery.RecoveryPassResponseDto;
import com.bradenex.model.remote.sconfig.SecurityConfigDto;

import java.io.File;

import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.callbacks.OnQueryCompleted;
import vn.bradenex.repository.local.auth.factory.GsonFactory;
import vn.bradenex.repository.local.auth.implement.LogoutEventUtils;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;

/**
 * Steps are chained through nested callbacks: each network call's or query's onFinish starts the
 * next request, query or save, so a later step runs only after the earlier one has reported back.
 * Most paths end in exactly one call on the caller's callback; the exceptions are noted where they
 * occur.
 */
public class AuthenServiceImp extends BaseRetrofitService implements IAuthenService {

    /**
     * Path that epayRefreshToken appends to the wallet gateway host.
     */
    public static final String EPAY_REFRESH_TOKEN_API = "/user/public/auth/token/refresh";
    /**
     * Path that getProfile appends to the back-office host.
     */
    public static final String GET_PROFILE = "/admin/profile/api/getprofile";
    /**
     * Process-wide instance. It is null until init or setAuthenServiceImp sets it, and it is
     * shared by every caller of getInstance.
     */
    private static AuthenServiceImp ezService;
    /**
     * Factor picked in the most recent getOTP call. verifyOtp reads its id to build the verify URL
     * and refuses to run while this is still null. It is kept per instance, so a replaced instance
     * starts over without one.
     */
    private AccountFactor accountFactorTmp;
    /**
     * Listener that is only stored and returned by the accessor pair below.
     */
    private OnLoginGhtkIdCompleted onLoginGhtkIdCompleted;
    /**
     * Version name given at construction and exposed read-only through getVersionNameApp.
     */
    private String versionNameApp;
    public static final String LOGIN_ECOM_API = "/admin/login";

    @Override
    public OnLoginGhtkIdCompleted getOnLoginGhtkIdCompleted() {
        return onLoginGhtkIdCompleted;
    }

    @Override
    public void setOnLoginGhtkIdCompleted(OnLoginGhtkIdCompleted onLoginGhtkIdCompleted) {
        this.onLoginGhtkIdCompleted = onLoginGhtkIdCompleted;
    }

    /**
     * Hands context and appType to the base service. Building an object directly skips the
     * database and preference setup that init performs first.
     */
    public AuthenServiceImp(Application context, AppType appType, String versionNameApp) {
        super(context, appType);
        this.versionNameApp = versionNameApp;
    }

    /**
     * Does its setup only on the first call. Later calls, even with a different appType or version
     * name, leave the existing instance and stores as they are. The database and preference store
     * are opened before the instance is built because the service's methods read both.
     */
    public static void init(Application context, AppType appType, String versionNameApp) {
        if (ezService == null) {
            LocalDatabaseCommon.initLocalDataBase(context, "ghtk_authen_database");
            GHTKSharePreferences.init(context);
            ezService = new AuthenServiceImp(context, appType, versionNameApp);
        }
    }

    public String getVersionNameApp() {
        return versionNameApp;
    }


    /**
     * Returns null until init or setAuthenServiceImp has run.
     */
    public static AuthenServiceImp getInstance() {
        return ezService;
    }

    /**
     * Instance method that replaces the static shared instance, so getInstance returns the given
     * object from then on. Passing null lets a later init build a fresh instance, because init
     * checks only for null.
     */
    public void setAuthenServiceImp(AuthenServiceImp authenServiceImp) {
        ezService = authenServiceImp;
    }

    /**
     * challenge manager
     *
     * @param ekycId              id ekyc
     * @param token               token challenges
     * @param onLoadDataCompleted callback
     */
    public void challengeManager(String ekycId, final String token, final OnLoadDataCompleted<ChallengeResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", token);
        // Posts the token to the challenge-manager path of the given eKYC id. The id is joined
        // into the URL exactly as passed.
        doRequestNonCheckToken("https://identity.example/api/v1/authn/" + ekycId + "/challenge-manager",
                TypeRequest.POST, params, new OnLoadDataCompleted<ChallengeResponseDto>() {
                    @Override
                    public void onFinish(ChallengeResponseDto result) {
                        onLoadDataCompleted.onFinish(result);
                    }


                    @Override
                    public void onError(int statusError, String manderror) {
                        // Runs the interface's default handler first, then forwards the error. An
                        // error whose message contains the "too many gchats request" text is not
                        // forwarded, so the caller gets no callback at all in that case and must
                        // not wait for one.
                        OnLoadDataCompleted.super.onError(statusError, manderror);
                        if (!manderror.contains("too many gchats request")) {
                            onLoadDataCompleted.onError(statusError, manderror);
                        }
                    }

                    @Override
                    public void onError(int statusError, DetailError detailError) {
                        // Structured errors are always forwarded, with no message filter like the
                        // one in the string variant above.
                        OnLoadDataCompleted.super.onError(statusError, detailError);
                        onLoadDataCompleted.onError(statusError, detailError);
                    }
                }, ChallengeResponseDto.class);
    }

    /**
     * lấy otp
     *
     * @param accountFactor       input
     * @param onLoadDataCompleted callback
     */
    @Override
    public void getOTP(String hashKey, AccountFactor accountFactor, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // The factor is remembered before the request is sent. verifyOtp therefore uses this
        // factor even if the OTP request itself then fails.
        this.accountFactorTmp = accountFactor;
        RequestParams params = new RequestParams();
        // Reads the state token kept in the preference store and sends it as is, even when it is
        // empty. The factor id only selects the challenge URL.
        String token = GHTKSharePreferences.getGhtkIdStateToken();
        params.addParam("token", token);
        // detection_code is added only for a non-empty hashKey. TextUtils.isEmpty treats null and
        // the empty string alike, so both leave the field out.
        if (!TextUtils.isEmpty(hashKey))
            params.addParam("detection_code", hashKey);
        doRequestNonCheckToken(AuthenConstants.getOtpChallengeUrl(accountFactor.getId()),
                TypeRequest.POST_JSON, params, onLoadDataCompleted, LoginResponseDto.class);
    }


    /**
     * verify otp
     *
     * @param passcode            input
     * @param onLoadDataCompleted callback
     */
    @Override
    public void verifyOtp(Boolean rememberDevice, String passcode, String factorTypes, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Enforces the getOTP-then-verifyOtp order. Without a remembered factor there is no id for
        // the verify URL, so the caller gets error -1 and no request is sent.
        if (accountFactorTmp == null) {
            LogUtils.e("Call getOtp() before!!!");
            onLoadDataCompleted.onError(-1, "Chưa có thông tin Otp");
            return;
        }

        RequestParams params = new RequestParams();
        // Reads the same preference state token as getOTP, but again at this moment, so any change
        // made between the two calls is picked up.
        String token = GHTKSharePreferences.getGhtkIdStateToken();
        params.addParam("token", token);
        params.addParam("passcode", passcode);
        params.addParam("code_type", factorTypes);
        // rememberDevice is sent as a Boolean object and may be null. factorTypes travels as
        // code_type, next to the passcode.
        params.addParam("remember", rememberDevice);

        doRequestNonCheckToken(AuthenConstants.getOtpVerifyUrl(accountFactorTmp.getId()),
                TypeRequest.POST_JSON, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(final LoginResponseDto loginResponseDto) {
                        // The save step gets null username and password because OTP verification
                        // has neither. Only the server response is stored.
                        saveGhtkIdLoginData(null, null, loginResponseDto, new OnLoadDataCompleted<AuthenDataLocal>() {
                            @Override
                            public void onFinish(AuthenDataLocal o) {
                                onLoadDataCompleted.onFinish(loginResponseDto);
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                // A failed save still reports success with the server response.
                                // The caller cannot tell a local save failure from a full success.
                                onLoadDataCompleted.onFinish(loginResponseDto);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, LoginResponseDto.class);
    }


    /**
     * verify otp
     *
     * @param passcode            input
     * @param onLoadDataCompleted callback
     */
    @Override
    public void verifyRecoveryOtp(String passcode, RecoveryPassData recoveryPassData, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // The token comes from the recovery state inside RecoveryPassData, not from the preference
        // store. The factor type chooses the verify URL.
        params.addParam("token", recoveryPassData.getState().getToken());
        params.addParam("passcode", passcode);

        doRequestNonCheckToken(AuthenConstants.getForgetPasswordVerifyUrl(recoveryPassData.getFactorType()),
                TypeRequest.POST_JSON, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(final LoginResponseDto result) {
                        // Deletes every stored login row before inserting the new one, so the
                        // table holds only the recovered session afterward. The insert runs only
                        // after the delete has reported back.
                        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().deleteAllDataObjectsRx(new OnQueryCompleted() {
                            @Override
                            public void onFinish(Object object) {
                                // The new row is built from the response: the state token, the
                                // account id and the password-changed flag from the account info,
                                // and it is marked as not logged out.
                                final AuthenDataLocal authenDataLocal = new AuthenDataLocal();
                                authenDataLocal.setToken(result.getData().getState().getToken());
                                authenDataLocal.setAccountId(result.getData().getAccountId());
                                authenDataLocal.setLogout(false);
                                authenDataLocal.setPasswordChanged(result.getData().getAccountInfo().getPasswordChanged());
                                // The caller is told of success only once the insert has finished,
                                // never between the delete and the insert.
                                LocalDatabaseCommon.getInstance().getLocalLoginDataImp()
                                        .insertOrUpdateRx(authenDataLocal, new OnQueryCompleted<AuthenDataLocal>() {
                                            @Override
                                            public void onFinish(AuthenDataLocal object) {
                                                onLoadDataCompleted.onFinish(result);
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, LoginResponseDto.class);
    }

    /**
     * recovery password
     *
     * @param password            input
     * @param onLoadDataCompleted callback
     */
    @Override
    public void recoveryPassword(String password, RecoveryPassData recoveryPassData, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Uses the recovery state token, as verifyRecoveryOtp does. The response goes straight to
        // the caller and nothing is stored locally.
        params.addParam("token", recoveryPassData.getState().getToken());
        params.addParam("new_password", password);

        doRequestNonCheckToken("https://identity.example/api/v1/authn/credentials/reset_password",
                TypeRequest.POST_JSON, params, onLoadDataCompleted, LoginResponseDto.class);
    }


    /**
     * change password
     *
     * @param onLoadDataCompleted callback
     */
    @Override
    public void changePassword(Bundle bundle, String password, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // The bundle must carry a serialized LoginResponseDto under the key "key_change_password".
        // That object supplies both the state token and the old password, so the caller passes
        // only the new password.
        LoginResponseDto loginResponseDto = (LoginResponseDto) bundle.getSerializable("key_change_password");
        RequestParams params = new RequestParams();
        params.addParam("token", loginResponseDto.getData().getState().getToken());
        params.addParam("new_password", password);
        params.addParam("old_password", loginResponseDto.getData().getOldPassword());

        doRequestNonCheckToken("https://identity.example/api/v1/authn/credentials/change_password",
                TypeRequest.POST_JSON, params, onLoadDataCompleted, LoginResponseDto.class);
    }

    /**
     * change password
     *
     * @param onLoadDataCompleted callback
     */
    @Override
    public void changePassword(String password, String oldPassword, Boolean isLogoutAll, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Sends no token parameter. Unlike the bundle variant, it goes through doRequestGson as a
        // PUT with a JSON body, and isLogoutAll travels as revoke_session.
        RequestParams params = new RequestParams();
        params.addParam("new_password", password);
        params.addParam("old_password", oldPassword);
        params.addParam("revoke_session", isLogoutAll);

        doRequestGson("https://identity.example/api/v1/accounts/change_password",
                TypeRequest.PUT_JSON, params, onLoadDataCompleted, LoginResponseDto.class);
    }

    /**
     * forgot password
     *
     * @param onLoadDataCompleted callback
     */
    @Override
    public void forgotPassword(String hashKey, String username, AuthenConstants.FactorTypes typeSend, final OnLoadDataCompleted<RecoveryPassResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        // The factor type is sent as its type value. As in getOTP, detection_code is included only
        // when hashKey is non-empty.
        params.addParam("factor_type", typeSend.getTypeValue());
        if (!TextUtils.isEmpty(hashKey))
            params.addParam("detection_code", hashKey);
        doRequestNonCheckToken("https://identity.example/api/v1/authn/recovery/password",
                TypeRequest.POST_JSON, params, onLoadDataCompleted, RecoveryPassResponseDto.class);
    }


    /**
     * login
     *
     * @param username            account
     * @param password            password
     * @param onLoadDataCompleted callback
     */
    @Override
    public void login(final String username, final String password, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Empties the stored access and refresh tokens before sending. If this login fails, no
        // earlier token is left in the preference store.
        GHTKSharePreferences.putGhtkIdToken("");
        GHTKSharePreferences.putIdRefreshToken("");
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("password", password);
        params.addParam("grant_type", "password");
        // client_id and scope depend on the app type. Any other type falls to the default branch
        // and sends neither, leaving only username, password and grant_type in the request.
        switch (appType) {
            case DRIVER:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_DRIVER);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write inter:read inter:write gmap:google-map-http-service.access gmap:customer-location.access gmap:cod-to-cluster-distance.access gmap:geometry-correction.access");
                break;
            case NOIBO:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_NOIBO);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write inter:read inter:write gmap:customer-location.access");
                break;
            case QA_NB_TEST:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_QA_NOIBO);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write inter:read inter:write gmap:google-map-http-service.access gmap:customer-location.access gmap:cod-to-cluster-distance.access gmap:geometry-correction.access");
                break;
            case GCHAT:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_GCHAT);
                params.addParam("scope", "auth:account.read offline_access openid");
                break;
            default:
                break;
        }
        // Posts a password-grant request to the OAuth2 token endpoint of the identity host.
        doRequestNonCheckToken("https://identity.example/api/v1/oauth2/token",
                TypeRequest.POST, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(final LoginResponseDto loginResponseDto) {
                        // The entered credentials go to the save step together with the response.
                        // As elsewhere, a save failure still ends in onFinish with the response.
                        saveGhtkIdLoginData(username, password, loginResponseDto, new OnLoadDataCompleted<AuthenDataLocal>() {
                            @Override
                            public void onFinish(AuthenDataLocal o) {
                                onLoadDataCompleted.onFinish(loginResponseDto);
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                onLoadDataCompleted.onFinish(loginResponseDto);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        // Locked account: retry the login with the "dx" prefixed account
                        if (manderror != null && manderror.startsWith("LOCK_ACC_")) {
                            loginDX("dx" + username, password, new OnLoadDataCompleted<LoginResponseDto>() {
                                @Override
                                public void onFinish(final LoginResponseDto result) {
                                    // A retry result with the 2FA flag or the password-expiry flag
                                    // set is returned without saving, so the caller can carry out
                                    // that extra step.
                                    if (result.isAuthen2FaEnable() || result.isAuthenPasswordExpire()) {
                                        onLoadDataCompleted.onFinish(result);
                                    } else {
                                        saveGhtkIdLoginData("dx" + username, password, result, new OnLoadDataCompleted<AuthenDataLocal>() {
                                            @Override
                                            public void onFinish(AuthenDataLocal o) {
                                                onLoadDataCompleted.onFinish(result);
                                            }

                                            @Override
                                            public void onError(int statusError, String manderror) {
                                                onLoadDataCompleted.onFinish(result);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(int statusError, String manderror) {
                                    // This message comes from the retry, not from the first login.
                                    // Only the first occurrence of the prefix is removed, so
                                    // "LOCK_ACC_text" becomes "text".
                                    onLoadDataCompleted.onError(statusError, manderror.replaceFirst("LOCK_ACC_", ""));
                                }
                            });
                        } else {
                            // Any other error, including a null message, reaches the caller
                            // unchanged.
                            onLoadDataCompleted.onError(statusError, manderror);
                        }
                    }
                }, LoginResponseDto.class);
    }

    /**
     * login dx
     *
     * @param username            account dx
     * @param password            password dx
     * @param onLoadDataCompleted callback
     */
    public void loginDX(final String username, final String password, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Clears the stored tokens just as login does. The scope lists for DRIVER, NOIBO and
        // QA_NB_TEST differ from login's lists, while the fourth case sends the same scope.
        GHTKSharePreferences.putGhtkIdToken("");
        GHTKSharePreferences.putIdRefreshToken("");
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("password", password);
        params.addParam("grant_type", "password");
        switch (appType) {
            case DRIVER:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_DRIVER);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write gmap:internal-api.access gmap:route.access inter:read inter:write gmap:google-map-http-service.access gmap:cod-to-cluster-distance.access");
                break;
            case NOIBO:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_NOIBO);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write gmap:internal-api.access gmap:route.access inter:read inter:write gmap:customer-location.access");
                break;
            case QA_NB_TEST:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_QA_NOIBO);
                params.addParam("scope", "auth:account.read offline_access openid gsk:read codlocation:driver.write codlocation:cod.write inter:read inter:write gmap:google-map-http-service.access gmap:customer-location.access gmap:cod-to-cluster-distance.access");
                break;
            case GCHAT:
                params.addParam("client_id", AuthenConstants.CLIENT_ID_GCHAT);
                params.addParam("scope", "auth:account.read offline_access openid");
                break;
            default:
                break;
        }
        doRequestNonCheckToken("https://identity.example/api/v1/oauth2/token",
                TypeRequest.POST, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }

                    @Override
                    public void onFinish(final LoginResponseDto loginResponseDto) {
                        // Every successful response on this path is flagged with setCodDx(true)
                        // before either branch runs, so the caller receives the flag in both
                        // branches.
                        loginResponseDto.setCodDx(true);
                        // Responses that require 2FA or a password change are returned without
                        // being saved.
                        if (loginResponseDto.isAuthen2FaEnable() || loginResponseDto.isAuthenPasswordExpire()) {
                            onLoadDataCompleted.onFinish(loginResponseDto);
                        } else {
                            saveGhtkIdLoginData("dx" + username, password, loginResponseDto, new OnLoadDataCompleted<AuthenDataLocal>() {
                                @Override
                                public void onFinish(AuthenDataLocal o) {
                                    onLoadDataCompleted.onFinish(loginResponseDto);
                                }

                                @Override
                                public void onError(int statusError, String manderror) {
                                    onLoadDataCompleted.onFinish(loginResponseDto);
                                }
                            });
                        }
                    }
                }, LoginResponseDto.class);
    }

    @Override
    public void logout(final OnLoadDataCompleted onLoadDataCompleted) {
        // Reads the stored login row first. If there is none, the caller is finished with null and
        // no network call is made.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal authenDataLocal) {
                if (authenDataLocal == null) {
                    // This call has no null check, so logout needs a non-null callback whenever no
                    // login row is stored.
                    onLoadDataCompleted.onFinish(null);
                    return;
                }
                RequestParams params = new RequestParams();
                // Revokes the stored access token and labels it with the access_token type hint.
                params.addParam("token", authenDataLocal.getToken());
                params.addParam("token_type_hint", "access_token");

                doRequestNonCheckToken("https://identity.example/api/v1/oauth2/revoke",
                        TypeRequest.POST, params, new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(BaseRemoteObject data) {
                                if (onLoadDataCompleted != null) {
                                    onLoadDataCompleted.onFinish(data);
                                }
                                // After the caller has been notified, logoutIam(null) ends the
                                // session on the identity host and then wipes the preference store
                                // and the login table. Its outcome is not reported to anyone.
                                logoutIam(null);
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                // If revocation fails, nothing local is cleared and logoutIam is
                                // not called, so the stored session stays in place.
                                onLoadDataCompleted.onError(statusError, manderror);
                            }
                        }, BaseRemoteObject.class);
            }
        });
    }

    @Override
    public void logoutEcom(OnLoadDataCompleted<String> onLoadDataCompleted) {
        // Skips the request when getGTokenECOM returns an empty string, and finishes with null
        // instead.
        if (GHTKSharePreferences.getGTokenECOM().isEmpty()) {
            onLoadDataCompleted.onFinish(null);
            return;
        }
        RequestParams params = new RequestParams();
        // Uses the plain doRequest with no response class, so the caller receives the raw response
        // string.
        doRequest("https://backoffice.example/admin/logout",
                TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String value) {
                        onLoadDataCompleted.onFinish(value);
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
    }

    @Override
    public void logoutIam(OnLoadDataCompleted<BaseRemoteObject> onLoadDataCompleted) {
        // Every use of onLoadDataCompleted in this method is null-checked, which is why logout can
        // pass null here.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal authenDataLocal) {
                if (authenDataLocal == null) {
                    if (onLoadDataCompleted != null) {
                        onLoadDataCompleted.onFinish(null);
                    }
                    return;
                }
                RequestParams params = new RequestParams();
                // The stored access token is always sent. The id token hint is added only when a
                // non-empty id token is stored.
                params.addParam("access_token_hint", authenDataLocal.getToken());
                if (!TextUtils.isEmpty(authenDataLocal.getIdToken())) {
                    params.addParam("id_token_hint", authenDataLocal.getIdToken());
                }

                doRequestNonCheckToken("https://identity.example/api/v1/logout", TypeRequest.GET, params,
                        new OnLoadDataCompleted<BaseRemoteObject>() {
                            @Override
                            public void onFinish(final BaseRemoteObject value) {
                                // Local state is wiped only after the server accepts the logout:
                                // first the preference store, then every row of the login table.
                                // The caller hears back once the delete completes.
                                GHTKSharePreferences.clear();
                                LocalDatabaseCommon.getInstance().getLocalLoginDataImp().deleteAllDataObjectsRx(new OnQueryCompleted() {
                                    @Override
                                    public void onFinish(Object object) {
                                        if (onLoadDataCompleted != null) {
                                            onLoadDataCompleted.onFinish(value);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                if (onLoadDataCompleted != null) {
                                    // On failure nothing local is cleared, so the stored session
                                    // survives a failed logout.
                                    onLoadDataCompleted.onError(statusError, manderror);
                                }
                            }
                        }, BaseRemoteObject.class);
            }
        });
    }

    @Override
    public void getProfile(final OnLoadDataCompleted<ProfileRootDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        doRequestGson("https://backoffice.example" + GET_PROFILE,
                TypeRequest.GET, params, new OnLoadDataCompleted<ProfileRootDto>() {
                    @Override
                    public void onFinish(ProfileRootDto result) {
                        // A successful transport is not enough: the body's success flag must also
                        // be set. Otherwise the caller gets error -1 and the preference store
                        // keeps its previous user.
                        if (result.isSuccess()) {
                            // Caches the profile in the preference store before notifying the
                            // caller.
                            GHTKSharePreferences.putUserECOM(result);
                            onLoadDataCompleted.onFinish(result);
                        } else {
                            onLoadDataCompleted.onError(-1, "Lấy thông tin profile thất bại");
                        }
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, ProfileRootDto.class);
    }

    @Override
    public void exchangeGhtkIdAdmin(final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        // Refreshes the identity session first, passing the POST method name as text, and then
        // trades the fresh access token for a back-office session.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                // A null refresh result records a logout event and sends the user to the login
                // view. The caller's callback is never invoked on this path.
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeGhtkIdAdmin", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://backoffice.example/auth/loginByToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        // The back-office reply arrives as raw text and is parsed into
                        // UserResponseDTO here. A parse failure is reported as error 400 with the
                        // parser's message.
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                if (object == null) {
                                    onLoadDataCompleted.onError(400, "Dữ liệu trả về rỗng");
                                    return;
                                }
                                // Session lifetime in days from the response, or 2 when the value
                                // is missing or empty. For example, "7" gives 7 * 24 * 60 * 60 =
                                // 604800 seconds. A non-numeric value makes parseInt throw, and
                                // the int product stays in range only up to 24855 days.
                                int expiredDay =
                                        (object == null || TextUtils.isEmpty(object.getExpiredDay()))
                                                ? 2 : Integer.parseInt(object.getExpiredDay());
                                // Stored under the host string, so loginInter and other readers
                                // find it by the same key.
                                GHTKSharePreferences.saveTokenByDomain("https://backoffice.example", object.getToken(), expiredDay * 24 * 60 * 60);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }

    /**
     * Sends the encrypted key to the security-config path with a GET. doRequestNonTokenGson parses
     * the reply into SecurityConfigDto for the caller.
     */
    public void getSecurityConfig(String key, OnLoadDataCompleted<SecurityConfigDto> response) {
        RequestParams params = new RequestParams();
        params.addParam("encrypted_key", key);
        doRequestNonTokenGson(AuthenConstants.SECURITY_DOMAIN + "/security-config",
                TypeRequest.GET, params, response, SecurityConfigDto.class);
    }

    /**
     * Posts the key and the message data as JSON to the audit-log path. The reply is parsed with
     * the same SecurityConfigDto class.
     */
    public void logSecurityMessage(String key, String data, OnLoadDataCompleted<SecurityConfigDto> response) {
        RequestParams params = new RequestParams();
        params.addParam("encrypted_key", key);
        params.addParam("data", data);
        doRequestNonTokenGson(AuthenConstants.SECURITY_DOMAIN + "/send-audit-log",
                TypeRequest.POST_JSON, params, response, SecurityConfigDto.class);
    }

    @Override
    public void exchangeQLTMToken(final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        // Same refresh-then-exchange flow as exchangeGhtkIdAdmin, aimed at the store-manager host
        // with a GET. Here the lifetime is fixed rather than read from the reply.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeQLTMToken", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example-refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://store-manager.example/admin/AdUsers/loginWithAccessToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                // Fixed lifetime of 2 * 24 * 60 * 60 = 172800 seconds, that is two
                                // days, passed as a long.
                                GHTKSharePreferences.saveTokenByDomain("https://store-manager.example", object.getToken(), 2 * 24 * 60 * 60L);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }


    @Override
    public void exchangeQLTSToken(final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        // Same refresh-then-exchange flow for the asset-manager host. The parameterless overload
        // further down calls the same endpoint without refreshing first.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeQLTSToken", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example-refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://asset-manager.example/admin/AdUsers/loginWithAccessToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                GHTKSharePreferences.saveTokenByDomain("https://asset-manager.example", object.getToken(), 2 * 24 * 60 * 60L);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }

    @Override
    public void loginInter(final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Reuses the back-office token stored under that host as the session id. Nothing is
        // refreshed first, so this relies on exchangeGhtkIdAdmin or loginWithToken having saved
        // that token earlier.
        params.addParam("session_id", GHTKSharePreferences.getTokenByDomain("https://backoffice.example"));

        doRequestNonCheckToken("https://internal-portal.example/api/auth/login-with-session-id", TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                GsonFactory.getDataFromJsonObject(result, LoginResponseDto.class, new OnCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(LoginResponseDto object) {
                        // Reads the access token from the reply's data object, unlike the
                        // UserResponseDTO exchanges, and keeps it for two days.
                        GHTKSharePreferences.saveTokenByDomain("https://internal-portal.example", object.getData().getAccessToken(), 2 * 24 * 60 * 60L);
                        onLoadDataCompleted.onFinish(object);
                    }

                    @Override
                    public void onError(String error) {
                        onLoadDataCompleted.onError(400, error);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        });
    }

    @Override
    public void exchangeCodDeliverToken(final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        // Same refresh-then-exchange flow for the courier host. This exchange is a POST, while the
        // other loginWithAccessToken calls use GET.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeCodDeliverToken", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example-refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://courier.example/admin/AdUsers/loginWithAccessToken", TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                GHTKSharePreferences.saveTokenByDomain("https://courier.example", object.getToken(), 2 * 24 * 60 * 60L);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }

    @Override
    public void loginNewCod(OnLoadDataCompleted<LoginData> onLoadDataCompleted) {
        // Logs in to the courier-next host with the username and password kept in the local login
        // row rather than with a token.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result != null) {
                    RequestParams params = new RequestParams();
                    params.addParam("username", result.getUserName());
                    params.addParam("password", result.getPassWord());

                    doRequestNonCheckToken("https://courier-next.example/api/login-with-ecom", TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
                        @Override
                        public void onFinish(String result) {
                            GsonFactory.getDataFromJsonObject(result, LoginData.class, new OnCompleted<LoginData>() {
                                @Override
                                public void onFinish(LoginData object) {
                                    GHTKSharePreferences.saveTokenByDomain("https://courier-next.example", object.getAccessToken(), 2 * 24 * 60 * 60L);
                                    onLoadDataCompleted.onFinish(object);
                                }

                                @Override
                                public void onError(String error) {
                                    onLoadDataCompleted.onError(400, error);
                                }
                            });
                        }

                        @Override
                        public void onError(int statusError, String manderror) {
                            onLoadDataCompleted.onError(statusError, manderror);
                        }
                    });
                } else {
                    // With no stored login row, fails with -1 before any request is made.
                    onLoadDataCompleted.onError(-1, "Chưa có thông tin đăng nhập");
                }
            }
        });
    }

    @Override
    public void epayRefreshToken(OnLoadDataCompleted<TokenEpayDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Sends the wallet refresh token kept in the preference store as a JSON field.
        params.addParam("refreshToken", GHTKSharePreferences.getEpayRefreshToken());

        doRequestNonCheckToken("https://wallet-gateway.example" + EPAY_REFRESH_TOKEN_API, TypeRequest.POST_JSON, params, new OnLoadDataCompleted<TokenEpayDto>() {
            @Override
            public void onFinish(TokenEpayDto result) {
                // The new access token is stored twice: as the wallet token and as the per-host
                // token for the gateway.
                GHTKSharePreferences.putEpayToken(result.getData().getAccessToken());
                // The lifetime comes from the response's expiry value and is cast to int before it
                // is stored.
                GHTKSharePreferences.saveTokenByDomain("https://wallet-gateway.example", result.getData().getAccessToken(), (int) result.getData().getAccessTokenExpiredIn());
                onLoadDataCompleted.onFinish(result);
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TokenEpayDto.class);
    }

    @Override
    public void loginCodStats(OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Same stored-credential login as loginNewCod, aimed at the metrics host, with the reply
        // parsed as LoginResponseDto.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal authenDataLocal) {
                if (authenDataLocal != null) {
                    RequestParams params = new RequestParams();
                    params.addParam("username", authenDataLocal.getUserName());
                    params.addParam("password", authenDataLocal.getPassWord());

                    doRequestNonCheckToken("https://metrics.example/api/auth/login", TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
                        @Override
                        public void onFinish(String result) {
                            GsonFactory.getDataFromJsonObject(result, LoginResponseDto.class, new OnCompleted<LoginResponseDto>() {
                                @Override
                                public void onFinish(LoginResponseDto object) {
                                    // Reads the access token from the data object and keeps it for
                                    // two days, 172800 seconds.
                                    GHTKSharePreferences.saveTokenByDomain("https://metrics.example", object.getData().getAccessToken(), 2 * 24 * 60 * 60L);
                                    onLoadDataCompleted.onFinish(object);
                                }

                                @Override
                                public void onError(String error) {
                                    onLoadDataCompleted.onError(400, error);
                                }
                            });
                        }

                        @Override
                        public void onError(int statusError, String manderror) {
                            onLoadDataCompleted.onError(statusError, manderror);
                        }
                    });
                } else {
                    onLoadDataCompleted.onError(-1, "Chưa có thông tin đăng nhập");
                }
            }
        });
    }

    @Override
    public void exchangeXteamToken(final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        // Refresh-then-exchange flow for the teams host. The reply is parsed as LoginResponseDto
        // and the token is read from its data object.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeXteamToken", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example-refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://teams.example/api/auth/login", TypeRequest.POST, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, LoginResponseDto.class, new OnCompleted<LoginResponseDto>() {
                            @Override
                            public void onFinish(LoginResponseDto object) {
                                GHTKSharePreferences.saveTokenByDomain("https://teams.example", object.getData().getAccessToken(), 2 * 24 * 60 * 60L);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }

    @Override
    public void exchangeCodStarToken(final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        // Refresh-then-exchange flow for the courier-rating host, using a GET and the fixed
        // two-day lifetime.
        refreshToken("https://identity.example", new OnLoadDataCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    LogoutEventUtils.INSTANCE.insertLogoutEvent("Lỗi logout khi refresh token có thông tin trả về null", "exchangeCodStarToken", "https://identity.example", appType.getType());
                    moveToLoginViewAndLog("https://identity.example-refreshToken is null");
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://courier-rating.example/admin/AdUsers/loginWithAccessToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                GHTKSharePreferences.saveTokenByDomain("https://courier-rating.example", object.getToken(), 2 * 24 * 60 * 60L);
                                onLoadDataCompleted.onFinish(object);
                            }

                            @Override
                            public void onError(String error) {
                                onLoadDataCompleted.onError(400, error);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        }, TypeRequest.POST.toString());
    }

    @Override
    public void exchangeQLTSToken() {
        // Variant with no callback. It uses the stored access token without refreshing it, and
        // every failure is dropped without a report, including the case where no login row exists.
        LocalDatabaseCommon.getInstance().getLocalLoginDataImp().getDataObjectsRx(new OnQueryCompleted<AuthenDataLocal>() {
            @Override
            public void onFinish(AuthenDataLocal result) {
                if (result == null) {
                    return;
                }

                RequestParams params = new RequestParams();
                params.addParam("access_token", result.getToken());

                doRequestNonCheckToken("https://asset-manager.example/admin/AdUsers/loginWithAccessToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String result) {
                        GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                            @Override
                            public void onFinish(UserResponseDTO object) {
                                // The only effect of this chain is the per-host token saved for
                                // the asset-manager host.
                                GHTKSharePreferences.saveTokenByDomain("https://asset-manager.example", object.getToken(), 2 * 24 * 60 * 60L);
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                    }
                });
            }
        });
    }

    @Override
    public void loginWithToken(String token, final OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("access_token", token);

        // Back-office exchange with a token the caller supplies. It skips the refresh step, but
        // its parsing and lifetime rules match exchangeGhtkIdAdmin.
        doRequestNonCheckToken("https://backoffice.example/auth/loginByToken", TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String result) {
                GsonFactory.getDataFromJsonObject(result, UserResponseDTO.class, new OnCompleted<UserResponseDTO>() {
                    @Override
                    public void onFinish(UserResponseDTO object) {
                        if (object == null) {
                            onLoadDataCompleted.onError(400, "Dữ liệu trả về rỗng");
                            return;
                        }
                        // Same lifetime rule as the refresh-based exchange: 2 days when the reply
                        // has none. For example, "3" gives 3 * 86400 = 259200 seconds.
                        int expiredDay =
                                (object == null || TextUtils.isEmpty(object.getExpiredDay()))
                                        ? 2 : Integer.parseInt(object.getExpiredDay());
                        GHTKSharePreferences.saveTokenByDomain("https://backoffice.example", object.getToken(), expiredDay * 24 * 60 * 60);
                        onLoadDataCompleted.onFinish(object);
                    }

                    @Override
                    public void onError(String error) {
                        onLoadDataCompleted.onError(400, error);
                    }
                });
            }

            @Override
            public void onError(int statusError, String manderror) {
                onLoadDataCompleted.onError(statusError, manderror);
            }
        });
    }

    /**
     * Uploads one file as the multipart field "files[]", together with the username and the file
     * type "image".
     */
    public void uploadFile(String username, File file, OnLoadDataCompleted<UploadResponseDto> response) {
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("file_type", "image");
        doUploadFileNonCheckToken("https://courier-next.example/api/verify-ekyc/upload-file",
                "files[]", file, params, response, UploadResponseDto.class);
    }

    /**
     * Sends the login state token and the selfie URL to the verify path of the given eKYC id with
     * the face-image type. The result goes through the save step like other login results.
     */
    public void verify(String id, LoginResponseDto loginResponseDto, String linkAws, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", loginResponseDto.getData().getState().getToken());
        params.addParam("type", "ekyc:face-image");
        params.addParam("selfie_url", linkAws);

        // Goes through doRequestNonTokenGson, while the other eKYC calls in this class use
        // doRequestNonCheckToken.
        doRequestNonTokenGson("https://identity.example/api/v1/authn/ekyc/" + id + "/verify",
                TypeRequest.POST_JSON, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(final LoginResponseDto result) {
                        saveGhtkIdLoginData(null, null, result, new OnLoadDataCompleted<AuthenDataLocal>() {
                            @Override
                            public void onFinish(AuthenDataLocal o) {
                                onLoadDataCompleted.onFinish(result);
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                // As in the other login paths, a failed save still reports success
                                // with the response.
                                onLoadDataCompleted.onFinish(result);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, LoginResponseDto.class);
    }

    public void challengeSms(String id, String token, final OnLoadDataCompleted<BaseRemoteObject> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", token);

        // Asks for an SMS challenge on the given eKYC id and forwards the result or the error
        // unchanged.
        doRequestNonCheckToken("https://identity.example/api/v1/authn/ekyc/" + id + "/challenge-sms",
                TypeRequest.POST, params, new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject result) {
                        onLoadDataCompleted.onFinish(result);
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, BaseRemoteObject.class);
    }

    public void verifyOtpEkyc(String id, String token, String passcode, String factorTypes, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", token);
        params.addParam("passcode", passcode);
        params.addParam("type", factorTypes);

        // Posts the passcode to the same eKYC verify path as verify, but with type set to the
        // given factor type instead of the face-image type.
        doRequestNonCheckToken("https://identity.example/api/v1/authn/ekyc/" + id + "/verify",
                TypeRequest.POST_JSON, params, new OnLoadDataCompleted<LoginResponseDto>() {
                    @Override
                    public void onFinish(final LoginResponseDto result) {
                        saveGhtkIdLoginData(null, null, result, new OnLoadDataCompleted<AuthenDataLocal>() {
                            @Override
                            public void onFinish(AuthenDataLocal data) {
                                onLoadDataCompleted.onFinish(result);
                            }

                            @Override
                            public void onError(int statusError, String manderror) {
                                // A failed save still hands the verification result to the caller
                                // as a success.
                                onLoadDataCompleted.onFinish(result);
                            }
                        });
                    }

                    @Override
                    public void onError(int statusError, String manderror) {
                        onLoadDataCompleted.onError(statusError, manderror);
                    }
                }, LoginResponseDto.class);
    }

    public void makeChallengeMfa(String token, String factorType, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", token);
        params.addParam("factor_type", factorType);
        // Starts a forced MFA enrollment challenge for the given factor type. The response goes
        // straight to the caller.
        doRequestNonCheckToken("https://identity.example/api/v1/authn/force_mfa_enroll/challenge",
                TypeRequest.POST, params, onLoadDataCompleted, LoginResponseDto.class);
    }

    public void verifyChallengeMfa(String token, AccountFactor factor, String passcode, final OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("token", token);
        params.addParam("factor_type", factor.getType());
        params.addParam("passcode", passcode);
        // The factor's id is placed in the verify URL, and its type is sent as factor_type next to
        // the passcode.
        doRequestNonCheckToken("https://identity.example/api/v1/authn/force_mfa_enroll/" + factor.getId() + "/verify",
                TypeRequest.POST, params, onLoadDataCompleted, LoginResponseDto.class);
    }

}
