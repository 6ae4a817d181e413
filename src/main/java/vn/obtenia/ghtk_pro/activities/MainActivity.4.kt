package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.ChatCSKHShopActivity
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.notification.NotificationCenterImp
import com.example.gchat.utils.DetectLinkUtils
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.utils.LogUtils
import com.bradenex.utils.StringUtils
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.thread.OnCompleted
import org.json.JSONException
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import vn.obtenia.ghtk_pro.Utils.TAG
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {

    /**
     * Receives a single active/inactive flag; every caller branches on it.
     */
    interface CheckActiveCallback {
        fun onActive(isActive: Boolean)
    }

    private var mAccount: Account? = null

    companion object {
        /**
         * Kept in the companion, so the flag is shared by all instances for the life of the
         * process and is not persisted.
         */
        private var isShowRemoveApp = false
        fun isShowRemoveApp() = isShowRemoveApp

        fun setShowRemoveApp(value: Boolean) {
            isShowRemoveApp = value
        }
    }


    /**
     * Order matters here. Request responses are blocked first, so replies still in flight cannot
     * act while session data is being wiped. The active account is then written back with blank
     * cookie, access key and login time, so the account entry stays stored but carries no
     * credentials.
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
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they leave the splash
        // screen as the only activity, so Back cannot return to this screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun getShareLinkInfo(sourceKeyPartner: String) {
        val param = gchat.ghtk.gservice.model.RequestParam()
        param.addParam("code", sourceKeyPartner)
        val observable = ServiceBuilderV2.getServiceGChat().getShareLink(param.body)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult>() {
                    override fun onFinish(result: EComRequestResult) {
                        handleJoinShareLink(result, sourceKeyPartner)
                    }

                    // Lookup failures are dropped without any message to the user.
                    override fun onError(error: String) {}
                })
    }

    private fun reloadTokenGchat() {
        val serviceGChat = ServiceBuilderV2.getServiceGChat()
        // The token type follows the shop kind: "mp" for marketplace shops, "shop" otherwise.
        val type = if (SharedPref.isTypeMarketPlaceShop()) "mp" else "shop"
        // Requires mAccount to be set before this runs; a null account throws.
        val observable = serviceGChat.getAccessSaveTokenV3Rx(type, mAccount!!.accessKeyShop)
        GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult>() {
                    override fun onFinish(content: EComRequestResult) {
                        LogUtils.d(TAG, "ReloadTokenGchatCallback->content:$content")
                        // Only a successful token renewal goes on to refresh the stored user info.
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

    private fun getGChatsUserInfo() {
        val observable = ServiceBuilderV2.getServiceGChat().getUserInfor()
        GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult>() {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val userInforJson =
                                BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                            val gChatData = SharedPref.getGChatAccount()
                            // Only the avatar is copied into the stored account. Nothing is
                            // written if either the response data or the stored account is
                            // missing.
                            if (userInforJson != null && gChatData != null) {
                                gChatData.avatar = userInforJson.optString("avatar")
                                SharedPref.setGChatAccount(gChatData)
                            }
                        }
                    }

                    override fun onError(error: String) {}
                })
    }

    /**
     * Dispatches on the link type. The same code sent to getShareLink is reused to join the group
     * or fetch the profile. Empty data or a null type stops here.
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
            // Malformed JSON is only logged, and no screen opens.
            e.printStackTrace()
        }
    }

    fun getUserProfile(link: String) {
        val observable = serviceGChat.getUserProfile(link)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager.doOnWorkerThreadWithCallback(
                observable,
                object : OnCompleted<EComRequestResult>() {
                    override fun onFinish(result: EComRequestResult) {
                        if (result.success) {
                            val json = BaseObject.getJSONObjectFromJSON("data", result.jsonObject)
                            // The chat screen opens with the conversation id read from the profile
                            // response.
                            val conversation = Conversation(json)
                            showGchatFragmentDetails(conversation.conversationID, conversation.channelMode)
                        }
                    }

                    override fun onError(error: String) {}
                }
            )
    }

    /**
     * Looked up again on every access rather than held in a field.
     */
    private val serviceGChat: ApiServiceV2
        get() = ServiceBuilderV2.getServiceGChat()

    private fun joinGroup(code: String) {
        val param = gchat.ghtk.gservice.model.RequestParam()
        // The join request sends the share code under "resource_key", whereas the lookup sent it
        // under "code".
        param.addParam("resource_key", code)
        val observable = ServiceBuilderV2.getServiceGChat().joinShareLink(param.body)
        gchat.ghtk.gservice.GchatApplicationContext.getInstance()
            .workerThreadManager
            .doOnWorkerThreadWithCallback(observable, object : OnCompleted<EComRequestResult>() {
                override fun onFinish(result: EComRequestResult) {
                    try {
                        val json = getFirstElementJsonArr(result)
                        if (!StringUtils.isEmpty(json)) {
                            val channelDTO: ChannelDTO = ServiceUtils.gson.fromJson(json, ChannelDTO::class.java)
                            // Without a channel id no screen is opened.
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
            context, ExternalChatDetailsActivity::class.java
        )
        // The key "conversation_id" is the same one showGchatFragmentDetails puts on its intent.
        intent.putExtra("conversation_id", channelId)
        startActivity(intent)
    }

    /**
     * Returns the first element of the "data" array as a string. It returns null when the request
     * failed, the array is empty or that element cannot be read. Callers treat null and empty
     * alike as "nothing to do".
     */
    private fun getFirstElementJsonArr(result: EComRequestResult): String? {
        var json: String? = null
        if (result.success) {
            val jsonArray = result.getJsonArrayFromJsonObj("data", result.jsonObject)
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
     * Marketplace shops ignore every incoming intent. Otherwise a data URI takes priority, and
     * extras are read only when there is no URI.
     */
    private fun processIntent(intent: Intent?) {
        Log.d(TAG, "processIntent: $intent")
        if (SharedPref.isTypeMarketPlaceShop()) {
            return
        }
        // Callers must never pass a null intent here.
        val uri = intent!!.data
        if (uri != null) {
            val uriString = uri.toString()
            // Links containing this host go through checkActive. Every other URI is reduced to a
            // short-link code and resolved through getShareLink.
            if (uriString.contains("ghtk.me")) {
                checkActive(
                    object : CheckActiveCallback {
                        override fun onActive(isActive: Boolean) {
                            if (isActive) {
                                //call share link
                                Utils.recallShareLink(this@MainActivity, uriString)
                            } else {
                                //show reactivate popup
                                val navController = vn.obtenia.ghtk_pro.Utils.Utils.getNavController(
                                    binding.flNavHostFragment)
                                // A null navController throws. A null current destination is
                                // passed on as a null id.
                                val id = navController!!
                                    .currentDestination
                                    ?.id
                                vn.obtenia.ghtk_pro.Utils.Utils.launchReactivatePopup(
                                    this@MainActivity,
                                    navController,
                                    id,
                                    "CHUYỂN HOÀN",
                                    "CHUYỂN HOÀN",
                                    ""
                                )
                            }
                        }
                    }
                )
            } else {
                val linkJoin = DetectLinkUtils.getShortLink(uriString)
                getShareLinkInfo(linkJoin)
            }
        } else {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("NOTIFICATION_TO_1001")) {
                    var postId = bundle.getString("post_id")
                    var commentId = bundle.getString("comment_id")
                    NotificationCenterImp.getInstance()

                    // The post id is preferred over the comment id. When both are empty, an empty
                    // id is still passed to removeNotificationInfo.
                    var notId = ""
                    if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(postId)) {
                        notId = postId!!
                    } else if (!gchat.ghtk.gservice.utils.StringUtils.isEmpty(commentId)) {
                        notId = commentId!!
                    }
                    NotificationCenterImp.getInstance().removeNotificationInfo(notId)

                    // With both ids, the post opens scrolled to the comment. With only a post id,
                    // the post opens alone. With only a comment id, nothing opens; only the
                    // notification entry is removed.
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
                    // With no cached user menus, the tab config is fetched first, and the chat
                    // opens only if that call succeeds. That path passes a null channel mode
                    // instead of the one from the extras.
                    if (SharedPrefGChat.getUserMenus().isEmpty()) {
                        val observable = ServiceBuilderV2.getServiceGChat().userConfigTabs
                        GchatApplicationContext.getInstance()
                            .workerThreadManager.doOnWorkerThreadWithCallback(
                            observable, object : OnCompleted<EComRequestResult>() {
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
                    val productId = bundle.getString("product_id", "")
                    val shopCode = bundle.getString("shop_code", "")
                    // Throws if mAccount is null. The link is acted on only when the active shop
                    // has a non-empty code equal to shop_code; otherwise it is silently ignored.
                    if (mAccount!!.shopInfo.code.isNotEmpty() && mAccount!!.shopInfo.code == shopCode) {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "FROM",
                            ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID
                        )
                        bundle.putSerializable("PRODUCT_ID", productId)
                        // The incoming intent is reused and retargeted, so its original extras
                        // travel along and are merged with the new bundle.
                        intent.setClass(
                            context,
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
                    checkActive(
                        object : CheckActiveCallback {
                            override fun onActive(isActive: Boolean) {
                                // An inactive account opens nothing for this action.
                                if (isActive) {
                                    val navController = vn.obtenia.ghtk_pro.Utils.Utils.getNavController(binding.flNavHostFragment)
                                    // Unlike the URI branch, a null current destination throws
                                    // here.
                                    val id = navController!!.currentDestination!!.id
                                    // If the payment screen is already showing, it is notified
                                    // through a local broadcast instead of stacking a new
                                    // activity. Its receiver must listen for "SHOW_PAYMENT".
                                    // Missing extras become "".
                                    if (id == R.id.paymentFragment) {
                                        val intent = Intent("SHOW_PAYMENT")
                                        intent.putExtra("typeCode", bundle.getString("typeCode", ""))
                                        intent.putExtra(
                                            "subType",
                                            bundle.getString("subType", "")
                                        )
                                        intent.putExtra("value", bundle.getString("value", ""))
                                        LocalBroadcastManager.getInstance(context)
                                            .sendBroadcast(intent)
                                    } else {
                                        val intent = Intent(
                                            context,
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
                    checkActive(
                        object : CheckActiveCallback {
                            override fun onActive(isActive: Boolean) {
                                if (isActive) {
                                    val intent = Intent(
                                        context,
                                        com.bradenex.payment.ui.activity.ActionDealDetailActivity::class.java
                                    )
                                    // The extra is read from "dealObjCode" but forwarded as
                                    // "objCode".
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
                    // As with SHOW_PRODUCT, the link is acted on only when the active shop code is
                    // non-empty and matches shop_code.
                    if (mAccount!!.shopInfo.code.isNotEmpty() && mAccount!!.shopInfo.code == shopCode) {
                        checkActive(
                            object : CheckActiveCallback {
                                override fun onActive(isActive: Boolean) {
                                    // An active account is told to recharge through a local
                                    // broadcast. An inactive one gets a dialog whose second action
                                    // starts wallet activation.
                                    if (isActive) {
                                        val intent = Intent("ACTION_RECHARGE_MONEY")
                                        LocalBroadcastManager.getInstance(context)
                                            .sendBroadcast(intent)
                                    } else {
                                        showConfirmDialog(
                                            "Thông báo",
                                            getString(R.string.content_active_wallet_recharge),
                                            DialogMessageGchatAction("Đóng"),
                                            DialogMessageGchatAction(
                                                "Kích hoạt ví"
                                            ) { Utils.showActiveWallet(this@MainActivity) }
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

    private fun showGchatFragmentDetails(conversationId: String?, channelMode: String?) {
        val intent = Intent()
        intent.putExtra("conversation_id", conversationId)
        intent.setClass(this, ChatCSKHShopActivity::class.java)
        startActivity(intent)
    }

}
