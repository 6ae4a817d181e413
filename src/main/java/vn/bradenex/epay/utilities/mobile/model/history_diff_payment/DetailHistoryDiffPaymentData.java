/*
 * Models one payment history detail record as Moshi reads it from JSON: each private field is
 * bound to the key named in its Json annotation and exposed through a plain getter and setter with
 * no checks or conversions. Moshi binds by field and annotation, so the order and names of the
 * accessors do not affect parsing. The record carries both a nested bank object and flat toBank
 * strings, filled from separate keys and never reconciled here.
 */
package vn.bradenex.epay.utilities.mobile.model.history_diff_payment;

import com.squareup.moshi.Json;

public class DetailHistoryDiffPaymentData {

    /**
     * id and transactionId come from separate keys, and nothing in this class links them.
     */
    @Json(name = "id")
    private Long id;

    @Json(name = "transactionId")
    private Long transactionId;

    @Json(name = "accountNo")
    private String accountNo;

    @Json(name = "userId")
    private Long userId;

    /**
     * amount and fee are boxed Long: a key absent from the JSON leaves null, and unboxing that
     * throws NullPointerException. Nothing here adds them, so any total is the caller's work.
     */
    @Json(name = "amount")
    private Long amount;

    @Json(name = "transCode")
    private String transCode;

    @Json(name = "description")
    private String description;

    @Json(name = "fee")
    private Long fee;

    /**
     * subTransCode and subTransCode2 are read from distinct keys and never compared in this class.
     */
    @Json(name = "subTransCode")
    private String subTransCode;

    @Json(name = "transferType")
    private String transferType;

    @Json(name = "fromFullName")
    private String fromFullName;

    @Json(name = "fromMobile")
    private String fromMobile;

    /**
     * Parsed by Moshi as a nested object; the toBank fields below are filled independently of it.
     */
    @Json(name = "bank")
    private Bank bank;

    @Json(name = "toBankAccountType")
    private String toBankAccountType;

    @Json(name = "toBankName")
    private String toBankName;

    @Json(name = "toBankCode")
    private String toBankCode;

    @Json(name = "toBankLogo")
    private String toBankLogo;

    @Json(name = "toAccount")
    private String toAccount;

    @Json(name = "toFullName")
    private String toFullName;

    /**
     * toMobile and fromMobile are plain strings with no format check.
     */
    @Json(name = "toMobile")
    private String toMobile;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @Json(name = "valueDate")
    private String valueDate;

    @Json(name = "transactionName")
    private String transactionName;

    @Json(name = "subTransCode2")
    private String subTransCode2;

    /**
     * A free string rather than an enum, so any value present in the JSON is accepted.
     */
    @Json(name = "status")
    private String status;

    /**
     * A String, unlike the Long identifiers above, so it cannot be compared to them without
     * conversion.
     */
    @Json(name = "packageId")
    private String packageId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public void setSubTransCode(String subTransCode) {
        this.subTransCode = subTransCode;
    }

    public String getSubTransCode2() {
        return subTransCode2;
    }

    public void setSubTransCode2(String subTransCode2) {
        this.subTransCode2 = subTransCode2;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getFromFullName() {
        return fromFullName;
    }

    public void setFromFullName(String fromFullName) {
        this.fromFullName = fromFullName;
    }

    public String getFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getToFullName() {
        return toFullName;
    }

    public void setToFullName(String toFullName) {
        this.toFullName = toFullName;
    }

    public String getToBankAccountType() {
        return toBankAccountType;
    }

    public void setToBankAccountType(String toBankAccountType) {
        this.toBankAccountType = toBankAccountType;
    }

    public String getToBankName() {
        return toBankName;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
    }

    public String getToBankCode() {
        return toBankCode;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }

    public String getToBankLogo() {
        return toBankLogo;
    }

    public void setToBankLogo(String toBankLogo) {
        this.toBankLogo = toBankLogo;
    }

    /**
     * Stores the reference as given, so later changes to that Bank object show through this
     * record.
     */
    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public String getToMobile() {
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
