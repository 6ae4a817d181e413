/*
 * Shows a dialog anchored to a screen point where the user picks a pickup shift, sees the first
 * delivery time for that shift, and confirms a booking through the view model. The pickup and
 * delivery orders arrive as JSON strings in the arguments. setupViews parses them and hands them
 * to the view model before initData runs. Each non-null emission of the xFast flow rebuilds the
 * shift wheel from mData.xTeamObj and writes the chosen pickup and delivery times back into mData.
 * A non-null booking result calls onDone and dismisses. onDone and pointAnchor are plain fields
 * set only by newInstance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeXfastAnchorViewBinding
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XTeamDTO
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.sendrequireorder.utils.getAnchorGravity
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

@AndroidEntryPoint(BaseDataBindingDialog::class)
class PickTimeXfastNowDialogFragment :
    Hilt_PickTimeXfastNowDialogFragment<DialogFragmentPickTimeXfastAnchorViewBinding, PickTimeXfastNowViewModel>() {
    override val mViewModel: PickTimeXfastNowViewModel by viewModels()

    override fun getLayoutId() = R.layout.dialog_fragment_pick_time_xfast_anchor_view

    override fun setupViews(view: View) {
        // A missing argument skips the update. A JSON parse failure is printed and swallowed, so
        // the view model never receives that order.
        arguments?.getString(G_ORDER_PICK_UP)?.let {
            try {
                mViewModel.updateGOrderPickUp(Gson().fromJson(it, GOrderPickup::class.java))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        arguments?.getString(G_ORDER_DELIVER)?.let {
            try {
                mViewModel.updateGOrderDeLiver(Gson().fromJson(it, GOrderDeliver::class.java))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Cancelling first makes the show animation restart from its beginning even if it was
        // already running.
        mShowAnimator.cancel()
        dataBinding.container.startAnimation(mShowAnimator)
        activity?.let { mViewModel.initData(it) }
        setup()

        setupUI()
        // The first call runs with whatever mData holds before the flow emits. Each later non-null
        // emission hides the progress view and rebuilds the lists again.
        displayData()
        mViewModel.xFastStateFlow.onEach {
            if (it != null) {
                dataBinding.llTime.visibility = View.VISIBLE
                dataBinding.progress.visibility = View.GONE
                displayData()
            }
        }.launchIn(lifecycleScope)

        mViewModel.realBookingStateFlow.onEach {
            if (it != null) {
                // Only the second element of the booking result is handed to the caller's
                // callback, before the dialog closes.
                onDone?.let { it1 -> it1(it.second) }
                dismiss()
            }
        }.launchIn(lifecycleScope)
    }

    private var arrow: ImageView? = null

    private fun setup() {
        // The arrow facing the anchor is chosen from the anchor's gravity. TOP uses the top arrow
        // and any other gravity uses the bottom one.
        arrow = if (pointAnchor.getAnchorGravity() == Gravity.TOP) {
            dataBinding.arrowTop
        } else {
            dataBinding.arrowBottom
        }
        arrow?.visibility = View.VISIBLE
        onLayout()
    }

    private fun onLayout() {
        // Positioning waits for a layout pass so the container has measured dimensions. The
        // listener removes itself first, so it runs once per setup call.
        dataBinding.container?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                dataBinding.container?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                dataBinding.container?.calculatePositionWithNoKeyboard(pointAnchor)
                arrow?.setArrowHorizontalPosition(pointAnchor)
            }
        })
    }


    private var onDismiss: (() -> Unit)? = null
    /**
     * Returns the same fragment so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: (() -> Unit)): PickTimeXfastNowDialogFragment {
        onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, not only when the user closes the dialog.
        onDismiss?.invoke()
    }

    private fun setupUI() {
        with(dataBinding) {
            btnConfirm.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    activity?.let {
                        mViewModel.getRealBooking(it)
                    }
                }
            })
        }
    }

    var listPick = ArrayList<String>()
    var listDeliver = ArrayList<String>()

    private fun displayData() {
        listPick.clear()

        var i = 0
        // Reset to 0 so the first shift is selected when no shift's pickup time equals
        // mData.dateToDelayPick. If several shifts match, the last one wins.
        positionSelected = 0

        val c = Calendar.getInstance()
        if (mViewModel.mData?.xTeamObj != null) {
            for (item in mViewModel.mData?.xTeamObj!!) {

                c.time = DateTimeUtils.convertStringToDate(item.dateToDelayPick, "yyyy-MM-dd HH:mm:ss")
                var hour = c[Calendar.HOUR_OF_DAY]
                var min = c[Calendar.MINUTE]
                // Each label is zero-padded to hours and minutes, so 9:05 becomes "09h05" and
                // 14:30 becomes "14h30".
                listPick.add(
                    "${if (hour < 10) "0$hour" else hour}h${if (min < 10) "0$min" else min}"
                )
                if (mViewModel.mData?.dateToDelayPick == item.dateToDelayPick) {
                    positionSelected = i
                }
                i += 1

            }
        }
        // The type is overwritten on every rebuild, marking the data as the immediate variant.
        mViewModel.mData?.xFastType = "xfast_now"
        // With a null or empty shift list, getOrNull yields null, so the pickup time is cleared.
        mViewModel.mData?.dateToDelayPick =
            mViewModel.mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayPick
        // The delivery time is only taken over when the selected shift offers one
        if (mViewModel.mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayDeliver?.isNotEmpty() == true) {
            mViewModel.mData?.dateToDelayDeliver =
                mViewModel.mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayDeliver?.get(0)
        }

        dataBinding.pickShift.setItems(listPick)
        dataBinding.pickShift.setInitPosition(positionSelected)
        displayDeliveryTime(positionSelected)
    }

    private var positionSelected = 0
    /**
     * Fills the delivery labels for the shift at position and re-registers the wheel listener each
     * time it is called.
     */
    private fun displayDeliveryTime(position: Int) {
        listDeliver.clear()
        // An out-of-range position falls back to an empty shift, which produces no delivery
        // labels.
        val data = mViewModel.mData?.xTeamObj?.getOrNull(position) ?: XTeamDTO()

        val c = Calendar.getInstance()
        if (data.dateToDelayDeliver != null && data.dateToDelayDeliver?.isNotEmpty() == true) {
            for (item in data.dateToDelayDeliver!!) {
                c.time = DateTimeUtils.convertStringToDate(item, "yyyy-MM-dd HH:mm:ss")
                var hour = c[Calendar.HOUR_OF_DAY]
                var min = c[Calendar.MINUTE]
                listDeliver.add(
                    "${if (hour < 10) "0$hour" else hour}h${if (min < 10) "0$min" else min}"
                )
            }
        }
        // Only the first delivery time is shown. When the shift has none, the label keeps its
        // previous text.
        if (listDeliver.size > 0) {
            dataBinding.tvDeliverTime.text = listDeliver.get(0)
        }
        dataBinding.pickShift.setListener {
            // Re-selecting the current position is ignored. A new shift always replaces the pickup
            // time, but replaces the delivery time only when that shift lists at least one.
            if (it != positionSelected) {
                val item = mViewModel.mData?.xTeamObj?.get(it) ?: XTeamDTO()
                mViewModel.mData?.dateToDelayPick = item.dateToDelayPick
                if (item.dateToDelayDeliver != null && item.dateToDelayDeliver?.isNotEmpty() == true) {
                    mViewModel.mData?.dateToDelayDeliver = item.dateToDelayDeliver?.get(0)
                }
                positionSelected = it
                displayDeliveryTime(it)
            }
        }
    }


    private lateinit var pointAnchor: Point
    /**
     * Built lazily, so the same Animation instance is reused on every setupViews call.
     */
    private val mShowAnimator: Animation by lazy {
        AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun setWidth() = 1.0f

    override fun setHeight() = 1.0f

    private var onDone: ((XFastDTO?) -> Unit)? = null

    companion object {
        private const val G_ORDER_PICK_UP = "GOrderPickup"
        private const val G_ORDER_DELIVER = "GOrderDeliver"
        /**
         * Only the two orders go into the arguments, each serialized with Gson and skipped when
         * null. The callback and anchor are assigned directly on the new instance.
         */
        fun newInstance(
            anchorPoint: Point,
            data: GOrderPickup?,
            gOrderDeliver: GOrderDeliver?,
            callback: (XFastDTO?) -> Unit,
        ) = PickTimeXfastNowDialogFragment().apply {
            arguments = Bundle().apply {
                data?.let {
                    putString(G_ORDER_PICK_UP, Gson().toJson(data))
                }
                gOrderDeliver?.let {
                    putString(G_ORDER_DELIVER, Gson().toJson(gOrderDeliver))
                }

            }
            onDone = callback
            pointAnchor = anchorPoint
        }
    }
}
