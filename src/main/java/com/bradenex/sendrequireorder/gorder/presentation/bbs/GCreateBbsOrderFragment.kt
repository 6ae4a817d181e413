/*
 * Builds the screen for creating an order: a map showing the pickup point above a RecyclerView of
 * stacked section adapters for pickup, delivery, adding a customer, policy and an optional total
 * fee. Arguments arrive as JSON in the Bundle and are parsed in initView, which must run before
 * subscribeObserver because the observers use the adapters that setupAdapter creates. Each
 * ViewModel flow feeds one adapter. The service flow can also insert or remove the fee section and
 * swap the pickup and delivery sections. One-shot MVI effects open dialogs and toggle the
 * keyboard, and map redraw requests rebuild the single pickup marker and move the camera.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.databinding.MarkerViewPickBbsBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder.AfterCreateOrderFragment
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.bbs.mapdetail.DetailMapOrderFragment
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.databinding.FragmentGcreateOrderBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.isNguyenChuyen
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver.GAddCustomerAdapter
import com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver.GOrderDeliverAdapter
import com.bradenex.sendrequireorder.gorder.presentation.adapter.pickup.GOrderPickupAdapter
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getFullAddressText
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickOfficeNormalDialog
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
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

@AndroidEntryPoint(BaseFragment::class)
class GCreateBbsOrderFragment: Hilt_GCreateBbsOrderFragment<FragmentGcreateOrderBinding, GCreateBbsOrderViewModel>() {

    /**
     * Holds the section adapters in display order. The order depends on pkgData (see setupAdapter)
     * and on whether the service picks for a shop.
     */
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mGAddCustomerAdapter: GAddCustomerAdapter
    private lateinit var mOrderDeliverAdapter: GOrderDeliverAdapter
    private lateinit var mOrderPickupAdapter: GOrderPickupAdapter
    private lateinit var mPolicyAdapter: PolicyAdapter
    private lateinit var mTotalFeeAdapter: OrderTotalFeeAdapter
    /**
     * Set only by newInstance, never from the Bundle. initView forwards it to the ViewModel when
     * it is non-null.
     */
    private var mTransportType: GServiceModel? = null
    /**
     * One inflated marker layout reused on every redraw. Its texts and visibility are rewritten
     * each time addMarkerViewsInMap runs.
     */
    private lateinit var markerViewPick: MarkerViewPickBbsBinding
    private var pickMarker: MarkerView? = null
    /**
     * Runs after every layout pass of the marker view. It passes offsets of minus half the width
     * and minus the full height, so a 200x80 px view gives (-100, -80), and then refreshes the
     * marker.
     */
    private val pickLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        pickMarker?.addDetal(-markerViewPick.root.width/2, -markerViewPick.root.height)
        pickMarker?.update()
    }
    /**
     * Parsed from the KEY_PKG argument in initView. A non-null idDraft or request_id drops the
     * add-customer section from the list.
     */
    var pkgData: PkgDTO? = null
    /**
     * The pick-for-shop flag that was last applied to the adapter order. It starts false to match
     * setupAdapter, which places pickup before delivery.
     */
    private var stateDeliverShop = false
    /**
     * Collects the coordinates of the markers placed in the current redraw, then decides how the
     * camera moves.
     */
    private val listLocation = ArrayList<LatLng>()
    override val viewModel: GCreateBbsOrderViewModel by viewModels()
    /**
     * Index at which the total-fee adapter is inserted. It is 3 when four sections are present and
     * 2 when the add-customer section is absent, so the fee always lands just before the policy
     * section.
     */
    private var indexTotalFee = 3


    companion object {
        @JvmStatic
        fun newInstance(session: SessionBBSResponse? = null, pkg: PkgDTO? = null, transportType: GServiceModel) =
            GCreateBbsOrderFragment().apply {
                mTransportType = transportType
                val args = Bundle()
                session?.let {
                    args.putString("KEY_SESSION", Gson().toJson(it))
                }
                pkg?.let {
                    args.putString("KEY_PKG", Gson().toJson(it))
                }
                arguments = args
            }
    }

    override fun getViewBinding(): FragmentGcreateOrderBinding {
        return FragmentGcreateOrderBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        markerViewPick = MarkerViewPickBbsBinding.inflate(LayoutInflater.from(requireContext()))
        // Must run before setupAdapter, which chooses the adapter layout from pkgData.
        arguments?.getString("KEY_PKG")?.let {
            pkgData = Gson().fromJson<PkgDTO>(it, object: TypeToken<PkgDTO?>() {}.type)
        }
        setupAdapter()
        // The service is set before initBbsPackage so the package setup sees the chosen service
        // when one was passed in.
        mTransportType?.let {
            viewModel.updateService(it)
        }
        // A missing KEY_SESSION leaves session null, and it is passed on as null.
        val session = arguments?.getString("KEY_SESSION")?.let { Gson().fromJson<SessionBBSResponse>(it, object: TypeToken<SessionBBSResponse?>() {}.type) }
        viewModel.initBbsPackage(requireActivity(), session, pkgData)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.run {

            // Every collector below is launched in this scope. flowWithLifecycle pauses collection
            // below STARTED and restarts it on return, so each section is refilled with the flow's
            // latest value.
            viewModelScopeExceptionHandler.apply {
                viewModel.servicePackageType.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    // For this service type the fee section is added at indexTotalFee. For
                    // example, in the four-section layout it becomes pickup, delivery, add
                    // customer, fee, policy. For any other type the fee section is removed.
                    if (it.isNguyenChuyen()) {
                        mAdapter.addAdapter(indexTotalFee, mTotalFeeAdapter)
                    } else {
                        mAdapter.removeAdapter(mTotalFeeAdapter)
                    }

                    mGAddCustomerAdapter.submitList(mutableListOf(it))
                    // Reorders only when the flag changes. Both adapters are removed and re-added
                    // at 0 and 1, so delivery comes first when picking for a shop and pickup comes
                    // first otherwise, and the sections after them keep their place.
                    if (stateDeliverShop != it.isPickForShop()) {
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
                    // Recorded after the reorder so the next emission compares against the order
                    // now shown.
                    stateDeliverShop = it.isPickForShop()

                }.launchIn(this)

                viewModel.deliveryState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    mOrderDeliverAdapter.submitList(it)
                }.launchIn(this)

                viewModel.pickupState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    mOrderPickupAdapter.submitList(mutableListOf(it))
                }.launchIn(this)

                viewModel.policyState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    mPolicyAdapter.submitList(mutableListOf(it))
                }.launchIn(this)

                viewModel.searchOldPkgStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    // A null value means there is no pending search result, and nothing is
                    // forwarded.
                    it?.let { (position, packages) ->
                        mOrderDeliverAdapter.setSearchOldPkg(position, packages)
                    }
                }.launchIn(this)

                viewModel.isUpdatePointMap.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    // Markers are cleared, then re-added after 500 ms. The delay suspends this
                    // collector, so another redraw request waits until the current one has
                    // finished.
                    binding.mapView.removeAllMarkerViews()
                    delay(500)
                    addMarkerViewsInMap()
                }.launchIn(this)

                viewModel.totalFee.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

                    mTotalFeeAdapter.submitList(mutableListOf(it))
                }.launchIn(this)
            }
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
        when (effect) {
            is GCreateBbsOrderContract.BbsEffect.HideKeyboard -> {
                requireActivity().hideKeyboard()
                binding.rlOrder.isFocusableInTouchMode = true
                binding.rlOrder.requestFocus()
            }
            is GCreateBbsOrderContract.BbsEffect.ShowAfterCreateOrder -> {
                showListOrderAfterCreateOrder(effect.pkgIds, effect.orders)
            }
            is GCreateBbsOrderContract.BbsEffect.ShowErrorMessage -> {
                // The error dialog is opened inside a coroutine in the ViewModel's scope. activity
                // may be null, in which case nothing is shown.
                viewModel.viewModelScopeExceptionHandler.launch {
                    activity?.showErrorDialog(effect.message, effect.titleLeft, effect.titleRight)
                }
            }
            is GCreateBbsOrderContract.BbsEffect.ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is GCreateBbsOrderContract.BbsEffect.ShowKeyboardTheFirstNewCreate -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is GCreateBbsOrderContract.BbsEffect.ShowProfile -> {
                showDetailProfile(effect.order, false)
            }
            is GCreateBbsOrderContract.BbsEffect.ShowSelectOfficeNormalDialog -> {
                // If the office picker returns null, the pickup office stays as it was. A non-null
                // office is handed to the ViewModel.
                viewModel.viewModelScopeExceptionHandler.launch {
                    val postOffice = requireContext().showPickOfficeNormalDialog(effect.pickAddress)
                    postOffice?.let {
                        viewModel.setPickUpPostOffice(it)
                    }
                }
            }
        }
    }
    /**
     * Opens the post-creation dialog with copies of the package ids and order codes. Its callbacks
     * either close the host activity, start a new order, or only log a print action.
     */
    fun showListOrderAfterCreateOrder(
        pkgIds: List<String>,
        orders: List<String>
    ) {
        val dialogAfterCreateOrder =
            AfterCreateOrderFragment.newInstance(
                ArrayList(pkgIds),
                ArrayList(orders), object : AfterCreateOrderFragment.Callback {
                    override fun onFinnish() {
                        // The callback can arrive after the fragment has detached. This check
                        // returns before requireActivity(), which throws when there is no
                        // activity.
                        if (!ContextUtils.isValidContext(activity)) {
                            return
                        }
                        requireActivity().finish()
                    }

                    override fun onCreateOrder() {
                        if (!ContextUtils.isValidContext(activity)) {
                            return
                        }
                        viewModel.setLogAction("", null, null, ButtonConstant.ACTION_CRATE_ORDER_AFTER_CREATE_ORDER)
                        // Sends a local broadcast with action "new_order" and type 3, then
                        // finishes the activity. The broadcast is sent before finish while the
                        // activity reference is still valid.
                        val eventpkg = Intent()
                        eventpkg.action = "new_order"
                        eventpkg.putExtra("type", 3)
                        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(eventpkg)
                        requireActivity().finish()
                    }

                    override fun onPrint() {
                        viewModel.setLogAction("", null, null, ButtonConstant.ACTION_PRINT_ORDER_AFTER_CREATE_ORDER)
                    }
                })
        showDialogFragment(dialogAfterCreateOrder)
    }

    override fun initListener() {
        super.initListener()
        // Map taps open the detailed map dialog only when the service does not pick for a shop.
        binding.mapView.addOnMapClickListener {
            if (!viewModel.isPickForShop()) {
                // Route data is passed only for the isTypeNC case. Other types get an empty
                // RoutesItem and an empty MapRouteDTO.
                val isTypeNC = viewModel.isTypeNC()
                val dialog =
                    DetailMapOrderFragment.newInstance(
                        viewModel.pickupState.value, viewModel.deliveryState.value,
                        viewModel.listLocationCod,
                        viewModel.listLocation,
                        if (isTypeNC) viewModel.routeState.value else RoutesItem(),
                        if (isTypeNC) viewModel.mapRouteModel.value else MapRouteDTO()
                    )
                showDialogFragment(dialog)

            }
        }
    }

    /**
     * Creates every adapter and builds the list. pickData decides whether the add-customer section
     * is included and, with it, the fee insert index. The total-fee adapter is never in the
     * initial list; the service observer adds it.
     */
    private fun setupAdapter() {
        mOrderPickupAdapter = GOrderPickupAdapter(this)
        mOrderDeliverAdapter = GOrderDeliverAdapter(this)
        mGAddCustomerAdapter = GAddCustomerAdapter()
        mPolicyAdapter = PolicyAdapter(this)
        mTotalFeeAdapter = OrderTotalFeeAdapter(this)
        // Reset so the first service emission reorders only when it picks for a shop.
        stateDeliverShop = false
        pkgData?.let {
            // Either a draft id or a request id marks an existing package, which gets three
            // sections and fee index 2.
            if (it.idDraft != null || it.request_id != null) {
                mAdapter = ConcatAdapter(mOrderPickupAdapter, mOrderDeliverAdapter, mPolicyAdapter)
                indexTotalFee = 2
            } else {
                mAdapter = ConcatAdapter(
                    mOrderPickupAdapter,
                    mOrderDeliverAdapter,
                    mGAddCustomerAdapter,
                    mPolicyAdapter
                )
                indexTotalFee = 3
            }
        } ?: kotlin.run {
            mAdapter = ConcatAdapter(
                mOrderPickupAdapter,
                mOrderDeliverAdapter,
                mGAddCustomerAdapter,
                mPolicyAdapter
            )
            indexTotalFee = 3
        }

        binding.rvOrder.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * A null phone number is checked as an empty string. Nothing happens unless the number passes
     * isValidPhoneNumber.
     */
    private fun showDetailProfile(it: GOrderDeliver, validGGold: Boolean) {
        if ((it.customer.customerTel ?: "").isValidPhoneNumber()) {
            // One mode sends the phone number and validGGold in a local broadcast. The other opens
            // DetailsCustomerFragment in create-order mode, built from the customer's phone, name
            // and addresses.
            if (SharedPrefGChat.isMoShop()) {
                val eventpkg = Intent()
                eventpkg.action = "moshop.ghtk.vn.OPEN_PROFILE"
                eventpkg.putExtra("tel", it.customer.customerTel ?: "")
                eventpkg.putExtra("validGGold", validGGold)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(eventpkg)
            } else {
                val pkg = com.bradenex.orderprocess.`object`.Package().apply {
                    this.customer_tel = it.customer.customerTel ?: ""
                    this.customer_first_address = it.customer.customerFirstAddress ?: ""
                    this.customer_last_address = it.customer.getFullAddress(false)
                    this.customer_fullname = it.customer.customerFullName ?: ""
                }
                val fragment = DetailsCustomerFragment.newInstance(pkg)
                fragment.isScreenCreateOrder = true
                showDialogFragment(fragment)
            }
        }
    }

    /**
     * Ignored while the fragment is not visible. The current service's isDeliverToShop is copied
     * onto the new value, so switching type keeps that choice.
     */
    fun setTypeService(value: GServiceModel) {
        if (isVisible) {
            value.isDeliverToShop = (viewModel.servicePackageType.value).isDeliverToShop
            viewModel.updateService(value)
        }
    }

    fun onClickCreateOrder() {
        viewModel.actionFlowCreateOrder(requireActivity())
    }

    fun onClickSaveDraft() {
        viewModel.actionSaveOrder(requireActivity())
    }

    /**
     * Rebuilds the single pickup marker from ViewModel state. The pick-for-shop case uses the
     * customer's corner coordinates. Otherwise it uses the pickup address. The camera then moves
     * to whatever was placed.
     */
    private fun addMarkerViewsInMap() {
        // Cleared first so no coordinates or marker from an earlier redraw carry over.
        listLocation.clear()
        pickMarker = null
        if (viewModel.isPickForShop()) {
            val customer = viewModel.getGOrderPickupForShop().customer
            // A null or 0.0 latitude or longitude is treated as having no location. No marker is
            // placed, and the camera does not move.
            if (customer.customerCornerLat != null
                && customer.customerCornerLat != 0.0
                && customer.customerCornerLng != null
                && customer.customerCornerLng != 0.0) {
                var pickTime = viewModel.getPickTime()

                // In this mode the time text view is fixed at 120 dp and shows the customer's full
                // address, while the separate address line is hidden.
                markerViewPick.tvPickTime.layoutParams = markerViewPick.tvPickTime.layoutParams.apply {
                    this.width = Utils.dpToPx(120)
                }
                markerViewPick.tvPickAddress.isVisible = false
                markerViewPick.tvPickTime.text = "${viewModel.getGOrderPickupForShop().customer.getFullAddress()}"
                markerViewPick.tvPickAddress.text = ""

                markerViewPick.imgPickBig.isVisible = false
                markerViewPick.imgPickSmall.isVisible = true
                markerViewPick.imgArrowDown.isVisible = true
                // The anchor row is shown only when the pick time gives non-empty text.
                markerViewPick.llAnchor.isVisible =
                    if (pickTime.getBbsTextTime().isNotEmpty()) true else false
                markerViewPick.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val original = LatLng(customer.customerCornerLat!!, customer.customerCornerLng!!)
                listLocation.add(original)
                pickMarker = MarkerView(
                    original,
                    markerViewPick.root
                )
                // Removing before adding keeps a single registration of the listener, because the
                // same root view is reused on every redraw.
                markerViewPick.root.removeOnLayoutChangeListener(pickLayoutListener)
                markerViewPick.root.addOnLayoutChangeListener(pickLayoutListener)

                val deliverMarker = arrayListOf<MarkerView>()
                pickMarker?.let {
                    deliverMarker.add(it)
                }
                // In this branch markers are added only when the coordinates are valid. With
                // invalid coordinates the map stays empty after the earlier clear.
                binding.mapView.addListMarkerView(deliverMarker, true, false)


            }
        } else {
            // A pickup latitude or longitude of exactly 0.0 skips the marker. The empty marker
            // list below is still passed to the map.
            if (viewModel.pickupState.value.pickAddress.pickLat != 0.0
                && viewModel.pickupState.value.pickAddress.pickLng != 0.0) {
                var pickTime = viewModel.pickupState.value.pickTime
                var pickAddress = viewModel.pickupState.value.pickAddress
                markerViewPick.imgPickBig.isVisible = false
                markerViewPick.imgPickSmall.isVisible = true
                markerViewPick.imgArrowDown.isVisible = true
                // The pick time text is lowercased and appended after a fixed prefix. The address
                // line shows the full pickup address.
                markerViewPick.tvPickTime.text = "L\u1ea5y ${pickTime?.getBbsTextTime()?.lowercase()}"
                markerViewPick.tvPickAddress.isVisible = true
                markerViewPick.tvPickAddress.text = "${pickAddress.getFullAddressText()}"
                markerViewPick.llAnchor.isVisible =
                    if (pickTime.getBbsTextTime().isNotEmpty()) true else false
                markerViewPick.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val original = LatLng(pickAddress.pickLat, pickAddress.pickLng)
                listLocation.add(original)
                pickMarker = MarkerView(
                    original,
                    markerViewPick.root
                )
                markerViewPick.root.removeOnLayoutChangeListener(pickLayoutListener)
                markerViewPick.root.addOnLayoutChangeListener(pickLayoutListener)
            }
            val deliverMarker = arrayListOf<MarkerView>()
            pickMarker?.let {
                deliverMarker.add(it)
            }
            binding.mapView.addListMarkerView(deliverMarker, true, false)
        }

        // A tap on the marker picks the delivery address at position 0 when picking for a shop.
        // Otherwise it emits a pick address-and-time action with index -1 and the marker's anchor
        // point, or for the isTypeNC case it opens the pickup adapter's time picker.
        markerViewPick.root.setOnClickListener {
            if (viewModel.isPickForShop()) {
                actionDeliverCustomerState.tryEmit(DeliverCustomerAction(
                    context, DeliverCustomerActionType.SELECT_DELIVER_ADDRESS, position = 0
                ))
            } else {
                if (!viewModel.isTypeNC()) {
                    actionPickupOrderState.tryEmit(
                        PickupOrderAction(
                            PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME,
                            context,
                            -1,
                            markerViewPick.root.toAnchorPoint()
                        )
                    )
                } else {
                    mOrderPickupAdapter.clickPickTime()
                }
            }
        }

        // With no location the camera stays where it is. With one location the map zooms to level
        // 11.0 on it. Several locations would be framed with 200 px padding.
        if (listLocation.size > 0) {
            if (listLocation.size == 1) {
                binding.mapView.animateCameraZoom(listLocation[0], 11.0)
            } else {
                binding.mapView.animateCameraPadding(listLocation, 200)
            }
        }
    }

    /**
     * The map view needs every lifecycle callback forwarded to it. Start, resume, stop and low
     * memory follow the fragment's own callbacks.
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

    /**
     * The map is destroyed with the view rather than with the fragment, because it belongs to the
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

}
