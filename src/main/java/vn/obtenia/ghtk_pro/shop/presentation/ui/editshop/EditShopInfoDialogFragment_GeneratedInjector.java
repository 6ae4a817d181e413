/*
 * Declares the one method through which the edit-shop dialog fragment receives its injected
 * members.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop;

public interface EditShopInfoDialogFragment_GeneratedInjector {
  void injectEditShopInfoDialogFragment(EditShopInfoDialogFragment editShopInfoDialogFragment);
}
