/*
 * Per-day report record for a shop warehouse. It holds identifying strings, package and stock
 * counters, and the list of per-product rows (ProductReportDayModel) for that day. Every field
 * starts as an empty string, zero or an empty list, so an instance read before any setter returns
 * no nulls, although the setters accept null. getListProduct returns the stored list itself, so a
 * caller that adds to it changes this report, and setListProduct stores the given reference
 * without copying.
 */
package com.bradenex.shopservice.data.model.product;

import java.util.ArrayList;
import java.util.List;

public class DetailsReportDayModel {
    /**
     * Identifiers, dates and the warehouse id are strings here, while ReportDayModel keeps
     * shop_order, created_at, date and shop_warehouse_id as numbers.
     */
    private String id="";
    private String shop_order="";
    private String created_at="";
    private String date="";
    private String code="";
    private String shop_warehouse_name="";
    private String shop_warehouse_id="";
    private int total_packages=0;
    private int packed=0;
    private int status=0;
    private int exported=0;
    private int inventory=0;
    private int product_out_of_stock=0;
    private int return_product=0;
    private int return_broken_product=0;
    /**
     * The new-package counters are independent ints; nothing checks, for example, that
     * new_packages_packed stays within new_packages_total.
     */
    private int new_packages_total=0;
    private int new_packages_packed=0;
    private int new_packages_delay_empty=0;
    private int new_packages_delay_other=0;
    /**
     * The return-package counters are also unchecked against each other; processed, available and
     * broken are not summed or compared with return_packages_total here.
     */
    private int return_packages_total=0;
    private int return_packages_processed=0;
    private int return_packages_available=0;
    private int return_packages_broken=0;
    /**
     * Package-private, not private, so classes in this package can reach the list directly as well
     * as through the accessors.
     */
    List<ProductReportDayModel> listProduct=new ArrayList<>();

    public List<ProductReportDayModel> getListProduct() {
        return listProduct;
    }

    /**
     * Keeps the given reference as is; passing null makes getListProduct return null from then on.
     */
    public void setListProduct(List<ProductReportDayModel> listProduct) {
        this.listProduct = listProduct;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_order() {
        return shop_order;
    }

    public void setShop_order(String shop_order) {
        this.shop_order = shop_order;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShop_warehouse_name() {
        return shop_warehouse_name;
    }

    public void setShop_warehouse_name(String shop_warehouse_name) {
        this.shop_warehouse_name = shop_warehouse_name;
    }

    public String getShop_warehouse_id() {
        return shop_warehouse_id;
    }

    public void setShop_warehouse_id(String shop_warehouse_id) {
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

    public int getReturn_product() {
        return return_product;
    }

    public void setReturn_product(int return_product) {
        this.return_product = return_product;
    }

    public int getReturn_broken_product() {
        return return_broken_product;
    }

    public void setReturn_broken_product(int return_broken_product) {
        this.return_broken_product = return_broken_product;
    }

    public int getNew_packages_total() {
        return new_packages_total;
    }

    public void setNew_packages_total(int new_packages_total) {
        this.new_packages_total = new_packages_total;
    }

    public int getNew_packages_packed() {
        return new_packages_packed;
    }

    public void setNew_packages_packed(int new_packages_packed) {
        this.new_packages_packed = new_packages_packed;
    }

    public int getNew_packages_delay_empty() {
        return new_packages_delay_empty;
    }

    public void setNew_packages_delay_empty(int new_packages_delay_empty) {
        this.new_packages_delay_empty = new_packages_delay_empty;
    }

    public int getNew_packages_delay_other() {
        return new_packages_delay_other;
    }

    public void setNew_packages_delay_other(int new_packages_delay_other) {
        this.new_packages_delay_other = new_packages_delay_other;
    }

    public int getReturn_packages_total() {
        return return_packages_total;
    }

    public void setReturn_packages_total(int return_packages_total) {
        this.return_packages_total = return_packages_total;
    }

    public int getReturn_packages_processed() {
        return return_packages_processed;
    }

    public void setReturn_packages_processed(int return_packages_processed) {
        this.return_packages_processed = return_packages_processed;
    }

    public int getReturn_packages_available() {
        return return_packages_available;
    }

    public void setReturn_packages_available(int return_packages_available) {
        this.return_packages_available = return_packages_available;
    }

    public int getReturn_packages_broken() {
        return return_packages_broken;
    }

    public void setReturn_packages_broken(int return_packages_broken) {
        this.return_packages_broken = return_packages_broken;
    }
}
