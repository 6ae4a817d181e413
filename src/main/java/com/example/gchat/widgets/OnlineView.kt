/*
 * A status line that cycles through its text with fades: it shows the first content, fades it out
 * after 2 seconds, then shows the second content together with the online dot. After another 2
 * seconds it fades back to the first content, hides the dot and stops. state moves FIRST to SECOND
 * to NONE, and the fade-end listeners created in initEvent use it to choose the next step. job
 * holds the pending delay. initData must run before any cycle, because it creates the animations
 * that scheduleTransition and the listeners use.
 */
package com.example.gchat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.extension.show
import com.bradenex.ui.views.GhtkTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnlineView : RelativeLayout {

    private val timeTransition: Long = 2000 // thời gian chờ trạng thái không hoạt động, sau 2 giây chuyển
    private var timeAnimationIn: Long = 250 // thời gian animation hiện
    private var timeAnimationOut: Long = 750 // thời gian animation ẩn
    private var animationIn: Animation? = null // hiện text
    private var animationInStatus: Animation? = null // cập nhật view trạng thái hoạt độn, online
    private var animationOut: Animation? = null // ẩn text
    private var animationOutStatus: Animation? = null // cập nhật view
    /**
     * The pending delay coroutine, replaced by each scheduleTransition; only stop and initData
     * cancel it.
     */
    private var job: Job? = null
    private var firstContent: String? = null
    private var secondContent: String? = null
    private var isOnline = true

    private var state = FIRST

    companion object {
        private const val FIRST = 0
        private const val SECOND = 1
        /**
         * A final state: both listeners return early once state reaches it.
         */
        private const val NONE = 3
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout must contain tvOnline and vOnline, which every method looks up by id.
        View.inflate(context, R.layout.layout_online, this)
    }

    /**
     * Resets the cycle: it cancels the pending delay, returns to FIRST and builds fresh animations
     * and listeners; if second is null or empty, no cycle starts and the first text stays.
     */
    fun initData(first: String?, second: String?, isOnline: Boolean) {
        job?.cancel()
        state = FIRST
        initEvent()
        this.firstContent = first
        this.secondContent = second
        this.isOnline = isOnline
        findViewById<GhtkTextView>(R.id.tvOnline).setText(this.firstContent)
        // The dot stays hidden until the second content fades in, and only when isOnline is true.
        findViewById<View>(R.id.vOnline).show(false)
        if ((second?.length ?: 0) > 0) {
            scheduleTransition()
        }
    }

    /**
     * Shown at once; the stored value is also what comes back at the end of a cycle.
     */
    fun updateFirstContent(content: String?) {
        this.firstContent = content
        findViewById<GhtkTextView>(R.id.tvOnline).setText(firstContent)
    }

    /**
     * Cancels only the pending delay; a fade already running still fires its end listener, which
     * can schedule a new delay.
     */
    fun stop(){
        job?.cancel()
    }

    private fun scheduleTransition() {
        // Runs on Main because it touches views; the job is not tied to the view's lifecycle.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(timeTransition)
            findViewById<GhtkTextView>(R.id.tvOnline).startAnimation(animationOut)
            // Ends the coroutine once the fade has started; the animationOut listener handles what
            // comes next.
            cancel()
        }
    }

    private fun initEvent() {
        animationIn = AlphaAnimation(0.0f, 1.0f)
            .apply {
                duration = timeAnimationIn
            }
        animationOut = AlphaAnimation(1.0f, 0.0f)
            .apply {
                duration = timeAnimationOut
            }
        animationInStatus = AlphaAnimation(0.0f, 1.0f)
            .apply {
                duration = timeAnimationIn
            }
        animationOutStatus = AlphaAnimation(1.0f, 0.0f)
            .apply {
                duration = 150
            }
        animationIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // After the second content fades in (state SECOND), this schedules the next 2-second
            // delay; after the first content returns, state is NONE and the cycle ends.
            override fun onAnimationEnd(animation: Animation?) {
                if (state == NONE){
                    return
                }
                scheduleTransition()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        animationOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (state == NONE){
                    return
                }
                // Example run: FIRST fade-out shows the second content and sets SECOND; the next
                // fade-out restores the first content, sets NONE and hides the dot.
                if (state == FIRST) {
                    state = SECOND
                    if (isOnline) {
                        findViewById<View>(R.id.vOnline).startAnimation(animationInStatus)
                        findViewById<View>(R.id.vOnline).show(true)
                    }
                    findViewById<GhtkTextView>(R.id.tvOnline).setText(secondContent)
                    findViewById<GhtkTextView>(R.id.tvOnline).startAnimation(animationIn)
                } else {
                    state = NONE
                    if (isOnline) {
                        findViewById<View>(R.id.vOnline).startAnimation(animationOutStatus)
                        findViewById<View>(R.id.vOnline).show(false)
                    }

                    findViewById<GhtkTextView>(R.id.tvOnline).setText(firstContent)
                    findViewById<GhtkTextView>(R.id.tvOnline).startAnimation(animationIn)

                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    /**
     * Sets the dot and one of two fixed labels without touching state or job, so a scheduled fade
     * can still replace this text.
     */
    fun showOnlineStatus(isOnline: Boolean) {
        findViewById<View>(R.id.vOnline).show(isOnline)
        findViewById<GhtkTextView>(R.id.tvOnline).text = if (isOnline) "Đang hoạt động" else "Không hoạt động"
    }

}
