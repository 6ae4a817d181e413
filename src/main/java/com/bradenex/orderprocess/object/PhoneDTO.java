package com.bradenex.orderprocess.object;

/**
 * One phone number of a customer as PhoneView lists it; showRealPhone says whether it may be shown
 * unmasked.
 */
public class PhoneDTO {
    private String phone = "";
    private boolean showRealPhone = false;

    public String getPhone() {
        return phone;
    }

    public boolean isShowRealPhone() {
        return showRealPhone;
    }
}
