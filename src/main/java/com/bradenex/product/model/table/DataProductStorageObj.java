/*
 * Holds five stock counts for a product: to order, exported, total sold, refunded and total
 * available. They are set either through the five-argument constructor or through setters that
 * each return this, so calls can be chained.
 */
package com.bradenex.product.model.table;

public class DataProductStorageObj  {

  private int mToOrder;

  private int mExported;

  private int mTotalSell;

  private int mRefund;

  private int mTotalAvai;

  /**
   * Leaves every count at zero, so callers fill the counts with the chained setters.
   */
  public DataProductStorageObj() {

  }

  /**
   * Arguments are taken in field order, so swapping two ints at a call site compiles without error
   * but stores the counts in the wrong fields.
   */
  public DataProductStorageObj(int mToOrder, int mExported, int mTotalSell, int mRefund, int mTotalAvai) {
    this.mToOrder = mToOrder;
    this.mExported = mExported;
    this.mTotalSell = mTotalSell;
    this.mRefund = mRefund;
    this.mTotalAvai = mTotalAvai;
  }

  public int getToOrder() {
    return mToOrder;
  }

  public DataProductStorageObj setToOrder(int toOrder) {
    mToOrder = toOrder;
    return this;
  }

  public int getExported() {
    return mExported;
  }

  public DataProductStorageObj setExported(int exported) {
    mExported = exported;
    return this;
  }

  public int getTotalSell() {
    return mTotalSell;
  }

  public DataProductStorageObj setTotalSell(int totalSell) {
    mTotalSell = totalSell;
    return this;
  }

  public int getRefund() {
    return mRefund;
  }

  public DataProductStorageObj setRefund(int refund) {
    mRefund = refund;
    return this;
  }

  public int getTotalAvai() {
    return mTotalAvai;
  }

  public DataProductStorageObj setTotalAvai(int totalAvai) {
    mTotalAvai = totalAvai;
    return this;
  }
}
