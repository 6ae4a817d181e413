/*
 * Declares the hook Hilt's component calls to inject the fields of a GCreateXfastOrderFragment.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast;

public interface GCreateXfastOrderFragment_GeneratedInjector {
  void injectGCreateXfastOrderFragment(GCreateXfastOrderFragment gCreateXfastOrderFragment);
}
