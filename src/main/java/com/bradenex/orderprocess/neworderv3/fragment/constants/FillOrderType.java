/*
 * Enumerates the ways an order form can be filled, each carrying an int code read through
 * getValue(); the codes are not in declaration order.
 */
package com.bradenex.orderprocess.neworderv3.fragment.constants;

public enum FillOrderType {
    FILL_ORDER_NO_CHANNEL(0),
    FILL_ORDER_HAS_CHANNEL(1),
    FILL_EDIT_DRAFT(2),  // edit draft
    FILL_ORDER_DEFAULT(3),
    FILL_EDIT_ORDER_DEFAULT(4),
    FILL_ORDER_APP_SHOP(5),
    FILL_ORDER_TRA_HANG(13),
    FILL_ORDER_DOI_HANG(12),
    FILL_ORDER_RE_DELIVERY(14),
    ;

    private int value;

    public int getValue() {
        return value;
    }

    FillOrderType(int value){
        this.value = value;
    }
}
