/*
 * Lets the dependency graph inject fields into a DetailOrderDraftBBSFragment instance.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft;

public interface DetailOrderDraftBBSFragment_GeneratedInjector {
  void injectDetailOrderDraftBBSFragment(DetailOrderDraftBBSFragment detailOrderDraftBBSFragment);
}
