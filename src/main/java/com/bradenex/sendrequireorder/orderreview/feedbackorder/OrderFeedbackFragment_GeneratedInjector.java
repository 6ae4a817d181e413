/*
 * Declares the one method a component uses to inject an OrderFeedbackFragment.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder;

public interface OrderFeedbackFragment_GeneratedInjector {
  void injectOrderFeedbackFragment(OrderFeedbackFragment orderFeedbackFragment);
}
