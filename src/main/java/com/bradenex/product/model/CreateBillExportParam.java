/*
 * Holds the parameters for creating a bill export, mapped to snake_case JSON keys through Gson
 * annotations. Every field carries @Expose, so all of them take part even when Gson is built to
 * skip unexposed fields. The numeric getters turn a missing value into 0, while the string and
 * Boolean getters return whatever was set, null included.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class CreateBillExportParam extends BaseObject {

    @SerializedName("adjust_reason")
    @Expose
    private String adjust_reason;
    @SerializedName("adjust_type")
    @Expose
    private String adjust_type;
    @SerializedName("des_id")
    @Expose
    private Integer des_id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("org_name")
    @Expose
    private String org_name;
    @SerializedName("org_type")
    @Expose
    private String org_type;
    @SerializedName("src_id")
    @Expose
    private Integer src_id;
    @SerializedName("trans_type")
    @Expose
    private Integer trans_type;
    @SerializedName("type_bill")
    @Expose
    private Integer type_bill;
    /**
     * Starts as an empty list, so a fresh object serializes "products" as an empty array;
     * setProductV2List can still replace it with null. The JSON key comes from this field, not
     * from the getter and setter names.
     */
    @SerializedName("products")
    @Expose
    private List<ProductV2> products = new ArrayList<>();
    @SerializedName("is_refund")
    @Expose
    private Boolean is_refund;

    public String getAdjust_reason() {
        return adjust_reason;
    }

    public void setAdjust_reason(String adjust_reason) {
        this.adjust_reason = adjust_reason;
    }

    public String getAdjust_type() {
        return adjust_type;
    }

    public void setAdjust_type(String adjust_type) {
        this.adjust_type = adjust_type;
    }

    /**
     * Returns 0 instead of null when des_id was never set or was absent from the JSON. The same
     * rule holds for src_id, trans_type and type_bill, so a caller cannot tell an explicit 0 from
     * a missing value.
     */
    public Integer getDes_id() {
        return des_id == null ? 0 : des_id;
    }

    public void setDes_id(Integer des_id) {
        this.des_id = des_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_type() {
        return org_type;
    }

    public void setOrg_type(String org_type) {
        this.org_type = org_type;
    }

    public Integer getSrc_id() {
        return src_id == null ? 0 : src_id;
    }

    public void setSrc_id(Integer src_id) {
        this.src_id = src_id;
    }

    public Integer getTrans_type() {
        return trans_type == null ? 0 : trans_type;
    }

    public void setTrans_type(Integer trans_type) {
        this.trans_type = trans_type;
    }

    public Integer getType_bill() {
        return type_bill == null ? 0 : type_bill;
    }

    public void setType_bill(Integer type_bill) {
        this.type_bill = type_bill;
    }

    /**
     * Returns the live list, so items added through it go into the serialized "products" array.
     */
    public List<ProductV2> getProductV2List() {
        return products;
    }

    public void setProductV2List(List<ProductV2> products) {
        this.products = products;
    }

    public Boolean getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(Boolean is_refund) {
        this.is_refund = is_refund;
    }

}
