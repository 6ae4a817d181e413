/*
 * Bottom sheet with one wheel for days and one for time slots. The newInstance list travels as
 * JSON in the fragment arguments and is decoded in onViewCreated. The choice is kept by setting
 * isSelected flags on the decoded models in place. Apply hands the whole list to the callback and
 * closes the sheet. The callback is held only in memory, so a sheet recreated from its arguments
 * has none.
 */
package com.bradenex.sendrequireorder.redelivery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogPickRedeliveryShiftBinding
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickRedeliveryShiftDialog :
    NonViewModelBaseBottomSheetFragment<DialogPickRedeliveryShiftBinding>() {

    /**
     * The decoded copy, not the caller's list; its flags record the current choice.
     */
    lateinit var listTime: List<RedeliveryPickShiftModel>

    lateinit var resultCallback: (List<RedeliveryPickShiftModel>) -> Unit

    override fun getLayoutId(): Int = R.layout.dialog_pick_redelivery_shift

    override fun initView(view: View) {
    }

    override fun onViewCreated() {
        // A missing argument decodes to null and falls back to an empty list.
        listTime = Gson().fromJson(
            arguments?.getString(LIST_DATA_EXTRAS),
            object : TypeToken<List<RedeliveryPickShiftModel>>() {}.type
        ) ?: emptyList()

        dataBinding.apply {
            lvPickDay.setItems(listTime.map { it.name })
            if (listTime.isNotEmpty()) {
                // The first flagged day sets both wheels. If no day is flagged, neither wheel is
                // positioned and the time wheel stays empty.
                val dayIndex = listTime.indexOfFirst { it.isSelected }
                if (dayIndex != -1) {
                    lvPickDay.setInitPosition(dayIndex)
                    lvPickTimeInDay.setItems(listTime[dayIndex].time.map { it.text })
                    lvPickTimeInDay.setInitPosition(listTime[dayIndex].time.indexOfFirst { it.isSelected })
                }
            }

            rlApplyPickTime.setOnClickListener {
                // Guarded because the callback exists only when newInstance set it.
                if (::resultCallback.isInitialized) resultCallback.invoke(listTime)
                dismissAllowingStateLoss()
            }
            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Clears every flag, then flags the chosen day and its first slot. Picking day 2
            // leaves day 2 and its slot 0 as the only flags.
            lvPickDay.setListener {
                listTime.forEach {
                    it.isSelected = false
                    it.time.forEach { it.isSelected = false }
                }
                listTime.getOrNull(it)?.isSelected = true
                listTime.getOrNull(it)?.time?.firstOrNull()?.isSelected = true
                lvPickTimeInDay.setItems(listTime[it].time.map { it.text })
                // Scrolls the time wheel back to slot 0, matching the flag set above, after a 200
                // ms pause on the fragment's lifecycle scope.
                lifecycleScope.launch {
                    delay(200)
                    lvPickTimeInDay.setCurrentPosition(0)
                }
            }

            // Only the flagged day's slots are reset. With no flagged day, the pick is ignored.
            lvPickTimeInDay.setListener {
                val dayIndex = listTime.indexOfFirst { it.isSelected }
                if (dayIndex == -1) return@setListener
                listTime[dayIndex].time.forEach {
                    it.isSelected = false
                }
                listTime[dayIndex].time.getOrNull(it)?.isSelected = true
            }
        }
    }

    companion object {
        private const val LIST_DATA_EXTRAS = "LIST_DATA_EXTRAS"

        /**
         * Serialises the list to JSON so it is kept in the arguments.
         */
        fun newInstance(
            listTime: List<RedeliveryPickShiftModel>,
            resultCallback: (List<RedeliveryPickShiftModel>) -> Unit
        ): PickRedeliveryShiftDialog {
            val fragment = PickRedeliveryShiftDialog()
            fragment.arguments = Bundle().apply {
                val gson = Gson()
                this.putString(LIST_DATA_EXTRAS, gson.toJson(listTime))
            }
            fragment.resultCallback = resultCallback
            return fragment
        }
    }
}
