/*
 * Labels a table row with a ProductDataDTO's name, replacing the empty default even when that name
 * is null.
 */
package com.bradenex.product.model.table;

public class RowHeader {

  String mProductName = "";

  public RowHeader(ProductDataDTO product) {

    mProductName = product.getProductName();
  }

  public String getProductName() {
    return mProductName;
  }
}
