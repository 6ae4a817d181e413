/*
 * Shows a bottom sheet that lets the user pick a date range from a fixed set of presets or a
 * custom range, then hands the chosen SelectTimeModel back through a callback. The caller passes
 * the current selection and the callback to newInstance. onViewCreated binds the view, builds the
 * adapter, fills the preset list and wires the buttons, in that order. Tapping a row, or returning
 * from the custom-range dialog, updates mCurrentSelectTimeModel, and updateSelection then re-marks
 * the rows and pushes the list to the adapter. Apply sends the current selection to the callback
 * and closes the sheet.
 */
package com.bradenex.orderprocess.neworderv3.fragment.filter.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.databinding.FragmentFilterTimeBinding
import com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay.ChooseDayDialog
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.filter.adapter.TimeFilterAdapter
import com.bradenex.utils.DateTimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TimeFilterBottomSheetDialog : BottomSheetDialogFragment() {

    private var mBinding: FragmentFilterTimeBinding? = null

    private var mAdapter: TimeFilterAdapter? = null
    private val mSelectTimeModelsList: MutableList<SelectTimeModel> = ArrayList()

    /**
     * The selection shown as marked. It may come from the caller and need not be an object in
     * mSelectTimeModelsList, because rows are matched to it by title.
     */
    internal var mCurrentSelectTimeModel: SelectTimeModel? = null
    private var mOnResult: ((SelectTimeModel) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            selectTimeModel: SelectTimeModel? = null,
            onResult: ((SelectTimeModel) -> Unit)? = null
        ): TimeFilterBottomSheetDialog {
            // The selection and callback are set as fields on the new instance, not passed through
            // fragment arguments.
            return TimeFilterBottomSheetDialog().also {
                it.mCurrentSelectTimeModel = selectTimeModel
                it.mOnResult = onResult
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded and stops it from being dragged, so it can only be closed
        // by the close button, Apply, or the dialog's own dismissal.
        dialog?.let {
            (it as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
        mBinding = DataBindingUtil.bind(view)
        // setupAdapter must run before initData, because initData ends in updateSelection, which
        // pushes the list to mAdapter. If the adapter were still null, the list would not be
        // shown.
        setupAdapter()
        initData()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_time, container, false)
    }

    private fun initListener() {
        mBinding?.imvClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvApply?.setOnClickListener {
            // With no selection, Apply does nothing and the sheet stays open.
            mCurrentSelectTimeModel?.let {
                mOnResult?.invoke(it)
                dismiss()
            }
        }
    }

    private fun setupAdapter() {
        mAdapter = TimeFilterAdapter(requireContext()).apply {
            setOnItemClickListener { item, position ->
                // The last item is the custom range option
                if (position == itemCount - 1) {
                    item?.let {
                        showChooseDayDialog(it)
                    }
                } else {
                    mCurrentSelectTimeModel = item
                    updateSelection()
                }
            }
        }
        mBinding?.rvTimeFilter?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Entry order matters, because setupAdapter treats the last row as the custom range. Each
     * preset stores its start and end as yyyy-MM-dd strings next to its display text. For the
     * range presets, the title is the short date range, so it changes with the current day.
     */
    private fun initData() {
        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Hôm nay",
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getTodayTime(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Hôm qua",
                "Hôm qua",
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getYesterday(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ),
                GhtkTime.getYesterday(),
                GhtkTime.getYesterday()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime()
                ),
                "7 ngày trước",
                getTextShowDateFull(
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime()
                ),
                GhtkTime.getLast7Days(),
                GhtkTime.getTodayTime()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getLast30Days(),
                    GhtkTime.getTodayTime()
                ),
                "30 ngày trước",
                getTextShowDateFull(
                    GhtkTime.getLast30Days(),
                    GhtkTime.getTodayTime()
                ),
                GhtkTime.getLast30Days(),
                GhtkTime.getTodayTime()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getStartDayOfWeek(),
                    GhtkTime.getTodayTime()
                ),
                "Tuần này",
                getTextShowDateFull(
                    GhtkTime.getStartDayOfWeek(),
                    GhtkTime.getTodayTime()
                ),
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()
            )
        )

        // getLastWeek and the other pair-returning helpers are called again for each argument;
        // index 0 is used as the start and index 1 as the end.
        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getLastWeek()[0],
                    GhtkTime.getLastWeek()[1]
                ),
                "Tuần trước",
                getTextShowDateFull(
                    GhtkTime.getLastWeek()[0],
                    GhtkTime.getLastWeek()[1]
                ),
                GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]
            )
        )
        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getCurrentMonth()[0],
                    GhtkTime.getCurrentMonth()[1]
                ),
                "Tháng này",
                getTextShowDateFull(
                    GhtkTime.getCurrentMonth()[0],
                    GhtkTime.getCurrentMonth()[1]
                ),
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]
            )
        )
        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(
                    GhtkTime.getLastMonth()[0],
                    GhtkTime.getLastMonth()[1]
                ),
                "Tháng trước",
                getTextShowDateFull(
                    GhtkTime.getLastMonth()[0],
                    GhtkTime.getLastMonth()[1]
                ),
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]
            )
        )
        // The custom entry starts with empty date text. showChooseDayDialog fills in its start,
        // end and time once the user picks a range.
        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Tuỳ chọn",
                "Chọn khoảng thời gian",
                "", ""
            )
        )
        updateSelection()
    }

    /**
     * Parses both dates as yyyy-MM-dd and reformats each as dd/MM, with the year dropped, joined
     * by " ~ ". These strings serve as row titles, which updateSelection compares.
     */
    private fun getTextShowDateShort(dateStart: String, dateEnd: String): String {
        return DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM"
        ) + " ~ " + DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd",
            "dd/MM"
        )
    }

    /**
     * Same parsing as getTextShowDateShort, but each date keeps its year as dd/MM/yyyy, and the
     * two are joined by " đến ".
     */
    private fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
        return DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        ) + " đến " + DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        )
    }

    /**
     * Edits the passed-in custom model in place rather than copying it, so its title stays the
     * same and updateSelection still matches it to the last row.
     */
    private fun showChooseDayDialog(selectTimeModel: SelectTimeModel) {
        val chooseDayDialog = ChooseDayDialog.instance(true)
        chooseDayDialog.setChooseDayListener(object : ChooseDayDialog.ChooseDayListener {
            override fun onReturn(startDate: String, endDate: String) {
                selectTimeModel.startTime = startDate
                selectTimeModel.endTime = endDate
                // The dates returned by the dialog are parsed here as yyyy-MM-dd, the same format
                // the preset entries store.
                selectTimeModel.time = getTextShowDateFull(
                    dateStart = startDate,
                    dateEnd = endDate
                )
                chooseDayDialog.dismiss()
                // The selection changes only when the dialog returns dates; cancel and reset leave
                // the previous selection and row marks as they were.
                mCurrentSelectTimeModel = selectTimeModel
                updateSelection()
            }

            override fun onCancel() {
            }

            override fun onReset() {
            }
        })
        chooseDayDialog.show(childFragmentManager, "chooseDay")
    }

    /**
     * Marks every row whose title equals the selected one and unmarks the rest, so two entries
     * with the same title would both be marked. With no selection, the flags are left untouched,
     * but the list is still sent to the adapter.
     */
    internal fun updateSelection() {
        mCurrentSelectTimeModel?.let { selected ->
            mSelectTimeModelsList.forEach {
                it.setSelect(it.title == selected.title)
            }
        }
        mAdapter?.refreshList(mSelectTimeModelsList)
    }
}
