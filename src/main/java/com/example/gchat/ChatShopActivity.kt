/*
 * Hosts one ConversationDetailsV2Fragment and turns the launching intent's extras into that
 * fragment's argument bundle. doViewCreated marks chat as open on the application context and then
 * takes one of two paths. For non-internal sessions it forwards customer, order, channel, issue
 * and product extras, plus a list of pending account setup items from checkUpdateMoshop. For
 * internal sessions it passes only the serialized conversation and its id. onDestroy clears the
 * chat-open flag, and finish reports order changes made in the fragment back to the caller.
 */
package com.example.gchat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.model.ShopActiveMode
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.ActivityExternalChatDetailsBinding
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.mvvm.BaseNormalActivity
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import timber.log.Timber

@AndroidEntryPoint(BaseNormalActivity::class)
class ChatShopActivity : Hilt_ChatShopActivity<ActivityExternalChatDetailsBinding>() {
    /**
     * Starts false and changes only when the intent has the CHANGE_STATUS_BAR_COLOR key. It is
     * forwarded to the fragment only on the non-internal path.
     */
    private var change_status_bar_color = false

    /**
     * Adds rather than replaces, so each call stacks another fragment in the container.
     * commitAllowingStateLoss keeps the commit from throwing if instance state was already saved,
     * but the transaction may then be lost on restore.
     */
    private fun addChatFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(binding.containerFrameActivity.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * This layout's binding must contain containerFrameActivity, because addChatFragment uses that
     * view as its container.
     */
    override fun getIdLayout(): Int {
        return R.layout.activity_external_chat_details
    }

    /**
     * Kept so finish can ask the fragment whether order data changed. It stays null until
     * doViewCreated runs, and finish sets no result in that case.
     */
    private var conversationDetailsV2Fragment: ConversationDetailsV2Fragment? = null

    override fun doViewCreated(view: View) {
        intent?.extras?.let {
            if (it.containsKey("CHANGE_STATUS_BAR_COLOR")) {
                change_status_bar_color = it.getBoolean("CHANGE_STATUS_BAR_COLOR", true)
            }
        }
        // Paired with setChatOpen(false) in onDestroy, so the flag stays true for the whole
        // lifetime of this activity.
        GchatApplicationContext.getInstance().setChatOpen(true)
        conversationDetailsV2Fragment = ConversationDetailsV2Fragment()
        val bundle = Bundle()
        if (!SharedPrefGChat.isInternalType()) {
            val gson = Gson()
            // Gson returns null for a missing extra, so channel may be null; every use below sits
            // under the null check.
            val channel =
                gson.fromJson(getIntent().getStringExtra("channel_chat_obj"), Conversation::class.java)
            val conversationID = getIntent().getStringExtra("conversation_id")
            val message = getIntent().getStringExtra("EXTRA_MSG_ISSUE")
            val list = getIntent().getParcelableArrayListExtra<Parcelable>("EXTRA_LIST_PATH_ISSUE")
            val channel_type: String?
            val shop_id: String?
            if (getIntent().getExtras() != null) {
                val phoneNumberCustomer = intent.extras!!.getString("phone")
                val packageOrder = intent.extras!!.getString("order")
                shop_id = intent.extras!!.getString("shop_id")
                val customer_id = intent.extras!!.getString("user_id")
                val channel_parent_id = intent.extras!!.getString("channel_parent_id")
                channel_type = intent.extras!!.getString("channel_type")
                val order_cod = intent.extras!!.getString("ORDER_COD")
                // When the extra is absent, START_WITH_REQUEST_TAB defaults to true.
                val isRequest = intent.extras!!.getBoolean("START_WITH_REQUEST_TAB", true)
                val customerName = intent.extras!!.getString("customer_name")

                // The conversation is parsed and then re-serialized with ServiceUtils.gson, so the
                // fragment receives JSON produced by that Gson instance.
                val packageChannel: Conversation? = if (!StringUtils.isEmpty(intent.getStringExtra("package_channel"))) {
                    Gson().fromJson<Conversation>(
                        intent.getStringExtra("package_channel"),
                        Conversation::class.java
                    )
                } else {
                    null
                }
                if (packageChannel != null) {
                    bundle.putString(
                        "EXTRA_PACKAGE_CHANNEL",
                        ServiceUtils.gson.toJson(packageChannel)
                    )
                }
                // A non-blank phone number takes precedence. The user id is sent only when the
                // phone is null or blank, never both.
                if (!phoneNumberCustomer.isNullOrBlank()) {
                    bundle.putString("EXTRA_CUSTOMER_PHONE_NUMBER", phoneNumberCustomer)
                } else {
                    bundle.putString("EXTRA_USER_ID", customer_id)
                }
                if (!channel_parent_id.isNullOrBlank()) {
                    bundle.putString("EXTRA_PARENT_PAGE_ID", channel_parent_id)
                }
                if (!order_cod.isNullOrBlank()) {
                    bundle.putString("EXTRA_ORDER_STR", order_cod)
                }
                // Written unconditionally here, but the shop-id block below overwrites it with an
                // empty string when a channel is present and shop_id is non-empty.
                bundle.putString("EXTRA_PACKAGE_ORDER", packageOrder)
                bundle.putString("EXTRA_CUSTOMER_NAME", customerName)
                bundle.putBoolean("EXTRA_START_REQUEST", isRequest)
            } else {
                channel_type = ""
                shop_id = ""
            }
            // Channel fields are written before the intent's conversation_id, so the later write
            // wins. For example, channel id "A" with extra "B" gives EXTRA_CONVERSATION_ID = "B".
            if (channel != null) {
                bundle.putInt("EXTRA_HANDLE_ACTION", channel.handleAction)
                bundle.putString("EXTRA_ISSUE_ID", channel.issue_id)
                if (!TextUtils.isEmpty(channel.conversationID)) {
                    bundle.putString(
                        "EXTRA_CONVERSATION_ID",
                        channel.conversationID
                    )
                }
                // For handleAction 2021 the full conversation is also passed, and the conversation
                // id is written even when it is empty.
                if (channel.handleAction == 2021) {
                    bundle.putString("EXTRA_CONVERSATION", ServiceUtils.gson.toJson(channel))
                    bundle.putString(
                        "EXTRA_CONVERSATION_ID",
                        channel.conversationID
                    )
                }
                // When a shop id is present, the shop code and the package order written earlier
                // are both cleared to empty strings.
                if (!StringUtils.isEmpty(shop_id)) {
                    bundle.putString("EXTRA_SHOP_ID", shop_id)
                    bundle.putString("EXTRA_SHOP_CODE", "")
                    bundle.putString("EXTRA_PACKAGE_ORDER", "")
                }
            }
            if (!conversationID.isNullOrEmpty()) {
                bundle.putString("EXTRA_CONVERSATION_ID", conversationID)
            }
            bundle.putBoolean(
                "EXTRA_CHANGE_STATUS_BAR_COLOR",
                change_status_bar_color
            )
            // Both the message and the path list must be present; if either is missing, neither is
            // forwarded.
            if (list != null && message != null) {
                bundle.putString(
                    "EXTRA_MESSAGE_CONTENT",
                    message
                )
                bundle.putParcelableArrayList(
                    "EXTRA_LIST_PATH_ISSUE",
                    ArrayList(list)
                )
            }
            // Only the cskh_b2c and cskh channel types collect account setup items. The extra
            // ShopActiveMode entry with an empty status title is appended only when
            // checkUpdateMoshop returned something. Otherwise the list stays empty and no key is
            // written below.
            val listAccountUpdate = ArrayList<UpdateInfoAccount>()
            if(channel_type == "cskh_b2c" || channel_type == "cskh")  {
                listAccountUpdate.addAll(checkUpdateMoshop())
                if (listAccountUpdate.isNotEmpty()) {
                    val ghtkFee: UpdateInfoAccount = UpdateInfoAccount().apply {
                        id = ShopActiveMode.ACTIVE_GHTK_FEE.id
                        title = ShopActiveMode.ACTIVE_GHTK_FEE.title
                        isStatus = false
                        statusTitle = ""
                    }
                    listAccountUpdate.add(ghtkFee)
                }
            }

            // Builds a one-item product list from the first image URL, with null fields replaced
            // by "" or 0.0. The product id fills both id and productId.
            if (!TextUtils.isEmpty(intent.getStringExtra("EXTRA_FROM_DETAIL_PRODUCT"))) {
                val product = Gson().fromJson(
                    getIntent().getStringExtra("EXTRA_FROM_DETAIL_PRODUCT"), ProductDTO::class.java
                )
                val list = ArrayList<ProductSettingModel>()
                val selectedProduct = ProductSettingModel().apply {
                    id = product.id ?: ""
                    productId = product.id ?: ""
                    imageLink = product.imageUrls?.getOrNull(0) ?: ""
                    price = product.retailPrices?.toDouble() ?: 0.0
                    name = product.productName ?: ""
                    productName = product.productName ?: ""
                    weight = product.weight?.toDouble() ?: 0.0
                }
                list.add(selectedProduct)
                bundle.putString(
                    "EXTRA_PRODUCT_MOSHOP_LIST",
                    Gson().toJson(list)
                )
            }

            if (listAccountUpdate.isNotEmpty()) {
                bundle.putString("EXTRA_UPDATE_ACCOUNT_INFO_LIST", Gson().toJson(listAccountUpdate))
            }
        } else {
            // The internal path ignores status bar, customer and product extras and forwards only
            // the conversation JSON and its id.
            val channel =
                Gson().fromJson(intent.getStringExtra("channel_chat_obj"), Conversation::class.java)
            val conversationID = intent.getStringExtra("conversation_id")
            bundle.putString("EXTRA_CONVERSATION", ServiceUtils.gson.toJson(channel))
            bundle.putString("EXTRA_CONVERSATION_ID", conversationID)
        }
        // Arguments must be set before the fragment is added so that it reads them when it is
        // created.
        conversationDetailsV2Fragment?.arguments = bundle
        addChatFragment(conversationDetailsV2Fragment!!)
    }

    /**
     * Returns an empty list unless the session uses the new login and the user is a shop admin.
     * Otherwise it lists at most three unmet setup items in this order: linked page, wallet, pick
     * address. Each item has isStatus false and its own status title.
     */
    private fun checkUpdateMoshop(): ArrayList<UpdateInfoAccount> {
        val listUpdate = ArrayList<UpdateInfoAccount>()
        if (!SharedPrefGChat.isActiveNewLogin() || !SharedPrefGChat.isShopAdmin()) {
            return arrayListOf()
        }

        // getUserSelectedPages has already removed personal Facebook pages. This filter keeps only
        // Facebook, Zalo and Instagram pages, so having only other channel types still counts as
        // unlinked.
        val userSelectedPages = getUserSelectedPages().filter {
            it.type == SocialChannelType.FACEBOOK.value
                    || it.type == SocialChannelType.ZALO.value
                    || it.type == SocialChannelType.INSTAGRAM.value
        }

        if (userSelectedPages.isEmpty()) {
            val pageUpdate = UpdateInfoAccount().apply {
                id = ShopActiveMode.ACTIVE_PAGE.id
                title = ShopActiveMode.ACTIVE_PAGE.title
                isStatus = false
                statusTitle = "Chưa liên kết"
            }
            listUpdate.add(pageUpdate)
        }

        val shopConfig = SharedPrefGChat.getAccountActive().shop
        // The wallet counts as active only when the preference flag is set and the bank account
        // field is non-blank.
        val isActiveWallet =
            SharedPrefGChat.isActiveWallet() && !shopConfig.against_bank_account.isNullOrBlank()
        if (!isActiveWallet) {
            val paymentUpdate = UpdateInfoAccount().apply {
                id = ShopActiveMode.ACTIVE_WALLET.id
                title = ShopActiveMode.ACTIVE_WALLET.title
                isStatus = false
                statusTitle = "Chưa kích hoạt"
            }
            listUpdate.add(paymentUpdate)
        }

        if (!shopConfig.isHasPickAddress) {
            val addressUpdate = UpdateInfoAccount().apply {
                id = ShopActiveMode.ACTIVE_PICK_ADDRESS.id
                title = ShopActiveMode.ACTIVE_PICK_ADDRESS.title
                isStatus = false
                statusTitle = "Chưa cập nhật"
            }
            listUpdate.add(addressUpdate)
        }
        return listUpdate
    }

    /**
     * The flag is cleared before the base class tears the activity down.
     */
    override fun onDestroy() {
        GchatApplicationContext.getInstance().setChatOpen(false)
        super.onDestroy()
    }

    /**
     * The keyboard is hidden on both pause and resume.
     */
    override fun onPause() {
        super.onPause()
        Timber.tag("@@@@@").e("onPause")
        hideKeyBoard()
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("@@@@@").e("onResume")
        hideKeyBoard()
    }

    /**
     * Only request code 2084 with RESULT_OK starts the call permission flow. The flow runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            if (resultCode == RESULT_OK) {
                requestPermissionsIfNeeded(
                    createPermissionRequestConfig(
                        permissions = REQUEST_CALL_PERMISSIONS,
                        rationalTitle = "Cấp quyền ứng dụng",
                        rationalMessage = "Vui lòng cấp quyền truy cập bộ nhớ, camera, bluetooth để sử dụng chức năng này!",
                        settingRedirectTitle = "Cấp quyền ứng dụng",
                        settingRedirectMessage = "Vui lòng cấp quyền truy cập bộ nhớ, camera, bluetooth để sử dụng chức năng này!"
                    )
                ).launchIn(lifecycleScope)
            }
        }
        Timber.tag("@@@@@").e("@@@@@")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // startCallVoip runs only when every permission in a non-empty result was granted.
        when (requestCode) {
            MY_PERMISSIONS_REQUEST -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    startCallVoip()
                }
                return
            }
        }
    }

    /**
     * setResult must come before super.finish so the caller receives it. When no order change is
     * reported, the result is left as it was.
     */
    override fun finish() {
        conversationDetailsV2Fragment?.let { fragment ->
            if (fragment.isChangedDataOrder()) {
                val returnIntent = Intent().apply {
                    putExtra(ACTION_RELOAD_LIST_ORDER, true)
                }
                setResult(Activity.RESULT_OK, returnIntent)
            }
        }
        super.finish()
    }

    /**
     * For shop sessions, finish is called directly, which also runs the result logic in the finish
     * override.
     */
    override fun onBackPressed() {
        if (SharedPrefGChat.isShopType()) {
            finish()
        } else {
            super.onBackPressed()
        }
    }


    private fun startCallVoip(){}


    override fun handleSuccessMessage(message: String?) {

    }

    /**
     * Reads the stored pages JSON twice and returns an empty list when it is null or empty.
     * Personal Facebook pages are always excluded.
     */
    private fun getUserSelectedPages(): MutableList<PageDTO> {
        return if (SharedPrefGChat.getUserSocialPagesV3()
                .isNullOrEmpty()
        ) mutableListOf() else Gson().fromJson<MutableList<PageDTO>>(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<PageDTO>>() {}.type
        ).filterNot {
            it.type == SocialChannelType.FACEBOOK_PERSONAL.value
        }.toMutableList()
    }

    /**
     * MY_PERMISSIONS_REQUEST is public, while the overlay request code is private;
     * ACTION_RELOAD_LIST_ORDER is the boolean extra key placed in the result intent by finish.
     */
    companion object {
        const val MY_PERMISSIONS_REQUEST = 999
        private const val CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084
        private val REQUEST_CALL_PERMISSIONS = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH
        )
        const val UPDATE_UNREAD = "gchat.ghtk.vn.unread"
        const val ACTION_UPDATE_UNREAD = "number_unread_has_change"
        const val ACTION_RELOAD_LIST_ORDER = "ACTION_RELOAD_LIST_ORDER"
    }
}
