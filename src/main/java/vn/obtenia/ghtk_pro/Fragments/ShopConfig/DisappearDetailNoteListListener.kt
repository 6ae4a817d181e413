/*
 * Brings the list container (llContentList) back into layout only after the animation it listens
 * to has finished; start and repeat do nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.Animation

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class DisappearDetailNoteListListener (
    private val binding: FragmentShopRulesBinding
): Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.llContentList.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
