/*
 * Holds one bill record parsed from a JSON object, with money totals as doubles, counts as ints
 * and text values as strings, all read by key through the base class helpers. The JSON constructor
 * also turns a packages array into Package objects and copies this bill's action onto each one, so
 * the action key must be read before that loop runs. getCashAddress then picks one of two stored
 * address strings, based on audit_cash_type. The no-arg constructor leaves every field at its
 * initializer: empty strings, zeros, false and an empty package list.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bill extends BaseObject {
    public String id = "";
    public String code = "";
    public double audit_mon = 0;
    public double total_prepayment = 0;
    public double total_prepayment_fee = 0;
    public double total_paid_amount = 0;
    public double total_return_trans_fee = 0;
    public double total_ch_addr_fee = 0;
    public double total_prepayment_tip = 0;
    public double total_paid_service_fee = 0;
    public int sale_off = 0;
    public double total_discount = 0;
    public double deliver_fee = 0;
    public double transfer_fee = 0;
    public double store_fee = 0;
    public double total_re_delivery_fee = 0;
    public double total_change_return_address_fee = 0;
    public double return_fee = 0;
    public double pick_mon = 0;
    public int total_p = 0;
    public int delivered = 0;
    public int returned = 0;
    public String account = "";
    public String bank = "";
    public String audit_at = "";
    public String transfer_at = "";
    public String account_number = "";
    /**
     * Unlike the other fees this one is a long and is read with getLongFromJsonObj.
     */
    public long insurance_fee = 0;
    /**
     * Filled only by the JSON constructor, in array order, with entries that carry a non-null
     * Package object; stays empty otherwise.
     */
    public ArrayList<Package> packages = new ArrayList<>();

    public double change_address_fee = 0;

    public String action = "";
    public String transferred_account = "";
    public String transferred_fullname = "";
    public String transferred_bank_brand = "";
    public String created = "";
    public String transferred_at = "";

    public double total_refund_money = 0;
    public double total_insurance_fee = 0;
    public double total_cashback = 0;

    public int total_pkg = 0;

    // tổng hoàn phí
    public double refund = 0;
    public double total_refund_fee = 0;
    public double quick_transfer_fee = 0;
    public double tip = 0;
    public double debt_money = 0;
    public String b_stat = "";
    public String cod_stat = "";
    public String cod_time = "";
    public String refund_time = "";

    public String audit_cash_station = "";
    public String audit_cash_transfer = "";
    public String audit_cash_transfer_id = "";
    public String audit_cash_deadline = "";
    public double audit_cash_fee = 0;
    public double cash_advance = 0;
    public boolean audit_cash = false;
    public boolean quick_transfer = false;
    /**
     * Defaults to 0, which getCashAddress treats the same as 1.
     */
    public int audit_cash_type = 0;
    public String audit_cash_addresses = "";

    /**
     * Leaves all fields at their initializers, so getCashAddress on such a bill takes the type-0
     * branch and returns the empty audit_cash_station.
     */
    public Bill() {

    }

    public Bill(JSONObject jsonObject) {
        // Must run first: the get...FromJsonObj helpers below take only a key, so they read the
        // object handed to the base class here.
        super(jsonObject);

        this.id = getStringFromJsonObj("id");
        this.code = getStringFromJsonObj("code");
        this.audit_mon = getDoubleFromJsonObj("audit_mon");
        this.total_prepayment = getDoubleFromJsonObj("total_prepayment");
        this.total_prepayment_fee = getDoubleFromJsonObj("total_prepayment_fee");
        this.total_paid_amount = getDoubleFromJsonObj("total_paid_amount");
        this.total_return_trans_fee = getDoubleFromJsonObj("total_return_trans_fee");
        this.total_ch_addr_fee = getDoubleFromJsonObj("total_ch_addr_fee");
        this.total_prepayment_tip = getDoubleFromJsonObj("total_prepayment_tip");
        this.total_paid_service_fee = getDoubleFromJsonObj("total_paid_service_fee");
        this.sale_off = getIntFromJsonObj("sale_off");
        this.total_discount = getDoubleFromJsonObj("total_discount");
        this.deliver_fee = getDoubleFromJsonObj("deliver_fee");
        this.transfer_fee = getDoubleFromJsonObj("transfer_fee");
        this.return_fee = getDoubleFromJsonObj("return_fee");
        this.pick_mon = getDoubleFromJsonObj("pick_mon");
        this.total_p = getIntFromJsonObj("total_p");
        this.delivered = getIntFromJsonObj("delivered");
        this.returned = getIntFromJsonObj("returned");
        this.account = getStringFromJsonObj("account");
        this.account_number = getStringFromJsonObj("account_number");
        this.bank = getStringFromJsonObj("bank");
        this.audit_at = getStringFromJsonObj("audit_at");
        this.transfer_at = getStringFromJsonObj("transfer_at");
        this.insurance_fee = getLongFromJsonObj("insurance_fee");
        this.change_address_fee = getDoubleFromJsonObj("change_address_fee");
        this.store_fee = getDoubleFromJsonObj("store_fee");
        this.total_re_delivery_fee = getDoubleFromJsonObj("total_re_delivery_fee");
        this.total_change_return_address_fee = getDoubleFromJsonObj("total_change_return_address_fee");
        this.quick_transfer_fee = getDoubleFromJsonObj("quick_transfer_fee");
        this.tip = getDoubleFromJsonObj("tip");
        this.debt_money = getDoubleFromJsonObj("debt_money");
        // Read before the packages loop, which copies this value onto every parsed Package; moving
        // the loop above this line would give packages the empty default.
        this.action = getStringFromJsonObj("action");
        this.transferred_account = getStringFromJsonObj("transferred_account");
        this.transferred_fullname = getStringFromJsonObj("transferred_fullname");
        this.transferred_bank_brand = getStringFromJsonObj("transferred_bank_brand");
        this.created = getStringFromJsonObj("created");
        this.transferred_at = getStringFromJsonObj("transferred_at");
        this.total_refund_money = getDoubleFromJsonObj("total_refund_money");
        this.total_insurance_fee = getDoubleFromJsonObj("total_insurance_fee");
        this.total_cashback = getDoubleFromJsonObj("total_cashback");
        this.total_pkg = getIntFromJsonObj("total_pkg");
        this.refund = getDoubleFromJsonObj("refund");
        this.total_refund_fee = getDoubleFromJsonObj("total_refund_fee");
        this.cash_advance = getDoubleFromJsonObj("cash_advance");

        this.audit_cash_station = getStringFromJsonObj("audit_cash_station");
        this.audit_cash_transfer = getStringFromJsonObj("audit_cash_transfer");
        this.audit_cash_transfer_id = getStringFromJsonObj("audit_cash_transfer_id");
        this.audit_cash_deadline = getStringFromJsonObj("audit_cash_deadline");
        this.audit_cash = getBooleanFromJsonObj("audit_cash");
        this.quick_transfer = getBooleanFromJsonObj("quick_transfer");
        this.audit_cash_fee = getDoubleFromJsonObj("audit_cash_fee");
        this.b_stat = getStringFromJsonObj("b_stat");
        this.cod_stat = getStringFromJsonObj("cod_stat");
        this.cod_time = getStringFromJsonObj("cod_time");
        this.refund_time = getStringFromJsonObj("refund_time");
        // Parsed only when the key exists; each array element is expected as a wrapper object
        // whose Package key holds the package data.
        if (isExistDataByKey("packages")) {
            JSONArray jPackages = getJsonArrayFromJsonObj("packages");
            try {
                for (int i = 0; i < jPackages.length(); ++i) {
                    JSONObject jPackage = jPackages.getJSONObject(i);
                    // Elements whose Package key is missing or JSON null are skipped rather than
                    // added as empty packages; e.g. [{"Package":{...}},{"Package":null}] yields
                    // one entry.
                    if (jPackage.has("Package") && !jPackage.isNull("Package")) {
                        Package pkg = new Package(jPackage.getJSONObject("Package"));
                        pkg.action = action;
                        packages.add(pkg);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as an element that is not a JSON object, stops the loop but
                // keeps the packages already added, and construction carries on.
                e.printStackTrace();
            }
        }
        // Read after the packages block; because that block catches its exceptions, these two
        // fields are still set even when package parsing fails.
        this.audit_cash_type = getIntFromJsonObj("audit_cash_type");
        this.audit_cash_addresses = getStringFromJsonObj("audit_cash_addresses");
    }

    /**
     * Maps the cash audit type to an address: type 2 returns audit_cash_addresses, types 0 and 1
     * return audit_cash_station, and any other type, e.g. 5, returns an empty string.
     */
    public String getCashAddress() {
        String address;
        switch (audit_cash_type) {
            case 2:
                address = audit_cash_addresses;
                break;
            case 0:
            case 1:
                address = audit_cash_station;
                break;
            default:
                address = "";
                break;
        }

        return address;
    }
}
