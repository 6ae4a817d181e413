/*
 * Applies one OnlyPickMoneyActionState to the view model's list of pick-money rows held in
 * _onlyPickMoneyStateFlow, then emits a single null to the collector. Clicks either add or remove
 * a row, or open a date dialog whose result becomes that row's time. Edits set a row's name.
 * Errors and keyboard requests are passed on to showMessage and _activeKeyBoard. Every change
 * copies the current list, edits the copy and assigns a new state value, so the list held in the
 * state flow is never changed in place.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.utils.DateTimeUtils
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalPickMoney
import com.bradenex.sendrequireorder.gpackage.utils.showDateDialog

import java.util.Calendar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SetupObserversFlatMapLatest7(private val viewModel: CreatePackageViewModel) {
    suspend operator fun FlowCollector<Any?>.invoke(action: Any?) {
        // The cast throws ClassCastException for any other action type, so only
        // OnlyPickMoneyActionState values may reach this handler.
        action as OnlyPickMoneyActionState
        viewModel.apply {
            when (action) {
                is OnlyPickMoneyActionState.CLICK -> {
                    when (action.action) {
                        OnlyPickMoneyActionType.ACTION_ADD_REMOVE -> {
                            // Positions are zero-based, so only the last row takes the add path:
                            // with 3 rows, position 2 adds a row, while position 0 or 1 removes
                            // that row.
                            if (action.position + 1 == _onlyPickMoneyStateFlow.value.opms.size) {
                                //click add or remove
                                if (validAddActionOnlyPickMoney()) {
                                    // The current last row loses its add button and a new empty
                                    // row with isAdd = true is appended, so exactly one trailing
                                    // row stays the add row.
                                    val newList = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                                    //set Gone Add at previous
                                    newList[newList.size - 1] =
                                        newList[newList.size - 1].copy(isAdd = false)
                                    //add more opm model
                                    newList.add(
                                        OnlyPickMoneyModel().copy(
                                            value = "",
                                            listAction = getDataActionOnlyPickMoney(),
                                            isAdd = true
                                        )
                                    )
                                    // The state is replaced before the change signal is emitted,
                                    // so anything reacting to the signal reads the new list.
                                    _onlyPickMoneyStateFlow.value =
                                        _onlyPickMoneyStateFlow.value.copy(opms = newList)
                                    _onlyPickMoneyAllChange.tryEmit(1)
                                } else {
                                    // When validation fails the list is left unchanged and only
                                    // the message is shown.
                                    showMessage("Vui lòng nhập đầy đủ thông tin khoản thu")
                                }
                            } else {
                                val newList = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                                // The position must be inside the list, or removeAt throws.
                                newList.removeAt(action.position)
                                //remove item
                                _onlyPickMoneyStateFlow.value =
                                    _onlyPickMoneyStateFlow.value.copy(opms = newList)
                                _onlyPickMoneyAllChange.tryEmit(1)
                                // The pick money total is recomputed from the remaining rows, and
                                // a ship-money recheck is then requested with true.
                                _moneyServiceStateFlow.value =
                                    _moneyServiceStateFlow.value.copy(pickMoney = newList.getTotalPickMoney())
                                _checkCallAPIShipMoneyShareFlow.tryEmit(true)
                            }
                        }
                        OnlyPickMoneyActionType.SHOW_SELECT_TIME -> {
                            val calendar = Calendar.getInstance()
                            val newList = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                            // Row times are stored as "dd-MM-yyyy" strings; a null or empty time
                            // makes the dialog start on today's date.
                            val dateOpm = newList[action.position].time
                            var currentDay = 0
                            var currentMonth = 0
                            var currentYear = 0
                            if (dateOpm.isNullOrEmpty()) {
                                currentYear = calendar.get(Calendar.YEAR)
                                currentMonth = calendar.get(Calendar.MONTH)
                                currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                            } else {
                                currentYear = DateTimeUtils.convertDateStringToDateString(
                                    newList[action.position].time,
                                    "dd-MM-yyyy",
                                    "yyyy"
                                ).toInt()
                                // Calendar months are zero-based, so a stored month "05" becomes
                                // 4.
                                currentMonth = DateTimeUtils.convertDateStringToDateString(
                                    newList[action.position].time,
                                    "dd-MM-yyyy",
                                    "MM"
                                ).toInt() - 1
                                currentDay = DateTimeUtils.convertDateStringToDateString(
                                    newList[action.position].time,
                                    "dd-MM-yyyy",
                                    "dd"
                                ).toInt()
                            }
                            // year is null when the action carries no context, and the dialog is
                            // then skipped.
                            val year = action.context?.let {
                                it.showDateDialog(
                                    currentYear,
                                    currentMonth,
                                    currentDay
                                )
                            }
                            calendar.set(year?.first ?: 1, year?.second ?: 1, year?.third ?: 1)
                            val mDateTime = DateTimeUtils.convertDateToString(
                                calendar.time,
                                "dd-MM-yyyy"
                            )
                            if (year != null) newList[action.position] = newList[action.position].copy(time = mDateTime)
                            // The state is reassigned even when no time changed.
                            _onlyPickMoneyStateFlow.value =
                                _onlyPickMoneyStateFlow.value.copy(opms = newList)
                        }
                        else -> {
                        }
                    }
                }
                is OnlyPickMoneyActionState.EDIT -> {
                    when (action.action) {
                        // A typed name clears isSelect and hides the options, while
                        // SET_SELECT_VALUE_NAME below also stores optionID and sets isSelect; a
                        // position past the end is ignored.
                        OnlyPickMoneyActionType.SET_VALUE_NAME -> {
                            val newList = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                            if (action.position < newList.size) {
                                newList[action.position] =
                                    newList[action.position].copy(dest = action.name, isShow = false, isSelect = false)
                                _onlyPickMoneyStateFlow.value =
                                    _onlyPickMoneyStateFlow.value.copy(opms = newList)
                            }
                        }
                        OnlyPickMoneyActionType.SET_SELECT_VALUE_NAME -> {
                            val newList = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                            if (action.position < newList.size) {
                                newList[action.position] =
                                    newList[action.position].copy(dest = action.name, isShow = false, optionID = action.positionName, isSelect = true)
                                _onlyPickMoneyStateFlow.value =
                                    _onlyPickMoneyStateFlow.value.copy(opms = newList)
                            }
                        }
                        else -> {
                        }
                    }
                }
                is OnlyPickMoneyActionState.ERROR -> {
                    // The error message is shown without changing any row.
                    showMessage(action.msg)
                }
                is OnlyPickMoneyActionState.HIDE_KEYBOARD -> {
                    // emit suspends until the keyboard signal is accepted, unlike the tryEmit
                    // calls above.
                    _activeKeyBoard.emit(1)
                }
                else -> {

                }
            }
            // Every branch, including the ignored ones, ends with exactly one null emitted to the
            // collector.
            emitAll(flowOf(null))
        }
    }
}
