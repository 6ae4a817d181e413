/*
 * Declares the one method a Dagger component implements to inject an OrderManagerFragment.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder;

public interface OrderManagerFragment_GeneratedInjector {
  void injectOrderManagerFragment(OrderManagerFragment orderManagerFragment);
}
