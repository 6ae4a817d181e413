package com.bradenex.orderprocess.fragment.newdetailorder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewDriverBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.ui.Utils.StringUtils
import gchat.ghtk.gservice.model.Tag
import org.json.JSONArray

class NewDetailOrderFragment :
    BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    lateinit var markerViewPick: MarkerViewPickBinding
    private var driverLayout: MarkerViewDriverBinding? = null
    lateinit var markerViewDelivery: MarkerViewDeliveryBinding
    private var onActionListener: OnActionListener? = null
    private var listenerChat: OnChatCallBack? = null
    var mCallbackSelect: onCallbackSelect? = null
    var isCallBackTag = false



    fun get4LvCustomerAddress(mPackage: PackageDTO?): String {
        var address = ""
        if (mPackage == null) {
            return address
        }
        // The address is built only when a province is present; a null package or a missing
        // province returns an empty string.
        if (mPackage.customerProvince?.isNotEmpty() == true) {
            if (!StringUtils.isEmpty(address)) address += ", "
            // Hamlet wins over the specific address and street wins over ward, so each pair adds
            // at most one part. Example: hamlet "A", street "B", district "C", province "D" gives
            // "A, B, C, D".
            if (mPackage.customerHamlet?.isNotEmpty() == true) {
                address += mPackage.customerHamlet + ", "
            } else if (mPackage.customerSpecific?.isNotEmpty() == true) {
                address += mPackage.customerSpecific + ", "
            }

            if (mPackage.customerStreet?.isNotEmpty() == true) {
                address += mPackage.customerStreet + ", "
            } else if (mPackage.customerWard?.isNotEmpty() == true) {
                address += mPackage.customerWard + ", "
            }

            if (mPackage.customerDistrict?.isNotEmpty() == true) {
                address += mPackage.customerDistrict + ", "
            }
            address += mPackage.customerProvince
        }
        return address
    }

    fun getPackageStatus(mPackage: PackageDTO?): String {
        // The reason, when present, follows the status in parentheses after two spaces, e.g.
        // "Trạng thái đơn hàng: X  (Y)".
        if (convertPackage(mPackage).getReasonText().isNullOrEmpty()) {
            return "Trạng thái đơn hàng: " + convertPackage(mPackage).packageStatusString
        } else {
            return "Trạng thái đơn hàng: " + convertPackage(mPackage).packageStatusString + "  (" + convertPackage(
                mPackage
            ).getReasonText() + ")"
        }
    }

    fun setOnActionListenerV2(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    interface OnActionListener {
        fun onActionPrint()
        fun onActionTag(item: Package?, jsonArray: JSONArray?, listTag: List<Tag?>?)
    }

    interface onCallbackSelect {
        fun onActionChooseBill(item: Package?, position: Int)
    }

    fun setCallBackV2(callback: onCallbackSelect?) {
        this.mCallbackSelect = callback
    }

    fun setOnChatCallBack(listener: OnChatCallBack?) {
        this.listenerChat = listener
    }

    /**
     * Returns this so it can be chained with other setup calls.
     */
    fun setCallBackTagV2(isCallBackTag: Boolean): NewDetailOrderFragment {
        this.isCallBackTag = isCallBackTag
        return this
    }

    interface OnChatCallBack {
        fun requestOrder(item: Package?, position: Int)
    }

    fun setLiveStream(isToggled: Boolean) {
        viewModel.setLive(isToggled)
    }

    private fun initDriverLayout () {
        val driverLayout = MarkerViewDriverBinding.inflate(LayoutInflater.from(requireContext()))
        driverLayout.circlerGreen.setCircleColor(Color.parseColor("#00904A"))
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_animation)
        // Reuses the animation already attached to the view instead of attaching a new one.
        if (driverLayout.circlerGreen.animation == null) {
            driverLayout.circlerGreen.startAnimation(animation)
        } else {
            driverLayout.circlerGreen.animation.start()
        }
        driverLayout.root.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        // Must be stored before setAvatarCod, which reads this field and does nothing while it is
        // null.
        this.driverLayout = driverLayout
        setAvatarCod()
    }

    private fun setAvatarCod() {
        // The avatar loads only when the binding, the image view, the COD info and its avatar URL
        // are all non-null; otherwise the image is left unchanged.
        driverLayout?.let {
            it.imgAvtDriver?.let { imgAvtDriver ->
                viewModel.codInfo_2.value?.let { codInfo ->
                    codInfo.avatar?.let { avatarCodUrl ->
                        Glide.with(requireContext())
                            .load(avatarCodUrl)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.placeholder_image)
                                    .dontAnimate()
                                    .error(R.drawable.placeholder_image)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            )
                            .into(imgAvtDriver)
                    }
                }
            }
        }
    }

    private fun setUpMapData() {
        val binding = this.binding
        val mapData = viewModel.mapRouteModel.value
        // Only the first path of the first response is drawn. With no path, the map visibility is
        // left as it was.
        val path = mapData?.ghResponses?.firstOrNull()?.paths?.firstOrNull() ?: return
        val waypoints = path.points?.coordinates
        val snappedWaypoints = path.snappedWaypoints?.coordinates
        if (waypoints.isNullOrEmpty() || snappedWaypoints.isNullOrEmpty()) {
            binding.mapView.isVisible = false
            return
        }
        binding.mapView.isVisible = true
        drawLine(waypoints, snappedWaypoints)
        // Existing markers are removed first so repeated calls do not stack duplicates.
        binding.mapView.removeAllMarkerViews()
        addMarkerViewsInMap()
    }

    internal fun updateTimeTooltip () {
        val txtPick = viewModel.getTextDisplaySelectedTime(true)
        // An empty text keeps the previous tooltip. Both marker bindings must already be
        // initialized, or this throws.
        if (txtPick.isNotEmpty()) markerViewPick.tvPickTime.text = txtPick
        val txtDelivery = viewModel.getTextDisplaySelectedTime(false)
        if (txtDelivery.isNotEmpty()) markerViewDelivery.tvDeliveryTime.text = txtDelivery
    }

}
