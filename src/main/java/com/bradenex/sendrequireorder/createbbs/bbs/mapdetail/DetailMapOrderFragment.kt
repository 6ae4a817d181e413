package com.bradenex.sendrequireorder.createbbs.bbs.mapdetail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.orderprocess.databinding.ItemMakerViewCarBbsBinding
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBbsBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.databinding.DialogMapDetailOrderBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getFullAddressText
import com.bradenex.shopbase.base.mm.presentation.BaseDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

@AndroidEntryPoint(BaseDialogFragment::class)
class DetailMapOrderFragment :
    Hilt_DetailMapOrderFragment<DialogMapDetailOrderBinding, DetailMapOrderViewModel>() {

    /**
     * Pickup decoded from the PICKUP argument; stays null when none was passed, and then no pickup
     * marker is added.
     */
    private var mOrderPickup: GOrderPickup? = null
    /**
     * Assigned only when the pickup has non-zero coordinates, so it must not be read in any other
     * case.
     */
    lateinit var markerViewPick: MarkerViewPickBbsBinding
    private var pickMarker: MarkerView? = null
    private var listDeliveryAPI: List<GOrderDeliver> = mutableListOf()
    /**
     * Its packages list decides the display order of the deliveries in addMarkerViewsInMap.
     */
    private var packageBbs: RoutesItem = RoutesItem()
    private var listLocationCod: ArrayList<LatLng> = arrayListOf()
    /**
     * The locations drawLine connects to the route: the last index picks the waypoint where the
     * route is split, and each entry gets a dashed line to its snapped waypoint.
     */
    private var mListLocation: ArrayList<LatLng> = arrayListOf()
    private var mMapRouteDTO: MapRouteDTO = MapRouteDTO()
    override val viewModel: DetailMapOrderViewModel by viewModels()

    companion object {
        private const val PICKUP = "PICKUP"
        private const val LIST_DELIVERY = "LIST_DELIVERY"
        private const val ROUTES = "ROUTES"
        private const val LOCATION_COD = "LOCATION_COD"
        private const val LOCATION = "LOCATION"
        private const val MAP_ROUTE = "MAP_ROUTE"

        @JvmStatic
        fun newInstance(
            pickup: GOrderPickup? = null,
            listDelivery: MutableList<GOrderDeliver> = mutableListOf(),
            listLocationCod: ArrayList<LatLng> = arrayListOf(),
            listLocation: ArrayList<LatLng> = arrayListOf(),
            routesItem: RoutesItem = RoutesItem(),
            mapRouteDTO: MapRouteDTO = MapRouteDTO(),
        ): DetailMapOrderFragment {
            // Every argument is written as JSON under its own key, so the types need no Parcelable
            // support. A null pickup becomes the JSON text "null", which initView decodes back to
            // null.
            val fragment = DetailMapOrderFragment()
            val gson = Gson()
            val bundle = Bundle()
            bundle.putString(PICKUP, gson.toJson(pickup))
            bundle.putString(LIST_DELIVERY, gson.toJson(listDelivery))
            bundle.putString(ROUTES, gson.toJson(routesItem))
            bundle.putString(LOCATION_COD, gson.toJson(listLocationCod))
            bundle.putString(LOCATION, gson.toJson(listLocation))
            bundle.putString(MAP_ROUTE, gson.toJson(mapRouteDTO))
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewBinding: DialogMapDetailOrderBinding get() = DialogMapDetailOrderBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.mapView.toggleCompass(false)
        binding.mapView.hideLogo()
        val gson = Gson()
        // Each key is read back with a TypeToken that matches the type written by newInstance; a
        // missing key leaves the field at its default.
        arguments?.let {
            val pickupStringData = it.getString(PICKUP)
            if (pickupStringData != null) {
                val pickup: GOrderPickup? =
                    gson.fromJson(pickupStringData, object : TypeToken<GOrderPickup>() {}.type)
                mOrderPickup = pickup
            }
            val deliveryStringData = it.getString(LIST_DELIVERY)
            if (deliveryStringData != null) {
                val deliveries: List<GOrderDeliver> =
                    gson.fromJson(deliveryStringData, object : TypeToken<List<GOrderDeliver>>() {}.type)
                listDeliveryAPI = deliveries
            }
            val listLocationCodData = it.getString(LOCATION_COD)
            if (listLocationCodData != null) {
                val locationsCod: ArrayList<LatLng> =
                    gson.fromJson(listLocationCodData, object : TypeToken<ArrayList<LatLng>>() {}.type)
                listLocationCod = locationsCod
            }
            val listRoutesData = it.getString(ROUTES)
            if (listRoutesData != null) {
                val routesItem: RoutesItem = gson.fromJson(listRoutesData, object : TypeToken<RoutesItem>() {}.type)
                packageBbs = routesItem
            }
            val listLocationData = it.getString(LOCATION)
            if (listLocationData != null) {
                val locations: ArrayList<LatLng> =
                    gson.fromJson(listLocationData, object : TypeToken<ArrayList<LatLng>>() {}.type)
                mListLocation = locations
            }
            val mapRouteDto = it.getString(MAP_ROUTE)
            if (mapRouteDto != null) {
                val mapRoute: MapRouteDTO?= gson.fromJson(mapRouteDto, object : TypeToken<MapRouteDTO>() {}.type)
                // The route DTO feeds setupPolyLineMap, so it must be set before the coroutine
                // below runs.
                mMapRouteDTO = mapRoute!!
            }
        }

        // Markers are added first and the route is drawn 500 ms later, inside the fragment's
        // lifecycleScope.
        lifecycleScope.launch {
            addMarkerViewsInMap()

            delay(500)
            setupPolyLineMap()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses only the first path of the first response. Both the route points and the snapped
     * waypoints must be non-empty for drawLine to run; if either is missing, the whole map view is
     * hidden.
     */
    private fun setupPolyLineMap(){
        binding.apply {
            // Without a route path the map is left unchanged
            val path = mMapRouteDTO.ghResponses.firstOrNull()?.paths?.firstOrNull() ?: return
            val points = path.points?.coordinates
            val waypoints = path.snappedWaypoints?.coordinates
            if (!points.isNullOrEmpty() && !waypoints.isNullOrEmpty()) {
                mapView.isVisible = true
                drawLine(points, waypoints)
            } else {
                mapView.isVisible = false
            }
        }
    }

    /**
     * Builds three groups of markers (pickup, deliveries, cars), shows them together and moves the
     * camera. Only pickup and delivery points go into listLatLng; car positions get markers but do
     * not affect the camera.
     */
    private fun addMarkerViewsInMap() {
        binding.mapView.removeAllMarkerViews()
        val listLatLng = arrayListOf<LatLng>()

        val listMarker = mutableListOf<MarkerView>()
        val listViewDeliver = mutableListOf<MarkerView>()
        val listLayoutBinding: MutableList<View> = mutableListOf()

        // add marker pick
        mOrderPickup?.let { order ->
            val pickUp = order.pickAddress
            val time = order.pickTime

            pickUp.apply {
                // A pickup with either coordinate exactly 0.0 gets no marker and adds no point for
                // the camera.
                if (pickLat != 0.0 && pickLng != 0.0) {
                    val markerVT = MarkerViewPickBbsBinding.inflate(LayoutInflater.from(requireContext()))

                    markerVT.apply {
                        imgPickBig.visibility = View.GONE
                        imgPickSmall.visibility = View.VISIBLE
                        imgArrowDown.visibility = View.GONE
                        tvPickTime.text = "Lấy ${time.getBbsTextTime().lowercase()}"
                        tvPickAddress.visibility = View.VISIBLE
                        tvPickAddress.text = pickUp.getFullAddressText().toString()
                        llAnchor.isVisible = time.getBbsTextTime().isNotEmpty()
                        root.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }

                    markerViewPick = markerVT

                    // add location pick
                    val pickLatLng = LatLng(pickLat, pickLng)
                    listLatLng.add(pickLatLng)

                    pickMarker = MarkerView(pickLatLng, markerViewPick.root)
                    // The offset is recomputed on each layout pass from the view's real size. For
                    // example, a 120×80 view gives addDetal(-60, -80), then update().
                    markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        pickMarker?.addDetal(
                            -(markerViewPick.root.width) / 2,
                            -(markerViewPick.root.height)
                        )
                        pickMarker?.update()
                    }
                }
            }

        }
        listViewDeliver.clear()
        listLayoutBinding.clear()
        var listDeliveryData = listDeliveryAPI
        // Maps each package id to its position in the route. For example, packages [B, A] give
        // {B=0, A=1}.
        val indexByPkgId = packageBbs.packages.mapIndexed { index, pkg ->
            pkg.pkgId to index
        }.toMap()

        // Với dashboard BBS: Sắp xếp ưu tiên index theo routeItem
        // Nếu có index => dùng index của map
        // Nếu không có index => null => sắp xếp về cuối
        if(indexByPkgId.isNotEmpty()){
            // Deliveries are ordered by that position, and ids missing from the map sort last. For
            // example, deliveries A, C, B become B, A, C. sortedWith is stable, so unmatched
            // deliveries keep their original order.
            listDeliveryData = listDeliveryData.sortedWith(
                compareBy(nullsLast(naturalOrder())) { deliver ->
                    indexByPkgId[deliver.uId.toString()]
                }
            )
        }

        // The numbering and the size passed to getViewDeliver use the full sorted list, including
        // deliveries without a valid location, which get no marker.
        listDeliveryData.forEachIndexed { index, deliver ->
            val deliverTime = deliver.deliverTime?.getBbsTextTime()?.lowercase() ?: ""
            val layoutBinding = getViewDeliver(index, listDeliveryData.size, deliverTime, deliver.customer.getFullAddress())
            // The layout is added before the location check, so listLayoutBinding[index] always
            // matches the delivery at the same index.
            listLayoutBinding.add(layoutBinding.root)
            if (deliver.customer.isValidLocation()) {
                val delLatng =
                    LatLng(deliver.customer.customerCornerLat!!, deliver.customer.customerCornerLng!!)
                listLatLng.add(delLatng)

                val viewMarkerDeliver = MarkerView(delLatng, layoutBinding.root)

                listLayoutBinding[index].addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    viewMarkerDeliver.addDetal(-(layoutBinding.root.width) / 2, -(listLayoutBinding[index].height))
                    viewMarkerDeliver.update()
                }
                listViewDeliver.add(viewMarkerDeliver)
            }
        }

        listMarker.clear()

        // Each car position gets its own marker. The offset centres the avatar frame horizontally
        // and lifts the view so the avatar's middle sits on the point. For example, a 40×40 avatar
        // in a view 100 high gives (-20, -80).
        listLocationCod.forEach { location ->
            val binding = driverLayout()
            val view = binding.root
            val viewMarkerCar = MarkerView(location, view)
            binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    viewMarkerCar.addDetal(
                        -(binding.flAvt.width) / 2,
                        -(binding.root.height) + (binding.flAvt.height / 2)
                    )
                    viewMarkerCar.update()
                }

            listMarker.add(viewMarkerCar)

        }

        // Markers are shown in the order pickup, deliveries, cars.
        val listToShow = mutableListOf<MarkerView>().apply {
            pickMarker?.let { add(it) }
            if (listViewDeliver.isNotEmpty()) addAll(listViewDeliver)
            if (listMarker.isNotEmpty()) addAll(listMarker)
        }
        binding.mapView.addListMarkerView(listToShow, true, false)

        // A single point is centred at zoom 11.0. Otherwise the camera is fitted to all collected
        // points with a padding of 200.
        if (listLatLng.size == 1) {
            binding.mapView.animateCameraZoom(listLatLng[0], 11.0)
        } else {
            binding.mapView.animateCameraPadding(listLatLng, 200)
        }
    }

    private fun driverLayout(): ItemMakerViewCarBbsBinding {
        val binding = ItemMakerViewCarBbsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return binding
    }

    /**
     * When there is more than one delivery, the view shows a numbered badge (index + 1) instead of
     * the small icon. The time row is hidden when timeDeliver is empty.
     */
    private fun getViewDeliver(index: Int, sizeDeliver: Int, timeDeliver: String, address: String): MarkerViewDeliveryBinding {
        val markerVT = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))

        markerVT.apply {
            imgDeliveryBig.visibility = View.GONE
            imgArrowDown.visibility = View.GONE
            if (sizeDeliver > 1) {
                rlDeliverBBs.visibility = View.VISIBLE
                textCount.text = (index  + 1).toString()
                imgDeliverySmall.visibility = View.GONE
            } else {
                rlDeliverBBs.visibility = View.GONE
                imgDeliverySmall.visibility = View.VISIBLE
            }
            tvDeliveryTime.text = "Giao $timeDeliver"

            tvDeliveryAddress.visibility = View.VISIBLE
            tvDeliveryAddress.text = address

            llAnchor.isVisible = timeDeliver.isNotEmpty()
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return markerVT
    }

    /**
     * Route coordinates arrive as [longitude, latitude] pairs, so each pair is turned into
     * LatLng(last, first).
     */
    private fun drawLine(
        coordinates: ArrayList<ArrayList<Double>>,
        snappedWaypointCoordinates: ArrayList<ArrayList<Double>>
    ) {
        val latlngPoints = coordinates.map { LatLng(it.last(), it.first()) }
        // toIndex is the last location's index; -1 means there are no locations, and then no split
        // line is drawn.
        val toIndex = mListLocation.size - 1
        if(toIndex != -1) {
            // Finds the first route point that exactly equals the snapped waypoint at toIndex.
            // With no exact match, no solid lines are drawn.
            val indexTo = latlngPoints.indexOfFirst {
                snappedWaypointCoordinates.getOrNull(toIndex)?.first() == it.longitude &&
                        snappedWaypointCoordinates.getOrNull(toIndex)?.last() == it.latitude
            }
            if(indexTo != -1) {
                // Both halves include the split point so the two lines touch. For example, 10
                // points with a match at 4 give points 0..4 (accent colour) and 4..9 (gray).
                val firstList = latlngPoints.subList(0, indexTo + 1)
                val secondList = latlngPoints.subList(indexTo, latlngPoints.size)

                if (firstList.isNotEmpty()) {
                    binding.mapView.drawPolyLine(firstList, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorAccent), "SOURCE_ID", "LAYER_ID")
                }

                if (secondList.isNotEmpty()) {
                    binding.mapView.drawPolyLine(secondList, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorGray), "SOURCE_ID_GRAY", "SOURCE_ID_GRAY")
                }
            }
        }

        // Each location is joined by a dashed line to the snapped waypoint with the same index,
        // using source and layer ids that are unique per index. A missing coordinate falls back to
        // 0.0.
        for (i in mListLocation.indices) {
            val lat = mListLocation[i].latitude
            val lon = mListLocation[i].longitude
            val latlngNext = LatLng(lat, lon)
            if(snappedWaypointCoordinates.size > i) {
                val latDeliver = snappedWaypointCoordinates[i].lastOrNull() ?: 0.0
                val lonDeliver = snappedWaypointCoordinates[i].firstOrNull() ?: 0.0
                val latlngDeliver = LatLng(latDeliver, lonDeliver)

                val list = listOf(latlngNext, latlngDeliver)
                binding.mapView.drawPolyLineDash(list, Color.parseColor("#9A9A9A"), "source$i", "layer$i")
            }
        }
    }

    /**
     * The map view gets the fragment's start, resume, stop, destroy-view and low-memory callbacks,
     * each after the super call.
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
     * Returns 1f to the base dialog for both height and width.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

}
