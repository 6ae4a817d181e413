/*
 * Runs the order-creation screen: a map with one pickup marker sits above a vertical list made
 * from five section adapters joined in one ConcatAdapter. initView sets up the map, loads an
 * optional session JSON from the arguments into the view model, builds the adapters and then asks
 * the view model to load the package. subscribeObserver feeds each view model state flow into its
 * adapter and redraws the pickup marker whenever isUpdatePointMap emits. The observers read the
 * lateinit adapters, so setupAdapter must run before those flows emit. One-shot effects show
 * dialogs, change the keyboard or close the activity, and the fragment's lifecycle callbacks are
 * forwarded to the map view.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.databinding.MarkerViewPickBbsBinding
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.createbbs.adapter.NoteAdapter
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsDeliveryAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsPickupAdapter
import com.bradenex.sendrequireorder.createbbs.fee.ServiceFeeBbsDialogFragment
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderBbsBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getFullAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

@AndroidEntryPoint(BaseFragment::class)
class CreateOrderBbsFragment :
    Hilt_CreateOrderBbsFragment<FragmentCreateOrderBbsBinding, CreateOrderBbsViewModel>() {

    /**
     * Each adapter renders one section of the list. All are created in setupAdapter and then read
     * without checks by the observers and by the marker click handler, so touching one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBbsPickupAdapter: BbsPickupAdapter
    private lateinit var mBbsDeliveryAdapter: BbsDeliveryAdapter
    private lateinit var mBBSViewTotalFeeAdapter: OrderTotalFeeAdapter
    private lateinit var mBbsNoteAdapter: NoteAdapter
    private lateinit var mBbsPolicyAdapter: PolicyAdapter
    /**
     * Joins the section adapters in the order pickup, delivery, total fee, note, policy, which is
     * the order their rows appear in rvBbs.
     */
    private lateinit var mAdapter: ConcatAdapter

    override val viewModel: CreateOrderBbsViewModel by viewModels()

    override fun getViewBinding(): FragmentCreateOrderBbsBinding {
        return FragmentCreateOrderBbsBinding.inflate(layoutInflater)
    }

    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is CreateOrderBbsContract.BbsEffect.SaveOrderDraftSuccess -> {
                // The dialog cannot be cancelled, so its button is the only way out, and that
                // button finishes the whole host activity once a draft is saved.
                showPopupMessage(
                    title = "Thông báo",
                    message = effect.msg,
                    type = DialogMessageGchatType.SUCCESS,
                    action = DialogMessageGchatAction("Ok") {
                        requireActivity().finish()
                    }, isCancel = false
                )
            }

            is CreateOrderBbsContract.BbsEffect.ShowInfoFeeService -> {
                showInfoFeeService()
            }

            is CreateOrderBbsContract.BbsEffect.ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)
            }

            is CreateOrderBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate -> {
            }

            is CreateOrderBbsContract.BbsEffect.HideKeyboard -> {
                // Focus is moved to btnFocused so the field being edited loses focus. It is first
                // made focusable in touch mode, because requestFocus only succeeds in touch mode
                // for views that are.
                requireActivity().hideKeyboard()
                binding.btnFocused.isFocusableInTouchMode = true
                binding.btnFocused.requestFocus()
            }
        }
    }

    fun onClickCreateOrder() {
        viewModel.actionFlowCreateOrder(requireActivity())
    }

    fun onClickSaveDraft() {
        viewModel.actionSaveOrder(requireActivity())
    }

    /**
     * The session is handed to the view model through setupDataArguments before initBbsPackage
     * runs, so the loaded package can use those values.
     */
    override fun initView(view: View) {
        super.initView(view)
        binding.mapView.toggleCompass(false)
        binding.mapView.hideLogo()
        setupDataArguments()
        setupAdapter()
        viewModel.initBbsPackage(requireActivity())
    }

    /**
     * A missing or empty KEY_SESSION string leaves the view model untouched. Otherwise the JSON
     * written by newInstance(session) is parsed back with Gson, and malformed JSON makes fromJson
     * throw.
     */
    fun setupDataArguments() {
        arguments?.apply {
            getString(KEY_SESSION)?.takeIf { it.isNotEmpty() }?.let { session ->
                val sessionBBSResponse =
                    Gson().fromJson(session, SessionBBSResponse::class.java)
                viewModel.setupData(sessionBBSResponse)
            }
        }
    }

    /**
     * Holds the pickup marker between redraws. It is only assigned when the pickup coordinates are
     * both non-zero.
     */
    private var pickMarker: MarkerView? = null
    /**
     * Points the camera is framed on. The list is cleared at the start of each redraw.
     */
    private val listLocation = mutableListOf<LatLng>()
    private lateinit var markerViewPick: MarkerViewPickBbsBinding
    /**
     * Builds the pickup marker view from the current pickup state, adds it to the map, wires its
     * click and moves the camera. The state value is cast to BbsPickup, so any other type throws
     * ClassCastException.
     */
    private fun addMarkerViewsInMap() {
        listLocation.clear()
        val pickAddress = (viewModel.bbsPickupState.value as BbsPickup).pickAddress
        // A zero latitude or longitude counts as no pickup location, and then no marker view is
        // built.
        if (pickAddress.pickLat != 0.0 && pickAddress.pickLng != 0.0) {
            val inflater = LayoutInflater.from(requireContext())
            val viewPick = MarkerViewPickBbsBinding.inflate(inflater)
            val bbsTimeModel = (viewModel.bbsPickupState.value as BbsPickup).bbsTimeModel
            val pickAddress_ = (viewModel.bbsPickupState.value as BbsPickup).pickAddress
            viewPick.imgPickBig.visibility = View.GONE
            viewPick.imgPickSmall.visibility = View.VISIBLE

            viewPick.imgArrowDown.visibility = View.VISIBLE
            viewPick.tvPickAddress.visibility = View.VISIBLE
            viewPick.tvPickTime.text =
                "Lấy ".plus(bbsTimeModel?.getBbsTextTime()?.lowercase(Locale.ROOT))
            viewPick.tvPickAddress.text = pickAddress_.getFullAddressText().toString()
            // The anchor row is shown only when the time text is non-empty. A null time model
            // counts as length 0.
            viewPick.llAnchor.visibility = if ((bbsTimeModel?.getBbsTextTime()?.length ?: 0) > 0) View.VISIBLE else View.GONE
            // Wrap-content params let the marker view size itself to its content before it is
            // placed on the map.
            viewPick.root.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            markerViewPick = viewPick

            val pCanonical =
                LatLng(pickAddress.pickLat, pickAddress.pickLng)
            listLocation.add(pCanonical)
            pickMarker = MarkerView(pCanonical, markerViewPick.root)
            // On every layout pass the marker is shifted left by half its width and up by its full
            // height, so the bottom centre of the view sits on the coordinate. For a view 120 wide
            // and 80 high, the shift is (-60, -80).
            markerViewPick.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                pickMarker?.apply {
                    addDetal(-markerViewPick.root.width / 2, -markerViewPick.root.height)
                    update()
                }
            }
        }

        val markerViews = mutableListOf<MarkerView>()
        pickMarker?.let {
            markerViews.add(it)
        }

        binding.mapView.addListMarkerView(markerViews, true, false)

        // The click handler is attached only once a pick view has been built. The isInitialized
        // check avoids the exception an unassigned markerViewPick would raise.
        if (::markerViewPick.isInitialized) markerViewPick.root.setOnClickListener {
            var isTypeNC = viewModel.isTypeNC()
            // For orders that are not NC, an address-and-time selection action is emitted,
            // anchored at the marker's position on screen. For NC orders the pickup adapter's
            // clickPickTime is called.
            if (!isTypeNC){
                bbsPickupActionState.tryEmit(
                    BbsPickupActionState.PickupSelectAddressAndTime(
                        context,
                        markerViewPick.root.toAnchorPoint()
                    )
                )
            }else{
                mBbsPickupAdapter.clickPickTime()
            }
        }

        // With one point the camera zooms to it at level 11. Otherwise it fits all points with
        // padding 200, and an empty list also takes this second branch.
        if (listLocation.size == 1) {
            binding.mapView.animateCameraZoom(listLocation[0], 11.0)
        } else {
            binding.mapView.animateCameraPadding(listLocation, 200)
        }
    }

    private fun showInfoFeeService() {
        this.showDialogFragment(ServiceFeeBbsDialogFragment())
    }

    /**
     * Each state flow replaces the content of one adapter. Single-value sections are wrapped in a
     * one-element list because their adapters take lists. Flows passed through flowWithLifecycle
     * pause below STARTED, while activeKeyBoard, searchOldPkgStateFlow, mapRouteModel and
     * drawMarker are collected without that gate.
     */
    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.activeKeyBoard
            .onEach {
                // Only the value 1 hides the keyboard; any other value does nothing here.
                if (it == 1) hideKeyboard()
            }.launchIn(lifecycleScope)

        viewModel.bbsDeliveryState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mBbsDeliveryAdapter.submitList(it)
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsPickupState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mBbsPickupAdapter.submitList(mutableListOf(it))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.searchOldPkgStateFlow
            .onEach {
               // A null value is skipped. The three parts of the triple are passed to
               // updateCustomer in order.
               if(it!=null){
                   mBbsDeliveryAdapter.updateCustomer(it.first,it.second,it.third)
               }
            }.launchIn(lifecycleScope)

        viewModel.bbsTotalFee
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mBBSViewTotalFeeAdapter.submitList(mutableListOf(it))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsPolicyState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mBbsPolicyAdapter.submitList(mutableListOf(it))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsNoteState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                mBbsNoteAdapter.submitList(mutableListOf(it))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.packageModelStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {

            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.mapRouteModel
            .onEach {

            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.drawMarker
            .onEach {
                // When false arrives, the four named map layers are removed. When true arrives,
                // the map is left as it is.
                if (!it){
                    binding.mapView.removeLayerId("SOURCE_ID")
                    binding.mapView.removeLayerId("LAYER_ID")
                    binding.mapView.removeLayerId("SOURCE_ID_GRAY")
                    binding.mapView.removeLayerId("LAYER_ID_GRAY")
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission rebuilds the pickup marker and moves the camera, whatever the emitted
        // value.
        viewModel.isUpdatePointMap

            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                addMarkerViewsInMap()
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Each adapter receives this fragment, and rvBbs shows them in a vertical, non-reversed list.
     */
    private fun setupAdapter() {
        mBbsPickupAdapter =
            BbsPickupAdapter(this)
        mBbsDeliveryAdapter =
            BbsDeliveryAdapter(this)
        mBbsPolicyAdapter =
            PolicyAdapter(this)
        mBBSViewTotalFeeAdapter =
            OrderTotalFeeAdapter(this)
        mBbsNoteAdapter =
            NoteAdapter(this)
        mAdapter = ConcatAdapter(
            mBbsPickupAdapter,
            mBbsDeliveryAdapter,
            mBBSViewTotalFeeAdapter,
            mBbsNoteAdapter,
            mBbsPolicyAdapter
        )
        with(binding.rvBbs) {
            layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * These overrides forward the fragment lifecycle to the map view so it can start, resume, stop
     * and release its rendering. onDestroy is sent from onDestroyView because the map view belongs
     * to the view binding, not to the fragment.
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
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * A service change is applied only while the fragment is visible; calls made while it is
     * hidden are dropped.
     */
    fun setTypeService(value: BbsService) {
        if(isVisible){
            viewModel.updateService(value)
        }
    }

    /**
     * newInstance(session) stores the session as JSON under KEY_SESSION, which setupDataArguments
     * reads back. A null session gives an empty bundle, so setupData is never called.
     */
    companion object {
        private const val KEY_SESSION = "KEY_SESSION"
        @JvmStatic
        fun newInstance(session: SessionBBSResponse?) = CreateOrderBbsFragment().apply {
            arguments = Bundle().apply {
                session?.let {
                    putString(KEY_SESSION, Gson().toJson(it))
                }
            }
        }

        /**
         * This overload uses the given bundle as the arguments.
         */
        fun newInstance(arg: Bundle) = CreateOrderBbsFragment().apply {
            // For setupDataArguments to load a session from this bundle, it must already hold the
            // session as a JSON string under KEY_SESSION.
            arguments = arg
        }
    }

}
