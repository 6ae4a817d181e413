/*
 * Shows a countdown as hh:mm:ss in three text views of an inflated binding and invokes callback
 * when it ends. setCountDownTime stores the total in milliseconds and starts a CountDownTimer that
 * ticks once a second, and each tick stores the remaining time and rewrites the digits. Detaching
 * cancels the timer, and attaching again restarts it from the last stored remaining time, so the
 * countdown resumes rather than starting over. A value of zero or less shows 00:00:00 and starts
 * no timer.
 */
package com.example.gchat.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.databinding.InternalLayoutCountDownTimeViewBinding

class CountDownTimeView : ConstraintLayout {
    /**
     * Inflated and attached to this layout as a property initializer, before the constructor
     * bodies run.
     */
    private var binding: InternalLayoutCountDownTimeViewBinding? =
        InternalLayoutCountDownTimeViewBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: (() -> Unit)? = null
    var countdownTimer: CountDownTimer? = null
    private var timeInMilliSeconds = 0L

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    /**
     * Replaces any running countdown, because startTimer cancels the previous timer first.
     */
    fun setCountDownTime(countDownTime: Long) {
        timeInMilliSeconds = countDownTime
        startTimer(countDownTime)
    }

    private fun initLayout() {
        countdownTimer?.cancel()
        initEvent()
    }

    fun initEvent() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timeInMilliSeconds > 0) {
            startTimer(timeInMilliSeconds)
        }
    }

    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateTextUI() {
        // e.g. 3,725,000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as 01, 02,
        // 05.
        val hours = timeInMilliSeconds / 1000 / 3600
        val minutes = timeInMilliSeconds / 1000 % 3600 / 60
        val seconds = timeInMilliSeconds / 1000 % 60
        // Single-digit values get a leading zero; hours of 100 or more print in full.
        binding?.hourTv?.text =
            if (hours.toString().length == 1) "0$hours" else hours.toString()
        binding?.minuteTv?.text =
            if (minutes.toString().length == 1) "0$minutes" else minutes.toString()
        binding?.secondTv?.text =
            if (seconds.toString().length == 1) "0$seconds" else seconds.toString()
    }

    private fun resetTimer() {
        timeInMilliSeconds = 0
        updateTextUI()
    }

    private fun startTimer(time: Long) {
        if (time <= 0) {
            resetTimer()
            return
        }
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Stored so that a later reattach resumes from this remaining time.
                timeInMilliSeconds = millisUntilFinished
                updateTextUI()
            }

            override fun onFinish() {
                // Zeroing the time means a later reattach does not start a new timer.
                timeInMilliSeconds = 0
                callback?.invoke()
            }
        }.apply { start() }
    }
}
