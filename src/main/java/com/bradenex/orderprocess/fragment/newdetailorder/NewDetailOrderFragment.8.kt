package com.bradenex.orderprocess.fragment.newdetailorder

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewDriverBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveDeliveringPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arrivePickingPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveReturningPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.driverStatusText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isDelivered
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isHideCodLocationOnMap
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusCustomerWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusShopWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPicked
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPreventClick
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isXFastNoiDiem
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapDeliveryTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapPickTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.PopupPickTimeV2
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.PopupPickTimeV2.Companion.TypeDialog
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.ShiftModel
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.TimeModel
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.cloneToBitmap
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

// Places the pick, delivery, station and driver map markers and moves the map camera
// to the order's points.
// Declared elsewhere in NewDetailOrderFragment and used here:
// private fun initDriverLayout()
// var markerViewPick: MarkerViewPickBinding
// var markerViewDelivery: MarkerViewDeliveryBinding
// private val heightScreen: Int
class NewDetailOrderFragment : BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>(){

    /**
     * These stay null when the matching point has no latitude or longitude.
     */
    private var pickMarker: MarkerView? = null
    private var deliveryMarker: MarkerView? = null
    private var driverMaker: MarkerView? = null
    private var driverLayout: MarkerViewDriverBinding? = null

    private fun addMarkerViewsInMap() {
        // Bổ sung marker cho cửa hàng lấy hàng và giao hàng

        viewModel.packageLocation?.points?.forEachIndexed { index, point ->
            when (index) {
                // điểm đầu tiên là nơi lấy hàng
                0 -> {
                    val pickBinding = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))

                    val order = viewModel.orderData.value
                    // A null isPassed hides both the big and the small icon.
                    val isShowIconPick = (point?.isPassed == true )
                    pickBinding.imgPickBig.isVisible = isShowIconPick
                    pickBinding.imgPickSmall.isVisible = point?.isPassed == false
                    pickBinding.tvPickTime.text = order?.toMapPickTooltipsText(viewModel.pickedLog.value, viewModel.listLog.value)

                    pickBinding.llAnchor.setOnClickListener {
                        // The popup opens only when the order is loaded, not yet picked and not
                        // blocked. The three "!= false" checks also refuse a null order. This
                        // matches the arrow condition below.
                        if (viewModel.pickTimeList.isEmpty()) return@setOnClickListener
                        if(viewModel.orderData.value?.isPicked() != false) return@setOnClickListener
                        if(viewModel.orderData.value?.isPreventClick() != false) return@setOnClickListener
                        PopupPickTimeV2(
                            it,
                            TypeDialog.PICK,
                            heightScreen = heightScreen,
                            data = viewModel.pickTimeList.map { item ->
                                ShiftModel(
                                    date = item.date ?: "",
                                    title = item.name ?: "",
                                    arrTime = item.time?.map { time -> TimeModel(time.text ?: "", time.start ?: "") }
                                        ?: arrayListOf(),
                                    view = viewModel.pickTimeList.firstOrNull()?.view ?: 1,
                                    tmpId = item.tmpId ?: "",
                                    startTime = item.startTime ?: "",
                                    endTime = item.endTime?: ""
                                )
                            },
                            currentPickIndexes = viewModel.selectedPickTimeIndex,
                            onSelectedCallback = { shift ->
                                shift.arrTime.firstOrNull()?.let {
                                    // Only the first time of the chosen shift is shown. A shift
                                    // with no times leaves the tooltip unchanged.
                                    pickBinding.tvPickTime.text = it.time
                                }
                            }
                        ).show()
                    }
                    val dateToDelay = order?.dateToDelayPick
                    val showTime = order?.pickTimeSlot
                    // có dữ liệu chọn thời gian hoặc hẹn ngày lấy hàng hoặc có log đến điểm lấy thì còn spinner
                    val hasDateGiao: Boolean = !(showTime.isNullOrEmpty() && dateToDelay.isNullOrEmpty())
                    // Arriving at either the picking or the returning point counts as a pick-side
                    // arrival.
                    val hasArrivedPickLog: Boolean = order?.let {
                        it.arrivePickingPoint(viewModel.listLog.value) || it.arriveReturningPoint(viewModel.listLog.value)
                    } ?: false
                    pickBinding.llAnchor.isVisible = hasDateGiao || hasArrivedPickLog
                    // A picked order keeps its tooltip visible even with no time data or arrival
                    // log.
                    if(!pickBinding.llAnchor.isVisible){
                        pickBinding.llAnchor.isVisible = order?.isPicked() == true
                    }
                    val isShowArrowPick = (order != null
                            && !order.isPicked()
                            && !order.isPreventClick())
                    pickBinding.imgArrowDown.isVisible = isShowArrowPick
                    // The view is inflated without a parent, so it has no layout params until
                    // these are set. They let it size to its content.
                    pickBinding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    // The listener below reads this property rather than the local binding, so it
                    // must be assigned before the listener is added.
                    markerViewPick = pickBinding
                    point.lat?.let { lat ->
                        point.lng?.let { lng ->
                            pickMarker = MarkerView(LatLng(lat, lng), markerViewPick.root)
                            // Size is only known after layout, so the offset is applied on every
                            // layout change, including when the tooltip text changes. Shifting
                            // left by half the width and up by the full height puts the view's
                            // bottom centre on the coordinate. For example, a 120x80 view gets
                            // (-60, -80).
                            markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                pickMarker?.addDetal(
                                    -markerViewPick.root.width / 2,
                                    -markerViewPick.root.height
                                )
                                pickMarker?.update()
                            }
                        }
                    }
                }
                // Branches are tried in order, so index 0 always takes the pick branch. A
                // single-point list therefore gets a pick marker and no delivery marker, and a
                // two-point list has no station markers.
                viewModel.packageLocation?.points?.size?.minus(1) -> {
                    // điểm cuối cùng là nơi giao hàng
                    val deliveryBinding = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))
                    val order = viewModel.orderData.value
                    val isShowIconPick = point?.isPassed == true
                    deliveryBinding.imgDeliveryBig.isVisible = isShowIconPick
                    deliveryBinding.imgDeliverySmall.isVisible = point?.isPassed == false
                    deliveryBinding.tvDeliveryTime.text = order?.toMapDeliveryTooltipsText(viewModel.deliveredLog.value, viewModel.listLog.value)

                    deliveryBinding.llAnchor.setOnClickListener {
                        if (viewModel.deliveryTimeList.isEmpty()) return@setOnClickListener
                        // The same gate as for pick applies, using the delivered state instead of
                        // the picked state.
                        if(viewModel.orderData.value?.isDelivered() != false) return@setOnClickListener
                        if(viewModel.orderData.value?.isPreventClick() != false) return@setOnClickListener
                        PopupPickTimeV2(
                            it,
                            TypeDialog.DELIVERY,
                            heightScreen = heightScreen,
                            data = viewModel.deliveryTimeList.map { item ->
                                ShiftModel(
                                    date = item.date ?: "",
                                    title = item.name ?: "",
                                    arrTime = item.time?.map { time -> TimeModel(time.text ?: "", time.start ?: "") }
                                        ?: arrayListOf(),
                                    view = viewModel.deliveryTimeList.firstOrNull()?.view ?: 1,
                                    startTime = item.startTime ?: "",
                                    endTime = item.endTime?:""
                                )
                            },
                            currentPickIndexes = viewModel.selectedDeliveryTimeIndex,
                            onSelectedCallback = { shift ->
                                shift.arrTime.firstOrNull()?.let {
                                    deliveryBinding.tvDeliveryTime.text = it.time
                                }
                            }
                        ).show()
                    }
                    val showTime = order?.deliverTimeSlot
                    val dateToDelay = order?.dateToDelayDeliver
                    val hasDateGiao: Boolean = !(showTime.isNullOrEmpty() && dateToDelay.isNullOrEmpty())
                    val hasArrivedDeliveryLog: Boolean = order?.let {
                        it.arriveDeliveringPoint(viewModel.listLog.value)
                    } ?: false
                    // The delivery side checks only arrival at the delivering point.
                    deliveryBinding.llAnchor.isVisible = hasDateGiao || hasArrivedDeliveryLog
                    // A delivered order keeps its tooltip visible.
                    if(!deliveryBinding.llAnchor.isVisible){
                        deliveryBinding.llAnchor.isVisible = order?.isDelivered() == true
                    }
                    val isShowArrowPick = (order != null
                            && !order.isDelivered()
                            && !order.isPreventClick())
                    deliveryBinding.imgArrowDown.isVisible = isShowArrowPick
                    deliveryBinding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    markerViewDelivery = deliveryBinding
                    point.lat?.let { lat ->
                        point.lng?.let { lng ->
                            deliveryMarker = MarkerView(LatLng(lat, lng), markerViewDelivery.root)
                            // This uses the same bottom-centre anchoring as the pick marker.
                            markerViewDelivery.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                deliveryMarker?.addDetal(
                                    -markerViewDelivery.root.width / 2,
                                    -markerViewDelivery.root.height
                                )
                                deliveryMarker?.update()
                            }
                        }
                    }
                }
                else -> {
                    // các điểm trung gian
                    val markerViewStationHiper = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
                    markerViewStationHiper.imgPickBig.isVisible = false
                    markerViewStationHiper.imgStationBig.isVisible = point?.isPassed == true
                    markerViewStationHiper.imgStationSmall.isVisible = point?.isPassed == false
                    // The time tooltip is hidden because stations have no time slot.
                    markerViewStationHiper.llAnchor.isVisible = false

                    // Station markers are drawn as static bitmaps, so they never enter the marker
                    // list below and cannot be clicked. If the bitmap is null, no station marker
                    // is added.
                    markerViewStationHiper.root.cloneToBitmap()?.let {bitMap ->
                        point?.let {
                            it.lat?.let { lat ->
                                point.lng?.let { lng ->
                                    binding.mapView.addMarkerOnPoint(bitMap, LatLng(lat, lng), null)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Vị trí COD, dùng cho camera và marker tài xế
        val codLatLng = viewModel.packageLocation?.codLocation?.let {location ->
            location.lng?.let { lng ->
                location.lat?.let { lat ->
                    LatLng(lat, lng)
                }
            }
        }

        // Both focus checks may pass, and then both camera moves are issued, shop first.
        if(viewModel.orderData.value?.isXFastNoiDiem() == true && viewModel.orderData.value?.isMapFocusShopWhenXfastLinkPoint() == true ) {
            viewModel.packageLocation?.points?.firstOrNull()?.let { point ->
                point.lat?.let { latCustomer ->
                    point.lng?.let { lngCustomer ->
                        if (codLatLng != null && viewModel.orderData.value?.isHideCodLocationOnMap() == false) {
                            val listPoit = listOf(
                                codLatLng,
                                LatLng(latCustomer, lngCustomer)
                            )
                            // This frames the COD location and the point together, with 200
                            // padding.
                            binding.mapView.animateCameraPadding(listPoit, 200)
                        }else {
                            // This zooms to level 17 on the point alone.
                            binding.mapView.animateCameraZoom(LatLng(latCustomer, lngCustomer), 17.0)
                        }
                    }
                }
            }
        }

        if(viewModel.orderData.value?.isXFastNoiDiem() == true && viewModel.orderData.value?.isMapFocusCustomerWhenXfastLinkPoint() == true ) {
            viewModel.packageLocation?.points?.lastOrNull()?.let { point ->
                point.lat?.let { latCustomer ->
                    point.lng?.let { lngCustomer ->
                        if (codLatLng != null && viewModel.orderData.value?.isHideCodLocationOnMap() == false) {
                            val listPoit = listOf(
                                codLatLng,
                                LatLng(latCustomer, lngCustomer)
                            )
                            binding.mapView.animateCameraPadding(listPoit, 200)
                        }else {
                            binding.mapView.animateCameraZoom(LatLng(latCustomer, lngCustomer), 17.0)
                        }
                    }
                }
            }
        }

        // The driver marker appears only when the hide flag is explicitly false and the COD
        // location has both coordinates.
        if(viewModel.orderData.value?.isHideCodLocationOnMap() == false && codLatLng != null) {
            initDriverLayout()
            driverLayout?.let { layout ->
                viewModel.orderData.value?.let { order ->
                    val driverText = order.driverStatusText(viewModel.listLog.value)
                    // An empty status hides the text and both separator dots together.
                    if (driverText.isEmpty()) {
                        layout.tvDriverDeliveryStatus.isVisible = false
                        layout.icDot1.isVisible = false
                        layout.icDot2.isVisible = false
                    } else {
                        layout.tvDriverDeliveryStatus.text = driverText
                    }
                }
                driverMaker = MarkerView(codLatLng, layout.root)
                // The view shifts left by half the avatar width and up by the root height minus
                // half the avatar height. For example, a 48-wide, 48-high avatar in a 100-high
                // root gives (-24, -76).
                layout.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    driverMaker?.addDetal(
                        -layout.flAvt.width/2,
                        -layout.root.height + layout.flAvt.height / 2
                    )
                    driverMaker?.update()
                }
            }
        }

        // Markers whose point lacked a coordinate stay null and are left out of the list.
        val listMarker = arrayListOf<MarkerView>().apply {
            pickMarker?.let { marker -> add(marker) }
            deliveryMarker?.let { marker -> add(marker) }
            driverMaker?.let { marker -> add(marker) }
        }

        // The camera is reset to fit these live markers once they are added.
        binding.mapView.addListMarkerView(listMarker, isResetCamera = true, isHideListPickPosition = false)
    }
}
