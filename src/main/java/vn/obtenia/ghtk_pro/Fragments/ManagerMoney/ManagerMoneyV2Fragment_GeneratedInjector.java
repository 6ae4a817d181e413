/*
 * Declares one method, injectManagerMoneyV2Fragment, which takes the fragment to inject.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

public interface ManagerMoneyV2Fragment_GeneratedInjector {
  void injectManagerMoneyV2Fragment(ManagerMoneyV2Fragment managerMoneyV2Fragment);
}
