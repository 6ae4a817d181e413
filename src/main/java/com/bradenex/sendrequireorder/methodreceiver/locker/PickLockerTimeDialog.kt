/*
 * Shows a picker for a day and a picker for a time within that day over a list of
 * RedeliveryPickShiftModel entries. newInstance stores the list as JSON in the arguments, and
 * setupViews parses it back. The current choice lives only in each model's isSelected flags, which
 * both pickers' listeners rewrite in place. Apply passes that same mutated list to resultCallback
 * and closes the dialog. Close and tapping outside only dismiss.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogPickLockerTimeBinding
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PickLockerTimeDialog : NonViewModelBaseDialogFragment<DialogPickLockerTimeBinding>() {

    companion object {
        private const val LIST_DATA_EXTRAS = "LIST_DATA_EXTRAS"

        fun newInstance(
            listTime: List<RedeliveryPickShiftModel>,
            resultCallback: ((List<RedeliveryPickShiftModel>) -> Unit)
        ): PickLockerTimeDialog {
            val dialog = PickLockerTimeDialog()
            val argumentsChild = Bundle()
            argumentsChild.apply {
                // Only the list goes into the arguments, while the callback is a plain field and
                // is not kept there.
                putString(LIST_DATA_EXTRAS, Gson().toJson(listTime))
            }
            dialog.arguments = argumentsChild
            dialog.resultCallback = resultCallback
            return dialog
        }
    }

    lateinit var listTime: List<RedeliveryPickShiftModel>
    lateinit var resultCallback: ((List<RedeliveryPickShiftModel>) -> Unit)

    override fun getLayoutId(): Int {
        return R.layout.dialog_pick_locker_time
    }

    override fun setupViews(view: View) {
        // A missing argument makes fromJson return null, which becomes an empty list.
        listTime = Gson().fromJson<List<RedeliveryPickShiftModel>>(
            arguments?.getString(LIST_DATA_EXTRAS),
            object : TypeToken<List<RedeliveryPickShiftModel>>() {}.type
        ) ?: emptyList()
        dataBinding.apply {
            lvPickDay.setItems(listTime.map { it.name })
            // Gives -1 when no day is flagged. In that case neither picker gets a start position
            // and the time picker gets no items.
            val indexSelect = listTime.indexOfFirst { it.isSelected }
            if (listTime.isNotEmpty() && indexSelect!= -1) {
                lvPickDay.setInitPosition(indexSelect)
                lvPickTimeInDay.setItems(listTime[indexSelect].time.map { it.text })
                lvPickTimeInDay.setInitPosition(listTime[indexSelect].time.indexOfFirst {
                    it.isSelected
                })
            }
            rlApplyPickTime.setOnClickListener {
                // The callback may be unset because only newInstance assigns it.
                if (::resultCallback.isInitialized) resultCallback.invoke(listTime)
                dismissAllowingStateLoss()
            }
            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // `it` is the picked day index. The handler clears every flag, then marks that day and
            // its first time.
            lvPickDay.setListener {
                listTime.forEach {
                    it.isSelected = false
                    it.time.forEach { timeItem ->
                        timeItem.isSelected = false
                    }
                }
                listTime.getOrNull(it)?.isSelected = true
                listTime.getOrNull(it)?.time?.firstOrNull()?.isSelected = true
                lvPickTimeInDay.setItems(listTime[it].time.map { it.text })
                // After 200 ms the time picker moves to position 0, matching the first time
                // flagged above.
                lifecycleScope.launch {
                    delay(200L)
                    lvPickTimeInDay.setCurrentPosition(0)
                }
            }
            lvPickTimeInDay.setListener {
                // The selected day is read from the flags, not from the day picker.
                val indexSelect = listTime.indexOfFirst { it.isSelected }
                if (indexSelect != -1) {
                    listTime[indexSelect].time.forEach { it.isSelected = false }
                    listTime[indexSelect].time.getOrNull(it)?.isSelected = true
                }
            }
            root.setOnClickListener {
                dismiss()
            }
            // A click listener makes the panel consume taps, so they don't reach the root listener
            // that dismisses.
            container.setOnClickListener {
            }
        }
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }
}
