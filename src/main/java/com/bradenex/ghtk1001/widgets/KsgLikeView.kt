package com.bradenex.ghtk1001.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlin.random.Random

/**
 * Floating likes: each addFavor() puts one of the images given to addLikeImages at the bottom
 * centre of the view, lets it rise to the top while drifting sideways and fading out, and then
 * removes it. With no images given, addFavor() does nothing.
 */
class KsgLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val likeImages = ArrayList<Int>()

    fun addLikeImages(@DrawableRes vararg resIds: Int) {
        likeImages.addAll(resIds.toList())
    }

    fun addFavor() {
        if (likeImages.isEmpty()) return
        val size = (resources.displayMetrics.density * 40).toInt()
        val image = ImageView(context).apply {
            setImageResource(likeImages[Random.nextInt(likeImages.size)])
        }
        addView(image, LayoutParams(size, size, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        val rise = (height - size).coerceAtLeast(size).toFloat()
        val drift = (width / 3).coerceAtLeast(1)
        val set = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(image, "translationY", 0f, -rise),
                ObjectAnimator.ofFloat(image, "translationX", 0f, (Random.nextInt(drift * 2) - drift).toFloat()),
                ObjectAnimator.ofFloat(image, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(image, "scaleX", 0.4f, 1f),
                ObjectAnimator.ofFloat(image, "scaleY", 0.4f, 1f)
            )
            duration = 1500L + Random.nextInt(1000)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(image)
                }
            })
        }
        set.start()
    }
}
