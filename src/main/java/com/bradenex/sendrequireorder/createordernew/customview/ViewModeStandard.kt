/*
 * Shows the transport-mode choices for an order and keeps one mode selected within each group of
 * rows. updateType decides which group is visible: the standard and Xfast rows, the BBS rows, or
 * the road and fly rows. A tap on a mode row goes through selectMode, which records mMode and
 * restyles that group's check icons and fonts, and then notifies mCallback. The host reads the
 * choice back through getModeTransport and pushes texts and visibility changes in through the
 * update and set methods. isEnableXfastPoint and isEnableXfastNow must be set before updateType
 * for them to take effect.
 */
package com.bradenex.sendrequireorder.createordernew.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemCreateOrderModeStandardBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.ui.views.GhtkTextView

class ViewModeStandard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context, attrs, defStyleAttr
    ) {

    /**
     * Receives every user action on the panel. Mode callbacks fire after selectMode has updated
     * mMode, so getModeTransport already returns the new mode inside them.
     */
    interface OnCallback {
        fun onClickModeStandard()
        fun onClickModeXfastConnectPoint()
        fun onClickModeXfastNow()
        fun onClickModeBBSNC()
        fun onClickModeBBSGC()
        fun onSelectWeightVehicle(view: View)
        fun onClickModeRoad()
        fun onClickModeFly()
        fun onClickPickOptionRoad(view: View)
        fun onClickPickOptionFly(view: View)
        fun onClickDeliveryOptionRoad(view: View)
        fun onClickDeliveryOptionFly(view: View)
        fun onShowXfastStandardExplainPopup()
        fun onShowXfastPointExplainPopup()
        fun onShowXfastNowExplainPopup()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: GpackageItemCreateOrderModeStandardBinding
    /**
     * Index of the selected mode, from 0 to 6 as set by the click handlers. The value -1 means
     * nothing is chosen yet, and getModeTransport reports it as ROAD.
     */
    var mMode = -1
    /**
     * Nullable. Every handler uses a safe call, so taps made before a callback is set only change
     * the selection.
     */
    var mCallback: OnCallback? = null
    /**
     * Only updateType reads this, for types 0 and 5. Changing it later has no effect on the rows
     * until updateType runs again.
     */
    var isEnableXfastPoint = false
    var isEnableXfastNow = false

    init {
        binding =
            GpackageItemCreateOrderModeStandardBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        setupEvents()
    }

    private fun initView() {}

    /**
     * Each mode row passes a fixed index to selectMode before calling its callback. The index must
     * match the branches in selectMode and getModeTransport; for example, tapping viewModeRoad
     * stores 5, which maps to TransportType.ROAD.
     */
    private fun setupEvents() {
        binding.viewModeStandard.setOnClickListener {
            selectMode(0)
            mCallback?.onClickModeStandard()
        }
        binding.viewModeXfastPoint.setOnClickListener {
            selectMode(1)
            mCallback?.onClickModeXfastConnectPoint()
        }
        binding.viewModeXfastNow.setOnClickListener {
            selectMode(2)
            mCallback?.onClickModeXfastNow()
        }
        binding.viewModeBbsNC.setOnClickListener {
            selectMode(3)
            mCallback?.onClickModeBBSNC()
        }
        binding.viewModeBbsGC.setOnClickListener {
            selectMode(4)
            mCallback?.onClickModeBBSGC()
        }
        binding.viewModeRoad.setOnClickListener {
            selectMode(5)
            mCallback?.onClickModeRoad()
        }
        binding.viewModeFly.setOnClickListener {
            selectMode(6)
            mCallback?.onClickModeFly()
        }
        // Both weight rows share one callback and pass the tapped view, so the receiver can tell
        // the NC row from the GC row.
        binding.llWeightVehicle.setOnClickListener {
            mCallback?.onSelectWeightVehicle(it)
        }
        binding.llWeightVehicleGC.setOnClickListener {
            mCallback?.onSelectWeightVehicle(it)
        }
        binding.rlPickOptionRoad.setOnClickListener {
            mCallback?.onClickPickOptionRoad(it)
        }
        binding.rlDeliverOptionRoad.setOnClickListener {
            mCallback?.onClickDeliveryOptionRoad(it)
        }
        binding.rlPickOptionFly.setOnClickListener {
            mCallback?.onClickPickOptionFly(it)
        }
        binding.rlDeliverOptionFly.setOnClickListener {
            mCallback?.onClickDeliveryOptionFly(it)
        }
        // The explanation label and the mode icon open the same popup.
        listOf(binding.tvXfastStandardExplain, binding.ivModeStandard).forEach {
            it.setOnClickListener {
                mCallback?.onShowXfastStandardExplainPopup()
            }
        }
        listOf(binding.tvXfastPointExplain, binding.ivModeXfast).forEach {
            it.setOnClickListener {
                mCallback?.onShowXfastPointExplainPopup()
            }
        }
        listOf(binding.tvXfastNowExplain, binding.ivModeXfastNow).forEach {
            it.setOnClickListener {
                mCallback?.onShowXfastNowExplainPopup()
            }
        }
    }

    /**
     * Returns early when the mode is already selected, so a repeated tap neither restyles the rows
     * nor shows layouts again. Each branch touches only its own group; choosing 3 restyles the BBS
     * rows and leaves the standard, Xfast and road or fly widgets as they were. Values outside 0
     * to 6 are stored in mMode but change no view.
     */
    private fun selectMode(mode: Int) {
        if (mMode == mode) return
        mMode = mode
        binding.apply {
            when (mode) {
                0 -> {
                    // Chọn 6h
                    cbModeStandard.setImageResource(R.drawable.ic_pick_checked)
                    cbModeXfast.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeXfastNow.setImageResource(R.drawable.ic_check_disable_img)
                    tvModeStandard.setCurrentFont(GhtkTextView.Medium)
                    tvModeXfast.setCurrentFont(GhtkTextView.Regular)
                    tvModeXfastNow.setCurrentFont(GhtkTextView.Regular)
                }

                1 -> {
                    // Chọn Xfast
                    cbModeStandard.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeXfast.setImageResource(R.drawable.ic_pick_checked)
                    cbModeXfastNow.setImageResource(R.drawable.ic_check_disable_img)
                    tvModeStandard.setCurrentFont(GhtkTextView.Regular)
                    tvModeXfast.setCurrentFont(GhtkTextView.Medium)
                    tvModeXfastNow.setCurrentFont(GhtkTextView.Regular)
                }

                2 -> {
                    // Chọn Xfast Now
                    cbModeStandard.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeXfast.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeXfastNow.setImageResource(R.drawable.ic_pick_checked)
                    tvModeStandard.setCurrentFont(GhtkTextView.Regular)
                    tvModeXfast.setCurrentFont(GhtkTextView.Regular)
                    tvModeXfastNow.setCurrentFont(GhtkTextView.Medium)
                }

                3 -> {
                    // Chọn BBS NC
                    cbModeBbsNC.setImageResource(R.drawable.ic_pick_checked)
                    cbModeBbsGC.setImageResource(R.drawable.ic_check_disable_img)
                    tvModeBbsNC.setCurrentFont(GhtkTextView.Medium)
                    tvModeBbsGC.setCurrentFont(GhtkTextView.Regular)
                    // Only the weight row of the chosen BBS mode is shown. Both rows carry the
                    // same text from updateWeightVehicle.
                    llWeightVehicle.makeVisible()
                    llWeightVehicleGC.makeGone()
                }

                4 -> {
                    // Chọn BBS GC
                    cbModeBbsNC.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeBbsGC.setImageResource(R.drawable.ic_pick_checked)
                    tvModeBbsNC.setCurrentFont(GhtkTextView.Regular)
                    tvModeBbsGC.setCurrentFont(GhtkTextView.Medium)
                    llWeightVehicle.makeGone()
                    llWeightVehicleGC.makeVisible()
                }

                5 -> {
                    // Chọn đường bộ
                    cbModeRoad.setImageResource(R.drawable.ic_pick_checked)
                    cbModeFly.setImageResource(R.drawable.ic_check_disable_img)
                    tvModeRoad.setCurrentFont(GhtkTextView.Medium)
                    tvModeFly.setCurrentFont(GhtkTextView.Regular)
                    // Only the option layout of the chosen transport stays visible, so the pick
                    // and delivery rows of the other one are hidden.
                    llFlyMethodOption.makeGone()
                    llRoadMethodOption.makeVisible()
                }

                6 -> {
                    // Chọn đường bay
                    cbModeRoad.setImageResource(R.drawable.ic_check_disable_img)
                    cbModeFly.setImageResource(R.drawable.ic_pick_checked)
                    tvModeRoad.setCurrentFont(GhtkTextView.Regular)
                    tvModeFly.setCurrentFont(GhtkTextView.Medium)
                    llFlyMethodOption.makeVisible()
                    llRoadMethodOption.makeGone()
                }
            }
        }
    }

    /**
     * Goes through the same early return, so calling it with the current mode does not redraw. It
     * also never calls mCallback.
     */
    fun updateMode(mode: Int) {
        selectMode(mode)
    }

    /**
     * Does nothing when isXfast is true. Otherwise the fly row is shown only if the model allows
     * flying and the BBS GC row is hidden, so the result depends on updateType having run first.
     * For example, after updateType(1) viewModeBbsGC is visible, and fly stays gone even when
     * enableFly is true.
     */
    fun updateTransportModel(model: TransportModel, isXfast: Boolean) {
        if (!isXfast) {
            if (model.enableFly && binding.viewModeBbsGC.visibility == GONE) {
                binding.viewModeFly.makeVisible()
            } else {
                binding.viewModeFly.makeGone()
            }
        }
    }

    /**
     * Any other value, including the initial -1, falls back to ROAD.
     */
    fun getModeTransport(): TransportType {
        return when (mMode) {
            0 -> TransportType.XFAST_6H
            1 -> TransportType.XFAST_NOI_DIEM
            2 -> TransportType.XFAST_NOW
            3 -> TransportType.BBS_NGUYEN_CHUYEN
            4 -> TransportType.BBS_GHEP_CHUYEN
            5 -> TransportType.ROAD
            6 -> TransportType.FLY
            else -> TransportType.ROAD
        }
    }

    /**
     * The same text goes to the NC and GC labels, because selectMode shows only one of their rows
     * at a time.
     */
    fun updateWeightVehicle(content: String) {
        binding.tvWeightVehicle.text = content
        binding.tvWeightVehicleGC.text = content
    }

    /**
     * Switches which group of mode rows is visible, with types paired as 0 and 5, 1 and 3, and 2
     * and 6. Any other type leaves visibility unchanged. It does not touch mMode, so an earlier
     * selection can stay set while its row is hidden.
     */
    fun updateType(type: Int) {
        binding.apply {
            when (type) {
                0, 5 -> {
                    viewModeStandard.makeVisible()
                    // The Xfast rows follow the enable flags as they are at the time of this call.
                    viewModeXfastPoint.visibility = if (isEnableXfastPoint) VISIBLE else GONE
                    viewModeXfastNow.visibility = if (isEnableXfastNow) VISIBLE else GONE
                    viewModeBbsNC.makeGone()
                    viewModeBbsGC.makeGone()
                    viewModeRoad.makeGone()
                    viewModeFly.makeGone()
                }

                1, 3 -> {
                    viewModeStandard.makeGone()
                    viewModeXfastPoint.makeGone()
                    viewModeXfastNow.makeGone()
                    // Comparing with true treats a null flag as disabled, so the NC row is hidden.
                    if (SharedPrefOrder.getPackagePolicesConfig(context).shopsResponse.enableBbsPickSession == true) {
                        viewModeBbsNC.makeVisible()
                    } else {
                        viewModeBbsNC.makeGone()
                    }
                    viewModeBbsGC.makeVisible()
                    viewModeRoad.makeGone()
                    viewModeFly.makeGone()
                }

                2, 6 -> {
                    viewModeStandard.makeGone()
                    viewModeXfastPoint.makeGone()
                    viewModeXfastNow.makeGone()
                    viewModeBbsNC.makeGone()
                    viewModeBbsGC.makeGone()
                    // Shows both the road and fly rows. A later updateTransportModel call can hide
                    // fly again.
                    viewModeRoad.makeVisible()
                    viewModeFly.makeVisible()
                }
            }
        }
    }

    /**
     * Sets the Xfast point row directly without changing isEnableXfastPoint, so the next
     * updateType(0) or updateType(5) can override it.
     */
    fun showXfastPoint(isShow: Boolean) {
        binding.apply {
            if (isShow) {
                viewModeXfastPoint.makeVisible()
            } else {
                viewModeXfastPoint.makeGone()
            }
        }
    }

    /**
     * The same label goes to both the road and fly rows, so the text stays correct whichever
     * transport is selected later.
     */
    fun setPickMethod(isPickAtPostOffice: Boolean) {
        val pickMethod = if (isPickAtPostOffice) {
            "Gửi bưu cục"
        } else {
            "Lấy tận nơi"
        }
        binding.apply {
            tvPickOptionFly.text = pickMethod
            tvPickOptionRoad.text = pickMethod
        }
    }

    /**
     * When isPickForShop is false, this repeats the road or fly branch of selectMode for the
     * current mode. Calling selectMode with an unchanged mMode would return early and leave the
     * option layouts hidden. For any other mode the layouts stay as they were.
     */
    fun updateUIExpress(isPickForShop: Boolean) {
        // Update UI when set pick method for Shop.
        if (isPickForShop) {
            binding.llFlyMethodOption.makeGone()
            binding.llRoadMethodOption.makeGone()
        } else {
            binding.apply {
                when (mMode) {
                    5 -> {
                        // Chọn đường bộ
                        cbModeRoad.setImageResource(R.drawable.ic_pick_checked)
                        cbModeFly.setImageResource(R.drawable.ic_check_disable_img)
                        tvModeRoad.setCurrentFont(GhtkTextView.Medium)
                        tvModeFly.setCurrentFont(GhtkTextView.Regular)
                        llFlyMethodOption.makeGone()
                        llRoadMethodOption.makeVisible()
                    }
                    6 -> {
                        // Chọn đường bay
                        cbModeRoad.setImageResource(R.drawable.ic_check_disable_img)
                        cbModeFly.setImageResource(R.drawable.ic_pick_checked)
                        tvModeRoad.setCurrentFont(GhtkTextView.Regular)
                        tvModeFly.setCurrentFont(GhtkTextView.Medium)
                        llFlyMethodOption.makeVisible()
                        llRoadMethodOption.makeGone()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors setPickMethod for the delivery labels, writing one text to both the road and fly
     * rows.
     */
    fun setDeliverMethod(isDeliverAtPostOffice: Boolean) {
        val deliverMethod = if (isDeliverAtPostOffice) {
            "Nhận tại bưu cục"
        } else {
            "Giao tận nơi"
        }
        binding.apply {
            tvDeliverOptionFly.text = deliverMethod
            tvDeliverOptionRoad.text = deliverMethod
        }
    }
}
