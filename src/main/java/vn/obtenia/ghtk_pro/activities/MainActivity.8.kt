package vn.obtenia.ghtk_pro.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.example.gchat.data.model.ShopActiveMode
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.minichat.UpdateAccountInfoListener
import com.bradenex.base.mvvm.addFragment
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.orderprocess.controller.ConfigController
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment
import com.bradenex.orderprocess.fragment.PriceTableFragment
import com.bradenex.orderprocess.fragment.Regulations.RegulationsGHTKFragment
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.shopservice.data.remote.request.LogTracingRequest
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.ui.main.regulation.ListRegulationFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.CallbackModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Adapters.SectionsPagerAdapter
import vn.obtenia.ghtk_pro.Controllers.AffiliateController
import vn.obtenia.ghtk_pro.Controllers.ChannelController
import vn.obtenia.ghtk_pro.Controllers.CustomerController
import vn.obtenia.ghtk_pro.Controllers.LogEventController
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatPolicyDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.activities.mainnew.ChatCSKHAppShopActivity
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {
    private var isShowCSKh = false
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    interface CheckActiveCallback {
        fun onActive(isActive: Boolean)
    }

    fun showChatCskh(channelId: String) {
        val listUpdateInfoAccount = ArrayList<UpdateInfoAccount>()

        val shopModel = SharedPref.getAccountActive()
        var updateInfoAccount = UpdateInfoAccount()
        updateInfoAccount.id = ShopActiveMode.ACTIVE_VERIFY_INFO.id
        updateInfoAccount.title = ShopActiveMode.ACTIVE_VERIFY_INFO.title
        updateInfoAccount.status = false
        updateInfoAccount.statusTitle = "Chưa xác thực"
        listUpdateInfoAccount.add(updateInfoAccount)

        // The wallet entry is added only when enableWallet is exactly 1. Any other value leaves
        // the list with two entries.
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
                // Entries reported as done (true) are ignored, and so are ids that match none of
                // the three modes.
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
        // The entries reach the fragment as one JSON string, in this order: verify info, wallet
        // (if present), pick address. Every entry starts with status false.
        bundle.putString("EXTRA_UPDATE_ACCOUNT_INFO_LIST", Gson().toJson(listUpdateInfoAccount))
        conversationDetailsV2Fragment.arguments = bundle
        // The listener is attached to this instance directly rather than through the argument
        // bundle.
        conversationDetailsV2Fragment.setUpdateAccountInfoListener(updateAccountInfoListener)
        addFragment(
            conversationDetailsV2Fragment,
            R.id.container_frame_activity,
            conversationDetailsV2Fragment.javaClass.simpleName
        )
    }

    fun showChatByChannelID(channelId: String) {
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

    fun showChatByChannelOrder(customerPhoneNumber: String, packageOrder: String) {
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
     * Unlike showChatCskh, this opens a separate activity rather than adding a fragment, and it
     * passes no account info list.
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
        // This does nothing unless an earlier checkActive call has set isShowCSKh to true. The
        // flag starts out false, and it is reset to false when the config read fails.
        if (isShowCSKh) {
            ChannelController(this).getChannelId(object : CallbackModel {
                override fun onFinish(result: EComRequestResult) {
                    // A null payload ends the callback without opening anything; any non-null
                    // payload is used through toString() as the channel id.
                    val channelId = result.data?.toString() ?: return
                    if (isShowMiniCallback) {
                        showChatCskh(channelId)
                    }
                }

                override fun onFailure(msg: String) {

                }
            })
        }
    }

    // Reads the CSKH config and reports whether the support chat is enabled.
    private fun checkActive(callback: CheckActiveCallback) {
        ConfigController(this).getConfig(object : GhtkCallback<Boolean> {
            override fun onFinish(response: Boolean) {
                // Caches the config result so that getChannelCskh can gate on it, and passes the
                // same value to the caller.
                isShowCSKh = response
                callback.onActive(isShowCSKh)
            }

            override fun onFailure(msg: String) {
                // A failed config read counts as the support chat being disabled.
                isShowCSKh = false
                callback.onActive(false)
            }
        })
    }

    private fun updateCustomer(
        ghtkId: String?,
        name: String?,
        tel: String?,
        linkAvatar: String?
    ) {
        val customerController = CustomerController(
            this
        )
        // Each argument is force-unwrapped, so a null value throws NullPointerException before any
        // request is sent.
        customerController.getChannelId(ghtkId!!, name!!, tel!!, linkAvatar!!, object : CallbackModel {
            override fun onFinish(requestResult: EComRequestResult) {
                if (requestResult.success) {
                    if (sectionsPagerAdapter != null) {
                        // Only the tab at position 2 is reloaded, and only when that position
                        // holds a ListOrderV5Fragment.
                        if (sectionsPagerAdapter!!.getItem(2) is ListOrderV5Fragment) {
                            // instantiateItem is used to reach the fragment the pager holds for
                            // position 2, so reloadData runs on the instance shown in
                            // binding.viewPager.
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

    fun getProfileEkyc() {
        getViewModel().getProfiles(object : MainViewModel.ProfileShowListener {
            override fun onStatusEkycListener(status: String?) {
                GHTKSharePreferences.saveUpdateEkyc(
                    status != null && (status == "confirm_matched" || status == "confirm_pending")
                )
                // Passing false only fetches the channel id. The support chat is never opened from
                // this path.
                getChannelCskh(false)
            }
        })
    }

    fun getAffiliateInfo(phoneNumber: String) {
        val affiliateController = AffiliateController(this)
        affiliateController.getAffiliateInfo(phoneNumber) {
        }
    }

    private fun send401LogEvent(logTracingRequest: LogTracingRequest) {
        val logEventController = LogEventController(this)
        logEventController.sendLogEvent401(logTracingRequest)
    }

    /**
     * The package list is passed through as a raw string under "LIST_PACKAGE", and
     * ContainerActivity picks the pillar payment screen from CLASS_NAME.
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

    fun showConfirmActiveWallet(block:String, from:String)
    {
        // With a stored wallet confirm status the confirm screen opens. Otherwise the verify
        // dialog receives block and from unchanged.
        if(GHTKSharePreferences.isWalletConfirmStatus())
        {
            startActivity(Intent(this, ConfirmWalletActiveActivity::class.java))
        }else{
            showDialogFragment(WalletVerifyDialogFragment.newInstance(false, block, from))
        }
    }

    private fun checkActiveOrder() {

        val configServiceProvider = ConfigServiceProvider(applicationContext)

        CreateNewOrderV3Interacter.newInstance(applicationContext).checkShopAutoEnableXFast(
            object : GhtkCallback<Boolean> {
                override fun onFinish(response: Boolean) {
                    // A false response or a failure leaves the screen as it is.
                    if (response) {
                        // Without getTienMat the user is sent to wallet activation instead of
                        // choosing an order type.
                        if (GHTKSharePreferences.getTienMat()) {
                            val intent = Intent(configServiceProvider.getAppContext(), ChooseOrderTypeActivity::class.java)
                            intent.putExtra("IS_INFO_NEW_ADDRESS", true)
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
                            // ChooseOrderTypeActivity in this task forward instead of stacking a
                            // second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        } else {
                            showConfirmActiveWallet("TYPE_ACTIVE_WALLET_NEW", "FROM_ACTIVE_AUTO_ORDER")
                        }
                    }
                }

                override fun onFailure(msg: String) {
                }
            }
        )
    }

    private fun showPopup(typeRegulations: RegulationsGHTKFragment.TYPE_REGULATIONS) {
        val regulationsFragment = RegulationsGHTKFragment.newInstance(typeRegulations)
        val ft: FragmentManager = supportFragmentManager
        regulationsFragment.show(ft, "")
    }

    private fun showPopupPrinceTable(typeRegulations: RegulationsGHTKFragment.TYPE_REGULATIONS) {
        val priceTableFragment = PriceTableFragment.newInstance(typeRegulations)
        val ft: FragmentManager = supportFragmentManager
        priceTableFragment.show(ft, "")
    }

    private fun showListRegulation() {
        ListRegulationFragment.newInstance().show(supportFragmentManager, null)
    }

    companion object {
        /**
         * Companion state is shared by every MainActivity instance and lasts as long as the
         * process.
         */
        var isShowRemoveApp = false;
    }

    /**
     * This returns the application context, not the activity. Use getViewContext where an Activity
     * is required.
     */
    fun getContext(): Context {
        return applicationContext
    }

    fun getViewContext(): Activity {
        return this
    }

    private fun initEventDispatcher() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. Events
        // that are not LocalEvent are skipped.
        GEventDispatcher.listener
            .onEach { event ->
                if (event is LocalEvent) {
                    handleDispatcherEvent(event)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleDispatcherEvent(event: LocalEvent) {
        // Actions other than "SHOW_LIST_AUTO_PAYMENT" are ignored.
        when (event.action) {
            "SHOW_LIST_AUTO_PAYMENT" -> showAutoPayment()
        }
    }

    /**
     * WalletFrameActivity picks the auto payment screen from the CLASS_NAME extra.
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

    private fun showVatMessage() {
        val vatPolicyDialogFragment = VatPolicyDialogFragment()
        // With isCancelable false, neither the back button nor a touch outside dismisses the VAT
        // dialog.
        vatPolicyDialogFragment.isCancelable = false
        showDialogFragment(vatPolicyDialogFragment)
    }

}
