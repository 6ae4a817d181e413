/*
 * Plain holder for one transaction row: creation text, amount and a withdrawal status string.
 */
package com.bradenex.shopwallet.ui.main;

public class ObjectTransactionNew {

    String create;
    double money;
    String withdrawStatus;

    /**
     * The third argument is stored as withdrawStatus, which has a getter but no setter.
     */
    public ObjectTransactionNew(String create, double money, String status) {
        this.create = create;
        this.money = money;
        this.withdrawStatus = status;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }
}
