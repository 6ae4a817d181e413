/*
 * Declares the single method that a component implements to inject dependencies into an
 * AreaFilterDialogFragment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area;

public interface AreaFilterDialogFragment_GeneratedInjector {
  void injectAreaFilterDialogFragment(AreaFilterDialogFragment areaFilterDialogFragment);
}
