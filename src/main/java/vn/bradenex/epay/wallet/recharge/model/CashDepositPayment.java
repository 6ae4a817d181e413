/*
 * Groups a cash deposit with two PaymentUser records, one in codUser and one in cashierUser; the
 * setters return this for chaining.
 */
package vn.bradenex.epay.wallet.recharge.model;

public class CashDepositPayment {
    /**
     * Fields are package-private, so code in this package can read them without the getters.
     */
    CashDeposit mCashDeposit;
    PaymentUser codUser;
    PaymentUser cashierUser;


    public CashDepositPayment(CashDeposit mPayment, PaymentUser codUser, PaymentUser cashierUser) {
        this.mCashDeposit = mPayment;
        this.codUser = codUser;
        this.cashierUser = cashierUser;
    }

    public CashDeposit getCashDeposit() {
        return mCashDeposit;
    }

    public CashDepositPayment setCashDeposit(CashDeposit mPayment) {
        this.mCashDeposit = mPayment;
        return this;
    }

    public PaymentUser getCodUser() {
        return codUser;
    }

    public CashDepositPayment setCodUser(PaymentUser codUser) {
        this.codUser = codUser;
        return this;
    }

    public PaymentUser getCashierUser() {
        return cashierUser;
    }

    public CashDepositPayment setCashierUser(PaymentUser cashierUser) {
        this.cashierUser = cashierUser;
        return this;
    }
}
