package com.bradenex.orderprocess.fragment.newdetailorder

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import gchat.ghtk.gservice.model.Tag
import org.json.JSONArray
import vn.bradenex.gmap.service.model.location.LatLng

class NewDetailOrderFragment :
    BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    private var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * A call with only these four arguments resolves to this overload, because Kotlin prefers
         * a candidate that needs no default values, so KEY_POSITION, KEY_SELECT and
         * IS_FROM_LIVESTREAM are left unset.
         */
        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                arguments = bundle
            }
        }

        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int,
            position: Int = -1,
            isSelect: Boolean = false
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                // Stored as -1 unless a position is passed.
                bundle.putInt("KEY_POSITION", position)
                bundle.putBoolean("KEY_SELECT", isSelect)
                arguments = bundle
            }
        }

        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int,
            isFromLiveStream: Boolean = false
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                bundle.putBoolean("IS_FROM_LIVESTREAM", isFromLiveStream)
                arguments = bundle
            }
        }
    }

    interface OnChatCallBack {
        fun requestOrder(item: Package, position: Int)
    }

    interface onCallbackSelect {
        fun onActionChooseBill(item: Package, position: Int)
    }

    interface OnActionListener {
        fun onActionPrint()
        fun onActionTag(packageInfo: Package, listTagInfo: JSONArray, listTag: List<Tag>)
    }

    private fun drawLine(location: ArrayList<ArrayList<Double>>, snappedWaypointCoordinates: ArrayList<ArrayList<Double>>) {
        // Coordinates come as [longitude, latitude]
        val listPointDraw = location.map {
            // Each coordinate list must be non-empty, because first() and last() throw on an empty
            // list.
            LatLng(latitude = it.last(), longitude = it.first())
        }
        // Split the route at the last green waypoint: accent colour up to it, grey after it
        val posLastPointGreen = viewModel.packageLocation?.points?.indexOfLast { it.isGreen == true }
        // indexOfLast gives -1 when no point is green, and the safe calls give null when there is
        // no location or point list; either way the route is not split.
        if(posLastPointGreen != -1 && posLastPointGreen != null) {
            // The split point is found by exact Double equality between the snapped waypoint, also
            // [longitude, latitude], and a route point, so it has to appear in the route verbatim.
            val indexPoint = listPointDraw.indexOfFirst { point ->
                snappedWaypointCoordinates.getOrNull(posLastPointGreen)?.first() == point.longitude && snappedWaypointCoordinates.getOrNull(posLastPointGreen)?.last() == point.latitude
            }
            if (indexPoint != -1) {
                // Both sublists include the split point so the two lines meet. For example, with 5
                // points and indexPoint 2, the first holds points 0..2 and the second holds 2..4.
                val pointsFirst = listPointDraw.subList(0, indexPoint + 1)
                val pointsSecond = listPointDraw.subList(indexPoint, listPointDraw.size)

                if (pointsFirst.isNotEmpty()) {
                    binding.mapView.drawPolyline(
                        points = pointsFirst,
                        weight = 3F,
                        color = ContextCompat.getColor(requireContext(), R.color.colorAccent),
                        geodesic = false
                    )
                }

                if (pointsSecond.isNotEmpty()) {
                    binding.mapView.drawPolyline(
                        points = pointsSecond,
                        weight = 3F,
                        color = ContextCompat.getColor(requireContext(), R.color.color_9A9A9A),
                        geodesic = false
                    )
                }
            }
        }
        // Dashed line from each waypoint to its snapped position on the route
        viewModel.packageLocation?.points?.forEachIndexed { index, point ->
            if(point.lat != null && point.lng != null) {
                val startPoint = LatLng(point.lat!!, point.lng!!)
                // There must be at least as many snapped entries as waypoints, because indexing
                // throws past the end; an empty entry falls back to 0.0.
                val endPoint =
                    LatLng(
                        snappedWaypointCoordinates[index].lastOrNull() ?: 0.0,
                        snappedWaypointCoordinates[index].firstOrNull() ?: 0.0
                    )
                // Index-based ids give each waypoint's dashed line its own source and layer.
                binding.mapView.drawPolyLineDash(
                    points = listOf(startPoint, endPoint),
                    color = Color.parseColor("#9A9A9A"),
                    sourceID = "source$index",
                    layerId = "layer$index"
                )
            }
        }
        // The camera fits the whole route, not the waypoint markers.
        binding.mapView.animateCameraPadding(
            listPointDraw,
            150, 250, 150, 150)
    }

    private fun getHeightScreen(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    private fun initMapView() {
        binding.mapView.toggleCompass(false)
        binding.mapView.hideLogo()
    }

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
        // This runs on every view teardown, before the map is destroyed.
        onDismiss?.invoke()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * A null message falls back to default_error, and the confirm action is empty.
     */
    private fun showErrPopup(message: String?) {
        showErrorMessage(
            "Oops!!!",
            string = message
                ?: getString(R.string.default_error),
            errAction = DialogMessageGchatAction(titleText = "Xác nhận", action = {
            })
        )
    }
}
