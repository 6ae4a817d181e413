/*
 * Holds one product's warehouse figures: name, available and sold counts, shortfall for sale,
 * revenue and two percent strings. The constructor copies each field from a ModelsItem, and
 * chained setters can then change them. Because the SerializedName keys match those in ModelsItem,
 * Gson uses the same JSON names for both classes.
 */
package com.bradenex.product.model.table;

import com.google.gson.annotations.SerializedName;

public class ProducAvaiInWarehouseDataObj {

  @SerializedName("name")
  private String name;

  @SerializedName("total_available")
  private int totalAvailable;

  @SerializedName("money_revenue")
  private long moneyRevenue;

  @SerializedName("total_sell")
  private int totalSell;

  @SerializedName("lack_for_sale")
  private int lackForSale;

  @SerializedName("percent_available")
  private String percentAvailable;

  @SerializedName("percent_sell")
  private String percentSell;

  /**
   * Copies field by field with no checks. A null model throws NullPointerException on the first
   * getter call.
   */
  public ProducAvaiInWarehouseDataObj(ModelsItem model){
    name = model.getName();
    totalAvailable = model.getTotalAvailable();
    moneyRevenue = model.getMoneyRevenue();
    totalSell = model.getTotalSell();
    lackForSale = model.getLackForSale();
    percentAvailable = model.getPercentAvailable();
    percentSell = model.getPercentSell();
  }

  public String getName() {
    return name;
  }

  public ProducAvaiInWarehouseDataObj setName(String name) {
    this.name = name;
    return this;
  }

  public long getMoneyRevenue() {
    return moneyRevenue;
  }

  /**
   * The int argument is widened into the long field, so this setter only accepts revenue values
   * within int range.
   */
  public ProducAvaiInWarehouseDataObj setMoneyRevenue(int moneyRevenue) {
    this.moneyRevenue = moneyRevenue;
    return this;
  }

  public int getTotalSell() {
    return totalSell;
  }

  public ProducAvaiInWarehouseDataObj setTotalSell(int totalSell) {
    this.totalSell = totalSell;
    return this;
  }

  public String getPercentSell() {
    return percentSell;
  }

  /**
   * Both percent setters store the string as given, without parsing or checking it.
   */
  public ProducAvaiInWarehouseDataObj setPercentSell(String percentSell) {
    this.percentSell = percentSell;
    return this;
  }

  public int getLackForSale() {
    return lackForSale;
  }

  public ProducAvaiInWarehouseDataObj setLackForSale(int lackForSale) {
    this.lackForSale = lackForSale;
    return this;
  }

  public int getTotalAvailable() {
    return totalAvailable;
  }

  public ProducAvaiInWarehouseDataObj setTotalAvailable(int totalAvailable) {
    this.totalAvailable = totalAvailable;
    return this;
  }

  public String getPercentAvailable() {
    return percentAvailable;
  }

  public ProducAvaiInWarehouseDataObj setPercentAvailable(String percentAvailable) {
    this.percentAvailable = percentAvailable;
    return this;
  }
}
