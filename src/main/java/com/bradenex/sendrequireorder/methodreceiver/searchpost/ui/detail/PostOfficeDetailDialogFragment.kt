/*
 * Shows one post office's details in a bottom sheet: name, address, hotline, today's status and
 * hours, a weekly hours list and a small route map. initView first runs initData, which parses the
 * post office and the optional current location from JSON arguments and asks the view model for a
 * route. The later setup steps all read the parsed postDetail, so that order must hold. Each
 * pointList value from the view model redraws markers, camera and polyline, and tapping the map
 * opens a full map dialog with the same points. The fragment lifecycle is forwarded to the map
 * view.
 */
package com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail

import com.bradenex.shopbase.base.BaseBottomSheetFragment
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.common.MapUtils
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentDetailPostOfficeBinding
import com.bradenex.sendrequireorder.databinding.ItemTimeWorkBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.methodreceiver.searchpost.data.WorkingTimeInfo
import com.bradenex.shopbase.utils.GlideHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.bradenex.gmap.service.model.location.LatLng

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PostOfficeDetailDialogFragment :
    Hilt_PostOfficeDetailDialogFragment<DialogFragmentDetailPostOfficeBinding, DetailPostOfficeViewModel>() {

    /**
     * Stays an empty model until initData replaces it from the arguments; every view setup step
     * reads it.
     */
    private var postDetail = PostOfficeModel()
    /**
     * Null when the location argument is missing; then no route is requested and only the end
     * marker is drawn.
     */
    private var startPoint: LatLng? = null
    /**
     * Always assigned in initData from the post office coordinates.
     */
    private var endPoint: LatLng? = null

    private var  isWorking = true

    override val mViewModel : DetailPostOfficeViewModel by viewModels()

    companion object {

        private const val CURRENT_LOCATION_OBJECT = "CURRENT_LOCATION_OBJECT"
        private const val POST_OFFICE_OBJECT = "POST_OFFICE_OBJECT"

        // Both strings must be JSON; a null string leaves the argument absent, so initData keeps
        // that field's default.
        @JvmStatic
        fun newInstance(postObj: String?, currentLocate: String?) =
            PostOfficeDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(POST_OFFICE_OBJECT, postObj)
                    putString(CURRENT_LOCATION_OBJECT, currentLocate)
                }
            }
    }

    override val idLayout: Int = R.layout.dialog_fragment_detail_post_office

    override fun onViewCreated() {
    }

    /**
     * initData must run first because initView and the map drawing depend on postDetail,
     * startPoint and endPoint.
     */
    override fun initView(view: View) {
        initData()
        initView()
        initListener()
        subscribeObserver()
    }

    /**
     * drawMapView reads pointList.value itself, so the observed value is not passed along.
     */
    fun subscribeObserver(){
        mViewModel.pointList.observe(this){
            drawMapView()
        }

        mViewModel.isLoadingMapView.observe(this){ isShowLoading ->
            dataBinding.flLoadingMap.visibility = if (isShowLoading) View.VISIBLE else View.GONE
        }
    }

    private fun initListener() {
        dataBinding.apply {
            icBack.setOnClickListener {
                dismiss()
            }

            grTimeWork.setOnClickListener {
                // Expanded rotates the arrow to 90 degrees. The divider flips its own state rather
                // than following the list, so the two stay in step only from their initial layout
                // states.
                listWorkTime.visibility =
                    if (listWorkTime.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                icCollapse.rotation = if (listWorkTime.visibility == View.VISIBLE) 90f else 0f
                dividerLine.visibility = if (dividerLine.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            grPhone.setOnClickListener {
                val dialogFragment = CallPhoneNumberDialogFragment.instance(postDetail.phone)
                dialogFragment.show(childFragmentManager, dialogFragment.javaClass.simpleName)
            }

            imgMap.setOnClickListener {
                showFullMapView()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        dataBinding.apply {
            tvTitleName.text = postDetail.name
            tvAddress.text = postDetail.content
            tvPhone.text = "Hotline: ${postDetail.phone}"

            // The hotline row, with its call action, is hidden when the phone string is empty.
            grPhone.visibility = if (postDetail.phone.isEmpty()) View.GONE else View.VISIBLE

            // The time label is hidden when the current work time is null or empty; its text is
            // still set below with parentheses.
            tvWorkTime.visibility = if (postDetail.getCurrentTimeWork().orEmpty().length > 0) View.VISIBLE else View.GONE
            tvStatus.text = postDetail.status
            tvWorkTime.text = "(${postDetail.getCurrentTimeWork()})"

            tvStatus.setTextColor(Color.parseColor("#00904A"))
            GlideHelper.loadUrlWithSizeCenterCrop(postDetail.image ?: "", dataBinding.imgAvatar)
        }

        initMapView()
        initWorkingDayView()
    }

    private fun initWorkingDayView() {
        // Ordered Monday to Sunday; the highlight index below relies on this order.
        val workingTimeInfo = mutableListOf(
            WorkingTimeInfo("Thứ 2", postDetail.allTime.timeMonday),
            WorkingTimeInfo("Thứ 3", postDetail.allTime.timeTuesday),
            WorkingTimeInfo("Thứ 4", postDetail.allTime.timeWednesday),
            WorkingTimeInfo("Thứ 5", postDetail.allTime.timeThursday),
            WorkingTimeInfo("Thứ 6", postDetail.allTime.timeFriday),
            WorkingTimeInfo("Thứ 7", postDetail.allTime.timeSaturday),
            WorkingTimeInfo("Chủ nhật", postDetail.allTime.timeSunday)
        )

        // Despite the name, this holds the day of the week. Example: Wednesday gives 4, which maps
        // to index 4 - 2 = 2, the "Thứ 4" entry; Sunday gives 1, which maps to index 6.
        val dayInMonth = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        // DAY_OF_WEEK starts at Sunday (1), the list starts at Monday
        if(dayInMonth == 1){
            workingTimeInfo[6].isHighlight = true
        } else{
            workingTimeInfo[dayInMonth-2].isHighlight = true
        }

        workingTimeInfo.forEach {
            // Inflated without attaching, then added explicitly at the end of each iteration.
            val itemView = ItemTimeWorkBinding.inflate(LayoutInflater.from(context), dataBinding.listWorkTime, false)
            itemView.tvTitle.text = it.title
            itemView.tvValue.text = it.name
            // Without a context no colours are applied, but the row is still added.
            context?.let { context ->
                itemView.tvValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (it.isHighlight == true) {
                            // Side effect inside the colour choice: only the highlighted row's
                            // title turns green, and other titles keep the layout colour.
                            itemView.tvTitle.setTextColor(Color.parseColor("#00904A"))
                            R.color.colorAccent
                        } else {
                            R.color.colorBlack
                        }
                    )
                )
            }
            dataBinding.listWorkTime.addView(itemView.root)
        }
    }

    private fun initMapView() {
        dataBinding.mapView.apply {
            toggleCompass(false)
            hideLogo()
            toggleDeselectMarkersOnTap(true)
        }
    }

    /**
     * Collects whichever endpoints exist so the camera can fit them with 50 px padding. With no
     * start point, the list holds only the post office.
     */
    private fun drawMapView() {
        var listPoint = arrayListOf<LatLng>()
        startPoint?.let {
            dataBinding.mapView.addMarker(getBitmapPointStart(), it)
            listPoint.add(it)
        }
        endPoint?.let {
            dataBinding.mapView.addMarker(getBitmapPointEnd(), it)
            listPoint.add(it)
        }
        dataBinding.mapView.animateCameraPadding(listPoint ,50)

        // The route line is drawn only once the view model has produced a point list.
        mViewModel.pointList.value?.let {
            dataBinding.mapView.drawPolyline(it, 5f, resources.getColor(R.color.colorAccent), false)
        }
    }

    private fun getBitmapPointEnd(): Bitmap {
        return MapUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_pin_map)
    }

    private fun getBitmapPointStart(): Bitmap {
        return MapUtils.getBitmapFromVectorDrawable(context, R.drawable.internal_ic_map_point)
    }

    private fun initData() {
        arguments?.getString(POST_OFFICE_OBJECT)?.let {
            // Replaces the default model only when the argument is present.
            postDetail = Gson().fromJson(it, object: TypeToken<PostOfficeModel>(){}.type)
        }
        arguments?.getString(CURRENT_LOCATION_OBJECT)?.let {
            startPoint = Gson().fromJson(it, object: TypeToken<LatLng>(){}.type)
        }
        // Built from the model's coordinates, so it is set even when the post office argument was
        // absent.
        endPoint = LatLng(postDetail.coords.lat, postDetail.coords.lng)

        if(startPoint != null){
            // endPoint was assigned just above, so it is not null here. This is the only route
            // request this fragment makes.
            mViewModel.getPointList(startPoint!!, endPoint!!)
        }
    }

    private fun showFullMapView() {
        val mapFragment = MapDetailsFragment.newInstance()

        startPoint?.let {
            mapFragment.setPointStart(it)
        }
        endPoint?.let {
            mapFragment.setPointEnd(it)
        }
        // The route is handed to the full map only when it has at least one point.
        mViewModel.pointList.value?.let {
            if(it.isNotEmpty()){
                mapFragment.setPolyz(it)
            }
        }
        showDialogFragment(mapFragment)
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
     * The map is destroyed with the view, not with the fragment, because it lives in the view
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapView.onLowMemory()
    }
}
