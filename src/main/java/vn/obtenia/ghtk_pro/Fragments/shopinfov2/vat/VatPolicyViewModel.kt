/*
 * Empty view model for the VAT policy dialog: handleIntents ignores every intent, so no state is
 * kept here.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VatPolicyViewModel @Inject constructor() : BaseViewModel() {
    override fun handleIntents(intent: MviIntent) {

    }
}
