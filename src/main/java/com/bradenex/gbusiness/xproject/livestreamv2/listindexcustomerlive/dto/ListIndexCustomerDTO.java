/*
 * Model for one row of the live statistics list, holding a type, a quantity and an integer change.
 * The CustomerType decides the visible title, the statistic key used to look up the value and an
 * optional detail title. No constructor sets the type, so it stays MONEY until setCustomerType is
 * called. ListCustomerAdapter reads getCustomerType, getQuantity, getChange and getTitle to draw
 * each row.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

public class ListIndexCustomerDTO extends BaseObject {

    public ListIndexCustomerDTO() {
    }

    /**
     * Neither this constructor nor the four-argument one sets customerType, so call
     * setCustomerType after building the row.
     */
    public ListIndexCustomerDTO(String title, double quantity, int change) {
        this.title = title;
        this.quantity = quantity;
        this.change = change;
    }

    public ListIndexCustomerDTO(String title, double quantity, int change, String type) {
        this.title = title;
        this.quantity = quantity;
        this.change = change;
        this.type = type;
    }

    /**
     * Written by the constructors and by setTitle, but getTitle builds its text from customerType
     * and does not read this field.
     */
    @SerializedName("title")
    private String title = "";

    @SerializedName("quantity")
    private double quantity = 0;

    private int change = 0;

    private String type = "";

    public void setCustomerType(CustomerType customerType) {
        this.customerType = customerType;
    }

    public CustomerType getCustomerType() {
        return customerType;
    }

    /**
     * Twelve types. Gson matches enum values by constant name by default, so renaming a constant
     * changes which JSON values deserialize.
     */
    public enum CustomerType {
        MONEY,
        VIEW,
        LIKE,
        COMMENT,
        ORDERDONE,
        HAVEPHONE,
        FULLINFO,
        DELIVERING,
        PKGSUCCESS,
        PKGRETURN,
        PRODUCT,
        REACTION
    }

    @SerializedName("customerType")
    CustomerType customerType = CustomerType.MONEY;

    /**
     * Maps the type to the statistic key that IndexCustomerDTO reads; for example, ORDERDONE gives
     * "deal_user". LIKE and REACTION share "reaction_user". Every constant has a case, and a null
     * customerType makes the switch throw NullPointerException.
     */
    public String keyCustomer() {
        String key = "";
        switch (customerType) {
            case MONEY:
                key = "money";
                break;
            case VIEW:
                key = "view_user";
                break;
            case LIKE:
            case REACTION:
                key = "reaction_user";
                break;
            case COMMENT:
                key = "comment_user";
                break;
            case ORDERDONE:
                key = "deal_user";
                break;
            case HAVEPHONE:
                key = "has_phone_user";
                break;
            case FULLINFO:
                key = "full_info_user";
                break;
            case DELIVERING:
                key = "pkg_delivering_user";
                break;
            case PKGSUCCESS:
                key = "pkg_success_user";
                break;
            case PKGRETURN:
                key = "pkg_return_user";
                break;
            case PRODUCT:
                key = "product";
                break;
        }
        return key;
    }

    /**
     * Returns a detail title for seven types only: MONEY, VIEW, LIKE, REACTION and PRODUCT give an
     * empty string. For ORDERDONE the wording differs slightly from the text getTitle returns.
     */
    public String keyTitleCustomer() {
        String key = "";
        switch (customerType) {

            case COMMENT:
                key = "Khách hàng bình luận";
                break;
            case ORDERDONE:
                key = "Khách hàng đã chốt đơn";
                break;
            case HAVEPHONE:
                key = "Khách hàng có số điện thoại";
                break;
            case FULLINFO:
                key = "Khách hàng đủ thông tin";
                break;
            case DELIVERING:
                key = "Khách hàng đang giao";
                break;
            case PKGSUCCESS:
                key = "Khách hàng đã giao thành công";
                break;
            case PKGRETURN:
                key = "Khách hàng hoàn hàng";
                break;
        }
        return key;
    }

    /**
     * The text depends on customerType alone, and every constant has a case. LIKE and REACTION get
     * separate titles here even though they share a key in keyCustomer.
     */
    public String getTitle() {
        String text = "";
        switch (customerType) {
            case MONEY:
                text = "Tiền về";
                break;
            case VIEW:
                text = "Khách hàng xem livestream";
                break;
            case LIKE:
                text = "Khách hàng đã thích livestream";
                break;
            case REACTION:
                text = "Khách hàng đã thích";
                break;
            case COMMENT:
                text = "Khách hàng bình luận";
                break;
            case ORDERDONE:
                text = "Khách hàng chốt đơn";
                break;
            case HAVEPHONE:
                text = "Khách hàng có số điện thoại";
                break;
            case FULLINFO:
                text = "Khách hàng đủ thông tin";
                break;
            case DELIVERING:
                text = "Khách hàng đang giao";
                break;
            case PKGSUCCESS:
                text = "Khách hàng đã giao thành công";
                break;
            case PKGRETURN:
                text = "Khách hàng hoàn hàng";
                break;
            case PRODUCT:
                text = "Sản phẩm đã bán";
                break;
        }
        return text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Truncates toward zero before returning, so 12.7 gives 12.0 and -2.5 gives -2.0, while the
     * stored field keeps its fraction.
     */
    public double getQuantity() {
        return (int) quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
