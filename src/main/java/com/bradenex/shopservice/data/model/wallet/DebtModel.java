/*
 * Holds one debt amount, 0 until set; accessors keep the field's m prefix.
 */
package com.bradenex.shopservice.data.model.wallet;

public class DebtModel {
    double mDebtMoney = 0;

    public double getmDebtMoney() {
        return mDebtMoney;
    }

    public void setmDebtMoney(double mDebtMoney) {
        this.mDebtMoney = mDebtMoney;
    }
}
