/*
 * Runs the order-management screen. A two-page ViewPager shows the operator dashboard on page 0
 * and the order list on page 1, and a segmented button switches between them. Above it sit a row
 * of create-order buttons and a search bar that forwards queries to the page-1 fragment. Most
 * button and broadcast triggers pass through checkCreateOrder, where CreateOrderUtils chooses
 * between the create screen, wallet verification, eKYC info or a message. createOrderNew and
 * createOrder then pick the target activity from the new-order-screen flag. isTabOrder is changed
 * only by tab switches and decides which header views and badges show. setupViews must run first,
 * because it registers the result launchers and the receivers that onResume, onStop and
 * onDestroyView later touch.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import com.bradenex.shopbase.base.BaseFragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.base.KeyboardUtil
import com.bradenex.common.utils.GsonUtils
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.glogin.mm.presentation.info.EkycInfoDialogFragment
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback
import com.bradenex.internal.gui.view.clicks
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.PackagesListPref
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.ListOrderV3FragmentBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.ExportExcel.ExportExcelFragmentV2
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceDialogFragment
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceFragment
import com.bradenex.orderprocess.fragment.sosnow.SosNowDialogFragment
import com.bradenex.orderprocess.fragment.sosnow.request.SendRequestDialogFragment
import com.bradenex.orderprocess.fragment.weeklyreview.CheckReviewController
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewDialogFragment
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.createordernew.CreateOrderStandardActivity
import com.bradenex.sendrequireorder.gpackage.CreatePackageActivity
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToPkgDTO
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shopwallet.callback.IFragmentCallback
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.utils.StringUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.obtenia.ghtk_pro.Controllers.CustomerController
import vn.obtenia.ghtk_pro.Fragments.Dialogs.App.WarningUpdateAppDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.taboperate.OperateFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.TAG
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.activities.CreateOrderActivity
import vn.obtenia.ghtk_pro.activities.PackageFrameActivity
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerFragment
import vn.obtenia.ghtk_pro.shop.presentation.utils.CreateOrderUtils

/**
 * Hilt generates Hilt_ListOrderV5Fragment on top of the BaseFragment named in the annotation, so
 * the class extends the generated name. The type arguments are the binding for
 * list_order_v3_fragment and the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class ListOrderV5Fragment :
    Hilt_ListOrderV5Fragment<ListOrderV3FragmentBinding, ListOrderV5ViewModel>() {

    /**
     * Scoped to this fragment. It supplies the new-screen flag, the draft, channel and shop-config
     * LiveData, and the stateConfigScreen flow collected in setupViews.
     */
    override val mViewModel: ListOrderV5ViewModel by viewModels()

    /**
     * Assigned in setUpReceive and kept registered until onDestroyView, so it still reacts while
     * the fragment is stopped. onDestroyView reads it, so setUpReceive must have run or the
     * lateinit access throws.
     */
    private lateinit var mRefreshReceiverExternal: BroadcastReceiver
    /**
     * Handles only the OTP action. It is registered in setUpReceive, dropped in onStop and
     * registered again in onResume, so after the first stop it listens only while the fragment is
     * resumed.
     */
    private lateinit var mRefreshReceiverInternal: BroadcastReceiver
    /**
     * True while the order page (position 1) is selected. It starts false, so the first
     * checkShowView lays out the operator header. checkShowView, updateCountOrderSelect and
     * clickTab read it.
     */
    private var isTabOrder = false
    /**
     * Filled once in setUpReceive. They are kept as fields because onResume registers the internal
     * receiver again with the same filter.
     */
    private var filterExternal = IntentFilter()
    private var filterInternal: IntentFilter = IntentFilter()

    /**
     * Assigned in setupViews. The safe calls skip launches made before that. newPackage,
     * createOrderBBS and the old-screen draft path use it, so a RESULT_OK from CreateOrderActivity
     * reloads the order list.
     */
    private var createOrderForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Opens the search-and-print screen; its result may refresh the selected-order badge.
     */
    private var searchPrintOrderForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Registered while the fragment is being constructed, which the Activity Result API allows. A
     * granted READ_PHONE_STATE leads to createIncognitoChannel; a denial does nothing. Only
     * sendRequest launches it, and only for marketplace shops.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) mViewModel.createIncognitoChannel()
    }

    /**
     * Wires the screen in a fixed order: result launchers, header, pager, initial visibility,
     * receivers, listeners and observers. updateConfigScreen comes last; it pushes the stored
     * reportAll flag into the view model so the collector below has a state to apply.
     */
    override fun setupViews(view: View) {
        createOrderForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any RESULT_OK from the create screen reloads the order page; other results leave the
            // list as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                reloadData()
            }
        }
        searchPrintOrderForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    // The badge is refreshed only when the result carries BACK_ACTION equal to
                    // 8425. Any other value, a missing extra or a non-OK result skips the refresh.
                    val isPrintSuccess = data.hasExtra("BACK_ACTION")
                    if (isPrintSuccess) {
                        val result = data.getIntExtra("BACK_ACTION", 0)
                        if (result == 8425) {
                            updateCountOrderSelect()
                        }
                    }
                }
            }
        }

        setUpHeaderViewWithConfig()
        setupViewPager()
        setUpInitView()
        setUpReceive()
        initListener()
        loadData()
        subscribeObserver()
        updateConfigScreen()
        // Collected on the view lifecycle scope, so it stops with the view. With reportAll false
        // the pager is forced to page 1 and the tab bar hidden, leaving only the order list
        // reachable. With reportAll true the tabs show, and isSelectListOrder additionally selects
        // page 1; otherwise the current page is kept.
        mViewModel.stateConfigScreen.onEach {
            Log.d(TAG, "doViewCreated: listorder")
            if (!it.reportAll) {
                dataBinding?.buttonGroupRounded?.setPosition(1, true)
                dataBinding?.viewTab?.makeGone()
            } else {
                dataBinding?.viewTab?.makeVisible()
                if (it.isSelectListOrder) {
                    dataBinding?.buttonGroupRounded?.setPosition(1, true)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * After a 1500 ms delay, picks which action row to show. The checks run in order, so a
     * marketplace shop hides both rows even when the new order screen is enabled. Listeners for
     * the row without config are attached only in the last branch.
     */
    private fun setUpHeaderViewWithConfig() {
        lifecycleScope.launch {
            delay(1500)
            when {
                SharedPrefOrder.isTypeMarketPlaceShop(requireContext()) -> {
                    dataBinding.viewActionWithConfig.visibility = View.GONE
                    dataBinding.viewActionWithoutConfig.visibility = View.GONE
                }

                mViewModel.isEnableMobileNewScreenOrder() -> {
                    dataBinding.viewActionWithConfig.visibility = View.VISIBLE
                    dataBinding.viewActionWithoutConfig.visibility = View.GONE
                }

                else -> {
                    dataBinding.viewActionWithConfig.visibility = View.GONE
                    dataBinding.viewActionWithoutConfig.visibility = View.VISIBLE
                    setUpEventCreateOrderWithoutConfig()
                }
            }
        }
    }

    /**
     * Listeners for the row shown when the new-screen flag is off. throttleFirst drops rapid
     * repeat taps on the buttons that use it.
     */
    private fun setUpEventCreateOrderWithoutConfig(){
        dataBinding.viewSOSnow2.setOnClickListener(object : OnSingleClickListener(
            ActionLogModel(
                "packages",
                "orders_ads_xfast", "Danh sách đơn hàng"
            )
        ) {
            override fun onSingleClick(view: View) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_SOS_NOW,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                // The SOS dialog's create action goes back into checkCreateOrder with SOS_NOW; its
                // hotline action is an empty lambda.
                SosNowDialogFragment().apply {
                    mOnClickCreateOrder = { checkCreateOrder(CreateOrderType.SOS_NOW) }
                    mOnClickHotLine = {}
                }.also {
                    showDialogFragment(it)
                }
            }

        })
        dataBinding.createOrderNomal.clicks().throttleFirst().onEach {
            checkCreateOrder(CreateOrderType.EXPRESS)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        dataBinding.viewExpress2.clicks().throttleFirst().onEach {
            checkCreateOrder(CreateOrderType.EXPRESS)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // When the package policy config enables BBS pick sessions, this button opens
        // CreateOrderStandardActivity directly with KEY_TYPE 3 and skips the checkCreateOrder
        // gate. Otherwise it goes through the gate as BBS.
        dataBinding.viewBBS2.clicks().throttleFirst().onEach {
            if (SharedPrefOrder.getPackagePolicesConfig(requireContext()).shopsResponse.enableBbsPickSession == true) {
                val dto = Intent().apply {
                    putExtra("KEY_TYPE", 3)
                    setClass(requireContext(), CreateOrderStandardActivity::class.java)
                }
                startActivity(dto)

            } else {
                checkCreateOrder(CreateOrderType.BBS)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // In this row the xfast button creates an EXPRESS order. Its counterpart viewListXfast in
        // initListener passes XFAST.
        dataBinding.viewListXfast2.setOnClickListener(object : OnSingleClickListener(
            ActionLogModel(
                "packages",
                "orders_ads_xfast", "Danh sách đơn hàng"
            )
        ) {
            override fun onSingleClick(view: View) {
                checkCreateOrder(CreateOrderType.EXPRESS)
            }
        })
    }

    private fun loadData() {
        SharedPrefOrder.isTypeMarketPlaceShop(requireContext())
    }

    /**
     * Sets the starting header. isTabOrder is still false here, so checkShowView applies the
     * operator-page layout. Marketplace shops lose the search text, the second action row and the
     * divider.
     */
    private fun setUpInitView() {
        checkShowView()
        checkReviewPopup()
        showViewSearch(false)

        val isMarketPlaceShop = SharedPrefOrder.isTypeMarketPlaceShop(context)
        dataBinding.headerPackageListTxtExportExcel.visibility = View.VISIBLE
        dataBinding.viewDividerSearch.visibility = View.VISIBLE
        dataBinding.imvSearch.visibility = View.VISIBLE
        dataBinding.viewLineSearch.visibility = if (isMarketPlaceShop) View.GONE else View.VISIBLE
        dataBinding.tvSearch.visibility = if (isMarketPlaceShop) View.GONE else View.VISIBLE
        dataBinding.viewAction2.visibility = if (isMarketPlaceShop) View.GONE else View.VISIBLE
        dataBinding.viewDivider.visibility = if (isMarketPlaceShop) View.GONE else View.VISIBLE

        dataBinding.textExpress.text = mViewModel.getTitleExpress()
        dataBinding.tvBBS.text = mViewModel.getTitleBBS()

        // After a 1000 ms delay on the view lifecycle, updates the SOS/xfast buttons and the OPM
        // button, then measures the button widths. A view's width reads 0 until it has been laid
        // out, so the delay gives layout a chance to run before measuring.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)

            updateViewSosNow()
            dataBinding.viewOPM.visibility =
                if (SharedPrefOrder.isActiveOpm(context)) View.VISIBLE else View.GONE
            measureLayoutButton()
        }
    }

    /**
     * Splits viewActionWithConfig's width into four equal button widths, reserving 3 × 30 px of
     * padding when OPM is active. For example, a 1080 px container gives (1080 − 90) / 4 = 247
     * with OPM and 1080 / 4 = 270 without, using integer division. The same width goes to all five
     * views, including viewOPM when it is hidden.
     */
    private fun measureLayoutButton() {
        val padding = 30

        val width = when (SharedPrefOrder.isActiveOpm(context)) {
            true -> {
                val totalPadding = padding * 3
                val availableWidth = dataBinding.viewActionWithConfig.width - totalPadding
                availableWidth / 4
            }

            false -> {
                dataBinding.viewActionWithConfig.width / 4
            }
        }

        listOf(
            dataBinding.viewSOSnow,
            dataBinding.viewExpress,
            dataBinding.viewBBS,
            dataBinding.viewListXfast,
            dataBinding.viewOPM
        ).forEach {
            // Assigning layoutParams back, instead of only changing the width field, makes the
            // view request a new layout.
            val layoutParams = it.layoutParams
            layoutParams.width = width
            it.layoutParams = layoutParams
        }
    }

    /**
     * Attaches the listeners for tab switches, the search controls and the buttons of the row with
     * config.
     */
    private fun initListener() {
        dataBinding.buttonGroupRounded.setOnPositionChangedListener(object :
            SegmentedButtonGroup.OnPositionChangedListener {
            override fun onPositionChanged(position: Int) {
                // When reportAll is off, choosing the operator page is refused. The group snaps
                // back to page 1, a maintenance popup shows, and the early return leaves
                // isTabOrder and the pager unchanged.
                if (!SharedPrefOrder.getConfigScreen().reportAll && position == 0) {
                    dataBinding.buttonGroupRounded.setPosition(1, true)
                    val message = getString(R.string.notification_maintenance)
                    showErrorPopup(message)
                    return
                }
                // The logged event name follows the new tab. Marketplace shops log through
                // PackageController; other shops log a Firebase event.
                isTabOrder = position == 1
                if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
                    PackageController.instance(context).logShopMkp("${if (isTabOrder) "operation_listing_order" else "operation_dashboard"}")
                } else {
                    LogUtilsOrder.logFirebaseEvent(
                        "${if (isTabOrder) "screen_order_managment" else "screen_operator"}",
                        Bundle(),
                        context
                    )
                }
                // The pager moves before the reload, because reloadFirst and reloadFirstOperator
                // act only when currentItem already matches their page. checkShowView then follows
                // the new isTabOrder.
                dataBinding.viewPager.setCurrentItem(position, true)
                if (isTabOrder) {
                    reloadFirst()
                } else {
                    reloadFirstOperator()
                }
                checkShowView()
            }

        })

        // Marketplace shops get the marketplace export dialog. Other shops get
        // ExportExcelFragmentV2, whose callback logs the end event that pairs with the start event
        // logged here.
        dataBinding.viewExcel.clicks().throttleFirst().onEach {
            mViewModel.setLog(
                ScreenConstant.FT_TRACING_LIST_ORDER,
                ButtonConstant.ACTION_EXCEL_START,
                ScreenConstant.FT_TRACING_LIST_ORDER
            )

            if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
                showDialogFragment(ExcelMarketPlaceDialogFragment.newInstance())
            } else {
                ExportExcelFragmentV2.newInstance().apply {
                    onCallback = ExportExcelFragmentV2.Callback {
                        mViewModel.setLog(
                            ScreenConstant.FT_TRACING_LIST_ORDER,
                            ButtonConstant.ACTION_EXCEL_END,
                            ScreenConstant.FT_TRACING_LIST_ORDER
                        )
                    }
                }.also {
                    showDialogFragment(it)
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Opens the search-and-print screen through searchPrintOrderForResult so its result can
        // update the badge. The find-start log pairs with the ACTION_FIND_END broadcast handled by
        // the external receiver.
        dataBinding.tvSearch.setOnClickListener(object : OnSingleClickListener(
            ActionLogModel(
                "packages",
                "orders_search", "Danh sách đơn hàng"
            )
        ) {
            override fun onSingleClick(view: View) {
                searchAndPrintOrder()
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_FIND_START,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
            }
        })

        dataBinding.imvSearch.clicks().throttleFirst().onEach {
            showViewSearch(true)
            mViewModel.setLog(
                ScreenConstant.FT_TRACING_LIST_ORDER,
                ButtonConstant.ACTION_SEARCH,
                ScreenConstant.FT_TRACING_LIST_ORDER
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Clears the text and hides the keyboard only when something was typed; the search bar
        // closes either way. searchOrder is not called, so the page keeps the last applied query.
        dataBinding.tvSearchCancel.clicks().throttleFirst().onEach {
            if (dataBinding.edtSearch.text.toString().isNotEmpty()) {
                dataBinding.edtSearch.setText("")
                dataBinding.edtSearch.clearFocus()
                KeyboardUtil.hideKeyboard(requireActivity())
            }
            showViewSearch(false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        dataBinding.viewSOSnow.setOnClickListener(object : OnSingleClickListener(
            ActionLogModel(
                "packages",
                "orders_ads_xfast", "Danh sách đơn hàng"
            )
        ) {
            override fun onSingleClick(view: View) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_SOS_NOW,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                SosNowDialogFragment().apply {
                    mOnClickCreateOrder = { checkCreateOrder(CreateOrderType.SOS_NOW) }
                    mOnClickHotLine = {}
                }.also {
                    showDialogFragment(it)
                }
            }
        })

        // Opens the package-creation screen directly, bypassing the checkCreateOrder gate. It
        // passes a PkgConfig serialized to JSON under KEY_BUNDLE_PKG_CONFIG.
        dataBinding.viewOPM.clicks().throttleFirst().onEach {
            val config = PkgConfig(FillPkgType.FROM_LIST_ORDER, PkgConfig.MODE.OPM)
            val intent = Intent(context, CreatePackageActivity::class.java)
            intent.putExtra("KEY_BUNDLE_PKG_CONFIG", Gson().toJson(config))
            startActivity(intent)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The clear icon shows for any non-empty text and hides when the field is empty.
        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    dataBinding.imageClearTextSearch.visibility = View.VISIBLE
                } else {
                    dataBinding.imageClearTextSearch.visibility = View.GONE
                }
            }
        })

        // Only the Done IME action runs the search and returns true to consume the event. Other
        // actions return false so the default handling continues.
        dataBinding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchOrder(v.text.toString())
                KeyboardUtil.hideKeyboard(activity)
                showViewSearch(false)
                dataBinding.edtSearch.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Runs searchOrder again with an empty string so the page drops its filter. The search bar
        // stays open.
        dataBinding.imageClearTextSearch.setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                dataBinding.edtSearch.setText("")
                searchOrder("")
                dataBinding.edtSearch.clearFocus()
            }
        })

        // These buttons belong to the row with config. Here viewListXfast creates an XFAST order.
        dataBinding.viewExpress.clicks().throttleFirst().onEach {
            checkCreateOrder(CreateOrderType.EXPRESS)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        dataBinding.viewBBS.clicks().throttleFirst().onEach {
            checkCreateOrder(CreateOrderType.BBS)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        dataBinding.viewListXfast.setOnClickListener(object : OnSingleClickListener(
            ActionLogModel(
                "packages",
                "orders_ads_xfast", "Danh sách đơn hàng"
            )
        ) {
            override fun onSingleClick(view: View) {
                checkCreateOrder(CreateOrderType.XFAST)
            }
        })
    }

    /**
     * The LiveData observers are bound to viewLifecycleOwner, so they detach with the view.
     */
    private fun subscribeObserver() {
        mViewModel.shopConfig.observe(viewLifecycleOwner) {
            updateViewSosNow()
        }
        mViewModel.draftPkgJson.observe(viewLifecycleOwner) { draft ->
            draft?.let {
                // A loaded draft reopens the create flow directly, without the checkCreateOrder
                // gate. With the new screen, the JSON is parsed to PkgDTO, tagged with its draft
                // id and routed by fields checked in order: opm "1" is ignored, big-size "1" goes
                // to BBS, xfast_x or xfast_no_x goes to XFAST, and anything else goes to EXPRESS.
                // For example, a draft with opm 0, bigsize 1 and xfast_x opens as BBS.
                if (mViewModel.isEnableMobileNewScreenOrder()) {
                    val pkg = GsonUtils.getInstance().fromJson(draft.pkgJson, PkgDTO::class.java)
                    pkg.setIdDraft(draft.id)
                    pkg.orderDraft = draft.id.toString()
                    when {
                        // Each field is compared after toString(), so a null field becomes "null"
                        // and matches no branch before the else.
                        pkg.opm.toString() == "1" -> return@observe
                        pkg.is_bigsize().toString() == "1" -> {
                            createOrderNew(createOrderType = CreateOrderType.BBS, pkgDraft = pkg)
                        }
                        pkg.xfastType.toString() == "xfast_x" || pkg.xfastType.toString() == "xfast_no_x" -> {
                            createOrderNew(createOrderType = CreateOrderType.XFAST, pkgDraft = pkg)
                        }
                        else -> {
                            createOrderNew(createOrderType = CreateOrderType.EXPRESS, pkgDraft = pkg)
                        }
                    }

                } else {
                    // With the old screen, the raw draft JSON and the view model's stored draft id
                    // go to CreateOrderActivity through createOrderForResult, so a successful save
                    // reloads the list.
                    val mIntent = Intent(context, CreateOrderActivity::class.java)
                    mIntent.putExtra("type", "new_order")
                    val bundle = Bundle()
                    bundle.putString("package", draft.pkgJson)
                    bundle.putString("draft_id", mViewModel.getDraftPkgId())
                    bundle.putInt("type", 2)
                    mIntent.putExtras(bundle)
                    createOrderForResult?.launch(mIntent)
                }
            }
        }
        // A non-null channel is sent out again as a local SHOW_CHAT_CSKH broadcast carrying its
        // channel id, for any in-process receiver of that action.
        mViewModel.channel.observe(viewLifecycleOwner) { detailChannel ->
            detailChannel?.let {
                val intentChat = Intent("SHOW_CHAT_CSKH")
                intentChat.putExtra("channel_id", detailChannel.channelId)
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(intentChat)
            }
        }
    }

    /**
     * Through its callbacks, the order page reports chat requests, printing, draft edits,
     * selection changes and forced updates back here. The operator page reports only forced
     * updates. The adapter is given childFragmentManager, so the pages are children of this
     * fragment.
     */
    private fun setupViewPager() {
        val callbackFragment = object : OrderManagerFragment.OnCallback {
            override fun actionSendRequest(pkg: Package?, isShowProfile: Boolean) {
                pkg?.let {
                    sendRequest(it, isShowProfile)
                }
            }

            override fun printOrder(pkg: Package?) {
                pkg?.let {
                    mViewModel.printOrder(it)
                }
            }

            // The draft id is stored in the view model before loading, because the old-screen path
            // in the draftPkgJson observer reads it back through getDraftPkgId. A null package
            // gives the string "null" as the id.
            override fun editOrderDraft(pkg: Package?) {
                mViewModel.updateDraftPkgId(pkg?.draft_id.toString())
                mViewModel.getDraftPackage(pkg?.draft_id.toString())
            }

            override fun countOrder(count: Int) {

            }

            override fun actionSelectOrder() {
                updateCountOrderSelect()
            }

            override fun onForceUpdateApp() {
                forceUpdateApp()
            }
        }
        val callbackFragment4 = OperateFragment.OnCallback {
            forceUpdateApp()
        }
        val adapter = PagerAdapterManageOrder(
            callbackFragment,
            callbackFragment4,
            childFragmentManager
        )
        dataBinding.viewPager.adapter = adapter
    }

    private fun searchAndPrintOrder() {
        val intent = Intent(context, PackageFrameActivity::class.java)
        intent.putExtra("action", 5)
        searchPrintOrderForResult?.launch(intent)
    }

    /**
     * Marketplace shops are asked for READ_PHONE_STATE, and the launcher creates an incognito
     * channel if it is granted. Other shops open the chat for the package's order and customer
     * phone directly.
     */
    private fun sendRequest(pkg: Package, isTypeOpenProfileUser: Boolean) {
        if (SharedPref.isTypeMarketPlaceShop()) {
            requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        } else {
            startChannelDetail(pkg, isTypeOpenProfileUser)
        }
    }

    private fun startChannelDetail(pkg: Package, isTypeOpenProfileUser: Boolean) {
        Utils.startActivityGchat(
            pkg.order,
            pkg.customer_tel,
            null,
            this,
            context,
            isTypeOpenProfileUser
        )
    }

    /**
     * Shows the count of orders held in PackagesListPref, and only on the order page. For example,
     * 3 selected orders on page 1 show "3"; page 0 or an empty selection hides the badge.
     */
    private fun updateCountOrderSelect() {
        if (isTabOrder) {
            if (PackagesListPref.getSize() > 0) {
                dataBinding.textViewCountSelect.text = PackagesListPref.getSize().toString()
                dataBinding.viewCountOrderSelect.visibility = View.VISIBLE
            } else {
                dataBinding.viewCountOrderSelect.visibility = View.GONE
            }
        } else {
            dataBinding.viewCountOrderSelect.visibility = View.GONE
        }
    }

    /**
     * Shows a forced WarningUpdateAppDialogFragment when either page reports that the app must
     * update.
     */
    private fun forceUpdateApp() {
        val dialogFragment = WarningUpdateAppDialogFragment()
        dialogFragment.setForce(true)
        showDialogFragment(dialogFragment)
    }

    /**
     * Builds both filters and registers both receivers with LocalBroadcastManager, so only
     * broadcasts sent inside this process reach them. The external receiver is unregistered in
     * onDestroyView; the internal one is cycled in onResume and onStop.
     */
    private fun setUpReceive() {
        filterExternal.addAction("new_order")
        filterInternal.addAction("MS_OTP_UPDATE_FROM_ORDER")
        filterExternal.addAction("CREATE_ODER")
        filterExternal.addAction("OPEN_CREATE_ORDER_FROM_PURCHASE_REQUEST")
        filterExternal.addAction("OPEN_CREATE_ORDER_XFAST")
        filterExternal.addAction("SHOW_EDIT_DRAFT_ORDER")
        filterExternal.addAction("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER")
        filterExternal.addAction("UPDATE_CONFIG_SCREEN")
        filterExternal.addAction("gcall.ghtk.vn.ACTION_FIND_END")

        mRefreshReceiverExternal = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "new_order" -> {
                        // A missing type defaults to 2. The mapping is 0 → XFAST, 1 or 3 → BBS,
                        // anything else → EXPRESS, so type 3 opens BBS. This path calls
                        // createOrderNew directly, skipping the checkCreateOrder gate.
                        val type = intent.getIntExtra("type", 2)
                        val typeCreate = when (type) {
                            0 -> CreateOrderType.XFAST
                            1, 3 -> CreateOrderType.BBS
                            else -> CreateOrderType.EXPRESS
                        }
                        createOrderNew(typeCreate)
                    }

                    "OPEN_CREATE_ORDER_FROM_PURCHASE_REQUEST" -> {
                        // Nothing happens without package_moshop. With a non-empty channel id, the
                        // customer is linked first, and updateCustomer requires name, phone and
                        // avatar to be non-null. The moshop JSON then becomes a PkgDTO, and
                        // is_xfast_point picks XFAST when true or EXPRESS when false. The prepared
                        // CreateOrderActivity intent is used only when the new screen is off.
                        val mIntent: Intent
                        val packageCreatePurchase = intent.getStringExtra("package_moshop")
                        val isXfastConnectPoint = intent.getBooleanExtra("is_xfast_point", false)
                        if (packageCreatePurchase != null) {
                            val channelId = intent.getStringExtra("channelId")
                            if (!TextUtils.isEmpty(channelId)) {
                                val fullname = intent.getStringExtra("name")
                                val phone = intent.getStringExtra("phone")
                                val avatar = intent.getStringExtra("avatar")
                                updateCustomer(channelId, fullname, phone, avatar)
                            }
                            mIntent = Intent(getContext(), CreateOrderActivity::class.java)
                            mIntent.putExtra("type", "new_order")
                            mIntent.putExtra("package", packageCreatePurchase)
                            mIntent.putExtra("is_xfast_point", isXfastConnectPoint)


                            val pkgDTO = Gson().fromJson(
                                packageCreatePurchase,
                                PackageItemMoshop::class.java
                            ).covertToPkgDTO()
                            val typeCreate =
                                if (isXfastConnectPoint) CreateOrderType.XFAST else CreateOrderType.EXPRESS
                            checkCreateOrder(
                                createOrderType = typeCreate,
                                intent = mIntent,
                                pkgDraft = pkgDTO,
                                isXFastConnectPoint = isXfastConnectPoint,
                            )
                        }
                    }

                    "OPEN_CREATE_ORDER_XFAST" -> {
                        // Opens an XFAST order. On the new screen is_xfast_point selects KEY_TYPE
                        // 5 instead of 0; on the old screen the prepared CreateOrderActivity
                        // intent is started.
                        val isXFastConnectPoint = intent.getBooleanExtra("is_xfast_point", false)
                        val mIntent = Intent(getContext(), CreateOrderActivity::class.java)
                        mIntent.putExtra("type", "new_order")
                        mIntent.putExtra("is_xfast_point", isXFastConnectPoint)

                        checkCreateOrder(
                            createOrderType = CreateOrderType.XFAST,
                            intent = mIntent,
                            isXFastConnectPoint = isXFastConnectPoint,
                        )
                    }

                    "gcall.ghtk.vn.ACTION_FIND_END" -> {
                        mViewModel.setLog(
                            ScreenConstant.FT_TRACING_LIST_ORDER,
                            ButtonConstant.ACTION_FIND_END,
                            ScreenConstant.FT_TRACING_LIST_ORDER
                        )
                    }

                    "ACTION_SHOW_CHAT_CSKH" -> {
                        if (SharedPrefGChat.getUserGChatObj() != null) {
                            val shopId = SharedPrefGChat.getUserGChatObj()
                                .getmShopID()
                            if (shopId.isNotEmpty())
                                mViewModel.getCSKHChannel()
                        }
                    }

                    "CREATE_ODER" -> {
                        // The received broadcast intent itself is retargeted to
                        // CreateOrderActivity, so all its extras travel to that screen on the old
                        // path. Phone, name and order id replace the parsed package's fields only
                        // when non-empty. is_bigsize "1" makes the order BBS; otherwise it is
                        // EXPRESS.
                        val intentCreate = intent
                        intentCreate.setClass(requireContext(), CreateOrderActivity::class.java)
                        val type = intentCreate.getIntExtra("type", 0)
                        val phone = intentCreate.getStringExtra("phone")
                        val name = intentCreate.getStringExtra("name")
                        val avatar = intentCreate.getStringExtra("avatar")
                        val channelId = intentCreate.getStringExtra("channelId")
                        val packageJson = intentCreate.getStringExtra("package")
                        val orderId = intentCreate.getStringExtra("orderId")
                        val currentStationId = intentCreate.getStringExtra("currentStationId")
                        val pkgObject = Gson().fromJson(
                            packageJson,
                            PackageItemMoshop::class.java
                        ).covertToPkgDTO()

                        if (!phone.isNullOrEmpty()) {
                            pkgObject.setCustomerTel(phone)
                        }

                        if (!name.isNullOrEmpty()) {
                            pkgObject.setCustomerFullname(name)
                        }

                        if (!orderId.isNullOrEmpty()) {
                            pkgObject.setPkgOrder(orderId)
                        }

                        val typeCreate =
                            if (pkgObject.is_bigsize() == "1") CreateOrderType.BBS else CreateOrderType.EXPRESS

                        // These three FillPkgType values skip the checkCreateOrder gate and call
                        // createOrder, which starts intentCreate as it is because it is non-null.
                        // Any other type goes through the gate with the parsed package as the
                        // draft.
                        if (type == FillPkgType.GIAO_KH_MOI.value
                            || type == FillPkgType.DOI_HANG.value
                            || type == FillPkgType.TRA_HANG.value
                        ) {
                            createOrder(typeCreate, intentCreate)
                        } else {
                            checkCreateOrder(
                                createOrderType = typeCreate,
                                intent = intentCreate,
                                pkgDraft = pkgObject
                            )
                        }
                    }

                    "SHOW_EDIT_DRAFT_ORDER" -> {
                        // Acts only on a non-empty package_draft. On the old screen,
                        // CreateOrderActivity opens in edit_order mode with that JSON. The try
                        // block catches and prints any exception thrown while building and
                        // dispatching the intent.
                        val oldPackage = intent.getStringExtra("package_draft")
                        if (!StringUtils.isEmpty(oldPackage)) {
                            try {
                                val mIntent =
                                    Intent(getContext(), CreateOrderActivity::class.java)
                                mIntent.putExtra("type", "edit_order")
                                mIntent.putExtra("package", oldPackage)
                                checkCreateOrder(
                                    createOrderType = CreateOrderType.EXPRESS,
                                    intent = mIntent
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    "moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER" -> {
                        // As with CREATE_ODER, the incoming intent is retargeted and reused, so
                        // its extras reach CreateOrderActivity when the new screen is off.
                        intent.setClass(requireContext(), CreateOrderActivity::class.java)
                        checkCreateOrder(createOrderType = CreateOrderType.EXPRESS, intent = intent)
                    }

                    "UPDATE_CONFIG_SCREEN" -> {
                        // Reads reportAll again from stored config and pushes it to the view
                        // model, so the stateConfigScreen collector in setupViews can reapply the
                        // tab rules.
                        updateConfigScreen()
                    }

                    "KEY_ACTION_UPDATE_BTN_XFAST_POINT" -> {
                        //not use
                    }
                }
            }
        }
        mRefreshReceiverInternal = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "MS_OTP_UPDATE_FROM_ORDER" -> {
                        val dialogConfirmOTP = ConfirmOTPPopup.newInstance()
                        // The OTP callback is built from the application context rather than the
                        // receiver's context.
                        dialogConfirmOTP.setCallback(ListOrderV5FragmentSetUpReceiveCallback(context.applicationContext))
                        showDialogFragment(dialogConfirmOTP)
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mRefreshReceiverExternal, filterExternal)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mRefreshReceiverInternal, filterInternal)
    }

    /**
     * With the new screen, only the SOS button visibility is set. Otherwise,
     * isAutoEnableXfastPoint() equal to 1 shows the xfast button and hides express in the row
     * without config, and any other value does the reverse. This runs at setup, on each shopConfig
     * update and from checkShowView.
     */
    private fun updateViewSosNow() {
        if (mViewModel.isEnableMobileNewScreenOrder()) {
            dataBinding.viewSOSnow.visibility = View.VISIBLE
        } else {
            val isAutoEnableXfast = ConfigServiceProvider(requireContext()).isAutoEnableXfastPoint() == 1
            if (isAutoEnableXfast) {
                dataBinding.viewExpress2.visibility = View.GONE
                dataBinding.viewListXfast2.visibility = View.VISIBLE
            } else {
                dataBinding.viewExpress2.visibility = View.VISIBLE
                dataBinding.viewListXfast2.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the header per page. The order page shows excel and the action row, plus BBS only when
     * BBS is active for the shop; the operator page hides excel and the action row. On both pages
     * viewAction2 depends only on the marketplace flag.
     */
    private fun checkShowView() {
        if (isTabOrder) {
            if (SharedPrefOrder.isActiveBBC(context)) {
                dataBinding.viewBBS.visibility = View.VISIBLE
            } else {
                dataBinding.viewBBS.visibility = View.GONE
            }

            updateViewSosNow()
            dataBinding.viewExcel.visibility = View.VISIBLE
            dataBinding.viewAction.visibility = View.VISIBLE
            dataBinding.viewAction2.visibility = if (SharedPrefOrder.isTypeMarketPlaceShop(context)) View.GONE else View.VISIBLE
        } else {
            dataBinding.viewExcel.visibility = View.GONE
            dataBinding.viewAction.visibility = View.GONE
            dataBinding.viewAction2.visibility = if (SharedPrefOrder.isTypeMarketPlaceShop(context)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Swaps the search field with the search icon and the normal header, so exactly one of the two
     * states is visible.
     */
    private fun showViewSearch(isShow: Boolean) {
        if (isShow) {
            dataBinding.viewSearch.visibility = View.VISIBLE
            dataBinding.imvSearch.visibility = View.GONE
            dataBinding.viewUnSearch.visibility = View.GONE
        } else {
            dataBinding.viewSearch.visibility = View.GONE
            dataBinding.imvSearch.visibility = View.VISIBLE
            dataBinding.viewUnSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Marketplace shops never get the weekly review; other shops get it once. On success the shown
     * flag is saved before the dialog opens, so later setups skip the check. A failure leaves the
     * flag unset, so the check repeats on the next setup.
     */
    private fun checkReviewPopup() {
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) return
        if (!SharedPrefOrder.isShowPopupReview(context)) {
            CheckReviewController.newInstance(context)
                .checkReviewPopup(object : GhtkCallback<Any> {
                    override fun onSuccess(data: Any) {
                        SharedPrefOrder.saveShowPopupReview(context, true)
                        showDialogFragment(WeeklyReviewDialogFragment.newInstance())
                    }

                    override fun onFailure(msg: String) {}
                })
        }
    }

    private fun updateCustomer(
        channelId: String?,
        fullName: String?,
        phone: String?,
        avatarUrl: String?
    ) {
        // All four arguments are dereferenced with !!, so a null throws NullPointerException
        // before the request is made. On a successful result the order page reloads; on failure
        // nothing happens.
        val customerController = CustomerController(requireContext())
        customerController.getChannelId(
            channelId!!,
            fullName!!,
            phone!!,
            avatarUrl!!,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        reloadData()
                    }
                }

                override fun onFailure(msg: String) {}
            })
    }

    /**
     * Gatekeeper for creating an order. CreateOrderUtils checks shop state and calls the matching
     * hook: open the create screen with all arguments, refresh shop config, verify the wallet,
     * show a message, or show eKYC info. When the eKYC dialog closes, checkOrderNonVerifyEkyc
     * checks again with that hook left empty, so the dialog does not reopen in the same round.
     * Only the order type and intent are carried into that second check.
     */
    private fun checkCreateOrder(
        createOrderType: CreateOrderType,
        intent: Intent? = null,
        pkgDraft: PkgDTO? = null,
        isXFastConnectPoint: Boolean = false,
    ) {
        CreateOrderUtils.checkCreateOrder(
            requireContext(),
            object : CreateOrderUtils.ICheckCreateOrder {
                override fun showCreateNewOrderScreen() {
                    // tao don bt newv3
                    createOrderNew(
                        createOrderType = createOrderType,
                        intent = intent,
                        pkgDraft = pkgDraft,
                        isXFastConnectPoint = isXFastConnectPoint
                    )
                }

                override fun getConfigShop() {
                    mViewModel.getConfigShop()
                }

                override fun showActiveWallet(isForceUpdate: Boolean) {
                    // active vi
                    showVerifyWallet(
                        createOrderType = createOrderType,
                        isForceUpdate = isForceUpdate,
                        intent = intent
                    )
                }

                override fun showMsgDialog(title: String, message: String) {
                    // hien dialog thong bao
                    showDialogMessage(message)
                }

                override fun showVerifyEkyc() {
                    //Verfy Ekyc
                    showDialogFragment(
                        EkycInfoDialogFragment.newInstance(false, onDismissListener = { checkOrderNonVerifyEkyc(createOrderType, intent) })
                    )
                }
            }
        )
    }

    /**
     * Second-round check after the eKYC dialog. Routing is the same as checkCreateOrder except
     * that showVerifyEkyc does nothing, and createOrderNew gets no draft or connect-point flag.
     */
    fun checkOrderNonVerifyEkyc(
        type: CreateOrderType,
        intent: Intent? = null,
    ) {
        CreateOrderUtils.checkOrderNonVerifyEkyc(
            requireContext(),
            object : CreateOrderUtils.ICheckCreateOrder {
                override fun showCreateNewOrderScreen() {
                    // tao don bt newv3
                    createOrderNew(
                        createOrderType = type,
                        intent = intent,
                    )
                }

                override fun getConfigShop() {
                    mViewModel.getConfigShop()
                }

                override fun showActiveWallet(isForceUpdate: Boolean) {
                    // active vi
                    showVerifyWallet(
                        createOrderType = type,
                        isForceUpdate = isForceUpdate,
                        intent = intent
                    )
                }

                override fun showMsgDialog(title: String, message: String) {
                    // hien dialog thong bao
                    showDialogMessage(message)
                }

                //nothing
                override fun showVerifyEkyc() {
                }
            }
        )
    }

    /**
     * If the wallet confirm status is already set, the confirm step is handed off through a local
     * SHOW_CONFIRM_ACTIVE_WALLET broadcast. Otherwise WalletVerifyDialogFragment opens.
     */
    private fun showVerifyWallet(
        createOrderType: CreateOrderType,
        isForceUpdate: Boolean,
        intent: Intent?
    ) {
        if (GHTKSharePreferences.isWalletConfirmStatus()) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent().apply {
                    action = "SHOW_CONFIRM_ACTIVE_WALLET"
                })
        } else {
            val dialogFragment =
                WalletVerifyDialogFragment.newInstance(
                    isForceUpdate,
                    "TYPE_COMPLETE_INFO",
                    "FROM_APP_SHOP"
                )
            dialogFragment.setCallback(object :
                IFragmentCallback {
                // On access granted, the cached shop info's timeCacher is set to 0 and saved, then
                // createOrderNew continues with the same type and intent.
                override fun onActiveAccess() {
                    val shopCache = SharedPref.getShopInfoCache()
                    shopCache.timeCacher = 0
                    SharedPref.saveShopInfoCache(shopCache, false)
                    createOrderNew(
                        createOrderType = createOrderType,
                        intent = intent
                    )
                }

                override fun dismissDialog() {
                    //not thing
                }

                override fun onComplete() {
                }
            })
            showDialogFragment(dialogFragment)
        }
    }

    /**
     * Creates an order on the old screen. A non-null intent is started as it is, without a result
     * callback. Otherwise NEW_ORDER and EXPRESS log the same create action and open
     * CreateOrderActivity, and only EXPRESS checks the xfast point flag. BBS uses the pick-session
     * screen when enabled, otherwise the big-size form. XFAST opens the same form as EXPRESS,
     * SOS_NOW shows the request dialog, and other types do nothing.
     */
    internal fun createOrder(
        createOrderType: CreateOrderType,
        intent: Intent? = null
    ) {
        if (intent != null) {
            startActivity(intent)
        } else {
            when (createOrderType) {
                CreateOrderType.NEW_ORDER -> {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "6",
                            "pkg_mng_pkg_create",
                            "orders"
                        ), view
                    )
                    newPackage(false)
                }

                CreateOrderType.EXPRESS -> {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "6",
                            "pkg_mng_pkg_create",
                            "orders"
                        ), view
                    )
                    newPackage(true)
                }

                CreateOrderType.BBS -> {
                    if (SharedPrefOrder.getPackagePolicesConfig(requireContext()).shopsResponse.enableBbsPickSession == true) {
                        val dto = Intent().apply {
                            putExtra("KEY_TYPE", 3)
                            setClass(requireContext(), CreateOrderStandardActivity::class.java)
                        }
                        startActivity(dto)
                    } else {
                        createOrderBBS()
                    }
                }

                CreateOrderType.XFAST -> {
                    newPackage(true)
                }

                CreateOrderType.SOS_NOW -> showDialogFragment(SendRequestDialogFragment())
                else -> {
                    // nothing
                }
            }
        }
    }

    /**
     * Main creation dispatch. On the old screen, a non-null intent is started directly; otherwise
     * createOrder handles the type. On the new screen the intent is not used:
     * CreateOrderStandardActivity opens with a KEY_TYPE per type, and a draft, when present, is
     * serialized under KEY_PKG_DETAILS. NEW_ORDER and EXPRESS use 2, BBS uses 3, and XFAST uses 5
     * with isXFastConnectPoint true or 0 with it false.
     */
    internal fun createOrderNew(
        createOrderType: CreateOrderType,
        intent: Intent? = null,
        pkgDraft: PkgDTO? = null,
        isXFastConnectPoint: Boolean = false,
    ) {
        if (intent != null && !mViewModel.isEnableMobileNewScreenOrder()) {
            startActivity(intent)
        } else {
            if (!mViewModel.isEnableMobileNewScreenOrder()) {
                // Only reached here with a null intent, so createOrder goes straight to its type
                // switch.
                createOrder(createOrderType, intent)
            } else {
                when (createOrderType) {
                    CreateOrderType.NEW_ORDER -> {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "6",
                                "pkg_mng_pkg_create",
                                "orders"
                            ), view
                        )
                        Intent().apply {
                            putExtra("KEY_TYPE", 2)
                            setClass(requireContext(), CreateOrderStandardActivity::class.java)
                        }.also {
                            startActivity(it)
                        }
                    }

                    CreateOrderType.EXPRESS -> {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "6",
                                "pkg_mng_pkg_create",
                                "orders"
                            ), view
                        )

                        val expressPkgDto = Intent().apply {
                            putExtra("KEY_TYPE", 2)
                            setClass(requireContext(), CreateOrderStandardActivity::class.java)
                            pkgDraft?.let {
                                putExtra(
                                    "KEY_PKG_DETAILS",
                                    GsonUtils.getInstance().toJson(pkgDraft)
                                )
                            }
                        }
                        startActivity(expressPkgDto)
                    }

                    // Every BBS case here ends with KEY_TYPE 3, with or without a draft and
                    // whatever the pick-session setting.
                    CreateOrderType.BBS -> {
                        val bbsPkgDto = Intent().apply {
                            setClass(requireContext(), CreateOrderStandardActivity::class.java)
                            pkgDraft?.let {
                                putExtra(
                                    "KEY_PKG_DETAILS",
                                    GsonUtils.getInstance().toJson(pkgDraft)
                                )
                                putExtra("KEY_TYPE", 3)
                            } ?: kotlin.run {
                                if (SharedPrefOrder.getPackagePolicesConfig(requireContext()).shopsResponse.enableBbsPickSession == true) {
                                    putExtra("KEY_TYPE", 3)
                                } else {
                                    putExtra("KEY_TYPE", 3)
                                }
                            }
                        }
                        startActivity(bbsPkgDto)
                    }

                    CreateOrderType.XFAST -> {
                        Intent().apply {
                            putExtra("KEY_TYPE", if (!isXFastConnectPoint) 0 else 5)
                            pkgDraft?.let {
                                putExtra(
                                    "KEY_PKG_DETAILS",
                                    GsonUtils.getInstance().toJson(pkgDraft)
                                )
                            }
                            setClass(requireContext(), CreateOrderStandardActivity::class.java)
                        }.also {
                            startActivity(it)
                        }
                    }

                    CreateOrderType.SOS_NOW -> showDialogFragment(SendRequestDialogFragment())
                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    /**
     * Launches CreateOrderActivity through createOrderForResult, so RESULT_OK reloads the list.
     * keybutton xfast_point is added only when the caller asks for the check and
     * isAutoEnableXfastPoint() returns 1.
     */
    private fun newPackage(isCheckXfastPoint: Boolean) {
        val intent = Intent(context, CreateOrderActivity::class.java)
        intent.putExtra("type", "new_order")
        if (isCheckXfastPoint) {
            if (ConfigServiceProvider(requireContext()).isAutoEnableXfastPoint() == 1) {
                intent.putExtra("keybutton", "xfast_point")
            }
        }
        createOrderForResult?.launch(intent)
    }

    /**
     * Same launch as newPackage, with option bigsize to open the big-size form.
     */
    private fun createOrderBBS() {
        val intent = Intent(context, CreateOrderActivity::class.java)
        intent.putExtra("type", "new_order")
        intent.putExtra("option", "bigsize")
        createOrderForResult?.launch(intent)
    }

    /**
     * Forwards the query only while page 1 is showing. The page fragment comes from the adapter's
     * instantiateItem and is handled by type, since page 1 may be the marketplace list or the
     * standard list. The cast throws if setupViewPager has not installed a
     * PagerAdapterManageOrder.
     */
    private fun searchOrder(textSearch: String = "") {
        val adapter = dataBinding.viewPager.adapter as PagerAdapterManageOrder
        if (dataBinding.viewPager.currentItem == 1) {
            when (val fragment = adapter.instantiateItem(dataBinding.viewPager, 1) as Fragment) {
                is OrderMarketPlaceFragment -> {
                    fragment.searchOrder(textSearch)
                }
                is OrderManagerFragment -> {
                    fragment.searchOrder(textSearch)
                }
            }
        }
    }

    /**
     * Uses the same lookup as searchOrder and calls reloadDataFirst on either kind of page-1
     * fragment; called right after a switch to the order tab.
     */
    private fun reloadFirst() {
        val adapter = dataBinding.viewPager.adapter as PagerAdapterManageOrder
        if (dataBinding.viewPager.currentItem == 1) {
            when (val fragment = adapter.instantiateItem(dataBinding.viewPager, 1) as Fragment) {
                is OrderMarketPlaceFragment -> {
                    fragment.reloadDataFirst()
                }
                is OrderManagerFragment -> {
                    fragment.reloadDataFirst()
                }
            }
        }
    }

    /**
     * Reloads the operator page, but only when page 0 is current and holds an OperateFragment.
     */
    private fun reloadFirstOperator() {
        val adapter = dataBinding.viewPager.adapter as PagerAdapterManageOrder
        if (dataBinding.viewPager.currentItem == 0) {
            val fragment = adapter.instantiateItem(dataBinding.viewPager, 0) as Fragment
            if (fragment is OperateFragment) {
                fragment.reloadData()
            }
        }
    }

    /**
     * Logs the same page event as a tab change for the current isTabOrder, without switching
     * pages.
     */
    fun clickTab() {
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) {
            PackageController.instance(context)
                .logShopMkp("${if (isTabOrder) "operation_listing_order" else "operation_dashboard"}")
        } else {
            LogUtilsOrder.logFirebaseEvent(
                "${if (isTabOrder) "screen_order_managment" else "screen_operator"}",
                Bundle(),
                context
            )
        }
    }

    /**
     * Reloads only the standard order list on page 1; a marketplace page-1 fragment is left alone.
     * It runs after create-order results and successful customer updates.
     */
    fun reloadData() {
        val adapter = dataBinding.viewPager.adapter as PagerAdapterManageOrder
        if (dataBinding.viewPager.currentItem == 1) {
            val fragment = adapter.instantiateItem(dataBinding.viewPager, 1) as Fragment
            if (fragment is OrderManagerFragment) {
                fragment.reloadData()
            }
        }
    }

    /**
     * Stops OTP handling while the fragment is not visible; the external receiver stays
     * registered.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mRefreshReceiverInternal)
        super.onStop()
    }

    override fun onResume() {
        // Unregistering first keeps a single registration, since setUpReceive may already have
        // registered this receiver. LocalBroadcastManager ignores unregistering a receiver that is
        // not registered.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mRefreshReceiverInternal)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mRefreshReceiverInternal, filterInternal)
        super.onResume()
    }

    override fun getLayoutId() = R.layout.list_order_v3_fragment

    /**
     * Reads reportAll from stored screen config; called at setup and on UPDATE_CONFIG_SCREEN.
     */
    private fun updateConfigScreen() {
        mViewModel?.updateStateConfigScreen(SharedPrefOrder.getConfigScreen().reportAll)
    }

    override fun onDestroyView() {
        // Undoes the external registration made in setUpReceive when the view goes away.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mRefreshReceiverExternal)
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the screen builds its state from preferences and the view model.
         */
        @JvmStatic
        fun newInstance() = ListOrderV5Fragment()
    }
}
