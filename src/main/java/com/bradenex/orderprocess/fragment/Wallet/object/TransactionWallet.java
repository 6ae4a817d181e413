/*
 * Models one wallet transaction built from a JSON object. The constructor copies scalar keys into
 * private fields, turns the withdrawnPackageOrders array into a string list, and turns each
 * cardData element into a CardPay that inherits the transaction's provider details. It reads
 * billType, countPackages and debtBillId only when their keys are present. The rest of the class
 * is getters and setters, plus display helpers that turn status and money keys into Vietnamese
 * labels, reformat paidAt and classify bill types. isDebtBill and type are never filled from JSON
 * and keep their defaults unless set through setIsDebtBill and setType.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionWallet extends BaseObject {

    /**
     * Values given to CardPay.setType, also matching the default of the type field. Entries built
     * from cardData always get TYPE_TRANSACTION_CARD, while a transaction whose type is never set
     * stays at 0, TYPE_TRANSACTION_NORMAL.
     */
    public static final int TYPE_TRANSACTION_NORMAL = 0;
    public static final int TYPE_TRANSACTION_CARD = 1;
    private String id = "";
    private String shopCode = "";
    private String packageOrder = "";
    private String package_status_id_text = "";
    private int packageOrderStatus = 0;
    private String paidAt = "";
    private String paymentKey = "";
    private String paymentName = "";
    private String suffix = "";
    private String source = "";
    private String destination = "";
    private String transactionId = "";
    private String description = "";
    private String status = "";
    private String withdrawId = "";
    private String money_key = "";
    private String alias = "";
    private String order = "";
    private int refId;
    private int periodId;
    private String periodTransCode = "";
    private String subTransCode = "";
    private String reportId = "";
    private String billId = "";
    private String withdrawStatus = "";
    private String requestId = "";
    private double money_value = 0;
    private double paymentValue = 0;
    private double fee = 0;
    private int amount;
    private int orderCount = 0;
    private int totalOrderAdvance;
    private String walletTransactionId = "";

    /**
     * Filled by appending in the constructor, so it is empty, not null, when the JSON has no
     * withdrawnPackageOrders key. setWithdrawnPackageOrders can replace it with any list,
     * including null.
     */
    private List<String> withdrawnPackageOrders = new ArrayList<>();
    private List<CardPay> cardPays = new ArrayList<>();
    /**
     * Boxed Integer defaulting to 0. The JSON constructor does not assign it, so only setType
     * changes it, and setType accepts null.
     */
    private Integer type = 0;

    private String utilityCode = "";
    private String logoProvider = "";
    private String productAmount = "";
    private String providerName = "";
    private String debtBillId = "";

    /**
     * Stays 0 unless the JSON contains billType. isHasListOrderDebtBill treats only the value 1 as
     * true.
     */
    private int billType = 0;

    private int countPackages = 0;
    /**
     * Not read from JSON by the constructor. It changes only through setIsDebtBill and is reported
     * by isDebtBillTransaction.
     */
    private boolean isDebtBill = false;

    public TransactionWallet() {
    }

    /**
     * Each scalar field is read with its own key. destination, utilityCode, logoProvider,
     * productAmount and providerName must be assigned before the cardData loop, because every
     * CardPay copies them.
     */
    public TransactionWallet(JSONObject jsonObject) {
        super(jsonObject);
        id = getStringFromJSON("id", jsonObject);
        shopCode = getStringFromJSON("shopCode", jsonObject);
        packageOrder = getStringFromJSON("packageOrder", jsonObject);
        packageOrderStatus = getIntFromJsonObj("packageOrderStatus", jsonObject);
        paidAt = getStringFromJSON("paidAt", jsonObject);
        paymentKey = getStringFromJSON("paymentKey", jsonObject);
        paymentName = getStringFromJSON("paymentName", jsonObject);
        suffix = getStringFromJSON("suffix", jsonObject);
        source = getStringFromJSON("source", jsonObject);
        destination = getStringFromJSON("destination", jsonObject);
        transactionId = getStringFromJSON("transactionId", jsonObject);
        description = getStringFromJSON("description", jsonObject);
        package_status_id_text = getStringFromJSON("package_status_id_text", jsonObject);
        money_key = getStringFromJSON("money_key", jsonObject);
        alias = getStringFromJSON("alias", jsonObject);
        order = getStringFromJSON("order", jsonObject);
        status = getStringFromJSON("status", jsonObject);
        money_value = getDoubleFromJsonObj("money_value", jsonObject);
        paymentValue = getDoubleFromJsonObj("paymentValue", jsonObject);
        fee = getDoubleFromJsonObj("fee", jsonObject);
        orderCount = getIntFromJsonObj("orderCount", jsonObject);
        amount = getIntFromJsonObj("amount", jsonObject);
        refId = getIntFromJsonObj("refId", jsonObject);
        periodId = getIntFromJsonObj("periodId", jsonObject);
        // The id is read as a long and stored as decimal text, so a value such as 9876543210, too
        // large for an int, keeps all its digits as "9876543210".
        walletTransactionId = String.valueOf(getLongFromJsonObj("walletTransactionId", jsonObject));
        withdrawId = getStringFromJSON("withdrawId", jsonObject);
        subTransCode = getStringFromJSON("subTransCode", jsonObject);
        reportId = getStringFromJSON("reportId", jsonObject);
        billId = getStringFromJSON("billId", jsonObject);
        withdrawStatus = getStringFromJSON("withdrawStatus", jsonObject);
        requestId = getStringFromJSON("requestId", jsonObject);
        utilityCode = getStringFromJSON("utilityCode", jsonObject);
        logoProvider = getStringFromJSON("logoProvider", jsonObject);
        productAmount = getStringFromJSON("productAmount", jsonObject);
        providerName = getStringFromJSON("providerName", jsonObject);
        periodTransCode = getStringFromJSON("periodTransCode", jsonObject);
        totalOrderAdvance = getIntFromJsonObj("totalOrderAdvance", jsonObject);

        // Appends one string per array element, in array order. When the key is absent, the list
        // keeps its empty initial value.
        if (isExistDataByKey("withdrawnPackageOrders")) {
            JSONArray orders = getJsonArrayFromJsonObj("withdrawnPackageOrders");

            for (int i = 0; i < orders.length(); i++) {
                withdrawnPackageOrders.add(getStringInJSONArrayAtIndex(i, orders));
            }
        }

        // Each cardData element becomes one CardPay marked TYPE_TRANSACTION_CARD. Only softData
        // and serialCard come from the element; the rest is copied from this transaction, so three
        // elements give three CardPays with the same provider details and different serials.
        if (isExistDataByKey("cardData")) {
            JSONArray data = getJsonArrayFromJsonObj("cardData");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = getJSONObjectInJSONArrayAtIndex(i, data);
                CardPay cardPay = new CardPay();
                cardPay.setType(TYPE_TRANSACTION_CARD);
                cardPay.setSoftData(getStringFromJsonObj("softData", item));
                cardPay.setSerialCard(getStringFromJsonObj("serialCard", item));
                // Null transaction-level values are replaced by empty strings before they reach
                // the CardPay, so these five provider fields are never null on this path.
                cardPay.setDestination(destination == null ? "" : destination);
                cardPay.setUtilityCode(utilityCode == null ? "" : utilityCode);
                cardPay.setLogoProvider(logoProvider == null ? "" : logoProvider);
                cardPay.setProductAmount(productAmount == null ? "" : productAmount);
                cardPay.setProviderName(providerName == null ? "" : providerName);
                cardPays.add(cardPay);
            }
        }

        // These three keys are read only when present. A response without them leaves billType 0,
        // countPackages 0 and debtBillId empty, instead of taking whatever the helper returns for
        // a missing key.
        if (isExistDataByKey("billType")) {
            billType = getIntFromJsonObj("billType", jsonObject);
        }
        if (isExistDataByKey("countPackages")) {
            countPackages = getIntFromJsonObj("countPackages", jsonObject);
        }
        if (isExistDataByKey("debtBillId")) {
            debtBillId = getStringFromJSON("debtBillId", jsonObject);
        }
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Returns the internal list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<String> getWithdrawnPackageOrders() {
        return withdrawnPackageOrders;
    }

    public void setWithdrawnPackageOrders(List<String> withdrawnPackageOrders) {
        this.withdrawnPackageOrders = withdrawnPackageOrders;
    }

    public String getStatus() {
        // Lower-cases with Locale.ROOT so that, for example, "PAID" and "Paid" both match whatever
        // the device locale is. unpaid and paid become Vietnamese labels for not paid and paid;
        // any other status is returned unchanged, in its original case.
        switch (status.toLowerCase(Locale.ROOT)) {
            case "unpaid":
                return "Chưa trả";
            case "paid":
                return "Đã trả";
            default:
                return status;
        }
    }

    /**
     * Only billType 1 returns true. -1, 0 and every other value return false, including the
     * default 0 left when billType was absent.
     */
    public boolean isHasListOrderDebtBill() {
        switch (billType) {
            case 1:
                return true;
            case -1:
            case 0:
            default:
                return false;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getPackageOrder() {
        return packageOrder;
    }

    public void setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
    }

    public int getPackageOrderStatus() {
        return packageOrderStatus;
    }

    public void setPackageOrderStatus(int packageOrderStatus) {
        this.packageOrderStatus = packageOrderStatus;
    }

    public double getMoney_value() {
        return money_value;
    }

    public void setMoney_value(double money_value) {
        this.money_value = money_value;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public String getPaymentKey() {
        return paymentKey;
    }

    public void setPaymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public double getPaymentValue() {
        return paymentValue;
    }

    public void setPaymentValue(double paymentValue) {
        this.paymentValue = paymentValue;
    }

    public String getWalletTransactionId() {
        return walletTransactionId;
    }

    public void setWalletTransactionId(String walletTransactionId) {
        this.walletTransactionId = walletTransactionId;
    }

    /**
     * Passes paidAt with two patterns to DateTimeUtils.formatDate. The second pattern moves hours
     * and minutes in front of the date and drops the seconds.
     */
    public String formatPaidAt() {
        String data;
        data = DateTimeUtils.formatDate(getPaidAt(), "dd/MM/yyyy HH:mm:ss", "HH:mm - dd/MM/yyyy");
        return data;
    }

    /**
     * Tests its argument, not the paymentKey field it shadows. A key with no hyphen returns true
     * and any key containing one returns false, so "deposit" gives true and "a-b" gives false.
     */
    public boolean checkPaymentMoney(String paymentKey) {
        return !paymentKey.contains("-");
    }

    public int getTotalOrderAdvance() {
        return totalOrderAdvance;
    }

    public void setTotalOrderAdvance(int totalOrderAdvance) {
        this.totalOrderAdvance = totalOrderAdvance;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    /**
     * Maps a money key to its Vietnamese display label. Unlike getStatus(), an unknown key returns
     * an empty string instead of the input. A null key throws NullPointerException, because a
     * switch on a String dereferences it.
     */
    public String getStatus(String key) {
        switch (key) {
            case "withdraw":
                return "Rút tiền";
            case "materials_fee":
                return "Phí nguyên vật liệu";
            case "ship_money":
                return "Phí giao hàng";
            case "return_fee":
                return "Phí hoàn hàng";
            case "store_fee":
                return "Phí lưu kho";
            case "tip_cod":
                return "Tiền tip CoD";
            case "discount":
                return "Khuyến mãi";
            case "reinforced_fee":
                return "Phí gia cố đơn hàng";
            case "change_address_fee":
                return "Phí đổi địa chỉ";
            case "re_delivery_fee":
                return "Phí giao lại";
            case "refund":
                return "Bồi hoàn";
            case "all":
                return "Tất cả";
            case "food_fee":
                return "Phí nông sản";
            case "insurance":
                return "Phí bảo hiểm";
            case "deposit":
                return "Nạp tiền";
            case "pre_paid_amount":
                return "Cần trừ tiền trả trước";
            case "fragile_fee":
                return "Phí theo nhãn dễ vỡ";
            case "xfast_fee":
                return "Phí Xfast";
            case "outstanding_debt":
                return "Nợ tồn";
            case "pick_money":
                return "Tiền thu hộ";
        }
        return "";
    }

    public String getPackage_status_id_text() {
        return package_status_id_text;
    }

    public void setPackage_status_id_text(String package_status_id_text) {
        this.package_status_id_text = package_status_id_text;
    }

    public String getMoney_key() {
        return money_key;
    }

    public void setMoney_key(String money_key) {
        this.money_key = money_key;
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

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public void setSubTransCode(String subTransCode) {
        this.subTransCode = subTransCode;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getBillId() {
        return billId;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    /**
     * Returns the boxed value. It is 0 unless setType was called, and it is null if setType was
     * given null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the internal CardPay list, which is empty unless the JSON had cardData or
     * setCardPays replaced it.
     */
    public List<CardPay> getCardPays() {
        return cardPays;
    }

    public void setCardPays(List<CardPay> cardPays) {
        this.cardPays = cardPays;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public void setUtilityCode(String utilityCode) {
        this.utilityCode = utilityCode;
    }

    public String getLogoProvider() {
        return logoProvider;
    }

    public void setLogoProvider(String logoProvider) {
        this.logoProvider = logoProvider;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public int getRefId() {
        return refId;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getPeriodId() {
        return periodId;
    }

    public String getPeriodTransCode() {
        return periodTransCode;
    }

    public void setIsDebtBill(boolean isDebtBill) {
        this.isDebtBill = isDebtBill;
    }

    /**
     * Reports only what setIsDebtBill last stored. The constructor reads no JSON key for it, and
     * it is independent of billType, which isHasListOrderDebtBill uses.
     */
    public boolean isDebtBillTransaction() {
        return isDebtBill;
    }

    /**
     * Returns countPackages, which stays 0 when the JSON had no countPackages key.
     */
    public int getCountPackage() {
        return countPackages;
    }

    public String getDebtBillId() {
        return debtBillId;
    }


}
