/*
 * Parses an order's ticket list from JSON. The address object fills the public customer fields.
 * Each entry of the info array becomes a ChatTicketObject that is given those address values, plus
 * a derived town and a combined address line. The fields are public and start empty, so an absent
 * address object leaves them empty and the tickets get empty address data. The address block must
 * be read before the info loop because every ticket takes values set there.
 */
package com.example.gchat.internalchat.internalchatmodels;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderTicketObject extends BaseObject {

    /**
     * Taken from the top-level count key, independent of how many tickets parse successfully.
     */
    public int count = 0;
    public ArrayList<ChatTicketObject> tickets = new ArrayList<>();

    public String deliver_cod_id = "";
    public String shop_code = "";
    public String customer_tel = "";
    public String customer_last_address = "";
    public String customer_first_address = "";
    public String created = "";
    public String weight = "";
    public String alias = "";
    public String id = "";
    public String order = "";
    public String customer_fullname = "";
    public String customer_province_id = "";
    public String customer_province = "";
    public String customer_district_id = "";
    public String customer_district = "";
    public String customer_ward_id = "";
    public String customer_ward = "";
    public String customer_stress_id = "";
    public String customer_stress = "";

    public OrderTicketObject() {

    }

    public OrderTicketObject(JSONObject json) {
        super(json);
        count = getIntFromJsonObj("count");
        JSONObject address = getJsonObjectFromJsonObj("address");
        if(address != null){
            deliver_cod_id = getStringFromJsonObj("deliver_cod_id", address);
            shop_code = getStringFromJsonObj("shop_code", address);
            customer_tel = getStringFromJsonObj("customer_tel", address);
            customer_last_address = getStringFromJsonObj("customer_last_address", address);
            customer_first_address = getStringFromJsonObj("customer_first_address", address);
            created = getStringFromJsonObj("created", address);

            weight = getStringFromJsonObj("weight", address);
            alias = getStringFromJsonObj("alias", address);
            id = getStringFromJsonObj("id", address);
            order = getStringFromJsonObj("order", address);
            customer_fullname = getStringFromJsonObj("customer_fullname", address);
            // IDs are read as ints and turned into decimal strings, e.g. 79 becomes "79", before
            // being handed to each ticket.
            customer_province_id = String.valueOf(getIntFromJsonObj("customer_province_id", address));
            customer_province = getStringFromJsonObj("customer_province_name", address);

            customer_district = getStringFromJsonObj("customer_district_name", address);
            customer_district_id = String.valueOf(getIntFromJsonObj("customer_district_id", address));

            customer_ward = getStringFromJsonObj("customer_ward_name", address);
            customer_ward_id = String.valueOf(getIntFromJsonObj("customer_ward_id", address));

            // The street values come from customer_street_name and customer_street_id but are
            // stored in the stress fields.
            customer_stress = getStringFromJsonObj("customer_street_name", address);
            customer_stress_id = String.valueOf(getIntFromJsonObj("customer_street_id", address));
        }

        JSONArray info = getJsonArrayFromJsonObj("info");
        if (info != null) {
            for (int i = 0; i < info.length(); i++) {
                try {
                    // Each ticket is first built from its own info entry, then the address values
                    // below overwrite its province, district, street and ward fields.
                    ChatTicketObject ticket = new ChatTicketObject(info.getJSONObject(i));
                    ticket.mProvinceId = customer_province_id;
                    ticket.mFirtAddressInfo = customer_first_address;
                    ticket.district = customer_district;
                    ticket.districtId = customer_district_id;

                    ticket.stress = customer_stress;
                    ticket.stressId = customer_stress_id;

                    ticket.ward = customer_ward;
                    ticket.wardId = customer_ward_id;

                    ticket.setProvince(this.customer_province);
                    // Town is the ward when known, otherwise the street
                    if(ticket.ward != null && !ticket.ward.isEmpty()){
                        ticket.setTown(ticket.ward);
                    }
                    else if(ticket.stress != null && !ticket.stress.isEmpty()){
                        ticket.setTown(ticket.stress);
                    }

                    // Province, district and town are joined with bare commas, e.g. "P,D,W". If
                    // neither ward nor street is set, the town is whatever the ticket held before.
                    StringBuilder addressInfo = new StringBuilder();
                    addressInfo.append(this.customer_province).append(",").append(this.customer_district).append(",").append(ticket.getTown());
                    ticket.mAddressInFo = addressInfo.toString();
                    ticket.setPhoneNumberMustChange(customer_tel);
                    // Added only after every field is set, so a failure anywhere above drops this
                    // ticket while the loop goes on to the next entry, keeping the order of the
                    // info array.
                    tickets.add(ticket);
                }
                catch (Exception e){
                    // Skip ticket entries that cannot be parsed
                }
            }
        }
    }

}
