/*
 * Copies one ListItem into a dashboard detail for an order with its products. It takes alias,
 * package id, customer name and phone, status and creation time as strings. The numeric package
 * order is turned into a String, and each ProductsItem is wrapped as a ProductsItemInOrderDTO.
 * Most string getters turn null into "" so display code needs no null checks. getPackageOrder and
 * getAlias return the stored value as is.
 */
package com.bradenex.gbusiness.xproject.model;

import java.util.ArrayList;

public class OrderInDetailDashboardProductDTO {
  private String mPackageId = "";
  private String alias = "";
  private String mCustomerFullName = "";
  /**
   * Unlike the other strings, this has no "" default, so it is null until set; only the getter
   * hides that.
   */
  private String mCustomerPhone;
  private String mStatus = "";
  private String mCreateAt = "";
  private String mPackageOrder = "";
  private ArrayList<ProductsItemInOrderDTO> mListProduct = new ArrayList<>();

  public OrderInDetailDashboardProductDTO(ListItem listItem) {
    this.alias = listItem.getAlias();
    this.mPackageId = listItem.getPackageId();
    // The number is stored as text, so a package order of 3 becomes "3".
    this.mPackageOrder = String.valueOf(listItem.getPackageOrder());
    this.mCustomerFullName = listItem.getCustomerFullname();
    this.mCustomerPhone = listItem.getCustomerTel();
    this.mStatus =  listItem.getStatus();
    this.mCreateAt = listItem.getCreated();
    mListProduct.clear();
    // Products keep the order of listItem.getProducts(), with one wrapper per item.
    for (ProductsItem productsItem : listItem.getProducts()) {
      mListProduct.add(new ProductsItemInOrderDTO(productsItem));
    }
  }

  /**
   * A null package id, from the ListItem or from the setter, reads back as ""; the field itself
   * stays null.
   */
  public String getPackageId() {
    return mPackageId == null ? "" : mPackageId;
  }

  public OrderInDetailDashboardProductDTO setPackageId(String mPackageId) {
    this.mPackageId = mPackageId;
    return this;
  }

  public String getCustomerFullName() {
    return mCustomerFullName == null ? "" : mCustomerFullName;
  }

  public OrderInDetailDashboardProductDTO setCustomerFullName(String mCustomerFullName) {
    this.mCustomerFullName = mCustomerFullName;
    return this;
  }

  /**
   * For example, a ListItem with a null customer tel makes this return "" while the field stays
   * null.
   */
  public String getCustomerPhone() {
    return mCustomerPhone == null ? "" : mCustomerPhone;
  }

  public OrderInDetailDashboardProductDTO setCustomerPhone(String mCustomerPhone) {
    this.mCustomerPhone = mCustomerPhone;
    return this;
  }

  public String getStatus() {
    return mStatus == null ? "" : mStatus;
  }

  public OrderInDetailDashboardProductDTO setStatus(String mStatus) {
    this.mStatus = mStatus;
    return this;
  }

  public String getCreateAt() {
    return mCreateAt == null ? "" : mCreateAt;
  }

  public OrderInDetailDashboardProductDTO setCreateAt(String mCreateAt) {
    this.mCreateAt = mCreateAt;
    return this;
  }

  /**
   * There is no null guard here, so setPackageOrder(null) makes this return null.
   */
  public String getPackageOrder() {
    return mPackageOrder;
  }

  public OrderInDetailDashboardProductDTO setPackageOrder(String mPackageOrder) {
    this.mPackageOrder = mPackageOrder;
    return this;
  }

  /**
   * Also unguarded: it returns whatever getAlias gave the constructor or what was last set,
   * including null.
   */
  public String getAlias() {
    return alias;
  }

  public OrderInDetailDashboardProductDTO setAlias(String alias) {
    this.alias = alias;
    return this;
  }

  public ArrayList<ProductsItemInOrderDTO> getListProduct() {
    return mListProduct;
  }

  /**
   * Stores the given list without copying; a null argument makes getListProduct return null.
   */
  public OrderInDetailDashboardProductDTO setListProduct(ArrayList<ProductsItemInOrderDTO> mListProduct) {
    this.mListProduct = mListProduct;
    return this;
  }
}
