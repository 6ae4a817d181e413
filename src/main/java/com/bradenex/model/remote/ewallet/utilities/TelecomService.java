/*
 * Models one telecom service entry read from JSON through Moshi names, plus client-side counters
 * and an edit mode for list display. showEditService selects between remove and add modes. equals
 * and hashCode identify a service only by its nine descriptive JSON fields, leaving status,
 * message, reminder count and edit mode out, so toggling those never changes identity.
 */
package com.bradenex.model.remote.ewallet.utilities;

import com.adapter.ViewModel;
import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

public class TelecomService extends BaseModel implements ViewModel {

    @Json(name = "id")
    private Object id;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "refCode")
    private Object refCode;
    @Json(name = "order")
    private Integer order;
    /**
     * Typed Object, like id, refCode, children and providers, so equality relies on the equals of
     * whatever values are stored there.
     */
    @Json(name = "isDefault")
    private Object isDefault;
    @Json(name = "logoUrl")
    private String logoUrl;
    @Json(name = "children")
    private Object children;
    @Json(name = "providers")
    private Object providers;
    /**
     * Starts as "" rather than null, and message below does the same.
     */
    @Json(name = "status")
    private String status = "";

    @Json(name = "message")
    private String message = "";

    /**
     * Kept outside equals and hashCode, so changing it does not move a service within a hash-based
     * set or map.
     */
    private int countBillRemind = 0;

    /**
     * Edit mode: 0 means neither, 1 is read by isRemoveService and 2 by isAddService; any other
     * value makes both false.
     */
    private int showEditService = 0;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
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

    public Object getRefCode() {
        return refCode;
    }

    public void setRefCode(Object refCode) {
        this.refCode = refCode;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Object getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Object isDefault) {
        this.isDefault = isDefault;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public Object getProviders() {
        return providers;
    }

    public void setProviders(Object providers) {
        this.providers = providers;
    }

    public int getCountBillRemind() {
        return countBillRemind;
    }

    public void setCountBillRemind(int countBillRemind) {
        this.countBillRemind = countBillRemind;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getShowEditService() {
        return this.showEditService;
    }

    public void setShowEditService(int showEditService) {
        this.showEditService = showEditService;
    }

    public boolean isRemoveService() {
        return this.showEditService == 1;
    }

    public boolean isAddService() {
        return this.showEditService == 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test makes a subclass instance unequal to a plain TelecomService even with
        // identical fields; no superclass state is compared.
        if (o == null || getClass() != o.getClass()) return false;
        TelecomService that = (TelecomService) o;
        // The negated OR is an AND of nine Objects.equals checks, where null equals null; a single
        // mismatch, such as a differing logoUrl, returns false.
        return !(!java.util.Objects.equals(id, that.id) ||
                !java.util.Objects.equals(code, that.code) ||
                !java.util.Objects.equals(name, that.name) ||
                !java.util.Objects.equals(refCode, that.refCode) ||
                !java.util.Objects.equals(order, that.order) ||
                !java.util.Objects.equals(isDefault, that.isDefault) ||
                !java.util.Objects.equals(logoUrl, that.logoUrl) ||
                !java.util.Objects.equals(children, that.children) ||
                !java.util.Objects.equals(providers, that.providers));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields that equals compares, so equal services always produce
        // equal hashes.
        return java.util.Objects.hash(id, code, name, refCode, order, isDefault, logoUrl, children, providers);
    }
}
