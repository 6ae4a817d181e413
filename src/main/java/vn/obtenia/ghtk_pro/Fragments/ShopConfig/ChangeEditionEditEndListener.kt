/*
 * Hides the edit panel (llEdit) only when the animation it listens to ends, so the panel stays on
 * screen while animating; start and repeat do nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.Animation

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ChangeEditionEditEndListener (
    private val binding: FragmentShopRulesBinding
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.llEdit.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
