/*
 * Shows one order's route in a dialog, with a pick marker, intermediate station markers, a
 * delivery marker and a driver marker. Loading runs as a chain of LiveData observers. The order id
 * from the arguments starts viewModel.initData; a packageDTO emission starts the location, COD
 * info and time-list requests; packageLocation starts the route request; and mapRoute triggers
 * setUpMapData, which draws the lines and then the markers. Tapping the pick or delivery marker
 * opens a time-slot popup that writes the chosen index pair into the view model and sends an
 * update. In onDestroy, the chosen pick and delivery pairs reach resultCallback only when
 * viewModel.isUpdatedTime is true.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentMapDetails2Binding
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewDriverBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveDeliveringPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arrivePickingPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveReturningPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isDelivered
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isHideCodLocationOnMap
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusCustomerWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusShopWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPicked
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPreventClick
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isXFastNoiDiem
import com.bradenex.orderprocess.fragment.newdetailorder.dto.driverStatusText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapDeliveryTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapPickTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.PopupPickTimeV2
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.ShiftModel
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.TimeModel
import com.bradenex.utils.DialogUtils

import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

/**
 * The map view's own lifecycle calls are forwarded from this fragment's onStart, onResume, onStop,
 * onDestroyView and onLowMemory.
 */
class MapDetailOrderFragment : BaseDialogFragment<MapDetailOrderViewModel, FragmentMapDetails2Binding>() {

    companion object {
        /**
         * Bundle key that getArgumentParams reads back to start loading.
         */
        private const val ORDER_ID = "ORDER_ID"
        private const val MAP_ROUTE_DTO = "MAP_ROUTE_DTO"
        private const val PACKAGE_LOCATION = "PACKAGE_LOCATION"

        /**
         * A null orderId leaves the bundle empty, so initData is never called and no observer ever
         * fires. The callback is kept only in this instance's field and is not written into the
         * arguments bundle.
         */
        fun newInstance(
            orderId: String?, resultCallback: ((Pair<Int, Int>, Pair<Int, Int>) -> Unit)? = null
        ): MapDetailOrderFragment {
            val fragment = MapDetailOrderFragment()
            fragment.arguments = Bundle().apply {
                orderId?.let { putString(ORDER_ID, orderId) }
            }
            resultCallback?.let {
                fragment.resultCallback = it
            }
            return fragment
        }
    }

    override var clazz = MapDetailOrderViewModel::class
    override val idLayout = R.layout.fragment_map_details_2

    /**
     * Inflated once on first use, which is either the avatar load in the codInfo observer or the
     * driver marker in addMarkerViewsInMap. Both use this same binding, so the avatar loaded into
     * it is the one shown on the map. A freshly inflated circle has no animation, so the first
     * branch starts live_animation. Touching this before the fragment is attached throws, because
     * of requireContext.
     */
    private val driverLayout: MarkerViewDriverBinding by lazy {
        val view = MarkerViewDriverBinding.inflate(LayoutInflater.from(requireContext())).apply {
            circlerGreen.setCircleColor(Color.parseColor("#00904A"))
            val startAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_animation)
            if (circlerGreen.animation == null) {
                circlerGreen.startAnimation(startAnimation)
            } else {
                circlerGreen.animation.start()
            }
            root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        view
    }

    /**
     * Receives (pick pair, delivery pair) from onDestroy. Each pair is (shift index, time index)
     * into the view model's time lists.
     */
    private var resultCallback: ((Pair<Int, Int>, Pair<Int, Int>) -> Unit)? = null

    /**
     * Arguments are read before the observers are registered. LiveData still hands each new
     * observer the latest value once the view lifecycle is active, so a value set during initData
     * is not lost.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {
        // Hides the map's compass control.
        binding?.mapView?.toggleCompass(false)
    }

    /**
     * Only ORDER_ID is read. Without it the view model is never initialised.
     */
    private fun getArgumentParams(bundle: Bundle?) {
        bundle?.run {
            getString(ORDER_ID)?.let {
                viewModel.initData(it)
            }
        }
    }

    /**
     * Returns 1f to the base dialog class for the height. setWidth below does the same for the
     * width.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * dismissAllowingStateLoss lets the close button work even after the state has been saved,
     * where a plain dismiss would throw.
     */
    fun initEvent() {
        binding?.imgClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initObserve() {
        // Success popup whose left and right actions do nothing.
        viewModel.successMess.observe(viewLifecycleOwner) {
            DialogUtils.showSuccessPopup(context, it, object : PopupNotification.OnActionListener {
                override fun onClickLeftAction() {

                }

                override fun onClickRightAction() {

                }
            })
        }

        // Each packageDTO emission starts these three requests again. A re-emission therefore
        // cascades into a new route request and a full redraw.
        viewModel.packageDTO.observe(viewLifecycleOwner) { packageDTO ->
            viewModel.getPackageLocation_2()
            viewModel.getCodInfo_2()
            viewModel.getListTimeSelect()
        }

        // The route request depends on the location data, so it waits for packageLocation.
        viewModel.packageLocation.observe(viewLifecycleOwner) { packageLocation ->
            viewModel.getMapRoute_2()
        }

        // setUpMapData reads mapRoute.value from the view model instead of using the emitted
        // lambda value.
        viewModel.mapRoute.observe(viewLifecycleOwner) { mapRouteDTO ->
            setUpMapData()
        }

        // Loads the driver avatar into driverLayout, which forces its lazy inflation. A
        // placeholder is shown while loading and on error. Only the decoded resource is cached on
        // disk.
        viewModel.codInfo.observe(viewLifecycleOwner) { codInfo ->
            codInfo?.avatar?.let {
                Glide.with(requireContext()).load(it)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.placeholder_image)
                            .dontAnimate()
                            .error(R.drawable.placeholder_image)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ).into(driverLayout.imgAvtDriver)
            }
        }

        // Confirming the error popup dismisses the whole map dialog, not just the popup.
        viewModel.errorMess.observe(viewLifecycleOwner) {
            showErrorMessage("Thông báo", it, DialogMessageGchatAction { dismiss() })
        }
    }

    /**
     * Uses only the first response's first path. If either the route points or the snapped
     * waypoints are null or empty, nothing is drawn. The map view is made visible only once both
     * are present. Lines are drawn first, then marker views from any earlier emission are removed,
     * then all markers are added again.
     */
    private fun setUpMapData() {
        binding?.run {
            val paths = viewModel.mapRoute.value?.ghResponses?.firstOrNull()?.paths?.firstOrNull()
            val originalCoordinates = paths?.points?.coordinates
            val snappedWaypointCoordinates = paths?.snappedWaypoints?.coordinates
            if (originalCoordinates.isNullOrEmpty() || snappedWaypointCoordinates.isNullOrEmpty()) {
                return
            }
            mapView.visibility = View.VISIBLE
            drawLine(originalCoordinates, snappedWaypointCoordinates)
            binding?.mapView?.removeAllMarkerViews()

            addMarkerViewsInMap()
        }
    }

    /**
     * Points are mapped by position: index 0 gets the pick marker, the last index gets the
     * delivery marker, and every other index gets a station icon. With 3 points that gives pick,
     * station, delivery. With a single point, index 0 is also the last index, and the pick branch
     * wins, so no delivery marker is added.
     */
    private fun addMarkerViewsInMap() {
        viewModel.packageLocation.value?.points?.let { points ->
            points.forEachIndexed { index, mapPointDTO ->
                if (index == 0) {
                    val pickLayout = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
                    // When isPassed is null, neither the big nor the small pick icon is visible.
                    pickLayout.imgPickBig.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == true
                    pickLayout.imgPickSmall.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == false
                    pickLayout.tvPickTime.text = viewModel.packageDTO.value?.toMapPickTooltipsText(
                        viewModel.pickedLog.value,
                        viewModel.listLog
                    )

                    // The popup opens only when pick time slots exist and isPicked() and
                    // isPreventClick() both return false. A null packageDTO also blocks it,
                    // because null != false.
                    pickLayout.llAnchor.setOnClickListener {
                        if (viewModel.pickTimeList.isEmpty()) {
                            return@setOnClickListener
                        }
                        if (viewModel.packageDTO.value?.isPicked() != false) {
                            return@setOnClickListener
                        }
                        if (viewModel.packageDTO.value?.isPreventClick() != false) {
                            return@setOnClickListener
                        }
                        // Each shift's null strings become "" and a missing time list becomes an
                        // empty list. Every ShiftModel takes its view value from the first shift,
                        // with 1 as the default.
                        PopupPickTimeV2(
                            anchorView = it,
                            typeDialog = PopupPickTimeV2.Companion.TypeDialog.PICK,
                            sHeightScreen = getHeightScreen(),
                            listShiftTime = viewModel.pickTimeList.map { shift ->
                                ShiftModel(
                                    shift.date ?: "",
                                    shift.name ?: "",
                                    shift.time?.map { time ->
                                        TimeModel(
                                            text = time.text ?: "",
                                            start = time.start ?: ""
                                        )
                                    } ?: arrayListOf(),
                                    view = viewModel.pickTimeList.firstOrNull()?.view ?: 1,
                                    tmpId = shift.tmpId ?: "",
                                    startTime = shift.startTime ?: "",
                                    endTime = shift.endTime ?: ""
                                )
                            },
                            selectedIndex = viewModel.selectedPickTimeIndex,
                            callback = { position ->
                                viewModel.selectedPickTimeIndex = position
                                viewModel.updateTimeSelect(isPickTime = true) { err ->
                                    if (err == null) {
                                        // position.first indexes the shift and position.second
                                        // indexes the time inside it. The selection was already
                                        // stored above, so it stays stored even when err is
                                        // non-null.
                                        val dto = viewModel.pickTimeList[position.first]
                                        dto.time?.getOrNull(position.second)?.run {
                                            val hourStart = start?.toMarkPointDate()
                                            pickLayout.tvPickTime.text =
                                                "Lấy $text $hourStart"
                                            // For a shift with a non-empty tmpId and a non-empty
                                            // getDisplayNoDiemTimeInTooltips() text, that text
                                            // replaces the slot text in the label.
                                            if (!dto.tmpId.isNullOrEmpty() && dto.getDisplayNoDiemTimeInTooltips().isNotEmpty()) {
                                                pickLayout.tvPickTime.text = "Lấy ${dto.getDisplayNoDiemTimeInTooltips()} $hourStart"
                                            }
                                        }
                                    } else {
                                        showErrPopup(err)
                                    }
                                }
                            }
                        ).show()
                    }

                    // The anchor shows when any of these hold: a pick time slot exists, a delayed
                    // pick date exists, the driver has arrived at the picking point, or the driver
                    // has arrived at the returning point.
                    pickLayout.llAnchor.isVisible = viewModel.packageDTO.value?.pickTimeSlot?.isNotEmpty() == true
                        || viewModel.packageDTO.value?.dateToDelayPick.isNullOrEmpty() == false
                        || viewModel.packageDTO.value?.arrivePickingPoint(viewModel.listLog) == true
                        || viewModel.packageDTO.value?.arriveReturningPoint(viewModel.listLog) == true

                    // If none of those hold, the anchor still shows once the package is picked. In
                    // total, any one of five conditions makes it visible.
                    if (pickLayout.llAnchor.isVisible != true) {
                        pickLayout.llAnchor.isVisible = viewModel.packageDTO.value?.isPicked() == true
                    }

                    // The arrow only appears when the click guards above would let the popup open.
                    pickLayout.imgArrowDown.isVisible = viewModel.packageDTO.value?.isPicked() == false
                            && viewModel.packageDTO.value?.isPreventClick() == false

                    pickLayout.root.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A point needs both lat and lng, otherwise no pick marker is placed.
                    mapPointDTO.lat?.let { lat ->
                        if (mapPointDTO.lng == null) return@let
                        // The offset is recomputed on every layout change. For a root 120 px wide
                        // and 80 px tall, addDetal receives (-60, -80).
                        val markerLayout = pickLayout.root
                        val markerView = MarkerView(
                            LatLng(
                                lat, mapPointDTO.lng!!
                            ), markerLayout
                        )
                        // Anchor the marker's bottom-center on the coordinate
                        markerLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            markerView.addDetal(-markerLayout.width / 2, -markerLayout.height)
                            markerView.update()
                        }
                        // clearOldMarker = false keeps the other markers. moveCamToMarker = false
                        // leaves the camera to drawLine and the focus logic below.
                        binding?.mapView?.addMarkerView(
                            markerView, clearOldMarker = false, moveCamToMarker = false
                        )
                    }
                } else if (index == points.size - 1) {
                    // Mirrors the pick branch, using the delivery time list, the delivered state
                    // and the delivery tooltip text.
                    val deliveryLayout = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))
                    deliveryLayout.imgDeliveryBig.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == true
                    deliveryLayout.imgDeliverySmall.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == false
                    deliveryLayout.tvDeliveryTime.text = viewModel.packageDTO.value?.toMapDeliveryTooltipsText(
                        viewModel.deliveredLog.value,
                        viewModel.listLog
                    )

                    // The popup opens only when delivery slots exist and isDelivered() and
                    // isPreventClick() both return false.
                    deliveryLayout.llAnchor.setOnClickListener {
                        if (viewModel.deliveryTimeList.isEmpty()) {
                            return@setOnClickListener
                        }
                        if (viewModel.packageDTO.value?.isDelivered() != false) {
                            return@setOnClickListener
                        }
                        if (viewModel.packageDTO.value?.isPreventClick() != false) {
                            return@setOnClickListener
                        }

                        // Unlike the pick popup, no tmpId is passed to these ShiftModel entries.
                        PopupPickTimeV2(
                            anchorView = it,
                            typeDialog = PopupPickTimeV2.Companion.TypeDialog.DELIVERY,
                            sHeightScreen = getHeightScreen(),
                            listShiftTime = viewModel.deliveryTimeList.map { shift ->
                                ShiftModel(
                                    shift.date ?: "",
                                    shift.name ?: "",
                                    shift.time?.map { time ->
                                        TimeModel(
                                            text = time.text ?: "",
                                            start = time.start ?: ""
                                        )
                                    } ?: arrayListOf(),
                                    view = viewModel.deliveryTimeList.firstOrNull()?.view ?: 1,
                                    startTime = shift.startTime ?: "",
                                    endTime = shift.endTime ?: ""
                                )
                            },
                            selectedIndex = viewModel.selectedDeliveryTimeIndex,
                            callback = { position ->
                                viewModel.selectedDeliveryTimeIndex = position
                                viewModel.updateTimeSelect(isPickTime = false) { err ->
                                    if (err == null) {
                                        // The label becomes "Giao", then the slot text, then the
                                        // start hour. Here there is no tmpId override.
                                        viewModel.deliveryTimeList[position.first].time?.getOrNull(
                                            position.second
                                        )?.run {
                                            val hourStart = start?.toMarkPointDate()
                                            deliveryLayout.tvDeliveryTime.text =
                                                "Giao $text $hourStart"
                                        }
                                    } else {
                                        showErrPopup(err)
                                    }
                                }
                            }
                        ).show()
                    }
                    // The anchor shows when a delivery time slot exists, a delayed delivery date
                    // exists, or the driver has arrived at the delivering point.
                    deliveryLayout.llAnchor.isVisible = viewModel.packageDTO.value?.deliverTimeSlot?.isNotEmpty() == true
                        || viewModel.packageDTO.value?.dateToDelayDeliver.isNullOrEmpty() == false
                        || viewModel.packageDTO.value?.arriveDeliveringPoint(viewModel.listLog) == true

                    // Otherwise the anchor still shows once the package is delivered.
                    if (deliveryLayout.llAnchor.isVisible != true) {
                        deliveryLayout.llAnchor.isVisible =
                            viewModel.packageDTO.value?.isDelivered() == true
                    }

                    deliveryLayout.imgArrowDown.isVisible = viewModel.packageDTO.value?.isDelivered() == false
                            && viewModel.packageDTO.value?.isPreventClick() == false

                    deliveryLayout.root.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Skipped when either coordinate is missing. For the offset, a root 100 px
                    // wide and 60 px tall gives (-50, -60).
                    mapPointDTO.lat?.let { lat ->
                        if (mapPointDTO.lng == null) return@let

                        val markerLayout = deliveryLayout.root
                        val markerView = MarkerView(
                            LatLng(lat, mapPointDTO.lng!!), markerLayout
                        )
                        // Anchor the marker's bottom-center on the coordinate
                        markerLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            markerView.addDetal(-markerLayout.width / 2, -markerLayout.height)
                            markerView.update()
                        }
                        binding?.mapView?.addMarkerView(
                            markerView, clearOldMarker = false, moveCamToMarker = false
                        )
                    }
                } else {
                    // Reuses the pick layout with the pick icon and time anchor hidden, leaving
                    // only the station icon, which is big if passed and small if not.
                    val pickLayout = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
                    pickLayout.imgPickBig.isVisible = false
                    pickLayout.imgStationBig.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == true
                    pickLayout.imgStationSmall.isVisible = viewModel.packageLocation.value?.points?.getOrNull(index)?.isPassed == false
                    pickLayout.llAnchor.isVisible = false
                    val markerLayout = pickLayout.root
                    // The layout is rendered to a bitmap and added as a plain map marker rather
                    // than a marker view. A null bitmap means no marker, and the trailing lambda
                    // given to addMarkerOnPoint is empty.
                    val bitmapIcon = markerLayout.cloneToBitmap()
                    bitmapIcon?.let {
                        mapPointDTO.lat?.let { lat ->
                            if (mapPointDTO.lng == null) return@let
                            binding?.mapView?.addMarkerOnPoint(
                                bitmapIcon, LatLng(lat, mapPointDTO.lng!!)
                            ) {}
                        }
                    }
                }
            }
        }

        // Set only when the COD location has both lat and lng. It gates both the focus framing and
        // the driver marker.
        var codLatLng: LatLng? = null
        viewModel.packageLocation.value?.codLocation?.let { codLocation ->
            codLatLng = if (codLocation.lng != null && codLocation.lat != null) {
                LatLng(
                    codLocation.lat!!, codLocation.lng!!
                )
            } else {
                null
            }
        }

        // Runs after drawLine's whole-route camera fit. For shop focus, if the COD position is
        // known and not hidden, both it and the first point are framed with 200 padding. Otherwise
        // the camera zooms to 17 on the first point.
        if (viewModel.packageDTO.value.isXFastNoiDiem()
            && viewModel.packageDTO.value?.isMapFocusShopWhenXfastLinkPoint() == true
        ) {
            viewModel.packageLocation.value?.points?.firstOrNull()
                ?.let { focusPoint ->
                    if (focusPoint.lat == null || focusPoint.lng == null) return@let

                    if (codLatLng != null && viewModel.packageDTO.value?.isHideCodLocationOnMap() == false) {
                        binding?.mapView?.animateCameraPadding(
                            latLngs = listOf(
                                codLatLng!!, LatLng(focusPoint.lat!!, focusPoint.lng!!),
                            ), padding = 200
                        )
                    } else {
                        binding?.mapView?.animateCameraZoom(
                            latLng = LatLng(focusPoint.lat!!, focusPoint.lng!!), zoom = 17.0
                        )
                    }
                }
        }

        // Same rule as above, using the last point (the customer) instead. Both blocks can run for
        // one package, and each starts its own camera animation.
        if (viewModel.packageDTO.value.isXFastNoiDiem()
            && viewModel.packageDTO.value?.isMapFocusCustomerWhenXfastLinkPoint() == true
        ) {
            viewModel.packageLocation.value?.points?.lastOrNull()
                ?.let { focusPoint ->
                    if (focusPoint.lat == null || focusPoint.lng == null) return@let

                    if (codLatLng != null && viewModel.packageDTO.value?.isHideCodLocationOnMap() == false) {
                        binding?.mapView?.animateCameraPadding(
                            latLngs = listOf(
                                codLatLng!!,
                                LatLng(focusPoint.lat!!, focusPoint.lng!!),
                            ), padding = 200
                        )
                    } else {
                        binding?.mapView?.animateCameraZoom(
                                LatLng(
                                    focusPoint.lat!!, focusPoint.lng!!
                                ), zoom = 17.0
                            )
                    }
                }
        }

        // The driver marker needs a packageDTO whose isHideCodLocationOnMap() is false and a known
        // COD position. The return exits addMarkerViewsInMap entirely.
        viewModel.packageDTO.value?.takeIf { it.isHideCodLocationOnMap() == false }?.let {
            if (codLatLng == null) return

            // An empty status text hides the status label and both dot icons. Otherwise the text
            // is shown.
            driverLayout.run {
                val status = it.driverStatusText(viewModel.listLog)
                if (status.isEmpty()) {
                    tvDriverDeliveryStatus.isVisible = false
                    icDot1.isVisible = false
                    icDot2.isVisible = false
                } else {
                    tvDriverDeliveryStatus.text = status
                }
            }

            val driverRoot = driverLayout.root
            // On each layout change the offset is x = -flAvt.width / 2 and y = -root.height +
            // flAvt.height / 2. With flAvt 48×48 and a root 100 px tall, that gives (-24, -76).
            val markerView = MarkerView(codLatLng!!, driverRoot)
            // Center the avatar on the coordinate
            driverLayout.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                markerView.addDetal(
                    -driverLayout.flAvt.width / 2,
                    -driverLayout.root.height + driverLayout.flAvt.height / 2
                )
                markerView.update()
            }
            binding?.mapView?.addMarkerView(
                markerView, clearOldMarker = false, moveCamToMarker = false
            )
        }
    }

    /**
     * Each coordinate pair is [lng, lat], so first() is the longitude and last() is the latitude.
     * The snapped waypoints use the same order, with one entry per map point.
     */
    private fun drawLine(
        coordinates: ArrayList<ArrayList<Double>>,
        snappedWaypointCoordinates: ArrayList<ArrayList<Double>>,
    ) {
        val points = coordinates.map {
            LatLng(it.last(), it.first())
        }

        // Route is split at the last waypoint marked green: passed part in accent color, rest in gray
        var indexSplit: Int? = null
        // Scans backwards, so indexSplit ends up as the highest index whose isGreen is true. If no
        // point is green, indexSplit stays null and no route polyline is drawn. Only the dashed
        // connectors and the camera move remain.
        val mapPoints = viewModel.packageLocation.value?.points
        if (viewModel.packageLocation.value != null && mapPoints != null) {
            for (i in mapPoints.indices.reversed()) {
                if (mapPoints[i].isGreen == true) {
                    indexSplit = i
                    break
                }
            }
        }

        if (indexSplit != null && indexSplit != -1) {
            var endOrigin = -1
            for ((i, point) in points.withIndex()) {
                // Finds the first route point whose coordinates exactly equal the snapped waypoint
                // at indexSplit, compared as doubles. If none matches, endOrigin stays -1 and
                // again no route polyline is drawn.
                if (snappedWaypointCoordinates.getOrNull(indexSplit!!)
                        ?.first() == point.longitude
                    && snappedWaypointCoordinates.getOrNull(indexSplit!!)
                        ?.last() == point.latitude
                ) {
                    endOrigin = i
                    break
                }
            }

            if (endOrigin != -1) {
                // Both sublists include endOrigin, so the two lines meet. For 10 points with
                // endOrigin = 4, green covers points 0–4 and gray covers points 4–9.
                val listGreen = points.subList(0, endOrigin + 1)
                val listGray = points.subList(endOrigin, points.size)

                if (listGreen.isNotEmpty()) {
                    binding?.mapView?.drawPolyline(
                        points = listGreen, width = 3f, color = ContextCompat.getColor(
                            requireContext(), R.color.colorAccent
                        ), zoom = false
                    )
                }

                if (listGray.isNotEmpty()) {
                    binding?.mapView?.drawPolyline(
                        points = listGray, width = 3f, color = ContextCompat.getColor(
                            requireContext(), R.color.color_9A9A9A
                        ), zoom = false
                    )
                }
            }
        }

        // Dashed connectors from each actual point to its snapped waypoint on the route
        viewModel.packageLocation.value?.points?.forEachIndexed { i, mapPointDTO ->
            if (mapPointDTO.lat == null || mapPointDTO.lng == null) return@forEachIndexed

            // Indexes snappedWaypointCoordinates by the map point's index. There must be at least
            // as many snapped waypoints as map points, or this throws. Missing inner values fall
            // back to 0.0.
            val latLngOrigin = LatLng(mapPointDTO.lat!!, mapPointDTO.lng!!)
            val latLngDestination = LatLng(
                snappedWaypointCoordinates[i].lastOrNull() ?: 0.0,
                snappedWaypointCoordinates[i].firstOrNull() ?: 0.0,
            )
            // Each connector gets its own source and layer id, built from its index.
            binding?.mapView?.drawPolyLineDash(
                listLatLng = listOf(latLngOrigin, latLngDestination),
                color = Color.parseColor("#9A9A9A"),
                sourceId = "source${i}",
                layerId = "layer${i}"
            )
        }

        // Fits the camera to every route point. The top padding is larger than the other sides.
        binding?.mapView?.animateCameraPadding(
            latLngs = points,
            paddingLeft = 150,
            paddingTop = 250,
            paddingRight = 150,
            paddingBottom = 150
        )
    }

    /**
     * Returns the display height in pixels. The time popups receive it as sHeightScreen.
     */
    private fun getHeightScreen(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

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
     * The map is destroyed together with the fragment's view, because binding belongs to that
     * view.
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
     * The callback runs before super.onDestroy. It runs only when viewModel.isUpdatedTime is true,
     * and it passes the last stored pick and delivery index pairs.
     */
    override fun onDestroy() {
        if (viewModel.isUpdatedTime) {
            resultCallback?.invoke(viewModel.selectedPickTimeIndex, viewModel.selectedDeliveryTimeIndex)
        }
        super.onDestroy()
    }

    /**
     * A null message falls back to the default_error string. The confirm button only closes the
     * popup and does nothing else.
     */
    private fun showErrPopup(msg: String?) {
        showErrorMessage("Oops!!!", msg ?: getString(R.string.default_error), DialogMessageGchatAction("Xác nhận") {

        })
    }
}
