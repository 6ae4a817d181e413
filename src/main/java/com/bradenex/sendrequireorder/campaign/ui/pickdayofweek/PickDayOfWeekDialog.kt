/*
 * Bottom sheet that lets the user pick days of the week, starting from a list of preset tags, and
 * passes the chosen tags back through a callback. onViewCreated runs its steps in a fixed order:
 * the arguments fill listDayOfWeek, the adapter is built over that same list, and then the apply
 * and close buttons are wired. Apply passes the adapter's selected tags to onDone and dismisses
 * the sheet. Close dismisses it without calling onDone.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogPickDayofweekBinding
import com.bradenex.sendrequireorder.campaign.model.DayOfWeekModel
import com.bradenex.shopbase.base.BaseBottomSheetFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class PickDayOfWeekDialog :
    Hilt_PickDayOfWeekDialog<DialogPickDayofweekBinding, PickDayOfWeekViewModel>() {

    override val mViewModel: PickDayOfWeekViewModel by viewModels()
    private lateinit var adapter: DayOfWeekAdapter
    /**
     * Set only by newInstance and not kept in the arguments, so a dialog the system recreates has
     * no callback, and apply then only dismisses.
     */
    private var onDone: ((ArrayList<String>) -> Unit)? = null
    private var listDayOfWeek: ArrayList<DayOfWeekModel> = arrayListOf()


    private fun getDataFromBundle() {
        arguments?.let { data ->
            initListSelectedDay(data.getStringArrayList(LIST_INIT_DAY_OF_WEEK) ?: arrayListOf())
        }
    }

    private fun initView() {
        dataBinding.apply {
            adapter = DayOfWeekAdapter(listDayOfWeek)
            rvDayofweek.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            rvDayofweek.adapter = adapter
        }
    }

    private fun listener() {
        dataBinding.apply {
            rlApply.setOnClickListener {
                // Copies the filtered tags into a new ArrayList to match onDone's type. For
                // example, ticking Friday and then Monday yields [MONDAY, FRIDAY], in weekday
                // order rather than tap order.
                onDone?.invoke(ArrayList(adapter.getSelectedItem()))
                dismissAllowingStateLoss()
            }
            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun observer() {

    }



    private fun initListSelectedDay(listInit: ArrayList<String>) {
        // Rebuilds all seven days from Monday to Sunday, each one unselected. A tag in listInit
        // that matches no day is ignored, and a repeated tag only sets the same flag again.
        listDayOfWeek = arrayListOf(
            DayOfWeekModel(name = "Thứ hai", tag = "MONDAY"),
            DayOfWeekModel(name = "Thứ ba", tag = "TUESDAY"),
            DayOfWeekModel(name = "Thứ tư", tag = "WEDNESDAY"),
            DayOfWeekModel(name = "Thứ năm", tag = "THURSDAY"),
            DayOfWeekModel(name = "Thứ sáu", tag = "FRIDAY"),
            DayOfWeekModel(name = "Thứ bảy", tag = "SATURDAY"),
            DayOfWeekModel(name = "Chủ nhật", tag = "SUNDAY")
        )
        listInit.forEach {
            listDayOfWeek.find { dayOfWeekModel -> dayOfWeekModel.tag == it }?.isSelected = true
        }
    }


    override val idLayout: Int = R.layout.dialog_pick_dayofweek

    override fun initView(view: View) {

    }

    override fun onViewCreated() {
        // Must run before initView, which wraps listDayOfWeek in the adapter. If the list were
        // reassigned after that, the adapter would keep the old list.
        getDataFromBundle()
        initView()
        listener()
        observer()
        initHeightWrapLayout()
    }

    companion object {
        const val LIST_INIT_DAY_OF_WEEK = "LIST_INIT_DAY_OF_WEEK"

        @JvmStatic
        fun newInstance(
            listInit: ArrayList<String> = arrayListOf(),
            onDone: (ArrayList<String>) -> Unit
        ): PickDayOfWeekDialog {
            return PickDayOfWeekDialog().apply {
                this.onDone = onDone
                // Kept in the arguments, so a dialog the system recreates shows the same days.
                // getDataFromBundle fills listDayOfWeek from them before initView builds the adapter.
                arguments = Bundle().apply {
                    putStringArrayList(LIST_INIT_DAY_OF_WEEK, listInit)
                }
            }
        }
    }

}
