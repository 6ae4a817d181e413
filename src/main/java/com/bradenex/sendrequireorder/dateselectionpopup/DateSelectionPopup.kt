/*
 * Bottom-sheet picker that lets the user choose a date, and optionally a time, from a
 * DateParentModel and returns the choice through a callback. newInstance serialises the model to
 * JSON in the fragment arguments and stores the callback on the instance. initView parses the
 * arguments back. onViewCreated then fills the date wheel lvDate and, unless view is 1, a time
 * wheel lvTime whose items follow the selected date. Confirm dismisses the sheet and passes the
 * selected date model and the time at the time wheel's index, or null.
 */
package com.bradenex.sendrequireorder.dateselectionpopup

import android.os.Bundle
import android.view.View
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DateSelectionPopupBinding
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.DateParentModel
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.TimeSelectionModel
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.google.gson.Gson

class DateSelectionPopup: NonViewModelBaseBottomSheetFragment<DateSelectionPopupBinding>() {


    override fun getLayoutId(): Int = R.layout.date_selection_popup
    private var actionRequestModel: ActionRequestModel? = null

    /**
     * This callback is not put in the arguments, so it is set only when the popup is built through
     * newInstance; both confirm handlers check isInitialized before calling it.
     */
    lateinit var resultCallback: ((dateSelected : DateSelectionModel, timeSelected : TimeSelectionModel?)->(Unit))
    private lateinit var dateParentModel: DateParentModel

    companion object{
        const val LIST_DATE_KEY = "LIST_DATE_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val PARENT_KEY = "PARENT_KEY"

        fun newInstance(dateParentModel: DateParentModel,
                        title: String,
                        action: String,
                        resultCallback: ((dateSelected: DateSelectionModel, timeSelected: TimeSelectionModel?) -> (Unit))): DateSelectionPopup {
            val popup = DateSelectionPopup()
            val bundle = Bundle()
            bundle.putString(LIST_DATE_KEY, Gson().toJson(dateParentModel))
            bundle.putString(TITLE_KEY, title)
            // The action string is stored under PARENT_KEY, and initView later parses that value
            // as ActionRequestModel JSON.
            bundle.putString(PARENT_KEY, action)
            popup.arguments = bundle
            popup.resultCallback = resultCallback
            return popup
        }
    }

    override fun initView(view: View) {
        // This assigns the lateinit dateParentModel that onViewCreated reads, so initView has to
        // run first.
        dateParentModel = Gson().fromJson(arguments?.getString(LIST_DATE_KEY), DateParentModel::class.java)
        actionRequestModel = Gson().fromJson(arguments?.getString(PARENT_KEY), ActionRequestModel::class.java)
        dataBinding.run {
            // The default title is used only when the TITLE_KEY argument is missing.
            tvTitle.text = arguments?.getString(TITLE_KEY) ?: "Chọn thời gian"
        }
    }

    override fun onViewCreated() {
        // When view is 1, loopView2 is hidden and only the date wheel is filled; each label can
        // carry that date's first time slot instead.
        if(1 == dateParentModel.view){
            dataBinding.loopView2.visibility = View.GONE
            var listDVisible  = mutableListOf<DateSelectionModel>()
            dateParentModel.dateList.forEach {
                // The loop works on a copy, so setting timeSelected leaves the entries of
                // dateParentModel.dateList unchanged; timeSelected becomes null when timeList is
                // empty.
                val dateModel = it.copy()
                dateModel.timeSelected = it.timeList.getOrNull(0)
                listDVisible.add(dateModel)
            }
            // Each label inserts " ngày " at the first space. For example, text "A B" becomes "A
            // ngày B", and with a non-empty tmpId and displayTimeNoDiem "X" it becomes "A ngày B
            // (X)".
            dataBinding.lvDate.setItems(listDVisible.map { dateModel ->
                (if (dateModel.tmpId.isNotEmpty()) {
                    dateModel.text.replaceFirst(" ", " ngày ") +
                            " (" + dateModel.displayTimeNoDiem + ")"
                } else {
                    dateModel.text.replaceFirst(" ", " ngày ")
                })
            })

            dataBinding.tvConfirm.setOnClickListener {
                dismiss()
                // listDVisible has one entry per dateList entry, so the emptiness check keeps
                // listDVisible[selectedItem] from indexing an empty list; the callback still runs
                // after dismiss() inside the same click.
                if(dateParentModel.dateList.isNotEmpty() && ::resultCallback.isInitialized) {
                    // The time is looked up by lvTime's index through getOrNull, which gives null
                    // when that index falls outside the chosen date's timeList.
                    resultCallback(listDVisible[dataBinding.lvDate.selectedItem], listDVisible[dataBinding.lvDate.selectedItem].timeList.getOrNull(dataBinding.lvTime.selectedItem))
                }
            }
        }
        else{
            dataBinding.loopView2.visibility = View.VISIBLE

            dataBinding.lvDate.setItems(dateParentModel.dateList.map { it.text.replaceFirst(" ", " ngày ") })
            // The time wheel starts with the first date's times, or with an empty list when there
            // are no dates.
            dataBinding.lvTime.setItems(dateParentModel.dateList.getOrNull(0)?.toListTimeString() ?: mutableListOf())

            // The listener receives the new date index and refills the time wheel, so it always
            // lists the times of the currently selected date.
            dataBinding.lvDate.setListener {
                dataBinding.lvTime.setItems(dateParentModel.dateList.getOrNull(it)?.toListTimeString() ?: mutableListOf())
            }

            dataBinding.tvConfirm.setOnClickListener {
                dismiss()
                if(dateParentModel.dateList.isNotEmpty() && ::resultCallback.isInitialized) {
                    // Unlike the view-1 branch, the callback here receives the original dateList
                    // entry, with its timeSelected untouched.
                    val dateModel = dateParentModel.dateList[dataBinding.lvDate.selectedItem]
                    resultCallback(dateModel, dateParentModel.dateList[dataBinding.lvDate.selectedItem].timeList.getOrNull(dataBinding.lvTime.selectedItem))
                }
            }
        }
        // Back closes the sheet without invoking the callback.
        dataBinding.ivBack.setOnClickListener {
            dismiss()
        }
    }

}
