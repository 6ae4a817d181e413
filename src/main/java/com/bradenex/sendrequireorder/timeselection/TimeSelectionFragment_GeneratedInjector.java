/*
 * Declares the one method Hilt uses to inject dependencies into a TimeSelectionFragment.
 */
package com.bradenex.sendrequireorder.timeselection;

public interface TimeSelectionFragment_GeneratedInjector {
  void injectTimeSelectionFragment(TimeSelectionFragment timeSelectionFragment);
}
