/*
 * Shows the edit panel (llEdit) as soon as its animation starts, so the panel can be seen while it
 * animates in; end and repeat do nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.Animation

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ChangeEditionEditStartListener(
    private val binding: FragmentShopRulesBinding
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
        binding.llEdit.visibility = View.VISIBLE
    }
}
