/*
 * Holds the figures Gson reads from the next object of a money-flow response: many int amounts and
 * fees, two boolean flags, lists of package and debt-bill ids, a few strings and a nested ListPkgs
 * of per-key JSON lists. It has no logic or setters, and every getter returns its field as parsed.
 * Primitive fields default to 0 or false when a key is missing, so a missing amount cannot be told
 * apart from a real zero.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Next {

    /**
     * Int amounts must be whole JSON numbers within int range. 150000 and 150000.0 parse, but 1.5
     * or 3000000000 make Gson throw, and the whole response then fails to parse.
     */
    @SerializedName("change_address_fee")
    private int changeAddressFee;
    @SerializedName("cash_advance_transaction")
    private int cashAdvanceTransaction;
    @SerializedName("cash_collected_fee")
    private int cashCollectedFee;
    /**
     * Nested object of raw per-key lists; it is null when list_pkgs is absent, unlike the int
     * fields, which fall back to 0.
     */
    @SerializedName("list_pkgs")
    private ListPkgs listPkgs;
    @SerializedName("delivery_money")
    private int deliveryMoney;
    @SerializedName("available_cash")
    private int availableCash;
    @SerializedName("audit_mon")
    private int auditMon;
    @SerializedName("sale_off")
    private int saleOff;
    /**
     * The key is deb_bill, not debt_bill as in ListPkgs or debt_bill_ids below; the field name
     * follows the key.
     */
    @SerializedName("deb_bill")
    private int debBill;
    @SerializedName("transfer_fee")
    private int transferFee;
    @SerializedName("fee_paid")
    private int feePaid;
    @SerializedName("cash_transfer")
    private int cashTransfer;
    @SerializedName("prepayment_return")
    private int prepaymentReturn;
    @SerializedName("store_fee")
    private int storeFee;
    @SerializedName("pick_mon")
    private int pickMon;
    @SerializedName("change_add_return")
    private int changeAddReturn;
    @SerializedName("deliver_fee")
    private int deliverFee;
    /**
     * activeMoneyFlowNew and activeMoneyFlowNewV2 are separate flags, each read from its own
     * camelCase key and false when absent.
     */
    @SerializedName("activeMoneyFlowNew")
    private boolean activeMoneyFlowNew;
    @SerializedName("pre_paid_amount")
    private int prePaidAmount;

    @SerializedName("activeMoneyFlowNewV2")
    private boolean activeMoneyFlowNewV2;
    /**
     * String list, so numeric ids in JSON arrive as text: [101, 102] becomes ["101", "102"]. It is
     * null when the key is absent.
     */
    @SerializedName("debt_bill_ids")
    private List<String> debtBillIds;
    @SerializedName("return_debt")
    private int returnDebt;
    @SerializedName("first_created")
    private String firstCreated;
    /**
     * expected_bank_transfer_v2 and expected_bank_transfer are strings, not ints, so they keep
     * whatever text or number formatting the server sends.
     */
    @SerializedName("expected_bank_transfer_v2")
    private String expectedBankTransferV2;

    @SerializedName("insurance_fee")
    private int insuranceFee;
    @SerializedName("count")
    private int count;
    @SerializedName("refund_money")
    private int refundMoney;
    @SerializedName("co_check_fee")
    private int coCheckFee;
    @SerializedName("expected_bank_transfer")
    private String expectedBankTransfer;
    @SerializedName("return_fee")
    private int returnFee;
    @SerializedName("re_delivery_fee")
    private int reDeliveryFee;
    @SerializedName("tip_cod")
    private int tipCod;
    @SerializedName("sum_fee_materials")
    private int sumFeeMaterials;
    /**
     * Read the same way as debt_bill_ids: a string list that is null when missing.
     */
    @SerializedName("package_ids")
    private List<String> packageIds;
    @SerializedName("prepayment_transaction")
    private int prepaymentTransaction;

    public String getExpectedBankTransferV2() {
        return expectedBankTransferV2;
    }

    public int getTipCod() {
        return tipCod;
    }

    public int getCashAdvanceTransaction() {
        return cashAdvanceTransaction;
    }

    public int getReDeliveryFee() {
        return reDeliveryFee;
    }

    public List<String> getPackageIds() {
        return packageIds;
    }

    public int getReturnFee() {
        return returnFee;
    }

    public int getCashCollectedFee() {
        return cashCollectedFee;
    }

    public int getCoCheckFee() {
        return coCheckFee;
    }

    public int getDeliverFee() {
        return deliverFee;
    }

    public int getRefundMoney() {
        return refundMoney;
    }

    public int getPrepaymentTransaction() {
        return prepaymentTransaction;
    }

    public String getExpectedBankTransfer() {
        return expectedBankTransfer;
    }

    public int getPickMon() {
        return pickMon;
    }

    public int getSaleOff() {
        return saleOff;
    }

    public boolean isActiveMoneyFlowNewV2() {
        return activeMoneyFlowNewV2;
    }

    public String getFirstCreated() {
        return firstCreated;
    }

    public int getReturnDebt() {
        return returnDebt;
    }

    public ListPkgs getListPkgs() {
        return listPkgs;
    }

    public int getDeliveryMoney() {
        return deliveryMoney;
    }

    public int getAvailableCash() {
        return availableCash;
    }

    public int getInsuranceFee() {
        return insuranceFee;
    }

    public List<String> getDebtBillIds() {
        return debtBillIds;
    }

    public int getCount() {
        return count;
    }

    public int getAuditMon() {
        return auditMon;
    }

    public int getDebBill() {
        return debBill;
    }

    public int getChangeAddressFee() {
        return changeAddressFee;
    }

    public int getSumFeeMaterials() {
        return sumFeeMaterials;
    }

    public int getChangeAddReturn() {
        return changeAddReturn;
    }

    public int getPrepaymentReturn() {
        return prepaymentReturn;
    }

    public int getFeePaid() {
        return feePaid;
    }

    public int getTransferFee() {
        return transferFee;
    }

    public int getStoreFee() {
        return storeFee;
    }

    public boolean isActiveMoneyFlowNew() {
        return activeMoneyFlowNew;
    }

    public int getPrePaidAmount() {
        return prePaidAmount;
    }

    public int getCashTransfer() {
        return cashTransfer;
    }
}
