/*
 * Declares one method that takes a ListOrderV5Fragment so its dependencies can be injected.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder;

public interface ListOrderV5Fragment_GeneratedInjector {
  void injectListOrderV5Fragment(ListOrderV5Fragment listOrderV5Fragment);
}
