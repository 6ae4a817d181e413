/*
 * Builds a dialog that lists preset date ranges plus a custom-range entry and reports the chosen
 * range to a SelectTimeFilterListener. Callers chain the setters and then onCreateView, which
 * inflates the layout, attaches a TimeFilterAdvanceAdapter and fills it through initData. A model
 * passed to setSelectTimeModel is highlighted only if it is set before onCreateView. Tapping a
 * preset dismisses the dialog and notifies at once. The last entry instead opens ChooseDayDialog
 * through the fragment from setFragment, and notifies only if the picked span passes a 92-day
 * check. Dates move around as yyyy-MM-dd strings and are reformatted only for display text.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.timefilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.ui.main.adapter.TimeFilterAdvanceAdapter
import com.bradenex.shopwallet.ui.main.history.dialog.ChooseDayDialog
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.RecyclerUtils

class SelectTimeFilterAdvanceDialog(context: Context) : EasyDialog(context) {
    /**
     * Every tap is ignored while this is null, because the click handler checks it before doing
     * anything, including opening the custom picker.
     */
    private var mListener: SelectTimeFilterListener? = null
    private var mAdapter: TimeFilterAdvanceAdapter? = null
    /**
     * Decides the presets initData lists. OPERATOR starts with today, yesterday and a last-7-days
     * item. DEFAULT starts with a cumulative item, then today and yesterday.
     */
    private var typeTimeFilter: TYPE_TIME_FILTER = TYPE_TIME_FILTER.DEFAULT
    private val mSelectTimeModelsList = ArrayList<AdvanceSelectTimeModel>()
    /**
     * Used only to pick the highlighted row, compared by title, so it must be set before
     * onCreateView builds the list.
     */
    private var mCurrentSelectTimeModel: AdvanceSelectTimeModel? = null

    /**
     * Its parentFragmentManager hosts the custom-range picker. When it is null, tapping the last
     * entry shows nothing.
     */
    private var mFragment: Fragment? = null

    enum class TYPE_TIME_FILTER {
        DEFAULT,
        OPERATOR
    }

    /**
     * Inflates the view and fills the list in one pass, so the listener, fragment and current
     * model should already be set when this is called.
     */
    fun onCreateView(): SelectTimeFilterAdvanceDialog {
        this.setLayout(initFilterView())
        return this
    }

    fun setSelectTimeFilterListener(listener: SelectTimeFilterListener?): SelectTimeFilterAdvanceDialog {
        mListener = listener
        return this
    }

    fun setFragment(fragment: Fragment?): SelectTimeFilterAdvanceDialog {
        mFragment = fragment
        return this
    }

    fun setSelectTimeModel(selectTimeModel: AdvanceSelectTimeModel?): SelectTimeFilterAdvanceDialog {
        mCurrentSelectTimeModel = selectTimeModel
        return this
    }

    private fun initFilterView(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_time_filter_advance, null)
        val rvTimeFilter = view.findViewById<RecyclerView>(R.id.rv_time_filter)
        setupAdapter(rvTimeFilter)
        return view
    }

    private fun setupAdapter(rvTimeFilter: RecyclerView) {
        RecyclerUtils.setupVerticalRecyclerView(context, rvTimeFilter)
        // The adapter and its click handler are created only once; later calls just reattach the
        // same adapter.
        if (mAdapter == null) {
            mAdapter = TimeFilterAdvanceAdapter(context)
            mAdapter?.onItemClickListener = { model, pos ->
                if (mListener != null) {
                    // The last item opens the custom date range picker
                    if (pos == mAdapter!!.itemCount - 1) {
                        // The filter dialog stays open here and is dismissed from the picker's
                        // onReturn callback instead.
                        showChooseDayDialog(model)
                    } else {
                        dismiss()
                        mListener!!.onTimeFilterSelected(model)
                    }
                }
            }
        }
        rvTimeFilter.adapter = mAdapter
        initData()
    }

    private fun initData() {
        // Each preset stores its display texts along with yyyy-MM-dd start and end strings from
        // GhtkTime, so ranges are computed when the list is built, not when an item is tapped.
        if (typeTimeFilter == TYPE_TIME_FILTER.OPERATOR) {
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                "Hôm nay", "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), AdvanceSelectTimeModel.TYPE.HOM_NAY
            ))
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                "Hôm qua", "Hôm qua",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getYesterday(), GhtkTime.getYesterday(), AdvanceSelectTimeModel.TYPE.HOM_QUA
            ))
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                AdvanceSelectTimeModel.TYPE.M_7_NGAY_TRUOC.title,
                getTextShowDateShort(
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime()
                ),
                getTextShowDateFull(
                    GhtkTime.getLast7Days(),
                    GhtkTime.getTodayTime()
                ),
                GhtkTime.getLast7Days(), GhtkTime.getTodayTime(),
                AdvanceSelectTimeModel.TYPE.M_7_NGAY_TRUOC
            ))
        } else {
            // The cumulative item has empty start and end times, so receivers must handle TYPE.ALL
            // without parsing dates.
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                "Cộng dồn",
                "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát",
                "", "",
                AdvanceSelectTimeModel.TYPE.ALL
            ))
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                "Hôm nay", "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), AdvanceSelectTimeModel.TYPE.HOM_NAY
            ))
            mSelectTimeModelsList.add(AdvanceSelectTimeModel(
                "Hôm qua", "Hôm qua",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getYesterday(), "yyyy-MM-dd", "dd/MM/yyyy"),
                GhtkTime.getYesterday(), GhtkTime.getYesterday(), AdvanceSelectTimeModel.TYPE.HOM_QUA
            ))
        }
        // This week runs from GhtkTime's start of the week up to today, not to the end of the
        // week.
        mSelectTimeModelsList.add(AdvanceSelectTimeModel(
            "Tuần này",
            getTextShowDateFull(
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()
            ),
            getTextShowDateShort(
                GhtkTime.getStartDayOfWeek(),
                GhtkTime.getTodayTime()
            ),
            GhtkTime.getStartDayOfWeek(), GhtkTime.getTodayTime(),
            AdvanceSelectTimeModel.TYPE.TUAN_NAY
        ))
        // getLastWeek, getCurrentMonth and getLastMonth are indexed as pairs, with [0] as the
        // start date and [1] as the end date.
        mSelectTimeModelsList.add(AdvanceSelectTimeModel(
            "Tuần trước", getTextShowDateFull(
                GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]
            ),
            getTextShowDateShort(
                GhtkTime.getLastWeek()[0],
                GhtkTime.getLastWeek()[1]
            ),
            GhtkTime.getLastWeek()[0], GhtkTime.getLastWeek()[1],
            AdvanceSelectTimeModel.TYPE.TUAN_TRUOC
        ))
        mSelectTimeModelsList.add(AdvanceSelectTimeModel(
            "Tháng này", getTextShowDateFull(
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]
            ),
            getTextShowDateShort(
                GhtkTime.getCurrentMonth()[0],
                GhtkTime.getCurrentMonth()[1]
            ),
            GhtkTime.getCurrentMonth()[0], GhtkTime.getCurrentMonth()[1],
            AdvanceSelectTimeModel.TYPE.THANG_NAY
        ))
        mSelectTimeModelsList.add(AdvanceSelectTimeModel(
            "Tháng trước", getTextShowDateFull(
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]
            ),
            getTextShowDateShort(
                GhtkTime.getLastMonth()[0],
                GhtkTime.getLastMonth()[1]
            ),
            GhtkTime.getLastMonth()[0], GhtkTime.getLastMonth()[1],
            AdvanceSelectTimeModel.TYPE.THANG_TRUOC
        ))
        // This entry must stay last, because the click handler treats the final position as the
        // custom range; adding an item after it would make that item open the picker.
        mSelectTimeModelsList.add(AdvanceSelectTimeModel(
            "Tuỳ chọn", "Chọn khoảng thời gian",
            "", "",
        ))

        // Only the first item whose title matches is marked; with no current model, nothing is
        // preselected.
        if (mCurrentSelectTimeModel != null) {
            for (item in mSelectTimeModelsList) {
                if (item.title == mCurrentSelectTimeModel!!.title) {
                    item.isSelect = true
                    break
                }
            }
        }

        mAdapter?.refreshList(mSelectTimeModelsList)
    }

    /**
     * Turns two yyyy-MM-dd strings into "dd/MM ~ dd/MM", dropping the year, so ranges spanning a
     * new year look ambiguous.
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
     * Builds the longer "Từ dd/MM/yyyy đến dd/MM/yyyy" text, keeping the year on both ends.
     */
    private fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
        return "Từ " + DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        ) + " đến " + DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        )
    }

    private fun showChooseDayDialog(selectTimeModel: AdvanceSelectTimeModel?) {
        val chooseDayDialog = ChooseDayDialog.instance()
        chooseDayDialog.setChooseDayListener(object : ChooseDayDialog.ChooseDayListener {
            override fun onReturn(startDate: String, endDate: String) {
                // The end-minus-start day count from differenceDay must not exceed 92: a result of
                // 93 is refused with a message, while 92 is accepted.
                if (DateTimeUtils.differenceDay(
                        endDate,
                        startDate,
                        "yyyy-MM-dd"
                    ) > 92L
                ) {
                    mListener?.showMessage("Khoảng thời gian tìm kiếm không được vượt quá 3 tháng. Shop vui lòng chọn lại.")
                } else {
                    // Updates the model it was given in place, replacing its times and short text,
                    // so the caller receives that same instance.
                    selectTimeModel!!.startTime = startDate
                    selectTimeModel.endTime = endDate
                    selectTimeModel.textShow = getTextShowDateShort(startDate, endDate)
                    mListener?.onTimeFilterSelected(selectTimeModel)
                }
                // Runs in both branches, so a refused range still closes the filter dialog after
                // the message is passed on.
                dismiss()
            }

            // Reset and cancel neither notify the listener nor close the filter dialog, so the
            // preset list stays open.
            override fun onReset() {}

            override fun onCancel() {}

        })
        mFragment?.let { chooseDayDialog.show(it.parentFragmentManager, "chooseday") }
    }


    /**
     * Implemented by the host: onTimeFilterSelected receives the chosen range, and showMessage
     * receives the text for a refused custom span.
     */
    interface SelectTimeFilterListener {
        fun onTimeFilterSelected(selectTimeModel: AdvanceSelectTimeModel)
        fun showMessage(msg: String)
    }
}
