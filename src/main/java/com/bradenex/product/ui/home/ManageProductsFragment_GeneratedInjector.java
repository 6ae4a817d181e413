/*
 * Interface with one method that injects members into a given ManageProductsFragment.
 */
package com.bradenex.product.ui.home;

public interface ManageProductsFragment_GeneratedInjector {
  void injectManageProductsFragment(ManageProductsFragment manageProductsFragment);
}
