/*
 * Drives the login screen: it keeps the typed username and password, enables submit only when both
 * are non-blank, and on submit first checks the account through one of two repositories, chosen by
 * SharedPrefGChat.isMoShop(). A successful check leads to a full login through
 * fulfilmentRepository (isMoShop true) or registerRepository (otherwise, after picking the "ghtk"
 * entry), while an error whose message is "REGISTER_SHOP" switches to a temporary login. Each
 * outcome clears the loading LiveData, posts an ActionLogin code to actionLoginCallback and
 * records tracing logs and, on the full paths, a local broadcast. Successful logins store the JWT
 * and credentials in preferences.
 */
package com.bradenex.glogin.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.glogin.utils.toMd5
import com.bradenex.internal.gcrypto.encryptUsingKeyStore
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.login.ShopLoginModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRegisterRepository
import com.bradenex.shopservice.data.repository.IFulfilmentRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Results reach the UI only through the LiveData and observable fields below; LiveData.value must
 * be set on the main thread, so the repository callbacks that set it are expected to arrive there.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val registerRepository: IShopRegisterRepository,
    private val fancyRepository: IFancyRegisterRepository,
    private val fulfilmentRepository: IFulfilmentRepository,
    private val configProvider: ConfigServiceProvider

) : BaseViewModel(), ILoginRemote, ILoginLocal {

    /**
     * Set only by loginSuccess and read through getLoginModel; stays null until a full login
     * succeeds, and the temporary login never sets it.
     */
    private var mLoginModel: LoginModel? = null
    /**
     * Carries ActionLogin codes (LOGIN_SUCCESS, LOGIN_ERROR, LOGIN_TEMP_SUCCESS, LOGIN_TEMP_ERROR)
     * for the screen to react to.
     */
    private val actionLoginCallback = MutableLiveData<Int>()
    /**
     * Null until the first submit; checkLogin treats true as a request in flight and refuses
     * another submit.
     */
    private val showLoadingLogin = MutableLiveData<Boolean>()
    /**
     * Set to true when a submit is refused because the form is invalid or a request is already
     * running.
     */
    private val checkError = MutableLiveData<Boolean>()
    val validLogin = ObservableBoolean(false)
    /**
     * Button label; changed only when isMoShop() is true: cleared while checking, restored on
     * failure, set to "Thành công" after a full login.
     */
    val textLogin = ObservableField<String>("Đăng nhập")
    private val messageDownloadC2CApp = MutableLiveData<String>()
    /**
     * Both credentials start empty, so validLogin stays false until each setter receives non-blank
     * text.
     */
    private var phoneOrEmail: String = ""
    private var password: String = ""

    /**
     * Logs the start of the attempt, then proceeds only when the form is valid and
     * showLoadingLogin is false, or is null while the label is not "Thành công". A pending request
     * (true) always falls to the else branch. Both repositories return a shop list handled by
     * checkLoginSuccess or checkLoginError.
     */
    override fun checkLogin(view: View,typeLogin: String) {
        // The start event uses the SUBMIT_DATA_LOGIN_START touch point and carries no response
        // status, since isSuccess is left null.
        setLog(Gson().toJson(hashMapOf(
            "url" to "",
            "username" to phoneOrEmail,
            "marketplace" to "nomarl",
            "pass_type" to typeLogin,
        )), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_START)
        if (validLogin.get() && (showLoadingLogin.value == false || (showLoadingLogin.value == null && textLogin.get() != "Thành công"))) { // chỉ cho phép login một lần
            showLoadingLogin.value = true
            if (SharedPrefGChat.isMoShop()){
                // The cleared label is restored by checkLoginError, checkLoginSuccess, loginError
                // and loginTempError on their failure paths.
                textLogin.set("")
            }
            // loginMoshop, loginAppShop and loginTemp rebuild these params from the current
            // fields, so edits made between calls change what those later requests send.
            val params = hashMapOf("username" to phoneOrEmail, "password" to password)
            if (SharedPrefGChat.isMoShop()){
                registerRepository.checkLogin(params, object : IServiceCallback<List<ShopLoginModel>> {
                    override fun onSuccess(resultSuccess: List<ShopLoginModel>) {
                        checkLoginSuccess(resultSuccess, view ,typeLogin)
                    }

                    override fun onError(error: ErrorResponse) {
                        checkLoginError(error, view, typeLogin)
                    }
                })
            }
            else{
                fancyRepository.checkLogin(params, object : IServiceCallback<List<ShopLoginModel>> {
                    override fun onSuccess(resultSuccess: List<ShopLoginModel>) {
                        checkLoginSuccess(resultSuccess, view ,typeLogin)
                    }

                    override fun onError(error: ErrorResponse) {
                        checkLoginError(error, view, typeLogin)
                    }
                })

            }



        } else {
            // Refused submit: only the error flag and an end-of-attempt failure log are produced;
            // no network call is made.
            checkError.value = true
            setLog(
                Gson().toJson(
                    hashMapOf(
                        "username" to phoneOrEmail, "marketplace" to "nomarl",
                        "pass_type" to typeLogin
                    )
                ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = false
            )
        }

    }

    /**
     * The exact message "REGISTER_SHOP" is not shown as an error: it hands over to loginTemp,
     * which leaves the loading state on until its own callbacks clear it. Any other error ends the
     * attempt at once.
     */
    private fun checkLoginError(error: ErrorResponse, view: View, typeLogin: String ) {
        if (error.message == "REGISTER_SHOP") {
            loginTemp()
        } else {
            showLoadingLogin.value = false
            if (SharedPrefGChat.isMoShop()){
                textLogin.set("Đăng nhập")
            }
            actionLoginCallback.value = ActionLogin.LOGIN_ERROR.value
            showMessageError(error.message)

            val logJson = hashMapOf(
                "username" to phoneOrEmail, "marketplace" to "nomarl",
                "pass_type" to typeLogin
            )

            // The end log is posted 500 ms later on viewModelScope, so it is dropped if the view
            // model is cleared first; the error message is JSON-encoded as the response.
            viewModelScope.launch {
                delay(500)
                setLog(
                    Gson().toJson(
                        logJson
                    ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = false, response = Gson().toJson(error.message)
                )
            }
            // send log fail
            sendLog(isLoginSuccess = false)
        }
    }


    /**
     * Broadcasts a LOG_EVENT_401 intent inside the app through LocalBroadcastManager. On success
     * shopCode comes from the login model; on failure the username is used as shopCode. The
     * password goes out only in its toMd5() form.
     */
    private fun sendLog(isLoginSuccess: Boolean, loginSuccessModel: LoginModel? = null) {
        val intent = Intent().apply {
            action = "LOG_EVENT_401"
            putExtra("actionLog",if (isLoginSuccess) "login-success" else "login-fail")
            putExtra("shopCode",if (isLoginSuccess) loginSuccessModel?.shopCode else phoneOrEmail)
            putExtra("username",phoneOrEmail)
            putExtra("password",password.toMd5())
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * An empty list means the account has no shop and ends the attempt as LOGIN_ERROR; the failure
     * broadcast is sent here only when isMoShop() is true. A non-empty list starts the second,
     * full login request.
     */
    private fun checkLoginSuccess(resultSuccess: List<ShopLoginModel>, view: View, typeLogin: String) {
        if (resultSuccess.isEmpty()) { // tai khoan khong co shop
            showLoadingLogin.value = false
            if (SharedPrefGChat.isMoShop()){
                textLogin.set("Đăng nhập")
                sendLog(isLoginSuccess = false)
            }
            actionLoginCallback.value = ActionLogin.LOGIN_ERROR.value
            showMessageError("Thông tin tài khoản không đúng")
        }
        else{
            if (SharedPrefGChat.isMoShop()){
                loginMoshop(view, typeLogin)
            }
            else{
                checkInfoAppShop(resultSuccess,view, typeLogin)
            }
        }
    }

    /**
     * Full login through fulfilmentRepository. On success the broadcast is sent before
     * loginSuccess stores the model, and the tracing end log follows 500 ms later; on error the
     * same order applies with loginError. logJson is built before the request, so it records the
     * username as it was when the call began.
     */
    override fun loginMoshop(view: View,typeLogin: String) {
        val params = hashMapOf("username" to phoneOrEmail, "password" to password)
        val logJson = hashMapOf(
            "username" to phoneOrEmail, "marketplace" to "nomarl",
            "pass_type" to typeLogin
        )
        fulfilmentRepository.login(params, object : IServiceCallback<LoginModel> {
            override fun onSuccess(resultSuccess: LoginModel) {
                sendLog(isLoginSuccess = true, resultSuccess)
                loginSuccess(resultSuccess)
                viewModelScope.launch {
                    delay(500)
                    setLog(
                        Gson().toJson(
                            logJson
                        ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = true
                    )
                }
            }

            override fun onError(error: ErrorResponse) {
                sendLog(isLoginSuccess = false)
                loginError(error)
                viewModelScope.launch {
                    delay(500)
                    setLog(
                        Gson().toJson(
                            logJson
                        ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = false,
                        response = Gson().toJson(error)
                    )
                }
            }
        })
    }


    /**
     * Full login for the non-MoShop path; is_pro is sent as a string, e.g. 1 becomes "1". The shop
     * name and email of the returned model are overwritten with the chosen list entry's values
     * before sendLog and loginSuccess see it.
     */
    override fun loginAppShop(is_pro: Int, name: String, email: String, view: View, typeLogin: String) {
        val params = hashMapOf(
            "username" to phoneOrEmail,
            "password" to password,
            "is_pro" to is_pro.toString()
        )
        val logJson = hashMapOf(
            "username" to phoneOrEmail, "marketplace" to "nomarl",
            "pass_type" to typeLogin
        )
        registerRepository.login(params, object : IServiceCallback<LoginModel> {
            override fun onSuccess(resultSuccess: LoginModel) {
                resultSuccess.shopName = name
                resultSuccess.email = email
                sendLog(isLoginSuccess = true,resultSuccess)
                loginSuccess(resultSuccess)
                viewModelScope.launch {
                    delay(500)
                    setLog(
                        Gson().toJson(
                            logJson
                        ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = true
                    )
                }
            }

            override fun onError(error: ErrorResponse) {
                sendLog(isLoginSuccess = false)
                loginError(error)
                viewModelScope.launch {
                    delay(500)
                    setLog(
                        Gson().toJson(
                            logJson
                        ), view = view, touchId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGIN_END, isSuccess = false,
                        response = Gson().toJson(error)
                    )
                }
            }
        })
    }

    /**
     * Wraps one tracing event in ExtraInfo under the login tracing id; responseStatus and
     * responseData are set only when given, so the start event carries neither.
     */
    private fun setLog(
        map: String,
        isSuccess: Boolean? = null,
        response: String? = null,
        view: View,
        touchId: String,
    ) {
        val extra = ExtraInfo()
        extra.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_LOGIN
        extra.touchPointId = touchId
        extra.data = map
        if (isSuccess != null) {
            extra.responseStatus = if (isSuccess) "success" else "failed"
        }
        if (response != null) {
            extra.responseData = response
        }
        LogUserUtils.setLogTracing(
            "ft_tracing_login",
            "ft_tracing_login",
            "ft_tracing_login",
            extra,
            view
        )
    }

    // xu ly callback sau khi login
    private fun loginError(error: ErrorResponse) {
        // Shared failure path for both full logins: clears loading, restores the label when
        // isMoShop() is true, and posts LOGIN_ERROR with the server message.
        showLoadingLogin.value = false
        if (SharedPrefGChat.isMoShop()){
            textLogin.set("Đăng nhập")
        }
        actionLoginCallback.value = ActionLogin.LOGIN_ERROR.value
        showMessageError(error.message)
    }

    // tai khoan login dung
    private fun loginSuccess(shopLoginModel: LoginModel) {
        mLoginModel = shopLoginModel
        if (SharedPrefGChat.isMoShop()){
            textLogin.set("Thành công")
        }
        // The stored model gets the typed password and username added, so getLoginModel returns
        // them together with the token.
        mLoginModel?.pass = password
        mLoginModel?.username = phoneOrEmail
        showLoadingLogin.value = false
        actionLoginCallback.value = ActionLogin.LOGIN_SUCCESS.value

        // A null map from the provider starts a new one. The map keeps one entry per username, so
        // a repeated login replaces the earlier value; if encryptUsingKeyStore returns null the
        // entry is stored as an empty string.
        val currentMap = this.configProvider.getAccountPasswordList() ?: hashMapOf()
        currentMap[phoneOrEmail] = password.encryptUsingKeyStore(context) ?: ""
        this.configProvider.saveAccountPasswordList(currentMap)
        this.configProvider.saveOpenConfirmBiometricPopup(true)
        SharedPrefGChat.saveLastUser(phoneOrEmail)
        saveToken(shopLoginModel)
    }

    /**
     * Writes the same JWT under two keys, "ACCESS_KEY_SHOP" and "token_shop"; both full and
     * temporary logins call it.
     */
    private fun saveToken(shopLoginModel: LoginModel) {
        SharedPrefsEncrypted.getInstance(context)
            .saveString("ACCESS_KEY_SHOP", shopLoginModel.jwt)
        SharedPrefsEncrypted.getInstance(context).saveString("token_shop", shopLoginModel.jwt)

    }

    // login tạm thời
    override fun loginTemp() {
        // Picks the repository by isMoShop() as checkLogin does; reached from checkLoginError on
        // "REGISTER_SHOP".
        val params = hashMapOf("username" to phoneOrEmail, "password" to password)
        if (SharedPrefGChat.isMoShop()){
            registerRepository.loginTemp(params, object : IServiceCallback<LoginModel> {
                override fun onSuccess(resultSuccess: LoginModel) {
                    loginTempSuccess(resultSuccess)
                }
                override fun onError(error: ErrorResponse) {
                    loginTempError(error)
                }
            })
        }
        else{
            fancyRepository.loginTemp(params, object : IServiceCallback<LoginModel> {
                override fun onSuccess(resultSuccess: LoginModel) {
                    loginTempSuccess(resultSuccess)
                }
                override fun onError(error: ErrorResponse) {
                    loginTempError(error)
                }
            })
        }



    }


    /**
     * Ends the temporary attempt with LOGIN_TEMP_ERROR; unlike the full paths it sends no
     * broadcast and no tracing log.
     */
    private fun loginTempError(error: ErrorResponse) {
        showLoadingLogin.value = false
        if (SharedPrefGChat.isMoShop()){
            textLogin.set("Đăng nhập")
        }
        actionLoginCallback.value = ActionLogin.LOGIN_TEMP_ERROR.value
        showMessageError(error.message)

    }

    /**
     * Temporary success stores the username and password under LAST_LOGIN_USER and LAST_LOGIN_PAS
     * plus the token, but sets no mLoginModel and adds nothing to the account map. The label is
     * reset rather than set to "Thành công".
     */
    private fun loginTempSuccess(shopLoginModel: LoginModel) {
        if (SharedPrefGChat.isMoShop()){
            textLogin.set("Đăng nhập")
        }
        SharedPrefsEncrypted.getInstance(context).saveString("LAST_LOGIN_USER", phoneOrEmail)
        SharedPrefsEncrypted.getInstance(context).saveString("LAST_LOGIN_PAS", password)

        saveToken(shopLoginModel)
        showLoadingLogin.value = false
        actionLoginCallback.value = ActionLogin.LOGIN_TEMP_SUCCESS.value

    }

    /**
     * Only the first entry whose marketplace is exactly "ghtk" continues to loginAppShop.
     * Otherwise loading stops and no ActionLogin code is posted; since the list reaching here is
     * non-empty and holds no "ghtk" entry, count equals its size, e.g. two entries give 2 and the
     * message is shown.
     */
    private fun checkInfoAppShop(list: List<ShopLoginModel>,v:View,typeLogin:String) {
        val item =   list.firstOrNull { it.marketplace =="ghtk" }
        if (item != null){
            loginAppShop(item.isPro, item.name, item.email, v, typeLogin)
        } else {
            showLoadingLogin.value = false
            val count = list.count { it.marketplace != "ghtk" }
            if (count > 0){
                showMessageError("Vui lòng sử dụng chức năng \"ĐĂNG NHẬP SHOP SÀN TMĐT\"")
            }

        }
    }


    /**
     * Each setter updates its field, then recomputes validLogin.
     */
    override fun setPhoneOrEmail(phone: String) {
        phoneOrEmail = phone
        validButtonLogin()
    }

    //kiem tra dk valid login dang nhap
    private fun validButtonLogin() {
        // isNotBlank rejects whitespace-only input, e.g. "  " keeps the button disabled, while the
        // stored values themselves are not trimmed.
        validLogin.set(phoneOrEmail.isNotBlank() && password.isNotBlank())
    }

    override fun setPassword(password: String) {
        this.password = password
        validButtonLogin()
    }


    override fun getLoginModel(): LoginModel? {
        return this.mLoginModel
    }

    override fun getMessageDownloadC2CApp(): MutableLiveData<String> {
        return this.messageDownloadC2CApp
    }

    /**
     * These getters return the LiveData objects themselves, so observers share the same instances
     * this class updates.
     */
    override fun getActionLoginCallback(): MutableLiveData<Int> {
        return this.actionLoginCallback
    }

    override fun showLoadingLogin(): MutableLiveData<Boolean> {
        return this.showLoadingLogin
    }

    override fun checkErrorLive(): MutableLiveData<Boolean> {
        return this.checkError
    }

    /**
     * Chooses the display channel by isMoShop(): showMessage when true, otherwise
     * showMessageWithChatCskhIncognito; a null message is passed on unchanged.
     */
    private fun showMessageError(message: String?) {
        if (SharedPrefGChat.isMoShop()){
            showMessage(message)
        }
        else{
            showMessageWithChatCskhIncognito(message)
        }
    }
}
