package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.example.gchat.ChatShopActivity
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.shareprofile.qr.QRSearchFragment
import com.bradenex.base.CoreDefault
import com.bradenex.eventbus.EventBusObj
import com.bradenex.orderprocess.fragment.popup.DetailsBannerPopup
import com.bradenex.orderprocess.BannerObj
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.bradenex.repository.local.auth.LocalDatabaseCommon
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.obtenia.ghtk_pro.Adapters.CashierSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.MarketPlacePagerAdapter
import vn.obtenia.ghtk_pro.Adapters.OperatorSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.SectionsPagerAdapter
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.Notification
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {
    private var staffRole: String
    var icheckCall = 0
    private var myNotification: Notification? = null
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private var operatorSectionsPagerAdapter: OperatorSectionsPagerAdapter? = null
    private var cashierSectionsPagerAdapter: CashierSectionsPagerAdapter? = null
    private var marketPlacePagerAdapter: MarketPlacePagerAdapter? = null
    private val doSelectedTab: TabLayout.OnTabSelectedListener
    private fun setupViewPager() {
        val typeMkpShop: Boolean = SharedPref.isTypeMarketPlaceShop()
        if (typeMkpShop) {
            marketPlacePagerAdapter = MarketPlacePagerAdapter(supportFragmentManager)
            if (binding?.viewPager != null) {
                binding?.viewPager?.setAdapter(marketPlacePagerAdapter)
                // This keeps up to 4 pages on each side of the current one alive, so switching
                // tabs does not recreate their fragments.
                binding?.viewPager?.setOffscreenPageLimit(4)
            }
        } else {
            // A role other than these three sets no adapter, but the tab setup below still runs.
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
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes, so the
        // icons from createTabIcons stay in place.
        binding?.tableLayout!!.setupWithViewPager(binding?.viewPager, false)
        // staffRole is overwritten only after the role switch above has chosen an adapter. That
        // way createTabIcons gets the marketplace tab set without the switch falling into its
        // empty else branch.
        if (typeMkpShop) { // type is Marketplace shop
            staffRole = "marketplace"
            binding?.messageAccLayout!!.visibility = View.GONE
        }
        createTabIcons(staffRole)
        binding?.tableLayout!!.addOnTabSelectedListener(doSelectedTab)
        setChangeAccLayout()
    }

    fun showDialogMsg(msg: String?) {
        // Posting to the UI thread lets callers on background threads show the alert.
        this.runOnUiThread(Runnable {
            DialogUtils.onlyShowErrorAlert(
                this,
                msg
            )
        })
    }


    override fun onNewIntent(notificationIntentData: Intent) {
        super.onNewIntent(notificationIntentData)
        val handler = Handler(Looper.getMainLooper())

        processIntent(notificationIntentData)

        // Bắt đầu xử lý pushnotification
        myNotification = null
        // Any throw in this block leaves myNotification null, because it is reset just above. If
        // the "packageIds" extra is absent, the !! on it throws before the shop account is
        // switched.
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

        // The lambda reads myNotification when it runs, not when it is posted. If a second intent
        // arrives within the 1000 ms, both callbacks show the later notification.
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
        // When false, the chat is shown by channel and order inside this activity.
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
     * Because the event is sticky, one already posted is also delivered when this activity
     * registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(noteEvent: EventBusObj) {
        // Marketplace events open ChatShopActivity with request code 7777. Other events go through
        // startChannelDetail in a separate activity.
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

    fun changeTab(position: Int) {
        // A position with no tab gives null from getTabAt, and nothing is selected.
        binding?.tableLayout!!.getTabAt(position)?.select()
    }

    fun showBannerDetails(id: String?) {
        val obj1 = BannerObj()
        obj1.id = Utils.parseInt(id)
        showDialogFragment(DetailsBannerPopup.newInstance(obj1))
    }

    override fun onBackPressed() {
        val activeFragment: Fragment? =
            supportFragmentManager.findFragmentById(CoreDefault.ACTIVITY_CONTAINER_ID)
        // With the QR search fragment in the container, back clears the whole back stack instead
        // of popping one entry. The count is read once, and each popBackStack call queues one pop.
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

    protected override fun onStop() {
        super.onStop()
        // The action log is pushed only while a connection is available.
        if (NetworkUtils.isOnline(applicationContext)) {
            val mAuthModelImpl = LocalDatabaseCommon.getInstance().getActionLogModelImp()
            mAuthModelImpl.pushActionLogToServer()
        }
    }

    protected override fun onStart() {
        super.onStart()
        // The first start is skipped. After that, the flag is true on every third start:
        // icheckCall values 1 and 2 pass false, 3 passes true, 4 and 5 pass false, and 6 passes
        // true.
        if (icheckCall > 0) {
            viewModel
                .getConfigScreen(icheckCall % 3 == 0).onEach {
                    // Screens listening for "UPDATE_CONFIG_SCREEN" are told each time
                    // getConfigScreen emits a value.
                    LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("UPDATE_CONFIG_SCREEN"))
                }.launchIn(lifecycleScope)
        }
        icheckCall++
    }

    fun configProduct(mAccountActive: Account) {
        val userInfo = ShopInfo()
        userInfo.setShopType("c2c")
        userInfo.setAppType(AppType.APP_SHOP_C2C.getType())
        val token_shop: String = mAccountActive.getShopInfo().token
        userInfo.setShopId(mAccountActive.getShopId())
        userInfo.setShopCode(mAccountActive.getShopInfo().code)
        userInfo.setRole(mAccountActive.getStaffRole())
        userInfo.setAvatarUrl(mAccountActive.getShopInfo().file_path_avatar)
        userInfo.setCardFrontUrl(mAccountActive.getShopInfo().beforeIdCardUrl)
        userInfo.setCardFrontUrl(mAccountActive.getShopInfo().afterIdCardUrl)
        userInfo.setShopName(mAccountActive.getShopInfo().name)
        userInfo.setBankName(mAccountActive.getShopInfo().against_bank_name)
        // The shop's details, cookie, access key and token are written to encrypted preferences.
        // The shop info is stored as Gson JSON under "shop_info".
        SharedPrefsEncrypted.getInstance(this)
            .saveString("shop_info", Gson().toJson(userInfo))
        SharedPrefsEncrypted.getInstance(this)
            .saveString("token_customer", mAccountActive.getCookie())
        SharedPrefsEncrypted.getInstance(this)
            .saveString("ACCESS_KEY_SHOP", mAccountActive.getAccessKeyShop())
        SharedPrefsEncrypted.getInstance(this).saveString("token_shop", token_shop)
        SOtpSharePreferences.putString(
            "PREF_KEY_SOTP_APP_NAME",
            com.bradenex.shopservice.data.constant.AppType.APP_SHOP.getValue()
        )
        GHTKSharePreferences.putString("KEY_APP_VERSION", "1.0")
        SharedPrefs.getInstance(getContext()).put("enable_new_product", true)
        SharedPrefs.getInstance(getContext()).put("app_version", "816")
        // The same shop token saved under "token_shop" is also given to GHTKSharePreferences.
        GHTKSharePreferences.putShopToken(token_shop)
    }
}
