/*
 * Declares the method that a component implements to perform member injection into a
 * ProductSelectionFragment.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product;

public interface ProductSelectionFragment_GeneratedInjector {
  void injectProductSelectionFragment(ProductSelectionFragment productSelectionFragment);
}
