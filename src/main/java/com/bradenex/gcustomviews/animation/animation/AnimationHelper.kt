/*
 * Keeps the fixed show duration and a builder that collects an optional alpha and an optional
 * scale config. toShow combines them in one AnimationSet with a decelerating interpolator. A
 * config left unset adds nothing, so with neither set toShow returns an empty set.
 */
package com.bradenex.gcustomviews.animation.animation

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

/**
 * Builds the show animation of the popups: AnimationHelper.asAnimation().withAlpha(..).withScale(..).toShow().
 */
object AnimationHelper {
    private const val DURATION_SHOW = 200L

    fun asAnimation(): Builder = Builder()

    class Builder {
        private var alpha: AlphaConfig? = null
        private var scale: ScaleConfig? = null

        fun withAlpha(config: AlphaConfig): Builder = apply { alpha = config }

        fun withScale(config: ScaleConfig): Builder = apply { scale = config }

        fun toShow(): Animation {
            // true makes the child animations share the set's interpolator.
            val set = AnimationSet(true)
            alpha?.let { set.addAnimation(AlphaAnimation(it.fromAlpha, it.toAlpha)) }
            scale?.let {
                // Scale always ends at full size. CENTER, for example, grows from 0.8 about the
                // view's middle.
                set.addAnimation(
                    ScaleAnimation(
                        it.fromScale, 1f, it.fromScale, 1f,
                        Animation.RELATIVE_TO_SELF, it.pivotX,
                        Animation.RELATIVE_TO_SELF, it.pivotY
                    )
                )
            }
            // The 200 ms are set on the set as a whole.
            set.duration = DURATION_SHOW
            set.interpolator = DecelerateInterpolator()
            return set
        }
    }
}
