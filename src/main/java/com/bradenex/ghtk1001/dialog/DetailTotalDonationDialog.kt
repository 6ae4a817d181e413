/*
 * Shows a dialog about total donation rules that picks one of two sets of amounts by comparing a
 * creation timestamp, passed in the arguments, with a fixed cutoff. newInstance stores the
 * timestamp string. onCreateView sizes the window and inflates the binding. onViewCreated then
 * runs checkAfterTimeUpdate and fills the third and fourth text lines with the chosen figures. The
 * close icon dismisses the dialog.
 */
package com.bradenex.ghtk1001.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogDetailTotalDonationBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.utils.TimeUtils
import java.util.Calendar

class DetailTotalDonationDialog : DialogFragment() {

    /**
     * Null until onCreateView inflates the layout; every access uses safe calls, so touching it
     * earlier does nothing.
     */
    var binding: DialogDetailTotalDonationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The window is 90% of the screen width, e.g. 972 px on a 1080 px screen, and its height
        // follows the content.
        val width = requireContext().getWidthScreen() * 0.9f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_detail_total_donation,
            container,
            false
        )
        binding?.ivDetailTotalDonationDlgClose?.setOnClickListener { dismiss() }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val timeCreated = arguments?.getString(EXTRA_TIME)
        val isTime = checkAfterTimeUpdate(timeCreated)

        // At or after the cutoff the lines get 5.000.000, 20.000.000 and 20 triệu; before it, or
        // with no timestamp, they get 1.000.000, 10.000.000 and 10 triệu.
        binding?.ivDetailTotalDonationDlgLine3?.text = getString(R.string._1001_detail_total_donation_line3, if(isTime) "5.000.000" else "1.000.000")
        binding?.ivDetailTotalDonationDlgLine4?.text = getString(R.string._1001_detail_total_donation_line4, if(isTime) "20.000.000" else "10.000.000", if(isTime) "20 triệu" else "10 triệu")
    }

    /**
     * Returns true only when the parsed time is not earlier than the cutoff, so an equal instant
     * counts as after; a null or empty string returns false without parsing.
     */
    private fun checkAfterTimeUpdate(time: String?): Boolean {

        if(time.isNullOrEmpty()) return false

        val calendar = TimeUtils.getCalendarFromDateStr(time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Starts from the current moment in the default time zone and overwrites every field down
        // to milliseconds, so the cutoff is local midnight and does not depend on when this runs;
        // Calendar months count from zero.
        val timeApply = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2022)
            set(Calendar.MONTH, 8)
            set(Calendar.DAY_OF_MONTH, 17)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis >= timeApply.timeInMillis
    }

    companion object {

        const val EXTRA_TIME = "EXTRA_TIME"

        fun newInstance(timeCreated: String?) =
            DetailTotalDonationDialog().also {
                it.arguments = Bundle().apply {
                    putString(EXTRA_TIME, timeCreated)
                }
            }
    }

}
