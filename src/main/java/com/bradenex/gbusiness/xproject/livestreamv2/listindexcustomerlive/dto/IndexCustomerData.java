/*
 * Pairs two IndexCustomerDTO snapshots of the same statistics, one built from the nested "current"
 * object and one from the nested "change" object of the given JSON.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class IndexCustomerData extends BaseObject {

    /**
     * Each nested object goes straight to IndexCustomerDTO, so the result for a missing "current"
     * or "change" depends on getJSONObjectFromJSON and on that constructor.
     */
    public IndexCustomerData(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject jsonCurrent = getJSONObjectFromJSON("current", jsonObject);
        this.current = new IndexCustomerDTO(jsonCurrent);
        JSONObject jsonChange = getJSONObjectFromJSON("change", jsonObject);
        this.change = new IndexCustomerDTO(jsonChange);
    }

    /**
     * Leaves current and change null until setters or a deserializer fill them.
     */
    public IndexCustomerData() {
    }

    @SerializedName("current")
    private IndexCustomerDTO current;

    @SerializedName("change")
    private IndexCustomerDTO change;

    public IndexCustomerDTO getCurrent() {
        return current;
    }

    public void setCurrent(IndexCustomerDTO current) {
        this.current = current;
    }

    public IndexCustomerDTO getChange() {
        return change;
    }

    public void setChange(IndexCustomerDTO change) {
        this.change = change;
    }
}
