package vn.obtenia.ghtk_pro.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.ApplicationFragmentUtils
import com.example.gchat.ChatCSKHShopActivity
import com.example.gchat.ChatShopActivity
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.ListChannelActivity
import com.example.gchat.TranslucentErrorActivity
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.glogin.mm.presentation.info.EkycInfoDialogFragment
import com.bradenex.glogin.ui.complete.bank.CompleteBankInfoDialogFragment
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment
import com.bradenex.orderprocess.fragment.PriceTableFragment
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment
import com.bradenex.orderprocess.fragment.Regulations.RegulationsGHTKFragment
import com.bradenex.orderprocess.fragment.VAT.PopupViewPDFV2
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.popup.SuggestMoshopPopup
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.SessionObj
import com.bradenex.product.model.BillCirculationProductsDTO
import com.bradenex.product.ui.activity.ContainerMVPActivity
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.product.utils.UtilsFragment
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopservice.data.remote.request.LogTracingRequest
import com.bradenex.shopservice.data.remote.request.MetaDataLog
import com.bradenex.shopservice.data.remote.request.TracingModel
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ChangeSotpActivity
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.utils.ActivityUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Controllers.PrinterController
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.startActivityKT
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

/**
 * Hilt injects this activity's dependencies.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<MainViewModel, ActivityMainV2Binding>() {

    companion object {
        /**
         * This lives in the companion object, so one value is shared by every MainActivity
         * instance in the process.
         */
        var isShowRemoveApp = false
    }

    /**
     * checkActive calls this back once the wallet check is done.
     */
    interface CheckActiveCallback {
        fun onActive(isActive: Boolean)
    }

    /**
     * Only actions added to this filter reach the receiver.
     */
    private var filter: IntentFilter = IntentFilter()
    private var mRefreshReceiver: BroadcastReceiver? = null

    /**
     * This builds the action filter and the receiver that turns in-app broadcasts into screens,
     * dialogs and data refreshes.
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
        }
        // Actions are matched in order through one if/else chain, and the first match wins. Any
        // action handled here must also be added to the filter above.
        mRefreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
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
                    // conv stays null when channel_info is absent or empty. phone and order are
                    // null when their extras are missing.
                    val conv: Conversation? =
                        if (!TextUtils.isEmpty(channelInfoStr)) Gson().fromJson(
                            channelInfoStr,
                            Conversation::class.java
                        ) else null
                    startChannelDetail(order, phone, conv, true, false)
                } else if (intent.action == "gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT") {
                    // A value of -1 marks a missing count. Negative values leave the previous
                    // badge count unchanged.
                    val unreadCount = intent.getIntExtra("unread_count_number", -1)
                    if (unreadCount >= 0) {
                        countBagdeChat = unreadCount
                    }
                } else if (intent.action == "chat_cod_session") {
                    // The id is forwarded as-is and may be null.
                    val conversationId = intent.getStringExtra("channel_id")
                    val i = Intent(this@MainActivity.context, ChatCSKHShopActivity::class.java)
                    i.putExtra("conversation_id", conversationId)
                    startActivity(i)
                } else if (intent.action == "SHOW_CHAT_CSKH") {
                    val conversationId = intent.getStringExtra("channel_id")
                    val messageText = intent.getStringExtra("message")
                    val orderCOD = intent.getStringExtra("ORDER_COD")
                    val conversationJson = intent.getStringExtra("package_channel")
                    val chatIntent = Intent(this@MainActivity.context, ChatCSKHShopActivity::class.java)
                    chatIntent.putExtra("conversation_id", conversationId)
                    // The optional message and COD extras are copied only when present.
                    if (messageText != null) {
                        chatIntent.putExtra("EXTRA_MSG", messageText)
                    }
                    if (orderCOD != null) {
                        chatIntent.putExtra("ORDER_COD", orderCOD)
                    }
                    // The payload is parsed through the JSONObject constructor and then written
                    // out again with Gson. If that JSON is malformed, the chat still opens, only
                    // without package_channel.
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
                    val sessionString = intent.getStringExtra("session")
                    // Without a session payload there is nothing to parse, so no dialog is stored
                    // and no chat is opened.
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

                    val rateServiceSessionDialogFragment =
                        RateServiceSessionDialogFragment.instance(obj) {}
                    // The rating dialog goes into the shared ApplicationFragmentUtils holder
                    // before the chat screen starts, so it is in place when that screen looks it
                    // up.
                    ApplicationFragmentUtils.getInstance()
                        .setmShowRateSession(rateServiceSessionDialogFragment)
                    // This flag is set after the apply block but before Gson serialises the
                    // conversation, so it is part of the JSON handed to the chat screen. Setting
                    // it after toJson would drop it.
                    conversationPackage.isStartFromC2C = true
                    val it = Intent(this@MainActivity.context, ChatShopActivity::class.java)
                    it.putExtra(
                        "channel_chat_obj",
                        Gson().toJson(conversationPackage)
                    )
                    startActivity(it)
                } else if (intent.action == "CHAT_FROM_CHANNEL_ID") {
                    val conversationId = intent.getStringExtra("channel_id")
                    val conversationJson = intent.getStringExtra("package_channel")
                    val channelChat = Conversation()
                    channelChat.conversationID = conversationId
                    channelChat.isStartFromC2C = true
                    val intent1 = Intent(this@MainActivity.context, ExternalChatDetailsActivity::class.java)
                    intent1.putExtra("conversation_id", conversationId)
                    // Unlike SHOW_CHAT_CSKH, the payload is forwarded as received, without being
                    // parsed and re-encoded.
                    if (conversationJson != null && conversationJson.isNotEmpty()) {
                            intent1.putExtra("package_channel", conversationJson)
                    }
                    startActivity(intent1)
                } else if (intent.action == "show_profile_1001") {
                    val userDTO = intent.getStringExtra("infor1001")
                    if (userDTO != null) {
                        try {
                            val dto = Gson().fromJson(userDTO, UserDTO::class.java)
                            val phoneOrUsername: String? =
                                if (dto.phoneNumber == null || dto.phoneNumber.isEmpty()) {
                                    dto.userId
                                } else {
                                    dto.phoneNumber
                                }
                            val popup = SuggestMoshopPopup.newInstance(dto.fullname, phoneOrUsername)
                            showDialogFragment(popup)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (intent.action == "CHAT_1001") {
                    val phone = intent.getStringExtra("user_id")
                    // The chat opens only when user_id is present, and the first argument is
                    // always empty.
                    if (phone != null) Utils.startActivityGchat1001("", phone, null, this@MainActivity, this@MainActivity.context,false)
                } else if (intent.action == "UPDATE_COUNT_1001") {
                    val count = intent.getIntExtra("count", 0)
                    // A missing or negative count resets the badge to 0.
                    countBagde1001 = if (count >= 0) count else 0
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_LIST") {
                    val packagesJson = intent.getStringExtra("packages")
                    val packageList: ArrayList<Package?>? = Gson()
                        .fromJson(packagesJson, object : TypeToken<ArrayList<Package?>?>() {}.type)
                    // Nothing is printed for a null or empty list. The listener gets the raw JSON
                    // as well as the parsed list.
                    if (packageList != null && !packageList.isEmpty()) PrinterController.instance(
                        this@MainActivity.context
                    )
                        .printPackageList(packageList, PrintPackageListListener(this@MainActivity, packagesJson))
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT") {
                    val packageJson = intent.getStringExtra("package")
                    if (packageJson != null) {
                        val pckg = Gson()
                            .fromJson(packageJson, Package::class.java)
                        PrinterController.instance(this@MainActivity.context)
                            .printPackage(pckg, PrintPackageListener(this@MainActivity, pckg))
                    }
                } else if (intent.action == "SHOW_LIST_ORDER") {
                    // The incoming intent is reused with all its extras and retargeted at an
                    // explicit class.
                    intent.setClass(this@MainActivity.context, ManageShipmentsFrameActivity::class.java)
                    startActivity(intent)
                } else if (intent.action == "SHOW_DETAIL_ORDER") {
                    // The action is renamed before the intent is re-sent on the same local bus.
                    // This receiver does not listen for the new action, so the re-send does not
                    // come back here and repeat. The new action name is the one other listeners
                    // must register for.
                    intent.action = "ACTION_SHOW_POPUP_DETAILS_ORDER"
                    // This branch requires the intent to carry extras, since `!!` throws when
                    // there are none. A missing order_package becomes an empty string.
                    val orderPackage = intent.extras!!.getString("order_package", "")
                    // The detail fragment is stored in the shared holder before the broadcast goes
                    // out, so it is already set when listeners of the renamed action run.
                    UtilsFragment.setFragmentPackageDetails(
                        NewDetailOrderFragment.newInstance(
                            "", orderPackage, "", 0
                        )
                    )
                    LocalBroadcastManager.getInstance(this@MainActivity.context).sendBroadcast(intent)
                } else if (intent.action == "ACTION_SHOW_SETTING_BANK") {
                    val bundle = Bundle()
                    bundle.putInt("actionType", 5)
                    val intent = Intent(this@MainActivity.context, ShopFrameActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
// + SHOW PRODUCT DETAIL
                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRODUCT") {
                    // This branch requires extras. A missing product id becomes an empty string.
                    val prodId = intent.extras!!.getString("product_id", "")
                    val bundle = Bundle()
                    bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID)
                    bundle.putSerializable("PRODUCT_ID", prodId)
                    val intent = Intent(this@MainActivity.context, ContainerProductActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)

                } else if (intent.action == "ACTION_API_ERROR") {
                    val error = intent.getStringExtra("error_msg")
                    val intent1 = Intent()
                    // The message gets an HTML line break and a fixed app label. A missing
                    // error_msg turns into the text "null", so "Timeout" gives "Timeout<br/>App
                    // GHTK - 1.2.816" and a missing value gives "null<br/>…".
                    intent1.putExtra("error_msg", "$error<br/>App GHTK - 1.2.816")
                    intent1.setClass(this@MainActivity, TranslucentErrorActivity::class.java)
                    startActivity(intent1)
                } else if (intent.action == "ghtk.vn.ACTION_UPDATE_PICK_ADDRESS") {
                    showDialogFragment(AddPickAddressV3DialogFragment.newInstance("FROM_CHAT"))
                } else if (intent.action == "ghtk.vn.ACTION_UPDATE_ORDER_INFO") {
                    showDialogFragment(CompleteBankInfoDialogFragment())
                } else if (intent.action == "ghtk.vn.ACTION_SHOW_GHTK_FEE") {
                    showDialogFragment(PriceTableFragment.newInstance(null))
                } else if (intent.action == "ghtk.vn.ACTION_ACTIVE_WALLET") {
                    // This action shares the confirm dialog with ACTION_VERIFY_INFO and
                    // SHOW_CONFIRM_ACTIVE_WALLET. Only the type string differs.
                    showConfirmActiveWallet("TYPE_ACTIVE_WALLET_FOR_SHOP_NEW","FROM_APP_SHOP")
                } else if (intent.action == "ghtk.vn.ACTION_VERIFY_INFO") {
                    showConfirmActiveWallet("TYPE_VERIFY_INFO","FROM_APP_SHOP")
                } else if (intent.action == "MS_OTP_UPDATE") {
                    val popup = ConfirmOTPPopup.newInstance()
                    popup.setCallback(ConfirmOtpCallback(context))
                    showDialogFragment(popup)
                } else if (intent.action == "ACTION_SHOW_DIALOG_PRICE_SERVICE") {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.ghtk_security_title))
                    bundle.putString("url", getString(R.string.ghtk_security_url))
                    ActivityUtils.startActivityForResult(
                        viewContext,
                        WebViewActivity::class.java,
                        bundle,
                        0
                    )
                } else if (intent.action == "SHOW_BILL") {
                    // This branch requires extras. A missing id, code or approval time falls back
                    // to 0, "" and 0.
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
                    // A missing "log" extra logs an event with an empty name.
                    LogUtilsOrder.logFirebaseEvent(
                        intent.extras!!.getString("log", ""), null, this@MainActivity.context
                    )
                } else if (intent.action == "SHOW_CHAT_CSKH_WALLET") {
                    // The wallet and shop variants do exactly the same thing.
                    isShowCSKh = true
                    getChannelCskh(true)
                } else if (intent.action == "SHOW_CHAT_CSKH_SHOP") {
                    isShowCSKh = true
                    getChannelCskh(true)
                } else if (intent.action == "LOG_EVENT_401") {
                    val path = intent.extras?.getString("path")
                    val username = intent.extras?.getString("username")
                    val shopCode = intent.extras?.getString("shopCode")
                    val actionLog = intent.extras?.getString("actionLog")
                    // Nothing to log when every field is missing
                    if (path.isNullOrEmpty() && username.isNullOrEmpty()
                        && shopCode.isNullOrEmpty() && actionLog.isNullOrEmpty()
                    ) return
                    // Each trace is sent under the fixed name "debug_crash". Any field may still
                    // be null.
                    send401LogEvent(
                        LogTracingRequest(
                            "debug_crash", actionLog, shopCode,
                            TracingModel(MetaDataLog(path, null, username, null))
                        )
                    )
                } else if (intent.action == "ERROR_UNAUTHENTICATED") {
                    backToLoginByUNAUTHENTICATED()
                } else if (intent.action == "SHOW_CHAT_CSKH_UNKNOWN") {
                    changeTab(1)
                } else if (intent.action == "SHOW_MONEY_MANAGE") {
                    val bundle = Bundle()
                    bundle.putInt("actionType", 181)
                    val intent1 = Intent(context, ShopInfoActivity::class.java)
                    // SINGLE_TOP reuses ShopInfoActivity when it is already on top instead of
                    // stacking a second copy.
                    intent1.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent1.putExtras(bundle)
                    startActivity(intent1)
                } else if (intent.action == "ACTION_CONFIRM_ACCOUNT_BRANCH") {
                    startActivityKT(this@MainActivity,FrameShopActivityV2::class.java, ConfirmAccountBranchRoute)
                } else if (intent.action == "SHOW_DETAIL_TRANSACTION") {
                    val intent2 = Intent(baseContext, DetailTransactionActivity::class.java)
                    // EXTRAS_TRANSACTION_WALLET wins over EXTRAS_TRANSACTION_ID and is passed on
                    // under the key EXTRAS_DATA. With neither extra present, the screen opens with
                    // no data.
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

                    // Collection runs in lifecycleScope, so it stops when the activity is
                    // destroyed. The filter passes only granted results, so a refusal does
                    // nothing.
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
                        .filter { it }
                        .onEach { granted ->
                            if (granted) {
                                try {
                                    val mainActivity = this@MainActivity
                                    // A result launcher is registered and launched for the camera
                                    // screen. ReportDetailActivity opens only when the camera
                                    // returns RESULT_OK with a "content" extra.
                                    val result =
                                        mainActivity.registerForActivityResult(
                                            ActivityResultContracts.StartActivityForResult()
                                        ) { result ->
                                            // `result` is the ActivityResult
                                            if (result.resultCode == Activity.RESULT_OK) {
                                                val intent = result.data
                                                if (intent?.hasExtra("content") == true) {
                                                    ActivityUtils.startActivity(
                                                        this@MainActivity,
                                                        ReportDetailActivity::class.java
                                                    )
                                                }
                                            }
                                        }.launch(
                                            ActivityUtils.startActivityV3(
                                                this@MainActivity, CameraActivity::class.java, null
                                            )
                                        )
                                } catch (e: Exception) {
                                    throw e
                                }
                            }
                        }
                        .launchIn(lifecycleScope)
                } else if (intent.action == "ACTION_RECHARGE_CARD") {
                    // The isActive argument is not read here. Activation and eKYC are checked
                    // again through UtilsShopWalletTest when the callback fires.
                    checkActive(object : CheckActiveCallback  {
                        override fun onActive(isActive: Boolean) {
                            if (UtilsShopWalletTest.getInstance().checkActive(context)) {
                                val isVerifyInfo = UtilsShopWalletTest.getInstance().checkEKYC(context)
                                if (isVerifyInfo) {
                                    val mBundle = Bundle()
                                    mBundle.putSerializable(
                                        ParameterField.CLASS_NAME,
                                        ParameterField.CLASSNAME.CHANGE_CARD
                                    )
                                    val intent = Intent(context, WalletFrameActivity::class.java)
                                    intent.putExtras(mBundle)
                                    startActivity(intent)
                                } else {
                                    UtilsShopWalletTest.getInstance().showVerifyInfoDialog(
                                        context,
                                        getString(R.string.verify_dialog_message),
                                        ParameterField.STATE_EKYC.FROM_CHANGE_CARD.ordinal.toString()
                                    )
                                }
                            } else {
                                UtilsShopWalletTest.getInstance().showActiveDialog(context)
                            }
                        }
                    })
                } else if (intent.action == "ACTION_RECHARGE_CARD") {
                    checkActive(object : CheckActiveCallback {
                        override fun onActive(isActive: Boolean) {
                            if (UtilsShopWalletTest.getInstance().checkActive(context)) {
                                val isVerifyInfo = UtilsShopWalletTest.getInstance().checkEKYC(context)
                                if (isVerifyInfo) {
                                    val intent = Intent(context, ContainerGHTKPayActivity::class.java)
                                    intent.putExtra("routeSlug", GHTKPayConstants.GHTKPAY_RECHARGE_CARD_STEP_1)
                                    intent.putExtra(
                                        ParameterField.EXTRA_REFERRER,
                                        context.getString(R.string.appcode)
                                    )
                                    startActivity(intent)
                                } else {
                                    UtilsShopWalletTest.getInstance().showVerifyInfoDialog(
                                        context,
                                        getString(R.string.verify_dialog_message),
                                        ParameterField.STATE_EKYC.FROM_CHANGE_CARD.ordinal.toString()
                                    )
                                }
                            } else {
                                UtilsShopWalletTest.getInstance().showActiveDialog(context)
                            }
                        }
                    })
                } else if (intent.action == "ACTION_RECHARGE_MONEY") {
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
                    // The voucher list opens whenever the callback fires, whatever isActive holds.
                    checkActive(object : CheckActiveCallback {
                        override fun onActive(isActive: Boolean) {
                            val intent2 = Intent(baseContext, VoucherListActivity::class.java)
                            startActivity(intent2)
                        }
                    })
                } else if (intent.action == "ADVANCE_PAYMENT_DETAIL") {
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
                    // Unlike ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET, this does not set
                    // KEY_FROM_WALLET.
                    val intent = Intent(baseContext, ChangeSotpActivity::class.java)
                    startActivity(intent)

                }else if (intent.action == "ERROR_REFRESH_TOKEN") {
                    reloadTokenGchat()
                }
                else if (intent.action == "moshop.ghtk.vn.MS_UPDATE_FIREBASE_TOKEN") {
                    // The device token is pushed only for a GHTK shop that is not a marketplace
                    // shop and has not yet updated its token. GChat user info is fetched in every
                    // case.
                    if (!SharedPref.isTypeMarketPlaceShop() && SharedPref.getAccountActive().isShopGHTK
                        && !SharedPref.isAccUpdatedToken(this@MainActivity)
                    ) {
                        updateDeviceToken()
                    }
                    getGChatsUserInfo()
                } else if (intent.action == "UPDATE_WALLET_STATUS") {
                    viewModel.getWalletStatus()
                }
                else if (intent.action == "SHOW_CONFIRM_ACTIVE_WALLET") {
                    showConfirmActiveWallet("TYPE_ACTIVE_WALLET","FROM_APP_SHOP")
                }else if (intent.action == "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET") {
                    val intent = Intent(baseContext, ChangeSotpActivity::class.java)
                    // This is the only path that marks the OTP screen as not coming from the
                    // wallet.
                    intent.putExtra("KEY_FROM_WALLET",false)
                    startActivity(intent)
                }else if (intent.action == "ACTION_MESSAGE_CHANGE_PASSWORD") {
                    // A missing flag counts as false, and in that case no screen opens.
                    val isNewChange = if(intent.hasExtra(("is_new_change_pass"))) intent.getBooleanExtra(("is_new_change_pass"), false) else false
                    if(isNewChange) {
                        val typeRole = if(intent.hasExtra("KEY_CHANGE_PASSWORD_ROLE")) intent.getStringExtra(
                            "KEY_CHANGE_PASSWORD_ROLE") else ""
                        // Only the exact role "admin" picks the admin route. Any other value, null
                        // included, opens the change-password route with the whole intent.
                        if(typeRole == "admin") {
                            startActivityKT(this@MainActivity,FrameDetailNewActivity::class.java, AdminPasswordRoute)
                        } else startActivityKT(this@MainActivity,FrameDetailNewActivity::class.java, ChangePasswordRoute(intent))
                    }
                } else if (intent.action == "KEY_UPDATE_EKYC") {
                    showDialogFragment(EkycInfoDialogFragment.newInstance(false, null, null))
                }else if (intent.action == "CHANGE_STATUS_EKYC") {
                    // Only "confirm_matched" and "confirm_pending" store true, and any other
                    // status stores false. Without STATUS_EKYC the stored flag is left alone, but
                    // shop info is refreshed either way.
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
                    val bundle = Bundle()
                    val uriImage = intent.getStringExtra("uriImage")
                    val imagesUrls = ArrayList<String>()
                    uriImage?.let {
                        imagesUrls.add(it)
                        // The image is passed under "data" only when uriImage is present.
                        // Otherwise the support chat opens with an empty bundle.
                        bundle.putString("data",it)
                    }
                    getChannelCskh(bundle)
                }else if (intent.action == "SHOW_POPUP_PDF") {
                    val byte = intent.getStringExtra("byte")
                    val name = intent.getStringExtra("name")
                    // Both "name" and "byte" are required, since `!!` throws when either extra is
                    // absent.
                    showDialogFragment(PopupViewPDFV2.newInstance(name!!, byte!!))
                }else if (intent.action == "show_gchat") {
                    this@MainActivity.startActivity(Intent(this@MainActivity, ListChannelActivity::class.java))
                }
                else if (intent.action == "SHOW_POPUP_PRINCE_TABLE") {
                    // A missing "type" key gives the text "null". Gson reads that text as a JSON
                    // null, so typeReceive is null.
                    val value = intent.extras!!["type"].toString()
                    val typeReceive = Gson().fromJson(value, RegulationsGHTKFragment.TYPE_REGULATIONS::class.java)
                    showPopupPrinceTable(typeReceive)
                }
                else if (intent.action == "SHOW_POPUP_REGULATION") {
                    val value = intent.extras!!["type"].toString()
                    // The literal "null" is turned into an empty string before parsing. Gson
                    // returns null for empty input, so a missing type still yields null here.
                    val typeReceive = Gson().fromJson(if (value != "null") value else "", RegulationsGHTKFragment.TYPE_REGULATIONS::class.java)
                    showPopup(typeReceive)
                    }
                else if (intent.action == "SHOW_POPUP_LIST_REGULATION") {
                    showListRegulation()
                } else if (intent.action == "SHOW_PAYMENT_ORDER_PILLAR") {
                    val packagesId = intent.getStringExtra("LIST_PACKAGE")
                    // A missing package list is sent as an empty string.
                    payOrderPillar(packagesId ?: "")
                }

            }
        }
        // The receiver is registered on LocalBroadcastManager, so only broadcasts sent inside this
        // process arrive. mRefreshReceiver is assigned just above, so it is non-null here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver !!, filter)
    }
}
