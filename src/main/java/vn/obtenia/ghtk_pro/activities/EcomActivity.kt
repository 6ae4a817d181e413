/*
 * Decides at launch which stored shop account to open, or takes login results from the base login
 * activity, then forwards to MainActivity and finishes itself. Shop, staff and Account data are
 * written to shared preferences. That stored account list is the state shared by initView, login,
 * onLoginMKPListener and loginAccount. While the activity is resumed, a local broadcast receiver
 * handles two actions. A screenshot broadcast starts a chain of worker-thread requests (incognito
 * token, menu tabs, favorite channel) that ends in ChatAdminActivity, and a 401 broadcast is sent
 * as a tracing log. A deep link or voucher extra can also open a browser registration page.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.ChatAdminActivity
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.glogin.activity.GLoginActivity
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.shopservice.data.model.login.LoginModel
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.shopservice.data.remote.request.LogTracingRequest
import com.bradenex.shopservice.data.remote.request.MetaDataLog
import com.bradenex.shopservice.data.remote.request.TracingModel
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.MenuDTO
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils

import java.util.Date

import vn.bradenex.repository.local.auth.LocalDatabaseCommon
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Controllers.BaseController
import vn.obtenia.ghtk_pro.Controllers.LogEventController
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.Fragments.Dialogs.App.DownloadB2CAppDialogFragment
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.Objects.ShopType2
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import vn.obtenia.ghtk_pro.Utils.CommonParseData
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.Utils

/**
 * Hilt generates Hilt_EcomActivity as a subclass of the named GLoginActivity, which is where the
 * overridden login callbacks and initView come from.
 */
@AndroidEntryPoint(GLoginActivity::class)
class EcomActivity : Hilt_EcomActivity() {
    /**
     * Forwarded to MainActivity as FROM_LOGIN. Only onLoginListener sets it, so it stays false
     * when initView restores an account.
     */
    private var isFromLogin: Boolean = false
    /**
     * Forwarded as SHOW_CSKH; it is the inverse of the isFromLogin value passed to
     * onLoginListener, e.g. isFromLogin=false gives true.
     */
    private var isShowCSKh: Boolean = false
    /**
     * Both flags are set before login() runs because showMainActivity reads them only when the
     * login chain finishes.
     */
    override fun onLoginListener(isFromLogin: Boolean, loginModel: LoginModel) {
        isShowCSKh = !isFromLogin
        this.isFromLogin = isFromLogin
        login(loginModel)
    }

    /**
     * Marketplace login builds a Shop from the login model, saves it, and stores an Account whose
     * access key and third updateCookieAndAccessKey argument are both the model's access token.
     * The cookie comes from the stored staff token, and loginAccount then opens MainActivity.
     */
    override fun onLoginMKPListener(isFromLogin: Boolean, loginModel: LoginShopMkpModel) {
        // Saved before the Account is built so that the single-session key matches the account's
        // key.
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
        val shopType = ShopType2(shop.marketplace)
        val account = Account(shopType, shop.name, shop.tel)
            .setShopId(shop.id)
            .setStaffRole("admin")
            .setShopInfo(shop)
            .setStaffInfo(Staff())
            .updateCookieAndAccessKey(
                SharedPref.getStaffToken(this),
                loginModel.accessToken,
                loginModel.accessToken
            )
        SharedPref.addAccount(account)
        // Records the marketplace type and clears the incognito flag that getTokenIncognitoChannel
        // sets to true.
        SharedPref.saveTypeMarketPlace(true)
        SharedPrefGChat.saveIsIncognito(false)
        loginAccount()
    }

    override fun onShowPopupDownloadAppC2C(msg: String) {
        showDialogNeedC2CApp(msg)
    }

    /**
     * Restores a stored session at launch; every path that finds a usable account ends in
     * showMainActivity.
     */
    override fun initView() {
        super.initView()
        Log.d("tesssss", "initView: Ecom")
        // Clears the stored chat user and fragments before deciding which account to restore.
        SharedPrefGChat.removeUser()
        Utils.clearFragment()
        val accounts: List<Account> = SharedPref.getAllAccounts()
        if (accounts.isNotEmpty()) {
            var isActive = false
            // Only the first account with isActive set is handled; the break after opening
            // MainActivity stops the loop.
            for (account in accounts) {
                if (account.isActive) {
                    isActive = true

                    // Marketplace accounts need an access key, other accounts need a cookie. A
                    // missing value removes the account through changeAccountFail, and the return
                    // also skips the deep-link check at the end of initView.
                    if (account.isShopMarketPlace) {
                        if (StringUtils.isEmpty(account.accessKey)) {
                            changeAccountFail(account)
                            return
                        }
                    } else {
                        if (StringUtils.isEmpty(account.cookie)) {
                            changeAccountFail(account)
                            return
                        }
                    }

                    // Copies the active account's role, key and cookie into the single-session
                    // preferences read elsewhere.
                    SharedPref.saveStaffRole(this, account.staffRole)
                    SharedPref.saveStaffAccessKey(this, account.accessKey)
                    SharedPref.saveStaffToken(this, account.cookie)
                    // The marketplace flag is saved to match the account before MainActivity
                    // opens.
                    if (account.isShopMarketPlace) {
                        SharedPref.saveTypeMarketPlace(true)
                        val tokenGChat = SharedPrefGChat.getTokenGChat()
                        if (tokenGChat.isNullOrEmpty()) {
                            showMainActivity()
                        } else {
                            showMainActivity()
                        }
                    } else {
                        SharedPref.saveTypeMarketPlace(false)
                        val tokenGChat = SharedPrefGChat.getTokenGChat()
                        if (tokenGChat.isNullOrEmpty()) {
                            showMainActivity()
                        } else {
                            showMainActivity()
                        }
                    }
                    break
                }
            }

            // if have not any account active
            if (!isActive) {
                // With no active account, the first stored account is used only when it has both
                // an access key and a cookie. Otherwise initView returns, leaving this activity
                // shown and skipping the deep-link check.
                if (StringUtils.isEmpty(accounts[0].accessKey)
                    || StringUtils.isEmpty(accounts[0].cookie)
                ) {
                    return
                }
                SharedPref.saveStaffRole(this, accounts[0].staffRole)
                SharedPref.saveStaffAccessKey(this, accounts[0].accessKey)
                SharedPref.saveStaffToken(this, accounts[0].cookie)
                // The marketplace decision here reads the account's type object rather than
                // account.isShopMarketPlace.
                if (accounts[0].type.isShopMarketPlace) {
                    SharedPref.saveTypeMarketPlace(true)
                    showMainActivity()
                } else {
                    SharedPref.saveTypeMarketPlace(false)
                    showMainActivity()
                }
            }
        } else {
            // The account list is empty but an older single-session login exists. Its preference
            // values are wrapped into a new Account with a default ShopType2, added, and opened as
            // non-marketplace.
            if (Authenticator.instance(applicationContext).isLogin()) {
                //Get old data
                val name: String = SharedPref.getShopName(MyApplication.getInstance())
                val tel: String = SharedPref.getShopTel(MyApplication.getInstance())

                val shopType = ShopType2()
                // The stored access key is passed as both the second and the third argument of
                // updateCookieAndAccessKey.
                val account = Account(
                    shopType,
                    name,
                    tel
                )
                    .setShopId(SharedPref.getShopId(applicationContext))
                    .setShopInfo(SharedPref.getShopInfo())
                    .setStaffRole(SharedPref.getStaffRole(applicationContext))
                    .setStaffInfo(SharedPref.getCurrentStaff(applicationContext))
                    .updateCookieAndAccessKey(
                        SharedPref.getStaffToken(MyApplication.getInstance()),
                        SharedPref.getStaffAccessKey(MyApplication.getInstance()),
                        SharedPref.getStaffAccessKey(MyApplication.getInstance())
                    )
                SharedPref.addAccount(account)
                SharedPref.saveTypeMarketPlace(false)
                showMainActivity()
            } else {
                // With no account and no login, the access key and login data are cleared and the
                // activity stays open.
                SharedPref.saveTypeMarketPlace(false)
                SharedPref.saveStaffAccessKey(this, "")
                DataUtils.clearLoginData(this)
            }
        }
        // Reached only when no earlier return fired; after showMainActivity has requested finish,
        // a deep link or voucher extra can still open the browser.
        intent?.let { checkDirectToRegisterWeb(it) }
    }

    /**
     * Reuses the launching intent so its extras and data travel on to MainActivity, and setClass
     * retargets it. A fresh intent is built only when intent is null. The result is always true.
     */
    private fun showMainActivity(): Boolean {
        var intent = intent
        if (intent == null) intent = Intent(applicationContext, MainActivity::class.java)
        // Assigning flags replaces any flags the launching intent carried with
        // FLAG_ACTIVITY_SINGLE_TOP alone.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("SHOW_CSKH", isShowCSKh)
        intent.putExtra("FROM_LOGIN", isFromLogin)
        intent.setClass(
            applicationContext,
            MainActivity::class.java
        )
        startActivity(intent)
        // finish() removes this activity so it is not left under MainActivity.
        finish()
        return true
    }

    /**
     * Saves the session cookie and chat user, then fetches shop info. The success and failure
     * callbacks both persist shop, staff and an Account and end in loginAccount, so a failed fetch
     * still logs in using login-model fields.
     */
    private fun login(model: LoginModel) {
        SharedPref.saveFirstInstallApp(this, true)
        val action = ActionLogModel(
            "launch",
            "launch",
            "Mở app"
        )
        OnSingleClickListener.addActionLog(this, action)
        // Stored shop accounts are cleared before the new one is added. loginAccount later
        // activates whatever is first in the list.
        SharedPref.removeAllShopAccount()
        showProgressDialog(true)
        // Saved before the request and read back later as the chat PHPSESSID, so it equals
        // model.session.
        SharedPref.saveStaffToken(applicationContext, model.session)
        val userGChat =  UserGChatObj()
        userGChat.setAccess_token_shop(model.jwt)
        userGChat.setCookie(model.session)
        SharedPrefGChat.saveUserGChatObj(userGChat)
        ShopInfoController.instance(applicationContext)
            .getShopInfoLogin(object : IFCallBackController<ShopInfo> {
                override fun onDataReturn(data: ShopInfo) {
                    val shop = data.shop
                    // hasBankInfo is true only for a non-null, non-empty against_bank_account,
                    // e.g. "" gives false.
                    val hasBankInfo = if (shop.against_bank_account != null) {
                        shop.against_bank_account.length > 0
                    } else {
                        false
                    }
                    GHTKSharePreferences.saveHasBankInfo(hasBankInfo)
                    // Password and token are taken from the login model; the other shop fields
                    // come from the response.
                    shop.password = model.pass
                    shop.token = model.shopToken
                    shop.against_bank_name = data.shop.against_bank_name
                    shop.transport_demands_id = data.shop.transport_demands_id
                    shop.transport_demands_name = data.shop.transport_demands_name
                    shop.categories = data.shop.categories
                    // Staff is built from both the login model and the shop info, then marked as
                    // logged in.
                    val staffInfo = Staff(model, data)
                    staffInfo.is_login = true

                    Authenticator.instance(applicationContext)
                        .saveShopInfo(shop)
                    Authenticator.instance(applicationContext)
                        .saveStaffInfo(staffInfo)
                    val account = Account(
                        ShopType2(),
                        shop.name,
                        shop.tel
                    )
                        .setShopId(shop.id)
                        .setStaffRole(staffInfo.role)
                        .setShopInfo(shop)
                        .setStaffInfo(staffInfo)
                        .updateCookieAndAccessKey(
                            staffInfo.token,
                            SharedPref.getStaffAccessKey(applicationContext),
                            staffInfo.accessToken
                        )
                    // enable_wallet from the response feeds setDataConfig; the failure path uses 1
                    // instead.
                    account.setDataConfig(data.shop.enable_wallet)
                    account.setAgainstBankAccount(shop.against_bank_account)
                    // The login day is stored as text: two-digit day, two-digit month, four-digit
                    // year, separated by slashes.
                    account.setTimeLogin(
                        DateTimeUtils.convertDateToString(
                            Date(
                                System.currentTimeMillis()
                            ), "dd/MM/yyyy"
                        )
                    )
                    // save data config to SharePreferences to support for other Activity
                    SharedPrefOrder.saveEnableReturnStoreFeature(
                        Utils.parseInt(
                            data.shop.enable_return_store_feature
                        ), applicationContext
                    )
                    // The food tag is saved as 1 on both the success and the failure path.
                    SharedPrefOrder.saveFoodTag(1, applicationContext)
                    SharedPrefOrder.saveShopCode(this@EcomActivity, shop.code)
                    SharedPref.addAccount(account)
                    // Caches the full ShopInfo response, not just the shop.
                    SharedPref.saveShopInfoCache(data, true)
                    SharedPrefGChat.savePHPSESSID(SharedPref.getStaffToken(applicationContext))
                    SharedPrefGChat.saveIsIncognito(false)
                    loginAccount()
                }

                // Runs when shop info cannot be fetched. Bank info is assumed present and the shop
                // is built only from login-model fields, so tel, bank account and categories keep
                // whatever a new Shop holds.
                override fun onFailure(message: String) {
                    val shop = Shop()
                    GHTKSharePreferences.saveHasBankInfo(true)
                    shop.password = model.pass
                    shop.name = model.shopName
                    shop.email = model.email
                    shop.id = model.shopId
                    shop.code = model.shopCode
                    shop.token = model.shopToken
                    val staffInfo = Staff(model)
                    staffInfo.is_login = true

                    Authenticator.instance(applicationContext)
                        .saveShopInfo(shop)
                    Authenticator.instance(applicationContext)
                        .saveStaffInfo(staffInfo)
                    val account = Account(
                        ShopType2(),
                        shop.name,
                        shop.tel
                    )
                        .setShopId(shop.id)
                        .setStaffRole(staffInfo.role)
                        .setShopInfo(shop)
                        .setStaffInfo(staffInfo)
                        .updateCookieAndAccessKey(
                            staffInfo.token,
                            SharedPref.getStaffAccessKey(applicationContext),
                            staffInfo.accessToken
                        )
                    // Without a response there is no enable_wallet value, so 1 is used.
                    account.setDataConfig(1) // default_value
                    account.setAgainstBankAccount(shop.against_bank_account)
                    account.setTimeLogin(
                        DateTimeUtils.convertDateToString(
                            Date(
                                System.currentTimeMillis()
                            ), "dd/MM/yyyy"
                        )
                    )
                    // save data config to SharePreferences to support for other Activity
                    SharedPrefOrder.saveFoodTag(1, applicationContext)
                    SharedPrefOrder.saveShopCode(this@EcomActivity, shop.code)
                    SharedPref.addAccount(account)
                    SharedPrefGChat.savePHPSESSID(SharedPref.getStaffToken(applicationContext))
                    SharedPrefGChat.saveIsIncognito(false)
                    loginAccount()
                }

                // List results are not produced by this request path, so this callback does
                // nothing.
                override fun onDataReturnList(data: ArrayList<ShopInfo>) {}
            })
    }

    private fun logFirebaseEvent() {
        // Logs a fixed event name with no parameters.
        LogUtilsOrder.logFirebaseEvent(
            "gchat_get_menu_error",
            null,
            this
        )
    }

    private fun showDialogNeedC2CApp(msg: String) {
        // Shows a non-cancelable download dialog. Exceptions from show, such as the
        // IllegalStateException thrown after state is saved, are printed and swallowed.
        try {
            val dialog = DownloadB2CAppDialogFragment().setMessage(msg)
            dialog.setCancelable(false)
            dialog.show(supportFragmentManager, "WarningUpdateAppDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Activates the first stored account, saves its marketplace type and opens MainActivity. With
     * an empty list it does nothing, leaving this activity open.
     */
    fun loginAccount() {
        val accounts: List<Account> = SharedPref.getAllAccounts()
        if (accounts.isEmpty()) {
            return
        }

        val account = accounts[0]
        SharedPref.changeAccountActive(account)
        SharedPref.saveTypeMarketPlace(account.isShopMarketPlace)
        showMainActivity()
    }

    /**
     * Access_token not active
     * @param account
     */
    private fun changeAccountFail(account: Account) {
        // The expired account is removed at once. After the user dismisses the message, the first
        // remaining account that has both an access key and a cookie becomes active. If none
        // qualifies, the activity stays open.
        SharedPref.removeAccount(account)
        DialogUtils.showMessageDialog(
            this,
            "Tài khoản đã hết hạn đăng nhập!!",
            object : PopupDefaultIOS.OnClickButton {
                override fun onClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    val listAccount = SharedPref.getAllAccounts()
                    if (listAccount.isNotEmpty()) {
                        for (acc in listAccount) {
                            if (StringUtils.isEmpty(acc.accessKey) || StringUtils.isEmpty(acc.cookie)) {
                                continue
                            }

                            SharedPref.changeAccountActive(acc)
                            showMainActivity()
                            break
                        }
                    }
                }
            })
    }

    /**
     * Resets BaseController's request blocking and listens for both screenshot and 401 broadcasts
     * only while resumed. onPause unregisters, so broadcasts sent while paused are not received.
     */
    override fun onResume() {
        super.onResume()
        BaseController.setBlockRequestResponseDefault()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                mCaptureScreenReceiver, IntentFilter(
                    "ACTION_CAPTURE_IMAGE"
                ).apply {
                    addAction("LOG_EVENT_401")
                })
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mCaptureScreenReceiver)
    }

    /**
     * Starts the same token chain as a screenshot broadcast, but without screenshot data.
     */
    override fun createIncognitoChannel() {
        getTokenIncognitoChannel()
    }

    /**
     * Handles the two local actions registered in onResume.
     */
    private val mCaptureScreenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A screenshot broadcast starts the chat chain only when its bundle holds a non-empty
            // "data" string. The whole bundle is then carried through to the chat screen.
            if (intent.action == "ACTION_CAPTURE_IMAGE") {
                val bundle = intent.getBundleExtra("EXTRA_SCREENSHOT_DATA")
                if (bundle != null) {
                    if (bundle.containsKey("data")) {
                        if (!bundle.getString("data", "").isNullOrEmpty()) {
                            getTokenIncognitoChannel(uriBundle = bundle)
                        } else {
                            return
                        }
                    }
                }
            } else if (intent.action == "LOG_EVENT_401") {
                // Ignored only when all six extras are null or empty. Otherwise a debug_crash
                // tracing request is built, and its password field is always null rather than the
                // received value.
                val path = intent.extras?.getString("path")
                val token = intent.extras?.getString("token")
                val username = intent.extras?.getString("username")
                val password = intent.extras?.getString("password")
                val shopCode = intent.extras?.getString("shopCode")
                val actionLog = intent.extras?.getString("actionLog")
                if (path.isNullOrEmpty() && token.isNullOrEmpty() && username.isNullOrEmpty() && password.isNullOrEmpty() && shopCode.isNullOrEmpty() && actionLog.isNullOrEmpty()) {
                    return
                } else {
                    val logModel = LogTracingRequest(
                        event = "debug_crash",
                        action = actionLog,
                        objectShop = shopCode,
                        tracingLog = TracingModel(
                            MetaDataLog(
                                path = path,
                                token = token,
                                username = username,
                                password = null
                            )
                        )
                    )
                    send401LogEvent(logModel)
                }
            }
        }
    }

    /**
     * First step of the support-chat chain: requests an incognito token for this device on a
     * worker thread. On success it saves the access and refresh tokens, sets incognito mode, and
     * passes the same bundle to getMenus. An unsuccessful result ends the chain silently, and
     * errors are only logged.
     */
    fun getTokenIncognitoChannel(uriBundle: Bundle? = null) {
        val answerAccountRx = ServiceBuilderV2.getServiceGChat()
            .getAccessSaveTokenV3Rx("incognito", DeviceUtils.getDeviceId(this))
        GchatApplicationContext.getInstance().workerThreadManager
            .doOnWorkerThreadWithCallback(answerAccountRx,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val data = CommonParseData.getJSONObjectFromJSON(
                                "data", result.jsonObject
                            )
                            val accessToken = CommonParseData
                                .getStringFromJSON(
                                    "access_token",
                                    data
                                )
                            val refreshToken = CommonParseData
                                .getStringFromJSON(
                                    "refresh_token",
                                    data
                                )

                            SharedPrefGChat.saveTokenGChat(accessToken)
                            SharedPrefGChat.saveRefreshTokenGChat(refreshToken)
                            SharedPrefGChat.saveIsIncognito(true)
                            getMenus(uriBundle)
                        }
                    }

                    override fun onError(error: String?) {
                        Log.e("javaClass", "Check update app failed")
                    }
                })
    }

    private fun getMenus(bundleData: Bundle? = null) {
        // Second step: stores every returned tab as MenuDTO JSON and passes the first tab's
        // groupId to getChannelIncognito. An empty list, an unsuccessful result or an error ends
        // the chain.
        val answerAccountRx = ServiceBuilderV2.getServiceGChat().getUserConfigTabs()
        GchatApplicationContext.getInstance().workerThreadManager
            .doOnWorkerThreadWithCallback(answerAccountRx,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val dataMenus =
                                JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)
                            val menuMainList = ArrayList<MenuDTO>()
                            // Each JSON element becomes one MenuDTO, e.g. three elements give a
                            // three-item list saved as a JSON array.
                            for (i in 0 until dataMenus.length()) {
                                val item =
                                    JSONUtils.getJSONObjectInJSONArrayAtIndex(i, dataMenus)
                                menuMainList.add(MenuDTO(item))
                            }
                            val config = Gson().toJson(menuMainList)
                            SharedPrefGChat.saveUserConfigTabsV3(
                                config
                            )

                            if (menuMainList.isNotEmpty()) {
                                getChannelIncognito(bundleData, menuMainList[0].groupId.toString())
                            }
                        }
                    }

                    override fun onError(error: String?) {
                    }
                })
    }

    override fun onStop() {
        super.onStop()
        // Queued action logs are pushed only when online; when offline nothing is pushed at this
        // stop.
        if (NetworkUtils.isOnline(applicationContext)) {
            LocalDatabaseCommon.getInstance().actionLogModelImp.pushAllActionLogToServer()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Handles deep links delivered to an already running instance the same way initView
        // handles them at launch.
        super.onNewIntent(intent)
        intent?.let { checkDirectToRegisterWeb(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Teeeeeeee", "onDestroy: Ecom")
    }

    // Opens the support chat on the first favorite incognito channel of the group
    private fun getChannelIncognito(bundleData: Bundle? = null, groupId: String) {
        // Third step: query values are strings asking for at most 40 favorite channels ("1") in
        // the group chosen by getMenus. Only the first result's channel_id is used, and an empty
        // result or an error stops the chain.
        val query = HashMap<String, String>()
        query["limit"] = "40"
        query["is_favorite"] = "1"
        query["group_id"] = groupId
        val answerAccountRx = ServiceBuilderV2.getServiceGChat().getChannelIncognito(query)
        GchatApplicationContext.getInstance().workerThreadManager
            .doOnWorkerThreadWithCallback(answerAccountRx,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val dataMenus =
                                JSONUtils.getJSONArrayFromJSON("data", result.jsonObject)
                            if (dataMenus.length() > 0) {
                                val item =
                                    JSONUtils.getJSONObjectInJSONArrayAtIndex(0, dataMenus)
                                val channelId = JSONUtils.getStringFromJSON("channel_id", item)
                                getCSKHChannel(bundleData,channelId)
                            }
                        }
                    }

                    override fun onError(error: String?) {
                    }
                })
    }

    private fun getCSKHChannel(bundleData: Bundle?, channelId: String) {
        // Screenshot extras are copied first, so the conversation id and the fixed greeting put
        // afterwards override any same-named keys from bundleData.
        val bundle = Bundle()
        if (bundleData != null) {
            bundle.putAll(bundleData)
        }
        bundle.putString("conversationID", channelId)
        bundle.putString(
            "message",
            "Xin chào! Tôi cần trợ giúp."
        )

        ActivityUtils.startActivity(
            this,
            ChatAdminActivity::class.java, bundle
        )
    }

    private fun send401LogEvent(logModel: LogTracingRequest){
        // A new LogEventController is created for each event.
        LogEventController(this).sendLogEvent401(logModel)
    }

    private fun checkDirectToRegisterWeb(intent: Intent) {
        // Any non-null intent data skips the extras branch, because the let block returns Unit
        // even when the host does not match. For a URI on the short-link host, the last "/"
        // segment is the code, e.g. ".../abc/XYZ" gives "XYZ", and a trailing slash gives an empty
        // code. Without data, a SHOW_VOUCHER_PAYMENT action uses REF_ID, defaulting to "".
        val data = intent.data
        data?.let { uri ->
            val deepLink = uri.toString()
            if (deepLink.contains("shortlink.example")) {
                val segments = deepLink.split("/")
                if (segments.size > 1) {
                    segments.last().let { shopCode ->
                        directRegisterWeb(shopCode)
                    }
                }
            }
        } ?: intent.extras?.let { bundle ->
            if (bundle.containsKey("ACTION_SHOP")
                && bundle.getString("ACTION_SHOP") == "SHOW_VOUCHER_PAYMENT"
                && bundle.containsKey("REF_ID")
            ) {
                val code = bundle.getString("REF_ID", "")
                directRegisterWeb(code)
            }
        }
    }

    private fun directRegisterWeb(code: String) {
        // Opens the referral login page in a browsable ACTION_VIEW intent, passing the code as the
        // referal query parameter. It runs only when isFirstInstall returns false.
        if(!SharedPref.isFirstInstall(this)){
            val url = "https://customer.shop.example/web/login?referal=$code"
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
    }
}
