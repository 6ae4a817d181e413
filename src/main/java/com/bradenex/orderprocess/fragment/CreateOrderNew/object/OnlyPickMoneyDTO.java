package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.bradenex.utils.StringUtils;

/**
 * shopservice's "only pick money" (opm) row (date, note, value, type) as the order forms edit it:
 * dateShow is the date as the form shows it, optionID the option picked in the row's filter and
 * showError whether the row is marked incomplete.
 */
public class OnlyPickMoneyDTO extends com.bradenex.shopservice.data.remote.response.order.base.OnlyPickMoneyDTO {
    private String dateShow = "";
    public int optionID;
    private transient boolean showError;

    public String getDateShow() {
        return dateShow;
    }

    public void setDateShow(String dateShow) {
        this.dateShow = dateShow;
    }

    /** A row can be sent once it has a value, a note and a date. */
    public boolean isValidate() {
        return getValue() != 0 && !StringUtils.isEmpty(getNote()) && !StringUtils.isEmpty(getDate());
    }

    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
