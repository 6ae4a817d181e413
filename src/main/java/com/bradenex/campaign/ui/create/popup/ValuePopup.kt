/*
 * Shows a dialog with a slider running from 0 to 100 and reports the chosen range, scaled by
 * 1,000,000, as two Longs to onViewClick when submit is tapped. Each slider change updates both
 * labels and the stored min and max; the back icon dismisses without calling back. newInstance is
 * the path that sets the callback.
 */
package com.bradenex.campaign.ui.create.popup

import android.view.View

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.ValuePopupBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.ui.views.slider.RangeSliderView

class ValuePopup : NonViewModelBaseDialogFragment<ValuePopupBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.value_popup
    }

    var minValue = 0L
    /**
     * If the slider never reports a change, submit passes these defaults, the full range 0 to
     * 100,000,000.
     */
    var maxValue = 100L * 1000000L
    var onViewClick: ((Long, Long) -> Unit)? = null

    override fun setupViews(view: View) {
        with(dataBinding) {
            rsView.setMinAndMaxValue(
                0,
                100
            )
            rsView.setOnValueChangedListener(object : RangeSliderView.OnValueChangedListener() {
                override fun onValueChanged(min: Int, max: Int) {
                    tvEnd.setText("%str".format(max))
                    tvStart.setText("%str".format(min))
                    // Slider positions 5 and 40 give 5,000,000 and 40,000,000.
                    minValue = min * 1000000L
                    maxValue = max * 1000000L
                }
            })

            icBackIv.setOnClickListener {
                dismissAllowingStateLoss()
            }

            rlSubmit.setOnClickListener {
                // The dialog is dismissed first, then the callback receives the last stored
                // values; a null callback means nothing is reported.
                dismissAllowingStateLoss()
                onViewClick?.invoke(minValue, maxValue)
            }
        }
    }

    companion object {
        fun newInstance(
            onViewClick: (Long, Long) -> Unit,
        ): ValuePopup {
            val fragment = ValuePopup()
            fragment.onViewClick = onViewClick
            return fragment
        }
    }

    override fun setHeight(): Float {
        return 1F
    }

    override fun setWidth(): Float {
        return 0.95F
    }
}
