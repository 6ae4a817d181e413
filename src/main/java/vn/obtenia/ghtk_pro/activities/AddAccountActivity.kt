/*
 * Finishes adding another shop account after the shared login screen reports a successful sign-in,
 * either as a regular shop staff login or as a marketplace shop login. Both paths first reject a
 * shop that is already stored, then save the shop, staff and tokens through Authenticator and the
 * preference helpers, and append an Account to the stored list. They then call loginAccount, which
 * marks the first stored account active and restarts the app at EcomActivity in a fresh task.
 * getUserInforByToken is a separate helper that trades a key for chat tokens on a worker thread
 * and reports the result through two callbacks.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.glogin.activity.GLoginActivity

import android.content.Intent
import android.os.Bundle

import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.utils.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.SharedPrefEncrypted
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted

import io.reactivex.Single

import java.util.Date

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.Fragments.Dialogs.App.DownloadB2CAppDialogFragment
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.Objects.ShopType2
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.Utils

@AndroidEntryPoint(GLoginActivity::class)
class AddAccountActivity : Hilt_AddAccountActivity() {
    private var isShowCSKh = false

    /**
     * Regular staff login. The flag records whether the callback came from outside the login form,
     * and the model is then handed to login for the duplicate check and the shop-info request.
     */
    override fun onLoginListener(isFromLogin: Boolean, loginModel: LoginModel) {
        isShowCSKh = !isFromLogin
        login(loginModel)
    }

    /**
     * Marketplace login builds its shop straight from the login model, with no request for shop
     * info.
     */
    override fun onLoginMKPListener(isFromLogin: Boolean, loginModel: LoginShopMkpModel) {
        val accounts: List<Account>? = SharedPref.getAllAccounts()
        // Only the shop code is compared here, so any stored account of the same marketplace shop
        // blocks the login, whatever its role.
        if (accounts != null && accounts.size > 0) {
            for (acc: Account in accounts) {
                if (acc.getShopInfo().code == loginModel.shopCode) {
                    DialogUtils.showErrorPopup(this, "Tài khoản này đã tồn tại !");
                    return
                }
            }
        }
        // The access token is saved before the Account is built; the account then receives this
        // token as both its access key and its staff access token, and takes its cookie from the
        // staff token already in preferences.
        SharedPref.saveStaffAccessKey(this, loginModel.accessToken)
        val shop = Shop()
        shop.password = loginModel.pass
        shop.id = loginModel.id
        shop.code = loginModel.shopCode
        shop.marketplace = loginModel.marketplace
        shop.name = loginModel.shopName
        shop.tel = loginModel.tel
        shop.email = loginModel.email
        shop.needChangePass = loginModel.changed_pass
        Authenticator.instance(this).saveShopInfo(shop)

        // Marketplace accounts always get the "admin" role and an empty Staff, because the login
        // model carries no staff data.
        val testAccount: Account =
            Account(ShopType2(shop.marketplace), shop.name, shop.tel)
                .setShopId(shop.id)
                .setStaffRole("admin")
                .setShopInfo(shop).setStaffInfo(
                    Staff()
                ).updateCookieAndAccessKey(
                    SharedPref.getStaffToken(this),
                    loginModel.accessToken,
                    loginModel.accessToken
                )
        SharedPref.addAccount(testAccount)
        // loginAccount rewrites this flag from whichever account it makes active, so this value
        // lasts only if that account is a marketplace one.
        SharedPref.saveTypeMarketPlace(true)
        loginAccount()
    }

    override fun onShowPopupDownloadAppC2C(msg: String) {
        showDialogNeedC2CApp(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, so the flag is already true throughout the base class's
        // own onCreate.
        isAddAccount = true
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Always returns true. The current intent is reused, so its extras travel on to EcomActivity,
     * and the clear-task flags remove this screen and the old back stack, which finish also
     * closes.
     */
    private fun showMainActivity(): Boolean {
        var intent = intent
        if (intent == null) intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The target class is replaced here, so even the fallback intent built for MainActivity
        // opens EcomActivity.
        intent.setClass(applicationContext, EcomActivity::class.java)
        SharedPrefGChat.saveIsIncognito(false)
        // Per-session data from the previous account is cleared before the new task starts.
        Utils.clearDataWhenLogout(this)
        OnSingleClickListener.addActionLog(this, ActionLogModel("shop_info", "_switch_account", "Thông tin shop"))
        startActivity(intent)
        finish()
        return true
    }

    /**
     * Staff login. It checks for a duplicate, stores the session and tokens, then asks for the
     * shop info; both callback paths save an account and call loginAccount.
     */
    private fun login(model: LoginModel) {
        val accounts: List<Account>? = SharedPref.getAllAccounts()
        // Shop code and role must both match to count as a duplicate, so the same shop can be
        // added again under a different staff role.
        if (accounts != null && accounts.size > 0) {
            for (acc: Account in accounts) {
                if (acc.getShopInfo().code == model.shopCode
                    && acc.getStaffRole() == model.role
                ) {
                    DialogUtils.showErrorPopup(this, "Tài khoản này đã tồn tại !")
                    return
                }
            }
        }
        OnSingleClickListener.addActionLog(this, ActionLogModel("launch", "launch", "Mở app"))
        showProgressDialog(true)
        // The session and JWT are stored before the shop-info request is sent.
        SharedPref.saveStaffToken(applicationContext, model.session)
        val gchatObj = UserGChatObj()
        gchatObj.setAccess_token_shop(model.jwt)
        gchatObj.setCookie(model.session)
        SharedPrefGChat.saveUserGChatObj(gchatObj)

        //Get Info
        ShopInfoController.instance(applicationContext).getShopInfoLogin(object :
            IFCallBackController<ShopInfo> {
            // Success path: the server's shop object is kept, and the password and shop token,
            // which only the login model carries, are copied onto it.
            override fun onDataReturn(data: ShopInfo) {
                val shop = data.shop
                // Bank info counts as present only when the account string is non-null and
                // non-empty, so an empty string is saved as false.
                val hasBankInfo: Boolean =
                    (shop.against_bank_account != null && shop.against_bank_account
                        .isNotEmpty())
                GHTKSharePreferences.saveHasBankInfo(hasBankInfo)
                shop.password = model.pass
                shop.token = model.shopToken
                shop.against_bank_name = data.shop.against_bank_name

                //Save Staff
                val staff = Staff(model, data)
                staff.is_login = true
                Authenticator.instance(applicationContext).saveShopInfo(shop)
                Authenticator.instance(applicationContext).saveStaffInfo(staff)

                //Save to App
                val testAccount: Account =
                    Account(ShopType2(), shop.name, shop.tel).setShopId(shop.id)
                        .setStaffRole(staff.role)
                        .setShopInfo(shop).setStaffInfo(staff)
                        .updateCookieAndAccessKey(
                            staff.token,
                            SharedPref.getStaffAccessKey(
                                this@AddAccountActivity.applicationContext
                            ),
                            staff.accessToken
                        )
                // The wallet flag and the return-store setting come from the server response; the
                // fallback path below has neither.
                testAccount.setDataConfig(data.shop.enable_wallet)
                testAccount.setAgainstBankAccount(shop.against_bank_account)
                testAccount.setTimeLogin(
                    DateTimeUtils.convertDateToString(
                        Date(System.currentTimeMillis()), "dd/MM/yyyy"
                    )
                )
                SharedPrefOrder.saveEnableReturnStoreFeature(
                    Utils.parseInt(data.shop.enable_return_store_feature),
                    applicationContext
                )
                SharedPrefOrder.saveFoodTag(1, applicationContext)
                SharedPrefOrder.saveShopCode(
                    this@AddAccountActivity,
                    shop.code
                )
                SharedPref.addAccount(testAccount)
                SharedPref.saveShopInfoCache(data, true)
                SharedPrefGChat.savePHPSESSID(SharedPref.getStaffToken(applicationContext))
                loginAccount()
            }

            // Fallback when shop info cannot be fetched: the shop is rebuilt from login-model
            // fields only, so tel and bank account stay unset and no shop-info cache is written.
            override fun onFailure(message: String) {
                val shop = Shop()
                // Bank info is assumed present here, unlike the success path, which derives it
                // from data.
                GHTKSharePreferences.saveHasBankInfo(true)
                shop.password = model.pass
                shop.name = model.shopName
                shop.email = model.email
                shop.id = model.shopId
                shop.code = model.shopCode
                shop.token = model.shopToken

                //Save Staff
                val staff = Staff(model)
                staff.is_login = true
                Authenticator.instance(applicationContext).saveShopInfo(shop)
                Authenticator.instance(applicationContext).saveStaffInfo(staff)

                //Save to App
                val testAccount: Account =
                    Account(ShopType2(), shop.name, shop.tel).setShopId(shop.id)
                        .setStaffRole(staff.role)
                        .setShopInfo(shop).setStaffInfo(staff)
                        .updateCookieAndAccessKey(
                            staff.token,
                            SharedPref.getStaffAccessKey(
                                this@AddAccountActivity.applicationContext
                            ),
                            staff.accessToken
                        )
                // Without server data the config is set to 1.
                testAccount.setDataConfig(1)
                testAccount.setAgainstBankAccount(shop.against_bank_account)
                testAccount.setTimeLogin(
                    DateTimeUtils.convertDateToString(
                        Date(System.currentTimeMillis()),
                        "dd/MM/yyyy"
                    )
                )
                SharedPrefOrder.saveFoodTag(1, applicationContext)
                SharedPrefOrder.saveShopCode(
                    this@AddAccountActivity,
                    shop.code
                )
                SharedPref.addAccount(testAccount)
                SharedPrefGChat.savePHPSESSID(SharedPref.getStaffToken(applicationContext))
                loginAccount()
            }

            // Only single-object results are used; a list result is ignored.
            override fun onDataReturnList(data: ArrayList<ShopInfo>) {}
        })
    }

    private fun logFirebaseEvent() {
        LogUtilsOrder.logFirebaseEvent("gchat_get_menu_error", null, this)
    }

    private fun showDialogNeedC2CApp(msg: String) {
        try {
            val fragment: DownloadB2CAppDialogFragment =
                DownloadB2CAppDialogFragment().setMessage(msg)
            fragment.setCancelable(false)
            fragment.show(supportFragmentManager, "WarningUpdateAppDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no account is stored; otherwise it activates the first account in the
     * stored list, sets the marketplace flag from it, and restarts the app.
     */
    fun loginAccount() {
        val accounts: List<Account> = SharedPref.getAllAccounts()
        if (accounts.isEmpty())
            return
        else {
            val account: Account = accounts.get(0)
            SharedPref.changeAccountActive(account)
            SharedPref.saveTypeMarketPlace(account.isShopMarketPlace())
        }
        showMainActivity()
    }

    /**
     * The first path argument is "mp" when isMKP is true and "shop" otherwise.
     */
    fun getUserInforByToken(isMKP: Boolean, key: String, callback: () -> Unit, errorCallBack: () -> Unit) {
        val requestData: Single<Response<ResponseBody>> =
            ServiceBuilderV2.getServiceGChat().getAccessSaveTokenV3Rx(
                if (isMKP) "mp" else "shop",
                key
            )
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(
            requestData,
            object : OnCompleted<EComRequestResult> {
                override fun onFinish(result: EComRequestResult?) {
                    // A null result or a false success runs errorCallBack.
                    if (result != null && result.success) {
                        // Tokens are read from the response's "data" object as access_token and
                        // refresh_token.
                        val objData: JSONObject? = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                        val access_token: String? = BaseObject.getStringFromJSON("access_token", objData)
                        val refresh_token: String? = BaseObject.getStringFromJSON("refresh_token", objData)
                        SharedPrefGChat.saveTokenGChat(access_token)
                        SharedPrefGChat.saveRefreshTokenGChat(refresh_token)
                        // The access token is written to both the chat preferences and the
                        // encrypted store, and callback runs only after all three saves.
                        SharedPrefEncrypted.getInstance().saveValueToKey("access_token_key", access_token)
                        callback()
                    } else {
                        errorCallBack()
                    }
                }

                // A transport error shows a dialog before errorCallBack runs, while an
                // unsuccessful result above calls errorCallBack silently.
                override fun onError(error: String) {
                    showErrorMessage("Thông báo", error, null)
                    errorCallBack()
                }
            }
        )
    }
}
