/*
 * Carries a set of dashboard counters and one flag, all filled by Gson from a single JSON object.
 * Every field is marked @Expose and bound to a key by @SerializedName, so the mapping holds
 * whether or not the Gson instance is built to skip unexposed fields. Values are set only during
 * parsing, except the flag, which also has a setter. The getters hand back the parsed numbers
 * unchanged.
 */
package com.bradenex.shopservice.data.remote.response.product.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-argument constructor, so any key absent from the
 * response leaves its int field at 0 and the flag at false rather than failing the parse.
 */
public class DashboardDTO {
    /**
     * Each counter is a plain int. A JSON number outside the int range, such as 3000000000, makes
     * Gson throw a JsonSyntaxException and reject the whole response instead of clamping the
     * value.
     */
    @Expose
    @SerializedName("count_number_product_import")
    private int countNumberProductImport;
    @Expose
    @SerializedName("count_number_product_export")
    private int countNumberProductExport;
    @Expose
    @SerializedName("count_number_inventory")
    private int countNumberInventory;
    @Expose
    @SerializedName("count_number_audit")
    private int countNumberAudit;
    @Expose
    @SerializedName("count_number_product_shipping")
    private int countNumberProductShipping;
    @Expose
    @SerializedName("total_package_shipping")
    private int totalPackageShipping;
    @Expose
    @SerializedName("count_number_refund")
    private int countNumberRefund;
    @Expose
    @SerializedName("count_number_package_refund")
    private int countNumberPackageRefund;
    @Expose
    @SerializedName("count_number_product_delivered_and_unpaid")
    private int countNumberProductDeliveredAndUnpaid;
    @Expose
    @SerializedName("count_package_delivered_and_unpaid")
    private int countPackageDeliveredAndUnpaid;
    /**
     * Several counters come in pairs, one key naming products and one naming packages, such as
     * count_number_product_draft and count_package_draft. Each is stored and returned on its own,
     * and no code here sums or cross-checks them.
     */
    @Expose
    @SerializedName("count_number_product_draft")
    private int countNumberProductDraft;
    @Expose
    @SerializedName("count_package_draft")
    private int countPackageDraft;
    @Expose
    @SerializedName("count_number_product_package_created")
    private int countNumberProductPackageCreated;
    @Expose
    @SerializedName("count_number_package_created")
    private int countNumberPackageCreated;
    @Expose
    @SerializedName("count_number_product_package_delivered_ghtk")
    private int countNumberProductPackageDeliveredGhtk;
    @Expose
    @SerializedName("count_number_package_delivered_ghtk")
    private int countNumberPackageDeliveredGhtk;
    @Expose
    @SerializedName("count_number_product_package_checked")
    private int countNumberProductPackageChecked;
    @Expose
    @SerializedName("count_number_package_checked")
    private int countNumberPackageChecked;
    @Expose
    @SerializedName("normal_shop_and_dont_create_bills")
    private boolean normalShopAndDontCreateBills;
    @Expose
    @SerializedName("count_number_product_package_returned")
    private int countNumberProductPackageReturned;
    @Expose
    @SerializedName("count_number_package_returned")
    private int countNumberPackageReturned;;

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

    public int getCountNumberProductPackageCreated() {
        return countNumberProductPackageCreated;
    }

    public int getCountNumberPackageCreated() {
        return countNumberPackageCreated;
    }

    public int getCountNumberProductPackageDeliveredGhtk() {
        return countNumberProductPackageDeliveredGhtk;
    }

    public int getCountNumberPackageDeliveredGhtk() {
        return countNumberPackageDeliveredGhtk;
    }

    public int getCountNumberProductPackageChecked() {
        return countNumberProductPackageChecked;
    }

    public int getCountNumberPackageChecked() {
        return countNumberPackageChecked;
    }

    public int getCountNumberProductPackageReturned() {
        return countNumberProductPackageReturned;
    }

    public int getCountNumberPackageReturned() {
        return countNumberPackageReturned;
    }

    public boolean isNormalShopAndDontCreateBills() {
        return normalShopAndDontCreateBills;
    }

    /**
     * This is the only setter, so the flag is the one value a caller can change after Gson fills
     * the object. The counters stay as parsed.
     */
    public void setNormalShopAndDontCreateBills(boolean normalShopAndDontCreateBills) {
        this.normalShopAndDontCreateBills = normalShopAndDontCreateBills;
    }
}
