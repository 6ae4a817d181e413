/*
 * Declares the one method a Dagger component implements to inject a ManageAccountFragment.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage;

public interface ManageAccountFragment_GeneratedInjector {
  void injectManageAccountFragment(ManageAccountFragment manageAccountFragment);
}
