/*
 * Declares the one method a component uses to inject dependencies into a
 * PostOfficesFeedbackFragment.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice;

public interface PostOfficesFeedbackFragment_GeneratedInjector {
  void injectPostOfficesFeedbackFragment(
      PostOfficesFeedbackFragment postOfficesFeedbackFragment);
}
