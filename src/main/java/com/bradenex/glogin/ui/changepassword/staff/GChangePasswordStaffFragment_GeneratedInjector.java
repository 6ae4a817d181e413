/*
 * Declares one method through which an implementing component injects a
 * GChangePasswordStaffFragment.
 */
package com.bradenex.glogin.ui.changepassword.staff;

public interface GChangePasswordStaffFragment_GeneratedInjector {
  void injectGChangePasswordStaffFragment(GChangePasswordStaffFragment gChangePasswordStaffFragment);
}
