/*
 * Declares the hook that injects dependencies into an AddAccountActivity.
 */
package vn.obtenia.ghtk_pro.activities;

public interface AddAccountActivity_GeneratedInjector {
  void injectAddAccountActivity(AddAccountActivity addAccountActivity);

}
