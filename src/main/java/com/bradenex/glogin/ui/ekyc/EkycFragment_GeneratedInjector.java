/*
 * Declares the method through which Hilt's component fills the injected members of an
 * EkycFragment.
 */
package com.bradenex.glogin.ui.ekyc;

public interface EkycFragment_GeneratedInjector {
  void injectEkycFragment(EkycFragment ekycFragment);
}
