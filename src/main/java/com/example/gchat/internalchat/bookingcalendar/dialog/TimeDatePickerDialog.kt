/*
 * Shows a dialog with a day wheel and two hour-and-minute wheels for picking a start and an end
 * time on one day, and passes both as epoch milliseconds to a callback when Done is tapped. The
 * Calendar fields startTime and endTime hold the current choice. Every wheel listener writes into
 * them through timeStartInValid and timeEndInValid, which clamp the value and push it back to the
 * wheel when it was out of range. maxTime must be recomputed from startTime before the end is
 * checked, because it caps the end at 23:59:59 on the start's day. Each user action is logged
 * through OnSingleClickListener.addActionLog, with a channel_type extra when isSocialTab is set.
 */
package com.example.gchat.internalchat.bookingcalendar.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.example.gchat.R
import com.example.gchat.databinding.DialogTimeDatePickerGchatBinding
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.ui.views.datepicker.DateHelper
import com.bradenex.ui.views.datepicker.WheelDayPicker
import java.util.Calendar
import java.util.Date
import kotlin.math.min
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class TimeDatePickerDialog : BaseNormalDialogFragment<DialogTimeDatePickerGchatBinding>() {
    /**
     * One helper instance is shared by the day wheel and both time wheels.
     */
    private val dateHelper = DateHelper()

    private val startTime = Calendar.getInstance()
    private val endTime = Calendar.getInstance()

    /**
     * Both are captured when the dialog object is constructed. minTime is never reassigned, so it
     * stays that moment, and no start earlier than it is accepted.
     */
    private val minTime = Calendar.getInstance()
    private val maxTime = Calendar.getInstance()

    /**
     * Minute step for both time wheels; with 1, every minute can be selected.
     */
    private var minutesStep = 1

    /**
     * Thirty minutes in milliseconds, 1,800,000, the default gap between start and end.
     */
    private val time30M = 30 * 60 * 1000L

    /**
     * Set only by newInstance and held in this field rather than in the arguments Bundle.
     */
    private var callbackDone: ((Long, Long) -> Unit)? = null

    private var isSocialTab: Boolean = false

    override fun getIdLayout(): Int = R.layout.dialog_time_date_picker_gchat

    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        // The arguments must be read first, because updateTimeEndOfDay derives maxTime from
        // startTime.
        getDataFromBundle()

        updateTimeEndOfDay()

        setupTimeFinish()
        setupTimeStart()
        setupDay()

        binding.pickerTimeDatePickerDlgTimeStart.apply {
            this.setAcceptSetDayOfMonth(true)
        }

        binding.pickerTimeDatePickerDlgTimeFinish.apply {
            setAcceptSetDayOfMonth(true)
        }

        binding.tvTimeDatePickerDlgDone.setOnClickListener { time ->
            if (isSocialTab) {
                OnSingleClickListener.addActionLog(
                    time,
                    2,
                    "save_set_schedule",
                    JSONObject().apply {
                        put("channel_type", "messenger")
                    }.toString()
                )
            } else {
                OnSingleClickListener.addActionLog(
                    view, 2, "save_set_schedule"
                )
            }
            // The values are whatever the listeners last stored, already clamped. With a null
            // callback the dialog just closes.
            callbackDone?.invoke(startTime.timeInMillis, endTime.timeInMillis)
            dismissAllowingStateLoss()
        }
        binding.ivTimeDatePickerDlgClose.setOnClickListener {
            if (isSocialTab) {
                OnSingleClickListener.addActionLog(
                    it,
                    2,
                    "cancel_set_time_popup",
                    JSONObject().apply {
                        put("channel_type", "messenger")
                    }.toString()
                )
            } else {
                OnSingleClickListener.addActionLog(
                    view, 2, "cancel_set_time_popup"
                )
            }
            dismissAllowingStateLoss()
        }
    }

    private fun getDataFromBundle() {
        // Bundle.getLong returns 0 for a missing key, so without arguments the calendars start at
        // epoch 0.
        startTime.timeInMillis = arguments?.getLong(EXTRA_TIME_START_MMS) ?: 0L
        endTime.timeInMillis = arguments?.getLong(EXTRA_TIME_END_MMS) ?: 0L
        isSocialTab = arguments?.getBoolean(EXTRA_IS_SOCIAL_TAB) ?: false
    }

    private fun setupTimeStart() {
        binding.pickerTimeDatePickerDlgTimeStart.apply {
            setDateHelper(dateHelper)
            setCurved(true)
            setVisibleItemCount(5)
            setStepSizeMinutes(minutesStep)
            setIsAmPm(false)
            setDisplayDays(false)
            setDisplayMinutes(true)
            setDisplayHours(true)
            setDefaultDate(startTime.time)

            addOnDateChangedListener { _, date ->
                if (isSocialTab) {
                    OnSingleClickListener.addActionLog(
                        binding.pickerTimeDatePickerDlgTimeStart,
                        2,
                        "set_start_time",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                } else {
                    OnSingleClickListener.addActionLog(
                        binding.root,
                        2,
                        "set_start_time"
                    )
                }
                // The start is clamped first, and the end is then re-checked against the new
                // start. Example: with start 10:00 and end 10:30, moving the start to 11:00 leaves
                // the end below 11:30, so the end becomes 11:30 and the finish wheel is moved.
                if (timeStartInValid(date)) {
                    binding.pickerTimeDatePickerDlgTimeStart.selectDate(startTime)
                }
                if (timeEndInValid(endTime.time)) {
                    binding.pickerTimeDatePickerDlgTimeFinish.selectDate(endTime)
                }
            }

            // Deferring the selection to the view's message queue lets it run after the setup
            // calls here have finished.
            post {
                binding.pickerTimeDatePickerDlgTimeStart.selectDate(startTime)
            }
        }
    }

    private fun setupTimeFinish() {
        binding.pickerTimeDatePickerDlgTimeFinish.apply {
            setDateHelper(dateHelper)
            setCurved(true)
            setVisibleItemCount(5)
            setStepSizeMinutes(minutesStep)
            setIsAmPm(false)
            setDisplayDays(false)
            setDisplayMinutes(true)
            setDisplayHours(true)
            setDefaultDate(endTime.time)

            addOnDateChangedListener { _, date ->
                if (isSocialTab) {
                    OnSingleClickListener.addActionLog(
                        binding.pickerTimeDatePickerDlgTimeStart,
                        2,
                        "set_end_time",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                } else {
                    OnSingleClickListener.addActionLog(
                        binding.root,
                        2,
                        "set_end_time"
                    )
                }

                // Only the end changed here, so it is checked against the unchanged start.
                if (timeEndInValid(date)) {
                    binding.pickerTimeDatePickerDlgTimeFinish.selectDate(endTime)
                }
            }

            // Deferred like the start wheel's selection, so it runs after setup.
            post {
                binding.pickerTimeDatePickerDlgTimeFinish.selectDate(endTime)
            }
        }
    }

    private fun setupDay() {
        binding.pickerTimeDatePickerDlgDay.apply {
            setDateHelper(dateHelper)
            setCurved(true)
            setShowOnlyFutureDate(false)
            setVisibleItemCount(5)
            // The wheel lists 365 days, and past days may be shown. A start on a past day is still
            // clamped to minTime by timeStartInValid.
            setDayCount(365)
            setCyclic(false)
            setSelectedItemTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setDefaultDate(startTime.time)
            setOnDaySelectedListener(object : WheelDayPicker.OnDaySelectedListener {
                override fun onDaySelected(
                    picker: WheelDayPicker,
                    position: Int,
                    name: String?,
                    date: Date?
                ) {
                    if (date != null) {
                        if (isSocialTab) {
                            OnSingleClickListener.addActionLog(
                                binding.pickerTimeDatePickerDlgTimeStart,
                                2,
                                "select_date_schedule",
                                JSONObject().apply {
                                    put("channel_type", "messenger")
                                }.toString()
                            )
                        } else {
                            OnSingleClickListener.addActionLog(
                                binding.root,
                                2,
                                "select_date_schedule"
                            )
                        }
                        // The chosen day is read into a fresh calendar so that only its date
                        // fields are copied below.
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = date.time

                        // Copying only the year and day-of-year keeps the hour and minute already
                        // chosen on both calendars.
                        startTime[Calendar.DAY_OF_YEAR] = cal[Calendar.DAY_OF_YEAR]
                        startTime[Calendar.YEAR] = cal[Calendar.YEAR]

                        endTime[Calendar.DAY_OF_YEAR] = cal[Calendar.DAY_OF_YEAR]
                        endTime[Calendar.YEAR] = cal[Calendar.YEAR]

                        if (timeStartInValid(startTime.time)) {
                            binding.pickerTimeDatePickerDlgTimeStart.selectDate(startTime)
                        }
                        binding.pickerTimeDatePickerDlgTimeStart.selectDate(startTime)

                        // maxTime is recomputed once the start is final and before the end is
                        // checked, so the end cap follows the newly chosen day.
                        updateTimeEndOfDay()

                        if (timeEndInValid(endTime.time)) {
                            binding.pickerTimeDatePickerDlgTimeFinish.selectDate(endTime)
                        }
                        binding.pickerTimeDatePickerDlgTimeFinish.selectDate(endTime)
                    }
                }
            })
            // The adapter is rebuilt after all settings and the listener are applied.
            updateAdapter()

            post {
                // Deferred like the time wheels, so the initial day is selected after setup.
                binding.pickerTimeDatePickerDlgDay.selectDate(startTime.time)
            }
        }
    }

    // Clamps the start to minTime; returns true when the date had to be corrected.
    private fun timeStartInValid(date: Date): Boolean {
        // startTime is written on both branches, so a valid date is also stored as the new start.
        var ret = false
        if (date.time < minTime.timeInMillis) {
            startTime.timeInMillis = minTime.timeInMillis
            ret = true
        } else {
            startTime.timeInMillis = date.time
        }
        return ret
    }

    // The end must be at least 30 minutes after the start, but not past the end of the day.
    private fun timeEndInValid(date: Date): Boolean {
        var ret = false
        // The gap is the smaller of 30 minutes and the time left until maxTime. Example: a start
        // at 23:45:00 gives maxTime 23:59:59 and maxDuration 14m59s, so an earlier end is set to
        // 23:59:59. A start at 09:00 with an end picked at 09:10 moves the end to 09:30 and
        // returns true.
        val maxDuration = maxTime.timeInMillis - startTime.timeInMillis
        if (date.time < startTime.timeInMillis + min(time30M, maxDuration)) {
            endTime.timeInMillis = startTime.timeInMillis + min(time30M, maxDuration)
            ret = true
        } else {
            endTime.timeInMillis = date.time
        }
        return ret
    }

    private fun updateTimeEndOfDay() {
        // maxTime copies the start, including its millisecond field, which is not reset. Only
        // hour, minute and second are then set.
        maxTime.timeInMillis = startTime.timeInMillis
        maxTime[Calendar.HOUR_OF_DAY] = 23
        maxTime[Calendar.MINUTE] = 59
        maxTime[Calendar.SECOND] = 59
    }

    override fun setWidth(): Float {
        return .9f
    }

    override fun setHeight(): Float {
        return 0F
    }

    fun showDialog(fm: FragmentManager) {
        // The class simple name serves as the fragment tag. commitAllowingStateLoss lets the add
        // go through even after the host has saved its state.
        fm.beginTransaction()
            .add(this@TimeDatePickerDialog, this::class.simpleName)
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_TIME_START_MMS = "EXTRA_TIME_START_MMS"
        const val EXTRA_TIME_END_MMS = "EXTRA_TIME_END_MMS"
        const val EXTRA_IS_SOCIAL_TAB = "EXTRA_IS_SOCIAL_TAB"
        /**
         * Start, end and the tab flag go into the arguments Bundle, where getDataFromBundle reads
         * them in initView. The callback is assigned straight to the instance.
         */
        fun newInstance(start: Long, end: Long, isSocialTab: Boolean, callbackDone: ((start: Long, end: Long) -> Unit)? = null): TimeDatePickerDialog {
            val args = Bundle()
            args.putLong(EXTRA_TIME_START_MMS, start)
            args.putLong(EXTRA_TIME_END_MMS, end)
            args.putBoolean(EXTRA_IS_SOCIAL_TAB, isSocialTab)
            val fragment = TimeDatePickerDialog()
            fragment.arguments = args
            fragment.callbackDone = callbackDone
            return fragment
        }
    }
}
