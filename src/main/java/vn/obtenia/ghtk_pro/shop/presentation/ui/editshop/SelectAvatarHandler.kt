/*
 * Opens the image editor for the first non-null URI of a selection, with CIRCLE_SQUARE for avatars
 * and RATIO_3_4 otherwise.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import android.net.Uri

import com.bradenex.orderprocess.fragment.registeracc.fragment.PopupEditImage

internal fun EditShopInfoDialogFragment.showSelectedAvatar(list: List<Uri?>, isAvatar: Boolean) {
    val uriList = list.filterNotNull().map { it.toString() }
    // Empty or all-null selections open nothing, and any URIs after the first are ignored.
    if (uriList.isNotEmpty()) {
        if (isAvatar) {
            showEditImage(uriList[0], PopupEditImage.CIRCLE_SQUARE, true)
        } else {
            showEditImage(uriList[0], PopupEditImage.RATIO_3_4, false)
        }
    }
}
