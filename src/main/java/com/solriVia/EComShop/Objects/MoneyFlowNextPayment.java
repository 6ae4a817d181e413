/*
 * Builds a flat snapshot from one JSON object: amounts and flags are read by key through the
 * BaseObject getters, and string lists are filled from a top-level package_ids array, a top-level
 * debt_bill_ids array and the per-category arrays nested under list_pkgs. All parsing happens
 * once, inside the JSON constructor. The no-argument constructor leaves every field at its
 * initializer value, so every list is empty. The getters hand out the stored lists themselves and
 * the setters swap in the caller's list, so a caller shares state with this object rather than
 * holding a copy.
 */
package com.solriVia.EComShop.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no logic beyond the JSON constructor and the plain list accessors; every value comes from
 * the parent's getters reading the object passed to super.
 */
public class MoneyFlowNextPayment extends BaseObject {
    /**
     * Filled from the same "count" key as count below, so after parsing the two always hold the
     * same number.
     */
    public int total = 0;
    public double pick_mon = 0;
    /**
     * Stored as a magnitude: the constructor applies Math.abs after reading, so a payload value of
     * -15000 ends up here as 15000.
     */
    public double sale_off = 0;
    public double deliver_fee = 0;
    public double delivery_money = 0;
    public double audit_mon = 0;
    public double return_fee = 0;
    public double transfer_fee = 0;
    public double insurance_fee = 0;
    public double change_address_fee = 0;
    public double pre_paid_amount = 0;
    public double return_debt = 0;
    public double fee_paid = 0;
    public double prepayment_transaction = 0;
    public double store_fee = 0;
    public double available_cash = 0;
    public double deb_bill = 0;
    public double tip_cod = 0;
    public double refund_money = 0;
    public double cash_advance_transaction = 0;
    public double cash_transfer = 0;

    /**
     * Duplicates total; both are assigned from "count" in the constructor.
     */
    public int count = 0;
    public boolean activeMoneyFlowNew = false;
    public boolean activeMoneyFlowNewV2 = false;
    /**
     * Ends up holding the "expected_bank_transfer_v2" value when that key is present, otherwise
     * the plain "expected_bank_transfer" value.
     */
    public String expected_bank_transfer = "";

    /**
     * These lists start empty and only grow when the matching JSON array is present. They are
     * package-private, so code outside the package reaches them only through the getters below.
     */
    ArrayList<String> package_ids = new ArrayList<>();
    ArrayList<String> list_return = new ArrayList<>();
    ArrayList<String> list_deliver = new ArrayList<>();
    ArrayList<String> list_delivery_money = new ArrayList<>();
    ArrayList<String> list_fee_paid = new ArrayList<>();
    ArrayList<String> list_prepayment_transaction = new ArrayList<>();
    ArrayList<String> list_store = new ArrayList<>();
    ArrayList<String> list_change_address = new ArrayList<>();
    ArrayList<String> list_insurance = new ArrayList<>();
    ArrayList<String> list_debt_bill = new ArrayList<>();
    /**
     * Filled from a top-level "debt_bill_ids" array, unlike list_debt_bill, which comes from the
     * "debt_bill" array nested under list_pkgs.
     */
    ArrayList<String> debt_bill_ids = new ArrayList<>();
    ArrayList<String> list_available_cash = new ArrayList<>();
    ArrayList<String> list_pick_money = new ArrayList<>();
    ArrayList<String> list_audit_mon = new ArrayList<>();
    ArrayList<String> discount_ids = new ArrayList<>();
    ArrayList<String> list_tip_cod = new ArrayList<>();
    ArrayList<String> list_refund_money = new ArrayList<>();
    ArrayList<String> list_cash_transfer = new ArrayList<>();

    public String first_created = "";

    /**
     * Leaves every amount at 0, every flag false, every string empty and every list empty.
     */
    public MoneyFlowNextPayment(){

    }

    /**
     * Reads the scalars first, then the top-level id arrays, then the nested list_pkgs arrays; the
     * lists are only appended to, so each starts from its empty initializer.
     */
    public MoneyFlowNextPayment(JSONObject dataObject) {
        super(dataObject);
        // Takes the "count" key rather than a "total" key.
        total = getIntFromJsonObj("count");
        pick_mon = getDoubleFromJsonObj("pick_mon");
        sale_off = getDoubleFromJsonObj("sale_off");
        // Drops the sign so sale_off is non-negative whatever the payload sends; for example -2.5
        // becomes 2.5.
        sale_off = Math.abs(sale_off);
        deliver_fee = getDoubleFromJsonObj("deliver_fee");
        delivery_money = getDoubleFromJsonObj("delivery_money");
        audit_mon = getDoubleFromJsonObj("audit_mon");
        first_created = getStringFromJsonObj("first_created");
        tip_cod = getDoubleFromJsonObj("tip_cod");
        refund_money = getDoubleFromJsonObj("refund_money");
        cash_advance_transaction = getDoubleFromJsonObj("cash_advance_transaction");
        cash_transfer = getDoubleFromJsonObj("cash_transfer");
        return_fee = getDoubleFromJsonObj("return_fee");
        transfer_fee = getDoubleFromJsonObj("transfer_fee");
        insurance_fee = getDoubleFromJsonObj("insurance_fee");
        store_fee = getDoubleFromJsonObj("store_fee");
        count = getIntFromJsonObj("count");
        change_address_fee = getDoubleFromJsonObj("change_address_fee");
        activeMoneyFlowNew = getBooleanFromJsonObj("activeMoneyFlowNew");
        activeMoneyFlowNewV2 = getBooleanFromJsonObj("activeMoneyFlowNewV2");
        expected_bank_transfer = getStringFromJsonObj("expected_bank_transfer");
        // The v2 read runs after the plain read, so when both keys exist the v2 string overwrites
        // the first one; reordering these lines would reverse that precedence.
        if (isExistDataByKey("expected_bank_transfer_v2")){
            expected_bank_transfer = getStringFromJsonObj("expected_bank_transfer_v2");
        }
        pre_paid_amount = getDoubleFromJsonObj("pre_paid_amount");
        return_debt = getDoubleFromJsonObj("return_debt");
        fee_paid = getDoubleFromJsonObj("fee_paid");
        prepayment_transaction = getDoubleFromJsonObj("prepayment_transaction");
        available_cash = getDoubleFromJsonObj("available_cash");
        deb_bill = getDoubleFromJsonObj("deb_bill");

        // Only checks that the key exists, not that it is non-null; the null check on the returned
        // array then guards the loop.
        if (dataObject.has("package_ids")) {
            JSONArray ids = getJsonArrayFromJsonObj("package_ids");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    try {
                        // Each element is read on its own inside try, so an element that getString
                        // rejects is skipped after its stack trace prints, and the loop goes on
                        // with the next index.
                        package_ids.add(ids.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Also rejects an explicit JSON null, and passes dataObject explicitly to the two-argument
        // getter instead of relying on the one-argument form used for package_ids.
        if (dataObject.has("debt_bill_ids") && !dataObject.isNull("debt_bill_ids")) {
            JSONArray ids = getJsonArrayFromJsonObj("debt_bill_ids", dataObject);
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    try {
                        debt_bill_ids.add(ids.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Only entered when list_pkgs is present and not null. The nested object then feeds the
        // category lists, and each category key is optional and handled independently.
        if (dataObject.has("list_pkgs") && !dataObject.isNull("list_pkgs")) {
            JSONObject jsonObject = getJsonObjectFromJsonObj("list_pkgs");
            // The "deliver" array feeds list_deliver. This block and those after it share one
            // shape: key check, array read from the nested object, null check, and
            // element-by-element copy with per-element error handling.
            if (jsonObject.has("deliver")) {
                JSONArray cod = getJsonArrayFromJsonObj("deliver", jsonObject);
                if (cod != null) {
                    for (int i = 0; i < cod.length(); i++) {
                        try {
                            list_deliver.add(cod.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Kept separate from "deliver": the "delivery_money" array goes to
            // list_delivery_money.
            if (jsonObject.has("delivery_money")) {
                JSONArray arrayObject = getJsonArrayFromJsonObj("delivery_money", jsonObject);
                if (arrayObject != null) {
                    for (int i = 0; i < arrayObject.length(); i++) {
                        try {
                            list_delivery_money.add(arrayObject.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The nested key is "return", and its array goes to list_return.
            if (jsonObject.has("return")) {
                JSONArray pag = getJsonArrayFromJsonObj("return", jsonObject);
                if (pag != null) {
                    for (int i = 0; i < pag.length(); i++) {
                        try {
                            list_return.add(pag.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("insurance")) {
                JSONArray audit = getJsonArrayFromJsonObj("insurance", jsonObject);
                if (audit != null) {
                    for (int i = 0; i < audit.length(); i++) {
                        try {
                            list_insurance.add(audit.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("change_address")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("change_address", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_change_address.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The nested "store" array fills list_store, matching the scalar store_fee read
            // earlier from the top level.
            if (jsonObject.has("store")) {
                JSONArray cod = getJsonArrayFromJsonObj("store", jsonObject);
                if (cod != null) {
                    for (int i = 0; i < cod.length(); i++) {
                        try {
                            list_store.add(cod.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The nested "tip_cod" array fills list_tip_cod; the scalar tip_cod comes from the
            // top-level key of the same name.
            if (jsonObject.has("tip_cod")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("tip_cod", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_tip_cod.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("prepayment_transaction")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("prepayment_transaction", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_prepayment_transaction.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // list_fee_paid is filled from the "fee_paid_v2" key, while the scalar fee_paid comes
            // from the top-level "fee_paid" key; a payload with only "fee_paid" under list_pkgs
            // leaves this list empty.
            if (jsonObject.has("fee_paid_v2")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("fee_paid_v2", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_fee_paid.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The nested "debt_bill" array goes to list_debt_bill, which is separate from the
            // top-level debt_bill_ids read earlier.
            if (jsonObject.has("debt_bill")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("debt_bill", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_debt_bill.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("audit_mon")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("audit_mon", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_audit_mon.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("available_cash")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("available_cash", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_available_cash.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The nested key is "pick_money", not "pick_mon" like the scalar, and it fills
            // list_pick_money.
            if (jsonObject.has("pick_money")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("pick_money", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_pick_money.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // discount_ids is only read from inside list_pkgs; a top-level "discount_ids" key is
            // never read.
            if (jsonObject.has("discount_ids")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("discount_ids", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            discount_ids.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (jsonObject.has("refund_money")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("refund_money", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_refund_money.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Last nested category; the constructor adds nothing after this block.
            if (jsonObject.has("cash_transfer")) {
                JSONArray jsonArray = getJsonArrayFromJsonObj("cash_transfer", jsonObject);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            list_cash_transfer.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * list.
     */
    public ArrayList<String> getList_cash_transfer() {
        return list_cash_transfer;
    }

    /**
     * Replaces the reference rather than copying elements, so later changes the caller makes to
     * the passed list show through getList_cash_transfer.
     */
    public void setList_cash_transfer(ArrayList<String> list_cash_transfer) {
        this.list_cash_transfer = list_cash_transfer;
    }

    public ArrayList<String> getList_refund_money() {
        return list_refund_money;
    }

    public void setList_refund_money(ArrayList<String> list_refund_money) {
        this.list_refund_money = list_refund_money;
    }

    /**
     * Returns the list filled from the top-level "debt_bill_ids" array.
     */
    public ArrayList<String> getDebt_bill_ids() {
        return debt_bill_ids;
    }

    public void setDebt_bill_ids(ArrayList<String> debt_bill_ids) {
        this.debt_bill_ids = debt_bill_ids;
    }

    /**
     * Holds the ids from the "discount_ids" array nested under list_pkgs.
     */
    public ArrayList<String> getDiscount_ids() {
        return discount_ids;
    }

    /**
     * Returns the live list filled from the top-level "package_ids" array, or the list last handed
     * to setPackage_ids.
     */
    public ArrayList<String> getPackage_ids() {
        return package_ids;
    }

    public ArrayList<String> getList_debt_bill() {
        return list_debt_bill;
    }

    public ArrayList<String> getList_available_cash() {
        return list_available_cash;
    }

    public ArrayList<String> getList_pick_money() {
        return list_pick_money;
    }

    public ArrayList<String> getList_audit_mon() {
        return list_audit_mon;
    }

    /**
     * Replaces the list reference wholesale, so anything read earlier into package_ids is no
     * longer reachable through this object.
     */
    public void setPackage_ids(ArrayList<String> package_ids) {
        this.package_ids = package_ids;
    }

    public ArrayList<String> getList_return() {
        return list_return;
    }

    public void setList_return(ArrayList<String> list_return) {
        this.list_return = list_return;
    }

    public ArrayList<String> getList_deliver() {
        return list_deliver;
    }

    public ArrayList<String> getList_delivery_money() {
        return list_delivery_money;
    }

    public ArrayList<String> getList_tip_cod() {
        return list_tip_cod;
    }

    public void setList_deliver(ArrayList<String> list_deliver) {
        this.list_deliver = list_deliver;
    }

    public ArrayList<String> getList_store() {
        return list_store;
    }

    public void setList_store(ArrayList<String> list_store) {
        this.list_store = list_store;
    }

    public ArrayList<String> getList_change_address() {
        return list_change_address;
    }

    public void setList_change_address(ArrayList<String> list_change_address) {
        this.list_change_address = list_change_address;
    }

    public ArrayList<String> getList_insurance() {
        return list_insurance;
    }

    public void setList_insurance(ArrayList<String> list_insurance) {
        this.list_insurance = list_insurance;
    }

    /**
     * The contents come from the nested "fee_paid_v2" array.
     */
    public ArrayList<String> getList_fee_paid() {
        return list_fee_paid;
    }

    public ArrayList<String> getList_prepayment_transaction() {
        return list_prepayment_transaction;
    }

}
