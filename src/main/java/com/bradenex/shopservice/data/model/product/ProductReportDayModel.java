/*
 * Per-product row of a daily report, kept in DetailsReportDayModel's product list. It holds the
 * product's identity and display strings, opening and closing stock, received and issued
 * quantities with a breakdown by kind, and two status flags. Strings start empty, numbers at 0 and
 * flags false. The class checks no relation between the stock figures; for example, nothing ties
 * ending_stock to begining_stock, goods_receipt and goods_issue.
 */
package com.bradenex.shopservice.data.model.product;

public class ProductReportDayModel {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * without the accessors.
     */
    String id = "";
    String name = "";
    String full_name = "";
    String images = "";
    String characteristics = "";
    /**
     * The field and its accessors share this spelling, so renaming the field also means renaming
     * getBegining_stock and setBegining_stock.
     */
    int begining_stock = 0;
    int ending_stock = 0;
    int goods_receipt = 0;// nhập hàng
    int goods_issue = 0;// xuất hàng
    boolean is_out_of_stock = false; // Nếu đúng có nghĩa là hết hàng
    boolean is_long_lived = false;  // Nếu đúng có nghĩa là tồn quá lâu
    /**
     * The import_* and export_* fields hold a separate breakdown; nothing here sums them into
     * goods_receipt or goods_issue.
     */
    int import_new = 0;
    int import_return = 0;
    int import_transfer = 0;
    int export_sell = 0;
    int export_other = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getBegining_stock() {
        return begining_stock;
    }

    public void setBegining_stock(int begining_stock) {
        this.begining_stock = begining_stock;
    }

    public int getEnding_stock() {
        return ending_stock;
    }

    public void setEnding_stock(int ending_stock) {
        this.ending_stock = ending_stock;
    }

    public int getGoods_receipt() {
        return goods_receipt;
    }

    public void setGoods_receipt(int goods_receipt) {
        this.goods_receipt = goods_receipt;
    }

    public int getGoods_issue() {
        return goods_issue;
    }

    public void setGoods_issue(int goods_issue) {
        this.goods_issue = goods_issue;
    }

    /**
     * The boolean accessors use the get prefix, as in getIs_out_of_stock, rather than is, so they
     * follow the field name.
     */
    public boolean getIs_out_of_stock() {
        return is_out_of_stock;
    }

    public void setIs_out_of_stock(boolean is_out_of_stock) {
        this.is_out_of_stock = is_out_of_stock;
    }

    public boolean getIs_long_lived() {
        return is_long_lived;
    }

    public void setIs_long_lived(boolean is_long_lived) {
        this.is_long_lived = is_long_lived;
    }

    public int getImport_new() {
        return import_new;
    }

    public void setImport_new(int import_new) {
        this.import_new = import_new;
    }

    public int getImport_return() {
        return import_return;
    }

    public void setImport_return(int import_return) {
        this.import_return = import_return;
    }

    public int getImport_transfer() {
        return import_transfer;
    }

    public void setImport_transfer(int import_transfer) {
        this.import_transfer = import_transfer;
    }

    public int getExport_sell() {
        return export_sell;
    }

    public void setExport_sell(int export_sell) {
        this.export_sell = export_sell;
    }

    public int getExport_other() {
        return export_other;
    }

    public void setExport_other(int export_other) {
        this.export_other = export_other;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }
}
