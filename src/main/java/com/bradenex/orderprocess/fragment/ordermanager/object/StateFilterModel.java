package com.bradenex.orderprocess.fragment.ordermanager.object;

/**
 * One order status of the order filter's status spinner: the status code sent as the filter,
 * the title shown, and whether it is the local "delivered in part" choice.
 */
public class StateFilterModel {
    public String code;
    public String title;
    public boolean isPackageDeliverPart = false;

    public StateFilterModel(String code, String title) {
        this.code = code;
        this.title = title;
    }
}
