package com.example.gchat.internalchat.sendRequest.dto;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * An order found for attaching to a chat: its alias (the order code is its last dot-separated
 * part), the customer's name, phone and address, and whether it is chosen in the list.
 */
public class AttachDTO extends BaseObject {

    private String alias;
    private String name;
    private String phone;
    private String customerFirstAddress;
    private String customerLastAddress;
    private boolean selected;

    public AttachDTO() {
    }

    public AttachDTO(JSONObject item) {
        super(item);
        alias = getStringFromJsonObj("alias");
        name = getStringFromJsonObj("customer_fullname");
        phone = getStringFromJsonObj("customer_tel");
        customerFirstAddress = getStringFromJsonObj("customer_first_address");
        customerLastAddress = getStringFromJsonObj("customer_last_address");
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
