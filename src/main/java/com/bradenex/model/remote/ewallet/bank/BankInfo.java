/*
 * Describes one bank read from JSON by Moshi, with display fields such as name, shortName and
 * logo, several numeric flags, and a selected flag used for choosing in a list. Equality and
 * hashing use only name and selected.
 */
package com.bradenex.model.remote.ewallet.bank;

import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

import java.util.Objects;

public class BankInfo extends BaseModel {
    @Json(name = "name")
    private String name;
    private boolean selected = false;

    @Json(name = "id")
    private int id;

    @Json(name = "code")
    private String code;

    @Json(name = "shortName")
    private String shortName;

    @Json(name = "status")
    private int status;

    @Json(name = "displayOrder")
    private int displayOrder;

    @Json(name = "isDirect")
    private int isDirect;

    @Json(name = "isNapas")
    private int isNapas;

    @Json(name = "dateInputType")
    private int dateInputType;

    @Json(name = "logo")
    private String logo;

    @Json(name = "connectedDirect")
    private Boolean connectedDirect;

    @Json(name = "isLinked")
    private boolean isLinked;

    public BankInfo(String name) {
        this.name = name;
    }


    /**
     * Two entries with the same name and the same selected state are equal even when their id or
     * code differ. Changing selected changes both equals and hashCode, so an entry held in a hash
     * set or map should not be toggled while it is stored there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BankInfo bankInfo = (BankInfo) o;
        return selected == bankInfo.selected && Objects.equals(name, bankInfo.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, selected);
    }

    public String getName() {
        return name;
    }

    /**
     * A null shortName or name shows up as the text "null" through string concatenation.
     */
    public String getNameBankInfo() {
        return shortName + " - " + name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStatus() {
        return status;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Only the value 1 counts as true; 0 and any other number give false.
     */
    public boolean isNapas() {
        return isNapas == 1;
    }

    public int getIsDirect() {
        return isDirect;
    }

    public String getLogo() {
        return logo;
    }

    public Boolean getConnectedDirect() {
        return connectedDirect;
    }

    public boolean isLinked() {
        return isLinked;
    }

}
