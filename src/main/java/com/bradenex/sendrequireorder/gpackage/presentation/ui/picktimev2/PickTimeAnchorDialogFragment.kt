/*
 * Shows an anchored popup with two linked wheel pickers, one for shifts and one for time slots,
 * and returns the user's choice as a TimeSelectedModel through a callback. newInstance writes the
 * time list as JSON into the arguments and stores the anchor point, prior selection and transport
 * settings on the instance. setupViews decodes the list, finds the indices that match the prior
 * selection and passes the list to the view model. setup then collects the view model's flow to
 * fill the shift column, and refills the time column whenever the shift changes. onLayout places
 * the popup and its arrow against the anchor after the first layout; confirm builds the result
 * from the selected indices, while tapping the root dismisses without one.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2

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
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeAnchorViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickShiftDisplay
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickTimeDisplay
import com.bradenex.sendrequireorder.utils.calculatePositionWithNoKeyboard
import com.bradenex.sendrequireorder.utils.getAnchorGravity
import com.bradenex.sendrequireorder.utils.setArrowHorizontalPosition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradenex.shopbase.base.BaseDataBindingDialog
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDataBindingDialog::class)
class PickTimeAnchorDialogFragment : Hilt_PickTimeAnchorDialogFragment<DialogFragmentPickTimeAnchorViewBinding, PickTimeAnchorViewModel>() {

    /**
     * Result sink set only in newInstance; the confirm handler invokes it at most once, and only
     * when a valid shift is selected.
     */
    private var callback: ((TimeSelectedModel) -> Unit)? = null
    private var arrow: ImageView? = null
    /**
     * Indices of the preselected shift and slot, found in setupViews; they stay 0 when nothing
     * matches.
     */
    private var positionPickShift: Int = 0
    private var positionPickTime: Int = 0
    /**
     * Read in the confirm handler to decide whether the time-column selection contributes to the
     * result.
     */
    private var transportType: TransportType? = TransportType.ROAD
    private var serviceType: TransportOptionType? = TransportOptionType.TYPE_NORMAL
    /**
     * Chooses between the two title strings in setup.
     */
    private var isPickTime: Boolean = true

    /**
     * Invoked from onDestroyView, so it fires on every teardown of the view, whether by confirm, a
     * tap on the root or cancel.
     */
    var onDismiss: (() -> Unit)? = null

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 1f

    /**
     * Assigned only in newInstance and read by setup and onLayout, so a fragment created any other
     * way throws UninitializedPropertyAccessException.
     */
    private lateinit var pointAnchor: Point

    companion object {
        private const val LIST_TIME = "LIST_TIME"

        fun newInstance(
            anchorPoint: Point,
            timeSelectedModel: TimeSelectedModel?,
            items: List<TimeModel>?,
            transportType: TransportType?,
            serviceType: TransportOptionType? = TransportOptionType.TYPE_NORMAL,
            isPickTime: Boolean = true,
            callback: (TimeSelectedModel) -> Unit
        ): PickTimeAnchorDialogFragment {
            return PickTimeAnchorDialogFragment().apply {
                arguments = Bundle().apply {
                    items?.let {
                        // A null list leaves LIST_TIME absent, and setupViews then skips both the
                        // decode and updateTime.
                        putString(LIST_TIME, Gson().toJson(it))
                    }
                }
                this.callback = callback
                this.transportType = transportType
                this.isPickTime = isPickTime
                this.serviceType = serviceType
                this.timeSelected = timeSelectedModel
                this.pointAnchor = anchorPoint
            }
        }
    }

    override val mViewModel: PickTimeAnchorViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_pick_time_anchor_view

    /**
     * Built lazily on first use in setupViews, where it is cancelled before being started on the
     * container.
     */
    private val mShowAnimator: Animation by lazy {
        AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    private var timeSelected: TimeSelectedModel? = null

    override fun setupViews(view: View) {
        try {
            arguments?.getString(LIST_TIME)?.let {
                // The TypeToken keeps the generic element type, so Gson produces TimeModel items
                // rather than untyped maps.
                val timesList: List<TimeModel> = Gson().fromJson(it, object : TypeToken<List<TimeModel>>() {}.type)
                // A shift matches when both its date and workShift equal the prior selection; a
                // later match overwrites an earlier one.
                timesList.forEachIndexed { i, it ->
                    it.date?.let { it1 ->
                        if (it1 == timeSelected?.date && it.workShift == timeSelected?.workShift) {
                            positionPickShift = i
                        }
                    }
                    it.times.forEachIndexed { j, it1 ->
                        it1.id?.let {
                            // This relies on positionPickShift having been updated earlier in the
                            // same iteration, so mostly the matched shift's slots are checked;
                            // because the default is 0, slots of shift 0 are also checked before
                            // any match. Example: shift 2 matches and slot id 5 sits at index 1,
                            // giving positions 2 and 1.
                            if (timeSelected?.timeSlot == it1.id && positionPickShift == i) {
                                positionPickTime = j
                            }
                        }
                    }
                }
                mViewModel.updateTime(timesList)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // initData runs whether or not decoding succeeded.
        mViewModel.initData()
        isCancelable = true
        mShowAnimator.cancel()
        dataBinding.container.startAnimation(mShowAnimator)
        setup()
        setupEvents()
        onLayout()

    }

    private fun setupEvents() {
        dataBinding.btnConfirm.setOnClickListener {
            // The empty fallback makes the range check below fail, so confirm then just dismisses.
            val timesList = mViewModel.pickTimeStateFlow.value ?: ArrayList()
            val selectedPositionShift = dataBinding.pickShift.getSelectedItem()
            val selectedPositionLoopTime = dataBinding.loopPickTime.getSelectedItem()
            // An out-of-range selection, for example -1, skips the callback entirely.
            if (selectedPositionShift in 0 until timesList.size) {
                val timeModel = timesList[selectedPositionShift]
                val resultTimeSelected = TimeSelectedModel(
                    date = timeModel.date,
                    workShift = timeModel.workShift,
                    text = timeModel.displayTextTime,
                    tmpId = timeModel.nodes?.firstOrNull()?.tmpId,
                    userId = timeModel.nodes?.firstOrNull()?.userId,
                    timeModel = timeModel,
                )
                // Only BBS or XFast transport types take the text, slot id, key, service type and
                // pick dates from the time column; other types keep the shift's display text.
                if (transportType == TransportType.BBS || transportType?.let { it.isOptionXFast() } == true) {
                    if (selectedPositionLoopTime in 0 until timeModel.times.size) {
                        val timeModelCurrent = timeModel.times[selectedPositionLoopTime]
                        resultTimeSelected.text = timeModelCurrent.text
                        // A slot id of -1, or a slot whose lowercased and normalised text equals
                        // the literal below, replaces the text with the shift name.
                        if (timeModelCurrent.id != -1) {
                            val stringToTimeRange = timeModelCurrent.text?.lowercase(Locale.getDefault())
                            val tempId = Utils.getNormalizeString(stringToTimeRange)
                            if (tempId == "tat ca") {
                                resultTimeSelected.text = timeModel.name
                            }
                        } else {
                            resultTimeSelected.text = timeModel.name
                        }
                        resultTimeSelected.timeSlot = timeModelCurrent.id
                        resultTimeSelected.keyId = timeModelCurrent.keyId
                        resultTimeSelected.serviceType = timeModelCurrent.serviceType
                        resultTimeSelected.availablePickDates = timeModelCurrent.shopAvailablePickDate
                    }
                }
                // A non-empty tmpId on the first node overrides timeSlot with that node's slotId,
                // even after the time column has set it.
                if (!timeModel.nodes?.firstOrNull()?.tmpId.isNullOrEmpty()) {
                    resultTimeSelected.timeSlot = timeModel.nodes?.firstOrNull()?.slotId
                }
                callback?.invoke(resultTimeSelected)
            }
            // Dismiss runs even when no valid shift was selected.
            dismiss()
        }
        dataBinding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun setup() {
        val normalizeGravity = pointAnchor.getAnchorGravity()
        // Only the arrow on the side given by the anchor gravity is shown; onLayout later moves
        // that same arrow horizontally.
        arrow = if (normalizeGravity == Gravity.TOP) dataBinding.arrowTop else dataBinding.arrowBottom
        arrow!!.visibility = View.VISIBLE
        mViewModel.pickTimeStateFlow.onEach {
            // Null or empty emissions leave both columns unset.
            if (it.isNullOrEmpty()) return@onEach
            dataBinding.pickShift.setItems(it.toLoopViewPickShiftDisplay())
            // The position is set 100 ms after the items, and the listener is attached 200 ms
            // after that, so shift changes before then do not refill the time column.
            delay(100)
            dataBinding.pickShift.setCurrentPosition(positionPickShift)
            updateLoopPickTime(it, positionPickShift, positionPickTime)
            delay(200)
            // Each new emission replaces the listener, which captures that emission's list.
            dataBinding.pickShift.setListener { position->
                if (position in 0 until it.size) {
                    updateLoopPickTime(it, position)
                }
            }
        }.launchIn(lifecycleScope)
        dataBinding.titleTv.text = if (isPickTime) "Vui lòng chọn thời gian lấy hàng mong muốn" else "Vui lòng chọn thời gian giao hàng mong muốn"
        dataBinding.loopPickTime.isLeftMargin = true
        dataBinding.pickShift.isLeftMargin = true
    }

    /**
     * A null positionPickTime selects index 0; the shift listener passes none, so changing shift
     * resets the time column to its first slot.
     */
    private fun updateLoopPickTime(timesList: List<TimeModel>, positionPickShift: Int, positionPickTime: Int? = null) {
        if (positionPickShift in 0 until timesList.size) {
            val timeLoopData = timesList[positionPickShift]
            dataBinding.loopPickTime.setItems(timeLoopData.toLoopViewPickTimeDisplay())
            // The delayed selection runs in its own coroutine, so the visibility check below runs
            // before the position is applied.
            lifecycleScope.launch {
                delay(100)
                dataBinding.loopPickTime.setCurrentPosition(positionPickTime ?: 0)
            }
            // Hide the time column when the shift has no time slots
            if (dataBinding.loopPickTime.sizeItem() > 0) {
                dataBinding.layoutTime.visibility = View.VISIBLE
                dataBinding.pickShift.isLeftMargin = true
            } else {
                dataBinding.layoutTime.visibility = View.GONE
                dataBinding.pickShift.isLeftMargin = false
            }
            dataBinding.pickShift.invalidate()
        }
    }

    private fun onLayout() {
        val observer = dataBinding.container.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Position the popup only once, on the first layout pass
                dataBinding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Runs after the first layout pass, once the container has been measured, then
                // aligns the arrow to the same anchor.
                dataBinding.container.calculatePositionWithNoKeyboard(pointAnchor)
                arrow?.setArrowHorizontalPosition(pointAnchor)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDismiss?.invoke()
    }

    /**
     * Returns this for chaining after newInstance and replaces any earlier onDismiss.
     */
    fun actionOnDisMiss(callback: () -> Unit): PickTimeAnchorDialogFragment {
        onDismiss = callback
        return this
    }

}
