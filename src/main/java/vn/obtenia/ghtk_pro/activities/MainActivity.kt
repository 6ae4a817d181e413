/*
 * Serves as the shop app's home screen, the hub through which most in-app navigation passes. On
 * creation it applies any account switch requested by the launch intent, copies the active account
 * into several preference stores, and builds a four-tab ViewPager whose adapter and tab views
 * depend on the marketplace flag and the staff role. Actions from other screens arrive mostly as
 * local broadcasts, which one receiver routes by action string to chat screens, wallet and payment
 * flows, printing, product and order screens, or dialogs. Deep links and notification extras go
 * through processIntent, while initData or onNewIntent turn push data into myNotification, which
 * showFeedbackDialog consumes after a one-second delay. Shared state (mAccount, staffRole,
 * myNotification and whichever pager adapter is non-null) is written during setup and read by the
 * listeners, so initData must run before setupViews, and setupViews before processIntent.
 */
package vn.obtenia.ghtk_pro.activities

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.bradenex.base.CoreDefault
import com.bradenex.base.mvvm.BaseActivity
import com.bradenex.base.mvvm.addFragment
import com.bradenex.common.utils.GsonUtils
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.glogin.mm.presentation.info.EkycInfoDialogFragment
import com.bradenex.glogin.ui.complete.bank.CompleteBankInfoDialogFragment
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.`object`.BannerObj
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.SessionObj
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConfigController
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment
import com.bradenex.orderprocess.fragment.PriceTableFragment
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment
import com.bradenex.orderprocess.fragment.Regulations.RegulationsGHTKFragment
import com.bradenex.orderprocess.fragment.VAT.PopupViewPDFV2
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.popup.DetailsBannerPopup
import com.bradenex.orderprocess.fragment.popup.SuggestMoshopPopup
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.product.model.BillCirculationProductsDTO
import com.bradenex.product.ui.activity.ContainerMVPActivity
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.product.utils.UtilsFragment
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopdatabase.db.model.ShopActivedModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.remote.request.LogTracingRequest
import com.bradenex.shopservice.data.remote.request.MetaDataLog
import com.bradenex.shopservice.data.remote.request.TracingModel
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ChangeSotpActivity
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.ui.main.regulation.ListRegulationFragment
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.LogUtils
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
import com.bradenex.webview.WebViewActivity
import com.example.appshopstorage.SharedPrefsShop
import com.example.gchat.ApplicationFragmentUtils
import com.example.gchat.BridgeGetFragmentModuleApp
import com.example.gchat.ChatAdminActivity
import com.example.gchat.ChatShopActivity
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.GchatInitConfigData
import com.example.gchat.ListChannelActivity
import com.example.gchat.TranslucentErrorActivity
import com.example.gchat.data.model.ShopActiveMode
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.minichat.UpdateAccountInfoListener
import com.example.gchat.internalchat.shareprofile.qr.QRSearchFragment
import com.example.gchat.notification.NotificationCenterImp
import com.example.gchat.utils.DetectLinkUtils
import com.example.gchat.utils.DialogFragmentCrossUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.oldcontroller.ControllerCallBack
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.ApiService
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.FileData
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Calendar
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.LocalDatabaseCommon
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.token.AuthenServiceImp
import vn.obtenia.ghtk_pro.Adapters.CashierSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.MarketPlacePagerAdapter
import vn.obtenia.ghtk_pro.Adapters.OperatorSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.SectionsPagerAdapter
import vn.obtenia.ghtk_pro.Controllers.AffiliateController
import vn.obtenia.ghtk_pro.Controllers.AppController
import vn.obtenia.ghtk_pro.Controllers.BaseController
import vn.obtenia.ghtk_pro.Controllers.ChannelController
import vn.obtenia.ghtk_pro.Controllers.CustomerController
import vn.obtenia.ghtk_pro.Controllers.LogEventController
import vn.obtenia.ghtk_pro.Controllers.MainController
import vn.obtenia.ghtk_pro.Controllers.PrinterController
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.FCMService.RegistrationIntentService
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SwitchRoleDialogFragment
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatPolicyDialogFragment
import vn.obtenia.ghtk_pro.Models.StaffModel
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.Notification
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import vn.obtenia.ghtk_pro.Utils.CommonParseData
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.TAG
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.Utils.compareTime
import vn.obtenia.ghtk_pro.Utils.isValidEzEmail
import vn.obtenia.ghtk_pro.Utils.startActivityKT
import vn.obtenia.ghtk_pro.activities.mainnew.ChatCSKHAppShopActivity
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment

@AndroidEntryPoint(BaseActivity::class)
class MainActivity :
        Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {

    /**
     * Only used once, at the end of doViewCreated, where its pushAllLogs flow is collected in
     * lifecycleScope, so any upload still running stops when the activity is destroyed.
     */
    @Inject
    lateinit var iLogEventRepository: LogEventRepository
    /**
     * This injected instance is used only for the biometric account check in doViewCreated;
     * showConfirmBiometric and checkActiveOrder each build their own ConfigServiceProvider from
     * the application context instead.
     */
    @Inject
    lateinit var configServiceProvider: ConfigServiceProvider
    /**
     * Set from the SHOW_CSKH launch extra and forced to true by the SHOW_CHAT_CSKH_WALLET and
     * SHOW_CHAT_CSKH_SHOP broadcasts; getChannelCskh(Boolean) fetches a support channel only while
     * this is true.
     */
    var isShowCSKh = false
    /**
     * Assigned in setupViews from the stored active account and then dereferenced with !! by the
     * tab listener, processIntent, reloadTokenGchat and createTabIcons, so none of those may run
     * before setupViews has filled it.
     */
    var mAccount: Account? = null

    /**
     * Counts onStart calls. The first start (value 0) only increments it; later starts ask the
     * view model for the screen config, passing true when the count is a multiple of 3. For
     * example the second start passes false (1 % 3), the fourth passes true (3 % 3).
     */
    private var icheckCall = 0
    /**
     * Built and registered with LocalBroadcastManager in setupReceiver; onDestroy unregisters it
     * only if it was created, hence the nullable type.
     */
    private var mRefreshReceiver: BroadcastReceiver? = null
    /**
     * Pending push notification built from intent extras by initData or onNewIntent;
     * showFeedbackDialog reads it after a delay and clears it so that the same notification is not
     * handled twice.
     */
    private var myNotification: Notification? = null

    /**
     * Exactly one of these four adapters is created by setupViewPager (or none for an unknown
     * role); the tab listener tests them in a fixed order to tell which tab layout is showing.
     */
    private var cashierSectionsPagerAdapter: CashierSectionsPagerAdapter? = null
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private var operatorSectionsPagerAdapter: OperatorSectionsPagerAdapter? = null
    private var marketPlacePagerAdapter: MarketPlacePagerAdapter? = null

    // Highlights the selected tab, logs the screen view and refreshes the order list tab
    private val doSelectedTab: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                // Restyles the selected tab in the accent colour, records a view action for tabs 1
                // to 3, then does role-specific work: Firebase screen events, refreshing the order
                // list on tab 2 where that tab holds ListOrderV5Fragment, or the marketplace tab
                // log.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The custom views are attached by createTabIcons, which setupViewPager calls
                    // before adding this listener, so every tab that can be selected at this point
                    // already has one.
                    val customView = tab.customView!!
                    val notificationIv = customView.findViewById<ImageView>(R.id.notificationIv)
                    val text = customView.findViewById<TextView>(R.id.text)
                    text.setTextColor(ContextCompat.getColor(getContext(), R.color.accent))
                    notificationIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent))
                    // Only the tab labelled like the account tab built in createTabIcons passes
                    // this check. B2C shops swap to their own enabled icon and drop the tint just
                    // applied, so the drawable keeps its own colours; onTabUnselected does the
                    // reverse with the disabled icon.
                    if (text.text.toString().equals("Tài khoản", ignoreCase = true)) {
                        if (mAccount!!.shopInfo.isB2CShop) {
                            notificationIv.setImageResource(R.drawable.ic_user_pro_enable)
                            notificationIv.colorFilter = null
                        }
                    }

                    // These action logs depend only on the position, not on which adapter is
                    // active, and position 0 records nothing.
                    when (tab.position) {
                        1 -> {
                            val chatScreen = ActionLogModel("", "view_chat", "")
                            OnSingleClickListener.addActionLog(getContext(), chatScreen)
                        }
                        2 -> {
                            val packageScreen = ActionLogModel("", "view_package", "")
                            OnSingleClickListener.addActionLog(getContext(), packageScreen)
                        }

                        3 -> {
                            val accountScreen = ActionLogModel("", "view_account", "")
                            OnSingleClickListener.addActionLog(getContext(), accountScreen)
                        }
                        else -> {}
                    }
                    // The adapter fields are checked in the order admin, operator, cashier,
                    // marketplace; since setupViewPager creates only one of them, at most one
                    // branch runs.
                    if (sectionsPagerAdapter != null) {
                        when (tab.position) {
                            0 -> LogUtilsOrder.logFirebaseEvent("screen_overview", Bundle(), getContext())
                            1 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_chats", Bundle(), getContext())
                            }
                            2 -> {
                                // getItem is used here only for the type test; instantiateItem on
                                // the pager is what reaches the fragment instance the pager
                                // actually holds at position 2, whose clickTab is then called.
                                if (sectionsPagerAdapter!!.getItem(2) is ListOrderV5Fragment) {
                                    val fr = sectionsPagerAdapter!!.instantiateItem(binding.viewPager!!, 2) as ListOrderV5Fragment
                                    fr.clickTab()
                                }
                            }
                            3 -> LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                            else -> {}
                        }
                    } else if (operatorSectionsPagerAdapter != null) {
                        when (tab.position) {
                            0 -> LogUtilsOrder.logFirebaseEvent("screen_1001", Bundle(), getContext())
                            1 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_chats", Bundle(), getContext())
                            }
                            2 -> {
                                if (operatorSectionsPagerAdapter!!.getItem(2) is ListOrderV5Fragment) {
                                    val fr = operatorSectionsPagerAdapter!!.instantiateItem(binding.viewPager!!, 2) as ListOrderV5Fragment
                                    fr.clickTab()
                                }
                            }
                            3 -> LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                            else -> {}
                        }
                    } else if (cashierSectionsPagerAdapter != null) {
                        // The cashier layout has no order list, so its position 2 only logs the
                        // money-management screen event and nothing is refreshed.
                        when (tab.position) {
                            0 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_1001", Bundle(), getContext())
                            }
                            1 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_chats", Bundle(), getContext())
                            }
                            2 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_money_managment", Bundle(), getContext())
                            }
                            3 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                            }
                        }
                    } else if (marketPlacePagerAdapter != null) {
                        // tabName stays empty for position 2, so selecting the order tab refreshes
                        // the list but sends no marketplace log. Position 3, for example, logs
                        // screen_shop_info and then calls logShopMkp with "account".
                        var tabName = ""
                        when (tab.position) {
                            0 -> {
                                tabName = "1001"
                            }
                            1 -> {
                                tabName = "chat"
                            }
                            2 -> {
                                if (marketPlacePagerAdapter!!.getItem(2) is ListOrderV5Fragment) {
                                    val fr = marketPlacePagerAdapter!!.instantiateItem(binding.viewPager!!, 2) as ListOrderV5Fragment
                                    fr.clickTab()
                                }
                            }
                            3 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                                tabName = "account"
                            }
                        }
                        if (tabName.isNotEmpty())
                            PackageController.instance(getContext()).logShopMkp(tabName)
                    }
                }

                // Returns the tab to the grey colours used by createTabIcons; for a B2C shop the
                // account tab gets its disabled icon again with the tint removed.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView!!
                    val notificationIv = customView.findViewById<ImageView>(R.id.notificationIv)
                    val text = customView.findViewById<TextView>(R.id.text)
                    text.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrayTab))
                    notificationIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGrayTab))
                    if (text.text.toString().equals("Tài khoản", ignoreCase = true)) {
                        if (mAccount!!.shopInfo.isB2CShop) {
                            notificationIv.setImageResource(R.drawable.ic_user_pro_dis)
                            notificationIv.colorFilter = null
                        }
                    }
                }

                // Reselecting the current tab does nothing, so tapping the order tab twice does
                // not refresh the list a second time.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }

    /**
     * Layout id used by the base activity to inflate this screen; it must match the
     * ActivityMainV2Binding generic argument.
     */
    override val idLayout: Int
        get() = R.layout.activity_main_v2

    /**
     * View model class handed to the base activity, which is how viewModel gets its MainViewModel
     * instance.
     */
    override var clazz: KClass<MainViewModel> = MainViewModel::class

    /**
     * Role string read from SharedPref in initData, possibly replaced by the role of the account a
     * notification switches to, and overwritten with "marketplace" in setupViewPager for
     * marketplace shops; it chooses the pager adapter and the tab icon set.
     */
    private var staffRole = ""

    private val REQUEST_CALL_PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH,
    )

    /** Permission code */
    val MY_PERMISSIONS_REQUEST: Int = 999

    /**
     * Timestamp of the last config reload done by onResume. It starts at the moment the activity
     * object is built rather than at zero, so the first onResume compares against creation time;
     * setupViews already requests the config on its own.
     */
    private var timeCallApiInResume = Calendar.getInstance().timeInMillis

    /**
     * Gets the broadcast sent from a chat notification and feeds its intent into processIntent,
     * the same path that launch and deep-link intents take.
     */
    private val mShowChatDetailsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            processIntent(intent)
        }
    }

    /**
     * Gets screenshot shares: the payload is a bundle under EXTRA_SCREENSHOT_DATA, and only a
     * non-empty "data" string inside it leads on to the support chat lookup, which gets the whole
     * bundle.
     */
    private val mCaptureScreentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // A broadcast without the bundle extra is ignored.
            val extras = intent.getBundleExtra("EXTRA_SCREENSHOT_DATA") ?: return

            if (extras.containsKey("data")) {
                val data = extras.getString("data", "")
                if (!data.isNullOrEmpty()) {
                    getChannelCskh(extras)
                }
            }
        }
    }

    /**
     * Other staff accounts of the shop offered by the role-switch dialog. setChangeAccLayout fills
     * it only while empty, leaving out the staff member currently logged in.
     */
    private val staffs: ArrayList<Staff> = ArrayList()

    companion object {
        var isShowRemoveApp: Boolean = false
    }

    /**
     * True only for a launch coming straight from login; onResume resets it on first use, so the
     * VAT policy check runs at most once per such launch.
     */
    private var isFromLogin = false
    /**
     * Action list that setupReceiver fills; the receiver only sees actions added to it, which is
     * why actions this activity rebroadcasts under a new name are not handled again here.
     */
    var filter: IntentFilter = IntentFilter()

    /**
     * Runs the startup sequence. The order matters: initData may switch the active account and
     * staffRole, setupViews then loads mAccount and builds the tabs from them, and only afterwards
     * are intents processed and receivers registered.
     */
    override fun doViewCreated(view: View) {
        // The screen height in pixels is copied into both GenerateUtils holders so that code in
        // other modules can size views without asking the window itself.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        GenerateUtils.sHeightScreem = metrics.heightPixels
        com.bradenex.utils.GenerateUtils.sHeightScreem = metrics.heightPixels
        GchatInitConfigData.newInstance().initData(this, null)
        BridgeGetFragmentModuleApp.getInstance().setOnGchatActionListener(MainActivityGchatActionListener(this))
        FileData.instance(this).deleleFolderInternal()
        // Registration has to come before the rest of setup can post events; because onEvent is a
        // sticky subscriber, a pending EventBusObj is delivered as soon as this registers.
        // onDestroy unregisters it.
        EventBusWrapper.register(this)
        // Must precede setupViews: it may change the active account to the one a notification was
        // sent for, and setupViews reads that account.
        initData()
        setupViews()
        // Looks for the active shop email among accounts saved for biometric login; a Firebase
        // event is logged only when it is found.
        val currentEmailSaved = configServiceProvider.getAccountBiometricList().firstOrNull {
            it == SharedPref.getAccountActive().shopInfo.email
        }
        if (currentEmailSaved != null) {
            LogUtilsOrder.logFirebaseEvent("login_keychain_saved", null, getContext())
        }
        // The staff id becomes the Crashlytics user id only when it is present and not blank, so
        // crash reports are not tagged with an empty id.
        SharedPref.getShopInfoCache()?.shopStaff?.id?.let {
            if(it.isNotBlank()) FirebaseCrashlytics.getInstance().setUserId(it)
        }
        // This receiver lives on LocalBroadcastManager, so only broadcasts sent inside the app
        // process reach it; onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mCaptureScreentReceiver, IntentFilter(
                "ACTION_CAPTURE_IMAGE"
            )
        )
        // Handled after setupViews because several processIntent branches read mAccount with !!.
        intent?.let { processIntent(it) }
        setupReceiver()
        initEventDispatcher()
        // The chat notification's PendingIntent sends this broadcast; it is the app's own, so the
        // receiver is not exported.
        ContextCompat.registerReceiver(
            this,
            mShowChatDetailsReceiver,
            IntentFilter("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Records an app launch in the local action log; onStop later uploads these logs when the
        // device is online.
        OnSingleClickListener.addActionLog(
            getContext(), ActionLogModel(
                "launch", "launch", "Mở app"
            )
        )
        // Both flags are read from the launch intent only here; intents that arrive later through
        // onNewIntent do not update them.
        isShowCSKh = intent.getBooleanExtra("SHOW_CSKH", false)
        isFromLogin = intent.getBooleanExtra("FROM_LOGIN", false)
        iLogEventRepository.pushAllLogs().launchIn(lifecycleScope)
    }

    /**
     * Starts the device registration service, reads the stored staff role, and when the launch
     * intent carries push data (a time or a channel id) copies it into myNotification and switches
     * to the account whose shopId matches the notification.
     */
    fun initData() {
        val itemIntentService = Intent(this, RegistrationIntentService::class.java)
        // Any failure to start the registration service is swallowed so that the home screen still
        // opens.
        try{
            startService(itemIntentService)
        }catch (ex: java.lang.Exception){
            //no-op
        }

        staffRole = SharedPref.getStaffRole(applicationContext)
        val intent = this.intent
        // Push data is recognised by either extra; an ordinary launch leaves myNotification
        // untouched.
        if(intent.getStringExtra("time") != null || intent.getStringExtra("channel_id") != null){
            myNotification = null
            try{
                val n = Notification()
                n.time = intent.getStringExtra("time") ?: ""
                n.type = intent.getStringExtra("type") ?: ""
                n.bill_id = intent.getStringExtra("bill_id") ?: ""
                val listExtras = java.util.ArrayList<String>()
                // A missing packageIds extra makes this !! throw; the catch below swallows it, so
                // myNotification stays null and the account switch further down is skipped.
                listExtras.addAll(intent.getStringArrayListExtra("packageIds")!!)
                n.addtion.package_ids.addAll(listExtras)
                n.parent_id = intent.getStringExtra("parent_id") ?: ""

                n.addtion.feedbackId = intent.getStringExtra("feedbackId") ?: ""
                n.channel_id = intent.getStringExtra("channel_id") ?: ""
                n.campaign_id = intent.getStringExtra("campaign_id") ?: ""

                // Switch to the account the notification was sent for
                val shopId = intent.getStringExtra("shopId")
                // The first stored account with the matching shopId becomes active, its
                // marketplace flag is saved and its role replaces staffRole; with no match the
                // active account stays as it was.
                val arr = SharedPref.getAllAccounts()
                for(a in arr) {
                    if(a.shopId == shopId){
                        SharedPref.changeAccountActive(a)
                        SharedPref.saveTypeMarketPlace(a.isShopMarketPlace())
                        staffRole = a.staffRole
                        break
                    }
                }
                myNotification = n
            }catch (ex: Exception){
                //no-op
            }
        }
    }

    /**
     * Undoes each registration made in doViewCreated and setupReceiver: the chat-details receiver
     * on the context, the two local receivers on LocalBroadcastManager, and the EventBus
     * subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mShowChatDetailsReceiver)
        mRefreshReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCaptureScreentReceiver)
        EventBusWrapper.unregister(this)
    }



    /**
     * Finds the counter text view inside a tab's custom_tab_badge view.
     */
    private fun View.getViewBadge(): TextView {
        return findViewById(R.id.count_notify_tv)
    }

    /**
     * Tab 0 carries the counter for the first tab; the checks make this a no-op before the tabs
     * exist.
     */
    fun setCountBagde1001(badge: Int) {
        binding.run {
            if (tableLayout != null && tableLayout.tabCount > 0 && tableLayout.getTabAt(
                    0
                ) != null
            ) {
                tableLayout.getTabAt(0)?.let { updateBagdeTab(it, badge) }
            }
        }
    }

    /**
     * Same guard as setCountBagde1001, but for tab 1, the Chats tab in every layout that
     * createTabIcons builds.
     */
    fun setCountBagdeChat(badge: Int) {
        binding.run {
            if (tableLayout != null && tableLayout.tabCount > 0 && tableLayout.getTabAt(
                    1
                ) != null
            ) {
                tableLayout.getTabAt(1)?.let { updateBagdeTab(it, badge) }
            }
        }
    }

    /**
     * Shows the count on a tab's badge: zero or less hides it, counts above 99 read "99+", and
     * counts below 10 use the round background. For example 5 shows "5" in a circle, 42 shows "42"
     * on the wider badge, and 150 shows "99+".
     */
    fun updateBagdeTab(tab: TabLayout.Tab, notiOrder: Int) {
        val view = tab.customView ?: return
        val textView = view.getViewBadge()
        textView.isVisible = notiOrder > 0

        val textValue =
            if (notiOrder > 99) "99+" else "$notiOrder"
        textView.text = textValue
        textView.setBackgroundResource(
            if (notiOrder < 10) R.drawable.bg_circle_red
            else R.drawable.bg_badge
        )
        binding.tableLayout.invalidate()
    }
    /**
     * On each resume the wallet dialog is rebuilt and tracing and request blocking are reset; a
     * pending notification is shown after one second, the VAT policy may appear after login, and
     * for non-marketplace shops the shop config is reloaded subject to the time check.
     */
    override fun onResume() {
        super.onResume()

        Log.d("Teeeeeeee", "MainActivity onResume")
               // A new WalletVerifyDialogFragment for completing account info is stored in
               // DialogFragmentCrossUtils on every resume, so other modules always reach an
               // instance created since the latest resume.
               DialogFragmentCrossUtils.dialogWallet =
                    WalletVerifyDialogFragment . newInstance (
                        false,
                        "TYPE_COMPLETE_INFO",
                        "FROM_APP_SHOP"
                    )

        viewModel.postTracingCWS()
        // Resets the request blocking that backToLoginByUNAUTHENTICATED switches on through the
        // other BaseController.
        BaseController.setBlockRequestResponseDefault()

        // The runnable reads myNotification when it runs, not when it is posted, so if
        // onNewIntent's own delayed call has already consumed the notification this one finds null
        // and returns.
        if(myNotification!=null){
            val mainActivity = this@MainActivity

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mainActivity.showFeedbackDialog(myNotification)
            }, 1000)
        }
        // The flag is cleared first so later resumes skip this; the VAT dialog appears only if the
        // stored VAT config says the policy has not been read.
        if (isFromLogin) {
            isFromLogin = false
            if (!SharedPref.getVatStatusConfig(getContext()).isReadPolicy) {
                showVatMessage()
            }
        }
        // Reload the shop config at most once every 20 seconds
        if (!SharedPref.isTypeMarketPlaceShop()) {
            if (timeCallApiInResume == 0L || (timeCallApiInResume > 0L && compareTime(
                    Calendar.getInstance().timeInMillis,
                    timeCallApiInResume,
                    20000
                ))
            ) {
                timeCallApiInResume = Calendar.getInstance().timeInMillis
                viewModel.reloadConfigShop()
            }
        }
    }

    /**
     * Dispatches a push notification in order of precedence: nothing without a time, nothing for
     * feedback notifications, then a chat by channel id, a banner by campaign id, or the package
     * detail screen for type "8". A notification with both channel_id and campaign_id, for
     * example, opens only the chat.
     */
    private fun showFeedbackDialog(noti: Notification?) {
        if (noti == null)
            return
        // A notification with an empty time returns before myNotification is cleared, so it stays
        // pending and is checked again on the next resume.
        if (noti.time == "")
            return
        val type = noti.type
        // Cleared before anything is opened so that a second delayed call, from onResume or
        // onNewIntent, sees no notification and does nothing.
        myNotification = null
        if (noti.addtion.feedbackId != "") {
            myNotification = null
            return
        }

        val channel_id  = noti.channel_id
        if (!channel_id.isNullOrEmpty()) {
            val conversation = Conversation()
            conversation.type = "package"
            conversation.isStartFromC2C = true
            conversation.conversationID = noti.channel_id
            // The channel-id overload of startChannelDetail opens the conversation as a
            // ConversationDetailsV2Fragment inside this activity rather than as a new activity.
            startChannelDetail(channelID = noti.channel_id)
            myNotification = null
        }
        else {
                val campaign_id  = noti.campaign_id
                if (!campaign_id.isNullOrEmpty()) {
                    showBannerDetails(noti.campaign_id)
                } else {
                    // Type "8" needs at least one package id; otherwise nothing is opened.
                    if (type == "8" && (noti.addtion.package_ids.size > 0)) {
                        val intent = Intent(this, FrameDetailActivity::class.java)
                        intent.putExtra("typeAction", 8)
                        intent.putStringArrayListExtra("package_ids", noti.addtion.package_ids)
                        intent.putExtra("handleAction", 8)
                        intent.putExtra(
                            "created_at", DateTimeUtils.convertMiliSecondToDateTime(
                                (noti.time)
                            )
                        )
                        intent.putExtra("item", "notification")
                        startActivity(intent)
                    }
                }
            }
        }

    /**
     * Fetches the shop's channel list and opens the first channel that has a non-empty channel_id
     * in ChatAdminActivity, passing the screenshot bundle along. With data
     * [{"channel_id":""},{"channel_id":"c9"}] it opens "c9"; an empty list, or only empty ids,
     * opens nothing, and failures are ignored.
     */
    private fun getChannelCskh(bundle: Bundle) {
        ChannelController(this).getChannelId( object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                try {
                    val jsonRsl = result.jsonObject
                    val jsonArray = CommonParseData.getJSONArrayFromJSON("data", jsonRsl)
                    var channelId:String? = null
                    // Take the first non-empty channel id
                    for (i in 0 until jsonArray.length()) {
                        val jsonObj = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                        channelId = CommonParseData.getStringFromJSON("channel_id", jsonObj)
                        if(!channelId.isNullOrEmpty()) break
                    }
                    // channelId is non-empty here, so the !! cannot throw.
                    if(!channelId.isNullOrEmpty()) getCSKHChannel(uriBundle = bundle, channelId = channelId!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onFailure(msg: String) {
                //no-op
            }
        })
    }

    /**
     * Copies the incoming extras first and then writes conversationID and a prefilled greeting
     * message, so those two keys replace any entries of the same name in the incoming bundle.
     */
    private fun getCSKHChannel(uriBundle: Bundle, channelId: String) {
        val data = Bundle()
        data.putAll(uriBundle)
        data.putString("conversationID", channelId)
        data.putString("message", "Xin chào! Tôi cần trợ giúp.")
        ActivityUtils.startActivity(this, ChatAdminActivity::class.java, data)
    }

    /**
     * Registers the single local receiver that maps each action string in the filter to one screen
     * or operation. It uses LocalBroadcastManager, so only broadcasts sent from inside the app
     * process reach it, and an action must be both added to the filter and matched below to take
     * effect.
     */
    private fun setupReceiver() {
        filter.apply {
            addAction("show_request_order")
            addAction("chat_cod_session")
            addAction("SHOW_CHAT_CSKH")
            addAction("ACTION_SHOW_CHAT_CSKH")
            addAction("send_request_session")
            addAction("gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT")
            addAction("SHOW_POPUP_PDF")
            addAction("SHOW_POPUP_LIST_REGULATION")
            addAction("SHOW_POPUP_REGULATION")
            addAction("SHOW_POPUP_PRINCE_TABLE")
            addAction("CHAT_FROM_CHANNEL_ID")
            addAction("show_profile_1001")
            addAction("moshop.ghtk.vn.VIEW_PRINT")
            addAction("moshop.ghtk.vn.VIEW_PRINT_LIST")
            addAction("CHAT_1001")
            addAction("UPDATE_COUNT_1001")
            addAction("SHOW_LIST_ORDER")
            addAction("SHOW_DETAIL_ORDER")
            addAction("ACTION_SHOW_SETTING_BANK")
            addAction("moshop.ghtk.vn.VIEW_PRODUCT")
            addAction("ACTION_API_ERROR")
            addAction("ghtk.vn.ACTION_UPDATE_PICK_ADDRESS")
            addAction("ghtk.vn.ACTION_UPDATE_ORDER_INFO")
            addAction("ghtk.vn.ACTION_SHOW_GHTK_FEE")
            addAction("ghtk.vn.ACTION_ACTIVE_WALLET")
            addAction("ghtk.vn.ACTION_VERIFY_INFO")
            addAction("ACTION_SHOW_DIALOG_PRICE_SERVICE")
            addAction("MS_OTP_UPDATE")
            addAction("ghtk.vn.VIEW_CHAT_SUPPORT")
            addAction("SHOW_BILL")
            addAction("SHOW_LOG_FIREBASE")
            addAction("ERROR_UNAUTHENTICATED")
            addAction("SHOW_CHAT_CSKH_WALLET")
            addAction("SHOW_CHAT_CSKH_SHOP")
            addAction("LOG_EVENT_401")
            addAction("SHOW_CHAT_CSKH_UNKNOWN")
            addAction("SHOW_MONEY_MANAGE")
            addAction("SHOW_VOUCHER_PAYMENT")
            addAction("ADVANCE_PAYMENT_DETAIL")
            addAction("ACTION_VERIFY_INFO_OTP")
            addAction("SHOW_DETAIL_TRANSACTION")
            addAction("ACTION_SCAN_QR")
            addAction("ACTION_RECHARGE_CARD")
            addAction("ACTION_RECHARGE_MONEY")
            addAction("ERROR_REFRESH_TOKEN")
            addAction("moshop.ghtk.vn.MS_UPDATE_FIREBASE_TOKEN")
            addAction("UPDATE_WALLET_STATUS")
            addAction("ACTION_CONFIRM_ACCOUNT_BRANCH")
            addAction("SHOW_CONFIRM_ACTIVE_WALLET")
            addAction("ACTION_MESSAGE_CHANGE_PASSWORD")
            addAction("KEY_UPDATE_EKYC")
            addAction("CHANGE_STATUS_EKYC")
            addAction("SHOW_PAYMENT_ORDER_PILLAR")
            addAction("ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET")
            addAction("show_gchat")
        }
        mRefreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Reads phone, order and an optional channel_info JSON; channel_info becomes a
                // Conversation only when non-empty, and the chat is always opened as its own
                // activity.
                if (intent.action == "show_request_order") {
                    var phone: String? = ""
                    var order: String? = ""
                    var channelInfoStr: String? = ""
                    if (intent.extras != null) {
                        phone = intent.extras!!.getString("phone")
                        order = intent.extras!!.getString("order")
                        if (intent.extras!!.containsKey("channel_info")) channelInfoStr =
                            intent.extras!!.getString("channel_info")
                    }
                    val conv: Conversation? =
                        if (!TextUtils.isEmpty(channelInfoStr)) Gson().fromJson(
                            channelInfoStr,
                            Conversation::class.java
                        ) else null
                    startChannelDetail(order, phone, conv, true, false)
                } else if (intent.action == "gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT") {
                    // -1 marks a missing extra, so such broadcasts leave the chat badge unchanged;
                    // zero hides it.
                    val unreadCount = intent.getIntExtra("unread_count_number", -1)
                    if (unreadCount >= 0) {
                        setCountBagdeChat(unreadCount)
                    }
                } else if (intent.action == "chat_cod_session") {
                    // Opens the support chat activity for the given channel id; a missing id is
                    // passed on as null.
                    val conversationId = intent.getStringExtra("channel_id")
                    val i = Intent(this@MainActivity.getContext(), ChatCSKHAppShopActivity::class.java)
                    i.putExtra("conversationID", conversationId)
                    startActivity(i)
                } else if (intent.action == "SHOW_CHAT_CSKH") {
                    // Message and order are forwarded only when present. package_channel is parsed
                    // into a Conversation and serialised again with Gson; if it is not valid JSON
                    // the extra is dropped, but the chat still opens.
                    val conversationId = intent.getStringExtra("channel_id")
                    val messageText = intent.getStringExtra("message")
                    val orderCOD = intent.getStringExtra("ORDER_COD")
                    val conversationJson = intent.getStringExtra("package_channel")
                    val chatIntent = Intent(this@MainActivity.getContext(), ChatCSKHAppShopActivity::class.java)
                    chatIntent.putExtra("conversationID", conversationId)
                    if (messageText != null) {
                        chatIntent.putExtra("message", messageText)
                    }
                    if (orderCOD != null) {
                        chatIntent.putExtra("order", orderCOD)
                    }
                    if (conversationJson != null && conversationJson.isNotEmpty()) {
                        try {
                            val channel = Conversation(JSONObject(conversationJson))
                            chatIntent.putExtra("package_channel", Gson().toJson( channel))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    startActivity(chatIntent)
                } else if (intent.action == "send_request_session") {
                    // A missing or empty session string ends handling early. Otherwise a "package"
                    // conversation with handleAction 2021 and the session's id, type, work shift
                    // and pick address is built and opened in ChatShopActivity.
                    val sessionString = intent.getStringExtra("session")
                    if (sessionString.isNullOrEmpty()) return
                    val obj: SessionObj = Gson().fromJson(sessionString, SessionObj::class.java)
                    val conversationPackage =
                        Conversation().apply {
                            type = "package"
                            handleAction = 2021
                            sessionId = obj.id
                            sessionType = Utils.parseInt(obj.type)
                            sessionWorkShift = obj.work_shift
                            pickAddressId = obj.pick_address_id
                        }

                    // The rating dialog for the session is created here and handed to
                    // ApplicationFragmentUtils before the chat opens.
                    val rateServiceSessionDialogFragment =
                        RateServiceSessionDialogFragment.instance(obj) {}
                    ApplicationFragmentUtils.getInstance()
                        .setmShowRateSession(rateServiceSessionDialogFragment)
                    conversationPackage.isStartFromC2C = true
                    val it = Intent(this@MainActivity.getContext(), ChatShopActivity::class.java)
                    it.putExtra(
                        "channel_chat_obj",
                        Gson().toJson(conversationPackage)
                    )
                    startActivity(it)
                } else if (intent.action == "CHAT_FROM_CHANNEL_ID") {
                    // Builds a conversation holding only the channel id; package_channel is
                    // forwarded unchanged and only when non-empty.
                    val conversationId = intent.getStringExtra("channel_id")
                    val conversationJson = intent.getStringExtra("package_channel")
                    val channelChat = Conversation()
                    channelChat.conversationID = conversationId
                    channelChat.isStartFromC2C = true
                    val intent1 = Intent(this@MainActivity.getContext(), ExternalChatDetailsActivity::class.java)
                    intent1.putExtra("conversation_id", conversationId)
                    // the chat screen takes the conversation (its id) from this object
                    intent1.putExtra("channel_chat_obj", Gson().toJson(channelChat))
                    if (conversationJson != null && conversationJson.isNotEmpty()) {
                            intent1.putExtra("package_channel", conversationJson)
                    }
                    startActivity(intent1)
                } else if (intent.action == "show_profile_1001") {
                    // The profile popup gets the user's full name and the phone, or the userId
                    // when the phone is null or empty; malformed JSON is caught and ignored.
                    val userDTO = intent.getStringExtra("infor1001")
                    if (userDTO != null) {
                        try {
                            val dto = Gson().fromJson(userDTO, UserDTO::class.java)
                            val phoneOrUsername: String? =
                                if (dto.phone == null || dto.phone.isEmpty()) {
                                    dto.userId
                                } else {
                                    dto.phone
                                }
                            val popup = SuggestMoshopPopup.newInstance(dto.fullname, phoneOrUsername)
                            showDialogFragment(popup)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (intent.action == "CHAT_1001") {
                    // Opens the chat for the given user_id; without the extra nothing happens.
                    val phone = intent.getStringExtra("user_id")
                    if (phone != null) Utils.startActivityGchat1001("", phone, null, this@MainActivity, this@MainActivity.getContext(),false)
                } else if (intent.action == "UPDATE_COUNT_1001") {
                    // Negative counts become 0, which hides the badge on the first tab.
                    val count = intent.getIntExtra("count", 0)
                    setCountBagde1001(if (count >= 0) count else 0)
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_LIST") {
                    // The packages JSON becomes a list of Package; a null or empty list prints
                    // nothing. The callback gets the original JSON string as well.
                    val packagesJson = intent.getStringExtra("packages")
                    val packageList: ArrayList<Package?>? = Gson()
                        .fromJson(packagesJson, object : TypeToken<ArrayList<Package?>?>() {}.type)
                    if (packageList != null && !packageList.isEmpty()) PrinterController.instance(
                        this@MainActivity.getContext()
                    )
                        .printPackageList(packageList, MainActivitySetupReceiverOnReceive2(this@MainActivity, packagesJson))
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT") {
                    // Prints a single package parsed from the package extra; without the extra
                    // nothing happens.
                    val packageJson = intent.getStringExtra("package")
                    if (packageJson != null) {
                        val pckg = Gson()
                            .fromJson(packageJson, Package::class.java)
                        PrinterController.instance(this@MainActivity.getContext())
                            .printPackage(pckg, MainActivitySetupReceiverOnReceive3(this@MainActivity, pckg))
                    }
                } else if (intent.action == "SHOW_LIST_ORDER") {
                    // The received intent itself is reused: setClass makes it explicit, so its
                    // action and extras reach the shipments screen unchanged.
                    intent.setClass(this@MainActivity.getContext(), ManageShipmentsFrameActivity::class.java)
                    startActivity(intent)
                } else if (intent.action == "SHOW_DETAIL_ORDER") {
                    // The action is renamed before rebroadcasting. ACTION_SHOW_POPUP_DETAILS_ORDER
                    // is not in this receiver's filter, so the broadcast goes to other listeners
                    // and does not loop back here; the detail fragment is stored in UtilsFragment
                    // first.
                    intent.action = "ACTION_SHOW_POPUP_DETAILS_ORDER"
                    val orderPackage = intent.extras!!.getString("order_package", "")
                    UtilsFragment.setFragmentPackageDetails(
                        NewDetailOrderFragment.newInstance(
                            "", orderPackage, "", 0
                        )
                    )
                    LocalBroadcastManager.getInstance(this@MainActivity.getContext()).sendBroadcast(intent)
                } else if (intent.action == "ACTION_SHOW_SETTING_BANK") {
                    // actionType 5 selects the bank settings screen inside ShopFrameActivity.
                    val bundle = Bundle()
                    bundle.putInt("actionType", 5)
                    val intent = Intent(this@MainActivity.getContext(), ShopFrameActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
// + SHOW PRODUCT DETAIL
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRODUCT") {
                    // The product id is sent as a serializable string together with the
                    // PRODUCT_DETAIL_ID screen marker; a missing id becomes an empty string.
                    val prodId = intent.extras!!.getString("product_id", "")
                    val bundle = Bundle()
                    bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID)
                    bundle.putSerializable("PRODUCT_ID", prodId)
                    val intent = Intent(this@MainActivity.getContext(), ContainerProductActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)

                } else if (intent.action == "ACTION_API_ERROR") {
                    // The message is shown as HTML in TranslucentErrorActivity, so a line break
                    // and the app label are appended with a <br/> tag.
                    val error = intent.getStringExtra("error_msg")
                    val intent1 = Intent()
                    intent1.putExtra("error_msg", "$error<br/>App GHTK - 1.2.816")
                    intent1.setClass(this@MainActivity, TranslucentErrorActivity::class.java)
                    startActivity(intent1)
                } else if (intent.action == "ghtk.vn.ACTION_UPDATE_PICK_ADDRESS") {
                    showDialogFragment(AddPickAddressV3DialogFragment.newInstance("FROM_CHAT"))
                } else if (intent.action == "ghtk.vn.ACTION_UPDATE_ORDER_INFO") {
                    showDialogFragment(CompleteBankInfoDialogFragment())
                } else if (intent.action == "ghtk.vn.ACTION_SHOW_GHTK_FEE") {
                    showDialogFragment(PriceTableFragment.newInstance())
                } else if (intent.action == "ghtk.vn.ACTION_ACTIVE_WALLET") {
                    // Both wallet actions go through showConfirmActiveWallet, differing only in
                    // the block type they pass.
                    showConfirmActiveWallet("TYPE_ACTIVE_WALLET_FOR_SHOP_NEW","FROM_APP_SHOP")
                } else if (intent.action == "ghtk.vn.ACTION_VERIFY_INFO") {
                    showConfirmActiveWallet("TYPE_VERIFY_INFO","FROM_APP_SHOP")
                } else if (intent.action == "MS_OTP_UPDATE") {
                    // Shows the OTP confirmation popup; the callback is built from the receiver's
                    // context argument.
                    val popup = ConfirmOTPPopup.newInstance()
                    popup.setCallback(MainActivitySetupReceiverOnReceive4(context))
                    showDialogFragment(popup)
                } else if (intent.action == "ACTION_SHOW_DIALOG_PRICE_SERVICE") {
                    // Opens the security page in a web view, with title and URL from string
                    // resources, as an activity result request with code 0 started from this
                    // activity.
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.ghtk_security_title))
                    bundle.putString("url", getString(R.string.ghtk_security_url))
                    ActivityUtils.startActivityForResult(
                        getViewContext(),
                        WebViewActivity::class.java,
                        bundle,
                        0
                    )
                } else if (intent.action == "SHOW_BILL") {
                    // Missing values fall back to 0 or empty. The three fields are packed into a
                    // BillCirculationProductsDTO, serialised as BILL, and ContainerMVPActivity is
                    // told to show the bill detail screen.
                    val billId = intent.extras!!.getInt("bill_id", 0)
                    val billCode = intent.extras!!.getString("bill_code", "")
                    val billApprovedAt = intent.extras!!.getLong("bill_approved_at", 0)
                    val billDTO = BillCirculationProductsDTO().apply {
                        id = billId
                        code = billCode
                        createAt = billApprovedAt
                    }
                    val intent1 = Bundle()
                    intent1.putString("BILL", Gson().toJson(billDTO))
                    intent1.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.BILL_DETAIL)
                    val it = Intent(context, ContainerMVPActivity::class.java)
                    it.putExtras(intent1)
                    startActivity(it)

                } else if (intent.action == "SHOW_LOG_FIREBASE") {
                    // The Firebase event name comes from the log extra; an empty string is passed
                    // on when it is absent.
                    LogUtilsOrder.logFirebaseEvent(
                        intent.extras!!.getString("log", ""), null, this@MainActivity.getContext()
                    )
                } else if (intent.action == "SHOW_CHAT_CSKH_WALLET") {
                    // The flag has to be set first because getChannelCskh(Boolean) returns at once
                    // unless isShowCSKh is true.
                    isShowCSKh = true
                    getChannelCskh(true)
                } else if (intent.action == "SHOW_CHAT_CSKH_SHOP") {
                    isShowCSKh = true
                    getChannelCskh(true)
                } else if (intent.action == "LOG_EVENT_401") {
                    // Each field may be absent; the request sends them with the debug_crash type,
                    // and path and username go into the tracing metadata.
                    val path = intent.extras?.getString("path")
                    val username = intent.extras?.getString("username")
                    val shopCode = intent.extras?.getString("shopCode")
                    val actionLog = intent.extras?.getString("actionLog")
                    // Nothing to log when every field is missing
                    if (path.isNullOrEmpty() && username.isNullOrEmpty()
                        && shopCode.isNullOrEmpty() && actionLog.isNullOrEmpty()
                    ) return
                    send401LogEvent(
                        LogTracingRequest(
                            "debug_crash", actionLog, shopCode,
                            TracingModel(MetaDataLog(path, null, username, null))
                        )
                    )
                } else if (intent.action == "ERROR_UNAUTHENTICATED") {
                    // An unauthenticated error logs the user out and restarts the app at the
                    // splash screen.
                    backToLoginByUNAUTHENTICATED()
                } else if (intent.action == "SHOW_CHAT_CSKH_UNKNOWN") {
                    // Tab 1 is the Chats tab in every layout, so this selects the chat list.
                    changeTab(1)
                } else if (intent.action == "SHOW_MONEY_MANAGE") {
                    // actionType 181 selects the money management screen; SINGLE_TOP keeps an
                    // instance already at the top of the stack from being created again.
                    val bundle = Bundle()
                    bundle.putInt("actionType", 181)
                    val intent1 = Intent(context, ShopInfoActivity::class.java)
                    intent1.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent1.putExtras(bundle)
                    startActivity(intent1)
                } else if (intent.action == "ACTION_CONFIRM_ACCOUNT_BRANCH") {
                    startActivityKT(FrameShopActivityV2::class.java, MainActivitySetupReceiverConfirmOtpLambda)
                } else if (intent.action == "SHOW_DETAIL_TRANSACTION") {
                    // The wallet transaction JSON is forwarded when present, otherwise the
                    // transaction id; with neither extra the detail screen opens with no data.
                    val intent2 = Intent(baseContext, DetailTransactionActivity::class.java)
                    if (intent.hasExtra("EXTRAS_TRANSACTION_WALLET")) {
                        intent2.putExtra(
                            "EXTRAS_DATA",
                            intent.extras!!.getString("EXTRAS_TRANSACTION_WALLET", "")
                        )
                    } else if (intent.hasExtra("EXTRAS_TRANSACTION_ID")) {
                        intent2.putExtra(
                            "EXTRAS_TRANSACTION_ID",
                            intent.extras!!.getString("EXTRAS_TRANSACTION_ID", "")
                        )
                    }
                    startActivity(intent2)
                } else if (intent.action == "ACTION_SCAN_QR") {

                    // Camera permission is requested only if needed, with the titles and messages
                    // given; each result that the wrapping flow lets through goes to
                    // MainActivitySetupReceiverOnReceive7, and collection ends with the activity's
                    // lifecycle.
                    MainActivitySetupReceiverFilterFlow(
                        requestPermissionsIfNeeded(
                            this@MainActivity, createPermissionRequestConfig(
                                this@MainActivity,
                                PermissionUtil.permissionCamera,
                                "Cấp quyền ứng dụng",
                                "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                                "Cấp quyền ứng dụng",
                                "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
                            )
                        )
                    )
                        .onEach { MainActivitySetupReceiverOnReceive7(this@MainActivity).invoke(it) }
                        .launchIn(lifecycleScope)
                } else if (intent.action == "ACTION_RECHARGE_CARD") {
                    // An active wallet opens the mobile top-up payment; otherwise the wallet
                    // activation is offered.
                    checkActive(MainActivitySetupReceiverOnReceive8(context, this@MainActivity))
                } else if (intent.action == "ACTION_RECHARGE_CARD") {
                    checkActive(MainActivitySetupReceiverOnReceive9(context, this@MainActivity))
                } else if (intent.action == "ACTION_RECHARGE_MONEY") {
                    // Opens the transaction screen in ContainerActivity in top-up mode;
                    // processIntent's recharge branch reaches here by sending this same local
                    // broadcast.
                    val b = Bundle()
                    b.putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
                    )
                    b.putSerializable(ParameterField.TRANSACTION_TYPE, TransactionType.TOP_UP)
                    val intent1 = Intent(context, ContainerActivity::class.java)
                    intent1.putExtras(b)
                    startActivity(intent1)
                } else if (intent.action == "SHOW_VOUCHER_PAYMENT") {
                    // The voucher list opens once checkActive answers; this callback does not look
                    // at the isActive value.
                    checkActive(object : CheckActiveCallback {
                        override fun onActive(isActive: Boolean) {
                            val intent2 = Intent(baseContext, VoucherListActivity::class.java)
                            startActivity(intent2)
                        }
                    })
                } else if (intent.action == "ADVANCE_PAYMENT_DETAIL") {
                    // The transaction id defaults to 0 and is forwarded to the advance detail
                    // screen inside WalletFrameActivity.
                    val transactionId = intent.getIntExtra("BUNDLE_TRANSACTION_ID", 0)
                    val args = Bundle()
                    args.putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.ADVANCE_DETAIL
                    )
                    args.putInt("BUNDLE_TRANSACTION_ID", transactionId)
                    val intent3 =
                        Intent(baseContext, WalletFrameActivity::class.java)
                    intent3.putExtras(args)
                    startActivity(intent3)
                } else if (intent.action == "ACTION_VERIFY_INFO_OTP") {
                    // Opens the SOTP change screen with no extras; the WITHOUT_WALLET action below
                    // adds KEY_FROM_WALLET set to false.
                    val intent = Intent(baseContext, ChangeSotpActivity::class.java)
                    startActivity(intent)

                }else if (intent.action == "ERROR_REFRESH_TOKEN") {
                    // A failed token refresh requests a new chat token; on success the chat user
                    // info is fetched again.
                    reloadTokenGchat()
                }
                else if (intent.action == "moshop.ghtk.vn.MS_UPDATE_FIREBASE_TOKEN") {
                    // The device token is uploaded only for non-marketplace accounts of the shop
                    // type whose token is not yet marked as updated; the chat user info is fetched
                    // in every case.
                    if (!SharedPref.isTypeMarketPlaceShop() && SharedPref.getAccountActive().isShopGHTK
                        && !SharedPref.isAccUpdatedToken(this@MainActivity)
                    ) {
                        updateDeviceToken()
                    }
                    getGChatsUserInfo()
                } else if (intent.action == "UPDATE_WALLET_STATUS") {
                    // Asks the view model to reload the wallet status.
                    viewModel.getWalletStatus()
                }
                else if (intent.action == "SHOW_CONFIRM_ACTIVE_WALLET") {
                    showConfirmActiveWallet("TYPE_ACTIVE_WALLET","FROM_APP_SHOP")
                }else if (intent.action == "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET") {
                    val intent = Intent(baseContext, ChangeSotpActivity::class.java)
                    intent.putExtra("KEY_FROM_WALLET",false)
                    startActivity(intent)
                }else if (intent.action == "ACTION_MESSAGE_CHANGE_PASSWORD") {
                    // Only a broadcast flagged is_new_change_pass opens the password screen. The
                    // admin role uses a fixed setup lambda; any other role builds one from the
                    // intent.
                    val isNewChange = if(intent.hasExtra(("is_new_change_pass"))) intent.getBooleanExtra(("is_new_change_pass"), false) else false
                    if(isNewChange) {
                        val typeRole = if(intent.hasExtra("KEY_CHANGE_PASSWORD_ROLE")) intent.getStringExtra(
                            "KEY_CHANGE_PASSWORD_ROLE") else ""
                        if(typeRole == "admin") {
                            startActivityKT(FrameDetailNewActivity::class.java, MainActivitySetupReceiverChangePasswordLambda)
                        } else startActivityKT(FrameDetailNewActivity::class.java, MainActivitySetupReceiverOnReceive12(intent))
                    }
                } else if (intent.action == "KEY_UPDATE_EKYC") {
                    showDialogFragment(EkycInfoDialogFragment.newInstance(false, null, null))
                }else if (intent.action == "CHANGE_STATUS_EKYC") {
                    // matched or pending eKYC statuses store true and any other status stores
                    // false; a broadcast without STATUS_EKYC leaves the stored flag alone. The
                    // shop info is reloaded either way.
                    if(intent.hasExtra("STATUS_EKYC")) {
                        intent.getStringExtra("STATUS_EKYC")?.let {
                            var isValue = false
                            if(it == "confirm_matched" || it == "confirm_pending") {
                                isValue = true
                            }
                            GHTKSharePreferences.saveUpdateEkyc(isValue)
                        }
                    }
                    viewModel.getShopInfo()
                } else if (intent.action == "ACTION_SHOW_CHAT_CSKH") {
                    // The image URI, if any, goes into the bundle under data, the key the
                    // screenshot flow also uses; the support chat lookup runs even with no image.
                    val bundle = Bundle()
                    val uriImage = intent.getStringExtra("uriImage")
                    val imagesUrls = ArrayList<String>()
                    uriImage?.let {
                        imagesUrls.add(it)
                        bundle.putString("data",it)
                    }
                    getChannelCskh(bundle)
                }else if (intent.action == "SHOW_POPUP_PDF") {
                    // Both extras are required; the PDF popup is built from the name and the byte
                    // string.
                    val byte = intent.getStringExtra("byte")
                    val name = intent.getStringExtra("name")
                    showDialogFragment(PopupViewPDFV2.newInstance(name!!, byte!!))
                }else if (intent.action == "show_gchat") {
                    // Opens the chat channel list as a new activity.
                    this@MainActivity.startActivity(Intent(this@MainActivity, ListChannelActivity::class.java))
                }
                else if (intent.action == "SHOW_POPUP_PRINCE_TABLE") {
                    // The type extra is stringified and parsed with Gson into the regulation type
                    // enum before the price table popup is shown.
                    val value = intent.extras!!["type"].toString()
                    val typeReceive = Gson().fromJson(value, RegulationsGHTKFragment.TYPE_REGULATIONS::class.java)
                    showPopupPrinceTable(typeReceive)
                }
                else if (intent.action == "SHOW_POPUP_REGULATION") {
                    val value = intent.extras!!["type"].toString()
                    // A missing extra stringifies to "null", which is swapped for an empty string
                    // before parsing.
                    val typeReceive = Gson().fromJson(if (value != "null") value else "", RegulationsGHTKFragment.TYPE_REGULATIONS::class.java)
                    showPopup(typeReceive)
                    }
                else if (intent.action == "SHOW_POPUP_LIST_REGULATION") {
                    // Shows the regulation list dialog.
                    showListRegulation()
                } else if (intent.action == "SHOW_PAYMENT_ORDER_PILLAR") {
                    val packagesId = intent.getStringExtra("LIST_PACKAGE")
                    // A missing package list is sent as an empty string.
                    payOrderPillar(packagesId ?: "")
                }

            }
        }
        // Registration with the filter built above; onDestroy unregisters it through
        // mRefreshReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver !!, filter)
    }

    /**
     * Callback for checkActive; isActive carries the wallet state read from the shop config.
     */
    interface CheckActiveCallback {
        fun onActive(isActive: Boolean)
    }

    /**
     * Blocks further chat service requests, clears logout data, and blanks the active account's
     * cookie, access key and login time while keeping the account stored. Shop and staff info are
     * removed and the splash screen starts in a fresh task, so the back stack, this activity
     * included, is dropped.
     */
    private fun backToLoginByUNAUTHENTICATED() {
        gchat.ghtk.gservice.service.BaseController.setBlockRequestResponse(true)
        Utils.clearDataWhenLogout(this@MainActivity)
        val accountActive = SharedPref.getAccountActive()
        if (accountActive != null) {
            accountActive.cookie = ""
            accountActive.accessKey = ""
            accountActive.timeLogin = ""
            SharedPref.addAccount(accountActive)
        }
        Authenticator.instance(this).removeAllShopInfo()
        Authenticator.instance(this).removeAllStaffInfo()
        val intent = Intent(this@MainActivity, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Sends the link code to the chat service on a worker thread and hands the result, with the
     * same code, to handleJoinShareLink; errors are ignored.
     */
    private fun getShareLinkInfo(sourceKeyPartner: String) {
        val param = gchat.ghtk.gservice.model.RequestParam()
        param.addParam("code", sourceKeyPartner)
        val observable = ServiceBuilderV2.getServiceGChat().getShareLink(param.body)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        handleJoinShareLink(result, sourceKeyPartner)
                    }

                    override fun onError(error: String) {}
                })
    }

    /**
     * Requests a new chat token for the active shop, typed "mp" for marketplace shops and "shop"
     * otherwise, using the shop access key; a successful answer triggers getGChatsUserInfo and
     * failures are only logged.
     */
    private fun reloadTokenGchat() {
        val serviceGChat = ServiceBuilderV2.getServiceGChat()
        val type = if (SharedPref.isTypeMarketPlaceShop()) "mp" else "shop"
        val observable = serviceGChat.getAccessSaveTokenV3Rx(type, mAccount!!.accessKeyShop)
        GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(content: EComRequestResult) {
                        LogUtils.d(TAG, "ReloadTokenGchatCallback->content:$content")
                        if (content.success) {
                            getGChatsUserInfo()
                        } else {
                            LogUtils.d(TAG, "ReloadTokenGchat fail")
                        }
                    }

                    override fun onError(error: String) {
                        LogUtils.e("messageToken", error)
                    }
                })
    }

    /**
     * Fetches the chat user info on a worker thread; MainActivityGChatsUserInfoCallback handles
     * the result.
     */
    private fun getGChatsUserInfo() {
        val observable = ServiceBuilderV2.getServiceGChat().getUserInfor()
        GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                MainActivityGChatsUserInfoCallback()
            )
    }

    /**
     * Reads the first element of the response's data array as a ShareLinkDTO and acts on its type:
     * a share link joins the group and a profile link opens that user's conversation, both with
     * the same code. The install-shop type and a null type do nothing.
     */
    private fun handleJoinShareLink(result: EComRequestResult, code: String) {
        try {
            var json = getFirstElementJsonArr(result)
            if (!json.isNullOrEmpty()) {
                val shareLinkDTO = ServiceUtils.gson
                    .fromJson(json, ShareLinkDTO::class.java)
                if (shareLinkDTO.type == null) return
                if (shareLinkDTO.type == TypeShareLink.SHARE_LINK.type) {
                    joinGroup(code)
                } else if (shareLinkDTO.type == TypeShareLink.PROFILE.type) {
                    getUserProfile(code)
                } else if (shareLinkDTO.type == TypeShareLink.INSTALL_SHOP.type) {

                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * On success the data object becomes a Conversation whose id opens in the support chat
     * activity; failures and errors are ignored.
     */
    fun getUserProfile(link: String) {
        val observable = serviceGChat.getUserProfile(link)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val json = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                            val conversation = Conversation(json)
                            showGchatFragmentDetails(conversation.conversationID, conversation.channelMode)
                        }
                    }

                    override fun onError(error: String) {}
                }
            )
    }

    /**
     * The service is looked up again on every access instead of being cached.
     */
    private val serviceGChat: ApiService
        get() = ServiceBuilderV2.getServiceGChat()

    /**
     * Joins the group behind the code; when the first element of the answer has a channel id, that
     * channel opens through showGChatDetails, and a missing id or bad JSON ends handling.
     */
    private fun joinGroup(code: String) {
        val param = gchat.ghtk.gservice.model.RequestParam()
        param.addParam("resource_key", code)
        val observable = ServiceBuilderV2.getServiceGChat().joinToGroup(param.body)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager
            .doOnWorkerThreadWithCallback(observable, object : OnCompleted<EComRequestResult> {
                override fun onFinish(result: EComRequestResult) {
                    try {
                        val json = getFirstElementJsonArr(result)
                        if (!StringUtils.isEmpty(json)) {
                            val channelDTO: ChannelDTO = ServiceUtils.gson.fromJson(json, ChannelDTO::class.java)
                            if (channelDTO.channelId == null) return
                            showGChatDetails(channelDTO.channelId)
                        }
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String) {}
            })
    }

    /**
     * show details group with id
     *
     * @param channelId
     */
    internal fun showGChatDetails(
        channelId: String?
    ) {
        val intent = Intent(
            getContext(), ExternalChatDetailsActivity::class.java
        )
        // The internal chat reads the id as "conversation_id"; the shop's chat takes it from the conversation
        intent.putExtra("conversation_id", channelId)
        // The same id is also wrapped in a serialised Conversation under channel_chat_obj.
        intent.putExtra("channel_chat_obj", Gson().toJson(Conversation().apply { conversationID = channelId }))
        startActivity(intent)
    }

    /**
     * Gives the first element of the data array as a string, or null when the request failed, the
     * array is empty, or reading the element throws. For example data ["{\"type\":1}"] gives that
     * object string, while data [] gives null.
     */
    private fun getFirstElementJsonArr(result: EComRequestResult): String? {
        var json: String? = null
        if (result.success) {
            val jsonArray = result.getJsonArrayFromJsonObj("data")
            if (jsonArray.length() != 0) {
                try {
                    json = jsonArray.getString(0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return json
    }

    /**
     * Routes a launch or notification intent. Marketplace shops skip all handling. An intent with
     * a URI is either the wallet referral link (matched by its host text) or a share link whose
     * short code is looked up; otherwise the extras decide between a forum post, a chat channel or
     * one of the ACTION_SHOP screens.
     */
    private fun processIntent(intent: Intent?) {
        Log.d(TAG, "processIntent: $intent")
        if (SharedPref.isTypeMarketPlaceShop()) {
            return
        }
        // Every caller passes a non-null intent: the launch intent, onNewIntent's argument, or a
        // broadcast.
        val uri = intent!!.data
        if (uri != null) {
            val uriString = uri.toString()
            if (uriString.contains("ghtk.me")) {
                // An active wallet opens the referral of the link's last path segment; otherwise the
                // wallet activation is offered.
                checkActive(MainActivityProcessIntentUrlCallback(uriString, this))
            } else {
                val linkJoin = DetectLinkUtils.getShortLink(uriString)
                getShareLinkInfo(linkJoin)
            }
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                // The post id is preferred over the comment id as the key of the notification
                // removed from NotificationCenterImp. With both ids the post opens at the comment,
                // with only a post id it opens at the post, and with only a comment id nothing
                // opens.
                if (bundle.containsKey("NOTIFICATION_TO_1001")) {
                    var postId = bundle.getString("post_id")
                    var commentId = bundle.getString("comment_id")
                    NotificationCenterImp.getInstance()

                    var notId = ""
                    if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(postId)) {
                        notId = postId!!
                    } else if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(commentId)) {
                        notId = commentId!!
                    }
                    NotificationCenterImp.getInstance().removeNotificationInfo(notId)

                    if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(postId)
                        && !gchat.ghtk.gservice.utils.StringUtils.isEmpty(commentId)) {
                        val intent = Intent(this, Post1001BehaviorActivity::class.java)
                        intent.putExtra("EXTRA_POST_ID", postId)
                        intent.putExtra("EXTRA_COMMENT_ID", commentId)
                        intent.putExtra("EXTRA_SCREEN", "PostDetailFragment")
                        startActivity(intent)
                    } else if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(postId)) {
                        val intent = Intent(this, Post1001BehaviorActivity::class.java)
                        intent.putExtra("EXTRA_POST_ID", postId)
                        intent.putExtra("EXTRA_SCREEN", "PostDetailFragment")
                        startActivity(intent)
                    }
                } else if (bundle.containsKey("channel_id") && (bundle["channel_id"] as String?)!!.isNotEmpty()) {
                    val conversationId = bundle.getString("channel_id")
                    val channelMode = bundle.getString("channel_mode")
                    if (SharedPrefGChat.getUserMenus().isEmpty()) {
                        val observable = ServiceBuilderV2.getServiceGChat().userConfigTabs
                        GchatApplicationContext.getInstance()
                            .workerThreadManager.doOnWorkerThreadWithCallback(
                            observable, object : OnCompleted<EComRequestResult> {
                                override fun onFinish(response: EComRequestResult) {
                                    if (response.success) {
                                        showGchatFragmentDetails(conversationId, null)
                                    }
                                }

                                override fun onError(error: String) {}
                            })
                    } else {
                        showGchatFragmentDetails(conversationId, channelMode)
                    }
                } else if (bundle.containsKey("ACTION_SHOP") && bundle
                        .getString(
                            "ACTION_SHOP"
                        ) == "SHOW_PRODUCT"
                ) {
                    // Only a product link for the active shop opens: the active shop code must be
                    // non-empty and equal to shop_code, so an empty code never matches the empty
                    // default. The incoming intent is retargeted to the product screen.
                    val productId = bundle.getString("product_id", "")
                    val shopCode = bundle.getString("shop_code", "")
                    if (mAccount!!.shopInfo.code.isNotEmpty() && mAccount!!.shopInfo.code == shopCode) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "FROM",
                            ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID
                        )
                        bundle.putSerializable("PRODUCT_ID", productId)
                        intent.setClass(
                            getContext(),
                            ContainerProductActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else if (bundle.containsKey("ACTION_SHOP") && bundle
                        .getString(
                            "ACTION_SHOP"
                        ) == "SHOW_VOUCHER_PAYMENT"
                ) {
                    // With an active wallet, a payment screen already at the current navigation
                    // destination gets the voucher data by local broadcast and updates in place;
                    // otherwise VoucherPaymentActivity opens with typeCode, subType and value. An
                    // inactive wallet does nothing here.
                    checkActive(
                        object : CheckActiveCallback {
                            override fun onActive(isActive: Boolean) {
                                if (isActive) {
                                    val navController = vn.obtenia.ghtk_pro.Utils.Utils.getNavController(binding.flNavHostFragment)
                                    val id = navController!!.currentDestination!!.id
                                    if (id == R.id.paymentFragment) {
                                        val intent = Intent("SHOW_PAYMENT")
                                        intent.putExtra("typeCode", bundle.getString("typeCode", ""))
                                        intent.putExtra(
                                            "subType",
                                            bundle.getString("subType", "")
                                        )
                                        intent.putExtra("value", bundle.getString("value", ""))
                                        LocalBroadcastManager.getInstance(getContext())
                                            .sendBroadcast(intent)
                                    } else {
                                        val intent = Intent(
                                            getContext(),
                                            com.bradenex.payment.ui.activity.VoucherPaymentActivity::class.java
                                        )
                                        intent.putExtra(
                                            "typeCode",
                                            bundle.getString("typeCode", "")
                                        )
                                        intent.putExtra(
                                            "subType",
                                            bundle.getString("subType", "")
                                        )
                                        intent.putExtra("value", bundle.getString("value", ""))
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    )
                } else if (bundle.containsKey("ACTION_SHOP") && bundle
                        .getString(
                            "ACTION_SHOP"
                        ) == "SHOW_DEAL_DETAIL"
                ) {
                    // Opens the deal detail only with an active wallet, forwarding dealId,
                    // branchId and dealObjCode under the key objCode.
                    checkActive(
                        object : CheckActiveCallback {
                            override fun onActive(isActive: Boolean) {
                                if (isActive) {
                                    val intent = Intent(
                                        getContext(),
                                        com.bradenex.payment.ui.activity.ActionDealDetailActivity::class.java
                                    )
                                    intent.putExtra("dealId", bundle.getString("dealId", ""))
                                    intent.putExtra(
                                        "objCode",
                                        bundle.getString("dealObjCode", "")
                                    )
                                    intent.putExtra("branchId", bundle.getString("branchId", ""))
                                    startActivity(intent)
                                }
                            }
                        }
                    )
                } else if (bundle.containsKey("ACTION_SHOP") && bundle
                        .getString(
                            "ACTION_SHOP"
                        ) == "ACTION_RECHARGE_MONEY"
                ) {
                    //ACTION_RECHARGE_MONEY
                    val shopCode = bundle.getString("shop_code", "")
                    // Same shop-code match as SHOW_PRODUCT. An active wallet sends the
                    // ACTION_RECHARGE_MONEY broadcast that mRefreshReceiver turns into the top-up
                    // screen; an inactive one gets a dialog whose second button starts wallet
                    // activation.
                    if (mAccount!!.shopInfo.code.isNotEmpty() && mAccount!!.shopInfo.code == shopCode) {
                        checkActive(
                            object : CheckActiveCallback {
                                override fun onActive(isActive: Boolean) {
                                    if (isActive) {
                                        val intent = Intent("ACTION_RECHARGE_MONEY")
                                        LocalBroadcastManager.getInstance(getContext())
                                            .sendBroadcast(intent)
                                    } else {
                                        showConfirmDialog(
                                            "Thông báo",
                                            getString(R.string.content_active_wallet_recharge),
                                            DialogMessageGchatAction("Đóng"),
                                            DialogMessageGchatAction(
                                                "Kích hoạt ví"
                                            ) { showConfirmActiveWallet("TYPE_ACTIVE_WALLET", "FROM_APP_SHOP") }
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the conversation in the support chat activity using conversationID.
     */
    private fun showGchatFragmentDetails(conversationId: String?, channelMode: String?) {
        val intent = Intent()
        intent.putExtra("conversationID", conversationId)
        intent.setClass(this, ChatCSKHAppShopActivity::class.java)
        startActivity(intent)
    }

    /**
     * Loads the active account and copies its shop and staff data into the chat, order, product
     * and preference stores, then builds the tabs and selects tab 2. For non-marketplace shops it
     * also starts the config, wallet, Xfast and profile loads, and it wires the two header buttons
     * and the biometric offer.
     */
    fun setupViews() {
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)

        this.mAccount = SharedPref.getAccountActive()
        val shopEmail = mAccount!!.shopInfo.email

        SharedPrefOrder.userId = mAccount!!.shopId

        // When the stored shop id differs from the active shop's id the store is cleared first, so
        // values saved for another shop are not kept.
        if (GHTKSharePreferences.getShopId() != mAccount!!.shopInfo.id) {
            GHTKSharePreferences.clear()
        }

        GHTKSharePreferences.saveShopType(true)
        GHTKSharePreferences.saveFancyToken(mAccount!!.accessKeyShop)
        // The authentication service is set up for the C2C shop app type only when the application
        // object exists.
        if (application != null)
            AuthenServiceImp.getInstance()
                .setAuthenServiceImp(AuthenServiceImp(application, AppType.APP_SHOP_C2C, "1.2.816"))

        // A summary of the active shop and staff user is saved as JSON under KEY_SHOP_INFO_JSON in
        // SharedPrefsShop.
        val shopActivedModel = ShopActivedModel()
        shopActivedModel.shopId = mAccount!!.shopInfo.id
        shopActivedModel.shopCode = mAccount!!.shopInfo.code
        shopActivedModel.shopName = mAccount!!.shopInfo.name
        shopActivedModel.userName = mAccount!!.staffInfo.username
        shopActivedModel.userId = mAccount!!.staffInfo.id
        shopActivedModel.shopType = "AppC2C_Android"
        SharedPrefsShop.getInstance(getContext()).saveString(
            "KEY_SHOP_INFO_JSON",
            GsonUtils.getInstance().toJson(shopActivedModel)
        )

        GHTKSharePreferences.saveShopId(mAccount!!.shopInfo.id)
        GHTKSharePreferences.saveShopCode(mAccount!!.shopInfo.code)
        GHTKSharePreferences.saveShopName(mAccount!!.shopInfo.name)
        GHTKSharePreferences.saveShopEmail(shopEmail)
        GHTKSharePreferences.saveShopPhone(mAccount!!.shopInfo.tel)
        GHTKSharePreferences.saveShopAddress(mAccount!!.shopInfo.first_address + mAccount!!.shopInfo.last_address)
        GHTKSharePreferences.saveAccCurrent(
            getContext(),
            if (mAccount!!.staffInfo != null) mAccount!!.staffInfo.id else "",
            mAccount!!.shopInfo.code
        )
        // The flag stored is the negation of the email check, so a shop email that fails
        // isValidEzEmail stores true.
        GHTKSharePreferences.updateEmailEz(!shopEmail.isValidEzEmail())

        SharedPrefOrder.userId = mAccount!!.shopId
        SharedPrefOrder.saveTypeMarketPlace(getContext(), mAccount!!.isShopMarketPlace)
        SharedPrefOrder.saveTypeShop(getContext(), mAccount!!.type.key)
        SharedPrefOrder.saveShopCode(getContext(), mAccount!!.shopInfo.code)
        SharedPrefOrder.saveShopInfo(getContext(), mAccount!!.shopInfo)

        SharedPref.saveTypeMarketPlace(mAccount!!.isShopMarketPlace)
        SharedPref.saveLastTimeOpenApp(this)
        SharedPrefGChat.saveUpdateDemand(mAccount!!.shopInfo.transport_demands_id != "0");
        SharedPrefGChat.saveCategory(mAccount!!.shopInfo.categories.isNotEmpty());
        // Keeps the account cookie and the stored staff token in step: an empty cookie is filled
        // from the stored token, otherwise the stored token is overwritten with the cookie.
        if (mAccount!!.cookie.isEmpty()) {
            mAccount!!.cookie = SharedPref.getStaffToken(getContext())
        } else {
            SharedPref.saveStaffToken(applicationContext, mAccount!!.cookie)
        }
        SharedPref.saveUserGChat(mAccount!!)

        // The label shop-id update runs through ShopRepository on its own single-thread executor.
        ShopRepository(this, Executors.newSingleThreadExecutor()).updateAllLabelShopId()

        //Fetch danh sách quận phường
        configProduct(mAccount!!)
        MainController.instance(applicationContext).setAddressDataList()

        //Khởi tạo Viewpager
        setupViewPager()
        // Selecting tab 2 fires doSelectedTab, so the first selection already logs and, where the
        // order list sits at position 2, refreshes it.
        changeTab(2)

        // The action_moshop extra with value moshop selects tab 2 again for non-marketplace shops.
        if (intent != null && intent.getStringExtra("action_moshop") != null) {
            val accessAction = intent.getStringExtra("action_moshop")

            if (accessAction == "moshop" && !SharedPref.isTypeMarketPlaceShop()) {
                changeTab(2)
            }
        }

        if (!SharedPref.isTypeMarketPlaceShop()) {
            // Device info is sent only until the shop is marked as updated.
            if (!SharedPref.isAccUpdatedInfoShop(this@MainActivity)) {
                val deviceID = DeviceAppFactory.getDeviceID(GchatApplicationContext.getInstance().applicationContext)
                AppController.instance(applicationContext).updateMobileInfo(deviceID)
            }
            viewModel.reloadConfigShop()
            viewModel.getWalletStatus()
            checkActiveOrder()
            viewModel.getProfiles(MainActivitySetupViews1())
        }

        // The header banner shows a note that the current session is view-only.
        binding.messageAccLayout.setOnClickListener {
            showErrorMessage(
                "Lưu ý", "<b>Mọi thông tin của shop chỉ có thể xem.<br/>Tất cả các thao tác đều không được ghi nhận.</b>"
            )
        }
        // The back-to-admin icon opens the dialog listing the other staff accounts.
        binding.backToAdminAccIv.setOnClickListener { showSwitchRoleDialog() }

        mAccount!!.shopInfo?.let { this.showConfirmBiometric(email = it.email, tel = it.tel) }
    }

    /**
     * Offers biometric login when the config enables the popup, it has not been dismissed for
     * good, and neither the email nor the phone is already enrolled; the stored token must also be
     * longer than 10 characters. A token such as "abc" stops the flow. If the confirmation yields
     * false, the biometric keys saved for the email and the phone are removed.
     */
    private fun showConfirmBiometric(email: String, tel: String) {
        val configService = ConfigServiceProvider(applicationContext)
        // The popup is only offered to accounts that have not enabled biometric confirmation yet
        val notInBiometricList = configService.getAccountBiometricList()
            .firstOrNull { it == email || it == tel } == null

        flowOf(
            configService.isOpenConfirmBiometricPopup()
                    && !configService.isNotShowForeverBiometricPopup()
                    && notInBiometricList
        )
            .filter { it }
            .map {
                ConfigServiceProvider(applicationContext).token
            }
            .filter { !it.isNullOrEmpty() && it.length > 10 }
            .flatMapLatest { DeviceApp(activity = this).getConfirmBiometricFlow() }
            .onEach {
                if (!it) configService.apply {
                    retrieveAccountBiometricKey(listOf(email, tel)).forEach { str ->
                        this.removeAccountBiometric(str)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The token upload runs 3 seconds later on the calling thread's looper;
     * UpdateDeviceTokenCallback handles the answer.
     */
    private fun updateDeviceToken() {
        val handler = Handler()
        handler.postDelayed({
            AppController.instance(applicationContext)
                .updateDeviceToken(UpdateDeviceTokenCallback())
        }, 3000)
    }

    /**
     * Shows the switched-account banner when a changed account is stored and the current role is
     * not admin, or when the changed account is cskh, naming the current staff's role and full
     * name. The list of other staff for the switch dialog is built only while it is empty.
     */
    private fun setChangeAccLayout() {
        binding.hintCskhTv!!.visibility = View.GONE
        binding.messageAccLayout!!.isEnabled = false

        if (SharedPref.getChangeAccount(applicationContext) != "" && SharedPref.getStaffRole(
                applicationContext
            ) != "admin"
        ) {
            binding.messageAccLayout!!.visibility = View.VISIBLE

            val curStaff: Staff = SharedPref.getCurrentStaff(applicationContext)
            val staffInfo =
                Utils.convertStaffRole(curStaff.role) + " - " + curStaff.fullname
            binding.messageAccTv!!.text = String.format("Đang đăng nhập trên tài khoản: %s", staffInfo)
        } else if (SharedPref.getChangeAccount(applicationContext) == "cskh") {
            binding.messageAccLayout!!.visibility = View.VISIBLE

            val curStaff: Staff = SharedPref.getCurrentStaff(applicationContext)
            val staffInfo =
                Utils.convertStaffRole(curStaff.role) + " - " + curStaff.fullname
            binding.messageAccTv!!.text = String.format("Đang đăng nhập trên tài khoản: %s", staffInfo)
        } else {
            binding.messageAccLayout!!.visibility = View.GONE
        }

        if (staffs.size == 0) {
            val staffList = StaffModel.instance(applicationContext).staffList
            staffs.clear()

            val curStaffId = SharedPref.getStaffId(applicationContext)
            for (staff in staffList) {
                // The current staff member is left out so the dialog only offers other accounts.
                if (staff.id != curStaffId) {
                    staffs.add(staff)
                }
            }
        }
    }

    /**
     * The dialog's callback gets the chosen Staff object and switches to it.
     */
    fun showSwitchRoleDialog() {
        val dialog: SwitchRoleDialogFragment = SwitchRoleDialogFragment.instance(staffs)
        dialog.setDialogCallBackListener { _: Int, obj: Any ->
            val staff: Staff = obj as Staff
            doChangeAcc(staff)
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Drops the stored staff token, clears kept fragments, records the chosen role label (empty
     * for admin) and the staff info, then restarts this activity; finish is called before
     * startActivity, so the new instance rebuilds everything from the stored account.
     */
    private fun doChangeAcc(staff: Staff) {
        SharedPref.saveStaffToken(applicationContext, "")
        Utils.clearFragment()
        if ("admin" != staff.role) {
            SharedPref.saveChangeAccount(applicationContext, Utils.convertStaffRole(staff.role))
        } else {
            SharedPref.saveChangeAccount(applicationContext, "")
        }
        saveStaffInfo(staff)

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        finish()
        startActivity(intent)
    }

    /**
     * Old staff info is removed first so fields from the previous staff are not left behind.
     */
    fun saveStaffInfo(staff: Staff) {
        removeAllStaffInfo()
        SharedPref.saveStaffInfoNotToken(applicationContext, staff)
    }

    fun removeAllStaffInfo() {
        SharedPref.removeAllStaffInfoNotToken(applicationContext)
    }

    /**
     * Creates the custom_tab_badge views for the four tabs according to the account type; the
     * views receive the badge counts and doSelectedTab's colours. Any type other than marketplace,
     * cashier, operator or admin shows a dialog naming the type and attaches no views.
     */
    private fun createTabIcons(type: String) {
        if (SharedPref.isTypeMarketPlaceShop()) {
            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "1001"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_1001_unselect)

            //2 - Chat
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "Chats"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_chats_gray)
            tabIcon2.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            //3 Đơn hàng
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Đơn hàng"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_list_order)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            //Account User
            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Tài khoản"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_gray_profile)

            // Marketplace tabs, in order: 1001, Chats, orders and account.
            binding.tableLayout.getTabAt(0)!!.customView = tabView1
            binding.tableLayout.getTabAt(1)!!.customView = tabView2
            binding.tableLayout.getTabAt(2)!!.customView = tabView3
            binding.tableLayout.getTabAt(3)!!.customView = tabView4

        }
        else if (type == "cashier") {
            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Dòng tiền"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_money_bag)

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Tài khoản"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_gray_profile)


            // Cashier tabs: 1001, Chats, cash flow and account, matching
            // CashierSectionsPagerAdapter's order that the tab listener assumes.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView6
        }
        else if(type == "operator") {

            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Đơn hàng"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_list_order)
            tabIcon4.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Tài khoản"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_gray_profile)



            // Operator tabs: 1001, Chats, orders and account; position 2 is the order list that
            // the tab listener refreshes.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView6
        }
        else if(type == "admin") {

            val tabView1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon1 = tabView1.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel1 = tabView1.findViewById<TextView>(R.id.text)
            tabLabel1.text = "Tổng quan"
            tabLabel1.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.accent
                )
            )
            tabIcon1.setImageResource(R.drawable.ic_bar_chart_green)

            //1 - 1001
            val tabView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon2 = tabView2.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel2 = tabView2.findViewById<TextView>(R.id.text)
            tabLabel2.text = "1001"
            tabLabel2.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            tabIcon2.setImageResource(R.drawable.ic_1001_unselect)
            
            //2 - Chat
            val tabView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon3 = tabView3.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel3 = tabView3.findViewById<TextView>(R.id.text)
            tabLabel3.text = "Chats"
            tabLabel3.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon3.setImageResource(R.drawable.ic_chats_gray)
            tabIcon3.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            val tabView4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon4 = tabView4.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel4 = tabView4.findViewById<TextView>(R.id.text)
            tabLabel4.text = "Đơn hàng"
            tabLabel4.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon4.setImageResource(R.drawable.ic_list_order)
            tabIcon4.setColorFilter(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )

            //4 - Kho & SP
            val tabView5 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon5 = tabView5.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel5 = tabView5.findViewById<TextView>(R.id.text)
            tabLabel5.text = "Kho & SP"
            tabLabel5.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon5.setImageResource(R.drawable.ic_home_screen_unselect)

            val tabView6 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon6 = tabView6.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel6 = tabView6.findViewById<TextView>(R.id.text)
            tabLabel6.text = "Dòng tiền"
            tabLabel6.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            tabIcon6.setImageResource(R.drawable.ic_money_bag)

            val tabView7 = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null)
            val tabIcon7 = tabView7.findViewById<ImageView>(R.id.notificationIv)
            val tabLabel7 = tabView7.findViewById<TextView>(R.id.text)
            tabLabel7.text = "Tài khoản"
            tabLabel7.setTextColor(
                ContextCompat.getColor(
                    getContext(),
                    R.color.colorGrayTab
                )
            )
            // B2C shops get the account icon that the tab listener switches between its enabled
            // and disabled forms.
            if (mAccount!!.shopInfo.isB2CShop()) {
                tabIcon7.setImageResource(R.drawable.ic_user_pro_dis)
            } else tabIcon7.setImageResource(R.drawable.ic_gray_profile)



            // Admin tabs match the operator layout, with the account icon depending on the shop
            // type.
            binding.tableLayout.getTabAt(0)!!.customView = tabView2
            binding.tableLayout.getTabAt(1)!!.customView = tabView3
            binding.tableLayout.getTabAt(2)!!.customView = tabView4
            binding.tableLayout.getTabAt(3)!!.customView = tabView7
        } else {
            showDialogMsg("Loại tài khoản: $type !")
        }
    }

    /**
     * Chooses the pager adapter from the marketplace flag, then from staffRole (operator, admin or
     * cashier), keeping up to four pages alive off screen. It then links the tab layout, builds
     * the tab views and attaches the selection listener, in that order.
     */
    private fun setupViewPager() {
        val typeMkpShop: Boolean = SharedPref.isTypeMarketPlaceShop()
        if (typeMkpShop) {
            marketPlacePagerAdapter = MarketPlacePagerAdapter(supportFragmentManager)
            if (binding?.viewPager != null) {
                binding?.viewPager?.setAdapter(marketPlacePagerAdapter)
                binding?.viewPager?.setOffscreenPageLimit(4)
            }
        } else {
            when (staffRole) {
                "operator" -> {
                    operatorSectionsPagerAdapter = OperatorSectionsPagerAdapter(supportFragmentManager)
                    if (binding?.viewPager != null) {
                        binding?.viewPager?.setAdapter(operatorSectionsPagerAdapter)
                        binding?.viewPager?.setOffscreenPageLimit(4)
                    }
                }

                "admin" -> {
                    sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
                    if (binding?.viewPager != null) {
                        binding?.viewPager?.setAdapter(sectionsPagerAdapter)
                        binding?.viewPager?.setOffscreenPageLimit(4)
                    }
                    binding?.viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageSelected(position: Int) {}
                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }

                "cashier" -> {
                    cashierSectionsPagerAdapter = CashierSectionsPagerAdapter(supportFragmentManager)
                    if (binding?.viewPager != null) {
                        binding?.viewPager?.setAdapter(cashierSectionsPagerAdapter)
                        binding?.viewPager?.setOffscreenPageLimit(4)
                    }
                }

                else -> {}
            }
        }
        // With autoRefresh false the tab layout does not rebuild its tabs when the adapter
        // changes, so the custom views set next are kept.
        binding?.tableLayout!!.setupWithViewPager(binding?.viewPager, false)
        // Marketplace accounts get the marketplace role and no switched-account banner.
        if (typeMkpShop) { // type is Marketplace shop
            staffRole = "marketplace"
            binding?.messageAccLayout!!.visibility = View.GONE
        }
        createTabIcons(staffRole)
        binding?.tableLayout!!.addOnTabSelectedListener(doSelectedTab)
        setChangeAccLayout()
    }

    /**
     * Runs on the UI thread, so callers on other threads can use it.
     */
    fun showDialogMsg(msg: String?) {
        this.runOnUiThread(Runnable {
            DialogUtils.onlyShowErrorAlert(
                this,
                msg
            )
        })
    }


    /**
     * Handles an intent delivered to the running activity: the intent is routed through
     * processIntent first, then any push data becomes myNotification and the matching account is
     * made active, and the notification is dispatched one second later.
     */
    override fun onNewIntent(notificationIntentData: Intent) {
        super.onNewIntent(notificationIntentData)
        val handler = Handler(Looper.getMainLooper())

        processIntent(notificationIntentData)

        // Bắt đầu xử lý pushnotification
        myNotification = null
        try {
            val notification = Notification()
            notification.time =
                notificationIntentData.getStringExtra("time")?.let { it } ?: ""
            notification.type =
                notificationIntentData.getStringExtra("type")?.let { it } ?: ""
            notification.bill_id =
                notificationIntentData.getStringExtra("bill_id")?.let { it } ?: ""
            val list: MutableList<String> = ArrayList()
            val stringArrayListExtra = notificationIntentData.getStringArrayListExtra("packageIds")
            // A missing packageIds extra throws here and is caught below, leaving myNotification
            // null.
            list.addAll(stringArrayListExtra!!)
            notification.addtion.package_ids.addAll(list)
            notification.parent_id =
                notificationIntentData.getStringExtra("parent_id")?.let { it } ?: ""
            notification.addtion.feedbackId =
                notificationIntentData.getStringExtra("feedbackId")?.let { it } ?: ""
            notification.channel_id =
                notificationIntentData.getStringExtra("channel_id")?.let { it } ?: ""
            notification.campaign_id =
                notificationIntentData.getStringExtra("campaign_id")?.let { it } ?: ""
            val code = notificationIntentData.getStringExtra("shopId")

            // Switch to the account of the shop the notification belongs to
            for (account1 in SharedPref.getAllAccounts()) {
                if (account1.shopId == code) {
                    SharedPref.changeAccountActive(account1)
                    SharedPref.saveTypeMarketPlace(account1.isShopMarketPlace)
                    staffRole = account1.staffRole
                    break
                }
            }
            myNotification = notification
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The delayed call reads myNotification when it runs, so whichever of this call and
        // onResume's runs first consumes the notification.
        handler.postDelayed(
            { showFeedbackDialog(myNotification) },
            1000.toLong()
        )
    }

    /**
     * Mở chi tiết hội thoại của đơn hàng.
     *
     * @param order          Mã đơn hàng
     * @param phone          Số điện thoại của khách hàng
     * @param isShowActivity mở bằng activity riêng
     * @param isShowChat     hiển thị cửa sổ chat
     */
    fun startChannelDetail(
        order: String?,
        phone: String?,
        conversation: Conversation?,
        isShowActivity: Boolean,
        isShowChat: Boolean
    ) {
        // With isShowActivity the chat opens as its own activity through Utils.startActivityGchat;
        // otherwise it opens as a fragment keyed by phone and order.
        if (isShowActivity) {
            Utils.startActivityGchat(
                order,
                phone,
                conversation,
                this,
                this,
                isShowChat
            )
        } else {
            showChatByChannelOrder(phone, order)
        }
    }

    /**
     * Mở chi tiết hội thoại theo Id.
     *
     * @param channelID Id của hội thoại
     */
    fun startChannelDetail(channelID: String?) {
        showChatByChannelID(channelID)
    }

    /**
     * Sticky subscriber on the main thread. Marketplace events open ChatShopActivity with phone,
     * order and the show-chat flag, expecting a result under request code 7777; other events open
     * the order chat as an activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(noteEvent: EventBusObj) {
        if (noteEvent.isMkp) {
            val intent = Intent(this, ChatShopActivity::class.java)
            val bundle = Bundle()
            bundle.putString("phone", noteEvent.customer_tel)
            bundle.putString("order", noteEvent.order)
            bundle.putBoolean("KEY_BUNDLE_IS_SHOW_CHAT", noteEvent.isShowChat)
            intent.putExtras(bundle)
            startActivityForResult(intent, 7777)
        } else startChannelDetail(noteEvent.order, noteEvent.customer_tel, null, true, noteEvent.isShowChat)
    }

    /**
     * Selecting a tab fires doSelectedTab; a position outside the tabs does nothing.
     */
    fun changeTab(position: Int) {
        binding?.tableLayout!!.getTabAt(position)?.select()
    }

    /**
     * The banner id is parsed to an int before the banner popup is shown.
     */
    fun showBannerDetails(id: String?) {
        val obj1 = BannerObj()
        obj1.id = Utils.parseInt(id)
        showDialogFragment(DetailsBannerPopup.newInstance(obj1))
    }

    /**
     * While QRSearchFragment is in the main container, back pops every back-stack entry instead of
     * leaving the activity; each popBackStack call is queued.
     */
    override fun onBackPressed() {
        val activeFragment: Fragment? =
            supportFragmentManager.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
        if (activeFragment is QRSearchFragment) {
            val fragmentManager: FragmentManager = getSupportFragmentManager()
            val count: Int = fragmentManager.getBackStackEntryCount()
            for (i in 0 until count) {
                fragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Queued action logs, including the launch entry, are pushed to the server only when the
     * device is online.
     */
    protected override fun onStop() {
        super.onStop()
        if (NetworkUtils.isOnline(applicationContext)) {
            val mAuthModelImpl = LocalDatabaseCommon.getInstance().getActionLogModelImp()
            mAuthModelImpl.pushActionLogToServer()
        }
    }

    /**
     * Every emission of the config-screen flow sends the UPDATE_CONFIG_SCREEN local broadcast; the
     * first start is skipped because setup already loads the config.
     */
    protected override fun onStart() {
        super.onStart()
        if (icheckCall > 0) {
            viewModel
                .getConfigScreen(icheckCall % 3 == 0).onEach {
                    LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("UPDATE_CONFIG_SCREEN"))
                }.launchIn(lifecycleScope)
        }
        icheckCall++
    }

    /**
     * Writes the shop identity and tokens that the product and wallet modules read: a ShopInfo
     * JSON, the cookie, the shop access key and the shop token into encrypted preferences, and the
     * SOTP app name and app version keys into the other stores.
     */
    fun configProduct(mAccountActive: Account) {
        val userInfo = ShopInfo()
        userInfo.shopType = "c2c"
        userInfo.appType = AppType.APP_SHOP_C2C.getType()
        val token_shop: String = mAccountActive.getShopInfo().token
        userInfo.shopId = mAccountActive.getShopId()
        userInfo.shopCode = mAccountActive.getShopInfo().code
        userInfo.role = mAccountActive.getStaffRole()
        userInfo.avatarUrl = mAccountActive.getShopInfo().file_path_avatar
        userInfo.cardFrontUrl = mAccountActive.getShopInfo().beforeIdCardUrl
        userInfo.cardBackUrl = mAccountActive.getShopInfo().afterIdCardUrl
        userInfo.shopName = mAccountActive.getShopInfo().name
        userInfo.bankName = mAccountActive.getShopInfo().against_bank_name
        SharedPrefsEncrypted.getInstance(this)
            .saveString("shop_info", Gson().toJson(userInfo))
        SharedPrefsEncrypted.getInstance(this)
            .saveString("token_customer", mAccountActive.getCookie())
        SharedPrefsEncrypted.getInstance(this)
            .saveString("ACCESS_KEY_SHOP", mAccountActive.getAccessKeyShop())
        SharedPrefsEncrypted.getInstance(this).saveString("token_shop", token_shop)
        SOtpSharePreferences.putString(
            "PREF_KEY_SOTP_APP_NAME",
            com.bradenex.shopservice.data.constant.AppType.APP_SHOP.value
        )
        GHTKSharePreferences.putString("KEY_APP_VERSION", "1.0")
        SharedPrefs.getInstance(getContext()).put("enable_new_product", true)
        SharedPrefs.getInstance(getContext()).put("app_version", "816")
        GHTKSharePreferences.putShopToken(token_shop)
    }

    /**
     * Opens the support chat fragment with a checklist of pending account steps: info verification
     * and pick address always, the wallet only when enableWallet is 1, all marked not done. A shop
     * with enableWallet 0 gets two items. The listener acts only when a step is reported
     * incomplete.
     */
    fun showChatCskh(channelId: String) {
        val listUpdateInfoAccount = ArrayList<UpdateInfoAccount>()

        val shopModel = SharedPref.getAccountActive()
        var updateInfoAccount = UpdateInfoAccount()
        updateInfoAccount.id = ShopActiveMode.ACTIVE_VERIFY_INFO.id
        updateInfoAccount.title = ShopActiveMode.ACTIVE_VERIFY_INFO.title
        updateInfoAccount.status = false
        updateInfoAccount.statusTitle = "Chưa xác thực"
        listUpdateInfoAccount.add(updateInfoAccount)

        if (shopModel.enableWallet == 1) {
            updateInfoAccount = UpdateInfoAccount()
            updateInfoAccount.id = ShopActiveMode.ACTIVE_WALLET.id
            updateInfoAccount.title = ShopActiveMode.ACTIVE_WALLET.title
            updateInfoAccount.status = false
            updateInfoAccount.statusTitle = "Chưa kích hoạt"
            listUpdateInfoAccount.add(updateInfoAccount)
        }

        updateInfoAccount = UpdateInfoAccount()
        updateInfoAccount.id = ShopActiveMode.ACTIVE_PICK_ADDRESS.id
        updateInfoAccount.title = ShopActiveMode.ACTIVE_PICK_ADDRESS.title
        updateInfoAccount.status = false
        updateInfoAccount.statusTitle = "Chưa cập nhật"
        listUpdateInfoAccount.add(updateInfoAccount)

        val updateAccountInfoListener = object : UpdateAccountInfoListener {
            override fun updateAccount(id: String, status: Boolean) {
                if (!status) {
                    if (id.equals(ShopActiveMode.ACTIVE_WALLET.id)) {
                        showConfirmActiveWallet(
                            "TYPE_ACTIVE_WALLET_FOR_SHOP_NEW",
                            "FROM_APP_SHOP"
                        )
                    } else if (id.equals(ShopActiveMode.ACTIVE_PICK_ADDRESS.id)) {
                        val quickCreatePickAddressDialog =
                            AddPickAddressV3DialogFragment.newInstance("FROM_CHAT")
                        showDialogFragment(quickCreatePickAddressDialog)
                    } else if (id.equals(ShopActiveMode.ACTIVE_VERIFY_INFO.id)) {
                        showConfirmActiveWallet(
                            "TYPE_VERIFY_INFO",
                            "FROM_APP_SHOP"
                        )
                    }
                }
            }
        }
        val conversationDetailsV2Fragment = ConversationDetailsV2Fragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_CHANNEL_ID", channelId)
        bundle.putString("EXTRA_UPDATE_ACCOUNT_INFO_LIST", Gson().toJson(listUpdateInfoAccount))
        conversationDetailsV2Fragment.arguments = bundle
        conversationDetailsV2Fragment.setUpdateAccountInfoListener(updateAccountInfoListener)
        addFragment(
            conversationDetailsV2Fragment,
            R.id.container_frame_activity,
            conversationDetailsV2Fragment.javaClass.simpleName
        )
    }

    /**
     * Opens the conversation with the given channel id as a fragment inside this activity's
     * container.
     */
    fun showChatByChannelID(channelId: String?) {
        val conversationDetailsV2Fragment = ConversationDetailsV2Fragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_CHANNEL_ID", channelId)
        conversationDetailsV2Fragment.arguments = bundle
        addFragment(
            conversationDetailsV2Fragment,
            R.id.container_frame_activity,
            conversationDetailsV2Fragment.javaClass.simpleName
        )
    }

    /**
     * Opens the conversation for an order and customer phone as a fragment; both values may be
     * null.
     */
    fun showChatByChannelOrder(customerPhoneNumber: String?, packageOrder: String?) {
        val conversationDetailsV2Fragment = ConversationDetailsV2Fragment()
        val bundle = Bundle()
        bundle.putString("EXTRA_PACKAGE_ORDER", packageOrder)
        bundle.putString("EXTRA_CUSTOMER_PHONE_NUMBER", customerPhoneNumber)
        conversationDetailsV2Fragment.arguments = bundle
        addFragment(
            conversationDetailsV2Fragment,
            R.id.container_frame_activity,
            conversationDetailsV2Fragment.javaClass.simpleName
        )
    }

    /**
     * Opens the support chat activity for the channel id.
     */
    fun showChatCskhNormal(channelId: String) {
        val intent = Intent()
        intent.putExtra("conversationID", channelId)
        intent.setClass(
            this,
            ChatCSKHAppShopActivity::class.java
        )
        startActivity(intent)
    }

    private fun getChannelCskh(isShowMiniCallback: Boolean) {
        // This does nothing unless the support chat was asked for (isShowCSKh), and only the mini
        // chat callback opens it.
        if (isShowCSKh && isShowMiniCallback) {
            ChannelController(this).getChannelId(MainActivityChannelCskhCallback(false, this))
        }
    }

    // Reads the shop config: the wallet's state is saved and reported to the caller (a failed read
    // counts as inactive).
    private fun checkActive(callback: CheckActiveCallback) {
        ConfigController(this).getConfig(MainActivityCheckActiveCallback(callback, this))
    }

    /**
     * Every argument is dereferenced with !!, so a null value throws. On success the admin
     * layout's order list is reloaded; the other layouts are left unchanged.
     */
    private fun updateCustomer(
        ghtkId: String?,
        name: String?,
        tel: String?,
        linkAvatar: String?
    ) {
        val customerController = CustomerController(
            this
        )
        customerController.getChannelId(ghtkId!!, name!!, tel!!, linkAvatar!!, object : CallbackModel() {
            override fun onFinish(requestResult: EComRequestResult) {
                if (requestResult.success) {
                    if (sectionsPagerAdapter != null) {
                        if (sectionsPagerAdapter!!.getItem(2) is ListOrderV5Fragment) {
                            val listOrderFragment =
                                sectionsPagerAdapter!!.instantiateItem(
                                    binding.viewPager,
                                    2
                                ) as ListOrderV5Fragment
                            listOrderFragment.reloadData()
                        }
                    }
                }
            }

            override fun onFailure(msg: String) {
            }
        })
    }

    /**
     * Saves the eKYC flag (true only for matched or pending status) and then calls
     * getChannelCskh(false).
     */
    fun getProfileEkyc() {
        viewModel.getProfiles(object : MainViewModel.ProfileShowListener {
            override fun onStatusEkycListener(status: String?) {
                GHTKSharePreferences.saveUpdateEkyc(
                    status != null && (status == "confirm_matched" || status == "confirm_pending")
                )
                getChannelCskh(false)
            }
        })
    }

    /**
     * Looks up affiliate info for the phone number; MainActivityAffiliateInfoCallback gets the
     * number and this activity.
     */
    fun getAffiliateInfo(phoneNumber: String) {
        val affiliateController = AffiliateController(this)
        affiliateController.getAffiliateInfo(phoneNumber, MainActivityAffiliateInfoCallback(phoneNumber, this))
    }

    /**
     * Sends the 401 tracing request built by the LOG_EVENT_401 branch.
     */
    private fun send401LogEvent(logTracingRequest: LogTracingRequest) {
        val logEventController = LogEventController(this)
        logEventController.sendLogEvent401(logTracingRequest)
    }

    /**
     * Opens the pillar payment screen in ContainerActivity with the package list string.
     */
    private fun payOrderPillar(list_package: String) {
        val mBundle = Bundle()
        mBundle.putSerializable(
            ParameterField.CLASS_NAME,
            ParameterField.CLASSNAME.PILLAR_PAYMENT_FRAGMENT
        )
        mBundle.putString(
            "LIST_PACKAGE",
            list_package
        )
        val mIntent = Intent(this, ContainerActivity::class.java)
        mIntent.putExtras(mBundle)
        startActivity(mIntent)
    }

    /**
     * When the stored wallet confirm status is set the confirmation activity opens; otherwise the
     * verify dialog opens with the given block and source.
     */
    fun showConfirmActiveWallet(block:String, from:String)
    {
        if(GHTKSharePreferences.isWalletConfirmStatus())
        {
            startActivity(Intent(this, ConfirmWalletActiveActivity::class.java))
        }else{
            showDialogFragment(WalletVerifyDialogFragment.newInstance(false, block, from))
        }
    }

    private fun checkActiveOrder() {

        // A new provider is built here rather than using the injected field.
        val configServiceProvider = ConfigServiceProvider(applicationContext)

        // The shop's automatic Xfast point setting is saved and the screens are told to update.
        CreateNewOrderV3Interacter.newInstance(applicationContext).checkShopAutoEnableXFast(
            MainActivityCheckActiveOrderCallback(configServiceProvider, this)
        )
    }

    /**
     * Shows the regulations dialog for the given type.
     */
    private fun showPopup(typeRegulations: RegulationsGHTKFragment.TYPE_REGULATIONS) {
        val regulationsFragment = RegulationsGHTKFragment.newInstance(typeRegulations)
        val ft: FragmentManager = supportFragmentManager
        regulationsFragment.show(ft, "")
    }

    /**
     * Shows the price table dialog.
     */
    private fun showPopupPrinceTable(typeRegulations: RegulationsGHTKFragment.TYPE_REGULATIONS) {
        val priceTableFragment = PriceTableFragment.newInstance()
        val ft: FragmentManager = supportFragmentManager
        priceTableFragment.show(ft, "")
    }

    private fun showListRegulation() {
        ListRegulationFragment.newInstance().show(supportFragmentManager, null)
    }


    /**
     * This is the application context, not the activity, so it carries no activity theme; it is
     * used for colours, logs and local broadcasts.
     */
    fun getContext(): Context {
        return applicationContext
    }

    /**
     * The activity itself, for calls that need an activity.
     */
    fun getViewContext(): Activity {
        return this
    }

    /**
     * Collects the global event dispatcher for as long as lifecycleScope lives; only LocalEvent
     * instances are handled.
     */
    private fun initEventDispatcher() {
        GEventDispatcher.listener
            .onEach { event ->
                if (event is LocalEvent) {
                    handleDispatcherEvent(event)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Only SHOW_LIST_AUTO_PAYMENT is handled; every other action is ignored.
     */
    private fun handleDispatcherEvent(event: LocalEvent) {
        when (event.action) {
            "SHOW_LIST_AUTO_PAYMENT" -> showAutoPayment()
        }
    }

    /**
     * Opens the auto-payment list inside WalletFrameActivity.
     */
    private fun showAutoPayment() {
        val mBundle = Bundle()
        mBundle.putSerializable(
            ParameterField.CLASS_NAME,
            ParameterField.CLASSNAME.AUTO_PAYMENT
        )
        val mIntent = Intent(this, WalletFrameActivity::class.java)
        mIntent.putExtras(mBundle)
        startActivity(mIntent)
    }

    /**
     * The VAT policy dialog cannot be dismissed by back or by tapping outside it.
     */
    private fun showVatMessage() {
        val vatPolicyDialogFragment = VatPolicyDialogFragment()
        vatPolicyDialogFragment.isCancelable = false
        showDialogFragment(vatPolicyDialogFragment)
    }
}
