/*
 * Shows a bottom sheet where the user picks one time range from a list and reports the choice
 * through a callback. The list, the preselected key and the callback are plain fields set by
 * newInstance. onViewCreated fills the picker from them and then wires the apply and close
 * buttons. Apply, with a non-empty list, passes the entry at the picker's selected index to the
 * callback, and both buttons dismiss the sheet.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickrangetime

import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogPickTimeBinding
import com.bradenex.sendrequireorder.campaign.model.TimeRangeModel
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickRangeTimeDialog :
    Hilt_PickRangeTimeDialog<DialogPickTimeBinding, PickRangeTimeViewModel>() {

    private var onDone: ((item: TimeRangeModel) -> Unit)? = null
    private var listTime = ArrayList<TimeRangeModel>()
    private var selectedKey: String? = null

    override val mViewModel: PickRangeTimeViewModel by viewModels()

    private fun getDataFromBundle() {
        arguments
    }

    private fun initView() {
        val binding = dataBinding
        if (listTime.isNotEmpty()) {
            binding.lvPickTime.setItems(listTime.map {
                it.description
            })
            // When no key equals selectedKey, indexOfFirst gives -1 and the picker starts at 0;
            // keys [a, b, c] with "b" start at 1.
            var position = listTime.indexOfFirst { it.key == selectedKey }
            if (position == -1) {
                position = 0
            }
            binding.lvPickTime.setInitPosition(position)
        } else {
            // INVISIBLE hides the empty picker but keeps its space in the layout.
            binding.lvPickTime.visibility = View.INVISIBLE
        }
    }

    private fun listener() {
        val binding = dataBinding
        binding.rlApplyPickTime.setOnClickListener {
            if (listTime.isNotEmpty()) {
                // selectedItem indexes listTime directly, which works because the picker's items
                // were built from listTime in the same order.
                onDone?.invoke(listTime[binding.lvPickTime.selectedItem])
            }
            dismissAllowingStateLoss()
        }
        binding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initView(view: View) {

    }

    override val idLayout: Int
        get() = R.layout.dialog_pick_time

    /**
     * initView and listener read the fields that newInstance set, so those must be set before this
     * runs.
     */
    override fun onViewCreated() {
        getDataFromBundle()
        initView()
        listener()
        observer()
        initHeightWrapLayout()
    }

    private fun observer() {

    }

    companion object {
        @JvmStatic
        fun newInstance(
            listTime: ArrayList<TimeRangeModel>,
            selectedKey: String,
            onDone: (item: TimeRangeModel) -> Unit,
        ) =
            PickRangeTimeDialog().apply {
                this.listTime = listTime
                this.onDone = onDone
                this.selectedKey = selectedKey
            }
    }
}
