/*
 * When the detail-hiding animation ends, removes the edition content from layout, closes the soft
 * keyboard, resets the title to the rule list and hides the save button.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

import vn.obtenia.ghtk_pro.databinding.FragmentShopRulesBinding

class DisappearDetailNoteEndListener (
    private val binding: FragmentShopRulesBinding, private val fragment: ShopRulesFragment
): Animation.AnimationListener{

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.flEditionContent.visibility = View.GONE
        // context!! throws if the fragment has no context when the animation ends.
        val inputService = fragment.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputService.hideSoftInputFromWindow(binding.edtNoteEdit.windowToken, 0)
        binding.txtTitle.text = "Danh sách qui tắc"
        binding.txtSaveEdit.visibility = View.INVISIBLE
        // Detaches the finished animation from the now hidden view.
        binding.flEditionContent.clearAnimation()
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
