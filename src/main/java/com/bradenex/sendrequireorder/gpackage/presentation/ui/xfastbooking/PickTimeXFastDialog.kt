/*
 * A dialog lets the user pick an XFast pickup slot on a wheel and shows the matching delivery
 * time, writing the choice back into the XFastDTO it was given. newInstance stores the mode and
 * data both in fields and in the arguments; setupViews restores them from the arguments when the
 * fields are empty, adjusts the layout, calls displayData, then wires up the confirm button and
 * the wheel. displayData builds the pick labels, preselects a slot and writes that slot's values
 * into mData. Each change of wheel position rewrites the same fields and refreshes the delivery
 * text. Confirming hands the edited mData to the callback.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.bradenex.orderprocess.utils.OrderUtils
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ViewPickTimeXfastNewBinding
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XTeamDTO
import com.bradenex.utils.DateTimeUtils
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

@AndroidEntryPoint(NonViewModelBaseDialogFragment::class)
class PickTimeXFastDialog : Hilt_PickTimeXFastDialog<ViewPickTimeXfastNewBinding>() {

    /**
     * Set only by newInstance, so after the system recreates the dialog it is null and confirming
     * just dismisses.
     */
    private var onDone: ((XFastDTO?) -> Unit)? = null

    var listPick = arrayListOf<String>()
    var listDeliver = arrayListOf<String>()
    private var onDismiss: (() -> Unit)? = null
    private var mData: XFastDTO? = null
    /**
     * Index into xTeamObj; the wheel listener also uses it to ignore events for the slot already
     * chosen.
     */
    private var positionSelected: Int = 0

    /**
     * Returns this so the call can be chained after newInstance; the callback runs from onDestroy,
     * so it fires on any destruction, not only on user dismissal.
     */
    fun actionOnDisMiss(callback: () -> Unit): PickTimeXFastDialog {
        onDismiss = callback
        return this
    }

    private var isXfastNow: Boolean = false
    private var showLoading = false

    override fun getLayoutId(): Int = R.layout.view_pick_time_xfast_new

    companion object {
        private const val KEY_XFAST_NOW = "KEY_XFAST_NOW"
        private const val KEY_DATA = "KEY_DATA"

        fun newInstance(
            isXFastNow: Boolean,
            data: XFastDTO?,
            callback: (XFastDTO?) -> Unit
        ): PickTimeXFastDialog {

            val dialog = PickTimeXFastDialog()
            // Kept in the arguments too, so a dialog the system recreates shows the same times; the
            // callback is the caller's lambda and is not restored.
            dialog.arguments = Bundle().apply {
                putBoolean(KEY_XFAST_NOW, isXFastNow)
                putString(KEY_DATA, Gson().toJson(data))
            }
            // Assigned directly, so the dialog edits the caller's own object; after recreation
            // Gson builds a new one instead.
            dialog.isXfastNow = isXFastNow
            dialog.onDone = callback
            dialog.mData = data

            return dialog
        }
    }

    override fun setupViews(view: View) {
        // A recreated dialog has only its arguments.
        if (mData == null) {
            isXfastNow = arguments?.getBoolean(KEY_XFAST_NOW) ?: false
            mData = Gson().fromJson(arguments?.getString(KEY_DATA), XFastDTO::class.java)
        }
        //set ui
        if (!isXfastNow) {
            // In scheduled mode the pick column gets the larger weight to fit its from-to range
            // label.
            dataBinding.tvDeliverTitle.setText("Giao")

            //set width
            val params = dataBinding.llPickTime.layoutParams as LinearLayout.LayoutParams
            params.weight = 0.55f
            dataBinding.llPickTime.layoutParams = params

            val params2 = dataBinding.llDeliverTime.layoutParams as LinearLayout.LayoutParams
            params2.weight = 0.45f
            dataBinding.llDeliverTime.layoutParams = params2
        }

        displayData()

        dataBinding.btnConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!showLoading) {
                    onDone?.invoke(mData)
                    dismiss()
                }
            }
        })

        // Now mode copies the slot's raw pick time and its first delivery time; scheduled mode
        // stores formatted ranges plus the raw from values.
        dataBinding.pickShift.setLoopListener { position ->
            if (position != positionSelected) {

                // A null list or element falls back to an empty XTeamDTO.
                val dto = mData?.xTeamObj?.get(position) ?: XTeamDTO()

                if (isXfastNow) {
                    mData?.dateToDelayPick = dto.dateToDelayPick
                    // A slot with no delivery times keeps the delivery value from the previous
                    // slot.
                    if (dto.dateToDelayDeliver?.isNotEmpty() == true)
                        mData?.dateToDelayDeliver = dto.dateToDelayDeliver?.get(0)
                } else {
                    val pick = "${OrderUtils.getHourXfast(dto.pickingFrom)}-${
                        OrderUtils.getHourXfast(dto.pickingTo)
                    }"
                    val delivery = "${
                        OrderUtils.getHourXfast(
                            dto.deliveringFrom
                        )
                    }-${
                        OrderUtils.getHourXfast(dto.deliveringTo)
                    }"

                    mData?.dateToDelayPick = pick
                    mData?.dateToDelayDeliver = delivery
                    mData?.pickingFrom = dto.pickingFrom
                    mData?.deliveringFrom = dto.deliveringFrom
                }

                positionSelected = position
                displayDeliveryTime(position)
            }
        }
    }

    private fun displayData() {
        listPick.clear()
        // Defaults to the first slot when no slot matches the stored pick value.
        positionSelected = 0
        val calendar = Calendar.getInstance()
        mData?.xTeamObj?.forEachIndexed { index, dto ->
            if (isXfastNow) {
                // Parsed times are shown as zero-padded hours and minutes, e.g. 9:05 becomes
                // "09h05" and 14:30 becomes "14h30".
                calendar.time =
                    DateTimeUtils.convertStringToDate(dto.dateToDelayPick, "yyyy-MM-dd HH:mm:ss")
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                val minute: Int = calendar.get(Calendar.MINUTE)
                listPick.add(
                    (if (hour < 10) "0" else "") + hour + "h" + if (minute < 10) "0$minute" else "$minute"
                )

                // Raw strings are compared; if several slots match, the last one wins.
                if (mData?.dateToDelayPick == dto.dateToDelayPick) {
                    positionSelected = index
                }
            } else {
                val timePick = "${OrderUtils.getHourXfast(dto.pickingFrom)}-${
                    OrderUtils.getHourXfast(
                        dto.pickingTo
                    )
                }"
                listPick.add(timePick)

                // Compares against the formatted range this dialog stored earlier, so reopening
                // with the same DTO restores the choice.
                if (mData?.dateToDelayPick == timePick) {
                    positionSelected = index
                }
            }
        }

        // The default slot is written into mData up front, so confirming without touching the
        // wheel returns it.
        if (isXfastNow) {
            mData?.xFastType = "xfast_now"
            // An empty or too-short list makes getOrNull yield null, clearing dateToDelayPick.
            mData?.dateToDelayPick = mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayPick

            // Only the first delivery time is stored, matching what displayDeliveryTime shows.
            if (mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayDeliver != null &&
                mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayDeliver?.isNotEmpty() == true
            ) {
                mData?.dateToDelayDeliver =
                    mData?.xTeamObj?.getOrNull(positionSelected)?.dateToDelayDeliver?.get(0)
            }
        } else {
            mData?.xFastType = "xfast_2h"

            // With no slot at this index, the ranges are built from an empty XTeamDTO's fields.
            val dto = mData?.xTeamObj?.getOrNull(positionSelected) ?: XTeamDTO()
            val timePick = "${OrderUtils.getHourXfast(dto.pickingFrom)}-${
                OrderUtils.getHourXfast(
                    dto.pickingTo
                )
            }"
            val delivery = "${OrderUtils.getHourXfast(dto.deliveringFrom)}-${
                OrderUtils.getHourXfast(
                    dto.deliveringTo
                )
            }"
            mData?.dateToDelayPick = timePick
            mData?.dateToDelayDeliver = delivery
            mData?.pickingFrom = dto.pickingFrom
            mData?.deliveringFrom = dto.deliveringFrom
        }


        // The wheel starts on the preselected slot so the shown value matches what was written
        // into mData.
        dataBinding.pickShift.setInitPosition(positionSelected)
        dataBinding.pickShift.setDataList(listPick)
        displayDeliveryTime(positionSelected)
    }

    private fun displayDeliveryTime(position: Int) {
        listDeliver.clear()
        // getOrNull means an out-of-range position yields an empty DTO and an empty list.
        val dto = mData?.xTeamObj?.getOrNull(position) ?: XTeamDTO()

        if (isXfastNow) {
            val calendar = Calendar.getInstance()
            if (dto.dateToDelayDeliver?.isNotEmpty() == true) {
                dto.dateToDelayDeliver?.forEach {
                    calendar.time = DateTimeUtils.convertStringToDate(it, "yyyy-MM-dd HH:mm:ss")
                    val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute: Int = calendar.get(Calendar.MINUTE)
                    listDeliver.add(
                        (if (hour < 10) "0" else "") + hour + "h" + if (minute < 10) "0$minute" else "$minute"
                    )
                }
            }
        } else {
            val deliveringTime =
                "${OrderUtils.getHourXfast(dto.deliveringFrom)}-${
                    OrderUtils.getHourXfast(
                        dto.deliveringTo
                    )
                }"
            listDeliver.add(deliveringTime)
        }
        // Only the first entry is displayed; an empty list leaves the previous text in place.
        if (listDeliver.size > 0) {
            dataBinding.tvDeliverTime.setText(listDeliver[0])
        }
    }


    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup, so the caller learns of every teardown, including one
        // caused by recreation.
        onDismiss?.invoke()
    }
}
