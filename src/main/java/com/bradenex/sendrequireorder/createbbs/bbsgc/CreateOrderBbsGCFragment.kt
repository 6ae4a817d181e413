/*
 * Runs the order-creation screen: it turns a session passed in the arguments as JSON back into an
 * object for the view model, then shows one vertical list built from four adapters (delivery
 * points, total fee, policy, note). Each view-model stream is collected and its values are pushed
 * into the matching adapter. One-time effects from the view model show a success popup, open the
 * fee dialog, or show or hide the keyboard. The adapters are lateinit, so setupAdapter must run
 * before any subscribed flow emits.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.createbbs.adapter.NoteAdapter
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsPointAdapter
import com.bradenex.sendrequireorder.createbbs.fee.ServiceFeeBbsDialogFragment
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderBbsGcBinding
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * Hilt generates the Hilt_ superclass, which injects dependencies; BaseFragment is named here as
 * its real parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateOrderBbsGCFragment :
    Hilt_CreateOrderBbsGCFragment<FragmentCreateOrderBbsGcBinding, CreateOrderBbsGCViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it keeps its state across
     * configuration changes.
     */
    override val viewModel: CreateOrderBbsGCViewModel by viewModels()
    lateinit var markerViewPick: MarkerViewPickBinding
    private var pickMarker: MarkerView? = null
    private var listDriverMarker: ArrayList<MarkerView> = arrayListOf()
    private var listDeliverMarker: ArrayList<MarkerView> = arrayListOf()
    private var listViewDeliver: ArrayList<View> = arrayListOf()
    private var listLocation: List<LatLng> = arrayListOf()
    var bbsGhepChuyenBooking: BbsGhepChuyenBookingData = BbsGhepChuyenBookingData()
    var isShowKeyboardTheFirst = false
    /**
     * Assigned only in setupAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mBBSViewTotalFeeAdapter: OrderTotalFeeAdapter
    private lateinit var mBbsDeliveryAdapter: BbsPointAdapter
    private lateinit var mBbsNoteAdapter: NoteAdapter
    private lateinit var mBbsPolicyAdapter: PolicyAdapter

    override fun getViewBinding() = FragmentCreateOrderBbsGcBinding.inflate(layoutInflater)

    /**
     * The when has no else branch, so an effect type not listed here is ignored.
     */
    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is CreateOrderBbsGCContract.BbsEffect.SaveOrderDraftSuccess -> {
                // The OK action finishes the host activity, so a saved draft closes the whole
                // screen.
                showPopupMessage(
                    "Thông báo",
                    effect.msg,
                    DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction("Ok") { requireActivity().finish() },
                    false
                )
            }
            is CreateOrderBbsGCContract.BbsEffect.ShowInfoFeeService -> showInfoFeeService()
            is CreateOrderBbsGCContract.BbsEffect.ShowKeyboard -> requireActivity().showKeyboard(effect.edt)
            is CreateOrderBbsGCContract.BbsEffect.ShowKeyboardTheFirstNewCreate -> {
            }
            is CreateOrderBbsGCContract.BbsEffect.HideKeyboard -> {
                requireActivity().hideKeyboard()
                // The view must be focusable in touch mode, or requestFocus fails while the user
                // is touching the screen and focus stays on the field that was being edited.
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
     * Arguments are read before the adapters are built, and initBbsPackage runs last, after any
     * session from the arguments has reached the view model.
     */
    override fun initView(view: View) {
        super.initView(view)
        setupDataArguments()
        setupAdapter()
        viewModel.initBbsPackage(requireActivity())
    }

    /**
     * A missing or empty session string returns early and skips setupData; malformed JSON makes
     * Gson throw.
     */
    fun setupDataArguments() {
        arguments?.let {
            val sessionStr = it.getString(KEY_SESSION)
            if (sessionStr.isNullOrEmpty()) return
            val sessionBBSResponse = Gson().fromJson(sessionStr, SessionBBSResponse::class.java)
            viewModel.setupData(sessionBBSResponse)
        }
    }

    fun showInfoFeeService() {
        this.showDialogFragment(ServiceFeeBbsDialogFragment())
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Only the value 1 does anything; every other value is ignored.
        viewModel.activeKeyBoard.onEach {
            when(it) {
                1 -> hideKeyboard()
            }
        }.launchIn(this.lifecycleScope)

        // flowWithLifecycle collects only while the view is at least STARTED, but the collection
        // runs in the view model's scope rather than lifecycleScope.
        viewModel.bbsDeliveryState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            mBbsDeliveryAdapter.submitList(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.searchOldPkgStateFlow.onEach {
            // A null value is skipped; the three Triple parts go to updateCustomer in order.
            it?.let {
                mBbsDeliveryAdapter.updateCustomer(
                    it.first,
                    it.second,
                    it.third
                )
            }
        }.launchIn(this.lifecycleScope)
        viewModel.bbsTotalFee.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            // The adapter takes a list, so the single fee value is wrapped in a one-item list; the
            // policy and note streams below work the same way.
            mBBSViewTotalFeeAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.bbsPolicyState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            mBbsPolicyAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.bbsNoteState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            mBbsNoteAdapter.submitList(mutableListOf(it))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        // The collector is empty, so values are collected and dropped.
        viewModel.packageModelStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {

        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }


    private fun setupAdapter() {
        mBbsDeliveryAdapter = BbsPointAdapter(this)
        mBbsPolicyAdapter = PolicyAdapter(this)
        mBbsNoteAdapter = NoteAdapter(this)
        mBBSViewTotalFeeAdapter = OrderTotalFeeAdapter(this)
        // The order here sets the display order: delivery points, total fee, policy, then note.
        mAdapter = ConcatAdapter(
            mBbsDeliveryAdapter,
            mBBSViewTotalFeeAdapter,
            mBbsPolicyAdapter,
            mBbsNoteAdapter
        )
        val linearLayoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        binding.rvBbs.apply {
            layoutManager = linearLayoutManager
            this.adapter = mAdapter
        }
    }

    fun setTypeService(value: BbsService) {
        // While the fragment is not visible, the service change is dropped rather than kept for
        // later.
        if (isVisible) {
            viewModel.updateService(value)
        }
    }



    companion object {
        private const val KEY_SESSION = "KEY_SESSION"
        @JvmStatic
        fun newInstance(session: SessionBBSResponse?) = CreateOrderBbsGCFragment().apply {
            arguments = Bundle().apply {
                if (session != null) {
                    // This serializes the session to JSON, and setupDataArguments reads it back
                    // into a SessionBBSResponse.
                    putString(KEY_SESSION,Gson().toJson(session))
                }
            }
        }
        /**
         * The bundle is used unchanged; a session is read from it only if it holds a string under
         * KEY_SESSION.
         */
        fun newInstance(arg: Bundle) =
            CreateOrderBbsGCFragment().apply {
                arguments = arg
            }
    }
}
