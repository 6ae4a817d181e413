/*
 * Declares the one method a component uses to supply dependencies to an OrderReviewFragment.
 */
package com.bradenex.sendrequireorder.orderreview;

public interface OrderReviewFragment_GeneratedInjector {
  void injectOrderReviewFragment(OrderReviewFragment orderReviewFragment);
}
