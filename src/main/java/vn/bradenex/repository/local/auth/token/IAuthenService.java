/*
 * Declares the authentication operations an implementation provides: password, token and OTP
 * login, logout, password change and recovery, profile lookup and several token exchanges. Every
 * method except getOnLoginGhtkIdCompleted returns void. Most deliver their result, typed by the
 * generic parameter, to the OnLoadDataCompleted callback passed as the last argument. A separate
 * OnLoginGhtkIdCompleted listener is supplied and read back through a setter and getter pair.
 */
package vn.bradenex.repository.local.auth.token;

import android.os.Bundle;

import com.bradenex.id.AuthenConstants;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.epay.TokenEpayDto;
import com.bradenex.model.remote.login.AccountFactor;
import com.bradenex.model.remote.login.LoginData;
import com.bradenex.model.remote.login.LoginResponseDto;
import com.bradenex.model.remote.login.ProfileRootDto;
import com.bradenex.model.remote.login.UserResponseDTO;
import com.bradenex.model.remote.recovery.RecoveryPassData;
import com.bradenex.model.remote.recovery.RecoveryPassResponseDto;

import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public interface IAuthenService {

    /**
     * Paired with the getter below, so code that only holds this interface can reach the same
     * login listener.
     */
    void setOnLoginGhtkIdCompleted(OnLoginGhtkIdCompleted listener);

    OnLoginGhtkIdCompleted getOnLoginGhtkIdCompleted();

    void getProfile(OnLoadDataCompleted<ProfileRootDto> onLoadDataCompleted);

    void logoutIam(OnLoadDataCompleted<BaseRemoteObject> onLoadDataCompleted);

    void login(String userName, String passWord, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void logoutEcom(OnLoadDataCompleted<String> onLoadDataCompleted);

    /**
     * This overload takes a Bundle and the confirmation password. The other overload takes a
     * change-password token, the new password and a Boolean about other devices. Both report
     * through a LoginResponseDto callback.
     */
    void changePassword(Bundle bundle, String passConfirm, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void changePassword(String changePasswordToken, String password, Boolean logoutOptherDevices, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    /**
     * Takes the phone, a channel string and an AuthenConstants.FactorTypes value. Its result
     * arrives as a RecoveryPassResponseDto, unlike most operations here, which return
     * LoginResponseDto or UserResponseDTO.
     */
    void forgotPassword(String phone, String channel, AuthenConstants.FactorTypes factorTypes, OnLoadDataCompleted<RecoveryPassResponseDto> onLoadDataCompleted);

    void verifyRecoveryOtp(String userName, RecoveryPassData data, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void getOTP(String channel, AccountFactor accountFactor, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void exchangeCodStarToken(OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    void exchangeCodDeliverToken(OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    void exchangeGhtkIdAdmin(OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    void exchangeQLTSToken(OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    /**
     * Unlike the overload above, this variant takes no callback, so the caller gets no result or
     * error back through this interface.
     */
    void exchangeQLTSToken();

    void exchangeQLTMToken(OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    void exchangeXteamToken(OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void loginNewCod(OnLoadDataCompleted<LoginData> onLoadDataCompleted);

    /**
     * The Boolean parameter is boxed, so callers can pass null as well as true or false.
     */
    void verifyOtp(Boolean isVariable, String otp, String transactionId, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void loginWithToken(String token, OnLoadDataCompleted<UserResponseDTO> onLoadDataCompleted);

    void logout(OnLoadDataCompleted<BaseRemoteObject> onLoadDataCompleted);

    void recoveryPassword(String userName, RecoveryPassData data, OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void epayRefreshToken(OnLoadDataCompleted<TokenEpayDto> onLoadDataCompleted);

    void loginCodStats(OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);

    void loginInter(OnLoadDataCompleted<LoginResponseDto> onLoadDataCompleted);
}
