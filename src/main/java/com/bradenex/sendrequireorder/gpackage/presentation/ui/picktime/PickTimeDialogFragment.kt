/*
 * Shows a dialog where the user picks a shift and, for XFast transport, a time slot within that
 * shift, and returns the choice through a callback. newInstance puts the shift list into the
 * arguments as JSON, and stores the callback, transport type and earlier selection directly on
 * fields. setupViews decodes the list, finds the wheel indices that match the earlier selection
 * and passes the list to the view model. setup then observes the view model's state flow to fill
 * both wheels. Confirming builds a TimeSelectedModel from the wheel positions and dismisses, and
 * onDestroyView fires onDismiss.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentPickTimeBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickShiftDisplay
import com.bradenex.sendrequireorder.gpackage.data.model.time.toLoopViewPickTimeDisplay
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class PickTimeDialogFragment :
    Hilt_PickTimeDialogFragment<DialogFragmentPickTimeBinding, PickTimeViewModel>() {

    private var callback: ((TimeSelectedModel) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * These are the starting wheel positions. They stay 0 when nothing matches the earlier
     * selection.
     */
    var positionPickTime = 0
    var positionPickShift = 0
    /**
     * The earlier selection is read only in setupViews, to work out the starting positions.
     */
    private var timeSelected: TimeSelectedModel? = null
    private var transportType: TransportType? = TransportType.ROAD
    private var serviceType = TransportOptionType.TYPE_NORMAL
    private var isPickTime = true
    @get:JvmName("pickTimeViewModel")
    private val mViewModel by viewModels<PickTimeViewModel>()
    override fun getMViewModel(): PickTimeViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_pick_time
    }

    override fun setupViews(view: View) {
        arguments?.getString(LIST_TIME)?.let {
            try {
                val listItem =
                    Gson().fromJson<MutableList<TimeModel>>(it, TimeModelListTypeToken().type)
                // Take a selection that matches the date and shift at index 2. positionPickShift
                // becomes 2 before that shift's times are scanned, so a matching time id there
                // sets positionPickTime. Times are checked against the current positionPickShift,
                // so with no shift match the times of shift 0 can still match.
                listItem.forEachIndexed { indexShift, timeModel ->
                    if (timeModel.date != null && timeModel.date == timeSelected?.date) {
                        if (timeModel.workShift == timeSelected?.workShift){
                            positionPickShift = indexShift
                        }
                    }
                    timeModel.times.forEachIndexed { index, time ->
                        if (time.id != null && timeSelected?.timeSlot == time.id && positionPickShift == indexShift) {
                            positionPickTime = index
                        }
                    }
                }
                getMViewModel().updateTime(listItem)
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
        getMViewModel().initData()
        setup()
        setupEvents()
    }

    private fun setupEvents() {
        dataBinding.btnConfirm.setOnClickListener {
            // A null state counts as an empty list, so no callback is sent but the dialog still
            // closes.
            val item = mViewModel.pickTimeStateFlow.value ?: mutableListOf()
            val selectedShiftIndex = dataBinding.pickShift.selectedItem
            val selectedTimeIndex = dataBinding.loopPickTime.selectedItem

            if (selectedShiftIndex in item.indices) {
                val shift: TimeModel = item[selectedShiftIndex]
                val selected = TimeSelectedModel(
                    date = shift.date,
                    workShift = shift.workShift,
                    displayName = shift.displayTextTime
                    , tmpId = shift.nodes?.firstOrNull()?.tmpId
                    , userId = shift.nodes?.firstOrNull()?.userId
                )
                // Time text and slot are added only for XFast transport with a valid time index.
                if(transportType != null && transportType!!.isOptionXFast()){
                    if (selectedTimeIndex in shift.times.indices) {
                        val time = shift.times[selectedTimeIndex]
                        selected.text = time.text
                        selected.timeSlot = time.id
                    }
                }
                // A node with a tmpId supplies the time slot itself
                if(shift.nodes?.firstOrNull()?.tmpId.isNullOrEmpty().not()){
                    // This replaces any slot taken from the time wheel above.
                    selected.timeSlot = shift.nodes?.firstOrNull()?.slotId
                }

                callback?.invoke(selected)
            }
            // The dialog is dismissed whether or not a shift was selected.
            dismiss()
        }
    }

    private fun setup() {
        mViewModel.pickTimeStateFlow
            .onEach { it ->
                if (!it.isNullOrEmpty()) {
                    // Each non-empty emission rebuilds both wheels from the stored positions.
                    dataBinding.pickShift.setItems(it.toLoopViewPickShiftDisplay())
                    dataBinding.pickShift.setInitPosition(positionPickShift)
                    val pickTimeDisplay = it[positionPickShift].toLoopViewPickTimeDisplay()
                    dataBinding.loopPickTime.setItems(pickTimeDisplay)
                    // On first display, visibility requires XFast transport and a shift with times,
                    // as in updateLoopPickTime.
                    dataBinding.loopPickTime.visibility = if (pickTimeDisplay.isNotEmpty() && transportType != null && transportType!!.isOptionXFast()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    dataBinding.loopPickTime.setInitPosition(positionPickTime)
                    // The shift listener is registered again on each emission and bound to that
                    // emission's list.
                    dataBinding.pickShift.setListener { position ->
                        if (position in it.indices) {
                            updateLoopPickTime(it, position)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
        dataBinding.titleTv.text =
            if (isPickTime) "Vui lòng chọn thời gian lấy hàng mong muốn" else "Vui lòng chọn thời gian giao hàng mong muốn"
    }

    private fun updateLoopPickTime(it: List<TimeModel>, position: Int) {
        if (position in it.indices) {
            // Changing the shift resets the time selection to the first slot of the new shift.
            positionPickTime = 0
            dataBinding.loopPickTime.setItems(it[position].toLoopViewPickTimeDisplay())
            lifecycleScope.launch {
                // The reset position is applied 200 ms after setItems, not right away.
                delay(200)
                dataBinding.loopPickTime.setCurrentPosition(positionPickTime)
            }
            dataBinding.loopPickTime.visibility =
                if (transportType == null || !transportType!!.isOptionXFast() || dataBinding.loopPickTime.sizeItem() <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    companion object {
        private const val LIST_TIME = "LIST_TIME"
        /**
         * When items is null, no LIST_TIME is stored, so setupViews skips decoding and only calls
         * initData.
         */
        fun newInstance(timeSelectedModel: TimeSelectedModel?,
                        items: List<TimeModel>?,
                        transportType: TransportType?,
                        serviceType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
                        isPickTime: Boolean = true,
                        callback: (TimeSelectedModel) -> Unit):
            PickTimeDialogFragment {
            val fragment = PickTimeDialogFragment()
            val bundle = Bundle()
            items?.let {
                bundle.putString(LIST_TIME, Gson().toJson(it))
            }

            fragment.arguments = bundle
            fragment.callback = callback
            fragment.transportType = transportType
            fragment.isPickTime = isPickTime
            fragment.serviceType = serviceType
            fragment.timeSelected = timeSelectedModel
            return fragment
        }
    }

    /**
     * Returns the same fragment so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: (() -> Unit)): PickTimeDialogFragment {
        onDismiss = callback
        return this
    }

    /**
     * onDismiss runs whenever the view is destroyed, including after the dismiss() in confirm.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDismiss?.invoke()
    }
}
