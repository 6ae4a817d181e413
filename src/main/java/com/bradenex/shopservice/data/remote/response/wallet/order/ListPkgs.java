/*
 * Groups the raw JSON lists that Gson reads under keys such as debt_bill, pick_money, insurance
 * and tip_cod, all typed List<Object>. The class only stores and returns these lists, with no
 * setters and no conversion, so element typing is left to callers.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPkgs {
    /**
     * Every list is List<Object>, so with default Gson settings each element keeps its JSON shape:
     * a number such as 42 becomes Double 42.0, a string a String, an object a LinkedTreeMap and an
     * array an ArrayList. For a numeric element, ((Double) x).intValue() gives back 42.
     */
    @SerializedName("debt_bill")
    private List<Object> debtBill;
    /**
     * A key that is absent or null leaves its list null, while [] yields an empty list, so callers
     * must handle both before iterating.
     */
    @SerializedName("pre_paid_amount_ids")
    private List<Object> prePaidAmountIds;
    @SerializedName("pick_money")
    private List<Object> pickMoney;
    @SerializedName("available_cash")
    private List<Object> availableCash;
    @SerializedName("audit_mon")
    private List<Object> auditMon;
    @SerializedName("cash_transfer")
    private List<Object> cashTransfer;
    @SerializedName("pre_paid_amount_pkg_ids")
    private List<Object> prePaidAmountPkgIds;
    @SerializedName("fee_paid")
    private List<Object> feePaid;
    @SerializedName("store")
    private List<Object> store;
    @SerializedName("delivery_money")
    private List<Object> deliveryMoney;
    @SerializedName("re_delivery_fee")
    private List<Object> reDeliveryFee;
    /**
     * fee_paid_v2 and fee_paid are separate keys with separate fields; neither is derived from the
     * other.
     */
    @SerializedName("fee_paid_v2")
    private List<Object> feePaidV2;
    @SerializedName("prepayment_return_order")
    private List<Object> prepaymentReturnOrder;
    /**
     * The JSON key return is a Java keyword, so the field is named returnValues and its getter
     * getJsonMemberReturn, while the annotation keeps the wire name.
     */
    @SerializedName("return")
    private List<Object> returnValues;
    @SerializedName("change_add_return")
    private List<Object> changeAddReturn;
    @SerializedName("deliver")
    private List<Object> deliver;
    @SerializedName("insurance")
    private List<Object> insurance;
    @SerializedName("materials")
    private List<Object> materials;
    @SerializedName("prepayment_transaction")
    private List<Object> prepaymentTransaction;
    @SerializedName("discount_ids")
    private List<Object> discountIds;
    @SerializedName("tip_cod")
    private List<Object> tipCod;
    @SerializedName("cash_collected")
    private List<Object> cashCollected;
    @SerializedName("refund_money")
    private List<Object> refundMoney;
    @SerializedName("change_address")
    private List<Object> changeAddress;
    @SerializedName("re_return_fee")
    private List<Object> reReturnFee;
    @SerializedName("co_check_fee")
    private List<Object> coCheckFee;

    public List<Object> getInsurance() {
        return insurance;
    }

    public List<Object> getTipCod() {
        return tipCod;
    }

    public List<Object> getReReturnFee() {
        return reReturnFee;
    }


    public List<Object> getReDeliveryFee() {
        return reDeliveryFee;
    }

    public List<Object> getFeePaidV2() {
        return feePaidV2;
    }

    public List<Object> getDeliver() {
        return deliver;
    }

    public List<Object> getPrepaymentReturnOrder() {
        return prepaymentReturnOrder;
    }

    public List<Object> getPrePaidAmountIds() {
        return prePaidAmountIds;
    }

    public List<Object> getCashCollected() {
        return cashCollected;
    }

    public List<Object> getCoCheckFee() {
        return coCheckFee;
    }

    public List<Object> getRefundMoney() {
        return refundMoney;
    }

    public List<Object> getPrepaymentTransaction() {
        return prepaymentTransaction;
    }


    public List<Object> getDeliveryMoney() {
        return deliveryMoney;
    }


    public List<Object> getPrePaidAmountPkgIds() {
        return prePaidAmountPkgIds;
    }

    public List<Object> getChangeAddress() {
        return changeAddress;
    }

    public List<Object> getAvailableCash() {
        return availableCash;
    }

    public List<Object> getStore() {
        return store;
    }

    public List<Object> getAuditMon() {
        return auditMon;
    }

    public List<Object> getChangeAddReturn() {
        return changeAddReturn;
    }

    public List<Object> getFeePaid() {
        return feePaid;
    }

    public List<Object> getPickMoney() {
        return pickMoney;
    }

    public List<Object> getMaterials() {
        return materials;
    }

    public List<Object> getDiscountIds() {
        return discountIds;
    }

    public List<Object> getCashTransfer() {
        return cashTransfer;
    }

    public List<Object> getDebtBill() {
        return debtBill;
    }

    /**
     * Returns the list read from the return key.
     */
    public List<Object> getJsonMemberReturn() {
        return returnValues;
    }
}
