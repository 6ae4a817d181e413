/*
 * Turns one money-flow answer into the summaries and the flat bill list that the wallet screens
 * read. The constructor reads each top-level block in turn. It replaces a default summary only
 * when that block, or its "total" object, exists. It appends each block's "list" entries to
 * paymentList through the two addBills overloads. NextPayment also collects, from "list_pkgs", the
 * package ids behind each fee. Those lists are package-private and are exposed through getters.
 */
package com.bradenex.orderprocess.fragment.Wallet.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Money-flow statement: the next payment, the audit and refund-audit totals, and the bills of every
 * history block (his, his_quick_transfer, his_audit_refund, his_audit_debt, then list_all_bill) in
 * one list. The summaries start empty, so callers need no null checks; a block that fails to parse
 * keeps what was read before it.
 */
public class MoneyFlow extends BaseObject {

    public NextPayment nextPayment = new NextPayment();
    public PaymentHistory paymentHistory = new PaymentHistory();
    public RefundAuditHistory refundAuditHistory = new RefundAuditHistory();
    /**
     * Bills are appended in block order and are never merged or deduplicated, so a bill listed in
     * two blocks appears twice.
     */
    public ArrayList<MoneyFlowPayment> paymentList = new ArrayList<>();
    /** The quick-transfer (fast COD) sessions' totals. */
    public HisQuickTransfer hisQuickTransfer = new HisQuickTransfer();
    /** Whether a cash-advance withdrawal was requested ("1") and whether the shop uses cash advance. */
    public String is_cash_advance = "";
    public boolean shop_cash = false;
    /** The refund audit (bồi hoàn) that the next payment carries ("next_audit_refund"). */
    public NextAuditRefund nextAuditRefund = new NextAuditRefund();
    public boolean allow_trans_realtime = false;

    public MoneyFlow() {
    }

    public MoneyFlow(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject next = getJsonObjectFromJsonObj("next");
        if (next != null) {
            nextPayment = new NextPayment(next);
        }
        JSONObject his = getJsonObjectFromJsonObj("his");
        // A "his" block without "total" still contributes its bills. paymentHistory keeps its
        // empty default, but addBills(his) below runs either way.
        if (his != null && his.optJSONObject("total") != null) {
            paymentHistory = new PaymentHistory(his.optJSONObject("total"));
        }
        addBills(his);
        JSONObject quick = getJsonObjectFromJsonObj("his_quick_transfer");
        // Same pattern as "his": the summary needs "total", while the bills only need the block.
        if (quick != null && quick.optJSONObject("total") != null) {
            hisQuickTransfer = new HisQuickTransfer(quick.optJSONObject("total"));
        }
        addBills(quick);
        is_cash_advance = getStringFromJsonObj("is_cash_advance");
        shop_cash = getBooleanFromJsonObj("shop_cash");
        allow_trans_realtime = getBooleanFromJsonObj("allow_trans_realtime");
        JSONObject nextRefund = getJsonObjectFromJsonObj("next_audit_refund");
        if (nextRefund != null) {
            nextAuditRefund = new NextAuditRefund(nextRefund);
        }
        JSONObject refund = getJsonObjectFromJsonObj("his_audit_refund");
        if (refund != null && refund.optJSONObject("total") != null) {
            refundAuditHistory = new RefundAuditHistory(refund.optJSONObject("total"));
        }
        addBills(refund);
        // his_audit_debt has no summary field here; only its bills are kept.
        addBills(getJsonObjectFromJsonObj("his_audit_debt"));
        // list_all_bill is a top-level array rather than a block holding "list", hence the
        // JSONArray overload.
        addBills(getJsonArrayFromJsonObj("list_all_bill"));
    }

    /**
     * Accepts a missing block, so callers can pass a lookup result straight through. A block
     * without "list" adds nothing, because optJSONArray then returns null.
     */
    private void addBills(JSONObject block) {
        if (block != null) {
            addBills(block.optJSONArray("list"));
        }
    }

    private void addBills(JSONArray bills) {
        // The null check sits in the loop condition, so a null array runs zero iterations. Entries
        // that are not objects make optJSONObject return null and are skipped. For example, ["x",
        // {…}] adds one bill.
        for (int i = 0; bills != null && i < bills.length(); i++) {
            JSONObject bill = bills.optJSONObject(i);
            if (bill != null) {
                paymentList.add(new MoneyFlowPayment(bill));
            }
        }
    }

    /** What the next payment adds up: the money collected and each fee taken from it. */
    public static class NextPayment extends BaseObject {
        /**
         * Each amount is 0 until the JSON constructor overwrites it; the no-argument constructor
         * leaves them all at 0.
         */
        public double pick_mon = 0;
        public double sale_off = 0;
        public double deliver_fee = 0;
        public double delivery_money = 0;
        public double re_delivery_fee = 0;
        public double audit_mon = 0;
        public double return_fee = 0;
        public double transfer_fee = 0;
        public double insurance_fee = 0;
        public double change_address_fee = 0;
        public double change_add_return = 0;
        public double fee_paid = 0;
        public double prepayment_transaction = 0;
        public double store_fee = 0;
        public double available_cash = 0;
        public double deb_bill = 0;
        public double tip_cod = 0;
        public double refund_money = 0;
        public double cash_advance_transaction = 0;
        public double cash_transfer = 0;
        /** The cash_transfer of the answer before (the money screen shows the change). */
        public double cash_transfer_old = 0;
        public boolean activeMoneyFlowNewV2 = false;
        /** How many packages the next payment counts ("count"). */
        public int total = 0;
        public boolean activeMoneyFlowNew = false;
        /** "expected_bank_transfer_v2" when the answer has it, else "expected_bank_transfer". */
        public String expected_bank_transfer = "";
        public String first_created = "";
        /**
         * Package-private, so code outside this package reads these lists through the getters. The
         * getters hand back the live lists, not copies.
         */
        ArrayList<String> package_ids = new ArrayList<>();
        ArrayList<String> debt_bill_ids = new ArrayList<>();
        // the package ids behind each amount, from "list_pkgs"
        ArrayList<String> list_deliver = new ArrayList<>();
        ArrayList<String> list_return = new ArrayList<>();
        ArrayList<String> list_insurance = new ArrayList<>();
        ArrayList<String> list_change_address = new ArrayList<>();
        ArrayList<String> list_store = new ArrayList<>();
        ArrayList<String> list_audit_mon = new ArrayList<>();
        ArrayList<String> list_available_cash = new ArrayList<>();

        public NextPayment() {
        }

        public NextPayment(JSONObject json) {
            super(json);
            pick_mon = getDoubleFromJsonObj("pick_mon");
            // the discount comes signed either way; it is shown as an amount taken off
            sale_off = Math.abs(getDoubleFromJsonObj("sale_off"));
            deliver_fee = getDoubleFromJsonObj("deliver_fee");
            delivery_money = getDoubleFromJsonObj("delivery_money");
            re_delivery_fee = getDoubleFromJsonObj("re_delivery_fee");
            audit_mon = getDoubleFromJsonObj("audit_mon");
            return_fee = getDoubleFromJsonObj("return_fee");
            transfer_fee = getDoubleFromJsonObj("transfer_fee");
            insurance_fee = getDoubleFromJsonObj("insurance_fee");
            change_address_fee = getDoubleFromJsonObj("change_address_fee");
            change_add_return = getDoubleFromJsonObj("change_add_return");
            fee_paid = getDoubleFromJsonObj("fee_paid");
            prepayment_transaction = getDoubleFromJsonObj("prepayment_transaction");
            store_fee = getDoubleFromJsonObj("store_fee");
            available_cash = getDoubleFromJsonObj("available_cash");
            deb_bill = getDoubleFromJsonObj("deb_bill");
            tip_cod = getDoubleFromJsonObj("tip_cod");
            refund_money = getDoubleFromJsonObj("refund_money");
            cash_advance_transaction = getDoubleFromJsonObj("cash_advance_transaction");
            cash_transfer = getDoubleFromJsonObj("cash_transfer");
            activeMoneyFlowNewV2 = getBooleanFromJsonObj("activeMoneyFlowNewV2");
            total = getIntFromJsonObj("count");
            activeMoneyFlowNew = getBooleanFromJsonObj("activeMoneyFlowNew");
            // The older key is read first, so its value stays whenever the v2 check below fails.
            expected_bank_transfer = getStringFromJsonObj("expected_bank_transfer");
            if (isExistDataByKey("expected_bank_transfer_v2")) {
                expected_bank_transfer = getStringFromJsonObj("expected_bank_transfer_v2");
            }
            first_created = getStringFromJsonObj("first_created");
            // Reads json directly with optJSONArray instead of the BaseObject helpers. A missing
            // or non-array key gives null, and addIds then adds nothing.
            addIds(package_ids, json.optJSONArray("package_ids"));
            addIds(debt_bill_ids, json.optJSONArray("debt_bill_ids"));
            JSONObject pkgs = json.optJSONObject("list_pkgs");
            // Without "list_pkgs", all seven per-fee id lists stay empty.
            if (pkgs != null) {
                addIds(list_deliver, pkgs.optJSONArray("deliver"));
                addIds(list_return, pkgs.optJSONArray("return"));
                addIds(list_insurance, pkgs.optJSONArray("insurance"));
                addIds(list_change_address, pkgs.optJSONArray("change_address"));
                addIds(list_store, pkgs.optJSONArray("store"));
                addIds(list_audit_mon, pkgs.optJSONArray("audit_mon"));
                addIds(list_available_cash, pkgs.optJSONArray("available_cash"));
            }
        }

        /**
         * optString turns each element into text, so a numeric id 123 is stored as "123". Order
         * follows the array, and duplicates are kept.
         */
        private static void addIds(ArrayList<String> list, JSONArray ids) {
            for (int i = 0; ids != null && i < ids.length(); i++) {
                list.add(ids.optString(i));
            }
        }

        public ArrayList<String> getPackage_ids() {
            return package_ids;
        }

        public ArrayList<String> getDebt_bill_ids() {
            return debt_bill_ids;
        }

        public ArrayList<String> getList_deliver() {
            return list_deliver;
        }

        public ArrayList<String> getList_return() {
            return list_return;
        }

        public ArrayList<String> getList_insurance() {
            return list_insurance;
        }

        public ArrayList<String> getList_change_address() {
            return list_change_address;
        }

        public ArrayList<String> getList_store() {
            return list_store;
        }

        public ArrayList<String> getList_audit_mon() {
            return list_audit_mon;
        }

        public ArrayList<String> getList_available_cash() {
            return list_available_cash;
        }
    }

    /** The refund audit that comes with the next payment: the money refunded, its fees and the cashback. */
    public static class NextAuditRefund extends BaseObject {
        public double refund_money = 0;
        public double insurance_fee = 0;
        public double transfer_fee = 0;
        public double cashback = 0;
        public int count = 0;

        public NextAuditRefund() {
        }

        /**
         * Read from the "next_audit_refund" object; its amounts stay 0 when MoneyFlow finds no
         * such block.
         */
        public NextAuditRefund(JSONObject json) {
            super(json);
            refund_money = getDoubleFromJsonObj("refund_money");
            insurance_fee = getDoubleFromJsonObj("insurance_fee");
            transfer_fee = getDoubleFromJsonObj("transfer_fee");
            cashback = getDoubleFromJsonObj("cashback");
            count = getIntFromJsonObj("count");
        }
    }

    /** Totals of the audits (đối soát) in the period. */
    public static class PaymentHistory extends BaseObject {
        /**
         * Read with getLongFromJsonObj, unlike RefundAuditHistory's int audit_refund_total.
         */
        public long aud_total = 0;
        public double pick_mon = 0;
        public double audit_mon = 0;
        public double total_fee = 0;

        public PaymentHistory() {
        }

        /**
         * Built from the "total" object inside "his", not from "his" itself.
         */
        public PaymentHistory(JSONObject json) {
            super(json);
            aud_total = getLongFromJsonObj("aud_total");
            pick_mon = getDoubleFromJsonObj("pick_mon");
            audit_mon = getDoubleFromJsonObj("audit_mon");
            total_fee = getDoubleFromJsonObj("total_fee");
        }
    }

    /** Totals of the refund audits (bồi hoàn) in the period. */
    public static class RefundAuditHistory extends BaseObject {
        public int audit_refund_total = 0;
        public double refund_money = 0;
        public double total_fee = 0;
        public double cashback = 0;

        public RefundAuditHistory() {
        }

        /**
         * Built from the "total" object inside "his_audit_refund".
         */
        public RefundAuditHistory(JSONObject json) {
            super(json);
            audit_refund_total = getIntFromJsonObj("audit_refund_total");
            refund_money = getDoubleFromJsonObj("refund_money");
            total_fee = getDoubleFromJsonObj("total_fee");
            cashback = getDoubleFromJsonObj("cashback");
        }
    }
}
