package vn.obtenia.ghtk_pro.activities

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Adapters.CashierSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.MarketPlacePagerAdapter
import vn.obtenia.ghtk_pro.Adapters.OperatorSectionsPagerAdapter
import vn.obtenia.ghtk_pro.Adapters.SectionsPagerAdapter
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.Notification
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment

@AndroidEntryPoint
class MainActivity :
        Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {

    @Inject
    lateinit var iLogEventRepository: LogEventRepository
    @Inject
    lateinit var configServiceProvider: ConfigServiceProvider
    var isShowCSKh = false
    var mAccount: Account? = null

    private var icheckCall = 0
    private var mRefreshReceiver: BroadcastReceiver? = null
    private var myNotification: Notification? = null

    private var cashierSectionsPagerAdapter: CashierSectionsPagerAdapter? = null
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private var operatorSectionsPagerAdapter: OperatorSectionsPagerAdapter? = null
    private var marketPlacePagerAdapter: MarketPlacePagerAdapter? = null

    // Highlights the selected tab, logs the screen view and refreshes the order list tab
    private val doSelectedTab: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Every tab must carry a custom view holding notificationIv and text, or
                    // selecting it throws here.
                    val customView = tab.customView!!
                    val notificationIv = customView.findViewById<ImageView>(R.id.notificationIv)
                    val text = customView.findViewById<TextView>(R.id.text)
                    text.setTextColor(ContextCompat.getColor(getContext(), R.color.accent))
                    notificationIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.accent))
                    // The account tab is found by its visible label, case-insensitively, so
                    // renaming that string turns off the icon swap below.
                    if (text.text.toString().equals("Tài khoản", ignoreCase = true)) {
                        // mAccount must be set before the account tab can be selected, or this
                        // throws.
                        if (mAccount!!.shopInfo.isB2CShop) {
                            notificationIv.setImageResource(R.drawable.ic_user_pro_enable)
                            // B2C shops get their own icon, so the accent tint applied just above
                            // is cleared to keep the icon's own colours.
                            notificationIv.colorFilter = null
                        }
                    }

                    // These action logs run whatever adapter is in use, and position 0 logs
                    // nothing here.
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
                    // Only the first non-null adapter, in this order, decides which screen events
                    // are logged for the tab.
                    if (sectionsPagerAdapter != null) {
                        when (tab.position) {
                            0 -> LogUtilsOrder.logFirebaseEvent("screen_overview", Bundle(), getContext())
                            1 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_chats", Bundle(), getContext())
                            }
                            2 -> {
                                // getItem(2) is used only for the type check. clickTab is sent to
                                // the fragment that instantiateItem returns for this view pager.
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
                        when (tab.position) {
                            0 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_1001", Bundle(), getContext())
                            }
                            1 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_chats", Bundle(), getContext())
                            }
                            2 -> {
                                // For cashiers, position 2 is logged as money management and no
                                // order list is refreshed.
                                LogUtilsOrder.logFirebaseEvent("screen_money_managment", Bundle(), getContext())
                            }
                            3 -> {
                                LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                            }
                        }
                    } else if (marketPlacePagerAdapter != null) {
                        // tabName stays empty for position 2 and any other position, so no
                        // marketplace event is logged for them.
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
                                // The account tab sends both the Firebase event and the
                                // marketplace event.
                                LogUtilsOrder.logFirebaseEvent("screen_shop_info", Bundle(), getContext())
                                tabName = "account"
                            }
                        }
                        if (tabName.isNotEmpty())
                            PackageController.instance(getContext()).logShopMkp(tabName)
                    }
                }

                // This mirrors onTabSelected with the grey colour and disabled icon, so the two
                // must change together.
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

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }

    override val idLayout: Int
        get() = R.layout.activity_main_v2

    override var clazz: KClass<MainViewModel> = MainViewModel::class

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
     * Set once, when the activity object is created.
     */
    private var timeCallApiInResume = Calendar.getInstance().timeInMillis

    /**
     * Every intent received is passed unchanged to processIntent.
     */
    private val mShowChatDetailsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            processIntent(intent)
        }
    }

    private val mCaptureScreentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Broadcasts without the EXTRA_SCREENSHOT_DATA bundle are ignored.
            val extras = intent.getBundleExtra("EXTRA_SCREENSHOT_DATA") ?: return

            if (extras.containsKey("data")) {
                // getString with a default returns "" when the key maps to null, so an empty or
                // null value never opens the channel.
                val data = extras.getString("data", "")
                if (!data.isNullOrEmpty()) {
                    getChannelCskh(extras)
                }
            }
        }
    }

    private val staffs: ArrayList<Staff> = ArrayList()

    companion object {
        // Kept in the companion, so one value is shared by every MainActivity instance and
        // outlives activity recreation within the process.
        var isShowRemoveApp: Boolean = false
    }

    private var isFromLogin = false
    var filter: IntentFilter = IntentFilter()
}
