/*
 * Holds a return/refund breakdown read from JSON: five Dashboard groups, a return rate kept as
 * text and a package count. The JSON constructor replaces a default Dashboard only when its key is
 * present, so each of the five Dashboard getters returns a non-null instance whichever keys
 * arrive. The rate and the count are read unconditionally through BaseObject helpers.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class OrderRefundObj extends BaseObject {

    /**
     * Each group starts as an empty Dashboard, which is what the no-arg constructor and any absent
     * key leave in place.
     */
    private Dashboard customer_reject = new Dashboard();
    private Dashboard other_reasons = new Dashboard();
    private Dashboard shop_cancel = new Dashboard();
    private Dashboard cannot_contact = new Dashboard();
    private Dashboard export_exchange = new Dashboard();

    String return_rate = "";
    int total_packages = 0;

    public OrderRefundObj() {
        super();
    }

    public OrderRefundObj(JSONObject obj) {
        super(obj);

        if (obj.has("customer_reject")) {
            customer_reject = new Dashboard(getJSONObjectFromJSON("customer_reject", obj));
        }

        if (obj.has("other_reasons")) {
            other_reasons = new Dashboard(getJSONObjectFromJSON("other_reasons", obj));
        }

        if (obj.has("shop_cancel")) {
            shop_cancel = new Dashboard(getJSONObjectFromJSON("shop_cancel", obj));
        }

        if (obj.has("cannot_contact")) {
            cannot_contact = new Dashboard(getJSONObjectFromJSON("cannot_contact", obj));
        }

        if (obj.has("export_exchange")) {
            export_exchange = new Dashboard(getJSONObjectFromJSON("export_exchange", obj));
        }

        // These two reads have no has() check, so a missing key yields whatever the BaseObject
        // helpers return for it.
        return_rate = getStringFromJSON("return_rate", obj);
        total_packages = getIntFromJsonObj("total_packages", obj);
    }

    public Dashboard getCustomer_reject() {
        return customer_reject;
    }

    public Dashboard getOther_reasons() {
        return other_reasons;
    }

    public Dashboard getShop_cancel() {
        return shop_cancel;
    }

    public Dashboard getCannot_contact() {
        return cannot_contact;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public int getTotal_packages() {
        return total_packages;
    }

    public Dashboard getExport_exchange() {
        return export_exchange;
    }
}
