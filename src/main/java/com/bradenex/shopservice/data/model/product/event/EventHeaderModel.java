/*
 * Holds a product's identity, its viewer, buyer, received-buyer, satisfied and unsatisfied counts,
 * and an expand flag as a mutable bean. It extends AbsProductInfo, so an instance can be passed
 * wherever that type is expected. The getters and setters only read and write fields and do no
 * checks, so negative or inconsistent counts are stored as given.
 */
package com.bradenex.shopservice.data.model.product.event;

import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;

public class EventHeaderModel extends AbsProductInfo {
    private long productId;
    private String productName;
    /**
     * All counters stay at 0 until their setters run.
     */
    private int totalViewer;
    private int totalBuyer;
    private int totalReceivedBuyer;
    private int totalSatisfied;
    private int totalUnsatisfied;
    /**
     * Starts false, the same as the Java default; setExpand assigns it without this. because its
     * parameter name differs.
     */
    private boolean isExpand = false;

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

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
