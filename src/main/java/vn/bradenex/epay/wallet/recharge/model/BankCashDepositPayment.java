/*
 * Holds the state of a bank cash deposit: the bank, transaction id and code, a status string and a
 * payment type. Most setters return this for chaining; setPaymentType does not.
 */
package vn.bradenex.epay.wallet.recharge.model;

public class BankCashDepositPayment {
    private Bank mBank;
    private String transactionId;
    private String transactionCode;
    private String status;
    public boolean transactionStatus;
    private int paymentType;

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public BankCashDepositPayment setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public BankCashDepositPayment setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
        return this;
    }

    public Bank getBank() {
        return mBank;
    }

    public BankCashDepositPayment setBank(Bank bank) {
        mBank = bank;
        return this;
    }

    /**
     * True only when a bank is set and both transaction id and code are non-null and non-empty;
     * with id "T1" and code "", it is false.
     */
    public boolean isEnableBankTransaction() {
        return mBank != null && transactionId != null && !transactionId.isEmpty()
                && transactionCode != null && !transactionCode.isEmpty();
    }

    public String getStatus() {
        return status;
    }

    public BankCashDepositPayment setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isBankConfirmed() {
        // True only when status is exactly the string "3"; a null status gives false, because
        // equals is called on the literal.
        return "3".equals(status);
    }

}
