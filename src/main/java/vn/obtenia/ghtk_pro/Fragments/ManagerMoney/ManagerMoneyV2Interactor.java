/*
 * Declares an empty class with no fields or methods.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney;

public class ManagerMoneyV2Interactor {
}
