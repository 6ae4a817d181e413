/*
 * Declares the method that injects members into a ListAccountV2DialogFragment instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount;

public interface ListAccountV2DialogFragment_GeneratedInjector {
  void injectListAccountV2DialogFragment(ListAccountV2DialogFragment listAccountV2DialogFragment);
}
