/*
 * Declares one method, injectShopWalletFragment, which takes a ShopWalletFragment to inject.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

public interface ShopWalletFragment_GeneratedInjector {
  void injectShopWalletFragment(ShopWalletFragment shopWalletFragment);
}
