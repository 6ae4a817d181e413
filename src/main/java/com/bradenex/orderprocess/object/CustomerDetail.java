/*
 * Holds a customer's delivery address as string fields, read by key from a JSON response in the
 * JSON constructor or left at their empty defaults by the no-argument one. The address is kept at
 * several levels (province, district, ward, street, hamlet), each as an id and a name, plus a
 * special address with its own id, name and type. The boolean helpers only compare these strings,
 * so they answer correctly only once the fields are filled.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CustomerDetail extends BaseObject {
    public String customer_fullname = "";
    public String customer_province_id = "";
    public String customer_province = "";
    public String customer_district_id = "";
    public String customer_district = "";
    public String customer_ward_id = "";
    public String customer_ward = "";
    public String customer_street_id = "";
    public String customer_street = "";
    public String customer_first_address = "";
    public String customer_last_address = "";
    public String customer_email = "";
    public String customer_tel = "";

    public String order = "";

    public String special_address_id = "";
    public String special_address_name = "";
    public String special_address_type = "";
    public String customer_street_type = "";
    public String customer_ward_type = "";

    public String customer_hamlet_id = "";
    public String customer_hamlet = "";

    public CustomerDetail(){

    }

    /**
     * The one-argument getStringFromJsonObj calls below take no JSON of their own, so they rely on
     * what super(response) was given; each field takes the value read for the key of the same
     * name.
     */
    public CustomerDetail(JSONObject response){
        super(response);
        customer_fullname = getStringFromJsonObj("customer_fullname");
        customer_province_id = getStringFromJsonObj("customer_province_id");
        customer_province = getStringFromJsonObj("customer_province");
        customer_district_id = getStringFromJsonObj("customer_district_id");
        customer_district = getStringFromJsonObj("customer_district");
        customer_ward_id = getStringFromJsonObj("customer_ward_id");
        customer_ward = getStringFromJsonObj("customer_ward");
        customer_street_id = getStringFromJsonObj("customer_street_id");
        customer_street = getStringFromJsonObj("customer_street");
        customer_first_address = getStringFromJsonObj("customer_first_address");
        customer_last_address = getStringFromJsonObj("customer_last_address");
        customer_email = getStringFromJsonObj("customer_email");
        customer_tel = getStringFromJsonObj("customer_tel");
        order = getStringFromJsonObj("order");

        special_address_id = getStringFromJsonObj("special_address_id");
        special_address_name = getStringFromJsonObj("special_address_name");

        special_address_type = getStringFromJsonObj("special_address_type");

        customer_street_type = getStringFromJsonObj("customer_street_type");
        customer_ward_type = getStringFromJsonObj("customer_ward_type");

        customer_hamlet_id = getStringFromJsonObj("customer_hamlet_id");
        customer_hamlet =getStringFromJsonObj(("customer_hamlet"));
    }

    /**
     * True only for a ward type of exactly "1"; the null and empty checks keep equals from being
     * called on null and change nothing for other non-null values.
     */
    public boolean isCustomerWard(){
        return customer_ward_type != null && !customer_ward_type.equals("") && this.customer_ward_type.equals("1");
    }

    /**
     * Same test as isCustomerWard, but for a street type of exactly "2".
     */
    public boolean isCustomerStreet(){
        return customer_street_type != null && !customer_street_type.equals("") && this.customer_street_type.equals("2");
    }

    // loai dia chi khac "1" va "2" la dia chi dac biet
    public boolean isCustomerSpecialAddress(){
        // A null or empty type counts as not special, so a missing type never marks the address
        // special, while any other value such as "3" does.
        return special_address_type != null && !special_address_type.equals("") && !special_address_type.equals("2") && !special_address_type.equals("1");
    }

    /**
     * Needs both the id and the name to be non-empty; unlike the type checks it calls equals
     * directly, so both fields must be non-null.
     */
    public boolean hasSpecialAddress(){
        return !special_address_id.equals("") && !special_address_name.equals("");
    }
}
