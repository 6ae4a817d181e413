/*
 * Bottom sheet that lists the time ranges of a TimeInDayModel in a picker and marks the one the
 * user moves to as picked. On apply, it hands the model to the onDone callback. newInstance sets
 * the model and callback before the dialog is shown. onViewCreated then fills the picker from them
 * and wires the clicks.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime

import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogPickTimeBinding
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickTimeDialog :
    Hilt_PickTimeDialog<DialogPickTimeBinding, PickTimeViewModel>() {
    override val mViewModel: PickTimeViewModel by viewModels()

    /**
     * Receives the edited model when apply is tapped; it stays null if the dialog is built without
     * newInstance.
     */
    private var onDone: ((TimeInDayModel) -> Unit)? = null

    override val idLayout: Int
        get() = R.layout.dialog_pick_time

    override fun onViewCreated() {
        getDataFromBundle()
        initView()
        listener()
        observer()
        initHeightWrapLayout()
    }

    override fun initView(view: View) {

    }

    private var timeInDayModel = TimeInDayModel()

    private fun getDataFromBundle() {
        arguments?.let {
        }
    }


    private fun initView() {
        dataBinding.apply {
            // Items keep timeRange order, so picker positions equal the timeRange indices the
            // listener uses.
            lvPickTime.setItems(timeInDayModel.timeRange.map {
                it.description
            })
            // indexOfFirst gives -1 when no range is picked, and that value is passed on
            // unchanged.
            var indexActive = timeInDayModel.timeRange.indexOfFirst {
                it.isPicked
            }
            lvPickTime.setInitPosition(indexActive)
        }
    }

    private fun listener() {
        dataBinding.apply {
            rlApplyPickTime.setOnClickListener {
                // With an empty list the callback is skipped and the sheet just closes.
                if (timeInDayModel.timeRange.isNotEmpty()) {
                    onDone?.invoke(timeInDayModel)
                }
                dismissAllowingStateLoss()
            }

            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }


            lvPickTime.setListener {
                if (timeInDayModel.timeRange.isNotEmpty()) {
                    // Clears every flag first, so only one range stays picked; moving to position
                    // 2 leaves only timeRange[2].isPicked true.
                    timeInDayModel.timeRange.map {
                        it.isPicked = false
                    }
                    timeInDayModel.timeRange[it].isPicked = true
                }
            }
        }
    }

    private fun observer() {

    }

    companion object {
        @JvmStatic
        fun newInstance(timeInDayModel: TimeInDayModel, onDone: ((TimeInDayModel) -> Unit)) =
            PickTimeDialog().apply {
                this.timeInDayModel = timeInDayModel.copy()
                this.onDone = onDone

            }


    }

}
