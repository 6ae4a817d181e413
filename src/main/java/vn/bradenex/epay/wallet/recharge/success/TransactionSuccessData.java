package vn.bradenex.epay.wallet.recharge.success;

/**
 * Values shown by the wallet's success dialogs (top-up, withdraw, card purchase). Amounts are in
 * dong; time is the server's transaction time text.
 */
public class TransactionSuccessData implements java.io.Serializable {
    private final String transactionType;
    private long totalMoney;
    private long money;
    private long fee;
    private long balance;
    private String time;
    private String banking;
    private String transactionId;

    public TransactionSuccessData(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    /** A balance as the wallet request returns it (a double); the fraction of a dong is dropped. */
    public void setBalance(double balance) {
        this.balance = (long) balance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBanking() {
        return banking;
    }

    public void setBanking(String banking) {
        this.banking = banking;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
