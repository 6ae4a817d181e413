/*
 * Ends the fly-to-tab animation: when the animator finishes, this listener hides the flying avatar
 * and briefly pulses the customer tab by scaling it and bolding its label. The start, cancel and
 * repeat callbacks are intentionally empty.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import android.animation.Animator
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bradenex.ui.views.CircleImageView

class FlyAnimatorListener(
    private val avatar: CircleImageView,
    private val fragment: DetailLiveStreamV3Fragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // NOSONAR - no-op animation callback
    }

    override fun onAnimationEnd(animation: Animator) {
        avatar.visibility = View.GONE
        fragment.binding.tvCustomerTab.setTypeface(Typeface.DEFAULT_BOLD)
        fragment.binding.llCustomerTab.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start()
        // After 100 ms, matching the scale-up duration, the tab scales back to 1 and its label
        // returns to the normal typeface, so the whole pulse lasts about 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding.llCustomerTab.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            fragment.binding.tvCustomerTab.setTypeface(Typeface.DEFAULT)
        }, 100)
    }

    override fun onAnimationCancel(animation: Animator) {
        // NOSONAR - no-op animation callback
    }

    override fun onAnimationRepeat(animation: Animator) {
        // NOSONAR - no-op animation callback
    }
}
