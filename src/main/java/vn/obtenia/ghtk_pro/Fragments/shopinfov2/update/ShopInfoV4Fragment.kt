/*
 * Shows the shop profile screen and runs account switching and logout from it. The screen holds
 * the shop name, avatar, chat and order links, a notification badge, an action list, and embedded
 * statistics, affiliate and business-effect child fragments. Data comes from ShopInfoViewModel
 * through LiveData observers into update methods. These fill the binding and copy shop fields into
 * SharedPref and SharedPrefOrder, while the stateConfigScreen flow toggles the business sections.
 * Shops for which SharedPref.isTypeMarketPlaceShop() is true get a reduced layout and a smaller
 * load. A local broadcast re-reads the screen config, and onResume reloads only when more than 60
 * seconds have passed. Logout runs as a chain: doLogout, the isLogout observer, doLogoutGchat,
 * then finishUserLogoutTask or onFinnishLogout, ending on EcomActivity.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.brilatia.collaborator.ui.collaborator.qr.ReferralLinkDialogFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gpicker.media.PickerConfig
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.log.FtTracingIdConst
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.PackagesListPref
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.operatorfragment.OperatorStatisticalFragment
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog
import com.bradenex.orderprocess.fragment.popup.SuggestDownloadMoshopPopup
import com.bradenex.orderprocess.fragment.registeracc.fragment.NotifyUpdateAvatarPopup
import com.bradenex.orderprocess.fragment.registeracc.fragment.PopupEditImage
import com.bradenex.orderprocess.fragment.registeracc.fragment.UpdateAvatarPopup
import com.bradenex.orderprocess.fragment.shopinfo.ShareLinkPopup
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.banner.RemindBannerDialogFragment
import com.bradenex.orderprocess.`object`.ChatInfoObj
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.sendrequireorder.script.scenario.CreateScriptActivity
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopwallet.callback.IFragmentCallback
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.image.ImageUtils
import com.google.firebase.messaging.FirebaseMessaging

import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.Calendar
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.apache.commons.lang3.StringUtils

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Account.ManageListAccountFragment
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Fragments.OperatorStatisticalV2Fragment
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter.ActionShopAdapter
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.effectbusiness.SortEffectBusinessFragment
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopInfo
import vn.obtenia.ghtk_pro.Objects.ShopInfor.ActionShopInfor
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.NotificationFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import vn.obtenia.ghtk_pro.Utils.startActivityKT
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.Views.PopupOver.PopupManageAccount
import vn.obtenia.ghtk_pro.activities.AddAccountActivity
import vn.obtenia.ghtk_pro.activities.CollaboratorActivity
import vn.obtenia.ghtk_pro.activities.EcomActivity
import vn.obtenia.ghtk_pro.activities.FrameShopActivityV2
import vn.obtenia.ghtk_pro.activities.QRActivity
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity
import vn.obtenia.ghtk_pro.activities.ShopInfoActivity
import vn.obtenia.ghtk_pro.affiliate.CollaboratorInfoFragment
import vn.obtenia.ghtk_pro.databinding.FragmentShopInfoV3Binding
import vn.obtenia.ghtk_pro.shop.presentation.utils.CreateOrderUtils

/**
 * Binds ShopInfoViewModel (clazz) to the fragment_shop_info_v3 layout (idLayout) through
 * BaseFragment, which supplies viewModel and binding; doViewCreated is the overridden setup step
 * where all wiring happens.
 */
class ShopInfoV4Fragment : BaseFragment<ShopInfoViewModel, FragmentShopInfoV3Binding>() {
    private var actionShopAdapter: ActionShopAdapter? = null
    /**
     * Last shop data received. updateShopInfo sets both fields, while updateShopMKPInfo sets only
     * shopEntity. The notification button ignores taps while shopEntity is null, and doCopy reads
     * the share link from shopEntity.
     */
    var shopInfo: ShopInfo? = null
    var shopEntity: Shop? = null

    /**
     * Filter for the local receiver. setUpReceive adds the config-screen action and registers the
     * receiver, and onDestroyView unregisters it.
     */
    private var filterExternal = IntentFilter()
    private lateinit var mRefreshReceiverExternal: BroadcastReceiver


    /**
     * Non-null only while the account popup is open, because its dismiss listener resets the field
     * to null; counts that arrive after closing are dropped by updateCountNotifiAccount.
     */
    var popupManageAccount: PopupManageAccount? = null

    /**
     * Re-read from SharedPref on every loadData call; when true, loading is limited to the shop
     * info request.
     */
    var isMKPShop = false
    /**
     * Time in milliseconds of the last load triggered from onResume; 0 means none yet, so the
     * first resume always loads.
     */
    private var timeCallApiInResume: Long = 0
    override var clazz = ShopInfoViewModel::class
    override val idLayout = R.layout.fragment_shop_info_v3
    /**
     * Local shop store. A caller may supply it through setShopDB before the view is created;
     * otherwise doViewCreated builds one. updateShopInfo writes shop notes into it.
     */
    private var shopDB: ShopRepository? = null
    /**
     * Launcher for the bank-edit screen opened from showConfirmBankDialog; a RESULT_OK return
     * forces a fresh loadData.
     */
    lateinit var mStartForResultEditBank: ActivityResultLauncher<Intent>

    fun getShopDB(): ShopRepository? {
        return shopDB
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which is met by
     * registering at construction time rather than inside a click handler.
     */
    init {
        mStartForResultEditBank =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null) {
                    // Any other result code, a cancelled edit included, leaves the screen as it
                    // is.
                    if (result.resultCode == Activity.RESULT_OK) {
                        loadData(true)
                    }
                }
            }
    }

    fun setShopDB(shopDB: ShopRepository?) {
        this.shopDB = shopDB
    }

    companion object {
        /**
         * Used as both the extra key and its value in the intent launchApp sends to the other app.
         */
        private const val ACTION_SHOW_ACTIVATE_BUYER = "ACTION_SHOW_ACTIVATE_BUYER"
        private const val ACTION_SHOW_PROFILE = "ACTION_SHOW_PROFILE"

        @JvmStatic
        fun newInstance(): ShopInfoV4Fragment {
            return ShopInfoV4Fragment()
        }
    }

    override fun doViewCreated(view: View) {
        // The repository is built only when none was injected, and it runs on its own
        // single-thread executor.
        if (shopDB == null) {
            shopDB = ShopRepository(
                MyApplication.instance as Application,
                Executors.newSingleThreadExecutor()
            )
        }
        // initViews mounts the child fragments that the listeners and loadData later reach through
        // their fields. Observers are attached before onResume starts the first load. The receiver
        // is registered before the first config push.
        initViews()
        initListener()
        subscribeShopObservers()
        setupAdapter()

        setUpReceive()
        updateConfigScreen()

        // When businessEfficiencyAll is set, the effect-business and affiliate views show and the
        // statistical fragment's own figures are hidden. Otherwise the reverse applies. binding is
        // accessed null-safely, and emissions are collected in the view lifecycle's scope.
        viewModel.stateConfigScreen.onEach {
            if (it.businessEfficiencyAll) {
                binding?.apply {
                    viewEffectBussiness.visibility = View.VISIBLE
                    affiliateLink.visibility = View.VISIBLE
                    statisticalFragment?.setHideStatic(true)
                }
            } else {
                binding?.apply {
                    viewEffectBussiness.visibility = View.GONE
                    affiliateLink.visibility = View.GONE
                    statisticalFragment?.setHideStatic(false)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Listens for the local config-screen broadcast so a settings change elsewhere reaches the
     * ViewModel through updateConfigScreen without reloading shop data.
     */
    private fun setUpReceive() {
        filterExternal.addAction("UPDATE_CONFIG_SCREEN")


        mRefreshReceiverExternal = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // The numeric case only pre-selects; the string comparison decides, so any other
                // action is ignored.
                when (action.hashCode()) {
                    753555219 -> if (action == "UPDATE_CONFIG_SCREEN") {
                        updateConfigScreen()
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            mRefreshReceiverExternal,
            filterExternal
        )
    }

    /**
     * isForceUpdate is true from pull-to-refresh and the bank-edit result, and false from
     * onResume. Marketplace shops stop after the shop info request. Other shops also fetch the
     * subscribe report, order link and referral link, and reload the statistical child fragment.
     * That fragment exists only when initViews took the non-marketplace branch.
     */
    internal fun loadData(isForceUpdate: Boolean) {
        isMKPShop = SharedPref.isTypeMarketPlaceShop()
        viewModel.getDataShopInfo(isMKPShop, isForceUpdate)
        if (!isMKPShop) {
            viewModel.getShopSubcribeReport()
            viewModel.getLinkOrder_2()
            viewModel.getReferralLink_2()
            statisticalFragment?.onReload()
        }
    }

    /**
     * Marketplace shops get camera, referral, order, chat and statistics hidden. Other shops get
     * the statistical, affiliate and business-effect fragments mounted. The badge starts hidden
     * through updateCountNotification(0).
     */
    private fun initViews() {
        if (SharedPref.isTypeMarketPlaceShop()) {
            binding.viewCamera.visibility = View.GONE
            binding.bgCameraGray.visibility = View.GONE
            binding.bgCameraWhite.visibility = View.GONE
            binding.viewReferralLink.visibility = View.GONE
            binding.viewOrder.visibility = View.GONE
            binding.rlViewChat.visibility = View.GONE
            binding.viewStatistical.visibility = View.GONE
        } else {
            addViewStatistical()
            addViewAffiliateLink()
            addViewEffectBusiness()
        }
        setupIconAccount()
        updateCountNotification(0)
        binding.txtAppVersion.text = "Version 1.2.816"

        binding.viewAction.visibility = View.VISIBLE
    }

    /**
     * Shows the reminder banner only when SharedPrefOrder allows auto-showing, then records the
     * showing with saveAutoShowPopupRemind.
     */
    private fun showBannerRemind() {
        if (SharedPrefOrder.isAutoShowPopupRemind(requireContext())) {
            showDialogFragment(RemindBannerDialogFragment.newInstance())
            SharedPrefOrder.saveAutoShowPopupRemind(requireContext())
        }
    }

    /**
     * Icon and name come from the active account stored in SharedPref; checkChangeInfoShop later
     * rewrites the name label when the server name differs.
     */
    private fun setupIconAccount() {
        SharedPref.getAccountActive().setIconView(binding.manageAccountBtn)
        binding.accountNameTv.text = SharedPref.getAccountActive().name
    }

    /**
     * newInstance may return null. In that case nothing is mounted, collaboratorInfoFragment stays
     * null and the refresh handler skips its reload.
     */
    private fun addViewAffiliateLink() {
        collaboratorInfoFragment = CollaboratorInfoFragment.newInstance()?.also {
            childFragmentManager.beginTransaction().replace(R.id.affiliate_link, it).commit()
        }
    }

    /**
     * replace swaps out any fragment already in the container, so a new view creation does not
     * stack a second copy.
     */
    private fun addViewEffectBusiness() {
        mSortEffectBusinessFragment = SortEffectBusinessFragment.newInstance()
        childFragmentManager.beginTransaction().replace(
            R.id.view_effect_bussiness,
            mSortEffectBusinessFragment!!
        ).commit()
    }

    private var mSortEffectBusinessFragment: SortEffectBusinessFragment? = null
    private var statisticalFragment: OperatorStatisticalV2Fragment? = null

    /**
     * Each statistical-fragment callback opens a screen. Three of them open ShopInfoActivity with
     * a fixed actionType through showActivity, and the network callback opens
     * CollaboratorActivity. The staff role from SharedPref is passed to newInstance.
     */
    private fun addViewStatistical() {
        statisticalFragment =
            OperatorStatisticalV2Fragment.newInstance(SharedPref.getStaffRole(context))?.also {
                it.setmCallbackOperatorFragment(object :
                    OperatorStatisticalFragment.CallbackOperatorFragment {
                    override fun onShowProductsManager() {
                        showActivity(177)
                    }

                    override fun onShowLineMoney() {
                        showActivity(179)
                    }

                    override fun onShowOperator() {
                        showActivity(178)
                    }

                    override fun onShowNetwork() {
                        showCollaboratorActivity()
                    }
                })
                childFragmentManager.beginTransaction()
                    .replace(R.id.viewStatistical, it).commit()
            }
    }

    private var collaboratorInfoFragment: CollaboratorInfoFragment? = null


    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already on top instead of stacking
     * another one; the bundle carries no extras.
     */
    private fun showCollaboratorActivity() {
        val bundle = Bundle()
        val i = Intent(context, CollaboratorActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.putExtras(bundle)
        startActivity(i)
    }

    private fun setupAdapter() {
        setupActionAdapter()
    }

    /**
     * The same list object backs the adapter and the item listener, so positions the listener
     * receives line up with the rows shown. The cast requires the ViewModel to return an
     * ArrayList.
     */
    private fun setupActionAdapter() {
        val listActionShopInfo = viewModel.getListActionShopInfo()
        actionShopAdapter = ActionShopAdapter(listActionShopInfo as ArrayList<ActionShopInfor>)
        RecyclerUtils.setupVerticalRecyclerView(context, binding.rvInfo)
        binding.rvInfo.adapter = actionShopAdapter
        actionShopAdapter?.setmOnItemEventListener(ShopInfoV4FragmentActionItemListener(listActionShopInfo, this))
    }

    /**
     * Opens the script screen with actionType 181; reached from checkCreateOrder and from the
     * wallet dialog's onActiveAccess.
     */
    private fun showCreateOrderPackage() {
        val bundle = Bundle()
        bundle.putInt("actionType", 181)
        val intent = Intent(context, CreateScriptActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Only onActiveAccess reacts, by moving on to the create-order screen; dismissal and
     * completion leave everything as it is.
     */
    private fun showVerifyWallet(isForceUpdate: Boolean) {
        WalletVerifyDialogFragment.newInstance(
            isForceUpdate,
            "TYPE_COMPLETE_INFO", "FROM_APP_SHOP"
        ).apply {
            setCallback(object : IFragmentCallback {
                override fun onActiveAccess() {
                    showCreateOrderPackage()
                }

                override fun dismissDialog() {

                }

                override fun onComplete() {

                }
            })
            this@ShopInfoV4Fragment.showDialogFragment(this)
        }
    }

    /**
     * Ties each ViewModel LiveData to the view lifecycle, so callbacks stop once the view is
     * destroyed; null emissions are ignored except where noted.
     */
    private fun subscribeShopObservers() {
        viewModel.shopMKPInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                updateShopMKPInfo(it)
                SharedPrefOrder.saveShopInfo(context, it)
            }
        }
        viewModel.shopInfo.observe(viewLifecycleOwner) {
            // For admin staff whose bank info is not marked updated, the bank check runs on every
            // shopInfo emission, null ones included. It feeds bankInfo and the confirm dialog
            // below.
            if (SharedPref.getStaffRole(context) == "admin") {
                if (!SharedPref.isAccUpdatedInfoBank(context)) {
                    checkBank()
                }
            }
            if (it != null) {
                updateShopInfo(it)
                handleShopInfo(it)
            }
            // Redraws the action list on every emission, so rows that depend on shop data reflect
            // the new values.
            actionShopAdapter?.notifyDataSetChanged()
        }
        viewModel.linkOrder.observe(viewLifecycleOwner) {
            if (it != null) {
                updateLinkOrder(it)
            }
        }
        viewModel.referralLink.observe(viewLifecycleOwner) {
            if (it != null) {
                updateReferLink(it)
            }
        }

        viewModel.notiCount.observe(viewLifecycleOwner) {
            updateCountNotifiAccount(it)
        }
        // Continues the chain that doLogout starts. doLogoutGchat either asks the ViewModel for
        // the chat logout or finishes locally at once.
        viewModel.isLogout.observe(viewLifecycleOwner) {
            if (it) {
                doLogoutGchat()
            }
        }
        viewModel.finishLogout.observe(viewLifecycleOwner) {
            if (it) {
                finishUserLogoutTask()
            }
        }
        viewModel.notiNumber.observe(viewLifecycleOwner) {
            if (it != null) {
                updateCountNotification(it)
            }
        }
        // An empty string means there is nothing to confirm; a non-empty one becomes the dialog
        // message.
        viewModel.bankInfo.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showConfirmBankDialog(it)
            }
        }
    }

    /**
     * Waits 1000 ms on the main looper before asking the ViewModel to check bank info.
     */
    private fun checkBank() {
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.checkBank()
        }, 1000)
    }

    /**
     * The variable is declared before the dialog is built so both button callbacks can dismiss
     * that same dialog. Update opens ShopFrameActivity with actionType 5 and KEY_ACTION "vat"
     * through mStartForResultEditBank, so a RESULT_OK return reloads shop data with force.
     */
    private fun showConfirmBankDialog(bankInfo: String) {
        var confirmDialogBANK: GhtkConfirmDialog? = null
        confirmDialogBANK = GhtkConfirmDialog.instance("Sửa thông tin ngân hàng",
            bankInfo,
            "Cập nhật ngay",
            "Bỏ qua",
            object : GhtkConfirmDialog.ConfirmDialogListener {
                override fun onPositiveClick() {
                    val bundle = Bundle()
                    bundle.putInt("actionType", 5)
                    bundle.putString("KEY_ACTION", "vat")
                    val intent = Intent(context, ShopFrameActivity::class.java)
                    intent.putExtras(bundle)
                    mStartForResultEditBank.launch(intent)
                    confirmDialogBANK?.dismiss()
                }

                override fun onNegativeClick() {
                    confirmDialogBANK?.dismiss()
                }
            })
        confirmDialogBANK?.let { showDialogFragment(it) }
    }


    private fun initListener() {
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(requireContext()))
        // finishRefresh runs right away, so the spinner closes before the requests answer. The
        // child fragments reload only when businessEfficiencyAll is set, the same flag that shows
        // their containers.
        binding.refreshLayout.setOnRefreshListener {
            this.loadData(true)
            if (SharedPrefOrder.getConfigScreen().businessEfficiencyAll) {
                mSortEffectBusinessFragment?.loadData()
                statisticalFragment?.onReload()
                collaboratorInfoFragment?.reloadData()
            }
            it.finishRefresh()
        }
        binding.btnNotification.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Opens notifications only when the screen config enables them and shop data has
                // arrived; without shopEntity the tap is ignored with no message.
                if (SharedPrefOrder.getConfigScreen().notificationAll) {
                    if (shopEntity == null) {
                        return
                    }
                    showDialogFragment(NotificationFragment.newInstance(false))
                } else {
                    showErrorMessage(
                        "Thông báo",
                        getString(R.string.notification_maintenance)
                    )
                }
            }
        })
        binding.viewActionShop.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                doClickActionShop()
            }
        })
        binding.viewActionBuyer.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                doClickActionBuyer()
            }
        })
        binding.viewOrder.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // The link is read from the label that updateLinkOrder fills. Trimming every
                // character up to a space treats a blank or not-yet-loaded label as missing.
                val linkOrder = binding.linkOrder.text.toString()
                if (linkOrder.trim { it <= ' ' }.isEmpty()) {
                    DialogUtils.showErrorPopup(
                        context,
                        "Chưa có link đặt hàng !"
                    )
                } else {
                    showDialogFragment(
                        ShareLinkPopup.newInstance(
                            linkOrder
                        )
                    )
                }
            }
        })
        binding.viewReferralLink.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val referLink = binding.tvReferralLink.text.toString()
                if (referLink.trim { it <= ' ' }.isEmpty()) {
                    DialogUtils.showErrorPopup(
                        context, "Chưa có link giới thiệu!"
                    )
                } else {
                    showDialogFragment(
                        ReferralLinkDialogFragment.newInstance(
                            referLink
                        )
                    )
                }
            }

        })

        binding.viewCamera.setOnClickListener {
            doClickViewCamera()
        }

        binding.imgProfile.setOnClickListener {
            showImageProfile()
        }
        binding.imgCopy.setOnClickListener {
            doCopy()
        }
        // Tracing is logged before logout begins, while the account data is still present.
        binding.btnLogout.setOnClickListener { v ->
            setLog(v)
            doLogout(v)
        }
        binding.imgQR.setOnClickListener {
            doClickQR()
        }

        binding.logoMIT.setOnClickListener {
            doClickLogoMIT()
        }

        binding.switchAccountView.setOnClickListener {
            this.showPopupManageAcc(binding.switchAccountView)
        }
    }

    private fun setLog(v: View?) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_LOGOUT
        extraInfo.touchPointId = FtTracingIdConst.TouchPointId.SUBMIT_DATA_LOGOUT_START
        LogUserUtils.setLogTracing(
            "ft_tracing_logout",
            "ft_tracing_logout",
            "ft_tracing_logout",
            extraInfo,
            v
        )
    }

    /**
     * Null URIs are dropped and only the first path goes on to cropping, so an empty pick does
     * nothing. From there it chains crop popup, upload popup, then profile image. Collection runs
     * in the ViewModel's exception-handling scope.
     */
    private fun doClickViewCamera() {
        requireActivity().pickMedia(
            config = PickerConfig(false, true)
        ).filterNotNull()
            .onEach { listURI: List<Uri?> ->
                val filePaths = ArrayList<String>()
                val listPath: List<String> = listURI.filterNotNull().map { it.toString() }
                filePaths.addAll(listPath)
                if (filePaths.isNotEmpty()) {
                    showEditImage(filePaths[0], PopupEditImage.CIRCLE_SQUARE)
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun showEditImage(
        fileImage: String,
        cropMode: Int
    ) {
        // When cropping ends, the popup hands its result path to the avatar-upload popup.
        val popup = PopupEditImage.newInstance(fileImage, cropMode)
        popup.setOnListenerEvent { s ->
            this.showPopupUpdateAvatarOrPersonal(
                UpdateAvatarPopup.TYPE_POPUP_PHOTO.AVATAR,
                s
            )
        }
        this.showDialogFragment(popup)
    }

    private fun showPopupUpdateAvatarOrPersonal(
        typePopupPhoto: UpdateAvatarPopup.TYPE_POPUP_PHOTO,
        path: String
    ) {
        val popup: UpdateAvatarPopup = UpdateAvatarPopup.newInstance(typePopupPhoto, path)
        // The URL reported after upload is drawn into imgProfile only; manageAccountBtn keeps its
        // image until the next updateAvatar.
        popup.setOnListenerEvent { url ->
            ImageUtils.loadImage(
                context, url,
                binding.imgProfile
            )
        }
        this.showDialogFragment(popup)
    }

    /**
     * Returns quietly while shop info or its shop is missing, or when the avatar URL is null or
     * empty; otherwise it opens the viewer with a one-item list.
     */
    private fun showImageProfile() {
        if (viewModel.shopInfo.getValue() == null) return
        if (viewModel.shopInfo.getValue()!!.shop == null) return
        val url: String? =
            viewModel.shopInfo.getValue()!!.shop.file_path_avatar
        if (!url.isNullOrEmpty()) {
            val listURL = ArrayList<String>()
            listURL.add(url)
            showDialogFragment(ShowImageLogDialogFragment.newInstance(listURL, url))
        }
    }

    /**
     * Each guard returns without feedback for missing data, and only an empty share link shows the
     * reload prompt. The copied text comes from shopEntity rather than from the ViewModel value
     * that was checked.
     */
    private fun doCopy() {
        if (viewModel.shopInfo.getValue() == null) return
        if (viewModel.shopInfo.getValue()!!.shop == null) return
        if (viewModel.shopInfo.getValue()!!.shop.chatInfoObj == null) return
        if (viewModel.shopInfo.getValue()!!.shop
                .chatInfoObj.share_link == null
        ) return
        if (viewModel.shopInfo.getValue()!!.shop
                .chatInfoObj.share_link.isNotEmpty()
        ) {
            val clipboard = requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Link chat", shopEntity?.chatInfoObj?.share_link
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Đã copy link", Toast.LENGTH_SHORT).show()
        } else {
            DialogUtils.showErrorPopup(
                context,
                "Vui lòng tải lại dữ liệu"
            )
        }
    }


    /**
     * Topics are unsubscribed while the active account still exists, because onFinnishLogout
     * removes it only at the end of the chain. viewModel.doLogout then drives isLogout, whose
     * observer continues the sequence.
     */
    private fun doLogout(v: View) {
        PackagesListPref.resetAll()
        unsubscribeTopics()
        Authenticator.instance(context).removeAllShopInfo()
        Authenticator.instance(context).removeAllStaffInfo()
        viewModel.doLogout(v)
    }


    /**
     * Requires a non-empty QR code in chat info, then asks for camera permission. Only a granted
     * result passes the filter and opens QRActivity, and the code itself is not put in the intent.
     */
    private fun doClickQR() {
        if (viewModel.shopInfo.getValue() == null) return
        if (viewModel.shopInfo.getValue()!!.shop == null) return
        if (viewModel.shopInfo.getValue()!!.shop.chatInfoObj == null) return
        if (viewModel.shopInfo.getValue()!!.shop
                .chatInfoObj.qr_code == null
        ) return
        if (viewModel.shopInfo.getValue()!!.shop
                .chatInfoObj.qr_code.isNotEmpty()
        ) {
            requireActivity().requestPermissionsIfNeeded(
                requireActivity().createPermissionRequestConfig(
                    PermissionUtil.permissionCamera,
                    "Cấp quyền ứng dụng",
                    "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                    "Cấp quyền ứng dụng",
                    "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                )
            ).filter { it }
                .onEach {
                    if (it) {
                        startActivity(Intent(context, QRActivity::class.java))
                    }
                }.launchIn(lifecycleScope)
        } else {
            DialogUtils.showErrorPopup(
                context,
                "Vui lòng tải lại dữ liệu"
            )
        }
    }

    /**
     * Opens the fixed page with ACTION_VIEW, leaving the choice of app to the system.
     */
    private fun doClickLogoMIT() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://online.gov.vn/Home/AppDetails/1303")
        )
        startActivity(browserIntent)
    }

    /**
     * Does nothing for marketplace shops. Otherwise it launches the first package name, falls back
     * to the .dev variant, and suggests a download when neither is installed. doClickActionBuyer
     * follows the same order with ACTION_SHOW_ACTIVATE_BUYER.
     */
    private fun doClickActionShop() {
        if (!SharedPref.isTypeMarketPlaceShop()) {
            if (isPackageInstalled("com.bradenex.xproject")) {
                launchApp(
                    "com.bradenex.xproject",
                    ACTION_SHOW_PROFILE
                )
            } else {
                if (isPackageInstalled("com.bradenex.xproject.dev")) {
                    launchApp(
                        "com.bradenex.xproject.dev",
                        ACTION_SHOW_PROFILE
                    )
                } else {
                    showDialogFragment(
                        SuggestDownloadMoshopPopup.newInstance(
                            "Thông báo",
                            getString(R.string.action_shop_content)
                        )
                    )
                }
            }
        }
    }

    private fun doClickActionBuyer() {
        if (!SharedPref.isTypeMarketPlaceShop()) {
            if (isPackageInstalled("com.bradenex.xproject")) {
                launchApp(
                    "com.bradenex.xproject",
                    ACTION_SHOW_ACTIVATE_BUYER
                )
            } else {
                if (isPackageInstalled("com.bradenex.xproject.dev")) {
                    launchApp(
                        "com.bradenex.xproject.dev",
                        ACTION_SHOW_ACTIVATE_BUYER
                    )
                } else {
                    showDialogFragment(
                        SuggestDownloadMoshopPopup.newInstance(
                            "Thông báo",
                            getString(R.string.action_buyer_content)
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds and shows the account popup anchored at the given view; the popup's callbacks cover
     * adding, managing and switching accounts.
     */
    private fun showPopupManageAcc(view: View) {
        popupManageAccount = PopupManageAccount(context)
            .setOnActionItemClickListener(object : PopupManageAccount.OnActionItemClickListener {
                override fun onAddAccount() {
                    val intent = Intent(context, AddAccountActivity::class.java)
                    startActivity(intent)
                    popupManageAccount?.dismiss()
                }

                override fun onManageAccount() {
                    // Master shops of type 1 manage accounts in FrameShopActivityV2. Others get
                    // the list dialog, and closing that dialog clears logout data and restarts
                    // EcomActivity in a fresh cleared task.
                    if (SharedPref.getAccountActive().shopInfo.is_master_shop
                        && SharedPref.getAccountActive().shopInfo.master_shop_type == 1
                    ) {
                        context?.startActivityKT(
                            FrameShopActivityV2::class.java,
                            ManageAccountBundle
                        )
                    } else {
                        ManageListAccountFragment.getInstance().setOnDismissListener {
                            Utils.clearDataWhenLogout(activity)
                            val intent = Intent(activity, EcomActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            OnSingleClickListener.addActionLog(
                                view,
                                ActionLogModel("shop_info", "_switch_account", "Thông tin shop")
                            )
                        }.also { showDialogFragment(it) }
                    }
                    popupManageAccount?.dismiss()
                }

                override fun onChangeAccount(account: Account) {
                    val accountActive: Account? = SharedPref.getAccountActive()
                    // Picking the active account only shows a notice. Any other account needs
                    // confirmation, and ShopInfoV4FragmentAccountSwitchListener carries out the
                    // switch.
                    if (accountActive != null && account.checkSameAccount(accountActive)) {
                        DialogUtils.showSuccessPopup(
                            context,
                            "Bạn đang đăng nhập tài khoản này"
                        )
                    } else {
                        DialogUtils.showConfirmPopup(
                            context,
                            "Bạn muốn đăng nhập tài khoản \"" + account.name + "\" ?",
                            "Thông báo",
                            "Bỏ qua",
                            "Đăng nhập",
                            true, ShopInfoV4FragmentAccountSwitchListener(this@ShopInfoV4Fragment, account, view)
                        )
                    }
                }
            })
        popupManageAccount?.setOnDismissListener(PopupManageAccount.OnDismissListener {
            popupManageAccount = null
        })
        popupManageAccount?.show(view)
        // Admins request per-account counts; the notiCount observer passes them to the popup while
        // it is open.
        if (SharedPref.getStaffRole(context) == "admin") {
            viewModel.countNotifi()
        }
    }

    /**
     * Errors are printed and swallowed so logout carries on when messaging fails; with no active
     * account nothing is unsubscribed.
     */
    private fun unsubscribeTopics() {
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            val account = SharedPref.getAccountActive()
            account?.let {
                firebaseMessaging.unsubscribeFromTopic(account.subcribeTopic)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the update prompt when either image path is empty and the prompt was never shown. The
     * flag is saved before showing, so the prompt stays off until the flag is cleared. The
     * prompt's callback writes new paths into data.shop and syncs them to the stored account.
     */
    private fun handleShopInfo(data: ShopInfo) {
        if (data.shop.file_path_avatar.isEmpty() || data.shop.file_path_individual.isEmpty()) {
            if (!SharedPref.isShowPopupUpdateAvatat(context)) {
                SharedPref.saveShowedUpdateAvatar(context, true)
                this.showDialogFragment(
                    NotifyUpdateAvatarPopup.newInstance(
                        data?.shop?.file_path_individual,
                        data?.shop?.file_path_avatar,
                        data.beforeIdCardUrl
                    ) { file_path_individual, file_path_avatar ->
                        data.shop.file_path_avatar = file_path_avatar
                        data.shop.file_path_individual = file_path_individual
                        checkChangeInfoShop(
                            data.shop.file_path_individual,
                            data.shop.file_path_avatar, data.shop.name, data.shop.email
                        )
                    }
                )
            }
        }
        // After the prompt check, the avatar is drawn, the shop is posted on the event bus, the
        // stored account is synced, and shop settings are saved into SharedPrefOrder.
        updateAvatar(data.shop)
        EventBusWrapper.post(data.shop)

        checkChangeInfoShop(
            data.shop.file_path_individual,
            data.shop.file_path_avatar, data.shop.name, data.shop.email
        )
        SharedPrefOrder.saveEnableReturnStoreFeature(
            Utils.parseInt(data.shop.enable_return_store_feature),
            context
        )
        // The food tag is saved as 1 regardless of the shop data.
        SharedPrefOrder.saveFoodTag(1, context)
        SharedPrefOrder.saveShopInfo(context, data.shop)
        SharedPrefOrder.saveEnableRequestGPS(data.shop.enable_custom_pick_geo, context)
        SharedPrefOrder.saveActiveOpm(data.shop.enable_opm, context)
        SharedPrefOrder.saveShopCode(context, data.shop.code)
        SharedPrefOrder.saveActiveEco(data.shop.enable_economy_order, context)

        SharedPrefOrder.saveWeightMaxBBS(data.shop.max_bbs, context)
        SharedPrefOrder.saveWeightLitmitBBS(data.shop.limit_bbs, context)
        SharedPrefOrder.saveWeightMaxExpress(data.shop.max_express, context)
        SharedPrefOrder.saveActiveCreateMultyOrder(data.shop.mobile_order_v3, context)
    }

    /**
     * Compares server values with the active account in SharedPref and saves the account only when
     * something changed. A change in either image path writes both paths together. Example: same
     * name and paths with a new email sets only the email, marks the account dirty and calls
     * addAccount once. All values equal leaves storage untouched.
     */
    private fun checkChangeInfoShop(
        pathPersonal: String,
        pathAvatar: String,
        nameNew: String,
        emailNew: String
    ) {
        var isDirty = false
        val accountActive = SharedPref.getAccountActive()
        if (nameNew != SharedPref.getAccountActive().name) {
            accountActive.name = nameNew
            accountActive.shopInfo.name = nameNew
            binding.accountNameTv.text = nameNew
            isDirty = true
        }
        if (pathAvatar != SharedPref.getAccountActive().shopInfo.file_path_avatar) {
            accountActive.shopInfo.file_path_individual = pathPersonal
            accountActive.shopInfo.file_path_avatar = pathAvatar
            isDirty = true
        }
        if (pathPersonal != SharedPref.getAccountActive().shopInfo.file_path_individual) {
            accountActive.shopInfo.file_path_individual = pathPersonal
            accountActive.shopInfo.file_path_avatar = pathAvatar
            isDirty = true
        }

        if (emailNew != SharedPref.getAccountActive().shopInfo.email) {
            accountActive.shopInfo.email = emailNew
            isDirty = true
        }

        if (isDirty) {
            SharedPref.addAccount(accountActive)
        }
    }

    /**
     * An empty avatar path puts the default user icon on both the profile image and the header
     * button.
     */
    private fun updateAvatar(shop: Shop) {
        if (shop.file_path_avatar.isNotEmpty()) {
            ImageUtils.loadImage(
                context, shop.file_path_avatar,
                binding.manageAccountBtn
            )
            ImageUtils.loadImage(context, shop.file_path_avatar, binding.imgProfile)
        } else {
            binding.imgProfile.setImageResource(R.drawable.ic_user_2)
            binding.manageAccountBtn.setImageResource(R.drawable.ic_user_2)
        }
    }

    /**
     * An empty share link hides the chat row and leaves a placeholder in the label.
     */
    private fun updateViewChat(chatInfoObj: ChatInfoObj) {
        if (chatInfoObj.share_link.isNotEmpty()) {
            binding.textLink.text = chatInfoObj.share_link
            binding.rlViewChat.visibility = View.VISIBLE
        } else {
            binding.textLink.text = " ..."
            binding.rlViewChat.visibility = View.GONE
        }
    }

    /**
     * With a non-empty chat token, clears app-shop prefs and the shop code and asks the ViewModel
     * to log out of chat; the finishLogout observer then runs finishUserLogoutTask. With an empty
     * token, goes straight to onFinnishLogout.
     */
    private fun doLogoutGchat() {
        if (StringUtils.isNotEmpty(
                SharedPrefGChat.getTokenGChat()
            )
        ) {
            SharedPrefOrder.logoutAppShop(context)
            GHTKSharePreferences.saveShopCode("")
            viewModel.doLogoutGchat()
        } else {
            onFinnishLogout()
        }
    }

    /**
     * Opens ShopInfoActivity with the given actionType; SINGLE_TOP reuses it when it is already on
     * top.
     */
    private fun showActivity(key: Int) {
        val bundle = Bundle()
        bundle.putInt("actionType", key)
        val i = Intent(context, ShopInfoActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.putExtras(bundle)
        startActivity(i)
    }

    /**
     * Returns false when detached from an activity or when PackageManager does not know the
     * package.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        if (activity == null) return false
        val pm = requireActivity()!!.packageManager
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * A missing launch intent is treated like an unknown package and only logged. The action
     * string is both extra key and value, and shop_code is added when a chat user is stored.
     * NEW_TASK starts the other app in its own task.
     */
    private fun launchApp(
        packageName: String,
        action: String
    ) {
        val pm = requireActivity()!!.packageManager
        try {
            val intent = pm.getLaunchIntentForPackage(packageName)
                ?: throw PackageManager.NameNotFoundException()
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.putExtra(action, action)
            val userGChatObj = SharedPrefGChat.getUserGChatObj()
            if (userGChatObj != null) intent.putExtra("shop_code", userGChatObj.getmShopCode())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity()!!.startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            if (e.message != null) Log.e("Launch", e.message!!)
        }
    }

    /**
     * Keeps the full info and its shop, fills the name, chat row and B2C label, and saves shop
     * notes into shopDB when one is set.
     */
    private fun updateShopInfo(shopInfo: ShopInfo) {
        this.shopInfo = shopInfo
        this.shopEntity = shopInfo.shop
        binding.textShopName.text = shopInfo.shopName
        shopEntity?.let {
            it.chatInfoObj?.let { chatInfoObj ->
                updateViewChat(chatInfoObj)
            }

            binding.tvShopPro.isVisible = it.isB2CShop
        }

        shopDB?.insertNewList(shopInfo.shopNotes)
    }

    /**
     * For marketplace data, the first action row is flagged when the shop email is empty, and only
     * that row is redrawn.
     */
    private fun updateShopMKPInfo(shop: Shop) {
        shopEntity = shop
        binding.textShopName.text = shop.fullname
        actionShopAdapter?.let {
            it.isValideProfileMKP = shop.email.isEmpty()
            it.notifyItemChanged(0)
        }
    }

    private fun finishUserLogoutTask() {
        // Leaves early when the activity is gone. Memory caches are cleared on the main thread,
        // while the disk clear runs on a separate thread that checks the activity again first.
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        Fresco.getImagePipeline().clearCaches()
        Glide.get(requireActivity()).clearMemory()
        // Disk cache must be cleared off the main thread
        object : Thread() {
            override fun run() {
                if (!ContextUtils.isValidContext(activity)) {
                    return
                }
                Glide.get(requireActivity()).clearDiskCache()
            }
        }.start()
        SharedPrefGChat.logoutGChat()
        SharedPrefGChat.resetUserUpdateData(activity)
        onFinnishLogout()
    }

    /**
     * Last step of every logout path: clears local data, drops the active account, opens
     * EcomActivity and finishes the host activity when still attached.
     */
    private fun onFinnishLogout() {
        Utils.clearDataWhenLogout(context)
        SharedPref.removeCurrentActiveAccount()

        startActivity(Intent(context, EcomActivity::class.java))
        if (activity != null) {
            requireActivity().finish()
        }
    }

    /**
     * Counts are dropped when the account popup is closed.
     */
    private fun updateCountNotifiAccount(data: Map<String, Int?>?) {
        if (popupManageAccount != null) {
            popupManageAccount!!.updateCountNoti(data)
        }
    }

    /**
     * Examples: 0 hides the badge, 7 shows "7", 99 shows "99", 150 shows "+99".
     */
    private fun updateCountNotification(data: Int) {
        if (data > 0) {
            val s: String = if (data > 99) {
                "+99"
            } else {
                data.toString() + ""
            }
            binding.countNotifyTv.setText(s)
            binding.countNotifyTv.visibility = View.VISIBLE
        } else {
            binding.countNotifyTv.visibility = View.GONE
        }
    }

    private fun updateLinkOrder(result: String) {
        binding.linkOrder.text = result
    }

    private fun updateReferLink(result: String) {
        binding.tvReferralLink.text = result
    }

    /**
     * Delegates the eligibility check to CreateOrderUtils and maps the outcomes: open create
     * order, open wallet verification, or show the message under a fixed title, with the given
     * title ignored.
     */
    internal fun checkCreateOrder() {
        CreateOrderUtils.checkCreateOrder(requireContext(),object:CreateOrderUtils.ICheckCreateOrder{
            override fun showCreateNewOrderScreen() {
                showCreateOrderPackage()
            }

            override fun showActiveWallet(isForceUpdate: Boolean) {
                showVerifyWallet(isForceUpdate)
            }

            override fun showMsgDialog(title: String, message: String) {
                showErrorMessage("Thông báo",message)
            }

            override fun showVerifyEkyc() {
                TODO("Not yet implemented")
            }

            override fun getConfigShop() {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Loads without force on the first resume, then only when more than 60000 ms have passed
        // since the last resume load. Example: with the last load at time t, a resume at t+30 s
        // skips and t+61 s loads and resets the stamp. At exactly 60 s it still skips, because
        // compareTime is strict.
        if (timeCallApiInResume == 0L || (timeCallApiInResume > 0 && compareTime(
                Calendar.getInstance().timeInMillis,
                timeCallApiInResume,
                (60 * 1000).toLong()
            ))
        ) {
            timeCallApiInResume = Calendar.getInstance().timeInMillis
            loadData(false)
        }
    }

    private fun compareTime(timeNow: Long, timeOld: Long, timeCompare: Long): Boolean {
        return timeNow - timeOld > timeCompare
    }

    /**
     * Pushes the stored businessEfficiencyAll flag into the ViewModel; the collector in
     * doViewCreated then toggles the business views. Called at setup and on each config broadcast.
     */
    private fun updateConfigScreen() {
        viewModel?.updateStateConfigScreen(SharedPrefOrder.getConfigScreen().businessEfficiencyAll)
    }

    /**
     * Undoes the registration made in setUpReceive for this view, so broadcasts no longer reach a
     * destroyed view.
     */
    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mRefreshReceiverExternal)
        super.onDestroyView()
    }


}
