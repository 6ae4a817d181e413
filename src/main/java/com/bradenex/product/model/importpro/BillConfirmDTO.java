/*
 * Gson-mapped payload that pairs an integer under the JSON key ids with an is_accept flag. The
 * flag starts true, and both setters return this so calls can be chained.
 */
package com.bradenex.product.model.importpro;

import com.google.gson.annotations.SerializedName;

public class BillConfirmDTO {
    @SerializedName("ids")
    private int ids;
    @SerializedName("is_accept")
    private boolean isAccept = true;

    public int getIds() {
        return ids;
    }

    public BillConfirmDTO setIds(int ids) {
        this.ids = ids;
        return this;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public BillConfirmDTO setAccept(boolean is_accept) {
        isAccept = is_accept;
        return this;
    }
}
