/*
 * Removes the list container (llContentList) from layout when the animation ends;
 * DisappearDetailNoteListListener brings it back.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.Animation

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ShowDetailNoteEndListener (
    private val binding: FragmentShopRulesBinding
): Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        binding.llContentList.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
