/*
 * Declares the one method an injector uses to fill a DetailMapOrderFragment.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.mapdetail;

public interface DetailMapOrderFragment_GeneratedInjector {
  void injectDetailMapOrderFragment(DetailMapOrderFragment detailMapOrderFragment);
}
