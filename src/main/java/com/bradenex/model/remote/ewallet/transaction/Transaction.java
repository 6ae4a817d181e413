/*
 * Models one e-wallet transaction as returned by the remote API, with each field bound to its JSON
 * key through Moshi's @Json annotation. Getters for boxed numbers such as amount, fee, userId and
 * transactionId substitute 0 for null, and several strings carry empty defaults, so callers rarely
 * see null. A few methods derive display values from raw fields: getStatusConvert parses status
 * and getDefineStatus maps that code to a label, shouldViewDetailOrders decides from subTransCode
 * and codFinishShiftAdvanceType, and two methods render createdAt. equals and hashCode cover the
 * same 24 fields, so instances compare by content.
 */
package com.bradenex.model.remote.ewallet.transaction;

import com.adapter.ViewModelV2;
import com.bradenex.model.BaseModel;
import com.bradenex.model.remote.ewallet.bank.BankInfo;
import com.squareup.moshi.Json;

import java.util.Objects;

import vn.bradenex.gcore.factory.DateTimeUtils;

public class Transaction extends BaseModel implements ViewModelV2 {
    public static final String NAP_TIEN = "nap_tien";
    public static final String RUT_TIEN = "rut_tien";
    public static final String CHUYEN_TIEN = "chuyen_tien";
    public static final String PAYMENT = "payment";
    public static final String BILL = "bill";

    /**
     * Supplies the strings matched against the codFinishShiftAdvanceType field. Being nested, its
     * private value is read directly by shouldViewDetailOrders, which compares with equals, so
     * case must match exactly.
     */
    private enum CodFinishShiftAdvanceType {
        FINISH_SHIFT("finish_shift"),
        EXPORT("export"),
        ADVANCE("advance");

        private String value;

        CodFinishShiftAdvanceType(String type) {
            this.value = type;
        }
    }

    @Json(name = "id")
    private Long id;

    @Json(name = "userId")
    private Long userId;

    @Json(name = "accountNo")
    private String accountNo = "";

    @Json(name = "transactionId")
    private Long transactionId;

    @Json(name = "valueDate")
    private String valueDate = "";

    /**
     * Primitive, so an absent key leaves 0 rather than null.
     */
    @Json(name = "expired_at")
    private long expiredAt;

    @Json(name = "transCode")
    private String transCode = "";

    @Json(name = "subTransCode")
    private String subTransCode = "";

    @Json(name = "subTransCode2")
    private String subTransCode2 = "";

    /**
     * Boxed so a missing or null JSON value stays null; getAmount turns that into 0, while equals
     * still sees the raw null.
     */
    @Json(name = "amount")
    private Double amount;

    @Json(name = "description")
    private String description = "";

    @Json(name = "createdAt")
    private String createdAt = "";

    @Json(name = "userType")
    private Integer userType;

    @Json(name = "appCode")
    private String appCode = "";

    @Json(name = "fullName")
    private String fullName = "";

    @Json(name = "mobile")
    private String mobile = "";

    @Json(name = "address")
    private String address = "";

    @Json(name = "ward")
    private String ward = "";

    @Json(name = "district")
    private String district = "";

    @Json(name = "province")
    private String province = "";

    @Json(name = "fee")
    private Double fee;
    @Json(name = "note")
    private String note = "";
    /**
     * Numeric status code carried as text; getStatusConvert and getDefineStatus parse it, and a
     * null or non-numeric value yields -1 or an empty label.
     */
    @Json(name = "status")
    private String status;
    /**
     * The 0 default applies only when the key is absent; an explicit JSON null overwrites it,
     * which is why getHoldStatus guards again.
     */
    @Json(name = "holdStatus")
    private Integer holdStatus = 0;
    /**
     * Public and writable directly, so it can be null despite the default; getStatusName returns
     * empty text in that case.
     */
    @Json(name = "statusName")
    public String statusName = "";
    /**
     * Stored as long, but setRefId accepts only int, so values beyond int range can arrive only
     * through deserialization.
     */
    @Json(name = "refId")
    private long refId;

    @Json(name = "packageOrderId")
    private Integer packageOrderId;
    @Json(name = "pickCodId")
    private String pickCodId = "";

    @Json(name = "updatedAt")
    private String updatedAt = "";

    @Json(name = "bank")
    private BankInfo bank;

    @Json(name = "code")
    private String code = "";

    @Json(name = "toFullName")
    private String toFullName= "";
    @Json(name = "toMobile")
    private String toMobile= "";
    @Json(name = "toAccount")
    private String toAccount= "";
    @Json(name = "transferType")
    private String transferType= "";
    @Json(name = "toBankLogo")
    private String toBankLogo= "";
    @Json(name = "toBankName")
    private String toBankName= "";
    @Json(name = "fromFullName")
    private String fromFullName= "";
    @Json(name = "fromMobile")
    private String fromMobile= "";

    @Json(name = "transactionName")
    private String transactionName= "";

    @Json(name = "paymentMessage")
    private String paymentMessage= "";

    @Json(name = "sender")
    private String sender= "";
    @Json(name = "receiver")
    private String receiver= "";

    @Json(name = "providerName")
    private String providerName= "";
    @Json(name = "targetName")
    private String targetName= "";
    @Json(name = "fromBankAccount")
    private String fromBankAccount= "";
    @Json(name = "toBankAccount")
    private String toBankAccount= "";
    /**
     * No default, unlike the neighbouring strings, so it is null when absent;
     * getCodFinishShiftAdvanceType maps that to empty text.
     */
    @Json(name = "codFinishShiftAdvanceType")
    private String codFinishShiftAdvanceType;

    public String getCodFinishShiftAdvanceType() {
        if (codFinishShiftAdvanceType == null)
            return "";
        return codFinishShiftAdvanceType;
    }

    /**
     * && binds tighter than ||, so the type check applies only to cod_finish_shift_advance. For
     * example, subTransCode cod_pay_package returns true whatever the type;
     * cod_finish_shift_advance returns true with type export and false with type advance. The
     * literal is on the left of each equals, so a null subTransCode gives false instead of
     * throwing.
     */
    public boolean shouldViewDetailOrders() {
        return "cod_pay_finish_shift".equals(subTransCode)
                || "cod_pay_package".equals(subTransCode)
                || "cod_pay_package_return".equals(subTransCode)
                || "cod_finish_shift_advance".equals(subTransCode)
                && (CodFinishShiftAdvanceType.FINISH_SHIFT.value.equals(codFinishShiftAdvanceType)
                || CodFinishShiftAdvanceType.EXPORT.value.equals(codFinishShiftAdvanceType));
    }

    /**
     * Returns the raw id, possibly null, unlike getTransactionId and getUserId, which default to
     * 0.
     */
    public Long getId() {
        return id;
    }

    public String phoneNumber;
    public String utilityName;
    public String detailUtil = "";
    /**
     * Plain int holder, set and read only through its accessors; starts at 0.
     */
    private int typeTransaction = 0;
    public String receiveName = "";
    /**
     * Empty by default; getTransactionState treats empty the same as null and substitutes a fixed
     * label.
     */
    private String transactionState = "";

    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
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

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns 0 for a missing id, so callers cannot tell an absent value from a real 0. getUserId,
     * getAmount, getFee and getPackageOrderId follow the same rule.
     */
    public Long getTransactionId() {
        return transactionId == null ? 0: transactionId;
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
        return userId == null ? 0: userId;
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

    public String getTransCode() {
        return transCode;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public Double getAmount() {
        return amount == null ? 0: amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Unlike the other numeric getters, this returns the raw Integer, which is null when the key
     * was absent.
     */
    public Integer getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Double getFee() {
        return fee == null ? 0 : fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Integer.parseInt throws on null, blanks, surrounding spaces and non-digits, and every such
     * case is caught to return -1. For example, "4" gives 4, while " 4" and null give -1.
     */
    public Integer getStatusConvert() {
        try {
            return Integer.parseInt(status);
        }catch (Exception e){
            return -1;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getHoldStatus() {
        return holdStatus == null ? 0 : holdStatus;
    }

    public void setHoldStatus(Integer holdStatus) {
        this.holdStatus = holdStatus;
    }

    public String getStatusName() {
        return statusName == null ? "": statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }


    public Integer getPackageOrderId() {
        return packageOrderId == null ? 0 : packageOrderId;
    }

    public void setPackageOrderId(Integer packageOrderId) {
        this.packageOrderId = packageOrderId;
    }


    public String getPickCodId() {
        return pickCodId;
    }

    public void setPickCodId(String pickCodId) {
        this.pickCodId = pickCodId;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public BankInfo getBank() {
        return bank;
    }

    public void setBank(BankInfo bank) {
        this.bank = bank;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public int getTypeTransaction() {
        return typeTransaction;
    }

    public void setTypeTransaction(int typeTransaction) {
        this.typeTransaction = typeTransaction;
    }

    /**
     * Always 0, so every Transaction reports the same view type through ViewModelV2.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    public String getToFullName() {
        return toFullName;
    }

    public void setToFullName(String toFullName) {
        this.toFullName = toFullName;
    }

    public String getToMobile() {
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getToBankLogo() {
        return toBankLogo;
    }

    public void setToBankLogo(String toBankLogo) {
        this.toBankLogo = toBankLogo;
    }

    public String getToBankName() {
        return toBankName;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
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

    public long getRefId() {
        return refId;
    }

    /**
     * The int argument widens to long when stored; see refId.
     */
    public void setRefId(int refId) {
        this.refId = refId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public String getPaymentMessage() {
        return paymentMessage;
    }

    public void setPaymentMessage(String paymentMessage) {
        this.paymentMessage = paymentMessage;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getFromBankAccount() {
        return fromBankAccount;
    }

    public void setFromBankAccount(String fromBankAccount) {
        this.fromBankAccount = fromBankAccount;
    }

    public String getToBankAccount() {
        return toBankAccount;
    }

    public void setToBankAccount(String toBankAccount) {
        this.toBankAccount = toBankAccount;
    }

    /**
     * A null status returns empty text before any parsing. Codes 1 to 3 share one label, while 4,
     * 5 and 9 each have their own. Any other code, including -1 from an unparseable string, leaves
     * the empty default: "3" gives the shared label and "7" gives empty text. The code-4 label is
     * the same text getTransactionState falls back to.
     */
    public String getDefineStatus() {
        if(status == null)
            return "";
        // From here, status names this local label and shadows the field; getStatusConvert on the
        // next line still reads the field.
        String status = "";
        switch (getStatusConvert()) {
            case 1:
            case 2:
            case 3:
                status = "Chưa hoàn thành";
                break;
            case 4:
                status = "Đã hoàn thành";
                break;
            case 5:
                status = "Không hoàn thành";
                break;
            case 9:
                status = "Đã hủy";
                break;
        }
        return status;
    }

    /**
     * Compares the raw fields, not the getters, so a null amount differs from 0.0 even though
     * getAmount returns 0 for both. subTransCode, holdStatus, refId, statusName,
     * codFinishShiftAdvanceType and all the to/from transfer fields are ignored, so two records
     * that differ only there are equal. bank is compared through BankInfo's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Transaction transaction = (Transaction) o;
        return Objects.equals(id, transaction.id) &&
                Objects.equals(transactionId, transaction.transactionId) &&
                Objects.equals(accountNo, transaction.accountNo) &&
                Objects.equals(userId, transaction.userId) &&
                Objects.equals(valueDate, transaction.valueDate) &&
                Objects.equals(transCode, transaction.transCode) &&
                Objects.equals(amount, transaction.amount) &&
                Objects.equals(description, transaction.description) &&
                Objects.equals(createdAt, transaction.createdAt) &&
                Objects.equals(userType, transaction.userType) &&
                Objects.equals(appCode, transaction.appCode) &&
                Objects.equals(fullName, transaction.fullName) &&
                Objects.equals(mobile, transaction.mobile) &&
                Objects.equals(address, transaction.address) &&
                Objects.equals(ward, transaction.ward) &&
                Objects.equals(district, transaction.district) &&
                Objects.equals(province, transaction.province) &&
                Objects.equals(fee, transaction.fee) &&
                Objects.equals(note, transaction.note) &&
                Objects.equals(status, transaction.status) &&
                Objects.equals(packageOrderId, transaction.packageOrderId) &&
                Objects.equals(pickCodId, transaction.pickCodId) &&
                Objects.equals(updatedAt, transaction.updatedAt) &&
                Objects.equals(bank, transaction.bank);
    }

    /**
     * Hashes exactly the 24 fields that equals compares, which keeps the hashes of equal objects
     * equal; a field added to one list must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                id, transactionId, accountNo, userId, valueDate, transCode, amount,
                description, createdAt, userType, appCode, fullName, mobile, address, ward,
                district, province, fee, note, status, packageOrderId,
                pickCodId, updatedAt, bank
        );
    }

    public String getTransactionState() {
        if(transactionState != null && !transactionState.isEmpty())
            return transactionState;
        return "Đã hoàn thành";
    }

    /**
     * Reformats createdAt text from an ISO-style pattern with a time-zone suffix into hour:minute
     * followed by day/month/year. Parsing and any failure handling happen inside
     * DateTimeUtils.formatDate.
     */
    public String getCreateAtTime() {
        return DateTimeUtils.formatDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSz", "HH:mm - dd/MM/yyyy");
    }

    /**
     * Treats createdAt as a numeric timestamp rather than formatted text. Null or empty returns
     * empty text; any other non-digit text makes Long.parseLong throw NumberFormatException, which
     * is not caught here.
     */
    public String getCreateAtTimeLong() {
        if(createdAt == null || createdAt.isEmpty()) return "";
        return DateTimeUtils.convertLongDateString2(Long.parseLong(createdAt), "HH:mm - dd/MM/yyyy");
    }
}
