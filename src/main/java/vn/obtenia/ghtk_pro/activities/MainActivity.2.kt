package vn.obtenia.ghtk_pro.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.ChatAdminActivity
import com.example.gchat.GchatInitConfigData
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.utils.DialogFragmentCrossUtils
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.utils.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.utils.FileData
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Controllers.BaseController
import vn.obtenia.ghtk_pro.Controllers.ChannelController
import vn.obtenia.ghtk_pro.FCMService.RegistrationIntentService
import vn.obtenia.ghtk_pro.Objects.Notification
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.CommonParseData
import vn.obtenia.ghtk_pro.Utils.DateTime.DateTimeUtils
import vn.obtenia.ghtk_pro.Utils.compareTime
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {

    private var timeCallApiInResume: Long = 0L
    private var isShowCSKh = false
    private var isFromLogin = false

    companion object {
        var isShowRemoveApp: Boolean = false
    }

    override fun doViewCreated(view: View) {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Both GenerateUtils classes keep their own copy of the screen height, so each one is set.
        GenerateUtils.sHeightScreem = metrics.heightPixels
        com.bradenex.utils.GenerateUtils.sHeightScreem = metrics.heightPixels
        GchatInitConfigData.newInstance().initData(this, null)
        FileData.instance(this).deleleFolderInternal()
        EventBusWrapper.register(this)
        initData()
        setupViews()
        // The event is logged only when the active account's email is among the saved biometric
        // accounts.
        val currentEmailSaved = configServiceProvider.accountBiometricList.firstOrNull {
            it == SharedPref.getAccountActive().shopInfo.email
        }
        if (currentEmailSaved != null) {
            LogUtilsOrder.logFirebaseEvent("login_keychain_saved", null, context)
        }
        SharedPref.getShopInfoCache()?.shopStaff?.id?.let {
            // A blank staff id is never sent as the Crashlytics user id.
            if(it.isNotBlank()) FirebaseCrashlytics.getInstance().setUserId(it)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mCaptureScreentReceiver, IntentFilter(
                "ACTION_CAPTURE_IMAGE"
            )
        )
        intent?.let { processIntent(it) }
        setupReceiver()
        initEventDispatcher()
        registerReceiver(
            mShowChatDetailsReceiver,
            IntentFilter("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION")
        )

        OnSingleClickListener.addActionLog(
            context, ActionLogModel(
                "launch", "launch", "Mở app"
            )
        )
        isShowCSKh = intent.getBooleanExtra("SHOW_CSKH", false)
        isFromLogin = intent.getBooleanExtra("FROM_LOGIN", false)
        iLogEventRepository.pushAllLogs().launchIn(lifecycleScope)
    }

    fun initData() {
        val itemIntentService = Intent(this, RegistrationIntentService::class.java)
        // startService can throw when the app may not start background services; launch continues
        // without registration.
        try{
            startService(itemIntentService)
        }catch (ex: java.lang.Exception){
            //no-op
        }

        staffRole = SharedPref.getStaffRole(applicationContext)
        val intent = this.intent
        // Only intents carrying "time" or "channel_id" are treated as a notification tap; other
        // launches keep myNotification as it was.
        if(intent.getStringExtra("time") != null || intent.getStringExtra("channel_id") != null){
            myNotification = null
            try{
                val n = Notification()
                n.time = intent.getStringExtra("time") ?: ""
                n.type = intent.getStringExtra("type") ?: ""
                n.bill_id = intent.getStringExtra("bill_id") ?: ""
                val listExtras = java.util.ArrayList<String>()
                // A push without a "packageIds" list throws here; the catch leaves myNotification
                // null, so that push is never shown.
                listExtras.addAll(intent.getStringArrayListExtra("packageIds")!!)
                n.addtion.package_ids.addAll(listExtras)
                n.parent_id = intent.getStringExtra("parent_id") ?: ""

                n.addtion.feedbackId = intent.getStringExtra("feedbackId") ?: ""
                n.channel_id = intent.getStringExtra("channel_id") ?: ""
                n.campaign_id = intent.getStringExtra("campaign_id") ?: ""

                // Switch to the account the notification was sent for
                val shopId = intent.getStringExtra("shopId")
                val arr = SharedPref.getAllAccounts()
                // The first account with a matching shopId wins. If none matches, the active
                // account and staffRole stay as loaded above.
                for(a in arr) {
                    if(a.shopId == shopId){
                        SharedPref.changeAccountActive(a)
                        SharedPref.saveTypeMarketPlace(a.isShopMarketPlace())
                        staffRole = a.staffRole
                        break
                    }
                }
                // Assigned only after every field and the account switch succeed, so onResume
                // never sees a half-built notification.
                myNotification = n
            }catch (ex: Exception){
                //no-op
            }
        }
    }
    private var myNotification: Notification? = null
    /**
     * Assigned in initData, which doViewCreated calls before anything else reads it.
     */
    private lateinit var staffRole: String

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShowChatDetailsReceiver)
        mRefreshReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCaptureScreentReceiver)
        EventBusWrapper.unregister(this)
    }

    private var mRefreshReceiver: BroadcastReceiver? = null
    private val mCaptureScreentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private val mShowChatDetailsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            this@MainActivity.startChannelDetail(conversation = null, isShowChat = true)
        }
    }


    private fun View.getViewBadge(): TextView {
        return findViewById(R.id.count_notify_tv)
    }

    fun setCountBagde1001(badge: Int) {
        binding.run {
            // Tab 0 carries the 1001 badge. The index guard keeps an early call, before the tabs
            // exist, from doing anything.
            if (tableLayout != null && tableLayout.tabCount > 0 && tableLayout.getTabAt(
                    0
                ) != null
            ) {
                tableLayout.getTabAt(0)?.let { updateBagdeTab(it, badge) }
            }
        }
    }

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

    fun updateBagdeTab(tab: TabLayout.Tab, notiOrder: Int) {
        // Tabs without a custom view have no badge TextView and are left unchanged.
        val view = tab.customView ?: return
        val textView = view.getViewBadge()
        textView.isVisible = notiOrder > 0

        // For example, 0 hides the badge, 7 shows "7" on the circle, 42 shows "42" on bg_badge,
        // and 150 shows "99+".
        val textValue =
            if (notiOrder > 99) "99+" else "$notiOrder"
        textView.text = textValue
        textView.setBackgroundResource(
            if (notiOrder < 10) R.drawable.bg_circle_red
            else R.drawable.bg_badge
        )
        binding.tableLayout.invalidate()
    }
    override fun onResume() {
        super.onResume()

        Log.d("Teeeeeeee", "MainActivity onResume")
               DialogFragmentCrossUtils.setDialogWallet(
                    WalletVerifyDialogFragment . newInstance (
                        false,
                        "TYPE_COMPLETE_INFO",
                        "FROM_APP_SHOP"
                    )
                )

        viewModel.postTracingCWS()
        BaseController.setBlockRequestResponseDefault()

        // The lambda reads myNotification when it runs 1000 ms later, not now. showFeedbackDialog
        // clears it, so when several resumes post the runnable, only the first run acts.
        if(myNotification!=null){
            val mainActivity = this@MainActivity

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mainActivity.showFeedbackDialog(myNotification)
            }, 1000)
        }
        // Reset before the check so the VAT message is offered only on the first resume after a
        // login launch.
        if (isFromLogin) {
            isFromLogin = false
            if (!SharedPref.getVatStatusConfig(context).isReadPolicy()) {
                showVatMessage()
            }
        }
        // Reload the shop config at most once every 20 seconds
        if (!SharedPref.isTypeMarketPlaceShop()) {
            // Zero means the config has never been reloaded, so the first resume always reloads.
            // The timestamp is saved before the call, so a failed reload still waits out the
            // interval. For example, a reload at T skips a resume at T+15000 and allows one at
            // T+25000.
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

    private fun showFeedbackDialog(noti: Notification?) {
        if (noti == null)
            return
        // This return comes before myNotification is cleared, so the same notification is tried
        // again on every later onResume.
        if (noti.time == "")
            return
        val type = noti.type
        myNotification = null
        // Feedback notifications are consumed here and open nothing.
        if (noti.addtion.feedbackId != "") {
            myNotification = null
            return
        }

        val channel_id  = noti.channel_id
        // Routing priority is channel, then campaign, then a type "8" package list. A notification
        // matching none of these is dropped.
        if (!channel_id.isNullOrEmpty()) {
            val conversation = Conversation()
            conversation.type = "package"
            conversation.startFromC2C = true
            conversation.conversationID = noti.channel_id
            startChannelDetail(channelID = noti.channel_id)
            myNotification = null
        }
        else {
                val campaign_id  = noti.campaign_id
                if (!campaign_id.isNullOrEmpty()) {
                    showBannerDetails(noti.campaign_id)
                } else {
                    if (type == "8" && (noti.addtion.package_ids.size > 0)) {
                        val intent = Intent(this, FrameDetailActivity::class.java)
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

    private fun getChannelCskh(bundle: Bundle) {
        ChannelController(this).getChannelId( object : CallbackModel {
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
                    // Parse errors are only printed, and onFailure does nothing, so a failed
                    // lookup opens no screen.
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

    private fun getCSKHChannel(uriBundle: Bundle, channelId: String) {
        val data = Bundle()
        // The caller's extras are copied first, so the conversationID and message set below
        // override any keys with the same name.
        data.putAll(uriBundle)
        data.putString("conversationID", channelId)
        data.putString("message", "Xin chào! Tôi cần trợ giúp.")
        ActivityUtils.startActivity(this, ChatAdminActivity::class.java, data)
    }

}
