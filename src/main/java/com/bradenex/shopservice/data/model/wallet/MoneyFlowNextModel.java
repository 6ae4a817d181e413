/*
 * Holds a deb_bill amount and a list of debt bill ids, starting at 0 and an empty list;
 * setDebt_bill_ids keeps the caller's list reference.
 */
package com.bradenex.shopservice.data.model.wallet;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowNextModel {

    double deb_bill = 0;
    List<String > debt_bill_ids = new ArrayList<>();

    public double getDeb_bill() {
        return deb_bill;
    }

    public void setDeb_bill(double deb_bill) {
        this.deb_bill = deb_bill;
    }

    public List<String> getDebt_bill_ids() {
        return debt_bill_ids;
    }

    public void setDebt_bill_ids(List<String> debt_bill_ids) {
        this.debt_bill_ids = debt_bill_ids;
    }
}
