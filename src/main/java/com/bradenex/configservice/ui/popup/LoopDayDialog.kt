/*
 * Shows a dialog with a wheel picker of day counts from 1 to 30 and reports the chosen count to
 * the caller. initView fills the picker from initData and places it at the index of the passed day
 * string. Each scroll rewrites the label. Done sends the selected position plus one to callBack
 * and dismisses, clear jumps to the last entry, and close dismisses without calling back.
 */
package com.bradenex.configservice.ui.popup

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.configservice.R
import com.bradenex.configservice.databinding.DialogLoopviewDayBinding
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.utils.ViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoopDayDialog(
    private val callBack: (Int) -> Unit = {},
    private val day: String? = "30",
) : BaseNormalDialogFragment<DialogLoopviewDayBinding>() {

    override fun setWidth(): Float = 0.95f

    override fun setHeight(): Float = 0f

    override fun getIdLayout(): Int = R.layout.dialog_loopview_day

    override fun doViewCreated(view: View) {
        ViewUtils.animationShowDialog(dialog)
        initView()
        initEvent()
    }

    private fun initView() {
        // Matches day as text, so "7" gives index 6; a null or unlisted value gives -1 and no
        // initial position is set.
        val index = initData().indexOf(day)
        if (index >= 0) {
            binding.loopPick.setInitPosition(index)
        }
        binding.loopPick.setItems(initData())
        // The item at position i is the string i + 1, so position 4 shows "5 ngày".
        binding.loopPick.setListener { index ->
            binding.tvDay.text = String.format("%s ngày", index + 1)
        }
        // Shows the raw day string even when it is not in the list.
        binding.tvDay.text = String.format("%s ngày", day)
    }

    private fun initEvent() {
        // Jumps the picker to the last day in the list
        binding.btnClear.clicks().throttleFirst()
            .onEach {
                binding.loopPick.setCurrentPosition(initData().size - 1)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.tvDone.clicks().throttleFirst()
            .onEach {
                // Position 29 yields 30; this holds only while initData stays the sequence 1..30.
                callBack.invoke(binding.loopPick.getSelectedItem() + 1)
                dismissAllowingStateLoss()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.imgClose.clicks().throttleFirst()
            .onEach {
                dismissAllowingStateLoss()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Builds a new list on each call.
    fun initData(): List<String> {
        val result = mutableListOf<String>()
        for (i in 1..30) {
            result.add(i.toString())
        }
        return result
    }

    companion object {
        fun newInstance(day: String? = "30", callBack: (Int) -> Unit) =
            LoopDayDialog(callBack = callBack, day = day)
    }
}
