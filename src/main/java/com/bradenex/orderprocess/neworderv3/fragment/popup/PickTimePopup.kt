/*
 * Shows a wheel of shifts and, in X_FAST mode, a second wheel of times within the chosen shift,
 * then reports the pick through CallbackPopup. The caller creates it with newInstance and chains
 * setType, setData, setPickTimeSelected and setCallBack. initViews binds the layout and builds
 * both wheels from that state once, so the setters must run before the views are bound. On confirm
 * the action is logged, the chosen ShiftTime is sent to the callback and the popup dismisses
 * itself.
 */
package com.bradenex.orderprocess.neworderv3.fragment.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ViewPicktimePopupBinding
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.ui.views.popup.BasePopup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PickTimePopup : BasePopup<PickTimePopup>() {

    private var binding: ViewPicktimePopupBinding? = null

    var callbackPopup: CallbackPopup? = null

    /**
     * Entry to pre-select on the wheels; it is only read in initUI.
     */
    private var timeSelected: ShiftTime? = null
    private var pickTimes: ArrayList<ShiftTime> = ArrayList()
    /**
     * NORMAL shows only the shift wheel; X_FAST also shows the time wheel when the chosen shift
     * yields any labels.
     */
    private var type: TYPE = TYPE.NORMAL

    fun setType(type: TYPE): PickTimePopup {
        this.type = type
        return this
    }

    fun setCallBack(callback: CallbackPopup): PickTimePopup {
        this.callbackPopup = callback
        return this
    }

    // Deep copy through JSON so later edits by the caller don't affect the popup
    fun setData(pickTimes: ArrayList<ShiftTime>?): PickTimePopup {
        // If serializing or parsing throws, the list set earlier stays in place.
        try {
            this.pickTimes = Gson().fromJson(
                Gson().toJson(pickTimes), object : TypeToken<ArrayList<ShiftTime?>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun setPickTimeSelected(pickTimes: ShiftTime?): PickTimePopup {
        this.timeSelected = pickTimes
        return this
    }

    override fun initViews(view: View, popup: PickTimePopup?) {
        // initUI and setupEvent both do nothing while binding is null, so it must be bound first.
        binding = DataBindingUtil.bind(view)
        initData()
        initUI()
        setupEvent()
    }

    private fun setupEvent() {
        binding?.let {
            it.btnConfirm.setOnClickListener { _ ->
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        "create_order_xfast_link_point",
                        "1.0.3",
                        "Chọn ca hẹn lấy",
                        "2",
                        false,
                        false
                    ), it.btnConfirm
                )
                // In NORMAL mode the shift at the wheel index is sent; an out-of-range index sends
                // nothing, but the popup still dismisses.
                if (type == TYPE.NORMAL) {
                    if (it.pickShift.selectedItem >= 0 && it.pickShift.selectedItem < pickTimes.size)
                        callbackPopup?.onSelectShift(pickTimes[it.pickShift.selectedItem])
                } else {
                    if (it.pickShift.selectedItem >= 0 && it.pickShift.selectedItem < pickTimes.size) {
                        val shift = pickTimes[it.pickShift.selectedItem]
                        // X_FAST sends the chosen sub-time when the shift has times and the time
                        // index is in range, otherwise the whole shift, for example a shift shown
                        // with the single label "Tất cả".
                        if (!shift.times.isNullOrEmpty() && it.loopPickTime.selectedItem >= 0 && it.loopPickTime.selectedItem < shift.times!!.size)
                            callbackPopup?.onSelectShift(shift.times!![it.loopPickTime.selectedItem])
                        else callbackPopup?.onSelectShift(shift)
                    }
                }
                dismiss()
            }
        }
    }

    private fun initUI() {
        binding?.let {
            // Both default to 0, so with no match the first shift and first time are shown.
            var positionPickShift = 0
            var positionPickTime = 0
            if (type == TYPE.X_FAST) {
                // The shift matches on workShift and date; inside it a time matches on nodes.tmpId
                // when both sides have nodes, else on a non-empty id. The loops never stop early,
                // so the last match wins.
                timeSelected?.let { selected ->
                    pickTimes.forEachIndexed { i, shiftTime ->
                        if (shiftTime.workShift == selected.workShift && shiftTime.date == selected.date) {
                            positionPickShift = i
                            shiftTime.times?.let { listTime ->
                                listTime.forEachIndexed { k, time ->
                                    if (selected.nodes != null && time.nodes != null) {
                                        if (selected.nodes?.tmpId == time.nodes?.tmpId)
                                            positionPickTime = k
                                    } else {
                                        if (!selected.id.isNullOrEmpty() && selected.id == time.id)
                                            positionPickTime = k
                                    }
                                }
                            }

                        }
                    }
                }
            } else
                timeSelected?.let {selected->
                    pickTimes.forEachIndexed { i, shiftTime ->
                        if (shiftTime.workShift == selected.workShift && shiftTime.date == selected.date && shiftTime.type == selected.type && shiftTime.text == selected.text) {
                            positionPickShift = i
                        }
                    }
                }

            it.pickShift.setInitPosition(positionPickShift)
            // Label is name for COD-config items or when textTimeParent is empty, otherwise
            // textTimeParent.
            it.pickShift.setItems(pickTimes.map {item-> if (item.is_cod_config) item.name else if (item.textTimeParent.isNullOrEmpty())  item.name else item.textTimeParent })
            it.loopPickTime.setInitPosition(positionPickTime)
            it.loopPickTime.setItems(getArrTimeString(positionPickShift))
            it.pickShift.setListener { p ->
                if (p >= 0 && p < pickTimes.size) {
                    // Reset to the first time because the old index may not exist in the new
                    // shift's list.
                    it.loopPickTime.setInitPosition(0)
                    it.loopPickTime.setCurrentPosition(0)
                    it.loopPickTime.setItems(getArrTimeString(p))
                    it.loopPickTime.visibility =
                        if (type == TYPE.X_FAST && it.loopPickTime.sizeItem() > 0) View.VISIBLE else View.GONE
                }
            }
            //x-fast mới show
            it.loopPickTime.visibility =
                if (type == TYPE.X_FAST && it.loopPickTime.sizeItem() > 0) View.VISIBLE else View.GONE
        }

    }

    private fun getArrTimeString(positionPickShift: Int): List<String> {
        // An out-of-range position gives an empty list, which keeps the time wheel hidden.
        if (positionPickShift !in pickTimes.indices) return arrayListOf()
        // If any shift has times, a shift with none and no nodes shows the single label "Tất cả",
        // which confirm maps back to the whole shift; if no shift has times, the list is empty.
        val hasMultiTime = pickTimes.any { !it.times.isNullOrEmpty() }
        return pickTimes[positionPickShift].times.map { it.text }
            .ifEmpty { if (hasMultiTime && pickTimes[positionPickShift].nodes == null) mutableListOf("Tất cả") else arrayListOf() }
    }

    private fun initData() {

    }

    override fun initAttributes() {

    }

    companion object {
        /**
         * Sets the context and layout only; callers then chain the setters before the popup is
         * shown.
         */
        fun newInstance(context: Context): PickTimePopup {
            val basePopup = PickTimePopup()
            basePopup.setContext(context)
            basePopup.setContentView(R.layout.view_picktime_popup)
            return basePopup
        }
    }

    enum class TYPE {
        NORMAL, X_FAST//Cho x-fast 2 lựa chọn
    }


    /**
     * Receives either a whole shift or one of its sub-times, both as ShiftTime.
     */
    interface CallbackPopup {
        fun onSelectShift(shiftTime: ShiftTime)
    }
}
