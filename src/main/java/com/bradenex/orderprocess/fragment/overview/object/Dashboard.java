/*
 * Holds one dashboard bucket parsed from JSON: package, product and COD totals, a creation
 * timestamp string and a list of package ids. The JSON constructor passes the object to
 * BaseObject, then reads each field through BaseObject's key helpers. The setters let callers
 * overwrite any field afterwards.
 */
package com.bradenex.orderprocess.fragment.overview.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Dashboard extends BaseObject {

    private int count_packages;
    private int count_products;
    private int total_COD;
    private String created_from = "";
    /**
     * Package-private and replaceable through setArrPkgId. CustomerReject reads it through
     * getArrPkgId and copies its elements.
     */
    ArrayList<String> arrPkgId = new ArrayList<>();

    public Dashboard() {
    }

    public Dashboard(JSONObject jsonObject) {
        // The key-only helpers below read from the object passed to super, so this call has to
        // come first.
        super(jsonObject);
        count_packages = getIntFromJsonObj("count_packages");
        count_products = getIntFromJsonObj("count_products");
        total_COD = getIntFromJsonObj("total_COD");
        created_from = getStringFromJsonObj("created_from");

        // If "package_ids" is absent, the list stays empty. Otherwise ids are appended in array
        // order, so an array of two strings adds two entries.
        JSONArray jsonArray = getJsonArrayFromJsonObj("package_ids");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrPkgId.add(getStringInJSONArrayAtIndex(i, jsonArray));
            }
        }
    }

    public int getCount_packages() {
        return count_packages;
    }

    public void setCount_packages(int count_packages) {
        this.count_packages = count_packages;
    }

    public int getCount_products() {
        return count_products;
    }

    public void setCount_products(int count_products) {
        this.count_products = count_products;
    }

    public int getTotal_COD() {
        return total_COD;
    }

    public void setTotal_COD(int total_COD) {
        this.total_COD = total_COD;
    }

    public String getCreated_from() {
        return created_from;
    }

    public void setCreated_from(String created_from) {
        this.created_from = created_from;
    }

    public ArrayList<String> getArrPkgId() {
        return arrPkgId;
    }

    public void setArrPkgId(ArrayList<String> arrPkgId) {
        this.arrPkgId = arrPkgId;
    }
}
