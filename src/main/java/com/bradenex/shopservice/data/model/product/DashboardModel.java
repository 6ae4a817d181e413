/*
 * Holds the dashboard counters (import, export, inventory, audit, shipping, refund, draft,
 * created, checked, returned and delivered-but-unpaid) and two flags, all read and written through
 * plain getters and setters. setDataDiff fills this instance with the field-by-field difference
 * between two other instances, so a caller holding an older and a newer snapshot gets how much
 * each counter changed. The nested DASHBOARD enum pairs each dashboard section with a fixed type
 * string. No value is validated, and counters can be negative, in particular after a diff.
 */
package com.bradenex.shopservice.data.model.product;

/**
 * Mutable bean with no declared constructor, so a new instance has every counter at 0, isFirst
 * true and normalShopAndDontCreateBills false.
 */
public class DashboardModel {
    /**
     * Most counters below come as a product count and a package count for the same stage, for
     * example countNumberProductDraft and countPackageDraft; setDataDiff handles each field on its
     * own, with no link between the two.
     */
    private int countNumberProductImport;
    private int countNumberProductExport;
    private int countNumberInventory;
    private int countNumberAudit;
    private int countNumberProductShipping;
    private int totalPackageShipping;
    private int countNumberRefund;
    private int countNumberPackageRefund;
    private int countNumberProductDeliveredAndUnpaid;//doi soat
    private int countPackageDeliveredAndUnpaid;//doi soat
    private int countNumberProductDraft;
    private int countPackageDraft;
    private int countNumberProductPackageCreated;
    private int countNumberPackageCreated;
    private int countNumberProductPackageDeliveredGhtk;
    private int countNumberPackageDeliveredGhtk;
    private int countNumberProductPackageChecked;
    private int countNumberPackageChecked;
    private int countNumberProductPackageReturned;
    private int countNumberPackageReturned;
    /**
     * setDataDiff does not touch this flag, so a diff result keeps whatever value it already had,
     * false by default.
     */
    private boolean normalShopAndDontCreateBills;

    public int getCountNumberProductPackageCreated() {
        return countNumberProductPackageCreated;
    }

    public void setCountNumberProductPackageCreated(int countNumberProductPackageCreated) {
        this.countNumberProductPackageCreated = countNumberProductPackageCreated;
    }

    public int getCountNumberPackageCreated() {
        return countNumberPackageCreated;
    }

    public void setCountNumberPackageCreated(int countNumberPackageCreated) {
        this.countNumberPackageCreated = countNumberPackageCreated;
    }

    public int getCountNumberProductPackageDeliveredGhtk() {
        return countNumberProductPackageDeliveredGhtk;
    }

    public void setCountNumberProductPackageDeliveredGhtk(int countNumberProductPackageDeliveredGhtk) {
        this.countNumberProductPackageDeliveredGhtk = countNumberProductPackageDeliveredGhtk;
    }

    public int getCountNumberPackageDeliveredGhtk() {
        return countNumberPackageDeliveredGhtk;
    }

    public void setCountNumberPackageDeliveredGhtk(int countNumberPackageDeliveredGhtk) {
        this.countNumberPackageDeliveredGhtk = countNumberPackageDeliveredGhtk;
    }

    public int getCountNumberProductPackageChecked() {
        return countNumberProductPackageChecked;
    }

    public void setCountNumberProductPackageChecked(int countNumberProductPackageChecked) {
        this.countNumberProductPackageChecked = countNumberProductPackageChecked;
    }

    public int getCountNumberPackageChecked() {
        return countNumberPackageChecked;
    }

    public void setCountNumberPackageChecked(int countNumberPackageChecked) {
        this.countNumberPackageChecked = countNumberPackageChecked;
    }

    public int getCountNumberProductPackageReturned() {
        return countNumberProductPackageReturned;
    }

    public void setCountNumberProductPackageReturned(int countNumberProductPackageReturned) {
        this.countNumberProductPackageReturned = countNumberProductPackageReturned;
    }

    public int getCountNumberPackageReturned() {
        return countNumberPackageReturned;
    }

    public void setCountNumberPackageReturned(int countNumberPackageReturned) {
        this.countNumberPackageReturned = countNumberPackageReturned;
    }

    /**
     * Starts true on each new instance; only setFirst changes it, and setDataDiff leaves it as it
     * is.
     */
    private boolean isFirst=true;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setCountNumberProductImport(int countNumberProductImport) {
        this.countNumberProductImport = countNumberProductImport;
    }

    public void setCountNumberProductExport(int countNumberProductExport) {
        this.countNumberProductExport = countNumberProductExport;
    }

    public void setCountNumberInventory(int countNumberInventory) {
        this.countNumberInventory = countNumberInventory;
    }

    public void setCountNumberAudit(int countNumberAudit) {
        this.countNumberAudit = countNumberAudit;
    }

    public void setCountNumberProductShipping(int countNumberProductShipping) {
        this.countNumberProductShipping = countNumberProductShipping;
    }

    public void setTotalPackageShipping(int totalPackageShipping) {
        this.totalPackageShipping = totalPackageShipping;
    }

    public void setCountNumberRefund(int countNumberRefund) {
        this.countNumberRefund = countNumberRefund;
    }

    public void setCountNumberPackageRefund(int countNumberPackageRefund) {
        this.countNumberPackageRefund = countNumberPackageRefund;
    }

    public void setCountNumberProductDeliveredAndUnpaid(int countNumberProductDeliveredAndUnpaid) {
        this.countNumberProductDeliveredAndUnpaid = countNumberProductDeliveredAndUnpaid;
    }

    public void setCountPackageDeliveredAndUnpaid(int countPackageDeliveredAndUnpaid) {
        this.countPackageDeliveredAndUnpaid = countPackageDeliveredAndUnpaid;
    }

    public void setCountNumberProductDraft(int countNumberProductDraft) {
        this.countNumberProductDraft = countNumberProductDraft;
    }

    public void setCountPackageDraft(int countPackageDraft) {
        this.countPackageDraft = countPackageDraft;
    }

    public int getCountNumberProductImport() {
        return countNumberProductImport;
    }

    public int getCountNumberProductExport() {
        return countNumberProductExport;
    }

    public int getCountNumberInventory() {
        return countNumberInventory;
    }

    public int getCountNumberAudit() {
        return countNumberAudit;
    }

    public int getCountNumberProductShipping() {
        return countNumberProductShipping;
    }

    public int getTotalPackageShipping() {
        return totalPackageShipping;
    }

    public int getCountNumberRefund() {
        return countNumberRefund;
    }

    public int getCountNumberPackageRefund() {
        return countNumberPackageRefund;
    }

    public int getCountNumberProductDeliveredAndUnpaid() {
        return countNumberProductDeliveredAndUnpaid;
    }

    public int getCountPackageDeliveredAndUnpaid() {
        return countPackageDeliveredAndUnpaid;
    }

    public int getCountNumberProductDraft() {
        return countNumberProductDraft;
    }

    public int getCountPackageDraft() {
        return countPackageDraft;
    }
    /**
     * Overwrites the counters of this instance with newItem minus oldItem. For example, import 12
     * in newItem and 9 in oldItem give countNumberProductImport 3, and a drop from 9 to 12 the
     * other way gives -3. Both arguments must be non-null, or the first getter call throws
     * NullPointerException. isFirst and normalShopAndDontCreateBills are not set. Passing the same
     * object as both arguments zeroes every counter.
     */
    public void setDataDiff(DashboardModel newItem, DashboardModel oldItem){
        this.countNumberProductImport= newItem.getCountNumberProductImport()- oldItem.getCountNumberProductImport();
        this.countNumberProductExport = newItem.getCountNumberProductExport()- oldItem.getCountNumberProductExport();
        this.countNumberInventory=newItem.getCountNumberInventory()- oldItem.getCountNumberInventory();
        this.countNumberAudit=newItem.getCountNumberAudit()- oldItem.getCountNumberAudit();
        this.countNumberProductShipping=newItem.getCountNumberProductShipping()- oldItem.getCountNumberProductShipping();
        this.totalPackageShipping=newItem.getTotalPackageShipping()- oldItem.getTotalPackageShipping();
        this.countNumberRefund=newItem.getCountNumberRefund()- oldItem.getCountNumberRefund();
        this.countNumberPackageRefund=newItem.getCountNumberPackageRefund()- oldItem.getCountNumberPackageRefund();
        this.countNumberProductDeliveredAndUnpaid=newItem.getCountNumberProductDeliveredAndUnpaid()- oldItem.getCountNumberProductDeliveredAndUnpaid();
        this.countNumberProductDeliveredAndUnpaid=newItem.getCountNumberProductDeliveredAndUnpaid()- oldItem.getCountNumberProductDeliveredAndUnpaid();
        this.countNumberProductDeliveredAndUnpaid=newItem.getCountNumberProductDeliveredAndUnpaid()- oldItem.getCountNumberProductDeliveredAndUnpaid();

        this.countPackageDeliveredAndUnpaid = newItem.getCountPackageDeliveredAndUnpaid() - oldItem.getCountPackageDeliveredAndUnpaid();
        this.countNumberProductDraft = newItem.getCountNumberProductDraft() - oldItem.getCountNumberProductDraft();
        this.countPackageDraft = newItem.getCountPackageDraft() - oldItem.getCountPackageDraft();
        this.countNumberProductPackageCreated = newItem.getCountNumberProductPackageCreated() - oldItem.getCountNumberProductPackageCreated();
        this.countNumberPackageCreated = newItem.getCountNumberPackageCreated()- oldItem.getCountNumberPackageCreated();
        this.countNumberProductPackageDeliveredGhtk = newItem.getCountNumberProductPackageDeliveredGhtk() - oldItem.getCountNumberProductPackageDeliveredGhtk();
        this.countNumberPackageDeliveredGhtk = newItem.getCountNumberPackageDeliveredGhtk()- oldItem.getCountNumberPackageDeliveredGhtk();
        this.countNumberProductPackageChecked = newItem.getCountNumberProductPackageChecked() - oldItem.getCountNumberProductPackageChecked();
        this.countNumberPackageChecked = newItem.getCountNumberPackageChecked() - oldItem.getCountNumberPackageChecked();
        this.countNumberProductPackageReturned = newItem.getCountNumberProductPackageReturned() - oldItem.getCountNumberProductPackageReturned();
        this.countNumberPackageReturned = newItem.getCountNumberPackageReturned() - oldItem.getCountNumberPackageReturned();
    }

    /**
     * Each constant carries a fixed string returned by getType. The string does not always match
     * the constant name: PRODUCT_SHIPPING carries TRANSFER, PACKAGE_RETURN carries RETURN and
     * PACKAGE_REFUND carries RETURNED, so getType and name() give different results for these
     * constants.
     */
    public enum DASHBOARD{
        PRODUCT_IMPORT("INPUT"),
        PRODUCT_EXPORT("OUTPUT"),
        BILL_CHECK("CHECK"),
        PRODUCT_INVENTORY("INVENTORY"),
        PACKAGE_DRAFT ("DRAFT"),
        PACKAGE_CREATED ("CREATED"),
        PACKAGE_GHTK ("DELIVERED_GHTK"),
        PRODUCT_SHIPPING("TRANSFER"),
        PACKAGE_RETURN ("RETURN"),
        PACKAGE_DELIVERED_AND_UNPAID("DELIVERED_UNPAID"),
        CHECKED("CHECKED"),
        PACKAGE_REFUND("RETURNED");
        /**
         * Assigned once by the constructor and never reassigned in this code.
         */
        private String type;

        private DASHBOARD(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public boolean isNormalShopAndDontCreateBills() {
        return normalShopAndDontCreateBills;
    }

    public void setNormalShopAndDontCreateBills(boolean normalShopAndDontCreateBills) {
        this.normalShopAndDontCreateBills = normalShopAndDontCreateBills;
    }
}
