/*
 * Declares the hook through which Hilt injects DeleteProductsFragment.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

public interface DeleteProductsFragment_GeneratedInjector {
  void injectDeleteProductsFragment(DeleteProductsFragment deleteProductsFragment);
}
