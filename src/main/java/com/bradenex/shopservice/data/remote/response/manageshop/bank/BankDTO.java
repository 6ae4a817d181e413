/*
 * Holds one bank entry that Gson decodes by reflection into the private fields through their
 * SerializedName keys. The getters and setters only read and write those fields and add no
 * defaults, so a caller must null-check each value before using it.
 */
package com.bradenex.shopservice.data.remote.response.manageshop.bank;

import com.google.gson.annotations.SerializedName;

/**
 * A bank (or a bank's branch) from the bank list endpoints. Numbers arrive boxed so a missing key
 * stays null; isDirect is 1 for a direct link.
 */
public class BankDTO {
    /**
     * id is a string key, so compare it with equals and not as a number.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("logo")
    private String logo;
    /**
     * Reading this Integer as an int unboxes it, which throws a NullPointerException when the key
     * was absent.
     */
    @SerializedName("is_napas")
    private Integer isNapas;
    @SerializedName("status")
    private Integer status;
    /**
     * linked is a JSON boolean, unlike the Integer flags isNapas, status and isDirect beside it.
     */
    @SerializedName("linked")
    private Boolean linked;
    @SerializedName("is_direct")
    private Integer isDirect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getIsNapas() {
        return isNapas;
    }

    public void setIsNapas(Integer isNapas) {
        this.isNapas = isNapas;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getLinked() {
        return linked;
    }

    public void setLinked(Boolean linked) {
        this.linked = linked;
    }

    public Integer getIsDirect() {
        return isDirect;
    }

    public void setIsDirect(Integer isDirect) {
        this.isDirect = isDirect;
    }
}
