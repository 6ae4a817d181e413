/*
 * Declares the hook through which a ProductListFragment receives its injected dependencies.
 */
package com.bradenex.campaign.ui.create.product;

public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
