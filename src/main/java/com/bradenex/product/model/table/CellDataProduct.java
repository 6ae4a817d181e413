/*
 * Holds one table cell for a product: the product id, a shown value, a fluctuation value and a
 * following flag. Each setter returns the same object, so calls can be chained.
 */
package com.bradenex.product.model.table;

public class CellDataProduct {

  int valueIndex;

  int valueFluctuation;

  long mId ;

  boolean isFollowing;

  /**
   * TableViewProductViewModel builds five of these per product, one per column, and all five share
   * that product's id and following flag.
   */
  public CellDataProduct(long id,  int index,  int fluctuation, boolean isFollowing) {
    mId = id;
    valueIndex=index;
    valueFluctuation = fluctuation;
    this.isFollowing = isFollowing;
  }

  public int getValueIndex() {
    return valueIndex;
  }

  public CellDataProduct setValueIndex(int valueIndex) {
    this.valueIndex = valueIndex;
    return this;
  }

  public int getValueFluctuation() {
    return valueFluctuation;
  }

  public CellDataProduct setValueFluctuation(int valueFluctuation) {
    this.valueFluctuation = valueFluctuation;
    return this;
  }

  public long getId() {
    return mId;
  }

  public CellDataProduct setId(long id) {
    mId = id;
    return this;
  }

  public boolean isFollowing() {
    return isFollowing;
  }

  public CellDataProduct setFollowing(boolean following) {
    isFollowing = following;
    return this;
  }

}
