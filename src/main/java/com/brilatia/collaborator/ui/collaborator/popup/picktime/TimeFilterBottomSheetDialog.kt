/*
 * Shows a bottom sheet of date ranges from which the user picks one and applies it. newInstance
 * stores an optional preselected model and a result callback. onViewCreated then binds the view,
 * builds the adapter, fills nine preset rows and marks the row whose title matches the current
 * selection. Tapping the last row opens a CalendarDialog whose picked range is written back into
 * that row, while any other row becomes the selection at once. The apply button hands the current
 * model to the callback and closes the sheet, and the close icon just dismisses.
 */
package com.brilatia.collaborator.ui.collaborator.popup.picktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.ui.collaborator.popup.adapter.TimeFilterAdapter
import com.brilatia.collaborator.utils.toSimpleDateFormatString
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.FragmentFilterTimeV2Binding
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * Selection state lives both in mCurrentSelectTimeModel and in each list entry's isSelect flag,
 * and updateSelection keeps the two in step by matching titles.
 */
class TimeFilterBottomSheetDialog : BottomSheetDialogFragment() {
    private var mBinding: FragmentFilterTimeV2Binding? = null
    /**
     * Filled by initData in a fixed order that ends with the custom row at index 8, which
     * updateSelection relies on.
     */
    private val mSelectTimeModelsList: MutableList<SelectTimeModel> = ArrayList()
    private var mAdapter: TimeFilterAdapter? = null
    /**
     * Set only through newInstance; when it is null, apply still dismisses the sheet but reports
     * nothing.
     */
    private var mOnResult: ((SelectTimeModel) -> Unit)? = null
    /**
     * May be a model passed in by the caller rather than one of the list entries, so rows are
     * matched to it by title, not by identity.
     */
    internal var mCurrentSelectTimeModel: SelectTimeModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated plainly here and bound later in onViewCreated with DataBindingUtil.bind.
        val binding = inflater.inflate(
            R.layout.fragment_filter_time_v2,
            container,
            false
        )
        return binding
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded and cannot be dragged down.
        dialog?.run {
            val dialog = this as BottomSheetDialog
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isDraggable = false
        }
        // Order matters: setupAdapter reads mBinding to attach the RecyclerView, and initData ends
        // with updateSelection, which pushes the list into mAdapter, so both must exist before
        // initData runs.
        mBinding = DataBindingUtil.bind(view)
        setupAdapter()
        initData()
        initListener()
    }

    private fun initListener() {
        mBinding?.imvClose?.setOnClickListener { dismiss() }
        mBinding?.tvApply?.setOnClickListener {
            // With no selection, tapping apply does nothing and the sheet stays open.
            mCurrentSelectTimeModel?.run {
                mOnResult?.invoke(this)
                dismiss()
            }
        }
    }

    private fun setupAdapter() {
        mAdapter = TimeFilterAdapter(requireContext())
        // The last position is the custom row. Tapping it does not select it directly but opens
        // the calendar, and it becomes selected only when a full range comes back.
        mAdapter?.onItemClickListener = { model, position ->
            if (position == mAdapter!!.itemCount - 1) {
                model?.let { showChooseDayDialog(it) }
            } else {
                // Any other row becomes the selection immediately, but apply is still needed to
                // report it.
                mCurrentSelectTimeModel = model
                updateSelection()
            }
        }
        mBinding?.rvTimeFilter?.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Each preset row gets a short label, a fixed name and a full dd/MM/yyyy label built from the
     * GhtkTime yyyy-MM-dd strings, plus those raw strings as its range bounds.
     */
    private fun initData() {
        // Single-day rows pass the same date as both bounds.
        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Hôm nay",
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(),
                    "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Hôm qua",
                "Hôm qua",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(),
                    "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getYesterday(),
                GhtkTime.getYesterday()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
                "7 ngày trước",
                getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
                GhtkTime.getLast7Days(),
                GhtkTime.getTodayTime()
            )
        )
        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
                "30 ngày trước",
                getTextShowDateFull(GhtkTime.getLast30Days(), GhtkTime.getTodayTime()),
                GhtkTime.getLast30Days(),
                GhtkTime.getTodayTime()
            )
        )

        mSelectTimeModelsList.add(
            SelectTimeModel(
                getTextShowDateShort(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                "Tuần này",
                getTextShowDateFull(GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime()),
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()
            )
        )
        // getLastWeek, getCurrentMonth and getLastMonth each return a start and end pair, read at
        // index 0 and 1.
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
                getTextShowDateShort(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                "Tháng trước",
                getTextShowDateFull(GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1]),
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]
            )
        )

        // Custom range; its dates are filled in from the calendar dialog
        mSelectTimeModelsList.add(
            SelectTimeModel(
                "Tuỳ chọn",
                "Chọn khoảng thời gian", "", ""
            )
        )
        // Marks the preselected row when newInstance supplied one, then publishes the list to the
        // adapter.
        updateSelection()
    }


    /**
     * Both inputs are parsed as yyyy-MM-dd; for example, the first and seventh day of March give
     * "01/03 ~ 07/03".
     */
    private fun getTextShowDateShort(dateStart: String, dateEnd: String): String {
        return "${
            DateTimeUtils.convertDateStringToDateString(
                dateStart,"yyyy-MM-dd", "dd/MM",
            )
        } ~ ${
            DateTimeUtils.convertDateStringToDateString(
                dateEnd,"yyyy-MM-dd", "dd/MM",
            )
        }"
    }

    /**
     * Uses the same parsing but keeps the year and joins the two dates with the word đến. It is
     * also used to relabel the custom row once a range is picked.
     */
    internal fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
        return "${
            DateTimeUtils.convertDateStringToDateString(
                dateStart,"yyyy-MM-dd", "dd/MM/yyyy", )
        } đến ${
            DateTimeUtils.convertDateStringToDateString(
                dateEnd,"yyyy-MM-dd", "dd/MM/yyyy",)
        }"
    }

    private fun showChooseDayDialog(selectTimeModel: SelectTimeModel) {
        // The custom row starts with empty bounds, which are passed as null so the calendar opens
        // with no preset range; after a pick, the previous range is reopened.
        val dialog = CalendarDialog(
            if (selectTimeModel.startTime.isNotEmpty()) selectTimeModel.startTime else null,
            if (selectTimeModel.endTime.isNotEmpty()) selectTimeModel.endTime else null
        ) { start, end ->
            if (start != null && end != null) {
                // Only a complete range is accepted; if either end is null, the row and the
                // selection stay as they were.
                selectTimeModel.startTime = start.toSimpleDateFormatString()
                selectTimeModel.endTime = end.toSimpleDateFormatString()
                // The label is rebuilt by getTextShowDateFull, which reads the stored strings as
                // yyyy-MM-dd.
                selectTimeModel.time = getTextShowDateFull(selectTimeModel.startTime, selectTimeModel.endTime)
                // The row object itself becomes the selection, so the callback later receives this
                // mutated list entry.
                mCurrentSelectTimeModel = selectTimeModel
                updateSelection()
            }
        }
        dialog.show(childFragmentManager, "chooseDay")
    }

    /**
     * Marks every row whose title equals the current model's title. With no current model, the
     * flags are left untouched and the list is just pushed again.
     */
    internal fun updateSelection() {
        mCurrentSelectTimeModel?.let { currentSelect ->
            mSelectTimeModelsList.forEachIndexed { index, selectTimeModel ->
                selectTimeModel.isSelect = selectTimeModel.title == currentSelect.title
                // On the custom row, the current model's dates are copied in. A caller-supplied
                // custom range from newInstance is a different object with the same title, so this
                // is how its dates and full label appear on row 8. When the selection is the row
                // itself, it copies its own values.
                if(index == 8 && selectTimeModel.isSelect) {
                    selectTimeModel.startTime = currentSelect.startTime
                    selectTimeModel.endTime = currentSelect.endTime
                    selectTimeModel.time = getTextShowDateFull(selectTimeModel.startTime, selectTimeModel.endTime)
                }
            }
        }
        // The same mutable list is passed on every refresh.
        mAdapter?.refreshList(mSelectTimeModelsList)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            selectTimeModel: SelectTimeModel? = null,
            onResult: ((SelectTimeModel) -> Unit)? = null
        ): TimeFilterBottomSheetDialog {
            val instance = TimeFilterBottomSheetDialog()
            // The fields are set directly on the new instance before it is shown, and
            // onViewCreated and the click handlers read them later.
            instance.mCurrentSelectTimeModel = selectTimeModel
            instance.mOnResult = onResult
            return instance
        }
    }
}
