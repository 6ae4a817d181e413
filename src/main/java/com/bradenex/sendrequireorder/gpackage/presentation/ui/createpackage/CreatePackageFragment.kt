/*
 * Drives a screen for building packages. It reads a PkgConfig from the fragment arguments and
 * builds one vertical RecyclerView out of nested ConcatAdapters. It keeps each section adapter in
 * step with a matching flow in CreatePackageViewModel. Most section collectors submit the newest
 * model to their adapter and hand it back through setDataPackage, so the view model holds the
 * combined package state. setupViews fixes the call order: config first, then adapters, then
 * collectors, then data loading. Header, bottom bar and a local broadcast receiver route save,
 * create, delete, settings and campaign actions to the view model or out through
 * LocalBroadcastManager.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentCreatePackageBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.ModeAdapter
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.DeliverAddressAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pickaddress.PickAddressAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pkg.PackageShortAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.money.MoneyAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.note.NoteAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.policy.PolicyAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.product.ProductAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.revenue.OnlyPickMoneyAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.transport.TransportAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastnow.XFastNowAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.xfastpoint.XFastPointAdapter
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.bottom.bindView
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.header.bindView
import com.bradenex.sendrequireorder.utils.detectClickFromTouch
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Hilt-injected fragment whose view model comes from viewModels(), so it is scoped to this
 * fragment rather than to its view.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreatePackageFragment : Hilt_CreatePackageFragment<FragmentCreatePackageBinding, CreatePackageViewModel>() {
    public override val mViewModel: CreatePackageViewModel by viewModels()

    /**
     * mPackageAdapter is the root adapter set on rvPackage, and mServiceAdapter is nested inside
     * it. Both, like the lateinit section adapters below, are created in setupRv and must not be
     * read before it runs.
     */
    internal lateinit var mPackageAdapter: ConcatAdapter
    internal lateinit var mServiceAdapter: ConcatAdapter

    internal lateinit var mMoneyAdapter: MoneyAdapter
    internal lateinit var mTopDeliverAddressAdapter: DeliverAddressAdapter
    internal lateinit var mProductAdapter: ProductAdapter
    private lateinit var mTransportAdapter: TransportAdapter
    internal lateinit var mPolicyAdapter: PolicyAdapter


    /**
     * These adapters take no pkgConfig or view-model flows, so they can be built lazily on first
     * access.
     */
    internal val mPickAddressAdapter by lazy { PickAddressAdapter(this) }
    internal val mPackageShortAdapter: PackageShortAdapter by lazy { PackageShortAdapter() }
    internal val mPackageShortBottomAdapter: PackageShortAdapter by lazy { PackageShortAdapter() }
    internal val mOnlyPickMoneyAdapter: OnlyPickMoneyAdapter by lazy { OnlyPickMoneyAdapter() }
    private val mNoteAdapter: NoteAdapter by lazy { NoteAdapter(this) }

    internal val mXFastNowAdapter: XFastNowAdapter by lazy { XFastNowAdapter() }
    internal val mXFastPointAdapter: XFastPointAdapter by lazy { XFastPointAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_create_package

    /**
     * Order matters here. PkgConfig must be set before setup, because setupUI reads its mode and
     * setupRv passes it into adapters. setup must precede setupObservers, because the collectors
     * touch lateinit adapters and would throw UninitializedPropertyAccessException otherwise. Data
     * loading starts only once the collectors are attached.
     */
    override fun setupViews(view: View) {
        arguments?.let { arguments ->
            val strArgument = arguments.getString("KEY_BUNDLE_PKG_CONFIG", "")
            // A missing or empty argument leaves the view model's current pkgConfig unchanged; a
            // non-empty value is parsed from JSON with Gson.
            if (!strArgument.isNullOrEmpty()) {
                mViewModel.setPkgConfig(Gson().fromJson(strArgument, PkgConfig::class.java))
            }
        }

        setup()

        setupObservers()

        setupEvents()

        mViewModel.initData()

        mViewModel.initPackageFlow(requireActivity())
    }

    /**
     * Registered in setup and unregistered in onDestroyView, so it reacts only while the view
     * exists.
     */
    private val mUpdateCampBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            when (intent.action) {
                "moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER" -> {
                    val packageId = intent.getStringExtra("package")
                    // Broadcasts without a non-empty package extra are ignored.
                    if (packageId.isNullOrEmpty()) return
                    // Needs an attached activity; when the fragment is detached, the campaign
                    // update is dropped.
                    activity?.let { mViewModel.updateCampaignData(packageId, it) }
                }
            }
        }
    }

    /**
     * Every collector is launched in the fragment's lifecycleScope, so it keeps running until the
     * fragment itself is destroyed, not only its view.
     */
    private fun setupObservers() {
        mViewModel.scrollStateFlow
            .onEach { position ->
                if (position != null) {
                    // The collector suspends for 300 ms before scrolling. onEach handles emissions
                    // one at a time, so a newer position waits until this one has scrolled. A null
                    // position does nothing.
                    delay(300)
                    dataBinding.rvPackage.scrollToPosition(position)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.pickAddressStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mPickAddressAdapter.submitList(listOf(model))
                    // Writes this section back into the view model's package state through the
                    // matching named argument.
                    mViewModel.setDataPackage(newPickAddress = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.onlyPickMoneyStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mOnlyPickMoneyAdapter.submitList(model.opms)
                    mViewModel.setDataPackage(newOnlyPickMoneyModel = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.activeKeyBoard
            .onEach { state ->
                if (state == 1) {
                    hideKeyboard()
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.onlyPickMoneyAllChange
            .onEach { state ->
                if (state == 1) {
                    // Redraws every row of the adapter instead of diffing a new list.
                    mOnlyPickMoneyAdapter.notifyDataSetChanged()
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.moneyServiceStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    // Submits a copy of the model inside a new list, so the adapter is not given
                    // the same instance the flow emitted.
                    mMoneyAdapter.submitList(mutableListOf(model.copy()))
                    mViewModel.setDataPackage(newCouponModel = model)
                }
            }
            .launchIn(lifecycleScope)

        // Split the package list around the active package into the top and bottom short lists
        mViewModel.packageModelStateFlow
            .onEach { list ->
                var activeIndex = 0
                // If several packages are active, the last one wins; if none is, activeIndex stays
                // 0. Example: with five packages and index 2 active, top gets items 0–1 and bottom
                // gets items 3–4. With none active, top is empty and bottom gets items 1–4. The
                // active package itself goes into neither list.
                list.forEachIndexed { index, packageModel ->
                    if (packageModel.isActive == true) {
                        activeIndex = index
                    }
                }
                val topList = if (activeIndex - 1 >= 0) {
                    // subList returns a view backed by list, not a separate copy.
                    list.subList(0, activeIndex)
                } else {
                    arrayListOf()
                }
                val bottomList = if (activeIndex + 1 < list.size) {
                    list.subList(activeIndex + 1, list.size)
                } else {
                    arrayListOf()
                }
                mPackageShortAdapter.submitList(topList)
                // The bottom adapter is told how many items the top list holds before it receives
                // its own list.
                mPackageShortBottomAdapter.topShortItemCount = topList.size
                mPackageShortBottomAdapter.submitList(bottomList)
            }
            .catch { }
            .launchIn(lifecycleScope)

        mViewModel.deliverAddressStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mTopDeliverAddressAdapter.submitList(mutableListOf(model))
                    mViewModel.setDataPackage(newCustomer = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.productStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mProductAdapter.submitList(listOf(model))
                    mViewModel.setDataPackage(newProductModel = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.transportServiceStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mTransportAdapter.submitList(listOf(model))
                    mViewModel.setDataPackage(newTransportService = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.policyStateFlowStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mPolicyAdapter.submitList(listOf(model))
                    mViewModel.setDataPackage(newPolicyModel = model)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.noteStateFlowStateFlow
            .onEach { model ->
                if (model.uId != null) {
                    mNoteAdapter.submitList(listOf(model))
                    mViewModel.setDataPackage(newNoteModel = model)
                }
            }
            .launchIn(lifecycleScope)

        // Debounced by 500 ms, so during a burst of package-list changes only the last list sets
        // the active package on the money, policy and only-pick-money adapters. pkgActive becomes
        // null when no package is active.
        mViewModel.packageModelStateFlow
            .debounce(500)
            .onEach { list ->
                val activePackage = list.firstOrNull { it.isActive == true }
                mMoneyAdapter.pkgActive = activePackage
                mPolicyAdapter.pkgActive = activePackage
                mOnlyPickMoneyAdapter.pkgActive = activePackage
            }
            .launchIn(lifecycleScope)

        // The profile is shown only when the model, its customerTel and isShowPopup are all
        // non-null; the value of isShowPopup itself is not checked.
        mViewModel.showProfileStateFlow
            .filterNotNull()
            .onEach { model ->
                model.customerTel?.let { customerTel ->
                    model.isShowPopup?.let {
                        showGGold(model.isValidGgold.toString(), customerTel, model)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Unlike the other sections, every emission is submitted, with no uId check and no write
        // back through setDataPackage.
        mViewModel.xFastNowStateFlow
            .onEach { model ->
                mXFastNowAdapter.submitList(listOf(model))
            }
            .launchIn(lifecycleScope)

        mViewModel.updateDataXFastPoint
            .onEach { payload ->
                if (payload == "PAYLOAD_UPDATE_DELIVERY_TIME") {
                    // The delivery-time payload triggers a partial refresh of item 0 only; any
                    // other payload redraws the whole adapter.
                    mXFastPointAdapter.notifyItemChanged(0, "PAYLOAD_UPDATE_DELIVERY_TIME")
                } else {
                    mXFastPointAdapter.notifyDataSetChanged()
                }
            }
            .launchIn(lifecycleScope)

        // setupUI() runs for every mode emission; SetupObserversCollector rearranges the adapters
        // for a new mode, and only then the list scrolls back to the top.
        mViewModel.modeAdapterStateFlow
            .transform<ModeAdapter, Boolean?> { mode ->
                setupUI()
                // The transform emits Boolean? values. Nulls are dropped by filterNotNull, so only
                // a non-null emission reaches the scroll to position 0.
                SetupObserversCollector<ModeAdapter>(this, this@CreatePackageFragment).emit(mode)
            }
            .filterNotNull()
            .onEach {
                dataBinding.rvPackage.scrollToPosition(0)
            }
            .launchIn(lifecycleScope)

        mViewModel.searchOldPkgStateFlow
            .onEach { pair ->
                if (pair != null) {
                    // A null pair means there is nothing to apply; otherwise both parts are passed
                    // through unchanged.
                    mTopDeliverAddressAdapter.setSearchOldPkg(pair.first, pair.second)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.searchOldCustomerStateFlow
            .onEach { pair ->
                if (pair != null) {
                    mTopDeliverAddressAdapter.setSearchCustomer(pair.first, pair.second)
                }
            }
            .launchIn(lifecycleScope)

        mViewModel.searchOldPkgXFastFlow
            .onEach { pair ->
                if (pair != null) {
                    mXFastNowAdapter.setSearchOldPkg(pair.first, pair.second)
                }
            }
            .launchIn(lifecycleScope)

        // Clicks derived from touches on the list are debounced by 300 ms, so a rapid series
        // causes only one collapse check.
        dataBinding
            .rvPackage
            .detectClickFromTouch()
            .debounce(300)
            .onEach {
                mViewModel.checkCollapseCustomerView()
                // Sends the collapse payload as a partial update to the first row of the pick
                // address adapter only.
                mPickAddressAdapter.notifyItemChanged(0, "PAYLOAD_COLLAPSE")
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Builds an ExtraInfo that carries only the tracing id, and passes buttonId as both the second
     * and third logging arguments. Nothing is logged when the fragment has no context.
     */
    internal fun setLog(ftTracing: String?, buttonId: String?, screenId: String?) {
        val info = ExtraInfo()
        info.ftTracingId = ftTracing
        context?.let { context ->
            LogUserUtils.setLogTracingContextAppshop(screenId, buttonId, buttonId, info, context)
        }
    }

    /**
     * The receiver is registered only if a context is available; onDestroyView mirrors this when
     * unregistering.
     */
    private fun setup() {
        setupHeader()
        setupUI()
        setupRv()
        context?.let { context ->
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(mUpdateCampBroadcastReceiver, IntentFilter("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER"))
        }
    }

    /**
     * Header and bottom bar are visible only in EXPRESS and OPM modes and hidden in every other
     * mode. This also reruns on each mode emission, so visibility follows mode changes.
     */
    private fun setupUI() {
        if (mViewModel.pkgConfig.mode != PkgConfig.MODE.EXPRESS
            && mViewModel.pkgConfig.mode != PkgConfig.MODE.OPM
        ) {
            dataBinding.header.visibility = View.GONE
            dataBinding.bottomView.visibility = View.GONE
        } else {
            dataBinding.header.visibility = View.VISIBLE
            dataBinding.bottomView.visibility = View.VISIBLE
        }
    }

    private fun setupHeader() {
        // Both imported bindView extensions share one name; the argument type picks the header or
        // the bottom variant.
        mViewModel.bindView(dataBinding.header, this)
        mViewModel.bindView(dataBinding.bottomView, this)
        dataBinding.header.apply {
            setBackButtonClickListener {
                lifecycleScope.launch {
                    // Routed through the activity's OnBackPressedDispatcher, so registered back
                    // callbacks run just as for the system back button.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            setActionDeletePkgByDraftId {
                actionDelete()
            }
            setActionSettingPkg {
                val intent = Intent()
                intent.action = "moshop.ghtk.vn.OPEN_SETTING_LIST"
                // Only sends a local broadcast, and nothing is sent without a context.
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }
        dataBinding.bottomView.apply {
            // The condition action hides the soft keyboard using the bottom view's window token.
            // It is wired only if an activity is attached while the header is being set up.
            activity?.let { activity ->
                setupCondition {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
            // Save passes 1 and create passes 2 to actionCreatePackage, matching
            // onClickCreateOrder called with those types.
            setOnSavePackage {
                activity?.let { activity ->
                    mViewModel.actionCreatePackage(activity, 1)
                }
            }
            setOnCreatePackage {
                activity?.let { activity ->
                    mViewModel.actionCreatePackage(activity, 2)
                }
            }
            setOnActionCondition {
                mViewModel.updateActionCondition()
            }
        }
    }

    /**
     * flowOf(1) runs the pipeline exactly once. Each filter { it == 1 } is a gate: after the
     * confirm step and after the delete transform, any value other than 1 stops the chain before
     * the activity is finished.
     */
    private fun actionDelete() {
        context?.let { context ->
            flowOf(1)
                .transformLatest { ConfirmDeleteLambda(context)(this, it) }
                .filter { it == 1 }
                .flatMapLatest { flow { DeleteFlatMapLambda(this@CreatePackageFragment)(this, it) } }
                .transform { DeleteTransformLambda(flowOf(it), this@CreatePackageFragment, context)(this) }
                .filter { it == 1 }
                .onEach {
                    if (ContextUtils.isValidContext(activity)) {
                        // The activity is finished before the broadcast is sent. The broadcast
                        // still goes out, because it uses the context captured when actionDelete
                        // started.
                        activity?.finish()
                        val intent = Intent()
                        intent.putExtra("pkgDraftId", mViewModel.pkgConfig.draftId)
                        intent.action = "moshop.ghtk.vn.DELETE_ORDER_LIVESTREAM"
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun showGGold(data: String, phone: String, customerModel: CustomerModel) {
        // The string form of isValidGgold is tested with StringUtils.isEmpty, and that result is
        // passed on as validGGold.
        showDetailProfile(phone, StringUtils.isEmpty(data), customerModel)
    }

    private fun showDetailProfile(phone: String, validGGold: Boolean, customerModel: CustomerModel) {
        // One branch hands off through a local broadcast carrying the phone and flag. The other
        // builds a Package from the customer model and opens DetailsCustomerFragment as a dialog;
        // validGGold is used only in the broadcast branch.
        if (SharedPrefGChat.isMoShop()) {
            val intent = Intent()
            intent.action = "OPEN_PROFILE_CUSTOMER_WITH_TEL"
            intent.putExtra("tel", phone)
            intent.putExtra("validGGold", validGGold)
            context?.let { context ->
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        } else {
            val pkg = Package()
            pkg.customer_tel = customerModel.customerTel
            // A missing first address or full name becomes an empty string; the last address comes
            // from getFullAddress(true).
            pkg.customer_first_address = customerModel.customerFirstAddress ?: ""
            pkg.customer_last_address = customerModel.getFullAddress(true)
            pkg.customer_fullname = customerModel.customerFullName ?: ""
            val detailsCustomerFragment = DetailsCustomerFragment.newInstance(pkg)
            detailsCustomerFragment.isScreenCreateOrder = true
            showDialogFragment(detailsCustomerFragment)
        }
    }

    /**
     * The type is passed straight to actionCreatePackage, and the call is ignored when no activity
     * is attached.
     */
    fun onClickCreateOrder(type: Int) {
        activity?.let { activity ->
            mViewModel.actionCreatePackage(activity, type)
        }
    }

    /**
     * Adapters that depend on pkgConfig or view-model flows are built here, so this must run after
     * setPkgConfig. The ConcatAdapter order is the on-screen order: top short list, pick address
     * and deliver address first. Then come product, transport, money, note and policy, and finally
     * the bottom short list.
     */
    private fun setupRv() {
        mTopDeliverAddressAdapter = DeliverAddressAdapter(mViewModel.pkgConfig)
        mTransportAdapter = TransportAdapter(
            this,
            mViewModel.getConfigProvider(),
            mViewModel.pkgConfig,
            mViewModel.pickAddressStateFlow,
            mViewModel.deliverAddressStateFlow
        )
        mMoneyAdapter = MoneyAdapter(this, mViewModel.transportServiceStateFlow)
        mPolicyAdapter = PolicyAdapter(this, mViewModel.transportServiceStateFlow)
        mProductAdapter = ProductAdapter(this, mViewModel.transportServiceStateFlow)
        mXFastPointAdapter.setBaseFragment(this)
        // xfastModelList is wrapped as the single element of a new mutable list.
        mXFastPointAdapter.resetData(mutableListOf(mViewModel.xfastModelList))
        mServiceAdapter = ConcatAdapter(
            mProductAdapter,
            mTransportAdapter,
            mMoneyAdapter,
            mNoteAdapter,
            mPolicyAdapter
        )
        mPackageAdapter = ConcatAdapter(
            mPackageShortAdapter,
            mPickAddressAdapter,
            mTopDeliverAddressAdapter,
            mServiceAdapter,
            mPackageShortBottomAdapter
        )
        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(context, dataBinding.rvPackage)
        dataBinding.rvPackage.adapter = mPackageAdapter
    }

    /**
     * Unregisters the receiver registered in setup. The flow collectors are not stopped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mUpdateCampBroadcastReceiver)
        }
    }

    private fun setupEvents() {
    }

    companion object {
        @JvmStatic
        fun newInstance(arg: Bundle): CreatePackageFragment {
            val fragment = CreatePackageFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
