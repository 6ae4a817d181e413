/*
 * Holds one filter entry for product images: a name plus update time, inventory and sale counts
 * under Gson names, and local state for product id, page, filter type and selection.
 * setNameFilltered and setSelect return this so calls can be chained, while setNameFillter and
 * setSelected make the same writes and return nothing. page starts at 0 and pagePlus adds one each
 * call, so a caller paging through results can keep the count on this object.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

public class FillterImageProductDTO extends BaseObject {
    @SerializedName("name")
    private String nameFillter = "";
    @SerializedName("updated_time")
    private String update_time = "";
    @SerializedName("inventory_number")
    private String inventory_number = "";
    @SerializedName("product_sale_number")
    private String product_sale_number = "";

    private String idProduct = "";
    private int page = 0;

    private int typeFilter = 0;

    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getNameFillter() {
        return nameFillter;
    }

    public void setNameFillter(String nameFillter) {
        this.nameFillter = nameFillter;
    }

    public FillterImageProductDTO setNameFilltered(String naamee){
        nameFillter = naamee;
        return this;
    }
    public FillterImageProductDTO setSelect(boolean select){
        isSelected = select;
        return this;
    }



    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getInventory_number() {
        return inventory_number;
    }

    public void setInventory_number(String inventory_number) {
        this.inventory_number = inventory_number;
    }

    public String getProduct_sale_number() {
        return product_sale_number;
    }

    public void setProduct_sale_number(String product_sale_number) {
        this.product_sale_number = product_sale_number;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public String getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(String idProduct) {
        this.idProduct = idProduct;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
    public void pagePlus(){
        this.page ++;
    }

    /**
     * Always returns the constant "asc" and reads no field.
     */
    public String asc(){
        return "asc";
    }
}
