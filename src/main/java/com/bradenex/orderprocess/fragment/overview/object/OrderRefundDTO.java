/*
 * Compares refund figures between two periods. Two OrderRefundObj snapshots are parsed from
 * "current" and "past", and two change figures, return_rate and total_packages, are read as
 * strings from the "change" object. Every field starts non-null, and a null JSON leaves all of
 * them at their defaults.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class OrderRefundDTO extends BaseObject {

    OrderRefundObj orderRefundCurrent = new OrderRefundObj();
    OrderRefundObj orderRefundPast= new OrderRefundObj();
    String return_rate = "";
    String total_packages = "";


    public OrderRefundDTO() {
        super();
    }


    public OrderRefundDTO(JSONObject jsonObject) {
        super(jsonObject);

        // The check comes after super(jsonObject), so BaseObject is given null before the early
        // return.
        if (jsonObject == null) {
            return;
        }
        orderRefundCurrent =  new OrderRefundObj(getJsonObjectFromJsonObj("current"));
        orderRefundPast =  new OrderRefundObj(getJsonObjectFromJsonObj("past"));

        JSONObject jsonObjectChange =  getJsonObjectFromJsonObj("change");
        // Both change figures are kept as the strings read from "change" and are not converted to
        // numbers.
        return_rate = getStringFromJSON("return_rate",jsonObjectChange);
        total_packages = getStringFromJSON("total_packages",jsonObjectChange);
    }

    public OrderRefundObj getOrderRefundCurrent() {
        return orderRefundCurrent;
    }

    public OrderRefundObj getOrderRefundPast() {
        return orderRefundPast;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public String getTotal_packages() {
        return total_packages;
    }
}
