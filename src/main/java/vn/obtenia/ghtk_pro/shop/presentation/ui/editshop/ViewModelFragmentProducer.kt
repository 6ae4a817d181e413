/*
 * A function object that returns the fragment it was constructed with.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
