/*
 * Removes the note panel (ctrlNote) from layout only when its animation ends, so the panel stays
 * visible while it animates out; the other callbacks are empty.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.view.View
import android.view.animation.Animation

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class ChangeEditionNoteEndListener (
    private val binding: FragmentShopRulesBinding
): Animation.AnimationListener{

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.ctrlNote.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
