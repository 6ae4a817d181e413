/*
 * Click handler that closes the edit-shop dialog fragment when invoked.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

internal class EventClickButton6(
  private val fragment: EditShopInfoDialogFragment,
) : () -> Unit {
  override operator fun invoke() {
    fragment.dismiss()
  }
}
