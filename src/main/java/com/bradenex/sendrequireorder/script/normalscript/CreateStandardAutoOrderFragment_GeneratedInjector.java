/*
 * Declares one method that injects dependencies into a given CreateStandardAutoOrderFragment.
 */
package com.bradenex.sendrequireorder.script.normalscript;

public interface CreateStandardAutoOrderFragment_GeneratedInjector {
  void injectCreateStandardAutoOrderFragment(
      CreateStandardAutoOrderFragment createStandardAutoOrderFragment);
}
