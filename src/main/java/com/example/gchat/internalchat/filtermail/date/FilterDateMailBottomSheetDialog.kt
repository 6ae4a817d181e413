/*
 * Shows a bottom sheet listing date filter modes, with the current mode marked, and reports the
 * user's choice through onResult. Picking a preset mode passes that mode and the bounds from its
 * getTime() result, then closes the sheet. Picking CUSTOM opens a Material date range picker,
 * seeded with the previous range when both bounds exist, and reports CUSTOM with the chosen bounds
 * once it is confirmed. All state is set on the fields by newInstance before the sheet is shown,
 * and the row list is rebuilt from modeSelected in onStart.
 */
package com.example.gchat.internalchat.filtermail.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.ModeDateMail
import com.example.gchat.data.model.getTime
import com.example.gchat.databinding.InternalBottomsheetDialogFilterMailBinding
import com.example.gchat.internalchat.filtermail.date.model.FilterDateMail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FilterDateMailBottomSheetDialog :
    BottomSheetDialogFragment() {

    private var binding: InternalBottomsheetDialogFilterMailBinding? = null
    private var adapter: FilterDateMailAdapter = FilterDateMailAdapter()

    private var title: String? = null
    private var modeSelected: ModeDateMail = ModeDateMail.ANY
    private var dateFrom: Long? = null
    private var dateTo: Long? = null
    /**
     * Takes the chosen mode and its bounds; every path that calls it then dismisses the sheet, and
     * being null simply drops the result.
     */
    private var onResult: ((mode: ModeDateMail, dateFrom: Long?, dateTo: Long?) -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            filterSelected: ModeDateMail,
            dateFrom: Long?,
            dateTo: Long?,
            onResult: ((mode: ModeDateMail, dateFrom: Long?, dateTo: Long?) -> Unit)? = null
        ): FilterDateMailBottomSheetDialog {
            // The inputs go straight into plain fields on the instance rather than into fragment
            // arguments, so the sheet only works when created through this factory.
            val fragment = FilterDateMailBottomSheetDialog()
            fragment.modeSelected = filterSelected
            fragment.onResult = onResult
            fragment.dateFrom = dateFrom
            fragment.dateTo = dateTo
            fragment.title = title
            return fragment
        }
    }

    override fun getTheme() = R.style.BaseBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(
                R.layout.internal_bottomsheet_dialog_filter_mail,
                container,
                false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind() attaches the generated binding to the view inflated in onCreateView, and every
        // later access goes through safe calls.
        binding = DataBindingUtil.bind(
            view
        )
        binding?.tvFilterMailDlgTitle?.text = title

        binding?.rvFilterMailDlg?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // CUSTOM keeps the sheet open, because the result is only known after the date picker is
        // confirmed or cancelled.
        adapter.onClick = setOnClick@{
            if (it == ModeDateMail.CUSTOM) {
                showDialogDatePicker()
            } else {
                // Other mode ignore dateFrom, dateTo
                val timestamp = it.getTime()
                // If getTime() returns null, both bounds are reported as null.
                onResult?.invoke(it, timestamp?.first, timestamp?.second)
                dismissAllowingStateLoss()
            }
        }
        binding?.rvFilterMailDlg?.adapter = adapter.adapter
    }

    override fun onStart() {
        super.onStart()
        // The list is submitted in onStart so the rows are built from the current modeSelected
        // each time the sheet starts.
        adapter.adapter.submitList(
            initFilterDateMailList()
        )
    }

    /**
     * Builds six rows in a fixed order: ANY, a week, a month, six months, a year, and CUSTOM. A
     * row is flagged only when it equals modeSelected, so exactly one row is marked; for example,
     * MORE_A_MONTH marks the third row.
     */
    private fun initFilterDateMailList(): ArrayList<FilterDateMail> {
        val list = arrayListOf<FilterDateMail>()
        list.add(
            FilterDateMail(
                ModeDateMail.ANY,
                ModeDateMail.ANY == modeSelected
            )
        )
        val moreAWeek = FilterDateMail(
            ModeDateMail.MORE_A_WEEK,
            ModeDateMail.MORE_A_WEEK == modeSelected
        )
        list.add(moreAWeek)

        val moreMonth = FilterDateMail(
            ModeDateMail.MORE_A_MONTH,
            ModeDateMail.MORE_A_MONTH == modeSelected
        )
        list.add(moreMonth)

        val moreSixMonth = FilterDateMail(
            ModeDateMail.MORE_SIX_MONTH,
            ModeDateMail.MORE_SIX_MONTH == modeSelected
        )
        list.add(moreSixMonth)

        val moreAYear = FilterDateMail(
            ModeDateMail.MORE_A_YEAR,
            ModeDateMail.MORE_A_YEAR == modeSelected
        )
        list.add(moreAYear)

        val custom = FilterDateMail(
            ModeDateMail.CUSTOM,
            ModeDateMail.CUSTOM == modeSelected
        )
        list.add(custom)
        return list
    }

    private fun showDialogDatePicker() {

        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        try {
            datePickerBuilder.setCalendarConstraints(
                constraintsBuilder
                    .build()
            )
            // A previous range is preselected only when both bounds are known, and the !!
            // operators are needed because mutable fields cannot be smart cast.
            if (dateFrom != null && dateTo != null) {
                datePickerBuilder.setSelection(Pair(dateFrom!!, dateTo!!))
            }
            val datePicker = datePickerBuilder.build()
            datePicker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>?> {
                // The type check skips a null selection; each bound is cast to Long?, so a null
                // element is passed on as null.
                if (datePicker.selection is Pair<*, *>) {
                    val pair = datePicker.selection as Pair<*, *>?
                    onResult?.invoke(ModeDateMail.CUSTOM, pair?.first as Long?, pair?.second as Long?)
                    dismissAllowingStateLoss()
                }
            })
            // Cancelling the picker closes this sheet as well, and no result is reported.
            datePicker.addOnCancelListener {
                dismissAllowingStateLoss()
            }
            // The picker is shown on the activity's fragment manager, using its own toString() as
            // the tag.
            datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
        } catch (ignore: IllegalArgumentException) {
        }
    }
}
