/*
 * A Gson-mapped snapshot of package and product counters for a dashboard, plus one boolean shop
 * flag. Each field is filled from the JSON key named in its @SerializedName annotation. A key
 * missing from the response leaves the field at its Java default of 0 or false. There are no
 * setters and no constructor logic, so values are set only by deserialization.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.google.gson.annotations.SerializedName;

public class DashboardProductDTO {

    /**
     * Fields named count_number_package_* count packages, while the count_number_product_* fields
     * further down count products. Gson matches on the annotation string, not the Java name, so
     * renaming a field is safe but changing its key is not.
     */
    @SerializedName("count_number_package_created")
    private int countNumberPackageCreated;

    @SerializedName("count_number_package_checked")
    private int countNumberPackageChecked;

    @SerializedName("count_number_package_delivered_ghtk")
    private int countNumberPackageDeliveredGhtk;//Đã giao đi

    @SerializedName("count_number_package_returned")
    private int countNumberPackageReturned;//Đã hoàn

    /**
     * Drafts are counted in two places: products here under count_number_product_draft, and
     * packages in countPackageDraft under a key with no "number" in it.
     */
    @SerializedName("count_number_product_draft")
    private int countNumberProductDraft;

    @SerializedName("count_number_product_package_created")
    private int countNumberProductPackageCreated;

    @SerializedName("count_number_product_package_checked")
    private int countNumberProductPackageChecked;

    @SerializedName("count_number_product_package_delivered_ghtk")
    private int countNumberProductPackageDeliveredGhtk;//Đã giao đi

    @SerializedName("count_number_product_package_returned")
    private int countNumberProductPackageReturned;//Đã hoàn

    @SerializedName("count_number_product_import")
    private int countNumberProductImport;//Đã nhập kho

    @SerializedName("count_number_product_export")
    private int countNumberProductExport;//Đã xuất kho

    /**
     * This key breaks the count_number_ pattern, so a key rebuilt from the field name would not
     * match.
     */
    @SerializedName("count_package_draft")
    private int countPackageDraft;

    /**
     * The shipping figures also use two key styles: count_number_product_shipping for products and
     * total_package_shipping for packages.
     */
    @SerializedName("count_number_product_shipping")
    private int countNumberProductShipping;

    @SerializedName("total_package_shipping")
    private int totalPackageShipping;

    /**
     * Paired with countNumberProductDeliveredAndUnpaid further down; one is a package count and
     * the other a product count.
     */
    @SerializedName("count_package_delivered_and_unpaid")
    private int countPackageDeliveredAndUnpaid;

    /**
     * count_number_refund and count_number_package_refund are separate keys with separate getters
     * and must stay separate fields.
     */
    @SerializedName("count_number_refund")
    private int countNumberRefund;

    @SerializedName("count_number_package_refund")
    private int countNumberPackageRefund;//Đơn hoàn

    /**
     * Read through getCountNumberInventory. Like every other counter here, it is 0 when its key is
     * missing.
     */
    @SerializedName("count_number_inventory")
    private int countNumberInventory;

    @SerializedName("count_number_product_delivered_and_unpaid")
    private int countNumberProductDeliveredAndUnpaid;//Đã giao

    /**
     * Defaults to false when the key is missing, so an absent flag cannot be told apart from an
     * explicit false.
     */
    @SerializedName("normal_shop_and_dont_create_bills")
    private boolean normalShopAndDontCreateBills;

    /**
     * The getters follow a different order from the field declarations. Each one returns its field
     * unchanged.
     */
    public int getCountNumberProductPackageChecked() {
        return countNumberProductPackageChecked;
    }

    public int getCountNumberProductPackageDeliveredGhtk() {
        return countNumberProductPackageDeliveredGhtk;
    }

    public int getCountNumberProductPackageReturned() {
        return countNumberProductPackageReturned;
    }

    public int getCountNumberPackageReturned() {
        return countNumberPackageReturned;
    }

    public int getCountNumberProductExport() {
        return countNumberProductExport;
    }

    public int getCountPackageDeliveredAndUnpaid() {
        return countPackageDeliveredAndUnpaid;
    }

    public int getCountNumberProductDeliveredAndUnpaid() {
        return countNumberProductDeliveredAndUnpaid;
    }

    public int getTotalPackageShipping() {
        return totalPackageShipping;
    }

    public int getCountNumberPackageCreated() {
        return countNumberPackageCreated;
    }

    public int getCountNumberProductDraft() {
        return countNumberProductDraft;
    }

    public int getCountNumberProductPackageCreated() {
        return countNumberProductPackageCreated;
    }

    public int getCountNumberInventory() {
        return countNumberInventory;
    }

    public int getCountNumberProductShipping() {
        return countNumberProductShipping;
    }

    public boolean isNormalShopAndDontCreateBills() {
        return normalShopAndDontCreateBills;
    }

    public int getCountNumberRefund() {
        return countNumberRefund;
    }

    public int getCountPackageDraft() {
        return countPackageDraft;
    }

    public int getCountNumberPackageDeliveredGhtk() {
        return countNumberPackageDeliveredGhtk;
    }

    public int getCountNumberProductImport() {
        return countNumberProductImport;
    }

    public int getCountNumberPackageRefund() {
        return countNumberPackageRefund;
    }

    public int getCountNumberPackageChecked() {
        return countNumberPackageChecked;
    }
}
