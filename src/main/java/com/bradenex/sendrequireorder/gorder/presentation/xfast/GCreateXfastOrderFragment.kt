/*
 * Runs an order-creation screen for the xfast services. It stacks pickup, delivery, add-customer,
 * total-fee and policy sections in one RecyclerView and shows a map with a single pickup marker.
 * initView reads an optional JSON-encoded PkgDTO from the arguments, builds the section adapters,
 * and passes the preset service and session to the view model. subscribeObserver then collects
 * view-model flows that refill the section adapters, reorder the pickup and delivery sections, and
 * redraw the map. Clicks become actions emitted on the shared action flows
 * (actionPickupOrderState, actionDeliverOrderState and the others). View-model effects come back
 * through handleEffect as dialogs, keyboard changes or finishing the activity. newInstance must
 * set the service before initView runs, because initView reads it.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.utils.GsonUtils
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.eventbus.GEvent
import com.bradenex.eventbus.MainEventDispatcher
import com.bradenex.orderprocess.databinding.MarkerViewPickBbsBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder.AfterCreateOrderFragment
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.mapdetail.DetailMapOrderFragment
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.databinding.FragmentGcreateOrderBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrder
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrderType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGlobalCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver.GAddCustomerAdapter
import com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver.GOrderDeliverAdapter
import com.bradenex.sendrequireorder.gorder.presentation.adapter.pickup.GOrderPickupAdapter
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageDraftModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getFullAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showPickOfficeNormalDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSelectExpress
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.utils.ContextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * Hilt-injected fragment whose layout is a map above the order list; the view model owns all order
 * state, and the fragment only renders it and forwards user input.
 */
@AndroidEntryPoint(BaseFragment::class)
class GCreateXfastOrderFragment : Hilt_GCreateXfastOrderFragment<FragmentGcreateOrderBinding, GCreateXfastOrderViewModel>() {

    /**
     * Inflates the screen binding from the fragment's own layoutInflater; the base class uses it
     * to supply binding.
     */
    override fun getViewBinding(): FragmentGcreateOrderBinding =
        FragmentGcreateOrderBinding.inflate(layoutInflater)

    /**
     * Container for the section adapters; sections are added, removed and reordered in it at
     * runtime, so positions in it are not fixed.
     */
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mGAddCustomerAdapter: GAddCustomerAdapter
    private lateinit var mOrderDeliverAdapter: GOrderDeliverAdapter
    private lateinit var mOrderPickupAdapter: GOrderPickupAdapter
    private lateinit var mPolicyAdapter: PolicyAdapter
    private lateinit var mTotalFeeAdapter: OrderTotalFeeAdapter
    /**
     * Only newInstance assigns this, and it is not stored in the arguments, so a fragment created
     * any other way has null here and initView skips updateService.
     */
    private var mTransportType: GServiceModel? = null
    override val viewModel: GCreateXfastOrderViewModel by viewModels()
    /**
     * Single marker layout reused on every map redraw; addMarkerViewsInMap resets each of its
     * fields every time because old values would otherwise carry over.
     */
    private lateinit var markerViewPick: MarkerViewPickBbsBinding
    private var pickMarker: MarkerView? = null
    /**
     * Runs on every layout pass of the marker view and calls addDetal with minus half the width
     * and minus the full height, e.g. a 200x80 view gives (-100, -80), then refreshes the marker;
     * it only acts when a pickMarker exists.
     */
    private val pickLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        pickMarker?.addDetal(-markerViewPick.root.width / 2, -markerViewPick.root.height)
        pickMarker?.update()
    }
    /**
     * Session parsed from the KEY_ORDER argument; when it carries a draft id or request id,
     * setupAdapter leaves out the add-customer section.
     */
    var sessionData: PkgDTO? = null
    /**
     * Last isPickForShop value applied to the section order; it starts false, which matches
     * setupAdapter's default of pickup first and delivery second.
     */
    private var stateDeliverShop = false

    /**
     * Order matters: the marker layout must exist before any map redraw, and sessionData must be
     * parsed before setupAdapter because setupAdapter branches on it.
     */
    override fun initView(view: View) {
        super.initView(view)
        markerViewPick = MarkerViewPickBbsBinding.inflate(LayoutInflater.from(requireContext()))
        // The key is present only when newInstance received a non-null pkgJson; otherwise
        // sessionData stays null.
        arguments?.getString(KEY_ORDER)?.let {
            sessionData = Gson().fromJson(it, object : TypeToken<PkgDTO>() {}.type)
        }
        setupAdapter()
        mTransportType?.let {
            // Passes false as the second argument, while setTypeService passes true for services
            // the user switches to later.
            viewModel.updateService(it, false)
        }
        // Hands the activity and the possibly null session to the view model so it can seed its
        // state flows, which subscribeObserver then renders.
        viewModel.initBbsPackage(requireActivity(), sessionData)
    }

    /**
     * Each flow is collected only while the view lifecycle is at least STARTED, but inside the
     * view model's exception-handling scope rather than lifecycleScope.
     */
    override fun subscribeObserver() {
        super.subscribeObserver()
        // Scope from the view model into which every collection below is launched.
        val compositeDisposable = viewModel.viewModelScopeExceptionHandler

        viewModel.deliveryState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Title flags depend on both the pickup and delivery state, so the title is
                // refreshed before the new delivery rows are submitted.
                updateViewModeStandardTitle()
                mOrderDeliverAdapter.submitList(it)
            }
            .launchIn(compositeDisposable)


        // Pickup is one model, so each emission is wrapped in a one-item list for the pickup
        // section.
        viewModel.pickupState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateViewModeStandardTitle() }
            .onEach { mOrderPickupAdapter.submitList(mutableListOf(it)) }
            .launchIn(compositeDisposable)

        viewModel.servicePackageType
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The fee section is inserted at indexTotalFee only for the two xfast transport
                // types listed here and removed for every other type.
                if (it.transportType==TransportType.XFAST_NOI_DIEM || it.transportType==TransportType.XFAST_NOW) {
                    mAdapter.addAdapter(indexTotalFee,mTotalFeeAdapter)
                }else{
                    mAdapter.removeAdapter(mTotalFeeAdapter)
                }
                // The add-customer section renders the service model itself as its only row.
                mGAddCustomerAdapter.submitList(mutableListOf(it))
                // The two sections are reordered only when the pick-for-shop flag changes;
                // repeated emissions with the same flag leave the order alone.
                if (stateDeliverShop != it.isPickForShop()) {
                    // In pick-for-shop mode delivery comes first. For example, [pickup, deliver,
                    // addCustomer, fee, policy] becomes [deliver, pickup, addCustomer, fee,
                    // policy]. Both are removed before reinsertion so that indexes 0 and 1 address
                    // the two of them.
                    if (it.isPickForShop()) {
                        mAdapter.removeAdapter(mOrderDeliverAdapter)
                        mAdapter.removeAdapter(mOrderPickupAdapter)
                        mAdapter.addAdapter(0, mOrderDeliverAdapter)
                        mAdapter.addAdapter(1, mOrderPickupAdapter)
                    } else {
                        mAdapter.removeAdapter(mOrderDeliverAdapter)
                        mAdapter.removeAdapter(mOrderPickupAdapter)
                        mAdapter.addAdapter(0, mOrderPickupAdapter)
                        mAdapter.addAdapter(1, mOrderDeliverAdapter)
                    }
                }
                // Recorded after the comparison so the next emission is compared against the order
                // now shown.
                stateDeliverShop = it.isPickForShop()
            }
            .launchIn(compositeDisposable)

        viewModel.policyState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                model.isCreateFromXFastPoint = viewModel.isTypeXfastConnectPoint()
                mPolicyAdapter.submitList(mutableListOf(model))
            }
            .launchIn(compositeDisposable)

        viewModel.searchOldPkgStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Null means there is no search result; a non-null pair goes to the delivery rows
                // as its first and second parts.
                if (it != null) {
                    mOrderDeliverAdapter.setSearchOldPkg(it.first, it.second)
                }
            }
            .launchIn(compositeDisposable)

        viewModel.isUpdatePointMap
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Every signal rebuilds the map from scratch: old marker views are cleared, then
                // addMarkerViewsInMap runs after a 500 ms suspend. onEach handles emissions one at
                // a time, so a newer signal waits for this redraw.
                binding.mapView.removeAllMarkerViews()
                delay(500)
                addMarkerViewsInMap()
            }
            .launchIn(compositeDisposable)

        // Collected with an empty handler, so emissions have no effect on this screen.
        viewModel.statePatchId
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { }
            .launchIn(compositeDisposable)

        viewModel.totalFee
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The fee section shows a single total row built from each emission.
                mTotalFeeAdapter.submitList(mutableListOf(it))
            }.launchIn(compositeDisposable)

    }

    /**
     * Reads current view-model state and broadcasts three flags as a local event through
     * MainEventDispatcher. It runs on every pickup and delivery emission, so listeners always get
     * the latest combination.
     */
    private fun updateViewModeStandardTitle() {
        lifecycleScope.launch {
            // True only when the pickup address has a non-null, non-empty post office id.
            val isPickAtPostOffice = !(viewModel.pickupState.value.pickAddress.postOfficeId.isNullOrEmpty())
            val isPickForShop : Boolean = viewModel.isPickForShop()
            val isReceiveAtPostOffice = viewModel.getServicePackageType().isChooseOptionReceiveAtPostOffice

            val data = Bundle()
            // Listeners must match these exact keys and the action string below.
            data.putBoolean("EXTRA_IS_PICK_AT_POST_OFFICE",isPickAtPostOffice)
            data.putBoolean("EXTRA_IS_RECEIVE_AT_POST_OFFICE",isReceiveAtPostOffice)
            data.putBoolean("EXTRA_IS_PICK_FOR_SHOP",isPickForShop)

            val event = GEvent.LocalEvent("ACTION_UPDATE_VIEWMODE_STANDARD_TITLE", data)
            MainEventDispatcher.dispatchEvent(event)
        }
    }

    /**
     * Maps each contract effect to a UI reaction; an effect type not listed here only reaches the
     * base class handler.
     */
    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is GCreateXfastOrderContract.GOrderEffect.SwitchExpress -> {
                showXfastPopup()
            }
            is GCreateXfastOrderContract.GOrderEffect.SwitchBbs -> {
                showPopupSwitchBbs()
            }
            is GCreateXfastOrderContract.GOrderEffect.HideKeyboard -> {
                // After the keyboard hides, focus moves to the list container so no text field
                // keeps focus.
                requireActivity().hideKeyboard()
                binding.rlOrder.isFocusableInTouchMode = true
                binding.rlOrder.requestFocus()
            }
            is GCreateXfastOrderContract.GOrderEffect.ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is GCreateXfastOrderContract.GOrderEffect.ShowProfile -> showDetailProfile(
                effect.order,
                false
            )
            is GCreateXfastOrderContract.GOrderEffect.ShowAfterCreateOrder -> showListOrderAfterCreateOrder(
                effect.pkgIds, effect.orders
            )
            is GCreateXfastOrderContract.GOrderEffect.ShowKeyboardTheFirstNewCreate -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is GCreateXfastOrderContract.GOrderEffect.ShowErrorMessage -> {
                // The dialog runs in the view-model scope; null titles fall back to the fixed left
                // and right button labels, and nothing shows when the fragment has no activity.
                viewModel.viewModelScopeExceptionHandler.launch {
                    activity?.let {
                        it.showErrorDialog(effect.message, effect.titleLeft ?: "Chat với CSKH", effect.titleRight ?: "Đóng")
                    }
                }
            }
            is GCreateXfastOrderContract.GOrderEffect.ShowSelectOfficeNormalDialog -> {
                viewModel.viewModelScopeExceptionHandler.launch {
                    // setPickUpPostOffice is called only when the dialog returns a non-null
                    // office.
                    requireContext().showPickOfficeNormalDialog(effect.pickAddress)?.let(viewModel::setPickUpPostOffice)
                }
            }
        }
    }

    /**
     * Shows the post-creation dialog for the created package ids and order codes, copied into
     * ArrayLists for newInstance. Its callbacks either close the activity or ask for a new order.
     */
    fun showListOrderAfterCreateOrder(pkgIds: List<String>, orders: List<String>) {

        showDialogFragment(AfterCreateOrderFragment.newInstance(
                ArrayList(pkgIds),
                ArrayList(orders),
                object : AfterCreateOrderFragment.Callback {
                    override fun onFinnish() {
                        // The dialog can call back after the activity is gone, so every exit path
                        // checks the context first.
                        if (!ContextUtils.isValidContext(activity)) return
                        requireActivity().finish()
                    }

                    override fun onCreateOrder() {
                        if (!ContextUtils.isValidContext(activity)) return
                        // Logs the button tap before the broadcast.
                        viewModel.setLogAction("", null, null, ButtonConstant.ACTION_CRATE_ORDER_AFTER_CREATE_ORDER)
                        val intent = Intent()
                        intent.action = "new_order"
                        // The "new_order" broadcast carries type 0 for the xfast option and 2
                        // otherwise, so a receiver can open the matching creation flow; this
                        // activity then finishes.
                        if (viewModel.isOptionXFast()) {
                            intent.putExtra("type", 0)
                        } else {
                            intent.putExtra("type", 2)
                        }
                        val broadcaster = LocalBroadcastManager.getInstance(
                            activity!!
                        )
                        broadcaster.sendBroadcast(intent)
                        requireActivity().finish()
                    }

                    override fun onPrint() {
                        // Printing only logs the action here.
                        viewModel.setLogAction("", null, null, ButtonConstant.ACTION_PRINT_ORDER_AFTER_CREATE_ORDER)

                    }
                }))
    }

    /**
     * A map tap opens the detail map only outside pick-for-shop mode. It passes snapshots of the
     * current pickup, delivery and location lists with an empty RoutesItem and MapRouteDTO.
     */
    override fun initListener() {
        super.initListener()
        binding.mapView.addOnMapClickListener {
            if (!viewModel.isPickForShop()) {
                val pickupState = viewModel.pickupState.value
                val deliveryState = viewModel.deliveryState.value
                val listLatLng = viewModel.listLocation
                showDialogFragment(DetailMapOrderFragment.newInstance(
                        pickupState,
                        deliveryState.toMutableList(),
                        viewModel.listLocationCod,
                        listLatLng,
                        RoutesItem(),
                        MapRouteDTO()
                    )
                )
            }
        }
    }

    /**
     * Builds every section adapter and the initial concatenated order. indexTotalFee records where
     * the fee section sits so the servicePackageType collector can put it back at the same place.
     */
    private fun setupAdapter() {
        mOrderPickupAdapter = GOrderPickupAdapter(this)
        mOrderDeliverAdapter = GOrderDeliverAdapter(this)
        mGAddCustomerAdapter = GAddCustomerAdapter()
        mPolicyAdapter = PolicyAdapter(this)
        mTotalFeeAdapter = OrderTotalFeeAdapter(this)
        // Reset together with the new adapters, which always start with pickup before delivery.
        stateDeliverShop = false
        // A session with a draft id or request id leaves out the add-customer section. Fee is then
        // at index 2 (pickup, deliver, fee, policy) instead of 3 (pickup, deliver, addCustomer,
        // fee, policy).
        if (sessionData != null && (sessionData?.idDraft != null || sessionData?.request_id != null)) {
            mAdapter = ConcatAdapter(
                mOrderPickupAdapter,
                mOrderDeliverAdapter,
                mTotalFeeAdapter,
                mPolicyAdapter
            )
            indexTotalFee = 2
        } else {
            mAdapter = ConcatAdapter(
                mOrderPickupAdapter,
                mOrderDeliverAdapter,
                mGAddCustomerAdapter,
                mTotalFeeAdapter,
                mPolicyAdapter
            )
            indexTotalFee = 3
        }
        binding.rvOrder.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Opens the customer profile only when the phone number is valid; a null number becomes an
     * empty string before the check.
     */
    private fun showDetailProfile(order: GOrderDeliver, validGGold: Boolean) = with(order) {
        val tel = order.customer.customerTel ?: ""
        if (tel.isValidPhoneNumber()) {
            // One branch sends a local broadcast with the phone number and validGGold; the other
            // builds a Package and shows DetailsCustomerFragment as a dialog.
            if (SharedPrefGChat.isMoShop()) {
                val intent = Intent()
                intent.action = "moshop.ghtk.vn.OPEN_PROFILE"
                intent.putExtra("tel", tel)
                intent.putExtra("validGGold", validGGold)
                val broadcaster =
                    LocalBroadcastManager.getInstance(requireContext())
                broadcaster.sendBroadcast(intent)
            } else {
                val p = Package()
                p.customer_tel = order.customer.customerTel
                p.customer_first_address = order.customer.customerFirstAddress ?: ""
                p.customer_last_address = order.customer.getFullAddress(false)
                p.customer_fullname = order.customer.customerFullName ?: ""
                val dialogCallPhone = DetailsCustomerFragment.newInstance(p)
                // Tells the details dialog it was opened from the create-order screen.
                dialogCallPhone.isScreenCreateOrder = true
                showDialogFragment(dialogCallPhone)
            }
        }

    }

    /**
     * Called when the user picks a service; it is ignored unless the fragment is visible.
     */
    fun setTypeService(value: GServiceModel) {
        if (isVisible) {
            // Copies the current deliver-to-shop choice into the new service so switching service
            // does not reset it; true marks this as a user change.
            value.isDeliverToShop = viewModel.servicePackageType.value.isDeliverToShop
            viewModel.updateService(value, true)
        }
    }


    /**
     * Opens the pickup address list anchored at the tapped view; -1 is passed as the position.
     */
    fun onClickPickOptionRoad(view: View) {
        actionPickupOrderState.tryEmit(
            PickupOrderAction(
                PickupOrderActionType.SHOW_PICK_ADDRESS_LIST,
                context,
                -1,
                view.toAnchorPoint()
            )
        )
    }
    /**
     * Opens the delivery address option anchored at the tapped view with position -1.
     */
    fun onClickDeliveryOptionRoad(view: View) {
        actionDeliverOrderState.tryEmit(
            DeliverOrderAction(
                action = DeliverOrderActionType.SELECT_DELIVER_ADDRESS_OPTION,
                context = context,
                position = -1,
                anchorPoint = view.toAnchorPoint()
            )
        )
    }
    /**
     * Emits the same action as onClickPickOptionRoad.
     */
    fun onClickPickOptionFly(view: View) {
        actionPickupOrderState.tryEmit(
            PickupOrderAction(
                PickupOrderActionType.SHOW_PICK_ADDRESS_LIST,
                context,
                -1,
                view.toAnchorPoint()
            )
        )
    }

    /**
     * Emits the same action as onClickDeliveryOptionRoad.
     */
    fun onClickDeliveryOptionFly(view: View) {
        actionDeliverOrderState.tryEmit(
            DeliverOrderAction(
                action = DeliverOrderActionType.SELECT_DELIVER_ADDRESS_OPTION,
                context = context,
                position = -1,
                anchorPoint = view.toAnchorPoint()
            )
        )
    }


    /**
     * The view model runs validation and submission with the activity.
     */
    fun onClickCreateOrder() {
        viewModel.actionFlowCreateOrder(requireActivity())
    }


    /**
     * Saving a draft is handled entirely by the view model.
     */
    fun onClickSaveDraft() {
        viewModel.actionSaveOrder(requireActivity())
    }

    //region map
    private val listLocation = mutableListOf<LatLng>()
    /**
     * Rebuilds the single pickup marker. In pick-for-shop mode it uses the shop customer's corner
     * coordinates; otherwise it uses the pickup address. No marker is made when a coordinate is
     * null or 0.0.
     */
    private fun addMarkerViewsInMap() {
        listLocation.clear()
        pickMarker = null
        if (viewModel.isPickForShop()) {
            viewModel.getGOrderPickupForShop().customer.let { customer ->
                if (customer.customerCornerLat != null && customer.customerCornerLat != 0.0
                    && customer.customerCornerLng != null && customer.customerCornerLng != 0.0
                ) {
                    // Fixed 120 dp label holding only the full address; the secondary address line
                    // is hidden.
                    val pickTime = viewModel.getPickTime()
                    val lpPickTime: ViewGroup.LayoutParams = markerViewPick.tvPickTime.layoutParams
                    lpPickTime.width = Utils.dpToPx(120)
                    markerViewPick.tvPickTime.layoutParams = lpPickTime
                    markerViewPick.tvPickAddress.visibility = View.GONE
                    markerViewPick.tvPickTime.text =
                        viewModel.getGOrderPickupForShop().customer.getFullAddress().toString()
                    markerViewPick.tvPickAddress.text = ""
                    markerViewPick.imgPickBig.visibility = View.GONE
                    markerViewPick.imgPickSmall.visibility = View.VISIBLE
                    markerViewPick.imgArrowDown.visibility = View.VISIBLE
                    // The anchor row shows only when the pick time text is non-empty.
                    markerViewPick.llAnchor.visibility =
                        if (pickTime.getBbsTextTime().isNotEmpty()) View.VISIBLE else View.GONE
                    markerViewPick.root.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    val latLng = LatLng(customer.customerCornerLat!!, customer.customerCornerLng!!)
                    listLocation.add(latLng)
                    pickMarker = MarkerView(latLng, markerViewPick.root)
                    // Removing before adding keeps exactly one listener registration, however many
                    // redraws reuse this view.
                    markerViewPick.root.removeOnLayoutChangeListener(pickLayoutListener)
                    markerViewPick.root.addOnLayoutChangeListener(pickLayoutListener)

                    // In this branch markers are added only when the coordinates are valid.
                    binding.mapView.addListMarkerView(
                        mutableListOf<MarkerView>().apply {
                            pickMarker?.let { this.add(it) }
                        },
                        true,
                        false
                    )
                }
            }
        } else {
            viewModel.pickupState.value.pickAddress.apply {
                // A pickup with either coordinate at exactly 0.0 gets no marker.
                if (pickLat != 0.0 && pickLng != 0.0) {
                    val pickTime = viewModel.getPickTime()
                    val pickAddress = viewModel.getPickAddress()
                    // XFast Now shows only the address in a fixed 120 dp label. Other services use
                    // a wrap-width label with the lowercased pick time text after a fixed prefix,
                    // plus the address on its own line.
                    if (viewModel.isXFastNow()) {
                        val lpPickTime: ViewGroup.LayoutParams =
                            markerViewPick.tvPickTime.layoutParams
                        lpPickTime.width = Utils.dpToPx(120)
                        markerViewPick.tvPickTime.layoutParams = lpPickTime
                        markerViewPick.tvPickAddress.visibility = View.GONE
                        markerViewPick.tvPickTime.text = pickAddress.getFullAddressText().toString()
                        markerViewPick.tvPickAddress.text = ""
                    } else {
                        val lpPickTime: ViewGroup.LayoutParams =
                            markerViewPick.tvPickTime.layoutParams
                        lpPickTime.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        markerViewPick.tvPickTime.layoutParams = lpPickTime
                        markerViewPick.tvPickAddress.visibility = View.VISIBLE
                        markerViewPick.tvPickAddress.text =
                            pickAddress.getFullAddressText().toString()
                        markerViewPick.tvPickTime.text =
                            "Lấy " + pickTime.getBbsTextTime()
                                ?.lowercase(Locale.ROOT)
                    }
                    markerViewPick.imgPickBig.visibility = View.GONE
                    markerViewPick.imgPickSmall.visibility = View.VISIBLE
                    markerViewPick.imgArrowDown.visibility = View.VISIBLE
                    markerViewPick.llAnchor.visibility =
                        if (pickTime.getBbsTextTime().isNotEmpty()) View.VISIBLE else View.GONE
                    markerViewPick.root.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    val latLng = LatLng(pickLat, pickLng)
                    listLocation.add(latLng)
                    pickMarker = MarkerView(latLng, markerViewPick.root)
                    markerViewPick.root.removeOnLayoutChangeListener(pickLayoutListener)
                    markerViewPick.root.addOnLayoutChangeListener(pickLayoutListener)
                }
                val listMarkerView: MutableList<MarkerView> = ArrayList()
                pickMarker?.let {
                    listMarkerView.add(it)
                }
                // Unlike the pick-for-shop branch, this call runs even with an empty list.
                binding.mapView.addListMarkerView(listMarkerView, true, false)
            }
        }
        // Set on every redraw. The tap action is chosen in order: XFast Now opens the pickup
        // address list, then pick-for-shop selects the first deliver customer address (position
        // 0), otherwise the pickup address and time picker opens.
        markerViewPick.root.setOnClickListener { v ->
            if (viewModel.isXFastNow()) {
                actionPickupOrderState.tryEmit(
                    PickupOrderAction(
                        PickupOrderActionType.SHOW_PICK_ADDRESS_LIST,
                        context,
                        -1,
                        v.toAnchorPoint()
                    )
                )
            } else if (viewModel.isPickForShop()){
                actionDeliverCustomerState.tryEmit(
                    DeliverCustomerAction(
                        context = context,
                        action = DeliverCustomerActionType.SELECT_DELIVER_ADDRESS,
                        position = 0,
                    )
                )
            } else {
                actionPickupOrderState.tryEmit(
                    PickupOrderAction(
                        PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME,
                        context,
                        -1,
                        v.toAnchorPoint()
                    )
                )
            }
        }
        // No camera move with no points; a single point zooms to level 11, several are fitted with
        // 200 padding.
        if (listLocation.size > 0) {
            if (listLocation.size == 1) {
                binding.mapView.animateCameraZoom(listLocation[0], 11.0)
            } else {
                binding.mapView.animateCameraPadding(listLocation, 200)
            }
        }
    }

    /**
     * MapView needs the fragment lifecycle forwarded in step; these overrides pass on start,
     * resume, stop, destroy and low memory.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        // Runs on every view destruction, before the base class tears down the view, and passes
        // false to the view model's cleanup.
        viewModel.deleteAllBookingXfastNow(false)
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    //endregion
    fun onShowXfastStandardExplainPopup(){
        // Each explain popup shows its service's title and explanation string resources, and only
        // when the fragment still has a context.
        lifecycleScope.launch {
            context?.let { context->
                requireContext().showExplainServiceDialog(R.string.standard_xfast_service, R.string.standard_xfast_service_explain)
            }
        }
    }
    fun onShowXfastPointExplainPopup(){
        lifecycleScope.launch {
            context?.let { context->
                requireContext().showExplainServiceDialog(R.string.xfast_service, R.string.xfast_service_explain)
            }
        }
    }
    fun onShowXfastNowExplainPopup(){
        lifecycleScope.launch {
            context?.let { context->
                requireContext().showExplainServiceDialog(R.string.xfast_now_service, R.string.xfast_now_service_explain)
            }
        }
    }


    /**
     * flowOf(null) emits once so the suspending dialog can run in the view-model scope. A result
     * of 1 emits SWITCH_EXPRESS and logs it; any other result, or no activity, does nothing.
     */
    private fun showXfastPopup() {
        flowOf(null)
            .onEach {
                val value = activity?.let { activity->
                    requireActivity().showSelectExpress()
                }
                if (value == 1) {
                    val action = ActionGlobalCreateOrder(
                        type = ActionGlobalCreateOrderType.SWITCH_EXPRESS
                    )
                    actionGlobalCreateOrderState.emit(action)
                    viewModel.setLogAction("", null, null, ButtonConstant.ACTION_SWITCH_EXPRESS)
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Warns that the order is over the weight limit and offers to switch to BBS. Choosing 1 sends
     * SWITCH_BBS with a session built from the current order.
     */
    private fun showPopupSwitchBbs() {
        flowOf(null)
            .onEach {
                // The limit depends on the normal transport type and whether the xfast option is
                // active.
                val maxSizeWeight = ProductUtils.getMaxSizeWeight(
                    TransportOptionType.TYPE_NORMAL,
                    context,
                    viewModel.isOptionXFast()
                )
                // The comparison sign is "≥" only when the config's express weight check is false
                // and the xfast option is off; otherwise it is ">".
                val value = context?.let {ctx->
                    ctx.showSuccessDialog(
                        "Đơn hàng ${
                            if (!ConfigServiceProvider(requireContext()).isEqualExpressWeight() && !viewModel.isOptionXFast()) {
                                "≥"
                            } else {
                                ">"
                            }
                        } $maxSizeWeight" + "kg," +
                            " quý khách vui lòng sử dụng dịch vụ BBS và nhập đầy đủ thông tin khối lượng, kích thước cho sản phẩm!",
                        "Thông báo",
                        "Chọn dịch vụ BBS"
                    )
                }
                if (value == 1) {
                    val type = ActionGlobalCreateOrderType.SWITCH_BBS
                    // Carries the pickup choice, high-value images (an empty list when null) and
                    // one package draft per delivery row, each mapped with the pickup address id
                    // and current policy, over to the BBS flow.
                    val bbsData = SessionBBSResponse().apply {
                        this.bbsType = TypeBBS.BBS_GHEP_TUYEN.id
                        this.pickAddressId = viewModel.getPickAddressId().convertToInt()
                        this.isPickForShop = viewModel.isPickForShop()
                        this.highValueUrl = viewModel.policyState.value.imageHighValues?: arrayListOf()
                        this.packages = viewModel.deliveryState.value.map {
                            it.toPackageDraftModel(viewModel.getPickAddressId(), viewModel.policyState.value)
                        }.toMutableList()
                    }
                    val action = ActionGlobalCreateOrder(
                        type = type,
                        data = bbsData,
                    )
                    actionGlobalCreateOrderState.emit(action)
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }
    /**
     * Factory that sets the service directly on the instance and the optional session as JSON in
     * the arguments.
     */
    companion object {
        const val KEY_ORDER = "KEY_ORDER"
        @JvmStatic
        fun newInstance(
            pkgJson: PkgDTO? =null,
            transportType : GServiceModel,
        ) = GCreateXfastOrderFragment().apply {
            this.mTransportType = transportType
            val args = Bundle()
            // A null pkgJson leaves the arguments empty, so initView finds no KEY_ORDER and
            // sessionData stays null.
            if (null!=pkgJson){
                args.putString(KEY_ORDER, GsonUtils.getInstance().toJson(pkgJson))
            }
            this.arguments = args
        }
    }

    /**
     * Default for the full five-section layout; setupAdapter sets it to 2 or 3 before any
     * collector reads it.
     */
    private var indexTotalFee : Int = 3
}
