/*
 * Shows the screen for creating a multi-stop package order: a vertical list of sections (type,
 * pickup, deliveries, total fee, policy, note) plus a map of the route with pickup, delivery and
 * driver markers. On view creation, the session passed as a JSON argument goes into the view
 * model, the list adapters are built, and the view model is initialised. State flows from the view
 * model then feed the adapters, the bottom bar and the map. Map drawing runs in two steps:
 * setUpMapData draws the route lines, then addMarkerViewsInMap rebuilds every marker and moves the
 * camera. One-off effects open dialogs and move keyboard focus.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.databinding.ItemMakerViewCarBbsBinding
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.adapter.NoteAdapter
import com.bradenex.sendrequireorder.createbbs.adapter.PolicyAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee.OrderTotalFeeAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsDeliveryAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point.BbsPickupAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.type.BbsTypeAdapter
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.header.BbsPackageHeaderView
import com.bradenex.sendrequireorder.createbbs.fee.ServiceFeeBbsDialogFragment
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.databinding.FragmentCreatePackageBbsBinding
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.CreatePackageFragment
import com.bradenex.sendrequireorder.gpackage.utils.hideKeyboard
import com.bradenex.sendrequireorder.gpackage.utils.showKeyboard
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ActivityUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * Hilt injects through the generated Hilt_ base class, which extends BaseFragment with this
 * fragment's binding and view model types.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreatePackageBbsFragment :
    Hilt_CreatePackageBbsFragment<FragmentCreatePackageBbsBinding, CreatePackageBbsViewModel>() {
    /**
     * Set once the first automatic keyboard show has run, so later ShowKeyboardTheFirstNewCreate
     * effects do nothing.
     */
    var isShowKeyboardTheFirst = false
    /**
     * Joins the six section adapters into one list; it is built in setupAdapter.
     */
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mBbsDeliveryAdapter: BbsDeliveryAdapter
    private lateinit var mBbsPickupAdapter: BbsPickupAdapter
    private lateinit var mBbsTypeAdapter: BbsTypeAdapter
    private lateinit var mBbsPolicyAdapter: PolicyAdapter
    private lateinit var mBbsNoteAdapter: NoteAdapter
    private lateinit var mBBSViewTotalFeeAdapter: OrderTotalFeeAdapter

    /**
     * Scoped to this fragment, so the same instance lives through view recreation within the
     * fragment.
     */
    override val viewModel: CreatePackageBbsViewModel by viewModels()

    override fun getViewBinding(): FragmentCreatePackageBbsBinding {
        return FragmentCreatePackageBbsBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the session argument reaches the view model before initBbsPackage runs,
     * and the adapters exist before any observer calls submitList on them.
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
     * Reads the JSON under KEY_SESSION written by newInstance(SessionBBSResponse?). A missing or
     * empty string leaves the view model without session data, as for a brand-new order.
     */
    fun setupDataArguments() {
        arguments?.getString(KEY_SESSION)?.let {
            if (it.isNotEmpty()) {
                val session = Gson().fromJson(it, SessionBBSResponse::class.java)
                viewModel.setupData(session)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // Back in the header closes the whole host activity, not just this fragment.
        binding.header.setBackButtonClickListener(object : BbsPackageHeaderView.OnClickListener {
            override fun onClick() {
                activity?.finish()
            }
        })

        binding.viewBottom.apply {
            mOnClickListener = object : BbsPackageBottomView.OnListener {
                override fun onClickCreateOrder() {
                    // When the condition is already agreed, the bottom view records consent before
                    // the create-order flow starts.
                    if (viewModel.bbsCondition.value) binding.viewBottom.consentTnc()
                    viewModel.actionFlowCreateOrder(requireActivity())
                }

                override fun onClickSaveDraft() {
                    viewModel.actionSaveOrder(requireActivity())
                }

                // Opens the terms page in WebViewActivity with a title and a URL from resources.
                // It does this only when the context is still usable.
                override fun onClickCondition() {
                    Device.hideKeyboard(requireActivity())
                    if (
                        Utils.isValidContextForExecute(context)
                    ) {
                        val bundle = Bundle()
                        bundle.putString(
                            "title",
                            context?.getString(R.string.ghtk_security_title)
                        )
                        bundle.putString(
                            "url",
                            context?.getString(R.string.ghtk_security_url_new)
                        )
                        ActivityUtils.startActivityForResult(
                            requireActivity(),
                            WebViewActivity::class.java,
                            bundle,
                            0
                        )
                    }
                }

                override fun onSelectCondition(isAgree: Boolean) {
                    // The agreement toggle goes to the view model as an intent, and the state
                    // comes back through handleState and the bbsCondition flow.
                    viewModel.sendIntent(CreatePackageBbsContract.BbsIntent.SelectCondition(isAgree))
                }
            }
        }
    }

    /**
     * Takes the first path of the first routing response. With no route it returns with the map
     * left as it is. With a route that lacks points or snapped waypoints, it hides the map.
     */
    private fun setUpMapData() {
        binding.apply {
            val routes =
                viewModel.mapRouteModel.value?.ghResponses?.firstOrNull()?.paths?.firstOrNull()
                    ?: return
            val points = routes.points?.coordinates
            val snappedWaypointCoordinates = routes.snappedWaypoints?.coordinates

            if (points.isNullOrEmpty() || snappedWaypointCoordinates.isNullOrEmpty()) {
                mapView.visibility = View.GONE
                return
            }
            mapView.visibility = View.VISIBLE
            drawLine(points, snappedWaypointCoordinates)
            // Existing markers are removed before a rebuild so that repeated route updates do not
            // stack duplicates.
            mapView.removeAllMarkerViews()
            addMarkerViewsInMap()
        }
    }

    /**
     * The marker fields below are refilled from scratch on each call to addMarkerViewsInMap.
     */
    private var pickMarker: MarkerView? = null
    private val listDriverMarker = ArrayList<MarkerView>()
    private val listDeliverMarker = ArrayList<MarkerView>()
    private val listViewDeliver = ArrayList<View>()
    lateinit var markerViewPick: MarkerViewPickBinding
    /**
     * Collects only pickup and delivery coordinates; it decides the camera framing at the end of
     * addMarkerViewsInMap. Driver positions are not added to it.
     */
    private val listLocation = ArrayList<LatLng>()
    /**
     * Builds one marker for pickup, one per delivery with a valid location, and one per driver
     * position, adds them to the map together, then frames the camera.
     */
    private fun addMarkerViewsInMap() {
        //add pick marker
        listLocation.clear()
        pickMarker = null
        // The pickup marker is skipped when either coordinate is exactly 0.0, so pickMarker stays
        // null.
        viewModel.bbsPickupState.value.pickAddress?.let { address ->
            if (address.pickLat != 0.0 && address.pickLng != 0.0) {
                markerViewPick = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
                val bbsTimeModel =
                    viewModel.bbsPickupState.value.bbsTimeModel
                markerViewPick.apply {
                    imgPickBig.visibility = View.GONE
                    imgPickSmall.visibility = View.VISIBLE
                    imgArrowDown.visibility = View.GONE
                    // The label is a fixed prefix plus the lowercased time text, and the anchor
                    // row is shown only when that text is non-empty.
                    tvPickTime.text = "Lấy ${bbsTimeModel?.getBbsTextTime()?.lowercase()}"
                    llAnchor.visibility =
                        if ((bbsTimeModel?.getBbsTextTime()?.length ?: 0) > 0) View.VISIBLE else View.GONE

                    root.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }

                val latLng = LatLng(address.pickLat, address.pickLng)
                listLocation.add(latLng)

                pickMarker =
                    MarkerView(latLng, markerViewPick.root)

                // Width and height are zero until the view is laid out, so the marker position is
                // set from the measured size in a layout listener. It is recomputed each time the
                // size changes.
                markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    pickMarker?.addDetal(
                        -markerViewPick.root.width / 2,
                        -markerViewPick.root.height
                    )
                    pickMarker?.update()
                }
            }
        }

        // add delivery marker
        listDeliverMarker.clear()
        listViewDeliver.clear()
        // Deliveries are reordered to follow the package order of the route. For example, route
        // packages [B, A] give the map {B:0, A:1}, and deliveries [A, C, B] sort to [B, A, C]. C
        // has no route position and nullsLast puts it at the end.
        var data: List<OrderDelivery> = viewModel.bbsDeliveryState.value
        val listPkgOrder =
            viewModel.bbsRouteState.value.packages.map { it.pkgId }    // sắp xếp lại thứ tự điểm giao phù hợp với route code
        val map = listPkgOrder.withIndex().associateBy({ it.value }, { it.index })
        // With no route packages the map is empty, and the delivery order from the state is kept.
        if (map.isNotEmpty()) {
            val customComparator = compareBy<OrderDelivery, Int?>(nullsLast()) { map[it.uId] }
            data = data.sortedWith(customComparator)
        }

        // Each delivery gets a view in listViewDeliver, even one without a valid location, so
        // listViewDeliver[index] lines up with the sorted data index.
        data.forEachIndexed { index, item ->
            val bbsTimeModel = item.deliveryTimeModel
            val bbsTxtTime = bbsTimeModel?.getBbsTextTime()?.lowercase() ?: ""
            val viewDeliver = getViewDeliver(index, data.size, bbsTxtTime)
            val view = viewDeliver.root
            listViewDeliver.add(view)

            val customer = item.customer
            if (customer.isValidLocation()) {
                // isValidLocation is checked first, and the non-null assertions here depend on
                // that check.
                val latLng =
                    LatLng(customer.customerCornerLat!!, customer.customerCornerLng!!)
                listLocation.add(latLng)

                val markerView = MarkerView(
                    latLng, view
                )

                // The offset uses the width and height of this delivery's view, read again on
                // every layout pass.
                listViewDeliver[index].addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    markerView.addDetal(
                        -listViewDeliver[index].width / 2,
                        -listViewDeliver[index].height
                    )
                    markerView.update()
                }
                listDeliverMarker.add(markerView)
            }
        }

        //add driver marker
        listDriverMarker.clear()
        // Driver markers use a different offset. They are centred horizontally on the avatar
        // frame, and vertically at the avatar's middle measured up from the bottom of the root.
        viewModel.listLocationCod.forEach {
            val driverBinding = driverLayout()
            val view = driverBinding.root
            val markerView = MarkerView(
                it, view
            )
            driverBinding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                markerView.addDetal(
                    -driverBinding.flAvt.width / 2,
                    -driverBinding.root.height + driverBinding.flAvt.height / 2
                )
                markerView.update()
            }

            listDriverMarker.add(markerView)
        }

        // Markers go to the map in the order pickup, deliveries, drivers.
        val listViews = arrayListOf<MarkerView>()
        pickMarker?.let { listViews.add(it) }
        if (listDeliverMarker.isNotEmpty()) listViews.addAll(listDeliverMarker)
        if (listDriverMarker.isNotEmpty()) listViews.addAll(listDriverMarker)
        binding.mapView.addListMarkerView(listViews, true, false)
        // A single known location is centred with zoom value 11.0. Otherwise the camera fits every
        // collected location with a padding of 200.
        if (listLocation.size == 1) binding.mapView.animateCameraZoom(listLocation[0], 11.0)
        else binding.mapView.animateCameraPadding(listLocation, 200)
    }

    /**
     * Builds the delivery marker view; the stop number is shown only when there are several stops.
     */
    private fun getViewDeliver(
        position: Int,
        size: Int,
        time: String
    ): MarkerViewDeliveryBinding {
        val binding =
            MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))
        binding.apply {
            imgDeliveryBig.visibility = View.GONE
            imgArrowDown.visibility = View.GONE
            if (size > 1) {
                rlDeliverBBs.visibility = View.VISIBLE
                // The badge number is 1-based: index 0 of three stops shows "1".
                textCount.text = (position + 1).toString()
                imgDeliverySmall.visibility = View.GONE
            } else {
                rlDeliverBBs.visibility = View.GONE
                imgDeliverySmall.visibility = View.VISIBLE
            }
            tvDeliveryTime.text = "Giao $time"
            // An empty time string hides the time label row.
            llAnchor.visibility = if (time.isNotEmpty()) View.VISIBLE else View.GONE

            root.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return binding
    }

    /**
     * Route coordinates arrive as [longitude, latitude] pairs, which is why first() is used as
     * longitude and last() as latitude throughout.
     */
    private fun drawLine(
        pointsCoordinates: ArrayList<ArrayList<Double>>,
        snappedWaypointCoordinates: ArrayList<ArrayList<Double>>
    ) {
        val pointList = pointsCoordinates.map { LatLng(it.last(), it.first()) }
        // Uses the snapped waypoint matching the last entry of viewModel.listLocation. If that
        // list is empty, the index is -1 and no solid route lines are drawn.
        val index = viewModel.listLocation.size - 1
        if (index != -1) {
            val splitIndex = pointList.indexOfFirst {
                snappedWaypointCoordinates.getOrNull(index)?.first() == it.longitude && snappedWaypointCoordinates.getOrNull(
                    index
                )?.last() == it.latitude
            }
            // The route is split at the first point equal to that snapped waypoint. Both halves
            // include the split point, so the lines join. For five points split at 2, points 0..2
            // are drawn in the accent colour and points 2..4 in gray. If no point matches, neither
            // half is drawn.
            if (splitIndex != -1) {
                val list1 = pointList.subList(0, splitIndex + 1)
                val list2 = pointList.subList(splitIndex, pointList.size)
                if (list1.isNotEmpty())
                    binding.mapView.drawPolyLine(
                        list1, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorAccent),
                        "SOURCE_ID", "LAYER_ID"
                    )
                if (list2.isNotEmpty())
                    binding.mapView.drawPolyLine(
                        list2, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorGray),
                        "SOURCE_ID_GRAY", "SOURCE_ID_GRAY"
                    )
            }
        }

        // For each location that has a snapped waypoint at the same index, a dashed line joins the
        // raw location to the point snapped onto the road. A missing coordinate in the waypoint
        // falls back to 0.0.
        viewModel.listLocation.forEachIndexed { index, latLng ->
            val latLngPoint = LatLng(latLng.latitude, latLng.longitude)
            if (snappedWaypointCoordinates.size > index) {
                val latLngWay = LatLng(
                    snappedWaypointCoordinates[index].lastOrNull() ?: 0.0,
                    snappedWaypointCoordinates[index].firstOrNull() ?: 0.0
                )
                // Each dashed line gets its own source and layer id from its index, so the lines
                // do not overwrite one another.
                binding.mapView.drawPolyLineDash(
                    listOf(latLngPoint, latLngWay),
                    Color.parseColor("#9A9A9A"),
                    "source$index",
                    "layer$index"
                )
            }
        }
    }

    /**
     * Inflates the driver marker layout with wrap-content size, so it can be measured before the
     * layout listener positions it.
     */
    private fun driverLayout(): ItemMakerViewCarBbsBinding {
        val driverLayout =
            ItemMakerViewCarBbsBinding.inflate(LayoutInflater.from(requireContext()))
        driverLayout.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return driverLayout
    }

    fun showInfoFeeService() {
        showDialogFragment(ServiceFeeBbsDialogFragment())
    }

    /**
     * Most flows are collected only while the view is at least STARTED. activeKeyBoard and
     * searchOldPkgStateFlow are collected on the fragment's lifecycleScope without that gate.
     */
    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.activeKeyBoard.onEach {
            // Only the value 1 triggers hiding the keyboard; other values are ignored.
            if (it == 1) hideKeyboard()
        }.launchIn(lifecycleScope)

        viewModel.bbsDeliveryState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            mBbsDeliveryAdapter.submitList(it)
            // The bottom button gets the number of deliveries whose draft validation returns an
            // empty result. For example, three deliveries where one fails validation give 2.
            binding.viewBottom.updateBtn(it.filter { p -> p.isValidateOrderDraft().isEmpty() }.size)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsPickupState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            // The single-item sections wrap their one state object in a one-element list for their
            // adapters.
            mBbsPickupAdapter.submitList(
                mutableListOf(it)
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsPackageType.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            mBbsTypeAdapter.submitList(
                mutableListOf(it)
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsCondition.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            binding.viewBottom.updateCheckCondition(it)
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.searchOldPkgStateFlow.onEach {
            if (it != null) {
                // The triple's three parts are handed to the delivery adapter's updateCustomer in
                // order. Null values are ignored.
                mBbsDeliveryAdapter.updateCustomer(it.first, it.second, it.third)
            }
        }.launchIn(lifecycleScope)

        viewModel.bbsTotalFee.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            mBBSViewTotalFeeAdapter.submitList(
                mutableListOf(it)
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsPolicyState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            mBbsPolicyAdapter.submitList(
                mutableListOf(it)
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.bbsNoteState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            mBbsNoteAdapter.submitList(
                mutableListOf(it)
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // Each new route model redraws the lines and rebuilds the markers through setUpMapData.
        viewModel.mapRouteModel.onEach {
            setUpMapData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.drawMarker.onEach {
            // A false value clears the solid route layers by their fixed ids.
            if (!it) {
                binding.mapView.removeLayerId("SOURCE_ID")
                binding.mapView.removeLayerId("LAYER_ID")
                binding.mapView.removeLayerId("SOURCE_ID_GRAY")
                binding.mapView.removeLayerId("LAYER_ID_GRAY")
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Rebuilds only the markers and camera, without redrawing the route lines.
        viewModel.isUpdatePointMap.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            addMarkerViewsInMap()
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    /**
     * Only the UpdateCondition state is handled here, and it mirrors the agreement checkbox in the
     * bottom view.
     */
    override fun handleState(mviState: MviState?) {
        if (mviState is CreatePackageBbsContract.BbsState.UpdateCondition)
            binding?.viewBottom?.updateCheckCondition(mviState.isSelect)
    }

    /**
     * Effects not listed fall through to the empty else branch.
     */
    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is CreatePackageBbsContract.BbsEffect.SaveOrderDraftSuccess ->
                showPopupMessage(
                    "Thông báo",
                    effect.msg,
                    DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction("Ok") {
                        // The dialog cannot be cancelled, so the screen closes only through this
                        // button after a draft is saved.
                        requireActivity().finish()
                    },
                    isCancel = false
                )

            is CreatePackageBbsContract.BbsEffect.ShowInfoFeeService -> showInfoFeeService()
            is CreatePackageBbsContract.BbsEffect.ShowKeyboard -> {
                requireActivity().showKeyboard(effect.edt)
            }
            is CreatePackageBbsContract.BbsEffect.ShowKeyboardTheFirstNewCreate -> {
                // Waits 500 ms before acting. It scrolls to viewMock and opens the keyboard once,
                // and only when the screen is not updating an existing session.
                binding.viewScroll.postDelayed({
                    if (!isShowKeyboardTheFirst && !viewModel.isUpdateSession()) {
                        isShowKeyboardTheFirst = true
                        binding.viewScroll.smoothScrollTo(
                            binding.viewMock.x.toInt(),
                            binding.viewMock.y.toInt()
                        )
                        requireActivity().showKeyboard(
                            effect.edt
                        )
                    }
                }, 500)
            }
            is CreatePackageBbsContract.BbsEffect.HideKeyboard -> {
                requireActivity().hideKeyboard()
                // Focus is moved onto textStatusBbs, which is made focusable first, so no input
                // field keeps focus after the keyboard hides.
                binding.textStatusBbs.isFocusableInTouchMode = true
                binding.textStatusBbs.requestFocus()
            }
            else -> {}
        }
    }

    private fun setupAdapter() {
        mBbsPickupAdapter = BbsPickupAdapter(this)
        mBbsDeliveryAdapter = BbsDeliveryAdapter(this)
        mBbsPolicyAdapter = PolicyAdapter(this)
        mBbsNoteAdapter = NoteAdapter(this)
        mBbsTypeAdapter = BbsTypeAdapter(this)
        mBBSViewTotalFeeAdapter = OrderTotalFeeAdapter(this)
        // The argument order sets the top-to-bottom order of the sections in the list.
        mAdapter = ConcatAdapter(
            mBbsTypeAdapter,
            mBbsPickupAdapter,
            mBbsDeliveryAdapter,
            mBBSViewTotalFeeAdapter,
            mBbsPolicyAdapter,
            mBbsNoteAdapter
        )
        binding.rvBbs.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    companion object {
        private const val KEY_SESSION = "KEY_SESSION"

        @JvmStatic
        fun newInstance(session: SessionBBSResponse?): CreatePackageBbsFragment {
            return CreatePackageBbsFragment().apply {
                arguments = Bundle().apply {
                    session?.let {
                        putString(KEY_SESSION, Gson().toJson(session))
                    }
                }
            }
        }

        /**
         * Uses the given bundle as is. Session data is read only if it holds a JSON string under
         * KEY_SESSION.
         */
        fun newInstance(arg: Bundle): CreatePackageBbsFragment {
            return CreatePackageBbsFragment().apply {
                arguments = arg
            }
        }
    }

    /**
     * The map view needs the host lifecycle forwarded to it; each callback below passes the
     * matching event on after super.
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
     * The map is destroyed with the fragment's view, not with the fragment.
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
