/*
 * Runs at launch. It stores chat settings and app info in preferences, starts a config-screen
 * request, and checks whether the active shop session is still valid before passing the launch
 * intent's extras and data on to EcomActivity. checkAccount makes that decision, and each of its
 * branches, including the nested relogin callbacks, ends by calling showActivity, which starts the
 * next screen and finishes this one. A 401 from the session check starts a relogin with stored
 * credentials, or a full logout when those are missing or the relogin fails. A counter in
 * BaseController limits how often the check runs.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.utils.SharedPrefsUtils
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import org.koin.android.viewmodel.ext.android.getViewModel
import java.util.Date
import vn.obtenia.ghtk_pro.Controllers.BaseController
import vn.obtenia.ghtk_pro.Controllers.LoginController
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.Utils

class SplashActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.splash_activity
    }

    override fun initData() {}

    override fun setupViews() {
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        SharedPrefGChat.setAuthorityProvider("$packageName.com.gchat.provider")
        // The label depends only on the B2C flag. It is stored under KEY_INFO_APP, and the numeric
        // version goes into a second preferences store.
        val message = if (SharedPrefGChat.isAppB2C()) "GHTK Pro - 1.2.816" else "App GHTK - 1.2.816"
        SharedPrefsUtils.getInstance(this).put("KEY_INFO_APP", message)
        SharedPrefs.getInstance(this).put("app_version", "816")
        checkAccount()
        // The config flow runs its upstream on IO and is collected in lifecycleScope. Navigation
        // does not wait for it, and lifecycleScope cancels the collection when this activity is
        // destroyed.
        val viewModel = getViewModel<MainViewModel>()
        viewModel.getConfigScreen(true)
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

    private fun checkAccount() {
        // With no saved accounts there is no session to check, so the launch continues at once.
        if (SharedPref.getAllAccounts().size > 0) {
            val accountInfo: Account = SharedPref.getAccountActive()
            // The chat user is built from the active account only when none is stored yet, so an
            // existing chat user is not overwritten here.
            if (SharedPrefGChat.getUserGChatObj() == null) {
                val shop: Shop = accountInfo.getShopInfo()
                val userGChatObj = UserGChatObj(
                    accountInfo.getStaffRole(), shop.id, shop.tel, shop.order, shop.id,
                    shop.token, shop.name, shop.code, accountInfo.isShopMarketPlace,
                    shop.station_id, shop.email, shop.shop_type
                )
                userGChatObj.access_token_shop = accountInfo.getAccessKeyShop()
                SharedPrefGChat.saveUserGChatObj(userGChatObj)
            }
            //checkAPISession
            if (!accountInfo.isShopMarketPlace
                && accountInfo.isCheckApiLogin && BaseController.getCountCallApiCheckSession() < 3
            ) {
                // The hub-list request works only as a session probe. Marketplace shops, accounts
                // without isCheckApiLogin, and a counter already at 3 or more skip it.
                val controller: ShopInfoController =
                    ShopInfoController.instance(this@SplashActivity)
                controller.getListHubCheckAPI(object : CallbackStatusCode() {
                    override fun onFailureStatusCode(code: Int) {
                        // Only 401 leads to relogin or logout; any other status code just
                        // continues.
                        if (code == 401) {
                            val username = accountInfo.getStaffInfo().username
                            val pass = accountInfo.getShopInfo().password
                            // Without stored credentials the account is logged out; otherwise a relogin is attempted
                            if (username.isNullOrEmpty() || pass.isNullOrEmpty()) {
                                Utils.clearDataWhenLogout(this@SplashActivity.applicationContext)
                                Authenticator.instance(this@SplashActivity.applicationContext)
                                    .removeAllShopInfo()
                                Authenticator.instance(this@SplashActivity.applicationContext)
                                    .removeAllStaffInfo()
                                SharedPref.removeAllShopAccount()
                                showActivity()
                                return
                            }
                            Log.d("onFailureStatusCode", "code: $code")
                            //relogin
                            val loginController = LoginController.instance(
                                applicationContext
                            )
                            // The second argument is 1 for a B2C shop and 0 otherwise.
                            loginController.reloginNew(
                                accountInfo,
                                if (accountInfo.getShopInfo()
                                        .isB2CShop()
                                ) 1 else 0,
                                username,
                                pass,
                                object : GhtkCallback<String> {
                                    override fun onSuccess(data: String) {
                                        // Each successful relogin raises the counter. For example,
                                        // after three launches that each end in a 401 and a
                                        // relogin, the counter is 3 and the probe is skipped until
                                        // a successful check resets it to 0.
                                        BaseController.setCountCallApiCheckSession(
                                            BaseController.getCountCallApiCheckSession() + 1
                                        )
                                        BaseController.setBlockRequestResponseDefault()
                                        showActivity()
                                    }

                                    // A failed relogin clears the same stored data as the
                                    // missing-credentials path, then continues logged out.
                                    override fun onFailure(message: String) {
                                        Utils.clearDataWhenLogout(this@SplashActivity.applicationContext)
                                        Authenticator.instance(this@SplashActivity.applicationContext)
                                            .removeAllShopInfo()
                                        Authenticator.instance(this@SplashActivity.applicationContext)
                                            .removeAllStaffInfo()
                                        SharedPref.removeAllShopAccount()
                                        showActivity()
                                    }
                                })
                        } else {
                            showActivity()
                        }
                    }

                    override fun onFinish(result: EComRequestResult) {
                        // A successful check resets the counter, stores today's date in dd/MM/yyyy
                        // form as the login time, and saves the account.
                        BaseController.setCountCallApiCheckSession(0)
                        accountInfo.setTimeLogin(DateTimeUtils.convertDateToString(
                            Date(
                                System.currentTimeMillis()
                            ),
                            "dd/MM/yyyy"
                        ))
                        SharedPref.updateAccount(accountInfo)
                        showActivity()
                    }

                    // A non-status failure keeps the account and its data and simply continues.
                    override fun onFailure(message: String) {
                        showActivity()
                    }
                })
            } else {
                showActivity()
            }
        } else {
            showActivity()
        }
    }

    fun showActivity() {
        var data: Uri? = null
        var bundle = Bundle()
        val intent = intent
        // Without an intent or extras, an empty bundle and null data are forwarded.
        if (intent != null) {
            val extra = intent.extras
            if (extra != null) {
                bundle = extra
            }
            data = intent.data
        }
        // The request-block state is reset again here so that every branch applies it before
        // leaving, not only the relogin success path.
        BaseController.setBlockRequestResponseDefault()
        val homeIntent = Intent(this@SplashActivity, EcomActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        homeIntent.putExtras(bundle)
        homeIntent.data = data
        startActivity(homeIntent)
        // Finishing removes the splash screen, so going back from EcomActivity does not return to
        // it.
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Teeeeeeee", "onDestroy: Spla")
    }
}
