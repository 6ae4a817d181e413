package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

/**
 * An order that a message or comment names by its alias: the customer's name, phone and address as
 * the order detail answers them ("Package"), and their formatted forms that the hints show.
 */
public class OrderDTO extends BaseObject {
    private String id = "";
    private String alias = "";
    /** The order's code, which a message may name instead of the alias. */
    private String order = "";
    private String customerTel = "";
    private String customerFullname = "";
    private String customerFirstAddress = "";
    private String customerLastAddress = "";
    private String customer_tel_formatted = "";
    private String customerFirstAddressFormatted = "";

    public OrderDTO() {
    }

    public OrderDTO(JSONObject json) {
        super(json);
        if (json == null) return;
        id = getStringFromJsonObj("id");
        alias = getStringFromJsonObj("alias");
        order = getStringFromJsonObj("order");
        customerTel = getStringFromJsonObj("customer_tel");
        customerFullname = getStringFromJsonObj("customer_fullname");
        customerFirstAddress = getStringFromJsonObj("customer_first_address");
        customerLastAddress = getStringFromJsonObj("customer_last_address");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder() {
        return order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getCustomer_tel_formatted() {
        return customer_tel_formatted;
    }

    public void setCustomer_tel_formatted(String customer_tel_formatted) {
        this.customer_tel_formatted = customer_tel_formatted;
    }

    public String getCustomerFirstAddressFormatted() {
        return customerFirstAddressFormatted;
    }

    public void setCustomerFirstAddressFormatted(String customerFirstAddressFormatted) {
        this.customerFirstAddressFormatted = customerFirstAddressFormatted;
    }
}
