/*
 * Declares the method Hilt's component uses to inject members into a FilterProductsFragment.
 */
package com.bradenex.product.ui.home.filter;

public interface FilterProductsFragment_GeneratedInjector {
  void injectFilterProductsFragment(FilterProductsFragment filterProductsFragment);
}
