/*
 * Declares the one method a Dagger component implements to inject a LoginBranchFragment.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch;

public interface LoginBranchFragment_GeneratedInjector {
  void injectLoginBranchFragment(LoginBranchFragment loginBranchFragment);
}
