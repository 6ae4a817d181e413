/*
 * Holds one bill record deserialized by Gson. It carries identifiers, a status, creation and
 * approval times, and paired count and total figures for products, shortages, surpluses, breakage,
 * packages, input, output and inventory. Every field has an @Expose annotation, so the fields are
 * also read when Gson is built to include only exposed fields. There are no setters.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillsDTO {

    /**
     * The numeric fields are boxed types with no initial value. A key missing from the payload
     * leaves the field null, so callers that unbox a getter result into int or long get a
     * NullPointerException on such a record.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The creation time is a Long, but approvedAt below is a String. The two times arrive in
     * different JSON shapes and need different handling.
     */
    @SerializedName("created_at")
    @Expose
    private Long createdAt;
    @SerializedName("number_products")
    @Expose
    private Integer numberProducts;
    @SerializedName("total_products")
    @Expose
    private Integer totalProducts;

    /**
     * Each figure below comes in a pair: a number and a total for the same category. Nothing in
     * this class derives one value of a pair from the other.
     */
    @SerializedName("src_name")
    @Expose
    private String srcName;
    @SerializedName("less_number_product")
    @Expose
    private Integer lessNumberProduct;
    @SerializedName("less_total_product")
    @Expose
    private Integer lessTotalProduct;
    @SerializedName("over_number_product")
    @Expose
    private Integer overNumberProduct;
    @SerializedName("over_total_product")
    @Expose
    private Integer overTotalProduct;
    @SerializedName("broken_number")
    @Expose
    private Integer brokenNumber;
    @SerializedName("broken_total")
    @Expose
    private Integer brokenTotal;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON shape. A number becomes a
     * Double, a string a String, and an object a map, so callers must check the type before they
     * cast.
     */
    @SerializedName("create_type")
    @Expose
    private Object createType;
    @SerializedName("approved_at")
    @Expose
    private String approvedAt;
    @SerializedName("bill_package_alias")
    @Expose
    private String billPackageAlias;
    /**
     * The package, input, output and inventory figures follow the same number and total pairing as
     * the product figures above.
     */
    @SerializedName("number_packages")
    @Expose
    private Integer numberPackages;
    @SerializedName("number_input")
    @Expose
    private Integer numberInput;
    @SerializedName("total_input")
    @Expose
    private Integer totalInput;
    @SerializedName("number_output")
    @Expose
    private Integer numberOutput;
    @SerializedName("total_output")
    @Expose
    private Integer totalOutput;
    @SerializedName("number_inventory")
    @Expose
    private Integer numberInventory;
    @SerializedName("total_inventory")
    @Expose
    private Integer totalInventory;

    /**
     * The getters return the stored values unchanged. A missing key gives null, not 0.
     */
    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Integer getNumberProducts() {
        return numberProducts;
    }

    public Integer getTotalProducts() {
        return totalProducts;
    }

    public String getSrcName() {
        return srcName;
    }

    public Integer getLessNumberProduct() {
        return lessNumberProduct;
    }

    public Integer getLessTotalProduct() {
        return lessTotalProduct;
    }

    public Integer getOverNumberProduct() {
        return overNumberProduct;
    }

    public Integer getOverTotalProduct() {
        return overTotalProduct;
    }

    public Integer getBrokenNumber() {
        return brokenNumber;
    }

    public Integer getBrokenTotal() {
        return brokenTotal;
    }

    public Object getCreateType() {
        return createType;
    }

    public String getApprovedAt() {
        return approvedAt;
    }

    public String getBillPackageAlias() {
        return billPackageAlias;
    }

    public Integer getNumberPackages() {
        return numberPackages;
    }

    public Integer getNumberInput() {
        return numberInput;
    }

    public Integer getTotalInput() {
        return totalInput;
    }

    public Integer getNumberOutput() {
        return numberOutput;
    }

    public Integer getTotalOutput() {
        return totalOutput;
    }

    public Integer getNumberInventory() {
        return numberInventory;
    }

    public Integer getTotalInventory() {
        return totalInventory;
    }
}
