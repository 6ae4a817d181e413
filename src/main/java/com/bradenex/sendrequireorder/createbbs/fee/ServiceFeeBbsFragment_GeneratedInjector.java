/*
 * Declares the single method through which a ServiceFeeBbsFragment receives its injected
 * dependencies.
 */
package com.bradenex.sendrequireorder.createbbs.fee;

public interface ServiceFeeBbsFragment_GeneratedInjector {
  void injectServiceFeeBbsFragment(ServiceFeeBbsFragment serviceFeeBbsFragment);
}
