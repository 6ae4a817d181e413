/*
 * Carries the same product identity and counters as EventHeaderModel, plus the product's image
 * list, its list of EventModel entries, a long named before and an expand flag. It does not extend
 * EventHeaderModel or AbsProductInfo, so values must be copied field by field between the two.
 * Every accessor reads or writes one field with no checks.
 */
package com.bradenex.shopservice.data.model.product.event;

import java.util.List;

public class ProductEventModel {
    private long productId;
    private String productName;
    private int totalViewer;
    private int totalBuyer;
    private int totalReceivedBuyer;
    private int totalSatisfied;
    private int totalUnsatisfied;
    /**
     * Both lists are null until set, and their setters store the caller's list reference itself,
     * so later changes to that list show through the getters.
     */
    private List<String> productImages;
    private List<EventModel> listProductEvent;
    /**
     * Nothing here reads before; it is stored and returned unchanged and defaults to 0.
     */
    private long before;
    /**
     * A plain boolean with the Java default false, unlike EventHeaderModel, which names its field
     * isExpand.
     */
    private boolean expand;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getTotalViewer() {
        return totalViewer;
    }

    public void setTotalViewer(int totalViewer) {
        this.totalViewer = totalViewer;
    }

    public int getTotalBuyer() {
        return totalBuyer;
    }

    public void setTotalBuyer(int totalBuyer) {
        this.totalBuyer = totalBuyer;
    }

    public int getTotalReceivedBuyer() {
        return totalReceivedBuyer;
    }

    public void setTotalReceivedBuyer(int totalReceivedBuyer) {
        this.totalReceivedBuyer = totalReceivedBuyer;
    }

    public int getTotalSatisfied() {
        return totalSatisfied;
    }

    public void setTotalSatisfied(int totalSatisfied) {
        this.totalSatisfied = totalSatisfied;
    }

    public int getTotalUnsatisfied() {
        return totalUnsatisfied;
    }

    public void setTotalUnsatisfied(int totalUnsatisfied) {
        this.totalUnsatisfied = totalUnsatisfied;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public List<EventModel> getListProductEvent() {
        return listProductEvent;
    }

    public void setListProductEvent(List<EventModel> listProductEvent) {
        this.listProductEvent = listProductEvent;
    }

    public long getBefore() {
        return before;
    }

    public void setBefore(long before) {
        this.before = before;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
