/*
 * Gives the login confirmation dialog a view model with no logic of its own; Hilt injects the
 * coroutine context provider that BaseViewModel needs.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.login

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider

@HiltViewModel
class ConfirmLoginViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
) : BaseViewModel(contextProvider)
