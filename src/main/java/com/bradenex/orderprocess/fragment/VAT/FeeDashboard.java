package com.bradenex.orderprocess.fragment.VAT;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

/**
 * One fee row of a VAT invoice: a line item of the server's "line_items" (name, amount before
 * tax, VAT, total), or one of the summary rows that BillVATObj builds, the last flagged isTotal.
 */
class FeeDashboard extends BaseObj {
    private String name = "";
    private double amount = 0;
    private double vat_amount = 0;
    private double total = 0;
    public boolean isTotal = false;

    FeeDashboard(JSONObject json) {
        name = getStringFromJSON("name", json);
        amount = getDoubleFromJSON("amount", json);
        vat_amount = getDoubleFromJSON("vat_amount", json);
        total = getDoubleFromJSON("total", json);
    }

    FeeDashboard(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public double getVat_amount() {
        return vat_amount;
    }

    public double getTotal() {
        return total;
    }
}
