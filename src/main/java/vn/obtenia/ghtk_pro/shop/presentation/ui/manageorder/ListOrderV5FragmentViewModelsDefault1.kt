/*
 * Returns the given fragment itself, to serve as the owner producer for view model lookup.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import androidx.fragment.app.Fragment

class ListOrderV5FragmentViewModelsDefault1(private val receiver: Fragment) :
    Function0<Fragment> {
    override fun invoke() = receiver
}
