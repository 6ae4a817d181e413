/*
 * Declares the injection entry point Hilt uses for ListProductFragment.
 */
package com.bradenex.product.ui.listproducts;

public interface ListProductFragment_GeneratedInjector {
  void injectListProductFragment(ListProductFragment listProductFragment);
}
