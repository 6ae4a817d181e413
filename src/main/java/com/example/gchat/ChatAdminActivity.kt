/*
 * Opens a conversation screen for a shop admin and tells it which account setup steps are still
 * unfinished. onCreate reads the conversation id, optional image path, message and order from the
 * launching intent. It packs them into arguments for a ConversationDetailsV2Fragment and adds that
 * fragment to the container. The pending-step list comes from checkUpdateMoshop or
 * checkUpdateAppShop, depending on SharedPrefGChat.isMoShop(), and is passed as JSON only when it
 * is non-empty. When the fragment reports a tapped step through its listener, showActiveScreen
 * either broadcasts a local intent, opens a web page or hands the action to handleAction.
 */
package com.example.gchat

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.model.ShopActiveMode
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.minichat.UpdateAccountInfoListener
import com.bradenex.base.ContainerActivity
import com.bradenex.base.CoreDefault
import com.bradenex.base.mvvm.addFragment
import com.bradenex.base.viper.ViewFragment
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.StringUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.pref.SharedPrefGChat

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

@AndroidEntryPoint(ContainerActivity::class)
open class ChatAdminActivity : Hilt_ChatAdminActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any of the four extras may be null; only the image path and the order are checked, while
        // the id and message go into the bundle as they are.
        val conversationID = intent.getStringExtra("conversationID")
        val imagePath = intent.getStringExtra("data")
        val message = intent.getStringExtra("message")
        val packageOrder = intent.getStringExtra("order")
        var imageToPass = ArrayList<String>()
        // A null or empty path leaves imageToPass empty, and the empty list is still put in the
        // bundle.
        if (!StringUtils.isEmpty(imagePath)) {
            imageToPass.add(imagePath!!)
        }
        val fragment: Fragment = ConversationDetailsV2Fragment()
        (fragment as ConversationDetailsV2Fragment).setUpdateAccountInfoListener(object :UpdateAccountInfoListener{
            override fun updateAccount(type: String, isUpdated: Boolean) = showActiveScreen(type, isUpdated)
        })

        val bundle = Bundle()
        bundle.putString("EXTRA_CHANNEL_ID", conversationID)
        bundle.putStringArrayList("EXTRA_URI_PASS_DATA_INTENT", imageToPass)
        bundle.putString("EXTRA_CONTENT_MESSAGE", message)
        // The order key is only put when the extra exists, so the fragment sees an absent key
        // rather than a null value.
        packageOrder?.let {
            bundle.putString("EXTRA_PACKAGE_ORDER", packageOrder)
        }
        val accountUpdateList : ArrayList<UpdateInfoAccount> = ArrayList()
        if (SharedPrefGChat.isMoShop()) accountUpdateList.addAll(checkUpdateMoshop())
        else accountUpdateList.addAll(checkUpdateAppShop())
        // When at least one step is pending, one more unfinished entry is appended after them; its
        // id is the one showActiveScreen answers by opening WebViewActivity. With nothing pending,
        // neither that entry nor the list key is added, so the fragment gets no list at all.
        val visible = accountUpdateList.isNotEmpty()
        if (visible) {
            val updateInfoAccount = UpdateInfoAccount()
            updateInfoAccount.id = ShopActiveMode.ACTIVE_GHTK_FEE.id
            updateInfoAccount.title = ShopActiveMode.ACTIVE_GHTK_FEE.title
            updateInfoAccount.isStatus = false
            updateInfoAccount.statusTitle = ""
            accountUpdateList.add(updateInfoAccount)
        }
        if (visible) {
            // The list is serialized with Gson, so the fragment must parse it back as JSON of
            // UpdateInfoAccount.
            bundle.putString("EXTRA_UPDATE_ACCOUNT_INFO_LIST", Gson().toJson(accountUpdateList))
        }
        fragment.arguments = bundle
        addFragment(
            fragment,
            CoreDefault.ACTIVITY_CONTAINER_ID,
            null
        )
    }

    /**
     * Returns null because onCreate adds the fragment itself.
     */
    override fun onCreateFirstFragment(): ViewFragment<*>? {
        return null
    }

    /**
     * Builds pending steps from SharedPrefGChat and the active account's shop; every entry gets
     * isStatus false, so only unfinished steps are listed.
     */
    private fun checkUpdateMoshop(): ArrayList<UpdateInfoAccount> {
        val updateInfoAccountList = ArrayList<UpdateInfoAccount>()
        // Unless new login is active and the user is a shop admin, no step is reported.
        if (!SharedPrefGChat.isActiveNewLogin() || !SharedPrefGChat.isShopAdmin()) return updateInfoAccountList
        val updateInfoAccount = UpdateInfoAccount()
        // Only pages of the FACEBOOK, ZALO and INSTAGRAM types count as linked; with none of them,
        // the page-linking step is added.
        val validPages=this.getUserSelectedPages().filter {
            it.type == SocialChannelType.FACEBOOK.value || it.type == SocialChannelType.ZALO.value || it.type == SocialChannelType.INSTAGRAM.value
        }
        if (validPages.isEmpty()) {
            updateInfoAccount.id = ShopActiveMode.ACTIVE_PAGE.id
            updateInfoAccount.title = ShopActiveMode.ACTIVE_PAGE.title
            updateInfoAccount.isStatus = false
            updateInfoAccount.statusTitle = "Chưa liên kết"
            updateInfoAccountList.add(updateInfoAccount)
        }

        val shop = SharedPrefGChat.getAccountActive().shop
        // Because && binds tighter than ||, the verify step is added when the shop has no
        // temporary email and an empty email, or when the eKYC value is anything other than
        // "confirm_matched". For example, a shop with a temporary email but an eKYC value of
        // "pending" still gets the step. A null shop skips this check entirely.
        if (shop != null && (!shop.isIs_temp_email && gchat.ghtk.gservice.utils.StringUtils.isEmpty(
                shop.email
            ) || SharedPrefGChat.getEKYCValue() != "confirm_matched")
        ) {
            val updateInfoAccountVerify = UpdateInfoAccount()
            updateInfoAccountVerify.id = ShopActiveMode.ACTIVE_VERIFY_INFO.id
            updateInfoAccountVerify.title = ShopActiveMode.ACTIVE_VERIFY_INFO.title
            updateInfoAccountVerify.isStatus = false
            updateInfoAccountVerify.statusTitle = "Chưa xác thực"
            updateInfoAccountList.add(updateInfoAccountVerify)
        }

        // Unlike the other shop checks, this one also runs with a null shop, where the safe call
        // makes the bank account count as blank, so the wallet step is added.
        if (!SharedPrefGChat.isActiveWallet() || shop?.against_bank_account.isNullOrBlank()) {
            val updateInfoAccountWallet = UpdateInfoAccount()
            updateInfoAccountWallet.id = ShopActiveMode.ACTIVE_WALLET.id
            updateInfoAccountWallet.title = ShopActiveMode.ACTIVE_WALLET.title
            updateInfoAccountWallet.isStatus = false
            updateInfoAccountWallet.statusTitle = "Chưa kích hoạt"
            updateInfoAccountList.add(updateInfoAccountWallet)
        }
        // The pick-address step needs a non-null shop and is added when the shop lacks a pick
        // address or demand has not been updated.
        if (shop != null && (!shop.isHasPickAddress || SharedPrefGChat.isUpdateDemand().not())
        ) {
            val updateInfoAccountPickAddress = UpdateInfoAccount()
            updateInfoAccountPickAddress.id = ShopActiveMode.ACTIVE_PICK_ADDRESS.id
            updateInfoAccountPickAddress.title = ShopActiveMode.ACTIVE_PICK_ADDRESS.title
            updateInfoAccountPickAddress.isStatus = false
            updateInfoAccountPickAddress.statusTitle = "Chưa cập nhật"
            updateInfoAccountList.add(updateInfoAccountPickAddress)
        }
        return updateInfoAccountList
    }

    /**
     * Returns the saved social pages without FACEBOOK_PERSONAL ones; a null or empty preference
     * gives an empty list without parsing.
     */
    fun getUserSelectedPages() : List<PageDTO> {
        return if (SharedPrefGChat.getUserSocialPagesV3().isNullOrEmpty()) {
            arrayListOf()
        } else {
            Gson().fromJson<List<PageDTO>>(
                SharedPrefGChat.getUserSocialPagesV3(),
                object : TypeToken<List<PageDTO>>() {}.type
            ).filter {
                it.type != SocialChannelType.FACEBOOK_PERSONAL.value
            }
        }
    }
    /**
     * Empty here, so steps routed to it do nothing unless a subclass overrides it.
     */
    protected open fun handleAction(action: String) {}

    /**
     * Maps a step id to its action. For MoShop accounts most steps fill the local intent and set
     * needOpenApp, while otherwise pick address, wallet and verify go to handleAction. An id that
     * matches no branch does nothing.
     */
    private fun showActiveScreen(type: String, isAlreadyUpdated: Boolean) {
        var needOpenApp = false
        val intent = Intent()
        if (type == ShopActiveMode.ACTIVE_PICK_ADDRESS.id) {
            if (SharedPrefGChat.isMoShop()) {
                intent.action = "ghtk.vn.ACTION_UPDATE_PICK_ADDRESS"
                needOpenApp = true
            } else {
                handleAction("ghtk.vn.ACTION_UPDATE_PICK_ADDRESS")
            }
        } else if (type == ShopActiveMode.ACTIVE_ORDER_INFO.id) {
            intent.action = "ghtk.vn.ACTION_UPDATE_ORDER_INFO"
            needOpenApp = true
        } else if (type == ShopActiveMode.ACTIVE_PAGE.id) {
            // The page step sets a "from" extra of 3 on the same intent that carries its action.
            intent.putExtra("from", 3)
            intent.action = "show_add_pages"
            needOpenApp = true
        } else if (type == ShopActiveMode.ACTIVE_GHTK_FEE.id) {
            // The web page opens whatever isAlreadyUpdated is, since this branch does not go
            // through the broadcast check below.
            val bundle = Bundle()
            bundle.putString("title", getString(com.bradenex.orderprocess.R.string.ghtk_security_title))
            bundle.putString("url", getString(com.bradenex.orderprocess.R.string.ghtk_security_url_new))
            ActivityUtils.startActivityForResult(this, WebViewActivity::class.java, bundle, 0)
        } else if (type == ShopActiveMode.ACTIVE_WALLET.id) {
            if (SharedPrefGChat.isMoShop()) {
                // The MoShop wallet step reuses the order-info action with a FROM_MANAGER_SHOP
                // extra, which the verify step also sets.
                intent.action = "ghtk.vn.ACTION_UPDATE_ORDER_INFO"
                intent.putExtra("FROM_MANAGER_SHOP", "FROM_MANAGER_SHOP")
                needOpenApp = true
            } else {
                handleAction("ghtk.vn.ACTION_ACTIVE_WALLET")
            }
        } else if (type == ShopActiveMode.ACTIVE_VERIFY_INFO.id) {
            if (SharedPrefGChat.isMoShop()) {
                intent.action = "ghtk.vn.ACTIVE_INFO"
                intent.putExtra("FROM_MANAGER_SHOP", "FROM_MANAGER_SHOP")
                needOpenApp = true
            } else {
                handleAction("ghtk.vn.ACTION_VERIFY_INFO")
            }
        }
        // The broadcast goes out only for steps not yet done and only from branches that filled
        // the intent; handleAction and the web page have already run regardless.
        if (!isAlreadyUpdated && needOpenApp) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                intent
            )
        }
    }

    /**
     * Builds the step list for non-MoShop accounts from other preference stores; a marketplace
     * shop gets an empty list, so no steps are shown.
     */
    private fun checkUpdateAppShop(): ArrayList<UpdateInfoAccount> {
        val updateInfoAccountList = ArrayList<UpdateInfoAccount>()
        val userGChatObj = SharedPrefGChat.getUserGChatObj()
        if (!SharedPrefOrder.isTypeMarketPlaceShop(this)) {
            // Verify is pending if either eKYC or email is not updated.
            if (!GHTKSharePreferences.isUpdateEkyc() || !GHTKSharePreferences.isUpdateEmailEz()
            ) {
                val updateInfoAccount = UpdateInfoAccount()
                updateInfoAccount.id = ShopActiveMode.ACTIVE_VERIFY_INFO.id
                updateInfoAccount.title = ShopActiveMode.ACTIVE_VERIFY_INFO.title
                updateInfoAccount.isStatus = false
                updateInfoAccount.statusTitle = "Chưa xác thực"
                updateInfoAccountList.add(updateInfoAccount)
            }
            // The wallet step is only checked under new login, and is added when the wallet is
            // inactive or bank info is missing.
            if (SharedPrefGChat.isActiveNewLogin()) {
                if (!GHTKSharePreferences.isActiveWallet() || !GHTKSharePreferences.isHasBankInfo()
                ) {
                    val updateInfoAccount = UpdateInfoAccount()
                    updateInfoAccount.id = ShopActiveMode.ACTIVE_WALLET.id
                    updateInfoAccount.title = ShopActiveMode.ACTIVE_WALLET.title
                    updateInfoAccount.isStatus = false
                    updateInfoAccount.statusTitle = "Chưa kích hoạt"
                    updateInfoAccountList.add(updateInfoAccount)
                }
            }
            // The pick-address step needs a saved GChat user object and is added if pick address,
            // demand or category is missing.
            if (userGChatObj != null) {
                if (!SharedPrefOrder.isHasPickAddress() || !SharedPrefGChat.isUpdateDemand() || !SharedPrefGChat.isUpdateCategory()
                ) {
                    val updateInfoAccount = UpdateInfoAccount()
                    updateInfoAccount.id = ShopActiveMode.ACTIVE_PICK_ADDRESS.id
                    updateInfoAccount.title = ShopActiveMode.ACTIVE_PICK_ADDRESS.title
                    updateInfoAccount.isStatus = false
                    updateInfoAccount.statusTitle = "Chưa cập nhật"
                    updateInfoAccountList.add(updateInfoAccount)
                }
            }
        }
        return updateInfoAccountList
    }
}
