/*
 * Holds one transfer row parsed from a JSON object, with getters and setters for the presenter and
 * adapter. The JSON constructor reads every field by key through BaseObject helpers, while the
 * no-argument one keeps the defaults of empty strings and zero amounts. The presenter reads
 * packageOrder directly and passes pickMoneyAmount minus feeAmount to the detail screen.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class TransferMoney extends BaseObject {

    /**
     * Package-private, so classes in the same package can read them directly, as the presenter
     * does with packageOrder.
     */
    String id = "", alias = "", order = "", package_status_id = "", package_status = "", packageOrder = "";
    double orderAmount = 0.0, pickMoneyAmount = 0.0, feeAmount = 0.0;
    String status = "";
    /**
     * refund_fee has no initializer but, as a double field, starts at 0.
     */
    double cod_money = 0, service_fee = 0, refund_fee;

    public TransferMoney() {
        super();
    }

    /**
     * super(obj) runs first, then each field is overwritten from its JSON key. Strings come from
     * getStringFromJSON and amounts from getDoubleFromJsonObj, so the value for a missing key
     * depends on those helpers.
     */
    public TransferMoney(JSONObject obj) {
        super(obj);
        this.id = getStringFromJSON("id", obj);
        this.alias = getStringFromJSON("alias", obj);
        this.order = getStringFromJSON("order", obj);
        this.package_status_id = getStringFromJSON("package_status_id", obj);
        this.package_status = getStringFromJSON("package_status", obj);
        this.cod_money = getDoubleFromJsonObj("cod_money", obj);
        this.service_fee = getDoubleFromJsonObj("service_fee", obj);
        this.refund_fee = getDoubleFromJsonObj("refund_fee", obj);
        this.pickMoneyAmount = getDoubleFromJsonObj("pickMoneyAmount", obj);
        this.orderAmount = getDoubleFromJsonObj("orderAmount", obj);
        this.packageOrder = getStringFromJSON("packageOrder", obj);
        this.status = getStringFromJSON("status", obj);
        this.feeAmount = getDoubleFromJsonObj("feeAmount", obj);
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPackageOrder() {
        return packageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    public double getPickMoneyAmount() {
        return pickMoneyAmount;
    }

    public void setPickMoneyAmount(double pickMoneyAmount) {
        this.pickMoneyAmount = pickMoneyAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPackage_status_id() {
        return package_status_id;
    }

    public void setPackage_status_id(String package_status_id) {
        this.package_status_id = package_status_id;
    }

    public String getPackage_status() {
        return package_status;
    }

    public void setPackage_status(String package_status) {
        this.package_status = package_status;
    }

    public double getCod_money() {
        return cod_money;
    }

    public void setCod_money(double cod_money) {
        this.cod_money = cod_money;
    }

    public double getService_fee() {
        return service_fee;
    }

    public void setService_fee(double service_fee) {
        this.service_fee = service_fee;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Exposes refund_fee under a camel-case name, while its setter keeps the underscore form.
     */
    public double getRefundFee() {
        return refund_fee;
    }

    public void setRefund_fee(double refund_fee) {
        this.refund_fee = refund_fee;
    }
}
