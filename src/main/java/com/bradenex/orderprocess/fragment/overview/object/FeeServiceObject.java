/*
 * A Gson-mapped set of six entries, each an ItemDashbroad holding a value and a package order
 * list. Each getter creates and stores an empty ItemDashbroad when its field is null, so callers
 * never get null and later calls return that same instance. Setters store whatever they are given,
 * including null; the next getter call then replaces null with an empty entry.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import com.google.gson.annotations.SerializedName;

public class FeeServiceObject {
    /**
     * The key strings in the annotations must match the response, because the Java names are not
     * used for mapping.
     */
    @SerializedName("deliver_fee")
    private MoneyTrendObject.ItemDashbroad deliver_fee;
    @SerializedName("return_fee")
    private MoneyTrendObject.ItemDashbroad return_fee;
    @SerializedName("store_fee")
    private MoneyTrendObject.ItemDashbroad store_fee;
    @SerializedName("other_fee")
    private MoneyTrendObject.ItemDashbroad other_fee;
    @SerializedName("service_fee")
    private MoneyTrendObject.ItemDashbroad service_fee;
    /**
     * picked_pkgs uses the same entry type as the fee fields, so it also carries a value and a
     * pkg_order list.
     */
    @SerializedName("picked_pkgs")
    private MoneyTrendObject.ItemDashbroad picked_pkgs;

    public MoneyTrendObject.ItemDashbroad getDeliver_fee() {
        // When the entry is missing from the JSON it reads as value 0 with an empty pkg_order
        // list. The object created here is kept and returned on every later call.
        if(deliver_fee==null) {
            deliver_fee = new MoneyTrendObject.ItemDashbroad();
        }
        return deliver_fee;
    }

    public void setDeliver_fee(MoneyTrendObject.ItemDashbroad r_fee) {
        this.deliver_fee = r_fee;
    }

    public MoneyTrendObject.ItemDashbroad getReturn_fee() {
        if(return_fee==null) {
            return_fee = new MoneyTrendObject.ItemDashbroad();
        }
        return return_fee;
    }

    public void setReturn_fee(MoneyTrendObject.ItemDashbroad r_fee) {
        this.return_fee = r_fee;
    }

    public MoneyTrendObject.ItemDashbroad getStore_fee() {
        if(store_fee==null) {
            store_fee = new MoneyTrendObject.ItemDashbroad();
        }
        return store_fee;
    }

    public void setStore_fee(MoneyTrendObject.ItemDashbroad store_fee) {
        this.store_fee = store_fee;
    }

    public MoneyTrendObject.ItemDashbroad getOther_fee() {
        if(other_fee==null) {
            other_fee = new MoneyTrendObject.ItemDashbroad();
        }
        return other_fee;
    }

    public void setOther_fee(MoneyTrendObject.ItemDashbroad other_fee) {
        if(service_fee==null) {
            service_fee = new MoneyTrendObject.ItemDashbroad();
        }
        this.other_fee = other_fee;
    }

    public MoneyTrendObject.ItemDashbroad getService_fee() {
        if(service_fee==null) {
            service_fee = new MoneyTrendObject.ItemDashbroad();
        }
        return service_fee;
    }

    public void setService_fee(MoneyTrendObject.ItemDashbroad service_fee) {
        this.service_fee = service_fee;
    }

    public MoneyTrendObject.ItemDashbroad getPicked_pkgs() {
        if(picked_pkgs==null) {
            picked_pkgs = new MoneyTrendObject.ItemDashbroad();
        }
        return picked_pkgs;
    }

    public void setPicked_pkgs(MoneyTrendObject.ItemDashbroad picked_pkgs) {
        this.picked_pkgs = picked_pkgs;
    }
}
