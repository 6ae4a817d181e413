/*
 * Summary record of one day's report for a warehouse. It has the same counters as the header part
 * of DetailsReportDayModel, but no return or new-package figures and no product list. Here
 * shop_order, date and shop_warehouse_id are ints and created_at is a long, while
 * DetailsReportDayModel holds them as strings, so moving data between the two needs a conversion.
 * Every field is package-private and starts as an empty string or 0.
 */
package com.bradenex.shopservice.data.model.product;

public class ReportDayModel {
    String id="";
    int shop_order=0;
    /**
     * Held as a long, not an int; this class does not set its unit.
     */
    long created_at=0;
    String code="";
    /**
     * Held as an int, not a string; the format of the value is not defined here.
     */
    int date=0;
    String shop_warehouse_name="";
    int shop_warehouse_id=0;
    int total_packages=0;
    int packed=0;
    int status=0;
    int exported=0;
    int inventory=0;
    int product_out_of_stock=0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShop_order() {
        return shop_order;
    }

    public void setShop_order(int shop_order) {
        this.shop_order = shop_order;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getShop_warehouse_name() {
        return shop_warehouse_name;
    }

    public void setShop_warehouse_name(String shop_warehouse_name) {
        this.shop_warehouse_name = shop_warehouse_name;
    }

    public int getShop_warehouse_id() {
        return shop_warehouse_id;
    }

    public void setShop_warehouse_id(int shop_warehouse_id) {
        this.shop_warehouse_id = shop_warehouse_id;
    }

    public int getTotal_packages() {
        return total_packages;
    }

    public void setTotal_packages(int total_packages) {
        this.total_packages = total_packages;
    }

    public int getPacked() {
        return packed;
    }

    public void setPacked(int packed) {
        this.packed = packed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getExported() {
        return exported;
    }

    public void setExported(int exported) {
        this.exported = exported;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getProduct_out_of_stock() {
        return product_out_of_stock;
    }

    public void setProduct_out_of_stock(int product_out_of_stock) {
        this.product_out_of_stock = product_out_of_stock;
    }
}
