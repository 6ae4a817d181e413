/*
 * Declares the single method through which a ServiceFeeBbsDialogFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.createbbs.fee;

public interface ServiceFeeBbsDialogFragment_GeneratedInjector {
  void injectServiceFeeBbsDialogFragment(ServiceFeeBbsDialogFragment serviceFeeBbsDialogFragment);
}
