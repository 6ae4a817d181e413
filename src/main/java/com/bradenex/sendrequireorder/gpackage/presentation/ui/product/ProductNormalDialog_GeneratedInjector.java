/*
 * Declares the method that a component implements to perform member injection into a
 * ProductNormalDialog.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product;

public interface ProductNormalDialog_GeneratedInjector {
  void injectProductNormalDialog(ProductNormalDialog productNormalDialog);
}
