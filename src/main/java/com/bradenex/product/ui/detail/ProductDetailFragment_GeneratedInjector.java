/*
 * Hilt entry point that injects dependencies into ProductDetailFragment instances.
 */
package com.bradenex.product.ui.detail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
