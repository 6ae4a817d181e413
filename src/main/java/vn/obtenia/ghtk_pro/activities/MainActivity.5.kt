package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.appshopstorage.SharedPrefsShop
import com.bradenex.common.utils.GsonUtils
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.shopdatabase.db.model.ShopActivedModel
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.oldcontroller.ControllerCallBack
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.token.AuthenServiceImp
import vn.obtenia.ghtk_pro.Controllers.AppController
import vn.obtenia.ghtk_pro.Controllers.MainController
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SwitchRoleDialogFragment
import vn.obtenia.ghtk_pro.Models.StaffModel
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.Staff
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.Utils.isValidEzEmail
import vn.obtenia.ghtk_pro.databinding.ActivityMainV2Binding

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewModel, ActivityMainV2Binding>() {

    companion object {
        var isShowRemoveApp: Boolean = false
    }

    private var mAccount: Account? = null
    private val staffs: ArrayList<Staff> = ArrayList()

    override fun setupViews() {
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)

        this.mAccount = SharedPref.getAccountActive()
        val shopEmail = mAccount!!.shopInfo.email

        SharedPrefOrder.userId = mAccount!!.shopId

        // A different stored shop id means the preferences belong to another shop, so they are
        // wiped. This must run before the saves below, or it would erase the new values.
        if (GHTKSharePreferences.getShopId() != mAccount!!.shopInfo.id) {
            GHTKSharePreferences.clear()
        }

        GHTKSharePreferences.saveShopType(true)
        GHTKSharePreferences.saveFancyToken(mAccount!!.accessKeyShop)
        if (application != null)
            AuthenServiceImp.getInstance()
                .setAuthenServiceImp(AuthenServiceImp(application, AppType.APP_SHOP_C2C, "1.2.816"))

        val shopActivedModel = ShopActivedModel()
        shopActivedModel.shopId = mAccount!!.shopInfo.id
        shopActivedModel.shopCode = mAccount!!.shopInfo.code
        shopActivedModel.shopName = mAccount!!.shopInfo.name
        shopActivedModel.userName = mAccount!!.staffInfo.username
        shopActivedModel.userId = mAccount!!.staffInfo.id
        shopActivedModel.shopType = "AppC2C_Android"
        SharedPrefsShop.getInstance(context).saveString(
            "KEY_SHOP_INFO_JSON",
            GsonUtils.getInstance().toJson(shopActivedModel)
        )

        GHTKSharePreferences.saveShopId(mAccount!!.shopInfo.id)
        GHTKSharePreferences.saveShopCode(mAccount!!.shopInfo.code)
        GHTKSharePreferences.saveShopName(mAccount!!.shopInfo.name)
        GHTKSharePreferences.saveShopEmail(shopEmail)
        GHTKSharePreferences.saveShopPhone(mAccount!!.shopInfo.tel)
        GHTKSharePreferences.saveShopAddress(mAccount!!.shopInfo.first_address + mAccount!!.shopInfo.last_address)
        // A missing staffInfo is saved as an empty id.
        GHTKSharePreferences.saveAccCurrent(
            context,
            if (mAccount!!.staffInfo != null) mAccount!!.staffInfo.id else "",
            mAccount!!.shopInfo.code
        )
        // True is passed when the shop email fails isValidEzEmail.
        GHTKSharePreferences.updateEmailEz(!isValidEzEmail(shopEmail))

        SharedPrefOrder.userId = mAccount!!.shopId
        SharedPrefOrder.saveTypeMarketPlace(context, mAccount!!.isShopMarketPlace)
        SharedPrefOrder.saveTypeShop(context, mAccount!!.type.key)
        SharedPrefOrder.saveShopCode(context, mAccount!!.shopInfo.code)
        SharedPrefOrder.saveShopInfo(context, mAccount!!.shopInfo)

        SharedPref.saveTypeMarketPlace(mAccount!!.isShopMarketPlace)
        SharedPref.saveLastTimeOpenApp(this)
        // A transport_demands_id of "0" counts as no demand set.
        SharedPrefGChat.saveUpdateDemand(mAccount!!.shopInfo.transport_demands_id != "0");
        SharedPrefGChat.saveCategory(mAccount!!.shopInfo.categories.isNotEmpty());
        // An account with no cookie takes the stored staff token. Otherwise its cookie becomes the
        // stored token. doChangeAcc stores "" before relaunching, so an account arriving without a
        // cookie after a switch ends up with an empty cookie.
        if (mAccount!!.cookie.isEmpty()) {
            mAccount!!.cookie = SharedPref.getStaffToken(context)
        } else {
            SharedPref.saveStaffToken(applicationContext, mAccount!!.cookie)
        }
        // Saved after the cookie is resolved so the stored user carries the same cookie.
        SharedPref.saveUserGChat(mAccount!!)

        // Runs on its own single-thread executor.
        ShopRepository(this, Executors.newSingleThreadExecutor()).updateAllLabelShopId()

        //Fetch danh sách quận phường
        configProduct(mAccount!!)
        MainController.instance(applicationContext).setAddressDataList()

        //Khởi tạo Viewpager
        setupViewPager()
        changeTab(2)

        // Tab 2 is already selected above, so this branch only reselects the same tab.
        if (intent != null && intent.getStringExtra("action_moshop") != null) {
            val accessAction = intent.getStringExtra("action_moshop")

            if (accessAction == "moshop" && !SharedPref.isTypeMarketPlaceShop()) {
                changeTab(2)
            }
        }

        // Marketplace shops skip the device-info update, config reload, wallet, active-order and
        // profile calls.
        if (!SharedPref.isTypeMarketPlaceShop()) {
            if (!SharedPref.isAccUpdatedInfoShop(this@MainActivity)) {
                val deviceID = DeviceAppFactory.getDeviceID(GchatApplicationContext.getInstance().applicationContext)
                AppController.instance(applicationContext).updateMobileInfo(deviceID)
            }
            viewModel.reloadConfigShop()
            viewModel.getWalletStatus()
            checkActiveOrder()
            viewModel.getProfiles(SetupViewsProfileShowListener())
        }

        binding.messageAccLayout.setOnClickListener {
            showErrorMessage(
                "Lưu ý", "<b>Mọi thông tin của shop chỉ có thể xem.<br/>Tất cả các thao tác đều không được ghi nhận.</b>"
            )
        }
        binding.backToAdminAccIv.setOnClickListener { showSwitchRoleDialog() }

        mAccount!!.shopInfo?.let { this.showConfirmBiometric(email = it.email, tel = it.tel) }
    }

    /**
     * Emits at most once. It stops if the popup is off, marked never-show, or the email or tel is
     * already in the biometric list. It also stops unless the stored token is non-empty and longer
     * than 10 characters. Collection is tied to lifecycleScope and ends with the activity.
     */
    private fun showConfirmBiometric(email: String, tel: String) {
        val configService = ConfigServiceProvider(applicationContext)
        // The popup is only offered to accounts that have not enabled biometric confirmation yet
        val notInBiometricList = configService.getAccountBiometricList()
            .firstOrNull { it == email || it == tel } == null

        flowOf(
            configService.isOpenConfirmBiometricPopup
                    && !configService.isNotShowForeverBiometricPopup
                    && notInBiometricList
        )
            .filter { it }
            .map {
                // The token is read when the flow runs, not when showConfirmBiometric is called.
                ConfigServiceProvider(applicationContext).token
            }
            .filter { !it.isNullOrEmpty() && it.length > 10 }
            .flatMapLatest { DeviceApp(activity = this).getConfirmBiometricFlow() }
            .onEach {
                // A false result removes every stored biometric key found for this email and tel.
                if (!it) configService.apply {
                    retrieveAccountBiometricKey(listOf(email, tel)).forEach { str ->
                        this.removeAccountBiometric(str)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The Handler uses the calling thread's Looper. The token update runs 3000 ms later, and its
     * result is ignored.
     */
    private fun updateDeviceToken() {
        val handler = Handler()
        handler.postDelayed({
            AppController.instance(applicationContext)
                .updateDeviceToken(object : ControllerCallBack {
                    override fun onError(error: String?) {
                        //Do nothing
                    }

                    override fun onSuccess() {
                        //Do nothing
                    }
                })
        }, 3000)
    }

    private fun setChangeAccLayout() {
        binding.hintCskhTv!!.visibility = View.GONE
        binding.messageAccLayout!!.isEnabled = false

        // The banner shows for any switched non-admin role, or whenever the switch marker is
        // "cskh". Otherwise it is hidden.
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

        // Filled only while empty, so later changes to the staff list are not picked up. The
        // current staff id is left out, so the switch dialog lists only the other staff.
        if (staffs.size == 0) {
            val staffList = StaffModel.instance(applicationContext).staffList
            staffs.clear()

            val curStaffId = SharedPref.getStaffId(applicationContext)
            for (staff in staffList) {
                if (staff.id != curStaffId) {
                    staffs.add(staff)
                }
            }
        }
    }

    fun showSwitchRoleDialog() {
        val dialog: SwitchRoleDialogFragment = SwitchRoleDialogFragment.instance(staffs)
        dialog.setDialogCallBackListener { _: Int, obj: Any ->
            val staff: Staff = obj as Staff
            doChangeAcc(staff)
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Order matters: clear the token, mark the switch, replace the staff info, then relaunch. The
     * new MainActivity's setupViews then loads everything for the chosen staff.
     */
    private fun doChangeAcc(staff: Staff) {
        SharedPref.saveStaffToken(applicationContext, "")
        Utils.clearFragment()
        // An admin target stores "" so setChangeAccLayout treats it as not switched and hides the
        // banner.
        if ("admin" != staff.role) {
            SharedPref.saveChangeAccount(applicationContext, Utils.convertStaffRole(staff.role))
        } else {
            SharedPref.saveChangeAccount(applicationContext, "")
        }
        saveStaffInfo(staff)

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        // finish() comes first so this instance is gone before the replacement starts.
        finish()
        startActivity(intent)
    }

    fun saveStaffInfo(staff: Staff) {
        // Old staff fields are removed first so none of them survive when the new staff lacks that
        // field.
        removeAllStaffInfo()
        SharedPref.saveStaffInfoNotToken(applicationContext, staff)
    }

    fun removeAllStaffInfo() {
        SharedPref.removeAllStaffInfoNotToken(applicationContext)
    }
}
