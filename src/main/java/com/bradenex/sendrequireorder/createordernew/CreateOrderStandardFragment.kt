/*
 * Hosts the order-creation screen, whose body is one of two child fragments in the view_main
 * container: an express child (GCreateXfastOrderFragment) or a BBS child
 * (GCreateBbsOrderFragment). Launch arguments give the starting type code, optional BBS session
 * JSON and an optional draft package, and both the mode bar and the view model receive that type.
 * Mode-bar taps call viewModel.updateMode. Each new servicePackageType value then picks a mode
 * index, a title and the child to show, creating each child once and switching between them by
 * hide/show. Bottom-bar buttons run the view model's condition check, and the delete button
 * confirms in a dialog before removing the draft and finishing the activity.
 */
package com.bradenex.sendrequireorder.createordernew

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.common.utils.GsonUtils
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.createordernew.customview.ViewModeStandard
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionCreateOrderState
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderStandardBinding
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrderType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGlobalCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.sTransportState
import com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderFragment
import com.bradenex.sendrequireorder.gorder.presentation.xfast.GCreateXfastOrderFragment
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment
import com.bradenex.sendrequireorder.utils.makeNumberCommon
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ActivityUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@AndroidEntryPoint(BaseFragment::class)
class CreateOrderStandardFragment :
    Hilt_CreateOrderStandardFragment<FragmentCreateOrderStandardBinding, CreateOrderStandardViewModel>() {

    /**
     * Draft parsed from the PKG_DRAFT argument. It controls whether the delete button is visible,
     * seeds both child fragments when they are first created, and is what actionDeleteDraft
     * receives.
     */
    internal var pkgDraft: PkgDTO? = null
    /**
     * Created on the first express-family mode (XFAST_6H, XFAST_NOI_DIEM, XFAST_NOW, ROAD, FLY)
     * and reused after that. It is null until then, so the option and pop-up callbacks below do
     * nothing before it exists.
     */
    internal var mExpressFragment: GCreateXfastOrderFragment? = null
    /**
     * Created on the first BBS mode and reused after that. The weight collector in
     * subscribeObserver updates it only once it is non-null.
     */
    internal var mBbsNCFragment: GCreateBbsOrderFragment? = null

    /**
     * BBS session JSON from the DATA argument, replaced on SWITCH_BBS. selectModeBBS parses it
     * only while mBbsNCFragment is still null, so a later change does not reach a BBS child that
     * already exists.
     */
    private var mData: String? = null
    /**
     * Child currently shown in view_main. addFragmentToMain compares it by identity to decide
     * whether anything has to change.
     */
    private var mContent: Fragment? = null

    /**
     * Scoped to this fragment, so it is discarded with the fragment rather than shared with the
     * activity.
     */
    public override val viewModel: CreateOrderStandardViewModel by viewModels()

    override fun getViewBinding(): FragmentCreateOrderStandardBinding {
        return FragmentCreateOrderStandardBinding.inflate(layoutInflater)
    }

    /**
     * Arguments are applied after the base setup has run.
     */
    override fun initView(view: View) {
        super.initView(view)
        setupDataArguments()
    }

    private fun setupDataArguments() {
        // Does nothing when there are no arguments. A missing "type" key reads as 0, which is
        // TYPE_XFAST.
        arguments?.let { bundle ->
            var type = bundle.getInt(TYPE, 0)
            mData = bundle.getString(DATA)

            val dataDraft = bundle.getString(PKG_DRAFT)
            if (dataDraft != null) {
                // Malformed JSON makes Gson throw, and nothing here catches it. An absent key
                // skips parsing and leaves pkgDraft null.
                pkgDraft = Gson().fromJson(dataDraft, object : TypeToken<PkgDTO>() {}.type)
            }
            // Only a draft that carries an idDraft can be deleted. A draft without one still
            // pre-fills the child fragments.
            if (pkgDraft?.idDraft != null) {
                binding?.viewDeteleDraft?.makeVisible()
            } else {
                binding?.viewDeteleDraft?.makeGone()
            }

            // An express draft sent by air opens in the fly mode
            if (type == TYPE_EXPRESS) {
                // Example: type 2 (TYPE_EXPRESS) with a draft whose transport is "fly" becomes 6
                // (TYPE_FLY). The same type 2 without a draft stays 2.
                if (pkgDraft != null && pkgDraft!!.transport == "fly") {
                    type = TYPE_FLY
                }
            }
            // Picks the tracing constants from the final type code. XFAST and XFAST_NOI_DIEM share
            // one set, and every code not listed takes the else branch.
            when (type) {
                TYPE_EXPRESS -> viewModel.setLog(
                    ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS,
                    ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS,
                    ScreenConstant.FT_TRACING_CREATE_ORDER_EXPRESS
                )

                TYPE_XFAST_NOI_DIEM -> viewModel.setLog(
                    ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST, ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST, ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST
                )

                TYPE_XFAST -> viewModel.setLog(
                    ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST, ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST, ScreenConstant.FT_TRACING_CREATE_ORDER_XFAST
                )

                else -> viewModel.setLog(
                    ScreenConstant.FT_TRACING_CREATE_ORDER_BBS, ScreenConstant.FT_TRACING_CREATE_ORDER_BBS, ScreenConstant.FT_TRACING_CREATE_ORDER_BBS
                )
            }
            // Both enable flags are copied into the mode view before updateType is called on it.
            binding?.viewMode?.isEnableXfastNow = viewModel.isEnableXfastNow
            binding?.viewMode?.isEnableXfastPoint = viewModel.isAutoEnableXFastConnectPoint
            binding?.viewMode?.updateType(type)
            // The view model receives the same code the mode view got, so the mode bar and the
            // view model start in step.
            viewModel.updateType(type)
        }
    }

    override fun initListener() {
        binding.run {
            viewDeteleDraft.setOnClickListener { actionDelete() }
            ivClose.setOnClickListener { requireActivity().finish() }

            // Mode choices only update the view model. The mode bar and child fragment then follow
            // through the servicePackageType collector in subscribeObserver. Pick, delivery and
            // explain-pop-up taps go straight to the express child.
            viewMode.mCallback = object : ViewModeStandard.OnCallback {
                override fun onClickModeStandard() {
                    viewModel.updateMode(TransportType.XFAST_6H)
                }

                override fun onClickModeXfastConnectPoint() {
                    viewModel.updateMode(TransportType.XFAST_NOI_DIEM)
                }

                override fun onClickModeXfastNow() {
                    viewModel.updateMode(TransportType.XFAST_NOW)
                }

                override fun onClickModeBBSNC() {
                    viewModel.updateMode(TransportType.BBS_NGUYEN_CHUYEN)
                }

                override fun onClickModeBBSGC() {
                    viewModel.updateMode(TransportType.BBS_GHEP_CHUYEN)
                }

                // The tapped view goes to the view model, which decides how the weight choice is
                // shown.
                override fun onSelectWeightVehicle(view: View) {
                    viewModel.actionSelectVehicleWeight(view)
                }

                override fun onClickModeRoad() {
                    viewModel.updateMode(TransportType.ROAD)
                }

                override fun onClickPickOptionRoad(view: View) {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onClickPickOptionRoad(view)
                    }
                }

                override fun onClickDeliveryOptionRoad(view: View) {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onClickDeliveryOptionRoad(view)
                    }
                }

                override fun onClickPickOptionFly(view: View) {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onClickPickOptionFly(view)
                    }
                }

                override fun onClickDeliveryOptionFly(view: View) {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onClickDeliveryOptionFly(view)
                    }
                }

                override fun onClickModeFly() {
                    viewModel.updateMode(TransportType.FLY)
                }

                override fun onShowXfastStandardExplainPopup() {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onShowXfastStandardExplainPopup()
                    }
                }

                override fun onShowXfastPointExplainPopup() {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onShowXfastPointExplainPopup()
                    }
                }

                override fun onShowXfastNowExplainPopup() {
                    if (mExpressFragment != null) {
                        mExpressFragment!!.onShowXfastNowExplainPopup()
                    }
                }
            }

            viewBottom.mOnClickListener = object : BbsPackageBottomView.OnListener {
                // Every tap starts a new collection of checkCondition in viewModelScope, so the
                // collection is not tied to the view's lifecycle.
                override fun onClickCreateOrder() {
                    viewModel.setLogAction("", "")
                    // == true treats a null condition state as not agreed, so consentTnc runs only
                    // when the box is already ticked.
                    if (viewModel.stateCondition.value == true) {
                        viewBottom.consentTnc()
                    }
                    viewModel.checkCondition()
                        .onEach { onClickCreateOrderResult(it) }
                        .launchIn(viewModel.viewModelScope)
                }

                override fun onClickSaveDraft() {
                    viewModel.setLogActionSaveDraft("", "")
                    viewModel.checkCondition()
                        .onEach { onClickSaveDraftResult(it) }
                        .launchIn(viewModel.viewModelScope)
                }

                // Opens the terms page in WebViewActivity with a title and URL taken from string
                // resources, using request code 0. It is skipped when
                // Utils.isValidContextForExecute rejects the context.
                override fun onClickCondition() {
                    Device.hideKeyboard(requireActivity())
                    if (Utils.isValidContextForExecute(context)) {
                        val data = Bundle()
                        data.putString("title", context?.getString(R.string.ghtk_security_title))
                        data.putString("url", context?.getString(R.string.ghtk_security_url_new))
                        ActivityUtils.startActivityForResult(requireActivity(), WebViewActivity::class.java, data, 0)
                    }
                }

                // The checkbox value goes to the view model. The stateCondition collector then
                // pushes it back into the bottom view.
                override fun onSelectCondition(isAgree: Boolean) {
                    viewModel.onClickCbCondition(isAgree)
                }
            }
        }
    }

    /**
     * Delete runs as a one-shot flow: draft check, confirmation dialog, view-model deletion, and
     * finishing the activity only on success. It is launched in the fragment's lifecycleScope, and
     * nothing happens when the fragment has no context.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun actionDelete() {
        context?.let { context ->
            flowOf(pkgDraft)
                .filter {
                    // flowOf captured pkgDraft when the flow was built. A missing draft or one
                    // without an idDraft ends the chain with no dialog.
                    it != null && it.idDraft != null
                }.transformLatest {
                    // Ask the user to confirm before the draft is deleted
                    val isConfirmed = suspendCancellableCoroutine<Boolean> { continuation ->
                        AlertDialog.Builder(context)
                            .setMessage(R.string.heading_delete_ordered)
                            .setNegativeButton(android.R.string.cancel) { _, _ -> continuation.resume(false) }
                            .setPositiveButton(android.R.string.ok) { _, _ -> continuation.resume(true) }
                            .setOnCancelListener { continuation.resume(false) }
                            .show()
                    }
                    // Cancel, OK or dismissing the dialog each resume the coroutine exactly once,
                    // so the chain never waits forever on the dialog.
                    emit(isConfirmed)
                }.filter {
                    // A declined dialog stops here, and actionDeleteDraft is never called.
                    it
                }.flatMapLatest { viewModel.actionDeleteDraft(pkgDraft) }.transform { isDeleted ->
                    emit(if (isDeleted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                }.filter {
                    // A failed deletion maps to RESULT_CANCELED and is dropped here, so the screen
                    // stays open.
                    it == Activity.RESULT_OK
                }.onEach {
                    requireActivity().finish()
                }.launchIn(lifecycleScope)
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // The order count from the shared create-order state sets the bottom button text through
        // sizeOrder.
        actionCreateOrderState
            .onEach {
                binding.viewBottom.updateBtn(sizeOrder = it.count)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        actionGlobalCreateOrderState
            .onEach {
                when (it.type) {
                    ActionGlobalCreateOrderType.SCROLL_BOTTOM -> {
                        // The 500 ms delay gives the content time to lay out. The scroll then uses
                        // the child's height at the moment it runs.
                        binding.viewScroll.postDelayed({
                            // The scroll distance is the content height, which is never less than
                            // the remaining distance, so it reaches the end. The scroll view clamps
                            // any overshoot.
                            binding.viewScroll.smoothScrollBy(0, binding.viewScroll.getChildAt(0).height)
                        }, 500)
                    }

                    // The new session JSON and TYPE_BBS_GC are written back into the arguments, so
                    // a later setupDataArguments starts in BBS_GC. Both the mode view and the view
                    // model switch to type 3.
                    ActionGlobalCreateOrderType.SWITCH_BBS -> {
                        val dataChange = arguments
                        if (dataChange != null) {
                            dataChange.putString(DATA, GsonUtils.getInstance().toJson(it.data))
                            dataChange.putInt(TYPE, TYPE_BBS_GC)
                        }
                        mData = GsonUtils.getInstance().toJson(it.data)
                        binding.viewMode.updateType(TYPE_BBS_GC)
                        viewModel.updateType(TYPE_BBS_GC)
                    }

                    // The check only makes the switch depend on arguments being present. The
                    // arguments themselves are not changed, so the stored type stays what it was.
                    ActionGlobalCreateOrderType.SWITCH_EXPRESS -> {
                        if (arguments != null) {
                            binding.viewMode.updateType(TYPE_EXPRESS)
                            viewModel.updateType(TYPE_EXPRESS)
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Runs only while the current package has a transport type. The fallback needs three
        // things at once: a non-XFast option, enableFly explicitly false (null does not count) and
        // the FLY type.
        sTransportState
            .onEach { transportData ->
                viewModel.servicePackageType.value.transportType?.let {
                    binding?.viewMode?.updateTransportModel(transportData,
                        isXfast = it.isOptionXFast())
                    if (!it.isOptionXFast() && transportData.enableFly == false && it == TransportType.FLY) {
                        viewModel.updateType(TYPE_EXPRESS)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Maps each transport type to a mode-bar index and a child. Example: BBS_GHEP_CHUYEN gives
        // index 4 and selectModeBBS, while ROAD gives index 5 and selectModeExpress. Any other
        // type changes nothing. flowWithLifecycle pauses the collection below STARTED and ends it
        // when the view is destroyed, even though it is launched in viewModelScope.
        viewModel.servicePackageType.flowWithLifecycle(viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED).onEach {
            when (it.transportType) {
                TransportType.XFAST_6H -> {
                    binding.viewMode.updateMode(0)
                    selectModeExpress(it.transportType)
                }

                TransportType.XFAST_NOI_DIEM -> {
                    binding.viewMode.updateMode(1)
                    selectModeExpress(it.transportType)
                }

                TransportType.XFAST_NOW -> {
                    binding.viewMode.updateMode(2)
                    selectModeExpress(it.transportType)
                }

                TransportType.BBS_NGUYEN_CHUYEN -> {
                    binding.viewMode.updateMode(3)
                    selectModeBBS(it.transportType)
                }

                TransportType.BBS_GHEP_CHUYEN -> {
                    binding.viewMode.updateMode(4)
                    selectModeBBS(it.transportType)
                }

                TransportType.ROAD -> {
                    binding.viewMode.updateMode(5)
                    selectModeExpress(it.transportType)
                }

                TransportType.FLY -> {
                    binding.viewMode.updateMode(6)
                    selectModeExpress(it.transportType)
                }

                else -> Unit
            }
        }.launchIn(viewModel.viewModelScope)
        // Keeps the bottom view's checkbox matching the view model's agreement state.
        viewModel.stateCondition.flowWithLifecycle(viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED).onEach {
            binding.viewBottom.updateCheckCondition(it)
        }.launchIn(viewModel.viewModelScope)
        viewModel.servicePackageType.flowWithLifecycle(viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED).onEach {
            // This second collector on servicePackageType rebuilds the vehicle label from
            // vehicleWeight on every emission. It also forwards the package to the BBS child once
            // that child exists.
            binding.viewMode.updateWeightVehicle("Xe tải " + Utils.formatMoney(it.vehicleWeight)
                .makeNumberCommon() + " kg")
            mBbsNCFragment?.setTypeService(it)
        }.launchIn(viewModel.viewModelScope)
        // The dispatcher is shared, so any event that is not a LocalEvent is ignored here.
        MainEventDispatcher.listener.onEach {
            if (it is GEvent.LocalEvent) {
                handleDispatcherEvent(it)
            }
        }.launchIn(lifecycleScope)
    }

    private fun handleDispatcherEvent(it: GEvent.LocalEvent) {
        // Only ACTION_UPDATE_VIEWMODE_STANDARD_TITLE is handled, and a missing bundle ends the
        // handler. A missing extra reads as false through getBoolean's default.
        if (it.action == ACTION_UPDATE_VIEWMODE_STANDARD_TITLE) {
            val bundle = it.bundle ?: return
            binding.run {
                val isPickAtPostOffice = bundle.getBoolean(EXTRA_IS_PICK_AT_POST_OFFICE)
                viewMode.setPickMethod(isPickAtPostOffice)
                val isPickForShop = bundle.getBoolean(EXTRA_IS_PICK_FOR_SHOP)
                // Pick-for-shop goes to the view model before updateUIExpress redraws the express
                // section. The delivery option follows the same view-model-then-view order.
                viewModel.updateOptionPickForShop(isPickForShop)
                viewMode.updateUIExpress(isPickForShop)

                val isReceiveAtPostOffice = bundle.getBoolean(EXTRA_IS_RECEIVE_AT_POST_OFFICE)
                viewModel.updateOptionDeliver(isReceiveAtPostOffice)
                viewMode.setDeliverMethod(isReceiveAtPostOffice)
            }
        }
    }

    /**
     * The title is the shared XFAST string for the three XFAST modes and the view model's express
     * title for ROAD and FLY. The express child is built only once, after updateMode(type), from
     * the draft and the current package. Every call then refreshes that child's service type and
     * shows it under the tag type.toString().
     */
    private fun selectModeExpress(type: TransportType) {
        binding.tvTitle.text = when (type) {
            TransportType.XFAST_6H -> getString(R.string.create_order_xfast)
            TransportType.XFAST_NOI_DIEM -> getString(R.string.create_order_xfast)
            TransportType.XFAST_NOW -> getString(R.string.create_order_xfast)
            TransportType.ROAD -> viewModel.getTitleExpress()
            TransportType.FLY -> viewModel.getTitleExpress()
            else -> ""
        }
        if (mExpressFragment == null) {
            viewModel.updateMode(type)
            mExpressFragment = GCreateXfastOrderFragment.newInstance(pkgDraft,
                viewModel.servicePackageType.value)
        }
        mExpressFragment!!.setTypeService(viewModel.servicePackageType.value)

        addFragmentToMain(mExpressFragment!!, type.toString())
    }

    /**
     * The session is parsed only on the first BBS selection. updateMode gets the session weight as
     * an Int, or BBS_1_KG.weight when there is no session or no weight. The child is then built
     * from the session, the draft and the current package, refreshed and shown.
     */
    private fun selectModeBBS(type: TransportType) {
        binding.tvTitle.text = viewModel.getTitleBBS()
        if (mBbsNCFragment == null) {
            val sessionBBS = mData?.let {
                Gson().fromJson<SessionBBSResponse>(it,
                    object : TypeToken<SessionBBSResponse>() {}.type)
            }
            viewModel.updateMode(type,
                sessionBBS?.sessionWeight?.toInt() ?: TypeVehicleWeight.BBS_1_KG.weight)
            mBbsNCFragment = GCreateBbsOrderFragment.newInstance(sessionBBS,
                pkgDraft,
                viewModel.servicePackageType.value)
        }
        mBbsNCFragment!!.setTypeService(viewModel.servicePackageType.value)

        addFragmentToMain(mBbsNCFragment!!, type.toString())
    }

    /**
     * When the fragment is already current, the commit carries nothing. Otherwise the current
     * child is hidden, and the target is shown if it is already added. If not, it is added, or it
     * replaces whatever is in view_main when any child fragment exists. A replace removes the
     * hidden child, so that child goes through this path again the next time it is chosen.
     * commit() schedules the change rather than applying it at once.
     */
    private fun addFragmentToMain(fragment: Fragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        if (mContent !== fragment) {
            if (mContent != null) {
                ft.hide(this@CreateOrderStandardFragment.mContent!!)
            }
            if (fragment.isAdded) {
                ft.show(fragment)
            } else {
                if (childFragmentManager.fragments.size > 0) ft.replace(R.id.view_main, fragment, tag) else ft.add(R.id.view_main, fragment, tag)
            }
            mContent = fragment
        }
        ft.commit()
    }

    @Suppress("SameParameterValue")
    private fun getFragmentCurrent(tag: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Only the references are cleared. The child fragments belong to childFragmentManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBbsNCFragment = null
        mExpressFragment = null
    }

    companion object {
        /**
         * Argument keys shared by newInstance and setupDataArguments.
         */
        private const val TYPE = "type"
        private const val DATA = "data"
        private const val PKG_DRAFT = "pkgDraft"

        /**
         * Type codes read from the "type" argument and passed to updateType. The numbers are not
         * in declaration order: XFAST_NOI_DIEM is 5 and BBS_GC is 3.
         */
        const val TYPE_XFAST: Int = 0

        const val TYPE_BBS: Int = 1

        const val TYPE_EXPRESS: Int = 2

        const val TYPE_XFAST_NOI_DIEM: Int = 5

        const val TYPE_BBS_GC: Int = 3

        const val TYPE_OPM: Int = 4

        const val TYPE_FLY: Int = 6

        /**
         * Action name and bundle keys that handleDispatcherEvent reads from a LocalEvent.
         */
        const val ACTION_UPDATE_VIEWMODE_STANDARD_TITLE: String = "ACTION_UPDATE_VIEWMODE_STANDARD_TITLE"

        const val EXTRA_IS_RECEIVE_AT_POST_OFFICE: String = "EXTRA_IS_RECEIVE_AT_POST_OFFICE"

        const val EXTRA_IS_PICK_FOR_SHOP: String = "EXTRA_IS_PICK_FOR_SHOP"

        const val EXTRA_IS_PICK_AT_POST_OFFICE: String = "EXTRA_IS_PICK_AT_POST_OFFICE"

        @JvmStatic
        fun newInstance(type: Int, data: String? = null, dataDraft: String? = null): CreateOrderStandardFragment {
            val fragment = CreateOrderStandardFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putString(DATA, data)
            bundle.putString(PKG_DRAFT, dataDraft)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds this fragment with arg as its arguments.
         */
        fun newInstance(arg: Bundle): CreateOrderStandardFragment {
            val fragment = CreateOrderStandardFragment()
            // The bundle is used as given: setupDataArguments looks for the keys "type", "data"
            // and "pkgDraft", and a bundle without "type" starts in TYPE_XFAST.
            fragment.arguments = arg
            return fragment
        }
    }
}
