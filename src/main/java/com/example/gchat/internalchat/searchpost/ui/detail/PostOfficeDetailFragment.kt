/*
 * Shows one post office's details and a small route map, built from two JSON strings placed in the
 * fragment arguments by newInstance. initData parses those strings into postDetail and startPoint,
 * sets endPoint from the office coordinates and, when a start point exists, asks the view model
 * for route points. initView then fills the header, status, hotline and a weekly hours list in
 * which today's row is coloured. When viewModel.pointList emits, drawMapView places the markers,
 * fits the camera and draws the route. The fragment passes its lifecycle calls on to mapView, and
 * a tap on the map opens MapDetailsFragment with the same points.
 */
package com.example.gchat.internalchat.searchpost.ui.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.example.gchat.R
import com.example.gchat.databinding.DialogFragmentPostOfficeDetailBinding
import com.example.gchat.databinding.ItemWorkTimeBinding
import com.example.gchat.internalchat.minichat.ShowCallActionBottomSheetDialog
import com.example.gchat.internalchat.searchpost.data.PostOfficeModel
import com.example.gchat.internalchat.searchpost.data.WorkingTimeInfo
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.Utility.Companion.fromJsonData
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.common.MapUtils
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.google.gson.Gson
import java.util.Calendar
import kotlin.reflect.KClass
import vn.bradenex.gmap.service.model.location.LatLng

class PostOfficeDetailFragment :
        BaseFragment<PostOfficeDetailViewModel, DialogFragmentPostOfficeDetailBinding>() {

    override var clazz: KClass<PostOfficeDetailViewModel> =
        PostOfficeDetailViewModel::class

    override val idLayout: Int = R.layout.dialog_fragment_post_office_detail

    /**
     * Starts as an empty model, so initView still runs when the POST_OFFICE_OBJECT argument is
     * missing; the screen then shows PostOfficeModel defaults.
     */
    private var postDetail: PostOfficeModel = PostOfficeModel()
    /**
     * Stays null when no current-location argument is given; then no route is requested and no
     * start marker is drawn.
     */
    private var startPoint: LatLng? = null
    /**
     * Assigned in initData from postDetail.coordinates, so it is non-null once initData has run.
     */
    private var endPoint: LatLng? = null
    // trạng thái bưu cục có đang hoạt động không
    private var isWorking = true

    override fun doViewCreated(view: View) {
        // Order matters. initData fills postDetail, which initView reads. initView must also set
        // isWorking before initWorkingDayView uses it to colour today's row. The observers are set
        // after this, in subscribeObserver.
        initData()
        initView()
        initListener()
    }

    private fun initListener() {
        binding.icBack.setOnClickListener {
            back()
        }

        binding.grTimeWork.setOnClickListener {
            // The chevron is at 90 degrees while the list is open and at 0 while it is closed. The
            // divider below is toggled from its own current visibility, not from the list's.
            binding.listWorkTime.visibility = if(binding.listWorkTime.isVisible) {
                binding.icCollapse.rotation = 0F
                View.GONE
            } else {
                binding.icCollapse.rotation = 90F
                View.VISIBLE
            }
            binding.dividerLine.visibility = if(binding.dividerLine.isVisible) View.GONE else View.VISIBLE
        }

        binding.grPhone.setOnClickListener {
            // grPhone is hidden when the hotline is empty, so this sheet only opens with a
            // non-empty number.
            val dialog = ShowCallActionBottomSheetDialog.newInstance(postDetail.hotline)
            dialog.isIconPhoneInSearchPostOffice = true
            dialog.show(childFragmentManager, dialog::class.java.simpleName)
        }

        binding.imgMap.setOnClickListener {
            showFullMapView()
        }
    }

    private fun initView() {
        binding.apply {
            tvTitleName.text = postDetail.name
            tvAddress.text = postDetail.content

            // The label text is set even for an empty hotline; the next line hides the whole group
            // instead.
            tvPhone.text = "Hotline: ${postDetail.hotline}"
            grPhone.isVisible = postDetail.hotline.isNotEmpty()
            tvWorkTime.isVisible = postDetail.currentTimeWork.isNotEmpty()
            tvStatus.text = postDetail.status
            tvWorkTime.text = "(${postDetail.currentTimeWork})"

            // trạng thái đang hoạt động hoặc tạm ngừng hoạt động
            if(postDetail.isWorking) {
                tvStatus.setTextColor(Color.parseColor("#00904A"))
            } else {
                tvStatus.setTextColor(Color.parseColor("#EB5757"))
                // This is the only place isWorking changes, and it can only go from true to false.
                isWorking = false
            }

            GlideHelper.loadUrlWithSizeCenterCrop(postDetail.img, imgAvatar)

            initMapView()
            initWorkingDayView()
        }
    }

    private fun initWorkingDayView() {
        // Listed Monday first, so Monday is index 0 and Sunday is index 6, which the index mapping
        // below relies on.
        val listWorkingTime = mutableListOf(
            WorkingTimeInfo("Thứ 2", postDetail.timeInWeek.timeMonday),
            WorkingTimeInfo("Thứ 3", postDetail.timeInWeek.timeTuesday),
            WorkingTimeInfo("Thứ 4", postDetail.timeInWeek.timeWednesday),
            WorkingTimeInfo("Thứ 5", postDetail.timeInWeek.timeThursday),
            WorkingTimeInfo("Thứ 6", postDetail.timeInWeek.timeFriday),
            WorkingTimeInfo("Thứ 7", postDetail.timeInWeek.timeSaturday),
            WorkingTimeInfo("Chủ nhật", postDetail.timeInWeek.timeSunday)
        )
        // Đánh dấu ngày hiện tại trong list (DAY_OF_WEEK = 1 là Chủ nhật, 2 là Thứ 2)
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        if(currentDay == 1) {
            listWorkingTime[6].isHighlight = true
        } else {
            // For example, Wednesday gives DAY_OF_WEEK 4 and index 2 ("Thứ 4"), and Saturday gives
            // 7 and index 5.
            listWorkingTime[currentDay - 2].isHighlight = true
        }
        listWorkingTime.forEach {
            // This local binding hides the fragment's binding, which is why the row is added
            // through this.binding below. It is inflated with attachToRoot false and added
            // explicitly afterwards.
            val binding =
                ItemWorkTimeBinding.inflate(
                    LayoutInflater.from(context),
                    binding.listWorkTime,
                    false
                )
            binding.tvTitle.text = it.title
            binding.tvValue.text = it.name
            // nếu là ngày hiện tại
            context?.let { context ->
                binding.tvValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if(it.isHighlight == true) {
                            // xét thêm trạng thái bưu cục đang hoạt động
                            if(isWorking) {
                                binding.tvTitle.setTextColor(Color.parseColor("#00904A"))
                                R.color.colorAccent
                            } else {
                                binding.tvTitle.setTextColor(Color.parseColor("#EB5757"))
                                R.color.colorErrorMessage
                            }

                        } else {
                            R.color.colorBlack
                        }
                    )
                )
            }
            // Rows are appended in list order, Monday first.
            this.binding.listWorkTime.addView(binding.root)
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // The emitted value is ignored; drawMapView reads pointList.value itself on each emission.
        viewModel.pointList.observe(this) {
            drawMapView()
        }

        // Shows or hides the loading overlay over the map while the view model reports route
        // loading.
        viewModel.isLoadingMapView.observe(this) { isShowLoading ->
            binding.flLoadingMap.isVisible = isShowLoading
        }
    }

    private fun initMapView() {
        // Configures the map once during initView, before any route arrives.
        binding.mapView.apply {
            toggleCompass(false)
            hideLogo()
            toggleDeselectMarkersOnTap(true)
        }
    }

    private fun drawMapView() {
        val listPoint = mutableListOf<LatLng>()

        // Markers are added only for non-null points, and the camera is fitted only to those
        // points. Without a start point, listPoint holds just the office.
        startPoint?.let {
            binding.mapView.addMarker(
                getBitmapPointStart(),
                it
            )
            listPoint.add(it)
        }

        endPoint?.let {
            binding.mapView.addMarker(
                getBitmapPointEnd(),
                it
            )
            listPoint.add(it)
        }

        binding.mapView.animateCameraPadding(listPoint, 50)

        // The route is drawn in colorAccent with width 5f, on top of the markers added above.
        viewModel.pointList.value?.let {
            binding.mapView.drawPolyline(it, 5f, resources.getColor(R.color.colorAccent), false)
        }
    }

    /**
     * The office end is drawn with the pin icon and the user's start with the point icon, both
     * converted from vector drawables.
     */
    private fun getBitmapPointEnd(): Bitmap {
        return MapUtils.getBitmapFromVectorDrawable(context, R.drawable.ic_map_pin)
    }

    private fun getBitmapPointStart(): Bitmap {
        return MapUtils.getBitmapFromVectorDrawable(context, R.drawable.internal_ic_map_point)
    }

    private fun initData() {
        // fromJsonData has no explicit type argument, so the target type comes from the property
        // being assigned.
        arguments?.getString(POST_OFFICE_OBJECT)?.let { str ->
            postDetail = Gson().fromJsonData(str)
        }

        arguments?.getString(CURRENT_LOCATION_OBJECT)?.let { str ->
            startPoint = Gson().fromJsonData(str)
        }

        // Built from postDetail, so with a missing argument it uses the default model's
        // coordinates.
        endPoint = LatLng(postDetail.coordinates.lat, postDetail.coordinates.lng)

        // The route request depends only on startPoint, because endPoint was assigned just above.
        if(startPoint != null && endPoint != null) {
            viewModel.getPointList(startPoint!!, endPoint!!)
        }
    }

    private fun showFullMapView() {
        // The full map gets the same start, end and route; an empty route list is not passed on.
        val mapDetailFragment = MapDetailsFragment.newInstance()

        startPoint?.let {
            mapDetailFragment.setPointStart(it)
        }

        endPoint?.let {
            mapDetailFragment.setPointEnd(it)
        }

        viewModel.pointList.value?.let {
            if(it.isNotEmpty()) {
                mapDetailFragment.setPolyz(it)
            }
        }

        // Opened through the base class's showDialogFragment.
        showDialogFragment(mapDetailFragment)
    }

    /**
     * mapView needs each host lifecycle call forwarded to it, so every override below calls super
     * first and then the matching mapView method.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the view hierarchy, so it is destroyed with the view rather than in
        // onDestroy.
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    companion object {
        private const val POST_OFFICE_OBJECT = "POST_OFFICE_OBJECT"
        private const val CURRENT_LOCATION_OBJECT = "CURRENT_LOCATION_OBJECT"
        @JvmStatic
        fun newInstance(postObj: String?, currentLocate: String?) =
            PostOfficeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(POST_OFFICE_OBJECT, postObj)
                    putString(CURRENT_LOCATION_OBJECT, currentLocate)
                }
            }
    }
}
