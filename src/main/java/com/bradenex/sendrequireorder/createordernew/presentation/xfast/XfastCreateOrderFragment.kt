/*
 * Builds the Xfast order-creation screen: a vertical list that chains pickup, delivery, total-fee,
 * note and policy adapters, above a map that marks the pickup and delivery points. ViewModel state
 * flows are collected in subscribeObserver and pushed into the matching adapters, and each
 * emission of isUpdatePointMap rebuilds the map markers from the current pickup and delivery
 * values. One-off ViewModel effects open the fee dialog or move keyboard focus. The lateinit
 * adapters are created in initView by setupAdapter and must exist before any collected flow emits.
 * The map view receives the fragment's lifecycle calls by hand.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.fee.ServiceFeeBbsDialogFragment
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastNote
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.createordernew.presentation.adapter.delivery.XfastDeliveryAdapter
import com.bradenex.sendrequireorder.createordernew.presentation.adapter.note.XfastNoteAdapter
import com.bradenex.sendrequireorder.createordernew.presentation.adapter.pickup.XfastPickupAdapter
import com.bradenex.sendrequireorder.createordernew.presentation.xfast.XfastCreateOrderContract.XfastEffect.HideKeyboard
import com.bradenex.sendrequireorder.createordernew.presentation.xfast.XfastCreateOrderContract.XfastEffect.ShowInfoFeeService
import com.bradenex.sendrequireorder.createordernew.presentation.xfast.XfastCreateOrderContract.XfastEffect.ShowKeyboard
import com.bradenex.sendrequireorder.createordernew.presentation.xfast.XfastCreateOrderContract.XfastEffect.ShowKeyboardTheFirstNewCreate
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderXfastBinding
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getShortAddressText
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

@AndroidEntryPoint(BaseFragment::class)
class XfastCreateOrderFragment :
    Hilt_XfastCreateOrderFragment<FragmentCreateOrderXfastBinding, XfastCreateOrderViewModel>() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it lives through configuration
     * changes of the fragment.
     */
    override val viewModel: XfastCreateOrderViewModel by viewModels()
    private lateinit var mPickupAdapter: XfastPickupAdapter
    private lateinit var mDeliveryAdapter: XfastDeliveryAdapter
    private lateinit var mAdapter: ConcatAdapter
    /**
     * Lets the delayed first-create keyboard action run at most once per fragment instance, even
     * if the effect is sent again.
     */
    private var isShowKeyboardTheFirst = false
    private lateinit var mTotalFeeAdapter: OrderTotalFeeAdapter
    private lateinit var mPolicyAdapter: PolicyAdapter

    /**
     * Created at construction, unlike the other adapters, because it takes no fragment reference.
     */
    private val mXfastNoteAdapter = XfastNoteAdapter()

    override fun getViewBinding(): FragmentCreateOrderXfastBinding {
        return FragmentCreateOrderXfastBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setupMapView()
        setupAdapter()
        // mServiceType has to be set before this point, through newInstance, or the package is
        // initialised with the default XFAST.
        viewModel.initXfastPackage(requireActivity(), mServiceType)
    }

    override fun initListener() {
        super.initListener()

        binding?.mapView?.let {
            it.toggleCompass(false)
            it.hideLogo()
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each collector runs only while the view is at least STARTED. Pickup, policy and total
        // fee are single models, so each is wrapped in a one-item list before submitting.
        viewModel.xfastDeliveryState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                mDeliveryAdapter.submitList(model)
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.xfastPickupState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                mPickupAdapter.submitList(mutableListOf(model))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.xfastPolicyState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                mPolicyAdapter.submitList(mutableListOf(model))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.xfastTotalFee.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                mTotalFeeAdapter.submitList(mutableListOf(model))
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
        // Emits a triple or null. Null emissions are skipped, and this flow is not tied to the
        // view lifecycle like the ones above.
        viewModel.searchOldPkgStateFlow.onEach { model ->
            model?.let {
                mDeliveryAdapter.updateCustomer(model.first, model.second, model.third.toMutableList())
            }
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // Mark every known note as checked when the current note model already contains it
        viewModel.xfastNoteState.flatMapLatest { xfastPickup ->
            val listAllNote = getAllNote()
            listAllNote.forEach { xfastNote ->
                xfastNote.isCheck = xfastPickup?.noteMapIds?.any { it.id == xfastNote.id } == true
            }
            // The whole note list goes in as one element, so the note adapter gets a single row
            // that holds every note.
            flowOf(mutableListOf(listAllNote))
        }.onEach { rs ->
            mXfastNoteAdapter.submitList(rs)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        viewModel.activeKeyBoard.onEach { activity ->
            when (activity) {
                // Only the value 1 acts on the keyboard. Any other value is ignored.
                1 -> {
                    hideKeyboard()
                }
            }
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // The emitted value is not used. Every emission redraws all markers from the current state
        // values.
        viewModel.isUpdatePointMap.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model ->
                addMarkerViewsInMap()
            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is ShowInfoFeeService -> {
                showDialogFragment(ServiceFeeBbsDialogFragment())
            }
            is ShowKeyboardTheFirstNewCreate -> {
                binding?.let { binding ->
                    binding.viewScroll.postDelayed({
                        if (!isShowKeyboardTheFirst) {
                            isShowKeyboardTheFirst = true
                            // Passes the scroll view's own position within its parent as the
                            // scroll offsets.
                            binding.viewScroll.smoothScrollTo(binding.viewScroll.x.toInt(), binding.viewScroll.y.toInt())
                            requireActivity().showKeyboard(effect.edt)
                        }
                    }, 500L)

                }
            }
            is ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is HideKeyboard -> {
                binding?.let {
                    requireActivity().hideKeyboard()
                    // requestFocus succeeds in touch mode only if the view is focusable in touch
                    // mode. Moving focus onto the divider takes it away from the edited field.
                    it.viewDivider.isFocusableInTouchMode = true
                    it.viewDivider.requestFocus()
                }
            }
        }
    }

    private fun setupAdapter() {
        mDeliveryAdapter = XfastDeliveryAdapter(this)
        mPickupAdapter = XfastPickupAdapter(this)
        mTotalFeeAdapter = OrderTotalFeeAdapter(this)
        mPolicyAdapter = PolicyAdapter(this)

        // The order of the adapters here is the on-screen order: pickup, deliveries, total fee,
        // notes, policy.
        mAdapter =
            ConcatAdapter(
                mPickupAdapter,
                mDeliveryAdapter,
                mTotalFeeAdapter,
                mXfastNoteAdapter,
                mPolicyAdapter
            )
        // If the binding is null, the list gets neither a layout manager nor an adapter.
        binding?.let {
            with(it.rvXfast) {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
            }
        }
    }


    /**
     * Set by newInstance on the new instance and read once in initView.
     */
    var mServiceType: XfastServiceType = XfastServiceType.XFAST
    companion object {
        @JvmStatic
        fun newInstance(serviceType: XfastServiceType) =
            XfastCreateOrderFragment().apply {
                this.mServiceType = serviceType
            }
    }


    fun getAllNote(): List<XfastNote> {
        // Null note texts become empty strings.
        val lixt = KeyConstant.noteListDataPopup().map {
            XfastNote(
                id = it.id,
                message = it.dest ?: ""
            )
        }.toMutableList()
        // An editable entry with id 0 is always appended last, after the fixed notes.
        lixt.add(XfastNote(id = 0, message = "", isEdit = true))
        return lixt
    }

    private fun setupMapView() {
        binding?.let {
            it.mapView.toggleCompass(false)
            it.mapView.hideLogo()
        }

    }

    /**
     * Marker state shared by addMarkerViewsInMap calls. The lists are cleared at the start of each
     * rebuild.
     */
    private lateinit var markerViewPick: MarkerViewPickBinding
    private var pickMarker: MarkerView? = null
    private var listDriverMarker = arrayListOf<MarkerView>()
    private var listDeliverMarker = arrayListOf<MarkerView>()
    private var listViewDeliver = arrayListOf<View>()

    /**
     * Holds every coordinate placed in the current rebuild, so the camera can frame them all.
     */
    private var listLocation = mutableListOf<LatLng>()

    private fun addMarkerViewsInMap() {
        listLocation.clear()
        // A hard cast: a current value that is not an XfastPickup, including null, throws
        // ClassCastException.
        val xfastPickup  = viewModel.xfastPickupState.value as XfastPickup
        val pickAddress = xfastPickup.pickAddress
        when {
            // A zero latitude or zero longitude is treated as unset, and no new pick marker is
            // built.
            pickAddress.pickLat != 0.0
                    && pickAddress.pickLng != 0.0 -> {
                val pickBinding = MarkerViewPickBinding.inflate(
                    LayoutInflater.from(requireContext())
                )

                pickBinding.let {
                    val pickString = pickAddress.getShortAddressText()
                    it.imgPickBig.visibility = View.GONE
                    it.imgPickSmall.visibility = View.VISIBLE
                    it.imgArrowDown.visibility = View.GONE
                    it.tvPickTime.text = pickString
                    it.llAnchor.visibility =
                        if (pickString.isNotEmpty()) View.VISIBLE else View.GONE

                    // WRAP_CONTENT makes the marker view measure to its content, and that size
                    // drives the anchor offset below.
                    it.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                }
                markerViewPick = pickBinding

                val location = LatLng(pickAddress.pickLat, pickAddress.pickLng)

                listLocation.add(location)

                pickMarker = MarkerView(location, markerViewPick.root)

                // After each layout, shifts the marker left by half its width and up by its full
                // height, so the view's bottom centre sits on the coordinate. A 120×60 view gets
                // the offset (-60, -60). update() then repositions it.
                markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    val locPick = pickMarker
                    locPick?.addDetal(
                        -markerViewPick.root.width / 2,
                        -markerViewPick.root.height
                    )
                    pickMarker?.update()
                }
            }
        }

        listDeliverMarker.clear()
        listViewDeliver.clear()
        val listDelivery = viewModel.xfastDeliveryState.value as List<XfastDelivery>
        // Every delivery gets a view, so indexes in listViewDeliver match delivery indexes. Only
        // deliveries that pass isValidLocation get a marker and a camera point.
        listDelivery.forEachIndexed { index, data ->
            val viewDelevery = getViewDeliver(
                index = index,
                size = listDelivery.size,
                address =data.orderDelivery.customer.getShortAddress()
            )
            listViewDeliver.add(viewDelevery.root)
            with(data.orderDelivery.customer) {
                if (isValidLocation()) {
                    // The non-null assertions assume isValidLocation guarantees both corner
                    // coordinates are non-null.
                    val location = LatLng(this.customerCornerLat!!, this.customerCornerLng!!)
                    listLocation.add(location)
                    val listDeliverMarkerView = MarkerView(location, viewDelevery.root)
                    listViewDeliver[index].addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        listDeliverMarkerView.addDetal(
                            -listViewDeliver[index].width / 2,
                            -listViewDeliver[index].height
                        )
                        listDeliverMarkerView.update()
                    }
                    listDeliverMarker.add(listDeliverMarkerView)
                }
            }
        }
        listDriverMarker.clear()
        // Markers are combined in this order: pickup first, then deliveries, then driver markers.
        val listMarkerView = arrayListOf<MarkerView>()
        pickMarker?.let {
            listMarkerView.add(it)
        }

        if (listDeliverMarker.isNotEmpty()) {
            listMarkerView.addAll(listDeliverMarker)
        }

        if (listDriverMarker.isNotEmpty()) {
            listMarkerView.addAll(listDriverMarker)
        }
        binding?.let { binding ->
            binding.mapView.addListMarkerView(
                listMarkerView,
                true,
                false
            )
        }
        // A single point is centred at zoom 11. Any other count is framed together with 200
        // padding.
        if (listLocation.size == 1) {
            binding?.mapView?.animateCameraZoom(listLocation[0], 11.0)
        } else {
            binding?.mapView?.animateCameraPadding(listLocation, 200)
        }
    }

    /**
     * The delivery label shows a numbered badge when there is more than one delivery. For example,
     * the third of three shows "3". A lone delivery shows the small plain icon instead. The
     * address row is hidden when the text is empty.
     */
    private fun getViewDeliver(
        index: Int,
        size: Int,
        address: String
    ): MarkerViewDeliveryBinding {
        // Inflated without a parent, so the root layoutParams are set explicitly below.
        val viewDeliveryBinding = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))

        var textDeliver: String
        viewDeliveryBinding.let {
            it.imgDeliveryBig.visibility = View.GONE
            it.imgArrowDown.visibility = View.GONE
            if (size > 1) {
                it.rlDeliverBBs.visibility = View.VISIBLE
                it.textCount.text = "${index + 1}"
                it.imgDeliverySmall.visibility = View.GONE
            } else {
                it.rlDeliverBBs.visibility = View.GONE
                it.imgDeliverySmall.visibility = View.VISIBLE
            }
            textDeliver = address
            it.tvDeliveryTime.text = textDeliver
            it.llAnchor.visibility = if (textDeliver.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
            it.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return viewDeliveryBinding
    }

    /**
     * The map view does not follow the fragment lifecycle by itself, so each callback here
     * forwards to it.
     */
    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
    }

    /**
     * The map belongs to the fragment's view, so it is destroyed with the view, not with the
     * fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    /**
     * Hands the create flow to the ViewModel, which needs the host activity.
     */
    fun createOrder() {
        viewModel.actionFlowCreateOrder(requireActivity())
    }

    /**
     * Like createOrder, but starts the save action instead.
     */
    fun saveOrder() {
        viewModel.actionSaveOrder(requireActivity())
    }

}
