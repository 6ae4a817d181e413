/*
 * A screen implements this contract to show progress, loading state, and popup or error dialogs.
 * The defaults let callers leave out the title and action.
 */
package vn.obtenia.ghtk_pro.shop.presentation.base

import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType

interface IBaseView {

    fun showProgressDialog(isCancelable: Boolean = true)

    fun showLoading(isLoading: Boolean)

    fun handleErrorMessage(message: String?)

    /**
     * By default a popup uses the SUCCESS type and can be cancelled.
     */
    fun showPopupMessage(
        title: String? = null,
        message: String?,
        type: DialogMessageGchatType = DialogMessageGchatType.SUCCESS,
        action: DialogMessageGchatAction? = null,
        isCancel: Boolean = true
    )

    fun showErrorMessage(
        title: String? = null,
        message: String? = null,
        action: DialogMessageGchatAction? = null
    )
}
