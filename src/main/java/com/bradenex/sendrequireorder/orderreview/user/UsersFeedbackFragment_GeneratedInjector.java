/*
 * Declares the entry point used to inject dependencies into a UsersFeedbackFragment.
 */
package com.bradenex.sendrequireorder.orderreview.user;

public interface UsersFeedbackFragment_GeneratedInjector {
  void injectUsersFeedbackFragment(UsersFeedbackFragment usersFeedbackFragment);
}
