/*
 * Holds one product's data in plain mutable fields behind getters and setters, with no checks and
 * no derived values. It is one of the AbsProductInfo rows and can be Java-serialized, because it
 * declares Serializable and its non-serializable superclass has an implicit no-argument
 * constructor.
 */
package com.bradenex.shopservice.data.model.product;

import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A product or combo of the shop's warehouse: its prices, weight, stock and sales figures, images
 * and, for a combo, the products in it. eventMode and selected are screen state, not server data.
 */
public class ProductModel extends AbsProductInfo implements java.io.Serializable {
    /**
     * Each String starts as "" and each list starts empty, so a new instance returns no nulls. The
     * setters store whatever they get without checks, so that only holds until a setter is given
     * null.
     */
    private String id = "";
    private String code = "";
    private String name = "";
    private String fullname = "";
    private String sku = "";
    private String description = "";
    private int type;
    /**
     * The three money amounts are stored as whole long values that nothing here converts or
     * rounds. They are independent: no check ties retail, wholesale and cost together.
     */
    private long retailPrice;
    private long wholesalePrice;
    private long cost;
    /**
     * weight is kept as a double in whatever unit it was set with; the class does no conversion.
     */
    private double weight;
    /**
     * The totals are separate ints that the class never derives from one another. For example,
     * setting totalSell changes neither totalAvailable nor totalInventory.
     */
    private int totalAvailable;
    private int totalSell;
    private int totalOrder;
    private int totalRefund;
    private int totalInventory;
    private int totalInteractive;
    /**
     * The Diff counters are stored next to their totals but are not computed from them here. Each
     * one is only ever changed through its own setter.
     */
    private int totalInteractiveDiff;
    private int totalSellDiff;
    private int totalOrderDiff;
    /**
     * The setters keep the caller's list itself, and the getters hand out that same list. Adding
     * to a returned list therefore changes this product and any other holder of that list.
     */
    private List<String> urlImages = new ArrayList<>();
    /**
     * comboProducts is not transient. Java serialization of a product therefore succeeds only if
     * every element in this list is serializable too.
     */
    private List<ProductComboModel> comboProducts = new ArrayList<>();
    /**
     * Both flags start false and no server field feeds into them. They are serialized with the
     * rest because neither is transient.
     */
    private boolean eventMode;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public long getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(long wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(int totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public int getTotalSell() {
        return totalSell;
    }

    public void setTotalSell(int totalSell) {
        this.totalSell = totalSell;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    public int getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(int totalRefund) {
        this.totalRefund = totalRefund;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    public int getTotalInteractive() {
        return totalInteractive;
    }

    public int getTotalInteractiveDiff() {
        return totalInteractiveDiff;
    }

    public void setTotalInteractiveDiff(int totalInteractiveDiff) {
        this.totalInteractiveDiff = totalInteractiveDiff;
    }

    public int getTotalSellDiff() {
        return totalSellDiff;
    }

    public void setTotalSellDiff(int totalSellDiff) {
        this.totalSellDiff = totalSellDiff;
    }

    public int getTotalOrderDiff() {
        return totalOrderDiff;
    }

    public void setTotalOrderDiff(int totalOrderDiff) {
        this.totalOrderDiff = totalOrderDiff;
    }

    public void setTotalInteractive(int totalInteractive) {
        this.totalInteractive = totalInteractive;
    }

    public List<String> getUrlImages() {
        return urlImages;
    }

    public void setUrlImages(List<String> urlImages) {
        this.urlImages = urlImages;
    }

    public List<ProductComboModel> getComboProducts() {
        return comboProducts;
    }

    public void setComboProducts(List<ProductComboModel> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public boolean isEventMode() {
        return eventMode;
    }

    public void setEventMode(boolean eventMode) {
        this.eventMode = eventMode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
