/*
 * Declares the method through which an EkycVerifyFragment instance receives its injected
 * dependencies.
 */
package com.bradenex.glogin.mm.presentation.ekyc;

public interface EkycVerifyFragment_GeneratedInjector {
  void injectEkycVerifyFragment(EkycVerifyFragment ekycVerifyFragment);
}
