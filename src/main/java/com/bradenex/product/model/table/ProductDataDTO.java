/*
 * Carries one product's table figures: an index value and a fluctuation value for each of the five
 * columns (to order, exported, imported, return, available), plus a name and an id.
 * TableViewProductViewModel sets the name, the id and the five index values, then reads each index
 * and fluctuation pair into a cell. RowHeader reads the name. Every setter returns this, so calls
 * can be chained.
 */
package com.bradenex.product.model.table;

public class ProductDataDTO {

  private int toOrderIndexValue;

  /**
   * generateListProductData sets none of the fluctuation fields. Each one therefore stays at its
   * default of 0, and every cell built there gets 0 as its fluctuation.
   */
  private int toOrderFluctuationValue;

  private int exportedIndexValue;

  private int exportedFluctuationValue;

  /**
   * The imported pair is filled from the product's total sold and appears under the IMPORTED
   * column at position 2.
   */
  private int importedIndexValue;

  private int importedFluctuationValue;

  /**
   * The return pair comes from the product's total refund and appears at position 3.
   */
  private int returnIndexValue;

  private int returnFluctuationValue;

  /**
   * The available pair comes from the product's total in stock and appears at position 4, the last
   * column.
   */
  private int availableIndexValue;

  private int availableFluctuationValue;

  /**
   * Stays null until it is set, and RowHeader copies it as is, null included.
   */
  private String mProductName;

  /**
   * Stays 0 until setId is called, and every cell built from this object carries this id.
   */
  private long mId = 0 ;

  public String getProductName() {
    return mProductName;
  }

  public ProductDataDTO setProductName(String productName) {
    mProductName = productName;
    return this;
  }

  public long getId() {
    return mId;
  }

  public ProductDataDTO setId(long id) {
    mId = id;
    return this;
  }

  public int getToOrderIndexValue() {
    return toOrderIndexValue;
  }

  public ProductDataDTO setToOrderIndexValue(int toOrderIndexValue) {
    this.toOrderIndexValue = toOrderIndexValue;
    return this;
  }

  public int getToOrderFluctuationValue() {
    return toOrderFluctuationValue;
  }

  public ProductDataDTO setToOrderFluctuationValue(int toOrderFluctuationValue) {
    this.toOrderFluctuationValue = toOrderFluctuationValue;
    return this;
  }

  public int getExportedIndexValue() {
    return exportedIndexValue;
  }

  public ProductDataDTO setExportedIndexValue(int exportedIndexValue) {
    this.exportedIndexValue = exportedIndexValue;
    return this;
  }

  public int getExportedFluctuationValue() {
    return exportedFluctuationValue;
  }

  public ProductDataDTO setExportedFluctuationValue(int exportedFluctuationValue) {
    this.exportedFluctuationValue = exportedFluctuationValue;
    return this;
  }

  public int getImportedIndexValue() {
    return importedIndexValue;
  }

  public ProductDataDTO setImportedIndexValue(int importedIndexValue) {
    this.importedIndexValue = importedIndexValue;
    return this;
  }

  public int getImportedFluctuationValue() {
    return importedFluctuationValue;
  }

  public ProductDataDTO setImportedFluctuationValue(int importedFluctuationValue) {
    this.importedFluctuationValue = importedFluctuationValue;
    return this;
  }

  public int getReturnIndexValue() {
    return returnIndexValue;
  }

  public ProductDataDTO setReturnIndexValue(int returnIndexValue) {
    this.returnIndexValue = returnIndexValue;
    return this;
  }

  public int getReturnFluctuationValue() {
    return returnFluctuationValue;
  }

  public ProductDataDTO setReturnFluctuationValue(int returnFluctuationValue) {
    this.returnFluctuationValue = returnFluctuationValue;
    return this;
  }

  public int getAvailableIndexValue() {
    return availableIndexValue;
  }

  public ProductDataDTO setAvailableIndexValue(int availableIndexValue) {
    this.availableIndexValue = availableIndexValue;
    return this;
  }

  public int getAvailableFluctuationValue() {
    return availableFluctuationValue;
  }

  public ProductDataDTO setAvailableFluctuationValue(int availableFluctuationValue) {
    this.availableFluctuationValue = availableFluctuationValue;
    return this;
  }
}
