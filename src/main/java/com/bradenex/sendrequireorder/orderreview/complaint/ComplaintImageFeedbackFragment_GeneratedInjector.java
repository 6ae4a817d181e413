/*
 * Declares the one method a component uses to inject dependencies into a
 * ComplaintImageFeedbackFragment.
 */
package com.bradenex.sendrequireorder.orderreview.complaint;

public interface ComplaintImageFeedbackFragment_GeneratedInjector {
  void injectComplaintImageFeedbackFragment(
      ComplaintImageFeedbackFragment complaintImageFeedbackFragment);
}
