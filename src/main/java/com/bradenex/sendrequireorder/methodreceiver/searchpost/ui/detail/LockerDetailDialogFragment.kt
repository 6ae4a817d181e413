/*
 * A bottom sheet that shows one locker's name, address, image and hotline, with a small map of the
 * route from the user's current position to the locker. The caller passes both values as JSON
 * strings through newInstance. initData decodes them into lockerModel and startPoint and takes
 * endPoint from the locker's coordinates. It requests a route from the view model only when a
 * start point exists. Each route value from pointList redraws the markers, the camera and the
 * polyline. A tap on the map opens a full-screen map with the same points and route, and the
 * fragment's lifecycle callbacks are passed on to the embedded map view.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail

import com.bradenex.shopbase.base.BaseBottomSheetFragment
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.common.MapUtils
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentDetailPostOfficeBinding
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.shopbase.utils.GlideHelper
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import vn.bradenex.gmap.service.model.location.LatLng

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class LockerDetailDialogFragment :
    Hilt_LockerDetailDialogFragment<DialogFragmentDetailPostOfficeBinding, DetailPostOfficeViewModel>() {
    override val mViewModel: DetailPostOfficeViewModel by viewModels()

    /**
     * This default is kept when the locker argument is missing or decodes to null, so initView can
     * always read its fields.
     */
    private var lockerModel = LockerModel()
    /**
     * Stays null when no current-location argument is given; then no route is requested and only
     * the locker marker is drawn.
     */
    private var startPoint: LatLng? = null
    private var endPoint: LatLng? = null

    override fun onViewCreated() {}

    override val idLayout: Int = R.layout.dialog_fragment_detail_post_office

    /**
     * initData must run first, because initView reads lockerModel. The route request starts there
     * too, and the LiveData observed afterwards still delivers a value that arrived earlier.
     */
    override fun initView(view: View) {
        initData()
        initView()
        initListener()
        subscribeObserver()
    }

    fun subscribeObserver() {
        // The emitted list is ignored here; drawMapView reads pointList.value itself.
        mViewModel.pointList.observe(this) {
            drawMapView()
        }
        mViewModel.isLoadingMapView.observe(this) { isShowLoading ->
            dataBinding.flLoadingMap.visibility = if (isShowLoading) View.VISIBLE else View.GONE
        }
    }

    private fun initListener() {
        dataBinding.icBack.setOnClickListener {
            dismiss()
        }
        // Toggles the work-time list and rotates the arrow between 0 and 90 degrees. The divider
        // flips based on its own previous state, not the list's, so the two stay in step only
        // while they start in step.
        dataBinding.grTimeWork.setOnClickListener {
            dataBinding.listWorkTime.visibility =
                if (dataBinding.listWorkTime.visibility == View.VISIBLE) {
                    dataBinding.icCollapse.rotation = 0f
                    View.GONE
                } else {
                    dataBinding.icCollapse.rotation = 90f
                    View.VISIBLE
                }
            dataBinding.dividerLine.visibility =
                if (dataBinding.dividerLine.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        dataBinding.grPhone.setOnClickListener {
            // Same number as the hotline text set in initView; change both together.
            val phone = "19000000"
            val dialog = CallPhoneNumberDialogFragment.instance(phone)
            dialog.show(childFragmentManager, dialog.javaClass.simpleName)
        }
        dataBinding.imgMap.setOnClickListener {
            showFullMapView()
        }
    }

    private fun initView() {
        dataBinding.tvTitleName.text = lockerModel.name
        dataBinding.tvAddress.text = lockerModel.address
        dataBinding.tvPhone.text = "Hotline: 19000000"
        GlideHelper.loadUrlWithSizeCenterCrop(lockerModel.linkImage, dataBinding.imgAvatar)
        initMapView()
        dataBinding.listWorkTime.visibility = View.GONE
        dataBinding.grTimeWork.visibility = View.GONE
    }

    private fun initMapView() {
        dataBinding.mapView.toggleCompass(false)
        dataBinding.mapView.hideLogo()
        dataBinding.mapView.toggleDeselectMarkersOnTap(true)
    }

    /**
     * Draws the start marker, then the end marker, fits the camera to whichever of them exist with
     * padding 50, then draws the route 5 wide in colorAccent. For example, with no start point,
     * the camera fits the locker alone and no route is drawn.
     */
    private fun drawMapView() {
        val latLngList = mutableListOf<LatLng>()
        // Vẽ điểm 1: Vị trí hiện tại
        startPoint?.let {
            dataBinding.mapView.addMarker(getBitmapPointStart(), it)
            latLngList.add(it)
        }
        // Vẽ điểm 2
        endPoint?.let {
            dataBinding.mapView.addMarker(getBitmapPointEnd(), it)
            latLngList.add(it)
        }
        // Di chuyển camera bao quanh các điểm
        dataBinding.mapView.animateCameraPadding(latLngList, 50)

        // Vẽ đường đi
        mViewModel.pointList.value?.let { points ->
            dataBinding.mapView.drawPolyline(
                points,
                5f,
                resources.getColor(R.color.colorAccent),
                false
            )
        }

    }

    private fun getBitmapPointEnd(): Bitmap =
        MapUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_pin_map)

    private fun getBitmapPointStart(): Bitmap =
        MapUtils.getBitmapFromVectorDrawable(context, R.drawable.internal_ic_map_point)

    private fun initData() {
        arguments?.getString(LOCKER_MODEL_OBJECT)?.let {
            // Gson returns null for JSON that is literally null, so the elvis operator keeps a
            // usable model.
            lockerModel = Gson().fromJson<LockerModel>(it, LockerModelTypeToken().type)
                ?: LockerModel()
        }
        arguments?.getString(CURRENT_LOCATION_OBJECT)?.let {
            startPoint = Gson().fromJson<LatLng>(it, LatLngTypeToken().type)
        }
        // Built even from a default LockerModel, so endPoint is non-null from here on.
        endPoint = LatLng(lockerModel.latitude, lockerModel.longitude)
        if (startPoint != null) {
            mViewModel.getPointList(startPoint!!, endPoint!!)
        }
    }

    private fun showFullMapView() {
        val dialog = MapDetailsFragment.newInstance()
        startPoint?.let {
            dialog.setPointStart(it)
        }
        endPoint?.let {
            dialog.setPointEnd(it)
        }
        // An empty route is not passed on, so the full map shows only the markers.
        mViewModel.pointList.value?.let { pointList ->
            if (pointList.isNotEmpty()) {
                dialog.setPolyz(pointList)
            }
        }
        showDialogFragment(dialog)
    }

    override fun onStart() {
        super.onStart()
        dataBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.mapView.onStop()
    }

    /**
     * The map view belongs to the fragment's view, so it is destroyed with the view rather than
     * with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapView.onLowMemory()
    }

    companion object {
        private const val LOCKER_MODEL_OBJECT = "LOCKER_MODEL_OBJECT"
        private const val CURRENT_LOCATION_OBJECT = "CURRENT_LOCATION_OBJECT"

        @JvmStatic
        fun newInstance(lockerModel: String?, currentLocate: String?) =
            LockerDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(LOCKER_MODEL_OBJECT, lockerModel)
                    putString(CURRENT_LOCATION_OBJECT, currentLocate)
                }
            }
    }
}
