/*
 * Carries the criteria of a product filter. These are the category and pick address, each as an id
 * and a display name, a tag id, ranges for inventory, retail price and total sold, a time range, a
 * page number and a best-selling flag. The range bounds for inventory, price and sales are
 * strings, so parsing and checking them is left to whoever reads this object. Unset string fields
 * are null.
 */
package com.bradenex.shopservice.data.model.product;

public class FilterProductsModel {
    private String categoryId;
    private String categoryName;
    private String fromInventory;
    private String toInventory;
    /**
     * The 'fr' prefix pairs with toRetailPrices, and the accessors keep it: getFrRetailPrices and
     * setFrRetailPrices.
     */
    private String frRetailPrices;
    private String toRetailPrices;
    /**
     * Both time bounds start at 0, and this class does not fix the unit of these longs.
     */
    private long fromTime=0;
    private long toTime=0;
    private String fromTotalSell;
    private String toTotalSell;
    private String tagId;
    /**
     * Starts at 0; the setter places no bound on it.
     */
    private int page;
    /**
     * Defaults to true, so a new filter has the best-selling option on until setBestSell(false) is
     * called.
     */
    private boolean bestSell=true;
    private String pickAddressId;
    private String pickAddressName;

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(String pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isBestSell() {
        return bestSell;
    }

    public void setBestSell(boolean bestSell) {
        this.bestSell = bestSell;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getFromInventory() {
        return fromInventory;
    }

    public void setFromInventory(String fromInventory) {
        this.fromInventory = fromInventory;
    }

    public String getToInventory() {
        return toInventory;
    }

    public void setToInventory(String toInventory) {
        this.toInventory = toInventory;
    }

    public String getFrRetailPrices() {
        return frRetailPrices;
    }

    public void setFrRetailPrices(String frRetailPrices) {
        this.frRetailPrices = frRetailPrices;
    }

    public String getFromTotalSell() {
        return fromTotalSell;
    }

    public void setFromTotalSell(String fromTotalSell) {
        this.fromTotalSell = fromTotalSell;
    }

    public String getToTotalSell() {
        return toTotalSell;
    }

    public void setToTotalSell(String toTotalSell) {
        this.toTotalSell = toTotalSell;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getToRetailPrices() {
        return toRetailPrices;
    }

    public void setToRetailPrices(String toRetailPrices) {
        this.toRetailPrices = toRetailPrices;
    }

    public String getPickAddressName() {
        return pickAddressName;
    }

    public void setPickAddressName(String pickAddressName) {
        this.pickAddressName = pickAddressName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
