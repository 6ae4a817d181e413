/*
 * Lets the Hilt component inject dependencies into an EkycInfoDialogFragment instance.
 */
package com.bradenex.glogin.mm.presentation.info;

public interface EkycInfoDialogFragment_GeneratedInjector {
  void injectEkycInfoDialogFragment(EkycInfoDialogFragment ekycInfoDialogFragment);
}
